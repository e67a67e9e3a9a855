/*
 * Runs on the looper it is given and, for each message, shows a notice bottom sheet for the
 * SsoLoginActivity unless one is already attached. The new sheet has NOTICE type and single-button
 * style and is stored back on the activity through its static dispatcher. It is then given a title
 * and a message resource, made non-cancelable, given a button whose listener wraps this handler,
 * and shown under a built tag. When the stored sheet exists and is added, only a log line is
 * written.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class SsoAgentHandler extends Handler {

    public final SsoLoginActivity host;

    public SsoAgentHandler(SsoLoginActivity host, Looper mainLooper) {
        // Binding to the given looper makes handleMessage run on that looper's thread.
        super(mainLooper);
        this.host = host;
    }

    public Object dispatch(int op, Object... args) {
        return handleSsoCheck(op, args);
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message takes the same path, whatever its what or data fields hold.
        handleSsoCheck(405596, msg);
    }

    private Object handleSsoCheck(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message pending = (Message) args[0];
                // The sheet held by the activity must be non-null and added for the create step to
                // be skipped, which stops a second copy from being shown.
                if (SsoLoginActivity.dispatchStatic13(450841, host) != null
                        && ((MessageBottomSheetFragment) SsoLoginActivity.dispatchStatic13(450841, host)).isAdded()) {
                    // runtime-decoded log message
                    short base = (short) (PrimarySeed.value() ^ 0x4492);
                    short step = (short) (PrimarySeed.value() ^ 0x780d);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharCodec codec = CharCodec.of(point);
                        codes[count] = codec.encode(codec.decode(point) - (KeyTable.KEY[count % KeyTable.KEY.length] ^ count * step + base));
                        count++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            new String(codes, 0, count),
                            3);
                } else {
                    // A true flag is passed to the activity before the sheet is built.
                    SsoLoginActivity.dispatchStatic13(592486, host, true);
                    // The new sheet is stored on the activity and read back for each setter, so
                    // the later calls and the isAdded check see the same instance.
                    SsoLoginActivity.dispatchStatic13(188, host,
                            MessageBottomSheetFragment.newInstance(DialogType.NOTICE, DialogStyle.SINGLE_BUTTON));
                    ((MessageBottomSheetFragment) SsoLoginActivity.dispatchStatic13(450841, host)).dispatch(392921, R.string.notice);
                    ((MessageBottomSheetFragment) SsoLoginActivity.dispatchStatic13(450841, host)).dispatch(270584, R.string.setting_no_sso_agent);
                    ((MessageBottomSheetFragment) SsoLoginActivity.dispatchStatic13(450841, host)).setCancelable(false);
                    ((MessageBottomSheetFragment) SsoLoginActivity.dispatchStatic13(450841, host)).dispatch(309210, false);
                    ((MessageBottomSheetFragment) SsoLoginActivity.dispatchStatic13(450841, host)).dispatch(
                            341412,
                            AppConfig.IS_EXTERNAL_APP ? R.string.btn_go : R.string.softkey_ok,
                            new ClickDialogListener(this));
                    MessageBottomSheetFragment dialog = (MessageBottomSheetFragment) SsoLoginActivity.dispatchStatic13(450841, host);
                    // The sheet is attached through the activity's support FragmentManager under
                    // the tag built below.
                    FragmentManager fragmentManager = host.getSupportFragmentManager();
                    // runtime-decoded fragment tag
                    short shift = (short) (SecondarySeed.value() ^ 0x5071);
                    short offset = (short) (SecondarySeed.value() ^ 0x3fa4);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharCodec codec = CharCodec.of(point);
                        // Here each point has (shift + i) subtracted and offset added.
                        codes[count] = codec.encode(codec.decode(point) - (shift + count) + offset);
                        count++;
                    }
                    dialog.show(
                            fragmentManager,
                            new String(codes, 0, count));
                    // A level-3 line is logged after show is called.
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            LabelDecoder.decode("",
                                    (short) (TertiarySeed.value() ^ 0xffffb5b8), (short) (TertiarySeed.value() ^ 0xffffb9ea)),
                            3);
                }
                return null;
        }
        return null;
    }
}
