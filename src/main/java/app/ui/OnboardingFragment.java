/*
 * Shows the onboarding intro screen: a ViewPager2 of intro pages and a start button whose clicks
 * go to an ActivityClickListener. onCreateView routes into the id-switched createView, which
 * inflates the layout, stores the pager and button in fields and returns the root. dispatchStatic
 * yields an integer code, either by calling itself with another id or from the API check.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class OnboardingFragment extends Fragment {
    public static Object dispatchStatic(int id, Object... args) {
        Integer code;
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // Calls itself with id 238209 and unboxes the result. Which case that reaches
                // depends on the runtime divisor.
                code = ((Integer) dispatchStatic(238209)).intValue();
                break;
            case 3:
                // Gives 6 when MDApp.isV8API() is true, otherwise 5.
                code = MDApp.isV8API() ? 6 : 5;
                break;
            default:
                return null;
        }
        return code;
    }

    public ViewPager2 pager;
    public TextView startButton;

    public Object dispatch(int id, Object... args) {
        return this.createView(id, args);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) this.createView(83776, layoutInflater, viewGroup, bundle);
    }

    private Object createView(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 82: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup group = (ViewGroup) args[1];
                Bundle bundle = (Bundle) args[2];
                // attachToRoot is false because the fragment manager attaches the returned view
                // itself.
                View view = (ViewGroup) inflater.inflate(R.layout.layout_onboarding_intro, group, false);
                // Top padding equal to the status bar height keeps the content below the status
                // bar.
                view.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                this.pager = (ViewPager2) view.findViewById(R.id.layout_onboarding_intro_pager);
                this.pager.setAdapter(new OnboardingIntroAdapter(null));
                this.startButton = (TextView) view.findViewById(R.id.layout_onboarding_intro_start_btn);
                this.startButton.setOnClickListener(new ActivityClickListener(this));
                return view;
            }
            default:
                return null;
        }
    }
}
