/*
 * Implements ByteTransformer with block padding in which every pad byte stores the pad length.
 * encodeRange and encode each first build a class name and a method name from encoded text and
 * call that method reflectively. encodeRange calls a static method taking the block size before it
 * pads. encode calls an instance method taking the data on this object, and keeps as many bytes as
 * the returned Integer says. checksum reads the last byte as the pad length, checks the pad bytes
 * and returns the length without them. Every Throwable, including checked ones from reflection, is
 * rethrown unchanged through sneakyThrow.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/** @noinspection UnusedVariable */
public class BytePadding implements ByteTransformer {
	public static final int MIN_PAD_COUNT = 2;
	public static final int MAX_BYTE = 255;

	// Pads data from offset up to the next multiple of block; every pad byte holds the pad length.
	@Override
	public byte[] encodeRange(byte[] data, int offset, int block) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		try {
			int mask = (0x45f0afc0 | 0x210e7e54) & (~1173401536 | ~554597972) ^ 0x64febe74;
			int seed = MixSource.next();
			// (seed | mask) & (~seed | ~mask) is seed ^ mask. With seed 0b1100 and mask 0b1010 it
			// gives 0b1110 & 0b0111 = 0b0110. The result is cut to a short.
			short key = (short) ((seed | mask) & (~seed | ~mask));
			int[] classCodePoints = new int["".length()];
			CodePointReader classReader = new CodePointReader("");
			int classIndex = 0;
			while (classReader.hasNext()) {
				int codePoint = classReader.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				int value = glyph.toIndex(codePoint);
				// The carry loop adds carry into sum without using +: XOR gives the bits without
				// carries, and AND shifted left gives the carries, repeated until none remain.
				// Starting with sum and carry both equal to key, it yields 2 * key; for key 3, sum
				// goes 0 then 6.
				int sum = key;
				int carry = key;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				// Each class-name code point is GlyphMap index minus (2 * key + classIndex),
				// mapped back through the same GlyphMap.
				classCodePoints[classIndex] = glyph.fromIndex(value - (sum + classIndex));
				// (i & 1) + (i | 1) equals i + 1, because x + y = (x & y) + (x | y). For i = 2 it
				// is 0 + 3 = 3. classIndex ends as the number of code points written.
				classIndex = (classIndex & 1) + (classIndex | 1);
			}
			// Only the first classIndex slots are used, because reading code points can give fewer
			// entries than the text has chars.
			Class<?> clazz = Class.forName(new String(classCodePoints, 0, classIndex));
			Class<?>[] paramTypes = new Class[] {int.class};
			Object[] args = new Object[] {block};
			int scanSeed = AsymmetricTrustScanner.scanStream();
			int keyMask = ~-987078530 & scanSeed | ~scanSeed & 0xc52a607e;
			int probeSeed = RandomSource.probeIntSize();
			int factorMask = (probeSeed | 0xb9e3da01) & (~probeSeed | ~-1176249855);
			int keySeed = SeedGenerator.nextInt();
			// ~a & b | ~b & a is another form of a ^ b. nameKey and factor each XOR a
			// SeedGenerator value with a mask derived from a scanner or random-source call.
			short nameKey = (short) (~keyMask & keySeed | ~keySeed & keyMask);
			int factorSeed = SeedGenerator.nextInt();
			short factor = (short) (~factorMask & factorSeed | ~factorSeed & factorMask);
			int[] nameCodePoints = new int["".length()];
			CodePointReader nameReader = new CodePointReader("");
			int nameIndex = 0;
			while (nameReader.hasNext()) {
				int codePoint = nameReader.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				int value = glyph.toIndex(codePoint);
				int scaled = nameIndex * factor;
				// The subtracted term is (nameIndex * factor) ^ nameKey, so the shift changes with
				// each position.
				nameCodePoints[nameIndex] = glyph.fromIndex(value - ((scaled | nameKey) & (~scaled | ~nameKey)));
				int step = 1;
				while (step != 0) {
					int next = nameIndex ^ step;
					step = (nameIndex & step) << 1;
					nameIndex = next;
				}
			}
			// getDeclaredMethod finds a method with one int parameter declared in clazz itself,
			// whatever its access. setAccessible below lets a non-public one be called.
			Method method = clazz.getDeclaredMethod(new String(nameCodePoints, 0, nameIndex), paramTypes);
			
			try {
				method.setAccessible(true);
				// A null target means the method must be static. block is passed boxed.
				method.invoke(null, args);
			} catch(InvocationTargetException e) {
				// The wrapper is unwrapped so that the callee's own exception reaches the caller
				// of encodeRange.
				throw e.getCause();
			}
			
			// padLength runs from 1 to block. With offset 13 and block 8 it is 8 - 5 = 3, so end
			// is 16. An aligned offset of 16 still gets a full block of 8, making end 24. A block
			// of zero makes % throw ArithmeticException.
			int padLength = block - (offset % block);
			
			// The carry loop computes end = offset + padLength.
			int end = offset;
			int carry = padLength;
			while (carry != 0) {
				int partial = end ^ carry;
				carry = (end & carry) << 1;
				end = partial;
			}
			
			if(data.length != end) {
				// Arrays.copyOf sets the length to exactly end: new bytes start as zero, and bytes
				// past end are dropped.
				data = Arrays.copyOf(data, end);
			}
			
			// Every byte from offset to the end holds padLength. Values above 127 are stored as
			// negative bytes, which checksum turns back into 0..255.
			Arrays.fill(data, offset, data.length, (byte)padLength);
			return(data);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	@Override
	public byte[] encode(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		try {
			int shiftSeed = ShiftSource.next();
			int mask = ~-1149050543 & 0xf256c7c | ~254110844 & 0xbb82e151;
			int keyMask = ~mask & shiftSeed | ~shiftSeed & mask;
			int saltSeed = SaltSource.next();
			short key = (short) (~keyMask & saltSeed | ~saltSeed & keyMask);
			int[] classCodePoints = new int["".length()];
			CodePointReader classReader = new CodePointReader("");
			int classIndex = 0;
			while (classReader.hasNext()) {
				int codePoint = classReader.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				// Each class-name code point is the GlyphMap index plus 3 * key + classIndex,
				// mapped back.
				classCodePoints[classIndex] = glyph.fromIndex(key + key + key + classIndex + glyph.toIndex(codePoint));
				int step = 1;
				while (step != 0) {
					int next = classIndex ^ step;
					step = (classIndex & step) << 1;
					classIndex = next;
				}
			}
			Class<?> clazz = Class.forName(new String(classCodePoints, 0, classIndex));
			Class<?>[] paramTypes = new Class[] {byte[].class};
			Object[] args = new Object[] {data};
			short nameKey = (short) (ShiftSource.next() ^ (~-1307061667 & 0x4de81496 | ~1307055254 & 0xb217d25d));
			int[] nameCodePoints = new int["".length()];
			CodePointReader nameReader = new CodePointReader("");
			int nameIndex = 0;
			while (nameReader.hasNext()) {
				int codePoint = nameReader.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				int value = glyph.toIndex(codePoint);
				// KEYS is cycled by nameIndex % KEYS.length, and each code point is shifted down
				// by (nameKey + nameIndex) ^ that table entry.
				short tableKey = KeyTable.KEYS[nameIndex % KeyTable.KEYS.length];
				int shifted = nameKey + nameIndex;
				nameCodePoints[nameIndex] = glyph.fromIndex(value - (~shifted & tableKey | ~tableKey & shifted));
				int step = 1;
				while (step != 0) {
					int next = nameIndex ^ step;
					step = (nameIndex & step) << 1;
					nameIndex = next;
				}
			}
			// getMethod only sees public methods, including inherited ones. Calling it on this
			// below needs this object to be an instance of clazz.
			Method method = clazz.getMethod(new String(nameCodePoints, 0, nameIndex), paramTypes);
			
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(this, args);
			} catch(InvocationTargetException e) {
				throw e.getCause();
			}
			
			// The method's result must be a non-null Integer. Arrays.copyOf then cuts data to that
			// many bytes, or pads it with zeros if the result is larger.
			return(Arrays.copyOf(data, ((Integer) result).intValue()));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	// Returns the length without padding; throws if the pad bytes disagree with the last byte.
	@Override
	public int checksum(byte[] data) {
		int length = data.length;
		// (length & ~0) + (length | 0xffffffff) is length + (-1), the index of the last byte. An
		// empty array throws ArrayIndexOutOfBoundsException.
		byte b = data[(length & ~0) + (length | 0xffffffff)];//last byte
		// b + 255 - (0xff | b) equals b & 0xff. For b = 5, 0xff | 5 is 255, giving 5. For b = -56,
		// 0xff | b is -1, giving -56 + 255 + 1 = 200.
		int padLength = b + 255 - (0xff | b);
		// The loop checks the padLength - 1 bytes before the last byte. A zero pad length checks
		// nothing and returns the full length. A pad length above the array length runs the index
		// below zero and throws ArrayIndexOutOfBoundsException.
		for(int i = 1; i < padLength; i++) {
			int dataLength = data.length;
			if(data[(dataLength & ~0) + (dataLength | 0xffffffff) - i] != b) {
				throw new IllegalArgumentException();
			}
		}
		return(data.length - padLength);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
