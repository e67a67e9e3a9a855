/*
 * Declares a change callback and a selector-based dispatch entry point.
 */
package app.ui;

public interface ActionHandler6 {

    void notifyChange(String str, boolean isFromAddressBook);

    public Object dispatch(int selector, Object... args);

}
