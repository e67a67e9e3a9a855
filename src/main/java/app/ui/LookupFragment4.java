/*
 * Drives a contact and recipient lookup screen: it shows recent or history entries built from a
 * local mail store, or server lookup results, in one RecyclerView and swaps between a
 * LookupAdapter and a SearchResultAdapter depending on the list state. Almost all behaviour sits
 * in one integer-coded switch, dispatchInternal; the public overrides and the static entry point
 * only forward codes into it, and unmatched codes fall through to the parent class. A submitted
 * query resets the selection, builds a fresh EntryBuilder condition and fills it with locale, flag
 * and filter values before handing it to the reporter. Responses come back on searchHandler or
 * callbackHandler, and typed text is debounced through delayed handler messages. The fields
 * searchCondition, results, tokens, selectedPosition, searchKeyword and displayState are shared
 * across these steps, and view fields bound at creation must exist before the header logic runs.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class LookupFragment4 extends LookupFragment3 implements TextInputCallback {
    /**
     * Request condition for the current query. The submit path replaces it with a new instance for
     * every search, the list-update path creates it only when still null, and the request builder
     * resets it, then sets page count, comment and flags just before each request is sent.
     */
    public EntryBuilder searchCondition;
    /**
     * Stays null until the activity-created step reads the configuration locale. Each request then
     * sets it again, to English or to the configuration locale depending on the stripped query,
     * and its language code goes out with the request.
     */
    public Locale locale = null;
    /**
     * Submit counter that starts at -1. Each submitted search increments it, and once it is above
     * 2 the next submit resets it to 0 and shows state 4 instead of searching. Trace from -1:
     * submits one to four run and leave it at 0, 1, 2 and 3, the fifth is refused and resets it to
     * 0, and later cycles allow three searches before a refusal.
     */
    public int searchAttempts = -1;
    /**
     * Lookup rows shown by the LookupAdapter. A request for page 1 clears it so later pages
     * append, and in multi-pane layouts the submit step also clears it.
     */
    public ArrayList<ContentModel> results = new ArrayList<>();
    /**
     * Created in the view-creation step around rootView, so it is null until onCreateView has run.
     * The item-selection step uses it to show the chosen item's title and subtitle.
     */
    public ApprovalSelectHelper headerHolder;
    public LinearLayout headerLayout;
    /**
     * Built once when the fragment is constructed, from a value read out of IdentityStore with the
     * application context. The history loaders pass name and address column values through it
     * before building items.
     */
    public SecureCipher decoder = new SecureCipher((String) IdentityStore.getInstance().dispatch(624499, MDApp.getAppContext()));
    public TextView subHeaderTitle;
    public TextView subHeaderCount;
    public ImageView subHeaderIcon;
    public TextView subHeaderButton;
    /**
     * Index of the highlighted lookup row, with -1 meaning none. Every submit resets it, and an
     * adapter refresh with tokens present sets it to 0.
     */
    public int selectedPosition = -1;
    /**
     * Text that was last split into tokens. It is null before the first split and an empty string
     * after a split of empty input.
     */
    public String rawTokenText = null;
    /**
     * Categories parsed from rawTokenText. They back matchesCategory, and the first refresh of the
     * lookup adapter selects row 0 when the list is non-empty.
     */
    public ArrayList<String> tokens = new ArrayList<>();
    /**
     * Receives the debounced text messages and the reporter's search responses. Both debounce
     * paths remove pending messages of their own what value first, so only the latest one
     * survives.
     */
    public Handler searchHandler = new AccountResultHandler(this);
    /**
     * Passed to the list-update request so its replies are handled apart from search responses.
     */
    public Handler callbackHandler = new MessageHandler14(this);
    // the search button while a lookup request is out, and the list state the request was made in
    public ImageView submitButton;
    /**
     * Set to the same list position as listPosition whenever the list is switched.
     */
    public int requestState = NO_VALUE;

    /**
     * Returns the fragment's own list instance, so callers see later clear and addAll calls made
     * by the token-split step.
     */
    public static ArrayList getTokens(LookupFragment4 value) {
        return value.tokens;
    }

    /**
     * Static alias that passes the code and arguments unchanged to staticDispatch.
     */
    public static Object dispatchStatic9(int i, Object... args) {
        return staticDispatch(i, args);
    }

    /**
     * Static gateway for callers outside the instance. The code is reduced by the same runtime key
     * that dispatchInternal uses, and the result picks a field read, a field write or a forwarded
     * internal operation on the fragment passed as args[0]. Writes and forwards return null, and
     * so does any reduced code that has no case.
     */
    public static Object staticDispatch(int code, Object... args) {
        Object result = null;
        // The divisor is computed at run time rather than fixed, so which caller code lands on
        // which case is decided by the value initMix returns.
        switch(code % (0x2d86ed1b ^ TimeUtil.initMix())) {
            case 242:
                result = ((LookupFragment4)args[0]).locale;
                break;
            case 243:
                result = ((LookupFragment4)args[0]).searchCondition;
                break;
            case 244:
                result = ((LookupFragment4)args[0]).rawTokenText;
                break;
            case 250:
                result = ((LookupFragment4)args[0]).selectedPosition;
                break;
            case 251:
                ((LookupFragment4)args[0]).searchAttempts = (Integer)args[1];
                break;
            case 252:
                ((LookupFragment4)args[0]).selectedPosition = (Integer)args[1];
                break;
            // Unpacks a position and an item and forwards them as a pair, in the same order the
            // item-selection case expects.
            case 253: {
                LookupFragment4 fragment = (LookupFragment4)args[0];
                int position = (Integer)args[1];
                ContentModel item = (ContentModel)args[2];
                fragment.dispatchInternal(360790, position, item);
                break;
            }
            case 254:
                ((LookupFragment4)args[0]).dispatchInternal(225594);
                break;
            // Forwards a page number and query string in the order the request-building case reads
            // them, page first.
            case 255: {
                LookupFragment4 fragment = (LookupFragment4)args[0];
                int page = (Integer)args[1];
                String query = (String)args[2];
                fragment.dispatchInternal(541062, page, query);
                break;
            }
            case 256:
                ((LookupFragment4)args[0]).dispatchInternal(13148);
                break;
            case 257:
                ((LookupFragment4)args[0]).dispatchInternal(618321, (String)args[1]);
                break;
            case 258:
                // Converts the internal result back to a primitive boolean, which is then boxed
                // again as this method's Object result.
                result = ((Boolean)((LookupFragment4)args[0]).dispatchInternal(450934)).booleanValue();
                break;
            case 259:
                result = ((Boolean)((LookupFragment4)args[0]).dispatchInternal(174101)).booleanValue();
                break;
            case 261:
                ((LookupFragment4)args[0]).showDialog((Integer)args[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    // Operation codes are reduced by a runtime key before they are dispatched.
    private Object dispatchInternal(int code, Object... args) {
        Object result = null;
        // An unmatched operation reaches super.dispatch as this reduced value, not as the caller's
        // original code.
        int operation = code % (0x2d86ed1b ^ TimeUtil.initMix());
        switch(operation) {
            // Debounces typed text. Pending messages with what 1000001 are removed before a new
            // one is posted, so during rapid typing only the last text is delivered once
            // searchDelay has passed without further input.
            case 4: {
                CharSequence query = (CharSequence)args[0];
                this.setDisplayState(0);
                this.searchHandler.removeMessages(1000001);
                Message message = new Message();
                Bundle data = new Bundle();
                // The bundle key comes from KeyDecoder, and the handler must read the text back
                // under that same key.
                data.putString(KeyDecoder.decodeKey("", (short)(RandomSource3.nextInt3() ^ 0x5422),
                        (short)(RandomSource3.nextInt3() ^ 0x1933)), query.toString());
                message.setData(data);
                message.what = 1000001;
                this.searchHandler.sendMessageDelayed(message, this.searchDelay);
                break;
            }
            // Binds the header views out of rootView. It has to run after inflation and before any
            // header visibility step, because those steps dereference these fields without null
            // checks.
            case 12:
                this.headerLayout = (LinearLayout)this.rootView.findViewById(R.id.lookup_tab_recycler_header);
                this.subHeaderTitle = (TextView)this.rootView.findViewById(R.id.lookup_tab_sub_header_title);
                this.subHeaderCount = (TextView)this.rootView.findViewById(R.id.lookup_tab_sub_header_count);
                this.subHeaderIcon = (ImageView)this.rootView.findViewById(R.id.lookup_tab_sub_header_icon);
                this.subHeaderButton = (TextView)this.rootView.findViewById(R.id.lookup_tab_sub_header_text_button);
                break;
            // Runs the parent's activity-created work first, then reads the locale and performs a
            // refresh. Lookup type 1004 starts in state 3 on list 4001 with a 250 ms debounce, and
            // every other type starts in state 0 on list 4001 or 4000, chosen by a dispatch check,
            // followed by one more internal step.
            case 73:
                super.onActivityCreated((Bundle)args[0]);
                this.locale = this.getResources().getConfiguration().locale;
                this.dispatchInternal(13148);
                if(this.lookupType == 1004) {
                    this.setDisplayState(3);
                    this.setLoadingTimeout(4001);
                    this.searchDelay = 250;
                } else {
                    this.setDisplayState(0);
                    if((Boolean)this.dispatch(502178)) {
                        this.setLoadingTimeout(4001);
                    } else {
                        this.setLoadingTimeout(4000);
                    }

                    this.dispatchInternal(238475);
                }
                break;
            // The parent's onCreateView is called but its return value is dropped. This step
            // inflates its own layout into rootView without attaching it, sets up the search box,
            // hides the keyboard, and creates the header helper and search options before
            // returning rootView.
            case 82: {
                LayoutInflater inflater = (LayoutInflater)args[0];
                ViewGroup container = (ViewGroup)args[1];
                super.onCreateView(inflater, container, (Bundle)args[2]);
                this.rootView = (ViewGroup)inflater.inflate(R.layout.lookup_recyclerview_layout, container, false);
                this.setupSearch();
                this.hideKeyboard();
                ViewGroup root = this.rootView;
                this.headerHolder = new ApprovalSelectHelper(root);
                this.searchOptions = new RecipientListCallback(this);
                return this.rootView;
            }
            // After the parent's loading display, a query passed in through arguments is written
            // into the search box once and argumentQuery is then cleared, so a second call does
            // not apply it again.
            case 172:
                super.showLoading();
                if((Boolean)this.dispatch(437798)) {
                    this.searchEditText.setText(this.argumentQuery);
                    if(!AppSettings.getInstance().isMultiPane()) {
                        // On single-pane layouts this fires editor action 3, the search IME
                        // action, so the prefilled text is submitted as if the user had pressed
                        // search.
                        this.searchEditText.onEditorAction(3);
                    }

                    this.argumentQuery = "";
                }
                break;
            // Outside state 1 this only switches to state 1. In state 1 it refreshes whichever
            // adapter is attached, and for a null adapter it does nothing.
            case 173:
                if(this.displayState != 1) {
                    this.setDisplayState(1);
                } else if(this.recyclerView.getAdapter() != null) {
                    if(this.recyclerView.getAdapter() instanceof SearchResultAdapter) {
                        SearchResultAdapter searchAdapter = (SearchResultAdapter)this.recyclerView.getAdapter();
                        searchAdapter.dispatch(315501, this.searchKeyword);
                        searchAdapter.notifyDataSetChanged();
                    } else if(this.recyclerView.getAdapter() instanceof LookupAdapter) {
                        // Pushes the current results, keyword, pending query and pending action
                        // into the lookup adapter. Token-based selection is applied only while no
                        // row is selected yet, so a selection made earlier survives later
                        // refreshes.
                        LookupAdapter lookupAdapter = (LookupAdapter)this.recyclerView.getAdapter();
                        lookupAdapter.setItems(this.results);
                        lookupAdapter.dispatch(495774, this.searchKeyword, this.pendingQuery);
                        lookupAdapter.dispatch(534403, -1);
                        lookupAdapter.dispatch(450665, this.pendingAction);
                        if(this.selectedPosition < 0) {
                            lookupAdapter.dispatch(77302, this.rawTokenText, 0);
                            if(this.tokens.size() > 0) {
                                this.selectedPosition = 0;
                            }
                        }

                        // Emptying the recycled view pool discards cached view holders, so the
                        // rebuild after notifyDataSetChanged creates fresh rows instead of reusing
                        // ones bound to the old list.
                        this.recyclerView.getRecycledViewPool().clear();
                        lookupAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // Sets the header by lookup type, using the View constants 0 for visible and 8 for
            // gone. Type 1004 hides the search bar and header. Type 1000 shows a header with a
            // delete-all button only on list 4000 in state 1. Type 1002 shows the recent-receiver
            // title in state 1. Any other type hides the header.
            case 177:
                if(this.lookupType == 1004) {
                    this.searchLayout.setVisibility(8);
                    this.headerLayout.setVisibility(8);
                    this.subHeaderButton.setVisibility(8);
                } else if(this.lookupType == 1000) {
                    if(this.listPosition == 4000 && this.displayState == 1) {
                        this.headerLayout.setVisibility(0);
                        this.subHeaderCount.setVisibility(8);
                        this.subHeaderIcon.setVisibility(8);
                        this.subHeaderButton.setVisibility(0);
                        this.subHeaderButton.setTextColor(((Integer)ThemeResources.getInstance()
                                .dispatch(115888, this.getContext(), Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
                        // The themed hint color is resolved per call from the current context, and
                        // the click opens the delete-all flow.
                        this.subHeaderButton.setOnClickListener(new DeleteAllClickListener(this));
                    } else {
                        this.headerLayout.setVisibility(8);
                    }
                } else if(this.lookupType == 1002) {
                    if(this.displayState == 1) {
                        this.headerLayout.setVisibility(0);
                        this.subHeaderCount.setVisibility(8);
                        this.subHeaderIcon.setVisibility(8);
                        this.subHeaderTitle.setText(this.getString(R.string.mail_write_recent_receiver));
                        this.subHeaderButton.setVisibility(8);
                    } else {
                        this.headerLayout.setVisibility(8);
                    }
                } else {
                    this.headerLayout.setVisibility(8);
                }
                break;
            // Position 4001 selects the lookup list. An attached adapter that is not a
            // SearchResultAdapter is kept and only the loading view is hidden, while a null or
            // search adapter is replaced by a new LookupAdapter over results. Any other position
            // installs a SearchResultAdapter over allItems, unless one is already attached.
            case 178: {
                int position = (Integer)args[0];
                if(position == 4001) {
                    if(this.recyclerView.getAdapter() != null && !(this.recyclerView.getAdapter() instanceof SearchResultAdapter)) {
                        this.hideLoading3();
                    } else {
                        Context context = this.getContext();
                        int type = this.lookupType;
                        ArrayList<ContentModel> items = this.results;
                        LookupAdapter lookupAdapter = new LookupAdapter(context, type, items);
                        // The row presenter depends on a dispatch value, where 10000 selects the
                        // employee-card presenter and anything else the recipient-list presenter.
                        if(((Integer)this.dispatch(257530)).intValue() == 10000) {
                            lookupAdapter.dispatch(70861, new EmployeeCardPresenter(this, lookupAdapter));
                        } else {
                            lookupAdapter.dispatch(321943, new RecipientListPresenter2(this));
                        }

                        lookupAdapter.dispatch(418514, new ListBridge(this));
                        // Item animations are turned off before the adapter swap, so the new list
                        // appears without change animations.
                        this.recyclerView.setItemAnimator(null);
                        RecyclerView view = this.recyclerView;
                        Context layoutContext = this.getContext();
                        view.setLayoutManager(new NoPredictiveLayoutManager(this, layoutContext));
                        this.recyclerView.setAdapter(lookupAdapter);
                    }
                } else if(this.recyclerView.getAdapter() == null || this.recyclerView.getAdapter() instanceof LookupAdapter) {
                    Context context = this.getContext();
                    int type = this.lookupType;
                    ArrayList<ShareData> items = this.allItems;
                    SearchResultAdapter searchAdapter = new SearchResultAdapter(context, type, items);
                    searchAdapter.setItems(this.filteredDetails);
                    searchAdapter.dispatch(289749, this.searchKeyword);
                    searchAdapter.dispatch(457102, this.searchOptions);
                    this.recyclerView.setItemAnimator(null);
                    this.recyclerView.setAdapter(searchAdapter);
                }

                // The position is recorded in both fields on every branch, including the branch
                // that keeps the old adapter, before the refresh runs.
                this.listPosition = position;
                this.requestState = position;
                this.dispatchInternal(13148);
                break;
            }
            // Returns the confirmation dialog only for the R.string.delete_all id and null for
            // every other id.
            case 198:
                return ((Integer)args[0]).intValue() != R.string.delete_all ? null : (DialogFragment)this.dispatchInternal(560374);
            // Calls the parent first and then adjusts the header. State 0 hides it. States 3 and 4
            // show a result-title header only for lookup type 1004 when the keyword check passes,
            // and hide it otherwise. Any other state, such as 1, breaks out early and leaves the
            // header as the type-based step set it.
            case 236: {
                int state = (Integer)args[0];
                super.setDisplayState(state);
                if(state != 0) {
                    if(state != 3 && state != 4) {
                        break;
                    }

                    if(this.lookupType == 1004) {
                        if((Boolean)this.dispatch(386283, this.searchKeyword)) {
                            this.headerLayout.setVisibility(0);
                            this.subHeaderTitle.setText(this.getString(R.string.search_result_header)
                                    + LabelDecoder.decode("", (short)(RandomSource2.nextInt2() ^ 0xffffd9af), (short)(RandomSource2.nextInt2() ^ 0xffffdc66)));
                        } else {
                            this.headerLayout.setVisibility(8);
                        }
                    } else {
                        this.headerLayout.setVisibility(8);
                    }
                } else {
                    this.headerLayout.setVisibility(8);
                }
                break;
            }
            // Handles a submitted query. The attempt limit is checked first, then pending what-0
            // messages are removed and a dispatch precondition is checked, and either refusal
            // shows state 4 without sending anything.
            case 240: {
                CharSequence query = (CharSequence)args[0];
                if(this.searchAttempts > 2) {
                    this.searchAttempts = 0;
                    this.setDisplayState(4);
                    break;
                }

                this.searchHandler.removeMessages(0);
                if(!(Boolean)this.dispatch(366968)) {
                    this.setDisplayState(4);
                    break;
                }

                // Keeps a reference to the search button and makes it unclickable while the
                // request is out, so the same query cannot be submitted twice.
                this.submitButton = this.searchButton;
                this.searchButton.setClickable(false);
                if(AppSettings.getInstance().isMultiPane()) {
                    this.results.clear();
                } else {
                    this.hideKeyboardFromDecor();
                }

                this.selectedPosition = -1;
                // When a search-result adapter or another non-lookup adapter is attached, loading
                // is shown and list 4001 is requested before the lookup adapter's selection is
                // cleared below.
                if(this.recyclerView.getAdapter() != null && !(this.recyclerView.getAdapter() instanceof LookupAdapter)) {
                    this.setDisplayState(0);
                    this.setLoadingTimeout(4001);
                }

                LookupAdapter lookupAdapter = (LookupAdapter)this.recyclerView.getAdapter();
                if(lookupAdapter != null) {
                    lookupAdapter.dispatch(444268, "", this.selectedPosition);
                }

                // A new condition is made for every submit so no field from the previous query
                // carries over. The request is always sent as page 1, which clears results before
                // the request goes out.
                this.searchCondition = new EntryBuilder();
                this.searchKeyword = query.toString();
                String keyword = this.searchKeyword;
                this.dispatchInternal(541062, 1, keyword);
                ++this.searchAttempts;
                break;
            }
            case 262: {
                // The position argument is unpacked but not used.
                ((Integer)args[0]).intValue();
                ContentModel item = (ContentModel)args[1];
                // There are three routes. When the item check passes and one dispatch value is
                // 20000, the header helper shows the item. Otherwise, when another dispatch value
                // is 20000, the raw item goes to the parent fragment. In all other cases the item
                // is wrapped in ShareData before being passed on.
                if((Boolean)this.dispatchInternal(83957, item) && ((Integer)this.dispatch(386289)).intValue() == 20000) {
                    this.headerHolder.dispatch(418471, item.title, item.subtitle, new LocaleAwareUpdater(this, item));
                } else if(((Integer)this.dispatch(296157)).intValue() == 20000) {
                    this.parentFragment.dispatch(322164, item);
                } else {
                    ShareData shareData = new ShareData(item);
                    this.parentFragment.dispatch(161215, shareData);
                }
                break;
            }
            // True only when all three hold: the build is an external app, the parent fragment
            // reports its condition, and the item carries the external flag.
            case 263: {
                ContentModel item = (ContentModel)args[0];
                result = AppConfig.IS_EXTERNAL_APP && (Boolean)this.parentFragment.dispatch(586132) && item.external;
                break;
            }
            // Clears the stored history addresses and all four list backings, hides loading and
            // shows state 3, so the screen is left with no history rows.
            case 264:
                ((MailStore)MailStore.staticDispatch(515111)).removeAddress((String)null);
                this.allItems.clear();
                this.filteredDetails.clear();
                this.displayedItems.clear();
                this.displayedDetails.clear();
                this.hideLoading3();
                this.setDisplayState(3);
                break;
            // Builds history rows from the stored entries that match searchKeyword. A null cursor
            // ends the step at once, without adding rows and without the follow-up refresh at the
            // end.
            case 265: {
                Cursor cursor = ((MailStore)MailStore.staticDispatch(515111)).queryByName(this.searchKeyword);
                if(cursor == null) {
                    break;
                }

                // The cursor is moved to the first row and advanced once per iteration, so each of
                // the getCount rows is read exactly once, and a cursor with zero rows adds
                // nothing.
                cursor.moveToFirst();
                for(int row = 0; row < cursor.getCount(); ++row) {
                    // Each column name is assembled one character at a time by this loop, using
                    // Codec and a seed taken from a runtime key.
                    short checkSeed = (short)(SlotStore.loadSeed32() ^ 0x4f44);
                    int[] checkCodes = new int["".length()];
                    CharStream checkStream = new CharStream("");
                    int checkLength = 0;
                    while(checkStream.hasNext()) {
                        int ch = checkStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        checkCodes[checkLength] = codec.decode((checkSeed ^ checkLength) + codec.offsetOf(ch));
                        ++checkLength;
                    }

                    // When this check column holds a value, the name column goes through the
                    // decoder, and otherwise the raw column text is used. The address column
                    // always goes through the decoder.
                    boolean empty = TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex(new String(checkCodes, 0, checkLength))));
                    short nameSeed = (short)(TimeUtil.initMix() ^ 0xffffcc54);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while(nameStream.hasNext()) {
                        int ch = nameStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        nameCodes[nameLength] = codec.decode(codec.offsetOf(ch) - (nameSeed + nameLength));
                        ++nameLength;
                    }

                    String nameColumn = new String(nameCodes, 0, nameLength);
                    String name = !empty ? (String)this.decoder.dispatch(418471, cursor.getString(cursor.getColumnIndex(nameColumn)))
                            : cursor.getString(cursor.getColumnIndex(nameColumn));
                    SecureCipher cipher = this.decoder;
                    short addressSeed = (short)(SlotStore.loadSeed32() ^ 0x5174);
                    int[] addressCodes = new int["".length()];
                    CharStream addressStream = new CharStream("");
                    int addressLength = 0;
                    while(addressStream.hasNext()) {
                        int ch = addressStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        addressCodes[addressLength] = codec.decode(codec.offsetOf(ch) - (addressSeed + addressSeed + addressLength));
                        ++addressLength;
                    }

                    String address = (String)cipher.dispatch(302587,
                            cursor.getString(cursor.getColumnIndex(new String(addressCodes, 0, addressLength))));
                    int itemType = (Integer)this.dispatch(173832);
                    ShareData shareData = new ShareData("", name, address, itemType);
                    this.allItems.add(shareData);
                    // The item's subject is also added to historyKeywords, which the history
                    // request later sends as its keyword list.
                    historyKeywords.add(shareData.subject);
                    cursor.moveToNext();
                }

                // Runs once after every row has been read, not once per row.
                this.dispatchInternal(373671);
                break;
            }
            case 266: {
                this.setDisplayState(0);
                Cursor cursor = ((MailStore)MailStore.staticDispatch(515111)).queryAddress((String)null);
                cursor.moveToFirst();

                for(int row = 0; row < cursor.getCount(); ++row) {
                    SecureCipher cipher = this.decoder;
                    short addressSeed = (short)(TimeUtil.initMix() ^ 0xffff99b8);
                    short addressStep = (short)(TimeUtil.initMix() ^ 0xffffa427);
                    int[] addressCodes = new int["".length()];
                    CharStream addressStream = new CharStream("");
                    int addressLength = 0;
                    while(addressStream.hasNext()) {
                        int ch = addressStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        addressCodes[addressLength] = codec.decode(codec.offsetOf(ch) - (addressLength * addressStep ^ addressSeed));
                        ++addressLength;
                    }

                    String address = (String)cipher.dispatch(392719,
                            cursor.getString(cursor.getColumnIndex(new String(addressCodes, 0, addressLength))));
                    boolean empty = TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex(PatternDecoder.decodeColumn("",
                            (short)(RandomSource3.nextInt3() ^ 0x7eae)))));
                    short nameSeed = (short)(RandomSource3.nextInt3() ^ 0x58da);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while(nameStream.hasNext()) {
                        int ch = nameStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        nameCodes[nameLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.VALUES[nameLength % DecodeTable.VALUES.length] ^ nameSeed + nameLength));
                        ++nameLength;
                    }

                    String nameColumn = new String(nameCodes, 0, nameLength);
                    String name;
                    boolean decoded;
                    // Unlike the keyword loader, here the name goes through the decoder when the
                    // check column is empty, and the decoded flag records which of the two ways
                    // was taken.
                    if(empty) {
                        name = (String)this.decoder.dispatch(515041, cursor.getString(cursor.getColumnIndex(nameColumn)));
                        decoded = true;
                    } else {
                        name = cursor.getString(cursor.getColumnIndex(nameColumn));
                        decoded = false;
                    }

                    if(!TextUtils.isEmpty(address) && Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                        String subject = cursor.getString(cursor.getColumnIndex(ColumnDecoder.decodeColumn("",
                                (short)(SlotStore.loadSeed32() ^ 0x39ed))));
                        int itemType = (Integer)this.dispatch(450666);
                        ShareData shareData = new ShareData(subject, name, address, itemType);
                        // The extra flag is set only for the external app in mode 8 on decoded
                        // rows. Its value is whether another column holds a non-empty value.
                        if(AppConfig.IS_EXTERNAL_APP && this.mode == 8 && decoded) {
                            short flagSeed = (short)(RandomSource.probeIntSize() ^ 0xffffe71a);
                            int[] flagCodes = new int["".length()];
                            CharStream flagStream = new CharStream("");
                            int flagLength = 0;
                            while(flagStream.hasNext()) {
                                int ch = flagStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                flagCodes[flagLength] = codec.decode(flagSeed + flagLength + codec.offsetOf(ch));
                                ++flagLength;
                            }

                            shareData.dispatch(630930,
                                    !TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex(new String(flagCodes, 0, flagLength)))));
                        }

                        shareData.dispatch(547238, decoded);
                        this.allItems.add(shareData);
                        // The address, not the subject, is added to historyKeywords for this
                        // loader.
                        historyKeywords.add(address);
                    }

                    cursor.moveToNext();
                }

                this.dispatchInternal(373671);
                break;
            }
            // With any history keywords present, a preparatory step runs and then a lookup is
            // requested for them. With none, only the loading view is shown.
            case 267:
                if(historyKeywords.size() > 0) {
                    this.dispatchInternal(547501);
                    this.requestLookup(historyKeywords);
                } else {
                    this.showLoading();
                }
                break;
            // Builds the confirmation bottom sheet for deleting search history. The delete button
            // carries SearchHistoryDeleteListener, and the cancel button has no listener, so
            // cancelling only closes the sheet.
            case 268: {
                MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.WITH_BUTTONS);
                result = dialog;
                dialog.dispatch(592499, R.string.title_search_history_delete);
                dialog.dispatch(302774, R.string.message_search_history_delete);
                dialog.dispatch(360727, this.getResources().getString(R.string.btn_deletion), new SearchHistoryDeleteListener(this));
                dialog.dispatch(64565, 1);
                dialog.dispatch(508793, this.getResources().getString(R.string.cancel), null);
                break;
            }
            // Chooses the history loader by lookup type, 1000 or 1002. Every other type does
            // nothing.
            case 269: {
                int type = this.lookupType;
                if(type == 1000) {
                    this.dispatchInternal(51770);
                } else if(type == 1002) {
                    this.dispatchInternal(444487);
                }
                break;
            }
            // Builds and sends one page of a lookup request. Pending what-0 messages are removed
            // first, then the condition is reset and given the page number and an empty comment,
            // and page 1 clears results so that page 2 and later append to them.
            case 270: {
                int page = (Integer)args[0];
                String query = (String)args[1];
                this.searchHandler.removeMessages(0);
                this.searchCondition.dispatch(444239);
                this.searchCondition.count = page;
                this.searchCondition.comment = "";
                if(page == 1) {
                    this.results.clear();
                }

                short patternSeed = (short)(SplitMixGenerator.nextInt() ^ 0xffff88f1);
                short patternStep = (short)(SplitMixGenerator.nextInt() ^ 0xffffc945);
                int[] patternCodes = new int["".length()];
                CharStream patternStream = new CharStream("");
                int patternLength = 0;
                while(patternStream.hasNext()) {
                    int ch = patternStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    patternCodes[patternLength] = codec.decode((patternLength * patternStep ^ patternSeed) + codec.offsetOf(ch));
                    ++patternLength;
                }

                // The locale test uses the query with the assembled pattern removed. If both
                // CommonUtils checks on that stripped text come out the required way, the request
                // uses English, and otherwise it uses the configuration locale.
                String stripped = query.replaceAll(new String(patternCodes, 0, patternLength), "");
                if((Boolean)CommonUtils.staticDispatch(469996, stripped) && !(Boolean)CommonUtils.staticDispatch(167408, stripped)) {
                    this.locale = Locale.ENGLISH;
                } else {
                    this.locale = this.getResources().getConfiguration().locale;
                }

                // Sets the closed flag on external-app builds, either for lookup type 1004 or when
                // the parent fragment reports its condition.
                if(AppConfig.IS_EXTERNAL_APP && (this.lookupType == 1004 || (Boolean)this.parentFragment.dispatch(547504))) {
                    this.searchCondition.closed = true;
                }

                // Modes 5, 6, 7 and 2 attach an extra filter payload to the condition.
                if(this.mode == 5 || this.mode == 7 || this.mode == 6 || this.mode == 2) {
                    this.searchCondition.payload2 = FilterDecoder.decode("", (short)(RandomSource.probeIntSize() ^ 0xffff9e55),
                            (short)(RandomSource.probeIntSize() ^ 0xffff9169));
                }

                // For lookup type 1004, the condition gets an item-flag updater and is registered
                // with StateHolder2 before it is sent.
                if(this.lookupType == 1004) {
                    this.searchCondition.dispatch(302607, new ItemFlagUpdater(this));
                    ((StateHolder2)StateHolder2.getInstance(572988)).dispatch(238209, this.searchCondition);
                }

                // The reporter receives the query with a second pattern removed, the condition,
                // the locale's language and searchHandler, so its response is delivered back to
                // this fragment's search handler.
                Reporter.getInstance().notifyRegion(this.getActivity(), true,
                        query.replaceAll(PatternDecoder.decodePattern("", (short)(RandomSource3.nextInt3() ^ 0x2736), (short)(RandomSource3.nextInt3() ^ 0x7e0a)), ""),
                        this.searchCondition, this.locale.getLanguage(), this.searchHandler);
                break;
            }
            // Checks the network first and shows state 4 when no network is available. Only then
            // is a condition made if none exists, state 0 shown and the history keywords sent, and
            // replies go to callbackHandler.
            case 271: {
                if(!IDevice.isNetworkAvailable(this.getActivity())) {
                    this.setDisplayState(4);
                    break;
                }

                if(this.searchCondition == null) {
                    this.searchCondition = new EntryBuilder();
                }

                this.setDisplayState(0);
                // The search-type argument depends on the server mode, where mode 0 takes one
                // decoded value and any other mode takes the other.
                String searchType = AppSettings.getInstance().getServerMode() == 0
                        ? ColumnDecoder.decodeType("", (short)(TimeUtil.initMix() ^ 0xfffff424))
                        : ServiceDecoder.decode("", (short)(SlotStore.loadSeed32() ^ 0x7b80));
                Reporter.getInstance().notifyListUpdate(this.getContext(), historyKeywords, this.searchCondition, searchType, this.callbackHandler);
                break;
            }
            // Fills the empty view. Employee texts are the default, and lookup type 1002 uses the
            // recent-list texts. Types 1000 and 1004 choose by list and keyword: list 4000 or an
            // empty keyword keeps the employee no-result title, and for a keyword such as abc on
            // another list the title is formatted with abc and the search illustration is used.
            case 272: {
                String title = this.getString(R.string.lookup_employee_noresult);
                String description = this.getString(R.string.lookup_employee_noresult_sub);
                String hint = this.getString(R.string.lookup_employee_search_hint);
                int type = this.lookupType;
                int illustration = R.drawable.illust_neutral_n;
                if(type == 1002) {
                    title = this.getString(R.string.lookup_recent_noresult);
                    description = this.getString(R.string.lookup_recent_noresult_sub);
                    hint = this.getString(R.string.lookup_recent_search_hint);
                } else if(type == 1000 || type == 1004) {
                    hint = this.getString(R.string.lookup_employee_search_hint);
                    if(this.listPosition == 4000) {
                        title = this.getString(R.string.lookup_employee_noresult);
                        description = this.getString(R.string.lookup_employee_noresult_sub);
                    } else if(TextUtils.isEmpty(this.searchKeyword)) {
                        title = this.getString(R.string.lookup_employee_noresult);
                        description = "";
                    } else {
                        title = this.getString(R.string.lookup_recommend_no_result, this.searchKeyword);
                        description = this.getString(R.string.mail_search_no_result_description);
                        illustration = R.drawable.illust_search_n;
                    }
                }

                // After the illustration, title and description are handed over, the search hint
                // and its themed dim color are applied.
                this.dispatch(96746, illustration, title, description);
                this.dispatch(457273);
                this.searchEditText.setHint(hint);
                this.searchEditText.setHintTextColor(((Integer)ThemeResources.getInstance()
                        .dispatch(19318, this.getContext(), Integer.valueOf(R.attr.listItemTextDimColor))).intValue());
                break;
            }
            // The token list is cleared before splitting so stale categories never remain. Null or
            // empty text leaves the list empty and rawTokenText set to an empty string.
            case 273: {
                String text = (String)args[0];
                this.tokens.clear();
                this.rawTokenText = "";
                if(!TextUtils.isEmpty(text)) {
                    this.tokens.addAll(Arrays.asList(text.split(KeyDecoder.decodePattern("", (short)(RandomSource.probeIntSize() ^ 0xffffca5f),
                            (short)(RandomSource.probeIntSize() ^ 0xffffacd1)))));
                    this.rawTokenText = text;
                }
                break;
            }
            // True for modes 5 and 7, while the next check also accepts mode 2.
            case 274:
                return Boolean.valueOf(this.mode == 5 || this.mode == 7);
            case 275:
                return Boolean.valueOf(this.mode == 5 || this.mode == 7 || this.mode == 2);
            // Acts only for lookup type 1004. When the query passes the dispatch check, a message
            // with what 1000002 is posted after 300 ms, replacing any still pending. Otherwise the
            // keyword is either kept with the minimum-condition message shown, or cleared when
            // showMessage is false, and then state 3 is shown.
            case 460: {
                CharSequence query = (CharSequence)args[0];
                boolean showMessage = (Boolean)args[1];
                if(this.lookupType == 1004) {
                    this.searchKeyword = query.toString();
                    if((Boolean)this.dispatch(12879, query.toString())) {
                        this.setDisplayState(0);
                        this.searchHandler.removeMessages(1000002);
                        this.searchHandler.sendEmptyMessageDelayed(1000002, 300L);
                        break;
                    }

                    if(showMessage) {
                        this.searchKeyword = query.toString();
                        KnoxToast.makeTextFromResource(this.getActivity(), R.string.lookup_minimum_search_condition, 1).show();
                    } else {
                        this.searchKeyword = "";
                    }

                    this.setDisplayState(3);
                    this.dispatchInternal(13148);
                }
                break;
            }
            default:
                // Any reduced operation not matched above is handed to the parent class's
                // dispatch.
                return super.dispatch(operation, args);
        }

        return result;
    }

    @Override
    public void onSearchTextChanged(CharSequence query, boolean showMessage) {
        this.dispatchInternal(431806, query, showMessage);
    }

    @Override
    public void sendSearch(CharSequence query) {
        this.dispatchInternal(450664, query);
    }

    @Override
    public void setupViewListeners() {
        this.dispatchInternal(379854);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        this.dispatchInternal(637435, savedInstanceState);
    }

    @Override
    public DialogFragment createDialog(int id) {
        return (DialogFragment)this.dispatchInternal(277032, id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View)this.dispatchInternal(115966, inflater, container, savedInstanceState);
    }

    @Override
    public void showLoading() {
        this.dispatchInternal(605344);
    }

    @Override
    public void hideLoading3() {
        this.dispatchInternal(77429);
    }

    @Override
    public void hideKeyboard() {
        this.dispatchInternal(425085);
    }

    @Override
    public void setLoadingTimeout(int position) {
        this.dispatchInternal(231946, position);
    }

    @Override
    public void setDisplayState(int state) {
        this.dispatchInternal(167624, state);
    }

    @Override
    public void showSearchMessage(CharSequence message) {
        this.dispatchInternal(624726, message);
    }

    public void onResultSelected() {
        // Goes through the hideKeyboard override, so the call is routed into the shared switch.
        hideKeyboard();
    }

    public void logSelection(String code, String label) {
        // Writes the label followed by the code, with no separator, at INFO level under the global
        // tag.
        IMDLog.push(MDApp.GLOBAL_TAG, label + code, Log.INFO);
    }

    public void logSelectionDetail(String code, String detail) {
        // Only the detail text is written to the log. The code argument does not appear in the
        // logged text.
        IMDLog.push(MDApp.GLOBAL_TAG, detail, Log.INFO);
    }

    // true when the item's category is one of the categories the lookup was given
    public boolean matchesCategory(String category) {
        // A null or empty category returns false before the list is searched, and matching uses
        // exact, case-sensitive List.contains.
        return !TextUtils.isEmpty(category) && tokens.contains(category);
    }

    // true when the address's domain is in the configured domain list
    public boolean isDomainAccount(String address) {
        // The domain list is read from the app configuration under a decoded key and split with a
        // decoded separator. An empty or missing value makes the result false.
        String domains = IConfigApp.getInstance().getValue(StringDecoder.decode("", (short) (MaskKey.get() ^ 0xffffe9fc),
                (short) (MaskKey.get() ^ 0xffff846c)));
        // The last @ is used, and substring keeps the @ itself, so for user@host the value
        // compared is @host and a list entry must carry the leading @ to match.
        int at = address.lastIndexOf('@');
        return !TextUtils.isEmpty(domains) && at > -1 && Arrays.asList(domains.split(TextDecoder.decode("",
                (short) (ShiftKey.get() ^ 0xffff940e), (short) (ShiftKey.get() ^ 0xffffff1d)))).contains(address.substring(at));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchInternal(code, args);
    }
}
