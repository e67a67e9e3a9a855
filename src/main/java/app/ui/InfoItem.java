package app.ui;

public class InfoItem extends TransactionRecord {
    public String name = "";
    public int type;
    public String label = "";
    public long timestamp = 0L;
    public String location = "";
    public String note = "";

    public InfoItem() {}
}
