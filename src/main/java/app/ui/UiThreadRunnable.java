/*
 * Moves startup work onto the main thread: when run, it hands a StartupTask3 built from itself to
 * the activity's runOnUiThread, so that task can reach the StartupHandler and HomeActivityBase
 * held here. The work happens only when the code router matches, and failures are logged instead
 * of thrown.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class UiThreadRunnable implements Runnable {
    public final StartupHandler startupHandler;
    public final HomeActivityBase homeActivityBase;

    public UiThreadRunnable(StartupHandler startupHandler, HomeActivityBase homeActivityBase) {
        this.startupHandler = startupHandler;
        this.homeActivityBase = homeActivityBase;
    }

    @Override
    public void run() {
        // The fixed code is reduced by the shared runtime divisor; any other remainder makes run
        // do nothing.
        handle(101825);
    }

    private Object handle(int i, Object... objects) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                try {
                    this.homeActivityBase.runOnUiThread(new StartupTask3(this));
                    return null;
                } catch (NullPointerException e) {
                    short key = (short) (MersenneRandom.nextInt() ^ 0x6a69);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
                        length++;
                    }
                    // The decoded prefix plus the exception message is logged at level 5 and the
                    // runnable then returns normally.
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length) + e.getMessage(), 5);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
