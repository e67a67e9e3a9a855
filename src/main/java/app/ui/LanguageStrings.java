/*
 * Answers a fixed set of language queries by routing each one through a single integer-keyed
 * dispatcher. Each override passes a fixed code to dispatch, which reduces it by a run-time
 * divisor to a selector. The selector then either builds one string by shifting the offsets of a
 * literal's characters, returns the constant 5, assembles fourteen strings from assorted decoders,
 * or reads fourteen string resources by calling a reflectively resolved method that takes an int
 * on the application context. Selectors with no case here go to the parent's invoke, and any
 * exception raised inside dispatch, checked or not, reaches the caller unchanged.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * String resources for different languages
 */
public class LanguageStrings extends LocaleLanguages {

	/**
	 * Sends a fixed code through dispatch and casts the answer to String. Which case that code
	 * reaches depends on the divisor computed at run time in dispatch, and a non-String answer
	 * fails here with ClassCastException.
	 */
	@Override
	public String getDefaultLanguage() {
		return (String) dispatch(334777);
	}

	/**
	 * Same route as getDefaultLanguage with a different code. A null answer passes the cast and is
	 * returned as null.
	 */
	@Override
	public String getFallbackLanguage() {
		return (String) dispatch(560109);
	}

	/**
	 * Forwards every code straight to dispatch, so calls made through the parent's invoke try this
	 * class's cases first. Codes with no case here are reduced to a selector before being handed
	 * back to the parent.
	 */
	@Override
	public Object invoke(int code, Object... args) {
		return dispatch(code, args);
	}

	/**
	 * The cast unboxes the answer, so a null from dispatch throws NullPointerException and any
	 * non-Integer throws ClassCastException here rather than inside dispatch.
	 */
	@Override
	public int getLanguageIndex() {
		return (Integer) dispatch(96574);
	}

	/**
	 * Expects a String[] from dispatch. Selector 7 is the only case that builds an array of
	 * strings from decoders, holding fourteen entries.
	 */
	@Override
	public String[] getLanguageCodes() {
		return (String[]) dispatch(341221);
	}

	/**
	 * Expects a String[] as well. Selector 10 is the case that fills fourteen entries from string
	 * resources.
	 */
	@Override
	public String[] getLanguageNames() {
		return (String[]) dispatch(315472);
	}

