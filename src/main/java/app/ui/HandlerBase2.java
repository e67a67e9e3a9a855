/*
 * Builds an android.os.Handler on a Looper, obtained by reflectively calling a static no-argument
 * method whose class and method names are decoded at construction. Later work is posted to that
 * handler. For a code whose remainder is 1, dispatch wraps a Bundle in a BundleRunnable given this
 * instance, then passes it to a one-argument method on the handler that is also found by decoded
 * names. Subclasses implement onBundleReceived. Failures from reflection or from the invoked
 * methods are rethrown as the original throwable through sneakyThrow.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class HandlerBase2 {
    /**
     * Stays null until the constructor succeeds. The field is public and not final, so case 1
     * posts to whatever handler it holds at the moment of the call.
     */
    public Handler handler = null;

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public HandlerBase2() {
        try {
            // Both key and step come from RuntimeToken.value(), so the decoded class name depends
            // on that runtime value. Each code point is moved within its CharCodec by index * step
            // ^ key.
            short key = (short) (RuntimeToken.value() ^ 0x6933);
            short step = (short) (RuntimeToken.value() ^ 0x2af);
            // Sized by the encoded string's char count, which bounds how many code points the loop
            // can write.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.charAt((index * step ^ key) + codec.indexOf(codePoint));
                index++;
            }
            // Only the first index entries are filled, so only they form the name.
            Class<?> targetClass = Class.forName(new String(codePoints, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method declaredMethod = targetClass.getDeclaredMethod(TextExpander.decode("",
                    (short) (RuntimeShift.value() ^ 0xffffd646), (short) (RuntimeShift.value() ^ 0xffffc038)), parameterTypes);
            Object localObj;
            try {
                declaredMethod.setAccessible(true);
                // The null receiver requires a static method. Its result is cast to Looper below,
                // and any other type fails with ClassCastException.
                localObj = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the caller sees the invoked method's own
                // exception.
                throw e.getCause();
            }
            Looper looper = (Looper) localObj;
            handler = new Handler(looper);
        } catch (Throwable t) {
            // Any failure aborts construction. sneakyThrow lets checked throwables escape from a
            // constructor that declares none.
            throw sneakyThrow(t);
        }
    }

    // Posts a BundleRunnable for the given bundle to the handler.
    public Object dispatch(int code, Object... args) {
        try {
            // Only remainder 1 does work. Every other code returns null without touching the
            // handler.
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    {
                        Bundle bundle = (Bundle) args[0];
                        // The handler field is read once, so this post goes to the handler set at
                        // this moment.
                        Handler target = handler;
                        BundleRunnable runnable = new BundleRunnable(this, bundle);
                        Class<?> targetClass = Class.forName(TextUnmasker.unmask("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffff97ce),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffbae0)));
                        Class[] parameterTypes = new Class[1];
                        short key = (short) (RuntimeSalt.value() ^ 0x5c8d);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point is shifted forward by twice the key plus its
                            // position.
                            codePoints[index] = codec.charAt(key + key + index + codec.indexOf(codePoint));
                            index++;
                        }
                        parameterTypes[0] = Class.forName(new String(codePoints, 0, index));
                        Object[] arguments = {runnable};
                        short nameKey = (short) (RuntimeNonce.value() ^ 0x58ec);
                        int[] nameCodePoints = new int["".length()];
                        CodePointIterator nameIterator = new CodePointIterator("");
                        int nameIndex = 0;
                        while (nameIterator.hasNext()) {
                            int codePoint = nameIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Here the offset is subtracted instead: three times nameKey plus the
                            // position.
                            nameCodePoints[nameIndex] = codec.charAt(codec.indexOf(codePoint) - (nameKey + nameKey + nameKey + nameIndex));
                            nameIndex++;
                        }
                        Method method = targetClass.getMethod(new String(nameCodePoints, 0, nameIndex), parameterTypes);
                        try {
                            method.setAccessible(true);
                            // The handler is the receiver and the runnable is the only argument.
                            // The call's return value is discarded, and dispatch returns null.
                            method.invoke(target, arguments);
                            return null;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public abstract void onBundleReceived(Bundle bundle);

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * none. It never returns normally; callers write throw sneakyThrow(t) only so the compiler
     * treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
