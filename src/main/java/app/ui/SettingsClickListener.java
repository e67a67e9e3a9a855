package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * The "select time zone" row of TimeZoneFragment: opens the time zone list (TimezoneFragment, which
 * reports back to this screen) in place of the screen, on the back stack.
 */
public class SettingsClickListener implements View.OnClickListener {
    public final TimeZoneFragment owner;

    public SettingsClickListener(TimeZoneFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        FragmentManager manager = owner.getFragmentManager();
        if (manager == null) {
            return;
        }
        TransactionGuard.check();
        manager.beginTransaction()
                .replace(owner.getId(), new TimezoneFragment(owner))
                .addToBackStack(null)
                .commit();
    }
}
