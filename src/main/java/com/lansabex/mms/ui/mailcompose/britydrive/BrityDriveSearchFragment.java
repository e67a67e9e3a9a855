/*
 * Runs the file-search screen that opens from mail compose: it shows recent keywords until a query
 * is submitted, then a result list that holds files only. A query is submitted from the keyboard's
 * search action, the Enter key or a tap on a recent keyword, and it goes through performSearch,
 * which updates the state fields and then calls loadPageData. loadPageData tags each repository
 * request with the current requestGeneration, so errors from older requests are ignored and pages
 * for other queries fail isPageValid. Emptying the text field calls clearSearch, which brings the
 * recent list back. The soft keyboard is shown and hidden through a reflective lookup that yields
 * an InputMethodManager.
 */
package com.lansabex.mms.ui.mailcompose.britydrive;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SettingHistoryAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DecodeTable;
import app.ui.DocFileUtils;
import app.ui.HashUtil;
import app.ui.IoUtils;
import app.ui.KnoxToast;
import app.ui.MailStore;
import app.ui.MersenneRandom;
import app.ui.RandomSource2;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SplitMixGenerator;

public class BrityDriveSearchFragment extends BrityDriveBaseListFragment {

    /**
     * Caps the query in two places: the EditText length filter and the truncation of a tapped
     * recent keyword, so both paths produce the same text.
     */
    public static final int MAX_QUERY_LENGTH = 30;

    /**
     * Passed to the SettingHistoryAdapter constructor as its size limit.
     */
    public static final int RECENT_LIMIT = 11;

    public View emptyRecentView;

    public RecyclerView recentList;

    public View recentContainer;

    public View resultContainer;

    public EditText searchEdit;

    public ImageView clearButton;

    public SettingHistoryAdapter recentAdapter;

    /**
     * True from performSearch until clearSearch. It decides which of the result and recent
     * containers is visible, and whether the empty view may appear.
     */
    public boolean searchActive;

    /**
     * Set only by an error for the current request generation, and reset by every new search or
     * clear, so a stale failure never hides the empty view of a later search.
     */
    public boolean loadFailed;

    /**
     * Holds the last submitted keyword, not the live field text. It starts empty, outlives view
     * recreation and is written back into the field by initViews.
     */
    public String query = "";

    @Override
    public String getSearchQuery() {
        return query;
    }

    @Override
    public boolean isSearchMode() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.brity_drive_search_fragment;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean isPageValid(BrityDriveRepository.Page page) {
        // Rejects a page fetched for a different keyword, which can happen when an older response
        // arrives after a new search. TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(query, page.searchQuery);
    }

