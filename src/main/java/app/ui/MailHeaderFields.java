/*
 * Mutable holder for one message's header values; every field starts as an empty string rather
 * than null.
 */
package app.ui;

public class MailHeaderFields {
    public String subject = "";
    public String from = "";
    public String to = "";
    public String cc = "";
    public String bcc = "";
    public String date = "";
    public String messageId = "";
    public String folder = "";
}
