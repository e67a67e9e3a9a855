/*
 * Interface for a source of MailMessage lists with a title, summary and active flag; its three
 * default methods just delegate to getItems, getTitle and getSummary.
 */
package app.ui;

import java.util.ArrayList;

public interface ItemSource {
    boolean isActive();

    String getTitle();

    Object dispatch(int op, Object... args);

    void refresh();

    ArrayList<MailMessage> getItems();

    String getSummary();

    void addItem(int timestamp, String label, boolean ok, ArrayList<MailMessage> items);

    default ArrayList<MailMessage> loadItems() {
        return getItems();
    }

    default String getUserName() {
        return getTitle();
    }

    default String getResult() {
        return getSummary();
    }
}
