/*
 * Keeps a fixed number of string-to-Boolean maps, indexed from zero, for a MonthCalendarBuilder.
 * Reads and writes go through dispatch, which reduces the verb modulo a seed-derived value to
 * choose between returning a map and storing an entry.
 */
package app.ui;

import java.util.HashMap;

public class BooleanMapHolder {
    public final MonthCalendarBuilder owner;
    public HashMap<String, Boolean>[] maps;

    public BooleanMapHolder(MonthCalendarBuilder owner, int count) {
        this.owner = owner;
        // Every slot gets an empty map here, so a slot read by index is never null. The number of
        // maps is fixed at construction.
        this.maps = new HashMap[count];
        for (int i = 0; i < count; i++) {
            maps[i] = new HashMap<>();
        }
    }

    public HashMap<String, Boolean> getMap(int index) {
        return (HashMap<String, Boolean>) dispatch(1, index);
    }

    public Object dispatch(int verb, Object... args) {
        return handleOp(verb, args);
    }

    private Object handleOp(int verb, Object... rest) {
        switch (verb % (0x2d86ed1b ^ SeedSource.seed())) {
            case 1:
                return maps[(Integer) rest[0]];
            case 2:
                // rest[2] is unboxed before put, so a null value throws NullPointerException. An
                // index outside 0..count-1 throws ArrayIndexOutOfBoundsException.
                maps[(Integer) rest[0]].put((String) rest[1], (boolean) rest[2]);
                return null;
        }
        return null;
    }
}
