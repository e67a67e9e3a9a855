/*
 * Lets the user choose which approvers of a route approve in parallel. onCreate collects every
 * ProfileData2 from the argument lists, and onCreateView builds the bar, the list and the OK
 * button in code. applyParallel reads the adapter's checked array index by index against routes.
 * It stamps the checked rows with one shared version, stars the first of them, hands the list to a
 * RouteEditFragment target and pops back. dispatchStatic lets other classes refresh the OK button,
 * send the adapter a code, or apply the changes, each by a code.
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
 * Pushed by the route edit screen: the approvers of the route with check boxes; the checked ones are set
 * to approve in parallel (one group, its first member the head) and the route edit screen gets the new list.
 */
public class ParallelRouteFragment extends Fragment {
    /**
     * The same list object goes to the adapter and, on apply, to RouteEditFragment.replaceRoutes.
     * applyParallel changes its items in place.
     */
    public ArrayList<ProfileData2> routes = new ArrayList<>();
    public RouteAdditionalAdapter adapter;
    public RecipientListManager renderer;
    public TextView applyButton;

    public static Object dispatchStatic(int code, Object... args) {
        // args[0] is cast before the code is read, so every call must pass the fragment first,
        // even for codes that fall to default. A missing first argument, or one of the wrong type,
        // throws.
        ParallelRouteFragment fragment = (ParallelRouteFragment) args[0];
        // The code is reduced modulo a number built from the shared runtime key, and only the
        // remainders 2, 4 and 5 do anything.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                fragment.updateApplyButton();
                return null;
            case 4:
                fragment.adapter.dispatch(51508);
                // Every row is redrawn after the adapter handles its code. updateApplyButton is
                // not called here, so the button keeps its state until case 2 runs.
                fragment.adapter.notifyDataSetChanged();
                return null;
            case 5:
                fragment.applyParallel();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Every ArrayList in the arguments is taken, whatever its key, and only its ProfileData2
        // items are kept. If there are two such lists, both are merged into routes.
        if (args != null) {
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
        // Being clickable makes this fragment consume touches, so they do not reach the views
        // beneath it.
        root.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView back = new TextView(context);
        back.setText(android.R.string.cancel);
        back.setOnClickListener(new ClickActionListener2(this));
        bar.addView(back);
        TextView title = new TextView(context);
        title.setText(R.string.approval_parallel_approve);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        android.widget.ImageView clear = new android.widget.ImageView(context);
        clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clear.setOnClickListener(new OwnerClickListener4(this));
        bar.addView(clear);
        root.addView(bar);

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        applyButton = new TextView(context);
        applyButton.setText(android.R.string.ok);
        applyButton.setOnClickListener(new OwnerClickListener3(this));
        root.addView(applyButton);

        // The adapter is built after the renderer because it needs it. updateApplyButton runs last
        // because checkedCount reads the adapter.
        renderer = new RecipientListManager(root);
        adapter = new RouteAdditionalAdapter(this, context, routes, renderer);
        list.setAdapter(adapter);
        updateApplyButton();
        return root;
    }

    public int checkedCount() {
        // Counts the true entries of the adapter's checked array. A null array counts as zero,
        // which keeps the button disabled.
        int count = 0;
        boolean[] checked = (boolean[]) RouteAdditionalAdapter.getCheckedState(592335, adapter);
        if (checked != null) {
            for (boolean b : checked) {
                if (b) {
                    count++;
                }
            }
        }
        return count;
    }

    // A parallel group needs two approvers at least.
    public void updateApplyButton() {
        // applyButton is null before onCreateView, so any earlier call is ignored.
        if (applyButton != null) {
            applyButton.setEnabled(checkedCount() >= 2);
        }
    }

    public void applyParallel() {
        boolean[] checked = (boolean[]) RouteAdditionalAdapter.getCheckedState(592335, adapter);
        // The two-approver rule is checked again because dispatchStatic can reach this method even
        // while the button is disabled.
        if (checked == null || checkedCount() < 2) {
            return;
        }
        // The current time in milliseconds serves as one id for the whole group, and every checked
        // row gets the same version value.
        long groupId = System.currentTimeMillis();
        // Only the first checked row in list order is starred. For example, checks at 1, 3 and 4
        // star row 1 and set starred to false on rows 3 and 4, while unchecked rows keep their
        // values.
        boolean head = true;
        // The loop stops at the shorter of the checked array and the route list, so a size
        // mismatch skips the extra entries instead of throwing.
        for (int i = 0; i < checked.length && i < routes.size(); i++) {
            if (checked[i]) {
                routes.get(i).version = groupId;
                routes.get(i).starred = head;
                head = false;
            }
        }
        // Without a RouteEditFragment target, the changes stay only in this list, and the screen
        // still closes.
        if (getTargetFragment() instanceof RouteEditFragment) {
            ((RouteEditFragment) getTargetFragment()).replaceRoutes(routes);
        }
        goBack();
    }

    public void goBack() {
        // Does nothing once the fragment is detached; otherwise it pops this fragment off the back
        // stack.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
