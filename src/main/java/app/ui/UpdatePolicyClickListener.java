/*
 * Handles a click in the update popup. It logs, sets a static flag on the dialog class, then reads
 * a config value under a key built at run time. If the value is non-empty and matches a decoded
 * string ignoring case, a toast says updates are unsupported and the dialog stays open. Otherwise
 * a preferences step runs and the dialog is dismissed.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

/**
 * 更新弹窗的点击事件监听
 */
public class UpdatePolicyClickListener implements View.OnClickListener {

    public final UpdatePopupDialog dialog;

    public UpdatePolicyClickListener(UpdatePopupDialog dlg) { this.dialog = dlg; }

    public Object dispatch(int code, Object... args) { return handleUpdateClick(code, args); }

    @Override
    public void onClick(View v) {
        handleUpdateClick(23205, v);
    }

    private Object handleUpdateClick(final int code, Object... args) {
        switch (code % (0x2d86ed1b ^ SwitchSeed.initCachedValue())) {
            case 3891:
                //根据配置决定提示不支持更新，或继续处理并关闭弹窗
                View v = (View) args[0];
                short logKey = (short) (OffsetSeed.value() ^ 0xfffffa85);
                int[] logCodes = new int["".length()];
                CodePointReader logReader = new CodePointReader("");
                int logPos = 0;
                while (logReader.hasNext()) {
                    int codePoint = logReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point moves up by 3 × key + position, the reverse direction of the
                    // other loops.
                    logCodes[logPos] = codec.fromValue(logKey + logKey + logKey + logPos + codec.toValue(codePoint));
                    logPos++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logPos), 3);
                // The flag is set before the config check, so it holds whichever branch follows.
                UpdatePopupDialog.handleStatic(51506, true);
                IConfigApp aConfig = IConfigApp.getInstance();
                short keyMask = (short) (MaskSeed.value() ^ 0x4b42);
                int[] keyCodes = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyPos = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // '+' binds tighter than '^', so the shift is the table entry XOR (keyMask +
                    // position). The table index wraps modulo its length.
                    keyCodes[keyPos] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[keyPos % KeyTable.keys.length] ^ keyMask + keyPos));
                    keyPos++;
                }
                String configValue = aConfig.getString(new String(keyCodes, 0, keyPos));
                // A null or empty value goes to the else branch, so a missing setting lets the
                // update flow continue.
                if (configValue != null && !"".equals(configValue) && configValue.equalsIgnoreCase(ShortDecoder.decode("", (short) (CharSeed.value() ^ 0xffff9ef3)))) {
                    AppToast.makeText(MDApp.getAppContext(),
                            R.string.policy_noSupport_update,
                            0).show();
                } else {
                    // The preferences step runs before dismiss, while the dialog is still showing.
                    PrefsHelper.dispatchPrefs(572986, MDApp.getAppContext());
                    dialog.dismiss();
                }
                break;

        }
        return null;
    }
}
