/*
 * Collects small Android, number, byte and string helpers behind one integer-selected dispatcher.
 * The public entry points pass a selector and boxed arguments to dispatch, which reduces the
 * selector modulo a value derived from a runtime key and runs the matching case. Some cases call
 * dispatch again with other selectors and unbox what comes back. The static initializer and many
 * cases rebuild strings at runtime by shifting each code point of a source string with keys from
 * separate key classes, then use them as patterns, class names, method names or charsets. Any
 * throwable raised inside a case reaches the caller unwrapped through sneakyThrow, while
 * splitToVector works on its input directly.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * Holds no instance state; the only shared mutable state is the two public patterns compiled once
 * at class load.
 */
public final class CommonUtils {

    public static final int TYPE_ALT = 4;
    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_TERTIARY = 3;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SECONDARY = 2;

    /**
     * Compiled in the static initializer; the text-stripping case that uses it removes every match
     * from its input.
     */
    public static Pattern stripPattern;
    /**
     * Built like stripPattern but with a table-based key step; a second stripping case removes
     * every match of it.
     */
    public static Pattern stripAltPattern;

    // Static initializer block
    static {
        // The cast to short keeps only the low 16 bits of the XOR as a signed value, so later sums
        // with it can be negative.
        short seed = (short) (SeedKey.value() ^ 0xffffdf83);
        // Sized to the source's char length; a string never has more code points than chars, so
        // the array cannot overflow, and only the first count slots are used.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Glyph glyph = Glyph.of(codePoint);
            // Each output code is the input's code plus three times the seed plus the position, so
            // one character yields different outputs at different positions; with seed 5, position
            // 2 adds 17.
            codes[count] = glyph.fromCode(seed + seed + seed + count + glyph.toCode(codePoint));
            count++;
        }
        // Runs at class load; if the rebuilt text were not a valid regex, the
        // PatternSyntaxException would make the class fail to initialize, so every helper here
        // depends on it.
        stripPattern = Pattern.compile(new String(codes, 0, count));
        short altSeed = (short) (SeedKey.value() ^ 0xffff81fe);
        int[] altCodes = new int["".length()];
        CodePointCursor altCursor = new CodePointCursor("");
        int altCount = 0;
        while (altCursor.hasNext()) {
            int codePoint = altCursor.next();
            Glyph glyph = Glyph.of(codePoint);
            // Subtracts a table value picked by position modulo the table length; + binds tighter
            // than ^, so the table value is XORed with altSeed plus the position, e.g. with
            // altSeed 10 at position 2 it is VALUES[2 % n] ^ 12.
            altCodes[altCount] = glyph.fromCode(glyph.toCode(codePoint)
                    - (KeyTable.VALUES[altCount % KeyTable.VALUES.length] ^ altSeed + altCount));
            altCount++;
        }
        stripAltPattern = Pattern.compile(new String(altCodes, 0, altCount));
    }

    /**
     * Runs one of the helpers below; the helper is chosen by the selector modulo a runtime key.
     */
    public static Object call(int i, Object... args) {
        return dispatch(i, args);
    }

    /**
     * Behaves exactly like call and staticDispatch; all three only forward to dispatch.
     */
    public static Object dispatchStatic(int i, Object... args) {
        return dispatch(i, args);
    }

    public static Object staticDispatch(int i, Object... args) {
        return dispatch(i, args);
    }

    /**
     * Only the remainder of the selector picks the case, so many selectors reach the same helper;
     * Java's % keeps the dividend's sign, so a negative selector gives a negative remainder and
     * lands in default, returning null like the byte-writing cases.
     */
    public static Object dispatch(int selector, Object... args) {
        // Every case runs inside this try so that any throwable, including checked ones from
        // reflection or decoding, is rethrown without wrapping.
        try {
            Object result = null;
            // For example, with a divisor of 50, selectors 3, 53 and 103 would all run case 3.
            switch (selector % (0x2d86ed1b ^ DispatchKey.value())) {
                case 3: {
                    // Convert px to dp
                    Context context = (Context) args[0];
                    int px = (Integer) args[1];
                    short mask = (short) (MaskKey.value() ^ 0xffff98ee);
                    // Rebuilds a class name character by character; each step adds the table value
                    // at that position, XORed with mask plus mask plus the position, to the source
                    // code.
                    int[] classCodes = new int["".length()];
                    CodePointCursor classCursor = new CodePointCursor("");
                    int classCount = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        Glyph glyph = Glyph.of(codePoint);
                        int code = glyph.toCode(codePoint);
                        classCodes[classCount] = glyph.fromCode(
                                (KeyTable.VALUES[classCount % KeyTable.VALUES.length] ^ mask + mask + classCount) + code);
                        classCount++;
                    }
                    // The class is looked up by its rebuilt name at runtime; a
                    // ClassNotFoundException leaves dispatch unchecked through sneakyThrow.
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classCount));
                    Class[] parameterTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short methodKey = (short) (DispatchKey.value() ^ 0xffffaf1b);
                    int[] methodCodes = new int["".length()];
                    CodePointCursor methodCursor = new CodePointCursor("");
                    int methodCount = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.next();
                        Glyph glyph = Glyph.of(codePoint);
                        methodCodes[methodCount] = glyph.fromCode(methodKey + methodCount + glyph.toCode(codePoint));
                        methodCount++;
                    }
                    // getMethod finds only public methods, inherited ones included, with the given
                    // empty parameter list.
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                    Object res;
                    try {
                        method.setAccessible(true);
                        res = method.invoke(context, noArgs);
                    } catch (InvocationTargetException e) {
                        // Rethrows the invoked method's own exception instead of the reflection
                        // wrapper, so callers see the real cause.
                        throw e.getCause();
                    }
                    // Treats the reflected result as Resources and scales by 160 over densityDpi,
                    // truncating toward zero; 300 px at 480 dpi gives 100, and 100 px at 480 dpi
                    // gives 33.33, stored as 33.
                    result = (int) (px * (160.0F / ((Resources) res).getDisplayMetrics().densityDpi));
                    break;
                }
                case 4: {
                    int first = (Integer) args[0];
                    int second = (Integer) args[1];
                    // Sends the non-negative difference to another selector, so argument order
                    // does not matter: (3, 10) and (10, 3) both send 7.
                    result = first >= second
                            ? ((Integer) dispatch(315477, Integer.valueOf(first - second))).intValue()
                            : ((Integer) dispatch(315477, Integer.valueOf(second - first))).intValue();
                    break;
                }
                case 5:
                    // Forwards the value with a fixed second argument of 1 and unboxes the Integer
                    // that comes back; a null result would throw on unboxing.
                    result = ((Integer) dispatch(212460, ((Integer) args[0]).intValue(), 1)).intValue();
                    break;
                case 6:
                    // Java uses only the low five bits of an int shift count, so a count of 33
                    // shifts by 1; 3 << 2 is 12.
                    result = ((Integer) args[0]).intValue() << ((Integer) args[1]).intValue();
                    break;
                case 7: {
                    // True when the name holds a character that is not allowed in file names
                    String name = (String) args[0];
                    int length = name.length();
                    boolean hasInvalid = false;
                    // Stops at the first forbidden character; an empty name yields false and a
                    // null name throws when its length is read.
                    for (int i = 0; i < length; i++) {
                        char ch = name.charAt(i);
                        if (ch == '/' || ch == ':' || ch == '*' || ch == '?' || ch == '<'
                                || ch == '>' || ch == '|' || ch == '"' || ch == '\\') {
                            hasInvalid = true;
                            break;
                        }
                    }
                    result = hasInvalid;
                    break;
                }
                case 8: {
                    // Formats the number with at least the given count of digits
                    int value = (Integer) args[0];
                    int digits = (Integer) args[1];
                    // Digits are built right to left by repeated mod and divide; value 42 with 5
                    // digits passes through 2, 42, 042, 0042 and ends as 00042 with value 0.
                    String padded = "";
                    result = padded;
                    for (int i = 0; i < digits; i++) {
                        padded = Integer.toString(value % 10) + padded;
                        result = padded;
                        value /= 10;
                    }
                    // Any high part left beyond the requested width is put in front so the number
                    // is never cut short; 12345 with 2 digits builds 45, leaves 123 and returns
                    // 12345, while 0 with 0 digits returns the empty string.
                    if (value != 0) {
                        result = Integer.toString(value) + padded;
                    }
                    break;
                }
                case 9: {
                    // Reads the width and height of an image file without decoding its pixels
                    String path = (String) args[0];
                    int[] size = new int[2];
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Bounds-only decoding fills outWidth and outHeight without allocating pixel
                    // memory.
                    options.inJustDecodeBounds = true;
                    // A runtime-built prefix is removed from the path before decoding, so a path
                    // given with that prefix still names the plain file.
                    String prefix = PairDecoder.decode("", (short) (ShiftKey.value() ^ 0x71a1),
                            (short) (ShiftKey.value() ^ 0x1575));
                    try {
                        // BitmapFactory reports an unreadable file by leaving the out fields at -1
                        // rather than throwing, so the returned array can hold -1 values.
                        BitmapFactory.decodeFile(path.replace(prefix, ""), options);
                        size[0] = options.outWidth;
                        size[1] = options.outHeight;
                        result = size;
                    } catch (Exception e) {
                        // size unavailable, result stays null
                    }
                    break;
                }
                case 10: {
                    long timeStart = (Long) args[0];
                    // Elapsed milliseconds over 1000.0 gives fractional seconds as a boxed Double;
                    // start 1000 and end 3500 give 2.5, and an end before the start gives a
                    // negative value.
                    result = ((Long) args[1] - timeStart) / 1000.0;
                    break;
                }
                case 11:
                    // Current wall-clock time in epoch milliseconds, boxed as Long.
                    result = new Date().getTime();
                    break;
                case 12:
                    result = new Date().getTime();
                    break;
                case 13: {
                    // Extracts and URL-decodes a single value from the parameter string
                    String query = (String) args[0];
                    short sepKey = (short) (SeedKey.value() ^ 0xfffffa8d);
                    short sepOffset = (short) (SeedKey.value() ^ 0xfffff9e3);
                    int[] sepCodes = new int["".length()];
                    CodePointCursor sepCursor = new CodePointCursor("");
                    int sepCount = 0;
                    while (sepCursor.hasNext()) {
                        int codePoint = sepCursor.next();
                        Glyph glyph = Glyph.of(codePoint);
                        sepCodes[sepCount] = glyph.fromCode(glyph.toCode(codePoint) - (sepKey + sepCount) - sepOffset);
                        sepCount++;
                    }
                    // String.split treats the rebuilt separator as a regex and drops trailing
                    // empty parts.
                    String[] parts = query.split(new String(sepCodes, 0, sepCount));
                    result = "";
                    String decoded = "";
                    int skipped = 0;
                    // Parts starting with one rebuilt prefix are only counted; other parts
                    // starting with a second rebuilt prefix are decoded, and a later match
                    // overwrites an earlier one, so the last one wins.
                    for (int index = 0; index < parts.length; index++) {
                        if (parts[index]
                                .startsWith(DualDecoder.decodePair("", (short) (DispatchKey.value() ^ 0xffff83bf),
                                        (short) (DispatchKey.value() ^ 0xffffbb60)))) {
                            skipped++;
                        } else {
                            String part = parts[index];
                            short prefixKey = (short) (OffsetKey.value() ^ 0x18a);
                            int[] prefixCodes = new int["".length()];
                            CodePointCursor prefixCursor = new CodePointCursor("");
                            int prefixCount = 0;
                            while (prefixCursor.hasNext()) {
                                int codePoint = prefixCursor.next();
                                Glyph glyph = Glyph.of(codePoint);
                                prefixCodes[prefixCount] = glyph.fromCode(prefixKey + prefixKey + prefixCount
                                        + glyph.toCode(codePoint));
                                prefixCount++;
                            }
                            if (part.startsWith(new String(prefixCodes, 0, prefixCount))) {
                                String entry = parts[index];
                                // Takes the text after the last occurrence of a rebuilt marker, or
                                // the whole part when the marker is absent since -1 plus 1 is 0,
                                // and turns each '=' into '%' so URLDecoder reads them as percent
                                // escapes, e.g. =41 becomes %41.
                                String encoded = entry.substring(entry.lastIndexOf(
                                        MonoDecoder.decode("", (short) (OffsetKey.value() ^ 0x5070))) + 1)
                                        .replace('=', '%');
                                short charsetOffset = (short) (ShiftKey.value() ^ 0x4e08);
                                short charsetKey = (short) (ShiftKey.value() ^ 0x1f1e);
                                int[] charsetCodes = new int["".length()];
                                CodePointCursor charsetCursor = new CodePointCursor("");
                                int charsetCount = 0;
                                while (charsetCursor.hasNext()) {
                                    int codePoint = charsetCursor.next();
                                    Glyph glyph = Glyph.of(codePoint);
                                    charsetCodes[charsetCount] = glyph.fromCode(glyph.toCode(codePoint)
                                            - (KeyTable.VALUES[charsetCount % KeyTable.VALUES.length]
                                            ^ charsetCount * charsetKey + charsetOffset));
                                    charsetCount++;
                                }
                                String charset = new String(charsetCodes, 0, charsetCount);
                                try {
                                    // An unknown charset name is only printed and the earlier
                                    // decoded value kept; a malformed escape throws
                                    // IllegalArgumentException, which is not caught here and
                                    // leaves dispatch.
                                    decoded = URLDecoder.decode(encoded, charset);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // With two or more counted parts the empty string set before the loop is
                    // returned, whatever was decoded.
                    if (skipped > 1) {
                        break;
                    }
                    result = decoded;
                    break;
                }
                case 14: {
                    String email = (String) args[0];
                    double d;
                    // Returns -1.0 for a null or empty string, for a string without the marker,
                    // and for a prefix that does not parse as a double.
                    if (!TextUtils.isEmpty(email)) {
                        String marker = RangeDecoder.decode("", (short) (SaltKey.value() ^ 0x29b7),
                                (short) (SaltKey.value() ^ 0x65ac));
                        if (email.indexOf(marker) != -1) {
                            // Only the text before the first marker is parsed.
                            String str = email.substring(0, email.indexOf(marker));
                            short removeKey = (short) (OffsetKey.value() ^ 0xf83);
                            short removeOffset = (short) (OffsetKey.value() ^ 0x172b);
                            int[] removeCodes = new int["".length()];
                            CodePointCursor removeCursor = new CodePointCursor("");
                            int removeCount = 0;
                            while (removeCursor.hasNext()) {
                                int codePoint = removeCursor.next();
                                Glyph glyph = Glyph.of(codePoint);
                                removeCodes[removeCount] = glyph.fromCode(removeKey + removeCount
                                        + glyph.toCode(codePoint) - removeOffset);
                                removeCount++;
                            }
                            // replaceAll treats the rebuilt string as a regex and strips every
                            // match before parsing.
                            String cleaned = str.replaceAll(new String(removeCodes, 0, removeCount), "");
                            try {
                                d = Double.parseDouble(cleaned);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                d = -1.0;
                            }
                        } else {
                            d = -1.0;
                        }
                    } else {
                        d = -1.0;
                    }
                    result = d;
                    break;
                }
                case 15:
                    // Same shape as the other fixed-argument forwarder but sends to a different
                    // selector.
                    result = ((Integer) dispatch(38646, ((Integer) args[0]).intValue(), 1)).intValue();
                    break;
                case 16: {
                    // int to bytes, big-endian
                    int value = (Integer) args[0];
                    byte[] buf = (byte[]) args[1];
                    int offset = (Integer) args[2];
                    // Writes four bytes from offset, most significant first: 0x01020304 gives 01
                    // 02 03 04; if offset + 3 is out of range the earlier bytes are already
                    // written when ArrayIndexOutOfBoundsException leaves dispatch.
                    buf[offset] = (byte) (value >> 24 & 0xff);
                    buf[offset + 1] = (byte) (value >> 16 & 0xff);
                    buf[offset + 2] = (byte) (value >> 8 & 0xff);
                    buf[offset + 3] = (byte) (value & 0xff);
                    // Nothing is returned; the caller's buffer carries the result.
                    break;
                }
                case 17: {
                    // int to bytes, little-endian
                    int value = (Integer) args[0];
                    byte[] buf = (byte[]) args[1];
                    int offset = (Integer) args[2];
                    // Least significant byte first: 0x01020304 gives 04 03 02 01.
                    buf[offset] = (byte) (value & 0xff);
                    buf[offset + 1] = (byte) (value >> 8 & 0xff);
                    buf[offset + 2] = (byte) (value >> 16 & 0xff);
                    buf[offset + 3] = (byte) (value >> 24 & 0xff);
                    break;
                }
                case 18:
                    // Arithmetic shift keeps the sign, so -8 >> 1 is -4.
                    result = ((Integer) args[0]).intValue() >> ((Integer) args[1]).intValue();
                    break;
                case 19: {
                    String text = (String) args[0];
                    short regexKey = (short) (MaskKey.value() ^ 0xffff84a6);
                    short regexOffset = (short) (MaskKey.value() ^ 0xffff9445);
                    int[] regexCodes = new int["".length()];
                    CodePointCursor regexCursor = new CodePointCursor("");
                    int regexCount = 0;
                    while (regexCursor.hasNext()) {
                        int codePoint = regexCursor.next();
                        Glyph glyph = Glyph.of(codePoint);
                        regexCodes[regexCount] = glyph.fromCode(regexKey + regexCount + glyph.toCode(codePoint)
                                + regexOffset);
                        regexCount++;
                    }
                    String expression = new String(regexCodes, 0, regexCount);
                    boolean matches = false;
                    try {
                        // matches requires the whole text to fit the expression; an invalid
                        // expression or a null text throws inside the try and is reported as
                        // false.
                        matches = Pattern.compile(expression).matcher(text).matches();
                    } catch (Exception e) {
                        // treated as no match
                    }
                    result = matches;
                    break;
                }
                case 20: {
                    String str = (String) args[0];
                    boolean res = false;
                    try {
                        // Accepts an optional leading sign and only values in int range, so
                        // "2147483648" gives false; null also throws NumberFormatException and
                        // gives false.
                        Integer.parseInt(str);
                        res = true;
                    } catch (NumberFormatException e) {
                        // not an int
                    }
                    result = res;
                    break;
                }
                case 21: {
                    // True only for a non-null string made of ASCII digits
                    String s = (String) args[0];
                    boolean res = false;
                    if (s != null) {
                        int l = s.length();
                        int i = 0;
                        // Reaching the end returns true, so an empty string counts as digits;
                        // unlike the parseInt check, a sign is rejected and length is unbounded.
                        while (true) {
                            if (i >= l) {
                                res = true;
                                break;
                            }
                            char ch = s.charAt(i);
                            if (ch != '0' && ch != '1' && ch != '2' && ch != '3' && ch != '4'
                                    && ch != '5' && ch != '6' && ch != '7' && ch != '8'
                                    && ch != '9') {
                                break;
                            }
                            i++;
                        }
                    }
                    result = res;
                    break;
                }
                case 22: {
                    String email = (String) args[0];
                    // find succeeds when the rebuilt expression matches anywhere in the text; the
                    // pattern is compiled again on every call.
                    result = Pattern.compile(PatternDecoder.decode("",
                            (short) (SeedKey.value() ^ 0xffffb906))).matcher(email).find();
                    break;
                }
                case 23: {
                    // True once two days have passed since the given time
                    long expiryDt = (Long) args[0];
                    Calendar cal = Calendar.getInstance();
                    Date now = new Date();
                    cal.setTimeInMillis(expiryDt);
                    // Calendar.DATE adds calendar days in the default time zone, so across a
                    // daylight-saving change the span is not exactly 48 hours.
                    cal.add(Calendar.DATE, 2);
                    result = now.getTime() >= cal.getTimeInMillis();
                    break;
                }
                case 24: {
                    String text = (String) args[0];
                    // Uses the pattern compiled once at class load instead of compiling per call.
                    result = stripPattern.matcher(text).replaceAll("");
                    break;
                }
                case 25: {
                    // Classifies the four inputs into a state code from 0 to 9
                    String tag = (String) args[0];
                    String aEmail = (String) args[1];
                    String aHsh = (String) args[2];
                    String dToken = (String) args[3];
                    short primaryKey = (short) (SaltKey.value() ^ 0x3254);
                    int[] primaryCodes = new int["".length()];
                    CodePointCursor primaryCursor = new CodePointCursor("");
                    int primaryCount = 0;
                    while (primaryCursor.hasNext()) {
                        int codePoint = primaryCursor.next();
                        Glyph glyph = Glyph.of(codePoint);
                        primaryCodes[primaryCount] = glyph.fromCode((primaryKey ^ primaryCount) + glyph.toCode(codePoint));
                        primaryCount++;
                    }
                    String primary = new String(primaryCodes, 0, primaryCount);
                    // aHsh is always dereferenced and tag or aEmail on most paths, so these must
                    // be non-null.
                    boolean hashIsPrimary = aHsh.equals(primary);
                    // The starting 2 survives only when aEmail equals secondary but not primary
                    // and either aHsh is primary or tag is primary and aHsh misses the rebuilt
                    // value tested there.
                    int isAdmid = 2;
                    short secondaryKey = (short) (SeedKey.value() ^ 0xffffeed5);
                    int[] secondaryCodes = new int["".length()];
                    CodePointCursor secondaryCursor = new CodePointCursor("");
                    int secondaryCount = 0;
                    while (secondaryCursor.hasNext()) {
                        int codePoint = secondaryCursor.next();
                        Glyph glyph = Glyph.of(codePoint);
                        secondaryCodes[secondaryCount] = glyph.fromCode(glyph.toCode(codePoint)
                                - (secondaryKey + secondaryCount));
                        secondaryCount++;
                    }
                    String secondary = new String(secondaryCodes, 0, secondaryCount);
                    // When aHsh is primary, tag is ignored and the result is 0 unless aEmail is
                    // secondary and not primary.
                    if (hashIsPrimary) {
                        if (aEmail.equals(primary) || !aEmail.equals(secondary)) {
                            isAdmid = 0;
                        }
                    } else if (tag.equals(primary)) {
                        // With tag primary, aEmail must be secondary and not primary to go on;
                        // otherwise the code is 0, and one rebuilt value of aHsh then gives 5.
                        if (!aEmail.equals(primary) && aEmail.equals(secondary)) {
                            if (aHsh.equals(MonoDecoder.decodeShifted("", (short) (XorKey.value() ^ 0xd36)))) {
                                isAdmid = 5;
                            }
                        } else {
                            isAdmid = 0;
                        }
                    } else if (tag.equals(secondary)) {
                        // With tag secondary, one rebuilt value of aHsh gives 9 before dToken is
                        // looked at.
                        if (aHsh.equals(SplitDecoder.decode("", (short) (DispatchKey.value() ^ 0xffff8ec8),
                                (short) (DispatchKey.value() ^ 0xffffc514)))) {
                            isAdmid = 9;
                        } else {
                            boolean tokenIsSecondary = dToken.equals(secondary);
                            String adminMarker = DualDecoder.decode("", (short) (SaltKey.value() ^ 0x31ae));
                            short adminKey = (short) (XorKey.value() ^ 0x68de);
                            int[] adminCodes = new int["".length()];
                            CodePointCursor adminCursor = new CodePointCursor("");
                            int adminCount = 0;
                            while (adminCursor.hasNext()) {
                                int codePoint = adminCursor.next();
                                Glyph glyph = Glyph.of(codePoint);
                                adminCodes[adminCount] = glyph.fromCode(glyph.toCode(codePoint)
                                        - (KeyTable.VALUES[adminCount % KeyTable.VALUES.length] ^ adminKey + adminCount));
                                adminCount++;
                            }
                            String tagEmailAdmin = new String(adminCodes, 0, adminCount);
                            String tagEmail = TokenDecoder.decode("", (short) (SeedKey.value() ^ 0xffffb3f7));
                            // dToken equal to secondary selects 7, 8 or 6, any other token 3, 4 or
                            // 1: the first when aHsh equals tagEmail or tagEmailAdmin, the second
                            // when it equals adminMarker, the third otherwise; the first two
                            // comparisons run first, so they win if values coincide.
                            isAdmid = tokenIsSecondary
                                    ? !aHsh.equals(tagEmail) && !aHsh.equals(tagEmailAdmin) ? aHsh.equals(adminMarker) ? 8 : 6 : 7
                                    : !aHsh.equals(tagEmail) && !aHsh.equals(tagEmailAdmin) ? aHsh.equals(adminMarker) ? 4 : 1 : 3;
                        }
                    } else {
                        // A tag matching neither rebuilt value gives 0 when aHsh is not primary.
                        isAdmid = 0;
                    }
                    // The code is returned as a decimal string, e.g. "9", not as an Integer.
                    result = Integer.toString(isAdmid);
                    break;
                }
                case 26: {
                    // Convert dp to px
                    Context context = (Context) args[0];
                    float dp = (Float) args[1];
                    Class<?> contextClass = Class.forName(MonoDecoder.decodeIndexed("",
                            (short) (SaltKey.value() ^ 0x1d1e)));
                    Class[] parameterTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short methodKey = (short) (OffsetKey.value() ^ 0x455f);
                    short methodStep = (short) (OffsetKey.value() ^ 0x3a84);
                    int[] methodCodes = new int["".length()];
                    CodePointCursor methodCursor = new CodePointCursor("");
                    int methodCount = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.next();
                        Glyph glyph = Glyph.of(codePoint);
                        // methodCount * methodStep is evaluated before ^, so each position XORs
                        // its own multiple of the step with methodKey before adding the source
                        // code.
                        methodCodes[methodCount] = glyph.fromCode((methodCount * methodStep ^ methodKey)
                                + glyph.toCode(codePoint));
                        methodCount++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                    Object res;
                    try {
                        method.setAccessible(true);
                        res = method.invoke(context, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Scales by densityDpi over 160 and truncates; 10 dp at 480 dpi gives 30 px,
                    // and 1.5 dp at 240 dpi gives 2.25, stored as 2.
                    result = (int) (dp * (((Resources) res).getDisplayMetrics().densityDpi / 160.0F));
                    break;
                }
                case 27: {
                    int value = (Integer) args[0];
                    // Zero and negative values give 0 without the nested call; otherwise the value
                    // minus what the other selector returns for it.
                    result = value <= 0 ? 0 : value - ((Integer) dispatch(315477, Integer.valueOf(value))).intValue();
                    break;
                }
                case 28:
                    // The inner selector's result feeds the outer one, and both must return a
                    // String or a ClassCastException leaves dispatch.
                    result = (String) dispatch(482879, (String) dispatch(341238, (String) args[0]));
                    break;
                case 29: {
                    String text = (String) args[0];
                    // Uses the second pattern compiled at class load.
                    result = stripAltPattern.matcher(text).replaceAll("");
                    break;
                }
                case 30: {
                    // short to bytes, big-endian
                    int value = (Integer) args[0];
                    byte[] buf = (byte[]) args[1];
                    int offset = (Integer) args[2];
                    // Writes only the low 16 bits, high byte first: 0x1234 gives 12 34, and
                    // 0x12345 gives 23 45.
                    buf[offset] = (byte) (value >> 8 & 0xff);
                    buf[offset + 1] = (byte) (value & 0xff);
                    break;
                }
                case 31: {
                    // short to bytes, little-endian
                    int value = (Integer) args[0];
                    byte[] buf = (byte[]) args[1];
                    int offset = (Integer) args[2];
                    // Low byte first: 0x1234 gives 34 12.
                    buf[offset] = (byte) (value & 0xff);
                    buf[offset + 1] = (byte) (value >> 8 & 0xff);
                    break;
                }
                case 32: {
                    // Replaces the '@' and the two characters after it
                    String text = (String) args[0];
                    result = text;
                    // A null or empty text is returned as given.
                    if (TextUtils.isEmpty(text)) {
                        break;
                    }
                    int at = text.indexOf('@');
                    if (at != -1) {
                        int end = at + 3;
                        // Clamps the end to the text length, so an '@' near the end takes fewer
                        // characters; "ab@c" takes "@c".
                        int limit = end >= text.length() ? text.length() : end;
                        String part;
                        try {
                            part = text.substring(at, limit);
                        } catch (IndexOutOfBoundsException e) {
                            break;
                        }
                        short maskKey = (short) (DispatchKey.value() ^ 0xffffd933);
                        short maskOffset = (short) (DispatchKey.value() ^ 0xffff9e36);
                        int[] maskCodes = new int["".length()];
                        CodePointCursor maskCursor = new CodePointCursor("");
                        int maskCount = 0;
                        while (maskCursor.hasNext()) {
                            int codePoint = maskCursor.next();
                            Glyph glyph = Glyph.of(codePoint);
                            maskCodes[maskCount] = glyph.fromCode(glyph.toCode(codePoint) - (maskKey + maskCount)
                                    - maskOffset);
                            maskCount++;
                        }
                        String replacement = new String(maskCodes, 0, maskCount);
                        try {
                            // String.replace swaps every occurrence of that slice in the text, not
                            // only the one at the first '@'.
                            result = text.replace(part, replacement);
                        } catch (IndexOutOfBoundsException e) {
                            // result stays the original text
                        }
                    }
                    break;
                }
                case 34: {
                    String str = (String) args[0];
                    // Null gives 0L; a non-numeric string throws NumberFormatException, which
                    // leaves dispatch.
                    result = str == null ? 0L : Long.parseLong(str);
                    break;
                }
                case 35: {
                    // Only unboxes the argument, returns null
                    ((Integer) args[0]).intValue();
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword lets this path end without a return
            // value.
            throw sneakyThrow(thrown);
        }
    }

    public static double secondsBetween(long timeStart, long timeEnd) {
        // The result is cast to Double, so the selector must reach a case returning a Double or a
        // ClassCastException follows.
        return (Double) dispatch(334786, timeStart, timeEnd);
    }

    public static String classifyState(String tag, String aEmail, String aHsh, String dToken) {
        // The four strings pass through unchanged and the result is cast to String.
        return (String) dispatch(553693, tag, aEmail, aHsh, dToken);
    }

    /**
     * Convert dp to px
     */
    public static int dpToPx(Context context, float dp) {
        // dp is boxed as Float and the result must come back as an Integer.
        return (Integer) dispatch(122348, context, dp);
    }

    public static String unwrapString(String response) {
        // Passes the response through a single selector and casts the result to String.
        return (String) dispatch(238238, response);
    }

    /**
     * Splits at each splitter, keeping empty pieces between adjacent splitters but not after a
     * trailing one; "a,,b," with ',' gives [a, , b], an empty string gives an empty Vector, and a
     * null string throws.
     */
    public static Vector splitToVector(String s, char splitter) {
        Vector<String> result = new Vector<String>();;

        int ptr, start;
        ptr = start = 0;

        while (ptr < s.length()) {
            // Check for the character to split content
            if (s.charAt(ptr) == splitter) {
                String k = s.substring(start, ptr);
                result.addElement(k);
                // Skips the splitter itself so the next piece starts right after it.
                start = ++ptr;
            } else {
                ptr++;
            }
        }

        // Adds the tail only when characters follow the last splitter.
        if (start != ptr) {
            result.addElement(s.substring(start));
        }

        return result;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so the throwable is thrown as it is; checked exceptions thus
        // reach callers of dispatch neither declared nor wrapped.
        throw (T) thrown;
    }
}
