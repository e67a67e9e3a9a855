/*
 * Builds and shows the two bottom-sheet dialogs used when saving a schedule, and passes the user's
 * choices back through Callback. The save-confirm dialog takes its texts and send-mail options
 * from a ScheduleSendMailInfo built from the shared ScheduleWritingItem. On OK it writes the
 * chosen flag into the editing item's hasAlarm and asks the callback to start the web request. The
 * modify-option dialog offers the RECURRENCE_MODE_ONE, _AFTER and _ALL rows, passes View.GONE to
 * some rows depending on what changed in an update, and reports the selected mode on every row
 * click and once before showing. Its OK asks the callback to send the data, and both dialogs are
 * shown through the fragment's activity support fragment manager under the tag "dialog".
 */
package com.lansabex.mms.ui.schedulecompose;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleSendMailInfo;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleWritingItem;

import app.ui.DialogStyle;
import app.ui.DialogType;
import app.ui.MessageBottomSheetFragment;
import app.ui.RadioRow;

/**
 * Dialog generation and management class
 */
public class ScheduleWriteDialogController {
    /**
     * Source of button label strings and of the activity whose fragment manager hosts both
     * dialogs; it must be attached to an activity whenever a show method runs.
     */
    public final ScheduleWriteFragment fragment;
    /**
     * Shared editing state: the save dialog writes hasAlarm on its editing item, and the modify
     * dialog reads its update, recurrence and change flags to choose which rows to alter.
     */
    public final ScheduleWritingItem writingItem;
    /**
     * Receives every outcome of the dialogs; no dialog here sends requests or data itself.
     */
    public final Callback callback;

    /**
     * onRequestScheduleWebService follows the save dialog's OK, onRecurrenceModeTypeChanged
     * follows each recurrence row selection including the preselection made before showing, and
     * onSendScheduleData follows the modify dialog's OK.
     */
    public interface Callback {
        void onRequestScheduleWebService();
        void onRecurrenceModeTypeChanged(String updatedRecurrenceModeType);
        void onSendScheduleData();
    }

    public ScheduleWriteDialogController(ScheduleWriteFragment fragment, ScheduleWritingItem writingItem, Callback callback) {
        this.fragment = fragment;
        this.writingItem = writingItem;
        this.callback = callback;
    }

