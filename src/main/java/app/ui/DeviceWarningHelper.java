/*
 * Decides whether to warn about devices that restrict background work, and shows that warning. A
 * static initializer builds TEXT and a 28-entry MANUFACTURERS list once, at class load. Each entry
 * comes from its own decode routine, with keys taken from the seed sources. handleAction picks a
 * step by reducing its code with a modulus from RuntimeState: one step reads and updates a config
 * flag, one matches Build.MANUFACTURER against the list, and one shows a non-cancelable dialog.
 * Any exception raised inside leaves through rethrowUnchecked unchanged, whether checked or not.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeviceWarningHelper {

	/**
	 * Built once in the static block; the shown code never reads it.
	 */
	public static final String TEXT;
	/**
	 * Names that action 4 compares against the device manufacturer. The array is filled once and
	 * shared, so any write into it changes every later match.
	 */
	public static final String[] MANUFACTURERS;

	// Decodes the stored text and the manufacturer names checked by action 4.
	static {
		// key and shift feed a per-position formula: the code at pos is offset plus (pos*shift XOR
		// key), so each position moves by a different amount. Example: with shift 3 and key 1,
		// position 2 adds 6 XOR 1 = 7.
		short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff817);
		short shift = (short) (RuntimeState.initCachedValue() ^ 0xffffda3a);
		// The buffer is sized to the stored text, so the loop writes at most one code per input
		// character, and new String uses only the pos codes that were filled.
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int pos = 0;
		while (stream.hasNext()) {
			int ch = stream.nextChar();
			Codec codec = Codec.codecFor(ch);
			codes[pos] = codec.decode((pos * shift ^ key) + codec.offsetOf(ch));
			pos++;
		}
		TEXT = new String(codes, 0, pos);
		// This value is decoded first but stored last, as names[26]; manufacturer27 likewise goes
		// to names[27].
		String manufacturer26 = BufferAndMathUtils.transformText("",
				(short) (SlotStore.loadSeed32() ^ 0x2c39),
				(short) (SlotStore.loadSeed32() ^ 0x6ebd));
		short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9a8c);
		short shift2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbaba);
		int[] codes2 = new int["".length()];
		CharStream stream2 = new CharStream("");
		int pos2 = 0;
		while (stream2.hasNext()) {
			int ch = stream2.nextChar();
			Codec codec = Codec.codecFor(ch);
			int offset = codec.offsetOf(ch);
			codes2[pos2] = codec.decode(
					(DecodeTable.table[pos2 % DecodeTable.table.length] ^ key2 + key2 + pos2 * shift2) + offset);
			pos2++;
		}
		String manufacturer27 = new String(codes2, 0, pos2);
		short key3 = (short) (RandomSource3.nextInt3() ^ 0x6e31);
		int[] codes3 = new int["".length()];
		CharStream stream3 = new CharStream("");
		int pos3 = 0;
		while (stream3.hasNext()) {
			int ch = stream3.nextChar();
			Codec codec = Codec.codecFor(ch);
			codes3[pos3] = codec.decode(key3 + key3 + pos3 + codec.offsetOf(ch));
			pos3++;
		}
		String manufacturer0 = new String(codes3, 0, pos3);
		// Many entries come from helper routines, each given the stored text and one or two keys
		// derived from a seed source; the remaining entries come from inline loops like the one
		// above.
		String manufacturer1 = ObfuscatedStrings3.decodeWithIndex("",
				(short) (RandomSource3.nextInt3() ^ 0x53f6));
		String manufacturer2 = ReflectionStrings.decodeXorSum("",
				(short) (RandomSource3.nextInt3() ^ 0x7115),
				(short) (RandomSource3.nextInt3() ^ 0x4580));
		short key4 = (short) (MersenneRandom.nextInt() ^ 0x6815);
		short shift4 = (short) (MersenneRandom.nextInt() ^ 0x5966);
		int[] codes4 = new int["".length()];
		CharStream stream4 = new CharStream("");
		int pos4 = 0;
		while (stream4.hasNext()) {
			int ch = stream4.nextChar();
			Codec codec = Codec.codecFor(ch);
			codes4[pos4] = codec.decode(codec.offsetOf(ch) - (key4 + pos4) + shift4);
			pos4++;
		}
		String manufacturer3 = new String(codes4, 0, pos4);
		String manufacturer4 = BundleParser.unescapeText("",
				(short) (SeedGenerator.nextInt() ^ 0x7386),
				(short) (SeedGenerator.nextInt() ^ 0x78c3));
		short key5 = (short) (RuntimeState.initCachedValue() ^ 0xffffd25d);
		short shift5 = (short) (RuntimeState.initCachedValue() ^ 0xffffb08b);
		int[] codes5 = new int["".length()];
		CharStream stream5 = new CharStream("");
		int pos5 = 0;
		while (stream5.hasNext()) {
			int ch = stream5.nextChar();
			Codec codec = Codec.codecFor(ch);
			codes5[pos5] = codec.decode(key5 + pos5 + codec.offsetOf(ch) + shift5);
			pos5++;
		}
		String manufacturer5 = new String(codes5, 0, pos5);
		String manufacturer6 = IoUtils.unscrambleText("",
				(short) (RandomSource.probeIntSize() ^ 0xffff881d));
		String manufacturer7 = ObfuscatedStrings3.decodeWithMask("",
				(short) (RuntimeState.initCachedValue() ^ 0xffffd7b6));
		String manufacturer8 = DecodeTable.decodeString("",
				(short) (SeedGenerator.nextInt() ^ 0x4f7d));
		String manufacturer9 = ObfuscatedStrings3.decodeWithAdjust("",
				(short) (RandomSource.probeIntSize() ^ 0xffffcbd6));
		String manufacturer10 = SystemCheckUtils.decodeString("",
				(short) (SlotStore.loadSeed32() ^ 0xfbc),
				(short) (SlotStore.loadSeed32() ^ 0x4722));
		short key6 = (short) (MersenneRandom.nextInt() ^ 0x1227);
		int[] codes6 = new int["".length()];
		CharStream stream6 = new CharStream("");
		int pos6 = 0;
		while (stream6.hasNext()) {
			int ch = stream6.nextChar();
			Codec codec = Codec.codecFor(ch);
			// key6 is added three times, so the code at pos is offset + 3*key6 + pos.
			codes6[pos6] = codec.decode(key6 + key6 + key6 + pos6 + codec.offsetOf(ch));
			pos6++;
		}
		String manufacturer11 = new String(codes6, 0, pos6);
		String manufacturer12 = ReflectionStrings.decodeWithKey("",
				(short) (SlotStore.loadSeed32() ^ 0x416b));
		String manufacturer13 = StringScrambler.unscramble("",
				(short) (SlotStore.loadSeed32() ^ 0x1bb4));
		String manufacturer14 = ObfuscatedStrings3.decodeWithOffset("",
				(short) (SlotStore.loadSeed32() ^ 0x1cc3));
		String manufacturer15 = BundleParser.decodeWithFactor("",
				(short) (SeedGenerator.nextInt() ^ 0x6126),
				(short) (SeedGenerator.nextInt() ^ 0x2271));
		String manufacturer16 = BufferAndMathUtils.transformText("",
				(short) (SlotStore.loadSeed32() ^ 0x705),
				(short) (SlotStore.loadSeed32() ^ 0x1a70));
		String manufacturer17 = CryptoUtils.decodeStringB("",
				(short) (RandomSource3.nextInt3() ^ 0x7bc2),
				(short) (RandomSource3.nextInt3() ^ 0x5e8));
		String manufacturer18 = StringScrambler.restore("",
				(short) (RuntimeState.initCachedValue() ^ 0xffff9e8e));
		String manufacturer19 = ObfuscatedStrings3.decodeWithIndex("",
				(short) (RandomSource.probeIntSize() ^ 0xffffc80b));
		short key7 = (short) (SlotStore.loadSeed32() ^ 0x4acf);
		short shift7 = (short) (SlotStore.loadSeed32() ^ 0xa3a);
		int[] codes7 = new int["".length()];
		CharStream stream7 = new CharStream("");
		int pos7 = 0;
		while (stream7.hasNext()) {
			int ch = stream7.nextChar();
			Codec codec = Codec.codecFor(ch);
			// Here the key term is subtracted: offset minus (table entry XOR (pos7*shift7 +
			// key7)).
			codes7[pos7] = codec.decode(codec.offsetOf(ch)
					- (DecodeTable.table[pos7 % DecodeTable.table.length] ^ pos7 * shift7 + key7));
			pos7++;
		}
		String manufacturer20 = new String(codes7, 0, pos7);
		short key8 = (short) (SeedGenerator.nextInt() ^ 0x5bbf);
		short shift8 = (short) (SeedGenerator.nextInt() ^ 0x31fa);
		int[] codes8 = new int["".length()];
		CharStream stream8 = new CharStream("");
		int pos8 = 0;
		while (stream8.hasNext()) {
			int ch = stream8.nextChar();
			Codec codec = Codec.codecFor(ch);
			codes8[pos8] = codec.decode(codec.offsetOf(ch) - (key8 + pos8) + shift8);
			pos8++;
		}
		String manufacturer21 = new String(codes8, 0, pos8);
		short key9 = (short) (SplitMixGenerator.nextInt() ^ 0xffffcaf5);
		short shift9 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8eaa);
		int[] codes9 = new int["".length()];
		CharStream stream9 = new CharStream("");
		int pos9 = 0;
		while (stream9.hasNext()) {
			int ch = stream9.nextChar();
			Codec codec = Codec.codecFor(ch);
			codes9[pos9] = codec.decode(key9 + pos9 + codec.offsetOf(ch) - shift9);
			pos9++;
		}
		String manufacturer22 = new String(codes9, 0, pos9);
		short key10 = (short) (RandomSource3.nextInt3() ^ 0x1ca0);
		short shift10 = (short) (RandomSource3.nextInt3() ^ 0xf99);
		int[] codes10 = new int["".length()];
		CharStream stream10 = new CharStream("");
		int pos10 = 0;
		while (stream10.hasNext()) {
			int ch = stream10.nextChar();
			Codec codec = Codec.codecFor(ch);
			codes10[pos10] = codec.decode(key10 + pos10 + codec.offsetOf(ch) + shift10);
			pos10++;
		}
		// names is created midway and then filled at every index from 0 to 27 before it is
		// published as MANUFACTURERS, so no slot is left unassigned.
		String[] names = new String[28];
		names[0] = manufacturer0;
		names[1] = manufacturer1;
		names[2] = manufacturer2;
		String manufacturer23 = new String(codes10, 0, pos10);
		String manufacturer24 = IoUtils.unscrambleText("",
				(short) (RandomSource.probeIntSize() ^ 0xffffe6ef));
		String manufacturer25 = ObfuscatedStrings3.decodeWithMask("",
				(short) (SlotStore.loadSeed32() ^ 0x209e));
		names[3] = manufacturer3;
		names[4] = manufacturer4;
		names[5] = manufacturer5;
		names[6] = manufacturer6;
		names[7] = manufacturer7;
		names[8] = manufacturer8;
		names[9] = manufacturer9;
		names[10] = manufacturer10;
		names[11] = manufacturer11;
		names[12] = manufacturer12;
		names[13] = manufacturer13;
		names[14] = manufacturer14;
		names[15] = manufacturer15;
		names[16] = manufacturer16;
		names[17] = manufacturer17;
		names[18] = manufacturer18;
		names[19] = manufacturer19;
		names[20] = manufacturer20;
		names[21] = manufacturer21;
		names[22] = manufacturer22;
		names[23] = manufacturer23;
		names[24] = manufacturer24;
		names[25] = manufacturer25;
		names[26] = manufacturer26;
		names[27] = manufacturer27;
		MANUFACTURERS = names;
	}

	// Action 3: config flag check, 4: manufacturer match, 5: shows the restricted background warning dialog.
	public static Object handleAction(final int i, final Object... args) {
		try {
			// Stays null for action 5, so the dialog action returns null; actions 3 and 4 return a
			// Boolean.
			Boolean result = null;
			// Codes that match no case return null without touching the config or the UI.
			switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3: {
				IConfigApp config = IConfigApp.getInstance();
				short key = (short) (RandomSource2.nextInt2() ^ 0xfffff94f);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int pos = 0;
				while (stream.hasNext()) {
					int ch = stream.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes[pos] = codec.decode(codec.offsetOf(ch) - (key + pos));
					pos++;
				}
				// flagSet keeps the value from before this call. The flag is then forced to true,
				// so every later call reads it as set.
				String flagKey = new String(codes, 0, pos);
				boolean flagSet = config.getBoolean(flagKey);
				if (!flagSet) {
					IConfigApp.getInstance().setBoolean(flagKey, true);
				}
				// result is true only when the integer setting is 0 or less and the flag was unset
				// before this call. With the setting at 0, the first call gives true and the next
				// gives false; any positive setting gives false.
				result = !(IConfigApp.getInstance().getInt(ObfuscatedStrings3.decodeWithAdjust("",
						(short) (RuntimeState.initCachedValue() ^ 0xffff8f87))) > 0
						? true : flagSet);
				break;
			}
			case 4: {
				// equalsIgnoreCase returns false for a null argument, so an absent manufacturer
				// simply matches nothing.
				String manufacturer = Build.MANUFACTURER;
				String[] manufacturers = DeviceWarningHelper.MANUFACTURERS;
				boolean matched = false;
				// The loop stops at the first match, so the order of entries does not change the
				// outcome.
				for (String name : manufacturers) {
					if (name.equalsIgnoreCase(manufacturer)) {
						matched = true;
						break;
					}
				}
				result = matched;
				break;
			}
			case 5: {
				// The caller must pass a Context first and a DialogInterface.OnClickListener
				// second; any other types fail these casts and surface through rethrowUnchecked.
				Context context = (Context) args[0];
				DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) args[1];
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				// The title comes from a one-int method, found by name on a class loaded by name.
				// It is invoked on context with the title resource id, and its result must be a
				// String for the cast below.
				Class<?> contextClass = Class.forName(SystemCheckUtils.decodeString("",
						(short) (SeedGenerator.nextInt() ^ 0x74ba),
						(short) (SeedGenerator.nextInt() ^ 0x766e)));
				Class<?>[] paramTypes = {int.class};
				Object[] titleArgs = {R.string.restricted_background_device_warning_title};
				short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8317);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int pos = 0;
				while (stream.hasNext()) {
					int ch = stream.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes[pos] = codec.decode(key + key + key + pos + codec.offsetOf(ch));
					pos++;
				}
				Method titleMethod = contextClass.getMethod(new String(codes, 0, pos), paramTypes);
				Object title;
				try {
					titleMethod.setAccessible(true);
					title = titleMethod.invoke(context, titleArgs);
				} catch (InvocationTargetException e) {
					// Unwrapping the reflective wrapper means callers see the invoked method's own
					// exception.
					throw e.getCause();
				}
				AlertDialog.Builder titledBuilder = builder.setTitle((String) title);
				Class<?> contextClass2 = Class.forName(ReflectionStrings.decodeWithKey("",
						(short) (SlotStore.loadSeed32() ^ 0x6f63)));
				Class<?>[] paramTypes2 = {int.class};
				Object[] messageArgs = {R.string.restricted_background_device_warning_content};
				short key2 = (short) (RandomSource.probeIntSize() ^ 0xfffffb2c);
				int[] codes2 = new int["".length()];
				CharStream stream2 = new CharStream("");
				int pos2 = 0;
				while (stream2.hasNext()) {
					int ch = stream2.nextChar();
					Codec codec = Codec.codecFor(ch);
					int offset = codec.offsetOf(ch);
					codes2[pos2] = codec.decode(
							(DecodeTable.table[pos2 % DecodeTable.table.length] ^ key2 + key2 + pos2) + offset);
					pos2++;
				}
				// The message is fetched the same way, using the content resource id and
				// separately built class and method names.
				Method messageMethod = contextClass2.getMethod(new String(codes2, 0, pos2), paramTypes2);
				Object message;
				try {
					messageMethod.setAccessible(true);
					message = messageMethod.invoke(context, messageArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				AlertDialog dialog = titledBuilder.setMessage((String) message)
						.setPositiveButton(R.string.restricted_background_device_warning_confirm, listener)
						.create();
				// Because the dialog is not cancelable, back presses and outside taps leave it
				// open; the positive button, which runs the caller's listener, is the way to close
				// it.
				dialog.setCancelable(false);
				dialog.show();
				break;
			}
			default:
				return null;
			}
			return result;
		} catch (final Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * T stands for the thrown type, so the compiler accepts throwing any Throwable without
	 * declaring it. The cast is erased, so the original exception reaches the caller as is; the
	 * RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(
			final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
