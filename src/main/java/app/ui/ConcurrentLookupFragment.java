/*
 * Fills the concurrent-posts page. onCreateView hides the organization layout's search, history
 * and empty sections and shows a loading state. It then asks ApprovalSelectHelper for request 2 on
 * the person's id. The answers come back through the int-coded dispatchStatic and the static list
 * accessors: code 8 sets the main post, code 7 sorts and shows the concurrent posts, and
 * populateUpperListFrom draws the upper-department path. Setting the main post sends a SyncRecord
 * through Reporter, and its answer arrives on responseHandler.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.PageItemFragment;
import com.lansabex.mms.ui.view.DeptChipView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The concurrent posts of one person: the departments the person holds besides the main one,
 * with the path of upper departments of the main post above the list.
 * Arguments: the person's id and whether the person is someone other than the user.
 */
public class ConcurrentLookupFragment extends PageItemFragment {
    // Argument keys (hidden texts).
    public static final String ARG_USER_ID = "";
    public static final String ARG_IS_OTHER = "";

    /**
     * These views are assigned only in onCreateView, so they are null until the view is created.
     */
    public View rootView;
    public HorizontalScrollView upperScroll;
    public LinearLayout upperListLayout;
    public TextView titleText;
    public RecyclerView deptRecycler;
    public DepartmentListAdapter2 deptAdapter;

    public String userId = "";
    public boolean isOther;
    /**
     * Chooses the department text (true) or the company text (false) for the title, chips and
     * description. It stays false unless set from outside.
     */
    public boolean isLocaleDifferent;

    public LookupCard mainItem;
    /**
     * A new record replaces this on each setMainItem call. Dispatch code 5 hands out the current
     * one.
     */
    public SyncRecord groupRequest;
    public ApprovalSelectHelper routeHelper;
    public ArrayList<LookupCard> otherItems = new ArrayList<>();
    /**
     * This is the same list object the adapter was given, so sorting it in place and notifying
     * shows the change. Assigning a new list here would leave the adapter on the old one.
     */
    public ArrayList<LookupCard> deptItems = new ArrayList<>();
    /**
     * Receives Reporter's answer to groupRequest.
     */
    public Handler responseHandler = new ListRefreshHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_fragment_organization, container, false);
        Bundle arguments = getArguments();
        // With no arguments, userId stays empty and isOther stays false.
        if (arguments != null) {
            userId = arguments.getString(ARG_USER_ID, "");
            isOther = arguments.getBoolean(ARG_IS_OTHER, false);
        }
        rootView.findViewById(R.id.layout_fragment_organization_search).setVisibility(View.GONE);
        rootView.findViewById(R.id.department_recycler_search_layout).setVisibility(View.GONE);
        rootView.findViewById(R.id.layout_fragment_organization_history_layout).setVisibility(View.GONE);
        rootView.findViewById(R.id.layout_fragment_organization_empty_layout).setVisibility(View.GONE);
        titleText = rootView.findViewById(R.id.layout_fragment_organization_title);
        upperScroll = rootView.findViewById(R.id.layout_fragment_organization_upper);
        upperListLayout = rootView.findViewById(R.id.layout_fragment_organization_upper_list);
        deptRecycler = rootView.findViewById(R.id.layout_fragment_organization_dept_list);
        deptRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shares deptItems by reference.
        deptAdapter = new DepartmentListAdapter2(getContext(), deptItems);
        deptRecycler.setAdapter(deptAdapter);

        // The loading state stays until the posts arrive through dispatchStatic.
        showLoading(deptRecycler, getString(R.string.org_in_progress));
        routeHelper = new ApprovalSelectHelper(rootView);
        // The answers to request 2 go to the updater bound to this fragment.
        routeHelper.dispatch(2, userId, new ItemListUpdater(this));
        return rootView;
    }

    // Sets the main post and asks for the path of its upper departments.
    private void setMainItem(LookupCard item) {
        mainItem = item;
        if (titleText != null) {
            titleText.setText(isLocaleDifferent ? item.department : item.company);
        }
        // A fresh record for each main post keeps an earlier request from being reused. Its
        // account id is the post's memo.
        groupRequest = new SyncRecord();
        groupRequest.accountId = item.memo;
        Reporter.getInstance().notifySelected(getContext(), groupRequest, responseHandler);
    }

    // Shows the concurrent posts.
    private void showDeptItems() {
        // Sorts in place with the fragment-bound comparator, then redraws every row.
        Collections.sort(deptItems, new ItemOrderComparator2(this));
        deptAdapter.notifyDataSetChanged();
    }

    // Shows the upper departments of the main post, the nearest last and selected.
    private void renderUpperList(ArrayList<LookupCard> items) {
        // Clears the earlier chips so that repeated calls don't stack paths.
        upperListLayout.removeAllViews();
        // Sorts the caller's list in place, so the caller sees the new order too.
        Collections.sort(items, new ItemOrderComparator2(this));
        StringBuilder description = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            LookupCard dept = items.get(i);
            DeptChipView chip = new DeptChipView(getContext());
            chip.setItem(dept.position, isLocaleDifferent ? dept.department : dept.company);
            // Collects each shown name followed by a space, for example "Sales Team " for two
            // items. This is the scroll view's accessibility text.
            description.append(isLocaleDifferent ? dept.department : dept.company).append(' ');
            // Only the last chip is selected: for three items, index 2.
            chip.setSelected(i == items.size() - 1);
            upperListLayout.addView(chip);
        }
        upperScroll.setContentDescription(description.toString());
        // The 100 ms delay lets the new chips lay out before scrolling to the end.
        upperScroll.postDelayed(new ScrollToEndRunnable(this), 100L);
    }

    /**
     * args[0] must be the fragment. The code is reduced modulo a value derived from the shared
     * runtime key, and codes other than 2, 3, 5, 7 and 8 return null. Codes 7 and 8 change views,
     * so they belong on the main thread.
     */
    public static Object dispatchStatic(int code, Object... args) {
        ConcurrentLookupFragment fragment = (ConcurrentLookupFragment) args[0];
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                return fragment.upperScroll;
            case 3:
                return fragment.deptRecycler;
            case 5:
                return fragment.groupRequest;
            case 7:
                fragment.showDeptItems();
                return null;
            case 8:
                fragment.setMainItem((LookupCard) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show after the next redraw.
     */
    public static ArrayList<LookupCard> getOtherItems(ConcurrentLookupFragment fragment) {
        return fragment.otherItems;
    }

    /**
     * Returns the live list behind the adapter. After filling it, call code 7 to sort and show it.
     */
    public static ArrayList<LookupCard> getDeptItems(ConcurrentLookupFragment fragment) {
        return fragment.deptItems;
    }

    /**
     * Redraws the upper path from items, which is sorted in place.
     */
    public static void populateUpperListFrom(ConcurrentLookupFragment fragment, ArrayList<LookupCard> items) {
        fragment.renderUpperList(items);
    }
}
