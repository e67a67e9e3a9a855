package app.ui;

// The last server answer the mail view got for an approval or access request: its status texts, error code
// and the authority it grants.
public class MailViewResponse {
    public String status;
    public String message;
    public String detail;
    public int errorCode;
    public int authority;
}
