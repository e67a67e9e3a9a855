/*
 * Configures the editor's web view and then loads HTML into it. run calls loadContent with a fixed
 * operation id. In its one case, loadContent fetches the HtmlEditingView from the RichBodyLayout
 * five times, and each time it builds a class name and a method name at run time, looks that
 * method up as taking one boolean, and calls it with false on the view's WebSettings. After that
 * it loads the stored html with loadDataWithBaseURL. Any throwable escapes unchanged through
 * rethrow.
 */
package app.ui;

import android.webkit.WebSettings;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HtmlEditorLoader implements Runnable {

    /**
     * Source of the HtmlEditingView. Each step asks it afresh through RichBodyLayout.accessField
     * with a different id instead of keeping the view.
     */
    public final RichBodyLayout editor;
    /**
     * Passed as the data argument of loadDataWithBaseURL at the very end. It is not read before
     * all settings are applied.
     */
    public final String html;

    public HtmlEditorLoader(RichBodyLayout layout, String content) {
        editor = layout;
        html = content;
    }

    /**
     * Returns null on every path; its only effect is on the web view. The operation id is reduced
     * modulo a value from RuntimeState.initCachedValue(), and only the matching remainder does
     * work.
     */
    private Object loadContent(int opId, Object... operands) {
        try {
            WebSettings webSettings = null;
            switch (opId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 5255:
                    short key;
                    short step;
                    int[] codes;
                    CodePointReader reader;
                    int length;
                    Class<?> settingsClass;
                    Method setter;

                    // The five setting blocks run in a fixed order. If any name lookup or
                    // invocation fails, the rest of the blocks and the content load are skipped.
                    webSettings = ((HtmlEditingView) RichBodyLayout.accessField(
                            57989,
                            editor)).getSettings();
                    // Key and step come from SplitMixGenerator mixed with constants. Each
                    // character's offset is lowered by key plus its index plus step. For example,
                    // with key 2 and step 1, the character at index 2 moves down 5 places within
                    // its CharMapper's offsets.
                    key = (short) (SplitMixGenerator.nextInt() ^ 0xffffc9f5);
                    step = (short) (SplitMixGenerator.nextInt() ^ 0xffffa85f);
                    // The array is sized to the source text's char length. Every code point uses
                    // at least one char, so the count written never exceeds it.
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    length = 0;
                    // Each code point is turned into an offset by the CharMapper chosen for it,
                    // shifted, and mapped back by the same mapper.
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + length) - step);
                        length++;
                    }
                    // The rebuilt text is used as a fully qualified class name. If no such class
                    // exists, Class.forName throws and the whole load ends through rethrow.
                    settingsClass = Class.forName(new String(codes, 0, length));
                    key = (short) (ShortKeySource.nextKey() ^ 0x2a51);
                    step = (short) (ShortKeySource.nextKey() ^ 0x707c);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // The shift here combines a DecodeTable.keyTable entry, picked by cycling
                        // the index, with key and step. Because + binds tighter than ^, the entry
                        // is XORed with key + key + length * step, and the offset is then added.
                        codes[length] = mapper.fromOffset((DecodeTable.keyTable[length % DecodeTable.keyTable.length] ^ key + key + length * step) + offset);
                        length++;
                    }
                    // Looks up a public method with this name taking a single boolean. A different
                    // signature throws NoSuchMethodException.
                    setter = settingsClass.getMethod(new String(codes, 0, length), new Class[] { boolean.class });
                    try {
                        // setAccessible is called before invoke so that the call is not refused on
                        // access grounds.
                        setter.setAccessible(true);
                        setter.invoke(webSettings, new Object[] { false });
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so callers see the exception thrown by
                        // the setting method itself.
                        throw e.getCause();
                    }

                    webSettings = ((HtmlEditingView) RichBodyLayout.accessField(
                            167437,
                            editor)).getSettings();
                    key = (short) (RandomSource3.nextInt3() ^ 0x5ee0);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // This block adds twice the key plus the index to each offset instead of
                        // subtracting.
                        codes[length] = mapper.fromOffset(key + key + length + mapper.toOffset(codePoint));
                        length++;
                    }
                    settingsClass = Class.forName(new String(codes, 0, length));
                    key = (short) (ShortKeySource.nextKey() ^ 0x7bd6);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Subtracts three times the key plus the index, so the shift grows by one
                        // per character.
                        codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + key + key + length));
                        length++;
                    }
                    setter = settingsClass.getMethod(new String(codes, 0, length), new Class[] { boolean.class });
                    try {
                        setter.setAccessible(true);
                        setter.invoke(webSettings, new Object[] { false });
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    webSettings = ((HtmlEditingView) RichBodyLayout.accessField(
                            437834,
                            editor)).getSettings();
                    // This pair of names comes from ReflectionStrings helpers rather than inline
                    // loops, with both shift values seeded from SlotStore.loadSeed32().
                    settingsClass = Class.forName(ReflectionStrings.decodeShiftDiff("",
                            (short) (SlotStore.loadSeed32() ^ 0x816), (short) (SlotStore.loadSeed32() ^ 0x3144)));
                    setter = settingsClass.getMethod(ReflectionStrings.decodeShiftSum("",
                            (short) (SlotStore.loadSeed32() ^ 0x3ca4), (short) (SlotStore.loadSeed32() ^ 0x84e)), new Class[] { boolean.class });
                    try {
                        setter.setAccessible(true);
                        setter.invoke(webSettings, new Object[] { false });
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    webSettings = ((HtmlEditingView) RichBodyLayout.accessField(
                            598785,
                            editor)).getSettings();
                    key = (short) (SlotStore.loadSeed32() ^ 0x701a);
                    step = (short) (SlotStore.loadSeed32() ^ 0x3706);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Shift is key plus index minus step for the class name. The method name
                        // below uses plus step instead.
                        codes[length] = mapper.fromOffset(key + length + mapper.toOffset(codePoint) - step);
                        length++;
                    }
                    settingsClass = Class.forName(new String(codes, 0, length));
                    key = (short) (RandomSource3.nextInt3() ^ 0x688d);
                    step = (short) (RandomSource3.nextInt3() ^ 0x112d);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes[length] = mapper.fromOffset(key + length + mapper.toOffset(codePoint) + step);
                        length++;
                    }
                    setter = settingsClass.getMethod(new String(codes, 0, length), new Class[] { boolean.class });
                    try {
                        setter.setAccessible(true);
                        setter.invoke(webSettings, new Object[] { false });
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    webSettings = ((HtmlEditingView) RichBodyLayout.accessField(
                            270448,
                            editor)).getSettings();
                    key = (short) (RuntimeState.initCachedValue() ^ 0xffffdca2);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Subtracts key XOR index, so consecutive characters can shift by unequal
                        // amounts. The method name below adds the same kind of XOR.
                        codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key ^ length));
                        length++;
                    }
                    settingsClass = Class.forName(new String(codes, 0, length));
                    key = (short) (MaskSource.nextMask() ^ 0x39f);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes[length] = mapper.fromOffset((key ^ length) + mapper.toOffset(codePoint));
                        length++;
                    }
                    setter = settingsClass.getMethod(new String(codes, 0, length), new Class[] { boolean.class });
                    try {
                        setter.setAccessible(true);
                        setter.invoke(webSettings, new Object[] { false });
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    // The view is fetched once more only after all five settings have been
                    // applied, so the content always lands in a configured view.
                    HtmlEditingView view = (HtmlEditingView) RichBodyLayout.accessField(
                            128813,
                            editor);
                    String content = html;
                    // The encoding, base URL and MIME type are each built at run time. The history
                    // URL argument is null.
                    String encoding = DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffa049));
                    view.loadDataWithBaseURL(ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc44a)), content, SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffcfd7), (short) (RandomSource.probeIntSize() ^ 0xffffd4dc)), encoding, null);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casts to an inferred unchecked type so that checked exceptions such as
     * ClassNotFoundException pass without being declared. It never returns; the return type only
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Passes a fixed id, so the load happens only if that id reduces to the loading case.
     */
    public void run() {
        loadContent(423725);
    }

    public Object dispatch(int opId, Object... operands) {
        return loadContent(opId, operands);
    }
}
