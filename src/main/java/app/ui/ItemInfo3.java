/*
 * Extends TransactionRecord with seven String fields, each given a non-null initial value.
 */
package app.ui;

public class ItemInfo3 extends TransactionRecord {
    public String name = "";
    public String path = "";
    public String type = "";
    public String url = "";
    public String key = "";
    public String value = "";
    public String title = "";
}
