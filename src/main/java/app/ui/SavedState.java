/*
 * Serializable record of a name, an address and a count, with a dispatcher that can null out the
 * two strings or copy them from another instance.
 */
package app.ui;

import java.io.Serializable;

public class SavedState implements Serializable {
    public String name = "";
    public String address = "";
    public int count = 0;

    public Object dispatch(int fn, Object ... args) {
        switch (fn % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                this.name = null;
                this.address = null;
                return null;
            case 2:
                // Only name and address are copied from the source instance; count keeps its
                // current value.
                this.name = ((SavedState) args[0]).name;
                this.address = ((SavedState) args[0]).address;
                return null;
            default:
                return null;
        }
    }
}
