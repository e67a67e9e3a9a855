/*
 * Copies each change of a compound button's checked state straight into the shared AppSettings
 * enabled flag, so the setting follows every toggle at once.
 */
package app.ui;

import android.widget.CompoundButton;

public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final UrgentNoticeActivity presenter;

    public CheckChangeListener(UrgentNoticeActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        AppSettings.getInstance().setEnabled(isChecked);

    }
}
