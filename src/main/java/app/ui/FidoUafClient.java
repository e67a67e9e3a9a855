/*
 * Wraps a UAF client SDK behind UafHandler. Each public override packs its arguments into an
 * Object array and passes them, with a numeric call id, to dispatchInternal. That method reduces
 * the id by a runtime-derived modulus and switches on the result; ids it does not handle go on to
 * dispatchLegacy. The flow cases fill a UafResponseInfo with server URL, endpoint, request time
 * and user id, build an RpContext JSON through the shared static requestBuilder, set UafClient
 * timeouts, call the SDK for a registration, authentication or deregistration step, log the
 * outcome and notify a Handler with a flow-specific what value. Results reach the caller through
 * fields on the response object plus that message, while the query cases return status-code text,
 * capability checks or timeout values.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.samsung.sds.fido.uaf.client.sdk.Authenticator;
import com.samsung.sds.fido.uaf.client.sdk.Token;
import com.samsung.sds.fido.uaf.client.sdk.UafClient;
import com.samsung.sds.fido.uaf.message.transport.context.DeviceIdInfo;
import com.samsung.sds.fido.uaf.message.transport.context.RpContext;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Every public method except dispatch funnels into dispatchInternal, so the behaviour lives in the
 * switch cases below, not in these overrides. To change what a method does, change the case its
 * call id reduces to, and keep the argument order in step with the indexes that case reads.
 */
public class FidoUafClient extends UafHandler {
    /**
     * Shared by every flow case: each one calls setUserName, setRegistrationData, setPolicyId and
     * setDeviceId on it before build(). Because it is static and mutable, one builder serves all
     * instances and all threads, and nothing here locks around the set-then-build sequence.
     */
    public static RpContext.Builder requestBuilder;

    static {
        // Runs once when the class is loaded, so every instance works with this single builder
        // rather than a fresh one per request.
        requestBuilder = RpContext.newBuilder();
    }

    /**
     * Passing an Object[] straight to a varargs parameter makes it the callargs array itself, so
     * the int arrives boxed in callargs[0]. The cast to boolean unboxes, so a case that returned
     * null here would throw NullPointerException. Case 13 calls this on a resolved handler with
     * the value 64.
     */
    @Override
    public boolean isSupportedCode(int input) {
        Object[] callargs = new Object[] {
            input,
        };
        Object results = this.dispatchInternal(309035, callargs);
        return (boolean)(results);
    }

