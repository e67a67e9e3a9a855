/*
 * Resolves colors, color state lists, drawables, theme attributes and resource ids for the app
 * through one lazily created instance. Every public method funnels into a single code-keyed
 * dispatch. Resource cases get a Resources object by reflectively calling a decoded no-argument
 * method on MDApp.getAppContext(), or read attributes from a Context the caller passes. Some cases
 * first pass the id through dispatch(96594, id, type) with a decoded type name. The instance also
 * keeps a WeakHashMap of ints and state fields read from AppSettings. Reflection errors and
 * invoked-method exceptions surface unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.lansabex.common.app.MDApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

public class ThemeResources {

    /**
     * Set once during class initialization. An exception from a decoder here fails initialization
     * of the whole class with ExceptionInInitializerError.
     */
    public static final String resourcesKey;
    public static final String colorKey;
    public static final String colorStateKey;

    public String stateName;
    /**
     * Created on the first store only. Its keys are weak, so an entry can disappear once its
     * Integer key is no longer strongly reachable, and a later lookup then returns 0.
     */
    public WeakHashMap<Integer, Integer> intCache;
    /**
     * Loaded from AppSettings by the state-loading case. The value 1 decides that stateTag gets a
     * decoded value; any other value leaves it empty.
     */
    public int stateCode;
    public String stateTag;
    /**
     * Loaded together with stateCode. Levels 1 and 2 each pick a differently decoded stateName,
     * and any other level leaves it empty.
     */
    public int stateLevel;

    // Resource type keys are decoded once when the class is loaded.
    static {
        // Each bit form below reduces to an XOR. (a | b) & (~a | ~b) equals a ^ b, and ~c & x | ~x
        // & c equals x ^ c, so every key is a runtime value XORed with a constant and then
        // truncated to short.
        int seed = RuntimeSeed.value() ^ (~764949968 & 0x66c02ab8 | ~1723869880 & 0x2d9835d0);
        int state = RuntimeState.initCachedValue();
        resourcesKey = TextDecoder.decode("", (short) ((state | seed) & (~state | ~seed)));
        int state2 = RuntimeState.initCachedValue();
        // The two constants in this expression are the same number, one written in decimal and one
        // in hex, so key is state2 XOR that constant.
        int key = ~763807915 & state2 | ~state2 & 0x2d86c8ab;
        int salt = RuntimeSalt.value();
        // 0xd2be5865 and -759277467 are the same int, so key2 is salt XOR that constant.
        int key2 = (salt | 0xd2be5865) & (~salt | ~-759277467);
        int mask = RuntimeMask.value();
        int mask2 = RuntimeMask.value();
        colorKey = TextRestorer.decode("", (short) ((mask | key) & (~mask | ~key)),
                (short) (~key2 & mask2 | ~mask2 & key2));
        int key3 = 0x13fe89c7 ^ 0x5590e5a3 ^ 0x466e1161;
        int key4 = 0x4fa58112 ^ 0x48b8f46f;
        int nonce = RuntimeNonce.value();
        colorStateKey = TextRestorer.unmask("", (short) ((nonce | key3) & (~nonce | ~key3)),
                (short) (RuntimeNonce.value() ^ (key4 | 0x71d1563) & (~key4 | ~119346531)));
    }

    public ThemeResources() {
        // Runs code 289735 before the instance is handed out. Case 14 runs the same code again, so
        // the same work can be repeated later.
        dispatch(289735);
    }

    public ThemeResources(ThemeResourcesAccess access) {
        // The access argument is ignored. It only gives InstanceHolder a constructor distinct from
        // the no-argument one.
        this();
    }

    public static ThemeResources getInstance() {
        // Returns the holder's instance when 19335 lands on remainder 21, which also triggers the
        // holder's one-time initialization. Any other remainder returns null.
        return (ThemeResources) dispatchStatic(19335);
    }

    @Deprecated
    public Drawable getDrawableCopy(int resId) {
        return (Drawable) dispatch(70819, resId);
    }

    @Deprecated
    public Drawable asDrawable(Drawable drawable) {
        return (Drawable) dispatch(366968, drawable);
    }

    @Deprecated
    public int getIntValue(int resourceId) {
        // The result is unboxed, so if dispatch returns null for an unmatched code, this throws
        // NullPointerException. getResourceId and getResourceColor behave the same way.
        return (Integer) dispatch(25755, resourceId);
    }

    @Deprecated
    public ColorStateList getColorStateList2(int colorId) {
        return (ColorStateList) dispatch(19319, colorId);
    }

    @Deprecated
    public Drawable getDrawableById(int resId) {
        return (Drawable) dispatch(141643, resId);
    }

    @Deprecated
    public Drawable getDrawable3(int resId) {
        return (Drawable) dispatch(199586, resId);
    }

    @Deprecated
    public Drawable getColor2(int colorResourceId) {
        return (Drawable) dispatch(469983, colorResourceId);
    }

    @Deprecated
    public int getResourceId(int resId) {
        return (Integer) dispatch(495736, resId);
    }

    @Deprecated
    /** The color that a theme attribute names in the given context. */
    public int getResourceColor(Context context, int attrId) {
        return (Integer) dispatch(96574, context, attrId);
    }

    public Drawable getDrawable(int resId) {
        // Goes through the deprecated getDrawableById, so both names share one path through
        // dispatch.
        return getDrawableById(resId);
    }

    public int getColor(int colorId) {
        // Delegates to getIntValue, so a null dispatch result throws on unboxing here too.
        return getIntValue(colorId);
    }

    public int getThemedStyle(int resId) {
        // Delegates to getResourceId, with the same unboxing rule.
        return getResourceId(resId);
    }

    public Drawable getDrawableWithAlpha(int drawableId, int percentAlpha) {
        // percentAlpha is passed straight to Drawable.setAlpha, whose scale runs from 0 to 255.
        // For example, 128 gives about half opacity and 255 gives full opacity.
        return (Drawable) dispatch(624498, drawableId, percentAlpha);
    }

    /**
     * invoke, call, handle, loadDefaults, resolve and dispatchAction all forward their arguments
     * to dispatch unchanged.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object handle(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object loadDefaults(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object resolve(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object dispatchAction(int code, Object... args) {
        return dispatch(code, args);
    }

    @Deprecated
    public Drawable refreshDrawable(int resId) {
        return (Drawable) dispatch(392731, resId);
    }

    public static Object dispatchCall(int i, Object... args) {
        // Static counterpart of invoke, forwarding to dispatchStatic.
        return dispatchStatic(i, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        // Only remainder 21 yields the instance. The divisor is the same runtime-derived value
        // that the instance dispatch uses.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 21:
                return InstanceHolder.instance;
            default:
                return null;
        }
    }

    // Routes a call by its code; the modulus is computed at runtime.
    public Object dispatch(int code, Object... args) {
        try {
            Object result = null;
            // The divisor is recomputed from RuntimeState on every call. Codes that land on no
            // listed case return null. Cases that assign nothing to result, such as 14, 15 and 19,
            // also return null.
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    // Cases 1, 8 and 9 all re-enter through getDrawableById, which calls dispatch
                    // again with 141643.
                    result = getDrawableById((Integer) args[0]);
                    break;
                case 2:
                    // Hands back the argument itself. A non-Drawable argument fails the cast.
                    result = (Drawable) args[0];
                    break;
                case 3:
                    {
                        int resId = (Integer) args[0];
                        String resType = TextDecoder.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffff9409));
                        // The id is first translated by a nested dispatch, using a decoded type
                        // name, before the color is read.
                        int colorId = (Integer) dispatch(96594, resId, resType);
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (RuntimeNonce.value() ^ 0x5ccc);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[index] = codec.charAt(codec.indexOf(codePoint) - (key + index));
                            index++;
                        }
                        Class<?> targetClass = Class.forName(new String(codePoints, 0, index));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = targetClass.getMethod(TextDecoder.unshift("",
                                (short) (RuntimeOffset.value() ^ 0xffffb0cc)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            // Invoked on the application context. The result must be a Resources
                            // object, or the cast below fails.
                            resources = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Resources.getColor returns a packed ARGB int. An unknown id raises
                        // Resources.NotFoundException, which propagates to the caller.
                        result = ((Resources) resources).getColor(colorId);
                        break;
                    }
                case 4:
                    {
                        Context context = (Context) args[0];
                        // A one-element attribute array, so index 0 of the returned TypedArray is
                        // that attribute.
                        int[] attrs = {(Integer) args[1]};
                        Class<?> targetClass = Class.forName(TextUnscrambler.decode("",
                                (short) (RuntimeSeed.value() ^ 0xffffc776), (short) (RuntimeSeed.value() ^ 0xffffbcf9)));
                        Class[] parameterTypes = {int[].class};
                        Object[] arguments = {attrs};
                        Method method = targetClass.getMethod(TextUnmasker.decode("",
                                (short) (RuntimeOffset.value() ^ 0xffffe961)), parameterTypes);
                        Object styled;
                        try {
                            method.setAccessible(true);
                            styled = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        TypedArray array = (TypedArray) styled;
                        // Falls back to 0 when the theme does not set the attribute. The array is
                        // recycled right after this read and must not be read again.
                        int color = array.getColor(0, 0);
                        array.recycle();
                        result = color;
                        break;
                    }
                case 5:
                    {
                        int colorId = (Integer) args[0];
                        short key = (short) (RuntimeShift.value() ^ 0xfffff620);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[index] = codec.charAt(codec.indexOf(codePoint)
                                    - (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ key + index));
                            index++;
                        }
                        String resType = new String(codePoints, 0, index);
                        // Translates the color id with a decoded type name through the same nested
                        // dispatch, then loads the state list for the translated id.
                        int stateListId = (Integer) dispatch(96594, colorId, resType);
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (RuntimeToken.value() ^ 0x1013);
                        int[] classCodePoints = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classIndex = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int offset = codec.indexOf(codePoint);
                            classCodePoints[classIndex] = codec.charAt(
                                    (KeyTable.VALUES[classIndex % KeyTable.VALUES.length] ^ classKey + classKey + classIndex) + offset);
                            classIndex++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodePoints, 0, classIndex));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = targetClass.getMethod(TextDecoder.unwrap("",
                                (short) (RuntimeToken.value() ^ 0x36d8)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        result = ((Resources) resources).getColorStateList(stateListId);
                        break;
                    }
                case 6:
                    // Returns the stored stateCode as it was last loaded, without reading
                    // AppSettings again.
                    result = stateCode;
                    break;
                case 7:
                    {
                        int resId = (Integer) args[0];
                        String resType = TextReader.decode("",
                                (short) (RuntimeSalt.value() ^ 0x65e3), (short) (RuntimeSalt.value() ^ 0x6d72));
                        // Translates the id with another decoded type name before loading the
                        // drawable.
                        int drawableId = (Integer) dispatch(96594, resId, resType);
                        Context appContext = MDApp.getAppContext();
                        Class<?> targetClass = Class.forName(TextExpander.decode("",
                                (short) (RuntimeNonce.value() ^ 9), (short) (RuntimeNonce.value() ^ 0x4c5e)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = targetClass.getMethod(TextUnmasker.unmask("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffff8830),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffcfa3)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        result = ((Resources) resources).getDrawable(drawableId);
                        break;
                    }
                case 8:
                    result = getDrawableById((Integer) args[0]);
                    break;
                case 9:
                    result = getDrawableById((Integer) args[0]);
                    break;
                case 10:
                    // Returns the id unchanged. Case 23 does the same.
                    result = ((Integer) args[0]).intValue();
                    break;
                case 11:
                    {
                        Context context = (Context) args[0];
                        int[] ids = {(Integer) args[1]};
                        Class<?> targetClass = Class.forName(TextTranslator.decode("",
                                (short) (RuntimeOffset.value() ^ 0xffffbd35)));
                        Class[] parameterTypes = {int[].class};
                        Object[] arguments = {ids};
                        Method method = targetClass.getMethod(TextDecoder.decode("",
                                (short) (RuntimeOffset.value() ^ 0xfffff92b)), parameterTypes);
                        Object styled;
                        try {
                            method.setAccessible(true);
                            styled = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        TypedArray sa = (TypedArray) styled;
                        // Falls back to 0 when the attribute holds no resource id. The array is
                        // recycled after this single read.
                        int value = sa.getResourceId(0, 0);
                        sa.recycle();
                        result = value;
                        break;
                    }
                case 12:
                    {
                        int drawableId = (Integer) args[0];
                        int percentAlpha = (Integer) args[1];
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (RuntimeSalt.value() ^ 0x1061);
                        short step = (short) (RuntimeSalt.value() ^ 0x1312);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[index] = codec.charAt(codec.indexOf(codePoint)
                                    - (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ index * step + key));
                            index++;
                        }
                        Class<?> targetClass = Class.forName(new String(codePoints, 0, index));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = targetClass.getMethod(TextRestorer.unmask("",
                                (short) (RuntimeSalt.value() ^ 0x252a), (short) (RuntimeSalt.value() ^ 0x6712)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // mutate() gives this drawable its own state, so the alpha change does not
                        // affect other drawables loaded from the same resource.
                        Drawable desiredImage = ((Resources) resources).getDrawable(drawableId).mutate();
                        result = desiredImage;
                        // Runs after result is assigned, but on the same object, so the caller
                        // receives the drawable with its alpha already set.
                        desiredImage.setAlpha(percentAlpha);
                        break;
                    }
                case 13:
                    {
                        int resId = (Integer) args[0];
                        Context appContext = MDApp.getAppContext();
                        Class<?> targetClass = Class.forName(TextReader.unmask("",
                                (short) (RuntimeState.initCachedValue() ^ 0xfffff1d8),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffcebe)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = targetClass.getMethod(TextUnpacker.decode("",
                                (short) (RuntimeMask.value() ^ 0x36b3), (short) (RuntimeMask.value() ^ 0x3603)), parameterTypes);
                        try {
                            method.setAccessible(true);
                            // The return value is discarded; the call runs only for its effect
                            // before the drawable is loaded through getDrawableById.
                            method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        result = getDrawableById(resId);
                        break;
                    }
                case 14:
                    {
                        // Runs the same code the constructor runs, repeating that work on demand.
                        dispatch(289735);
                        break;
                    }
                case 15:
                    {
                        WeakHashMap<Integer, Integer> cache = intCache;
                        if (cache != null) {
                            // Empties the map but keeps it. If no map was ever created, nothing
                            // happens.
                            cache.clear();
                        }
                        break;
                    }
                case 19:
                    {
                        int key = (Integer) args[0];
                        int value = (Integer) args[1];
                        if (intCache == null) {
                            // The map is created on the first store, so reads before any store
                            // find nothing and return 0.
                            intCache = new WeakHashMap<>();
                        }
                        intCache.put(key, value);
                        break;
                    }
                case 20:
                    {
                        int key = (Integer) args[0];
                        WeakHashMap<Integer, Integer> cache = intCache;
                        Integer valueInt;
                        int value;
                        // A missing key and a map that was never created both give 0. A stored 0
                        // therefore looks the same as no entry.
                        if (cache != null && (valueInt = cache.get(key)) != null) {
                            value = valueInt;
                        } else {
                            value = 0;
                        }
                        result = value;
                        break;
                    }
                case 22:
                    {
                        int resId = (Integer) args[0];
                        String resType = (String) args[1];
                        // The type argument is ignored and the id is returned as given. Case 24
                        // behaves identically.
                        result = resId;
                        break;
                    }
                case 23:
                    result = ((Integer) args[0]).intValue();
                    break;
                case 24:
                    {
                        int resId = (Integer) args[0];
                        String resType = (String) args[1];
                        result = resId;
                        break;
                    }
                case 25:
                    {
                        // AppSettings.getInstance() is called separately for each value. The
                        // stateCode field is written before it is tested below.
                        stateCode = AppSettings.getInstance().getStateCode();
                        int level = AppSettings.getInstance().getStateLevel();
                        stateLevel = level;
                        // Only code 1 decodes a tag. Any other code, including 0, sets stateTag to
                        // an empty string.
                        if (stateCode == 1) {
                            short key = (short) (RuntimeOffset.value() ^ 0xffffd8ea);
                            short shift = (short) (RuntimeOffset.value() ^ 0xffffb617);
                            int[] codePoints = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codePoints[index] = codec.charAt(key + index + codec.indexOf(codePoint) - shift);
                                index++;
                            }
                            stateTag = new String(codePoints, 0, index);
                        } else {
                            stateTag = "";
                        }
                        // Levels 1 and 2 each break right after setting stateName. Every other
                        // level falls through to the empty name.
                        if (level == 1) {
                            short key = (short) (RuntimeMask.value() ^ 0x4bc1);
                            short shift = (short) (RuntimeMask.value() ^ 0x25d9);
                            int[] codePoints = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codePoints[index] = codec.charAt(key + index + codec.indexOf(codePoint) + shift);
                                index++;
                            }
                            stateName = new String(codePoints, 0, index);
                            break;
                        }
                        if (level == 2) {
                            stateName = TextConverter.decode("", (short) (RuntimeSalt.value() ^ 0xbf3));
                            break;
                        }
                        stateName = "";
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable t) {
            // Rethrows the original throwable unchecked, including the cause unwrapped from a
            // reflective call.
            throw sneakyThrow(t);
        }
    }

    /**
     * Same unchecked rethrow as in the instance dispatch: it never returns, and callers use throw
     * only to end the branch for the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // Marks the constructor that only the holder below calls.
    static final class ThemeResourcesAccess {
    }

    // Holds the one instance, made when it is first asked for.
    static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first touched, which happens through getInstance via
         * dispatchStatic. JVM class-initialization locking makes sure that happens only once, even
         * across threads.
         */
        static final ThemeResources instance = new ThemeResources((ThemeResourcesAccess) null);
    }
}
