/*
 * Shows one meeting room's schedule for a single day, lets the user choose a start and end time,
 * checks the choice against the room's limits, and then either sends a create or merge request
 * through MessageService or returns the chosen times to the calling activity. Each lifecycle
 * override and private helper passes an int id to dispatchInternal. That method reduces the id
 * modulo a divisor worked out at runtime, switches on the remainder, and hands any unmatched
 * remainder to dispatchRemaining; dispatchStatic gives listener classes the same kind of access to
 * fields and private steps. State is shared through public fields: values read from the fragment
 * arguments, the selected day, the chosen start and end millis and zone, and a queue of pending
 * popups. View creation calls initData, initLayout and setupMenu in that order, and the layout and
 * toolbar steps read fields that the argument step sets.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.schedulecompose.base.DateTimeNumberPicker;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleWriteUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;
import java.util.TimeZone;

public class ScheduleMeetingFragment extends CommonFragment {
    /**
     * Public mode constants: MODE_ALL is 1, MODE_SINGLE is 2 and MODE_REPEAT is 3.
     */
    public static final int MODE_SINGLE = 2;
    public static final int MODE_REPEAT = 3;
    public static final int MODE_ALL = 1;
    /**
     * Bottom sheet that holds the start and end hour and minute pickers. It is rebuilt each time
     * the time-picker popup opens, and dispatchStatic exposes it so listener classes can reach the
     * open sheet.
     */
    public MessageBottomSheetFragment popupDialog;
    /**
     * The item being edited, read from the arguments and null when absent. When it is present, its
     * start zone replaces the device zone and its start day becomes the first day shown.
     */
    public JScheduleItem scheduleItem;
    /**
     * Shows the selected day in DateUtils2.DAY_FORMAT. A tap on it opens the calendar search
     * dialog through SearchMenuClickListener.
     */
    public TextView dateAreaText;
    /**
     * Indeterminate loading dialog, created anew by the showDialog path whenever one of the two
     * loading strings is requested.
     */
    public ProgressDialog progressDialog;
    /**
     * Every schedule item handed in for the room. The day filter runs through all of it, so it
     * must be non-null whenever that filter runs.
     */
    public ArrayList<JScheduleItem> scheduleItems;
    /**
     * Root of the inflated layout, returned from onCreateView and used to look up every child view
     * and the toolbar.
     */
    public FrameLayout rootLayout;
    /**
     * Start of the range being edited or picked, built in timeZoneId by the item-range step or the
     * picker popup, and exposed through dispatchStatic.
     */
    public Calendar startCalendar;
    /**
     * Payload object handed to MessageService. A new one is created for each create or merge
     * request, so a request never reuses the previous one.
     */
    public ScheduleItemsPayload sendInfo;
    /**
     * Start of the chosen range in epoch millis, set together with endMillis and timeZoneId by the
     * range-update step. The limit check, the create request and the result intent all read it.
     */
    public long startMillis;
    public Calendar endCalendar;
    /**
     * Room configuration read from the arguments. It supplies itemType, roomId, name, manager,
     * expiryText and prePeriod, and answers the limit and pre-period queries made through its own
     * dispatch.
     */
    public AppConfig2 meetingInfo;
    /**
     * Zone used to build every Calendar here. It starts as the device default and is replaced by
     * scheduleItem.startTime.path when an item is being edited.
     */
    public String timeZoneId;
    public Context context;
    public ImageButton prevDateButton;
    public ImageButton nextDateButton;
    /**
     * Day timeline view. This fragment is its data provider, and it reports whether a range is
     * free or already holds a block.
     */
    public ScheduleView scheduleView;
    /**
     * Created lazily by the toolbar step. The null check there means the menu is set up only once
     * per fragment instance.
     */
    public Toolbar toolbar;
    /**
     * Extra text passed in the arguments. It is read only when hasCustomText is true, so it stays
     * null otherwise.
     */
    public String extraText;
    public ThemeResources appEnv;
    /**
     * Limit text set from outside through dispatchStatic. The time-limit warning parses it with
     * Float.parseFloat, which throws on null or non-numeric text, while the pre-period warning
     * uses it as given.
     */
    public String limitValue;
    /**
     * Identifier read from the arguments. It may be null, and the expiry check treats an empty or
     * null value as a pass.
     */
    public String userId;
    public long endMillis;
    /**
     * Day currently shown, with its time fields zeroed to midnight, so comparisons against it are
     * made at the start of the day.
     */
    public Calendar selectedDate;
    /**
     * Queue of popup steps (1, 2, then 3) built before a submit. Steps are taken one at a time,
     * and the queue is null until the queue-building step has run.
     */
    public Queue<Integer> pendingActions;
    // check button
    public boolean checkEnabled = false;
    /**
     * When true, the layout gets no status-bar padding, the toolbar is hidden and the pre-period
     * check on the selected day is skipped.
     */
    public boolean readOnly = false;
    /**
     * When true, the schedule view allows selection, and the owner name and schedule name from
     * scheduleItem go into the create request and the title text.
     */
    public boolean hasOwner = false;
    public boolean allDay = true;
    /**
     * Set from the arguments, defaulting to false. It decides whether extraText is read and
     * whether it is sent instead of the fallback text.
     */
    public boolean hasCustomText = false;
    /**
     * Handler bound to this fragment through CalendarHandler.
     */
    public Handler uiHandler = new CalendarHandler(this);
    /**
     * Handler passed to MessageService and Reporter, so the results of the create, merge and
     * collection requests come back through MeetingResultHandler.
     */
    public Handler updateHandler = new MeetingResultHandler(this);

    /**
     * Public entry point to the same case routing used by the private overrides, so collaborating
     * classes can start any step by id.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    @Override
    public String getTitleText() {
        // Casts the routed result to String, so the case that is reached must return a String or
        // null.
        return (String) dispatchInternal(437969);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // Forwards the bundle; the matching case passes it on to super.onActivityCreated.
        dispatchInternal(122395, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The routed case must return the inflated root view, since Android uses the returned View
        // as the fragment's content.
        return (View) dispatchInternal(206098, inflater, group, bundle);
    }

    @Override
    public void onDestroy() {
        // Forwards to the routed case, which must still call super.onDestroy, because a Fragment
        // that skips it fails at runtime.
        dispatchInternal(347735);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The result is unboxed to boolean, so a null from the routed case would throw
        // NullPointerException here.
        return (Boolean) dispatchInternal(103100, item);
    }

    @Override
    public void showDialog(int resId) {
        // Routes through the id-based dispatch instead of the superclass, so each warning string
        // is matched to its own dialog.
        dispatchInternal(45282, resId);
    }

    /**
     * Alias that sends the resource id down the same path as showDialog.
     */
    public void showWarning(int resId) {
        showDialog(resId);
    }

    // Routes a call to its handler by the case number derived from the id.
    private Object dispatchInternal(int id, Object... args) {
        // The divisor is 0x2d86ed1b XORed with a value from RuntimeState, so the remainder each id
        // maps to is known only at runtime. A zero divisor would throw ArithmeticException, and a
        // negative id gives a negative remainder, which no case matches.
        int caseId = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (caseId) {
            // Reads the fragment arguments into fields. getArguments must be non-null here, or the
            // first lookup throws NullPointerException.
            case 239:
                {
                    appEnv = ThemeResources.getInstance();
                    context = getContext();
                    Bundle arguments = getArguments();
                    // The Bundle key for each lookup in this step is assembled code point by code
                    // point through CharCodec, from a seed taken at runtime. Each loop below that
                    // fills a char array builds a key, class name or method name in the same way,
                    // with its own seed source and mixing.
                    short infoKeySeed = (short) (NoiseSource.nextInt() ^ 0xffffd63a);
                    int[] infoKeyChars = new int["".length()];
                    CodePointReader infoKeyReader = new CodePointReader("");
                    int infoKeyLength = 0;
                    while (infoKeyReader.hasNext()) {
                        int codePoint = infoKeyReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        infoKeyChars[infoKeyLength] = codec.encode((DecodeTable.TABLE[infoKeyLength % DecodeTable.TABLE.length] ^ infoKeySeed + infoKeySeed + infoKeyLength) + decoded);
                        infoKeyLength++;
                    }
                    // The cast throws ClassCastException if the stored value is not an AppConfig2;
                    // a missing key gives null.
                    meetingInfo = (AppConfig2) arguments.getSerializable(new String(infoKeyChars, 0, infoKeyLength));
                    // Raw cast of the stored list, so the element type is not checked until the
                    // items are read.
                    scheduleItems = (ArrayList) getArguments()
                            .get(ObfuscatedStrings3.decodeWithSeed("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffbe76)));
                    Bundle readOnlyArguments = getArguments();
                    short readOnlySeed = (short) (SplitMixGenerator.nextInt() ^ 0x5598);
                    short readOnlyStep = (short) (SplitMixGenerator.nextInt() ^ 0x11bf);
                    int[] readOnlyChars = new int["".length()];
                    CodePointReader readOnlyReader = new CodePointReader("");
                    int readOnlyLength = 0;
                    while (readOnlyReader.hasNext()) {
                        int codePoint = readOnlyReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        readOnlyChars[readOnlyLength] = codec.encode((readOnlyLength * readOnlyStep ^ readOnlySeed) + codec.decode(codePoint));
                        readOnlyLength++;
                    }
                    // Bundle.getBoolean returns false for a missing key, so the fragment is
                    // editable unless the flag is set.
                    boolean readOnlyValue = readOnlyArguments.getBoolean(new String(readOnlyChars, 0, readOnlyLength));
                    readOnly = readOnlyValue;
                    Bundle itemArguments = getArguments();
                    short itemKeySeed = (short) (SlotStore.loadSeed32() ^ 0x7f1);
                    short itemKeyOffset = (short) (SlotStore.loadSeed32() ^ 0x7be0);
                    int[] itemKeyChars = new int["".length()];
                    CodePointReader itemKeyReader = new CodePointReader("");
                    int itemKeyLength = 0;
                    while (itemKeyReader.hasNext()) {
                        int codePoint = itemKeyReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        itemKeyChars[itemKeyLength] = codec.encode(codec.decode(codePoint) - (itemKeySeed + itemKeyLength) - itemKeyOffset);
                        itemKeyLength++;
                    }
                    // getSerializable returns null for a missing key, which leaves scheduleItem
                    // null and makes view creation start on today instead.
                    scheduleItem = (JScheduleItem) itemArguments.getSerializable(new String(itemKeyChars, 0, itemKeyLength));
                    Bundle ownerArguments = getArguments();
                    short ownerKeySeed = (short) (SlotStore.loadSeed32() ^ 0x53f1);
                    short ownerKeyStep = (short) (SlotStore.loadSeed32() ^ 0x6701);
                    int[] ownerKeyChars = new int["".length()];
                    CodePointReader ownerKeyReader = new CodePointReader("");
                    int ownerKeyLength = 0;
                    while (ownerKeyReader.hasNext()) {
                        int codePoint = ownerKeyReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        ownerKeyChars[ownerKeyLength] = codec.encode((DecodeTable.TABLE[ownerKeyLength % DecodeTable.TABLE.length] ^ ownerKeySeed + ownerKeySeed + ownerKeyLength * ownerKeyStep) + decoded);
                        ownerKeyLength++;
                    }
                    // A missing flag gives false, so the view is not selectable and no owner data
                    // is sent.
                    boolean hasOwnerValue = ownerArguments.getBoolean(new String(ownerKeyChars, 0, ownerKeyLength));
                    hasOwner = hasOwnerValue;
                    Bundle customArguments = getArguments();
                    short customKeySeed = (short) (NoiseSource.nextInt() ^ 0xffff8d1e);
                    int[] customKeyChars = new int["".length()];
                    CodePointReader customKeyReader = new CodePointReader("");
                    int customKeyLength = 0;
                    while (customKeyReader.hasNext()) {
                        int codePoint = customKeyReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        customKeyChars[customKeyLength] = codec.encode(customKeySeed + customKeySeed + customKeyLength + codec.decode(codePoint));
                        customKeyLength++;
                    }
                    // The assignment inside the condition both stores the flag and decides whether
                    // to read the text, with false as the stated default.
                    if (hasCustomText = customArguments.getBoolean(new String(customKeyChars, 0, customKeyLength), false)) {
                        Bundle textArguments = getArguments();
                        short textKeySeed = (short) (RandomSource.probeIntSize() ^ 0xffff8cfc);
                        int[] textKeyChars = new int["".length()];
                        CodePointReader textKeyReader = new CodePointReader("");
                        int textKeyLength = 0;
                        while (textKeyReader.hasNext()) {
                            int codePoint = textKeyReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            textKeyChars[textKeyLength] = codec.encode(codec.decode(codePoint) - (textKeySeed + textKeySeed + textKeySeed + textKeyLength));
                            textKeyLength++;
                        }
                        extraText = textArguments.getString(new String(textKeyChars, 0, textKeyLength));
                    }
                    Bundle userArguments = getArguments();
                    short userKeySeed = (short) (SlotStore.loadSeed32() ^ 0x9f0);
                    short userKeyStep = (short) (SlotStore.loadSeed32() ^ 0x4885);
                    int[] userKeyChars = new int["".length()];
                    CodePointReader userKeyReader = new CodePointReader("");
                    int userKeyLength = 0;
                    while (userKeyReader.hasNext()) {
                        int codePoint = userKeyReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        userKeyChars[userKeyLength] = codec.encode(codec.decode(codePoint) - (DecodeTable.TABLE[userKeyLength % DecodeTable.TABLE.length] ^ userKeyLength * userKeyStep + userKeySeed));
                        userKeyLength++;
                    }
                    // getString returns null for a missing key.
                    userId = userArguments.getString(new String(userKeyChars, 0, userKeyLength));
                    // Defaults to the device zone; an edited item overrides it with its own start
                    // zone just below.
                    timeZoneId = TimeZone.getDefault().getID();
                    JScheduleItem item = scheduleItem;
                    if (item != null) {
                        timeZoneId = item.startTime.path;
                    }
                    break;
                }
            case 240:
                {
                    // Inflating with a null parent means the root's layout_ attributes are not
                    // applied until the view is attached.
                    FrameLayout layout = rootLayout = (FrameLayout) ((LayoutInflater) args[0])
                            .inflate(R.layout.layout_meeting_scehdule, null);
                    // The status-bar padding is added only in editable mode, which is also the
                    // only mode in which the toolbar is shown.
                    if (!readOnly) {
                        layout.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                    }
                    (scheduleView = (ScheduleView) rootLayout.findViewById(R.id.schedule_view)).setDataProvider(this);
                    // Passes readOnly, selection is then allowed by hasOwner, and the current item
                    // is handed over for display.
                    scheduleView.setInteractive(readOnly);
                    scheduleView.setSelectable(hasOwner);
                    scheduleView.setCurrentItem(scheduleItem);
                    dateAreaText = (TextView) rootLayout.findViewById(R.id.schedule_meeting_date_area_text);
                    prevDateButton = (ImageButton) rootLayout.findViewById(R.id.schedule_meeting_schedule_date_before);
                    nextDateButton = (ImageButton) rootLayout.findViewById(R.id.schedule_meeting_schedule_date_after);
                    // The root must be focusable and focused in touch mode, or BackKeyListener
                    // would never receive key events.
                    rootLayout.setFocusableInTouchMode(true);
                    rootLayout.requestFocus();
                    rootLayout.setOnKeyListener(new BackKeyListener(this));
                    // The arrows step the selected day back or forward, and the date text opens
                    // the calendar search.
                    prevDateButton.setOnClickListener(new PreviousDayClickListener(this));
                    nextDateButton.setOnClickListener(new NextDayClickListener(this));
                    dateAreaText.setOnClickListener(new SearchMenuClickListener(this));
                    break;
                }
            // Builds a KnoxSnackbar on the view in args[0], passes the int in args[2] to make and
            // the message in args[1] through its dispatch, applies one more setting and shows it.
            case 241:
                {
                    View view = (View) args[0];
                    CharSequence message = (CharSequence) args[1];
                    KnoxSnackbar snackbar = (KnoxSnackbar) KnoxSnackbar.make(view, (Integer) args[2]).dispatch(476446, message);
                    snackbar.dispatch(309056, 28);
                    snackbar.show();
                    break;
                }
            default:
                // Unmatched remainders go to dispatchRemaining, which reduces them again. That
                // leaves them unchanged, because a remainder is already smaller in size than the
                // divisor.
                return dispatchRemaining(caseId, args);
        }
        // Each case handled in this method returns null.
        return null;
    }

    private Object dispatchRemaining(int id, Object... args) {
        // Any Throwable from the cases below, including checked ones from the reflection calls, is
        // rethrown unchanged by rethrow.
        try {
            Object result = null;
            switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // True when scheduleView.findBlock finds a block for the given start and end,
                // which is how callers detect that a range is taken.
                case 1:
                    {
                        Calendar start = (Calendar) args[0];
                        Calendar end = (Calendar) args[1];
                        result = scheduleView.findBlock(start.getTimeInMillis(), end.getTimeInMillis()) != null;
                        break;
                    }
                // Returns 0 when the chosen duration is within the room's hour limit, and a
                // nonzero state when it is over. Over the limit gives 2 for a single-type room and
                // 1 otherwise.
                case 2:
                    {
                        // A limit of zero or less means no limit, so the state stays 0.
                        float limitHours = (Float) meetingInfo.dispatch(141647);
                        long duration = this.endMillis - startMillis;
                        // Hours are truncated and minutes are taken modulo 60, with seconds
                        // ignored. With a 2.0 hour limit, 2 h 30 min gives hours 2 and minutes 30,
                        // which is over; 1 h 50 min gives hours 1, which is within; and 2 h 0 min
                        // 40 s gives minutes 0, which is within.
                        int hours = (int) (duration / 3600000L);
                        int minutes = (int) (duration / 60000L % 60L);
                        int limitState;
                        if (limitHours > 0.0F) {
                            float hourValue = hours;
                            // An exact whole-hour match counts as over only when minutes remain,
                            // so a duration equal to the limit passes.
                            if (hourValue > limitHours || hourValue == limitHours && minutes > 0) {
                                limitState = AppConfig2.typeSingle.equals(meetingInfo.itemType) ? 2 : 1;
                            } else {
                                limitState = 0;
                            }
                        } else {
                            limitState = 0;
                        }
                        result = limitState;
                        break;
                    }
                // Plain accessors for the selected day and the room configuration.
                case 3:
                    result = selectedDate;
                    break;
                case 4:
                    result = meetingInfo;
                    break;
                // Sends the create request for the chosen range. scheduleItem must be non-null
                // here, because its useLocalZone flag is read without a check.
                case 5:
                    {
                        dispatch(296163);
                        sendInfo = new ScheduleItemsPayload();
                        Calendar startInstance = Calendar.getInstance();
                        Calendar endInstance = Calendar.getInstance();
                        startInstance.setTimeInMillis(startMillis);
                        endInstance.setTimeInMillis(this.endMillis);
                        boolean useLocalZone = scheduleItem.useLocalZone;
                        String defaultText = null;
                        String startText;
                        String endText;
                        String startZone;
                        String endZone;
                        // In local-zone mode both ends are formatted with the formatter from
                        // DateUtils2, and no zone ids are sent.
                        if (useLocalZone) {
                            SimpleDateFormat startFormat = (SimpleDateFormat) DateUtils2.dispatch(579441);
                            long startTime = startInstance.getTimeInMillis();
                            startText = startFormat.format(new Date(startTime));
                            SimpleDateFormat endFormat = (SimpleDateFormat) DateUtils2.dispatch(579441);
                            long endTime = endInstance.getTimeInMillis();
                            endText = endFormat.format(new Date(endTime));
                            startZone = null;
                            endZone = null;
                        } else {
                            short patternSeed = (short) (SlotStore.loadSeed32() ^ 0x7cd8);
                            short patternOffset = (short) (SlotStore.loadSeed32() ^ 0x3b66);
                            int[] patternChars = new int["".length()];
                            CodePointReader patternReader = new CodePointReader("");
                            int patternLength = 0;
                            while (patternReader.hasNext()) {
                                int codePoint = patternReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                patternChars[patternLength] = codec.encode(codec.decode(codePoint) - (patternSeed + patternLength) + patternOffset);
                                patternLength++;
                            }
                            String pattern = new String(patternChars, 0, patternLength);
                            // A SimpleDateFormat built this way uses the device default zone. The
                            // zone ids sent come from Calendar.getInstance, so they are also the
                            // device zone, not timeZoneId.
                            SimpleDateFormat startFormat = new SimpleDateFormat(pattern);
                            long startTime = startMillis;
                            startText = startFormat.format(new Date(startTime));
                            startZone = startInstance.getTimeZone().getID();
                            SimpleDateFormat endFormat = new SimpleDateFormat(pattern);
                            long endTime = this.endMillis;
                            endText = endFormat.format(new Date(endTime));
                            endZone = endInstance.getTimeZone().getID();
                        }
                        String ownerName;
                        String scheduleName;
                        // Owner name and schedule name are sent only when hasOwner is set, and are
                        // otherwise null.
                        if (hasOwner) {
                            ownerName = scheduleItem.owner.m_sOwnerName;
                            scheduleName = scheduleItem.scheduleName;
                        } else {
                            scheduleName = null;
                            ownerName = null;
                        }
                        // The text sent is extraText when the flag is set, and otherwise the null
                        // default.
                        String customText = hasCustomText ? extraText : defaultText;
                        // The result arrives later through updateHandler; this call does not wait
                        // for it.
                        MessageService.getInstance().requestCreate(MDAppEX.getAppContext(), sendInfo, customText, startText, endText, startZone, endZone, meetingInfo, scheduleItem, scheduleName, ownerName, updateHandler);
                        break;
                    }
                case 6:
                    // Picks the owner name, then the extra text, then a configured string. The ""
                    // + concatenation turns a null name or text into the string "null".
                    result = hasOwner ? "" + scheduleItem.owner.m_sOwnerName
                            : hasCustomText ? "" + extraText
                            : "" + IConfigApp.getInstance()
                            .getString(TextDecoder.decode("", (short) (KeyProviderFallback.nextInt() ^ 0x379d), (short) (KeyProviderFallback.nextInt() ^ 0x1c58)));
                    break;
                case 7:
                    result = timeZoneId;
                    break;
                // True only when expiryText is non-empty, equals the string returned by
                // ValueDecoder.decode, and userId is empty or differs from the string returned by
                // TokenDecoder.decode.
                case 8:
                    {
                        boolean empty = TextUtils.isEmpty(meetingInfo.expiryText);
                        boolean matches = false;
                        if (!empty) {
                            String expiryText = meetingInfo.expiryText;
                            if (ValueDecoder.decode("", (short) (EntropySource.nextInt() ^ 0xffffa9fe), (short) (EntropySource.nextInt() ^ 0xffff9604)).equals(expiryText)
                                    && (TextUtils.isEmpty(userId)
                                    || !TokenDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x6ba5)).equals(userId))) {
                                matches = true;
                            }
                        }
                        result = matches;
                        break;
                    }
                // Sends a collection notice for the single room id. The type string depends on
                // whether AppSettings mode is 0, and the response comes back through
                // updateHandler.
                case 9:
                    {
                        EntryBuilder entryBuilder = new EntryBuilder();
                        entryBuilder.ready = true;
                        ArrayList<String> roomIds = new ArrayList<>();
                        roomIds.add(meetingInfo.roomId);
                        String type = AppSettings.getInstance().getMode() == 0 ? ObfuscatedStrings3.decodeWithMask("", (short) (NoiseSource.nextInt() ^ 0xffff806d))
                                : DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffbe4c));
                        Reporter.getInstance().notifyCollection(MDApp.getAppContext(), roomIds, entryBuilder, type, updateHandler);
                        break;
                    }
                // Returns the choice to the calling activity: meetingInfo inside a nested Bundle,
                // start and end millis, and the zone id, with result code -1, which is
                // Activity.RESULT_OK.
                case 10:
                    {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(ObfuscatedStrings3.decodeWithForce("", (short) (SeedGenerator.nextInt() ^ 0x3f58)), meetingInfo);
                        short bundleKeySeed = (short) (KeyProviderFallback.nextInt() ^ 0x3209);
                        short bundleKeyStep = (short) (KeyProviderFallback.nextInt() ^ 0x12);
                        int[] bundleKeyChars = new int["".length()];
                        CodePointReader bundleKeyReader = new CodePointReader("");
                        int bundleKeyLength = 0;
                        while (bundleKeyReader.hasNext()) {
                            int codePoint = bundleKeyReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            bundleKeyChars[bundleKeyLength] = codec.encode(codec.decode(codePoint) - (bundleKeyLength * bundleKeyStep ^ bundleKeySeed));
                            bundleKeyLength++;
                        }
                        // The room configuration travels in a nested Bundle under one extra, not
                        // as a top-level extra.
                        intent.putExtra(new String(bundleKeyChars, 0, bundleKeyLength), bundle);
                        short startKeySeed = (short) (SeedGenerator.nextInt() ^ 0x33f2);
                        int[] startKeyChars = new int["".length()];
                        CodePointReader startKeyReader = new CodePointReader("");
                        int startKeyLength = 0;
                        while (startKeyReader.hasNext()) {
                            int codePoint = startKeyReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            startKeyChars[startKeyLength] = codec.encode(startKeySeed + startKeySeed + startKeySeed + startKeyLength + codec.decode(codePoint));
                            startKeyLength++;
                        }
                        intent.putExtra(new String(startKeyChars, 0, startKeyLength), startMillis);
                        intent.putExtra(ObfuscatedStrings2.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x14b8)), this.endMillis);
                        short zoneKeySeed = (short) (SeedGenerator.nextInt() ^ 0x3d16);
                        int[] zoneKeyChars = new int["".length()];
                        CodePointReader zoneKeyReader = new CodePointReader("");
                        int zoneKeyLength = 0;
                        while (zoneKeyReader.hasNext()) {
                            int codePoint = zoneKeyReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            zoneKeyChars[zoneKeyLength] = codec.encode((DecodeTable.TABLE[zoneKeyLength % DecodeTable.TABLE.length] ^ zoneKeySeed + zoneKeySeed + zoneKeyLength) + decoded);
                            zoneKeyLength++;
                        }
                        intent.putExtra(new String(zoneKeyChars, 0, zoneKeyLength), timeZoneId);
                        // getActivity must be non-null, so this step works only while the fragment
                        // is attached. finish then closes the activity.
                        getActivity().setResult(-1, intent);
                        getActivity().finish();
                        break;
                    }
                // Stores a new range and zone, then enables the check action only if scheduleView
                // reports the range free. The toolbar must already exist here.
                case 11:
                    {
                        long start = (Long) args[0];
                        long end = (Long) args[1];
                        String zoneId = (String) args[2];
                        startMillis = start;
                        this.endMillis = end;
                        timeZoneId = zoneId;
                        checkEnabled = scheduleView.isFreeBetween(start, end, zoneId);
                        toolbar.getMenu().findItem(R.id.actionbar_main_check).setEnabled(checkEnabled);
                        break;
                    }
                // Applies the edited item's own range to the selected day. Nothing happens when no
                // item is being edited.
                case 12:
                    if (scheduleItem != null) {
                        // When the routed query answers true, the item range is skipped and a
                        // different step runs instead.
                        if (!(Boolean) dispatch(45074)) {
                            TimeZone startZone = TimeZone.getTimeZone(timeZoneId);
                            (startCalendar = new GregorianCalendar(startZone)).setTimeInMillis(scheduleItem.getStartMillis());
                            TimeZone endZone = TimeZone.getTimeZone(timeZoneId);
                            (endCalendar = new GregorianCalendar(endZone)).setTimeInMillis(scheduleItem.getEndMillis());
                            // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and
                            // MILLISECOND. In local-zone mode the range is widened to 00:00 on the
                            // start day and 23:59 on the end day.
                            if (scheduleItem.useLocalZone) {
                                startCalendar.set(11, 0);
                                startCalendar.set(12, 0);
                                startCalendar.set(13, 0);
                                startCalendar.set(14, 0);
                                endCalendar.set(11, 23);
                                endCalendar.set(12, 59);
                                endCalendar.set(13, 0);
                                endCalendar.set(14, 0);
                            }
                            // Only a positive-length range is applied. Anything else falls through
                            // without changing the view.
                            if (startCalendar.getTimeInMillis() < endCalendar.getTimeInMillis()) {
                                // Fields 1 and 6 are YEAR and DAY_OF_YEAR, compared separately.
                                // For a range on days 100 to 102 of one year, selected day 101
                                // passes and day 103 fails.
                                if (selectedDate.get(1) >= startCalendar.get(1) && selectedDate.get(6) >= startCalendar.get(6) && selectedDate.get(1) <= endCalendar.get(1)
                                        && selectedDate.get(6) <= endCalendar.get(6)) {
                                    long start = startCalendar.getTimeInMillis();
                                    long end = endCalendar.getTimeInMillis();
                                    String zoneId = startCalendar.getTimeZone().getID();
                                    // The selected day is inside the item's range, so the range is
                                    // stored through the dispatcher and the view's selection is
                                    // cleared.
                                    dispatch(476423, start, end, zoneId);
                                    scheduleView.clearSelection();
                                    break;
                                }
                                // The selected day lies outside the item's range, so the timeline
                                // is only redrawn.
                                scheduleView.refreshTimeline();
                            }
                            break;
                        }
                        dispatch(354104);
                    }
                    break;
                // Both steps route through showDialog, which matches each resource id to its own
                // dialog.
                case 13:
                    showDialog(R.string.schedule_meeting_approval_warning);
                    break;
                case 14:
                    showDialog(R.string.schedule_meeting_billing_waring);
                    break;
                case 15:
                    // Shows a loading indicator over the root layout through the superclass.
                    showLoading(rootLayout, TextDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x1172), (short) (SlotStore.loadSeed32() ^ 0x386a)));
                    break;
                // Opens a bottom sheet with start and end hour and minute pickers for the given
                // start and end Calendars.
                case 16:
                    {
                        Calendar start = (Calendar) args[0];
                        Calendar end = (Calendar) args[1];
                        (popupDialog = MessageBottomSheetFragment.newInstance(DialogType.CUSTOM, DialogStyle.DEFAULT))
                                .dispatch(437988,
                                getResources().getString(R.string.schedule_meeting_time_select_popup_title));
                        View view = View.inflate(context, R.layout.meeting_time_select_popup, null);
                        DateTimeNumberPicker startHourPicker = (DateTimeNumberPicker) view.findViewById(R.id.snooze_start_time_hour);
                        DateTimeNumberPicker startMinutePicker = (DateTimeNumberPicker) view.findViewById(R.id.snooze_start_time_min);
                        DateTimeNumberPicker endHourPicker = (DateTimeNumberPicker) view.findViewById(R.id.snooze_end_time_hour);
                        DateTimeNumberPicker endMinutePicker = (DateTimeNumberPicker) view.findViewById(R.id.snooze_end_time_min);
                        (startCalendar = Calendar.getInstance()).setTimeInMillis(start.getTimeInMillis());
                        startCalendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                        (endCalendar = Calendar.getInstance()).setTimeInMillis(end.getTimeInMillis());
                        endCalendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                        // The start hour picker shows 24-hour values, and each picker reports its
                        // changes to its own listener class.
                        startHourPicker.set24HourAdapter(true);
                        startHourPicker.setDisallowTouchEvent();
                        startHourPicker.setOnValueChangedListener(new HourPickerListener(this));
                        startMinutePicker.setDisallowTouchEvent();
                        startMinutePicker.setMinAdapter(true, 0, 10);
                        startMinutePicker.setOnValueChangedListener(new MinuteChangeListener(this));
                        endHourPicker.setDisallowTouchEvent();
                        endHourPicker.set24HourAdapter(true);
                        endHourPicker.setOnValueChangedListener(new HourPickerListener2(this));
                        endMinutePicker.setDisallowTouchEvent();
                        endMinutePicker.setMinAdapter(true, 0, 10);
                        endMinutePicker.setOnValueChangedListener(new NumberPickerValueListener(this));
                        // Initial picker values come from the fields of the passed Calendars in
                        // their own zones, not from the copies in timeZoneId.
                        startHourPicker.setValue(String.valueOf(start.get(11)));
                        startMinutePicker.setValue(String.valueOf(start.get(12)));
                        endHourPicker.setValue(String.valueOf(end.get(11)));
                        endMinutePicker.setValue(String.valueOf(end.get(12)));
                        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                        TransactionHelper.prepare();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        popupDialog.dispatch(592483, view);
                        popupDialog.dispatch(425090, false);
                        popupDialog.dispatch(96754, false);
                        MessageBottomSheetFragment cancelDialog = popupDialog;
                        Context cancelContext = getContext();
                        short cancelClassSeed = (short) (SeedGenerator.nextInt() ^ 0x5219);
                        short cancelClassOffset = (short) (SeedGenerator.nextInt() ^ 0xc6d);
                        int[] cancelClassChars = new int[""
                                .length()];
                        CodePointReader cancelClassReader = new CodePointReader("");
                        int cancelClassLength = 0;
                        while (cancelClassReader.hasNext()) {
                            int codePoint = cancelClassReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            cancelClassChars[cancelClassLength] = codec.encode(cancelClassSeed + cancelClassLength + codec.decode(codePoint) + cancelClassOffset);
                            cancelClassLength++;
                        }
                        // The button label is read by reflection: the class is looked up by name,
                        // a method taking one int is found and invoked on the context with the
                        // resource id.
                        Class<?> cancelClass = Class.forName(new String(cancelClassChars, 0, cancelClassLength));
                        Class[] cancelTypes = {int.class};
                        Object[] cancelArgs = {R.string.btn_cancel};
                        short cancelMethodSeed = (short) (RandomSource.probeIntSize() ^ 0xffffc34a);
                        int[] cancelMethodChars = new int["".length()];
                        CodePointReader cancelMethodReader = new CodePointReader("");
                        int cancelMethodLength = 0;
                        while (cancelMethodReader.hasNext()) {
                            int codePoint = cancelMethodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            cancelMethodChars[cancelMethodLength] = codec.encode(codec.decode(codePoint) - (cancelMethodSeed ^ cancelMethodLength));
                            cancelMethodLength++;
                        }
                        Method cancelGetter = cancelClass.getMethod(new String(cancelMethodChars, 0, cancelMethodLength), cancelTypes);
                        Object cancelLabel;
                        try {
                            // setAccessible lets the call go through even if the method is not
                            // public.
                            cancelGetter.setAccessible(true);
                            cancelLabel = cancelGetter.invoke(cancelContext, cancelArgs);
                        } catch (InvocationTargetException e) {
                            // The exception the invoked method threw is rethrown in place of the
                            // reflection wrapper, so callers see the real failure.
                            throw e.getCause();
                        }
                        cancelDialog.dispatch(270587, (String) cancelLabel, new DismissDialogListener4(this));
                        MessageBottomSheetFragment okDialog = popupDialog;
                        Context okContext = getContext();
                        Class<?> okClass = Class.forName(ObfuscatedStrings3.decodeWithMask("",
                                (short) (SeedGenerator.nextInt() ^ 0x51d4)));
                        Class[] okTypes = {int.class};
                        Object[] okArgs = {R.string.btn_ok};
                        Method okGetter = okClass.getMethod(DecodeTable.decodeString("",
                                (short) (RandomSource.probeIntSize() ^ 0xffffcd59)), okTypes);
                        Object okLabel;
                        try {
                            okGetter.setAccessible(true);
                            okLabel = okGetter.invoke(okContext, okArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The OK button gets MeetingTimeConfirmListener, which handles the chosen
                        // times.
                        okDialog.dispatch(405793, (String) okLabel, new MeetingTimeConfirmListener(this));
                        MessageBottomSheetFragment shownDialog = popupDialog;
                        short tagSeed = (short) (EntropySource.nextInt() ^ 0xffffc34a);
                        int[] tagChars = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            tagChars[tagLength] = codec.encode(codec.decode(codePoint) - (tagSeed + tagSeed + tagLength));
                            tagLength++;
                        }
                        // Shows the sheet with the prepared transaction under a tag built like the
                        // keys above.
                        shownDialog.show(transaction, new String(tagChars, 0, tagLength));
                        break;
                    }
                // Lifecycle passthroughs to the superclass.
                case 73:
                    super.onActivityCreated((Bundle) args[0]);
                    break;
                // Builds the view. Arguments are read first, then the layout and then the toolbar,
                // because each later step reads fields the earlier one set.
                case 82:
                    {
                        LayoutInflater inflater = (LayoutInflater) args[0];
                        super.onCreateView(inflater, (ViewGroup) args[1], (Bundle) args[2]);
                        initData();
                        initLayout(inflater);
                        setupMenu();
                        // The first day shown is the edited item's start day in its zone, or today
                        // in the device zone when there is no item.
                        if (scheduleItem != null) {
                            TimeZone zone = TimeZone.getTimeZone(timeZoneId);
                            (selectedDate = new GregorianCalendar(zone)).setTimeInMillis(scheduleItem.getStartMillis());
                        } else {
                            selectedDate = Calendar.getInstance();
                        }
                        // Zeroing HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND moves the selected
                        // day to midnight, the reference point the day filter compares against.
                        selectedDate.set(11, 0);
                        selectedDate.set(12, 0);
                        selectedDate.set(13, 0);
                        selectedDate.set(14, 0);
                        // When a list of items was provided, a routed step runs; otherwise the
                        // selected day is applied through setDate.
                        if (scheduleItems != null) {
                            dispatch(360699);
                        } else {
                            setDate(selectedDate);
                        }
                        // Without this call, onOptionsItemSelected would not be invoked for this
                        // fragment's menu.
                        setHasOptionsMenu(true);
                        result = rootLayout;
                        break;
                    }
                case 83:
                    super.onDestroy();
                    break;
                // The check item triggers submit. The superclass result is returned for every
                // item, including the check item.
                case 92:
                    {
                        MenuItem item = (MenuItem) args[0];
                        if (item.getItemId() == R.id.actionbar_main_check) {
                            submit();
                        }
                        result = super.onOptionsItemSelected(item);
                        break;
                    }
                // Shows the selected day and loads the items that touch it into scheduleView.
                // scheduleItems must be non-null, or the loop throws NullPointerException.
                case 171:
                    {
                        dateAreaText.setText(DateUtils2.DAY_FORMAT.format(selectedDate.getTime()));
                        // Zeroing the time does not change the day shown in the label just set, so
                        // the label and the filter agree.
                        selectedDate.set(11, 0);
                        selectedDate.set(12, 0);
                        selectedDate.set(13, 0);
                        selectedDate.set(14, 0);
                        ArrayList<JScheduleItem> dayItems = new ArrayList<>();
                        for (int index = 0; index < scheduleItems.size(); index++) {
                            JScheduleItem item = scheduleItems.get(index);
                            TimeZone startZone = TimeZone.getTimeZone(timeZoneId);
                            Calendar itemStart = new GregorianCalendar(startZone);
                            itemStart.setTimeInMillis(item.getStartMillis());
                            // Each item's start is moved back to 00:00:00 of its day and its end
                            // forward to 23:59:59 of its day, both in timeZoneId.
                            itemStart.set(11, 0);
                            itemStart.set(12, 0);
                            itemStart.set(13, 0);
                            itemStart.set(14, 0);
                            TimeZone endZone = TimeZone.getTimeZone(timeZoneId);
                            Calendar itemEnd = new GregorianCalendar(endZone);
                            itemEnd.setTimeInMillis(item.getEndMillis());
                            itemEnd.set(11, 23);
                            itemEnd.set(12, 59);
                            itemEnd.set(13, 59);
                            itemEnd.set(14, 0);
                            // An item is kept when its widened span contains the selected
                            // midnight. An item from 14:00 on one day to 09:00 the next is kept on
                            // both days.
                            if (itemStart.getTimeInMillis() <= selectedDate.getTimeInMillis()
                                    && itemEnd.getTimeInMillis() >= selectedDate.getTimeInMillis()) {
                                dayItems.add(item);
                            }
                        }
                        // In editable mode, when the first meetingInfo query is false and the
                        // pre-period query is true for this day, a toast naming prePeriod is shown
                        // and the view is disabled.
                        if (!readOnly && !(Boolean) meetingInfo.dispatch(437801, (String) dispatch(251088)) && (Boolean) meetingInfo.dispatch(276852, selectedDate, timeZoneId)) {
                            AppToast.makeText(MDApp.getAppContext(),
                                    getResources()
                                    .getString(R.string.schedule_meeting_preperiod_limit_not_allow_warning, meetingInfo.prePeriod), 1)
                                    .show();
                            scheduleView.setDisabled(true);
                        } else {
                            scheduleView.setDisabled(false);
                        }
                        // The filtered list is applied after the disabled state is set, so the
                        // view shows the day's items either way.
                        scheduleView.setItems(dayItems);
                        break;
                    }
                case 185:
                    // Returns a string from meetingInfo for the default locale.
                    result = (String) meetingInfo.dispatch(218901, Locale.getDefault());
                    break;
                // Opens the dialog that belongs to the given string resource id. All dialogs
                // opened here share one tag, and unknown ids open nothing.
                case 216:
                    {
                        int resId = (Integer) args[0];
                        short tagSeed = (short) (NoiseSource.nextInt() ^ 0xffffe433);
                        int[] tagChars = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            tagChars[tagLength] = codec.encode(tagSeed + tagLength + codec.decode(codePoint));
                            tagLength++;
                        }
                        String tag = new String(tagChars, 0, tagLength);
                        switch (resId) {
                            // Both loading strings use the same ProgressDialog. It can be
                            // cancelled with back but not by touching outside it.
                            case R.string.lookup_card_schedule_loading:
                            case R.string.schedule_meeting_loading:
                                {
                                    FragmentActivity activity = getActivity();
                                    (progressDialog = new ProgressDialog(activity)).setMessage(getResources().getString(resId));
                                    progressDialog.setIndeterminate(true);
                                    progressDialog.setCancelable(true);
                                    progressDialog.setCanceledOnTouchOutside(false);
                                    progressDialog.show();
                                    break;
                                }
                            // The calendar search sheet works on a copy of selectedDate in
                            // timeZoneId, so selectedDate itself is not changed while the sheet is
                            // being built.
                            case R.string.lookup_schedule_menu_search:
                                {
                                    AlertDialogFragment calendarDialog = AlertDialogFragment.newInstance(DialogType.CALENDAR, DialogStyle.DEFAULT);
                                    calendarDialog.dispatch(212658, "");
                                    View view = View.inflate(context, R.layout.layout_bottom_sheet_schedule_calendar, null);
                                    calendarDialog.dispatch(309211, view);
                                    // The context field is cast to FragmentActivity, so the
                                    // fragment's context must be an activity here.
                                    FragmentManager supportFragmentManager = ((FragmentActivity) context)
                                            .getSupportFragmentManager();
                                    TransactionHelper.prepare();
                                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                    TimeZone zone = TimeZone.getTimeZone(timeZoneId);
                                    Calendar calendar = new GregorianCalendar(zone);
                                    calendar.setTimeInMillis(selectedDate.getTimeInMillis());
                                    CalendarView calendarView = (CalendarView) view.findViewById(R.id.schedule_bottom_sheet_calendar_view);
                                    calendarView.setDayListener(new CalendarDateListener(this, calendarView, calendar));
                                    calendarView.setMonthListener(new DatePickListener(this, calendarDialog));
                                    DatePickerClickListener okListener = new DatePickerClickListener(this, calendar);
                                    calendarDialog.dispatch(380040, R.string.softkey_ok, okListener);
                                    DialogClickListener10 cancelListener = new DialogClickListener10(this);
                                    calendarDialog.dispatch(508792, R.string.softkey_cancel, cancelListener);
                                    calendarView.moveToDate(calendar, true);
                                    calendarDialog.dispatch(631106, false);
                                    short pageSeed = (short) (NoiseSource.nextInt() ^ 0xffffdaf3);
                                    short pageOffset = (short) (NoiseSource.nextInt() ^ 0xffffadaf);
                                    int[] pageChars = new int["".length()];
                                    CodePointReader pageReader = new CodePointReader("");
                                    int pageLength = 0;
                                    while (pageReader.hasNext()) {
                                        int codePoint = pageReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        pageChars[pageLength] = codec.encode(codec.decode(codePoint) - (pageSeed + pageLength) + pageOffset);
                                        pageLength++;
                                    }
                                    // Records a page view under a name built like the keys above
                                    // before the sheet is shown.
                                    pushPageView(new String(pageChars, 0, pageLength));
                                    calendarDialog.show(transaction, tag);
                                    break;
                                }
                            // The approval notice lists the room manager's details, or shows an
                            // empty text when there is no manager.
                            case R.string.schedule_meeting_approval_warning:
                                {
                                    AlertDialogFragment approvalDialog = AlertDialogFragment.newInstance(DialogType.CUSTOM, DialogStyle.DEFAULT);
                                    DismissClickListener2 dismissListener = new DismissClickListener2(this, approvalDialog);
                                    approvalDialog.dispatch(573180, R.string.softkey_ok, dismissListener);
                                    View view = View.inflate(MDApp.getAppContext(),
                                            R.layout.meeting_room_approval_guide_dialog, null);
                                    TextView managerInfoView = (TextView) view.findViewById(R.id.meeting_approval_guide_manager_info_content);
                                    // Parts are joined with the separator and empty parts are
                                    // skipped. The buffer starts empty, so the first part gets no
                                    // separator: a name and a phone with the other parts empty
                                    // give name, separator, phone.
                                    StringBuffer buffer = new StringBuffer();
                                    if (meetingInfo.manager != null) {
                                        boolean empty = TextUtils.isEmpty(meetingInfo.manager.name);
                                        short separatorSeed = (short) (SeedGenerator.nextInt() ^ 0x386c);
                                        short separatorStep = (short) (SeedGenerator.nextInt() ^ 0x5c80);
                                        int[] separatorChars = new int["".length()];
                                        CodePointReader separatorReader = new CodePointReader("");
                                        int separatorLength = 0;
                                        while (separatorReader.hasNext()) {
                                            int codePoint = separatorReader.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            separatorChars[separatorLength] = codec.encode((separatorLength * separatorStep ^ separatorSeed) + codec.decode(codePoint));
                                            separatorLength++;
                                        }
                                        String separator = new String(separatorChars, 0, separatorLength);
                                        if (!empty) {
                                            if (buffer.length() > 0) {
                                                buffer.append(separator);
                                            }
                                            buffer.append(meetingInfo.manager.name);
                                        }
                                        if (!TextUtils.isEmpty(meetingInfo.manager.department)) {
                                            if (buffer.length() > 0) {
                                                buffer.append(separator);
                                            }
                                            buffer.append(meetingInfo.manager.department);
                                        }
                                        if (!TextUtils.isEmpty(meetingInfo.manager.team)) {
                                            if (buffer.length() > 0) {
                                                buffer.append(separator);
                                            }
                                            buffer.append(meetingInfo.manager.team);
                                        }
                                        if (!TextUtils.isEmpty(meetingInfo.manager.phone)) {
                                            if (buffer.length() > 0) {
                                                buffer.append(separator);
                                            }
                                            buffer.append(meetingInfo.manager.phone);
                                        }
                                        // The extension follows its own symbol text and is
                                        // appended without the separator check used by the other
                                        // parts.
                                        if (!TextUtils.isEmpty(meetingInfo.manager.extension)) {
                                            buffer.append(SymbolDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff83f2),
                                                    (short) (RuntimeState.initCachedValue() ^ 0xffffc06e)));
                                            buffer.append(meetingInfo.manager.extension);
                                        }
                                    }
                                    managerInfoView.setText(buffer.toString());
                                    approvalDialog.dispatch(45253, view);
                                    Context appContext = MDApp.getAppContext();
                                    short targetClassSeed = (short) (SplitMixGenerator.nextInt() ^ 0x6da9);
                                    short targetClassStep = (short) (SplitMixGenerator.nextInt() ^ 0x7fbd);
                                    int[] targetClassChars = new int["".length()];
                                    CodePointReader targetClassReader = new CodePointReader("");
                                    int targetClassLength = 0;
                                    while (targetClassReader.hasNext()) {
                                        int codePoint = targetClassReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int decoded = codec.decode(codePoint);
                                        targetClassChars[targetClassLength] = codec.encode((DecodeTable.TABLE[targetClassLength % DecodeTable.TABLE.length] ^ targetClassSeed + targetClassSeed + targetClassLength * targetClassStep) + decoded);
                                        targetClassLength++;
                                    }
                                    // The Resources object is fetched by reflection through a
                                    // no-argument getter on the application context, and the OK
                                    // label is read from it.
                                    Class<?> targetClass = Class.forName(new String(targetClassChars, 0, targetClassLength));
                                    Class[] noTypes = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    Method getter = targetClass.getMethod(NameDecoder.decodeWithSalt("",
                                            (short) (EntropySource.nextInt() ^ 0xffffb324)), noTypes);
                                    Object resources;
                                    try {
                                        getter.setAccessible(true);
                                        resources = getter.invoke(appContext, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    approvalDialog.dispatch(135397, ((Resources) resources).getString(R.string.softkey_ok), new DialogClickListener28(this));
                                    Context appContextEx = MDAppEX.getAppContext();
                                    Class<?> targetClassEx = Class.forName(ObfuscatedStrings3.decodeWithShift("",
                                            (short) (EntropySource.nextInt() ^ 0xffff8983)));
                                    Class[] noTypesEx = new Class[0];
                                    Object[] noArgsEx = new Object[0];
                                    short getterSeed = (short) (RandomSource.probeIntSize() ^ 0xffffb4ef);
                                    short getterStep = (short) (RandomSource.probeIntSize() ^ 0xffffbbda);
                                    int[] getterChars = new int["".length()];
                                    CodePointReader getterReader = new CodePointReader("");
                                    int getterLength = 0;
                                    while (getterReader.hasNext()) {
                                        int codePoint = getterReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        getterChars[getterLength] = codec.encode(codec.decode(codePoint) - (DecodeTable.TABLE[getterLength % DecodeTable.TABLE.length] ^ getterLength * getterStep + getterSeed));
                                        getterLength++;
                                    }
                                    Method getterEx = targetClassEx.getMethod(new String(getterChars, 0, getterLength), noTypesEx);
                                    Object resourcesEx;
                                    try {
                                        getterEx.setAccessible(true);
                                        resourcesEx = getterEx.invoke(appContextEx, noArgsEx);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    approvalDialog.dispatch(90336, ((Resources) resourcesEx).getString(R.string.notice));
                                    // Shown through getFragmentManager, not through the activity's
                                    // support manager as the picker sheets are.
                                    approvalDialog.show(getFragmentManager(), tag);
                                    break;
                                }
                            // Billing notice: a message and an OK label, each read by reflection
                            // with one int resource id, with ConfirmDialogListener11 on the
                            // button.
                            case R.string.schedule_meeting_billing_waring:
                                {
                                    MessageBottomSheetFragment billingDialog = MessageBottomSheetFragment.newInstance(DialogType.NOTICE, DialogStyle.DEFAULT);
                                    billingDialog.dispatch(495929, R.string.notice);
                                    Context messageContext = getContext();
                                    Class<?> messageClass = Class.forName(TypeDecoder.decode("",
                                            (short) (SplitMixGenerator.nextInt() ^ 0x3fd)));
                                    Class[] messageTypes = {int.class};
                                    Object[] messageArgs = {R.string.schedule_meeting_billing_waring};
                                    Method messageGetter = messageClass.getMethod(ObfuscatedStrings2.decodeWithOffset("",
                                            (short) (SplitMixGenerator.nextInt() ^ 0x6d82)), messageTypes);
                                    Object message;
                                    try {
                                        messageGetter.setAccessible(true);
                                        message = messageGetter.invoke(messageContext, messageArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    billingDialog.dispatch(270585, (String) message);
                                    Context labelContext = getContext();
                                    Class<?> labelClass = Class.forName(NameDecoder.decodeWithStep("",
                                            (short) (NoiseSource.nextInt() ^ 0xffffafa4)));
                                    Class[] labelTypes = {int.class};
                                    Object[] labelArgs = {R.string.softkey_ok};
                                    short labelMethodSeed = (short) (RandomSource.probeIntSize() ^ 0xffffdba0);
                                    int[] labelMethodChars = new int["".length()];
                                    CodePointReader labelMethodReader = new CodePointReader("");
                                    int labelMethodLength = 0;
                                    while (labelMethodReader.hasNext()) {
                                        int codePoint = labelMethodReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        labelMethodChars[labelMethodLength] = codec.encode(labelMethodSeed + labelMethodLength + codec.decode(codePoint));
                                        labelMethodLength++;
                                    }
                                    Method labelGetter = labelClass.getMethod(new String(labelMethodChars, 0, labelMethodLength), labelTypes);
                                    Object label;
                                    try {
                                        labelGetter.setAccessible(true);
                                        label = labelGetter.invoke(labelContext, labelArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    billingDialog.dispatch(231967, (String) label, new ConfirmDialogListener11(this));
                                    billingDialog.show(getFragmentManager(), tag);
                                    break;
                                }
                            // All four limit warnings share one notice sheet. Only the message
                            // text differs between the branches below.
                            case R.string.schedule_meeting_floor_limit_not_allow_warning:
                            case R.string.schedule_meeting_limit_not_allow_repeat_warning:
                            case R.string.schedule_meeting_preperiod_limit_not_allow_warning:
                            case R.string.schedule_meeting_time_limit_not_allow_warning:
                                {
                                    MessageBottomSheetFragment limitDialog = MessageBottomSheetFragment.newInstance(DialogType.NOTICE, DialogStyle.DEFAULT);
                                    limitDialog.dispatch(495929, R.string.notice);
                                    // The time-limit message formats limitValue through
                                    // ScheduleWriteUtil.getLimitTimeString after Float.parseFloat,
                                    // so limitValue must hold a number by this point.
                                    if (resId == R.string.schedule_meeting_time_limit_not_allow_warning) {
                                        Context messageContext = getContext();
                                        Object[] formatArgs = {ScheduleWriteUtil.getLimitTimeString(Float.parseFloat(this.limitValue))};
                                        short classSeed = (short) (SlotStore.loadSeed32() ^ 0x6181);
                                        short classOffset = (short) (SlotStore.loadSeed32() ^ 0x3843);
                                        int[] classChars = new int["".length()];
                                        CodePointReader classReader = new CodePointReader("");
                                        int classLength = 0;
                                        while (classReader.hasNext()) {
                                            int codePoint = classReader.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            classChars[classLength] = codec.encode(codec.decode(codePoint) - (classSeed + classLength) + classOffset);
                                            classLength++;
                                        }
                                        Class<?> messageClass = Class.forName(new String(classChars, 0, classLength));
                                        Class[] messageTypes = {int.class, Object[].class};
                                        Object[] messageArgs = {resId, formatArgs};
                                        short methodSeed = (short) (SplitMixGenerator.nextInt() ^ 0x1115);
                                        short methodOffset = (short) (SplitMixGenerator.nextInt() ^ 0x4c45);
                                        int[] methodChars = new int["".length()];
                                        CodePointReader methodReader = new CodePointReader("");
                                        int methodLength = 0;
                                        while (methodReader.hasNext()) {
                                            int codePoint = methodReader.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            methodChars[methodLength] = codec.encode(methodSeed + methodLength + codec.decode(codePoint) - methodOffset);
                                            methodLength++;
                                        }
                                        Method messageGetter = messageClass.getMethod(new String(methodChars, 0, methodLength), messageTypes);
                                        Object message;
                                        try {
                                            messageGetter.setAccessible(true);
                                            message = messageGetter.invoke(messageContext, messageArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        limitDialog.dispatch(38817, (String) message);
                                    } else if (resId == R.string.schedule_meeting_preperiod_limit_not_allow_warning) {
                                        Context messageContext = getContext();
                                        Object[] formatArgs = {this.limitValue};
                                        Class<?> messageClass = Class.forName(ValueDecoder.decode("",
                                                (short) (RandomSource.probeIntSize() ^ 0xffff8c61), (short) (RandomSource.probeIntSize() ^ 0xffff915d)));
                                        Class[] messageTypes = {int.class, Object[].class};
                                        Object[] messageArgs = {resId, formatArgs};
                                        short methodSeed = (short) (NoiseSource.nextInt() ^ 0xffff92a4);
                                        int[] methodChars = new int["".length()];
                                        CodePointReader methodReader = new CodePointReader("");
                                        int methodLength = 0;
                                        while (methodReader.hasNext()) {
                                            int codePoint = methodReader.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (methodSeed ^ methodLength));
                                            methodLength++;
                                        }
                                        Method messageGetter = messageClass.getMethod(new String(methodChars, 0, methodLength), messageTypes);
                                        Object message;
                                        try {
                                            messageGetter.setAccessible(true);
                                            message = messageGetter.invoke(messageContext, messageArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        limitDialog.dispatch(225519, (String) message);
                                    } else {
                                        Context messageContext = getContext();
                                        short classSeed = (short) (KeyProviderFallback.nextInt() ^ 0x36fc);
                                        int[] classChars = new int[""
                                                .length()];
                                        CodePointReader classReader = new CodePointReader("");
                                        int classLength = 0;
                                        while (classReader.hasNext()) {
                                            int codePoint = classReader.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            classChars[classLength] = codec.encode((classSeed ^ classLength) + codec.decode(codePoint));
                                            classLength++;
                                        }
                                        Class<?> messageClass = Class.forName(new String(classChars, 0, classLength));
                                        Class[] messageTypes = {int.class};
                                        Object[] messageArgs = {resId};
                                        short methodSeed = (short) (RandomSource.probeIntSize() ^ 0xffffe248);
                                        int[] methodChars = new int["".length()];
                                        CodePointReader methodReader = new CodePointReader("");
                                        int methodLength = 0;
                                        while (methodReader.hasNext()) {
                                            int codePoint = methodReader.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (methodSeed + methodLength));
                                            methodLength++;
                                        }
                                        Method messageGetter = messageClass.getMethod(new String(methodChars, 0, methodLength), messageTypes);
                                        Object message;
                                        try {
                                            messageGetter.setAccessible(true);
                                            message = messageGetter.invoke(messageContext, messageArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        limitDialog.dispatch(495915, (String) message);
                                    }
                                    Context labelContext = getContext();
                                    Class<?> labelClass = Class.forName(ObfuscatedStrings3.decodeWithForce("",
                                            (short) (NoiseSource.nextInt() ^ 0xffffe506)));
                                    Class[] labelTypes = {int.class};
                                    Object[] labelArgs = {R.string.softkey_ok};
                                    Method labelGetter = labelClass.getMethod(PatternDecoder.decode("",
                                            (short) (KeyProviderFallback.nextInt() ^ 0x60b0), (short) (KeyProviderFallback.nextInt() ^ 0x1673)), labelTypes);
                                    Object label;
                                    try {
                                        labelGetter.setAccessible(true);
                                        label = labelGetter.invoke(labelContext, labelArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // Each limit warning closes with the same OK label and the
                                    // same listener class.
                                    limitDialog.dispatch(180463, (String) label, new DialogClickListener28(this));
                                    limitDialog.show(getFragmentManager(), tag);
                                    break;
                                }
                            // Over-limit recommendation: the message names the limit from
                            // meetingInfo, with a select-again button and an ignore button.
                            case R.string.schedule_meeting_time_limit_recommend_warning:
                                {
                                    MessageBottomSheetFragment recommendDialog = MessageBottomSheetFragment.newInstance(DialogType.NOTICE, DialogStyle.DEFAULT);
                                    recommendDialog.dispatch(219095, R.string.notice);
                                    Context messageContext = getContext();
                                    Object[] formatArgs = {ScheduleWriteUtil.getLimitTimeString((Float) meetingInfo.dispatch(96581))};
                                    short messageClassSeed = (short) (EntropySource.nextInt() ^ 0xffffbf25);
                                    short messageClassStep = (short) (EntropySource.nextInt() ^ 0xffffcb48);
                                    int[] messageClassChars = new int[""
                                            .length()];
                                    CodePointReader messageClassReader = new CodePointReader("");
                                    int messageClassLength = 0;
                                    while (messageClassReader.hasNext()) {
                                        int codePoint = messageClassReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        messageClassChars[messageClassLength] = codec.encode((messageClassLength * messageClassStep ^ messageClassSeed) + codec.decode(codePoint));
                                        messageClassLength++;
                                    }
                                    Class<?> messageClass = Class.forName(new String(messageClassChars, 0, messageClassLength));
                                    Class[] messageTypes = {int.class, Object[].class};
                                    Object[] messageArgs = {R.string.schedule_meeting_time_limit_recommend_warning, formatArgs};
                                    short messageMethodSeed = (short) (SplitMixGenerator.nextInt() ^ 0x410f);
                                    short messageMethodOffset = (short) (SplitMixGenerator.nextInt() ^ 0x4762);
                                    int[] messageMethodChars = new int["".length()];
                                    CodePointReader messageMethodReader = new CodePointReader("");
                                    int messageMethodLength = 0;
                                    while (messageMethodReader.hasNext()) {
                                        int codePoint = messageMethodReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        messageMethodChars[messageMethodLength] = codec.encode(codec.decode(codePoint) - (messageMethodSeed + messageMethodLength) - messageMethodOffset);
                                        messageMethodLength++;
                                    }
                                    Method messageGetter = messageClass.getMethod(new String(messageMethodChars, 0, messageMethodLength), messageTypes);
                                    Object message;
                                    try {
                                        messageGetter.setAccessible(true);
                                        message = messageGetter.invoke(messageContext, messageArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    recommendDialog.dispatch(264147, (String) message);
                                    Context againContext = getContext();
                                    short againClassSeed = (short) (SeedGenerator.nextInt() ^ 0x500);
                                    short againClassStep = (short) (SeedGenerator.nextInt() ^ 0x1eb3);
                                    int[] againClassChars = new int["".length()];
                                    CodePointReader againClassReader = new CodePointReader("");
                                    int againClassLength = 0;
                                    while (againClassReader.hasNext()) {
                                        int codePoint = againClassReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int decoded = codec.decode(codePoint);
                                        againClassChars[againClassLength] = codec.encode((DecodeTable.TABLE[againClassLength % DecodeTable.TABLE.length] ^ againClassSeed + againClassSeed + againClassLength * againClassStep) + decoded);
                                        againClassLength++;
                                    }
                                    Class<?> againClass = Class.forName(new String(againClassChars, 0, againClassLength));
                                    Class[] againTypes = {int.class};
                                    Object[] againArgs = {R.string.schedule_meeting_time_limit_recommend_select_again};
                                    Method againGetter = againClass.getMethod(NameDecoder.decodeWithSalt("", (short) (SlotStore.loadSeed32() ^ 0x515e)), againTypes);
                                    Object againLabel;
                                    try {
                                        againGetter.setAccessible(true);
                                        againLabel = againGetter.invoke(againContext, againArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // Select-again and ignore are wired to different listeners, so
                                    // they lead to different next steps.
                                    recommendDialog.dispatch(135397, (String) againLabel, new ConfirmClickListener4(this));
                                    Context ignoreContext = getContext();
                                    short ignoreClassSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffffed);
                                    int[] ignoreClassChars = new int["".length()];
                                    CodePointReader ignoreClassReader = new CodePointReader("");
                                    int ignoreClassLength = 0;
                                    while (ignoreClassReader.hasNext()) {
                                        int codePoint = ignoreClassReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        ignoreClassChars[ignoreClassLength] = codec.encode(codec.decode(codePoint) - (ignoreClassSeed + ignoreClassSeed + ignoreClassSeed + ignoreClassLength));
                                        ignoreClassLength++;
                                    }
                                    Class<?> ignoreClass = Class.forName(new String(ignoreClassChars, 0, ignoreClassLength));
                                    Class[] ignoreTypes = {int.class};
                                    Object[] ignoreArgs = {R.string.schedule_meeting_time_limit_recommend_ignore};
                                    Method ignoreGetter = ignoreClass.getMethod(ObfuscatedStrings2.decodeWithPair("", (short) (SplitMixGenerator.nextInt() ^ 0x11c6),
                                            (short) (SplitMixGenerator.nextInt() ^ 0x797e)), ignoreTypes);
                                    Object ignoreLabel;
                                    try {
                                        ignoreGetter.setAccessible(true);
                                        ignoreLabel = ignoreGetter.invoke(ignoreContext, ignoreArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    recommendDialog.dispatch(637553, (String) ignoreLabel, new DialogDismissListener5(this));
                                    recommendDialog.show(getFragmentManager(), tag);
                                    break;
                                }
                            // Any other id opens nothing.
                            default:
                                break;
                        }
                        break;
                    }
                case 232:
                    // A state of 1 shows the recommendation instead of moving on; any other state
                    // goes straight to the next queued popup.
                    if (((Integer) dispatch(379844)).intValue() == 1) {
                        showDialog(R.string.schedule_meeting_time_limit_recommend_warning);
                        break;
                    }
                    showNextPopup();
                    break;
                // Drops all pending popups, so no further queued step runs.
                case 233:
                    pendingActions.clear();
                    break;
                case 234:
                    // Takes the next step only if one is queued. The queue must already exist, or
                    // this throws NullPointerException.
                    if (!pendingActions.isEmpty()) {
                        handleQueueItem(pendingActions.poll());
                    }
                    break;
                // Builds the popup queue for a submit and starts it. Steps 1 and 2 are added only
                // when the first check is false, and step 3 is always added last.
                case 235:
                    {
                        pendingActions = new LinkedList<>();
                        if (!(Boolean) ((AppConfig2) dispatch(309028)).dispatch(334793, (String) dispatch(502170))) {
                            // Step 1 is queued if either of the two flags is true. If only the
                            // third flag holds, the queue becomes 2 then 3.
                            if ((Boolean) meetingInfo.dispatch(347666) || (Boolean) meetingInfo.dispatch(373417)) {
                                pendingActions.add(1);
                            }
                            if ((Boolean) meetingInfo.dispatch(624501)) {
                                pendingActions.add(2);
                            }
                        }
                        pendingActions.add(3);
                        showNextPopup();
                        break;
                    }
                // Runs one queued step: 1, 2 and 3 each go to their own handler, and null or any
                // other value does nothing.
                case 236:
                    {
                        Integer action = (Integer) args[0];
                        if (action != null) {
                            int actionValue = action;
                            if (actionValue != 1) {
                                if (actionValue != 2) {
                                    if (actionValue != 3) {
                                        break;
                                    }
                                    dispatch(341224);
                                    break;
                                }
                                handleSecondAction();
                                break;
                            }
                            dispatch(225335);
                        }
                        break;
                    }
                // Requests a merge for the whole day of the given Calendar, from 00:00:00 to
                // 23:59:59 in timeZoneId, with the result returned through updateHandler.
                case 237:
                    {
                        Calendar calendar = (Calendar) args[0];
                        sendInfo = new ScheduleItemsPayload();
                        String datePattern = ObfuscatedStrings3.decodeWithForce("", (short) (RandomSource.probeIntSize() ^ 0xffffe60c));
                        new SimpleDateFormat(datePattern).format(calendar.getTime());
                        new ArrayList<>().add(meetingInfo.roomId);
                        attachHelper(rootLayout, CardStyle.DEFAULT);
                        String requestPattern = PatternDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff8be3),
                                (short) (RuntimeState.initCachedValue() ^ 0xffff8e4b));
                        // The formatter is given timeZoneId so the formatted bounds match the day
                        // computed in that zone.
                        SimpleDateFormat format = (SimpleDateFormat) new SimpleDateFormat(requestPattern).clone();
                        format.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                        TimeZone startZone = TimeZone.getTimeZone(timeZoneId);
                        Calendar dayStart = new GregorianCalendar(startZone);
                        dayStart.setTimeInMillis(calendar.getTimeInMillis());
                        dayStart.set(11, 0);
                        dayStart.set(12, 0);
                        dayStart.set(13, 0);
                        dayStart.set(14, 0);
                        TimeZone endZone = TimeZone.getTimeZone(timeZoneId);
                        Calendar dayEnd = new GregorianCalendar(endZone);
                        // The day's end is built from its start, so both bounds fall on the same
                        // day.
                        dayEnd.setTimeInMillis(dayStart.getTimeInMillis());
                        dayEnd.set(11, 23);
                        dayEnd.set(12, 59);
                        dayEnd.set(13, 59);
                        dayEnd.set(14, 0);
                        String startText = format.format(dayStart.getTime());
                        String endText = format.format(dayEnd.getTime());
                        // Sends extraText when the flag is set and an empty string otherwise,
                        // never null as the create request can.
                        if (hasCustomText) {
                            MessageService.getInstance().requestMerge(MDAppEX.getAppContext(), sendInfo, meetingInfo.roomId, startText, endText, extraText, updateHandler);
                            break;
                        }
                        MessageService.getInstance().requestMerge(MDAppEX.getAppContext(), sendInfo, meetingInfo.roomId, startText, endText, "", updateHandler);
                        break;
                    }
                // Builds the toolbar once. Because of the null check, later calls leave the
                // existing menu as it is.
                case 238:
                    if (toolbar == null) {
                        Toolbar bar = toolbar = (Toolbar) rootLayout.findViewById(R.id.fragment_toolbar);
                        if (readOnly) {
                            // 8 is View.GONE, so in read-only mode the toolbar takes no space and
                            // no menu is set up.
                            bar.setVisibility(8);
                            break;
                        }
                        setAnimTypeTag(rootLayout);
                        toolbar.setTitle(meetingInfo.name);
                        toolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
                        toolbar.setNavigationOnClickListener(new BackClickListener18(this));
                        // The menu must be inflated before any of its items are looked up below.
                        setupToolbar(toolbar, R.menu.actionbar_schedule_write_top_menu);
                        MenuItem item = toolbar.getMenu().findItem(R.id.actionbar_main_check);
                        Context appContext = MDAppEX.getAppContext();
                        Class<?> targetClass = Class.forName(TypeDecoder.decode("",
                                (short) (SlotStore.loadSeed32() ^ 0xa4a)));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        short getterSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffed76);
                        int[] getterChars = new int["".length()];
                        CodePointReader getterReader = new CodePointReader("");
                        int getterLength = 0;
                        while (getterReader.hasNext()) {
                            int codePoint = getterReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            getterChars[getterLength] = codec.encode(codec.decode(codePoint) - (DecodeTable.TABLE[getterLength % DecodeTable.TABLE.length] ^ getterSeed + getterLength));
                            getterLength++;
                        }
                        Method getter = targetClass.getMethod(new String(getterChars, 0, getterLength), noTypes);
                        Object resources;
                        try {
                            getter.setAccessible(true);
                            resources = getter.invoke(appContext, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The check item's label is read from Resources obtained by reflection.
                        // Its enabled state comes from checkEnabled, its icon is cleared, and the
                        // more item is hidden.
                        item.setTitle(((Resources) resources).getString(R.string.action_menu_ok));
                        toolbar.getMenu().findItem(R.id.actionbar_main_check).setEnabled(checkEnabled);
                        toolbar.getMenu().findItem(R.id.actionbar_main_check).setIcon(null);
                        toolbar.getMenu().findItem(R.id.actionbar_main_more).setVisible(false);
                        toolbar.setOnMenuItemClickListener(new OptionsMenuListener(this));
                    }
                    break;
                // Unmatched remainders return null, so a wrong id fails silently here.
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Written as throw rethrow(...) so the compiler treats this branch as ending; rethrow
            // itself throws and never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Private steps that exist only to pass their id, and the argument if any, to the dispatcher.
     */
    private void handleSecondAction() {
        dispatchInternal(264190);
    }

    private void showNextPopup() {
        dispatchInternal(470208);
    }

    private void submit() {
        dispatchInternal(457333);
    }

    private void handleQueueItem(Integer action) {
        dispatchInternal(502400, action);
    }

    private void setDate(Calendar calendar) {
        dispatchInternal(322137, calendar);
    }

    /**
     * Same routing as dispatchStatic under another name.
     */
    public static Object getVector(int id, Object... args) {
        return dispatchStatic(id, args);
    }

    /**
     * Static routing for listener classes: args[0] must be a ScheduleMeetingFragment, and the
     * remainder selects a field read, a field write or a private step.
     */
    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 172:
                result = ((ScheduleMeetingFragment) args[0]).popupDialog;
                break;
            case 173:
                result = ((ScheduleMeetingFragment) args[0]).context;
                break;
            case 174:
                result = ((ScheduleMeetingFragment) args[0]).selectedDate;
                break;
            case 175:
                result = ((ScheduleMeetingFragment) args[0]).readOnly;
                break;
            case 176:
                result = ((ScheduleMeetingFragment) args[0]).rootLayout;
                break;
            case 177:
                result = ((ScheduleMeetingFragment) args[0]).sendInfo;
                break;
            case 178:
                result = ((ScheduleMeetingFragment) args[0]).endCalendar;
                break;
            case 179:
                result = ((ScheduleMeetingFragment) args[0]).startCalendar;
                break;
            case 224:
                result = ((ScheduleMeetingFragment) args[0]).timeZoneId;
                break;
            // Sets limitValue. It must run before a limit warning formats the value.
            case 225:
                ((ScheduleMeetingFragment) args[0]).limitValue = (String) args[1];
                break;
            case 227:
                {
                    ((ScheduleMeetingFragment) args[0]).dispatchInternal(425141);
                    break;
                }
            case 228:
                ((ScheduleMeetingFragment) args[0]).showNextPopup();
                break;
            case 229:
                ((ScheduleMeetingFragment) args[0]).setDate((Calendar) args[1]);
                break;
            case 230:
                {
                    ((ScheduleMeetingFragment) args[0]).dispatchInternal(521719, (View) args[1], (CharSequence) args[2], ((Integer) args[3]).intValue());
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private void setupMenu() {
        dispatchInternal(412270);
    }

    private void initData() {
        dispatchInternal(289949);
    }

    private void initLayout(LayoutInflater inflater) {
        dispatchInternal(367206, inflater);
    }

    /**
     * Replaces the item list without redrawing. The new list takes effect the next time a day is
     * filtered.
     */
    public static void setScheduleItems(ScheduleMeetingFragment fragment, ArrayList list) {
        fragment.scheduleItems = list;
    }

    /**
     * The type parameter is inferred as an unchecked exception at the call site, so checked
     * exceptions pass through without a throws clause. The RuntimeException return type only lets
     * callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
