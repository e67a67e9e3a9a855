package app.ui;

/** The reference block of a SearchConfig: the texts PushSyncTask stores with the record. */
public class SearchConfigRef {
    public String primary = "";
    public String secondary = "";
    public String code = "";
    public String label = "";
    public String detail = "";
    public String extra = "";
    public String note = "";
    public String value = "";
}
