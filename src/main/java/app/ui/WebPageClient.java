/*
 * Extends WebViewClient so that, once a page finishes loading, a method found by reflection is
 * called on the WebView. The class name, the method name and the method's two parameter types are
 * built from strings at run time, and the call passes one built string and null. Any failure,
 * including checked reflection exceptions, leaves onPageFinished as an unchecked throw through
 * rethrow.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebPageClient extends WebViewClient {

    public final CommentAdapter2 bridge;

    public WebPageClient(CommentAdapter2 cm) {
        this.bridge = cm;
    }

    @Override
    public void onPageFinished(WebView webview, String url) {
        // The fixed id routes to the page-finished case in handle.
        handle(605174, webview, url);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        try {
            switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2: {
                    WebView webview = (WebView) args[0];
                    // The base class handler runs before the reflective call.
                    super.onPageFinished(webview, (String) args[1]);
                    String callArgument = TextDecoder.decodeShifted("", (short) (RandomSource3.nextInt3() ^ 0x1bc9));
                    short offset = (short) (RandomSource2.nextInt2() ^ 0xffff982a);
                    short step = (short) (RandomSource2.nextInt2() ^ 0xffff9099);
                    int[] classChars = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int raw = classCursor.next();
                        CharCodec codec = CharCodec.of(raw);
                        // Each class-name character has its position times step, XORed with
                        // offset, subtracted from its code.
                        classChars[classLength] = codec.fromCode(codec.toCode(raw) - (classLength * step ^ offset));
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                    // Both parameter types are loaded by name, so a missing class throws
                    // ClassNotFoundException, which the outer catch rethrows.
                    Class[] parameterTypes = {Class.forName(StringDecoder.decodeSingle("", (short) (CipherSeed.current() ^ 0x4f7a))),
                            Class.forName(ReflectionStrings.decodeXor("", (short) (OffsetSeed.current() ^ 0x154c)))};
                    // The second argument is always null, so the second parameter must accept a
                    // reference.
                    Object[] callArgs = {callArgument, null};
                    short key = (short) (OffsetSeed.current() ^ 0x2a7d);
                    int[] methodChars = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int raw = methodCursor.next();
                        CharCodec codec = CharCodec.of(raw);
                        int value = codec.toCode(raw);
                        methodChars[methodLength] = codec.fromCode((XorTable.keys[methodLength % XorTable.keys.length] ^ key + key + methodLength) + value);
                        methodLength++;
                    }
                    // Look up the method by reflection and call it on the view
                    Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(webview, callArgs);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so that the exception thrown by the
                        // invoked method itself reaches the outer catch.
                        throw e.getCause();
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            // Lets checked exceptions escape onPageFinished, which declares none.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(t); the method
        // never returns.
        throw (T) thrown;
    }
}
