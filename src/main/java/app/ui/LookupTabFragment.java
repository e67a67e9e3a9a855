/*
 * Runs a tabbed picker in which the user collects people, contacts or recent entries as chips and
 * then returns them to the calling activity as an Intent result. Every lifecycle callback and
 * override passes an integer id to one switch dispatcher, which reduces the id modulo a divisor
 * read from runtime state. The case that calls super.onCreateView reads the fragment arguments
 * into fields. The case that calls super.onActivityCreated builds the tabs from lookupType,
 * selects the starting tab and computes remainingCount, so the arguments must already be read by
 * then. selectedItems and selectedKeys are kept in step by every add and remove path, and the
 * confirm path packs them into the result.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.TabPagerAdapter;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.view.LookupChipView;

import java.util.ArrayList;

/**
 * Holds all picker state in public fields. Most of them are -1 until the argument-reading case
 * runs, so code that reads them earlier sees those initial values.
 */
public class LookupTabFragment extends TabPagerFragment {

    /**
     * Chooses the tab set, the hint text and the limit message. When the arguments exist but lack
     * this key it becomes 0. A non-empty searchText rewrites it to 6 (from 5) or to 9 (from any
     * other type except 7).
     */
    public int lookupType = -1;
    /**
     * Keeps the lookup type from before the search rewrite, so the approval check can still see 8
     * after lookupType has become 9.
     */
    public int previousLookupType = -1;

    /**
     * 10001 is the single-pick mode, in which adding an item triggers a further dispatch instead
     * of a chip. The argument default is 10002, and a search forces 10001.
     */
    public int selectionMode = -1;
    /**
     * Written from the arguments (default 1002) and written again by getTabIds for each lookup
     * type, so whichever runs last decides which tab opens first.
     */
    public int selectedTabId;
    /**
     * 20000 makes the result carry ContentModel objects. Any other value, including the default
     * 20001, converts each item into an EmailAddressInfo.
     */
    public int resultKeyType = -1;
    /**
     * Extra name used for the result list. If it is empty when the result is packed, a generated
     * name is stored here first.
     */
    public String resultExtraKey = "";

    /**
     * Passed to every DocTabInfo. A null argument is normalised to "", and non-empty text switches
     * the picker into search mode.
     */
    public String searchText = "";

    /**
     * Replaces a ShareData retryCount of exactly 4 when an item is converted to EmailAddressInfo.
     * The argument default is 1.
     */
    public int defaultRecipientType = 1;
    /**
     * Mixed list of ShareData and ContentModel items in the order they were picked. Chip views are
     * added in the same order, and removal depends on that.
     */
    public ArrayList<Object> selectedItems = new ArrayList<>();
    /**
     * Holds the subject or key of each selected item at the same position as selectedItems. The
     * duplicate test reads only this list.
     */
    public ArrayList<String> selectedKeys = new ArrayList<>();
    /**
     * Looked up in the toolbar menu after the confirm menu resource is set. It stays null if the
     * toolbar has no menu.
     */
    public MenuItem confirmMenuItem;
    /**
     * Index in tabs of the first entry whose id equals selectedTabId. It keeps its old value, 0 at
     * first, when nothing matches.
     */
    public int currentTabIndex;
    /**
     * Chosen by lookupType and reused in the leave dialog texts. Types without a case leave it
     * unchanged, which is null the first time.
     */
    public String addHint;

    /**
     * Null until the tab-building case runs. The title and subtitle lookups return null while it
     * is null or when the index is out of range.
     */
    public ArrayList<DocTabInfo> tabs;
    /**
     * Argument default 10. remainingCount = maxCount - currentCount, so with 10 and 3 at most 7
     * new items pass the confirm check.
     */
    public int maxCount = -1;
    public int currentCount = -1;
    public int remainingCount = -1;
    /**
     * Read from the arguments (default -1) and written back unchanged into the result Intent.
     */
    public int resultExtra = -1;
    /**
     * Picks between the add_member and task_worker_add strings used as the hint for lookup types 5
     * and 7.
     */
    public boolean isAddMember = false;
    /**
     * Read only when lookupType is 7 and passed to the project-member tab. For other types it
     * stays null.
     */
    public String projectKey;

    /**
     * Replaced only by the creating branch of getInstance and never cleared in this class.
     */
    public static LookupTabFragment instance;
    /**
     * Taken from the host activity while the view is created, so getActivity() must be non-null at
     * that point.
     */
    public LayoutInflater layoutInflater;

    public static final int MODE_ALL = 0;

