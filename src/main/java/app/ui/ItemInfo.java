package app.ui;

public class ItemInfo extends TransactionRecord {
    public String id = "";

    public String thumbnail = "";

    public String path = "";

    public String subtitle = "";

    public boolean readOnly = false;

    public boolean enabled = false;

    public String mimeType = "";

    public String summary = "";

    public String title = "";

    public long size = -1;

    public String extra = "";

    public boolean hidden = false;

    public String tag = "";

    public boolean selected = false;

    public String date = "";

    public String owner = "";

    public String author = "";

    // Receiver fields that the mail read-status list shows.
    public String name;
    public String address;
    public String department;
    public String position;
    public String status;
    public String dateText;
    public String recipientType;
    public boolean inToList;
    public boolean inCcList;
    public boolean hasRead;
    public boolean hasDownloaded;

    @Override
    public Object dispatch(int methodCode, Object... params) {
        Object result;
        int code = methodCode % (0x2d86ed1b ^ DispatchKey.value());
        switch (code) {
        case 2: {
            ItemInfo item = (ItemInfo) params[0];
            this.id = "";
            this.title = "";
            this.path = "";
            this.summary = "";
            this.mimeType = "";
            this.extra = "";
            this.size = -1;
            this.date = "";
            this.author = "";
            this.owner = "";
            this.tag = "";
            this.subtitle = "";
            this.thumbnail = "";
            this.selected = false;
            this.hidden = false;
            this.readOnly = false;
            this.enabled = false;
            return null;
        }
        case 3: {
            ItemInfo item = (ItemInfo) params[0];
            this.id = item.id;
            this.title = item.title;
            this.path = item.path;
            this.summary = item.summary;
            this.mimeType = item.mimeType;
            this.extra = item.extra;
            this.size = item.size;
            this.date = item.date;
            this.author = item.author;
            this.owner = item.owner;
            this.tag = item.tag;
            this.subtitle = item.subtitle;
            this.thumbnail = item.thumbnail;
            this.selected = item.selected;
            this.hidden = item.hidden;
            this.readOnly = item.readOnly;
            this.enabled = item.enabled;
            return null;
        }
        case 4: {
            return this.title;
        }
        case 5: {
            return this.thumbnail;
        }
        case 6: {
            return this.subtitle;
        }
        case 7: {
            return this.path;
        }
        case 8: {
            this.thumbnail = (String) params[0];
            return null;
        }
        case 9: {
            this.subtitle = (String) params[0];
            return null;
        }
        case 10: {
            this.path = (String) params[0];
            return null;
        }
        default: {
            result = super.dispatch(code, params);
            break;
        }
        }
        return result;
    }
}
