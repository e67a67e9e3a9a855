/*
 * Answers locale queries for the Korean setting by sending every getter through one private
 * dispatcher, handleCall, which reduces the call id modulo a value derived from BaseSeed and
 * switches on the remainder. Its cases yield a fixed integer, a single decoded string, a
 * fourteen-entry array of decoded strings, or a fourteen-entry array of strings fetched by
 * reflective calls that pass a string resource id to a method invoked on the application context
 * from MDApp. Remainders with no case go to the superclass dispatch. Each getter casts the
 * returned Object, and every throwable leaves through rethrow without being wrapped.
 */
package locale;

import app.ui.*;
import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Declares no fields, so every getter recomputes its answer on each call, repeating the decoding
 * and the reflective lookups every time.
 */
public class KoreanEngine extends LocaleLanguages {
    @Override
    public String getDefaultLanguage() {
        // Passes no extra arguments, so args inside handleCall is an empty array; the cast to
        // String succeeds only if the id lands in a case yielding a String or null, and otherwise
        // throws ClassCastException.
        return (String) handleCall(508603);
    }

    @Override
    public String getFallbackLanguage() {
        // Same path as getDefaultLanguage with a different id; the remainder of 482853 under the
        // seed-derived divisor decides which case answers.
        return (String) handleCall(482853);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Public entry for callers holding a raw id: the id is reduced modulo the seed-derived
        // divisor before the switch, so distinct ids with the same remainder reach the same case,
        // and args are used only when the remainder falls through to the superclass.
        return handleCall(id, args);
    }

    @Override
    public int getLanguageIndex() {
        // Unboxes the result as Integer; case 4 is the only case in this class that produces an
        // Integer, so the id must land there or in a superclass case returning one, and a null
        // result would throw NullPointerException on unboxing.
        return (Integer) handleCall(489292);
    }

    @Override
    public String[] getLanguageCodes() {
        // Expects a String array; cases 7 and 10 both build fourteen-element String arrays, so
        // either of them satisfies this cast.
        return (String[]) handleCall(424915);
    }

    @Override
    public String[] getLanguageNames() {
        // Same contract as getLanguageCodes: a String array must come back, and a case returning a
        // String or an Integer would fail the cast with ClassCastException.
        return (String[]) handleCall(45076);
    }

