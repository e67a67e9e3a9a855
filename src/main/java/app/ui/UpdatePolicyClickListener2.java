/*
 * Button handler for UpdateDialog. On click it logs a message under the app's global tag and calls
 * UpdateDialog.show with true. It then reads a policy value from IConfigApp and either shows a
 * toast saying the update is not supported or hands off to PrefsHelper with the app context.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class UpdatePolicyClickListener2 implements DialogInterface.OnClickListener {
    public Object dispatch(int opCode, Object... args) { return handleDialogClick(opCode, args); }
    @Override
    public void onClick(DialogInterface dialog, int which) { handleDialogClick(544682, dialog, which); }
    public final UpdateDialog owner;

    public UpdatePolicyClickListener2(UpdateDialog dialog) {
        this.owner = dialog;
    }

    private Object handleDialogClick(int opCode, Object... args) {
        // Only remainder 3890 acts. dialog and which are unpacked, but neither affects the
        // outcome.
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];
                String tag = MDApp.GLOBAL_TAG;
                short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffcb62);
                short shift = (short) (SplitMixGenerator.nextInt() ^ 0xfffffe89);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    codes[count] = shifter.fromOffset(key + count + shifter.toOffset(codePoint) + shift);
                    count++;
                }
                // The log text is assembled from CodePointReader output, each code point shifted
                // by two SplitMixGenerator-derived values plus its position. It is pushed with
                // argument 3.
                IMDLog.push(tag, new String(codes, 0, count), 3);
                UpdateDialog.show(19320, true);
                IConfigApp config = IConfigApp.getInstance();
                short configKey = (short) (SlotStore.loadSeed32() ^ 0x3565);
                int[] configCodes = new int["".length()];
                CodePointReader configReader = new CodePointReader("");
                int configLength = 0;
                while (configReader.hasNext()) {
                    int codePoint = configReader.next();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    // The config key is built the same way, except each code point is shifted back
                    // by the key XOR its position.
                    configCodes[configLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (configKey ^ configLength));
                    configLength++;
                }
                String policy = config.getString(new String(configCodes, 0, configLength));
                // The comparison ignores case. Example: if the stored policy matches the computed
                // text in any letter case, the toast appears and PrefsHelper is skipped. A null,
                // empty or different value goes to PrefsHelper.
                if (policy != null && !"".equals(policy)
                        && policy.equalsIgnoreCase(ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9dfb)))) {
                    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.policy_noSupport_update, 0).show();
                } else {
                    PrefsHelper.dispatchPrefs(572986, MDApp.getAppContext());
                }
                return null;
            }
        }
        return null;
    }
}
