/*
 * A contact lookup tab with three sources, chosen by the inherited inputLimit: 2000 for the portal
 * address book, 2001 for device addresses and 2002 for messenger groups. Almost every method
 * forwards to dispatch49, which reduces its opcode modulo the shared RuntimeState key, runs one
 * case and hands unknown cases to the parent's dispatch. Requests go out through MailStore and
 * RequestDispatcher with handlerSearch or handlerQuery to take the replies. The results fill the
 * inherited allItems and filteredDetails lists behind the SearchResultAdapter, and displayState
 * picks which of the loading, result and empty views is shown.
 */
package app.ui;

import app.ui.*;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

public class LookupContactFragment extends LookupFragment3 {
    public TextView deviceCategoryButton;
    public TextView messengerCategoryButton;
    public TextView portalCategoryButton;
    public LinearLayout groupHigherButton;
    public HorizontalScrollView horizontalScrollView;
    public NestedScrollView groupScrollLayout;
    public RecyclerView groupRecyclerView;
    public TextView subHeaderGroup;
    public ImageView subHeaderGroupIcon;
    public ImageView groupHigherIcon;
    public TextView groupHigherText;
    public LinearLayout recyclerHeaderLayout;
    public LinearLayout subHeaderLayout;
    public TextView subHeaderTitle;
    public TextView subHeaderCount;
    public ImageView subHeaderIcon;
    public TextView subHeaderButton;
    public LinearLayout categoryHeaderLayout;
    public String selectedName;
    public String selectedAddressBookType;

    /**
     * Null until case 304 fills it; case 289 calls tabNames.size(), so the tab list has to be
     * built before a tab is picked.
     */
    public ArrayList<String> tabNames = null;
    /**
     * Created on the first tab request in case 289 and reset through its own dispatch on later
     * ones, so one session object is reused across tab switches.
     */
    public SyncSession session = null;
    /**
     * Only case 293 creates it; cases 292 and 303 read it without a null check, so the group
     * request must run before a messenger group is opened or its result is shown.
     */
    public ResponseParser mailSession = null;
    /**
     * Starts in MODE_GROUP; with the portal source this mode makes case 243 show the group list
     * instead of the contact rows.
     */
    public int currentMode = 1010;
    public int selectedTabIndex = 0;
    /**
     * pageIndex3 and pageCount are read and written only through dispatchStatic24 (cases 257, 258,
     * 265, 266).
     */
    public int pageIndex3 = 0;
    public int pageCount = 0;
    public String selectedKey;
    @SuppressWarnings("FieldCanBeLocal")
    public long lastUpdateTime;
    @SuppressWarnings("FieldCanBeLocal")
    public boolean loading = false;
    public static final int MODE_ALTERNATE = 2020;
    public static final int MODE_GROUP = 1010;
    /**
     * Set through dispatchStatic24 case 263; when false on the device source, case 172 shows the
     * list and returns before the search box is reset.
     */
    public boolean searchActive = false;

    public ArrayList<ItemGroup2> portalContacts = new ArrayList<>();
    public ArrayList<ItemGroup2> deviceContacts = new ArrayList<>();
    public ArrayList<ContactEntryImpl> messengerContacts = new ArrayList<>();
    public ArrayList<ContactEntryImpl> filteredContacts = new ArrayList<>();
    public ArrayList<ContactEntryImpl> groupDetails = new ArrayList<>();
    public ArrayList<ContactEntryImpl> displayedContacts = new ArrayList<>();
    public ContactPageParser rspParser = new ContactPageParser();
    // the keyword and the address book type of the last lookup, as the result handlers read them
    public String keyword = "";
    /**
     * Starts at the portal value 2000; case 295 copies each newly chosen source into it.
     */
    public int loadState = 2000;

    /**
     * 기기 주소록
     */
    public Vector<EmailAddressInfo> deviceAddresses = new Vector<>();

    // thread handler
    public Handler handlerSearch = new AddressBookHandler2(this);
    // thread handler
    public Handler handlerPortal = new MessageHandler12(this);
    // thread handler
    public Handler handlerQuery = new ContactsLoadHandler(this);

    /**
     * Each override below only forwards its arguments to dispatch49 and casts the result back; the
     * work is in the matching case.
     */
    @Override
    public void setupViewListeners() {
        dispatch49(379854);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        dispatch49(289783, bundle);
    }

