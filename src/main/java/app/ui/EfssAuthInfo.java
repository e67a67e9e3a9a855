package app.ui;

// The access request of a shared (cloud) attachment that the mail view shows and answers: the request and
// file keys, the asked level and whether the file is read-only.
public class EfssAuthInfo {
    public String requestId;
    public String fileId;
    public String serverId;
    public String authLevel;
    public String requestContent;
    public boolean readOnly;
}