    /**
     * Serialises the list into one string and leaves the verdict to AppSettings. Each
     * authenticator contributes its user-verification value, a joiner string and its AAID, and
     * from the second entry on a separator string comes first. For authenticators a and b the text
     * is uv(a)+joiner+aaid(a)+separator+uv(b)+joiner+aaid(b). An empty list sends an empty string,
     * and a null list throws on input.size().
     */
    @Override
    public boolean hasAuthenticators(final List<Authenticator> input) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < input.size(); i++) {
            if (i > 0) {
                // The separator is rebuilt on every pass with a key drawn again from
                // SeedGenerator. The cast to short keeps only the low 16 bits of the XOR, so the
                // constant's higher bits never reach the key.
                short separatorKey = (short) (SeedGenerator.nextInt() ^ 0x27f6);
                int[] separatorChars = new int["".length()];
                CharStream separatorStream = new CharStream("");
                int separatorLength = 0;
                while (separatorStream.hasNext()) {
                    int ch = separatorStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Arithmetic on shorts is promoted to int, so key + key cannot wrap at 16
                    // bits. With key k, position 0 decodes offsetOf(ch)+2k and position 2 decodes
                    // offsetOf(ch)+2k+2, so the same input character at different positions yields
                    // different output.
                    separatorChars[separatorLength] = codec.decode(separatorKey + separatorKey + separatorLength + codec.offsetOf(ch));
                    separatorLength++;
                }
                // The array holds code points as ints, and only the first separatorLength of them
                // form the String, so the array size and the count must stay in step.
                buffer.append(new String(separatorChars, 0, separatorLength));
            }
            // StringBuilder.append picks the overload that matches getUserVerification's return
            // type, so its plain text form is what goes into the string.
            StringBuilder builder = new StringBuilder().append(input.get(i).getUserVerification());
            // The joiner gets its own key from SlotStore, drawn once per authenticator,
            // independent of the separator key above.
            short joinKey = (short) (SlotStore.loadSeed32() ^ 0x4a31);
            int[] joinChars = new int["".length()];
            CharStream joinStream = new CharStream("");
            int joinLength = 0;
            while (joinStream.hasNext()) {
                int ch = joinStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // This form subtracts instead of adding: decode receives offsetOf(ch) minus (3k +
                // position), so with key k position 1 uses offsetOf(ch) - 3k - 1.
                joinChars[joinLength] = codec.decode(codec.offsetOf(ch) - (joinKey + joinKey + joinKey + joinLength));
                joinLength++;
            }
            // User verification, joiner and AAID are appended as one chunk. checkAuthenticators
            // receives them in exactly this order for each entry, so reordering here changes the
            // text it judges.
            buffer.append(builder.append(new String(joinChars, 0, joinLength)).append(input.get(i).getAaid()).toString());
        }
        // Nothing in this method decides the outcome; it only assembles the text and returns
        // AppSettings' boolean unchanged.
        return AppSettings.getInstance().checkAuthenticators(buffer.toString());
    }

    /**
     * The Activity is passed as the single vararg, so it arrives as callargs[0]. Case 12 has this
     * shape: it casts callargs[0] to Activity and returns a Boolean. A null result would fail on
     * unboxing.
     */
    @Override
    public boolean canAuthenticate(final Activity input) {
        return (boolean)(this.dispatchInternal(469986, input));
    }

    /**
     * The Context becomes callargs[0]. Case 13 matches this shape, reading a Context and returning
     * a Boolean, which is unboxed here.
     */
    @Override
    public boolean isSupported(final Context input) {
        return (boolean)(this.dispatchInternal(457111, input));
    }

    /**
     * The status code is boxed into callargs[0] and the result is cast to String. Case 8 has this
     * shape: it returns the text paired with the code in AppSettings' code list, or null when no
     * entry matches or the list cannot be read or split. Case 11 treats that null as an
     * unsupported code.
     */
    @Override
    public String getErrorMessage(final int input) {
        Object[] callargs = new Object[] {
            input,
        };
        Object results = this.dispatchInternal(32198, callargs);
        return (String)(results);
    }

    /**
     * Arguments go in as context, response, handler, type. Cases 1, 4, 6 and 14 read exactly that
     * layout by index, so reordering on either side breaks their casts with ClassCastException.
     */
    @Override
    public void onAuthStarted(final Context input0, final UafResponseInfo input1, final Handler input2, final int input3) {
        this.dispatchInternal(244658, new Object[] {
            input0,
            input1,
            input2,
            input3,
        });
    }

    /**
     * Seven arguments in the order context, response, username string, activity, intent, handler,
     * type. Cases 5 and 15 read this layout and need the Intent that carries the authenticator's
     * result.
     */
    @Override
    public void startAuthFlow(final Context input0, final UafResponseInfo input1, final String input2, final Activity input3, final Intent input4, final Handler input5, final int input6) {
        this.dispatchInternal(238221, new Object[] {
            input0,
            input1,
            input2,
            input3,
            input4,
            input5,
            input6,
        });
    }

    /**
     * Four arguments: context, response, intent, handler. Case 7 reads this layout and takes its
     * result from the intent alone, without a server call.
     */
    @Override
    public void handleIntentResult(final Context input0, final UafResponseInfo input1, final Intent input2, final Handler input3) {
        this.dispatchInternal(457105, new Object[] {
            input0,
            input1,
            input2,
            input3,
        });
    }

    /**
     * The three strings follow the response in a fixed order. Case 16 reads them as device info,
     * device id and device name before the handler at index 5.
     */
    @Override
    public void registerAuthenticator(final Context input0, final UafResponseInfo input1, final String input2, final String input3, final String input4, final Handler input5) {
        this.dispatchInternal(624502, new Object[] {
            input0,
            input1,
            input2,
            input3,
            input4,
            input5,
        });
    }

    /**
     * Ten arguments, with the two booleans and the int boxed automatically. Case 2 unboxes them
     * from indexes 7, 8 and 9, and it also expects the PayloadBuilder at index 6 to be non-null.
     */
    @Override
    public void runAuthFlow(final Context input0, final UafResponseInfo input1, final String input2, final Activity input3, final Intent input4, final Handler input5, final PayloadBuilder input6, final boolean input7, final boolean input8, final int input9) {
        this.dispatchInternal(379844, new Object[] {
            input0,
            input1,
            input2,
            input3,
            input4,
            input5,
            input6,
            input7,
            input8,
            input9,
        });
    }

    /**
     * Same four-argument layout as onAuthStarted. The id alone decides which of the matching cases
     * runs and which what value the handler will see.
     */
    @Override
    public void showProgress(final Context input0, final UafResponseInfo input1, final Handler input2, final int input3) {
        this.dispatchInternal(547231, new Object[] {
            input0,
            input1,
            input2,
            input3,
        });
    }

    /**
     * Same four-argument layout as onAuthStarted and showProgress. Only the call id differs, so
     * the behaviour follows whichever case that id reduces to.
     */
    @Override
    public void hideProgress(final Context input0, final UafResponseInfo input1, final Handler input2, final int input3) {
        this.dispatchInternal(463542, new Object[] {
            input0,
            input1,
            input2,
            input3,
        });
    }

    /**
     * Dispatches with an empty argument array, so the handling case must not read callargs. The
     * result is cast to String, and null passes that cast.
     */
    @Override
    public String getVersion() {
        Object results = this.dispatchInternal(225339);
        return (String)(results);
    }

    /**
     * Same seven-argument layout as startAuthFlow. Only the id differs, so the two methods reach
     * whatever cases their ids reduce to.
     */
    @Override
    public void resumeAuthFlow(final Context input0, final UafResponseInfo input1, final String input2, final Activity input3, final Intent input4, final Handler input5, final int input6) {
        this.dispatchInternal(302591, new Object[] {
            input0,
            input1,
            input2,
            input3,
            input4,
            input5,
            input6,
        });
    }

    /**
     * Same four-argument layout as onAuthStarted. The call id selects the case that runs.
     */
    @Override
    public void onAuthFinished(final Context input0, final UafResponseInfo input1, final Handler input2, final int input3) {
        this.dispatchInternal(148078, new Object[] {
            input0,
            input1,
            input2,
            input3,
        });
    }

    /**
     * Five arguments, ending with a username string. Case 3 reads exactly this layout and adds
     * that username to the request JSON when it is not empty.
     */
    @Override
    public void onAuthFailed(final Context input0, final UafResponseInfo input1, final Handler input2, final int input3, final String input4) {
        this.dispatchInternal(283275, new Object[] {
            input0,
            input1,
            input2,
            input3,
            input4,
        });
    }

    /**
     * Three arguments: context, response, username. Case 10 has this shape and returns the
     * RpContext JSON as a String without contacting the server.
     */
    @Override
    public String buildRequest(final Context input0, final UafResponseInfo input1, final String input2) {
        Object results = this.dispatchInternal(437794, new Object[] {
            input0,
            input1,
            input2,
        });
        return (String)(results);
    }

    /**
     * Public route into the dispatcher by raw id. The flow cases also call it to fetch timeout
     * values, so those values pass through the same modulus reduction.
     */
    @Override
    public Object dispatch(int callid, Object... callargs) {
        return dispatchInternal(callid, callargs);
    }

    // Call ids are reduced by a runtime key before selecting the handler.
    private Object dispatchLegacy(int callid, Object... callargs) {
        // Handles the ids that dispatchInternal passes on. Flow cases set messageWhat so the
        // handler can tell them apart: 351 for case 1, 352 for case 2, 349 for cases 3 and 4, 350
        // for case 5, 347 for case 6 and 348 for case 7. Case 10 sets 350 but sends nothing. Query
        // cases leave their value in results, and the default returns null.
        Object results = null;
        // dispatchInternal has already reduced the id by this same modulus. Java's % keeps the
        // dividend's sign and gives a remainder smaller in size than the divisor, so a second
        // reduction leaves the value unchanged.
        switch (callid % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Asks the server for a UAF authentication request, with the RpContext JSON as the
            // body, then notifies the handler with what 351 whether or not a request came back.
            case 1: {
                Context context = (Context) callargs[0];
                UafResponseInfo response = (UafResponseInfo) callargs[1];
                Handler handler = (Handler) callargs[2];
                int type = (Integer) callargs[3];
                // A missing response object is logged at level 4 and replaced, so the flow still
                // runs. The replacement lives only in this local variable, so the caller never
                // sees the fields written to it.
                if (response == null) {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            ReflectionStrings.decodeSingle("", (short) (SlotStore.loadSeed32() ^ 0x2ddf)), 4);
                    response = new UafResponseInfo();
                }
                // Called on the response before any of the fields below are assigned. Every flow
                // case makes a call of this kind first, each with its own id.
                response.dispatch(334792);
                IConfigApp configApp = IConfigApp.getInstance();
                // The config key for the server URL is built from the characters of a CharStream,
                // using a key taken from SlotStore.
                short urlKey = (short) (SlotStore.loadSeed32() ^ 0x2b41);
                int[] urlChars = new int["".length()];
                CharStream urlStream = new CharStream("");
                int urlLength = 0;
                while (urlStream.hasNext()) {
                    int ch = urlStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    // In Java + binds tighter than ^, so the term is table[i % n] ^ (2k + i), and
                    // offsetOf(ch) is added afterwards. KeyTable.table is read cyclically, so
                    // position n reuses entry 0.
                    urlChars[urlLength] = codec.decode((KeyTable.table[urlLength % KeyTable.table.length] ^ urlKey + urlKey + urlLength) + offset);
                    urlLength++;
                }
                // getValue reads the base URL under that key. Whatever it returns becomes the
                // prefix of the request URL built later.
                response.serverUrl = configApp.getValue(new String(urlChars, 0, urlLength));
                // statusCode keeps the requested type, and 351 is the what value the handler
                // receives at the end of this case.
                response.statusCode = type;
                response.messageWhat = 351;
                // The cast keeps only the low 16 bits, so a constant such as 0xfffff19a
                // contributes just 0xf19a to the key.
                short endpointKey = (short) (RandomSource2.nextInt2() ^ 0xfffff19a);
                int[] endpointChars = new int["".length()];
                CharStream endpointStream = new CharStream("");
                int endpointLength = 0;
                while (endpointStream.hasNext()) {
                    int ch = endpointStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    endpointChars[endpointLength] = codec.decode(endpointKey + endpointLength + codec.offsetOf(ch));
                    endpointLength++;
                }
                response.endpoint = new String(endpointChars, 0, endpointLength);
                // requestTime holds epoch milliseconds as text. It is appended to every log line
                // of this request, so the start and the outcome lines can be matched.
                response.requestTime = String.valueOf(System.currentTimeMillis());
                // The user id comes from IntentHelper's dispatcher for this context. It feeds both
                // the RpContext user name and the DeviceIdInfo below.
                response.userId = (String) IntentHelper.dispatch(598750, context);
                response.onCancel();
                String policyId;
                // type selects the policy id: 2 and 64 each map to their own string, and any other
                // value sends an empty policy id.
                if (type == 2) {
                    policyId = KeyedStrings.decodeWithKeys("", (short) (RuntimeState.initCachedValue() ^ 0xffff9d9e),
                            (short) (RuntimeState.initCachedValue() ^ 0xfffff061));
                } else if (type == 64) {
                    short policyKey = (short) (RandomSource3.nextWord() ^ 0x6927);
                    short policyShift = (short) (RandomSource3.nextWord() ^ 0x2617);
                    int[] policyChars = new int["".length()];
                    CharStream policyStream = new CharStream("");
                    int policyLength = 0;
                    while (policyStream.hasNext()) {
                        int ch = policyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        policyChars[policyLength] = codec.decode(codec.offsetOf(ch) - (policyKey + policyLength) - policyShift);
                        policyLength++;
                    }
                    policyId = new String(policyChars, 0, policyLength);
                } else {
                    policyId = "";
                }
                // The shared builder receives the user id, the response's registrationData and the
                // chosen policy id. setDeviceId then wraps the same user id before the JSON is
                // produced.
                RpContext.Builder builder = requestBuilder.setUserName(response.userId).setRegistrationData(response.registrationData).setPolicyId(policyId);
                String userId = response.userId;
                String rpContext = builder.setDeviceId(new DeviceIdInfo(userId)).build().toJson();
                // Both timeouts come back from the dispatcher as Integer. Of the cases shown, only
                // case 18 returns one: 10000 when MDApp.isPMWorkTime() is false and 3000 when it
                // is true. A null result would throw on unboxing.
                UafClient.setTimeout((Integer) dispatch(122340));
                UafClient.setReadTimeout((Integer) dispatch(534372));
                short startKey = (short) (MersenneRandom.nextInt() ^ 0x77d6);
                short startStep = (short) (MersenneRandom.nextInt() ^ 0x27d7);
                int[] startChars = new int["".length()];
                CharStream startStream = new CharStream("");
                int startLength = 0;
                while (startStream.hasNext()) {
                    int ch = startStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    startChars[startLength] = codec.decode((KeyTable.table[startLength % KeyTable.table.length] ^ startKey + startKey + startLength * startStep) + offset);
                    startLength++;
                }
                String startMessage = new String(startChars, 0, startLength);
                // Level 3 log with the start prefix followed by requestTime, which pairs it with
                // the outcome line below.
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(startMessage).append(response.requestTime).toString(), 3);
                // The URL is serverUrl, then a path segment, then the endpoint, and the body is
                // the RpContext JSON. A null return means no request was obtained.
                response.returnRequest = UafClient.getAuthenticationRequest(response.serverUrl
                        + TextStrings.decodeSegment("", (short) (RuntimeState.initCachedValue() ^ 0xffffe823)) + response.endpoint, rpContext);
                // On success the current time and the UAF request text are stored for the
                // following step. On failure only a log line is written, and returnRequest stays
                // null.
                if (response.returnRequest != null) {
                    response.timestamp = System.currentTimeMillis();
                    response.callbackUrl = response.returnRequest.getUafRequest();
                    String successMessage = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextWord() ^ 0x32a6));
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(successMessage).append(response.requestTime).toString(), 3);
                } else {
                    String failureMessage = ReflectionStrings.decodeXorSum("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffe2ab), (short) (SplitMixGenerator.nextInt() ^ 0xffff8768));
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(failureMessage).append(response.requestTime).toString(), 3);
                }
                // The handler is notified in both outcomes with no payload, so it has to read
                // returnRequest on the response to tell success from failure.
                handler.sendEmptyMessage(response.messageWhat);
                break;
            }
            // Sends the authenticator's response held in the intent back to the server and copies
            // the payload fields onto the response. The handler is then told with what 352.
            case 2: {
                Context context = (Context) callargs[0];
                UafResponseInfo response = (UafResponseInfo) callargs[1];
                String username = (String) callargs[2];
                Activity activity = (Activity) callargs[3];
                Intent intent = (Intent) callargs[4];
                Handler handler = (Handler) callargs[5];
                PayloadBuilder payload = (PayloadBuilder) callargs[6];
                boolean isExtra = (Boolean) callargs[7];
                boolean useAltFormat = (Boolean) callargs[8];
                int type = (Integer) callargs[9];
                // Both log prefixes are built before the null check because the try block below
                // may need either one.
                short successKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffc1fb);
                short successShift = (short) (SplitMixGenerator.nextInt() ^ 0xffffbd37);
                int[] successChars = new int["".length()];
                CharStream successStream = new CharStream("");
                int successLength = 0;
                while (successStream.hasNext()) {
                    int ch = successStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    successChars[successLength] = codec.decode(codec.offsetOf(ch) - (successKey + successLength) + successShift);
                    successLength++;
                }
                String successMessage = new String(successChars, 0, successLength);
                // The failure prefix uses keys from RuntimeState; its decode input adds key and
                // position and subtracts the shift.
                short failureKey = (short) (RuntimeState.initCachedValue() ^ 0xffffdee6);
                short failureShift = (short) (RuntimeState.initCachedValue() ^ 0xffffdc52);
                int[] failureChars = new int["".length()];
                CharStream failureStream = new CharStream("");
                int failureLength = 0;
                while (failureStream.hasNext()) {
                    int ch = failureStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    failureChars[failureLength] = codec.decode(failureKey + failureLength + codec.offsetOf(ch) - failureShift);
                    failureLength++;
                }
                String failureMessage = new String(failureChars, 0, failureLength);
                // As in case 1, a null response is logged at level 4 and replaced by a local
                // object the caller cannot see.
                if (response == null) {
                    short missingKey = (short) (RandomSource3.nextWord() ^ 0x5896);
                    short missingShift = (short) (RandomSource3.nextWord() ^ 0x3508);
                    int[] missingChars = new int["".length()];
                    CharStream missingStream = new CharStream("");
                    int missingLength = 0;
                    while (missingStream.hasNext()) {
                        int ch = missingStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        missingChars[missingLength] = codec.decode(missingKey + missingLength + codec.offsetOf(ch) + missingShift);
                        missingLength++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(missingChars, 0, missingLength), 4);
                    response = new UafResponseInfo();
                }
                // Called on the response before its fields are filled, with this case's own id.
                response.dispatch(115900);
                response.serverUrl = IConfigApp.getInstance()
                        .getValue(ConfigStrings.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc24b)));
                // 352 is the what value for both the empty message at the end and the error
                // message in the catch below.
                response.messageWhat = 352;
                short endpointKey = (short) (RandomSource2.nextInt2() ^ 0xffffd926);
                int[] endpointChars = new int["".length()];
                CharStream endpointStream = new CharStream("");
                int endpointLength = 0;
                while (endpointStream.hasNext()) {
                    int ch = endpointStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // The parentheses make this key ^ position, so position 0 uses the key itself
                    // and position 1 flips its lowest bit.
                    endpointChars[endpointLength] = codec.decode((endpointKey ^ endpointLength) + codec.offsetOf(ch));
                    endpointLength++;
                }
                response.endpoint = new String(endpointChars, 0, endpointLength);
                response.requestTime = String.valueOf(System.currentTimeMillis());
                // Unlike the request cases, this one records the caller's username alongside the
                // dispatcher-derived user id.
                response.username = username;
                response.userId = (String) IntentHelper.dispatch(598750, context);
                // payload is dereferenced without a check, so it must not be null when this case
                // runs.
                response.isExtra = isExtra;
                response.accountName = payload.prefix;
                response.sessionKey = payload.label;
                response.clientId = payload.content;
                response.serviceName = payload.token;
                // useAltFormat decides whether payload.entries travels with the response.
                // Otherwise entries is set to null, so a list from an earlier run on the same
                // response object does not remain.
                if (useAltFormat) {
                    response.useAltFormat = true;
                    response.entries = payload.entries;
                } else {
                    response.useAltFormat = false;
                    response.entries = null;
                }
                // onCancel runs after the payload fields are copied and before the RpContext is
                // built, the same position it takes in every flow case.
                response.onCancel();
                String policyId;
                if (type == 2) {
                    policyId = KeyTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffd378));
                } else if (type == 64) {
                    short policyKey = (short) (RandomSource3.nextWord() ^ 0x61d9);
                    int[] policyChars = new int["".length()];
                    CharStream policyStream = new CharStream("");
                    int policyLength = 0;
                    while (policyStream.hasNext()) {
                        int ch = policyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        policyChars[policyLength] = codec.decode(codec.offsetOf(ch) - (policyKey + policyKey + policyLength));
                        policyLength++;
                    }
                    policyId = new String(policyChars, 0, policyLength);
                } else {
                    policyId = "";
                }
                RpContext.Builder builder = requestBuilder.setUserName(response.userId).setRegistrationData(response.registrationData).setPolicyId(policyId);
                String userId = response.userId;
                String rpContext = builder.setDeviceId(new DeviceIdInfo(userId)).build().toJson();
                // Same timeout lookup as case 1, with this case's own ids. Both values must come
                // back as Integer.
                UafClient.setTimeout((Integer) dispatch(347670));
                UafClient.setReadTimeout((Integer) dispatch(263976));
                short startKey = (short) (MersenneRandom.nextInt() ^ 0x25ce);
                short startStep = (short) (MersenneRandom.nextInt() ^ 0x21d0);
                int[] startChars = new int["".length()];
                CharStream startStream = new CharStream("");
                int startLength = 0;
                while (startStream.hasNext()) {
                    int ch = startStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // * binds tighter than ^, so the subtracted term is (i·step) ^ key. At
                    // position 0 that is just the key.
                    startChars[startLength] = codec.decode(codec.offsetOf(ch) - (startLength * startStep ^ startKey));
                    startLength++;
                }
                String startMessage = new String(startChars, 0, startLength);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(startMessage).append(response.requestTime).toString(), 3);
                // The path segment placed between serverUrl and endpoint is built here; its key
                // comes from IntProbe.
                short pathKey = (short) (IntProbe.probeIntSize() ^ 0xffffba9d);
                int[] pathChars = new int["".length()];
                CharStream pathStream = new CharStream("");
                int pathLength = 0;
                while (pathStream.hasNext()) {
                    int ch = pathStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    pathChars[pathLength] = codec.decode(pathKey + pathKey + pathKey + pathLength + codec.offsetOf(ch));
                    pathLength++;
                }
                String path = new String(pathChars, 0, pathLength);
                // Only IllegalArgumentException is handled here. Any other exception leaves
                // through dispatchInternal's catch, and the handler then gets no message.
                try {
                    response.serverResponse = UafClient.sendAuthenticationResponse(intent,
                            new StringBuilder().append(response.serverUrl).append(path).append(response.endpoint).toString(), rpContext, activity);
                    // A non-null server response is logged as success with requestTime appended. A
                    // null one gets the failure prefix built at the start of this case.
                    if (response.serverResponse != null) {
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(successMessage).append(response.requestTime).toString(), 3);
                        // Extra tokens trigger a response dispatch whose id depends on
                        // useAltFormat. A null or empty token list skips that step.
                        List<Token> additionalTokenList = response.serverResponse.getAdditionalTokenList();
                        if (additionalTokenList != null && additionalTokenList.size() > 0) {
                            // The flag set from useAltFormat earlier decides which of the two ids
                            // is dispatched, so both branches depend on the same input.
                            if (response.useAltFormat) {
                                response.dispatch(592314);
                            } else {
                                response.dispatch(347669);
                            }
                        }
                    } else {
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(failureMessage).append(response.requestTime).toString(), 3);
                    }
                } catch (IllegalArgumentException illegalArgumentException) {
                    // On IllegalArgumentException the handler first gets a message carrying an int
                    // flag of 1 under a bundle key. After the catch, the same what is sent again
                    // as an empty message, so one failed call delivers two messages with what 352.
                    Message msg = new Message();
                    msg.what = response.messageWhat;
                    Bundle bundle = new Bundle();
                    short errorKey = (short) (RuntimeState.initCachedValue() ^ 0xffffac38);
                    int[] errorKeyChars = new int["".length()];
                    CharStream errorKeyStream = new CharStream("");
                    int errorKeyLength = 0;
                    while (errorKeyStream.hasNext()) {
                        int ch = errorKeyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        errorKeyChars[errorKeyLength] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[errorKeyLength % KeyTable.table.length] ^ errorKey + errorKeyLength));
                        errorKeyLength++;
                    }
                    // The bundle key is built from a CharStream mixed with KeyTable; the stored
                    // value is the constant 1.
                    bundle.putInt(new String(errorKeyChars, 0, errorKeyLength), 1);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                    short errorLogKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9832);
                    int[] errorLogChars = new int["".length()];
                    CharStream errorLogStream = new CharStream("");
                    int errorLogLength = 0;
                    while (errorLogStream.hasNext()) {
                        int ch = errorLogStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        errorLogChars[errorLogLength] = codec.decode((KeyTable.table[errorLogLength % KeyTable.table.length] ^ errorLogKey + errorLogKey + errorLogLength) + offset);
                        errorLogLength++;
                    }
                    String errorMessage = new String(errorLogChars, 0, errorLogLength);
                    // Logged at level 5, above the level 3 used for the normal start and outcome
                    // lines, with the exception's toString appended.
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorMessage).append(illegalArgumentException).toString(), 5);
                }
                // Runs after both success and failure, including after the catch, so the handler
                // always gets this empty message unless another exception escaped.
                handler.sendEmptyMessage(response.messageWhat);
                break;
            }
            // Requests an authentication message like case 1, but sends a Gson JsonObject so a
            // username property can be added. The handler is told with what 349 and a bundle
            // holding requestTime.
            case 3: {
                Context context = (Context) callargs[0];
                UafResponseInfo response = (UafResponseInfo) callargs[1];
                Handler handler = (Handler) callargs[2];
                int type = (Integer) callargs[3];
                String username = (String) callargs[4];
                if (response == null) {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffca7)), 4);
                    response = new UafResponseInfo();
                }
                // Called on the response ahead of the field assignments, with this case's own id.
                response.dispatch(424924);
                response.statusCode = type;
                response.serverUrl = IConfigApp.getInstance()
                        .getValue(KeyedStrings.decodeWithKeys("", (short) (RandomSource3.nextWord() ^ 0x3b88),
                        (short) (RandomSource3.nextWord() ^ 0x21d0)));
                // 349 is shared with case 4, so the handler cannot tell these two flows apart by
                // the what value alone.
                response.messageWhat = 349;
                response.endpoint = ShiftStrings.decode("", (short) (RandomSource3.nextWord() ^ 0x2d66), (short) (RandomSource3.nextWord() ^ 0x67f4));
                response.requestTime = String.valueOf(System.currentTimeMillis());
                // The user id comes from the same IntentHelper dispatcher call as in cases 1 and
                // 2, not from getLabel.
                response.userId = (String) IntentHelper.dispatch(598750, context);
                response.onCancel();
                String policyId;
                if (type == 2) {
                    short policyKey = (short) (SeedGenerator.nextInt() ^ 0x1cf6);
                    short policyStep = (short) (SeedGenerator.nextInt() ^ 0x25d6);
                    int[] policyChars = new int["".length()];
                    CharStream policyStream = new CharStream("");
                    int policyLength = 0;
                    while (policyStream.hasNext()) {
                        int ch = policyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        policyChars[policyLength] = codec.decode((KeyTable.table[policyLength % KeyTable.table.length] ^ policyKey + policyKey + policyLength * policyStep) + offset);
                        policyLength++;
                    }
                    policyId = new String(policyChars, 0, policyLength);
                } else if (type == 64) {
                    short policyKey = (short) (MersenneRandom.nextInt() ^ 0x78a4);
                    int[] policyChars = new int["".length()];
                    CharStream policyStream = new CharStream("");
                    int policyLength = 0;
                    while (policyStream.hasNext()) {
                        int ch = policyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        policyChars[policyLength] = codec.decode(policyKey + policyKey + policyLength + codec.offsetOf(ch));
                        policyLength++;
                    }
                    policyId = new String(policyChars, 0, policyLength);
                } else {
                    policyId = "";
                }
                // Same four setters as the other flows. This case then parses JSON from
                // requestBuilder.build() rather than sending the builder's JSON directly.
                RpContext.Builder builder = requestBuilder.setUserName(response.userId).setRegistrationData(response.registrationData).setPolicyId(policyId);
                String userId = response.userId;
                builder.setDeviceId(new DeviceIdInfo(userId));
                // The JSON is parsed into a JsonObject so a property can be added before it is
                // sent as text.
                JsonObject jobject = (JsonObject) new JsonParser().parse(requestBuilder.build().toJson());
                // TextUtils.isEmpty returns true for null and for a zero-length string, so the
                // property is added only when a username with at least one character was given.
                if (!TextUtils.isEmpty(username)) {
                    short propertyKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff0ca);
                    int[] propertyChars = new int["".length()];
                    CharStream propertyStream = new CharStream("");
                    int propertyLength = 0;
                    while (propertyStream.hasNext()) {
                        int ch = propertyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        propertyChars[propertyLength] = codec.decode(codec.offsetOf(ch) - (propertyKey + propertyKey + propertyKey + propertyLength));
                        propertyLength++;
                    }
                    // addProperty on an existing name replaces its value, so the username here
                    // wins over any field of the same name in the built JSON.
                    jobject.addProperty(new String(propertyChars, 0, propertyLength), username);
                }
                // Timeouts are set after the body is ready and before the call, as in the other
                // cases.
                UafClient.setTimeout((Integer) dispatch(392736));
                UafClient.setReadTimeout((Integer) dispatch(553686));
                String startMessage = ReflectionStrings.decodeXorSum("",
                        (short) (SplitMixGenerator.nextInt() ^ 0xffffcdbe), (short) (SplitMixGenerator.nextInt() ^ 0xffffb45c));
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(startMessage).append(response.requestTime).toString(), 3);
                // startTime and endTime bracket only the network call, so the logged elapsed time
                // leaves out the setup above.
                long startTime = System.currentTimeMillis();
                StringBuilder urlBuilder = new StringBuilder().append(response.serverUrl);
                short pathKey = (short) (SlotStore.loadSeed32() ^ 0x2543);
                short pathShift = (short) (SlotStore.loadSeed32() ^ 0x1f51);
                int[] pathChars = new int["".length()];
                CharStream pathStream = new CharStream("");
                int pathLength = 0;
                while (pathStream.hasNext()) {
                    int ch = pathStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    pathChars[pathLength] = codec.decode(codec.offsetOf(ch) - (pathKey + pathLength) + pathShift);
                    pathLength++;
                }
                // The URL is built the same way as in case 1: base URL, path segment, endpoint.
                // The body is the edited JsonObject serialised back to text.
                response.returnRequest = UafClient.getAuthenticationRequest(urlBuilder.append(new String(pathChars, 0, pathLength)).append(response.endpoint)
                        .toString(), jobject.toString());
                // endTime is taken whatever the outcome, so the elapsed line is written for both
                // success and failure.
                long endTime = System.currentTimeMillis();
                if (response.returnRequest != null) {
                    response.callbackUrl = response.returnRequest.getUafRequest();
                    // timestamp reuses endTime here, while case 1 reads the clock again after the
                    // call.
                    response.timestamp = endTime;
                    short successKey = (short) (RandomSource3.nextWord() ^ 0x4786);
                    short successShift = (short) (RandomSource3.nextWord() ^ 0x7193);
                    int[] successChars = new int["".length()];
                    CharStream successStream = new CharStream("");
                    int successLength = 0;
                    while (successStream.hasNext()) {
                        int ch = successStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        successChars[successLength] = codec.decode(successKey + successLength + codec.offsetOf(ch) - successShift);
                        successLength++;
                    }
                    String successMessage = new String(successChars, 0, successLength);
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(successMessage).append(response.requestTime).toString(), 3);
                } else {
                    String failureMessage = OffsetStrings.decode("",
                            (short) (SeedGenerator.nextInt() ^ 0x1e64), (short) (SeedGenerator.nextInt() ^ 0x7c47));
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(failureMessage).append(response.requestTime).toString(), 3);
                }
                // The elapsed prefix uses a RuntimeState key; its decode input is offsetOf(ch)
                // minus (key ^ position).
                short elapsedKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa675);
                int[] elapsedChars = new int["".length()];
                CharStream elapsedStream = new CharStream("");
                int elapsedLength = 0;
                while (elapsedStream.hasNext()) {
                    int ch = elapsedStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    elapsedChars[elapsedLength] = codec.decode(codec.offsetOf(ch) - (elapsedKey ^ elapsedLength));
                    elapsedLength++;
                }
                String elapsedMessage = new String(elapsedChars, 0, elapsedLength);
                // CommonUtils.secondsBetween turns the two millisecond stamps into the elapsed
                // figure, which is logged at level 3.
                IMDLog.push(MDApp.GLOBAL_TAG,
                        new StringBuilder(elapsedMessage).append(CommonUtils.secondsBetween(startTime, endTime)).toString(), 3);
                // Unlike case 1, the message carries requestTime in its bundle, so the handler can
                // match it with the log lines.
                Message msg = new Message();
                msg.what = response.messageWhat;
                Bundle bundle = new Bundle();
                // The bundle key is produced by a helper given a SplitMixGenerator key. The value
                // is the same requestTime string that the logs use.
                bundle.putString(ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffeeb0)), response.requestTime);
                msg.setData(bundle);
                handler.sendMessage(msg);
                break;
            }
            // Same authentication request as case 1, but the user id comes from
            // IntentHelper.getLabel, the call is timed, and the message (what 349) carries
            // requestTime in a bundle.
            case 4: {
                Context context = (Context) callargs[0];
                UafResponseInfo response = (UafResponseInfo) callargs[1];
                Handler handler = (Handler) callargs[2];
                int type = (Integer) callargs[3];
                if (response == null) {
                    short missingKey = (short) (RuntimeState.initCachedValue() ^ 0xffffeac7);
                    int[] missingChars = new int["".length()];
                    CharStream missingStream = new CharStream("");
                    int missingLength = 0;
                    while (missingStream.hasNext()) {
                        int ch = missingStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        missingChars[missingLength] = codec.decode(codec.offsetOf(ch) - (missingKey + missingLength));
                        missingLength++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(missingChars, 0, missingLength), 4);
                    response = new UafResponseInfo();
                }
                // Called on the response before statusCode and the other fields are assigned, with
                // this case's own id.
                response.dispatch(206032);
                response.statusCode = type;
                IConfigApp configApp = IConfigApp.getInstance();
                short urlKey = (short) (RandomSource2.nextInt2() ^ 0xffffb71a);
                int[] urlChars = new int["".length()];
                CharStream urlStream = new CharStream("");
                int urlLength = 0;
                while (urlStream.hasNext()) {
                    int ch = urlStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    urlChars[urlLength] = codec.decode(codec.offsetOf(ch) - (urlKey + urlKey + urlLength));
                    urlLength++;
                }
                response.serverUrl = configApp.getValue(new String(urlChars, 0, urlLength));
                // Shares 349 with case 3. Both send a bundle with requestTime under a key of their
                // own.
                response.messageWhat = 349;
                short endpointKey = (short) (MersenneRandom.nextInt() ^ 0x3029);
                short endpointStep = (short) (MersenneRandom.nextInt() ^ 0x5652);
                int[] endpointChars = new int["".length()];
                CharStream endpointStream = new CharStream("");
                int endpointLength = 0;
                while (endpointStream.hasNext()) {
                    int ch = endpointStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    endpointChars[endpointLength] = codec.decode(codec.offsetOf(ch) - (endpointLength * endpointStep ^ endpointKey));
                    endpointLength++;
                }
                response.endpoint = new String(endpointChars, 0, endpointLength);
                response.requestTime = String.valueOf(System.currentTimeMillis());
                // getLabel replaces the dispatcher call used in cases 1 to 3. The same value then
                // feeds the RpContext user name and the DeviceIdInfo.
                response.userId = IntentHelper.getLabel(context);
                response.onCancel();
                String policyId;
                if (type == 2) {
                    short policyKey = (short) (RandomSource2.nextInt2() ^ 0xffffe275);
                    int[] policyChars = new int["".length()];
                    CharStream policyStream = new CharStream("");
                    int policyLength = 0;
                    while (policyStream.hasNext()) {
                        int ch = policyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        policyChars[policyLength] = codec.decode(policyKey + policyKey + policyKey + policyLength + codec.offsetOf(ch));
                        policyLength++;
                    }
                    policyId = new String(policyChars, 0, policyLength);
                } else if (type == 64) {
                    short policyKey = (short) (SeedGenerator.nextInt() ^ 0x7bcf);
                    int[] policyChars = new int["".length()];
                    CharStream policyStream = new CharStream("");
                    int policyLength = 0;
                    while (policyStream.hasNext()) {
                        int ch = policyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // KeyTable is read cyclically, and + binds before ^, so the subtracted
                        // term is table[i % n] ^ (key + i).
                        policyChars[policyLength] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[policyLength % KeyTable.table.length] ^ policyKey + policyLength));
                        policyLength++;
                    }
                    policyId = new String(policyChars, 0, policyLength);
                } else {
                    policyId = "";
                }
                RpContext.Builder builder = requestBuilder.setUserName(response.userId).setRegistrationData(response.registrationData).setPolicyId(policyId);
                String userId = response.userId;
                String rpContext = builder.setDeviceId(new DeviceIdInfo(userId)).build().toJson();
                UafClient.setTimeout((Integer) dispatch(579438));
                UafClient.setReadTimeout((Integer) dispatch(469992));
                String startMessage = TextStrings.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x3118));
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(startMessage).append(response.requestTime).toString(), 3);
                // As in case 3, the timing brackets only getAuthenticationRequest.
                long startTime = System.currentTimeMillis();
                // The path segment between serverUrl and endpoint comes from a helper call rather
                // than a local loop. A null return means no request was obtained.
                response.returnRequest = UafClient.getAuthenticationRequest(response.serverUrl
                        + ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x1d27)) + response.endpoint, rpContext);
                // endTime is recorded before the outcome check, so it also becomes
                // response.timestamp on success.
                long endTime = System.currentTimeMillis();
                // Success stores the UAF request text and timestamp; failure only logs. Either way
                // the elapsed line and the message follow.
                if (response.returnRequest != null) {
                    response.callbackUrl = response.returnRequest.getUafRequest();
                    response.timestamp = endTime;
                    short successKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff9794);
                    short successStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff9abd);
                    int[] successChars = new int["".length()];
                    CharStream successStream = new CharStream("");
                    int successLength = 0;
                    while (successStream.hasNext()) {
                        int ch = successStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        successChars[successLength] = codec.decode((successLength * successStep ^ successKey) + codec.offsetOf(ch));
                        successLength++;
                    }
                    String successMessage = new String(successChars, 0, successLength);
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(successMessage).append(response.requestTime).toString(), 3);
                } else {
                    short failureKey = (short) (SlotStore.loadSeed32() ^ 0x2572);
                    short failureShift = (short) (SlotStore.loadSeed32() ^ 0x5b4e);
                    int[] failureChars = new int["".length()];
                    CharStream failureStream = new CharStream("");
                    int failureLength = 0;
                    while (failureStream.hasNext()) {
                        int ch = failureStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        failureChars[failureLength] = codec.decode(codec.offsetOf(ch) - (failureKey + failureLength) - failureShift);
                        failureLength++;
                    }
                    String failureMessage = new String(failureChars, 0, failureLength);
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(failureMessage).append(response.requestTime).toString(), 3);
                }
                // The elapsed prefix is produced by a helper with two keys from SplitMixGenerator.
                String elapsedMessage = NameStrings.decodeStringB("",
                        (short) (SplitMixGenerator.nextInt() ^ 0xffffc3ce), (short) (SplitMixGenerator.nextInt() ^ 0xffffd78b));
                IMDLog.push(MDApp.GLOBAL_TAG,
                        new StringBuilder(elapsedMessage).append(CommonUtils.secondsBetween(startTime, endTime)).toString(), 3);
                // Same bundle shape as case 3: requestTime under a string key, sent with what 349.
                Message msg = new Message();
                msg.what = response.messageWhat;
                Bundle bundle = new Bundle();
                bundle.putString(TextStrings.decodeSegment("", (short) (MersenneRandom.nextInt() ^ 0x2b6d)), response.requestTime);
                msg.setData(bundle);
                handler.sendMessage(msg);
                break;
            }
            // Posts the registration response from the intent to the server through
            // sendRegistrationResponse, times the call and reports with what 350. Unlike case 2
            // there is no catch here, so an exception from the SDK ends the case before the
            // handler is told.
            case 5: {
                Context context = (Context) callargs[0];
                UafResponseInfo response = (UafResponseInfo) callargs[1];
                String username = (String) callargs[2];
                Activity activity = (Activity) callargs[3];
                Intent intent = (Intent) callargs[4];
                Handler handler = (Handler) callargs[5];
                int type = (Integer) callargs[6];
                // A null response is logged at level 4 and replaced by a local object, as in the
                // other flows.
                if (response == null) {
                    short missingKey = (short) (RandomSource2.nextInt2() ^ 0xffffb2b4);
                    int[] missingChars = new int["".length()];
                    CharStream missingStream = new CharStream("");
                    int missingLength = 0;
                    while (missingStream.hasNext()) {
                        int ch = missingStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        missingChars[missingLength] = codec.decode(codec.offsetOf(ch) - (missingKey + missingKey + missingKey + missingLength));
                        missingLength++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(missingChars, 0, missingLength), 4);
                    response = new UafResponseInfo();
                }
                response.dispatch(238222);
                response.serverUrl = IConfigApp.getInstance()
                        .getValue(ReflectionStrings.decodeXorSum("", (short) (IntProbe.probeIntSize() ^ 0xffff9098),
                        (short) (IntProbe.probeIntSize() ^ 0xffff9e3a)));
                // 350 is also what case 10 sets, though case 10 sends no message.
                response.messageWhat = 350;
                response.endpoint = ReflectionStrings.decodePair("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffffbb04), (short) (RuntimeState.initCachedValue() ^ 0xffffcdf5));
                response.requestTime = String.valueOf(System.currentTimeMillis());
                response.username = username;
                // The user id comes from getLabel, while the username argument is stored
                // separately on the response.
                response.userId = IntentHelper.getLabel(context);
                response.onCancel();
                String policyId;
                if (type == 2) {
                    policyId = KeyedStrings.unpackWithKeys("",
                            (short) (SeedGenerator.nextInt() ^ 0x23fb), (short) (SeedGenerator.nextInt() ^ 0x7654));
                } else if (type == 64) {
                    short policyKey = (short) (SeedGenerator.nextInt() ^ 0x1b10);
                    short policyShift = (short) (SeedGenerator.nextInt() ^ 0x470);
                    int[] policyChars = new int["".length()];
                    CharStream policyStream = new CharStream("");
                    int policyLength = 0;
                    while (policyStream.hasNext()) {
                        int ch = policyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        policyChars[policyLength] = codec.decode(policyKey + policyLength + codec.offsetOf(ch) + policyShift);
                        policyLength++;
                    }
                    policyId = new String(policyChars, 0, policyLength);
                } else {
                    policyId = "";
                }
                RpContext.Builder builder = requestBuilder.setUserName(response.userId).setRegistrationData(response.registrationData).setPolicyId(policyId);
                String userId = response.userId;
                String rpContext = builder.setDeviceId(new DeviceIdInfo(userId)).build().toJson();
                UafClient.setTimeout((Integer) dispatch(424926));
                UafClient.setReadTimeout((Integer) dispatch(476430));
                short startKey = (short) (MersenneRandom.nextInt() ^ 0x1c41);
                int[] startChars = new int["".length()];
                CharStream startStream = new CharStream("");
                int startLength = 0;
                while (startStream.hasNext()) {
                    int ch = startStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    startChars[startLength] = codec.decode(codec.offsetOf(ch) - (startKey ^ startLength));
                    startLength++;
                }
                String startMessage = new String(startChars, 0, startLength);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(startMessage).append(response.requestTime).toString(), 3);
                // The timer starts after the log line and ends right after
                // sendRegistrationResponse, so it measures the network step only.
                long startTime = System.currentTimeMillis();
                StringBuilder urlBuilder = new StringBuilder().append(response.serverUrl);
                short pathKey = (short) (IntProbe.probeIntSize() ^ 0xffffd458);
                int[] pathChars = new int["".length()];
                CharStream pathStream = new CharStream("");
                int pathLength = 0;
                while (pathStream.hasNext()) {
                    int ch = pathStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    pathChars[pathLength] = codec.decode((pathKey ^ pathLength) + codec.offsetOf(ch));
                    pathLength++;
                }
                // The intent supplies the authenticator's output, the URL is base plus path plus
                // endpoint, and the RpContext JSON goes alongside. A null return marks failure.
                response.serverResponse = UafClient.sendRegistrationResponse(intent,
                        urlBuilder.append(new String(pathChars, 0, pathLength)).append(response.endpoint).toString(), rpContext, activity);
                long endTime = System.currentTimeMillis();
                // Only the log prefix differs between success and failure. serverResponse is left
                // as returned for the handler to inspect.
                if (response.serverResponse != null) {
                    short successKey = (short) (IntProbe.probeIntSize() ^ 0xfffffaab);
                    int[] successChars = new int["".length()];
                    CharStream successStream = new CharStream("");
                    int successLength = 0;
                    while (successStream.hasNext()) {
                        int ch = successStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        successChars[successLength] = codec.decode(codec.offsetOf(ch) - (successKey + successLength));
                        successLength++;
                    }
                    String successMessage = new String(successChars, 0, successLength);
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(successMessage).append(response.requestTime).toString(), 3);
                } else {
                    short failureKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffdc63);
                    int[] failureChars = new int["".length()];
                    CharStream failureStream = new CharStream("");
                    int failureLength = 0;
                    while (failureStream.hasNext()) {
                        int ch = failureStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        failureChars[failureLength] = codec.decode(codec.offsetOf(ch) - (failureKey + failureKey + failureLength));
                        failureLength++;
                    }
                    String failureMessage = new String(failureChars, 0, failureLength);
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(failureMessage).append(response.requestTime).toString(), 3);
                }
                // The elapsed prefix mixes position times step, XORed with the key, into each
                // character offset.
                short elapsedKey = (short) (RandomSource2.nextInt2() ^ 0xffffe9d6);
                short elapsedStep = (short) (RandomSource2.nextInt2() ^ 0xffff99d6);
                int[] elapsedChars = new int["".length()];
                CharStream elapsedStream = new CharStream("");
                int elapsedLength = 0;
                while (elapsedStream.hasNext()) {
                    int ch = elapsedStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    elapsedChars[elapsedLength] = codec.decode(codec.offsetOf(ch) - (elapsedLength * elapsedStep ^ elapsedKey));
                    elapsedLength++;
                }
                String elapsedMessage = new String(elapsedChars, 0, elapsedLength);
                IMDLog.push(MDApp.GLOBAL_TAG,
                        new StringBuilder(elapsedMessage).append(CommonUtils.secondsBetween(startTime, endTime)).toString(), 3);
                // An empty message with what 350. The handler must read serverResponse on the
                // response to learn the outcome.
                handler.sendEmptyMessage(response.messageWhat);
                break;
            }
            // Requests a deregistration message from the server and notifies the handler with what
            // 347.
            case 6: {
                Context context = (Context) callargs[0];
                UafResponseInfo response = (UafResponseInfo) callargs[1];
                Handler handler = (Handler) callargs[2];
                int type = (Integer) callargs[3];
                if (response == null) {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            NameStrings.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x6a65)), 4);
                    response = new UafResponseInfo();
                }
                // Called on the response ahead of the URL and endpoint assignments, with this
                // case's own id.
                response.dispatch(96586);
                IConfigApp configApp = IConfigApp.getInstance();
                short urlKey = (short) (IntProbe.probeIntSize() ^ 0xffff9f84);
                int[] urlChars = new int["".length()];
                CharStream urlStream = new CharStream("");
                int urlLength = 0;
                while (urlStream.hasNext()) {
                    int ch = urlStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    urlChars[urlLength] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[urlLength % KeyTable.table.length] ^ urlKey + urlLength));
                    urlLength++;
                }
                response.serverUrl = configApp.getValue(new String(urlChars, 0, urlLength));
                // 347 is used by no other case shown, so the handler can single out this flow by
                // it.
                response.messageWhat = 347;
                short endpointKey = (short) (RuntimeState.initCachedValue() ^ 0xffffcf60);
                int[] endpointChars = new int["".length()];
                CharStream endpointStream = new CharStream("");
                int endpointLength = 0;
                while (endpointStream.hasNext()) {
                    int ch = endpointStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    endpointChars[endpointLength] = codec.decode((KeyTable.table[endpointLength % KeyTable.table.length] ^ endpointKey + endpointKey + endpointLength) + offset);
                    endpointLength++;
                }
                response.endpoint = new String(endpointChars, 0, endpointLength);
                response.requestTime = String.valueOf(System.currentTimeMillis());
                response.userId = IntentHelper.getLabel(context);
                response.onCancel();
                String policyId;
                if (type == 2) {
                    short policyKey = (short) (RuntimeState.initCachedValue() ^ 0xffffd5d3);
                    int[] policyChars = new int["".length()];
                    CharStream policyStream = new CharStream("");
                    int policyLength = 0;
                    while (policyStream.hasNext()) {
                        int ch = policyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        policyChars[policyLength] = codec.decode(policyKey + policyLength + codec.offsetOf(ch));
                        policyLength++;
                    }
                    policyId = new String(policyChars, 0, policyLength);
                } else {
                    // Same type rule as the other flows, written as a conditional: 64 takes its
                    // own string, and anything else other than 2 takes an empty policy id.
                    policyId = type == 64
                            ? KeyedStrings.decodeWithKeys("", (short) (SlotStore.loadSeed32() ^ 0x6df1), (short) (SlotStore.loadSeed32() ^ 0x7c56)) : "";
                }
                // The shared builder is refilled here just as in the authentication flows, so
                // earlier values are replaced before build().
                RpContext.Builder builder = requestBuilder.setUserName(response.userId).setRegistrationData(response.registrationData).setPolicyId(policyId);
                String userId = response.userId;
                String rpContext = builder.setDeviceId(new DeviceIdInfo(userId)).build().toJson();
                // Here the start line is logged before the timeouts are set; the order has no
                // effect on the request itself.
                String startMessage = ShiftStrings.decode("",
                        (short) (IntProbe.probeIntSize() ^ 0xfffff295), (short) (IntProbe.probeIntSize() ^ 0xfffff414));
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(startMessage).append(response.requestTime).toString(), 3);
                UafClient.setTimeout((Integer) dispatch(418488));
                UafClient.setReadTimeout((Integer) dispatch(315480));
                StringBuilder urlBuilder = new StringBuilder().append(response.serverUrl);
                short pathKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffccdb);
                short pathStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff9215);
                int[] pathChars = new int["".length()];
                CharStream pathStream = new CharStream("");
                int pathLength = 0;
                while (pathStream.hasNext()) {
                    int ch = pathStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    pathChars[pathLength] = codec.decode((KeyTable.table[pathLength % KeyTable.table.length] ^ pathKey + pathKey + pathLength * pathStep) + offset);
                    pathLength++;
                }
                // returnRequest is stored as returned, with no null check. The handler must check
                // it, because this case logs the same done line either way.
                response.returnRequest = UafClient.getDeregistrationRequest(urlBuilder.append(new String(pathChars, 0, pathLength)).append(response.endpoint)
                        .toString(), rpContext);
                short doneKey = (short) (RandomSource2.nextInt2() ^ 0xffffb084);
                int[] doneChars = new int["".length()];
                CharStream doneStream = new CharStream("");
                int doneLength = 0;
                while (doneStream.hasNext()) {
                    int ch = doneStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    doneChars[doneLength] = codec.decode(doneKey + doneKey + doneLength + codec.offsetOf(ch));
                    doneLength++;
                }
                String doneMessage = new String(doneChars, 0, doneLength);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(doneMessage).append(response.requestTime).toString(), 3);
                // Always sent after the done log line, so the handler hears of every completed
                // call, whether or not a request was obtained.
                handler.sendEmptyMessage(response.messageWhat);
                break;
            }
            // Reads the deregistration result from the intent and stores it in finished, with no
            // server URL, RpContext or timeouts involved. The handler is told with what 348.
            case 7: {
                Context context = (Context) callargs[0];
                UafResponseInfo response = (UafResponseInfo) callargs[1];
                Intent intent = (Intent) callargs[2];
                Handler handler = (Handler) callargs[3];
                if (response == null) {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x1231)), 4);
                    response = new UafResponseInfo();
                }
                // Called on the response before messageWhat and finished are set, with this case's
                // own id.
                response.dispatch(25768);
                response.messageWhat = 348;
                // The whole result comes from the intent passed in, so the intent must be the one
                // returned by the authenticator for this deregistration.
                response.finished = UafClient.getDeregistrationResponse(intent);
                // Empty message with what 348; the handler reads response.finished to learn the
                // result.
                handler.sendEmptyMessage(response.messageWhat);
                break;
            }
            // Finds the text for a status code in AppSettings' code list. The list is split into
            // entries, and each entry into fields whose first is an integer code and whose second
            // is the text.
            case 8: {
                int statusCode = (Integer) callargs[0];
                // The field separator is built before the list is read, so it is ready for both
                // split calls below.
                String fieldSeparator = ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x3ae4), (short) (MersenneRandom.nextInt() ^ 0x23a9));
                results = null;
                String codeList;
                // A failure to read the list breaks out with results still null, which
                // getErrorMessage passes on as null.
                try {
                    codeList = AppSettings.getInstance().getCodeList();
                } catch (Exception e) {
                    break;
                }
                // The entry separator's key comes from SeedGenerator; its decode input adds the
                // shift and subtracts key plus position.
                short entryKey = (short) (SeedGenerator.nextInt() ^ 0x385a);
                short entryShift = (short) (SeedGenerator.nextInt() ^ 0x9ac);
                int[] entryChars = new int["".length()];
                CharStream entryStream = new CharStream("");
                int entryLength = 0;
                while (entryStream.hasNext()) {
                    int ch = entryStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    entryChars[entryLength] = codec.decode(codec.offsetOf(ch) - (entryKey + entryLength) + entryShift);
                    entryLength++;
                }
                String entrySeparator = new String(entryChars, 0, entryLength);
                try {
                    // String.split treats both separators as regular expressions, so any character
                    // with regex meaning in them affects how the list is cut.
                    String[] entries = codeList.split(entrySeparator);
                    // Entries are scanned in order and the loop stops at the first hit.
                    for (int index = 0; index < entries.length; index++) {
                        String entry = entries[index];
                        // Trace with code 64: an entry whose first field parses to 64 matches, and
                        // its second field becomes the result. A non-numeric first field throws
                        // NumberFormatException, and an entry with one field throws
                        // ArrayIndexOutOfBoundsException; both end the whole scan through the
                        // catch with results null, so later entries go unchecked.
                        if (entry != null && Integer.parseInt(entry.split(fieldSeparator)[0]) == statusCode) {
                            // Only the first matching entry counts; later entries with the same
                            // code are ignored.
                            results = entries[index].split(fieldSeparator)[1];
                            break;
                        }
                    }
                } catch (Exception e) {
                    // a malformed list leaves the result unset
                }
                // Reached on a match, on no match and after a swallowed parse error; the last two
                // leave results null.
                break;
            }
            // Returns the raw code list from AppSettings, the same text that case 8 splits.
            case 9: {
                results = AppSettings.getInstance().getCodeList();
                break;
            }
            // Builds the RpContext JSON and returns it without any network call. response is used
            // without a null check, so it must be non-null here.
            case 10: {
                Context context = (Context) callargs[0];
                UafResponseInfo response = (UafResponseInfo) callargs[1];
                String username = (String) callargs[2];
                // Called on the response before its fields are filled, with this case's own id.
                response.dispatch(386296);
                IConfigApp configApp = IConfigApp.getInstance();
                short urlKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff9aa4);
                short urlShift = (short) (SplitMixGenerator.nextInt() ^ 0xffffaed3);
                int[] urlChars = new int["".length()];
                CharStream urlStream = new CharStream("");
                int urlLength = 0;
                while (urlStream.hasNext()) {
                    int ch = urlStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    urlChars[urlLength] = codec.decode(urlKey + urlLength + codec.offsetOf(ch) - urlShift);
                    urlLength++;
                }
                response.serverUrl = configApp.getValue(new String(urlChars, 0, urlLength));
                // 350 is assigned but this case sends no message, so the value matters only to
                // code that reads the response later.
                response.messageWhat = 350;
                short endpointKey = (short) (SeedGenerator.nextInt() ^ 0x6fc3);
                short endpointShift = (short) (SeedGenerator.nextInt() ^ 0x22f8);
                int[] endpointChars = new int["".length()];
                CharStream endpointStream = new CharStream("");
                int endpointLength = 0;
                while (endpointStream.hasNext()) {
                    int ch = endpointStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    endpointChars[endpointLength] = codec.decode(endpointKey + endpointLength + codec.offsetOf(ch) + endpointShift);
                    endpointLength++;
                }
                response.endpoint = new String(endpointChars, 0, endpointLength);
                response.requestTime = String.valueOf(System.currentTimeMillis());
                response.username = username;
                response.userId = IntentHelper.getLabel(context);
                response.onCancel();
                // There is no type argument here, so the policy id is always the single string
                // built on the next line.
                RpContext.Builder builder = requestBuilder.setUserName(response.userId).setRegistrationData(response.registrationData)
                        .setPolicyId(ConfigStrings.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffd2a6)));
                String userId = response.userId;
                // The JSON string goes back to the caller, which casts it to String.
                results = builder.setDeviceId(new DeviceIdInfo(userId)).build().toJson();
                break;
            }
            // A status code counts as supported only when the device reports FIDO available and
            // getErrorMessage finds non-empty text for it.
            case 11: {
                int statusCode = (Integer) callargs[0];
                // IDevice gets the application context from MDApp, not a context passed by the
                // caller.
                boolean fidoAvailable = IDevice.isFIDOAvailable(MDApp.getAppContext());
                boolean result = false;
                if (fidoAvailable) {
                    // Reached only when FIDO is available, so the code list is not consulted
                    // otherwise.
                    String message = getErrorMessage(statusCode);
                    // The null check is needed because getErrorMessage returns null for an unknown
                    // code or an unreadable list. TextUtils.isEmpty would accept null too, so the
                    // two checks agree.
                    if (message != null && !TextUtils.isEmpty(message)) {
                        result = true;
                    }
                }
                // results holds a Boolean, which the isSupportedCode shape unboxes.
                results = result;
                break;
            }
            // The only shown case that returns an Integer, which is what the timeout calls cast
            // to.
            case 18: {
                // 10000 when MDApp.isPMWorkTime() is false, 3000 when it is true. Both timeouts in
                // a flow get the same value whenever their ids reach this case.
                results = !MDApp.isPMWorkTime() ? 10000 : 3000;
                break;
            }
            default:
                // An id outside every case returns null. Callers that cast to boolean or Integer
                // would then throw NullPointerException on unboxing.
                return null;
        }
        return results;
    }

    /**
     * Reduces the call id by a runtime modulus and runs cases 12 to 16 itself, passing any other
     * reduced id to dispatchLegacy. The whole body sits in one try, so any Throwable from either
     * method leaves through rethrow unchanged.
     */
    private Object dispatchInternal(int callid, Object... callargs) {
        try {
            // Only cases 12 and 13 set result. Cases 14 to 16 leave it null, which suits their
            // void callers.
            Boolean result = null;
            // If the XOR came to zero, % would throw ArithmeticException, and the catch below
            // would rethrow it to the caller.
            int caseId = callid % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            // The same reduced value is passed to dispatchLegacy, so both switches share one
            // numbering.
            switch (caseId) {
                // Returns true when an app package is present in a usable form on the device. The
                // lookups go through reflection on the Activity's package manager.
                case 12: {
                    // Looks up a package through reflection; the second lookup runs only when the first package is missing.
                    Activity activity = (Activity) callargs[0];
                    // Stays false unless one of the two lookups succeeds, so any failure to find
                    // either package gives false.
                    boolean found = false;
                    try {
                        // The Activity is read from callargs[0], matching the single-argument call
                        // from canAuthenticate.
                        PackageManager packageManager = activity.getPackageManager();
                        short packageKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe797);
                        int[] packageChars = new int["".length()];
                        CharStream packageStream = new CharStream("");
                        int packageLength = 0;
                        while (packageStream.hasNext()) {
                            int ch = packageStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            packageChars[packageLength] = codec.decode((packageKey ^ packageLength) + codec.offsetOf(ch));
                            packageLength++;
                        }
                        String packageName = new String(packageChars, 0, packageLength);
                        String className = KeyTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xfffffede));
                        // Class.forName and getMethod resolve their targets from names built at
                        // run time. ClassNotFoundException or NoSuchMethodException is not caught
                        // here and leaves through the outer catch.
                        Class<?> clazz = Class.forName(className);
                        Class<?>[] paramClasses = new Class[2];
                        String paramClassName = ObfuscatedStrings3.decodeWithSeed("", (short) (SplitMixGenerator.nextInt() ^ 0xffffffcf));
                        paramClasses[0] = Class.forName(paramClassName);
                        // The parameter types are a class named at run time plus int, and the
                        // arguments are packageName and 0, matching a two-argument lookup on the
                        // package manager.
                        paramClasses[1] = int.class;
                        // Autoboxing turns the 0 into an Integer inside the array; invoke unboxes
                        // it for the int parameter.
                        Object[] params = new Object[]{packageName, 0};
                        short methodKey = (short) (RandomSource2.nextInt2() ^ 0xffffd597);
                        short methodStep = (short) (RandomSource2.nextInt2() ^ 0xffffe07a);
                        int[] methodChars = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int ch = methodStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            methodChars[methodLength] = codec.decode(codec.offsetOf(ch) - (methodLength * methodStep ^ methodKey));
                            methodLength++;
                        }
                        String methodName = new String(methodChars, 0, methodLength);
                        Method method = clazz.getMethod(methodName, paramClasses);
                        Object packageInfo;
                        try {
                            // setAccessible precedes invoke on the resolved public method.
                            method.setAccessible(true);
                            packageInfo = method.invoke(packageManager, params);
                        } catch (InvocationTargetException e) {
                            // invoke wraps exceptions from the target in
                            // InvocationTargetException. Throwing the cause lets
                            // PackageManager.NameNotFoundException reach the catch below, which is
                            // what triggers the second lookup.
                            throw e.getCause();
                        }
                        // The first package counts only at versionCode 1508800000 or higher. A
                        // lower version leaves found false and, since nothing was thrown, the
                        // second package is not tried.
                        if (((PackageInfo) packageInfo).versionCode >= 1508800000) {
                            found = true;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // Runs only when the first package is missing. Every name here is built
                        // with its own key, separate from the first attempt.
                        try {
                            PackageManager packageManager = activity.getPackageManager();
                            short packageKey = (short) (RuntimeState.initCachedValue() ^ 0xffffc996);
                            int[] packageChars = new int["".length()];
                            CharStream packageStream = new CharStream("");
                            int packageLength = 0;
                            while (packageStream.hasNext()) {
                                int ch = packageStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                packageChars[packageLength] = codec.decode(packageKey + packageKey + packageKey + packageLength + codec.offsetOf(ch));
                                packageLength++;
                            }
                            String packageName = new String(packageChars, 0, packageLength);
                            short classKey = (short) (SlotStore.loadSeed32() ^ 0x1ade);
                            int[] classChars = new int["".length()];
                            CharStream classStream = new CharStream("");
                            int classLength = 0;
                            while (classStream.hasNext()) {
                                int ch = classStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                classChars[classLength] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[classLength % KeyTable.table.length] ^ classKey + classLength));
                                classLength++;
                            }
                            String className = new String(classChars, 0, classLength);
                            // Same reflective route as above: a failure to resolve the class or
                            // method is not caught here and goes to the outer catch.
                            Class<?> clazz = Class.forName(className);
                            Class<?>[] paramClasses = new Class[2];
                            short paramKey = (short) (RandomSource2.nextInt2() ^ 0xffff93b7);
                            int[] paramChars = new int["".length()];
                            CharStream paramStream = new CharStream("");
                            int paramLength = 0;
                            while (paramStream.hasNext()) {
                                int ch = paramStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                int offset = codec.offsetOf(ch);
                                paramChars[paramLength] = codec.decode((KeyTable.table[paramLength % KeyTable.table.length] ^ paramKey + paramKey + paramLength) + offset);
                                paramLength++;
                            }
                            String paramClassName = new String(paramChars, 0, paramLength);
                            paramClasses[0] = Class.forName(paramClassName);
                            paramClasses[1] = int.class;
                            Object[] params = new Object[]{packageName, 0};
                            short methodKey = (short) (IntProbe.probeIntSize() ^ 0xffffb4c4);
                            int[] methodChars = new int["".length()];
                            CharStream methodStream = new CharStream("");
                            int methodLength = 0;
                            while (methodStream.hasNext()) {
                                int ch = methodStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                methodChars[methodLength] = codec.decode(methodKey + methodLength + codec.offsetOf(ch));
                                methodLength++;
                            }
                            String methodName = new String(methodChars, 0, methodLength);
                            Method method = clazz.getMethod(methodName, paramClasses);
                            try {
                                method.setAccessible(true);
                                // Here any version counts: a call that returns normally is enough
                                // to set found.
                                method.invoke(packageManager, params);
                                // Set only when invoke returned without an exception, so a missing
                                // second package leaves found false.
                                found = true;
                            } catch (InvocationTargetException e1) {
                                // Unwrapped again so NameNotFoundException reaches the inner
                                // catch, which ends the case with found false.
                                throw e1.getCause();
                            }
                        } catch (PackageManager.NameNotFoundException e1) {
                            // neither package is installed
                        }
                    }
                    // Boxed into result, which canAuthenticate unboxes.
                    result = found;
                    break;
                }
                // True when fingerprint is enabled for the given context, or when the handler
                // resolved from UafHandler reports code 64 as supported.
                case 13:
                    // || short-circuits, so the resolved handler is queried only when fingerprint
                    // is not enabled.
                    result = IDevice.isFingerprintEnabled((Context) callargs[0]) || ((UafHandler) UafHandler.resolve(547251)).isSupportedCode(64);
                    break;
                // Asks the server for a registration request through getRegistrationRequest and
                // notifies the handler with what 345.
                case 14: {
                    Context context = (Context) callargs[0];
                    UafResponseInfo response = (UafResponseInfo) callargs[1];
                    Handler handler = (Handler) callargs[2];
                    int type = (Integer) callargs[3];
                    if (response == null) {
                        short missingKey = (short) (SeedGenerator.nextInt() ^ 0x2929);
                        short missingStep = (short) (SeedGenerator.nextInt() ^ 0x6a3e);
                        int[] missingChars = new int["".length()];
                        CharStream missingStream = new CharStream("");
                        int missingLength = 0;
                        while (missingStream.hasNext()) {
                            int ch = missingStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            missingChars[missingLength] = codec.decode((missingLength * missingStep ^ missingKey) + codec.offsetOf(ch));
                            missingLength++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(missingChars, 0, missingLength), 4);
                        response = new UafResponseInfo();
                    }
                    response.dispatch(412048);
                    response.statusCode = type;
                    response.serverUrl = IConfigApp.getInstance()
                            .getValue(ShiftStrings.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffff1e2),
                            (short) (RandomSource2.nextInt2() ^ 0xffff8218)));
                    // 345 belongs to this case alone among those shown.
                    response.messageWhat = 345;
                    short endpointKey = (short) (MersenneRandom.nextInt() ^ 0x2ea9);
                    short endpointStep = (short) (MersenneRandom.nextInt() ^ 0x7d46);
                    int[] endpointChars = new int["".length()];
                    CharStream endpointStream = new CharStream("");
                    int endpointLength = 0;
                    while (endpointStream.hasNext()) {
                        int ch = endpointStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        endpointChars[endpointLength] = codec.decode((KeyTable.table[endpointLength % KeyTable.table.length] ^ endpointKey + endpointKey + endpointLength * endpointStep) + offset);
                        endpointLength++;
                    }
                    response.endpoint = new String(endpointChars, 0, endpointLength);
                    response.requestTime = String.valueOf(System.currentTimeMillis());
                    response.userId = IntentHelper.getLabel(context);
                    response.onCancel();
                    String policyId;
                    if (type == 2) {
                        short policyKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8653);
                        int[] policyChars = new int["".length()];
                        CharStream policyStream = new CharStream("");
                        int policyLength = 0;
                        while (policyStream.hasNext()) {
                            int ch = policyStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            policyChars[policyLength] = codec.decode(policyKey + policyKey + policyLength + codec.offsetOf(ch));
                            policyLength++;
                        }
                        policyId = new String(policyChars, 0, policyLength);
                    } else {
                        // Same type rule as the other flows: 2 and 64 each have their own string,
                        // and any other type sends an empty policy id.
                        policyId = type == 64 ? ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9ef1)) : "";
                    }
                    RpContext.Builder builder = requestBuilder.setUserName(response.userId).setRegistrationData(response.registrationData).setPolicyId(policyId);
                    String userId = response.userId;
                    String rpContext = builder.setDeviceId(new DeviceIdInfo(userId)).build().toJson();
                    String startMessage = ReflectionStrings.decodeXorSum("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffff920a), (short) (RuntimeState.initCachedValue() ^ 0xffffca80));
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(startMessage).append(response.requestTime).toString(), 3);
                    UafClient.setTimeout((Integer) dispatch(32208));
                    UafClient.setReadTimeout((Integer) dispatch(128778));
                    StringBuilder urlBuilder = new StringBuilder().append(response.serverUrl);
                    short pathKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffa3b1);
                    short pathShift = (short) (SplitMixGenerator.nextInt() ^ 0xffffdbe2);
                    int[] pathChars = new int["".length()];
                    CharStream pathStream = new CharStream("");
                    int pathLength = 0;
                    while (pathStream.hasNext()) {
                        int ch = pathStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        pathChars[pathLength] = codec.decode(codec.offsetOf(ch) - (pathKey + pathLength) + pathShift);
                        pathLength++;
                    }
                    // URL is base plus path plus endpoint, with the RpContext JSON. A null return
                    // leaves returnRequest null for the handler.
                    response.returnRequest = UafClient.getRegistrationRequest(urlBuilder.append(new String(pathChars, 0, pathLength)).append(response.endpoint)
                            .toString(), rpContext);
                    // Success stores the UAF request text for the next step; unlike case 1 no
                    // timestamp is stored.
                    if (response.returnRequest != null) {
                        response.callbackUrl = response.returnRequest.getUafRequest();
                        String successMessage = KeyedStrings.unpackWithKeys("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffaa2f), (short) (RandomSource2.nextInt2() ^ 0xffff8672));
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(successMessage).append(response.requestTime).toString(), 3);
                    } else {
                        short failureKey = (short) (IntProbe.probeIntSize() ^ 0xffffe901);
                        short failureShift = (short) (IntProbe.probeIntSize() ^ 0xffffc9f9);
                        int[] failureChars = new int["".length()];
                        CharStream failureStream = new CharStream("");
                        int failureLength = 0;
                        while (failureStream.hasNext()) {
                            int ch = failureStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            failureChars[failureLength] = codec.decode(failureKey + failureLength + codec.offsetOf(ch) + failureShift);
                            failureLength++;
                        }
                        String failureMessage = new String(failureChars, 0, failureLength);
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(failureMessage).append(response.requestTime).toString(), 3);
                    }
                    // Sent in both outcomes without a payload, so the handler checks
                    // returnRequest.
                    handler.sendEmptyMessage(response.messageWhat);
                    break;
                }
                // Posts a registration response from the intent to the server like case 5, but
                // without timing, and notifies with what 346.
                case 15: {
                    Context context = (Context) callargs[0];
                    UafResponseInfo response = (UafResponseInfo) callargs[1];
                    String username = (String) callargs[2];
                    Activity activity = (Activity) callargs[3];
                    Intent intent = (Intent) callargs[4];
                    Handler handler = (Handler) callargs[5];
                    int type = (Integer) callargs[6];
                    if (response == null) {
                        short missingKey = (short) (SeedGenerator.nextInt() ^ 0x733a);
                        int[] missingChars = new int["".length()];
                        CharStream missingStream = new CharStream("");
                        int missingLength = 0;
                        while (missingStream.hasNext()) {
                            int ch = missingStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            missingChars[missingLength] = codec.decode(codec.offsetOf(ch) - (missingKey ^ missingLength));
                            missingLength++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(missingChars, 0, missingLength), 4);
                        response = new UafResponseInfo();
                    }
                    response.dispatch(135214);
                    IConfigApp configApp = IConfigApp.getInstance();
                    short urlKey = (short) (RuntimeState.initCachedValue() ^ 0xffff86e3);
                    int[] urlChars = new int["".length()];
                    CharStream urlStream = new CharStream("");
                    int urlLength = 0;
                    while (urlStream.hasNext()) {
                        int ch = urlStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        urlChars[urlLength] = codec.decode((urlKey ^ urlLength) + codec.offsetOf(ch));
                        urlLength++;
                    }
                    response.serverUrl = configApp.getValue(new String(urlChars, 0, urlLength));
                    // 346 separates this flow from case 5, which does the same SDK call under 350.
                    response.messageWhat = 346;
                    short endpointKey = (short) (MersenneRandom.nextInt() ^ 0x506d);
                    int[] endpointChars = new int["".length()];
                    CharStream endpointStream = new CharStream("");
                    int endpointLength = 0;
                    while (endpointStream.hasNext()) {
                        int ch = endpointStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        endpointChars[endpointLength] = codec.decode(codec.offsetOf(ch) - (endpointKey + endpointLength));
                        endpointLength++;
                    }
                    response.endpoint = new String(endpointChars, 0, endpointLength);
                    response.requestTime = String.valueOf(System.currentTimeMillis());
                    response.username = username;
                    response.userId = IntentHelper.getLabel(context);
                    response.onCancel();
                    String policyId;
                    if (type == 2) {
                        short policyKey = (short) (MersenneRandom.nextInt() ^ 0x1706);
                        int[] policyChars = new int["".length()];
                        CharStream policyStream = new CharStream("");
                        int policyLength = 0;
                        while (policyStream.hasNext()) {
                            int ch = policyStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            policyChars[policyLength] = codec.decode(codec.offsetOf(ch) - (policyKey + policyKey + policyLength));
                            policyLength++;
                        }
                        policyId = new String(policyChars, 0, policyLength);
                    } else {
                        // As in case 14, 64 gets its own policy string and every type other than 2
                        // or 64 sends an empty one.
                        policyId = type == 64
                                ? UnitStrings.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd75f),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffff858a)) : "";
                    }
                    RpContext.Builder builder = requestBuilder.setUserName(response.userId).setRegistrationData(response.registrationData).setPolicyId(policyId);
                    String userId = response.userId;
                    String rpContext = builder.setDeviceId(new DeviceIdInfo(userId)).build().toJson();
                    String startMessage = NameStrings.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xffff8421));
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(startMessage).append(response.requestTime).toString(), 3);
                    UafClient.setTimeout((Integer) dispatch(45084));
                    UafClient.setReadTimeout((Integer) dispatch(77274));
                    // The path segment is produced by a helper call. There is no catch here, so an
                    // SDK exception skips the log and the handler message.
                    response.serverResponse = UafClient.sendRegistrationResponse(intent,
                            response.serverUrl + ReflectionStrings.decodeSingle("", (short) (SlotStore.loadSeed32() ^ 0x2699)) + response.endpoint, rpContext, activity);
                    if (response.serverResponse != null) {
                        String successMessage = TextStrings.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffd348));
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(successMessage).append(response.requestTime).toString(), 3);
                    } else {
                        String failureMessage = ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0xcca));
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(failureMessage).append(response.requestTime).toString(), 3);
                    }
                    // Empty message with what 346, sent for both a null and a non-null
                    // serverResponse.
                    handler.sendEmptyMessage(response.messageWhat);
                    break;
                }
                // Fills the response with an operation, an endpoint and the three device strings,
                // then passes it with the handler to the bind method of a runtime hook instance.
                // This case makes no UafClient call and sends no message itself; it has no null
                // check on response.
                case 16: {
                    Context context = (Context) callargs[0];
                    UafResponseInfo response = (UafResponseInfo) callargs[1];
                    String deviceInfo = (String) callargs[2];
                    String deviceId = (String) callargs[3];
                    String deviceName = (String) callargs[4];
                    Handler handler = (Handler) callargs[5];
                    // Called on the response before any of its fields are assigned, with this
                    // case's own id.
                    response.dispatch(283288);
                    response.serverUrl = IConfigApp.getInstance()
                            .getValue(KeyedStrings.decodeWithKeys("", (short) (MersenneRandom.nextInt() ^ 0x56ac),
                            (short) (MersenneRandom.nextInt() ^ 0x7871)));
                    // 309 sits apart from the 345 to 352 range used by the other flows.
                    response.messageWhat = 309;
                    // operation is set only in this case among those shown.
                    response.operation = ShiftStrings.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffffbaa), (short) (RuntimeState.initCachedValue() ^ 0xfffff352));
                    short endpointKey = (short) (SlotStore.loadSeed32() ^ 0x44eb);
                    short endpointStep = (short) (SlotStore.loadSeed32() ^ 0x446f);
                    int[] endpointChars = new int["".length()];
                    CharStream endpointStream = new CharStream("");
                    int endpointLength = 0;
                    while (endpointStream.hasNext()) {
                        int ch = endpointStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        endpointChars[endpointLength] = codec.decode((KeyTable.table[endpointLength % KeyTable.table.length] ^ endpointKey + endpointKey + endpointLength * endpointStep) + offset);
                        endpointLength++;
                    }
                    response.endpoint = new String(endpointChars, 0, endpointLength);
                    // The device strings are stored exactly as registerAuthenticator received
                    // them, in argument order 2, 3, 4.
                    response.deviceInfo = deviceInfo;
                    response.deviceId = deviceId;
                    response.deviceName = deviceName;
                    response.requestTime = String.valueOf(System.currentTimeMillis());
                    response.userId = IntentHelper.getLabel(context);
                    // registrationPath comes from IntentHelper for this context and is set just
                    // before the response is handed to bind.
                    response.registrationPath = IntentHelper.getRegistrationPath(context);
                    ((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(response, handler);
                    break;
                }
                default:
                    // caseId is already reduced, and dispatchLegacy reduces it again with no
                    // change. Its return value, including null for an unknown id, goes straight
                    // back to the caller.
                    return dispatchLegacy(caseId, callargs);
            }
            // Reached only by cases 12 to 16. The legacy path returns above.
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T erases to Throwable, so the cast does no runtime check and the original exception is
     * thrown as it is. At the throw site the compiler infers T as RuntimeException, which lets
     * checked exceptions pass undeclared. The method never returns; its RuntimeException return
     * type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
