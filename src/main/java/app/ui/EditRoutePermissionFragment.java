/*
 * onCreate collects every ProfileData2 found in any ArrayList argument. onCreateView builds the
 * layout in code, from top to bottom: a bar with cancel and title, three equal tabs, and a list.
 * selectMode stores the permission number and, once the list exists, gives it a new
 * ApprovalRoutePermissionAdapter for that number. Each tab and the cancel button get a listener
 * holding this fragment, and dispatchStatic with remainder 2 calls selectMode with args[1]. mode
 * starts at 1 and, being a field, keeps its value when the view is rebuilt.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

/**
 * Pushed by the route edit screen (push type other than parallel): the approvers of the route, one check box
 * each, for one of the three permissions at a time (tabs 1, 2, 3).
 */
public class EditRoutePermissionFragment extends Fragment {
    /**
     * Filled in onCreate. The same list object is given to every adapter that selectMode creates.
     */
    public ArrayList<ProfileData2> routes = new ArrayList<>();
    public ApprovalRoutePermissionAdapter adapter;
    public RecipientListManager renderer;
    public RecyclerView list;
    /**
     * selectMode sets this even before the view exists, and onCreateView then shows that mode.
     */
    public int mode = 1;

    public static Object dispatchStatic(int code, Object... args) {
        // args[0] is cast before the switch, so it must be this fragment whatever the code is.
        EditRoutePermissionFragment fragment = (EditRoutePermissionFragment) args[0];
        // The code is reduced by (0x2d86ed1b ^ RuntimeState.initCachedValue()). Only remainder 2
        // acts, and it unboxes args[1] as the new mode.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                fragment.selectMode((Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    public static Object dispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Every argument is checked: items of several lists are appended in the order the keys
            // come, non-ProfileData2 items are skipped, and no arguments leave the list empty.
            for (String key : args.keySet()) {
                Object value = args.get(key);
                if (value instanceof ArrayList) {
                    for (Object item : (ArrayList<?>) value) {
                        if (item instanceof ProfileData2) {
                            routes.add((ProfileData2) item);
                        }
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // A clickable root takes the touches, so taps do not fall through to the screen
        // underneath.
        root.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView back = new TextView(context);
        back.setText(android.R.string.cancel);
        back.setOnClickListener(new ClickHandler4(this));
        bar.addView(back);
        TextView title = new TextView(context);
        title.setText(R.string.approval_route);
        // Width 0 with weight 1 lets the title take the width left after the cancel button.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);

        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        // Each tab has weight 1, so the three share the row equally. Their labels 1, 2 and 3 match
        // the permission numbers.
        tabs.addView(tab(context, "1", new ClearClickListener(this)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tabs.addView(tab(context, "2", new ActionClickListener24(this)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tabs.addView(tab(context, "3", new ClickHandler14(this)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(tabs);

        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // Height 0 with weight 1 makes the list fill the height below the tabs.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // Created before selectMode, because the adapter takes it.
        renderer = new RecipientListManager(root);
        selectMode(mode);
        return root;
    }

    public TextView tab(Context context, String label, View.OnClickListener listener) {
        TextView tab = new TextView(context);
        tab.setText(label);
        tab.setOnClickListener(listener);
        return tab;
    }

    /** Shows the approvers with the check state of the given permission. */
    public void selectMode(int newMode) {
        mode = newMode;
        // Before onCreateView the list is null, and after detach the context is null; in those
        // cases only mode is stored.
        if (list != null && getContext() != null) {
            adapter = new ApprovalRoutePermissionAdapter(this, getContext(), routes, mode, renderer);
            list.setAdapter(adapter);
        }
    }

    public void goBack() {
        if (getActivity() != null) {
            // Removes the top back-stack entry, leaving the screen that pushed this fragment.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
