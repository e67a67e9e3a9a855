/*
 * Supplies language data for a LocaleLanguages subclass by routing every public getter through one
 * private dispatcher keyed by an integer selector. The dispatcher reduces the selector modulo a
 * value mixed from RuntimeState and then picks a case. Two cases each build a single String, one
 * returns the integer 0, one builds a fourteen-slot String array from helper calls and inline
 * loops, and one fills a fourteen-entry array by loading a class and invoking a one-int method on
 * the application Context for each language resource id. A selector matching no case goes to the
 * superclass dispatcher with the reduced key. Every Throwable raised along the way, checked or
 * not, leaves through an unchecked rethrow helper, so callers see the exception's own type.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds no fields of its own, so each call recomputes its result; the keys it needs come from
 * static generators read at call time, and nothing is cached between calls.
 */
public class LanguageTable extends LocaleLanguages {

    /**
     * Returns whatever the dispatcher yields for this selector, cast to String; a case that
     * produced an array or the boxed 0 would fail here with ClassCastException.
     */
    @Override
    public String getDefaultLanguage() { return (String) dispatch8(0x6305b, new Object[]{}); }
    /**
     * Same pattern as the default-language getter with a different selector; the cast to String
     * fails the same way if the selected case yields another type.
     */
    @Override
    public String getFallbackLanguage() { return (String) dispatch8(0x1ab89, new Object[]{}); }
    /**
     * Forwards a raw selector and its arguments to dispatch8; the argument array reaches only the
     * superclass fallback, since none of the local cases read it.
     */
    @Override
    public Object dispatch(int selector, Object... args){ return dispatch8(selector, args); }
    /**
     * Unboxes the dispatcher result to int; a null result throws NullPointerException and a
     * non-Integer result ClassCastException, and case 4 is the only local case that yields an
     * Integer.
     */
    @Override
    public int getLanguageIndex() { return (int) dispatch8(0x6ae1c, new Object[]{}); }

    /**
     * When the selector lands on case 7 or 10 a new array is built on every call, so a caller
     * changing its copy does not affect later calls.
     */
    @Override
    public String[] getLanguageCodes() { return (String[]) dispatch8(0x7dc5, new Object[]{}); }

    /**
     * Cast to String[] as well; a selector reaching the Integer or single-String cases would throw
     * ClassCastException here.
     */
    @Override
    public String[] getLanguageNames() { return (String[]) dispatch8(0x5cbcc, new Object[]{}); }

