/*
 * Holds one timezone choice for a fragment: a value, a label, the TimeZone and its position, plus
 * a name that is filled in later through dispatch.
 */
package app.ui;

import java.util.TimeZone;

public class ConfigEntry2 {
    public final TimezoneFragment group;
    public String value;
    public String label;
    public TimeZone zone;

    public int index;
    /**
     * The constructor does not set this, so it stays null until dispatch reaches case 1 with a
     * String argument.
     */
    public String name;

    public ConfigEntry2(TimezoneFragment group, String value, String label, TimeZone zone, int index) {
        this.group = group;
        this.value = value;
        this.label = label;
        this.zone = zone;
        this.index = index;
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                name = (String) args[0];
                return null;
            default:
                return null;
        }
    }
}