    @Override
    public void onDestroy() {
        // The case that calls super.onDestroy first sets StringConstants3.active to false.
        dispatchAction(289793);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The result is cast to Boolean. The case that checks for the confirm item returns false
        // for every menu item.
        return (Boolean) dispatchAction(100764, item);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        dispatchAction(437857, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchAction(19396, inflater, container, savedInstanceState);
    }

    // Tab ids: 1000 employee, 1001 chat, 1002 recent, 1003 contact, 1005 org chart,
    // 1006 address book, 1007 project member, 1008 approval route
    private ArrayList<Integer> getTabIds() {
        // The order of the ids added here is the tab order, and selectedTabId is set in each
        // branch.
        ArrayList<Integer> tabIds = new ArrayList<>();
        switch (lookupType) {
            case 0:
            case 3:
            case 5: {
                tabIds.add(1002);
                tabIds.add(1000);
                // The org chart tab appears only in the external app build when the security level
                // is not limited.
                if (AppConfig.IS_EXTERNAL_APP && !MDApp.isLimitedSecuLevel()) {
                    tabIds.add(1005);
                }
                // The contact tab is left out only for type 5 when project tasks are supported.
                if (lookupType != 5 || !MDApp.isSupportProjectTask()) {
                    tabIds.add(1003);
                }
                // The address book tab belongs to type 0 alone.
                if (lookupType == 0) {
                    tabIds.add(1006);
                }
                // The chat tab depends on a configuration value
                IConfigApp config = IConfigApp.getInstance();
                // Builds a configuration key name character by character from the seeds.
                short seed = (short) (SeedStore.value() ^ 0x5e23);
                short step = (short) (SeedStore.value() ^ 0x3b0c);
                int[] codes = new int["".length()];
                CodeReader reader = new CodeReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    codes[n] = codec.fromCode((n * step ^ seed) + codec.toCode(c));
                    n++;
                }
                String value = config.getValue(new String(codes, 0, n));
                short seed2 = (short) (SeedCache.value() ^ 0x29c9);
                short step2 = (short) (SeedCache.value() ^ 0x5dfb);
                int[] codes2 = new int["".length()];
                CodeReader reader2 = new CodeReader("");
                int n2 = 0;
                while (reader2.hasNext()) {
                    int c = reader2.next();
                    CharCodec codec = CharCodec.of(c);
                    codes2[n2] = codec.fromCode(codec.toCode(c) - (seed2 + n2) - step2);
                    n2++;
                }
                // The chat tab is appended last, and only when the configuration value equals the
                // built string ignoring case. A null value gives false, so no chat tab is added.
                if (new String(codes2, 0, n2).equalsIgnoreCase(value)) {
                    tabIds.add(1001);
                }
                // Types 0, 3 and 5 always open on the recent tab, whatever tabs were added.
                selectedTabId = 1002;
                break;
            }

            case 10:
                tabIds.add(1002);
                tabIds.add(1000);
                tabIds.add(1003);
                selectedTabId = 1002;
                break;

            // Type 7 has a single tab, so the tab bar is hidden later because tabs.size() is 1.
            case 7:
                tabIds.add(1007);
                selectedTabId = 1007;
                break;

            // The approval type adds the approval route tab last and opens on the employee tab.
            case 8:
                tabIds.add(1000);
                if (AppConfig.IS_EXTERNAL_APP && !MDApp.isLimitedSecuLevel()) {
                    tabIds.add(1005);
                }
                tabIds.add(1003);
                tabIds.add(1008);
                selectedTabId = 1000;
                break;

            // Types 1, 2, 4, 6 and 9, and -1 when no arguments were given, all get only the
            // employee tab, which also hides the tab bar.
            default:
                tabIds.add(1000);
                selectedTabId = 1000;
                break;
        }
        return tabIds;
    }

    /**
     * 선택된 리스트중에 이미 동일한 데이터가 존재하면 제외시키고
     * 추가가능한 데이터만 추가함
     */
    public void addContacts(ArrayList<ShareData> itemList) {
        // Set once any item is found already selected, so the notice below is shown at most once
        // per call however many items are skipped.
        boolean isExist = false;
        for (int i = 0; i < itemList.size(); i++) {
            // Each subject is tested through the dispatcher. A true result skips the item, and
            // otherwise the item and its subject are appended together so both lists stay aligned.
            if ((boolean)invoke(238474,itemList.get(i).subject)) {
                isExist = true;
            } else {
                selectedItems.add(itemList.get(i));
                selectedKeys.add(itemList.get(i).subject);
                // The new item is passed on through the dispatcher with the same id that the
                // single-item add path uses outside single-pick mode.
                dispatchAction(257799,itemList.get(i));
            }
        }

        // 이미 존재하는 키가 있으면 안내 메시지 표시
        if (isExist) {
            dispatchAction(463823, getString(R.string.lookup_tab_exclude_duplicated));
        }
    }

