/*
 * The fragment reads its mode, limits, department and company from the arguments in onCreate and
 * builds its whole view tree in code in onCreateView. It then requests page 1 through Reporter,
 * with responseHandler as the reply target. Handler and listener classes built around this
 * fragment read and change its state through dispatchStatic, whose codes map to the public methods
 * below. dispatch keeps the checked count and the adapter's list in step. setChoiceMode switches
 * in and out of check mode, and deliverChecked returns the checked rows to a target fragment or
 * else to the host activity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.view.BottomMenuContainer;

import java.util.ArrayList;

/**
 * Members of one department, loaded from the server 20 at a time (the next page when the list nears its end),
 * with a check-all box; checking all while pages remain asks whether to load the whole department first.
 * Opened from the organization screen (or hosted alone by its settings activity); the checked members go back
 * to the screen that opened it.
 */
public class MemberSelectFragment extends CommonFragment {
    public static final int PAGE_SIZE = 20;
    /**
     * Modes passed to setChoiceMode. Only CHOICE_CHECK shows the check-all row and the confirm
     * menu. REQUEST_CODE has the same value as CHOICE_NORMAL but serves only as the request code
     * in deliverChecked.
     */
    public static final int CHOICE_NORMAL = 30000;
    public static final int CHOICE_CHECK = 30001;
    public static final int REQUEST_CODE = 30000;
    // The same hidden keys the organization screen puts its arguments under and reads the result from.
    public static final String ARG_SELECT_MODE = KeyTable.decode("", (short) (SeedKey.value() ^ 0xffffc61d));
    public static final String ARG_MAX_COUNT = KeyTable.decode("", (short) (MaskKey.value() ^ 0x718d));
    public static final String ARG_LIMIT = KeyTable.decode("", (short) (DispatchKey.value() ^ 0xffff92da));
    public static final String ARG_CODE = ExtraDecoder.decode("", (short) (OffsetKey.value() ^ 0x258d));
    public static final String ARG_COMPANY = KeyTable.decode("", (short) (DispatchKey.value() ^ 0xffffc896), (short) (DispatchKey.value() ^ 0xffffa1c8));
    public static final String EXTRA_CONTACTS = LabelDecoder.decode("", (short) (ShiftKey.value() ^ 0xffff8f33));

    /**
     * The rows shown by the adapter. removeItem keeps loadedCount equal to its size.
     */
    public ArrayList<ContentModel> items = new ArrayList<>();
    public LookupAdapter adapter;
    /**
     * A single SyncRecord is reused for every page: requestPage clears its items and rewrites its
     * fields instead of building a new one.
     */
    public SyncRecord request;
    public boolean hasMore = false;
    public RecyclerView recyclerView;
    public int loadedCount = 0;
    public boolean loadingAll = false;
    public int retryCount = 0;
    public ViewGroup rootView;
    /**
     * Defaults kept when the arguments are missing or lack a key: limit 10000, mode 1005 and at
     * most 6 selectable.
     */
    public int limitCount = 10000;
    public int selectMode = 1005;
    public int maxSelectCount = 6;
    public CheckBox checkAllBox;
    /**
     * Stays at -1 until setDisplayState runs. State 3 shows the empty text and hides the list, and
     * every other value does the reverse.
     */
    public int displayState = -1;
    public boolean allChecked = false;
    /**
     * Number of checked rows. The confirm buttons are enabled only while it is above zero.
     */
    public int checkedCount = 0;
    public String deptCode;
    public String company;
    public TextView titleView;
    public TextView emptyView;
    public BottomMenuContainer bottomMenu;
    /**
     * Registered disabled in onCreate and enabled only while check mode is on, so it intercepts
     * back presses only in that mode.
     */
    public BackPressCallback4 checkModeBackCallback;
    public Handler responseHandler = new ApprovalStatusHandler(this);

    public static ArrayList<ContentModel> getItems(MemberSelectFragment fragment) {
        return fragment.items;
    }

