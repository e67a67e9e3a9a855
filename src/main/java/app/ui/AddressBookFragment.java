/*
 * A list fragment that loads address-book entries through a MailStore loader, shows them in a
 * ListView through AddressBookAdapter, and tracks which rows the user has checked as mail
 * recipients. Every lifecycle override and every outside call enters through dispatch,
 * dispatchInternal or the static dispatchStatic. Each of these reduces a numeric command modulo a
 * value computed from DispatchKey.get() and branches on the remainder. The cases share the
 * fragment's fields: displayItems feeds the adapter, checkedStates holds one flag per loaded
 * entry, positionMap translates list positions into indices of checkedStates, and viewState (103
 * or 104) changes what a click does. The case that inflates the layout stores rootView, which
 * later setup cases read, so it must run before them.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.MDListFragment;
import com.lansabex.mms.ui.util.SoundSearcher;

import java.util.ArrayList;

public class AddressBookFragment extends MDListFragment {
    /**
     * Activity that receives check-state notifications through its own dispatch and whose options
     * menu is invalidated when the list is reset.
     */
    public AddressBookActivity host = null;
    public boolean loaded = false;
    
    /**
     * Raw entries supplied through setSourceItems; each one is wrapped in a SelectableItem
     * whenever the display list is rebuilt, so this must be set before a rebuild.
     */
    public ArrayList<LabelSet> sourceItems = null;
    // 화면에 나타나는 목록
    public ArrayList<SelectableItem> displayItems = null;
    /**
     * Read and written only through the static getContacts and setContacts accessors in the code
     * shown.
     */
    public ArrayList<MailFields> contacts = null;
    /**
     * Null until activity setup fetches it from MailStore, so the search and batch request cases
     * depend on that step having run.
     */
    public MailStore contactLoader = null;
    /**
     * Replaced by a new SyncSession for each request; the size of its entries list later fixes the
     * length of checkedStates.
     */
    public SyncSession resultSet = null;
    public LayoutInflater inflater = null;
    public ListAdapter adapter = null;
    /**
     * Created in each constructor and passed as the callback to every sendRequest and sendBatch
     * call.
     */
    public Handler resultHandler;
    
    /**
     * Starts at -1 but each constructor overwrites it with its state argument; 103 and 104 select
     * different click, check and refresh behaviour.
     */
    public int viewState = -1;
    /**
     * 0 or 1 choose the request keys and how displayItems is built; any other value sends an empty
     * key list and leaves displayItems empty after a rebuild.
     */
    public int mode;
    
    /**
     * Parsed with Integer.parseInt during activity setup, so a null or non-numeric config value
     * throws NumberFormatException there.
     */
    public int configLimit;
    
    /**
     * Reset to 0 at the start of each mode-1 rebuild; a group header row is inserted only while
     * its count is still 0, so each group gets one header.
     */
    public int personCount = 0;
    public int teamCount = 0;
    /**
     * Whether the rows under the person or team header are expanded; toggled by the expand case
     * and read by the mode-1 rebuild.
     */
    public boolean showPersons = false;
    public boolean showTeams = false;
    
    /**
     * Captured from the clicked row when a leaf item is picked while viewState is 103.
     */
    public String selectedName = null;
    public String headerText = null;
    public long selectedId = -1;
    public String selectedDisplay = null;
    /**
     * Maps a list position to an index in checkedStates; when it is null or empty, the position is
     * used as the index directly.
     */
    public ArrayList<Integer> positionMap = null;
    /**
     * One flag per entry in resultSet, all false when created; the source of truth for selection,
     * and kept apart from the ListView's own checked state.
     */
    public ArrayList<Boolean> checkedStates = null;
    public CheckBox allCheckBox = null;
    public View allItemView = null;
    public TextView resultText = null;
    public TextView titleText = null;
    public LinearLayout receiverBar = null;
    public View rootView;
    /**
     * Read and written only through dispatchStatic in the code shown.
     */
    public int pendingPosition = 0;
    
    /**
     * Set only by the three-argument constructor; both stay 0 otherwise.
     */
    public int extraOne = 0;
    public int extraTwo = 0;
    
    // 수신자 주소 목록
    public ArrayList<EmailAddressInfo> addresses = new ArrayList<EmailAddressInfo>();

    /**
     * Static entry for other classes: args[0] is the target fragment in every case except 224.
     * Read cases return a field, setter cases return null, and the remaining cases forward to a
     * fixed dispatchInternal command. A remainder with no case returns null.
     */
    public static Object dispatchStatic(int what, Object ... args) {
        Object ret = null;
        switch (what % (0x2d86ed1b ^ DispatchKey.get())) {
            case 186:
            ret = ((AddressBookFragment) args[0]).allItemView;
            break;
            case 187:
            ret = ((AddressBookFragment) args[0]).host;
            break;
            case 188:
            ret = ((AddressBookFragment) args[0]).resultText;
            break;
            case 190:
            ret = ((AddressBookFragment) args[0]).resultSet;
            break;
            case 193:
            ret = ((AddressBookFragment) args[0]).pendingPosition;
            break;
            case 195:
            ret = ((AddressBookFragment) args[0]).personCount;
            break;
            case 196:
            ret = ((AddressBookFragment) args[0]).teamCount;
            break;
            case 197:
            ret = ((AddressBookFragment) args[0]).allCheckBox;
            break;
            case 198:
            ret = ((AddressBookFragment) args[0]).inflater;
            break;
            case 199:
            ret = ((AddressBookFragment) args[0]).adapter;
            break;
            case 200:
            ret = ((AddressBookFragment) args[0]).viewState;
            break;
            case 201:
            ret = ((AddressBookFragment) args[0]).configLimit;
            break;
            case 203:
            ret = ((AddressBookFragment) args[0]).showPersons;
            break;
            case 204:
            ret = ((AddressBookFragment) args[0]).showTeams;
            break;
            case 205:
            ret = ((AddressBookFragment) args[0]).receiverBar;
            break;
            case 206:
            ret = ((AddressBookFragment) args[0]).extraTwo;
            break;
            case 207:
            ret = ((AddressBookFragment) args[0]).extraOne;
            break;
            case 211:
            ((AddressBookFragment) args[0]).pendingPosition = (Integer) args[1];
            break;
            case 212:
            ((AddressBookFragment) args[0]).adapter = (ListAdapter) args[1];
            break;
            case 213:
            ((AddressBookFragment) args[0]).showTeams = (Boolean) args[1];
            break;
            case 214:
            // Returns the highlighted copy of the fields, or null when the keyword matches
            // nothing.
            ret = (MailFields) ((AddressBookFragment) args[0]).dispatchInternal(45289, (MailFields) args[1], (String) args[2]);
            break;
            case 215:
            ((AddressBookFragment) args[0]).dispatchInternal(199804, ((Integer) args[1]).intValue());
            break;
            case 216:
            ((AddressBookFragment) args[0]).dispatchInternal(277064);
            break;
            case 217:
            ((AddressBookFragment) args[0]).dispatchInternal(412263, ((Boolean) args[1]).booleanValue());
            break;
            case 218:
            ((AddressBookFragment) args[0]).dispatchInternal(360760);
            break;
            case 219:
            ((AddressBookFragment) args[0]).dispatchInternal(13109);
            break;
            case 220:
            ((AddressBookFragment) args[0]).dispatchInternal(598970);
            break;
            case 224:
            {
                // The two Integer arguments are unboxed and discarded, so they must still be
                // non-null Integers; the one-argument constructor is used, so extraOne and
                // extraTwo stay 0.
                int state = (Integer) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ret = new AddressBookFragment(state);
                break;
            }
            default:
            return null;
        }
        return ret;
    }

    // 명령 번호에 따라 화면 동작을 분기한다
    private Object dispatchInternal(int what, Object ... args) {
        // The same modulo reduction as dispatchStatic; most cases return null, and only the
        // getters, the view-creation case and the highlight case set ret.
        Object ret = null;
        switch (what % (0x2d86ed1b ^ DispatchKey.get())) {
            case 5:
            {
                ListView l = (ListView) args[0];
                View v = (View) args[1];
                int position = (Integer) args[2];
                long id = (Long) args[3];
                
                // In state 103 a row that reports a second level is handed on with its key; any
                // other row becomes the selection, the state moves to 104 and a further command
                // rebuilds the screen.
                if (viewState == 103) {
                    boolean hasSecondLevel = (Boolean) displayItems.get(position).dispatch(276835);
                    if (hasSecondLevel) {
                        dispatchInternal(547465, displayItems.get(position).first);
                    } else {
                        selectedName = displayItems.get(position).third;
                        headerText = displayItems.get(position).second;
                        selectedId = id;
                        // Requires the row layout to contain a TextView with id text1; otherwise
                        // findViewById returns null and this line throws.
                        selectedDisplay = ((TextView) v.findViewById(R.id.text1)).getText().toString();
                        
                        viewState = 104;
                        dispatch(566715);
                    }
                } else {
                    // Outside state 103 a click toggles a check: the row's ListView state is
                    // copied into checkedStates, then the all-check box and the host are
                    // refreshed.
                    dispatchInternal(77493, position);
                    dispatchInternal(598970);
                }
                super.onListItemClick(l, v, position, id);
                break;
            }
            case 16:
            {
                // Runs only when a display list exists: unchecks every row, invalidates the menu,
                // returns to state 103 and requests a rebuild that keeps the current displayItems.
                if (displayItems != null) {
                    dispatch(179, false);

                    host.invalidateOptionsMenu();
                    dispatch(51684, 103);
                    dispatchInternal(412263, false);

                    // A new adapter is created instead of updating the old one, so the ListView
                    // always shows the current displayItems reference.
                    adapter = new AddressBookAdapter(this, MDAppEX.getAppContext(), R.layout.addressbook_list_row, displayItems);
                    this.getListView().setAdapter(adapter);
                    ((ArrayAdapter<SelectableItem>) adapter).notifyDataSetChanged();
                    this.getListView().invalidate();
                    
                    dispatchInternal(335003);
                }
                break;
            }
            case 73:
            {
                Bundle bundle = (Bundle) args[0];

                String tag = MDApp.GLOBAL_TAG;
                // The log text is built at run time, one code point at a time, by shifting each
                // source code point by an amount mixed from its index, the step and the seed.
                short seed = (short) (CipherSeed.get() ^ 0xffffa869);
                short step = (short) (CipherSeed.get() ^ 0xfffff1e1);
                // Sized by the source length in chars; each code point fills at most one slot, and
                // only the filled prefix is turned into a String.
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    messageChars[messageLength] = codec.encode(codec.decode(codePoint) - (messageLength * step ^ seed));
                    messageLength++;
                }
                IMDLog.push(tag, new String(messageChars, 0, messageLength), 3);

                // The loader must be obtained here before any search or batch request is sent
                // through it.
                contactLoader = (MailStore) MailStore.dispatch(515111);
                
                FragmentActivity activity = getActivity();
                // The system service name passed to getSystemService is built the same way from a
                // salted shift, and the result is used as the LayoutInflater.
                short salt = (short) (CipherSalt.get() ^ 0xf16);
                int[] serviceChars = new int["".length()];
                CodePointReader serviceReader = new CodePointReader("");
                int serviceLength = 0;
                while (serviceReader.hasNext()) {
                    int codePoint = serviceReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    serviceChars[serviceLength] = codec.encode(salt + salt + salt + serviceLength + codec.decode(codePoint));
                    serviceLength++;
                }
                inflater = (LayoutInflater) activity.getSystemService(new String(serviceChars, 0, serviceLength));
                // rootView must already be set by the view-creation case, or these lookups throw
                // NullPointerException.
                resultText = (TextView) rootView.findViewById(R.id.addreceiver_result);
                receiverBar = (LinearLayout) rootView.findViewById(R.id.mail_receiverview_bar);

                IConfigApp config = IConfigApp.getInstance();
                short shift = (short) (CipherShift.get() ^ 0x78dd);
                int[] keyChars = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    keyChars[keyLength] = codec.encode(codec.decode(codePoint) - (CipherTable.KEYS[keyLength % CipherTable.KEYS.length] ^ shift + keyLength));
                    keyLength++;
                }
                // The config key is produced at run time by shifting each code point with an entry
                // from CipherTable.KEYS chosen by index modulo the table length.
                configLimit = Integer.parseInt(config.getString(new String(keyChars, 0, keyLength)));

                // 로딩 다이얼로그 표시
                dispatchInternal(128994, R.string.mail_addressbook_loading);
                dispatch(334947);

                // The framework's own activity-created handling runs only after all setup above
                // has finished.
                super.onActivityCreated(bundle);
                break;
            }
            case 82:
            {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
    
                // Inflated with no parent, so the layout's root layout_ attributes are not
                // applied, and the container argument is not used.
                View view = inflater.inflate(R.layout.addrbook_list_layout, null);
                ret = view;
                rootView = view;
                break;
            }
            case 99:
            {
                // Calls super first, as the framework requires, before logging.
                super.onResume();
                String tag = MDApp.GLOBAL_TAG;
                short offset = (short) (CipherOffset.get() ^ 0xffff9e22);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    messageChars[messageLength] = codec.encode((CipherTable.KEYS[messageLength % CipherTable.KEYS.length] ^ offset + offset + messageLength) + value);
                    messageLength++;
                }
                IMDLog.push(tag, new String(messageChars, 0, messageLength), 3);
                break;
            }
            case 171:
            {
                // In state 104 the list switches to multiple choice and the selected group name is
                // forwarded; a positionMap is created if it does not exist yet.
                if (viewState == 104) {
                    if (positionMap == null)
                        positionMap = new ArrayList<Integer>();
                    getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    dispatchInternal(277062, selectedName);
                } else {
                    dispatchInternal(135427);
                }
                break;
            }
            case 172:
            {
                // Runs the lookup on the shared thread pool, so it can run alongside other
                // AsyncTasks instead of waiting in the default serial queue.
                new EmailLookupTask2(this, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                break;
            }
            case 173:
            ret = this.mode;
            break;
            case 174:
            ret = this.viewState;
            break;
            case 176:
            {
                int index = (Integer) args[0];
                boolean check = (Boolean) args[1];
                // The header count is added, so index counts data rows only; with one header,
                // index 0 checks list position 1.
                getListView().setItemChecked(getListView().getHeaderViewsCount() + index, check);
                dispatchInternal(77493, index);
                dispatchInternal(598970);
                break;
            }
            case 177:
            this.host = (AddressBookActivity) args[0];
            break;
            case 178:
            this.mode = (Integer) args[0];
            break;
            case 179:
            {
                // Applies one checked value to every list position, headers included, recording
                // each one as it goes.
                boolean allcheck = (Boolean) args[0];
                int count = getListView().getCount();
                int checkCount = 0;

                for (int i = 0; i < count; i++) {
                    getListView().setItemChecked(i, allcheck);
                    dispatchInternal(77493, i);
                    checkCount++;
                }

                // checkCount counts every visited row, so it is 0 only when the list is empty; in
                // that case the all-check box is cleared.
                if (checkCount == 0) {
                    allCheckBox.setChecked(false);
                    allcheck = false;
                }

                // In state 104 the host is first told false and then told true once if any flag in
                // checkedStates is set; otherwise the requested value is passed on.
                if (viewState == 104 && checkedStates != null) {
                    host.dispatch(90151, false);
                    for (int i = 0; i < checkedStates.size(); i++) {
                        if (checkedStates.get(i)) {
                            host.dispatch(366985, true);
                            break;
                        }
                    }
                } else {
                    host.dispatch(90151, allcheck);
                }

                // With no data rows (for example count 1 and one header) the list and the
                // all-check row are hidden and a no-recipient message is shown instead.
                if (count - getListView().getHeaderViewsCount() < 1) {
                    getListView().setHeaderDividersEnabled(false);
                    allItemView.setVisibility(View.GONE);
                    getListView().setVisibility(View.GONE);
                    resultText.setVisibility(View.VISIBLE);
                    resultText.setText(R.string.mail_write_no_receiver_choose);
                } else {
                    allItemView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 180:
            this.viewState = (Integer) args[0];
            break;
            case 223:
            {
                // Works on a copy of the fields, so the caller's object keeps its plain text.
                MailFields fields = (MailFields) args[0];
                String keyword = (String) args[1];
                String name = fields.name;
                String subName = fields.subName;
                String department = fields.department;
                String address = fields.address;
                String organization = fields.organization;
                MailFields highlighted = new MailFields(fields);
                ret = highlighted;
                // The suffix, infix and prefix markup is built at run time; the highlight colour
                // comes from a resource string with its first three characters dropped.
                String suffix = ShiftDecoder.decode("", (short) (CipherBias.get() ^ 0xcfb), (short) (CipherBias.get() ^ 0x7cab));
                short salt = (short) (CipherSalt.get() ^ 0x7a93);
                int[] infixChars = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int codePoint = infixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    infixChars[infixLength] = codec.encode(salt + salt + infixLength + codec.decode(codePoint));
                    infixLength++;
                }
                String infix = new String(infixChars, 0, infixLength);
                String prefix = XorDecoder.decode("", (short) (CipherMask.get() ^ 0x3a16));
                boolean matched;
                // Name is tested before subName, and at most one of the two is highlighted;
                // matching is case-insensitive because both sides are lowercased.
                if (name != null && !name.equals("") && SoundSearcher.matchesPattern(name.toLowerCase(), keyword.toLowerCase())) {
                    int start = SoundSearcher.indexOfPattern(name.toLowerCase(), keyword.toLowerCase());
                    // The highlighted span is always as long as the keyword: if indexOfPattern
                    // returns 4 for a three-letter keyword, end is 7 and characters 4 to 6 are
                    // wrapped.
                    int end = keyword.length() + start;
                    highlighted.name = name.substring(0, start) + prefix
                            + getResources().getString(R.color.s3_tw_color15).substring(3) + infix
                            + name.substring(start, end) + suffix + name.substring(end, name.length());
                    matched = true;
                } else if (subName == null || subName.equals("") || !SoundSearcher.matchesPattern(subName.toLowerCase(), keyword.toLowerCase())) {
                    matched = false;
                } else {
                    int start = SoundSearcher.indexOfPattern(subName.toLowerCase(), keyword.toLowerCase());
                    int end = keyword.length() + start;
                    highlighted.subName = subName.substring(0, start) + prefix
                            + getResources().getString(R.color.s3_tw_color15).substring(3) + infix
                            + subName.substring(start, end) + suffix + subName.substring(end, subName.length());
                    matched = true;
                }
                // The address is tried only when both department and organization are empty; it is
                // compared without a null check, so it must be non-null here.
                if ((department == null || department.equals("")) && (organization == null || organization.equals(""))) {
                    if (!address.equals("") && SoundSearcher.matchesPattern(address.toLowerCase(), keyword.toLowerCase())) {
                        int start = SoundSearcher.indexOfPattern(address.toLowerCase(), keyword.toLowerCase());
                        int end = keyword.length() + start;
                        highlighted.address = address.substring(0, start) + prefix
                                + getResources().getString(R.color.s3_tw_color15).substring(3) + infix
                                + address.substring(start, end) + suffix + address.substring(end, address.length());
                        matched = true;
                    }
                } else if (department != null && !department.equals("") && SoundSearcher.matchesPattern(department.toLowerCase(), keyword.toLowerCase())) {
                    int start = SoundSearcher.indexOfPattern(department.toLowerCase(), keyword.toLowerCase());
                    int end = keyword.length() + start;
                    highlighted.department = department.substring(0, start) + prefix
                            + getResources().getString(R.color.s3_tw_color15).substring(3) + infix
                            + department.substring(start, end) + suffix + department.substring(end, department.length());
                    matched = true;
                } else if (organization != null && !organization.equals("") && SoundSearcher.matchesPattern(organization.toLowerCase(), keyword.toLowerCase())) {
                    int start = SoundSearcher.indexOfPattern(organization.toLowerCase(), keyword.toLowerCase());
                    int end = keyword.length() + start;
                    highlighted.organization = organization.substring(0, start) + prefix
                            + getResources().getString(R.color.s3_tw_color15).substring(3) + infix
                            + organization.substring(start, end) + suffix + organization.substring(end, organization.length());
                    matched = true;
                }
                // 일치하는 항목이 없으면 null 반환
                if (!matched) {
                    ret = null;
                }
                break;
            }
            case 225:
            {
                // Removes every item that has no sub-data and whose key equals the given one, so
                // item.first must be non-null for each item visited.
                String key = (String) args[0];

                int i = 0;
                while (i < displayItems.size()) {
                    SelectableItem item = displayItems.get(i);
                    boolean hasSubData = (Boolean) item.dispatch(141637);
                    
                    if (!hasSubData && item.first.equals(key)) {
                        // 삭제하면 같은 위치를 다시 비교한다.
                        displayItems.remove(i);
                        continue;
                    }
                    i++;
                }
                break;
            }
            case 226:
            {
                int id = (Integer) args[0];
                DialogFragment fragment;
                // Only the loading dialog id is handled; it is found by the same string tag it was
                // shown with, and any other id does nothing.
                if (id != R.string.mail_addressbook_loading) {
                    fragment = null;
                } else {
                    try {
                        fragment = (DialogFragment) getFragmentManager()
                                .findFragmentByTag(Integer.toString(id));
                    } catch (NullPointerException e) {
                        break;
                    }
                }
                try {
                    if (fragment != null) {
                        fragment.dismiss();
                    }
                } catch (NullPointerException e) {
                    // 무시
                }
                break;
            }
            case 227:
            ((RelativeLayout) rootView.findViewById(R.id.allitem_title)).setVisibility(View.GONE);
            ((LinearLayout) rootView.findViewById(R.id.include_search)).setVisibility(View.GONE);
            if (allCheckBox != null)
                allCheckBox.setVisibility(View.GONE);
            if (receiverBar != null)
                receiverBar.setVisibility(View.GONE);
            break;
            case 228:
            {
                String word = (String) args[0];
                
                // Shows the loading dialog, then sends the search word with a fresh SyncSession;
                // results arrive later through resultHandler.
                dispatchInternal(128994, R.string.mail_addressbook_loading);

                resultSet = new SyncSession();
                contactLoader.sendRequest(
                        MDAppEX.getAppContext(), resultSet, word, 
                        TableDecoder.decode("", (short) (CipherTweak.get() ^ 0xffffb66a), (short) (CipherTweak.get() ^ 0xffffb004)), resultHandler);

                break;
            }
            case 229:
            {
                // Mode 0 sends one key, mode 1 sends two, and any other mode sends an empty list;
                // each key is produced at run time.
                ArrayList<String> keys = new ArrayList<String>();
                
                if (mode == 0) {
                    short base = (short) (CipherShift.get() ^ 0x7a15);
                    short bias = (short) (CipherShift.get() ^ 0x1db);
                    int[] keyChars = new int["".length()];
                    CodePointReader keyReader = new CodePointReader("");
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        keyChars[keyLength] = codec.encode(codec.decode(codePoint) - (base + keyLength) + bias);
                        keyLength++;
                    }
                    keys.add(new String(keyChars, 0, keyLength));
                }
                else if (mode == 1) {
                    keys.add(OffsetDecoder.decode("", (short) (CipherSeed.get() ^ 0xffffca41), (short) (CipherSeed.get() ^ 0xffffd78f)));
                    keys.add(MaskDecoder.decode("", (short) (CipherTweak.get() ^ 0xfffff038), (short) (CipherTweak.get() ^ 0xffff979f)));
                }

                resultSet = new SyncSession();
                contactLoader.sendBatch(MDAppEX.getAppContext(), resultSet, keys, resultHandler);

                break;
            }
            case 230:
            {
                // Needs resultSet to be non-null; gives one false flag per loaded entry, replacing
                // any earlier selection.
                checkedStates = new ArrayList<Boolean>();
                for (int i = 0; i < this.resultSet.entries.size(); i++) {
                    checkedStates.add(Boolean.valueOf(false));
                }
                break;
            }
            case 231:
            {
                // Called with false, an existing list is kept as it is; called with true, or when
                // no list exists yet, the list is rebuilt from sourceItems.
                if (!(Boolean) args[0] && displayItems != null) {
                    break;
                }

                // 데이터 생성
                displayItems = new ArrayList<SelectableItem>();
                
                if (mode == 0) {
                    for (int i = 0; i < sourceItems.size(); i++) {
                        // Mode 0 wraps every source item in order, with no headers.
                        SelectableItem item = new SelectableItem(this, sourceItems.get(i));
                        displayItems.add(item);
                    }
                    
                } else if (mode == 1) {
                    personCount = 0;
                    teamCount = 0;

                    for (int i = 0; i < sourceItems.size(); i++) {
                        SelectableItem item = new SelectableItem(this, sourceItems.get(i));
                        // Mode 1 keeps only the person and team groups; items with any other key
                        // are dropped.
                        if (item.first.equals(RotateDecoder.decode("", (short) (CipherShift.get() ^ 0xb90)))) {
                            if (personCount == 0) {
                                // A header carrying the group key is inserted before the first
                                // person. For example, three persons with showPersons false give
                                // one header row and personCount 3.
                                SelectableItem head = new SelectableItem(this);
                                head.second = this.getString(R.string.mail_addressbook_selected_person);
                                head.first = item.first;
                                head.dispatch(431348, true);
                                displayItems.add(head);
                            }
                            // Entries are added only while their group is expanded, but the counts
                            // include hidden entries as well.
                            if (showPersons)
                                displayItems.add(item);
                            personCount++;
                        } else {
                            String first = item.first;
                            short mask = (short) (CipherMask.get() ^ 0x4ece);
                            int[] keyChars = new int["".length()];
                            CodePointReader keyReader = new CodePointReader("");
                            int keyLength = 0;
                            while (keyReader.hasNext()) {
                                int codePoint = keyReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                keyChars[keyLength] = codec.encode((mask ^ keyLength) + codec.decode(codePoint));
                                keyLength++;
                            }
                            if (first.equals(new String(keyChars, 0, keyLength))) {
                                // Teams follow the same rule: one header before the first team
                                // entry, and the entries themselves only while showTeams is true.
                                if (teamCount == 0) {
                                    SelectableItem head = new SelectableItem(this);
                                    head.second = this.getString(R.string.mail_addressbook_team);
                                    head.first = item.first;
                                    head.dispatch(572984, true);
                                    displayItems.add(head);
                                }
                                if (showTeams)
                                    displayItems.add(item);
                                teamCount++;
                            }
                        }
                    }
                }
                break;
            }
            case 232:
            {
                // Places the all-item header below the receiver bar and fills the title from
                // headerText, which is captured when a row is picked.
                RelativeLayout allItem = (RelativeLayout) rootView.findViewById(R.id.allitem_title);
                allItem.setVisibility(View.VISIBLE);
                LinearLayout bar = (LinearLayout) rootView.findViewById(R.id.mail_receiverview_bar);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(allItem.getLayoutParams());
                params.addRule(RelativeLayout.BELOW, bar.getId());
                allItem.setLayoutParams(params);

                TextView title = (TextView) rootView.findViewById(R.id.mail_receiverview_text);
                title.setText(headerText);
                
                allItemView = (LinearLayout) allItem.findViewById(R.id.allitem);
                allCheckBox = (CheckBox) rootView.findViewById(R.id.allitemcheck);
                allCheckBox.setPadding(0, 0, (Integer) CommonUtils.dispatch(122348, MDApp.getAppContext(), 12.0f), 0);
                allCheckBox.setButtonDrawable(ThemeResources.getInstance().getDrawableById(R.drawable.ic_check_selector));
                
                // The all-item row starts hidden; the all-check refresh makes it visible once the
                // list has data rows.
                allItemView.setVisibility(View.GONE);
                allItemView.setOnClickListener(new CheckBoxClickListener10(this));
                allCheckBox.setOnClickListener(new CheckBoxClickListener(this));
                
                // Posted so the runnable executes after the current layout pass of the ListView.
                getListView().post(new DelayedRunnable4(this));
                break;
            }
            case 233:
            {
                // 검색 화면 구성
                LinearLayout contentView = (LinearLayout) rootView.findViewById(R.id.include_search);
                contentView.setVisibility(View.VISIBLE);

                // EditText 처리
                EditText searchView = (EditText) contentView.findViewById(R.id.contact_searchview);
                // Both the clear button and the text watcher get the search container, so either
                // one can change the search area.
                final ImageView clearButton = (ImageView) contentView.findViewById(R.id.contact_search_clear);

                searchView.setHint(this.getResources().getString(R.string.mail_addressbook_search_hint));

                // 클리어 버튼 리스너
                clearButton.setOnClickListener(new ClearSearchListener(this, contentView));

                searchView.addTextChangedListener(new ContactSearchWatcher(this, clearButton, contentView));

                // 엔터키 클릭 리스너
                searchView.setOnEditorActionListener(new KeyboardDismissEditorListener(this));
                break;
            }
            case 234:
            {
                int id = (Integer) args[0];
                DialogFragment fragment;
                // Only the loading id creates a dialog, and it is tagged with the id as a string
                // so the dismiss case can find it by the same tag.
                if (id != R.string.mail_addressbook_loading) {
                    fragment = null;
                } else {
                    fragment = new LoadingDialogFragment();
                }
                if (fragment != null) {
                    fragment.show(getFragmentManager(), Integer.toString(id));
                }
                break;
            }
            case 235:
            {
                String name = (String) args[0];

                short seed = (short) (CipherSeed.get() ^ 0xffffdb34);
                int[] personChars = new int["".length()];
                CodePointReader personReader = new CodePointReader("");
                int personLength = 0;
                while (personReader.hasNext()) {
                    int codePoint = personReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    personChars[personLength] = codec.encode(codec.decode(codePoint) - (seed + personLength));
                    personLength++;
                }
                // The person group key is produced at run time; a match toggles the person group,
                // and any other name is checked against the team key.
                boolean isSubData = name.equals(new String(personChars, 0, personLength));
                boolean trackHeaderDivider = true;

                // 1. 개인 클릭
                if (isSubData) {
                    // Collapsing removes the group's rows by name and clears the flag; expanding
                    // sets the flag and forces a full rebuild from sourceItems.
                    if (showPersons) {
                        dispatchInternal(637587, name);
                        showPersons = false;

                        trackHeaderDivider = false;
                    } else {
                        showPersons = true;
                        dispatchInternal(412263, true);
                        
                        // trackHeaderDivider stays true only when persons are expanded while the
                        // list is scrolled past its first row.
                        if (getListView().getFirstVisiblePosition() <= 0)
                            trackHeaderDivider = false;
                    }
                    
                } else {
                    short offset = (short) (CipherOffset.get() ^ 0xfffff283);
                    int[] teamChars = new int["".length()];
                    CodePointReader teamReader = new CodePointReader("");
                    int teamLength = 0;
                    while (teamReader.hasNext()) {
                        int codePoint = teamReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        teamChars[teamLength] = codec.encode(codec.decode(codePoint) - (offset + offset + teamLength));
                        teamLength++;
                    }
                    if (name.equals(new String(teamChars, 0, teamLength))) {
                        if (showTeams) {
                            dispatchInternal(637587, name);
                            showTeams = false;
                        } else {
                            showTeams = true;
                            dispatchInternal(412263, true);
                        }
                    }

                    // Team toggles never shift the restored position.
                    trackHeaderDivider = false;
                }
                                
                // Keeps the scroll place across the adapter swap: with first visible position 5, a
                // first child top of -20 and tracking on, the list returns to position 6 at offset
                // -20.
                int position = getListView().getFirstVisiblePosition();
                if (trackHeaderDivider)
                    position += 1;

                View divider = getListView().getChildAt(0);
                int subTop = (divider == null) ? 0 : divider.getTop();

                adapter = new AddressBookAdapter(this, MDAppEX.getAppContext(), R.layout.addressbook_list_row, displayItems);
                this.getListView().setAdapter(adapter);
                ((ArrayAdapter<SelectableItem>) adapter).notifyDataSetChanged();
                this.getListView().invalidate();
                this.getListView().setSelectionFromTop(position, subTop);
                break;
            }
            case 236:
            {
                int itemCount = getListView().getCount();
                // Data rows are the list count minus its headers; with none, the all-check row is
                // hidden and the box ends unchecked.
                int checkItemCount = itemCount - getListView().getHeaderViewsCount();
                boolean allcheck = false;
                boolean hasItem = false;

                if (checkItemCount < 1) {
                    getListView().setHeaderDividersEnabled(false);
                    allItemView.setVisibility(View.GONE);
                } else {
                    getListView().setHeaderDividersEnabled(true);
                    allItemView.setVisibility(View.VISIBLE);
                    allcheck = true;
                } 

                // Starts at the header count; positions are translated through positionMap when it
                // has entries, otherwise used directly as indices into checkedStates.
                for (int i = getListView().getHeaderViewsCount(); i < itemCount; i++) {
                    boolean check;
                    if (positionMap != null && positionMap.size() > 0) {
                        check = checkedStates.get(positionMap.get(i).intValue()).booleanValue();
                    } else {
                        check = checkedStates.get(i).booleanValue();
                    }

                    // The first unchecked row clears allcheck; the loop stops once both an
                    // unchecked and a checked row have been seen. With flags true then false, it
                    // stops after the second row.
                    if (!check)
                        allcheck = false;
                    else {
                        if (!hasItem && check) {
                            hasItem = true;
                        }
                    }

                    if (allcheck == false && hasItem == true)
                        break;
                }
                allCheckBox.setChecked(allcheck);

                // In state 104 the host gets false and then true if any flag is set; otherwise it
                // learns whether at least one row is checked.
                if (viewState == 104 && checkedStates != null) {
                    host.dispatch(540811, false);
                    for (int i = 0; i < checkedStates.size(); i++) {
                        if (checkedStates.get(i)) {
                            host.dispatch(180283, true);
                            break;
                        }
                    }
                } else {
                    host.dispatch(38647, hasItem);
                }
                break;
            }
            case 237:
            {
                int position = (Integer) args[0];
                // positionMap must be non-null here, since size is called on it; the ListView's
                // current checked state for the position is copied into checkedStates.
                int index = positionMap.size() > 0 ? positionMap.get(position).intValue() : position;
                checkedStates.set(index, getListView().isItemChecked(position));
                break;
            }
            default:
            return null;
        }
        return ret;
    }

    public AddressBookFragment(int state)
    {
        // The handler is created first and keeps a reference to this fragment; viewState is set to
        // -1 and then overwritten by state at the end.
        resultHandler = new AddressBookHandler(this);
        viewState = -1;
        personCount = 0;
        teamCount = 0;
        showPersons = false;
        showTeams = false;
        selectedName = null;
        headerText = null;
        selectedId = -1L;
        selectedDisplay = null;
        positionMap = null;
        checkedStates = null;
        allCheckBox = null;
        allItemView = null;
        resultText = null;
        titleText = null;
        receiverBar = null;
        pendingPosition = 0;
        extraOne = 0;
        extraTwo = 0;
        addresses = new ArrayList();
        sourceItems = null;
        displayItems = null;
        contacts = null;
        contactLoader = null;
        resultSet = null;
        inflater = null;
        adapter = null;
        viewState = state;
    }

    public AddressBookFragment(int state, int extra1, int extra2)
    {
        // Same reset as the one-argument constructor, with the two extras applied last.
        resultHandler = new AddressBookHandler(this);
        viewState = -1;
        personCount = 0;
        teamCount = 0;
        showPersons = false;
        showTeams = false;
        selectedName = null;
        headerText = null;
        selectedId = -1L;
        selectedDisplay = null;
        positionMap = null;
        checkedStates = null;
        allCheckBox = null;
        allItemView = null;
        resultText = null;
        titleText = null;
        receiverBar = null;
        pendingPosition = 0;
        extraOne = 0;
        extraTwo = 0;
        addresses = new ArrayList();
        sourceItems = null;
        displayItems = null;
        contacts = null;
        contactLoader = null;
        resultSet = null;
        inflater = null;
        adapter = null;
        viewState = state;
        extraOne = extra1;
        extraTwo = extra2;
    }

    public Object dispatch(int what, Object ... args) {
        // Public instance entry used by the adapter, listeners and handler, which pass this
        // fragment's command numbers.
        return dispatchInternal(what, args);
    }

    public ArrayList<EmailAddressInfo> getAddresses() {
        // Returns the live list, so changes made by callers are seen by the fragment.
        return addresses;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // Setup is done inside the dispatched case, which also calls super.onActivityCreated.
        dispatchInternal(244717, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the dispatched case is also kept in rootView for later lookups.
        return (View) dispatchInternal(540874, inflater, container, savedInstanceState);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        dispatchInternal(618053, l, v, position, id);
    }

    @Override
    public void onResume() {
        // super.onResume is not called here; the only call to it in this class is inside the
        // resume case, so this command must keep reaching that case.
        dispatchInternal(631023);
    }

    /**
     * These static accessors hand out and replace the fragment's own list references; nothing is
     * copied.
     */
    public static ArrayList getContacts(AddressBookFragment fragment) {
        return fragment.contacts;
    }

    public static void setAddresses(AddressBookFragment fragment, ArrayList addresses) {
        fragment.addresses = addresses;
    }

    public static ArrayList getCheckedStates(AddressBookFragment fragment) {
        return fragment.checkedStates;
    }

    public static ArrayList getDisplayItems(AddressBookFragment fragment) {
        return fragment.displayItems;
    }

    public static ArrayList getAddressList(AddressBookFragment fragment) {
        return fragment.addresses;
    }

    public static void setSourceItems(AddressBookFragment fragment, ArrayList items) {
        fragment.sourceItems = items;
    }

    public static ArrayList getPositionMap(AddressBookFragment fragment) {
        return fragment.positionMap;
    }

    public static void setContacts(AddressBookFragment fragment, ArrayList contacts) {
        fragment.contacts = contacts;
    }
}
