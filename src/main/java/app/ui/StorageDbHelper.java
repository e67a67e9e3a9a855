/*
 * A SQLite helper that hands the Android framework a database name and version, and fills 33
 * public text fields when it is built. The fields come from two kinds of step: inline
 * per-character loops that walk a source with StringCursor, pick a Codec for each value and shift
 * its offset by short keys, or one-line calls to static helpers that take a source and one or two
 * keys. The framework callbacks onCreate, onUpgrade and onOpen each pass a numeric id to the
 * private dispatch, which picks a case by a runtime modulus. One case runs a fixed sequence of 33
 * execSQL statements, one runs two queries on writable opens, and one reads the upgrade arguments.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.storage.MDStorageProvider;

/**
 * Helper for the storage database. Table statements, queries and text
 * constants are kept encoded and decoded at runtime.
 */
public class StorageDbHelper extends SQLiteOpenHelper {
	/**
	 * Each of these fields is final, so each constructor must assign every one of them exactly
	 * once; both constructors below do so, each with its own per-field computation, and nothing
	 * reassigns them afterwards.
	 */
	public final String textOne;
	public final String textTwo;
	public final String textThree;
	public final String textFour;
	public final String textFive;
	public final String textSix;
	public final String textSeven;
	public final String textEight;
	public final String textNine;
	public final String textTen;
	public final String textEleven;
	public final String textTwelve;
	public final String textThirteen;
	public final String textFourteen;
	public final String textFifteen;
	public final String textSixteen;
	public final String textSeventeen;
	public final String textEighteen;
	public final String textNineteen;
	public final String textTwenty;
	public final String textTwentyOne;
	public final String textTwentyTwo;
	public final String textTwentyThree;
	public final String textTwentyFour;
	public final String textTwentyFive;
	public final String textTwentySix;
	public final String textTwentySeven;
	public final String textTwentyEight;
	public final String textTwentyNine;
	public final String textThirty;
	public final String textThirtyOne;
	public final String textThirtyTwo;
	public final String textThirtyThree;
	
	/**
	 * Provider passed in by the caller and stored as given; the callbacks in this class never read
	 * it.
	 */
	public final MDStorageProvider storageProvider;

