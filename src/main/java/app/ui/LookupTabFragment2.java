/*
 * Drives an address-book lookup tab on top of LookupFragment3. Lifecycle and override methods
 * forward fixed ids to dispatchLocal, which reduces them modulo a runtime-derived value and runs
 * the matching case, and unknown remainders pass to the superclass. The cases inflate and bind the
 * views, load or search addresses through CacheStore and Reporter, and update the sub-header
 * count. Results come back asynchronously to responseHandler. An add-all action gathers every
 * enabled row from allItems and hands it to selectionListener. dispatchStatic lets helper
 * listeners read and write this fragment's fields and trigger its cases from outside.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;

public class LookupTabFragment2 extends LookupFragment3 {

    //----------------------------------
    // Instance Field
    //----------------------------------
    public String searchKeyword3;
    public ImageView subHeaderIcon;
    public LinearLayout subHeaderLayout;
    public LinearLayout recyclerHeader;
    /**
     * Created lazily by the Reporter load case and then reused for every later load.
     */
    public EntryBuilder searchLoader;
    public TextView subHeaderTitle;
    public TextView subHeaderCount;
    public String groupName;
    /**
     * One request object is reused across loads and keyword searches; a search overwrites its
     * signature and empties its address list first.
     */
    public JsonPayloadBuilder searchRequest;
    public TextView subHeaderTextButton;
    public long groupId;
    /**
     * Backs the adapter of the group bottom sheet built in case 267.
     */
    public ArrayList<ItemGroup2> selectedItems = new ArrayList<>();
    /**
     * Receives the asynchronous results of the CacheStore and Reporter calls made in the load and
     * search cases.
     */
    public Handler responseHandler = new MailHandler(this);
    /**
     * Receives the rows collected by the add-all case.
     */
    public LookupSelectionListener selectionListener = new LookupSelectionListener(this);

    @Override
    public void setupViewListeners() {
        dispatchLocal(489300);
    }

    //----------------------------------
    // Lifecycle
    //----------------------------------

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        dispatchLocal(418543, savedInstanceState);
    }

    @Override
    public DialogFragment createDialog(int id) {
        return (DialogFragment) dispatchLocal(502362, id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchLocal(167470, inflater, container, savedInstanceState);
    }

    @Override
    public void onPageLoad() {
        dispatchLocal(618656);
    }

    @Override
    public void showLoading() {
        dispatchLocal(296320);
    }

    @Override
    public void hideKeyboard() {
        dispatchLocal(283449);
    }

    @Override
    public int searchAndCount(CharSequence sequence) {
        return (Integer) dispatchLocal(508843, sequence);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchLocal(id, args);
    }

    // a row's check is its enabled flag: the add-all takes the enabled rows
    public void toggleItem(Integer position) {
        // The position indexes allItems directly. An out-of-range value throws, and a null Integer
        // throws NullPointerException on unboxing. Only the flag changes; no adapter is notified
        // here.
        ShareData item = allItems.get(position);
        item.enabled = !item.enabled;
    }

    public void handleAddAll() {
        dispatchLocal(263);
    }

    // Refreshes the result list with the current keyword (case 173 of LookupFragment3).
    public void updateResultViews() {
        hideLoading3();
    }

    public void scheduleRefresh(int delayMs) {
        // Delegates to the superclass timeout with the caller's delay; onActivityCreated uses 4000
        // here.
        setLoadingTimeout(delayMs);
    }

    /**
     * Static gateway used by helper classes holding a fragment in args[0]. Low cases read or write
     * groupId, searchKeyword3 and groupName, or return view references, and higher cases run
     * instance cases or actions. Unknown remainders return null. Setters unbox args[1], so a wrong
     * type or null throws.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 242:
            return ((LookupTabFragment2) args[0]).groupId;
        case 243:
            return ((LookupTabFragment2) args[0]).searchLoader;
        case 244:
            return ((LookupTabFragment2) args[0]).searchKeyword3;
        case 249:
            return ((LookupTabFragment2) args[0]).groupName;
        case 250:
            return ((LookupTabFragment2) args[0]).subHeaderCount;
        case 251:
            return ((LookupTabFragment2) args[0]).subHeaderTitle;
        case 252:
            ((LookupTabFragment2) args[0]).groupId = (Long) args[1];
            return null;
        case 253:
            ((LookupTabFragment2) args[0]).searchKeyword3 = (String) args[1];
            return null;
        case 254:
            ((LookupTabFragment2) args[0]).groupName = (String) args[1];
            return null;
        case 255:
            ((LookupTabFragment2) args[0]).dispatchLocal(45329);
            return null;
        case 256:
            ((LookupTabFragment2) args[0]).dispatchLocal(154776, (String) args[1]);
            return null;
        case 257:
            // Returns the model for a row index, which also copies the row's retryCount onto it
            // (see the row-model case below).
            return (ContentModel) ((LookupTabFragment2) args[0]).dispatchLocal(58208, ((Integer) args[1]).intValue());
        case 258:
            ((LookupTabFragment2) args[0]).dispatchLocal(405862);
            return null;
        case 260:
            ((LookupTabFragment2) args[0]).toggleItem((Integer) args[1]);
            return null;
        // Both remainders lead to the same add-all action.
        case 261:
            ((LookupTabFragment2) args[0]).handleAddAll();
            return null;
        case 262:
            ((LookupTabFragment2) args[0]).handleAddAll();
            return null;
        default:
            return null;
        }
    }

    private Object dispatchLocal(int id, Object... args) {
        int index = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
        case 12:
            // bind the sub-header views
            recyclerHeader = (LinearLayout) rootView.findViewById(R.id.lookup_tab_recycler_header);
            subHeaderLayout = (LinearLayout) rootView.findViewById(R.id.lookup_tab_sub_header_layout);
            subHeaderTitle = (TextView) rootView.findViewById(R.id.lookup_tab_sub_header_title);
            subHeaderCount = (TextView) rootView.findViewById(R.id.lookup_tab_sub_header_count);
            subHeaderIcon = (ImageView) rootView.findViewById(R.id.lookup_tab_sub_header_icon);
            subHeaderTextButton = (TextView) rootView.findViewById(R.id.lookup_tab_sub_header_text_button);
            return null;
        case 73:
        {
            // Superclass setup runs first so its state is ready before this tab's own steps,
            // display state 0 and a 4000 timeout.
            super.onActivityCreated((Bundle) args[0]);

            dispatchLocal(444491);
            setDisplayState(0);
            setLoadingTimeout(4000);
            dispatchLocal(277099);

            return null;
        }
        case 82:
        {
            LayoutInflater inflater = (LayoutInflater) args[0];
            ViewGroup container = (ViewGroup) args[1];
            // The superclass view is discarded; this tab's own layout becomes rootView, not
            // attached to the container, so the fragment framework adds it.
            super.onCreateView(inflater, container, (Bundle) args[2]);
            rootView = (ViewGroup) inflater.inflate(R.layout.lookup_recyclerview_layout, container, false);
            setupSearch();
            hideKeyboard();
            // Assigned after setupSearch and hideKeyboard, so those calls see the previous
            // searchOptions value.
            searchOptions = new MailReceiverListener(this);
            return rootView;
        }
        case 172:
        {
            super.showLoading();

            // Clear Search Text
            if (searchEditText != null && !TextUtils.isEmpty(searchEditText.getText().toString())) {
                searchEditText.setText("");
            }
            return null;
        }
        case 177:
        {
            // With no keyword the whole header is hidden and none of the sub-header views are
            // touched.
            if (TextUtils.isEmpty(searchKeyword3)) {
                recyclerHeader.setVisibility(View.GONE);
                return null;
            }
            recyclerHeader.setVisibility(View.VISIBLE);
            subHeaderCount.setVisibility(View.VISIBLE);
            subHeaderIcon.setVisibility(View.VISIBLE);
            subHeaderTitle.setText(getString(R.string.mail_address_book));
            subHeaderLayout.setOnClickListener(new SubHeaderClickListener(this));
            // Set after the resource title, so the visible title is the keyword.
            subHeaderTitle.setText(searchKeyword3);
            subHeaderTextButton.setVisibility(View.VISIBLE);
            subHeaderTextButton.setText(getString(R.string.action_menu_add_all));
            // Colour is resolved from the theme attribute primaryBlue through ThemeResources
            // rather than a fixed value.
            subHeaderTextButton.setTextColor(((Integer) ThemeResources.getInstance()
                    .dispatch(180268, getContext(), Integer.valueOf(R.attr.primaryBlue))).intValue());
            subHeaderTextButton.setOnClickListener(new AddAllClickListener(this));
            return null;
        }
        case 198:
        {
            // Only the mail_address_book id produces a dialog; every other id returns null to the
            // caller of createDialog.
            if (((Integer) args[0]).intValue() != R.string.mail_address_book) {
                return null;
            }
            return (DialogFragment) dispatchLocal(244911);
        }
        case 241:
        {
            // The superclass performs the search and returns the match count. This case only
            // formats that count into the sub-header and passes the same number back.
            int count = super.searchAndCount((CharSequence) args[0]);

            subHeaderCount.setText(new StringBuilder(ReflectionStrings.decodeWithOffset("",
                    (short) (RuntimeState.initCachedValue() ^ 0xfffff6fb),
                    (short) (RuntimeState.initCachedValue() ^ 0xffffb3d2)))
                    .append(count)
                    .append(StringTable.decode("", (short) (SeedGenerator.nextInt() ^ 0x2175),
                            (short) (SeedGenerator.nextInt() ^ 0x262e)))
                    .toString());

            return count;
        }
        case 263:
        {
            // Two parallel lists are built from the same enabled rows: the raw ShareData entries
            // and their ContentModel forms.
            ArrayList<ShareData> searchPackage = new ArrayList<>();
            ArrayList<ContentModel> subPackage = new ArrayList<>();

            for (int packIndex = 0; packIndex < allItems.size(); packIndex++) {
                if (!allItems.get(packIndex).enabled) {
                    continue;
                }
                searchPackage.add(allItems.get(packIndex));
                // The ContentModel comes from the row-model case, which also writes retryCount
                // into it as pageSize.
                subPackage.add((ContentModel) dispatchLocal(58208, Integer.valueOf(packIndex)));
            }

            // A superclass value of 20000 sends the ContentModel list to onContactsSelected. Any
            // other value sends the raw ShareData list to onItemsSelected, so exactly one callback
            // fires.
            if (((Integer) dispatch(199587)).intValue() == 20000) {
                selectionListener.onContactsSelected(subPackage);
                return null;
            }
            selectionListener.onItemsSelected(searchPackage);

            return null;
        }
        case 264:
        {
            String keyword = (String) args[0];
            if (searchRequest == null) {
                searchRequest = new JsonPayloadBuilder();
            } else {
                // Emptying the reused request's address list stops results from an earlier search
                // from carrying into this one.
                if (searchRequest.emailAddresses != null && searchRequest.emailAddresses.size() > 0) {
                    searchRequest.emailAddresses.clear();
                }
            }

            searchRequest.signature = keyword;

            // Asynchronous search; the response is delivered to responseHandler, not returned
            // here.
            CacheStore.getInstance().searchAddresses(MDAppEX.getAppContext(), this.searchRequest, responseHandler);

            return null;
        }
        case 265:
        {
            // Without a network the tab switches to display state 4 and no load request is made.
            if (!IDevice.isNetworkAvailable(getActivity())) {
                setDisplayState(4);
                return null;
            }
            setDisplayState(0);

            if (this.searchRequest == null) {
                this.searchRequest = new JsonPayloadBuilder();
            }

            CacheStore.getInstance().loadAddresses(MDAppEX.getAppContext(), this.searchRequest, this.responseHandler);

            return null;
        }
        case 266:
        {
            int position = (int) args[0];
            // filteredDetails and allItems must share indices; a position valid in one but not the
            // other throws IndexOutOfBoundsException. The returned model is the stored instance,
            // so the pageSize change sticks.
            ContentModel serverAddress = filteredDetails.get(position);
            ShareData deviceAddress = allItems.get(position);
            serverAddress.pageSize = deviceAddress.retryCount;
            return serverAddress;
        }
        case 267:
        {
            MessageBottomSheetFragment messageBottomSheetFragment =
                    MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
            // The sheet is titled with the address-book group string and lists selectedItems
            // through a FilterListAdapter bound to this fragment.
            messageBottomSheetFragment.dispatch(470177, R.string.mail_address_book_group);
            messageBottomSheetFragment.setAdapter(new FilterListAdapter(this, selectedItems));
            messageBottomSheetFragment.show(getFragmentManager(),
                    TagStrings.decode("", (short) (SeedGenerator.nextInt() ^ 0x5c4d)));
            return messageBottomSheetFragment;
        }
        case 268:
        {
            if (searchLoader == null) {
                searchLoader = new EntryBuilder();
            }

            setDisplayState(0);

            // argument decoded at runtime, chosen by the configured mode
            String requestCode;
            // The request code is built by shifting each code point of a source string; the mode
            // picks which seeds and which shift formula apply.
            if (AppSettings.getInstance().getMode() == 0) {
                short base = (short) (RandomSource.probeIntSize() ^ 0xffff8696);
                short step = (short) (RandomSource.probeIntSize() ^ 0xffff8491);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    codePoints[count] = shifter.fromValue(shifter.toValue(codePoint)
                            - (KeyTable.values[count % KeyTable.values.length] ^ count * step + base));
                    count++;
                }
                requestCode = new String(codePoints, 0, count);
            } else {
                short base = (short) (RandomSource3.nextInt3() ^ 0x255a);
                short step = (short) (RandomSource3.nextInt3() ^ 0x7570);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Offset per code point: base plus position subtracted, then step added back.
                    codePoints[count] = shifter.fromValue(shifter.toValue(codePoint) - (base + count) + step);
                    count++;
                }
                requestCode = new String(codePoints, 0, count);
            }

            // historyKeywords, the built code and responseHandler go to Reporter; the results
            // arrive later at responseHandler.
            Reporter.getInstance().notifyListUpdate(
                getContext(),
                historyKeywords,
                searchLoader,
                requestCode,
                responseHandler
                );

            return null;
        }
        case 269:
        {
            String message = getString(R.string.mail_address_book_noresult);
            String sub = getString(R.string.mail_address_book_noresult_sub);
            // Configures the empty-result state with the neutral illustration and the no-result
            // message and subtext.
            dispatch(231944,
                R.drawable.illust_neutral_n,
                message,
                sub);

            dispatch(270571);

            String hint = getString(R.string.mail_address_book_hint);
            searchEditText.setHint(hint);
            // set hint text color
            searchEditText.setHintTextColor(((Integer) ThemeResources.getInstance()
                    .dispatch(238210, getContext(), Integer.valueOf(R.attr.listItemTextDimColor))).intValue());

            return null;
        }
        case 608:
        {
            // After the superclass load, a snackbar with the address-book notice is shown over
            // rootView.
            super.onPageLoad();
            ((KnoxSnackbar) KnoxSnackbar.make(rootView, -1)
                    .dispatch(437817, R.string.mail_address_book_notice)).show();
            return null;
        }
        default:
            return super.dispatch(index, args);
        }
    }
}
