/*
 * Handles authentication results posted to an Android Handler for one AuthViewBase owner, turning
 * response status codes into toasts, logged messages, error reports and updates sent back to the
 * owner. Both handleMessage and the public dispatch entry point go through process, which picks
 * its work from a key reduced modulo a value computed at run time; a remainder of 2 runs the
 * message logic and every other remainder returns null. That logic reads the shared
 * UafResponseInfo through AuthViewBase.dispatchStatic with numeric keys and branches on
 * message.what. Some outcomes pass a string resource id to a method found by reflection on the
 * owner's Context and hand the String result back to the owner. Any throwable escaping process is
 * rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps one owner for its lifetime; the implicit no-argument Handler constructor binds it to the
 * Looper of the thread that creates it, so messages are handled on that thread.
 */
public class AuthHandler extends Handler {

    /**
     * Stores the owner whose state every branch of process reads and writes through
     * AuthViewBase.dispatchStatic.
     */
    public AuthHandler(AuthViewBase dependencies) {
        owner = dependencies;
    }

    /**
     * Runs process directly with a caller-chosen key; the arguments array is passed on as is, so
     * for the message logic args[0] must be a Message or the cast throws ClassCastException, which
     * leaves through sneakyThrow.
     */
    public Object dispatch(int key, Object... args) {
        return process(key, args);
    }

    @Override
    public void handleMessage(Message msg) {
        // Wraps the Message as the single vararg so process sees it at args[0]; whether this key
        // reaches case 2 depends on the run-time divisor computed in process.
        process(199580, msg);
    }

