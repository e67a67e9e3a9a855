/*
 * Handles the result message of a request started from MailViewFragment2. handleMessage passes
 * each Message through a selector-based switch, and the working branch does nothing once the
 * fragment has no activity. Otherwise it reads a result code and a count from the message bundle.
 * A code of -1 shows a network error toast, and 0 calls the fragment's largeAttachHelper with the
 * stored URL and body. Any other code is reported through MDAppEX.handleError: always for -6,
 * otherwise only when count exceeds 2.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class ResponseHandler5 extends Handler {
    /**
     * Picks which of two largeAttachHelper selector codes is used when the result code is 0.
     */
    public final boolean _retry;
    /**
     * Supplies apiUrl and bodyText on success and requestId when an error is reported.
     */
    public final JsonPayloadBuilder _request;
    /**
     * Owning fragment; its activity is checked before any toast, resource or helper call.
     */
    public final MailViewFragment2 owner;

    /**
     * Gives callers holding a code direct access to the same selector switch that handleMessage
     * uses.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleMessage(i, objArr);
    }

    @Override
    public void handleMessage(Message msg) {
        // Passes the Message as the only argument, so the working branch reads it at index 0.
        handleMessage(418472, msg);
    }

    public ResponseHandler5(MailViewFragment2 mailViewFragment, boolean z, JsonPayloadBuilder jsonPayloadBuilder_request) {
        this.owner = mailViewFragment;
        this._retry = z;
        this._request = jsonPayloadBuilder_request;
    }

    // Reacts to the result code delivered in the message data.
    private Object handleMessage(int i, Object... objArr) {
        // The divisor depends on RuntimeState.initCachedValue(); only remainder 2 handles the
        // message, and anything else returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) objArr[0];
                // A detached fragment's getActivity() returns null, so late messages are dropped
                // instead of showing a toast without a host.
                if (this.owner.getActivity() != null) {
                    Bundle data = msg.getData();
                    short seed = (short) (MersenneRandom.nextInt() ^ 0x23bf);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        chars[length] = codec.decode(seed + seed + length + codec.offsetOf(codePoint));
                        length++;
                    }
                    // Bundle.getInt returns 0 for a missing key, so a bundle without this entry
                    // takes the success branch.
                    int resultCode = data.getInt(new String(chars, 0, length));
                    Bundle data2 = msg.getData();
                    short seed2 = (short) (RandomSource3.nextInt3() ^ 0x53a8);
                    int[] chars2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.next();
                        Codec codec = Codec.codecFor(codePoint);
                        chars2[length2] = codec.decode(codec.offsetOf(codePoint) - (seed2 + seed2 + seed2 + length2));
                        length2++;
                    }
                    // A missing count also reads as 0, so on that path errors other than -6 go
                    // unreported.
                    int count = data2.getInt(new String(chars2, 0, length2));
                    // Example: -1 shows the network error string and logs at level 4 without
                    // calling handleError.
                    if (resultCode == -1) {
                        this.owner.showToast(this.owner.getAppResources().getString(R.string.network_error_message));
                        IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xfffffbde), (short) (RandomSource.probeIntSize() ^ 0xffff9fc1)), 4);
                    } else if (resultCode == 0) {
                        String str = MDApp.GLOBAL_TAG;
                        short seed3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa845);
                        short shift = (short) (SplitMixGenerator.nextInt() ^ 0xffffb76c);
                        int[] chars3 = new int["".length()];
                        StringCursor cursor3 = new StringCursor("");
                        int length3 = 0;
                        while (cursor3.hasNext()) {
                            int codePoint = cursor3.next();
                            Codec codec = Codec.codecFor(codePoint);
                            chars3[length3] = codec.decode(codec.offsetOf(codePoint) - (seed3 + length3) + shift);
                            length3++;
                        }
                        String str2 = new String(chars3, 0, length3);
                        IMDLog.push(str, str2, 3);
                        // Both calls pass the fragment, the request URL and the body text; only
                        // the selector code differs.
                        if (this._retry) {
                            this.owner.largeAttachHelper.dispatch(437788, this.owner, this._request.apiUrl, this._request.bodyText);
                        } else {
                            this.owner.largeAttachHelper.dispatch(128763, this.owner, this._request.apiUrl, this._request.bodyText);
                        }
                    } else {
                        short seed3 = (short) (RuntimeState.initCachedValue() ^ 0xfffff9cd);
                        short shift = (short) (RuntimeState.initCachedValue() ^ 0xffffd936);
                        int[] chars3 = new int["".length()];
                        StringCursor cursor3 = new StringCursor("");
                        int length3 = 0;
                        while (cursor3.hasNext()) {
                            int codePoint = cursor3.next();
                            Codec codec = Codec.codecFor(codePoint);
                            chars3[length3] = codec.decode(seed3 + length3 + codec.offsetOf(codePoint) - shift);
                            length3++;
                        }
                        String str3 = new String(chars3, 0, length3);
                        // Example: result -3 with count 2 does nothing; with count 3 it calls
                        // handleError and logs at level 4. Result -6 is reported whatever the
                        // count.
                        if (resultCode != -6) {
                            if (count > 2) {
                                MDAppEX.handleError(0, resultCode, this._request.requestId);
                                IMDLog.push(MDApp.GLOBAL_TAG, str3, 4);
                            }
                        } else {
                            MDAppEX.handleError(0, resultCode, this._request.requestId);
                            IMDLog.push(MDApp.GLOBAL_TAG, str3, 4);
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
