/*
 * Shows one board's message list as a page inside a tab pager, with pull to refresh, an
 * empty-state panel, a search and filter header, and item clicks that open a board or an article
 * dialog. Each override forwards to a private dispatch method with a numeric code. Dispatch picks
 * a case from the code's remainder against a value built from DispatchKey, and the static access
 * method does the same for helper classes that read or write fields. Arguments read in onAttach
 * (board id, list mode, search keys) feed onCreateView's view lookup and adapter setup. Load
 * requests go to MessageBus together with the shared handler, and delayed handler messages drive
 * throttled refreshes. The view fields are assigned only in the view-creation cases, so any case
 * that touches them needs onCreateView to have run first.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.PageItemFragment;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.view.CustomSwipeRefreshLayout;

public class MailListFragment2 extends PageItemFragment {

    /**
     * The "what" code for delayed refresh messages. The throttled manual refresh removes any
     * pending message with this code before posting a new one, so at most one is queued at a time.
     */
    public static final int REFRESH_MESSAGE_WHAT = 1000001;

    /**
     * Layout inflated in onCreateView and returned as the fragment's view. The view lookups and
     * the attachHelper and updateHelper calls all start from it, so it must be set before they
     * run.
     */
    public ViewGroup rootView;

    /**
     * Page mode read from the arguments in onAttach. A value of 2 switches to the search-result
     * flow: query and filter keys, the search header, the filter dialog and the search empty
     * state. A value of 0 without search mode is the only combination that enables pull to
     * refresh.
     */
    public int listMode = 0;

    /**
     * Feed for the normal list. It is fetched from or registered with Registry2 under the board
     * id, and MessageBus receives it for every non-search load.
     */
    public FeedParser listData;
    /**
     * Request record used when the boolean check reached by dispatch(148312) is true. It is
     * created and registered with StateHolder3 on the first such refresh, and reset through its
     * own dispatch on later ones.
     */
    public ResultRecord searchRequest;
    /**
     * Feed used while listMode is 2. The search load creates it when it is null, and a new one is
     * created just before a FilterTask starts.
     */
    public FeedParser searchListData;
    /**
     * Item node taken from listData at pageIndex in search mode. Its children are cleared before a
     * search-mode reload, so the AttachmentListAdapter built on it empties until new results
     * arrive.
     */
    public BoardItem mailItems;
    public RecyclerView recyclerView;
    /**
     * Empty-state views. The view lookup case finds them, and the empty-state case fills them with
     * search or neutral texts depending on listMode.
     */
    public View emptySearchHeader;
    public ImageView emptyImage;
    public TextView emptyText;
    public TextView emptyButton;
    public TextView emptyTextSub;

    /**
     * True only when the keyword read in onAttach is non-empty. In that case the adapter becomes
     * AttachmentListAdapter, pull to refresh is disabled, and reloads clear mailItems instead of
     * resetting the feed.
     */
    public boolean searchMode;
    public String searchKeyword;
    public String boardType;
    /**
     * Board identifier from the arguments. Most BoardManager checks and Registry2 lookups are
     * keyed on it.
     */
    public String boardId;
    /**
     * These three values are read from the arguments only when BoardManager's check on the board
     * passes. Otherwise they stay null, yet they are still passed along with refresh and search
     * requests.
     */
    public String targetKey;
    public String threadKey;
    public String subjectKey;
    /**
     * Set in onCreateView from IntentHelper.getLabel and sent as the first value of every load
     * request.
     */
    public String userId;

    /**
     * One refresh layout wraps the list and the other wraps the empty panel. The show-list and
     * show-empty cases make exactly one of them visible, and the manual refresh targets whichever
     * one is visible.
     */
    public CustomSwipeRefreshLayout swipeRefreshLayout;
    public CustomSwipeRefreshLayout emptySwipeRefreshLayout;
    /**
     * Time in milliseconds of the last refresh that was actually sent. Starting at 0 means the
     * first refresh is never throttled, because currentTime minus 0 far exceeds 30000.
     */
    public long lastRefreshTime = 0L;
    /**
     * Time of the last accepted item click, used for the 1000 ms click debounce.
     */
    public long lastItemClickTime = 0L;

    /**
     * Sort value passed into BoardListAdapter and into the detail bundle. It starts as an empty
     * string and may be overwritten from the arguments in onAttach.
     */
    public String sortParam = "";

    /**
     * Bit flags. Bit 1 selects title search and bit 2 selects author search; the value 3 sets both
     * bits, and the header and request-key code treat it as its own case.
     */
    public int filterType;
    public String searchQuery;

    /**
     * Receives MessageBus results and the delayed refresh messages. It is set to null when the
     * view is destroyed and nothing here reassigns it.
     */
    public Handler handler = new RefreshHandler5(this);

    /**
     * Lets other classes run any dispatch case by code. The return value is whatever that case
     * stored in result, or null for cases that store nothing or for codes that match no case.
     */
    public Object invoke(int functionCode, Object... args) {
        return dispatch(functionCode, args);
    }

    /**
     * None of these overrides holds logic of its own: each passes its arguments to dispatch under
     * a fixed code and casts the result where a value is returned.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return (RecyclerView) dispatch(186928);
    }

    @Override
    public void onPendingRefresh() {
        dispatch(32419);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        dispatch(96643, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        dispatch(354165, context);
    }

    @Override
    public DialogFragment createDialog(int id) {
        return (DialogFragment) dispatch(161148, id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatch(193222, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        dispatch(418555);
    }

    @Override
    public void onDetach() {
        dispatch(45152);
    }

    @Override
    public void onPageScrolled(int position, int count) {
        dispatch(378001, position, count);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return (Boolean) dispatch(216648, menuItem);
    }

    @Override
    public void onPageLoad() {
        dispatch(515648);
    }

    // Field access and member calls for the helper classes, selected by code.
    public static Object dispatchStatic(int i, Object... args) {
        return access(i, args);
    }

    /**
     * getVector and invokeStatic behave exactly like dispatchStatic; all three only pass their
     * arguments to access.
     */
    public static Object getVector(int i, Object... args) {
        return access(i, args);
    }

    public static Object invokeStatic(int i, Object... args) {
        return access(i, args);
    }

    /**
     * For every matched case, args[0] must be a MailListFragment2, or the cast throws
     * ClassCastException. Read cases return the field, boxing primitives. Write cases and call
     * cases return null. The setter cases need args[1] boxed as exactly Long or Integer.
     */
    public static Object access(int functionCode, Object... args) {
        Object result = null;
        // The case comes from the remainder of functionCode modulo a value built from
        // DispatchKey.value() and a constant. Because Java's remainder takes the sign of the
        // dividend, a negative code gives a zero or negative remainder, which matches no case and
        // falls to the default.
        switch (functionCode % (0x2d86ed1b ^ DispatchKey.value())) {
            case 2:
                result = ((MailListFragment2) args[0]).listData;
                break;
            case 3:
                result = ((MailListFragment2) args[0]).boardId;
                break;
            case 4:
                result = ((MailListFragment2) args[0]).boardType;
                break;
            case 5:
                result = ((MailListFragment2) args[0]).mailItems;
                break;
            case 6:
                result = ((MailListFragment2) args[0]).emptySwipeRefreshLayout;
                break;
            case 7:
                // searchMode and listMode are returned autoboxed, as Boolean and Integer.
                result = ((MailListFragment2) args[0]).searchMode;
                break;
            case 8:
                result = ((MailListFragment2) args[0]).listMode;
                break;
            case 9:
                result = ((MailListFragment2) args[0]).searchRequest;
                break;
            case 10:
                result = ((MailListFragment2) args[0]).swipeRefreshLayout;
                break;
            case 11:
                result = ((MailListFragment2) args[0]).rootView;
                break;
            case 12:
                result = ((MailListFragment2) args[0]).searchListData;
                break;
            case 13:
                result = ((MailListFragment2) args[0]).filterType;
                break;
            case 14:
                ((MailListFragment2) args[0]).lastRefreshTime = (Long) args[1];
                break;
            case 15:
                ((MailListFragment2) args[0]).filterType = (Integer) args[1];
                break;
            case 16:
                // Exposes the instance's boolean check under code 148312. The result is unboxed
                // and reboxed, so it always comes back as a Boolean.
                result = ((Boolean) ((MailListFragment2) args[0]).dispatch(148312)).booleanValue();
                break;
            // Cases 171 to 177 forward to the instance dispatch with fixed codes, unboxing any
            // Integer argument to int first.
            case 171: {
                ((MailListFragment2) args[0]).dispatch(296388, (View) args[1], ((Integer) args[2]).intValue());
                break;
            }
            case 172: {
                ((MailListFragment2) args[0]).dispatch(71060);
                break;
            }
            case 173: {
                ((MailListFragment2) args[0]).dispatch(264201);
                break;
            }
            case 174: {
                ((MailListFragment2) args[0]).dispatch(129004, ((Integer) args[1]).intValue());
                break;
            }
            case 175: {
                ((MailListFragment2) args[0]).dispatch(122567, ((Integer) args[1]).intValue());
                break;
            }
            case 176: {
                ((MailListFragment2) args[0]).dispatch(180514);
                break;
            }
            case 177: {
                ((MailListFragment2) args[0]).dispatch(457349);
                break;
            }
            // Dialog show and dismiss calls are routed to the fragment's own showDialog and
            // dismissDialog.
            case 179:
                ((MailListFragment2) args[0]).showDialog((Integer) args[1]);
                break;
            case 234:
                ((MailListFragment2) args[0]).dismissDialog();
                break;
            // Unknown remainders return null at once, which matches what the write and call cases
            // return.
            default:
                return null;
        }
        return result;
    }

    // Implementation of the fragment's members, selected by code.
    private Object dispatch(int functionCode, Object... args) {
        Object result = null;
        // Cases are chosen by the same remainder rule as in access.
        switch (functionCode % (0x2d86ed1b ^ DispatchKey.value())) {
            // Builds the arguments bundle for an article view from args (type, id, boxed position)
            // plus the fragment's boardId and sortParam, then either selects a tab page or opens
            // ArticleDetailFragment.
            case 1: {
                String type = (String) args[0];
                String id = (String) args[1];
                int position = (Integer) args[2];
                Bundle bundle = new Bundle();
                // Each key string below is made by walking a CharCursor and shifting every
                // character through CharMapper by offsets built from a seed, a step and the
                // running index. The resulting string becomes the Bundle key.
                short typeKeySeed = (short) (MersenneRandom.nextInt() ^ 0x7d6c);
                short typeKeyStep = (short) (MersenneRandom.nextInt() ^ 0x94f);
                int[] typeKeyCodes = new int["".length()];
                CharCursor typeKeyCursor = new CharCursor("");
                int typeKeyLength = 0;
                while (typeKeyCursor.hasNext()) {
                    int ch = typeKeyCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    typeKeyCodes[typeKeyLength] = mapper.toChar(typeKeySeed + typeKeyLength + mapper.toValue(ch) + typeKeyStep);
                    typeKeyLength++;
                }
                bundle.putString(new String(typeKeyCodes, 0, typeKeyLength), type);
                short boardIdKeySeed = (short) (SplitMixGenerator.nextInt() ^ 0xfffffb6f);
                int[] boardIdKeyCodes = new int["".length()];
                CharCursor boardIdKeyCursor = new CharCursor("");
                int boardIdKeyLength = 0;
                while (boardIdKeyCursor.hasNext()) {
                    int ch = boardIdKeyCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    boardIdKeyCodes[boardIdKeyLength] = mapper.toChar(mapper.toValue(ch) - (boardIdKeySeed ^ boardIdKeyLength));
                    boardIdKeyLength++;
                }
                bundle.putString(new String(boardIdKeyCodes, 0, boardIdKeyLength), boardId);
                short targetIdKeySeed = (short) (RandomSource3.nextInt3() ^ 0x173b);
                int[] targetIdKeyCodes = new int["".length()];
                CharCursor targetIdKeyCursor = new CharCursor("");
                int targetIdKeyLength = 0;
                while (targetIdKeyCursor.hasNext()) {
                    int ch = targetIdKeyCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    targetIdKeyCodes[targetIdKeyLength] = mapper.toChar((targetIdKeySeed ^ targetIdKeyLength) + mapper.toValue(ch));
                    targetIdKeyLength++;
                }
                bundle.putString(new String(targetIdKeyCodes, 0, targetIdKeyLength), id);
                bundle.putString(MaskedStrings.decode("", (short) (SeedGenerator.nextInt() ^ 0x4b7)), sortParam);
                bundle.putInt(ObfuscatedStrings3.decodeWithOffset("", (short) (ShiftSeed.nextInt() ^ 0xffffde8c)),
                        position);
                // The query and filter flags are added only for the search-result mode.
                if (this.listMode == 2) {
                    short queryKeySeed = (short) (MersenneRandom.nextInt() ^ 0x68f4);
                    short queryKeyStep = (short) (MersenneRandom.nextInt() ^ 0x2599);
                    int[] queryKeyCodes = new int["".length()];
                    CharCursor queryKeyCursor = new CharCursor("");
                    int queryKeyLength = 0;
                    while (queryKeyCursor.hasNext()) {
                        int ch = queryKeyCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        queryKeyCodes[queryKeyLength] = mapper.toChar(mapper.toValue(ch) - (queryKeyLength * queryKeyStep ^ queryKeySeed));
                        queryKeyLength++;
                    }
                    bundle.putString(new String(queryKeyCodes, 0, queryKeyLength), searchQuery);
                    bundle.putInt(HashUtil.decodeWithSeed("", (short) (SlotStore.loadSeed32() ^ 0x3717)), filterType);
                }
                // The cast requires the host activity to be a MainActivity. When the current
                // content fragment is a TabPagerFragment, only selectPage(position) runs and the
                // bundle is discarded.
                Fragment contentFragment = MainActivityUtil.getInstance().getContentFragment((MainActivity) getActivity());
                if (contentFragment instanceof TabPagerFragment) {
                    ((TabPagerFragment) contentFragment).selectPage(position);
                    break;
                }
                ArticleDetailFragment dialog = new ArticleDetailFragment();
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                short dialogTagSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffd721);
                int[] dialogTagCodes = new int["".length()];
                CharCursor dialogTagCursor = new CharCursor("");
                int dialogTagLength = 0;
                while (dialogTagCursor.hasNext()) {
                    int ch = dialogTagCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    dialogTagCodes[dialogTagLength] = mapper.toChar(mapper.toValue(ch) - (MaskedStrings.MASK[dialogTagLength % MaskedStrings.MASK.length] ^ dialogTagSeed + dialogTagLength));
                    dialogTagLength++;
                }
                // The tag passed here is derived in the same character-mapping way as the bundle
                // keys.
                dialog.open(supportFragmentManager, bundle, new String(dialogTagCodes, 0, dialogTagLength), true);
                break;
            }
            case 73:
                // Body of onActivityCreated. It marks a refresh as pending and runs it at once
                // only while the page is visible; otherwise the pending flag waits for a later
                // onPendingRefresh call.
                super.onActivityCreated((Bundle) args[0]);

                refreshPending = true;
                if (visible) {
                    onPendingRefresh();
                }

                break;
            case 75: {
                // Body of onAttach. It copies page index, list mode, board and search settings out
                // of the arguments before any view exists.
                super.onAttach((Context) args[0]);

                Bundle bundle = getArguments();
                // With no arguments, every field keeps its default, and only selectTab runs with
                // the current pageIndex.
                if (bundle != null) {
                    pageIndex = bundle.getInt(ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffc07)));
                    listMode = bundle.getInt(BundleParser.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x78dd),
                            (short) (SeedGenerator.nextInt() ^ 0x20ce)));

                    short boardIdKeySeed = (short) (RandomSource3.nextInt3() ^ 0x4d7f);
                    short boardIdKeyStep = (short) (RandomSource3.nextInt3() ^ 0x3777);
                    int[] boardIdKeyCodes = new int["".length()];
                    CharCursor boardIdKeyCursor = new CharCursor("");
                    int boardIdKeyLength = 0;
                    while (boardIdKeyCursor.hasNext()) {
                        int ch = boardIdKeyCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        boardIdKeyCodes[boardIdKeyLength] = mapper.toChar(mapper.toValue(ch) - (boardIdKeySeed + boardIdKeyLength) - boardIdKeyStep);
                        boardIdKeyLength++;
                    }
                    String boardIdTmp = new String(boardIdKeyCodes, 0, boardIdKeyLength);

                    // boardType is looked up from BoardManager using the boardId just read. A
                    // missing key yields a null boardId passed to that lookup.
                    boardId = bundle.getString(boardIdTmp);

                    boardType = (String) BoardManager.getInstance().invoke(572990, boardId);

                    // The board-key check reads the same argument again instead of using boardId.
                    // The target, thread and subject keys are filled only when the check returns
                    // true.
                    if ((Boolean) BoardManager.getInstance().invoke(12903, bundle.getString(boardIdTmp))) {
                        short targetKeySeed = (short) (MersenneRandom.nextInt() ^ 0x3444);
                        short targetKeyStep = (short) (MersenneRandom.nextInt() ^ 0x2804);
                        int[] targetKeyCodes = new int["".length()];
                        CharCursor targetKeyCursor = new CharCursor("");
                        int targetKeyLength = 0;
                        while (targetKeyCursor.hasNext()) {
                            int ch = targetKeyCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int value = mapper.toValue(ch);
                            targetKeyCodes[targetKeyLength] = mapper.toChar((MaskedStrings.MASK[targetKeyLength % MaskedStrings.MASK.length] ^ targetKeySeed + targetKeySeed + targetKeyLength * targetKeyStep) + value);
                            targetKeyLength++;
                        }
                        targetKey = bundle.getString(new String(targetKeyCodes, 0, targetKeyLength));
                        short threadKeySeed = (short) (SeedGenerator.nextInt() ^ 0x61b);
                        int[] threadKeyCodes = new int["".length()];
                        CharCursor threadKeyCursor = new CharCursor("");
                        int threadKeyLength = 0;
                        while (threadKeyCursor.hasNext()) {
                            int ch = threadKeyCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            threadKeyCodes[threadKeyLength] = mapper.toChar(threadKeySeed + threadKeySeed + threadKeyLength + mapper.toValue(ch));
                            threadKeyLength++;
                        }
                        threadKey = bundle.getString(new String(threadKeyCodes, 0, threadKeyLength));
                        short subjectKeySeed = (short) (ShiftSeed.nextInt() ^ 0xffffbc14);
                        int[] subjectKeyCodes = new int["".length()];
                        CharCursor subjectKeyCursor = new CharCursor("");
                        int subjectKeyLength = 0;
                        while (subjectKeyCursor.hasNext()) {
                            int ch = subjectKeyCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            subjectKeyCodes[subjectKeyLength] = mapper.toChar(mapper.toValue(ch) - (subjectKeySeed + subjectKeySeed + subjectKeySeed + subjectKeyLength));
                            subjectKeyLength++;
                        }
                        String subjectKeyTmp = new String(subjectKeyCodes, 0, subjectKeyLength);
                        subjectKey = bundle.getString(subjectKeyTmp);

                        sortParam = bundle.getString(subjectKeyTmp);
                    }

                    // The keyword is read only for boards that BoardManager accepts here.
                    if ((Boolean) BoardManager.getInstance().invoke(6467, boardId)) {
                        short keywordKeySeed = (short) (SlotStore.loadSeed32() ^ 0x56d9);
                        short keywordKeyStep = (short) (SlotStore.loadSeed32() ^ 0xe09);
                        int[] keywordKeyCodes = new int["".length()];
                        CharCursor keywordKeyCursor = new CharCursor("");
                        int keywordKeyLength = 0;
                        while (keywordKeyCursor.hasNext()) {
                            int ch = keywordKeyCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            keywordKeyCodes[keywordKeyLength] = mapper.toChar(mapper.toValue(ch) - (MaskedStrings.MASK[keywordKeyLength % MaskedStrings.MASK.length] ^ keywordKeyLength * keywordKeyStep + keywordKeySeed));
                            keywordKeyLength++;
                        }
                        // The assignment inside isEmpty stores the keyword and sets searchMode in
                        // one step. A null or empty keyword leaves searchMode false.
                        searchMode = !TextUtils.isEmpty(searchKeyword = bundle.getString(new String(keywordKeyCodes, 0, keywordKeyLength)));
                    }

                    // The query and filter flags are read only for listMode 2, the same condition
                    // under which the detail bundle writes them back.
                    if (listMode == 2) {
                        short queryKeySeed = (short) (RandomSource3.nextInt3() ^ 0x1ef9);
                        short queryKeyStep = (short) (RandomSource3.nextInt3() ^ 0x4e85);
                        int[] queryKeyCodes = new int["".length()];
                        CharCursor queryKeyCursor = new CharCursor("");
                        int queryKeyLength = 0;
                        while (queryKeyCursor.hasNext()) {
                            int ch = queryKeyCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            queryKeyCodes[queryKeyLength] = mapper.toChar(mapper.toValue(ch) - (queryKeySeed + queryKeyLength) + queryKeyStep);
                            queryKeyLength++;
                        }
                        searchQuery = bundle.getString(new String(queryKeyCodes, 0, queryKeyLength));
                        filterType = bundle.getInt(BundleParser.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x1830),
                                (short) (RandomSource3.nextInt3() ^ 0x6e28)));
                    }
                }

                // Runs whether or not arguments were present.
                selectTab(pageIndex);

                break;
            }
            case 82: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                // Body of onCreateView. It inflates the layout, finds the views, sets userId and
                // decides whether pull to refresh is on.
                super.onCreateView(inflater, container, (Bundle) args[2]);

                boolean swipeEnabled = false;
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                rootView = (ViewGroup) inflater.inflate(R.layout.mail_recyclerview_layout, container, false);

                // The lines below dereference both refresh layouts. Among these cases, only the
                // view lookup case assigns them, so that case must run here first.
                dispatch(109683);

                userId = IntentHelper.getLabel(MDApp.getAppContext());

                // Example: listMode 0 with searchMode false enables both layouts. listMode 2, or
                // any active keyword search, leaves both disabled.
                if (listMode == 0 && !searchMode) {
                    swipeEnabled = true;
                }
                swipeRefreshLayout.setEnabled(swipeEnabled);
                emptySwipeRefreshLayout.setEnabled(swipeEnabled);

                result = rootView;
                break;
            }
            case 85:
                // Body of onDestroyView. It drops the handler reference once the view is gone.
                super.onDestroyView();
                handler = null;
                break;
            case 86:
                // Body of onDetach, followed by requestTab for this page's index.
                super.onDetach();

                requestTab(pageIndex);
                break;
            case 198:
                // Only the board_filter id produces a dialog, built by another dispatch case.
                // Every other id yields null.
                result = ((Integer) args[0]).intValue() != R.string.board_filter ? null : (DialogFragment) dispatch(154751);
                break;
            case 226:
                result = recyclerView;
                break;
            case 229: {
                // Chooses and installs the list adapter, then starts the first load.
                IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff871c)), 3);

                // A detached fragment gets no adapter and no load.
                if (getActivity() == null) {
                    break;
                }

                RecyclerView.Adapter adapter;
                if (searchMode) {
                    // The chained assignment sets listData from Registry2 for this board, then
                    // takes mailItems from it at pageIndex.
                    mailItems = (BoardItem) (listData = (FeedParser) ((Registry2) Registry2.getInstance(244651)).dispatch(180265, boardId)).dispatch(386293, pageIndex);
                    adapter = new AttachmentListAdapter(
                            getContext(),
                            mailItems, new ItemClickHandler5(this)
                    );
                } else {
                    // The normal list adapter receives the mode, board type, id and sort value,
                    // and a ListEventListener is registered through callAction.
                    adapter = new BoardListAdapter(getContext(), this.listMode, boardType, boardId, sortParam);

                    ((BoardListAdapter) adapter).callAction(289714, new ListEventListener(this));
                }

                recyclerView.setAdapter(adapter);

                // Search-result mode starts its own load path and skips the load with argument 1
                // used for the other modes.
                if (listMode == 2) {
                    dispatch(450909);
                    break;
                }
                dispatch(122567, 1);

                break;
            }
            case 235: {
                // Takes three characters of the app's version name, indices 9 to 11. For example,
                // "abcdefghijklmn" gives "jkl". A name shorter than twelve characters makes
                // getChars throw StringIndexOutOfBoundsException.
                String packageVersion = IDevice.getPackageVersionName(getActivity(), getActivity().getPackageName());

                char[] versionChars = new char[3];
                packageVersion.getChars(9, 12, versionChars, 0);

                result = String.copyValueOf(versionChars);
                break;
            }
            case 236:
                // Fills the empty panel. Search mode shows the no-result texts with the query and
                // a button handled by TabPagerClickListener. Other modes show the neutral image
                // and a back button.
                if (listMode == 2) {
                    emptySearchHeader.setVisibility(View.VISIBLE);

                    emptyImage.setImageDrawable(ThemeResources.getInstance().getDrawableById(R.drawable.illust_search_n));

                    // An empty query uses the generic no-result text; otherwise the query is
                    // formatted into the message.
                    if (TextUtils.isEmpty(searchQuery)) {
                        emptyText.setText(R.string.mail_search_no_result2);
                    } else {
                        emptyText.setText(getResources().getString(R.string.mail_search_no_result, searchQuery));
                    }

                    emptyTextSub.setVisibility(View.VISIBLE);
                    emptyTextSub.setText(R.string.mail_search_no_result_description);

                    emptyButton.setText(R.string.mail_search_empty_button);
                    emptyButton.setOnClickListener(new TabPagerClickListener(this));

                    View header = emptySearchHeader;
                    short headerTextSeed = (short) (RandomSource3.nextInt3() ^ 0x349b);
                    short headerTextStep = (short) (RandomSource3.nextInt3() ^ 0x239b);
                    int[] headerTextCodes = new int["".length()];
                    CharCursor headerTextCursor = new CharCursor("");
                    int headerTextLength = 0;
                    while (headerTextCursor.hasNext()) {
                        int ch = headerTextCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        headerTextCodes[headerTextLength] = mapper.toChar(mapper.toValue(ch) - (headerTextSeed + headerTextLength) - headerTextStep);
                        headerTextLength++;
                    }
                    // The search header row also gets its title and filter controls, through the
                    // header-filling case with a derived count text.
                    dispatch(167635, header, new String(headerTextCodes, 0, headerTextLength));
                } else {
                    emptyImage.setImageDrawable(
                            ThemeResources.getInstance().getDrawableById(R.drawable.illust_neutral_n)
                    );

                    // The board-specific empty text appears only when both the boolean check and
                    // BoardManager's check on the board are false.
                    if (!(Boolean) dispatch(148312) && !(Boolean) BoardManager.getInstance().invoke(637393, boardId)) {
                        emptyText.setText(R.string.board_list_empty);
                    } else {
                        emptyText.setText(R.string.common_list_empty);
                    }

                    emptyButton.setText(R.string.go_back);
                    emptyButton.setOnClickListener(new ActivityBackClickListener2(this));
                }

                // Hides the list layout and shows the empty layout, the reverse of the show-list
                // case.
                swipeRefreshLayout.setVisibility(View.GONE);
                emptySwipeRefreshLayout.setVisibility(View.VISIBLE);
                break;
            case 237: {
                // Looks up every view from rootView and styles both refresh layouts through
                // another dispatch case.
                swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
                dispatch(489534, swipeRefreshLayout);

                emptySwipeRefreshLayout = (CustomSwipeRefreshLayout) rootView.findViewById(R.id.swipe_container_empty);
                dispatch(489534, emptySwipeRefreshLayout);

                recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);

                // The empty layout inside the empty refresh container is made visible here. The
                // container's own visibility then decides whether it shows.
                rootView.findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
                emptySearchHeader = rootView.findViewById(R.id.empty_search_header);
                emptyImage = (ImageView) rootView.findViewById(R.id.empty_image);
                emptyText = (TextView) rootView.findViewById(R.id.empty_text);
                emptyTextSub = (TextView) rootView.findViewById(R.id.empty_text_sub);
                emptyButton = (TextView) rootView.findViewById(R.id.empty_filter_button);

                attachHelper(rootView, ActionHost.DEFAULT);

                break;
            }
            case 238:
                // The comparison is called on the derived string, so a null boardId gives false
                // rather than an exception.
                result = HashUtil.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0x1ea5), (short) (MersenneRandom.nextInt() ^ 0x71f3)).equals(boardId);
                break;
            case 239: {
                // Builds the list-style bottom sheet. Only listMode 2 gets a title and the filter
                // adapter; other modes get an empty title and no adapter.
                MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.DEFAULT);
                result = dialog;

                String title;
                if (listMode == 2) {
                    title = getResources().getString(R.string.board_filter);
                    dialog.setAdapter(new FilterListAdapter8(this));
                } else {
                    title = "";
                }

                dialog.dispatch(90336, title);
                break;
            }
            case 240: {
                // Handles a click on a list row at the given position.
                View itemView = (View) args[0];
                int position = (Integer) args[1];
                long currentTime = System.currentTimeMillis();
                // Debounce: with the last accepted click at 4500 ms, a click at 5000 ms is ignored
                // since 500 < 1000. Ignored clicks don't move lastItemClickTime, so the window
                // counts from the last accepted click.
                if (currentTime - lastItemClickTime < 1000L) {
                    break;
                }

                lastItemClickTime = currentTime;

                try {
                    // For boards that BoardManager marks this way, the row is a child board and
                    // opens through showBoardFragments only when hosted by MainActivity. Other
                    // boards pass type, id and position to another case.
                    if ((Boolean) BoardManager.getInstance().invoke(309053, boardId)) {
                        BoardItem child = (BoardItem) listData.dispatch(515053, position);
                        if (getActivity() instanceof MainActivity) {
                            MainActivityUtil.getInstance().showBoardFragments(
                                    (MainActivity) getActivity(),
                                    boardId,
                                    child.boardKey,
                                    false
                            );
                        }
                        break;
                    }
                    invoke(354091, boardType, boardId, position);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            case 241: {
                // Manual refresh. It targets whichever refresh layout is visible and does nothing
                // when neither is visible or the target is already spinning.
                CustomSwipeRefreshLayout targetRefreshLayout;
                if (swipeRefreshLayout.getVisibility() == View.VISIBLE) {
                    targetRefreshLayout = swipeRefreshLayout;
                } else if (emptySwipeRefreshLayout.getVisibility() == View.VISIBLE) {
                    targetRefreshLayout = emptySwipeRefreshLayout;
                } else {
                    targetRefreshLayout = null;
                }

                if (targetRefreshLayout != null && !targetRefreshLayout.isRefreshing()) {
                    targetRefreshLayout.setRefreshing(true);

                    long currentTime = System.currentTimeMillis();
                    // a refresh within 30 seconds of the last one is postponed
                    if (currentTime - lastRefreshTime < 30000L) {
                        // Replacing the pending message means repeated pulls inside the window
                        // still leave only one delayed refresh, two seconds after the last pull.
                        handler.removeMessages(REFRESH_MESSAGE_WHAT);
                        handler.sendEmptyMessageDelayed(REFRESH_MESSAGE_WHAT, 2000L);
                        break;
                    }

                    // Example: last sent at 100000 ms, a pull at 110000 ms is deferred because
                    // 10000 < 30000; a pull at 131000 ms is sent and becomes the new timestamp.
                    lastRefreshTime = currentTime;

                    dispatch(264201);
                }

                break;
            }
            case 242:
                // Locked on the fragment so two result callbacks can't build or fill the search
                // header at once.
                synchronized (this) {
                    BoardListAdapter adapterEx = (BoardListAdapter) recyclerView.getAdapter();

                    View headerView = (View) adapterEx.callAction(244645);

                    // The header row is inflated only when the adapter has none and an activity
                    // exists. The possibly null row is still handed to the adapter.
                    if (headerView == null) {
                        if (getActivity() != null) {
                            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.search_title_row, recyclerView, false);
                        }

                        adapterEx.callAction(51506, headerView);
                    }

                    // The count text is the feed's status number, with a suffix appended when
                    // flagYl is set.
                    String statusText = "" + searchListData.getStatus();
                    if (searchListData.flagYl) {
                        statusText = statusText + ReflectionStrings.decodeXor("", (short) (DispatchKey.value() ^ 0xffff9863));
                    }

                    if (headerView != null) {
                        dispatch(167635, headerView, statusText);
                    }

                    // Example: filterType 3 sets both flags true, 1 sets only the first, 2 only
                    // the second, and 0 sets neither.
                    int filter = filterType;
                    boolean isSearchMode = (filter & 1) == 1;
                    boolean isAuthorMode = (filter & 2) == 2;

                    adapterEx.callAction(321939,
                            searchQuery,
                            isSearchMode,
                            isAuthorMode
                    );

                    // After the adapter gets the query and flags, another case runs and the helper
                    // is updated for rootView.
                    dispatch(457349);

                    updateHelper(rootView);

                    break;
                }
            case 243: {
                // Reattaches the helper, starts a load with argument 1, then resets the tab state.
                attachHelper(rootView, ActionHost.DEFAULT);

                dispatch(122567, 1);

                resetTabState();
                break;
            }
            case 244: {
                // Search-result load. forceRequestMode below 2 resets an existing feed before the
                // request; 2 or more reuses it unchanged.
                int forceRequestMode = (Integer) args[0];

                FeedParser feedData = searchListData;

                short searchTopicSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffc8ad);
                int[] searchTopicCodes = new int["".length()];
                CharCursor searchTopicCursor = new CharCursor("");
                int searchTopicLength = 0;
                while (searchTopicCursor.hasNext()) {
                    int ch = searchTopicCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    searchTopicCodes[searchTopicLength] = mapper.toChar(mapper.toValue(ch) - (searchTopicSeed + searchTopicSeed + searchTopicSeed + searchTopicLength));
                    searchTopicLength++;
                }
                // Two registry keys are derived. BoardManager's check on the board decides which
                // one the feed is registered or re-registered under.
                String updateTopicKey = new String(searchTopicCodes, 0, searchTopicLength);

                short otherTopicSeed = (short) (SeedGenerator.nextInt() ^ 0x74ac);
                short otherTopicStep = (short) (SeedGenerator.nextInt() ^ 0x7e7a);
                int[] otherTopicCodes = new int["".length()];
                CharCursor otherTopicCursor = new CharCursor("");
                int otherTopicLength = 0;
                while (otherTopicCursor.hasNext()) {
                    int ch = otherTopicCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    otherTopicCodes[otherTopicLength] = mapper.toChar(mapper.toValue(ch) - (MaskedStrings.MASK[otherTopicLength % MaskedStrings.MASK.length] ^ otherTopicLength * otherTopicStep + otherTopicSeed));
                    otherTopicLength++;
                }
                String otherBoardTopicKey = new String(otherTopicCodes, 0, otherTopicLength);

                // The first search creates the feed, records the lock and version status on it,
                // and registers it with Registry2.
                if (feedData == null) {
                    FeedParser newData = searchListData = new FeedParser();

                    MDActivityEX parentActivity = (MDActivityEX) getActivity();
                    newData.credentialViewStatus = MDActivityEX.checkLockAndAppVersion();

                    if ((Boolean) BoardManager.getInstance().invoke(90159, boardId)) {
                        ((Registry2) Registry2.getInstance(244651)).dispatch(457101, updateTopicKey, searchListData);
                    } else {
                        ((Registry2) Registry2.getInstance(244651)).dispatch(38631, otherBoardTopicKey, searchListData);
                    }
                } else if (forceRequestMode < 2) {
                    feedData.dispatch(476427);
                    if ((Boolean) BoardManager.getInstance().invoke(637389, boardId)) {
                        ((Registry2) Registry2.getInstance(244651)).dispatch(32193, updateTopicKey, searchListData);
                    } else {
                        ((Registry2) Registry2.getInstance(244651)).dispatch(547233, otherBoardTopicKey, searchListData);
                    }
                }

                int viewMode = filterType;
                short requestKeySeed = (short) (SeedGenerator.nextInt() ^ 0x6033);
                short requestKeyStep = (short) (SeedGenerator.nextInt() ^ 0x77a7);
                int[] requestKeyCodes = new int["".length()];
                CharCursor requestKeyCursor = new CharCursor("");
                int requestKeyLength = 0;
                while (requestKeyCursor.hasNext()) {
                    int ch = requestKeyCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    requestKeyCodes[requestKeyLength] = mapper.toChar(mapper.toValue(ch) - (requestKeySeed + requestKeyLength) + requestKeyStep);
                    requestKeyLength++;
                }
                String requestKey = new String(requestKeyCodes, 0, requestKeyLength);
                // Picks the request key from filterType. Example: 3 keeps the default key, 1 (or
                // any value with bit 1) takes the title key, 2 takes the second decoded key, and 0
                // keeps the default.
                if (viewMode != 3) {
                    if ((viewMode & 1) == 1) {
                        short titleKeySeed = (short) (ShiftSeed.nextInt() ^ 0xffffc77e);
                        short titleKeyStep = (short) (ShiftSeed.nextInt() ^ 0xffffbd63);
                        int[] titleKeyCodes = new int["".length()];
                        CharCursor titleKeyCursor = new CharCursor("");
                        int titleKeyLength = 0;
                        while (titleKeyCursor.hasNext()) {
                            int ch = titleKeyCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            titleKeyCodes[titleKeyLength] = mapper.toChar(titleKeySeed + titleKeyLength + mapper.toValue(ch) - titleKeyStep);
                            titleKeyLength++;
                        }
                        requestKey = new String(titleKeyCodes, 0, titleKeyLength);
                    } else if ((viewMode & 2) == 2) {
                        requestKey = HashStrings.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x6b98), (short) (SeedGenerator.nextInt() ^ 0x3e1f));
                    }
                }

                // Boards that pass this check send the full key set through sendSearch; others
                // send the query with the filter key through sendSearchFilter. Both deliver
                // results to handler.
                if ((Boolean) BoardManager.getInstance().invoke(328365, boardId)) {
                    searchListData.dispatch(598759,
                            userId, boardType, forceRequestMode, boardId, targetKey, threadKey, subjectKey, searchQuery);
                    MessageBus.getInstance().sendSearch(MDApp.getAppContext(), searchListData, handler);
                    break;
                }
                searchListData.dispatch(257539,
                        userId, boardType, forceRequestMode, boardId, searchQuery, requestKey);
                MessageBus.getInstance().sendSearchFilter(MDApp.getAppContext(), searchListData, handler);
                break;
            }
            case 245: {
                // Main list load. forceRequestMode below 2 is throttled to one request per 30 s;
                // modes 2 and above always proceed and leave lastRefreshTime unchanged.
                int forceRequestMode = (Integer) args[0];
                if (forceRequestMode < 2) {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastRefreshTime < 30000L) {
                        int messageWhat;
                        // Inside the window, a delayed message is posted instead of loading. Its
                        // code depends on the boolean check, and the feed's requestState is set to
                        // 1 when a feed exists.
                        if ((Boolean) dispatch(148312)) {
                            messageWhat = 129;
                        } else {
                            messageWhat = 55;
                        }
                        handler.removeMessages(messageWhat);
                        handler.sendEmptyMessageDelayed(messageWhat, 2000L);
                        FeedParser pendingData = listData;
                        if (pendingData != null) {
                            pendingData.requestState = 1;
                        }
                        break;
                    }
                    lastRefreshTime = currentTime;
                }

                // When the boolean check is true, the load goes through searchRequest with account
                // data rather than through a feed.
                if ((Boolean) dispatch(148312)) {
                    ResultRecord record = searchRequest;
                    if (record == null) {
                        searchRequest = new ResultRecord();
                        ((StateHolder3) StateHolder3.getInstance(534359)).dispatch(231770, searchRequest);
                    } else {
                        record.dispatch(141649);
                    }
                    AccountInfo account = AccountStore.getInstance().getAccount(MDApp.getAppContext());
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            AccountStore.class.getName() + ShortStrings.decode("", (short) (SeedGenerator.nextInt() ^ 0x14a6)), 3);
                    // Without an account nothing is sent, though searchRequest has already been
                    // created or reset.
                    if (account == null) {
                        break;
                    }
                    String accountValue = (String) account.dispatch(630929, ObfuscatedStrings3.decodeWithShift("", (short) (SlotStore.loadSeed32() ^ 0x6da3)));
                    String versionCode = (String) dispatch(90367);
                    // The request is sent only when both the account value and the version code
                    // are present. The request type string depends on the ServerConfig type, with
                    // 0 taking the first branch.
                    if (accountValue != null && versionCode != null) {
                        String requestType;
                        if (ServerConfig.getInstance().getType() == 0) {
                            short typeSeed = (short) (SeedGenerator.nextInt() ^ 0x448c);
                            int[] typeCodes = new int["".length()];
                            CharCursor typeCursor = new CharCursor("");
                            int typeLength = 0;
                            while (typeCursor.hasNext()) {
                                int ch = typeCursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                typeCodes[typeLength] = mapper.toChar(mapper.toValue(ch) - (typeSeed + typeLength));
                                typeLength++;
                            }
                            requestType = new String(typeCodes, 0, typeLength);
                        } else {
                            short typeSeed = (short) (SlotStore.loadSeed32() ^ 0x785f);
                            int[] typeCodes = new int["".length()];
                            CharCursor typeCursor = new CharCursor("");
                            int typeLength = 0;
                            while (typeCursor.hasNext()) {
                                int ch = typeCursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                typeCodes[typeLength] = mapper.toChar(mapper.toValue(ch) - (typeSeed + typeSeed + typeLength));
                                typeLength++;
                            }
                            requestType = new String(typeCodes, 0, typeLength);
                        }
                        searchRequest.dispatch(366980, requestType, accountValue);
                        MessageBus.getInstance().sendSearch(getActivity(), searchRequest, handler);
                    }
                    break;
                }

                FeedParser feedData = listData;
                // The first load creates listData and registers it with Registry2. The key is a
                // derived topic for listMode 2, subjectKey for other modes on boards passing the
                // check, and boardId otherwise.
                if (feedData == null) {
                    FeedParser newData = listData = new FeedParser();

                    MDActivityEX parentActivity = (MDActivityEX) getActivity();
                    newData.credentialViewStatus = MDActivityEX.checkLockAndAppVersion();

                    if ((Boolean) BoardManager.getInstance().invoke(637389, boardId)) {
                        if (listMode == 2) {
                            Registry2 registry = (Registry2) Registry2.getInstance(244651);
                            short topicSeed = (short) (RandomSource3.nextInt3() ^ 0x277c);
                            short topicStep = (short) (RandomSource3.nextInt3() ^ 0x5ea8);
                            int[] topicCodes = new int["".length()];
                            CharCursor topicCursor = new CharCursor("");
                            int topicLength = 0;
                            while (topicCursor.hasNext()) {
                                int ch = topicCursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                topicCodes[topicLength] = mapper.toChar(mapper.toValue(ch) - (topicLength * topicStep ^ topicSeed));
                                topicLength++;
                            }
                            registry.dispatch(392721, new String(topicCodes, 0, topicLength), listData);
                        } else {
                            ((Registry2) Registry2.getInstance(244651)).dispatch(412035, subjectKey, listData);
                        }
                    } else {
                        ((Registry2) Registry2.getInstance(244651)).dispatch(231771, boardId, listData);
                    }
                } else if (searchMode) {
                    mailItems.children.clear();
                } else if (forceRequestMode < 2) {
                    if (listMode == 2) {
                        searchListData.dispatch(64395);
                    } else {
                        feedData.dispatch(405609);
                    }
                }

                // Selects the request kind. Search-result mode sends only with a non-empty query.
                // Keyword search sends a filter request with mailItems. Some boards send a move or
                // a refresh request, and the rest send an update. Each request reports to handler.
                if ((Boolean) BoardManager.getInstance().invoke(515071, boardId)) {
                    if (listMode == 2) {
                        if (!TextUtils.isEmpty(searchQuery)) {
                            searchListData.dispatch(321925,
                                    userId, boardType, forceRequestMode, boardId, targetKey, threadKey, subjectKey, searchQuery);
                            MessageBus.getInstance().sendSearch(MDApp.getAppContext(), searchListData, handler);
                        }
                        break;
                    }
                    if ((Boolean) BoardManager.getInstance().invoke(437813, boardId)) {
                        if (searchMode) {
                            listData.dispatch(508625,
                                    userId, boardId, searchKeyword);
                            MessageBus.getInstance().sendFilter(MDApp.getAppContext(), listData, mailItems, handler);
                            break;
                        }
                        listData.dispatch(302604,
                                userId, boardType, forceRequestMode, boardId);
                        MessageBus.getInstance().sendMove(MDApp.getAppContext(), listData, handler);
                        break;
                    }
                    listData.dispatch(386304,
                            userId, boardType, forceRequestMode, boardId, targetKey, threadKey, subjectKey);
                    MessageBus.getInstance().sendRefresh(MDApp.getAppContext(), listData, handler);
                    break;
                }
                listData.dispatch(566562,
                        userId, boardType, forceRequestMode, boardId);
                MessageBus.getInstance().sendUpdate(MDApp.getAppContext(), listData, handler);
                break;
            }
            case 246: {
                // Styles a refresh layout and hooks its pull gesture to RefreshListener. Both
                // layouts pass through here during view lookup.
                CustomSwipeRefreshLayout layout = (CustomSwipeRefreshLayout) args[0];
                layout.setOnRefreshListener(new RefreshListener(this));
                layout.setColorSchemeColors(ThemeResources.getInstance().getIntValue(R.color.mail_list_swipe_bg));
                layout.setProgressBackgroundColorSchemeColor((Integer) ThemeResources.getInstance().dispatch(186706, getActivity(), R.attr.listItemBackgroundColor));
                break;
            }
            case 247: {
                // Fills a search header row with its title and filter icon.
                View headerRow = (View) args[0];
                String countText = (String) args[1];

                View filterLayout = headerRow.findViewById(R.id.filter_layout);
                TextView titleText = (TextView) headerRow.findViewById(com.lansabex.core.R.id.title);
                ImageView filterIcon = (ImageView) headerRow.findViewById(com.lansabex.core.R.id.icon);

                String searchLabelText;
                if ((Boolean) BoardManager.getInstance().invoke(611637, boardId)) {
                    searchLabelText = getResources().getString(R.string.search_result_header);
                } else {
                    // Example: filterType 3 gives the all-view label before the bit tests run; 1
                    // gives the title label, 2 the author label, and 0 an empty label.
                    int filter = filterType;
                    searchLabelText = filter == 3 ? getResources().getString(R.string.mail_list_all_view)
                            : (filter & 1) == 1 ? getResources().getString(R.string.search_ready_title)
                            : (filter & 2) == 2 ? getResources().getString(R.string.search_ready_author) : "";
                }

                StringBuilder builder = new StringBuilder().append(searchLabelText);
                short separatorSeed = (short) (MersenneRandom.nextInt() ^ 0x778e);
                int[] separatorCodes = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    separatorCodes[separatorLength] = mapper.toChar(separatorSeed + separatorSeed + separatorSeed + separatorLength + mapper.toValue(ch));
                    separatorLength++;
                }
                // The title is label, separator, count text and a closing piece, joined in that
                // order.
                titleText.setText(builder.append(new String(separatorCodes, 0, separatorLength)).append(countText)
                        .append(XorStrings.decode("", (short) (SeedGenerator.nextInt() ^ 0x22b8))).toString());

                // Boards that pass this check hide the filter icon and get no click listener on
                // the filter layout.
                if ((Boolean) BoardManager.getInstance().invoke(128787, boardId)) {
                    filterIcon.setVisibility(View.GONE);
                    break;
                }
                filterIcon.setVisibility(View.VISIBLE);

                filterLayout.setOnClickListener(new FilterClickListener4(this));

                break;
            }
            case 248:
                // Shows the list and hides the empty panel.
                emptySwipeRefreshLayout.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                break;
            case 249: {
                // Reloads listData from Registry2. It then either starts a normal load with
                // argument 1 or, for search results, replaces searchListData and runs FilterTask
                // on the thread-pool executor.
                listData = (FeedParser) ((Registry2) Registry2.getInstance(244651)).dispatch(38629, boardId);
                // The normal load is taken when both checks are false, or when BoardManager's
                // board-key check passes. Only the remaining cases reach FilterTask.
                if (!(Boolean) BoardManager.getInstance().invoke(238237, boardId) && !(Boolean) dispatch(148312)) {
                    dispatch(129004, 1);
                    break;
                }
                if ((Boolean) BoardManager.getInstance().invoke(12903, boardId)) {
                    dispatch(129004, 1);
                    break;
                }
                searchListData = new FeedParser();
                new FilterTask(this, searchQuery, filterType).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                break;
            }
            case 250: {
                // Reattaches the helper, reloads search results in listMode 2, and asks the parent
                // tab pager to refresh its tabs with -1, -1.
                attachHelper(rootView, ActionHost.DEFAULT);
                if (listMode == 2) {
                    dispatch(450909);
                }
                TabPagerFragment fragment = getParentTabPager();
                if (fragment != null) {
                    fragment.refreshTabs(-1, -1);
                }
                break;
            }
            case 251:
                // Runs after data arrives. It does nothing if no adapter is set or the fragment is
                // detached.
                if (recyclerView.getAdapter() != null && getActivity() != null) {
                    if (searchMode) {
                        ((AttachmentListAdapter) recyclerView.getAdapter()).dispatch(347653);
                    } else {
                        ((BoardListAdapter) recyclerView.getAdapter()).callAction(135239);
                    }

                    BaseAttachment resultData;

                    // The result source is searchRequest when the boolean check is true,
                    // searchListData in listMode 2, and listData otherwise. Only the feed cases
                    // pass flagYl to a BoardListAdapter.
                    if ((Boolean) dispatch(148312)) {
                        resultData = searchRequest;
                    } else {
                        if (listMode == 2) {
                            resultData = searchListData;
                        } else {
                            resultData = listData;
                        }

                        if (!searchMode) {
                            ((BoardListAdapter) recyclerView.getAdapter()).callAction(341217, ((FeedParser) resultData).flagYl);
                        }
                    }

                    // A positive status shows the list through one case; zero or a negative status
                    // shows the empty state through another.
                    if (resultData.getStatus() > 0) {
                        dispatch(431594);
                    } else {
                        dispatch(193376);
                    }

                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                break;
            case 608: {
                // Body of onPageLoad. loaded is read before super.onPageLoad() so the BoardManager
                // calls depend on the state before this load and run only on the first one.
                boolean loaded = this.loaded;
                super.onPageLoad();
                if (!loaded) {
                    if ((Boolean) BoardManager.getInstance().invoke(6470, listMode, searchMode, boardId)) {
                        BoardManager.getInstance().invoke(141637, boardId);
                    }
                }
                break;
            }
            case 4194: {
                // Menu handling. Refresh triggers another case and counts as handled. The more
                // item counts as handled only while the helper is active. A null activity or item
                // returns false.
                MenuItem menuItem = (MenuItem) args[0];
                MainActivity mainActivity = (MainActivity) getActivity();
                boolean handled = false;

                if (mainActivity != null && menuItem != null) {
                    int id = menuItem.getItemId();
                    if (id != R.id.action_more) {
                        if (id == R.id.action_refresh) {
                            dispatch(579661);
                            handled = true;
                        }
                    } else if (isHelperActive()) {
                        handled = true;
                    }
                }

                result = handled;
                break;
            }
            case 4597: {
                // Scrolls to the first visible index only when it is not -1, but the
                // BoardListAdapter is told the index and redrawn in either case.
                int firstVisibleIndex = (Integer) args[0];
                int lastVisibleIndex = (Integer) args[1];

                if (firstVisibleIndex > -1) {
                    recyclerView.smoothScrollToPosition(firstVisibleIndex);
                }

                RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                if (adapter2 instanceof BoardListAdapter) {
                    ((BoardListAdapter) adapter2).callAction(77296, firstVisibleIndex);
                    adapter2.notifyDataSetChanged();
                }

                break;
            }
            default:
                // Codes whose remainder matches no case return null without side effects.
                return null;
        }
        return result;
    }

}
