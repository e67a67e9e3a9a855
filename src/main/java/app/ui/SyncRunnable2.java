/*
 * Runnable that refreshes a count held by a SyncController and logs the outcome. Its case queries
 * CacheStore for a count with the controller's QueryParams key and value, passes that count to the
 * controller's static dispatcher, then reads an int back. It logs at level 4 when that int is 0 or
 * less and at level 3 otherwise.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class SyncRunnable2 implements Runnable {
    public final SyncResultHandler host;

    public SyncRunnable2(SyncResultHandler handler) {
        this.host = handler;
    }

    @Override
    public void run() {
        runSync(404411);
    }

    private Object runSync(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // QueryParams is fetched twice, once for the key and once for the value.
                SyncController.dispatchStatic(573023, host.owner,
                        CacheStore.getInstance().queryCount(MDApp.getAppContext(),
                                ((QueryParams) SyncController.dispatchStatic(263997, host.owner)).queryKey,
                                ((QueryParams) SyncController.dispatchStatic(263997, host.owner)).queryValue));
                // Example: a value of 0 takes the level-4 branch; a value of 5 takes the level-3
                // branch.
                if (((Integer) SyncController.dispatchStatic(585896, host.owner)).intValue() <= 0) {
                    String tag = MDApp.GLOBAL_TAG;
                    // The message is assembled at runtime: each CharStream character is shifted by
                    // shift plus offset plus its position, both shifts coming from SeedSource,
                    // before decoding.
                    short shift = (short) (SeedSource.nextSeed() ^ 0x490d);
                    short offset = (short) (SeedSource.nextSeed() ^ 0x619e);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[count] = codec.decode(shift + count + codec.offsetOf(ch) + offset);
                        count++;
                    }
                    IMDLog.push(tag, new String(chars, 0, count), 4);
                    break;
                } else {
                    // This message is produced by IoUtils.unscrambleText with a short derived from
                    // RuntimeState.initCachedValue().
                    IMDLog.push(MDApp.GLOBAL_TAG, IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffffaeb8)), 3);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int what, Object... args) {
        return runSync(what, args);
    }
}
