package app.ui;

public class AccountInfo {
    public String loginId;
    public String password;
    public String serverUrl;
    public String token;
    public String resultCode;
    public P2pSettings status;
    public String sessionKey;
}
