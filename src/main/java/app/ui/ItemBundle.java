/*
 * A Serializable holder for a title, a count, an enabled flag and a list of MailDraftData. The
 * title, count and flag are read and written through a code-routed accessor. The list has a plain
 * getter and setter.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemBundle implements Serializable {
    public String title;
    public int count;
    public ArrayList<MailDraftData> items;
    public boolean enabled;

    public ArrayList<MailDraftData> getItems() {
        return items;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object dispatch(int i, Object... objArr) {
        return accessField(i, objArr);
    }

    private Object accessField(int i, Object... objArr) {
        // Remainders 1, 2 and 4 read count, title and the flag. Remainders 5, 6 and 7 write the
        // flag, count and title from the first argument. Writes and unmatched codes return null.
        switch (i % (0x2d86ed1b ^ JniBridgePart2.initCachedValue())) {
            case 1:
                return Integer.valueOf(this.count);
            case 2:
                return this.title;
            case 4:
                return Boolean.valueOf(this.enabled);
            case 5:
                // The first argument must be a non-null Boolean. Any other value throws while
                // casting or unboxing.
                this.enabled = ((Boolean) objArr[0]).booleanValue();
                break;
            case 6:
                this.count = ((Integer) objArr[0]).intValue();
                break;
            case 7:
                this.title = (String) objArr[0];
                break;
        }
        return null;
    }

    public void setItems(ArrayList<MailDraftData> arrayList) {
        this.items = arrayList;
    }

    public ItemBundle() {
        this.title = null;
        this.count = 0;
        this.items = null;
        this.enabled = false;
        // The list is set to null and then to a new empty ArrayList. getItems on a new bundle
        // returns null only after setItems has been given null.
        this.items = new ArrayList<>();
    }
}
