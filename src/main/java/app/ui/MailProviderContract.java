/*
 * Constants for a mail content provider, all filled once by the static block when the class loads.
 * Each string comes either from a decoding helper given short keys or from an inline loop that
 * maps every character through its codec with a position-dependent shift. CONTENT_URI is copied
 * from MediaEndpoints.BASE_URI rather than built from the other constants.
 */
package app.ui;

import android.net.Uri;
import android.provider.BaseColumns;

public class MailProviderContract implements BaseColumns {

	public static final String CONTENT_ROOT;
	public static final String AUTHORITY;
	public static final String SCHEME;
	public static final String PATH_MESSAGES;
	public static final String PATH_FOLDERS;
	public static final String PATH_ACCOUNTS;
	public static final String PATH_LABELS;
	public static final String PATH_ATTACHMENTS;
	public static final String DEFAULT_SORT_ORDER;
	public static final Uri CONTENT_URI;

	static {
		CONTENT_ROOT = HashUtil.decodeString("", (short) (Instance.getCachedValue() ^ 0xffff9274), (short) (Instance.getCachedValue() ^ 0xffffa135));

		// Each inline loop sizes its output to the source length and reads one character at a
		// time. It shifts the character's codec offset by some mix of the key and the position;
		// the loops differ only in that mix.
		short key = (short) (RuntimeState.getCachedValue() ^ 0xffff9841);
		int[] decoded = new int["".length()];
		CharStream stream = new CharStream("");
		int length = 0;
		while (stream.hasNext()) {
			int ch = stream.nextChar();
			Codec codec = Codec.codecFor(ch);
			// Here the shift is key XOR position, subtracted. With key 5 at position 3, 5 ^ 3 = 6
			// is taken off.
			decoded[length] = codec.decode(codec.offsetOf(ch) - (key ^ length));
			length++;
		}
		AUTHORITY = new String(decoded, 0, length);

		key = (short) (Instance.getCachedValue() ^ 0xfffff9a3);
		decoded = new int["".length()];
		stream = new CharStream("");
		length = 0;
		while (stream.hasNext()) {
			int ch = stream.nextChar();
			Codec codec = Codec.codecFor(ch);
			decoded[length] = codec.decode((key ^ length) + codec.offsetOf(ch));
			length++;
		}
		SCHEME = new String(decoded, 0, length);

		key = (short) (RuntimeState.getCachedValue() ^ 0xffffdbe2);
		decoded = new int["".length()];
		stream = new CharStream("");
		length = 0;
		while (stream.hasNext()) {
			int ch = stream.nextChar();
			Codec codec = Codec.codecFor(ch);
			decoded[length] = codec.decode(codec.offsetOf(ch) - (key + length));
			length++;
		}
		PATH_MESSAGES = new String(decoded, 0, length);

		key = (short) (Instance.getCachedValue() ^ 0xffffd0dd);
		decoded = new int["".length()];
		stream = new CharStream("");
		length = 0;
		while (stream.hasNext()) {
			int ch = stream.nextChar();
			Codec codec = Codec.codecFor(ch);
			// The key counts twice here, so key 10 at position 2 subtracts 22.
			decoded[length] = codec.decode(codec.offsetOf(ch) - (key + key + length));
			length++;
		}
		PATH_FOLDERS = new String(decoded, 0, length);

		PATH_ACCOUNTS = SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0x5619), (short) (SplitMixGenerator.nextInt() ^ 0x691d));
		PATH_LABELS = CryptoUtils.decode("", (short) (MDDataLogic.probeIntSize() ^ 0xffffb406));
		PATH_ATTACHMENTS = LabelDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0x4737));

		key = (short) (SplitMixGenerator.nextInt() ^ 0x68de);
		decoded = new int["".length()];
		stream = new CharStream("");
		length = 0;
		while (stream.hasNext()) {
			int ch = stream.nextChar();
			Codec codec = Codec.codecFor(ch);
			int offset = codec.offsetOf(ch);
			// Java binds + tighter than ^, so the table entry is XORed with key + key + position.
			// The modulo wraps the table index when the text is longer than the table.
			decoded[length] = codec.decode((DecodeTable.KEYS[length % DecodeTable.KEYS.length] ^ key + key + length) + offset);
			length++;
		}
		DEFAULT_SORT_ORDER = new String(decoded, 0, length);

		CONTENT_URI = MediaEndpoints.BASE_URI;
	}

}
