/*
 * Builds one entry for a home screen widget picker. The constructor stores a numeric type and a
 * string key, maps the key to one of eleven slots, and then fills in a display title and, for some
 * slots, an icon drawable. The key is matched first by its hashCode and then by full equality
 * against a string computed at runtime, so a hash match alone never selects a slot. Each title
 * comes from a reflective call on the MDApp application context, passing a string resource id
 * chosen for that slot. Any Throwable raised along the way leaves the constructor unchecked
 * through sneakyRethrow.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HomeWidgetItem {
    /**
     * Display text for the entry. It stays null when the key matches no slot, because the default
     * branch of the second switch returns without assigning it. It is also null when the
     * reflective call itself returns null.
     */
    public String title;
    /**
     * Drawable resource id for the icon, where -1 means no icon. It keeps that value for slots 2,
     * 3, 5 and 10 and for unmatched keys, so a caller must test for -1 before loading a drawable.
     */
    public int iconRes = -1;
    /**
     * Stored exactly as given. The constructor never reads it when choosing the title or the icon.
     */
    public int type;
    /**
     * Lookup key that decides the title and icon. A null key throws NullPointerException at
     * key.hashCode(), and the outer catch passes that exception on unchanged.
     */
    public String key;

    /**
     * Works in two stages. The first switch turns the key into an index from 0 to 10, or leaves it
     * at -1. The second switch uses that index to load the title and the icon. The type and key
     * fields are assigned before any lookup, so they keep their values even if resolving the title
     * throws. The application context is fetched only for a matched key, inside the slot's own
     * branch.
     */
    public HomeWidgetItem(int type, String key) {
        try {
            // A value of -1 means no slot matched. It reaches the default branch of the second
            // switch, which leaves title null and iconRes at -1.
            int index = -1;
            this.type = type;
            this.key = key;
            // Match the key against the known widget keys.
            switch (key.hashCode()) {
                // The hash only narrows the key to one case. The equals check that follows is
                // still needed because different strings can share a hash. When that check fails,
                // break leaves index at -1, and the key is treated as unknown.
                case -1938387115:
                    // The comparison string comes from a decoder helper. Its seed mixes a runtime
                    // value with a constant by XOR and is then narrowed to a short, so only the
                    // low 16 bits are used.
                    if (!key.equals(DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffff95b3)))) {
                        break;
                    }
                    index = 0;
                    break;
                case -1786943569:
                    if (!key.equals(ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ 0x14e7)))) {
                        break;
                    }
                    index = 1;
                    break;
                case -544733072:
                    {
                        // Builds the comparison string inline. Each code point read from the
                        // source is decoded, shifted down by seed XOR its position, encoded again
                        // and stored in chars.
                        short seed = (short) (MersenneRandom.nextInt() ^ 0x7e4f);
                        // The chars array has one slot per char of the source. The length counter
                        // records how many slots are filled, and new String(chars, 0, length)
                        // reads only that prefix.
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // For example, at position 2 with seed 5 the shift is 5 ^ 2 = 7, so a
                            // decoded value of 107 becomes 100 before it is encoded.
                            chars[length] = codec.encode(codec.decode(codePoint) - (seed ^ length));
                            length++;
                        }
                        // Only an exact match sets the index. Otherwise break leaves it at -1.
                        if (!key.equals(new String(chars, 0, length))) {
                            break;
                        }
                        index = 2;
                        break;
                    }
                case 64641:
                    // This comparison string also comes from a helper, here fed two seeds that are
                    // both derived from the same runtime source.
                    if (!key.equals(HashUtil.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x272d), (short) (SlotStore.loadSeed32() ^ 0x119c)))) {
                        break;
                    }
                    index = 3;
                    break;
                case 2067288:
                    {
                        // Uses two seeds. Each decoded value is increased by seed + position -
                        // seed2. For example, seed 10, seed2 4 and position 3 add 9.
                        short seed = (short) (RandomSource2.nextInt2() ^ 0xffffc2b3);
                        short seed2 = (short) (RandomSource2.nextInt2() ^ 0xffffeb12);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            chars[length] = codec.encode(seed + length + codec.decode(codePoint) - seed2);
                            length++;
                        }
                        if (!key.equals(new String(chars, 0, length))) {
                            break;
                        }
                        index = 4;
                        break;
                    }
                case 2336926:
                    {
                        // Each decoded value is reduced by seed + position and then increased by
                        // seed2. For example, seed 6, seed2 2 and position 1 change the value by
                        // -5.
                        short seed = (short) (SlotStore.loadSeed32() ^ 0x2d01);
                        short seed2 = (short) (SlotStore.loadSeed32() ^ 0x6b3c);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            chars[length] = codec.encode(codec.decode(codePoint) - (seed + length) + seed2);
                            length++;
                        }
                        if (!key.equals(new String(chars, 0, length))) {
                            break;
                        }
                        index = 5;
                        break;
                    }
                case 2580550:
                    {
                        // The shift subtracted here is a table entry picked by position modulo the
                        // table length, XORed with position * seed2 + seed. The modulo makes
                        // positions past the end of the table reuse its entries from the start.
                        short seed = (short) (RandomSource3.nextInt3() ^ 0x243c);
                        short seed2 = (short) (RandomSource3.nextInt3() ^ 0x5f1);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Addition and multiplication bind tighter than XOR, so this reads
                            // table[i] ^ (i * seed2 + seed). For example, entry 12, i = 1, seed2 3
                            // and seed 4 give 12 ^ 7 = 11, which is then subtracted from the
                            // decoded value.
                            chars[length] = codec.encode(codec.decode(codePoint) - (DecodeTable.table[length % DecodeTable.table.length] ^ length * seed2 + seed));
                            length++;
                        }
                        if (!key.equals(new String(chars, 0, length))) {
                            break;
                        }
                        index = 6;
                        break;
                    }
                case 35394935:
                    // The comparison string comes from a helper with one seed, derived from a
                    // runtime value XOR a constant.
                    if (!key.equals(ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffff84c4)))) {
                        break;
                    }
                    index = 7;
                    break;
                case 69806694:
                    {
                        // Adds seed twice plus the position to each decoded value. For example,
                        // seed 3 at position 2 adds 8.
                        short seed = (short) (RandomSource3.nextInt3() ^ 0x1090);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            chars[length] = codec.encode(seed + seed + length + codec.decode(codePoint));
                            length++;
                        }
                        if (!key.equals(new String(chars, 0, length))) {
                            break;
                        }
                        index = 8;
                        break;
                    }
                case 84705943:
                    {
                        // The shift added to each decoded value is table[i] ^ (seed + seed + i *
                        // seed2). For example, entry 9, seed 1, seed2 2 and i = 1 give 9 ^ 4 = 13.
                        short seed = (short) (SlotStore.loadSeed32() ^ 0x4095);
                        short seed2 = (short) (SlotStore.loadSeed32() ^ 0x6793);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            chars[length] = codec.encode((DecodeTable.table[length % DecodeTable.table.length] ^ seed + seed + length * seed2) + value);
                            length++;
                        }
                        if (!key.equals(new String(chars, 0, length))) {
                            break;
                        }
                        index = 9;
                        break;
                    }
                case 1367890543:
                    // The last listed key is compared against a helper result built from two seeds
                    // taken from the same runtime value.
                    if (!key.equals(FidoFragmentStrings.decodeTextPlaceholder("", (short) (RuntimeState.initCachedValue() ^ 0xffffaa1a), (short) (RuntimeState.initCachedValue() ^ 0xffffb1d6)))) {
                        break;
                    }
                    index = 10;
                    break;
                // A key whose hash is not listed keeps index -1 and goes on to the default branch
                // below.
                default:
                    break;
            }
            // Load the widget's title from a string resource and pick its icon.
            switch (index) {
                // Every matched slot follows the same steps. It computes a class name and loads
                // that class with Class.forName. It computes a method name and looks that method
                // up with one int parameter. It invokes the method on the application context with
                // a string resource id and casts the result to String to become the title.
                case 0:
                    {
                        Context appContext = MDApp.getAppContext();
                        short seed = (short) (RandomSource2.nextInt2() ^ 0xffffff94);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Adds seed three times plus the position. For example, seed 2 at
                            // position 1 adds 7.
                            chars[length] = codec.encode(seed + seed + seed + length + codec.decode(codePoint));
                            length++;
                        }
                        // Class.forName throws ClassNotFoundException if the computed name names
                        // no loadable class. The outer catch rethrows that exception unchecked.
                        Class<?> cls = Class.forName(new String(chars, 0, length));
                        // The parameter list has one entry, Integer.TYPE, so getMethod looks for a
                        // method that takes a primitive int rather than an Integer.
                        Class[] clsArr = new Class[1];
                        clsArr[0] = Integer.TYPE;
                        Object[] objArr = new Object[1];
                        // Method.invoke unboxes this Integer to fill the primitive int parameter.
                        objArr[0] = Integer.valueOf(R.string.home_widget_bookmark_person);
                        short nameSeed = (short) (SplitMixGenerator.nextInt() ^ 0xfffffb6f);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts table[i] ^ (nameSeed + i). XOR binds last, so with entry
                            // 5, nameSeed 2 and i = 1 the shift is 5 ^ 3 = 6.
                            nameChars[nameLength] = codec.encode(codec.decode(codePoint) - (DecodeTable.table[nameLength % DecodeTable.table.length] ^ nameSeed + nameLength));
                            nameLength++;
                        }
                        // getMethod finds only public methods, inherited ones included. It throws
                        // NoSuchMethodException when no method has this name and a single int
                        // parameter.
                        Method method = cls.getMethod(new String(nameChars, 0, nameLength), clsArr);
                        Object invoke;
                        try {
                            // Turns off Java language access checks for this Method object before
                            // the call.
                            method.setAccessible(true);
                            invoke = method.invoke(appContext, objArr);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The cast throws ClassCastException if the call returns something other
                        // than a String. A null return leaves title null.
                        this.title = (String) invoke;
                        this.iconRes = R.drawable.widget_favorite_people;
                        // Each slot returns as soon as its fields are set, so no other slot's code
                        // runs.
                        return;
                    }
                case 1:
                    {
                        Context appContext = MDApp.getAppContext();
                        short seed = (short) (RandomSource.probeIntSize() ^ 0xffff8498);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts seed twice plus the position. For example, seed 4 at
                            // position 3 subtracts 11.
                            chars[length] = codec.encode(codec.decode(codePoint) - (seed + seed + length));
                            length++;
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, length));
                        Class[] clsArr = new Class[1];
                        clsArr[0] = Integer.TYPE;
                        Object[] objArr = new Object[1];
                        objArr[0] = Integer.valueOf(R.string.onboarding_home_widget_select_mail_unread);
                        // The method name comes from a helper given two seeds. The class name for
                        // this slot was built inline just above.
                        Method method = cls.getMethod(SystemCheckUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff801a), (short) (RandomSource2.nextInt2() ^ 0xffff9d99)), clsArr);
                        Object invoke;
                        try {
                            method.setAccessible(true);
                            invoke = method.invoke(appContext, objArr);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        this.title = (String) invoke;
                        this.iconRes = R.drawable.widget_unread;
                        return;
                    }
                case 2:
                    {
                        Context appContext = MDApp.getAppContext();
                        short seed = (short) (RandomSource2.nextInt2() ^ 0xffffe4bb);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Adds seed XOR position. For example, seed 6 at position 3 adds 6 ^ 3
                            // = 5.
                            chars[length] = codec.encode((seed ^ length) + codec.decode(codePoint));
                            length++;
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, length));
                        Class[] clsArr = new Class[1];
                        clsArr[0] = Integer.TYPE;
                        Object[] objArr = new Object[1];
                        objArr[0] = Integer.valueOf(R.string.home_widget_list_empty);
                        Method method = cls.getMethod(DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9d17)), clsArr);
                        Object invoke;
                        try {
                            method.setAccessible(true);
                            invoke = method.invoke(appContext, objArr);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Slot 2 sets no icon, so iconRes stays at -1.
                        this.title = (String) invoke;
                        return;
                    }
                case 3:
                    {
                        Context appContext = MDApp.getAppContext();
                        short seed = (short) (RandomSource3.nextInt3() ^ 0x1165);
                        short seed2 = (short) (RandomSource3.nextInt3() ^ 0x5467);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Adds seed, the position and seed2. For example, seed 1, seed2 2 and
                            // position 3 add 6.
                            chars[length] = codec.encode(seed + length + codec.decode(codePoint) + seed2);
                            length++;
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, length));
                        Class[] clsArr = new Class[1];
                        clsArr[0] = Integer.TYPE;
                        Object[] objArr = new Object[1];
                        objArr[0] = Integer.valueOf(R.string.home_widget_add);
                        short nameSeed = (short) (RandomSource2.nextInt2() ^ 0xffff994f);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts nameSeed XOR the position, the same shape as the key check
                            // for slot 2.
                            nameChars[nameLength] = codec.encode(codec.decode(codePoint) - (nameSeed ^ nameLength));
                            nameLength++;
                        }
                        Method method = cls.getMethod(new String(nameChars, 0, nameLength), clsArr);
                        Object invoke;
                        try {
                            method.setAccessible(true);
                            invoke = method.invoke(appContext, objArr);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Slot 3 also sets no icon, so iconRes stays at -1.
                        this.title = (String) invoke;
                        return;
                    }
                case 4:
                    {
                        Context appContext = MDApp.getAppContext();
                        short seed = (short) (RandomSource2.nextInt2() ^ 0xffffd873);
                        short seed2 = (short) (RandomSource2.nextInt2() ^ 0xffffb7ba);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Applies the same shape of shift as the key check for slot 5:
                            // subtract nameSeed + position, then add seed2.
                            chars[length] = codec.encode(codec.decode(codePoint) - (seed + length) + seed2);
                            length++;
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, length));
                        Class[] clsArr = new Class[1];
                        clsArr[0] = Integer.TYPE;
                        Object[] objArr = new Object[1];
                        objArr[0] = Integer.valueOf(R.string.home_widget_bookmark_chat);
                        short nameSeed = (short) (SeedGenerator.nextInt() ^ 0x501c);
                        short nameSeed2 = (short) (SeedGenerator.nextInt() ^ 0x205a);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Adds nameSeed + position - nameSeed2. For example, 8, 2 and 3 add 7.
                            nameChars[nameLength] = codec.encode(nameSeed + nameLength + codec.decode(codePoint) - nameSeed2);
                            nameLength++;
                        }
                        Method method = cls.getMethod(new String(nameChars, 0, nameLength), clsArr);
                        Object invoke;
                        try {
                            method.setAccessible(true);
                            invoke = method.invoke(appContext, objArr);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        this.title = (String) invoke;
                        this.iconRes = R.drawable.widget_favorite_chat;
                        return;
                    }
                case 5:
                    {
                        Context appContext = MDApp.getAppContext();
                        // In this slot both the class name and the method name come from helper
                        // decoders instead of inline loops.
                        Class<?> cls = Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x32c4)));
                        Class[] clsArr = new Class[1];
                        clsArr[0] = Integer.TYPE;
                        Object[] objArr = new Object[1];
                        objArr[0] = Integer.valueOf(R.string.home_widget_list);
                        Method method = cls.getMethod(ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xffffdda4), (short) (RandomSource.probeIntSize() ^ 0xffffb279)), clsArr);
                        Object invoke;
                        try {
                            method.setAccessible(true);
                            invoke = method.invoke(appContext, objArr);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Slot 5 sets no icon, so iconRes stays at -1.
                        this.title = (String) invoke;
                        return;
                    }
                case 6:
                    {
                        Context appContext = MDApp.getAppContext();
                        short seed = (short) (RandomSource2.nextInt2() ^ 0xffffb61c);
                        short seed2 = (short) (RandomSource2.nextInt2() ^ 0xffffd47e);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            // Uses the same table formula as the key check for slot 9: table[i] ^
                            // (seed + seed + i * seed2), added to the decoded value.
                            chars[length] = codec.encode((DecodeTable.table[length % DecodeTable.table.length] ^ seed + seed + length * seed2) + value);
                            length++;
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, length));
                        Class[] clsArr = new Class[1];
                        clsArr[0] = Integer.TYPE;
                        Object[] objArr = new Object[1];
                        objArr[0] = Integer.valueOf(R.string.menu_task);
                        Method method = cls.getMethod(StringTable.decodeWithStep("", (short) (RandomSource.probeIntSize() ^ 0xffffc5e6)), clsArr);
                        Object invoke;
                        try {
                            method.setAccessible(true);
                            invoke = method.invoke(appContext, objArr);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        this.title = (String) invoke;
                        this.iconRes = R.drawable.widget_todo;
                        return;
                    }
                case 7:
                    {
                        Context appContext = MDApp.getAppContext();
                        // The class name comes from a helper with two seeds. The method name is
                        // built inline below.
                        Class<?> cls = Class.forName(BundleParser.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x5c29), (short) (SeedGenerator.nextInt() ^ 0x3e53)));
                        Class[] clsArr = new Class[1];
                        clsArr[0] = Integer.TYPE;
                        Object[] objArr = new Object[1];
                        objArr[0] = Integer.valueOf(R.string.pendingbox);
                        short nameSeed = (short) (RandomSource.probeIntSize() ^ 0xffff9faa);
                        short nameSeed2 = (short) (RandomSource.probeIntSize() ^ 0xffffad0c);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts nameSeed + position and then nameSeed2. For example, 3, 1
                            // and 2 subtract 6.
                            nameChars[nameLength] = codec.encode(codec.decode(codePoint) - (nameSeed + nameLength) - nameSeed2);
                            nameLength++;
                        }
                        Method method = cls.getMethod(new String(nameChars, 0, nameLength), clsArr);
                        Object invoke;
                        try {
                            method.setAccessible(true);
                            invoke = method.invoke(appContext, objArr);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        this.title = (String) invoke;
                        this.iconRes = R.drawable.widget_approve_pending;
                        return;
                    }
                case 8:
                    {
                        Context appContext = MDApp.getAppContext();
                        // Both names come from helpers here, each with a single seed.
                        Class<?> cls = Class.forName(StringTable.initKeyHash("", (short) (SlotStore.loadSeed32() ^ 0x1925)));
                        Class[] clsArr = new Class[1];
                        clsArr[0] = Integer.TYPE;
                        Object[] objArr = new Object[1];
                        objArr[0] = Integer.valueOf(R.string.onboarding_home_widget_select_mail_inbox);
                        Method method = cls.getMethod(ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff5d4)), clsArr);
                        Object invoke;
                        try {
                            method.setAccessible(true);
                            invoke = method.invoke(appContext, objArr);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        this.title = (String) invoke;
                        this.iconRes = R.drawable.mail_menu_inbox;
                        return;
                    }
                case 9:
                    {
                        Context appContext = MDApp.getAppContext();
                        Class<?> cls = Class.forName(StringDecoderNBU.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x7eb5)));
                        Class[] clsArr = new Class[1];
                        clsArr[0] = Integer.TYPE;
                        Object[] objArr = new Object[1];
                        objArr[0] = Integer.valueOf(R.string.menu_schedule);
                        short nameSeed = (short) (SlotStore.loadSeed32() ^ 0x1f97);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Uses the same table formula as the method name for slot 0: subtract
                            // table[i] ^ (nameSeed + i).
                            nameChars[nameLength] = codec.encode(codec.decode(codePoint) - (DecodeTable.table[nameLength % DecodeTable.table.length] ^ nameSeed + nameLength));
                            nameLength++;
                        }
                        Method method = cls.getMethod(new String(nameChars, 0, nameLength), clsArr);
                        Object invoke;
                        try {
                            method.setAccessible(true);
                            invoke = method.invoke(appContext, objArr);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        this.title = (String) invoke;
                        this.iconRes = R.drawable.widget_today;
                        return;
                    }
                case 10:
                    {
                        Context appContext = MDApp.getAppContext();
                        short seed = (short) (SlotStore.loadSeed32() ^ 0x6c64);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts seed twice plus the position, the same shape as the class
                            // name for slot 1.
                            chars[length] = codec.encode(codec.decode(codePoint) - (seed + seed + length));
                            length++;
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, length));
                        Class[] clsArr = new Class[1];
                        clsArr[0] = Integer.TYPE;
                        Object[] objArr = new Object[1];
                        objArr[0] = Integer.valueOf(R.string.home_widget_add_list_empty);
                        short nameSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffe6fe);
                        short nameSeed2 = (short) (RuntimeState.initCachedValue() ^ 0xffffa275);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts (i * nameSeed2) ^ nameSeed. Multiplication binds before
                            // XOR, so at position 0 the shift is just nameSeed.
                            nameChars[nameLength] = codec.encode(codec.decode(codePoint) - (nameLength * nameSeed2 ^ nameSeed));
                            nameLength++;
                        }
                        Method method = cls.getMethod(new String(nameChars, 0, nameLength), clsArr);
                        Object invoke;
                        try {
                            method.setAccessible(true);
                            invoke = method.invoke(appContext, objArr);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Slot 10 sets no icon, so iconRes stays at -1.
                        this.title = (String) invoke;
                        return;
                    }
                default:
                    // Reached only when index is -1. The object is left with title null and
                    // iconRes at -1.
                    return;
            }
        } catch (Throwable th) {
            // Every Throwable, checked ones included, goes back out through sneakyRethrow. The
            // throw keyword lets this block end under Java's flow rules, even though sneakyRethrow
            // never returns.
            throw sneakyRethrow(th);
        }
    }

    /**
     * Rethrows th unchanged, without wrapping it. The cast to T is unchecked and erased, so
     * checked exceptions can leave a constructor that declares none. The RuntimeException return
     * type exists only so a caller can write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }
}
