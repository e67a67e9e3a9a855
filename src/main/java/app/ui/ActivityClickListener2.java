/*
 * Handles a click by writing two boolean settings, logging a message, and replacing the hosting
 * SsoLoginActivity with RegisterAccountActivity. onClick passes the view to dispatch. dispatch
 * picks a case from the remainder of the code modulo a value derived from
 * RuntimeState.initCachedValue(). A remainder that matches no case does nothing and returns null.
 * The case body sets one decoded key to true and another to false on the IConfigApp instance
 * before starting the next activity, and any Throwable is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

public class ActivityClickListener2 implements View.OnClickListener {
    /**
     * Activity that launches the next screen and is then finished; it is set once in the
     * constructor.
     */
    public final SsoLoginActivity host;

    public ActivityClickListener2(SsoLoginActivity activity) {
        host = activity;
    }
    @Override
    public void onClick(View view) {
        dispatch(0x81d5f, view);
    }

    public Object dispatch(int code, Object... args) {
        try {
            // The divisor is computed from RuntimeState at call time, so which case a code reaches
            // depends on that value as well as on the code.
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3891 /* u0f33 */: {
                    final View v = (View) args[0];

                    // decode the first settings key
                    final IConfigApp config = IConfigApp.getInstance();
                    // Both values are truncated to 16 bits and together form the per-position
                    // offset that is added to each code point below.
                    short base = (short) (RuntimeState.initCachedValue() ^ 0xffffae1e);
                    short step = (short) (RuntimeState.initCachedValue() ^ 0xffff953b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(c);
                        // Java applies * before ^, so the offset is (count*step) ^ base. For
                        // example, count 2, step 3 and base 5 give 6 ^ 5 = 3, which is added to
                        // the mapper's code for c.
                        codes[count] = mapper.fromCode((count * step ^ base) + mapper.toCode(c));
                        count++;
                    }
                    config.setBoolean(new String(codes, 0, count), true);

                    // decode the second settings key
                    final IConfigApp config2 = IConfigApp.getInstance();
                    // The second key takes its seeds from SlotStore rather than RuntimeState, and
                    // it applies them by subtraction instead of XOR.
                    short offset = (short) (SlotStore.loadSeed32() ^ 0x2b4d);
                    short shift = (short) (SlotStore.loadSeed32() ^ 0xb24);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int count2 = 0;
                    while (reader2.hasNext()) {
                        int c = reader2.next();
                        GlyphMapper mapper = GlyphMapper.of(c);
                        // Each code point is lowered by offset + its index + shift. With offset 4
                        // and shift 1, the code at index 2 drops by 7.
                        codes2[count2] = mapper.fromCode(mapper.toCode(c) - (offset + count2) - shift);
                        count2++;
                    }
                    config2.setBoolean(new String(codes2, 0, count2), false);

                    IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffff81a0), (short) (RandomSource.probeIntSize() ^ 0xffffeda1)), 3);
                    Intent registerAccountActivity = new Intent(host, RegisterAccountActivity.class);

                    // The hook is called before startActivity, so whatever it does happens before
                    // the new screen is launched.
                    NavigationHooks.beforeStart();
                    host.startActivity(registerAccountActivity);
                    // Finishing the host removes it from the back stack, so pressing Back on the
                    // registration screen does not return here.
                    host.finish();
                    return null;
                }
            }
            return null;
        } catch (Throwable e) {
            // Checked exceptions leave dispatch with their original type and stack trace instead
            // of being wrapped.
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
