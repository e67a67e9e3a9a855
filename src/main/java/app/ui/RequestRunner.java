/*
 * Runs requests through a shared HttpRequester and copies the outcome back onto the request
 * object. One branch only triggers a helper call. The other sends a ViewState3, resolves the
 * response through its session when the transport result is 0, and returns the final error code.
 */
package app.ui;

import android.os.SystemClock;

public class RequestRunner {
    /**
     * Because the field is static, every RequestRunner instance uses this same requester.
     */
    public static HttpRequester helper = new HttpRequester();

    public RequestRunner() {
    }

    public Object dispatch(int opcode, Object... args) {
        return runRequest(opcode, args);
    }

    private Object runRequest(int opcode, Object... args) {
        Integer value;
        switch (opcode % (763817243 ^ RuntimeState.initCachedValue())) {
            case 1:
                helper.invoke(405595, new Object[0]);
                return null;
            case 2:
                ViewState3 request = (ViewState3) args[0];
                PathNode response = new PathNode();
                int result = ((Integer) helper.invoke(122326, request, response)).intValue();
                SystemClock.elapsedRealtime();
                int err = result;
                if (result == 0) {
                    // A non-zero transport result skips resolution, and that result itself becomes
                    // the error code.
                    err = request.session.resolveAction(response, request.store);
                    if (!(request == null || request.store == null)) {
                        request.errorText = request.store.m_strData;
                    }
                }
                SystemClock.elapsedRealtime();
                // The session receives the old total before total is overwritten with the error
                // code, so these two lines must stay in this order.
                request.session.count = request.total;
                request.label = request.session.lastDetail;
                request.total = err;
                // When startIndex is 4, the store also gets the error code, and its GUID replaces
                // the label set just above.
                if (request.startIndex == 4) {
                    request.store.m_nError = err;
                    request.label = request.store.m_sGUID;
                }
                value = Integer.valueOf(err);
                break;
            default:
                return null;
        }
        return value;
    }
}
