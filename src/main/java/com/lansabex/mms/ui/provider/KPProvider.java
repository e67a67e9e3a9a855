package com.lansabex.mms.ui.provider;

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

import support.CharCodec;
import support.CodePointReader;
import support.EntryDecoder;
import support.FieldDecoder;
import support.KeyBase;
import support.KeyDecoder;
import support.KeyFactor;
import support.KeyMask;
import support.KeyOffset;
import support.KeySalt;
import support.KeySeed;
import support.KeyShift;
import support.KeyStep;
import support.LabelDecoder;
import support.MaskTable;
import support.MessageService;
import support.NameDecoder;
import support.SymbolDecoder;
import support.TextDecoder;
import support.TokenDecoder;
import support.ValueDecoder;

/**
 * 데이터소스 변경을 위한 provider.
 */
public class KPProvider extends AbstractKPProvider {

    /**
     * 코드별 처리 분기.
     * 32번은 URI 종류에 따라 데이터 수정을 수행하고, 수정된 행이 있으면 변경 알림을 보낸다.
     */
    private Object dispatchUpdate(int index, Object... args) {
        try {
            int code = index % (0x2d86ed1b ^ KeySeed.nextInt());
            switch (code) {
                case 32:
                    {
                        Uri uri = (Uri) args[0];
                        ContentValues values = (ContentValues) args[1];
                        String selection = (String) args[2];
                        String[] selectionArgs = (String[]) args[3];
                        boolean bShouldChangeData = (Boolean) MailStore.invoke(186723, uri);
                        int match = AbstractKPProvider.uriMatcher.match(uri);
                        String defaultTable = TextDecoder.decode("", (short) (KeyMask.nextInt() ^ 0x37ea));
                        String idSelection = LabelDecoder.decode("", (short) (KeyShift.nextInt() ^ 0xfffff678));
                        int res = 0;
                        done: {
                            int update;
                            boolean primary;
                            boolean secondary;
                            boolean tertiary;
                            flagsSet: {
                                tertiaryOff: {
                                    secondaryOff: {
                                        allOff: {
                                            byId: {
                                                tertiaryOn: {
                                                    secondaryOnly: {
                                                        switch (match) {
                                                            case 1:
                                                                update = AbstractKPProvider.database.update(NameDecoder.decode("",
                                                                        (short) (KeySalt.nextInt() ^ 0x440b),
                                                                        (short) (KeySalt.nextInt() ^ 0x59a0)), values, selection, selectionArgs);
                                                                break allOff;
                                                            case 11:
                                                                idSelection = selection;
                                                                break byId;
                                                            case 21:
                                                                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                                                                break byId;
                                                            case 31:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    short key = (short) (KeySeed.nextInt() ^ 0xfffff61e);
                                                                    short mul = (short) (KeySeed.nextInt() ^ 0xffffeb35);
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
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    break allOff;
                                                                }
                                                            case 41:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    short key = (short) (KeyOffset.nextInt2() ^ 0xfffff40b);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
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
                                                                    short key = (short) (KeyShift.nextInt() ^ 0xffffbf3f);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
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
                                                                        codes[len] = codec.fromCode((MaskTable.KEYS[len % MaskTable.KEYS.length]
                                                                                ^ key + key + len * mul) + charCode);
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    primary = true;
                                                                    secondary = true;
                                                                    break tertiaryOn;
                                                                }
                                                            case 111:
                                                                update = AbstractKPProvider.database.update(SymbolDecoder.decode("",
                                                                        (short) (KeyBase.nextInt() ^ 0xffff93c1),
                                                                        (short) (KeyBase.nextInt() ^ 0xffffd917)), values, selection, selectionArgs);
                                                                break allOff;
                                                            case 121:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    short key = (short) (KeySalt.nextInt() ^ 0x6b05);
                                                                    short mul = (short) (KeySalt.nextInt() ^ 0x1f0b);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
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
                                                                    short key = (short) (KeyStep.nextInt() ^ 0x3bcb);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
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
                                                                    short key = (short) (KeyOffset.nextInt2() ^ 0xffff9a7c);
                                                                    int[] codes = new int[""
                                                                            .length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        int charCode = codec.toCode(cp);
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
                                                                    short key = (short) (KeyShift.nextInt() ^ 0xffffdb22);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        codes[len] = codec.fromCode(codec.toCode(cp)
                                                                                - (MaskTable.KEYS[len % MaskTable.KEYS.length] ^ key + len));
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    break secondaryOnly;
                                                                }
                                                            case 251:
                                                                update = AbstractKPProvider.database.update(KeyDecoder.decodeStringA("",
                                                                        (short) (KeyOffset.nextInt2() ^ 0xffffee86)), values, selection, selectionArgs);
                                                                break secondaryOnly;
                                                            case 321:
                                                                update = AbstractKPProvider.database.update(EntryDecoder.decode("",
                                                                        (short) (KeyOffset.nextInt2() ^ 0xfffffb2d),
                                                                        (short) (KeyOffset.nextInt2() ^ 0xffff93ba)), values, selection, selectionArgs);
                                                                break allOff;
                                                            case 331:
                                                                update = AbstractKPProvider.database.update(LabelDecoder.unwrap("",
                                                                        (short) (KeyBase.nextInt() ^ 0xffff8b90)), values, selection, selectionArgs);
                                                                break allOff;
                                                            case 341:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    short key = (short) (KeyStep.nextInt() ^ 0x2f4);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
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
                                                                    short key = (short) (KeySeed.nextInt() ^ 0xfffff7cb);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        codes[len] = codec.fromCode((key ^ len) + codec.toCode(cp));
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    break allOff;
                                                                }
                                                            case 361:
                                                                update = AbstractKPProvider.database.update(TextDecoder.decode("",
                                                                        (short) (KeyBase.nextInt() ^ 0xfffff939)), values, selection, selectionArgs);
                                                                break allOff;
                                                            case 411:
                                                                res = insertOnDuplicate(uri,
                                                                        FieldDecoder.decode("", (short) (KeySalt.nextInt() ^ 0x3bcc),
                                                                        (short) (KeySalt.nextInt() ^ 0x7a5e)), false, values, selection,
                                                                        selectionArgs, bShouldChangeData);
                                                                break done;
                                                            case 421:
                                                                res = insertOnDuplicate(uri,
                                                                        NameDecoder.decode("",
                                                                        (short) (KeyOffset.nextInt2() ^ 0xffffa3fe),
                                                                        (short) (KeyOffset.nextInt2() ^ 0xfffff37a)), true, values,
                                                                        null, null, bShouldChangeData);
                                                                break done;
                                                            case 431:
                                                            case 441:
                                                                update = AbstractKPProvider.database.update(ValueDecoder.decodePair("",
                                                                        (short) (KeyBase.nextInt() ^ 0xffffc4e2),
                                                                        (short) (KeyBase.nextInt() ^ 0xffff9b84)), values, selection, selectionArgs);
                                                                if (update > 0) {
                                                                    if (values.containsKey(MessageService.UPLOADTODEVICEREALTIME)) {
                                                                        settings.invoke(527926, false);
                                                                    }
                                                                    notifyChanged((Boolean) MailStore.invoke(70839, uri));
                                                                }
                                                                break allOff;
                                                            case 451:
                                                            case 461:
                                                                {
                                                                    Cursor cursor = null;
                                                                    Throwable e;
                                                                    failed: {
                                                                        SQLiteDatabase database;
                                                                        try {
                                                                            if (match == 461) {
                                                                                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                                                                                selection = idSelection;
                                                                            }
                                                                            database = AbstractKPProvider.database;
                                                                        } catch (Throwable caught) {
                                                                            e = caught;
                                                                            break failed;
                                                                        }
                                                                        String table = LabelDecoder.restore("",
                                                                                (short) (KeyShift.nextInt() ^ 0xffff9869));
                                                                        int updated;
                                                                        SQLiteDatabase queryDatabase;
                                                                        try {
                                                                            updated = database.update(table, values, selection, selectionArgs);
                                                                            queryDatabase = AbstractKPProvider.database;
                                                                        } catch (Throwable caught) {
                                                                            e = caught;
                                                                            break failed;
                                                                        }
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
                                                                                    cursor = queryDatabase.query(queryTable, null, selection, selectionArgs, null,
                                                                                            null, null);
                                                                                    if (cursor.getCount() == 0) {
                                                                                        break noRows;
                                                                                    }
                                                                                    applyToRows(cursor, values, bShouldChangeData);
                                                                                } catch (Throwable caught) {
                                                                                    e = caught;
                                                                                    break queryFailed;
                                                                                }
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
                                                                    if (cursor != null) {
                                                                        cursor.close();
                                                                    }
                                                                    throw e;
                                                                }
                                                            case 471:
                                                                update = AbstractKPProvider.database.update(TokenDecoder.decode("",
                                                                        (short) (KeyShift.nextInt() ^ 0xffff839c)), values, selection, selectionArgs);
                                                                break allOff;
                                                            case 481:
                                                                {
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
                                                                    res = insertOnDuplicate(uri, new String(codes, 0, len), true, values,
                                                                            null, null, bShouldChangeData);
                                                                    break done;
                                                                }
                                                            case 491:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    short key = (short) (KeyMask.nextInt() ^ 0x52a8);
                                                                    short offset = (short) (KeyMask.nextInt() ^ 0x2166);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        codes[len] = codec.fromCode(codec.toCode(cp) - (key + len) - offset);
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    settings.invoke(103018, false);
                                                                    break allOff;
                                                                }
                                                            case 501:
                                                                {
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
                                                                    int inserted = insertOnDuplicate(uri, new String(codes, 0, len), true,
                                                                            values, null, null, bShouldChangeData);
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
                                                                            logCodes[logLen] = codec.fromCode((logLen * logMul ^ logKey) + codec.toCode(cp));
                                                                            logLen++;
                                                                        }
                                                                        Log.d(tag, new String(logCodes, 0, logLen));
                                                                    }
                                                                    settings.invoke(154522, false);
                                                                    res = inserted;
                                                                    break done;
                                                                }
                                                            case 611:
                                                                update = AbstractKPProvider.database.update(defaultTable, values, selection, selectionArgs);
                                                                break allOff;
                                                            case 621:
                                                                {
                                                                    String[] idArgs = new String[1];
                                                                    long parseId = ContentUris.parseId(uri);
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    idArgs[0] = String.valueOf(parseId);
                                                                    update = database.update(defaultTable, values, idSelection, idArgs);
                                                                    break allOff;
                                                                }
                                                            case 681:
                                                                {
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
                                                                    if (selection.equals(new String(codes, 0, len))) {
                                                                        List list = Arrays.asList(selectionArgs);
                                                                        if (list.contains(FieldDecoder.decode("",
                                                                                (short) (KeyShift.nextInt() ^ 0xffffb335),
                                                                                (short) (KeyShift.nextInt() ^ 0xffffb856)))) {
                                                                            String prefix = ValueDecoder.decode("",
                                                                                    (short) (KeySalt.nextInt() ^ 0x2eed));
                                                                            String message = new StringBuilder(prefix).append(uri)
                                                                                    .toString();
                                                                            throw new UnsupportedOperationException(message);
                                                                        }
                                                                        String previousValue = (String) prefs.invoke(225334);
                                                                        res = AbstractKPProvider.database.update(TextDecoder.decode("",
                                                                                (short) (KeyOffset.nextInt2() ^ 0xffffb56a)), values,
                                                                                selection, selectionArgs);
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
                                                                            if (list.contains(new String(argCodes, 0, argLen))) {
                                                                                String asString = values.getAsString(MaskTable.decode("",
                                                                                        (short) (KeySeed.nextInt() ^ 0xffffbf90)));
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
                                                                                            altCodes[altLen] = codec.fromCode(codec.toCode(cp) - (altLen * altMul ^ altKey));
                                                                                            altLen++;
                                                                                        }
                                                                                        if (asString.equals(new String(altCodes, 0, altLen))) {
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
                                                                                short typeKey = (short) (KeyFactor.nextInt() ^ 0x121);
                                                                                int[] typeCodes = new int[""
                                                                                        .length()];
                                                                                CodePointReader typeReader = new CodePointReader("");
                                                                                int typeLen = 0;
                                                                                while (typeReader.hasNext()) {
                                                                                    int cp = typeReader.next();
                                                                                    CharCodec codec = CharCodec.of(cp);
                                                                                    typeCodes[typeLen] = codec.fromCode(typeKey + typeKey + typeKey + typeLen + codec.toCode(cp));
                                                                                    typeLen++;
                                                                                }
                                                                                if (list.contains(new String(typeCodes, 0, typeLen))
                                                                                        && isRefreshAllowed()) {
                                                                                    String storedValue = (String) prefs.invoke(366970);
                                                                                    prefs.invoke(257531, storedValue);
                                                                                    if (previousValue != null && !previousValue.equals(storedValue)) {
                                                                                        refreshState();
                                                                                        notifyChanged(bShouldChangeData);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        break done;
                                                                    }
                                                                    short msgKey = (short) (KeyOffset.nextInt2() ^ 0xffffa719);
                                                                    int[] msgCodes = new int[""
                                                                            .length()];
                                                                    CodePointReader msgReader = new CodePointReader("");
                                                                    int msgLen = 0;
                                                                    while (msgReader.hasNext()) {
                                                                        int cp = msgReader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        int charCode = codec.toCode(cp);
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
                                                                    settings.invoke(186712, false);
                                                                    break done;
                                                                }
                                                            case 701:
                                                                {
                                                                    settings.invoke(508612, true);
                                                                    break done;
                                                                }
                                                            case 841:
                                                                idSelection = selection;
                                                                break;
                                                            case 851:
                                                                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                                                                break;
                                                            case 861:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    short key = (short) (KeySalt.nextInt() ^ 0xbde);
                                                                    short mul = (short) (KeySalt.nextInt() ^ 0x7ee2);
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
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    break allOff;
                                                                }
                                                            case 871:
                                                                update = AbstractKPProvider.database.update(LabelDecoder.restore("",
                                                                        (short) (KeyBase.nextInt() ^ 0xffff8eab)), values, selection, selectionArgs);
                                                                break allOff;
                                                            case 891:
                                                                {
                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                    short key = (short) (KeySalt.nextInt() ^ 0x45e9);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int len = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.of(cp);
                                                                        codes[len] = codec.fromCode(key + key + len + codec.toCode(cp));
                                                                        len++;
                                                                    }
                                                                    update = database.update(new String(codes, 0, len),
                                                                            values, selection, selectionArgs);
                                                                    break allOff;
                                                                }
                                                            case 921:
                                                                update = AbstractKPProvider.database.update(KeyDecoder.decodeStringB("",
                                                                        (short) (KeyBase.nextInt() ^ 0xffffd362),
                                                                        (short) (KeyBase.nextInt() ^ 0xffff8fce)), values, selection, selectionArgs);
                                                                break allOff;
                                                            default:
                                                                switch (match) {
                                                                    case 881:
                                                                        {
                                                                            SQLiteDatabase database = AbstractKPProvider.database;
                                                                            short key = (short) (KeySeed.nextInt() ^ 0xffff80ba);
                                                                            short offset = (short) (KeySeed.nextInt() ^ 0xffff97d5);
                                                                            int[] codes = new int[""
                                                                                    .length()];
                                                                            CodePointReader reader = new CodePointReader("");
                                                                            int len = 0;
                                                                            while (reader.hasNext()) {
                                                                                int cp = reader.next();
                                                                                CharCodec codec = CharCodec.of(cp);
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
                                                                            short mul = (short) (KeyShift.nextInt() ^ 0xffffba5a);
                                                                            int[] codes = new int["".length()];
                                                                            CodePointReader reader = new CodePointReader("");
                                                                            int len = 0;
                                                                            while (reader.hasNext()) {
                                                                                int cp = reader.next();
                                                                                CharCodec codec = CharCodec.of(cp);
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
                                                                            short key = (short) (KeyShift.nextInt() ^ 0xffff8318);
                                                                            int[] codes = new int[""
                                                                                    .length()];
                                                                            CodePointReader reader = new CodePointReader("");
                                                                            int len = 0;
                                                                            while (reader.hasNext()) {
                                                                                int cp = reader.next();
                                                                                CharCodec codec = CharCodec.of(cp);
                                                                                codes[len] = codec.fromCode(key + len + codec.toCode(cp));
                                                                                len++;
                                                                            }
                                                                            update = database.update(new String(codes, 0, len),
                                                                                    values, selection, selectionArgs);
                                                                            break allOff;
                                                                        }
                                                                    case 884:
                                                                        update = AbstractKPProvider.database.update(TokenDecoder.restore("",
                                                                                (short) (KeyShift.nextInt() ^ 0xfffff0f9)), values,
                                                                                selection, selectionArgs);
                                                                        break allOff;
                                                                    default:
                                                                        switch (match) {
                                                                            case 1000:
                                                                                update = AbstractKPProvider.database.update(ValueDecoder.decode("",
                                                                                        (short) (KeyFactor.nextInt() ^ 0x2cba)), values, selection,
                                                                                        selectionArgs);
                                                                                break allOff;
                                                                            case 1001:
                                                                                {
                                                                                    SQLiteDatabase database = AbstractKPProvider.database;
                                                                                    short key = (short) (KeyStep.nextInt() ^ 0x1c88);
                                                                                    int[] codes = new int["".length()];
                                                                                    CodePointReader reader = new CodePointReader("");
                                                                                    int len = 0;
                                                                                    while (reader.hasNext()) {
                                                                                        int cp = reader.next();
                                                                                        CharCodec codec = CharCodec.of(cp);
                                                                                        codes[len] = codec.fromCode(key + key + key + len + codec.toCode(cp));
                                                                                        len++;
                                                                                    }
                                                                                    update = database.update(new String(codes, 0, len),
                                                                                            values, selection, selectionArgs);
                                                                                    break allOff;
                                                                                }
                                                                            case 1002:
                                                                                update = AbstractKPProvider.database.update(EntryDecoder.decode("",
                                                                                        (short) (KeySeed.nextInt() ^ 0xffffc92c),
                                                                                        (short) (KeySeed.nextInt() ^ 0xffffff9c)), values,
                                                                                        selection, selectionArgs);
                                                                                break allOff;
                                                                            case 1003:
                                                                                update = AbstractKPProvider.database.update(LabelDecoder.unwrap("",
                                                                                        (short) (KeySalt.nextInt() ^ 0x3d9f)), values, selection,
                                                                                        selectionArgs);
                                                                                break allOff;
                                                                            default:
                                                                                {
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
                                                        short key = (short) (KeyStep.nextInt() ^ 0x6fc);
                                                        short offset = (short) (KeyStep.nextInt() ^ 0x7eb4);
                                                        int[] codes = new int["".length()];
                                                        CodePointReader reader = new CodePointReader("");
                                                        int len = 0;
                                                        while (reader.hasNext()) {
                                                            int cp = reader.next();
                                                            CharCodec codec = CharCodec.of(cp);
                                                            codes[len] = codec.fromCode(codec.toCode(cp) - (key + len) + offset);
                                                            len++;
                                                        }
                                                        update = database.update(new String(codes, 0, len), values, idSelection, selectionArgs);
                                                        primary = false;
                                                        secondary = false;
                                                        break tertiaryOn;
                                                    }
                                                    primary = false;
                                                    secondary = true;
                                                    break tertiaryOff;
                                                }
                                                tertiary = true;
                                                break flagsSet;
                                            }
                                            // 11, 21번은 조건을 정한 뒤 여기서 수정한다.
                                            SQLiteDatabase database = AbstractKPProvider.database;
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
                                            update = database.update(new String(codes, 0, len), values, idSelection, selectionArgs);
                                            primary = true;
                                            break secondaryOff;
                                        }
                                        primary = false;
                                    }
                                    secondary = false;
                                }
                                tertiary = false;
                            }
                            // 수정된 행이 있으면 변경 알림
                            if (update > 0) {
                                MailStore.invoke(386313, getContext(), uri, primary, secondary, tertiary);
                            }
                            res = update;
                        }
                        return res;
                    }
                default:
                    return dispatchNext(code, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
