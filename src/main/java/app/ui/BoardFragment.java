/*
 * Shows one or more boards as pager tabs and switches between a browse mode and a search mode
 * (currentMode 2). onCreateView reads the fragment arguments to set boardId, keyword, searchMode,
 * selectedKey and the page type. onActivityCreated then runs internal operations through dispatch,
 * picks the toolbar menu and navigation icon, and either shows search history or installs a
 * TabPagerAdapter over tabInfos. Most yes/no decisions come from BoardManager.getInstance().invoke
 * with an operation code and usually boardId, and internal calls go through dispatch, whose switch
 * modulus is computed from SeedProvider at runtime. tabInfos is shared state that buildTabInfos
 * refills and that the adapter, the title logic and the tab lookups all read.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchOptionPagerManager;
import com.lansabex.mms.ui.component.TabPagerAdapter;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Pager fragment for boards whose public fields are set from the arguments in onCreateView, before
 * onActivityCreated uses them.
 */
public class BoardFragment extends TabPagerFragment {

    /**
     * Set by performSearch from the search type (1 becomes 1, 2 becomes 2, any other value becomes
     * 3) and copied into every tab while currentMode is 2.
     */
    public int viewMode;
    /**
     * Becomes true only when onCreateView reads a non-empty selectedKey; it hides the tab bar and
     * changes which item source buildTabInfos uses.
     */
    public boolean searchMode;
    /**
     * The same list instance is handed to each new TabPagerAdapter, so clearing or refilling it
     * also changes what a live adapter refers to.
     */
    public ArrayList<DeviceTabInfo> tabInfos = new ArrayList<DeviceTabInfo>();
    public String boardId;
    public String keyword;
    /**
     * Tab selected after the adapter is installed; a value below 0 skips selection in
     * onActivityCreated.
     */
    public int selectedIndex = 0;
    /**
     * buildTabInfos calls equals on this while searchMode is true, and searchMode is only set when
     * this is non-empty, so it is non-null there.
     */
    public String selectedKey;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before the toolbar and adapter are configured, so the adapter built below sees
        // whatever state this operation prepares.
        dispatch(109718);

        // -1 means no toolbar menu; it is replaced only when the BoardManager check fails and the
        // built id differs from boardId.
        int toolbarMenuRes = -1;
        if (!(Boolean) BoardManager.getInstance().invoke(90161, boardId)) {
            // Each output code point is the input code point plus twice this key plus its position
            // in the string.
            short key = (short) (SeedProvider.value() ^ 0xffffdd51);
            // The array is sized to the source string length, which bounds how many code points
            // the loop can write; the String below uses only the first index entries.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                codes[index] = codec.encode(key + key + index + codec.decode(codePoint));
                index++;
            }
            String decodedId = new String(codes, 0, index);

