/*
 * Turns mail record lists held in JsonPayloadBuilder objects into MatrixCursor rows for a
 * MailListFragment's list and search views. It also drives that fragment's edit mode: selection
 * summaries, bottom-bar labels and states, menu visibility, item clicks, scrolling and opening
 * mail detail. Callers pass an integer operation code. dispatch hands the code to
 * dispatchCursorOp, whose default falls through to dispatchActionOp and then to dispatchMiscOp;
 * each one takes the code modulo a divisor built from RuntimeState. Building a cursor also fills
 * the fragment's parallel selectedIds, checkedStates, expandedStates and labels arrays by row, and
 * the selection summary later reads them by the same index, so rows must be built before a
 * selection is summarised.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public class MailCursorBuilder {
    /**
     * Filled lazily by the column-name case of dispatchMiscOp. Once it is non-null it is returned
     * as is, so its entries are computed once while nothing resets the field. Its last slot is
     * never written there and stays null.
     */
    public String[] cachedNames;
    public static final int KIND_NONE = -1;
    public static final int KIND_INBOX = 0;
    public static final int KIND_SEARCH = 1;
    public static final int KIND_LIST = 2;
    public static final int KIND_THREAD = 3;
    public static final int KIND_FOLDER = 4;

    // The remainder of the operation code selects the handler.
    public Object dispatch(int operation, Object... args) {
        // Entry point for instance operations. Every code goes to dispatchCursorOp, whose default
        // reaches dispatchActionOp and then dispatchMiscOp, so any case in the three switches can
        // be reached from here. dispatchStatic is a separate static path.
        return dispatchCursorOp(operation, args);
    }

    /**
     * Copies records from source into target when they pass every filter bit set in filterMode;
     * both the nested ifs and the continue statements mean "skip this record". A record is
     * considered only if its GUID is non-empty and target resolves nothing under that GUID parsed
     * as a long, so a record target already holds is not added again. A non-numeric GUID throws
     * NumberFormatException out of the loop. Bits not set impose nothing, so filterMode 0 copies
     * every record target does not yet hold.
     */
    public void filterMessages(JsonPayloadBuilder source, JsonPayloadBuilder target, int filterMode, ArrayList<Integer> includedAccountIds) {
        // getStatus serves as the record count here, and records are read by position from 0 to
        // count minus one.
        for (int i = 0; i < source.getStatus(); i++) {
            AttachmentRecord record = (AttachmentRecord) source.dispatch(527931, i);
            if (!TextUtils.isEmpty(record.m_sGUID) && ((AttachmentRecord) target.dispatch(173849, Long.parseLong(record.m_sGUID))) == null) {
                // Bit 4 drops records whose fileName equals the string built from IndexSeed. With
                // the bit clear, the comparison is not made at all.
                if ((filterMode & 4) != 4 || !DocFileUtils.decode("", (short) (IndexSeed.get() ^ 0x79bf)).equals(record.fileName)) {
                    // Bit 16 keeps only records with exactly one child. For example, filterMode 20
                    // (bits 4 and 16) drops a record with childCount 2 even when its fileName
                    // passes.
                    if ((filterMode & 16) != 16 || record.childCount == 1) {
                        // Bit 64 keeps a record only when its categoryName equals, ignoring case,
                        // one of two strings built below. The second string is built only when the
                        // first does not match.
                        if ((filterMode & 64) == 64) {
                            String category;
                            {
                                // The key is folded to a short from RuntimeState. Each code point
                                // is turned into a value by its GlyphMapper, shifted by the key
                                // plus its position, and mapped back to a code point, so the
                                // resulting text depends on the seed at run time.
                                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffb583);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                    codes[length] = mapper.fromValue(key + length + mapper.toValue(cp));
                                    length++;
                                }
                                category = new String(codes, 0, length);
                            }
                            if (!category.equalsIgnoreCase(record.categoryName)) {
                                String otherCategory;
                                {
                                    // This second candidate takes both a key and a step from
                                    // ItemSeed. Because * binds tighter than ^, the shift at
                                    // position n is (n * step) XOR key.
                                    short key = (short) (ItemSeed.get() ^ 0x1c21);
                                    short step = (short) (ItemSeed.get() ^ 0x7d52);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int cp = reader.next();
                                        GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                        codes[length] = mapper.fromValue((length * step ^ key) + mapper.toValue(cp));
                                        length++;
                                    }
                                    otherCategory = new String(codes, 0, length);
                                }
                                if (!otherCategory.equalsIgnoreCase(record.categoryName)) {
                                    // continue skips the add at the bottom, because the record
                                    // matched neither category.
                                    continue;
                                }
                            }
                        }
                        // Bit 8192 keeps only records marked as shared.
                        if ((filterMode & 8192) != 8192 || record.isShared) {
                            // Bit 32768 is a link filter. A record whose linkUrl equals the first
                            // string passes at once; otherwise its linkUrl must equal one of two
                            // further strings or the record is skipped.
                            if ((filterMode & 32768) == 32768 && !ShiftDecoder.decode("",
                                    (short) (KeySeed.get() ^ 0xb37), (short) (KeySeed.get() ^ 0x6932)).equals(record.linkUrl)) {
                                String link;
                                {
                                    short key = (short) (ItemSeed.get() ^ 0x5ef4);
                                    short step = (short) (ItemSeed.get() ^ 0x3655);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int cp = reader.next();
                                        GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                        int value = mapper.toValue(cp);
                                        // Precedence matters here: + binds tighter than ^, so the
                                        // shift is KEY[n % KEY.length] XOR (key + key + n * step).
                                        // The modulo wraps the table index, so any text length
                                        // stays in range.
                                        codes[length] = mapper.fromValue((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length * step) + value);
                                        length++;
                                    }
                                    link = new String(codes, 0, length);
                                }
                                if (!link.equals(record.linkUrl)) {
                                    String otherLink;
                                    {
                                        // The last link candidate uses a TextSeed key, with key +
                                        // key + n added to each value.
                                        short key = (short) (TextSeed.get() ^ 0xfffff27b);
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int length = 0;
                                        while (reader.hasNext()) {
                                            int cp = reader.next();
                                            GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                            codes[length] = mapper.fromValue(key + key + length + mapper.toValue(cp));
                                            length++;
                                        }
                                        otherLink = new String(codes, 0, length);
                                    }
                                    if (!otherLink.equals(record.linkUrl)) {
                                        continue;
                                    }
                                }
                            }
                            // Bit 2 is an account filter. A record passes only if one of its
                            // keywords, read as an integer, is in includedAccountIds. A null or
                            // empty keyword array fails the filter.
                            if ((filterMode & 2) == 2) {
                                boolean containsAccount = false;
                                if (record.keywords != null && record.keywords.length > 0) {
                                    // The try wraps the whole loop, so the first keyword that is
                                    // not a number ends the search. For example, keywords x and 5
                                    // with 5 in the ids throw on x, leave containsAccount false,
                                    // and the record is skipped.
                                    try {
                                        for (String str : record.keywords) {
                                            if (includedAccountIds.contains(Integer.parseInt(str))) {
                                                containsAccount = true;
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (!containsAccount) {
                                    continue;
                                }
                            }
                            // Reached only when every set filter bit has passed. The record object
                            // itself is handed to target; this method makes no copy.
                            target.dispatch(572994, record);
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes one cursor row per record and, in the same pass, the fragment's four per-row arrays.
     * The arrays get arraySize slots, which may exceed rowCount; slots past the rows written keep
     * Java defaults (0, false, null). Rows below pinnedCount take the record at the position
     * listed in pinnedIndices, and later rows take position row minus pinnedCount. For example,
     * with pinnedIndices 3 and 7 and pinnedCount 2, rows 0 and 1 read positions 3 and 7, and row 2
     * reads position 0.
     */
    private void fillSummaryRows(MailListFragment fragment, JsonPayloadBuilder items, MatrixCursor cursor, int rowCount,
            ArrayList<Integer> pinnedIndices, int pinnedCount, int arraySize) {
        // New arrays replace the old ones on every build, so selection data from a previous list
        // never lines up with the new rows.
        fragment.selectedIds = new int[arraySize];
        fragment.checkedStates = new boolean[arraySize];
        fragment.expandedStates = new boolean[arraySize];
        fragment.labels = new String[arraySize];
        for (int row = 0; row < rowCount; row++) {
            AttachmentRecord record;
            if (row < pinnedCount) {
                record = (AttachmentRecord) items.dispatch(598749, pinnedIndices.get(row).intValue());
            } else {
                record = (AttachmentRecord) items.dispatch(502179, row - pinnedCount);
            }
            // A null record gets no cursor row and leaves its array slots at their defaults. After
            // the first null, an array index and the matching cursor row position no longer agree.
            if (record != null) {
                // selectedIds holds batchIndex, which the selection summary later passes to the
                // MailServiceProxy and MDAppEX type checks.
                fragment.selectedIds[row] = record.batchIndex;
                String checkedName;
                {
                    // The key comes from SplitMixGenerator, and key + key + n is subtracted from
                    // each value at position n.
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff8975);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                        codes[length] = mapper.fromValue(mapper.toValue(cp) - (key + key + length));
                        length++;
                    }
                    checkedName = new String(codes, 0, length);
                }
                // checkedStates marks rows whose fileName equals the built string. The selection
                // summary counts these rows as marked and all others as unmarked.
                fragment.checkedStates[row] = checkedName.equals(record.fileName);
                fragment.expandedStates[row] = record.isLinked;
                // A row gets the fixed title when its tagLabel contains the built tag or the
                // record is enabled. Only rows with neither show their own categoryName.
                boolean useFixedTitle = false;
                if (!TextUtils.isEmpty(record.tagLabel)) {
                    String tag;
                    {
                        short key = (short) (NameSeed.get() ^ 0x5123);
                        short step = (short) (NameSeed.get() ^ 0x6601);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                            // The shift at position n is (n * step) XOR key, subtracted from each
                            // value.
                            codes[length] = mapper.fromValue(mapper.toValue(cp) - (length * step ^ key));
                            length++;
                        }
                        tag = new String(codes, 0, length);
                    }
                    if (record.tagLabel.contains(tag)) {
                        useFixedTitle = true;
                    }
                }
                if (!useFixedTitle && !record.isEnabled) {
                    fragment.labels[row] = record.categoryName;
                } else {
                    String fixedTitle;
                    {
                        short key = (short) (SplitMixGenerator.nextInt() ^ 0xfffffad4);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                            // The fixed title adds three times the key plus the position to each
                            // value.
                            codes[length] = mapper.fromValue(key + key + key + length + mapper.toValue(cp));
                            length++;
                        }
                        fixedTitle = new String(codes, 0, length);
                    }
                    fragment.labels[row] = fixedTitle;
                }
                // The summary gets the "and … person" suffix when rawCount exceeds 1, counting the
                // other people. For example, rawCount 3 gives summary + the and-text + 2 + the
                // person-text.
                String str3 = record.summary;
                if (record.rawCount > 1) {
                    str3 = str3 + fragment.getAppResources().getString(R.string.mail_view_and) + (record.rawCount - 1)
                            + fragment.getAppResources().getString(R.string.mail_view_person);
                }
                MatrixCursor.RowBuilder builder = cursor.newRow();
                String str2;
                // The short subject is used only in reduced-subject mode and only when it is
                // non-empty. Otherwise the full subject fills the row.
                if (MDApp.isMailSubjectReduced()) {
                    str2 = record.shortSubject;
                } else {
                    str2 = null;
                }
                if (TextUtils.isEmpty(str2)) {
                    str2 = record.subject;
                }
                // The summary id defaults to a runtime value. Only when web search is supported is
                // it replaced by the record's batchIndex, with lineText as the fourth text;
                // otherwise that text is empty.
                int summaryId = (Integer) MDContext.getRuntime().dispatch(598741);
                String str4;
                if (MDApp.isSupportMailWebSearch()) {
                    summaryId = record.batchIndex;
                    str4 = record.lineText;
                } else {
                    str4 = "";
                }
                // The row id passed is the row position, not a record id. The record writes its
                // own columns through its dispatch.
                long rowId = row;
                record.dispatch(579430, builder, rowId, summaryId, str2, str3, str4);
            }
        }
    }

    /**
     * First of three chained switches. The operation code is reduced modulo a divisor built from
     * RuntimeState, and remainders 22, 24, 25 and 26 are handled here; anything else goes to
     * dispatchActionOp with the reduced code. Reducing that remainder again leaves it unchanged
     * for non-negative codes. Recursive calls here pass raw codes, so they re-enter at the top.
     */
    private Object dispatchCursorOp(int operation, Object... args) {
        int code = operation % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            // Builds the main list cursor. Returns null when the fragment has no activity or no
            // list yet, so callers must handle a missing cursor.
            case 22: {
                MailListFragment summaryFragment = (MailListFragment) args[0];
                if (summaryFragment.getActivity() == null || summaryFragment.messageList == null) {
                    return null;
                }
                int mode = summaryFragment.flags;
                int filterType = summaryFragment.filterType;
                int styleMarker = summaryFragment.state;
                int stateCategory = summaryFragment.stateCategory;
                JsonPayloadBuilder items;
                boolean filterByMailbox;
                // Filter type 0 uses the raw list. Pinning then applies only when flag bit 0x1000
                // is set and neither state nor stateCategory is 2. Any other filter type rebuilds
                // filteredList and turns pinning off.
                if (filterType == 0) {
                    items = summaryFragment.messageList;
                    filterByMailbox = (mode & 0x1000) == 4096 && styleMarker != 2 && stateCategory != 2;
                } else {
                    // Matching records are appended to filteredList, then any selected messages
                    // PageManager holds are added. The list is then passed back to PageManager
                    // before it is used for rows.
                    filterMessages(summaryFragment.messageList, summaryFragment.filteredList, filterType, summaryFragment.selectedAccounts);
                    JsonPayloadBuilder selectedList = (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(32192);
                    if (selectedList != null) {
                        ArrayList<PlaybackControl> selectedMessages = selectedList.getMessageParts();
                        if (selectedMessages != null) {
                            for (PlaybackControl message : selectedMessages) {
                                summaryFragment.filteredList.dispatch(193161, message);
                            }
                        }
                    }
                    ((PageManager) PageManager.dispatchStatic(373413)).dispatch(598739, summaryFragment.filteredList);
                    items = summaryFragment.filteredList;
                    filterByMailbox = false;
                }
                // Column names come from the array another operation returns. The cursor has no
                // rows until fillSummaryRows runs.
                MatrixCursor cursor = new MatrixCursor((String[]) dispatchCursorOp(251103));
                int itemCount = items.getStatus();
                ArrayList<Integer> pinnedIndexList = new ArrayList<>();
                // fullDataCount is reset first, so an unpinned build reports zero.
                summaryFragment.fullDataCount = 0;
                int pinnedCount;
                if (filterByMailbox) {
                    // Collects the positions of linked records; these become the pinned rows ahead
                    // of the list.
                    for (int j = 0; j < itemCount; j++) {
                        AttachmentRecord record = (AttachmentRecord) items.dispatch(309039, j);
                        if (record != null && record.isLinked) {
                            pinnedIndexList.add(Integer.valueOf(j));
                        }
                    }
                    pinnedCount = pinnedIndexList.size();
                    // fullDataCount keeps the number of linked records even when the config flag
                    // below drops the pinned rows.
                    summaryFragment.fullDataCount = pinnedCount;
                    IConfigApp config = IConfigApp.getInstance();
                    String configKey;
                    {
                        // The config key is built with a RuntimeState key, subtracting key + n at
                        // each position n.
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xfffffb1d);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                            codes[length] = mapper.fromValue(mapper.toValue(cp) - (key + length));
                            length++;
                        }
                        configKey = new String(codes, 0, length);
                    }
                    // When this config flag is set, the cursor gets no pinned rows. The collected
                    // positions are then never read, because pinnedCount is zero.
                    if (config.getBoolean(configKey)) {
                        pinnedCount = 0;
                    }
                } else {
                    pinnedCount = 0;
                }
                // The arrays get the larger of totalCount + pins and itemCount + pins. For
                // example, 20 loaded items, totalCount 50 and 3 pins write 23 rows into 53-slot
                // arrays. If totalCount were below itemCount, the row count would win, so no write
                // overruns.
                int docCount = items.totalCount + pinnedCount;
                int rowCount = itemCount + pinnedCount;
                int totalRowSize = docCount < rowCount ? rowCount : docCount;
                fillSummaryRows(summaryFragment, items, cursor, rowCount, pinnedIndexList, pinnedCount, totalRowSize);
                return cursor;
            }
            // Builds the search result cursor. Matching records become rows and are collected in
            // tempRemoveList. With an empty query, every record goes to that list through a
            // different code and no row is written.
            case 24: {
                MailListFragment summaryFragment2 = (MailListFragment) args[0];
                SearchPresenter sp = summaryFragment2.searchPresenter;
                JsonPayloadBuilder items2 = summaryFragment2.messageList;
                int filterType2 = summaryFragment2.mailboxId;
                PlaybackControl searchCategory = summaryFragment2.searchCategory;
                if (items2 == null) {
                    return null;
                }
                JsonPayloadBuilder tempRemoveList = new JsonPayloadBuilder();
                MatrixCursor cursor2 = new MatrixCursor((String[]) dispatchCursorOp(251103));
                int sizeAll = items2.getStatus();
                String str5 = (String) sp.dispatch(334782);
                // Search kind is a bit set. Bit 1 tests the subject; bit 4 tests summary,
                // startDate and endDate, each null-checked. Field text is lowercased before the
                // substring test, and the query is used exactly as the presenter returns it.
                int searchKind = (Integer) sp.dispatch(399164);
                for (int k2 = 0; k2 < sizeAll; k2++) {
                    AttachmentRecord record2 = (AttachmentRecord) items2.dispatch(566559, k2);
                    if (record2 != null) {
                        String title = record2.subject;
                        if (TextUtils.isEmpty(str5)) {
                            tempRemoveList.dispatch(611622, record2);
                        } else if ((searchKind & 1) == 1 && title.toLowerCase().indexOf(str5) >= 0 || (searchKind & 4)
                                == 4 && (record2.summary != null && record2.summary.toLowerCase().indexOf(str5) >= 0
                                || record2.startDate != null && record2.startDate.toLowerCase().indexOf(str5) >= 0
                                || record2.endDate != null && record2.endDate.toLowerCase().indexOf(str5) >= 0)) {
                            MatrixCursor.RowBuilder rb = cursor2.newRow();
                            String desc = record2.summary;
                            if (record2.rawCount > 1) {
                                desc = desc + summaryFragment2.getAppResources().getString(R.string.mail_view_and) + (record2.rawCount - 1)
                                        + summaryFragment2.getAppResources().getString(R.string.mail_view_person);
                            }
                            // The row id is the record's position in the full list, not among the
                            // matches. For example, a match at position 7 gets row id 7 even when
                            // it is the first row.
                            long rowId = k2;
                            record2.dispatch(386290, rb, rowId, filterType2, title, desc, "");
                            tempRemoveList.dispatch(457110, record2);
                        }
                    }
                }
                // matchCount is taken before PageManager's list for this mailbox is appended, so
                // the arrays below cover only the matches at the front of tempRemoveList.
                int matchCount = tempRemoveList.getStatus();
                if (matchCount > 0) {
                    // Only when something matched is the manager's list merged in, the result
                    // handed back to PageManager, and searchCategory applied.
                    JsonPayloadBuilder idItemList = (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(598735, filterType2, 2);
                    if (idItemList != null) {
                        ArrayList<PlaybackControl> values = idItemList.getMessageParts();
                        if (values != null) {
                            Iterator<PlaybackControl> itrA = values.iterator();
                            while (itrA.hasNext()) {
                                tempRemoveList.dispatch(585879, itrA.next());
                            }
                        }
                    }
                    ((PageManager) PageManager.dispatchStatic(373413)).dispatch(12882, tempRemoveList, filterType2, 2);
                    tempRemoveList.dispatch(83715, searchCategory);
                    // The per-row arrays are rebuilt only for a non-empty query. An empty query
                    // keeps whatever arrays the last list build left.
                    if (!TextUtils.isEmpty(str5)) {
                        summaryFragment2.selectedIds = new int[matchCount];
                        summaryFragment2.checkedStates = new boolean[matchCount];
                        summaryFragment2.expandedStates = new boolean[matchCount];
                        summaryFragment2.labels = new String[matchCount];
                        for (int index = 0; index < matchCount; index++) {
                            AttachmentRecord r1 = (AttachmentRecord) tempRemoveList.dispatch(373419, index);
                            summaryFragment2.selectedIds[index] = r1.batchIndex;
                            String checkedName;
                            {
                                short key = (short) (IndexSeed.get() ^ 0x52c7);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                    // The shift at position n is KEY[n % KEY.length] XOR (key +
                                    // n), subtracted from each value. The modulo keeps the table
                                    // index in range.
                                    codes[length] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ key + length));
                                    length++;
                                }
                                checkedName = new String(codes, 0, length);
                            }
                            summaryFragment2.checkedStates[index] = checkedName.equals(r1.fileName);
                            summaryFragment2.expandedStates[index] = r1.isLinked;
                            summaryFragment2.labels[index] = r1.categoryName;
                        }
                    }
                }
                return cursor2;
            }
            // Decides whether edit actions are enabled for the current selection, then forwards
            // that choice together with every selection flag.
            case 25: {
                MailListFragment accountManager = (MailListFragment) args[0];
                boolean hasMarked = (Boolean) args[1];
                boolean hasUnmarked = (Boolean) args[2];
                boolean matchesFirstTitle = (Boolean) args[3];
                boolean matchesSecondTitle = (Boolean) args[4];
                boolean hasOtherTitle = (Boolean) args[5];
                boolean allMatchType = (Boolean) args[6];
                boolean hasFlagged = (Boolean) args[7];
                boolean hasUnflagged = (Boolean) args[8];
                boolean allSupported = (Boolean) args[9];
                int numSelectedItems = (Integer) args[10];
                int mailboxId = accountManager.mailboxId;
                int excludedMailboxId = (Integer) MDContext.getRuntime().dispatch(296149);
                boolean editable = false;
                // Editing is off in the excluded mailbox and when the fragment's check returns
                // true. Otherwise it needs 1 to 10 selected items.
                if (mailboxId != excludedMailboxId && !(Boolean) accountManager.dispatch(457104)) {
                    // Above 10 items, a toast shows only when the previous count was below 11, so
                    // going from 10 to 11 warns once and going from 11 to 12 stays silent.
                    // editable stays false.
                    if (numSelectedItems > 10) {
                        if (accountManager.lastSelectedCount < 11) {
                            accountManager.showToastWithView(accountManager.rootView, accountManager.getAppResources().getString(R.string.edit_mode_limit));
                        }
                    } else if (numSelectedItems > 0) {
                        editable = true;
                    }
                    // lastSelectedCount is updated only outside the excluded branch, so the
                    // warn-once rule tracks counts seen where editing was possible.
                    accountManager.lastSelectedCount = numSelectedItems;
                } else {
                    editable = false;
                }
                TabPagerFragment tabPagerFragment = accountManager.getParentTabPager();
                int currentMailboxId = accountManager.mailboxId;
                String[] strArr = accountManager.mailboxIds;
                // The call goes through public dispatch and so re-enters dispatchCursorOp. It
                // carries the tab pager, the mailbox, all flags, the count, the edit result and
                // the fragment's mailbox ids.
                dispatch(521480, tabPagerFragment, currentMailboxId, hasMarked, hasUnmarked, matchesFirstTitle, matchesSecondTitle,
                        hasOtherTitle, allMatchType, hasFlagged, hasUnflagged, allSupported, numSelectedItems, editable, strArr);
                return null;
            }
            // Rewrites bottom button labels to fit the mailbox and the selection, clears flags for
            // buttons that do not apply there, then forwards the adjusted flags.
            case 26: {
                int mailboxId = (Integer) args[0];
                boolean hasUnmarked = (Boolean) args[1];
                int selectedCount = (Integer) args[2];
                boolean editable = (Boolean) args[3];
                TabPagerFragment oriTabPager = (TabPagerFragment) args[4];
                boolean showMixed = (Boolean) args[5];
                boolean showOther = (Boolean) args[6];
                boolean showFirst = (Boolean) args[7];
                boolean showEither = (Boolean) args[8];
                boolean showExtra = (Boolean) args[9];
                boolean hasUnflagged = (Boolean) args[10];
                boolean hasFlagged = (Boolean) args[11];
                boolean allSupported = (Boolean) args[12];
                int pinIndex = (Integer) args[13];
                int readIndex = (Integer) args[14];
                int todoMailboxId = (Integer) MDContext.getRuntime().dispatch(366973);
                boolean enableEither = false;
                if (mailboxId == todoMailboxId) {
                    if (showFirst && !showOther) {
                        oriTabPager.changeBottomButtonText(readIndex, R.string.mail_edit_done);
                        showFirst = false;
                    } else {
                        oriTabPager.changeBottomButtonText(readIndex, R.string.mail_edit_todo);
                        if (!showFirst && !showOther) {
                            oriTabPager.showBottomButton(readIndex, false);
                        }
                        showOther = false;
                    }
                    // The pin label prefers "on": any unflagged selected item gives "pin on", and
                    // only an all-flagged selection gives "pin off". With neither flag set, the
                    // label is left as it was.
                    if (hasUnflagged) {
                        oriTabPager.changeBottomButtonText(pinIndex, R.string.mail_pin_on);
                    } else if (hasFlagged) {
                        oriTabPager.changeBottomButtonText(pinIndex, R.string.mail_pin_off);
                    }
                    enableEither = showEither;
                    showMixed = false;
                } else if (mailboxId != ((Integer) MDContext.getRuntime().dispatch(630925)).intValue()
                        && mailboxId != ((Integer) MDContext.getRuntime().dispatch(437790)).intValue()) {
                    if (mailboxId == ((Integer) MDContext.getRuntime().dispatch(231777)).intValue()
                            || mailboxId == ((Integer) MDContext.getRuntime().dispatch(618058)).intValue()) {
                        showOther = false;
                        showFirst = false;
                        showExtra = false;
                    } else {
                        // The read label shows "unread" only when at least one item is selected
                        // and none of them is unmarked. An empty selection shows "read".
                        if (!hasUnmarked && selectedCount >= 1) {
                            oriTabPager.changeBottomButtonText(readIndex, R.string.mail_swipe_unread);
                        } else {
                            oriTabPager.changeBottomButtonText(readIndex, R.string.mail_swipe_read);
                        }
                        if (hasUnflagged) {
                            oriTabPager.changeBottomButtonText(pinIndex, R.string.mail_pin_on);
                        } else if (hasFlagged) {
                            oriTabPager.changeBottomButtonText(pinIndex, R.string.mail_pin_off);
                        }
                        enableEither = showEither;
                        showExtra = true;
                    }
                } else {
                    showMixed = false;
                    showOther = false;
                    showFirst = false;
                }
                dispatchCursorOp(45086, editable, oriTabPager, showMixed, showOther, showFirst, enableEither, showExtra,
                        hasUnflagged, hasFlagged, allSupported);
                return null;
            }
            default:
                return dispatchActionOp(code, args);
        }
    }

    /**
     * Static entry that reduces the code the same way. For remainders 17 and 18 it runs a cursor
     * operation on the builder in args[0] for the fragment in args[1]; any other remainder returns
     * null. The cast to Cursor throws ClassCastException if the inner operation returns anything
     * else.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 17:
                return (Cursor) ((MailCursorBuilder) args[0]).dispatchCursorOp(302608, (MailListFragment) args[1]);
            case 18:
                return (Cursor) ((MailCursorBuilder) args[0]).dispatchCursorOp(199602, (MailListFragment) args[1]);
            default:
                return null;
        }
    }

    /**
     * Second switch in the chain: handles remainders 2 to 9 and passes the others to
     * dispatchMiscOp. The whole body sits in one try, so checked exceptions from reflection, and
     * causes unwrapped from InvocationTargetException, leave through sneakyThrow unchanged. result
     * stays null unless a case sets it.
     */
    private Object dispatchActionOp(int operation, Object... args) {
        try {
            Object result = null;
            int code = operation % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (code) {
                // Derives button visibility from the selection flags, finds the bottom buttons,
                // and applies the config rule for the pin flags. It then dispatches the enable
                // states and the label updates. A null tab pager makes the case do nothing.
                case 2: {
                    TabPagerFragment tabPager = (TabPagerFragment) args[0];
                    int mailboxId = (Integer) args[1];
                    boolean hasMarked = (Boolean) args[2];
                    boolean hasUnmarked = (Boolean) args[3];
                    boolean matchesFirstTitle = (Boolean) args[4];
                    boolean matchesSecondTitle = (Boolean) args[5];
                    boolean hasOtherTitle = (Boolean) args[6];
                    boolean allMatchType = (Boolean) args[7];
                    boolean hasFlagged = (Boolean) args[8];
                    boolean hasUnflagged = (Boolean) args[9];
                    boolean allSupported = (Boolean) args[10];
                    int numSelectedItems = (Integer) args[11];
                    boolean editable = (Boolean) args[12];
                    String[] tabItemsText = (String[]) args[13];
                    if (tabPager != null) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(OffsetDecoder.decodeSimple("",
                                (short) (NameSeed.get() ^ 0x876))).append(mailboxId).toString(), 3);
                        // "Mixed" means the selection has both marked and unmarked items. More
                        // than one selected item turns off the single-item options showEither,
                        // showOther and matchesFirstTitle.
                        boolean showMixed = hasMarked && hasUnmarked;
                        boolean showOther = hasOtherTitle || matchesSecondTitle;
                        boolean showEither = matchesFirstTitle || matchesSecondTitle;
                        if (numSelectedItems > 1) {
                            showEither = false;
                            matchesFirstTitle = false;
                            showOther = false;
                        }
                        int pinButtonIndex = tabPager.findBottomButtonIndex(R.string.mail_pin_on);
                        int deleteButtonIndex = tabPager.findBottomButtonIndex(R.string.action_menu_delete);
                        int readButtonIndex = tabPager.findBottomButtonIndex(R.string.mail_swipe_read);
                        if (pinButtonIndex < 0) {
                            pinButtonIndex = tabPager.findBottomButtonIndex(R.string.mail_pin_off);
                        }
                        if (readButtonIndex < 0) {
                            readButtonIndex = tabPager.findBottomButtonIndex(R.string.mail_swipe_unread);
                        }
                        if (readButtonIndex < 0) {
                            readButtonIndex = tabPager.findBottomButtonIndex(R.string.mail_edit_done);
                        }
                        if (readButtonIndex < 0) {
                            readButtonIndex = tabPager.findBottomButtonIndex(R.string.mail_edit_todo);
                        }
                        IConfigApp config = IConfigApp.getInstance();
                        String configKey;
                        {
                            short key = (short) (IndexSeed.get() ^ 0x6076);
                            short step = (short) (IndexSeed.get() ^ 0x23cb);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                // The shift at position n is KEY[n % KEY.length] XOR (n * step +
                                // key), subtracted from each value.
                                codes[length] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ length * step + key));
                                length++;
                            }
                            configKey = new String(codes, 0, length);
                        }
                        // With the config flag on, the pin flags are cleared when not all items
                        // share the type, or when the mailbox check fails for a mailbox id of 1 or
                        // more; && binds tighter than ||. With the flag off, allMatchType and both
                        // pin flags are cleared outright.
                        if (config.getBoolean(configKey)) {
                            if (!allMatchType || !(Boolean) MailServiceProxy.dispatchStatic(173874, mailboxId) && mailboxId >= 1) {
                                hasUnflagged = false;
                                hasFlagged = false;
                            }
                        } else {
                            allMatchType = false;
                            hasUnflagged = false;
                            hasFlagged = false;
                        }
                        // Both onward calls receive the button indices found above, so a -1 index
                        // reaches them when a label was not found.
                        dispatch(160963, tabItemsText, numSelectedItems, editable, tabPager, allMatchType, pinButtonIndex, deleteButtonIndex);
                        dispatchCursorOp(257546, mailboxId, hasUnmarked, numSelectedItems, editable, tabPager, showMixed, showOther,
                                matchesFirstTitle, showEither, false, hasUnflagged, hasFlagged, allSupported, pinButtonIndex, readButtonIndex);
                    }
                    break;
                }
                // Builds the bottom bar labels for a mode; the mode decides the array size. The
                // first runtime mode gets restore, allow restore and delete, and the second gets
                // restore and delete. Any mode other than a third one, when oneIsGoogle is false,
                // gets pin on, category view, read and delete. Everything else gets delete only.
                case 3: {
                    int mode = (Integer) args[0];
                    boolean oneIsGoogle = (Boolean) args[1];
                    String[] tabItemsText2;
                    if (mode == ((Integer) MDContext.getRuntime().dispatch(360537)).intValue()) {
                        tabItemsText2 = new String[3];
                        // result points to the array before it is filled, so the caller receives
                        // this same array once every block has run.
                        result = tabItemsText2;
                        {
                            // Each block loads a class by a name built at run time and looks up a
                            // method that takes one int. It makes that method accessible, calls it
                            // on the application context with a string resource id, and casts the
                            // returned object to String.
                            Context context = MDApp.getAppContext();
                            Class<?> cls = Class.forName(PairDecoder.decodePair("",
                                    (short) (KeySeed.get() ^ 0x5a82), (short) (KeySeed.get() ^ 0x6411)));
                            Method method = cls.getMethod(KeyedDecoder.decodeForward("",
                                    (short) (KeySeed.get() ^ 0x4aa7), (short) (KeySeed.get() ^ 0x57db)), new Class<?>[]{int.class});
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, new Object[]{R.string.action_menu_mail_restore});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            tabItemsText2[0] = (String) value;
                        }
                        {
                            Context context = MDApp.getAppContext();
                            String className;
                            {
                                short key = (short) (IndexSeed.get() ^ 0x7482);
                                short step = (short) (IndexSeed.get() ^ 0x6111);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                    codes[length] = mapper.fromValue(key + length + mapper.toValue(cp) + step);
                                    length++;
                                }
                                className = new String(codes, 0, length);
                            }
                            Class<?> cls = Class.forName(className);
                            Method method = cls.getMethod(SimpleDecoder.decode("", (short) (UnitSeed.get() ^ 0xffffe20e)), new Class<?>[]{int.class});
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, new Object[]{R.string.action_menu_mail_allow_restore});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            tabItemsText2[1] = (String) value;
                        }
                        {
                            Context context = MDApp.getAppContext();
                            Class<?> cls = Class.forName(OffsetDecoder.decodeStepped("",
                                    (short) (TextSeed.get() ^ 0xffffd869)));
                            Method method = cls.getMethod(KeyTable.decode("", (short) (TextSeed.get() ^ 0xfffffac9)), new Class<?>[]{int.class});
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, new Object[]{R.string.action_menu_delete});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            tabItemsText2[2] = (String) value;
                        }
                        break;
                    }
                    if (mode == ((Integer) MDContext.getRuntime().dispatch(540802)).intValue()) {
                        // Second mode: two labels, restore first and delete second. The break
                        // skips the remaining mode checks.
                        tabItemsText2 = new String[2];
                        result = tabItemsText2;
                        {
                            Context context = MDApp.getAppContext();
                            String className;
                            {
                                short key = (short) (NameSeed.get() ^ 0x3820);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                    codes[length] = mapper.fromValue(mapper.toValue(cp) - (key + key + length));
                                    length++;
                                }
                                className = new String(codes, 0, length);
                            }
                            Class<?> cls = Class.forName(className);
                            String methodName;
                            {
                                short key = (short) (NameSeed.get() ^ 0x65ff);
                                short step = (short) (NameSeed.get() ^ 0x39da);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                    codes[length] = mapper.fromValue(mapper.toValue(cp) - (length * step ^ key));
                                    length++;
                                }
                                methodName = new String(codes, 0, length);
                            }
                            Method method = cls.getMethod(methodName, new Class<?>[]{int.class});
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, new Object[]{R.string.action_menu_mail_restore});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            tabItemsText2[0] = (String) value;
                        }
                        {
                            Context context = MDApp.getAppContext();
                            String className;
                            {
                                short key = (short) (TextSeed.get() ^ 0xffffcd78);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                    codes[length] = mapper.fromValue(key + key + key + length + mapper.toValue(cp));
                                    length++;
                                }
                                className = new String(codes, 0, length);
                            }
                            Class<?> cls = Class.forName(className);
                            String methodName;
                            {
                                short key = (short) (KeySeed.get() ^ 0x7ff3);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                    codes[length] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ key + length));
                                    length++;
                                }
                                methodName = new String(codes, 0, length);
                            }
                            Method method = cls.getMethod(methodName, new Class<?>[]{int.class});
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, new Object[]{R.string.action_menu_delete});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            tabItemsText2[1] = (String) value;
                        }
                        break;
                    }
                    if (mode != ((Integer) MDContext.getRuntime().dispatch(373405)).intValue() && !oneIsGoogle) {
                        // Four labels in this order: pin on, category view, read, delete. A
                        // failure to load any class or method ends the case with the exception
                        // passed up.
                        tabItemsText2 = new String[4];
                        result = tabItemsText2;
                        {
                            Context context = MDApp.getAppContext();
                            String className;
                            {
                                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffd5fb);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                    int value = mapper.toValue(cp);
                                    codes[length] = mapper.fromValue((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length) + value);
                                    length++;
                                }
                                className = new String(codes, 0, length);
                            }
                            Class<?> cls = Class.forName(className);
                            Method method = cls.getMethod(OffsetDecoder.decodeMixed("", (short) (ItemSeed.get() ^ 0x1cf5)), new Class<?>[]{int.class});
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, new Object[]{R.string.mail_pin_on});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            tabItemsText2[0] = (String) value;
                        }
                        {
                            Context context = MDApp.getAppContext();
                            String className;
                            {
                                short key = (short) (TextSeed.get() ^ 0xffffed39);
                                short step = (short) (TextSeed.get() ^ 0xffff8c1b);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                    codes[length] = mapper.fromValue((length * step ^ key) + mapper.toValue(cp));
                                    length++;
                                }
                                className = new String(codes, 0, length);
                            }
                            Class<?> cls = Class.forName(className);
                            Method method = cls.getMethod(ShiftDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff9d5d),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffff8d95)), new Class<?>[]{int.class});
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, new Object[]{R.string.mail_list_category_view});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            tabItemsText2[1] = (String) value;
                        }
                        {
                            Context context = MDApp.getAppContext();
                            Class<?> cls = Class.forName(MaskDecoder.decodePair("",
                                    (short) (KeySeed.get() ^ 0xdc6), (short) (KeySeed.get() ^ 0x3cce)));
                            String methodName;
                            {
                                short key = (short) (IndexSeed.get() ^ 0xb93);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                    codes[length] = mapper.fromValue(key + key + length + mapper.toValue(cp));
                                    length++;
                                }
                                methodName = new String(codes, 0, length);
                            }
                            Method method = cls.getMethod(methodName, new Class<?>[]{int.class});
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, new Object[]{R.string.mail_swipe_read});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            tabItemsText2[2] = (String) value;
                        }
                        {
                            Context context = MDApp.getAppContext();
                            String className;
                            {
                                short key = (short) (UnitSeed.get() ^ 0xffffd848);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                    codes[length] = mapper.fromValue(mapper.toValue(cp) - (key + key + key + length));
                                    length++;
                                }
                                className = new String(codes, 0, length);
                            }
                            Class<?> cls = Class.forName(className);
                            String methodName;
                            {
                                short key = (short) (UnitSeed.get() ^ 0xffffda11);
                                short step = (short) (UnitSeed.get() ^ 0xfffff462);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                    codes[length] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ length * step + key));
                                    length++;
                                }
                                methodName = new String(codes, 0, length);
                            }
                            Method method = cls.getMethod(methodName, new Class<?>[]{int.class});
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, new Object[]{R.string.action_menu_delete});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            tabItemsText2[3] = (String) value;
                        }
                        break;
                    }
                    // Fallback for the third mode, or whenever oneIsGoogle is true: a single
                    // delete label.
                    tabItemsText2 = new String[1];
                    result = tabItemsText2;
                    {
                        Context context = MDApp.getAppContext();
                        Class<?> cls = Class.forName(PairDecoder.decodePair("",
                                (short) (KeySeed.get() ^ 0x1995), (short) (KeySeed.get() ^ 0xf1a)));
                        String methodName;
                        {
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xffff9076);
                            short step = (short) (RuntimeState.initCachedValue() ^ 0xfffff72d);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                codes[length] = mapper.fromValue(key + length + mapper.toValue(cp) - step);
                                length++;
                            }
                            methodName = new String(codes, 0, length);
                        }
                        Method method = cls.getMethod(methodName, new Class<?>[]{int.class});
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(context, new Object[]{R.string.action_menu_delete});
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        tabItemsText2[0] = (String) value;
                    }
                    break;
                }
                // Starts a CursorLoadTask8 with the fragment's current state value and references
                // to its presenter, list, fragment and recycler view. The shared thread pool
                // executor lets several such loads run at the same time.
                case 4: {
                    MailListFragment flatRecord = (MailListFragment) args[0];
                    int state = flatRecord.state;
                    SearchPresenter searchPresenter = flatRecord.searchPresenter;
                    JsonPayloadBuilder messageList = flatRecord.messageList;
                    RecyclerView view = flatRecord.getRecyclerView();
                    new CursorLoadTask8(this, state, searchPresenter, flatRecord, messageList, view)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    break;
                }
                // Handles a tap on a bottom bar label. The tapped view's text is compared with
                // each action's resource string, and the first match decides which
                // MailServiceProxy call runs on the checked item ids.
                case 5: {
                    MailListFragment fragment = (MailListFragment) args[0];
                    TextView itemText = (TextView) args[1];
                    ((Integer) args[2]).intValue();
                    String title = MixDecoder.decode("", (short) (TextSeed.get() ^ 0xffffef5b),
                            (short) (TextSeed.get() ^ 0xffffdb92));
                    // Any exception inside, including a view whose text is not a String, is
                    // printed and swallowed, so a failed action shows no error to the user.
                    try {
                        MainActivity acc = (MainActivity) fragment.getActivity();
                        if (acc == null) {
                            // A fragment with no activity ends the case before any ids are read or
                            // any proxy is built.
                            break;
                        }
                        long[] checkedItemIds = (long[]) fragment.dispatch(25930);
                        String str = (String) itemText.getText();
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(title).append(str)
                                .append(SimpleDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9f72))).toString(), 3);
                        MailServiceProxy mailServiceProxy = new MailServiceProxy(acc.getRootView());
                        int mailboxId = fragment.mailboxId;
                        int fragmentOption = (Integer) fragment.dispatch(482852);
                        int searchOption = (Integer) fragment.searchPresenter.dispatch(160960);
                        int searchRange = (Integer) fragment.searchPresenter.dispatch(463543);
                        boolean flag = fragment.flag;
                        // The proxy is configured with the mailbox, fragment option, search option
                        // and range before any action, so each action below runs in that context.
                        mailServiceProxy.dispatch(412044, mailboxId, fragmentOption, true, true, false, searchOption, searchRange, flag);
                        if (str.equals(fragment.getAppResources().getString(R.string.mail_list_category_view))) {
                            // Only one branch runs: the first label equal to the tapped text wins
                            // and later ones are not tried. Text matching no label makes no proxy
                            // call beyond the setup.
                            mailServiceProxy.setMessagesPriority(checkedItemIds, 1);
                        } else if (str.equals(fragment.getAppResources().getString(R.string.action_menu_delete))) {
                            mailServiceProxy.deleteMessages(checkedItemIds, true);
                        } else if (str.equals(fragment.getAppResources().getString(R.string.action_menu_mail_restore))) {
                            mailServiceProxy.restoreMessages(checkedItemIds, false);
                        } else if (str.equals(fragment.getAppResources().getString(R.string.action_menu_mail_allow_restore))) {
                            mailServiceProxy.restoreMessages(checkedItemIds, true);
                        } else if (fragment.getAppResources().getString(R.string.mail_swipe_read).equals(str)) {
                            mailServiceProxy.setMessagesRead(true, checkedItemIds);
                        } else if (fragment.getAppResources().getString(R.string.mail_swipe_unread).equals(str)) {
                            mailServiceProxy.setMessagesRead(false, checkedItemIds);
                        } else if (fragment.getAppResources().getString(R.string.mail_edit_todo).equals(str)) {
                            mailServiceProxy.setTodoState(OffsetDecoder.decodeStepped("", (short) (ItemSeed.get() ^ 0xcfe)), checkedItemIds);
                        } else if (fragment.getAppResources().getString(R.string.mail_edit_done).equals(str)) {
                            String todoState;
                            {
                                short key = (short) (KeySeed.get() ^ 0x3053);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                    codes[length] = mapper.fromValue(mapper.toValue(cp) - (key + length));
                                    length++;
                                }
                                todoState = new String(codes, 0, length);
                            }
                            mailServiceProxy.setTodoState(todoState, checkedItemIds);
                        } else if (fragment.getAppResources().getString(R.string.mail_pin_on).equals(str)) {
                            mailServiceProxy.setMessagesFlagged(true, checkedItemIds);
                        } else if (fragment.getAppResources().getString(R.string.mail_pin_off).equals(str)) {
                            mailServiceProxy.setMessagesFlagged(false, checkedItemIds);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // Sets menu visibility: the edit item shows only when editState is 1, and refresh
                // hides when hideRefresh is true. Every other item keeps its current visibility.
                case 6: {
                    Menu menu = (Menu) args[0];
                    int editState = (Integer) args[1];
                    boolean hideRefresh = (Boolean) args[2];
                    int size = menu.size();
                    for (int index = 0; index < size; index++) {
                        MenuItem item = menu.getItem(index);
                        int itemId = item.getItemId();
                        boolean visible = true;
                        if (itemId == R.id.action_edit) {
                            if (editState != 1) {
                                visible = false;
                            }
                            item.setVisible(visible);
                        } else if (item.getItemId() == R.id.action_refresh) {
                            item.setVisible(!hideRefresh);
                        }
                    }
                    break;
                }
                // Handles a click on a list position. It moves the fragment's cursor there and
                // then refuses the click, opens the record, or passes the click on. A null cursor
                // or an unreachable position only logs at level 4.
                case 7: {
                    MailListFragment listFragment = (MailListFragment) args[0];
                    int position = (Integer) args[1];
                    boolean autoSending = (Boolean) args[2];
                    boolean openInDetail = (Boolean) args[3];
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            new StringBuilder(OffsetDecoder.decodeRotated("", (short) (RuntimeState.initCachedValue() ^ 0xffffe844)))
                            .append(position).toString(), 3);
                    Cursor cu = listFragment.queryCursor();
                    if (cu != null && cu.moveToPosition(position)) {
                        // A missing recycler view, or an adapter other than MailListAdapter, stops
                        // here with a level-4 log before column 0 is read.
                        if (listFragment.getRecyclerView() == null) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    BlendDecoder.decode("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffba42), (short) (RuntimeState.initCachedValue() ^ 0xffffec63)), 4);
                            break;
                        }
                        if (!(listFragment.getRecyclerView().getAdapter() instanceof MailListAdapter)) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    MaskDecoder.decodeSingle("",
                                    (short) (TextSeed.get() ^ 0xffffd2a7)), 4);
                            break;
                        }
                        // Column 0 is read as a long and used as the record key, both for the
                        // lookup in detail mode and for the onward dispatch.
                        long pageCount = cu.getLong(0);
                        // While mail is being sent automatically, the click only shows a toast and
                        // nothing opens.
                        if (autoSending) {
                            listFragment.showToast(listFragment.getAppResources().getText(R.string.sendingmail_automatically_not_support_modifying));
                            break;
                        }
                        if (openInDetail) {
                            // In detail mode, the record found in messageList by that key is
                            // loaded into a ComposeState for the check below.
                            AttachmentRecord record = (AttachmentRecord) listFragment.messageList.dispatch(154535, pageCount);
                            ComposeState session = new ComposeState();
                            session.dispatch(193162, record);
                            if ((Boolean) session.dispatch(521479) && !openInDetail && MDAppEX.isVisible() && MDAppEX.isDebugEnabled()) {
                                listFragment.showToastWithView(listFragment.rootView, listFragment.getAppResources().getString(R.string.draft_mail_cannot_read));
                                break;
                            }
                            // Opening needs a network connection; without one, a network error
                            // toast is shown instead. The fragment call receives the record, the
                            // position, the fixed values 1 and true, and the fragment's flags.
                            if (IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                                int flags = listFragment.flags;
                                listFragment.dispatch(257523,
                                        PairDecoder.decodeSingle("",
                                        (short) (KeySeed.get() ^ 0x44f9)), record, position, 1, true, flags);
                                break;
                            }
                            listFragment.showToastWithView(listFragment.rootView, listFragment.getAppResources().getString(R.string.network_error_message));
                            break;
                        }
                        // Outside detail mode, the click is dispatched onward with the position,
                        // the cursor's row count and the key.
                        int cursorCount = cu.getCount();
                        dispatch(57958, listFragment, position, cursorCount, pageCount);
                        break;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            DocFileUtils.decode("",
                            (short) (KeySeed.get() ^ 0x4159)), 4);
                    break;
                }
                // Selects and scrolls to the item whose adapter id equals selectedItemId. The
                // search and offset adjustment run only for a non-negative id and when both
                // fragment checks return false; otherwise itemIndex is used as passed.
                case 8: {
                    MailListFragment itemSelectIndex = (MailListFragment) args[0];
                    int itemIndex = (Integer) args[1];
                    int selectedItemId = (Integer) args[2];
                    String prefix;
                    {
                        short key = (short) (UnitSeed.get() ^ 0xfffff434);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                            codes[length] = mapper.fromValue(key + length + mapper.toValue(cp));
                            length++;
                        }
                        prefix = new String(codes, 0, length);
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(selectedItemId).toString(), 3);
                    MailListAdapter mailListAdapter = (MailListAdapter) itemSelectIndex.getRecyclerView().getAdapter();
                    if (mailListAdapter != null) {
                        if (selectedItemId > -1 && !(Boolean) itemSelectIndex.dispatch(270400) && !(Boolean) itemSelectIndex.dispatch(476422)) {
                            int itemCount = mailListAdapter.getItemCount();
                            // In pinned order, when the item lies under the pins, the search runs
                            // from the end and takes the last matching position; otherwise it
                            // takes the first match from the start. With no match, itemIndex keeps
                            // its passed value but is still adjusted below.
                            if (MailServiceProxy.usesPinnedOrder(itemSelectIndex.flags, itemSelectIndex.state)
                                    && mailListAdapter.isSelectedItemUnderPins(itemIndex)) {
                                for (int index = itemCount - 1; index > -1; index--) {
                                    if (mailListAdapter.getItemId(index) == selectedItemId) {
                                        itemIndex = index;
                                        break;
                                    }
                                }
                            } else {
                                for (int index = 0; index < itemCount; index++) {
                                    if (mailListAdapter.getItemId(index) == selectedItemId) {
                                        itemIndex = index;
                                        break;
                                    }
                                }
                            }
                            // Adapter positions include top bar items and an optional header, so
                            // both are subtracted. For example, a match at 5 with one top bar item
                            // and a header becomes 3.
                            itemIndex -= mailListAdapter.getTopBarItemCount();
                            if (mailListAdapter.getHeaderView() != null) {
                                itemIndex--;
                            }
                        }
                        // Scrolling happens only for an index of 0 or above. The selected position
                        // is still set, and the adapter refreshed, even for a negative index.
                        if (itemIndex > -1) {
                            itemSelectIndex.getRecyclerView().smoothScrollToPosition(itemIndex);
                        }
                        mailListAdapter.setSelectedPosition(itemIndex);
                        mailListAdapter.notifyDataSetChanged();
                    }
                    break;
                }
                // Runs an action bar menu item against the checked item ids and reports through
                // result whether it was handled. A null item or a fragment without an activity
                // gives false.
                case 9: {
                    MailListFragment fragment2 = (MailListFragment) args[0];
                    MenuItem menuItem = (MenuItem) args[1];
                    boolean handled = false;
                    if (menuItem != null) {
                        MainActivity mainActivity = (MainActivity) fragment2.getActivity();
                        if (mainActivity != null) {
                            long[] checkedItemIds2 = (long[]) fragment2.dispatch(25930);
                            MailServiceProxy mailServiceProxy2 = new MailServiceProxy(mainActivity.getRootView());
                            int mailboxId = fragment2.mailboxId;
                            int fragmentOption = (Integer) fragment2.dispatch(560108);
                            int searchOption = (Integer) fragment2.searchPresenter.dispatch(624496);
                            int searchRange = (Integer) fragment2.searchPresenter.dispatch(605179);
                            boolean flag = fragment2.flag;
                            // The proxy is configured before the switch, so this call runs even
                            // for items the switch does not handle.
                            mailServiceProxy2.dispatch(12888, mailboxId, fragmentOption, true, true, false, searchOption, searchRange, flag);
                            // handled is set after each proxy call, so a call that throws leaves
                            // it false. The exception is printed rather than passed on.
                            try {
                                switch (menuItem.getItemId()) {
                                    case R.id.action_more:
                                        // "More" counts as handled only when the fragment's helper
                                        // is active. Refresh clears the fragment's data and is
                                        // always handled.
                                        if (fragment2.isHelperActive()) {
                                            handled = true;
                                        }
                                        break;
                                    case R.id.action_refresh:
                                        fragment2.clearData();
                                        handled = true;
                                        break;
                                    case R.id.actionbar_edit_cancel_todo: {
                                        IMDLog.push(MDApp.GLOBAL_TAG, PairDecoder.decodeCrossed("",
                                                (short) (IndexSeed.get() ^ 0x6518), (short) (IndexSeed.get() ^ 0x69cd)), 3);
                                        String todoState;
                                        {
                                            short key = (short) (NameSeed.get() ^ 0x17b2);
                                            short step = (short) (NameSeed.get() ^ 0x423a);
                                            int[] codes = new int["".length()];
                                            CodePointReader reader = new CodePointReader("");
                                            int length = 0;
                                            while (reader.hasNext()) {
                                                int cp = reader.next();
                                                GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                                codes[length] = mapper.fromValue(mapper.toValue(cp) - (key + length) + step);
                                                length++;
                                            }
                                            todoState = new String(codes, 0, length);
                                        }
                                        mailServiceProxy2.setTodoState(todoState, checkedItemIds2);
                                        handled = true;
                                        break;
                                    }
                                    case R.id.actionbar_edit_done: {
                                        String logText;
                                        {
                                            short key = (short) (ItemSeed.get() ^ 0x22ce);
                                            int[] codes = new int["".length()];
                                            CodePointReader reader = new CodePointReader("");
                                            int length = 0;
                                            while (reader.hasNext()) {
                                                int cp = reader.next();
                                                GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                                codes[length] = mapper.fromValue(key + key + length + mapper.toValue(cp));
                                                length++;
                                            }
                                            logText = new String(codes, 0, length);
                                        }
                                        IMDLog.push(MDApp.GLOBAL_TAG, logText, 3);
                                        String todoState;
                                        {
                                            short key = (short) (KeySeed.get() ^ 0x42f0);
                                            int[] codes = new int["".length()];
                                            CodePointReader reader = new CodePointReader("");
                                            int length = 0;
                                            while (reader.hasNext()) {
                                                int cp = reader.next();
                                                GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                                codes[length] = mapper.fromValue(mapper.toValue(cp) - (key + key + key + length));
                                                length++;
                                            }
                                            todoState = new String(codes, 0, length);
                                        }
                                        mailServiceProxy2.setTodoState(todoState, checkedItemIds2);
                                        handled = true;
                                        break;
                                    }
                                    case R.id.actionbar_edit_move:
                                        mailServiceProxy2.moveMessagesToFolder(checkedItemIds2);
                                        handled = true;
                                        break;
                                    case R.id.actionbar_edit_spam:
                                        mailServiceProxy2.reportSpam(checkedItemIds2);
                                        handled = true;
                                        break;
                                    case R.id.actionbar_edit_todo: {
                                        IMDLog.push(MDApp.GLOBAL_TAG, ShiftDecoder.decode("",
                                                (short) (RuntimeState.initCachedValue() ^ 0xfffff5c4), (short) (RuntimeState.initCachedValue() ^ 0xffff9db6)), 3);
                                        String todoState;
                                        {
                                            short key = (short) (KeySeed.get() ^ 0x1d18);
                                            short step = (short) (KeySeed.get() ^ 0xb60);
                                            int[] codes = new int["".length()];
                                            CodePointReader reader = new CodePointReader("");
                                            int length = 0;
                                            while (reader.hasNext()) {
                                                int cp = reader.next();
                                                GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                                int value = mapper.toValue(cp);
                                                codes[length] = mapper.fromValue((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length * step) + value);
                                                length++;
                                            }
                                            todoState = new String(codes, 0, length);
                                        }
                                        mailServiceProxy2.setTodoState(todoState, checkedItemIds2);
                                        handled = true;
                                        break;
                                    }
                                    case R.id.actionbar_edit_unread:
                                        IMDLog.push(MDApp.GLOBAL_TAG, KeyedDecoder.decodeBackward("",
                                                (short) (IndexSeed.get() ^ 0x7d60), (short) (IndexSeed.get() ^ 0x2b20)), 3);
                                        mailServiceProxy2.setMessagesRead(false, checkedItemIds2);
                                        handled = true;
                                        break;
                                    case R.id.actionbar_pin_off:
                                        mailServiceProxy2.setMessagesFlagged(false, checkedItemIds2);
                                        handled = true;
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                    result = handled;
                    break;
                }
                default:
                    // Remainders outside 2 to 9 continue to the last switch, still inside the try.
                    return dispatchMiscOp(code, args);
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable from the cases above, checked or not, is rethrown as is.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Last switch in the chain: handles remainders 10 to 16, 20 and 21. Any other remainder
     * returns null, so an unknown code does nothing instead of throwing.
     */
    private Object dispatchMiscOp(int operation, Object... args) {
        switch (operation % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 10: {
                ResultCallback8 listener = (ResultCallback8) args[0];
                // Throttle: the scheduler supplies a stored time in milliseconds. A request under
                // 5000 ms after it is logged at level 4 and dropped. For example, 3200 ms elapsed
                // is dropped, while 5000 ms or more hands the listener to the scheduler.
                long elapsed = System.currentTimeMillis() - (Long) SyncScheduler.getInstance().dispatch(379852);
                if (elapsed < 5000L) {
                    String prefix = KeyedDecoder.decodeForward("", (short) (ItemSeed.get() ^ 0x6eba),
                            (short) (ItemSeed.get() ^ 0x5e94));
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(elapsed).toString(), 4);
                    return null;
                }
                String prefix = MixDecoder.decode("",
                        (short) (NameSeed.get() ^ 0x61c7), (short) (NameSeed.get() ^ 0x7598));
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(elapsed).toString(), 3);
                SyncScheduler.getInstance().dispatch(618062, listener);
                return null;
            }
            // Prepares a list builder and submits it to CacheStore. A null builder is replaced by
            // a new one that PageManager fills for the mailbox, starting at offset 10 when
            // extended and at 0 otherwise. The return value is that new builder or the one passed
            // in.
            case 11: {
                JsonPayloadBuilder useNestedModuleCache2 = (JsonPayloadBuilder) args[0];
                Object result = useNestedModuleCache2;
                int mailboxId = (Integer) args[1];
                boolean extended = (Boolean) args[2];
                int filterType3 = (Integer) args[3];
                Handler adUtilHandler = (Handler) args[4];
                PlaybackControl useThreadLoading = (PlaybackControl) args[5];
                if (result == null) {
                    useNestedModuleCache2 = new JsonPayloadBuilder();
                    result = useNestedModuleCache2;
                    int offset = extended ? 10 : 0;
                    ((PageManager) PageManager.dispatchStatic(373413)).dispatch(482856, result, mailboxId, offset);
                }
                // Filter type 1 adds thread loading, one further step, and the lock and app
                // version state before submission.
                if (filterType3 == 1) {
                    useNestedModuleCache2.dispatch(379864, useThreadLoading);
                    useNestedModuleCache2.dispatch(212472);
                    useNestedModuleCache2.lockState = MDActivityEX.checkLockAndAppVersion();
                }
                // The label and the email from IntentHelper are set before both dispatches that
                // use them.
                useNestedModuleCache2.code2 = IntentHelper.getLabel(MDApp.getAppContext());
                String email = (String) IntentHelper.dispatch(508619, MDApp.getAppContext());
                useNestedModuleCache2.dispatch(553751, useNestedModuleCache2.code2, email, filterType3);
                useNestedModuleCache2.dispatch(508662, useNestedModuleCache2.code2, email, String.valueOf(mailboxId), filterType3, extended);
                // The handler goes to CacheStore together with the builder; this method returns
                // the builder right after submitting.
                CacheStore.getInstance().submit(MDApp.getAppContext(), useNestedModuleCache2, adUtilHandler);
                return result;
            }
            // Starts a mail load unless one is already running. When one is running, message
            // 1000001 is sent at once and the list is returned unchanged.
            case 12: {
                MailListFragment fragment4 = (MailListFragment) args[0];
                JsonPayloadBuilder item2 = (JsonPayloadBuilder) args[1];
                Handler handler = (Handler) args[2];
                ResultCallback8 listener = (ResultCallback8) args[3];
                if (MDAppEX.isLoading()) {
                    handler.sendEmptyMessage(1000001);
                    return item2;
                }
                // The loading flag is set before the feature check, and the blocked path below
                // returns without clearing it in this method.
                MDAppEX.setLoading(true);
                if (item2 == null) {
                    item2 = new JsonPayloadBuilder();
                }
                // Without the mail feature, a block dialog shows and 1000001 is re-posted after 2
                // s. Removing pending copies first keeps at most one such message queued from this
                // path.
                if (!AppSettings.getInstance().hasFeature(FolderType.MAIL)) {
                    MDAppEX.showBlockDialog(true, (MDActivityEX) fragment4.getActivity(), FolderType.MAIL);
                    handler.removeMessages(1000001);
                    handler.sendEmptyMessageDelayed(1000001, 2000L);
                    return item2;
                }
                // Otherwise the feature is marked, the listener is dispatched, and the controller
                // gets a callback wrapping this builder and the handler.
                AppSettings.getInstance().markFeature(FolderType.MAIL);
                dispatch(624496, listener);
                ((Controller) Controller.provideStatic(566555)).dispatch(547235, new ResultHandlerCallback(this, handler));
                return item2;
            }
            // Sets each bottom button's state, but only when labels exist and a delete button was
            // found. The pin button gets allMatchType and editable, delete gets true and whether
            // anything is selected, and the rest get true and editable. For example, 12 selected
            // items make editable false, yet delete still gets true.
            case 13: {
                String[] tabItems = (String[]) args[0];
                int selectedCount = (Integer) args[1];
                boolean editable = (Boolean) args[2];
                TabPagerFragment tabPagerFragment = (TabPagerFragment) args[3];
                boolean allMatchType = (Boolean) args[4];
                int pinIndex = (Integer) args[5];
                int deleteIndex = (Integer) args[6];
                if (tabItems != null && deleteIndex > -1) {
                    for (int index = 0; index < tabItems.length; index++) {
                        if (index == pinIndex) {
                            tabPagerFragment.setBottomButtonState(index, allMatchType, editable);
                        } else if (index == deleteIndex) {
                            tabPagerFragment.setBottomButtonState(index, true, selectedCount > 0);
                        } else {
                            tabPagerFragment.setBottomButtonState(index, true, editable);
                        }
                    }
                }
                return null;
            }
            // Summarises the current selection from args[1], one checked flag per row, read
            // against the per-row arrays filled when the cursor was built. The loop runs to the
            // length of checkedStates, so args[1] must be at least that long.
            case 14: {
                MailListFragment listFragment2 = (MailListFragment) args[0];
                boolean[] nowCheckedList = (boolean[]) args[1];
                int[] nowContentIDs2 = listFragment2.selectedIds;
                boolean[] nowCheckedList2 = listFragment2.checkedStates;
                boolean[] nowFlaggedList = listFragment2.expandedStates;
                String[] nowTitleList = listFragment2.labels;
                boolean hasUnmarked = false;
                int excludedFound = 0;
                boolean hasMarked = false;
                int selectedCount = 0;
                boolean matchesFirstTitle = false;
                boolean matchesSecondTitle = false;
                boolean hasOtherTitle = false;
                // allMatchType and allSupported start true and flip to false on the first selected
                // item that fails. The other flags start false and flip to true on the first item
                // that qualifies. With nothing selected, both of the first two stay true.
                boolean allMatchType = true;
                boolean hasFlagged = false;
                boolean hasUnflagged = false;
                boolean allSupported = true;
                for (int index = 0; index < nowCheckedList2.length; index++) {
                    if (nowCheckedList[index]) {
                        selectedCount++;
                        if (nowCheckedList2[index]) {
                            hasMarked = true;
                        } else {
                            hasUnmarked = true;
                        }
                        // allMatchType asks MailServiceProxy about each selected id, and
                        // allSupported asks MDAppEX; both use the selectedIds entry at the same
                        // row.
                        if (!(Boolean) MailServiceProxy.dispatchStatic(173874, nowContentIDs2[index])) {
                            allMatchType = false;
                        }
                        if (nowFlaggedList[index]) {
                            hasFlagged = true;
                        } else {
                            hasUnflagged = true;
                        }
                        if (!MDAppEX.isSupportedType(nowContentIDs2[index])) {
                            allSupported = false;
                        }
                        // Each selected title is classed, in this order, as the first title, the
                        // second title, an excluded title, or other.
                        if (SimpleDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffcf54)).equals(nowTitleList[index])) {
                            matchesFirstTitle = true;
                        } else if (OffsetDecoder.decodeStepped("", (short) (RuntimeState.initCachedValue() ^ 0xffffbd01)).equals(nowTitleList[index])) {
                            matchesSecondTitle = true;
                        } else {
                            String excludedTitle;
                            {
                                short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffe23d);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                    codes[length] = mapper.fromValue(mapper.toValue(cp) - (key + length));
                                    length++;
                                }
                                excludedTitle = new String(codes, 0, length);
                            }
                            if (excludedTitle.equals(nowTitleList[index])) {
                                excludedFound = 1;
                            } else {
                                hasOtherTitle = true;
                            }
                        }
                    }
                }
                // One excluded title anywhere in the selection clears all three title flags. For
                // example, three items titled first, other and excluded end with none of them set.
                if (excludedFound != 0) {
                    matchesFirstTitle = false;
                    matchesSecondTitle = false;
                    hasOtherTitle = false;
                }
                // Forwards all flags and selectedCount onward. Only this count, not the array
                // length, reflects the size of the selection.
                dispatchCursorOp(141661, listFragment2, hasMarked, hasUnmarked, matchesFirstTitle, matchesSecondTitle, hasOtherTitle,
                        allMatchType, hasFlagged, hasUnflagged, allSupported, selectedCount);
                return null;
            }
            // Opens a MailDetailFragment2 for a result on the activity's support fragment manager.
            // A null activity does nothing.
            case 15: {
                FragmentActivity activity = (FragmentActivity) args[0];
                Bundle bundle = (Bundle) args[1];
                if (activity == null) {
                    return null;
                }
                new MailDetailFragment2()
                        .addFragmentForResult(activity.getSupportFragmentManager(), bundle,
                        OffsetDecoder.decodeRotated("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff87f)), true);
                return null;
            }
            // Builds the detail bundle for one mail, then either reuses an open detail fragment or
            // opens a new one.
            case 16: {
                MailListFragment listFragment3 = (MailListFragment) args[0];
                int nowContentID = (Integer) args[1];
                int addrIndex = (Integer) args[2];
                long itemId = (Long) args[3];
                MainActivity acc2 = (MainActivity) listFragment3.getActivity();
                int mailBoxId = listFragment3.mailboxId;
                int flags2 = listFragment3.flags;
                int filterType = listFragment3.filterType;
                int orientation = listFragment3.state;
                boolean isInitCheckBoxList = listFragment3.flag;
                String flData = listFragment3.flData;
                String accountName = listFragment3.accountName;
                SearchPresenter searchPresenter = listFragment3.searchPresenter;
                long[] checkIds = listFragment3.checkedIds;
                Bundle bundle2 = new Bundle();
                String mailboxKey;
                {
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffffaa3e);
                    short step = (short) (RuntimeState.initCachedValue() ^ 0xffff82c9);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                        // The bundle key shifts position n by (n * step) XOR key, subtracted from
                        // each value.
                        codes[length] = mapper.fromValue(mapper.toValue(cp) - (length * step ^ key));
                        length++;
                    }
                    mailboxKey = new String(codes, 0, length);
                }
                bundle2.putInt(mailboxKey, mailBoxId);
                // The long item id is narrowed to int for the bundle, so ids above
                // Integer.MAX_VALUE wrap: 4294967297 becomes 1.
                bundle2.putInt(MaskDecoder.decodeSingle("", (short) (IndexSeed.get() ^ 0x4a8c)), (int) itemId);
                bundle2.putInt(PairDecoder.decodeSingle("", (short) (KeySeed.get() ^ 0x7a6a)), nowContentID);
                String addrKey;
                {
                    short key = (short) (IndexSeed.get() ^ 0x37c0);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                        int value = mapper.toValue(cp);
                        codes[length] = mapper.fromValue((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length) + value);
                        length++;
                    }
                    addrKey = new String(codes, 0, length);
                }
                bundle2.putInt(addrKey, addrIndex);
                // The account list is a one-entry array only when accountName is non-empty;
                // otherwise null is stored under its key.
                String[] accountList = !TextUtils.isEmpty(accountName) ? new String[]{accountName} : null;
                // Filter data goes in only when flags equals 2048 exactly, not merely when that
                // bit is set, and flData is non-empty.
                if (flags2 == 2048 && !TextUtils.isEmpty(flData)) {
                    String filterKey;
                    {
                        short key = (short) (TextSeed.get() ^ 0xffffe402);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                            codes[length] = mapper.fromValue(key + length + mapper.toValue(cp));
                            length++;
                        }
                        filterKey = new String(codes, 0, length);
                    }
                    bundle2.putString(filterKey, flData);
                }
                // flags and filterType are merged by bitwise OR: flags 2048 with filter type 4
                // gives 2052.
                bundle2.putInt(KeyedDecoder.decodeBackward("", (short) (TextSeed.get() ^ 0xffff89a7),
                        (short) (TextSeed.get() ^ 0xffff8e5a)), flags2 | filterType);
                bundle2.putIntegerArrayList(ShiftDecoder.decode("",
                        (short) (NameSeed.get() ^ 0x40d6), (short) (NameSeed.get() ^ 0x53d1)), listFragment3.selectedAccounts);
                bundle2.putStringArray(MaskDecoder.decodePair("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa72c),
                        (short) (SplitMixGenerator.nextInt() ^ 0xffffd7e9)), accountList);
                String flagKey;
                {
                    short key = (short) (TextSeed.get() ^ 0xffffcb3e);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                        codes[length] = mapper.fromValue(key + key + length + mapper.toValue(cp));
                        length++;
                    }
                    flagKey = new String(codes, 0, length);
                }
                bundle2.putBoolean(flagKey, isInitCheckBoxList);
                // State 2 adds the search presenter's query and three integer settings. One more
                // string is added when the presenter's check returns true.
                if (orientation == 2) {
                    bundle2.putString(OffsetDecoder.decodeSimple("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdac5)),
                            (String) searchPresenter.dispatch(90138));
                    String searchKey;
                    {
                        short key = (short) (UnitSeed.get() ^ 0xfffff08d);
                        short step = (short) (UnitSeed.get() ^ 0xffffb5f2);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                            codes[length] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ length * step + key));
                            length++;
                        }
                        searchKey = new String(codes, 0, length);
                    }
                    bundle2.putInt(searchKey, (Integer) searchPresenter.dispatch(418478));
                    bundle2.putInt(PairDecoder.decodePair("",
                            (short) (NameSeed.get() ^ 0x3578), (short) (NameSeed.get() ^ 0x49e8)), (Integer) searchPresenter.dispatch(180274));
                    bundle2.putInt(KeyedDecoder.decodeForward("",
                            (short) (UnitSeed.get() ^ 0xffffa703), (short) (UnitSeed.get() ^ 0xffff88ab)),
                            (Integer) searchPresenter.dispatch(96577));
                    if ((Boolean) searchPresenter.dispatch(547242)) {
                        String extraKey;
                        {
                            short key = (short) (ItemSeed.get() ^ 0x4148);
                            short step = (short) (ItemSeed.get() ^ 0x76b0);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                codes[length] = mapper.fromValue(key + length + mapper.toValue(cp) + step);
                                length++;
                            }
                            extraKey = new String(codes, 0, length);
                        }
                        bundle2.putString(extraKey,
                                SimpleDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffaff5)));
                    }
                }
                // Checked ids go in only when both fragment checks return false and the array
                // exists.
                if (!(Boolean) listFragment3.dispatch(263962) && !(Boolean) listFragment3.dispatch(212464) && checkIds != null) {
                    bundle2.putLongArray(OffsetDecoder.decodeStepped("",
                            (short) (UnitSeed.get() ^ 0xffffa104)), checkIds);
                }
                Fragment tabDetail = MainActivityUtil.getInstance().getContentFragment(acc2);
                // If the content fragment is already a MailDetailFragment2 and its check for this
                // content id and item passes, it only switches tab. Otherwise the list's tab state
                // is reset and a CleanupHandler receives the bundle after 500 ms. Any other
                // content fragment leads to a direct dispatch with the activity and the bundle.
                if (tabDetail instanceof MailDetailFragment2) {
                    MailDetailFragment2 detailFragment = (MailDetailFragment2) tabDetail;
                    if ((Boolean) detailFragment.dispatch(154777, nowContentID, itemId)) {
                        detailFragment.setCurrentTab2(nowContentID);
                        return null;
                    }
                    listFragment3.resetTabState();
                    new CleanupHandler(this, acc2, bundle2).sendEmptyMessageDelayed(0, 500L);
                    return null;
                }
                dispatch(257535, acc2, bundle2);
                return null;
            }
            // Applies the final edit state. When editable and the tab pager is a
            // MailListFragment3, all flags go to it in one bundle. When editable and it is another
            // type, nothing changes; when not editable, edit mode is turned off.
            case 20: {
                boolean editable = (Boolean) args[0];
                TabPagerFragment fragment = (TabPagerFragment) args[1];
                boolean showMixed = (Boolean) args[2];
                boolean showOther = (Boolean) args[3];
                boolean showFirst = (Boolean) args[4];
                boolean showEither = (Boolean) args[5];
                boolean showExtra = (Boolean) args[6];
                boolean hasUnflagged = (Boolean) args[7];
                boolean hasFlagged = (Boolean) args[8];
                boolean allSupported = (Boolean) args[9];
                String prefix;
                {
                    short key = (short) (ItemSeed.get() ^ 0xb03);
                    short step = (short) (ItemSeed.get() ^ 0x3276);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                        // The log prefix subtracts key + n and then step from each value.
                        codes[length] = mapper.fromValue(mapper.toValue(cp) - (key + length) - step);
                        length++;
                    }
                    prefix = new String(codes, 0, length);
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(editable).toString(), 3);
                boolean showPin = false;
                if (editable) {
                    if (fragment instanceof MailListFragment3) {
                        Bundle bundle = new Bundle();
                        String mixedKey;
                        {
                            short key = (short) (IndexSeed.get() ^ 0x33ad);
                            short step = (short) (IndexSeed.get() ^ 0x169);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                int value = mapper.toValue(cp);
                                codes[length] = mapper.fromValue((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length * step) + value);
                                length++;
                            }
                            mixedKey = new String(codes, 0, length);
                        }
                        bundle.putBoolean(mixedKey, showMixed);
                        String otherKey;
                        {
                            short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffaf2e);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                codes[length] = mapper.fromValue(key + key + length + mapper.toValue(cp));
                                length++;
                            }
                            otherKey = new String(codes, 0, length);
                        }
                        bundle.putBoolean(otherKey, showOther);
                        bundle.putBoolean(OffsetDecoder.decodeSimple("", (short) (RuntimeState.initCachedValue() ^ 0xfffffe58)),
                                showFirst);
                        bundle.putBoolean(PairDecoder.decodeCrossed("",
                                (short) (UnitSeed.get() ^ 0xffffacd8), (short) (UnitSeed.get() ^ 0xffffdb0a)), showEither);
                        String extraKey;
                        {
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffc866);
                            short step = (short) (RuntimeState.initCachedValue() ^ 0xffffce3d);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                codes[length] = mapper.fromValue(mapper.toValue(cp) - (key + length) + step);
                                length++;
                            }
                            extraKey = new String(codes, 0, length);
                        }
                        bundle.putBoolean(extraKey, showExtra);
                        // The pin flag is set only for a mixed selection that has both flagged and
                        // unflagged items.
                        if (hasUnflagged && hasFlagged) {
                            showPin = true;
                        }
                        String pinKey;
                        {
                            short key = (short) (IndexSeed.get() ^ 0x5bde);
                            short step = (short) (IndexSeed.get() ^ 0x3d59);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                codes[length] = mapper.fromValue(key + length + mapper.toValue(cp) - step);
                                length++;
                            }
                            pinKey = new String(codes, 0, length);
                        }
                        bundle.putBoolean(pinKey, showPin);
                        bundle.putBoolean(MixDecoder.decode("",
                                (short) (KeySeed.get() ^ 0x1e1e), (short) (KeySeed.get() ^ 0x4a74)), allSupported);
                        ((MailListFragment3) fragment).dispatch(579684, bundle);
                    }
                    return null;
                }
                fragment.setEditMode(false);
                return null;
            }
            // Builds the column names once. Each source name has two built substrings removed by
            // replace, which strips every occurrence, not just the first. The extra slot at the
            // end stays null.
            case 21:
                if (cachedNames == null) {
                    cachedNames = new String[MediaEndpoints.stringArray07.length + 1];
                    for (int i2 = 0; i2 < MediaEndpoints.stringArray07.length; i2++) {
                        String name = MediaEndpoints.stringArray07[i2];
                        String firstPart;
                        {
                            short key = (short) (NameSeed.get() ^ 0x1923);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                // Here the shift at position n is key XOR n, subtracted from each
                                // value, rather than a sum.
                                codes[length] = mapper.fromValue(mapper.toValue(cp) - (key ^ length));
                                length++;
                            }
                            firstPart = new String(codes, 0, length);
                        }
                        String trimmed = name.replace(firstPart, "");
                        String secondPart;
                        {
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffe60d);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
                                codes[length] = mapper.fromValue((key ^ length) + mapper.toValue(cp));
                                length++;
                            }
                            secondPart = new String(codes, 0, length);
                        }
                        cachedNames[i2] = trimmed.replace(secondPart, "");
                    }
                }
                return cachedNames;
            default:
                return null;
        }
    }

    /**
     * Because of type erasure, the cast to T does nothing at run time, so the original throwable,
     * checked or not, propagates unchanged. Declaring a RuntimeException return lets callers write
     * throw sneakyThrow(t), which ends their control flow.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
