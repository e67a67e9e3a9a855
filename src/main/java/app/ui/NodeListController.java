/*
 * Declares the operations that a controller over a DragSortListView offers: adding, updating,
 * inserting, replacing, relabelling, removing and clearing entries, looking up entries by a long
 * code, and a general int-coded dispatch.
 */
package app.ui;

import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;

public interface NodeListController {
    DragSortListView getListView();

    void addNode(ProfileData2 folder);

    void updateItem(int position, ContentModel item);

    void insertNodes(int position, ArrayList<ContentModel> items);

    void replaceNode(ProfileData2 targetNode, ContentModel item);

    void setItemLabel(int position, String label);

    void clearNodes();

    void removeAt(int position);

    ArrayList<ProfileData2> findNodes(long code);
    Object dispatch(int code, Object... args);
}
