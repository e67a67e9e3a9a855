/*
 * Converts between HTML and plain text: it resolves named and numeric character references through
 * a static entity table, escapes text as HTML, turns block tags into line breaks, joins wrapped
 * lines, strips tags and selected element blocks, and cuts marked spans out of markup with
 * case-insensitive regular expressions. Every operation lives in one switch inside invoke, chosen
 * by a numeric id; stripTags and dispatch are thin entry points, and several cases call invoke
 * again with other ids to chain steps. Search cases report positions by writing rowIndex,
 * columnIndex and innerIndex into a CursorState, and cases 10 to 12 all use the one static cursor,
 * so their calls must not interleave. The entity table and the flags verbose and found are static
 * and shared by every caller.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Holds only static members, so the entity table, both flags and the cursor belong to the class
 * and are shared by all callers rather than kept per instance.
 */
public class HtmlEntities {

	/**
	 * Plain static flag: case 26 stores a Boolean argument into it and case 15 returns it boxed;
	 * nothing else in this class reads it.
	 */
	public static boolean verbose;
	/**
	 * Starts true and is only ever cleared in this class, by case 22 when one of its two markers
	 * is missing; no code here sets it back to true, so once that search fails it stays false.
	 */
	public static boolean found = true;
	/**
	 * The one CursorState that cases 10, 11 and 12 hand to the position search and then read back;
	 * because it is static, two such calls running at once would overwrite each other's indices.
	 */
	public static CursorState cursor = new CursorState();

	// entity name -> character
	public static Map entityMap = new HashMap();

