/*
 * Gson type token that captures ArrayList<JFavoriteItem> as a generic type; the fragment given to
 * the constructor is only kept in a field.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.lansabex.common.data.schedule.JFavoriteItem;

import java.util.ArrayList;

public class FavoriteListType extends TypeToken<ArrayList<JFavoriteItem>> {
    public final ScheduleListFragment owner;

    public FavoriteListType(ScheduleListFragment scheduleListFragment) {
        this.owner = scheduleListFragment;
    }
}