    /**
     * Reduces the selector to a case key, computes that case's value into r0 and returns it;
     * exceptions from any case, including reflection failures, leave through the catch at the
     * bottom.
     */
    private Object dispatch8(int s, Object[] a){
        try {
            // The divisor is a constant XORed with RuntimeState.initCachedValue, so which case a
            // getter reaches depends on that runtime value. Java's % keeps the dividend's sign: a
            // positive selector gives a key from 0 to one less than the divisor's magnitude, for
            // example selector 23 with divisor 10 gives key 3. A divisor of zero throws
            // ArithmeticException, which the catch rethrows.
            int k0 = s % (0x2d86ed1b ^ RuntimeState.initCachedValue()); Object r0;
            // Only keys 1, 3, 4, 7 and 10 are handled here; every other key falls to the default
            // branch.
            switch(k0){
                case 1:{
                    // Each key is a generator output XORed with a constant and narrowed to short,
                    // so only the low 16 bits survive and are sign-extended in int arithmetic; for
                    // an output of 0x1234, 0x1234 ^ 0x41c is 0x1628, which stays positive as a
                    // short.
                    short k1 = (short)(MersenneRandom.nextInt()^0x41c);
                    short k2 = (short)(MersenneRandom.nextInt()^0x1fe8);
                    // The int buffer has one slot per source character, and i counts the slots
                    // actually filled, which is the length later passed to new String.
                    int[] b = new int["".length()];
                    CharStream z = new CharStream("");
                    int i = 0;
                    while (z.hasNext()) {
                        int r = z.nextChar();
                        Codec codec = Codec.codecFor(r);
                        // Codec.codecFor picks a codec per character; the value handed to decode
                        // mixes both keys with the position i and the character's offset, so the
                        // same input character can yield different output at different positions.
                        b[i] = codec.decode(k1 + i + codec.offsetOf(r) + k2);
                        i++;
                    }
                    // new String(int[], offset, count) treats the ints as Unicode code points, so
                    // a value outside the valid range throws IllegalArgumentException, which the
                    // outer catch passes on.
                    r0 = new String(b, 0, i);
                    break; }
                // The short cast keeps only the low 16 bits of the XOR; if initCachedValue
                // returned 0 the key would be (short)0xf54f, that is 62799 - 65536 = -2737.
                case 3:{ r0 = IoUtils.unscrambleText("", (short)(RuntimeState.initCachedValue()^0xfffff54f)); break; }
                // Boxed Integer 0, the only local result that can satisfy the int cast in
                // getLanguageIndex.
                case 4:{ r0 = 0; break; }
                case 7:{
                    // decoded in this order, stored at the given slots
                    String[] values = new String[14];
                    // Every key is drawn from a generator at the moment its step runs, so keep
                    // these steps in order; moving one changes which generator call feeds which
                    // decoder whenever a generator's output depends on how often it was called,
                    // while the array is still read back in index order.
                    values[12] = ObfuscatedStrings3.decodeWithMask("", (short)(SplitMixGenerator.nextInt()^0xffff824b));
                    values[13] = DecodeTable.decodeString("", (short)(SplitMixGenerator.nextInt()^0xffffb1dc));
                    values[0] = ObfuscatedStrings3.decodeWithAdjust("", (short)(RuntimeState.initCachedValue()^0xffff8561));
                    values[1] = SystemCheckUtils.decodeString("", (short)(SeedGenerator.nextInt()^0x494b), (short)(SeedGenerator.nextInt()^0x4d27));
                    values[2] = CryptoUtils.decodeStringA("", (short)(RandomSource3.nextInt3()^0x525f));
                    values[3] = ReflectionStrings.decodeXor("", (short)(MersenneRandom.nextInt()^0x8e9));
                    values[4] = DocFileUtils.decodeText("", (short)(RandomSource3.nextInt3()^0x54c8));
                    // Slot 5 is built inline with a single key: decode receives k1 plus the
                    // position plus the character's offset.
                    short k1 = (short)(RandomSource3.nextInt3()^0x631b);
                    int[] b = new int["".length()];
                    CharStream z = new CharStream("");
                    int i = 0;
                    while (z.hasNext()) {
                        int r = z.nextChar();
                        Codec codec = Codec.codecFor(r);
                        b[i] = codec.decode(k1 + i + codec.offsetOf(r));
                        i++;
                    }
                    values[5] = new String(b, 0, i);
                    values[6] = BundleParser.decodeChars("", (short)(RuntimeState.initCachedValue()^0xffffbc63), (short)(RuntimeState.initCachedValue()^0xffffe850));
                    values[7] = BufferAndMathUtils.transformText("", (short)(RandomSource2.nextInt2()^0xfffffe6d), (short)(RandomSource2.nextInt2()^0xfffff048));
                    values[8] = CryptoUtils.decodeStringB("", (short)(RandomSource2.nextInt2()^0xffffda19), (short)(RandomSource2.nextInt2()^0xffff96dc));
                    // Slot 9 uses its own key drawn from SeedGenerator, independent of the keys
                    // used for the other slots.
                    short k2 = (short)(SeedGenerator.nextInt()^0x4056);
                    int[] b2 = new int["".length()];
                    CharStream z2 = new CharStream("");
                    int i2 = 0;
                    while (z2.hasNext()) {
                        int r = z2.nextChar();
                        Codec codec = Codec.codecFor(r);
                        // The key is counted twice before the position and offset; for k2 = 5,
                        // position 2 and offset 100, decode receives 112.
                        b2[i2] = codec.decode(k2 + k2 + i2 + codec.offsetOf(r));
                        i2++;
                    }
                    values[9] = new String(b2, 0, i2);
                    short k3 = (short)(SplitMixGenerator.nextInt()^0xffff9fed);
                    int[] b3 = new int["".length()];
                    CharStream z3 = new CharStream("");
                    int i3 = 0;
                    while (z3.hasNext()) {
                        int r = z3.nextChar();
                        Codec codec = Codec.codecFor(r);
                        // Here the combined key is subtracted from the offset rather than added:
                        // with k3 = 4, position 1 and offset 100, decode receives 100 - (12 + 1) =
                        // 87.
                        b3[i3] = codec.decode(codec.offsetOf(r) - (k3 + k3 + k3 + i3));
                        i3++;
                    }
                    values[10] = new String(b3, 0, i3);
                    short k4 = (short)(MersenneRandom.nextInt()^0x833);
                    short k5 = (short)(MersenneRandom.nextInt()^0xdf9);
                    int[] b4 = new int["".length()];
                    CharStream z4 = new CharStream("");
                    int i4 = 0;
                    while (z4.hasNext()) {
                        int r = z4.nextChar();
                        Codec codec = Codec.codecFor(r);
                        // Precedence groups this as table entry XOR ((i4 * k5) + k4), and the
                        // table index wraps by modulo, so positions past the table length reuse
                        // earlier entries; for a table of length 4, position 5 reads entry 1.
                        b4[i4] = codec.decode(codec.offsetOf(r) - (DecodeTable.table[i4 % DecodeTable.table.length] ^ i4 * k5 + k4));
                        i4++;
                    }
                    values[11] = new String(b4, 0, i4);
                    // Every index 0 through 13 is assigned above, so the returned array has no
                    // null slots left from creation.
                    r0 = values;
                    break; }
                case 10:{
                    // resolve R$string.korean
                    Context ctx = MDApp.getAppContext();
                    // Each of the fourteen resolutions follows one pattern: take the application
                    // Context and a resource id from R.string, load a class by a name built at run
                    // time, look up a public method with a single int parameter, invoke it on the
                    // Context with that id, and cast the result to String.
                    int langCode = R.string.korean;
                    short k1 = (short)(RandomSource3.nextInt3()^0x6388);
                    short k2 = (short)(RandomSource3.nextInt3()^0x10d9);
                    int[] b = new int["".length()];
                    CharStream z = new CharStream("");
                    int i = 0;
                    while (z.hasNext()) {
                        int r = z.nextChar();
                        Codec codec = Codec.codecFor(r);
                        b[i] = codec.decode(codec.offsetOf(r) - (k1 + i) + k2);
                        i++;
                    }
                    // Class.forName throws ClassNotFoundException if the built name matches no
                    // class; the outer catch rethrows it unchanged.
                    Class<?> ctxClass = Class.forName(new String(b, 0, i));
                    // The parameter type is primitive int, so getMethod matches only a method
                    // declared with int, not Integer; invoke unboxes the Integer in args.
                    Class<?>[] params = {int.class};
                    Object[] args = {langCode};
                    short mk1 = (short)(MersenneRandom.nextInt()^0x30ba);
                    short mk2 = (short)(MersenneRandom.nextInt()^0x3230);
                    int[] mb = new int["".length()];
                    CharStream mz = new CharStream("");
                    int mn = 0;
                    while (mz.hasNext()) {
                        int r = mz.nextChar();
                        Codec codec = Codec.codecFor(r);
                        mb[mn] = codec.decode(mk1 + mn + codec.offsetOf(r) - mk2);
                        mn++;
                    }
                    // getMethod searches public methods, inherited ones included, and throws
                    // NoSuchMethodException when none matches the name and the single int
                    // parameter.
                    Method m = ctxClass.getMethod(new String(mb, 0, mn), params);
                    Object result;
                    try {
                        // invoke still throws IllegalArgumentException if ctx is not an instance
                        // of the loaded class, whatever the accessibility flag says.
                        m.setAccessible(true);
                        result = m.invoke(ctx, args);
                    } catch (InvocationTargetException ex) {
                        // Reflection wraps whatever the target method throws; throwing getCause
                        // lets the outer catch see the method's own exception rather than the
                        // wrapper.
                        throw ex.getCause();
                    }
                    // The cast throws ClassCastException if the method returns something other
                    // than a String; a null return passes through as null into the final array.
                    String korean = (String) result;
                    // resolve R$string.english
                    Context ctx2 = MDApp.getAppContext();
                    int langCode2 = R.string.english;
                    // The class name comes from a helper call instead of an inline loop; the
                    // invocation steps after it are the same as before.
                    Class<?> ctxClass2 = Class.forName(HashUtil.decodeString("", (short)(RandomSource3.nextInt3()^0x1559), (short)(RandomSource3.nextInt3()^0x1fa4)));
                    Class<?>[] params2 = {int.class};
                    Object[] args2 = {langCode2};
                    short k3 = (short)(RandomSource.probeIntSize()^0xffff9bb5);
                    int[] t = new int["".length()];
                    CharStream t2 = new CharStream("");
                    int n = 0;
                    while (t2.hasNext()) {
                        int r = t2.nextChar();
                        Codec codec = Codec.codecFor(r);
                        // The position is XORed into the key rather than added: with k3 = 8,
                        // position 3 reduces the offset by 11 while position 8 reduces it by 0.
                        t[n] = codec.decode(codec.offsetOf(r) - (k3 ^ n));
                        n++;
                    }
                    Method m2 = ctxClass2.getMethod(new String(t, 0, n), params2);
                    Object result2;
                    try {
                        m2.setAccessible(true);
                        result2 = m2.invoke(ctx2, args2);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    String english = (String) result2;
                    // resolve R$string.japanese
                    Context ctx3 = MDApp.getAppContext();
                    int langCode3 = R.string.japanese;
                    short k4 = (short)(RandomSource3.nextInt3()^0x29fa);
                    int[] b3 = new int["".length()];
                    CharStream z3 = new CharStream("");
                    int n2 = 0;
                    while (z3.hasNext()) {
                        int r = z3.nextChar();
                        Codec codec = Codec.codecFor(r);
                        // Same XOR of key and position, but added to the offset instead of
                        // subtracted.
                        b3[n2] = codec.decode((k4 ^ n2) + codec.offsetOf(r));
                        n2++;
                    }
                    Class<?> ctxClass3 = Class.forName(new String(b3, 0, n2));
                    Class<?>[] params3 = {int.class};
                    Object[] args3 = {langCode3};
                    short k5 = (short)(SeedGenerator.nextInt()^0x754a);
                    int[] b5 = new int["".length()];
                    CharStream z5 = new CharStream("");
                    int idx5 = 0;
                    while (z5.hasNext()) {
                        int r = z5.nextChar();
                        Codec codec = Codec.codecFor(r);
                        b5[idx5] = codec.decode(codec.offsetOf(r) - (k5 + idx5));
                        idx5++;
                    }
                    Method m3 = ctxClass3.getMethod(new String(b5, 0, idx5), params3);
                    Object result3;
                    try {
                        m3.setAccessible(true);
                        result3 = m3.invoke(ctx3, args3);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    String japanese = (String) result3;
                    // resolve R$string.chinese
                    Context ctx4 = MDApp.getAppContext();
                    int langCode4 = R.string.chinese;
                    short k6 = (short)(RandomSource2.nextInt2()^0xfffff78f);
                    int[] b6 = new int["".length()];
                    CharStream z6 = new CharStream("");
                    int n3 = 0;
                    while (z6.hasNext()) {
                        int r = z6.nextChar();
                        Codec codec = Codec.codecFor(r);
                        // The key counted twice plus the position is subtracted, so with k6 = 3
                        // and position 1 the offset drops by 7.
                        b6[n3] = codec.decode(codec.offsetOf(r) - (k6 + k6 + n3));
                        n3++;
                    }
                    Class<?> ctxClass4 = Class.forName(new String(b6, 0, n3));
                    Class<?>[] params4 = {int.class};
                    Object[] args4 = {langCode4};
                    short k7 = (short)(RuntimeState.initCachedValue()^0xffffc5ef);
                    short k8 = (short)(RuntimeState.initCachedValue()^0xffffbe27);
                    int[] b8 = new int["".length()];
                    CharStream z8 = new CharStream("");
                    int n4 = 0;
                    while (z8.hasNext()) {
                        int r = z8.nextChar();
                        Codec codec = Codec.codecFor(r);
                        // Precedence makes this (n4 * k8) XOR k7, so the position scales k8 before
                        // k7 is mixed in; with k8 = 3, k7 = 1 and position 2 the offset drops by
                        // 7.
                        b8[n4] = codec.decode(codec.offsetOf(r) - (n4 * k8 ^ k7));
                        n4++;
                    }
                    Method m4 = ctxClass4.getMethod(new String(b8, 0, n4), params4);
                    Object result4;
                    try {
                        m4.setAccessible(true);
                        result4 = m4.invoke(ctx4, args4);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    String chinese = (String) result4;
                    // resolve R$string.chinese_traditional
                    Context ctx5 = MDApp.getAppContext();
                    int langCode5 = R.string.chinese_traditional;
                    // A failure in any name helper or lookup ends the whole case with an
                    // exception, so no partly filled language array is ever returned.
                    Class<?> ctxClass5 = Class.forName(CryptoUtils.decodeStringA("", (short)(RuntimeState.initCachedValue()^0xffff8e20)));
                    Class<?>[] params5 = {int.class};
                    Object[] args5 = {langCode5};
                    short k9 = (short)(SplitMixGenerator.nextInt()^0xffffd581);
                    int[] b9 = new int["".length()];
                    CharStream z9 = new CharStream("");
                    int n5 = 0;
                    while (z9.hasNext()) {
                        int r = z9.nextChar();
                        Codec codec = Codec.codecFor(r);
                        // Groups as table entry XOR (k9 + n5), the index wrapping by modulo as in
                        // slot 11 of case 7.
                        b9[n5] = codec.decode(codec.offsetOf(r) - (DecodeTable.table[n5 % DecodeTable.table.length] ^ k9 + n5));
                        n5++;
                    }
                    Method m5 = ctxClass5.getMethod(new String(b9, 0, n5), params5);
                    Object result5;
                    try {
                        m5.setAccessible(true);
                        result5 = m5.invoke(ctx5, args5);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    String chinese_traditional = (String) result5;
                    // resolve R$string.spanish
                    Context ctx6 = MDApp.getAppContext();
                    int langCode6 = R.string.spanish;
                    Class<?> ctxClass6 = Class.forName(DocFileUtils.decodeText("", (short)(SplitMixGenerator.nextInt()^0xffffb81b)));
                    Class<?>[] params6 = {int.class};
                    Object[] args6 = {langCode6};
                    // Both the class name and the method name come from helper calls here, so this
                    // block has no inline loop.
                    Method m6 = ctxClass6.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short)(SplitMixGenerator.nextInt()^0xffff9a89)), params6);
                    Object result6;
                    try {
                        m6.setAccessible(true);
                        result6 = m6.invoke(ctx6, args6);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    String spanish = (String) result6;
                    // resolve R$string.russian
                    Context ctx7 = MDApp.getAppContext();
                    int langCode7 = R.string.russian;
                    short k10 = (short)(RuntimeState.initCachedValue()^0xffff9f00);
                    short k11 = (short)(RuntimeState.initCachedValue()^0xffff9cb3);
                    int[] b11 = new int["".length()];
                    CharStream z11 = new CharStream("");
                    int n6 = 0;
                    while (z11.hasNext()) {
                        int r = z11.nextChar();
                        Codec codec = Codec.codecFor(r);
                        // (n6 * k11) XOR k10 is added to the offset; with k11 = 2, k10 = 5 and
                        // position 1 decode receives the offset plus 7.
                        b11[n6] = codec.decode((n6 * k11 ^ k10) + codec.offsetOf(r));
                        n6++;
                    }
                    Class<?> ctxClass7 = Class.forName(new String(b11, 0, n6));
                    Class<?>[] params7 = {int.class};
                    Object[] args7 = {langCode7};
                    Method m7 = ctxClass7.getMethod(BufferAndMathUtils.transformText("", (short)(RandomSource3.nextInt3()^0x3e1b), (short)(RandomSource3.nextInt3()^0xe39)), params7);
                    Object result7;
                    try {
                        m7.setAccessible(true);
                        result7 = m7.invoke(ctx7, args7);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    String russian = (String) result7;
                    // resolve R$string.vietnamese
                    Context ctx8 = MDApp.getAppContext();
                    int langCode8 = R.string.vietnamese;
                    Class<?> ctxClass8 = Class.forName(CryptoUtils.decodeStringB("", (short)(SplitMixGenerator.nextInt()^0xffffb1d8), (short)(SplitMixGenerator.nextInt()^0xffff9bbb)));
                    Class<?>[] params8 = {int.class};
                    Object[] args8 = {langCode8};
                    short k13 = (short)(SlotStore.loadSeed32()^0x2520);
                    int[] b13 = new int["".length()];
                    CharStream z13 = new CharStream("");
                    int n7 = 0;
                    while (z13.hasNext()) {
                        int r = z13.nextChar();
                        Codec codec = Codec.codecFor(r);
                        // With k13 = 10, position 0 and offset 50, decode receives 70.
                        b13[n7] = codec.decode(k13 + k13 + n7 + codec.offsetOf(r));
                        n7++;
                    }
                    Method m8 = ctxClass8.getMethod(new String(b13, 0, n7), params8);
                    Object result8;
                    try {
                        m8.setAccessible(true);
                        result8 = m8.invoke(ctx8, args8);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    String vietnamese = (String) result8;
                    // resolve R$string.german
                    Context ctx9 = MDApp.getAppContext();
                    int langCode9 = R.string.german;
                    short k14 = (short)(MersenneRandom.nextInt()^0x43e0);
                    int[] b14 = new int["".length()];
                    CharStream z14 = new CharStream("");
                    int n8 = 0;
                    while (z14.hasNext()) {
                        int r = z14.nextChar();
                        Codec codec = Codec.codecFor(r);
                        // The key counted three times plus the position is subtracted, so k14 = 2
                        // at position 1 takes 7 off the offset.
                        b14[n8] = codec.decode(codec.offsetOf(r) - (k14 + k14 + k14 + n8));
                        n8++;
                    }
                    Class<?> ctxClass9 = Class.forName(new String(b14, 0, n8));
                    Class<?>[] params9 = {int.class};
                    Object[] args9 = {langCode9};
                    Method m9 = ctxClass9.getMethod(ReflectionStrings.decodeXorSum("", (short)(RandomSource3.nextInt3()^0x6eec), (short)(RandomSource3.nextInt3()^0x7af2)), params9);
                    Object result9;
                    try {
                        m9.setAccessible(true);
                        result9 = m9.invoke(ctx9, args9);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    String german = (String) result9;
                    // resolve R$string.french
                    Context ctx10 = MDApp.getAppContext();
                    int langCode10 = R.string.french;
                    short k15 = (short)(RandomSource2.nextInt2()^0xffffbccd);
                    short k16 = (short)(RandomSource2.nextInt2()^0xfffff142);
                    int[] b16 = new int["".length()];
                    CharStream z16 = new CharStream("");
                    int n9 = 0;
                    while (z16.hasNext()) {
                        int r = z16.nextChar();
                        Codec codec = Codec.codecFor(r);
                        // The position grows the subtracted part while k16 shifts every character
                        // by the same amount; with k15 = 4, k16 = 10, position 2 and offset 100
                        // the result is 104.
                        b16[n9] = codec.decode(codec.offsetOf(r) - (k15 + n9) + k16);
                        n9++;
                    }
                    Class<?> ctxClass10 = Class.forName(new String(b16, 0, n9));
                    Class<?>[] params10 = {int.class};
                    Object[] args10 = {langCode10};
                    Method m10 = ctxClass10.getMethod(BundleParser.decodeText("", (short)(RandomSource.probeIntSize()^0xffffdfd9), (short)(RandomSource.probeIntSize()^0xffffc658)), params10);
                    Object result10;
                    try {
                        m10.setAccessible(true);
                        result10 = m10.invoke(ctx10, args10);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    String french = (String) result10;
                    // resolve R$string.italian
                    Context ctx11 = MDApp.getAppContext();
                    int langCode11 = R.string.italian;
                    Class<?> ctxClass11 = Class.forName(HashUtil.decodeString("", (short)(MersenneRandom.nextInt()^0xcc8), (short)(MersenneRandom.nextInt()^0x2686)));
                    Class<?>[] params11 = {int.class};
                    Object[] args11 = {langCode11};
                    short k17 = (short)(RandomSource2.nextInt2()^0xfffffae6);
                    int[] b17 = new int["".length()];
                    CharStream z17 = new CharStream("");
                    int n10 = 0;
                    while (z17.hasNext()) {
                        int r = z17.nextChar();
                        Codec codec = Codec.codecFor(r);
                        // Same XOR-of-position scheme as the English block, with its own key from
                        // RandomSource2.
                        b17[n10] = codec.decode(codec.offsetOf(r) - (k17 ^ n10));
                        n10++;
                    }
                    Method m11 = ctxClass11.getMethod(new String(b17, 0, n10), params11);
                    Object result11;
                    try {
                        m11.setAccessible(true);
                        result11 = m11.invoke(ctx11, args11);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    String italian = (String) result11;
                    // resolve R$string.portuguese
                    Context ctx12 = MDApp.getAppContext();
                    int langCode12 = R.string.portuguese;
                    // Class name and method name both come from helper calls, each fed a fresh
                    // generator value.
                    Class<?> ctxClass12 = Class.forName(ObfuscatedStrings3.decodeWithMask("", (short)(RandomSource.probeIntSize()^0xffffc10f)));
                    Class<?>[] params12 = {int.class};
                    Object[] args12 = {langCode12};
                    Method m12 = ctxClass12.getMethod(DecodeTable.decodeString("", (short)(SeedGenerator.nextInt()^0x5e94)), params12);
                    Object result12;
                    try {
                        m12.setAccessible(true);
                        result12 = m12.invoke(ctx12, args12);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    String portuguese = (String) result12;
                    // resolve R$string.hungarian
                    Context ctx13 = MDApp.getAppContext();
                    int langCode13 = R.string.hungarian;
                    short k19 = (short)(SplitMixGenerator.nextInt()^0xfffff902);
                    int[] b19 = new int["".length()];
                    CharStream z19 = new CharStream("");
                    int n11 = 0;
                    while (z19.hasNext()) {
                        int r = z19.nextChar();
                        Codec codec = Codec.codecFor(r);
                        // Key counted twice plus position, subtracted from the offset as in the
                        // Chinese block.
                        b19[n11] = codec.decode(codec.offsetOf(r) - (k19 + k19 + n11));
                        n11++;
                    }
                    Class<?> ctxClass13 = Class.forName(new String(b19, 0, n11));
                    Class<?>[] params13 = {int.class};
                    Object[] args13 = {langCode13};
                    Method m13 = ctxClass13.getMethod(SystemCheckUtils.decodeString("", (short)(SeedGenerator.nextInt()^0x3704), (short)(SeedGenerator.nextInt()^0x16b3)), params13);
                    Object result13;
                    try {
                        m13.setAccessible(true);
                        result13 = m13.invoke(ctx13, args13);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    String hungarian = (String) result13;
                    // resolve R$string.polish
                    Context ctx14 = MDApp.getAppContext();
                    int langCode14 = R.string.polish;
                    short k20 = (short)(MersenneRandom.nextInt()^0x504f);
                    int[] b20 = new int["".length()];
                    CharStream z20 = new CharStream("");
                    int n12 = 0;
                    while (z20.hasNext()) {
                        int r = z20.nextChar();
                        Codec codec = Codec.codecFor(r);
                        // The key counted three times plus the position is added to the offset;
                        // for k20 = 1, position 2 and offset 40, decode receives 45.
                        b20[n12] = codec.decode(k20 + k20 + k20 + n12 + codec.offsetOf(r));
                        n12++;
                    }
                    Class<?> ctxClass14 = Class.forName(new String(b20, 0, n12));
                    Class<?>[] params14 = {int.class};
                    Object[] args14 = {langCode14};
                    Method m14 = ctxClass14.getMethod(ReflectionStrings.decodeXor("", (short)(SlotStore.loadSeed32()^0x1523)), params14);
                    Object result14;
                    try {
                        m14.setAccessible(true);
                        result14 = m14.invoke(ctx14, args14);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    String polish = (String) result14;
                    // Array order fixes each language's index: Korean at 0, English at 1 and so on
                    // through Polish at 13, fourteen entries in the order the resolutions ran.
                    r0 = new String[] { korean, english, japanese, chinese, chinese_traditional, spanish, russian, vietnamese, german, french, italian, portuguese, hungarian, polish }; break; }
                // Unhandled keys go to LocaleLanguages.dispatch with the reduced key k0, not the
                // original selector, and its result is returned directly without passing through
                // r0.
                default: return super.dispatch(k0, a);
            }
            // Reached only after a case breaks with r0 assigned; Java's definite-assignment rule
            // guarantees r0 is set on every path that gets here.
            return r0;
        } catch (Throwable thrown) {
            // Catching Throwable lets checked reflection exceptions pass out of methods that
            // declare none; rethrow never returns, and the throw keyword only tells the compiler
            // this path ends.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so nothing is checked at run time and the caught throwable
        // itself propagates with its type and stack trace; T is inferred as RuntimeException at
        // the call site, which lets callers omit a throws clause.
        throw (T) thrown;
    }

}
