/*
 * Callbacks a schedule option list uses to read and change per-position titles, labels, items and
 * selection, plus a generic dispatch entry.
 */
package app.ui;

import java.util.ArrayList;

public interface ScheduleItemCallbacks {
    void setTitle(int position, String title);
    void clearSelection(int position);
    void onItemChanged(ProfileData2 menu, ContentModel item);
    void onSelect(ProfileData2 menu);
    Object dispatch(int op, Object... args);
    void setItems(int position, ArrayList<ContentModel> items);
    String getOptionLabel(int position);
    void setItem(int position, ContentModel item);
}
