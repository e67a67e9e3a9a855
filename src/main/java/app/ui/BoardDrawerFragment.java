/*
 * Shows a drawer that lists boards as an indented tree, with recent and favorite sections built
 * from titles collected while the tree is walked. The view step inflates the layout, sets up the
 * toolbar and prepares the RecyclerView. The activity-created step reads the visible ids,
 * refreshes BoardManager, builds the lists and attaches a DrawerBoardAdapter. When BoardManager
 * reports so, that step also registers a refresh task and a runnable, and the destroy step removes
 * the runnable again. Favorites and recents look titles up in titleMap, so they must be rebuilt
 * after the tree list. dispatchStatic and the static getters give other classes live access to the
 * fields and commands.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BoardDrawerFragment extends CommonFragment {
    public static final int TYPE_FAVORITE = 2;
    public static final int INDENT_DP = 16;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_EMPTY = 5;
    public static final int TYPE_BOARD = 1;
    public static final int TYPE_RECENT = 3;
    public static final int TYPE_DIVIDER = 4;
    public static final int MAX_RECENT_BOARDS = 4;
    public static final int BASE_PADDING_DP = 16;
    /**
     * Set once when the class loads and shared by every instance.
     */
    public static final String DECODED_TEXT;
    /**
     * Maps board id to display title. It is filled only for nodes whose invoke(83695) is true;
     * favorites and recents skip any id missing from it.
     */
    public final Map<String, String> titleMap = new HashMap<String, String>();
    /**
     * Flat, depth-first list of header and board descriptors, rebuilt from BoardManager on each
     * refresh.
     */
    public final ArrayList<ItemDescriptor> items = new ArrayList<ItemDescriptor>();
    /**
     * Holds at most 4 entries, taken in search-history order.
     */
    public final ArrayList<ItemDescriptor> recentItems = new ArrayList<ItemDescriptor>();
    public final ArrayList<ItemDescriptor> favoriteItems = new ArrayList<ItemDescriptor>();
    public final Set<String> expandedKeys = new HashSet<String>();
    public RecyclerView recyclerView;
    public View rootView;
    public boolean autoExpand = true;
    public boolean showBack = true;
    public DrawerBoardAdapter adapter;
    /**
     * Registered with BoardManager in the activity-created case and removed and nulled in the
     * destroy case, so it is registered at most once per fragment.
     */
    public Runnable pendingRunnable;

    static {
        int mask = (0x27493327 | 0xd8b6d94b) & (~659108647 | ~-659105461);
        int seed = RandomSource.probeIntSize();
        // The expression (~mask & seed | ~seed & mask) is mask XOR seed, so the key is the low 16
        // bits of that XOR.
        DECODED_TEXT = ObfuscatedStrings3.decodeWithOffset("", (short) (~mask & seed | ~seed & mask));
    }

    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return dispatchCommand(paramInt, paramVarArgs);
    }

    @Override
    public void onActivityCreated(Bundle paramBundle) {
        dispatchCommand(444295, paramBundle);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        return (View) dispatchCommand(77338, paramLayoutInflater, paramViewGroup, paramBundle);
    }

    @Override
    public void onDestroy() {
        dispatchCommand(270479);
    }

    public static Object dispatchStatic(int paramInt, Object... paramVarArgs) {
        Object result = null;
        switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // Cases 2 to 7 read a field of the given fragment, cases 9 to 11 assign one, and
                // cases 12 to 14 forward to the instance dispatcher; unknown codes return null.
                result = ((BoardDrawerFragment) paramVarArgs[0]).adapter;
                break;
            case 4:
                result = ((BoardDrawerFragment) paramVarArgs[0]).expandedKeys;
                break;
            case 6:
                result = ((BoardDrawerFragment) paramVarArgs[0]).autoExpand;
                break;
            case 7:
                result = ((BoardDrawerFragment) paramVarArgs[0]).showBack;
                break;
            case 9:
                ((BoardDrawerFragment) paramVarArgs[0]).autoExpand = (Boolean) paramVarArgs[1];
                break;
            case 10:
                ((BoardDrawerFragment) paramVarArgs[0]).showBack = (Boolean) paramVarArgs[1];
                break;
            case 11:
                ((BoardDrawerFragment) paramVarArgs[0]).pendingRunnable = (Runnable) paramVarArgs[1];
                break;
            case 12:
                {
                    ((BoardDrawerFragment) paramVarArgs[0]).dispatchCommand(605343, (View) paramVarArgs[1], ((Integer) paramVarArgs[2]).intValue());
                    break;
                }
            case 13:
                {
                    ((BoardDrawerFragment) paramVarArgs[0]).dispatchCommand(77429);
                    break;
                }
            case 14:
                {
                    ((BoardDrawerFragment) paramVarArgs[0]).dispatchCommand(90308, (String) paramVarArgs[1]);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Adds the given boards and, recursively, their children to the list
    private void addEntries(ArrayList<BoardNode> paramArrayList) {
        BoardManager localMailPreferences = BoardManager.getInstance();
        // Pre-order walk: a parent is added before its children. For example, A with children B
        // and C, where B has child D, yields A, B, D, C. Recursion depth equals the depth of the
        // tree.
        for (BoardNode localMailInfo : paramArrayList) {
            String str = (String) localMailPreferences.dispatch(605182, localMailInfo);
            if ((Boolean) localMailInfo.invoke(83695)) {
                this.titleMap.put(localMailInfo.id, str);
            }
            boolean bool = !localMailInfo.children.isEmpty();
            // The id is kept only when invoke(502165) is true, and is null otherwise. The key is a
            // decoded prefix followed by the board id. The last flag records whether the node has
            // children.
            this.items.add(new ItemDescriptor(1, str, ((Boolean) localMailInfo.invoke(502165)).booleanValue() ? localMailInfo.id : null, localMailInfo.count,
                    new StringBuilder(KeyedStringDecoder.decode("", (short) (SaltSource.value() ^ 0x62ff), (short) (SaltSource.value() ^ 0xea4)))
                    .append(localMailInfo.id).toString(), bool));
            addEntries(localMailInfo.children);
        }
    }

    private Object dispatchCommand(int paramInt, Object... paramVarArgs) {
        Object result = null;
        switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 73:
                {
                    super.onActivityCreated((Bundle) paramVarArgs[0]);
                    // The visible ids are read before the two BoardManager updates below, so the
                    // refresh task gets the earlier list.
                    ArrayList<String> localArrayList = BoardManager.getInstance().getVisibleIds();
                    BoardManager.getInstance().dispatch(32231);
                    BoardManager.getInstance().dispatch(296190);
                    dispatchCommand(77429);
                    this.adapter = new DrawerBoardAdapter(this);
                    // recyclerView must already be assigned, which the view-creation case does;
                    // otherwise this call throws NullPointerException.
                    this.recyclerView.setAdapter(this.adapter);
                    // The refresh task and runnable are registered only when BoardManager answers
                    // true, so pendingRunnable may stay null.
                    if ((Boolean) BoardManager.getInstance().dispatch(553693)) {
                        BoardManager.getInstance().dispatch(341257, new FragmentRefreshTask(getFragmentManager(), localArrayList));
                        this.pendingRunnable = new RefreshRunnable9(this);
                        BoardManager.getInstance().dispatch(199621, this.pendingRunnable);
                    }
                    break;
                }
            case 82:
                {
                    LayoutInflater paramLayoutInflater = (LayoutInflater) paramVarArgs[0];
                    ViewGroup paramViewGroup = (ViewGroup) paramVarArgs[1];
                    super.onCreateView(paramLayoutInflater, paramViewGroup, (Bundle) paramVarArgs[2]);
                    this.rootView = paramLayoutInflater.inflate(R.layout.new_drawer_layout, paramViewGroup, false);
                    // Top padding equal to the status bar height keeps the drawer content below
                    // the status bar.
                    this.rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                    // A clickable root consumes touches, so taps on empty drawer space do not
                    // reach views behind it.
                    this.rootView.setClickable(true);
                    this.rootView.setFocusable(false);
                    Toolbar localToolbar = (Toolbar) this.rootView.findViewById(R.id.fragment_toolbar);
                    localToolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                    localToolbar.setNavigationContentDescription(R.string.btn_back);
                    localToolbar.setTitleTextColor(((Integer) ThemeResources.getInstance().loadDefaults(521482, getContext(), R.attr.toolbarTextColor)).intValue());
                    localToolbar.setTitle(R.string.board_drawer_title);
                    localToolbar.setNavigationOnClickListener(new ButtonClickListener18(this));
                    setupToolbar(localToolbar, R.menu.board_drawer_toolbar_menu);
                    this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.drawer_list);
                    this.recyclerView.setBackgroundColor(((Integer) ThemeResources.getInstance().loadDefaults(399160, getContext(), R.attr.listItemBackgroundColor)).intValue());
                    this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    result = this.rootView;
                    break;
                }
            case 83:
                super.onDestroy();
                if (this.pendingRunnable != null) {
                    BoardManager.getInstance().dispatch(573022, this.pendingRunnable);
                    this.pendingRunnable = null;
                }
                break;
            case 171:
                {
                    // Indents the view by its depth level
                    View view = (View) paramVarArgs[0];
                    // Negative levels are clamped to 0. For example, level 2 gives 2*16+16=48 dp,
                    // or 96 px at density 2.0, and level -1 gives 16 dp.
                    view.setPadding((Integer) dispatchCommand(193317, Math.max(0, ((Integer) paramVarArgs[1]).intValue()) * 16 + 16),
                            view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                    break;
                }
            case 172:
                {
                    // Both collections are cleared together, so titles never outlive the tree they
                    // came from.
                    this.items.clear();
                    this.titleMap.clear();
                    BoardManager localMailPreferences = BoardManager.getInstance();
                    for (BoardNode localMailInfo : localMailPreferences.loadAllBoards()) {
                        ArrayList<BoardNode> localArrayList = localMailPreferences.loadBoardsFor(localMailInfo.id);
                        // A top-level board is listed only when its child list is non-empty. The
                        // header has a null id, a count of 0 and the has-children flag set.
                        if (localArrayList != null && !localArrayList.isEmpty()) {
                            String str1 = (String) localMailPreferences.dispatch(469984, localMailInfo);
                            String str2 = new StringBuilder(KeyedStringDecoder.decodeAlternate("", (short) (MaskSource.value() ^ 0xfffff537),
                                    (short) (MaskSource.value() ^ 0xffffc529))).append(localMailInfo.id).toString();
                            this.items.add(new ItemDescriptor(1, str1, null, 0, str2, true));
                            addEntries(localArrayList);
                        }
                    }
                    break;
                }
            case 173:
                {
                    dispatchCommand(173998);
                    dispatchCommand(257695);
                    dispatchCommand(334950);
                    break;
                }
            case 174:
                this.favoriteItems.clear();
                for (BoardNode localMailInfo : BoardManager.getInstance().loadStoredBoards()) {
                    String str = this.titleMap.get(localMailInfo.id);
                    if (str != null) {
                        // Stored boards without an entry in titleMap are skipped.
                        this.favoriteItems.add(new ItemDescriptor(1, str, localMailInfo.id, 0));
                    }
                }
                break;
            case 175:
                this.recentItems.clear();
                for (String str1 : BoardManager.getInstance().loadSearchHistory()) {
                    // Only collected entries count toward the limit. For example, history a, x, b,
                    // c, d, e with x unknown yields a, b, c, d.
                    if (this.recentItems.size() >= 4) {
                        break;
                    }
                    String str2 = this.titleMap.get(str1);
                    if (str2 != null) {
                        this.recentItems.add(new ItemDescriptor(1, str2, str1, 0));
                    }
                }
                break;
            case 176:
                {
                    String paramString = (String) paramVarArgs[0];
                    FragmentManager localFragmentManager = getFragmentManager();
                    FragmentActivity localFragmentActivity = getActivity();
                    short addKey = (short) (SaltSource.value() ^ 0x390c);
                    short subtractKey = (short) (SaltSource.value() ^ 0x4e87);
                    int[] tagCodes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int tagLength = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        tagCodes[tagLength] = codec.fromOrdinal(addKey + tagLength + codec.toOrdinal(codePoint) - subtractKey);
                        tagLength++;
                    }
                    // The tag is rebuilt code point by code point: each one is shifted by addKey
                    // plus its position, minus subtractKey, within its CharCodec ordinal space.
                    Fragment localFragment = localFragmentManager.findFragmentByTag(new String(tagCodes, 0, tagLength));
                    int j;
                    // j is the tab index that an existing BoardFragment reports for the board id,
                    // or -1 when no such fragment is found.
                    if (localFragment instanceof BoardFragment) {
                        j = (Integer) ((BoardFragment) localFragment).call(631188, paramString);
                    } else {
                        j = -1;
                    }
                    // The fragment manager and activity are read before goBack, and the tab or
                    // board is opened after it.
                    goBack();
                    if (j >= 0) {
                        ((BoardFragment) localFragment).selectTab(j);
                        break;
                    }
                    // Without a matching tab, board fragments are opened only when the host is a
                    // MainActivity; otherwise the selection does nothing beyond goBack.
                    if (localFragmentActivity instanceof MainActivity) {
                        MainActivityUtil.getInstance().showBoardFragments((MainActivity) localFragmentActivity, paramString, false);
                    }
                    break;
                }
            case 177:
                // Converts dp to pixels
                result = (int) (((Integer) paramVarArgs[0]).intValue() * getResources().getDisplayMetrics().density + 0.5F);
                break;
            default:
                return null;
        }
        return result;
    }

    public static ArrayList getRecentItems(BoardDrawerFragment fragment) {
        // These getters return the fragment's own lists, so changes made through them change the
        // drawer data.
        return fragment.recentItems;
    }

    public static ArrayList getFavoriteItems(BoardDrawerFragment fragment) {
        return fragment.favoriteItems;
    }

    public static ArrayList getItems(BoardDrawerFragment fragment) {
        return fragment.items;
    }

    // the ids of the checked boards
    public static Set<String> getBoards(BoardDrawerFragment fragment) {
        return fragment.expandedKeys;
    }
}
