/*
 * A searchable lookup list fragment whose lifecycle overrides and UI callbacks all funnel into one
 * integer-coded handler, handleMessage4, which reduces each code to a case key. The cases install
 * a SearchableListAdapter, configure the search field, filter the list by the stored keyword,
 * request data from ServiceHub on a Looper obtained by reflection, and turn a returned Message
 * into ContentModel rows added to results. The cases share searchKeyword, results, resultList and
 * the recycler view's adapter, so the filtering and selection cases need the adapter to be
 * installed first. dispatchStatic lets helper listener objects that hold the fragment reach the
 * private handler.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.libinterface.api.InputMethodInterface;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Fragment managing a quick search UI and filtering mechanism.
 * <p>
 * Fragment that handles the accounts searchable.
 * </p>
 */
public class LookupFragment2 extends LookupFragment4 {
    /**
     * Filled from the fragment arguments when the fragment attaches; null when the arguments lack
     * the key.
     */
    public String searchKeyword2;

    /**
     * Request whose entries become list rows when a success message arrives; it stays null until a
     * data request has been issued, so reading rows before that fails.
     */
    public ProjectRequest resultList;
    public int idleCount;

    /**
     * Sets up the search through the parent and attaches the clear button listener.
     */
    @Override
    public void setupSearch() {
        handleMessage4(630935);
    }

    /**
     * Installs the searchable list adapter once the activity has been created.
     *
     * @param savedInstanceState Fragment's old saved status
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        handleMessage4(115957, savedInstanceState);
    }

    /**
     * Reads the search keyword from the fragment arguments and, if present, starts loading results for it.
     *
     * @param context Context the fragment is attached to
     */
    @Override
    public void onAttach(Context context) {
        handleMessage4(412107, context);
    }

    /**
     * @param inflater           Default argument
     * @param container          Default argument
     * @param savedInstanceState Fragment's old saved status
     * @return View A screen displayed on UI
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The handler returns Object, so the case reached by this code must return a View or null.
        return (View)handleMessage4(70900, inflater, container, savedInstanceState);
    }

    /**
     * Installs the searchable list adapter when the given value is 4001.
     *
     * @param timeout Adapter mode to set
     */
    @Override
    public void setLoadingTimeout(int timeout) {
        this.handleMessage4(470152, timeout);
    }

    /**
     * Exposes the whole handler, so callers can reach any case; keys with no case here fall
     * through to the parent's dispatch.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return this.handleMessage4(code, args);
    }

    @Override
    public void setDisplayState(int state) {
        this.handleMessage4(141872, state);
    }

    /**
     * Resets the search field and attaches its filters, IME options and listeners.
     */
    @Override
    public void configureSearchInput() {
        this.handleMessage4(38865);
    }

    @Override
    public int searchAndCount(CharSequence sequence) {
        // Unboxing fails with NullPointerException if the case reached returns null rather than a
        // count.
        return ((Integer)this.handleMessage4(206257, sequence)).intValue();
    }

