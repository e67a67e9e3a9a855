/*
 * Shows mail folders as swipeable tabs, with a search mode and an edit mode, and keeps the toolbar
 * menu in step with the open folder and the actions allowed. Every public override and private
 * helper forwards an integer code to handle. handle reduces the code by a runtime modulus, runs a
 * few cases itself and passes the rest to dispatchExtra; the static access method does the same
 * for field reads and writes made by helper classes. The cases share folderIds, items, folderId,
 * selectedIndex, the inherited currentMode and the permission flags. onCreateView reads the
 * fragment arguments before the folder list is loaded, case 297 turns folderIds into items, and
 * the adapters and menu cases then read items and folderIds by tab position.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchOptionPagerManager;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Listens for mail count changes on MainActivity. Case 289 registers the listener when it sets up
 * a normal or edit view, and case 85 removes it when the view is destroyed.
 */
public class MailListFragment3 extends TabPagerFragment implements MainActivityUtil.OnMailCountChangedListener {
    /**
     * Tab descriptors that case 297 rebuilds in the same order as folderIds, leaving out ids that
     * are empty or fail to resolve. Cases 2 and 3 index this list by tab position, so an index can
     * differ from the matching folderIds index when earlier ids were left out.
     */
    public ArrayList<AttachmentTabInfo> items = new ArrayList<>();

    /**
     * Folder ids loaded from SyncManager.loadConfigList by cases 283, 286 and 270's helpers. Cases
     * 266, 268, 290 and 291 index it with getCurrentTabPosition, so it must have at least one
     * entry per visible tab.
     */
    public ArrayList<String> folderIds;

    /**
     * The folder this fragment was opened for. onCreateView reads it from the arguments and may
     * replace it with a second argument value. Many cases compare it to numeric ids from
     * SyncManager turned into strings.
     */
    public String folderId;
    /**
     * Index into folderIds of the entry equal to folderId. Case 270 and case 285 set it, and case
     * 289 scrolls the pager to it when it is above -1.
     */
    public int selectedIndex;
    /**
     * Copied into each search item by case 284. When it equals 1, case 6335 hides every menu item
     * except the search info item.
     */
    public int editMode = 0;

    /**
     * Mail uid from the arguments, with -1 meaning none. Case 285 hands it to the first item whose
     * id equals folderId and then resets it to -1, so later items never receive it.
     */
    public long pendingUid = -1L;
    public long savedTimestamp;
    /**
     * Pending state from the arguments, with -1 meaning none. It follows the same hand-over and
     * reset as pendingUid in case 285.
     */
    public int pendingState = -1;
    /**
     * Set by case 265. When false, case 6335 hides the more item in every mode.
     */
    public boolean showMore = true;

    /**
     * Search bitmask that case 224 works out from the chosen tab and then case 284 copies into
     * each search item.
     */
    public int searchFlags;

    @Override
    public String getTabTitle(int position) {
        // The result is cast to String, so whatever case the code reduces to must return a String
        // or null.
        return (String) handle(354092, position);
    }

    /**
     * Set in onCreateView when folderId matches the third marker. It keeps case 286 from treating
     * the folder as a mailbox root and makes case 291 hide the entire-period item.
     */
    public boolean isSpecialBox;
    /**
     * Each can-flag here is filled from a Bundle by case 264 and controls whether case 6335 shows
     * one edit-mode toolbar item.
     */
    public boolean canEditDone;
    /**
     * Case 286 sets this true only when folderId is found in the loaded folder list in mode 0 and
     * the folder is not a special box. It decides the navigation icon, whether folderIds is cut
     * down to one entry, the title in case 185 and whether case 298 may open another folder.
     */
    public boolean isMailboxRoot;
    public boolean canCancelTodo;
    public boolean canSpam;
    public boolean canReport;
    public boolean canPinOff;
    public boolean canMove;
    /**
     * Read from the arguments in onCreateView and copied into the related-mails item by case 306.
     */
    public String relatedKey;
    public boolean canEditUnread;
    public boolean canSetTodo;

    private void writeMail() {
        // The menu handler for action_write calls this. The key handler in case 240 sends the same
        // code for N and Shift+N.
        handle(32489);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Forwards the saved state as the only argument. Case 73 calls the super method before it
        // starts any worker.
        handle(128833, savedInstanceState);
    }

    @Override
    public String getTabTag(int position) {
        // Returns the tag of the item at this position, or null when items is null or the position
        // is out of range, as case 3 shows.
        return (String) handle(3, position);
    }

    @Override
    public String getCurrentTabTitle() {
        return (String) handle(379849);
    }

    @Override
    public String getTitleText() {
        return (String) handle(483035);
    }

    @Override
    public void onEditTabClicked() {
        handle(302599);
    }

    @Override
    public DialogFragment createDialog(int dialogId) {
        return (DialogFragment) handle(418668, dialogId);
    }

    /**
     * Public way for helper classes to reach any handled code on this instance. Unknown codes give
     * null.
     */
    public Object dispatch(int index, Object... args) {
        return handle(index, args);
    }

