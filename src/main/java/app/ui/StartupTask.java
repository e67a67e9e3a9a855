/*
 * Runs as a Runnable on behalf of a sync service, and its one handled case branches on a static
 * request flag. When no request is in progress, it logs a runtime-built message at level 3. It
 * then maps the current settings mode to a flag value and calls the UAF handler's onAuthFinished
 * with the app context, the service's static session and the owner's handler. When a request is in
 * progress, it only logs a different runtime-built message at level 4.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class StartupTask implements Runnable {
    /**
     * Service whose handler is passed to the authentication callback. The session is read from the
     * service's static field, not from this instance.
     */
    public final SyncService owner;

    public StartupTask(SyncService owner) {
        this.owner = owner;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void run() {
        // run has no arguments to pass, so the case body reads nothing from args.
        handle(198395);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // The flag is static, so whichever code sets it decides which branch every pending
                // run of this task takes.
                if (!InsertLockFidoActivity.isRequesting) {
                    String tag = MDApp.GLOBAL_TAG;
                    // Seed and step combine a random-source value with constants. Each character's
                    // codec offset is shifted by (position * step XOR seed) before decoding.
                    short seed = (short) (RandomSource2.nextInt2() ^ 0x4eec);
                    short step = (short) (RandomSource2.nextInt2() ^ 0x4e9);
                    int[] chars = new int[""
                            .length()];
                    CharStream reader = new CharStream("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[length] = codec.decode((length * step ^ seed) + codec.offsetOf(ch));
                        length++;
                    }
                    // Only the first length entries of the array form the message, because length
                    // counts the decoded characters.
                    IMDLog.push(tag, new String(chars, 0, length), 3);
                    // Mode 3 gives flags 2, mode 4 gives 64, and every other mode gives -1. For
                    // example, mode 1 yields -1.
                    int flags = AppSettings.getInstance().getMode() == 3 ? 2 : AppSettings.getInstance().getMode() == 4 ? 64 : -1;
                    ((UafHandler) UafHandler.getUafHandler(547251)).onAuthFinished(MDAppEX.getAppContext(), SyncService.session, owner.handler, flags);
                } else {
                    String tag = MDApp.GLOBAL_TAG;
                    // This branch uses the same decoding loop with a different formula. It
                    // subtracts (seed + position) and then step from each offset.
                    short seed = (short) (RandomSource2.nextInt2() ^ 0x1487);
                    short step = (short) (RandomSource2.nextInt2() ^ 0x6238);
                    int[] chars = new int[""
                            .length()];
                    CharStream reader = new CharStream("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[length] = codec.decode(codec.offsetOf(ch) - (seed + length) - step);
                        length++;
                    }
                    // Nothing else follows the log here, so no authentication callback is made
                    // while a request is pending.
                    IMDLog.push(tag, new String(chars, 0, length), 4);
                }
                return null;
            default:
                return null;
        }
    }
}
