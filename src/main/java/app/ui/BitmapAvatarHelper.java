/*
 * Produces 45dp circular avatar bitmaps, either from a string payload that CryptoHelper turns into
 * bytes or from a packaged drawable, and caches a default avatar and shared decode options in its
 * two fields. Every instance call goes through handleBitmapTask, which picks a case from the int
 * tag reduced modulo a value derived from RuntimeState.getStack(). The static entry does the same
 * through java_host_static. Cases call back into the dispatcher with other tags to fetch options
 * or process a decoded bitmap, so the cached fields are filled lazily on first use. Any throwable
 * escaping a case is rethrown unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Log;
import android.util.TypedValue;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BitmapAvatarHelper {
    /**
     * Cached default avatar; it stays null until the drawable-building case stores its result.
     */
    public Bitmap bitmap;
    /**
     * Decode options shared by payload decoding; they are built on first request and reused
     * afterwards.
     */
    public BitmapFactory.Options options;

    public BitmapAvatarHelper() {
        super();
    }

    /**
     * The access token is ignored; this simply delegates to the no-argument constructor.
     */
    public BitmapAvatarHelper(AvatarHelperAccess access) {
        this();
    }

    public Object java_host(int tag, Object... args) {
        return handleBitmapTask(tag, args);
    }

    public static Object getInstance(int tag, Object... args) {
        return java_host_static(tag, args);
    }

    public Object dispatch(int tag, Object... args) {
        return java_host(tag, args);
    }

    public static Object java_host_static(int tag, Object... args) {
        // Only the remainder of the tag modulo a runtime-derived divisor selects a case, and any
        // remainder other than 7 yields null.
        switch (tag % (0x2d86ed1b ^ RuntimeState.getStack())) {
            case 7 -> {
                return Globals2.defaultInstance;
            }
        }
        return null;
    }

    private Object handleBitmapTask(int msg, Object... args) throws RuntimeException {
        try {
            // Uses the same reduction as the static dispatcher; cases without a return fall out of
            // the switch and return null, so they act only through the fields they set.
            switch (msg % (0x2d86ed1b ^ RuntimeState.getStack())) {
                case 1 -> {
                    // Scales the source to 45dp and clips it to a circle.
                    Bitmap src = (Bitmap) args[0];
                    // A no-argument method, named by the string assembled in the loop below, is
                    // looked up on a class loaded by name and invoked on the app context; its
                    // result is used as the Resources that supply display metrics.
                    Context context = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(Grammar.lowercase("", (short) (RandomSource2.nextInt2() ^ 0xffffdf6e), (short) (RandomSource2.nextInt2() ^ 0xffff85c3)));
                    Class<?>[] params = new Class[0];
                    Object[] callArgs = new Object[0];
                    short scale;
                    int[] nameBuf;
                    int nameLen;
                    {
                        scale = (short) (RandomSource2.nextInt2() ^ 0xffffcab1);
                        nameBuf = new int["".length()];
                        CharStream cursor = new CharStream("");
                        nameLen = 0;
                        // Each source character goes through its codec with an offset built from
                        // its index and the key, filling nameBuf one code point at a time.
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            Codec c = Codec.codecFor(ch);
                            int idx = nameLen;
                            int adj = scale;
                            int accum = idx + adj + scale + scale;
                            int off = c.offsetOf(ch);
                            nameBuf[nameLen] = c.decode(accum + off);
                            nameLen++;
                        }
                    }
                    String methodName = new String(nameBuf, 0, nameLen);
                    Method method = contextClass.getMethod(methodName, params);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, callArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the target's own exception so callers see it directly instead of
                        // an InvocationTargetException.
                        throw e.getCause();
                    }
                    // Converts 45dp to pixels for the current density: a density of 2.0 gives 90
                    // and 3.0 gives 135, and the cast truncates any fraction.
                    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45.0f, ((Resources) resources).getDisplayMetrics());
                    // The source is stretched to a square, so non-square inputs are distorted
                    // rather than cropped.
                    Bitmap scaled = Bitmap.createScaledBitmap(src, px, px, true);
                    Bitmap rounded = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(rounded);
                    Paint paint = new Paint();
                    Rect rect = new Rect(0, 0, px, px);
                    paint.setAntiAlias(true);
                    // Clears the new ARGB_8888 canvas to fully transparent, so everything outside
                    // the circle stays see-through.
                    canvas.drawARGB(0x0, 0x0, 0x0, 0x0);
                    paint.setColor(-12434878);
                    // Integer division happens before the conversion, so an odd size loses half a
                    // pixel: 135 gives a radius of 67.
                    float radius = (float) Integer.valueOf(px / 2);
                    canvas.drawCircle(radius, radius, radius, paint);
                    // SRC_IN keeps the image only where the circle was already painted, which
                    // crops the scaled bitmap to that circle; the paint color itself never shows.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(scaled, rect, rect, paint);
                    return rounded;
                }
                case 2 -> {
                    // This is a lazy getter. If the default avatar is missing, another tag is
                    // dispatched to build it, and the field is then returned as it stands, which
                    // is null if that call leaves it unset.
                    if (bitmap == null) {
                        this.handleBitmapTask(19323);
                    }
                    return bitmap;
                }
                case 3 -> {
                    String payload = (String) args[0];
                    int size = payload.length();
                    // An empty payload is rejected before any decoding work.
                    if (size <= 0) {
                        return null;
                    }
                    Bitmap bitmap = null;
                    try {
                        // The bytes are decoded with the shared options and then handed to another
                        // tag of this dispatcher, whose result is returned.
                        byte[] byteArray = (byte[]) CryptoHelper.dispatch(482861, payload);
                        BitmapFactory.Options opts = (BitmapFactory.Options) this.handleBitmapTask(463540);
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, opts);
                        return (Bitmap) this.handleBitmapTask(482851, new Object[]{bitmap});
                    } catch (Exception e) {
                        // Every catch branch does the same thing: it frees the decoded bitmap's
                        // memory if decoding got that far, logs at WARN and falls through to
                        // return null instead of propagating.
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, e, Log.WARN);
                    } catch (Error e) {
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, e, Log.WARN);
                    } catch (Throwable e) {
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, e, Log.WARN);
                    }
                    return null;
                }
                case 4 -> {
                    // Same lazy pattern as the bitmap getter, applied to the decode options.
                    if (options == null) {
                        this.handleBitmapTask(386288);
                    }
                    return options;
                }
                case 8 -> {
                    // Replaces any existing options; inPurgeable and inDither are deprecated hints
                    // that recent Android releases ignore.
                    options = new BitmapFactory.Options();
                    options.inSampleSize = 'ⁱ' - 8304;
                    options.inPurgeable = true;
                    options.inDither = true;
                }
                case 9 -> {
                    // Builds the default circular bitmap from a packaged drawable.
                    Context ctx = MDApp.getAppContext();
                    // Fetches display metrics and Resources reflectively from the app context,
                    // decodes a drawable whose id AppInfoHelper resolves from a key, and then
                    // crops it into a circle the same way the payload path does.
                    Class<?> cls = Class.forName(CoroutineUtil.lowerCase("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff890), (short) (SplitMixGenerator.nextInt() ^ 0xffffa053)));
                    Class<?>[] sig = new Class[0];
                    Object[] vals = new Object[0];
                    short scale;
                    int[] nameBuf;
                    int nameLen;
                    {
                        scale = (short) (RandomSource2.nextInt2() ^ 0xffffde3b);
                        nameBuf = new int["".length()];
                        CharStream cursor = new CharStream("");
                        nameLen = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            Codec c = Codec.codecFor(ch);
                            int off = c.offsetOf(ch);
                            int idx = nameLen;
                            int adj = scale;
                            nameBuf[nameLen] = c.decode(off - (idx ^ adj));
                            nameLen++;
                        }
                    }
                    String grammarName = new String(nameBuf, 0, nameLen);
                    Method meth = cls.getMethod(grammarName, sig);
                    Object res;
                    try {
                        meth.setAccessible(true);
                        res = meth.invoke(ctx, vals);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // outSize is the same 45dp-to-pixel conversion the payload path uses, so both
                    // kinds of avatar come out the same size.
                    int outSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45.0f, ((Resources) res).getDisplayMetrics());
                    // A second reflective call on the app context supplies the Resources passed to
                    // decodeResource below.
                    Context other = MDApp.getAppContext();
                    Class<?> c2 = Class.forName(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xffffd46a)));
                    Class<?>[] sigArr = new Class[0];
                    Object[] argArr = new Object[0];
                    short flags;
                    int[] nmBuf;
                    int nmLen;
                    {
                        flags = (short) (RandomSource.probeIntSize() ^ 0xffffb240);
                        nmBuf = new int["".length()];
                        CharStream st2 = new CharStream("");
                        nmLen = 0;
                        while (st2.hasNext()) {
                            int ch = st2.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int pos = codec.offsetOf(ch);
                            int adj = flags;
                            nmBuf[nmLen] = codec.decode(pos - (adj + nmLen));
                            nmLen++;
                        }
                    }
                    String name2 = new String(nmBuf, 0, nmLen);
                    Method m2 = c2.getMethod(name2, sigArr);
                    Object r2;
                    try {
                        m2.setAccessible(true);
                        r2 = m2.invoke(other, argArr);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String drawKey = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffff8d7e));
                    // The drawable id is resolved at runtime from a key rather than referenced as
                    // a constant.
                    int resId = (int) AppInfoHelper.resolveAppValue(585862, drawKey, MDApp.getAppContext());
                    Bitmap res2 = BitmapFactory.decodeResource((Resources) r2, resId);
                    Bitmap temp = Bitmap.createScaledBitmap(res2, outSize, outSize, true);
                    Bitmap dst = Bitmap.createBitmap(outSize, outSize, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(dst);
                    Paint paint = new Paint();
                    Rect rect = new Rect(0, 0, outSize, outSize);
                    paint.setAntiAlias(true);
                    canvas.drawARGB(0x0, 0x0, 0x0, 0x0);
                    paint.setColor(-12434878);
                    // outSize / 2 is integer division before conversion to float, as in the
                    // payload path.
                    float rr = outSize / 2;
                    canvas.drawCircle(rr, rr, rr, paint);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(temp, rect, rect, paint);
                    // Stores the result so later requests for the default avatar reuse it; this
                    // case itself returns null.
                    bitmap = dst;
                }
            }
            return null;
        } catch (Throwable t) {
            // rethrow never returns normally; the throw keyword here only satisfies the compiler's
            // flow analysis while the original throwable propagates unwrapped.
            throw rethrow(t);
        }
    }

    // Rethrows checked throwables from reflection without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Marks the constructor that only its own callers use (they pass null).
    static final class AvatarHelperAccess {
    }
}
