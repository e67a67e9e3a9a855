/*
 * Click listener that pushes the bookmark chat screen onto the IndividualHomeFragment reached
 * through a HomeAdapter. The title comes from the home_widget_bookmark_chat string and the menu is
 * home_bookmark_chat_menu. The host is fetched through HomeAdapter.getHost on each click, and the
 * cast requires it to be an IndividualHomeFragment.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class HomeWidgetClickListener implements View.OnClickListener {

    public final HomeAdapter fragment;

    public HomeWidgetClickListener(HomeAdapter fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View view) { handleClick(396609, view); }

    private Object handleClick(int action, Object... extras) {
        final int version = action % (0x2d86ed1b ^ DispatchKey.value());
        switch (version) {
            case 3891:
                View v = (View) extras[0];
                ((IndividualHomeFragment) HomeAdapter.getHost(572987, fragment)).pushFragment(((IndividualHomeFragment) HomeAdapter.getHost(572987, fragment)).getResources().getString(R.string.home_widget_bookmark_chat), R.menu.home_bookmark_chat_menu);

                return null;
        }
        return null;
    }
    public Object dispatch(int action,Object... extras){return handleClick(action,extras);}
}
