/*
 * Handler that processes a finished request for an AuthPromptBase screen. The constructor builds
 * it on a Looper fetched by reflection. handleMessage routes into a code-switched dispatcher. For
 * message codes 120 and 349 it inspects the owner's helper.returnRequest. A missing request or
 * missing UAF request leads to a resource error text and an owner dispatch with 86. A status other
 * than 1200 logs the status or a header result code, then dispatches 86. Status 1200 stores a
 * response header value in the owner's text field and hands the UAF request to the owner. Other
 * messages go to the base Handler.
 */
package app.ui;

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
import java.util.TreeMap;

public class ResultHandler18 extends Handler {
    public Object dispatch(int i, Object... args) {
        return dispatchMessage(i, args);
    }

    @Override
    public void handleMessage(Message message) {
        dispatchMessage(225332, message);
    }
    /**
     * Screen whose helper holds the request and response headers; every outcome is reported to it
     * through its dispatch method.
     */
    public final AuthPromptBase owner;
    /**
     * Passed unchanged, together with retry, as the last two arguments of each owner dispatch.
     */
    public DrawerItemData callback;
    public boolean retry;
    // Obtains the Looper through a static method of a class, both named by runtime-decoded strings
    private static Looper createLooper() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Each code point is mapped through its Codec, then shifted by seed, position and step
        // before being decoded back into the class name.
        short seed = (short) (RandomSource2.nextInt2() ^ 0xffffbd00);
        short step = (short) (RandomSource2.nextInt2() ^ 0xffffcdf0);
        int[] chars = new int["".length()];
        CharStream charStream = new CharStream("");
        int length = 0;
        while (charStream.hasNext()) {
            int codePoint = charStream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            chars[length] = codec.decode(seed + length + codec.offsetOf(codePoint) + step);
            length++;
        }
        // Loads the class by the decoded name; ClassNotFoundException propagates to the
        // constructor's caller.
        Class<?> cls = Class.forName(new String(chars, 0, length));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        // Looks up a zero-argument declared method, also named by a decoded string, and invokes it
        // statically with a null receiver.
        Method method = cls.getDeclaredMethod(IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x16b9)), parameterTypes);
        Object looper;
        try {
            method.setAccessible(true);
            looper = method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so the caller sees the method's own exception,
            // rethrown unchecked.
            throw sneakyThrow(e.getCause());
        }
        return (Looper) looper;
    }
    public ResultHandler18(AuthPromptBase authPromptBase, DrawerItemData drawerItemData, boolean retry) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The Looper has to exist before the Handler base is built, so it is fetched inside the
		// super argument; any reflection failure aborts construction.
		super(createLooper());
		this.owner = authPromptBase;
		this.callback = drawerItemData;
		this.retry = retry;
    }
    private Object dispatchMessage(int i, Object... args) {
        try {
            // The case is the remainder of the code over a runtime-computed value; any other
            // remainder returns null.
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2:
                    Message message = (Message) args[0];
                    // The four strings are decoded on every call before the message is examined:
                    // the header key, the error prefix, the result-code prefix and the status
                    // prefix used by the branches below.
                    short keySeed = (short) (RandomSource.probeIntSize() ^ 0xffff93e3);
                    int[] keyChars = new int["".length()];
                    CharStream keyStream = new CharStream("");
                    int keyLength = 0;
                    while (keyStream.hasNext()) {
                        int codePoint = keyStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        keyChars[keyLength] = codec.decode((keySeed ^ keyLength) + codec.offsetOf(codePoint));
                        keyLength++;
                    }
                    String resultCodeKey = new String(keyChars, 0, keyLength);
                    String errorPrefix = DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff81e5));
                    short codeSeed = (short) (RandomSource3.nextInt3() ^ 0x283d);
                    int[] codeChars = new int["".length()];
                    CharStream codeStream = new CharStream("");
                    int codeLength = 0;
                    while (codeStream.hasNext()) {
                        int codePoint = codeStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        codeChars[codeLength] = codec.decode(codec.offsetOf(codePoint) - (codeSeed + codeSeed + codeLength));
                        codeLength++;
                    }
                    String resultCodePrefix = new String(codeChars, 0, codeLength);
                    short statusSeed = (short) (SeedGenerator.nextInt() ^ 0xdb5);
                    short statusStep = (short) (SeedGenerator.nextInt() ^ 0xe7d);
                    int[] statusChars = new int["".length()];
                    CharStream statusStream = new CharStream("");
                    int statusLength = 0;
                    while (statusStream.hasNext()) {
                        int codePoint = statusStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        statusChars[statusLength] = codec.decode(codec.offsetOf(codePoint) - (statusLength * statusStep ^ statusSeed));
                        statusLength++;
                    }
                    String statusPrefix = new String(statusChars, 0, statusLength);
                    int what = message.what;
                    // Only codes 120 and 349 are handled here; any other what value gets the
                    // default Handler handling.
                    if (what != 120 && what != 349) {
                        super.handleMessage(message);
                    } else {
                        try {
                            // With no request recorded, a decoded message is logged at level 4 and
                            // the owner is told with 86. The default server error text is then
                            // passed to the owner.
                            if (this.owner.helper.returnRequest == null) {
                                short textSeed = (short) (SlotStore.loadSeed32() ^ 0x2ec7);
                                int[] textChars = new int["".length()];
                                CharStream textStream = new CharStream("");
                                int textLength = 0;
                                while (textStream.hasNext()) {
                                    int codePoint = textStream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    textChars[textLength] = codec.decode(textSeed + textSeed + textSeed + textLength + codec.offsetOf(codePoint));
                                    textLength++;
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, new String(textChars, 0, textLength), 4);
                                this.owner.dispatch(418490, 86, this.callback, this.retry);
                                AuthPromptBase screen = this.owner;
                                // The Context class and its getter are named by decoded strings,
                                // and the result is cast to Resources. A wrong name or type
                                // throws, and the outer catch rethrows it.
                                Context appContext = MDApp.getAppContext();
                                String className = ShiftDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x53a4));
                                Class<?> contextClass = Class.forName(className);
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                String methodName = DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x3225));
                                Method method = contextClass.getMethod(methodName, parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(appContext, arguments);
                                } catch (InvocationTargetException e) {
                                    throw sneakyThrow(e.getCause());
                                }
                                screen.dispatch(193156, ((Resources) resources).getString(R.string.server_refactoring_error_default));
                                return null;
                            }
                            String uafRequest = this.owner.helper.returnRequest.getUafRequest();
                            // A request without a UAF payload takes the same path as a missing
                            // request, with different owner dispatch codes.
                            if (uafRequest == null) {
                                IMDLog.push(MDApp.GLOBAL_TAG, IndexedDecoder.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x1249)), 4);
                                this.owner.dispatch(540812, 86, this.callback, this.retry);
                                AuthPromptBase screen = this.owner;
                                Context appContext = MDApp.getAppContext();
                                String className = TwoKeyDecoder.decode("", (short) (EntropySource.next() ^ 0x13c1), (short) (EntropySource.next() ^ 0x62eb));
                                Class<?> contextClass = Class.forName(className);
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                short nameSeed = (short) (RandomSource2.nextInt2() ^ 0xffffa864);
                                short nameStep = (short) (RandomSource2.nextInt2() ^ 0xffffbf68);
                                int[] nameChars = new int["".length()];
                                CharStream nameStream = new CharStream("");
                                int nameLength = 0;
                                while (nameStream.hasNext()) {
                                    int codePoint = nameStream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    nameChars[nameLength] = codec.decode(codec.offsetOf(codePoint) - (nameSeed + nameLength) - nameStep);
                                    nameLength++;
                                }
                                Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(appContext, arguments);
                                } catch (InvocationTargetException e) {
                                    throw sneakyThrow(e.getCause());
                                }
                                screen.dispatch(540808, ((Resources) resources).getString(R.string.server_refactoring_error_default));
                                return null;
                            }
                            // 1200 is the only status treated as success; anything else ends in an
                            // owner dispatch with 86.
                            int statusCode = this.owner.helper.returnRequest.getStatusCode();
                            if (statusCode != 1200) {
                                // A positive status, e.g. 500, goes to MDAppEX.handleError(13, -4,
                                // 500) and is logged as the status prefix followed by 500. A zero
                                // or negative status instead logs the integer header value under
                                // the decoded key, but only if the request, the headers and that
                                // value exist. A non-numeric header value throws
                                // NumberFormatException, which only the outer catch rethrows.
                                if (statusCode > 0) {
                                    MDAppEX.handleError(13, -4, statusCode);
                                    IMDLog.push(MDApp.GLOBAL_TAG, statusPrefix + statusCode, 4);
                                } else if (!(this.owner.helper.returnRequest == null || this.owner.helper.getResponseHeaders() == null || this.owner.helper.getResponseHeaders().get(resultCodeKey) == null)) {
                                    int resultCode = Integer.parseInt((String) this.owner.helper.getResponseHeaders().get(resultCodeKey));
                                    IMDLog.push(MDApp.GLOBAL_TAG, resultCodePrefix + resultCode, 4);
                                }
                                // Reached after either logging branch, and also when neither logs
                                // anything.
                                this.owner.dispatch(6458, 86, this.callback, this.retry);
                                return null;
                            }
                            AuthPromptBase prompt = this.owner;
                            // On success, the header value under a runtime-decoded key is stored
                            // in the owner's text field; a null header map raises a
                            // NullPointerException caught below.
                            TreeMap<String, String> resultMap = prompt.helper.getResponseHeaders();
                            short mapSeed = (short) (RandomSource2.nextInt2() ^ 0xffffa8c1);
                            short mapStep = (short) (RandomSource2.nextInt2() ^ 0xffffad68);
                            int[] mapChars = new int["".length()];
                            CharStream mapStream = new CharStream("");
                            int mapLength = 0;
                            while (mapStream.hasNext()) {
                                int codePoint = mapStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                int offset = codec.offsetOf(codePoint);
                                // The table entry is XORed with twice the seed plus position times
                                // step, because + binds tighter than ^; the codec offset is added
                                // afterwards.
                                mapChars[mapLength] = codec.decode((DecodeTable.table[mapLength % DecodeTable.table.length] ^ mapSeed + mapSeed + mapLength * mapStep) + offset);
                                mapLength++;
                            }
                            prompt.text = resultMap.get(new String(mapChars, 0, mapLength));
                            // The UAF request text is handed to the owner with the same callback
                            // and retry flag.
                            this.owner.dispatch(450661, uafRequest, this.callback, this.retry);
                            return null;
                        } catch (NullPointerException e) {
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorPrefix).append(e.getMessage()).toString(), 5);
                            this.owner.dispatch(251102, 86, this.callback, this.retry);
                        } catch (WindowManager.BadTokenException e2) {
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorPrefix).append(e2.getMessage()).toString(), 5);
                            this.owner.dispatch(270416, 86, this.callback, this.retry);
                        }
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

	/**
	 * Casting to the inferred type variable lets a checked exception leave without a throws
	 * clause. The method never returns; the RuntimeException return type only lets callers write
	 * throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
	}
}
