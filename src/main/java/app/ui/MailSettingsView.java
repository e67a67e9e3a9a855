/*
 * Contract for a settings form that exposes its fields as paired getters and setters, with
 * recipients passed as a SentenceReader, plus a reset and an integer-keyed dispatch entry point.
 */
package app.ui;

public interface MailSettingsView {
   Object dispatch(int id, Object... args);

   void clearForm();

   int getStartDay();

   String getSenderName();

   String getNote();

   String getBodyText();

   void setRecipientList(SentenceReader recipients);

   SentenceReader getRecipientList();

   void setSubject(String subject);

   void setSender(String sender);

   String getSubjectText();

   void setStatusCode(int statusCode);

   void setBody(String body);

   int getStatusCode();

   void setStartDay(int startDay);

   void setTranslateReqQuery(String query);

   void setEndDay(int endDay);

   void setNote(String note);
}
