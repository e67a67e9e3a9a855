package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

/**
 * The service desk screen opened from the lock screens and the settings: it shows ServiceDeskFragment, which
 * gets the intent's extras as its arguments.
 */
public class SettingActivity5 extends MDActivityEX {
    public FragmentManager fragmentManager;
    public Fragment currentFragment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setThemeType(5);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setting_in_fragment);

        currentFragment = new ServiceDeskFragment();
        currentFragment.setArguments(getIntent().getExtras());
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .add(R.id.setting_fragment_container, currentFragment)
                .commit();
    }
}
