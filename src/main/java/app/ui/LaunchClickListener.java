/*
 * Starts the SettingActivity5 screen from the login activity on a click, putting one boolean extra
 * set to false into the intent. The extra's key is built at run time from a character stream. Any
 * Throwable raised while doing so is thrown again unwrapped.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

public class LaunchClickListener implements View.OnClickListener {

    public final SsoLoginActivity activity;

    public LaunchClickListener(SsoLoginActivity ssoLoginActivity) {
        this.activity = ssoLoginActivity;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handle(68271, view);
    }

    // Starts the settings screen with a boolean extra set to false.
    private Object handle(int i, Object... objArr) {
        try {
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3891:
                    View view = (View) objArr[0];
                    Intent intent = new Intent(this.activity, SettingActivity5.class);
                    // The key is built one code point at a time: each code point's offset is
                    // shifted by the derived short plus its index and then turned back into a
                    // character.
                    short nextInt = (short) (SplitMixGenerator.nextInt() ^ 0xfffff54b);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i2 = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        iArr[i2] = codecFor.decode(nextInt + i2 + codecFor.offsetOf(nextChar));
                        i2++;
                    }
                    intent.putExtra(new String(iArr, 0, i2), false);
                    SsoLoginActivity ssoLoginActivity = this.activity;
                    // The mark is made just before the activity is started, so it is recorded even
                    // if the start throws.
                    CrashLogger.mark();
                    ssoLoginActivity.startActivity(intent);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception can leave a
     * method without being declared. The return type only lets callers write "throw rethrow(...)",
     * which tells the compiler the branch ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