            // The board toolbar menu is attached only when boardId does not match the string built
            // above.
            if (!decodedId.equals(boardId)) {
                toolbarMenuRes = R.menu.board_toolbar_menu;
            }
        }

        setToolbarMenuRes(toolbarMenuRes);

        // A true result selects the drawer icon and listener; otherwise a back icon and
        // BackClickListener8 are used.
        if ((Boolean) dispatch(58212)) {
            setNavigationIcon2(R.drawable.topbar_ic_memu_nor, R.string.board_drawer_title, new DrawerClickListener(this));
        } else {
            setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackClickListener8(this));
        }
        // Mode 2 is the search mode set in onCreateView: the toolbar stays fixed and search
        // history replaces the tab pager.
        if (currentMode == 2){
            setToolbarScrollable(false);
            showSearchHistory();
        }else{
            // The Boolean from dispatch(141907) is passed to the adapter setup as a flag alongside
            // true and false.
            setPagerAdapterInternal(new TabPagerAdapter(this, tabInfos), (Boolean) dispatch(141907), true, false);
            if (searchMode) {
                hideTabBar();
            }
            // selectedIndex may have been changed by buildTabInfos when a tab's key matched
            // selectedKey.
            if (selectedIndex > -1) selectTab(selectedIndex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments, every field keeps its default and the fragment opens in browse mode.
        Bundle arguments = getArguments();
        if (arguments != null) {
            short ik = (short) (RuntimeState.initCachedValue()^0x78ce);
            // The argument key is built at runtime from a cached value and passed through
            // OffsetDecoder.
            boardId = arguments.getString(OffsetDecoder.decodeWithOffset("",ik));
            short key = (short) (SeedProvider.value() ^ 0xffff8edd);
            short step = (short) (SeedProvider.value() ^ 0xffff83d0);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Java precedence makes this KEY[...] ^ (index * step + key), and that whole value
                // is subtracted from the input code point.
                codes[index] = codec.encode(codec.decode(codePoint) - (KeyTable.KEY[index % KeyTable.KEY.length] ^ index * step + key));
                index++;
            }
            // A match switches to search mode: boardId is re-read under another key, keyword is
            // optional, both currentMode and navigationLevel become 2, and pageType becomes 8 or 7
            // depending on a BoardManager check.
            if (new String(codes, 0, index).equals(boardId)) {
                short kf = (short) (RandomSource.probeIntSize()^0x4e28);
                short i = (short) (RandomSource.probeIntSize()^0x4167);
                boardId = arguments.getString(ShiftSumDecoder.decodeShiftSum("",kf,i));
                String keyPrefix = BundleParser.decodeText("",(short) (MaskSource.probeIntSize()^0xffff91a3),(short) (MaskSource.probeIntSize()^0xffffc5c6));
                // keyword is replaced only when that argument is non-null and non-empty, so a
                // missing value keeps the earlier keyword.
                if (arguments.getString(keyPrefix)!= null && arguments.getString(keyPrefix).length() > 0) {
                    keyword = arguments.getString(keyPrefix);
                }
                currentMode = 2;
                navigationLevel = 2;
                if ((Boolean) BoardManager.getInstance().invoke(521509, boardId)) {
                    pageType = 8;
                } else {
                    pageType = 7;
                }
            } else if ((Boolean) BoardManager.getInstance().invoke(90161, boardId)) {
                short first = (short) (OffsetSource.value() ^ 0x91);
                short second = (short) (OffsetSource.value() ^ 0x50e3);
                int[] keyCodes = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyIndex = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each output code point is the input plus the position plus both offsets.
                    keyCodes[keyIndex] = codec.encode(first + keyIndex + codec.decode(codePoint) + second);
                    keyIndex++;
                }
                selectedKey = arguments.getString(new String(keyCodes, 0, keyIndex));
                // TextUtils.isEmpty is true for both null and empty strings, so a missing argument
                // leaves searchMode false.
                searchMode = !TextUtils.isEmpty(selectedKey);
            }
        }

        // The fields are set before the parent view creation runs.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void performSearch(int position, int type) {
        // The parent handles the search first; this method then records the view mode and rebuilds
        // the tabs.
        super.performSearch(position, type);
        try {
            // Example: type 1 gives viewMode 1, type 2 gives 2, and types 0 or 5 give 3.
            if (type != 1) {
                if (type != 2) {
                    viewMode = 3;
                } else {
                    viewMode = 2;
                }
            } else {
                viewMode = 1;
            }

            // Tabs are rebuilt and the given position reselected only when a search keyword is
            // present; with no keyword, only viewMode changes.
            if (!TextUtils.isEmpty(getSearchKeyword())) {
                dispatch(109718);
                setPagerAdapterWithTabs(new TabPagerAdapter(this, tabInfos), false, false);
                selectTab(position);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onSearchTextChanged(String hint) {
        // The keyword is ignored entirely when the BoardManager check on boardId passes.
        if((Boolean) BoardManager.getInstance().invoke(392745, boardId)) return;
        // The option adapter is installed once; later text changes reuse it and only push the new
        // keyword into the pager.
        if (!(getPagerAdapter() instanceof SearchOptionAdapter2)) {
            setPagerAdapterWithTabs(new SearchOptionAdapter2(this), false, false);
        }
        SearchOptionPagerManager.setSearchKeyword(viewPager, hint);
    }

    @Override
    public String getCurrentTabTitle() {
        String title;
        // Chooses between the title hint and the author hint, based on a BoardManager check on
        // boardId.
        if ((Boolean) BoardManager.getInstance().invoke(605199, boardId)) {
            title = getResources().getString(R.string.search_hint_title);
        } else {
            title = getResources().getString(R.string.search_hint_author);
        }
        return title;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // If the parent consumes the item, this returns true without running the branches below.
        if (!super.onMenuItemClick(item)) {
            int id = item.getItemId();
            // The check order matters: in mode 2 the search item runs a search with type 1 or 0
            // (type 0 gives viewMode 3), and outside mode 2 the same id falls through to the
            // call(335042) branch.
            if (id == R.id.action_search && currentMode == 2) {
                int type = (Boolean) BoardManager.getInstance().invoke(160977, boardId) ? 1 : 0;
                performSearch(getCurrentTabPosition(), type);
            }else if (id == R.id.action_search_remove) {
                onStateChanged(true);

            } else if (id == R.id.action_more) {
                // Opens the bottom-sheet menu under the current title text but reports the click
                // as not handled.
                pushFragment(getTitleText(), R.menu.board_bottomsheet_menu);
                return false;
            } else if (id == R.id.action_search) {
                call(335042);
            } else {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public void onMenuPrepared(Menu menu) {
        // The more item is hidden in search mode, and also whenever the BoardManager check on
        // boardId passes.
        MenuItem item = menu.findItem(R.id.action_more);
        if (item != null) {
            item.setVisible(currentMode != 2 && !(Boolean) BoardManager.getInstance().invoke(238237, boardId));
        }
        item = menu.findItem(R.id.action_search);
        if (item != null) {
            // Example: outside mode 2 search is visible; in mode 2 it shows only once a keyword
            // exists.
            item.setVisible(!(currentMode == 2) ||
                    !TextUtils.isEmpty(getSearchKeyword()));
        }
        item = menu.findItem(R.id.action_search_remove);
        if (item != null) {
            // Remove is shown only in mode 2 with a keyword, so in mode 2 with text both search
            // and remove are visible.
            item.setVisible(currentMode == 2 && !TextUtils.isEmpty(getSearchKeyword()));
        }
        super.onMenuPrepared(menu);
    }

    @Override
    public void dispatchKeyEvent(int keyCode, KeyEvent keyEvent) {
        // The parent handles the key first; the check below runs whatever the parent did with it.
        super.dispatchKeyEvent(keyCode, keyEvent);
        // The L key without Ctrl or Shift opens the board list
        if (!(keyEvent.isCtrlPressed() && keyEvent.isShiftPressed()) && !keyEvent.isCtrlPressed() &&
                !keyEvent.isShiftPressed() && keyCode == KeyEvent.KEYCODE_L) {
            call(412298);
        }
    }

    @Override
    public void onHistoryItemClick(View view) {
        // After the parent handles the history click, a BoardManager check decides whether to
        // search the first tab with type 1, which sets viewMode 1.
        super.onHistoryItemClick(view);

        if ((Boolean) BoardManager.getInstance().invoke(238233, boardId)) {
            performSearch(0, 1);
        }
    }

    /**
     * Public entry that forwards to the private dispatch, so other classes can reach private
     * members by operation code.
     */
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    // Routes an operation code to the matching member; the modulus is resolved at runtime.
    private Object dispatch(int code, Object... args) {
        // The code is reduced by a modulus computed at runtime, and only the remainder is matched
        // against the cases; a negative remainder or unmatched value returns null, and the args
        // are cast without checks, so wrong types throw ClassCastException.
        switch (code % (0x2d86ed1b ^ SeedProvider.value())) {
            case 7:
                return getCurrentTabTitle();
            case 14:
                onHistoryItemClick((View) args[0]);
                return null;
            case 73:
                onActivityCreated((Bundle) args[0]);
                return null;
            case 82:
                return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
            case 179:
                onSearchTextChanged((String) args[0]);
                return null;
            case 185:
                return getTitleText();
            case 224:
                performSearch((Integer) args[0], (Integer) args[1]);
                return null;
            case 240:
                dispatchKeyEvent((Integer) args[0], (KeyEvent) args[1]);
                return null;
            case 264:
                return findTabIndexById((String) args[0]);
            case 265:
                reloadTabs();
                return null;
            case 266:
                showBoardList();
                return null;
            case 270:
                return useDrawerNavigation();
            case 271:
                return useTabLayout();
            case 272:
                buildTabInfos();
                return null;
            case 273:
                showOptionDialog();
                return null;
            case 4194:
                return onMenuItemClick((MenuItem) args[0]);
            case 6335:
                onMenuPrepared((Menu) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Uses the same runtime modulus as dispatch; the single case requires args[0] to be a
     * BoardFragment and forwards another code to that instance.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ SeedProvider.value())) {
            case 267: {
                ((BoardFragment)args[0]).dispatch(109719);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Uses getStatus() as the item count, fetches each index through the parser's dispatch, and
     * skips nulls, so the result can be shorter than the count and its indexes can differ from the
     * parser's.
     */
    private ArrayList<BoardItem> collectItems(FeedParser feedParser) {
        ArrayList<BoardItem> _haveCheckBoardItems = new ArrayList<BoardItem>();
        BoardItem boardItem;
        for (int i = 0; i < feedParser.getStatus(); ++i) {
            boardItem = (BoardItem) feedParser.dispatch(534367, i);
            if (boardItem != null) {
                _haveCheckBoardItems.add(boardItem);
            }
        }
        return _haveCheckBoardItems;
    }

    /**
     * Returns the first index whose tab id equals tabId, or -1 for a null tabId or no match; for
     * example, ids a, b, c with "b" give 1.
     */
    private int findTabIndexById(String tabId) {
        int tabIndexById = -1;
        for (int index = 0; index < tabInfos.size(); index++) {
            if (tabId != null && tabId.equals((String) DeviceTabInfo.accessMethod(193145, tabInfos.get(index)))) {
                tabIndexById = index;
                break;
            }
        }
        return tabIndexById;
    }

    private void reloadTabs() {
        // Does nothing while the fragment is not attached.
        if (isAdded()) {
            if ((Boolean)  BoardManager.getInstance().invoke(32, currentMode, searchMode, boardId)) {
                short key = (short) (OffsetSource.value() ^ 0x2115);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                    index++;
                }
                // A fragment tag equal to the built string stops the reload before any state
                // changes.
                if (new String(codes, 0, index).equals(getTag())) {
                    return;
                }
                int position = getCurrentTabPosition();
                // Remembers the current tab's id before the rebuild, or null when the position is
                // past the end of tabInfos.
                String tabId = position < tabInfos.size() ? (String) DeviceTabInfo.accessMethod(193145, tabInfos.get(position)) : null;
                // boardId is cleared before the rebuild, so later boardId checks see null.
                boardId = null;
                dispatch(109718);
                // Any negative result becomes 0, so selection falls back to the first tab.
                int max = Math.max(0, (Integer) call(302850, tabId));
                setPagerAdapterInternal(new TabPagerAdapter(this, tabInfos), (Boolean) dispatch(141907), true, false);
                selectTab(max);
            }
        }
    }

    private void showBoardList() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            int position = getCurrentTabPosition();
            // A tab must exist at the current position; an empty tabInfos makes get throw.
            DeviceTabInfo tabInfo = tabInfos.get(position);
            MainActivityUtil.getInstance()
                    .showBoardFragments((MainActivity) activity, (String) DeviceTabInfo.accessMethod(193145, tabInfo), true);
        }
    }

    private boolean useDrawerNavigation() {
        boolean useDrawer;
        // The drawer requires this BoardManager check to pass, the tag to differ from the built
        // string, and at least one tab.
        if ((Boolean) BoardManager.getInstance().invoke(186734, currentMode, searchMode, boardId)
                && !KeyTable.decode("", (short) (MaskSource.probeIntSize() ^ 0xffffdac7)).equals(getTag())
                && !tabInfos.isEmpty()) {
            int count = (Integer) BoardManager.getInstance().invoke(276841);
            useDrawer = true;
            // Example: a BoardManager count of 1 disables the drawer, and a count of 3 keeps it.
            if (count <= 1) {
                useDrawer = false;
            }
        } else {
            useDrawer = false;
        }
        return useDrawer;
    }

    private boolean useTabLayout() {
        int size = tabInfos.size();
        boolean useTabs = true;
        // With two or more tabs the tab layout is always used; only zero or one tab goes through
        // the checks below.
        if (size <= 1) {
            if ((Boolean) BoardManager.getInstance().invoke(296180, currentMode, searchMode, boardId)) {
                short key = (short) (PadSource.value() ^ 0xffffeeff);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
                    index++;
                }
                // Example: one tab, the check passes and the tag matches gives false; the check
                // passes and the tag differs gives true; the check fails gives false.
                if (new String(codes, 0, index).equals(getTag())) {
                    useTabs = false;
                }
            } else {
                useTabs = false;
            }
        }
        return useTabs;
    }

    private void showOptionDialog() {
        BoardOptionDialog dialog = new BoardOptionDialog();
        FragmentManager fragmentManager = getFragmentManager();
        // The dialog is shown with an empty Bundle, a string built at runtime and the flag true.
        Bundle bundle = new Bundle();
        short key = (short) (RandomSource.probeIntSize() ^ 0x2f8c);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each output code point is the input plus three times the key plus its position.
            codes[index] = codec.encode(key + key + key + index + codec.decode(codePoint));
            index++;
        }
        dialog.showDialog(fragmentManager, bundle, new String(codes, 0, index), true);
    }

    @Override
    public String getTitleText() {
        try {
            // The custom title applies only when tabs exist and search mode is off; otherwise the
            // parent's title is returned.
            if (!tabInfos.isEmpty() && !searchMode) {
                // Each of the three checks below looks at the first tab's id, resolves a class
                // name and a method name at runtime, and calls that method on the context with a
                // string resource id.
                if ((Boolean) BoardManager.getInstance().invoke(27, (String) DeviceTabInfo.accessMethod(193145, tabInfos.get(0)))) {
                    Context context = getContext();
                    short classKey = (short) (SaltSource.value() ^ 0xffff853e);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // By Java precedence this is KEY[...] ^ (classKey + classIndex),
                        // subtracted from the input code point.
                        classCodes[classIndex] = codec.encode(codec.decode(codePoint) - (KeyTable.KEY[classIndex % KeyTable.KEY.length] ^ classKey + classIndex));
                        classIndex++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.frequently_asked_questions};
                    short methodKey = (short) (MaskSource.probeIntSize() ^ 0xffffaed2);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodIndex = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int decoded = codec.decode(codePoint);
                        // By Java precedence the key term is KEY[...] ^ (methodKey + methodKey +
                        // methodIndex), which is then added to the decoded code point.
                        methodCodes[methodIndex] = codec.encode((KeyTable.KEY[methodIndex % KeyTable.KEY.length] ^ methodKey + methodKey + methodIndex) + decoded);
                        methodIndex++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // The reflected method's own exception is rethrown instead of the
                        // reflection wrapper, and the outer catch passes it on unchecked.
                        throw e.getCause();
                    }
                    return (String) result;
                }
                if ((Boolean) BoardManager.getInstance().invoke(444251, (String) DeviceTabInfo.accessMethod(193145, tabInfos.get(0)))) {
                    Context context = getContext();
                    short classKey = (short) (ShiftSource.value() ^ 0x7331);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        classCodes[classIndex] = codec.encode(classKey + classIndex + codec.decode(codePoint));
                        classIndex++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.my_inquiry_history};
                    short methodKey = (short) (SeedProvider.value() ^ 0xffffb9e5);
                    short methodStep = (short) (SeedProvider.value() ^ 0xfffffbef);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodIndex = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Multiplication binds tighter than xor, so this is (methodIndex *
                        // methodStep) ^ methodKey plus the decoded code point.
                        methodCodes[methodIndex] = codec.encode((methodIndex * methodStep ^ methodKey) + codec.decode(codePoint));
                        methodIndex++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return (String) result;
                }
                if ((Boolean) BoardManager.getInstance().invoke(296176, (String) DeviceTabInfo.accessMethod(193145, tabInfos.get(0)))) {
                    Context context = getContext();
                    short classKey = (short) (SeedProvider.value() ^ 0xffffa985);
                    short classOffset = (short) (SeedProvider.value() ^ 0xffffc5e0);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Both classKey + classIndex and classOffset are subtracted from each
                        // input code point.
                        classCodes[classIndex] = codec.encode(codec.decode(codePoint) - (classKey + classIndex) - classOffset);
                        classIndex++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.notice_title};
                    Method method = contextClass.getMethod(PairDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0x1d4e),
                            (short) (RandomSource.probeIntSize() ^ 0x17cb)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return (String) result;
                }
                // Example: one tab with dispatch(141907) false gives that tab's title; two tabs,
                // or a true flag, give the generic board menu string.
                return tabInfos.size() == 1 && !(Boolean) dispatch(141907) ? tabInfos.get(0).title
                        : getResources().getString(R.string.menu_board);
            }
            return super.getTitleText();
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves unchanged and without a throws clause.
            throw rethrow(throwable);
        }
    }

    private void buildTabInfos() {
        // Cleared first so repeated calls replace the tabs instead of adding to them.
        tabInfos.clear();
        short key = (short) (SaltSource.value() ^ 0xffffe706);
        short step = (short) (SaltSource.value() ^ 0xffffb220);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            codes[index] = codec.encode(codec.decode(codePoint) - (index * step ^ key));
            index++;
        }

        BoardItem boardItem = null;
        ArrayList<BoardItem> haveCheckBoardItems;
        // boardFlag records whether boardId equals the built string; it later gates the feed path
        // and selects the notice title.
        boolean boardFlag = new String(codes, 0, index).equals(boardId);
        boolean useTabBoard = (Boolean) BoardManager.getInstance().invoke(386307, boardId);
        int boardItemIndex = 0;
        // First path: one BoardManager parser supplies the items, and each tab also copies the
        // display, list and sort options.
        if (useTabBoard && !searchMode) {
            if ((Boolean) BoardManager.getInstance().invoke(186729, boardId)) {
                getResources().getString(R.string.frequently_asked_questions);
            }
            FeedParser feedParser = (FeedParser) BoardManager.getInstance().invoke(25763);
            int boardItemSize = feedParser.getStatus();
            while (boardItemIndex < boardItemSize) {
                boardItem = (BoardItem) feedParser.dispatch(122335, boardItemIndex);
                // In mode 2 only items whose boardId matches are kept; boardId.equals needs
                // boardId to be non-null there.
                if (boardItem != null && (currentMode != 2 || boardId.equals(boardItem.boardId))) {
                    // Here the tab index is the parser index, so skipped or filtered items leave
                    // gaps in the numbering.
                    DeviceTabInfo tabInfo = new DeviceTabInfo(boardItemIndex);
                    tabInfo.title = boardItem.title;
                    DeviceTabInfo.accessMethod(566551, tabInfo, boardItem.boardId);
                    DeviceTabInfo.accessMethod(450668, tabInfo, currentMode);
                    DeviceTabInfo.accessMethod(225342, tabInfo, boardItem.displayOption);
                    DeviceTabInfo.accessMethod(334787, tabInfo, boardItem.listOption);
                    DeviceTabInfo.accessMethod(579433, tabInfo, boardItem.sortOption);
                    if (searchMode) {
                        DeviceTabInfo.accessMethod(405600, tabInfo, boardItem.categoryId);
                        if (selectedKey.equals((String) DeviceTabInfo.accessMethod(289713, tabInfo))) {
                            selectedIndex = boardItemIndex;
                        }
                    }
                    if (currentMode == 2) {
                        DeviceTabInfo.accessMethod(566553, tabInfo, getSearchKeyword());
                        DeviceTabInfo.accessMethod(199588, tabInfo, viewMode);
                    }
                    tabInfos.add(tabInfo);
                }
                boardItemIndex += 1;
            }
            return;
        }
        // Precedence groups this as (check fails && !boardFlag) || searchMode, so search mode
        // always takes this path.
        if (!(Boolean) BoardManager.getInstance().invoke(90161, boardId) && !boardFlag || searchMode) {
            FeedParser feedParser = null;
            if (searchMode) {
                // Search mode takes its parser from Registry2 for boardId; otherwise BoardManager
                // supplies it.
                feedParser = (FeedParser) ((Registry2) Registry2.getInstance(244651)).dispatch(566545, boardId);
            } else {
                feedParser = (FeedParser) BoardManager.getInstance().invoke(585867);
            }
            haveCheckBoardItems = collectItems(feedParser);

            int boardItemSize = haveCheckBoardItems.size();
            while (boardItemIndex < boardItemSize) {
                boardItem = haveCheckBoardItems.get(boardItemIndex);
                if (boardItem != null && (currentMode != 2 || boardId.equals(boardItem.boardId))) {
                    // Here the index is the position in the null-filtered list from collectItems,
                    // not the parser index.
                    DeviceTabInfo tabInfo = new DeviceTabInfo(boardItemIndex);
                    tabInfo.title = boardItem.title;
                    DeviceTabInfo.accessMethod(566551, tabInfo, boardItem.boardId);
                    DeviceTabInfo.accessMethod(450668, tabInfo, currentMode);
                    if (searchMode) {
                        DeviceTabInfo.accessMethod(405600, tabInfo, boardItem.categoryId);
                        if (selectedKey.equals((String) DeviceTabInfo.accessMethod(289713, tabInfo))) {
                            selectedIndex = boardItemIndex;
                        }
                    }
                    if (currentMode == 2) {
                        DeviceTabInfo.accessMethod(566553, tabInfo, getSearchKeyword());
                        DeviceTabInfo.accessMethod(199588, tabInfo, viewMode);
                    }
                    tabInfos.add(tabInfo);
                }
                boardItemIndex += 1;
            }
            return;
        }

        // Fallback: a single tab whose title comes from FAQ, then inquiry history, then notice
        // (when boardFlag is set), and is empty if none applies.
        String boardIdWhichOpenFAQ = (Boolean) BoardManager.getInstance().invoke(334803, boardId)
                ? getResources().getString(R.string.frequently_asked_questions)
                : (Boolean) BoardManager.getInstance().invoke(502193, boardId)
                ? getResources().getString(R.string.my_inquiry_history)
                : boardFlag
                ? getResources().getString(R.string.notice_title)
                : "";

        DeviceTabInfo tabInfo = new DeviceTabInfo(0);
        tabInfo.title = boardIdWhichOpenFAQ;
        DeviceTabInfo.accessMethod(566551, tabInfo, boardId);
        DeviceTabInfo.accessMethod(450668, tabInfo, currentMode);
        if (currentMode == 2) {
            DeviceTabInfo.accessMethod(566553, tabInfo, getSearchKeyword());
            DeviceTabInfo.accessMethod(199588, tabInfo, viewMode);
        }
        tabInfos.add(tabInfo);
    }

    /**
     * Type erasure makes the cast to T unchecked, so any Throwable is thrown without being
     * declared; the RuntimeException return type lets callers write throw rethrow(t), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
