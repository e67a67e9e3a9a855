/*
 * Fragment showing usage tips for one area, chosen by the usageType fixed at construction.
 * onCreateView and getTitleText each route through dispatchView with a fixed code. Case 82
 * inflates the tip layout, pads its top by the status bar height, and sets up the toolbar with a
 * back icon wired to PopBackStackClickListener2. It then attaches a SettingTipAdapter built from
 * the same usageType to the ViewPager2. Case 185 maps usageType to a title string.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

public class SupportUsageTipFragment extends CommonFragment {
    /**
     * Area selector shared by the title lookup and the page adapter, so both always describe the
     * same area.
     */
    public final int usageType;

    public SupportUsageTipFragment(int usageType) {
        this.usageType = usageType;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchView(code, args);
    }

    private Object dispatchView(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 82: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                // The superclass view is created for its side effects only; the fragment returns
                // its own inflated layout instead.
                super.onCreateView(layoutInflater, container, (Bundle) args[2]);
                ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.layout_support_usage_tip_detail, container, false);
                // Top padding equal to the status bar height keeps the toolbar from sitting under
                // the status bar.
                viewGroup.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                setupToolbar((Toolbar) viewGroup.findViewById(R.id.layout_support_usage_tip_detail_toolbar), -1);
                setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new PopBackStackClickListener2(this));
                ((ViewPager2) viewGroup.findViewById(R.id.layout_support_usage_tip_detail_viewpager)).setAdapter(new SettingTipAdapter(this, this.usageType));
                return viewGroup;
            }
            case 185: {
                int i3 = this.usageType;
                // Maps 100 to home, 200 to mail, 300 to approval, 400 to schedule and 500 to task.
                // Any other value, such as 250, falls back to the superclass title.
                return i3 != 100 ? i3 != 200 ? i3 != 300 ? i3 != 400 ? i3 != 500 ? super.getTitleText() : getString(R.string.support_use_tip_task) : getString(R.string.support_use_tip_schedule) : getString(R.string.support_use_tip_approval) : getString(R.string.support_use_tip_mail) : getString(R.string.support_use_tip_home);
            }
            default:
                return null;
        }
    }

    @Override // com.lansabex.mms.ui.component.CommonFragment
    public String getTitleText() {
        return (String) dispatchView(553853, new Object[0]);
    }

    @Override // com.lansabex.mms.ui.component.CommonFragment, androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        return (View) dispatchView(148156, layoutInflater, container, bundle);
    }
}
