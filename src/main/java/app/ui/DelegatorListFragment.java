/*
 * Shows an editable, drag-sortable list of ApprovalData entries and opens the screens that add or
 * edit one. MailDataAccess loads and saves the list and reports back through the shared handler.
 * onActivityCreated starts the first load, and refreshList saves only when dirty is set. The add
 * menu opens SettingActivity9 with REQUEST_ADD. onActivityResult then either starts a Reporter
 * lookup or opens SettingActivity7 with REQUEST_EDIT, and a successful edit reloads the list.
 * setResult joins items into resultText, which SettingActivity7 receives as an extra, and the two
 * dispatch methods route numeric ids to members and fields.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.mobeta.android.dslv.DragSortListView;
import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;

import java.util.ArrayList;
import java.util.Date;

public class DelegatorListFragment extends CommonFragment {

    public static final String decodedText;

    static {
        int mask = (0x3d2ad75 | 0x6beab17c) & (~64138613 | ~1810542972);
        int seed = RuntimeKey.value();
        decodedText = ObfuscatedStrings2.dispatch("",
                (short) (LicenseChecker.dispatch() ^ (mask | 0x68380751) & (~mask | ~1748502353)),
                (short) (LicenseChecker.dispatch() ^ (seed | 0xc52a0be0) & (~seed | ~-987100192)));
    }

    public View rootView;
    public Toolbar toolbar14;
    public FrameLayout contentLayout, emptyLayout; //content_layout, empty_layout


    public DragSortListView listView; //setting_approval_delegator_list_list
    public DelegateAdapter adapter; //setting_approval_delegator_list_row
    /**
     * Backing list handed to the adapter in initList, written into draft.pages by refreshList and
     * joined by setResult.
     */
    public ArrayList<ApprovalData> items = new ArrayList<>();

    /**
     * Each initData call replaces it, and refreshList puts items into its pages before saving.
     */
    public PageStore draft;
    /**
     * Set in this class only through a dispatchStatic case. While it is false, refreshList writes
     * nothing.
     */
    public boolean dirty;
    /**
     * getAddr creates a fresh one just before the Reporter call and passes it along with the
     * handler.
     */
    public EntryBuilder request;

    /**
     * Empty until setResult runs. It is then sent as an extra to SettingActivity7.
     */
    public String resultText = "";

    /**
     * Adding is refused with a snackbar when items.size() equals this value. The value is also
     * sent to the add screen.
     */
    public static final int MAX_ITEMS = 10;

    public static final int REQUEST_ADD = 20000;
    public static final int REQUEST_EDIT = 30000;

    /**
     * Receives the results of load, save and lookup requests. It is built with this fragment.
     */
    public Handler handler = new HostMessageHandler(this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	// Registers a back-press callback tied to this fragment's lifecycle, shows the helper,
    	// then starts the load. contentLayout is already set because onCreateView ran initUI
    	// first.
    	super.onActivityCreated(savedInstanceState);

        // 하드웨어 뒤로가기 버튼 처리
        getActivity().getOnBackPressedDispatcher().addCallback(this, new BackPressCallback3(this, isVisible()));

        setHelperMode(true);

        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.setting_approval_delegate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent. The top padding keeps the content below the
        // status bar.
        rootView = inflater.inflate(R.layout.setting_approval_delegator_list, null);

		rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
        // Being clickable, the root takes touches rather than letting them reach views behind it.
        rootView.setClickable(true);
        rootView.setFocusable(false);

        initUI();

    	return rootView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
    	// Only action_add is handled, and any other item returns false. While the helper is
    	// active, an add click is also left unhandled.
    	boolean isHandled = false;
    	switch(item.getItemId()) {
            case R.id.action_add:
                if(isHelperActive()) {
                    break;
                }
                int count = items.size();
                // Only a count of exactly MAX_ITEMS blocks adding.
                if (count == MAX_ITEMS) {
                    ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getActivity(),
                            getString(R.string.setting_approval_delegate_cannot_add), 0)).show();
                } else {
                    // Pending reorders or removals go to saveList before the add screen opens.
                    refreshList();

                    Intent intent = new Intent(getActivity(), SettingActivity9.class);
                    // decode the extra keys and values
                    short base = (short) (FrameKey.value() ^ 0x653a);
                    short offset = (short) (FrameKey.value() ^ 0x5978);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharShifter shifter = CharShifter.of(c);
                        codes[n] = shifter.fromIndex(base + n + shifter.toIndex(c) - offset);
                        n++;
                    }
                    intent.putExtra(new String(codes, 0, n), 4);
                    intent.putExtra(ObfuscatedStrings2.dispatch("", (short) (ClassKey.value() ^ 0x5af0),
                            (short) (ClassKey.value() ^ 0x1d12)), 10001);
                    intent.putExtra(SaltDecoder.decode("", (short) (StackKey.value() ^ 0xffff82af)), 20000);

                    short keySeed = (short) (RuntimeKey.value() ^ 0x1dc9);
                    int[] keyCodes = new int["".length()];
                    CharReader keyReader = new CharReader("");
                    int m = 0;
                    while (keyReader.hasNext()) {
                        int c = keyReader.next();
                        CharShifter shifter = CharShifter.of(c);
                        keyCodes[m] = shifter.fromIndex((keySeed ^ m) + shifter.toIndex(c));
                        m++;
                    }
                    String extraKey = new String(keyCodes, 0, m);
                    short valueSeed = (short) (ThreadKey.value() ^ 0xffffa2d8);
                    int[] valueCodes = new int["".length()];
                    CharReader valueReader = new CharReader("");
                    int k = 0;
                    while (valueReader.hasNext()) {
                        int c = valueReader.next();
                        CharShifter shifter = CharShifter.of(c);
                        valueCodes[k] = shifter.fromIndex(shifter.toIndex(c) - (valueSeed + k));
                        k++;
                    }
                    intent.putExtra(extraKey, new String(valueCodes, 0, k));
                    // count was read before refreshList, so it is the list size at the moment of
                    // the click.
                    intent.putExtra(TextDecoder.unmask("", (short) (ClassKey.value() ^ 0x4c46)), count);
                    intent.putExtra(MixDecoder.decode("", (short) (ProcessKey.value() ^ 0xffffa4e8),
                            (short) (ProcessKey.value() ^ 0xfffff037)), MAX_ITEMS);
                    intent.putExtra(PairDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffb008)), "");
                    // Called just before each navigation in this fragment, both activity starts
                    // and popBackStack.
                    NavigationTracker.onNavigate();

                    startActivityForResult(intent, REQUEST_ADD);
                }
                // Also set when the limit snackbar was shown, so the click counts as handled
                // either way.
                isHandled = true;
                break;
    	}
    	return isHandled;
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        // The keyboard is hidden for every result. RESULT_OK with REQUEST_ADD handles the picked
        // user, and RESULT_OK with REQUEST_EDIT reloads the list. RESULT_CANCELED with REQUEST_ADD
        // opens SettingActivity7, and any other combination does nothing.
        hideKeyboardFromDecor();
        if(getActivity() != null && resultCode == Activity.RESULT_OK) {
            if (reqCode == REQUEST_ADD) {
                short base = (short) (ThreadKey.value() ^ 0xffffd369);
                short offset = (short) (ThreadKey.value() ^ 0xffffbbbe);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharShifter shifter = CharShifter.of(c);
                    codes[n] = shifter.fromIndex(shifter.toIndex(c) - (base + n) - offset);
                    n++;
                }
                // data must be non-null on this path because it is read directly. A missing extra
                // gives null, which ends handling.
                final UserEntity contal = (UserEntity) data.getSerializableExtra(new String(codes, 0, n));

                if(contal == null)
                    return;

                // When fullId equals the token from IntentHelper, only a snackbar is shown.
                if (IntentHelper.getToken(MDApp.getAppContext()).equals(contal.fullId)) {
                    ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getActivity(),
                            getString(R.string.setting_approval_delegate_not_appoint_myself), 0)).show();
                    return;
                }

                boolean external = AppConfig.IS_EXTERNAL_APP;
                String separator = PairDecoder.decodePair("", (short) (ClassKey.value() ^ 0x437c),
                        (short) (ClassKey.value() ^ 0x47bc));
                // In the external build, a userId holding the separator after its first character
                // sends fullId to getAddr. A separator at index 0 or no separator at all leads to
                // getID.
                if (external) {
                    if (contal.userId.indexOf(separator) > 0) {
                        getAddr(contal.fullId);
                        return;
                    }
                    getID(contal.userId, contal.userName);
                    return;
                }
                // fullId is expected to contain the separator, and the text before it is compared
                // with userId. For example, fullId "ab<sep>cd" with userId "ab" calls
                // getAddr("ab").
                int age = contal.fullId.indexOf(separator);
                String prefix = contal.fullId.substring(0, age);
                if (prefix.equals(contal.userId)) {
                    getAddr(prefix);
                    return;
                }
                getID(contal.userId, contal.userName);
                return;
            }
            if (reqCode == REQUEST_EDIT) {
                // A successful edit reloads the list from storage.
                initData();
            }
            return;
        }
        // Cancelling the add screen still opens SettingActivity7, with empty strings for two of
        // its extras.
        if(getActivity() != null && resultCode == Activity.RESULT_CANCELED && reqCode == REQUEST_ADD) {
            Intent intent = new Intent(getActivity(), SettingActivity7.class);
            intent.putExtra(ShortDecoder.decode("", (short) (ClassKey.value() ^ 0x5928)), 2);
            short base = (short) (RuntimeState.initCachedValue() ^ 0xffffca79);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int n = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharShifter shifter = CharShifter.of(c);
                codes[n] = shifter.fromIndex(shifter.toIndex(c) - (base + base + base + n));
                n++;
            }
            intent.putExtra(new String(codes, 0, n), "");
            short offset = (short) (RuntimeKey.value() ^ 0x4dd8);
            short step = (short) (RuntimeKey.value() ^ 0x7fb7);
            int[] keyCodes = new int["".length()];
            CharReader keyReader = new CharReader("");
            int m = 0;
            while (keyReader.hasNext()) {
                int c = keyReader.next();
                CharShifter shifter = CharShifter.of(c);
                keyCodes[m] = shifter.fromIndex(shifter.toIndex(c)
                        - (KeyTable.keys[m % KeyTable.keys.length] ^ m * step + offset));
                m++;
            }
            intent.putExtra(new String(keyCodes, 0, m), "");
            // -1 matches no index, so every item goes into resultText.
            setResult(-1);

            intent.putExtra(DualDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffa104),
                    (short) (RuntimeState.initCachedValue() ^ 0xffffc63b)), resultText);
            NavigationTracker.onNavigate();

            // REQUEST_EDIT means a successful return reloads the list through initData.
            startActivityForResult(intent, REQUEST_EDIT);
        }
    }

    /**
     * Opens SettingActivity7 with the chosen id and name plus resultText from setResult(-1). The
     * reply arrives as REQUEST_EDIT.
     */
    private void getID(String aid, String aname) {
        Intent intent = new Intent(getActivity(), SettingActivity7.class);
        intent.putExtra(KeyTable.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff8d8d)), 2);
        intent.putExtra(TextDecoder.unmask("", (short) (ProcessKey.value() ^ 0xffffbfab)), aid);

        short base = (short) (ThreadKey.value() ^ 0xffffe680);
        short step = (short) (ThreadKey.value() ^ 0xffffbe68);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int n = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharShifter shifter = CharShifter.of(c);
            // * binds tighter than ^, so the shift here is (n*step) XOR base.
            codes[n] = shifter.fromIndex(shifter.toIndex(c) - (n * step ^ base));
            n++;
        }
        intent.putExtra(new String(codes, 0, n), aname);
        setResult(-1);
        intent.putExtra(PairDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffaedc)), resultText);

        NavigationTracker.onNavigate();
        startActivityForResult(intent, REQUEST_EDIT);
    }

    /**
     * Shows the helper, creates a fresh request and asks Reporter to look up id, with handler
     * receiving the reply. An exception during setup or from notifyRegion skips what remains and
     * is logged with the class name, a formatted timestamp and the exception text.
     */
    private void getAddr(String id) {
        Exception error = null;
        boolean defaultMode = false;
        try {
            setHelperMode(true);
            request = new EntryBuilder();
            // AppSettings mode 0 selects the first way of building the extra, and any other mode
            // selects the second.
            defaultMode = AppSettings.getInstance().getMode() == 0;
        } catch (Exception e) {
            error = e;
        }
        if (error == null) {
            String extra;
            if (defaultMode) {
                short seed = (short) (ClassKey.value() ^ 0x2b0);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharShifter shifter = CharShifter.of(c);
                    codes[n] = shifter.fromIndex(shifter.toIndex(c)
                            - (KeyTable.keys[n % KeyTable.keys.length] ^ seed + n));
                    n++;
                }
                extra = new String(codes, 0, n);
            } else {
                short seed = (short) (ClassKey.value() ^ 0x326e);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharShifter shifter = CharShifter.of(c);
                    int index = shifter.toIndex(c);
                    // The shift keys[n mod length] XOR (2*seed + n) is added to the index here,
                    // where the branch above subtracts its shift.
                    codes[n] = shifter.fromIndex((KeyTable.keys[n % KeyTable.keys.length] ^ seed + seed + n) + index);
                    n++;
                }
                extra = new String(codes, 0, n);
            }
            try {
                Reporter.getInstance().notifyRegion(getActivity(), false, id, request, extra, handler);
                // Returning here keeps a successful request from reaching the log call below.
                return;
            } catch (Exception e) {
                error = e;
            }
        }
        // Reached only when error is non-null, so error.toString() is safe to call.
        IMDLog.push(MDApp.GLOBAL_TAG,
                DelegatorListFragment.class.getName() + TextDecoder.unshift("", (short) (ThreadKey.value() ^ 0xffffe14b))
                        + (String) DateUtils2.dispatch(405614, new Date())
                        + OffsetDecoder.decode("", (short) (StackKey.value() ^ 0xfffffeaa),
                                (short) (StackKey.value() ^ 0xffffc46d))
                        + error.toString(), 5);
    }

    /**
     * true attaches the helper to contentLayout with the default action, and false calls
     * updateHelper on it. Both need initUI to have set contentLayout.
     */
    private void setHelperMode(boolean showHelper){
        if(showHelper){
            attachHelper(contentLayout, ActionHost.DEFAULT);
        }else{
            updateHelper(contentLayout);
        }
    }

    /**
     * Saves pending changes, then pops the activity's back stack. getActivity() must be non-null.
     */
    public void goBack() {
        refreshList();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        NavigationTracker.onNavigate();
        manager.popBackStack();
    }

    /**
     * Called from onCreateView. The list is set up separately by initList, which this class calls
     * only through its dispatch methods.
     */
    private void initUI() {
        toolbar14 = rootView.findViewById(R.id.list_toolbar);
        setupToolbar(toolbar14, R.menu.add_menu);
        setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackButtonListener4(this));
        contentLayout = rootView.findViewById(R.id.content_layout); //리스트 레이아웃 담는 곳
        emptyLayout = rootView.findViewById(R.id.empty_layout); //empty 레이아웃

        initEmpty(emptyLayout, R.drawable.illust_neutral_n, R.string.common_list_empty );
    }

    private void initList() {
        // Click, drop and remove listeners are each built with this fragment. The adapter is bound
        // to the current items list.
        listView = rootView.findViewById(R.id.setting_approval_delegator_list_list); //dragsortlistview
        listView.setFastScrollEnabled(true);
        listView.setDividerHeight(0);
        listView.setHeaderDividersEnabled(false);
        listView.setItemsCanFocus(true);
        listView.setOnItemClickListener(new ItemStartListener(this));
        listView.setDropListener(new ListDropListener(this));
        listView.setRemoveListener(new RemoveItemListener2(this));

        adapter = new DelegateAdapter(this, getContext(), R.layout.setting_approval_delegator_list_row, items);
        listView.setAdapter(adapter);
    }

    /**
     * Replaces draft on every call, so a later save writes into the new container. Results arrive
     * through handler.
     */
    private void initData() {
        draft = new PageStore();
        MailDataAccess.getInstance().loadList(MDApp.getAppContext(), draft, handler);
    }

    private void toggleUI() {
        // Hides the helper, then shows emptyLayout for an empty list and the list otherwise.
        // listView is null-checked because initList may not have run yet.
        setHelperMode(false);
        if(items.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            if(listView != null) {
                listView.setVisibility(View.VISIBLE);
            }
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            if(listView != null) {
                listView.setVisibility(View.GONE);
            }
        }
    }

    private void refreshList() {
        // Skips saving unless something set dirty. items becomes the draft's pages before the
        // save.
        if(dirty) {
            draft.pages = items;
            MailDataAccess.getInstance().saveList(MDApp.getAppContext(), draft, handler);
        }
    }

    private void initEmpty(View emptyLayout, int imgResId, int textResId) {
        // An id of 0 or below hides the image or the main text. The subtext is always hidden, and
        // the button always shows go_back with a BackButtonListener4 like the toolbar's.
        emptyLayout.setClickable(false);

        ImageView emptyImageView = emptyLayout.findViewById(R.id.empty_image);
        TextView emptyTextView = emptyLayout.findViewById(R.id.empty_text);
        TextView emptySubTextView = emptyLayout.findViewById(R.id.empty_text_sub);
        TextView emptyFilterBtn = emptyLayout.findViewById(R.id.empty_filter_button);

        if (imgResId > 0) {
            emptyImageView.setVisibility(View.VISIBLE);
            Drawable drawable = ThemeResources.getInstance().getDrawableById(imgResId);
            emptyImageView.setImageDrawable(drawable);
        } else {
            emptyImageView.setVisibility(View.GONE);
        }
        if (textResId > 0) {
            emptyTextView.setVisibility(View.VISIBLE);
            emptyTextView.setText(textResId);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
        emptySubTextView.setVisibility(View.GONE);

        emptyFilterBtn.setText(R.string.go_back);
        emptyFilterBtn.setVisibility(View.VISIBLE);
        emptyFilterBtn.setOnClickListener(new BackButtonListener4(this));
    }

    // joins every entry except the one at excludedIndex
    private void setResult(int excludedIndex) {
        // Each included entry adds sourceText, a decoded string, targetText and another decoded
        // string. With -1 every entry is included, so two items give two such groups.
        StringBuffer buffer = new StringBuffer();
        for(int i=0; i<items.size(); i++){
            if (i != excludedIndex) {
                // append returns the same buffer, so entry keeps adding to one shared text.
                StringBuffer entry = buffer.append(items.get(i).sourceText);
                short seed = (short) (RuntimeKey.value() ^ 0x720b);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharShifter shifter = CharShifter.of(c);
                    codes[n] = shifter.fromIndex(shifter.toIndex(c) - (seed ^ n));
                    n++;
                }
                entry.append(new String(codes, 0, n)).append(items.get(i).targetText)
                        .append(TextDecoder.decode("", (short) (RuntimeKey.value() ^ 0x11c7)));
            }
        }
        // Replaces resultText entirely. An empty items list gives an empty string.
        resultText = buffer.toString();
    }

    public static ArrayList itemsOf(DelegatorListFragment obj) {
        return obj.items;
    }
    public static DelegateAdapter adapterOf(DelegatorListFragment obj) {
        return obj.adapter;
    }
    /**
     * Swaps the list reference without touching adapter or dirty.
     */
    public static void setItems(DelegatorListFragment obj, ArrayList items) {
        obj.items = items;
    }

    /**
     * Routes by the remainder after dividing by a value derived from RuntimeState. Unknown
     * remainders and void members give null, so only the onCreateView, getTitleText and
     * onMenuItemClick cases return something.
     */
    public Object dispatch(int address, Object... args) {
        Object returnValue = null;
        switch (address % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                goBack();
                break;
            case 73:
                onActivityCreated((Bundle) args[0]);
                break;
            case 78:
                onCreate((Bundle) args[0]);
                break;
            case 82:
                returnValue = onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
                break;
            case 173:
                initList();
                break;
            case 174:
                initUI();
                break;
            case 175:
                setResult((Integer) args[0]);
                break;
            case 176:
                getID((String) args[0], (String) args[1]);
                break;
            case 178:
                initData();
                break;
            case 179:
                refreshList();
                break;
            case 185:
                returnValue = getTitleText();
                break;
            case 224:
                getAddr((String) args[0]);
                break;
            case 225:
                initEmpty((View) args[0], (Integer) args[1], (Integer) args[2]);
                break;
            case 226:
                toggleUI();
                break;
            case 227:
                setHelperMode((Boolean) args[0]);
                break;
            case 3765:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                break;
            case 4194:
                returnValue = onMenuItemClick((MenuItem) args[0]);
                break;
            default:
                return null;
        }
        return returnValue;
    }

    public static DelegateAdapter getAdapter(DelegatorListFragment owner) {
        return owner.adapter;
    }

    /**
     * Static counterpart that takes the fragment as args[0]. It reads fields, sets dirty, calls
     * private members, and in one case creates a new fragment.
     */
    public static Object dispatchStatic(int address, Object... args) {
        Object returnValue = null;
        switch (address % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                returnValue = ((DelegatorListFragment) args[0]).draft;
                break;
            case 6:
                returnValue = ((DelegatorListFragment) args[0]).listView;
                break;
            case 7:
                returnValue = ((DelegatorListFragment) args[0]).request;
                break;
            case 8:
                returnValue = ((DelegatorListFragment) args[0]).resultText;
                break;
            case 9:
                returnValue = ((DelegatorListFragment) args[0]).rootView;
                break;
            case 10:
                ((DelegatorListFragment) args[0]).dirty = (Boolean) args[1];
                break;
            case 12:
                ((DelegatorListFragment) args[0]).initList();
                break;
            case 13:
                ((DelegatorListFragment) args[0]).setResult((Integer) args[1]);
                break;
            case 14:
                ((DelegatorListFragment) args[0]).getID((String) args[1], (String) args[2]);
                break;
            case 15:
                ((DelegatorListFragment) args[0]).refreshList();
                break;
            case 16:
                ((DelegatorListFragment) args[0]).toggleUI();
                break;
            case 171:
                ((DelegatorListFragment) args[0]).setHelperMode((Boolean) args[1]);
                break;
            case 177:
                returnValue = new DelegatorListFragment();
                break;
            default:
                return null;
        }
        return returnValue;
    }
}
