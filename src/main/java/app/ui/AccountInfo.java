package app.ui;

public class AccountInfo {
    public String loginId;
    public String password;
    public String serverUrl;
    public String token;
    public String resultCode;
    public P2pSettings status;
    public String sessionKey;
    public String alias;
    public String id;
    public String userId;
    public String head;
    public boolean removable;
}
