/*
 * Drives an AI summary feature for a mail screen: it keeps up to five generated summaries with
 * their option flags, tracks which one is shown, and pushes state changes to registered
 * RecordHandler listeners. Almost all behaviour goes through dispatchAction, which reduces an
 * operation id modulo a runtime-computed value and switches on the remainder, so the public
 * wrappers and the static dispatchAccessor only forward ids there. A request typically moves the
 * view state from IDLE through LOADING to SUMMARY or RESPONSE, or to ERROR, and each transition is
 * recorded before listeners are told. Filter choices made in the options sheet are OR-ed into the
 * flag saved beside each result, and cached results in shared preferences can short-circuit a
 * network request.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.SafeSharedPreferences;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.util.ChatbotUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Inherits listAdapter and the fallback dispatch from MailUiHelper; every operation here ends up
 * in dispatchAction, and any failure, checked or not, leaves as an unchecked throw.
 */
public class AiSummaryController extends MailUiHelper {

    public Handler handler;
    /**
     * Summary history, kept parallel to summaryFlags: entry i of each list describes the same
     * result, so every insert or removal must touch both lists at the same position.
     */
    public ArrayList<String> summaryTexts = new ArrayList<>();
    /**
     * The option bits in effect when the summary at the same index was produced, the general
     * filter state OR-ed with the category filter state.
     */
    public ArrayList<Integer> summaryFlags = new ArrayList<>();
    /**
     * String resource ids for the error title and body; they are set by the error-classifying case
     * and replayed to listeners that register while the state is ERROR.
     */
    public int errorTitleRes, errorBodyRes;
    public ResultCallback5 presenter;
    public String userQuery;
    public String searchText;
    /**
     * Position of the summary on display within summaryTexts; it is kept in the range 0 to size
     * minus 1 by the append and the next or previous steps.
     */
    public int currentIndex = 0;
    /**
     * Upper bound on stored summaries; appending a sixth drops the oldest entry first.
     */
    public static final int MAX_HISTORY = 5;
    /**
     * Registered views; registration ignores duplicates, so a listener receives each broadcast at
     * most once.
     */
    public ArrayList<RecordHandler> listeners = new ArrayList<>();
    public RecyclerView generalList, categoryList;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    public static final int FLAG_64 = 64;
    /**
     * Selected bits of the general option group (4, 8 or 16) and of the category group (32 or 64);
     * 0 and FLAG_32 are the defaults restored by the filter reset.
     */
    public int generalFilterState = 0;
    public int categoryFilterState = FLAG_32;
    public KnoxSnackbar adapter;
    /**
     * Current screen state and the one to fall back to when a running request is cancelled; both
     * start at IDLE.
     */
    public EventNode viewState = EventNode.IDLE;
    public EventNode previousViewState = EventNode.IDLE;
    public String summaryBody;
    public static final int FLAG_128 = 128;
    public static final int FLAG_256 = 256;
    public static final int FLAG_512 = 512;
    public static final int FLAG_1024 = 1024;

