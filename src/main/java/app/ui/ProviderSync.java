/*
 * Writes one item, picked by row from an AuthSession's status task, into a content provider:
 * remainder 1 inserts a row and remainder 2 updates existing rows. Both paths log, get a
 * ContentResolver by reflectively calling a no-argument method on the application context, fill
 * ContentValues from the item's fields under keys built at runtime, and then call the resolver.
 * The insert path returns a status Integer of 0 or -4, the update path returns 0, and other codes
 * return null. Every Throwable leaves through rethrow unchanged.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ProviderSync {
    /**
     * The checked exceptions are declared here, but saveToProvider passes every Throwable through
     * rethrow, so any exception can surface, whether declared or not.
     */
    public Object dispatch(int opcode, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return saveToProvider(opcode, args);
    }

    private Object saveToProvider(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Integer outputResult;
            // The opcode is reduced modulo a value computed at runtime, and the remainder picks
            // the case; remainders other than 1 and 2 fall to the default and return null.
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    // Inserts the selected item into the provider
                    AuthSession session = (AuthSession) args[0];
                    int row = ((Integer) args[1]).intValue();
                    String logTag = MDApp.EMMPUSH_TAG;
                    // Two shorts, each taken from SeedSource and XORed with a constant, form the
                    // key for the log-message loop below.
                    short logKey1 = (short) (SeedSource.nextInt() ^ 0xfffff223);
                    short logKey2 = (short) (SeedSource.nextInt() ^ 0xfffff397);
                    int[] logChars = new int["".length()];
                    CharStream logStream = new CharStream("");
                    int logLength = 0;
                    // Builds the log text one character at a time: each code point from the stream
                    // is looked up in CodecRegistry, its offset is shifted by the two keys and the
                    // character position, and the result is decoded back to a character. The array
                    // is sized to the input length because each input character yields exactly one
                    // output character.
                    while (logStream.hasNext()) {
                        int ch = logStream.nextChar();
                        CodecRegistry codec = CodecRegistry.codecFor(ch);
                        logChars[logLength] = codec.decode(codec.offsetOf(ch) - (logKey1 + logLength) + logKey2);
                        logLength++;
                    }
                    // The message is pushed under the EMMPUSH tag at level 3 before any provider
                    // work begins.
                    IMDLog.push(logTag, new String(logChars, 0, logLength), 3);
                    AttachmentInfo2 itemInfo = (AttachmentInfo2) session.statusTask.getItems().get(row);
                    Context appContext = MDApp.getAppContext();
                    // The target class name is built at runtime and loaded by name; Class.forName
                    // throws ClassNotFoundException when no such class exists.
                    Class<?> cls = Class.forName(BundleParser.decodeText("",
                            (short) (MersenneRandom.nextInt() ^ 0x77e4), (short) (MersenneRandom.nextInt() ^ 0xdf8)));
                    // The empty parameter types and empty argument array mean that the method
                    // found below must take no arguments.
                    Class[] paramTypes = new Class[0];
                    Object[] from = new Object[0];
                    short nameKey1 = (short) (MersenneRandom.nextInt() ^ 0x3704);
                    short nameKey2 = (short) (MersenneRandom.nextInt() ^ 0xf79);
                    int[] nameChars = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.nextChar();
                        CodecRegistry codec = CodecRegistry.codecFor(ch);
                        nameChars[nameLength] = codec.decode(nameKey1 + nameLength + codec.offsetOf(ch) + nameKey2);
                        nameLength++;
                    }
                    // getMethod searches only public methods, including inherited ones, and throws
                    // NoSuchMethodException when the built name does not match one.
                    Method method = cls.getMethod(new String(nameChars, 0, nameLength), paramTypes);
                    Object invoke;
                    try {
                        method.setAccessible(true);
                        // The method is invoked on the application context. An
                        // InvocationTargetException is unwrapped so that the caller sees the
                        // exception the method itself threw.
                        invoke = method.invoke(appContext, from);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The reflective result must be a ContentResolver; any other result fails here
                    // with ClassCastException.
                    ContentResolver contentResolver = (ContentResolver) invoke;
                    ContentValues contentValues = new ContentValues();
                    // A state of -1 only logs at level 4 under the global tag; no insert is made
                    // and the returned status stays 0.
                    int state = IntentHelper.getState(MDApp.getAppContext());
                    int status = 0;
                    // The labelled block lets the non-removable reserved-name branch skip both the
                    // status column and the insert with break insert.
                    insert: {
                        if (state == -1) {
                            String globalTag = MDApp.GLOBAL_TAG;
                            short stateKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff1e3);
                            int[] stateChars = new int[""
                                    .length()];
                            CharStream stateStream = new CharStream("");
                            int stateLength = 0;
                            while (stateStream.hasNext()) {
                                int ch = stateStream.nextChar();
                                CodecRegistry codec = CodecRegistry.codecFor(ch);
                                stateChars[stateLength] = codec.decode(codec.offsetOf(ch) - (stateKey ^ stateLength));
                                stateLength++;
                            }
                            IMDLog.push(globalTag, new String(stateChars, 0, stateLength), 4);
                        } else {
                            Uri uri = MediaEndpoints.uriEndpoint01;
                            String displayName = itemInfo.displayName;
                            String reservedName = EncodedStrings.decodeWithMask("", (short) (MaskSource.nextInt() ^ 0xb5b));
                            // Java binds && tighter than ||, so the insert runs when the display
                            // name differs from reservedName, or when both the summary differs
                            // from the SyncManager number and the tag differs from the decoded
                            // tag. Example: if the name equals reservedName and the summary equals
                            // that number, the test is false, nothing is inserted, and the status
                            // returned is 0.
                            if (!reservedName.equals(displayName) || !String.valueOf(((Integer) SyncManager.getInstance().dispatch(154519)).intValue())
                                    .equals(itemInfo.summary) && !KeyTable.decode("", (short) (MaskSource.nextInt() ^ 0x55c5)).equals(itemInfo.tag)) {
                                // Each put pairs a column key built at runtime with one field of
                                // itemInfo; a later put with the same key replaces an earlier one.
                                contentValues.put(EncodedStrings.decodeWithOffset("", (short) (OffsetSource.nextInt() ^ 0xffffbe91)),
                                        itemInfo.displayName);
                                short summaryKey1 = (short) (OffsetSource.nextInt() ^ 0xffffd3a1);
                                short summaryKey2 = (short) (OffsetSource.nextInt() ^ 0xffffd99e);
                                int[] summaryChars = new int["".length()];
                                CharStream summaryStream = new CharStream("");
                                int summaryLength = 0;
                                while (summaryStream.hasNext()) {
                                    int ch = summaryStream.nextChar();
                                    CodecRegistry codec = CodecRegistry.codecFor(ch);
                                    // The summary key's characters are shifted by the position
                                    // times the second key, XORed with the first key, before
                                    // decoding.
                                    summaryChars[summaryLength] = codec.decode(codec.offsetOf(ch) - (summaryLength * summaryKey2 ^ summaryKey1));
                                    summaryLength++;
                                }
                                contentValues.put(new String(summaryChars, 0, summaryLength), itemInfo.summary);
                                contentValues.put(DecodeTable.decodeString("", (short) (NoiseSource.nextInt() ^ 0x2e2e)), itemInfo.address5);
                                contentValues.put(CipherStrings.decryptToString("", (short) (SaltSource.nextInt() ^ 0xfffff507)), itemInfo.tag);
                                contentValues.put(XorStrings.decode("",
                                        (short) (OffsetSource.nextInt() ^ 0xffffc5dc)), itemInfo.dateText);
                                short categoryKey = (short) (NoiseSource.nextInt() ^ 0x3ca6);
                                int[] categoryChars = new int["".length()];
                                CharStream categoryStream = new CharStream("");
                                int categoryLength = 0;
                                while (categoryStream.hasNext()) {
                                    int ch = categoryStream.nextChar();
                                    CodecRegistry codec = CodecRegistry.codecFor(ch);
                                    categoryChars[categoryLength] = codec.decode(categoryKey + categoryLength + codec.offsetOf(ch));
                                    categoryLength++;
                                }
                                contentValues.put(new String(categoryChars, 0, categoryLength), itemInfo.category);
                                contentValues.put(BundleParser.decodePair("", (short) (ShiftSource.nextInt() ^ 0x48f2),
                                        (short) (ShiftSource.nextInt() ^ 0x7783)), itemInfo.dataUri);
                                contentValues.put(ShiftStrings.decode("", (short) (MaskSource.nextInt() ^ 0x5a64), (short) (MaskSource.nextInt() ^ 0x1a47)),
                                        itemInfo.extra);
                                short profileKey1 = (short) (SaltSource.nextInt() ^ 0xffffd2c1);
                                short profileKey2 = (short) (SaltSource.nextInt() ^ 0xfffff8a3);
                                int[] profileChars = new int["".length()];
                                CharStream profileStream = new CharStream("");
                                int profileLength = 0;
                                while (profileStream.hasNext()) {
                                    int ch = profileStream.nextChar();
                                    CodecRegistry codec = CodecRegistry.codecFor(ch);
                                    int offset = codec.offsetOf(ch);
                                    // This loop also mixes in a KeyTable entry chosen by the
                                    // position modulo the table length, so the table is reused
                                    // cyclically for long input.
                                    profileChars[profileLength] = codec.decode((KeyTable.KEYS[profileLength % KeyTable.KEYS.length] ^ profileKey1 + profileKey1 + profileLength * profileKey2) + offset);
                                    profileLength++;
                                }
                                // A match on this name means itemInfo is treated as a ProfileInfo
                                // in the value branch below, and the cast there relies on that.
                                boolean isProfile = new String(profileChars, 0, profileLength).equals(itemInfo.displayName);
                                short valueKey1 = (short) (MaskSource.nextInt() ^ 0x4605);
                                int[] valueChars = new int["".length()];
                                CharStream valueStream = new CharStream("");
                                int valueLength = 0;
                                while (valueStream.hasNext()) {
                                    int ch = valueStream.nextChar();
                                    CodecRegistry codec = CodecRegistry.codecFor(ch);
                                    valueChars[valueLength] = codec.decode(valueKey1 + valueKey1 + valueLength + codec.offsetOf(ch));
                                    valueLength++;
                                }
                                String valueKey = new String(valueChars, 0, valueLength);
                                // The value column is chosen here: a profile item stores its imei,
                                // a board item stores extraB, a separator and extraC, and a
                                // reserved, non-removable item stops with -4. If none of these
                                // match, the value column is left unset and the insert still goes
                                // ahead.
                                if (isProfile) {
                                    contentValues.put(valueKey, ((ProfileInfo) itemInfo).imei);
                                } else if (EncodedStrings.decodeWithShift("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffff869a)).equals(itemInfo.displayName)) {
                                    StringBuilder sb = new StringBuilder();
                                    BoardInfo boardInfo = (BoardInfo) itemInfo;
                                    // append returns the same builder, so prefix and sb are one
                                    // object; the separator and extraC are added after extraB.
                                    StringBuilder prefix = sb.append(boardInfo.extraB);
                                    short separatorKey1 = (short) (SeedSource.nextInt() ^ 0xffffb37e);
                                    short separatorKey2 = (short) (SeedSource.nextInt() ^ 0xffff83ec);
                                    int[] separatorChars = new int["".length()];
                                    CharStream separatorStream = new CharStream("");
                                    int separatorLength = 0;
                                    while (separatorStream.hasNext()) {
                                        int ch = separatorStream.nextChar();
                                        CodecRegistry codec = CodecRegistry.codecFor(ch);
                                        separatorChars[separatorLength] = codec.decode(codec.offsetOf(ch) - (KeyTable.KEYS[separatorLength % KeyTable.KEYS.length] ^ separatorLength * separatorKey2 + separatorKey1));
                                        separatorLength++;
                                    }
                                    contentValues.put(valueKey,
                                            prefix.append(new String(separatorChars, 0, separatorLength)).append(boardInfo.extraC).toString());
                                } else if (reservedName.equals(itemInfo.displayName) && !itemInfo.removable) {
                                    // -4 is returned to the caller as the result; no status column
                                    // is written and no row is inserted.
                                    status = -4;
                                    break insert;
                                }
                                String statusKey = CipherStrings.decryptPair("",
                                        (short) (SaltSource.nextInt() ^ 0xffff92b2), (short) (SaltSource.nextInt() ^ 0xffff8646));
                                short statusKey1 = (short) (ShiftSource.nextInt() ^ 0x984);
                                short statusKey2 = (short) (ShiftSource.nextInt() ^ 0x4725);
                                // The status value is decoded from a one-character source with the
                                // same per-character scheme, then stored under the status key.
                                int[] statusChars = new int["\r".length()];
                                CharStream statusStream = new CharStream("\r");
                                int statusLength = 0;
                                while (statusStream.hasNext()) {
                                    int ch = statusStream.nextChar();
                                    CodecRegistry codec = CodecRegistry.codecFor(ch);
                                    statusChars[statusLength] = codec.decode(statusKey1 + statusLength + codec.offsetOf(ch) - statusKey2);
                                    statusLength++;
                                }
                                contentValues.put(statusKey, new String(statusChars, 0, statusLength));
                                // The Uri that insert returns is not used, so an insert that is
                                // rejected still ends with a status of 0.
                                contentResolver.insert(uri, contentValues);
                            }
                        }
                    }
                    // The status is 0 unless the -4 branch ran.
                    outputResult = status;
                    break;
                }
                case 2: {
                    // Updates the selected item's row in the provider
                    AuthSession session = (AuthSession) args[0];
                    int row = ((Integer) args[1]).intValue();
                    String logTag = MDApp.EMMPUSH_TAG;
                    short logKey1 = (short) (MersenneRandom.nextInt() ^ 0x1836);
                    short logKey2 = (short) (MersenneRandom.nextInt() ^ 0x65c5);
                    int[] logChars = new int["".length()];
                    CharStream logStream = new CharStream("");
                    int logLength = 0;
                    while (logStream.hasNext()) {
                        int ch = logStream.nextChar();
                        CodecRegistry codec = CodecRegistry.codecFor(ch);
                        // This log loop adds both keys and the position to each offset, unlike the
                        // insert path's loop, which subtracts them.
                        logChars[logLength] = codec.decode(logKey1 + logLength + codec.offsetOf(ch) + logKey2);
                        logLength++;
                    }
                    IMDLog.push(logTag, new String(logChars, 0, logLength), 3);
                    AttachmentInfo2 itemInfo = (AttachmentInfo2) session.statusTask.getItems().get(row);
                    Context appContext = MDApp.getAppContext();
                    // The class name here comes from CharDecoder, but the lookup, the no-argument
                    // method and the unwrapping of InvocationTargetException match the insert
                    // path.
                    Class<?> cls = Class.forName(CharDecoder.decode("",
                            (short) (SeedSource.nextInt() ^ 0xffff8b56)));
                    Class[] paramTypes = new Class[0];
                    Object[] from = new Object[0];
                    short nameKey = (short) (SaltSource.nextInt() ^ 0xffff9640);
                    int[] nameChars = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.nextChar();
                        CodecRegistry codec = CodecRegistry.codecFor(ch);
                        nameChars[nameLength] = codec.decode((nameKey ^ nameLength) + codec.offsetOf(ch));
                        nameLength++;
                    }
                    Method method = cls.getMethod(new String(nameChars, 0, nameLength), paramTypes);
                    Object invoke;
                    try {
                        method.setAccessible(true);
                        invoke = method.invoke(appContext, from);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver contentResolver = (ContentResolver) invoke;
                    ContentValues contentValues = new ContentValues();
                    Uri uri = MediaEndpoints.uriEndpoint01;
                    // The update uses the same profile and board split as the insert but has no
                    // reserved-name check, so it never returns -4.
                    boolean isProfile = KeyTable.decode("", (short) (MaskSource.nextInt() ^ 0x4185)).equals(itemInfo.displayName);
                    short valueKey1 = (short) (ShiftSource.nextInt() ^ 0x62eb);
                    int[] valueChars = new int["".length()];
                    CharStream valueStream = new CharStream("");
                    int valueLength = 0;
                    while (valueStream.hasNext()) {
                        int ch = valueStream.nextChar();
                        CodecRegistry codec = CodecRegistry.codecFor(ch);
                        valueChars[valueLength] = codec.decode(codec.offsetOf(ch) - (valueKey1 + valueKey1 + valueLength));
                        valueLength++;
                    }
                    String valueKey = new String(valueChars, 0, valueLength);
                    if (isProfile) {
                        contentValues.put(valueKey, ((ProfileInfo) itemInfo).imei);
                    } else {
                        short boardKey1 = (short) (SaltSource.nextInt() ^ 0xfffffba6);
                        short boardKey2 = (short) (SaltSource.nextInt() ^ 0xffffff9d);
                        int[] boardChars = new int["".length()];
                        CharStream boardStream = new CharStream("");
                        int boardLength = 0;
                        while (boardStream.hasNext()) {
                            int ch = boardStream.nextChar();
                            CodecRegistry codec = CodecRegistry.codecFor(ch);
                            boardChars[boardLength] = codec.decode(codec.offsetOf(ch) - (boardLength * boardKey2 ^ boardKey1));
                            boardLength++;
                        }
                        // If the name matches neither the profile name nor the board name, no
                        // value column is added and the update writes only the two fixed columns
                        // below.
                        if (new String(boardChars, 0, boardLength).equals(itemInfo.displayName)) {
                            StringBuilder sb = new StringBuilder();
                            BoardInfo boardInfo = (BoardInfo) itemInfo;
                            StringBuilder prefix = sb.append(boardInfo.extraB);
                            short separatorKey = (short) (SeedSource.nextInt() ^ 0xffffd191);
                            int[] separatorChars = new int["".length()];
                            CharStream separatorStream = new CharStream("");
                            int separatorLength = 0;
                            while (separatorStream.hasNext()) {
                                int ch = separatorStream.nextChar();
                                CodecRegistry codec = CodecRegistry.codecFor(ch);
                                separatorChars[separatorLength] = codec.decode(separatorKey + separatorKey + separatorKey + separatorLength + codec.offsetOf(ch));
                                separatorLength++;
                            }
                            contentValues.put(valueKey, prefix.append(new String(separatorChars, 0, separatorLength)).append(boardInfo.extraC).toString());
                        }
                    }
                    short flagKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9ce6);
                    int[] flagChars = new int["".length()];
                    CharStream flagStream = new CharStream("");
                    int flagLength = 0;
                    while (flagStream.hasNext()) {
                        int ch = flagStream.nextChar();
                        CodecRegistry codec = CodecRegistry.codecFor(ch);
                        flagChars[flagLength] = codec.decode(codec.offsetOf(ch) - (KeyTable.KEYS[flagLength % KeyTable.KEYS.length] ^ flagKey + flagLength));
                        flagLength++;
                    }
                    // This column is always set to the Integer 0 on update, whatever kind the item
                    // is.
                    contentValues.put(new String(flagChars, 0, flagLength), Integer.valueOf(0));
                    // Both the key and the value of this column are built at runtime by separate
                    // string helpers.
                    contentValues.put(XorStrings.decode("", (short) (SaltSource.nextInt() ^ 0xffffe1a2)),
                            EncodedStrings.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x2a00)));
                    // address5 converted to a string is the only selection argument, so the rows
                    // changed are the ones the built selection matches for that address.
                    String[] selectionArgs = {String.valueOf(itemInfo.address5)};
                    short selectionKey1 = (short) (MaskSource.nextInt() ^ 0x2f93);
                    short selectionKey2 = (short) (MaskSource.nextInt() ^ 0x2b0f);
                    int[] selectionChars = new int["".length()];
                    CharStream selectionStream = new CharStream("");
                    int selectionLength = 0;
                    while (selectionStream.hasNext()) {
                        int ch = selectionStream.nextChar();
                        CodecRegistry codec = CodecRegistry.codecFor(ch);
                        selectionChars[selectionLength] = codec.decode((selectionLength * selectionKey2 ^ selectionKey1) + codec.offsetOf(ch));
                        selectionLength++;
                    }
                    // The count of updated rows that update returns is ignored; zero matches still
                    // lead to the log below and a result of 0.
                    contentResolver.update(uri, contentValues, new String(selectionChars, 0, selectionLength), selectionArgs);
                    String resultTag = MDApp.EMMPUSH_TAG;
                    // The completion message is a decoded prefix, then address5, then a decoded
                    // suffix, logged at level 3 under the EMMPUSH tag.
                    StringBuilder message = new StringBuilder(ShiftStrings.decode("",
                            (short) (NoiseSource.nextInt() ^ 0x6912), (short) (NoiseSource.nextInt() ^ 0x3183))).append(itemInfo.address5);
                    short suffixKey1 = (short) (SaltSource.nextInt() ^ 0xffffa789);
                    short suffixKey2 = (short) (SaltSource.nextInt() ^ 0xffffec35);
                    int[] suffixChars = new int["".length()];
                    CharStream suffixStream = new CharStream("");
                    int suffixLength = 0;
                    while (suffixStream.hasNext()) {
                        int ch = suffixStream.nextChar();
                        CodecRegistry codec = CodecRegistry.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        suffixChars[suffixLength] = codec.decode((KeyTable.KEYS[suffixLength % KeyTable.KEYS.length] ^ suffixKey1 + suffixKey1 + suffixLength * suffixKey2) + offset);
                        suffixLength++;
                    }
                    IMDLog.push(resultTag, message.append(new String(suffixChars, 0, suffixLength)).toString(), 3);
                    // The update path returns 0 once the update and its log have finished.
                    outputResult = 0;
                    break;
                }
                default:
                    return null;
            }
            return outputResult;
        } catch (Throwable thr) {
            // Reflection failures, unwrapped causes and runtime errors all leave here without
            // being wrapped.
            throw rethrow(thr);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is erased, the compiler requires no throws clause for checked
        // types, and the caller receives the original exception object.
        throw (T) thrown;
    }
}
