/*
 * Converts between bytes and a radix-64 text form. One branch of dispatch encodes each group of
 * three bytes into four table symbols and fills a short final group with '='. Three branches
 * decode four symbols back into three bytes: to an OutputStream, into a new array from a String,
 * or into a new array from bytes. The branch is chosen by the remainder of the op code against a
 * divisor derived at run time from RuntimeState.initCachedValue(). encode and decodeTo pass fixed
 * ops to dispatch, and the static initializer fills decodeTable before any static method can run.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public class Base64Codec
{

	/**
	 * Indexed by a 6-bit value, which is always masked with 0x3f before lookup, to give the output
	 * symbol for it.
	 */
	public final static byte[] encodeTable = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};

	/**
	 * Maps a symbol's char code to its 6-bit value. Any index the static block leaves unset stays
	 * 0, and codes of 128 or more throw ArrayIndexOutOfBoundsException.
	 */
	public final static byte[] decodeTable = new byte[128];

	public static Object dispatch(int opCode, Object... args)
	{
		try {
			if ((opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 3) {
				String in = (String) args[0];
				OutputStream out = (OutputStream) args[1];

				int outLength = 0;
				// The output size comes from the input length and its last two chars, before
				// anything is decoded. For a 12-char input ending in "==" it is (12/4 - 1)*3 + 1 =
				// 7; with one '=' it is 8, and with none it is 9. Inputs shorter than two chars
				// throw StringIndexOutOfBoundsException.
				if (in.charAt(in.length() - 2) == '=') {
					outLength = ((in.length() / 4) - 1) * 3 + 1;
				} else if (in.charAt(in.length() - 1) == '=') {
					outLength = ((in.length() / 4) - 1) * 3 + 2;
				} else {
					outLength = (in.length() / 4) * 3;
				}

				// The loop stops before the last four chars, which the padding branches below
				// always decode themselves; with exactly four chars it runs zero times.
				// OutputStream.write keeps only the low 8 bits, so bits shifted above them drop
				// out.
				for (int i = 0; i < in.length() - 4; i += 4) {
					byte b1 = decodeTable[in.charAt(i)];
					byte b2 = decodeTable[in.charAt(i + 1)];
					byte b3 = decodeTable[in.charAt(i + 2)];
					byte b4 = decodeTable[in.charAt(i + 3)];

					out.write((b1 << 2) | (b2 >> 4));
					out.write((b2 << 4) | (b3 >> 2));
					out.write(b4 | (b3 << 6));
				}

				// Two pad chars leave one byte from the first two symbols, one pad char leaves two
				// bytes, and none leaves a full group of three.
				if (in.charAt(in.length() - 2) == '=') {
					byte b1 = decodeTable[in.charAt(in.length() - 4)];
					byte b2 = decodeTable[in.charAt(in.length() - 3)];

					out.write((b1 << 2) | (b2 >> 4));
				} else if (in.charAt(in.length() - 1) == '=') {
					byte b1 = decodeTable[in.charAt(in.length() - 4)];
					byte b2 = decodeTable[in.charAt(in.length() - 3)];
					byte b3 = decodeTable[in.charAt(in.length() - 2)];

					out.write((b1 << 2) | (b2 >> 4));
					out.write((b2 << 4) | (b3 >> 2));
				} else {
					byte b1 = decodeTable[in.charAt(in.length() - 4)];
					byte b2 = decodeTable[in.charAt(in.length() - 3)];
					byte b3 = decodeTable[in.charAt(in.length() - 2)];
					byte b4 = decodeTable[in.charAt(in.length() - 1)];

					out.write((b1 << 2) | (b2 >> 4));
					out.write((b2 << 4) | (b3 >> 2));
					out.write(b4 | (b3 << 6));
				}

				// The count is computed from length and padding alone, not from the writes made.
				return outLength;

			} else if ((opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 4) {
				// Decodes the same way as the stream branch, but into an array sized up front. j
				// advances three bytes per four chars, and the final group is written at the
				// array's end.
				String in = (String) args[0];

				byte[] out = null;

				if (in.charAt(in.length() - 2) == '=') {
					out = new byte[((in.length() / 4) - 1) * 3 + 1];
				} else if (in.charAt(in.length() - 1) == '=') {
					out = new byte[((in.length() / 4) - 1) * 3 + 2];
				} else {
					out = new byte[(in.length() / 4) * 3];
				}

				for (int i = 0, j = 0; i < in.length() - 4; i += 4, j += 3) {
					byte b1 = decodeTable[in.charAt(i)];
					byte b2 = decodeTable[in.charAt(i + 1)];
					byte b3 = decodeTable[in.charAt(i + 2)];
					byte b4 = decodeTable[in.charAt(i + 3)];
					out[j] = (byte) ((b1 << 2) | (b2 >> 4));
					out[j + 1] = (byte) ((b2 << 4) | (b3 >> 2));
					out[j + 2] = (byte) (b4 | (b3 << 6));
				}

				if (in.charAt(in.length() - 2) == '=') {
					byte b1 = decodeTable[in.charAt(in.length() - 4)];
					byte b2 = decodeTable[in.charAt(in.length() - 3)];
					out[out.length - 1] = (byte) ((b1 << 2) | (b2 >> 4));
				} else if (in.charAt(in.length() - 1) == '=') {
					byte b1 = decodeTable[in.charAt(in.length() - 4)];
					byte b2 = decodeTable[in.charAt(in.length() - 3)];
					byte b3 = decodeTable[in.charAt(in.length() - 2)];
					out[out.length - 2] = (byte) ((b1 << 2) | (b2 >> 4));
					out[out.length - 1] = (byte) ((b2 << 4) | (b3 >> 2));
				} else {
					byte b1 = decodeTable[in.charAt(in.length() - 4)];
					byte b2 = decodeTable[in.charAt(in.length() - 3)];
					byte b3 = decodeTable[in.charAt(in.length() - 2)];
					byte b4 = decodeTable[in.charAt(in.length() - 1)];
					out[out.length - 3] = (byte) ((b1 << 2) | (b2 >> 4));
					out[out.length - 2] = (byte) ((b2 << 4) | (b3 >> 2));
					out[out.length - 1] = (byte) (b4 | (b3 << 6));
				}

				return out;

			} else if ((opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 5) {
				// Each input byte indexes decodeTable directly, so a negative byte throws
				// ArrayIndexOutOfBoundsException.
				byte[] in = (byte[]) args[0];

				byte[] out = null;

				if (in[in.length - 2] == '=') {
					out = new byte[((in.length / 4) - 1) * 3 + 1];
				} else if (in[in.length - 1] == '=') {
					out = new byte[((in.length / 4) - 1) * 3 + 2];
				} else {
					out = new byte[(in.length / 4) * 3];
				}

				for (int i = 0, j = 0; i < in.length - 4; i += 4, j += 3) {
					byte b1 = decodeTable[in[i]];
					byte b2 = decodeTable[in[i + 1]];
					byte b3 = decodeTable[in[i + 2]];
					byte b4 = decodeTable[in[i + 3]];
					out[j] = (byte) ((b1 << 2) | (b2 >> 4));
					out[j + 1] = (byte) ((b2 << 4) | (b3 >> 2));
					out[j + 2] = (byte) (b4 | (b3 << 6));
				}

				if (in[in.length - 2] == '=') {
					byte b1 = decodeTable[in[in.length - 4]];
					byte b2 = decodeTable[in[in.length - 3]];
					out[out.length - 1] = (byte) ((b1 << 2) | (b2 >> 4));
				} else if (in[in.length - 1] == '=') {
					byte b1 = decodeTable[in[in.length - 4]];
					byte b2 = decodeTable[in[in.length - 3]];
					byte b3 = decodeTable[in[in.length - 2]];
					out[out.length - 2] = (byte) ((b1 << 2) | (b2 >> 4));
					out[out.length - 1] = (byte) ((b2 << 4) | (b3 >> 2));
				} else {
					byte b1 = decodeTable[in[in.length - 4]];
					byte b2 = decodeTable[in[in.length - 3]];
					byte b3 = decodeTable[in[in.length - 2]];
					byte b4 = decodeTable[in[in.length - 1]];
					out[out.length - 3] = (byte) ((b1 << 2) | (b2 >> 4));
					out[out.length - 2] = (byte) ((b2 << 4) | (b3 >> 2));
					out[out.length - 1] = (byte) (b4 | (b3 << 6));
				}

				return out;

			} else if ((opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 6) {
				byte[] in = (byte[]) args[0];

				byte[] out;
				// The output holds four symbols per started group of three input bytes. Five bytes
				// give modulus 2 and 4*(5/3 + 1) = 8 symbols, six bytes also give 8, and an empty
				// array gives an empty result.
				int modulus = in.length % 3;
				if (modulus == 0) {
					out = new byte[(4 * in.length) / 3];
				} else {
					out = new byte[4 * ((in.length / 3) + 1)];
				}
				int dataLength = (in.length - modulus);
				int a1;
				int a2;
				byte a3;
				for (int i = 0, j = 0; i < dataLength; i += 3, j += 4) {
					// Masking with 0xff turns signed bytes into 0..255 before shifting, so sign
					// bits do not leak into the 6-bit indexes.
					a1 = in[i] & 0xff;
					a2 = in[i + 1] & 0xff;
					a3 = in[i + 2];
					out[j] = encodeTable[(a1 >>> 2) & 0x3f];
					out[j + 1] = encodeTable[((a1 << 4) | (a2 >>> 4)) & 0x3f];
					// Shifts bind tighter than |, so this is (a2 << 2) | ((a3 & 0xff) >>> 6).
					out[j + 2] = encodeTable[((a2 << 2) | (a3 & 0xff) >>> 6) & 0x3f];
					out[j + 3] = encodeTable[a3 & 0x3f];
				}

				// One leftover byte yields two symbols plus "==", and two leftover bytes yield
				// three symbols plus "=". Modulus 0 needs no tail because the loop has already
				// filled every slot.
				switch (modulus) {
					case 1:
						a1 = in[in.length - 1] & 0xff;
						out[out.length - 4] = encodeTable[(a1 >>> 2) & 0x3f];
						out[out.length - 3] = encodeTable[(a1 << 4) & 0x3f];
						out[out.length - 2] = '=';
						out[out.length - 1] = '=';
						break;
					case 2:
						a1 = in[in.length - 2] & 0xff;
						a2 = in[in.length - 1] & 0xff;
						out[out.length - 4] = encodeTable[(a1 >>> 2) & 0x3f];
						out[out.length - 3] = encodeTable[((a1 << 4) | (a2 >>> 4)) & 0x3f];
						out[out.length - 2] = encodeTable[(a2 << 2) & 0x3f];
						out[out.length - 1] = '=';
						break;
				}

				return out;
			}
		} catch(Throwable t) { throw rethrow(t); }
		// Reached when the remainder matches no branch.
		return null;
	}




	/**
	 * Returns the dispatch result for a fixed op, cast to byte[].
	 */
	public static byte[] encode(byte[] in)
	{ return (byte[]) dispatch(611616, in); }


	/**
	 * Returns the dispatch result for a fixed op, unboxed to int, so a null result throws
	 * NullPointerException. Write failures surface as IOException through rethrow.
	 */
	public static int decodeTo(String in, OutputStream out)
		throws IOException
	{ return (int) dispatch(6441, in, out); }


	/**
	 * The unchecked cast to T is erased, so the original Throwable, checked or not, is thrown
	 * without being declared. The RuntimeException return type lets callers write throw
	 * rethrow(t), so the compiler sees that path end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}


	/**
	 * Upper-case letters map to 0-25, lower-case to 26-51 and digits to 52-61, then '+' maps to 62
	 * and '/' to 63.
	 */
	static
	{
		for (int i = 'A'; i <= 'Z'; i++)
		{
			decodeTable[i] = (byte) (i - 'A');
		}
		for (int i = 'a'; i <= 'z'; i++)
		{
			decodeTable[i] = (byte) (i - 'a' + 26);
		}
		for (int i = '0'; i <= '9'; i++)
		{
			decodeTable[i] = (byte) (i - '0' + 52);
		}
		decodeTable['+'] = 62;
		decodeTable['/'] = 63;
	}

    // string-hiding helper forms its callers use (texts stay as given)
    public static String decode(String text, Object... keys) {
        // Returns text unchanged; keys are not read.
        return text;
    }
}