	static {
		// Fills the lookup table used by case 6 once, at class load: each key is the String
		// returned by a helper call with constant arguments, each value a boxed Character. If two
		// calls yield the same key the later put replaces the earlier one, and an exception from
		// any helper aborts class initialisation. This first entry holds the won sign, the same
		// character case 25 substitutes for backslashes.
		entityMap.put(CryptoUtils.decodeStringB("", (short)(RandomSource.probeIntSize() ^ 0xFFFFFDBE), (short)(RandomSource.probeIntSize() ^ 0xFFFFEFA8)), new Character('\u20a9')); // 원
		// This entry and the four after it map to the characters that carry meaning in HTML
		// markup: ampersand, less-than, greater-than, double quote and apostrophe.
		entityMap.put(DocFileUtils.decodeLabel("", (short)(SeedGenerator.nextInt() ^ 0x65FE)), new Character('&'));
		entityMap.put(ObfuscatedStrings3.decodeWithOffset("", (short)(RandomSource3.nextInt3() ^ 0xF4E)), new Character('<'));
		entityMap.put(ReflectionStrings.decodeXorSum("", (short)(RandomSource.probeIntSize() ^ 0xFFFFC514), (short)(RandomSource.probeIntSize() ^ 0xFFFFC9D6)), new Character('>'));
		entityMap.put(ReflectionStrings.decodeShiftSum("", (short)(SeedGenerator.nextInt() ^ 0x151B), (short)(SeedGenerator.nextInt() ^ 0x3D9B)), new Character('"'));
		entityMap.put(BundleParser.decodeText("", (short)(MersenneRandom.nextInt() ^ 0x1A7B), (short)(MersenneRandom.nextInt() ^ 0x52A4)), new Character('\''));
		entityMap.put(HashUtil.decodeString("", (short)(RandomSource2.nextInt2() ^ 0xFFFF80AB), (short)(RandomSource2.nextInt2() ^ 0xFFFF83DC)), new Character('\u201c')); // left double quote
		entityMap.put(IoUtils.unscrambleText("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFF818B)), new Character('\u201d')); // right double quote
		entityMap.put(ObfuscatedStrings3.decodeWithMask("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFF683)), new Character('\u201e')); // double low-9 quote
		entityMap.put(DecodeTable.decodeString("", (short)(RandomSource3.nextInt3() ^ 0x48BD)), new Character('\u00ab')); // left-pointing double angle quotation mark = left pointing guillemet
		entityMap.put(ObfuscatedStrings3.decodeWithAdjust("", (short)(SeedGenerator.nextInt() ^ 0xCE3)), new Character('\u00bb')); // right-pointing double angle quotation mark = right pointing guillemet
		entityMap.put(SystemCheckUtils.decodeString("", (short)(RandomSource.probeIntSize() ^ 0xFFFF9D15), (short)(RandomSource.probeIntSize() ^ 0xFFFFA3A8)), new Character('\u2018')); // left single quote
		entityMap.put(CryptoUtils.decodeStringA("", (short)(SeedGenerator.nextInt() ^ 0x6639)), new Character('\u2019')); // right single quote
		entityMap.put(ReflectionStrings.decodeXor("", (short)(RuntimeState.initCachedValue() ^ 0xFFFF9EEC)), new Character('\u201a')); // single low-9 quote
		entityMap.put(DocFileUtils.decodeText("", (short)(RandomSource.probeIntSize() ^ 0xFFFFF155)), new Character('\u2039')); // single left-pointing angle quotation mark
		entityMap.put(ObfuscatedStrings3.decodeWithIndex("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFCADD)), new Character('\u203a')); // single right-pointing angle quotation mark
		// U+00AD is the soft hyphen; the two entries after it map to the en dash U+2013 and the em
		// dash U+2014.
		entityMap.put(BundleParser.decodeChars("", (short)(RandomSource.probeIntSize() ^ 0xFFFFD4BB), (short)(RandomSource.probeIntSize() ^ 0xFFFF8F2E)), new Character('\u00ad'));
		entityMap.put(BufferAndMathUtils.transformText("", (short)(RandomSource3.nextInt3() ^ 0x2A23), (short)(RandomSource3.nextInt3() ^ 0x36E3)), new Character('\u2013'));
		entityMap.put(CryptoUtils.decodeStringB("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFF9DD9), (short)(SplitMixGenerator.nextInt() ^ 0xFFFFAB09)), new Character('\u2014'));
		entityMap.put(DocFileUtils.decodeLabel("", (short)(RandomSource2.nextInt2() ^ 0xFFFFC958)), new Character('\u2026')); // horizontal ellipsis
		// Ordinal indicators U+00BA and U+00AA, followed by the inverted question mark U+00BF and
		// inverted exclamation mark U+00A1.
		entityMap.put(ObfuscatedStrings3.decodeWithOffset("", (short)(SlotStore.loadSeed32() ^ 0x5F75)), new Character('\u00ba'));
		entityMap.put(ReflectionStrings.decodeXorSum("", (short)(MersenneRandom.nextInt() ^ 0x2A0F), (short)(MersenneRandom.nextInt() ^ 0x10A8)), new Character('\u00aa'));
		entityMap.put(ReflectionStrings.decodeShiftSum("", (short)(RandomSource2.nextInt2() ^ 0xFFFFD2D0), (short)(RandomSource2.nextInt2() ^ 0xFFFFC504)), new Character('\u00bf'));
		entityMap.put(BundleParser.decodeText("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFF9D81), (short)(SplitMixGenerator.nextInt() ^ 0xFFFFAA80)), new Character('\u00a1'));
		entityMap.put(HashUtil.decodeString("", (short)(RandomSource.probeIntSize() ^ 0xFFFFDBFA), (short)(RandomSource.probeIntSize() ^ 0xFFFFFC93)), new Character('\u00a0')); // non-breaking space
		// Spacing and joining characters: en space U+2002, em space U+2003, thin space U+2009,
		// then the zero-width non-joiner U+200C and zero-width joiner U+200D.
		entityMap.put(IoUtils.unscrambleText("", (short)(MersenneRandom.nextInt() ^ 0x6A54)), new Character('\u2002')); 
		entityMap.put(ObfuscatedStrings3.decodeWithMask("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFC4D9)), new Character('\u2003'));
		entityMap.put(DecodeTable.decodeString("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFAA59)), new Character('\u2009'));
		entityMap.put(ObfuscatedStrings3.decodeWithAdjust("", (short)(MersenneRandom.nextInt() ^ 0x3F45)), new Character('\u200c'));
		entityMap.put(SystemCheckUtils.decodeString("", (short)(SeedGenerator.nextInt() ^ 0x49C1), (short)(SeedGenerator.nextInt() ^ 0xBFD)), new Character('\u200d'));
		entityMap.put(CryptoUtils.decodeStringA("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFDD04)), new Character('\u200e')); // left-to-right mark
		entityMap.put(ReflectionStrings.decodeXor("", (short)(RandomSource.probeIntSize() ^ 0xFFFF8790)), new Character('\u200f')); // right-to-left mark
		// Spacing diacritics: acute accent U+00B4, modifier circumflex U+02C6, small tilde U+02DC,
		// diaeresis U+00A8, cedilla U+00B8 and macron U+00AF.
		entityMap.put(DocFileUtils.decodeText("", (short)(MersenneRandom.nextInt() ^ 0x1427)), new Character('\u00b4'));
		entityMap.put(ObfuscatedStrings3.decodeWithIndex("", (short)(MersenneRandom.nextInt() ^ 0x478)), new Character('\u02c6'));
		entityMap.put(BundleParser.decodeChars("", (short)(SlotStore.loadSeed32() ^ 0x5417), (short)(SlotStore.loadSeed32() ^ 0x618E)), new Character('\u02dc'));
		entityMap.put(BufferAndMathUtils.transformText("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFCF9E), (short)(RuntimeState.initCachedValue() ^ 0xFFFF98E3)), new Character('\u00a8'));
		entityMap.put(CryptoUtils.decodeStringB("", (short)(RandomSource.probeIntSize() ^ 0xFFFFF472), (short)(RandomSource.probeIntSize() ^ 0xFFFF9026)), new Character('\u00b8'));
		entityMap.put(DocFileUtils.decodeLabel("", (short)(SeedGenerator.nextInt() ^ 0x671B)), new Character('\u00af'));
		entityMap.put(ObfuscatedStrings3.decodeWithOffset("", (short)(MersenneRandom.nextInt() ^ 0x592E)), new Character('\u203e')); // overline
		entityMap.put(ReflectionStrings.decodeXorSum("", (short)(RandomSource3.nextInt3() ^ 0x330C), (short)(RandomSource3.nextInt3() ^ 0x4E37)), new Character('\u00c1')); // Á
		// From the preceding entry on, the table lists Latin letters with diacritics, mostly as
		// capital and small pairs such as U+00C1 then U+00E1, through the ligatures and letters up
		// to U+00FF.
		entityMap.put(ReflectionStrings.decodeShiftSum("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFE91C), (short)(SplitMixGenerator.nextInt() ^ 0xFFFFAC1A)), new Character('\u00e1'));
		entityMap.put(BundleParser.decodeText("", (short)(SeedGenerator.nextInt() ^ 0x58D), (short)(SeedGenerator.nextInt() ^ 0x34B5)), new Character('\u00c2'));
		entityMap.put(HashUtil.decodeString("", (short)(SeedGenerator.nextInt() ^ 0x16AA), (short)(SeedGenerator.nextInt() ^ 0x4D81)), new Character('\u00e2'));
		entityMap.put(IoUtils.unscrambleText("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFF1CA)), new Character('\u00c0'));
		entityMap.put(ObfuscatedStrings3.decodeWithMask("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFB24C)), new Character('\u00e0'));
		entityMap.put(DecodeTable.decodeString("", (short)(RandomSource2.nextInt2() ^ 0xFFFFC383)), new Character('\u00c5'));
		entityMap.put(ObfuscatedStrings3.decodeWithAdjust("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFB437)), new Character('\u00e5'));
		entityMap.put(SystemCheckUtils.decodeString("", (short)(SlotStore.loadSeed32() ^ 0x583F), (short)(SlotStore.loadSeed32() ^ 0x4073)), new Character('\u00c3'));
		entityMap.put(CryptoUtils.decodeStringA("", (short)(RandomSource3.nextInt3() ^ 0x17A3)), new Character('\u00e3'));
		entityMap.put(ReflectionStrings.decodeXor("", (short)(RandomSource3.nextInt3() ^ 0x75AA)), new Character('\u00c4'));
		entityMap.put(DocFileUtils.decodeText("", (short)(SeedGenerator.nextInt() ^ 0x6F79)), new Character('\u00e4'));
		entityMap.put(ObfuscatedStrings3.decodeWithIndex("", (short)(SlotStore.loadSeed32() ^ 0x36D2)), new Character('\u00c6'));
		entityMap.put(BundleParser.decodeChars("", (short)(SeedGenerator.nextInt() ^ 0x2494), (short)(SeedGenerator.nextInt() ^ 0x645)), new Character('\u00e6'));
		entityMap.put(BufferAndMathUtils.transformText("", (short)(SlotStore.loadSeed32() ^ 0x3937), (short)(SlotStore.loadSeed32() ^ 0xCC5)), new Character('\u00c7'));
		entityMap.put(CryptoUtils.decodeStringB("", (short)(MersenneRandom.nextInt() ^ 0x1838), (short)(MersenneRandom.nextInt() ^ 0x5FAF)), new Character('\u00e7'));
		entityMap.put(DocFileUtils.decodeLabel("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFF2B6)), new Character('\u00d0'));
		entityMap.put(ObfuscatedStrings3.decodeWithOffset("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFF34F)), new Character('\u00f0'));
		entityMap.put(ReflectionStrings.decodeXorSum("", (short)(SlotStore.loadSeed32() ^ 0x3D71), (short)(SlotStore.loadSeed32() ^ 0x702F)), new Character('\u00c9'));
		entityMap.put(ReflectionStrings.decodeShiftSum("", (short)(SlotStore.loadSeed32() ^ 0x7264), (short)(SlotStore.loadSeed32() ^ 0x64F6)), new Character('\u00e9'));
		entityMap.put(BundleParser.decodeText("", (short)(RandomSource.probeIntSize() ^ 0xFFFF9F4B), (short)(RandomSource.probeIntSize() ^ 0xFFFFD940)), new Character('\u00c8'));
		entityMap.put(HashUtil.decodeString("", (short)(RandomSource3.nextInt3() ^ 0x72CE), (short)(RandomSource3.nextInt3() ^ 0x6E61)), new Character('\u00e8'));
		entityMap.put(IoUtils.unscrambleText("", (short)(RandomSource2.nextInt2() ^ 0xFFFFC244)), new Character('\u00cb'));
		entityMap.put(ObfuscatedStrings3.decodeWithMask("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFC2DB)), new Character('\u00eb'));
		entityMap.put(DecodeTable.decodeString("", (short)(SlotStore.loadSeed32() ^ 0x58BA)), new Character('\u00ca'));
		entityMap.put(ObfuscatedStrings3.decodeWithAdjust("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFFBC9)), new Character('\u00ea'));
		entityMap.put(SystemCheckUtils.decodeString("", (short)(SeedGenerator.nextInt() ^ 0x7E47), (short)(SeedGenerator.nextInt() ^ 0x36D)), new Character('\u00cd'));
		entityMap.put(CryptoUtils.decodeStringA("", (short)(RandomSource.probeIntSize() ^ 0xFFFF81EE)), new Character('\u00ed'));
		entityMap.put(ReflectionStrings.decodeXor("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFDADD)), new Character('\u00cc'));
		entityMap.put(DocFileUtils.decodeText("", (short)(RandomSource3.nextInt3() ^ 0x7D86)), new Character('\u00ec'));
		entityMap.put(ObfuscatedStrings3.decodeWithIndex("", (short)(MersenneRandom.nextInt() ^ 0x4B4B)), new Character('\u00cf'));
		entityMap.put(BundleParser.decodeChars("", (short)(SeedGenerator.nextInt() ^ 0x46D), (short)(SeedGenerator.nextInt() ^ 0x689E)), new Character('\u00ef'));
		entityMap.put(BufferAndMathUtils.transformText("", (short)(RandomSource.probeIntSize() ^ 0xFFFFA580), (short)(RandomSource.probeIntSize() ^ 0xFFFFC242)), new Character('\u00ce'));
		entityMap.put(CryptoUtils.decodeStringB("", (short)(RuntimeState.initCachedValue() ^ 0xFFFF9252), (short)(RuntimeState.initCachedValue() ^ 0xFFFF8D86)), new Character('\u00ee'));
		entityMap.put(DocFileUtils.decodeLabel("", (short)(SeedGenerator.nextInt() ^ 0x739A)), new Character('\u00d1'));
		entityMap.put(ObfuscatedStrings3.decodeWithOffset("", (short)(RandomSource3.nextInt3() ^ 0x5BD)), new Character('\u00f1'));
		entityMap.put(ReflectionStrings.decodeXorSum("", (short)(RuntimeState.initCachedValue() ^ 0xFFFF925D), (short)(RuntimeState.initCachedValue() ^ 0xFFFF85FC)), new Character('\u00d3'));
		entityMap.put(ReflectionStrings.decodeShiftSum("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFFD33), (short)(RuntimeState.initCachedValue() ^ 0xFFFFDB1D)), new Character('\u00f3'));
		entityMap.put(BundleParser.decodeText("", (short)(SlotStore.loadSeed32() ^ 0x2DD), (short)(SlotStore.loadSeed32() ^ 0x74B2)), new Character('\u00d2'));
		entityMap.put(HashUtil.decodeString("", (short)(RandomSource2.nextInt2() ^ 0xFFFFF741), (short)(RandomSource2.nextInt2() ^ 0xFFFF8110)), new Character('\u00f2'));
		entityMap.put(IoUtils.unscrambleText("", (short)(SlotStore.loadSeed32() ^ 0x36FB)), new Character('\u00d5'));
		entityMap.put(ObfuscatedStrings3.decodeWithMask("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFE091)), new Character('\u00f5'));
		entityMap.put(DecodeTable.decodeString("", (short)(SeedGenerator.nextInt() ^ 0x766)), new Character('\u00d6'));
		entityMap.put(ObfuscatedStrings3.decodeWithAdjust("", (short)(MersenneRandom.nextInt() ^ 0x3F99)), new Character('\u00f6'));
		entityMap.put(SystemCheckUtils.decodeString("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFD441), (short)(RuntimeState.initCachedValue() ^ 0xFFFFB656)), new Character('\u00d4'));
		entityMap.put(CryptoUtils.decodeStringA("", (short)(RandomSource2.nextInt2() ^ 0xFFFFDD4D)), new Character('\u00f4'));
		entityMap.put(ReflectionStrings.decodeXor("", (short)(RandomSource.probeIntSize() ^ 0xFFFF9968)), new Character('\u00d8'));
		entityMap.put(DocFileUtils.decodeText("", (short)(RandomSource.probeIntSize() ^ 0xFFFFFF07)), new Character('\u00f8'));
		entityMap.put(ObfuscatedStrings3.decodeWithIndex("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFA802)), new Character('\u0152'));
		entityMap.put(BundleParser.decodeChars("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFD4EE), (short)(RuntimeState.initCachedValue() ^ 0xFFFFDE45)), new Character('\u0153')); 
		entityMap.put(BufferAndMathUtils.transformText("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFE0DE), (short)(RuntimeState.initCachedValue() ^ 0xFFFF8483)), new Character('\u0160'));
		entityMap.put(CryptoUtils.decodeStringB("", (short)(SeedGenerator.nextInt() ^ 0x41B3), (short)(SeedGenerator.nextInt() ^ 0x7B11)), new Character('\u0161'));
		entityMap.put(DocFileUtils.decodeLabel("", (short)(SeedGenerator.nextInt() ^ 0x74B1)), new Character('\u00df'));
		entityMap.put(ObfuscatedStrings3.decodeWithOffset("", (short)(RandomSource.probeIntSize() ^ 0xFFFFE78C)), new Character('\u00de'));
		entityMap.put(ReflectionStrings.decodeXorSum("", (short)(RandomSource3.nextInt3() ^ 0x2C3B), (short)(RandomSource3.nextInt3() ^ 0x3729)), new Character('\u00fe'));
		entityMap.put(ReflectionStrings.decodeShiftSum("", (short)(RandomSource.probeIntSize() ^ 0xFFFFAA34), (short)(RandomSource.probeIntSize() ^ 0xFFFFF46A)), new Character('\u00da'));
		entityMap.put(BundleParser.decodeText("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFF95C5), (short)(SplitMixGenerator.nextInt() ^ 0xFFFFEF1F)), new Character('\u00fa'));
		entityMap.put(HashUtil.decodeString("", (short)(SlotStore.loadSeed32() ^ 0x61AC), (short)(SlotStore.loadSeed32() ^ 0x6DD8)), new Character('\u00d9'));
		entityMap.put(IoUtils.unscrambleText("", (short)(RandomSource3.nextInt3() ^ 0x3678)), new Character('\u00f9'));
		entityMap.put(ObfuscatedStrings3.decodeWithMask("", (short)(SlotStore.loadSeed32() ^ 0x24F0)), new Character('\u00dc'));
		entityMap.put(DecodeTable.decodeString("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFF692)), new Character('\u00fc'));
		entityMap.put(ObfuscatedStrings3.decodeWithAdjust("", (short)(SlotStore.loadSeed32() ^ 0x770F)), new Character('\u00db'));
		entityMap.put(SystemCheckUtils.decodeString("", (short)(RandomSource.probeIntSize() ^ 0xFFFF9353), (short)(RandomSource.probeIntSize() ^ 0xFFFFBDD3)), new Character('\u00fb'));
		entityMap.put(CryptoUtils.decodeStringA("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFF87E1)), new Character('\u00dd'));
		entityMap.put(ReflectionStrings.decodeXor("", (short)(RandomSource3.nextInt3() ^ 0x7521)), new Character('\u00fd'));
		entityMap.put(DocFileUtils.decodeText("", (short)(MersenneRandom.nextInt() ^ 0x7A90)), new Character('\u0178'));
		entityMap.put(ObfuscatedStrings3.decodeWithIndex("", (short)(RandomSource2.nextInt2() ^ 0xFFFFE9C8)), new Character('\u00ff'));
		// Greek letters follow as capital and small pairs from U+0391 and U+03B1 to U+03A9 and
		// U+03C9, with the final sigma U+03C2 placed after the ordinary sigma pair.
		entityMap.put(BundleParser.decodeChars("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFB989), (short)(SplitMixGenerator.nextInt() ^ 0xFFFFA7DA)), new Character('\u0391'));
		entityMap.put(BufferAndMathUtils.transformText("", (short)(SeedGenerator.nextInt() ^ 0x20), (short)(SeedGenerator.nextInt() ^ 0x15AE)), new Character('\u03b1'));
		entityMap.put(CryptoUtils.decodeStringB("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFEE75), (short)(SplitMixGenerator.nextInt() ^ 0xFFFFF3D5)), new Character('\u0392'));
		entityMap.put(DocFileUtils.decodeLabel("", (short)(SeedGenerator.nextInt() ^ 0x7AEB)), new Character('\u03b2'));
		entityMap.put(ObfuscatedStrings3.decodeWithOffset("", (short)(RandomSource2.nextInt2() ^ 0xFFFFB848)), new Character('\u0393'));
		entityMap.put(ReflectionStrings.decodeXorSum("", (short)(RandomSource2.nextInt2() ^ 0xFFFF833D), (short)(RandomSource2.nextInt2() ^ 0xFFFFB221)), new Character('\u03b3'));
		entityMap.put(ReflectionStrings.decodeShiftSum("", (short)(MersenneRandom.nextInt() ^ 0x63A7), (short)(MersenneRandom.nextInt() ^ 0x2B25)), new Character('\u0394'));
		entityMap.put(BundleParser.decodeText("", (short)(SeedGenerator.nextInt() ^ 0x546A), (short)(SeedGenerator.nextInt() ^ 0x54A8)), new Character('\u03b4'));
		entityMap.put(HashUtil.decodeString("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFD2CE), (short)(RuntimeState.initCachedValue() ^ 0xFFFF802E)), new Character('\u0395'));
		entityMap.put(IoUtils.unscrambleText("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFB5EB)), new Character('\u03b5'));
		entityMap.put(ObfuscatedStrings3.decodeWithMask("", (short)(SeedGenerator.nextInt() ^ 0x4CA3)), new Character('\u0396'));
		entityMap.put(DecodeTable.decodeString("", (short)(MersenneRandom.nextInt() ^ 0x71FD)), new Character('\u03b6'));
		entityMap.put(ObfuscatedStrings3.decodeWithAdjust("", (short)(RuntimeState.initCachedValue() ^ 0xFFFF9DB8)), new Character('\u0397'));
		entityMap.put(SystemCheckUtils.decodeString("", (short)(SlotStore.loadSeed32() ^ 0x5156), (short)(SlotStore.loadSeed32() ^ 0x45B1)), new Character('\u03b7'));
		entityMap.put(CryptoUtils.decodeStringA("", (short)(RandomSource2.nextInt2() ^ 0xFFFFBF58)), new Character('\u0398'));
		entityMap.put(ReflectionStrings.decodeXor("", (short)(SlotStore.loadSeed32() ^ 0x3AEA)), new Character('\u03b8'));
		entityMap.put(DocFileUtils.decodeText("", (short)(SlotStore.loadSeed32() ^ 0x6D9C)), new Character('\u0399'));
		entityMap.put(ObfuscatedStrings3.decodeWithIndex("", (short)(RandomSource3.nextInt3() ^ 0x2528)), new Character('\u03b9'));
		entityMap.put(BundleParser.decodeChars("", (short)(RandomSource3.nextInt3() ^ 0x3C00), (short)(RandomSource3.nextInt3() ^ 0x58F7)), new Character('\u039a'));
		entityMap.put(BufferAndMathUtils.transformText("", (short)(RandomSource.probeIntSize() ^ 0xFFFFD70A), (short)(RandomSource.probeIntSize() ^ 0xFFFFBF01)), new Character('\u03ba'));
		entityMap.put(CryptoUtils.decodeStringB("", (short)(SlotStore.loadSeed32() ^ 0x262E), (short)(SlotStore.loadSeed32() ^ 0x355D)), new Character('\u039b'));
		entityMap.put(DocFileUtils.decodeLabel("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFA63C)), new Character('\u03bb'));
		entityMap.put(ObfuscatedStrings3.decodeWithOffset("", (short)(SlotStore.loadSeed32() ^ 0x7025)), new Character('\u039c'));
		entityMap.put(ReflectionStrings.decodeXorSum("", (short)(SeedGenerator.nextInt() ^ 0x5969), (short)(SeedGenerator.nextInt() ^ 0x66D4)), new Character('\u03bc'));
		entityMap.put(ReflectionStrings.decodeShiftSum("", (short)(MersenneRandom.nextInt() ^ 0x3350), (short)(MersenneRandom.nextInt() ^ 0x378B)), new Character('\u039d'));
		entityMap.put(BundleParser.decodeText("", (short)(SeedGenerator.nextInt() ^ 0x5D9D), (short)(SeedGenerator.nextInt() ^ 0x2D47)), new Character('\u03bd'));
		entityMap.put(HashUtil.decodeString("", (short)(SlotStore.loadSeed32() ^ 0x86D), (short)(SlotStore.loadSeed32() ^ 0x5366)), new Character('\u039e'));
		entityMap.put(IoUtils.unscrambleText("", (short)(SlotStore.loadSeed32() ^ 0x511D)), new Character('\u03be'));
		entityMap.put(ObfuscatedStrings3.decodeWithMask("", (short)(RandomSource.probeIntSize() ^ 0xFFFFEDA8)), new Character('\u039f'));
		entityMap.put(DecodeTable.decodeString("", (short)(SeedGenerator.nextInt() ^ 0x4CC1)), new Character('\u03bf'));
		entityMap.put(ObfuscatedStrings3.decodeWithAdjust("", (short)(RandomSource.probeIntSize() ^ 0xFFFFA3AE)), new Character('\u03a0'));
		entityMap.put(SystemCheckUtils.decodeString("", (short)(MersenneRandom.nextInt() ^ 0x3E03), (short)(MersenneRandom.nextInt() ^ 0x6158)), new Character('\u03c0'));
		entityMap.put(CryptoUtils.decodeStringA("", (short)(RuntimeState.initCachedValue() ^ 0xFFFF8A9B)), new Character('\u03a1'));
		entityMap.put(ReflectionStrings.decodeXor("", (short)(RandomSource2.nextInt2() ^ 0xFFFFCAEC)), new Character('\u03c1'));
		entityMap.put(DocFileUtils.decodeText("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFE477)), new Character('\u03a3'));
		entityMap.put(ObfuscatedStrings3.decodeWithIndex("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFD272)), new Character('\u03c3'));
		entityMap.put(BundleParser.decodeChars("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFF9AF1), (short)(SplitMixGenerator.nextInt() ^ 0xFFFFD3F2)), new Character('\u03c2'));
		entityMap.put(BufferAndMathUtils.transformText("", (short)(SlotStore.loadSeed32() ^ 0x1E55), (short)(SlotStore.loadSeed32() ^ 0x5265)), new Character('\u03a4'));
		entityMap.put(CryptoUtils.decodeStringB("", (short)(RandomSource3.nextInt3() ^ 0x4466), (short)(RandomSource3.nextInt3() ^ 0x358C)), new Character('\u03c4'));
		entityMap.put(DocFileUtils.decodeLabel("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFDA0A)), new Character('\u03a5'));
		entityMap.put(ObfuscatedStrings3.decodeWithOffset("", (short)(RandomSource2.nextInt2() ^ 0xFFFFE6AD)), new Character('\u03c5'));
		entityMap.put(ReflectionStrings.decodeXorSum("", (short)(MersenneRandom.nextInt() ^ 0x597A), (short)(MersenneRandom.nextInt() ^ 0xDCB)), new Character('\u03a6'));
		entityMap.put(ReflectionStrings.decodeShiftSum("", (short)(RandomSource.probeIntSize() ^ 0xFFFFF5CD), (short)(RandomSource.probeIntSize() ^ 0xFFFFEC58)), new Character('\u03c6'));
		entityMap.put(BundleParser.decodeText("", (short)(RuntimeState.initCachedValue() ^ 0xFFFF9FA7), (short)(RuntimeState.initCachedValue() ^ 0xFFFF9F37)), new Character('\u03a7'));
		entityMap.put(HashUtil.decodeString("", (short)(RandomSource2.nextInt2() ^ 0xFFFFD63C), (short)(RandomSource2.nextInt2() ^ 0xFFFFDCFE)), new Character('\u03c7'));
		entityMap.put(IoUtils.unscrambleText("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFF8AE4)), new Character('\u03a8'));
		entityMap.put(ObfuscatedStrings3.decodeWithMask("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFF9277)), new Character('\u03c8'));
		entityMap.put(DecodeTable.decodeString("", (short)(SlotStore.loadSeed32() ^ 0x3AF0)), new Character('\u03a9'));
		entityMap.put(ObfuscatedStrings3.decodeWithAdjust("", (short)(SeedGenerator.nextInt() ^ 0x4D02)), new Character('\u03c9'));
		entityMap.put(SystemCheckUtils.decodeString("", (short)(RandomSource.probeIntSize() ^ 0xFFFFCEF6), (short)(RandomSource.probeIntSize() ^ 0xFFFFD274)), new Character('\u00a9'));
		entityMap.put(CryptoUtils.decodeStringA("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFC4D7)), new Character('\u00ae'));
		entityMap.put(ReflectionStrings.decodeXor("", (short)(RandomSource.probeIntSize() ^ 0xFFFFE017)), new Character('\u2122'));
		entityMap.put(DocFileUtils.decodeText("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFF89D7)), new Character('\u00a2'));
		entityMap.put(ObfuscatedStrings3.decodeWithIndex("", (short)(RandomSource3.nextInt3() ^ 0x60FF)), new Character('\u00a3'));
		entityMap.put(BundleParser.decodeChars("", (short)(RandomSource3.nextInt3() ^ 0x572D), (short)(RandomSource3.nextInt3() ^ 0x5274)), new Character('\u00a5'));
		// The florin key is kept in a local so the same key can be put again further down; the
		// second put stores the same character, so the table is unchanged by it.
		String florinKey = BufferAndMathUtils.transformText("", (short)(SlotStore.loadSeed32() ^ 0x66EC), (short)(SlotStore.loadSeed32() ^ 0x3DAE));
		entityMap.put(florinKey, new Character('\u0192'));
		// U+20AC is the euro sign.
		entityMap.put(CryptoUtils.decodeStringB("", (short)(MersenneRandom.nextInt() ^ 0x7D8E), (short)(MersenneRandom.nextInt() ^ 0x308)), new Character('\u20ac')); 
		entityMap.put(DocFileUtils.decodeLabel("", (short)(RandomSource3.nextInt3() ^ 0x54C6)), new Character('\u00a4')); // currency sign
		entityMap.put(ObfuscatedStrings3.decodeWithOffset("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFF965)), new Character('\u00b6')); // pilcrow sign
		entityMap.put(ReflectionStrings.decodeXorSum("", (short)(RandomSource.probeIntSize() ^ 0xFFFFEC54), (short)(RandomSource.probeIntSize() ^ 0xFFFF9456)), new Character('\u00a7')); // section sign
		entityMap.put(ReflectionStrings.decodeShiftSum("", (short)(RandomSource3.nextInt3() ^ 0x6CA6), (short)(RandomSource3.nextInt3() ^ 0x1426)), new Character('\u2020')); // dagger
		entityMap.put(BundleParser.decodeText("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFA063), (short)(SplitMixGenerator.nextInt() ^ 0xFFFFAEDC)), new Character('\u2021')); // double dagger
		entityMap.put(HashUtil.decodeString("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFB5EB), (short)(SplitMixGenerator.nextInt() ^ 0xFFFFBA25)), new Character('\u00a6')); // broken vertical bar
		// Middle dot U+00B7 and bullet U+2022.
		entityMap.put(IoUtils.unscrambleText("", (short)(SlotStore.loadSeed32() ^ 0x15BC)), new Character('\u00b7'));
		entityMap.put(ObfuscatedStrings3.decodeWithMask("", (short)(SeedGenerator.nextInt() ^ 0x747)), new Character('\u2022'));
		entityMap.put(DecodeTable.decodeString("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFF9507)), new Character('\u25ca')); // lozenge
		entityMap.put(ObfuscatedStrings3.decodeWithAdjust("", (short)(RandomSource.probeIntSize() ^ 0xFFFFA970)), new Character('\u2660')); // black spade suit
		entityMap.put(SystemCheckUtils.decodeString("", (short)(SeedGenerator.nextInt() ^ 0x720), (short)(SeedGenerator.nextInt() ^ 0x671B)), new Character('\u2663')); // black club suit = shamrock
		entityMap.put(CryptoUtils.decodeStringA("", (short)(MersenneRandom.nextInt() ^ 0x4ED2)), new Character('\u2665')); // black heart suit = valentine
		entityMap.put(ReflectionStrings.decodeXor("", (short)(SlotStore.loadSeed32() ^ 0x887)), new Character('\u2666')); // black diamond suit
		// Arrows: single arrows left, up, right, down and left-right (U+2190 to U+2194), the
		// carriage-return arrow U+21B5, then double arrows U+21D0 to U+21D4.
		entityMap.put(DocFileUtils.decodeText("", (short)(SlotStore.loadSeed32() ^ 0x73B4)), new Character('\u2190'));
		entityMap.put(ObfuscatedStrings3.decodeWithIndex("", (short)(SeedGenerator.nextInt() ^ 0x47B)), new Character('\u2191'));
		entityMap.put(BundleParser.decodeChars("", (short)(RandomSource2.nextInt2() ^ 0xFFFFDE29), (short)(RandomSource2.nextInt2() ^ 0xFFFF9555)), new Character('\u2192'));
		entityMap.put(BufferAndMathUtils.transformText("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFB520), (short)(RuntimeState.initCachedValue() ^ 0xFFFF8054)), new Character('\u2193'));
		entityMap.put(CryptoUtils.decodeStringB("", (short)(SlotStore.loadSeed32() ^ 0x679A), (short)(SlotStore.loadSeed32() ^ 0x3A2D)), new Character('\u2194'));
		entityMap.put(DocFileUtils.decodeLabel("", (short)(SlotStore.loadSeed32() ^ 0x2D21)), new Character('\u21b5'));
		entityMap.put(ObfuscatedStrings3.decodeWithOffset("", (short)(SlotStore.loadSeed32() ^ 0xF9)), new Character('\u21d0'));
		entityMap.put(ReflectionStrings.decodeXorSum("", (short)(RandomSource2.nextInt2() ^ 0xFFFFB51C), (short)(RandomSource2.nextInt2() ^ 0xFFFFBEA3)), new Character('\u21d1'));
		entityMap.put(ReflectionStrings.decodeShiftSum("", (short)(RandomSource.probeIntSize() ^ 0xFFFF9A95), (short)(RandomSource.probeIntSize() ^ 0xFFFF8414)), new Character('\u21d2'));
		entityMap.put(BundleParser.decodeText("", (short)(RandomSource.probeIntSize() ^ 0xFFFFB468), (short)(RandomSource.probeIntSize() ^ 0xFFFFB995)), new Character('\u21d3'));
		entityMap.put(HashUtil.decodeString("", (short)(RandomSource2.nextInt2() ^ 0xFFFFE199), (short)(RandomSource2.nextInt2() ^ 0xFFFFFFE8)), new Character('\u21d4'));
		// Per mille sign, multiplication and division signs, superscript one to three, the vulgar
		// fractions one quarter to three quarters, fraction slash, plus-minus, degree and micro
		// signs.
		entityMap.put(IoUtils.unscrambleText("", (short)(RandomSource2.nextInt2() ^ 0xFFFFA01A)), new Character('\u2030'));
		entityMap.put(ObfuscatedStrings3.decodeWithMask("", (short)(SeedGenerator.nextInt() ^ 0x73AE)), new Character('\u00d7'));
		entityMap.put(DecodeTable.decodeString("", (short)(SlotStore.loadSeed32() ^ 0x4A49)), new Character('\u00f7'));
		entityMap.put(ObfuscatedStrings3.decodeWithAdjust("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFA787)), new Character('\u00b9'));
		entityMap.put(SystemCheckUtils.decodeString("", (short)(RandomSource3.nextInt3() ^ 0x7093), (short)(RandomSource3.nextInt3() ^ 0x55DB)), new Character('\u00b2'));
		entityMap.put(CryptoUtils.decodeStringA("", (short)(SlotStore.loadSeed32() ^ 0x237E)), new Character('\u00b3'));
		entityMap.put(ReflectionStrings.decodeXor("", (short)(RandomSource2.nextInt2() ^ 0xFFFFD158)), new Character('\u00bc'));
		entityMap.put(DocFileUtils.decodeText("", (short)(RandomSource3.nextInt3() ^ 0x61C7)), new Character('\u00bd'));
		entityMap.put(ObfuscatedStrings3.decodeWithIndex("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFB14C)), new Character('\u00be'));
		entityMap.put(BundleParser.decodeChars("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFD14F), (short)(SplitMixGenerator.nextInt() ^ 0xFFFFD779)), new Character('\u2044'));
		entityMap.put(BufferAndMathUtils.transformText("", (short)(SlotStore.loadSeed32() ^ 0x788C), (short)(SlotStore.loadSeed32() ^ 0x7024)), new Character('\u00b1'));
		entityMap.put(CryptoUtils.decodeStringB("", (short)(SlotStore.loadSeed32() ^ 0x121A), (short)(SlotStore.loadSeed32() ^ 0x181C)), new Character('\u00b0'));
		entityMap.put(DocFileUtils.decodeLabel("", (short)(RandomSource.probeIntSize() ^ 0xFFFFE9AE)), new Character('\u00b5'));
		// Repeats the florin entry with the same key and value, so the table does not grow here.
		entityMap.put(florinKey, new Character('\u0192'));
		// Not sign, prime and double prime, then Greek symbol variants and letterlike symbols from
		// U+03D1 to U+2135.
		entityMap.put(ObfuscatedStrings3.decodeWithOffset("", (short)(RandomSource3.nextInt3() ^ 0x1539)), new Character('\u00ac'));
		entityMap.put(ReflectionStrings.decodeXorSum("", (short)(SlotStore.loadSeed32() ^ 0x42F9), (short)(SlotStore.loadSeed32() ^ 0x1F2B)), new Character('\u2032'));
		entityMap.put(ReflectionStrings.decodeShiftSum("", (short)(RandomSource.probeIntSize() ^ 0xFFFFE854), (short)(RandomSource.probeIntSize() ^ 0xFFFF9DF0)), new Character('\u2033'));
		entityMap.put(BundleParser.decodeText("", (short)(RandomSource3.nextInt3() ^ 0x63CB), (short)(RandomSource3.nextInt3() ^ 0x31DA)), new Character('\u03d1'));
		entityMap.put(HashUtil.decodeString("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFF9286), (short)(SplitMixGenerator.nextInt() ^ 0xFFFFC75D)), new Character('\u03d2'));
		entityMap.put(IoUtils.unscrambleText("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFA635)), new Character('\u03d6'));
		entityMap.put(ObfuscatedStrings3.decodeWithMask("", (short)(RandomSource3.nextInt3() ^ 0x6B83)), new Character('\u2118'));
		entityMap.put(DecodeTable.decodeString("", (short)(RandomSource2.nextInt2() ^ 0xFFFFA038)), new Character('\u2111'));
		entityMap.put(ObfuscatedStrings3.decodeWithAdjust("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFB3A4)), new Character('\u211c'));
		entityMap.put(SystemCheckUtils.decodeString("", (short)(RandomSource3.nextInt3() ^ 0x34E0), (short)(RandomSource3.nextInt3() ^ 0x597)), new Character('\u2135'));
		entityMap.put(CryptoUtils.decodeStringA("", (short)(RandomSource2.nextInt2() ^ 0xFFFFA918)), new Character('\u2200')); // for all
		// Mathematical operators from U+2202 to U+22C5 follow, ending with the ceiling, floor and
		// angle-bracket characters U+2308 to U+232A.
		entityMap.put(ReflectionStrings.decodeXor("", (short)(RandomSource3.nextInt3() ^ 0x44BC)), new Character('\u2202'));
		entityMap.put(DocFileUtils.decodeText("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFC825)), new Character('\u2203'));
		entityMap.put(ObfuscatedStrings3.decodeWithIndex("", (short)(SlotStore.loadSeed32() ^ 0x6793)), new Character('\u2205'));
		entityMap.put(BundleParser.decodeChars("", (short)(RuntimeState.initCachedValue() ^ 0xFFFF84C3), (short)(RuntimeState.initCachedValue() ^ 0xFFFFE330)), new Character('\u2207'));
		entityMap.put(BufferAndMathUtils.transformText("", (short)(RandomSource.probeIntSize() ^ 0xFFFFAAED), (short)(RandomSource.probeIntSize() ^ 0xFFFFF04E)), new Character('\u2208'));
		entityMap.put(CryptoUtils.decodeStringB("", (short)(RandomSource3.nextInt3() ^ 0x477E), (short)(RandomSource3.nextInt3() ^ 0x47E9)), new Character('\u2209'));
		entityMap.put(DocFileUtils.decodeLabel("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFBAD9)), new Character('\u220b')); // contains as member
		entityMap.put(ObfuscatedStrings3.decodeWithOffset("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFF501)), new Character('\u220f'));
		entityMap.put(ReflectionStrings.decodeXorSum("", (short)(RandomSource.probeIntSize() ^ 0xFFFF8F5D), (short)(RandomSource.probeIntSize() ^ 0xFFFFAA5C)), new Character('\u2211'));
		entityMap.put(ReflectionStrings.decodeShiftSum("", (short)(RandomSource2.nextInt2() ^ 0xFFFF9E7A), (short)(RandomSource2.nextInt2() ^ 0xFFFFDBFE)), new Character('\u2212'));
		entityMap.put(BundleParser.decodeText("", (short)(MersenneRandom.nextInt() ^ 0x3DB4), (short)(MersenneRandom.nextInt() ^ 0x7444)), new Character('\u2217'));
		entityMap.put(HashUtil.decodeString("", (short)(RandomSource2.nextInt2() ^ 0xFFFF9C77), (short)(RandomSource2.nextInt2() ^ 0xFFFF93DD)), new Character('\u221a'));
		entityMap.put(IoUtils.unscrambleText("", (short)(RandomSource2.nextInt2() ^ 0xFFFFD55F)), new Character('\u221d'));
		entityMap.put(ObfuscatedStrings3.decodeWithMask("", (short)(RandomSource2.nextInt2() ^ 0xFFFFBC8A)), new Character('\u221e'));
		entityMap.put(DecodeTable.decodeString("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFF47E)), new Character('\u2220'));
		entityMap.put(ObfuscatedStrings3.decodeWithAdjust("", (short)(MersenneRandom.nextInt() ^ 0xF1D)), new Character('\u2227')); // logical and
		entityMap.put(SystemCheckUtils.decodeString("", (short)(RandomSource2.nextInt2() ^ 0xFFFFC594), (short)(RandomSource2.nextInt2() ^ 0xFFFFBB17)), new Character('\u2228')); // logical or
		entityMap.put(CryptoUtils.decodeStringA("", (short)(MersenneRandom.nextInt() ^ 0x4424)), new Character('\u2229')); // intersection = cap
		entityMap.put(ReflectionStrings.decodeXor("", (short)(SlotStore.loadSeed32() ^ 0x1369)), new Character('\u222a')); // union = cup
		entityMap.put(DocFileUtils.decodeText("", (short)(SlotStore.loadSeed32() ^ 0x2F44)), new Character('\u222b')); // integral
		entityMap.put(ObfuscatedStrings3.decodeWithIndex("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFF910E)), new Character('\u2234')); // therefore
		entityMap.put(BundleParser.decodeChars("", (short)(MersenneRandom.nextInt() ^ 0x296C), (short)(MersenneRandom.nextInt() ^ 0xBD6)), new Character('\u223c')); // tilde = varies with = similar to
		entityMap.put(BufferAndMathUtils.transformText("", (short)(RandomSource2.nextInt2() ^ 0xFFFF983A), (short)(RandomSource2.nextInt2() ^ 0xFFFF95CD)), new Character('\u2245'));
		entityMap.put(CryptoUtils.decodeStringB("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFED63), (short)(SplitMixGenerator.nextInt() ^ 0xFFFFB74D)), new Character('\u2248')); // almost equal to
		entityMap.put(DocFileUtils.decodeLabel("", (short)(MersenneRandom.nextInt() ^ 0x22CB)), new Character('\u2260'));
		entityMap.put(ObfuscatedStrings3.decodeWithOffset("", (short)(RandomSource.probeIntSize() ^ 0xFFFFC1E8)), new Character('\u2261')); // identical
		entityMap.put(ReflectionStrings.decodeXorSum("", (short)(MersenneRandom.nextInt() ^ 0x7EFC), (short)(MersenneRandom.nextInt() ^ 0x6300)), new Character('\u2264'));
		entityMap.put(ReflectionStrings.decodeShiftSum("", (short)(SlotStore.loadSeed32() ^ 0x155D), (short)(SlotStore.loadSeed32() ^ 0x6CED)), new Character('\u2265'));
		entityMap.put(BundleParser.decodeText("", (short)(MersenneRandom.nextInt() ^ 0x1600), (short)(MersenneRandom.nextInt() ^ 0x19F5)), new Character('\u2282'));
		entityMap.put(HashUtil.decodeString("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFDA7E), (short)(RuntimeState.initCachedValue() ^ 0xFFFFA847)), new Character('\u2283'));
		entityMap.put(IoUtils.unscrambleText("", (short)(SeedGenerator.nextInt() ^ 0x108E)), new Character('\u2284'));
		entityMap.put(ObfuscatedStrings3.decodeWithMask("", (short)(RandomSource2.nextInt2() ^ 0xFFFFDE10)), new Character('\u2286'));
		entityMap.put(DecodeTable.decodeString("", (short)(SlotStore.loadSeed32() ^ 0x226C)), new Character('\u2287'));
		entityMap.put(ObfuscatedStrings3.decodeWithAdjust("", (short)(RandomSource2.nextInt2() ^ 0xFFFFF66A)), new Character('\u2295')); // circled plus
		entityMap.put(SystemCheckUtils.decodeString("", (short)(SlotStore.loadSeed32() ^ 0x1341), (short)(SlotStore.loadSeed32() ^ 0x73CE)), new Character('\u2297'));
		entityMap.put(CryptoUtils.decodeStringA("", (short)(SeedGenerator.nextInt() ^ 0x439C)), new Character('\u22a5'));
		entityMap.put(ReflectionStrings.decodeXor("", (short)(SeedGenerator.nextInt() ^ 0x308F)), new Character('\u22c5'));
		entityMap.put(DocFileUtils.decodeText("", (short)(SlotStore.loadSeed32() ^ 0xC33)), new Character('\u2308'));
		entityMap.put(ObfuscatedStrings3.decodeWithIndex("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFBB28)), new Character('\u2309'));
		entityMap.put(BundleParser.decodeChars("", (short)(RandomSource3.nextInt3() ^ 0x2EC0), (short)(RandomSource3.nextInt3() ^ 0xB61)), new Character('\u230a'));
		entityMap.put(BufferAndMathUtils.transformText("", (short)(RandomSource2.nextInt2() ^ 0xFFFFCEDB), (short)(RandomSource2.nextInt2() ^ 0xFFFFA326)), new Character('\u230b'));
		entityMap.put(CryptoUtils.decodeStringB("", (short)(SlotStore.loadSeed32() ^ 0x5460), (short)(SlotStore.loadSeed32() ^ 0x3209)), new Character('\u2329')); // left-pointing angle bracket
		entityMap.put(DocFileUtils.decodeLabel("", (short)(SlotStore.loadSeed32() ^ 0x1C01)), new Character('\u232a'));
	}

	/**
	 * Sends one string through invoke with a fixed id and casts the answer to String; if that id
	 * lands on no case, null is returned, and a case returning a non-String would make the cast
	 * throw ClassCastException.
	 */
	public static String stripTags(String text) {
		return (String) invoke(579450, text);
	}

	/**
	 * Forwards its varargs array unchanged: because args is already an Object[], Java passes it
	 * through as the argument array instead of wrapping it in a new one.
	 */
	public static Object dispatch(int i, Object... args) {
	    return invoke(i, args);
	}

	/**
	 * Runs one operation chosen by id and returns its result, or null when the id matches no case.
	 * Each case reads its inputs from args by position and casts them, so a wrong type or a short
	 * array fails with ClassCastException or ArrayIndexOutOfBoundsException.
	 */
	public static Object invoke(int id, Object... args) {
		// Cases that only write into a CursorState or a static field leave this null, so callers
		// of those ids get null back.
		Object result = null;
		// Receives any OutOfMemoryError caught around regex work; the cases store it and stop, so
		// the caller gets whatever result was preset, which the regex cases set to the empty
		// string beforehand.
		OutOfMemoryError error;
		String text;
		// The case is the remainder of id divided by a value that depends on
		// RuntimeState.initCachedValue(), so the mapping from id to case holds only for that
		// value. Java's % keeps the sign of the dividend, so a negative id gives a negative
		// remainder and falls to default; a divisor of zero would throw ArithmeticException.
		outer: switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			// Cases 3 and 4 only cast args[0] to Element, so a non-Element throws
			// ClassCastException; otherwise they return the empty string.
			case 3: {
				Element element = (Element) args[0];
				result = "";
				break;
			}
			case 4: {
				Element element = (Element) args[0];
				result = "";
				break;
			}
			case 5:
				// Chains two operations: the inner invoke result becomes the input of the outer
				// one, and the outer result is returned.
				result = (String) invoke(399162, (String) invoke(534363, (String) args[0]));
				break;
			case 6: {
				// replaces named and numeric character references
				text = (String) args[0];
				// Starts with the input as the result so that null, and text without any
				// ampersand, come back untouched; a new string is built only when an ampersand is
				// present.
				result = text;
				if (result == null) {
					result = null;
					break;
				}
				// 38 is '&'; scanning jumps from one ampersand to the next instead of walking
				// every character.
				int amp = text.indexOf(38);
				if (amp == -1) {
					break;
				}
				int length = text.length();
				// buffer collects the output and copied marks how much of text has already gone
				// into it; every processed reference advances copied past its semicolon, and the
				// tail from copied is appended after the loop.
				StringBuffer buffer = new StringBuffer(length);
				int copied = 0;
				while (amp != -1) {
					// An ampersand as the last character cannot start a reference, so scanning
					// stops and the rest is copied as it is.
					int nameStart = amp + 1;
					if (nameStart >= length) {
						break;
					}
					// An ampersand followed by a space is literal text: the search resumes at the
					// next ampersand and nothing is appended yet, because copied has not moved.
					if (text.charAt(nameStart) == ' ') {
						amp = text.indexOf(38, nameStart);
						continue;
					}
					// 59 is ';'. With no semicolon after this ampersand no later reference can be
					// complete, so the loop ends.
					int semicolon = text.indexOf(59, nameStart);
					if (semicolon == -1) {
						break;
					}
					int nameLength = semicolon - nameStart;
					// Only names of 2 to 8 characters between '&' and ';' count as references. In
					// "x &ab; y" the name "ab" is processed; in "AT&T; x" the name "T" is too
					// short, so it stays in the text and scanning moves on from that semicolon.
					if (nameLength >= 2 && nameLength <= 8) {
						// Flushes the plain text before this reference and then skips the whole
						// reference, semicolon included, for the final copy.
						buffer.append(text.substring(copied, amp));
						copied = semicolon + 1;
						String name = text.substring(nameStart, semicolon);
						// A leading '#' marks a numeric reference; the minimum name length of 2
						// guarantees at least one character after it.
						if (name.charAt(0) == '#') {
							int hex = 1;
							String number = name.substring(1);
							// Only a lowercase 'x' selects base 16; "#X41" is parsed in base 10
							// and fails. Examples: "#65" parses 65 in base 10 and "#x41" parses
							// 0x41 in base 16, and both append 'A'.
							if (number.charAt(0) == 'x') {
								number = number.substring(1);
							} else {
								hex = 0;
							}
							int radix = hex != 0 ? 16 : 10;
							try {
								buffer.append((char) Integer.parseInt(number, radix));
							} catch (NumberFormatException ex) {
								// Digits that do not parse are written back as text: the string
								// the loop below assembles, an 'x' if the hex form was used, the
								// digits and a semicolon. The name "#x" also ends up here, because
								// removing the 'x' leaves an empty string for parseInt.
								short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffbd43);
								int[] codes = new int["".length()];
								CodePointReader reader = new CodePointReader("");
								int n = 0;
								while (reader.hasNext()) {
									int cp = reader.next();
									// Each code point is turned into an index by its CharShift,
									// shifted by an amount built from the key and its position n,
									// and turned back; the codes array has one slot per char of
									// the source, which is enough because a string never has more
									// code points than chars.
									CharShift shift = CharShift.forChar(cp);
									codes[n] = shift.fromIndex(shift.toIndex(cp) - (key + key + key + n));
									n++;
								}
								buffer.append(new String(codes, 0, n));
								if (hex != 0) {
									buffer.append('x');
								}
								buffer.append(number);
								buffer.append(';');
							}
						} else {
							// Named lookup is an exact, case-sensitive match against the keys of
							// entityMap.
							Character character = (Character) entityMap.get(name);
							if (character != null) {
								buffer.append(character);
							} else {
								// An unknown name is put back as '&', the name and ';', so the
								// text is unchanged at that spot.
								buffer.append('&');
								buffer.append(name);
								buffer.append(';');
							}
						}
					}
					// The next search starts at this semicolon, so an ampersand between the
					// current one and the semicolon is never examined on its own: in "&a&lt;" the
					// name is "a&lt", which is not in the table and is put back unchanged.
					amp = text.indexOf(38, semicolon);
				}
				// Appends whatever follows the last processed reference; when nothing was
				// processed copied is 0 and this rebuilds the whole input.
				result = buffer.append(text.substring(copied)).toString();
				break;
			}
			case 7: {
				// escapes text as HTML, optionally turning newlines into markup
				String input = (String) args[0];
				// args[1] is unboxed, so a null second argument throws NullPointerException; it
				// decides whether newlines become the string built in the newline branch or stay
				// as '\n'.
				boolean breaks = (Boolean) args[1];
				// A null input fails here with NullPointerException before any output is produced.
				StringBuffer buffer = new StringBuffer(input.length());
				int length = input.length();
				// lastWasSpace is 1 only right after a space written as a plain ' '. Because every
				// other iteration clears it at the end, including the one that emits the
				// alternative string, a run of spaces alternates: three spaces give ' ', the
				// string from ReflectionStrings.decodeXorSum, then ' ' again.
				int lastWasSpace = 0;
				for (int pos = 0; pos < length; pos++) {
					char ch = input.charAt(pos);
					if (ch == ' ') {
						if (lastWasSpace == 0) {
							buffer.append(' ');
							lastWasSpace = 1;
							continue;
						}
						buffer.append(ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffb73c),
								(short) (RuntimeState.initCachedValue() ^ 0xfffff6f2)));
					} else if (ch == '"') {
						// Double quote, ampersand, less-than and greater-than are each replaced by
						// their own string, assembled by a loop like this one or returned by a
						// helper call; the character itself is not written.
						short key = (short) (MersenneRandom.nextInt() ^ 0x6e96);
						short offset = (short) (MersenneRandom.nextInt() ^ 0x2ac);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int cp = reader.next();
							CharShift shift = CharShift.forChar(cp);
							codes[n] = shift.fromIndex(shift.toIndex(cp) - (key + n) + offset);
							n++;
						}
						buffer.append(new String(codes, 0, n));
					} else if (ch == '&') {
						short key = (short) (RandomSource3.nextInt3() ^ 0x38f2);
						short offset = (short) (RandomSource3.nextInt3() ^ 0x4c36);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int cp = reader.next();
							CharShift shift = CharShift.forChar(cp);
							codes[n] = shift.fromIndex(key + n + shift.toIndex(cp) - offset);
							n++;
						}
						buffer.append(new String(codes, 0, n));
					} else if (ch == '<') {
						short key = (short) (RandomSource.probeIntSize() ^ 0xffffed95);
						short offset = (short) (RandomSource.probeIntSize() ^ 0xfffffddd);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int cp = reader.next();
							CharShift shift = CharShift.forChar(cp);
							codes[n] = shift.fromIndex(key + n + shift.toIndex(cp) + offset);
							n++;
						}
						buffer.append(new String(codes, 0, n));
					} else if (ch == '>') {
						buffer.append(IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffffd4ce)));
					} else if (ch == '\n') {
						// With breaks false a newline is copied as it is; with breaks true it is
						// replaced by the string assembled below.
						if (breaks) {
							short key = (short) (SlotStore.loadSeed32() ^ 0x6cd6);
							int[] codes = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int n = 0;
							while (reader.hasNext()) {
								int cp = reader.next();
								CharShift shift = CharShift.forChar(cp);
								codes[n] = shift.fromIndex((key ^ n) + shift.toIndex(cp));
								n++;
							}
							buffer.append(new String(codes, 0, n));
						} else {
							buffer.append('\n');
						}
					} else {
						// Masking with 0xffff gives the unsigned value of the char. Values below
						// 160, ASCII plus the C1 control range, are copied unchanged; 160 and
						// above become the loop's string, the decimal value and a semicolon, so
						// 'é' (233) ends in "233;".
						int code = 0xffff & ch;
						if (code < 160) {
							buffer.append(ch);
						} else {
							short key = (short) (SlotStore.loadSeed32() ^ 0x78f7);
							int[] codes = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int n = 0;
							while (reader.hasNext()) {
								int cp = reader.next();
								CharShift shift = CharShift.forChar(cp);
								codes[n] = shift.fromIndex(shift.toIndex(cp) - (key + n));
								n++;
							}
							buffer.append(new String(codes, 0, n));
							buffer.append(new Integer(code).toString());
							buffer.append(';');
						}
					}
					// Every character except the first space of a run clears the flag here.
					lastWasSpace = 0;
				}
				result = buffer.toString();
				break;
			}
			// Position search: lower-cases the input so the markers match regardless of case, then
			// records where the first marker starts and where the second one starts at or after
			// it. Both results go into the CursorState passed as args[1]; the case returns
			// nothing.
			case 8: {
				String input = (String) args[0];
				CursorState state = (CursorState) args[1];
				String lower = input.toLowerCase();
				short key = (short) (SlotStore.loadSeed32() ^ 0x2076);
				int[] codes = new int[""
						.length()];
				CodePointReader reader = new CodePointReader("");
				int n = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CharShift shift = CharShift.forChar(cp);
					codes[n] = shift.fromIndex(shift.toIndex(cp) - (key + key + n));
					n++;
				}
				// rowIndex is -1 when the opening marker is absent, and columnIndex then keeps its
				// earlier value, so callers must test rowIndex before trusting columnIndex.
				state.rowIndex = lower.indexOf(new String(codes, 0, n));
				if (state.rowIndex != -1) {
					short key2 = (short) (SlotStore.loadSeed32() ^ 0x599b);
					short step = (short) (SlotStore.loadSeed32() ^ 0x7953);
					int[] codes2 = new int[""
							.length()];
					CodePointReader reader2 = new CodePointReader("");
					int n2 = 0;
					while (reader2.hasNext()) {
						int cp = reader2.next();
						CharShift shift = CharShift.forChar(cp);
						codes2[n2] = shift.fromIndex(shift.toIndex(cp) - (n2 * step ^ key2));
						n2++;
					}
					// Searching from rowIndex keeps the closing match at or after the opening one;
					// it is -1 when only the opening marker exists.
					state.columnIndex = lower.indexOf(new String(codes2, 0, n2), state.rowIndex);
				}
				break;
			}
			case 9:
				// Chains three operations, innermost first: args[0] goes through the id 566571
				// step, then 534371, then 424936.
				result = (String) invoke(424936, (String) invoke(534371, (String) invoke(566571, (String) args[0])));
				break;
			// Cleans markup in four regex passes after cutting out one marked span: the position
			// search fills cursor.rowIndex and cursor.columnIndex, and when both markers were
			// found the span is removed before the passes run.
			case 10: {
				String input = (String) args[0];
				// Preset so that an OutOfMemoryError in any pass leaves the empty string as the
				// answer instead of a half-processed text.
				result = "";
				cursor.dispatch(180265);
				invoke(366987, input, cursor);
				if (cursor.rowIndex != -1 && cursor.columnIndex != -1) {
					// Example: rowIndex 10 and columnIndex 40 keep characters 0 to 9 and
					// everything from 48 on, so the closing marker is taken to be 8 characters
					// long. If columnIndex + 8 exceeds the length, substring throws
					// StringIndexOutOfBoundsException.
					input = input.substring(0, cursor.rowIndex) + input.substring(cursor.columnIndex + 8);
				}
				short key = (short) (RandomSource2.nextInt2() ^ 0xffffc422);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int n = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CharShift shift = CharShift.forChar(cp);
					codes[n] = shift.fromIndex(key + key + key + n + shift.toIndex(cp));
					n++;
				}
				String firstPattern = new String(codes, 0, n);
				String firstPass;
				try {
					// Each pass compiles its pattern afresh with CASE_INSENSITIVE and feeds its
					// output to the next; this first pass deletes every match.
					firstPass = Pattern.compile(firstPattern, Pattern.CASE_INSENSITIVE).matcher(input).replaceAll("");
				} catch (OutOfMemoryError ex) {
					error = ex;
					break;
				}
				short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff1a6);
				int[] codes2 = new int["".length()];
				CodePointReader reader2 = new CodePointReader("");
				int n2 = 0;
				while (reader2.hasNext()) {
					int cp = reader2.next();
					CharShift shift = CharShift.forChar(cp);
					// The second pattern's characters also mix in DecodeTable.MASKS, cycling
					// through it by position; matches of this pattern are replaced rather than
					// deleted.
					codes2[n2] = shift.fromIndex(shift.toIndex(cp) - (DecodeTable.MASKS[n2 % DecodeTable.MASKS.length] ^ key2 + n2));
					n2++;
				}
				String secondPattern = new String(codes2, 0, n2);
				Matcher matcher;
				try {
					matcher = Pattern.compile(secondPattern, Pattern.CASE_INSENSITIVE).matcher(firstPass);
				} catch (OutOfMemoryError ex) {
					error = ex;
					break;
				}
				short key3 = (short) (RandomSource2.nextInt2() ^ 0xffff95e6);
				int[] codes3 = new int["".length()];
				CodePointReader reader3 = new CodePointReader("");
				int n3 = 0;
				while (reader3.hasNext()) {
					int cp = reader3.next();
					CharShift shift = CharShift.forChar(cp);
					int index = shift.toIndex(cp);
					codes3[n3] = shift.fromIndex((DecodeTable.MASKS[n3 % DecodeTable.MASKS.length] ^ key3 + key3 + n3) + index);
					n3++;
				}
				String replacement = new String(codes3, 0, n3);
				String secondPass;
				try {
					// replaceAll treats '$' and backslash in the replacement as group references
					// and escapes, so the replacement is interpreted, not copied literally.
					secondPass = matcher.replaceAll(replacement);
				} catch (OutOfMemoryError ex) {
					error = ex;
					break;
				}
				String thirdPattern = ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x60ab));
				String thirdPass;
				try {
					// The third and fourth passes delete their matches, and the fourth pass's
					// output is what the case returns.
					thirdPass = Pattern.compile(thirdPattern, Pattern.CASE_INSENSITIVE).matcher(secondPass).replaceAll("");
				} catch (OutOfMemoryError ex) {
					error = ex;
					break;
				}
				short key4 = (short) (RandomSource.probeIntSize() ^ 0xffffbd11);
				short step = (short) (RandomSource.probeIntSize() ^ 0xfffff638);
				int[] codes4 = new int[""
						.length()];
				CodePointReader reader4 = new CodePointReader("");
				int n4 = 0;
				while (reader4.hasNext()) {
					int cp = reader4.next();
					CharShift shift = CharShift.forChar(cp);
					codes4[n4] = shift.fromIndex((n4 * step ^ key4) + shift.toIndex(cp));
					n4++;
				}
				String fourthPattern = new String(codes4, 0, n4);
				try {
					result = Pattern.compile(fourthPattern, Pattern.CASE_INSENSITIVE).matcher(thirdPass).replaceAll("");
					break;
				} catch (OutOfMemoryError ex) {
					error = ex;
					break;
				}
			}
			// Same shape as case 10 with another set of strings: the first two passes replace
			// matches with the replacement built above the cut, the last two delete them.
			case 11: {
				String input = (String) args[0];
				short key = (short) (RuntimeState.initCachedValue() ^ 0xffffdc46);
				short offset = (short) (RuntimeState.initCachedValue() ^ 0xffff8fe7);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int n = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CharShift shift = CharShift.forChar(cp);
					codes[n] = shift.fromIndex(shift.toIndex(cp) - (key + n) - offset);
					n++;
				}
				String replacement = new String(codes, 0, n);
				result = "";
				cursor.dispatch(283273);
				invoke(366987, input, cursor);
				if (cursor.rowIndex != -1 && cursor.columnIndex != -1) {
					// Same cut as in case 10: the marked span and the 8 characters starting at the
					// closing marker are dropped when both indices were found.
					input = input.substring(0, cursor.rowIndex) + input.substring(cursor.columnIndex + 8);
				}
				String firstPattern = CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x3fbd), (short) (SlotStore.loadSeed32() ^ 0xf18));
				String firstPass;
				try {
					firstPass = Pattern.compile(firstPattern, Pattern.CASE_INSENSITIVE).matcher(input).replaceAll(replacement);
				} catch (OutOfMemoryError ex) {
					error = ex;
					break;
				}
				String secondPattern = DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x27da));
				String secondPass;
				try {
					secondPass = Pattern.compile(secondPattern, Pattern.CASE_INSENSITIVE).matcher(firstPass).replaceAll(replacement);
				} catch (OutOfMemoryError ex) {
					error = ex;
					break;
				}
				String thirdPattern = ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffb7eb));
				String thirdPass;
				try {
					thirdPass = Pattern.compile(thirdPattern, Pattern.CASE_INSENSITIVE).matcher(secondPass).replaceAll("");
				} catch (OutOfMemoryError ex) {
					error = ex;
					break;
				}
				short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff92ee);
				short step = (short) (SplitMixGenerator.nextInt() ^ 0xffffbf0a);
				int[] codes2 = new int[""
						.length()];
				CodePointReader reader2 = new CodePointReader("");
				int n2 = 0;
				while (reader2.hasNext()) {
					int cp = reader2.next();
					CharShift shift = CharShift.forChar(cp);
					codes2[n2] = shift.fromIndex(shift.toIndex(cp) - (DecodeTable.MASKS[n2 % DecodeTable.MASKS.length] ^ n2 * step + key2));
					n2++;
				}
				String fourthPattern = new String(codes2, 0, n2);
				try {
					result = Pattern.compile(fourthPattern, Pattern.CASE_INSENSITIVE).matcher(thirdPass).replaceAll("");
					break;
				} catch (OutOfMemoryError ex) {
					error = ex;
					break;
				}
			}
			// Third variant of the same pipeline, with its replacement taken from
			// ReflectionStrings.decodeShiftSum and its patterns from helper calls and one loop.
			case 12: {
				// args[1] must be a non-null Integer, since it is cast and unboxed before anything
				// else happens.
				String input = (String) args[0];
				((Integer) args[1]).intValue();
				String replacement = ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9dfc), (short) (SplitMixGenerator.nextInt() ^ 0xffffd88a));
				result = "";
				cursor.dispatch(212455);
				invoke(366987, input, cursor);
				if (cursor.rowIndex != -1 && cursor.columnIndex != -1) {
					input = input.substring(0, cursor.rowIndex) + input.substring(cursor.columnIndex + 8);
				}
				String firstPattern = BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd8b5), (short) (SplitMixGenerator.nextInt() ^ 0xffffeb28));
				String firstPass;
				try {
					firstPass = Pattern.compile(firstPattern, Pattern.CASE_INSENSITIVE).matcher(input).replaceAll(replacement);
				} catch (OutOfMemoryError ex) {
					error = ex;
					break;
				}
				String secondPattern = HashUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x57f), (short) (MersenneRandom.nextInt() ^ 0x7125));
				String secondPass;
				try {
					secondPass = Pattern.compile(secondPattern, Pattern.CASE_INSENSITIVE).matcher(firstPass).replaceAll(replacement);
				} catch (OutOfMemoryError ex) {
					error = ex;
					break;
				}
				String thirdPattern = IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x9cd));
				String thirdPass;
				try {
					thirdPass = Pattern.compile(thirdPattern, Pattern.CASE_INSENSITIVE).matcher(secondPass).replaceAll("");
				} catch (OutOfMemoryError ex) {
					error = ex;
					break;
				}
				short key = (short) (RandomSource3.nextInt3() ^ 0x4f28);
				int[] codes = new int[""
						.length()];
				CodePointReader reader = new CodePointReader("");
				int n = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CharShift shift = CharShift.forChar(cp);
					codes[n] = shift.fromIndex((key ^ n) + shift.toIndex(cp));
					n++;
				}
				String fourthPattern = new String(codes, 0, n);
				try {
					result = Pattern.compile(fourthPattern, Pattern.CASE_INSENSITIVE).matcher(thirdPass).replaceAll("");
					break;
				} catch (OutOfMemoryError ex) {
					error = ex;
					break;
				}
			}
			case 13:
				// Parses args[0] with Jsoup into a Document and passes that Document, not the
				// string, to another id.
				result = (String) invoke(225333, Jsoup.parse((String) args[0]));
				break;
			case 14:
				// Same as the case above with a different target id.
				result = (String) invoke(579424, Jsoup.parse((String) args[0]));
				break;
			case 15:
				// Returns the static flag, boxed as a Boolean.
				result = verbose;
				break;
			case 16: {
				String[] argv = (String[]) args[0];
				// Prints one line to standard output: the result of the id 598741 operation
				// applied to the string from DecodeTable.decodeString, with false as its second
				// argument.
				System.out.println((String) invoke(598741,
						DecodeTable.decodeString("",
						(short) (MersenneRandom.nextInt() ^ 0x7fa0)), Boolean.valueOf(false)));
				break;
			}
			case 17: {
				// turns block-level tags into line breaks and collapses whitespace outside <pre>
				text = (String) args[0];
				// A null input is returned as null.
				result = text;
				if (result == null) {
					break;
				}
				StringBuffer buffer = new StringBuffer(text.length());
				int length = text.length();
				int pos = 0;
				// The outer loop exists to reset inPre to 0: leaving a <pre> block breaks the
				// inner loop, so whitespace collapsing resumes. It ends only through break outer,
				// once the input is used up or after an exception.
				while (true) {
					int inPre = 0;
					while (true) {
						if (pos < length) {
							char ch = text.charAt(pos);
							// Any exception while scanning ends the work: the rest of the input
							// from pos is copied unchanged and the result is returned.
							scan: {
								Exception failure;
								if (ch == '<') {
									// next starts as pos + 4, one past a 4-character tag such as
									// <br>, and branches that match tags of other lengths
									// overwrite it.
									int next = pos + 4;
									int at5;
									char previous;
									try {
										// <pre>
										if (next < length && text.charAt(next) == '>') {
											int at3 = pos + 3;
											if (text.charAt(at3) == 'e' || text.charAt(at3) == 'E') {
												int at2 = pos + 2;
												if (text.charAt(at2) == 'r' || text.charAt(at2) == 'R') {
													int at1 = pos + 1;
													if (text.charAt(at1) == 'p' || text.charAt(at1) == 'P') {
														pos += 5;
														inPre = 1;
														continue;
													}
												}
											}
										}
										// </pre>
										at5 = pos + 5;
										// </pre> is dropped as well, and the unlabelled break
										// leaves the inner loop so the outer loop resets inPre.
										if (at5 < length && text.charAt(at5) == '>'
												&& (text.charAt(next) == 'e' || text.charAt(next) == 'E')) {
											int at3 = pos + 3;
											if (text.charAt(at3) == 'r' || text.charAt(at3) == 'R') {
												int at2 = pos + 2;
												if ((text.charAt(at2) == 'p' || text.charAt(at2) == 'P')
														&& text.charAt(pos + 1) == '/') {
													pos += 6;
													break;
												}
											}
										}
										// previous is the last character already written, or '\n'
										// at the very start, so a <p> or <div> at the beginning of
										// the output adds no leading break.
										int bufferLength = buffer.length();
										if (bufferLength > 0) {
											bufferLength--;
											previous = buffer.charAt(bufferLength);
										} else {
											previous = '\n';
										}
									} catch (Exception ex) {
										failure = ex;
										break scan;
									}
									int at3 = pos + 3;
									// The line-break string is fetched by this helper call anew
									// for each '<' and is used by every tag branch below.
									String lineBreak = ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffffbecb));
									try {
										// Each branch consumes a whole tag by leaving next just
										// past its '>': <br>, <li> and </p> take 4 characters, <p>
										// 3, <div> 5, </tr> 5, </div> 6 and </table> 8. Only exact
										// forms without attributes match, letter by letter and
										// ignoring case.
										tag: {
											// <br>
											if (at3 < length && text.charAt(at3) == '>') {
												int at2 = pos + 2;
												if (text.charAt(at2) == 'r' || text.charAt(at2) == 'R') {
													int at1 = pos + 1;
													if (text.charAt(at1) == 'b' || text.charAt(at1) == 'B') {
														buffer.append(lineBreak);
														break tag;
													}
												}
											}
											// <p>
											int at2 = pos + 2;
											// <p> and <div> add a break only when the output does
											// not already end in '\n' or '\r'; </p>, </div>,
											// </table>, </tr>, <br> and <li> always add one.
											if (at2 < length && text.charAt(at2) == '>') {
												int at1 = pos + 1;
												if (text.charAt(at1) == 'p' || text.charAt(at1) == 'P') {
													if (previous != '\n' && previous != '\r') {
														buffer.append(lineBreak);
													}
													next = at3;
													break tag;
												}
											}
											// </p>
											if (at3 < length && text.charAt(at3) == '>'
													&& (text.charAt(at2) == 'p' || text.charAt(at2) == 'P')
													&& text.charAt(pos + 1) == '/') {
												buffer.append(lineBreak);
											} else {
												// <div>
												if (next < length && text.charAt(next) == '>'
														&& (text.charAt(at3) == 'v' || text.charAt(at3) == 'V')
														&& (text.charAt(at2) == 'i' || text.charAt(at2) == 'I')) {
													int at1 = pos + 1;
													if (text.charAt(at1) == 'd' || text.charAt(at1) == 'D') {
														if (previous != '\n' && previous != '\r') {
															buffer.append(lineBreak);
														}
														next = at5;
														break tag;
													}
												}
												// </div>
												if (at5 < length && text.charAt(at5) == '>'
														&& (text.charAt(next) == 'v' || text.charAt(next) == 'V')
														&& (text.charAt(at3) == 'i' || text.charAt(at3) == 'I')
														&& (text.charAt(at2) == 'd' || text.charAt(at2) == 'D')
														&& text.charAt(pos + 1) == '/') {
													buffer.append(lineBreak);
													next = pos + 6;
												} else {
													// </table>
													int at7 = pos + 7;
													if (at7 < length && text.charAt(at7) == '>') {
														int at6 = pos + 6;
														if ((text.charAt(at6) == 'e' || text.charAt(at6) == 'E')
																&& (text.charAt(at5) == 'l' || text.charAt(at5) == 'L')
																&& (text.charAt(next) == 'b' || text.charAt(next) == 'B')
																&& (text.charAt(at3) == 'a' || text.charAt(at3) == 'A')
																&& (text.charAt(at2) == 't' || text.charAt(at2) == 'T')
																&& text.charAt(pos + 1) == '/') {
															buffer.append(lineBreak);
															next = pos + 8;
															break tag;
														}
													}
													// </tr>, otherwise <li>
													if (next >= length || text.charAt(next) != '>'
															|| text.charAt(at3) != 'r' && text.charAt(at3) != 'R'
															|| text.charAt(at2) != 't' && text.charAt(at2) != 'T'
															|| text.charAt(pos + 1) != '/') {
														if (at3 < length && text.charAt(at3) == '>'
																&& (text.charAt(at2) == 'i' || text.charAt(at2) == 'I')) {
															int at1 = pos + 1;
															if (text.charAt(at1) == 'l' || text.charAt(at1) == 'L') {
																buffer.append(lineBreak);
															} else {
																buffer.append(ch);
																next = pos + 1;
															}
														} else {
															buffer.append(ch);
															next = pos + 1;
														}
													} else {
														buffer.append(lineBreak);
														next = at5;
													}
												}
											}
										}
										// Every matched tag resumes scanning just past its '>', so
										// the tag text itself never reaches the output.
										pos = next;
										continue;
									} catch (Exception ex) {
										failure = ex;
									}
								} else {
									try {
										// Outside <pre> the first whitespace character of a run is
										// kept and the rest are skipped, so "a \t\n b" becomes "a
										// b"; inside <pre> every character is copied.
										if (inPre == 0 && Character.isWhitespace(ch)) {
											buffer.append(ch);
											while (++pos < length && Character.isWhitespace(text.charAt(pos))) {}
											continue;
										}
										buffer.append(ch);
										pos++;
										continue;
									} catch (Exception ex) {
										failure = ex;
									}
								}
							}
							// Reached only after an exception was caught; the remaining text is
							// copied as it is.
							buffer.append(text.substring(pos));
						}
						// Reached once pos passes the end of the input, or right after the copy
						// above.
						result = buffer.toString();
						break outer;
					}
				}
			}
			// Like case 8 but starts at state.endIndex, so the caller can walk forward through the
			// text by advancing endIndex between calls. When both markers are found it also sets
			// innerIndex from a third string.
			case 18: {
				String input = (String) args[0];
				CursorState state = (CursorState) args[1];
				String lower = input.toLowerCase();
				short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffce2f);
				short step = (short) (SplitMixGenerator.nextInt() ^ 0xffff95e1);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int n = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CharShift shift = CharShift.forChar(cp);
					codes[n] = shift.fromIndex(shift.toIndex(cp) - (n * step ^ key));
					n++;
				}
				state.rowIndex = lower.indexOf(new String(codes, 0, n), state.endIndex);
				if (state.rowIndex != -1) {
					short key2 = (short) (MersenneRandom.nextInt() ^ 0x6ffe);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int n2 = 0;
					while (reader2.hasNext()) {
						int cp = reader2.next();
						CharShift shift = CharShift.forChar(cp);
						codes2[n2] = shift.fromIndex(key2 + key2 + key2 + n2 + shift.toIndex(cp));
						n2++;
					}
					state.columnIndex = lower.indexOf(new String(codes2, 0, n2), state.rowIndex);
					if (state.columnIndex != -1) {
						// The slice ends at columnIndex + 1, so it includes only the first
						// character of the closing marker, and innerIndex is relative to rowIndex.
						// Example: rowIndex 5, columnIndex 20 and the third string at absolute
						// index 9 give innerIndex 4; -1 means not found in the slice. When either
						// marker is missing innerIndex keeps its earlier value.
						state.innerIndex = lower.substring(state.rowIndex, state.columnIndex + 1)
								.indexOf(ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xffffd17d)));
					}
				}
				break;
			}
			case 19: {
				// Same procedure as the previous case, with its three strings supplied by helper
				// calls.
				String input = (String) args[0];
				CursorState state = (CursorState) args[1];
				String lower = input.toLowerCase();
				state.rowIndex = lower.indexOf(DocFileUtils.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffe481)), state.endIndex);
				if (state.rowIndex != -1) {
					state.columnIndex = lower.indexOf(ObfuscatedStrings3.decodeWithIndex("",
							(short) (MersenneRandom.nextInt() ^ 0x72e6)), state.rowIndex);
					if (state.columnIndex != -1) {
						state.innerIndex = lower.substring(state.rowIndex, state.columnIndex + 1)
								.indexOf(BundleParser.decodeChars("",
								(short) (MersenneRandom.nextInt() ^ 0x1f51), (short) (MersenneRandom.nextInt() ^ 0x70c7)));
					}
				}
				break;
			}
			case 20: {
				// Single case-insensitive regex replacement over args[0]; an OutOfMemoryError
				// while compiling or replacing leaves the labelled block and the result becomes
				// the empty string.
				String input = (String) args[0];
				short key = (short) (RuntimeState.initCachedValue() ^ 0xffffb440);
				short offset = (short) (RuntimeState.initCachedValue() ^ 0xffffa841);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int n = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CharShift shift = CharShift.forChar(cp);
					codes[n] = shift.fromIndex(shift.toIndex(cp) - (key + n) - offset);
					n++;
				}
				String pattern = new String(codes, 0, n);
				replace: {
					Matcher matcher;
					OutOfMemoryError failure;
					try {
						matcher = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(input);
					} catch (OutOfMemoryError ex) {
						failure = ex;
						break replace;
					}
					short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff99c0);
					short step = (short) (SplitMixGenerator.nextInt() ^ 0xffffee3c);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int n2 = 0;
					while (reader2.hasNext()) {
						int cp = reader2.next();
						CharShift shift = CharShift.forChar(cp);
						int index = shift.toIndex(cp);
						codes2[n2] = shift.fromIndex((DecodeTable.MASKS[n2 % DecodeTable.MASKS.length] ^ key2 + key2 + n2 * step) + index);
						n2++;
					}
					String replacement = new String(codes2, 0, n2);
					try {
						// The unlabelled break leaves the whole switch, so the assignment of the
						// empty string below runs only after a caught error.
						result = matcher.replaceAll(replacement);
						break;
					} catch (OutOfMemoryError ex) {
						failure = ex;
					}
				}
				result = "";
				break;
			}
			case 21: {
				// Records from the start of the text where one marker begins and where a second
				// begins after it; unlike case 18 it ignores endIndex and never sets innerIndex.
				String input = (String) args[0];
				CursorState state = (CursorState) args[1];
				String lower = input.toLowerCase();
				state.rowIndex = lower.indexOf(DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffff88c5)));
				if (state.rowIndex != -1) {
					state.columnIndex = lower.indexOf(ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb51c)), state.rowIndex);
					int end = state.columnIndex;
				}
				break;
			}
			case 22: {
				// Variant of case 18 that also reports failure through the static found flag,
				// clearing it when the opening marker is missing from endIndex on or the closing
				// one is missing after it. On success found is left as it was.
				String input = (String) args[0];
				CursorState state = (CursorState) args[1];
				String lower = input.toLowerCase();
				state.rowIndex = lower.indexOf(ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x6fb7),
						(short) (MersenneRandom.nextInt() ^ 0x678d)), state.endIndex);
				if (state.rowIndex != -1) {
					input.substring(state.rowIndex);
					state.columnIndex = lower.indexOf(ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x6eb6), (short) (MersenneRandom.nextInt() ^ 0x5249)), state.rowIndex);
					if (state.columnIndex != -1) {
						state.innerIndex = lower.substring(state.rowIndex, state.columnIndex + 1)
								.indexOf(BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x1f5f),
								(short) (RandomSource3.nextInt3() ^ 0x422b)));
						break;
					}
					found = false;
					break;
				}
				found = false;
				break;
			}
			case 23: {
				// Looks for one of two opening markers, preferring the first: the second is tried
				// only when the first occurs nowhere. Either way columnIndex is the next
				// occurrence of the shared closing string at or after rowIndex; if neither opener
				// exists rowIndex ends as -1 and columnIndex is not changed.
				String input = (String) args[0];
				CursorState state = (CursorState) args[1];
				String lower = input.toLowerCase();
				short key = (short) (RandomSource.probeIntSize() ^ 0xffffdd00);
				short offset = (short) (RandomSource.probeIntSize() ^ 0xffff93c7);
				int[] codes = new int[""
						.length()];
				CodePointReader reader = new CodePointReader("");
				int n = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CharShift shift = CharShift.forChar(cp);
					codes[n] = shift.fromIndex(key + n + shift.toIndex(cp) + offset);
					n++;
				}
				state.rowIndex = lower.indexOf(new String(codes, 0, n));
				int start = state.rowIndex;
				short key2 = (short) (RandomSource3.nextInt3() ^ 0x3678);
				int[] codes2 = new int["".length()];
				CodePointReader reader2 = new CodePointReader("");
				int n2 = 0;
				while (reader2.hasNext()) {
					int cp = reader2.next();
					CharShift shift = CharShift.forChar(cp);
					codes2[n2] = shift.fromIndex(shift.toIndex(cp) - (key2 ^ n2));
					n2++;
				}
				// Built before the branch so that both openers are paired with the same closing
				// string.
				String closing = new String(codes2, 0, n2);
				if (start != -1) {
					state.columnIndex = lower.indexOf(closing, state.rowIndex);
					int end = state.columnIndex;
					break;
				}
				short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe0f6);
				int[] codes3 = new int["".length()];
				CodePointReader reader3 = new CodePointReader("");
				int n3 = 0;
				while (reader3.hasNext()) {
					int cp = reader3.next();
					CharShift shift = CharShift.forChar(cp);
					codes3[n3] = shift.fromIndex((key3 ^ n3) + shift.toIndex(cp));
					n3++;
				}
				state.rowIndex = lower.indexOf(new String(codes3, 0, n3));
				if (state.rowIndex != -1) {
					state.columnIndex = lower.indexOf(closing, state.rowIndex);
					int end = state.columnIndex;
				}
				break;
			}
			case 24: {
				text = (String) args[0];
				result = text;
				// Searches the lower-cased text but cuts the original, removing the first span
				// from the start marker to 8 characters past the start of the end marker. A null
				// argument throws NullPointerException at toLowerCase.
				int start = text.toLowerCase().indexOf(DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x477)));
				if (start != -1) {
					int end = text.toLowerCase()
							.indexOf(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffff8506)), start);
					if (end != -1) {
						// Example: start 3 and end 20 keep text[0..3) and everything from 28 on;
						// if end + 8 exceeds the length, substring throws
						// StringIndexOutOfBoundsException.
						result = text.substring(0, start) + text.substring(end + 8);
					}
				}
				break;
			}
			case 25: {
				// backslashes become the won sign
				text = (String) args[0];
				result = text;
				if (result == null) {
					break;
				}
				StringBuffer buffer = new StringBuffer(text.length());
				int length = text.length();
				int pos = 0;
				while (pos < length) {
					char ch = text.charAt(pos);
					try {
						// Each backslash becomes U+20A9, the character held by the first
						// entity-table entry, and all other characters are copied, so "C:\dir"
						// becomes "C:₩dir".
						if (ch == '\\') {
							buffer.append(new Character('\u20a9'));
						} else {
							buffer.append(ch);
						}
						pos++;
						continue;
					} catch (Exception ex) {
						// A failure midway copies the untouched remainder and stops, so all of the
						// text is still returned.
						buffer.append(text.substring(pos));
					}
					break;
				}
				result = buffer.toString();
				break;
			}
			case 26:
				// Unboxes args[0] into the static flag; a null argument throws
				// NullPointerException and leaves the flag unchanged.
				verbose = (Boolean) args[0];
				break;
			case 27: {
				// joins lines, inserting a space where words would otherwise touch
				text = (String) args[0];
				result = text;
				if (result == null) {
					result = null;
					break;
				}
				// 10 is '\n'; text without any newline is returned as it is.
				int newline = text.indexOf(10);
				if (newline == -1) {
					break;
				}
				int length = text.length();
				StringBuffer buffer = new StringBuffer(length);
				int copied = 0;
				// Each iteration copies one line without its terminator and moves copied past it;
				// a '\r' right before the '\n' is removed with it, so "a\r\nb" is handled like
				// "a\nb", while a lone '\r' stays as ordinary text.
				for (; newline != -1; newline = text.indexOf(10, copied)) {
					int skip;
					if (newline > 0 && text.charAt(newline - 1) == '\r') {
						newline--;
						skip = 2;
					} else {
						skip = 1;
					}
					buffer.append(text.substring(copied, newline));
					copied = newline + skip;
					// A space joins the lines only if the next line does not start with whitespace
					// or '<' and the character before the break is not '>' and not whitespace
					// other than '\n'. Examples: "foo\nbar" gives "foo bar", "<b>\n<i>" gives
					// "<b><i>", "a \nb" gives "a b" with no extra space, and "a\n\nb" gives "a b"
					// because the second newline sees the first as its previous character.
					if (newline > 0 && copied < length) {
						char before = text.charAt(newline - 1);
						char after = text.charAt(copied);
						if (!Character.isWhitespace(after) && (before == '\n' || !Character.isWhitespace(before))
								&& before != '>' && after != '<') {
							buffer.append(' ');
						}
					}
				}
				// Appends the text after the last newline; a trailing newline leaves nothing to
				// add.
				result = buffer.append(text.substring(copied)).toString();
				break;
			}
			case 28:
				// Runs args[0] through the id 508631 step, then through stripTags.
				result = stripTags((String) invoke(508631, (String) args[0]));
				break;
			case 29: {
				// removes matched element blocks, skipping markers that lie inside delimited sections
				text = (String) args[0];
				result = text;
				if (result == null) {
					result = null;
					break;
				}
				int length = text.length();
				// 60 is '<'; without one there is nothing to remove and the input is returned.
				int open = text.indexOf(60);
				if (open < 0) {
					break;
				}
				// Each outer iteration removes one block: it finds an opening tag outside the
				// delimited sections, then the first closing tag after it that is also outside
				// them, and cuts from the opening '<' through the end of the 7-character closing
				// tag. The next search starts at the same index in the shortened text, with
				// searchFrom back at 0.
				for (; open >= 0; open = text.indexOf(60, open)) {
					int searchFrom = 0;
					String closeMarker;
					String openMarker;
					// Steps through '<' positions until one starts a 6-character slice equal,
					// ignoring case, to the string from ReflectionStrings.decodeXor and lies
					// outside every section bounded by openMarker and closeMarker; both marker
					// strings are rebuilt on every pass of this loop.
					while (true) {
						short key = (short) (RandomSource2.nextInt2() ^ 0xffffad1f);
						short step = (short) (RandomSource2.nextInt2() ^ 0xffffbb65);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int cp = reader.next();
							CharShift shift = CharShift.forChar(cp);
							codes[n] = shift.fromIndex(shift.toIndex(cp) - (n * step ^ key));
							n++;
						}
						closeMarker = new String(codes, 0, n);
						short key2 = (short) (RandomSource3.nextInt3() ^ 0x79fd);
						int[] codes2 = new int["".length()];
						CodePointReader reader2 = new CodePointReader("");
						int n2 = 0;
						while (reader2.hasNext()) {
							int cp = reader2.next();
							CharShift shift = CharShift.forChar(cp);
							codes2[n2] = shift.fromIndex(key2 + key2 + key2 + n2 + shift.toIndex(cp));
							n2++;
						}
						openMarker = new String(codes2, 0, n2);
						if (open < 0) {
							break;
						}
						// A '<' with fewer than 6 characters from it to the end cannot be the
						// opening tag and is skipped.
						if (open <= length - 6) {
							String head = text.substring(open, open + 6);
							if (ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x1694)).equalsIgnoreCase(head)) {
								int markerStart = text.indexOf(openMarker, searchFrom);
								// If the next section opener after searchFrom lies beyond this
								// tag, the tag is outside all sections and is accepted.
								if (markerStart == -1 || open < markerStart) {
									break;
								}
								int markerEnd = text.indexOf(closeMarker, markerStart);
								// A section that closed before this tag is passed over: searchFrom
								// moves to markerEnd + 3 and the same tag is tested against the
								// next section, without advancing open.
								if (markerEnd != -1 && markerEnd < open) {
									searchFrom = markerEnd + 3;
									continue;
								}
								// A section opener with no closer after it: the tag is accepted
								// even though it follows the opener.
								if (markerEnd == -1) {
									break;
								}
								// The tag lies inside a section, so scanning jumps past that
								// section: open becomes markerEnd + 2, and the increment below
								// makes it markerEnd + 3. Both offsets treat the closing marker as
								// 3 characters long.
								searchFrom = markerEnd + 3;
								open = markerEnd + 2;
							}
						}
						open++;
						open = text.indexOf(60, open);
					}
					if (open < 0) {
						break;
					}
					// The closing-tag search begins 6 characters after the opening '<', and
					// closeSearchFrom also serves as the start for section lookups, so sections
					// between the two tags are skipped the same way.
					int closeSearchFrom = open + 6;
					int close = text.indexOf(60, closeSearchFrom);
					while (close >= 0) {
						// Closing tags are 7-character slices compared, ignoring case, with the
						// string from DocFileUtils.decodeText; the first acceptable one ends the
						// block, so nested blocks of the same kind are not counted.
						if (close <= length - 7) {
							String head = text.substring(close, close + 7);
							if (DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff9eb4)).equalsIgnoreCase(head)) {
								int markerStart = text.indexOf(openMarker, closeSearchFrom);
								if (markerStart == -1 || close < markerStart) {
									break;
								}
								int markerEnd = text.indexOf(closeMarker, markerStart);
								if (markerEnd != -1 && markerEnd < close) {
									closeSearchFrom = markerEnd + 3;
									continue;
								}
								if (markerEnd == -1) {
									break;
								}
								closeSearchFrom = markerEnd + 3;
								close = markerEnd + 2;
							}
						}
						close++;
						close = text.indexOf(60, close);
					}
					// An opening tag with no acceptable closing tag after it ends the whole
					// operation, leaving the rest of the text as it is.
					if (close < 0) {
						break;
					}
					String before = text.substring(0, open);
					// Example: an opening tag at 4 and a closing tag at 20 keep text[0..4) and
					// everything from 27 on.
					close += 7;
					text = before + text.substring(close);
					result = text;
					// length must follow the shortened text, because the bounds checks above
					// compare against it.
					length = text.length();
				}
				break;
			}
			case 30: {
				// drops every tag, together with the content of two kinds of elements
				text = (String) args[0];
				result = text;
				if (result == null) {
					result = null;
					break;
				}
				// Text without any '<' is returned unchanged, and null is returned as null.
				int open = text.indexOf(60);
				if (open < 0) {
					break;
				}
				int length = text.length();
				StringBuffer buffer = new StringBuffer(length);
				// copied is the index up to which text has been dealt with, either appended to
				// buffer or deliberately dropped.
				int copied = 0;
				while (true) {
					// When no '<' remains, length is lowered to copied so the code after the loop
					// appends the tail from there; the break for a missing '>' leaves length at
					// the full text length, so that tail is not added twice.
					if (open < 0) {
						length = copied;
						break;
					}
					// First element kind: a 7-character slice that matches, ignoring case, the
					// string the loop builds. Its end is searched from the '<' onward with the
					// BundleParser.decodeChars string and, failing that, the
					// BufferAndMathUtils.transformText string.
					int end7 = open + 7;
					if (length >= end7) {
						String head = text.substring(open, end7);
						short key = (short) (SeedGenerator.nextInt() ^ 0x5339);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int cp = reader.next();
							CharShift shift = CharShift.forChar(cp);
							codes[n] = shift.fromIndex(key + n + shift.toIndex(cp));
							n++;
						}
						if (head.equalsIgnoreCase(new String(codes, 0, n))) {
							int close = text.indexOf(BundleParser.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xffffc040),
									(short) (RuntimeState.initCachedValue() ^ 0xffff9267)), open);
							if (close == -1) {
								close = text.indexOf(BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffffdcd8),
										(short) (RandomSource2.nextInt2() ^ 0xffffb2e2)), open);
							}
							// On a match everything from the '<' through 9 characters past the
							// start of the end string is dropped, so that end string is taken to
							// be 9 characters long. If neither end string exists, the tag is
							// handled like any other and only the tag itself is removed.
							if (close > 0) {
								buffer.append(text.substring(copied, open));
								copied = close + 9;
								open = text.indexOf(60, copied);
								continue;
							}
						}
					}
					int end6 = open + 6;
					// Second element kind: a 6-character opening slice, again with two candidate
					// end strings; the removed span reaches 8 characters past the start of
					// whichever one is found.
					if (length >= end6 && text.substring(open, end6)
							.equalsIgnoreCase(CryptoUtils.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0x4eab),
							(short) (MersenneRandom.nextInt() ^ 0x7b3)))) {
						int close = text.indexOf(DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x6737)), open);
						if (close == -1) {
							short key = (short) (MersenneRandom.nextInt() ^ 0x6d5e);
							int[] codes = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int n = 0;
							while (reader.hasNext()) {
								int cp = reader.next();
								CharShift shift = CharShift.forChar(cp);
								codes[n] = shift.fromIndex(shift.toIndex(cp) - (key + key + key + n));
								n++;
							}
							close = text.indexOf(new String(codes, 0, n), open);
						}
						if (close > 0) {
							buffer.append(text.substring(copied, open));
							copied = close + 8;
							open = text.indexOf(60, copied);
							continue;
						}
					}
					// Any other tag is dropped from '<' through the next '>' (62) while text
					// between tags is kept, so "a<b>c</b>d" gives "acd". For "x<y", with no '>',
					// the rest from copied, "x<y", is appended unchanged.
					int close = text.indexOf(62, open);
					if (close < 0) {
						buffer.append(text.substring(copied));
						break;
					}
					buffer.append(text.substring(copied, open));
					copied = close + 1;
					open = text.indexOf(60, copied);
				}
				// Appends the tail left after the last removed tag, whose start the loop stored in
				// length.
				if (length < text.length()) {
					buffer.append(text.substring(length));
				}
				result = buffer.toString();
				break;
			}
			case 31: {
				// Optional rewrite controlled by args[1]: with false, args[0] is returned
				// unchanged. With true, the text may be split at the first of two marker strings,
				// a case-insensitive replacement runs on the part before the split, or on all of
				// it when neither marker occurs, and a split text is rejoined with one string
				// inserted at the split and another appended.
				String input = (String) args[0];
				boolean enabled = (Boolean) args[1];
				// Preset so that an OutOfMemoryError in the regex step returns the empty string.
				result = "";
				int split = 0;
				String head;
				if (enabled) {
					short key = (short) (MersenneRandom.nextInt() ^ 0x6ffb);
					short step = (short) (MersenneRandom.nextInt() ^ 0x1b8);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharShift shift = CharShift.forChar(cp);
						codes[n] = shift.fromIndex(shift.toIndex(cp) - (DecodeTable.MASKS[n % DecodeTable.MASKS.length] ^ n * step + key));
						n++;
					}
					// The second marker is tried only when the first one does not occur; split
					// records whether either was found, head then holds the text before it, and
					// input keeps the marker and everything after.
					int index = input.indexOf(new String(codes, 0, n));
					if (index != -1) {
						head = input.substring(0, index);
						input = input.substring(index);
						split = 1;
					} else {
						short key2 = (short) (RandomSource3.nextInt3() ^ 0x3a0a);
						short offset = (short) (RandomSource3.nextInt3() ^ 0x515f);
						int[] codes2 = new int["".length()];
						CodePointReader reader2 = new CodePointReader("");
						int n2 = 0;
						while (reader2.hasNext()) {
							int cp = reader2.next();
							CharShift shift = CharShift.forChar(cp);
							codes2[n2] = shift.fromIndex(shift.toIndex(cp) - (key2 + n2) + offset);
							n2++;
						}
						int index2 = input.indexOf(new String(codes2, 0, n2));
						if (index2 == -1) {
							head = "";
						} else {
							head = input.substring(0, index2);
							input = input.substring(index2);
							split = 1;
						}
					}
				} else {
					head = "";
				}
				if (enabled) {
					String replacement = BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x71da), (short) (SlotStore.loadSeed32() ^ 0xd25));
					short key = (short) (RuntimeState.initCachedValue() ^ 0xffff9892);
					short offset = (short) (RuntimeState.initCachedValue() ^ 0xffff89be);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharShift shift = CharShift.forChar(cp);
						codes[n] = shift.fromIndex(key + n + shift.toIndex(cp) + offset);
						n++;
					}
					String pattern = new String(codes, 0, n);
					// When the text was split only head is rewritten, so the marker and the text
					// after it keep their content.
					try {
						if (split != 0) {
							head = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(head).replaceAll(replacement);
						} else {
							input = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(input).replaceAll(replacement);
						}
					} catch (OutOfMemoryError ex) {
						error = ex;
						break;
					}
				}
				// Rejoins head, the IoUtils.unscrambleText string, the untouched tail and the
				// loop's string; without a split the rewritten whole text is returned as it is.
				if (enabled && split != 0) {
					StringBuilder builder = new StringBuilder().append(head)
							.append(IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x549b))).append(input);
					short key = (short) (RandomSource2.nextInt2() ^ 0xfffffe83);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharShift shift = CharShift.forChar(cp);
						codes[n] = shift.fromIndex((key ^ n) + shift.toIndex(cp));
						n++;
					}
					input = builder.append(new String(codes, 0, n)).toString();
				}
				result = input;
				break;
			}
			// Ids whose remainder matches none of the cases return null directly.
			default:
				return null;
		}
		return result;
	}

}
