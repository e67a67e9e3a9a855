/*
 * Lists chat rooms and, when one is tapped, splits its sender string into member ids and asks
 * Reporter for their details, with results delivered to resultHandler. A later call to
 * showMembersData opens a buttonless bottom sheet that lists `members`. Room pages are fetched
 * through RequestDispatcher with errorHandler attached. Other classes reach the private state and
 * methods through dispatchStatic and the static accessors at the end, so `members`, `recipients`,
 * `pageMode`, `loading` and `selectState` are shared with those handlers. onCreateView must set
 * rootView and the search views before onActivityCreated configures the empty view and requests
 * page 0.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LookupChatFragment extends LookupFragment3 {
    /**
     * Cleared on every item click and filled elsewhere through getMembers; its size drives the
     * dialog header, the empty view and the add-button label.
     */
    public ArrayList<ContentModel> members = new ArrayList<>();
    /**
     * Raw List that onClickListItem replaces with the split member ids; getShareData appends to it
     * and setRecipients can swap it from outside.
     */
    public List recipients = new ArrayList<>();

    /**
     * Set true when a member lookup starts; other classes read it through dispatchStatic 251 and
     * write it through 254.
     */
    public boolean loading = false;
    /**
     * 0 sends every recipient in one lookup; a value n above 0 sends only the n-th PAGE_SIZE slice
     * of recipients.
     */
    public int pageMode = 0;
    /**
     * Text of the last clicked row, shown as the member dialog's header title.
     */
    public String title;
    /**
     * Replaced with a fresh instance that has view_chatList set on every member request.
     */
    public EntryBuilder selectState = new EntryBuilder();
    /**
     * Created lazily by requestPage and reused for later pages.
     */
    public ResponseParser params;

    /**
     * resultHandler receives the member lookup from requestMembers; errorHandler is passed with
     * each page request.
     */
    public Handler resultHandler = new LookupResultHandler(this);
    public Handler errorHandler = new PageLoadHandler(this);
    /**
     * Emptied on each item click together with `members`.
     */
    public ArrayList<ContentModel> checkedItems = new ArrayList<>();
    public LookupSelectionListener listener = new LookupSelectionListener(this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so searchEditText and rootView already exist when initEmptyView
        // and requestPage use them.
        super.onActivityCreated(savedInstanceState);

        initEmptyView();
        setDisplayState(0);
        // The timeout is armed before the first request so that the page-0 load falls under it.
        setLoadingTimeout(4000);
        requestPage(0);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchAction(action, args);
    }

    /**
     * Static entry for listeners and handlers: args[0] must be the fragment, and setters expect a
     * boxed Integer or Boolean in args[1], so any other type throws ClassCastException. The action
     * is first reduced modulo a value XORed from RuntimeState, and any key without a case returns
     * null.
     */
    public static Object dispatchStatic(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 243:
                return ((LookupChatFragment) args[0]).selectState;
            case 249:
                return ((LookupChatFragment) args[0]).params;
            case 250:
                return ((LookupChatFragment) args[0]).pageMode;
            case 251:
                return ((LookupChatFragment) args[0]).loading;
            case 253:
                ((LookupChatFragment) args[0]).pageMode = (Integer) args[1];
                return null;
            case 254:
                ((LookupChatFragment) args[0]).loading = (Boolean) args[1];
                return null;
            case 255:
                return ((LookupChatFragment) args[0]).getShareData((LookupRecord) args[1]);
            case 256:
                ((LookupChatFragment) args[0]).onClickListItem(((Integer) args[1]).intValue());
                return null;
            case 257:
                ((LookupChatFragment) args[0]).requestPage(((Integer) args[1]).intValue());
                return null;
            case 259:
                ((LookupChatFragment) args[0]).showMembersData();
                return null;
            default:
                return null;
        }
    }

    /**
     * Same modulo reduction as dispatchStatic; unmatched keys go to the superclass with the
     * already reduced key, not the original action.
     */
    private Object dispatchAction(int action, Object... args) {
        int key = action % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (key) {
            case 73:
                onActivityCreated((Bundle) args[0]);
                return null;
            case 82:
                return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
            case 198:
                return createDialog(((Integer) args[0]).intValue());
            case 261:
                return getShareData((LookupRecord) args[0]);
            case 262:
                onClickListItem((Integer) args[0]);
                return null;
            case 263:
                requestPage((Integer) args[0]);
                return null;
            case 264:
                return showChatMemberDialog();
            case 266:
                initEmptyView();
                return null;
            case 267:
                showMembersData();
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    // implements paging list
    public static final int PAGE_SIZE = 50;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass result is discarded; the inflated layout uses attachToRoot false because
        // the returned view is attached by the framework.
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = (ViewGroup) inflater.inflate(R.layout.lookup_recyclerview_layout, container, false);

        setupSearch();

        // Created only after setupSearch, once rootView holds the inflated layout.
        searchOptions = new LookupListPresenter(this);

        return rootView;
    }

    /**
     * Create Message BottomSheet Dialog
     */
    @Override
    public DialogFragment createDialog(int dialogType) {
        // Only the main_chat_type string id gives a dialog; showMembersData asks for that same id,
        // and every other id yields null.
        if (dialogType == R.string.main_chat_type) {
            return showChatMemberDialog();
        }
        return null;
    }

    /**
     * Builds a ShareData from a chat record. Up to three converted strings are compared with
     * record fields, stopping at the first match. A match with a count field above 2 gives share
     * type 3004 and a direct recipient; otherwise one of two fields is chosen by type values and
     * the type is 3003.
     */
    private ShareData getShareData(LookupRecord chat) {
        // decode the first comparison value
        short firstKey = (short) (SessionSeed.value() ^ 0x285d);
        // Each code point is mapped through GlyphCodec and shifted down by firstKey plus its
        // position before the result is compared with the record field.
        int[] firstChars = new int["\"".length()];
        CodePointReader firstReader = new CodePointReader("\"");
        int firstIndex = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            firstChars[firstIndex] = codec.toChar(codec.toValue(codePoint) - (firstKey + firstIndex));
            firstIndex++;
        }
        boolean matched = new String(firstChars, 0, firstIndex).equals((String) chat.dispatch(251089));
        if (!matched) {
            short secondKey = (short) (SessionSeed.value() ^ 0x4cbf);
            int[] secondChars = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondIndex = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // The key is subtracted twice here, plus the position.
                secondChars[secondIndex] = codec.toChar(codec.toValue(codePoint) - (secondKey + secondKey + secondIndex));
                secondIndex++;
            }
            matched = new String(secondChars, 0, secondIndex).equals((String) chat.dispatch(592303));
            if (!matched) {
                short thirdKey = (short) (LocaleSeed.value() ^ 0xffffd0ee);
                short thirdStep = (short) (LocaleSeed.value() ^ 0xffffd30d);
                int[] thirdChars = new int["".length()];
                CodePointReader thirdReader = new CodePointReader("");
                int thirdIndex = 0;
                while (thirdReader.hasNext()) {
                    int codePoint = thirdReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // Multiplication binds tighter than XOR, so the shift is (thirdIndex *
                    // thirdStep) ^ thirdKey, not thirdIndex * (thirdStep ^ thirdKey).
                    thirdChars[thirdIndex] = codec.toChar(codec.toValue(codePoint) - (thirdIndex * thirdStep ^ thirdKey));
                    thirdIndex++;
                }
                matched = new String(thirdChars, 0, thirdIndex).equals((String) chat.dispatch(321907));
            }
        }

        String shareRecipient;
        int shareType;
        // Example: a match with a count of 3 takes this branch; a count of 2, or no match, falls
        // through to the 3003 path.
        if (matched && ((Integer) chat.dispatch(32192)).intValue() > 2) {
            shareRecipient = (String) chat.dispatch(225335);
            shareType = 3004;
        } else {
            // The two checks read different record fields; when neither holds, the recipient is
            // null.
            if (((Integer) chat.dispatch(276836)).intValue() == 1) {
                shareRecipient = (String) chat.dispatch(392728);
            } else if (((Integer) chat.dispatch(347654)).intValue() == 2) {
                shareRecipient = (String) chat.dispatch(251086);
            } else {
                shareRecipient = null;
            }
            // The recipient is appended even when it is null.
            recipients.add(shareRecipient);
            shareType = 3003;
        }
        ShareData shareData = new ShareData(
                shareRecipient,
                (String) chat.dispatch(463539),
                (String) chat.dispatch(257531),
                shareType);
        // An extra record field is set on the result after construction.
        shareData.dispatch(154519, (String) chat.dispatch(418480));
        return shareData;
    }

    private void onClickListItem(int position) {
        // senderId holds the room's member ids joined by a separator; a null or empty value leaves
        // the click with no effect, no spinner and loading still false.
        String recipients = displayedItems.get(position).senderId;
        if (!TextUtils.isEmpty(recipients)) {
            showLoading(rootView, getString(R.string.board_progressbar_loading));
            loading = true;

            //Master chat name and member data by click item
            title = displayedItems.get(position).text;
            // Earlier results are cleared before the new lookup so the dialog cannot mix two
            // rooms.
            members.clear();
            checkedItems.clear();

            this.recipients = new ArrayList<>();
            // String.split treats the converted separator as a regular expression.
            this.recipients = Arrays.asList(recipients.split(BundleParser.decodeWithKey("", (short) (SessionSeed.value() ^ 0x48aa))));
            // Example: 120 ids give pageMode 1, so the first lookup sends ids 0 to 49; 50 ids give
            // pageMode 0 and are sent in one batch.
            if (this.recipients.size() > PAGE_SIZE) {
                pageMode = 1;
            } else {
                pageMode = 0;
            }
            requestMembers(this.recipients, pageMode);
        }

    }

    private void requestPage(int page) {
        // Resets the display, then fills the reused params through fixed dispatch codes, including
        // a settings value resolved for the activity's state. getActivity must be non-null, so
        // this only runs while the fragment is attached.
        setDisplayState(0);

        if (params == null) {
            params = new ResponseParser();
        }
        params.dispatch(347673);
        params.dispatch(540818, 2);
        String state = String.valueOf(IntentHelper.getState(getActivity()));
        params.dispatch(57969, SettingsStore3.getInstance().resolveValue(getActivity(), state));

        ((RequestDispatcher) RequestDispatcher.dispatchStatic(263965)).sendRequest(getContext(), params, page, this.errorHandler);
    }

    /**
     * Slices the page as [(pageMode - 1) * 50, min(pageMode * 50, size)); for 120 ids and pageMode
     * 3 that is subList(100, 120). A start past the list size makes subList throw
     * IndexOutOfBoundsException.
     */
    private void requestMembers(List<String> list, int pageMode) {
        if (list != null && list.size() > 0) {
            selectState = new EntryBuilder();
            selectState.view_chatList = true;

            ArrayList<String> infos = new ArrayList<>();
            if (pageMode > 0) {
                infos.addAll(list.subList((pageMode - 1) * PAGE_SIZE,
                        Math.min((pageMode) * PAGE_SIZE, list.size())));
            } else {
                infos.addAll(list);
            }

            String key;
            // The lookup key depends on the app mode: mode 0 uses one converted string, and every
            // other mode uses another.
            if (AppSettings.getInstance().getMode() == 0) {
                short base = (short) (ThemeSeed.value() ^ 0x16c5);
                short step = (short) (ThemeSeed.value() ^ 0x481d);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // Unlike the other conversions, this loop adds the shift rather than
                    // subtracting it.
                    chars[index] = codec.toChar((index * step ^ base) + codec.toValue(codePoint));
                    index++;
                }
                key = new String(chars, 0, index);
            } else {
                short base = (short) (LocaleSeed.value() ^ 0xffff9ce5);
                short offset = (short) (LocaleSeed.value() ^ 0xffffe04d);
                int[] chars = new int[".8".length()];
                CodePointReader reader = new CodePointReader(".8");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    chars[index] = codec.toChar(codec.toValue(codePoint) - (base + index) - offset);
                    index++;
                }
                key = new String(chars, 0, index);
            }
            // The spinner shown by onClickListItem stays up until resultHandler handles the reply.
            Reporter.getInstance().notifyCollection(getContext(), infos, selectState, key, resultHandler);
        } else {
            // A null or empty list hides the spinner at once, because no reply will arrive.
            hideLoading();
        }
    }

    /**
     * Builds a list-type bottom sheet without buttons from the member layout and fills its header
     * with the room title and a count text. It shows the empty view or a FavoriteMemberAdapter
     * over `members`, then adds add and cancel actions through dialog dispatch codes.
     */
    private DialogFragment showChatMemberDialog() {
        MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.LIST,
                DialogStyle.BUTTONLESS);
        View dialogLayout = View.inflate(getContext(), R.layout.chatroom_memeber_layout, null);

        // init DialogAdapter
        TextView title = (TextView) dialogLayout.findViewById(R.id.chatroom_member_header_title); // Dialog Header Title
        TextView titleCount = (TextView) dialogLayout.findViewById(R.id.chatroom_member_header_count); // Dialog Header Count
        FrameLayout container = (FrameLayout) dialogLayout.findViewById(R.id.chatroom_member_recycler_container);
        RecyclerView recyclerView = (RecyclerView) dialogLayout.findViewById(R.id.chatroom_member_recyclerview);
        LinearLayout emptyview = (LinearLayout) dialogLayout.findViewById(R.id.container_empty);
        title.setText(this.title); // SubChatRoom Title

        // decode the count prefix
        short prefixKey = (short) (SessionSeed.value() ^ 0x2631);
        int[] prefixChars = new int[")".length()];
        CodePointReader prefixReader = new CodePointReader(")");
        int prefixIndex = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            prefixChars[prefixIndex] = codec.toChar(codec.toValue(codePoint)
                    - (KeyTable.VALUES[prefixIndex % KeyTable.VALUES.length] ^ prefixKey + prefixIndex));
            prefixIndex++;
        }
        // The count text is prefix + size + suffix; with 12 members the number 12 sits between the
        // two converted strings.
        String countPrefix = new String(prefixChars, 0, prefixIndex);
        String countSuffix = DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffffa164));
        titleCount.setText(countPrefix + members.size() + countSuffix);

        // With no members only the empty view is made visible, and the recycler's visibility is
        // left as the layout defines it.
        if (members.size() ==0){
            emptyview.setVisibility(View.VISIBLE);
        } else {
            emptyview.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            FavoriteMemberAdapter adapter = new FavoriteMemberAdapter(members);
            recyclerView.setAdapter(adapter);
            // The scroll listener gets both the fragment and the adapter.
            recyclerView.addOnScrollListener(new ScrollStateListener2(this, adapter));
        }

        // `mode` is inherited; mode 3 selects the attendee label, and every other mode selects the
        // plain add label.
        if (mode == 3) {
            dialog.dispatch(373608, getString(R.string.lookup_chat_member_add_attendee));
        } else {
            dialog.dispatch(302790, getString(R.string.lookup_chat_member_add));
        }
        dialog.dispatch(180451, dialogLayout);

        //Add button
        short separatorKey = (short) (RuntimeState.initCachedValue() ^ 0xfffffba4);
        int[] separatorChars = new int["".length()];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorIndex = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            separatorChars[separatorIndex] = codec.toChar(separatorKey + separatorIndex + codec.toValue(codePoint));
            separatorIndex++;
        }
        // The add label reuses the member count and countSuffix from the header; DialogOkListener2
        // handles the tap.
        dialog.dispatch(425107, getResources().getString(R.string.mail_addressbook_member_add2)
                + new String(separatorChars, 0, separatorIndex) + members.size() + countSuffix,
                new DialogOkListener2(this));

        //Cancel button
        dialog.dispatch(116075, getResources().getString(R.string.btn_cancel), null);
        return dialog;
    }

    /**
     * Sets the no-result illustration and its two texts, then the search hint and its dim color
     * from the theme attribute; it needs searchEditText, which exists only after onCreateView.
     */
    private void initEmptyView() {
        String noResult = getString(R.string.lookup_chat_noresult);
        String noResultSub = getString(R.string.lookup_chat_noresult_sub);
        String searchHint = getString(R.string.lookup_chat_search_hint);
        dispatch(502340, R.drawable.illust_neutral_n, noResult, noResultSub);
        dispatch(354265);
        searchEditText.setHint(searchHint);
        searchEditText.setHintTextColor(((Integer) ThemeResources.getInstance()
                .dispatch(476416, getContext(), Integer.valueOf(R.attr.listItemTextDimColor))).intValue());
    }

    private void showMembersData() {
        // Opens the member dialog through createDialog's main_chat_type id, then drops the spinner
        // started by the click.
        showDialog(R.string.main_chat_type);
        hideLoading();
    }

    /**
     * Returns the live list rather than a copy, so callers that add to it change what the dialog
     * shows.
     */
    public static ArrayList getMembers(LookupChatFragment fragment) {
        return fragment.members;
    }

    public static List getRecipients(LookupChatFragment fragment) {
        return fragment.recipients;
    }

    /**
     * The page argument becomes requestMembers' pageMode, so 0 sends the whole list.
     */
    public static void requestPageOf(LookupChatFragment fragment, List list, int page) {
        fragment.requestMembers(list, page);
    }

    public static void setRecipients(LookupChatFragment fragment, List recipients) {
        fragment.recipients = recipients;
    }
}
