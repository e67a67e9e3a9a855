/*
 * Keeps the mail categories read from CacheStore, together with a per-category color map and the
 * selected category display type, and builds tinted category icons from app resources.
 * loadCategories fills the list, colorIdsByName, categoryCount and defaultColor under a lock on
 * the instance. Most other behavior goes through dispatch, whose branch is picked from an integer
 * op reduced by a runtime value, so the public wrappers and invokeOp only forward to it. Resources
 * objects are reached by loading a class and a no-argument method by name through reflection and
 * calling it on a Context. staticDispatch hands out a shared instance that the image-setting
 * branch uses.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds shared mutable state, and its lazy loads assume one instance is reused, as staticDispatch
 * hands out. Writes from loadCategories happen under synchronized(this), while some reads in
 * dispatch take no lock.
 */
public class CategoryManager {
    /**
     * Number of distinct categories from the last load. The constructor sets it to -1 to mean "not
     * loaded yet", and the count branch of dispatch tests for a negative value to trigger a load.
     */
    public int categoryCount;
    /**
     * Maps a category id, written as a decimal string such as "3", to the integer that invokeOp
     * returned for that category's color text during the last load. Entries are added or
     * overwritten and never removed, so ids from earlier loads stay.
     */
    public HashMap<String, Integer> colorIdsByName;
    /**
     * Display type picked by the settings branch of dispatch. It keeps Java's default 0 until that
     * branch has run at least once.
     */
    public int currentType;
    /**
     * Cached default category color, where 0 means not yet resolved. loadCategories sets it when
     * it meets category id 1, and the default-color branch fills it from the first entry of
     * R.array.category_colors.
     */
    public int defaultColor;
    /**
     * Value the settings branch falls back to when the custom type cannot be used.
     */
    public static final int TYPE_DEFAULT = 1;
    /**
     * Settings value that the settings branch accepts only when the category count it gets back is
     * at least 2.
     */
    public static final int TYPE_CUSTOM = 2;

    /**
     * Forwards the color to dispatch and casts the result to Drawable. A result of another type
     * makes the cast throw ClassCastException.
     */
    @Deprecated
    public Drawable getDrawable2(int color) {
        return (Drawable) dispatch(598735, color);
    }

    /**
     * Public entry to dispatch, used by loadCategories and by several dispatch branches to reach
     * other branches.
     */
    public Object invokeOp(int op, Object... args) {
        return dispatch(op, args);
    }

    /**
     * The -1 count and the 0 default color are the "not loaded" markers that the lazy branches of
     * dispatch look for. A new map is created so lookups never see a null map.
     */
    public CategoryManager() {
        this.categoryCount = -1;
        this.defaultColor = 0;
        this.colorIdsByName = new HashMap();
    }

    /**
     * Forwards to dispatch and unboxes the result. If dispatch returns null, as its default branch
     * does, the unboxing throws NullPointerException.
     */
    @Deprecated
    public int getColorFor(String categoryTypeId) {
        return (Integer) dispatch(366972, categoryTypeId);
    }

