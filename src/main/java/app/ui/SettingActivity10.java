/*
 * Activity that hosts a route editing fragment inside a settings layout and passes its intent
 * extras to that fragment as arguments. Both overrides forward to one handler whose selector is
 * reduced modulo a RuntimeState-derived divisor.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class SettingActivity10 extends MDActivityEX {
    public Fragment settingFragment;

    public Object dispatch(int method, Object... args) {
        return handleLifecycle(method, args);
    }

    @Override
    public int getTransitionAnimType() {
        return (Integer) handleLifecycle(302678);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleLifecycle(367077, bundle);
    }

    private Object handleLifecycle(int selector, Object... args) {
        switch (selector % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 92:
                // This case reports a fixed transition animation type of 2.
                return 2;
            case 111: {
                Bundle bundle = (Bundle) args[0];
                // Theme type and translucent status bar are set before super.onCreate, so the base
                // activity already has them while it creates itself.
                setThemeType(5);
                setTranslucentStatusBar(true);
                super.onCreate(bundle);
                setContentView(R.layout.setting_in_fragment);
                // The fragment comes from RouteEditFragment's static dispatch and is kept as a
                // plain Fragment.
                this.settingFragment = (RouteEditFragment) RouteEditFragment.dispatchStatic(277061);
                Bundle extras = getIntent().getExtras();
                // The intent extras are passed as they are; they are null when the intent carries
                // none.
                this.settingFragment.setArguments(extras);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                PayloadLoader.reviveStaleWorkers();
                // The fragment is added to the container under a tag from
                // BufferAndMathUtils.transformText. commit schedules the transaction rather than
                // running it immediately.
                supportFragmentManager.beginTransaction().add(R.id.setting_fragment_container, this.settingFragment, BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x7c79), (short) (MersenneRandom.nextInt() ^ 0x4062))).commit();
                return null;
            }
            default:
                return null;
        }
    }
}
