/*
 * Keeps a table of reserved key strings and a static dispatcher for config values stored through
 * IConfigApp. handleConfig picks a branch from the remainder of its code against a
 * DispatchKey-derived divisor. Branch 3 reads a stored value, passes it through PersonalDataCipher
 * and re-encrypts it into a JSONObject with LogFileWriter. Branch 4 decrypts with LogFileWriter,
 * branch 5 tests membership in reservedKeys, and branch 6 stores a cipher-transformed id in config
 * or clears it. LogFileWriter.getInstance is called with a derived string before each encrypt or
 * decrypt.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class ConfigHelper {
	/**
	 * Built once in the static initializer. All 18 slots are filled, in the order 16, 17, then 0
	 * through 15, each by its own derivation.
	 */
	public static final String[] reservedKeys;

	static {
		String[] keys = new String[18];
		{
			// Each seed and step is a key-source int XORed with a constant and cast to short. Only
			// the low 16 bits are kept, and they are sign-extended again in int arithmetic.
			short seed = (short)(KeySource.value() ^ 0xffffbb11);
			short step = (short)(KeySource.value() ^ 0xffffa1f3);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				// Each value is lowered by seed + index and then by step. At index 3 the total
				// shift is seed + 3 + step.
				codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (seed + length) - step);
				length++;
			}
			keys[16] = new String(codes, 0, length);
		}
		keys[17] = TextDecoder.decode("", (short)(AlternateKeySource.value() ^ 0x1321), (short)(AlternateKeySource.value() ^ 0x35fb));
		keys[0] = LabelDecoder.decodeLabel("", (short)(RandomSeedProvider.nextInt() ^ 0xffffa943));
		keys[1] = MaskDecoder.decodeWithShift("", (short)(KeyProvider.probeIntSize() ^ 0xffffde83));
		{
			short seed = (short)(KeyProvider.probeIntSize() ^ 0xfffff04c);
			short step = (short)(KeyProvider.probeIntSize() ^ 0xffffeae6);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				// Precedence makes this KEY[i % KEY.length] ^ (i * step + seed), where i is the
				// index. The key entry cycles through KEY while the XOR operand grows by step for
				// each code point.
				codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (KeyedDecoder.KEY[length % KeyedDecoder.KEY.length] ^ length * step + seed));
				length++;
			}
			keys[2] = new String(codes, 0, length);
		}
		{
			short seed = (short)(MaskKeySource.value() ^ 0x7ebb);
			short step = (short)(MaskKeySource.value() ^ 0x311b);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				// step is added back after subtracting seed + index, so the net shift at index i
				// is seed + i - step.
				codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (seed + length) + step);
				length++;
			}
			keys[3] = new String(codes, 0, length);
		}
		keys[4] = ShiftDecoder.decode("", (short)(SecondaryKeyProvider.nextInt3() ^ 0x4542), (short)(SecondaryKeyProvider.nextInt3() ^ 0x325a));
		{
			short seed = (short)(RandomSeedProvider.nextInt() ^ 0xffffb60f);
			short step = (short)(RandomSeedProvider.nextInt() ^ 0xffffe5ff);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				codes[length] = mapper.fromValue(seed + length + mapper.toValue(codePoint) + step);
				length++;
			}
			keys[5] = new String(codes, 0, length);
		}
		{
			short seed = (short)(SecondaryKeyProvider.nextInt3() ^ 0x1062);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				// The shift is seed XOR index rather than a sum, so it does not grow steadily with
				// position.
				codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (seed ^ length));
				length++;
			}
			keys[6] = new String(codes, 0, length);
		}
		keys[7] = MaskDecoder.decodeWithMask("", (short)(SecondaryKeyProvider.nextInt3() ^ 0x305));
		keys[8] = KeyedDecoder.decode("", (short)(MaskKeySource.value() ^ 0x1f9));
		keys[9] = MaskDecoder.decodeWithIndex("", (short)(DispatchKey.value() ^ 0xffffa866));
		{
			short seed = (short)(AlternateKeySource.value() ^ 0x7594);
			short step = (short)(AlternateKeySource.value() ^ 0x406b);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				// Multiplication binds first, so (length * step) ^ seed is subtracted.
				codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (length * step ^ seed));
				length++;
			}
			keys[10] = new String(codes, 0, length);
		}
		keys[11] = TextDecoder.decodeShifted("", (short)(KeySource.value() ^ 0xffffb43b));
		{
			short seed = (short)(SeedProvider.loadSeed32() ^ 0xfae);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (KeyedDecoder.KEY[length % KeyedDecoder.KEY.length] ^ seed + length));
				length++;
			}
			keys[12] = new String(codes, 0, length);
		}
		keys[13] = LabelDecoder.decodeText("", (short)(SeedProvider.loadSeed32() ^ 0x2447));
		{
			short seed = (short)(SeedProvider.loadSeed32() ^ 0x568f);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				codes[length] = mapper.fromValue(seed + length + mapper.toValue(codePoint));
				length++;
			}
			keys[14] = new String(codes, 0, length);
		}
		{
			short seed = (short)(RandomSeedProvider.nextInt() ^ 0xffffedca);
			short step = (short)(RandomSeedProvider.nextInt() ^ 0xffffe38b);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				// This uses the same operand as keys[10], but adds it, so values are raised where
				// that block lowers them.
				codes[length] = mapper.fromValue((length * step ^ seed) + mapper.toValue(codePoint));
				length++;
			}
			keys[15] = new String(codes, 0, length);
		}
		reservedKeys = keys;
	}
	
	public static Object handleConfig(int what, Object ...args) {
		switch (what % (0x2d86ed1b ^ DispatchKey.value())) {
			case 3: {
				JSONObject map = (JSONObject) args[0];
				String keyId = (String) args[1];
				// fieldName is both the config key read here and the JSON field written on
				// success.
				String fieldName = TransformDecoder.transformText("", (short)(KeySource.value() ^ 0xffff8cca), (short)(KeySource.value() ^ 0xffff82d4));
				
				try {
					String value = IConfigApp.getInstance().getString(fieldName);
					// A null or empty stored value logs a message and returns FALSE before any
					// cipher call.
					if (TextUtils.isEmpty(value)) {
						short seed = (short)(KeyProvider.probeIntSize() ^ 0xffff800e);
						short step = (short)(KeyProvider.probeIntSize() ^ 0xffffb7cf);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int length = 0;
						while (reader.hasNext()) {
							int codePoint = reader.next();
							CharMapper mapper = CharMapper.forCodePoint(codePoint);
							int charValue = mapper.toValue(codePoint);
							// Precedence gives KEY[i % KEY.length] ^ (2 * seed + i * step), and
							// that result is added to charValue.
							codes[length] = mapper.fromValue((KeyedDecoder.KEY[length % KeyedDecoder.KEY.length] ^ seed + seed + length * step) + charValue);
							length++;
						}
						IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length), 3);
						return Boolean.FALSE;
					}

					IMDLog.push(MDApp.GLOBAL_TAG, LabelDecoder.decodeLabel("", (short)(SecondaryKeyProvider.nextInt3() ^ 0x4f99)), 3);

					// ServiceRegistry.lookup(90136) must yield a PersonalDataCipher. Its action
					// 624487 returns the String that is encrypted with keyId below.
					String decrypoed = (String) ((PersonalDataCipher) ServiceRegistry.lookup(90136)).dispatch(624487, value);

					short seed = (short)(DispatchKey.value() ^ 0xffff8707);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharMapper mapper = CharMapper.forCodePoint(codePoint);
						codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (seed + seed + seed + length));
						length++;
					}
					LogFileWriter.getInstance(new String(codes, 0, length));
					// JSONObject.put can throw JSONException. Like any failure in this try block,
					// it is caught and printed, and the method returns FALSE.
					map.put(fieldName, LogFileWriter.encrypt(decrypoed, keyId));
					return Boolean.TRUE;
				} catch (Exception ex) {
					ex.printStackTrace();
				}

				return Boolean.FALSE;
			}
			case 4: {
				String mdmSpidEnc = (String) args[0];
				String oid = (String) args[1];

				String decodedString = SumDecoder.decodeShiftSum("", (short)(RandomSeedProvider.nextInt() ^ 0xffffc023), (short)(RandomSeedProvider.nextInt() ^ 0xffffb1d1));

				try {
					LogFileWriter.getInstance(decodedString);
					// Returns the decrypted string. On any exception, the stack trace is printed,
					// a message is logged and null is returned.
					return LogFileWriter.decrypt(mdmSpidEnc, oid);
				} catch (Exception ex){
					ex.printStackTrace();
					IMDLog.push(MDApp.GLOBAL_TAG, SumDecoder.decodeShiftDiff("", (short)(KeyProvider.probeIntSize() ^ 0xffffd2ed), (short)(KeyProvider.probeIntSize() ^ 0xffffec85)), 3);
				}

				return null;
			}
			case 5: {
				String value = (String) args[0];
				// A null or empty value returns FALSE without building the set. Otherwise, a value
				// equal to any of the 18 entries returns TRUE.
				if (!TextUtils.isEmpty(value)) {
					Set<String> set = new HashSet<String>(Arrays.asList(reservedKeys));
					for (int i = 0; i < reservedKeys.length; i++) {
						if (set.contains(value)) {
							return Boolean.TRUE;
						}
					}
					
					return Boolean.FALSE;
				}
				return Boolean.FALSE;
			}
			case 6: {
				String oid = (String) args[0];
				// An empty or null oid clears the stored entry by writing an empty string under
				// typeSp, without calling the cipher.
				boolean parentid = TextUtils.isEmpty(oid);
				short seed = (short)(KeyProvider.probeIntSize() ^ 0xffffd669);
				short step = (short)(KeyProvider.probeIntSize() ^ 0xffff9d2d);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					codes[length] = mapper.fromValue(seed + length + mapper.toValue(codePoint) - step);
					length++;
				}
				String typeSp = new String(codes, 0, length);
				if (parentid) {
					IConfigApp.getInstance().setString(typeSp, "");
				}else {
					// Cipher action 225332 maps oid to the string saved in config. The log line
					// that follows is written only in this branch.
					String tr = (String) ((PersonalDataCipher) ServiceRegistry.lookup(90136)).dispatch(225332, oid);
					IConfigApp.getInstance().setString(typeSp, tr);
					short logSeed = (short)(DispatchKey.value() ^ 0xffff8ce8);
					short logStep = (short)(DispatchKey.value() ^ 0xffff9c91);
					int[] logCodes = new int["".length()];
					CodePointReader logReader = new CodePointReader("");
					int logLength = 0;
					while (logReader.hasNext()) {
						int codePoint = logReader.next();
						CharMapper mapper = CharMapper.forCodePoint(codePoint);
						logCodes[logLength] = mapper.fromValue(logSeed + logLength + mapper.toValue(codePoint) + logStep);
						logLength++;
					}
					IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
				}
			}
			// Case 6 has no return, so it runs on into default and returns null, as every
			// unmatched remainder does.
			default:
				return null;
		}
	}
}
