/*
 * Turns a key name into an integer code by comparing it in turn against a fixed series of names
 * built at run time. Some names come from decoder helpers and some from inline loops over a
 * CharStream. The first name equal to the argument decides the result, so an earlier check wins if
 * two built names coincide.
 */
package app.ui;

public class KeyCodeResolver {
	public static Object resolveCode(int opcode, Object... args) {
		switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        // Map a name to its integer code; unknown names give -4.
        case 2: {
            // keyName must be non-null, because equals is called on it and a null argument throws
            // NullPointerException.
            String keyName = (String) args[0];
            if (keyName.equals(StringDecoder.decodePair("", (short) (SaltSource.value() ^ 0xffffb195),
                    (short) (SaltSource.value() ^ 0xffffc935)))) {
                return 0;
            }
            if (keyName.equals(TextDecoder.decodeText("", (short) (MaskSource.value() ^ 0x2646)))) {
                return -901;
            }
            short seed = (short) (SaltSource.value() ^ 0xffffd5d8);
            // The array has one slot per character of the source string, and new String below uses
            // only the first index slots that the loop filled.
            int[] decoded = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int c = stream.nextChar();
                CharCodec codec = CharCodec.codecFor(c);
                // For each character, CharCodec picks a codec, shifts the character's offset down
                // by three times seed plus its position, and decodes the result back to a code
                // point. For example, at position 2 the offset drops by 3·seed + 2.
                decoded[index] = codec.decode(codec.offsetOf(c) - (seed + seed + seed + index));
                index++;
            }
            if (keyName.equals(new String(decoded, 0, index))) {
                return -881;
            }
            if (keyName.equals(KeyDecoder.decodeKey("", (short) (SaltSource.value() ^ 0xffff96e2),
                    (short) (SaltSource.value() ^ 0xffffdf2b)))) {
                return -882;
            }
            short base = (short) (ShiftSource.value() ^ 0xffffa912);
            short shift = (short) (ShiftSource.value() ^ 0xffffbdcb);
            int[] decoded2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int index2 = 0;
            while (stream2.hasNext()) {
                int c = stream2.nextChar();
                CharCodec codec = CharCodec.codecFor(c);
                // Same per-character scheme with a different shift: the offset minus (base plus
                // position) plus shift. At position 0 this is offset − base + shift.
                decoded2[index2] = codec.decode(codec.offsetOf(c) - (base + index2) + shift);
                index2++;
            }
            if (keyName.equals(new String(decoded2, 0, index2))) {
                return -401;
            }
            if (keyName.equals(NameDecoder.decodeName("", (short) (OffsetSource.value() ^ 0x73a2),
                    (short) (OffsetSource.value() ^ 0x549a)))) {
                return -912;
            }
            short low = (short) (SaltSource.value() ^ 0xffffc586);
            short high = (short) (SaltSource.value() ^ 0xffffdf1f);
            int[] decoded3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int index3 = 0;
            while (stream3.hasNext()) {
                int c = stream3.nextChar();
                CharCodec codec = CharCodec.codecFor(c);
                // In this loop the shift is added instead: low plus position plus the offset plus
                // high.
                decoded3[index3] = codec.decode(low + index3 + codec.offsetOf(c) + high);
                index3++;
            }
            if (keyName.equals(new String(decoded3, 0, index3))) {
                return -908;
            }
            if (keyName.equals(LabelDecoder.decodeLabel("", (short) (MaskSource.value() ^ 0x3dd5)))) {
                return -909;
            }
            return -4;
        }
        default:
            // A remainder other than 2 returns null rather than a code, so a caller that casts the
            // result to int must pass a matching opcode.
            return null;
        }
    }
}
