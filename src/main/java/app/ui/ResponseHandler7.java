/*
 * Handles the answers to the authenticator register and deregister requests: handleMessage
 * forwards each Message into handleResponse, which fetches the stored response info from
 * DiscoveryHost and branches on message.what. A successful register request passes a response
 * header value and the UAF request back to DiscoveryHost. A successful register response sets the
 * approval auth type or the screen lock type from the owner's pending request type. Any
 * non-success status falls through to one shared error path, which reports the server error code
 * header when it is present and the raw status code otherwise.
 */
package app.ui;

import oi.DiscoveryHost;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

// Answers of the authenticator requests of the lock setting screen:
// 116/345 register request, 117/346 register response, 118/347 deregistration.
public class ResponseHandler7 extends Handler {
    /**
     * Screen whose state (pendingRequestType, approvalMode, wasFidoRegistered) decides the
     * branches; every DiscoveryHost call passes it as the first argument.
     */
    public final DiscoveryHost owner;

    public ResponseHandler7(DiscoveryHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        // Sends the message through the same switch that dispatch uses, with a fixed code.
        handleResponse(502166, message);
    }

    public Object dispatch(int op, Object... args) {
        return handleResponse(op, args);
    }

    private Object handleResponse(int op, Object... args) {
        // The divisor comes from the runtime key, so the case an op reaches depends on
        // RuntimeState as well as on the op.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                int what = ((Message) args[0]).what;
                String headerKey = ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0x3a23));
                String errorCodeKey = ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0x703d));
                String errorPrefix = ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0x3e37));
                String statusPrefix = ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0x3db9));
                // Read once before the switch so all branches and the shared error path use the
                // same info; it may be null.
                UafResponseInfo info = (UafResponseInfo) DiscoveryHost.dispatchStatic(77382, owner);
                switch (what) {
                    case 116:
                    case 345: {
                        // Each branch makes the 131 call on the owner before any null check, so it
                        // happens on both success and failure.
                        DiscoveryHost.dispatchStatic(131, owner);
                        if (info == null || info.returnRequest == null) {
                            IMDLog.push(MDApp.GLOBAL_TAG, errorPrefix, 4);
                            MDAppEX.handleError(13, -4, -1);
                            return null;
                        }
                        int statusCode = info.returnRequest.getStatusCode();
                        // Only 1200 counts as success; any other status breaks out to the error
                        // reporting after the switch.
                        if (statusCode == 1200) {
                            DiscoveryHost.dispatchStatic(130, owner, info.getResponseHeaders().get(headerKey));
                            DiscoveryHost.dispatchStatic(133, owner, info.returnRequest.getUafRequest());
                            return null;
                        }
                        break;
                    }
                    case 117:
                    case 346: {
                        DiscoveryHost.dispatchStatic(131, owner);
                        if (info == null || info.serverResponse == null) {
                            IMDLog.push(MDApp.GLOBAL_TAG, errorPrefix, 4);
                            MDAppEX.handleError(13, -4, -1);
                            return null;
                        }
                        int statusCode = info.serverResponse.getStatusCode();
                        if (statusCode == 1200) {
                            // A pending type of 64 selects iris; every other value selects
                            // fingerprint.
                            int type = owner.pendingRequestType == 64 ? DiscoveryHost.TYPE_FIDO_IRIS : DiscoveryHost.TYPE_FIDO_FINGER;
                            if (owner.approvalMode) {
                                owner.applyApprovalAuthType(type);
                            } else {
                                owner.applyScreenLockType(type);
                            }
                            return null;
                        }
                        break;
                    }
                    case 118:
                    case 347: {
                        DiscoveryHost.dispatchStatic(131, owner);
                        // Deregistration never reports an error; the 134 call with the pending
                        // type is made only when a FIDO registration was recorded.
                        if (owner.wasFidoRegistered) {
                            DiscoveryHost.dispatchStatic(134, owner, owner.pendingRequestType);
                        }
                        return null;
                    }
                    default:
                        return null;
                }
                // Reached only from a register branch whose status was not 1200, so info is
                // non-null here. Example: an error code header of 42 gives handleError(9, -4, 42);
                // with no header, a status of 1400 gives handleError(13, -4, 1400). A header text
                // that is not a number makes parseInt throw NumberFormatException.
                if (info.getResponseHeaders().get(errorCodeKey) != null) {
                    int errorCode = Integer.parseInt(info.getResponseHeaders().get(errorCodeKey));
                    MDAppEX.handleError(9, -4, errorCode);
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorPrefix).append(errorCode).toString(), 4);
                } else {
                    // serverResponse is checked first, so when it is set it is reported even for a
                    // 116/345 reply, in place of returnRequest's status.
                    int statusCode = info.serverResponse != null ? info.serverResponse.getStatusCode() : info.returnRequest.getStatusCode();
                    MDAppEX.handleError(13, -4, statusCode);
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(statusPrefix).append(statusCode).toString(), 4);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