    @Override
    public void onDestroyView() {
        // Closes the history cursor before the views go away and drops the reference, so
        // updateRecentEmptyView does nothing afterwards.
        if (recentAdapter != null) {
            recentAdapter.closeCursor();
            recentAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onFolderClick(BrityDriveItem item) {
    }

    @Override
    public void onEmptyFilterClick() {
        // Setting the empty text fires the watcher, which calls clearSearch when a search was
        // active.
        searchEdit.setText("");
        searchEdit.requestFocus();
        showKeyboard();
    }

    @Override
    public void setupInitialData() {
        // Focuses the field and opens the keyboard as soon as the screen appears.
        searchEdit.requestFocus();
        showKeyboard();
    }

    @Override
    public void initViews(View view) {
        view.findViewById(R.id.brity_drive_search_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSelectActivity().onBackPressed();
                    }
                });
        // The containers must be found before initRecentList, which looks its views up inside
        // recentContainer.
        resultContainer = view.findViewById(R.id.brity_drive_list_container);
        recentContainer = view.findViewById(R.id.brity_drive_recent_container);
        initRecentList();
        searchEdit = view.findViewById(R.id.brity_drive_search_edit);
        clearButton = view.findViewById(R.id.brity_drive_search_clear);
        searchEdit.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(MAX_QUERY_LENGTH) {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // LengthFilter returns null when the input fits as typed, and a shorter
                        // sequence when it has to cut it. With 28 characters present, a
                        // 5-character paste keeps 2, the result is non-null and the limit toast is
                        // shown.
                        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
                        // The context check skips the toast while the fragment is detached.
                        if (result != null && getContext() != null) {
                            ((KnoxToast) KnoxToast.dispatch(77260, getContext(), getString(R.string.max_limited), 0)).show();
                        }
                        return result;
                    }
                }
        });
        // The stored query is restored before the TextWatcher is attached, so this setText cannot
        // trigger clearSearch. It still passes through the length filter.
        searchEdit.setText(query);
        clearButton.setVisibility(TextUtils.isEmpty(query) ? View.GONE : View.VISIBLE);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty text reaches afterTextChanged, which resets the search state. Here the
                // code only refocuses the field and reopens the keyboard.
                searchEdit.setText("");
                searchEdit.requestFocus();
                showKeyboard();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Deleting the text, by hand or through a clear action, leaves the results and
                // goes back to recent keywords. Typing alone never starts a search.
                if (s.length() == 0 && searchActive) {
                    clearSearch();
                }
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter delivers both ACTION_DOWN and ACTION_UP. Only the down event
                // searches, and the up event is still consumed so it does not act twice.
                boolean isEnterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                if (actionId == EditorInfo.IME_ACTION_SEARCH || isEnterKey) {
                    if (isEnterKey && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    // Trimmed text is passed on, so input made only of spaces becomes empty and
                    // performSearch ignores it.
                    performSearch(searchEdit.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        // Applies the initial container visibility from searchActive, which is false on first
        // creation.
        updateSearchVisibility();
    }

    @Override
    public void loadPageData(int requestPage) {
        // Search results come as one page: load-more is disabled and requestPage is ignored.
        startLoading(1);
        // The generation is captured when the request is made. onError compares the generation it
        // receives with the current one, so a newer search makes the older request's error stale.
        final int gen = requestGeneration;
        getSelectActivity().getRepository().search(query, gen,
                new BrityDriveRepository.PageCallback() {
                    @Override
                    public void onPageLoaded(BrityDriveRepository.Page page) {
                        if (page != null) {
                            // Folders are taken out with iterator.remove, which allows deleting
                            // while iterating. For example, 3 folders and 5 files leave 5 items.
                            Iterator<BrityDriveItem> iterator = page.items.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().isFolder()) {
                                    iterator.remove();
                                }
                            }
                        }
                        // A null page is handed on unchanged; isPageValid and applyPage deal with
                        // it.
                        applyPage(page);
                    }

                    @Override
                    public void onError(int g, String msg) {
                        // Only a failure of the current request, while the fragment is usable,
                        // marks the search as failed and shows the network toast.
                        if (isFragmentReady() && g == requestGeneration) {
                            loadFailed = true;
                            ((KnoxToast) KnoxToast.dispatch(77260, getContext(),
                                    getString(R.string.network_error_message), 0)).show();
                        }
                        // Called for stale generations too, so the loading state can be settled
                        // with g.
                        onRequestFailed(g);
                    }
                });
    }

    @Override
    public boolean shouldShowEmptyView() {
        // Keeps the no-results view from appearing before any search, or after a network error
        // where "no results" would be misleading.
        return searchActive && !loadFailed;
    }

    private void updateSearchVisibility() {
        // Guarded because this can run before the containers are looked up.
        if (resultContainer != null && recentContainer != null) {
            resultContainer.setVisibility(searchActive ? View.VISIBLE : View.GONE);
            recentContainer.setVisibility(searchActive ? View.GONE : View.VISIBLE);
        }
    }

    private void initRecentList() {
        recentList = recentContainer.findViewById(R.id.brity_drive_recent_list);
        emptyRecentView = recentContainer.findViewById(R.id.empty_layout);
        ImageView emptyImage = emptyRecentView.findViewById(R.id.empty_image);
        emptyImage.setImageResource(R.drawable.illust_neutral_n);
        TextView emptyText = emptyRecentView.findViewById(R.id.empty_text);
        emptyText.setText(R.string.lookup_employee_noresult);
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        emptyRecentView.findViewById(R.id.empty_text_sub).setVisibility(View.GONE);
        emptyRecentView.findViewById(R.id.empty_filter_button).setVisibility(View.GONE);
        recentAdapter = new SettingHistoryAdapter(getActivity(), RECENT_LIMIT);
        recentAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof String) {
                    String keyword = (String) tag;
                    // Truncating here keeps the length filter from cutting the text and showing
                    // its toast. It also makes the searched keyword match the text shown.
                    if (keyword.length() > MAX_QUERY_LENGTH) {
                        keyword = keyword.substring(0, MAX_QUERY_LENGTH);
                    }
                    searchEdit.setText(keyword);
                    // Puts the cursor at the end. The length is at most 30, so it stays within the
                    // text.
                    searchEdit.setSelection(keyword.length());
                    performSearch(keyword);
                }
            }
        });
        // Only onChanged is handled, which covers full refreshes such as the cursor refresh in
        // performSearch.
        recentAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateRecentEmptyView();
            }
        });
        recentList.setLayoutManager(new LinearLayoutManager(getContext()));
        recentList.setAdapter(recentAdapter);
        // The observer reacts only to later changes, so the first state is set here.
        updateRecentEmptyView();
    }

    private void updateRecentEmptyView() {
        // Can be called after onDestroyView has cleared the adapter.
        if (recentAdapter == null) {
            return;
        }
        boolean empty = recentAdapter.getItemCount() == 0;
        emptyRecentView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recentList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void performSearch(String keyword) {
        // Empty or null keywords are ignored, so clearing the field never starts a request.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Repeating the query that is already loading is dropped so it does not send a duplicate
        // request. A different keyword replaces the running one.
        if (loading && keyword.equals(query)) {
            return;
        }
        // The keyword is passed to the MailStore handle before refreshCursor, so the recent list
        // reloads after that call.
        hideKeyboard();
        ((MailStore) MailStore.dispatch(515111)).setFlag(keyword, 11);
        if (recentAdapter != null) {
            recentAdapter.refreshCursor();
        }
        // The query must be assigned before loadPageData and before any page arrives, because both
        // the request and isPageValid read it.
        query = keyword;
        searchActive = true;
        loadFailed = false;
        resetList();
        getSelectActivity().resetSelection();
        adapter.setSearchQuery(keyword);
        updateSearchVisibility();
        refreshList();
        // Requests the first and only page for the new keyword.
        loadPageData(1);
    }

    private void clearSearch() {
        // Mirrors performSearch without a request: the state, the adapter highlight and the
        // visibility go back to the recent-keyword view.
        query = "";
        searchActive = false;
        loadFailed = false;
        resetList();
        adapter.setSearchQuery(null);
        updateSearchVisibility();
        refreshList();
    }

    private void showKeyboard() {
        if (searchEdit == null) {
            return;
        }
        // Posted to the view's queue so the keyboard request runs after the current layout pass
        // and focus change.
        searchEdit.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The fragment or view may be gone by the time the posted task runs.
                    if (!isFragmentReady() || searchEdit == null) {
                        return;
                    }
                    Context context = getContext();
                    // Looks up the input method service by reflection.
                    short shift = (short) (RuntimeState.seed() ^ 0x713);
                    // Each string below is rebuilt character by character from a CharStream, a
                    // Codec and per-call seeds from RuntimeState. The first is the single argument
                    // of the reflected call.
                    short step = (short) (RuntimeState.seed() ^ 0x5bb5);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int decoded = codec.decode(ch);
                        codes[length] = codec.encode((DecodeTable.TABLE[length % DecodeTable.TABLE.length] ^ shift + shift + length * step) + decoded);
                        length++;
                    }
                    String serviceName = new String(codes, 0, length);
                    // The target class is loaded by name, and the method is called on the
                    // fragment's context.
                    Class<?> contextClass = Class.forName(DocFileUtils.decode("", (short) (RuntimeState.seed() ^ 0x3dea)));
                    Class<?>[] parameterTypes = new Class<?>[1];
                    short typeShift = (short) (RuntimeState.seed() ^ 0x2d80);
                    int[] typeCodes = new int["".length()];
                    CharStream typeStream = new CharStream("");
                    int typeLength = 0;
                    while (typeStream.hasNext()) {
                        int ch = typeStream.next();
                        Codec codec = Codec.forChar(ch);
                        typeCodes[typeLength] = codec.encode(codec.decode(ch) - (typeShift + typeShift + typeShift + typeLength));
                        typeLength++;
                    }
                    // The one parameter type of the method is also resolved by name and must match
                    // exactly for getMethod to succeed.
                    parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                    Object[] arguments = {serviceName};
                    short methodOffset = (short) (RuntimeState.seed() ^ 0x139b);
                    short methodStep = (short) (RuntimeState.seed() ^ 0x1c76);
                    int[] methodCodes = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.next();
                        Codec codec = Codec.forChar(ch);
                        methodCodes[methodLength] = codec.encode(codec.decode(ch) - (DecodeTable.TABLE[methodLength % DecodeTable.TABLE.length] ^ methodLength * methodStep + methodOffset));
                        methodLength++;
                    }
                    // getMethod finds public methods only, including inherited ones.
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // The cause of an InvocationTargetException is rethrown, so callers see
                        // the real exception and not the reflection wrapper.
                        throw e.getCause();
                    }
                    // The result is cast directly, so any other type fails here with
                    // ClassCastException. A null result skips the keyboard call.
                    InputMethodManager imm = (InputMethodManager) result;
                    if (imm != null) {
                        // SHOW_IMPLICIT asks for the keyboard as a non-forced request.
                        imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
                    }
                } catch (Throwable throwable) {
                    // Any failure, checked ones included, is rethrown unchecked from inside the
                    // Runnable.
                    throw sneakyThrow(throwable);
                }
            }
        });
    }

    private void hideKeyboard() {
        // Runs synchronously, unlike showKeyboard, and needs a context for the reflected call.
        if (searchEdit == null || getContext() == null) {
            return;
        }
        try {
            Context context = getContext();
            // Looks up the input method service by reflection.
            short shift = (short) (SeedGenerator.seed() ^ 0xffff8811);
            short offset = (short) (SeedGenerator.seed() ^ 0xffffb049);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                codes[length] = codec.encode(codec.decode(ch) - (shift + length) + offset);
                length++;
            }
            // Same reflective pattern as showKeyboard, but with seeds from several generators.
            // This string is the argument of the call.
            String serviceName = new String(codes, 0, length);
            short classShift = (short) (SplitMixGenerator.seed() ^ 0xffffdecb);
            short classOffset = (short) (SplitMixGenerator.seed() ^ 0xffffaab4);
            int[] classCodes = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                Codec codec = Codec.forChar(ch);
                classCodes[classLength] = codec.encode(classShift + classLength + codec.decode(ch) - classOffset);
                classLength++;
            }
            // The class, the parameter type and the method name are each resolved from decoded
            // text before the call is made.
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] parameterTypes = {Class.forName(HashUtil.decode("", (short) (RandomSource2.seed() ^ 0xffffcabf),
                    (short) (RandomSource2.seed() ^ 0xffffc2c9)))};
            Object[] arguments = {serviceName};
            Method method = contextClass.getMethod(IoUtils.decode("",
                    (short) (MersenneRandom.seed() ^ 0x5877)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                // Invoked on the fragment's context. The cause of an InvocationTargetException is
                // rethrown, as in showKeyboard.
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            InputMethodManager imm = (InputMethodManager) result;
            if (imm != null) {
                // Closes the keyboard for the field's window. Flag 0 sets no extra conditions on
                // hiding.
                imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            }
        } catch (Throwable throwable) {
            // Failures leave this method as unchecked throws through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
