/*
 * Plain record of one document's id, name, type, status, date and flag, extending
 * TransactionRecord and holding the ResponseParser passed at construction.
 */
package app.ui;

public class DocumentInfo extends TransactionRecord {
    public boolean flagged;
    public String id;
    public String status;
    public String type;
    public String name;
    public String date;
    public final ResponseParser owner;

    public DocumentInfo(ResponseParser responseParser) {
        this.owner = responseParser;
    }
}