	// Decodes the value for the selector derived from code; unknown selectors go to the parent.
	public Object dispatch(int code, Object... args) {
		// Every failure is caught at the bottom and rethrown as the same object through
		// sneakyThrow, including reflection errors, failed casts and a zero divisor. Callers
		// therefore see the original exception type even though dispatch declares no checked
		// exceptions.
		try {
			// Java's % keeps the sign of the dividend, so with the positive codes used by the
			// getters the selector is zero or positive whatever sign the divisor has. For example,
			// 17 % 5 and 17 % -5 are both 2. A divisor of zero throws ArithmeticException, which
			// the outer catch rethrows.
			int selector = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
			Object result;
			switch (selector) {
			case 1:
				{
					// Selector 1 has two decoders. AppSettings mode 0 uses the table-based one,
					// and any other mode falls through to the key-and-offset one after this block.
					if (AppSettings.getInstance().getMode() == 0) {
						// Casting to short keeps only the low 16 bits, so 0x12345 becomes 0x2345.
						// The value is sign-extended back to int when it is used in the arithmetic
						// below.
						short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffc87b);
						short step = (short) (SplitMixGenerator.nextInt() ^ 0xffffa18c);
						// The buffer has one slot per char of the literal, and the loop writes one
						// slot per item the stream yields. The stream must therefore yield no more
						// items than that count, and new String(chars, 0, length) uses only the
						// slots actually written.
						int[] chars = new int["".length()];
						CharStream stream = new CharStream("");
						int length = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							// The codec chosen for each item both maps the item to an offset and
							// maps the adjusted offset back, so both calls go through the same
							// instance.
							Codec codec = Codec.codecFor(ch);
							// Because + and * bind tighter than ^, the table entry is XORed with
							// (length * step + key) as a whole. The modulo wraps the position, so
							// strings of any length read inside the table.
							chars[length] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[length % DecodeTable.table.length] ^ length * step + key));
							length++;
						}
						result = new String(chars, 0, length);
						break;
					}
					short key = (short) (RandomSource3.nextInt3() ^ 0x1088);
					short offset = (short) (RandomSource3.nextInt3() ^ 0x2114);
					int[] chars = new int["".length()];
					CharStream stream = new CharStream("");
					int length = 0;
					while (stream.hasNext()) {
						int ch = stream.next();
						Codec codec = Codec.codecFor(ch);
						// Position-dependent shift: at position 2 with key 10 and offset 3, an
						// input offset of 20 becomes 20 - (10 + 2) + 3 = 11.
						chars[length] = codec.decode(codec.offsetOf(ch) - (key + length) + offset);
						length++;
					}
					result = new String(chars, 0, length);
					break;
				}
			case 3:
				{
					short key = (short) (RandomSource2.nextInt2() ^ 0xfffff98b);
					short offset = (short) (RandomSource2.nextInt2() ^ 0xffff8e96);
					int[] chars = new int["".length()];
					CharStream stream = new CharStream("");
					int length = 0;
					while (stream.hasNext()) {
						int ch = stream.next();
						Codec codec = Codec.codecFor(ch);
						// Same shape as the fallback decoder of selector 1 with the signs swapped:
						// key and position are added and the offset is subtracted. Key 10,
						// position 2, offset 3 and input 20 give 10 + 2 + 20 - 3 = 29.
						chars[length] = codec.decode(key + length + codec.offsetOf(ch) - offset);
						length++;
					}
					result = new String(chars, 0, length);
					break;
				}
			case 4:
				// Autoboxed to Integer. Of the getters, only getLanguageIndex casts its answer to
				// Integer.
				result = 5;
				break;
			case 7:
				{
					// Fourteen slots, the same count as the names array built by selector 10.
					// Slots are filled in the order written, 12 and 13 first, each from a
					// different helper or inline decoder, and all fourteen are set before the
					// array is returned.
					String[] codes = new String[14];
					codes[12] = HashUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x2cba), (short) (MersenneRandom.nextInt() ^ 0x3d7a));
					codes[13] = IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x6bde));
					codes[0] = ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ 0x160a));
					codes[1] = DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x6dcf));
					{
						short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffe99a);
						int[] chars = new int["".length()];
						CharStream stream = new CharStream("");
						int length = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.codecFor(ch);
							// key + key + length doubles the key before adding the position, so
							// key 5 at position 3 lowers the offset by 13.
							chars[length] = codec.decode(codec.offsetOf(ch) - (key + key + length));
							length++;
						}
						codes[2] = new String(chars, 0, length);
					}
					codes[3] = SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0xcbf), (short) (RandomSource3.nextInt3() ^ 0x7133));
					{
						short key = (short) (MersenneRandom.nextInt() ^ 0x171b);
						int[] chars = new int["".length()];
						CharStream stream = new CharStream("");
						int length = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.codecFor(ch);
							// The tripled key plus the position is added rather than subtracted,
							// so key 4 at position 1 raises the offset by 13.
							chars[length] = codec.decode(key + key + key + length + codec.offsetOf(ch));
							length++;
						}
						codes[4] = new String(chars, 0, length);
					}
					codes[5] = ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x63b4));
					{
						short key = (short) (MersenneRandom.nextInt() ^ 0x81b);
						int[] chars = new int["".length()];
						CharStream stream = new CharStream("");
						int length = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.codecFor(ch);
							int offset = codec.offsetOf(ch);
							// As in selector 1, ^ is applied last: the table entry is XORed with
							// (2 * key + position), and the item's offset is added to that.
							chars[length] = codec.decode((DecodeTable.table[length % DecodeTable.table.length] ^ key + key + length) + offset);
							length++;
						}
						codes[6] = new String(chars, 0, length);
					}
					codes[7] = ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x3037));
					codes[8] = BundleParser.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x7260), (short) (SeedGenerator.nextInt() ^ 0x1998));
					codes[9] = BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcc15), (short) (SplitMixGenerator.nextInt() ^ 0xffffff79));
					{
						short key = (short) (SeedGenerator.nextInt() ^ 0x759e);
						short step = (short) (SeedGenerator.nextInt() ^ 0x3ac7);
						int[] chars = new int["".length()];
						CharStream stream = new CharStream("");
						int length = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.codecFor(ch);
							int offset = codec.offsetOf(ch);
							// Variant with a multiplier per position: the table entry is XORed
							// with (2 * key + position * step) before the offset is added.
							chars[length] = codec.decode((DecodeTable.table[length % DecodeTable.table.length] ^ key + key + length * step) + offset);
							length++;
						}
						codes[10] = new String(chars, 0, length);
					}
					{
						short key = (short) (SeedGenerator.nextInt() ^ 0x754a);
						int[] chars = new int["".length()];
						CharStream stream = new CharStream("");
						int length = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.codecFor(ch);
							// Doubled key plus position is added: key 3 at position 2 raises the
							// offset by 8.
							chars[length] = codec.decode(key + key + length + codec.offsetOf(ch));
							length++;
						}
						codes[11] = new String(chars, 0, length);
					}
					result = codes;
					break;
				}
			case 10:
				{
					// Each of the fourteen blocks in this case repeats one pattern. It takes the
					// app context and a string resource id, resolves a class whose name is decoded
					// at run time, and looks up its public method with one int parameter. It then
					// calls that method on the context with the id and casts the answer to String.
					// The blocks differ only in which decoder produces the class and method names.
					Context koreanContext = MDApp.getAppContext();
					int korean = R.string.korean;
					short koreanClassKey = (short) (RandomSource2.nextInt2() ^ 0xffffc63c);
					int[] koreanClassChars = new int["".length()];
					CharStream koreanClassStream = new CharStream("");
					int koreanClassLength = 0;
					while (koreanClassStream.hasNext()) {
						int ch = koreanClassStream.next();
						Codec codec = Codec.codecFor(ch);
						// Tripled key plus position is subtracted: key 2 at position 1 lowers the
						// offset by 7.
						koreanClassChars[koreanClassLength] = codec.decode(codec.offsetOf(ch) - (koreanClassKey + koreanClassKey + koreanClassKey + koreanClassLength));
						koreanClassLength++;
					}
					// Class.forName throws ClassNotFoundException when the decoded name matches no
					// class, and the outer catch rethrows it unchanged.
					Class<?> koreanClass = Class.forName(new String(koreanClassChars, 0, koreanClassLength));
					Class<?>[] koreanParams = {int.class};
					Object[] koreanArgs = {korean};
					// getMethod finds only public methods, inherited ones included, with this name
					// and exactly one int parameter. Anything else throws NoSuchMethodException.
					Method koreanGetter = koreanClass.getMethod(ReflectionStrings.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffd43f),
							(short) (RuntimeState.initCachedValue() ^ 0xffffb328)), koreanParams);
					Object koreanResult;
					try {
						// invoke needs the context to be an instance of the resolved class,
						// otherwise it throws IllegalArgumentException. The id is boxed in the
						// args array and unboxed by reflection into the int parameter.
						koreanGetter.setAccessible(true);
						koreanResult = koreanGetter.invoke(koreanContext, koreanArgs);
					} catch (InvocationTargetException e) {
						// Unwraps the reflective wrapper so that the exception raised inside the
						// called method reaches the caller as itself.
						throw e.getCause();
					}
					// A null answer passes this cast and ends up in the names array, while a
					// non-String answer throws ClassCastException.
					String koreanName = (String) koreanResult;

					Context englishContext = MDApp.getAppContext();
					int english = R.string.english;
					short englishClassKey = (short) (SeedGenerator.nextInt() ^ 0x76b1);
					short englishClassOffset = (short) (SeedGenerator.nextInt() ^ 0x2d30);
					int[] englishClassChars = new int["".length()];
					CharStream englishClassStream = new CharStream("");
					int englishClassLength = 0;
					while (englishClassStream.hasNext()) {
						int ch = englishClassStream.next();
						Codec codec = Codec.codecFor(ch);
						// Key and position are subtracted and the offset added back: key 10,
						// position 2, offset 3 and input 20 give 11.
						englishClassChars[englishClassLength] = codec.decode(codec.offsetOf(ch) - (englishClassKey + englishClassLength) + englishClassOffset);
						englishClassLength++;
					}
					Class<?> englishClass = Class.forName(new String(englishClassChars, 0, englishClassLength));
					Class<?>[] englishParams = {int.class};
					Object[] englishArgs = {english};
					Method englishGetter = englishClass.getMethod(BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffacf0),
							(short) (SplitMixGenerator.nextInt() ^ 0xfffff38d)), englishParams);
					Object englishResult;
					try {
						englishGetter.setAccessible(true);
						englishResult = englishGetter.invoke(englishContext, englishArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String englishName = (String) englishResult;

					Context japaneseContext = MDApp.getAppContext();
					int japanese = R.string.japanese;
					Class<?> japaneseClass = Class.forName(HashUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x612c),
							(short) (MersenneRandom.nextInt() ^ 0x2dc8)));
					Class<?>[] japaneseParams = {int.class};
					Object[] japaneseArgs = {japanese};
					short japaneseMethodKey = (short) (RandomSource.probeIntSize() ^ 0xffffb271);
					int[] japaneseMethodChars = new int["".length()];
					CharStream japaneseMethodStream = new CharStream("");
					int japaneseMethodLength = 0;
					while (japaneseMethodStream.hasNext()) {
						int ch = japaneseMethodStream.next();
						Codec codec = Codec.codecFor(ch);
						// Here the key is XORed with the position instead of added: key 6 at
						// position 3 subtracts 6 ^ 3 = 5.
						japaneseMethodChars[japaneseMethodLength] = codec.decode(codec.offsetOf(ch) - (japaneseMethodKey ^ japaneseMethodLength));
						japaneseMethodLength++;
					}
					Method japaneseGetter = japaneseClass.getMethod(new String(japaneseMethodChars, 0, japaneseMethodLength), japaneseParams);
					Object japaneseResult;
					try {
						japaneseGetter.setAccessible(true);
						japaneseResult = japaneseGetter.invoke(japaneseContext, japaneseArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String japaneseName = (String) japaneseResult;

					Context chineseContext = MDApp.getAppContext();
					int chinese = R.string.chinese;
					short chineseClassKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff959);
					int[] chineseClassChars = new int["".length()];
					CharStream chineseClassStream = new CharStream("");
					int chineseClassLength = 0;
					while (chineseClassStream.hasNext()) {
						int ch = chineseClassStream.next();
						Codec codec = Codec.codecFor(ch);
						// The XOR of key and position is added: key 8 at position 1 raises the
						// offset by 9.
						chineseClassChars[chineseClassLength] = codec.decode((chineseClassKey ^ chineseClassLength) + codec.offsetOf(ch));
						chineseClassLength++;
					}
					Class<?> chineseClass = Class.forName(new String(chineseClassChars, 0, chineseClassLength));
					Class<?>[] chineseParams = {int.class};
					Object[] chineseArgs = {chinese};
					short chineseMethodKey = (short) (RandomSource.probeIntSize() ^ 0xffffc638);
					int[] chineseMethodChars = new int["".length()];
					CharStream chineseMethodStream = new CharStream("");
					int chineseMethodLength = 0;
					while (chineseMethodStream.hasNext()) {
						int ch = chineseMethodStream.next();
						Codec codec = Codec.codecFor(ch);
						// Key plus position is subtracted: key 7 at position 2 lowers the offset
						// by 9.
						chineseMethodChars[chineseMethodLength] = codec.decode(codec.offsetOf(ch) - (chineseMethodKey + chineseMethodLength));
						chineseMethodLength++;
					}
					Method chineseGetter = chineseClass.getMethod(new String(chineseMethodChars, 0, chineseMethodLength), chineseParams);
					Object chineseResult;
					try {
						chineseGetter.setAccessible(true);
						chineseResult = chineseGetter.invoke(chineseContext, chineseArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String chineseName = (String) chineseResult;

					Context traditionalContext = MDApp.getAppContext();
					int chinese_traditional = R.string.chinese_traditional;
					Class<?> traditionalClass = Class.forName(ObfuscatedStrings3.decodeShifted("",
							(short) (RandomSource3.nextInt3() ^ 0x347f)));
					Class<?>[] traditionalParams = {int.class};
					Object[] traditionalArgs = {chinese_traditional};
					Method traditionalGetter = traditionalClass.getMethod(SystemCheckUtils.decodeString("",
							(short) (MersenneRandom.nextInt() ^ 0x543d), (short) (MersenneRandom.nextInt() ^ 0x1ab0)), traditionalParams);
					Object traditionalResult;
					try {
						traditionalGetter.setAccessible(true);
						traditionalResult = traditionalGetter.invoke(traditionalContext, traditionalArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String traditionalName = (String) traditionalResult;

					Context spanishContext = MDApp.getAppContext();
					int spanish = R.string.spanish;
					short spanishClassKey = (short) (SlotStore.loadSeed32() ^ 0x3e2a);
					int[] spanishClassChars = new int["".length()];
					CharStream spanishClassStream = new CharStream("");
					int spanishClassLength = 0;
					while (spanishClassStream.hasNext()) {
						int ch = spanishClassStream.next();
						Codec codec = Codec.codecFor(ch);
						// Tripled key plus position is added to the offset, the mirror of the
						// class-name decoder used for Korean.
						spanishClassChars[spanishClassLength] = codec.decode(spanishClassKey + spanishClassKey + spanishClassKey + spanishClassLength + codec.offsetOf(ch));
						spanishClassLength++;
					}
					Class<?> spanishClass = Class.forName(new String(spanishClassChars, 0, spanishClassLength));
					Class<?>[] spanishParams = {int.class};
					Object[] spanishArgs = {spanish};
					Method spanishGetter = spanishClass.getMethod(ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0xac1)), spanishParams);
					Object spanishResult;
					try {
						spanishGetter.setAccessible(true);
						spanishResult = spanishGetter.invoke(spanishContext, spanishArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String spanishName = (String) spanishResult;

					Context russianContext = MDApp.getAppContext();
					int russian = R.string.russian;
					short russianClassKey = (short) (RandomSource2.nextInt2() ^ 0xffffd552);
					int[] russianClassChars = new int["".length()];
					CharStream russianClassStream = new CharStream("");
					int russianClassLength = 0;
					while (russianClassStream.hasNext()) {
						int ch = russianClassStream.next();
						Codec codec = Codec.codecFor(ch);
						int offset = codec.offsetOf(ch);
						// The table entry is XORed with (2 * key + position) and the item's offset
						// is then added. The position wraps over the table's length.
						russianClassChars[russianClassLength] = codec.decode((DecodeTable.table[russianClassLength % DecodeTable.table.length] ^ russianClassKey + russianClassKey + russianClassLength) + offset);
						russianClassLength++;
					}
					Class<?> russianClass = Class.forName(new String(russianClassChars, 0, russianClassLength));
					Class<?>[] russianParams = {int.class};
					Object[] russianArgs = {russian};
					short russianMethodKey = (short) (RandomSource3.nextInt3() ^ 0x21c);
					int[] russianMethodChars = new int["".length()];
					CharStream russianMethodStream = new CharStream("");
					int russianMethodLength = 0;
					while (russianMethodStream.hasNext()) {
						int ch = russianMethodStream.next();
						Codec codec = Codec.codecFor(ch);
						// Key plus position is added: key 7 at position 2 raises the offset by 9.
						russianMethodChars[russianMethodLength] = codec.decode(russianMethodKey + russianMethodLength + codec.offsetOf(ch));
						russianMethodLength++;
					}
					Method russianGetter = russianClass.getMethod(new String(russianMethodChars, 0, russianMethodLength), russianParams);
					Object russianResult;
					try {
						russianGetter.setAccessible(true);
						russianResult = russianGetter.invoke(russianContext, russianArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String russianName = (String) russianResult;

					Context vietnameseContext = MDApp.getAppContext();
					int vietnamese = R.string.vietnamese;
					Class<?> vietnameseClass = Class.forName(BundleParser.decodeChars("",
							(short) (SlotStore.loadSeed32() ^ 0x6aee), (short) (SlotStore.loadSeed32() ^ 0x3f53)));
					Class<?>[] vietnameseParams = {int.class};
					Object[] vietnameseArgs = {vietnamese};
					short vietnameseMethodKey = (short) (RandomSource.probeIntSize() ^ 0xffff8163);
					short vietnameseMethodOffset = (short) (RandomSource.probeIntSize() ^ 0xffffa1a4);
					int[] vietnameseMethodChars = new int["".length()];
					CharStream vietnameseMethodStream = new CharStream("");
					int vietnameseMethodLength = 0;
					while (vietnameseMethodStream.hasNext()) {
						int ch = vietnameseMethodStream.next();
						Codec codec = Codec.codecFor(ch);
						// Both the key-plus-position term and the offset are subtracted: key 10,
						// position 2, offset 3 and input 20 give 20 - 12 - 3 = 5.
						vietnameseMethodChars[vietnameseMethodLength] = codec.decode(codec.offsetOf(ch) - (vietnameseMethodKey + vietnameseMethodLength) - vietnameseMethodOffset);
						vietnameseMethodLength++;
					}
					Method vietnameseGetter = vietnameseClass.getMethod(new String(vietnameseMethodChars, 0, vietnameseMethodLength), vietnameseParams);
					Object vietnameseResult;
					try {
						vietnameseGetter.setAccessible(true);
						vietnameseResult = vietnameseGetter.invoke(vietnameseContext, vietnameseArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String vietnameseName = (String) vietnameseResult;

					Context germanContext = MDApp.getAppContext();
					int german = R.string.german;
					Class<?> germanClass = Class.forName(StringCodec.decodeWithKeys("",
							(short) (RandomSource.probeIntSize() ^ 0xffffc716), (short) (RandomSource.probeIntSize() ^ 0xffff9d94)));
					Class<?>[] germanParams = {int.class};
					Object[] germanArgs = {german};
					Method germanGetter = germanClass.getMethod(KeyedStrings.decodeKeyed("", (short) (RandomSource3.nextInt3() ^ 0x3dd1)), germanParams);
					Object germanResult;
					try {
						germanGetter.setAccessible(true);
						germanResult = germanGetter.invoke(germanContext, germanArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String germanName = (String) germanResult;

					Context frenchContext = MDApp.getAppContext();
					int french = R.string.french;
					short frenchClassKey = (short) (SeedGenerator.nextInt() ^ 0x5d8d);
					int[] frenchClassChars = new int["".length()];
					CharStream frenchClassStream = new CharStream("");
					int frenchClassLength = 0;
					while (frenchClassStream.hasNext()) {
						int ch = frenchClassStream.next();
						Codec codec = Codec.codecFor(ch);
						// Same arithmetic as the Korean class-name decoder, with its own key
						// source.
						frenchClassChars[frenchClassLength] = codec.decode(codec.offsetOf(ch) - (frenchClassKey + frenchClassKey + frenchClassKey + frenchClassLength));
						frenchClassLength++;
					}
					Class<?> frenchClass = Class.forName(new String(frenchClassChars, 0, frenchClassLength));
					Class<?>[] frenchParams = {int.class};
					Object[] frenchArgs = {french};
					Method frenchGetter = frenchClass.getMethod(ReflectionStrings.decodePair("",
							(short) (SplitMixGenerator.nextInt() ^ 0xffffef41), (short) (SplitMixGenerator.nextInt() ^ 0xffffc576)), frenchParams);
					Object frenchResult;
					try {
						frenchGetter.setAccessible(true);
						frenchResult = frenchGetter.invoke(frenchContext, frenchArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String frenchName = (String) frenchResult;

					Context italianContext = MDApp.getAppContext();
					int italian = R.string.italian;
					Class<?> italianClass = Class.forName(ReflectionStrings.decodeIndexed("",
							(short) (RandomSource3.nextInt3() ^ 0x2084), (short) (RandomSource3.nextInt3() ^ 0x121)));
					Class<?>[] italianParams = {int.class};
					Object[] italianArgs = {italian};
					short italianMethodKey = (short) (SlotStore.loadSeed32() ^ 0x2b6);
					short italianMethodOffset = (short) (SlotStore.loadSeed32() ^ 0x741b);
					int[] italianMethodChars = new int["".length()];
					CharStream italianMethodStream = new CharStream("");
					int italianMethodLength = 0;
					while (italianMethodStream.hasNext()) {
						int ch = italianMethodStream.next();
						Codec codec = Codec.codecFor(ch);
						// Key and position are added and the offset removed: key 10, position 2,
						// offset 3 and input 20 give 29.
						italianMethodChars[italianMethodLength] = codec.decode(italianMethodKey + italianMethodLength + codec.offsetOf(ch) - italianMethodOffset);
						italianMethodLength++;
					}
					Method italianGetter = italianClass.getMethod(new String(italianMethodChars, 0, italianMethodLength), italianParams);
					Object italianResult;
					try {
						italianGetter.setAccessible(true);
						italianResult = italianGetter.invoke(italianContext, italianArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String italianName = (String) italianResult;

					Context portugueseContext = MDApp.getAppContext();
					int portuguese = R.string.portuguese;
					short portugueseClassKey = (short) (RandomSource3.nextInt3() ^ 0x294f);
					short portugueseClassOffset = (short) (RandomSource3.nextInt3() ^ 0x2253);
					int[] portugueseClassChars = new int["".length()];
					CharStream portugueseClassStream = new CharStream("");
					int portugueseClassLength = 0;
					while (portugueseClassStream.hasNext()) {
						int ch = portugueseClassStream.next();
						Codec codec = Codec.codecFor(ch);
						// All terms are added: key 10, position 2, offset 3 and input 20 give 35.
						portugueseClassChars[portugueseClassLength] = codec.decode(portugueseClassKey + portugueseClassLength + codec.offsetOf(ch) + portugueseClassOffset);
						portugueseClassLength++;
					}
					Class<?> portugueseClass = Class.forName(new String(portugueseClassChars, 0, portugueseClassLength));
					Class<?>[] portugueseParams = {int.class};
					Object[] portugueseArgs = {portuguese};
					Method portugueseGetter = portugueseClass.getMethod(IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x945)), portugueseParams);
					Object portugueseResult;
					try {
						portugueseGetter.setAccessible(true);
						portugueseResult = portugueseGetter.invoke(portugueseContext, portugueseArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String portugueseName = (String) portugueseResult;

					Context hungarianContext = MDApp.getAppContext();
					int hungarian = R.string.hungarian;
					short hungarianClassKey = (short) (MersenneRandom.nextInt() ^ 0x4268);
					int[] hungarianClassChars = new int["".length()];
					CharStream hungarianClassStream = new CharStream("");
					int hungarianClassLength = 0;
					while (hungarianClassStream.hasNext()) {
						int ch = hungarianClassStream.next();
						Codec codec = Codec.codecFor(ch);
						// Same XOR form as the Chinese class name: key 8 at position 1 raises the
						// offset by 9.
						hungarianClassChars[hungarianClassLength] = codec.decode((hungarianClassKey ^ hungarianClassLength) + codec.offsetOf(ch));
						hungarianClassLength++;
					}
					Class<?> hungarianClass = Class.forName(new String(hungarianClassChars, 0, hungarianClassLength));
					Class<?>[] hungarianParams = {int.class};
					Object[] hungarianArgs = {hungarian};
					Method hungarianGetter = hungarianClass.getMethod(DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x51ec)), hungarianParams);
					Object hungarianResult;
					try {
						hungarianGetter.setAccessible(true);
						hungarianResult = hungarianGetter.invoke(hungarianContext, hungarianArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String hungarianName = (String) hungarianResult;

					Context polishContext = MDApp.getAppContext();
					int polish = R.string.polish;
					short polishClassKey = (short) (SeedGenerator.nextInt() ^ 0x7ff9);
					int[] polishClassChars = new int["".length()];
					CharStream polishClassStream = new CharStream("");
					int polishClassLength = 0;
					while (polishClassStream.hasNext()) {
						int ch = polishClassStream.next();
						Codec codec = Codec.codecFor(ch);
						// Doubled key plus position is subtracted: key 5 at position 3 lowers the
						// offset by 13.
						polishClassChars[polishClassLength] = codec.decode(codec.offsetOf(ch) - (polishClassKey + polishClassKey + polishClassLength));
						polishClassLength++;
					}
					Class<?> polishClass = Class.forName(new String(polishClassChars, 0, polishClassLength));
					Class<?>[] polishParams = {int.class};
					Object[] polishArgs = {polish};
					short polishMethodKey = (short) (SeedGenerator.nextInt() ^ 0x107f);
					short polishMethodStep = (short) (SeedGenerator.nextInt() ^ 0x23a3);
					int[] polishMethodChars = new int["".length()];
					CharStream polishMethodStream = new CharStream("");
					int polishMethodLength = 0;
					while (polishMethodStream.hasNext()) {
						int ch = polishMethodStream.next();
						Codec codec = Codec.codecFor(ch);
						// Multiplication binds tighter than ^, so position * step is XORed with
						// the key: position 2, step 3 and key 1 subtract 6 ^ 1 = 7.
						polishMethodChars[polishMethodLength] = codec.decode(codec.offsetOf(ch) - (polishMethodLength * polishMethodStep ^ polishMethodKey));
						polishMethodLength++;
					}
					// Allocated before the last lookup. If that lookup throws, nothing is returned
					// and the partly built names are dropped.
					String[] names = new String[14];
					Method polishGetter = polishClass.getMethod(new String(polishMethodChars, 0, polishMethodLength), polishParams);
					Object polishResult;
					try {
						polishGetter.setAccessible(true);
						polishResult = polishGetter.invoke(polishContext, polishArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String polishName = (String) polishResult;
					// The slot order fixes which resource sits at each index: slot 0 holds the
					// string for R.string.korean and slot 13 the one for R.string.polish, in the
					// order the blocks above ran.
					names[0] = koreanName;
					names[1] = englishName;
					names[2] = japaneseName;
					names[3] = chineseName;
					names[4] = traditionalName;
					names[5] = spanishName;
					names[6] = russianName;
					names[7] = vietnameseName;
					names[8] = germanName;
					names[9] = frenchName;
					names[10] = italianName;
					names[11] = portugueseName;
					names[12] = hungarianName;
					names[13] = polishName;
					result = names;
					break;
				}
			default:
				// The parent's invoke receives the reduced selector rather than the original code,
				// together with the untouched args.
				return super.invoke(selector, args);
			}
			return result;
		} catch (Throwable thrown) {
			// sneakyThrow never returns; the throw keyword here only satisfies the compiler's
			// reachability check for a method that must return a value.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as it is. At
		// the call site T is inferred as RuntimeException, which is why dispatch compiles without
		// a throws clause.
		throw (T) thrown;
	}
}
