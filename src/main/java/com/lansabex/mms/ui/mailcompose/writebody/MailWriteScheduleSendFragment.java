/*
 * Reuses the task-compose alarm screen as the scheduled-send screen for mail. The base fragment
 * builds the view and pickers. initViews then hides the repeat row, shows an on/off row whose
 * checkbox controls whether the expanded schedule section is visible, relabels the due-date text
 * and limits the minute picker to ten-minute steps. The constructor flag sets the checkbox's
 * starting state.
 */
package com.lansabex.mms.ui.mailcompose.writebody;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.taskcompose.TaskWriteAlarmAddFragment;
import com.lansabex.mms.ui.view.CustomNumberPicker;

import app.ui.BundleParser;
import app.ui.ReflectionStrings;
import app.ui.RandomSource2;
import app.ui.RuntimeState;

public class MailWriteScheduleSendFragment extends TaskWriteAlarmAddFragment {
    /**
     * Starting state for the checkbox, read once in initViews; later taps change the checkbox, not
     * this field.
     */
    public boolean reservationEnabled;
    public FrameLayout scheduleOnOffLayout;
    public CheckBox reservationCheckBox;
    public TextView dueDateText;

    public MailWriteScheduleSendFragment(boolean onOff) {
        reservationEnabled = onOff;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout creation is left to the base class, and the result is kept in the inherited
        // rootView, which initViews below reads.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void initViews(LayoutInflater inflater){
        super.initViews(inflater);
        // Top padding equals the status bar height so the content starts below it.
        rootView.setPadding(0, MDApp.getStatusbarHeight(getActivity()), 0, 0);

        // This screen has no repeat option, so the inherited repeat row is hidden and the on/off
        // row is shown in its place.
        repeatLayout.setVisibility(View.GONE);
        scheduleOnOffLayout = rootView.findViewById(R.id.mail_write_schedule_sending_onoff_layout);
        scheduleOnOffLayout.setVisibility(View.VISIBLE);

        reservationCheckBox = rootView.findViewById(R.id.mail_write_reservation_enable_checkbox);
        dueDateText = rootView.findViewById(R.id.task_write_task_due_date_text);
        dueDateText.setText(R.string.mail_write_schedule_until);
        // Seeds the checkbox from the constructor flag, then shows or hides the expanded section
        // by the same rule the click handler uses.
        reservationCheckBox.setChecked(reservationEnabled);
        if (reservationCheckBox.isChecked()) {
            repeatExpandLayout.setVisibility(View.VISIBLE);
        } else {
            repeatExpandLayout.setVisibility(View.GONE);
        }
        scheduleOnOffLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row acts as the switch, and after each flip the expanded section
                // follows the new checked state.
                reservationCheckBox.toggle();
                if (reservationCheckBox.isChecked()) {
                    repeatExpandLayout.setVisibility(View.VISIBLE);
                } else {
                    repeatExpandLayout.setVisibility(View.GONE);
                }
            }
        });
        // 알람시간 10분단위 설정
        minutePicker.setAdapter(new CustomNumberPicker.CustomNumberPickerAdapter() {
            @Override
            public int getSize() {
                // Six entries, one for each ten-minute step in an hour, at positions 0 to 5.
                return 6;
            }

            @Override
            public int getMinValidIndex() {
                return 0;
            }

            @Override
            public int getMaxValidIndex() {
                return 50;
            }

            @Override
            public String getTextWithMaximumLength() {
                return BundleParser.decodeShiftSum1("56", (short) (RandomSource2.nextInt2() ^ 0xffff82a3), (short) (RandomSource2.nextInt2() ^ 0xffffb9d6));
            }

            @Override
            public String getValue(int index) {
                // Turns a position into its minute value by multiplying by ten before formatting,
                // so position 3 gives 30.
                return String.format(ReflectionStrings.decode("", (short) (RuntimeState.getCachedValue() ^ 0xffffde6f), (short) (RuntimeState.getCachedValue() ^ 0xffffe67c)), index * 10);
            }

            @Override
            public int getPosition(String value) {
                // Inverse of getValue: the text is parsed as an integer and divided by ten, so
                // "40" maps to position 4. Text that is not a number throws NumberFormatException.
                return Integer.parseInt(value) / 10;
            }
        }, true);

    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // Runs after super.setupToolbar so this title is the one that remains.
        toolbar.setTitle(R.string.mail_write_schedule_sending_setting);
    }
}
