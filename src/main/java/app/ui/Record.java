/*
 * Plain mutable holder for a code, title, summary, timestamp and enabled flag; the no-argument
 * form starts with zero values, empty strings and false.
 */
package app.ui;

public class Record {
    public int code = 0;
    public String title = "";
    public String summary = "";
    public long timestamp = 0;
    public boolean enabled = false;

    public Record() {
    }

    /**
     * Values are stored as given, so a null title or summary replaces the empty defaults.
     */
    public Record(int code, String title, String summary, long timestamp, boolean enabled) {
        this.code = code;
        this.title = title;
        this.summary = summary;
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
