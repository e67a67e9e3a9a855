/*
 * Holds one item's codes, labels, text and two integer positions, read and written through a
 * code-selected accessor as well as through its public fields.
 */
package app.ui;

public class ItemInfo2 {

    public String code;

    public String label;

    public String parent;

    public int index;

    public int position;

    public String value;

    public String title;

    public String description;

    public ItemInfo2() {
        // index and position start at -1, while code, label and parent start as null and the other
        // strings as empty.
        this.index = -1;
        this.position = -1;
        this.value = "";
        this.title = "";
        this.description = "";
    }

    /**
     * Runs none of the defaults above and copies nothing from its argument, so the new object has
     * null strings and zeros for both ints.
     */
    public ItemInfo2(ItemInfo2 other) {}

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // Cases 1-8 read a field, cases 9-16 write it.
    private Object handle(int i, Object... objArr) {
        // Each read code is paired with a write code 8 higher for the same field; for example,
        // code 3 returns title and code 11 sets it. Reads return boxed values for the two ints,
        // and writes always return null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return this.code;
            case 2:
                return Integer.valueOf(this.index);
            case 3:
                return this.title;
            case 4:
                return this.description;
            case 5:
                return this.value;
            case 6:
                return this.label;
            case 7:
                return this.parent;
            case 8:
                return Integer.valueOf(this.position);
            case 9:
                this.code = (String) objArr[0];
                return null;
            case 10:
                // The argument must be an Integer; a null or a value of another type makes this
                // unboxing throw.
                this.index = ((Integer) objArr[0]).intValue();
                return null;
            case 11:
                this.title = (String) objArr[0];
                return null;
            case 12:
                this.description = (String) objArr[0];
                return null;
            case 13:
                this.value = (String) objArr[0];
                return null;
            case 14:
                this.label = (String) objArr[0];
                return null;
            case 15:
                this.parent = (String) objArr[0];
                return null;
            case 16:
                this.position = ((Integer) objArr[0]).intValue();
                return null;
            default:
                return null;
        }
    }
}
