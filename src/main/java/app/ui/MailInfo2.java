/*
 * Mutable data record extending TransactionRecord. It holds a fixed owner ResponseParser set at
 * construction and many public fields that stay at Java defaults (null, 0 or false) until other
 * code assigns them.
 */
package app.ui;

public class MailInfo2 extends TransactionRecord {
    /**
     * Set once by the constructor; it is the only field that cannot be reassigned.
     */
    public final ResponseParser owner;

    public String id;
    public String name;
    public String title;
    public String type;
    public String status;
    public String description;
    public int count;
    public boolean enabled;
    public String url;
    public String code;
    public String message;
    public String date;
    public String category;
    public String content;
    public boolean selected;
    public String uniqueFlag;
    public String typeCode;
    public String inboxName;
    public String valueText;
    public String qualifier;
    public String kind;
    public String bodyText;
    public boolean flagX;
    public String queryText;
    public boolean enabledFlag;
    public String itemId;
    public String jobTitle;
    public String groupName;
    public String expectedCode;

    public MailInfo2(ResponseParser responseParser) {
        this.owner = responseParser;
    }
}
