package app.ui;

/**
 * The registration/service request of the account screens: the answer fills the region, client, credential,
 * error code and message fields.
 */
public class ServiceRequest extends RequestParams {
    public static String serverKey = "";

    public String regionId;
    public String clientId;
    public String credential;
    public int errorCode;
    public String errorMessage;
    public String inputName;
    public String userName;
    public String userId;
    public String email;
    public String loginId;
    public String lookupName;
    public String lookupValue;
    public int maxRetries;
    public String sessionToken;
    public String deviceKey;
    public String verifyCode;

    public static Object getInstance(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 30:
                return new ServiceRequest();
            default:
                return null;
        }
    }
}
