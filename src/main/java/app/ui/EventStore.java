/*
 * Maintains a SQLite table of expanded event occurrences. It reads event rows, expands recurring
 * ones into single occurrences within a time window, and inserts one row per occurrence with begin
 * and end times plus day and minute fields. All work goes through two integer-coded switches: the
 * instance method dispatch, reached through invoke, handles querying, rebuilding one event,
 * re-expanding a window and adding one entry, while the static helper computes day and minute
 * fields, looks up a single column value and builds composite keys. A static initializer fills the
 * name fields and a 17-column projection before any instance exists. The constructor opens the
 * writable database once, and the dispatch cases share it with the settings and id-cache objects,
 * from which they read the active window.
 */
package app.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.TimeFormatException;

import com.lansabex.mms.ui.provider.AbstractKPProvider;

import java.util.Iterator;
import java.util.Set;

/**
 * Instances are built from a DbHelper and a CacheDatabase. The static fields below are set once by
 * the static initializer and read by the dispatch cases.
 */
public class EventStore {
    /**
     * One week in milliseconds: 1000*60*60*24*7 = 604,800,000, which still fits in an int. It is
     * subtracted from long timestamps, so the arithmetic is done in long; for example,
     * 1,000,000,000,000 - 604,800,000 = 999,395,200,000.
     */
    public static final int MILLIS_PER_WEEK = (1000*60*60*24*7);
    /**
     * Table name assembled once in the static initializer. Because the field is static final, it
     * cannot change after class loading.
     */
    public static final String tableName;
    /**
     * Column name assembled in the static initializer alongside tableName.
     */
    public static final String idColumn;
    /**
     * Where clause that case 11 uses to delete the occurrence rows of one event. It joins a
     * prefix, the ORIGINAL_SYNC_ID column name and a suffix. Case 11 binds the event id into it
     * twice, so its placeholders must number two.
     */
    public static final String instanceDeleteSelection;
    /**
     * Seventeen column names used as the projection by the queries in cases 9 and 7. Index 12 is
     * ORIGINAL_SYNC_ID; the other names are built in the static initializer.
     */
    public static final String[] projection;
    /**
     * Provides the writable database and the insert operations that cases 2 and 3 reach through
     * dbHelper.dispatch.
     */
    public DbHelper dbHelper;
    /**
     * Writable database opened once in the constructor and used by the queries in cases 9 and 7.
     * Cases 11 and 3 use the database passed to them instead.
     */
    public SQLiteDatabase db;
    /**
     * Supplies the SyncRecord2 objects whose timestamp and rowId fields bound the window that
     * cases 11 and 3 work within.
     */
    public CacheDatabase settings;
    /**
     * Built over the same DbHelper. Case 11 reads from it the string it passes on as the third
     * argument of the re-expansion.
     */
    public SettingsStore idCache;

