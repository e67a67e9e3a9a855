package app.ui;

/** One gateway account of a task report: its sign-in values and the access point it reaches. */
public class GateResult {
    public String authCode;
    public String enfsUrl;
    public String repositoryType;
    public String password;
    public String alias;
    public String id;
    public String userId;
    public String head;
    public boolean removable;
}
