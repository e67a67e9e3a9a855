/*
 * Builds shortcut entries for the names passed to searchSuggestions, and fills three static
 * strings when the class loads. Each requested name is compared with up to three reference
 * strings, and each one is built only after the one before it fails to match. A match loads a
 * drawable through a reflective one-int call on the application context and pairs it with a label
 * and a click listener that receives this builder. The method then adds a ListEntry for it. Names
 * that match nothing add nothing, and subclasses supply dispatch.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public abstract class ShortcutListBuilder implements SuggestionProvider {

    /**
     * All three fields are set once in the static initializer, so every instance sees the same
     * values after class load.
     */
    public static final String labelKey;
    public static final String labelValue;
    public static final String packageName;

    // Decodes the obfuscated constants once when the class is loaded.
    static {
        // mask is made only of literals, while mask2 mixes a literal with
        // RandomSource2.nextInt2(), so the second key depends on that call's result at class load.
        int mask = ~845381103 & 0x32635001 | ~845369345 & 0x32637def;
        int seed = RandomSource2.nextInt2();
        int mask2 = ~-1098409955 & seed | ~seed & 0xbe87981d;
        int slot = SlotStore.loadSeed32();
        // (x | y) & (~x | ~y) equals x ^ y, so key is the low 16 bits of slot XOR mask. For
        // example, x = 12 and y = 10 give 14 & ~8, which is 6, the same as 12 ^ 10.
        short key = (short) ((slot | mask) & (~slot | ~mask));
        int slot2 = SlotStore.loadSeed32();
        short key2 = (short) ((slot2 | mask2) & (~slot2 | ~mask2));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            int shift = key + length;
            // (a & b) + (a | b) equals a + b, so sum starts as shift plus offset. For example, a =
            // 6 and b = 3 give 2 + 7 = 9.
            int sum = (shift & offset) + (shift | offset);
            int carry = key2;
            // This loop adds key2 to sum without using +: XOR adds the bits without carries, and
            // AND shifted left gives the carries, repeated until none remain. For sum 5 and carry
            // 3, the steps are (6, 2), then (4, 4), then (0, 8), then (8, 0), so sum becomes 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = codec.decode(sum);
            // (length & 1) + (length | 1) equals length + 1. For example, length 4 gives 0 + 5 =
            // 5, and length 5 gives 1 + 5 = 6.
            length = (length & 1) + (length | 1);
        }
        labelKey = new String(codes, 0, length);
        // The second constant is produced by IoUtils.unscrambleText with a 16-bit key from
        // RandomSource2.nextInt2() XOR a literal.
        labelValue = IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ (0xca0d01f ^ 0xf35f0284)));
        // As above, (a | b) & (~a | ~b) is a XOR b, here applied to two literals, and key3 is
        // slot3 XOR mask3 cut to 16 bits.
        int mask3 = (0x2c929ac4 | 0x2c92d2b8) & (~747805380 | ~747819704);
        int slot3 = SlotStore.loadSeed32();
        short key3 = (short) ((slot3 | mask3) & (~slot3 | ~mask3));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            Codec codec = Codec.codecFor(codePoint);
            // The per-character shift is key3 XOR position, written in the same OR-and-AND form,
            // added to the Codec offset.
            codes2[length2] = codec.decode(((key3 | length2) & (~key3 | ~length2)) + codec.offsetOf(codePoint));
            // The inner loop adds one to length2 with only XOR, AND and shift. For length2 = 3,
            // the steps are (2, 2), then (0, 4), then (4, 0), so length2 becomes 4.
            int carry = 1;
            while (carry != 0) {
                int partial = length2 ^ carry;
                carry = (length2 & carry) << 1;
                length2 = partial;
            }
        }
        packageName = new String(codes2, 0, length2);
    }

    @Override
    public abstract Object dispatch(final int opcode, final Object... args);

    @Override
    public ArrayList<ListEntry> searchSuggestions(String[] names) {
        try {
            ArrayList<ListEntry> results = new ArrayList<ListEntry>();
            // Each name can add at most one entry, since the three checks are nested else
            // branches. A name repeated in the array adds one entry for each occurrence, in input
            // order.
            for (String name : names) {
                // The first reference string is built again for every name, with a key read from
                // SlotStore.loadSeed32() XOR a literal.
                short key = (short) (SlotStore.loadSeed32() ^ 0x29f7);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec codec = Codec.codecFor(codePoint);
                    // Each position subtracts the key plus its index from the Codec offset.
                    codes[length] = codec.decode(codec.offsetOf(codePoint) - (key + length));
                    length++;
                }
                if (new String(codes, 0, length).equals(name)) {
                    Context appContext = MDApp.getAppContext();
                    short classKey = (short) (RandomSource3.nextInt3() ^ 0x5ccf);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        // The class-name shift is twice classKey plus the position, subtracted
                        // from each offset.
                        classCodes[classLength] = codec.decode(codec.offsetOf(codePoint) - (classKey + classKey + classLength));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] parameterTypes = {int.class};
                    // The method found must take exactly one int and return a Drawable, since the
                    // result is cast to one. Otherwise getMethod throws NoSuchMethodException or
                    // the cast fails.
                    Object[] arguments = {R.drawable.icon_knoxmessenger};
                    short methodKey = (short) (SeedSource.nextInt() ^ 0xffffbc28);
                    short methodStep = (short) (SeedSource.nextInt() ^ 0xffff8d9a);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        methodCodes[methodLength] = codec.decode(codec.offsetOf(codePoint) - (methodLength * methodStep ^ methodKey));
                        methodLength++;
                    }
                    // The icon is loaded through a reflective call on the application context.
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        // The invoked method's own exception leaves unwrapped, and the catch at
                        // the end passes it on unchanged.
                        throw e.getCause();
                    }
                    Drawable drawable = (Drawable) result;
                    IntentLaunchClickListener onClickListener = new IntentLaunchClickListener(this);
                    short labelShift = (short) (CachedValueHolder.initCachedValue() ^ 0xfffffe7e);
                    int[] labelCodes = new int["".length()];
                    CharCursor labelCursor = new CharCursor("");
                    int labelLength = 0;
                    while (labelCursor.hasNext()) {
                        int codePoint = labelCursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        // The label shift is three times labelShift plus the position, added to
                        // each offset.
                        labelCodes[labelLength] = codec.decode(labelShift + labelShift + labelShift + labelLength + codec.offsetOf(codePoint));
                        labelLength++;
                    }
                    String label = new String(labelCodes, 0, labelLength);
                    results.add(new ListEntry(label, drawable, onClickListener));
                } else {
                    // This second reference string is built only when the first one did not match
                    // this name.
                    short secondKey = (short) (MersenneRandom.nextInt() ^ 0x253d);
                    int[] secondCodes = new int["".length()];
                    CharCursor secondCursor = new CharCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        // Because + binds tighter than ^, the value subtracted is the DecodeTable
                        // entry at position modulo table length, XOR (secondKey + position).
                        secondCodes[secondLength] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[secondLength % DecodeTable.table.length] ^ secondKey + secondLength));
                        secondLength++;
                    }
                    if (new String(secondCodes, 0, secondLength).equals(name)) {
                        Context appContext = MDApp.getAppContext();
                        // Here the class name comes from ReflectUtil.resolveValue instead of a
                        // loop written out in place.
                        Class<?> contextClass = Class.forName(ReflectUtil.resolveValue("",
                                (short) (RandomSource2.nextInt2() ^ 0xffff914e)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.drawable.icon_knoxteams};
                        short methodKey = (short) (SeedGenerator.nextInt() ^ 0x659d);
                        int[] methodCodes = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.next();
                            Codec codec = Codec.codecFor(codePoint);
                            methodCodes[methodLength] = codec.decode(methodKey + methodLength + codec.offsetOf(codePoint));
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Drawable drawable = (Drawable) result;
                        // This branch uses IntentLaunchListener, a different listener type from
                        // the first branch, and its label comes from KeyedStringDecoder with two
                        // keys.
                        IntentLaunchListener onClickListener = new IntentLaunchListener(this);
                        String label = KeyedStringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x67dd),
                                (short) (MersenneRandom.nextInt() ^ 0x1df5));
                        results.add(new ListEntry(label, drawable, onClickListener));
                    } else {
                        // The third reference string is built only after both earlier ones fail.
                        // Each offset is reduced by the key plus the position, and then by
                        // thirdOffset.
                        short thirdKey = (short) (SeedGenerator.nextInt() ^ 0x1162);
                        short thirdOffset = (short) (SeedGenerator.nextInt() ^ 0x7609);
                        int[] thirdCodes = new int["".length()];
                        CharCursor thirdCursor = new CharCursor("");
                        int thirdLength = 0;
                        while (thirdCursor.hasNext()) {
                            int codePoint = thirdCursor.next();
                            Codec codec = Codec.codecFor(codePoint);
                            thirdCodes[thirdLength] = codec.decode(codec.offsetOf(codePoint) - (thirdKey + thirdLength) - thirdOffset);
                            thirdLength++;
                        }
                        if (new String(thirdCodes, 0, thirdLength).equals(name)) {
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (SeedGenerator.nextInt() ^ 0xfbf);
                            short classStep = (short) (SeedGenerator.nextInt() ^ 0x7205);
                            int[] classCodes = new int["".length()];
                            CharCursor classCursor = new CharCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int codePoint = classCursor.next();
                                Codec codec = Codec.codecFor(codePoint);
                                int offset = codec.offsetOf(codePoint);
                                // Because ^ binds loosest, the table entry is XORed with (2 ×
                                // classKey + position × classStep), and the offset is added
                                // afterwards.
                                classCodes[classLength] = codec.decode((DecodeTable.table[classLength % DecodeTable.table.length] ^ classKey + classKey + classLength * classStep) + offset);
                                classLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {R.drawable.icon_moffice};
                            short methodKey = (short) (RandomSource2.nextInt2() ^ 0xffffbc5d);
                            int[] methodCodes = new int["".length()];
                            CharCursor methodCursor = new CharCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int codePoint = methodCursor.next();
                                Codec codec = Codec.codecFor(codePoint);
                                // The method-name shift is twice methodKey plus the position.
                                methodCodes[methodLength] = codec.decode(methodKey + methodKey + methodLength + codec.offsetOf(codePoint));
                                methodLength++;
                            }
                            Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(appContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Drawable drawable = (Drawable) result;
                            // Matches of the third name get a UrlClickListener, and their label
                            // subtracts three times labelShift plus the position from each offset.
                            UrlClickListener onClickListener = new UrlClickListener(this);
                            short labelShift = (short) (SeedSource.nextInt() ^ 0xfffffb3e);
                            int[] labelCodes = new int["".length()];
                            CharCursor labelCursor = new CharCursor("");
                            int labelLength = 0;
                            while (labelCursor.hasNext()) {
                                int codePoint = labelCursor.next();
                                Codec codec = Codec.codecFor(codePoint);
                                labelCodes[labelLength] = codec.decode(codec.offsetOf(codePoint) - (labelShift + labelShift + labelShift + labelLength));
                                labelLength++;
                            }
                            String label = new String(labelCodes, 0, labelLength);
                            // There is no branch after this one, so a name unequal to all three
                            // strings leaves the list unchanged.
                            results.add(new ListEntry(label, drawable, onClickListener));
                        }
                    }
                }
            }
            // Holds one entry for each matching name in input order, and is empty when nothing
            // matched.
            return results;
        } catch (Throwable thrown) {
            // Class.forName, getMethod and the invoked methods can throw checked exceptions that
            // this method does not declare, and they reach the caller unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
