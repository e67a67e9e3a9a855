/*
 * Captures the generic type ArrayList<StringFlagPair> in a TypeToken subclass so Gson can
 * deserialize the list with its element type kept, and holds the ScheduleListFragment it was built
 * for.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * TypeToken subclass for ArrayList<StringFlagPair> Gson deserialization.
 */
public class ItemListTypeToken extends TypeToken<ArrayList<StringFlagPair>> {
    public final ScheduleListFragment source;
    public ItemListTypeToken(ScheduleListFragment source) {
        super();
        this.source = source;
    }
}
