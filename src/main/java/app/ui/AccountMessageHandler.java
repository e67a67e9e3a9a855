/*
 * Turns result messages posted to this Handler into UI and state updates. It first reads a
 * response code and a request type from the message bundle. Then, depending on msg.what, it shows
 * toasts, passes values to the ImageCache singleton and the push controller, reschedules a
 * runnable, logs, or clears the presenter's selection. Both handleMessage and dispatch lead into
 * handleCommand, which reduces the command code by a modulus taken from RuntimeState and runs only
 * the case that matches. The presenter's state is reached through SessionPresenter.dispatchStatic,
 * using numeric codes on the shared controller. Every Throwable raised inside, checked or not,
 * leaves unchanged through rethrow.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.TreeMap;

/**
 * Handler whose message processing is done entirely by handleCommand. Any Message delivered to it
 * is acted on against the one presenter given at construction.
 */
public class AccountMessageHandler extends Handler {

	/**
	 * Presenter that every case passes to SessionPresenter.dispatchStatic, so that the static
	 * calls read and change this instance's state rather than some other presenter's.
	 */
	public final SessionPresenter controller;

	public AccountMessageHandler(SessionPresenter ctrl) {
		controller = ctrl;
	}

    /**
     * Public entry that forwards an id and its arguments to handleCommand. The result is whatever
     * the matching case returns, which in the shown cases is always null.
     */
    public Object dispatch(int id, Object... args) {
        return handleCommand(id, args);
    }

    @Override
	public void handleMessage(Message msg) {
        // Passes the Message as the only argument. The case that reads args[0] casts it to
        // Message, so this code and that argument shape must stay paired.
        handleCommand(624488, msg);
    }
    
