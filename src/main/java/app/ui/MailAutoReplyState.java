/*
 * Plain mutable record of auto-reply settings (texts, date strings, flags and recipients). Every
 * field is public and starts as Java's default, null or false.
 */
package app.ui;

import java.util.ArrayList;

public class MailAutoReplyState {
   public String status;
   public String id;
   public boolean visible;
   public String subject;
   public String startDate;
   public String body;
   public boolean enabled;
   public boolean active;
   public ArrayList<String> recipients;
   public String note;
   public String type;
   public String message;
   public boolean selected;
   public String title;
   public String sender;
   public String endDate;
}
