/*
 * Hosts a settings screen. onCreate sets a theme type before the base creation, tints the status
 * bar from a theme attribute and picks dark or light status-bar icons by night mode. It then
 * inflates a layout with a fragment container and adds a SettingContentFragment that carries the
 * launching Intent's extras. Results from started activities are passed to that fragment before
 * the base class sees them.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class OutOfOfficeActivity extends MDActivityEX {
    /**
     * Set in onCreate and used directly by onActivityResult, so results must arrive after onCreate
     * has run.
     */
    public Fragment m_currentFragment = null;
    public FragmentManager m_FragmentManager;
    public long m_nLastBackkeyTime = 0;

    /**
     * Same routing as the other dispatch methods: remainder 111 forwards an activity result, 112
     * runs onCreate, and anything else returns null.
     */
    public Object dispatch(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 111:
                onActivityResult((Integer) os[0], (Integer) os[1], (Intent) os[2]);
                return null;
            case 112:
                onCreate((Bundle) os[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setThemeType(5);
        super.onCreate(savedInstanceState);

        Window window = getWindow();

        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // status bar is not translucent, so both flags are set first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // ThemeResources returns the color resolved for this activity's R.attr.profileTopBg as an
        // Object, unboxed here to int.
        window.setStatusBarColor((Integer) ThemeResources.getInstance().dispatch(51508, this, R.attr.profileTopBg));


        View decorView = window.getDecorView();

        // Dark status bar icons in day mode, light ones otherwise
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setContentView(R.layout.setting_in_fragment);
        // The intent is null-checked, but its extras may still be null, and that null Bundle is
        // passed to setArguments unchanged.
        m_currentFragment = (SettingContentFragment) SettingContentFragment.dispatchStatic(341532);
        if (getIntent() != null){
            Bundle bundle = getIntent().getExtras();
            m_currentFragment.setArguments(bundle);
        }

        m_FragmentManager = getSupportFragmentManager();
        ActivityGuard.onBeforeNavigation();
        FragmentTransaction fragmentTransaction = m_FragmentManager.beginTransaction();
        // commit() schedules the add, so the fragment attaches after onCreate returns rather than
        // within this call.
        fragmentTransaction.add(R.id.setting_fragment_container, m_currentFragment).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // Passes the result to the hosted fragment first, then to the base class, with requestCode
        // unchanged.
        m_currentFragment.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    }
}
