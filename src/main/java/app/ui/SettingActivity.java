/*
 * Hosts a settings screen made of one fragment. onCreate sets theme type 5, inflates
 * setting_in_fragment, creates the fragment through createSettingFragment and adds it to
 * setting_fragment_container. currentFragment keeps that instance so onActivityResult can ask it
 * to refresh when a REQUEST_SETTING call returns RESULT_OK.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class SettingActivity extends MDActivityEX 
{
	public static final int REQUEST_SETTING = 10000;

    /**
     * REQUEST_CODE_SUB and REQUEST_CODE_RESULT have the same value, so a result handler cannot
     * tell the two apart by request code.
     */
    public static final int REQUEST_CODE_SUB = 10001;
	public static final int REQUEST_CODE_RESULT = 10001;
			
    public FragmentManager fragmentManager;
    public Fragment currentFragment = null;

    public Fragment createSettingFragment()
    {
        return QuickResponseListFragment.newInstance();
    }

    // Subclasses route their codes here: 54 creates the setting fragment shown by this screen.
    public Object dispatch(int code, Object... args) {
        // Java's % keeps the sign of code, so negative codes never reach case 54 and return null.
        // If the divisor works out to zero, the call throws ArithmeticException.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 54:
                return QuickResponseListFragment.newInstance();
            default:
                return null;
        }
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
        setThemeType(5);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setting_in_fragment);
                
        // The instance is stored before the transaction so that onActivityResult later refers to
        // the same fragment that was added.
        currentFragment = createSettingFragment();
        fragmentManager = getSupportFragmentManager();
        PayloadLoader.reviveStaleWorkers();
        fragmentManager.beginTransaction()
        	.add(R.id.setting_fragment_container, currentFragment)
        	.commit();
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The cast needs createSettingFragment to return a QuickResponseListFragment. A
            // subclass returning another type would make this throw ClassCastException.
            if (requestCode == REQUEST_SETTING) {
                ((QuickResponseListFragment) currentFragment).refresh();
            }
        }
    }
}