    /**
     * Each call creates a new dialog and layout, so no state carries over between showings except
     * what is written into writingItem.
     */
    public void showSaveConfirmDialog() {
        final MessageBottomSheetFragment dialogFragment = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
        final View view = View.inflate(MDApp.getAppContext(), R.layout.schedule_save_confirm_dialog, null);
        dialogFragment.dispatch(148261, view); // set dialog contentView

        final TextView mailMessageView = (TextView) view.findViewById(R.id.schedule_write_send_mail_message);
        final TextView mailSubMessageView = (TextView) view.findViewById(R.id.schedule_write_send_mail_sub_message);

        final TextView firstOptionText = (TextView) view.findViewById(R.id.schedule_write_option_text_first);
        final TextView secondOptionText = (TextView) view.findViewById(R.id.schedule_write_option_text_second);

        final RadioGroup group = (RadioGroup) view.findViewById(R.id.schedule_write_send_mail_option_radio_group);
        final LinearLayout firstLayout = (LinearLayout) view.findViewById(R.id.schedule_write_send_mail_first_layout);
        final RadioButton firstOptionButton = (RadioButton) view.findViewById(R.id.schedule_write_save_option_radiobutton_first);
        final LinearLayout secondLayout = (LinearLayout) view.findViewById(R.id.schedule_write_send_mail_second_layout);
        final RadioButton secondOptionButton = (RadioButton) view.findViewById(R.id.schedule_write_save_option_radiobutton_second);

        // Texts and options of the send mail choice
        final ScheduleSendMailInfo sendMailInfo = new ScheduleSendMailInfo(writingItem);

        // TextUtils.isEmpty treats null and "" alike, so a missing text hides its view instead of
        // leaving an empty line.
        if (!TextUtils.isEmpty(sendMailInfo.mMainText)) {
            mailMessageView.setText(sendMailInfo.mMainText);
        } else {
            mailMessageView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(sendMailInfo.mSubText)) {
            mailSubMessageView.setText(sendMailInfo.mSubText);
        } else {
            mailSubMessageView.setVisibility(View.GONE);
        }

        // When the options are hidden, mSendMailFlag keeps whatever value ScheduleSendMailInfo
        // gave it, and that value is what OK copies into hasAlarm.
        if (sendMailInfo.showSendMailOption) {
            group.setVisibility(View.VISIBLE);
            firstOptionText.setText(sendMailInfo.firstOptionText);
            secondOptionText.setText(sendMailInfo.secondOptionText);
            // The first option is checked and the flag set to true together, so pressing OK
            // without touching the options sends mail.
            firstOptionButton.setChecked(true);
            sendMailInfo.mSendMailFlag = true;
            // First LinearLayout set onClickListener
            firstLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking anywhere on a row checks its button, unchecks the other one and
                    // updates the flag, keeping the two buttons and the flag in step by hand.
                    firstOptionButton.setChecked(true);
                    sendMailInfo.mSendMailFlag = true;
                    secondOptionButton.setChecked(false);
                }
            });
            // Second LinearLayout set onClickListener
            secondLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    firstOptionButton.setChecked(false);
                    sendMailInfo.mSendMailFlag = false;
                    secondOptionButton.setChecked(true);
                }
            });
        } else {
            group.setVisibility(View.GONE);
        }

        dialogFragment.dispatch(631127, R.string.schedule_save_popup_title); // set dialog title

        final String cancel = fragment.getResources().getString(R.string.btn_cancel);
        dialogFragment.dispatch(341405, cancel, null);

        final String ok = fragment.getResources().getString(R.string.btn_ok);
        dialogFragment.dispatch(6637, ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // The flag is stored only on OK; the cancel button has a null listener, so
                // cancelling leaves hasAlarm unchanged and starts no request.
                writingItem.getEditingItem().hasAlarm = sendMailInfo.mSendMailFlag;
                callback.onRequestScheduleWebService();
            }
        });

        dialogFragment.show(fragment.getActivity().getSupportFragmentManager(), "dialog");
    }

    /**
     * Each RadioRow joins a row layout, its radio button and the recurrence mode string that is
     * reported to the callback when that row is chosen.
     */
    public void showModifyOptionDialog() {
        final MessageBottomSheetFragment dialogFragment = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
        final View view = View.inflate(MDApp.getAppContext(), R.layout.schedule_save_option_dialog, null);
        dialogFragment.dispatch(32377, view); // set dialog contentView
        dialogFragment.dispatch(367169, R.string.schedule_title_schedule_modify); // set dialog title

        final RadioRow modifyOptions[];
        final RadioRow startOption = new RadioRow((LinearLayout) view.findViewById(R.id.schedule_write_radio_layout_one),
                (RadioButton) view.findViewById(R.id.schedule_write_save_option_radiobutton_one),
                JScheduleItem.RECURRENCE_MODE_ONE);
        final RadioRow afterOption = new RadioRow((LinearLayout) view.findViewById(R.id.schedule_write_radio_layout_after),
                (RadioButton) view.findViewById(R.id.schedule_write_save_option_radiobutton_after),
                JScheduleItem.RECURRENCE_MODE_AFTER);
        final RadioRow allOption = new RadioRow((LinearLayout) view.findViewById(R.id.schedule_write_radio_layout_all),
                (RadioButton) view.findViewById(R.id.schedule_write_save_option_radiobutton_all),
                JScheduleItem.RECURRENCE_MODE_ALL);
        modifyOptions = new RadioRow[]{startOption, afterOption, allOption};

        // Only an update of an item that originally recurred changes rows: a date change passes
        // View.GONE to the _ALL row, otherwise a recurrence change passes it to the _ONE row; when
        // both changed, only the _ALL row is affected.
        if (writingItem.isUpdateMode()) {
            if (writingItem.getOrgItem().hasRecurrence) {
                if (writingItem.isDateChanged()) {
                    allOption.call(32196, View.GONE); // dispatch radiorow
                } else if (writingItem.isRecurrenceChanged()) {
                    startOption.call(424914, View.GONE); // dispatch radiorow
                }
            }
        }

        // selectedIndex is copied into a final local so each anonymous listener keeps its own row
        // index rather than the loop counter.
        for (int i = 0, size = modifyOptions.length; i < size; ++i) {
            final int selectedIndex = i;
            modifyOptions[i].call(611615, new View.OnClickListener() { // dispatch radiorow
                @Override
                public void onClick(View v) {
                    // Walks every row so the clicked one ends up passed true and all others false,
                    // sending each update only when the row's current Boolean state differs from
                    // the target.
                    for (int j = 0, jsize = modifyOptions.length; j < jsize; j++) {
                        if (j == selectedIndex) {
                            if (!((Boolean) modifyOptions[j].call(405597))) {
                                modifyOptions[j].call(57946, true);
                            }
                        } else if (((Boolean) modifyOptions[j].call(309027))) {
                            modifyOptions[j].call(431350, false);
                        }
                    }
                    // The mode is reported after the row states are updated, so the callback sees
                    // the newly chosen row.
                    callback.onRecurrenceModeTypeChanged((String) modifyOptions[selectedIndex].call(160951)); // get_radio_layout_type
                }
            });
        }

        dialogFragment.dispatch(77447,
                fragment.getResources().getString(R.string.btn_cancel), null); // set dialog cancel button
        dialogFragment.dispatch(32389,
                fragment.getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() { // set dialog confirm button
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                callback.onSendScheduleData();
            }
        });

        // Preselects the first row whose reported visibility is View.VISIBLE and reports its mode
        // before the dialog appears; for example, after a recurrence-only change the _ONE row was
        // given View.GONE, so the _AFTER row becomes the default. If no row reports VISIBLE,
        // nothing is preselected or reported.
        for (int i = 0, size = modifyOptions.length; i < size; ++i) {
            if (((Integer) modifyOptions[i].call(231770)) == View.VISIBLE) { // get_radio_layout_visibility
                modifyOptions[i].call(38632, true);
                callback.onRecurrenceModeTypeChanged((String) modifyOptions[i].call(154513)); // get_radio_layout_type
                break;
            }
        }
        dialogFragment.dispatch(418655, 0);

        dialogFragment.show(fragment.getActivity().getSupportFragmentManager(), "dialog");
    }
}