    /**
     * Every branch that does work returns null. Any other reduced code returns null without
     * touching args, so callers must not rely on a result or on a side effect for unknown codes.
     */
    private Object handleCommand(int code, Object... args) {
        try {
            // The divisor comes from RuntimeState at call time, so which case a given code reaches
            // depends on that value as well as on the code itself.
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2: {
                    // The cast assumes args[0] is a Message. A different object here ends in a
                    // ClassCastException, which rethrow passes on unchanged.
                    Message msg = (Message) args[0];
                    Bundle data = msg.getData();
                    short start = (short) (RuntimeState.initCachedValue() ^ 0xfffff765);
                    int[] charFromString = new int["".length()];
                    CodeReader reader = new CodeReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        Codec codec = Codec.codecFor(ch);
                        charFromString[i] = codec.decode(start + i + codec.offsetOf(ch));
                        i++;
                    }
                    // Bundle.getInt returns 0 when the key is absent. A message without this entry
                    // therefore looks like responseCode 0, which case 38 handles like a success.
                    int responseCode = data.getInt(new String(charFromString, 0, i));
                    Bundle data2 = msg.getData();
                    short start2 = (short) (SeedGenerator.nextInt() ^ 0x7dee);
                    short start3 = (short) (SeedGenerator.nextInt() ^ 0x5bdf);
                    int[] charFromString2 = new int["".length()];
                    CodeReader reader2 = new CodeReader("");
                    int i2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.next();
                        Codec codec = Codec.codecFor(ch);
                        charFromString2[i2] = codec.decode(((i2 * start3) ^ start2) + codec.offsetOf(ch));
                        i2++;
                    }
                    // Also defaults to 0 when the key is absent, and 0 passes the reqType < 3 test
                    // in case 38.
                    int reqType = data2.getInt(new String(charFromString2, 0, i2));
                    // msg.what picks the reaction. Any value not listed falls to the default
                    // branch and returns null after the bundle reads above have already run.
                    switch (msg.what) {
                        case 33: {
                            // The enabled2 flag of the EntryBuilder held by the presenter decides
                            // between the success toast with follow-up work and the failure toast
                            // with nothing else.
                            if (((EntryBuilder) SessionPresenter.dispatchStatic(373410, this.controller)).enabled2) {
                                Context appContext2 = MDApp.getAppContext();
                                Context appContext3 = MDApp.getAppContext();
                                short start5 = (short) (RandomSource2.nextInt() ^ 0xffff8279);
                                int[] charFromString4 = new int["".length()];
                                CodeReader reader4 = new CodeReader("");
                                int i4 = 0;
                                while (reader4.hasNext()) {
                                    int ch = reader4.next();
                                    Codec codec = Codec.codecFor(ch);
                                    charFromString4[i4] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[i4 % DecodeTable.table.length] ^ (start5 + i4)));
                                    i4++;
                                }
                                // Loads a class by a name built at runtime. Below, a public method
                                // taking one int is looked up on it and called on the app context
                                // with a string resource id, and the result is cast to String for
                                // the toast text.
                                Class<?> c = Class.forName(new String(charFromString4, 0, i4));
                                Class[] parameterTypes = {int.class};
                                Object[] arguments = {R.string.setting_acc_reg_employee_photo_success};
                                Method method = c.getMethod(DocFileUtils.decodeText("",
                                        (short) (RandomSource.probeIntSize() ^ 0xfffff254)), parameterTypes);
                                Object text;
                                try {
                                    method.setAccessible(true);
                                    // The target object is the application context, so the
                                    // resource is looked up in the app's resources, not an
                                    // Activity's.
                                    text = method.invoke(appContext3, arguments);
                                } catch (InvocationTargetException e) {
                                    // Unwrapping the reflective wrapper makes the real failure
                                    // from the invoked method propagate, instead of
                                    // InvocationTargetException.
                                    throw e.getCause();
                                }
                                KnoxToast.createToast(appContext2, (String) text, 0).show();
                                // When the presenter's value for code 212464 is non-empty, it goes
                                // to both the presenter (431363) and the image cache (502168).
                                // Otherwise progress is shown and the cache gets a config value
                                // instead.
                                if (!TextUtils.isEmpty((String) SessionPresenter.dispatchStatic(212464, this.controller))) {
                                    SessionPresenter sessionPresenter = this.controller;
                                    SessionPresenter.dispatchStatic(431363, sessionPresenter, (String) SessionPresenter.dispatchStatic(212464, sessionPresenter));
                                    ((ImageCache) ImageCache.getInstance(431353)).dispatch(502168, (String) SessionPresenter.dispatchStatic(212464, this.controller));
                                } else {
                                    // Progress is shown before the cache request is made, so the
                                    // indicator is visible while that request runs.
                                    this.controller.showProgress();
                                    ImageCache imageCache = (ImageCache) ImageCache.getInstance(431353);
                                    IConfigApp configApp = IConfigApp.getInstance();
                                    short start7 = (short) (SeedGenerator.nextInt() ^ 0x65d2);
                                    int[] charFromString6 = new int["".length()];
                                    CodeReader reader6 = new CodeReader("");
                                    int i6 = 0;
                                    while (reader6.hasNext()) {
                                        int ch = reader6.next();
                                        Codec codec = Codec.codecFor(ch);
                                        charFromString6[i6] = codec.decode(start7 + i6 + codec.offsetOf(ch));
                                        i6++;
                                    }
                                    imageCache.dispatch(463540, configApp.getString(new String(charFromString6, 0, i6)));
                                }
                                // TextUtils.isEmpty accepts null, so a missing token skips the
                                // trimming below without failing.
                                String token = IntentHelper.getToken(MDApp.getAppContext());
                                if (!AppConfig.IS_EXTERNAL_APP && !TextUtils.isEmpty(token)) {
                                    String delimiter = TextUnscrambler.unscramble("",
                                            (short) (RuntimeState.initCachedValue() ^ 0xffff8a40),
                                            (short) (RuntimeState.initCachedValue() ^ 0xfffff1ed));
                                    // The token is trimmed only when the delimiter first occurs
                                    // after index 0. For example, a first match at index 3 keeps
                                    // the token's first 3 characters, while a match at index 0 or
                                    // no match leaves the token whole.
                                    if (token.indexOf(delimiter) > 0) {
                                        token = token.substring(0, token.indexOf(delimiter));
                                    }
                                }
                                ((ImageCache) ImageCache.getInstance(431353)).dispatch(637366, token);
                            } else {
                                Context appContext4 = MDApp.getAppContext();
                                Context appContext5 = MDApp.getAppContext();
                                // The failure branch uses the same runtime lookup as the success
                                // branch, but with the failure resource id, and shows only the
                                // toast.
                                Class<?> c2 = Class.forName(StringDecoder2.decodeTransform("",
                                        (short) (SeedSource.nextInt() ^ 0xffffcb7a),
                                        (short) (SeedSource.nextInt() ^ 0xffffdac6)));
                                Class[] parameterTypes = {int.class};
                                Object[] arguments = {R.string.setting_acc_reg_employee_photo_fail};
                                Method method = c2.getMethod(TextDecoder.decodePair("",
                                        (short) (RandomSource.probeIntSize() ^ 0xffffdd06),
                                        (short) (RandomSource.probeIntSize() ^ 0xffffe617)), parameterTypes);
                                Object text;
                                try {
                                    method.setAccessible(true);
                                    text = method.invoke(appContext5, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                KnoxToast.createToast(appContext4, (String) text, 0).show();
                            }
                            break;
                        }
                        case 38: {
                            // The response code is logged at level 3 before it is tested, so every
                            // case-38 message leaves a log line.
                            IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithMask("",
                                    (short) (RandomSource.probeIntSize() ^ 0xffffb0d9)) + responseCode, 3);
                            // The push controller is called only for a nonzero code other than -6
                            // when reqType is below 3. For example, code 5 with reqType 1 goes
                            // here, but code 5 with reqType 3, code -6 or code 0 takes the else
                            // branch.
                            if (responseCode != 0 && responseCode != -6 && reqType < 3) {
                                String tag = MDApp.GLOBAL_TAG;
                                short start8 = (short) (RandomSource3.nextInt() ^ 0x10b1);
                                int[] charFromString8 = new int["".length()];
                                CodeReader reader8 = new CodeReader("");
                                int i8 = 0;
                                while (reader8.hasNext()) {
                                    int ch = reader8.next();
                                    Codec codec = Codec.codecFor(ch);
                                    charFromString8[i8] = codec.decode(codec.offsetOf(ch) - (start8 + i8));
                                    i8++;
                                }
                                IMDLog.push(tag, new String(charFromString8, 0, i8), 4);
                                ((PushController) SessionPresenter.dispatchStatic(560117, this.controller))
                                        .dispatch(515041, (Handler) SessionPresenter.dispatchStatic(251090, this.controller));
                            } else {
                                ((Handler) SessionPresenter.dispatchStatic(444225, this.controller))
                                        .removeCallbacks((Runnable) SessionPresenter.dispatchStatic(115891, this.controller));
                                Handler handler = (Handler) SessionPresenter.dispatchStatic(444225, this.controller);
                                Runnable runnable = (Runnable) SessionPresenter.dispatchStatic(115891, this.controller);
                                short start10 = (short) (MersenneRandom.nextInt() ^ 0xbae);
                                int[] charFromString9 = new int["".length()];
                                CodeReader reader9 = new CodeReader("");
                                int i9 = 0;
                                while (reader9.hasNext()) {
                                    int ch = reader9.next();
                                    Codec codec = Codec.codecFor(ch);
                                    charFromString9[i9] = codec.decode(codec.offsetOf(ch) - (start10 + start10 + i9));
                                    i9++;
                                }
                                // The class name, the first parameter type and the method name are
                                // all built at runtime. The method is found by the signature (that
                                // type, long) and invoked on the handler.
                                Class<?> c3 = Class.forName(new String(charFromString9, 0, i9));
                                Class[] parameterTypes = {Class.forName(SystemCheckUtils.decodeString("",
                                        (short) (RandomSource.probeIntSize() ^ 0xffffc8b0),
                                        (short) (RandomSource.probeIntSize() ^ 0xffffb90c))),
                                        long.class};
                                // The runnable is paired with the long value 500, which is matched
                                // against the long.class parameter of the looked-up method.
                                Object[] arguments = {runnable, 500L};
                                Method declaredMethod = c3.getMethod(TextDecoder.decodeMasked("",
                                        (short) (MersenneRandom.nextInt() ^ 0x3c50)), parameterTypes);
                                try {
                                    declaredMethod.setAccessible(true);
                                    declaredMethod.invoke(handler, arguments);
                                } catch (InvocationTargetException e) {
                                    // Unwraps the reflective wrapper so that the invoked method's
                                    // own exception reaches rethrow.
                                    throw e.getCause();
                                }
                            }
                            break;
                        }
                        // Both what values share one reaction: log at level 3, then clear the
                        // presenter's selection.
                        case 119:
                        case 348: {
                            String tag = MDApp.GLOBAL_TAG;
                            short seeded = (short) (MersenneRandom.nextInt() ^ 0x1428);
                            short start4 = (short) (MersenneRandom.nextInt() ^ 0xd93);
                            int[] charFromString3 = new int["".length()];
                            CodeReader reader3 = new CodeReader("");
                            int i3 = 0;
                            while (reader3.hasNext()) {
                                int ch = reader3.next();
                                Codec codec = Codec.codecFor(ch);
                                charFromString3[i3] = codec.decode(codec.offsetOf(ch) - (seeded + i3) - start4);
                                i3++;
                            }
                            IMDLog.push(tag, new String(charFromString3, 0, i3), 3);
                            this.controller.clearSelection();
                            break;
                        }
                        case 118:
                        case 347: {
                            // A null returnRequest on the presenter's UafResponseInfo means no
                            // response to inspect. The PhotoView is reset for retry and given an
                            // error title instead.
                            if (((UafResponseInfo) SessionPresenter.dispatchStatic(25754, this.controller))
                                    .returnRequest == null) {
                                String tag = MDApp.GLOBAL_TAG;
                                short start17 = (short) (RandomSource.probeIntSize() ^ 0xffff821d);
                                short start18 = (short) (RandomSource.probeIntSize() ^ 0xffffa3ef);
                                int[] charFromString14 = new int["".length()];
                                CodeReader reader14 = new CodeReader("");
                                int i14 = 0;
                                while (reader14.hasNext()) {
                                    int ch = reader14.next();
                                    Codec codec = Codec.codecFor(ch);
                                    int offset = codec.offsetOf(ch);
                                    charFromString14[i14] = codec.decode((DecodeTable.table[i14 % DecodeTable.table.length]
                                            ^ (start17 + start17 + i14 * start18)) + offset);
                                    i14++;
                                }
                                IMDLog.push(tag,
                                        new String(charFromString14, 0, i14),
                                        4);
                                ((PhotoView) SessionPresenter.dispatchStatic(334788, this.controller)).onRetry();
                                PhotoView photoView = (PhotoView) SessionPresenter.dispatchStatic(334788,
                                        this.controller);
                                Context appContext6 = MDApp.getAppContext();
                                short start19 = (short) (RandomSource.probeIntSize() ^ 0xffff9cd9);
                                int[] charFromString15 = new int["".length()];
                                CodeReader reader15 = new CodeReader("");
                                int i15 = 0;
                                while (reader15.hasNext()) {
                                    int ch = reader15.next();
                                    Codec codec = Codec.codecFor(ch);
                                    charFromString15[i15] = codec.decode(start19 + start19 + i15
                                            + codec.offsetOf(ch));
                                    i15++;
                                }
                                Class<?> c4 = Class.forName(new String(charFromString15, 0, i15));
                                Class[] parameterTypes = {int.class};
                                Object[] arguments = {R.string.setting_acc_msg_removeacc_fail};
                                Method declaredMethod2 = c4.getMethod(ObfuscatedStrings3.decodeOffset("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffa640)), parameterTypes);
                                Object title;
                                try {
                                    declaredMethod2.setAccessible(true);
                                    title = declaredMethod2.invoke(appContext6, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The string from the reflective call on the app context becomes
                                // the PhotoView's title.
                                photoView.showTitle((String) title);
                            } else {
                                // The status code is read from returnRequest, which was just
                                // checked to be non-null on the same response object.
                                int status = ((UafResponseInfo) SessionPresenter.dispatchStatic(25754, this.controller))
                                        .returnRequest.getStatusCode();
                                IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXorSum("",
                                        (short) (MersenneRandom.nextInt() ^ 0x6787),
                                        (short) (MersenneRandom.nextInt() ^ 0x705d)) + status, 3);
                                // Status 1200 resets the app settings state to 0, tells the push
                                // controller 534365 with 0, and clears the selection.
                                if (status == 1200) {
                                    AppSettings.getInstance().updateState(0);
                                    ((PushController) SessionPresenter.dispatchStatic(560117, this.controller))
                                            .dispatch(534365, 0);
                                    this.controller.clearSelection();
                                } else if (status == 1404) {
                                    IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeShiftSum("",
                                            (short) (SeedGenerator.nextInt() ^ 0x70b9),
                                            (short) (SeedGenerator.nextInt() ^ 0x152)), 2);
                                    this.controller.clearSelection();
                                } else {
                                    // Any other status is reported through MDAppEX.handleError. A
                                    // header value, if present, takes priority over the status
                                    // code.
                                    TreeMap<String, String> headerMap2 = ((UafResponseInfo) SessionPresenter.dispatchStatic(25754,
                                            this.controller)).getResponseHeaders();
                                    short start21 = (short) (RuntimeState.initCachedValue() ^ 0xffffa0fb);
                                    short start22 = (short) (RuntimeState.initCachedValue() ^ 0xffffa5b7);
                                    int[] charFromString17 = new int["".length()];
                                    CodeReader reader17 = new CodeReader("");
                                    int i17 = 0;
                                    while (reader17.hasNext()) {
                                        int ch = reader17.next();
                                        Codec codec = Codec.codecFor(ch);
                                        charFromString17[i17] = codec.decode(start21 + i17 + codec.offsetOf(ch)
                                                - start22);
                                        i17++;
                                    }
                                    String headerKey = new String(charFromString17, 0, i17);
                                    // A present header value is parsed as an int and reported with
                                    // kind 9. If it is not numeric, NumberFormatException escapes
                                    // through rethrow before either handleError call runs.
                                    if (headerMap2.get(headerKey) != null) {
                                        int errorFlag2 = Integer.parseInt(
                                                (String) ((UafResponseInfo) SessionPresenter.dispatchStatic(25754,
                                                        this.controller)).getResponseHeaders().get(
                                                                headerKey));
                                        MDAppEX.handleError(9, -4, errorFlag2);
                                        IMDLog.push(MDApp.GLOBAL_TAG, StringDecoderA2.decodeString("",
                                                (short) (RandomSource.probeIntSize() ^ 0xffffb928),
                                                (short) (RandomSource.probeIntSize() ^ 0xffff818f)) + errorFlag2, 4);
                                    } else {
                                        // Without the header, the raw status is reported with kind
                                        // 13 instead.
                                        MDAppEX.handleError(13, -4, status);
                                        IMDLog.push(MDApp.GLOBAL_TAG, IoUtils.unscrambleText("",
                                                (short) (RandomSource3.nextInt() ^ 0x4ae4)) + status, 4);
                                    }
                                }
                            }
                            break;
                        }
                        default:
                            // An unlisted msg.what ends here.
                            return null;
                    }
                    return null;
                }
                default:
                    // Codes that reduce to anything other than 2 end here without reading args.
                    return null;
            }
        } catch (Throwable undeclared) {
            // Catching Throwable also covers checked exceptions from reflection and from unwrapped
            // causes, which this method does not declare.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass undeclared. The RuntimeException
        // return type lets callers write "throw rethrow(...)", so the compiler sees that the
        // branch ends.
        throw (T) thrown;
    }
}
