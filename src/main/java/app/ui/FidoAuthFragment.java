/*
 * Drives one FIDO UAF authentication attempt for the host activity and keeps its state in public
 * fields: the current UafResponseInfo session, the authenticator type, a retry counter and request
 * flags. Every public method forwards to one private step dispatcher, and dispatchStatic lets
 * other classes reach its steps with the fragment as first argument. A start step creates a fresh
 * session, shows a fingerprint or iris prompt and hands work to the app's background worker; a
 * token step then calls UafClient.processAuthenticationRequest. Two result steps, fed a Message
 * and a status, decide between retrying, showing an error text and passing the outcome to
 * handleResult.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.samsung.sds.fido.uaf.client.sdk.UafClient;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class FidoAuthFragment extends Fragment {
    /**
     * The mismatch retry in the status step compares retryCount with the literal 5, not with this
     * constant, so the two must be changed together.
     */
    public static final int MAX_RETRY_COUNT = 5;

    /**
     * Replaced by a new instance each time an attempt starts; several steps dereference it without
     * a prior null check, so no result may arrive before an attempt has started.
     */
    public UafResponseInfo session;
    /**
     * Set from getAuthToken whenever the status step ends an attempt instead of retrying it.
     */
    public String statusMessage;
    public String lastError;
    /**
     * Type 2 selects the fingerprint strings and 64 the iris strings; 64 also requires S Pass to
     * be available before the request goes out. Other values show no prompt, but the flow still
     * continues.
     */
    public int authType;
    public boolean isRequesting;
    public boolean isCancelled;
    public boolean isVerified;
    /**
     * The start step does not reset this counter, so it carries over between attempts started on
     * the same fragment.
     */
    public int retryCount;

    /**
     * Created in the constructor around this fragment, so it is never null once the fragment
     * exists.
     */
    public Handler messageHandler;

    public FidoAuthFragment() {
        isRequesting = false;
        isCancelled = false;
        isVerified = false;
        // Starting at 1 allows four retries: mismatches raise it 1→2, 2→3, 3→4 and 4→5, and the
        // fifth mismatch, seeing 5, ends the attempt.
        retryCount = 1;
        messageHandler = new ServerHandler(this);
    }

    public String getAuthToken() {
        return (String) handleStep(115889);
    }

    public Activity getHostActivity() {
        return (Activity) handleStep(579426);
    }

    public void resetAuth() {
        handleStep(630931);
    }

    public void hideProgress() {
        handleStep(624494);
    }

    /**
     * The result is unboxed from Boolean, so the selected step must return a Boolean; a null
     * return throws NullPointerException here.
     */
    public boolean isAuthRunning() {
        return (Boolean) handleStep(257529);
    }

    public void prepareAuthentication() {
        handleStep(173837);
    }

    /**
     * The reporting step calls this with the session result code and either, in the alternate
     * format, the entries whose stage is 0, 3003 or 3004, or null when the result code is 0.
     */
    public void handleResult(int resultCode, ArrayList<MailMessage> data) {
    }

    public void showProgressMessage(int resIdMessage, boolean isDetail) {
        handleStep(560120, resIdMessage, isDetail);
    }

    public void setVerified(boolean isVerified) {
        handleStep(186717, isVerified);
    }

    public void showErrorMessage(String errorMessage) {
        handleStep(302602, errorMessage);
    }

    public PayloadBuilder getAuthController() {
        return (PayloadBuilder) handleStep(193144);
    }

    private Object handleStep(int nStep, Object... args) {
        // The step number is reduced modulo a value computed at runtime, and the remainder selects
        // the case; any unmatched remainder returns null with no effect.
        switch (nStep % (0x2D86ED1B ^ LoadingCacheMetrics.decodeVarintSafely())) {
            case 1: {
                // Requires session to be set, since its timestamp is read right after the flag is
                // raised.
                this.isRequesting = true;
                long currentTimeMillis = System.currentTimeMillis();
                CommonUtils.secondsBetween(this.session.timestamp, currentTimeMillis);
                return null;
            }
            case 2: {
                // Shows the processing message before handing the intent to the app worker; this
                // case and the next differ only in the runnable class that receives the intent.
                Intent intent = (Intent) args[0];
                showProgressMessage(R.string.approval_processing, true);
                MDApp.getRunnableWorker().execute(new IntentLaunchRunnable(this, intent));
                return null;
            }
            case 3: {
                Intent intent = (Intent) args[0];
                showProgressMessage(R.string.approval_processing, true);
                MDApp.getRunnableWorker().execute(new IntentLauncher(this, intent));
                return null;
            }
            // The cases from 4 to 11, except 10, have no side effects and only return fixed
            // values.
            case 4:
                return null;
            case 5:
                return "";
            case 6:
                return null;
            case 7:
            case 8:
            case 11:
                return null;
            case 9:
                return false;
            case 10:
                // Runs resetAuth, hideProgress and setVerified(true) in that order, each of them
                // again through the dispatcher.
                resetAuth();
                hideProgress();
                setVerified(true);
                return null;
            case 13: {
                int type = (Integer) args[0];
                // The session is replaced before the prompt and the worker start, so the steps
                // that read it later never see data left from an earlier attempt.
                this.session = new UafResponseInfo();
                this.authType = type;
                // The prompt appears only when the host is MainActivity; with any other host, or a
                // type other than 2 or 64, the worker still starts, just without a message.
                if (type == 2) {
                    if (getHostActivity() instanceof MainActivity) {
                        showProgressMessage(R.string.setting_acc_fido_auth_request_fingerprint, false);
                    }
                } else if (type == 64 && getHostActivity() instanceof MainActivity) {
                    showProgressMessage(R.string.setting_acc_fido_auth_request_iris, false);
                }
                MDApp.getRunnableWorker().execute(new LaunchRunnable2(this));
                return null;
            }
            case 14:
                ((Integer) args[0]).intValue();
                ((Boolean) args[1]).booleanValue();
                return null;
            case 15:
                ((Boolean) args[0]).booleanValue();
                return null;
            case 16: {
                String message = (String) args[0];
                // The first dispatcher result is cast to MessageToast without a null check, so
                // that call must return a toast.
                MessageToast toast = (MessageToast) MessageToast.dispatchStatic(96646, getContext(), message, -1);
                toast.dispatch(244676, 86);
                toast.show();
                return null;
            }
            case 196: {
                // Takes the UAF request token; for type 64 it first checks S Pass availability
                // and, if it is missing, shows the error and returns before any request is made.
                String reqUafToken = (String) args[0];
                int type = this.authType;
                if (type == 2) {
                    showProgressMessage(R.string.setting_acc_fido_auth_process_fingerpring, false);
                } else if (type == 64) {
                    if (!IDevice.isSPassAvailable()) {
                        showErrorMessage(getString(R.string.setting_screen_lock_type_fido_no_available_title));
                        return null;
                    }
                    showProgressMessage(R.string.setting_acc_fido_auth_process_iris, false);
                }
                try {
                    // The request is sent only when the host is MainActivity, and
                    // prepareAuthentication runs just before the client call; for any other host
                    // this step only shows the message.
                    if (getHostActivity() instanceof MainActivity) {
                        String str = MDApp.GLOBAL_TAG;
                        IMDLog.push(str, TextDecoder.decodeSingle("", (short) (SeedSource.nextSeed() ^ 0xffffbc08)), 3);
                        prepareAuthentication();
                        UafClient.processAuthenticationRequest(getHostActivity(), 1001, reqUafToken);
                    }
                } catch (SecurityException e) {
                    // A SecurityException from the client is logged at level 5 together with its
                    // message; nothing in this handler hides the progress message or clears
                    // isRequesting.
                    String str = MDApp.GLOBAL_TAG;
                    short key = (short) (LoadingCacheMetrics.decodeVarintSafely() ^ 0xffffbe09);
                    // decodes the log prefix character by character
                    int[] codes = new int["".length()];
                    CharSplitIterator reader = new CharSplitIterator("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int shift = codec.toCode(ch);
                        codes[index] = codec.fromCode((KeyTable.VALUES[index % KeyTable.VALUES.length] ^ key + key + index) + shift);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    IMDLog.push(str, prefix + e.getMessage(), 5);
                }
                return null;
            }
            case 197: {
                // Handles a status from the server exchange: 1497 shows the fingerprint or iris
                // mismatch text and is retried while retryCount is below 5, a positive status
                // shows the mapped error text, and zero or a negative status logs a numeric
                // response header when one is present. Every path except a retry stores
                // getAuthToken in statusMessage and dispatches a follow-up step, one for the retry
                // limit and another for all remaining cases.
                Message message = (Message) args[0];
                int status = (Integer) args[1];
                if (status == 1497) {
                    String str = MDApp.GLOBAL_TAG;
                    short key = (short) (RandomSource3.nextInt3() ^ 0x682c);
                    int[] codes = new int["".length()];
                    CharSplitIterator reader = new CharSplitIterator("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(key + index + codec.toCode(ch));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    IMDLog.push(str, prefix + status, 4);
                    if (this.retryCount < 5) {
                        int type = this.authType;
                        if (type == 2) {
                            showErrorMessage(getString(R.string.setting_acc_fido_fingerprint_mismatch));
                        } else if (type == 64) {
                            showErrorMessage(getString(R.string.setting_acc_fido_iris_mismatch));
                        }
                        // The counter is raised before the next step is dispatched, so that step
                        // already sees the new count.
                        this.retryCount++;
                        dispatch(534367, this.authType);
                        return null;
                    }
                    this.statusMessage = getAuthToken();
                    dispatch(354100);
                    return null;
                }
                if (status > 0) {
                    showErrorMessage((String) handleStep(502363, -4, status));
                    String str = MDApp.GLOBAL_TAG;
                    String prefix = BundleParser.decode("", (short) (SeedSource.nextSeed() ^ 0xfffff6c5), (short) (SeedSource.nextSeed() ^ 0xffffe6d4));
                    IMDLog.push(str, prefix + status, 4);
                } else if (this.session.serverResponse != null && this.session.serverResponse.getResponseHeader() != null) {
                    Map<String, String> result = this.session.serverResponse.getResponseHeader();
                    short key = (short) (SizeProbe.probeIntSize() ^ 0xffff9765);
                    short offset = (short) (SizeProbe.probeIntSize() ^ 0xffff811d);
                    int[] codes = new int["".length()];
                    CharSplitIterator reader = new CharSplitIterator("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - offset);
                        index++;
                    }
                    String headerName = new String(codes, 0, index);
                    // A missing header only skips the log; a non-numeric value makes
                    // Integer.parseInt throw NumberFormatException out of this step.
                    if (result.get(headerName) != null) {
                        int headerValue = Integer.parseInt(this.session.serverResponse.getResponseHeader().get(headerName));
                        String str = MDApp.GLOBAL_TAG;
                        short logKey = (short) (RandomSource2.nextInt2() ^ 0xffffde1d);
                        short factor = (short) (RandomSource2.nextInt2() ^ 0xffffc6ce);
                        int[] logCodes = new int["".length()];
                        CharSplitIterator logReader = new CharSplitIterator("");
                        int logIndex = 0;
                        while (logReader.hasNext()) {
                            int ch = logReader.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            int shift = codec.toCode(ch);
                            logCodes[logIndex] = codec.fromCode((KeyTable.VALUES[logIndex % KeyTable.VALUES.length] ^ logKey + logKey + logIndex * factor) + shift);
                            logIndex++;
                        }
                        String prefix = new String(logCodes, 0, logIndex);
                        IMDLog.push(str, prefix + headerValue, 4);
                    }
                }
                this.statusMessage = getAuthToken();
                dispatch(315472);
                return null;
            }
            case 198: {
                // Reports the parsed session outcome. In the alternate format each statusMap key
                // is split into two parts and kept as a MailMessage when its stage is 0, 3003 or
                // 3004. Otherwise result code 0 goes to handleResult, 3003 to 3005 are logged and
                // shown as their error texts, any other code is shown and logged, and an unparsed
                // session resets the attempt.
                Message message = (Message) args[0];
                ((Integer) args[1]).intValue();
                // session is dereferenced here before the null check below, so it must be
                // non-null. In the alternate format with a null statusMap, control skips the
                // second block and reaches resetAuth.
                if (this.session.useAltFormat) {
                    UafResponseInfo info = this.session;
                    if (info != null && info.statusMap != null) {
                        Iterator<String> it = this.session.statusMap.keySet().iterator();
                        ArrayList<MailMessage> arrayList = new ArrayList<>();
                        while (it.hasNext()) {
                            String entryKey = it.next();
                            short key = (short) (SeedSource.nextSeed() ^ 0xffff82e6);
                            // decodes the separator of the map key
                            int[] codes = new int["".length()];
                            CharSplitIterator reader = new CharSplitIterator("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                codes[index] = codec.fromCode(key + key + index + codec.toCode(ch));
                                index++;
                            }
                            // split treats the separator as a regular expression, and every key
                            // must yield at least two parts, or parts[1] throws
                            // ArrayIndexOutOfBoundsException. For example, a key that splits into
                            // x and y with stage 3003 becomes MailMessage(x, y), while stage 1 is
                            // skipped.
                            String[] parts = entryKey.split(new String(codes, 0, index));
                            int stage = this.session.statusMap.get(entryKey).intValue();
                            String first = parts[0];
                            String second = parts[1];
                            if (stage != 0 && stage != 3003 && stage != 3004) {
                                continue;
                            }
                            arrayList.add(new MailMessage(first, second));
                        }
                        handleResult(this.session.resultCode, arrayList);
                        return null;
                    }
                }
                if (!this.session.useAltFormat) {
                    UafResponseInfo info = this.session;
                    if (info != null && info.parsed) {
                        if (this.session.resultCode == 0) {
                            handleResult(this.session.resultCode, null);
                            return null;
                        }
                        // Codes other than 0 and 3003 to 3005 hide the progress, show the mapped
                        // text and log the code, then return without calling handleResult.
                        if (this.session.resultCode != 3003 && this.session.resultCode != 3004 && this.session.resultCode != 3005) {
                            hideProgress();
                            int resultCode = this.session.resultCode;
                            showErrorMessage((String) handleStep(502363, -4, resultCode));
                            String str = MDApp.GLOBAL_TAG;
                            short key = (short) (SeedGenerator.nextInt() ^ 0x4785);
                            int[] codes = new int["".length()];
                            CharSplitIterator reader = new CharSplitIterator("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
                                index++;
                            }
                            String prefix = new String(codes, 0, index);
                            IMDLog.push(str, prefix + this.session.resultCode, 4);
                            return null;
                        }
                        // For 3003, 3004 and 3005 the progress is hidden, a code-specific line is
                        // logged at level 3, and then the mapped error text is shown.
                        hideProgress();
                        switch (this.session.resultCode) {
                            case 3003: {
                                String str = MDApp.GLOBAL_TAG;
                                short key = (short) (SeedGenerator.nextInt() ^ 0x6701);
                                short offset = (short) (SeedGenerator.nextInt() ^ 0x654b);
                                int[] codes = new int["".length()];
                                CharSplitIterator reader = new CharSplitIterator("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.nextChar();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[index] = codec.fromCode(key + index + codec.toCode(ch) - offset);
                                    index++;
                                }
                                IMDLog.push(str, new String(codes, 0, index), 3);
                                break;
                            }
                            case 3004:
                                IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decodePair("", (short) (MersenneRandom.nextInt() ^ 0x2d2), (short) (MersenneRandom.nextInt() ^ 0x499a)), 3);
                                break;
                            case 3005:
                                IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decodeAlternate("", (short) (MersenneRandom.nextInt() ^ 0x5d0b), (short) (MersenneRandom.nextInt() ^ 0x11c4)), 3);
                                break;
                            default:
                                break;
                        }
                        int resultCode = this.session.resultCode;
                        showErrorMessage((String) handleStep(502363, -4, resultCode));
                        return null;
                    }
                }
                resetAuth();
                return null;
            }
            case 199: {
                // Maps an error type and code to a string resource: (-1, any code) gives the
                // network error text, (-6, 2000) the password input error and (-4, 3004) its
                // server error text. A pair with no match, such as (-6, 1) or (-4, 7), falls back
                // to the network error text when a config flag is set and to the default server
                // error otherwise, so the result is never null.
                int type = ((Integer) args[0]).intValue();
                int code = ((Integer) args[1]).intValue();
                String message;
                if (type == -401) {
                    message = getString(R.string.pw_input_error);
                } else if (type == -1) {
                    message = getString(R.string.network_error_message);
                } else if (type == -909) {
                    message = getString(R.string.errorcode_909);
                } else if (type == -908) {
                    message = getString(R.string.errorcode_908);
                } else if (type == -6) {
                    if (code == 2000) {
                        message = getString(R.string.pw_input_error);
                    } else {
                        message = null;
                    }
                } else if (type == -4) {
                    switch (code) {
                        case 3003:
                            message = getString(R.string.server_refactoring_errorcode_3003);
                            break;
                        case 3004:
                            message = getString(R.string.server_refactoring_errorcode_3004);
                            break;
                        case 3005:
                            message = getString(R.string.server_refactoring_errorcode_3005);
                            break;
                        default:
                            message = null;
                            break;
                    }
                } else {
                    message = null;
                }
                if (message == null) {
                    if (IConfigApp.getInstance().getBoolean(KeyDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0xf1a), (short) (SeedGenerator.nextInt() ^ 0x1543)))) {
                        return getString(R.string.network_error_message);
                    }
                    message = getString(R.string.server_refactoring_error_default);
                }
                return message;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry to the private steps; a step number the modulo maps to no case returns null.
     */
    public Object dispatch(int nStep, Object... args) {
        return handleStep(nStep, args);
    }

    // Lets other classes reach the private steps of a given fragment.
    public static Object dispatchStatic(int nStep, Object... args) {
        // Only the fourth case sets result, and the first three run their step and return null;
        // every case casts its arguments, so anything other than a fragment followed by the
        // expected types throws ClassCastException.
        String result = null;
        switch (nStep % (0x2D86ED1B ^ LoadingCacheMetrics.decodeVarintSafely())) {
            case 191:
                ((FidoAuthFragment) args[0]).handleStep(566740, (String) args[1]);
                break;
            case 192:
                ((FidoAuthFragment) args[0]).handleStep(315659, (Message) args[1], ((Integer) args[2]).intValue());
                break;
            case 193:
                ((FidoAuthFragment) args[0]).handleStep(425106, (Message) args[1], ((Integer) args[2]).intValue());
                break;
            case 194: {
                FidoAuthFragment authFrag = (FidoAuthFragment) args[0];
                int type = (Integer) args[1];
                int code = (Integer) args[2];
                result = (String) authFrag.handleStep(502363, type, code);
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
