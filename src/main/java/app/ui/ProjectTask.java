/*
 * TaskReport subclass that also implements SettingsStore4; every interface method is forwarded to
 * dispatch with an operation number. dispatch keeps three local fields (title, itemType and
 * flagApplied), answers some cases itself, forwards others through invoke, and passes any
 * unmatched opcode to TaskReport.dispatch. The constructor sends the base URL and name through
 * invoke, plus an extra built string for widget items, before it sets title and itemType.
 */
package app.ui;

public class ProjectTask extends TaskReport implements SettingsStore4 {

    public String title;
    public int itemType;
    public boolean flagApplied;

    /**
     * Computed once at class initialisation from seed values supplied by RandomSource2 and
     * SeedSource.
     */
    public static final String TEXT = NativeBridge.decodeText("",
            (short) (RandomSource2.nextInt2() ^ (0x7ee75d10 ^ 0xc060f965) ^ SeedSource.current()),
            (short) (SeedSource.current() ^ (0x621bc17c ^ 0x621b9621)));

    @Override
    public boolean isEnabled() {
        return (boolean) dispatch(52212);
    }

    @Override
    public String getName() {
        return (String) dispatch(0x2d7da);
    }

    @Override
    public boolean isSelected() {
        return (boolean) dispatch(405561);
    }

    /**
     * invoke goes straight back into dispatch, so each invoke call made inside dispatch runs
     * through the same switch and, when no case here matches, on to TaskReport.
     */
    @Override
    public Object invoke(int n, Object... objArr) {
        return dispatch(n, objArr);
    }

    @Override
    public void setHeader(String str) {
        dispatch(637859, str);
    }

    @Override
    public int getCount() {
        return (int) dispatch(592189);
    }

    @Override
    public String getSummary() {
        return (String) dispatch(560902);
    }

    @Override
    public void setHint(String str) {
        dispatch(464287, str);
    }

    @Override
    public String getLabel() {
        return (String) dispatch(226057);
    }

    @Override
    public void setLimit(int i) {
        dispatch(599590, i);
    }

    @Override
    public void setVisible(boolean b) {
        dispatch(331291, b);
    }

    @Override
    public void setFooter(String str) {
        dispatch(541354, str);
    }

    public ProjectTask(String title, String name, String baseUrl, int itemType, boolean inWidget) {
        // Only widget items get the extra string, and it is sent before the base URL and name.
        if (inWidget) {
            // decode the embedded text character by character
            short mask = (short) (SeedSource.current() ^ 0xae);
            // Source code point k becomes its value plus mask, offset and k.
            short offset = (short) (SeedSource.current() ^ 0x42a9);
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int length = 0;
            while (it.hasNext()) {
                int codePoint = it.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[length] = codec.fromValue(mask + length + codec.toValue(codePoint) + offset);
                length++;
            }

            invoke(418584, new String(codes, 0, length));
        }
        // These calls run before title and itemType are assigned, so any code they reach sees
        // title as null and itemType as 0.
        invoke(122459, baseUrl);
        invoke(302730, name);

        this.title = title;
        this.itemType = itemType;
    }

    public Object dispatch(int n, Object... arr) {
        Object res = null;
        // On the default path, the reduced opcode, not n, is what reaches super.dispatch.
        int opcode = n % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (opcode) {
            case 497:
                title = (String) arr[0];
                break;

            case 562:
                invoke(418607, (String) arr[0]);
                break;

            case 708:
                // invoke must return a non-null String here, because equals is called on that
                // result.
                res = ((String) invoke(399213)).equals(IoUtils.unscrambleText("",
                        (short) (RandomSource2.nextInt2() ^ 0xfffff606)));
                break;

            case 727:
                res = (String) invoke(244706);
                break;

            case 751:
                invoke(186846, (String) arr[0]);
                break;

            case 796:
                res = (String) invoke(12945);
                break;

            case 856:
                itemType = (Integer) arr[0];
                break;

            case 2953:
                // The flag chooses which string is sent and through which invoke code. flagApplied
                // is set on both branches, so it records that this path ran, not which value was
                // passed.
                if ((boolean) arr[0]) {
                    invoke(212585, StringDecoderA2.decodeWithMask("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffb60e)));
                } else {
                    invoke(379973, DecodeTable.decodeString("",
                            (short) (RandomSource2.nextInt2() ^ 0xffffd82b)));
                }
                flagApplied = true;
                break;

            case 6066:
                res = title;
                break;

            case 6331:
                res = itemType;
                break;

            case 6405:
                res = true;
                break;

            default:
                return super.dispatch(opcode, arr);
        }
        return res;
    }
}
