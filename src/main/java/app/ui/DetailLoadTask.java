/*
 * Loads one message's details off the UI thread and copies them into the owning TaskController2.
 * Both AsyncTask callbacks feed into one private switch keyed by an integer id. The loading branch
 * queries MailDataAccess three times, for the message row, its attachments and its recipients, and
 * fills owner.state and several owner fields from the columns. Before each lookup it rebuilds
 * column names and log texts at runtime from literals and seed values. A second branch, guarded by
 * cancellation and by the owner's activity, starts the owner's sync afterwards. The owner must
 * already carry url and key, because every query and log line uses them.
 */
package app.ui;

import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.util.Date;

/**
 * An AsyncTask with no parameters and no progress values whose result type is Cursor. The shown
 * branches return either null or whatever dispatch(553669) yields.
 */
public class DetailLoadTask extends AsyncTask<Void, Void, Cursor> {
    /**
     * The controller whose url, key, state, items, enabled, name and combinedUrl fields the
     * loading branch reads and overwrites. Being final, it is the same controller for the whole
     * life of the task.
     */
    public final TaskController2 owner;
    /**
     * Query text handed in at construction and stored as given.
     */
    public String query;
    /**
     * Receives the constructor's tagFilter argument under the name folderId.
     */
    public String folderId;

    /**
     * Stores the three arguments without checking them. A null owner shows up only later, when the
     * loading branch first reads owner.url.
     */
    public DetailLoadTask(TaskController2 owner, String query, String tagFilter) {
        this.owner = owner;
        this.query = query;
        this.folderId = tagFilter;
    }

    @Override
    public Cursor doInBackground(Void... voids) {
        // AsyncTask calls this on its worker thread. The varargs array is wrapped in a new
        // Object[], so invoke gets it whole as args[0] instead of spread out; that is the slot the
        // forwarding branch casts back to Void[]. The Object result is cast to Cursor.
        return (Cursor) invoke(77260, new Object[]{voids});
    }

