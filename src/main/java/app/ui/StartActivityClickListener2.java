/*
 * On a dialog button press, builds an Intent whose action is rebuilt from stored code points and
 * starts it from the home activity. ActivityLaunch.prepare() is called just before startActivity.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

public class StartActivityClickListener2 implements DialogInterface.OnClickListener {
    public final HomeActivityBase activity;

    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }

    public StartActivityClickListener2(HomeActivityBase homeActivityBase) {
        this.activity = homeActivityBase;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        handleAction(106898, dialogInterface, i);
    }

    /**
     * A code whose remainder under the runtime modulus misses the case returns null and starts
     * nothing.
     */
    private Object handleAction(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                // The intent action is stored encoded
                short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffd436);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each mapped index is reduced by key XOR its position and then mapped back to
                    // a code point.
                    codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ count));
                    count++;
                }
                // The intent carries only an action, so the system resolves it. startActivity
                // throws ActivityNotFoundException if no activity handles that action.
                Intent intent = new Intent(new String(codePoints, 0, count));
                HomeActivityBase homeActivityBase = this.activity;
                // prepare() runs on every launch and always before startActivity.
                ActivityLaunch.prepare();
                homeActivityBase.startActivity(intent);
                return null;
            }
            default:
                return null;
        }
    }
}
