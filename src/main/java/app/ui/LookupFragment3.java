/*
 * Backs one searchable lookup page inside a tabbed parent fragment. It reads its page index,
 * lookup type, mode and an optional starting query from the fragment arguments, binds a search
 * box, a result RecyclerView and empty-state views, and filters the loaded items as the user
 * types. Almost every callback and helper is a thin wrapper that passes an integer operation code
 * to dispatch, so the real behaviour lives in that switch. Filtering keeps two parallel lists,
 * ShareData items and ContentModel details, whose indexes must stay aligned. Picking a person
 * either starts an activity through reflection or hands the person to the parent fragment,
 * depending on values the parent reports.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.libinterface.api.InputMethodInterface;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.PageItemFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LookupFragment3 extends PageItemFragment {
    public static final int TYPE_PERSON_DETAIL = 1000002;
    public static final int TYPE_PERSON_LIST = 1000001;
    /**
     * Display states used by setDisplayState; in case 236, 1 shows the result list and 3 or 4
     * shows the empty container.
     */
    public static final int STATE_LOADED = 1;
    public static final int STATE_NONE = 3;
    /**
     * Initial value for listPosition before case 178 stores a real position.
     */
    public static final int NO_VALUE = -1;

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_FILTERED = 4;

    /**
     * Set by case 179 only when the given fragment is a LookupTabFragment; stays null otherwise,
     * and cases 9, 10 and 15 check for that.
     */
    public LookupTabFragment parentFragment;
    public ViewGroup rootView;

    /**
     * -1 until case 236 records a state; case 173 compares it with STATE_LOADED to avoid
     * re-entering that state.
     */
    public int displayState = -1;
    public int searchDelay = 500;
    /**
     * Stays -1 until case 75 reads it from the arguments, with 1000 as the default. Values 1000 to
     * 1004 choose the text watcher, the minimum query length, the explicit search button and the
     * result code in case 6.
     */
    public int lookupType = -1;
    public int mode;
    /**
     * Case 94 clears the mail cache on pause only when this equals 2001 and lookupType is 1003.
     */
    public int inputLimit = 2000;
    public int listPosition = NO_VALUE;

    public int pendingCount = 0;
    public boolean pendingAction = false;

    //Search
    public Callback4 searchOptions;
    /**
     * Fetched lazily the first time case 238 runs, then reused on later calls.
     */
    public InputMethodManager inputMethodManager = null;
    /**
     * Case 187 sets this to 2 when it hides the keyboard; case 238 sets it to 0 only when it
     * actually shows the soft input.
     */
    public int keyboardState = 0;
    /**
     * Current matches. Case 241 replaces its contents only when at least one item matches. Case
     * 172 copies it into displayedItems as the base for later searches.
     */
    public ArrayList<ShareData> allItems = new ArrayList<>();
    public ArrayList<String> historyKeywords = new ArrayList<>();
    /**
     * Details that run index-parallel to allItems; allItems.get(i) and filteredDetails.get(i)
     * describe the same entry.
     */
    public ArrayList<ContentModel> filteredDetails = new ArrayList<>();

    /**
     * Snapshot that case 241 filters against. It must have the same size as displayedDetails, or a
     * search finds nothing and returns 0.
     */
    public ArrayList<ShareData> displayedItems = new ArrayList<>();
    public ArrayList<ContentModel> displayedDetails = new ArrayList<>();
    /**
     * Set true by case 75 when the arguments carry a non-empty query.
     */
    public boolean hasQuery = false;
    public EditText searchEditText;
    public RelativeLayout searchLayout;
    public RelativeLayout recyclerViewContainer;
    public LinearLayout emptyContainer;

    public ImageView searchButton;
    public ImageView cancelButton;
    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyTitleText;
    public TextView emptySubText;
    public TextView emptyFilterButton;
    /**
     * The last query passed to case 241; it is handed to the adapter so matches can be marked.
     */
    public String searchKeyword;
    /**
     * Starts true for lookup types 1000 and 1004 in case 11, and is set true again by case 172
     * when items exist. Case 175 shows the empty-state filter button only while it is true.
     */
    public boolean hasSearchResults;
    /**
     * Starting query from the arguments; case 75 may strip a leading prefix and a trailing suffix
     * from it.
     */
    public String argumentQuery = "";
    public String pendingQuery;
    /**
     * Case 1 attaches exactly one of these two watchers, chosen by whether lookupType is 1000, and
     * case 174 removes the one picked by the same test. lookupType must not change between those
     * two calls, or the wrong watcher would be removed.
     */
    public TextWatcher lookupTextWatcher = new EmailTextWatcher(this);
    public TextWatcher searchTextWatcher = new TipTextWatcher(this);

    /**
     * Sends the query text on to dispatch; case 247 uses this path when auto-search is on and its
     * check on the query returns true.
     */
    public void sendSearch(CharSequence charSequence) {
        dispatch(199582, charSequence);
    }

    /**
     * For each id, takes the part from a separator character to the end of the id and keeps the
     * id, mapped to null, when isDomainBlocked accepts that part. It returns null for a null or
     * empty list, and an empty map when nothing qualifies.
     */
    public HashMap<String, String> collectMatches(ArrayList<String> ids) {
        if (ids != null && ids.size() != 0) {
            HashMap<String, String> matches = new HashMap<>();

            for (int i = 0; i < ids.size(); ++i) {
                String id = ids.get(i);
                // The substring includes the separator itself. Each id must contain the separator:
                // if it is missing, indexOf gives -1 and substring(-1) throws
                // StringIndexOutOfBoundsException.
                String domain = id.substring(id.indexOf(DocFileUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffc47b))));
                if (this.isDomainBlocked(domain)) {
                    matches.put(id, null);
                }
            }

            return matches;
        } else {
            return null;
        }
    }

    /**
     * Starts a load only when collectMatches found at least one id. Null and empty results are
     * both skipped, so the shared store is never asked to load an empty map.
     */
    public void requestLookup(ArrayList<String> keys) {
        HashMap<String, String> map = this.collectMatches(keys);
        if (map != null && map.size() > 0) {
            ((SharedDataStore) SharedDataStore.dispatchStatic(64395)).load(map, new ActionListener2(this));
        }

    }

    @Override
    public void hideKeyboardFromDecor() {
        this.dispatch(502351);
    }

    // Public entry point for operation codes handled by this fragment.
    public Object invoke(int operation, Object... args) {
        // Returns whatever the chosen case returns, which is null for cases that only break and
        // for codes no case handles.
        return this.dispatch(operation, args);
    }

    public void setupSearch() {
        this.dispatch(154523);
    }

    public void setupViewListeners() {
        this.dispatch(347664);
    }

    /**
     * Normalizes the keyword, replaces every match of a pattern built at runtime with a separator
     * string, and splits on that separator into terms. It returns true as soon as any non-empty
     * term appears, ignoring case, inside any field. For example, if the split yields "ann" and
     * "lee" and the fields are ["anna smith"], then indexOf("ann") is 0, so the result is true. It
     * returns false when no term occurs in any field, including when fields is empty.
     */
    public boolean matchesKeyword(String keyword, ArrayList<String> fields) {
        String normalized = (String) CommonUtils.dispatchStatic(238234, keyword);
        Pattern pattern = Pattern.compile(ReflectionStrings.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x707e), (short) (SeedGenerator.nextInt() ^ 0xac6)));
        Matcher matcher = pattern.matcher(normalized);
        // The key and the offset feed a loop that shifts each code point by key plus its position
        // and then adds the offset, to build the separator.
        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffeb8f);
        short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffffb1f4);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[count] = codec.encode(codec.decode(codePoint) - (key + count) + offset);
            count++;
        }
        String separator = new String(codePoints, 0, count);
        // String.split treats the separator as a regular expression, so any regex metacharacters
        // in it change how the terms are cut.
        String[] terms = matcher.replaceAll(separator).split(separator);

        for (int i = 0; i < terms.length; ++i) {
            String term = terms[i];
            // Skips empty terms, such as the leading empty term produced when the normalized text
            // starts with the separator.
            if (term != null && !TextUtils.isEmpty(term)) {
                for (String field : fields) {
                    // Both sides are lowercased. Fields built by case 16 are already lowercase, so
                    // this mainly matters for other callers.
                    if (field.toLowerCase().indexOf(terms[i].toLowerCase()) >= 0) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public void onAttach(Context context) {
        // These overrides do not call super themselves. The dispatched code must do it, as cases
        // 75, 86 and 94 do for attach, detach and pause.
        this.dispatch(96645, context);
    }

    @Override
    public void goBack() {
        this.dispatch(219089);
    }

    @Override
    public void onDetach() {
        this.dispatch(115970);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Unboxes the result, so the case that handles this code must return a Boolean; a null
        // result would throw NullPointerException here.
        return ((Boolean) this.dispatch(210210, item)).booleanValue();
    }

    @Override
    public void onPause() {
        this.dispatch(347746);
    }

    public void showLoading() {
        this.dispatch(457270);
    }

    public void hideLoading3() {
        this.dispatch(6611);
    }

    public void hideKeyboard() {
        this.dispatch(618225);
    }

    public void setLoadingTimeout(int delayMs) {
        this.dispatch(309202, delayMs);
    }

    public void setDisplayState(int state) {
        this.dispatch(335012, state);
    }

    public void configureSearchInput() {
        this.dispatch(341451);
    }

    public void showSearchMessage(CharSequence query) {
        this.dispatch(212694, query);
    }

    public int searchAndCount(CharSequence charSequence) {
        // Unboxes the result as an int, so the handling case must return an Integer, as case 241
        // does with its match count.
        return ((Integer) this.dispatch(373645, charSequence)).intValue();
    }


    /**
     * Central handler for every operation code. It reduces the code to a case label, runs that
     * case, and returns a value or null. Every exception, checked or not, leaves through rethrow
     * without being wrapped.
     */
    public Object dispatch(int operation, Object... args) {
        try {
            // The case is chosen from the remainder of the operation code modulo a value computed
            // at runtime, so the codes the wrappers pass are not the case labels themselves.
            // Changing either the code or that value changes which case runs.
            switch (operation % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    // Case 1 attaches the text watcher that matches the lookup type; case 174
                    // removes it.
                    if (this.lookupType == 1000) {
                        this.searchEditText.addTextChangedListener(this.lookupTextWatcher);
                        break;
                    }

                    this.searchEditText.addTextChangedListener(this.searchTextWatcher);
                    break;
                case 2: {
                    // Case 2 checks a policy setting. Values -2 and 1 allow the action. A value of
                    // 2 shows a policy snackbar and refuses. A value of -1 shows another snackbar
                    // and also finishes the activity. Any other value refuses silently. The result
                    // is returned as a Boolean.
                    int policyState = SettingsHelper.getInt(MDApp.getAppContext(), 300);
                    boolean allowed = true;
                    if (policyState != -2 && policyState != 1) {
                        allowed = false;
                        if (policyState == 2) {
                            ((KnoxSnackbar) KnoxSnackbar.make(this.rootView, -1).dispatch(12909, R.string.mdm_policy_22_33)).show();
                        } else if (policyState == -1) {
                            ((KnoxSnackbar) KnoxSnackbar.make(this.rootView, 0).dispatch(521511, R.string.mdm_inventory_19_16_1)).show();
                            this.getActivity().finish();
                        }
                    }

                    return allowed;
                }
                // Case 3 validates a query. A null or empty query is invalid. Lookup types 1000
                // and 1004 also need at least two characters, so "a" is invalid for type 1000 but
                // valid for type 1001.
                case 3: {
                    String query = (String) args[0];
                    boolean valid = false;
                    if (query != null && query.length() > 0) {
                        if (this.lookupType != 1000 && this.lookupType != 1004) {
                            valid = true;
                        } else if (query.length() >= 2) {
                            valid = true;
                        }
                    }

                    return valid;
                }
                case 4: {
                    CharSequence text = (CharSequence) args[0];
                    break;
                }
                // Case 5 returns a string built at runtime. Lookup type 1004 is checked first,
                // then mode 0, then mode 3; any other combination returns the empty string.
                case 5: {
                    if (this.lookupType == 1004) {
                        short key = (short) (RandomSource3.nextInt3() ^ 0x3f66);
                        short step = (short) (RandomSource3.nextInt3() ^ 0x718a);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[count] = codec.encode(codec.decode(codePoint) - (count * step ^ key));
                            count++;
                        }
                        return new String(codePoints, 0, count);
                    }
                    int currentMode = this.mode;
                    if (currentMode == 0) {
                        short key = (short) (SlotStore.loadSeed32() ^ 0x5629);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[count] = codec.encode(key + key + key + count + codec.decode(codePoint));
                            count++;
                        }
                        return new String(codePoints, 0, count);
                    }
                    if (currentMode == 3) {
                        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffa682);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[count] = codec.encode(codec.decode(codePoint) - (StringMasks.MASK[count % StringMasks.MASK.length] ^ key + count));
                            count++;
                        }
                        return new String(codePoints, 0, count);
                    }
                    return "";
                }
                // Case 6 maps the lookup type to a result code. For example, 1002 gives 3002; 1004
                // and unknown types give -1.
                case 6:
                    switch (this.lookupType) {
                        case 1000:
                            return 3000;
                        case 1001:
                            return 3004;
                        case 1002:
                            return 3002;
                        case 1003:
                            return 3005;
                        default:
                            return -1;
                    }
                // Cases 9 and 10 ask the parent fragment for a value and fall back to 20000 and
                // 10000 when there is no parent.
                case 9:
                    return this.parentFragment == null ? 20000 : ((Integer) this.parentFragment.dispatch(199849)).intValue();
                case 10:
                    return this.parentFragment == null ? 10000 : ((Integer) this.parentFragment.dispatch(341486)).intValue();
                // Case 11 binds all views and needs rootView to be inflated already.
                // configureSearchInput runs only after searchEditText is found because it uses
                // that field, and setupViewListeners runs last, once every view is bound.
                case 11:
                    this.recyclerViewContainer = (RelativeLayout) this.rootView.findViewById(R.id.recycler_view_container);
                    this.emptyContainer = (LinearLayout) this.rootView.findViewById(R.id.container_empty);
                    this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recyclerview);
                    this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));

                    this.recyclerView.addOnScrollListener(new ScrollStateListener4(this));

                    this.rootView.findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
                    this.emptyImage = (ImageView) this.rootView.findViewById(R.id.empty_image);
                    this.emptyTitleText = (TextView) this.rootView.findViewById(R.id.empty_text);
                    this.emptySubText = (TextView) this.rootView.findViewById(R.id.empty_text_sub);
                    this.emptyFilterButton = (TextView) this.rootView.findViewById(R.id.empty_filter_button);
                    // Lookup types 1000 and 1004 start out treated as having results, which lets
                    // case 175 show the filter button.
                    this.hasSearchResults = this.lookupType == 1004 || this.lookupType == 1000;
                    this.searchLayout = (RelativeLayout) this.rootView.findViewById(R.id.lookup_tab_recycler_search_layout);
                    this.searchEditText = (EditText) this.rootView.findViewById(R.id.lookup_tab_recycler_search_text);
                    this.configureSearchInput();

                    this.searchButton = (ImageView) this.rootView.findViewById(R.id.lookup_tab_recycler_search_button_search);
                    // The explicit search button appears only for lookup type 1000 when
                    // auto-search is off; otherwise typing drives the search and the button is
                    // removed from the layout.
                    if (!AppSettings.getInstance().isAutoSearchEnabled() && this.lookupType == 1000) {
                        this.searchButton.setVisibility(View.VISIBLE);
                        this.searchButton.setOnClickListener(new EditorActionClickListener(this));
                    } else {
                        this.searchButton.setVisibility(View.GONE);
                    }

                    this.cancelButton = (ImageView) this.rootView.findViewById(R.id.lookup_tab_recycler_search_button_cancel);
                    this.cancelButton.setOnClickListener(new ItemClickHolderListener(this));

                    this.setupViewListeners();
                    break;
                // Cases 12 and 177 do nothing and return null.
                case 12:
                case 177:
                    break;
                case 13:
                    return this.mode == 1;
                // Case 14 is true only for lookup type 1000 when the arguments supplied a
                // non-empty starting query.
                case 14:
                    return this.lookupType == 1000 && !TextUtils.isEmpty(this.argumentQuery);
                // Case 15 handles choosing a person; a null person does nothing. If the first
                // check returns 10000, a disabled person only gets a snackbar and an enabled one
                // opens a new activity. Otherwise the person goes to the parent fragment.
                case 15: {
                    ContentModel person = (ContentModel) args[0];
                    if (person != null) {
                        if ((Integer) this.dispatch(354100) == 10000) {
                            if (!person.enabled) {
                                ((KnoxSnackbar) KnoxSnackbar.make(this.rootView, -1).dispatch(206049, R.string.lookup_retire_person)).show();
                            } else {
                                // The person travels inside a Bundle stored as a Serializable
                                // under a key built at runtime, and that Bundle is attached to the
                                // intent under a second runtime-built key.
                                Intent intent = new Intent(MDApp.getAppContext(), OutOfOfficeActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(BundleParser.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xffffacaa), (short) (RandomSource2.nextInt2() ^ 0xffffa7da)), person);
                                intent.putExtra(BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff956c), (short) (SplitMixGenerator.nextInt() ^ 0xffffadb4)), bundle);
                                Context context = this.getContext();
                                RuntimeCheck.verify();
                                // Start the activity through reflection on the context.
                                short classKey = (short) (RandomSource3.nextInt3() ^ 0x4982);
                                short classStep = (short) (RandomSource3.nextInt3() ^ 0x6464);
                                int[] classNameCodePoints = new int["".length()];
                                CodePointReader classNameReader = new CodePointReader("");
                                int classNameLength = 0;
                                while (classNameReader.hasNext()) {
                                    int codePoint = classNameReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int decoded = codec.decode(codePoint);
                                    classNameCodePoints[classNameLength] = codec.encode((StringMasks.MASK[classNameLength % StringMasks.MASK.length] ^ classKey + classKey + classNameLength * classStep) + decoded);
                                    classNameLength++;
                                }
                                // Resolves the target class, the method name and the single
                                // parameter type by names assembled at runtime, then invokes that
                                // method on the fragment's context with the intent as its only
                                // argument.
                                Class<?> targetClass = Class.forName(new String(classNameCodePoints, 0, classNameLength));
                                Class[] parameterTypes = {Class.forName(DocFileUtils.decodeName("", (short) (RandomSource.probeIntSize() ^ 0xffffcfde)))};
                                Object[] invokeArgs = {intent};
                                short methodKey = (short) (RuntimeState.initCachedValue() ^ 0xfffffda4);
                                int[] methodNameCodePoints = new int["".length()];
                                CodePointReader methodNameReader = new CodePointReader("");
                                int methodNameLength = 0;
                                while (methodNameReader.hasNext()) {
                                    int codePoint = methodNameReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    methodNameCodePoints[methodNameLength] = codec.encode(codec.decode(codePoint) - (methodKey + methodKey + methodKey + methodNameLength));
                                    methodNameLength++;
                                }
                                Method method = targetClass.getMethod(new String(methodNameCodePoints, 0, methodNameLength), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(context, invokeArgs);
                                    break;
                                } catch (InvocationTargetException e) {
                                    // Unwraps the reflective wrapper so the method's own exception
                                    // reaches callers; the outer catch then passes it through
                                    // unchanged.
                                    throw e.getCause();
                                }
                            }
                        } else if ((Integer) this.dispatch(624496) == 10001 && this.parentFragment != null) {
                            if ((Integer) this.dispatch(199587) == 20000) {
                                this.parentFragment.dispatch(283536, person);
                            } else {
                                this.parentFragment.dispatch(425173, new ShareData(person));
                            }
                        }
                    }
                    break;
                }
                // Case 16 matches one item against a keyword. An empty or null keyword matches
                // every item. Otherwise the item's text, subject and initials, skipping nulls and
                // lowercased, are passed to matchesKeyword. The item must be non-null whenever the
                // keyword is not empty.
                case 16: {
                    String keyword = (String) args[0];
                    ShareData item = (ShareData) args[1];
                    if (TextUtils.isEmpty(keyword)) {
                        return true;
                    }

                    ArrayList<String> fields = new ArrayList<>();
                    if (item.text != null) {
                        fields.add(item.text.toLowerCase());
                    }

                    if (item.subject != null) {
                        fields.add(item.subject.toLowerCase());
                    }

                    if (item.initials != null) {
                        fields.add(item.initials.toLowerCase());
                    }

                    return this.matchesKeyword(keyword, fields);
                }
                // Case 75 calls super.onAttach before touching arguments. It then reads pageIndex,
                // lookupType and mode under keys built at runtime: lookupType defaults to 1000,
                // and the other two default to 0 through Bundle.getInt. Finally it reads the
                // starting query.
                case 75: {
                    super.onAttach((Context) args[0]);
                    Bundle arguments = this.getArguments();
                    if (arguments != null) {
                        short pageSeed = (short) (RandomSource3.nextInt3() ^ 0x2d32);
                        short pageOffset = (short) (RandomSource3.nextInt3() ^ 0x629a);
                        int[] pageCodePoints = new int["".length()];
                        CodePointReader pageReader = new CodePointReader("");
                        int pageLength = 0;
                        while (pageReader.hasNext()) {
                            int codePoint = pageReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            pageCodePoints[pageLength] = codec.encode(pageSeed + pageLength + codec.decode(codePoint) - pageOffset);
                            pageLength++;
                        }
                        this.pageIndex = arguments.getInt(new String(pageCodePoints, 0, pageLength));
                        short typeSeed = (short) (RuntimeState.initCachedValue() ^ 0xfffff79f);
                        short typeOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffa9b4);
                        int[] typeCodePoints = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            typeCodePoints[typeLength] = codec.encode(typeSeed + typeLength + codec.decode(codePoint) + typeOffset);
                            typeLength++;
                        }
                        this.lookupType = arguments.getInt(new String(typeCodePoints, 0, typeLength), 1000);
                        short modeSeed = (short) (RandomSource.probeIntSize() ^ 0xffffb33b);
                        int[] modeCodePoints = new int["".length()];
                        CodePointReader modeReader = new CodePointReader("");
                        int modeLength = 0;
                        while (modeReader.hasNext()) {
                            int codePoint = modeReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            modeCodePoints[modeLength] = codec.encode(codec.decode(codePoint) - (modeSeed ^ modeLength));
                            modeLength++;
                        }
                        this.mode = arguments.getInt(new String(modeCodePoints, 0, modeLength));
                        this.argumentQuery = arguments.getString(FrameworkHelper.seedStorage("", (short) (RandomSource3.nextInt3() ^ 0x3041)));
                        if (!TextUtils.isEmpty(this.argumentQuery)) {
                            this.hasQuery = true;
                            String prefix = CryptoUtils.computeBits("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd7c2));
                            // Trimming happens only when the query begins with the prefix. Because
                            // indexOf is then 0, indexOf(prefix) + 1 always drops exactly one
                            // leading character.
                            if (this.argumentQuery.indexOf(prefix) == 0) {
                                if (this.argumentQuery.endsWith(FrameworkHelper.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x50fb)))) {
                                    // The suffix checks run from longest to shortest and cut 3, 2,
                                    // 1 or 0 trailing characters. For example, a 10-character
                                    // query that matches the three-character suffix becomes
                                    // substring(1, 7), which is 6 characters.
                                    this.argumentQuery = this.argumentQuery.substring(this.argumentQuery.indexOf(prefix) + 1, this.argumentQuery.length() - 3);
                                } else {
                                    short twoSeed = (short) (SlotStore.loadSeed32() ^ 0x718e);
                                    short twoStep = (short) (SlotStore.loadSeed32() ^ 0x4ad3);
                                    int[] twoCodePoints = new int["".length()];
                                    CodePointReader twoReader = new CodePointReader("");
                                    int twoLength = 0;
                                    while (twoReader.hasNext()) {
                                        int codePoint = twoReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        twoCodePoints[twoLength] = codec.encode(codec.decode(codePoint) - (twoLength * twoStep ^ twoSeed));
                                        twoLength++;
                                    }
                                    if (this.argumentQuery.endsWith(new String(twoCodePoints, 0, twoLength))) {
                                        this.argumentQuery = this.argumentQuery.substring(this.argumentQuery.indexOf(prefix) + 1, this.argumentQuery.length() - 2);
                                    } else {
                                        short oneSeed = (short) (MersenneRandom.nextInt() ^ 0x44a8);
                                        int[] oneCodePoints = new int["".length()];
                                        CodePointReader oneReader = new CodePointReader("");
                                        int oneLength = 0;
                                        while (oneReader.hasNext()) {
                                            int codePoint = oneReader.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            oneCodePoints[oneLength] = codec.encode(oneSeed + oneSeed + oneSeed + oneLength + codec.decode(codePoint));
                                            oneLength++;
                                        }
                                        if (this.argumentQuery.endsWith(new String(oneCodePoints, 0, oneLength))) {
                                            this.argumentQuery = this.argumentQuery.substring(this.argumentQuery.indexOf(prefix) + 1, this.argumentQuery.length() - 1);
                                        } else {
                                            this.argumentQuery = this.argumentQuery.substring(this.argumentQuery.indexOf(prefix) + 1);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // selectTab runs even when there are no arguments, using the existing
                    // pageIndex.
                    this.selectTab(this.pageIndex);
                    break;
                }
                // Case 86 handles detach: super.onDetach first, then the page index is passed to
                // requestTab.
                case 86:
                    super.onDetach();
                    this.requestTab(this.pageIndex);
                    break;
                // Case 94 handles pause: super.onPause first, then the mail data source cache is
                // cleared only for the type and limit combination shown.
                case 94:
                    super.onPause();
                    if (this.lookupType == 1003 && this.inputLimit == 2001) {
                        ((MailDataSource) MailDataSource.getInstance(579456)).clearCache(10);
                    }
                    break;
                // Case 172 copies the current matches into the displayed lists, so later searches
                // filter from this base and not from an already narrowed result. It then runs
                // another operation and sets STATE_NONE when the list is empty, or STATE_LOADED
                // otherwise.
                case 172:
                    this.displayedItems.clear();
                    this.displayedItems.addAll(this.allItems);
                    this.displayedDetails.clear();
                    this.displayedDetails.addAll(this.filteredDetails);
                    this.dispatch(238440);
                    if (this.allItems.size() == 0) {
                        this.setDisplayState(STATE_NONE);
                    } else {
                        this.setDisplayState(STATE_LOADED);
                        this.hasSearchResults = this.allItems.size() > 0;
                    }
                    break;
                // Case 173 switches to STATE_LOADED if needed and, when the list already has a
                // SearchResultAdapter, passes it the current keyword and redraws it.
                case 173:
                    if (this.displayState != STATE_LOADED) {
                        this.setDisplayState(STATE_LOADED);
                    }

                    if (this.recyclerView.getAdapter() != null && this.recyclerView.getAdapter() instanceof SearchResultAdapter) {
                        SearchResultAdapter adapter = (SearchResultAdapter) this.recyclerView.getAdapter();
                        adapter.invoke(77295, this.searchKeyword);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 174:
                    if (this.lookupType == 1000) {
                        this.searchEditText.removeTextChangedListener(this.lookupTextWatcher);
                        break;
                    }

                    this.searchEditText.removeTextChangedListener(this.searchTextWatcher);
                    break;
                // Case 175 sets up the empty-state filter button. It hides the button when there
                // is no keyword and shows it with a click listener when results exist. With a
                // keyword but no results, the button is left as it was.
                case 175:
                    if (TextUtils.isEmpty(this.searchKeyword)) {
                        this.emptyFilterButton.setVisibility(View.GONE);
                    } else if (this.hasSearchResults) {
                        this.emptyFilterButton.setText(R.string.mail_search_empty_button);
                        this.emptyFilterButton.setVisibility(View.VISIBLE);
                        this.emptyFilterButton.setOnClickListener(new FragmentClickListener(this));
                    }
                    break;
                // Case 176 fills the empty-state view from an image id, a title and a subtitle. An
                // image id of 0 or less keeps the previous image, and an empty subtitle hides the
                // second line.
                case 176: {
                    int imageId = (Integer) args[0];
                    String title = (String) args[1];
                    String subtitle = (String) args[2];

                    if (imageId > 0) {
                        this.emptyImage.setImageResource(imageId);
                    }

                    this.emptyTitleText.setText(title);
                    this.emptyTitleText.setTypeface(null, Typeface.BOLD);
                    if (TextUtils.isEmpty(subtitle)) {
                        this.emptySubText.setVisibility(View.GONE);
                    } else {
                        this.emptySubText.setVisibility(View.VISIBLE);
                        this.emptySubText.setText(subtitle);
                    }
                    break;
                }
                // Case 178 creates the adapter only when none is set or the current one is another
                // type, so repeated calls keep the existing adapter. The adapter is given allItems
                // itself, and the position is stored on every call.
                case 178: {
                    int position = (Integer) args[0];
                    if (this.recyclerView.getAdapter() == null || !(this.recyclerView.getAdapter() instanceof SearchResultAdapter)) {
                        SearchResultAdapter adapter = new SearchResultAdapter(this.getContext(), this.lookupType, this.allItems);
                        adapter.setItems(this.filteredDetails);
                        adapter.invoke(289749, this.searchKeyword);
                        adapter.invoke(25756, this.searchOptions);
                        this.recyclerView.setAdapter(adapter);
                    }

                    this.listPosition = position;
                    break;
                }
                case 179: {
                    Fragment parent = (Fragment) args[0];
                    if (parent instanceof LookupTabFragment) {
                        this.parentFragment = (LookupTabFragment) parent;
                    }
                    break;
                }
                // Case 187 marks the keyboard as hidden (state 2) and hides the soft input through
                // a system service looked up by a runtime-built name. It skips the hide call when
                // the service or the edit text is missing.
                case 187: {
                    this.keyboardState = 2;
                    FragmentActivity activity = this.getActivity();
                    short serviceKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb14c);
                    int[] serviceCodePoints = new int["".length()];
                    CodePointReader serviceReader = new CodePointReader("");
                    int serviceLength = 0;
                    while (serviceReader.hasNext()) {
                        int codePoint = serviceReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        serviceCodePoints[serviceLength] = codec.encode(serviceKey + serviceLength + codec.decode(codePoint));
                        serviceLength++;
                    }
                    InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(new String(serviceCodePoints, 0, serviceLength));
                    if (inputManager != null && this.searchEditText != null) {
                        inputManager.hideSoftInputFromWindow(this.searchEditText.getWindowToken(), 0);
                    }
                    break;
                }
                case 197:
                    this.getActivity().onBackPressed();
                    break;
                // Case 234 makes the search box clickable and focusable again; it does nothing
                // before case 11 has bound the view.
                case 234:
                    if (this.searchEditText == null) {
                        break;
                    }

                    this.searchEditText.setClickable(true);
                    this.searchEditText.setFocusable(true);
                    this.searchEditText.setFocusableInTouchMode(true);
                    break;
                // Case 235 sets the search text. Setting text also fires whichever TextWatcher
                // case 1 attached, which can start a search.
                case 235: {
                    String searchText = (String) args[0];
                    if (this.searchEditText != null) {
                        this.searchEditText.setText(searchText);
                    }
                    break;
                }
                // Case 236 records the new state first and then shows the views for it. State 0
                // shows the list and attaches the helper with the default card style. States 1, 3
                // and 4 refresh the helper and hide the keyboard, then show the list for 1 or the
                // empty container for 3 and 4. State 2 and unknown values only record the state.
                case 236: {
                    int newState = (Integer) args[0];
                    this.displayState = newState;
                    switch (this.displayState) {
                        case 0:
                            this.emptyContainer.setVisibility(View.GONE);
                            this.recyclerViewContainer.setVisibility(View.VISIBLE);
                            this.attachHelper(this.recyclerViewContainer, CardStyle.DEFAULT);
                            break;
                        case 1:
                            this.updateHelper(this.recyclerViewContainer);
                            this.hideKeyboard();
                            this.recyclerViewContainer.setVisibility(View.VISIBLE);
                            this.emptyContainer.setVisibility(View.GONE);
                            break;
                        case 2:
                        default:
                            break;
                        case 3:
                        case 4:
                            this.updateHelper(this.recyclerViewContainer);
                            this.hideKeyboard();
                            this.recyclerViewContainer.setVisibility(View.GONE);
                            this.emptyContainer.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                // Case 237 clears any old text before configuring the box; input filters are
                // installed only for lookup type 1000.
                case 237:
                    this.searchEditText.setText("");
                    if (this.lookupType == 1000) {
                        this.searchEditText.setFilters((InputFilter[]) TextInputHelper.invokeHelper(173831, this.searchEditText, ((Boolean) this.dispatch(534367)).booleanValue()));
                    }

                    // Private IME options are set only when the configured keyboard type is 0.
                    if (AppSettings.getInstance().getKeyboardType() == 0) {
                        short imeKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff930d);
                        int[] imeCodePoints = new int["".length()];
                        CodePointReader imeReader = new CodePointReader("");
                        int imeLength = 0;
                        while (imeReader.hasNext()) {
                            int codePoint = imeReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            imeCodePoints[imeLength] = codec.encode(codec.decode(codePoint) - (StringMasks.MASK[imeLength % StringMasks.MASK.length] ^ imeKey + imeLength));
                            imeLength++;
                        }
                        this.searchEditText.setPrivateImeOptions(new String(imeCodePoints, 0, imeLength));
                    }

                    // 268435459 is IME_FLAG_NO_EXTRACT_UI (0x10000000) plus IME_ACTION_SEARCH (3),
                    // so the keyboard stays inline and shows a search action. The custom label is
                    // tied to action id 6, IME_ACTION_DONE.
                    this.searchEditText.setImeOptions(268435459);
                    this.searchEditText.setImeActionLabel(this.getString(R.string.find), 6);
                    this.searchEditText.setOnEditorActionListener(new SearchEditorListener(this));
                    this.searchEditText.setOnTouchListener(new TouchListener6(this));
                    this.dispatch(238207);
                    break;
                // Case 238 focuses the search box and moves the cursor to the end of its text. It
                // shows the soft keyboard when the accessory keyboard state is 0 and hides it
                // otherwise.
                case 238:
                    if (this.inputMethodManager == null) {
                        this.inputMethodManager = (InputMethodManager) this.getActivity().getSystemService(DocFileUtils.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb49e)));
                    }

                    if (this.searchEditText != null) {
                        this.searchEditText.requestFocus();
                        this.searchEditText.setSelection(this.searchEditText.getText().length());

                        try {
                            if (((InputMethodInterface) InputMethodManagers.getInputMethodManager(321902)).isAccessoryKeyboardState() == 0) {
                                this.inputMethodManager.showSoftInput(this.searchEditText, 0);
                                this.keyboardState = 0;
                            } else {
                                this.inputMethodManager.hideSoftInputFromWindow(this.searchEditText.getWindowToken(), 0);
                            }
                        } catch (NoSuchMethodError e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Case 239 tells the user the query does not meet the minimum search condition.
                case 239:
                    ((KnoxSnackbar) KnoxSnackbar.make(this.rootView, 0).dispatch(225364, this.getString(R.string.lookup_minimum_search_condition))).show();
                    break;
                case 240: {
                    CharSequence text = (CharSequence) args[0];
                    break;
                }
                // Case 241 runs the local search and returns the match count. It searches only
                // when the displayed lists are non-empty and the same size. An empty query copies
                // every displayed entry, and otherwise each item is tested with its detail kept at
                // the same index. With zero matches, allItems and filteredDetails keep their
                // previous contents. For example, if 2 of 5 displayed items match, allItems
                // becomes those 2 and the method returns 2.
                case 241: {
                    CharSequence query = (CharSequence) args[0];
                    ArrayList<ShareData> matchedItems = new ArrayList<>();
                    ArrayList<ContentModel> matchedDetails = new ArrayList<>();
                    this.searchKeyword = query.toString();
                    if (this.displayedItems.size() != 0 && this.displayedItems.size() == this.displayedDetails.size()) {
                        if (TextUtils.isEmpty(query.toString())) {
                            matchedItems.addAll(this.displayedItems);
                            matchedDetails.addAll(this.displayedDetails);
                        } else {
                            for (int i = 0; i < this.displayedItems.size(); ++i) {
                                ShareData item = this.displayedItems.get(i);
                                if (TextUtils.isEmpty(this.searchKeyword) || (Boolean) this.dispatch(154528, this.searchKeyword, item)) {
                                    matchedItems.add(item);
                                    matchedDetails.add(this.displayedDetails.get(i));
                                }
                            }
                        }
                    }

                    int matchedCount = matchedItems.size();
                    if (matchedCount > 0) {
                        this.allItems.clear();
                        this.allItems.addAll(matchedItems);
                        // allItems is refilled in place, but filteredDetails is replaced by a new
                        // list object. An adapter that still holds the older details list needs
                        // setItems again, as case 248 does.
                        this.filteredDetails = matchedDetails;
                    }

                    this.dispatch(367214, matchedCount);
                    return matchedCount;
                }
                // Case 247 reacts to new query text. With auto-search on, a query that fails the
                // check is searched locally, optionally after another operation, while one that
                // passes is sent through sendSearch. With auto-search off, the query is always
                // searched locally.
                case 247: {
                    CharSequence query = (CharSequence) args[0];
                    if (AppSettings.getInstance().isAutoSearchEnabled()) {
                        if (!(Boolean) this.dispatch(64383, query.toString())) {
                            if ((Boolean) this.dispatch(431360)) {
                                this.dispatch(96809);
                            }

                            this.searchAndCount(query);
                        } else {
                            this.sendSearch(query.toString());
                        }
                    } else {
                        this.searchAndCount(query);
                    }
                    break;
                }
                // Case 248 shows the result of a search. A count of 0 sets STATE_NONE and fills
                // the empty state with the no-result image and texts. Otherwise it sets
                // STATE_LOADED and rebinds the adapter to the latest details and keyword. The
                // adapter must already be a SearchResultAdapter, since it is cast and used without
                // a check. The keyboard is hidden in both branches.
                case 248: {
                    int count = (Integer) args[0];
                    this.setLoadingTimeout(4000);
                    if (count == 0) {
                        this.setDisplayState(STATE_NONE);
                        String title = this.getString(R.string.lookup_noresult);
                        String description = this.getString(R.string.mail_search_no_result_description);
                        this.dispatch(367142, R.drawable.illust_search_n, title, description);
                        this.dispatch(579595);
                    } else {
                        this.setDisplayState(STATE_LOADED);
                        SearchResultAdapter adapter = (SearchResultAdapter) this.recyclerView.getAdapter();
                        adapter.invoke(90171, this.searchKeyword);
                        adapter.setItems(this.filteredDetails);
                        adapter.notifyDataSetChanged();
                    }

                    this.hideKeyboard();
                    break;
                }
                // Case 4194 handles a menu click and returns false whether or not an item is
                // given.
                case 4194: {
                    MenuItem menuItem = (MenuItem) args[0];
                    if (menuItem != null) {
                        menuItem.getItemId();
                    }
                    return false;
                }
                default:
                    return null;
            }

            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the same modulus rule as dispatch. One case casts args[0] to this fragment and forwards
     * args[1], as text, to that fragment's dispatch; every other code returns null.
     */
    public static Object dispatchStatic(int operation, Object... args) {
        switch (operation % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 245:
                ((LookupFragment3) args[0]).dispatch(174073, (CharSequence) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees that
     * the path ends, even though a value is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
