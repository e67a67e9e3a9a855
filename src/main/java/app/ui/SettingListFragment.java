/*
 * A fragment base for settings lists. It inflates a RecyclerView backed by SettingListAdapter2
 * over its own items list, and every change to that list (set, add or remove) ends in
 * onDataChanged, which refreshes the adapter once it exists. On resume each row is passed to
 * updateItem, which does nothing here, before a single refresh. showFragment swaps another
 * fragment into the setting container and puts it on the back stack.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

import java.util.ArrayList;

/**
 * Base of the setting screens: a list of MenuNode rows shown by SettingListAdapter2. Subclasses add
 * their rows, handle a row click in selectItem and refresh a row's state in updateItem.
 */
public class SettingListFragment extends ExternalInterfaceFragment implements ItemListView {
    public ViewGroup rootView;
    public RecyclerView recyclerView;
    public SettingListAdapter2 adapter;
    /**
     * setItems changes this list in place rather than replacing it, so the object handed to the
     * adapter's constructor in onCreateView stays the same one.
     */
    public ArrayList<MenuNode> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.setting_recyclerview_layout2, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SettingListAdapter2(this, items);
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loops over a copy, so an updateItem override that adds or removes rows does not throw
        // ConcurrentModificationException.
        for (MenuNode item : new ArrayList<>(items)) {
            updateItem(item);
        }
        onDataChanged();
    }

    /** 2: the row whose key is args[0]; 3: the root view. */
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // Forwards the code and args unchanged, so the adapter applies its own reduction.
                // The result is null until onCreateView has made the adapter.
                return adapter != null ? adapter.dispatch(code, args) : null;
            case 3:
                return rootView;
            default:
                return null;
        }
    }

    @Override
    public void setItems(ArrayList<MenuNode> newItems) {
        items.clear();
        // A null list simply leaves no rows.
        if (newItems != null) {
            items.addAll(newItems);
        }
        onDataChanged();
    }

    @Override
    public void addItem(MenuNode item) {
        // Null items and items already present (by equals) are skipped, but the refresh still
        // runs.
        if (item != null && !items.contains(item)) {
            items.add(item);
        }
        onDataChanged();
    }

    @Override
    public void selectItem(MenuNode item) {
    }

    @Override
    public void updateItem(MenuNode item) {
    }

    @Override
    public void deleteItem(MenuNode item) {
        removeItem(item);
    }

    @Override
    public void removeItem(MenuNode item) {
        items.remove(item);
        onDataChanged();
    }

    @Override
    public void onDataChanged() {
        // Before onCreateView has run, the adapter is null and only the list changes.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View createItemView(MenuNode item, ViewGroup container) {
        return null;
    }

    @Override
    public void showFragment(Fragment fragment, String tag, String title) {
        pushFragment(fragment, tag);
        // The title is set right after commit, which only schedules the transaction, so the title
        // can change before the new fragment appears.
        if (title != null && getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    public void pushFragment(Fragment fragment, String tag) {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            // replace removes whatever is in setting_fragment_container, and adding to the back
            // stack under the tag lets Back restore it. Nothing happens when the fragment has no
            // manager.
            manager.beginTransaction().replace(R.id.setting_fragment_container, fragment, tag).addToBackStack(tag).commit();
        }
    }

    public void showMessage(View view, CharSequence text) {
        showToastWithView(view, text);
    }

    public void showSettingDialog(int id) {
        showDialog(id);
    }
}
