/*
 * Holds one tab's state: a fixed link to its parent ResponseParser, visible and selected flags,
 * and public mutable text fields such as url, key, type, count, title, subtitle and description.
 */
package app.ui;

public class TabInfoBase extends TransactionRecord {

	public final ResponseParser parent;

	public boolean visible;
	public boolean selected;

	public String url;
	public String key;
	public String type;
	public String count;
	public String title;
	public String subtitle;
	public String description;

    public TabInfoBase(ResponseParser responseParser) {
		this.parent = responseParser;
    }
}
