/*
 * Shows a scrolling list of department entries in a fragment, under a toolbar whose back arrow and
 * colors come from the theme. Both lifecycle callbacks hand their arguments to the private MDTask,
 * whose code, reduced modulo a value taken from RuntimeState, picks the work. One branch inflates
 * the layout, wires the toolbar and list, and reads the items from the fragment arguments. Another
 * attaches a DepartmentListAdapter over those items. The view-building branch must run first,
 * since the adapter is set on the recyclerView that branch creates.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class ApproverDepartmentFragment extends Fragment {
    /**
     * Entries read from the fragment arguments; stays null when no arguments bundle is present.
     */
    public ArrayList<TextFields2> items;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public View rootView;
    public Toolbar toolbar;

    private Object MDTask(int i, Object... args) {
        // Only the remainder of i modulo the RuntimeState-derived value matters, so the large
        // codes callers pass select these small cases; an unmatched remainder returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // With no items there is nothing to list, so the hosting activity is asked to
                // finish.
                if (this.items == null) {
                    getActivity().finish();
                }
                this.recyclerView.setAdapter(new DepartmentListAdapter(this, this.items));
                return null;
            case 73:
                super.onActivityCreated((Bundle) args[0]);
                // After the base callback runs, MDTask is re-entered with another code so the
                // adapter is attached once the activity exists.
                MDTask(283274, new Object[0]);
                return null;
            case 82:
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                super.onCreateView(layoutInflater, viewGroup, (Bundle) args[2]);
                this.rootView = layoutInflater.inflate(R.layout.setting_approval_delegator_department_layout, viewGroup, false);
                // Top padding equal to the status bar height keeps the toolbar content below the
                // system bar.
                this.rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                // A clickable root consumes touches, so they do not reach views beneath this
                // fragment.
                this.rootView.setClickable(true);
                this.rootView.setFocusable(false);
                this.toolbar = (Toolbar) this.rootView.findViewById(R.id.list_toolbar);
                this.toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                this.toolbar.setTitleTextColor(((Integer) ThemeResources.getInstance().dispatch(270400, getContext(), Integer.valueOf(R.attr.toolbarTextColor))).intValue());
                this.toolbar.setTitle(R.string.setting_approval_delegate_approver_department);
                this.toolbar.setNavigationOnClickListener(new BackClickListener17(this));
                this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recycler_list);
                this.recyclerView.setBackgroundColor(((Integer) ThemeResources.getInstance().dispatch(618052, getContext(), Integer.valueOf(R.attr.listItemBackgroundColor))).intValue());
                this.layoutManager = new LinearLayoutManager(getContext());
                this.recyclerView.setLayoutManager(this.layoutManager);
                Bundle arguments = getArguments();
                if (arguments != null) {
                    // The key is built at run time, and the stored value is cast to ArrayList
                    // without any check of its element type.
                    this.items = (ArrayList) arguments.getSerializable(KeyDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 97), (short) (MersenneRandom.nextInt() ^ 18745)));
                }
                return this.rootView;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return MDTask(i, args);
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        MDTask(73, bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) MDTask(495808, layoutInflater, viewGroup, bundle);
    }
}
