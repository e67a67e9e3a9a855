package com.lansabex.mms.ui.component;

import com.lansabex.common.device.IDevice;

import java.util.ArrayList;

import app.ui.CryptoUtils;
import app.ui.Codec;
import app.ui.CharStream;
import app.ui.DecodeTable;
import app.ui.MersenneRandom;
import app.ui.BundleParser;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;

public class PermissionConstant {
	
	public static final int REQUEST_CODE_PHONE = 10024;
	public static final int REQUEST_CODE_STORAGE = 10023;
	public static final int REQUEST_CODE_LOCATION = 10022;
	public static final int REQUEST_CODE_CONTACTS = 10019;
	public static final int REQUEST_CODE_SMS = 10030;

	public static final String[] ALL_PERMISSIONS = buildPermissions();

	// The last permission is only added when IDevice.isOverT() is false.
	public static String[] buildPermissions() {
		ArrayList<String> permissions = new ArrayList<>();

		permissions.add(CryptoUtils.decode("", (short) (RandomSource3.seed() ^ 0x147e)));

		short key = (short) (RandomSource3.seed() ^ 0x5446);
		int[] chars = new int["".length()];
		CharStream stream = new CharStream("");
		int length = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.forChar(ch);
			int code = codec.toCode(ch);
			chars[length] = codec.fromCode((DecodeTable.KEYS[length % DecodeTable.KEYS.length] ^ key + key + length) + code);
			length++;
		}
		permissions.add(new String(chars, 0, length));

		permissions.add(ReflectionStrings.unmask("", (short) (RandomSource3.seed() ^ 0x3048)));

		permissions.add(BundleParser.unscramble("",
				(short) (SplitMixGenerator.seed() ^ 0xffffa79f), (short) (SplitMixGenerator.seed() ^ 0xffffe561)));

		short secondKey = (short) (MersenneRandom.seed() ^ 0x5618);
		short secondOffset = (short) (MersenneRandom.seed() ^ 0x77ee);
		int[] secondChars = new int["".length()];
		CharStream secondStream = new CharStream("");
		int secondLength = 0;
		while (secondStream.hasNext()) {
			int ch = secondStream.next();
			Codec codec = Codec.forChar(ch);
			secondChars[secondLength] = codec.fromCode(codec.toCode(ch) - (secondKey + secondLength) - secondOffset);
			secondLength++;
		}
		permissions.add(new String(secondChars, 0, secondLength));

		permissions.add(ObfuscatedStrings3.decodePair("",
				(short) (RandomSource.seed() ^ 0xfffff646), (short) (RandomSource.seed() ^ 0xffffdb39)));

		short thirdKey = (short) (RandomSource3.seed() ^ 0x5f5f);
		int[] thirdChars = new int["".length()];
		CharStream thirdStream = new CharStream("");
		int thirdLength = 0;
		while (thirdStream.hasNext()) {
			int ch = thirdStream.next();
			Codec codec = Codec.forChar(ch);
			thirdChars[thirdLength] = codec.fromCode(thirdKey + thirdKey + thirdLength + codec.toCode(ch));
			thirdLength++;
		}
		permissions.add(new String(thirdChars, 0, thirdLength));

		if (!IDevice.isOverT()) {
			permissions.add(ReflectionStrings.unshift("", (short) (SplitMixGenerator.seed() ^ 0xffffa9e4)));
		}

		return permissions.toArray(new String[0]);
	}

	public static final String[] REQUIRED_PERMISSIONS;

	public static final String[] OPTIONAL_PERMISSIONS;

	static {
		String first = DecodeTable.decode("", (short) (SlotStore.seed() ^ 0x547d));
		short key = (short) (MersenneRandom.seed() ^ 0xfd5);
		int[] chars = new int["".length()];
		CharStream stream = new CharStream("");
		int length = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.forChar(ch);
			chars[length] = codec.fromCode(codec.toCode(ch) - (key + key + length));
			length++;
		}
		REQUIRED_PERMISSIONS = new String[] {first, new String(chars, 0, length)};

		short optionalKey = (short) (MersenneRandom.seed() ^ 0x6125);
		short optionalStep = (short) (MersenneRandom.seed() ^ 0x42ff);
		int[] optionalChars = new int["".length()];
		CharStream optionalStream = new CharStream("");
		int optionalLength = 0;
		while (optionalStream.hasNext()) {
			int ch = optionalStream.next();
			Codec codec = Codec.forChar(ch);
			optionalChars[optionalLength] = codec.fromCode(codec.toCode(ch) - (optionalLength * optionalStep ^ optionalKey));
			optionalLength++;
		}
		OPTIONAL_PERMISSIONS = new String[] {new String(optionalChars, 0, optionalLength),
				ObfuscatedStrings3.decode("", (short) (SlotStore.seed() ^ 0x719b))};
	}

}
