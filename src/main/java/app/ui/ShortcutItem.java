/*
 * Models one home-screen shortcut entry as public fields (type, category, key, title and subtitle)
 * and rebuilds such an entry from a stored string value. Three plain constructors fill the fields
 * directly. The Context constructor matches the value's leading ItemKind name, then reads each
 * visible text by loading a class and a one-int method by computed names and calling it on the
 * context with a string resource id. Mail folder, mail category and approval entries also parse a
 * numeric id from the value and resolve a folder, category or box label through SyncManager,
 * CategoryManager or a fixed switch. Every failure leaves the constructor through rethrow,
 * unwrapped and unchanged.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Plain mutable holder with no validation; a caller can set any field after construction, and
 * equality is the default identity from Object.
 */
public class ShortcutItem {

    /**
     * Values for the type field; the Context constructor keeps the caller's type, except for an
     * unmatched value, where it forces TYPE_DEFAULT.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_LINK = 2;
    public static final int TYPE_FOLDER = 3;
    public static final int TYPE_GROUP = 4;

    /**
     * Identifies the entry within its category; for mail folder, mail category, approval and task
     * menu entries it is a computed prefix followed by the numeric or remaining text taken from
     * the stored value.
     */
    public String key;
    public String title;
    public String subtitle;
    public int type;
    /**
     * Stays null when built with the int-only or title-only constructor, and also when the Context
     * constructor falls through to its unmatched branch.
     */
    public ItemKind category;

    /**
     * Sets only the type; key, title, subtitle and category keep their defaults of null.
     */
    public ShortcutItem(int type) {
        this.type = type;
    }

    /**
     * Builds a default-type entry that has only a title; category, key and subtitle stay null.
     */
    public ShortcutItem(String title) {
        this.type = TYPE_DEFAULT;
        this.title = title;
    }

    /**
     * Assigns every field as given, with no checks or copies, so null arguments are stored as
     * null.
     */
    public ShortcutItem(int type, ItemKind category, String key, String title, String subtitle) {
        this.type = type;
        this.category = category;
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
    }

