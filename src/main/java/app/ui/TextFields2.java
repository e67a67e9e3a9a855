/*
 * Adds six text fields to TransactionRecord, each starting as an empty string, not null.
 */
package app.ui;

public class TextFields2 extends TransactionRecord {
	public String title = "";
	public String summary = "";
	public String author = "";
	public String source = "";
	public String tag = "";
	public String url = "";
}
