/*
 * Builds the VIP list screen in code and routes every action through the static dispatchAccess,
 * which takes the fragment as its first argument. The view is a full-size RecyclerView with a
 * full-size helper layer above it. onViewCreated attaches the helper, sets a VipListAdapter and
 * then dispatches with the fragment. Cases in dispatchAccess read fields, set the deleting flag,
 * refresh the list, ask RecipientList to load or delete, or show a snackbar. The instance dispatch
 * turns a failed request into the snackbar path. The row data lives in items, which is read and
 * replaced through the static getItems and setItems.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.util.ArrayList;

// The settings screen listing the VIP senders: one row per VIP address (VipListAdapter), a delete button on
// each row, an empty-list helper over the list. The list comes from RecipientList, which asks the server.
public class VipListFragment extends CommonFragment {
    /**
     * Set in onCreateView and null before it; the loading view and the snackbar are anchored to
     * it.
     */
    public View rootView;
    public RecyclerView recyclerView;
    public FrameLayout helperLayout;
    public EntryBuilder entryBuilder;
    /**
     * setItems swaps this reference, so anyone still holding the old list keeps seeing the old
     * rows.
     */
    public ArrayList items = new ArrayList();
    /**
     * Read by case 6 and written by case 11 of dispatchAccess.
     */
    public boolean deleting;
    public View.OnClickListener deleteClickListener = new TagClickListener(this);
    public UiMessageHandler uiHandler = new UiMessageHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The recycler is added first and the helper second, so the helper draws on top of the
        // list.
        FrameLayout root = new FrameLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        // A RecyclerView only saves and restores its scroll state when it has an id.
        recyclerView.setId(R.id.recyclerview_vip);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        helperLayout = new FrameLayout(inflater.getContext());
        root.addView(helperLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This relies on onCreateView having created helperLayout; calling it earlier would pass
        // null.
        attachHelper(helperLayout, CardStyle.LIST);
        recyclerView.setAdapter(new VipListAdapter(this));
        // Which case this reaches depends on the code after dispatchAccess reduces it.
        dispatchAccess(128774, this);
    }

    public void onHandlerMessage() {
        // When the fragment is detached, has no view yet or has no adapter, the update is dropped
        // rather than touching a dead view.
        if (getActivity() != null && recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
            // The helper is refreshed after the rows so that its empty-list state matches the new
            // data.
            updateHelper(helperLayout);
        }
    }

    public static ArrayList getItems(VipListFragment fragment) {
        return fragment.items;
    }

    public static void setItems(VipListFragment fragment, ArrayList items) {
        fragment.items = items;
    }

    public static Object dispatchStatic(int code, Object... args) {
        return dispatchAccess(code, args);
    }

    public static Object dispatchAccess(int code, Object... args) {
        // The cast runs before the switch, so every call, even one that falls to default, needs
        // the fragment in args[0].
        VipListFragment fragment = (VipListFragment) args[0];
        // Java's % keeps the sign of code, so a negative code gives a remainder of zero or below
        // and only reaches default.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                return fragment.helperLayout;
            case 5:
                return fragment.deleteClickListener;
            case 6:
                return Boolean.valueOf(fragment.deleting);
            case 7:
                return fragment.entryBuilder;
            case 8:
                return fragment.recyclerView;
            case 10:
                return fragment.rootView;
            case 11:
                // args[1] must be a Boolean; a null fails when it is unboxed.
                fragment.deleting = (Boolean) args[1];
                return null;
            case 13: // the list changed
                fragment.onHandlerMessage();
                return null;
            case 14: // (re)load the VIP list from the server
                RecipientList.getInstance().dispatch(128774, new RecyclerAdapterBinder(fragment));
                return null;
            case 15: { // delete one VIP
                LoginInfo info = (LoginInfo) args[1];
                // The loading view is shown over rootView before the request is sent;
                // VipDeleteCallback holds both the fragment and the entry being removed.
                fragment.showLoading(fragment.rootView, fragment.getString(R.string.setting_vip_deleting));
                RecipientList.getInstance().dispatch(64400, info, new VipDeleteCallback(fragment, info));
                return null;
            }
            case 16:
                fragment.updateHelper(fragment.helperLayout);
                return null;
            case 172:
            case 173: {
                // Both codes read the anchor view from args[1] and the text from args[2]. A null
                // view, for example rootView before creation, shows nothing.
                View view = (View) args[1];
                String text = (String) args[2];
                if (view != null) {
                    Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: // a request failed: errCode, errMsg
                // getString needs an attached context, so the error is skipped once the fragment
                // has left its activity.
                if (getActivity() != null) {
                    // Passes the root view and the network-error text in the order the snackbar
                    // cases read them.
                    dispatchAccess(172, this, rootView, getString(R.string.network_error_message));
                }
                return null;
            default:
                return null;
        }
    }
}
