/*
 * Shows a schedule item's attendees or meeting rooms in a list, with an edit mode where rows are
 * selected and a bottom menu acts on the chosen recipients by mail, share or resend. Every
 * lifecycle and callback entry point forwards a numeric signal to one instance dispatcher, which
 * reduces it by a modulus derived from RuntimeState.initCachedValue() and branches on the
 * remainder. A static dispatcher lets listener objects read fields and trigger actions the same
 * way. Selection state lives in the adapter and is read through the adapter's own dispatch. Any
 * throwable raised inside the dispatcher reaches the caller unwrapped.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.view.BottomMenuContainer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class AttendeeFragment extends ExternalInterfaceFragment implements SignalHandler, BackListener {
	public static final int TYPE_ATTENDEE = 1;//参与者
	public static final int TYPE_PLACE_ROOM = 2;//会议室
	/**
	 * Created anew each time the attendee list is rebuilt; it owns the per-row selection flags
	 * that the send, mail and count cases read through its dispatch calls.
	 */
	public AttendeeAdapter adapter;
	/**
	 * Filtered subset of scheduleItem.attendees, rebuilt from scratch when the adapter is set, so
	 * earlier contents are discarded.
	 */
	public ArrayList<AddressEntry> attendees;
	/**
	 * Looked up from rootLayout only while still null, so repeated toolbar setup reuses the same
	 * view.
	 */
	public Toolbar toolbar28;
    public View bottomToolbarLayout;
	public RecyclerView recyclerView;
	public LinearLayout rootLayout;
	public LinearLayoutManager layoutManager;
	public BottomMenuContainer bottomMenu;
	public JScheduleItem scheduleItem;
	public ArrayList<String> selectedRecipients;
	public CheckBox checkAll;
    public LinearLayout checkAllLayout;
	/**
	 * Set from the arguments and changed by the toggle case; onBack, the view setup and the
	 * toolbar setup all branch on it.
	 */
	public boolean editMode = false;
	/**
	 * Stays -1 until the arguments are read. A value matching neither type constant adds no rows
	 * and takes the room branch of the title case.
	 */
	public int attendeeType = -1;
	
	@Override
	public Object handle(int signal, Object... args) {
        // Listener callbacks and the toolbar setup also come in through here, so they share the
        // one dispatcher.
        return dispatch(signal, args);
    }

	@Override
	public String getTitleText() {
		// The reached case returns a localized string, so the cast holds; the raw signal is not
		// itself a case label.
		return (String) dispatch(489473);
	}

	@Override
	public void onBack() {
        dispatch(261366);
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        // The three values are wrapped in an explicit array so the case can read them as args[0],
        // args[1] and args[2].
        return (View) dispatch(315544, new Object[]{inflater, container, savedInstanceState});
	}

	@Override
    public boolean onMenuItemClick(MenuItem item) {
        // The value is unboxed here; the menu case shown returns false for every item, so the
        // click is reported as not consumed.
        return (Boolean) dispatch(152268, new Object[]{item});
	}

	/**
	 * Returns null for a null or empty list; otherwise the map may still be empty. Keys are
	 * recipients whose domain part is blocked, and the values stay null.
	 */
	private HashMap<String, String> collectKeyMap(ArrayList<AddressEntry> list) {
		if (list == null || list.size() == 0)
			return null;

		HashMap<String, String> keyMap = new HashMap<String, String>();
		for (int i = 0; i < list.size(); i++) {
			String email = list.get(i).recipient;
			// The separator is decoded again on each pass from the runtime cached value.
			String separator = CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffffe148));
			// indexOf greater than zero skips both a missing separator (-1) and one in the first
			// position. For example, a separator at index 5 passes the substring from index 5 on,
			// separator included, to isDomainBlocked.
			if (email.indexOf(separator) > 0
					&& isDomainBlocked(email.substring(email.indexOf(separator)))) {
				// Only the key matters to the later load call; a duplicate recipient collapses
				// into one entry.
				keyMap.put(email, null);
			}
		}
		return keyMap;
	}

    public static Object invokeStatic(int i, Object... args) {
        // Plain alias that forwards to dispatchStatic with the same arguments.
        return dispatchStatic(i, args);
    }

    public static Object dispatchStatic(int signal, Object... args) { // Static dispatcher for field access and calls from listeners
        // Uses the same modulus expression as the instance dispatcher, so both reduce a signal the
        // same way while the cached value is unchanged.
        switch (signal % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 176: // get adapter
                return ((AttendeeFragment) args[0]).adapter;
            case 177: // get checkAll
                return ((AttendeeFragment) args[0]).checkAll;
            case 178: // get attendeeType
                return ((AttendeeFragment) args[0]).attendeeType;
            case 179: // get editMode
                return ((AttendeeFragment) args[0]).editMode;
            case 224: // get toolbar28
                return ((AttendeeFragment) args[0]).toolbar28;
            // Has no field to read; it only forwards a fixed signal to the given fragment's
            // instance dispatcher.
            case 225:
                ((AttendeeFragment) args[0]).dispatch(341448);
                return null;
            case 226: { // toggleCheckAll
                AttendeeFragment fragment = (AttendeeFragment) args[0];
                boolean enable = (Boolean) args[1];
                int position = (Integer) args[2];
                // The boolean and the int are boxed again into the varargs array that the instance
                // case unpacks.
                fragment.dispatch(302822, enable, position);
                return null;
            }
            case 227: // doSend
                ((AttendeeFragment) args[0]).dispatch(212691);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int signal, Object... args) { // Main dispatcher with control flow flattening
        try {
        // The modulus is recomputed on every call; case labels are remainders, so the large signal
        // numbers used elsewhere are not themselves labels.
        switch (signal % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 82: { // onCreateView
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                // 初始化根布局
                rootLayout = (LinearLayout) inflater.inflate(R.layout.schedule_attendee_fragment, null);
                // Top padding equal to the status bar height keeps the content from drawing under
                // the status bar.
                rootLayout.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                // Records a page view under a name that is decoded at runtime.
                pushPageView(ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ 0x5665)));
                // With this fragment registered, the settings activity can hand back presses to
                // onBack.
                if (getActivity() instanceof SettingsActivity) {
                    ((SettingsActivity) getActivity()).setBackHandler(this);
                }
                // Four follow-up signals are sent before the view is returned; the cases they
                // reach read fields such as scheduleItem, rootLayout and attendeeType that other
                // cases set, so their order must be kept.
                dispatch(309256);
                dispatch(476645);
                dispatch(58173);
                dispatch(230);
                return rootLayout;
            }
            case 173: { // setViewBottomCommand
                String[] bottomMenuCommands = (String[]) args[0];
                // A null command array hides the bottom bar, but the buttons are still reset and
                // set with that null array.
                if (bottomMenuCommands != null) {
                    bottomToolbarLayout.setVisibility(View.VISIBLE);
                } else {
                    bottomToolbarLayout.setVisibility(View.GONE);
                }
                bottomMenu.resetButtons();
                bottomMenu.setButtons(bottomMenuCommands, new BottomMenuItemClickListener(this));
                return null;
            }
            case 174: { // doSend
                // Collects selected recipients in row order and skips repeats with a linear
                // contains check; for example, rows 0 and 2 sharing one address yield a single
                // entry.
                ArrayList<String> recipients = new ArrayList<String>();
                boolean[] selectedPos = (boolean[]) adapter.dispatch(598737);
                for (int i = 0; i < selectedPos.length; i++) {
                    if (selectedPos[i]) {
                        String email = ((AddressEntry) adapter.dispatch(263959, i)).recipient;
                        if (!recipients.contains(email)) {
                            recipients.add(email);
                        }
                    }
                }
                // The completion listener holds this fragment, so the share result can act on it
                // later.
                shareViaIntent(recipients, new BackPressCompletionListener(this));
                return null;
            }
            case 175: { // updateSelectItem
                int selectNum = (Integer) adapter.dispatch(469976);
                // The check-all box is ticked only when the selected count equals the item count;
                // with zero rows and zero selected, 0 equals 0 and it is ticked.
                checkAll.setChecked(selectNum == adapter.getItemCount());
                if (selectNum > 0) {
                    // The title is the choice text, a runtime-decoded separator, the count and a
                    // decoded suffix; with 3 selected, the digit 3 sits between the two decoded
                    // parts.
                    toolbar28.setTitle(
                            getResources().getString(R.string.schedule_attendee_title_choice) + DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x2220)) + selectNum + ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcd73))
                    );
                    // The bottom buttons are enabled only while at least one row is selected and
                    // disabled again when the count drops to 0.
                    bottomMenu.setAllButtonsEnabled(true);
                } else {
                    toolbar28.setTitle(getResources().getString(R.string.schedule_attendee_title_choice));
                    bottomMenu.setAllButtonsEnabled(false);
                }
                return null;
            }
            case 185: { // getTitleText
                // Resources are fetched from the app context through reflection
                if (attendeeType == TYPE_ATTENDEE) {
                    Context appContext = MDAppEX.getAppContext();
                    Class<?> contextClass = Class.forName(ReflectionStrings.decodeClassName("",
                            (short) (KeySource.nextInt() ^ 0x375a), (short) (KeySource.nextInt() ^ 0x3997)));
                    Class[] parameterTypes = new Class[0];
                    Object[] invokeArgs = new Object[0];
                    short base = (short) (RuntimeState.initCachedValue() ^ 0xfffff0a3);
                    short offset = (short) (RuntimeState.initCachedValue() ^ 0xfffff111);
                    // Each code point gets a method name character: its codec value plus base plus
                    // its index minus offset. At index 0 that is base minus offset plus the value.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        codes[count] = codec.fromValue(base + count + codec.toValue(codePoint) - offset);
                        count++;
                    }
                    Method method = contextClass.getMethod(new String(codes, 0, count), parameterTypes);
                    Object resources;
                    try {
                        // Accessibility is forced before the reflective call so a non-public
                        // method can still be invoked.
                        method.setAccessible(true);
                        resources = method.invoke(appContext, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // The wrapper is unwrapped so the original cause reaches the outer catch,
                        // which rethrows it as is.
                        throw e.getCause();
                    }
                    return ((Resources) resources).getString(R.string.schedule_attendee_title);
                }
                Context appContext = MDAppEX.getAppContext();
                short base = (short) (SlotStore.loadSeed32() ^ 0x593c);
                short offset = (short) (SlotStore.loadSeed32() ^ 0x574);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Unlike the attendee branch, offset is added here rather than subtracted, and
                    // the decoded text names the class instead of the method.
                    codes[count] = codec.fromValue(base + count + codec.toValue(codePoint) + offset);
                    count++;
                }
                Class<?> contextClass = Class.forName(new String(codes, 0, count));
                Class[] parameterTypes = new Class[0];
                Object[] invokeArgs = new Object[0];
                Method method = contextClass.getMethod(MaskedStrings.decode("",
                        (short) (SeedGenerator.nextInt() ^ 0x5eb9)), parameterTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(appContext, invokeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return ((Resources) resources).getString(R.string.schedule_detail_place_room_list_title);
            }
            case 230: { // attendeeSetAdapter
                attendees = new ArrayList<AddressEntry>();
                for (int i = 0; i < scheduleItem.attendees.size(); i++) {
                    // Attendee mode keeps entries whose ownerId differs from
                    // AppConfig2.keyPrimary, room mode keeps only the matching ones, and any other
                    // type keeps none.
                    if (attendeeType == TYPE_ATTENDEE && !scheduleItem.attendees.get(i).ownerId.equals(AppConfig2.keyPrimary)) {
                        attendees.add(scheduleItem.attendees.get(i));
                    } else if (attendeeType == TYPE_PLACE_ROOM && scheduleItem.attendees.get(i).ownerId.equals(AppConfig2.keyPrimary)) {
                        attendees.add(scheduleItem.attendees.get(i));
                    }
                }
                // A new adapter replaces any earlier one, which is why both listeners are
                // registered again below.
                adapter = new AttendeeAdapter(AttendeeFragment.this, attendees);
                // The chained assignment stores the manager in the field and uses it for the list
                // in one step.
                LinearLayoutManager manager = layoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                HashMap<String, String> keyMap = collectKeyMap(adapter.getItems());
                // The shared store is asked to load data only when at least one recipient has a
                // blocked domain; the refresher callback holds this fragment.
                if (keyMap != null && keyMap.size() > 0) {
                    SharedDataStore.getInstance().load(keyMap, new AdapterRefresher3(this));
                }
                // Both listeners are passed through the adapter's dispatcher rather than set on it
                // directly.
                adapter.dispatch(206059, new AttendeeItemClickListener(this));
                adapter.dispatch(218936, new ViewEventAdapter(this));
                return null;
            }
            case 231: { // initToolbar
                if (toolbar28 == null) {
                    toolbar28 = (Toolbar) rootLayout.findViewById(R.id.fragment_toolbar);
                }
                // Edit mode drops the menu (-1), shows a back arrow, hides the first menu item and
                // builds the bottom commands; otherwise the list menu depends on the type.
                if (editMode) {
                    setupToolbar(toolbar28, -1);
                    toolbar28.setNavigationIcon(getResources().getDrawable(R.drawable.topbar_ic_back_nor));
                    toolbar28.getMenu().getItem(0).setVisible(false);
                    handle(412207);
                    String[] menuTags;
                    // Knox 2 devices get only the mail command, with no config lookup.
                    if (IDevice.isKnox2Device(getContext())) {
                        menuTags = new String[]{getResources().getString(R.string.main_item_mail)};
                    } else {
                        IConfigApp config = IConfigApp.getInstance();
                        short keyShift = (short) (RandomSource.probeIntSize() ^ 0xffffdb56);
                        int[] keyCodes = new int["".length()];
                        CodePointReader keyReader = new CodePointReader("");
                        int keyCount = 0;
                        while (keyReader.hasNext()) {
                            int codePoint = keyReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            // Since + binds tighter than ^, each character is its value minus
                            // (keys[i mod length] XOR (keyShift + i)).
                            keyCodes[keyCount] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.keys[keyCount % DecodeTable.keys.length] ^ keyShift + keyCount));
                            keyCount++;
                        }
                        String chatKey = new String(keyCodes, 0, keyCount);
                        String chatValue = config.getValue(chatKey);
                        short valueShift = (short) (OffsetSource.nextInt() ^ 0xffffbd86);
                        int[] valueCodes = new int["".length()];
                        CodePointReader valueReader = new CodePointReader("");
                        int valueCount = 0;
                        while (valueReader.hasNext()) {
                            int codePoint = valueReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // Again + binds first: the table entry is XORed with (2 × valueShift +
                            // i), and the codec value is then added.
                            valueCodes[valueCount] = codec.fromValue((DecodeTable.keys[valueCount % DecodeTable.keys.length] ^ valueShift + valueShift + valueCount) + value);
                            valueCount++;
                        }
                        String expectedValue = new String(valueCodes, 0, valueCount);
                        // The value read from config must equal the decoded value, ignoring case,
                        // for the chat command to count as enabled.
                        boolean chatEnabled = expectedValue.equalsIgnoreCase(chatValue);
                        String videoKey = ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xffffbddf));
                        // Four outcomes: chat and video both on give mail, chat and video; chat
                        // only gives mail and chat; video only gives mail and video; neither gives
                        // mail alone.
                        if (chatEnabled && expectedValue.equalsIgnoreCase(IConfigApp.getInstance().getString(videoKey))) {
                            menuTags = new String[]{getResources().getString(R.string.main_item_mail), getResources().getString(R.string.main_chat_type), getResources().getString(R.string.lookup_card_add_video_conference)};
                        } else if (expectedValue.equalsIgnoreCase(IConfigApp.getInstance().getValue(chatKey))) {
                            menuTags = new String[]{getResources().getString(R.string.main_item_mail), getResources().getString(R.string.main_chat_type)};
                        } else if (expectedValue.equalsIgnoreCase(IConfigApp.getInstance().getString(videoKey))) {
                            menuTags = new String[]{getResources().getString(R.string.main_item_mail), getResources().getString(R.string.lookup_card_add_video_conference)};
                        } else {
                            menuTags = new String[]{getResources().getString(R.string.main_item_mail)};
                        }
                    }
                    // The chosen labels are wrapped as a single array argument so the receiving
                    // case gets the whole array as args[0].
                    handle(508775, new Object[]{menuTags});
                } else {
                    if (attendeeType == TYPE_ATTENDEE) {
                        toolbar28.setTitle(R.string.schedule_attendee_title);
                        setupToolbar(toolbar28, R.menu.attendee_list_menu);
                        // Only the attendee list gets the choose menu, with its first item shown
                        // and a close description for accessibility.
                        toolbar28.getMenu().getItem(0).setVisible(true);
                        toolbar28.setNavigationContentDescription(R.string.content_description_close);
                    } else {
                        toolbar28.setTitle(R.string.schedule_detail_place_room_list_title);
                        setupToolbar(toolbar28, -1);
                    }
                    toolbar28.setNavigationIcon(getResources().getDrawable(R.drawable.topbar_ic_delete_nor));
                    // A null array is passed as the one argument here, unlike the label array
                    // passed in edit mode.
                    handle(154685, new Object[]{null});
                }
                // The navigation icon set in either mode routes clicks through one listener that
                // holds this fragment.
                toolbar28.setNavigationOnClickListener(new BackClickListener13(this));
                return null;
            }
            case 232: { // read arguments
                Bundle arguments = getArguments();
                short base = (short) (KeySource.nextInt() ^ 0x4aec);
                short step = (short) (KeySource.nextInt() ^ 0xa44);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // * binds before ^, and the parentheses close before +, so character i is ((i
                    // × step) XOR base) plus its codec value.
                    codes[count] = codec.fromValue((count * step ^ base) + codec.toValue(codePoint));
                    count++;
                }
                scheduleItem = (JScheduleItem) arguments.getSerializable(new String(codes, 0, count));
                // Bundle lookups fall back to false and 0 when a key is missing, so a missing type
                // leaves attendeeType at 0, which matches neither type.
                editMode = getArguments().getBoolean(BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x50fb), (short) (MersenneRandom.nextInt() ^ 0x5b32)));
                attendeeType = getArguments().getInt(CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffb917), (short) (RandomSource.probeIntSize() ^ 0xffffcd7f)));
                return null;
            }
            // Needs rootLayout already inflated, since every view here is found inside it.
            case 233: { // initView
                recyclerView = (RecyclerView) rootLayout.findViewById(R.id.drawer_list);
                checkAllLayout = (LinearLayout) rootLayout.findViewById(R.id.check_all_layout);
                checkAll = (CheckBox) rootLayout.findViewById(R.id.checkbox_all);
                bottomToolbarLayout = rootLayout.findViewById(R.id.bottom_toolbar_layout);
                bottomMenu = (BottomMenuContainer) rootLayout.findViewById(R.id.menu_container);
                // The check-all row is shown only in edit mode.
                checkAllLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
                return null;
            }
            case 234: { // doEmail
                try {
                    ArrayList<String> receEmails = new ArrayList<String>();
                    // Only selected rows are handled; a raw recipient already in the list is
                    // skipped.
                    boolean[] selectedPos = (boolean[]) adapter.dispatch(206019);
                    for (int i = 0; i < selectedPos.length; i++) {
                        if (!selectedPos[i]) {
                            continue;
                        }
                        String email = ((AddressEntry) adapter.dispatch(424909, i)).recipient;
                        String email_last = (String) ((AddressEntry) adapter.dispatch(508603, i)).dispatch(160956);
                        if (receEmails.contains(email)) {
                            continue;
                        } else if ((isDomainBlocked(email) || KeyedStrings.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdb80)).equals(((AddressEntry) adapter.dispatch(347653, i)).ownerId)) && !TextUtils.isEmpty(email_last)) {
                            short shift = (short) (OffsetSource.nextInt() ^ 0xfffff75b);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                // Each character is its codec value minus (3 × shift + index).
                                codes[count] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + shift + count));
                                count++;
                            }
                            String strPrex = new String(codes, 0, count);
                            String strSuffix = ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x1c2b), (short) (MersenneRandom.nextInt() ^ 0x9cd));
                            // For example, display part Ann with recipient a@b gives Ann, then the
                            // prefix, a@b, then the suffix, all joined into one string.
                            receEmails.add(new StringBuilder().append(email_last).append(strPrex).append(email).append(strSuffix).toString());
                        } else {
                            receEmails.add(email);
                        }
                    }
                    // The mail is built from the schedule note plus the collected address list.
                    composeMailLegacy(scheduleItem.note, receEmails);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
            case 235: { // toggleCheckAll without preselection
                // Position -1 is passed on so the toggle runs without preselecting any row.
                dispatch(302822, ((Boolean) args[0]).booleanValue(), -1);
                return null;
            }
            case 236: { // toggleCheckAll
                boolean enable = (Boolean) args[0];
                int position = (Integer) args[1];
                // The new mode is stored before any view changes so that later reads of editMode
                // see it.
                editMode = enable;
                if (enable) {
                    checkAllLayout.setVisibility(View.VISIBLE);
                    if (getActivity() instanceof SettingsActivity) {
                        ((SettingsActivity) getActivity()).setBackHandler(this);
                    }
                    checkAllLayout.setOnClickListener(new AttendeeToggleListener(this));
                    // The chosen position is handed to the adapter so that row can start out
                    // selected.
                    adapter.dispatch(515081, position);
                } else {
                    checkAllLayout.setVisibility(View.GONE);
                    adapter.dispatch(238248);
                }
                // Re-sends a signal that onCreateView also sends, so the screen is set up again
                // for the new mode.
                dispatch(58173);
                return null;
            }
            case 237: { // delyResendMail
                try {
                    ArrayList<String> receEmails = new ArrayList<String>();
                    boolean[] selectedPos = (boolean[]) adapter.dispatch(109449);
                    for (int i = 0; i < selectedPos.length; i++) {
                        if (selectedPos[i]) {
                            String email = ((AddressEntry) adapter.dispatch(515041, i)).recipient;
                            if (!receEmails.contains(email)) {
                                receEmails.add(email);
                            }
                        }
                    }
                    // Back is pressed right after the send call, without waiting for the
                    // completion listener to report.
                    sendMailDispatch(scheduleItem.note, receEmails, new CompletionListener2(this));
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
            case 3846: { // onBack
                // In edit mode, back only sends a signal carrying false and the screen stays open.
                if (editMode) {
                    dispatch(418705, false);
                    return null;
                }
                if (getActivity() instanceof SettingsActivity) {
                    ((SettingsActivity) getActivity()).setBackHandler(null);
                    ((SettingsActivity) getActivity()).onBackPressed();
                }
                return null;
            }
            case 4194: { // onMenuItemClick
                MenuItem menuItem = (MenuItem) args[0];
                // Only the choose action sends a signal carrying true; every item returns false.
                if (menuItem.getItemId() == R.id.action_choose) {
                    dispatch(418705, true);
                }
                return false;
            }
            default:
                return null;
        }
        } catch (Throwable thrown) {
            // The returned type only lets the compiler accept throw here; the call itself already
            // throws.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so checked throwables pass through without being
        // declared or wrapped.
        throw (T) thrown;
    }
}
