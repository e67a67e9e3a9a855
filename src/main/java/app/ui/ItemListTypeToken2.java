/*
 * Gson type token that captures ArrayList<StringFlagPair>, so the generic element type survives
 * erasure when deserializing.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ItemListTypeToken2 extends TypeToken<ArrayList<StringFlagPair>> {
    public final ScheduleListFragment owner;

    public ItemListTypeToken2(ScheduleListFragment scheduleListFragment) {
        this.owner = scheduleListFragment;
    }
}
