/*
 * Plain data record for a summary entry, with public mutable fields and no behaviour.
 */
package app.ui;

public class SummaryEntry {

    public String title;

    public String content;

    public long createdAt;

    public String sender;
}
