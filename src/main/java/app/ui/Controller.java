/*
 * Activity showing one board's comment thread with an input bar for posting new comments and for
 * editing, evaluating and deleting existing ones. Every lifecycle override forwards into route,
 * which handles one case and passes all other codes to handleMessage9. The static forwardInstance
 * and accessMember let helper listener classes call private actions and read or write fields.
 * Network calls go through MessageBus, and three Handlers carry the results back. The loading,
 * refreshing, submitting and sending flags stop overlapping requests and gate the send button.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import java.util.ArrayList;

public class Controller extends CommentActivity {
    /**
     * Shared by every Controller: case 12 registers it with AppSettings and provideStatic hands it
     * out, so registration and lookup see the same object.
     */
    public static Restorable defaultLogger = new PushMessageReceiver();

    /**
     * Set by case 12 to the last ResultCallback4 passed in; being static, it outlives any single
     * activity instance.
     */
    public static ResultCallback4 currentTarget;

    public Controller() {
    }

    public Object dispatch(final int action, Object... args) {
        return dispatchInternal(action, args);
    }

    private Object dispatchInternal(final int action, Object... args) {
        // action codes are reduced by a runtime key before dispatch
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            // Cases 1 to 6 share one shape: log a message under the global tag at level 3,
            // dispatch the same target again through this method, then run one EmmAgent operation
            // (reset, unlock, startSync, lock, stop, flush by ascending case).
            case 1: {
                final ResultCallback4 target = (ResultCallback4) args[0];
                String tag = MDApp.GLOBAL_TAG;

                String message = SingleKeyStrings.decode("", (short) (DispatchSeed.get() ^ 0xfffff498));
                IMDLog.push(tag, message, 3);

                dispatchInternal(405606, target);
                EmmAgent.getInstance().reset();
                break;
            }
            case 2: {
                final ResultCallback4 target = (ResultCallback4) args[0];
                String tag = MDApp.GLOBAL_TAG;

                // The message is built one code point at a time; each value is shifted by the seed
                // plus its index, so equal source characters come out differently at different
                // positions.
                short seed = (short) (StepSeed.get() ^ 0x2c41);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.encode(seed + length + codec.decode(ch));
                    length++;
                }
                IMDLog.push(tag, new String(codes, 0, length), 3);

                dispatchInternal(405606, target);
                EmmAgent.getInstance().unlock();
                break;
            }
            case 3: {
                final ResultCallback4 target = (ResultCallback4) args[0];
                String tag = MDApp.GLOBAL_TAG;

                String message = TwinKeyStrings.decode("", (short) (OffsetSeed.get() ^ 0xffffe1e4),
                        (short) (OffsetSeed.get() ^ 0xffffa4ee));
                IMDLog.push(tag, message, 3);

                dispatchInternal(405606, target);
                EmmAgent.getInstance().startSync();
                break;
            }
            case 4: {
                final ResultCallback4 target = (ResultCallback4) args[0];
                String tag = MDApp.GLOBAL_TAG;

                short seed = (short) (DispatchSeed.get() ^ 0xffffe5e0);
                short step = (short) (DispatchSeed.get() ^ 0xffffa78b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.encode(codec.decode(ch) - (seed + length) - step);
                    length++;
                }
                IMDLog.push(tag, new String(codes, 0, length), 3);

                dispatchInternal(405606, target);
                EmmAgent.getInstance().lock();
                break;
            }
            case 5: {
                final ResultCallback4 target = (ResultCallback4) args[0];
                String tag = MDApp.GLOBAL_TAG;

                short seed = (short) (DispatchSeed.get() ^ 0xffffb84d);
                short step = (short) (DispatchSeed.get() ^ 0xffff8b0c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int decoded = codec.decode(ch);
                    codes[length] = codec.encode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ seed + seed + length * step) + decoded);
                    length++;
                }
                IMDLog.push(tag, new String(codes, 0, length), 3);

                dispatchInternal(405606, target);
                EmmAgent.getInstance().stop();
                break;
            }
            case 6: {
                final ResultCallback4 target = (ResultCallback4) args[0];
                String tag = MDApp.GLOBAL_TAG;

                short seed = (short) (MaskSeed.get() ^ 0xffffc8ac);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.encode(seed + seed + length + codec.decode(ch));
                    length++;
                }
                IMDLog.push(tag, new String(codes, 0, length), 3);

                dispatchInternal(405606, target);
                EmmAgent.getInstance().flush();
                break;
            }
            // There is no break here: after registering the logger and storing the target, control
            // falls into default, so the same action is also handed to route.
            case 12: {
                final ResultCallback4 target = (ResultCallback4) args[0];
                AppSettings.getInstance().register(defaultLogger);
                currentTarget = target;
            }
            default:
                return route(action, args);
        }
        return null;
    }

    public static Object ensureSetup(int code, Object... args) {
        return provideStatic(code, args);
    }

    public static Object staticDispatch(int i, Object... args) {
        return provideStatic(i, args);
    }

    /**
     * Returns the shared logger or MeetingDefaults.defaults for the two recognised cases and null
     * for any other code; ensureSetup and staticDispatch are plain aliases of this method.
     */
    public static Object provideStatic(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 7: {
                return defaultLogger;
            }
            case 11: {
                return MeetingDefaults.defaults;
            }
            default:
        }
        return null;
    }

    /**
     * Request code for the full-screen editor started in case 205; case 221 accepts only results
     * that come back with this code.
     */
    public static final int REQUEST_EDIT = 1001;

    /**
     * The KEY_ constants are filled in once by the static initialiser below.
     */
    public static final String KEY_ARTICLE_EXTRA;

    public static final String KEY_SEARCH_EXTRA;

    public static final String KEY_REPLY_EXTRA;

    public static final String KEY_BOARD_EXTRA;

    public static final String KEY_COMMENT_EXTRA;

    public static final String KEY_SCROLL_EXTRA;

    public static final String KEY_TYPE_EXTRA;

    public static final String KEY_FLAG_EXTRA;

    /**
     * Board id and category come from the launch intent in onCreate; an empty value for either
     * ends the activity at once.
     */
    public String boardId;

    public String category;

    /**
     * Read from the launch intent and passed both to the adapter and to the text transform in case
     * 188.
     */
    public boolean expandedInput;

    /**
     * targetCommentId and openCommentId are one-shot: case 176 clears each before acting on it, so
     * each triggers at most once.
     */
    public String targetCommentId;

    public String highlightId;

    public String openCommentId;

    /**
     * Stays true until the first list refresh (case 208) or a restore from saved state; while
     * true, posting a comment starts a load instead.
     */
    public boolean initialLoad = true;

    public Feed commentModel;

    /**
     * Backing list shared with CommentAdapter; it is cleared and refilled from the model, never
     * replaced, so the adapter keeps the same reference.
     */
    public final ArrayList<SettingsData2> comments = new ArrayList<>();

    public CommentAdapter adapter;

    public Toolbar toolbar;

    public RecyclerView recyclerView;

    public View inputContainer;

    public EditText inputField;

    public ImageView sendButton;

    /**
     * anchorId and anchorOffset record the first visible comment and its top edge just before a
     * refresh (case 208) and are exposed through accessMember.
     */
    public String anchorId;

    public int anchorOffset;

    public int commentCount;

    /**
     * loading, refreshing, submitting and sending are the busy flags; most actions return early
     * while one is set, and the send button stays disabled while loading, submitting or sending is
     * true.
     */
    public boolean loading;

    public boolean refreshing;

    public boolean submitting;

    public boolean sending;

    /**
     * SystemClock.elapsedRealtime() taken when a request is sent in case 216, readable through
     * accessMember.
     */
    public long sendStartTime;

    public boolean loaded;

    /**
     * Set by a jump to the top (case 201) and cleared when a target is scrolled to (case 187);
     * while set, case 174 starts no bottom-alignment scroll.
     */
    public boolean autoScrolling;

    /**
     * Sequence number for scroll retries: each new scroll request or jump to top increments it,
     * and a pending retry whose number no longer matches stops in case 189.
     */
    public int scrollRequestId;

    /**
     * Set once any post or request starts; when true, finishing the activity reports RESULT_OK to
     * the caller.
     */
    public boolean resultChanged;

    /**
     * pendingSend holds the post request built in case 217, while pendingRequest holds the edit,
     * delete or evaluate request built in case 216.
     */
    public Feed pendingSend;

    public Feed pendingRequest;

    public String pendingTarget;

    public String pendingTargetName;

    /**
     * The comment being edited in place through the input bar (case 177); cases 193 and 218 send
     * an edit for it instead of posting a new comment.
     */
    public SettingsData2 replyTarget;

    /**
     * selectedComment and editingId are set together in case 211; editingId goes into the post
     * request in case 217 and is kept across recreation.
     */
    public SettingsData2 selectedComment;

    public String editingId;

    /**
     * Comment whose bottom sheet menu is open; cleared as soon as a menu item is picked.
     */
    public SettingsData2 contextComment;

    public final View.OnLayoutChangeListener layoutChangeListener = new LayoutChangeRelay(this);

    /**
     * sendHandler receives new-post results, loadHandler list loads and replyHandler edit, delete
     * and evaluate results.
     */
    public final Handler sendHandler = new ResultHandler21(this);

    public final Handler loadHandler = new SearchResultHandler2(this);

    public final Handler replyHandler = new CommentHandler2(this);

    // Each loop below decodes an encoded string constant character by character.
    static {
        // Expressions of the form (a | b) & (~a | ~b) and (~a & b) | (~b & a) both equal a ^ b, so
        // each key is a constant XORed with a runtime seed and cut to 16 bits by the short cast.
        int articleMix = (0x20ebc788 | 0x1cede474) & (~552322952 | ~485352564);
        int articleMask = (articleMix | 0xc3f9f3af) & (~articleMix | ~-1007029329);
        int articleSeed = SeedGenerator.nextInt();
        KEY_ARTICLE_EXTRA = ObfuscatedStrings3.decodeWithMask("", (short) (~articleMask & articleSeed | ~articleSeed & articleMask));

        int searchMask = SeedGenerator.nextInt() ^ (0x6b8a9265 ^ 0x2d9693e9);
        int searchSeed = SplitMixGenerator.nextInt();
        short searchKey = (short) (~searchMask & searchSeed | ~searchSeed & searchMask);
        int[] searchChars = new int["".length()];
        CodePointReader searchReader = new CodePointReader("");
        int searchLength = 0;
        while (searchReader.hasNext()) {
            int codePoint = searchReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // (k & n) + (k | n) equals k + n, because the OR counts every set bit once and the AND
            // adds back the shared ones: for k = 5 and n = 3 it is 1 + 7 = 8.
            searchChars[searchLength] = codec.fromValue(codec.toValue(codePoint) - ((searchKey & searchLength) + (searchKey | searchLength)));
            // This inner loop adds one to searchLength using XOR and carry: from 3 it goes to 2
            // with carry 2, then to 0 with carry 4, then to 4 with no carry.
            int carry = 1;
            while (carry != 0) {
                int sum = searchLength ^ carry;
                carry = (searchLength & carry) << 1;
                searchLength = sum;
            }
        }
        KEY_SEARCH_EXTRA = new String(searchChars, 0, searchLength);

        KEY_REPLY_EXTRA = ObfuscatedStrings3.decodeWithAdjust("",
                (short) (SplitMixGenerator.nextInt() ^ ((0x24893765 | 0x3649e992) & (~612972389 | ~910813586) ^ 0xed3f338f)));

        int boardSeed = RuntimeState.initCachedValue();
        int boardMix = (0x1ecd6ed5 | 0xccb4392b) & (~516779733 | ~-860604117);
        int boardMask = RandomSource.probeIntSize() ^ (0x5fd9a27f ^ 0x1ea1ae3e);
        short boardBase = (short) (SplitMixGenerator.nextInt() ^ (boardSeed | boardMix) & (~boardSeed | ~boardMix));
        int boardStepSeed = SplitMixGenerator.nextInt();
        short boardStep = (short) (~boardMask & boardStepSeed | ~boardStepSeed & boardMask);
        int[] boardChars = new int["".length()];
        CodePointReader boardReader = new CodePointReader("");
        int boardLength = 0;
        while (boardReader.hasNext()) {
            int codePoint = boardReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = boardLength * boardStep;
            boardChars[boardLength] = codec.fromValue(value - (~boardBase & offset | ~offset & boardBase));
            int carry = 1;
            while (carry != 0) {
                int sum = boardLength ^ carry;
                carry = (boardLength & carry) << 1;
                boardLength = sum;
            }
        }
        KEY_BOARD_EXTRA = new String(boardChars, 0, boardLength);

        int commentMix = ~1610438545 & 0x33e946d5 | ~870926037 & 0x5ffd5791;
        int commentMask = ~-1813258635 & commentMix | ~commentMix & 0x93ebde75;
        int commentSeed = RuntimeState.initCachedValue();
        short commentKey = (short) (~commentMask & commentSeed | ~commentSeed & commentMask);
        int[] commentChars = new int["".length()];
        CodePointReader commentReader = new CodePointReader("");
        int commentLength = 0;
        while (commentReader.hasNext()) {
            int codePoint = commentReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // k & k and k | k both equal k, so triple is three times the key, and shift below is
            // triple plus the index.
            int triple = (commentKey & commentKey) + (commentKey | commentKey) + commentKey;
            int shift = (triple & commentLength) + (triple | commentLength);
            commentChars[commentLength] = codec.fromValue((shift & value) + (shift | value));
            int carry = 1;
            while (carry != 0) {
                int sum = commentLength ^ carry;
                carry = (commentLength & carry) << 1;
                commentLength = sum;
            }
        }
        KEY_COMMENT_EXTRA = new String(commentChars, 0, commentLength);

        int scrollMask = (~1274838908 & 0x546d68b | ~88528523 & 0x4bfc7f7c) ^ 0x4ebae937;
        int scrollSeed = MersenneRandom.nextInt();
        short scrollKey = (short) ((scrollSeed | scrollMask) & (~scrollSeed | ~scrollMask));
        int[] scrollChars = new int["".length()];
        CodePointReader scrollReader = new CodePointReader("");
        int scrollLength = 0;
        while (scrollReader.hasNext()) {
            int codePoint = scrollReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The table entry is picked cyclically by position and XORed with the key plus index
            // before being subtracted from the value.
            short tableKey = DecodeTable.KEYS[scrollLength % DecodeTable.KEYS.length];
            int shift = scrollKey + scrollLength;
            scrollChars[scrollLength] = codec.fromValue(value - ((tableKey | shift) & (~tableKey | ~shift)));
            int carry = 1;
            while (carry != 0) {
                int sum = scrollLength ^ carry;
                carry = (scrollLength & carry) << 1;
                scrollLength = sum;
            }
        }
        KEY_SCROLL_EXTRA = new String(scrollChars, 0, scrollLength);

        KEY_TYPE_EXTRA = TextDecoder.decodeText("", (short) (SeedGenerator.nextInt() ^ (~-343722132 & 0x147cd35c | ~343724892 & 0xeb83376c)));

        int flagMask = RandomSource.probeIntSize() ^ 0xbe87baa8;
        short flagKey = (short) (RandomSource3.nextInt3() ^ flagMask);
        int[] flagChars = new int["".length()];
        CodePointReader flagReader = new CodePointReader("");
        int flagLength = 0;
        while (flagReader.hasNext()) {
            int codePoint = flagReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int shift = flagKey + flagLength;
            flagChars[flagLength] = codec.fromValue((shift & value) + (shift | value));
            // This loop advances its index with a plain increment; the carry loops above reach the
            // same count.
            flagLength++;
        }
        KEY_FLAG_EXTRA = new String(flagChars, 0, flagLength);
    }

    @Override
    public void finish() {
        // finish is routed so that the RESULT_OK decision in case 220 runs before the activity
        // actually finishes.
        route(418690);
    }

    @Override
    public int getTransitionAnimType() {
        // The routed result is unboxed directly, so the case it reaches must return an Integer and
        // never null.
        return (Integer) route(495818);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        route(334997, requestCode, resultCode, data);
    }

    @Override
    public void onBottomSheetMenuItemSelected(MenuItem item) {
        route(90177, item);
    }

    /**
     * All setup happens in the routed case 222, which calls super.onCreate itself.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        route(489510, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        route(270619, outState);
    }

    private void setSendEnabled(ImageView button, boolean draft) {
        route(515259, button, draft);
    }

    private void sendCommentRequest(int type, String targetId, String comment, String commentId) {
        route(521694, type, targetId, comment, commentId);
    }

    /**
     * Static entry points let listener and runnable classes reach this activity's private actions;
     * each case casts element 0 to Controller and unpacks the rest by position, and codes not
     * listed here go on to accessMember.
     */
    public static Object forwardInstance(int code, Object... myList) {
        int caseId = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (caseId) {
            case 162:
                ((Controller) myList[0]).route(77460, (boolean) (Boolean) myList[1]);
                return null;
            case 163:
                ((Controller) myList[0]).route(141842);
                return null;
            case 164:
                ((Controller) myList[0]).route(19521);
                return null;
            case 165:
                ((Controller) myList[0]).route(122530, (boolean) (Boolean) myList[1]);
                return null;
            case 166:
                ((Controller) myList[0]).route(579629);
                return null;
            case 167:
                ((Controller) myList[0]).route(167598, (SettingsData2) myList[1]);
                return null;
            case 168:
                ((Controller) myList[0]).route(264170, (boolean) (Boolean) myList[1], (String) myList[2], (String) myList[3]);
                return null;
            case 169:
                ((Controller) myList[0]).route(270609, (boolean) (Boolean) myList[1]);
                return null;
            case 170:
                ((Controller) myList[0]).route(289924, (View) myList[1], (SettingsData2) myList[2]);
                return null;
            case 171:
                ((Controller) myList[0]).route(618263, (CharSequence) myList[1]);
                return null;
            case 172:
                ((Controller) myList[0]).setSendEnabled((ImageView) myList[1], (boolean) (Boolean) myList[2]);
                return null;
            case 194:
                DialogInterface dialogInterface = (DialogInterface) myList[0];
                ((Integer) myList[1]).intValue();
                return null;
            default:
                // caseId is already reduced; accessMember reduces it again with the same
                // expression, which leaves it unchanged while the runtime value stays the same.
                return accessMember(caseId, myList);
        }
    }

    /**
     * Cases 127 to 145 read a field (primitives come back boxed, e.g. sendStartTime as a Long),
     * 147 to 156 overwrite one, and the rest forward to instance actions; an unmatched code
     * returns null.
     */
    public static Object accessMember(int code, Object... bList) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 111:
                ((Controller) bList[0]).route(45261, (SettingsData2) bList[1], (DialogInterface) bList[2], (int) (Integer) bList[3]);
                return null;
            case 112:
                ((Controller) bList[0]).route(637559);
                return null;
            case 113:
                ((Controller) bList[0]).route(566755, (SettingsData2) bList[1]);
                return null;
            case 114:
                ((Controller) bList[0]).route(128949, (int) (Integer) bList[1], (int) (Integer) bList[2]);
                return null;
            case 115:
                ((Controller) bList[0]).route(309216, (View) bList[1]);
                return null;
            case 116:
                ((Controller) bList[0]).route(483041, (String) bList[1]);
                return null;
            case 117:
                ((Controller) bList[0]).route(399349, (EditText) bList[1], (View) bList[2]);
                return null;
            case 118:
                ((Controller) bList[0]).route(624660);
                return null;
            case 119:
                ((Controller) bList[0]).route(495928, (View) bList[1]);
                return null;
            case 120:
                ((Controller) bList[0]).route(251283);
                return null;
            case 121:
                ((Controller) bList[0]).route(605368, (SettingsData2) bList[1]);
                return null;
            case 122:
                ((Controller) bList[0]).route(367164, (View) bList[1], (int) (Integer) bList[2], (int) (Integer) bList[3],
                        (int) (Integer) bList[4],
                        (int) (Integer) bList[5],
                        (int) (Integer) bList[6],
                        (int) (Integer) bList[7],
                        (int) (Integer) bList[8],
                        (int) (Integer) bList[9]);
                return null;
            case 123:
                ((Controller) bList[0]).route(13059, (SettingsData2) bList[1], (String) bList[2]);
                return null;
            case 124:
                ((Controller) bList[0]).route(186892, (SettingsData2) bList[1]);
                return null;
            case 125:
                ((Controller) bList[0]).route(380042, (View) bList[1]);
                return null;
            case 126:
                ((Controller) bList[0]).route(141835, (View) bList[1]);
                return null;
            case 127:
                return ((Controller) bList[0]).adapter;
            case 128:
                return ((Controller) bList[0]).pendingRequest;
            case 129:
                return ((Controller) bList[0]).sendStartTime;
            case 130:
                return ((Controller) bList[0]).commentModel;
            case 131:
                return ((Controller) bList[0]).pendingSend;
            case 132:
                return ((Controller) bList[0]).replyTarget;
            case 133:
                return ((Controller) bList[0]).inputField;
            case 134:
                return ((Controller) bList[0]).initialLoad;
            case 135:
                return ((Controller) bList[0]).loading;
            case 136:
                return ((Controller) bList[0]).refreshing;
            case 137:
                return ((Controller) bList[0]).pendingTarget;
            case 138:
                return ((Controller) bList[0]).pendingTargetName;
            case 139:
                return ((Controller) bList[0]).anchorId;
            case 140:
                return ((Controller) bList[0]).anchorOffset;
            case 141:
                return ((Controller) bList[0]).highlightId;
            case 142:
                return ((Controller) bList[0]).recyclerView;
            case 143:
                return ((Controller) bList[0]).commentCount;
            case 144:
                return ((Controller) bList[0]).selectedComment;
            case 145:
                return ((Controller) bList[0]).sendButton;
            case 147:
                ((Controller) bList[0]).initialLoad = (boolean) (Boolean) bList[1];
                return null;
            case 148:
                ((Controller) bList[0]).loading = (boolean) (Boolean) bList[1];
                return null;
            case 149:
                ((Controller) bList[0]).refreshing = (boolean) (Boolean) bList[1];
                return null;
            case 150:
                ((Controller) bList[0]).sending = (boolean) (Boolean) bList[1];
                return null;
            case 151:
                ((Controller) bList[0]).submitting = (boolean) (Boolean) bList[1];
                return null;
            case 152:
                ((Controller) bList[0]).loaded = (boolean) (Boolean) bList[1];
                return null;
            case 153:
                ((Controller) bList[0]).resultChanged = (boolean) (Boolean) bList[1];
                return null;
            case 154:
                ((Controller) bList[0]).anchorId = (String) bList[1];
                return null;
            case 155:
                ((Controller) bList[0]).highlightId = (String) bList[1];
                return null;
            case 156:
                ((Controller) bList[0]).commentCount = (int) (Integer) bList[1];
                return null;
            case 157:
                ((Controller) bList[0]).route(251262);
                return null;
            case 158:
                ((Controller) bList[0]).route(283453);
                return null;
            case 159:
                ((Controller) bList[0]).route(444407, (SettingsData2) bList[1]);
                return null;
            case 160:
                ((Controller) bList[0]).route(508788);
                return null;
            case 161:
                ((Controller) bList[0]).route(264161);
                return null;
        }
        return null;
    }

    /**
     * Returns the live list itself, so callers share every later change to it.
     */
    public static ArrayList getComments(Controller controller) {
        return controller.comments;
    }

    /**
     * Holds almost every instance action: route handles one case itself and sends every other
     * reduced code here, and a code that matches no case returns null.
     */
    private Object handleMessage9(int code, Object... myList) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 45:
                MenuItem menuItem = (MenuItem) myList[0];
                // A sheet still shown under the derived tag is dismissed first, whichever item was
                // picked.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xffff9249)));
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismiss();
                }
                // The menu's comment is taken and cleared before acting, so a repeated selection
                // finds null and does nothing.
                SettingsData2 menuTarget = contextComment;
                contextComment = null;
                if (menuTarget == null) {
                    return null;
                }
                if (menuItem.getItemId() == R.id.board_comment_menu_edit) {
                    route(186879, menuTarget);
                    return null;
                }
                if (menuItem.getItemId() == R.id.board_comment_menu_delete) {
                    route(277016, menuTarget);
                }
                return null;
            case 92:
                return 2;
            case 174:
                // Starts a new retry sequence at attempt 0; the fresh sequence number makes any
                // older chain stop at its next check.
                if (!autoScrolling && (SettingsData2) route(174010) != null && recyclerView != null) {
                    int seq = ++scrollRequestId;
                    route(212629, 0, seq);
                }
                return null;
            case 175:
                int delay = (int) (Integer) myList[0];
                int seqA = (int) (Integer) myList[1];
                // A first value of 0 posts at once; any other value posts after 80 ms, spacing out
                // the retries of case 189.
                recyclerView.postDelayed(new IndexedTask(this, seqA, delay), delay == 0 ? 0 : 80);
                return null;
            case 176:
                // When the launch intent carries this extra, the current input text is routed
                // first, ahead of the one-shot open and scroll targets below.
                if (!TextUtils.isEmpty(getIntent().getStringExtra(BundleParser.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0xffffc17b), (short) (SeedGenerator.nextInt() ^ 0xffffdb02))))) {
                    route(13093, inputField.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(openCommentId)) {
                    // openCommentId takes priority: when set, the method returns after handling it
                    // and the scroll target waits for a later call.
                    SettingsData2 c = (SettingsData2) commentModel.dispatch(180279, openCommentId);
                    openCommentId = null;
                    if (c != null) {
                        route(186879, c);
                    }
                    return null;
                }
                if (!TextUtils.isEmpty(targetCommentId)) {
                    String targetId = targetCommentId;
                    targetCommentId = null;
                    recyclerView.post(new ServiceRunnable(this, targetId));
                }
                return null;
            case 177:
                SettingsData2 comment = (SettingsData2) myList[0];
                // Editing is refused when the comment's own flag says so, while a post or request
                // is in flight, or when the model no longer holds the comment.
                if ((Boolean) comment.dispatch(109447) || sending || submitting || commentModel.dispatch(534369, comment.commentId) == null) {
                    return null;
                }
                route(283453);
                replyTarget = comment;
                CommentInputHelper.dispatchHelper(180277, inputField, new ButtonClickListener24(this));
                inputField.setHint(R.string.board_comment_input_hint);
                inputField.setText(comment.text);
                // The cursor goes to the end, and the send button is enabled only if the comment
                // text is not empty.
                inputField.setSelection(inputField.getText().length());
                route(515259, sendButton, !TextUtils.isEmpty(comment.text));
                route(502351, comment);
                return null;
            case 178:
                EditText input = (EditText) myList[0];
                ImageView button = (ImageView) myList[1];
                // The button starts disabled; the watcher and click listener added next take over
                // its state and clicks.
                route(515259, button, false);
                CommentInputHelper.dispatchHelper(70821, input);
                input.addTextChangedListener(new ClearIconWatcher(this, button));
                button.setOnClickListener(new ClickHandler8(this, input));
                return null;
            case 179:
                recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
                return null;
            case 180:
                route(283453);
                inputField.setText("");
                CommentInputHelper.dispatchHelper(103016, inputField);
                inputField.clearFocus();
                return null;
            case 181:
                selectedComment = null;
                editingId = null;
                inputField.setHint(R.string.board_comment_input_hint);
                CommentInputHelper.dispatchHelper(540801, inputField);
                return null;
            case 182:
                SettingsData2 comment1 = (SettingsData2) myList[0];
                SettingsData2 latest = (SettingsData2) commentModel.dispatch(83709, comment1.commentId);
                // The sheet opens only for a comment the model still holds, when no request is in
                // flight and the comment's own check allows it; the delete button's listener
                // carries the comment.
                if (latest == null || sending || !(Boolean) comment1.dispatch(360530)) {
                    return null;
                }
                MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.ACTION, DialogStyle.DEFAULT);
                dialog.dispatch(77459, R.string.board_comment_delete_sheet_title);
                dialog.dispatch(515228, R.string.board_comment_delete_confirm);
                dialog.dispatch(553859, getString(R.string.cancel), new DialogClickListener11());
                dialog.dispatch(6637, getString(R.string.board_comment_delete), new DialogClickListener31(this, comment1));
                dialog.dispatch(206201, 1);
                dialog.show(getSupportFragmentManager(), BufferAndMathUtils.transformText("", ((short) (MersenneRandom.nextInt() ^ 0x34ba)), ((short) (MersenneRandom.nextInt() ^ 0x6ea))));
                return null;
            case 183: {
                SettingsData2 item = (SettingsData2) myList[0];
                String message = (String) myList[1];
                String logTag = MDApp.GLOBAL_TAG;
                // The log line records comment id, message, duplicate flag, author and sending
                // flag before any check, so refused attempts are logged too.
                String logPrefix = CryptoUtils.decodeStringB("", ((short) (SlotStore.loadSeed32() ^ 0x47bf)), ((short) (SlotStore.loadSeed32() ^ 0x1ded)));
                StringBuilder builder = new StringBuilder(logPrefix).append(item.commentId);
                short messageKey = (short) (SlotStore.loadSeed32() ^ 0x73d9);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    messageChars[messageLength] = codec.fromValue(messageKey + messageKey + messageLength + codec.toValue(codePoint));
                    messageLength++;
                }
                StringBuilder logBuilder = builder.append(new String(messageChars, 0, messageLength)).append(message)
                        .append(ObfuscatedStrings3.decodeWithOffset("", ((short) (MersenneRandom.nextInt() ^ 0x47e7)))).append(item.duplicate);
                short authorBase = (short) (SeedGenerator.nextInt() ^ 0xffffce2e);
                short authorStep = (short) (SeedGenerator.nextInt() ^ 0xffffd38f);
                int[] authorChars = new int["".length()];
                CodePointReader authorReader = new CodePointReader("");
                int authorLength = 0;
                while (authorReader.hasNext()) {
                    int codePoint = authorReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    authorChars[authorLength] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.KEYS[authorLength % DecodeTable.KEYS.length] ^ authorLength * authorStep + authorBase));
                    authorLength++;
                }
                IMDLog.push(logTag, logBuilder.append(new String(authorChars, 0, authorLength)).append(item.author)
                        .append(ReflectionStrings.decodeShiftSum("", ((short) (SplitMixGenerator.nextInt() ^ 0xffff8608)), ((short) (SplitMixGenerator.nextInt() ^ 0xffffa278))))
                        .append(sending).toString(), 3);
                // A comment missing from the model or a request in flight stops here; a duplicate
                // only shows a toast, otherwise a type 71 request is sent with the message as its
                // last argument.
                if (commentModel.dispatch(547245, item.commentId) == null || sending) {
                    return null;
                }
                if (item.duplicate) {
                    route(618263, getString(R.string.board_comment_eval_duplicate));
                } else {
                    sendCommentRequest(71, item.commentId, null, message);
                }
                return null;
            }
            case 184:
                // An in-place edit target takes precedence over a comment picked through case 211.
                if (replyTarget != null) {
                    return replyTarget;
                }
                return selectedComment;
            case 185:
                SettingsData2 targetC = (SettingsData2) myList[0];
                route(251262);
                highlightId = targetC.commentId;
                return null;
            case 186:
                // Leaves edit mode: the target is dropped first, and the input is reset only when
                // it exists, which it does not before onCreate has found it.
                replyTarget = null;
                if (inputField != null) {
                    CommentInputHelper.dispatchHelper(103016, inputField);
                }
                if (inputField != null) {
                    CommentInputHelper.dispatchHelper(540801, inputField);
                    inputField.setText("");
                    inputField.setHint(R.string.board_comment_input_hint);
                    inputField.clearFocus();
                }
                return null;
            case 187:
                SettingsData2 target = (SettingsData2) myList[0];
                // Clears the jump-to-top flag so bottom-alignment scrolling may run again, then
                // scrolls after the next layout pass.
                autoScrolling = false;
                recyclerView.post(new SpamTask(this, target));
                return null;
            case 188:
                return (String) CommentAdapter.dispatchStatic(547286, this, (SettingsData2) myList[0], expandedInput);
            case 189:
                int request = (int) (Integer) myList[0];
                int attempt = (int) (Integer) myList[1];
                SettingsData2 latest2 = (SettingsData2) route(174010);
                // A retry whose sequence number is older than scrollRequestId, or one with no
                // target, stops without scheduling another.
                if (request != scrollRequestId || latest2 == null) {
                    return null;
                }
                int pos = comments.indexOf(latest2);
                RecyclerView.ViewHolder holder = null;
                if (pos >= 0) {
                    holder = recyclerView.findViewHolderForAdapterPosition(pos);
                }
                // If the row is not laid out yet, it is first brought on screen and aligned on a
                // later attempt.
                if (holder == null) {
                    if (pos >= 0) {
                        recyclerView.scrollToPosition(pos);
                    }
                } else {
                    // delta is how far the row's bottom sits below the list's visible bottom:
                    // bottom 1500, height 1200 and padding 40 give 1500 − 1160 = 340, so the list
                    // scrolls by 340; gaps of 2 pixels or less are left alone.
                    int delta = holder.itemView.getBottom() - (recyclerView.getHeight() - recyclerView.getPaddingBottom());
                    if (Math.abs(delta) > 2) {
                        recyclerView.scrollBy(0, delta);
                    }
                }
                // Attempts run from 0 to 12, so each request makes at most 13 passes.
                if (attempt < 12) {
                    route(212629, attempt + 1, request);
                }
                return null;
            case 190:
                SettingsData2 item2 = (SettingsData2) myList[0];
                int p = comments.indexOf(item2);
                RecyclerView.ViewHolder holderA = p < 0 ? null : recyclerView.findViewHolderForAdapterPosition(p);
                if (holderA == null) {
                    return null;
                }
                View more = holderA.itemView.findViewById(R.id.comment_more);
                // The overflow button is clicked only when the row is on screen and the button is
                // visible, so its own listener decides what opens.
                if (more == null || more.getVisibility() != View.VISIBLE) {
                    return null;
                }
                more.performClick();
                return null;
            case 191:
                String cid = (String) myList[0];
                SettingsData2 found = (SettingsData2) commentModel.dispatch(167403, cid);
                if (found == null) {
                    return null;
                }
                route(167598, found);
                recyclerView.post(new SetupRunnable(this, found));
                return null;
            case 192:
                View confView = (View) myList[0];
                route(508788);
                return null;
            case 193:
                EditText input2 = (EditText) myList[0];
                View cancelView = (View) myList[1];
                String comment2 = input2.getText().toString().trim();
                // Whitespace-only input is ignored; otherwise the text becomes a new comment or,
                // with an edit target set, an edit of that comment.
                if (comment2.length() == 0) {
                    return null;
                }
                if (replyTarget == null) {
                    route(13093, comment2);
                } else {
                    route(418688, comment2);
                }
                return null;
            case 195:
                SettingsData2 comment3 = (SettingsData2) myList[0];
                DialogInterface deleteConfirm = (DialogInterface) myList[1];
                int deleteCancel = (int) (Integer) myList[2];
                // The confirmed delete becomes a type 70 request carrying only the comment id.
                sendCommentRequest(70, comment3.commentId, null, null);
                return null;
            case 196:
                SettingsData2 reply = (SettingsData2) myList[0];
                route(167598, reply);
                CommentInputHelper.dispatchHelper(283286, inputField);
                route(624660);
                return null;
            case 197:
                // Nothing is fetched while the activity is going away, a load is running or the
                // model reports no more pages.
                if (isFinishing() || isDestroyed() || loading || !commentModel.hasMore) {
                    return null;
                }
                // Loads when the model asks for it, or when the list cannot scroll either way,
                // because then no scroll event would ever request the next page.
                if (((Boolean) commentModel.dispatch(566562)) || (!recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1))) {
                    route(579629);
                }
                return null;
            case 198:
                View viewA = (View) myList[0];
                int leftA = (int) (Integer) myList[1];
                int topA = (int) (Integer) myList[2];
                int rightA = (int) (Integer) myList[3];
                int bottomA = (int) (Integer) myList[4];
                int oldLeftA = (int) (Integer) myList[5];
                int oldTopA = (int) (Integer) myList[6];
                int oldRightA = (int) (Integer) myList[7];
                int oldBottomA = (int) (Integer) myList[8];
                SettingsData2 replyTargetA = (SettingsData2) route(174010);
                if (replyTargetA != null && recyclerView != null) {
                    // The target is scrolled after layout, once the new sizes are known.
                    recyclerView.post(new ActionRunnable5(this));
                }
                return null;
            case 199:
                View viewB = (View) myList[0];
                finish();
                return null;
            case 200:
                View viewB2 = (View) myList[0];
                route(328543);
                return null;
            case 201:
                // Setting autoScrolling and bumping the sequence number cancels pending
                // bottom-alignment retries before jumping to the first row with no offset.
                autoScrolling = true;
                scrollRequestId++;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                } else {
                    recyclerView.scrollToPosition(0);
                }
                return null;
            case 202:
                View viewC = (View) myList[0];
                inputField.setText("");
                route(283453);
                CommentInputHelper.dispatchHelper(103016, inputField);
                return null;
            case 203:
                recyclerView.post(new ActionRunnable9(this));
                return null;
            case 204:
                boolean showEmpty = (boolean) (Boolean) myList[0];
                route(141842);
                if (showEmpty) {
                    route(58118);
                }
                return null;
            case 205:
                if (submitting || sending) {
                    return null;
                }
                // Opens the full editor with the current draft; the result returns to case 221
                // under REQUEST_EDIT, and nothing opens while a post or request is running.
                Intent writeIntent = (Intent) CommentWriteActivity.newIntent(463651, this, inputField.getText(), null);
                PayloadLoader.reviveStaleWorkers();
                startActivityForResult(writeIntent, REQUEST_EDIT);
                return null;
            case 206:
                adapter.dispatch(547270, false);
                refreshing = false;
                comments.clear();
                comments.addAll(commentModel.sortedItems());
                // showLoadMore is true only when the total exceeds 10 and hasMore is false: 25
                // comments with no more pages give true, and 8 comments give false.
                boolean showLoadMore = !(commentModel.totalCount <= 10 || (boolean) commentModel.hasMore);
                adapter.dispatch(64385, showLoadMore, new CallbackRunnable2(this));
                adapter.notifyDataSetChanged();
                String count = (String) CommentAdapter.dispatchStatic(77313, commentModel.totalCount);
                String title = getString(R.string.board_comment_count, count);
                SpannableString spannableTitle = new SpannableString(title);
                // Only the last occurrence of the count in the title is coloured; if the count is
                // not found, the title stays plain.
                int index = title.lastIndexOf(count);
                if (index >= 0) {
                    int color = ContextCompat.getColor(this, R.color.board_comment_count_text);
                    spannableTitle.setSpan(new ForegroundColorSpan(color), index, index + count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                toolbar.setTitle(spannableTitle);
                return null;
            case 207:
                route(122530, true);
                return null;
            case 208:
                boolean append = (boolean) (Boolean) myList[0];
                // refreshing is the opposite of append; the anchor is reset before being
                // recaptured, so with no visible row it stays null and 0.
                refreshing = !append;
                commentCount = commentModel.items.size();
                anchorId = null;
                anchorOffset = 0;
                RecyclerView.LayoutManager rawLayoutManager = recyclerView.getLayoutManager();
                if (rawLayoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager algorithmLayoutManager = (LinearLayoutManager) rawLayoutManager;
                    int firstPosition = algorithmLayoutManager.findFirstVisibleItemPosition();
                    View anchorView = algorithmLayoutManager.findViewByPosition(firstPosition);
                    // The first visible position can be −1 on an empty list, so it is
                    // range-checked against comments before use.
                    if (firstPosition >= 0 && firstPosition < comments.size() && anchorView != null) {
                        anchorId = comments.get(firstPosition).commentId;
                        anchorOffset = anchorView.getTop();
                    }
                }
                // The model is reset for this board and category before loading, and initialLoad
                // is cleared so that posting is allowed afterwards.
                commentModel.dispatch(573004, boardId, category);
                initialLoad = false;
                // Only when appending with network available and no load running is the list
                // emptied and the adapter put into its loading state; the load is routed in every
                // case.
                if (append && !loading && (Boolean) NetworkMonitor.query(405600, this)) {
                    comments.clear();
                    adapter.dispatch(431385, false);
                    adapter.dispatch(231773, false, null);
                    adapter.dispatch(618088, true);
                    adapter.notifyDataSetChanged();
                }
                route(579629);
                return null;
            case 209:
                // Returns while any request is active, so only one load runs at a time; without
                // network it shows an error toast instead.
                if (loading || submitting || sending) {
                    return null;
                }
                if (!(Boolean) NetworkMonitor.query(405600, this)) {
                    route(618263, getString(R.string.network_error_message));
                    return null;
                }
                // loadMore holds only when the model already has items, reports more pages and its
                // own check returns false.
                boolean loadMore = !commentModel.items.isEmpty() && commentModel.hasMore && !((Boolean) commentModel.dispatch(231786)).booleanValue();
                loading = true;
                if (loadMore) {
                    route(270609, true);
                }
                // The loading placeholder appears only for an empty list that is not already
                // showing it and is not refreshing.
                if (commentModel.items.isEmpty() && !(Boolean) adapter.dispatch(637364) && !refreshing) {
                    adapter.dispatch(515080, true);
                    adapter.notifyDataSetChanged();
                }
                // Until the first load has completed, the send button is kept disabled.
                if (!loaded) {
                    route(515259, sendButton, false);
                }
                ((MessageBus) MessageBus.dispatchStatic(296176)).loadComments(MDApp.getAppContext(), commentModel, null, loadHandler);
                return null;
            case 210:
                SettingsData2 target2 = (SettingsData2) myList[0];
                int pos2 = comments.indexOf(target2);
                if (pos2 < 0) {
                    return null;
                }
                RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
                if (layout instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layout;
                    // Puts the row at the top of the list with no offset.
                    linearLayoutManager.scrollToPositionWithOffset(pos2, 0);
                } else {
                    recyclerView.scrollToPosition(pos2);
                }
                return null;
            case 211:
                SettingsData2 source = (SettingsData2) myList[0];
                if (submitting || sending) {
                    return null;
                }
                route(508788);
                selectedComment = source;
                editingId = source.commentId;
                String transformed = (String) route(611798, source);
                inputField.setHint(R.string.board_comment_input_hint);
                CommentInputHelper.dispatchHelper(424923, inputField, transformed, new ControllerClickListener(this));
                route(502351, source);
                return null;
            case 212:
                boolean isReply = (boolean) (Boolean) myList[0];
                String parentId = (String) myList[1];
                String commentId = (String) myList[2];
                // The model updates either a reply or a top-level comment; a row found in the list
                // gets a single-item refresh, an update outside the list a full refresh, and null
                // no refresh.
                SettingsData2 updated = isReply ? (SettingsData2) commentModel.dispatch(148087, parentId, commentId)
                        : (SettingsData2) commentModel.dispatch(83717, parentId, commentId);
                int positionA = updated == null ? -1 : comments.indexOf(updated);
                if (positionA >= 0) {
                    adapter.notifyItemChanged(positionA);
                } else if (updated != null) {
                    adapter.notifyDataSetChanged();
                }
                return null;
            case 213:
                boolean hasMore = (boolean) (Boolean) myList[0];
                // The footer toggles only when its state changes; it sits at position
                // comments.size(), just after the last comment, so that index is inserted or
                // removed.
                if (adapter != null && !(Boolean) adapter.dispatch(141638)) {
                    if (((Boolean) adapter.dispatch(379843)) != hasMore) {
                        adapter.dispatch(160989, hasMore);
                        if (hasMore) {
                            adapter.notifyItemInserted(comments.size());
                        } else {
                            adapter.notifyItemRemoved(comments.size());
                        }
                    }
                }
                return null;
            case 214:
                View anchor = (View) myList[0];
                SettingsData2 selected = (SettingsData2) myList[1];
                // The sheet opens only for a comment the model still holds and whose own check
                // passes; contextComment records it for case 45, and a second flag picks the menu
                // resource.
                if (commentModel.dispatch(405609, selected.commentId) == null || !(Boolean) selected.dispatch(321902)) {
                    return null;
                }
                contextComment = selected;
                int menuRes = ((Boolean) selected.dispatch(328339)) ?
                        R.menu.board_comment_emoticon_bottomsheet_menu :
                        R.menu.board_comment_bottomsheet_menu;
                showCustomDialog(-1, getString(R.string.board_comment_sheet_title), menuRes);
                return null;
            case 215:
                CharSequence message2 = (CharSequence) myList[0];
                ((KnoxToast) KnoxToast.dispatch(77260, this, message2, 0)).show();
                return null;
            case 216: {
                int type = (int) (Integer) myList[0];
                String nameKey = (String) myList[1];
                String value = (String) myList[2];
                String targetName = (String) myList[3];
                // Refused while a request is in flight or when the model no longer holds the
                // comment.
                if (sending || (SettingsData2) commentModel.dispatch(309039, nameKey) == null) {
                    return null;
                }
                if (!(Boolean) NetworkMonitor.query(405600, this)) {
                    route(618263, getString(R.string.network_error_message));
                    return null;
                }
                // Type 69 builds an edit request with the new text, 70 a delete request, and any
                // other type an evaluate request with targetName.
                pendingRequest = type == 69 ?
                        (Feed) Feed.staticDispatch(534393, nameKey, value) :
                        type == 70 ?
                                (Feed) Feed.staticDispatch(489325, nameKey) :
                                (Feed) Feed.staticDispatch(354128, nameKey, targetName);
                // The sending flag and start time are set before logging and calling out, so a
                // second request made meanwhile is refused.
                sending = true;
                sendStartTime = SystemClock.elapsedRealtime();
                String logTag = MDApp.GLOBAL_TAG;
                short prefixBase = (short) (RandomSource.probeIntSize() ^ 0xffff911b);
                short prefixOffset = (short) (RandomSource.probeIntSize() ^ 0xffffc27c);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    prefixChars[prefixLength] = codec.fromValue(prefixBase + prefixLength + codec.toValue(codePoint) - prefixOffset);
                    prefixLength++;
                }
                String logPrefix = new String(prefixChars, 0, prefixLength);
                StringBuilder builder = new StringBuilder(logPrefix).append(type);
                short typeBase = (short) (RandomSource2.nextInt2() ^ 0x19dd);
                short typeOffset = (short) (RandomSource2.nextInt2() ^ 0x74c1);
                int[] typeChars = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeLength = 0;
                while (typeReader.hasNext()) {
                    int codePoint = typeReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    typeChars[typeLength] = codec.fromValue(typeBase + typeLength + codec.toValue(codePoint) + typeOffset);
                    typeLength++;
                }
                IMDLog.push(logTag,
                        builder.append(new String(typeChars, 0, typeLength)).append(nameKey)
                                .append(CharShiftDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x33ca))).append(targetName)
                                .toString(), 3);
                resultChanged = true;
                pendingTarget = nameKey;
                pendingTargetName = targetName;
                // An evaluate request (71) is routed with true and leaves the input usable; edits
                // and deletes disable the input and the send button.
                if (type == 71) {
                    route(264170, true, nameKey, targetName);
                }
                if (type != 71) {
                    inputField.setEnabled(false);
                    route(515259, sendButton, false);
                }
                if (type == 69) {
                    ((MessageBus) MessageBus.dispatchStatic(296176)).editComment(MDApp.getAppContext(), pendingRequest, replyHandler);
                } else if (type == 70) {
                    ((MessageBus) MessageBus.dispatchStatic(296176)).deleteComment(MDApp.getAppContext(), pendingRequest, replyHandler);
                } else {
                    MessageBus.getInstance().evaluateComment(MDApp.getAppContext(), pendingRequest, replyHandler);
                }
                return null;
            }
            case 217:
                String newComment = (String) myList[0];
                // A post is refused while busy, for blank text, or above 1000 characters: 1000
                // passes and 1001 is dropped.
                if (submitting || sending || loading || newComment.trim().isEmpty() || newComment.length() > 1000) {
                    return null;
                }
                // Before the first load, the call only routes a load and posts nothing.
                if (initialLoad) {
                    route(579629);
                    return null;
                }
                if (!(Boolean) NetworkMonitor.query(405600, this)) {
                    route(618263, getString(R.string.network_error_message));
                    return null;
                }
                // The request carries editingId, so a comment taken in through case 211 is sent
                // with its id.
                pendingSend = (Feed) Feed.staticDispatch(32226, boardId, category, newComment, editingId);
                submitting = true;
                resultChanged = true;
                inputField.setEnabled(false);
                setSendEnabled(sendButton, false);
                MessageBus.getInstance().postComment(MDApp.getAppContext(), pendingSend, null, sendHandler);
                return null;
            case 218:
                String editedText = (String) myList[0];
                // Edits use the same 1000-character limit; if the target is gone from the model,
                // edit mode and the input are reset instead of sending.
                if (replyTarget == null || sending || editedText.trim().isEmpty() || editedText.length() > 1000) {
                    return null;
                }
                SettingsData2 editTarget = (SettingsData2) commentModel.dispatch(450675, replyTarget.commentId);
                if (editTarget == null) {
                    route(508788);
                    route(141842);
                    return null;
                }
                sendCommentRequest(69, editTarget.commentId, editedText, null);
                return null;
            case 220:
                if (resultChanged) {
                    // RESULT_OK is reported only after some post or request has started; otherwise
                    // the result is left unchanged.
                    setResult(RESULT_OK);
                }
                super.finish();
                return null;
            case 221:
                int requestCode = (int) (Integer) myList[0];
                int resultCode = (int) (Integer) myList[1];
                Intent data = (Intent) myList[2];
                super.onActivityResult(requestCode, resultCode, data);
                // Only a successful REQUEST_EDIT result with data is used; a missing text extra
                // clears the input.
                if (requestCode != REQUEST_EDIT || resultCode != RESULT_OK || data == null) {
                    return null;
                }
                String content = data.getStringExtra(ObfuscatedStrings3.decodeWithMask("", ((short) (RandomSource3.nextInt3() ^ 0x7afa))));
                inputField.setText(content == null ? "" : content);
                inputField.setSelection(inputField.getText().length());
                boolean sendNow = data.getBooleanExtra(DecodeTable.decodeString("", ((short) (RandomSource.probeIntSize() ^ 0xffffe3d4))), false);
                if (sendNow) {
                    // Sending goes through the button's click, so the same checks and state
                    // changes apply as for a tap.
                    sendButton.performClick();
                }
                return null;
            case 222: {
                Bundle savedInstanceState = (Bundle) myList[0];
                // The theme is set before super.onCreate so it applies to the inflated layout.
                setThemeType(6);
                super.onCreate(savedInstanceState);
                setContentView(R.layout.board_comment_activity);
                inputContainer = findViewById(R.id.comment_input_container);
                BottomInsetPadder.installListeners(592299, findViewById(R.id.md_root_layout));
                short boardKey = (short) (RandomSource.probeIntSize() ^ 0xffff96b3);
                short boardStep = (short) (RandomSource.probeIntSize() ^ 0xffff8b96);
                int[] boardChars = new int["".length()];
                CodePointReader boardReader = new CodePointReader("");
                int boardLength = 0;
                while (boardReader.hasNext()) {
                    int codePoint = boardReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    boardChars[boardLength] = codec.fromValue(codec.toValue(codePoint) - (boardLength * boardStep ^ boardKey));
                    boardLength++;
                }
                // Each extra key is derived by its own loop or helper; the values read are board
                // id, category, expanded flag, target, highlight and open comment ids.
                boardId = getIntent().getStringExtra(new String(boardChars, 0, boardLength));
                short categoryKey = (short) (RandomSource3.nextInt3() ^ 0x54df);
                int[] categoryChars = new int["".length()];
                CodePointReader categoryReader = new CodePointReader("");
                int categoryLength = 0;
                while (categoryReader.hasNext()) {
                    int codePoint = categoryReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    categoryChars[categoryLength] = codec.fromValue(categoryKey + categoryKey + categoryKey + categoryLength + codec.toValue(codePoint));
                    categoryLength++;
                }
                category = getIntent().getStringExtra(new String(categoryChars, 0, categoryLength));
                expandedInput = getIntent().getBooleanExtra(ReflectionStrings.decodeXor("", ((short) (SeedGenerator.nextInt() ^ 0xffffb4a2))), false);
                short targetKey = (short) (RandomSource3.nextInt3() ^ 0x3ef1);
                int[] targetChars = new int["".length()];
                CodePointReader targetReader = new CodePointReader("");
                int targetLength = 0;
                while (targetReader.hasNext()) {
                    int codePoint = targetReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int charValue = codec.toValue(codePoint);
                    targetChars[targetLength] = codec.fromValue((DecodeTable.KEYS[targetLength % DecodeTable.KEYS.length] ^ targetKey + targetKey + targetLength) + charValue);
                    targetLength++;
                }
                targetCommentId = getIntent().getStringExtra(new String(targetChars, 0, targetLength));
                short highlightKey = (short) (RandomSource2.nextInt2() ^ 0x2109);
                int[] highlightChars = new int["".length()];
                CodePointReader highlightReader = new CodePointReader("");
                int highlightLength = 0;
                while (highlightReader.hasNext()) {
                    int codePoint = highlightReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    highlightChars[highlightLength] = codec.fromValue(highlightKey + highlightLength + codec.toValue(codePoint));
                    highlightLength++;
                }
                highlightId = getIntent().getStringExtra(new String(highlightChars, 0, highlightLength));
                openCommentId = getIntent().getStringExtra(BundleParser.decodeChars("", ((short) (RandomSource3.nextInt3() ^ 0x160b)), ((short) (RandomSource3.nextInt3() ^ 0x2b89))));
                // The activity finishes early when board id or category is empty or the
                // BoardManager check is true; returning skips all view setup, so inputField stays
                // null, which case 223 checks.
                if (TextUtils.isEmpty(boardId) || TextUtils.isEmpty(category) || (Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).invoke(160981, boardId)) {
                    finish();
                    return null;
                }
                // The model is created and bound to the board before the adapter and views that
                // read from it.
                commentModel = new Feed();
                commentModel.dispatch(57964, boardId, category);
                toolbar = findViewById(R.id.comment_toolbar);
                toolbar.setNavigationIcon(R.drawable.board_comment_topbar_close);
                toolbar.setNavigationOnClickListener(new ConfirmClickListener16(this));
                recyclerView = findViewById(R.id.comment_recycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.addOnLayoutChangeListener(layoutChangeListener);
                adapter = new CommentAdapter(comments, new EventForwarder(this),
                        new ViewActionListener3(this), new MessageForwarder(this), expandedInput);
                recyclerView.setAdapter(adapter);
                route(277013);
                // Input and send button are found before the routed setup that attaches the
                // watcher and click listener to them.
                inputField = findViewById(R.id.comment_input);
                sendButton = findViewById(R.id.comment_send);
                route(277012, inputField, sendButton);
                View expand = findViewById(R.id.comment_expand);
                CommentInputHelper.dispatchHelper(469978, inputField, expand);
                expand.setOnClickListener(new FilterClickListener2(this));
                // A fresh start takes the draft and editing id from the intent; a recreation
                // restores both from the saved bundle and leaves the initial-load state.
                if (savedInstanceState == null) {
                    inputField.setText(getIntent().getStringExtra(BufferAndMathUtils.transformText("", ((short) (SplitMixGenerator.nextInt() ^ 0xffff837f)), ((short) (SplitMixGenerator.nextInt() ^ 0xffff8acf)))));
                    short editKey = (short) (RandomSource3.nextInt3() ^ 0x4c77);
                    short editStep = (short) (RandomSource3.nextInt3() ^ 0x1ca0);
                    int[] editChars = new int["".length()];
                    CodePointReader editReader = new CodePointReader("");
                    int editLength = 0;
                    while (editReader.hasNext()) {
                        int codePoint = editReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int charValue = codec.toValue(codePoint);
                        editChars[editLength] = codec.fromValue((DecodeTable.KEYS[editLength % DecodeTable.KEYS.length] ^ editKey + editKey + editLength * editStep) + charValue);
                        editLength++;
                    }
                    editingId = getIntent().getStringExtra(new String(editChars, 0, editLength));
                } else {
                    initialLoad = false;
                    short draftKey = (short) (RandomSource.probeIntSize() ^ 0xffffe688);
                    int[] draftChars = new int["".length()];
                    CodePointReader draftReader = new CodePointReader("");
                    int draftLength = 0;
                    while (draftReader.hasNext()) {
                        int codePoint = draftReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        draftChars[draftLength] = codec.fromValue(draftKey + draftKey + draftLength + codec.toValue(codePoint));
                        draftLength++;
                    }
                    inputField.setText(savedInstanceState.getString(new String(draftChars, 0, draftLength), ""));
                    editingId = savedInstanceState.getString(ObfuscatedStrings3.decodeWithOffset("", ((short) (RandomSource2.nextInt2() ^ 0x4590))));
                }
                // The first load is routed only after every view and the model exist.
                route(579629);
                return null;
            }
            case 223: {
                Bundle outState = (Bundle) myList[0];
                super.onSaveInstanceState(outState);
                // Nothing is saved when onCreate finished early and never found the input.
                if (inputField == null) {
                    return null;
                }
                // While a post is running, an empty draft and a null editing id are saved, so a
                // recreated screen does not show that text again.
                String content2 = submitting ? "" : inputField.getText().toString();
                outState.putString(ReflectionStrings.decodeXorSum("", ((short) (SlotStore.loadSeed32() ^ 0x6443)), ((short) (SlotStore.loadSeed32() ^ 0x59d0))), content2);
                String id = submitting ? null : editingId;
                short idBase = (short) (SeedGenerator.nextInt() ^ 0xffffbd73);
                short idOffset = (short) (SeedGenerator.nextInt() ^ 0xffff889a);
                int[] idChars = new int["".length()];
                CodePointReader idReader = new CodePointReader("");
                int idLength = 0;
                while (idReader.hasNext()) {
                    int codePoint = idReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    idChars[idLength] = codec.fromValue(codec.toValue(codePoint) - (idBase + idLength) + idOffset);
                    idLength++;
                }
                outState.putString(new String(idChars, 0, idLength), id);
                return null;
            }
        }
        return null;
    }

    // Case numbers are reduced by a runtime-derived modulus before dispatch.
    private Object route(int mealAt, Object... singleCherryAt) {
        int caseId = mealAt % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (caseId) {
            case 219:
                ImageView button = (ImageView) singleCherryAt[0];
                // The button is enabled only if the caller asks for it and no post, request or
                // load is running; a disabled button is drawn at 45% opacity.
                boolean enabled = (Boolean) singleCherryAt[1] && !submitting && !sending && !loading;
                button.setEnabled(enabled);
                button.setAlpha(enabled ? 1.0f : 0.45f);
                return null;
            default:
                return handleMessage9(caseId, singleCherryAt);
        }
    }
}
