/*
 * Carries three display strings (title, body and footer) on a transaction record, each starting
 * empty.
 */
package app.ui;

public class AttendanceInfo extends TransactionRecord {

    public String titleText = "";
    public String bodyText = "";
    public String footerText = "";
}