    @Override
    public DialogFragment createDialog(int id) {
        // Case 198 returns null for every dialog id except the portal group string, so callers
        // must accept a null dialog.
        return (DialogFragment) dispatch49(566742, id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return (View) dispatch49(592378, inflater, group, bundle);
    }

    @Override
    public void showLoading() {
        dispatch49(70990);
    }

    @Override
    public void hideKeyboard() {
        dispatch49(515217);
    }

    /**
     * The remainder of opcode by the key picks the case. An unmatched remainder goes to the
     * parent's dispatch, which receives the reduced code and not the original opcode.
     */
    private Object dispatch49(int opcode, Object... args) {
        int code = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 12:
                // These lookups read rootView, which case 82 sets, so this case has to run after
                // the view is created or it throws NullPointerException.
                recyclerHeaderLayout = rootView.findViewById(R.id.lookup_tab_recycler_header);
                subHeaderLayout = rootView.findViewById(R.id.lookup_tab_sub_header_layout);
                subHeaderTitle = rootView.findViewById(R.id.lookup_tab_sub_header_title);
                this.subHeaderCount = rootView.findViewById(R.id.lookup_tab_sub_header_count);
                subHeaderIcon = rootView.findViewById(R.id.lookup_tab_sub_header_icon);
                subHeaderButton = rootView.findViewById(R.id.lookup_tab_sub_header_text_button);

                categoryHeaderLayout = rootView.findViewById(R.id.lookup_contact_category_header);

                portalCategoryButton = rootView.findViewById(R.id.lookup_contact_category_portal);
                deviceCategoryButton = rootView.findViewById(R.id.lookup_contact_category_device);
                messengerCategoryButton = rootView.findViewById(R.id.lookup_contact_category_messenger);

                dispatch49(463835);

                // For lookup type 10 the device button is hidden; both paths return null, and the
                // buttons' other setup happens in the dispatch call above.
                if (super.lookupType == 10) {
                    deviceCategoryButton.setVisibility(View.GONE);
                    return null;
                }

                return null;
            case 73:
                // The parent's onActivityCreated runs first so its inherited views and fields
                // exist before this case uses them.
                super.onActivityCreated((Bundle) args[0]);

                dispatch49(199880);

                // Display state 0 is the loading state: the list shows and the empty view hides
                // until results arrive.
                setDisplayState(0);

                // Lets loading run for up to 4000 ms before the timeout applies.
                this.setLoadingTimeout(4000);

                dispatch49(122626);

                dispatch49(322189, 0);

                return null;
            case 82:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];

                // The parent's view is created for its side effects only; its returned view is
                // dropped and rootView is replaced by this tab's own layout.
                super.onCreateView(inflater, container, savedInstanceState);

                rootView = (ViewGroup) inflater.inflate(R.layout.lookup_contact_recyclerview_layout, container, false);

                // Search setup and keyboard hiding come before the lookups below; they work on the
                // search widgets, not on the views found afterwards.
                setupSearch();
                hideKeyboard();

                horizontalScrollView = rootView.findViewById(R.id.horizontal_layout);
                groupScrollLayout = rootView.findViewById(R.id.lookup_contact_group_layout);
                groupRecyclerView = rootView.findViewById(R.id.lookup_contact_group_recyclerview);

                subHeaderGroup = rootView.findViewById(R.id.lookup_tab_sub_header_group);
                subHeaderGroupIcon = rootView.findViewById(R.id.lookup_tab_sub_header_group_icon);

                groupHigherButton = rootView.findViewById(R.id.contact_group_higher_button);
                groupHigherIcon = rootView.findViewById(R.id.contact_group_higher_icon);
                groupHigherText = rootView.findViewById(R.id.contact_group_higher_text);

                groupHigherButton.setOnClickListener(new ResetClickListener(this));

                // Stored in the inherited searchOptions field, so the parent's search code reaches
                // this tab's recipient actions.
                searchOptions = new RecipientActionHandler(this);

                return rootView;
            case 172:
                // Portal in group mode: the group list shows, and hasSearchResults is true only
                // when portalContacts holds at least one entry.
                if (super.inputLimit == 2000 && currentMode == MODE_GROUP) {
                    dispatch(128994);

                    setDisplayState(1);

                    super.hasSearchResults = portalContacts.size() > 0;
                } else {
                    // On the device source without an active search, the list shows and the method
                    // returns early, so the search box below stays as it is.
                    if (super.inputLimit == 2001 && !searchActive) {
                        setDisplayState(1);
                        return null;
                    }
                    super.showLoading();
                }
                // The box is re-enabled after loading. Its text is cleared only when something is
                // typed, so an already empty box is not set again.
                if (searchEditText != null) {
                    searchEditText.setEnabled(true);
                    if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                        searchEditText.setText("");
                    }
                }
                return null;
            case 177:
                // The header row appears only when a group or book name is selected; the count,
                // icon and add-all button are wired each time it is shown.
                if (TextUtils.isEmpty(selectedName)) {
                    recyclerHeaderLayout.setVisibility(View.GONE);
                } else {
                    recyclerHeaderLayout.setVisibility(View.VISIBLE);

                    this.subHeaderCount.setVisibility(View.VISIBLE);

                    subHeaderIcon.setVisibility(View.VISIBLE);

                    subHeaderLayout.setOnClickListener(new GroupClickListener(this));
                    subHeaderTitle.setText(this.selectedName);
                    dispatch49(315767);
                    subHeaderButton.setText(R.string.action_menu_add_all);
                    // The add-all text takes its color from the theme's primaryBlue attribute
                    // through ThemeResources.
                    subHeaderButton.setTextColor((Integer) ThemeResources.getInstance().dispatch(302590, getContext(), Integer.valueOf(R.attr.primaryBlue)));
                    subHeaderButton.setOnClickListener(new ViewClickListener2(this));
                }

                // Free users get no source switch: the portal, device and messenger buttons are
                // hidden together.
                if (MDApp.isFreeUser()) {
                    categoryHeaderLayout.setVisibility(View.GONE);
                } else {
                    categoryHeaderLayout.setVisibility(View.VISIBLE);
                }

                // Only the active source keeps its rounded background; the other two have theirs
                // cleared. For example inputLimit 2001 clears portal and messenger and leaves
                // device highlighted. Any value other than 2000 or 2001 is treated as messenger.
                if (super.inputLimit == 2000) {
                    deviceCategoryButton.setBackground(null);
                    messengerCategoryButton.setBackground(null);
                } else if (super.inputLimit == 2001) {
                    portalCategoryButton.setBackground(null);
                    messengerCategoryButton.setBackground(null);
                } else {
                    portalCategoryButton.setBackground(null);
                    deviceCategoryButton.setBackground(null);
                }

                return null;
            case 198:
                int dialogId = (Integer) args[0];
                return dialogId != R.string.lookup_contact_portal_group ? null : (DialogFragment) dispatch49(186998);
            case 236:
                // The new state is stored before the switch, so even a state with no view change
                // (2 or above 4) is remembered for the displayState checks in cases 295 and 297.
                this.displayState = (Integer) args[0];

