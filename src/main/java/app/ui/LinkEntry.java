/*
 * Stores a caption, a URL and a page number exactly as passed to the constructor.
 */
package app.ui;

public class LinkEntry {
    public String caption;
    public String url;
    public int page;

    public LinkEntry(String metadata, String label, int counter) {
        caption = metadata;
        url = label;
        page = counter;
    }
}