    /**
     * Code 240 builds a new instance and is checked before args[0] is read, so it needs no
     * arguments. Every other code casts args[0] to the fragment first.
     */
    public static Object dispatchStatic(int code, Object... args) {
        int key = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        if (key == 240) {
            return new MemberSelectFragment();
        }
        MemberSelectFragment fragment = (MemberSelectFragment) args[0];
        switch (key) {
            case 6:
                return fragment.hasMore;
            case 7:
                return fragment.adapter;
            case 8:
                return fragment.checkAllBox;
            case 9:
                return fragment.displayState;
            case 10:
                return fragment.request;
            case 13:
                return fragment.recyclerView;
            case 14:
                return fragment.limitCount;
            case 15:
                return fragment.rootView;
            case 16:
                return fragment.toolbar;
            case 171:
                return fragment.loadedCount;
            case 172:
                return fragment.loadingAll;
            case 173:
                return fragment.retryCount;
            case 174:
                // The new hasMore value is also passed to the adapter when one exists.
                fragment.hasMore = (Boolean) args[1];
                if (fragment.adapter != null) {
                    fragment.adapter.dispatch(5, fragment.hasMore);
                }
                return null;
            case 175:
                fragment.showCheckedCount((Integer) args[1]);
                return null;
            case 176:
                fragment.loadedCount = (Integer) args[1];
                return null;
            case 177:
                fragment.loadingAll = (Boolean) args[1];
                return null;
            case 178:
                fragment.retryCount = (Integer) args[1];
                return null;
            case 179:
                fragment.checkAll();
                return null;
            case 224:
                fragment.goBack();
                return null;
            case 226:
                fragment.requestPage((Integer) args[1]);
                return null;
            case 227:
                fragment.deliverChecked();
                return null;
            case 228:
                fragment.removeItem((Integer) args[1]);
                return null;
            case 229:
                fragment.allChecked = (Boolean) args[1];
                return null;
            case 230:
                fragment.checkRange((Integer) args[1], (Integer) args[2]);
                return null;
            case 231:
                fragment.setDisplayState((Integer) args[1]);
                return null;
            case 233:
                fragment.askLoadAll();
                return null;
            default:
                return null;
        }
    }

    /**
     * Case 2 stores the checked count and toggles the confirm buttons, case 4 gives items to the
     * adapter again and redraws it, and case 5 forwards to setChoiceMode. Views not yet created
     * are skipped.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                checkedCount = (Integer) args[0];
                if (bottomMenu != null) {
                    bottomMenu.setAllButtonsEnabled(checkedCount > 0);
                }
                return null;
            case 4:
                if (adapter != null) {
                    adapter.setItems(items);
                    adapter.dispatch(3);
                    adapter.notifyDataSetChanged();
                }
                return null;
            case 5:
                setChoiceMode((Integer) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Each getInt falls back to the field's current default when its key is absent.
            selectMode = args.getInt(ARG_SELECT_MODE, selectMode);
            maxSelectCount = args.getInt(ARG_MAX_COUNT, maxSelectCount);
            limitCount = args.getInt(ARG_LIMIT, limitCount);
            deptCode = args.getString(ARG_CODE);
            company = args.getString(ARG_COMPANY);
        }
        checkModeBackCallback = new BackPressCallback4(this, false);
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, checkModeBackCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // A clickable root consumes touches that reach it instead of letting them pass to views
        // behind it.
        root.setClickable(true);
        rootView = root;

        toolbar = new Toolbar(context);
        toolbar.setTitle(R.string.org_dept_member);
        toolbar.inflateMenu(R.menu.approval_item_status_toolbar_menu);
        toolbar.setNavigationOnClickListener(new ListClickListener(this));
        // The select action starts disabled. Once it is enabled, tapping it enters check mode.
        MenuItem selectItem = toolbar.getMenu().findItem(R.id.approval_status_toolbar_select);
        if (selectItem != null) {
            selectItem.setEnabled(false);
            selectItem.setOnMenuItemClickListener(item -> {
                setChoiceMode(CHOICE_CHECK);
                return true;
            });
        }
        root.addView(toolbar);

        LinearLayout checkRow = new LinearLayout(context);
        checkRow.setOrientation(LinearLayout.HORIZONTAL);
        checkAllBox = new CheckBox(context);
        // The box itself ignores taps; the row's listener toggles it, and the change listener
        // reacts to the new state.
        checkAllBox.setClickable(false);
        checkAllBox.setOnCheckedChangeListener(new ApprovalCheckListener(this));
        checkRow.addView(checkAllBox);
        titleView = new TextView(context);
        titleView.setText(R.string.selectAll);
        checkRow.addView(titleView);
        checkRow.setOnClickListener(new CheckToggleListener2(this));
        // Hidden until setChoiceMode enters check mode.
        checkRow.setVisibility(View.GONE);
        root.addView(checkRow);

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Height 0 with weight 1 lets the list fill all the space the other rows leave.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        emptyView = new TextView(context);
        emptyView.setText(R.string.org_no_department);
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView);

        bottomMenu = new BottomMenuContainer(context);
        bottomMenu.setButtons(new String[] {getString(R.string.confirm)}, new BottomMenuItemClickListener2(this));
        bottomMenu.setVisibility(View.GONE);
        root.addView(bottomMenu);

        adapter = new LookupAdapter(context, selectMode, items);
        adapter.dispatch(41, maxSelectCount);
        adapter.dispatch(43, new EmployeeItemClickListener(this));
        adapter.dispatch(44, new ActionHandler3(this));
        adapter.dispatch(45, new LongClickListener2(this));
        recyclerView.setAdapter(adapter);

        // The loading overlay appears before page 1 is requested. Page numbering starts at 1.
        showLoading(recyclerView, getString(R.string.org_in_progress));
        requestPage(1);
        return root;
    }

    // Asks the server for one page of the department's members; ApprovalStatusHandler gets the answer.
    public void requestPage(int sequence) {
        // The record is reused between pages, with items left from the previous reply cleared
        // first.
        if (request == null) {
            request = new SyncRecord();
        } else {
            request.items.clear();
        }
        // The department code and the company travel in the record's sessionToken and deviceId
        // fields.
        request.sessionToken = deptCode;
        request.deviceId = company;
        request.sequence = sequence;
        Reporter.getInstance().notifyHeld(getContext(), request, responseHandler);
    }

    public void setChoiceMode(int mode) {
        // Returns early before onCreateView has built the adapter, leaving every view unchanged.
        if (adapter == null) {
            return;
        }
        adapter.dispatch(40, mode);
        adapter.notifyDataSetChanged();
        boolean checking = mode == CHOICE_CHECK;
        if (checkAllBox != null) {
            ((View) checkAllBox.getParent()).setVisibility(checking ? View.VISIBLE : View.GONE);
            if (!checking) {
                checkAllBox.setChecked(false);
            }
        }
        if (bottomMenu != null) {
            bottomMenu.setVisibility(checking ? View.VISIBLE : View.GONE);
        }
        checkModeBackCallback.setEnabled(checking);
    }

    public void setDisplayState(int state) {
        displayState = state;
        if (emptyView != null) {
            emptyView.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(state == 3 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Marks every adapter row checked, then records loadedCount as the checked count. The confirm
     * button is therefore enabled once at least one member is loaded.
     */
    public void checkAll() {
        if (adapter != null) {
            adapter.dispatch(2, true);
        }
        dispatch(2, loadedCount);
    }