                switch (this.displayState) {
                    case 0:
                        emptyContainer.setVisibility(View.GONE);

                        recyclerView.setVisibility(View.VISIBLE);

                        // State 0 attaches the inherited helper to the list container with the
                        // NORMAL card style, and state 1 updates it; states 3 and 4 also update it
                        // before showing the empty view.
                        attachHelper(recyclerViewContainer, CardStyle.NORMAL);
                        return null;
                    case 1:
                        updateHelper(recyclerViewContainer);
                        hideKeyboard();

                        recyclerView.setVisibility(View.VISIBLE);
                        emptyContainer.setVisibility(View.GONE);
                        return null;
                    case 3:
                    case 4:
                        updateHelper(recyclerViewContainer);

                        // States 3 and 4 both show the empty view: the group list and the rows are
                        // hidden, while the list container stays visible to hold it.
                        groupScrollLayout.setVisibility(View.GONE);

                        recyclerViewContainer.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);

                        emptyContainer.setVisibility(View.VISIBLE);

                        dispatch49(199880);
                        return null;
                    default:
                        return null;
                }
            case 241:
                CharSequence keyword = (CharSequence) args[0];

                // The count of matching entries comes from AddressBookSearch with this fragment
                // and the keyword.
                return (Integer) AddressBookSearch.handleStatic(160954, this, keyword);
            case 242:
                String key = (String) args[0];
                ContactEntry3 contact = (ContactEntryImpl) args[1];
                // An empty key matches every contact.
                if (TextUtils.isEmpty(key)) {
                    return true;
                }

                ArrayList<String> list = new ArrayList<>();

                // contact.name must be non-null; both the lowercased name and TextInputHelper's
                // converted form are offered, so the keyword can match either one.
                String name = contact.name.toLowerCase();

                list.add(name);

                String name2 = (String) TextInputHelper.invokeHelper(148085, name);
                list.add(name2);

                return matchesKeyword(key, list);
            case 243:
                // Outside portal group mode the rows show under the header, with the group label
                // only for the portal. In portal group mode the group list shows and the header,
                // group label and add-all button hide.
                if (super.inputLimit != 2000 || currentMode != MODE_GROUP) {
                    if (TextUtils.isEmpty(this.selectedName)) {
                        recyclerHeaderLayout.setVisibility(View.GONE);
                    } else {
                        recyclerHeaderLayout.setVisibility(View.VISIBLE);
                    }

                    if (super.inputLimit == 2000) {
                        subHeaderGroup.setVisibility(View.VISIBLE);
                        subHeaderGroupIcon.setVisibility(View.VISIBLE);
                    } else {
                        subHeaderGroup.setVisibility(View.GONE);
                        subHeaderGroupIcon.setVisibility(View.GONE);
                    }

                    dispatch49(315767);

                    groupScrollLayout.setVisibility(View.GONE);

                    groupRecyclerView.setVisibility(View.GONE);

                    recyclerViewContainer.setVisibility(View.VISIBLE);

                    // The list returns to its top on every switch, and the tab strip is scrolled
                    // 100 ms later, after this layout pass has run.
                    this.recyclerView.scrollToPosition(0);

                    dispatch49(77562);

                    horizontalScrollView.postDelayed(new ScrollDownRunnable2(this), 100);
                } else {
                    recyclerHeaderLayout.setVisibility(View.GONE);
                    subHeaderGroup.setVisibility(View.GONE);
                    subHeaderGroupIcon.setVisibility(View.GONE);
                    subHeaderButton.setVisibility(View.GONE);

                    groupScrollLayout.setVisibility(View.VISIBLE);

                    groupRecyclerView.setVisibility(View.VISIBLE);

                    groupRecyclerView.scrollToPosition(0);

                    recyclerViewContainer.setVisibility(View.GONE);
                    groupHigherButton.setVisibility(View.GONE);
                }

                dispatch49(199880);
                return null;
            case 244:
                return (Integer) AddressBookSearch.handleStatic(605175, this);
            case 285:
                ArrayList<ShareData> items = new ArrayList<>();
                ArrayList<ContentModel> contactDetails = new ArrayList<>();
                // allItems and filteredDetails are parallel lists with the same indexes. A null
                // detail is built from its item through the item's dispatch. For example, with
                // three rows enabled true, false, true, two items and two details are collected.
                for (int i = 0; i < allItems.size(); i++) {
                    if (allItems.get(i).enabled) {
                        items.add(allItems.get(i));
                        if (filteredDetails.get(i) == null) {
                            contactDetails.add((ContentModel) allItems.get(i).dispatch(283273));
                        } else {
                            contactDetails.add(filteredDetails.get(i));
                        }
                    }
                }

                // When the parent's dispatch reports 20000 the details go to the recents list;
                // otherwise the items go to the contacts list.
                if (((Integer) dispatch(547239)).intValue() == 20000) {
                    parentFragment.addRecents(contactDetails);
                    return null;
                }

                parentFragment.addContacts(items);
                return null;
            case 286:
                // Both sides of the icon are 24 units and each side margin is 8 units, converted
                // through DensityUtil.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((Integer) DensityUtil.convertDensity(354093, Double.valueOf(24)), (Integer) DensityUtil.convertDensity(354093, Double.valueOf(24)));
                layoutParams.leftMargin = (Integer) DensityUtil.convertDensity(354093, Double.valueOf(8));
                layoutParams.rightMargin = (Integer) DensityUtil.convertDensity(354093, Double.valueOf(8));
                // The button collapses to its icon once; when the text is already hidden, nothing
                // changes.
                if (this.groupHigherText.getVisibility() == View.VISIBLE) {
                    this.groupHigherIcon.setLayoutParams(layoutParams);
                    this.groupHigherText.setVisibility(View.GONE);
                }
                return null;
            case 287:
                String selectedName2 = (String) args[0];
                // With no device addresses the lists are left as they are and a snackbar reports
                // the empty address list.
                if (deviceAddresses != null && deviceAddresses.size() > 0) {
                    this.allItems.clear();
                    this.filteredDetails.clear();
                    try {
                        for (EmailAddressInfo info : deviceAddresses) {
                            // An address matches when its tags contain the group name, or for
                            // every address when the name equals the localized all-contacts label.
                            // Each matching row gets a null detail so the indexes stay aligned.
                            if (info.getTags().contains(selectedName2) || selectedName2.equalsIgnoreCase(getString(R.string.contacts_all))) {
                                allItems.add(new ShareData("", info.getCategory(), info.getLabel(), 3005));
                                filteredDetails.add(null);
                            }
                        }
                    } catch (Exception e) {
                        // A failure while filtering returns before the selection is stored,
                        // leaving lists that may be only partly rebuilt.
                        e.printStackTrace();
                        return null;
                    }

                    this.selectedName = selectedName2;
                    this.selectedKey = selectedName2;

                    dispatch49(354391);
                    dispatch49(315767);

                    // Rows found: the filtered details go to the adapter. No rows: display state 3
                    // shows the empty view.
                    if (allItems.size() > 0) {
                        showLoading();

                        SearchResultAdapter filteredAdapter = (SearchResultAdapter) this.recyclerView.getAdapter();
                        filteredAdapter.setItems(filteredDetails);
                        filteredAdapter.notifyDataSetChanged();
                    } else {
                        setDisplayState(3);
                    }
                    return null;
                } else {
                    ((KnoxSnackbar) KnoxSnackbar.make(rootView, -1).
                            dispatch(199611, R.string.mail_address_detail_empty)).show();
                    return null;
                }
            case 288:
                setDisplayState(0);
                // THREAD_POOL_EXECUTOR lets ContactLoadTask run alongside other AsyncTasks instead
                // of waiting in the default serial queue.
                new ContactLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return null;
            case 289:
                int index = (Integer) args[0];
                // An index past the end of tabNames is ignored; the index must also be
                // non-negative, which is not checked.
                if (index >= tabNames.size()) return null;
                setDisplayState(0);
                this.selectedTabIndex = index;
                ArrayList<String> tabs = new ArrayList<>();
                tabs.add(tabNames.get(this.selectedTabIndex));
                SyncSession syncSession = this.session;
                // The session is created on first use and reset on later ones, and only the one
                // selected tab name is sent; the reply goes to handlerSearch.
                if (syncSession == null) {
                    this.session = new SyncSession();
                } else {
                    syncSession.dispatch(283289);
                }

                ((MailStore) MailStore.dispatch(515111)).
                        sendBatch(MDAppEX.getAppContext(), session, tabs, handlerSearch);
                return null;
            case 290: {
                String type = (String) args[0];
                // Only the portal source sends this request, and only with a non-empty book type;
                // otherwise nothing happens.
                if (!TextUtils.isEmpty(type) && super.inputLimit == 2000) {
                    setDisplayState(0);

                    MailStore mailStore = (MailStore) MailStore.dispatch(515111);
                    Context appContext = MDAppEX.getAppContext();
                    SyncSession currentSession = session;
                    // decode the request argument
                    short seed1 = (short) (RuntimeState.initCachedValue() ^ 0xffff9fa9);
                    short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xffffff7f);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        codes[count] = transform.fromValue(transform.toValue(codePoint) - (seed1 + count) - seed2);
                        count++;
                    }
                    // The request carries the book type and text built from the reader's code
                    // points, and the reply comes back to handlerSearch.
                    mailStore.sendRequest(appContext, currentSession, type, new String(codes, 0, count), handlerSearch);
                    return null;
                }

                return null;
            }
            case 292: {
                String folder = (String) args[0];
                int pageIndex3 = (Integer) args[1];

                // Only the messenger source requests a group's members, and only with a non-empty
                // folder.
                if (!TextUtils.isEmpty(folder) && super.inputLimit == 2002) {
                    setDisplayState(0);
                    String command;
                    // Server type 0 and every other server type build the command text in
                    // different ways.
                    if (AppSettings.getInstance().getServerType() == 0) {
                        short seed1 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8eb7);
                        short seed2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8f79);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharTransform transform = CharTransform.of(codePoint);
                            int value = transform.toValue(codePoint);
                            codes[count] = transform.fromValue((DecodeTable.TABLE[count % DecodeTable.TABLE.length] ^ seed1 + seed1 + count * seed2) + value);
                            count++;
                        }
                        command = new String(codes, 0, count);
                    } else {
                        short seed = (short) (RandomSource2.nextInt2() ^ 0xfffff93a);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharTransform transform = CharTransform.of(codePoint);
                            codes[count] = transform.fromValue(seed + seed + count + transform.toValue(codePoint));
                            count++;
                        }
                        command = new String(codes, 0, count);
                    }
                    this.mailSession.dispatch(437807, command);
                    this.mailSession.dispatch(22, folder, pageIndex3);
                    // Page 1 or below clears the groups gathered so far, so a new group starts
                    // empty; later pages add to what is already there.
                    if (pageIndex3 <= 1) {
                        this.mailSession.groups.clear();
                    }
                    ((RequestDispatcher) RequestDispatcher.
                            dispatchStatic(263965))
                            .requestContacts(MDAppEX.getAppContext(), this.mailSession, handlerQuery);
                    return null;
                }
                return null;
            }
            case 293:
                setDisplayState(0);
                ResponseParser responseParser = this.mailSession;
                // mailSession is created here the first time and reset on later calls, before the
                // group list is requested with handlerQuery taking the reply.
                if (responseParser == null) {
                    this.mailSession = new ResponseParser();
                } else {
                    responseParser.dispatch(257541);
                }
                ((RequestDispatcher) RequestDispatcher.
                        dispatchStatic(263965))
                        .requestGroups(MDAppEX.getAppContext(), this.mailSession, handlerQuery);
                return null;
            case 294:
                int result0 = (Integer) args[0];
                // -1 is reported as a network error and any other non-zero code as a server error;
                // 0 shows nothing.
                if (result0 == -1) {
                    ((KnoxSnackbar) KnoxSnackbar.make(rootView, -1).
                            dispatch(540825, R.string.network_error_message)).show();
                    return null;
                } else if (result0 != 0) {
                    ((KnoxSnackbar) KnoxSnackbar.make(rootView, -1).
                            dispatch(77289, R.string.server_refactoring_error_default)).show();
                    return null;
                } else {
                    return null;
                }
            case 295:
                int lookupInputLimit = (Integer) args[0];

                // A source switch is refused while loading is shown (state 0) or requests are
                // still pending, and returns false.
                if (this.displayState != 0 && pendingCount == 0) {
                    // Without a network only the device source can be opened, since it needs no
                    // server.
                    if (!isNetworkAvailable() && lookupInputLimit != 2001) {
                        ((KnoxSnackbar) KnoxSnackbar.make(rootView, -1).
                                dispatch(354123, R.string.esns_error_networkstate)).show();
                        return false;
                    } else {
                        setDisplayState(0);

                        super.inputLimit = lookupInputLimit;
                        loadState = lookupInputLimit;

                        if (super.inputLimit == 2000) {
                            super.emptyTitleText.setText(getString(R.string.lookup_contact_portal_noresult));
                            super.emptySubText.setText(getString(R.string.lookup_contact_portal_noresult_sub));
                            searchEditText.setHint(R.string.lookup_contact_group_search_hint);

                            // The portal and messenger sources start with no group selected, while
                            // the device source starts on the all-contacts label, so its header
                            // and rows can show at once.
                            selectedName = "";
                            selectedKey = "";
                        } else if (super.inputLimit == 2001) {
                            super.emptyTitleText.setText(getString(R.string.lookup_contact_device_noresult));
                            super.emptySubText.setText(getString(R.string.lookup_contact_device_noresult_sub));
                            searchEditText.setHint(R.string.lookup_contact_device_search_hint);

                            selectedName = getString(R.string.contacts_all);
                            selectedKey = getString(R.string.contacts_all);
                        } else {
                            super.emptyTitleText.setText(getString(R.string.lookup_contact_messenger_noresult));
                            super.emptySubText.setText(getString(R.string.lookup_contact_messenger_noresult_sub));
                            searchEditText.setHint(R.string.lookup_contact_messenger_search_hint);

                            selectedName = "";
                            selectedKey = "";
                        }

                        hideKeyboard();

                        // The adapter's filter text is cleared and it is told the new source, so
                        // rows of the previous source are not filtered or drawn as the new one.
                        SearchResultAdapter adapter = (SearchResultAdapter) this.recyclerView.getAdapter();
                        adapter.dispatch(495765, "");
                        adapter.dispatch(334778, super.inputLimit);

                        super.searchKeyword = "";
                        keyword = "";
                        selectedAddressBookType = "";

                        dispatch(83868);
                        dispatch(199813, "");

                        // The cancel button hides and the search box stays disabled until case 172
                        // enables it again after loading.
                        cancelButton.setVisibility(View.GONE);
                        searchEditText.setEnabled(false);

                        dispatch(238207);
                        // true tells the caller the switch happened; both refusals above return
                        // false.
                        return true;
                    }
                } else {
                    return false;
                }
            case 296: {
                MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.DEFAULT);
                if (super.inputLimit == 2000) {
                    // For the portal the title depends on the selected book type: a match with the
                    // compared text gives the personal book title, otherwise the public one.
                    if (ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa5a1)).equalsIgnoreCase(selectedAddressBookType)) {
                        dialog.dispatch(51708, getString(R.string.mail_addressbook_personal));
                    } else {
                        dialog.dispatch(540996, getString(R.string.mail_addressbook_public));
                    }
                } else if (super.inputLimit == 2001) {
                    dialog.dispatch(212657, R.string.lookup_contact_device_group);
                } else {
                    dialog.dispatch(167591, R.string.lookup_contact_messenger_group);
                }

                ArrayList<ContactEntryImpl> groups = getContacts();

                // The adapter marks the current selectedKey and searchKeyword, and
                // SlotChangeListener takes the choice made in the list.
                ContactGroupAdapter contactAdapter = new ContactGroupAdapter(getContext(), groups);
                contactAdapter.dispatch(6440, true, selectedKey, super.searchKeyword);
                contactAdapter.dispatch(418474, new SlotChangeListener(this));
                dialog.setAdapter(contactAdapter);

                FragmentManager fragmentManager = getFragmentManager();
                // decode the dialog tag
                short seed1 = (short) (SeedSource.nextSeed() ^ 0x6353);
                short seed2 = (short) (SeedSource.nextSeed() ^ 0x5b8c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    codes[count] = transform.fromValue(transform.toValue(codePoint) - (DecodeTable.TABLE[count % DecodeTable.TABLE.length] ^ count * seed2 + seed1));
                    count++;
                }
                dialog.show(fragmentManager, new String(codes, 0, count));

                // The shown dialog is returned so createDialog can hand it back.
                return dialog;
            }
            case 297:
                int groupIndex = (Integer) args[0];
                // Like a source switch, picking a group is ignored while loading is shown or
                // requests are pending.
                if (this.displayState != 0 && !(pendingCount != 0)) {

                    ArrayList<ContactEntryImpl> contacts = getContacts();

                    // groupIndex must be a valid index into the group list, or get throws
                    // IndexOutOfBoundsException.
                    selectedName = contacts.get(groupIndex).name;
                    selectedKey = contacts.get(groupIndex).key;
                    selectedAddressBookType = contacts.get(groupIndex).bookType;

                    // The portal and messenger sources go by the group key and the device source
                    // by its name; a group whose needed value is empty loads nothing, but the
                    // dialog is still dismissed.
                    if (super.inputLimit == 2000 && !TextUtils.isEmpty(contacts.get(groupIndex).key)) {
                        showLoading(rootView, getString(R.string.mail_addressbook_loading));
                        dispatch49(161240, this.selectedKey);
                    } else if (super.inputLimit == 2001 && !TextUtils.isEmpty(contacts.get(groupIndex).name)) {
                        dispatch49(109733, this.selectedName);
                    } else if (super.inputLimit == 2002 && !TextUtils.isEmpty(contacts.get(groupIndex).key)) {
                        dispatch49(534646, this.selectedKey, 1);
                    }
                    super.dismissDialog();
                    return null;
                }
                return null;
            case 298:
                // Runs only while the tab is visible on the device source; every device address
                // becomes a row with a null detail, with no group filter applied.
                if (isVisible() && super.inputLimit == 2001) {
                    allItems.clear();
                    filteredDetails.clear();
                    for (int i = 0; i < deviceAddresses.size(); i++) {
                        allItems.add(new ShareData("", deviceAddresses.get(i).getCategory(), deviceAddresses.get(i).getLabel(), 3005));
                        filteredDetails.add(null);
                    }

                    ((SearchResultAdapter) this.recyclerView.getAdapter()).notifyDataSetChanged();

                    showLoading();

                    dispatch49(354391);

                    dispatch49(315767);
                    return null;
                }
                return null;
            case 299:
                portalCategoryButton.setOnClickListener(new ClickHandler3(this));
                messengerCategoryButton.setOnClickListener(new TabClickListener4(this));
                deviceCategoryButton.setOnClickListener(new ItemClickHandler4(this));
                return null;
            case 300:
                TextView view = (TextView) args[0];
                boolean isSelected = (Boolean) args[1];

                // The selected source gets the rounded background and the main text color; the
                // others lose the background and take the hint color, both read from the theme.
                if (isSelected) {
                    view.setBackgroundResource(R.drawable.rounded_corner_lookup_contact_button);
                    view.setTextColor((Integer) ThemeResources.getInstance().dispatch(405598, getContext(), Integer.valueOf(R.attr.listItemMainTextColor)));
                    return null;
                } else {
                    view.setBackground(null);
                    view.setTextColor((Integer) ThemeResources.getInstance().dispatch(244648, getContext(), Integer.valueOf(R.attr.listItemHintTextColor)));
                    return null;
                }
            case 301: {
                // With no key selected the header reads the all-contacts label, otherwise the
                // selected name.
                if (TextUtils.isEmpty(this.selectedKey)) {
                    subHeaderTitle.setText(R.string.contacts_all);
                } else {
                    subHeaderTitle.setText(this.selectedName);
                }

                TextView countView = this.subHeaderCount;
                StringBuilder builder = new StringBuilder(ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 20801), (short) (SlotStore.loadSeed32() ^ 3619))).append(allItems.size());
                short seed1 = (short) (RandomSource3.nextInt3() ^ 0x374f);
                short seed2 = (short) (RandomSource3.nextInt3() ^ 0x3ea6);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    codes[count] = transform.fromValue(seed1 + count + transform.toValue(codePoint) - seed2);
                    count++;
                }
                // The count text is a prefix, then the number of rows in allItems, then a suffix.
                countView.setText(builder.append(new String(codes, 0, count)).toString());

                return null;
            }
            case 302:
                String emptyTitle = this.getString(R.string.lookup_contact_portal_noresult);
                String emptyText = this.getString(R.string.lookup_contact_portal_noresult_sub);
                String hint = this.getString(R.string.lookup_contact_portal_search_hint);

                // Each source has its own empty texts and hint. The portal defaults are replaced
                // by the group texts only in MODE_GROUP.
                if (this.inputLimit == 2002) {
                    emptyTitle = this.getString(R.string.lookup_contact_messenger_noresult);
                    emptyText = this.getString(R.string.lookup_contact_messenger_noresult_sub);
                    hint = this.getString(R.string.lookup_contact_messenger_search_hint);

                } else if (this.inputLimit == 2001) {
                    emptyTitle = this.getString(R.string.lookup_contact_device_noresult);
                    emptyText = this.getString(R.string.lookup_contact_device_noresult_sub);
                    hint = this.getString(R.string.lookup_contact_device_search_hint);
                } else {
                    if (this.currentMode == MODE_GROUP) {
                        emptyTitle = this.getString(R.string.lookup_noresult);
                        emptyText = this.getString(R.string.mail_search_no_result_description);
                        hint = this.getString(R.string.lookup_contact_group_search_hint);
                    }
                }

                dispatch(103184, R.drawable.illust_neutral_n, emptyTitle, emptyText);
                dispatch(360703);

                this.searchEditText.setHint(hint);
                this.searchEditText.setHintTextColor((Integer) ThemeResources.getInstance().dispatch(77260, getContext(), Integer.valueOf(R.attr.listItemTextDimColor)));

                return null;
            case 303:
                if (super.inputLimit == 2002) {
                    // The messenger result rebuilds all four row lists and the keyword list from
                    // scratch; for other sources only hideLoading at the end runs.
                    allItems.clear();
                    filteredDetails.clear();
                    displayedItems.clear();
                    displayedDetails.clear();
                    historyKeywords.clear();
                    if (mailSession.groups != null && mailSession.groups.size() > 0) {
                        // A sorted copy, so mailSession.groups keeps the order it arrived in; the
                        // sort uses SortableItem3's own ordering.
                        ArrayList<SortableItem3> sortedItems = new ArrayList<>(mailSession.groups);
                        Collections.sort(sortedItems);
                        for (int i = 0; i < sortedItems.size(); i++) {
                            SortableItem3 item = sortedItems.get(i);
                            ShareData shareDate = new ShareData((String) item.dispatch(592301), (String) item.dispatch(431354), (String) item.dispatch(527920), 3005);
                            // allItems, filteredDetails and historyKeywords are filled at the same
                            // index i, so row i, its detail and its lookup keyword stay aligned.
                            allItems.add(i, shareDate);
                            ContentModel contentModel = new ContentModel();
                            contentModel.dispatch(270403, item);
                            filteredDetails.add(i, contentModel);
                            historyKeywords.add((String) item.dispatch(225334));
                        }

                        subHeaderTitle.setText(selectedName);
                        this.subHeaderCount.setText(new StringBuilder(HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffab6b), (short) (RandomSource.probeIntSize() ^ 0xffffce10))).append(allItems.size()).append(IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 6252))).toString());

                        SearchResultAdapter resultAdapter = (SearchResultAdapter) recyclerView.getAdapter();
                        resultAdapter.setItems(filteredDetails);
                        resultAdapter.notifyDataSetChanged();

                        if (super.inputLimit == 2002) {
                            showLoading();

                            // The keywords of the listed members are looked up in a further
                            // request.
                            requestLookup(historyKeywords);
                        }
                    } else {
                        // With no members the empty view (state 3) shows and the keyboard is
                        // hidden.
                        showLoading();

                        setDisplayState(3);
                        hideKeyboard();

                        subHeaderTitle.setText(selectedName);
                        this.subHeaderCount.setText(ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x217f)));
                    }
                }
                // Runs on every path of this case, so loading ends even when the source is not
                // messenger.
                hideLoading();
                return null;
            case 304: {
                tabNames = new ArrayList<>();

                // The first tab is always present. Each further tab is added only when the
                // configured string contains its name.
                tabNames.add(DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 30657)));

                String configValue = IConfigApp.getInstance().getString(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xffffe340)));

                short seed1 = (short) (SlotStore.loadSeed32() ^ 0x2af9);
                short seed2 = (short) (SlotStore.loadSeed32() ^ 0xa24);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    codes[count] = transform.fromValue(transform.toValue(codePoint) - (count * seed2 ^ seed1));
                    count++;
                }
                String secondTab = new String(codes, 0, count);

                if (configValue.indexOf(secondTab) >= 0) {
                    tabNames.add(secondTab);
                }

                short seed3 = (short) (RandomSource2.nextInt2() ^ 0xffff8947);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    codes2[count2] = transform.fromValue(seed3 + seed3 + seed3 + count2 + transform.toValue(codePoint));
                    count2++;
                }
                String thirdTab = new String(codes2, 0, count2);
                if (configValue.indexOf(thirdTab) >= 0) {
                    tabNames.add(thirdTab);
                }

                // One more tab is possible only in the external app build, again subject to the
                // configured string.
                if (AppConfig.IS_EXTERNAL_APP) {
                    String externalTab = ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xffffc78a));
                    if (configValue.indexOf(externalTab) >= 0) {
                        tabNames.add(externalTab);
                    }
                }

                return null;
            }
            case 305:
                if (TextUtils.isEmpty(this.selectedName)) {
                    // INVISIBLE rather than GONE keeps the button's space, so the header layout
                    // does not shift when it hides.
                    subHeaderButton.setVisibility(View.INVISIBLE);
                } else if (StringTable.initKeyHash("", (short) (MersenneRandom.nextInt() ^ 15187)).equalsIgnoreCase(this.selectedName) || this.selectedName.equalsIgnoreCase(getString(R.string.contacts_all))) {
                    subHeaderButton.setVisibility(View.INVISIBLE);
                } else {
                    subHeaderButton.setVisibility(View.VISIBLE);
                }
                return null;
            case 306:
                // For the portal the higher-level button shows with its text, and ActionRunnable8
                // runs 1200 ms later; other sources hide the button.
                if (super.inputLimit == 2000) {
                    groupHigherText.setVisibility(View.VISIBLE);
                    groupHigherButton.setVisibility(View.VISIBLE);
                    groupHigherButton.postDelayed(new ActionRunnable8(this), 1200);
                    return null;
                } else {
                    groupHigherButton.setVisibility(View.GONE);
                    return null;
                }
            default:
                // The reduced code is passed on, so the parent's dispatch sees the same value that
                // failed to match here.
                return super.dispatch(code, args);
        }
    }

    /**
     * Static access for helper classes. args[0] must be a LookupContactFragment and each setter's
     * args[1] must have the field's type, or a ClassCastException follows. Cases 249 to 268 read
     * or write fields; the rest call dispatch49 or the instance methods.
     */
    public static Object dispatchStatic24(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 249:
                return ((LookupContactFragment) args[0]).lastUpdateTime;
            case 250:
                return ((LookupContactFragment) args[0]).session;
            case 251:
                return ((LookupContactFragment) args[0]).deviceCategoryButton;
            case 252:
                return ((LookupContactFragment) args[0]).messengerCategoryButton;
            case 253:
                return ((LookupContactFragment) args[0]).portalCategoryButton;
            case 255:
                return ((LookupContactFragment) args[0]).horizontalScrollView;
            case 256:
                return ((LookupContactFragment) args[0]).mailSession;
            case 257:
                return ((LookupContactFragment) args[0]).pageIndex3;
            case 258:
                return ((LookupContactFragment) args[0]).pageCount;
            case 259:
                return ((LookupContactFragment) args[0]).selectedKey;
            case 260:
                return ((LookupContactFragment) args[0]).subHeaderGroup;
            case 261:
                return ((LookupContactFragment) args[0]).selectedTabIndex;
            case 262:
                return ((LookupContactFragment) args[0]).loading;
            case 263:
                ((LookupContactFragment) args[0]).searchActive = (Boolean) args[1];
                return null;
            case 264:
                ((LookupContactFragment) args[0]).lastUpdateTime = (Long) args[1];
                return null;
            case 265:
                ((LookupContactFragment) args[0]).pageIndex3 = (Integer) args[1];
                return null;
            case 266:
                ((LookupContactFragment) args[0]).pageCount = (Integer) args[1];
                return null;
            case 267:
                ((LookupContactFragment) args[0]).selectedKey = (String) args[1];
                return null;
            case 268:
                ((LookupContactFragment) args[0]).loading = (Boolean) args[1];
                return null;
            case 269:
                ((LookupContactFragment) args[0]).dispatch49(6723);
                return null;
            case 270:
                ((LookupContactFragment) args[0]).dispatch49(90418);
                return null;
            case 271:
                ((LookupContactFragment) args[0]).dispatch49(288);
                return null;
            case 272:
                ((LookupContactFragment) args[0]).dispatch49(322189, ((Integer) args[1]).intValue());
                return null;
            case 273:
                ((LookupContactFragment) args[0]).dispatch49(534646, (String) args[1], ((Integer) args[2]).intValue());
                return null;
            case 274:
                ((LookupContactFragment) args[0]).dispatch49(302879);
                return null;
            case 275:
                ((LookupContactFragment) args[0]).dispatch49(51798, ((Integer) args[1]).intValue());
                return null;
            case 276:
                // The case reached inside dispatch49 must return a Boolean; a null result would
                // throw NullPointerException when unboxed.
                return ((Boolean) ((LookupContactFragment) args[0]).dispatch49(38923, ((Integer) args[1]).intValue())).booleanValue();
            case 277:
                ((LookupContactFragment) args[0]).dispatch49(193437, ((Integer) args[1]).intValue());
                return null;
            case 278:
                ((LookupContactFragment) args[0]).dispatch49(380140);
                return null;
            case 279:
                ((LookupContactFragment) args[0]).dispatch49(19614, (TextView) args[1], ((Boolean) args[2]).booleanValue());
                return null;
            case 280:
                ((LookupContactFragment) args[0]).dispatch49(354391);
                return null;
            case 281:
                ((LookupContactFragment) args[0]).dispatch49(302889);
                return null;
            case 283:
                ((LookupContactFragment) args[0]).handleResultCode((Integer) args[1]);
                return null;
            case 284:
                ((LookupContactFragment) args[0]).dismissDialog();
                return null;
            default:
                return null;
        }
    }

    /**
     * Every call to dispatch, including the parent's own calls, first goes through this class's
     * cases before falling back to the parent.
     */
    @Override
    public Object dispatch(int opcode2, Object... args2) {
        return dispatch49(opcode2, args2);
    }

    private ArrayList<ContactEntryImpl> getContacts() {
        // The list is built by AddressBookSearch from this fragment's state and cast without
        // checking the element type.
        return (ArrayList) AddressBookSearch.buildRecipientList(this);
    }

    @Override
    public void setDisplayState(int newState) {
        dispatch49(19550, newState);
    }

    // A result code of the server: the network or server error shows in a snackbar.
    public void handleResultCode(int resultCode) {
        dispatch49(51798, resultCode);
    }

    /**
     * Takes the same route as handleResultCode.
     */
    public void handleServerError(int errorCode) {
        dispatch49(51798, errorCode);
    }

    public void updateState(int state) {
        setDisplayState(state);
    }

    // The header shows the selected name and the count of rows the list holds.
    public void updateName(int count, int position) {
        // Both views are null before case 12 binds them, so the checks make this safe to call
        // early; the count is shown as a bare number.
        if (subHeaderTitle != null) {
            subHeaderTitle.setText(selectedName);
        }
        if (subHeaderCount != null) {
            subHeaderCount.setText(String.valueOf(count));
        }
    }

    // The rows of the selected entry are drawn again.
    public void buildWorkPhoneViews(int id) {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void updateLoadingTimeout() {
        // The same 4000 ms timeout that is set when the activity is created.
        setLoadingTimeout(4000);
    }

    public void onLoadFinished() {
        hideLoading();
    }

    public void onRequestFinished() {
        hideLoading();
    }

    public void refreshList() {
        showLoading();
    }

    @Override
    public int searchAndCount(CharSequence keyword) {
        // A null keyword is stored as an empty string for the result handlers, but the original
        // keyword, null included, is what the count receives.
        this.keyword = keyword == null ? "" : keyword.toString();
        return (Integer) dispatch49(289951, keyword);
    }

    public static ArrayList getTabNames(LookupContactFragment owner) {
        // Null until the tab list is built.
        return owner.tabNames;
    }
}