    public void addRecents(ArrayList<ContentModel> itemList) {
        boolean isExist = false;
        for (int i = 0; i < itemList.size(); i++) {
            // Recent entries are keyed by ContentModel.key, the field that the removal case
            // compares for non-ShareData items.
            if ((boolean)invoke(180532,itemList.get(i).key)) {
                isExist = true;
            } else {
                // The ContentModel itself is stored, but the forwarded call receives a ShareData
                // wrapper, so the chip and the stored item are different objects.
                selectedItems.add(itemList.get(i));
                selectedKeys.add(itemList.get(i).key);
                dispatchAction(257799,new ShareData(itemList.get(i)));
            }
        }

        // 이미 존재하는 키가 있으면 안내 메시지 표시
        if (isExist) {
            // Same single duplicate notice as addContacts.
            dispatchAction(463823, getString(R.string.lookup_tab_exclude_duplicated));
        }
    }

    public static Object getInstance(int i, Object... objArr) {
        // Uses the same runtime-derived divisor as dispatchAction. One remainder returns the
        // shared instance, one replaces it with a new fragment, and any other returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 277:
                return instance;
            case 282:
                instance = new LookupTabFragment();
                return instance;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        // dispatch, invoke and dispatchAction all reach the same switch with the same id and
        // arguments.
        return invoke(i, args);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchAction(i, objArr);
    }

    // Routes calls by id; the divisor of the id is taken from runtime state
    private Object dispatchAction(int i, Object... objArr) {
        Object result = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Tab subtitle lookup by position. Any exception from a bad index is printed and null
            // is returned.
            case 2: {
                int intValue = ((Integer) objArr[0]).intValue();
                if (tabs != null) {
                    try {
                        result = tabs.get(intValue).subtitle;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return result;
            }
            // Same lookup for the tab tag.
            case 3: {
                int intValue2 = ((Integer) objArr[0]).intValue();
                if (tabs != null) {
                    try {
                        result = tabs.get(intValue2).tag;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return result;
            }
            // Set-up run after the activity is created. The further dispatch must fill tabs before
            // the adapter and the loop below read it, or tabs.size() throws.
            case 73: {
                super.onActivityCreated(((Bundle) objArr[0]));
                setToolbarMenuRes(R.menu.confirm_menu);
                setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new ClickListener10(this));
                setToolbarScrollable(false);
                invoke(322173);
                setPagerAdapterWithTabs(new TabPagerAdapter(this, tabs), true, false);
                // Stops at the first tab whose id, read through DocTabInfo.accessTabFields, equals
                // selectedTabId.
                for (int index = 0; index < tabs.size(); index++) {
                    if (selectedTabId == ((Integer) DocTabInfo.accessTabFields(186705, tabs.get(index))).intValue()) {
                        currentTabIndex = index;
                        break;
                    }
                }
                selectTab(currentTabIndex);
                // A page view is reported only when the first tab is shown and the type is 0 or 3.
                // The name is built from the seeds.
                if (currentTabIndex == 0) {
                    if (lookupType == 0) {
                        short seed = (short) (SeedGenerator.nextInt() ^ 0x32ee);
                        int[] codes = new int["".length()];
                        CodeReader reader = new CodeReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            CharCodec codec = CharCodec.of(c);
                            codes[n] = codec.fromCode(codec.toCode(c) - (seed + seed + seed + n));
                            n++;
                        }
                        pushPageView(new String(codes, 0, n));
                    } else if (lookupType == 3) {
                        short seed = (short) (SeedGenerator.nextInt() ^ 0x6cbf);
                        short step = (short) (SeedGenerator.nextInt() ^ 0x23c3);
                        int[] codes = new int["".length()];
                        CodeReader reader = new CodeReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            CharCodec codec = CharCodec.of(c);
                            codes[n] = codec.fromCode(codec.toCode(c) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ n * step + seed));
                            n++;
                        }
                        pushPageView(new String(codes, 0, n));
                    }
                }
                // With a single tab, for example type 7 or the default types, the tab bar is
                // hidden.
                if (tabs.size() == 1) {
                    hideTabBar();
                }
                // Maximum limit of recipients
                remainingCount = maxCount - currentCount;
                // Confirm menu
                Menu menu = toolbar2.getMenu();
                if (menu != null) {
                    confirmMenuItem = menu.findItem(R.id.action_confirm);
                }
                // Prepares the chip strip that the chip and visibility cases later add to and
                // show.
                initHorizontalList();
                return null;
            }
            // View creation. This is where every argument read happens, before the view is
            // returned.
            case 82: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                ViewGroup container = (ViewGroup) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                super.onCreateView(inflater, container, bundle);
                // Opening tab used until the arguments, and later getTabIds, change it.
                selectedTabId = 1002;
                Bundle arguments = getArguments();
                // Without arguments every field keeps its initial value, so lookupType stays -1
                // and falls to the default tab set.
                if (arguments != null) {
                    // Lookup Type
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffa67d);
                    short step = (short) (RuntimeState.initCachedValue() ^ 0xfffff2f1);
                    int[] codes = new int["".length()];
                    CodeReader reader = new CodeReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        codes[n] = codec.fromCode(codec.toCode(c) - (seed + n) + step);
                        n++;
                    }
                    // Missing key gives type 0.
                    lookupType = arguments.getInt(new String(codes, 0, n), 0);

