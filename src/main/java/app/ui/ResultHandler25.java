/*
 * Handles messages on a given Looper for a PasskeyFidoSwitchActivity. For a message whose what is
 * 349, it reads a UafResponseInfo from the activity through dispatchStatic(302699, host) and
 * branches on it. A missing return request or callback URL is only logged. Status 1200 passes a
 * header value and then the callback URL back to the activity. A positive other status goes to
 * MDAppEX.handleError and the log, and a non-positive one logs a parsed header value when present.
 * Exceptions inside this path are caught and logged at WARN level.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.TreeMap;

public class ResultHandler25 extends Handler {
    public final PasskeyFidoSwitchActivity host;

    public Object dispatch(int action, Object... args) {
        return processMessage(action, args);
    }

    @Override
    public void handleMessage(Message msg) {
        // Every incoming message enters the same private switch as dispatch, under action 83696.
        processMessage(83696, msg);
    }

    /**
     * The Looper passed in decides which thread handleMessage runs on. host is kept for every
     * later dispatchStatic call.
     */
    public ResultHandler25(PasskeyFidoSwitchActivity host, Looper looper) {
        super(looper);
        this.host = host;
    }

    private Object processMessage(int action, Object... args) {
        // The action code is reduced modulo a value derived from RuntimeState.initCachedValue(),
        // and the result selects the case.
        switch (action % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) args[0];

                // headerName, headerLogPrefix and statusLogPrefix are built for every message
                // before what is checked. Each character is mapped through its Codec with a key
                // taken from RandomSource3 and the character's index.
                String headerName;
                {
                    short key = (short) (RandomSource3.nextInt3() ^ 0x49f1);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[index] = codec.decode(key + key + index + codec.offsetOf(ch));
                        index++;
                    }
                    headerName = new String(codes, 0, index);
                }
                String headerLogPrefix = ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x7298));
                String statusLogPrefix = ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x49d4), (short) (SeedGenerator.nextInt() ^ 0x1b93));
                // Only messages whose what is 349 are acted on; any other message falls through
                // and is ignored.
                if (msg.what == 349) {
                    try {
                        // The response info is fetched afresh from the host before each use rather
                        // than kept in one local.
                        UafResponseInfo firstResult = (UafResponseInfo) PasskeyFidoSwitchActivity.dispatchStatic(302699, host);
                        // With no return request there is no status to read, so this case only
                        // logs at INFO and stops.
                        if (firstResult.returnRequest == null) {
                            String missingRequestText;
                            {
                                short key = (short) (SeedTable.nextSeed() ^ 0xffff97e8);
                                short offset = (short) (SeedTable.nextSeed() ^ 0xffff895c);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int index = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes[index] = codec.decode(codec.offsetOf(ch) - (key + index) + offset);
                                    index++;
                                }
                                missingRequestText = new String(codes, 0, index);
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, missingRequestText, Log.INFO);
                        } else {
                            UafResponseInfo secondResult = (UafResponseInfo) PasskeyFidoSwitchActivity.dispatchStatic(302699, host);
                            String callbackUrl = secondResult.callbackUrl;
                            // Without a callback URL the success step has nowhere to send the
                            // user, so this case is also only logged.
                            if (callbackUrl == null) {
                                String missingUrlText;
                                {
                                    short key = (short) (RandomSource.probeIntSize() ^ 0xffff80d3);
                                    short offset = (short) (RandomSource.probeIntSize() ^ 0xffffc50a);
                                    int[] codes = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int index = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        codes[index] = codec.decode(key + index + codec.offsetOf(ch) - offset);
                                        index++;
                                    }
                                    missingUrlText = new String(codes, 0, index);
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, missingUrlText, Log.INFO);
                            } else {
                                UafResponseInfo thirdResult = (UafResponseInfo) PasskeyFidoSwitchActivity.dispatchStatic(302699, host);
                                int statusCode = thirdResult.returnRequest.getStatusCode();
                                // 1200 is treated as success here; every other status takes the
                                // error branches.
                                if (statusCode != 1200) {
                                    if (statusCode > 0) {
                                        // A positive failure status is reported to
                                        // MDAppEX.handleError with the fixed arguments 13 and -4,
                                        // then logged. For example, status 404 logs
                                        // statusLogPrefix followed by 404.
                                        MDAppEX.handleError(13, -4, statusCode);
                                        IMDLog.push(MDApp.GLOBAL_TAG, statusLogPrefix + statusCode, Log.INFO);
                                    } else if (((UafResponseInfo) PasskeyFidoSwitchActivity.dispatchStatic(302699, host)).returnRequest != null && (((UafResponseInfo) PasskeyFidoSwitchActivity.dispatchStatic(302699, host)).getResponseHeaders()) != null && (((UafResponseInfo) PasskeyFidoSwitchActivity.dispatchStatic(302699, host)).getResponseHeaders().get(headerName)) != null) {
                                        UafResponseInfo headerResult = (UafResponseInfo) PasskeyFidoSwitchActivity.dispatchStatic(302699, host);
                                        String headerValue = headerResult.getResponseHeaders().get(headerName);
                                        // Integer.parseInt throws NumberFormatException on a
                                        // non-numeric value, and the catch below turns that into a
                                        // WARN line.
                                        int parsedValue = Integer.parseInt((String) headerValue);
                                        IMDLog.push(MDApp.GLOBAL_TAG, headerLogPrefix + parsedValue, Log.INFO);
                                    }
                                } else {
                                    // On success, the value of the header named valueHeaderName is
                                    // sent to the activity under action 328452. TreeMap.get gives
                                    // null when that header is absent.
                                    UafResponseInfo headerResult = (UafResponseInfo) PasskeyFidoSwitchActivity.dispatchStatic(302699, host);
                                    TreeMap<String, String> headers = headerResult.getResponseHeaders();
                                    String valueHeaderName;
                                    {
                                        short key = (short) (MersenneRandom.nextInt() ^ 0x68fb);
                                        short offset = (short) (MersenneRandom.nextInt() ^ 0x7edb);
                                        int[] codes = new int["".length()];
                                        CharStream stream = new CharStream("");
                                        int index = 0;
                                        while (stream.hasNext()) {
                                            int ch = stream.nextChar();
                                            Codec codec = Codec.codecFor(ch);
                                            codes[index] = codec.decode(key + index + codec.offsetOf(ch) + offset);
                                            index++;
                                        }
                                        valueHeaderName = new String(codes, 0, index);
                                    }
                                    PasskeyFidoSwitchActivity.dispatchStatic(328452, host, (headers.get(valueHeaderName)));
                                    // The callback URL is handed over under action 540907, after
                                    // the header value.
                                    PasskeyFidoSwitchActivity.dispatchStatic(540907, host, callbackUrl);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from the branches above, such as a failed parse or a null
                        // dereference, is logged at WARN with its message appended to errorPrefix,
                        // so it does not reach the Looper.
                        String errorPrefix;
                        {
                            short key = (short) (RandomSource3.nextInt3() ^ 0x529a);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes[index] = codec.decode(codec.offsetOf(ch) - (key ^ index));
                                index++;
                            }
                            errorPrefix = new String(codes, 0, index);
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, errorPrefix + e.getMessage(), Log.WARN);
                    }
                }
                break;
        }
        // Returns null for every action; the work shows only in the log and in the calls made on
        // host.
        return null;
    }
}
