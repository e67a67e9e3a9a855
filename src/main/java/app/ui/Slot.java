/*
 * A mutable pair of text and index tied to an UploadTask2 owner, starting as empty text and index
 * -1. The static helpers read and write both fields through one keyed accessor. The reduced key
 * selects whether that call gets or sets a given field.
 */
package app.ui;

/**
 * Holds a text string and an integer index.
 */
public class Slot {
    public String text;
    public int index;
    public final UploadTask2 owner;

    public Slot(UploadTask2 owner) {
        this.owner = owner;
        this.text = "";
        this.index = -1;
    }

    /**
     * The marker argument is not used; construction is the same as the one-argument form.
     */
    public Slot(UploadTask2 owner, AccessMarker marker) {
        this(owner);
    }

    public static String setText(Slot slot, String text) {
        return (String) dispatchAccess(64384, slot, text);
    }

    public static int getIndex(Slot slot) {
        return (Integer) dispatchAccess(424913, slot);
    }

    public static Object dispatchAccess(int key, Object... args) {
        Object result;
        // Remainders 3 and 5 read text and index, and 4 and 6 assign them and return the assigned
        // value. Any other remainder returns null, which makes the Integer unboxing in getIndex
        // and setIndex throw.
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                result = ((Slot) args[0]).text;
                break;
            case 4: {
                Slot slot = (Slot) args[0];
                String text = (String) args[1];
                result = text;
                slot.text = text;
                break;
            }
            case 5:
                result = ((Slot) args[0]).index;
                break;
            case 6:
                result = ((Slot) args[0]).index = (Integer) args[1];
                break;
            default:
                return null;
        }
        return result;
    }

    public static int setIndex(Slot slot, int index) {
        return (Integer) dispatchAccess(148080, slot, index);
    }
}