    @Override
    public void onMenuPrepared(Menu menu) {
        handle(514937, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The three arguments are passed in order, and case 82 reads them in that order before it
        // calls the super method.
        return (View) handle(534436, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Case 85 tears down the view and then removes this fragment as a mail count listener.
        handle(367051);
    }

    @Override
    public void updateTitleForSelection(int selectedCount) {
        // Case 239 turns off the actions once the selection grows past ten.
        handle(38867, selectedCount);
    }

    @Override
    public void onMailCountChanged() {
        handle(152256);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The Boolean result is unboxed here, so the handling case must return a non-null Boolean.
        return (Boolean) handle(197334, item);
    }

    @Override
    public void onResume() {
        handle(135297);
    }

    @Override
    public void dispatchKeyEvent(int keyCode, KeyEvent event) {
        // Case 240 calls the super method first and only then applies the fragment's own
        // shortcuts.
        handle(335016, keyCode, event);
    }

    @Override
    public void switchMode(int mode) {
        // Case 255 switches the mode and copies the new mode into each item's depth.
        handle(637617, mode);
    }

    @Override
    public void onSearchTextChanged(String newText) {
        handle(186881, newText);
    }

    @Override
    public void performSearch(int optionIndex, int tabIndex) {
        // Case 224 works out searchFlags from the tab index and starts a search worker only when a
        // keyword is present.
        handle(541016, optionIndex, tabIndex);
    }

    // Static accessors used by the helper classes; codes are reduced by the same runtime key as handle().
    public static Object dispatchStatic(int i, Object... args) {
        // Same as invoke and access; the three static entries behave the same.
        return access(i, args);
    }

    public static Object invoke(int i, Object... args) {
        return access(i, args);
    }

    /**
     * args[0] must be a MailListFragment3 for every case. Cases 279 and 281 also need a Long in
     * args[1], and an Integer there fails the cast.
     */
    public static Object access(int index, Object... args) {
        Object result = null;
        // The modulus is worked out at call time, so a given code always lands on the same case
        // while DispatchKey.value() stays the same. A code that reduces to no case returns null.
        switch (index % (0x2d86ed1b ^ DispatchKey.value())) {
            case 271:
                // The int field is boxed to an Integer for the Object result.
                result = ((MailListFragment3) args[0]).selectedIndex;
                break;
            case 272:
                result = ((MailListFragment3) args[0]).folderId;
                break;
            case 274:
                {
                    ((MailListFragment3) args[0]).handle(180553);
                    // The handler runs for its effect only, so this case returns null.
                    break;
                }
            case 275:
                // Unboxing the Boolean means a null from handle would throw here instead of being
                // returned.
                result = ((Boolean) ((MailListFragment3) args[0]).handle(64674)).booleanValue();
                break;
            case 276:
                result = ((Boolean) ((MailListFragment3) args[0]).handle(225640)).booleanValue();
                break;
            case 278:
                result = ((MailListFragment3) args[0]).savedTimestamp;
                break;
            case 279:
                // The assignment expression returns the new value, so callers receive what they
                // just stored.
                result = ((MailListFragment3) args[0]).savedTimestamp = (Long) args[1];
                break;
            case 280:
                result = ((MailListFragment3) args[0]).savedTimestamp;
                break;
            case 281:
                result = ((MailListFragment3) args[0]).savedTimestamp = (Long) args[1];
                break;
            case 282:
                ((MailListFragment3) args[0]).setToolbarTitle((CharSequence) args[1]);
                break;
            default:
                // Unknown codes return null instead of throwing.
                return null;
        }
        return result;
    }

    private void applySearchState(AttachmentTabInfo item, int position) {
        // Case 297 calls this for each item after the item's tab and depth are set, so case 284
        // can add search fields to it.
        handle(232052, item, position);
    }

    private void applyPendingSelection(AttachmentTabInfo item, String id, int position) {
        // Case 297 calls this with the folderIds index, so pending values move to the tab whose id
        // equals folderId.
        handle(412317, item, id, position);
    }

    private void logInvalidFolder(String id) {
        // Called when a folder id cannot be resolved to a tab, from case 297 and case 302.
        handle(287, id);
    }

    private ListItemState findFolder(String id) {
        // Resolves a category id to a ListItemState from the activity's mail items, or null when
        // none matches, as case 288 shows.
        return (ListItemState) handle(19602, id);
    }

    private boolean canShowAttachSetting() {
        // Case 6335 uses this to decide whether the attachment setting item is visible.
        return (Boolean) handle(457388);
    }

    private boolean canShowEntirePeriod() {
        // Case 6335 uses this to decide whether the entire-period item is visible.
        return (Boolean) handle(148365);
    }

    private boolean isValidFolder(String id) {
        // Tells whether the id is a positive integer, as case 292 does; case 291 relies on it.
        return (Boolean) handle(611902, id);
    }

    private boolean isSearchHiddenFolder() {
        // When true, case 6335 hides the search item.
        return (Boolean) handle(90425);
    }

    /**
     * Second-level switch for codes that handle does not take. The code arrives already reduced,
     * and reducing it again by the same modulus leaves it unchanged, so the case labels match.
     */
    private Object dispatchExtra(int index, Object... args) {
        Object result = null;
        // Shared by the two bottom sheet dialog cases, 295 and 296.
        MessageBottomSheetFragment dialog;
        switch (index % (0x2d86ed1b ^ DispatchKey.value())) {
            case 2:
                {
                    // Returns the subtitle of the tab at this position. An out-of-range position
                    // throws, is caught and printed, and leads to null.
                    int position = (Integer) args[0];
                    ArrayList<AttachmentTabInfo> list = items;
                    if (list != null) {
                        try {
                            result = list.get(position).subtitle;
                            // Breaking here skips the null assignment below, so the found subtitle
                            // is kept.
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached when items is null or the lookup threw.
                    result = null;
                    break;
                }
            case 3:
                {
                    // Same lookup as case 2 but for the tag. A bad position gives null instead of
                    // an exception.
                    int position = (Integer) args[0];
                    ArrayList<AttachmentTabInfo> list = items;
                    if (list != null) {
                        try {
                            result = list.get(position).tag;
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    result = null;
                    break;
                }
            case 7:
                // Chooses the search hint. A non-empty folderId equal to the SyncManager folder
                // number gives the sent hint; anything else, including an empty folderId, gives
                // the inbox hint.
                result = !TextUtils.isEmpty(folderId) && folderId.equals(String.valueOf(((Integer) SyncManager.getInstance().dispatch(540799)).intValue()))
                        ? getAppResources().getString(R.string.search_hint_sent) : getAppResources().getString(R.string.search_hint_inbox);
                break;
            case 13:
                {
                    // Runs the base tab handling first, then sends code 289977 with argument 1
                    // through the public dispatcher.
                    super.onEditTabClicked();
                    dispatch(289977, 1);
                    break;
                }
            case 73:
                {
                    // The super call comes first so the activity state is in place before a
                    // ViewControllerWrapper is sent through code 193451, the same code runWorker
                    // uses.
                    super.onActivityCreated((Bundle) args[0]);
                    handle(193451, new ViewControllerWrapper(this));
                    break;
                }
            case 82:
                {
                    // Case 82 creates the view. It reads every argument the fragment needs before
                    // the base class builds the pager.
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    Bundle savedInstanceState = (Bundle) args[2];
                    Bundle arguments = getArguments();
                    // Each loop below builds a Bundle key one character at a time through
                    // CharCodec, shifting every character by a seed-derived key and its position.
                    short key = (short) (ClockSeed.value() ^ 0xfffffda7);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        chars[length] = codec.encode(codec.decode(c) - (key + length));
                        length++;
                    }
                    // getString returns null when the key is missing, which leaves folderId null
                    // and skips the marker checks below.
                    folderId = arguments.getString(new String(chars, 0, length));
                    relatedKey = getArguments().getString(LabelDecoder.decode("", (short) (HashSeed.value() ^ 0x1dbe)));
                    // The three marker checks run in order and the first match wins. Each one
                    // swaps folderId for the value stored under folderKey. The first sets mode,
                    // navigation level and page type to 2, which case 289 treats as search; the
                    // second sets them to 1, which case 289 turns into edit mode; the third only
                    // marks a special box.
                    if (!TextUtils.isEmpty(folderId)) {
                        String argFolderId = folderId;
                        short key1 = (short) (MaskSeed.value() ^ 0x2128);
                        short step1 = (short) (MaskSeed.value() ^ 0x4eaa);
                        int[] chars1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int length1 = 0;
                        while (cursor1.hasNext()) {
                            int c = cursor1.next();
                            CharCodec codec = CharCodec.of(c);
                            chars1[length1] = codec.encode(codec.decode(c) - (length1 * step1 ^ key1));
                            length1++;
                        }
                        // Tests the original argument value, kept in argFolderId, against the
                        // first marker.
                        boolean contains = argFolderId.contains(new String(chars1, 0, length1));
                        String folderKey = NameDecoder.decode("", (short) (SaltSeed.value() ^ 0x4930));
                        if (contains) {
                            folderId = getArguments().getString(folderKey);
                            currentMode = 2;
                            navigationLevel = 2;
                            pageType = 2;
                        } else if (folderId.contains(TextDecoder.decode("", (short) (HashSeed.value() ^ 0x2b18)))) {
                            folderId = getArguments().getString(folderKey);
                            currentMode = 1;
                            navigationLevel = 1;
                        } else if (folderId.contains(KeyDecoder.decode("", (short) (HashSeed.value() ^ 0xd97)))) {
                            folderId = getArguments().getString(folderKey);
                            isSpecialBox = true;
                        }
                    }
                    Bundle arguments1 = getArguments();
                    short key2 = (short) (ShiftSeed.value() ^ 0x3866);
                    int[] chars2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int c = cursor2.next();
                        CharCodec codec = CharCodec.of(c);
                        chars2[length2] = codec.encode(key2 + length2 + codec.decode(c));
                        length2++;
                    }
                    // A missing uid key gives -1, the value case 285 treats as nothing pending.
                    pendingUid = arguments1.getLong(new String(chars2, 0, length2), -1L);
                    Bundle arguments2 = getArguments();
                    short key3 = (short) (DispatchKey.value() ^ 0xffffcbe2);
                    short step3 = (short) (DispatchKey.value() ^ 0xffffa473);
                    int[] chars3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int length3 = 0;
                    while (cursor3.hasNext()) {
                        int c = cursor3.next();
                        CharCodec codec = CharCodec.of(c);
                        chars3[length3] = codec.encode((length3 * step3 ^ key3) + codec.decode(c));
                        length3++;
                    }
                    // A missing state key likewise gives -1.
                    pendingState = arguments2.getInt(new String(chars3, 0, length3), -1);
                    // The edit title is set before the base view exists so it is ready on the
                    // first layout.
                    setEditTitle(getString(R.string.mail_view_edit), true);
                    // This runs before super.onCreateView, so whatever it sets up is in place when
                    // the base class inflates the view.
                    handle(96856);
                    // The view comes from the base class; this case returns it unchanged.
                    result = super.onCreateView(inflater, container, savedInstanceState);
                    break;
                }
            case 85:
                // The super call runs first, then the listener that case 289 added is removed.
                // getActivity() must still be a MainActivity here for the cast to hold.
                super.onDestroyView();
                ((MainActivity) getActivity()).removeMailCountListener(this);
                break;
            case 99:
                // After the base resume, tip 200 is shown at most once, as far as DialogHistory
                // records it. The dialog comes from TipDialogFragment and is shown under a tag
                // built in the loop below.
                super.onResume();
                if (!DialogHistory.getInstance().isShown(200)) {
                    TipDialogFragment tipDialog = (TipDialogFragment) TipDialogFragment.staticDispatch(637534, 200);
                    FragmentManager fragmentManager = getFragmentManager();
                    short key = (short) (ShiftSeed.value() ^ 0x3a3a);
                    short step = (short) (ShiftSeed.value() ^ 0x17f7);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.decode(c);
                        chars[length] = codec.encode((KeyTable.TABLE[length % KeyTable.TABLE.length] ^ key + key + length * step) + value);
                        length++;
                    }
                    tipDialog.show(fragmentManager, new String(chars, 0, length));
                }
                break;
            case 179:
                {
                    String keyword = (String) args[0];
                    // Puts in a SearchOptionTabAdapter only when the pager does not already use
                    // one, so typing more text reuses the adapter. Its Boolean argument is true
                    // only when handle(64674) is false and folderId equals neither of the two
                    // special ids.
                    if (!(getPagerAdapter() instanceof SearchOptionTabAdapter)) {
                        if (!(Boolean) handle(64674) && !TextDecoder.decode("", (short) (DispatchKey.value() ^ 0xffff8e18)).equals(folderId)
                                && !String.valueOf(((Integer) SyncManager.getInstance().dispatch(8)).intValue()).equals(folderId)) {
                            dispatchSelection(new SearchOptionTabAdapter(this, true), true, false);
                        } else {
                            dispatchSelection(new SearchOptionTabAdapter(this, false), false, false);
                        }
                    }
                    // The keyword is always passed to the pager, whether or not the adapter was
                    // just replaced.
                    SearchOptionPagerManager.setSearchKeyword(viewPager, keyword);
                    break;
                }
            // Case 185 returns the title text. In mode 0 a root mailbox shows the mail label and
            // any other folder shows its first tab's title. Other modes, and an empty items list,
            // where get(0) throws and is caught, give an empty string.
            case 185:
                try {
                    if (currentMode == 0) {
                        result = isMailboxRoot ? (String) getAppResources().getText(R.string.main_item_mail) : items.get(0).title;
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                result = "";
                break;
            case 198:
                {
                    // Maps a dialog id to a dialog: the search info id gives the handle(257816)
                    // dialog, the attachment setting string id gives the handle(354385) dialog,
                    // and anything else gives null. The menu click case passes these same two ids
                    // to showDialog.
                    int dialogId = (Integer) args[0];
                    result = dialogId != R.id.action_search_info
                            ? dialogId != R.string.menu_list_attach_setting ? null : (DialogFragment) handle(354385)
                            : (DialogFragment) handle(257816);
                    break;
                }
            case 224:
                {
                    int optionIndex = (Integer) args[0];
                    int tabIndex = (Integer) args[1];
                    // The base search runs first. The code below only works out flags and may
                    // start a worker.
                    super.performSearch(optionIndex, tabIndex);
                    boolean restrictedBox = (Boolean) handle(64674);
                    boolean supportMailWebSearch = MDApp.isSupportMailWebSearch();
                    // Default base for the path without web search. It changes to 2 when the box
                    // is not restricted.
                    int flags = 4;
                    if (supportMailWebSearch) {
                        // With web search, a restricted box moves every tab above 0 up by one, so
                        // its tabs skip the mapping for 1. Example: restricted, tabIndex 1 becomes
                        // 2 and gives flags 4.
                        if (restrictedBox && tabIndex > 0) {
                            tabIndex++;
                        }
                        if (tabIndex != 1) {
                            if (tabIndex != 2) {
                                if (tabIndex != 3) {
                                    if (tabIndex != 4) {
                                        if (tabIndex != 5) {
                                            // Tab 0, and any index over 5, gives 29 for a
                                            // restricted box. Otherwise it gives 29 with bit 2
                                            // added, which is 31.
                                            searchFlags = 29;
                                            if (!restrictedBox) {
                                                searchFlags = 0x1d | 2;
                                            }
                                        } else {
                                            searchFlags = 16;
                                        }
                                    } else {
                                        searchFlags = 8;
                                    }
                                } else {
                                    searchFlags = 1;
                                }
                            } else {
                                searchFlags = 4;
                            }
                        } else {
                            searchFlags = 2;
                        }
                    } else {
                        // Without web search the base is 4 when restricted and 2 when not. Tab 1
                        // gives the base, tab 2 gives 1, and any other tab gives base|1. Example:
                        // not restricted, tab 0 gives 2|1 = 3.
                        if (!restrictedBox) {
                            flags = 2;
                        }
                        if (tabIndex != 1) {
                            if (tabIndex != 2) {
                                searchFlags = flags | 1;
                            } else {
                                searchFlags = 1;
                            }
                        } else {
                            searchFlags = flags;
                        }
                    }
                    // With an empty keyword only the flags change. Otherwise the search is reset
                    // and a SearchWorker carrying restrictedBox and the option index is sent
                    // through the worker code.
                    if (!TextUtils.isEmpty(getSearchKeyword())) {
                        resetSearch();
                        handle(193451, new SearchWorker(this, restrictedBox, optionIndex));
                    }
                    break;
                }
            case 239:
                {
                    int selectedCount = (Integer) args[0];
                    super.updateTitleForSelection(selectedCount);
                    // Selecting eleven or more items turns off the actions. Nothing in this case
                    // turns them back on when the count drops.
                    if (selectedCount > 10) {
                        setActionsEnabled(false);
                    }
                    break;
                }
            case 240:
                {
                    int keyCode = (Integer) args[0];
                    KeyEvent event = (KeyEvent) args[1];
                    super.dispatchKeyEvent(keyCode, event);
                    // Shortcuts apply only in mode 0, and Ctrl+Shift combinations are ignored.
                    if (currentMode != 0 || event.isCtrlPressed() && event.isShiftPressed()) {
                        break;
                    }
                    // Key codes: 32 = D, 34 = F, 76 = slash, 42 = N, 8..10 = digits 1..3
                    if (event.isCtrlPressed()) {
                        // Ctrl+D sends code 592563 with 0 only when the folder is a mailbox root.
                        // Ctrl+F and Ctrl+slash send code 367234. Other Ctrl keys do nothing.
                        if (keyCode != 32) {
                            if (keyCode != 34 && keyCode != 76) {
                                break;
                            }
                            dispatch(367234);
                            break;
                        }
                        if (isMailboxRoot) {
                            dispatch(592563, 0);
                        }
                        break;
                    }
                    // With Shift held only N does anything, and it sends the same code as
                    // writeMail.
                    if (event.isShiftPressed()) {
                        if (keyCode != 42) {
                            break;
                        }
                        handle(32489);
                        break;
                    }
                    if (keyCode != 42) {
                        // Digit keys 1 to 3 each open a folder whose number comes from
                        // SyncManager, through code 618346. Other keys fall through with no
                        // effect.
                        switch (keyCode) {
                            case 8:
                                {
                                    handle(618346, ((Integer) SyncManager.getInstance().dispatch(560109)).intValue());
                                    break;
                                }
                            case 9:
                                {
                                    handle(618346, ((Integer) SyncManager.getInstance().dispatch(160957)).intValue());
                                    break;
                                }
                            case 10:
                                {
                                    handle(618346, ((Integer) SyncManager.getInstance().dispatch(251083)).intValue());
                                    break;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                    // Plain N, with no modifier, also sends the writeMail code.
                    handle(32489);
                    break;
                }
            case 255:
                {
                    int mode = (Integer) args[0];
                    // The base switches the mode first. Then every existing item's depth is set to
                    // it, matching the depth case 297 gives new items.
                    super.switchMode(mode);
                    Iterator<AttachmentTabInfo> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().depth = mode;
                    }
                    break;
                }
            case 264:
                {
                    // Reads the eight edit permissions from the Bundle. Bundle.getBoolean gives
                    // false for a missing key, so an empty Bundle turns every permission off.
                    Bundle bundle = (Bundle) args[0];
                    short key = (short) (OffsetSeed.value() ^ 0xffffbb99);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        chars[length] = codec.encode(key + key + length + codec.decode(c));
                        length++;
                    }
                    canEditUnread = bundle.getBoolean(new String(chars, 0, length));
                    short key1 = (short) (DispatchKey.value() ^ 0xffff94a8);
                    int[] chars1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int length1 = 0;
                    while (cursor1.hasNext()) {
                        int c = cursor1.next();
                        CharCodec codec = CharCodec.of(c);
                        chars1[length1] = codec.encode(codec.decode(c) - (key1 + key1 + key1 + length1));
                        length1++;
                    }
                    canSetTodo = bundle.getBoolean(new String(chars1, 0, length1));
                    short key2 = (short) (TableSeed.value() ^ 0xffffddda);
                    short step2 = (short) (TableSeed.value() ^ 0xffffb6dc);
                    int[] chars2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int c = cursor2.next();
                        CharCodec codec = CharCodec.of(c);
                        chars2[length2] = codec.encode(codec.decode(c) - (KeyTable.TABLE[length2 % KeyTable.TABLE.length] ^ length2 * step2 + key2));
                        length2++;
                    }
                    canEditDone = bundle.getBoolean(new String(chars2, 0, length2));
                    canCancelTodo = bundle.getBoolean(TextDecoder.decodePair("", (short) (ClockSeed.value() ^ 0xffffc561),
                            (short) (ClockSeed.value() ^ 0xffffc9bc)));
                    canSpam = bundle.getBoolean(PairDecoder.decode("", (short) (ShiftSeed.value() ^ 0x2bca),
                            (short) (ShiftSeed.value() ^ 0x57b1)));
                    canReport = bundle.getBoolean(MixDecoder.decode("", (short) (SaltSeed.value() ^ 0x213b),
                            (short) (SaltSeed.value() ^ 0x1cd3)));
                    short key4 = (short) (HashSeed.value() ^ 0x5017);
                    int[] chars4 = new int["".length()];
                    CharCursor cursor4 = new CharCursor("");
                    int length4 = 0;
                    while (cursor4.hasNext()) {
                        int c = cursor4.next();
                        CharCodec codec = CharCodec.of(c);
                        chars4[length4] = codec.encode(codec.decode(c) - (key4 ^ length4));
                        length4++;
                    }
                    canPinOff = bundle.getBoolean(new String(chars4, 0, length4));
                    short key5 = (short) (ShiftSeed.value() ^ 0x7017);
                    int[] chars5 = new int["".length()];
                    CharCursor cursor5 = new CharCursor("");
                    int length5 = 0;
                    while (cursor5.hasNext()) {
                        int c = cursor5.next();
                        CharCodec codec = CharCodec.of(c);
                        chars5[length5] = codec.encode((key5 ^ length5) + codec.decode(c));
                        length5++;
                    }
                    // The move flag is stored in the field and kept in a local for the test below.
                    boolean move = canMove = bundle.getBoolean(new String(chars5, 0, length5));
                    boolean hasActions;
                    // hasActions is true when any one permission is set. Example: only canSpam
                    // true still turns on both the actions and the subtitle.
                    if (!canEditUnread && !canSetTodo && !canEditDone && !canCancelTodo && !canSpam && !canReport && !canPinOff && !move) {
                        hasActions = false;
                    } else {
                        hasActions = true;
                    }
                    setActionsEnabled(hasActions);
                    setSubtitleEnabled(hasActions);
                    break;
                }
            case 265:
                // Stores the more-item flag, then sets the toolbar menu resource again.
                showMore = (Boolean) args[0];
                setToolbarMenuRes(R.menu.mail_toolbar_menu);
                break;
            case 266:
                {
                    // Case 266 opens mail fragments for the folder of the current tab, under a
                    // label built below. It does nothing unless the activity is a MainActivity.
                    FragmentActivity activity = getActivity();
                    if (activity instanceof MainActivity) {
                        MainActivityUtil instance = MainActivityUtil.getInstance();
                        MainActivity mainActivity = (MainActivity) activity;
                        // Throws if the current tab position is outside folderIds.
                        String[] folders = {this.folderIds.get(getCurrentTabPosition())};
                        short key = (short) (TableSeed.value() ^ 0xffff9b51);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.of(c);
                            chars[length] = codec.encode(codec.decode(c) - (key + length));
                            length++;
                        }
                        instance.showMailFragments(mainActivity, new String(chars, 0, length), folders);
                    }
                    break;
                }
            case 267:
                {
                    // Opens a MailboxFragment for a result and passes the mode in its Bundle under
                    // a key built in the loop.
                    int mode = (Integer) args[0];
                    MailboxFragment fragment = new MailboxFragment();
                    Bundle bundle = new Bundle();
                    short key = (short) (OffsetSeed.value() ^ 0xffff8086);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        chars[length] = codec.encode(codec.decode(c) - (key + key + length));
                        length++;
                    }
                    bundle.putInt(new String(chars, 0, length), mode);
                    fragment.addFragmentForResult(getFragmentManager(), bundle,
                            ShiftDecoder.decode("", (short) (HashSeed.value() ^ 0x2299), (short) (HashSeed.value() ^ 0x2ce1)),
                            true);
                    break;
                }
            case 268:
                {
                    // Same as case 266 but with a different label built from another seed.
                    FragmentActivity activity = getActivity();
                    if (activity instanceof MainActivity) {
                        MainActivityUtil instance = MainActivityUtil.getInstance();
                        MainActivity mainActivity = (MainActivity) activity;
                        String[] folders = {this.folderIds.get(getCurrentTabPosition())};
                        short key = (short) (OffsetSeed.value() ^ 0xffffb931);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.of(c);
                            chars[length] = codec.encode(key + key + key + length + codec.decode(c));
                            length++;
                        }
                        instance.showMailFragments(mainActivity, new String(chars, 0, length), folders);
                    }
                    break;
                }
            // Rebuilds the tab adapter from items and then scrolls to and refreshes the current
            // tab when the position is at least 0. Any exception is printed and the case ends
            // quietly.
            case 269:
                try {
                    int position = getCurrentTabPosition();
                    ArrayList<AttachmentTabInfo> list = items;
                    dispatchSelection(new TabTitleAdapter3(this, list), isMailboxRoot, true);
                    if (position > -1) {
                        scrollToTab(position);
                        refreshTabs();
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 270:
                // Locked on this fragment, like the other cases that replace folderIds, so a
                // reload does not interleave with a rebuild.
                synchronized (this) {
                    // folderId is read again from the arguments. selectedIndex moves to its first
                    // match in folderIds, or keeps its old value when there is none.
                    folderId = getArguments().getString(KeyDecoder.decode("", (short) (ShiftSeed.value() ^ 0x6e3c)));
                    int size = this.folderIds.size();
                    for (int i = 0; i < size; i++) {
                        String id = this.folderIds.get(i);
                        if (!TextUtils.isEmpty(id) && id.equals(folderId)) {
                            this.selectedIndex = i;
                            break;
                        }
                    }
                    // Gets a Boolean change result, logs it at level 3 with a built prefix, then
                    // sends a SyncWorker through the worker code.
                    boolean changed = (Boolean) handle(148357);
                    String tag = MDApp.GLOBAL_TAG;
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (HashSeed.value() ^ 0x370c);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        chars[length] = codec.encode(key + length + codec.decode(c));
                        length++;
                    }
                    IMDLog.push(tag, builder.append(new String(chars, 0, length)).append(changed).toString(), 3);
                    handle(193451, new SyncWorker(this));
                    break;
                }
            case 283:
                {
                    // Reloads the folder list and reports whether it differs from the current one
                    boolean changed;
                    // Equal sizes with equal elements in order jump past the replacement through
                    // break compare and keep the current list. Any difference, or a null current
                    // list, installs the loaded list. Example: current [a, b] and loaded [a, c]
                    // differ at index 1, so changed is true.
                    compare: {
                        synchronized (this) {
                            ArrayList<String> list = SyncManager.getInstance().loadConfigList();
                            int size = list.size();
                            ArrayList<String> current = this.folderIds;
                            if (current != null && current.size() == size) {
                                changed = false;
                                int i = 0;
                                while (true) {
                                    if (i >= size) {
                                        break compare;
                                    }
                                    if (!list.get(i).equals(this.folderIds.get(i))) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            this.folderIds = list;
                            changed = true;
                        }
                    }
                    result = changed;
                    break;
                }
            case 284:
                {
                    // Fills in search fields only in mode 2. Tab 0 becomes the current mailbox
                    // with scope 0, and every other tab gets scope 1 with the current keyword,
                    // flags and edit mode.
                    AttachmentTabInfo item = (AttachmentTabInfo) args[0];
                    int position = (Integer) args[1];
                    if (currentMode == 2) {
                        item.tab = 0;
                        item.searchKeyword = getSearchKeyword();
                        item.searchScope = 1;
                        item.searchFlags = searchFlags;
                        item.editMode = this.editMode;
                        if (position == 0) {
                            item.title = getAppResources().getString(R.string.search_option_mailbox_current);
                            item.searchScope = 0;
                        }
                    }
                    break;
                }
            case 285:
                {
                    AttachmentTabInfo item = (AttachmentTabInfo) args[0];
                    String id = (String) args[1];
                    int position = (Integer) args[2];
                    // Only the item whose id equals folderId takes the pending uid and state. Both
                    // are then reset to -1, so a duplicate id later in the list gets nothing.
                    if (id.equals(folderId)) {
                        this.selectedIndex = position;
                        item.timestamp = pendingUid;
                        item.attachmentIndex = pendingState;
                        pendingUid = -1L;
                        pendingState = -1;
                    }
                    break;
                }
            case 286:
                // Loads the folder list again under the lock. When folderId is empty, the full
                // list is kept and isMailboxRoot keeps its old value.
                synchronized (this) {
                    this.folderIds = SyncManager.getInstance().loadConfigList();
                    if (!TextUtils.isEmpty(folderId)) {
                        isMailboxRoot = false;
                        search: {
                            // Root detection runs only in mode 0 for a box that is not special.
                            // The folder is a root when folderId appears in the loaded list.
                            if (currentMode == 0 && !isSpecialBox) {
                                Iterator<String> iterator = this.folderIds.iterator();
                                String id;
                                do {
                                    if (!iterator.hasNext()) {
                                        break search;
                                    }
                                    id = iterator.next();
                                } while (!folderId.equals(id));
                                isMailboxRoot = true;
                            }
                        }
                        // A folder that is not a root cuts folderIds down to the one folderId, so
                        // the pager shows a single tab.
                        if (!isMailboxRoot) {
                            this.folderIds.clear();
                            this.folderIds.add(folderId);
                        }
                        // In search mode, for an unrestricted box other than one particular id,
                        // one more id built in the loop is added after the folder.
                        if (currentMode == 2 && !(Boolean) handle(64674)
                                && !LabelDecoder.decodeShifted("", (short) (MaskSeed.value() ^ 0x11a4)).equals(folderId)) {
                            ArrayList<String> list = this.folderIds;
                            short key = (short) (ClockSeed.value() ^ 0xffffdc95);
                            short step = (short) (ClockSeed.value() ^ 0xffff8518);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharCodec codec = CharCodec.of(c);
                                chars[length] = codec.encode((length * step ^ key) + codec.decode(c));
                                length++;
                            }
                            list.add(new String(chars, 0, length));
                        }
                    }
                    break;
                }
            case 287:
                {
                    // Passes the unresolved id to MailFolderUtil together with this fragment.
                    MailFolderUtil.dispatch(630926, this, (String) args[0]);
                    break;
                }
            case 288:
                {
                    // Drops the first three characters and parses the rest as a long. For example,
                    // an id whose rest is 42 matches the mail item whose id is 42. A shorter or
                    // non-numeric id throws to the caller.
                    long categoryId = Long.parseLong(((String) args[0]).substring(3));
                    Iterator<ListItemState> iterator = ((MainActivity) getActivity()).getMailItems().iterator();
                    ListItemState state;
                    do {
                        if (!iterator.hasNext()) {
                            // Runs after the last item is checked with no match, so the lookup
                            // gives null.
                            result = null;
                            break;
                        }
                        state = iterator.next();
                        result = state;
                    } while (categoryId != ((Long) state.dispatch(527923)).longValue());
                    break;
                }
            case 289:
                {
                    Exception error;
                    // Case 289 sets up the toolbar and tabs after the view exists. Each failure is
                    // routed through a labelled break to the one printStackTrace at the end, and
                    // every success path leaves the switch through a plain break.
                    setup: {
                        try {
                            setToolbarMenuRes(R.menu.mail_toolbar_menu);
                        } catch (Exception e) {
                            error = e;
                            break setup;
                        }
                        short key = (short) (DispatchKey.value() ^ 0xffffe446);
                        short step = (short) (DispatchKey.value() ^ 0xffff95e3);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.of(c);
                            chars[length] = codec.encode(codec.decode(c) - (key + length) - step);
                            length++;
                        }
                        String hiddenSearchFolder = new String(chars, 0, length);
                        failed: {
                            searchTip: {
                                IConfigApp config;
                                try {
                                    // The search item is hidden only for one particular folder id,
                                    // built in the loop above.
                                    if (hiddenSearchFolder.equals(folderId)) {
                                        getToolbarMenu().findItem(R.id.action_search).setVisible(false);
                                    }
                                    // A mailbox root gets the drawer menu icon with a debounced
                                    // listener; any other folder gets a back icon.
                                    if (isMailboxRoot) {
                                        setNavigationIcon2(R.drawable.topbar_ic_memu_nor, R.string.drawer_title_mail_box,
                                                new DebouncedClickListener5(this));
                                    } else {
                                        setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackPressClickListener3(this));
                                    }
                                    // Normal and edit modes install the title adapter, scroll to
                                    // the selected tab and register for mail counts. Edit mode
                                    // then also switches to mode 1. Index 0 also selects tab 0 by
                                    // its tag.
                                    if (currentMode != 2) {
                                        ArrayList<AttachmentTabInfo> list = items;
                                        dispatchSelection(new TabTitleAdapter3(this, list), isMailboxRoot, true);
                                        int position = this.selectedIndex;
                                        if (position > -1) {
                                            scrollToTab(position);
                                            if (this.selectedIndex == 0) {
                                                selectTabByTag(getTabTag(0));
                                            }
                                        }
                                        ((MainActivity) getActivity()).addMailCountListener(this);
                                        if (currentMode == 1) {
                                            switchMode(1);
                                        }
                                        break;
                                    }
                                    // Search mode hides the tab bar and shows the search options
                                    // instead.
                                    setTabBarVisible(false);
                                    showSearchOptions();
                                    // When the search tip is on, its config flag is set to false
                                    // so the tip is turned off; when it is off, setup goes
                                    // straight to tab selection.
                                    if (!isSearchTipEnabled()) {
                                        break searchTip;
                                    }
                                    config = IConfigApp.getInstance();
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                short key1 = (short) (DispatchKey.value() ^ 0xffffd73b);
                                short step1 = (short) (DispatchKey.value() ^ 0xffffef41);
                                int[] chars1 = new int["".length()];
                                CharCursor cursor1 = new CharCursor("");
                                int length1 = 0;
                                while (cursor1.hasNext()) {
                                    int c = cursor1.next();
                                    CharCodec codec = CharCodec.of(c);
                                    int value = codec.decode(c);
                                    chars1[length1] = codec.encode((KeyTable.TABLE[length1 % KeyTable.TABLE.length] ^ key1 + key1 + length1 * step1) + value);
                                    length1++;
                                }
                                String tipKey = new String(chars1, 0, length1);
                                try {
                                    config.setBoolean(tipKey, false);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // Both search paths end by selecting the tab with this tag.
                            String searchTag = KeyDecoder.decodeReversed("", (short) (OffsetSeed.value() ^ 0xffffd886));
                            try {
                                selectTabByTag(searchTag);
                                break;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                    }
                    // Reached only after a caught exception, since every path here assigns error
                    // first.
                    error.printStackTrace();
                    break;
                }
            case 290:
                {
                    // The attachment setting item needs a config flag set and a current folder
                    // that is none of the three SyncManager folders.
                    String currentFolder = this.folderIds.get(getCurrentTabPosition());
                    IConfigApp config = IConfigApp.getInstance();
                    short key = (short) (ShiftSeed.value() ^ 0x766f);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        chars[length] = codec.encode(codec.decode(c) - (key + key + key + length));
                        length++;
                    }
                    result = config.getBoolean(new String(chars, 0, length))
                            && !String.valueOf(((Integer) SyncManager.getInstance().dispatch(360529)).intValue()).equals(currentFolder)
                            && !String.valueOf(((Integer) SyncManager.getInstance().dispatch(231777)).intValue()).equals(currentFolder)
                            && !String.valueOf(((Integer) SyncManager.getInstance().dispatch(482860)).intValue()).equals(currentFolder);
                    break;
                }
            case 291:
                {
                    String currentFolder = this.folderIds.get(getCurrentTabPosition());
                    // Entire period needs the global feature flag, a positive numeric folder, a
                    // folder that is neither of two SyncManager ids, and a box that is not
                    // special.
                    result = MDApp.SUPPORT_MAIL_ALL_PERIOD && isValidFolder(currentFolder)
                            && !String.valueOf(((Integer) SyncManager.getInstance().dispatch(457107)).intValue()).equals(currentFolder)
                            && !String.valueOf(((Integer) SyncManager.getInstance().dispatch(257530)).intValue()).equals(currentFolder) && !isSpecialBox;
                    break;
                }
            case 292:
                {
                    // Case 292 is true only for a string that parses to an integer above zero. For
                    // example "12" is true, while "0", "-3", "abc" and null are false because
                    // parseInt throws and the exception is caught.
                    String id = (String) args[0];
                    boolean valid = false;
                    try {
                        if (Integer.parseInt(id) > 0) {
                            valid = true;
                        }
                    } catch (Exception e) {
                        // not a numeric folder id
                    }
                    result = valid;
                    break;
                }
            case 293:
                // True when folderId equals the SyncManager folder number turned into a string.
                result = String.valueOf(((Integer) SyncManager.getInstance().dispatch(109452)).intValue()).equals(folderId);
                break;
            case 294:
                // True when folderId equals either of two SyncManager folder numbers.
                result = String.valueOf(((Integer) SyncManager.getInstance().dispatch(566551)).intValue()).equals(folderId)
                        || String.valueOf(((Integer) SyncManager.getInstance().dispatch(379843)).intValue()).equals(folderId);
                break;
            case 295:
                {
                    // Builds the attachment setting bottom sheet. Its content view holds a sample
                    // image, a tappable row and a checkbox.
                    dialog = MessageBottomSheetFragment.newInstance(DialogType.PLAIN, DialogStyle.DEFAULT);
                    result = dialog;
                    dialog.dispatch(605375, R.string.menu_list_attach_setting);
                    View view = View.inflate(getContext(), R.layout.layout_bottom_sheet_attach_setting, null);
                    dialog.dispatch(251269, view);
                    ImageView sampleView = (ImageView) view.findViewById(R.id.list_item_sample);
                    View checkLayout = view.findViewById(R.id.check_layout);
                    CheckBox checkBox = (CheckBox) view.findViewById(com.lansabex.core.R.id.checkbox);
                    String attachMode = IConfigApp.getInstance()
                            .getString(TextDecoder.decodeMixed("", (short) (HashSeed.value() ^ 0x701f),
                            (short) (HashSeed.value() ^ 0x646e)));
                    short key = (short) (ClockSeed.value() ^ 0xffff89b1);
                    short step = (short) (ClockSeed.value() ^ 0xffffb527);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        chars[length] = codec.encode(codec.decode(c) - (key + length) + step);
                        length++;
                    }
                    // When the stored mode equals the value built above, the icon layout is shown
                    // unchecked; any other value, including a missing one, shows the chip layout
                    // checked.
                    if (new String(chars, 0, length).equals(attachMode)) {
                        sampleView.setImageResource(R.drawable.img_attachement_icon_view);
                        checkBox.setChecked(false);
                    } else {
                        sampleView.setImageResource(R.drawable.img_attachement_chip_view);
                        checkBox.setChecked(true);
                    }
                    // Tapping the row flips the checkbox and sample through
                    // AttachmentToggleListener2. OK stores the choice through
                    // RememberCheckClickListener, and Cancel has no listener.
                    checkLayout.setOnClickListener(new AttachmentToggleListener2(this, checkBox, sampleView));
                    dialog.dispatch(444421, getAppResources().getString(R.string.btn_ok), new RememberCheckClickListener(this, checkBox));
                    dialog.dispatch(231959, getAppResources().getString(R.string.btn_cancel), null);
                    break;
                }
            case 296:
                {
                    // A plain alert with a title, the server search notice and one OK button.
                    dialog = MessageBottomSheetFragment.newInstance(DialogType.ALERT, DialogStyle.DEFAULT);
                    result = dialog;
                    dialog.dispatch(334979, R.string.notice);
                    dialog.dispatch(540980, R.string.search_mail_server_info);
                    dialog.dispatch(573181, getAppResources().getString(R.string.btn_ok), null);
                    break;
                }
            case 297:
                // Case 297 rebuilds items from folderIds under the lock, clearing them first so a
                // failed id never leaves a stale entry.
                synchronized (this) {
                    items.clear();
                    int size = this.folderIds.size();
                    int next = 0;
                    for (int i = 0; i < size; i++) {
                        String id = this.folderIds.get(i);
                        // Empty ids are skipped and do not move the counter.
                        if (!TextUtils.isEmpty(id)) {
                            int current;
                            build: {
                                Exception error;
                                try {
                                    // current saves next+1 before next is reused as a scratch
                                    // value below. Assigning next = current at the end restores
                                    // the counter, so each non-empty id moves it by one whether or
                                    // not its item is added. Example: a failed id at position 1
                                    // still uses number 1, and the next id gets 2.
                                    current = next + 1;
                                    try {
                                        AttachmentTabInfo item = new AttachmentTabInfo(next);
                                        next = (short) (ClockSeed.value() ^ 0xffff9909);
                                        // Ids are matched in a fixed order: all box, total, VIP,
                                        // unread, attachment, mentioned, related, then a category
                                        // prefix, and finally a numeric folder. The first match
                                        // decides the setup.
                                        if (id.equals(PairDecoder.decode("", (short) next,
                                                (short) (ClockSeed.value() ^ 0xffffc6fd)))) {
                                            setupAllBoxItem(item);
                                        } else {
                                            next = (short) (ShiftSeed.value() ^ 0x534d);
                                            if (id.equals(MixDecoder.decode("", (short) next,
                                                    (short) (ShiftSeed.value() ^ 0x2042)))) {
                                                setupTotalItem(item);
                                            } else if (id.equals(StepDecoder.decode("", (short) (ShiftSeed.value() ^ 0x65d5)))) {
                                                setupVipItem(item);
                                            } else if (id.equals(LabelDecoder.decodeStepped("", (short) (TableSeed.value() ^ 0xffffd072)))) {
                                                setupUnreadItem(item);
                                            } else if (id.equals(KeyTable.decode("", (short) (HashSeed.value() ^ 0x2ae8)))) {
                                                setupAttachmentItem(item);
                                            } else {
                                                short key = (short) (DispatchKey.value() ^ 0xffffac1c);
                                                int[] chars = new int[""
                                                        .length()];
                                                CharCursor cursor = new CharCursor("");
                                                int length = 0;
                                                while (cursor.hasNext()) {
                                                    int c = cursor.next();
                                                    CharCodec codec = CharCodec.of(c);
                                                    next = codec.decode(c) - (key + key + length);
                                                    chars[length] = codec.encode(next);
                                                    length++;
                                                }
                                                if (id.equals(new String(chars, 0, length))) {
                                                    setupMentionedItem(item);
                                                } else {
                                                    next = (short) (MaskSeed.value() ^ 0x741);
                                                    if (id.equals(ShiftDecoder.decode("", (short) next,
                                                            (short) (MaskSeed.value() ^ 0x22b7)))) {
                                                        setupRelatedItem(item);
                                                    } else {
                                                        short key1 = (short) (MaskSeed.value() ^ 0x6fc6);
                                                        int[] chars1 = new int["".length()];
                                                        CharCursor cursor1 = new CharCursor("");
                                                        int length1 = 0;
                                                        while (cursor1.hasNext()) {
                                                            int c = cursor1.next();
                                                            CharCodec codec = CharCodec.of(c);
                                                            next = codec.decode(c);
                                                            chars1[length1] = codec.encode(key1 + key1 + key1 + length1 + next);
                                                            length1++;
                                                        }
                                                        // An id with the category prefix is kept only when
                                                        // its category resolves; otherwise break build
                                                        // leaves it out.
                                                        if (id.startsWith(new String(chars1, 0, length1))) {
                                                            if (!setupCategoryItem(item, id)) {
                                                                break build;
                                                            }
                                                        } else {
                                                            // Any other id is treated as a numeric folder. An
                                                            // empty title after setup means the folder is
                                                            // unknown, so it is logged and left out.
                                                            setupFolderItem(item, id);
                                                            if (TextUtils.isEmpty(item.title)) {
                                                                logInvalidFolder(id);
                                                                break build;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Only items that pass setup get the pending selection,
                                        // their tab index from the activity, the current depth and
                                        // the search fields, and then join items.
                                        applyPendingSelection(item, id, i);
                                        item.tab = ((MainActivity) getActivity()).findTabIndex(id);
                                        item.depth = currentMode;
                                        applySearchState(item, i);
                                        items.add(item);
                                        break build;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    current = next;
                                }
                                // A failed id is printed and left out. A NumberFormatException,
                                // for example from a non-numeric folder id, is also logged as an
                                // invalid folder.
                                error.printStackTrace();
                                if (error instanceof NumberFormatException) {
                                    logInvalidFolder(id);
                                }
                            }
                            next = current;
                        }
                    }
                    break;
                }
            case 298:
                {
                    int folder = (Integer) args[0];
                    // Opening another folder by number works only from a mailbox root hosted in
                    // MainActivity.
                    if (isMailboxRoot) {
                        FragmentActivity activity = getActivity();
                        if (activity instanceof MainActivity) {
                            MainActivityUtil.getInstance().showMailFragments((MainActivity) activity, String.valueOf(folder));
                        }
                    }
                    break;
                }
            case 299:
                {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof MainActivity) {
                        // Starts a new mail through MainActivityUtil when hosted in MainActivity;
                        // otherwise nothing happens.
                        MainActivityUtil.getInstance().newMail(activity);
                    }
                    break;
                }
            case 300:
                {
                    AttachmentTabInfo item = (AttachmentTabInfo) args[0];
                    // The all-box item uses mode 0, the all-box title and a tag and subtitle built
                    // from seeds.
                    item.mode = 0;
                    item.title = getAppResources().getString(R.string.mail_list_all_box);
                    item.tag = TextDecoder.decode("", (short) (HashSeed.value() ^ 0x32e1));
                    item.subtitle = KeyDecoder.decode("", (short) (TableSeed.value() ^ 0xffff8f69));
                    break;
                }
            case 301:
                {
                    AttachmentTabInfo item = (AttachmentTabInfo) args[0];
                    // The attachment item uses mode 16.
                    item.mode = 16;
                    item.title = getString(R.string.drawer_attachment);
                    item.tag = LabelDecoder.decodeShifted("", (short) (HashSeed.value() ^ 0x6c9e));
                    short key = (short) (ShiftSeed.value() ^ 0x3599);
                    short step = (short) (ShiftSeed.value() ^ 0x3caa);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        chars[length] = codec.encode((length * step ^ key) + codec.decode(c));
                        length++;
                    }
                    item.subtitle = new String(chars, 0, length);
                    break;
                }
            case 302:
                {
                    AttachmentTabInfo item = (AttachmentTabInfo) args[0];
                    String id = (String) args[1];
                    // The category item needs a match from findFolder. With no match, the id is
                    // logged and false tells case 297 to leave the item out.
                    ListItemState category = findFolder(id);
                    boolean found;
                    if (category == null) {
                        logInvalidFolder(id);
                        found = false;
                    } else {
                        item.mode = 2;
                        item.title = (String) category.dispatch(424914);
                        // The long category id is narrowed to an int for the item.
                        item.categoryId = (int) ((Long) category.dispatch(527923)).longValue();
                        // The tag depends on a Boolean from the category state, and each branch
                        // builds its own value.
                        if ((Boolean) category.dispatch(450668)) {
                            item.tag = OffsetDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffda0a),
                                    (short) (DispatchKey.value() ^ 0xfffff63b));
                        } else {
                            short key = (short) (OffsetSeed.value() ^ 0xffff82cd);
                            short step = (short) (OffsetSeed.value() ^ 0xffffc580);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharCodec codec = CharCodec.of(c);
                                int value = codec.decode(c);
                                chars[length] = codec.encode((KeyTable.TABLE[length % KeyTable.TABLE.length] ^ key + key + length * step) + value);
                                length++;
                            }
                            item.tag = new String(chars, 0, length);
                        }
                        found = true;
                    }
                    result = found;
                    break;
                }
            case 303:
                {
                    AttachmentTabInfo item = (AttachmentTabInfo) args[0];
                    // A non-numeric id throws NumberFormatException to the caller before any field
                    // is set.
                    item.folderNumber = Integer.parseInt((String) args[1]);
                    item.mode = 1;
                    fillFolderItem(item);
                    IConfigApp config = IConfigApp.getInstance();
                    short key = (short) (ShiftSeed.value() ^ 0x78bb);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        chars[length] = codec.encode(key + key + length + codec.decode(c));
                        length++;
                    }
                    // A config flag together with a special folder adds bit 0x1000. Example: mode
                    // 1 becomes 0x1001.
                    if (config.getBoolean(new String(chars, 0, length)) && FolderUtil.isSpecialFolder(item.folderNumber)) {
                        item.mode |= 0x1000;
                    }
                    break;
                }
            case 304:
                // Folder state setup is handled entirely by MailFolderUtil.
                MailFolderUtil.prepareFolderState(this, (AttachmentTabInfo) args[0]);
                break;
            case 305:
                {
                    AttachmentTabInfo item = (AttachmentTabInfo) args[0];
                    // The mentioned item uses mode 16384.
                    item.mode = 16384;
                    item.title = getString(R.string.mail_filter_mentioned);
                    short key = (short) (MaskSeed.value() ^ 0x2d1c);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        chars[length] = codec.encode(codec.decode(c) - (key + key + key + length));
                        length++;
                    }
                    item.tag = new String(chars, 0, length);
                    item.subtitle = TextDecoder.decodeMixed("", (short) (SaltSeed.value() ^ 0x2bf7),
                            (short) (SaltSeed.value() ^ 0x913));
                    break;
                }
            case 306:
                {
                    AttachmentTabInfo item = (AttachmentTabInfo) args[0];
                    // The related item uses mode 2048 and carries relatedKey from the arguments.
                    item.mode = 2048;
                    item.title = getString(R.string.title_related_mails);
                    item.relatedKey = relatedKey;
                    break;
                }
            case 307:
                {
                    AttachmentTabInfo item = (AttachmentTabInfo) args[0];
                    // The total item shares mode 0 with the all-box item but has the total title.
                    item.mode = 0;
                    item.title = getAppResources().getString(R.string.search_option_mailbox_total2);
                    break;
                }
            case 4182:
                // Logs at level 3, then refreshes the pager through a PagerRefresher passed to
                // runWorker.
                IMDLog.push(MDApp.GLOBAL_TAG,
                        OffsetDecoder.decode("", (short) (MaskSeed.value() ^ 0x4f14),
                        (short) (MaskSeed.value() ^ 0x1ece)), 3);
                runWorker(new PagerRefresher(this));
                break;
            case 4194:
                {
                    MenuItem item = (MenuItem) args[0];
                    // The base class gets the click first. When it handles it, this case returns
                    // true without looking at the id.
                    boolean handled = super.onMenuItemClick(item);
                    boolean consumed = true;
                    if (!handled) {
                        // Each known id is handled and reported as consumed; an unknown id returns
                        // false.
                        switch (item.getItemId()) {
                            case R.id.action_attach_setting:
                                showDialog(R.string.menu_list_attach_setting);
                                break;
                            case R.id.action_edit:
                                switchMode(1);
                                break;
                            case R.id.action_entire_period:
                                {
                                    dispatch(103274);
                                    break;
                                }
                            case R.id.action_more:
                                // More opens the list bottom sheet in mode 0 and the edit bottom
                                // sheet in mode 1. In search mode nothing opens, but the click
                                // still counts as consumed.
                                if (currentMode == 0) {
                                    pushFragment(getAppResources().getString(R.string.mail_list), R.menu.mail_bottomsheet_menu);
                                    break;
                                }
                                if (currentMode == 1) {
                                    pushFragment(getAppResources().getString(R.string.mail_edit), R.menu.mail_bottomsheet_edit_menu);
                                }
                                break;
                            case R.id.action_search:
                                {
                                    // In search mode the search item runs the search again, using
                                    // the current tab as the option index and tab 0.
                                    if (currentMode == 2) {
                                        performSearch(getCurrentTabPosition(), 0);
                                        break;
                                    }
                                    dispatch(347920);
                                    break;
                                }
                            case R.id.action_search_info:
                                showDialog(R.id.action_search_info);
                                break;
                            case R.id.action_search_remove:
                                folderSearchClosed(true);
                                break;
                            case R.id.action_write:
                                writeMail();
                                break;
                            default:
                                consumed = false;
                                break;
                        }
                    }
                    result = consumed;
                    break;
                }
            case 6335:
                {
                    Menu menu = (Menu) args[0];
                    // A null menu skips the visibility rules but still reaches the super call.
                    if (menu != null) {
                        int size = menu.size();
                        for (int i = 0; i < size; i++) {
                            MenuItem item = menu.getItem(i);
                            if (item != null) {
                                int mode = this.editMode;
                                boolean visible = true;
                                // In edit mode 1 only the search info item stays visible.
                                if (mode == 1) {
                                    if (item.getItemId() != R.id.action_search_info) {
                                        visible = false;
                                    }
                                    item.setVisible(visible);
                                } else {
                                    switch (item.getItemId()) {
                                        case R.id.action_attach_setting:
                                            {
                                                item.setVisible(canShowAttachSetting());
                                                break;
                                            }
                                        case R.id.action_entire_period:
                                            {
                                                item.setVisible(canShowEntirePeriod());
                                                break;
                                            }
                                        case R.id.action_more:
                                            {
                                                if (!showMore || currentMode == 2) {
                                                    visible = false;
                                                }
                                                item.setVisible(visible);
                                                break;
                                            }
                                        case R.id.action_search:
                                            {
                                                // The search item hides when the folder is
                                                // search-hidden, or when search mode has an empty
                                                // keyword, or when the global snooze flag is off and
                                                // folderId equals one SyncManager id. && binds
                                                // tighter than ||, so each of these three cases
                                                // works alone.
                                                if (isSearchHiddenFolder() || currentMode == 2 && TextUtils.isEmpty(getSearchKeyword())
                                                        || !MDApp.ADD_SNOOZE_TO_ALL_MAILBOX
                                                        && String.valueOf(((Integer) SyncManager.getInstance().dispatch(373412)).intValue())
                                                        .equals(folderId)) {
                                                    visible = false;
                                                }
                                                item.setVisible(visible);
                                                break;
                                            }
                                        case R.id.action_search_remove:
                                            {
                                                if (currentMode != 2 || TextUtils.isEmpty(getSearchKeyword())) {
                                                    visible = false;
                                                }
                                                item.setVisible(visible);
                                                break;
                                            }
                                        case R.id.action_write:
                                            {
                                                if (currentMode == 2) {
                                                    visible = false;
                                                }
                                                item.setVisible(visible);
                                                break;
                                            }
                                        case R.id.actionbar_edit_cancel_todo:
                                            {
                                                item.setVisible(canCancelTodo);
                                                break;
                                            }
                                        case R.id.actionbar_edit_done:
                                            {
                                                item.setVisible(canEditDone);
                                                break;
                                            }
                                        case R.id.actionbar_edit_move:
                                            {
                                                item.setVisible(canMove);
                                                break;
                                            }
                                        case R.id.actionbar_edit_spam:
                                            {
                                                item.setVisible(canSpam);
                                                break;
                                            }
                                        case R.id.actionbar_edit_todo:
                                            {
                                                item.setVisible(canSetTodo);
                                                break;
                                            }
                                        case R.id.actionbar_edit_unread:
                                            {
                                                item.setVisible(canEditUnread);
                                                break;
                                            }
                                        case R.id.actionbar_pin_off:
                                            {
                                                item.setVisible(canPinOff);
                                                break;
                                            }
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }
                    // The base class runs last, after every visibility above is set.
                    super.onMenuPrepared(menu);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Routes an operation code to its handler; codes are reduced modulo a key computed at runtime.
    private Object handle(int index, Object... args) {
        // Holds the result for the four cases run here; every other code returns whatever
        // dispatchExtra gives.
        Boolean flag = null;
        // The code is reduced once here and passed down already reduced.
        int code = index % (0x2d86ed1b ^ DispatchKey.value());
        switch (code) {
            case 308:
                {
                    AttachmentTabInfo item = (AttachmentTabInfo) args[0];
                    // The unread item uses mode 4, with a tag and subtitle built from seeds.
                    item.mode = 4;
                    item.title = getString(R.string.mail_list_unread);
                    short key = (short) (MaskSeed.value() ^ 0x6d02);
                    short step = (short) (MaskSeed.value() ^ 0x778e);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        chars[length] = codec.encode(codec.decode(c) - (key + length) + step);
                        length++;
                    }
                    item.tag = new String(chars, 0, length);
                    short key1 = (short) (HashSeed.value() ^ 0x7d92);
                    short step1 = (short) (HashSeed.value() ^ 0x533e);
                    int[] chars1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int length1 = 0;
                    while (cursor1.hasNext()) {
                        int c = cursor1.next();
                        CharCodec codec = CharCodec.of(c);
                        chars1[length1] = codec.encode(key1 + length1 + codec.decode(c) - step1);
                        length1++;
                    }
                    item.subtitle = new String(chars1, 0, length1);
                    break;
                }
            case 309:
                {
                    AttachmentTabInfo item = (AttachmentTabInfo) args[0];
                    // The VIP item uses mode 32.
                    item.mode = 32;
                    item.title = getString(R.string.drawer_vip);
                    short key = (short) (MaskSeed.value() ^ 0x1417);
                    short step = (short) (MaskSeed.value() ^ 0x10ed);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        chars[length] = codec.encode(key + length + codec.decode(c) + step);
                        length++;
                    }
                    item.tag = new String(chars, 0, length);
                    item.subtitle = StepDecoder.decode("", (short) (MaskSeed.value() ^ 0x1ae6));
                    break;
                }
            case 310:
                {
                    boolean loaded;
                    // Logs at level 3 under the lock. It returns false when the fragment has no
                    // activity; otherwise it runs handle(315759) and returns true.
                    synchronized (this) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                LabelDecoder.decodeStepped("", (short) (SaltSeed.value() ^ 0x724)),
                                3);
                        if (getActivity() == null) {
                            loaded = false;
                        } else {
                            handle(315759);
                            loaded = true;
                        }
                    }
                    flag = loaded;
                    break;
                }
            case 311:
                {
                    MailDispatchable worker = (MailDispatchable) args[0];
                    // Runs a MailboxCheckTask around the worker on AsyncTask's shared thread pool,
                    // so such tasks can run in parallel. This case returns null.
                    new MailboxCheckTask(this, worker).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    break;
                }
            default:
                // Every code not handled here goes on to the second-level switch.
                return dispatchExtra(code, args);
        }
        return flag;
    }

    private void setupAllBoxItem(AttachmentTabInfo item) {
        // This and the other setup helpers below are called by case 297 for each special id. Each
        // one fills in the item's mode, title and tags.
        handle(566844, item);
    }

    private void setupAttachmentItem(AttachmentTabInfo item) {
        handle(476713, item);
    }

    private boolean setupCategoryItem(AttachmentTabInfo item, String id) {
        // Returns false when the category cannot be resolved, so case 297 leaves the item out.
        return (Boolean) handle(438086, item, id);
    }

    private void setupFolderItem(AttachmentTabInfo item, String id) {
        // Case 297 uses this for any id that is neither special nor a category.
        handle(32493, item, id);
    }

    private void fillFolderItem(AttachmentTabInfo item) {
        // Case 303 calls this after setting the folder number and mode 1.
        handle(450964, item);
    }

    private void setupMentionedItem(AttachmentTabInfo item) {
        handle(521783, item);
    }

    private void setupRelatedItem(AttachmentTabInfo item) {
        handle(470280, item);
    }

    private void setupTotalItem(AttachmentTabInfo item) {
        handle(84001, item);
    }

    private void setupUnreadItem(AttachmentTabInfo item) {
        handle(553976, item);
    }

    private void setupVipItem(AttachmentTabInfo item) {
        handle(13185, item);
    }

    private void runWorker(MailDispatchable worker) {
        // Sends the worker through code 193451, the same code cases 73, 224 and 270 use directly.
        handle(193451, worker);
    }

    public void notifyPagerChanged() {
        // Public hook that lets helper classes refresh the tabs after the data changes.
        refreshTabs();
    }

    public static ArrayList getItems(MailListFragment3 fragment) {
        // Returns the fragment's own list without copying it, so a caller's changes affect the tab
        // source directly.
        return fragment.items;
    }
}
