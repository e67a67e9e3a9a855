/*
 * Holds a searchable entry made of a list of names, a label and a numeric order. Entries compare
 * through a numbered dispatch, where case 1 orders two entries by their label strings.
 */
package app.ui;

import java.util.ArrayList;

public class SearchEntry implements Comparable {
    public ArrayList<String> names = null;
    public String label = "";
    public long order = 0;

    /**
     * Starts with an empty names list, an empty label and order 0.
     */
    public SearchEntry() {
        names = new ArrayList<>();
    }

    /**
     * Seeds names with only the given name.
     */
    public SearchEntry(String name, String label, long order) {
        names = new ArrayList<>();
        names.add(name);
        this.label = label;
        this.order = order;
    }

    @Override
    public int compareTo(Object another) {
        return (int) dispatch(567843, another);
    }

    // Routes a numbered call to the member it stands for.
    public Object dispatch(int i, Object... os) {
        Integer integer;
        // The divisor is a constant XORed with DispatchKey.get(), so which case a number reaches
        // is settled at run time.
        switch (i % (0x2d86ed1b ^ DispatchKey.get())) {
            case 1: {
                SearchEntry other = (SearchEntry) os[0];
                integer = label.compareTo(other.label);
                break;
            }
            case 1299:
                // Re-dispatches with another number and unboxes the result.
                integer = ((Integer) dispatch(45067, (SearchEntry) os[0])).intValue();
                break;
            default:
                // An unmatched number yields null, and unboxing that null in compareTo throws
                // NullPointerException.
                return null;
        }
        return integer;
    }

}
