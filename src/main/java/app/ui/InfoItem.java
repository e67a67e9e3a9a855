/*
 * A plain data record extending TransactionRecord. name, label, location and note start as empty
 * strings and timestamp starts at zero, while the id and file fields start as null.
 */
package app.ui;

public class InfoItem extends TransactionRecord {
    public String name = "";
    public int type;
    public String label = "";
    public long timestamp = 0L;
    public String location = "";
    public String note = "";
    public String itemId;
    public String messageId;
    public String fileName;
    public String filePath;
    public String path;
    public long size;
    public int folderType;
    public int state;

    public InfoItem() {}
}