    /**
     * Reads every category row from the CacheStore cursor and returns one ListItemState per
     * distinct category id, in the order the ids first appear. For example, rows with ids 1, 3, 3
     * and 5 give three items, set categoryCount to 3 and store map keys "1", "3" and "5". If the
     * cursor is null or has no rows, the list is empty and the count becomes 0. Any Throwable,
     * checked ones included, is rethrown unchanged without being wrapped.
     */
    public ArrayList<ListItemState> loadCategories(Context context) {
        try {
            ArrayList<ListItemState> matchedTypes;
            // The lock keeps the list, the map, the count and the default color consistent with
            // each other. Because Java monitors are reentrant, dispatch branches that already hold
            // this lock can call in here without blocking.
            synchronized (this) {
                // Ids already turned into items, used to skip later rows with the same id. A
                // lookup scans the whole list, so the cost grows with the square of the number of
                // distinct ids.
                ArrayList<Long> workers = new ArrayList<>();
                matchedTypes = new ArrayList<>();
                Cursor categoryCursor = CacheStore.getInstance().queryCategories(context);
                if (categoryCursor != null) {
                    // Column indexes are looked up only once the cursor has a first row. With no
                    // rows, the code skips straight to close.
                    if (categoryCursor.moveToFirst()) {
                        // Index of the column read as the category id. The column name comes from
                        // a decoded string. If no column has that name, getColumnIndex returns -1
                        // and reading from it fails.
                        int categoryTypeId = categoryCursor.getColumnIndex(SystemCheckUtils.decodeString("",
                                (short) (MersenneRandom.nextInt() ^ 0x25f2), (short) (MersenneRandom.nextInt() ^ 0x1712)));
                        // Builds a second column name one character at a time. Each character from
                        // the CharStream goes through its Whitebox codec with a shift made from
                        // the key and the character position. The loop writes one int per
                        // character into the array, so the array must be as long as the stream.
                        short checkKey = (short) (SeedGenerator.nextInt() ^ 0x7224);
                        int[] checkChars = new int["".length()];
                        CharStream checkStream = new CharStream("");
                        int checkLength = 0;
                        while (checkStream.hasNext()) {
                            int ch = checkStream.nextChar();
                            Whitebox codec = Whitebox.codecFor(ch);
                            checkChars[checkLength] = codec.decode(checkKey + checkKey + checkKey + checkLength + codec.offsetOf(ch));
                            checkLength++;
                        }
                        // Index of the column whose string value becomes the item's second field.
                        int categoryCheckId = categoryCursor.getColumnIndex(new String(checkChars, 0, checkLength));
                        // Same character-by-character build as above, but here the shift also
                        // mixes in an entry of CipherKeys.TABLE, picked by the position modulo the
                        // table length.
                        short nameKey = (short) (RandomSource.probeIntSize() ^ 0xffffcd87);
                        int[] nameChars = new int["".length()];
                        CharStream nameStream = new CharStream("");
                        int nameLength = 0;
                        while (nameStream.hasNext()) {
                            int ch = nameStream.nextChar();
                            Whitebox codec = Whitebox.codecFor(ch);
                            nameChars[nameLength] = codec.decode(codec.offsetOf(ch)
                                    - (CipherKeys.TABLE[nameLength % CipherKeys.TABLE.length] ^ nameKey + nameLength));
                            nameLength++;
                        }
                        // Index of the column read as a long for the item's third field. In Java,
                        // + binds tighter than ^, so the key in the expression above is XORed with
                        // nameKey + nameLength, not just with nameKey.
                        int categoryNameColumn = categoryCursor.getColumnIndex(new String(nameChars, 0, nameLength));
                        // Index of the column holding the category's color text. That text is
                        // stored on the item and is also turned into the integer saved in
                        // colorIdsByName.
                        int categoryColorColumn = categoryCursor.getColumnIndex(DocFileUtils.decodeText("",
                                (short) (RandomSource.probeIntSize() ^ 0xffff9ecf)));
                        do {
                            long categoryMatchingClueId = categoryCursor.getLong(categoryTypeId);
                            // The color text is read on every row, but it is only used when the
                            // row's id has not been seen before. For a repeated id, the first
                            // row's values win.
                            String tem = categoryCursor.getString(categoryColorColumn);
                            if (!workers.contains(categoryMatchingClueId)) {
                                workers.add(Long.valueOf(categoryMatchingClueId));
                                ListItemState type = new ListItemState();
                                // The new item is filled through its own dispatch using the id,
                                // the check string, the long and the color text. Which field each
                                // op sets depends on ListItemState, so these four calls are kept
                                // as they are.
                                type.dispatch(457111, categoryMatchingClueId);
                                type.dispatch(495738, categoryCursor.getString(categoryCheckId));
                                type.dispatch(341223, categoryCursor.getLong(categoryNameColumn));
                                type.dispatch(469984, tem);
                                // Category id 1 gets extra handling: a label read from resources,
                                // plus the instance-wide default color.
                                if (categoryMatchingClueId == 1L) {
                                    // Loads a class by name and a method on it that takes one int.
                                    // The method is then called on the context with
                                    // R.string.drawer_important. Its return value is cast to
                                    // String, so a method that returns another type makes the cast
                                    // throw ClassCastException.
                                    Class<?> contextClass = Class.forName(TextDecoder.unmask("",
                                            (short) (RandomSource3.nextInt3() ^ 0xcfe)));
                                    Class[] parameterTypes = {int.class};
                                    Object[] methodArgs = {R.string.drawer_important};
                                    Method method = contextClass.getMethod(KeyPairDecoder.unmask("",
                                            (short) (KeyStream.nextInt() ^ 0xffff862d), (short) (KeyStream.nextInt() ^ 0xffff886d)), parameterTypes);
                                    Object label;
                                    try {
                                        method.setAccessible(true);
                                        label = method.invoke(context, methodArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    type.dispatch(148086, (String) label);
                                    // Overwrites defaultColor with the Integer that invokeOp
                                    // returns for this context and a decoded string. A null result
                                    // makes this unboxing throw NullPointerException.
                                    this.defaultColor = (Integer) invokeOp(51511, context,
                                            StringUnmasker.decode("", (short) (RandomSource3.nextInt3() ^ 0x24ce),
                                                    (short) (RandomSource3.nextInt3() ^ 0x27d9)));
                                }
                                // Stores the integer that invokeOp makes from the color text,
                                // keyed by the id's decimal string. For example, id 3 is stored
                                // under "3", which is the form the color-lookup branch of dispatch
                                // expects as its key.
                                this.colorIdsByName.put(categoryMatchingClueId + "", ((Integer) invokeOp(334783, context, tem)).intValue());
                                matchedTypes.add(type);
                            }
                        } while (categoryCursor.moveToNext());
                    }
                    // The cursor is closed only after a normal pass. An exception while reading
                    // rows skips the close.
                    categoryCursor.close();
                }
                // Set on every completed load, so the lazy count check will not load again. An
                // empty result sets it to 0, not back to -1.
                this.categoryCount = matchedTypes.size();
            }
            return matchedTypes;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Uses the generic type parameter to throw any Throwable, checked ones included, without
     * declaring it or wrapping it. The declared RuntimeException return type exists only so
     * callers can write throw rethrow(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Operation codes are reduced modulo a runtime key before selecting a branch.
    public Object dispatch(int op, Object... args) {
        try {
            Object result = null;
            Drawable drawable;
            switch (op % (0x2d86ed1b ^ KeyStream.nextInt())) {
                // Returns the selected category icon with a SRC_ATOP color filter in the given
                // color. Resources come from the application context through a reflected
                // no-argument method, whose class and method names are decoded one character at a
                // time.
                case 1: {
                    int color = (Integer) args[0];
                    Context appContext = MDApp.getAppContext();
                    short classKey = (short) (KeyStream.nextInt() ^ 0xffff894f);
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        Whitebox codec = Whitebox.codecFor(ch);
                        classChars[classLength] = codec.decode((classKey ^ classLength) + codec.offsetOf(ch));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short methodKey = (short) (SaltStream.nextInt() ^ 0xffff9bd0);
                    int[] methodChars = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.nextChar();
                        Whitebox codec = Whitebox.codecFor(ch);
                        methodChars[methodLength] = codec.decode(codec.offsetOf(ch) - (methodKey + methodLength));
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(appContext, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // mutate() gives the drawable its own state, so the color filter does not tint
                    // other drawables loaded from the same resource.
                    drawable = ((Resources) resources).getDrawable(R.drawable.ic_mail_category_basic_sel).mutate();
                    result = drawable;
                    drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                    break;
                }
                // Same tinted selected icon as the previous branch, but it uses the context passed
                // by the caller instead of the application context, with names from decoder
                // helpers.
                case 2: {
                    Context context = (Context) args[0];
                    int rid = (Integer) args[1];
                    Class<?> contextClass = Class.forName(TextDecoder.unscramble("",
                            (short) (NoiseSource.nextInt() ^ 0x7861)));
                    Class[] parameterTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    Method method = contextClass.getMethod(SystemCheckUtils.decodeString("",
                            (short) (MersenneRandom.nextInt() ^ 0x3d51), (short) (MersenneRandom.nextInt() ^ 0x1e6e)), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    drawable = ((Resources) resources).getDrawable(R.drawable.ic_mail_category_basic_sel).mutate();
                    result = drawable;
                    drawable.setColorFilter(rid, PorterDuff.Mode.SRC_ATOP);
                    break;
                }
                // Chains two other branches: the first turns the string argument into an int, and
                // the second builds a drawable from that int. A null from the inner call makes the
                // unboxing throw NullPointerException.
                case 3: {
                    Context context = (Context) args[0];
                    result = (Drawable) invokeOp(579422, context,
                            ((Integer) invokeOp(379849, context, (String) args[1])).intValue());
                    break;
                }
                // Lazy category count: the first request loads categories from the application
                // context, and later requests return the stored count. This check runs without
                // holding the lock.
                case 4:
                    if (this.categoryCount < 0) {
                        loadCategories(MDApp.getAppContext());
                    }
                    result = this.categoryCount;
                    break;
                // Looks up the color stored for a category id string and reloads categories when
                // the map is empty or has no entry for that id. An id that is still missing after
                // the reload gives 0. An unknown id therefore triggers a full reload on every
                // call.
                case 5: {
                    Context context = (Context) args[0];
                    String categoryTypeId = (String) args[1];
                    int lightColor;
                    synchronized (this) {
                        if (this.colorIdsByName.isEmpty() || this.colorIdsByName.get(categoryTypeId) == null) {
                            loadCategories(context);
                        }
                        Integer num3 = this.colorIdsByName.get(categoryTypeId);
                        if (num3 != null) {
                            lightColor = num3;
                        } else {
                            lightColor = 0;
                        }
                    }
                    result = lightColor;
                    break;
                }
                // Runs another branch with the application context while holding the instance lock
                // and returns its int result.
                case 6: {
                    String categoryTypeId = (String) args[0];
                    int rnCode;
                    synchronized (this) {
                        rnCode = (Integer) invokeOp(289715, MDApp.getAppContext(), categoryTypeId);
                    }
                    result = rnCode;
                    break;
                }
                // Maps a category id to an entry of R.array.category_colors. An empty or null id
                // returns 0 without touching resources.
                case 7: {
                    Context context = (Context) args[0];
                    String categoryTypeId = (String) args[1];
                    boolean empty = TextUtils.isEmpty(categoryTypeId);
                    int color = 0;
                    if (!empty) {
                        Class<?> contextClass = Class.forName(LookupDecoder.decode("",
                                (short) (SaltStream.nextInt() ^ 0xffffb8ea)));
                        Class[] parameterTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        short methodKey = (short) (RandomSource.probeIntSize() ^ 0xfffffc20);
                        int[] methodChars = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int ch = methodStream.nextChar();
                            Whitebox codec = Whitebox.codecFor(ch);
                            methodChars[methodLength] = codec.decode(codec.offsetOf(ch)
                                    - (CipherKeys.TABLE[methodLength % CipherKeys.TABLE.length] ^ methodKey + methodLength));
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The TypedArray is recycled after one read. Every path that gets past
                        // parsing below reaches the recycle.
                        TypedArray colors = ((Resources) resources).obtainTypedArray(R.array.category_colors);
                        short nameKey = (short) (SaltStream.nextInt() ^ 0xffffa3c9);
                        int[] nameChars = new int["".length()];
                        CharStream nameStream = new CharStream("");
                        int nameLength = 0;
                        while (nameStream.hasNext()) {
                            int ch = nameStream.nextChar();
                            Whitebox codec = Whitebox.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            nameChars[nameLength] = codec.decode(
                                    (CipherKeys.TABLE[nameLength % CipherKeys.TABLE.length] ^ nameKey + nameKey + nameLength) + offset);
                            nameLength++;
                        }
                        int colorIndex;
                        // An id equal to the decoded name uses index 0. An id with the decoded
                        // prefix uses the number after its first five characters; for example, an
                        // id whose characters after the fifth are "4" gives index 4. Any other id
                        // gives -1, which leaves the color at 0. A non-numeric remainder makes
                        // parseInt throw, and the TypedArray is then not recycled.
                        if (categoryTypeId.equals(new String(nameChars, 0, nameLength))) {
                            colorIndex = 0;
                        } else if (categoryTypeId.startsWith(TextDecoder.unmask("", (short) (NoiseSource.nextInt() ^ 0x4f97)))) {
                            colorIndex = Integer.parseInt(categoryTypeId.substring(5));
                        } else {
                            colorIndex = -1;
                        }
                        if (colorIndex > -1) {
                            // Passes 0 as the default, used when the entry at the index is not
                            // defined.
                            color = colors.getColor(colorIndex, 0);
                        }
                        colors.recycle();
                    }
                    result = color;
                    break;
                }
                // Returns the default category color and reads the first entry of
                // R.array.category_colors only while the cached value is 0. A resolved color that
                // is itself 0 cannot be told apart from "unset", so it is read again on each call.
                case 8: {
                    Context context = (Context) args[0];
                    if (this.defaultColor == 0) {
                        short classKey = (short) (RandomSource3.nextInt3() ^ 0x32f1);
                        short classStep = (short) (RandomSource3.nextInt3() ^ 0x353b);
                        int[] classChars = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int ch = classStream.nextChar();
                            Whitebox codec = Whitebox.codecFor(ch);
                            classChars[classLength] = codec.decode((classLength * classStep ^ classKey) + codec.offsetOf(ch));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        short methodKey = (short) (EntropySource.nextInt() ^ 0xffff9bd8);
                        short methodShift = (short) (EntropySource.nextInt() ^ 0xffffe612);
                        int[] methodChars = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int ch = methodStream.nextChar();
                            Whitebox codec = Whitebox.codecFor(ch);
                            methodChars[methodLength] = codec.decode(codec.offsetOf(ch) - (methodKey + methodLength) - methodShift);
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        TypedArray colors = ((Resources) resources).obtainTypedArray(R.array.category_colors);
                        this.defaultColor = colors.getColor(0, 0);
                        colors.recycle();
                    }
                    result = this.defaultColor;
                    break;
                }
                // Picks the category icon from a color and a count. When count is positive and the
                // color is neither 0 nor -1 (the int value of opaque white), count above 1 gives a
                // layered icon and count of exactly 1 gives a single tinted icon. Otherwise it
                // returns the plain unselected icon. For example, count 3 with a red color gives
                // the layered icon, count 1 gives the tinted one, and count 0 gives the plain one.
                case 9: {
                    Context context = (Context) args[0];
                    int color = (Integer) args[1];
                    int count = (Integer) args[2];
                    if (count > 0 && color != 0 && color != -1) {
                        if (count > 1) {
                            // The tinted layer reads resources through the application context,
                            // while the background layer below reads them through the passed
                            // context.
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (EntropySource.nextInt() ^ 0xffffc6c3);
                            short classStep = (short) (EntropySource.nextInt() ^ 0xffffe881);
                            int[] classChars = new int["".length()];
                            CharStream classStream = new CharStream("");
                            int classLength = 0;
                            while (classStream.hasNext()) {
                                int ch = classStream.nextChar();
                                Whitebox codec = Whitebox.codecFor(ch);
                                int offset = codec.offsetOf(ch);
                                classChars[classLength] = codec.decode(
                                        (CipherKeys.TABLE[classLength % CipherKeys.TABLE.length] ^ classKey + classKey + classLength * classStep) + offset);
                                classLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                            Class[] parameterTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            short methodKey = (short) (EntropySource.nextInt() ^ 0xffffb3f9);
                            int[] methodChars = new int["".length()];
                            CharStream methodStream = new CharStream("");
                            int methodLength = 0;
                            while (methodStream.hasNext()) {
                                int ch = methodStream.nextChar();
                                Whitebox codec = Whitebox.codecFor(ch);
                                methodChars[methodLength] = codec.decode(methodKey + methodKey + methodLength + codec.offsetOf(ch));
                                methodLength++;
                            }
                            Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Drawable tinted = ((Resources) resources).getDrawable(R.drawable.ic_mail_category_basic_sel)
                                    .mutate();
                            // This path uses a PorterDuffColorFilter object instead of the
                            // color-and-mode overload used by the first two branches; both apply
                            // SRC_ATOP with the given color.
                            tinted.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
                            short backgroundClassKey = (short) (SaltStream.nextInt() ^ 0xffffa4a6);
                            int[] backgroundClassChars = new int["".length()];
                            CharStream backgroundClassStream = new CharStream("");
                            int backgroundClassLength = 0;
                            while (backgroundClassStream.hasNext()) {
                                int ch = backgroundClassStream.nextChar();
                                Whitebox codec = Whitebox.codecFor(ch);
                                backgroundClassChars[backgroundClassLength] = codec.decode(codec.offsetOf(ch)
                                        - (backgroundClassKey + backgroundClassKey + backgroundClassKey + backgroundClassLength));
                                backgroundClassLength++;
                            }
                            Class<?> backgroundContextClass = Class.forName(new String(backgroundClassChars, 0, backgroundClassLength));
                            Class[] backgroundParameterTypes = new Class[0];
                            Object[] backgroundNoArgs = new Object[0];
                            short backgroundMethodKey = (short) (EntropySource.nextInt() ^ 0xffffda2e);
                            short backgroundMethodStep = (short) (EntropySource.nextInt() ^ 0xffff9df5);
                            int[] backgroundMethodChars = new int["".length()];
                            CharStream backgroundMethodStream = new CharStream("");
                            int backgroundMethodLength = 0;
                            while (backgroundMethodStream.hasNext()) {
                                int ch = backgroundMethodStream.nextChar();
                                Whitebox codec = Whitebox.codecFor(ch);
                                backgroundMethodChars[backgroundMethodLength] = codec.decode(codec.offsetOf(ch)
                                        - (CipherKeys.TABLE[backgroundMethodLength % CipherKeys.TABLE.length]
                                        ^ backgroundMethodLength * backgroundMethodStep + backgroundMethodKey));
                                backgroundMethodLength++;
                            }
                            Method backgroundMethod = backgroundContextClass.getMethod(
                                    new String(backgroundMethodChars, 0, backgroundMethodLength), backgroundParameterTypes);
                            Object backgroundResources;
                            try {
                                backgroundMethod.setAccessible(true);
                                backgroundResources = backgroundMethod.invoke(context, backgroundNoArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Drawable background = ((Resources) backgroundResources).getDrawable(R.drawable.ic_mail_category_back_nor);
                            // Layers are drawn in array order, so the background sits under the
                            // tinted icon. The background is not mutated because no filter is
                            // applied to it.
                            result = new LayerDrawable(new Drawable[]{background, tinted});
                            break;
                        }
                        // Count is exactly 1 here, since the branch for larger counts ended with
                        // break.
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (MersenneRandom.nextInt() ^ 0x4019);
                        short classShift = (short) (MersenneRandom.nextInt() ^ 0x2a4e);
                        int[] classChars = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int ch = classStream.nextChar();
                            Whitebox codec = Whitebox.codecFor(ch);
                            classChars[classLength] = codec.decode(codec.offsetOf(ch) - (classKey + classLength) + classShift);
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        Method method = contextClass.getMethod(KeyPairDecoder.unscramble("",
                                (short) (MersenneRandom.nextInt() ^ 0x5993), (short) (MersenneRandom.nextInt() ^ 0x52d7)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        drawable = ((Resources) resources).getDrawable(R.drawable.ic_mail_category_basic_sel).mutate();
                        result = drawable;
                        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
                        break;
                    }
                    // Reached when count is 0 or less, or when the color is 0 or -1. The icon is
                    // returned without a filter.
                    short classKey = (short) (RandomSource.probeIntSize() ^ 0xffffbac8);
                    short classShift = (short) (RandomSource.probeIntSize() ^ 0xffffec0e);
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        Whitebox codec = Whitebox.codecFor(ch);
                        classChars[classLength] = codec.decode(classKey + classLength + codec.offsetOf(ch) + classShift);
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short methodKey = (short) (KeyStream.nextInt() ^ 0xffffe622);
                    int[] methodChars = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.nextChar();
                        Whitebox codec = Whitebox.codecFor(ch);
                        methodChars[methodLength] = codec.decode(codec.offsetOf(ch) - (methodKey ^ methodLength));
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    result = ((Resources) resources).getDrawable(R.drawable.ic_mail_category_basic_nor);
                    break;
                }
                // If the boolean argument is true, it defers to another branch with a decoded
                // string. Otherwise it returns the plain unselected icon from the passed context's
                // resources. A null Boolean makes the unboxing throw NullPointerException.
                case 10: {
                    Context context = (Context) args[0];
                    if ((Boolean) args[1]) {
                        result = (Drawable) invokeOp(579423, context,
                                TextDecoder.unshift("", (short) (KeyStream.nextInt() ^ 0xffffe7c3)));
                        break;
                    }
                    short classKey = (short) (EntropySource.nextInt() ^ 0xffffd0ec);
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        Whitebox codec = Whitebox.codecFor(ch);
                        classChars[classLength] = codec.decode(codec.offsetOf(ch) - (classKey + classLength));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    Method method = contextClass.getMethod(TextDecoder.unscramble("",
                            (short) (MersenneRandom.nextInt() ^ 0x49a5)), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    result = ((Resources) resources).getDrawable(R.drawable.ic_mail_category_basic_nor);
                    break;
                }
                // Returns the type chosen by the settings branch, or 0 if that branch has never
                // run.
                case 11:
                    result = this.currentType;
                    break;
                // Sets the category icon on an ImageView and always returns null. An empty id
                // shows the plain icon. Id "1" gets its color from one branch with no id argument,
                // and any other id from a branch that takes the id. The icon is then built from
                // that color and the second argument. All calls go through the shared instance
                // from staticDispatch, not through this object.
                case 13: {
                    String categoryTypeId = (String) args[0];
                    int color2 = (Integer) args[1];
                    ImageView imageView = (ImageView) args[2];
                    try {
                        if (TextUtils.isEmpty(categoryTypeId)) {
                            imageView.setImageResource(R.drawable.ic_mail_category_basic_nor);
                            break;
                        }
                        int categoryColor = String.valueOf(1).equals(categoryTypeId)
                                ? ((Integer) ((CategoryManager) staticDispatch(206033)).invokeOp(482858, imageView.getContext())).intValue()
                                : ((Integer) ((CategoryManager) staticDispatch(206033)).invokeOp(547235, imageView.getContext(), categoryTypeId)).intValue();
                        imageView.setImageDrawable((Drawable) ((CategoryManager) staticDispatch(206033))
                                .invokeOp(373413, imageView.getContext(), categoryColor, color2));
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                // Reads the category type from AppSettings and stores it. Type 2 is replaced by 1
                // when the int from another branch is below 2. For example, a setting of 2 with a
                // result of 1 stores 1, and a setting of 2 with a result of 4 keeps 2. The branch
                // returns null.
                case 14: {
                    int categoryType = AppSettings.getInstance().getCategoryType();
                    this.currentType = categoryType == 2 && ((Integer) invokeOp(373408)).intValue() < 2 ? 1 : categoryType;
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Static forwarder to staticDispatch.
     */
    public static Object dispatchStatic(int i, Object... args) {
        return staticDispatch(i, args);
    }

    /**
     * Despite its name, it returns whatever staticDispatch gives for the op, which is null for
     * unmatched ops. Callers must cast the result.
     */
    public static Object getInstance(int i, Object... args) {
        return staticDispatch(i, args);
    }

    /**
     * Reduces the op the same way dispatch does. Only a remainder of 17 returns
     * ConstantsHolder3.holder, which the image-setting branch casts to CategoryManager; every
     * other value returns null.
     */
    public static Object staticDispatch(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ KeyStream.nextInt())) {
            case 17:
                return ConstantsHolder3.holder;
            default:
                return null;
        }
    }
}
