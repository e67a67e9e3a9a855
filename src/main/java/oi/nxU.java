/*
 * Handles the server reply to an authentication request made by an AuthPromptBase, on a Looper
 * fetched reflectively before the Handler is built. handleMessage sends each message into handle,
 * which acts only on message types 121 and 350 and leaves the others to the base Handler. A status
 * of 1200 is handed on through dispatchAccess, and 1497 counts an attempt and retries until a
 * counter reaches five. Any other status, or a missing response, ends the flow with a prompt
 * dispatch carrying 86. NullPointerException and BadTokenException raised along the way are logged
 * and end the flow the same way.
 */
package oi;

import app.ui.*;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class nxU extends Handler {
    /**
     * Source of the server response, auth type and attempt counter that choose each branch, and
     * target of every follow-up dispatch.
     */
    public final AuthPromptBase prompt;
    /**
     * callback and isLast are public and mutable; handle reads them when the message arrives and
     * passes them unchanged into each follow-up dispatch.
     */
    public DrawerItemData callback;
    public boolean isLast;

    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }

    @Override
    public void handleMessage(Message message) {
        // The message arrives as args[0], which the handling case casts back to Message.
        handle(309026, message);
    }

    public nxU(AuthPromptBase prompt, DrawerItemData callback, boolean isLast) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Java requires the superclass call first, so the looper lookup runs inside this
        // expression, and its checked reflection exceptions leave through the constructor.
        super(resolveLooper());
        this.prompt = prompt;
        this.callback = callback;
        this.isLast = isLast;
    }

    // The looper is obtained through a reflective static call before the handler is built
    private static Looper resolveLooper() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Class-name characters come from key + key + index + offset; for example, key 10, index 3
        // and offset 40 give 63.
        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffe6ed);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            chars[index] = codec.decode(key + key + index + codec.offsetOf(codePoint));
            index++;
        }
        Class<?> looperClass = Class.forName(new String(chars, 0, index));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        // The method is looked up with no parameters and invoked with a null receiver, so it must
        // be static; Method.invoke throws NullPointerException for an instance method here.
        Method declaredMethod = looperClass.getDeclaredMethod(
                BindPromptBase6.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x2a34)), parameterTypes);
        Object looper;
        try {
            // setAccessible lets a non-public declared method be called.
            declaredMethod.setAccessible(true);
            looper = declaredMethod.invoke(null, arguments);
        } catch (InvocationTargetException invocationError) {
            // The real cause is thrown instead of the reflection wrapper; rethrow never returns,
            // so the leading throw only satisfies the compiler.
            throw rethrow(invocationError.getCause());
        }
        // A return value that isn't a Looper throws ClassCastException here, failing the
        // constructor.
        return (Looper) looper;
    }

    private Object handle(int what, Object... args) {
        try {
            // The case is chosen by what modulo a value from RuntimeState.initCachedValue(); other
            // remainders return null.
            switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2:
                    {
                        Message message = (Message) args[0];
                        // The header name and the four log prefixes are built on every call,
                        // before the message type is checked.
                        String headerName = PairCipher.decode("", (short) (ObfuscatedStrings3.nextInt() ^ 0x652e),
                                (short) (ObfuscatedStrings3.nextInt() ^ 0x73db));
                        short exceptionKey = (short) (SlotStore.loadSeed32() ^ 0x6c19);
                        short exceptionStep = (short) (SlotStore.loadSeed32() ^ 0x329d);
                        int[] exceptionChars = new int["".length()];
                        CharStream exceptionStream = new CharStream("");
                        int exceptionIndex = 0;
                        while (exceptionStream.hasNext()) {
                            int codePoint = exceptionStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            // Exception-prefix characters use offset - (key + index) + step; with
                            // key 4, step 9 and index 1, the offset rises by 4.
                            exceptionChars[exceptionIndex] = codec.decode(
                                    codec.offsetOf(codePoint) - (exceptionKey + exceptionIndex) + exceptionStep);
                            exceptionIndex++;
                        }
                        String exceptionPrefix = new String(exceptionChars, 0, exceptionIndex);
                        short headerKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffd654);
                        short headerStep = (short) (SplitMixGenerator.nextInt() ^ 0xfffffe26);
                        int[] headerChars = new int["".length()];
                        CharStream headerStream = new CharStream("");
                        int headerIndex = 0;
                        while (headerStream.hasNext()) {
                            int codePoint = headerStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            // Header-prefix characters use key + index + offset - step, the same
                            // terms as the exception prefix with their signs reversed.
                            headerChars[headerIndex] = codec.decode(
                                    headerKey + headerIndex + codec.offsetOf(codePoint) - headerStep);
                            headerIndex++;
                        }
                        String headerPrefix = new String(headerChars, 0, headerIndex);
                        String statusPrefix = FingerPrintSeq.decode("", (short) (RandomSource3.nextInt() ^ 0x749a),
                                (short) (RandomSource3.nextInt() ^ 0x6511));
                        short retryKey = (short) (RandomSource2.nextInt2() ^ 0xffff8bf2);
                        int[] retryChars = new int[""
                                .length()];
                        CharStream retryStream = new CharStream("");
                        int retryIndex = 0;
                        while (retryStream.hasNext()) {
                            int codePoint = retryStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            // Retry-prefix characters subtract key ^ index from the offset, so at
                            // index 0 the key itself is subtracted.
                            retryChars[retryIndex] = codec.decode(codec.offsetOf(codePoint) - (retryKey ^ retryIndex));
                            retryIndex++;
                        }
                        String retryPrefix = new String(retryChars, 0, retryIndex);
                        int messageType = message.what;
                        // Only message types 121 and 350 are handled; others get the standard
                        // Handler behaviour.
                        if (messageType != 121 && messageType != 350) {
                            super.handleMessage(message);
                        } else {
                            // Labelled blocks stand in for nested handlers: a break leaves the
                            // named block and runs the code right after it. So responseMissing
                            // leads to the missing-response log, retry to the attempt count,
                            // fingerprintMismatch to the fingerprint text, and the two exception
                            // labels to their log-and-dispatch exits. The nesting order decides
                            // which tail each break reaches.
                            NullPointerException nullPointer;
                            nullPointerCaught: {
                                WindowManager.BadTokenException badToken;
                                badTokenCaught: {
                                    String tag;
                                    responseMissing: {
                                        retry: {
                                            AuthPromptBase fingerprintPrompt;
                                            Context fingerprintContext;
                                            fingerprintMismatch: {
                                                AuthPromptBase irisPrompt;
                                                Context irisContext;
                                                try {
                                                    // The prompt is notified with 334785 before the
                                                    // response is read, whatever the outcome.
                                                    this.prompt.dispatch(334785);
                                                    // A missing response sets the log tag and breaks out
                                                    // to the missing-response log.
                                                    if (this.prompt.helper.serverResponse == null) {
                                                        tag = MDApp.GLOBAL_TAG;
                                                        break responseMissing;
                                                    }
                                                    int statusCode = this.prompt.helper.serverResponse.getStatusCode();
                                                    if (statusCode == 1200) {
                                                        // Status 1200 hands prompt, callback and isLast to
                                                        // dispatchAccess 218934 and stops here.
                                                        AuthPromptBase.dispatchAccess(218934, this.prompt, callback, this.isLast);
                                                        return null;
                                                    }
                                                    if (statusCode != 1497) {
                                                        // Any status other than 1200 and 1497 ends the flow;
                                                        // positive values are reported to
                                                        // MDAppEX.reportError and logged with the status
                                                        // prefix.
                                                        if (statusCode > 0) {
                                                            MDAppEX.reportError(13, -4, statusCode);
                                                            IMDLog.push(MDApp.GLOBAL_TAG,
                                                                    new StringBuilder(statusPrefix).append(statusCode).toString(),
                                                                    4);
                                                        } else if (this.prompt.helper.serverResponse != null
                                                                && this.prompt.helper.serverResponse.getResponseHeader() != null
                                                                && this.prompt.helper.serverResponse.getResponseHeader().get(headerName) != null) {
                                                            // For zero or negative status, a header value is
                                                            // logged only when the response, header map and
                                                            // entry all exist; a non-numeric entry makes
                                                            // Integer.parseInt throw NumberFormatException,
                                                            // which only the outer catch sees.
                                                            int headerValue = Integer.parseInt((String) this.prompt.helper.serverResponse.getResponseHeader()
                                                                    .get(headerName));
                                                            IMDLog.push(MDApp.GLOBAL_TAG,
                                                                    new StringBuilder(headerPrefix).append(headerValue).toString(),
                                                                    4);
                                                        }
                                                        AuthPromptBase target = this.prompt;
                                                        DrawerItemData itemData = callback;
                                                        boolean last = this.isLast;
                                                        // Code 534374 with 86 ends this path, and the retry
                                                        // counter is left as it is.
                                                        target.dispatch(534374, 86, itemData, last);
                                                        return null;
                                                    }
                                                    // Status 1497 is logged with the retry prefix before
                                                    // the counter check.
                                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                                            new StringBuilder(retryPrefix).append(statusCode).toString(), 4);
                                                    // The counter comes from dispatchAccess 160986, and
                                                    // at 5 or more the flow stops with 392738. Starting
                                                    // from 0, values 0 to 4 retry, so five retries
                                                    // happen before the sixth 1497 stops it.
                                                    if (((Integer) AuthPromptBase.dispatchAccess(160986, this.prompt)).intValue() >= 5) {
                                                        AuthPromptBase target = this.prompt;
                                                        DrawerItemData itemData = callback;
                                                        boolean last = this.isLast;
                                                        target.dispatch(392738, 86, itemData, last);
                                                        return null;
                                                    }
                                                    // authType 2 shows the fingerprint mismatch text, 64
                                                    // shows the iris text, and any other type retries
                                                    // with no text.
                                                    if (this.prompt.authType == 2) {
                                                        fingerprintPrompt = this.prompt;
                                                        // The application context is captured here and used
                                                        // as the receiver of the reflective call after
                                                        // fingerprintMismatch.
                                                        fingerprintContext = MDApp.getAppContext();
                                                        break fingerprintMismatch;
                                                    }
                                                    if (this.prompt.authType != 64) {
                                                        break retry;
                                                    }
                                                    irisPrompt = this.prompt;
                                                    irisContext = MDApp.getAppContext();
                                                } catch (NullPointerException caught) {
                                                    nullPointer = caught;
                                                    break nullPointerCaught;
                                                } catch (WindowManager.BadTokenException caught) {
                                                    badToken = caught;
                                                    break badTokenCaught;
                                                }
                                                short irisKey = (short) (RandomSource2.nextInt2() ^ 0xffffca8b);
                                                short irisStep = (short) (RandomSource2.nextInt2() ^ 0xffffc56b);
                                                int[] irisChars = new int[""
                                                        .length()];
                                                CharStream irisStream = new CharStream("");
                                                int irisIndex = 0;
                                                while (irisStream.hasNext()) {
                                                    int codePoint = irisStream.nextChar();
                                                    Codec codec = Codec.codecFor(codePoint);
                                                    // Because * binds before ^, each step is offset -
                                                    // ((index * step) ^ key); with index 2, step 3 and
                                                    // key 1, that subtracts 7.
                                                    irisChars[irisIndex] = codec.decode(
                                                            codec.offsetOf(codePoint) - (irisIndex * irisStep ^ irisKey));
                                                    irisIndex++;
                                                }
                                                String irisClassName = new String(irisChars, 0, irisIndex);
                                                Class irisClass;
                                                Class[] irisParameterTypes;
                                                Object[] irisArguments;
                                                try {
                                                    // Class.forName resolves the built name; a
                                                    // ClassNotFoundException isn't among the nearby
                                                    // catches and goes to the outer catch.
                                                    irisClass = Class.forName(irisClassName);
                                                    irisParameterTypes = new Class[0];
                                                    irisArguments = new Object[0];
                                                } catch (NullPointerException caught) {
                                                    nullPointer = caught;
                                                    break nullPointerCaught;
                                                } catch (WindowManager.BadTokenException caught) {
                                                    badToken = caught;
                                                    break badTokenCaught;
                                                }
                                                // The method is fetched with getMethod, so it must
                                                // be public, and it is invoked on the application
                                                // context with no arguments; its result is used as
                                                // Resources to read the iris mismatch string.
                                                String irisMethodName = SingleKeyCipher.decode("",
                                                        (short) (SplitMixGenerator.nextInt() ^ 0xffffc6ef));
                                                try {
                                                    Method method = irisClass.getMethod(irisMethodName, irisParameterTypes);
                                                    Object resources;
                                                    try {
                                                        method.setAccessible(true);
                                                        resources = method.invoke(irisContext, irisArguments);
                                                    } catch (InvocationTargetException invocationError) {
                                                        // Only NullPointerException and BadTokenException
                                                        // are caught nearby; any other cause reaches the
                                                        // outer Throwable catch.
                                                        throw invocationError.getCause();
                                                    }
                                                    irisPrompt.dispatch(405610,
                                                            ((Resources) resources)
                                                            .getString(R.string.setting_acc_fido_iris_mismatch));
                                                    // After the iris text, breaking to retry still
                                                    // counts the attempt and tries again.
                                                    break retry;
                                                } catch (NullPointerException caught) {
                                                    nullPointer = caught;
                                                    break nullPointerCaught;
                                                } catch (WindowManager.BadTokenException caught) {
                                                    badToken = caught;
                                                    break badTokenCaught;
                                                }
                                            }
                                            // Fingerprint class-name characters subtract key +
                                            // index from the offset.
                                            short fingerprintClassKey = (short) (RuntimeState.initCachedValue() ^ 0xffffacc8);
                                            int[] fingerprintClassChars = new int[""
                                                    .length()];
                                            CharStream fingerprintClassStream = new CharStream("");
                                            int fingerprintClassIndex = 0;
                                            while (fingerprintClassStream.hasNext()) {
                                                int codePoint = fingerprintClassStream.nextChar();
                                                Codec codec = Codec.codecFor(codePoint);
                                                fingerprintClassChars[fingerprintClassIndex] = codec.decode(
                                                        codec.offsetOf(codePoint) - (fingerprintClassKey + fingerprintClassIndex));
                                                fingerprintClassIndex++;
                                            }
                                            String fingerprintClassName = new String(fingerprintClassChars, 0, fingerprintClassIndex);
                                            Class fingerprintClass;
                                            Class[] fingerprintParameterTypes;
                                            Object[] fingerprintArguments;
                                            try {
                                                fingerprintClass = Class.forName(fingerprintClassName);
                                                fingerprintParameterTypes = new Class[0];
                                                fingerprintArguments = new Object[0];
                                            } catch (NullPointerException caught) {
                                                nullPointer = caught;
                                                break nullPointerCaught;
                                            } catch (WindowManager.BadTokenException caught) {
                                                badToken = caught;
                                                break badTokenCaught;
                                            }
                                            // Fingerprint method-name characters subtract key +
                                            // key + index; with key 2 and index 1, that is 5.
                                            short fingerprintMethodKey = (short) (RandomSource2.nextInt2() ^ 0xffffc037);
                                            int[] fingerprintMethodChars = new int["".length()];
                                            CharStream fingerprintMethodStream = new CharStream("");
                                            int fingerprintMethodIndex = 0;
                                            while (fingerprintMethodStream.hasNext()) {
                                                int codePoint = fingerprintMethodStream.nextChar();
                                                Codec codec = Codec.codecFor(codePoint);
                                                fingerprintMethodChars[fingerprintMethodIndex] = codec.decode(
                                                        codec.offsetOf(codePoint)
                                                                - (fingerprintMethodKey + fingerprintMethodKey + fingerprintMethodIndex));
                                                fingerprintMethodIndex++;
                                            }
                                            String fingerprintMethodName = new String(fingerprintMethodChars, 0, fingerprintMethodIndex);
                                            try {
                                                Method method = fingerprintClass.getMethod(fingerprintMethodName, fingerprintParameterTypes);
                                                Object resources;
                                                try {
                                                    method.setAccessible(true);
                                                    // The method is invoked on the application context
                                                    // with no arguments, and the result is treated as
                                                    // Resources to fetch the fingerprint mismatch
                                                    // string.
                                                    resources = method.invoke(fingerprintContext, fingerprintArguments);
                                                } catch (InvocationTargetException invocationError) {
                                                    throw invocationError.getCause();
                                                }
                                                // After this text, control leaves the retry block
                                                // and falls into the attempt count, just like the
                                                // iris path.
                                                fingerprintPrompt.dispatch(437800,
                                                        ((Resources) resources)
                                                        .getString(R.string.setting_acc_fido_fingerprint_mismatch));
                                            } catch (NullPointerException caught) {
                                                nullPointer = caught;
                                                break nullPointerCaught;
                                            } catch (WindowManager.BadTokenException caught) {
                                                badToken = caught;
                                                break badTokenCaught;
                                            }
                                        }
                                        // Count the attempt and try again
                                        try {
                                            AuthPromptBase target = this.prompt;
                                            // The counter is read, raised by one and stored with
                                            // 45103, then 57960 restarts the prompt with the same
                                            // callback and isLast.
                                            AuthPromptBase.dispatchAccess(45103, target,
                                                    ((Integer) AuthPromptBase.dispatchAccess(160986, target)).intValue() + 1);
                                            this.prompt.dispatch(57960, callback, this.isLast);
                                            return null;
                                        } catch (NullPointerException caught) {
                                            nullPointer = caught;
                                            break nullPointerCaught;
                                        } catch (WindowManager.BadTokenException caught) {
                                            badToken = caught;
                                            break badTokenCaught;
                                        }
                                    }
                                    short missingKey = (short) (MersenneRandom.nextInt() ^ 0x3faa);
                                    int[] missingChars = new int[""
                                            .length()];
                                    CharStream missingStream = new CharStream("");
                                    int missingIndex = 0;
                                    while (missingStream.hasNext()) {
                                        int codePoint = missingStream.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        // Missing-response message characters add key ^ index to
                                        // the offset; at index 0 that is the key itself.
                                        missingChars[missingIndex] = codec.decode((missingKey ^ missingIndex) + codec.offsetOf(codePoint));
                                        missingIndex++;
                                    }
                                    String missingMessage = new String(missingChars, 0, missingIndex);
                                    try {
                                        // The tag was set to MDApp.GLOBAL_TAG before the break;
                                        // the log is level 4 and the flow ends with 495746.
                                        IMDLog.push(tag, missingMessage, 4);
                                        AuthPromptBase target = this.prompt;
                                        DrawerItemData itemData = callback;
                                        boolean last = this.isLast;
                                        target.dispatch(495746, 86, itemData, last);
                                        return null;
                                    } catch (NullPointerException caught) {
                                        nullPointer = caught;
                                        break nullPointerCaught;
                                    } catch (WindowManager.BadTokenException caught) {
                                        // This last catch needs no break: the block ends here, so
                                        // control falls to the BadTokenException exit below.
                                        badToken = caught;
                                    }
                                }
                                // The BadTokenException exit logs the exception prefix plus its
                                // message at level 5 and ends with 444242.
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        new StringBuilder(exceptionPrefix).append(badToken.getMessage()).toString(), 5);
                                AuthPromptBase target = this.prompt;
                                DrawerItemData itemData = callback;
                                boolean last = this.isLast;
                                target.dispatch(444242, 86, itemData, last);
                                return null;
                            }
                            // The NullPointerException exit logs the same prefix at level 5 and
                            // ends with 257540.
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    new StringBuilder(exceptionPrefix).append(nullPointer.getMessage()).toString(), 5);
                            AuthPromptBase target = this.prompt;
                            DrawerItemData itemData = callback;
                            boolean last = this.isLast;
                            // Both exception exits pass 86, callback and isLast like the other
                            // terminal dispatches, differing only in code.
                            target.dispatch(257540, 86, itemData, last);
                        }
                        // Every path through this case returns null, including ignored message
                        // types.
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables leave unchanged, without a throws clause on handle.
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at each call, so the unchecked cast lets any throwable,
     * checked ones included, be thrown without wrapping; the return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
