/*
 * Turns a numeric error code into a String by reflectively calling a public one-int method on a
 * supplied android Context, passing the int constant paired with that code. getErrorString first
 * reduces its selector modulo a value derived from RuntimeState.initCachedValue(), and only
 * remainder 2 does any work. On that path it reads the context and an Integer code from args and
 * picks a branch by code. Each branch builds its class and method names at runtime from keys read
 * from seed providers, then invokes the method and casts the result. Codes without a branch yield
 * null.
 */
package app.ui;

import android.content.Context;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds no state; every entry point is the static getErrorString, so callers never need an
 * instance.
 */
public class ErrorMessages {
	/**
	 * The values 0, 1, 2 and 30 to 39 equal the offsets from 120000 that getErrorString compares
	 * errorIndex against.
	 */
	public static final int ERROR_CODE_0 = 0;
	public static final int ERROR_CODE_1 = 1;
	public static final int ERROR_CODE_2 = 2;
	public static final int ERROR_CODE_30 = 30;
	public static final int ERROR_CODE_31 = 31;
	public static final int ERROR_CODE_32 = 32;
	public static final int ERROR_CODE_33 = 33;
	public static final int ERROR_CODE_34 = 34;
	public static final int ERROR_CODE_35 = 35;
	public static final int ERROR_CODE_36 = 36;
	public static final int ERROR_CODE_37 = 37;
	public static final int ERROR_CODE_38 = 38;
	public static final int ERROR_CODE_39 = 39;
	/**
	 * Inclusive bounds of the range that is handled by offset rather than by exact match.
	 */
	public static final int ERROR_CODE_120000 = 120000;
	public static final int ERROR_CODE_120999 = 120999;
	/**
	 * These codes sit outside the 120000 range and are matched exactly, each by its own branch.
	 */
	public static final int ERROR_CODE_300011 = 300011;
	public static final int ERROR_CODE_409001 = 409001;
	public static final int ERROR_CODE_409002 = 409002;
	public static final int ERROR_CODE_20000 = 20000;
	public static final int ERROR_CODE_20001 = 20001;
	public static final int ERROR_CODE_20002 = 20002;
	public static final int ERROR_CODE_20031 = 20031;
	public static final int ERROR_CODE_20032 = 20032;
	public static final int ERROR_CODE_20033 = 20033;
	public static final int ERROR_CODE_20034 = 20034;
	public static final int ERROR_CODE_20035 = 20035;
	public static final int ERROR_CODE_20036 = 20036;
	public static final int ERROR_CODE_20037 = 20037;
	public static final int ERROR_CODE_20038 = 20038;
	public static final int ERROR_CODE_20039 = 20039;
	public static final int ERROR_CODE_20100 = 20100;
	public static final int ERROR_CODE_402009 = 402009;

