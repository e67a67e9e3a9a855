package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * A Gson TypeToken subclass that captures the generic type ArrayList<StringFlagPair>, so Gson can
 * deserialize a JSON array into that list.
 */
public class ListTypeToken extends TypeToken<ArrayList<StringFlagPair>> {
    public final MonthScheduleFragment source;

    public ListTypeToken(MonthScheduleFragment source) {
        this.source = source;
    }

}