    // Checks the members from..to of those loaded (the rest of the department stays unloaded).
    public void checkRange(int from, int to) {
        if (adapter == null) {
            return;
        }
        // Only the difference to - from reaches the adapter and the count. For example, from 0 to
        // 20 gives 20, which the title then shows.
        adapter.dispatch(4, to - from);
        dispatch(2, to - from);
        showCheckedCount(to - from);
    }

    /**
     * A count of 0 brings back the select-all label instead of showing 0.
     */
    public void showCheckedCount(int count) {
        checkedCount = count;
        if (titleView != null) {
            titleView.setText(count > 0 ? String.valueOf(count) : getString(R.string.selectAll));
        }
    }

    /**
     * Skipped when the fragment is detached. The confirm and cancel buttons are handled by
     * listener classes built around this fragment.
     */
    public void askLoadAll() {
        if (getContext() == null) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.org_all_member_loading)
                .setPositiveButton(R.string.confirm, new MemberLoadClickListener(this))
                .setNegativeButton(R.string.cancel, new DialogClickListener26(this))
                .show();
    }

    /**
     * position must lie within items. loadedCount then follows the new size, and case 4 gives the
     * list to the adapter again.
     */
    public void removeItem(int position) {
        items.remove(position);
        loadedCount = items.size();
        dispatch(4);
    }

    // The checked members go back to the screen that opened this one.
    public void deliverChecked() {
        // Walks the adapter's checked flags only as far as both the flags and items reach. With
        // flags true, false, true and three items, items 0 and 2 are returned; with no adapter the
        // list is empty.
        ArrayList<ContentModel> checked = new ArrayList<>();
        boolean[] states = adapter != null ? adapter.checkedStates : null;
        if (states != null) {
            for (int i = 0; i < states.length && i < items.size(); i++) {
                if (states[i]) {
                    checked.add(items.get(i));
                }
            }
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_CONTACTS, checked);
        Fragment target = getTargetFragment();
        if (target != null) {
            // -1 is the value of Activity.RESULT_OK. The target's onActivityResult is called
            // directly, and then this screen goes back.
            target.onActivityResult(REQUEST_CODE, -1, data);
            goBack();
        } else if (getActivity() != null) {
            getActivity().setResult(-1, data);
            getActivity().finish();
        }
    }
}
