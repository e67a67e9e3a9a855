/*
 * Pairs a name and an optional extra string with a list of strings. The name and extra can also be
 * read through a dispatcher by member id.
 */
package app.ui;

import java.util.ArrayList;

public class NamedStringList {

    public String name;

    public String extra;

    public ArrayList<String> items;

    // Returns a field selected by member id.
    private Object __dispatch(int m, Object... args) {
        String result;
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                result = this.name;
                break;
            case 2:
                result = this.extra;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Alias for dispatch with the same id and arguments.
     */
    public Object get(int i, Object... args) {
        return dispatch(i, args);
    }

    public Object dispatch(int m, Object... args) {
        return __dispatch(m, args);
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public ArrayList<String> getItems() {
        return this.items;
    }

    /**
     * Starts a new list holding the one given item; extra stays null.
     */
    public NamedStringList(String str, String str2) {
        this.name = str;
        this.items = new ArrayList<>();
        this.items.add(str2);
    }

    public NamedStringList(String str, String str2, String str3) {
        this.name = str;
        this.items = new ArrayList<>();
        this.items.add(str2);
        this.extra = str3;
    }

    /**
     * Keeps the given list as is, so the caller's later changes are visible here. A null list
     * stays null, and extra stays null.
     */
    public NamedStringList(String str, ArrayList<String> arrayList) {
        this.name = str;
        this.items = arrayList;
    }
}
