/*
 * Handles a dialog click in SsoLoginActivity by opening UserDeviceListActivity for a result, with
 * the activity's resultCallback2 as an intent extra. onClick and dispatch both run onClickImpl,
 * which acts only when the selector's remainder is 3890. Any Throwable from it is rethrown
 * unchecked.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

public class ConfirmClickListener8 implements DialogInterface.OnClickListener {
    public final SsoLoginActivity host;

    public ConfirmClickListener8(SsoLoginActivity host) {
        this.host = host;
    }

    private Object onClickImpl(int selector, Object... objArr) {
        try {
            switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3890:
                    DialogInterface dialogInterface = (DialogInterface) objArr[0];
                    ((Integer) objArr[1]).intValue();
                    Intent intent = new Intent(this.host, UserDeviceListActivity.class);
                    ConfigLoader configLoader = this.host.resultCallback2;
                    // Two shorts taken from RandomSource on each call feed the character-shift
                    // loop below. That loop builds the extra's key one code point at a time from
                    // CharStream.
                    short s = (short) (RandomSource.probeIntSize() ^ 60390);
                    short s2 = (short) (RandomSource.probeIntSize() ^ 38006);
                    // Decode the extra key
                    int[] iArr = new int["".length()];
                    CharStream reader = new CharStream("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int c = reader.nextChar();
                        Codec codec = Codec.codecFor(c);
                        iArr[i] = codec.decode(codec.offsetOf(c) - (s + i) - s2);
                        i++;
                    }
                    intent.putExtra(new String(iArr, 0, i), configLoader);
                    LaunchTracker.markLaunch();
                    // Request code 31 identifies this launch when its result returns to
                    // SsoLoginActivity.
                    this.host.startActivityForResult(intent, 31);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable th) {
            // sneakyThrow lets checked exceptions leave a method that declares none, and they keep
            // their original type for callers.
            throw sneakyThrow(th);
        }
    }

    public Object dispatch(int selector, Object... objArr) {
        return onClickImpl(selector, objArr);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        onClickImpl(448112, dialog, Integer.valueOf(which));
    }

    /**
     * The cast to T is erased at run time, so the compiler accepts throwing any Throwable without
     * a throws clause. The RuntimeException return type lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
