/*
 * Handles Android messages for FidoAuthFragment after a server exchange. It updates the fragment's
 * flags and then either shows an error or passes the response on through the fragment's dispatch
 * codes. handleMessage and dispatch both enter handleCase, which picks a branch from the token
 * modulo a value from RuntimeState. One branch acts on message code 351 and checks
 * session.returnRequest and session.token. Another acts on codes 123 and 352 and checks the
 * message bundle and session.serverResponse. Both stop when the fragment has no Context, and both
 * turn a NullPointerException or BadTokenException into a log entry and a follow-up dispatch.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.TreeMap;

public class ServerHandler extends Handler {
    /**
     * The fragment whose session, flags and dialogs each branch reads and changes; it is set once
     * in the constructor.
     */
    public final FidoAuthFragment controller;

    private Object handleCase(int token, Object... data) {
        // The case labels are compared with the remainder, so a token reaches a branch only
        // through this modulus and not by its face value. Tokens with no matching case return null
        // and do nothing.
        switch (token % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) data[0];
                // This label, the error prefix and the two log strings below are all built before
                // message.what is checked, so they are built even when the message is ignored.
                String tag = CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x1cdf));
                short prefixKey = (short) (SeedGenerator.nextInt() ^ 0x3b9a);
                int[] prefixCodes = new int["".length()];
                CharStream prefixStream = new CharStream("");
                int prefixIndex = 0;
                while (prefixStream.hasNext()) {
                    int ch = prefixStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    prefixCodes[prefixIndex] = codec.decode(
                            codec.offsetOf(ch) - (DecodeTable.table[prefixIndex % DecodeTable.table.length] ^ (prefixKey + prefixIndex)));
                    prefixIndex++;
                }
                String errorPrefix = new String(prefixCodes, 0, prefixIndex);
                String tag2 = DocFileUtils
                        .decodeText("", (short) (SlotStore.loadSeed32() ^ 0x7f5f));
                String msg = ObfuscatedStrings3
                        .decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x4718));
                int what = message.what;
                // Any code other than 351 makes this branch return null at once, with no state
                // changed.
                if (what == 351) {
                    // A null Context means the fragment is detached, so no dialog is shown and no
                    // flag is changed.
                    if (this.controller.getContext() != null) {
                        try {
                            // The request counts as finished before any outcome is handled, so
                            // every path below leaves isRequesting false.
                            this.controller.isRequesting = false;
                            // With no return request, the default server error string is shown,
                            // the fragment is marked verified, and code 341224 is dispatched.
                            if (this.controller.session.returnRequest == null) {
                                this.controller.isCancelled = false;
                                short logKey = (short) (MersenneRandom.nextInt() ^ 0x6631);
                                short logStep = (short) (MersenneRandom.nextInt() ^ 0x7321);
                                int[] logCodes = new int["".length()];
                                CharStream logStream = new CharStream("");
                                int logIndex = 0;
                                while (logStream.hasNext()) {
                                    int ch = logStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    logCodes[logIndex] = codec.decode((logIndex * logStep ^ logKey) + codec.offsetOf(ch));
                                    logIndex++;
                                }
                                String logMessage = new String(logCodes, 0, logIndex);
                                IMDLog.push(MDApp.GLOBAL_TAG, logMessage, 4);
                                // statusMessage is refreshed from getAuthToken() on every outcome
                                // path of this branch.
                                this.controller.statusMessage = this.controller.getAuthToken();
                                this.controller.showErrorMessage(
                                        this.controller.getString(R.string.server_refactoring_error_default));
                                this.controller.isVerified = true;
                                this.controller.dispatch(341224, new Object[0]);
                            } else {
                                String token2 = this.controller.session.token;
                                // A response without a session token is logged, no error dialog is
                                // shown, the fragment is marked verified, and code 12886 is
                                // dispatched.
                                if (token2 == null) {
                                    this.controller.isCancelled = false;
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            StringDecoder.decodeWithKeys("",
                                                    (short) (RandomSource3.newDefaultInt() ^ 0xfffff638),
                                                    (short) (RandomSource3.newDefaultInt() ^ 0xfffffa9c)), 4);
                                    this.controller.statusMessage = this.controller.getAuthToken();
                                    this.controller.isVerified = true;
                                    this.controller.dispatch(12886, new Object[0]);
                                } else {
                                    int statusCode = this.controller.session.returnRequest.getStatusCode();
                                    // 1200 is the only status that counts as success here. Any
                                    // other value, zero or negative included, goes to the else
                                    // branch.
                                    if (statusCode == 1200) {
                                        FidoAuthFragment fragment = this.controller;
                                        TreeMap<String, String> headers = fragment.session.getResponseHeaders();
                                        short headerKey = (short) (SlotStore.loadSeed32() ^ 0x61ea);
                                        short headerStep = (short) (SlotStore.loadSeed32() ^ 0x180e);
                                        int[] headerCodes = new int["".length()];
                                        CharStream headerStream = new CharStream("");
                                        int headerIndex = 0;
                                        while (headerStream.hasNext()) {
                                            int ch = headerStream.nextChar();
                                            Codec codec = Codec.codecFor(ch);
                                            int offset = codec.offsetOf(ch);
                                            headerCodes[headerIndex] = codec.decode((DecodeTable.table[headerIndex % DecodeTable.table.length] ^ (headerKey + headerKey + (headerIndex * headerStep))) + offset);
                                            headerIndex++;
                                        }
                                        String headerName = new String(headerCodes, 0, headerIndex);
                                        // The header value is stored in lastError as it stands; if
                                        // the header is absent, get returns null and null is
                                        // stored.
                                        fragment.lastError =
                                                headers.get(headerName);
                                        // The session token is passed along with the fragment, so
                                        // the next step works on the token that was checked just
                                        // above.
                                        FidoAuthFragment.dispatchStatic(579611, this.controller, token2);
                                    } else {
                                        // isCancelled is cleared on every failure path in this
                                        // branch, but not on the 1200 path.
                                        this.controller.isCancelled = false;
                                        // A positive status gets a message built by the fragment
                                        // from the pair -4 and the status, and it is also logged;
                                        // for example, status 500 logs msg followed by 500.
                                        if (statusCode > 0) {
                                            FidoAuthFragment fragment = this.controller;
                                            fragment.showErrorMessage((String) FidoAuthFragment
                                                    .dispatchStatic(373598, fragment, -4, statusCode));
                                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(msg).append(statusCode).toString(), 4);
                                        } else if (!(this.controller.session.returnRequest == null || this.controller.session.getResponseHeaders() == null || this.controller.session.getResponseHeaders().get(tag) == null)) {
                                            // parseInt is called on the raw header text, so
                                            // anything that is not a decimal integer throws
                                            // NumberFormatException, which neither catch below
                                            // handles.
                                            int headerValue = Integer.parseInt(this.controller.session.getResponseHeaders().get(tag));
                                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(tag2).append(headerValue).toString(), 4);
                                        }
                                        this.controller.statusMessage = this.controller.getAuthToken();
                                        // Code 231778 follows both the positive-status and the
                                        // non-positive-status case, once the error has been shown
                                        // or logged.
                                        this.controller.dispatch(231778, new Object[0]);
                                    }
                                }
                            }
                        } catch (NullPointerException e) {
                            // An NPE from a field that went null partway through is logged with
                            // its message, and code 45076 is dispatched.
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorPrefix).append(e.getMessage()).toString(), 5);
                            this.controller.dispatch(45076, new Object[0]);
                        } catch (WindowManager.BadTokenException e) {
                            // BadTokenException is thrown when a dialog is shown for a window that
                            // is gone. It is logged the same way as the NPE but dispatches 502174
                            // instead.
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorPrefix).append(e.getMessage()).toString(), 5);
                            this.controller.dispatch(502174, new Object[0]);
                        }
                    }
                } else {
                    return null;
                }
                break;
            case 3:
                Message message2 = (Message) data[0];
                String tag3 = DocFileUtils.decodeLabel("",
                        (short) (RandomSource3.newDefaultInt() ^ 0xffffac6b));
                int what2 = message2.what;
                // This branch handles two message codes, 123 and 352, and any other code returns
                // null untouched.
                if (what2 == 123 || what2 == 352) {
                    if (this.controller.getContext() != null) {
                        try {
                            // The progress indicator is hidden first, so it is gone whichever
                            // outcome follows, unless hideProgress itself throws.
                            this.controller.hideProgress();
                            // A positive int stored under the decoded bundle key takes priority
                            // over the server response. In that case an error built from -4 and -1
                            // is shown and serverResponse is never read.
                            if (message2.getData() != null && message2.getData().getInt(ObfuscatedStrings3
                                    .decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xfffffdf2))) > 0) {
                                short dataKey = (short) (SeedSource.nextSeed() ^ 0x7f0f);
                                short dataStep = (short) (SeedSource.nextSeed() ^ 0x1238);
                                int[] dataCodes = new int["".length()];
                                CharStream dataStream = new CharStream("");
                                int dataIndex = 0;
                                while (dataStream.hasNext()) {
                                    int ch = dataStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    dataCodes[dataIndex] = codec.decode(
                                            codec.offsetOf(ch) - (DecodeTable.table[dataIndex % DecodeTable.table.length] ^ (dataIndex * dataStep + dataKey)));
                                    dataIndex++;
                                }
                                String dataMessage = new String(dataCodes, 0, dataIndex);
                                IMDLog.push(MDApp.GLOBAL_TAG, dataMessage, 4);
                                FidoAuthFragment fragment = this.controller;
                                fragment.showErrorMessage((String) FidoAuthFragment
                                        .dispatchStatic(373598, fragment, -4, -1));
                            } else if (this.controller.session.serverResponse != null) {
                                int statusCode = this.controller.session.serverResponse.getStatusCode();
                                // Both outcomes pass the original message and its status to the
                                // fragment; only the dispatch code changes, 25945 for status 1200
                                // and 148266 for any other.
                                if (statusCode == 1200) {
                                    FidoAuthFragment.dispatchStatic(25945, this.controller,
                                            message2, statusCode);
                                } else {
                                    FidoAuthFragment.dispatchStatic(148266, this.controller,
                                            message2, statusCode);
                                }
                            } else {
                                // A missing serverResponse is logged, the fragment's statusMessage
                                // is refreshed and the fragment is marked verified, and then code
                                // 109456 is dispatched.
                                short missingBase = (short) (SeedGenerator.nextInt() ^ 0x986);
                                short missingShift = (short) (SeedGenerator.nextInt() ^ 0x4cb1);
                                int[] missingCodes = new int["".length()];
                                CharStream missingStream = new CharStream("");
                                int missingIndex = 0;
                                while (missingStream.hasNext()) {
                                    int ch = missingStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    missingCodes[missingIndex] = codec.decode(codec.offsetOf(ch) - (missingBase + missingIndex) + missingShift);
                                    missingIndex++;
                                }
                                String missingMessage = new String(missingCodes, 0, missingIndex);
                                IMDLog.push(MDApp.GLOBAL_TAG, missingMessage, 4);
                                this.controller.statusMessage = this.controller.getAuthToken();
                                this.controller.isVerified = true;
                                this.controller.dispatch(109456, new Object[0]);
                            }
                        } catch (NullPointerException e) {
                            // Same handling as the other branch, using tag3 as the log prefix and
                            // 630934 or 399166 as the follow-up codes.
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(tag3).append(e.getMessage()).toString(), 5);
                            this.controller.dispatch(630934, new Object[0]);
                        } catch (WindowManager.BadTokenException e) {
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(tag3).append(e.getMessage()).toString(), 5);
                            this.controller.dispatch(399166, new Object[0]);
                        }
                    }
                } else {
                    return null;
                }
                break;
            case 4:
                Message message3 = (Message) data[0];
                // Both tokens are run in turn on the same message through the same modulus, so
                // whichever branches they reach each apply their own message-code check.
                handleCase(444224, message3);
                handleCase(354093, message3);
                break;
        }
        return null;
    }

    @Override
    public void handleMessage(Message message) {
        // Every incoming message enters with one fixed token; its message.what decides what the
        // chosen branch does.
        handleCase(206020, message);
    }

    public ServerHandler(FidoAuthFragment controller2) {
        this.controller = controller2;
    }

    /**
     * Lets other code run a branch directly with its own token and arguments; args[0] must be a
     * Message for branches that read one.
     */
    public Object dispatch(int code, Object... args) {
        return handleCase(code, args);
    }
}