    /**
     * Each case runs inside one try block, and any Throwable, including checked reflection
     * exceptions, is rethrown unchanged without being declared.
     */
    private Object handleMessage4(int code, Object... args) {
        try {
            // The case key is the remainder of code divided by a value derived from DispatchSeed;
            // for the positive codes used here the remainder is never negative.
            int key = code % (0x2d86ed1b ^ DispatchSeed.value());
            switch (key) {
                case 11:
                    super.setupSearch();
                    // Runs after the parent's setup, and setOnClickListener replaces any click
                    // listener that setup had attached to cancelButton.
                    cancelButton.setOnClickListener(new ClearSearchClickListener2(this));
                    break;
                case 73:
                    super.onActivityCreated((Bundle) args[0]);
                    // Passes 4001, the only value for which case 178 installs the searchable
                    // adapter.
                    setLoadingTimeout(4001);
                    break;
                case 75:
                    super.onAttach((Context) args[0]);
                    // Fragments created without arguments return null here, and the keyword and
                    // the load are then skipped.
                    Bundle b = getArguments();
                    if (b != null) {
                        // decode the argument key
                        short keySeed = (short) (ArgumentSeed.value() ^ 0x31f9);
                        // Sized by the source's char count, which is never less than the number of
                        // code points read, so the array cannot overflow; keyLength marks how much
                        // of it is filled.
                        int[] keyCodes = new int["".length()];
                        CodePointReader keyReader = new CodePointReader("");
                        int keyLength = 0;
                        while (keyReader.hasNext()) {
                            int point = keyReader.next();
                            CodePointCodec codec = CodePointCodec.forCodePoint(point);
                            // Each output code point is the codec index of the input point plus
                            // keySeed plus its position; for example, with keySeed 5, the third
                            // point (position 2) at index 10 becomes fromIndex(17).
                            keyCodes[keyLength] = codec.fromIndex(keySeed + keyLength + codec.toIndex(point));
                            keyLength++;
                        }
                        this.searchKeyword2 = b.getString(new String(keyCodes, 0, keyLength));
                        if (this.searchKeyword2 != null && !this.searchKeyword2.isEmpty()) {
                            // Requests results for the keyword with the boolean flag false.
                            handleMessage4(405884, this.searchKeyword2, false);
                        }

                    }
                    break;
                case 82:
                    return super.onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
                case 178:
                    // The adapter is only replaced when none is set or the current one is a
                    // SearchResultAdapter, so repeated calls leave an installed
                    // SearchableListAdapter and its filter state untouched.
                    int intValue = (int) args[0];
                    if (intValue == 4001) {
                        if ((recyclerView.getAdapter() == null) ||
                                (recyclerView.getAdapter() instanceof SearchResultAdapter)) {
                            // The adapter is given the fragment's results list, the same list the
                            // success-message case appends rows to.
                            SearchableListAdapter vdu = new SearchableListAdapter(getContext(), this.lookupType, this.results);
                            // Both listeners are registered before setAdapter, so they are in
                            // place before the view starts using the adapter.
                            vdu.dispatch(321943, new ProgressListener(this));
                            vdu.dispatch(354143, new ModeController(this));
                            recyclerView.setAdapter(vdu);
                            this.listPosition = intValue;
                            this.handleMessage4(270688);
                        }
                    }
                    break;
                case 236:
                    intValue = (int) args[0];
                    // The parent applies the state first; only state 1 also shows the header with
                    // the project-task-member subtitle.
                    super.setDisplayState(intValue);
                    if (intValue == 1) {
                        headerLayout.setVisibility(View.VISIBLE);
                        this.subHeaderTitle.setText(getString(R.string.main_item_project_task_member));
                    }
                    break;
                case 237:
                    // Clearing happens before the listeners below are added, so the watcher added
                    // in this call does not see this reset.
                    searchEditText.setText("");
                    // Input filters are only set for lookup type 1000; the helper builds them from
                    // the boolean the dispatch returns.
                    if (this.lookupType == 1000) {
                        searchEditText.setFilters((InputFilter[]) TextInputHelper.invokeHelper(173831, searchEditText, ((Boolean)this.dispatch(444235)).booleanValue()));
                    }

                    if (AppSettings.getInstance().getStatus() == 0) {
                        // decode the private IME options
                        short imeSeed = (short) (InputSeed.value() ^ 0x4d3f);
                        short imeStep = (short) (InputSeed.value() ^ 0x54f2);
                        int[] imeCodes = new int["".length()];
                        CodePointReader imeReader = new CodePointReader("");
                        int imeLength = 0;
                        while (imeReader.hasNext()) {
                            int point = imeReader.next();
                            CodePointCodec codec = CodePointCodec.forCodePoint(point);
                            imeCodes[imeLength] = codec.fromIndex((imeLength * imeStep ^ imeSeed) + codec.toIndex(point));
                            imeLength++;
                        }
                        searchEditText.setPrivateImeOptions(new String(imeCodes, 0, imeLength));
                    }

                    // 268435459 is 0x10000003, that is IME_FLAG_NO_EXTRACT_UI (0x10000000)
                    // combined with IME_ACTION_SEARCH (3).
                    searchEditText.setImeOptions(268435459);
                    // Action id 6 is reported to the editor listener, and case 285 handles it the
                    // same way as 3 (search).
                    searchEditText.setImeActionLabel(getString(R.string.find), 6);
                    searchEditText.setOnEditorActionListener(new EditorActionListener5(this));
                    searchEditText.setOnTouchListener(new TouchResetListener(this));
                    searchEditText.addTextChangedListener(new SearchTextWatcher(this));
                    break;
                case 241:
                    // The adapter is cast without a null check, so the searchable adapter must
                    // already be installed; the keyword is stored before filtering so later cases
                    // can reapply it.
                    CharSequence charSequence = (CharSequence) args[0];
                    SearchableListAdapter vdu2 = ((SearchableListAdapter) recyclerView.getAdapter());
                    this.searchKeyword = charSequence.toString();
                    vdu2.getFilter().filter(charSequence);
                    vdu2.dispatch(367014, this.searchKeyword, "");
                    // The int returned here becomes the result of searchAndCount.
                    return ((Integer) vdu2.dispatch(367018)).intValue();

                case 284:
                    // Reapplies the stored keyword; a null or empty keyword leaves the current
                    // list unfiltered.
                    if (this.searchKeyword != null && !this.searchKeyword.isEmpty()) {
                        vdu2 = (SearchableListAdapter) recyclerView.getAdapter();
                        vdu2.getFilter().filter(this.searchKeyword);
                        vdu2.dispatch(283320, this.searchKeyword, "");
                    }
                    break;
                case 285:
                    intValue = (int) args[0];
                    switch (intValue) {
                        case 3:
                        case 6:
                            // Trimming makes whitespace-only input count as empty.
                            String searchName = this.searchEditText.getText().toString().trim();

                            if (((Boolean) this.dispatch(231771, searchName))
                                    .booleanValue()) {
                                // Even when the condition is met, the search only runs here if
                                // lookups are not allowed, the type is 1000 and keyboardState is
                                // below 1.
                                if (!AppSettings.getInstance().isLookupAllowed() &&
                                        this.lookupType == 1000 && this.keyboardState < 1) {
                                    this.searchAndCount(this.searchEditText.getText());
                                }
                            } else {
                                ((KnoxSnackbar) KnoxSnackbar
                                        .make(this.rootView, 0).dispatch(154546, getString(R.string.lookup_minimum_search_condition)))
                                        .show();
                                // After the warning, an empty field still runs a search with "" so
                                // the list follows the cleared input.
                                if (searchName.isEmpty()) {
                                    searchAndCount("");
                                }
                            }
                            break;
                        // Action id 0 (IME_ACTION_UNSPECIFIED) is re-fired as IME_ACTION_SEARCH
                        // only when the accessory keyboard state is non-zero, after keyboardState
                        // is reset to 0.
                        case 0:
                            try {
                                int stateOfKeyboard = ((InputMethodInterface) InputMethodManagers.getInputMethodManager(321902)).isAccessoryKeyboardState();
                                if (stateOfKeyboard != 0) {
                                    this.keyboardState = 0;
                                    this.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                                }
                            } catch (NoSuchMethodError e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
                case 286:
                    charSequence = (CharSequence) args[0];
                    if (charSequence != null && charSequence.length() > 0) {
                        cancelButton.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the cancel button's layout space when
                        // the text is empty.
                        cancelButton.setVisibility(View.INVISIBLE);
                    }

                    // A null sequence hides the button and skips the search; otherwise the search
                    // only runs if the dispatched check accepts the text.
                    if (charSequence != null && ((Boolean) this.dispatch(540795, charSequence.toString()))
                            .booleanValue()) {
                        this.searchAndCount(charSequence);
                    }
                    break;
                case 287:
                    Message msg = (Message) args[0];
                    Bundle bundle = msg.getData();
                    // Bundle.getInt returns 0 when the key is absent, so a message without that
                    // key is handled as a success.
                    int pushError = bundle.getInt(ObfuscatedStrings3.decodeWithMask("", (short) (InputSeed.value() ^ 0x48f5)));

                    // decode the log prefix
                    short logSeed = (short) (LogSeed.value() ^ 0xffffa1f3);
                    int[] logCodes = new int["".length()];
                    CodePointReader logReader = new CodePointReader("");
                    int logLength = 0;
                    while (logReader.hasNext()) {
                        int point = logReader.next();
                        CodePointCodec codec = CodePointCodec.forCodePoint(point);
                        // Each output code point is fromIndex(index - (logSeed + position)); for
                        // example, seed 4 at position 1 maps index 10 to fromIndex(5).
                        logCodes[logLength] = codec.fromIndex(codec.toIndex(point) - (logSeed + logLength));
                        logLength++;
                    }
                    String logPrefix = new String(logCodes, 0, logLength);
                    IMDLog.push(MDApp.EMMPUSH_TAG, logPrefix + pushError, 3);

                    // Only result 0 builds rows; -1 and every other value just leave the list as
                    // it is.
                    if (pushError != -1) {
                        if (pushError == 0) {
                            Iterator entries = this.resultList.getEntries().iterator();

                            while (entries.hasNext()) {
                                AttachmentInfo3 messageModel = (AttachmentInfo3) entries.next();
                                ContentModel item = new ContentModel();
                                item.textXU = (String) messageModel.dispatch(431349);
                                String name = (String) messageModel.dispatch(328339);
                                // Each name must hold at least three delimiter-separated parts, or
                                // nextToken throws NoSuchElementException; any parts after the
                                // third are ignored.
                                StringTokenizer stringTokenizer = new StringTokenizer(name, ObfuscatedStrings3.decodeWithAdjust("", (short) (TokenSeed.value() ^ 0xffffce40)));
                                item.textLr = stringTokenizer.nextToken();
                                item.textGU = stringTokenizer.nextToken();
                                item.textQU = stringTokenizer.nextToken();
                                item.textZr = "";
                                item.textQU2 = (String) messageModel.dispatch(218894);
                                // results is not cleared first, so a second success message
                                // appends its rows after the earlier ones.
                                results.add(item);
                            }

                            ((SearchableListAdapter) this.recyclerView.getAdapter()).setOriginalItems(results);

                            showLoading();
                            this.handleMessage4(444506);
                            // State 1 shows the header, and the loading indicator is hidden only
                            // after the refresh.
                            setDisplayState(1);
                            hideLoading3();
                        }
                    }
                    break;
                case 288:
                    intValue = (int) args[0];
                    hideKeyboardFromDecor();

                    if (!TextUtils.isEmpty(this.searchKeyword)) {
                        vdu2 = (SearchableListAdapter) recyclerView.getAdapter();
                        if (vdu2 != null && ((Integer) vdu2.dispatch(212506)).intValue() > 0) {

                            this.selectRecipient(intValue, vdu2.getFilteredItems());
                        }
                    } else {
                        this.selectRecipient(intValue, results);
                    }
                    break;
                case 289:
                    ProjectRequest loginMessage = new ProjectRequest();
                    loginMessage.dispatch(502203, 0);

                    ServiceHub psWorker = ServiceHub.getInstance();
                    Context appContext = MDApp.getAppContext();
                    // The class name and static method name are built from seed values;
                    // setAccessible lets a non-public, no-argument static method be invoked to get
                    // the Looper the response handler runs on.
                    Class<?> serverHandlerClass = Class.forName(SystemCheckUtils.decodeString("", (short) (DispatchSeed.value() ^ 0xfffffd4d), (short) (DispatchSeed.value() ^ 0xffffdaf5)));
                    Method getStaticHandlerMethod = serverHandlerClass.getDeclaredMethod(CryptoUtils.decodeStringA("", (short) (LogSeed.value() ^ 0xffffa38a)), new Class[0]);
                    Looper serverLooper;
                    try {
                        getStaticHandlerMethod.setAccessible(true);
                        serverLooper = (Looper)getStaticHandlerMethod.invoke((Object)null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Unwrapping passes on the invoked method's own exception, which the outer
                        // catch rethrows unchanged.
                        throw e.getCause();
                    }
                    psWorker.closeView(appContext, loginMessage, new ResultHandler27(this, serverLooper, loginMessage));
                    break;
                case 290:
                    String mode = (String) args[0];
                    boolean checkOrg = (Boolean) args[1];
                    // Each request replaces resultList, so a success message reads the entries of
                    // the latest request.
                    this.resultList = new ProjectRequest();
                    this.resultList.dispatch(270438, mode, checkOrg);

                    ServiceHub psWorker2 = ServiceHub.getInstance();
                    Context appContext2 = MDApp.getAppContext();
                    ProjectRequest req2 = this.resultList;
                    Class<?> serverHandlerClass2 = Class.forName(ReflectionStrings.decodeXor("", (short) (InputSeed.value() ^ 0x2358)));
                    Method getStaticHandlerMethod2 = serverHandlerClass2.getDeclaredMethod(DocFileUtils.decodeText("", (short) (InputSeed.value() ^ 0x65e7)), new Class[0]);
                    Looper serverLooper2;
                    try {
                        getStaticHandlerMethod2.setAccessible(true);
                        serverLooper2 = (Looper)getStaticHandlerMethod2.invoke((Object)null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    psWorker2.syncMessages(appContext2, req2, new ServiceCallback(this, serverLooper2));
                    try {
                        // The calling thread pauses for 300 ms after the request is sent; an
                        // interruption is only printed.
                        Thread.sleep(300L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;

                case 291:

                    // The empty-state text depends on whether the dispatched check treats the
                    // keyword as a search; a search shows the keyword with the search
                    // illustration, otherwise the neutral illustration with no description.
                    boolean isSearch = (Boolean) this.dispatch(515043, searchKeyword);
                    String title, desc;
                    int iconId;

                    if (isSearch) {
                        title = getString(R.string.lookup_recommend_no_result, this.searchKeyword);
                        desc = getString(R.string.mail_search_no_result_description);
                        iconId = R.drawable.illust_search_n;
                    } else {
                        title = getString(R.string.lookup_employee_noresult);
                        iconId = R.drawable.illust_neutral_n;
                        desc = "";
                    }

                    this.dispatch(225506, iconId, title, desc);

                    this.dispatch(309199);

                    break;
                case 292:
                    // Another handler case runs before the recent-search hint is set, and the hint
                    // colour comes from the theme's listItemTextDimColor attribute.
                    handleMessage4(438075);
                    String hint = getString(R.string.lookup_recent_search_hint);
                    searchEditText.setHint(hint);
                    searchEditText.setHintTextColor(((Integer) ThemeResources.
                            getInstance()
                            .dispatch(431350, getContext(), R.attr.listItemTextDimColor)).intValue());
                    break;
                default:
                    // The parent receives the reduced key, not the original code.
                    return super.dispatch(key, args);
            }
            return null;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; it is written as a throw so the compiler sees this
            // path end.
            throw rethrowUnchecked(thrown);
        }
    }

    private void selectRecipient(int position, ArrayList<ContentModel> items) {
        // An out-of-range position does nothing at all, neither the click log nor the selection.
        if (position >= 0 && position < items.size()) {
            // The click is only logged when the dispatched keyword is non-empty; the label is
            // keyword plus suffix, and the logged value is prefix plus keyword plus suffix.
            String keyword = (String) this.dispatch(32195);

            if (!TextUtils.isEmpty(keyword)) {
                StringBuilder builder = new StringBuilder().append(keyword);
                // decode the suffix appended to the keyword
                short suffixSeed = (short) (LogSeed.value() ^ 0xffffe0e6);
                short suffixShift = (short) (LogSeed.value() ^ 0xffffd7c9);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int point = suffixReader.next();
                    CodePointCodec codec = CodePointCodec.forCodePoint(point);
                    // Each suffix code point is fromIndex(seed + position + index + shift); for
                    // example, seed 2, shift 3 and position 1 map index 10 to fromIndex(16).
                    suffixCodes[suffixLength] = codec.fromIndex(suffixSeed + suffixLength + codec.toIndex(point) + suffixShift);
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String label = builder.append(suffix).toString();
                // decode the prefix placed before the keyword
                short prefixSeed = (short) (LogSeed.value() ^ 0xffff8b02);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int point = prefixReader.next();
                    CodePointCodec codec = CodePointCodec.forCodePoint(point);
                    // Each prefix code point is fromIndex(index - (seed ^ position)); for example,
                    // seed 6 at position 1 gives 7, so index 10 maps to fromIndex(3).
                    prefixCodes[prefixLength] = codec.fromIndex(codec.toIndex(point) - (prefixSeed ^ prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                this.pushListClick(label, prefix + keyword + suffix);
            }

            ContentModel item = items.get(position);
            if (item != null) {
                // The parent is asked whether textQU2 is already present; if so, a snackbar
                // reports the duplicate and nothing is added.
                if (((Boolean) this.parentFragment.dispatch(167656, item.textQU2)).booleanValue()) {
                    ((KnoxSnackbar) KnoxSnackbar
                            .make(this.rootView, -1).dispatch(77289, R.string.mail_receiver_add_duplicated))
                            .show();
                } else {
                    // Mode 20000 passes the row to the parent as is; any other mode wraps it in
                    // ShareData first.
                    if (((Integer) this.dispatch(457107)).intValue() == 20000) {
                        this.parentFragment.dispatch(380106, item);
                    } else {
                        this.parentFragment.dispatch(103273, new ShareData(item));
                    }
                }
            }
        }
    }

    /**
     * Passes its arguments straight to dispatchStatic.
     */
    public static Object dispatchStatic10(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * params[0] must be a LookupFragment2; each case forwards a fixed code and typed arguments to
     * that fragment's private handler, a null Integer or Boolean argument fails on unboxing, and
     * the method always returns null.
     */
    public static Object dispatchStatic(int constId, Object... params) {
        switch (constId % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 276:
                ((LookupFragment2) params[0]).handleMessage4(13161, ((Integer) params[1]).intValue());
                break;
            case 277:
                ((LookupFragment2) params[0]).handleMessage4(38914, ((CharSequence) params[1]));
                break;
            case 278:
                ((LookupFragment2) params[0]).handleMessage4(264245, ((Message) params[1]));
                break;
            case 279:
                ((LookupFragment2) params[0]).handleMessage4(347940, ((Integer) params[1]).intValue());
                break;
            case 280:
                ((LookupFragment2) params[0]).handleMessage4(405884, ((String) params[1]), ((Boolean) params[2]).booleanValue());
                break;
            case 281:
                ((LookupFragment2) params[0]).handleMessage4(438075);
                break;
            default:
                return null;
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as it is.
        throw (T) thrown;
    }
}
