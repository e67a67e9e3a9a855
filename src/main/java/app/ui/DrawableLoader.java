/*
 * Builds list entries for a keyword search. Every keyword equal to a target string built from a
 * literal adds one ListEntry. Its title is built the same way, and its icon is the paradise_hr
 * drawable loaded by a reflected call on the application Context. Its click listener is a
 * ViewIntentClickListener bound to this loader. Subclasses provide dispatch, and decodedText is
 * computed once from seeded keys.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public abstract class DrawableLoader implements SuggestionProvider {

    /**
     * Computed once at class load from a literal and two short keys taken from SplitMixGenerator,
     * SlotStore and RandomSource values.
     */
    public static final String decodedText;

    static {
        int splitSeed = SplitMixGenerator.nextInt();
        int mask = (splitSeed | 0x4b5878b2) & (~splitSeed | ~1264089266);
        int slotMask = SlotStore.loadSeed32() ^ 0x3ad5e1b6;
        int firstSalt = RandomSource.probeIntSize();
        int secondSalt = RandomSource.probeIntSize();
        decodedText = BundleParser.decodeText("", (short) ((firstSalt | mask) & (~firstSalt | ~mask)), (short) (~slotMask & secondSalt | ~secondSalt & slotMask));
    }

    @Override
    public abstract Object dispatch(int opcode, Object... args);

    @Override
    public ArrayList<ListEntry> searchSuggestions(String[] keywords) {
        try {

            ArrayList<ListEntry> result = new ArrayList<>();

            for (String keyword : keywords) {
                // The target string is rebuilt on every iteration with fresh keys instead of being
                // computed once before the loop.
                short keywordLow = (short) (RandomSource2.nextInt2() ^ 0xffffbf68);
                short keywordHigh = (short) (RandomSource2.nextInt2() ^ 0xffffeee5);
                int[] keywordChars = new int["".length()];
                CodePointReader keywordReader = new CodePointReader("");
                int keywordLength = 0;
                while (keywordReader.hasNext()) {
                    int codePoint = keywordReader.next();
                    GlyphMapper mapper = GlyphMapper.forChar(codePoint);
                    keywordChars[keywordLength] = mapper.fromCode(keywordLow + keywordLength + mapper.toCode(codePoint) + keywordHigh);
                    keywordLength++;
                }
                String decoded = new String(keywordChars, 0, keywordLength);
                // equals on the built string tolerates a null keyword, which is simply skipped.
                if (decoded.equals(keyword)) {
                    Context context = MDApp.getAppContext();
                    short classSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffa82c);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        GlyphMapper mapper = GlyphMapper.forChar(codePoint);
                        classChars[classLength] = mapper.fromCode(mapper.toCode(codePoint) - (classSeed ^ classLength));
                        classLength++;
                    }
                    // Class.forName and getMethod throw checked reflection exceptions, and the
                    // outer catch passes them on unchanged without declaring them.
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.drawable.paradise_hr};
                    String methodName = ObfuscatedStrings3.decodeStatic3("", (short) (SeedGenerator.nextInt() ^ 0x6931));
                    // getMethod finds only public methods; here it looks for one that takes a
                    // single int, and the call below passes the drawable resource id.
                    Method m2 = targetClass.getMethod(methodName, parameterTypes);
                    Object o2;
                    try {
                        m2.setAccessible(true);
                        o2 = m2.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // The target method's own exception is thrown instead of the
                        // InvocationTargetException wrapper.
                        throw e.getCause();
                    }
                    // If the reflected method returns anything other than a Drawable, this cast
                    // throws ClassCastException.
                    Drawable drawable = (Drawable) o2;
                    // Each matching keyword gets a new listener, and each listener holds this
                    // loader.
                    ViewIntentClickListener clickListener = new ViewIntentClickListener(this);
                    short titleSeed = (short) (RandomSource.probeIntSize() ^ 0xffffdbb4);
                    int[] titleChars = new int["".length()];
                    CodePointReader titleReader = new CodePointReader("");
                    int titleLength = 0;
                    while (titleReader.hasNext()) {
                        int codePoint = titleReader.next();
                        GlyphMapper mapper = GlyphMapper.forChar(codePoint);
                        titleChars[titleLength] = mapper.fromCode(mapper.toCode(codePoint) - (titleSeed + titleLength));
                        titleLength++;
                    }
                    String title = new String(titleChars, 0, titleLength);
                    result.add(new ListEntry(title, drawable, clickListener));
                }
            }

            return result;
        }catch (Throwable t){throw sneakyThrow(t);}}

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