	/**
	 * ERROR_CODE is the selector reduced by the modulo below; args must hold a Context at index 0
	 * and an Integer at index 1. Any reflection failure propagates to the caller, because the
	 * method declares Throwable.
	 */
	public static Object getErrorString(int ERROR_CODE, Object... args) throws Throwable {
		// Java's % keeps the sign of the left operand, so a negative selector gives a negative
		// remainder and falls to default.
		switch (ERROR_CODE % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
		case 2: {
			// A missing or wrongly typed argument fails here with ArrayIndexOutOfBoundsException
			// or ClassCastException before any lookup is made.
			Context context = (Context) args[0];
			// A null Integer throws NullPointerException when it is unboxed by the range
			// comparison below.
			Integer errorCode = (Integer) args[1];
			// codes 120000..120999 are looked up by their offset from 120000
			if (errorCode >= ERROR_CODE_120000 && errorCode <= ERROR_CODE_120999) {
				// For example, 120031 gives errorIndex 31, which selects the branch paired with
				// the 120031 constant.
				int errorIndex = errorCode - ERROR_CODE_120000;
				if (errorIndex == 0) {
					// The cast to short keeps only the low 16 bits of the XOR, so only the low 16
					// bits of initCachedValue() affect this key.
					Class<?> targetClass = Class.forName(ReflectionStrings.decodeXor("",
							(short) (RuntimeState.initCachedValue() ^ 0xffffab5d)));
					// getMethod matches parameter types exactly, so the target must declare a
					// primitive int parameter; an Integer parameter would not match.
					Class[] paramTypes = {int.class};
					// invoke unboxes this boxed constant to satisfy the int parameter.
					Object[] paramValues = {R.string.large_attach_viewer_errorcode_120000};
					// getMethod finds only public methods, including inherited ones, and throws
					// NoSuchMethodException if the decoded name has no match.
					Method method = targetClass.getMethod(DocFileUtils.decodeText("",
							(short) (SeedGenerator.nextInt() ^ 0x27f2)), paramTypes);
					try {
						// Lets the call proceed even where the declaring class itself is not
						// public.
						method.setAccessible(true);
						// invoke throws IllegalArgumentException if context is not an instance of
						// the loaded class, and the cast throws ClassCastException if the result
						// is not a String.
						return (String) method.invoke(context, paramValues);
					} catch (InvocationTargetException e) {
						// rethrow actual exception object
						throw e.getCause();
					}
				} else if (errorIndex == 1) {
					Class<?> targetClass = Class.forName(SystemCheckUtils.decodeString("",
							(short) (RuntimeState.initCachedValue() ^ 0xffffcbc7),
							(short) (RuntimeState.initCachedValue() ^ 0xffffcbac)));
					Class[] paramTypes = {int.class};
					Object[] paramValues = {R.string.large_attach_viewer_errorcode_120001};
					// decode the name of the method to call
					short key = (short) (RuntimeState.initCachedValue() ^ 0xffff923a);
					// The source length is an upper bound on the output, because each step writes
					// at most one slot; length tracks how many are filled.
					int[] decoded = new int["".length()];
					CharStream stream = new CharStream("");
					int length = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						// Codec.codecFor picks a codec per character, so characters of different
						// kinds can go through different codecs.
						Codec codec = Codec.codecFor(ch);
						// The shift grows by one per position, for example key 4 at index 2 adds
						// 4+4+4+2 = 14 to the character's offset.
						decoded[length] = codec.decode(key + key + key + length + codec.offsetOf(ch));
						length++;
					}
					// String(int[], int, int) reads the ints as code points and uses only the
					// first length of them.
					Method method = targetClass.getMethod(new String(decoded, 0, length), paramTypes);
					try {
						method.setAccessible(true);
						return (String) method.invoke(context, paramValues);
					} catch (InvocationTargetException e) {
						// rethrow actual exception object
						throw e.getCause();
					}
				} else if (errorIndex == 2) {
					Class<?> targetClass = Class.forName(DecodeTable.decodeString("",
							(short) (RuntimeState.initCachedValue() ^ 0xffffbea7)));
					Class[] paramTypes = {int.class};
					Object[] paramValues = {R.string.large_attach_viewer_errorcode_120002};
					// decode the name of the method to call
					short key = (short) (RandomSource3.nextInt3() ^ 0x150f);
					int[] decoded = new int["".length()];
					CharStream stream = new CharStream("");
					int length = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.codecFor(ch);
						// The key is subtracted here instead of added; with key 5 at index 3 the
						// offset is reduced by 5+5+3 = 13.
						decoded[length] = codec.decode(codec.offsetOf(ch) - (key + key + length));
						length++;
					}
					Method method = targetClass.getMethod(new String(decoded, 0, length), paramTypes);
					try {
						method.setAccessible(true);
						return (String) method.invoke(context, paramValues);
					} catch (InvocationTargetException e) {
						// rethrow actual exception object
						throw e.getCause();
					}
				} else if (errorIndex == 30) {
					// The class name for index 30 comes from IoUtils.unscrambleText with a single
					// key.
					Class<?> targetClass = Class.forName(IoUtils.unscrambleText("",
							(short) (RandomSource3.nextInt3() ^ 0x18ff)));
					Class[] paramTypes = {int.class};
					Object[] paramValues = {R.string.large_attach_viewer_errorcode_120030};
					// decode the name of the method to call
					short key = (short) (RuntimeState.initCachedValue() ^ 0xffffd2cf);
					int[] decoded = new int["".length()];
					CharStream stream = new CharStream("");
					int length = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.codecFor(ch);
						// XOR with the index varies the shift per position: key 6 at index 3 gives
						// 6^3 = 5 added to the offset.
						decoded[length] = codec.decode((key ^ length) + codec.offsetOf(ch));
						length++;
					}
					Method method = targetClass.getMethod(new String(decoded, 0, length), paramTypes);
					try {
						method.setAccessible(true);
						return (String) method.invoke(context, paramValues);
					} catch (InvocationTargetException e) {
						// rethrow actual exception object
						throw e.getCause();
					}
				} else if (errorIndex == 31) {
					// decode the name of the class to load
					short classKey = (short) (MersenneRandom.nextInt() ^ 0x3783);
					// A second value read from the same provider. If the provider returns a new
					// value on each call, swapping these two lines would change both keys.
					short classShift = (short) (MersenneRandom.nextInt() ^ 0x6d8e);
					int[] classChars = new int["".length()];
					CharStream classStream = new CharStream("");
					int classLength = 0;
					while (classStream.hasNext()) {
						int ch = classStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						// classShift is subtracted after key and index are added, for example key
						// 10, index 1, shift 4 gives a net shift of 7.
						classChars[classLength] = codec.decode(classKey + classLength + codec.offsetOf(ch) - classShift);
						classLength++;
					}
					Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
					Class[] paramTypes = {int.class};
					Object[] paramValues = {R.string.large_attach_viewer_errorcode_120031};
					// decode the name of the method to call
					short methodKey = (short) (SeedGenerator.nextInt() ^ 0x5e55);
					short methodShift = (short) (SeedGenerator.nextInt() ^ 0x68a5);
					int[] methodChars = new int["".length()];
					CharStream methodStream = new CharStream("");
					int methodLength = 0;
					while (methodStream.hasNext()) {
						int ch = methodStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						// Unlike the class-name loop above, methodShift is added here rather than
						// subtracted.
						methodChars[methodLength] = codec.decode(methodKey + methodLength + codec.offsetOf(ch) + methodShift);
						methodLength++;
					}
					Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
					try {
						method.setAccessible(true);
						return (String) method.invoke(context, paramValues);
					} catch (InvocationTargetException e) {
						// rethrow actual exception object
						throw e.getCause();
					}
				} else if (errorIndex == 32) {
					// decode the name of the class to load
					short classKey = (short) (SlotStore.loadSeed32() ^ 0x310);
					// classStep multiplies the index in the loop below, so the shift changes
					// faster than one per position.
					short classStep = (short) (SlotStore.loadSeed32() ^ 0x771a);
					int[] classChars = new int["".length()];
					CharStream classStream = new CharStream("");
					int classLength = 0;
					while (classStream.hasNext()) {
						int ch = classStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						// The table is indexed modulo its length, so positions past its end wrap
						// to its start.
						classChars[classLength] = codec.decode(codec.offsetOf(ch)
								- (DecodeTable.table[classLength % DecodeTable.table.length] ^ classLength * classStep + classKey));
						classLength++;
					}
					Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
					Class[] paramTypes = {int.class};
					Object[] paramValues = {R.string.large_attach_viewer_errorcode_120032};
					// decode the name of the method to call
					short methodKey = (short) (SlotStore.loadSeed32() ^ 0x2c6);
					short methodShift = (short) (SlotStore.loadSeed32() ^ 0x2acf);
					int[] methodChars = new int["".length()];
					CharStream methodStream = new CharStream("");
					int methodLength = 0;
					while (methodStream.hasNext()) {
						int ch = methodStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						// This is offset minus (key + index) plus shift, for example key 9, index
						// 1, shift 3 gives a net subtraction of 7.
						methodChars[methodLength] = codec.decode(codec.offsetOf(ch) - (methodKey + methodLength) + methodShift);
						methodLength++;
					}
					Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
					try {
						method.setAccessible(true);
						return (String) method.invoke(context, paramValues);
					} catch (InvocationTargetException e) {
						// rethrow actual exception object
						throw e.getCause();
					}
				} else if (errorIndex == 33) {
					// decode the name of the class to load
					short classKey = (short) (RandomSource.probeIntSize() ^ 0xffffe53f);
					int[] classChars = new int["".length()];
					CharStream classStream = new CharStream("");
					int classLength = 0;
					while (classStream.hasNext()) {
						int ch = classStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						// The key is counted twice: key 3 at index 1 adds 3+3+1 = 7.
						classChars[classLength] = codec.decode(classKey + classKey + classLength + codec.offsetOf(ch));
						classLength++;
					}
					Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
					Class[] paramTypes = {int.class};
					Object[] paramValues = {R.string.large_attach_viewer_errorcode_120033};
					// decode the name of the method to call
					short methodKey = (short) (KeyProvider.get() ^ 0xffff8a1c);
					int[] methodChars = new int["".length()];
					CharStream methodStream = new CharStream("");
					int methodLength = 0;
					while (methodStream.hasNext()) {
						int ch = methodStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						// Three times the key plus the index is subtracted, for example key 2 at
						// index 4 removes 10.
						methodChars[methodLength] = codec.decode(codec.offsetOf(ch) - (methodKey + methodKey + methodKey + methodLength));
						methodLength++;
					}
					Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
					try {
						method.setAccessible(true);
						return (String) method.invoke(context, paramValues);
					} catch (InvocationTargetException e) {
						// rethrow actual exception object
						throw e.getCause();
					}
				} else if (errorIndex == 34) {
					// decode the name of the class to load
					short classKey = (short) (SlotStore.loadSeed32() ^ 0x6f63);
					// Both class-name keys for index 34 come from successive
					// SlotStore.loadSeed32() calls.
					short classShift = (short) (SlotStore.loadSeed32() ^ 0x1801);
					int[] classChars = new int["".length()];
					CharStream classStream = new CharStream("");
					int classLength = 0;
					while (classStream.hasNext()) {
						int ch = classStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						// Both the indexed key and the shift are subtracted: key 6, index 2, shift
						// 1 removes 9.
						classChars[classLength] = codec.decode(codec.offsetOf(ch) - (classKey + classLength) - classShift);
						classLength++;
					}
					Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
					Class[] paramTypes = {int.class};
					Object[] paramValues = {R.string.large_attach_viewer_errorcode_120034};
					// The method name here comes from NameDecoder with two 16-bit keys instead of
					// an inline loop.
					Method method = targetClass.getMethod(NameDecoder.decode("",
							(short) (SlotStore.loadSeed32() ^ 0x3cbc), (short) (SlotStore.loadSeed32() ^ 0x3204)), paramTypes);
					try {
						method.setAccessible(true);
						return (String) method.invoke(context, paramValues);
					} catch (InvocationTargetException e) {
						// rethrow actual exception object
						throw e.getCause();
					}
				} else if (errorIndex == 35) {
					// decode the name of the class to load
					short classKey = (short) (SeedGenerator.nextInt() ^ 0x2f4b);
					int[] classChars = new int["".length()];
					CharStream classStream = new CharStream("");
					int classLength = 0;
					while (classStream.hasNext()) {
						int ch = classStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						// The simplest shift in this method: key plus index, for example key 7 at
						// index 0 adds 7.
						classChars[classLength] = codec.decode(classKey + classLength + codec.offsetOf(ch));
						classLength++;
					}
					Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
					Class[] paramTypes = {int.class};
					Object[] paramValues = {R.string.large_attach_viewer_errorcode_120035};
					// The method name comes from BundleParser.decodeChars with two keys derived
					// from probeIntSize().
					Method method = targetClass.getMethod(BundleParser.decodeChars("",
							(short) (RandomSource.probeIntSize() ^ 0xffffe2bb),
							(short) (RandomSource.probeIntSize() ^ 0xfffffd97)), paramTypes);
					try {
						method.setAccessible(true);
						return (String) method.invoke(context, paramValues);
					} catch (InvocationTargetException e) {
						// rethrow actual exception object
						throw e.getCause();
					}
				} else if (errorIndex == 36) {
					// decode the name of the class to load
					short classKey = (short) (SeedGenerator.nextInt() ^ 0x24d5);
					int[] classChars = new int["".length()];
					CharStream classStream = new CharStream("");
					int classLength = 0;
					while (classStream.hasNext()) {
						int ch = classStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						// By precedence this is table ^ (key + index); with key 4 at index 1 the
						// subtrahend is table[1] ^ 5.
						classChars[classLength] = codec.decode(codec.offsetOf(ch)
								- (DecodeTable.table[classLength % DecodeTable.table.length] ^ classKey + classLength));
						classLength++;
					}
					Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
					Class[] paramTypes = {int.class};
					Object[] paramValues = {R.string.large_attach_viewer_errorcode_120036};
					// The same DocFileUtils.decodeText call as the index-0 branch, but with a key
					// from KeyProvider.
					Method method = targetClass.getMethod(DocFileUtils.decodeText("",
							(short) (KeyProvider.get() ^ 0xffffe21a)), paramTypes);
					try {
						method.setAccessible(true);
						return (String) method.invoke(context, paramValues);
					} catch (InvocationTargetException e) {
						// rethrow actual exception object
						throw e.getCause();
					}
				} else if (errorIndex == 37) {
					// decode the name of the class to load
					short classKey = (short) (MersenneRandom.nextInt() ^ 0x4f04);
					// The step is read after the key, so the order of these two provider calls
					// sets which value each receives.
					short classStep = (short) (MersenneRandom.nextInt() ^ 0x247d);
					int[] classChars = new int["".length()];
					CharStream classStream = new CharStream("");
					int classLength = 0;
					while (classStream.hasNext()) {
						int ch = classStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						// By precedence this is (index*step) ^ key; at index 0 the subtrahend is
						// just the key.
						classChars[classLength] = codec.decode(codec.offsetOf(ch) - (classLength * classStep ^ classKey));
						classLength++;
					}
					Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
					Class[] paramTypes = {int.class};
					Object[] paramValues = {R.string.large_attach_viewer_errorcode_120037};
					// decode the name of the method to call
					short methodKey = (short) (RandomSource.probeIntSize() ^ 0xffffd4e3);
					int[] methodChars = new int["".length()];
					CharStream methodStream = new CharStream("");
					int methodLength = 0;
					while (methodStream.hasNext()) {
						int ch = methodStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						// Three times the key plus the index is added to the offset, the mirror of
						// the subtraction used for index 33.
						methodChars[methodLength] = codec.decode(methodKey + methodKey + methodKey + methodLength + codec.offsetOf(ch));
						methodLength++;
					}
					Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
					try {
						method.setAccessible(true);
						return (String) method.invoke(context, paramValues);
					} catch (InvocationTargetException e) {
						// rethrow actual exception object
						throw e.getCause();
					}
				} else if (errorIndex == 38) {
					// decode the name of the class to load
					short classKey = (short) (SeedGenerator.nextInt() ^ 0x4271);
					int[] classChars = new int["".length()];
					CharStream classStream = new CharStream("");
					int classLength = 0;
					while (classStream.hasNext()) {
						int ch = classStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						// The key plus the index is subtracted: key 8 at index 2 removes 10.
						classChars[classLength] = codec.decode(codec.offsetOf(ch) - (classKey + classLength));
						classLength++;
					}
					Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
					Class[] paramTypes = {int.class};
					Object[] paramValues = {R.string.large_attach_viewer_errorcode_120038};
					Method method = targetClass.getMethod(ObfuscatedStrings3.decodeWithKey("",
							(short) (MersenneRandom.nextInt() ^ 0x779f)), paramTypes);
					try {
						method.setAccessible(true);
						return (String) method.invoke(context, paramValues);
					} catch (InvocationTargetException e) {
						// rethrow actual exception object
						throw e.getCause();
					}
				} else if (errorIndex == 39) {
					// The class name for index 39 comes from IoUtils.unscrambleText, like index
					// 30, but with its key from probeIntSize().
					Class<?> targetClass = Class.forName(IoUtils.unscrambleText("",
							(short) (RandomSource.probeIntSize() ^ 0xffff856f)));
					Class[] paramTypes = {int.class};
					Object[] paramValues = {R.string.large_attach_viewer_errorcode_120039};
					Method method = targetClass.getMethod(ObfuscatedStrings3.decodeAlternate("",
							(short) (RuntimeState.initCachedValue() ^ 0xffffa0f4)), paramTypes);
					try {
						method.setAccessible(true);
						return (String) method.invoke(context, paramValues);
					} catch (InvocationTargetException e) {
						// rethrow actual exception object
						throw e.getCause();
					}
				}
			} else if (errorCode == ERROR_CODE_300011) {
				// Outside the range, the code is matched exactly; both names come from
				// ReflectionStrings routines that take two keys each.
				Class<?> targetClass = Class.forName(ReflectionStrings.decodeWithKeys("",
						(short) (RuntimeState.initCachedValue() ^ 0xffff992b),
						(short) (RuntimeState.initCachedValue() ^ 0xffffdbda)));
				Class[] paramTypes = {int.class};
				Object[] paramValues = {R.string.large_attach_viewer_errorcode_300011};
				Method method = targetClass.getMethod(ReflectionStrings.decodeWithSteps("",
						(short) (RuntimeState.initCachedValue() ^ 0xffffaf00),
						(short) (RuntimeState.initCachedValue() ^ 0xfffffb95)), paramTypes);
				try {
					method.setAccessible(true);
					return (String) method.invoke(context, paramValues);
				} catch (InvocationTargetException e) {
					// rethrow actual exception object
					throw e.getCause();
				}
			} else if (errorCode == ERROR_CODE_402009) {
				Class<?> targetClass = Class.forName(DocFileUtils.decodeName("",
						(short) (RuntimeState.initCachedValue() ^ 0xffff8689)));
				Class[] paramTypes = {int.class};
				Object[] paramValues = {R.string.large_attach_viewer_errorcode_402009};
				Method method = targetClass.getMethod(ObfuscatedStrings3.decodeWithOffset("",
						(short) (RuntimeState.initCachedValue() ^ 0xffff9c63)), paramTypes);
				try {
					method.setAccessible(true);
					return (String) method.invoke(context, paramValues);
				} catch (InvocationTargetException e) {
					// rethrow actual exception object
					throw e.getCause();
				}
			} else if (errorCode == ERROR_CODE_409001) {
				// decode the name of the class to load
				short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8d85);
				// Both class-name values come from RuntimeState, so for this code every key
				// depends only on initCachedValue().
				short classShift = (short) (RuntimeState.initCachedValue() ^ 0xffff977a);
				int[] classChars = new int["".length()];
				CharStream classStream = new CharStream("");
				int classLength = 0;
				while (classStream.hasNext()) {
					int ch = classStream.nextChar();
					Codec codec = Codec.codecFor(ch);
					// The key, the index and the shift are all subtracted, as in the index-34
					// branch.
					classChars[classLength] = codec.decode(codec.offsetOf(ch) - (classKey + classLength) - classShift);
					classLength++;
				}
				Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
				Class[] paramTypes = {int.class};
				Object[] paramValues = {R.string.large_attach_viewer_errorcode_409001};
				// decode the name of the method to call
				short methodKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe25a);
				// methodStep scales the index inside the table XOR below.
				short methodStep = (short) (RuntimeState.initCachedValue() ^ 0xffff9571);
				int[] methodChars = new int["".length()];
				CharStream methodStream = new CharStream("");
				int methodLength = 0;
				while (methodStream.hasNext()) {
					int ch = methodStream.nextChar();
					Codec codec = Codec.codecFor(ch);
					int offset = codec.offsetOf(ch);
					// By precedence this is (table ^ (2*key + index*step)) + offset; with key 1,
					// index 2 and step 3 it is (table[2] ^ 8) + offset.
					methodChars[methodLength] = codec.decode((DecodeTable.table[methodLength % DecodeTable.table.length]
							^ methodKey + methodKey + methodLength * methodStep) + offset);
					methodLength++;
				}
				Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
				try {
					method.setAccessible(true);
					return (String) method.invoke(context, paramValues);
				} catch (InvocationTargetException e) {
					// rethrow actual exception object
					throw e.getCause();
				}
			} else if (errorCode == ERROR_CODE_409002) {
				// decode the name of the class to load
				short classKey = (short) (OffsetProvider.get() ^ 0xfffffd26);
				// Only this code reads its key from OffsetProvider.
				int[] classChars = new int["".length()];
				CharStream classStream = new CharStream("");
				int classLength = 0;
				while (classStream.hasNext()) {
					int ch = classStream.nextChar();
					Codec codec = Codec.codecFor(ch);
					// The key plus the index is added to each character's offset.
					classChars[classLength] = codec.decode(classKey + classLength + codec.offsetOf(ch));
					classLength++;
				}
				Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
				Class[] paramTypes = {int.class};
				Object[] paramValues = {R.string.large_attach_viewer_errorcode_409002};
				// decode the name of the method to call
				short methodKey = (short) (SlotStore.loadSeed32() ^ 0x3806);
				// The step multiplies the index before the XOR with the key.
				short methodStep = (short) (SlotStore.loadSeed32() ^ 0x7de1);
				int[] methodChars = new int["".length()];
				CharStream methodStream = new CharStream("");
				int methodLength = 0;
				while (methodStream.hasNext()) {
					int ch = methodStream.nextChar();
					Codec codec = Codec.codecFor(ch);
					// This is ((index*step) ^ key) + offset, so at index 0 only the key shifts the
					// character.
					methodChars[methodLength] = codec.decode((methodLength * methodStep ^ methodKey) + codec.offsetOf(ch));
					methodLength++;
				}
				Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
				try {
					method.setAccessible(true);
					return (String) method.invoke(context, paramValues);
				} catch (InvocationTargetException e) {
					// rethrow actual exception object
					throw e.getCause();
				}
			}
			// Reached by in-range codes with no branch, such as 120003, and by codes matched by
			// none of the exact tests.
			return null;
		}
		// Any remainder other than 2 returns null without reading args, so bad arguments go
		// unnoticed here.
		default:
			return null;
		}
	}
}
