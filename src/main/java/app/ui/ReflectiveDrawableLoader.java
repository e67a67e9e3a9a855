/*
 * Pairs an account event with a name resolver, a resource id and a visibility source, and builds a
 * ListEntry from them. createListEntry funnels through dispatch, whose case is the selector modulo
 * a RuntimeState value. Building the entry resolves the label from the context and loads a class
 * and a single-int method whose names are assembled at run time. It then invokes that method on
 * the context with resId and wraps the returned Drawable with the event and label.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveDrawableLoader {
    public final AccountEvent source;
    public final ContextCallback resolver;
    public final int resId;
    public final VisibleDispatcher visibility;

    public ReflectiveDrawableLoader(
            AccountEvent source,
            ContextCallback resolver,
            int resId,
            VisibleDispatcher visibility) {
        this.source = source;
        this.resolver = resolver;
        this.resId = resId;
        this.visibility = visibility;
    }

    public AccountEvent getAccountEvent() {
        return source;
    }

    public boolean isVisible() {
        return visibility.isVisible();
    }

    /**
     * Passes 3 as the selector; which case actually runs depends on the RuntimeState modulus.
     */
    public ListEntry createListEntry(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return (ListEntry) dispatch(3, context);
    }

    public Object dispatch(int selector, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    return source;
                case 2:
                    return visibility.isVisible();
                case 3:
                    {
                        Context context = (Context) args[0];
                        AccountEvent event = source;
                        String label = resolver.resolveName(context);
                        int id = resId;
                        // The class name and the method name are both produced at run time from
                        // values derived from SecondarySeed.
                        Class<?> type = Class.forName(StringCipher.decode("",
                                (short) (SecondarySeed.get() ^ 0xffffe004)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {id};
                        short seed = (short) (SecondarySeed.get() ^ 0xffffb8a4);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            codes[count] = codec.fromCode(codec.toCode(c) - (seed + seed + count));
                            count++;
                        }
                        Method method = type.getMethod(new String(codes, 0, count), paramTypes);
                        Object value;
                        try {
                            // setAccessible lets invoke skip the language access checks. The call
                            // is made on the context, so the context must be an instance of the
                            // loaded class or invoke throws IllegalArgumentException.
                            method.setAccessible(true);
                            value = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            // The target method's own exception is thrown in place of the
                            // reflective wrapper.
                            throw e.getCause();
                        }
                        // The result must be a Drawable or the cast throws ClassCastException,
                        // which the outer catch rethrows.
                        Drawable drawable = (Drawable) value;
                        return new ListEntry(event, label, drawable);
                    }
                default:
                    return null;
            }
        } catch (Throwable t) {
            // Every throwable, checked or not, leaves unchanged through rethrow, so callers may
            // see exceptions beyond the three declared ones.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes as it is. The
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
