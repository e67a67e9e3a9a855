package app.ui;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ResourceLoader {

	// The string-hiding forms its callers also use on this class: texts stay as given (not decoded).
	public static String loadText(String text, short key) {
		return text;
	}

	public static String loadTag(String text, short key) {
		return text;
	}

	/**
	 * Looks up a static method by reflection, calls it with the two arguments
	 * and returns its result.
	 *
	 * @throws IOException if the called method returns {@code null}
	 */
	public static byte[] loadBytes(long settings, int handle) throws IOException {
		try {
			int classMask = 0x1f8a5636 ^ 0x70859e1b;
			int classKey = ~-1863298183 & classMask | ~classMask & 0x90f05379;
			short classSeed = (short) (RuntimeState.initCachedValue() ^ (0x59f57b88 ^ 0xa60a9edc));
			int state = RuntimeState.initCachedValue();
			Class<?> target = Class.forName(StringUnmasker.unmaskMixed("", classSeed,
					(short) (~classKey & state | ~state & classKey)));
			Class[] parameterTypes = new Class[0x57598f52 ^ 0x57598f50];
			parameterTypes[0] = long.class;
			parameterTypes[1] = int.class;
			int argumentSeed = RandomSource.probeIntSize();
			Object[] arguments = new Object[~-1176267345 & argumentSeed | ~argumentSeed & 0xb9e395af];
			arguments[0] = settings;
			arguments[1] = handle;
			int nameMask = ~4605161 & 0x46331e | ~4600606 & 0x4644e9;
			int shiftSeed = ShiftSeed.value();
			int nameKey = (0x24ca13a4 | 0xf6745acb) & (~617223076 | ~-160146741);
			int keySeed = KeySeed.value();
			short shift = (short) (~nameMask & keySeed | ~keySeed & nameMask);
			short offset = (short) (KeySeed.value() ^ (shiftSeed | nameKey) & (~shiftSeed | ~nameKey));
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int length = 0;
			while (stream.hasNext()) {
				int codePoint = stream.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.decode(codePoint);
				// adds shift and length without the + operator
				int sum = shift;
				int carry = length;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				codes[length] = codec.encode(value - sum - offset);
				length++;
			}
			Method method = target.getDeclaredMethod(new String(codes, 0, length), parameterTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(null, arguments);
			} // end try
			catch (InvocationTargetException e) {
				throw e.getCause();
			} // end catch
			byte[] bytes = (byte[]) result;
			if (bytes == null) {
				throw new IOException();
			} // end if
			return bytes;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

} // end ResourceLoader
