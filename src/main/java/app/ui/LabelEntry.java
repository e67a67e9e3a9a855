/*
 * Holds one label: a key, a short key computed from the key, an optional value, and enabled and
 * useValue flags. All fields are read and written through one selector switch, reached by dispatch
 * or invoke. The shown text is the value when useValue is set and the short key otherwise. A
 * separate branch shortens long strings to 29 characters plus a decoded suffix. New entries start
 * enabled and showing the short key.
 */
package app.ui;

/**
 * 텍스트 정보를 저장하는 클래스.
 */
public class LabelEntry {
    public Object dispatch(int i, Object... objArr) {
        return accessField(i, objArr);
    }

    public Object invoke(int i, Object... objArr) {
        return accessField(i, objArr);
    }

    public String key;
    public String shortKey;
    public String value;
    public boolean enabled;
    public boolean useValue;

    public static final int TRUNCATED_LENGTH = 29;
    public static final int TEXT_START = 0;
    public static final int MAX_LENGTH = 31;
    public static final String SUFFIX;

    public LabelEntry(String key, String value) {
        this.key = key;
        // shortKey comes from the same switch with a fixed selector, so it depends on RuntimeState
        // when the entry is built.
        this.shortKey = (String) accessField(38638, key);
        // A null value leaves the field null, and case 3 returns that null once useValue is turned
        // on.
        if (value != null) {
            this.value = value;
        }
        this.useValue = false;
        this.enabled = true;
    }

    private Object accessField(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 7:
                this.useValue = (Boolean) objArr[0];
                return null;
            case 3:
                return this.useValue ? this.value : this.shortKey;
            case 2:
                return this.key;
            case 10:
                String decodeLabel = (String) objArr[0];
                String colorCssString = decodeLabel;
                // Strings of 31 or more characters keep their first 29 and get a decoded suffix
                // appended. A 40-character label becomes 29 characters plus the suffix, while a
                // 30-character label is returned unchanged. A null argument throws on length().
                if (decodeLabel.length() >= 31) {
                    StringBuilder stringBuilderY = new StringBuilder().append(decodeLabel.substring(0, 29));
                    short loadSeed32 = (short) (SlotStore.loadSeed32() ^ 0x2c58);
                    int[] iArr = new int["".length()];
                    int i2 = 0;
                    for (CharStream charStream = new CharStream(""); charStream.hasNext(); i2++) {
                        int nextChar = charStream.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        iArr[i2] = codecFor.decode(codecFor.offsetOf(nextChar) - (loadSeed32 + loadSeed32 + i2));
                    }
                    colorCssString = stringBuilderY.append(new String(iArr, 0, i2)).toString();
                }
                return colorCssString;
            case 4:
                return this.enabled;
            case 6:
                this.enabled = (Boolean) objArr[0];
                return null;
            case 5:
                this.value = (String) objArr[0];
                return null;
            case 1:
                return this.value;
            default:
                return null;
        }
    }

    static {
        int nextInt = RandomSource2.nextInt2();
        // SUFFIX is decoded once at class load. The mask expression equals nextInt ^ 0x417854aa,
        // which is then XOR-ed with a second RandomSource2 value.
        SUFFIX = DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ (~1098405034 & nextInt | ~nextInt & 0x417854aa)));
    }
}