	/**
	 * Static because its result is passed to the super constructor call, where no instance field
	 * or instance method can yet be used; it builds its text with the same per-character loop the
	 * constructors use.
	 */
	private static String databaseName() {
		// The cast keeps only the low 16 bits of the XOR result, so the upper bits of each mask
		// have no effect; a result whose bit 15 is set becomes a negative short and is
		// sign-extended when used in the int arithmetic below.
		short s = (short) (SplitMixGenerator.nextInt() ^ 0xffffe737);
		short s1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc458);
		// The buffer holds one int per char of the source, which is enough as long as the cursor
		// yields no more values than the source has chars.
		int[] decoded = new int["".length()];
		StringCursor reader = new StringCursor("");
		int count = 0;
		// Each pass reads one value, asks Codec for the codec that handles it, turns it into that
		// codec's offset, shifts the offset by the keys and the position, and maps the shifted
		// offset back to a value stored at the current position.
		while (reader.hasNext()) {
			int point = reader.next();
			Codec cur = Codec.codecFor(point);
			// The shift depends on the position: with s at 10, s1 at 3 and an offset of 50 at
			// position 2, the codec receives 50 - (10 + 2) + 3 = 41. The shorts are promoted to
			// int here, so the sum does not wrap at 16 bits before decode sees it.
			decoded[count] = cur.decode(cur.offsetOf(point) - (s + count) + s1);
			count++;
		}
		// The String(int[], int, int) constructor treats the first count entries as code points,
		// so every value decode returns must be a valid code point or this throws.
		return new String(decoded, 0, count);
	}

	/**
	 * Public entry into the same dispatch the lifecycle callbacks use; every case there returns
	 * null, so callers get null back unless a cast or the modulus throws first.
	 */
	public Object invoke(int methodId, Object... args) {
		return dispatch(methodId, args);
	}

	/**
	 * Uses databaseName() and version 1, so the framework calls onUpgrade only when a stored
	 * database carries a different version number; after super returns, every text field is
	 * computed in a fixed order.
	 */
	public StorageDbHelper(MDStorageProvider provider, Context context) {
		// No cursor factory is supplied, so the framework's default cursors are used.
		super(context, databaseName(), null, 1);
		storageProvider = provider;
		
		// Each key is its own generator call, so the keys are taken in the order written; moving a
		// statement changes which generator value each key receives whenever the generator returns
		// different values on successive calls.
		short s2 = (short) (RandomSource3.nextInt3() ^ 0xfffffab1);
		short s3 = (short) (RandomSource3.nextInt3() ^ 0xffffd3a5);
		int[] decoded1 = new int["".length()];
		StringCursor reader1 = new StringCursor("");
		int count1 = 0;
		while (reader1.hasNext()) {
			int point = reader1.next();
			Codec cur = Codec.codecFor(point);
			// Here both keys enter with opposite signs to the position: offset 40, s2 at 7, s3 at
			// 2 and position 1 give 7 + 1 + 40 - 2 = 46.
			decoded1[count1] = cur.decode(s2 + count1 + cur.offsetOf(point) - s3);
			count1++;
		}
		textOne = new String(decoded1, 0, count1);
		short s4 = (short) (RandomSource3.nextInt3() ^ 0xffff830a);
		short s5 = (short) (RandomSource3.nextInt3() ^ 0xffffd946);
		int[] decoded2 = new int["".length()];
		StringCursor reader2 = new StringCursor("");
		int count2 = 0;
		while (reader2.hasNext()) {
			int point = reader2.next();
			Codec cur = Codec.codecFor(point);
			// Unlike the loop above, both keys are added, so the shift is s4 + s5 plus the
			// position.
			decoded2[count2] = cur.decode(s4 + count2 + cur.offsetOf(point) + s5);
			count2++;
		}
		textTwo = new String(decoded2, 0, count2);
		short s6 = (short) (RandomSource3.nextInt3() ^ 0xffffbbb3);
		int[] decoded3 = new int["".length()];
		StringCursor reader3 = new StringCursor("");
		int count3 = 0;
		while (reader3.hasNext()) {
			int point = reader3.next();
			Codec cur = Codec.codecFor(point);
			// The position is XORed into the key rather than added, so the shift does not grow
			// steadily: with s6 at 8, positions 0 to 3 give shifts of 8, 9, 10 and 11, but at
			// position 8 the shift drops to 0.
			decoded3[count3] = cur.decode(cur.offsetOf(point) - (s6 ^ count3));
			count3++;
		}
		textThree = new String(decoded3, 0, count3);
		short s7 = (short) (RandomSource3.nextInt3() ^ 0xffff954e);
		int[] decoded4 = new int["".length()];
		StringCursor reader4 = new StringCursor("");
		int count4 = 0;
		while (reader4.hasNext()) {
			int point = reader4.next();
			Codec cur = Codec.codecFor(point);
			// Same XOR shift as the previous field but added instead of subtracted, so the two
			// loops move offsets in opposite directions.
			decoded4[count4] = cur.decode((s7 ^ count4) + cur.offsetOf(point));
			count4++;
		}
		textFour = new String(decoded4, 0, count4);
		// These one-line assignments hand the whole computation to a static helper that takes the
		// source and one or two short keys; how those helpers shift or map values is defined in
		// their own classes.
		textFive = DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffe365));
		textSix = ObfuscatedStrings3.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xfffff0db));
		textSeven = StringDecoder.decodePair("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8660), (short) (SplitMixGenerator.nextInt() ^ 0xffff8f00));
		short s8 = (short) (RandomSource3.nextInt3() ^ 0xffff8912);
		int[] decoded5 = new int["".length()];
		StringCursor reader5 = new StringCursor("");
		int count5 = 0;
		while (reader5.hasNext()) {
			int point = reader5.next();
			Codec cur = Codec.codecFor(point);
			// The key counts three times: with s8 at 4 and position 2 the shift is 4 + 4 + 4 + 2 =
			// 14.
			decoded5[count5] = cur.decode(s8 + s8 + s8 + count5 + cur.offsetOf(point));
			count5++;
		}
		textEight = new String(decoded5, 0, count5);
		short s9 = (short) (RandomSource2.nextInt2() ^ 0xffffa0c8);
		int[] decoded6 = new int["".length()];
		StringCursor reader6 = new StringCursor("");
		int count6 = 0;
		while (reader6.hasNext()) {
			int point = reader6.next();
			Codec cur = Codec.codecFor(point);
			// Because + binds tighter than ^, this computes table entry XOR (s9 + position), not
			// (entry XOR s9) + position. The table index wraps with %, so if the table had four
			// entries, position 5 would use entry 1.
			decoded6[count6] = cur.decode(cur.offsetOf(point) - (DecodeTable.table[count6 % DecodeTable.table.length] ^ s9 + count6));
			count6++;
		}
		textNine = new String(decoded6, 0, count6);
		// Also subject to the generator call order noted above, since the key comes from a
		// generator call made at this point in the sequence.
		textTen = TextUnscrambler.unscramble("", (short) (RandomSource.probeIntSize() ^ 0x214a));
		short s10 = (short) (SlotStore.loadSeed32() ^ 0x322b);
		int[] decoded7 = new int["".length()];
		StringCursor reader7 = new StringCursor("");
		int count7 = 0;
		while (reader7.hasNext()) {
			int point = reader7.next();
			Codec cur = Codec.codecFor(point);
			decoded7[count7] = cur.decode(s10 + count7 + cur.offsetOf(point));
			count7++;
		}
		textEleven = new String(decoded7, 0, count7);
		short s11 = (short) (RandomSource.probeIntSize() ^ 0x5167);
		short s12 = (short) (RandomSource.probeIntSize() ^ 0x226f);
		int[] decoded8 = new int["".length()];
		StringCursor reader8 = new StringCursor("");
		int count8 = 0;
		while (reader8.hasNext()) {
			int point = reader8.next();
			Codec cur = Codec.codecFor(point);
			// Precedence makes this (position * s12) XOR s11: with s12 at 3 and s11 at 5, position
			// 2 gives 6 ^ 5 = 3 before the offset is added.
			decoded8[count8] = cur.decode((count8 * s12 ^ s11) + cur.offsetOf(point));
			count8++;
		}
		textTwelve = new String(decoded8, 0, count8);
		short s13 = (short) (MersenneRandom.nextInt() ^ 0x2505);
		short s14 = (short) (MersenneRandom.nextInt() ^ 0x3ce);
		int[] decoded9 = new int["".length()];
		StringCursor reader9 = new StringCursor("");
		int count9 = 0;
		while (reader9.hasNext()) {
			int point = reader9.next();
			Codec cur = Codec.codecFor(point);
			decoded9[count9] = cur.decode(cur.offsetOf(point) - (s13 + count9) - s14);
			count9++;
		}
		textThirteen = new String(decoded9, 0, count9);
		short s15 = (short) (RandomSource3.nextInt3() ^ 0xffffc71f);
		short s16 = (short) (RandomSource3.nextInt3() ^ 0xffff9762);
		int[] decoded10 = new int["".length()];
		StringCursor reader10 = new StringCursor("");
		int count10 = 0;
		while (reader10.hasNext()) {
			int point = reader10.next();
			Codec cur = Codec.codecFor(point);
			int n = cur.offsetOf(point);
			// Inside the XOR the right side is s15 + s15 + position * s16, so s15 at 1, s16 at 2
			// and position 3 give 2 + 6 = 8, which is then XORed with the wrapped table entry
			// before the offset n is added.
			decoded10[count10] = cur.decode((DecodeTable.table[count10 % DecodeTable.table.length] ^ s15 + s15 + count10 * s16) + n);
			count10++;
		}
		textFourteen = new String(decoded10, 0, count10);
		textFifteen = TextUnscrambler.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x6ef6));
		short s17 = (short) (RandomSource3.nextInt3() ^ 0xffffcfeb);
		int[] decoded11 = new int["".length()];
		StringCursor reader11 = new StringCursor("");
		int count11 = 0;
		while (reader11.hasNext()) {
			int point = reader11.next();
			Codec cur = Codec.codecFor(point);
			decoded11[count11] = cur.decode(cur.offsetOf(point) - (s17 + s17 + s17 + count11));
			count11++;
		}
		textSixteen = new String(decoded11, 0, count11);
		short s18 = (short) (SlotStore.loadSeed32() ^ 0x6171);
		short s19 = (short) (SlotStore.loadSeed32() ^ 0x164d);
		int[] decoded12 = new int["".length()];
		StringCursor reader12 = new StringCursor("");
		int count12 = 0;
		while (reader12.hasNext()) {
			int point = reader12.next();
			Codec cur = Codec.codecFor(point);
			// Here the right side of the XOR is position * s19 + s18, and the whole XOR result is
			// subtracted from the offset rather than added.
			decoded12[count12] = cur.decode(cur.offsetOf(point) - (DecodeTable.table[count12 % DecodeTable.table.length] ^ count12 * s19 + s18));
			count12++;
		}
		textSeventeen = new String(decoded12, 0, count12);
		// Two keys are taken from the same generator in argument order, left to right, which Java
		// guarantees.
		textEighteen = LiteralDecoder.decodeWithKeys("", (short) (SlotStore.loadSeed32() ^ 0x4a64), (short) (SlotStore.loadSeed32() ^ 0x5da7));
		textNineteen = ConstantDecoder.decodeWithKeys("", (short) (RandomSource.probeIntSize() ^ 0x3c6a), (short) (RandomSource.probeIntSize() ^ 0x1816));
		short s20 = (short) (RandomSource.probeIntSize() ^ 0x48ec);
		short s21 = (short) (RandomSource.probeIntSize() ^ 0x7c87);
		int[] decoded13 = new int["".length()];
		StringCursor reader13 = new StringCursor("");
		int count13 = 0;
		while (reader13.hasNext()) {
			int point = reader13.next();
			Codec cur = Codec.codecFor(point);
			decoded13[count13] = cur.decode(s20 + count13 + cur.offsetOf(point) + s21);
			count13++;
		}
		textTwenty = new String(decoded13, 0, count13);
		textTwentyOne = LabelDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x5347));
		textTwentyTwo = ObfuscatedStrings3.decodeWithSeed("", (short) (RandomSource.probeIntSize() ^ 0x400));
		short s22 = (short) (RandomSource2.nextInt2() ^ 0xffffbcbf);
		int[] decoded14 = new int["".length()];
		StringCursor reader14 = new StringCursor("");
		int count14 = 0;
		while (reader14.hasNext()) {
			int point = reader14.next();
			Codec cur = Codec.codecFor(point);
			// A plain running shift: each later position moves the offset one step further than
			// the one before.
			decoded14[count14] = cur.decode(cur.offsetOf(point) - (s22 + count14));
			count14++;
		}
		textTwentyThree = new String(decoded14, 0, count14);
		short s23 = (short) (RuntimeState.initCachedValue() ^ 0xffff82e7);
		int[] decoded15 = new int["".length()];
		StringCursor reader15 = new StringCursor("");
		int count15 = 0;
		while (reader15.hasNext()) {
			int point = reader15.next();
			Codec cur = Codec.codecFor(point);
			decoded15[count15] = cur.decode(cur.offsetOf(point) - (s23 + s23 + count15));
			count15++;
		}
		textTwentyFour = new String(decoded15, 0, count15);
		textTwentyFive = StringDecoder.decodePair("", (short) (MersenneRandom.nextInt() ^ 0x2bcf), (short) (MersenneRandom.nextInt() ^ 0x6620));
		textTwentySix = TextDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0x7a3a));
		short s24 = (short) (RandomSource3.nextInt3() ^ 0xfffffbed);
		int[] decoded16 = new int["".length()];
		StringCursor reader16 = new StringCursor("");
		int count16 = 0;
		while (reader16.hasNext()) {
			int point = reader16.next();
			Codec cur = Codec.codecFor(point);
			// Table entry XOR (s24 + position), subtracted; the wrap on the table index means long
			// sources reuse table entries in a cycle.
			decoded16[count16] = cur.decode(cur.offsetOf(point) - (DecodeTable.table[count16 % DecodeTable.table.length] ^ s24 + count16));
			count16++;
		}
		textTwentySeven = new String(decoded16, 0, count16);
		textTwentyEight = TextUnscrambler.unscramble("", (short) (SlotStore.loadSeed32() ^ 0xa8e));
		short s25 = (short) (RandomSource.probeIntSize() ^ 0x4a5e);
		int[] decoded17 = new int["".length()];
		StringCursor reader17 = new StringCursor("");
		int count17 = 0;
		while (reader17.hasNext()) {
			int point = reader17.next();
			Codec cur = Codec.codecFor(point);
			decoded17[count17] = cur.decode(s25 + count17 + cur.offsetOf(point));
			count17++;
		}
		textTwentyNine = new String(decoded17, 0, count17);
		// The next statement follows the same two-key pattern as the field loops that subtract the
		// position and both keys.
		textThirty = ConstantDecoder.unpackWithKeys("", (short) (SeedGenerator.nextInt() ^ 0x2fe), (short) (SeedGenerator.nextInt() ^ 0x5d0));
		short s26 = (short) (SlotStore.loadSeed32() ^ 0xf83);
		short s27 = (short) (SlotStore.loadSeed32() ^ 0x2e85);
		int[] decoded18 = new int["".length()];
		StringCursor reader18 = new StringCursor("");
		int count18 = 0;
		while (reader18.hasNext()) {
			int point = reader18.next();
			Codec cur = Codec.codecFor(point);
			decoded18[count18] = cur.decode(cur.offsetOf(point) - (s26 + count18) - s27);
			count18++;
		}
		textThirtyOne = new String(decoded18, 0, count18);
		textThirtyTwo = TextDecoder.decodeWithKeys("", (short) (RandomSource3.nextInt3() ^ 0xffffd4f8), (short) (RandomSource3.nextInt3() ^ 0xffff9442));
		short s28 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb22c);
		int[] decoded19 = new int["".length()];
		StringCursor reader19 = new StringCursor("");
		int count19 = 0;
		while (reader19.hasNext()) {
			int point = reader19.next();
			Codec cur = Codec.codecFor(point);
			// Shift of twice the key plus the position, added to the offset.
			decoded19[count19] = cur.decode(s28 + s28 + count19 + cur.offsetOf(point));
			count19++;
		}
		// Last assignment of this constructor; once it completes all 33 fields hold their values.
		textThirtyThree = new String(decoded19, 0, count19);
	}

	/**
	 * Lets the caller choose name, cursor factory and version, which the framework uses to decide
	 * between onCreate and onUpgrade; the text fields are filled by a separate sequence of its own
	 * keys and formulas, so values from the two constructors cannot be assumed to match.
	 */
	public StorageDbHelper(MDStorageProvider provider, Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		// The framework rejects a version below 1 here, before any field is computed.
		super(context, name, factory, version);
		storageProvider = provider;
		
		// Unlike the other constructor, the first field comes from a helper call rather than an
		// inline loop.
		textOne = ObfuscatedStrings3.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 0xffff8e4a));
		textTwo = LiteralDecoder.unpackWithKeys("", (short) (RandomSource.probeIntSize() ^ 0x13a2), (short) (RandomSource.probeIntSize() ^ 0x457b));
		short s1 = (short) (SeedGenerator.nextInt() ^ 0x4334);
		short s2 = (short) (SeedGenerator.nextInt() ^ 0x71b3);
		int[] decoded = new int["".length()];
		StringCursor reader = new StringCursor("");
		int count = 0;
		while (reader.hasNext()) {
			int point = reader.next();
			Codec cur = Codec.codecFor(point);
			// Offset minus (s1 + position) plus s2: with an offset of 30, s1 at 5, s2 at 2 and
			// position 1 the codec gets 30 - 6 + 2 = 26.
			decoded[count] = cur.decode(cur.offsetOf(point) - (s1 + count) + s2);
			count++;
		}
		textThree = new String(decoded, 0, count);
		textFour = ConstantDecoder.decodeWithKeys("", (short) (SlotStore.loadSeed32() ^ 0x76be), (short) (SlotStore.loadSeed32() ^ 0x520b));
		short s3 = (short) (SlotStore.loadSeed32() ^ 0x45f0);
		short s4 = (short) (SlotStore.loadSeed32() ^ 0x1d23);
		int[] decoded1 = new int["".length()];
		StringCursor reader1 = new StringCursor("");
		int count1 = 0;
		while (reader1.hasNext()) {
			int point = reader1.next();
			Codec cur = Codec.codecFor(point);
			decoded1[count1] = cur.decode(s3 + count1 + cur.offsetOf(point) + s4);
			count1++;
		}
		textFive = new String(decoded1, 0, count1);
		textSix = LabelDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0xffffbd73));
		textSeven = ObfuscatedStrings3.decodeWithSeed("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc7ad));
		short s5 = (short) (RandomSource.probeIntSize() ^ 0x7e46);
		int[] decoded2 = new int["".length()];
		StringCursor reader2 = new StringCursor("");
		int count2 = 0;
		while (reader2.hasNext()) {
			int point = reader2.next();
			Codec cur = Codec.codecFor(point);
			decoded2[count2] = cur.decode(cur.offsetOf(point) - (s5 + count2));
			count2++;
		}
		textEight = new String(decoded2, 0, count2);
		textNine = ObfuscatedStrings3.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc783));
		short s6 = (short) (SeedGenerator.nextInt() ^ 0x178d);
		short s7 = (short) (SeedGenerator.nextInt() ^ 0x14d6);
		int[] decoded3 = new int["".length()];
		StringCursor reader3 = new StringCursor("");
		int count3 = 0;
		while (reader3.hasNext()) {
			int point = reader3.next();
			Codec cur = Codec.codecFor(point);
			// (position * s7) XOR s6 is subtracted; at position 0 the shift is just s6.
			decoded3[count3] = cur.decode(cur.offsetOf(point) - (count3 * s7 ^ s6));
			count3++;
		}
		textTen = new String(decoded3, 0, count3);
		textEleven = TextDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc6b7));
		textTwelve = LiteralDecoder.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 0x54c0));
		short s8 = (short) (SlotStore.loadSeed32() ^ 0x6e51);
		int[] decoded4 = new int["".length()];
		StringCursor reader4 = new StringCursor("");
		int count4 = 0;
		while (reader4.hasNext()) {
			int point = reader4.next();
			Codec cur = Codec.codecFor(point);
			int n = cur.offsetOf(point);
			// Table entry XOR (2 * s8 + position), then the stored offset n is added; n is read
			// first so the codec lookup happens once per value.
			decoded4[count4] = cur.decode((DecodeTable.table[count4 % DecodeTable.table.length] ^ s8 + s8 + count4) + n);
			count4++;
		}
		textThirteen = new String(decoded4, 0, count4);
		textFourteen = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffff9ac4));
		textFifteen = ConstantDecoder.unpackWithKeys("", (short) (SplitMixGenerator.nextInt() ^ 0xffff944f), (short) (SplitMixGenerator.nextInt() ^ 0xfffff428));
		short s9 = (short) (SeedGenerator.nextInt() ^ 0x24fe);
		short s10 = (short) (SeedGenerator.nextInt() ^ 0x7945);
		int[] decoded5 = new int["".length()];
		StringCursor reader5 = new StringCursor("");
		int count5 = 0;
		while (reader5.hasNext()) {
			int point = reader5.next();
			Codec cur = Codec.codecFor(point);
			decoded5[count5] = cur.decode(cur.offsetOf(point) - (s9 + count5) - s10);
			count5++;
		}
		textSixteen = new String(decoded5, 0, count5);
		short s11 = (short) (RandomSource2.nextInt2() ^ 0xffffe20e);
		short s12 = (short) (RandomSource2.nextInt2() ^ 0xffffd941);
		int[] decoded6 = new int["".length()];
		StringCursor reader6 = new StringCursor("");
		int count6 = 0;
		while (reader6.hasNext()) {
			int point = reader6.next();
			Codec cur = Codec.codecFor(point);
			int n = cur.offsetOf(point);
			// Same shape as the textFourteen loop of the other constructor: entry XOR (2 * s11 +
			// position * s12), then plus the offset.
			decoded6[count6] = cur.decode((DecodeTable.table[count6 % DecodeTable.table.length] ^ s11 + s11 + count6 * s12) + n);
			count6++;
		}
		textSeventeen = new String(decoded6, 0, count6);
		textEighteen = TextUnscrambler.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0x5d07));
		textNineteen = ObfuscatedStrings3.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0x6093));
		short s13 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbceb);
		short s14 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb967);
		int[] decoded7 = new int["".length()];
		StringCursor reader7 = new StringCursor("");
		int count7 = 0;
		while (reader7.hasNext()) {
			int point = reader7.next();
			Codec cur = Codec.codecFor(point);
			decoded7[count7] = cur.decode(cur.offsetOf(point) - (DecodeTable.table[count7 % DecodeTable.table.length] ^ count7 * s14 + s13));
			count7++;
		}
		textTwenty = new String(decoded7, 0, count7);
		textTwentyOne = LiteralDecoder.decodeWithKeys("", (short) (RandomSource.probeIntSize() ^ 0x4e0c), (short) (RandomSource.probeIntSize() ^ 0x5835));
		short s15 = (short) (RandomSource.probeIntSize() ^ 0x46bc);
		short s16 = (short) (RandomSource.probeIntSize() ^ 0x766a);
		int[] decoded8 = new int["".length()];
		StringCursor reader8 = new StringCursor("");
		int count8 = 0;
		while (reader8.hasNext()) {
			int point = reader8.next();
			Codec cur = Codec.codecFor(point);
			decoded8[count8] = cur.decode(s15 + count8 + cur.offsetOf(point) - s16);
			count8++;
		}
		textTwentyTwo = new String(decoded8, 0, count8);
		short s17 = (short) (RandomSource2.nextInt2() ^ 0xffffdf64);
		short s18 = (short) (RandomSource2.nextInt2() ^ 0xffffe5c1);
		int[] decoded9 = new int["".length()];
		StringCursor reader9 = new StringCursor("");
		int count9 = 0;
		while (reader9.hasNext()) {
			int point = reader9.next();
			Codec cur = Codec.codecFor(point);
			decoded9[count9] = cur.decode(s17 + count9 + cur.offsetOf(point) + s18);
			count9++;
		}
		textTwentyThree = new String(decoded9, 0, count9);
		textTwentyFour = LabelDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffc566));
		short s19 = (short) (RandomSource3.nextInt3() ^ 0xfffff0d9);
		int[] decoded10 = new int["".length()];
		StringCursor reader10 = new StringCursor("");
		int count10 = 0;
		while (reader10.hasNext()) {
			int point = reader10.next();
			Codec cur = Codec.codecFor(point);
			decoded10[count10] = cur.decode((s19 ^ count10) + cur.offsetOf(point));
			count10++;
		}
		textTwentyFive = new String(decoded10, 0, count10);
		textTwentySix = DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x1ad7));
		textTwentySeven = ObfuscatedStrings3.decodeText("", (short) (RandomSource.probeIntSize() ^ 0x7e16));
		short s20 = (short) (SlotStore.loadSeed32() ^ 0x520b);
		short s21 = (short) (SlotStore.loadSeed32() ^ 0x6146);
		int[] decoded11 = new int["".length()];
		StringCursor reader11 = new StringCursor("");
		int count11 = 0;
		while (reader11.hasNext()) {
			int point = reader11.next();
			Codec cur = Codec.codecFor(point);
			// Same formula as textTen above, with its own pair of keys.
			decoded11[count11] = cur.decode(cur.offsetOf(point) - (count11 * s21 ^ s20));
			count11++;
		}
		textTwentyEight = new String(decoded11, 0, count11);
		short s22 = (short) (SlotStore.loadSeed32() ^ 0x19e0);
		int[] decoded12 = new int["".length()];
		StringCursor reader12 = new StringCursor("");
		int count12 = 0;
		while (reader12.hasNext()) {
			int point = reader12.next();
			Codec cur = Codec.codecFor(point);
			decoded12[count12] = cur.decode(s22 + s22 + s22 + count12 + cur.offsetOf(point));
			count12++;
		}
		textTwentyNine = new String(decoded12, 0, count12);
		short s23 = (short) (SlotStore.loadSeed32() ^ 0x2871);
		int[] decoded13 = new int["".length()];
		StringCursor reader13 = new StringCursor("");
		int count13 = 0;
		while (reader13.hasNext()) {
			int point = reader13.next();
			Codec cur = Codec.codecFor(point);
			decoded13[count13] = cur.decode(cur.offsetOf(point) - (DecodeTable.table[count13 % DecodeTable.table.length] ^ s23 + count13));
			count13++;
		}
		textThirty = new String(decoded13, 0, count13);
		short s24 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffe8b);
		int[] decoded14 = new int["".length()];
		StringCursor reader14 = new StringCursor("");
		int count14 = 0;
		while (reader14.hasNext()) {
			int point = reader14.next();
			Codec cur = Codec.codecFor(point);
			int n = cur.offsetOf(point);
			decoded14[count14] = cur.decode((DecodeTable.table[count14 % DecodeTable.table.length] ^ s24 + s24 + count14) + n);
			count14++;
		}
		textThirtyOne = new String(decoded14, 0, count14);
		textThirtyTwo = ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0xe6b));
		short s25 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbbd0);
		short s26 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8973);
		int[] decoded15 = new int["".length()];
		StringCursor reader15 = new StringCursor("");
		int count15 = 0;
		while (reader15.hasNext()) {
			int point = reader15.next();
			Codec cur = Codec.codecFor(point);
			decoded15[count15] = cur.decode((count15 * s26 ^ s25) + cur.offsetOf(point));
			count15++;
		}
		// Final assignment here as well; the constructor leaves no field unset, which the compiler
		// enforces for final fields.
		textThirtyThree = new String(decoded15, 0, count15);
	}

	/**
	 * Called by the framework inside a transaction the first time a database with this name is
	 * opened; the work is done by dispatch.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The id is reduced by the modulus in dispatch, so which case runs depends on the runtime
		// value used there, not on this literal alone.
		dispatch(186705, db);
	}

	/**
	 * Called by the framework when the stored version differs from the one given to the
	 * constructor.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Passes the versions as boxed Integers, which the upgrade case unboxes by position, so
		// the argument order db, old, new must be kept.
		dispatch(482855, db, oldVersion, newVersion);
	}

	/**
	 * Called on every open, after onCreate or onUpgrade when either of those ran.
	 */
	@Override
	public void onOpen(SQLiteDatabase db) {
		// The chosen case calls super.onOpen itself, so this override does not call it directly.
		dispatch(115888, db);
	}

	// Routes the lifecycle callbacks: 3 creates the schema, 4 runs the open queries, 5 handles upgrades.
	private Object dispatch(int _methodId, Object... _methodArguments) {
		// Java's % keeps the sign of the dividend, so a negative id yields a non-positive
		// remainder and reaches default unless it lands exactly on a case; if the XOR result were
		// zero, this line would throw ArithmeticException.
		switch (_methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			// Expects the database as its single argument; each statement is built right before it
			// runs, so a statement is never computed once an earlier one has failed.
			case 3: 
				{
					// A missing or wrongly typed first argument throws here, before any statement
					// runs.
					SQLiteDatabase db = (SQLiteDatabase)_methodArguments[0];
					short s = (short) (SlotStore.loadSeed32() ^ 0x7bfb);
					short s1 = (short) (SlotStore.loadSeed32() ^ 0x5817);
					int[] decoded = new int["".length()];
					StringCursor reader = new StringCursor("");
					int count = 0;
					while (reader.hasNext()) {
						int point = reader.next();
						Codec cur = Codec.codecFor(point);
						decoded[count] = cur.decode(cur.offsetOf(point) - (s + count) - s1);
						count++;
					}
					// Computed outside the try block, so an exception from building this first
					// statement is not caught by the handler below and reaches the caller.
					String sql1 = new String(decoded, 0, count);
					// The statements run in order; the first failure is logged and stops the rest.
					try {
						// execSQL runs one statement and returns nothing, so statements that
						// return rows do not belong in this sequence.
						db.execSQL(sql1);
						short s3 = (short) (SeedGenerator.nextInt() ^ 0x6818);
						short s4 = (short) (SeedGenerator.nextInt() ^ 0x506a);
						int[] decoded1 = new int["".length()];
						StringCursor reader1 = new StringCursor("");
						int count1 = 0;
						while (reader1.hasNext()) {
							int point = reader1.next();
							Codec cur = Codec.codecFor(point);
							int n = cur.offsetOf(point);
							decoded1[count1] = cur.decode((DecodeTable.table[count1 % DecodeTable.table.length] ^ s3 + s3 + count1 * s4) + n);
							count1++;
						}
						String sql2 = new String(decoded1, 0, count1);
						// Each later statement may depend on objects the earlier ones made, which
						// is why the order here has to be kept.
						db.execSQL(sql2);
						short s6 = (short) (RandomSource3.nextInt3() ^ 0xffffe63c);
						int[] decoded2 = new int["".length()];
						StringCursor reader2 = new StringCursor("");
						int count2 = 0;
						while (reader2.hasNext()) {
							int point = reader2.next();
							Codec cur = Codec.codecFor(point);
							decoded2[count2] = cur.decode(s6 + s6 + count2 + cur.offsetOf(point));
							count2++;
						}
						String sql3 = new String(decoded2, 0, count2);
						db.execSQL(sql3);
						short s8 = (short) (RandomSource.probeIntSize() ^ 0x6e20);
						int[] decoded3 = new int["".length()];
						StringCursor reader3 = new StringCursor("");
						int count3 = 0;
						while (reader3.hasNext()) {
							int point = reader3.next();
							Codec cur = Codec.codecFor(point);
							decoded3[count3] = cur.decode(cur.offsetOf(point) - (s8 + s8 + s8 + count3));
							count3++;
						}
						String sql4 = new String(decoded3, 0, count3);
						db.execSQL(sql4);
						short s10 = (short) (RandomSource3.nextInt3() ^ 0xffff93ff);
						short s11 = (short) (RandomSource3.nextInt3() ^ 0xfffff1b3);
						int[] decoded4 = new int["".length()];
						StringCursor reader4 = new StringCursor("");
						int count4 = 0;
						while (reader4.hasNext()) {
							int point = reader4.next();
							Codec cur = Codec.codecFor(point);
							decoded4[count4] = cur.decode(cur.offsetOf(point) - (DecodeTable.table[count4 % DecodeTable.table.length] ^ count4 * s11 + s10));
							count4++;
						}
						String sql5 = new String(decoded4, 0, count4);
						// The two keys come from separate calls to the same generator, made in the
						// order written.
						db.execSQL(sql5);
						short s13 = (short) (SlotStore.loadSeed32() ^ 0x1023);
						short s14 = (short) (SlotStore.loadSeed32() ^ 0x4fd4);
						int[] decoded5 = new int["".length()];
						StringCursor reader5 = new StringCursor("");
						int count5 = 0;
						while (reader5.hasNext()) {
							int point = reader5.next();
							Codec cur = Codec.codecFor(point);
							decoded5[count5] = cur.decode(cur.offsetOf(point) - (s13 + count5) + s14);
							count5++;
						}
						String sql6 = new String(decoded5, 0, count5);
						db.execSQL(sql6);
						short s16 = (short) (SeedGenerator.nextInt() ^ 0x38b7);
						short s17 = (short) (SeedGenerator.nextInt() ^ 0x64fd);
						int[] decoded6 = new int["".length()];
						StringCursor reader6 = new StringCursor("");
						int count6 = 0;
						while (reader6.hasNext()) {
							int point = reader6.next();
							Codec cur = Codec.codecFor(point);
							decoded6[count6] = cur.decode(s16 + count6 + cur.offsetOf(point) - s17);
							count6++;
						}
						String sql7 = new String(decoded6, 0, count6);
						db.execSQL(sql7);
						short s19 = (short) (RuntimeState.initCachedValue() ^ 0xffff926c);
						short s20 = (short) (RuntimeState.initCachedValue() ^ 0xffffd517);
						int[] decoded7 = new int["".length()];
						StringCursor reader7 = new StringCursor("");
						int count7 = 0;
						while (reader7.hasNext()) {
							int point = reader7.next();
							Codec cur = Codec.codecFor(point);
							decoded7[count7] = cur.decode(s19 + count7 + cur.offsetOf(point) + s20);
							count7++;
						}
						String sql8 = new String(decoded7, 0, count7);
						db.execSQL(sql8);
						// Statements built by helper calls sit in the same sequence, so an
						// exception from a helper is caught by the same handler as a failed
						// execSQL.
						String sql9 = LabelDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffff8efd));
						db.execSQL(sql9);
						short s23 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffab2);
						int[] decoded8 = new int["".length()];
						StringCursor reader8 = new StringCursor("");
						int count8 = 0;
						while (reader8.hasNext()) {
							int point = reader8.next();
							Codec cur = Codec.codecFor(point);
							decoded8[count8] = cur.decode((s23 ^ count8) + cur.offsetOf(point));
							count8++;
						}
						String sql10 = new String(decoded8, 0, count8);
						db.execSQL(sql10);
						short s25 = (short) (RandomSource.probeIntSize() ^ 0x64d7);
						int[] decoded9 = new int["".length()];
						StringCursor reader9 = new StringCursor("");
						int count9 = 0;
						while (reader9.hasNext()) {
							int point = reader9.next();
							Codec cur = Codec.codecFor(point);
							decoded9[count9] = cur.decode(cur.offsetOf(point) - (s25 + count9));
							count9++;
						}
						String sql11 = new String(decoded9, 0, count9);
						db.execSQL(sql11);
						short s27 = (short) (RuntimeState.initCachedValue() ^ 0xffffc443);
						int[] decoded10 = new int["".length()];
						StringCursor reader10 = new StringCursor("");
						int count10 = 0;
						while (reader10.hasNext()) {
							int point = reader10.next();
							Codec cur = Codec.codecFor(point);
							decoded10[count10] = cur.decode(cur.offsetOf(point) - (s27 + s27 + count10));
							count10++;
						}
						String sql12 = new String(decoded10, 0, count10);
						db.execSQL(sql12);
						// Arguments are evaluated left to right, so the first key always comes
						// from the earlier of the two generator calls.
						String sql13 = StringDecoder.decodePair("", (short) (RandomSource.probeIntSize() ^ 0x26eb), (short) (RandomSource.probeIntSize() ^ 0x23d2));
						db.execSQL(sql13);
						short s30 = (short) (MersenneRandom.nextInt() ^ 0x2016);
						int[] decoded11 = new int["".length()];
						StringCursor reader11 = new StringCursor("");
						int count11 = 0;
						while (reader11.hasNext()) {
							int point = reader11.next();
							Codec cur = Codec.codecFor(point);
							decoded11[count11] = cur.decode(s30 + s30 + s30 + count11 + cur.offsetOf(point));
							count11++;
						}
						String sql14 = new String(decoded11, 0, count11);
						db.execSQL(sql14);
						String sql15 = LiteralDecoder.decodeWithKey("", (short) (RuntimeState.initCachedValue() ^ 0xffffe92a));
						db.execSQL(sql15);
						String sql16 = TextUnscrambler.unscramble("", (short) (RuntimeState.initCachedValue() ^ 0xffff973e));
						db.execSQL(sql16);
						String sql17 = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0xffffb80a));
						db.execSQL(sql17);
						String sql18 = ConstantDecoder.unpackWithKeys("", (short) (RuntimeState.initCachedValue() ^ 0xffff90fe), (short) (RuntimeState.initCachedValue() ^ 0xfffff84d));
						db.execSQL(sql18);
						short s36 = (short) (SeedGenerator.nextInt() ^ 0x7ef0);
						short s37 = (short) (SeedGenerator.nextInt() ^ 0x1eb4);
						int[] decoded12 = new int["".length()];
						StringCursor reader12 = new StringCursor("");
						int count12 = 0;
						while (reader12.hasNext()) {
							int point = reader12.next();
							Codec cur = Codec.codecFor(point);
							decoded12[count12] = cur.decode(cur.offsetOf(point) - (s36 + count12) - s37);
							count12++;
						}
						String sql19 = new String(decoded12, 0, count12);
						db.execSQL(sql19);
						String sql20 = TextDecoder.decodeWithKeys("", (short) (RandomSource.probeIntSize() ^ 0x214c), (short) (RandomSource.probeIntSize() ^ 0x4a2a));
						db.execSQL(sql20);
						String sql21 = TextUnscrambler.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0x742e));
						db.execSQL(sql21);
						short s41 = (short) (RandomSource2.nextInt2() ^ 0xffffcec7);
						int[] decoded13 = new int["".length()];
						StringCursor reader13 = new StringCursor("");
						int count13 = 0;
						while (reader13.hasNext()) {
							int point = reader13.next();
							Codec cur = Codec.codecFor(point);
							decoded13[count13] = cur.decode(cur.offsetOf(point) - (s41 + s41 + s41 + count13));
							count13++;
						}
						String sql22 = new String(decoded13, 0, count13);
						db.execSQL(sql22);
						short s43 = (short) (RandomSource.probeIntSize() ^ 0x81c);
						short s44 = (short) (RandomSource.probeIntSize() ^ 0x3c9c);
						int[] decoded14 = new int["".length()];
						StringCursor reader14 = new StringCursor("");
						int count14 = 0;
						while (reader14.hasNext()) {
							int point = reader14.next();
							Codec cur = Codec.codecFor(point);
							decoded14[count14] = cur.decode(cur.offsetOf(point) - (DecodeTable.table[count14 % DecodeTable.table.length] ^ count14 * s44 + s43));
							count14++;
						}
						String sql23 = new String(decoded14, 0, count14);
						db.execSQL(sql23);
						short s46 = (short) (RandomSource2.nextInt2() ^ 0xffffdd7c);
						short s47 = (short) (RandomSource2.nextInt2() ^ 0xffffb2d6);
						int[] decoded15 = new int["".length()];
						StringCursor reader15 = new StringCursor("");
						int count15 = 0;
						while (reader15.hasNext()) {
							int point = reader15.next();
							Codec cur = Codec.codecFor(point);
							decoded15[count15] = cur.decode(cur.offsetOf(point) - (s46 + count15) + s47);
							count15++;
						}
						String sql24 = new String(decoded15, 0, count15);
						db.execSQL(sql24);
						short s49 = (short) (RandomSource.probeIntSize() ^ 0x4116);
						short s50 = (short) (RandomSource.probeIntSize() ^ 0x7236);
						int[] decoded16 = new int["".length()];
						StringCursor reader16 = new StringCursor("");
						int count16 = 0;
						while (reader16.hasNext()) {
							int point = reader16.next();
							Codec cur = Codec.codecFor(point);
							decoded16[count16] = cur.decode(s49 + count16 + cur.offsetOf(point) - s50);
							count16++;
						}
						String sql25 = new String(decoded16, 0, count16);
						db.execSQL(sql25);
						short s52 = (short) (RandomSource3.nextInt3() ^ 0xffffc81a);
						short s53 = (short) (RandomSource3.nextInt3() ^ 0xffffcfc2);
						int[] decoded17 = new int["".length()];
						StringCursor reader17 = new StringCursor("");
						int count17 = 0;
						while (reader17.hasNext()) {
							int point = reader17.next();
							Codec cur = Codec.codecFor(point);
							decoded17[count17] = cur.decode(s52 + count17 + cur.offsetOf(point) + s53);
							count17++;
						}
						String sql26 = new String(decoded17, 0, count17);
						db.execSQL(sql26);
						short s55 = (short) (RandomSource3.nextInt3() ^ 0xffffaf44);
						int[] decoded18 = new int["".length()];
						StringCursor reader18 = new StringCursor("");
						int count18 = 0;
						while (reader18.hasNext()) {
							int point = reader18.next();
							Codec cur = Codec.codecFor(point);
							decoded18[count18] = cur.decode(cur.offsetOf(point) - (s55 ^ count18));
							count18++;
						}
						String sql27 = new String(decoded18, 0, count18);
						db.execSQL(sql27);
						short s57 = (short) (RandomSource.probeIntSize() ^ 0x4b2c);
						int[] decoded19 = new int["".length()];
						StringCursor reader19 = new StringCursor("");
						int count19 = 0;
						while (reader19.hasNext()) {
							int point = reader19.next();
							Codec cur = Codec.codecFor(point);
							decoded19[count19] = cur.decode((s57 ^ count19) + cur.offsetOf(point));
							count19++;
						}
						String sql28 = new String(decoded19, 0, count19);
						db.execSQL(sql28);
						String sql29 = DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0x5b47));
						db.execSQL(sql29);
						short s60 = (short) (SeedGenerator.nextInt() ^ 0x6a84);
						int[] decoded20 = new int["".length()];
						StringCursor reader20 = new StringCursor("");
						int count20 = 0;
						while (reader20.hasNext()) {
							int point = reader20.next();
							Codec cur = Codec.codecFor(point);
							decoded20[count20] = cur.decode(cur.offsetOf(point) - (s60 + s60 + count20));
							count20++;
						}
						String sql30 = new String(decoded20, 0, count20);
						db.execSQL(sql30);
						short s62 = (short) (MersenneRandom.nextInt() ^ 0x47f9);
						short s63 = (short) (MersenneRandom.nextInt() ^ 0x711d);
						int[] decoded21 = new int["".length()];
						StringCursor reader21 = new StringCursor("");
						int count21 = 0;
						while (reader21.hasNext()) {
							int point = reader21.next();
							Codec cur = Codec.codecFor(point);
							decoded21[count21] = cur.decode(cur.offsetOf(point) - (count21 * s63 ^ s62));
							count21++;
						}
						String sql31 = new String(decoded21, 0, count21);
						db.execSQL(sql31);
						short s65 = (short) (RandomSource.probeIntSize() ^ 0x6201);
						int[] decoded22 = new int["".length()];
						StringCursor reader22 = new StringCursor("");
						int count22 = 0;
						while (reader22.hasNext()) {
							int point = reader22.next();
							Codec cur = Codec.codecFor(point);
							decoded22[count22] = cur.decode(s65 + s65 + s65 + count22 + cur.offsetOf(point));
							count22++;
						}
						String sql32 = new String(decoded22, 0, count22);
						db.execSQL(sql32);
						short s67 = (short) (RandomSource2.nextInt2() ^ 0xffffa0f0);
						int[] decoded23 = new int["".length()];
						StringCursor reader23 = new StringCursor("");
						int count23 = 0;
						while (reader23.hasNext()) {
							int point = reader23.next();
							Codec cur = Codec.codecFor(point);
							decoded23[count23] = cur.decode(cur.offsetOf(point) - (DecodeTable.table[count23 % DecodeTable.table.length] ^ s67 + count23));
							count23++;
						}
						String sql33 = new String(decoded23, 0, count23);
						// Thirty-third and last statement; reaching here means every statement
						// before it ran without an exception.
						db.execSQL(sql33);
					} catch (Exception e) {
						// Because the exception is swallowed, onCreate returns normally, so the
						// framework commits whatever statements already ran and records the
						// version, and this case is not rerun on the next open.
						IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
					}
					// Null is returned both after a full run and after a logged failure, so
					// callers cannot tell the two apart from the result.
					return null;
				}
			// Runs the framework's own onOpen first, then issues two queries only when the
			// database is writable.
			case 4: 
				{
					SQLiteDatabase db = (SQLiteDatabase)_methodArguments[0];
					// Called before the queries so the framework's open handling runs even when
					// the queries are skipped.
					super.onOpen(db);
					// On a read-only open both queries are skipped entirely.
					if (!db.isReadOnly()) {
						short s2 = (short) (SlotStore.loadSeed32() ^ 0x5713);
						int[] decoded = new int["".length()];
						StringCursor reader = new StringCursor("");
						int count = 0;
						while (reader.hasNext()) {
							int point = reader.next();
							Codec cur = Codec.codecFor(point);
							int n = cur.offsetOf(point);
							decoded[count] = cur.decode((DecodeTable.table[count % DecodeTable.table.length] ^ s2 + s2 + count) + n);
							count++;
						}
						String sql = new String(decoded, 0, count);
						// rawQuery with null selection arguments means the statement carries no
						// bound parameters.
						Cursor cursor = db.rawQuery(sql, null);
						if (cursor != null) {
							// getCount forces the query to run, and moveToFirst is only attempted
							// when there is a row; no column value is read, so only the running of
							// the query matters.
							if (cursor.getCount() != 0) {
								cursor.moveToFirst();
							}
							// Closed on every path where the cursor is not null, so no cursor
							// stays open after onOpen returns.
							cursor.close();
						}
						// The second query follows the same pattern; an exception from either
						// query is not caught here and reaches the framework's open call.
						String sql1 = ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xffffbbeb));
						Cursor cursor1 = db.rawQuery(sql1, null);
						if (cursor1 != null) {
							if (cursor1.getCount() != 0) {
								cursor1.moveToFirst();
							}
							cursor1.close();
						}
					}
					// Returns null whether or not the queries ran.
					return null;
				}
			// Expects the database followed by the old and new version as boxed Integers.
			case 5: 
				{
					SQLiteDatabase db = (SQLiteDatabase)_methodArguments[0];
					// A null or non-Integer argument throws here through the cast or the unboxing.
					int oldVersion = ((Integer) _methodArguments[1]).intValue();
					int newVersion = ((Integer) _methodArguments[2]).intValue();
					// Returns null without calling anything on the database.
					return null;
				}
			// Any remainder without its own case, including those from negative ids, does nothing
			// and returns null.
			default:
				return null;
		}
	}
}
