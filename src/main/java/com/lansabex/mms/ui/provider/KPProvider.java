/*
 * Runs the provider's create, query and update operations against one SQLite database held in
 * AbstractKPProvider's static field. Each public entry point passes an integer code and its
 * arguments to a private dispatcher. The dispatcher reduces that code modulo a value computed from
 * a constant and a generator call, handles the remainder in a switch, and hands any other
 * remainder to another dispatcher. Within a handler, a case picks its table and conditions and
 * breaks to a labeled block; the code after that label fills in shared locals (notification flags,
 * groupBy, limit) before one common tail runs. Table names, conditions and messages are built at
 * run time by character-shifting loops or decoder calls.
 */
package com.lansabex.mms.ui.provider;

import app.ui.MailStore;
import app.ui.PushScheduler;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import app.ui.CharCodec;
import app.ui.CodePointReader;
import app.ui.EntryDecoder;
import app.ui.FieldDecoder;
import app.ui.KeyBase;
import app.ui.KeyDecoder;
import app.ui.KeyFactor;
import app.ui.KeyMask;
import app.ui.KeyOffset;
import app.ui.KeySalt;
import app.ui.KeySeed;
import app.ui.KeyShift;
import app.ui.KeyStep;
import app.ui.LabelDecoder;
import app.ui.MaskTable;
import app.ui.MessageService;
import app.ui.NameDecoder;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;
import app.ui.TokenDecoder;
import app.ui.ValueDecoder;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.text.TextUtils;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.config.SafeSharedPreferences;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import app.ui.CharReader;
import app.ui.ContentConfig;
import app.ui.DbHelper;
import app.ui.HASH_ID;
import app.ui.KeyTable;
import app.ui.MaskSource;
import app.ui.MersenneRandom;
import app.ui.NonceSource;
import app.ui.ObfuscatedStrings3;
import app.ui.OffsetSource;
import app.ui.PhraseDecoder;
import app.ui.ProviderHelper2;
import app.ui.RandomSource;
import app.ui.SaltSource;
import app.ui.SeedSource;
import app.ui.ShiftSource;
import app.ui.StringDecoder;
import app.ui.TermDecoder;

/**
 * 데이터소스 변경을 위한 provider.
 */
public class KPProvider extends AbstractKPProvider {