    public String summaryTag;
    /**
     * Builds the handler on a Looper obtained by calling a static no-argument method through
     * reflection, then creates the presenter; both receive this controller, so they are ready
     * before any dispatch runs.
     */
    public AiSummaryController() {
        super(null);
        try {
            // resolve the looper accessor reflectively
            short classKey = (short) (RandomSource2.nextInt2() ^ 0xffff816c);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                classCodes[classLength] = shifter.fromOffset(classKey + classKey + classLength + shifter.toOffset(codePoint));
                classLength++;
            }
            Class<?> looperClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] paramTypes = new Class[0];
            Object[] argsArray = new Object[0];
            short methodKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffd1a4);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                methodCodes[methodLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (methodKey + methodKey + methodKey + methodLength));
                methodLength++;
            }
            Method looperGetter = looperClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
            Object looperObject;
            // setAccessible lets the call go ahead even if the method is not public; an
            // InvocationTargetException is unwrapped so the real cause propagates instead of the
            // reflection wrapper.
            try {
                looperGetter.setAccessible(true);
                looperObject = looperGetter.invoke(null, argsArray);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Looper looper = (Looper) looperObject;
            // Messages for this controller are processed on the looper just obtained, so callbacks
            // through the handler run on that looper's thread.
            handler = new DismissHandler3(this, looper);
            presenter = new EventHandler(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return AiSummaryController.this.dispatchAction(id, args);
    }

    /**
     * Static entry point that only forwards to dispatchAccessor with the same id and arguments.
     */
    public static Object dispatchStatic2(int i, Object... args) {
        return dispatchAccessor(i, args);
    }

    /**
     * Static access to instance members for code that holds only an Object array: args[0] must be
     * the controller, and remainders with no case return null.
     */
    public static Object dispatchAccessor(int id, Object... args) {
        Object result = null;
        // The remainder, not the raw id, selects the case; the divisor is computed at run time, so
        // it is the remainder that must match a case label.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 73:
                result = ((AiSummaryController) args[0]).adapter;
                break;
            case 74:
                result = ((AiSummaryController) args[0]).handler;
                break;
            case 75:
                // Returns the dialog built by the matching dispatchAction operation, cast to
                // DialogFragment, so a mismatched result fails here with a ClassCastException.
                result = (DialogFragment) ((AiSummaryController) args[0]).dispatchAction(605252);
                break;
            // Expects args[1] to be an Integer position and args[2] a String, and forwards both to
            // the instance dispatcher.
            case 76: {
                AiSummaryController controller = (AiSummaryController) args[0];
                int position = (Integer) args[1];
                String text = (String) args[2];
                controller.dispatchAction(270478, position, text);
                break;
            }
            case 77:
                ((AiSummaryController) args[0]).dispatchAction(534437);
                break;
            // Returns a shared static instance and ignores args entirely.
            case 79:
                result = GlobalHolder.instance;
                break;
            default:
                return null;
        }
        return result;
    }

    // Routes an operation id to its handler; unknown ids go to the base class.
    private Object dispatchAction(int id, Object... args) {
        // Any Throwable raised by a case, including index errors on the history lists and
        // reflection failures, is caught below and rethrown unchecked.
        try {
            Object result = null;
            // Same reduction as in dispatchAccessor; ids from the wrapper methods and from
            // dispatch calls land on the case whose label equals this remainder.
            int index = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (index) {
                case 1: {
                    ((MessageDispatcher) MessageDispatcher.getSharedState(302593)).dispatch(418471);
                    return result;
                }
                case 2: {
                    // Registers a listener and brings it up to date at once by replaying the
                    // current state, so a view attached mid-request still shows loading, an error
                    // or results.
                    RecordHandler listener = (RecordHandler) args[0];
                    if (listeners.contains(listener)) {
                        return result;
                    }
                    listeners.add(listener);
                    // IDLE, or any state without a branch, sends nothing; the newcomer stays
                    // registered and hears later broadcasts.
                    switch (this.viewState) {
                        case ERROR:
                            listener.setRange(errorTitleRes, errorBodyRes);
                            return result;
                        case LOADING:
                            listener.finish();
                            return result;
                        case RESPONSE:
                            listener.addEntries(summaryTexts, summaryFlags, currentIndex);
                            return result;
                        case SUMMARY:
                            listener.addIndexed(summaryTexts, summaryFlags, currentIndex);
                            return result;
                        default:
                            return result;
                    }
                }
                case 3: {
                    // Copies the current summary to the clipboard in two forms: the plain text and
                    // an HTML rendering made from a SpannableString of it, with a trailing true
                    // flag passed on to the helper.
                    String plainText = (String) dispatch(32207);
                    String content = Html.toHtml(new SpannableString(plainText));
                    ((ClipboardHelper) ClipboardHelper.dispatchStatic(225345)).invoke(244652, plainText, content, true);
                    return result;
                }
                case 4: {
                    // Full teardown: pending requests stop, the state returns to IDLE, every
                    // listener is reset before the list is cleared so none misses the reset, and
                    // both history lists empty together.
                    stopRequests();
                    dispatch(173860, EventNode.IDLE);
                    for (RecordHandler l : listeners) {
                        l.reset();
                    }
                    listeners.clear();
                    summaryTexts.clear();
                    summaryFlags.clear();
                    return result;
                }
                case 17: {
                    // Text of the summary at currentIndex, with null turned into an empty string
                    // so callers can use the result without a null check.
                    String text = getSummaryText(currentIndex);
                    result = text != null ? text : "";
                    return result;
                }
                case 20: {
                    int position = (Integer) args[0];
                    // No bounds check here: a position outside the history throws
                    // IndexOutOfBoundsException, which the outer catch rethrows.
                    result = this.summaryTexts.get(position);
                    return result;
                }
                case 21: {
                    // Writes a log line at level 3 under the global tag, then returns a string
                    // computed from a key read at run time.
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffcdd6);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        codes[length] = shifter.fromOffset(key + key + length + shifter.toOffset(codePoint));
                        length++;
                    }
                    IMDLog.push(tag, new String(codes, 0, length), 3);
                    result = ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x7ef6));
                    return result;
                }
                case 22:
                    // Restores the default options: no general bit and the FLAG_32 category.
                    this.generalFilterState = 0;
                    this.categoryFilterState = FLAG_32;
                    return result;
                case 23: {
                    // True when searchText is null or has length zero, as TextUtils.isEmpty
                    // defines it.
                    boolean isEmpty = TextUtils.isEmpty(this.searchText);
                    result = isEmpty;
                    return result;
                }
                case 24: {
                    // Builds the options sheet for a summary of the range start to end; both
                    // values are carried by the generate button's listener rather than stored on
                    // the controller.
                    int start = (Integer) args[0];
                    int end = (Integer) args[1];
                    Context context = (Context) dispatch(251087);
                    // No context means no sheet: the case returns null and the caller must handle
                    // that.
                    if (context == null) {
                        return null;
                    }
                    MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.STANDARD, DialogStyle.ACTION);
                    dialog.dispatch(611813, R.string.ai_summary_title);
                    // resolve the reset label getter reflectively
                    short classKey = (short) (RandomSource2.nextInt2() ^ 0xffffb4ea);
                    short classStep = (short) (RandomSource2.nextInt2() ^ 0xffffd492);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Each code point is shifted by a KeyTable entry chosen by position modulo
                        // the table length, XOR-ed with position times a step plus a key, so the
                        // same input character can map differently at different positions.
                        classCodes[classLength] = shifter.fromOffset(shifter.toOffset(codePoint)
                                - (KeyTable.KEYS[classLength % KeyTable.KEYS.length] ^ classLength * classStep + classKey));
                        classLength++;
                    }
                    Class<?> aClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] paramTypes = new Class[]{Integer.TYPE};
                    // The single int argument is the reset-filter string resource; the looked-up
                    // method is invoked on the context with it and its result is used as the reset
                    // button's label.
                    Object[] argsArray = new Object[]{R.string.reset_filter};
                    short methodKey = (short) (RandomSource.probeIntSize() ^ 0xffff9934);
                    short methodStep = (short) (RandomSource.probeIntSize() ^ 0xffffc042);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        methodCodes[methodLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (methodKey + methodLength) + methodStep);
                        methodLength++;
                    }
                    Method method = aClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                    Object btnResetObj;
                    try {
                        method.setAccessible(true);
                        btnResetObj = method.invoke(context, argsArray);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dialog.dispatch(167563, (String) btnResetObj);
                    // The reset button gets a ListRefreshClickListener bound to this controller,
                    // so clearing the options acts on this controller's filter fields.
                    dialog.dispatch(283449, new ListRefreshClickListener(this));
                    dialog.dispatch(58127, 3);
                    // start and end travel inside the listener, so the range is fixed when the
                    // sheet is built; a later sheet creates its own listener with its own range.
                    DialogOkListener4 okListener = new DialogOkListener4(this, start, end);
                    dialog.dispatch(354288, R.string.ai_summary_generate, okListener);
                    dialog.dispatch(302776, R.string.cancel, null);
                    View filterLayout = View.inflate(context, R.layout.layout_bottom_sheet_mail_filter, null);
                    dialog.dispatch(38815, filterLayout);
                    this.generalList = (RecyclerView) filterLayout.findViewById(R.id.filter_general);
                    this.categoryList = (RecyclerView) filterLayout.findViewById(R.id.filter_category);
                    ((TextView) filterLayout.findViewById(R.id.index_category)).setText(R.string.ai_summary_options);
                    // General options use a four-column grid and category options a vertical list;
                    // both views are kept in fields so other operations can reach them after the
                    // sheet is built.
                    this.generalList.setLayoutManager(new GridLayoutManager(context, 4));
                    // Each adapter is built from the current filter state, so reopening the sheet
                    // shows the last choices; general offers 16, 8 and 4 in that order, category
                    // offers 32 then 64.
                    this.generalList.setAdapter(new SummaryStyleFilterAdapter(generalFilterFlags(), this.generalFilterState));
                    this.categoryList.setLayoutManager(new LinearLayoutManager(context));
                    this.categoryList.setAdapter(new AiSummaryFilterAdapter(categoryFilterFlags(), this.categoryFilterState));
                    result = dialog;
                    return result;
                }
                case 25: {
                    // Usage tip sheet; when args[0] is true the image is replaced with the
                    // history-view illustration, otherwise the layout's own image stays.
                    boolean showHistoryImage = (Boolean) args[0];
                    Context context = (Context) dispatch(12881);
                    if (context == null) {
                        return null;
                    }
                    MessageBottomSheetFragment messageBottomSheetFragment = MessageBottomSheetFragment.newInstance(DialogType.STANDARD, DialogStyle.INFO);
                    messageBottomSheetFragment.dispatch(386483, R.string.ai_summary_usage_tip);
                    View inflate = LayoutInflater.from((Context) dispatch(148079))
                            .inflate(R.layout.ai_usage_tip_layout, null);
                    if (showHistoryImage) {
                        ((ImageView) inflate.findViewById(
                                R.id.usage_image)).setImageResource(R.drawable.img_ai_result_history_view2);
                    }
                    messageBottomSheetFragment.dispatch(116071, inflate);
                    result = messageBottomSheetFragment;
                    return result;
                }
                case 26:
                    // Jumps to the given history position but refreshes only the first listener;
                    // with no listeners registered get(0) throws, and an out-of-range position is
                    // not checked here.
                    currentIndex = (Integer) args[0];
                    listeners.get(0).addIndexed(summaryTexts, summaryFlags, currentIndex);
                    return result;
                case 27: {
                    int what = ((Integer) args[0]);
                    // What -1 and -2 both mean a connection failure; any other value falls back to
                    // the server error code held by listAdapter.
                    if (what == -1 || what == -2) {
                        errorTitleRes = R.string.ai_error_title_connection;
                        errorBodyRes = R.string.ai_error_body_connection;
                    } else {
                        // Example: what 5 with errorCode 3114 picks the empty-result pair; 3111
                        // picks the restriction pair; any other code, such as 500, picks the
                        // generic support error pair.
                        int errorCode = listAdapter.errorCode;
                        if (errorCode == 3111) {
                            errorTitleRes = R.string.ai_error_title_restrict;
                            errorBodyRes = R.string.ai_error_body_restrict;
                        } else if (errorCode == 3114) {
                            errorTitleRes = R.string.ai_error_title_empty;
                            errorBodyRes = R.string.ai_error_body_empty;
                        } else {
                            errorTitleRes = R.string.support_qna_error;
                            errorBodyRes = R.string.seven_err_msg;
                        }
                    }
                    // The resource pair is chosen first, then the follow-up dispatch runs, so
                    // anything it broadcasts carries the new pair.
                    dispatch(244677);
                    return result;
                }
                case 28:
                    // Appends the latest result while keeping at most MAX_HISTORY entries: when
                    // full, the oldest text and its flags are dropped together so the lists stay
                    // aligned.
                    if (summaryTexts.size() >= MAX_HISTORY) {
                        summaryTexts.remove(0);
                        summaryFlags.remove(0);
                    }
                    // Set before the add, so currentIndex becomes the new entry's index. Example:
                    // five stored, one removed leaves four, currentIndex becomes 4, the add makes
                    // five and index 4 is the newest.
                    currentIndex = summaryTexts.size();
                    summaryTexts.add(listAdapter.resultDetail);
                    // Records which options produced this result. Example: general state 8 with
                    // category 32 stores 40, so each bit can be tested on its own later.
                    summaryFlags.add(generalFilterState | categoryFilterState);
                    dispatchAction(534437);
                    return result;
                case 29: {
                    // Queries a content provider through a ContentResolver obtained from the
                    // application context by a reflective no-argument call, with a two-column
                    // projection and a two-value selection.
                    Context appContext = MDApp.getAppContext();
                    Class<?> aClass = Class.forName(ObfuscatedStrings.decodeWithLevels("",
                            (short) (SeedGenerator.nextInt() ^ 0x2c8a),
                            (short) (SeedGenerator.nextInt() ^ 0x129)));
                    Class[] paramTypes = new Class[0];
                    Object[] argsArray = new Object[0];
                    short methodKey = (short) (RuntimeState.initCachedValue() ^ 0xffff89dc);
                    short methodStep = (short) (RuntimeState.initCachedValue() ^ 0xffffa42d);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        methodCodes[methodLength] = shifter.fromOffset(methodKey + methodLength + shifter.toOffset(codePoint) + methodStep);
                        methodLength++;
                    }
                    Method method = aClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                    Object resolverObject;
                    try {
                        method.setAccessible(true);
                        resolverObject = method.invoke(appContext, argsArray);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) resolverObject;
                    Uri uri = MediaEndpoints.uriEndpoint07;
                    String col1 = TextScrambler.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x264d));
                    short columnKey = (short) (RuntimeState.initCachedValue() ^ 0xffff964c);
                    int[] columnCodes = new int["".length()];
                    CodePointReader columnReader = new CodePointReader("");
                    int columnLength = 0;
                    while (columnReader.hasNext()) {
                        int codePoint = columnReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        columnCodes[columnLength] = shifter.fromOffset((columnKey ^ columnLength) + shifter.toOffset(codePoint));
                        columnLength++;
                    }
                    String[] proj = new String[]{col1, new String(columnCodes, 0, columnLength)};
                    // The first selection value is the current summary tag, so the query returns
                    // only rows for that tag.
                    String[] selArgs = new String[]{getSummaryTag(), KeyTable.decode("", (short) (SlotStore.loadSeed32() ^ 0x7124))};
                    short selectionKey = (short) (KeySource.value() ^ 0x3b45);
                    int[] selectionCodes = new int["".length()];
                    CodePointReader selectionReader = new CodePointReader("");
                    int selectionLength = 0;
                    while (selectionReader.hasNext()) {
                        int codePoint = selectionReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        selectionCodes[selectionLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (selectionKey + selectionKey + selectionLength));
                        selectionLength++;
                    }
                    // The result is whatever ContentResolver.query returns: a Cursor the caller
                    // must close, or null when the provider gives nothing back.
                    result = resolver.query(uri, proj, new String(selectionCodes, 0, selectionLength), selArgs, null);
                    return result;
                }
                case 30: {
                    // Same provider and approach as the previous case, but with a different
                    // projection, a single selection value and no summary tag in the filter.
                    Context appContext = MDApp.getAppContext();
                    Class<?> aClass = Class.forName(StringDecoder.decodeString("",
                            (short) (SeedGenerator.nextInt() ^ 0x455e), (short) (SeedGenerator.nextInt() ^ 0x4e29)));
                    Class[] paramTypes = new Class[0];
                    Object[] argsArray = new Object[0];
                    short methodKey = (short) (RandomSource2.nextInt2() ^ 0xffffb58f);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        methodCodes[methodLength] = shifter.fromOffset(methodKey + methodKey + methodKey + methodLength + shifter.toOffset(codePoint));
                        methodLength++;
                    }
                    Method method = aClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                    Object resolverObject;
                    try {
                        method.setAccessible(true);
                        resolverObject = method.invoke(appContext, argsArray);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) resolverObject;
                    Uri uri = MediaEndpoints.uriEndpoint07;
                    String col1 = LabelDecoder.decodeColumn("", (short) (IntEnum.nextInt() ^ 0x622b));
                    short columnKey = (short) (SlotStore.loadSeed32() ^ 0x36bd);
                    int[] columnCodes = new int["".length()];
                    CodePointReader columnReader = new CodePointReader("");
                    int columnLength = 0;
                    while (columnReader.hasNext()) {
                        int codePoint = columnReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        columnCodes[columnLength] = shifter.fromOffset((KeyTable.KEYS[columnLength % KeyTable.KEYS.length] ^ columnKey + columnKey + columnLength) + offset);
                        columnLength++;
                    }
                    String[] proj = new String[]{col1, new String(columnCodes, 0, columnLength)};
                    String[] selArgs = new String[]{ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x7900))};
                    short selectionKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffffbe7);
                    short selectionStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffa8c7);
                    int[] selectionCodes = new int["".length()];
                    CodePointReader selectionReader = new CodePointReader("");
                    int selectionLength = 0;
                    while (selectionReader.hasNext()) {
                        int codePoint = selectionReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        selectionCodes[selectionLength] = shifter.fromOffset((selectionLength * selectionStep ^ selectionKey) + shifter.toOffset(codePoint));
                        selectionLength++;
                    }
                    result = resolver.query(uri, proj, new String(selectionCodes, 0, selectionLength), selArgs, null);
                    return result;
                }
                case 31: {
                    // Unregisters a listener; removing one that was never added does nothing.
                    RecordHandler listener = (RecordHandler) args[0];
                    listeners.remove(listener);
                    return result;
                }
                case 32:
                    resetFilters();
                    return result;
                case 33:
                    // Enters the ERROR state, then sends the stored title and body ids to every
                    // listener, so the error-classifying step has to run first for the right text
                    // to show.
                    dispatch(64414, EventNode.ERROR);
                    for (RecordHandler l : listeners) {
                        l.setRange(errorTitleRes, errorBodyRes);
                    }
                    return result;
                case 34: {
                    EventNode event = (EventNode) args[0];
                    // A transition is recorded only when the state actually changes; repeating the
                    // current state leaves previousViewState as it is.
                    if (this.viewState != event) {
                        if (event == EventNode.RESPONSE) {
                            // RESPONSE always falls back to SUMMARY rather than to whatever
                            // preceded it. Example: LOADING to RESPONSE stores SUMMARY, so
                            // cancelling from RESPONSE returns to the summary, not to loading.
                            previousViewState = EventNode.SUMMARY;
                        } else {
                            previousViewState = viewState;
                        }
                        viewState = event;
                    }
                    return result;
                }
                case 35:
                    // Moves to the newer entry only if one exists. Example: with three entries and
                    // currentIndex 2 nothing happens; at 1 it becomes 2 and the view is refreshed.
                    if (currentIndex < summaryTexts.size() - 1) {
                        currentIndex++;
                        dispatchAction(534437);
                    }
                    return result;
                case 36:
                    // Moves to the older entry only when currentIndex is above 0, then refreshes
                    // the view.
                    if (this.currentIndex > 0) {
                        currentIndex--;
                        dispatchAction(534437);
                    }
                    return result;
                case 37: {
                    String itemId = (String) args[0];
                    String itemName = (String) args[1];
                    String itemEmail = (String) args[2];
                    String itemKey = (String) args[3];
                    // The four string arguments are read but not used; the case only reports an
                    // error through notifyError.
                    notifyError();
                    return result;
                }
                case 38: {
                    Context context = MDApp.getAppContext();
                    short prefsKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffaf39);
                    short prefsStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffdfae);
                    int[] prefsCodes = new int["".length()];
                    CodePointReader prefsReader = new CodePointReader("");
                    int prefsLength = 0;
                    while (prefsReader.hasNext()) {
                        int codePoint = prefsReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        prefsCodes[prefsLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (prefsKey + prefsLength) - prefsStep);
                        prefsLength++;
                    }
                    // Cached summary data for this feature is read from a dedicated preferences
                    // file: the summary text, the tag it was made for, and the time it was saved.
                    SharedPreferences prefs = SafeSharedPreferences.getSharedPreferences(context,
                            new String(prefsCodes, 0, prefsLength));
                    String summaryText = prefs.getString(KeyDecoder.decodeKey("", (short) (SlotStore.loadSeed32() ^ 0x32f5),
                            (short) (SlotStore.loadSeed32() ^ 0x3527)), "");
                    String storedTag = prefs.getString(PrefDecoder.decodePrefKey("",
                            (short) (KeySource.value() ^ 0x16d2)), "");
                    long now = System.currentTimeMillis();
                    short timeKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffeae7);
                    int[] timeCodes = new int["".length()];
                    CodePointReader timeReader = new CodePointReader("");
                    int timeLength = 0;
                    while (timeReader.hasNext()) {
                        int codePoint = timeReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        timeCodes[timeLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (timeKey + timeKey + timeKey + timeLength));
                        timeLength++;
                    }
                    // A missing timestamp reads as 0, so elapsed equals the current epoch time and
                    // the cache counts as stale.
                    long elapsed = now - prefs.getLong(new String(timeCodes, 0, timeLength), 0L);
                    // The tag for the current request depends on the settings mode: mode 0 selects
                    // one value and any other mode the other, so switching modes makes a cached
                    // summary stale.
                    String currentTag = AppSettings.getInstance().getMode() == 0
                            ? LabelDecoder.decodeLabel("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffe516), (short) (RuntimeState.initCachedValue() ^ 0xffffb850))
                            : LabelDecoder.unscramble("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffa938), (short) (SplitMixGenerator.nextInt() ^ 0xffffcac9));
                    // Cached text is reused only when it is non-empty, at most 3,600,000 ms (one
                    // hour) old, and made for the same tag. Example: saved 59 minutes ago with a
                    // matching tag is reused; at 61 minutes a new request goes out.
                    boolean isFresh = !TextUtils.isEmpty(summaryText) && elapsed <= 3600000L && currentTag.equals(storedTag);
                    if (isFresh) {
                        // On a cache hit the result dialog is built and shown, and no network
                        // request is made.
                        dispatch(283286, (DialogFragment) dispatchAction(605252));
                        return result;
                    }
                    // When the base-class check returns true, a loading message is shown and a
                    // request is built; otherwise the error branch below shows the network error
                    // message.
                    if ((Boolean) MailUiHelper.dispatchStatic(637430)) {
                        Context loadingContext = MDApp.getAppContext();
                        short classKey = (short) (IntEnum.nextInt() ^ 0x4eda);
                        short classStep = (short) (IntEnum.nextInt() ^ 0x6425);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            classCodes[classLength] = shifter.fromOffset(classKey + classLength + shifter.toOffset(codePoint) - classStep);
                            classLength++;
                        }
                        Class<?> aClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] paramTypes = new Class[0];
                        Object[] argsArray = new Object[0];
                        Method method = aClass.getMethod(MethodNameDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xfffff3af),
                                (short) (RandomSource.probeIntSize() ^ 0xffff9f63)), paramTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(loadingContext, argsArray);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The loading text comes from Resources obtained by a reflective call on
                        // the application context, then is passed on for display before the
                        // request starts.
                        dispatch(463551, ((Resources) resources).getString(R.string.progressbar_status_loading));
                        ObfuscatedStringTable storage = SettingsStore3.getInstance().getEntry(MDApp.getAppContext());
                        // Without a settings entry no request is sent, yet the loading message has
                        // already been shown and nothing here replaces it.
                        if (storage != null) {
                            String q = (String) storage.dispatch(347657,
                                    TextScrambler.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffffa484)));
                            String locale = (String) storage.dispatch(328343,
                                    ObfuscatedStrings3.decodeWithAdjust("", (short) (IntEnum.nextInt() ^ 0x3875)));
                            JsonPayloadBuilder builder = new JsonPayloadBuilder();
                            // The JSON payload is built from the current tag and the two values
                            // read from the settings entry, so the request matches the tag used
                            // for the cache check.
                            builder.dispatch(450700, currentTag, q, locale);
                            CacheStore cacheStore = CacheStore.getInstance();
                            Context requestContext = MDApp.getAppContext();
                            Class<?> looperClass = Class.forName(KeyTable.decode("", (short) (SlotStore.loadSeed32() ^ 0x4b10)));
                            Class[] looperParamTypes = new Class[0];
                            Object[] looperArgs = new Object[0];
                            short looperKey = (short) (KeySource.value() ^ 0x2e27);
                            int[] looperCodes = new int["".length()];
                            CodePointReader looperReader = new CodePointReader("");
                            int looperLength = 0;
                            while (looperReader.hasNext()) {
                                int codePoint = looperReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                looperCodes[looperLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (looperKey + looperKey + looperLength));
                                looperLength++;
                            }
                            Method looperGetter = looperClass.getDeclaredMethod(new String(looperCodes, 0, looperLength), looperParamTypes);
                            Object looperObject;
                            try {
                                looperGetter.setAccessible(true);
                                looperObject = looperGetter.invoke(null, looperArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Looper looper = (Looper) looperObject;
                            // The result handler gets this controller, a Looper from a reflective
                            // static call and the builder, so the response is processed on that
                            // looper's thread with access to the request's payload.
                            cacheStore.requestInit(requestContext, builder, new NetworkResultHandler2(this, looper, builder));
                        }
                        return result;
                    }
                    // Reached only when the check above returns false; Resources are obtained
                    // reflectively to load the network error text.
                    Context errorContext = MDApp.getAppContext();
                    short classKey = (short) (IntEnum.nextInt() ^ 0x351c);
                    short classStep = (short) (IntEnum.nextInt() ^ 0x686c);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        classCodes[classLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (classLength * classStep ^ classKey));
                        classLength++;
                    }
                    Class<?> aClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] paramTypes = new Class[0];
                    Object[] argsArray = new Object[0];
                    Method methodObj = aClass.getMethod(KeyDecoder.decodeName("",
                            (short) (KeySource.value() ^ 0xfe9)), paramTypes);
                    Object resources2;
                    try {
                        methodObj.setAccessible(true);
                        resources2 = methodObj.invoke(errorContext, argsArray);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dispatch(457114, ((Resources) resources2).getString(R.string.network_error_message));
                    return result;
                }
                case 39: {
                    // Opens the chatbot screen from the current context with a string computed at
                    // run time; with no context it returns null and launches nothing.
                    Context context = (Context) dispatch(540797);
                    if (context == null) {
                        return null;
                    }
                    ChatbotUtil util = new ChatbotUtil();
                    short key = (short) (IntEnum.nextInt() ^ 0x3b63);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        codes[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + length));
                        length++;
                    }
                    util.launchChatbot(context, new String(codes, 0, length));
                    return result;
                }
                case 40:
                    // Cancelling has effect only while a request is running or a response is
                    // shown; in any other state this case does nothing.
                    if ((this.viewState == EventNode.LOADING || this.viewState == EventNode.RESPONSE)) {
                        stopRequests();
                        // Restores the saved state directly instead of going through the
                        // transition case, so previousViewState keeps its value after the cancel.
                        this.viewState = this.previousViewState;
                        for (RecordHandler l : listeners) {
                            l.visitNode(this.previousViewState);
                        }
                    }
                    return result;
                case 41: {
                    // Starts a request: logs it, switches to LOADING, tells every listener through
                    // finish, then passes both arguments on to the operation that performs the
                    // work.
                    int opt = (Integer) args[0];
                    int fetch = (Integer) args[1];
                    String tag = MDAppEX.GLOBAL_TAG;
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffad12);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        codes[length] = shifter.fromOffset((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + offset);
                        length++;
                    }
                    IMDLog.push(tag, new String(codes, 0, length), 3);
                    dispatch(218926, EventNode.LOADING);
                    for (RecordHandler l : listeners) {
                        l.finish();
                    }
                    // Listeners are switched to loading before the work starts, so a quick failure
                    // or result still arrives after the loading state.
                    dispatchAction(154593, opt, fetch);
                    return result;
                }
                case 80: {
                    // Builds the guideline sheet: default texts come from resources, and stored
                    // JSON in preferences can override them; with no context it returns null.
                    String KEY_MESSAGE = LabelDecoder.decodeLabel("",
                            (short) (IntEnum.nextInt() ^ 0x494d), (short) (IntEnum.nextInt() ^ 0x45f6));
                    String KEY_TITLE = LabelDecoder.unscramble("",
                            (short) (RandomSource2.nextInt2() ^ 0xffffeedc), (short) (RandomSource2.nextInt2() ^ 0xffffeda2));
                    Context context = (Context) dispatch(70823);
                    if (context == null) {
                        return null;
                    }
                    MessageBottomSheetFragment sheet = MessageBottomSheetFragment.newInstance(DialogType.STANDARD, DialogStyle.INFO);
                    sheet.dispatch(508805, R.string.ai_guideline_title);
                    View layout = LayoutInflater.from((Context) dispatch(328343))
                            .inflate(R.layout.ai_guideline_body, null);
                    layout.findViewById(R.id.title_layout1);
                    TextView title1 = (TextView) layout.findViewById(R.id.title1);
                    TextView message1 = (TextView) layout.findViewById(R.id.message1);
                    layout.findViewById(R.id.title_layout2);
                    TextView title2 = (TextView) layout.findViewById(R.id.title2);
                    TextView message2 = (TextView) layout.findViewById(R.id.message2);
                    layout.findViewById(R.id.title_layout3);
                    TextView title3 = (TextView) layout.findViewById(R.id.title3);
                    TextView message3 = (TextView) layout.findViewById(R.id.message3);
                    TextView bottomMessage = (TextView) layout.findViewById(R.id.bottom_message);

                    // default guideline texts from resources, looked up reflectively
                    short body2ClassKey = (short) (SlotStore.loadSeed32() ^ 0x399d);
                    short body2ClassStep = (short) (SlotStore.loadSeed32() ^ 0x4646);
                    int[] body2ClassCodes = new int["".length()];
                    CodePointReader body2ClassReader = new CodePointReader("");
                    int body2ClassLength = 0;
                    while (body2ClassReader.hasNext()) {
                        int codePoint = body2ClassReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        body2ClassCodes[body2ClassLength] = shifter.fromOffset(body2ClassKey + body2ClassLength + shifter.toOffset(codePoint) - body2ClassStep);
                        body2ClassLength++;
                    }
                    Class<?> body2Class = Class.forName(new String(body2ClassCodes, 0, body2ClassLength));
                    Class[] body2ParamTypes = new Class[0];
                    Object[] body2Args = new Object[0];
                    short body2MethodKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffa67f);
                    short body2MethodStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffb90c);
                    int[] body2MethodCodes = new int["".length()];
                    CodePointReader body2MethodReader = new CodePointReader("");
                    int body2MethodLength = 0;
                    while (body2MethodReader.hasNext()) {
                        int codePoint = body2MethodReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        body2MethodCodes[body2MethodLength] = shifter.fromOffset(body2MethodKey + body2MethodLength + shifter.toOffset(codePoint) + body2MethodStep);
                        body2MethodLength++;
                    }
                    Method body2Getter = body2Class.getMethod(new String(body2MethodCodes, 0, body2MethodLength), body2ParamTypes);
                    Object body2Resources;
                    try {
                        body2Getter.setAccessible(true);
                        body2Resources = body2Getter.invoke(context, body2Args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Default mapping: first title from body2, first message from body3, third
                    // title from body4, third message from body5, bottom text from body6; the
                    // second section starts empty.
                    String title1Text = ((Resources) body2Resources).getString(R.string.ai_guideline_body2);

                    short body4ClassKey = (short) (IntEnum.nextInt() ^ 0x7446);
                    int[] body4ClassCodes = new int["".length()];
                    CodePointReader body4ClassReader = new CodePointReader("");
                    int body4ClassLength = 0;
                    while (body4ClassReader.hasNext()) {
                        int codePoint = body4ClassReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        body4ClassCodes[body4ClassLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (body4ClassKey ^ body4ClassLength));
                        body4ClassLength++;
                    }
                    Class<?> body4Class = Class.forName(new String(body4ClassCodes, 0, body4ClassLength));
                    Class[] body4ParamTypes = new Class[0];
                    Object[] body4Args = new Object[0];
                    short body4MethodKey = (short) (SeedGenerator.nextInt() ^ 0x3b76);
                    int[] body4MethodCodes = new int["".length()];
                    CodePointReader body4MethodReader = new CodePointReader("");
                    int body4MethodLength = 0;
                    while (body4MethodReader.hasNext()) {
                        int codePoint = body4MethodReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        body4MethodCodes[body4MethodLength] = shifter.fromOffset((body4MethodKey ^ body4MethodLength) + shifter.toOffset(codePoint));
                        body4MethodLength++;
                    }
                    Method body4Getter = body4Class.getMethod(new String(body4MethodCodes, 0, body4MethodLength), body4ParamTypes);
                    Object body4Resources;
                    try {
                        body4Getter.setAccessible(true);
                        body4Resources = body4Getter.invoke(context, body4Args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String title3Text = ((Resources) body4Resources).getString(R.string.ai_guideline_body4);

                    Class<?> body3Class = Class.forName(KeyTable.decode("", (short) (SeedGenerator.nextInt() ^ 0x244c)));
                    Class[] body3ParamTypes = new Class[0];
                    Object[] body3Args = new Object[0];
                    Method body3Getter = body3Class.getMethod(ObfuscatedStrings3.regionDecode("", (short) (RandomSource.probeIntSize() ^ 0xffff8f16)), body3ParamTypes);
                    Object body3Resources;
                    try {
                        body3Getter.setAccessible(true);
                        body3Resources = body3Getter.invoke(context, body3Args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String message1Text = ((Resources) body3Resources).getString(R.string.ai_guideline_body3);

                    Class<?> body5Class = Class.forName(StringDecoder.decodeString("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffd898), (short) (RuntimeState.initCachedValue() ^ 0xffff8d85)));
                    Class[] body5ParamTypes = new Class[0];
                    Object[] body5Args = new Object[0];
                    Method body5Getter = body5Class.getMethod(KeyDecoder.decodeName("", (short) (KeySource.value() ^ 0x4184)),
                            body5ParamTypes);
                    Object body5Resources;
                    try {
                        body5Getter.setAccessible(true);
                        body5Resources = body5Getter.invoke(context, body5Args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String message3Text = ((Resources) body5Resources).getString(R.string.ai_guideline_body5);

                    short body6ClassKey = (short) (RandomSource.probeIntSize() ^ 0xffffacb5);
                    int[] body6ClassCodes = new int["".length()];
                    CodePointReader body6ClassReader = new CodePointReader("");
                    int body6ClassLength = 0;
                    while (body6ClassReader.hasNext()) {
                        int codePoint = body6ClassReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        body6ClassCodes[body6ClassLength] = shifter.fromOffset(shifter.toOffset(codePoint)
                                - (KeyTable.KEYS[body6ClassLength % KeyTable.KEYS.length] ^ body6ClassKey + body6ClassLength));
                        body6ClassLength++;
                    }
                    Class<?> body6Class = Class.forName(new String(body6ClassCodes, 0, body6ClassLength));
                    Class[] body6ParamTypes = new Class[0];
                    Object[] body6Args = new Object[0];
                    Method body6Getter = body6Class.getMethod(PrefDecoder.decodeMethodName("",
                            (short) (SlotStore.loadSeed32() ^ 0x140c)), body6ParamTypes);
                    Object body6Resources;
                    try {
                        body6Getter.setAccessible(true);
                        body6Resources = body6Getter.invoke(context, body6Args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String bottomText = ((Resources) body6Resources).getString(R.string.ai_guideline_body6);

                    Context appContext = MDApp.getAppContext();
                    short prefsNameKey = (short) (KeySource.value() ^ 0x3e37);
                    int[] prefsNameCodes = new int["".length()];
                    CodePointReader prefsNameReader = new CodePointReader("");
                    int prefsNameLength = 0;
                    while (prefsNameReader.hasNext()) {
                        int codePoint = prefsNameReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        prefsNameCodes[prefsNameLength] = shifter.fromOffset(prefsNameKey + prefsNameLength + shifter.toOffset(codePoint));
                        prefsNameLength++;
                    }
                    SharedPreferences prefs = SafeSharedPreferences.getSharedPreferences(appContext,
                            new String(prefsNameCodes, 0, prefsNameLength));
                    short prefsKeyKey = (short) (IntEnum.nextInt() ^ 0x1593);
                    short prefsKeyStep = (short) (IntEnum.nextInt() ^ 0x417d);
                    int[] prefsKeyCodes = new int["".length()];
                    CodePointReader prefsKeyReader = new CodePointReader("");
                    int prefsKeyLength = 0;
                    while (prefsKeyReader.hasNext()) {
                        int codePoint = prefsKeyReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        prefsKeyCodes[prefsKeyLength] = shifter.fromOffset((prefsKeyLength * prefsKeyStep ^ prefsKeyKey) + shifter.toOffset(codePoint));
                        prefsKeyLength++;
                    }
                    String prefsKey = new String(prefsKeyCodes, 0, prefsKeyLength);
                    // Defaults for the second section are empty, so unless the stored JSON
                    // supplies it, nothing shows there.
                    String title2Text = "";
                    String message2Text = "";
                    String jsonData = prefs.getString(prefsKey, "");
                    // stored guideline texts override the defaults; the second section is hidden when incomplete
                    try {
                        // Parsing goes in order: first, second, third section, then the bottom
                        // text. A failure part way keeps the values already read and leaves the
                        // rest at their defaults.
                        JSONObject jsonObj = new JSONObject(jsonData);
                        short arrayKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffb0a1);
                        short arrayStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff9f66);
                        int[] arrayCodes = new int["".length()];
                        CodePointReader arrayReader = new CodePointReader("");
                        int arrayLength = 0;
                        while (arrayReader.hasNext()) {
                            int codePoint = arrayReader.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            arrayCodes[arrayLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (arrayKey + arrayLength) - arrayStep);
                            arrayLength++;
                        }
                        JSONArray sections = jsonObj.getJSONArray(new String(arrayCodes, 0, arrayLength));
                        // Sections are read by position 0, 1 and 2, each with the same title and
                        // message keys; fewer than three sections throws and stops the overrides
                        // at that point.
                        JSONObject first = sections.getJSONObject(0);
                        title1Text = first.getString(KEY_TITLE);
                        message1Text = first.getString(KEY_MESSAGE);
                        JSONObject second = sections.getJSONObject(1);
                        title2Text = second.getString(KEY_TITLE);
                        message2Text = second.getString(KEY_MESSAGE);
                        JSONObject third = sections.getJSONObject(2);
                        title3Text = third.getString(KEY_TITLE);
                        message3Text = third.getString(KEY_MESSAGE);
                        String bottomKey = KeyDecoder.decodeKey("",
                                (short) (SlotStore.loadSeed32() ^ 0x1fc1), (short) (SlotStore.loadSeed32() ^ 0x7fb9));
                        bottomText = jsonObj.getString(bottomKey);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure, including missing or malformed stored data, hides the
                        // second section's title and message (visibility 8 is View.GONE), since it
                        // has no resource default.
                        title2.setVisibility(8);
                        message2.setVisibility(8);
                    }
                    // All seven views are set whether or not parsing succeeded; hidden
                    // second-section views still receive their text.
                    title1.setText(title1Text);
                    title2.setText(title2Text);
                    title3.setText(title3Text);
                    message1.setText(message1Text);
                    message2.setText(message2Text);
                    message3.setText(message3Text);
                    bottomMessage.setText(bottomText);
                    sheet.dispatch(6625, layout);
                    result = sheet;
                    return result;
                }
                case 81: {
                    int pos = (Integer) args[0];
                    int length = (Integer) args[1];
                    // Runs MessageSendTask on the shared thread-pool executor with the position
                    // and length, so the work does not block the caller, and returns right away.
                    new MessageSendTask(this, pos, length).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return result;
                }
                case 82: {
                    int what = (Integer) args[0];
                    String label = (String) args[1];
                    dispatch(521512, EventNode.RESPONSE);
                    // Enters RESPONSE, then with what 0 sends the whole history and current
                    // position to listeners; any other value sends only the label with
                    // currentIndex.
                    if (what == 0) {
                        for (RecordHandler l : listeners) {
                            l.addEntries(summaryTexts, summaryFlags, currentIndex);
                        }
                    } else {
                        for (RecordHandler l : listeners) {
                            l.emitLabel(label, currentIndex);
                        }
                    }
                    return result;
                }
                case 83:
                    // Enters SUMMARY and gives every listener the history, flags and current
                    // position so it can show the selected summary.
                    dispatch(495760, EventNode.SUMMARY);
                    for (RecordHandler l : listeners) {
                        l.addIndexed(summaryTexts, summaryFlags, currentIndex);
                    }
                    return result;
                default:
                    // Unmatched remainders go to the base class with the reduced index rather than
                    // the original id.
                    return super.dispatch(index, args);
            }
        } catch (Throwable thrown) {
            // Every failure from any case is rethrown unchecked, so callers see the original
            // exception type without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public void notifyError() {
        // Routes to dispatchAction; the case that runs depends on the id's remainder against the
        // runtime divisor.
        dispatchAction(186724);
    }

    public String getSummaryText(int index) {
        // The result is cast to String, so the case reached must return a String or null.
        return (String) dispatchAction(637382, index);
    }

    public void stopRequests() {
        // Forwarding wrapper with no arguments; its effect is whatever case the id reduces to.
        dispatchAction(605173);
    }

    public String getSummaryTag() {
        return (String) dispatchAction(463557);
    }

    public void resetFilters() {
        dispatchAction(321904);
    }

    public ArrayList<Integer> generalFilterFlags() {
        // Order matters: the general options adapter shows 16, 8 and 4 in that sequence.
        ArrayList<Integer> listItem = new ArrayList<>();
        listItem.add(FLAG_16);
        listItem.add(FLAG_8);
        listItem.add(FLAG_4);
        return listItem;
    }

    public ArrayList<Integer> categoryFilterFlags() {
        // Category choices in display order, 32 first then 64; 32 matches the default
        // categoryFilterState.
        ArrayList<Integer> listItem = new ArrayList<>();
        listItem.add(FLAG_32);
        listItem.add(FLAG_64);
        return listItem;
    }

    public void setFilterPosition(int position) {
        // Passes the position as the only argument to the dispatched case.
        dispatchAction(379869, position);
    }

    public void requestSummary() {
        // Forwarding wrapper with no arguments, used to start a summary request through the
        // dispatcher.
        dispatchAction(45106);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op at run time, so the original throwable
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(t) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
