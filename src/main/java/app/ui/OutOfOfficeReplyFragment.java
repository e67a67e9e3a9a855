/*
 * Implements the settings screen for an out-of-office auto reply. It inflates a layout, binds the
 * setting rows and the start and end pickers, and keeps the reply mode, three reply bodies and
 * titles, section states, dates, times and the reply interval in fields that it shares with its
 * superclass. It sends those values through an OptionTreeTask. Every public override passes a
 * numeric serial to handleEvent, which reduces the serial by a runtime-derived divisor and
 * switches on the remainder. Remainders that handleEvent does not handle go to handleAction, and
 * remainders that neither handles go to the superclass dispatch. dispatchStatic lets callers that
 * only hold the class create or fetch a shared instance, or forward calls to a given instance.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;
import com.lansabex.mms.ui.view.SettingItemView;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;

// Settings screen for the out-of-office auto reply.
public class OutOfOfficeReplyFragment extends OutOfOfficeFragment implements CacheStore2 {
    public static final int STATE_DONE = 2;
    public static final int STATE_EDITED = 0;
    public static final int STATE_INITIAL = 1;
    /**
     * Shared instance, written only when dispatchStatic creates a new fragment and returned
     * unchanged by its lookup case. It stays null until the first creation, and a later creation
     * replaces it.
     */
    public static OutOfOfficeReplyFragment instance;
    /**
     * Short heading for the entry being edited. Case 4821 sets it to the given title, or to the
     * first 15 characters of the body when the title is empty. Case 199 falls back to activeBodies
     * at selectedIndex when it is still null.
     */
    public String selectedTitle;
    /**
     * Index into the three per-message arrays (replyBodies, replyTitles, activeBodies). It comes
     * from the third argument in case 4821, and case 199 uses it to read and write those arrays.
     */
    public int selectedIndex;
    /**
     * Holds the bottom sheet created by case 205, so the most recent use-mode dialog stays
     * reachable after it is shown.
     */
    public MessageBottomSheetFragment useDialog;
    /**
     * Inflated in case 82. Case 194 looks up every row and picker under it, so that binding only
     * works after the view has been created.
     */
    public View rootView;
    /**
     * First child of the toolbar, which is hidden on tablets in split layout. Case 194 captures
     * it, and case 3905 fetches it lazily when it is still null.
     */
    public View toolbarChildView;
    public Toolbar toolbar;
    /**
     * Case 4821 assigns the entry body here, and case 199 falls back to replyTitles at
     * selectedIndex when it is null.
     */
    public String currentLabel;
    /**
     * Case 199 fills this from replyBodies at selectedIndex when it is null and then passes it on
     * with that index.
     */
    public String currentValue;
    /**
     * Set to true during creation (case 78) and cleared right after a send is submitted in case
     * 201, so it records whether a send has happened since creation.
     */
    public boolean sendPending;
    public SettingItemView useItem;
    public SettingItemView internalMailItem;
    public SettingItemView externalMailItem;
    public SettingItemView allDayItem;
    public LinearLayout disabledLayout;
    /**
     * Case 195 sets this to the value it also uses for the default start hour and start minute.
     */
    public String defaultStartTime;
    /**
     * Case 195 sets this to the same value it assigns to endMinute.
     */
    public String defaultEndTime;
    /**
     * Case 203 builds this from year, month and day joined by its delimiter, after moving a past
     * start date to today.
     */
    public String startDate;
    /**
     * Case 203 builds this in the same way as startDate, from the end fields it settles on.
     */
    public String endDate;
    /**
     * Case 83 sets this to the tablet flag, and only when the network is available at destroy
     * time.
     */
    public boolean overridePending;
    public int resultCode;
    /**
     * Shared by the use row, the interval row and the three message rows (see case 194).
     */
    public View.OnClickListener itemClickListener = new OutOfOfficeClickListener(this);
    /**
     * Shared by the internal mail, external mail and all-day rows (see case 194).
     */
    public View.OnClickListener dateClickListener = new OutOfOfficeToggleListener(this);

    /**
     * Forwards to handleEvent. Case 13 also calls it to retry when the retry count and the network
     * allow.
     */
    @Override
    public void clearCache() {
        handleEvent(354914);
    }

    @Override
    public String[] getKeys() {
        return (String[]) handleEvent(380347);
    }

    /**
     * Public entry into the serial switch. The class's own code calls it for many serials, and a
     * serial handled by neither switch reaches the superclass dispatch as its reduced remainder,
     * not as the original serial.
     */
    @Override
    public Object dispatch(int serial, Object... data) {
        return handleEvent(serial, data);
    }

    @Override
    public String[] getValues() {
        return (String[]) handleEvent(242854);
    }

    @Override
    public void onConfirmAction() {
        handleEvent(566548);
    }

    @Override
    public void onCancelAction() {
        handleEvent(77261);
    }

    /**
     * Lifecycle callbacks below all route through handleEvent, which calls the matching super
     * method inside the selected case.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        handleEvent(225403, savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        handleEvent(370871, configuration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleEvent(611688, savedInstanceState);
    }

    /**
     * The returned view is the rootView that the selected case inflates, cast back from the
     * switch's Object result.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) handleEvent(296230, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        handleEvent(579503);
    }

    @Override
    public void onResume() {
        handleEvent(437883);
    }

    /**
     * Forwards title, body and index as three arguments in that order. Case 4821 reads them in the
     * same order.
     */
    @Override
    public void putEntry(String title, String body, int index) {
        handleEvent(159333, title, body, index);
    }

    /**
     * Second tier of the dispatcher. It may throw checked exceptions from reflection or from
     * rethrown causes, and handleEvent catches them and passes them on unchecked.
     */
    private Object handleAction(int serial, Object... data) throws Throwable {
        Object result = null;
        // Reapplying the modulo to a remainder that is non-negative and below the divisor leaves
        // it unchanged, so remainders passed down from handleEvent select the same case numbers
        // here.
        int number = serial % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (number) {
            // Shows up to 15 characters of each of the first three activeBodies entries as info
            // text. For example, a 24-character body such as "Out until Monday morning" shows as
            // "Out until Monda".
            case 173:
                // With no array yet, the case logs at level 4 and leaves the three rows untouched.
                if (activeBodies == null) {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            StringDecoder.decode("", (short) (SeedSource.value() ^ 0x2fea)), 4);
                    break;
                }
                // A null entry leaves its row's info text as it was. The array must hold at least
                // three slots, or indexing throws.
                if (activeBodies[0] != null) {
                    firstMessageItem.setInfoText(activeBodies[0].length() >= 15 ? activeBodies[0].substring(0, 15) : activeBodies[0]);
                }
                if (activeBodies[1] != null) {
                    secondMessageItem.setInfoText(activeBodies[1].length() >= 15 ? activeBodies[1].substring(0, 15) : activeBodies[1]);
                }
                if (activeBodies[2] != null) {
                    thirdMessageItem.setInfoText(activeBodies[2].length() >= 15 ? activeBodies[2].substring(0, 15) : activeBodies[2]);
                }
                break;
            // Overwrites one activeBodies slot. A position outside the array throws, and
            // handleEvent passes that exception on unchecked.
            case 174:
                {
                    String value = (String) data[0];
                    int pos = (Integer) data[1];
                    activeBodies[pos] = value;
                    break;
                }
            // Packs the start and end date and time fields and the all-day flag into a RecordData
            // and lets OfficeDateHelper classify the range.
            case 192:
                {
                    int validation = (Integer) OfficeDateHelper.dispatch(489294,
                            new RecordData(startYear, startMonth, startDay, endYear, endMonth, endDay, isAllDay,
                                    startHour, startMinute, endHour, endMinute));
                    // Only an invalid or an earlier-than-now result produces a popup, and each
                    // uses its own message. Any other result, such as RESULT_WITHIN, shows
                    // nothing. The code is returned in every case so callers can branch on it.
                    if (validation == OfficeDateHelper.RESULT_INVALID) {
                        handleEvent(193347, getString(R.string.out_of_office_date_not_proper), null);
                    } else if (validation == OfficeDateHelper.RESULT_EARLIER) {
                        // Passes false as the isEnd flag, which case 208 hands to the dismiss
                        // listener.
                        handleEvent(354298, getString(R.string.out_of_office_date_time_before_current), null, false);
                    }
                    result = validation;
                    break;
                }
            // Element-wise equality of two string arrays. Different lengths give false without
            // comparing, two empty arrays give true, and the loop stops at the first differing
            // index.
            case 193:
                {
                    String[] expected = (String[]) data[0];
                    String[] actual = (String[]) data[1];
                    int actualLength = actual.length;
                    int expectedLength = expected.length;
                    boolean same = false;
                    if (actualLength == expectedLength) {
                        int i = 0;
                        while (true) {
                            if (i >= expected.length) {
                                same = true;
                                break;
                            }
                            // Calls equals on the actual array's element, so a null there throws
                            // while a null in the expected array only compares unequal. For
                            // example, {"a","b"} against {"a","c"} stops at index 1 and yields
                            // false.
                            if (!actual[i].equals(expected[i])) {
                                break;
                            }
                            i++;
                        }
                    }
                    result = same;
                    break;
                }
            // Binds the toolbar, the setting rows and the pickers under rootView, so it needs the
            // view from case 82 to exist first.
            case 194:
                toolbar = (Toolbar) rootView.findViewById(R.id.setting_mail_oufofoffice_reply_toolbar);
                toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
                // On tablets the first toolbar child is captured, and it is hidden when the split
                // layout is active. Case 3905 later reapplies this rule on orientation changes.
                if (MDApp.isTablet()) {
                    toolbarChildView = toolbar.getChildAt(0);
                    if (SplitCoordinatorLayout.isSplitLayout()) {
                        toolbarChildView.setVisibility(View.GONE);
                    }
                }
                toolbar.setTitle(R.string.setting_outof_office_reply_title);
                toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
                // The title colour is resolved from the toolbarTextColor theme attribute through
                // ThemeResources, which returns a boxed Integer that is unboxed here.
                toolbar.setTitleTextColor(((Integer) ThemeResources.getInstance()
                        .dispatch(186706, getContext(), Integer.valueOf(R.attr.toolbarTextColor))).intValue());
                useItem = (SettingItemView) rootView.findViewById(R.id.setting_mail_oufofoffice_reply_use);
                disabledLayout = (LinearLayout) rootView.findViewById(R.id.setting_mail_oufofoffice_reply_disabled_layout_when_not_use);
                intervalItem = (SettingItemView) rootView.findViewById(R.id.setting_mail_oufofoffice_reply_period);
                firstMessageItem = (SettingItemView) rootView.findViewById(R.id.setting_mail_oufofoffice_reply_message_all);
                secondMessageItem = (SettingItemView) rootView.findViewById(R.id.setting_mail_oufofoffice_reply_message_internal);
                thirdMessageItem = (SettingItemView) rootView.findViewById(R.id.setting_mail_oufofoffice_reply_message_external);
                internalMailItem = (SettingItemView) rootView.findViewById(R.id.setting_mail_oufofoffice_reply_internal_mail);
                externalMailItem = (SettingItemView) rootView.findViewById(R.id.setting_mail_oufofoffice_reply_external_mail);
                allDayItem = (SettingItemView) rootView.findViewById(R.id.setting_mail_oufofoffice_reply_allday);
                startPicker = (DateTimeSelectView) rootView.findViewById(R.id.setting_mail_oufofoffice_reply_start);
                endPicker = (DateTimeSelectView) rootView.findViewById(R.id.setting_mail_oufofoffice_reply_end);
                startPicker.setTitleText(getString(R.string.schedule_title_start));
                endPicker.setTitleText(getString(R.string.schedule_title_end));
                // The five rows here share one listener, and the next three rows share the other
                // listener.
                useItem.setOnClickListener(itemClickListener);
                intervalItem.setOnClickListener(itemClickListener);
                firstMessageItem.setOnClickListener(itemClickListener);
                secondMessageItem.setOnClickListener(itemClickListener);
                thirdMessageItem.setOnClickListener(itemClickListener);
                internalMailItem.setOnClickListener(dateClickListener);
                externalMailItem.setOnClickListener(dateClickListener);
                allDayItem.setOnClickListener(dateClickListener);
                // The start and end pickers each get their own date-changed listener, unlike the
                // rows above.
                startPicker.setOnDateChangedListener(new ActionDispatcher(this));
                endPicker.setOnDateChangedListener(new EndDateChangedListener(this));
                break;
            // Defaults both start and end to today's year, month and day, each formatted with its
            // own decoded SimpleDateFormat pattern in the default locale and time zone.
            case 195:
                {
                    // Start and end default to today
                    long currentTimeMillis = System.currentTimeMillis();
                    Date date = new Date(currentTimeMillis);
                    String yearPattern = TextDecoder.decode("", (short) (SaltSource.value() ^ 0x69d8));
                    String year = new SimpleDateFormat(yearPattern).format(date);
                    String monthPattern = LabelDecoder.decode("", (short) (MaskSource.value() ^ 0x7a69));
                    String month = new SimpleDateFormat(monthPattern).format(date);
                    String dayPattern = StringDecoder.decodeWithKeys("", (short) (NonceSource.value() ^ 0xffffd8d9), (short) (NonceSource.value() ^ 0xfffff552));
                    String day = new SimpleDateFormat(dayPattern).format(date);
                    startYear = year;
                    startMonth = month;
                    startDay = day;
                    String time = StringDecoder.decodeWithKeyPair("", (short) (OffsetSource.value() ^ 0xffffc4df), (short) (OffsetSource.value() ^ 0xffffecfc));
                    // Start hour and start minute share one decoded value, and the same value is
                    // kept as defaultStartTime.
                    startHour = time;
                    startMinute = time;
                    defaultStartTime = time;
                    endYear = year;
                    endMonth = month;
                    endDay = day;
                    short keyA = (short) (ShiftSource.value() ^ 0x3d0d);
                    short keyB = (short) (ShiftSource.value() ^ 0x486c);
                    // Reads the source string one code point at a time, maps each through
                    // CharCodec with a key that depends on its position, and builds a string from
                    // the filled slots. The array is sized by the source's char length, so every
                    // code point has a slot. The later loops of this shape differ only in how the
                    // key and position are combined.
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[length] = codec.fromValue(keyA + length + codec.toValue(codePoint) - keyB);
                        length++;
                    }
                    endHour = new String(codePoints, 0, length);
                    short keyC = (short) (OffsetSource.value() ^ 0xffffd3c2);
                    short keyD = (short) (OffsetSource.value() ^ 0xfffffac8);
                    int[] codePoints2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints2[length2] = codec.fromValue(keyC + length2 + codec.toValue(codePoint) + keyD);
                        length2++;
                    }
                    // The end minute and defaultEndTime come from one loop result, while endHour
                    // comes from the loop above.
                    defaultEndTime = endMinute = new String(codePoints2, 0, length2);
                    break;
                }
            // Reformats a date-time string. It parses data[0] with an input pattern in the default
            // time zone, then formats the parsed Date with an output pattern in a named time zone.
            case 196:
                {
                    String source = (String) data[0];
                    short key = (short) (MaskSource.value() ^ 0x1001);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
                        length++;
                    }
                    String inputPattern = new String(codePoints, 0, length);
                    SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
                    inputFormat.setTimeZone(TimeZone.getDefault());
                    Exception error;
                    // Each step that can fail breaks out of this labelled block with its exception
                    // saved, so the logging below runs only when a step has failed.
                    convert: {
                        Date date;
                        try {
                            // A parse failure skips the output format completely.
                            date = inputFormat.parse(source);
                        } catch (Exception e) {
                            error = e;
                            break convert;
                        }
                        short key2 = (short) (OffsetSource.value() ^ 0xfffff640);
                        int[] codePoints2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints2[length2] = codec.fromValue((key2 ^ length2) + codec.toValue(codePoint));
                            length2++;
                        }
                        String outputPattern = new String(codePoints2, 0, length2);
                        SimpleDateFormat outputFormat;
                        try {
                            outputFormat = new SimpleDateFormat(outputPattern);
                        } catch (Exception e) {
                            error = e;
                            break convert;
                        }
                        short key3 = (short) (MaskSource.value() ^ 0x1d9a);
                        int[] codePoints3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int length3 = 0;
                        while (reader3.hasNext()) {
                            int codePoint = reader3.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints3[length3] = codec.fromValue(codec.toValue(codePoint) - (key3 + length3));
                            length3++;
                        }
                        String timeZoneId = new String(codePoints3, 0, length3);
                        try {
                            // TimeZone.getTimeZone falls back to GMT for an identifier it does not
                            // recognise, so an unknown zone still formats instead of failing here.
                            outputFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                            result = outputFormat.format(date);
                            // This unlabelled break leaves the whole switch, which skips the
                            // failure logging and the empty result below.
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    String tag = MDApp.GLOBAL_TAG;
                    String prefix = LabelDecoder.decodeMasked("",
                            (short) (RuntimeState.initCachedValue() ^ 0xfffff51f));
                    // Logs the saved exception at level 5 behind a decoded prefix, and the caller
                    // then receives an empty string instead of an exception.
                    IMDLog.push(tag, new StringBuilder(prefix).append(error).toString(), 5);
                    result = "";
                    break;
                }
            // Fills the given attachment with values from the config, a fixed size, the current
            // time in milliseconds as text, and a label and path from IntentHelper for the
            // context. It then passes the attachment, the transaction and the callback to
            // AbstractRuntimeHook.
            case 198:
                {
                    Context context = (Context) data[0];
                    BaseAttachment att = (BaseAttachment) data[1];
                    TransactionRecord txn = (TransactionRecord) data[2];
                    Object callback = (Object) data[3];
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            PairDecoder.decode("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffad46), (short) (RuntimeState.initCachedValue() ^ 0xffffbde0)), 3);
                    att.extra = IConfigApp.getInstance().getValue(KeyDecoder.decode("", (short) (PadSource.value() ^ 0xffffe8bd)));
                    att.size = 165;
                    att.folder = StringDecoder.decode("", (short) (NonceSource.value() ^ 0xffffe059));
                    att.owner = TextDecoder.decodeShifted("",
                            (short) (MaskSource.value() ^ 0x3de1));
                    att.detail = String.valueOf(System.currentTimeMillis());
                    att.summary = IntentHelper.getLabel(context);
                    att.caption = IntentHelper.getPath(context);
                    AbstractRuntimeHook.getInstance().attach(att, txn, callback);
                    break;
                }
            // Fills any of the three pending values that are still null from the arrays at
            // selectedIndex, then passes each value with that index through dispatch before one
            // final dispatch with no arguments.
            case 199:
                {
                    if (currentValue == null) {
                        currentValue = replyBodies[selectedIndex];
                    }
                    if (currentLabel == null) {
                        currentLabel = replyTitles[selectedIndex];
                    }
                    if (selectedTitle == null) {
                        selectedTitle = activeBodies[selectedIndex];
                    }
                    dispatch(540964, currentValue, selectedIndex);
                    dispatch(167559, currentLabel, selectedIndex);
                    dispatch(476586, selectedTitle, selectedIndex);
                    dispatch(315635);
                    break;
                }
            // Builds a single-choice list dialog with one row per interval and checks the row that
            // matches selectedInterval.
            case 200:
                {
                    ArrayList<SettingItemDialog.SettingItemContents> items = new ArrayList<>();
                    int position = 0;
                    // Pairs intervalSeconds[i] with intervalLabels[i] by index, so intervalLabels
                    // must be at least as long. When several entries match, the last one wins, and
                    // when none match, row 0 stays selected. For example, a match at index 3
                    // checks the fourth row.
                    for (int i = 0; i < intervalSeconds.length; i++) {
                        if (intervalSeconds[i].equals(selectedInterval)) {
                            position = i;
                        }
                        String header = intervalLabels[i];
                        items.add(new SettingItemDialog.SettingItemContents(12, header));
                    }
                    Context context = getContext();
                    SettingItemDialog.ListDialogAdapter adapter = new SettingItemDialog.ListDialogAdapter(context, items);
                    MessageBottomSheetFragment dialog = SettingItemDialog.newDialog(DialogType.LIST, DialogStyle.LIST);
                    // An empty interval list would make this get throw, because position stays 0
                    // with no items.
                    items.get(position).setChecked2(true);
                    SettingDialogItemClickListener itemListener = new SettingDialogItemClickListener(this, dialog);
                    SettingItemDialog.showDialog(getContext(), getActivity().getSupportFragmentManager(), dialog,
                            getString(R.string.setting_title_outofoffice_reply_period), null, null, adapter, itemListener);
                    break;
                }
            // Submits the out-of-office settings, unless the mode differs from the decoded reply
            // mode and the date check does not report RESULT_WITHIN.
            case 201:
                {
                    String currentMode = mode;
                    short key = (short) (ShiftSource.value() ^ 0x554f);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[length] = codec.fromValue(key + length + codec.toValue(codePoint));
                        length++;
                    }
                    String replyMode = new String(codePoints, 0, length);
                    // The guard applies only when mode is non-null, so a null mode goes straight
                    // on to the send.
                    if (currentMode != null && !mode.equals(replyMode) && ((Integer) handleEvent(560298)).intValue() != OfficeDateHelper.RESULT_WITHIN) {
                        break;
                    }
                    OptionTreeTask task = new OptionTreeTask();
                    String year = startYear;
                    String separator = DualKeyDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffa915), (short) (RuntimeState.initCachedValue() ^ 0xffffab9e));
                    // Each date-time string has five fields (year, month, day, hour, minute)
                    // joined by four copies of the decoded separator, followed by a decoded
                    // suffix. Start and end use different suffix decoders.
                    String startDateTime = year + separator + startMonth + separator + startDay + separator + startHour + separator + startMinute
                            + OffsetDecoder.decode("", (short) (SaltSource.value() ^ 0x4630), (short) (SaltSource.value() ^ 0x11e2));
                    String endDateTime = endYear + separator + endMonth + separator + endDay + separator + endHour + separator + endMinute
                            + KeyDecoder.decodeWithKeys("", (short) (MaskSource.value() ^ 0x2f0f), (short) (MaskSource.value() ^ 0x2e72));
                    // When all-day is on, the reply mode sent with the task is replaced by a
                    // separate decoded value. The mode field itself is not changed.
                    if (isAllDay) {
                        short allDayKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff2a1);
                        int[] codePoints2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints2[length2] = codec.fromValue(allDayKey + allDayKey + length2 + codec.toValue(codePoint));
                            length2++;
                        }
                        replyMode = new String(codePoints2, 0, length2);
                    }
                    // The argument order here (mode, reply mode, bodies, titles, section states,
                    // start, end, interval) matches the comparison in case 15. Both date strings
                    // are first converted by the serial-83890 handler.
                    task.dispatch(630935, mode, replyMode, replyBodies, replyTitles, sectionStates,
                            (String) handleEvent(83890, startDateTime), (String) handleEvent(83890, endDateTime), selectedInterval);
                    dispatch(489296, getString(R.string.setting_outofoffice_reply_sending));
                    // The watchdog thread starts before the task is submitted below, so it is
                    // already running while the task executes.
                    new WatchdogThread(this).start();
                    handleEvent(483048, MDAppEX.getAppContext(), task, null, errorHandler);
                    // Cleared only after submission. A guard return above leaves the flag as it
                    // was.
                    sendPending = false;
                    String tag = MDApp.GLOBAL_TAG;
                    String prefix = LabelDecoder.decode("",
                            (short) (SaltSource.value() ^ 0x3a31));
                    // The log line at level 3 records the start and end strings and the mode, with
                    // decoded separators between them.
                    StringBuilder builder = new StringBuilder(prefix).append(startDateTime);
                    short keyA = (short) (SeedSource.value() ^ 0x49d8);
                    short keyB = (short) (SeedSource.value() ^ 0x7d5d);
                    int[] codePoints3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int length3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints3[length3] = codec.fromValue(codec.toValue(codePoint) - (CipherTable.KEYS[length3 % CipherTable.KEYS.length] ^ length3 * keyB + keyA));
                        length3++;
                    }
                    StringBuilder builder1 = builder.append(new String(codePoints3, 0, length3)).append(endDateTime)
                            .append(StringDecoder.decodeWithKeyPair("", (short) (NonceSource.value() ^ 0xffffd23d), (short) (NonceSource.value() ^ 0xffffeb80)))
                            .append(mode);
                    short keyC = (short) (ShiftSource.value() ^ 0x4918);
                    short keyD = (short) (ShiftSource.value() ^ 0x3f7a);
                    int[] codePoints4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int length4 = 0;
                    while (reader4.hasNext()) {
                        int codePoint = reader4.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints4[length4] = codec.fromValue(keyC + length4 + codec.toValue(codePoint) - keyD);
                        length4++;
                    }
                    IMDLog.push(tag, builder1.append(new String(codePoints4, 0, length4)).toString(), 3);
                    break;
                }
            // Runs two steps in a fixed order and returns null.
            case 202:
                {
                    handleEvent(302785);
                    handleEvent(64581);
                    break;
                }
            // Takes start and end dates as year, month and day tokens, and moves whichever one
            // lies before today to today's date.
            case 203:
                {
                    // Moves start and end dates that lie in the past to today
                    String startValue = (String) data[0];
                    String endValue = (String) data[1];
                    String delimiter = IndexDecoder.decode("", (short) (SeedSource.value() ^ 0x11b9), (short) (SeedSource.value() ^ 0xac));
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, so 1 is added. For example, a raw 0 becomes
                    // month 1, which matches the one-based months parsed from the strings.
                    int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    // An empty start string changes nothing. A missing or non-numeric token in
                    // either string throws inside the try below, and that exit also changes
                    // nothing.
                    if (startValue.isEmpty()) {
                        break;
                    }
                    int startYearValue;
                    int startMonthValue;
                    int startDayValue;
                    int endYearValue;
                    int endMonthValue;
                    int endDayValue;
                    long currentTime;
                    long startTime;
                    long endTime;
                    try {
                        StringTokenizer startTokenizer = new StringTokenizer(startValue, delimiter);
                        startYearValue = Integer.parseInt(startTokenizer.nextToken());
                        startMonthValue = Integer.parseInt(startTokenizer.nextToken());
                        startDayValue = Integer.parseInt(startTokenizer.nextToken());
                        StringTokenizer endTokenizer = new StringTokenizer(endValue, delimiter);
                        endYearValue = Integer.parseInt(endTokenizer.nextToken());
                        endMonthValue = Integer.parseInt(endTokenizer.nextToken());
                        endDayValue = Integer.parseInt(endTokenizer.nextToken());
                        // All three instants are taken at hour 0, minute 0, so only the calendar
                        // days are compared.
                        currentTime = (Long) OfficeDateHelper.dispatch(276838, year, month, day, 0, 0);
                        startTime = (Long) OfficeDateHelper.dispatch(276838, startYearValue, startMonthValue, startDayValue, 0, 0);
                        endTime = (Long) OfficeDateHelper.dispatch(276838, endYearValue, endMonthValue, endDayValue, 0, 0);
                    } catch (Exception e) {
                        break;
                    }
                    String twoDigitFormat = SingleKeyDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffff10f));
                    try {
                        // A start before today becomes today. The picker and the local start
                        // values are updated too, so the later steps use today's date for the
                        // start.
                        if (currentTime > startTime) {
                            startYear = String.valueOf(year);
                            startMonth = String.format(twoDigitFormat, Integer.valueOf(month));
                            startDay = String.format(twoDigitFormat, Integer.valueOf(day));
                            startDate = startYear + delimiter + startMonth + delimiter + startDay;
                            startPicker.setDate(year, month, day);
                            startYearValue = year;
                            startMonthValue = month;
                            startDayValue = day;
                        }
                        if (currentTime > endTime) {
                            endYear = String.valueOf(year);
                            endMonth = String.format(twoDigitFormat, Integer.valueOf(month));
                            endDay = String.format(twoDigitFormat, Integer.valueOf(day));
                            endDate = endYear + delimiter + endMonth + delimiter + endDay;
                            endPicker.setDate(startYearValue, startMonthValue, startDayValue);
                        } else {
                            day = endDayValue;
                            year = endYearValue;
                            month = endMonthValue;
                        }
                        // Compares the originally parsed start and end. When the start is later,
                        // the only extra step is the snackbar, because the fields written in this
                        // branch are the same as those after it.
                        if (startTime > endTime) {
                            ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), getString(R.string.out_of_office_date_end_over_start),
                                    0)).show();
                            startYear = String.valueOf(startYearValue);
                            startMonth = String.format(twoDigitFormat, Integer.valueOf(startMonthValue));
                            startDay = String.format(twoDigitFormat, Integer.valueOf(startDayValue));
                            endYear = String.valueOf(year);
                            endMonth = String.format(twoDigitFormat, Integer.valueOf(month));
                            endDay = String.format(twoDigitFormat, Integer.valueOf(day));
                            startDate = startYear + delimiter + startMonth + delimiter + startDay;
                            endDate = endYear + delimiter + endMonth + delimiter + endDay;
                            break;
                        }
                        startYear = String.valueOf(startYearValue);
                        startMonth = String.format(twoDigitFormat, Integer.valueOf(startMonthValue));
                        startDay = String.format(twoDigitFormat, Integer.valueOf(startDayValue));
                        endYear = String.valueOf(year);
                        endMonth = String.format(twoDigitFormat, Integer.valueOf(month));
                        endDay = String.format(twoDigitFormat, Integer.valueOf(day));
                        startDate = startYear + delimiter + startMonth + delimiter + startDay;
                        endDate = endYear + delimiter + endMonth + delimiter + endDay;
                    } catch (Exception ignored) {
                        // formatting errors leave the remaining fields unchanged
                    }
                    break;
                }
            // Enables or disables only the interval row and the three message rows. The use row
            // and the all-day row are not affected.
            case 204:
                {
                    boolean enabled = (Boolean) data[0];
                    intervalItem.setEnabled(enabled);
                    firstMessageItem.setEnabled(enabled);
                    secondMessageItem.setEnabled(enabled);
                    thirdMessageItem.setEnabled(enabled);
                    break;
                }
            // Offers three use options and checks the one that matches the current mode. The first
            // option is checked when mode equals one decoded value, the second when it equals
            // another, and the third otherwise.
            case 205:
                {
                    ArrayList<SettingItemDialog.SettingItemContents> items = new ArrayList<>();
                    String useAll = getString(R.string.setting_mail_outofoffice_use_all);
                    items.add(new SettingItemDialog.SettingItemContents(12, useAll));
                    String usePart = getString(R.string.setting_mail_outofoffice_use_part);
                    items.add(new SettingItemDialog.SettingItemContents(12, usePart));
                    String notUse = getString(R.string.setting_mail_outofoffice_not_use);
                    items.add(new SettingItemDialog.SettingItemContents(12, notUse));
                    Context context = getContext();
                    SettingItemDialog.ListDialogAdapter adapter = new SettingItemDialog.ListDialogAdapter(context, items);
                    MessageBottomSheetFragment dialog = SettingItemDialog.newDialog(DialogType.LIST, DialogStyle.LIST);
                    useDialog = dialog;
                    // Calls equals on mode, so a null mode throws here, and handleEvent passes the
                    // exception on.
                    if (mode.equals(LabelDecoder.decodeRotated("", (short) (RuntimeState.initCachedValue() ^ 0xffff9cd2)))) {
                        items.get(0).setChecked2(true);
                    } else {
                        String currentMode = mode;
                        short key = (short) (SaltSource.value() ^ 0x984);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
                            length++;
                        }
                        if (currentMode.equals(new String(codePoints, 0, length))) {
                            items.get(1).setChecked2(true);
                        } else {
                            items.get(2).setChecked2(true);
                        }
                    }
                    OutOfOfficeOptionListener itemListener = new OutOfOfficeOptionListener(this, dialog);
                    SettingItemDialog.showDialog(getContext(), getActivity().getSupportFragmentManager(), dialog,
                            getString(R.string.setting_title_outofoffice_reply_toggle_main), null, null, adapter, itemListener);
                    break;
                }
            // Builds a two-button warning bottom sheet. A null title or message hides its text
            // view instead of leaving an empty line.
            case 206:
                {
                    String popUpTitle = (String) data[0];
                    String popUpMessage = (String) data[1];
                    DialogInterface.OnClickListener positiveListener = (DialogInterface.OnClickListener) data[2];
                    DialogInterface.OnClickListener negativeListener = (DialogInterface.OnClickListener) data[3];
                    MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.ALERT, DialogStyle.ALERT);
                    View dialogLayout = View.inflate(getContext(), R.layout.layout_bottom_sheet_warning_dialog, null);
                    TextView popTitle = (TextView) dialogLayout.findViewById(R.id.mail_write_warning_msg1);
                    TextView popMsg = (TextView) dialogLayout.findViewById(R.id.mail_write_warning_msg2);
                    if (popUpTitle != null) {
                        popTitle.setText(popUpTitle);
                    } else {
                        popTitle.setVisibility(View.GONE);
                    }
                    if (popUpMessage != null) {
                        popMsg.setText(popUpMessage);
                    } else {
                        popMsg.setVisibility(View.GONE);
                    }
                    dialog.dispatch(341418, getString(R.string.notice));
                    dialog.dispatch(412219, dialogLayout);
                    Context context = getContext();
                    // Each button label is fetched by reflection. A class and a method that takes
                    // one int are looked up by decoded names, and the method is invoked on the
                    // context with the string resource id.
                    Class<?> contextClass = Class.forName(LabelDecoder.decodeMasked("",
                            (short) (SaltSource.value() ^ 0x5ea7)));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.mail_write_save_draft_dlg_save};
                    Method method = contextClass.getMethod(PairDecoder.decode("", (short) (PadSource.value() ^ 0xffffdbbe),
                            (short) (PadSource.value() ^ 0xffffdbff)), parameterTypes);
                    Object positiveText;
                    try {
                        method.setAccessible(true);
                        positiveText = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException lets the real cause pass through
                        // handleEvent's catch and rethrow unchanged.
                        throw e.getCause();
                    }
                    dialog.dispatch(354289, (String) positiveText, positiveListener);
                    Context context1 = getContext();
                    Class<?> contextClass1 = Class.forName(KeyDecoder.decode("",
                            (short) (MaskSource.value() ^ 0x2deb)));
                    Class[] parameterTypes1 = {int.class};
                    Object[] arguments1 = {R.string.mail_write_save_draft_dlg_discard};
                    short key = (short) (SeedSource.value() ^ 0x722b);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (CipherTable.KEYS[length % CipherTable.KEYS.length] ^ key + length));
                        length++;
                    }
                    Method method1 = contextClass1.getMethod(new String(codePoints, 0, length), parameterTypes1);
                    Object negativeText;
                    try {
                        method1.setAccessible(true);
                        negativeText = method1.invoke(context1, arguments1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dialog.dispatch(264149, (String) negativeText, negativeListener);
                    // Unlike the list dialogs, which use the activity's support manager, this
                    // sheet is shown through the fragment's own getFragmentManager, under a
                    // decoded tag.
                    dialog.show(getFragmentManager(),
                            TextDecoder.decodeShifted("", (short) (SeedSource.value() ^ 0x5dcf)));
                    break;
                }
            // Shows the single-button popup with the isEnd flag set to true, whereas case 192
            // passes false.
            case 207:
                {
                    handleEvent(354298, (String) data[0], (String) data[1], true);
                    break;
                }
            // Shows a single-button warning bottom sheet whose OK listener receives a combined
            // message and the isEnd flag.
            case 208:
                {
                    String popupTitle = (String) data[0];
                    String popupMessage = (String) data[1];
                    boolean isEnd = (Boolean) data[2];
                    FragmentActivity activity = getActivity();
                    new AlertDialog.Builder(activity);
                    LayoutInflater.from(getActivity()).inflate(R.layout.warning_message_popup, null);
                    // With both parts present, the message is title, decoded separator and
                    // message. With only a title, it is the title alone. With a null title, it is
                    // empty even when a message exists. For example, a title with a null message
                    // yields just the title.
                    String finalMessage = popupTitle != null && popupMessage != null ? popupTitle + LabelDecoder.decodeMapped("", (short) (NonceSource.value() ^ 0xffffeb53)) + popupMessage
                            : popupTitle != null && popupMessage == null ? popupTitle : "";
                    MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.ALERT, DialogStyle.ALERT);
                    View dialogLayout = View.inflate(getContext(), R.layout.layout_bottom_sheet_warning_dialog, null);
                    TextView popUpTitle = (TextView) dialogLayout.findViewById(R.id.mail_write_warning_msg1);
                    TextView popUpMessage = (TextView) dialogLayout.findViewById(R.id.mail_write_warning_msg2);
                    // A null part hides its text view, just as in case 206.
                    if (popupTitle != null) {
                        popUpTitle.setText(popupTitle);
                    } else {
                        popUpTitle.setVisibility(View.GONE);
                    }
                    if (popupMessage != null) {
                        popUpMessage.setText(popupMessage);
                    } else {
                        popUpMessage.setVisibility(View.GONE);
                    }
                    dialog.dispatch(13080, getString(R.string.notice));
                    dialog.dispatch(83881, dialogLayout);
                    Context context = getContext();
                    short keyA = (short) (OffsetSource.value() ^ 0xfffffbc3);
                    short keyB = (short) (OffsetSource.value() ^ 0xffffcf33);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[length] = codec.fromValue((length * keyB ^ keyA) + codec.toValue(codePoint));
                        length++;
                    }
                    // The OK label is fetched by reflection in the same way as the buttons in case
                    // 206, here using the btn_ok resource id.
                    Class<?> contextClass = Class.forName(new String(codePoints, 0, length));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.btn_ok};
                    Method method = contextClass.getMethod(OffsetDecoder.decode("", (short) (OffsetSource.value() ^ 0xffffe11e),
                            (short) (OffsetSource.value() ^ 0xffffbffe)), parameterTypes);
                    Object okText;
                    try {
                        method.setAccessible(true);
                        okText = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // LogDismissListener receives the combined message and isEnd, so both are
                    // available when the popup is dismissed.
                    dialog.dispatch(476611, (String) okText, new LogDismissListener(this, finalMessage, isEnd));
                    FragmentManager fragmentManager = getFragmentManager();
                    short keyC = (short) (RuntimeState.initCachedValue() ^ 0xffffef84);
                    short keyD = (short) (RuntimeState.initCachedValue() ^ 0xfffffcaa);
                    int[] codePoints2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        codePoints2[length2] = codec.fromValue((CipherTable.KEYS[length2 % CipherTable.KEYS.length] ^ keyC + keyC + length2 * keyD) + value);
                        length2++;
                    }
                    dialog.show(fragmentManager, new String(codePoints2, 0, length2));
                    break;
                }
            // Records the entry being edited. The body becomes currentLabel, and the title becomes
            // selectedTitle, or the first 15 characters of the body when the title is empty. For
            // example, "Back next week, thanks" becomes "Back next week,".
            case 4821:
                {
                    String title = (String) data[0];
                    String body = (String) data[1];
                    selectedIndex = (Integer) data[2];
                    currentLabel = body;
                    // A null title or body throws here instead of being treated as empty.
                    if (title.length() == 0) {
                        if (body.length() >= 15) {
                            selectedTitle = body.substring(0, 15);
                        } else {
                            selectedTitle = body;
                        }
                    } else {
                        selectedTitle = title;
                    }
                    // Resets the retry counter that case 13 checks before it retries or gives up.
                    retryCount = 0;
                    break;
                }
            default:
                // The superclass receives the reduced remainder, not the original serial.
                return super.dispatch(number, data);
        }
        return result;
    }

    /**
     * Static counterpart of dispatch. Most cases forward to the fragment passed as data[0] and
     * return null, one returns the shared instance, and one creates a new fragment and records it
     * as that instance.
     */
    public static Object dispatchStatic(int index, Object... data) {
        OutOfOfficeReplyFragment fragment = null;
        // Uses the same runtime-derived divisor as the instance dispatchers, so serials reduce in
        // the same way.
        switch (index % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 185:
                {
                    ((OutOfOfficeReplyFragment) data[0]).handleEvent(212654);
                    break;
                }
            case 186:
                {
                    ((OutOfOfficeReplyFragment) data[0]).handleEvent(51706);
                    break;
                }
            case 187:
                {
                    ((OutOfOfficeReplyFragment) data[0]).handleEvent(193343, (String) data[1], (String) data[2]);
                    break;
                }
            case 188:
                {
                    ((OutOfOfficeReplyFragment) data[0]).handleEvent(103212, ((Boolean) data[1]).booleanValue());
                    break;
                }
            case 189:
                {
                    ((OutOfOfficeReplyFragment) data[0]).handleEvent(128965);
                    break;
                }
            // The result may be null when no fragment has been created yet.
            case 190:
                fragment = instance;
                break;
            case 197:
                fragment = new OutOfOfficeReplyFragment();
                instance = fragment;
                break;
            // Unrecognised serials return null without side effects.
            default:
                return null;
        }
        return fragment;
    }

    /**
     * First tier of the dispatcher. Every Throwable raised by either tier is thrown on unchanged
     * through rethrow, so callers do not need to declare checked exceptions.
     */
    private Object handleEvent(int serial, Object... data) {
        try {
            Object result = null;
            int number = serial % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (number) {
                // These two cases reach the superclass confirm and cancel behaviour directly,
                // bypassing this class's overrides, which only forward here.
                case 4:
                    super.onConfirmAction();
                    break;
                case 5:
                    super.onCancelAction();
                    break;
                // Returns true only when every pending value matches the saved profile in
                // dataSource. That covers the label, the value, the interval, the section-state
                // array (through the array comparison) and both date keys. Comparison stops at the
                // first mismatch.
                case 12:
                    {
                        // Compares the given settings with the saved profile
                        String label = (String) data[0];
                        String value = (String) data[1];
                        String[] bodies = (String[]) data[2];
                        String[] titles = (String[]) data[3];
                        String[] states = (String[]) data[4];
                        String startDateKey = (String) data[5];
                        String endDateKey = (String) data[6];
                        String interval = (String) data[7];
                        // A null label, value, interval or date key throws here, because each is
                        // the receiver of equals.
                        result = label.equals((String) dataSource.dispatch(51513)) && value.equals((String) dataSource.dispatch(135201))
                                && interval.equals((String) dataSource.dispatch(560110))
                                && (Boolean) handleEvent(116077, (String[]) dataSource.dispatch(148080), states)
                                && startDateKey.equals((String) dispatch(592310, (String) dataSource.dispatch(148084),
                                TextDecoder.decode("", (short) (PadSource.value() ^ 0xffff9ed0)))) && endDateKey.equals((String) dispatch(431360,
                                (String) dataSource.dispatch(128767), LabelDecoder.decode("", (short) (SaltSource.value() ^ 0xa2e))));
                        break;
                    }
                case 13:
                    {
                        // Retries by clearing the cache only when the network is up and the
                        // counter allows it. A count of 2 never retries, and a count of 1 retries
                        // only when dispatch(19329) is false. For example, count 0 with network
                        // retries, while count 1 with that check true gives up.
                        if (retryCount != 2 && (retryCount != 1 || !(Boolean) dispatch(19329)) && IDevice.isNetworkAvailable(getContext())) {
                            clearCache();
                            break;
                        }
                        String tag = MDApp.GLOBAL_TAG;
                        short keyA = (short) (MaskSource.value() ^ 0x523b);
                        short keyB = (short) (MaskSource.value() ^ 0xb25);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (CipherTable.KEYS[length % CipherTable.KEYS.length] ^ length * keyB + keyA));
                            length++;
                        }
                        IMDLog.push(tag, new String(codePoints, 0, length), 3);
                        // Giving up logs, hides the loading view if there is one, and pops the
                        // back stack to leave this screen.
                        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                        if (loadingView != null) loadingView.hide();
                        supportFragmentManager.popBackStack();
                        break;
                    }
                // Converts a date-time through dispatch, splits it into a date part and a time
                // part, and rebuilds it as year, month, day, hour, minute and the given suffix,
                // all joined by one separator.
                case 14:
                    {
                        String dateTime = (String) data[0];
                        String suffix = (String) data[1];
                        short keyA = (short) (MaskSource.value() ^ 0x75a6);
                        short keyB = (short) (MaskSource.value() ^ 0x1c75);
                        // The source is a single code point, so fieldSeparator has exactly one
                        // code point.
                        int[] codePoints = new int["\r".length()];
                        CodePointReader reader = new CodePointReader("\r");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (keyA + length) + keyB);
                            length++;
                        }
                        String fieldSeparator = new String(codePoints, 0, length);
                        format: {
                            String converted;
                            try {
                                // The converted string must contain both a date part and a time
                                // part. Missing tokens throw NoSuchElementException, and every
                                // failure leaves the labelled block with an empty result.
                                converted = (String) dispatch(469980, dateTime);
                            } catch (Exception e) {
                                break format;
                            }
                            short keyC = (short) (OffsetSource.value() ^ 0xffffdae4);
                            short keyD = (short) (OffsetSource.value() ^ 0xffffce98);
                            int[] codePoints2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int length2 = 0;
                            while (reader2.hasNext()) {
                                int codePoint = reader2.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codePoints2[length2] = codec.fromValue(keyC + length2 + codec.toValue(codePoint) - keyD);
                                length2++;
                            }
                            String dateTimeSeparator = new String(codePoints2, 0, length2);
                            String timePart;
                            String year;
                            String month;
                            String day;
                            try {
                                // Only the first two date-time tokens, the first three date tokens
                                // and the first two time tokens are used. Any extra tokens are
                                // ignored.
                                StringTokenizer tokenizer = new StringTokenizer(converted, dateTimeSeparator);
                                String datePart = tokenizer.nextToken();
                                timePart = tokenizer.nextToken();
                                StringTokenizer dateTokenizer = new StringTokenizer(datePart, fieldSeparator);
                                year = dateTokenizer.nextToken();
                                month = dateTokenizer.nextToken();
                                day = dateTokenizer.nextToken();
                            } catch (Exception e) {
                                break format;
                            }
                            String timeSeparator = IndexDecoder.decode("", (short) (SeedSource.value() ^ 0x7cd6), (short) (SeedSource.value() ^ 0x1acf));
                            try {
                                StringTokenizer timeTokenizer = new StringTokenizer(timePart, timeSeparator);
                                result = year + fieldSeparator + month + fieldSeparator + day + fieldSeparator + timeTokenizer.nextToken() + fieldSeparator
                                        + timeTokenizer.nextToken() + fieldSeparator + suffix;
                                // Leaves the switch with the rebuilt value and skips the empty
                                // fallback below.
                                break;
                            } catch (Exception ignored) {
                                // falls back to an empty result
                            }
                        }
                        result = "";
                        break;
                    }
                // Builds the same start and end strings as case 201, with a reply mode chosen by
                // isAllDay, and returns the Boolean that the serial-534366 handler gives for the
                // full argument set.
                case 15:
                    {
                        String replyMode;
                        if (isAllDay) {
                            short key = (short) (OffsetSource.value() ^ 0xffffcf57);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
                                length++;
                            }
                            replyMode = new String(codePoints, 0, length);
                        } else {
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xffff9bb2);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codePoints[length] = codec.fromValue((key ^ length) + codec.toValue(codePoint));
                                length++;
                            }
                            replyMode = new String(codePoints, 0, length);
                        }
                        StringBuilder startBuilder = new StringBuilder().append(startYear);
                        String separator = CipherTable.decode("", (short) (OffsetSource.value() ^ 0xffff8b54));
                        // Fields are joined in the fixed order year, month, day, hour and minute,
                        // with the separator from CipherTable between each pair.
                        StringBuilder startBuilder1 = startBuilder.append(separator).append(startMonth).append(separator).append(startDay).append(separator)
                                .append(startHour).append(separator).append(startMinute);
                        short startKey = (short) (SaltSource.value() ^ 0x36fa);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (startKey + startKey + length));
                            length++;
                        }
                        String startDateString = startBuilder1.append(new String(codePoints, 0, length)).toString();
                        StringBuilder endBuilder = new StringBuilder().append(endYear).append(separator).append(endMonth).append(separator)
                                .append(endDay).append(separator).append(endHour).append(separator).append(endMinute);
                        short endKeyA = (short) (SaltSource.value() ^ 0x5ee3);
                        short endKeyB = (short) (SaltSource.value() ^ 0x7796);
                        int[] codePoints2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints2[length2] = codec.fromValue(codec.toValue(codePoint) - (length2 * endKeyB ^ endKeyA));
                            length2++;
                        }
                        String endDateString = endBuilder.append(new String(codePoints2, 0, length2)).toString();
                        result = ((Boolean) dispatch(534366, mode, replyMode, replyBodies, replyTitles, sectionStates, startDateString, endDateString, selectedInterval)).booleanValue();
                        break;
                    }
                // Reads three account flags from IConfigApp and decides whether sending has to be
                // blocked. When it is blocked, a two-button popup is shown. Otherwise the send
                // path is entered through serial 51706.
                case 16:
                    {
                        boolean isAccountOn = IConfigApp.getInstance()
                                .getBoolean(SingleKeyDecoder.decode("",
                                (short) (NonceSource.value() ^ 0xffffcad7)));
                        boolean isPhoneLogin = IConfigApp.getInstance()
                                .getBoolean(LabelDecoder.decodeRotated("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffff8748)));
                        // getString on the config must not return null here, because its result is
                        // the receiver of equals.
                        boolean isMdmAccount = IConfigApp.getInstance()
                                .getString(CipherTable.decode("", (short) (NonceSource.value() ^ 0xffffc513)))
                                .equals(LabelDecoder.decodeMasked("",
                                (short) (PadSource.value() ^ 0xffff8915)));
                        int count = sectionStates.length;
                        int blockValue = 1;
                        short keyA = (short) (PadSource.value() ^ 0xffffe606);
                        short keyB = (short) (PadSource.value() ^ 0xffffd4e4);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (length * keyB ^ keyA));
                            length++;
                        }
                        String realTime = new String(codePoints, 0, length);
                        // hasRealtime is 1 only when there are at least three section states and
                        // the third equals the decoded realTime value. Shorter arrays give 0
                        // without indexing.
                        int hasRealtime = count > 2 && sectionStates[2] != null && sectionStates[2].equals(realTime) ? 1 : 0;
                        // Blocking applies when mode equals realTime, or when mode equals the
                        // second decoded value and hasRealtime is 1. For example, the second value
                        // with a non-matching third state does not block.
                        int shouldBlock = !mode.equals(realTime)
                                && (!mode.equals(KeyDecoder.decode("", (short) (SeedSource.value() ^ 0x65dd))) || hasRealtime == 0) ? 0 : blockValue;
                        // All four conditions must hold. An MDM account or a signed-out account
                        // skips the popup and continues to the send.
                        if (isAccountOn && isPhoneLogin && !isMdmAccount && shouldBlock != 0) {
                            handleEvent(122528, getString(R.string.out_of_office_date_mail_send_block_user), null,
                                    new DialogOkListener3(this), new PopBackStackListener(this));
                            break;
                        }
                        handleEvent(51706);
                        break;
                    }
                // Registers a back-press callback tied to this fragment's lifecycle, after the
                // superclass setup. The visibility passed in is read once, at registration time.
                case 73:
                    {
                        super.onActivityCreated((Bundle) data[0]);
                        OnBackPressedDispatcher onBackPressedDispatcher = getActivity().getOnBackPressedDispatcher();
                        boolean visible = isVisible();
                        onBackPressedDispatcher.addCallback(this, new BackPressCallback10(this, visible));
                        break;
                    }
                // Sets up the default state on creation. The superclass runs first, then a fresh
                // ProfileData, the default mode in all three section states, all-day on, and empty
                // bodies and titles for three entries.
                case 78:
                    {
                        super.onCreate((Bundle) data[0]);
                        String tag = MDApp.GLOBAL_TAG;
                        short logKey = (short) (OffsetSource.value() ^ 0xffff88b0);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (CipherTable.KEYS[length % CipherTable.KEYS.length] ^ logKey + length));
                            length++;
                        }
                        IMDLog.push(tag, new String(codePoints, 0, length), 3);
                        dataSource = new ProfileData();
                        short modeKey = (short) (OffsetSource.value() ^ 0xffff963b);
                        int[] codePoints2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            codePoints2[length2] = codec.fromValue((CipherTable.KEYS[length2 % CipherTable.KEYS.length] ^ modeKey + modeKey + length2) + value);
                            length2++;
                        }
                        String[] states = new String[3];
                        String defaultMode = new String(codePoints2, 0, length2);
                        mode = defaultMode;
                        states[0] = defaultMode;
                        states[1] = defaultMode;
                        states[2] = defaultMode;
                        // All-day is the default, so the all-day reply mode is the one chosen in
                        // cases 15 and 201 unless the user changes it.
                        isAllDay = true;
                        replyBodies = new String[]{"", "", ""};
                        replyTitles = new String[]{"", "", ""};
                        // This runs before sectionStates is assigned below, so anything it reads
                        // still sees the previous array.
                        dispatch(405596);
                        sectionStates = states;
                        handleEvent(180459);
                        selectedInterval = LabelDecoder.decodeMapped("", (short) (NonceSource.value() ^ 0xffff9da0));
                        sendPending = true;
                        // Starting at 1 means case 13 retries only while dispatch(19329) is false,
                        // until case 4821 resets the count to 0.
                        retryCount = 1;
                        String leftValue = DualKeyDecoder.decode("", (short) (OffsetSource.value() ^ 0xfffff1e8),
                                (short) (OffsetSource.value() ^ 0xffffb07f));
                        short rightKeyA = (short) (OffsetSource.value() ^ 0xffff854a);
                        short rightKeyB = (short) (OffsetSource.value() ^ 0xffffe338);
                        int[] codePoints3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int length3 = 0;
                        while (reader3.hasNext()) {
                            int codePoint = reader3.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints3[length3] = codec.fromValue(codec.toValue(codePoint) - (rightKeyA + length3) - rightKeyB);
                            length3++;
                        }
                        String rightValue = new String(codePoints3, 0, length3);
                        String firstItem = KeyDecoder.decodeWithKeys("", (short) (OffsetSource.value() ^ 0xffff9b97), (short) (OffsetSource.value() ^ 0xfffff21d));
                        String secondItem = TextDecoder.decode("", (short) (OffsetSource.value() ^ 0xffffd55f));
                        short thirdKey = (short) (MaskSource.value() ^ 0x421a);
                        int[] codePoints4 = new int["".length()];
                        CodePointReader reader4 = new CodePointReader("");
                        int length4 = 0;
                        while (reader4.hasNext()) {
                            int codePoint = reader4.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints4[length4] = codec.fromValue(codec.toValue(codePoint) - (thirdKey + thirdKey + thirdKey + length4));
                            length4++;
                        }
                        // Six interval values in the order the interval dialog lists them. Each is
                        // paired by index with intervalLabels, and the one equal to
                        // selectedInterval is checked.
                        intervalSeconds = new String[]{firstItem, secondItem, new String(codePoints4, 0, length4),
                                StringDecoder.decodeWithKeys("", (short) (ShiftSource.value() ^ 0x33f9), (short) (ShiftSource.value() ^ 0x2811)), leftValue, rightValue};
                        // Runs last, after every default above is in place.
                        dispatch(90135);
                        break;
                    }
                // Inflates the layout without a parent, so the container's layout parameters are
                // not applied. The container argument is not read.
                case 82:
                    {
                        LayoutInflater inflater = (LayoutInflater) data[0];
                        ViewGroup container = (ViewGroup) data[1];
                        Bundle savedInstanceState = (Bundle) data[2];
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                StringDecoder.decodeWithKeyPair("", (short) (ShiftSource.value() ^ 0x7dd6),
                                (short) (ShiftSource.value() ^ 0x6e79)), 3);
                        rootView = inflater.inflate(R.layout.setting_mail_outofoffice_reply, null);
                        // Top padding equal to the status bar height keeps the content below the
                        // status bar.
                        rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                        // A clickable root consumes taps on empty areas, so they do not reach
                        // views underneath this fragment.
                        rootView.setClickable(true);
                        rootView.setFocusable(false);
                        result = rootView;
                        break;
                    }
                // Runs the superclass teardown first, then logs and resets the two static flags,
                // so the next resume of a fragment runs the one-time setup in case 99 again.
                case 83:
                    {
                        super.onDestroy();
                        String tag = MDApp.GLOBAL_TAG;
                        short keyA = (short) (NonceSource.value() ^ 0xffff947b);
                        short keyB = (short) (NonceSource.value() ^ 0xffffefe2);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[length] = codec.fromValue(keyA + length + codec.toValue(codePoint) - keyB);
                            length++;
                        }
                        IMDLog.push(tag, new String(codePoints, 0, length), 3);
                        OutOfOfficeFragment.enabled = true;
                        OutOfOfficeFragment.initialized = false;
                        // With the network up, only the tablet flag is recorded. Without it, a
                        // network-error toast is shown.
                        if (IDevice.isNetworkAvailable(getContext())) {
                            overridePending = MDApp.isTablet();
                            if (sendPending) {
                                boolean tablet = overridePending;
                            }
                            break;
                        }
                        MessageToast.makeTextFromResource(MDAppEX.getAppContext(), R.string.network_error_message, 0).show();
                        break;
                    }
                // Two preparation calls run before the static flag check, and the superclass
                // onResume runs last.
                case 99:
                    {
                        handleEvent(45260);
                        dispatch(19323);
                        // Only the first resume after a destroy sees enabled as true. It clears
                        // the flag and runs the one-time setup if that has not happened yet. Later
                        // resumes only log at level 4.
                        if (OutOfOfficeFragment.enabled) {
                            OutOfOfficeFragment.enabled = false;
                            if (!OutOfOfficeFragment.initialized) {
                                dispatch(96571);
                                OutOfOfficeFragment.initialized = true;
                            }
                        } else {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    IndexDecoder.decode("",
                                    (short) (ShiftSource.value() ^ 0x11f9), (short) (ShiftSource.value() ^ 0x7121)), 4);
                        }
                        super.onResume();
                        break;
                    }
                // Writes one replyTitles slot. An index outside the three slots throws.
                case 171:
                    {
                        String value = (String) data[0];
                        int pos = (Integer) data[1];
                        replyTitles[pos] = value;
                        break;
                    }
                // Writes one replyBodies slot, with the same bounds as the titles.
                case 172:
                    {
                        String value = (String) data[0];
                        int pos = (Integer) data[1];
                        replyBodies[pos] = value;
                        break;
                    }
                // Returns the array itself, not a copy, so writes by the caller change the
                // fragment's titles.
                case 505:
                    result = replyTitles;
                    break;
                // Continues through dispatch only when the network is available. Otherwise it
                // shows the network-error toast and does nothing more.
                case 824:
                    if (IDevice.isNetworkAvailable(getContext())) {
                        dispatch(38644);
                        break;
                    }
                    MessageToast.makeTextFromResource(MDAppEX.getAppContext(), R.string.network_error_message, 0).show();
                    break;
                // Runs the superclass handling, logs, and then on tablets shows or hides the first
                // toolbar child for the new orientation.
                case 3905:
                    {
                        Configuration configuration = (Configuration) data[0];
                        super.onConfigurationChanged(configuration);
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (ShiftSource.value() ^ 0x5e3a);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint));
                            length++;
                        }
                        IMDLog.push(tag, new String(codePoints, 0, length), 3);
                        if (MDApp.isTablet()) {
                            // Case 194 may not have captured the child yet, so it is fetched here
                            // when the toolbar already exists. A missing toolbar skips the
                            // visibility update.
                            if (toolbarChildView == null) {
                                Toolbar toolbar = this.toolbar;
                                if (toolbar != null) {
                                    toolbarChildView = toolbar.getChildAt(0);
                                }
                            }
                            if (toolbarChildView != null) {
                                // The split-layout check uses the new configuration's orientation,
                                // unlike case 194, which uses the argument-free check.
                                if (SplitCoordinatorLayout.isSplitLayout(configuration.orientation)) {
                                    toolbarChildView.setVisibility(View.GONE);
                                    break;
                                }
                                toolbarChildView.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    }
                // Returns the live replyBodies array, not a copy.
                case 4648:
                    result = replyBodies;
                    break;
                default:
                    // Remainders not handled here go on to handleAction, which falls back to the
                    // superclass dispatch.
                    return handleAction(number, data);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable unchanged. T is inferred as an unchecked type at the call site,
     * so no throws clause is needed. The RuntimeException return type lets callers write throw
     * rethrow(...), even though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