    // Restores an item from its stored value; texts are read through reflective string resource lookups.
    public ShortcutItem(Context context, int type, String value) throws Exception {
        // The whole body sits in one try so that any Throwable, including the causes unwrapped
        // below and parse errors, leaves through rethrow as it was thrown.
        try {
            // The type is stored first; only the unmatched final branch overwrites it with
            // TYPE_DEFAULT.
            this.type = type;

            // Branches are tried in order by prefix, so the first ItemKind name the value starts
            // with wins; MAIL_ITEM, APPROVAL and TASK_MENU are tested only after these four fail.
            if (value.startsWith(ItemKind.MAIL_WRITE.name())) {
                category = ItemKind.MAIL_WRITE;
                // The key comes from a helper that takes an encoded string and two seeds, each a
                // generator result XORed with a constant.
                key = SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffec4f),
                        (short) (SplitMixGenerator.nextInt() ^ 0xffffd0b9));
                // The seed is cast to short, so only the low sixteen bits of the XOR are kept
                // before it is used in int arithmetic below.
                short titleSeed = (short) (MersenneRandom.nextInt() ^ 0xffffd74a);
                // The output array is sized to the source string's char count; a string never has
                // more code points than chars, so every decoded point fits, and new String later
                // uses only the filled part.
                int[] titleCodes = new int["".length()];
                CodePointIterator titleChars = new CodePointIterator("");
                int titleLength = 0;
                // Each code point is decoded to a number, shifted by three times the seed plus its
                // index, and re-encoded by the same CharCodec chosen for that code point.
                while (titleChars.hasNext()) {
                    int codePoint = titleChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    titleCodes[titleLength] = codec.encode(titleSeed + titleSeed + titleSeed + titleLength + codec.decode(codePoint));
                    titleLength++;
                }
                // The class is loaded by the name built above; a ClassNotFoundException here
                // propagates through the outer catch unchanged.
                Class<?> titleClass = Class.forName(new String(titleCodes, 0, titleLength));
                Class[] titleParams = {int.class};
                // The only argument is the string resource id, boxed into an Object array for
                // Method.invoke.
                Object[] titleArgs = {R.string.home_shortcut_mail_write_title};
                // The getter is looked up by a computed name with a single int parameter, matching
                // titleParams; a missing method throws NoSuchMethodException.
                Method titleGetter = titleClass.getMethod(ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0xdba)), titleParams);
                Object titleResult;
                try {
                    // Access checks are turned off before the call, and the context is passed as
                    // the receiver, so the loaded class must be one the context is an instance of.
                    titleGetter.setAccessible(true);
                    titleResult = titleGetter.invoke(context, titleArgs);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so callers see the exception the invoked
                    // method itself threw.
                    throw e.getCause();
                }
                // The result is cast to String; a non-string return would raise
                // ClassCastException, which the outer catch passes on.
                title = (String) titleResult;
                short subtitleSeed = (short) (RandomSource.nextInt() ^ 0xffff9bbf);
                int[] subtitleCodes = new int["".length()];
                CodePointIterator subtitleChars = new CodePointIterator("");
                int subtitleLength = 0;
                while (subtitleChars.hasNext()) {
                    int codePoint = subtitleChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Because + binds tighter than ^, the shift is KEY entry XOR (seed + seed +
                    // index), and the KEY table is indexed modulo its length so long names wrap
                    // around; e.g. index 5 with a table of length 4 reads entry 1.
                    subtitleCodes[subtitleLength] = codec.encode((KeyTable.KEY[subtitleLength % KeyTable.KEY.length] ^ subtitleSeed + subtitleSeed + subtitleLength) + decoded);
                    subtitleLength++;
                }
                Class<?> subtitleClass = Class.forName(new String(subtitleCodes, 0, subtitleLength));
                Class[] subtitleParams = {int.class};
                // The subtitle uses a different resource from the title, so both are looked up
                // separately even though the reflective steps match.
                Object[] subtitleArgs = {R.string.home_shortcut_mail_write_contents};
                // The method name here comes from a one-seed helper that also sums its input,
                // again with a generator result XORed with a constant.
                Method subtitleGetter = subtitleClass.getMethod(StringCodec.decodeWithSum("",
                        (short) (SplitMixGenerator.nextInt() ^ 0xffff83e0)), subtitleParams);
                Object subtitleResult;
                try {
                    subtitleGetter.setAccessible(true);
                    subtitleResult = subtitleGetter.invoke(context, subtitleArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Same cast rule as the title: any non-String result ends construction with
                // ClassCastException.
                subtitle = (String) subtitleResult;
            } else if (value.startsWith(ItemKind.SCHEDULE_WRITE.name())) {
                category = ItemKind.SCHEDULE_WRITE;
                // The key is produced by a two-seed helper rather than an inline loop; the seeds
                // come from one generator drawn twice in a row.
                key = PairStrings.decodeMixed("", (short) (XorShiftRandom.nextInt() ^ 0x6b81), (short) (XorShiftRandom.nextInt() ^ 0x4bc1));
                // Here the class name comes from a helper and the method name from the inline loop
                // below, the reverse of the MAIL_WRITE title.
                Class<?> titleClass = Class.forName(OffsetStrings.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffb560),
                        (short) (MersenneRandom.nextInt() ^ 0xffffb1dd)));
                Class[] titleParams = {int.class};
                Object[] titleArgs = {R.string.home_shortcut_schedule_write_title};
                short titleSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff8fb4);
                short titleStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff8728);
                int[] titleCodes = new int["".length()];
                CodePointIterator titleChars = new CodePointIterator("");
                int titleLength = 0;
                while (titleChars.hasNext()) {
                    int codePoint = titleChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // The shift is KEY entry XOR (2*seed + index*step) by operator precedence; the
                    // step makes the shift grow with position, e.g. index 2 adds twice the step.
                    titleCodes[titleLength] = codec.encode((KeyTable.KEY[titleLength % KeyTable.KEY.length] ^ titleSeed + titleSeed + titleLength * titleStep) + decoded);
                    titleLength++;
                }
                // The loop above must finish before this lookup, since its output is the method
                // name.
                Method titleGetter = titleClass.getMethod(new String(titleCodes, 0, titleLength), titleParams);
                Object titleResult;
                try {
                    titleGetter.setAccessible(true);
                    titleResult = titleGetter.invoke(context, titleArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                title = (String) titleResult;
                // A new seed is drawn for the class name; seeds are not shared between lookups, so
                // each name depends on its own generator calls.
                short classSeed = (short) (SeedGenerator.nextInt() ^ 0xfd6);
                int[] classCodes = new int["".length()];
                CodePointIterator classChars = new CodePointIterator("");
                int classLength = 0;
                while (classChars.hasNext()) {
                    int codePoint = classChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Adds twice the seed plus the index to each decoded code point before
                    // re-encoding.
                    classCodes[classLength] = codec.encode(classSeed + classSeed + classLength + codec.decode(codePoint));
                    classLength++;
                }
                Class<?> subtitleClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] subtitleParams = {int.class};
                // The subtitle resource differs from the title resource, so the entry shows two
                // distinct schedule texts.
                Object[] subtitleArgs = {R.string.schedule_title_schedule_write};
                short methodSeed = (short) (SeedGenerator.nextInt() ^ 0x76b6);
                int[] methodCodes = new int["".length()];
                CodePointIterator methodChars = new CodePointIterator("");
                int methodLength = 0;
                while (methodChars.hasNext()) {
                    int codePoint = methodChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts three times the seed plus the index; the index term changes the
                    // shift by one per position.
                    methodCodes[methodLength] = codec.encode(codec.decode(codePoint) - (methodSeed + methodSeed + methodSeed + methodLength));
                    methodLength++;
                }
                // The lookup expects the same single int parameter as every other getter in this
                // constructor.
                Method subtitleGetter = subtitleClass.getMethod(new String(methodCodes, 0, methodLength), subtitleParams);
                Object subtitleResult;
                try {
                    subtitleGetter.setAccessible(true);
                    subtitleResult = subtitleGetter.invoke(context, subtitleArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                subtitle = (String) subtitleResult;
            } else if (value.startsWith(ItemKind.TASK_WRITE.name())) {
                category = ItemKind.TASK_WRITE;
                short keySeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffdd63);
                short keyStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffa5a2);
                int[] keyCodes = new int["".length()];
                CodePointIterator keyChars = new CodePointIterator("");
                int keyLength = 0;
                while (keyChars.hasNext()) {
                    int codePoint = keyChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts KEY entry XOR (index*step + seed), with + binding tighter than ^,
                    // and the KEY table indexed modulo its length.
                    keyCodes[keyLength] = codec.encode(codec.decode(codePoint) - (KeyTable.KEY[keyLength % KeyTable.KEY.length] ^ keyLength * keyStep + keySeed));
                    keyLength++;
                }
                // The key is the full decoded string; unlike folder entries, nothing from the
                // stored value goes into it.
                key = new String(keyCodes, 0, keyLength);
                // The class name comes from a helper that combines XOR and a sum with two seeds
                // drawn in sequence.
                Class<?> titleClass = Class.forName(ReflectionStrings.decodeXorSum("", (short) (RandomSource.nextInt() ^ 0xffffd5e7),
                        (short) (RandomSource.nextInt() ^ 0xffffba36)));
                Class[] titleParams = {int.class};
                // This title uses the same home_shortcut_etc resource as the ETC branch, so both
                // kinds show the same heading.
                Object[] titleArgs = {R.string.home_shortcut_etc};
                short titleSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffaaf1);
                short titleOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffffc541);
                int[] titleCodes = new int["".length()];
                CodePointIterator titleChars = new CodePointIterator("");
                int titleLength = 0;
                while (titleChars.hasNext()) {
                    int codePoint = titleChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Adds seed plus index and subtracts a separate offset, so the net shift per
                    // position is seed + index - offset.
                    titleCodes[titleLength] = codec.encode(titleSeed + titleLength + codec.decode(codePoint) - titleOffset);
                    titleLength++;
                }
                Method titleGetter = titleClass.getMethod(new String(titleCodes, 0, titleLength), titleParams);
                Object titleResult;
                try {
                    titleGetter.setAccessible(true);
                    titleResult = titleGetter.invoke(context, titleArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                title = (String) titleResult;
                // The subtitle class name comes from a two-seed shift helper, with both seeds
                // drawn from one generator in a row.
                Class<?> subtitleClass = Class.forName(ShiftStrings.decode("", (short) (LinearRandom.nextInt() ^ 0x4c7f),
                        (short) (LinearRandom.nextInt() ^ 0x7d08)));
                Class[] subtitleParams = {int.class};
                // The subtitle is the task-write action text from the menu resources.
                Object[] subtitleArgs = {R.string.action_menu_task_write};
                short subtitleSeed = (short) (XorShiftRandom.nextInt() ^ 0x55b8);
                int[] subtitleCodes = new int["".length()];
                CodePointIterator subtitleChars = new CodePointIterator("");
                int subtitleLength = 0;
                while (subtitleChars.hasNext()) {
                    int codePoint = subtitleChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts seed XOR index; unlike an added index, this XOR can raise or lower
                    // the shift from one position to the next.
                    subtitleCodes[subtitleLength] = codec.encode(codec.decode(codePoint) - (subtitleSeed ^ subtitleLength));
                    subtitleLength++;
                }
                Method subtitleGetter = subtitleClass.getMethod(new String(subtitleCodes, 0, subtitleLength), subtitleParams);
                Object subtitleResult;
                try {
                    subtitleGetter.setAccessible(true);
                    subtitleResult = subtitleGetter.invoke(context, subtitleArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                subtitle = (String) subtitleResult;
            } else if (value.startsWith(ItemKind.ETC.name())) {
                category = ItemKind.ETC;
                short keySeed = (short) (LinearRandom.nextInt() ^ 0x7a85);
                int[] keyCodes = new int["".length()];
                CodePointIterator keyChars = new CodePointIterator("");
                int keyLength = 0;
                while (keyChars.hasNext()) {
                    int codePoint = keyChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Adds seed XOR index to each decoded code point.
                    keyCodes[keyLength] = codec.encode((keySeed ^ keyLength) + codec.decode(codePoint));
                    keyLength++;
                }
                key = new String(keyCodes, 0, keyLength);
                // Class name from KeyTable's decoder with a single seed.
                Class<?> titleClass = Class.forName(KeyTable.decode("",
                        (short) (SeedSource.nextInt() ^ 0x46c1)));
                Class[] titleParams = {int.class};
                Object[] titleArgs = {R.string.home_shortcut_etc};
                // Method name from a mask-based helper with one seed; the resulting getter must
                // take one int.
                Method titleGetter = titleClass.getMethod(StringCodec.decodeWithMask("", (short) (LinearRandom.nextInt() ^ 0x1420)),
                        titleParams);
                Object titleResult;
                try {
                    titleGetter.setAccessible(true);
                    titleResult = titleGetter.invoke(context, titleArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                title = (String) titleResult;
                // Read from the AppSettings singleton when the entry is built; a later change to
                // the label does not update this item.
                subtitle = AppSettings.getInstance().getLabel();
            } else {
                // Computed before the shared prefix so that the prefix below is ready for the
                // MAIL_ITEM, APPROVAL and TASK_MENU branches.
                boolean isMailItem = value.startsWith(ItemKind.MAIL_ITEM.name());
                // The folder prefix is decoded once here and reused in three branches: to detect
                // and strip folder ids, and to rebuild keys.
                short prefixSeed = (short) (SplitMixGenerator.nextInt() ^ 0xfffff639);
                short prefixStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff94ed);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixChars = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixChars.hasNext()) {
                    int codePoint = prefixChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts (index*step) XOR seed, since * binds tighter than ^.
                    prefixCodes[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixLength * prefixStep ^ prefixSeed));
                    prefixLength++;
                }
                // Used both with startsWith and with replace, which removes every occurrence and
                // not just the leading one.
                String folderPrefix = new String(prefixCodes, 0, prefixLength);
                // Starts empty so that the category check and approval cases can tell whether a
                // label was found.
                String label = "";
                // MAIL_ITEM entries carry either a folder id or a category id after the kind name,
                // told apart by which prefix follows.
                if (isMailItem) {
                    category = ItemKind.MAIL_ITEM;
                    // Class name from a mask helper with one seed; the method name comes from the
                    // loop that follows.
                    Class<?> titleClass = Class.forName(MaskStrings.decode("", (short) (EntropySource.nextInt() ^ 0xffffb41d)));
                    Class[] titleParams = {int.class};
                    Object[] titleArgs = {R.string.home_shortcut_mail_item_title};
                    short titleSeed = (short) (XorShiftRandom.nextInt() ^ 0x619e);
                    int[] titleCodes = new int["".length()];
                    CodePointIterator titleChars = new CodePointIterator("");
                    int titleLength = 0;
                    while (titleChars.hasNext()) {
                        int codePoint = titleChars.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Subtracts KEY entry XOR (seed + index), with the KEY table wrapping by
                        // its length.
                        titleCodes[titleLength] = codec.encode(codec.decode(codePoint) - (KeyTable.KEY[titleLength % KeyTable.KEY.length] ^ titleSeed + titleLength));
                        titleLength++;
                    }
                    Method titleGetter = titleClass.getMethod(new String(titleCodes, 0, titleLength), titleParams);
                    Object titleResult;
                    try {
                        titleGetter.setAccessible(true);
                        titleResult = titleGetter.invoke(context, titleArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    title = (String) titleResult;
                    // String.replace removes every occurrence of the kind name, not only the
                    // leading one; e.g. "MAIL_ITEM" followed by the folder prefix and "7" becomes
                    // the folder prefix followed by "7".
                    String replace = value.replace(ItemKind.MAIL_ITEM.name(), "");
                    // The folder prefix is checked before the category prefix, so a value matching
                    // the folder prefix never reaches the category lookup.
                    boolean isFolder = replace.startsWith(folderPrefix);
                    // Decoded up front and shared by the two not-found paths below, which both
                    // throw a plain Exception with this message.
                    String errorMessage = XorStrings.decodeForward("", (short) (XorShiftRandom.nextInt() ^ 0x69b));
                    if (isFolder) {
                        // Strips every copy of the folder prefix; what remains must be a decimal
                        // integer, or parseInt throws NumberFormatException, which the outer catch
                        // passes on.
                        String folderId = replace.replace(folderPrefix, "");
                        // Parsed once and compared against each known folder id in order; the
                        // first match decides the folder name.
                        int parseInt = Integer.parseInt(folderId);
                        String folderName;
                        // The folder id is fetched from the SyncManager singleton with a fixed
                        // code and compared as an int; a match reads the mail_in_list resource.
                        if (((Integer) SyncManager.getInstance().dispatch(373407)).intValue() == parseInt) {
                            Class<?> nameClass = Class.forName(StringCodec.decodeWithSum("",
                                    (short) (EntropySource.nextInt() ^ 0xffffdddb)));
                            Class[] nameParams = {int.class};
                            Object[] nameArgs = {R.string.mail_in_list};
                            short methodSeed = (short) (EntropySource.nextInt() ^ 0xffffdee1);
                            short methodStep = (short) (EntropySource.nextInt() ^ 0xffff9127);
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodChars = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodChars.hasNext()) {
                                int codePoint = methodChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                methodCodes[methodLength] = codec.encode((methodLength * methodStep ^ methodSeed) + codec.decode(codePoint));
                                methodLength++;
                            }
                            Method nameGetter = nameClass.getMethod(new String(methodCodes, 0, methodLength), nameParams);
                            Object nameResult;
                            try {
                                nameGetter.setAccessible(true);
                                nameResult = nameGetter.invoke(context, nameArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            folderName = (String) nameResult;
                        } else if (((Integer) SyncManager.getInstance().dispatch(96577)).intValue() == parseInt) {
                            Class<?> nameClass = Class.forName(OffsetStrings.decode("", (short) (LinearRandom.nextInt() ^ 0xf8b),
                                    (short) (LinearRandom.nextInt() ^ 0x6dd1)));
                            Class[] nameParams = {int.class};
                            Object[] nameArgs = {R.string.mail_out_list};
                            short methodSeed = (short) (EntropySource.nextInt() ^ 0xffffa515);
                            short methodStep = (short) (EntropySource.nextInt() ^ 0xfffff0e9);
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodChars = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodChars.hasNext()) {
                                int codePoint = methodChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int decoded = codec.decode(codePoint);
                                // Adds KEY entry XOR (2*seed + index*step), with the KEY table
                                // indexed modulo its length.
                                methodCodes[methodLength] = codec.encode((KeyTable.KEY[methodLength % KeyTable.KEY.length] ^ methodSeed + methodSeed + methodLength * methodStep) + decoded);
                                methodLength++;
                            }
                            Method nameGetter = nameClass.getMethod(new String(methodCodes, 0, methodLength), nameParams);
                            Object nameResult;
                            try {
                                nameGetter.setAccessible(true);
                                nameResult = nameGetter.invoke(context, nameArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            folderName = (String) nameResult;
                        } else if (((Integer) SyncManager.getInstance().dispatch(83695)).intValue() == parseInt) {
                            short classSeed = (short) (MersenneRandom.nextInt() ^ 0xfffffedb);
                            int[] classCodes = new int["".length()];
                            CodePointIterator classChars = new CodePointIterator("");
                            int classLength = 0;
                            while (classChars.hasNext()) {
                                int codePoint = classChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Adds twice the seed plus the index.
                                classCodes[classLength] = codec.encode(classSeed + classSeed + classLength + codec.decode(codePoint));
                                classLength++;
                            }
                            Class<?> nameClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] nameParams = {int.class};
                            Object[] nameArgs = {R.string.mail_tmp_list};
                            Method nameGetter = nameClass.getMethod(StringCodec.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0xb2c)), nameParams);
                            Object nameResult;
                            try {
                                nameGetter.setAccessible(true);
                                nameResult = nameGetter.invoke(context, nameArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            folderName = (String) nameResult;
                        } else if (((Integer) SyncManager.getInstance().dispatch(263966)).intValue() == parseInt) {
                            Class<?> nameClass = Class.forName(ReflectionStrings.decodeShiftSum("",
                                    (short) (LinearRandom.nextInt() ^ 0x5cb3), (short) (LinearRandom.nextInt() ^ 0x7dbe)));
                            Class[] nameParams = {int.class};
                            Object[] nameArgs = {R.string.multi_folder_snooze};
                            short methodSeed = (short) (XorShiftRandom.nextInt() ^ 0x453b);
                            short methodOffset = (short) (XorShiftRandom.nextInt() ^ 0x2378);
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodChars = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodChars.hasNext()) {
                                int codePoint = methodChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Subtracts seed plus index, then adds a separate offset, giving a
                                // net shift of offset - seed - index.
                                methodCodes[methodLength] = codec.encode(codec.decode(codePoint) - (methodSeed + methodLength) + methodOffset);
                                methodLength++;
                            }
                            Method nameGetter = nameClass.getMethod(new String(methodCodes, 0, methodLength), nameParams);
                            Object nameResult;
                            try {
                                nameGetter.setAccessible(true);
                                nameResult = nameGetter.invoke(context, nameArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            folderName = (String) nameResult;
                        } else if (((Integer) SyncManager.getInstance().dispatch(283281)).intValue() == parseInt) {
                            short classSeed = (short) (RandomSource.nextInt() ^ 0xffffc71a);
                            short classOffset = (short) (RandomSource.nextInt() ^ 0xffffb5b2);
                            int[] classCodes = new int["".length()];
                            CodePointIterator classChars = new CodePointIterator("");
                            int classLength = 0;
                            while (classChars.hasNext()) {
                                int codePoint = classChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Adds seed plus index and subtracts the offset.
                                classCodes[classLength] = codec.encode(classSeed + classLength + codec.decode(codePoint) - classOffset);
                                classLength++;
                            }
                            Class<?> nameClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] nameParams = {int.class};
                            Object[] nameArgs = {R.string.mail_spam_list};
                            Method nameGetter = nameClass.getMethod(ShiftStrings.decode("", (short) (SeedSource.nextInt() ^ 0xd92),
                                    (short) (SeedSource.nextInt() ^ 0x736)), nameParams);
                            Object nameResult;
                            try {
                                nameGetter.setAccessible(true);
                                nameResult = nameGetter.invoke(context, nameArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            folderName = (String) nameResult;
                        } else if (((Integer) SyncManager.getInstance().dispatch(218902)).intValue() == parseInt) {
                            short classSeed = (short) (SeedSource.nextInt() ^ 0x5372);
                            int[] classCodes = new int["".length()];
                            CodePointIterator classChars = new CodePointIterator("");
                            int classLength = 0;
                            while (classChars.hasNext()) {
                                int codePoint = classChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Subtracts seed XOR index.
                                classCodes[classLength] = codec.encode(codec.decode(codePoint) - (classSeed ^ classLength));
                                classLength++;
                            }
                            Class<?> nameClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] nameParams = {int.class};
                            Object[] nameArgs = {R.string.mail_deleted_list};
                            Method nameGetter = nameClass.getMethod(StringCodec.decodeWithShift("", (short) (SplitMixGenerator.nextInt() ^ 0xffff937f)), nameParams);
                            Object nameResult;
                            try {
                                nameGetter.setAccessible(true);
                                nameResult = nameGetter.invoke(context, nameArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            folderName = (String) nameResult;
                        } else if (100000 == parseInt) {
                            Class<?> nameClass = Class.forName(KeyTable.decode("",
                                    (short) (XorShiftRandom.nextInt() ^ 0x6bb5)));
                            Class[] nameParams = {int.class};
                            Object[] nameArgs = {R.string.drawer_vip};
                            short methodSeed = (short) (XorShiftRandom.nextInt() ^ 0x5ab2);
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodChars = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodChars.hasNext()) {
                                int codePoint = methodChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Subtracts twice the seed plus the index.
                                methodCodes[methodLength] = codec.encode(codec.decode(codePoint) - (methodSeed + methodSeed + methodLength));
                                methodLength++;
                            }
                            Method nameGetter = nameClass.getMethod(new String(methodCodes, 0, methodLength), nameParams);
                            Object nameResult;
                            try {
                                nameGetter.setAccessible(true);
                                nameResult = nameGetter.invoke(context, nameArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            folderName = (String) nameResult;
                        } else if (100001 == parseInt) {
                            short classSeed = (short) (EntropySource.nextInt() ^ 0xffffb7ec);
                            short classStep = (short) (EntropySource.nextInt() ^ 0xffffe1a0);
                            int[] classCodes = new int["".length()];
                            CodePointIterator classChars = new CodePointIterator("");
                            int classLength = 0;
                            while (classChars.hasNext()) {
                                int codePoint = classChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Subtracts (index*step) XOR seed.
                                classCodes[classLength] = codec.encode(codec.decode(codePoint) - (classLength * classStep ^ classSeed));
                                classLength++;
                            }
                            Class<?> nameClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] nameParams = {int.class};
                            Object[] nameArgs = {R.string.mail_list_unread};
                            short methodSeed = (short) (EntropySource.nextInt() ^ 0xffffe7b3);
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodChars = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodChars.hasNext()) {
                                int codePoint = methodChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Adds three times the seed plus the index.
                                methodCodes[methodLength] = codec.encode(methodSeed + methodSeed + methodSeed + methodLength + codec.decode(codePoint));
                                methodLength++;
                            }
                            Method nameGetter = nameClass.getMethod(new String(methodCodes, 0, methodLength), nameParams);
                            Object nameResult;
                            try {
                                nameGetter.setAccessible(true);
                                nameResult = nameGetter.invoke(context, nameArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            folderName = (String) nameResult;
                        } else if (100002 == parseInt) {
                            Class<?> nameClass = Class.forName(ReflectionStrings.decodeXor("",
                                    (short) (EntropySource.nextInt() ^ 0xffff92dd)));
                            Class[] nameParams = {int.class};
                            Object[] nameArgs = {R.string.drawer_attachment};
                            Method nameGetter = nameClass.getMethod(XorStrings.decodeForward("", (short) (RandomSource.nextInt() ^ 0xffffdfe6)), nameParams);
                            Object nameResult;
                            try {
                                nameGetter.setAccessible(true);
                                nameResult = nameGetter.invoke(context, nameArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            folderName = (String) nameResult;
                        } else if (100003 == parseInt) {
                            short classSeed = (short) (EntropySource.nextInt() ^ 0xffff8e9e);
                            int[] classCodes = new int["".length()];
                            CodePointIterator classChars = new CodePointIterator("");
                            int classLength = 0;
                            while (classChars.hasNext()) {
                                int codePoint = classChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Adds seed plus index.
                                classCodes[classLength] = codec.encode(classSeed + classLength + codec.decode(codePoint));
                                classLength++;
                            }
                            Class<?> nameClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] nameParams = {int.class};
                            Object[] nameArgs = {R.string.mail_filter_mentioned};
                            short methodSeed = (short) (SeedGenerator.nextInt() ^ 0x29c2);
                            short methodStep = (short) (SeedGenerator.nextInt() ^ 0x57f0);
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodChars = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodChars.hasNext()) {
                                int codePoint = methodChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Adds (index*step) XOR seed.
                                methodCodes[methodLength] = codec.encode((methodLength * methodStep ^ methodSeed) + codec.decode(codePoint));
                                methodLength++;
                            }
                            Method nameGetter = nameClass.getMethod(new String(methodCodes, 0, methodLength), nameParams);
                            Object nameResult;
                            try {
                                nameGetter.setAccessible(true);
                                nameResult = nameGetter.invoke(context, nameArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            folderName = (String) nameResult;
                        } else {
                            SortableRecord sortableRecord = (SortableRecord) SyncManager.getInstance().dispatch(57953, parseInt);
                            // An unknown folder id ends construction with the shared error
                            // message, so no item is produced for it.
                            if (sortableRecord == null) {
                                throw new Exception(errorMessage);
                            }
                            // The name is read from the record by a fixed code and cast to String.
                            folderName = (String) sortableRecord.dispatch(51514);
                        }
                        // The key is rebuilt from the prefix and the id text as parsed, e.g.
                        // prefix followed by "100001", and not from the normalized int.
                        key = new StringBuilder(folderPrefix).append(folderId).toString();
                        subtitle = folderName;
                    } else {
                        // Reached when the remainder lacks the folder prefix; a second prefix
                        // marks a category id.
                        short categorySeed = (short) (EntropySource.nextInt() ^ 0xffffea4f);
                        short categoryOffset = (short) (EntropySource.nextInt() ^ 0xfffffecb);
                        int[] categoryCodes = new int["".length()];
                        CodePointIterator categoryChars = new CodePointIterator("");
                        int categoryLength = 0;
                        while (categoryChars.hasNext()) {
                            int codePoint = categoryChars.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts seed plus index, then the offset, giving a net shift of
                            // -(seed + index + offset).
                            categoryCodes[categoryLength] = codec.encode(codec.decode(codePoint) - (categorySeed + categoryLength) - categoryOffset);
                            categoryLength++;
                        }
                        String categoryPrefix = new String(categoryCodes, 0, categoryLength);
                        // Neither prefix matching ends construction early, as shown below.
                        if (replace.startsWith(categoryPrefix)) {
                            // As with folders, every occurrence of the prefix is removed and the
                            // rest must parse as an int.
                            String categoryId = replace.replace(categoryPrefix, "");
                            int parseInt = Integer.parseInt(categoryId);
                            // The categories are loaded fresh from the CategoryManager instance
                            // for this context, and the list is scanned in order.
                            for (ListItemState item : ((CategoryManager) CategoryManager.getInstance(206033)).loadCategories(context)) {
                                // The category id is a Long and the parsed int is widened to long
                                // for the compare; e.g. "42" matches a Long of 42.
                                if (((Long) item.dispatch(257527)).longValue() == parseInt) {
                                    // The first matching category's label is taken, and the loop
                                    // stops.
                                    label = (String) item.dispatch(154518);
                                    break;
                                }
                            }
                            // An empty label means either no match or a category with an empty
                            // label; both end construction with the shared error.
                            if (TextUtils.isEmpty(label)) {
                                throw new Exception(errorMessage);
                            }
                            // Built from the category prefix and the id text, like the folder key.
                            key = new StringBuilder(categoryPrefix).append(categoryId).toString();
                            subtitle = label;
                        } else {
                            // Returns with category MAIL_ITEM and the title set, while key and
                            // subtitle stay null and type stays as passed.
                            return;
                        }
                    }
                } else if (value.startsWith(ItemKind.APPROVAL.name())) {
                    // Removes the kind name and every copy of the folder prefix; e.g. APPROVAL,
                    // then the prefix, then "2" leaves "2".
                    String replace = value.replace(ItemKind.APPROVAL.name(), "").replace(folderPrefix, "");
                    // The remainder must parse as an int. Ids 0 to 4 pick a box label, and any
                    // other value matches no case, leaving the label empty.
                    switch (Integer.parseInt(replace)) {
                        // Box 0 reads the pendingbox resource, with both names decoded by helpers.
                        case 0: {
                            Class<?> boxClass = Class.forName(StringCodec.decodeWithShift("", (short) (XorShiftRandom.nextInt() ^ 0x1111)));
                            Class[] boxParams = {int.class};
                            Object[] boxArgs = {R.string.pendingbox};
                            Method boxGetter = boxClass.getMethod(KeyTable.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffffa8)), boxParams);
                            Object boxResult;
                            try {
                                boxGetter.setAccessible(true);
                                boxResult = boxGetter.invoke(context, boxArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The label is set here and used as the subtitle after the switch.
                            label = (String) boxResult;
                            break;
                        }
                        // Box 1 reads the approvedbox resource.
                        case 1: {
                            Class<?> boxClass = Class.forName(ShiftStrings.decode("",
                                    (short) (EntropySource.nextInt() ^ 0xfffff9d6), (short) (EntropySource.nextInt() ^ 0xfffff730)));
                            Class[] boxParams = {int.class};
                            Object[] boxArgs = {R.string.approvedbox};
                            Method boxGetter = boxClass.getMethod(SimpleStrings.decode("", (short) (MersenneRandom.nextInt() ^ 0xfffffc87)), boxParams);
                            Object boxResult;
                            try {
                                boxGetter.setAccessible(true);
                                boxResult = boxGetter.invoke(context, boxArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            label = (String) boxResult;
                            break;
                        }
                        // Box 2 reads the submittedbox resource, with the class name decoded
                        // inline.
                        case 2: {
                            short classSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffdef1);
                            short classOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffffd1be);
                            int[] classCodes = new int["".length()];
                            CodePointIterator classChars = new CodePointIterator("");
                            int classLength = 0;
                            while (classChars.hasNext()) {
                                int codePoint = classChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Subtracts seed plus index and adds the offset.
                                classCodes[classLength] = codec.encode(codec.decode(codePoint) - (classSeed + classLength) + classOffset);
                                classLength++;
                            }
                            Class<?> boxClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] boxParams = {int.class};
                            Object[] boxArgs = {R.string.submittedbox};
                            Method boxGetter = boxClass.getMethod(PairStrings.decodeSwapped("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8b6b),
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffff825e)), boxParams);
                            Object boxResult;
                            try {
                                boxGetter.setAccessible(true);
                                boxResult = boxGetter.invoke(context, boxArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            label = (String) boxResult;
                            break;
                        }
                        // Box 3 reads the approval_preliminary_list resource.
                        case 3: {
                            short classSeed = (short) (SeedSource.nextInt() ^ 0x1946);
                            int[] classCodes = new int["".length()];
                            CodePointIterator classChars = new CodePointIterator("");
                            int classLength = 0;
                            while (classChars.hasNext()) {
                                int codePoint = classChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Subtracts three times the seed plus the index.
                                classCodes[classLength] = codec.encode(codec.decode(codePoint) - (classSeed + classSeed + classSeed + classLength));
                                classLength++;
                            }
                            Class<?> boxClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] boxParams = {int.class};
                            Object[] boxArgs = {R.string.approval_preliminary_list};
                            Method boxGetter = boxClass.getMethod(ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0xffffd880),
                                    (short) (MersenneRandom.nextInt() ^ 0xffffb8f7)), boxParams);
                            Object boxResult;
                            try {
                                boxGetter.setAccessible(true);
                                boxResult = boxGetter.invoke(context, boxArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            label = (String) boxResult;
                            break;
                        }
                        // Box 4 reads the approval_notification_list resource.
                        case 4: {
                            short classSeed = (short) (LinearRandom.nextInt() ^ 0x607f);
                            short classStep = (short) (LinearRandom.nextInt() ^ 0x3cb6);
                            int[] classCodes = new int["".length()];
                            CodePointIterator classChars = new CodePointIterator("");
                            int classLength = 0;
                            while (classChars.hasNext()) {
                                int codePoint = classChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int decoded = codec.decode(codePoint);
                                // Adds KEY entry XOR (2*seed + index*step), following Java
                                // precedence.
                                classCodes[classLength] = codec.encode((KeyTable.KEY[classLength % KeyTable.KEY.length] ^ classSeed + classSeed + classLength * classStep) + decoded);
                                classLength++;
                            }
                            Class<?> boxClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] boxParams = {int.class};
                            Object[] boxArgs = {R.string.approval_notification_list};
                            Method boxGetter = boxClass.getMethod(XorStrings.decodeBackward("", (short) (LinearRandom.nextInt() ^ 0x5d5a)), boxParams);
                            Object boxResult;
                            try {
                                boxGetter.setAccessible(true);
                                boxResult = boxGetter.invoke(context, boxArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            label = (String) boxResult;
                            break;
                        }
                    }
                    // Set only after the label lookup, so a failing lookup throws before any
                    // category is stored.
                    category = ItemKind.APPROVAL;
                    // The approval key uses the same folder prefix plus the number text, so an
                    // approval key and a folder key of the same number look alike and only
                    // category tells them apart.
                    key = new StringBuilder(folderPrefix).append(replace).toString();
                    // The class name comes from a mask helper, and the method name from the loop
                    // below.
                    Class<?> titleClass = Class.forName(StringCodec.decodeWithMask("", (short) (SeedSource.nextInt() ^ 0x2b04)));
                    Class[] titleParams = {int.class};
                    Object[] titleArgs = {R.string.home_shortcut_approval_item_title};
                    short titleSeed = (short) (EntropySource.nextInt() ^ 0xfffff987);
                    short titleStep = (short) (EntropySource.nextInt() ^ 0xffff9a60);
                    int[] titleCodes = new int["".length()];
                    CodePointIterator titleChars = new CodePointIterator("");
                    int titleLength = 0;
                    while (titleChars.hasNext()) {
                        int codePoint = titleChars.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Subtracts (index*step) XOR seed.
                        titleCodes[titleLength] = codec.encode(codec.decode(codePoint) - (titleLength * titleStep ^ titleSeed));
                        titleLength++;
                    }
                    Method titleGetter = titleClass.getMethod(new String(titleCodes, 0, titleLength), titleParams);
                    Object titleResult;
                    try {
                        titleGetter.setAccessible(true);
                        titleResult = titleGetter.invoke(context, titleArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    title = (String) titleResult;
                    // Empty when the approval id was outside 0 to 4.
                    subtitle = label;
                } else if (value.startsWith(ItemKind.TASK_MENU.name())) {
                    // TASK_MENU keeps the remainder as text and does not parse it, so any suffix
                    // is accepted.
                    String replace = value.replace(ItemKind.TASK_MENU.name(), "").replace(folderPrefix, "");
                    category = ItemKind.TASK_MENU;
                    // Key is the folder prefix plus the remaining text, matching the layout of the
                    // folder and approval keys.
                    key = new StringBuilder(folderPrefix).append(replace).toString();
                    Class<?> titleClass = Class.forName(MaskStrings.decode("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffbd44)));
                    Class[] titleParams = {int.class};
                    // The title comes from the menu_task resource, with both names decoded by
                    // helpers.
                    Object[] titleArgs = {R.string.menu_task};
                    Method titleGetter = titleClass.getMethod(ReflectionStrings.decodeXor("", (short) (XorShiftRandom.nextInt() ^ 0x3653)), titleParams);
                    Object titleResult;
                    try {
                        titleGetter.setAccessible(true);
                        titleResult = titleGetter.invoke(context, titleArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    title = (String) titleResult;
                    // The subtitle is set to an empty string rather than left null.
                    subtitle = "";
                } else {
                    // For an unrecognized value, the caller's type is overridden and category, key
                    // and subtitle stay null.
                    this.type = TYPE_DEFAULT;
                    // An empty title marks the fallback entry; nothing from the value is kept.
                    title = "";
                }
            }
        } catch (Throwable thrown) {
            // Written as a throw of rethrow's result so the compiler sees the branch end; rethrow
            // itself throws before returning, so the constructor fails with the original
            // Throwable.
            throw rethrow(thrown);
        }
    }

    // Throws any throwable unchecked, so causes of reflective calls pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Under type erasure the cast to T is not checked at run time, so the object is thrown as
        // it is; the RuntimeException return type exists only so call sites can use throw.
        throw (T) thrown;
    }
}