    static {
        // Each name in this block is built the same way. A key is taken from a seed value XORed
        // with a constant. Every value the reader returns is then mapped through CharMapper with
        // an offset that mixes the key and the position; here the offset is twice the key plus the
        // position.
        short tableKey = (short) (SeedTable.value() ^ 0x7887);
        // The buffer is sized by the source length. The loop writes one entry per value the reader
        // returns, and tableLength counts them.
        int[] tableChars = new int["".length()];
        CharReader tableReader = new CharReader("");
        int tableLength = 0;
        while (tableReader.hasNext()) {
            int code = tableReader.next();
            CharMapper mapper = CharMapper.forChar(code);
            // The position takes part in the offset, so equal source characters at different
            // positions map to different outputs.
            tableChars[tableLength] = mapper.charOf(tableKey + tableKey + tableLength + mapper.codeOf(code));
            tableLength++;
        }
        // Only the first tableLength entries are used, so the String covers exactly the characters
        // written.
        tableName = new String(tableChars, 0, tableLength);
        short idKey = (short) (SeedCounter.value() ^ 0x2a4f);
        int[] idChars = new int["".length()];
        CharReader idReader = new CharReader("");
        int idLength = 0;
        while (idReader.hasNext()) {
            int code = idReader.next();
            CharMapper mapper = CharMapper.forChar(code);
            // Same loop as the table name, but it subtracts three times the key plus the position
            // instead of adding.
            idChars[idLength] = mapper.charOf(mapper.codeOf(code) - (idKey + idKey + idKey + idLength));
            idLength++;
        }
        idColumn = new String(idChars, 0, idLength);
        // The selection prefix draws two values from the same seed, a base and a step, and also
        // cycles through KeyTable.KEY by position.
        short selectionBase = (short) (SeedMask.value() ^ 0x6c09);
        short selectionStep = (short) (SeedMask.value() ^ 0x6303);
        int[] selectionChars = new int["".length()];
        CharReader selectionReader = new CharReader("");
        int selectionLength = 0;
        while (selectionReader.hasNext()) {
            int code = selectionReader.next();
            CharMapper mapper = CharMapper.forChar(code);
            // KeyTable.KEY is indexed modulo its length, so positions past its end wrap around.
            // Since * and + bind tighter than ^, the table entry is XORed with position*step +
            // base.
            selectionChars[selectionLength] = mapper.charOf(mapper.codeOf(code)
                    - (KeyTable.KEY[selectionLength % KeyTable.KEY.length] ^ selectionLength * selectionStep + selectionBase));
            selectionLength++;
        }
        String selectionPrefix = new String(selectionChars, 0, selectionLength);
        // The clause is built as prefix, then the ORIGINAL_SYNC_ID name from CalendarContract,
        // then a suffix from TextDecoder.decodePair.
        instanceDeleteSelection = new StringBuilder(selectionPrefix).append(CalendarContract.Events.ORIGINAL_SYNC_ID)
                .append(TextDecoder.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffa94c),
                        (short) (RuntimeState.initCachedValue() ^ 0xfffffaf5))).toString();
        // Projection slot 12 is taken straight from CalendarContract.Events.ORIGINAL_SYNC_ID
        // rather than built.
        String column12 = CalendarContract.Events.ORIGINAL_SYNC_ID;
        String column15 = StringCodec.decode("", (short) (SeedShift.value() ^ 0xffffecd6), (short) (SeedShift.value() ^ 0xffff9232));
        String column16 = CharDecoder.decode("", (short) (SeedSalt.value() ^ 0xffffafe5),
                (short) (SeedSalt.value() ^ 0xffff8e13));
        // Columns 0 to 16 are produced one at a time below, some by helper calls and some by
        // inline loops. Only the slot each one finally takes in the columns array matters.
        String column0 = XorDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffa58c));
        // This loop and the inline ones after it share one shape; only the key derivation and the
        // offset formula differ.
        short column1Key = (short) (SeedMask.value() ^ 0x12da);
        int[] column1Chars = new int["".length()];
        CharReader column1Reader = new CharReader("");
        int column1Length = 0;
        while (column1Reader.hasNext()) {
            int code = column1Reader.next();
            CharMapper mapper = CharMapper.forChar(code);
            column1Chars[column1Length] = mapper.charOf((column1Key ^ column1Length) + mapper.codeOf(code));
            column1Length++;
        }
        String column1 = new String(column1Chars, 0, column1Length);
        short column2Key = (short) (SeedShift.value() ^ 0xffff96e5);
        int[] column2Chars = new int["".length()];
        CharReader column2Reader = new CharReader("");
        int column2Length = 0;
        while (column2Reader.hasNext()) {
            int code = column2Reader.next();
            CharMapper mapper = CharMapper.forChar(code);
            column2Chars[column2Length] = mapper.charOf(mapper.codeOf(code) - (column2Key + column2Length));
            column2Length++;
        }
        String column2 = new String(column2Chars, 0, column2Length);
        String column3 = ShiftDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffba27));
        String column4 = StreamSegment.decode("", (short) (SeedSalt.value() ^ 0xffff83aa), (short) (SeedSalt.value() ^ 0xffffefb1));
        short column5Key = (short) (RandomSource2.nextInt() ^ 0xffffa844);
        int[] column5Chars = new int["".length()];
        CharReader column5Reader = new CharReader("");
        int column5Length = 0;
        while (column5Reader.hasNext()) {
            int code = column5Reader.next();
            CharMapper mapper = CharMapper.forChar(code);
            column5Chars[column5Length] = mapper.charOf(column5Key + column5Key + column5Key + column5Length + mapper.codeOf(code));
            column5Length++;
        }
        String column5 = new String(column5Chars, 0, column5Length);
        String column6 = TextDecoder.decodeSingle("", (short) (SeedTable.value() ^ 0x5302));
        String column7 = OffsetDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffff723));
        String column8 = ShiftDecoder.decodeRotated("", (short) (RandomSource2.nextInt() ^ 0xffffec46));
        short column9Base = (short) (SeedCounter.value() ^ 0xb78);
        short column9Step = (short) (SeedCounter.value() ^ 0x41d2);
        int[] column9Chars = new int["".length()];
        CharReader column9Reader = new CharReader("");
        int column9Length = 0;
        while (column9Reader.hasNext()) {
            int code = column9Reader.next();
            CharMapper mapper = CharMapper.forChar(code);
            // The position times the step is XORed with the base, and the result is added to the
            // character code.
            column9Chars[column9Length] = mapper.charOf((column9Length * column9Step ^ column9Base) + mapper.codeOf(code));
            column9Length++;
        }
        String column9 = new String(column9Chars, 0, column9Length);
        String column10 = PairDecoder.decode("", (short) (SeedMask.value() ^ 0x183a), (short) (SeedMask.value() ^ 0x49c7));
        short column11Base = (short) (RuntimeState.initCachedValue() ^ 0xffffc5ee);
        short column11Step = (short) (RuntimeState.initCachedValue() ^ 0xffff9bba);
        int[] column11Chars = new int["".length()];
        CharReader column11Reader = new CharReader("");
        int column11Length = 0;
        while (column11Reader.hasNext()) {
            int code = column11Reader.next();
            CharMapper mapper = CharMapper.forChar(code);
            int value = mapper.codeOf(code);
            column11Chars[column11Length] = mapper.charOf((KeyTable.KEY[column11Length % KeyTable.KEY.length]
                    ^ column11Base + column11Base + column11Length * column11Step) + value);
            column11Length++;
        }
        String column11 = new String(column11Chars, 0, column11Length);
        short column13Key = (short) (RandomSource2.nextInt() ^ 0xffffcc85);
        int[] column13Chars = new int["".length()];
        CharReader column13Reader = new CharReader("");
        int column13Length = 0;
        while (column13Reader.hasNext()) {
            int code = column13Reader.next();
            CharMapper mapper = CharMapper.forChar(code);
            column13Chars[column13Length] = mapper.charOf(column13Key + column13Key + column13Length + mapper.codeOf(code));
            column13Length++;
        }
        String column13 = new String(column13Chars, 0, column13Length);
        short column14Key = (short) (RandomSource2.nextInt() ^ 0xffff8f33);
        int[] column14Chars = new int["".length()];
        CharReader column14Reader = new CharReader("");
        int column14Length = 0;
        while (column14Reader.hasNext()) {
            int code = column14Reader.next();
            CharMapper mapper = CharMapper.forChar(code);
            column14Chars[column14Length] = mapper.charOf(mapper.codeOf(code) - (column14Key + column14Key + column14Key + column14Length));
            column14Length++;
        }
        // The array holds exactly 17 names. The order of the statements below only changes when
        // each slot gets filled, not its final content.
        String[] columns = new String[17];
        columns[0] = column0;
        columns[1] = column1;
        columns[2] = column2;
        columns[3] = column3;
        columns[4] = column4;
        String column14 = new String(column14Chars, 0, column14Length);
        columns[5] = column5;
        columns[6] = column6;
        columns[7] = column7;
        columns[8] = column8;
        columns[9] = column9;
        columns[10] = column10;
        columns[11] = column11;
        columns[12] = column12;
        columns[13] = column13;
        columns[14] = column14;
        columns[15] = column15;
        columns[16] = column16;
        // The array is published only after all 17 slots are set, so readers of projection see the
        // full array.
        projection = columns;
    }

	/**
	 * Public entry point. It forwards the operation code and arguments unchanged to the private
	 * dispatch; cases 11 and 1 also use it for their expansion step.
	 */
	public Object invoke(int op, Object... args) { return dispatch(op, args); }

    /**
     * Opens the writable database at once, so construction throws if the helper cannot open it.
     * Every later case shares that handle.
     */
    public EventStore(DbHelper dbHelper, CacheDatabase settings) {
        this.dbHelper = dbHelper;
        db = dbHelper.getWritableDatabase();
        this.settings = settings;
        // The id cache is built on this object's DbHelper rather than a separate one.
        idCache = new SettingsStore(this.dbHelper);
    }

	/**
	 * Chooses one of six cases by the reduced code. Each case unpacks pArgs by position with
	 * casts, so a caller must pass exactly the types listed at the top of the case, or a
	 * ClassCastException or ArrayIndexOutOfBoundsException is thrown. Cases 9 and 7 return an open
	 * Cursor; every other path returns null.
	 */
	private Object dispatch(final int nSubReq, final Object... pArgs)
		{
	    // operation codes are reduced by a runtime modulus before selecting the case
	    switch (nSubReq % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
	            // Case 9 takes (String, Long) and queries occurrence rows. With a null string it
	            // filters on the Long alone; otherwise it binds the string twice plus a third
	            // fixed value.
	            case 9:
	            { final String sCalendar = (String)pArgs[0];
	            final long iStart = (Long)pArgs[1];
	            // The builder gets its tables, projection map and where clause before query runs;
	            // the table name is built inline just below.
	            final SQLiteQueryBuilder query = new SQLiteQueryBuilder();
	            short tablesKey = (short) (SeedShift.value() ^ 0xffff8df2);
	            int[] tablesChars = new int["".length()];
	            CharReader tablesReader = new CharReader("");
	            int tablesLength = 0;
	            while (tablesReader.hasNext()) {
	                int code = tablesReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                tablesChars[tablesLength] = mapper.charOf(mapper.codeOf(code)
	                        - (KeyTable.KEY[tablesLength % KeyTable.KEY.length] ^ tablesKey + tablesLength));
	                tablesLength++;
	            }
	            query.setTables(new String(tablesChars, 0, tablesLength));
	            // Columns in projection are mapped through AbstractKPProvider.projectionMap before
	            // the SQL is built.
	            query.setProjectionMap(AbstractKPProvider.projectionMap);
	            String[] args;
	            // A null string selects the one-argument clause, so args holds exactly one value
	            // to match it.
	            if(sCalendar == null)
	            { query.appendWhere(OffsetDecoder.decode("", (short) (SeedShift.value() ^ 0xffff999f)));
	            // The start value is bound as text; for example, 5000L becomes "5000".
	            args = new String[] {String.valueOf(iStart)};
	            }else {
	            short prefixKey = (short) (RuntimeState.initCachedValue() ^ 0xffffff9e);
	            int[] prefixChars = new int["".length()];
	            CharReader prefixReader = new CharReader("");
	            int prefixLength = 0;
	            while (prefixReader.hasNext()) {
	                int code = prefixReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                prefixChars[prefixLength] = mapper.charOf(prefixKey + prefixLength + mapper.codeOf(code));
	                prefixLength++;
	            }
	            String prefix = new String(prefixChars, 0, prefixLength);
	            // The clause places ORIGINAL_SYNC_ID between a prefix and a suffix, so the string
	            // argument is compared against that column.
	            StringBuilder where = new StringBuilder(prefix).append(CalendarContract.Events.ORIGINAL_SYNC_ID);
	            short suffixBase = (short) (SeedOffset.value() ^ 0x63fa);
	            short suffixStep = (short) (SeedOffset.value() ^ 0x79c3);
	            int[] suffixChars = new int["".length()];
	            CharReader suffixReader = new CharReader("");
	            int suffixLength = 0;
	            while (suffixReader.hasNext()) {
	                int code = suffixReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                suffixChars[suffixLength] = mapper.charOf((suffixLength * suffixStep ^ suffixBase) + mapper.codeOf(code));
	                suffixLength++;
	            }
	            query.appendWhere(where.append(new String(suffixChars, 0, suffixLength)).toString());
	            // Three bound values: the string argument twice, then a fixed value from
	            // PairDecoder. The clause built above must use them in that order.
	            args = new String[] {sCalendar, sCalendar,
	                    PairDecoder.decode("", (short) (SeedMask.value() ^ 0x4429), (short) (SeedMask.value() ^ 0x7b66))};
	            }
	            // The selection is null because the filter was already added with appendWhere. The
	            // Cursor comes back open, and the caller must close it, as case 11 does in its
	            // finally block.
	            Cursor rtnA = query.query(db, projection, null,
                                        args, null, null, null);
	            return rtnA;
		         }

	            // Case 7 takes two Longs, a start and an end, and queries event rows for that
	            // window. Case 1 calls it with this shape and closes the result.
	            case 7:
	            { final long iStart = (Long)pArgs[0];
	            final long iEnd = (Long)pArgs[1];
	            final SQLiteQueryBuilder query = new SQLiteQueryBuilder();
	            // The table name for this query uses a different seed and offset formula than case
	            // 9.
	            short tablesKey = (short) (SeedCounter.value() ^ 0x4a03);
	            int[] tablesChars = new int["".length()];
	            CharReader tablesReader = new CharReader("");
	            int tablesLength = 0;
	            while (tablesReader.hasNext()) {
	                int code = tablesReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                tablesChars[tablesLength] = mapper.charOf(mapper.codeOf(code) - (tablesKey ^ tablesLength));
	                tablesLength++;
	            }
	            query.setTables(new String(tablesChars, 0, tablesLength));
	            // Bounds are bound as strings, in the fixed order that the where clause added on
	            // the next line relies on.
	            final String sStart = String.valueOf(iStart);
	            final String sEnd   = String.valueOf(iEnd);
	            // The where clause is fixed text; only the bound values change between calls.
	            query.appendWhere(ShiftDecoder.decodeMasked("", (short) (SeedTable.value() ^ 0x327d)));
	            // The fourth bound value lies one week before iStart; for example, iStart =
	            // 1,000,000,000 gives 1,000,000,000 - 604,800,000 = 395,200,000.
	            final String sWeekBefore = String.valueOf(iStart - EventStore.MILLIS_PER_WEEK);
	            short fifthArgKey = (short) (RandomSource2.nextInt() ^ 0xffffa249);
	            int[] fifthArgChars = new int["".length()];
	            CharReader fifthArgReader = new CharReader("");
	            int fifthArgLength = 0;
	            while (fifthArgReader.hasNext()) {
	                int code = fifthArgReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                fifthArgChars[fifthArgLength] = mapper.charOf(mapper.codeOf(code) - (fifthArgKey + fifthArgLength));
	                fifthArgLength++;
	            }
	            final String fifthArg = new String(fifthArgChars, 0, fifthArgLength);
	            short sixthArgKey = (short) (RandomSource2.nextInt() ^ 0xffffa341);
	            int[] sixthArgChars = new int["".length()];
	            CharReader sixthArgReader = new CharReader("");
	            int sixthArgLength = 0;
	            while (sixthArgReader.hasNext()) {
	                int code = sixthArgReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                sixthArgChars[sixthArgLength] = mapper.charOf(mapper.codeOf(code) - (sixthArgKey + sixthArgKey + sixthArgLength));
	                sixthArgLength++;
	            }
	            final String sixthArg = new String(sixthArgChars, 0, sixthArgLength);
	            // Six values are bound in order: end, start, end, one week before start, then the
	            // two fixed strings. The Cursor is returned open for the caller to close.
	            Cursor rtnA = query.query(this.db, projection, null,
                                        new String[] {sEnd, sStart, sEnd, sWeekBefore,
                                                      fifthArg, sixthArg}, null, null, null);
	            return rtnA;
		         }

	            // Case 11 takes (ContentValues, Long, SQLiteDatabase) and rebuilds the occurrence
	            // rows of one event. It finds the event's identifying string, deletes the event's
	            // existing occurrence rows, re-queries it and re-expands it over the stored
	            // window. Case 3 calls it with this shape for recurring events.
	            case 11:
	            { final ContentValues values = (ContentValues)pArgs[0];
	            final long availId = (Long)pArgs[1];
	            // This local db hides the field. The deletes and lookups here run on the caller's
	            // database, while the re-query through case 9 still uses the field.
	            final SQLiteDatabase db = (SQLiteDatabase)pArgs[2];

	            // syncRec supplies the window: its timestamp is passed as the start and its rowId
	            // as the end of the re-expansion.
	            final SyncRecord2 syncRec = (SyncRecord2)settings.dispatch(341217);

	            // This string becomes case 2's third argument, which case 2 sets as the timezone
	            // of non-all-day rows.
	            final String syncId = (String)idCache.invoke(553672);

	            // The id is looked up in this order: ORIGINAL_SYNC_ID in the values, the same
	            // column in the stored row, then a second column in the values, then that column
	            // in the stored row. The first non-null result wins.
	            String eventId = values.getAsString(CalendarContract.Events.ORIGINAL_SYNC_ID);
	            if(eventId == null)
	            {
	            // helper with (db, id, column) reads one column of the stored row for availId and
	            // returns null when no row matches.
	            final String sSyncId = (String)helper(321908,
                                            		db, availId, CalendarContract.Events.ORIGINAL_SYNC_ID);
	            eventId = sSyncId;
	            }
	            if(eventId == null)
	            {
	            short syncIdKey = (short) (SeedOffset.value() ^ 0x1eb7);
	            int[] syncIdChars = new int["".length()];
	            CharReader syncIdReader = new CharReader("");
	            int syncIdLength = 0;
	            while (syncIdReader.hasNext()) {
	                int code = syncIdReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                syncIdChars[syncIdLength] = mapper.charOf(syncIdKey + syncIdKey + syncIdLength + mapper.codeOf(code));
	                syncIdLength++;
	            }
	            final String syncIdColumn = new String(syncIdChars, 0, syncIdLength);
	            eventId = values.getAsString(syncIdColumn);
	            if(eventId == null)
	            { eventId = (String)helper(321908, db, availId, syncIdColumn);
	            }
	            }

	            // Name of the table that both delete branches remove occurrence rows from.
	            final String instancesTable = ShiftDecoder.decodeOffset("", (short) (SeedOffset.value() ^ 0x6559));
	            // With no id at all, a further column is tried. If that is also absent, the
	            // numeric availId itself is used; for example, 42 becomes "42".
	            if(eventId == null)
	            {
	               final String evtRecId = TextDecoder.decodeMixed("", (short) (RuntimeState.initCachedValue() ^ 0xffffaa54),
	                       (short) (RuntimeState.initCachedValue() ^ 0xffff85b5));
	               String evtSyncId = values.getAsString(evtRecId);
	               if(evtSyncId == null)
	               {
	                  evtSyncId = (String)helper(321908,
	                		     							db, availId, evtRecId);
	               }
	               if(evtSyncId == null)
	               { evtSyncId = String.valueOf(availId);
	               }
	               // The value is bound twice, so this where clause must hold two placeholders.
	               db.delete(instancesTable,
	                     TextDecoder.decodePair("", (short) (SeedOffset.value() ^ 0x53cd), (short) (SeedOffset.value() ^ 0x5098)),
	                     new String[] {evtSyncId, evtSyncId});
	            }else {
	               // The found id is bound twice to fill the two placeholders of
	               // instanceDeleteSelection.
	               db.delete(instancesTable, instanceDeleteSelection,
	                     new String[] {eventId, eventId});
	            }

	            // The re-query passes (String, Long), the shape case 9 reads. When eventId is
	            // null, case 9 binds only the Long.
	            final Cursor instances =
	                  (Cursor)dispatch(373413, eventId, availId);
	            // The finally block closes the cursor even when the expansion throws.
	            try
	            { final long rangeStart = syncRec.timestamp;
	            final long rangeEnd = syncRec.rowId;
	            // Passes (start, end, String, Cursor), the shape case 2 reads. Case 2 iterates the
	            // cursor but does not close it, so closing stays here.
	            invoke(270398, rangeStart, rangeEnd, syncId, instances);
	            }finally {
               if (instances != null) {
                  instances.close();
               }
               }
	            break;
		         }

	            // Case 2 takes (Long, Long, String, Cursor) and turns every remaining row of the
	            // cursor into occurrence rows for the window [iStart0, iEnd0]. It resolves the
	            // column indexes once and collects candidate rows per event key in a ValuesMap. It
	            // then removes the occurrences that exception rows replace and inserts whatever is
	            // left. The cursor is read from its current position onward and is not closed
	            // here.
	            case 2:
	            {
	            final long iStart0   = (Long)pArgs[0];
	            final long iEnd0     = (Long)pArgs[1];
	            final String syncId0 = (String)pArgs[2];
	            final Cursor cursor  = (Cursor)pArgs[3];
	            // A single EventRecord is reused to expand every recurring row.
	            final EventRecord eventRec = new EventRecord();

	            short statusBase = (short) (SeedSalt.value() ^ 0xffff98ba);
	            short statusOffset = (short) (SeedSalt.value() ^ 0xffff98b1);
	            int[] statusChars = new int["".length()];
	            CharReader statusReader = new CharReader("");
	            int statusLength = 0;
	            while (statusReader.hasNext()) {
	                int code = statusReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                statusChars[statusLength] = mapper.charOf(statusBase + statusLength + mapper.codeOf(code) - statusOffset);
	                statusLength++;
	            }
	            final String statusColumn = new String(statusChars, 0, statusLength);
	            // getColumnIndex returns -1 for a name the cursor lacks. Each column named in this
	            // block must therefore be among the cursor's columns for the later reads to be
	            // valid.
	            final int statusIndex = cursor.getColumnIndex(statusColumn);
	            short beginBase = (short) (SeedMask.value() ^ 0x25ac);
	            short beginOffset = (short) (SeedMask.value() ^ 0x63f7);
	            int[] beginChars = new int["".length()];
	            CharReader beginReader = new CharReader("");
	            int beginLength = 0;
	            while (beginReader.hasNext()) {
	                int code = beginReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                beginChars[beginLength] = mapper.charOf(beginBase + beginLength + mapper.codeOf(code) + beginOffset);
	                beginLength++;
	            }
	            final int beginIndex = cursor.getColumnIndex(new String(beginChars, 0, beginLength));
	            short endKey = (short) (SeedSalt.value() ^ 0xffffebcb);
	            int[] endChars = new int["".length()];
	            CharReader endReader = new CharReader("");
	            int endLength = 0;
	            while (endReader.hasNext()) {
	                int code = endReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                endChars[endLength] = mapper.charOf(mapper.codeOf(code) - (endKey ^ endLength));
	                endLength++;
	            }
	            final int endIndex = cursor.getColumnIndex(new String(endChars, 0, endLength));
	            final int timezoneIndex = cursor.getColumnIndex(ShiftDecoder.decodeMasked("", (short) (SeedTable.value() ^ 0x1bd8)));
	            final int durationIndex = cursor.getColumnIndex(KeyTable.decode("",
	                    (short) (RuntimeState.initCachedValue() ^ 0xffffb6b6)));
	            final int ruleIndex = cursor.getColumnIndex(ShiftDecoder.decode("", (short) (SeedSalt.value() ^ 0xffff8ff5)));
	            final int ruleDatesIndex = cursor.getColumnIndex(StreamSegment.decode("", (short) (SeedOffset.value() ^ 0x717),
	                    (short) (SeedOffset.value() ^ 0xd81)));
	            final int excludedRuleIndex = cursor.getColumnIndex(KeyDecoder.decode("", (short) (SeedTable.value() ^ 0x788f)));
	            final int excludedDatesIndex = cursor.getColumnIndex(TextDecoder.decodeSingle("", (short) (SeedOffset.value() ^ 0x4bbf)));
	            final int allDayIndex = cursor.getColumnIndex(OffsetDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffeee4)));
	            short eventIdKey = (short) (SeedOffset.value() ^ 0x1301);
	            int[] eventIdChars = new int["".length()];
	            CharReader eventIdReader = new CharReader("");
	            int eventIdLength = 0;
	            while (eventIdReader.hasNext()) {
	                int code = eventIdReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                eventIdChars[eventIdLength] = mapper.charOf(eventIdKey + eventIdLength + mapper.codeOf(code));
	                eventIdLength++;
	            }
	            final int eventIdIndex = cursor.getColumnIndex(new String(eventIdChars, 0, eventIdLength));
	            short syncIdBase = (short) (SeedOffset.value() ^ 0x39d7);
	            short syncIdStep = (short) (SeedOffset.value() ^ 0x3fc7);
	            int[] syncIdChars = new int["".length()];
	            CharReader syncIdReader = new CharReader("");
	            int syncIdLength = 0;
	            while (syncIdReader.hasNext()) {
	                int code = syncIdReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                syncIdChars[syncIdLength] = mapper.charOf((syncIdLength * syncIdStep ^ syncIdBase) + mapper.codeOf(code));
	                syncIdLength++;
	            }
	            final int syncIdIndex = cursor.getColumnIndex(new String(syncIdChars, 0, syncIdLength));
	            final int originalSyncIdIndex = cursor.getColumnIndex(CalendarContract.Events.ORIGINAL_SYNC_ID);
	            short originalTimeBase = (short) (SeedShift.value() ^ 0xffffcc49);
	            short originalTimeOffset = (short) (SeedShift.value() ^ 0xfffff0ed);
	            int[] originalTimeChars = new int["".length()];
	            CharReader originalTimeReader = new CharReader("");
	            int originalTimeLength = 0;
	            while (originalTimeReader.hasNext()) {
	                int code = originalTimeReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                originalTimeChars[originalTimeLength] = mapper.charOf(mapper.codeOf(code) - (originalTimeBase + originalTimeLength) - originalTimeOffset);
	                originalTimeLength++;
	            }
	            final String originalTimeColumn = new String(originalTimeChars, 0, originalTimeLength);
	            final int originalTimeIndex = cursor.getColumnIndex(originalTimeColumn);
	            short ownerIdBase = (short) (SeedTable.value() ^ 0x10fe);
	            short ownerIdStep = (short) (SeedTable.value() ^ 0x2f95);
	            int[] ownerIdChars = new int["".length()];
	            CharReader ownerIdReader = new CharReader("");
	            int ownerIdLength = 0;
	            while (ownerIdReader.hasNext()) {
	                int code = ownerIdReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                int value = mapper.codeOf(code);
	                ownerIdChars[ownerIdLength] = mapper.charOf((KeyTable.KEY[ownerIdLength % KeyTable.KEY.length]
	                        ^ ownerIdBase + ownerIdBase + ownerIdLength * ownerIdStep) + value);
	                ownerIdLength++;
	            }
	            final int ownerIdIndex = cursor.getColumnIndex(new String(ownerIdChars, 0, ownerIdLength));
	            final String hiddenColumn = OffsetDecoder.decodeShifted("", (short) (SeedTable.value() ^ 0x1d4f));
	            final int hiddenIndex = cursor.getColumnIndex(hiddenColumn);

	            // Maps an event key to the list of ContentValues built for it. The two passes
	            // after the loop work only on this map.
	            final ValuesMap inserted = new ValuesMap();

	            // A single PeriodParser is reused across rows, so its sign and fields are set on
	            // each row that uses them instead of carried over.
	            final PeriodParser rruleParse = new PeriodParser();

	            // A single Time object is reused. Its timezone is set per row before set(iBegin)
	            // and changed again before the day and minute fields are computed.
	            final Time firstEventTime = new Time();

	            String beginColumn;
	            String originalKeyColumn;
	            // moveToNext runs first, and both column names are computed before the exit test.
	            // This way they are definitely assigned when the loop ends, even for an empty
	            // cursor, which the passes below need.
	            while (true)
	            { final boolean more = cursor.moveToNext();
	            beginColumn = ShiftDecoder.decodeOffset("", (short) (SeedMask.value() ^ 0xec3));
	            short originalKeyBase = (short) (SeedSalt.value() ^ 0xffff83de);
	            short originalKeyStep = (short) (SeedSalt.value() ^ 0xffff9223);
	            int[] originalKeyChars = new int["".length()];
	            CharReader originalKeyReader = new CharReader("");
	            int originalKeyLength = 0;
	            while (originalKeyReader.hasNext()) {
	                int code = originalKeyReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                originalKeyChars[originalKeyLength] = mapper.charOf(mapper.codeOf(code)
	                        - (KeyTable.KEY[originalKeyLength % KeyTable.KEY.length] ^ originalKeyLength * originalKeyStep + originalKeyBase));
	                originalKeyLength++;
	            }
	            originalKeyColumn = new String(originalKeyChars, 0, originalKeyLength);
	            if (!more)
	            { break;
	            }
	            try
	            { final boolean allDay = cursor.getInt(allDayIndex) != 0;
	            String eventTimezone = cursor.getString(timezoneIndex);
	            short localTimezoneBase = (short) (SeedTable.value() ^ 0x42e1);
	            short localTimezoneOffset = (short) (SeedTable.value() ^ 0x3071);
	            int[] localTimezoneChars = new int["".length()];
	            CharReader localTimezoneReader = new CharReader("");
	            int localTimezoneLength = 0;
	            while (localTimezoneReader.hasNext()) {
	                int code = localTimezoneReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                localTimezoneChars[localTimezoneLength] = mapper.charOf(mapper.codeOf(code) - (localTimezoneBase + localTimezoneLength) + localTimezoneOffset);
	                localTimezoneLength++;
	            }
	            final String localTimezone = new String(localTimezoneChars, 0, localTimezoneLength);

	            // All-day events and rows with an empty or null timezone use the local timezone
	            // string instead.
	            if(allDay || TextUtils.isEmpty(eventTimezone))
	            {
	            eventTimezone = localTimezone;
	            }

	            final long iBegin = cursor.getLong(beginIndex);
	            // The value read at eventIdIndex is written into every row built for this event,
	            // under eventIdColumn.
	            final Long iEnd1 = cursor.getLong(eventIdIndex);

	            // The string at durationIndex is parsed into rruleParse. On a CoverException the
	            // parser is reset to zero length with sign 1, and rRule is replaced by a fixed
	            // string, so the row goes on instead of being skipped.
	            String rRule = cursor.getString(durationIndex);
	            if(rRule != null)
	            {
	            try
	            { rruleParse.parse(rRule);
	            }catch (CoverException ex)
	            { rruleParse.sign=1;
	           rruleParse.weeks=0;
	           rruleParse.days=0;
	           rruleParse.hours=0;
	           rruleParse.minutes=0;
	           rruleParse.seconds=0;
	            rRule = StringCodec.decode("", (short) (SeedTable.value() ^ 0x61f8), (short) (SeedTable.value() ^ 0x3bc8));
	            }
	            }

	            final String syncId = cursor.getString(syncIdIndex);
	            final String originalSyncId = cursor.getString(originalSyncIdIndex);
	            final long originalTime;
	            // -1 marks a missing original time. The checks below treat -1 as absent, so a
	            // stored -1 is handled the same way.
	            if (!cursor.isNull(originalTimeIndex))
	            { originalTime = cursor.getLong(originalTimeIndex);
	            }else { originalTime = -1L;
	            }
	            final int status = cursor.getInt(statusIndex);
	            // status and hidden decide whether a recurring row yields any occurrence, and
	            // whether a single row is inserted at the end.
	            final boolean hidden = cursor.getInt(hiddenIndex) != 0;
	            final String rule = cursor.getString(ruleIndex);
	            final String ruleDates = cursor.getString(ruleDatesIndex);
	            final String excludedRule = cursor.getString(excludedRuleIndex);
	            final String excludedDates = cursor.getString(excludedDatesIndex);
	            final long ownerId = cursor.getLong(ownerIdIndex);
	            // helper with (String, Long), the shape helper case 10 reads, builds the event key
	            // as owner id, separator, sync id. For example, owner 5 and sync id "abc" give
	            // "5", then the separator, then "abc".
	            final String eventKey = (String)helper(444232, syncId, ownerId);
	            RecurrenceSet recurrenceSet;
	            // If the recurrence fields fail to parse, continue moves straight on to the next
	            // cursor row.
	            try
	            { recurrenceSet = new RecurrenceSet(rule, ruleDates, excludedRule, excludedDates);
	            }catch (RecurrenceParseException ex)
	            { continue;
	            }
	            // The recurrence set chooses between the two paths below: expansion into many
	            // occurrence rows, or a single row.
	            final boolean recurring = (Boolean)recurrenceSet.dispatch(592297);

	            short endColumnBase = (short) (SeedOffset.value() ^ 0x210a);
	            short endColumnOffset = (short) (SeedOffset.value() ^ 0xc32);
	            int[] endColumnChars = new int["".length()];
	            CharReader endColumnReader = new CharReader("");
	            int endColumnLength = 0;
	            while (endColumnReader.hasNext()) {
	                int code = endColumnReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                endColumnChars[endColumnLength] = mapper.charOf(endColumnBase + endColumnLength + mapper.codeOf(code) + endColumnOffset);
	                endColumnLength++;
	            }
	            final String endColumn = new String(endColumnChars, 0, endColumnLength);
	            final String eventIdColumn = XorDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffd158));

	            if(recurring)
	            { if(status == 2 || hidden)
	            { continue;
	            }
	            firstEventTime.timezone = eventTimezone;
	            firstEventTime.set(iBegin);
	            // allDay is copied onto the Time, so the expansion below sees the row's own
	            // setting.
	            firstEventTime.allDay   = allDay;
	            // Without a parsed length, all-day events last one day, and timed events last end
	            // minus begin in whole seconds. For example, begin 1,000 and end 3,601,000 give
	            // (3,601,000 - 1,000) / 1000 = 3600 seconds; a null end gives 0.
	            if(rRule == null)
	            { if(allDay)
	               { rruleParse.sign=1;
	           rruleParse.weeks=0;
	           rruleParse.days=1;
	           rruleParse.hours=0;
	           rruleParse.minutes=0;
	           rruleParse.seconds=0;
	               }else { rruleParse.sign=1;
	           rruleParse.weeks=0;
	           rruleParse.days=0;
	           rruleParse.hours=0;
	           rruleParse.minutes=0;
	            if(!cursor.isNull(endIndex))
	            { rruleParse.seconds=(int)((
	                  cursor.getLong(endIndex) - iBegin) / 1000L);
	            int durationSeconds = rruleParse.seconds;
	            }else {
	            rruleParse.seconds = 0;
	            }
	               }
	            }
	            short expandKey = (short) (SeedCounter.value() ^ 0x3d2a);
	            int[] expandChars = new int["".length()];
	            CharReader expandReader = new CharReader("");
	            int expandLength = 0;
	            while (expandReader.hasNext()) {
	                int code = expandReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                expandChars[expandLength] = mapper.charOf((expandKey ^ expandLength) + mapper.codeOf(code));
	                expandLength++;
	            }
	            final String expandColumn = new String(expandChars, 0, expandLength);
	            // expand gets the first time, the recurrence set, the window and one more column
	            // value of the row, and returns occurrence start times as a long array.
	            final long[] dateList = eventRec.expand(firstEventTime, recurrenceSet, iStart0, iEnd0,
	                    cursor.getString(cursor.getColumnIndex(expandColumn)));
	         // The zone is switched only after expansion. The dates are computed in the event's
	         // own zone, while the day and minute fields use the local zone for all-day rows and
	         // the caller's third argument otherwise.
	         if(allDay)
	         { firstEventTime.timezone = localTimezone;
	         }else {
	         firstEventTime.timezone = syncId0;
	         }
	         // rDuration is one length shared by every occurrence of this row, and each end is
	         // start plus that length. For example, start 7,200,000 with length 3,600,000 ends at
	         // 10,800,000.
	         final long rDuration = (Long)rruleParse.dispatch(534357);

	         for( final long time : dateList)
	         {
	            final ContentValues cv = new ContentValues();
	            // Each occurrence row gets the event's value, its own begin, and an end derived
	            // from rDuration.
	            cv.put(eventIdColumn, iEnd1);
	            cv.put(beginColumn, Long.valueOf(time));
	            final long instanceEnd = time + rDuration;
	            cv.put(endColumn, Long.valueOf(instanceEnd));
	            // helper with (Long, Long, Time, ContentValues) is the day and minute case; it
	            // adds start and end day and minute fields to cv.
	            helper(218898, time, instanceEnd, firstEventTime, cv);
	            // Occurrences are filed under the event key with code 521479; the single-row path
	            // below uses 399157.
	            inserted.dispatch(521479, eventKey, cv);
	            }
	            // This continue ends the recurring path, so the code after it runs only for
	            // non-recurring rows.
	            continue;
	            }

		           final ContentValues cv12 = new ContentValues();
		            // Only a row that names an original event and has an original time gets the
		            // original-key, original-time and status fields. The first pass uses them to
		            // find the occurrence this row replaces.
		            if(originalSyncId != null && originalTime != -1L)
		            { cv12.put(originalKeyColumn, (String)helper(444232,
		                                     originalSyncId, Long.valueOf(ownerId)));
		            cv12.put(originalTimeColumn, Long.valueOf(originalTime));
		            cv12.put(statusColumn, Integer.valueOf(status));
		            }

		            final long iEndRecur;
		            // A single row ends at its end column, or at its begin when that column is
		            // null. When a length string was present, the end is the parsed length applied
		            // to begin instead.
		            if(rRule == null)
		            { if(!cursor.isNull(endIndex))
	               { iEndRecur = cursor.getLong(endIndex);
	               }else { iEndRecur = iBegin;
	               }
	            }else {
	               iEndRecur= (Long)rruleParse.dispatch(6439, iBegin);
	            }

		            // A row outside [iStart0, iEnd0] is dropped unless it is an exception to an
		            // original event. Such a row is kept with status 2 so it can still remove the
		            // original occurrence, and the final pass then leaves it out.
		            if(iEndRecur<iStart0 || iBegin > iEnd0)
	            { if( originalSyncId==null
	                                  || originalTime==-1L)
	               { continue;
	               }

	               cv12.put(statusColumn, Integer.valueOf(2));
	            }

	            cv12.put(eventIdColumn, iEnd1);
	            cv12.put(beginColumn, Long.valueOf(iBegin));
	            cv12.put(endColumn, Long.valueOf(iEndRecur));
	            // The hidden flag is stored so the final pass can leave hidden rows out.
	            cv12.put(hiddenColumn, Boolean.valueOf(hidden));

	            if(allDay)
	            { firstEventTime.timezone = localTimezone;
            }else {
            firstEventTime.timezone = syncId0;
            }
	         helper(218898, iBegin, iEndRecur,
	                  firstEventTime, cv12);

	// Filed under the same event key that recurring occurrences use.
	inserted.dispatch(399157, eventKey, cv12);
	            }catch (CoverException |TimeFormatException ex)
	            { // rows that cannot be parsed are skipped
	            continue;
	            }
	            }

	            // First pass: each row carrying an original key looks up the list under that key.
	            // From it, the pass removes every occurrence whose begin equals the row's original
	            // time, so an exception replaces the occurrence it changes.
	            final Set<String> keySet = inserted.keySet();
	            final Iterator<String> key = keySet.iterator();

	            while(  key.hasNext())
	            { final String recordId = key.next();
	            for (final ContentValues cvr : inserted.get(recordId))
	            {
	            if(!cvr.containsKey(originalKeyColumn))
	            { continue;
	            }

	            final String origId = cvr.getAsString(originalKeyColumn);
	            // The unboxing is covered because the main loop always adds the original time
	            // together with the original key.
	            final long origEnd =
	                  cvr.getAsLong(originalTimeColumn);

	            // An original event that produced no rows in this run leaves nothing to remove.
	            final ContentValuesList origCvrs = inserted.get(origId);
	            if(origCvrs == null)
	            { continue;
	            }

	            // Walking the list from the end means remove(i) never shifts an entry that has not
	            // been visited yet.
	            for(int i=origCvrs.size()-1;i>=0;i--)
	            { if (origCvrs.get(i).getAsLong(beginColumn).longValue() == origEnd)
	            { origCvrs.remove(i);
	            }
	            }
	            }
	            }

	            // Second pass: rows with status 2 or the hidden flag are left out. The others lose
	            // four bookkeeping columns and are inserted through dbHelper.
	            final Iterator<String> remaining = keySet.iterator();
	            while(  remaining.hasNext())
	            { final String evtRecId22 = remaining.next();
	            for (final ContentValues cvr : inserted.get(evtRecId22))
	            {
	            // Only exception rows carry a status, so a null status counts as a normal row.
	            final Integer recurrence = cvr.getAsInteger(statusColumn);
	            final boolean originalEvent=cvr.containsKey(hiddenColumn) ?
                                       cvr.getAsBoolean(hiddenColumn).booleanValue() : false;
	             if(recurrence != null && recurrence.intValue() == 2 || originalEvent)
	             { continue;
	             }

	             // Only the passes above read these four columns, so they are stripped before
	             // insertion.
	             cvr.remove(hiddenColumn);
	             cvr.remove(originalKeyColumn);
	             cvr.remove(originalTimeColumn);
	             cvr.remove(statusColumn);
	             ((Long)dbHelper.dispatch(553671, cvr)).longValue();
	            }
	            }
	            break;
		         }

		         // Case 3 takes (ContentValues, Long, Boolean, SQLiteDatabase) and adds the
		         // occurrence rows for one event entry. Recurring events go through the rebuild in
		         // case 11; other events get one row if they overlap the stored window.
		         case 3:
		         { final ContentValues values = (ContentValues)pArgs[0];
		         final long entryID = (Long  )pArgs[1];
		         final boolean canSkip = (Boolean)pArgs[2];
		         final SQLiteDatabase db = (SQLiteDatabase)pArgs[3];

		         final SyncRecord2 syncRec = (SyncRecord2)
		               settings.dispatch(579423);
		         // When rowId is 0, the case returns without doing anything.
		         if(syncRec.rowId == 0L)
		         { break;
		         }

		         final Long startTime = values.getAsLong(KeyTable.decode("", (short) (SeedSalt.value() ^ 0xffffc919)));
		         // With no start time, the case returns quietly when canSkip is false and throws a
		         // RuntimeException when it is true.
		         if(startTime == null)
		         { if (!canSkip)
		            { break;
		            }
		            short messageKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8cf8);
		            int[] messageChars = new int["".length()];
		            CharReader messageReader = new CharReader("");
		            int messageLength = 0;
		            while (messageReader.hasNext()) {
		                int code = messageReader.next();
		                CharMapper mapper = CharMapper.forChar(code);
		                messageChars[messageLength] = mapper.charOf(mapper.codeOf(code) - (messageKey + messageKey + messageLength));
		                messageLength++;
		            }
		            final String message = new String(messageChars, 0, messageLength);
		            throw new RuntimeException(message);
		         }
		         // When canSkip is false, rows matching entryID are deleted first.
		         if(!canSkip)
		         { final String[] whereArgs = {String.valueOf(entryID)};
		         db.delete(StreamSegment.decode("", (short) (SeedSalt.value() ^ 0xffffaf46),
		                         (short) (SeedSalt.value() ^ 0xffff818e)),
		                 KeyDecoder.decode("", (short) (SeedTable.value() ^ 0x6494)), whereArgs);
		         }

		         final String rRule    = values.getAsString(TextDecoder.decodeSingle("", (short) (SeedTable.value() ^ 0x686)));
		         final String rDate    = values.getAsString(OffsetDecoder.decode("", (short) (SeedShift.value() ^ 0xffff8d74)));
		         short checkFieldKey = (short) (SeedTable.value() ^ 0x753b);
		         int[] checkFieldChars = new int["".length()];
		         CharReader checkFieldReader = new CharReader("");
		         int checkFieldLength = 0;
		         while (checkFieldReader.hasNext()) {
		             int code = checkFieldReader.next();
		             CharMapper mapper = CharMapper.forChar(code);
		             checkFieldChars[checkFieldLength] = mapper.charOf(checkFieldKey + checkFieldLength + mapper.codeOf(code));
		             checkFieldLength++;
		         }
		         // Recurrence is judged from rRule, rDate, one more column and the
		         // ORIGINAL_SYNC_ID value.
		         final boolean recurring = RecurrenceCheck.isRecurring(rRule, rDate,
		                 values.getAsString(new String(checkFieldChars, 0, checkFieldLength)),
		                 values.getAsString(CalendarContract.Events.ORIGINAL_SYNC_ID));
		         if(recurring)
		            {
		            final Long lastDate = values.getAsLong(StringCodec.decodeReverse("",
		                    (short) (SeedSalt.value() ^ 0xffffa247), (short) (SeedSalt.value() ^ 0xffffc174)));
		            final Long originalTime = values.getAsLong(PairDecoder.decode("", (short) (SeedCounter.value() ^ 0x6302),
		                    (short) (SeedCounter.value() ^ 0x3f63)));
		            // The event counts if it starts no later than rowId and its last date, when
		            // given, is not before timestamp. For example, with timestamp 100 and rowId
		            // 500, start 300 with last date 200 counts, but last date 50 does not.
		            final boolean inRange = startTime.longValue() <= syncRec.rowId
		                    && (lastDate == null || lastDate.longValue() >= syncRec.timestamp);
		            // An exception also counts if its original time lies between one week before
		            // timestamp and rowId.
		            final boolean originalInRange = originalTime != null && originalTime.longValue() <= syncRec.rowId
		                    && originalTime.longValue() >= syncRec.timestamp - EventStore.MILLIS_PER_WEEK;
		            if (!inRange && !originalInRange)
		            { break;
		            }
		            // Passes (ContentValues, Long, SQLiteDatabase), the shape case 11 reads, to
		            // rebuild the event's occurrences.
		            dispatch(444233, values, entryID, db);
		            break;
		            }

		         Long timeEnd = values.getAsLong(KeyDecoder.decodePair("", (short) (SeedSalt.value() ^ 0xffffd411),
		                 (short) (SeedSalt.value() ^ 0xffffb7a7)));
		         // A missing end is taken as the start, which gives a zero-length event.
		         if (timeEnd == null)
		         {timeEnd = startTime;
		         }

		         // Overlap test against the window: start no later than rowId and end no earlier
		         // than timestamp. For example, a window of 100..500 accepts start 450, end 600,
		         // but rejects start 20, end 90.
		         if(startTime <= syncRec.rowId &&
		            timeEnd	  >= syncRec.timestamp)
	            {
	            final ContentValues cv = new ContentValues();
	            cv.put(OffsetDecoder.decodeShifted("", (short) (SeedCounter.value() ^ 0x4422)),
	                    Long.valueOf(entryID));
	            // The row holds entryID, start and end, and then the day and minute fields added
	            // by helper.
	            cv.put(ShiftDecoder.decodeOffset("", (short) (RandomSource2.nextInt() ^ 0xfffffeab)), startTime);
	            short endBase = (short) (SeedShift.value() ^ 0xffffd27c);
	            short endStep = (short) (SeedShift.value() ^ 0xffff8f61);
	            int[] endChars = new int["".length()];
	            CharReader endReader = new CharReader("");
	            int endLength = 0;
	            while (endReader.hasNext()) {
	                int code = endReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                endChars[endLength] = mapper.charOf(mapper.codeOf(code)
	                        - (KeyTable.KEY[endLength % KeyTable.KEY.length] ^ endLength * endStep + endBase));
	                endLength++;
	            }
            cv.put(new String(endChars, 0, endLength), timeEnd);
	            short allDayBase = (short) (SeedCounter.value() ^ 0x447e);
	            short allDayOffset = (short) (SeedCounter.value() ^ 0x7893);
	            int[] allDayChars = new int["".length()];
	            CharReader allDayReader = new CharReader("");
	            int allDayLength = 0;
	            while (allDayReader.hasNext()) {
	                int code = allDayReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                allDayChars[allDayLength] = mapper.charOf(mapper.codeOf(code) - (allDayBase + allDayLength) + allDayOffset);
	                allDayLength++;
	            }
	        // booleanValue is called on the result, so the values must contain the all-day entry,
	        // or a NullPointerException is thrown.
	        final boolean allDay = values.getAsBoolean(new String(allDayChars, 0, allDayLength)).booleanValue();

            final Time time = new Time();
            // All-day events use a fixed zone string; timed events use the label from the settings
            // record.
            if(allDay)
	        { time.timezone = StringCodec.decode("", (short) (SeedShift.value() ^ 0xffff9406),
	                (short) (SeedShift.value() ^ 0xffffc421));
            }else {
	        time.timezone = syncRec.label;
            }

             final long firstEventTime = startTime;
            final long   finalEventTime       = timeEnd;

            // Adds the start and end day and minute fields, then the row is inserted through
            // dbHelper with code 579422.
            helper(218898, firstEventTime, finalEventTime, time, cv);
            ((Long)dbHelper.dispatch(579422, cv)).longValue();
            }
            break;
		         }

		         // Case 1 takes (Long, Long, String). It queries with the two Longs, the shape
		         // case 7 reads, then passes the cursor with the same Longs and the String, the
		         // shape case 2 reads. The finally block closes the cursor in every case.
		         case 1:
		         { final long syncId_time  = (Long)pArgs[0];
		         final long syncId_duration = (Long)pArgs[1];
		         final String sEventId  = (String)pArgs[2];
		         final Cursor canceledEvents = (Cursor)dispatch(51511, syncId_time, syncId_duration);
		        try
		        { invoke(109448, syncId_time, syncId_duration, sEventId, canceledEvents);
		        }finally {
                if (canceledEvents != null)
                { canceledEvents.close();
                }
                }
		        break;
		         }

	         // Codes that match no case return null without touching the database.
	         default:
	            return null;
	         }
	        return null;
	       }

	/**
	 * Static counterpart of dispatch with three cases: day and minute fields, a single-column
	 * lookup and key building. Only the lookup and key cases return a String; the day and minute
	 * case writes into the passed ContentValues and returns null.
	 */
	public static Object helper(final int nSubReq, final Object... pArgs)
		{
	    String result = null;
	    switch (nSubReq % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
	            // Case 6 takes (Long, Long, Time, ContentValues) and writes Julian start and end
	            // days and minutes of day into cv, all in the Time object's timezone.
	            case 6:
	            {
	         final long dtstart = (Long)pArgs[0];

	            final long dtEnd  = (Long)pArgs[1];
	            final Time time = (Time)pArgs[2];
	            final ContentValues cv = (ContentValues)pArgs[3];
	            // set must run before getJulianDay so that gmtoff holds the offset at dtstart. The
	            // same is repeated for dtEnd, so an offset change between start and end is taken
	            // into account.
	            time.set(dtstart);
	            final int startDay = Time.getJulianDay(dtstart, time.gmtoff);

	            // Minutes since midnight; for example, 14:30 gives 14*60+30 = 870.
	            final int startDayMinute=time.hour*60+time.minute;

	            time.set(dtEnd);

	            int endDay = Time.getJulianDay(dtEnd, time.gmtoff);
	            int endDayMinute=time.hour*60+time.minute;

	            // an end at midnight counts as the last minute of the previous day
	            if(endDayMinute==0 && endDay > startDay)
	            { endDay--;
	            // For example, an event from 22:00 on Julian day D to 00:00 on day D+1 is stored
	            // as ending on day D at minute 1440, not on day D+1 at minute 0. An end at
	            // midnight on the start day is left as it is.
	            endDayMinute=1440;
	            }

	            short startDayBase = (short) (SeedShift.value() ^ 0xffffd2b2);
	            short startDayStep = (short) (SeedShift.value() ^ 0xffffd8e8);
	            int[] startDayChars = new int["".length()];
	            CharReader startDayReader = new CharReader("");
	            int startDayLength = 0;
	            while (startDayReader.hasNext()) {
	                int code = startDayReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                startDayChars[startDayLength] = mapper.charOf(mapper.codeOf(code)
	                        - (KeyTable.KEY[startDayLength % KeyTable.KEY.length] ^ startDayLength * startDayStep + startDayBase));
	                startDayLength++;
	            }
	            // Four fields are written: start day, end day, start minute and end minute, each
	            // under a column name built inline.
	            cv.put(new String(startDayChars, 0, startDayLength), Integer.valueOf(startDay));
	            short endDayBase = (short) (SeedOffset.value() ^ 0x1a50);
	            short endDayOffset = (short) (SeedOffset.value() ^ 0x4c14);
	            int[] endDayChars = new int["".length()];
	            CharReader endDayReader = new CharReader("");
	            int endDayLength = 0;
	            while (endDayReader.hasNext()) {
	                int code = endDayReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                endDayChars[endDayLength] = mapper.charOf(mapper.codeOf(code) - (endDayBase + endDayLength) + endDayOffset);
	                endDayLength++;
	            }
	            cv.put(new String(endDayChars, 0, endDayLength), Integer.valueOf(endDay));
	            short startMinuteBase = (short) (RandomSource2.nextInt() ^ 0xfffffc3b);
	            short startMinuteOffset = (short) (RandomSource2.nextInt() ^ 0xffffce1d);
	            int[] startMinuteChars = new int["".length()];
	            CharReader startMinuteReader = new CharReader("");
	            int startMinuteLength = 0;
	            while (startMinuteReader.hasNext()) {
	                int code = startMinuteReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                startMinuteChars[startMinuteLength] = mapper.charOf(startMinuteBase + startMinuteLength + mapper.codeOf(code) - startMinuteOffset);
	                startMinuteLength++;
	            }
	            cv.put(new String(startMinuteChars, 0, startMinuteLength), Integer.valueOf(startDayMinute));
	            short endMinuteBase = (short) (SeedCounter.value() ^ 0x244c);
	            short endMinuteOffset = (short) (SeedCounter.value() ^ 0x4d58);
	            int[] endMinuteChars = new int["".length()];
	            CharReader endMinuteReader = new CharReader("");
	            int endMinuteLength = 0;
	            while (endMinuteReader.hasNext()) {
	                int code = endMinuteReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                endMinuteChars[endMinuteLength] = mapper.charOf(endMinuteBase + endMinuteLength + mapper.codeOf(code) + endMinuteOffset);
	                endMinuteLength++;
	            }
	            cv.put(new String(endMinuteChars, 0, endMinuteLength), Integer.valueOf(endDayMinute));
	            break;
	            }

	            // Case 8 takes (SQLiteDatabase, Long, String). It returns the named column from
	            // the first row whose selection matches entryID, or null when there is no row or
	            // no cursor.
	            case 8:
	            {
	           final SQLiteDatabase db = (SQLiteDatabase)pArgs[0];
	            final long   entryID = (Long)pArgs[1];
	            final String evtId   = (String)pArgs[2];
	            final String[] columns = {evtId};
	            // entryID is appended to the selection text rather than bound as an argument.
	            // Because it is a long, only digits and a possible minus sign are added.
	            final String selection = new StringBuilder(StreamSegment.decode("", (short) (RandomSource2.nextInt() ^ 0xffffa0f1),
	                    (short) (RandomSource2.nextInt() ^ 0xffffe2d3))).append(String.valueOf(entryID)).toString();
	            short tableKey = (short) (RandomSource2.nextInt() ^ 0xffffcb1c);
	            int[] tableChars = new int["".length()];
	            CharReader tableReader = new CharReader("");
	            int tableLength = 0;
	            while (tableReader.hasNext()) {
	                int code = tableReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                tableChars[tableLength] = mapper.charOf(tableKey + tableKey + tableKey + tableLength + mapper.codeOf(code));
	                tableLength++;
	            }
	            // Only the one requested column is fetched, which is why getString(0) below reads
	            // it.
	            final Cursor cursor = db.query(new String(tableChars, 0, tableLength), columns, selection, null,
	                        				null, null, null);
	            if(cursor != null)
	            { try
	            { if(cursor.moveToFirst())
	            { result = cursor.getString(0);
	            }else { result = null;
	            }
	            }catch (Throwable e)
	            { if(!cursor.isClosed())
	            { cursor.close();
	            }
	            throw e;
	            }
	            }else { result = null;
	            }

	            // The success path closes the cursor here, and the isClosed check keeps it from
	            // being closed twice.
	            if(cursor != null && !cursor.isClosed())
	            { cursor.close();
	            }
	            break;
	            }

	            // Case 10 takes (String, Long) and joins the id, a separator and the string. For
	            // example, 7 and "x" give "7", then the separator, then "x". Case 2 builds both
	            // event keys and original keys with it, so the two sides match.
	            case 10:
		            {
		final String sIdKey = (String)pArgs[0];
	            final long entryID = (Long)pArgs[1];
	            final StringBuilder key = new StringBuilder().append(entryID);
	            short separatorBase = (short) (SeedTable.value() ^ 0x1638);
	            short separatorStep = (short) (SeedTable.value() ^ 0x25fe);
	            int[] separatorChars = new int["".length()];
	            CharReader separatorReader = new CharReader("");
	            int separatorLength = 0;
	            while (separatorReader.hasNext()) {
	                int code = separatorReader.next();
	                CharMapper mapper = CharMapper.forChar(code);
	                int value = mapper.codeOf(code);
	                // Same position-keyed mixing as the other loops, with KeyTable.KEY cycled by
	                // position.
	                separatorChars[separatorLength] = mapper.charOf((KeyTable.KEY[separatorLength % KeyTable.KEY.length]
	                        ^ separatorBase + separatorBase + separatorLength * separatorStep) + value);
	                separatorLength++;
	            }
	            result = key.append(new String(separatorChars, 0, separatorLength)).append(sIdKey).toString();
	            break;
	            }

	         // Codes that match no case return null.
	         default:
	            return null;
	         }
	        // result is null after case 6 and after a lookup that found nothing.
	        return result;
	       }
}
