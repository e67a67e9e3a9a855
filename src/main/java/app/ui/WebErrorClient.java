/*
 * Logs the page life cycle of a FullscreenWebView and handles its URL, error and SSL callbacks.
 * Each WebViewClient override forwards its arguments with a fixed event code to handleEvent, whose
 * switch picks a branch from the remainder of that code. The page-finished branch passes the URL
 * back into the owning view through FullscreenWebView.accessField. URLs are loaded through a
 * method found by reflection. An SSL error opens a dialog whose two buttons get listener objects
 * that hold the error handler. Any Throwable raised in handleEvent is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebErrorClient extends WebViewClient {
    /**
     * The owning view, whose fields are read and written only through
     * FullscreenWebView.accessField in the page-finished branch.
     */
    public final FullscreenWebView state;

    public Object dispatch(int n, Object... pArgs) {
        return handleEvent(n, pArgs);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        handleEvent(585865, view, handler, error);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Unboxing requires the chosen branch to return a Boolean; a null result throws
        // NullPointerException here, while the reflective loading branch returns true.
        return (Boolean) handleEvent(405602, view, url);
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        handleEvent(502169, view, url, favicon);
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        handleEvent(585862, view, url);
    }

    @Override // android.webkit.WebViewClient
    public void onLoadResource(WebView view, String url) {
        handleEvent(25755, view, url);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        handleEvent(244650, view, errorCode, description, failingUrl);
    }

    public WebErrorClient(FullscreenWebView state) {
        this.state = state;
    }

    // Dispatches on the event code passed by the callbacks above.
    private Object handleEvent(int n, Object... pArgs) {
        try {
            // Each case casts pArgs in the order its callback passed them, so a code paired with
            // the wrong argument list fails with ClassCastException or
            // ArrayIndexOutOfBoundsException, which is rethrown unchecked.
            switch (n % (0x2d86ed1b ^ RuntimeState.probeLongSize())) {
                case 3: {
                    WebView webView = (WebView) pArgs[0];
                    String str = (String) pArgs[1];
                    // The base handler runs first; the rest of this branch only decides whether to
                    // log the resource URL.
                    super.onLoadResource(webView, str);
                    IConfigApp config = IConfigApp.getInstance();
                    short key = (short) (RandomSource.probeIntSize() ^ 0xffffb352);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        chars[length] = codec.decode(key + length + codec.offsetOf(codePoint));
                        length++;
                    }
                    // The config key is built by adding the key plus the index to each character's
                    // Codec offset, then looked up in the app config.
                    String configValue = config.getString(new String(chars, 0, length));
                    boolean matches = TextDecoder.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x7849),
                            (short) (RandomSource3.nextInt3() ^ 0x4bdc)).equals(configValue);
                    // The log prefix uses two keys from SlotStore: each offset is lowered by the
                    // first key plus the index, then by the second key.
                    short first = (short) (SlotStore.loadSeed32() ^ 0x616d);
                    short second = (short) (SlotStore.loadSeed32() ^ 0x5cdb);
                    int[] prefixChars = new int["".length()];
                    CharStream prefixStream = new CharStream("");
                    int prefixLength = 0;
                    while (prefixStream.hasNext()) {
                        int codePoint = prefixStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        prefixChars[prefixLength] = codec.decode(codec.offsetOf(codePoint) - (first + prefixLength) - second);
                        prefixLength++;
                    }
                    String prefix = new String(prefixChars, 0, prefixLength);
                    // When the config value matches, every resource URL is logged at level 3;
                    // otherwise only URLs that do not contain a second built string are logged,
                    // and the rest are skipped silently.
                    if (matches) {
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix)
                                .append(str).toString(), 3);
                        return null;
                    }
                    if (!str.contains(CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x5ba4), (short) (RandomSource3.nextInt3() ^ 0x7235)))) {
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix)
                                .append(str).toString(), 3);
                        return null;
                    }
                    return null;
                }
                case 4: {
                    WebView webView2 = (WebView) pArgs[0];
                    String str2 = (String) pArgs[1];
                    // After the base handler and a level-3 log of the URL, the URL goes to
                    // accessField code 70832 on every finished page.
                    super.onPageFinished(webView2, str2);
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffffa340);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        chars[length] = codec.decode(key + key + length + codec.offsetOf(codePoint));
                        length++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(chars, 0, length))
                            .append(str2).toString(), 3);
                    FullscreenWebView.accessField(70832, state, str2);
                    // The URL is also passed with code 598747, but only while the string returned
                    // for code 296157 is null or empty, because TextUtils.isEmpty treats both the
                    // same.
                    if (!TextUtils.isEmpty((String) FullscreenWebView.accessField(296157, state))) {
                        return null;
                    }
                    FullscreenWebView.accessField(598747, state, str2);
                    return null;
                }
                case 5: {
                    WebView webView3 = (WebView) pArgs[0];
                    String str3 = (String) pArgs[1];
                    super.onPageStarted(webView3, str3, (Bitmap) pArgs[2]);
                    // Page start only calls the base handler and logs the URL at level 3 after a
                    // decoded prefix.
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(StringDecoderA2.decode("", (short) (SlotStore.loadSeed32() ^ 0x48b1)))
                            .append(str3).toString(), 3);
                    return null;
                }
                case 6: {
                    WebView webView4 = (WebView) pArgs[0];
                    int intValue = (Integer) pArgs[1];
                    String str4 = (String) pArgs[2];
                    String str5 = (String) pArgs[3];
                    // The codes -8, -6 and -2 match WebViewClient.ERROR_TIMEOUT, ERROR_CONNECT and
                    // ERROR_HOST_LOOKUP, and each logs its own fixed message at level 4; any other
                    // code logs a message followed by the number, e.g. -1 appends "-1".
                    if (intValue == -8) {
                        IMDLog.push(MDApp.GLOBAL_TAG, StringDecoderA.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x375b), (short) (RandomSource3.nextInt3() ^ 0x3b2a)), 4);
                    } else if (intValue == -6) {
                        short first = (short) (RandomSource3.nextInt3() ^ 0x6a0b);
                        short second = (short) (RandomSource3.nextInt3() ^ 0x754d);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            // Each offset is shifted by the first key plus the index, minus the
                            // second key.
                            chars[length] = codec.decode(first + length + codec.offsetOf(codePoint) - second);
                            length++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(chars, 0, length), 4);
                    } else if (intValue != -2) {
                        short first = (short) (MersenneRandom.nextInt() ^ 0x41f3);
                        short second = (short) (MersenneRandom.nextInt() ^ 0x33f2);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            // Because ^ binds more loosely than * and +, the ShiftTable value is
                            // XORed with (index * second + first); the table index wraps with % so
                            // strings longer than the table reuse its values.
                            chars[length] = codec.decode(codec.offsetOf(codePoint)
                                    - (ShiftTable.VALUES[length % ShiftTable.VALUES.length] ^ length * second + first));
                            length++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(chars, 0, length))
                                .append(intValue).toString(), 4);
                    } else {
                        IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.probeLongSize() ^ 0xffffb26b), (short) (RuntimeState.probeLongSize() ^ 0xffffaaf4)), 4);
                    }
                    // The base handler runs after the log for every error code, including the
                    // three with their own messages.
                    super.onReceivedError(webView4, intValue, str4, str5);
                    return null;
                }
                case 7: {
                    // Shows a dialog whose buttons pass the decision to the SSL error handler.
                    WebView webView5 = (WebView) pArgs[0];
                    // Declared final so it can be handed to both listener objects, which also
                    // receive this client.
                    final SslErrorHandler sslErrorHandler = (SslErrorHandler) pArgs[1];
                    SslError sslError = (SslError) pArgs[2];
                    Context appContext = MDApp.getAppContext();
                    // The dialog builder uses the application context from MDApp rather than the
                    // WebView's context.
                    AlertDialog.Builder builder = new AlertDialog.Builder(appContext);
                    builder.setPositiveButton(IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x45cb)), new SslProceedListener2(this, sslErrorHandler));
                    SslCancelListener cancelListener = new SslCancelListener(this, sslErrorHandler);
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffff8bd9);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        chars[length] = codec.decode((key ^ length) + codec.offsetOf(codePoint));
                        length++;
                    }
                    builder.setNegativeButton(new String(chars, 0, length), cancelListener);
                    // This branch neither proceeds nor cancels the handler itself; it returns
                    // right after showing the dialog.
                    builder.create().show();
                    return null;
                }
                case 8: {
                    // Loads the url through a method resolved by reflection.
                    WebView webView6 = (WebView) pArgs[0];
                    String str6 = (String) pArgs[1];
                    // The class name is built by lowering each offset by the key plus the index;
                    // the parameter type name below uses twice its key plus the index.
                    // Class.forName throws ClassNotFoundException for an unknown name, and that
                    // exception is rethrown unchecked.
                    short classKey = (short) (RandomSource.probeIntSize() ^ 0xfffff007);
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int codePoint = classStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        classChars[classLength] = codec.decode(codec.offsetOf(codePoint) - (classKey + classLength));
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = new Class[1];
                    short typeKey = (short) (RandomSource2.nextInt2() ^ 0xffffc4a6);
                    int[] typeChars = new int["".length()];
                    CharStream typeStream = new CharStream("");
                    int typeLength = 0;
                    while (typeStream.hasNext()) {
                        int codePoint = typeStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        typeChars[typeLength] = codec.decode(codec.offsetOf(codePoint) - (typeKey + typeKey + typeLength));
                        typeLength++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                    Object[] invokeArgs = {str6};
                    // Finds a public method with a built name that takes one parameter of that
                    // type, then invokes it on the WebView with the URL as its only argument.
                    Method method = targetClass.getMethod(SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffd72e),
                            (short) (RandomSource.probeIntSize() ^ 0xfffff648)), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(webView6, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the exception lets callers see the exception the invoked
                        // method threw, not the reflection wrapper.
                        throw e.getCause();
                    }
                    // Returning true from shouldOverrideUrlLoading tells the WebView not to load
                    // the URL itself, because it was already loaded through the reflective call.
                    return true;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from reflection or an unwrapped cause pass through here, so
            // handleEvent needs no throws clause and the overrides keep their signatures.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown unchanged without
     * being declared. The method never returns; the RuntimeException return type only lets callers
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
