/*
 * Supplies section key, view type, title and preference key for a cursor item by routing each
 * getter through one selector-driven dispatcher. The public getters pass fixed selectors to
 * dispatchInternal and cast whatever it returns. The dispatcher reduces the selector modulo a
 * runtime-derived value and either builds a string, asks the SyncManager singleton, or hands off
 * to the superclass.
 */
package app.ui;

public class BuildInfo extends CursorItemProvider {

    @Override
    public String getSectionKey() {
        return (String) dispatchInternal(276874);
    }

    @Override
    public int getViewType() {
        return (Integer) dispatchInternal(360576);
    }

    @Override
    public String getTitle() {
        return (String) dispatchInternal(212503);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }

    @Override
    public String getPrefKey() {
        return (String) dispatchInternal(173870);
    }

    private Object dispatchInternal(int selector, Object... args) {
        // The modulus comes from RuntimeState at call time, so the case reached depends on that
        // value as well as on the selector.
        int op = selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (op) {
            case 40: {
                // decode the key
                short seed = (short) (RandomSource2.nextInt2() ^ 0xffffa65e);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Each code point is moved within its codec's index space by three times the
                    // seed plus its position, then mapped back.
                    codes[count] = codec.fromIndex(seed + seed + seed + count + codec.toIndex(codePoint));
                    count++;
                }
                String key = new String(codes, 0, count);
                return key;
            }
            case 48: {
                // Delegates to the SyncManager singleton and unboxes its result, so a null or
                // non-Integer reply throws here.
                return ((Integer) SyncManager.getInstance().dispatch(463539)).intValue();
            }
            case 44: {
                String key2 = ReflectionStrings.decodeXor("", (short) (SlotStore.loadSeed32() ^ 0x65e));
                return key2;
            }
            case 49: {
                // Calls the public getter, which runs another dispatch round before the number is
                // turned into text.
                return String.valueOf(getViewType());
            }
        }
        // Passes the reduced op rather than the original selector, so the superclass sees the
        // already-reduced value.
        return super.dispatch(op, args);
    }

}