                    // Selection Mode
                    selectionMode = arguments.getInt(StringDecoder.decode("", (short) (SeedHolder.value() ^ 0xffffa3bc),
                            (short) (SeedHolder.value() ^ 0xffffde4f)), 10002);

                    // Result Type, Extra
                    short seed2 = (short) (SeedCache.value() ^ 0x5abc);
                    short step2 = (short) (SeedCache.value() ^ 0x6834);
                    int[] codes2 = new int["".length()];
                    CodeReader reader2 = new CodeReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int c = reader2.next();
                        CharCodec codec = CharCodec.of(c);
                        codes2[n2] = codec.fromCode(seed2 + n2 + codec.toCode(c) + step2);
                        n2++;
                    }
                    // Missing key gives 20001, so items are returned as EmailAddressInfo.
                    resultKeyType = arguments.getInt(new String(codes2, 0, n2), 20001);
                    short seed3 = (short) (SeedSource.value() ^ 0xffffacae);
                    int[] codes3 = new int["".length()];
                    CodeReader reader3 = new CodeReader("");
                    int n3 = 0;
                    while (reader3.hasNext()) {
                        int c = reader3.next();
                        CharCodec codec = CharCodec.of(c);
                        codes3[n3] = codec.fromCode(codec.toCode(c) - (seed3 ^ n3));
                        n3++;
                    }
                    String extraKeyName = new String(codes3, 0, n3);
                    short seed4 = (short) (SeedSource.value() ^ 0xffffdbf7);
                    int[] codes4 = new int["".length()];
                    CodeReader reader4 = new CodeReader("");
                    int n4 = 0;
                    while (reader4.hasNext()) {
                        int c = reader4.next();
                        CharCodec codec = CharCodec.of(c);
                        codes4[n4] = codec.fromCode((seed4 ^ n4) + codec.toCode(c));
                        n4++;
                    }
                    resultExtraKey = arguments.getString(extraKeyName, new String(codes4, 0, n4));

                    // Max Count & Selected Count
                    short seed5 = (short) (SeedTable.value() ^ 0xfffffcc8);
                    int[] codes5 = new int["".length()];
                    CodeReader reader5 = new CodeReader("");
                    int n5 = 0;
                    while (reader5.hasNext()) {
                        int c = reader5.next();
                        CharCodec codec = CharCodec.of(c);
                        codes5[n5] = codec.fromCode(codec.toCode(c) - (seed5 + n5));
                        n5++;
                    }
                    // Missing key gives a limit of 10, and the current count below gives 0.
                    maxCount = arguments.getInt(new String(codes5, 0, n5), 10);
                    short seed6 = (short) (SeedStore.value() ^ 0x456c);
                    int[] codes6 = new int["".length()];
                    CodeReader reader6 = new CodeReader("");
                    int n6 = 0;
                    while (reader6.hasNext()) {
                        int c = reader6.next();
                        CharCodec codec = CharCodec.of(c);
                        codes6[n6] = codec.fromCode(codec.toCode(c) - (seed6 + seed6 + n6));
                        n6++;
                    }
                    currentCount = arguments.getInt(new String(codes6, 0, n6), 0);

                    // Search text
                    short seed7 = (short) (SeedProvider.value() ^ 0x19de);
                    short step7 = (short) (SeedProvider.value() ^ 0x3854);
                    int[] codes7 = new int["".length()];
                    CodeReader reader7 = new CodeReader("");
                    int n7 = 0;
                    while (reader7.hasNext()) {
                        int c = reader7.next();
                        CharCodec codec = CharCodec.of(c);
                        codes7[n7] = codec.fromCode(codec.toCode(c) - (n7 * step7 ^ seed7));
                        n7++;
                    }
                    // getString can return null here. The search check below turns null into "".
                    searchText = arguments.getString(new String(codes7, 0, n7));
                    short seed8 = (short) (RuntimeState.initCachedValue() ^ 0xffffc92d);
                    int[] codes8 = new int["".length()];
                    CodeReader reader8 = new CodeReader("");
                    int n8 = 0;
                    while (reader8.hasNext()) {
                        int c = reader8.next();
                        CharCodec codec = CharCodec.of(c);
                        codes8[n8] = codec.fromCode(seed8 + seed8 + seed8 + n8 + codec.toCode(c));
                        n8++;
                    }
                    // Missing key gives -1, which is written back unchanged into the result.
                    resultExtra = arguments.getInt(new String(codes8, 0, n8), -1);
                    short seed9 = (short) (SeedProvider.value() ^ 0x6e14);
                    int[] codes9 = new int["".length()];
                    CodeReader reader9 = new CodeReader("");
                    int n9 = 0;
                    while (reader9.hasNext()) {
                        int c = reader9.next();
                        CharCodec codec = CharCodec.of(c);
                        codes9[n9] = codec.fromCode(codec.toCode(c) - (KeyTable.KEYS[n9 % KeyTable.KEYS.length] ^ seed9 + n9));
                        n9++;
                    }
                    // Missing key gives 1 as the replacement recipient type.
                    defaultRecipientType = arguments.getInt(new String(codes9, 0, n9), 1);
                    isAddMember = arguments.getBoolean(TextDecoder.decode("", (short) (SeedProvider.value() ^ 0x6926)), false);
                    // Search mode example: type 5 with text "kim" becomes type 6 with
                    // previousLookupType 5 and selectionMode 10001. Type 0 becomes 9. Type 7 keeps
                    // its type and mode.
                    if (TextUtils.isEmpty(searchText)) {
                        searchText = "";
                    } else if (lookupType != 7) {
                        previousLookupType = lookupType;
                        if (lookupType == 5) {
                            lookupType = 6;
                        } else {
                            lookupType = 9;
                        }
                        selectionMode = 10001;
                    }

                    // Selected TabId
                    selectedTabId = arguments.getInt(LabelDecoder.decode("", (short) (SeedSource.value() ^ 0xffffe9a2)), 1002);
                    // Only the project-member type reads a project key.
                    if (lookupType == 7) {
                        short seed10 = (short) (SeedStore.value() ^ 0x6e7b);
                        short step10 = (short) (SeedStore.value() ^ 0x2041);
                        int[] codes10 = new int["".length()];
                        CodeReader reader10 = new CodeReader("");
                        int n10 = 0;
                        while (reader10.hasNext()) {
                            int c = reader10.next();
                            CharCodec codec = CharCodec.of(c);
                            codes10[n10] = codec.fromCode((n10 * step10 ^ seed10) + codec.toCode(c));
                            n10++;
                        }
                        projectKey = arguments.getString(new String(codes10, 0, n10));
                    }
                }
                layoutInflater = getActivity().getLayoutInflater();
                return super.onCreateView(inflater, container, bundle);
            }
            case 83:
                // The flag is cleared before the parent's onDestroy runs.
                StringConstants3.active = false;
                super.onDestroy();
                return null;
            // Sets the editable title hint for the current lookup type and returns it.
            case 185:
                switch (lookupType) {
                    case 0:
                        addHint = getString(R.string.mail_view_text_to_add);
                        break;
                    case 1:
                        addHint = getString(R.string.setting_vip_add);
                        break;
                    case 2:
                        addHint = getString(R.string.setting_mypin_add);
                        break;
                    case 3:
                        addHint = getString(R.string.schedule_write_attendee_hint);
                        break;
                    case 4:
                        addHint = getString(R.string.setting_approval_delegate_add_delegator);
                        break;
                    case 5:
                    case 7:
                        // Types 5 and 7 take their hint from a further dispatch instead of a fixed
                        // string.
                        addHint = (String) dispatchAction(257801);
                        break;
                    case 6:
                    case 9:
                        addHint = getString(R.string.lookup_search);
                        break;
                    case 8:
                        addHint = getString(R.string.approval_add_approver);
                        break;
                    case 10:
                        addHint = getString(R.string.add_favorite_calendar);
                        break;
                }
                // Called even when no case matched, so it may pass null.
                setEditTitle(addHint, true);
                return addHint;
            // Back handling: with nothing selected the activity finishes at once, and otherwise
            // dialog 0 asks before leaving.
            case 197:
                if (selectedItems == null || selectedItems.size() <= 0) {
                    getActivity().finish();
                } else {
                    showDialog(0);
                }
                return null;
            case 198: {
                int intValue3 = ((Integer) objArr[0]).intValue();
                // Dialog 0 is built by a further dispatch, and any other id goes to the parent's
                // createDialog.
                return intValue3 != 0 ? super.createDialog(intValue3) : (DialogFragment) dispatchAction(405879);
            }
            // Adds one ContentModel and its key. In single-pick mode a further dispatch runs
            // instead of the chip path.
            case 264: {
                ContentModel item = (ContentModel) objArr[0];
                selectedItems.add(item);
                selectedKeys.add(item.key);
                if (selectionMode == 10001) {
                    invoke(444492);
                } else {
                    dispatchAction(257799,new ShareData(item));
                }
                return null;
            }
            // Same for a ShareData item, keyed by its subject.
            case 265: {
                ShareData item2 = (ShareData) objArr[0];
                selectedItems.add(item2);
                selectedKeys.add(item2.subject);
                if (selectionMode == 10001) {
                    invoke(26022);
                } else {
                    dispatchAction(257799,item2);
                }
                return null;
            }
            case 268: {
                String str = (String) objArr[0];
                // Duplicate test against selectedKeys. A null key counts as not selected.
                return str == null ? Boolean.valueOf(false) : Boolean.valueOf(selectedKeys.contains(str));
            }
            // Confirm check. The keyboard is hidden first. Type 1 allows at most 10 items per
            // confirm, and any other type compares against remainingCount, so 8 items with 7
            // remaining show the limit message.
            case 269:
                hideKeyboardFromDecor();
                if (lookupType == 1 && selectedItems.size() > 10) {
                    dispatchAction(463823, getString(R.string.setting_vip_exceed_maximum_per_time));
                } else if (selectedItems.size() > remainingCount) {
                    dispatchAction(463823, (String) dispatchAction(534637));
                } else {
                    invoke(354360);
                }
                return null;
            case 270: {
                int index = 0;
                // With nothing selected the activity gets result code 0 (RESULT_CANCELED) and an
                // empty Intent, then finishes.
                if (selectedItems.size() <= 0) {
                    getActivity().setResult(0, new Intent());
                    getActivity().finish();
                    return null;
                }
                Intent intent = new Intent();
                if (TextUtils.isEmpty(resultExtraKey)) {
                    short seed = (short) (SeedProvider.value() ^ 0x2eeb);
                    short step = (short) (SeedProvider.value() ^ 0x51a8);
                    int[] codes = new int["".length()];
                    CodeReader reader = new CodeReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        int code = codec.toCode(c);
                        codes[n] = codec.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ seed + seed + n * step) + code);
                        n++;
                    }
                    resultExtraKey = new String(codes, 0, n);
                }
                // ContentModel results need every selected item to be a ContentModel, because each
                // one is cast. Single-pick mode puts only the first item.
                if (resultKeyType == 20000) {
                    if (selectionMode == 10001) {
                        intent.putExtra(resultExtraKey, (ContentModel) selectedItems.get(0));
                    } else {
                        ArrayList arrayList = new ArrayList();
                        while (index < selectedItems.size()) {
                            arrayList.add((ContentModel) selectedItems.get(index));
                            index++;
                        }
                        intent.putExtra(resultExtraKey, arrayList);
                    }
                } else if (TextUtils.isEmpty(searchText) && selectionMode == 10001) {
                    intent.putExtra(resultExtraKey, (EmailAddressInfo) dispatchAction(167668, (ShareData) selectedItems.get(0)));
                } else {
                    ArrayList arrayList2 = new ArrayList();
                    while (index < selectedItems.size()) {
                        // Each ShareData is converted through the dispatcher case that builds
                        // EmailAddressInfo.
                        arrayList2.add((EmailAddressInfo) dispatchAction(167668, (ShareData) selectedItems.get(index)));
                        index++;
                    }
                    intent.putParcelableArrayListExtra(resultExtraKey, arrayList2);
                }
                short seed = (short) (SeedStore.value() ^ 0x148a);
                int[] codes = new int["".length()];
                CodeReader reader = new CodeReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    codes[n] = codec.fromCode(seed + seed + n + codec.toCode(c));
                    n++;
                }
                // Echoes resultExtra under a built key so the caller can match the result to its
                // request.
                intent.putExtra(new String(codes, 0, n), resultExtra);
                // -1 is RESULT_OK.
                getActivity().setResult(-1, intent);
                getActivity().finish();
                return null;
            }
            case 271:
                return Integer.valueOf(resultKeyType);
            case 272:
                return Integer.valueOf(selectionMode);
            case 273: {
                // Rebuilds the list from getTabIds. Each recognised id gets the next position
                // index and the current searchText.
                tabs = new ArrayList<>();
                ArrayList<Integer> tabIds = getTabIds();
                int index = 0;
                DocTabInfo tabInfo = null;
                for (int position = 0; position < tabIds.size(); position++) {
                    switch (tabIds.get(position).intValue()) {
                        case 1000:
                            tabInfo = new DocTabInfo(index++, getTag(), searchText);
                            DocTabInfo.accessTabFields(379849, tabInfo, Integer.valueOf(1000));
                            tabInfo.title = getString(R.string.main_item_employee);
                            DocTabInfo.accessTabFields(347657, tabInfo, Integer.valueOf(lookupType));
                            break;
                        case 1001:
                            tabInfo = new DocTabInfo(index++, getTag(), searchText);
                            DocTabInfo.accessTabFields(379849, tabInfo, Integer.valueOf(1001));
                            tabInfo.title = getString(R.string.main_chat_type);
                            DocTabInfo.accessTabFields(347657, tabInfo, Integer.valueOf(lookupType));
                            break;
                        case 1002:
                            tabInfo = new DocTabInfo(index++, getTag(), searchText);
                            DocTabInfo.accessTabFields(379849, tabInfo, Integer.valueOf(1002));
                            tabInfo.title = getString(R.string.receiver_add_recent);
                            DocTabInfo.accessTabFields(347657, tabInfo, Integer.valueOf(lookupType));
                            break;
                        case 1003:
                            tabInfo = new DocTabInfo(index++, getTag(), searchText);
                            DocTabInfo.accessTabFields(379849, tabInfo, Integer.valueOf(1003));
                            tabInfo.title = getString(R.string.receiver_add_contact);
                            DocTabInfo.accessTabFields(347657, tabInfo, Integer.valueOf(lookupType));
                            break;
                        case 1005:
                            tabInfo = new DocTabInfo(index++, getTag(), searchText);
                            DocTabInfo.accessTabFields(379849, tabInfo, Integer.valueOf(1005));
                            tabInfo.title = getString(R.string.org_chart);
                            DocTabInfo.accessTabFields(347657, tabInfo, Integer.valueOf(lookupType));
                            // Only the org chart and address book tabs also receive selectionMode.
                            DocTabInfo.accessTabFields(315468, tabInfo, Integer.valueOf(selectionMode));
                            break;
                        case 1006:
                            tabInfo = new DocTabInfo(index++, getTag(), searchText);
                            DocTabInfo.accessTabFields(379849, tabInfo, Integer.valueOf(1006));
                            tabInfo.title = getString(R.string.mail_address_book);
                            DocTabInfo.accessTabFields(347657, tabInfo, Integer.valueOf(lookupType));
                            DocTabInfo.accessTabFields(315468, tabInfo, Integer.valueOf(selectionMode));
                            break;
                        case 1007:
                            // The project-member tab is the only one given projectKey, and it
                            // passes 1000, not 1007, through the accessor call where the other
                            // tabs pass their own id.
                            tabInfo = new DocTabInfo(index++, getTag(), searchText, projectKey);
                            DocTabInfo.accessTabFields(379849, tabInfo, Integer.valueOf(1000));
                            tabInfo.title = getString(R.string.main_item_project_task_member);
                            DocTabInfo.accessTabFields(347657, tabInfo, Integer.valueOf(lookupType));
                            break;
                        case 1008:
                            tabInfo = new DocTabInfo(index++, getTag(), searchText);
                            DocTabInfo.accessTabFields(379849, tabInfo, Integer.valueOf(1008));
                            tabInfo.title = getString(R.string.approval_route);
                            DocTabInfo.accessTabFields(347657, tabInfo, Integer.valueOf(lookupType));
                            break;
                        default:
                            break;
                    }
                    tabs.add(tabInfo);
                }
                return null;
            }
            case 274:
                // True for the approval type even after a search rewrites 8 to 9, because
                // previousLookupType keeps the 8.
                return Boolean.valueOf(lookupType == 8 || previousLookupType == 8);
            // Removes the first item whose subject, for ShareData, or key, for ContentModel,
            // equals the given key.
            case 275: {
                String str2 = (String) objArr[0];
                int index = 0;
                while (index < selectedItems.size()) {
                    if (str2.equals(selectedItems.get(index) instanceof ShareData ? ((ShareData) selectedItems.get(index)).subject : ((ContentModel) selectedItems.get(index)).key)) {
                        selectedItems.remove(index);
                        selectedKeys.remove(str2);
                        // The chip is removed by the same index as the item. This relies on chips
                        // having been added in selection order.
                        getHorizontalItemList().removeView(getHorizontalItemList().getChildAt(index));
                        // A further dispatch runs after the removal, the same one that follows
                        // adding a chip.
                        dispatchAction(431634);
                        return null;
                    }
                    index++;
                }
                return null;
            }
            case 276: {
                String str3 = (String) objArr[0];
                return null;
            }
            // Adds a chip for the item, runs a further dispatch, then scrolls the strip after 100
            // ms so that layout of the new chip can happen first.
            case 279: {
                ShareData item3 = (ShareData) objArr[0];
                LookupChipView lookupChipView = new LookupChipView(getContext());
                lookupChipView.setItem(item3);
                lookupChipView.setOnClickListener(new ChipClickListener(this, lookupChipView));
                getHorizontalItemList().addView(lookupChipView);
                dispatchAction(431634);
                getHorizontalScrollView().postDelayed(new ScrollDownRunnable(this), 100L);
                return null;
            }
            // Converts a picked ShareData into an EmailAddressInfo from its text, subject and
            // retryCount.
            case 280: {
                ShareData item4 = (ShareData) objArr[0];
                // A retryCount of 4 is overwritten on the item itself with defaultRecipientType
                // before the conversion.
                if (item4.retryCount == 4) {
                    item4.retryCount = defaultRecipientType;
                }
                EmailAddressInfo info = new EmailAddressInfo(item4.text, item4.subject, item4.retryCount);
                info.setCategory(item4.summary);
                // Primary is true when timeoutMs is 3001, or when the domain is not blocked, the
                // summary is non-empty and it differs, ignoring case, from a built label.
                info.setPrimary(item4.timeoutMs == 3001 || !isDomainBlocked(item4.subject) && !TextUtils.isEmpty(item4.summary)
                        && !LabelDecoder.decode("", (short) (SeedHolder.value() ^ 0xffffde13)).equalsIgnoreCase(item4.summary));
                return info;
            }
            case 281:
                return isAddMember ? getString(R.string.add_member) : getString(R.string.task_worker_add);
            // Limit message for the lookup type. Types without a case get the mail message, and
            // type 4 has no count in its text.
            case 283: {
                String string = getString(R.string.mail_write_cannot_add, maxCount);
                switch (lookupType) {
                    case 0:
                        string = getString(R.string.mail_write_cannot_add, maxCount);
                        break;
                    case 1:
                        string = getString(R.string.setting_vip_exceed_maximum, maxCount);
                        break;
                    case 2:
                        string = getString(R.string.setting_mypin_exceed_maximum, maxCount);
                        break;
                    case 3:
                        string = getString(R.string.schedule_attendee_max_over, Integer.toString(maxCount));
                        break;
                    case 4:
                        string = getString(R.string.setting_approval_delegate_cannot_add);
                        break;
                    case 5:
                        string = getString(R.string.task_member_cannot_add, maxCount);
                        break;
                    case 8:
                        string = getString(R.string.approval_route_max_limit_warn, maxCount);
                        break;
                    case 10:
                        string = getString(R.string.max_limit_favorite_calendar, maxCount);
                        break;
                }
                return string;
            }
            // Builds the leave-confirmation sheet whose texts include addHint. Cancel has no
            // listener, and the leave button gets an ActivityFinishListener bound to this
            // fragment.
            case 285: {
                MessageBottomSheetFragment newInstance = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                newInstance.dispatch(206220, getString(R.string.leave_menu, addHint));
                newInstance.dispatch(334965, getString(R.string.leave_menu_desc, addHint));
                newInstance.dispatch(141827, getResources().getString(R.string.btn_cancel), null);
                newInstance.dispatch(354289, getResources().getString(R.string.btn_leave), new ActivityFinishListener(this));
                return newInstance;
            }
            // The chip strip is shown only while at least one item is selected.
            case 286:
                if (selectedItems == null || selectedItems.size() == 0) {
                    getHorizontalScrollView().setVisibility(View.GONE);
                    return null;
                }
                getHorizontalScrollView().setVisibility(View.VISIBLE);
                return null;
            // Shows a snackbar with the message, passing -1 as its duration argument.
            case 287: {
                String str4 = (String) objArr[0];
                KnoxSnackbar snackbar = (KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646,getContext(), str4, -1);
                snackbar.dispatch(244676, Integer.valueOf(46));
                snackbar.show();
                return null;
            }
            // Refreshes the title with the selection count, then runs a further dispatch.
            case 288:
                updateTitleForSelection(selectedItems.size());
                dispatchAction(360814);
                return null;
            // Only the confirm item triggers a further dispatch. False is returned for every item.
            case 4194:
                if (((MenuItem) objArr[0]).getItemId() == R.id.action_confirm) {
                    invoke(463805);
                }
                return Boolean.valueOf(false);
            default:
                return null;
        }
    }

    @Override
    public String getTabTitle(int position) {
        // Cast to String, so a null from the subtitle lookup becomes a null title.
        return (String)dispatchAction(630926, position);
    }

    @Override
    public String getTabTag(int position) {
        return (String)dispatchAction(263961, position);
    }

    @Override
    public String getTitleText() {
        return (String)dispatchAction(315647);
    }

    @Override
    public void goBack() {
        // Forwarded like the other callbacks, so back handling depends on which case the id
        // reaches.
        dispatchAction(521675);
    }

    @Override
    public DialogFragment createDialog(int id) {
        // The case that handles id 0 returns the leave sheet, and other ids come from the parent.
        return (DialogFragment)dispatchAction(540990, id);
    }

}
