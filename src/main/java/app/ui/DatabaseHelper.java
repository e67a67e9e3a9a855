/*
 * Opens, creates and upgrades an Android SQLite database, and every SQL text it runs is decoded at
 * run time from an encoded source, either by a helper decoder or by an inline loop. The framework
 * callbacks onCreate, onUpgrade and onOpen each pass a fixed operation code to one private
 * dispatch method. That method picks a body by the code's remainder modulo a divisor worked out at
 * run time. One body runs a fixed list of statements, one runs steps chosen by the old schema
 * version and can call onCreate, and one runs two queries on writable databases. Failures in the
 * first two are caught and logged, not rethrown, and the constructor decodes thirty-three strings
 * into final fields.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**
 * Subclass of SQLiteOpenHelper. The framework calls onCreate when the file has no schema version
 * yet, onUpgrade when the stored version is lower than the one given to the constructor, and
 * onOpen after either. All three overrides share one dispatcher, and invoke gives other callers
 * the same dispatcher.
 */
public class DatabaseHelper extends SQLiteOpenHelper
{
    /**
     * Manager passed in by the creator and stored unchanged; it is final, so the helper holds this
     * same reference for its whole life.
     */
    public final DatabaseManager owner;
    /**
     * This field has an initializer, so Java runs this decode after the superclass constructor and
     * before the first statement of the constructor body, which makes it the first string decoded.
     * The key is a runtime value XORed with a constant and cast to short. The cast keeps only the
     * low 16 bits, so the all-ones upper half of the constant has no effect on the key.
     */
    public final String sqlStatement00 = DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffc731));
    /**
     * Assigned once in the constructor body, in order 01 through 32. Being final, each must be
     * assigned on every path through the constructor, and the straight-line body does that.
     */
    public final String sqlStatement01;
    public final String sqlStatement02;
    public final String sqlStatement03;
    public final String sqlStatement04;
    public final String sqlStatement05;
    public final String sqlStatement06;
    public final String sqlStatement07;
    public final String sqlStatement08;
    public final String sqlStatement09;
    public final String sqlStatement10;
    public final String sqlStatement11;
    public final String sqlStatement12;
    public final String sqlStatement13;
    public final String sqlStatement14;
    public final String sqlStatement15;
    public final String sqlStatement16;
    public final String sqlStatement17;
    public final String sqlStatement18;
    public final String sqlStatement19;
    public final String sqlStatement20;
    public final String sqlStatement21;
    public final String sqlStatement22;
    public final String sqlStatement23;
    public final String sqlStatement24;
    public final String sqlStatement25;
    public final String sqlStatement26;
    public final String sqlStatement27;
    public final String sqlStatement28;
    public final String sqlStatement29;
    public final String sqlStatement30;
    public final String sqlStatement31;
    public final String sqlStatement32;

    /**
     * Passes name, factory and version straight to SQLiteOpenHelper, which does not open the file
     * yet. The database is opened, and the callbacks run, only on the first getWritableDatabase or
     * getReadableDatabase call. The rest of the body only decodes strings, and it does so on every
     * construction, even if the database is never opened.
     */
    public DatabaseHelper(DatabaseManager owner, Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
    {
        super(context, name, factory, version);
        this.owner = owner;

        // Inline decode pattern used throughout the class. A key is a runtime value XOR a
        // constant, cut to 16 bits. The loop reads values from the source, asks Codec for the
        // codec that owns each one, shifts that codec's offset by a term built from key and
        // position, and maps the result back. Here the term is key plus position, so with a key of
        // 10, positions 0, 1 and 2 shift by 10, 11 and 12.
        short sVar1 = (short) (RandomSource3.nextInt3() ^ 0x5411);
        // The output array is sized to the source's length in chars, so the stream must yield no
        // more values than the source has chars. The counter ends as the number of values actually
        // produced, and only that many entries form the string.
        int[] codes01 = new int["".length()];
        CharStream stream01 = new CharStream("");
        int count01 = 0;
        // The stream alone ends the loop: once hasNext reports nothing left, the collected entries
        // are turned into the string.
        while (stream01.hasNext()) {
            int next = stream01.nextInt();
            Codec codec = Codec.codecFor(next);
            codes01[count01] = codec.decode(sVar1 + count01 + codec.offsetOf(next));
            count01++;
        }
        // The String constructor taking an int array reads the entries as Unicode code points. A
        // decoded value outside the valid range would throw IllegalArgumentException here, and in
        // the constructor nothing catches it.
        this.sqlStatement01 = new String(codes01, 0, count01);

        short sVar2 = (short) (SlotStore.loadSeed32() ^ 28540);
        short sVar3 = (short) (SlotStore.loadSeed32() ^ 26119);
        int[] codes02 = new int["".length()];
        CharStream stream02 = new CharStream("");
        int count02 = 0;
        while (stream02.hasNext()) {
            int next = stream02.nextInt();
            Codec codec = Codec.codecFor(next);
            // Multiplication binds before XOR, so the shift is (position * sVar3) XOR sVar2. At
            // position 0 the shift is just sVar2. With sVar3 = 3 and sVar2 = 5, position 2 gives 6
            // XOR 5 = 3, so the shift does not grow steadily with position.
            codes02[count02] = codec.decode((count02 * sVar3 ^ sVar2) + codec.offsetOf(next));
            count02++;
        }
        this.sqlStatement02 = new String(codes02, 0, count02);

        // Helper decoders like this one take the encoded source and one or two 16-bit keys and
        // return the finished string. Only their key arguments are visible at the call site, and
        // each key follows the same XOR-then-truncate rule as the inline loops.
        this.sqlStatement03 = BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 4221), (short) (RandomSource3.nextInt3() ^ 15237));

        short sVar4 = (short) (RandomSource3.nextInt3() ^ 30165);
        short sVar5 = (short) (RandomSource3.nextInt3() ^ 11347);
        int[] codes04 = new int["".length()];
        CharStream stream04 = new CharStream("");
        int count04 = 0;
        while (stream04.hasNext()) {
            int next = stream04.nextInt();
            Codec codec = Codec.codecFor(next);
            int offset = codec.offsetOf(next);
            // Addition binds tighter than XOR, so this computes table[position mod length] XOR (2
            // * sVar4 + position * sVar5) and then adds the offset. The table index wraps: with 8
            // entries, position 9 reads entry 1. An empty table would make the modulo throw
            // ArithmeticException.
            codes04[count04] = codec.decode((DecodeTable.table[count04 % DecodeTable.table.length] ^ sVar4 + sVar4 + count04 * sVar5) + offset);
            count04++;
        }
        this.sqlStatement04 = new String(codes04, 0, count04);

        this.sqlStatement05 = DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 31295));

        // A one-key helper, with the key built from RandomSource2. The runtime source changes from
        // field to field, but the truncation rule is the same.
        this.sqlStatement06 = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ -21591));

        short sVar6 = (short) (RandomSource.probeIntSize() ^ 0xffff980d);
        short sVar7 = (short) (RandomSource.probeIntSize() ^ -9241);
        int[] codes07 = new int["".length()];
        CharStream stream07 = new CharStream("");
        int count07 = 0;
        while (stream07.hasNext()) {
            int next = stream07.nextInt();
            Codec codec = Codec.codecFor(next);
            // Here the term is subtracted from the offset: offset minus (table entry XOR (position
            // * sVar7 + sVar6)). The int difference can go below zero before decode is called, and
            // the codec decides what such a value maps to.
            codes07[count07] = codec.decode(codec.offsetOf(next) - (DecodeTable.table[count07 % DecodeTable.table.length] ^ count07 * sVar7 + sVar6));
            count07++;
        }
        this.sqlStatement07 = new String(codes07, 0, count07);

        // Two-key helper, with both keys drawn from SlotStore. Each key gets its own XOR constant,
        // so swapping the arguments would change the result.
        this.sqlStatement08 = ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 11750), (short) (SlotStore.loadSeed32() ^ 16573));

        this.sqlStatement09 = BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffd746), (short) (RandomSource2.nextInt2() ^ 0xffff8729));

        this.sqlStatement10 = HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffe5ec), (short) (RandomSource.probeIntSize() ^ 0xffff8159));

        short sVar8 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff9fd);
        int[] codes11 = new int["".length()];
        CharStream stream11 = new CharStream("");
        int count11 = 0;
        while (stream11.hasNext()) {
            int next = stream11.nextInt();
            Codec codec = Codec.codecFor(next);
            // Position XOR key, subtracted from the offset. With a key of 12, positions 0 to 3
            // subtract 12, 13, 14 and 15, but position 4 subtracts 8, because XOR flips bits
            // rather than adding.
            codes11[count11] = codec.decode(codec.offsetOf(next) - (sVar8 ^ count11));
            count11++;
        }
        this.sqlStatement11 = new String(codes11, 0, count11);

        // A one-key helper whose key comes from SeedGenerator.
        this.sqlStatement12 = ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 6520));

        this.sqlStatement13 = DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff96cc));

        this.sqlStatement14 = ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 17223));

        this.sqlStatement15 = SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 32458), (short) (SlotStore.loadSeed32() ^ 18960));

        this.sqlStatement16 = CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ -5586));

        short sVar9 = (short) (SlotStore.loadSeed32() ^ 11571);
        int[] codes17 = new int["".length()];
        CharStream stream17 = new CharStream("");
        int count17 = 0;
        while (stream17.hasNext()) {
            int next = stream17.nextInt();
            Codec codec = Codec.codecFor(next);
            // Precedence groups sVar9 + position before the XOR, so each table entry is XORed with
            // a value that rises by one per position, and the result is subtracted from the
            // offset.
            codes17[count17] = codec.decode(codec.offsetOf(next) - (DecodeTable.table[count17 % DecodeTable.table.length] ^ sVar9 + count17));
            count17++;
        }
        this.sqlStatement17 = new String(codes17, 0, count17);

        short sVar10 = (short) (SlotStore.loadSeed32() ^ 9757);
        int[] codes18 = new int["".length()];
        CharStream stream18 = new CharStream("");
        int count18 = 0;
        while (stream18.hasNext()) {
            int next = stream18.nextInt();
            Codec codec = Codec.codecFor(next);
            int offset = codec.offsetOf(next);
            // The key is doubled before the XOR: table entry XOR (2 * sVar10 + position). With a
            // key of 7, position 0 XORs its entry with 14 and position 1 with 15.
            codes18[count18] = codec.decode((DecodeTable.table[count18 % DecodeTable.table.length] ^ sVar10 + sVar10 + count18) + offset);
            count18++;
        }
        this.sqlStatement18 = new String(codes18, 0, count18);

        // A one-key helper whose key comes from SlotStore.
        this.sqlStatement19 = ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 27189));

        this.sqlStatement20 = BundleParser.decodeChars("", (short) (RandomSource3.nextInt3() ^ 7701), (short) (RandomSource3.nextInt3() ^ 22809));

        this.sqlStatement21 = BufferAndMathUtils.transformText("", (short) (SeedGenerator.nextInt() ^ 17960), (short) (SeedGenerator.nextInt() ^ 17144));

        this.sqlStatement22 = CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffb6dc), (short) (RandomSource.probeIntSize() ^ 0xffffc614));

        this.sqlStatement23 = DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 8225));

        this.sqlStatement24 = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ -3555));

        // Two-key helper, with both keys drawn from SlotStore in argument order.
        this.sqlStatement25 = ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 12465), (short) (SlotStore.loadSeed32() ^ 16314));

        this.sqlStatement26 = ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 10190), (short) (RandomSource3.nextInt3() ^ 21611));

        short sVar11 = (short) (SeedGenerator.nextInt() ^ 28393);
        short sVar12 = (short) (SeedGenerator.nextInt() ^ 6676);
        int[] codes27 = new int["".length()];
        CharStream stream27 = new CharStream("");
        int count27 = 0;
        while (stream27.hasNext()) {
            int next = stream27.nextInt();
            Codec codec = Codec.codecFor(next);
            // Offset plus sVar11 + position - sVar12. The two keys act only through their
            // difference, so keys 30 and 20 shift position 0 by 10 and position 5 by 15.
            codes27[count27] = codec.decode(sVar11 + count27 + codec.offsetOf(next) - sVar12);
            count27++;
        }
        this.sqlStatement27 = new String(codes27, 0, count27);

        short sVar13 = (short) (SeedGenerator.nextInt() ^ 26811);
        short sVar14 = (short) (SeedGenerator.nextInt() ^ 28275);
        int[] codes28 = new int["".length()];
        CharStream stream28 = new CharStream("");
        int count28 = 0;
        while (stream28.hasNext()) {
            int next = stream28.nextInt();
            Codec codec = Codec.codecFor(next);
            // Both keys are added, so only their sum matters. Keys 30 and 20 give a shift of 50 at
            // position 0 and 51 at position 1.
            codes28[count28] = codec.decode(sVar13 + count28 + codec.offsetOf(next) + sVar14);
            count28++;
        }
        this.sqlStatement28 = new String(codes28, 0, count28);

        // A one-key helper whose key comes from RuntimeState, the same runtime source that also
        // sets the dispatcher's divisor.
        this.sqlStatement29 = IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffff9547));

        short sVar15 = (short) (RuntimeState.initCachedValue() ^ 0xffffc8a9);
        int[] codes30 = new int["".length()];
        CharStream stream30 = new CharStream("");
        int count30 = 0;
        while (stream30.hasNext()) {
            int next = stream30.nextInt();
            Codec codec = Codec.codecFor(next);
            // Key XOR position, added to the offset. With a key of 8, positions 0 to 7 add 8 up to
            // 15, and position 8 adds 0.
            codes30[count30] = codec.decode((sVar15 ^ count30) + codec.offsetOf(next));
            count30++;
        }
        this.sqlStatement30 = new String(codes30, 0, count30);

        short sVar16 = (short) (RuntimeState.initCachedValue() ^ 0xffff99ce);
        int[] codes31 = new int["".length()];
        CharStream stream31 = new CharStream("");
        int count31 = 0;
        while (stream31.hasNext()) {
            int next = stream31.nextInt();
            Codec codec = Codec.codecFor(next);
            // Subtracts key + position from the offset. A key of 100 subtracts 100 at position 0
            // and 103 at position 3.
            codes31[count31] = codec.decode(codec.offsetOf(next) - (sVar16 + count31));
            count31++;
        }
        this.sqlStatement31 = new String(codes31, 0, count31);

        // Last field assigned; once this line runs, every sqlStatement field holds its decoded
        // text.
        this.sqlStatement32 = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xffffbb31));
    }

    /**
     * SQLiteOpenHelper calls this inside its own transaction when the database has no version yet.
     * The upgrade body below also calls it directly. It passes the database as the only argument,
     * with a fixed code.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        dispatch(251084, db);
    }

    /**
     * Boxes both versions so they fit the Object varargs. The dispatcher unboxes args[1] and
     * args[2] in this order, so the old version must stay before the new one.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        dispatch(180268, db, Integer.valueOf(oldVersion), Integer.valueOf(newVersion));
    }

    /**
     * SQLiteOpenHelper calls this after the database is open and after any create or upgrade has
     * run. It passes the database with a code of its own.
     */
    @Override
    public void onOpen(SQLiteDatabase db)
    {
        dispatch(495729, db);
    }

    /**
     * Public entry to the same dispatcher, with any code and arguments. The caller must supply
     * what the chosen body casts: a database first and, for the three-argument body, two Integers.
     * Otherwise a ClassCastException or ArrayIndexOutOfBoundsException is thrown, because those
     * casts sit outside the try blocks. Every body returns null.
     */
    public Object invoke(int op, Object... args)
    {
        return dispatch(op, args);
    }

    // Routes the lifecycle callbacks by their operation code.
    private Object dispatch(int op, Object... args)
    {
        // The divisor is recomputed on each call from a runtime value XOR a constant, so the body
        // a code reaches depends on that value. Only remainders 2, 3 and 4 do any work. Java's
        // remainder keeps the sign of the dividend, so a negative code from invoke gives zero or
        // less and falls to default. A divisor of zero would throw ArithmeticException.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Single-argument body that runs a fixed list of statements, one after another.
            case 2:
            {
                SQLiteDatabase database = (SQLiteDatabase) args[0];

                String sql = SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 5074), (short) (SlotStore.loadSeed32() ^ 18100));
                // All statements share one try. The first one that throws, while decoding or
                // inside execSQL, skips every later one, and statements already run are not undone
                // here. execSQL runs one statement per call, so each decoded text is a separate
                // step.
                try {
                    database.execSQL(sql);

                    // Each statement's text is decoded just before it runs, so nothing is kept
                    // between calls and the decoding is repeated every time this body runs.
                    short sVar1 = (short) (SeedGenerator.nextInt() ^ 9518);
                    int[] codes1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int count1 = 0;
                    while (stream1.hasNext()) {
                        int next = stream1.nextInt();
                        Codec codec = Codec.codecFor(next);
                        // Three times the key plus position: a key of 4 shifts position 0 by 12
                        // and position 2 by 14. The shorts become ints before they are added, so
                        // the sum cannot wrap at 16 bits.
                        codes1[count1] = codec.decode(sVar1 + sVar1 + sVar1 + count1 + codec.offsetOf(next));
                        count1++;
                    }
                    database.execSQL(new String(codes1, 0, count1));

                    String sql2 = ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xffffbfb0));
                    database.execSQL(sql2);

                    String sql3 = DocFileUtils.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffb46));
                    database.execSQL(sql3);

                    // A one-key helper, with the key from RandomSource3. Its result, like every
                    // text in this list, goes straight to execSQL without being stored.
                    String sql4 = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x2cf));
                    database.execSQL(sql4);

                    short sVar2 = (short) (RuntimeState.initCachedValue() ^ 0xffffd8c7);
                    short sVar3 = (short) (RuntimeState.initCachedValue() ^ 0xfffffa6d);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int count2 = 0;
                    while (stream2.hasNext()) {
                        int next = stream2.nextInt();
                        Codec codec = Codec.codecFor(next);
                        // Same (position * key2) XOR key1 shape as the second constructor field,
                        // with different keys, so the text differs in general.
                        codes2[count2] = codec.decode((count2 * sVar3 ^ sVar2) + codec.offsetOf(next));
                        count2++;
                    }
                    database.execSQL(new String(codes2, 0, count2));

                    String sql5 = BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffffba41), (short) (RandomSource.probeIntSize() ^ 0xffffbb71));
                    database.execSQL(sql5);

                    short sVar4 = (short) (RandomSource.probeIntSize() ^ 0xffffe7cd);
                    short sVar5 = (short) (RandomSource.probeIntSize() ^ 0xffff9ee8);
                    int[] codes3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int count3 = 0;
                    while (stream3.hasNext()) {
                        int next = stream3.nextInt();
                        Codec codec = Codec.codecFor(next);
                        int offset = codec.offsetOf(next);
                        // Table entry XOR (2 * sVar4 + position * sVar5), then plus the offset;
                        // the table index wraps with the modulo as in the constructor.
                        codes3[count3] = codec.decode((DecodeTable.table[count3 % DecodeTable.table.length] ^ sVar4 + sVar4 + count3 * sVar5) + offset);
                        count3++;
                    }
                    database.execSQL(new String(codes3, 0, count3));

                    String sql6 = DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xffffd725));
                    database.execSQL(sql6);

                    String sql7 = ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 21152));
                    database.execSQL(sql7);

                    short sVar6 = (short) (RandomSource.probeIntSize() ^ 0xffff96be);
                    short sVar7 = (short) (RandomSource.probeIntSize() ^ 0xffff9295);
                    int[] codes4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int count4 = 0;
                    while (stream4.hasNext()) {
                        int next = stream4.nextInt();
                        Codec codec = Codec.codecFor(next);
                        // Offset minus (table entry XOR (position * sVar7 + sVar6)). The grouping
                        // comes from precedence alone, since the inner sum has no brackets of its
                        // own.
                        codes4[count4] = codec.decode(codec.offsetOf(next) - (DecodeTable.table[count4 % DecodeTable.table.length] ^ count4 * sVar7 + sVar6));
                        count4++;
                    }
                    database.execSQL(new String(codes4, 0, count4));

                    short sVar8 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff7b8);
                    short sVar9 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd078);
                    int[] codes5 = new int["".length()];
                    CharStream stream5 = new CharStream("");
                    int count5 = 0;
                    while (stream5.hasNext()) {
                        int next = stream5.nextInt();
                        Codec codec = Codec.codecFor(next);
                        // Offset minus (sVar8 + position) plus sVar9. Keys 40 and 10 give a shift
                        // of minus 30 at position 0 and minus 32 at position 2.
                        codes5[count5] = codec.decode(codec.offsetOf(next) - (sVar8 + count5) + sVar9);
                        count5++;
                    }
                    database.execSQL(new String(codes5, 0, count5));

                    short sVar10 = (short) (RuntimeState.initCachedValue() ^ 0xffffd78f);
                    short sVar11 = (short) (RuntimeState.initCachedValue() ^ 0xffff9b15);
                    int[] codes6 = new int["".length()];
                    CharStream stream6 = new CharStream("");
                    int count6 = 0;
                    while (stream6.hasNext()) {
                        int next = stream6.nextInt();
                        Codec codec = Codec.codecFor(next);
                        // Only the difference of the keys counts: the shift is sVar10 - sVar11 +
                        // position.
                        codes6[count6] = codec.decode(sVar10 + count6 + codec.offsetOf(next) - sVar11);
                        count6++;
                    }
                    database.execSQL(new String(codes6, 0, count6));

                    String sql8 = HashUtil.decodeString("", (short) (SlotStore.loadSeed32() ^ 1359), (short) (SlotStore.loadSeed32() ^ 19991));
                    database.execSQL(sql8);

                    short sVar12 = (short) (RandomSource.probeIntSize() ^ 0xfffff6aa);
                    int[] codes7 = new int["".length()];
                    CharStream stream7 = new CharStream("");
                    int count7 = 0;
                    while (stream7.hasNext()) {
                        int next = stream7.nextInt();
                        Codec codec = Codec.codecFor(next);
                        codes7[count7] = codec.decode(codec.offsetOf(next) - (sVar12 ^ count7));
                        count7++;
                    }
                    // Subtracts key XOR position, so the shift returns to the bare key at every
                    // position that is a multiple of the next power of two above the key.
                    database.execSQL(new String(codes7, 0, count7));

                    short sVar13 = (short) (RuntimeState.initCachedValue() ^ 0xffffef03);
                    int[] codes8 = new int["".length()];
                    CharStream stream8 = new CharStream("");
                    int count8 = 0;
                    while (stream8.hasNext()) {
                        int next = stream8.nextInt();
                        Codec codec = Codec.codecFor(next);
                        codes8[count8] = codec.decode((sVar13 ^ count8) + codec.offsetOf(next));
                        count8++;
                    }
                    database.execSQL(new String(codes8, 0, count8));

                    // A one-key helper from DecodeTable, the class whose table also feeds the
                    // table-based inline loops.
                    String sql9 = DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x3949));
                    database.execSQL(sql9);

                    short sVar14 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa807);
                    int[] codes9 = new int["".length()];
                    CharStream stream9 = new CharStream("");
                    int count9 = 0;
                    while (stream9.hasNext()) {
                        int next = stream9.nextInt();
                        Codec codec = Codec.codecFor(next);
                        // Offset minus (2 * sVar14 + position). A key of 5 subtracts 10 at
                        // position 0 and 13 at position 3.
                        codes9[count9] = codec.decode(codec.offsetOf(next) - (sVar14 + sVar14 + count9));
                        count9++;
                    }
                    database.execSQL(new String(codes9, 0, count9));

                    short sVar15 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd480);
                    short sVar16 = (short) (SplitMixGenerator.nextInt() ^ 0xffffab33);
                    int[] codes10 = new int["".length()];
                    CharStream stream10 = new CharStream("");
                    int count10 = 0;
                    while (stream10.hasNext()) {
                        int next = stream10.nextInt();
                        Codec codec = Codec.codecFor(next);
                        // Offset minus ((position * sVar16) XOR sVar15). With sVar16 = 2 and
                        // sVar15 = 1, positions 0, 1 and 2 subtract 1, 3 and 5.
                        codes10[count10] = codec.decode(codec.offsetOf(next) - (count10 * sVar16 ^ sVar15));
                        count10++;
                    }
                    database.execSQL(new String(codes10, 0, count10));

                    short sVar17 = (short) (SeedGenerator.nextInt() ^ 0x54a4);
                    int[] codes11 = new int["".length()];
                    CharStream stream11 = new CharStream("");
                    int count11 = 0;
                    while (stream11.hasNext()) {
                        int next = stream11.nextInt();
                        Codec codec = Codec.codecFor(next);
                        codes11[count11] = codec.decode(sVar17 + sVar17 + sVar17 + count11 + codec.offsetOf(next));
                        count11++;
                    }
                    database.execSQL(new String(codes11, 0, count11));

                    short sVar18 = (short) (MersenneRandom.nextInt() ^ 0x637f);
                    int[] codes12 = new int["".length()];
                    CharStream stream12 = new CharStream("");
                    int count12 = 0;
                    while (stream12.hasNext()) {
                        int next = stream12.nextInt();
                        Codec codec = Codec.codecFor(next);
                        // Offset minus (table entry XOR (sVar18 + position)). Both the table index
                        // and the shift follow the same position counter.
                        codes12[count12] = codec.decode(codec.offsetOf(next) - (DecodeTable.table[count12 % DecodeTable.table.length] ^ sVar18 + count12));
                        count12++;
                    }
                    database.execSQL(new String(codes12, 0, count12));

                    // A one-key helper whose key comes from RuntimeState.
                    String sql10 = DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff8b92));
                    database.execSQL(sql10);

                    String sql11 = ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x24b0));
                    database.execSQL(sql11);

                    short sVar19 = (short) (RandomSource.probeIntSize() ^ 0xfffff315);
                    short sVar20 = (short) (RandomSource.probeIntSize() ^ 0xffff93d5);
                    int[] codes13 = new int["".length()];
                    CharStream stream13 = new CharStream("");
                    int count13 = 0;
                    while (stream13.hasNext()) {
                        int next = stream13.nextInt();
                        Codec codec = Codec.codecFor(next);
                        codes13[count13] = codec.decode((count13 * sVar20 ^ sVar19) + codec.offsetOf(next));
                        count13++;
                    }
                    database.execSQL(new String(codes13, 0, count13));

                    // Two-key helper. As everywhere in this list, a throw here stops all the
                    // statements that follow.
                    String sql12 = BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffffcda5), (short) (RandomSource2.nextInt2() ^ 0xffff92b2));
                    database.execSQL(sql12);

                    short sVar21 = (short) (SlotStore.loadSeed32() ^ 0x5246);
                    short sVar22 = (short) (SlotStore.loadSeed32() ^ 0x1ff5);
                    int[] codes14 = new int["".length()];
                    CharStream stream14 = new CharStream("");
                    int count14 = 0;
                    while (stream14.hasNext()) {
                        int next = stream14.nextInt();
                        Codec codec = Codec.codecFor(next);
                        int offset = codec.offsetOf(next);
                        codes14[count14] = codec.decode((DecodeTable.table[count14 % DecodeTable.table.length] ^ sVar21 + sVar21 + count14 * sVar22) + offset);
                        count14++;
                    }
                    // Table entry XOR (2 * sVar21 + position * sVar22), then plus the offset.
                    database.execSQL(new String(codes14, 0, count14));

                    String sql13 = DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd1e0));
                    database.execSQL(sql13);

                    String sql14 = ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x1a07));
                    database.execSQL(sql14);

                    String sql15 = ReflectionStrings.decodeXorSum("", (short) (RandomSource2.nextInt2() ^ 0xffffb565), (short) (RandomSource2.nextInt2() ^ 0xfffffff5));
                    database.execSQL(sql15);

                    String sql16 = ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9b0f), (short) (SplitMixGenerator.nextInt() ^ 0xffffa898));
                    database.execSQL(sql16);

                    String sql17 = BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffa55), (short) (SplitMixGenerator.nextInt() ^ 0xffffa2e9));
                    database.execSQL(sql17);

                    short sVar23 = (short) (RuntimeState.initCachedValue() ^ 0xffffebf9);
                    short sVar24 = (short) (RuntimeState.initCachedValue() ^ 0xffffb2bc);
                    int[] codes15 = new int["".length()];
                    CharStream stream15 = new CharStream("");
                    int count15 = 0;
                    while (stream15.hasNext()) {
                        int next = stream15.nextInt();
                        Codec codec = Codec.codecFor(next);
                        // Both keys are added, so only their sum matters: keys 3 and 4 shift
                        // position 0 by 7.
                        codes15[count15] = codec.decode(sVar23 + count15 + codec.offsetOf(next) + sVar24);
                        count15++;
                    }
                    database.execSQL(new String(codes15, 0, count15));

                    short sVar25 = (short) (SeedGenerator.nextInt() ^ 0x145f);
                    int[] codes16 = new int["".length()];
                    CharStream stream16 = new CharStream("");
                    int count16 = 0;
                    while (stream16.hasNext()) {
                        int next = stream16.nextInt();
                        Codec codec = Codec.codecFor(next);
                        codes16[count16] = codec.decode(codec.offsetOf(next) - (sVar25 ^ count16));
                        count16++;
                    }
                    // Last statement of the list; reaching it means every earlier statement ran
                    // without throwing.
                    database.execSQL(new String(codes16, 0, count16));
                } catch (Exception e) {
                    String tag = MDApp.GLOBAL_TAG;
                    short sVar26 = (short) (MersenneRandom.nextInt() ^ 0x2166);
                    int[] codes17 = new int["".length()];
                    CharStream stream17 = new CharStream("");
                    int count17 = 0;
                    while (stream17.hasNext()) {
                        int next = stream17.nextInt();
                        Codec codec = Codec.codecFor(next);
                        codes17[count17] = codec.decode((sVar26 ^ count17) + codec.offsetOf(next));
                        count17++;
                    }
                    String prefix = new String(codes17, 0, count17);
                    // The message is the decoded prefix followed by the exception's toString,
                    // which gives the class name and message but no stack trace. The tag comes
                    // from MDApp.GLOBAL_TAG.
                    IMDLog.push(tag, new StringBuilder(prefix).append(e).toString(), 5);
                }
                return null;
            }
            // Body that runs the base onOpen and then, on writable databases only, runs two
            // queries.
            case 3:
            {
                SQLiteDatabase database = (SQLiteDatabase) args[0];
                // SQLiteOpenHelper.onOpen does nothing by default, so this keeps the base
                // behaviour without adding any work.
                super.onOpen(database);
                // A read-only database skips both queries, so whatever they do happens only when
                // the database was opened for writing.
                if (!database.isReadOnly()) {
                    String sql3 = DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffff9397));
                    // rawQuery is given null selection arguments, so the text must contain no ?
                    // placeholders. No column is read. The cursor is counted, which makes the
                    // lazily run query execute, then moved to its first row if it has one, and
                    // closed.
                    Cursor cursor = database.rawQuery(sql3, null);
                    // The cursor is closed on both the empty and non-empty paths. An exception
                    // from either query is not caught here, and it goes to whoever called onOpen.
                    if (cursor != null) {
                        if (cursor.getCount() != 0) {
                            cursor.moveToFirst();
                        }
                        cursor.close();
                    }
                    String sql4 = ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffffbc01));
                    // Second query, handled exactly like the first: counted, positioned if it has
                    // rows, then closed.
                    Cursor secondCursor = database.rawQuery(sql4, null);
                    if (secondCursor != null) {
                        if (secondCursor.getCount() != 0) {
                            secondCursor.moveToFirst();
                        }
                        secondCursor.close();
                    }
                }
                return null;
            }
            // Three-argument body: a database and two boxed version numbers.
            case 4:
            {
                SQLiteDatabase database = (SQLiteDatabase) args[0];
                // args[1] is the old version and args[2] the new one, in the order onUpgrade boxes
                // them. Every branch below tests only the old version.
                int intValue = ((Integer) args[1]).intValue();
                int intValue2 = ((Integer) args[2]).intValue();
                // Upgrades step by step from the old schema version; the first failure stops the upgrade.
                try {
                    // Old versions below 4 run four statements and then onCreate. After that,
                    // execution continues into the threshold blocks further down, because those
                    // are separate if statements and not part of this branch.
                    if (intValue < 4) {
                        short sVar1 = (short) (RuntimeState.initCachedValue() ^ 0xffffa4d1);
                        short sVar2 = (short) (RuntimeState.initCachedValue() ^ 0xffffa431);
                        int[] codes1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int count1 = 0;
                        while (stream1.hasNext()) {
                            int next = stream1.nextInt();
                            Codec codec = Codec.codecFor(next);
                            codes1[count1] = codec.decode(codec.offsetOf(next) - (count1 * sVar2 ^ sVar1));
                            count1++;
                        }
                        database.execSQL(new String(codes1, 0, count1));

                        String sql5 = CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 28140));
                        database.execSQL(sql5);

                        String sql6 = ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xffff9049));
                        database.execSQL(sql6);

                        String sql7 = DocFileUtils.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe71c));
                        database.execSQL(sql7);
                        // Runs the onCreate path on the same database object, within this same
                        // call. When this body runs from onUpgrade, that means inside the same
                        // open transaction.
                        onCreate(database);
                    } else {
                        // Versions 4 and up decode two statements first, str14 and decodeChars,
                        // because both the version-4 branch and the 5-to-7 branch run them.
                        short sVar3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffae11);
                        int[] codes2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int count2 = 0;
                        while (stream2.hasNext()) {
                            int next = stream2.nextInt();
                            Codec codec = Codec.codecFor(next);
                            codes2[count2] = codec.decode(sVar3 + count2 + codec.offsetOf(next));
                            count2++;
                        }
                        String str14 = new String(codes2, 0, count2);
                        String decodeChars = BundleParser.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xffffdd60), (short) (RuntimeState.initCachedValue() ^ 0xffffe672));
                        // Only old version 4 reaches this branch: it is at least 4 because of the
                        // else, and below 5. It runs decodeChars first, then a long list, then
                        // str14 last.
                        if (intValue < 5) {
                            database.execSQL(decodeChars);

                            short sVar4 = (short) (RandomSource.probeIntSize() ^ 0xffffcc43);
                            short sVar5 = (short) (RandomSource.probeIntSize() ^ 0xffffd9c0);
                            int[] codes3 = new int["".length()];
                            CharStream stream3 = new CharStream("");
                            int count3 = 0;
                            while (stream3.hasNext()) {
                                int next = stream3.nextInt();
                                Codec codec = Codec.codecFor(next);
                                // Offset minus (sVar4 + position) minus sVar5, so both keys
                                // subtract. Keys 6 and 4 give minus 10 at position 0 and minus 12
                                // at position 2.
                                codes3[count3] = codec.decode(codec.offsetOf(next) - (sVar4 + count3) - sVar5);
                                count3++;
                            }
                            database.execSQL(new String(codes3, 0, count3));

                            short sVar6 = (short) (SlotStore.loadSeed32() ^ 0x34ad);
                            short sVar7 = (short) (SlotStore.loadSeed32() ^ 0x1a38);
                            int[] codes4 = new int["".length()];
                            CharStream stream4 = new CharStream("");
                            int count4 = 0;
                            while (stream4.hasNext()) {
                                int next = stream4.nextInt();
                                Codec codec = Codec.codecFor(next);
                                int offset = codec.offsetOf(next);
                                codes4[count4] = codec.decode((DecodeTable.table[count4 % DecodeTable.table.length] ^ sVar6 + sVar6 + count4 * sVar7) + offset);
                                count4++;
                            }
                            database.execSQL(new String(codes4, 0, count4));

                            short sVar8 = (short) (SeedGenerator.nextInt() ^ 0x595);
                            int[] codes5 = new int["".length()];
                            CharStream stream5 = new CharStream("");
                            int count5 = 0;
                            while (stream5.hasNext()) {
                                int next = stream5.nextInt();
                                Codec codec = Codec.codecFor(next);
                                // Twice the key plus position: a key of 3 shifts position 0 by 6
                                // and position 4 by 10.
                                codes5[count5] = codec.decode(sVar8 + sVar8 + count5 + codec.offsetOf(next));
                                count5++;
                            }
                            database.execSQL(new String(codes5, 0, count5));

                            short sVar9 = (short) (SlotStore.loadSeed32() ^ 0x19dd);
                            int[] codes6 = new int["".length()];
                            CharStream stream6 = new CharStream("");
                            int count6 = 0;
                            while (stream6.hasNext()) {
                                int next = stream6.nextInt();
                                Codec codec = Codec.codecFor(next);
                                // Offset minus (3 * key + position): a key of 2 subtracts 6 at
                                // position 0 and 8 at position 2.
                                codes6[count6] = codec.decode(codec.offsetOf(next) - (sVar9 + sVar9 + sVar9 + count6));
                                count6++;
                            }
                            database.execSQL(new String(codes6, 0, count6));

                            String sql8 = ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xffff80c3), (short) (RandomSource.probeIntSize() ^ 0xffff9ca4));
                            database.execSQL(sql8);

                            String sql9 = ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x9b3), (short) (MersenneRandom.nextInt() ^ 0x4513));
                            database.execSQL(sql9);

                            String sql10 = BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffff902f), (short) (RandomSource2.nextInt2() ^ 0xffffb65c));
                            database.execSQL(sql10);

                            String sql11 = HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x5979), (short) (RandomSource3.nextInt3() ^ 0x600a));
                            database.execSQL(sql11);

                            short sVar10 = (short) (MersenneRandom.nextInt() ^ 0x6c99);
                            int[] codes7 = new int["".length()];
                            CharStream stream7 = new CharStream("");
                            int count7 = 0;
                            while (stream7.hasNext()) {
                                int next = stream7.nextInt();
                                Codec codec = Codec.codecFor(next);
                                codes7[count7] = codec.decode(codec.offsetOf(next) - (sVar10 ^ count7));
                                count7++;
                            }
                            database.execSQL(new String(codes7, 0, count7));

                            short sVar11 = (short) (RuntimeState.initCachedValue() ^ 0xffff96ad);
                            int[] codes8 = new int["".length()];
                            CharStream stream8 = new CharStream("");
                            int count8 = 0;
                            while (stream8.hasNext()) {
                                int next = stream8.nextInt();
                                Codec codec = Codec.codecFor(next);
                                codes8[count8] = codec.decode((sVar11 ^ count8) + codec.offsetOf(next));
                                count8++;
                            }
                            database.execSQL(new String(codes8, 0, count8));

                            short sVar12 = (short) (RandomSource.probeIntSize() ^ 0xffffc96e);
                            int[] codes9 = new int["".length()];
                            CharStream stream9 = new CharStream("");
                            int count9 = 0;
                            while (stream9.hasNext()) {
                                int next = stream9.nextInt();
                                Codec codec = Codec.codecFor(next);
                                codes9[count9] = codec.decode(codec.offsetOf(next) - (sVar12 + count9));
                                count9++;
                            }
                            database.execSQL(new String(codes9, 0, count9));

                            String sql12 = ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x3146));
                            database.execSQL(sql12);

                            short sVar13 = (short) (RandomSource.probeIntSize() ^ 0xfffff7d5);
                            short sVar14 = (short) (RandomSource.probeIntSize() ^ 0xffffef19);
                            int[] codes10 = new int["".length()];
                            CharStream stream10 = new CharStream("");
                            int count10 = 0;
                            while (stream10.hasNext()) {
                                int next = stream10.nextInt();
                                Codec codec = Codec.codecFor(next);
                                codes10[count10] = codec.decode(codec.offsetOf(next) - (count10 * sVar14 ^ sVar13));
                                count10++;
                            }
                            database.execSQL(new String(codes10, 0, count10));

                            short sVar15 = (short) (RandomSource2.nextInt2() ^ 0xffffa005);
                            int[] codes11 = new int["".length()];
                            CharStream stream11 = new CharStream("");
                            int count11 = 0;
                            while (stream11.hasNext()) {
                                int next = stream11.nextInt();
                                Codec codec = Codec.codecFor(next);
                                codes11[count11] = codec.decode(sVar15 + sVar15 + sVar15 + count11 + codec.offsetOf(next));
                                count11++;
                            }
                            database.execSQL(new String(codes11, 0, count11));

                            String sql13 = ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xffffeeaf));
                            database.execSQL(sql13);

                            short sVar16 = (short) (RandomSource2.nextInt2() ^ 0xffff9100);
                            int[] codes12 = new int["".length()];
                            CharStream stream12 = new CharStream("");
                            int count12 = 0;
                            while (stream12.hasNext()) {
                                int next = stream12.nextInt();
                                Codec codec = Codec.codecFor(next);
                                int offset = codec.offsetOf(next);
                                codes12[count12] = codec.decode((DecodeTable.table[count12 % DecodeTable.table.length] ^ sVar16 + sVar16 + count12) + offset);
                                count12++;
                            }
                            database.execSQL(new String(codes12, 0, count12));

                            String sql14 = ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x35fe));
                            database.execSQL(sql14);
                            // In both the version-4 and the 5-to-7 branches, decodeChars runs
                            // before str14.
                            database.execSQL(str14);
                        } else if (intValue < 8) {
                            short sVar17 = (short) (RandomSource3.nextInt3() ^ 2880);
                            short sVar18 = (short) (RandomSource3.nextInt3() ^ 13719);
                            int[] codes13 = new int["".length()];
                            CharStream stream13 = new CharStream("");
                            int count13 = 0;
                            while (stream13.hasNext()) {
                                int next = stream13.nextInt();
                                Codec codec = Codec.codecFor(next);
                                codes13[count13] = codec.decode((count13 * sVar18 ^ sVar17) + codec.offsetOf(next));
                                count13++;
                            }
                            database.execSQL(new String(codes13, 0, count13));
                            database.execSQL(decodeChars);
                            database.execSQL(str14);
                        }
                    }
                    // From here the steps add up: each block runs when the old version is below
                    // its threshold, so an older database passes through every later block in
                    // ascending order. For old version 9, the branch above does nothing, the
                    // blocks for below 10 through below 15 all run, and then the final group runs
                    // because 9 is below 45.
                    if (intValue < 10) {
                        String sql17 = BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffffb84e), (short) (RandomSource2.nextInt2() ^ 0xffff88cd));
                        database.execSQL(sql17);

                        String sql18 = CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffffc8c7), (short) (RandomSource2.nextInt2() ^ 0xffffe70d));
                        database.execSQL(sql18);

                        short sVar19 = (short) (RandomSource3.nextInt3() ^ 6814);
                        int[] codes14 = new int["".length()];
                        CharStream stream14 = new CharStream("");
                        int count14 = 0;
                        while (stream14.hasNext()) {
                            int next = stream14.nextInt();
                            Codec codec = Codec.codecFor(next);
                            codes14[count14] = codec.decode(sVar19 + sVar19 + count14 + codec.offsetOf(next));
                            count14++;
                        }
                        database.execSQL(new String(codes14, 0, count14));

                        short sVar20 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc030);
                        int[] codes15 = new int["".length()];
                        CharStream stream15 = new CharStream("");
                        int count15 = 0;
                        while (stream15.hasNext()) {
                            int next = stream15.nextInt();
                            Codec codec = Codec.codecFor(next);
                            codes15[count15] = codec.decode(codec.offsetOf(next) - (sVar20 + sVar20 + sVar20 + count15));
                            count15++;
                        }
                        database.execSQL(new String(codes15, 0, count15));

                        short sVar21 = (short) (RandomSource.probeIntSize() ^ 0xffffafcc);
                        short sVar22 = (short) (RandomSource.probeIntSize() ^ 0xfffff642);
                        int[] codes16 = new int["".length()];
                        CharStream stream16 = new CharStream("");
                        int count16 = 0;
                        while (stream16.hasNext()) {
                            int next = stream16.nextInt();
                            Codec codec = Codec.codecFor(next);
                            codes16[count16] = codec.decode(codec.offsetOf(next) - (DecodeTable.table[count16 % DecodeTable.table.length] ^ count16 * sVar22 + sVar21));
                            count16++;
                        }
                        database.execSQL(new String(codes16, 0, count16));

                        String sql19 = ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0x671f), (short) (RandomSource3.nextInt3() ^ 0x228c));
                        database.execSQL(sql19);
                    }
                    // Old version 10 starts here. It skips the below-10 block but runs this one
                    // and every later block.
                    if (intValue < 11) {
                        String sql20 = BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 22173), (short) (RandomSource3.nextInt3() ^ 32632));
                        database.execSQL(sql20);
                    }
                    // Old version 11 starts here, with two statements.
                    if (intValue < 12) {
                        String sql21 = HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 22064), (short) (SeedGenerator.nextInt() ^ 25103));
                        database.execSQL(sql21);

                        short sVar23 = (short) (SeedGenerator.nextInt() ^ 6757);
                        int[] codes17 = new int["".length()];
                        CharStream stream17 = new CharStream("");
                        int count17 = 0;
                        while (stream17.hasNext()) {
                            int next = stream17.nextInt();
                            Codec codec = Codec.codecFor(next);
                            codes17[count17] = codec.decode(codec.offsetOf(next) - (sVar23 ^ count17));
                            count17++;
                        }
                        database.execSQL(new String(codes17, 0, count17));
                    }
                    // Old version 12 starts here.
                    if (intValue < 13) {
                        String sql22 = ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffb626));
                        database.execSQL(sql22);
                    }
                    // Old version 13 starts here; like the others, this block is entered from any
                    // lower version as well.
                    if (intValue < 14) {
                        short sVar24 = (short) (SeedGenerator.nextInt() ^ 21088);
                        int[] codes18 = new int["".length()];
                        CharStream stream18 = new CharStream("");
                        int count18 = 0;
                        while (stream18.hasNext()) {
                            int next = stream18.nextInt();
                            Codec codec = Codec.codecFor(next);
                            codes18[count18] = codec.decode(codec.offsetOf(next) - (sVar24 + count18));
                            count18++;
                        }
                        database.execSQL(new String(codes18, 0, count18));
                    }
                    // Last threshold block. Old version 14 enters it, and so does every lower
                    // version, including those that went through onCreate.
                    if (intValue < 15) {
                        String sql23 = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffff9448));
                        database.execSQL(sql23);
                    }
                    // Old versions of 45 or more return here. Every earlier test failed for them,
                    // so they ran no statement; only str14 and decodeChars were decoded. The
                    // return inside try skips the catch and returns null like the other paths.
                    if (intValue >= 45) {
                        return null;
                    }

                    // The closing group of seven statements runs for every old version below 45.
                    // Old version 20, for example, skips all the threshold blocks and runs only
                    // these.
                    String sql24 = SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 13749), (short) (MersenneRandom.nextInt() ^ 25225));
                    database.execSQL(sql24);

                    String sql25 = CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 29228));
                    database.execSQL(sql25);

                    short sVar25 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9eed);
                    int[] codes19 = new int["".length()];
                    CharStream stream19 = new CharStream("");
                    int count19 = 0;
                    while (stream19.hasNext()) {
                        int next = stream19.nextInt();
                        Codec codec = Codec.codecFor(next);
                        codes19[count19] = codec.decode(codec.offsetOf(next) - (DecodeTable.table[count19 % DecodeTable.table.length] ^ sVar25 + count19));
                        count19++;
                    }
                    database.execSQL(new String(codes19, 0, count19));

                    short sVar26 = (short) (RandomSource.probeIntSize() ^ 0xffffa4da);
                    int[] codes20 = new int["".length()];
                    CharStream stream20 = new CharStream("");
                    int count20 = 0;
                    while (stream20.hasNext()) {
                        int next = stream20.nextInt();
                        Codec codec = Codec.codecFor(next);
                        int offset = codec.offsetOf(next);
                        codes20[count20] = codec.decode((DecodeTable.table[count20 % DecodeTable.table.length] ^ sVar26 + sVar26 + count20) + offset);
                        count20++;
                    }
                    database.execSQL(new String(codes20, 0, count20));

                    String sql26 = ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 11044));
                    database.execSQL(sql26);

                    // Decoded on its own, with keys separate from those of decodeChars above.
                    String decodeChars2 = BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ 10378), (short) (SlotStore.loadSeed32() ^ 3663));
                    database.execSQL(decodeChars2);

                    String sql27 = BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 32693), (short) (RandomSource3.nextInt3() ^ 31100));
                    database.execSQL(sql27);
                } catch (Exception e) {
                    String tag = MDApp.GLOBAL_TAG;
                    short sVar27 = (short) (RandomSource3.nextInt3() ^ 0x442d);
                    short sVar28 = (short) (RandomSource3.nextInt3() ^ 0x44a3);
                    int[] codes21 = new int["".length()];
                    CharStream stream21 = new CharStream("");
                    int count21 = 0;
                    while (stream21.hasNext()) {
                        int next = stream21.nextInt();
                        Codec codec = Codec.codecFor(next);
                        int offset = codec.offsetOf(next);
                        codes21[count21] = codec.decode((DecodeTable.table[count21 % DecodeTable.table.length] ^ sVar27 + sVar27 + count21 * sVar28) + offset);
                        count21++;
                    }
                    String prefix = new String(codes21, 0, count21);
                    // Same log format as the single-argument body: the decoded prefix followed by
                    // the exception's toString.
                    IMDLog.push(tag, new StringBuilder(prefix).append(e).toString(), 5);
                }
                // Reached after a logged failure or after the final group; the version-45 return
                // above is the only other way out.
                return null;
            }
            // Remainders other than 2, 3 and 4, including negative ones, do nothing and return
            // null.
            default:
                return null;
        }
    }
}