    /**
     * Public way back into the same switch. The forwarding branches call it with other ids, so one
     * id can pass control to another without a separate method per step.
     */
    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }

    @Override
    public void onPostExecute(Cursor result) {
        // AsyncTask runs this on the main thread after doInBackground returns. The result is the
        // single vararg, so it arrives as args[0], the slot the cursor-forwarding branch reads as
        // a Cursor.
        invoke(418475, result);
    }

    // Every callback is routed through this keyed dispatcher; each inline loop decodes one obfuscated literal.
    private Object invoke(int id, Object... args) {
        // Stays null unless the forwarding branch stores what dispatch returns, so every other
        // branch that breaks out of the switch returns null.
        Cursor cursor = null;
        // The branch is picked by the remainder of id divided by a divisor computed at call time,
        // a fixed constant XORed with MathUtil2.rand(). Which case each id above reaches therefore
        // depends on that value. Remainders other than 1, 2, 4 and 5 return null at once.
        switch (id % (0x2d86ed1b ^ MathUtil2.rand())) {
            case 1:
                {
                    // Each key and mask is a seed XORed with a constant and cast to short, which
                    // keeps only the low 16 bits. The per-character offsets below are then
                    // computed in int arithmetic from these 16-bit values.
                    short logPrefixKey = (short) (RandomSource3.generateSeed() ^ 0xf4c);
                    short logPrefixMask = (short) (RandomSource3.generateSeed() ^ 0x3cb4);
                    int[] logPrefixCodes = new int[""
                            .length()];
                    CodePointReader logPrefixReader = new CodePointReader("");
                    int logPrefixLength = 0;
                    // Walks the literal one code point at a time. CharMapper.forChar picks a
                    // mapper for the character, toIndex turns it into a position, an offset built
                    // from the running length, the mask and the key shifts that position, and
                    // fromIndex turns it back into a code point. The same loop shape recurs below
                    // with different offset formulas.
                    while (logPrefixReader.hasNext()) {
                        int ch = logPrefixReader.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        logPrefixCodes[logPrefixLength] = mapper.fromIndex((logPrefixLength * logPrefixMask ^ logPrefixKey) + mapper.toIndex(ch));
                        logPrefixLength++;
                    }
                    // Only the first logPrefixLength entries are used, so the String holds exactly
                    // the code points that were read, even though the array was sized by char
                    // count.
                    String logPrefix = new String(logPrefixCodes, 0, logPrefixLength);
                    StringBuilder logBuilder = new StringBuilder(logPrefix).append(owner.url);
                    short separatorKey = (short) (SeedSource.generateSeed() ^ 0xffffd235);
                    short separatorMask = (short) (SeedSource.generateSeed() ^ 0xffffd41b);
                    int[] separatorCodes = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    // Same walk, but here the offset is subtracted and grows by one per position,
                    // on top of the fixed mask.
                    while (separatorReader.hasNext()) {
                        int ch = separatorReader.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        separatorCodes[separatorLength] = mapper.fromIndex(mapper.toIndex(ch) - (separatorKey + separatorLength) - separatorMask);
                        separatorLength++;
                    }
                    String logSeparator = new String(separatorCodes, 0, separatorLength);
                    // Logs the message being opened as prefix, url, separator and key at level 3.
                    // logSeparator is kept for the later log line that reports the item count.
                    IMDLog.push(MDApp.GLOBAL_TAG, logBuilder.append(logSeparator).append(owner.key).toString(), 3);
                    // Fetches the message row for owner.url and owner.key. Every assignment below
                    // happens only when this cursor has a first row.
                    Cursor accountCursor = MailDataAccess.getInstance().queryMessage(MDApp.getAppContext(), owner.url, owner.key);
                    // A new CipherHelper, used for the starred-dependent fields, attachment parent
                    // ids and recipient nickname and phone. The message phone number and address
                    // go through the shared CipherHolder instance instead.
                    CipherHelper cipher = new CipherHelper();

                    // All three conditions must hold. When the cursor is null or empty, the branch
                    // skips every assignment, leaves owner.state as it was and still returns null.
                    if (accountCursor != null && accountCursor.getCount() > 0 && accountCursor.moveToFirst()) {
                        String staredPrefix = accountCursor.getString(accountCursor.getColumnIndex(StringCodec.decodePair("",
                                (short) (RandomSource8.generateSeed() ^ 0xffff8741), (short) (RandomSource8.generateSeed() ^ 0xffff83dd))));
                        short flagKey = (short) (RandomSource3.generateSeed() ^ 0x4e8b);
                        int[] flagCodes = new int["".length()];
                        CodePointReader flagReader = new CodePointReader("");
                        int flagLength = 0;
                        while (flagReader.hasNext()) {
                            int ch = flagReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            // The key is added twice plus the position, so the offset grows by one
                            // per code point from twice the key.
                            flagCodes[flagLength] = mapper.fromIndex(flagKey + flagKey + flagLength + mapper.toIndex(ch));
                            flagLength++;
                        }
                        String flagValue = new String(flagCodes, 0, flagLength);
                        // starred is true when the flag column's text matches the rebuilt flag
                        // value, ignoring case. Further down it decides whether location, body and
                        // each recipient's nickname and phone are stored as read or passed through
                        // the cipher first.
                        boolean starred = flagValue.equalsIgnoreCase(staredPrefix);
                        // A new MailMessage replaces the previous state object, so scalar fields
                        // from an earlier load are not carried into this one.
                        owner.state = new MailMessage();
                        // These first values come from the request itself. m_sGUID and contactName
                        // are overwritten further down from the cursor, while messageKey keeps
                        // owner.url.
                        owner.state.m_sGUID = owner.url;
                        owner.state.messageKey = owner.url;
                        owner.state.contactName = owner.key;
                        owner.state.category = TextCodec.decode("", (short) (SeedSource.generateSeed() ^ 0xffff8436));

                        CipherHelper sharedCipher = CipherHolder.getInstance();
                        short phoneNumberKey = (short) (HashUtil.frnd() ^ 0x7080);
                        short phoneNumberMask = (short) (HashUtil.frnd() ^ 0x1d5e);
                        int[] phoneNumberCodes = new int["".length()];
                        CodePointReader phoneNumberReader = new CodePointReader("");
                        int phoneNumberLength = 0;
                        while (phoneNumberReader.hasNext()) {
                            int ch = phoneNumberReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            // This offset also mixes in KeyTable.values, indexed by position
                            // modulo the table length. The index wraps, so it stays in bounds for
                            // a literal of any length.
                            phoneNumberCodes[phoneNumberLength] = mapper.fromIndex(mapper.toIndex(ch) - (KeyTable.values[phoneNumberLength % KeyTable.values.length] ^ phoneNumberLength * phoneNumberMask + phoneNumberKey));
                            phoneNumberLength++;
                        }
                        // The phone column's raw text goes to the shared cipher's dispatch with id
                        // 270397, and the returned Object is cast to String.
                        owner.state.phoneNumber = (String) sharedCipher.dispatch(270397,
                                accountCursor.getString(accountCursor.getColumnIndex(new String(phoneNumberCodes, 0, phoneNumberLength))));
                        short bodyKey = (short) (MathUtil2.rand() ^ 0xffff810f);
                        short bodyMask = (short) (MathUtil2.rand() ^ 0xffffb604);
                        int[] bodyCodes = new int["".length()];
                        CodePointReader bodyReader = new CodePointReader("");
                        int bodyLength = 0;
                        while (bodyReader.hasNext()) {
                            int ch = bodyReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            bodyCodes[bodyLength] = mapper.fromIndex(mapper.toIndex(ch) - (bodyKey + bodyLength) + bodyMask);
                            bodyLength++;
                        }
                        String bodyColumn = new String(bodyCodes, 0, bodyLength);
                        short locationKey = (short) (NoiseSource.generateSeed() ^ 0x153b);
                        short locationMask = (short) (NoiseSource.generateSeed() ^ 0x54f7);
                        int[] locationCodes = new int["".length()];
                        CodePointReader locationReader = new CodePointReader("");
                        int locationLength = 0;
                        while (locationReader.hasNext()) {
                            int ch = locationReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            locationCodes[locationLength] = mapper.fromIndex(locationKey + locationLength + mapper.toIndex(ch) - locationMask);
                            locationLength++;
                        }
                        String locationColumn = new String(locationCodes, 0, locationLength);
                        // When starred, both fields pass through cipher dispatch 135199. Otherwise
                        // the column text is stored unchanged. Both column names are rebuilt
                        // before this test, so either path reads the same columns.
                        if (starred) {
                            owner.state.location = (String) cipher.dispatch(135199, accountCursor.getString(accountCursor.getColumnIndex(locationColumn)));
                            owner.state.body = (String) cipher.dispatch(135199, accountCursor.getString(accountCursor.getColumnIndex(bodyColumn)));
                        } else {
                            owner.state.location = accountCursor.getString(accountCursor.getColumnIndex(locationColumn));
                            owner.state.body = accountCursor.getString(accountCursor.getColumnIndex(bodyColumn));
                        }

                        // The path column is read only as the fallback source for the address
                        // below.
                        String pathColumn = LiteralCodec.decodePair("",
                                (short) (MixSource.generateSeed() ^ 0xffffda34), (short) (MixSource.generateSeed() ^ 0xffffec77));
                        String path = accountCursor.getString(accountCursor.getColumnIndex(pathColumn));
                        StringBuilder urlBuilder = new StringBuilder();
                        IConfigApp config = IConfigApp.getInstance();
                        short configKey = (short) (HashUtil.frnd() ^ 0x450f);
                        int[] configCodes = new int["".length()];
                        CodePointReader configReader = new CodePointReader("");
                        int configLength = 0;
                        while (configReader.hasNext()) {
                            int ch = configReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            configCodes[configLength] = mapper.fromIndex(mapper.toIndex(ch) - (configKey ^ configLength));
                            configLength++;
                        }
                        // urlBuilder starts with a config value looked up by a rebuilt key.
                        // fileUrlBuilder is the same builder, so the next append extends that
                        // config value with the file column.
                        StringBuilder fileUrlBuilder = urlBuilder.append(config.getString(new String(configCodes, 0, configLength)));
                        short fileKey = (short) (MixSource.generateSeed() ^ 0xffffbe93);
                        int[] fileCodes = new int["".length()];
                        CodePointReader fileReader = new CodePointReader("");
                        int fileLength = 0;
                        while (fileReader.hasNext()) {
                            int ch = fileReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            fileCodes[fileLength] = mapper.fromIndex((fileKey ^ fileLength) + mapper.toIndex(ch));
                            fileLength++;
                        }
                        String filePath = new String(fileCodes, 0, fileLength);
                        String fileUrlPrefix = fileUrlBuilder.append(accountCursor.getString(accountCursor.getColumnIndex(filePath))).toString();
                        // Picks where the address comes from. If the file column is null or empty,
                        // the path column goes through dispatch 90133. Otherwise, config text plus
                        // file column, for example 'base/' and 'a.png' giving 'base/a.png', goes
                        // to FileCacheHelper with id 360535, and its String result goes through
                        // dispatch 154513.
                        String pathLocal = TextUtils.isEmpty(accountCursor.getString(accountCursor.getColumnIndex(filePath)))
                                ? (String) CipherHolder.getInstance().dispatch(90133, path)
                                : (String) CipherHolder.getInstance().dispatch(154513, (String) FileCacheHelper.getInstance().dispatch(360535, fileUrlPrefix));

                        owner.state.address = pathLocal;
                        // titleColumn is kept in a variable because owner.name is read from the
                        // same column further down.
                        String titleColumn = KeyTable.decode("", (short) (RandomSource3.generateSeed() ^ 0x52c3));
                        owner.state.title = accountCursor.getString(accountCursor.getColumnIndex(titleColumn));
                        short guidKey = (short) (HashUtil.frnd() ^ 0x5bf1);
                        int[] guidCodes = new int["".length()];
                        CodePointReader guidReader = new CodePointReader("");
                        int guidLength = 0;
                        while (guidReader.hasNext()) {
                            int ch = guidReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            guidCodes[guidLength] = mapper.fromIndex(mapper.toIndex(ch) - (guidKey + guidKey + guidLength));
                            guidLength++;
                        }
                        // Replaces the url-based id set earlier with the cursor's own value. The
                        // separator trim below and each attachment's ownerEmail both use this
                        // value.
                        owner.state.m_sGUID = accountCursor.getString(accountCursor.getColumnIndex(new String(guidCodes, 0, guidLength)));
                        // The column is read as text and parsed with Integer.valueOf. Text such as
                        // '2' gives priority 2, which turns on the attachment query below.
                        // Non-numeric text makes valueOf throw NumberFormatException.
                        owner.state.priority = Integer.valueOf(accountCursor.getString(accountCursor.getColumnIndex(ConstantCodec.decodePair("",
                                (short) (MathUtil2.rand() ^ 0xffffa975), (short) (MathUtil2.rand() ^ 0xffff9e6c)))));
                        owner.state.summary = accountCursor.getString(accountCursor.getColumnIndex(StringCodec.decode("",
                                (short) (RandomSource8.generateSeed() ^ 0xffffbe9b))));
                        String contactColumn = SymbolCodec.decode("",
                                (short) (SaltSource.generateSeed() ^ 0x614e));
                        // Overwrites the key-based contactName. contactColumn is reused later for
                        // each recipient's birthday.
                        owner.state.contactName = accountCursor.getString(accountCursor.getColumnIndex(contactColumn));
                        short noteKey = (short) (HashUtil.frnd() ^ 0x27cb);
                        int[] noteCodes = new int["".length()];
                        CodePointReader noteReader = new CodePointReader("");
                        int noteLength = 0;
                        while (noteReader.hasNext()) {
                            int ch = noteReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int index = mapper.toIndex(ch);
                            noteCodes[noteLength] = mapper.fromIndex((KeyTable.values[noteLength % KeyTable.values.length] ^ noteKey + noteKey + noteLength) + index);
                            noteLength++;
                        }
                        owner.state.note = accountCursor.getString(accountCursor.getColumnIndex(new String(noteCodes, 0, noteLength)));
                        owner.state.subject = accountCursor.getString(accountCursor.getColumnIndex(TextCodec.unmask("",
                                (short) (MixSource.generateSeed() ^ 0xffff8e57))));
                        // selected uses the same case-insensitive match against flagValue as
                        // starred, but on a different column.
                        owner.state.selected = flagValue.equalsIgnoreCase(accountCursor.getString(accountCursor.getColumnIndex(NameCodec.decodePair("",
                                (short) (NoiseSource.generateSeed() ^ 0x6094), (short) (NoiseSource.generateSeed() ^ 0x6fa2)))));
                        owner.state.tag = accountCursor.getString(accountCursor.getColumnIndex(FieldCodec.decodePair("",
                                (short) (RandomSource8.generateSeed() ^ 0xffffd454), (short) (RandomSource8.generateSeed() ^ 0xfffff09f))));

                        // status is read directly as an int, unlike priority, which is parsed from
                        // text.
                        owner.state.status = accountCursor.getInt(accountCursor.getColumnIndex(StringCodec.decodePair("",
                                (short) (RandomSource3.generateSeed() ^ 0x11c7), (short) (RandomSource3.generateSeed() ^ 0x2b5))));
                        short enabledKey = (short) (NoiseSource.generateSeed() ^ 0x2f81);
                        int[] enabledCodes = new int["".length()];
                        CodePointReader enabledReader = new CodePointReader("");
                        int enabledLength = 0;
                        while (enabledReader.hasNext()) {
                            int ch = enabledReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            enabledCodes[enabledLength] = mapper.fromIndex(enabledKey + enabledKey + enabledLength + mapper.toIndex(ch));
                            enabledLength++;
                        }
                        // enabled is first true for any positive value in its column, for example
                        // 0 gives false and 3 gives true.
                        owner.enabled = accountCursor.getInt(accountCursor.getColumnIndex(new String(enabledCodes, 0, enabledLength))) > 0;
                        // owner.name comes from the same column as state.title.
                        owner.name = accountCursor.getString(accountCursor.getColumnIndex(titleColumn));
                        // Saves the first enabled result before enabled may be recomputed from a
                        // second column.
                        boolean wasEnabled = owner.enabled;
                        short guidSeparatorKey = (short) (MixSource.generateSeed() ^ 0xffffddc0);
                        int[] guidSeparatorCodes = new int["".length()];
                        CodePointReader guidSeparatorReader = new CodePointReader("");
                        int guidSeparatorLength = 0;
                        while (guidSeparatorReader.hasNext()) {
                            int ch = guidSeparatorReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            guidSeparatorCodes[guidSeparatorLength] = mapper.fromIndex(mapper.toIndex(ch) - (guidSeparatorKey + guidSeparatorKey + guidSeparatorKey + guidSeparatorLength));
                            guidSeparatorLength++;
                        }
                        String guidSeparator = new String(guidSeparatorCodes, 0, guidSeparatorLength);

                        // The second column is consulted, with a threshold of 1, only when the
                        // first column said enabled. Otherwise enabled stays false and the guid is
                        // not trimmed.
                        if (wasEnabled) {
                            owner.enabled = accountCursor.getInt(accountCursor.getColumnIndex(SymbolCodec.decodePair("",
                                    (short) (NoiseSource.generateSeed() ^ 0x4625), (short) (NoiseSource.generateSeed() ^ 0x24c8)))) >= 1;
                            // indexOf > 0 needs the separator after at least one character. With
                            // guid 'abc' + separator + 'x', the guid becomes 'abc'. A separator at
                            // index 0, or none at all, leaves the guid whole.
                            if (owner.state.m_sGUID.indexOf(guidSeparator) > 0) {
                                owner.state.m_sGUID = owner.state.m_sGUID.substring(0, owner.state.m_sGUID.indexOf(guidSeparator));
                            }
                        }

                        if (accountCursor != null) {
                            // Closes the message cursor once every column has been read. No column
                            // of it is read after this point.
                            accountCursor.close();
                        }

                        // combinedUrl joins url and key with the same separator used to trim the
                        // guid.
                        owner.combinedUrl = owner.url + guidSeparator + owner.key;

                        ((Boolean) TaskController2.queryFlag(219264, owner)).booleanValue();

                        // When owner.items has entries, lastId is the first item's
                        // dispatch(309031) Long written as decimal text, and count is the list
                        // size. With three items, count is 3, and the log line shows 3, the
                        // separator and the url.
                        if ((owner.items != null) && (owner.items.size() > 0)) {
                            owner.state.lastId = String.valueOf(((Long) owner.items.get(0).dispatch(309031)).longValue());
                            owner.state.count = owner.items.size();
                            String itemsLogPrefix = SymbolCodec.unmaskPair("",
                                    (short) (NoiseSource.generateSeed() ^ 0x9e9), (short) (NoiseSource.generateSeed() ^ 0x6700));
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    new StringBuilder(itemsLogPrefix).append(owner.state.count).append(logSeparator).append(owner.url)
                                    .toString(), 3);
                        }

                        // urlSeparator is built before the priority test, so both the attachment
                        // log and the final recipient log can use it.
                        short urlSeparatorKey = (short) (HashUtil.frnd() ^ 0x338b);
                        short urlSeparatorMask = (short) (HashUtil.frnd() ^ 0x231);
                        int[] urlSeparatorCodes = new int["".length()];
                        CodePointReader urlSeparatorReader = new CodePointReader("");
                        int urlSeparatorLength = 0;
                        while (urlSeparatorReader.hasNext()) {
                            int ch = urlSeparatorReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            urlSeparatorCodes[urlSeparatorLength] = mapper.fromIndex(urlSeparatorKey + urlSeparatorLength + mapper.toIndex(ch) - urlSeparatorMask);
                            urlSeparatorLength++;
                        }
                        String urlSeparator = new String(urlSeparatorCodes, 0, urlSeparatorLength);

                        // Attachments are loaded only when priority is above zero. For zero or a
                        // negative priority, both the attachment query and its log line are
                        // skipped.
                        if (owner.state.priority > 0) {
                            // Cleared before the query, so a null or empty result leaves an empty
                            // list rather than old rows.
                            owner.state.attachments.clear();
                            Cursor attachmentCursor = MailDataAccess.getInstance().queryAttachments(MDApp.getAppContext(), owner.url, owner.key);

                            int j;

                            if ((attachmentCursor != null) && (attachmentCursor.getCount() > 0)) {
                                // A new cursor sits before its first row, so the first moveToNext
                                // lands on row 0. j counts the rows read and holds the total when
                                // the loop ends, for example 2 after two attachments.
                                for (j = 0; attachmentCursor.moveToNext(); j++) {
                                    MailInfo n = new MailInfo();
                                    String parentColumn = LiteralCodec.decodePair("",
                                            (short) (SeedSource.generateSeed() ^ 0xffffa173), (short) (SeedSource.generateSeed() ^ 0xffffb025));
                                    // displayName is read from the column rebuilt into
                                    // parentColumn.
                                    n.displayName = attachmentCursor.getString(attachmentCursor.getColumnIndex(parentColumn));
                                    n.parentId = attachmentCursor.getString(attachmentCursor.getColumnIndex(ShiftCodec.decode("",
                                            (short) (SeedSource.generateSeed() ^ 0xffffac1b))));

                                    // Only non-empty parent ids go through cipher dispatch 405595.
                                    // Null or empty text is stored unchanged.
                                    if (!TextUtils.isEmpty(n.parentId)) {
                                        n.parentId = (String) cipher.dispatch(405595, n.parentId);
                                    }

                                    // Parsed from text like priority, so the same
                                    // NumberFormatException applies to non-numeric values.
                                    n.timestamp = Integer.valueOf(attachmentCursor.getString(attachmentCursor.getColumnIndex(TextCodec.unshift("",
                                            (short) (SeedSource.generateSeed() ^ 0xffffb594))))).intValue();
                                    String mimePrefix = KeyTable.decode("", (short) (MixSource.generateSeed() ^ 0xffffc36e));
                                    StringBuilder mimeBuilder = new StringBuilder(mimePrefix).append(j);
                                    short mimeKey = (short) (SaltSource.generateSeed() ^ 0x3117);
                                    int[] mimeCodes = new int["".length()];
                                    CodePointReader mimeReader = new CodePointReader("");
                                    int mimeLength = 0;
                                    while (mimeReader.hasNext()) {
                                        int ch = mimeReader.next();
                                        CharMapper mapper = CharMapper.forChar(ch);
                                        mimeCodes[mimeLength] = mapper.fromIndex(mapper.toIndex(ch) - (mimeKey + mimeKey + mimeLength));
                                        mimeLength++;
                                    }
                                    // mimeType is built from a prefix, the row index j, a rebuilt
                                    // piece and the possibly deciphered parentId. Two attachments
                                    // with the same parent therefore still differ by j.
                                    n.mimeType = mimeBuilder.append(new String(mimeCodes, 0, mimeLength)).append(n.parentId).toString();
                                    StringBuilder ownerBuilder = new StringBuilder().append(owner.state.m_sGUID);
                                    short ownerKey = (short) (HashUtil.frnd() ^ 0x427a);
                                    short ownerMask = (short) (HashUtil.frnd() ^ 0x1df8);
                                    int[] ownerCodes = new int["".length()];
                                    CodePointReader ownerReader = new CodePointReader("");
                                    int ownerLength = 0;
                                    while (ownerReader.hasNext()) {
                                        int ch = ownerReader.next();
                                        CharMapper mapper = CharMapper.forChar(ch);
                                        ownerCodes[ownerLength] = mapper.fromIndex(mapper.toIndex(ch) - (ownerLength * ownerMask ^ ownerKey));
                                        ownerLength++;
                                    }
                                    // ownerEmail joins the trimmed m_sGUID, a rebuilt piece and
                                    // the cursor's contactName, so it depends on both of those
                                    // assignments having run first.
                                    n.ownerEmail = ownerBuilder.append(new String(ownerCodes, 0, ownerLength)).append(owner.state.contactName).toString();

                                    owner.state.attachments.add(n);
                                }
                            } else {
                                // Keeps j defined for the log below when there is no cursor or no
                                // row, so the log reports 0.
                                j = 0;
                            }

                            if (attachmentCursor != null) {
                                attachmentCursor.close();
                            }

                            short attachmentLogKey = (short) (RandomSource3.generateSeed() ^ 0x1e9a);
                            int[] attachmentLogCodes = new int[""
                                    .length()];
                            CodePointReader attachmentLogReader = new CodePointReader("");
                            int attachmentLogLength = 0;
                            while (attachmentLogReader.hasNext()) {
                                int ch = attachmentLogReader.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                attachmentLogCodes[attachmentLogLength] = mapper.fromIndex(attachmentLogKey + attachmentLogKey + attachmentLogKey + attachmentLogLength + mapper.toIndex(ch));
                                attachmentLogLength++;
                            }
                            String attachmentLogPrefix = new String(attachmentLogCodes, 0, attachmentLogLength);
                            // Logs the attachment count j, the separator and the url at level 3.
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    new StringBuilder(attachmentLogPrefix).append(j).append(urlSeparator).append(owner.url).toString(), 3);
                        }

                        // Recipients are queried whatever the priority, with the same url and key.
                        Cursor contactCursor = MailDataAccess.getInstance().queryRecipients(owner.url, owner.key);

                        // moveToFirst puts the cursor on row 0, and the do-while reads that row
                        // before advancing, so each row is read once.
                        if ((contactCursor != null) && contactCursor.moveToFirst() && (contactCursor.getCount() > 0)) {
                            // Cleared only when rows exist. With no recipient rows, the list is
                            // left as the new MailMessage holds it.
                            owner.state.recipients.clear();

                            do {
                                ProfileData2 p = new ProfileData2();
                                short companyKey = (short) (SaltSource.generateSeed() ^ 0xb33);
                                int[] companyCodes = new int["".length()];
                                CodePointReader companyReader = new CodePointReader("");
                                int companyLength = 0;
                                while (companyReader.hasNext()) {
                                    int ch = companyReader.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    companyCodes[companyLength] = mapper.fromIndex(mapper.toIndex(ch) - (KeyTable.values[companyLength % KeyTable.values.length] ^ companyKey + companyLength));
                                    companyLength++;
                                }
                                // Like the earlier table-based loops, this offset wraps its
                                // KeyTable index by the table length.
                                p.company = contactCursor.getString(contactCursor.getColumnIndex(new String(companyCodes, 0, companyLength)));
                                p.avatarUrl = contactCursor.getString(contactCursor.getColumnIndex(MaskCodec.decode("",
                                        (short) (MixSource.generateSeed() ^ 0xffffa758))));
                                p.email = contactCursor.getString(contactCursor.getColumnIndex(TextCodec.unmask("",
                                        (short) (MixSource.generateSeed() ^ 0xffff8028))));
                                p.blocked = contactCursor.getInt(contactCursor.getColumnIndex(NameCodec.decodePair("",
                                        (short) (NoiseSource.generateSeed() ^ 0x1125), (short) (NoiseSource.generateSeed() ^ 0x5e98)))) == 1;
                                long time = contactCursor.getLong(contactCursor.getColumnIndex(FieldCodec.decodePair("",
                                        (short) (HashUtil.frnd() ^ 0x2a3f), (short) (HashUtil.frnd() ^ 0x2a9b))));

                                // A non-positive time means no last-seen value, so muted stays
                                // false and lastSeen is not set. A positive value is read by Date
                                // as milliseconds since the epoch, for example 1000 is one second
                                // past it, and sets muted to true.
                                if (time <= 0L) {
                                    p.muted = false;
                                } else {
                                    p.lastSeen = new Date(time);
                                    p.muted = true;
                                }

                                short recipientPhoneKey = (short) (RandomSource8.generateSeed() ^ 0xffffd8cc);
                                short recipientPhoneMask = (short) (RandomSource8.generateSeed() ^ 0xffff8722);
                                int[] recipientPhoneCodes = new int["".length()];
                                CodePointReader recipientPhoneReader = new CodePointReader("");
                                int recipientPhoneLength = 0;
                                while (recipientPhoneReader.hasNext()) {
                                    int ch = recipientPhoneReader.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    int index = mapper.toIndex(ch);
                                    recipientPhoneCodes[recipientPhoneLength] = mapper.fromIndex((KeyTable.values[recipientPhoneLength % KeyTable.values.length] ^ recipientPhoneKey + recipientPhoneKey + recipientPhoneLength * recipientPhoneMask) + index);
                                    recipientPhoneLength++;
                                }
                                String phoneColumn = new String(recipientPhoneCodes, 0, recipientPhoneLength);
                                short nicknameKey = (short) (SaltSource.generateSeed() ^ 0x55e2);
                                int[] nicknameCodes = new int[""
                                        .length()];
                                CodePointReader nicknameReader = new CodePointReader("");
                                int nicknameLength = 0;
                                while (nicknameReader.hasNext()) {
                                    int ch = nicknameReader.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    nicknameCodes[nicknameLength] = mapper.fromIndex(nicknameKey + nicknameKey + nicknameLength + mapper.toIndex(ch));
                                    nicknameLength++;
                                }
                                String nicknameColumn = new String(nicknameCodes, 0, nicknameLength);
                                // Same starred test as for the message body, but with cipher ids
                                // 418471 for the nickname and 605173 for the phone.
                                if (starred) {
                                    p.nickname = (String) cipher.dispatch(418471, contactCursor.getString(contactCursor.getColumnIndex(nicknameColumn)));
                                    p.phone = (String) cipher.dispatch(605173, contactCursor.getString(contactCursor.getColumnIndex(phoneColumn)));
                                } else {
                                    p.nickname = contactCursor.getString(contactCursor.getColumnIndex(nicknameColumn));
                                    p.phone = contactCursor.getString(contactCursor.getColumnIndex(phoneColumn));
                                }
                                short departmentKey = (short) (RandomSource3.generateSeed() ^ 0x5e9e);
                                int[] departmentCodes = new int["".length()];
                                CodePointReader departmentReader = new CodePointReader("");
                                int departmentLength = 0;
                                while (departmentReader.hasNext()) {
                                    int ch = departmentReader.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    departmentCodes[departmentLength] = mapper.fromIndex(mapper.toIndex(ch) - (departmentKey + departmentKey + departmentKey + departmentLength));
                                    departmentLength++;
                                }
                                p.department = contactCursor.getString(contactCursor.getColumnIndex(new String(departmentCodes, 0, departmentLength)));
                                short statusMessageKey = (short) (SaltSource.generateSeed() ^ 0x509d);
                                short statusMessageMask = (short) (SaltSource.generateSeed() ^ 0x517c);
                                int[] statusMessageCodes = new int["".length()];
                                CodePointReader statusMessageReader = new CodePointReader("");
                                int statusMessageLength = 0;
                                while (statusMessageReader.hasNext()) {
                                    int ch = statusMessageReader.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    statusMessageCodes[statusMessageLength] = mapper.fromIndex(mapper.toIndex(ch) - (KeyTable.values[statusMessageLength % KeyTable.values.length] ^ statusMessageLength * statusMessageMask + statusMessageKey));
                                    statusMessageLength++;
                                }
                                p.statusMessage = contactCursor.getString(contactCursor.getColumnIndex(new String(statusMessageCodes, 0, statusMessageLength)));
                                short positionKey = (short) (NoiseSource.generateSeed() ^ 0x2be3);
                                short positionMask = (short) (NoiseSource.generateSeed() ^ 0x430b);
                                int[] positionCodes = new int[""
                                        .length()];
                                CodePointReader positionReader = new CodePointReader("");
                                int positionLength = 0;
                                while (positionReader.hasNext()) {
                                    int ch = positionReader.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    positionCodes[positionLength] = mapper.fromIndex(mapper.toIndex(ch) - (positionKey + positionLength) + positionMask);
                                    positionLength++;
                                }
                                p.position = contactCursor.getString(contactCursor.getColumnIndex(new String(positionCodes, 0, positionLength)));
                                short cityKey = (short) (HashUtil.frnd() ^ 0x4d69);
                                short cityMask = (short) (HashUtil.frnd() ^ 0x4d84);
                                int[] cityCodes = new int["".length()];
                                CodePointReader cityReader = new CodePointReader("");
                                int cityLength = 0;
                                while (cityReader.hasNext()) {
                                    int ch = cityReader.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    cityCodes[cityLength] = mapper.fromIndex(cityKey + cityLength + mapper.toIndex(ch) - cityMask);
                                    cityLength++;
                                }
                                p.city = contactCursor.getString(contactCursor.getColumnIndex(new String(cityCodes, 0, cityLength)));
                                short recipientLocationKey = (short) (RandomSource3.generateSeed() ^ 0x74b1);
                                short recipientLocationMask = (short) (RandomSource3.generateSeed() ^ 0x1bc8);
                                int[] recipientLocationCodes = new int[""
                                        .length()];
                                CodePointReader recipientLocationReader = new CodePointReader("");
                                int recipientLocationLength = 0;
                                while (recipientLocationReader.hasNext()) {
                                    int ch = recipientLocationReader.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    recipientLocationCodes[recipientLocationLength] = mapper.fromIndex(recipientLocationKey + recipientLocationLength + mapper.toIndex(ch) + recipientLocationMask);
                                    recipientLocationLength++;
                                }
                                p.location = contactCursor.getString(contactCursor.getColumnIndex(new String(recipientLocationCodes, 0, recipientLocationLength)));
                                short websiteKey = (short) (SeedSource.generateSeed() ^ 0xffffbc9f);
                                int[] websiteCodes = new int["".length()];
                                CodePointReader websiteReader = new CodePointReader("");
                                int websiteLength = 0;
                                while (websiteReader.hasNext()) {
                                    int ch = websiteReader.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    websiteCodes[websiteLength] = mapper.fromIndex(mapper.toIndex(ch) - (websiteKey ^ websiteLength));
                                    websiteLength++;
                                }
                                p.website = contactCursor.getString(contactCursor.getColumnIndex(new String(websiteCodes, 0, websiteLength)));
                                // birthday is read from contactColumn, the column that supplied
                                // the message's contactName.
                                p.birthday = contactCursor.getString(contactCursor.getColumnIndex(contactColumn));
                                // Each profile goes to owner.dispatch with id 469978 before it is
                                // added to the recipients list, so that step runs while the
                                // profile is not yet in the list.
                                owner.dispatch(469978, p);
                                owner.state.recipients.add(p);
                            } while (contactCursor.moveToNext());
                        }

                        if (contactCursor != null) {
                            // Closes the recipient cursor whether or not it had rows.
                            contactCursor.close();
                        }

                        short recipientLogKey = (short) (RandomSource8.generateSeed() ^ 0xffffb783);
                        int[] recipientLogCodes = new int[""
                                .length()];
                        CodePointReader recipientLogReader = new CodePointReader("");
                        int recipientLogLength = 0;
                        while (recipientLogReader.hasNext()) {
                            int ch = recipientLogReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            recipientLogCodes[recipientLogLength] = mapper.fromIndex((recipientLogKey ^ recipientLogLength) + mapper.toIndex(ch));
                            recipientLogLength++;
                        }
                        String recipientLogPrefix = new String(recipientLogCodes, 0, recipientLogLength);
                        // Final level-3 log: recipient count, owner.name, subject and url, joined
                        // by rebuilt separators.
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(recipientLogPrefix).append(owner.state.recipients.size())
                                .append(KeyTable.decode("", (short) (RandomSource8.generateSeed() ^ 0xfffffbcf))).append(owner.name)
                                .append(TextCodec.unscramble("", (short) (HashUtil.frnd() ^ 0x749e))).append(owner.state.subject).append(urlSeparator)
                                .append(owner.url).toString(), 3);
                    }
                    // The loading branch always ends with null as its result. The loaded data
                    // lives in owner.
                    cursor = null;
                    break;
                }
            case 2:
                {
                    // Skips the follow-up when the task was cancelled or the owner has no
                    // activity, so sync is not started for a screen that has gone away.
                    if (!isCancelled() && owner.getActivity() != null) {
                        // Sync is started first, then queryFlag runs with id 605545 on the same
                        // owner.
                        owner.startSync();
                        TaskController2.queryFlag(605545, owner);
                    }
                    break;
                }
            case 4:
                // Unwraps args[0] as the Void[] passed in by doInBackground and forwards it under
                // id 553669. That call's result becomes the Cursor returned.
                cursor = (Cursor) dispatch(553669, new Object[]{(Void[]) args[0]});
                break;
            case 5:
                {
                    // Forwards the Cursor that onPostExecute passed as args[0] under id 263960.
                    // The return value is dropped and this branch returns null.
                    dispatch(263960, (Cursor) args[0]);
                    break;
                }
            default:
                // Any remainder without a case ends here with null and no side effects.
                return null;
        }
        return cursor;
    }
}
