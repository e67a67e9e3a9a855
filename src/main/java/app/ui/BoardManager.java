/*
 * Keeps board lists, child boards, search keywords and saved board items in SharedPreferences and
 * turns integer task codes into actions. invoke, dispatch and dispatchStatic reduce a task code by
 * a modulus built from SeedSwitch.value(), and the remainder picks a case. Remainders that
 * dispatch does not handle go to dispatchSecondary and then to dispatchTertiary, which returns
 * null when nothing matches. Sync, refresh and per-board loads post FeedParser requests to
 * MessageBus with handler objects that receive the answer on a Looper. The static helpers near the
 * end take the manager as a parameter so other classes can reach the private load and save steps.
 * The flags syncing, disabled and refreshing and the pendingTasks queue are shared across these
 * calls; disabled and refreshing are mainly tested and set inside synchronized(this) blocks.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.config.SafeSharedPreferences;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.util.CenteredImageSpan;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// Keeps board lists, search history and board items in shared preferences and routes board tasks by code.
public class BoardManager {
    /**
     * Length of the freshness window, in milliseconds, used by route 63: a stored time counts as
     * recent when it is above zero and lies 0 to 59,999 ms in the past.
     */
    public static final long MINUTE_MS = 60000L;
    /**
     * Cap for the search keyword list. Route 1 inserts the new keyword at the front and then
     * removes entries from the end until the size is at most this value, so an insert into a full
     * list of 10 drops the oldest entry.
     */
    public static final int MAX_RECENT_SEARCHES = 10;
    /**
     * This constant and the key constants below are final and are assigned exactly once in the
     * static initializer, so their values are fixed from class load onward.
     */
    public static final String CACHE_PREF_NAME;
    public static final String BOARD_PREF_NAME;
    public static final String BOARD_LIST_KEY;
    public static final String SEARCH_HISTORY_KEY;
    public static final String BOARD_ITEM_KEY;
    public static final String BOARD_TITLE_KEY;
    public static final String BOARD_PATH_KEY;
    public static final String BOARD_STATE_KEY;
    public static final String BOARD_NAME_KEY;
    public static final String BOARD_URL_KEY;
    public static final String BOARD_CHILD_KEY;
    public static final String BOARD_COUNT_KEY;
    public static final String BOARD_ICON_KEY;
    /**
     * Written by dispatchStatic route 46 and by restoreState from outside, and cleared by route 41
     * when a sync starts. Route 59 sends an extra task first when this is false. It is not always
     * accessed under the instance lock.
     */
    public boolean syncing;
    /**
     * Read and written under the instance lock in dispatch. Route 41 sets it when a sync begins,
     * so a second start request returns early, and route 59 clears it. Route 25 reports it as part
     * of its busy answer.
     */
    public boolean disabled;
    /**
     * Set under the lock in route 42 before a refresh request is posted, so overlapping refresh
     * requests return early. In this class it is reset only through dispatchStatic route 47.
     */
    public boolean refreshing;
    /**
     * Runnables deferred by route 43 while its busy check answers true. Route 65 drains them in
     * insertion order and route 40 removes one. The reference is final; only the contents change.
     */
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();

    static {
        // The key is the seed XORed with a mask, cut to its low 16 bits by the cast to short, so
        // it lies in -32768..32767 and can be negative.
        short cachePrefKey = (short) (SeedCore.value() ^ (0x65fe43cc ^ 0x9a01b3d0));
        int[] cachePrefCodes = new int["".length()];
        CharIterator cachePrefChars = new CharIterator("");
        int cachePrefLength = 0;
        while (cachePrefChars.hasNext()) {
            int ch = cachePrefChars.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.decode(ch);
            // The sum starts at twice the key; the carry loop below adds the key once more, giving
            // three times the key. With key 5: sum 10, 10^5 = 15, carry (10&5)<<1 = 0, so the loop
            // stops with 15.
            int sum = cachePrefKey + cachePrefKey;
            int carry = cachePrefKey;
            // Adds carry into sum without +: XOR adds the bits while ignoring carries, and AND
            // shifted left moves the carries one place up. The loop ends once no carry remains.
            // For 6 plus 3: 6^3 = 5 with carry 4; 5^4 = 1 with carry 8; 1^8 = 9 with carry 0.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The shift here depends only on the key, so each character moves by the same amount
            // plus its own position index.
            cachePrefCodes[cachePrefLength] = codec.encode(sum + cachePrefLength + code);
            // (n&1)+(n|1) equals n+1, so this advances the write index by one. For n = 4 it gives
            // 0 + 5 = 5; for n = 5 it gives 1 + 5 = 6.
            cachePrefLength = (cachePrefLength & 1) + (cachePrefLength | 1);
        }
        // The string is built from the filled part of the array, counted by the write index, which
        // matches the number of characters read.
        CACHE_PREF_NAME = new String(cachePrefCodes, 0, cachePrefLength);
        int boardPrefSeed = SeedShift.value();
        // The decimal literals are the same values as the two hex constants, so the mask is simply
        // their XOR written through the (a|b)&(~a|~b) identity.
        int boardPrefMask = (0x77c5f4ed | 0x5a842b4d) & (~2009461997 | ~1518611277);
        // & binds tighter than ^, so the key is SeedMask.value() XOR (seed XOR mask), narrowed to
        // 16 bits.
        short boardPrefKey = (short) (SeedMask.value() ^ (boardPrefSeed | boardPrefMask) & (~boardPrefSeed | ~boardPrefMask));
        int[] boardPrefCodes = new int["".length()];
        CharIterator boardPrefChars = new CharIterator("");
        int boardPrefLength = 0;
        while (boardPrefChars.hasNext()) {
            int ch = boardPrefChars.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.decode(ch);
            // Picks a per-position entry from KeyTable.KEYS. The modulus wraps positions past the
            // table end back to its start; with an 8-entry table, position 10 uses entry 2.
            short tableKey = KeyTable.KEYS[boardPrefLength % KeyTable.KEYS.length];
            // sum and carry start as the key and the position, so after the loop sum equals key
            // plus position.
            int sum = boardPrefKey;
            int carry = boardPrefLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts tableKey XOR (key + position) from the decoded code point before
            // re-encoding it.
            boardPrefCodes[boardPrefLength] = codec.encode(code - ((tableKey | sum) & (~tableKey | ~sum)));
            int increment = 1;
            // Increments the index by adding 1 with the carry loop. From 3: 3^1 = 2 with carry 2,
            // then 2^2 = 0 with carry 4, then 0^4 = 4 with carry 0.
            while (increment != 0) {
                int partial = boardPrefLength ^ increment;
                increment = (boardPrefLength & increment) << 1;
                boardPrefLength = partial;
            }
        }
        BOARD_PREF_NAME = new String(boardPrefCodes, 0, boardPrefLength);
        // XOR of two constants, written through the (a|b)&(~a|~b) identity with the second
        // operands given in decimal.
        int boardListMask = (0x419aba1f | 0x419acea2) & (~1100659231 | ~1100664482);
        int boardListSeed = SeedOffset.value();
        // ~m&s | ~s&m is s^m, so the key is the seed XORed with the mask and cut to 16 bits.
        short boardListKey = (short) (~boardListMask & boardListSeed | ~boardListSeed & boardListMask);
        int[] boardListCodes = new int["".length()];
        CharIterator boardListChars = new CharIterator("");
        int boardListLength = 0;
        while (boardListChars.hasNext()) {
            int ch = boardListChars.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.decode(ch);
            short tableKey = KeyTable.KEYS[boardListLength % KeyTable.KEYS.length];
            // Starts the sum at twice the key; the loop then adds the position.
            int sum = boardListKey + boardListKey;
            int carry = boardListLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // mixed is tableKey XOR (2*key + position). The next line adds it to the code point,
            // since (m&c)+(m|c) equals m+c.
            int mixed = (tableKey | sum) & (~tableKey | ~sum);
            boardListCodes[boardListLength] = codec.encode((mixed & code) + (mixed | code));
            boardListLength = (boardListLength & 1) + (boardListLength | 1);
        }
        BOARD_LIST_KEY = new String(boardListCodes, 0, boardListLength);
        int searchHistoryMask = 0x1f3c4b8a ^ 0xe0c38519;
        int searchHistorySeed = SeedCore.value();
        // This and several later constants come from helper methods that take the source sequence
        // and one or two 16-bit keys instead of an inline loop; each key is a seed XORed with a
        // mask as above.
        SEARCH_HISTORY_KEY = TextDecoder.decodeAdd("",
                (short) ((searchHistorySeed | searchHistoryMask) & (~searchHistorySeed | ~searchHistoryMask)));
        int boardItemMask = 0x4548de42 ^ 0xbab74100;
        int boardItemSeed = SeedCore.value();
        short boardItemKey = (short) (~boardItemMask & boardItemSeed | ~boardItemSeed & boardItemMask);
        // A second key used as a per-position step: position i is shifted by (i*step) XOR key,
        // added to the code point.
        short boardItemStep = (short) (SeedCore.value() ^ (~-1833985468 & 0x6d5074ce | ~1833989326 & 0x92af9a44));
        int[] boardItemCodes = new int["".length()];
        CharIterator boardItemChars = new CharIterator("");
        int boardItemLength = 0;
        while (boardItemChars.hasNext()) {
            int ch = boardItemChars.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.decode(ch);
            // With step 2 at position 3 this gives 6, and the shift applied is 6 XOR key.
            int scaled = boardItemLength * boardItemStep;
            boardItemCodes[boardItemLength] = codec.encode(((scaled | boardItemKey) & (~scaled | ~boardItemKey)) + code);
            boardItemLength++;
        }
        BOARD_ITEM_KEY = new String(boardItemCodes, 0, boardItemLength);
        int boardTitleSeed = SeedShift.value();
        int boardTitleMask = (0x2838f3e7 | 0x2874420) & (~674821095 | ~42419232);
        BOARD_TITLE_KEY = PairDecoder.decode("",
                (short) (SeedStep.value() ^ (boardTitleSeed | 0xd2be24fe) & (~boardTitleSeed | ~-759290626)),
                (short) (SeedStep.value() ^ (boardTitleMask | 0x2abfba75) & (~boardTitleMask | ~717208181)));
        int boardPathSeed = SeedCore.value();
        int boardPathMask = 0x7312e2 ^ 0x410b599a;
        int boardPathFirstMask = (boardPathSeed | boardPathMask) & (~boardPathSeed | ~boardPathMask);
        // The two decimal literals equal the two hex literals, so the ~x&a | ~a&x form reduces to
        // their XOR before it is applied to the seed.
        int boardPathSecondMask = SeedMask.value() ^ (~1513704176 & 0x1c250327 | ~472187687 & 0x5a394af0);
        int boardPathFirstSeed = SeedCore.value();
        int boardPathSecondSeed = SeedCore.value();
        BOARD_PATH_KEY = DualDecoder.decodePair("",
                (short) (~boardPathFirstMask & boardPathFirstSeed | ~boardPathFirstSeed & boardPathFirstMask),
                (short) ((boardPathSecondSeed | boardPathSecondMask) & (~boardPathSecondSeed | ~boardPathSecondMask)));
        int boardStateMask = (~2107397126 & 0x117d51f6 | ~293425654 & 0x7d9c5406) ^ 0x931e81e6;
        int boardStateSeed = SeedSwitch.value();
        BOARD_STATE_KEY = KeyedDecoder.decode("",
                (short) (~boardStateMask & boardStateSeed | ~boardStateSeed & boardStateMask));
        int boardNameMask = 0x45f2ff0a ^ 0x45f2897a;
        int boardNameSeed = SeedShift.value();
        short boardNameKey = (short) (~boardNameMask & boardNameSeed | ~boardNameSeed & boardNameMask);
        int[] boardNameCodes = new int["".length()];
        CharIterator boardNameChars = new CharIterator("");
        int boardNameLength = 0;
        while (boardNameChars.hasNext()) {
            int ch = boardNameChars.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.decode(ch);
            // sum starts at the key and the loop adds the key again, giving 2*key. tripled then
            // adds the key once more via (a&b)+(a|b) = a+b, so key 4 gives 12.
            int sum = boardNameKey;
            int carry = boardNameKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int tripled = (sum & boardNameKey) + (sum | boardNameKey);
            // Subtracts 3*key + position, again through the (a&b)+(a|b) form. With key 4 at
            // position 2, the code point drops by 14.
            boardNameCodes[boardNameLength] = codec.encode(code
                    - ((tripled & boardNameLength) + (tripled | boardNameLength)));
            boardNameLength++;
        }
        BOARD_NAME_KEY = new String(boardNameCodes, 0, boardNameLength);
        // Two keys from the same seed source: an offset, and a step multiplied by the position.
        int boardUrlOffsetMask = SeedStep.value() ^ 0x3ad5ad02;
        int boardUrlStepMask = (~1957147472 & 0x155324dc | ~357770460 & 0x74a7b350) ^ 0x9e0b1de0;
        int boardUrlOffsetSeed = SeedRotate.value();
        short boardUrlOffset = (short) ((boardUrlOffsetSeed | boardUrlOffsetMask) & (~boardUrlOffsetSeed | ~boardUrlOffsetMask));
        int boardUrlStepSeed = SeedRotate.value();
        short boardUrlStep = (short) (~boardUrlStepMask & boardUrlStepSeed | ~boardUrlStepSeed & boardUrlStepMask);
        int[] boardUrlCodes = new int["".length()];
        CharIterator boardUrlChars = new CharIterator("");
        int boardUrlLength = 0;
        while (boardUrlChars.hasNext()) {
            int ch = boardUrlChars.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            // * and + bind tighter than ^, so the amount subtracted is KEYS[i] XOR (i*step +
            // offset).
            boardUrlCodes[boardUrlLength] = codec.encode(codec.decode(ch)
                    - (KeyTable.KEYS[boardUrlLength % KeyTable.KEYS.length] ^ boardUrlLength * boardUrlStep + boardUrlOffset));
            boardUrlLength++;
        }
        BOARD_URL_KEY = new String(boardUrlCodes, 0, boardUrlLength);
        int boardChildBase = ~690763037 & 0x4d1a841c | ~1293583388 & 0x292c351d;
        int boardChildMask = ~-1681295951 & boardChildBase | ~boardChildBase & 0x9bc975b1;
        int boardChildSeed = SeedRotate.value();
        short boardChildKey = (short) ((boardChildSeed | boardChildMask) & (~boardChildSeed | ~boardChildMask));
        short boardChildOffset = (short) (SeedRotate.value() ^ ((0x3546e1d8 | 0x4291d3ac) & (~893837784 | ~1116853164) ^ 0x882887b8));
        int[] boardChildCodes = new int["".length()];
        CharIterator boardChildChars = new CharIterator("");
        int boardChildLength = 0;
        while (boardChildChars.hasNext()) {
            int ch = boardChildChars.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.decode(ch);
            int sum = boardChildKey;
            int carry = boardChildLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Moves each code point by the offset minus (key + position).
            boardChildCodes[boardChildLength] = codec.encode(code - sum + boardChildOffset);
            boardChildLength++;
        }
        BOARD_CHILD_KEY = new String(boardChildCodes, 0, boardChildLength);
        int boardCountMask = SeedCore.value() ^ (0x6ab0e344 | 0xd4372eee) & (~1789977412 | ~-734581010);
        int boardCountOffsetMask = ~588354186 & 0x2311d32a | ~588370730 & 0x2311928a;
        int boardCountSeed = SeedOffset.value();
        short boardCountKey = (short) (~boardCountMask & boardCountSeed | ~boardCountSeed & boardCountMask);
        int boardCountOffsetSeed = SeedOffset.value();
        short boardCountOffset = (short) (~boardCountOffsetMask & boardCountOffsetSeed | ~boardCountOffsetSeed & boardCountOffsetMask);
        int[] boardCountCodes = new int["".length()];
        CharIterator boardCountChars = new CharIterator("");
        int boardCountLength = 0;
        while (boardCountChars.hasNext()) {
            int ch = boardCountChars.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.decode(ch);
            int sum = boardCountKey;
            int carry = boardCountLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Adds key + position via (a&b)+(a|b), then subtracts the offset.
            boardCountCodes[boardCountLength] = codec.encode((sum & code) + (sum | code) - boardCountOffset);
            int increment = 1;
            while (increment != 0) {
                int partial = boardCountLength ^ increment;
                increment = (boardCountLength & increment) << 1;
                boardCountLength = partial;
            }
        }
        BOARD_COUNT_KEY = new String(boardCountCodes, 0, boardCountLength);
        int boardIconFirstMask = SeedSwitch.value() ^ (~223419452 & 0x20d7e9b2 | ~551020978 & 0xd511c3c);
        int boardIconBase = 0x463b6e3d ^ 0x35436138;
        int boardIconSecondMask = (boardIconBase | 0x73787ccb) & (~boardIconBase | ~1937276107);
        int boardIconFirstSeed = SeedShift.value();
        int boardIconSecondSeed = SeedShift.value();
        // The last constant is built by OffsetDecoder with two keys, each a SeedShift value XORed
        // with a mask derived from constants.
        BOARD_ICON_KEY = OffsetDecoder.decode("",
                (short) (~boardIconFirstMask & boardIconFirstSeed | ~boardIconFirstSeed & boardIconFirstMask),
                (short) ((boardIconSecondSeed | boardIconSecondMask) & (~boardIconSecondSeed | ~boardIconSecondMask)));
    }

    /**
     * Public alias of dispatch. The caller has to cast the result to whatever type the selected
     * case produces, and a task code that matches no case anywhere returns null.
     */
    public Object invoke(int task, Object... args) {
        return dispatch(task, args);
    }

    /**
     * Turns the merged, de-duplicated board set into list items holding the board id and a display
     * title obtained through a dispatch call on the board. The list keeps the order from
     * mergeAllBoards and is empty when no boards are stored.
     */
    public ArrayList<BoardItem> buildItems() {
        ArrayList<BoardItem> items = new ArrayList<>();
        for (BoardNode board : mergeAllBoards()) {
            BoardItem item = new BoardItem();
            item.boardId = board.id;
            item.title = (String) invoke(560116, board);
            items.add(item);
        }
        return items;
    }

    /**
     * Returns the ids of stored boards that also appear in the merged set, in the order of
     * loadStoredBoards. Stored entries whose board is no longer in the merged set are dropped.
     */
    public ArrayList<String> getVisibleIds() {
        ArrayList<String> visibleIds = new ArrayList<>();
        ArrayList<BoardNode> allBoards = mergeAllBoards();
        // With exactly one merged board, its id is returned even if the stored list lacks it. With
        // zero merged boards the filter below runs against an empty set, so the result is empty.
        if (allBoards.size() == 1) {
            visibleIds.add(allBoards.get(0).id);
            return visibleIds;
        }
        // Membership set for constant-time lookups. An id that appears twice in the stored list is
        // kept twice, because the filter only checks the set and does not remove from it.
        HashSet<String> allowed = new HashSet<>();
        for (BoardNode board : allBoards) {
            allowed.add(board.id);
        }
        for (BoardNode board : loadStoredBoards()) {
            if (allowed.contains(board.id)) {
                visibleIds.add(board.id);
            }
        }
        return visibleIds;
    }

    /**
     * Reads the stored board list by building a preference key and asking dispatch to parse the
     * saved JSON with type 435. A missing or unparsable entry gives a new empty list rather than
     * null.
     */
    public synchronized ArrayList<BoardNode> loadStoredBoards() {
        short key = (short) (SeedSwitch.value() ^ 0xffffaf0b);
        short step = (short) (SeedSwitch.value() ^ 0xffff95a7);
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.decode(ch);
            // The shift is KEYS[i] XOR (2*key + i*step), added to the code point; + and * are
            // applied before ^.
            codes[length] = codec.encode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length * step) + code);
            length++;
        }
        // The last argument tells the parsing case how to read the JSON. loadAllBoards passes 436
        // and loadBoardsFor 437 with the same task code, so the three loaders differ in key and
        // type.
        FeedParser cached = (FeedParser) dispatch(502230, new String(codes, 0, length), 435);
        return cached == null ? new ArrayList<>() : cached.entries;
    }

    /**
     * Reads the child boards cached for one id, under a key made of a prefix plus that id. Returns
     * null, not an empty list, when nothing is cached, and mergeAllBoards and route 22 check for
     * that.
     */
    public ArrayList<BoardNode> loadBoardsFor(String selectedId) {
        String prefix = TextDecoder.decodeAdd("", (short) (SeedSwitch.value() ^ 0xffff9469));
        ArrayList<BoardNode> boards;
        // Only the cache read is locked; the prefix is built outside the block because it touches
        // no shared state.
        synchronized (this) {
            FeedParser cached = (FeedParser) dispatch(502230, new StringBuilder(prefix).append(selectedId).toString(), 437);
            boards = cached == null ? null : cached.items2;
        }
        return boards;
    }

    /**
     * Loads the search keywords saved as one JSON array string. Order follows the array, so the
     * keyword that route 1 put first comes first. Empty entries are skipped.
     */
    public synchronized ArrayList<String> loadSearchHistory() {
        ArrayList<String> history = new ArrayList<>();
        SharedPreferences prefs = SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(),
                TextDecoder.decodeAdd("", (short) (SeedRotate.value() ^ 0xfffffd26)));
        short key = (short) (SeedOffset.value() ^ 0x7694);
        short step = (short) (SeedOffset.value() ^ 0x14e8);
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            codes[length] = codec.encode((length * step ^ key) + codec.decode(ch));
            length++;
        }
        // A missing key yields null, which TextUtils.isEmpty treats like an empty value, so the
        // list is returned empty without parsing.
        String json = prefs.getString(new String(codes, 0, length), null);
        if (!TextUtils.isEmpty(json)) {
            // A malformed value makes the JSONArray constructor throw before any keyword is added.
            // The exception is printed and the empty list is returned.
            try {
                JSONArray array = new JSONArray(json);
                for (int index = 0; index < array.length(); index++) {
                    // optString turns non-string entries into text and uses the fallback for
                    // missing positions; empty results are dropped by the check below.
                    String keyword = array.optString(index, "");
                    if (!TextUtils.isEmpty(keyword)) {
                        history.add(keyword);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return history;
    }

    /**
     * Reads the root board list with parse type 436. mergeAllBoards and route 22 walk it to look
     * up the cached children of each root.
     */
    public synchronized ArrayList<BoardNode> loadAllBoards() {
        short key = (short) (SeedOffset.value() ^ 0x5b2a);
        short offset = (short) (SeedOffset.value() ^ 0x42d);
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            // The amount subtracted is (key + position) plus the offset.
            codes[length] = codec.encode(codec.decode(ch) - (key + length) - offset);
            length++;
        }
        FeedParser cached = (FeedParser) dispatch(502230, new String(codes, 0, length), 436);
        return cached == null ? new ArrayList<>() : cached.entries;
    }

    /**
     * Replaces the saved board items. The preference file is cleared, then each non-null item of a
     * non-empty list is written as a JSON object with id, title and detail, the array is stored
     * under one list key, and the edit is committed synchronously.
     */
    public void saveItems(ArrayList<BoardItem> items) {
        // A null list leaves the stored items untouched, while an empty list still clears the
        // file.
        if (items != null) {
            JSONArray boardSaves = new JSONArray();
            try {
                Context appContext = MDApp.getAppContext();
                short prefKey = (short) (SeedMask.value() ^ 0xffffb238);
                int[] prefCodes = new int["".length()];
                CharIterator prefChars = new CharIterator("");
                int prefLength = 0;
                while (prefChars.hasNext()) {
                    int ch = prefChars.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    prefCodes[prefLength] = codec.encode(codec.decode(ch) - (prefKey + prefLength));
                    prefLength++;
                }
                String prefName = new String(prefCodes, 0, prefLength);
                SharedPreferences.Editor editor = SafeSharedPreferences.getSharedPreferences(appContext, prefName).edit();
                // Clearing first removes entries from an earlier save that are not in this list.
                editor.clear();
                if (items.size() > 0) {
                    for (int i = 0; i < items.size(); i++) {
                        BoardItem model = items.get(i);
                        // Null entries are skipped, so the saved array can be shorter than the
                        // input list.
                        if (model == null) {
                            continue;
                        }
                        JSONObject item = new JSONObject();
                        short idKey = (short) (SeedRotate.value() ^ 0xffff83c6);
                        int[] idCodes = new int["".length()];
                        CharIterator idChars = new CharIterator("");
                        int idLength = 0;
                        while (idChars.hasNext()) {
                            int ch = idChars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            idCodes[idLength] = codec.encode(codec.decode(ch) - (idKey + idKey + idLength));
                            idLength++;
                        }
                        // org.json's put with a null value removes the name, so a null boardId,
                        // title or detail is simply absent from the object.
                        item.put(new String(idCodes, 0, idLength), model.boardId);
                        short titleKey = (short) (SeedKey.value() ^ 0x1ee);
                        short titleStep = (short) (SeedKey.value() ^ 0x5af9);
                        int[] titleCodes = new int["".length()];
                        CharIterator titleChars = new CharIterator("");
                        int titleLength = 0;
                        while (titleChars.hasNext()) {
                            int ch = titleChars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            titleCodes[titleLength] = codec.encode(codec.decode(ch) - (titleLength * titleStep ^ titleKey));
                            titleLength++;
                        }
                        item.put(new String(titleCodes, 0, titleLength), model.title);
                        short detailKey = (short) (SeedRotate.value() ^ 0xfffff0fc);
                        int[] detailCodes = new int["".length()];
                        CharIterator detailChars = new CharIterator("");
                        int detailLength = 0;
                        while (detailChars.hasNext()) {
                            int ch = detailChars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            detailCodes[detailLength] = codec.encode(detailKey + detailKey + detailKey + detailLength
                                    + codec.decode(ch));
                            detailLength++;
                        }
                        item.put(new String(detailCodes, 0, detailLength), model.detail);
                        // The object is appended only after all three fields have been put.
                        boardSaves.put(item);
                    }
                    short listKey = (short) (SeedCore.value() ^ 0xffffdd20);
                    int[] listCodes = new int["".length()];
                    CharIterator listChars = new CharIterator("");
                    int listLength = 0;
                    while (listChars.hasNext()) {
                        int ch = listChars.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        listCodes[listLength] = codec.encode(codec.decode(ch)
                                - (KeyTable.KEYS[listLength % KeyTable.KEYS.length] ^ listKey + listLength));
                        listLength++;
                    }
                    // Written only for a non-empty list; with no items the list key stays absent
                    // after the clear.
                    editor.putString(new String(listCodes, 0, listLength), boardSaves.toString());
                }
                // commit writes synchronously and its boolean result is ignored. If an exception
                // is thrown earlier, commit is skipped and the staged clear is not applied either.
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Routes a task code to its handler.
    public Object dispatch(int task, Object... args) {
        // Any Throwable from a case, checked ones included, reaches the catch below and is
        // rethrown unchanged, so callers see the original exception type.
        try {
            Object result = null;
            // Java's % keeps the sign of the dividend, so a negative task code gives a remainder
            // of zero or below, which none of the positive cases here match.
            int route = task % (0x2d86ed1b ^ SeedSwitch.value());
            switch (route) {
                // Starts a sync. Under the lock it returns early when disabled is already set or
                // when a dispatch check on a built string answers true. Otherwise it sets
                // disabled, clears syncing, and posts a request.
                case 41:
                    {
                        // The flag test and update sit in one locked block, so two threads cannot
                        // both pass the disabled check and start two syncs.
                        synchronized (this) {
                            if (disabled) {
                                // A break inside synchronized leaves the switch and releases the
                                // lock; result stays null.
                                break;
                            }
                            short key = (short) (SeedShift.value() ^ 0x372d);
                            short step = (short) (SeedShift.value() ^ 0x5240);
                            int[] codes = new int["".length()];
                            CharIterator chars = new CharIterator("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                codes[length] = codec.encode(codec.decode(ch)
                                        - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * step + key));
                                length++;
                            }
                            if ((Boolean) dispatch(257583, new String(codes, 0, length))) {
                                break;
                            }
                            disabled = true;
                            syncing = false;
                        }
                        // The request is built and posted after the lock is released, so the lock
                        // is not held during the MessageBus call.
                        String label = IntentHelper.getLabel(MDApp.getAppContext());
                        FeedParser request = new FeedParser();
                        request.invoke(25772, label);
                        MessageBus bus = MessageBus.getInstance();
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (SeedRotate.value() ^ 0xfffffef2);
                        short classOffset = (short) (SeedRotate.value() ^ 0xffffff81);
                        int[] classCodes = new int["".length()];
                        CharIterator classChars = new CharIterator("");
                        int classLength = 0;
                        while (classChars.hasNext()) {
                            int ch = classChars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            classCodes[classLength] = codec.encode(codec.decode(ch) - (classKey + classLength) + classOffset);
                            classLength++;
                        }
                        // Resolves a class by a built name and calls one of its static no-argument
                        // methods reflectively. The returned object is cast to the Looper on which
                        // SyncHandler2 will handle the answer.
                        Class<?> looperClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method looperMethod = looperClass.getDeclaredMethod(SplitDecoder.decode("",
                                (short) (SeedCore.value() ^ 0xfffffe4c), (short) (SeedCore.value() ^ 0xffffd033)), parameterTypes);
                        Object invoked;
                        try {
                            // getDeclaredMethod finds the method regardless of its access
                            // modifier, and setAccessible lets invoke call it even when it is not
                            // public; a null receiver means a static call.
                            looperMethod.setAccessible(true);
                            invoked = looperMethod.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the exception thrown inside the reflected method, so the
                            // outer catch rethrows the real cause instead of the
                            // InvocationTargetException wrapper.
                            throw e.getCause();
                        }
                        Looper looper = (Looper) invoked;
                        // SyncHandler2 gets the manager, the looper, the request and the label,
                        // which lets the answer be tied back to this request.
                        bus.postSync(appContext, request, new SyncHandler2(this, looper, request, label));
                        break;
                    }
                // Starts a refresh. It returns early when the first check is false and the count
                // equals 1, or, under the lock, when refreshing is set or a check on a built
                // string answers true. Otherwise it sets refreshing and posts a request with
                // ResultHandler23.
                case 42:
                    {
                        // Both conditions must hold to skip: with the first check true it
                        // continues whatever the count is, and with the first check false it
                        // continues unless the count is 1.
                        if (!(Boolean) invoke(51529) && ((Integer) invoke(521500)).intValue() == 1) {
                            break;
                        }
                        synchronized (this) {
                            if (refreshing || (Boolean) dispatch(257583,
                                    OffsetDecoder.decode("",
                                    (short) (SeedRotate.value() ^ 0xffffa5e1), (short) (SeedRotate.value() ^ 0xffffb912)))) {
                                break;
                            }
                            // Set before the lock is released, so a second caller sees it and
                            // returns; only dispatchStatic route 47 resets it.
                            refreshing = true;
                        }
                        FeedParser request = new FeedParser();
                        request.invoke(77276, IntentHelper.getLabel(MDApp.getAppContext()));
                        MessageBus bus = MessageBus.getInstance();
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (SeedOffset.value() ^ 0x16b2);
                        int[] classCodes = new int["".length()];
                        CharIterator classChars = new CharIterator("");
                        int classLength = 0;
                        while (classChars.hasNext()) {
                            int ch = classChars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            // The amount subtracted is the key XOR the position.
                            classCodes[classLength] = codec.encode(codec.decode(ch) - (classKey ^ classLength));
                            classLength++;
                        }
                        Class<?> looperClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method looperMethod = looperClass.getDeclaredMethod(TextDecoder.decodeXor("",
                                (short) (SeedRotate.value() ^ 0xffffe196)), parameterTypes);
                        Object invoked;
                        try {
                            looperMethod.setAccessible(true);
                            invoked = looperMethod.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Looper looper = (Looper) invoked;
                        bus.postResult(appContext, request, new ResultHandler23(this, looper, request));
                        break;
                    }
                // Runs a Runnable now or defers it. When the busy check answers false it runs on
                // the calling thread at once; otherwise it is appended to pendingTasks for route
                // 65.
                case 43:
                    {
                        Runnable runnable = (Runnable) args[0];
                        if (!(Boolean) invoke(585883)) {
                            runnable.run();
                            break;
                        }
                        // The same Runnable can be queued more than once; route 40 removes only
                        // its first occurrence.
                        pendingTasks.add(runnable);
                        break;
                    }
                // Clears the disabled state. If syncing is false it first sends a task with a
                // built string, then clears disabled under the lock, then sends a follow-up task
                // with no arguments.
                case 59:
                    {
                        if (!syncing) {
                            short key = (short) (SeedKey.value() ^ 0x71a);
                            int[] codes = new int["".length()];
                            CharIterator chars = new CharIterator("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                codes[length] = codec.encode(codec.decode(ch) - (key ^ length));
                                length++;
                            }
                            dispatch(173895, new String(codes, 0, length));
                        }
                        // disabled is changed under the lock, matching the locked test in route
                        // 41.
                        synchronized (this) {
                            disabled = false;
                        }
                        dispatch(515105);
                        break;
                    }
                case 61:
                    {
                        // Picks the alternate label when the mode check returns true and that
                        // label is non-empty; otherwise the plain label, which may be null.
                        BoardItem item = (BoardItem) args[0];
                        result = ((Boolean) dispatch(276906)).booleanValue() && !TextUtils.isEmpty(item.altLabel)
                                ? item.altLabel : item.label;
                        break;
                    }
                case 63:
                    {
                        // Tells whether the time stored under the given key is less than a minute
                        // old.
                        String key = (String) args[0];
                        long updatedAt = SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(),
                                TextDecoder.decodeXor("", (short) (SeedOffset.value() ^ 0x61e9))).getLong(key, 0L);
                        long elapsed = System.currentTimeMillis() - updatedAt;
                        // A missing key reads as 0 and gives false; a stored time later than now
                        // gives a negative elapsed value and also false. Example: stored 1,000,000
                        // and now 1,030,000 gives 30,000 ms, so true; now 1,070,000 gives 70,000,
                        // so false.
                        result = updatedAt > 0L && elapsed >= 0L && elapsed < MINUTE_MS;
                        break;
                    }
                case 64:
                    {
                        // Builds a path for an item. Each of the three parts uses its alternate
                        // value when the mode check is true and that value is non-empty, else its
                        // plain value.
                        BoardItem item = (BoardItem) args[0];
                        boolean alternate = (Boolean) dispatch(276906);
                        String first;
                        if (alternate && !TextUtils.isEmpty(item.altPathFirst)) {
                            first = item.altPathFirst;
                        } else {
                            first = item.pathFirst;
                        }
                        String second;
                        if (alternate && !TextUtils.isEmpty(item.altPathSecond)) {
                            second = item.altPathSecond;
                        } else {
                            second = item.pathSecond;
                        }
                        String third;
                        if (alternate && !TextUtils.isEmpty(item.altPathThird)) {
                            third = item.altPathThird;
                        } else {
                            third = item.pathThird;
                        }
                        // When all three chosen parts are empty, the item's default path is
                        // returned unchanged.
                        if (TextUtils.isEmpty(first) && TextUtils.isEmpty(second) && TextUtils.isEmpty(third)) {
                            result = item.defaultPath;
                            break;
                        }
                        // The base comes from another dispatch call on the item; a null base
                        // becomes an empty prefix.
                        String base = (String) dispatch(231829, item);
                        String prefix = base == null ? "" : base;
                        StringBuilder builder = new StringBuilder(prefix);
                        String[] parts = {first, second, third};
                        // Empty parts are skipped without leaving a double slash. Example: base
                        // "root" with parts "a", "" and "c" gives "root/a/c"; with a null base the
                        // same parts give "/a/c".
                        for (int index = 0; index < 3; index++) {
                            String part = parts[index];
                            if (!TextUtils.isEmpty(part)) {
                                builder.append('/');
                                builder.append(part);
                            }
                        }
                        result = builder.toString();
                        break;
                    }
                case 65:
                    // Drains pendingTasks when the check answers false and the list is not empty.
                    if (!(Boolean) invoke(251107) && !pendingTasks.isEmpty()) {
                        ArrayList<Runnable> tasks = pendingTasks;
                        // Copying before clearing lets a Runnable queue new work while it runs:
                        // new entries go into the cleared list for the next drain instead of into
                        // the list being iterated, which would throw
                        // ConcurrentModificationException.
                        ArrayList<Runnable> snapshot = new ArrayList<>(tasks);
                        pendingTasks.clear();
                        for (Runnable runnable : snapshot) {
                            // An exception from one Runnable ends the loop, and the snapshot
                            // entries after it are lost because the list was already cleared.
                            runnable.run();
                        }
                    }
                    break;
                case 66:
                    {
                        // Loads a JSON string stored under the given key and passes it with the
                        // type code to a new FeedParser. The parser is returned only when that
                        // call answers true; otherwise the result is null.
                        String key = (String) args[0];
                        int type = (Integer) args[1];
                        Context appContext = MDApp.getAppContext();
                        short prefKey = (short) (SeedRotate.value() ^ 0xffffed28);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            codes[length] = codec.encode(codec.decode(ch) - (prefKey + length));
                            length++;
                        }
                        SharedPreferences prefs = SafeSharedPreferences.getSharedPreferences(appContext,
                                new String(codes, 0, length));
                        result = null;
                        String json = prefs.getString(key, null);
                        // An absent key or empty value returns null without creating a parser.
                        if (TextUtils.isEmpty(json)) {
                            break;
                        }
                        FeedParser feed = new FeedParser();
                        if ((Boolean) feed.invoke(38645, type, json)) {
                            result = feed;
                        }
                        break;
                    }
                case 68:
                    {
                        // Stores the given string under a built key in a built preference file,
                        // under the lock. Failures are printed and swallowed; commit's result is
                        // ignored.
                        String value = (String) args[0];
                        synchronized (this) {
                            try {
                                SharedPreferences.Editor editor = SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(),
                                        DualDecoder.decodeSingle("", (short) (SeedShift.value() ^ 0x2058))).edit();
                                short key = (short) (SeedOffset.value() ^ 0x54b7);
                                int[] codes = new int["".length()];
                                CharIterator chars = new CharIterator("");
                                int length = 0;
                                while (chars.hasNext()) {
                                    int ch = chars.next();
                                    GlyphCodec codec = GlyphCodec.of(ch);
                                    codes[length] = codec.encode(codec.decode(ch)
                                            - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + length));
                                    length++;
                                }
                                editor.putString(new String(codes, 0, length), value).commit();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                case 69:
                    {
                        // Records the current time in milliseconds under the given key, committed
                        // at once. Route 63 reads a long with getLong and tests it against the
                        // one-minute window.
                        String key = (String) args[0];
                        synchronized (this) {
                            try {
                                SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(),
                                        KeyedDecoder.decodeIndexed("", (short) (SeedKey.value() ^ 0x134d))).edit()
                                        .putLong(key, System.currentTimeMillis()).commit();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                case 70:
                    {
                        // Saves a cached JSON string for one id under a prefix plus that id, the
                        // same key shape that loadBoardsFor reads back.
                        String selectedId = (String) args[0];
                        String cached = (String) args[1];
                        String prefix = TextDecoder.decodeAdd("", (short) (SeedRotate.value() ^ 0xffffe81d));
                        synchronized (this) {
                            try {
                                Context appContext = MDApp.getAppContext();
                                short key = (short) (SeedSwitch.value() ^ 0xffffa28e);
                                short step = (short) (SeedSwitch.value() ^ 0xffffe4e9);
                                int[] codes = new int["".length()];
                                CharIterator chars = new CharIterator("");
                                int length = 0;
                                while (chars.hasNext()) {
                                    int ch = chars.next();
                                    GlyphCodec codec = GlyphCodec.of(ch);
                                    // The shift is (position*step) XOR key, added to the code
                                    // point.
                                    codes[length] = codec.encode((length * step ^ key) + codec.decode(ch));
                                    length++;
                                }
                                SafeSharedPreferences.getSharedPreferences(appContext, new String(codes, 0, length)).edit()
                                        .putString(new StringBuilder(prefix).append(selectedId).toString(), cached).commit();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                case 72:
                    // True for any mode other than 0; several routes use the same mode test to
                    // choose alternate text.
                    result = AppSettings.getInstance().getMode() != 0;
                    break;
                default:
                    // Routes not handled here are passed on already reduced; dispatchSecondary
                    // reduces again, which leaves a non-negative remainder unchanged.
                    return dispatchSecondary(route, args);
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow's generic signature lets a checked Throwable leave this method without a
            // throws clause; the throw keyword only tells the compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Fields need no setup: the three flags start false and pendingTasks starts empty.
     */
    public BoardManager() {}

    /**
     * Walks the board tree depth-first and records boards that pass a per-board check, keyed by
     * id. The first board seen with a given id is kept and later ones are ignored.
     */
    public static void collectUnique(ArrayList<BoardNode> boards, Map<String, BoardNode> unique) {
        for (BoardNode board : boards) {
            if ((Boolean) board.invoke(19315) && !unique.containsKey(board.id)) {
                unique.put(board.id, board);
            }
            // Children are visited even when the parent fails the check or is a duplicate, so a
            // qualifying board under a rejected parent is still found. A null children list makes
            // the for-each throw NullPointerException.
            collectUnique(board.children, unique);
        }
    }

    /**
     * Counts the boards in the tree that pass a per-board check, recursing into every child list.
     * Example: a passing root with two children, one of which passes, gives 2.
     */
    public static int countSelected(ArrayList<BoardNode> boards) {
        int count = 0;
        for (BoardNode board : boards) {
            if ((Boolean) board.invoke(540793)) {
                count++;
            }
            count += countSelected(board.children);
        }
        return count;
    }

    private Object dispatchTertiary(int route, Object... args) throws Throwable {
        // Last stage of routing; unknown remainders return null instead of failing.
        Object result = null;
        SpannableStringBuilder builder;
        // Reduces the route again with the same modulus as dispatch, which leaves an already
        // reduced non-negative value unchanged.
        switch (route % (0x2d86ed1b ^ SeedSwitch.value())) {
            case 24:
                {
                    // Decides whether something is allowed. If the first check is false the answer
                    // is true. Otherwise a config string matching either of two built strings
                    // (ignoring case) denies. After that, a second config value is read, and the
                    // answer is true only when that value is non-empty and contains neither of two
                    // other built strings.
                    boolean allowed;
                    if ((Boolean) invoke(463567, (String) args[0])) {
                        String configValue = IConfigApp.getInstance()
                                .getString(DualDecoder.decodePair("", (short) (SeedOffset.value() ^ 0x6321),
                                (short) (SeedOffset.value() ^ 0x3560)));
                        short firstKey = (short) (SeedCore.value() ^ 0xffff9bdb);
                        int[] firstCodes = new int["".length()];
                        CharIterator firstChars = new CharIterator("");
                        int firstLength = 0;
                        while (firstChars.hasNext()) {
                            int ch = firstChars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            firstCodes[firstLength] = codec.encode(firstKey + firstKey + firstLength + codec.decode(ch));
                            firstLength++;
                        }
                        boolean equalsIgnoreCase = new String(firstCodes, 0, firstLength).equalsIgnoreCase(configValue);
                        // Defaults to false, so each path that does not reach the final
                        // containment test denies.
                        allowed = false;
                        if (!equalsIgnoreCase) {
                            short secondKey = (short) (SeedShift.value() ^ 0x3d65);
                            int[] secondCodes = new int["".length()];
                            CharIterator secondChars = new CharIterator("");
                            int secondLength = 0;
                            while (secondChars.hasNext()) {
                                int ch = secondChars.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                secondCodes[secondLength] = codec.encode(codec.decode(ch)
                                        - (secondKey + secondKey + secondKey + secondLength));
                                secondLength++;
                            }
                            if (!new String(secondCodes, 0, secondLength).equalsIgnoreCase(configValue)) {
                                IConfigApp config = IConfigApp.getInstance();
                                short valueKey = (short) (SeedCore.value() ^ 0xffff94b8);
                                short valueStep = (short) (SeedCore.value() ^ 0xffffe702);
                                int[] valueCodes = new int["".length()];
                                CharIterator valueChars = new CharIterator("");
                                int valueLength = 0;
                                while (valueChars.hasNext()) {
                                    int ch = valueChars.next();
                                    GlyphCodec codec = GlyphCodec.of(ch);
                                    valueCodes[valueLength] = codec.encode(codec.decode(ch)
                                            - (KeyTable.KEYS[valueLength % KeyTable.KEYS.length] ^ valueLength * valueStep + valueKey));
                                    valueLength++;
                                }
                                String value = config.getValue(new String(valueCodes, 0, valueLength));
                                // An empty or null config value leaves allowed false.
                                if (!TextUtils.isEmpty(value)) {
                                    short thirdKey = (short) (SeedSwitch.value() ^ 0xfffff44f);
                                    short thirdOffset = (short) (SeedSwitch.value() ^ 0xffff9f5d);
                                    int[] thirdCodes = new int["".length()];
                                    CharIterator thirdChars = new CharIterator("");
                                    int thirdLength = 0;
                                    while (thirdChars.hasNext()) {
                                        int ch = thirdChars.next();
                                        GlyphCodec codec = GlyphCodec.of(ch);
                                        thirdCodes[thirdLength] = codec.encode(codec.decode(ch)
                                                - (thirdKey + thirdLength) + thirdOffset);
                                        thirdLength++;
                                    }
                                    if (!value.contains(new String(thirdCodes, 0, thirdLength))) {
                                        short fourthKey = (short) (SeedKey.value() ^ 0x6b26);
                                        short fourthOffset = (short) (SeedKey.value() ^ 0x63e3);
                                        int[] fourthCodes = new int["".length()];
                                        CharIterator fourthChars = new CharIterator("");
                                        int fourthLength = 0;
                                        while (fourthChars.hasNext()) {
                                            int ch = fourthChars.next();
                                            GlyphCodec codec = GlyphCodec.of(ch);
                                            fourthCodes[fourthLength] = codec.encode(fourthKey + fourthLength
                                                    + codec.decode(ch) - fourthOffset);
                                            fourthLength++;
                                        }
                                        if (!value.contains(new String(fourthCodes, 0, fourthLength))) {
                                            allowed = true;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        allowed = true;
                    }
                    result = allowed;
                    break;
                }
            case 25:
                {
                    // Reports busy while disabled or refreshing is set. Both flags are read in one
                    // locked block, so the answer reflects a single moment.
                    boolean busy;
                    synchronized (this) {
                        busy = disabled || refreshing;
                    }
                    result = busy;
                    break;
                }
            case 26:
                {
                    // True when the check on the board id is false and the item's kind equals a
                    // built string. Calling equals on the built string handles a null kind without
                    // a separate check.
                    BoardItem item = (BoardItem) args[0];
                    result = !(Boolean) invoke(212485, item.boardId) && OffsetDecoder.decode("",
                            (short) (SeedSwitch.value() ^ 0xffff9dac),
                            (short) (SeedSwitch.value() ^ 0xfffffffc)).equals(item.kind);
                    break;
                }
            case 27:
                {
                    // True when the value equals either of two built strings; a null value matches
                    // neither.
                    String value = (String) args[0];
                    short firstKey = (short) (SeedShift.value() ^ 0x6d76);
                    int[] firstCodes = new int["".length()];
                    CharIterator firstChars = new CharIterator("");
                    int firstLength = 0;
                    while (firstChars.hasNext()) {
                        int ch = firstChars.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        firstCodes[firstLength] = codec.encode(codec.decode(ch) - (firstKey ^ firstLength));
                        firstLength++;
                    }
                    boolean matches;
                    if (!new String(firstCodes, 0, firstLength).equals(value)) {
                        short secondKey = (short) (SeedShift.value() ^ 0x6d02);
                        int[] secondCodes = new int["".length()];
                        CharIterator secondChars = new CharIterator("");
                        int secondLength = 0;
                        while (secondChars.hasNext()) {
                            int ch = secondChars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            secondCodes[secondLength] = codec.encode((secondKey ^ secondLength) + codec.decode(ch));
                            secondLength++;
                        }
                        if (!new String(secondCodes, 0, secondLength).equals(value)) {
                            matches = false;
                        } else {
                            matches = true;
                        }
                    } else {
                        matches = true;
                    }
                    result = matches;
                    break;
                }
            case 28:
                {
                    String value = (String) args[0];
                    // Compares the argument with one built string; null gives false.
                    result = KeyTable.decode("", (short) (SeedKey.value() ^ 0x300d)).equals(value);
                    break;
                }
            case 29:
                {
                    String value = (String) args[0];
                    // Same comparison as route 28 with a different built string and key.
                    result = TextDecoder.decodeSub("", (short) (SeedRotate.value() ^ 0xffff8bd6)).equals(value);
                    break;
                }
            case 30:
                {
                    // Calls the first check on the board id, and the second one only when the
                    // first is false, then returns false whatever they answered.
                    String boardId = (String) args[0];
                    String secondArgument = (String) args[1];
                    if (!(Boolean) invoke(373431, boardId)) {
                        ((Boolean) invoke(218921, boardId)).booleanValue();
                    }
                    result = false;
                    break;
                }
            case 31:
                {
                    String boardId = (String) args[0];
                    // True when either check on the board id is true; the second check is skipped
                    // when the first is true.
                    result = (Boolean) invoke(360555, boardId) || (Boolean) invoke(605201, boardId);
                    break;
                }
            case 32:
                {
                    ((Integer) args[0]).intValue();
                    ((Boolean) args[1]).booleanValue();
                    String text = (String) args[2];
                    result = false;
                    break;
                }
            case 33:
                {
                    Date date = (Date) args[0];
                    // Formats a date with DateUtils2.plainDateFormat; a null date gives an empty
                    // string.
                    result = date == null ? "" : DateUtils2.plainDateFormat.format(Long.valueOf(date.getTime()));
                    break;
                }
            case 34:
                {
                    // Builds a subject line: a fixed built string when the item check is true,
                    // otherwise the text from another dispatch call on the item. Then a keyword
                    // found in the item's name, ignoring case, is coloured in the builder.
                    Context context = (Context) args[0];
                    BoardItem item = (BoardItem) args[1];
                    String keyword = (String) args[2];
                    String subject;
                    if ((Boolean) invoke(141662, item)) {
                        short key = (short) (SeedStep.value() ^ 0x3c1);
                        short step = (short) (SeedStep.value() ^ 0x658f);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            codes[length] = codec.encode(codec.decode(ch) - (length * step ^ key));
                            length++;
                        }
                        subject = new String(codes, 0, length);
                    } else {
                        subject = (String) dispatch(418534, item);
                    }
                    builder = new SpannableStringBuilder(subject);
                    result = builder;
                    String name = (String) dispatch(231829, item);
                    if (!(Boolean) invoke(450686, item) && !TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(name)) {
                        // Both sides are lower-cased before searching; the index found in the name
                        // is applied as a position inside the subject builder.
                        int start = name.toLowerCase().indexOf(keyword.toLowerCase());
                        if (start > -1) {
                            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted
                            // at either edge of the range does not take the colour.
                            builder.setSpan(new ForegroundColorSpan(((Integer) ThemeResources.getInstance()
                                    .invoke(482854, context, Integer.valueOf(R.attr.searchKeywordOrange))).intValue()),
                                    start, keyword.length() + start, 33);
                        }
                    }
                    break;
                }
            case 35:
                {
                    // Formats a date for lists. A null date gives an empty string; today with
                    // todayAsTime true shows the time alone; other cases show the compact date, a
                    // built separator, and then the time.
                    Date date = (Date) args[0];
                    boolean todayAsTime = (Boolean) args[1];
                    String prefix = "";
                    result = prefix;
                    if (date == null) {
                        break;
                    }
                    long time = date.getTime();
                    // Example: a date from yesterday, or today with todayAsTime false, gives
                    // compact date + separator + time; today with todayAsTime true gives just the
                    // time.
                    if (!DateUtils.isToday(time) || !todayAsTime) {
                        prefix = DateUtils2.compactDateFormat.format(Long.valueOf(time))
                                + DualDecoder.decodeSingle("", (short) (SeedMask.value() ^ 0xffffe077));
                        result = prefix;
                    }
                    result = prefix + DateUtils2.legacyTimeFormat.format(Long.valueOf(time));
                    break;
                }
            case 36:
                {
                    // Builds prefix + boardId + middle part + boardId + suffix, where the prefix,
                    // middle part and suffix are built strings.
                    String boardId = (String) args[0];
                    StringBuilder text = new StringBuilder(MixedDecoder.decodeSingle("",
                            (short) (SeedOffset.value() ^ 0x5a11))).append(boardId);
                    short key = (short) (SeedKey.value() ^ 0x2bce);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int code = codec.decode(ch);
                        codes[length] = codec.encode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + code);
                        length++;
                    }
                    result = text.append(new String(codes, 0, length)).append(boardId)
                            .append(TextDecoder.decodeAdd("", (short) (SeedMask.value() ^ 0xfffffff9))).toString();
                    break;
                }
            case 37:
                // Forwards the context and item with an empty keyword to another route and returns
                // its SpannableStringBuilder.
                result = (SpannableStringBuilder) invoke(148112, (Context) args[0], (BoardItem) args[1], "");
                break;
            case 38:
                {
                    // Builds an item's body text: an urgent image at the start when the category
                    // equals a built flag, a coloured smaller prefix when the badge key equals
                    // that flag, and a keyword highlight inside the body.
                    Context context = (Context) args[0];
                    BoardItem item = (BoardItem) args[1];
                    String keyword = (String) args[2];
                    StringBuilder text = new StringBuilder();
                    String category = item.category;
                    String flag = SplitDecoder.decodeReversed("", (short) (SeedStep.value() ^ 0x2bf2),
                            (short) (SeedStep.value() ^ 0x45b7));
                    boolean urgent = flag.equals(category);
                    // Tracks where the body begins in the builder, so later spans land on body
                    // characters.
                    int offset = 0;
                    if (urgent) {
                        StringBuilder prefixed = text.append(PairDecoder.decode("", (short) (SeedRotate.value() ^ 0xffffa936),
                                (short) (SeedRotate.value() ^ 0xffffbef5))).append(item.body);
                        builder = new SpannableStringBuilder(prefixed);
                        result = builder;
                        Drawable drawable = ThemeResources.getInstance().getDrawable(R.drawable.board_ic_urgent);
                        int intrinsicHeight = drawable.getIntrinsicHeight();
                        // An ImageSpan drawable needs bounds to be drawn; intrinsic width and
                        // height keep the icon at its natural size.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), intrinsicHeight);
                        // The image covers the first character of the prepended text, range 0 to
                        // 1.
                        builder.setSpan(new CenteredImageSpan(drawable), 0, 1, 33);
                        // The body now begins one character later in the builder.
                        offset = 1;
                    } else {
                        StringBuilder plain = text.append(item.body);
                        builder = new SpannableStringBuilder(plain);
                        result = builder;
                    }
                    if (flag.equals(item.badgeKey)) {
                        Context appContext = MDApp.getAppContext();
                        // Loads a string resource by reflectively calling a one-int-argument
                        // method of a built class on the app context, with the resource id as the
                        // argument.
                        Class<?> contextClass = Class.forName(DualDecoder.decodePair("",
                                (short) (SeedCore.value() ^ 0xffffff41), (short) (SeedCore.value() ^ 0xffff8cc7)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.prefix_security};
                        Method method = contextClass.getMethod(KeyedDecoder.decode("",
                                (short) (SeedSwitch.value() ^ 0xffff80e9)), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String prefix = (String) invoked;
                        // Inserting at offset pushes the body right by the prefix length. Example:
                        // offset 1 and a four-character prefix give end 5.
                        builder.insert(offset, prefix);
                        int end = prefix.length() + offset;
                        builder.setSpan(new ForegroundColorSpan(((Integer) ThemeResources.getInstance()
                                .invoke(566548, context, Integer.valueOf(R.attr.mailTypeGreen))).intValue()), offset, end, 33);
                        // Shrinks the prefix to about 82 percent of the surrounding text size.
                        builder.setSpan(new RelativeSizeSpan(0.8235294F), offset, end, 33);
                        // The body now starts after the inserted prefix.
                        offset = end;
                    }
                    if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item.body)) {
                        // The keyword is searched in the raw body, ignoring case, and the hit is
                        // shifted by offset. Example: a hit at 3 with offset 5 colours from 8 to 8
                        // plus the keyword length.
                        int index = item.body.toLowerCase().indexOf(keyword.toLowerCase());
                        if (index > -1) {
                            int start = index + offset;
                            builder.setSpan(new ForegroundColorSpan(((Integer) ThemeResources.getInstance()
                                    .invoke(618052, context, Integer.valueOf(R.attr.searchKeywordOrange))).intValue()), start,
                                    keyword.length() + start, 33);
                        }
                    }
                    break;
                }
            case 39:
                {
                    // Joins a start and an end date with a built separator. A null date is left
                    // out but the separator is still added, so a null end gives the start date
                    // followed by the separator.
                    Date startDate = (Date) args[0];
                    Date endDate = (Date) args[1];
                    StringBuilder text = new StringBuilder();
                    if (startDate != null) {
                        text.append(DateUtils2.rangeDateFormat.format(startDate));
                    }
                    short key = (short) (SeedCore.value() ^ 0xffffc00b);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (key + key + key + length));
                        length++;
                    }
                    text.append(new String(codes, 0, length));
                    if (endDate != null) {
                        text.append(DateUtils2.rangeDateFormat.format(endDate));
                    }
                    result = text.toString();
                    break;
                }
            case 40:
                {
                    // Removes the first queued occurrence of a Runnable so route 65 does not run
                    // it; a Runnable that is not queued is ignored.
                    Runnable runnable = (Runnable) args[0];
                    pendingTasks.remove(runnable);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Collects the unique boards below every stored root board.
    private ArrayList<BoardNode> mergeAllBoards() {
        // LinkedHashMap keeps first-seen order, so the result follows root order and then
        // depth-first tree order.
        LinkedHashMap<String, BoardNode> unique = new LinkedHashMap<>();
        for (BoardNode board : loadAllBoards()) {
            ArrayList<BoardNode> childBoards = loadBoardsFor(board.id);
            // Roots with no cached children are skipped.
            if (childBoards != null) {
                collectUnique(childBoards, unique);
            }
        }
        return new ArrayList<>(unique.values());
    }

    public static BoardManager getInstance() {
        // Returns whatever dispatchStatic gives for this code, cast without a check; a route there
        // that returns null makes this null.
        return (BoardManager) dispatchStatic(83756);
    }

    // Requests the board at the given index; the handler continues with the next one.
    private void loadBoardAt(String selectedId, ArrayList<BoardNode> boards, int index) {
        try {
            // When the index reaches the list size, a completion task is sent instead of a
            // request, so an empty list finishes at once.
            if (index >= boards.size()) {
                dispatch(186761);
                return;
            }
            String boardId = boards.get(index).id;
            FeedParser request = new FeedParser();
            // The request carries the selected id and the current board's id.
            request.invoke(624507, selectedId, boardId);
            MessageBus bus = MessageBus.getInstance();
            Context appContext = MDApp.getAppContext();
            Class<?> looperClass = Class.forName(TextDecoder.decodeSub("",
                    (short) (SeedRotate.value() ^ 0xffff9b1c)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method looperMethod = looperClass.getDeclaredMethod(StepDecoder.decode("", (short) (SeedStep.value() ^ 0x2521),
                    (short) (SeedStep.value() ^ 0xca7)), parameterTypes);
            Object invoked;
            try {
                looperMethod.setAccessible(true);
                invoked = looperMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Looper looper = (Looper) invoked;
            // ResultHandler2 gets the manager, looper, board id, request, selected id, list and
            // index, which is all it needs to call back for the next position.
            bus.postFeed(appContext, request, new ResultHandler2(this, looper, boardId, request, selectedId, boards, index));
        } catch (Throwable thrown) {
            // Same unchecked rethrow as in dispatch, so reflection or bus failures reach the
            // caller unchanged.
            throw rethrow(thrown);
        }
    }

    // Stores the selected id and drops cached entries of boards that are gone.
    private synchronized void saveBoards(String selectedId, ArrayList<BoardNode> boards) {
        try {
            Context appContext = MDApp.getAppContext();
            // Builds the preference file name: the amount subtracted is (key + position) plus the
            // offset.
            short key = (short) (SeedRotate.value() ^ 0xfffff105);
            short offset = (short) (SeedRotate.value() ^ 0xffff8394);
            int[] codes = new int["".length()];
            CharIterator chars = new CharIterator("");
            int length = 0;
            while (chars.hasNext()) {
                int ch = chars.next();
                GlyphCodec codec = GlyphCodec.of(ch);
                codes[length] = codec.encode(codec.decode(ch) - (key + length) - offset);
                length++;
            }
            SharedPreferences prefs = SafeSharedPreferences.getSharedPreferences(appContext,
                    new String(codes, 0, length));
            SharedPreferences.Editor editor = prefs.edit();
            // The selected id is staged in the same editor as the removals below, so all changes
            // are written by one commit.
            editor.putString(DualDecoder.decodePair("", (short) (SeedStep.value() ^ 0x2df8),
                    (short) (SeedStep.value() ^ 0x5591)), selectedId);
            // Keys to keep are a built prefix followed by each board's id.
            HashSet<String> wanted = new HashSet<>();
            for (BoardNode board : boards) {
                wanted.add(KeyedDecoder.decode("", (short) (SeedCore.value() ^ 0xffffd489)) + board.id);
            }
            // Iterates a copy of the key set from getAll, since the returned map must not be
            // modified. A key is removed when it starts with the second built prefix and is not in
            // the kept set. Example: kept keys for ids 1 and 2, and stored keys for ids 1 and 3,
            // remove only the one for id 3.
            for (String prefKey : new ArrayList<>(prefs.getAll().keySet())) {
                if (prefKey.startsWith(TextDecoder.decodeMix("", (short) (SeedStep.value() ^ 0x63ff)))
                        && !wanted.contains(prefKey)) {
                    editor.remove(prefKey);
                }
            }
            // Nothing is written before commit, so an exception earlier leaves the file as it was;
            // the exception is printed and swallowed.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Object dispatchStatic(int task, Object... args) {
        // Static router for flag setters, forwards to instance dispatch, and the shared holder.
        // args[0] is the manager in the setter and forward cases. instance stays null except in
        // the holder case, so the other cases return null after their side effect.
        BoardManager instance = null;
        switch (task % (0x2d86ed1b ^ SeedSwitch.value())) {
            case 46:
                ((BoardManager) args[0]).syncing = (Boolean) args[1];
                break;
            case 47:
                ((BoardManager) args[0]).refreshing = (Boolean) args[1];
                break;
            case 48:
                {
                    ((BoardManager) args[0]).dispatch(186761);
                    break;
                }
            case 49:
                {
                    ((BoardManager) args[0]).dispatch(515105);
                    break;
                }
            case 51:
                {
                    ((BoardManager) args[0]).dispatch(321968, (String) args[1]);
                    break;
                }
            case 52:
                {
                    ((BoardManager) args[0]).dispatch(173895, (String) args[1]);
                    break;
                }
            case 53:
                {
                    ((BoardManager) args[0]).dispatch(83764, (String) args[1], (String) args[2]);
                    break;
                }
            case 62:
                // Returns the shared instance kept in ConfigHolder5.shared, which is what
                // getInstance returns when its code lands here.
                instance = ConfigHolder5.shared;
                break;
            default:
                return null;
        }
        return instance;
    }

    private Object dispatchSecondary(int task, Object... args) throws Throwable {
        Object result = null;
        int route = task % (0x2d86ed1b ^ SeedSwitch.value());
        switch (route) {
            case 1:
                {
                    // Adds a search keyword: the list is reloaded, the keyword is moved to the
                    // front, the tail is trimmed to MAX_RECENT_SEARCHES, and the list is saved as
                    // a JSON array. Example: [b, a, c] plus a gives [a, b, c].
                    String keyword = (String) args[0];
                    synchronized (this) {
                        // A null or empty keyword is ignored; the break releases the lock and
                        // returns null.
                        if (TextUtils.isEmpty(keyword)) {
                            break;
                        }
                        // loadSearchHistory locks the same object, and Java monitors are
                        // reentrant, so calling it while holding the lock does not block.
                        ArrayList<String> history = loadSearchHistory();
                        // remove(Object) deletes the first equal entry, so a repeated keyword is
                        // moved rather than duplicated.
                        history.remove(keyword);
                        history.add(0, keyword);
                        while (history.size() > MAX_RECENT_SEARCHES) {
                            history.remove(history.size() - 1);
                        }
                        try {
                            Context appContext = MDApp.getAppContext();
                            short prefKey = (short) (SeedShift.value() ^ 0x4c15);
                            short prefStep = (short) (SeedShift.value() ^ 0x3ee);
                            int[] prefCodes = new int["".length()];
                            CharIterator prefChars = new CharIterator("");
                            int prefLength = 0;
                            while (prefChars.hasNext()) {
                                int ch = prefChars.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                prefCodes[prefLength] = codec.encode(codec.decode(ch)
                                        - (KeyTable.KEYS[prefLength % KeyTable.KEYS.length] ^ prefLength * prefStep + prefKey));
                                prefLength++;
                            }
                            SharedPreferences.Editor editor = SafeSharedPreferences.getSharedPreferences(appContext,
                                    new String(prefCodes, 0, prefLength)).edit();
                            short historyKey = (short) (SeedCore.value() ^ 0xffff9008);
                            short historyOffset = (short) (SeedCore.value() ^ 0xffffc9b1);
                            int[] historyCodes = new int["".length()];
                            CharIterator historyChars = new CharIterator("");
                            int historyLength = 0;
                            while (historyChars.hasNext()) {
                                int ch = historyChars.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                historyCodes[historyLength] = codec.encode(codec.decode(ch)
                                        - (historyKey + historyLength) + historyOffset);
                                historyLength++;
                            }
                            // JSONArray built from the list keeps its order, which is the order
                            // loadSearchHistory reads back.
                            editor.putString(new String(historyCodes, 0, historyLength), new JSONArray(history).toString()).commit();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            case 2:
                {
                    // Clears one built preference file entirely; errors are printed and ignored.
                    try {
                        Context appContext = MDApp.getAppContext();
                        String prefName = SplitDecoder.decode("", (short) (SeedStep.value() ^ 0x5f9b),
                                (short) (SeedStep.value() ^ 0x8d7));
                        SharedPreferences.Editor editor = SafeSharedPreferences.getSharedPreferences(appContext, prefName)
                                .edit();
                        editor.clear();
                        editor.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            case 3:
                // Clears another built preference file under the lock; errors are printed and
                // ignored.
                synchronized (this) {
                    try {
                        SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(),
                                OffsetDecoder.decode("", (short) (SeedShift.value() ^ 0x553a),
                                (short) (SeedShift.value() ^ 0x22be))).edit().clear().commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            case 4:
                // Clears a third built preference file under the lock, with the file name built by
                // subtracting key XOR position.
                synchronized (this) {
                    try {
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (SeedSwitch.value() ^ 0xffffe1c7);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            codes[length] = codec.encode(codec.decode(ch) - (key ^ length));
                            length++;
                        }
                        SafeSharedPreferences.getSharedPreferences(appContext, new String(codes, 0, length)).edit().clear()
                                .commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            case 5:
                {
                    // Reformats a date string. A built marker in the input selects a second pair
                    // of source and target patterns. If parsing fails, the input string is
                    // returned unchanged.
                    String date = (String) args[0];
                    result = date;
                    String sourcePattern = TextDecoder.decodeXor("", (short) (SeedCore.value() ^ 0xffffb257));
                    try {
                        SimpleDateFormat sourceFormat = new SimpleDateFormat(sourcePattern);
                        short markedSourceKey = (short) (SeedStep.value() ^ 0xe4e);
                        int[] markedSourceCodes = new int["".length()];
                        CharIterator markedSourceChars = new CharIterator("");
                        int markedSourceLength = 0;
                        while (markedSourceChars.hasNext()) {
                            int ch = markedSourceChars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            markedSourceCodes[markedSourceLength] = codec.encode(codec.decode(ch)
                                    - (markedSourceKey + markedSourceLength));
                            markedSourceLength++;
                        }
                        SimpleDateFormat markedSourceFormat = new SimpleDateFormat(
                                new String(markedSourceCodes, 0, markedSourceLength));
                        String targetPattern = TextDecoder.decodeSub("", (short) (SeedCore.value() ^ 0xffff9728));
                        SimpleDateFormat targetFormat = new SimpleDateFormat(targetPattern);
                        short markedTargetKey = (short) (SeedShift.value() ^ 0x1d60);
                        short markedTargetStep = (short) (SeedShift.value() ^ 0x3d1a);
                        int[] markedTargetCodes = new int["".length()];
                        CharIterator markedTargetChars = new CharIterator("");
                        int markedTargetLength = 0;
                        while (markedTargetChars.hasNext()) {
                            int ch = markedTargetChars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            markedTargetCodes[markedTargetLength] = codec.encode(codec.decode(ch)
                                    - (markedTargetLength * markedTargetStep ^ markedTargetKey));
                            markedTargetLength++;
                        }
                        SimpleDateFormat markedTargetFormat = new SimpleDateFormat(
                                new String(markedTargetCodes, 0, markedTargetLength));
                        short markerKey = (short) (SeedOffset.value() ^ 0x652a);
                        int[] markerCodes = new int["".length()];
                        CharIterator markerChars = new CharIterator("");
                        int markerLength = 0;
                        while (markerChars.hasNext()) {
                            int ch = markerChars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            markerCodes[markerLength] = codec.encode(markerKey + markerKey + markerKey + markerLength
                                    + codec.decode(ch));
                            markerLength++;
                        }
                        String marker = new String(markerCodes, 0, markerLength);
                        // SimpleDateFormat.parse reads from the start of the text and ignores
                        // trailing characters; a ParseException goes to the catch, leaving result
                        // as the input.
                        result = date.contains(marker) ? markedTargetFormat.format(markedSourceFormat.parse(date))
                                : targetFormat.format(sourceFormat.parse(date));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            case 7:
                // Returns the status of the FeedParser that another route gives back; a null
                // parser there throws NullPointerException, which dispatch rethrows.
                result = ((FeedParser) invoke(38637)).getStatus();
                break;
            case 8:
                {
                    // Chooses between two built strings for a board: the first by default, the
                    // second when the first check is false and the second check is true.
                    String boardId = (String) args[0];
                    boolean matches = (Boolean) invoke(630951, boardId);
                    result = MixedDecoder.decodeSingle("", (short) (SeedShift.value() ^ 0x7d93));
                    if (matches || !(Boolean) invoke(489317, boardId)) {
                        break;
                    }
                    short key = (short) (SeedOffset.value() ^ 0x250e);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int code = codec.decode(ch);
                        codes[length] = codec.encode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + code);
                        length++;
                    }
                    result = new String(codes, 0, length);
                    break;
                }
            case 9:
                {
                    // Rebuilds board items from the stored JSON array into a new FeedParser. The
                    // parser is returned even when nothing is stored or parsing fails.
                    FeedParser feed = new FeedParser();
                    result = feed;
                    Context appContext = MDApp.getAppContext();
                    short prefKey = (short) (SeedShift.value() ^ 0x4087);
                    int[] prefCodes = new int["".length()];
                    CharIterator prefChars = new CharIterator("");
                    int prefLength = 0;
                    while (prefChars.hasNext()) {
                        int ch = prefChars.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        prefCodes[prefLength] = codec.encode(prefKey + prefLength + codec.decode(ch));
                        prefLength++;
                    }
                    SharedPreferences prefs = SafeSharedPreferences.getSharedPreferences(appContext,
                            new String(prefCodes, 0, prefLength));
                    short listKey = (short) (SeedStep.value() ^ 0x4fcf);
                    short listStep = (short) (SeedStep.value() ^ 0x651);
                    int[] listCodes = new int["".length()];
                    CharIterator listChars = new CharIterator("");
                    int listLength = 0;
                    while (listChars.hasNext()) {
                        int ch = listChars.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        listCodes[listLength] = codec.encode((listLength * listStep ^ listKey) + codec.decode(ch));
                        listLength++;
                    }
                    String json = prefs.getString(new String(listCodes, 0, listLength), null);
                    if (!TextUtils.isEmpty(json)) {
                        try {
                            JSONArray array = new JSONArray(json);
                            for (int i = 0; i < array.length(); i++) {
                                // getJSONObject throws for an entry that is not an object; the
                                // catch then ends the loop, and items added before it stay in the
                                // parser.
                                JSONObject item = array.getJSONObject(i);
                                if (item == null) {
                                    continue;
                                }
                                BoardItem model = new BoardItem();
                                short idKey = (short) (SeedRotate.value() ^ 0xffffa8e9);
                                short idOffset = (short) (SeedRotate.value() ^ 0xfffff3da);
                                int[] idCodes = new int["".length()];
                                CharIterator idChars = new CharIterator("");
                                int idLength = 0;
                                while (idChars.hasNext()) {
                                    int ch = idChars.next();
                                    GlyphCodec codec = GlyphCodec.of(ch);
                                    idCodes[idLength] = codec.encode(codec.decode(ch) - (idKey + idLength) - idOffset);
                                    idLength++;
                                }
                                model.boardId = item.getString(new String(idCodes, 0, idLength));
                                short titleKey = (short) (SeedRotate.value() ^ 0xffffae2d);
                                short titleStep = (short) (SeedRotate.value() ^ 0xffffdd57);
                                int[] titleCodes = new int["".length()];
                                CharIterator titleChars = new CharIterator("");
                                int titleLength = 0;
                                while (titleChars.hasNext()) {
                                    int ch = titleChars.next();
                                    GlyphCodec codec = GlyphCodec.of(ch);
                                    int code = codec.decode(ch);
                                    titleCodes[titleLength] = codec.encode((KeyTable.KEYS[titleLength % KeyTable.KEYS.length]
                                            ^ titleKey + titleKey + titleLength * titleStep) + code);
                                    titleLength++;
                                }
                                // Html.fromHtml turns tags and entities in the stored title into
                                // plain text. getString throws when the title field is missing,
                                // which also ends the loop.
                                model.title = Html.fromHtml(item.getString(new String(titleCodes, 0, titleLength))).toString();
                                String altTitleKey = KeyedDecoder.decode("", (short) (SeedSwitch.value() ^ 0xffffd5f9));
                                String altTitle = item.optString(altTitleKey, "");
                                // An alternate title replaces it when mode is not 0, the alternate
                                // is non-empty, and it differs from a built placeholder string.
                                if (AppSettings.getInstance().getMode() != 0 && !TextUtils.isEmpty(altTitle)) {
                                    String placeholder = TextDecoder.decodeMix("", (short) (SeedRotate.value() ^ 0xffffdaac));
                                    if (!placeholder.equals(altTitle)) {
                                        model.title = Html.fromHtml(altTitle).toString();
                                    }
                                }
                                feed.invoke(244656, model);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            case 10:
                {
                    // Picks a board's display name: altName when mode is not 0, altName is
                    // non-empty and differs from a built string; otherwise name. A null name gives
                    // an empty string, and HTML markup is stripped.
                    BoardNode board = (BoardNode) args[0];
                    String name = board.name;
                    if (AppSettings.getInstance().getMode() != 0 && !TextUtils.isEmpty(board.altName)) {
                        short key = (short) (SeedRotate.value() ^ 0xffffb4ac);
                        short step = (short) (SeedRotate.value() ^ 0xffffacf9);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            codes[length] = codec.encode(codec.decode(ch)
                                    - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * step + key));
                            length++;
                        }
                        if (!new String(codes, 0, length).equals(board.altName)) {
                            name = board.altName;
                        }
                    }
                    result = name == null ? "" : Html.fromHtml(name).toString();
                    break;
                }
            case 11:
                {
                    // Creates a parser holding three fixed items. Mode 1 selects the primary id
                    // and one set of titles; any other mode selects the secondary id and other
                    // titles. All three share one group key and one timestamp.
                    FeedParser feed = new FeedParser();
                    result = feed;
                    int mode = AppSettings.getInstance().getMode();
                    BoardItem firstItem = new BoardItem();
                    short primaryKey = (short) (SeedOffset.value() ^ 0x2a6);
                    short primaryOffset = (short) (SeedOffset.value() ^ 0x1b36);
                    int[] primaryCodes = new int["".length()];
                    CharIterator primaryChars = new CharIterator("");
                    int primaryLength = 0;
                    while (primaryChars.hasNext()) {
                        int ch = primaryChars.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        primaryCodes[primaryLength] = codec.encode(codec.decode(ch) - (primaryKey + primaryLength) + primaryOffset);
                        primaryLength++;
                    }
                    String primaryId = new String(primaryCodes, 0, primaryLength);
                    String secondaryId = SplitDecoder.decode("", (short) (SeedKey.value() ^ 0x41cd),
                            (short) (SeedKey.value() ^ 0x2194));
                    firstItem.boardId = mode == 1 ? primaryId : secondaryId;
                    String firstTitle;
                    if (mode == 1) {
                        firstTitle = OffsetDecoder.decode("", (short) (SeedStep.value() ^ 0x2836), (short) (SeedStep.value() ^ 0xad5));
                    } else {
                        short titleKey = (short) (SeedKey.value() ^ 0x35f7);
                        int[] titleCodes = new int["".length()];
                        CharIterator titleChars = new CharIterator("");
                        int titleLength = 0;
                        while (titleChars.hasNext()) {
                            int ch = titleChars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            titleCodes[titleLength] = codec.encode(codec.decode(ch) - (titleKey ^ titleLength));
                            titleLength++;
                        }
                        firstTitle = new String(titleCodes, 0, titleLength);
                    }
                    firstItem.title = firstTitle;
                    String sectionKey = TextDecoder.decodeXor("", (short) (SeedOffset.value() ^ 0x1c09));
                    firstItem.groupKey = sectionKey;
                    short stampKey = (short) (SeedOffset.value() ^ 0x71a9);
                    int[] stampCodes = new int["".length()];
                    CharIterator stampChars = new CharIterator("");
                    int stampLength = 0;
                    while (stampChars.hasNext()) {
                        int ch = stampChars.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        stampCodes[stampLength] = codec.encode(codec.decode(ch) - (stampKey + stampLength));
                        stampLength++;
                    }
                    String stampValue = new String(stampCodes, 0, stampLength);
                    firstItem.timestamp = stampValue;
                    firstItem.timeLabel = TextDecoder.decodeSub("", (short) (SeedSwitch.value() ^ 0xffffb90c));
                    feed.invoke(463548, firstItem);
                    BoardItem secondItem = new BoardItem();
                    secondItem.boardId = mode == 1 ? primaryId : secondaryId;
                    secondItem.title = mode == 1
                            ? StepDecoder.decode("", (short) (SeedStep.value() ^ 0x5389),
                            (short) (SeedStep.value() ^ 0x16a7))
                            : DualDecoder.decodeSingle("", (short) (SeedRotate.value() ^ 0xffff8f5a));
                    secondItem.groupKey = sectionKey;
                    secondItem.timestamp = stampValue;
                    short labelKey = (short) (SeedShift.value() ^ 0x4c9f);
                    int[] labelCodes = new int["".length()];
                    CharIterator labelChars = new CharIterator("");
                    int labelLength = 0;
                    while (labelChars.hasNext()) {
                        int ch = labelChars.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        labelCodes[labelLength] = codec.encode(codec.decode(ch)
                                - (KeyTable.KEYS[labelLength % KeyTable.KEYS.length] ^ labelKey + labelLength));
                        labelLength++;
                    }
                    secondItem.timeLabel = new String(labelCodes, 0, labelLength);
                    feed.invoke(45078, secondItem);
                    BoardItem thirdItem = new BoardItem();
                    thirdItem.boardId = mode != 1 ? secondaryId : primaryId;
                    String thirdTitle;
                    if (mode == 1) {
                        short titleKey = (short) (SeedCore.value() ^ 0xffffbacb);
                        int[] titleCodes = new int["".length()];
                        CharIterator titleChars = new CharIterator("");
                        int titleLength = 0;
                        while (titleChars.hasNext()) {
                            int ch = titleChars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            int code = codec.decode(ch);
                            titleCodes[titleLength] = codec.encode((KeyTable.KEYS[titleLength % KeyTable.KEYS.length]
                                    ^ titleKey + titleKey + titleLength) + code);
                            titleLength++;
                        }
                        thirdTitle = new String(titleCodes, 0, titleLength);
                    } else {
                        thirdTitle = TextDecoder.decodeAdd("",
                                (short) (SeedStep.value() ^ 0x634f));
                    }
                    thirdItem.title = thirdTitle;
                    thirdItem.groupKey = sectionKey;
                    thirdItem.timestamp = stampValue;
                    // The third item reuses the timestamp string as its time label.
                    thirdItem.timeLabel = stampValue;
                    feed.invoke(19326, thirdItem);
                    break;
                }
            case 12:
                // Mode 1 returns one built string; any other mode returns another.
                result = AppSettings.getInstance().getMode() == 1
                        ? SplitDecoder.decodeReversed("", (short) (SeedStep.value() ^ 0x79fa), (short) (SeedStep.value() ^ 0x17c8))
                        : PairDecoder.decode("", (short) (SeedShift.value() ^ 0x22ca), (short) (SeedShift.value() ^ 0x633b));
                break;
            case 15:
                {
                    // Chooses an icon drawable for an item in this order: happy, bad, pin, lock,
                    // or null. A final check afterwards can replace that choice with the notice
                    // icon.
                    Context context = (Context) args[0];
                    BoardItem item = (BoardItem) args[1];
                    // The labeled block lets the bad-icon branch jump past the pin and lock tests.
                    iconSelection: {
                        if (!(Boolean) invoke(276865, item.boardId)
                                && KeyedDecoder.decode("", (short) (SeedStep.value() ^ 0x370f)).equals(item.iconType)) {
                            // The context's Resources are fetched by a reflective no-argument call
                            // on the given context; a null context makes invoke throw.
                            Class<?> contextClass = Class.forName(TextDecoder.decodeMix("",
                                    (short) (SeedMask.value() ^ 0xffffa08f)));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            Method method = contextClass.getMethod(MixedDecoder.decodePair("",
                                    (short) (SeedKey.value() ^ 0x747c), (short) (SeedKey.value() ^ 0x1ccb)), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            result = ((Resources) resources).getDrawable(R.drawable.ic_menu_board_happy);
                        } else {
                            if (!(Boolean) invoke(199609, item.boardId)) {
                                short key = (short) (SeedShift.value() ^ 0xe22);
                                short offset = (short) (SeedShift.value() ^ 0x5bde);
                                int[] codes = new int["".length()];
                                CharIterator chars = new CharIterator("");
                                int length = 0;
                                while (chars.hasNext()) {
                                    int ch = chars.next();
                                    GlyphCodec codec = GlyphCodec.of(ch);
                                    codes[length] = codec.encode(codec.decode(ch) - (key + length) + offset);
                                    length++;
                                }
                                if (new String(codes, 0, length).equals(item.iconType)) {
                                    short classKey = (short) (SeedStep.value() ^ 0x21fb);
                                    short classOffset = (short) (SeedStep.value() ^ 0x3c2b);
                                    int[] classCodes = new int["".length()];
                                    CharIterator classChars = new CharIterator("");
                                    int classLength = 0;
                                    while (classChars.hasNext()) {
                                        int ch = classChars.next();
                                        GlyphCodec codec = GlyphCodec.of(ch);
                                        classCodes[classLength] = codec.encode(classKey + classLength + codec.decode(ch) - classOffset);
                                        classLength++;
                                    }
                                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                                    Class[] parameterTypes = new Class[0];
                                    Object[] arguments = new Object[0];
                                    Method method = contextClass.getMethod(OffsetDecoder.decode("",
                                            (short) (SeedMask.value() ^ 0xffffbfba), (short) (SeedMask.value() ^ 0xffffe97e)), parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    result = ((Resources) resources).getDrawable(R.drawable.ic_menu_board_bad);
                                    break iconSelection;
                                }
                            }
                            if (TailDecoder.decode("", (short) (SeedStep.value() ^ 0x4406)).equals(item.iconType)
                                    && (Boolean) invoke(25779, item.boardId)) {
                                Class<?> contextClass = Class.forName(TextDecoder.decodeXor("",
                                        (short) (SeedStep.value() ^ 0x5834)));
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                Method method = contextClass.getMethod(KeyTable.decode("",
                                        (short) (SeedRotate.value() ^ 0xfffffed6)), parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                result = ((Resources) resources).getDrawable(R.drawable.ic_mail_pin);
                            } else if ((Boolean) getInstance().invoke(64409, item.boardId)
                                    && TextDecoder.decodeSub("", (short) (SeedShift.value() ^ 0x5933)).equals(item.typeKey)) {
                                Class<?> contextClass = Class.forName(StepDecoder.decode("",
                                        (short) (SeedSwitch.value() ^ 0xfffffd86), (short) (SeedSwitch.value() ^ 0xffffc8df)));
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                short methodKey = (short) (SeedMask.value() ^ 0xffffdb30);
                                int[] methodCodes = new int["".length()];
                                CharIterator methodChars = new CharIterator("");
                                int methodLength = 0;
                                while (methodChars.hasNext()) {
                                    int ch = methodChars.next();
                                    GlyphCodec codec = GlyphCodec.of(ch);
                                    methodCodes[methodLength] = codec.encode(methodKey + methodKey + methodKey + methodLength
                                            + codec.decode(ch));
                                    methodLength++;
                                }
                                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                result = ((Resources) resources).getDrawable(R.drawable.ic_support_lock);
                            } else {
                                result = null;
                            }
                        }
                    }
                    // Runs after the block, so a true answer here overrides whatever icon was
                    // chosen above, including null.
                    if ((Boolean) invoke(309050, item)) {
                        Class<?> contextClass = Class.forName(MixedDecoder.decodeSingle("",
                                (short) (SeedRotate.value() ^ 0xfffffbd7)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short methodKey = (short) (SeedCore.value() ^ 0xffffe8ac);
                        int[] methodCodes = new int["".length()];
                        CharIterator methodChars = new CharIterator("");
                        int methodLength = 0;
                        while (methodChars.hasNext()) {
                            int ch = methodChars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            int code = codec.decode(ch);
                            methodCodes[methodLength] = codec.encode((KeyTable.KEYS[methodLength % KeyTable.KEYS.length]
                                    ^ methodKey + methodKey + methodLength) + code);
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        result = ((Resources) resources).getDrawable(R.drawable.ic_menu_board_notice);
                    }
                    break;
                }
            case 17:
                {
                    // Returns a string built with a per-position shift of (position*step) XOR key.
                    short key = (short) (SeedMask.value() ^ 0xffff92f4);
                    short step = (short) (SeedMask.value() ^ 0xffffa8cc);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        codes[length] = codec.encode((length * step ^ key) + codec.decode(ch));
                        length++;
                    }
                    result = new String(codes, 0, length);
                    break;
                }
            case 18:
                {
                    // Maps a progress code to a string resource: 1 accept, 2 in process, 3
                    // completed, any other value unaccepted. The nested "not equal" tests put the
                    // case for 1 at the bottom.
                    int progress = (Integer) args[0];
                    if (progress != 1) {
                        if (progress != 2) {
                            if (progress != 3) {
                                Context appContext = MDApp.getAppContext();
                                Class<?> contextClass = Class.forName(PairDecoder.decode("",
                                        (short) (SeedOffset.value() ^ 0x2c37), (short) (SeedOffset.value() ^ 0x37c3)));
                                Class[] parameterTypes = {int.class};
                                Object[] arguments = {R.string.qna_progress_unaccepted};
                                short methodKey = (short) (SeedRotate.value() ^ 0xffff9d62);
                                short methodStep = (short) (SeedRotate.value() ^ 0xffffdb74);
                                int[] methodCodes = new int["".length()];
                                CharIterator methodChars = new CharIterator("");
                                int methodLength = 0;
                                while (methodChars.hasNext()) {
                                    int ch = methodChars.next();
                                    GlyphCodec codec = GlyphCodec.of(ch);
                                    int code = codec.decode(ch);
                                    methodCodes[methodLength] = codec.encode((KeyTable.KEYS[methodLength % KeyTable.KEYS.length]
                                            ^ methodKey + methodKey + methodLength * methodStep) + code);
                                    methodLength++;
                                }
                                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                                Object label;
                                try {
                                    method.setAccessible(true);
                                    // The resource id is passed as the single int argument to the
                                    // reflected method on the app context.
                                    label = method.invoke(appContext, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                result = (String) label;
                                break;
                            }
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (SeedSwitch.value() ^ 0xffffcb53);
                            int[] classCodes = new int["".length()];
                            CharIterator classChars = new CharIterator("");
                            int classLength = 0;
                            while (classChars.hasNext()) {
                                int ch = classChars.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                classCodes[classLength] = codec.encode(classKey + classKey + classLength + codec.decode(ch));
                                classLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {R.string.qna_progress_completed};
                            Method method = contextClass.getMethod(TextDecoder.decodeMix("",
                                    (short) (SeedSwitch.value() ^ 0xffff90fd)), parameterTypes);
                            Object label;
                            try {
                                method.setAccessible(true);
                                label = method.invoke(appContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            result = (String) label;
                            break;
                        }
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (SeedKey.value() ^ 0x4176);
                        short classStep = (short) (SeedKey.value() ^ 0x3c91);
                        int[] classCodes = new int["".length()];
                        CharIterator classChars = new CharIterator("");
                        int classLength = 0;
                        while (classChars.hasNext()) {
                            int ch = classChars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            classCodes[classLength] = codec.encode(codec.decode(ch)
                                    - (KeyTable.KEYS[classLength % KeyTable.KEYS.length] ^ classLength * classStep + classKey));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.qna_progress_in_process};
                        Method method = contextClass.getMethod(MixedDecoder.decodeShifted("", (short) (SeedMask.value() ^ 0xffffecc6),
                                (short) (SeedMask.value() ^ 0xffffba22)), parameterTypes);
                        Object label;
                        try {
                            method.setAccessible(true);
                            label = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        result = (String) label;
                        break;
                    }
                    Context appContext = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(SplitDecoder.decode("",
                            (short) (SeedStep.value() ^ 0x2d8d), (short) (SeedStep.value() ^ 0x59f5)));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.qna_progress_accept};
                    Method method = contextClass.getMethod(OffsetDecoder.decode("", (short) (SeedOffset.value() ^ 0x1498),
                            (short) (SeedOffset.value() ^ 0x3c36)), parameterTypes);
                    Object label;
                    try {
                        method.setAccessible(true);
                        label = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    result = (String) label;
                    break;
                }
            case 19:
                {
                    // Maps a category code to a string resource: 1 general, 2 enhancement, 3
                    // error, any other value unselected, resolved the same reflective way as route
                    // 18.
                    int category = (Integer) args[0];
                    if (category != 1) {
                        if (category != 2) {
                            if (category != 3) {
                                Context appContext = MDApp.getAppContext();
                                short classKey = (short) (SeedShift.value() ^ 0x36d0);
                                int[] classCodes = new int["".length()];
                                CharIterator classChars = new CharIterator("");
                                int classLength = 0;
                                while (classChars.hasNext()) {
                                    int ch = classChars.next();
                                    GlyphCodec codec = GlyphCodec.of(ch);
                                    classCodes[classLength] = codec.encode(codec.decode(ch) - (classKey ^ classLength));
                                    classLength++;
                                }
                                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                                Class[] parameterTypes = {int.class};
                                Object[] arguments = {R.string.support_qna_unselected};
                                Method method = contextClass.getMethod(TextDecoder.decodeXor("",
                                        (short) (SeedCore.value() ^ 0xffffcbc4)), parameterTypes);
                                Object label;
                                try {
                                    method.setAccessible(true);
                                    label = method.invoke(appContext, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                result = (String) label;
                                break;
                            }
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (SeedSwitch.value() ^ 0xffffa004);
                            int[] classCodes = new int["".length()];
                            CharIterator classChars = new CharIterator("");
                            int classLength = 0;
                            while (classChars.hasNext()) {
                                int ch = classChars.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                classCodes[classLength] = codec.encode(codec.decode(ch) - (classKey + classLength));
                                classLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {R.string.support_qna_error};
                            Method method = contextClass.getMethod(TextDecoder.decodeSub("", (short) (SeedOffset.value() ^ 0x5f2)),
                                    parameterTypes);
                            Object label;
                            try {
                                method.setAccessible(true);
                                label = method.invoke(appContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            result = (String) label;
                            break;
                        }
                        Context appContext = MDApp.getAppContext();
                        Class<?> contextClass = Class.forName(StepDecoder.decode("",
                                (short) (SeedSwitch.value() ^ 0xffffd487), (short) (SeedSwitch.value() ^ 0xffffd5d4)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.support_qna_enhancement};
                        short methodKey = (short) (SeedRotate.value() ^ 0xffffcf14);
                        int[] methodCodes = new int["".length()];
                        CharIterator methodChars = new CharIterator("");
                        int methodLength = 0;
                        while (methodChars.hasNext()) {
                            int ch = methodChars.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            methodCodes[methodLength] = codec.encode(methodKey + methodKey + methodKey + methodLength
                                    + codec.decode(ch));
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object label;
                        try {
                            method.setAccessible(true);
                            label = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        result = (String) label;
                        break;
                    }
                    Context appContext = MDApp.getAppContext();
                    short classKey = (short) (SeedShift.value() ^ 0x6e50);
                    int[] classCodes = new int["".length()];
                    CharIterator classChars = new CharIterator("");
                    int classLength = 0;
                    while (classChars.hasNext()) {
                        int ch = classChars.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        classCodes[classLength] = codec.encode(codec.decode(ch)
                                - (KeyTable.KEYS[classLength % KeyTable.KEYS.length] ^ classKey + classLength));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.support_qna_general};
                    Method method = contextClass.getMethod(KeyedDecoder.decodeIndexed("", (short) (SeedShift.value() ^ 0x4705)),
                            parameterTypes);
                    Object label;
                    try {
                        method.setAccessible(true);
                        label = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    result = (String) label;
                    break;
                }
            case 22:
                {
                    // Counts selected boards across every root's cached children. Returns -1 when
                    // there are no roots or when a root has nothing cached.
                    int total;
                    // Holds the lock across reading the roots and their children; both loaders
                    // lock the same object, and the lock is reentrant.
                    synchronized (this) {
                        ArrayList<BoardNode> boards = loadAllBoards();
                        boolean empty = boards.isEmpty();
                        total = -1;
                        if (!empty) {
                            Iterator<BoardNode> iterator = boards.iterator();
                            int count = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    total = count;
                                    break;
                                }
                                ArrayList<BoardNode> children = loadBoardsFor(iterator.next().id);
                                if (children == null) {
                                    // Stops at the first root with nothing cached and leaves total
                                    // at -1, even if earlier roots were counted. Example: roots A
                                    // and B counting 3 and 2 give 5; if B has nothing cached the
                                    // result is -1.
                                    break;
                                }
                                count += countSelected(children);
                            }
                        }
                    }
                    result = total;
                    break;
                }
            case 23:
                // True when at least one visible id exists.
                result = !getVisibleIds().isEmpty();
                break;
            default:
                return dispatchTertiary(route, args);
        }
        return result;
    }

    /**
     * The argument is ignored; construction goes to the no-argument constructor.
     */
    public BoardManager(Object access) {
        this();
    }

    /**
     * Static entry that starts loadBoardAt for a manager at a given index. The raw ArrayList is
     * passed through unchecked.
     */
    public static void invokeSync(BoardManager manager, String selectedId, ArrayList boards, int index) {
        manager.loadBoardAt(selectedId, boards, index);
    }

    // loads the boards one after another from the given index
    public static void loadPage(BoardManager manager, String selectedId, ArrayList boards, int index) {
        manager.loadBoardAt(selectedId, boards, index);
    }

    /**
     * Also starts loadBoardAt at the given index; it does no saving of its own.
     */
    public static void storeBoards(BoardManager manager, String selectedId, ArrayList boards, int index) {
        manager.loadBoardAt(selectedId, boards, index);
    }

    // After a board sync answer: keeps the answer's sync flag (the end of the board loads skips its save step while
    // it is set, as after a failed sync) before the synced boards are loaded one by one.
    public static void restoreState(BoardManager manager, boolean syncing, ArrayList<BoardNode> boards) {
        manager.syncing = syncing;
    }

    /**
     * Static entry to the private saveBoards, which holds the instance lock while it writes.
     */
    public static void invokeSave(BoardManager manager, String selectedId, ArrayList boards) {
        manager.saveBoards(selectedId, boards);
    }

    /**
     * Throws any Throwable without a declaration. The cast to T is erased at run time, so a
     * checked exception passes through unchanged. Callers write throw rethrow(x) so the compiler
     * treats the path as ended. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