    private Object process(int key, Object... args) {
        try {
            // The divisor is 0x2d86ed1b XORed with a RuntimeState value. With a divisor of 7, for
            // example, key 9 gives 2 and runs the message logic, while key -5 gives -5 under
            // Java's % and falls to default. A zero divisor would make % throw
            // ArithmeticException, which is rethrown.
            switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message message = (Message) args[0];
                // Each decode loop maps every input code point through its codec and shifts the
                // codec offset by a seed-derived amount that grows with the index; here it is
                // 2*seed+length, so at index 3 with seed 10 the offset is lowered by 23 before
                // decoding.
                short seed = (short) (RuntimeState.initCachedValue() ^ 0xfffff1ce);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int next = stream.nextChar();
                    Codec codec = Codec.codecFor(next);
                    chars[length] = codec.decode(codec.offsetOf(next) - (seed + seed + length));
                    ++length;
                }
                // hello prefixes logged exception messages in the 120/349 branch, and
                // failurePrefix does the same in the 121/350 branch.
                String hello = new String(chars, 0, length);
                // All prefixes are built before message.what is inspected, so they are computed
                // even for messages handed on to super.handleMessage.
                String failurePrefix = StringVault.reveal("",
                        (short) (RandomSource2.nextInt2() ^ 0xffffc1b5), (short) (RandomSource2.nextInt2() ^ 0xffffdf8c));
                String mismatchPrefix = StringCipher.decodeWithKey("",
                        (short) (CipherSeed.value() ^ 0xffffa5b4));
                int what = message.what;
                String headerPrefix = StringMask.unmask("",
                        (short) (MaskSeed.value() ^ 0x7768));
                String errorCodePrefix = StringScrambler.unscramble("",
                        (short) (SeedGenerator.nextInt() ^ 0x64a0));

                // Codes 120 and 349 pass both tests into the return-request branch further down,
                // 121 and 350 enter the server-response branch, and any other code goes to
                // Handler's default handleMessage with nothing else done.
                if (what != 120 && what != 349) {
                    if (what != 121 && what != 350) {
                        super.handleMessage(message);
                        return null;
                    }

                    // 121 / 350: evaluate the server response
                    try {
                        // This call sits inside the try here, unlike in the return-request branch,
                        // so a failure it raises is logged with failurePrefix and still ends in
                        // toast 86.
                        AuthViewBase.dispatchStatic(6457, owner);
                        // Response info is fetched again through key 160963 at each use rather
                        // than cached, so each read sees what the owner holds at that moment; a
                        // null serverResponse is only logged and then drops to the toast below.
                        if (((UafResponseInfo) AuthViewBase.dispatchStatic(160963, owner)).serverResponse == null) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    StringCodec.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x1e9b)), 4);
                        } else {
                            int statusCode = ((UafResponseInfo) AuthViewBase.dispatchStatic(160963, owner)).serverResponse
                                    .getStatusCode();
                            // Status 1200 shows a toast keyed by the status code itself and
                            // returns at once, skipping the final showToast(86).
                            if (statusCode == 1200) {
                                owner.showToast(statusCode);
                                return null;
                            }
                            // Status 1497 retries while the counter read through key 6448 is below
                            // 5. Values 0 to 4 set a mismatch text, store counter+1 through key
                            // 540807 and re-dispatch; 5 or more falls through to toast 86. A
                            // counter of 4 gives one more retry and leaves 5, so the next 1497
                            // shows the toast.
                            if (statusCode == 1497) {
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        new StringBuilder(mismatchPrefix).append(statusCode).toString(), 4);
                                if (((Integer) AuthViewBase.dispatchStatic(6448, owner)).intValue() < 5) {
                                    // The value under key 495735 picks the text: 2 selects the
                                    // fingerprint mismatch resource and 64 the iris one. Any other
                                    // value sets no text but still raises the counter and
                                    // re-dispatches.
                                    if (((Integer) AuthViewBase.dispatchStatic(495735, owner)).intValue() == 2) {
                                        Context context = (Context) AuthViewBase.dispatchStatic(251100, owner);
                                        short xorKey = (short) (RandomSource2.nextInt2() ^ 0xffff90b2);
                                        short step = (short) (RandomSource2.nextInt2() ^ 0xffff9a05);
                                        int[] nameChars = new int["".length()];
                                        CharStream nameStream = new CharStream("");
                                        int count = 0;
                                        while (nameStream.hasNext()) {
                                            int next = nameStream.nextChar();
                                            Codec codec = Codec.codecFor(next);
                                            // Here the offset is shifted up by (count*step) XOR
                                            // xorKey; Java binds * tighter than ^, so the product
                                            // is formed first.
                                            nameChars[count] = codec.decode((count * step ^ xorKey) + codec.offsetOf(next));
                                            count++;
                                        }
                                        String className = new String(nameChars, 0, count);
                                        // look up the fingerprint mismatch text through reflection
                                        Class carrier = Class.forName(className);
                                        Class[] paramTypes = new Class[]{int.class};
                                        Object[] params = new Object[]{R.string.setting_acc_fido_fingerprint_mismatch};
                                        String methodName = StringShuffle.restore("",
                                                (short) (RandomSource2.nextInt2() ^ 0xffffeab9),
                                                (short) (RandomSource2.nextInt2() ^ 0xffffe2c1));
                                        // getMethod finds only public methods, declared or
                                        // inherited, that take exactly one int.
                                        // ClassNotFoundException or NoSuchMethodException from
                                        // these lookups is caught by the catch (Exception) below.
                                        Method method = carrier.getMethod(methodName, paramTypes);
                                        Object result;
                                        try {
                                            // setAccessible runs before invoke, which receives the
                                            // owner's Context as target and the resource id as the
                                            // only argument.
                                            method.setAccessible(true);
                                            result = method.invoke(context, params);
                                        } catch (InvocationTargetException e) {
                                            // Unwrapping the cause lets the invoked method's own
                                            // exception reach the catch blocks under its real
                                            // type; a cause that is an Error skips catch
                                            // (Exception) and leaves through sneakyThrow.
                                            throw e.getCause();
                                        }
                                        // Key 347674 receives the fetched text; a result that is
                                        // not a String throws ClassCastException, which is caught
                                        // and logged below.
                                        AuthViewBase.dispatchStatic(347674, owner, (String) result);
                                    } else if (((Integer) AuthViewBase.dispatchStatic(495735, owner)).intValue() == 64) {
                                        Context context = (Context) AuthViewBase.dispatchStatic(251100, owner);
                                        String className = StringCipher.decodeWithKeys("",
                                                (short) (MaskSeed.value() ^ 0x5d3a),
                                                (short) (MaskSeed.value() ^ 0x583f));
                                        // look up the iris mismatch text through reflection
                                        Class carrier = Class.forName(className);
                                        Class[] paramTypes = new Class[]{int.class};
                                        Object[] params = new Object[]{R.string.setting_acc_fido_iris_mismatch};
                                        String methodName = StringScrambler.unscrambleName("",
                                                (short) (MaskSeed.value() ^ 0x27a));
                                        Method method = carrier.getMethod(methodName, paramTypes);
                                        Object result;
                                        try {
                                            method.setAccessible(true);
                                            result = method.invoke(context, params);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        AuthViewBase.dispatchStatic(347674, owner, (String) result);
                                    }

                                    // Runs for every counter value below 5, whichever text branch
                                    // ran, so the retry count grows by one per 1497 response.
                                    AuthViewBase.dispatchStatic(540807, owner,
                                            ((Integer) AuthViewBase.dispatchStatic(6448, owner)).intValue() + 1);
                                    // The retry path returns without the final toast;
                                    // owner.dispatch gets the String held under key 90144.
                                    owner.dispatch(321905, (String) AuthViewBase.dispatchStatic(90144, owner));
                                    return null;
                                }
                            } else if (statusCode > 0) {
                                // Any other positive status is reported to MDAppEX.handleError
                                // with the fixed arguments 13 and -4, logged with errorCodePrefix,
                                // and ends in toast 86.
                                MDAppEX.handleError(13, -4, statusCode);
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        new StringBuilder(errorCodePrefix).append(statusCode).toString(), 4);
                            } else if (((UafResponseInfo) AuthViewBase.dispatchStatic(160963, owner)).serverResponse
                                    .getResponseHeader() != null) {
                                // A status of zero or below logs one header value when headers
                                // exist; if the map lacks the key, get returns null and
                                // StringBuilder appends the text null.
                                String tag = MDApp.GLOBAL_TAG;
                                StringBuilder builder = new StringBuilder(headerPrefix);
                                Map<String, String> responseHeader =
                                        ((UafResponseInfo) AuthViewBase.dispatchStatic(160963, owner)).serverResponse
                                                .getResponseHeader();
                                short headerSeed = (short) (SeedGenerator.nextInt() ^ 0x7247);
                                int[] keyChars = new int["".length()];
                                CharStream keyStream = new CharStream("");
                                int count = 0;
                                while (keyStream.hasNext()) {
                                    int next = keyStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    // The shift here is 3*headerSeed+count, one more multiple of
                                    // the seed than in the loop that builds hello.
                                    keyChars[count] = codec.decode(codec.offsetOf(next)
                                            - (headerSeed + headerSeed + headerSeed + count));
                                    count++;
                                }
                                String headerKey = new String(keyChars, 0, count);
                                IMDLog.push(tag, builder.append(responseHeader.get(headerKey)).toString(), 4);
                            }
                        }
                    } catch (WindowManager.BadTokenException e) {
                        // All three catches log the same text at level 5, and each path then
                        // continues to the toast after the try.
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(failurePrefix).append(e.getMessage()).toString(), 5);
                    } catch (IllegalStateException e) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(failurePrefix).append(e.getMessage()).toString(), 5);
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(failurePrefix).append(e.getMessage()).toString(), 5);
                    }
                    // Reached after a logged null response, a 1497 with the counter at 5 or more,
                    // another handled status, or a caught exception; within this branch only the
                    // 1200 and retry paths return earlier.
                    owner.showToast(86);
                    return null;
                }

                // 120 / 349: evaluate the return request
                AuthViewBase.dispatchStatic(6457, owner);
                // The dispatchStatic(6457) call just above sits outside this try, so an exception
                // from it skips these catch blocks and the toast and is rethrown by sneakyThrow.
                try {
                    // A null returnRequest logs a message and sets the default error text by
                    // reflection before toast 86.
                    if (((UafResponseInfo) AuthViewBase.dispatchStatic(160963, owner)).returnRequest == null) {
                        short add = (short) (RuntimeState.initCachedValue() ^ 0xffffdac4);
                        short step = (short) (RuntimeState.initCachedValue() ^ 0xffff97d7);
                        int[] textChars = new int["".length()];
                        CharStream textStream = new CharStream("");
                        int count = 0;
                        while (textStream.hasNext()) {
                            int next = textStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            textChars[count] = codec.decode(codec.offsetOf(next)
                                    - (DecodeTable.table[count % DecodeTable.table.length] ^ count * step + add));
                            count++;
                        }
                        String text = new String(textChars, 0, count);
                        IMDLog.push(MDApp.GLOBAL_TAG, text, 4);
                        Context context = (Context) AuthViewBase.dispatchStatic(251100, owner);
                        short sub = (short) (RuntimeState.initCachedValue() ^ 0xffffe758);
                        short plus = (short) (RuntimeState.initCachedValue() ^ 0xfffff0ca);
                        int[] nameChars = new int["".length()];
                        CharStream nameStream = new CharStream("");
                        int nameLength = 0;
                        while (nameStream.hasNext()) {
                            int next = nameStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            // Unlike the other loops, this one subtracts sub plus the index and
                            // then adds plus.
                            nameChars[nameLength] = codec.decode(codec.offsetOf(next) - (sub + nameLength) + plus);
                            nameLength++;
                        }
                        String className = new String(nameChars, 0, nameLength);
                        // look up the default error text through reflection
                        Class carrier = Class.forName(className);
                        Class[] paramTypes = new Class[]{int.class};
                        Object[] params = new Object[]{R.string.server_refactoring_error_default};
                        String methodName = StringLock.unlock("",
                                (short) (LockSeed.value() ^ 0xffffa39a), (short) (LockSeed.value() ^ 0xffffaafd));
                        Method method = carrier.getMethod(methodName, paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        AuthViewBase.dispatchStatic(347674, owner, (String) result);
                    } else {
                        // callbackUrl is checked before the status code, so a missing URL ends in
                        // the default error text even when the return request carries 1200.
                        String callbackUrl = ((UafResponseInfo) AuthViewBase.dispatchStatic(160963, owner)).callbackUrl;
                        if (callbackUrl == null) {
                            IMDLog.push(MDApp.GLOBAL_TAG, StringObfuscator.deobfuscate("",
                                    (short) (RandomSource2.nextInt2() ^ 0xfffff347),
                                    (short) (RandomSource2.nextInt2() ^ 0xffff931c)), 4);
                            Context context = (Context) AuthViewBase.dispatchStatic(251100, owner);
                            short shift = (short) (ShiftSeed.value() ^ 0x54ac);
                            int[] nameChars = new int["".length()];
                            CharStream nameStream = new CharStream("");
                            int count = 0;
                            while (nameStream.hasNext()) {
                                int next = nameStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                // The shift is shift XOR index, so it changes bit by bit as count
                                // rises instead of growing steadily.
                                nameChars[count] = codec.decode(codec.offsetOf(next) - (shift ^ count));
                                count++;
                            }
                            String className = new String(nameChars, 0, count);
                            // look up the default error text through reflection
                            Class carrier = Class.forName(className);
                            Class[] paramTypes = new Class[]{int.class};
                            Object[] params = new Object[]{R.string.server_refactoring_error_default};
                            String methodName = StringCodec.decodeName("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffaacc));
                            Method method = carrier.getMethod(methodName, paramTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, params);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            AuthViewBase.dispatchStatic(347674, owner, (String) result);
                        } else {
                            int statusCode = ((UafResponseInfo) AuthViewBase.dispatchStatic(160963, owner)).returnRequest
                                    .getStatusCode();
                            // On 1200 the response headers are read as a TreeMap, one value goes
                            // to the owner under key 244660, then the callback URL under 199598,
                            // and the method returns without the toast. A null map makes get
                            // throw, which is caught and logged with hello.
                            if (statusCode == 1200) {
                                TreeMap<String, String> map =
                                        ((UafResponseInfo) AuthViewBase.dispatchStatic(160963, owner)).getResponseHeaders();
                                String value = DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x452d));
                                AuthViewBase.dispatchStatic(244660, owner, map.get(value));
                                AuthViewBase.dispatchStatic(199598, owner, callbackUrl);
                                return null;
                            } else if (statusCode > 0) {
                                // Same handling as a positive status other than 1200 in the
                                // server-response branch.
                                MDAppEX.handleError(13, -4, statusCode);
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        new StringBuilder(errorCodePrefix).append(statusCode).toString(), 4);
                            } else if (((UafResponseInfo) AuthViewBase.dispatchStatic(160963, owner))
                                    .getResponseHeaders() != null) {
                                String tag = MDApp.GLOBAL_TAG;
                                StringBuilder builder = new StringBuilder(headerPrefix);
                                TreeMap<String, String> headerMap =
                                        ((UafResponseInfo) AuthViewBase.dispatchStatic(160963, owner)).getResponseHeaders();
                                // This seed comes from RandomSource2 and the shift is
                                // 2*headerSeed+count, unlike the 3x shift used for the
                                // server-response header key.
                                short headerSeed = (short) (RandomSource2.nextInt2() ^ 0xffff88fd);
                                int[] keyChars = new int["".length()];
                                CharStream keyStream = new CharStream("");
                                int count = 0;
                                while (keyStream.hasNext()) {
                                    int next = keyStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    keyChars[count] = codec.decode(codec.offsetOf(next) - (headerSeed + headerSeed + count));
                                    count++;
                                }
                                String headerKey = new String(keyChars, 0, count);
                                IMDLog.push(tag, builder.append(headerMap.get(headerKey)).toString(), 4);
                            }
                        }
                    }
                } catch (WindowManager.BadTokenException e) {
                    // Uses hello as the prefix, whereas the server-response branch logs its
                    // exceptions with failurePrefix.
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(hello).append(e.getMessage()).toString(), 5);
                } catch (IllegalStateException e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(hello).append(e.getMessage()).toString(), 5);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(hello).append(e.getMessage()).toString(), 5);
                }
                // Final step shared by every outcome of this branch that does not return early,
                // caught exceptions included.
                owner.showToast(86);
                return null;
            }
            default:
                // Keys whose remainder is not 2, negative remainders included, do nothing and
                // return null.
                return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and the original
            // throwable, checked or not, reaches the caller of dispatch or handleMessage
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked causes of reflective calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this unchecked cast is erased and
        // the throwable is thrown as is, without wrapping.
        throw (T) thrown;
    }

    /**
     * Assigned once in the constructor; process passes it to each dispatchStatic call and calls
     * showToast and dispatch on it directly.
     */
    public final AuthViewBase owner;
}
