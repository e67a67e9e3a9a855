/*
 * Holds ten string keys, a default Uri and eight integer type codes for the schedule UI, all
 * final. The static initializer fills the string fields once, at class loading. Most blocks walk
 * the code points of a literal and map each through CharCodec to a value. They shift that value by
 * an amount built from a runtime-derived key, the character index and sometimes a step or a
 * KeyTable entry, then rebuild a String. Three fields use helper decoders instead, and the last
 * result is parsed into DEFAULT_URI.
 */
package app.ui;

import android.net.Uri;

public final class ScheduleConstants {
	/**
	 * Each blank static final is assigned exactly once in the static initializer; Java rejects a
	 * missing or second assignment, so blocks cannot be dropped or duplicated.
	 */
	public static final String KEY_PRIMARY;
	public static final String KEY_SECONDARY;
	public static final String KEY_TERTIARY;
	public static final String KEY_QUATERNARY;
	public static final String KEY_QUINARY;
	public static final String KEY_SENARY;
	public static final String KEY_SEPTENARY;
	public static final String KEY_OCTONARY;
	public static final String KEY_NONARY;
	public static final String KEY_DENARY;

	public static final Uri DEFAULT_URI;
	/**
	 * Plain codes 1 to 8, fixed at compile time and so usable as switch labels, unlike the
	 * computed fields above.
	 */
	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;
	public static final int TYPE_THREE = 3;
	public static final int TYPE_FOUR = 4;
	public static final int TYPE_FIVE = 5;
	public static final int TYPE_SIX = 6;
	public static final int TYPE_SEVEN = 7;
	public static final int TYPE_EIGHT = 8;

	// 运行时解码常量
	static {
		{
			// The short cast keeps the low 16 bits of the mixed value; in the int arithmetic below
			// it widens with sign extension, so a key can act as a negative offset.
			short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8a0f);
			// The array is sized to the literal's char length; code points never outnumber chars,
			// so count stays in bounds, and only the first count slots form the String.
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				// Addition binds tighter than XOR, so this subtracts KEYS[i % length] ^ (key + i);
				// for i = 5 and a four-entry table it reads KEYS[1] and XORs it with key + 5.
				codePoints[count] = codec.toCodePoint(codec.toValue(codePoint)
						- (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + count));
				count++;
			}
			KEY_PRIMARY = new String(codePoints, 0, count);
		}
		{
			short key = (short) (RuntimeState.initCachedValue() ^ 0xffff95ac);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				codePoints[count] = codec.toCodePoint(
						(KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + key + count) + value);
				count++;
			}
			KEY_SECONDARY = new String(codePoints, 0, count);
		}
		{
			// Blocks run in source order and each key comes from a call made at that moment, so
			// reordering blocks can change what a source that keeps state hands each one.
			short key = (short) (XorShiftGenerator.nextInt() ^ 0x6bd1);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				codePoints[count] = codec.toCodePoint(key + count + codec.toValue(codePoint));
				count++;
			}
			KEY_TERTIARY = new String(codePoints, 0, count);
		}
		{
			short key = (short) (RuntimeState.initCachedValue() ^ 0xffffd2a0);
			short step = (short) (RuntimeState.initCachedValue() ^ 0xffffe0dc);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				// count * step is computed before the XOR, so index 3 is shifted by (3 * step) ^
				// key.
				codePoints[count] = codec.toCodePoint((count * step ^ key) + codec.toValue(codePoint));
				count++;
			}
			KEY_QUATERNARY = new String(codePoints, 0, count);
		}
		{
			short key = (short) (PackedLibLoader.securityValue() ^ 0x67ec);
			short step = (short) (PackedLibLoader.securityValue() ^ 0x5162);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				codePoints[count] = codec.toCodePoint(codec.toValue(codePoint) - (key + count) - step);
				count++;
			}
			KEY_QUINARY = new String(codePoints, 0, count);
		}
		{
			short key = (short) (XorShiftGenerator.nextInt() ^ 0x6bd8);
			short step = (short) (XorShiftGenerator.nextInt() ^ 0x56ca);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				codePoints[count] = codec.toCodePoint(
						(KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + key + count * step) + value);
				count++;
			}
			KEY_SENARY = new String(codePoints, 0, count);
		}
		// This field and the next two come from helper decoders that take the literal plus one or
		// two derived shorts instead of an inline loop.
		KEY_SEPTENARY = TokenDecoder.decodeValue("",
				(short) (PackedLibLoader.securityValue() ^ 0x4baa));
		KEY_OCTONARY = BundleParser.decodeLabel("",
				(short) (SlotStore.loadSeed() ^ 0xffffbbb9));
		{
			short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffacf9);
			short step = (short) (SplitMixGenerator.nextInt() ^ 0xffffb943);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				codePoints[count] = codec.toCodePoint(codec.toValue(codePoint)
						- (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * step + key));
				count++;
			}
			KEY_NONARY = new String(codePoints, 0, count);
		}
		KEY_DENARY = ReflectionStrings.decodeShiftSum("",
				(short) (XorShiftGenerator.nextInt() ^ 0x64bc),
				(short) (XorShiftGenerator.nextInt() ^ 0x4062));
		{
			short key = (short) (PackedLibLoader.securityValue() ^ 0x7f14);
			short step = (short) (PackedLibLoader.securityValue() ^ 0x3c41);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				codePoints[count] = codec.toCodePoint(key + count + codec.toValue(codePoint) - step);
				count++;
			}
			// Assigned last, after all string keys; Uri.parse turns the rebuilt text into the
			// default Uri.
			DEFAULT_URI = Uri.parse(new String(codePoints, 0, count));
		}
	}
}
