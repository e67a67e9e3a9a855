/*
 * Holds five string constants computed once in the static initializer from run-time seed sources
 * (RuntimeState, OffsetSeed, ShiftSeed, PivotSeed) combined with fixed masks, plus one
 * StringConstants19 given per instance. Each key is built either by a code-point loop over a glyph
 * offset or by a decoding helper. Because the fields are static final, their values are fixed when
 * the class first initializes and every instance shares them.
 */
package app.ui;

public class AppConfig3 {

    public static final String primaryKey;
    public static final String secondaryKey;
    public static final String pushKey;
    public static final String label;
    public static final String extraKey;
    public final StringConstants19 settings;

    static {
        int primarySeedMask = 0x6bb8115b ^ 0x944784d3;
        int primaryStepMask = (0x53b29ad | 0xfac49655) & (~87763373 | ~-87779755);
        int seedValue = RuntimeState.initCachedValue();
        // The pattern ~m & v | ~v & m is XOR written with AND and OR, so primarySeed is seedValue
        // ^ primarySeedMask cut to 16 bits.
        short primarySeed = (short) (~primarySeedMask & seedValue | ~seedValue & primarySeedMask);
        int stepValue = RuntimeState.initCachedValue();
        short primaryStep = (short) (~primaryStepMask & stepValue | ~stepValue & primaryStepMask);
        int[] primaryChars = new int["".length()];
        CodePointCursor primaryCursor = new CodePointCursor("");
        int primaryLength = 0;
        while (primaryCursor.hasMore()) {
            int codePoint = primaryCursor.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // (s & i) + (s | i) equals s + i, so each offset is lowered by seed plus index plus
            // step.
            primaryChars[primaryLength] = mapper.fromOffset(mapper.toOffset(codePoint) - ((primarySeed & primaryLength) + (primarySeed | primaryLength)) - primaryStep);
            // (i & 1) + (i | 1) equals i + 1 in both cases: for even i it is 0 + (i + 1), for odd
            // i it is 1 + i.
            primaryLength = (primaryLength & 1) + (primaryLength | 1);
        }
        primaryKey = new String(primaryChars, 0, primaryLength);
        int offsetValue = OffsetSeed.get();
        int secondarySeedMask = ~-290306958 & offsetValue | ~offsetValue & 0xeeb24472;
        int secondaryStepMask = OffsetSeed.get() ^ 0xeeb2679c;
        int secondarySeedValue = OffsetSeed.get();
        // (v | m) & (~v | ~m) is XOR too, so secondarySeed is secondarySeedValue ^
        // secondarySeedMask.
        short secondarySeed = (short) ((secondarySeedValue | secondarySeedMask) & (~secondarySeedValue | ~secondarySeedMask));
        int secondaryStepValue = OffsetSeed.get();
        short secondaryStep = (short) (~secondaryStepMask & secondaryStepValue | ~secondaryStepValue & secondaryStepMask);
        int[] secondaryChars = new int["".length()];
        CodePointCursor secondaryCursor = new CodePointCursor("");
        int secondaryLength = 0;
        while (secondaryCursor.hasMore()) {
            int codePoint = secondaryCursor.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            short key = KeyTable.KEYS[secondaryLength % KeyTable.KEYS.length];
            // The shift grows by secondaryStep per character: twice the seed plus index times
            // step.
            int shift = secondarySeed + secondarySeed + secondaryLength * secondaryStep;
            // mixed is key XOR shift, and (mixed & offset) + (mixed | offset) then equals mixed +
            // offset, so the character is moved forward by that amount.
            int mixed = (key | shift) & (~key | ~shift);
            secondaryChars[secondaryLength] = mapper.fromOffset((mixed & offset) + (mixed | offset));
            secondaryLength++;
        }
        secondaryKey = new String(secondaryChars, 0, secondaryLength);
        int pushMask = (0x326c3d11 | 0xcd93c325) & (~845954321 | ~-845954267);
        int pushValue = RuntimeState.initCachedValue();
        // The push key is not built by a loop here; decodeWithSeed receives the XOR of pushValue
        // and pushMask as its seed.
        pushKey = StringTable.decodeWithSeed("", (short) ((pushValue | pushMask) & (~pushValue | ~pushMask)));
        int labelMask = (0x22eef6bb | 0x22eedf31) & (~586086075 | ~586080049);
        int labelValue = ShiftSeed.get();
        short labelSeed = (short) (~labelMask & labelValue | ~labelValue & labelMask);
        int[] labelChars = new int["".length()];
        CodePointCursor labelCursor = new CodePointCursor("");
        int labelLength = 0;
        while (labelCursor.hasMore()) {
            int codePoint = labelCursor.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            // (s & s) + (s | s) + s is three times labelSeed.
            int shift = (labelSeed & labelSeed) + (labelSeed | labelSeed) + labelSeed;
            int carry = labelLength;
            // Adds labelLength to shift without +: sum is the carry-free XOR and carry the shifted
            // AND, repeated until no carry is left; shift 5 and carry 3 go 6/2, 4/4, 0/8, 8/0,
            // giving 8.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            labelChars[labelLength] = mapper.fromOffset(offset - shift);
            labelLength++;
        }
        label = new String(labelChars, 0, labelLength);
        int pivotValue = PivotSeed.get();
        int extraMask = 0x329d62fc ^ 0xec0a10e2;
        // extraStepMask is pivotValue XOR extraMask, and it is XORed once more with a fresh
        // OffsetSeed value to form the step passed below.
        int extraStepMask = ~extraMask & pivotValue | ~pivotValue & extraMask;
        short extraSeed = (short) (OffsetSeed.get() ^ (0x30d3e3e5 ^ 0x6243a0b6 ^ 0x5290251e));
        int extraStepValue = OffsetSeed.get();
        extraKey = ReflectionStrings.extractOffsetLabel("", extraSeed, (short) (~extraStepMask & extraStepValue | ~extraStepValue & extraStepMask));
    }

    /**
     * settings is the only per-instance state; the string keys are shared statics.
     */
    public AppConfig3(StringConstants19 pushParams) {
        settings = pushParams;
    }
}
