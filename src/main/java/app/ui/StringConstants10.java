/*
 * Builds one static string when the class is initialized. Each CharStream character goes through
 * its Codec, with a key made from two shorts, the index and a cycling DecodeTable entry. The class
 * also defines three int codes, 0, 1 and 2.
 */
package app.ui;

public class StringConstants10 {
	static {
		int key3 =
				(0x4FFDB6EB | 0x4FFDE78C) & (~0x4FFDB6EB | ~0x4FFDE78C);
		int key1 = SlotStore.loadSeed32();
		int key2 = SlotStore.loadSeed32();
		short s1 = (short) (key3 & ~key2 | key2 & ~key3);
		short s2 = (short) (SlotStore.loadSeed32() ^ (key1 | 0xC52A7B27) & (~key1 | ~0xC52A7B27));
		int[] chars = new int["".length()];
		CharStream cs = new CharStream("");
		int i = 0;
		while (cs.hasNext()) {
			int c = cs.nextChar();
			Codec cd = Codec.codecFor(c);
			int key7 = cd.offsetOf(c);
			int key = DecodeTable.table[i % DecodeTable.table.length];
			int key4 = (s1 & s1) + (s1 | s1);
			int key6 = i * s2;
			// + binds before ^, so key5 = entry ^ (2*s1 + i*s2), and the decode input is key5 +
			// key7.
			int key5 = key ^ (key4 & key6) + (key4 | key6);
			chars[i] = cd.decode((key5 & key7) + (key5 | key7));
			i++;
		}
		text = new String(chars, "".length(), i);
	}

	public static final String text;
	public static final int CODE_B = 1;
	public static final int CODE_A = 0;
	public static final int CODE_C = 2;

}
