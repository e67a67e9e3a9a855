/*
 * Holds parse state constants, plus a String EMPTY that the static initializer builds once, with a
 * per-character loop whose offset and shift come from seed sources.
 */
package app.ui;

public class ParseConstants {

	public static final String EMPTY;
	public static final int STATE_NONE = -1;
	public static final int STATE_END = -2;
	/**
	 * Has the same value, -1, as STATE_NONE.
	 */
	public static final int STATE_ERROR = -1;

	static {
		int slotSeed = SlotStore.loadSeed32();
		int firstMask = slotSeed ^ 0xc52a4eee;
		int secondMask = SplitMixGenerator.nextInt() ^ (0xe29bf1c5 ^ 0x563c1a24);
		short offset = (short) (MixSeed.current() ^ firstMask);
		short shift = (short) (MixSeed.current() ^ secondMask);
		int[] chars = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int index = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharMapper mapper = CharMapper.forCodePoint(codePoint);
			// Each code point is moved by shift minus (offset + index), so the adjustment drops by
			// one at each later position.
			chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (offset + index) + shift);
			index++;
		}
		EMPTY = new String(chars, 0, index);
	}
}
