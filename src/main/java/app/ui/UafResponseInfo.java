package app.ui;

import com.samsung.sds.fido.uaf.client.sdk.ReturnUafRequest;
import com.samsung.sds.fido.uaf.client.sdk.ServerResponse;
import com.samsung.sds.fido.uaf.client.sdk.Token;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * State of one FIDO UAF operation: what UafHandler sent (server, endpoint, user, payload fields),
 * the request and response it got back, and the result the screens read from it after the
 * handler message messageWhat arrives.
 */
public class UafResponseInfo extends BaseAttachment {

    public String serverUrl;
    public String endpoint;
    public String requestTime;
    public long timestamp;
    public int messageWhat;

    public String userId;
    public String username;
    public String registrationData;
    public boolean isExtra;
    public String accountName;
    public String token;
    public String clientId;
    public String serviceName;
    public boolean useAltFormat;
    public Object entries;

    public String operation;
    public String deviceInfo;
    public String deviceId;
    public String deviceName;
    public String registrationPath;

    public ReturnUafRequest returnRequest;
    public String callbackUrl;
    public ServerResponse serverResponse;
    public boolean finished;

    /** Result of the additional tokens of serverResponse (one result). */
    public boolean parsed;
    /** Result per entry of the additional tokens of serverResponse (useAltFormat). */
    public Map<String, Integer> statusMap;

    /** Headers of the last answer from the server, names compared without case. */
    public TreeMap<String, String> getResponseHeaders() {
        TreeMap<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        Map<String, String> source = null;
        if (serverResponse != null) {
            source = serverResponse.getResponseHeader();
        } else if (returnRequest != null) {
            source = returnRequest.getResponseHeader();
        }
        if (source != null) {
            for (Map.Entry<String, String> entry : source.entrySet()) {
                if (entry.getKey() != null) {
                    headers.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return headers;
    }

    /** Puts the fields set for this operation into registrationData (the request body) for the RP context. */
    @Override
    public void onCancel() {
        JSONObject data = new JSONObject();
        try {
            data.putOpt("userId", userId);
            data.putOpt("username", username);
            data.putOpt("requestTime", requestTime);
            data.putOpt("accountName", accountName);
            data.putOpt("sessionKey", sessionKey);
            data.putOpt("clientId", clientId);
            data.putOpt("serviceName", serviceName);
            if (entries != null) {
                data.put("entries", JSONObject.wrap(entries));
            }
            if (isExtra) {
                data.put("isExtra", true);
            }
            data.putOpt("operation", operation);
            data.putOpt("deviceInfo", deviceInfo);
            data.putOpt("deviceId", deviceId);
            data.putOpt("deviceName", deviceName);
            data.putOpt("registrationPath", registrationPath);
        } catch (JSONException e) {
            // keys are never null: nothing to do
        }
        registrationData = data.toString();
        requestBody = registrationData;
    }

    /** UAF answers come as UafClient results, not as a parsed node tree. */
    @Override
    public int resolveAction(PathNode root, TransactionRecord context) {
        return 0;
    }

    @Override
    public int getStatus() {
        return statusCode;
    }

    @Override
    public void onStateChanged(int status) {
        this.statusCode = status;
    }

    @Override
    public Object dispatch(int callid, Object... args) {
        switch (callid % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 16:
                // a new operation starts: forget the answers of the last one
                returnRequest = null;
                callbackUrl = null;
                serverResponse = null;
                finished = false;
                parsed = false;
                resultCode = 0;
                statusMap = null;
                return null;
            case 17: {
                // one result: the first additional token carries its code
                List<Token> tokens = serverResponse == null ? null : serverResponse.getAdditionalTokenList();
                if (tokens != null && !tokens.isEmpty()) {
                    resultCode = parseCode(tokens.get(0).getValue());
                }
                parsed = true;
                return null;
            }
            case 18: {
                // one result per entry: token type names the entry, its value the code
                List<Token> tokens = serverResponse == null ? null : serverResponse.getAdditionalTokenList();
                Map<String, Integer> map = new HashMap<>();
                if (tokens != null) {
                    for (Token token : tokens) {
                        map.put(token.getType(), parseCode(token.getValue()));
                    }
                }
                statusMap = map;
                resultCode = 0;
                return null;
            }
            default:
                return super.dispatch(callid, args);
        }
    }

    private static int parseCode(String value) {
        try {
            return Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
