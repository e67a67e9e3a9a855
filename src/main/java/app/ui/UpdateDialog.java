/*
 * Builds the update prompt bottom sheet and starts configuration syncs. In show, remainder 5
 * creates an UpdateDialog of the given type and asks it, through dispatch and buildDialog, for a
 * sheet. Remainder 6 starts loading and syncing configuration only when the network is available.
 * buildDialog's remainder 1 picks the sheet kind by type, has it filled with texts, then attaches
 * confirm and cancel listeners; the other cases fill a sheet they are handed.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

/**
 *
 * Desc      : OTA 업데이트 Dialog 생성
 *
 */
public class UpdateDialog {

    /**
     * Chooses the sheet in buildDialog: 0 gives a CUSTOM sheet and any other value a MESSAGE
     * sheet; only 0 and 3 leave it cancelable.
     */
    public int type = 0;

    public UpdateDialog(int type) {
        this.type = type;
    }

    /**
     * Remainder 5 expects a Context and an Integer type and returns the built sheet; remainder 6
     * expects a Boolean for ConfigLoader and returns null whether or not a sync started.
     */
    public static Object show(int op, Object... args){MessageBottomSheetFragment holder;int opt;boolean isForced;Context context; switch(op % (0x2d86ed1b ^ OpcodeSeed.value())) {case 5:context = (Context) args[0];opt = (Integer) args[1];holder = (MessageBottomSheetFragment)new UpdateDialog(opt).dispatch(547231, context) ;break;case 6:isForced = (Boolean) args[0];if (IDevice.isNetworkAvailable(MDApp.getAppContext())) {ConfigLoader configLoader = new ConfigLoader(); configLoader.dispatch(341288, isForced);((ConfigSyncer) ConfigSyncer.dispatchStatic(264007)).dispatch2(19336, MDApp.getAppContext(),configLoader, new Handler());}holder=(MessageBottomSheetFragment) null ; break; default:return null;} return holder;}

    /**
     * Cases 2, 3, 7 and 8 fill a sheet passed in args and return null, because only case 1 assigns
     * holder.
     */
    private Object buildDialog(int op, Object... args){Context mContext;MessageBottomSheetFragment holder = null;MessageBottomSheetFragment sheet; switch(op % (0x2d86ed1b ^ OpcodeSeed.value())) {case 2:sheet = (MessageBottomSheetFragment) args[0];sheet.dispatch(203, R.string.request_forced_update_popup_title);sheet.dispatch(399344, R.string.request_forced_update_popup_message); break; case 3:sheet = (MessageBottomSheetFragment) args[0];sheet.dispatch(631127, R.string.request_update_popup_title);sheet.dispatch(367154, R.string.setting_update_confirm_message); break; case 1:mContext = (Context) args[0];
            // Default confirm label; only types outside 0 to 2 replace it.
            int confirmButtonText = R.string.request_update_popup_confirm;

            switch (type) {
                case 0:
                    holder = MessageBottomSheetFragment.newInstance(DialogType.CUSTOM, DialogStyle.DEFAULT);
                    buildDialog(399164, mContext, holder);
                    break;
                case 1:
                    holder = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                    buildDialog(7, holder);
                    break;
                case 2:
                    holder = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                    dispatch(579422, holder);
                    break;
                default:
                    confirmButtonText = R.string.setting_ver_btn_update;
                    holder = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                    buildDialog(103011, holder);
                    break;
            }

            // Confirm and cancel buttons are added for every type after the sheet is chosen; the
            // cancel listener also receives the sheet.
            UpdatePolicyClickListener2 mOKPositiveListener = new UpdatePolicyClickListener2(this);
            holder.dispatch(154710, confirmButtonText, mOKPositiveListener);

            ExitDialogListener2 mCancelListener = new ExitDialogListener2(this, holder);
            holder.dispatch(90322, R.string.request_update_popup_cancel, mCancelListener);

            // 비활성화
            if(type != 0 && type != 3) {
                // Every type except 0 and 3 passes false through this opcode and turns off
                // cancelable, so the sheet stays until a button is used.
                holder.dispatch(463722,false);
                holder.setCancelable(false);
            }
            // Case 8 sets the title and inflates custom content whose row forwards taps to
            // CheckBoxClickListener11 with the checkbox, then adds a Wi-Fi connect button with its
            // own confirm listener.
            break; case 7:sheet = (MessageBottomSheetFragment) args[0];sheet.dispatch(148277, R.string.request_update_popup_title);sheet.dispatch(32378, R.string.request_retry_update_popup_message); break; case 8:mContext = (Context) args[0];sheet = (MessageBottomSheetFragment) args[1];sheet.dispatch(367169, R.string.request_update_popup_title);View view = View.inflate(mContext, R.layout.update_dialog_content, null);TextView tvContent = view.findViewById(R.id.tv_content);LinearLayout layoutShowOtaPopup = view.findViewById(R.id.layout_show_ota_popup);final CheckBox checkboxShowOtaPopup = view.findViewById(R.id.checkbox_show_ota_popup);layoutShowOtaPopup.setOnClickListener(new CheckBoxClickListener11(this, checkboxShowOtaPopup));sheet.dispatch(71005, view);ConfirmClickListener2 mConfirmClickListener = new ConfirmClickListener2(this);sheet.dispatch(605365, R.string.request_update_popup_connect_wifi, mConfirmClickListener); break;default:return null;} return holder;}

    /**
     * Routes public opcodes to buildDialog; case 1 also reaches the fill cases through this
     * method.
     */
    public Object dispatch(int op, Object... args){return buildDialog(op, args);}
}
