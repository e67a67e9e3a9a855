/*
 * Transaction record subtype that adds three string fields: an icon name, a title and a subtitle.
 */
package app.ui;

public class ItemInfo5 extends TransactionRecord {

    public String iconName;
    public String title;
    public String subtitle;

}