    /**
     * 코드별 처리 분기.
     * 32번은 URI 종류에 따라 데이터 수정을 수행하고, 수정된 행이 있으면 변경 알림을 보낸다.
     */
    private Object dispatchUpdate(int index, Object... args) {
        // Wraps the whole dispatch so that any throwable raised inside a handler ends in the catch
        // at the bottom and goes through rethrow before leaving. That includes the exceptions that
        // several cases throw on purpose.
        try {
            // The handler key is index modulo a divisor computed by XORing a fixed constant with
            // KeySeed.nextInt(). Java's remainder takes the sign of the dividend, so 32 comes
            // through unchanged whenever the divisor's magnitude exceeds 32, whatever its sign. A
            // divisor of zero would raise ArithmeticException. Any remainder other than 32 goes to
            // dispatchNext.
            int code = index % (0x2d86ed1b ^ KeySeed.nextInt());
            switch (code) {
                case 32:
                    {
                        // Arguments arrive in update's order: URI, new column values, WHERE clause
                        // and its bound arguments. A caller passing them in another order or count
                        // gets a ClassCastException or ArrayIndexOutOfBoundsException here, before
                        // any database work.
                        Uri uri = (Uri) args[0];
                        ContentValues values = (ContentValues) args[1];
                        String selection = (String) args[2];
                        String[] selectionArgs = (String[]) args[3];
                        // Computed once, before the URI is matched. Only some cases read it: the
                        // insert-on-duplicate cases (411, 421, 481, 501), the row pass of 451/461,
                        // and the refresh branches of 681. The value comes from MailStore for this
                        // URI.
                        boolean bShouldChangeData = (Boolean) MailStore.getInstance().invoke(186723, uri);
                        // The match code chooses the case below. Codes not listed in this switch
                        // or in its two nested default switches end in IllegalArgumentException.
                        // So does a URI the matcher does not know, which yields the no-match code
                        // the matcher was built with, unless that code happens to equal a listed
                        // one.
                        int match = AbstractKPProvider.uriMatcher.match(uri);
                        // Default table for the 611 and 621 cases; it is computed on every update,
                        // whatever the match.
                        String defaultTable = TextDecoder.decode("", (short) (KeyMask.nextInt() ^ 0x37ea));
                        // Id condition for single-row updates. It keeps this computed value for
                        // 21, 461, 621 and 851, where the row id comes from the URI. It is
                        // replaced by the caller's selection for 11 and 841.
                        String idSelection = LabelDecoder.decode("", (short) (KeyShift.nextInt() ^ 0xfffff678));
                        // Return value for paths that break straight to done, skipping the shared
                        // notification. It stays 0 for 691 and 701, and for 451/461 when the
                        // follow-up query finds no rows.
                        int res = 0;
                        // Breaking to done skips both the flag-based notification and the final
                        // res = update step. A case ending here must either set res itself or
                        // return 0.
                        done: {
                            // update holds the row count of whichever statement ran. The three
                            // booleans are assigned by the code after the label a case leaves by,
                            // and are passed in that order to MailStore's change notification.
                            int update;
                            boolean primary;
                            boolean secondary;
                            boolean tertiary;
                            // The labels form a ladder: after each closing brace some flags are
                            // assigned, then control breaks or falls to the next brace, so the
                            // exit label fixes all three values. Leaving by allOff gives false,
                            // false, false. Leaving by byId runs the id-based update and gives
                            // true, false, false. Leaving by secondaryOnly gives false, true,
                            // false. Leaving from 71 by tertiaryOn gives true, true, true. A plain
                            // break out of the switch (841, 851) gives false, false, true.
                            flagsSet: {
                                tertiaryOff: {
                                    secondaryOff: {
                                        allOff: {
                                            byId: {
                                                tertiaryOn: {
                                                    secondaryOnly: {
                                                        // Cases fall into four groups. Plain updates leave
                                                        // by allOff. Condition-only cases share an update
                                                        // placed after a label. Insert-or-update cases end
                                                        // at done with their own count. Settings-only cases
                                                        // change no rows. Codes 881–884 and 1000–1003 sit in
                                                        // the nested default switches, not in this one.
                                                        switch (match) {
                                                            case 1:
                                                                // Match 1 updates the table NameDecoder.decode
                                                                // yields, with the caller's selection and arguments
                                                                // as given. Java evaluates the two KeySalt.nextInt()
                                                                // calls left to right, in argument order.
                                                                update = AbstractKPProvider.database.update(NameDecoder.decode("",
                                                                        (short) (KeySalt.nextInt() ^ 0x440b),
                                                                        (short) (KeySalt.nextInt() ^ 0x59a0)), values, selection, selectionArgs);
                                                                break allOff;
                                                            case 11:
                                                                // Match 11 keeps the caller's arguments and uses the
                                                                // caller's selection as the id condition. It then
                                                                // leaves by byId, so the shared update after that
                                                                // label runs with both.
                                                                idSelection = selection;
                                                                break byId;
                                                            case 21:
                                                                // Match 21 discards the caller's arguments and binds
                                                                // the numeric id from the URI's last segment.
                                                                // ContentUris.parseId returns -1 when that segment
                                                                // is missing and throws NumberFormatException when
                                                                // it is not a number. The precomputed idSelection
                                                                // stays as the condition.
                                                                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                                                                break byId;
                                                            case 31:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    // Both keys are cast to short, so only the low 16
                                                                    // bits of each XOR survive. They are sign-extended
                                                                    // back to int in the arithmetic below.
                                                                    short key = (short) (KeySeed.nextInt() ^ 0xfffff61e);
                                                                    short mul = (short) (KeySeed.nextInt() ^ 0xffffeb35);
                                                                    // The code array is sized by the source's char
                                                                    // count, and only its first len slots are filled.
                                                                    // new String(codes, 0, len) then uses just that
                                                                    // filled prefix.
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        // Java forms len * mul + key before the XOR, so each
                                                                        // position subtracts MaskTable.KEYS[len %
                                                                        // KEYS.length] ^ (len * mul + key). At len 0 the
                                                                        // amount is KEYS[0] ^ key; at len 1 it is KEYS[1 %
                                                                        // length] ^ (mul + key). The modulo cycles through
                                                                        // the table when the source is longer than it.
                                                                        codes[len] = codec.fromCode(codec.toCode(cp) - (MaskTable.KEYS[len
                                                                                % MaskTable.KEYS.length] ^ len * mul + key));
                                                                        len++;
                                                                    }
                                                                    // Match 31 writes the rebuilt table with the
                                                                    // caller's condition unchanged. Leaving by allOff
                                                                    // clears all three flags.
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    break allOff;
                                                                }
                                                            case 41:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    // Match 41 draws one key only.
                                                                    short key = (short) (KeyOffset.nextInt2() ^ 0xfffff40b);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        // Each position moves down by three times key plus
                                                                        // its index: position 0 by 3*key, position 4 by
                                                                        // 3*key + 4.
                                                                        codes[len] = codec.fromCode(codec.toCode(cp) - (key + key + key + len));
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    break allOff;
                                                                }
                                                            case 51:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    // Match 51 draws one KeyShift key.
                                                                    short key = (short) (KeyShift.nextInt() ^ 0xffffbf3f);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        // Here the shift is added rather than subtracted:
                                                                        // position 0 moves up by 2*key, position 2 by 2*key
                                                                        // + 2.
                                                                        codes[len] = codec.fromCode(key + key + len + codec.toCode(cp));
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    break allOff;
                                                                }
                                                            case 71:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    // Match 71 draws a key and a multiplier from
                                                                    // successive KeyMask.nextInt() calls; their order
                                                                    // matters if that source yields a new value per
                                                                    // call.
                                                                    short key = (short) (KeyMask.nextInt() ^ 0x1434);
                                                                    short mul = (short) (KeyMask.nextInt() ^ 0x3957);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        int charCode = codec.toCode(cp);
                                                                        // The sum key + key + len * mul is formed first,
                                                                        // then XORed with the table entry, and the result is
                                                                        // added to the char code. Position 0 adds KEYS[0] ^
                                                                        // 2*key.
                                                                        codes[len] = codec.fromCode((MaskTable.KEYS[len % MaskTable.KEYS.length]
                                                                                ^ key + key + len * mul) + charCode);
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    // Match 71 is the only plain update that sets two
                                                                    // flags itself before leaving by tertiaryOn. The
                                                                    // tail there adds tertiary = true, so all three
                                                                    // flags reach the notification as true.
                                                                    primary = true;
                                                                    secondary = true;
                                                                    break tertiaryOn;
                                                                }
                                                            case 111:
                                                                // Match 111 updates the table SymbolDecoder.decode
                                                                // yields; its two KeyBase.nextInt() calls run left
                                                                // to right.
                                                                update = AbstractKPProvider.database.update(SymbolDecoder.decode("",
                                                                        (short) (KeyBase.nextInt() ^ 0xffff93c1),
                                                                        (short) (KeyBase.nextInt() ^ 0xffffd917)), values, selection, selectionArgs);
                                                                break allOff;
                                                            case 121:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    // Match 121 draws its key and multiplier from
                                                                    // KeySalt.
                                                                    short key = (short) (KeySalt.nextInt() ^ 0x6b05);
                                                                    short mul = (short) (KeySalt.nextInt() ^ 0x1f0b);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        // Multiplication binds tighter than XOR, so (len *
                                                                        // mul ^ key) means (len * mul) ^ key. Position 0
                                                                        // adds key; position 1 adds mul ^ key.
                                                                        codes[len] = codec.fromCode((len * mul ^ key) + codec.toCode(cp));
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    break allOff;
                                                                }
                                                            case 211:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    // Match 211 uses one KeyStep key.
                                                                    short key = (short) (KeyStep.nextInt() ^ 0x3bcb);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        // Each char code gains key + len, so position 3
                                                                        // moves up by key + 3.
                                                                        codes[len] = codec.fromCode(key + len + codec.toCode(cp));
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    break allOff;
                                                                }
                                                            case 221:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    // Match 221 uses a single KeyOffset.nextInt2() key.
                                                                    short key = (short) (KeyOffset.nextInt2() ^ 0xffff9a7c);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        int charCode = codec.toCode(cp);
                                                                        // This is the 71 shape without a multiplier:
                                                                        // KEYS[len % length] ^ (2*key + len) is added, and
                                                                        // the inner term grows by one per position.
                                                                        codes[len] = codec.fromCode((MaskTable.KEYS[len % MaskTable.KEYS.length]
                                                                                ^ key + key + len) + charCode);
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    break allOff;
                                                                }
                                                            case 231:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    // Match 231 uses a single KeyShift key.
                                                                    short key = (short) (KeyShift.nextInt() ^ 0xffffdb22);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        // Each position subtracts KEYS[len % length] ^ (key
                                                                        // + len); at len 2 that is KEYS[2 % length] ^ (key +
                                                                        // 2).
                                                                        codes[len] = codec.fromCode(codec.toCode(cp)
                                                                                - (MaskTable.KEYS[len % MaskTable.KEYS.length] ^ key + len));
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    // Leaving by secondaryOnly gives false, true, false
                                                                    // at the notification; only matches 231 and 251 take
                                                                    // this exit.
                                                                    break secondaryOnly;
                                                                }
                                                            case 251:
                                                                // Match 251 updates the table
                                                                // KeyDecoder.decodeStringA yields and also leaves by
                                                                // secondaryOnly.
                                                                update = AbstractKPProvider.database.update(KeyDecoder.decodeStringA("",
                                                                        (short) (KeyOffset.nextInt2() ^ 0xffffee86)), values, selection, selectionArgs);
                                                                break secondaryOnly;
                                                            case 321:
                                                                // Match 321 updates the table EntryDecoder.decode
                                                                // yields; both keys come from successive
                                                                // KeyOffset.nextInt2() calls.
                                                                update = AbstractKPProvider.database.update(EntryDecoder.decode("",
                                                                        (short) (KeyOffset.nextInt2() ^ 0xfffffb2d),
                                                                        (short) (KeyOffset.nextInt2() ^ 0xffff93ba)), values, selection, selectionArgs);
                                                                break allOff;
                                                            case 331:
                                                                // Match 331 updates the table LabelDecoder.unwrap
                                                                // yields, with all flags cleared.
                                                                update = AbstractKPProvider.database.update(LabelDecoder.unwrap("",
                                                                        (short) (KeyBase.nextInt() ^ 0xffff8b90)), values, selection, selectionArgs);
                                                                break allOff;
                                                            case 341:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    // Match 341 uses one KeyStep key.
                                                                    short key = (short) (KeyStep.nextInt() ^ 0x2f4);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        // Each position subtracts key + len: position 0
                                                                        // subtracts key, position 5 subtracts key + 5.
                                                                        codes[len] = codec.fromCode(codec.toCode(cp) - (key + len));
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    break allOff;
                                                                }
                                                            case 351:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    // Match 351 uses one KeySeed key.
                                                                    short key = (short) (KeySeed.nextInt() ^ 0xfffff7cb);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        // (key ^ len) flips low bits of key instead of
                                                                        // adding to it. Position 0 adds key; position 1 adds
                                                                        // key ^ 1; position 2 adds key ^ 2.
                                                                        codes[len] = codec.fromCode((key ^ len) + codec.toCode(cp));
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    break allOff;
                                                                }
                                                            case 361:
                                                                // Match 361 updates the table TextDecoder.decode
                                                                // yields.
                                                                update = AbstractKPProvider.database.update(TextDecoder.decode("",
                                                                        (short) (KeyBase.nextInt() ^ 0xfffff939)), values, selection, selectionArgs);
                                                                break allOff;
                                                            case 411:
                                                                // Match 411 hands the URI, a table name, false, the
                                                                // values, the caller's condition and
                                                                // bShouldChangeData to insertOnDuplicate. Its count
                                                                // is returned directly. Breaking to done means this
                                                                // method adds no notification of its own.
                                                                res = insertOnDuplicate(uri,
                                                                        FieldDecoder.decode("", (short) (KeySalt.nextInt() ^ 0x3bcc),
                                                                        (short) (KeySalt.nextInt() ^ 0x7a5e)), false, values, selection,
                                                                        selectionArgs, bShouldChangeData);
                                                                break done;
                                                            case 421:
                                                                // Match 421 passes true with null selection and
                                                                // arguments, so whatever condition the caller
                                                                // supplied is dropped for this URI.
                                                                res = insertOnDuplicate(uri,
                                                                        NameDecoder.decode("",
                                                                        (short) (KeyOffset.nextInt2() ^ 0xffffa3fe),
                                                                        (short) (KeyOffset.nextInt2() ^ 0xfffff37a)), true, values,
                                                                        null, null, bShouldChangeData);
                                                                break done;
                                                            case 431:
                                                            case 441:
                                                                // Matches 431 and 441 share one update. When rows
                                                                // change they notify twice: first through
                                                                // notifyChanged with a flag MailStore computes for
                                                                // the URI, then through the shared notification with
                                                                // all flags false after leaving by allOff.
                                                                update = AbstractKPProvider.database.update(ValueDecoder.decodePair("",
                                                                        (short) (KeyBase.nextInt() ^ 0xffffc4e2),
                                                                        (short) (KeyBase.nextInt() ^ 0xffff9b84)), values, selection, selectionArgs);
                                                                if (update > 0) {
                                                                    // settings.invoke(527926, false) runs only when at
                                                                    // least one row changed and the values carry the
                                                                    // MessageService.UPLOADTODEVICEREALTIME column. A
                                                                    // zero-row update touches neither settings nor
                                                                    // notifyChanged.
                                                                    if (values.containsKey(MessageService.UPLOADTODEVICEREALTIME)) {
                                                                        settings.invoke(527926, false);
                                                                    }
                                                                    notifyChanged((Boolean) MailStore.getInstance().invoke(70839, uri));
                                                                }
                                                                break allOff;
                                                            case 451:
                                                            case 461:
                                                                {
                                                                    // Matches 451 and 461 update one table, then query a
                                                                    // second with the same condition and apply the
                                                                    // values to each row found. The cursor is declared
                                                                    // outside the guarded blocks so every exit, normal
                                                                    // or failing, can close it.
                                                                    Cursor cursor = null;
                                                                    // e holds the throwable from whichever guarded step
                                                                    // failed. Breaking to failed skips to the shared
                                                                    // close-and-throw code at the end of this case.
                                                                    Throwable e;
                                                                    failed: {
                                                                        SQLiteDatabase database;
                                                                        try {
                                                                            // Only 461 narrows to one row: its condition becomes
                                                                            // idSelection, bound to the URI's id. 451 keeps the
                                                                            // caller's condition; a null condition matches every
                                                                            // row in both the update and the query.
                                                                            if (match == 461) {
                                                                                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                                                                                selection = idSelection;
                                                                            }
                                                                            database = AbstractKPProvider.database;
                                                                        } catch (Throwable caught) {
                                                                            e = caught;
                                                                            break failed;
                                                                        }
                                                                        // The update table is built between the guarded
                                                                        // steps. A failure while building it leaves through
                                                                        // the outer catch, while the cursor is still null.
                                                                        String table = LabelDecoder.restore("",
                                                                                (short) (KeyShift.nextInt() ^ 0xffff9869));
                                                                        int updated;
                                                                        SQLiteDatabase queryDatabase;
                                                                        try {
                                                                            // updated is returned only when the follow-up query
                                                                            // finds rows; both statements share the same
                                                                            // selection and selectionArgs.
                                                                            updated = database.update(table, values, selection, selectionArgs);
                                                                            queryDatabase = AbstractKPProvider.database;
                                                                        } catch (Throwable caught) {
                                                                            e = caught;
                                                                            break failed;
                                                                        }
                                                                        // The second table name uses the same formula as
                                                                        // matches 31 and 861, but with KeyMask values: each
                                                                        // position subtracts KEYS[len % length] ^ (len * mul
                                                                        // + key).
                                                                        short key = (short) (KeyMask.nextInt() ^ 0x3046);
                                                                        short mul = (short) (KeyMask.nextInt() ^ 0x7e4f);
                                                                        int[] codes = new int["".length()];
                                                                        CodePointReader reader = new CodePointReader("");
                                                                        int len = 0;
                                                                        while (reader.hasNext()) {
                                                                            int cp = reader.next();
                                                                            CharCodec codec = CharCodec.of(cp);
                                                                            codes[len] = codec.fromCode(codec.toCode(cp) - (MaskTable.KEYS[len
                                                                                    % MaskTable.KEYS.length] ^ len * mul + key));
                                                                            len++;
                                                                        }
                                                                        String queryTable = new String(codes, 0, len);
                                                                        queryFailed: {
                                                                            noRows: {
                                                                                try {
                                                                                    // The query asks for all columns (null projection),
                                                                                    // with no grouping, having or ordering, so
                                                                                    // applyToRows sees every column of every matching
                                                                                    // row.
                                                                                    cursor = queryDatabase.query(queryTable, null, selection, selectionArgs, null,
                                                                                            null, null);
                                                                                    // An empty result breaks to noRows: the cursor is
                                                                                    // closed and the case ends at done with res still 0.
                                                                                    // The caller then receives 0, whatever count the
                                                                                    // update returned.
                                                                                    if (cursor.getCount() == 0) {
                                                                                        break noRows;
                                                                                    }
                                                                                    // applyToRows gets the open cursor, the same values
                                                                                    // and bShouldChangeData; the cursor is closed only
                                                                                    // after it returns.
                                                                                    applyToRows(cursor, values, bShouldChangeData);
                                                                                } catch (Throwable caught) {
                                                                                    e = caught;
                                                                                    break queryFailed;
                                                                                }
                                                                                // Normal exit with rows: the cursor is closed and
                                                                                // the update's count becomes the result.
                                                                                if (cursor != null) {
                                                                                    cursor.close();
                                                                                }
                                                                                res = updated;
                                                                                break done;
                                                                            }
                                                                            if (cursor != null) {
                                                                                cursor.close();
                                                                            }
                                                                            break done;
                                                                        }
                                                                    }
                                                                    // Shared failure path: the cursor is closed if the
                                                                    // query got that far, and the saved throwable is
                                                                    // rethrown to the outer catch.
                                                                    if (cursor != null) {
                                                                        cursor.close();
                                                                    }
                                                                    throw e;
                                                                }
                                                            case 471:
                                                                // Match 471 updates the table TokenDecoder.decode
                                                                // yields.
                                                                update = AbstractKPProvider.database.update(TokenDecoder.decode("",
                                                                        (short) (KeyShift.nextInt() ^ 0xffff839c)), values, selection, selectionArgs);
                                                                break allOff;
                                                            case 481:
                                                                {
                                                                    // Match 481 builds its table with the 71 formula
                                                                    // from KeyShift values: KEYS[len % length] ^ (2*key
                                                                    // + len * mul) is added per position.
                                                                    short key = (short) (KeyShift.nextInt() ^ 0xffffab6b);
                                                                    short mul = (short) (KeyShift.nextInt() ^ 0xffff9004);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        int charCode = codec.toCode(cp);
                                                                        codes[len] = codec.fromCode((MaskTable.KEYS[len % MaskTable.KEYS.length]
                                                                                ^ key + key + len * mul) + charCode);
                                                                        len++;
                                                                    }
                                                                    // Like 421, match 481 calls insertOnDuplicate with
                                                                    // true and no condition, returning its count without
                                                                    // a notification of its own.
                                                                    res = insertOnDuplicate(uri, new String(codes, 0, len), true, values,
                                                                            null, null, bShouldChangeData);
                                                                    break done;
                                                                }
                                                            case 491:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    short key = (short) (KeyMask.nextInt() ^ 0x52a8);
                                                                    // Match 491 draws a key and a separate offset.
                                                                    short offset = (short) (KeyMask.nextInt() ^ 0x2166);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        // Two amounts are subtracted, so each position moves
                                                                        // down by key + len + offset: position 0 by key +
                                                                        // offset, position 3 by key + offset + 3.
                                                                        codes[len] = codec.fromCode(codec.toCode(cp) - (key + len) - offset);
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    // After updating, settings.invoke(103018, false)
                                                                    // runs whether or not any row changed; then allOff
                                                                    // clears all flags.
                                                                    settings.invoke(103018, false);
                                                                    break allOff;
                                                                }
                                                            case 501:
                                                                {
                                                                    // Match 501 uses one KeySalt key; each position
                                                                    // gains key + len.
                                                                    short key = (short) (KeySalt.nextInt() ^ 0x25c7);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        codes[len] = codec.fromCode(key + len + codec.toCode(cp));
                                                                        len++;
                                                                    }
                                                                    // The count is held in inserted because the logging
                                                                    // and settings steps below must run before it is
                                                                    // returned.
                                                                    int inserted = insertOnDuplicate(uri, new String(codes, 0, len), true,
                                                                            values, null, null, bShouldChangeData);
                                                                    // The debug message is built only when
                                                                    // Log.isLoggable reports level 3 (Log.DEBUG) enabled
                                                                    // for MDApp.EMMPUSH_TAG. When debug logging is off,
                                                                    // the extra loop is skipped.
                                                                    if (Log.isLoggable(MDApp.EMMPUSH_TAG, 3)) {
                                                                        String tag = MDApp.EMMPUSH_TAG;
                                                                        short logKey = (short) (KeySeed.nextInt() ^ 0xffffb31e);
                                                                        short logMul = (short) (KeySeed.nextInt() ^ 0xffffed60);
                                                                        int[] logCodes = new int[""
                                                                                .length()];
                                                                        CodePointReader logReader = new CodePointReader("");
                                                                        int logLen = 0;
                                                                        while (logReader.hasNext()) {
                                                                            int cp = logReader.next();
                                                                            CharCodec codec = CharCodec.of(cp);
                                                                            // The log text uses the 121 shape: (logLen * logMul)
                                                                            // ^ logKey is added per position.
                                                                            logCodes[logLen] = codec.fromCode((logLen * logMul ^ logKey) + codec.toCode(cp));
                                                                            logLen++;
                                                                        }
                                                                        Log.d(tag, new String(logCodes, 0, logLen));
                                                                    }
                                                                    // settings.invoke(154522, false) runs after the
                                                                    // insert whatever its count; only then is the saved
                                                                    // count returned.
                                                                    settings.invoke(154522, false);
                                                                    res = inserted;
                                                                    break done;
                                                                }
                                                            case 611:
                                                                // Match 611 updates the default table with the
                                                                // caller's condition.
                                                                update = AbstractKPProvider.database.update(defaultTable, values, selection, selectionArgs);
                                                                break allOff;
                                                            case 621:
                                                                {
                                                                    // Match 621 targets one row of the default table.
                                                                    // The URI's id is bound to the precomputed
                                                                    // idSelection, and the caller's selection and
                                                                    // arguments are ignored.
                                                                    String[] idArgs = new String[1];
                                                                    long parseId = ContentUris.parseId(uri);
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    idArgs[0] = String.valueOf(parseId);
                                                                    update = database.update(defaultTable, values, idSelection, idArgs);
                                                                    break allOff;
                                                                }
                                                            case 681:
                                                                {
                                                                    // Match 681 accepts exactly one selection string,
                                                                    // built here by adding key + len and subtracting
                                                                    // offset per position.
                                                                    short key = (short) (KeyOffset.nextInt2() ^ 0xffffd494);
                                                                    short offset = (short) (KeyOffset.nextInt2() ^ 0xffffa833);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        codes[len] = codec.fromCode(key + len + codec.toCode(cp) - offset);
                                                                        len++;
                                                                    }
                                                                    // equals is called on selection, so a null selection
                                                                    // raises NullPointerException. Any other
                                                                    // non-matching selection falls to the
                                                                    // UnsupportedOperationException at the end of this
                                                                    // case.
                                                                    if (selection.equals(new String(codes, 0, len))) {
                                                                        // Arrays.asList wraps selectionArgs as a fixed-size
                                                                        // list for the contains checks below. A null array
                                                                        // makes asList throw NullPointerException.
                                                                        List list = Arrays.asList(selectionArgs);
                                                                        // An argument equal to this decoded value is refused
                                                                        // before any update. The exception message is a
                                                                        // decoded prefix followed by the URI.
                                                                        if (list.contains(FieldDecoder.decode("",
                                                                                (short) (KeyShift.nextInt() ^ 0xffffb335),
                                                                                (short) (KeyShift.nextInt() ^ 0xffffb856)))) {
                                                                            String prefix = ValueDecoder.decode("",
                                                                                    (short) (KeySalt.nextInt() ^ 0x2eed));
                                                                            String message = new StringBuilder(prefix).append(uri)
                                                                                    .toString();
                                                                            throw new UnsupportedOperationException(message);
                                                                        }
                                                                        // The current preference value is read before the
                                                                        // update, so each branch below can compare it with
                                                                        // the new stored value and refresh only on change.
                                                                        String previousValue = (String) prefs.invoke(225334);
                                                                        // res is set directly here because this case leaves
                                                                        // by done; any notification on this path comes from
                                                                        // the branches below.
                                                                        res = AbstractKPProvider.database.update(TextDecoder.decode("",
                                                                                (short) (KeyOffset.nextInt2() ^ 0xffffb56a)), values,
                                                                                selection, selectionArgs);
                                                                        // When no row changed, none of the preference
                                                                        // branches run and 0 is returned.
                                                                        if (res > 0) {
                                                                            short argKey = (short) (KeyStep.nextInt() ^ 0x30c9);
                                                                            int[] argCodes = new int[""
                                                                                    .length()];
                                                                            CodePointReader argReader = new CodePointReader("");
                                                                            int argLen = 0;
                                                                            while (argReader.hasNext()) {
                                                                                int cp = argReader.next();
                                                                                CharCodec codec = CharCodec.of(cp);
                                                                                argCodes[argLen] = codec.fromCode((argKey ^ argLen) + codec.toCode(cp));
                                                                                argLen++;
                                                                            }
                                                                            // First branch: the arguments contain a second
                                                                            // decoded value. Which follow-up runs then depends
                                                                            // on one column of values, read with getAsString.
                                                                            if (list.contains(new String(argCodes, 0, argLen))) {
                                                                                String asString = values.getAsString(MaskTable.decode("",
                                                                                        (short) (KeySeed.nextInt() ^ 0xffffbf90)));
                                                                                // A missing column makes getAsString return null. In
                                                                                // that case no preference is touched and nothing is
                                                                                // refreshed.
                                                                                if (asString != null) {
                                                                                    short typeKey = (short) (KeyStep.nextInt() ^ 0x5af3);
                                                                                    int[] typeCodes = new int[""
                                                                                            .length()];
                                                                                    CodePointReader typeReader = new CodePointReader("");
                                                                                    int typeLen = 0;
                                                                                    while (typeReader.hasNext()) {
                                                                                        int cp = typeReader.next();
                                                                                        CharCodec codec = CharCodec.of(cp);
                                                                                        typeCodes[typeLen] = codec.fromCode(codec.toCode(cp) - (typeKey + typeKey + typeLen));
                                                                                        typeLen++;
                                                                                    }
                                                                                    // On a match, the value from prefs.invoke(463541) is
                                                                                    // written back through prefs.invoke(263968) when
                                                                                    // non-null. previousValue has equals called on it,
                                                                                    // so it must be non-null here. A differing stored
                                                                                    // value, including null, triggers refreshState and
                                                                                    // notifyChanged.
                                                                                    if (asString.equals(new String(typeCodes, 0, typeLen))) {
                                                                                        String storedValue = (String) prefs.invoke(463541);
                                                                                        if (storedValue != null) {
                                                                                            prefs.invoke(263968, storedValue);
                                                                                        }
                                                                                        if (!previousValue.equals(storedValue)) {
                                                                                            refreshState();
                                                                                            notifyChanged(bShouldChangeData);
                                                                                        }
                                                                                    } else {
                                                                                        short altKey = (short) (KeySalt.nextInt() ^ 0x83c);
                                                                                        short altMul = (short) (KeySalt.nextInt() ^ 0x680e);
                                                                                        int[] altCodes = new int["".length()];
                                                                                        CodePointReader altReader = new CodePointReader("");
                                                                                        int altLen = 0;
                                                                                        while (altReader.hasNext()) {
                                                                                            int cp = altReader.next();
                                                                                            CharCodec codec = CharCodec.of(cp);
                                                                                            // Second comparison value: (altLen * altMul) ^
                                                                                            // altKey is subtracted per position, the product
                                                                                            // formed before the XOR.
                                                                                            altCodes[altLen] = codec.fromCode(codec.toCode(cp) - (altLen * altMul ^ altKey));
                                                                                            altLen++;
                                                                                        }
                                                                                        if (asString.equals(new String(altCodes, 0, altLen))) {
                                                                                            // TimeZone.getDefault().getID() gives a zone ID such
                                                                                            // as "Europe/Paris". It is stored through
                                                                                            // prefs.invoke(373414), and a refresh follows only
                                                                                            // when it differs from previousValue.
                                                                                            String id = TimeZone.getDefault().getID();
                                                                                            prefs.invoke(373414, id);
                                                                                            if (!previousValue.equals(id)) {
                                                                                                refreshState();
                                                                                                notifyChanged(bShouldChangeData);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                // Runs when the second value is absent from the
                                                                                // arguments. Its key comes from KeyFactor.
                                                                                short typeKey = (short) (KeyFactor.nextInt() ^ 0x121);
                                                                                int[] typeCodes = new int[""
                                                                                        .length()];
                                                                                CodePointReader typeReader = new CodePointReader("");
                                                                                int typeLen = 0;
                                                                                while (typeReader.hasNext()) {
                                                                                    int cp = typeReader.next();
                                                                                    CharCodec codec = CharCodec.of(cp);
                                                                                    // Each position gains 3*typeKey + typeLen; position
                                                                                    // 2 moves up by 3*typeKey + 2.
                                                                                    typeCodes[typeLen] = codec.fromCode(typeKey + typeKey + typeKey + typeLen + codec.toCode(cp));
                                                                                    typeLen++;
                                                                                }
                                                                                // Both conditions must hold: the arguments contain
                                                                                // this third value and isRefreshAllowed() returns
                                                                                // true. Otherwise nothing further happens.
                                                                                if (list.contains(new String(typeCodes, 0, typeLen))
                                                                                        && isRefreshAllowed()) {
                                                                                    String storedValue = (String) prefs.invoke(366970);
                                                                                    prefs.invoke(257531, storedValue);
                                                                                    // Unlike the earlier branches, previousValue is
                                                                                    // checked for null first here. A missing earlier
                                                                                    // value therefore never triggers a refresh, even
                                                                                    // when a stored value now exists.
                                                                                    if (previousValue != null && !previousValue.equals(storedValue)) {
                                                                                        refreshState();
                                                                                        notifyChanged(bShouldChangeData);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Normal end of 681: res holds the update count and
                                                                        // is returned without the shared notification.
                                                                        break done;
                                                                    }
                                                                    // Reached only when the selection differs from the
                                                                    // accepted one; the update is never attempted.
                                                                    short msgKey = (short) (KeyOffset.nextInt2() ^ 0xffffa719);
                                                                    int[] msgCodes = new int[""
                                                                            .length()];
                                                                    CodePointReader msgReader = new CodePointReader("");
                                                                    int msgLen = 0;
                                                                    while (msgReader.hasNext()) {
                                                                        int cp = msgReader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        int charCode = codec.toCode(cp);
                                                                        // The message prefix uses the 221 shape, KEYS[msgLen
                                                                        // % length] ^ (2*msgKey + msgLen) added per
                                                                        // position, and the URI is appended to it.
                                                                        msgCodes[msgLen] = codec.fromCode((MaskTable.KEYS[msgLen % MaskTable.KEYS.length]
                                                                                ^ msgKey + msgKey + msgLen) + charCode);
                                                                        msgLen++;
                                                                    }
                                                                    String prefix = new String(msgCodes, 0, msgLen);
                                                                    String message = new StringBuilder(prefix).append(uri)
                                                                            .toString();
                                                                    throw new UnsupportedOperationException(message);
                                                                }
                                                            case 691:
                                                                {
                                                                    // Matches 691 and 701 change no rows. Each passes a
                                                                    // boolean to settings under its own code (691 false,
                                                                    // 701 true) and returns 0 through done.
                                                                    settings.invoke(186712, false);
                                                                    break done;
                                                                }
                                                            case 701:
                                                                {
                                                                    settings.invoke(508612, true);
                                                                    break done;
                                                                }
                                                            case 841:
                                                                // Match 841 mirrors 11, and 851 mirrors 21. Their
                                                                // plain break leaves the switch and reaches the
                                                                // update right after it, which ends with tertiary
                                                                // set to true.
                                                                idSelection = selection;
                                                                break;
                                                            case 851:
                                                                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                                                                break;
                                                            case 861:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    // Match 861 uses KeySalt values in the 31 shape.
                                                                    short key = (short) (KeySalt.nextInt() ^ 0xbde);
                                                                    short mul = (short) (KeySalt.nextInt() ^ 0x7ee2);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        // Each position subtracts KEYS[len % length] ^ (len
                                                                        // * mul + key), exactly as in 31.
                                                                        codes[len] = codec.fromCode(codec.toCode(cp) - (MaskTable.KEYS[len
                                                                                % MaskTable.KEYS.length] ^ len * mul + key));
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    break allOff;
                                                                }
                                                            case 871:
                                                                // Match 871 updates the table LabelDecoder.restore
                                                                // yields.
                                                                update = AbstractKPProvider.database.update(LabelDecoder.restore("",
                                                                        (short) (KeyBase.nextInt() ^ 0xffff8eab)), values, selection, selectionArgs);
                                                                break allOff;
                                                            case 891:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    // Match 891 uses one KeySalt key.
                                                                    short key = (short) (KeySalt.nextInt() ^ 0x45e9);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        // This is the 51 shape: 2*key + len is added per
                                                                        // position.
                                                                        codes[len] = codec.fromCode(key + key + len + codec.toCode(cp));
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    break allOff;
                                                                }
                                                            case 921:
                                                                // Match 921 updates the table
                                                                // KeyDecoder.decodeStringB yields; both keys come
                                                                // from successive KeyBase.nextInt() calls.
                                                                update = AbstractKPProvider.database.update(KeyDecoder.decodeStringB("",
                                                                        (short) (KeyBase.nextInt() ^ 0xffffd362),
                                                                        (short) (KeyBase.nextInt() ^ 0xffff8fce)), values, selection, selectionArgs);
                                                                break allOff;
                                                            default:
                                                                // Matches outside the first switch fall here. This
                                                                // switch adds 881–884, and its own default adds
                                                                // 1000–1003 before giving up.
                                                                switch (match) {
                                                                    case 881:
                                                                        {
                                                                            SQLiteDatabase database = AbstractKPProvider.database;
                                                                            short key = (short) (KeySeed.nextInt() ^ 0xffff80ba);
                                                                            // Match 881 draws a key and an offset from KeySeed.
                                                                            short offset = (short) (KeySeed.nextInt() ^ 0xffff97d5);
                                                                            int[] codes = new int[""
                                                                                    .length()];
                                                                            CodePointReader reader = new CodePointReader("");
                                                                            int len = 0;
                                                                            while (reader.hasNext()) {
                                                                                int cp = reader.next();
                                                                                CharCodec codec = CharCodec.of(cp);
                                                                                // As in 491, each position moves down by key + len +
                                                                                // offset.
                                                                                codes[len] = codec.fromCode(codec.toCode(cp) - (key + len) - offset);
                                                                                len++;
                                                                            }
                                                                            update = database.update(new String(codes, 0, len),
                                                                                    values, selection, selectionArgs);
                                                                            break allOff;
                                                                        }
                                                                    case 882:
                                                                        {
                                                                            SQLiteDatabase database = AbstractKPProvider.database;
                                                                            short key = (short) (KeyShift.nextInt() ^ 0xffffa6f4);
                                                                            // Match 882 uses the 121 shape with KeyShift values.
                                                                            short mul = (short) (KeyShift.nextInt() ^ 0xffffba5a);
                                                                            int[] codes = new int["".length()];
                                                                            CodePointReader reader = new CodePointReader("");
                                                                            int len = 0;
                                                                            while (reader.hasNext()) {
                                                                                int cp = reader.next();
                                                                                CharCodec codec = CharCodec.of(cp);
                                                                                // (len * mul) ^ key is added per position; position
                                                                                // 0 adds key.
                                                                                codes[len] = codec.fromCode((len * mul ^ key) + codec.toCode(cp));
                                                                                len++;
                                                                            }
                                                                            update = database.update(new String(codes, 0, len),
                                                                                    values, selection, selectionArgs);
                                                                            break allOff;
                                                                        }
                                                                    case 883:
                                                                        {
                                                                            SQLiteDatabase database = AbstractKPProvider.database;
                                                                            // Match 883 uses one KeyShift key.
                                                                            short key = (short) (KeyShift.nextInt() ^ 0xffff8318);
                                                                            int[] codes = new int[""
                                                                                    .length()];
                                                                            CodePointReader reader = new CodePointReader("");
                                                                            int len = 0;
                                                                            while (reader.hasNext()) {
                                                                                int cp = reader.next();
                                                                                CharCodec codec = CharCodec.of(cp);
                                                                                // key + len is added per position, as in 211.
                                                                                codes[len] = codec.fromCode(key + len + codec.toCode(cp));
                                                                                len++;
                                                                            }
                                                                            update = database.update(new String(codes, 0, len),
                                                                                    values, selection, selectionArgs);
                                                                            break allOff;
                                                                        }
                                                                    case 884:
                                                                        // Match 884 updates the table TokenDecoder.restore
                                                                        // yields.
                                                                        update = AbstractKPProvider.database.update(TokenDecoder.restore("",
                                                                                (short) (KeyShift.nextInt() ^ 0xfffff0f9)), values,
                                                                                selection, selectionArgs);
                                                                        break allOff;
                                                                    default:
                                                                        switch (match) {
                                                                            case 1000:
                                                                                // Match 1000 updates the table ValueDecoder.decode
                                                                                // yields, with a KeyFactor key.
                                                                                update = AbstractKPProvider.database.update(ValueDecoder.decode("",
                                                                                        (short) (KeyFactor.nextInt() ^ 0x2cba)), values, selection,
                                                                                        selectionArgs);
                                                                                break allOff;
                                                                            case 1001:
                                                                                {
                                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                                    // Match 1001 uses one KeyStep key.
                                                                                    short key = (short) (KeyStep.nextInt() ^ 0x1c88);
                                                                                    int[] codes = new int["".length()];
                                                                                    CodePointReader reader = new CodePointReader("");
                                                                                    int len = 0;
                                                                                    while (reader.hasNext()) {
                                                                                        int cp = reader.next();
                                                                                        CharCodec codec = CharCodec.of(cp);
                                                                                        // 3*key + len is added per position; position 1
                                                                                        // moves up by 3*key + 1.
                                                                                        codes[len] = codec.fromCode(key + key + key + len + codec.toCode(cp));
                                                                                        len++;
                                                                                    }
                                                                                    update = database.update(new String(codes, 0, len),
                                                                                            values, selection, selectionArgs);
                                                                                    break allOff;
                                                                                }
                                                                            case 1002:
                                                                                // Match 1002 updates the table EntryDecoder.decode
                                                                                // yields, with two KeySeed keys.
                                                                                update = AbstractKPProvider.database.update(EntryDecoder.decode("",
                                                                                        (short) (KeySeed.nextInt() ^ 0xffffc92c),
                                                                                        (short) (KeySeed.nextInt() ^ 0xffffff9c)), values,
                                                                                        selection, selectionArgs);
                                                                                break allOff;
                                                                            case 1003:
                                                                                // Match 1003 updates the table LabelDecoder.unwrap
                                                                                // yields, with a KeySalt key.
                                                                                update = AbstractKPProvider.database.update(LabelDecoder.unwrap("",
                                                                                        (short) (KeySalt.nextInt() ^ 0x3d9f)), values, selection,
                                                                                        selectionArgs);
                                                                                break allOff;
                                                                            default:
                                                                                {
                                                                                    // Any remaining code, including the matcher's
                                                                                    // no-match code, ends here with an
                                                                                    // IllegalArgumentException. Its message is a decoded
                                                                                    // prefix followed by the URI. No statement has run
                                                                                    // by then.
                                                                                    String prefix = MaskTable.decode("",
                                                                                            (short) (KeyMask.nextInt() ^ 0x34cc));
                                                                                    String message = new StringBuilder(prefix).append(uri)
                                                                                            .toString();
                                                                                    throw new IllegalArgumentException(message);
                                                                                }
                                                                        }
                                                                }
                                                        }
                                                        // 841, 851번은 조건을 정한 뒤 여기서 수정한다.
                                                        SQLiteDatabase database = AbstractKPProvider.database;
                                                        // Table for the 841/851 update: add offset after
                                                        // subtracting key + len. The condition is
                                                        // idSelection, which 841 replaced with the caller's
                                                        // selection and 851 left as computed.
                                                        short key = (short) (KeyStep.nextInt() ^ 0x6fc);
                                                        short offset = (short) (KeyStep.nextInt() ^ 0x7eb4);
                                                        int[] codes = new int["".length()];
                                                        CodePointReader reader = new CodePointReader("");
                                                        int len = 0;
                                                        while (reader.hasNext()) {
                                                            int cp = reader.next();
                                                            CharCodec codec = CharCodec.of(cp);
                                                            // For each position, len is subtracted along with
                                                            // key and then the offset is added, so the net
                                                            // change at position 2 is offset - key - 2.
                                                            codes[len] = codec.fromCode(codec.toCode(cp) - (key + len) + offset);
                                                            len++;
                                                        }
                                                        update = database.update(new String(codes, 0, len), values, idSelection, selectionArgs);
                                                        // These two false values pass into the tertiaryOn
                                                        // tail, which adds tertiary = true. Matches 841 and
                                                        // 851 therefore notify with false, false, true.
                                                        primary = false;
                                                        secondary = false;
                                                        break tertiaryOn;
                                                    }
                                                    // Reached from 231 and 251. Breaking to tertiaryOff
                                                    // skips the tertiary = true step and lands on
                                                    // tertiary = false.
                                                    primary = false;
                                                    secondary = true;
                                                    break tertiaryOff;
                                                }
                                                // Reached from 71, whose flags are already true, and
                                                // from the 841/851 update. Both skip every false
                                                // assignment below.
                                                tertiary = true;
                                                break flagsSet;
                                            }
                                            // 11, 21번은 조건을 정한 뒤 여기서 수정한다.
                                            SQLiteDatabase database = AbstractKPProvider.database;
                                            // Table for the 11/21 update: same shape as the
                                            // 841/851 one, subtract key + len then add offset, but
                                            // with its own pair of KeyStep values.
                                            short key = (short) (KeyStep.nextInt() ^ 0x2b22);
                                            short offset = (short) (KeyStep.nextInt() ^ 0x64b7);
                                            int[] codes = new int["".length()];
                                            CodePointReader reader = new CodePointReader("");
                                            int len = 0;
                                            while (reader.hasNext()) {
                                                int cp = reader.next();
                                                CharCodec codec = CharCodec.of(cp);
                                                codes[len] = codec.fromCode(codec.toCode(cp) - (key + len) + offset);
                                                len++;
                                            }
                                            // The update runs with idSelection, which 11 set from
                                            // the caller's selection, and selectionArgs, which 21
                                            // replaced with the URI's id.
                                            update = database.update(new String(codes, 0, len), values, idSelection, selectionArgs);
                                            // Setting primary and then breaking to secondaryOff
                                            // skips primary = false and falls onto secondary =
                                            // false and tertiary = false.
                                            primary = true;
                                            break secondaryOff;
                                        }
                                        // Only paths that left by allOff reach this line; they
                                        // fall through all three false assignments.
                                        primary = false;
                                    }
                                    secondary = false;
                                }
                                tertiary = false;
                            }
                            // 수정된 행이 있으면 변경 알림
                            if (update > 0) {
                                // MailStore receives the context, the URI and the three flags, in
                                // primary, secondary, tertiary order. A zero count sends nothing,
                                // but is still returned.
                                MailStore.getInstance().invoke(386313, getContext(), uri, primary, secondary, tertiary);
                            }
                            res = update;
                        }
                        return res;
                    }
                default:
                    // dispatchNext receives the reduced code, not the original index, together
                    // with the untouched arguments.
                    return dispatchNext(code, args);
            }
        } catch (Throwable thrown) {
            // Throwing what rethrow returns tells the compiler this path ends, so no return is
            // needed after the catch.
            throw rethrow(thrown);
        }
    }

    /**
     * Set in onCreate to the provider running it, before its database handle is checked. Being
     * static, it holds whichever provider ran onCreate last in this process.
     */
    public static KPProvider instance;

    // The push scheduler that keeps this provider's alarm rows.
    public PushScheduler getController() {
        // Returns the settings field itself, so callers share the object the update handlers call
        // through settings.invoke.
        return settings;
    }

    @Override
    public boolean onCreate() {
        // The create handler runs first, so the database handle and the instance field are in
        // place before createHelpers runs. createHelpers runs even when the handle is null; the
        // returned flag only reports whether it is non-null.
        boolean opened = (Boolean) callProviderMethod(30);
        createHelpers();
        return opened;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // All query work happens in callProviderMethod under code 31. The result can be null when
        // a SecurityException stops the builder query.
        return (Cursor) callProviderMethod(31, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Every path of case 32 either returns res boxed as an Integer or throws, so the unboxing
        // here receives a count.
        return (Integer) dispatchUpdate(32, uri, values, selection, selectionArgs);
    }

    private Object callProviderMethod(int methodId, Object... params) {
        try {
            // Same reduction as dispatchUpdate, but the divisor uses RandomSource.probeIntSize().
            // 30 and 31 are handled here, and any other remainder goes to callOtherMethod.
            int index = methodId % (0x2d86ed1b ^ RandomSource.probeIntSize());
            // result is what the method returns at the bottom. A break to handled leaves the
            // switch with result already set, skipping the shared query and notification code.
            Object result;
            handled: switch (index) {
                case 30:
                    {
                        // The config instance is created from the context first, before the
                        // preference checks and the migration below.
                        IConfigApp.createInstance(getContext());
                        Context context = getContext();
                        // The legacy file name is built by subtracting nameKey ^ nameLength per
                        // position. Position 0 subtracts nameKey; position 1 subtracts nameKey ^
                        // 1.
                        short nameKey = (short) (SaltSource.get() ^ 0xffff8411);
                        int[] nameCodes = new int["".length()];
                        CharReader nameReader = new CharReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int ch = nameReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            nameCodes[nameLength] = codec.encode(codec.decode(ch) - (nameKey ^ nameLength));
                            nameLength++;
                        }
                        String legacyFileName = new String(nameCodes, 0, nameLength);
                        // The class, its one parameter type and the method name are all resolved
                        // by name at run time. The method is then invoked on the context with the
                        // legacy name, and its result is treated as a File.
                        Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithMask("",
                                (short) (SeedSource.get() ^ 0x2a02)));
                        Class[] paramTypes = {Class.forName(KeyTable.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0x3f3a)))};
                        Object[] args = {legacyFileName};
                        Method method = contextClass.getMethod(ObfuscatedStrings3.decodeShifted("", (short) (RandomSource.probeIntSize() ^ 0xffffd0d5)), paramTypes);
                        Object legacyFile;
                        try {
                            // setAccessible(true) precedes invoke so that Java access checks do
                            // not block the reflective call.
                            method.setAccessible(true);
                            legacyFile = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            // Unwrapping InvocationTargetException lets the invoked method's own
                            // exception leave through the outer catch and rethrow$, instead of the
                            // reflection wrapper.
                            throw e.getCause();
                        }
                        // Migrates the old preferences while their legacy file is still present
                        if (((File) legacyFile).exists()) {
                            Context prefsContext = getContext();
                            // Name of the old preferences store: (prefsLength * prefsStep) ^
                            // prefsKey is subtracted per position, with the product formed before
                            // the XOR.
                            short prefsKey = (short) (MaskSource.get() ^ 0xffffb444);
                            short prefsStep = (short) (MaskSource.get() ^ 0xffffad24);
                            int[] prefsCodes = new int["".length()];
                            CharReader prefsReader = new CharReader("");
                            int prefsLength = 0;
                            while (prefsReader.hasNext()) {
                                int ch = prefsReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                prefsCodes[prefsLength] = codec.encode(codec.decode(ch) - (prefsLength * prefsStep ^ prefsKey));
                                prefsLength++;
                            }
                            SharedPreferences oldSharedPreferences = SafeSharedPreferences.getOldSharedPreferences(prefsContext,
                                    new String(prefsCodes, 0, prefsLength));
                            // Key probed in the old store: 3*entryKey + entryLength is added per
                            // position.
                            short entryKey = (short) (MersenneRandom.nextInt() ^ 0x263d);
                            int[] entryCodes = new int["".length()];
                            CharReader entryReader = new CharReader("");
                            int entryLength = 0;
                            while (entryReader.hasNext()) {
                                int ch = entryReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                entryCodes[entryLength] = codec.encode(entryKey + entryKey + entryKey + entryLength + codec.decode(ch));
                                entryLength++;
                            }
                            // migrationAll runs only when the legacy file exists and the old store
                            // holds this key. Otherwise the old store is left untouched.
                            if (oldSharedPreferences.contains(new String(entryCodes, 0, entryLength))) {
                                SafeSharedPreferences.migrationAll(getContext());
                            }
                        }
                        // instance is set before the database handle is checked or opened, so code
                        // reading it during that step already sees this provider.
                        instance = this;
                        // A new DbHelper is created on every call, even when an open database is
                        // reused below.
                        dbHelper = new DbHelper(getContext());
                        // The database handle is static and shared. An already open handle is
                        // kept, and only a missing or closed one is replaced by the helper's
                        // writable database.
                        if (AbstractKPProvider.database == null || !AbstractKPProvider.database.isOpen()) {
                            AbstractKPProvider.database = dbHelper.getWritableDatabase();
                        }
                        // onCreate reports success as a non-null handle. An exception from
                        // getWritableDatabase leaves through the outer catch instead.
                        result = AbstractKPProvider.database != null;
                        break;
                    }
                case 31:
                    {
                        // Arguments arrive in query's order: URI, projection, selection, selection
                        // arguments, sort order.
                        Uri uri = (Uri) params[0];
                        String[] projection = (String[]) params[1];
                        String selection = (String) params[2];
                        String[] selectionArgs = (String[]) params[3];
                        String sortOrder = (String) params[4];
                        // One builder per call collects tables, projection map and fixed WHERE
                        // parts. The shared tail runs it unless a case has already produced a
                        // cursor.
                        SQLiteQueryBuilder qrBuilder = new SQLiteQueryBuilder();
                        int uriType = AbstractKPProvider.uriMatcher.match(uri);
                        // These three names serve the 901, 902, 841 and 911 cases. They are built
                        // before the branch, on every query.
                        String table_base = NameDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xfffff1e6));
                        String column_join = TokenDecoder.decode("", (short) (SaltSource.get() ^ 0xffffc382));
                        String table_lookup = ObfuscatedStrings3.decodeOffset("", (short) (MersenneRandom.nextInt() ^ 0x6cdf));
                        String groupBy;
                        String limit;
                        Cursor cur;
                        prepare: {
                            // Matches 901 and 902 are handled before the long switch and skip all
                            // the name building inside this branch.
                            if (uriType != 901) {
                                if (uriType != 902) {
                                    short startKey = (short) (NonceSource.get() ^ 0x5a46);
                                    short startStep = (short) (NonceSource.get() ^ 0x2c4f);
                                    int[] startCodes = new int["".length()];
                                    CharReader startReader = new CharReader("");
                                    int startLength = 0;
                                    while (startReader.hasNext()) {
                                        int ch = startReader.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // HeySet is the message prefix for an unparsable start
                                        // date in 641–671; (startLength * startStep) ^ startKey is
                                        // added per position.
                                        startCodes[startLength] = codec.encode((startLength * startStep ^ startKey) + codec.decode(ch));
                                        startLength++;
                                    }
                                    String HeySet = new String(startCodes, 0, startLength);
                                    short searchKey = (short) (RandomSource.probeIntSize() ^ 0xffffc1bd);
                                    short searchStep = (short) (RandomSource.probeIntSize() ^ 0xffffaa94);
                                    int[] searchCodes = new int["".length()];
                                    CharReader searchReader = new CharReader("");
                                    int searchLength = 0;
                                    while (searchReader.hasNext()) {
                                        int ch = searchReader.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // column_search is the column that 81 and 91 look for in
                                        // the projection. It is built by subtracting searchKey +
                                        // index and then searchStep.
                                        searchCodes[searchLength] = codec.encode(codec.decode(ch) - (searchKey + searchLength) - searchStep);
                                        searchLength++;
                                    }
                                    String column_search = new String(searchCodes, 0, searchLength);
                                    // where_file is the fixed WHERE part that 611 and 631 append.
                                    String where_file = TermDecoder.decodeWithKeys("",
                                            (short) (RandomSource.probeIntSize() ^ 0xffffbfa3), (short) (RandomSource.probeIntSize() ^ 0xffff80bf));
                                    // table_item serves 471 and 481; table_group_join serves 431,
                                    // 441, 771 and 781.
                                    String table_item = TokenDecoder.decodeMasked("", (short) (MersenneRandom.nextInt() ^ 0x5a99));
                                    String table_group_join = ObfuscatedStrings3.decodeRotated("",
                                            (short) (SeedSource.get() ^ 0x200c));
                                    short groupKey = (short) (MaskSource.get() ^ 0xffffd576);
                                    short groupStep = (short) (MaskSource.get() ^ 0xffffed95);
                                    int[] groupCodes = new int["".length()];
                                    CharReader groupReader = new CharReader("");
                                    int groupLength = 0;
                                    while (groupReader.hasNext()) {
                                        int ch = groupReader.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // table_mail_group, used by 411 and 421, is built by
                                        // subtracting TABLE[index % length] ^ (index * groupStep +
                                        // groupKey), with KeyTable's table standing where the
                                        // update side uses MaskTable.KEYS.
                                        groupCodes[groupLength] = codec.encode(codec.decode(ch) - (KeyTable.TABLE[groupLength % KeyTable.TABLE.length] ^ groupLength * groupStep + groupKey));
                                        groupLength++;
                                    }
                                    String table_mail_group = new String(groupCodes, 0, groupLength);
                                    short fileKey = (short) (MersenneRandom.nextInt() ^ 0x658f);
                                    short fileStep = (short) (MersenneRandom.nextInt() ^ 0x115f);
                                    int[] fileCodes = new int["".length()];
                                    CharReader fileReader = new CharReader("");
                                    int fileLength = 0;
                                    while (fileReader.hasNext()) {
                                        int ch = fileReader.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // table_file, used by 611, 621 and 631, is built by
                                        // subtracting fileKey + index and then adding fileStep.
                                        fileCodes[fileLength] = codec.encode(codec.decode(ch) - (fileKey + fileLength) + fileStep);
                                        fileLength++;
                                    }
                                    String table_file = new String(fileCodes, 0, fileLength);
                                    // table_emoticon_message feeds 81, 91 and 131; 91 may replace
                                    // it before building its join.
                                    String table_emoticon_message = HASH_ID.decodeText("",
                                            (short) (SeedSource.get() ^ 0x4140), (short) (SeedSource.get() ^ 0x4638));
                                    // table_mail serves 451, 461, 731 and 741.
                                    String table_mail = StringDecoder.decodeWithKeys("", (short) (RandomSource.probeIntSize() ^ 0xffffff6a),
                                            (short) (RandomSource.probeIntSize() ^ 0xffffd888));
                                    short emoticonKey = (short) (RandomSource.probeIntSize() ^ 0xffffaf29);
                                    int[] emoticonCodes = new int["".length()];
                                    CharReader emoticonReader = new CharReader("");
                                    int emoticonLength = 0;
                                    while (emoticonReader.hasNext()) {
                                        int ch = emoticonReader.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // table_emoticon, used by 231, 241, 271 and 281, subtracts
                                        // emoticonKey ^ index per position.
                                        emoticonCodes[emoticonLength] = codec.encode(codec.decode(ch) - (emoticonKey ^ emoticonLength));
                                        emoticonLength++;
                                    }
                                    String table_emoticon = new String(emoticonCodes, 0, emoticonLength);
                                    // where_id is the fixed WHERE part appended by 21, 441/781,
                                    // 461 and 741. Each of these also passes its argument array
                                    // through ProviderHelper2 with a path segment.
                                    String where_id = ObfuscatedStrings3.decodeWithMask("", (short) (MaskSource.get() ^ 0xffff85f1));
                                    short messageKey = (short) (OffsetSource.get() ^ 0xffffa191);
                                    int[] messageCodes = new int["".length()];
                                    CharReader messageReader = new CharReader("");
                                    int messageLength = 0;
                                    while (messageReader.hasNext()) {
                                        int ch = messageReader.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // table_message subtracts messageKey + index per position.
                                        // It is the table for 11 and 21 and a join input for 81,
                                        // 91, 101.
                                        messageCodes[messageLength] = codec.encode(codec.decode(ch) - (messageKey + messageLength));
                                        messageLength++;
                                    }
                                    String table_message = new String(messageCodes, 0, messageLength);
                                    String table_kp_emoticon = ObfuscatedStrings3.decodeShifted("", (short) (ShiftSource.get() ^ 0x1c6f));
                                    // filtered starts true, and only case 81 changes it, within
                                    // the same call. When 671 reads it, it is therefore true; 661
                                    // passes false instead.
                                    boolean filtered = true;
                                    // This label ladder mirrors the update one. withWhere clears
                                    // groupBy and limit; withGroupBy keeps groupBy and clears
                                    // limit; withLimit keeps both as the case set them. Each then
                                    // clears cur and result. plainQuery clears all four.
                                    // useMessageTable is left with nulls already set, and sets
                                    // table_message as the table.
                                    useMessageTable: {
                                        plainQuery: {
                                            withLimit: {
                                                withGroupBy: {
                                                    withWhere: {
                                                        switch (uriType) {
                                                            case 1:
                                                                {
                                                                    cur = null;
                                                                    result = null;
                                                                    groupBy = null;
                                                                    limit = null;
                                                                    short key = (short) (OffsetSource.get() ^ 0xffffb1e5);
                                                                    short step = (short) (OffsetSource.get() ^ 0xffff8799);
                                                                    int[] codes = new int["".length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        // Match 1 subtracts TABLE[index % length] ^ (index *
                                                                        // step + key) and leaves by prepare with all four
                                                                        // locals set to null.
                                                                        codes[length] = codec.encode(codec.decode(ch) - (KeyTable.TABLE[length
                                                                                % KeyTable.TABLE.length] ^ length * step + key));
                                                                        length++;
                                                                    }
                                                                    qrBuilder.setTables(new String(codes, 0, length));
                                                                    break prepare;
                                                                }
                                                            case 11:
                                                                // Match 11 reads table_message with the caller's
                                                                // condition, through useMessageTable.
                                                                cur = null;
                                                                result = null;
                                                                groupBy = null;
                                                                limit = null;
                                                                break useMessageTable;
                                                            case 21:
                                                                cur = null;
                                                                result = null;
                                                                groupBy = null;
                                                                limit = null;
                                                                // Match 21 narrows table_message to one row:
                                                                // where_id is appended, and the argument array
                                                                // becomes what ProviderHelper2 returns for the
                                                                // caller's arguments and the URI's last segment.
                                                                qrBuilder.appendWhere(where_id);
                                                                selectionArgs = (String[]) ProviderHelper2.dispatch(341246, selectionArgs,
                                                                        uri.getLastPathSegment());
                                                                break useMessageTable;
                                                            case 31:
                                                                cur = null;
                                                                result = null;
                                                                groupBy = null;
                                                                limit = null;
                                                                qrBuilder.setTables(ObfuscatedStrings3.decodeRotated("",
                                                                        (short) (OffsetSource.get() ^ 0xffffd27a)));
                                                                break prepare;
                                                            case 41:
                                                                {
                                                                    cur = null;
                                                                    result = null;
                                                                    groupBy = null;
                                                                    limit = null;
                                                                    short key = (short) (SaltSource.get() ^ 0xffff907a);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        // Match 41 adds 2*key + index per position.
                                                                        codes[length] = codec.encode(key + key + length + codec.decode(ch));
                                                                        length++;
                                                                    }
                                                                    qrBuilder.setTables(new String(codes, 0, length));
                                                                    break prepare;
                                                                }
                                                            case 51:
                                                                {
                                                                    cur = null;
                                                                    result = null;
                                                                    groupBy = null;
                                                                    limit = null;
                                                                    short key = (short) (NonceSource.get() ^ 0x782c);
                                                                    short step = (short) (NonceSource.get() ^ 0x6387);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        int decoded = codec.decode(ch);
                                                                        // Match 51 adds TABLE[index % length] ^ (2*key +
                                                                        // index * step) per position.
                                                                        codes[length] = codec.encode((KeyTable.TABLE[length % KeyTable.TABLE.length]
                                                                                ^ key + key + length * step) + decoded);
                                                                        length++;
                                                                    }
                                                                    qrBuilder.setTables(new String(codes, 0, length));
                                                                    break prepare;
                                                                }
                                                            case 61:
                                                                cur = null;
                                                                result = null;
                                                                groupBy = null;
                                                                limit = null;
                                                                // Match 61 takes its table name entirely from
                                                                // ProviderHelper2.
                                                                qrBuilder.setTables((String) ProviderHelper2.dispatch(495742));
                                                                break prepare;
                                                            case 71:
                                                                {
                                                                    cur = null;
                                                                    result = null;
                                                                    groupBy = null;
                                                                    limit = null;
                                                                    short key = (short) (MaskSource.get() ^ 0xffffc520);
                                                                    short step = (short) (MaskSource.get() ^ 0xffff928c);
                                                                    int[] codes = new int["".length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        // Match 71 subtracts key + index and then step per
                                                                        // position.
                                                                        codes[length] = codec.encode(codec.decode(ch) - (key + length) - step);
                                                                        length++;
                                                                    }
                                                                    qrBuilder.setTables(new String(codes, 0, length));
                                                                    break prepare;
                                                                }
                                                            case 81:
                                                                {
                                                                    int i = 0;
                                                                    int matchIndex = -1;
                                                                    // Match 81 needs a non-null projection, since its
                                                                    // length is read. A column equal to column_search
                                                                    // switches to a table chosen through ProviderHelper2
                                                                    // from filtered and ends the scan. A column matching
                                                                    // the HASH_ID value, ignoring case, is recorded in
                                                                    // matchIndex.
                                                                    while (i < projection.length) {
                                                                        if (column_search.equals(projection[i])) {
                                                                            ProviderHelper2 helper = new ProviderHelper2();
                                                                            // filtered stays true only when the selection is
                                                                            // non-empty and contains a decoded marker. A null or
                                                                            // empty selection, or one without the marker, clears
                                                                            // it before the table is chosen.
                                                                            if (!TextUtils.isEmpty(selection)) {
                                                                                short key = (short) (SeedSource.get() ^ 0x50e7);
                                                                                int[] codes = new int[""
                                                                                        .length()];
                                                                                CharReader reader = new CharReader("");
                                                                                int length = 0;
                                                                                while (reader.hasNext()) {
                                                                                    int ch = reader.next();
                                                                                    CharCodec codec = CharCodec.forChar(ch);
                                                                                    codes[length] = codec.encode(key + length + codec.decode(ch));
                                                                                    length++;
                                                                                }
                                                                                if (!selection.contains(new String(codes, 0, length))) {
                                                                                    filtered = false;
                                                                                }
                                                                            } else {
                                                                                filtered = false;
                                                                            }
                                                                            String tableName = (String) helper.dispatch(115904, filtered);
                                                                            qrBuilder.setTables((String) ProviderHelper2.dispatch(251100, tableName,
                                                                                    table_message, table_kp_emoticon));
                                                                            break plainQuery;
                                                                        }
                                                                        if (HASH_ID.decodeChars("",
                                                                                (short) (ShiftSource.get() ^ 0x43fb),
                                                                                (short) (ShiftSource.get() ^ 0x6017))
                                                                                .equalsIgnoreCase(projection[i])) {
                                                                            // Each later match overwrites matchIndex, so the
                                                                            // last matching position is the one kept.
                                                                            matchIndex = i;
                                                                        }
                                                                        i++;
                                                                        filtered = true;
                                                                    }
                                                                    // With no column_search column, the tables come from
                                                                    // a join built from table_emoticon_message,
                                                                    // table_message and table_kp_emoticon.
                                                                    qrBuilder.setTables((String) ProviderHelper2.dispatch(160968, table_emoticon_message, table_message,
                                                                            table_kp_emoticon));
                                                                    // With a matching column and at least one selection
                                                                    // argument, ProviderHelper2 writes the whole SQL
                                                                    // from the builder, projection, condition,
                                                                    // arguments, sort order and matchIndex. rawQuery
                                                                    // then runs it with a null bind array. Because
                                                                    // result is set, the builder query is skipped, but
                                                                    // the notification URI is still registered.
                                                                    if (matchIndex > -1 && selectionArgs != null && selectionArgs.length > 0) {
                                                                        SQLiteDatabase database = AbstractKPProvider.database;
                                                                        ProviderHelper2 helper = new ProviderHelper2();
                                                                        groupBy = null;
                                                                        limit = null;
                                                                        cur = database.rawQuery((String) helper.dispatch(160972,
                                                                                qrBuilder, projection, selection, selectionArgs, sortOrder,
                                                                                Integer.valueOf(matchIndex), null, null), null);
                                                                        result = cur;
                                                                        break prepare;
                                                                    }
                                                                    break plainQuery;
                                                                }
                                                            case 91:
                                                                // Match 91 iterates the projection with for-each, so
                                                                // it also needs a non-null projection. When
                                                                // column_search is present, ProviderHelper2's
                                                                // variant replaces the emoticon-message table before
                                                                // the join is built with the URI's second path
                                                                // segment.
                                                                for (String item : projection) {
                                                                    if (column_search.equals(item)) {
                                                                        table_emoticon_message = (String) ProviderHelper2.dispatch(77276, false);
                                                                        break;
                                                                    }
                                                                }
                                                                qrBuilder.setTables((String) ProviderHelper2.dispatch(489312,
                                                                        uri.getPathSegments().get(1), table_emoticon_message, table_message,
                                                                        table_kp_emoticon));
                                                                break plainQuery;
                                                            case 101:
                                                                {
                                                                    // Match 101 joins a chat-room table from
                                                                    // ProviderHelper2 with the message tables. It adds a
                                                                    // LIMIT string built from TABLE[index % length] ^
                                                                    // (2*key + index) per position and leaves by
                                                                    // withLimit.
                                                                    String table_chat_room_message = (String) ProviderHelper2.dispatch(289730, true);
                                                                    qrBuilder.setTables((String) ProviderHelper2.dispatch(547248, table_chat_room_message, table_message,
                                                                            table_kp_emoticon));
                                                                    short key = (short) (MersenneRandom.nextInt() ^ 0x2203);
                                                                    int[] codes = new int["".length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        int decoded = codec.decode(ch);
                                                                        codes[length] = codec.encode((KeyTable.TABLE[length % KeyTable.TABLE.length]
                                                                                ^ key + key + length) + decoded);
                                                                        length++;
                                                                    }
                                                                    limit = new String(codes, 0, length);
                                                                    groupBy = null;
                                                                    break withLimit;
                                                                }
                                                            case 111:
                                                                // Matches 111, 121, 211, 221, 251, 331 and 351 each
                                                                // set one built table name and leave by plainQuery
                                                                // with the caller's condition.
                                                                qrBuilder.setTables(NameDecoder.decode("",
                                                                        (short) (ShiftSource.get() ^ 0x7006)));
                                                                break plainQuery;
                                                            case 121:
                                                                qrBuilder.setTables(TermDecoder.decode("",
                                                                        (short) (OffsetSource.get() ^ 0xffff959b)));
                                                                break plainQuery;
                                                            case 131:
                                                                // Matches 131 and 231 reuse names built before the
                                                                // switch; for 131 that is the unreplaced
                                                                // emoticon-message table, since only 91 replaces it.
                                                                qrBuilder.setTables(table_emoticon_message);
                                                                break plainQuery;
                                                            case 211:
                                                                qrBuilder.setTables(LabelDecoder.decodeWithKeys("",
                                                                        (short) (SeedSource.get() ^ 0x5849),
                                                                        (short) (SeedSource.get() ^ 0x3ed9)));
                                                                break plainQuery;
                                                            case 221:
                                                                qrBuilder.setTables(ObfuscatedStrings3.decodeShifted("",
                                                                        (short) (ShiftSource.get() ^ 0x68c5)));
                                                                break plainQuery;
                                                            case 231:
                                                                qrBuilder.setTables(table_emoticon);
                                                                break plainQuery;
                                                            case 241:
                                                                {
                                                                    // Match 241 joins a ProviderHelper2 table with
                                                                    // table_emoticon and table_kp_emoticon and appends a
                                                                    // suffix to that join string. Its GROUP BY subtracts
                                                                    // key + index per position; withGroupBy keeps it and
                                                                    // clears limit.
                                                                    qrBuilder.setTables((String) ProviderHelper2.dispatch(482868,
                                                                            (String) ProviderHelper2.dispatch(354105), table_emoticon, table_kp_emoticon)
                                                                            + ObfuscatedStrings3.decodeWithMask("",
                                                                            (short) (MersenneRandom.nextInt() ^ 0x4027)));
                                                                    short key = (short) (RandomSource.probeIntSize() ^ 0xffffdacc);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        codes[length] = codec.encode(codec.decode(ch) - (key + length));
                                                                        length++;
                                                                    }
                                                                    groupBy = new String(codes, 0, length);
                                                                    break withGroupBy;
                                                                }
                                                            case 251:
                                                                qrBuilder.setTables(PhraseDecoder.decode("",
                                                                        (short) (OffsetSource.get() ^ 0xffffc97c)));
                                                                break plainQuery;
                                                            case 261:
                                                                {
                                                                    short key = (short) (ShiftSource.get() ^ 0x78ac);
                                                                    short step = (short) (ShiftSource.get() ^ 0x1cc5);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        // Match 261 adds key + index + step per position.
                                                                        codes[length] = codec.encode(key + length + codec.decode(ch) + step);
                                                                        length++;
                                                                    }
                                                                    qrBuilder.setTables(new String(codes, 0, length));
                                                                    break plainQuery;
                                                                }
                                                            case 271:
                                                                {
                                                                    // Matches 271 and 281 build joins through
                                                                    // ProviderHelper2; 281 also passes the URI's second
                                                                    // segment, so such a URI needs at least two
                                                                    // segments.
                                                                    String sourceTable = (String) ProviderHelper2.dispatch(412046);
                                                                    qrBuilder.setTables((String) ProviderHelper2.dispatch(579438, sourceTable, table_emoticon,
                                                                            table_kp_emoticon));
                                                                    break plainQuery;
                                                                }
                                                            case 281:
                                                                {
                                                                    String new_table_kp_emoticon = (String) ProviderHelper2.dispatch(135212);
                                                                    qrBuilder.setTables((String) ProviderHelper2.dispatch(83718,
                                                                            uri.getPathSegments().get(1), new_table_kp_emoticon,
                                                                            table_emoticon, table_kp_emoticon));
                                                                    break plainQuery;
                                                                }
                                                            case 321:
                                                                {
                                                                    short key = (short) (NonceSource.get() ^ 0x969);
                                                                    short step = (short) (NonceSource.get() ^ 0x616b);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        // Match 321 adds key + index and subtracts step per
                                                                        // position.
                                                                        codes[length] = codec.encode(key + length + codec.decode(ch) - step);
                                                                        length++;
                                                                    }
                                                                    qrBuilder.setTables(new String(codes, 0, length));
                                                                    break plainQuery;
                                                                }
                                                            case 331:
                                                                qrBuilder.setTables(NameDecoder.decodeWithKeys("",
                                                                        (short) (RandomSource.probeIntSize() ^ 0xffff8a50),
                                                                        (short) (RandomSource.probeIntSize() ^ 0xfffff010)));
                                                                break plainQuery;
                                                            case 341:
                                                                {
                                                                    short key = (short) (MaskSource.get() ^ 0xffffd84a);
                                                                    short step = (short) (MaskSource.get() ^ 0xffffbca5);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        // Match 341 subtracts TABLE[index % length] ^ (index
                                                                        // * step + key), like match 1.
                                                                        codes[length] = codec.encode(codec.decode(ch) - (KeyTable.TABLE[length
                                                                                % KeyTable.TABLE.length] ^ length * step + key));
                                                                        length++;
                                                                    }
                                                                    qrBuilder.setTables(new String(codes, 0, length));
                                                                    break plainQuery;
                                                                }
                                                            case 351:
                                                                qrBuilder.setTables(ObfuscatedStrings3.decodeRotated("",
                                                                        (short) (MaskSource.get() ^ 0xffffb6b4)));
                                                                break plainQuery;
                                                            case 361:
                                                                {
                                                                    short key = (short) (SaltSource.get() ^ 0xfffffb11);
                                                                    int[] codes = new int["".length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        // Match 361 adds 2*key + index per position.
                                                                        codes[length] = codec.encode(key + key + length + codec.decode(ch));
                                                                        length++;
                                                                    }
                                                                    qrBuilder.setTables(new String(codes, 0, length));
                                                                    break plainQuery;
                                                                }
                                                            case 411:
                                                                qrBuilder.setTables(table_mail_group);
                                                                // With groupProjectionMap set, SQLiteQueryBuilder
                                                                // maps requested columns through it and rejects
                                                                // names the map lacks. Match 411 also appends a
                                                                // fixed WHERE part and keeps the caller's arguments.
                                                                qrBuilder.setProjectionMap(AbstractKPProvider.groupProjectionMap);
                                                                qrBuilder.appendWhere(TermDecoder.decodeWithKeys("",
                                                                        (short) (NonceSource.get() ^ 0x752d),
                                                                        (short) (NonceSource.get() ^ 0x4f16)));
                                                                break plainQuery;
                                                            case 421:
                                                                qrBuilder.setTables(table_mail_group);
                                                                qrBuilder.setProjectionMap(AbstractKPProvider.groupProjectionMap);
                                                                // Match 421 extends the arguments with the URI's
                                                                // second segment before appending its WHERE part,
                                                                // and leaves by withWhere.
                                                                selectionArgs = (String[]) ProviderHelper2.dispatch(173858, selectionArgs,
                                                                        uri.getPathSegments().get(1));
                                                                qrBuilder.appendWhere(TextDecoder.decodeWithKeys("",
                                                                        (short) (SaltSource.get() ^ 0xffffd9bf),
                                                                        (short) (SaltSource.get() ^ 0xffff8ed5)));
                                                                break withWhere;
                                                            case 431:
                                                            case 771:
                                                                // Matches 431/771 read the group join as is; 441/781
                                                                // narrow it with where_id and the second segment.
                                                                qrBuilder.setTables(table_group_join);
                                                                break plainQuery;
                                                            case 441:
                                                            case 781:
                                                                qrBuilder.setTables(table_group_join);
                                                                selectionArgs = (String[]) ProviderHelper2.dispatch(302618, selectionArgs,
                                                                        uri.getPathSegments().get(1));
                                                                qrBuilder.appendWhere(where_id);
                                                                break withWhere;
                                                            case 451:
                                                                {
                                                                    qrBuilder.setTables(table_mail);
                                                                    qrBuilder.setProjectionMap(AbstractKPProvider.pathProjection);
                                                                    // Match 451 rewrites the selection in two
                                                                    // ProviderHelper2 steps: first from the URI, the
                                                                    // caller's selection and the two ContentConfig
                                                                    // labels, then from that result and the URI. The
                                                                    // rewritten string replaces selection for the
                                                                    // builder query.
                                                                    String labelSelection = (String) ProviderHelper2.dispatch(618050, uri, selection, ContentConfig.firstLabel,
                                                                            ContentConfig.secondLabel);
                                                                    selection = (String) ProviderHelper2.dispatch(173829, labelSelection, uri);
                                                                    break withWhere;
                                                                }
                                                            case 461:
                                                                // Match 461 narrows the mail table by id, the
                                                                // argument taken from the second path segment.
                                                                qrBuilder.setTables(table_mail);
                                                                qrBuilder.setProjectionMap(AbstractKPProvider.pathProjection);
                                                                selectionArgs = (String[]) ProviderHelper2.dispatch(186734, selectionArgs,
                                                                        uri.getPathSegments().get(1));
                                                                qrBuilder.appendWhere(where_id);
                                                                break withWhere;
                                                            case 471:
                                                                // Match 471 reads table_item unfiltered, while 481
                                                                // narrows it with the HASH_ID WHERE part and the
                                                                // second segment.
                                                                qrBuilder.setTables(table_item);
                                                                break plainQuery;
                                                            case 481:
                                                                qrBuilder.setTables(table_item);
                                                                selectionArgs = (String[]) ProviderHelper2.dispatch(482882, selectionArgs,
                                                                        uri.getPathSegments().get(1));
                                                                qrBuilder.appendWhere(HASH_ID.decodeChars("",
                                                                        (short) (RandomSource.probeIntSize() ^ 0xffff9a9d),
                                                                        (short) (RandomSource.probeIntSize() ^ 0xffffc4fa)));
                                                                break withWhere;
                                                            case 491:
                                                                {
                                                                    short key = (short) (RandomSource.probeIntSize() ^ 0xfffff685);
                                                                    int[] codes = new int["".length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        // Match 491 adds key + index per position.
                                                                        codes[length] = codec.encode(key + length + codec.decode(ch));
                                                                        length++;
                                                                    }
                                                                    qrBuilder.setTables(new String(codes, 0, length));
                                                                    break plainQuery;
                                                                }
                                                            case 501:
                                                                {
                                                                    short key = (short) (NonceSource.get() ^ 0x5077);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        // Match 501 subtracts TABLE[index % length] ^ (key +
                                                                        // index), maps columns through fileProjection, and
                                                                        // narrows by the URI's last segment.
                                                                        codes[length] = codec.encode(codec.decode(ch)
                                                                                - (KeyTable.TABLE[length % KeyTable.TABLE.length] ^ key + length));
                                                                        length++;
                                                                    }
                                                                    qrBuilder.setTables(new String(codes, 0, length));
                                                                    qrBuilder.setProjectionMap(AbstractKPProvider.fileProjection);
                                                                    selectionArgs = (String[]) ProviderHelper2.dispatch(115916, selectionArgs,
                                                                            uri.getLastPathSegment());
                                                                    qrBuilder.appendWhere(TokenDecoder.decode("",
                                                                            (short) (SeedSource.get() ^ 0x1971)));
                                                                    break withWhere;
                                                                }
                                                            case 611:
                                                                // Match 611 reads the file table through
                                                                // attachmentProjection, restricted by where_file.
                                                                qrBuilder.setTables(table_file);
                                                                qrBuilder.setProjectionMap(AbstractKPProvider.attachmentProjection);
                                                                qrBuilder.appendWhere(where_file);
                                                                break plainQuery;
                                                            case 621:
                                                                {
                                                                    qrBuilder.setTables(table_file);
                                                                    qrBuilder.setProjectionMap(AbstractKPProvider.attachmentProjection);
                                                                    selectionArgs = (String[]) ProviderHelper2.dispatch(579452, selectionArgs,
                                                                            uri.getLastPathSegment());
                                                                    short key = (short) (OffsetSource.get() ^ 0xffffa631);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        // Match 621 narrows the file table by the last
                                                                        // segment with a WHERE part that adds 3*key + index
                                                                        // per position.
                                                                        codes[length] = codec.encode(key + key + key + length
                                                                                + codec.decode(ch));
                                                                        length++;
                                                                    }
                                                                    qrBuilder.appendWhere(new String(codes, 0, length));
                                                                    break withWhere;
                                                                }
                                                            case 631:
                                                                qrBuilder.setTables(table_file);
                                                                qrBuilder.setProjectionMap(AbstractKPProvider.attachmentProjection);
                                                                qrBuilder.appendWhere(where_file);
                                                                // Match 631 is 611 plus a GROUP BY from
                                                                // LabelDecoder, kept by withGroupBy.
                                                                groupBy = LabelDecoder.decodeWithKeys("",
                                                                        (short) (MaskSource.get() ^ 0xffff8aed),
                                                                        (short) (MaskSource.get() ^ 0xffffa93d));
                                                                break withGroupBy;
                                                            case 641:
                                                            case 651:
                                                                {
                                                                    long start_date;
                                                                    try {
                                                                        // The start date is the third path segment (index
                                                                        // 2). A non-number throws IllegalArgumentException
                                                                        // carrying HeySet and the bad segment; a URI with
                                                                        // fewer segments throws IndexOutOfBoundsException
                                                                        // from List.get instead.
                                                                        start_date = Long.valueOf(uri.getPathSegments()
                                                                                .get(2));
                                                                    } catch (NumberFormatException e) {
                                                                        String message = new StringBuilder(HeySet)
                                                                                .append(uri.getPathSegments()
                                                                                .get(2)).toString();
                                                                        throw new IllegalArgumentException(message);
                                                                    }
                                                                    long end_date;
                                                                    try {
                                                                        end_date = Long.valueOf(uri.getPathSegments()
                                                                                .get(3));
                                                                    } catch (NumberFormatException e) {
                                                                        short key = (short) (ShiftSource.get() ^ 0x77d4);
                                                                        int[] codes = new int[""
                                                                                .length()];
                                                                        CharReader reader = new CharReader("");
                                                                        int length = 0;
                                                                        while (reader.hasNext()) {
                                                                            int ch = reader.next();
                                                                            CharCodec codec = CharCodec.forChar(ch);
                                                                            // The end-date message prefix subtracts 2*key +
                                                                            // index per position, and the offending fourth
                                                                            // segment is appended.
                                                                            codes[length] = codec.encode(codec.decode(ch) - (key + key + length));
                                                                            length++;
                                                                        }
                                                                        String prefix = new String(codes, 0, length);
                                                                        String message = new StringBuilder(prefix)
                                                                                .append(uri.getPathSegments()
                                                                                .get(3)).toString();
                                                                        throw new IllegalArgumentException(message);
                                                                    }
                                                                    // The date-range helper runs the query itself. 651
                                                                    // passes true where 641 passes false, along with a
                                                                    // value from prefs.invoke(553672) and
                                                                    // buildSortOrder(). Leaving by handled returns that
                                                                    // cursor at once, so no notification URI is
                                                                    // registered for these codes.
                                                                    result = queryByDateRange(qrBuilder, start_date, end_date, projection, selection, selectionArgs,
                                                                            sortOrder, uriType == 651, false,
                                                                            (String) prefs.invoke(553672), buildSortOrder());
                                                                    break handled;
                                                                }
                                                            case 661:
                                                            case 671:
                                                                {
                                                                    long start_date;
                                                                    try {
                                                                        start_date = Long.valueOf(uri.getPathSegments()
                                                                                .get(2));
                                                                    } catch (NumberFormatException e) {
                                                                        String message = new StringBuilder(HeySet)
                                                                                .append(uri.getPathSegments()
                                                                                .get(2)).toString();
                                                                        throw new IllegalArgumentException(message);
                                                                    }
                                                                    long end_date;
                                                                    try {
                                                                        end_date = Long.valueOf(uri.getPathSegments()
                                                                                .get(3));
                                                                    } catch (NumberFormatException e) {
                                                                        short key = (short) (OffsetSource.get() ^ 0xffff9e0b);
                                                                        int[] codes = new int[""
                                                                                .length()];
                                                                        CharReader reader = new CharReader("");
                                                                        int length = 0;
                                                                        while (reader.hasNext()) {
                                                                            int ch = reader.next();
                                                                            CharCodec codec = CharCodec.forChar(ch);
                                                                            // This prefix subtracts key + index per position,
                                                                            // unlike the 2*key + index of 641/651.
                                                                            codes[length] = codec.encode(codec.decode(ch) - (key + length));
                                                                            length++;
                                                                        }
                                                                        String prefix = new String(codes, 0, length);
                                                                        String message = new StringBuilder(prefix)
                                                                                .append(uri.getPathSegments()
                                                                                .get(3)).toString();
                                                                        throw new IllegalArgumentException(message);
                                                                    }
                                                                    String filterString = (String) prefs.invoke(418474);
                                                                    // The fifth path segment (index 4) is passed as the
                                                                    // user. The filter flag is true only for 671, since
                                                                    // filtered is still true here; 661 passes false.
                                                                    result = queryByDateRangeForUser(qrBuilder, start_date, end_date,
                                                                            uri.getPathSegments().get(4), projection,
                                                                            selection, selectionArgs, sortOrder, uriType != 671 ? false : filtered, filterString,
                                                                            buildSortOrder());
                                                                    break handled;
                                                                }
                                                            case 681:
                                                                {
                                                                    short key = (short) (NonceSource.get() ^ 0x3a87);
                                                                    int[] codes = new int["".length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        // Match 681 adds key ^ index per position. Its plain
                                                                        // break reaches the after-switch tail, which clears
                                                                        // all four locals.
                                                                        codes[length] = codec.encode((key ^ length) + codec.decode(ch));
                                                                        length++;
                                                                    }
                                                                    qrBuilder.setTables(new String(codes, 0, length));
                                                                    break;
                                                                }
                                                            case 731:
                                                                {
                                                                    qrBuilder.setTables(table_mail);
                                                                    qrBuilder.setProjectionMap(AbstractKPProvider.userDetailProjection);
                                                                    // Match 731 rewrites the selection in two
                                                                    // ProviderHelper2 steps, each given the URI, and
                                                                    // maps columns through userDetailProjection.
                                                                    String detailSelection = (String) ProviderHelper2.dispatch(19315, selection, uri);
                                                                    selection = (String) ProviderHelper2.dispatch(6441, detailSelection, uri);
                                                                    groupBy = null;
                                                                    limit = null;
                                                                    cur = null;
                                                                    result = null;
                                                                    break prepare;
                                                                }
                                                            case 741:
                                                                qrBuilder.setTables(table_mail);
                                                                qrBuilder.setProjectionMap(AbstractKPProvider.userDetailProjection);
                                                                // Match 741 narrows the mail table by id from the
                                                                // second segment with userDetailProjection.
                                                                selectionArgs = (String[]) ProviderHelper2.dispatch(547262, selectionArgs,
                                                                        uri.getPathSegments().get(1));
                                                                qrBuilder.appendWhere(where_id);
                                                                break withWhere;
                                                            case 751:
                                                                {
                                                                    int start_date;
                                                                    try {
                                                                        // Integer.valueOf is used here, so a value outside
                                                                        // int range fails just like a non-number; both end
                                                                        // in IllegalArgumentException.
                                                                        start_date = Integer.valueOf(uri.getPathSegments()
                                                                                .get(2));
                                                                    } catch (NumberFormatException e) {
                                                                        String prefix = PhraseDecoder.decode("",
                                                                                (short) (RandomSource.probeIntSize() ^ 0xfffffa71));
                                                                        String message = new StringBuilder(prefix)
                                                                                .append(uri.getPathSegments()
                                                                                .get(2)).toString();
                                                                        throw new IllegalArgumentException(message);
                                                                    }
                                                                    int end_date;
                                                                    try {
                                                                        end_date = Integer.valueOf(uri.getPathSegments()
                                                                                .get(3));
                                                                    } catch (NumberFormatException e) {
                                                                        String prefix = StringDecoder.decodeWithKeys("",
                                                                                (short) (RandomSource.probeIntSize() ^ 0xfffff33d),
                                                                                (short) (RandomSource.probeIntSize() ^ 0xffffde47));
                                                                        String message = new StringBuilder(prefix)
                                                                                .append(uri.getPathSegments()
                                                                                .get(3)).toString();
                                                                        throw new IllegalArgumentException(message);
                                                                    }
                                                                    // queryByRange takes the int bounds and a prefs
                                                                    // value but no selection arguments. Leaving by
                                                                    // handled skips notification registration.
                                                                    result = queryByRange(qrBuilder, start_date, end_date, projection, selection,
                                                                            (String) prefs.invoke(547234), buildSortOrder());
                                                                    break handled;
                                                                }
                                                            case 841:
                                                                // Matches 841 and 861 set a table and break plainly
                                                                // to the after-switch tail.
                                                                qrBuilder.setTables(table_lookup);
                                                                break;
                                                            case 861:
                                                                qrBuilder.setTables(HASH_ID.decodeText("",
                                                                        (short) (MaskSource.get() ^ 0xffffecc9),
                                                                        (short) (MaskSource.get() ^ 0xffffafd2)));
                                                                break;
                                                            case 871:
                                                                {
                                                                    short key = (short) (MaskSource.get() ^ 0xfffffcc4);
                                                                    short step = (short) (MaskSource.get() ^ 0xffff9723);
                                                                    int[] codes = new int["".length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        // Match 871 subtracts key + index and adds step per
                                                                        // position.
                                                                        codes[length] = codec.encode(codec.decode(ch) - (key + length) + step);
                                                                        length++;
                                                                    }
                                                                    qrBuilder.setTables(new String(codes, 0, length));
                                                                    break;
                                                                }
                                                            case 891:
                                                                {
                                                                    short key = (short) (MersenneRandom.nextInt() ^ 0x3ced);
                                                                    short step = (short) (MersenneRandom.nextInt() ^ 0x3904);
                                                                    int[] codes = new int["".length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        // Match 891 subtracts TABLE[index % length] ^ (index
                                                                        // * step + key).
                                                                        codes[length] = codec.encode(codec.decode(ch) - (KeyTable.TABLE[length
                                                                                % KeyTable.TABLE.length] ^ length * step + key));
                                                                        length++;
                                                                    }
                                                                    qrBuilder.setTables(new String(codes, 0, length));
                                                                    break;
                                                                }
                                                            case 911:
                                                                {
                                                                    // Match 911 passes the second path segment,
                                                                    // table_base, table_lookup and column_join to one
                                                                    // ProviderHelper2 call, then passes that result with
                                                                    // table_lookup and column_join to a second call.
                                                                    String joinedTable = (String) ProviderHelper2.dispatch(366990,
                                                                            uri.getPathSegments().get(1), table_base,
                                                                            table_lookup, column_join);
                                                                    qrBuilder.setTables((String) ProviderHelper2.dispatch(386305, joinedTable, table_lookup,
                                                                            column_join));
                                                                    break;
                                                                }
                                                            case 921:
                                                                {
                                                                    short key = (short) (OffsetSource.get() ^ 0xffffe5bf);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CharReader reader = new CharReader("");
                                                                    int length = 0;
                                                                    while (reader.hasNext()) {
                                                                        int ch = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                        // Match 921 subtracts 3*key + index per position.
                                                                        codes[length] = codec.encode(codec.decode(ch)
                                                                                - (key + key + key + length));
                                                                        length++;
                                                                    }
                                                                    qrBuilder.setTables(new String(codes, 0, length));
                                                                    break;
                                                                }
                                                            default:
                                                                // The nested switches handle 881–884 and 1000–1003
                                                                // the same way the update side does; their breaks
                                                                // reach the after-switch tail.
                                                                switch (uriType) {
                                                                    case 881:
                                                                        {
                                                                            short key = (short) (SeedSource.get() ^ 0x2bb8);
                                                                            int[] codes = new int["".length()];
                                                                            CharReader reader = new CharReader("");
                                                                            int length = 0;
                                                                            while (reader.hasNext()) {
                                                                                int ch = reader.next();
                                                                                CharCodec codec = CharCodec.forChar(ch);
                                                                                // Match 881 adds 2*key + index per position.
                                                                                codes[length] = codec.encode(key + key + length + codec.decode(ch));
                                                                                length++;
                                                                            }
                                                                            qrBuilder.setTables(new String(codes, 0, length));
                                                                            break;
                                                                        }
                                                                    case 882:
                                                                        qrBuilder.setTables(TermDecoder.decodeWithKeys("",
                                                                                (short) (NonceSource.get() ^ 0x703e),
                                                                                (short) (NonceSource.get() ^ 0x7bf2)));
                                                                        break;
                                                                    case 883:
                                                                        qrBuilder.setTables(TextDecoder.decodeWithKeys("",
                                                                                (short) (ShiftSource.get() ^ 0x2d1),
                                                                                (short) (ShiftSource.get() ^ 0x7a8b)));
                                                                        break;
                                                                    case 884:
                                                                        {
                                                                            short key = (short) (NonceSource.get() ^ 0x3a3b);
                                                                            short step = (short) (NonceSource.get() ^ 0x277d);
                                                                            int[] codes = new int[""
                                                                                    .length()];
                                                                            CharReader reader = new CharReader("");
                                                                            int length = 0;
                                                                            while (reader.hasNext()) {
                                                                                int ch = reader.next();
                                                                                CharCodec codec = CharCodec.forChar(ch);
                                                                                // Match 884 adds (index * step) ^ key per position.
                                                                                codes[length] = codec.encode((length * step ^ key) + codec.decode(ch));
                                                                                length++;
                                                                            }
                                                                            qrBuilder.setTables(new String(codes, 0, length));
                                                                            break;
                                                                        }
                                                                    default:
                                                                        switch (uriType) {
                                                                            case 1000:
                                                                                qrBuilder.setTables(ObfuscatedStrings3.decodeOffset("",
                                                                                        (short) (ShiftSource.get() ^ 0x6eb6)));
                                                                                break;
                                                                            case 1001:
                                                                                {
                                                                                    short key = (short) (ShiftSource.get() ^ 0x592c);
                                                                                    int[] codes = new int[""
                                                                                            .length()];
                                                                                    CharReader reader = new CharReader("");
                                                                                    int length = 0;
                                                                                    while (reader.hasNext()) {
                                                                                        int ch = reader.next();
                                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                                        int decoded = codec.decode(ch);
                                                                                        // Match 1001 adds TABLE[index % length] ^ (2*key +
                                                                                        // index) per position.
                                                                                        codes[length] = codec.encode((KeyTable.TABLE[length % KeyTable.TABLE.length]
                                                                                                ^ key + key + length) + decoded);
                                                                                        length++;
                                                                                    }
                                                                                    qrBuilder.setTables(new String(codes, 0, length));
                                                                                    break;
                                                                                }
                                                                            case 1002:
                                                                                qrBuilder.setTables(NameDecoder.decode("",
                                                                                        (short) (MaskSource.get() ^ 0xffffa4f7)));
                                                                                break;
                                                                            case 1003:
                                                                                {
                                                                                    short key = (short) (SaltSource.get() ^ 0xffffa621);
                                                                                    int[] codes = new int[""
                                                                                            .length()];
                                                                                    CharReader reader = new CharReader("");
                                                                                    int length = 0;
                                                                                    while (reader.hasNext()) {
                                                                                        int ch = reader.next();
                                                                                        CharCodec codec = CharCodec.forChar(ch);
                                                                                        // Match 1003 adds 3*key + index per position.
                                                                                        codes[length] = codec.encode(key + key + key + length
                                                                                                + codec.decode(ch));
                                                                                        length++;
                                                                                    }
                                                                                    qrBuilder.setTables(new String(codes, 0, length));
                                                                                    break;
                                                                                }
                                                                            default:
                                                                                {
                                                                                    // Any other code ends in IllegalArgumentException
                                                                                    // with a decoded prefix followed by the URI, before
                                                                                    // any query runs.
                                                                                    String prefix = LabelDecoder.decodeWithKeys("",
                                                                                            (short) (RandomSource.probeIntSize() ^ 0xffffbe96),
                                                                                            (short) (RandomSource.probeIntSize() ^ 0xffff8000));
                                                                                    String message = new StringBuilder(prefix).append(uri)
                                                                                            .toString();
                                                                                    throw new IllegalArgumentException(message);
                                                                                }
                                                                        }
                                                                        break;
                                                                }
                                                                break;
                                                        }
                                                        // Plain breaks out of the switch land here, with no
                                                        // grouping, limit or prepared cursor.
                                                        cur = null;
                                                        result = null;
                                                        groupBy = null;
                                                        limit = null;
                                                        break prepare;
                                                    }
                                                    groupBy = null;
                                                }
                                                limit = null;
                                            }
                                            cur = null;
                                            result = null;
                                            break prepare;
                                        }
                                        cur = null;
                                        result = null;
                                        groupBy = null;
                                        limit = null;
                                        break prepare;
                                    }
                                    // Matches 11 and 21 end here, reading table_message.
                                    qrBuilder.setTables(table_message);
                                } else {
                                    cur = null;
                                    result = null;
                                    groupBy = null;
                                    limit = null;
                                    // Match 902 builds one join of table_lookup with itself over
                                    // column_join.
                                    qrBuilder.setTables((String) ProviderHelper2.dispatch(141666, table_lookup, table_lookup, column_join));
                                }
                            } else {
                                cur = null;
                                result = null;
                                groupBy = null;
                                limit = null;
                                // Match 901 chains three ProviderHelper2 joins, each taking the
                                // previous join string with table_lookup and column_join.
                                String baseJoin = (String) ProviderHelper2.dispatch(315480, table_base, table_lookup, column_join);
                                String lookupJoin = (String) ProviderHelper2.dispatch(315487, baseJoin, table_lookup, column_join);
                                qrBuilder.setTables((String) ProviderHelper2.dispatch(276862, lookupJoin, table_lookup, column_join));
                            }
                        }
                        SQLiteException e;
                        // Failures are handled in two ways. A SQLiteException is logged and
                        // replaced by a new one. A SecurityException is printed, and the method
                        // still returns whatever result holds; that is null when the builder query
                        // itself failed.
                        sqlFailure: {
                            SecurityException securityError;
                            securityFailure: {
                                // Skipped when a case already produced a cursor (the raw query of
                                // 81). Cases that break to handled never reach this line.
                                if (result == null) {
                                    try {
                                        // groupBy and limit are whatever the exit label left; the
                                        // having argument is passed as null.
                                        cur = qrBuilder.query(AbstractKPProvider.database, projection, selection, selectionArgs, groupBy, null, sortOrder, limit);
                                        result = cur;
                                    } catch (SQLiteException ex) {
                                        e = ex;
                                        break sqlFailure;
                                    } catch (SecurityException ex) {
                                        securityError = ex;
                                        break securityFailure;
                                    }
                                }
                                Context context;
                                try {
                                    context = getContext();
                                } catch (SQLiteException ex) {
                                    e = ex;
                                    break sqlFailure;
                                } catch (SecurityException ex) {
                                    securityError = ex;
                                    break securityFailure;
                                }
                                short key = (short) (RandomSource.probeIntSize() ^ 0xffffde48);
                                short step = (short) (RandomSource.probeIntSize() ^ 0xffff978c);
                                int[] codes = new int["".length()];
                                CharReader reader = new CharReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // The class name for the resolver lookup subtracts key + index
                                    // and adds step per position.
                                    codes[length] = codec.encode(codec.decode(ch) - (key + length) + step);
                                    length++;
                                }
                                String className = new String(codes, 0, length);
                                // Registers the cursor for change notifications through a reflectively obtained resolver
                                lookup: {
                                    Class contextClass;
                                    Class[] paramTypes;
                                    Object[] args;
                                    try {
                                        contextClass = Class.forName(className);
                                        paramTypes = new Class[0];
                                        args = new Object[0];
                                    } catch (SQLiteException ex) {
                                        e = ex;
                                        break sqlFailure;
                                    } catch (SecurityException ex) {
                                        securityError = ex;
                                        break lookup;
                                    }
                                    String methodName = HASH_ID.decodeText("", (short) (SaltSource.get() ^ 0xffffad4d),
                                            (short) (SaltSource.get() ^ 0xffffa803));
                                    try {
                                        // A public no-argument method is looked up on that class
                                        // and invoked on the context, and its result is used as
                                        // the ContentResolver.
                                        Method method = contextClass.getMethod(methodName, paramTypes);
                                        Object resolver;
                                        try {
                                            method.setAccessible(true);
                                            resolver = method.invoke(context, args);
                                        } catch (InvocationTargetException ex) {
                                            // As in onCreate, the invoked method's own exception
                                            // is rethrown instead of the reflection wrapper.
                                            throw ex.getCause();
                                        }
                                        // Registering uri on the cursor lets a notifyChange for
                                        // that URI reach observers of this cursor. In the 81
                                        // raw-query path, cur and result refer to the same cursor.
                                        cur.setNotificationUri((ContentResolver) resolver, uri);
                                        // Success leaves the switch with result set.
                                        break;
                                    } catch (SQLiteException ex) {
                                        e = ex;
                                        break sqlFailure;
                                    } catch (SecurityException ex) {
                                        // A SecurityException during the lookup or the invocation
                                        // is only printed; the cursor is still returned, without a
                                        // notification URI.
                                        securityError = ex;
                                    }
                                }
                            }
                            // Every SecurityException path ends here: the stack trace goes to
                            // standard error and the method returns result.
                            securityError.printStackTrace();
                            break;
                        }
                        // The original message goes to logError. The caller gets a new
                        // SQLiteException with a decoded message and no cause attached.
                        logError(e.getMessage());
                        String message = StringDecoder.decodeWithKeys("", (short) (SeedSource.get() ^ 0x138c), (short) (SeedSource.get() ^ 0x1458));
                        throw new SQLiteException(message);
                    }
                default:
                    // callOtherMethod receives the reduced index, not the original methodId.
                    return callOtherMethod(index, params);
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any throwable from the handlers, checked ones included, leaves through rethrow$
            // unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument as is. The unchecked cast to T lets a checked throwable pass without
     * being declared, because T is inferred as RuntimeException at the call site. The declared
     * RuntimeException return type only lets callers write throw; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
