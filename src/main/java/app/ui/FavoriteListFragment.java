/*
 * A full-screen list of bookmarked persons (favoriteType 1) or chats (any other value).
 * onCreateView reads the type, sets up the toolbar, page view and RecyclerView, and
 * onActivityCreated either shows the empty state when offline or requests the first page. The
 * private dispatch gathers the numbered steps: fetching a page, building the detail bottom sheet,
 * filling the empty layout, writing the header count, binding the adapter and switching between
 * list and empty views. Results arrive through submitHandler and resultHandler, and dispatchStatic
 * plus the static list accessors let those helpers read and change the fragment's fields and
 * trigger further steps.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class FavoriteListFragment extends ExternalInterfaceFragment {

    /**
     * List states: STATE_EMPTY and STATE_ERROR both show the empty layout, STATE_LIST shows the
     * list, and STATE_NONE changes nothing.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_EMPTY = 1;
    public static final int STATE_LIST = 2;
    public static final int STATE_ERROR = 3;
    public View rootView;
    public Toolbar toolbar36;
    public FrameLayout listContainer;
    public RecyclerView favoriteList;
    public LinearLayoutManager layoutManager;
    public LinearLayout emptyLayout;
    public ImageView emptyImage;
    public ImageView emptyIcon;
    public TextView emptyText;
    public TextView emptySubText;
    public TextView emptyFilterButton;
    public EntryBuilder selection;

    /**
     * The three collections feed the adapter; personByKey maps a profile key to the content shown
     * for a person or chat member.
     */
    public ArrayList<LookupRecord> chatList = new ArrayList<>();
    public ArrayList<MailAccountInfo> personList = new ArrayList<>();
    public HashMap<String, ContentModel> personByKey = new HashMap<String, ContentModel>();

    /**
     * Receives the reply to the notifyCollection call made by submitFavorites.
     */
    public Handler submitHandler = new RouteMessageHandler2(this);
    public TextView headerTitle;
    public ResponseParser requestParams;
    /**
     * -1 until onCreateView reads the arguments; only 1 selects persons, every other value behaves
     * as chats.
     */
    public int favoriteType = -1;
    public int listState = -1;
    /**
     * -1 means nothing selected; the detail step range-checks it against the current list.
     */
    public int selectedIndex = -1;
    public boolean countVisible;
    /**
     * Receives the replies of the person and chat page requests.
     */
    public Handler resultHandler = new ScheduleHandler2(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives 2, the chat type; without arguments favoriteType stays -1, which
            // also takes the chat branch.
            this.favoriteType = bundle.getInt(SingleSeedDecoder.decode("", (short)(SlotStore.loadSeed32() ^ 0x6fa7)), 2);
        }
        this.rootView = inflater.inflate(R.layout.favorite_list_layout, container, false);
        // Top padding of the status bar height keeps the content below it.
        this.rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
        // Clickable so touches are taken here and do not reach views underneath.
        this.rootView.setClickable(true);
        this.rootView.setFocusable(false);

        setAnimTypeTag(rootView);

        this.toolbar36 = (Toolbar) this.rootView.findViewById(R.id.favorite_list_toolbar);
        this.toolbar36.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
        this.toolbar36.setNavigationContentDescription(getString(R.string.lookup_menu_close));
        if (this.favoriteType == 1) {
            this.toolbar36.setTitle(R.string.home_widget_bookmark_person);
            short s = (short)(SeedGenerator.nextInt() ^ 0x47b5);
            // The codec loop turns the character stream into the page name passed to pushPageView.
            int[] iArray = new int["".length()];
            CharStream charStream = new CharStream("");
            int n = 0;
            while (charStream.hasNext()) {
                int n2 = charStream.nextChar();
                Codec codec = Codec.codecFor(n2);
                iArray[n] = codec.decode((s ^ n) + codec.offsetOf(n2));
                ++n;
            }
            pushPageView(new String(iArray, 0, n));
        } else {
            this.toolbar36.setTitle(R.string.home_widget_bookmark_chat);
            short s2 = (short)(SlotStore.loadSeed32() ^ 0x1033);
            int[] iArray2 = new int["".length()];
            CharStream charStream2 = new CharStream("");
            int n4 = 0;
            while (charStream2.hasNext()) {
                int n5 = charStream2.nextChar();
                Codec codec2 = Codec.codecFor(n5);
                iArray2[n4] = codec2.decode(codec2.offsetOf(n5) - (s2 + n4));
                ++n4;
            }
            pushPageView(new String(iArray2, 0, n4));
        }
        this.toolbar36.setNavigationOnClickListener(new BackNavListener(this));

        this.listContainer = (FrameLayout) this.rootView.findViewById(R.id.favorite_list_container);
        this.favoriteList = (RecyclerView) this.rootView.findViewById(R.id.favorite_list);
        this.headerTitle = (TextView) this.rootView.findViewById(R.id.favorite_list_header_title);

        this.layoutManager = new LinearLayoutManager(getContext());
        this.favoriteList.setLayoutManager(this.layoutManager);
        // The list background comes from the current theme's listItemBackgroundColor attribute.
        this.favoriteList.setBackgroundColor((int) ThemeResources.getInstance().dispatch(289714, getContext(), R.attr.listItemBackgroundColor));

        dispatch(180503);

        return this.rootView;
    }

    /**
     * Does nothing for a null or empty list. Otherwise shows the loading view, reuses or creates
     * the selection, marks it primary, picks a company code by server mode and hands everything to
     * notifyCollection, with submitHandler for the reply.
     */
    private void submitFavorites(ArrayList<String> list) {
        if (list != null && list.size() > 0){
            showLoading(this.rootView, getString(R.string.approval_loading_message));
            if (this.selection == null){
                this.selection = new EntryBuilder();
            }
            this.selection.primary = true;

            String companyCode;
            if (AppSettings.getInstance().getServerMode() == 0) {
                companyCode = ReflectionStrings.decodeXorSum("", (short)(SlotStore.loadSeed32() ^ 0x56fa), (short)(SlotStore.loadSeed32() ^ 0x5f53));
            } else {
                companyCode = ReflectionStrings.decodeShiftSum("", (short)(RandomSource2.nextInt2() ^ 0xfffff855), (short)(RandomSource2.nextInt2() ^ 0xffff842a));
            }

            ((Reporter) Reporter.dispatchStatic(148103)).notifyCollection(getContext(), list, this.selection, companyCode, this.submitHandler);
        }
    }

    @Override
    public DialogFragment createDialog(int resId) {
        switch(resId) {
            case R.string.home_widget_bookmark_person:
            case R.string.home_widget_bookmark_chat:
                return (DialogFragment)this.dispatch(502401);
            default:
                return super.createDialog(resId);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Offline goes straight to the empty state without a request; online starts loading from
        // offset 0.
        if (!this.isNetworkAvailable()) {
            this.dispatch(399398, STATE_EMPTY);
        } else {
            this.dispatch(161186, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // favoriteList is assigned in onCreateView, so this relies on the view having been
        // created; the listeners are removed as the fragment is destroyed.
        this.favoriteList.clearOnScrollListeners();
    }

    /**
     * Public entry that lets other classes reach the private dispatcher.
     */
    public Object dispatchCall(int resId, Object... params) {
        return this.dispatch(resId, params);
    }

    // Codes are reduced by a runtime-dependent modulus before matching.
    private Object dispatch(int resId, Object... params) {
        Object obj = null;
        switch(resId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // These cases forward to the lifecycle methods above with their arguments unpacked
            // from params.
            case 73:
                onActivityCreated((Bundle) params[0]);
                break;
            case 82:
                obj = onCreateView((LayoutInflater) params[0], (ViewGroup) params[1], (Bundle) params[2]);
                break;
            case 83:
                onDestroy();
                break;
            case 198:
                obj = createDialog((int) params[0]);
                break;
            case 236:
                // offset is where the page starts; 0 is the first page.
                int offset = (int)params[0];
                showLoading(this.rootView, getString(R.string.approval_loading_message));
                // The same request parameters are reused across pages and created only on the
                // first request.
                if (requestParams == null) {
                    requestParams = new ResponseParser();
                }
                String companyCode = null;
                if (AppSettings.getInstance().getServerMode() == 0) {
                    companyCode = BundleParser.decodeChars("", (short)(SeedGenerator.nextInt() ^ 0x57a3), (short)(SeedGenerator.nextInt() ^ 0x5fb2));
                } else {
                    companyCode = HashUtil.decodeString("", (short)(SlotStore.loadSeed32() ^ 0x57f9), (short)(SlotStore.loadSeed32() ^ 0x8ad));
                }
                requestParams.dispatch(386303, companyCode);
                // Only the first page gets the extra 347673 call on the parameters.
                if(offset == 0) {
                    requestParams.dispatch(347673);
                }

                // Persons are requested with type 1; chats with type 2 plus a state value read
                // from SettingsStore3 for the current activity state.
                if(favoriteType == 1) {
                    requestParams.dispatch(122348, 1);
                    ((RequestDispatcher) RequestDispatcher.dispatchStatic(263965)).requestFavoritePersons(getContext(), requestParams, offset, resultHandler);
                } else {
                    requestParams.dispatch(553694, 2);
                    requestParams.dispatch(624513, SettingsStore3.getInstance().getStateValue(getActivity(), IntentHelper.getState(getActivity())));
                    ((RequestDispatcher) RequestDispatcher.dispatchStatic(263965)).requestFavoriteChats(getContext(), requestParams, offset, resultHandler);
                }
                break;
            case 237:
                // The LIST, BASIC bottom sheet is also the returned result, so the createDialog
                // caller gets this dialog.
                MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.BASIC);
                obj = dialog;
                dialog.dispatch(386466, true);
                FavoriteDetailView detailView = new FavoriteDetailView(this.getContext(), this, new ListActionHandler(this, dialog));
                if(favoriteType == 1) {
                    dialog.dispatch(180468, getString(R.string.home_widget_bookmark_person));
                    // An index of -1 or one left over from a shorter list leaves the detail view
                    // without content.
                    if(selectedIndex >= 0 && selectedIndex < personList.size()) {
                        MailAccountInfo mailboxAccount = personList.get(selectedIndex);
                        String profileKey = (String)mailboxAccount.dispatch(25756);
                        // The person is looked up by the account's profile key; if none is stored,
                        // the detail view is not filled.
                        ContentModel person = this.personByKey.get(profileKey);
                        if (person != null) {
                            detailView.dispatch(231770, person);
                        }
                    }
                } else {
                    dialog.dispatch(380046, getString(R.string.home_widget_bookmark_chat));
                    if(selectedIndex >= 0 && selectedIndex < chatList.size()) {
                        LookupRecord chat = chatList.get(selectedIndex);
                        short modelSeed = (short)(SeedClock.read() ^ 0xffffcc73);
                        short modelStep = (short)(SeedClock.read() ^ 0xffff9ba9);
                        int[] modelChars = new int["".length()];
                        CharStream modelStream = new CharStream("");
                        int modelLength = 0;
                        while (modelStream.hasNext()) {
                            int modelChar = modelStream.nextChar();
                            Codec modelCodec = Codec.codecFor(modelChar);
                            int modelOffset = modelCodec.offsetOf(modelChar);
                            modelChars[modelLength] = modelCodec.decode((XorTable.KEYS[modelLength % XorTable.KEYS.length] ^ modelSeed + modelSeed + modelLength * modelStep) + modelOffset);
                            ++modelLength;
                        }
                        String type;
                        // The chat's profile key is chosen by two tests: a match on the 611617
                        // value with 122324 equal to 1 takes 527926; else a match on 115891 with
                        // 418472 equal to 2 takes 579424; otherwise there is no key.
                        if(new String(modelChars, 0, modelLength).equals((String) chat.dispatch(611617)) && (int)chat.dispatch(122324) == 1) {
                            type = (String) chat.dispatch(527926);
                        } else {
                            short groupSeed = (short)(RandomSource3.nextInt3() ^ 0x7bdd);
                            int[] groupChars = new int["".length()];
                            CharStream groupStream = new CharStream("");
                            int groupLength = 0;
                            while (groupStream.hasNext()) {
                                int groupChar = groupStream.nextChar();
                                Codec groupCodec = Codec.codecFor(groupChar);
                                groupChars[groupLength] = groupCodec.decode(groupSeed + groupSeed + groupLength + groupCodec.offsetOf(groupChar));
                                ++groupLength;
                            }
                            if(new String(groupChars, 0, groupLength).equals((String) chat.dispatch(115891)) && (int)chat.dispatch(418472) == 2) {
                                type = (String) chat.dispatch(579424);
                            } else {
                                type = null;
                            }
                        }

                        // Without a key the detail gets a null person; with one it gets whatever
                        // personByKey holds, which may also be null.
                        if(TextUtils.isEmpty(type)) {
                            detailView.dispatch(135199, chat, (ContentModel)null);
                        } else {
                            detailView.dispatch(418471, chat, this.personByKey.get(type));
                        }
                    }
                }

                dialog.dispatch(373591, detailView);
                FragmentManager fm = this.getFragmentManager();
                short tagSeed = (short)(RandomSource2.nextInt2() ^ 0xffffcc29);
                int[] tagChars = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;

                while(tagStream.hasNext()) {
                    int tagChar = tagStream.nextChar();
                    Codec tagCodec = Codec.codecFor(tagChar);
                    tagChars[tagLength] = tagCodec.decode(tagCodec.offsetOf(tagChar) - (tagSeed + tagSeed + tagSeed + tagLength));
                    ++tagLength;
                }

                // The tag built by the loop above names the sheet in the fragment manager.
                dialog.show(fm, new String(tagChars, 0, tagLength));
                break;
            case 239:
                emptyLayout = (LinearLayout) rootView.findViewById(R.id.empty_layout);
                emptyImage = (ImageView) emptyLayout.findViewById(R.id.empty_image);
                emptyIcon = (ImageView) emptyLayout.findViewById(R.id.empty_text_icon);
                emptyText = (TextView) emptyLayout.findViewById(R.id.empty_text);
                emptySubText = (TextView) emptyLayout.findViewById(R.id.empty_text_sub);
                emptyFilterButton = (TextView) emptyLayout.findViewById(R.id.empty_filter_button);
                String emptyButtonVisibility = "";
                // On a Knox2 device the button is hidden and an empty text goes into the
                // sub-message; elsewhere the button shows and its label is inserted there.
                if (!IDevice.isKnox2Device(getContext())) {
                    emptyButtonVisibility = getString(R.string.no_favorite_func_chat);
                    emptyFilterButton.setVisibility(View.VISIBLE);
                } else {
                    emptyFilterButton.setVisibility(View.GONE);
                }


                if(favoriteType == 1) {
                    emptyIcon.setImageDrawable(getResources().getDrawable(R.drawable.widget_favorite_people_black));
                    emptyText.setText(getString(R.string.no_favorite_contact));
                    // The button label is parsed as HTML, placed into the message resource, and
                    // the whole message is parsed as HTML again.
                    emptySubText.setText(Html.fromHtml(getString(R.string.no_favorite_contact_message, Html.fromHtml(emptyButtonVisibility))));
                } else {
                    emptyIcon.setImageDrawable(getResources().getDrawable(R.drawable.widget_favorite_chat_black));
                    emptyText.setText(getString(R.string.no_favorite_chat));
                    emptySubText.setText(Html.fromHtml(getString(R.string.no_favorite_chat_message, Html.fromHtml(emptyButtonVisibility))));
                }

                emptyFilterButton.setOnClickListener(new SendClickListener4(this));
                break;
            case 240:



                // totalCount holds favoriteType, so 1 picks the person header and any other value
                // the chat header.
                int totalCount = favoriteType;
                String countSuffix = BundleParser.decodeText("", (short)(RandomSource2.nextInt2() ^ 0xffffbf06), (short)(RandomSource2.nextInt2() ^ 0xffffd63c));
                String totalCountValue = DoubleSeedDecoder.decode("", (short)(SlotStore.loadSeed32() ^ 0x139b), (short)(SlotStore.loadSeed32() ^ 0x23e9));
                if(totalCount == 1) {
                    StringBuilder totalCountBuilder;
                    totalCountBuilder = new StringBuilder();
                    // The header is title, separator text, list size, and the suffix only when
                    // countVisible is set and the list is non-empty.
                    headerTitle.setText(totalCountBuilder.append(getString(R.string.home_widget_bookmark_person)).append(totalCountValue).append(personList.size()).append(countVisible && personList.size() > 0 ? countSuffix : "").toString());
                } else {
                    StringBuilder totalCountBuilder;
                    totalCountBuilder = new StringBuilder();
                    headerTitle.setText(totalCountBuilder.append(getString(R.string.home_widget_bookmark_chat)).append(totalCountValue).append(chatList.size()).append(countVisible && chatList.size() > 0 ? countSuffix : "").toString());
                }


                break;
            case 241:
                // The adapter is created once and then reused; each pass pushes the current lists
                // and refreshes every row.
                ContactListAdapter adapter = (ContactListAdapter)favoriteList.getAdapter();
                if(adapter == null) {
                    adapter = new ContactListAdapter(this, favoriteType);
                    favoriteList.setAdapter(adapter);
                }

                adapter.invoke(592299, countVisible);
                adapter.invoke(128765, new AttemptCounter(this));
                adapter.setGroups(chatList);
                adapter.setContacts(personList);
                adapter.setProfiles(personByKey);
                adapter.notifyDataSetChanged();
                break;
            case 242:
                // Both layouts are toggled together; the empty branch relies on emptyLayout having
                // been looked up by the empty-view step first.
                int state = (int)params[0];
                if(listState != state) {
                    switch(state) {
                        case STATE_EMPTY:
                        case STATE_ERROR: {
                            // Both visible states run step 6678 before switching which container
                            // is shown.
                            dispatch(6678);
                            listContainer.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            break;
                        }
                        case STATE_LIST:
                            dispatch(6678);
                            listContainer.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                    }
                }
                break;
        }

        return obj;
    }

    /**
     * Static access by code for the helper classes: reading fields, setting countVisible or
     * selectedIndex, loading a page from an offset, changing the list state and showing dialogs.
     */
    public static Object dispatchStatic(int resId, Object... params) {
        Object obj = null;
        switch(resId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 175:
                obj = ((FavoriteListFragment)params[0]).requestParams;
                break;
            case 176:
                obj = ((FavoriteListFragment)params[0]).listContainer;
                break;
            case 177:
                obj = ((FavoriteListFragment)params[0]).selection;
                break;
            case 178:
                obj = ((FavoriteListFragment)params[0]).personByKey;
                break;
            case 179:
                obj = ((FavoriteListFragment)params[0]).favoriteList;
                break;
            case 224:
                obj = ((FavoriteListFragment)params[0]).favoriteType;
                break;
            case 227:
                ((FavoriteListFragment)params[0]).countVisible = (boolean)params[1];
                break;
            case 228:
                ((FavoriteListFragment)params[0]).selectedIndex = (int)params[1];
                break;
            case 229:
                FavoriteListFragment requestFragment = (FavoriteListFragment)params[0];
                requestFragment.dispatch(161186, (int)params[1]);
                break;
            case 231:
                FavoriteListFragment targetFragment = (FavoriteListFragment)params[0];
                targetFragment.dispatch(51745);
                break;
            case 232:
                ((FavoriteListFragment)params[0]).dispatch(399398, (int)params[1]);
                break;
            // Codes 234 and 235 both show the dialog for the given id.
            case 234:
                ((FavoriteListFragment)params[0]).showDialog((int)params[1]);
                break;
            case 235:
                ((FavoriteListFragment)params[0]).showDialog((int)params[1]);
                break;
        }

        return obj;
    }

    /**
     * Same as dispatchStatic, under the name some callers use.
     */
    public static Object call(int resId, Object... params) {
        return dispatchStatic(resId, params);
    }

    // a click on a bookmark is logged like the other button clicks
    public void handleAction(String locate, String key) {
        pushButtonClick(locate, key);
    }

    public static ArrayList getPersonList(FavoriteListFragment fragment) {
        return fragment.personList;
    }

    public static ArrayList getChatList(FavoriteListFragment fragment) {
        return fragment.chatList;
    }

    /**
     * The setters replace the list reference; the adapter sees the new list only when the binding
     * step runs again.
     */
    public static void setPersonList(FavoriteListFragment fragment, ArrayList list) {
        fragment.personList = list;
    }

    public static void setChatList(FavoriteListFragment fragment, ArrayList list) {
        fragment.chatList = list;
    }

    /**
     * Lets helper classes start the private submission with a list of their choosing.
     */
    public static void submitFavoritesFor(FavoriteListFragment fragment, ArrayList list) {
        fragment.submitFavorites(list);
    }
}
