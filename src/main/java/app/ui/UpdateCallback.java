/*
 * Reacts to the outcome of a settings update. onSuccess and onFail route into handleEvent with
 * fixed codes, and dispatch lets other callers pass their own code and arguments. A failure logs a
 * decoded message under MDApp.EMMPUSH_TAG. Success logs a message and then reapplies the current
 * package lists from the AppSettings singleton.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class UpdateCallback implements ResultCallback4 {
    public final SyncSettingFragment owner;

    public UpdateCallback(SyncSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }

    @Override
    public void onSuccess() {
        handleEvent(577434);
    }

    @Override
    public void onFail(int error) {
        handleEvent(87749, error);
    }

    private Object handleEvent(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.nextInt())) {
            // Expects args[0] to be the Integer error code that onFail passes. An error of -1 logs
            // one message and returns, any other nonzero value logs a second message, and 0 logs
            // nothing. Both messages are pushed at level 4.
            case 4055: {
                int error = (Integer) args[0];
                if (error == -1) {
                    String tag = MDApp.EMMPUSH_TAG;
                    short seed = (short)(SeedGenerator.nextInt() ^ 0x48f1);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int idx = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        // Each character's mask is twice the seed plus the index, subtracted from
                        // the codec offset.
                        chars[idx] = codec.decode(codec.offsetOf(cp) - (seed + seed + idx));
                        idx++;
                    }
                    String msg = new String(chars, 0, idx);
                    IMDLog.push(tag, msg, 4);
                    return null;
                }
                if (error != 0) {
                    String tag = MDApp.EMMPUSH_TAG;
                    String msg = CashUtils.decodeTokenPayload("", (short)(TokenSeed.nextInt() ^ 0xffffe83d), (short)(TokenSeed.nextInt() ^ 0xffffad4c));
                    IMDLog.push(tag, msg, 4);
                }
                return null;
            }
            case 4452: {
                IMDLog.push(MDApp.EMMPUSH_TAG, SHAHelper.decode("", (short)(SeedGenerator.nextInt() ^ 0x3c6f)), 3);
                // Calls applySettings with the app context and the fetch, managed and system
                // package lists. Each list is read from the singleton at the time of this call.
                AppSettings.getInstance().applySettings(MDApp.getAppContext(), AppSettings.getInstance().getFetchPackages(),
                        AppSettings.getInstance().getManagedPackages(), AppSettings.getInstance().getSystemPackages());
                return null;
            }
        }
        return null;
    }
}
