package app.ui;

public class MailInfo2 extends TransactionRecord {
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

    public MailInfo2(ResponseParser responseParser) {
        this.owner = responseParser;
    }
}
