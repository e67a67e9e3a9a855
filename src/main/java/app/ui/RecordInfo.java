/*
 * Mutable record of an item's path, title, MIME type, size, subject, document key and source URL,
 * with no logic.
 */
package app.ui;

public class RecordInfo {
    public String path;
    public String title;
    public String mimeType;
    public int size;
    public String subject;
    public String documentKey;
    public String sourceUrl;
}