    // Maps the call id onto a case; ids without a case here go to the superclass.
    // The loops decode obfuscated strings one code point at a time.
    private Object handleCall(int id, Object... args) {
        // Everything in the switch, the reflective calls included, runs inside this try so that
        // the single catch below handles every failure.
        try {
            // The divisor is the constant XORed with BaseSeed.value(), recomputed on every call.
            // Java's % keeps the dividend's sign, so a negative id gives a zero or negative
            // remainder, and a divisor of zero throws ArithmeticException, which the outer catch
            // rethrows. Example: with a divisor of 100, 508603 % 100 is 3, which would select case
            // 3.
            int caseId = id % (0x2d86ed1b ^ BaseSeed.value());
            // Assigned by every case that breaks out of the switch; the default branch returns
            // directly and never touches it.
            Object result;
            switch (caseId) {
                case 1:
                    {
                        // The short cast keeps only the low 16 bits of each XOR, and the value is
                        // sign-extended again when used in the int arithmetic below.
                        short key = (short) (AuxSeed.value() ^ 0x714b);
                        short step = (short) (AuxSeed.value() ^ 0x4306);
                        // Sized by the input's char count, which is never less than its code point
                        // count, so writing one int per code point stays in bounds; length then
                        // records how many slots were filled.
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        // Walks the input by code point, so a surrogate pair is read as one value
                        // and yields one output code point.
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            // The mapper is chosen per code point, and toCode and fromCode go
                            // through that same mapper, so each character is converted into and
                            // back out of one mapper's code space.
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // The shift for position i is (i * step) XOR key, added to the mapped
                            // code; * binds tighter than ^. Example: with step 3 and key 5,
                            // position 2 gives 6 ^ 5 = 3, so that code point moves up by 3.
                            codes[length] = mapper.fromCode((length * step ^ key) + mapper.toCode(codePoint));
                            length++;
                        }
                        // Builds the string from only the first length entries, so any unused tail
                        // slots in codes are ignored.
                        result = new String(codes, 0, length);
                        break;
                    }
                case 3:
                    // Decoding is delegated to PairDecoder with two keys taken from CoreSeed;
                    // whatever it returns is stored as the result without a cast.
                    result = PairDecoder.decode("", (short) (CoreSeed.value() ^ 0x6ad0), (short) (CoreSeed.value() ^ 0x2dfb));
                    break;
                case 4:
                    // Autoboxing turns 4 into an Integer, the only non-string answer among the
                    // cases in this class.
                    result = 4;
                    break;
                case 7:
                    {
                        // slot12 and slot13 are decoded first but stored last, at indexes 12 and
                        // 13, so the array order is fixed by the index assignments below rather
                        // than by decoding order.
                        String slot12 = OffsetDecoder.decode("", (short) (TailSeed.value() ^ 0xffffa273), (short) (TailSeed.value() ^ 0xffff8db5));
                        String slot13 = XorDecoder.decodeKey("", (short) (RootSeed.value() ^ 0xfffffbd0));
                        short slot0Key = (short) (SideSeed.value() ^ 0x323);
                        int[] slot0Codes = new int["".length()];
                        CodePointReader slot0Reader = new CodePointReader("");
                        int slot0Length = 0;
                        while (slot0Reader.hasNext()) {
                            int codePoint = slot0Reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Subtracts three times the key plus the position from each code: with
                            // key 2, position 1 loses 2 + 2 + 2 + 1 = 7.
                            slot0Codes[slot0Length] = mapper.fromCode(mapper.toCode(codePoint) - (slot0Key + slot0Key + slot0Key + slot0Length));
                            slot0Length++;
                        }
                        String slot0 = new String(slot0Codes, 0, slot0Length);
                        // Helper decoders receive the encoded input plus one or two short keys
                        // taken from a seed class's value, each cast to 16 bits as in the loops.
                        String slot1 = MixDecoder.decode("", (short) (SideSeed.value() ^ 0x3f86), (short) (SideSeed.value() ^ 0x5eb4));
                        String slot2 = MixDecoder.decodeMixed("", (short) (CoreSeed.value() ^ 0x2e88), (short) (CoreSeed.value() ^ 0x11fb));
                        String slot3 = TableDecoder.decode("", (short) (TailSeed.value() ^ 0xffffd038), (short) (TailSeed.value() ^ 0xffffb020));
                        String slot4 = ShiftDecoder.decode("", (short) (BaseSeed.value() ^ 0xffffef5f),
                                (short) (BaseSeed.value() ^ 0xffffbe88));
                        short slot5Key = (short) (CoreSeed.value() ^ 0x68a0);
                        int[] slot5Codes = new int["".length()];
                        CodePointReader slot5Reader = new CodePointReader("");
                        int slot5Length = 0;
                        while (slot5Reader.hasNext()) {
                            int codePoint = slot5Reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Subtracts key XOR position, so the offset changes with each index:
                            // key 8 at position 3 subtracts 8 ^ 3 = 11.
                            slot5Codes[slot5Length] = mapper.fromCode(mapper.toCode(codePoint) - (slot5Key ^ slot5Length));
                            slot5Length++;
                        }
                        String slot5 = new String(slot5Codes, 0, slot5Length);
                        String slot6 = IndexDecoder.decode("", (short) (EdgeSeed.value() ^ 0x4074));
                        String slot7 = KeyTable.decode("", (short) (MidSeed.value() ^ 0xffffe1ba));
                        String slot8 = IndexDecoder.decodeShifted("", (short) (AuxSeed.value() ^ 0x6507));
                        short slot9Key = (short) (CoreSeed.value() ^ 0x2975);
                        short slot9Step = (short) (CoreSeed.value() ^ 0x640c);
                        int[] slot9Codes = new int["".length()];
                        CodePointReader slot9Reader = new CodePointReader("");
                        int slot9Length = 0;
                        while (slot9Reader.hasNext()) {
                            int codePoint = slot9Reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Subtracts (i * step) XOR key, the opposite direction of the case 1
                            // loop's addition, here with key and step from CoreSeed.
                            slot9Codes[slot9Length] = mapper.fromCode(mapper.toCode(codePoint) - (slot9Length * slot9Step ^ slot9Key));
                            slot9Length++;
                        }
                        String slot9 = new String(slot9Codes, 0, slot9Length);
                        short slot10Key = (short) (RootSeed.value() ^ 0xffffdb60);
                        int[] slot10Codes = new int["".length()];
                        CodePointReader slot10Reader = new CodePointReader("");
                        int slot10Length = 0;
                        while (slot10Reader.hasNext()) {
                            int codePoint = slot10Reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Adds three times the key plus the position, the mirror of the slot0
                            // loop's subtraction: key 2 at position 4 adds 2 + 2 + 2 + 4 = 10.
                            slot10Codes[slot10Length] = mapper.fromCode(slot10Key + slot10Key + slot10Key + slot10Length + mapper.toCode(codePoint));
                            slot10Length++;
                        }
                        // Fourteen entries, one per slot; an unassigned index would stay null, so
                        // every index from 0 to 13 is filled before the array is returned.
                        String[] values = new String[14];
                        values[0] = slot0;
                        values[1] = slot1;
                        values[2] = slot2;
                        values[3] = slot3;
                        values[4] = slot4;
                        values[5] = slot5;
                        values[6] = slot6;
                        values[7] = slot7;
                        values[8] = slot8;
                        // slot10's string is built only here, after slots 0 to 8 are stored; its
                        // codes were already filled by the loop above.
                        String slot10 = new String(slot10Codes, 0, slot10Length);
                        String slot11 = MixDecoder.decodeSingle("", (short) (MidSeed.value() ^ 0xffffd4e1));
                        values[9] = slot9;
                        values[10] = slot10;
                        values[11] = slot11;
                        values[12] = slot12;
                        values[13] = slot13;
                        result = values;
                        break;
                    }
                case 10:
                    {
                        // Each language block repeats one pattern: take the application context,
                        // pick a string resource id, load a class by a decoded name, look up a
                        // public method taking one int by a decoded name, and invoke it on the
                        // context with the id.
                        Context koreanContext = MDApp.getAppContext();
                        // The resource id is a constant from the generated R class; only the
                        // decoded class and method names differ in form from block to block.
                        int koreanId = R.string.korean;
                        // Class.forName throws ClassNotFoundException if the decoded name matches
                        // no class; that checked exception reaches the outer catch and is rethrown
                        // unchanged.
                        Class<?> koreanClass = Class.forName(XorDecoder.decodeText("",
                                (short) (BaseSeed.value() ^ 0xffffcecc)));
                        // The parameter list must match a method with exactly one int parameter,
                        // or getMethod throws NoSuchMethodException; invoke unboxes the boxed id
                        // in koreanArgs.
                        Class[] koreanParams = {int.class};
                        Object[] koreanArgs = {koreanId};
                        Method koreanMethod = koreanClass.getMethod(IndexDecoder.decodeMasked("",
                                (short) (AuxSeed.value() ^ 0x6f7b)), koreanParams);
                        Object koreanResult;
                        try {
                            // setAccessible(true) turns off Java language access checks for this
                            // Method object before it is invoked.
                            koreanMethod.setAccessible(true);
                            koreanResult = koreanMethod.invoke(koreanContext, koreanArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the exception thrown inside the invoked method so the caller
                            // sees that exception itself rather than the reflective wrapper.
                            throw e.getCause();
                        }
                        // The cast accepts null; any other non-String result throws
                        // ClassCastException, which the outer catch rethrows.
                        String kr = (String) koreanResult;
                        // Each block fetches the application context again rather than reusing the
                        // one taken for the Korean lookup.
                        Context englishContext = MDApp.getAppContext();
                        int englishId = R.string.english;
                        short englishKey = (short) (BaseSeed.value() ^ 0xffffe8af);
                        short englishStep = (short) (BaseSeed.value() ^ 0xffffc652);
                        int[] englishCodes = new int["".length()];
                        CodePointReader englishReader = new CodePointReader("");
                        int englishLength = 0;
                        while (englishReader.hasNext()) {
                            int codePoint = englishReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Same shape as the case 1 loop: position i adds (i * englishStep) XOR
                            // englishKey, with both keys from BaseSeed.
                            englishCodes[englishLength] = mapper.fromCode((englishLength * englishStep ^ englishKey) + mapper.toCode(codePoint));
                            englishLength++;
                        }
                        // The class name is the string just decoded, so which class loads depends
                        // on BaseSeed.value() at call time.
                        Class<?> englishClass = Class.forName(new String(englishCodes, 0, englishLength));
                        Class[] englishParams = {int.class};
                        Object[] englishArgs = {englishId};
                        Method englishMethod = englishClass.getMethod(PairDecoder.decode("",
                                (short) (TailSeed.value() ^ 0xffff8e97), (short) (TailSeed.value() ^ 0xffffe61d)), englishParams);
                        Object englishResult;
                        try {
                            englishMethod.setAccessible(true);
                            englishResult = englishMethod.invoke(englishContext, englishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String en = (String) englishResult;
                        Context japaneseContext = MDApp.getAppContext();
                        int japaneseId = R.string.japanese;
                        short japaneseKey = (short) (CoreSeed.value() ^ 0x5f2e);
                        short japaneseStep = (short) (CoreSeed.value() ^ 0x667b);
                        int[] japaneseCodes = new int["".length()];
                        CodePointReader japaneseReader = new CodePointReader("");
                        int japaneseLength = 0;
                        while (japaneseReader.hasNext()) {
                            int codePoint = japaneseReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int mapped = mapper.toCode(codePoint);
                            // Because + binds tighter than ^, the shift is KEYS[i mod KEYS.length]
                            // XOR (2 * key + i * step), and the modulo wraps the table index.
                            // Example: key 1, step 2, position 3 with table entry 4 gives 4 ^ (1 +
                            // 1 + 6) = 4 ^ 8 = 12.
                            japaneseCodes[japaneseLength] = mapper.fromCode((KeyTable.KEYS[japaneseLength % KeyTable.KEYS.length] ^ japaneseKey + japaneseKey + japaneseLength * japaneseStep) + mapped);
                            japaneseLength++;
                        }
                        Class<?> japaneseClass = Class.forName(new String(japaneseCodes, 0, japaneseLength));
                        Class[] japaneseParams = {int.class};
                        Object[] japaneseArgs = {japaneseId};
                        short japaneseMethodKey = (short) (SideSeed.value() ^ 0xebb);
                        int[] japaneseMethodCodes = new int["".length()];
                        CodePointReader japaneseMethodReader = new CodePointReader("");
                        int japaneseMethodLength = 0;
                        while (japaneseMethodReader.hasNext()) {
                            int codePoint = japaneseMethodReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Adds twice the key plus the position: key 5 at position 2 adds 5 + 5
                            // + 2 = 12.
                            japaneseMethodCodes[japaneseMethodLength] = mapper.fromCode(japaneseMethodKey + japaneseMethodKey + japaneseMethodLength + mapper.toCode(codePoint));
                            japaneseMethodLength++;
                        }
                        Method japaneseMethod = japaneseClass.getMethod(new String(japaneseMethodCodes, 0, japaneseMethodLength), japaneseParams);
                        Object japaneseResult;
                        try {
                            japaneseMethod.setAccessible(true);
                            japaneseResult = japaneseMethod.invoke(japaneseContext, japaneseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String ja = (String) japaneseResult;
                        Context chineseContext = MDApp.getAppContext();
                        int chineseId = R.string.chinese;
                        short chineseKey = (short) (TailSeed.value() ^ 0xffffdf82);
                        int[] chineseCodes = new int["".length()];
                        CodePointReader chineseReader = new CodePointReader("");
                        int chineseLength = 0;
                        while (chineseReader.hasNext()) {
                            int codePoint = chineseReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Subtracts three times the key plus the position, the same formula as
                            // the slot0 loop but with a key from TailSeed.
                            chineseCodes[chineseLength] = mapper.fromCode(mapper.toCode(codePoint) - (chineseKey + chineseKey + chineseKey + chineseLength));
                            chineseLength++;
                        }
                        Class<?> chineseClass = Class.forName(new String(chineseCodes, 0, chineseLength));
                        Class[] chineseParams = {int.class};
                        Object[] chineseArgs = {chineseId};
                        Method chineseMethod = chineseClass.getMethod(MixDecoder.decode("", (short) (CoreSeed.value() ^ 0x5df3),
                                (short) (CoreSeed.value() ^ 0x4348)), chineseParams);
                        Object chineseResult;
                        try {
                            chineseMethod.setAccessible(true);
                            chineseResult = chineseMethod.invoke(chineseContext, chineseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String chin = (String) chineseResult;
                        Context traditionalContext = MDApp.getAppContext();
                        int traditionalId = R.string.chinese_traditional;
                        Class<?> traditionalClass = Class.forName(MixDecoder.decodeMixed("",
                                (short) (RootSeed.value() ^ 0xffff8676), (short) (RootSeed.value() ^ 0xffffb0ef)));
                        Class[] traditionalParams = {int.class};
                        Object[] traditionalArgs = {traditionalId};
                        short traditionalKey = (short) (RootSeed.value() ^ 0xffff984f);
                        short traditionalOffset = (short) (RootSeed.value() ^ 0xffffa89b);
                        int[] traditionalCodes = new int["".length()];
                        CodePointReader traditionalReader = new CodePointReader("");
                        int traditionalLength = 0;
                        while (traditionalReader.hasNext()) {
                            int codePoint = traditionalReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Adds key plus position and subtracts the offset: key 10, offset 4,
                            // position 1 shifts by 10 + 1 - 4 = 7.
                            traditionalCodes[traditionalLength] = mapper.fromCode(traditionalKey + traditionalLength + mapper.toCode(codePoint) - traditionalOffset);
                            traditionalLength++;
                        }
                        Method traditionalMethod = traditionalClass.getMethod(new String(traditionalCodes, 0, traditionalLength), traditionalParams);
                        Object traditionalResult;
                        try {
                            traditionalMethod.setAccessible(true);
                            traditionalResult = traditionalMethod.invoke(traditionalContext, traditionalArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String cht = (String) traditionalResult;
                        Context spanishContext = MDApp.getAppContext();
                        int spanishId = R.string.spanish;
                        short spanishKey = (short) (TailSeed.value() ^ 0xffffcbb3);
                        short spanishOffset = (short) (TailSeed.value() ^ 0xffffd2db);
                        int[] spanishCodes = new int[""
                                .length()];
                        CodePointReader spanishReader = new CodePointReader("");
                        int spanishLength = 0;
                        while (spanishReader.hasNext()) {
                            int codePoint = spanishReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Adds key, position and offset together: key 3 and offset 2 at
                            // position 5 shift by 10.
                            spanishCodes[spanishLength] = mapper.fromCode(spanishKey + spanishLength + mapper.toCode(codePoint) + spanishOffset);
                            spanishLength++;
                        }
                        Class<?> spanishClass = Class.forName(new String(spanishCodes, 0, spanishLength));
                        Class[] spanishParams = {int.class};
                        Object[] spanishArgs = {spanishId};
                        short spanishMethodKey = (short) (CoreSeed.value() ^ 0x75d9);
                        int[] spanishMethodCodes = new int["".length()];
                        CodePointReader spanishMethodReader = new CodePointReader("");
                        int spanishMethodLength = 0;
                        while (spanishMethodReader.hasNext()) {
                            int codePoint = spanishMethodReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Subtracts key XOR position, the same formula as the slot5 loop with
                            // a key from CoreSeed.
                            spanishMethodCodes[spanishMethodLength] = mapper.fromCode(mapper.toCode(codePoint) - (spanishMethodKey ^ spanishMethodLength));
                            spanishMethodLength++;
                        }
                        Method spanishMethod = spanishClass.getMethod(new String(spanishMethodCodes, 0, spanishMethodLength), spanishParams);
                        Object spanishResult;
                        try {
                            spanishMethod.setAccessible(true);
                            spanishResult = spanishMethod.invoke(spanishContext, spanishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String sp = (String) spanishResult;
                        Context russianContext = MDApp.getAppContext();
                        int russianId = R.string.russian;
                        short russianKey = (short) (EdgeSeed.value() ^ 0x7334);
                        int[] russianCodes = new int["".length()];
                        CodePointReader russianReader = new CodePointReader("");
                        int russianLength = 0;
                        while (russianReader.hasNext()) {
                            int codePoint = russianReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Adds key XOR position: key 6 at position 1 adds 6 ^ 1 = 7.
                            russianCodes[russianLength] = mapper.fromCode((russianKey ^ russianLength) + mapper.toCode(codePoint));
                            russianLength++;
                        }
                        Class<?> russianClass = Class.forName(new String(russianCodes, 0, russianLength));
                        Class[] russianParams = {int.class};
                        Object[] russianArgs = {russianId};
                        short russianMethodKey = (short) (SideSeed.value() ^ 0x40e);
                        int[] russianMethodCodes = new int["".length()];
                        CodePointReader russianMethodReader = new CodePointReader("");
                        int russianMethodLength = 0;
                        while (russianMethodReader.hasNext()) {
                            int codePoint = russianMethodReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Subtracts key plus position: key 4 at position 3 subtracts 7.
                            russianMethodCodes[russianMethodLength] = mapper.fromCode(mapper.toCode(codePoint) - (russianMethodKey + russianMethodLength));
                            russianMethodLength++;
                        }
                        Method russianMethod = russianClass.getMethod(new String(russianMethodCodes, 0, russianMethodLength), russianParams);
                        Object russianResult;
                        try {
                            russianMethod.setAccessible(true);
                            russianResult = russianMethod.invoke(russianContext, russianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String rs = (String) russianResult;
                        Context vietnameseContext = MDApp.getAppContext();
                        int vietnameseId = R.string.vietnamese;
                        Class<?> vietnameseClass = Class.forName(IndexDecoder.decodeShifted("",
                                (short) (CoreSeed.value() ^ 0x595)));
                        Class[] vietnameseParams = {int.class};
                        Object[] vietnameseArgs = {vietnameseId};
                        Method vietnameseMethod = vietnameseClass.getMethod(RotateDecoder.decode("", (short) (BaseSeed.value() ^ 0xffffa066),
                                (short) (BaseSeed.value() ^ 0xffffc104)), vietnameseParams);
                        Object vietnameseResult;
                        try {
                            vietnameseMethod.setAccessible(true);
                            vietnameseResult = vietnameseMethod.invoke(vietnameseContext, vietnameseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String vn = (String) vietnameseResult;
                        Context germanContext = MDApp.getAppContext();
                        int germanId = R.string.german;
                        short germanKey = (short) (SideSeed.value() ^ 0x1e05);
                        int[] germanCodes = new int["".length()];
                        CodePointReader germanReader = new CodePointReader("");
                        int germanLength = 0;
                        while (germanReader.hasNext()) {
                            int codePoint = germanReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            germanCodes[germanLength] = mapper.fromCode(germanKey + germanKey + germanKey + germanLength + mapper.toCode(codePoint));
                            germanLength++;
                        }
                        Class<?> germanClass = Class.forName(new String(germanCodes, 0, germanLength));
                        Class[] germanParams = {int.class};
                        Object[] germanArgs = {germanId};
                        Method germanMethod = germanClass.getMethod(MixDecoder.decodeSingle("", (short) (BaseSeed.value() ^ 0xfffffa1f)),
                                germanParams);
                        Object germanResult;
                        try {
                            germanMethod.setAccessible(true);
                            germanResult = germanMethod.invoke(germanContext, germanArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String german = (String) germanResult;
                        Context frenchContext = MDApp.getAppContext();
                        int frenchId = R.string.french;
                        Class<?> frenchClass = Class.forName(XorDecoder.decodeText("",
                                (short) (MidSeed.value() ^ 0xfffff271)));
                        Class[] frenchParams = {int.class};
                        Object[] frenchArgs = {frenchId};
                        Method frenchMethod = frenchClass.getMethod(IndexDecoder.decodeMasked("",
                                (short) (TailSeed.value() ^ 0xfffff7bf)), frenchParams);
                        Object frenchResult;
                        try {
                            frenchMethod.setAccessible(true);
                            frenchResult = frenchMethod.invoke(frenchContext, frenchArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String french = (String) frenchResult;
                        Context italianContext = MDApp.getAppContext();
                        int italianId = R.string.italian;
                        Class<?> italianClass = Class.forName(TableDecoder.decodeSwapped("",
                                (short) (TailSeed.value() ^ 0xffffd475), (short) (TailSeed.value() ^ 0xffffe8e5)));
                        Class[] italianParams = {int.class};
                        Object[] italianArgs = {italianId};
                        Method italianMethod = italianClass.getMethod(PairDecoder.decode("",
                                (short) (MidSeed.value() ^ 0xffffaa35), (short) (MidSeed.value() ^ 0xffffa28e)), italianParams);
                        Object italianResult;
                        try {
                            italianMethod.setAccessible(true);
                            italianResult = italianMethod.invoke(italianContext, italianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String ital = (String) italianResult;
                        Context portugueseContext = MDApp.getAppContext();
                        int portugueseId = R.string.portuguese;
                        short portugueseKey = (short) (CoreSeed.value() ^ 0x6f50);
                        short portugueseStep = (short) (CoreSeed.value() ^ 0xa8b);
                        int[] portugueseCodes = new int["".length()];
                        CodePointReader portugueseReader = new CodePointReader("");
                        int portugueseLength = 0;
                        while (portugueseReader.hasNext()) {
                            int codePoint = portugueseReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int mapped = mapper.toCode(codePoint);
                            // Same formula as the Japanese class-name loop, KEYS entry XOR (2 *
                            // key + i * step) added to the mapped code, with keys from CoreSeed.
                            portugueseCodes[portugueseLength] = mapper.fromCode((KeyTable.KEYS[portugueseLength % KeyTable.KEYS.length] ^ portugueseKey + portugueseKey + portugueseLength * portugueseStep) + mapped);
                            portugueseLength++;
                        }
                        Class<?> portugueseClass = Class.forName(new String(portugueseCodes, 0, portugueseLength));
                        Class[] portugueseParams = {int.class};
                        Object[] portugueseArgs = {portugueseId};
                        Method portugueseMethod = portugueseClass.getMethod(XorDecoder.decodeKey("", (short) (EdgeSeed.value() ^ 0x7922)), portugueseParams);
                        Object portugueseResult;
                        try {
                            portugueseMethod.setAccessible(true);
                            portugueseResult = portugueseMethod.invoke(portugueseContext, portugueseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String por = (String) portugueseResult;
                        Context hungarianContext = MDApp.getAppContext();
                        int hungarianId = R.string.hungarian;
                        short hungarianKey = (short) (EdgeSeed.value() ^ 0x2c50);
                        int[] hungarianCodes = new int[""
                                .length()];
                        CodePointReader hungarianReader = new CodePointReader("");
                        int hungarianLength = 0;
                        while (hungarianReader.hasNext()) {
                            int codePoint = hungarianReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Subtracts three times the key plus the position, here with a key
                            // from EdgeSeed.
                            hungarianCodes[hungarianLength] = mapper.fromCode(mapper.toCode(codePoint) - (hungarianKey + hungarianKey + hungarianKey + hungarianLength));
                            hungarianLength++;
                        }
                        Class<?> hungarianClass = Class.forName(new String(hungarianCodes, 0, hungarianLength));
                        Class[] hungarianParams = {int.class};
                        Object[] hungarianArgs = {hungarianId};
                        short hungarianMethodKey = (short) (EdgeSeed.value() ^ 0x60e);
                        short hungarianMethodStep = (short) (EdgeSeed.value() ^ 0x5eb9);
                        int[] hungarianMethodCodes = new int["".length()];
                        CodePointReader hungarianMethodReader = new CodePointReader("");
                        int hungarianMethodLength = 0;
                        while (hungarianMethodReader.hasNext()) {
                            int codePoint = hungarianMethodReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Subtracts KEYS[i mod length] XOR (i * step + key), since the
                            // addition is grouped before the XOR. Example: step 2, key 1, position
                            // 2 with table entry 3 gives 3 ^ 5 = 6.
                            hungarianMethodCodes[hungarianMethodLength] = mapper.fromCode(mapper.toCode(codePoint) - (KeyTable.KEYS[hungarianMethodLength % KeyTable.KEYS.length] ^ hungarianMethodLength * hungarianMethodStep + hungarianMethodKey));
                            hungarianMethodLength++;
                        }
                        Method hungarianMethod = hungarianClass.getMethod(new String(hungarianMethodCodes, 0, hungarianMethodLength), hungarianParams);
                        Object hungarianResult;
                        try {
                            hungarianMethod.setAccessible(true);
                            hungarianResult = hungarianMethod.invoke(hungarianContext, hungarianArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String hun = (String) hungarianResult;
                        Context polishContext = MDApp.getAppContext();
                        int polishId = R.string.polish;
                        short polishKey = (short) (TailSeed.value() ^ 0xffffd548);
                        short polishOffset = (short) (TailSeed.value() ^ 0xffff91c6);
                        int[] polishCodes = new int["".length()];
                        CodePointReader polishReader = new CodePointReader("");
                        int polishLength = 0;
                        while (polishReader.hasNext()) {
                            int codePoint = polishReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Subtracts key plus position, then adds the offset: key 4, offset 1,
                            // position 2 shifts by -6 + 1 = -5.
                            polishCodes[polishLength] = mapper.fromCode(mapper.toCode(codePoint) - (polishKey + polishLength) + polishOffset);
                            polishLength++;
                        }
                        // Allocated before the last lookup but filled only after all fourteen
                        // calls succeed, so if any call throws, no partially filled array is
                        // returned.
                        String[] names = new String[14];
                        Class<?> polishClass = Class.forName(new String(polishCodes, 0, polishLength));
                        Class[] polishParams = {int.class};
                        Object[] polishArgs = {polishId};
                        Method polishMethod = polishClass.getMethod(TableDecoder.decode("", (short) (EdgeSeed.value() ^ 0x6afe),
                                (short) (EdgeSeed.value() ^ 0x62a0)), polishParams);
                        Object polishResult;
                        try {
                            polishMethod.setAccessible(true);
                            polishResult = polishMethod.invoke(polishContext, polishArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String pl = (String) polishResult;
                        // The fourteen names go in a fixed order, Korean first, then English,
                        // Japanese, the chinese and chinese_traditional entries, Spanish, Russian,
                        // Vietnamese, German, French, Italian, Portuguese, Hungarian and Polish,
                        // matching the resource ids fetched above.
                        names[0] = kr;
                        names[1] = en;
                        names[2] = ja;
                        names[3] = chin;
                        names[4] = cht;
                        names[5] = sp;
                        names[6] = rs;
                        names[7] = vn;
                        names[8] = german;
                        names[9] = french;
                        names[10] = ital;
                        names[11] = por;
                        names[12] = hun;
                        names[13] = pl;
                        result = names;
                        break;
                    }
                default:
                    // Forwards the reduced caseId, not the original id, so the superclass sees
                    // only the remainder; its answer is returned directly and bypasses result.
                    return super.dispatch(caseId, args);
            }
            return result;
        } catch (Throwable throwable) {
            // Any throwable, checked ones from reflection included, is thrown again unchanged; the
            // throw keyword satisfies the compiler's flow analysis, since rethrow itself never
            // returns normally.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased, so the original throwable is thrown as is;
        // with T left unconstrained the compiler infers an unchecked type, letting checked
        // exceptions pass without a throws clause.
        throw (T) thrown;
    }
}
