/*
 * Holds six string settings that start empty. They are filled either by copying another instance
 * or by parsing a delimited string of key/value entries. Both paths run through one private switch
 * that is reached only through dispatch, with the id reduced modulo a runtime-derived value. The
 * parse branch builds its six lookup keys and two separators at call time and splits the input
 * into a map. It overwrites a field only when that field's key maps to a non-empty value, and it
 * returns whether parsing completed.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Data class for Key-Value pair configuration
 */
public class KeyValueConfig {
    /**
     * Each field defaults to an empty string and keeps it until a copy or a parse supplies a
     * value.
     */
    public String firstValue = "";
    public String secondValue = "";
    public String thirdValue = "";
    public String fourthValue = "";
    public String fifthValue = "";
    public String sixthValue = "";

    private Object parseConfig(int id, Object... vars) {
        String[] value;
        Map<String, String> config;
        // The switch operand is id modulo a value mixed with RuntimeState.initCachedValue(). Any
        // remainder without a case falls through to return null.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // Copy branch: vars[0] must be a KeyValueConfig. All six fields are assigned from
                // it, and the branch returns null.
                KeyValueConfig source = ((KeyValueConfig) vars[0]);
                this.firstValue = source.firstValue;
                this.secondValue = source.secondValue;
                this.thirdValue = source.thirdValue;
                this.fourthValue = source.fourthValue;
                this.fifthValue = source.fifthValue;
                this.sixthValue = source.sixthValue;
                break;
            case 2:
                // Parse branch: vars[0] is the raw string. When it is null, false is returned and
                // no field changes.
                String rawParams = (String) vars[0];
                String keyValueSeparator = DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffffec91));
                // Each key is rebuilt one code point at a time. CharCodec maps the point to a
                // value, an offset built from a runtime-derived shift and the position is applied,
                // and the result is mapped back. Because the offset depends on the position, the
                // same character decodes differently at each index.
                short sixthShift = (short) (KeySource.nextInt() ^ 0xffffa9cd);
                int[] sixthCodes = new int["".length()];
                CodePointReader sixthReader = new CodePointReader("");
                int sixthLength = 0;
                while (sixthReader.hasNext()) {
                    int codePoint = sixthReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The offset subtracted here is three times the shift plus the index: index 0
                    // loses 3*shift and index 1 loses 3*shift+1.
                    sixthCodes[sixthLength] = codec.toCodePoint(codec.toValue(codePoint) - (sixthShift + sixthShift + sixthShift + sixthLength));
                    sixthLength++;
                }
                String sixthKey = new String(sixthCodes, 0, sixthLength);
                short fifthShift = (short) (SeedGenerator.nextInt() ^ 0x77ce);
                short fifthStep = (short) (SeedGenerator.nextInt() ^ 0x7553);
                int[] fifthCodes = new int["".length()];
                CodePointReader fifthReader = new CodePointReader("");
                int fifthLength = 0;
                while (fifthReader.hasNext()) {
                    int codePoint = fifthReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The offset also uses a DecodeTable entry chosen by index modulo the table
                    // length, so the table wraps for longer keys. Because + binds before ^, the
                    // entry is XORed with (index*step + shift).
                    fifthCodes[fifthLength] = codec.toCodePoint(codec.toValue(codePoint) - (DecodeTable.table[fifthLength % DecodeTable.table.length] ^ fifthLength * fifthStep + fifthShift));
                    fifthLength++;
                }
                String fifthKey = new String(fifthCodes, 0, fifthLength);
                short fourthShift = (short) (RuntimeState.initCachedValue() ^ 0xfffff564);
                short fourthBias = (short) (RuntimeState.initCachedValue() ^ 0xffffb445);
                int[] fourthCodes = new int["".length()];
                CodePointReader fourthReader = new CodePointReader("");
                int fourthLength = 0;
                while (fourthReader.hasNext()) {
                    int codePoint = fourthReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    fourthCodes[fourthLength] = codec.toCodePoint(codec.toValue(codePoint) - (fourthShift + fourthLength) + fourthBias);
                    fourthLength++;
                }
                String fourthKey = new String(fourthCodes, 0, fourthLength);
                short thirdShift = (short) (SeedGenerator.nextInt() ^ 0x4fcd);
                short thirdBias = (short) (SeedGenerator.nextInt() ^ 0x4ba9);
                int[] thirdCodes = new int["".length()];
                CodePointReader thirdReader = new CodePointReader("");
                int thirdLength = 0;
                while (thirdReader.hasNext()) {
                    int codePoint = thirdReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Here shift plus index is added and the bias is subtracted, the reverse of
                    // the sixth key's direction.
                    thirdCodes[thirdLength] = codec.toCodePoint(thirdShift + thirdLength + codec.toValue(codePoint) - thirdBias);
                    thirdLength++;
                }
                String thirdKey = new String(thirdCodes, 0, thirdLength);
                String secondKey = DualKeyDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffa4a8),
                        (short) (RuntimeState.initCachedValue() ^ 0xfffff4bc));
                short firstShift = (short) (SeedGenerator.nextInt() ^ 0x6c56);
                int[] firstCodes = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    firstCodes[firstLength] = codec.toCodePoint(codec.toValue(codePoint) - (firstShift ^ firstLength));
                    firstLength++;
                }
                String firstKey = new String(firstCodes, 0, firstLength);
                // parsed stays false unless the whole entry loop finishes. If any entry lacks a
                // key/value separator, indexing [1] throws, the catch resets parsed to false, and
                // no field has been written yet.
                boolean parsed = false;
                if (rawParams != null) {
                    final String entrySeparator = ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffff82cd));
                    try {
                        // String.split treats the entry separator as a regular expression, not as
                        // literal text.
                        value = rawParams.split(entrySeparator);
                        // Splitting an empty input still yields one element. That element then
                        // fails at [1] and lands in the catch, so an empty input returns false.
                        if (value != null && value.length >= 1) {
                            config = new HashMap<>();
                            int k = 0;
                            while (k < value.length) {
                                // Each entry is split twice on the key/value separator, and only
                                // parts [0] and [1] are kept, so any further parts are dropped.
                                // When two entries share a key, the map keeps the later value.
                                config.put(value[k].split(keyValueSeparator)[0], value[k].split(keyValueSeparator)[1]);
                                k += 1;
                            }
                            // An absent key or an empty value leaves the field as it was,
                            // including any value set by an earlier copy or parse.
                            if (config.get(firstKey) != null && !"".equals(config.get(firstKey))) {
                                firstValue = config.get(firstKey);
                            }
                            if (config.get(secondKey) != null && !"".equals(config.get(secondKey))) {
                                secondValue = config.get(secondKey);
                            }
                            if (config.get(thirdKey) != null && !"".equals(config.get(thirdKey))) {
                                thirdValue = config.get(thirdKey);
                            }
                            if (config.get(fourthKey) != null && !"".equals(config.get(fourthKey))) {
                                fourthValue = config.get(fourthKey);
                            }
                            if (config.get(fifthKey) != null && !"".equals(config.get(fifthKey))) {
                                fifthValue = config.get(fifthKey);
                            }
                            if (config.get(sixthKey) != null && !"".equals(config.get(sixthKey))) {
                                sixthValue = config.get(sixthKey);
                            }
                            // True means every entry split cleanly, even if none of the six keys
                            // matched.
                            parsed = true;
                        }
                    } catch (Exception e) {
                        parsed = false;
                    }
                }
                return parsed;
        }
        return null;
    }

    public Object dispatch(int param1, Object... param2) {
        return this.parseConfig(param1, param2);
    }
}
