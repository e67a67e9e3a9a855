/*
 * Contract for a view that lists MenuNode items: callers replace, add, select, update, delete or
 * remove nodes, signal data changes, have it build an item view and have it show a fragment.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface ItemListView {

    Object dispatch(int op, Object... a);

    Context getContext();

    void setItems(ArrayList<MenuNode> items);

    void addItem(MenuNode item);

    void selectItem(MenuNode item);

    void updateItem(MenuNode item);

    void deleteItem(MenuNode item);

    void removeItem(MenuNode item);

    void onDataChanged();

    View createItemView(MenuNode item, ViewGroup container);

    void showFragment(Fragment fragment, String x, String x2);
}
