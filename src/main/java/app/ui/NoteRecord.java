package app.ui;

public class NoteRecord {
	public String title;
	public String body;
	public int position;
	public String tag;
	public String label;
	// Contact field parts the contact sync reads from an entry.
	public String value;
	public String number;
	public String subtype;

	public NoteRecord() {
		short key = (short) (RandomSource.probeIntSize() ^ 0xffffcbe2);
		int[] codes = new int["".length()];
		CharStream charStream = new CharStream("");
		int idx = 0;
		while (charStream.hasNext()) {
			int nextInt = charStream.nextChar();
			Codec codec = Codec.codecFor(nextInt);
			codes[idx] = codec.decode(codec.offsetOf(nextInt) - (key + idx));
			idx++;
		}
		this.title = new String(codes, 0, idx);
		this.position = -1;
		this.body = "";
		this.tag = "";
		this.label = "";
	}
}
