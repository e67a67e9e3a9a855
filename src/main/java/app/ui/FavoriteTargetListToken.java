/*
 * Gson type token that captures the full generic type ArrayList of
 * ScheduleListFragment.FavoriteTargetId, so deserialization keeps the element type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class FavoriteTargetListToken extends TypeToken<ArrayList<ScheduleListFragment.FavoriteTargetId>> {
    public final ScheduleListFragment owner;

    public FavoriteTargetListToken(ScheduleListFragment owner) {
        this.owner = owner;
    }
}
