/*
 * Drives a settings screen for automatic out-of-office replies: it loads a reply profile through a
 * background task, splits the stored start and end date-times into per-field strings, builds
 * coloured summary texts, and shows, hides or enables the message, interval and date items to
 * match the reply mode and the two section checkboxes. Every routine is a branch of invoke,
 * selected by an integer index, and dispatch and invokeStatic both funnel into it. The branches
 * share the fragment's public fields, so they must run in order: the load branch fills mode,
 * replyBodies, replyTitles, intervalSeconds and the date fields from dataSource; the label branch
 * turns intervalSeconds into intervalLabels; and the refresh branch then reads all of them to fill
 * in the items. The loading overlay is shown and hidden by separate branches, and isLoading
 * records which of the two ran last.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;
import com.lansabex.mms.ui.view.LoadingView;
import com.lansabex.mms.ui.view.SettingItemView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * Fragment behind the out-of-office reply settings screen. Views, parsed values and working arrays
 * all live in public fields, so the handlers and listeners created in this class can reach the
 * same state that the invoke branches read and write.
 */
public class OutOfOfficeFragment extends Fragment {
    /**
     * Static, so the flag is shared by every instance in the process rather than held per screen;
     * it starts true.
     */
    public static boolean enabled = true;

    /**
     * Display-mode codes that are compared with AppSettings.getInstance().getMode() when the start
     * and end summaries are built. Only MODE_OFF and MODE_PART have a branch there; for any other
     * mode, including MODE_ALL, the summary field is left as it was.
     */
    public static final int MODE_OFF = 0;
    public static final int MODE_ALL = 2;
    public static final int MODE_PART = 1;

    /**
     * Static, so it keeps its value across fragment instances; it defaults to false.
     */
    public static boolean initialized;

    public LinearLayout statusRow;
    public SettingItemView enableSwitch;
    public SettingItemView useModeItem;
    public SettingItemView firstMessageItem;
    public SettingItemView secondMessageItem;
    public SettingItemView thirdMessageItem;
    /**
     * Date and time pickers for the start and end of the reply period. The load branch hides their
     * time parts when the all-day switch is checked and passes them the parsed year, month, day,
     * hour and minute.
     */
    public DateTimeSelectView startPicker;
    public SettingItemView startCheck;
    public DateTimeSelectView endPicker;
    public SettingItemView endCheck;
    public SettingItemView intervalItem;

    /**
     * Profile source that the load branch reads through dataSource.dispatch with fixed indices:
     * the mode, the all-day flag, the section flags, the reply bodies and titles, the start and
     * end times, the interval and the tags. It is also handed to the background load task.
     */
    public ProfileData dataSource;

    /**
     * End-of-period summary, rebuilt by the end-section branch (case 5), with a grey span and a
     * blue span over fixed offsets.
     */
    public SpannableString summarySpan;
    /**
     * Start-of-period summary, rebuilt by the start-section branch (case 4) in the same way as
     * summarySpan, but from the start fields.
     */
    public SpannableString summaryText;
    public LoadingView loadingView;

    /**
     * Reply bodies and titles as read from dataSource. The blank-filling branch (case 2) and the
     * refresh branch (case 9) index 0 to 2 directly, so each array needs at least three non-null
     * entries.
     */
    public String[] replyBodies;
    public String[] replyTitles;
    /**
     * Interval values as decimal seconds, taken from dataSource.getTags() when the tag list is
     * non-empty. intervalLabels is built parallel to it, so index i of one matches index i of the
     * other.
     */
    public String[] intervalSeconds;
    public String[] intervalLabels;
    /**
     * On/off state per section. Index 1 tracks the start checkbox and index 2 the end checkbox.
     * The load branch fills one slot per returned flag but never allocates the array itself.
     */
    public String[] sectionStates;
    /**
     * Points to the same array as replyBodies (the assignment copies the reference, not the
     * strings), so writes through either name are seen through the other.
     */
    public String[] activeBodies;

    /**
     * Reply mode string read from dataSource. It is compared by equals in the refresh and load
     * branches and by contains in the visibility branch, so an unset value would fail there.
     */
    public String mode;

    /**
     * True when only dates are shown. It selects a 6-character shorter span layout in the summary
     * branches and decides whether the time is appended to the summary text.
     */
    public boolean isAllDay = false;
    /**
     * Interval value in seconds as stored in the profile. The refresh branch matches it against
     * intervalSeconds to choose the label to show.
     */
    public String selectedInterval;

    /**
     * Background task created fresh on each load request; the previous reference is replaced
     * without being touched.
     */
    public OptionTreeTask loadTask;

    /**
     * Builds both handlers up front, so they exist before any load can post to them. errorHandler
     * is the one passed to the load request.
     */
    public OutOfOfficeFragment() {
        this.successHandler = new NetworkErrorHandler(this);
        this.errorHandler = new OutOfOfficeHandler(this);
    }

    public int retryCount;
    public int exitState;
    /**
     * Handlers bound to this fragment. Their own classes decide what each posted message does.
     */
    public Handler successHandler;
    public Handler errorHandler;
    public boolean loadPending = false;
    /**
     * Set by the show-loading branch and cleared by the hide-loading branch. invokeStatic case 175
     * exposes it to code that only holds the fragment.
     */
    public boolean isLoading = false;

    /**
     * Date and time parts as strings, filled by splitting the stored start and end values. The
     * summary branches expect a 4-character year and 2-character month, day, hour and minute; the
     * pickers receive them through Integer.parseInt.
     */
    public String startSecond;
    public String startYear;
    public String startMonth;
    public String startDay;
    public String startHour;
    public String startMinute;

    public String endDay;

    /**
     * Date and time keys built from the parsed parts. Until a successful load they are empty, so
     * the date checks in the time-change branches then see only the separator and the new time.
     */
    public String startDateKey = "";
    public String startTimeKey = "";

    public String endDateKey = "";
    public String endTimeKey = "";

    public String endHour;
    public String endMonth;
    public String endMinute;
    public String endSecond;
    public String endYear;

    /** Hook of the toolbar confirm button; the reply screen handles it. */
    public void onConfirmAction() {
    }

    /** Hook of the toolbar cancel button; the reply screen handles it. */
    public void onCancelAction() {
    }

    /**
     * Rebuilds summaryText through invoke with a fixed index. The refresh branch calls it after
     * setting which items are enabled.
     */
    public void refreshStartSection() {
        invoke(366970);
    }

    /**
     * Counterpart of refreshStartSection for the end of the period; it rebuilds summarySpan the
     * same way.
     */
    public void refreshEndSection() {
        invoke(321905);
    }

    /**
     * Plain alias of invoke. Any index passed here is reduced by the same divisor, so the two
     * entry points are interchangeable.
     */
    public Object dispatch(int methodIndex, Object... args) {
        return invoke(methodIndex, args);
    }

    // Calls are routed by index; the divisor is derived at runtime.
    public Object invoke(int methodIndex, Object... args) {
        // Because the selector is a remainder, different indices that leave the same remainder
        // reach the same branch, and any remainder without a case returns null.
        switch (methodIndex % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                // Shows the overlay with the loading message before the task starts, so isLoading
                // is already true while the request is in flight.
                dispatch(566552, getString(R.string.setting_outofoffice_reply_loading));

                // A new task is created for each load, and the request is started through another
                // invoke index together with the app context, the profile source and errorHandler.
                loadTask = new OptionTreeTask();
                invoke(437967, MDAppEX.getAppContext(), loadTask, dataSource,
                        errorHandler);

                // Started after the request is issued, so the watchdog runs alongside the load
                // task rather than before it.
                WatchdogThread watchdog = new WatchdogThread(this);
                watchdog.start();
                return null;
            }
            case 2: {
                // Covers exactly three slots, so replyBodies and replyTitles need at least three
                // entries; a null entry throws a NullPointerException on replaceAll.
                for (int i = 0; i < 3; ++i) {
                    String body = replyBodies[i];
                    String blankPattern = ReflectionStrings.decodeXor("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffe26b));
                    // A body that is left empty once every match of the pattern is removed gets
                    // the localized "no message" text; the stored profile is not changed. Titles
                    // are handled the same way below.
                    if (body.replaceAll(blankPattern, "").equals("")) {
                        replyBodies[i] = getString(
                                R.string.setting_outofoffice_reply_no_message);
                    }

                    if (replyTitles[i].replaceAll(blankPattern, "").equals("")) {
                        replyTitles[i] = getString(
                                R.string.setting_outofoffice_reply_no_message);
                    }
                }
                // Aliases the filled array rather than copying it, so the refresh branch sees the
                // same replacements.
                activeBodies = replyBodies;
                return null;
            }
            case 3: {
                // Allocated to the same length as intervalSeconds, so the two arrays stay
                // index-aligned for the refresh branch's lookup.
                intervalLabels = new String[intervalSeconds.length];
                for (int i = 0; i < intervalLabels.length; ++i) {
                    // Stays -1 when the value does not parse. In Java, -1/3600 and -1/60 are both
                    // 0, so such entries drop into the fallback branch below. A stored value of
                    // literally "-1" takes the same path.
                    int seconds = -1;
                    try {
                        seconds = Integer.parseInt(intervalSeconds[i]);
                    } catch (Exception ignored) {
                    }
                    // Both use whole-number division on the full seconds value. For example, 7200
                    // gives hours 2; 1800 gives hours 0 and minutes 30; 5400 gives hours 1, and
                    // the remaining 30 minutes do not appear in the label.
                    int hours = seconds / 3600;
                    int minutes = seconds / 60;

                    short unitKey = (short) (SlotStore.loadSeed32() ^ 0x6aaf);
                    int[] unitCodes = new int["".length()];
                    CharCursor unitCursor = new CharCursor("");
                    int unitLength = 0;
                    while (unitCursor.hasNext()) {
                        int ch = unitCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        unitCodes[unitLength] = codec.fromCode(
                                (KeyTable.KEYS[unitLength % KeyTable.KEYS.length] ^ unitKey + unitKey + unitLength) + code);
                        unitLength++;
                    }
                    String unitSeparator = new String(unitCodes, 0, unitLength);

                    // A value of one hour or more is labelled in hours and anything shorter in
                    // minutes. For example, "3600" becomes 1, the separator, then the hour string,
                    // and "600" becomes 10, the separator, then the minute string.
                    if (seconds != -1 && hours != 0) {
                        intervalLabels[i] = hours + unitSeparator + getString(R.string.hour);
                    } else if (seconds != -1 && hours == 0) {
                        intervalLabels[i] = minutes + unitSeparator + getString(R.string.minute);
                    } else {
                        short fallbackKey = (short) (SlotStore.loadSeed32() ^ 0x2871);
                        int[] fallbackCodes = new int["".length()];
                        CharCursor fallbackCursor = new CharCursor("");
                        int fallbackLength = 0;
                        while (fallbackCursor.hasNext()) {
                            int ch = fallbackCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            fallbackCodes[fallbackLength] = codec.fromCode(fallbackKey + fallbackLength + codec.toCode(ch));
                            fallbackLength++;
                        }
                        intervalLabels[i] = new String(fallbackCodes, 0, fallbackLength);
                    }
                }
                return null;
            }
            case 4: {
                // The current display mode decides the field order and the colour layout. Modes
                // other than MODE_OFF and MODE_PART leave summaryText unchanged.
                int displayMode = AppSettings.getInstance().getMode();

                // The date is formatted only when every start part has its expected width, such as
                // "2024", "03", "05", "09", "30". Otherwise one of the placeholder branches
                // further down runs.
                if (startYear.length() == 4 && startMonth.length() == 2 && startDay.length() == 2
                        && startHour.length() == 2 && startMinute.length() == 2) {
                    // 6 is how much the span ends shift left when the time is left out. A timed
                    // summary resets it to 0, so the spans cover 0..16 and 17..19; an all-day one
                    // covers 0..10 and 11..13.
                    int truncation = 6;
                    String hourMinuteSeparator = TextDecoder.decodeText("",
                            (short) (RandomSeed.nextInt() ^ 0xffffc973),
                            (short) (RandomSeed.nextInt() ^ 0xffffb370));
                    short timeKey = (short) (SlotStore.loadSeed32() ^ 0x5a0d);
                    short timeOffset = (short) (SlotStore.loadSeed32() ^ 0x6c98);
                    int[] timeCodes = new int["".length()];
                    CharCursor timeCursor = new CharCursor("");
                    int timeLength = 0;
                    while (timeCursor.hasNext()) {
                        int ch = timeCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        timeCodes[timeLength] = codec.fromCode(codec.toCode(ch) - (timeKey + timeLength) - timeOffset);
                        timeLength++;
                    }
                    String dateTimeSeparator = new String(timeCodes, 0, timeLength);
                    String dateSeparator = PairDecoder.decodeStringB("",
                            (short) (SizeProbe.probeIntSize() ^ 0xfffffca9),
                            (short) (SizeProbe.probeIntSize() ^ 0xffff810f));

                    // MODE_OFF orders the date as year, month, day, with a suffix appended after
                    // it.
                    if (displayMode == MODE_OFF) {
                        String datePrefix = startYear + dateSeparator + startMonth +
                                dateSeparator + startDay;
                        // The time is appended only when isAllDay is false, which is also the case
                        // that resets the span shift to 0.
                        if (!isAllDay) {
                            datePrefix += dateTimeSeparator + startHour + hourMinuteSeparator +
                                    startMinute;
                            truncation = 0;
                        }
                        StringBuilder labeled = new StringBuilder().append(datePrefix);
                        short suffixKey = (short) (RuntimeState.initCachedValue() ^ 0xffff949e);
                        int[] suffixCodes = new int["".length()];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            suffixCodes[suffixLength] = codec.fromCode(suffixKey + suffixKey + suffixLength + codec.toCode(ch));
                            suffixLength++;
                        }
                        String labeledPrefix = labeled.append(new String(suffixCodes, 0, suffixLength)).toString();
                        summaryText = new SpannableString(labeledPrefix);
                        // setSpan throws IndexOutOfBoundsException when an end is past the text
                        // length, so the built text must reach at least 19 - truncation
                        // characters.
                        summaryText.setSpan(new ForegroundColorSpan(
                                                    ThemeResources.getInstance().getIntValue(
                                                            R.color.subtext_grey)), 17 - truncation,
                                            19 - truncation, 0);
                        // Blue covers the date (and time) part, from 0 up to 16 - truncation,
                        // leaving the character at 16 - truncation uncoloured between the two
                        // spans.
                        summaryText.setSpan(new ForegroundColorSpan(
                                                    ThemeResources.getInstance().getIntValue(
                                                            R.color.setting_list_sub_text_color_blue_selector)),
                                            0, 16 - truncation, 0);
                    } else if (displayMode == MODE_PART) {
                        // MODE_PART orders the date as month, day, year, and puts the label in
                        // front instead of after.
                        String reversed = startMonth + dateSeparator + startDay + dateSeparator +
                                startYear;
                        if (!isAllDay) {
                            reversed += dateTimeSeparator + startHour + hourMinuteSeparator + startMinute;
                            truncation = 0;
                        }
                        short headKey = (short) (KeyProbe.probeIntSize() ^ 0x2e3c);
                        int[] headCodes = new int["".length()];
                        CharCursor headCursor = new CharCursor("");
                        int headLength = 0;
                        while (headCursor.hasNext()) {
                            int ch = headCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            headCodes[headLength] = codec.fromCode(codec.toCode(ch) - (headKey + headKey + headKey + headLength));
                            headLength++;
                        }
                        String headLabel = new String(headCodes, 0, headLength);
                        // The label comes first here, so the grey span sits at 0..4 and the blue
                        // span starts at 5.
                        summaryText = new SpannableString(new StringBuilder(headLabel).append(reversed).toString());
                        summaryText.setSpan(new ForegroundColorSpan(
                                                    ThemeResources.getInstance().getIntValue(
                                                            R.color.subtext_grey)), 0, 4, 0);
                        // The blue span runs from 5 to 21 - truncation, which is 15 for an all-day
                        // summary and 21 for a timed one.
                        summaryText.setSpan(new ForegroundColorSpan(
                                                    ThemeResources.getInstance().getIntValue(
                                                            R.color.setting_list_sub_text_color_blue_selector)),
                                            5, 21 - truncation, 0);
                    }
                } else if (displayMode == MODE_OFF) {
                    // Placeholder shown when the start parts are incomplete in MODE_OFF; only its
                    // first two characters are coloured grey.
                    String placeholder = ReflectionStrings.decodeXorSum("",
                            (short) (SizeProbe.probeIntSize() ^ 0xffff908d),
                            (short) (SizeProbe.probeIntSize() ^ 0xffffe78d));
                    summaryText = new SpannableString(placeholder);
                    summaryText.setSpan(new ForegroundColorSpan(
                                                ThemeResources.getInstance().getIntValue(
                                                        R.color.subtext_grey)), 0, 2, 0);
                } else if (displayMode == MODE_PART) {
                    // Placeholder for MODE_PART with incomplete parts, with its first four
                    // characters coloured grey.
                    short placeholderKey = (short) (IndexSeed.next() ^ 0x4b1e);
                    short placeholderOffset = (short) (IndexSeed.next() ^ 0x18a2);
                    int[] placeholderCodes = new int["".length()];
                    CharCursor placeholderCursor = new CharCursor("");
                    int placeholderLength = 0;
                    while (placeholderCursor.hasNext()) {
                        int ch = placeholderCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        placeholderCodes[placeholderLength] = codec.fromCode(
                                codec.toCode(ch) - (placeholderKey + placeholderLength) + placeholderOffset);
                        placeholderLength++;
                    }
                    String placeholder = new String(placeholderCodes, 0, placeholderLength);
                    summaryText = new SpannableString(placeholder);
                    summaryText.setSpan(new ForegroundColorSpan(
                                                ThemeResources.getInstance().getIntValue(
                                                        R.color.subtext_grey)), 0, 4, 0);
                }
                return null;
            }
            case 5: {
                // End-section counterpart of case 4. It writes summarySpan and checks the date
                // widths of both the start and the end, but not the hour and minute widths.
                int displayMode = AppSettings.getInstance().getMode();

                // Incomplete start or end dates fall through to the placeholder branches, even
                // when the end fields alone would be complete.
                if (startYear.length() == 4 && startMonth.length() == 2 && startDay.length() == 2
                        && endYear.length() == 4 && endMonth.length() == 2 && endDay.length() == 2) {
                    // Same shift rule as the start branch: 6 when only the date is shown, 0 once
                    // the time is appended.
                    int endOffset = 6;
                    String hourMinuteSeparator = TextDecoder.decodePair("",
                            (short) (SlotStore.loadSeed32() ^ 0x4f99),
                            (short) (SlotStore.loadSeed32() ^ 0x3718));
                    short timeKey = (short) (RandomSeed.nextInt() ^ 0xffff8dfe);
                    short timeOffset = (short) (RandomSeed.nextInt() ^ 0xffffb458);
                    int[] timeCodes = new int["".length()];
                    CharCursor timeCursor = new CharCursor("");
                    int timeLength = 0;
                    while (timeCursor.hasNext()) {
                        int ch = timeCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        timeCodes[timeLength] = codec.fromCode(timeKey + timeLength + codec.toCode(ch) + timeOffset);
                        timeLength++;
                    }
                    String dateTimeSeparator = new String(timeCodes, 0, timeLength);
                    String dateSeparator = TextScrambler.unscramble("",
                            (short) (RandomSeed.nextInt() ^ 0xffffb10a));

                    // MODE_OFF, end variant: year-month-day, with the time added when the period
                    // is not all-day, then a trailing label.
                    if (displayMode == MODE_OFF) {
                        String endDatePrefix = endYear + dateSeparator + endMonth +
                                dateSeparator + endDay;
                        if (!isAllDay) {
                            endDatePrefix += dateTimeSeparator + endHour +
                                    hourMinuteSeparator + endMinute;
                            endOffset = 0;
                        }
                        String endClockLabel = MaskDecoder.decodeWithMask("",
                                (short) (KeyProbe.probeIntSize() ^ 0x5dca));
                        // The MODE_OFF span offsets match the start summary, 17..19 grey and 0..16
                        // blue, minus endOffset.
                        summarySpan = new SpannableString(endDatePrefix + endClockLabel);
                        summarySpan.setSpan(new ForegroundColorSpan(
                                                    ThemeResources.getInstance().getIntValue(
                                                            R.color.subtext_grey)), 17 - endOffset,
                                            19 - endOffset, 0);
                        summarySpan.setSpan(new ForegroundColorSpan(
                                                    ThemeResources.getInstance().getIntValue(
                                                            R.color.setting_list_sub_text_color_blue_selector)),
                                            0, 16 - endOffset, 0);
                    } else if (displayMode == MODE_PART) {
                        String endReversedDate = endMonth + dateSeparator + endDay + dateSeparator +
                                endYear;
                        if (!isAllDay) {
                            endReversedDate += dateTimeSeparator + endHour +
                                    hourMinuteSeparator + endMinute;
                            endOffset = 0;
                        }
                        String endLabel = KeyTable.decode("",
                                (short) (KeyProbe.probeIntSize() ^ 0x7fef));
                        // In MODE_PART the label leads. Grey covers 0..2 and blue runs from 3 to
                        // 19 - endOffset, so this layout is 2 characters tighter than the start
                        // summary's.
                        summarySpan = new SpannableString(new StringBuilder(endLabel).append(endReversedDate).toString());
                        summarySpan.setSpan(new ForegroundColorSpan(
                                                    ThemeResources.getInstance().getIntValue(
                                                            R.color.subtext_grey)), 0, 2, 0);
                        summarySpan.setSpan(new ForegroundColorSpan(
                                                    ThemeResources.getInstance().getIntValue(
                                                            R.color.setting_list_sub_text_color_blue_selector)),
                                            3, 19 - endOffset, 0);
                    }
                } else if (displayMode == MODE_OFF) {
                    // Placeholders for incomplete dates; in both modes only their first two
                    // characters are grey.
                    String endOffLabel = MaskDecoder.decodeWithAdjust("",
                            (short) (ShiftSeed.next() ^ 0xffffd3e9));
                    summarySpan = new SpannableString(endOffLabel);
                    summarySpan.setSpan(new ForegroundColorSpan(
                                                ThemeResources.getInstance().getIntValue(
                                                        R.color.subtext_grey)), 0, 2, 0);
                } else if (displayMode == MODE_PART) {
                    String endPartLabel = OffsetDecoder.decodeString("",
                            (short) (MaskSeed.next() ^ 0x48e7),
                            (short) (MaskSeed.next() ^ 0x2a35));
                    summarySpan = new SpannableString(endPartLabel);
                    summarySpan.setSpan(new ForegroundColorSpan(
                                                ThemeResources.getInstance().getIntValue(
                                                        R.color.subtext_grey)), 0, 2, 0);
                }
                return null;
            }
            case 6: {
                // Converts a stored date-time string from a fixed source time zone to the device's
                // default zone, keeping only the part before the first split token.
                String dateStr = (String) args[0];
                short patternKey = (short) (RandomSeed.nextInt() ^ 0xffffdef9);
                int[] patternCodes = new int["".length()];
                CharCursor patternCursor = new CharCursor("");
                int patternLength = 0;
                while (patternCursor.hasNext()) {
                    int ch = patternCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    patternCodes[patternLength] = codec.fromCode(patternKey + patternKey + patternKey + patternLength + codec.toCode(ch));
                    patternLength++;
                }
                String outputPattern = new String(patternCodes, 0, patternLength);
                // The output pattern is used for both parse and format, so the input's leading
                // token must match it exactly.
                SimpleDateFormat formatter = new SimpleDateFormat(outputPattern);
                String splitToken = ReflectionStrings.decodeXor("",
                        (short) (KeyProbe.probeIntSize() ^ 0x1c00));
                // StringTokenizer skips leading delimiters and throws NoSuchElementException when
                // nothing is left, such as an empty input. That exception is thrown outside the
                // try below.
                String dateOnly = new StringTokenizer(dateStr, splitToken).nextToken();
                short zoneKey = (short) (IndexSeed.next() ^ 0x3d90);
                int[] zoneCodes = new int["".length()];
                CharCursor zoneCursor = new CharCursor("");
                int zoneLength = 0;
                while (zoneCursor.hasNext()) {
                    int ch = zoneCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    zoneCodes[zoneLength] = codec.fromCode(
                            (KeyTable.KEYS[zoneLength % KeyTable.KEYS.length] ^ zoneKey + zoneKey + zoneLength) + code);
                    zoneLength++;
                }
                // The zone has to be set before parse so the text is read as time in that zone. It
                // is switched to the default zone afterwards, so the same instant is written out
                // as local time.
                formatter.setTimeZone(TimeZone.getTimeZone(new String(zoneCodes, 0, zoneLength)));

                // If parsing fails, the unconverted leading token is returned and the error is
                // logged at level 5, so callers always get a string back.
                try {
                    Date parsedDate = formatter.parse(dateOnly);
                    formatter.setTimeZone(TimeZone.getDefault());
                    dateOnly = formatter.format(parsedDate);
                } catch (Exception parseError) {
                    String logPrefix = MaskDecoder.decodeWithIndex("",
                            (short) (SlotStore.loadSeed32() ^ 0x4202));
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logPrefix).append(parseError).toString(), 5);
                }
                return dateOnly;
            }
            case 7: {
                // When true, only the first message item stays visible and sectionStates is left
                // unchanged.
                boolean disableAllSections = (Boolean) args[0];

                if (disableAllSections) {
                    firstMessageItem.setVisibility(View.VISIBLE);
                    secondMessageItem.setVisibility(View.GONE);
                    thirdMessageItem.setVisibility(View.GONE);
                    return null;
                }

                // states and sectionStates are the same array, so index 1 and index 2 are both
                // written to the shared field.
                String[] states = sectionStates;
                boolean startChecked = startCheck.isChecked();
                short offKey = (short) (SlotStore.loadSeed32() ^ 0x7308);
                short offStep = (short) (SlotStore.loadSeed32() ^ 0x117c);
                int[] offCodes = new int["".length()];
                CharCursor offCursor = new CharCursor("");
                int offLength = 0;
                while (offCursor.hasNext()) {
                    int ch = offCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    offCodes[offLength] = codec.fromCode((offLength * offStep ^ offKey) + codec.toCode(ch));
                    offLength++;
                }
                String offLabel = new String(offCodes, 0, offLength);
                String onLabel = SwitchDecoder.decode("",
                        (short) (RandomSeed.nextInt() ^ 0xffff9b89),
                        (short) (RandomSeed.nextInt() ^ 0xffffcdd3));

                // Each section state follows its checkbox: the on label when checked and the off
                // label otherwise. The later contains checks test for exactly these labels.
                states[1] = startChecked ? onLabel : offLabel;
                sectionStates[2] = endCheck.isChecked() ? onLabel : offLabel;

                // The first item is hidden whenever per-section mode applies, and the second and
                // third items below each show only when the mode matches and their section is on.
                firstMessageItem.setVisibility(View.GONE);

                String expectedMode = PairDecoder.decodeStringB("",
                        (short) (KeyProbe.probeIntSize() ^ 0x3979),
                        (short) (KeyProbe.probeIntSize() ^ 0x7206));
                // Uses contains rather than equals, so a mode that includes the expected text
                // still counts. The same test gates the third item below.
                if (mode.contains(expectedMode) && sectionStates[1].contains(onLabel)) {
                    secondMessageItem.setVisibility(View.VISIBLE);
                } else {
                    secondMessageItem.setVisibility(View.GONE);
                }

                if (mode.contains(expectedMode) && sectionStates[2].contains(onLabel)) {
                    thirdMessageItem.setVisibility(View.VISIBLE);
                } else {
                    thirdMessageItem.setVisibility(View.GONE);
                }
                return null;
            }
            case 8: {
                String message = (String) args[0];

                // Set before the activity check, so isLoading becomes true even when no overlay
                // can be shown because the fragment is detached.
                isLoading = true;

                if (getActivity() != null) {
                    // The overlay is created once per fragment and reused, and only its message
                    // changes on later calls.
                    if (loadingView == null) {
                        FragmentActivity loadingActivity = getActivity();
                        loadingView = new LoadingView(loadingActivity);
                    }
                    // The message is updated before show, so the overlay never appears with the
                    // previous text.
                    loadingView.setMessage(message);
                    loadingView.show(getActivity());
                }
                return null;
            }
            case 9: {
                boolean sectionsEnabled;
                // Three outcomes: the all-reply mode enables the sections and shows only the first
                // message; a mode matching neither known value disables them; the partial mode
                // enables them with per-section visibility.
                if (mode.equals(ModeDecoder.decode("", (short) (KeyProbe.probeIntSize() ^ 0x7ad5)))) {
                    useModeItem.setInfoText(getString(R.string.setting_mail_outofoffice_use_all));
                    // Passes true so that only the first message item stays visible.
                    dispatch(373411, true);
                    sectionsEnabled = true;
                } else {
                    short partKey = (short) (SizeProbe.probeIntSize() ^ 0xffffa669);
                    int[] partCodes = new int["".length()];
                    CharCursor partCursor = new CharCursor("");
                    int partLength = 0;
                    while (partCursor.hasNext()) {
                        int ch = partCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        partCodes[partLength] = codec.fromCode(codec.toCode(ch) - (partKey + partKey + partKey + partLength));
                        partLength++;
                    }
                    // Any mode other than the two known values is treated as not in use: the items
                    // are hidden through the visibility branch and disabled.
                    if (!mode.equals(new String(partCodes, 0, partLength))) {
                        dispatch(386287, true);
                        useModeItem.setInfoText(getString(
                                R.string.setting_mail_outofoffice_not_use));
                        sectionsEnabled = false;
                    } else {
                        useModeItem.setInfoText(
                                getString(R.string.setting_mail_outofoffice_use_part));
                        // false makes the visibility branch show the second and third items
                        // according to the checkboxes.
                        dispatch(341221, false);
                        sectionsEnabled = true;
                    }
                }

                // Only the interval and first-message items follow sectionsEnabled; the second and
                // third items are controlled by visibility alone.
                intervalItem.setEnabled(sectionsEnabled);
                firstMessageItem.setEnabled(sectionsEnabled);

                // Both summaries are rebuilt after every refresh so they reflect the current date
                // fields and isAllDay.
                refreshStartSection();
                refreshEndSection();

                // Needs intervalLabels built by the label branch, with the same length. If nothing
                // matches selectedInterval, the interval item keeps its earlier text, and a
                // duplicate value leaves the last match shown.
                for (int i = 0; i < intervalSeconds.length; ++i) {
                    if (intervalSeconds[i].equals(selectedInterval)) {
                        intervalItem.setInfoText(intervalLabels[i]);
                    }
                }

                // Re-aliases before use, so the previews always read the current replyBodies
                // array.
                activeBodies = replyBodies;
                // Previews are capped at 15 characters. A 20-character body shows its first 15,
                // while a body of exactly 15 or fewer is shown whole.
                if (activeBodies[0].length() >= 15) {
                    firstMessageItem.setInfoText(activeBodies[0].substring(0, 15));
                } else {
                    firstMessageItem.setInfoText(activeBodies[0]);
                }

                if (activeBodies[1].length() >= 15) {
                    secondMessageItem.setInfoText(activeBodies[1].substring(0, 15));
                } else {
                    secondMessageItem.setInfoText(activeBodies[1]);
                }

                if (activeBodies[2].length() >= 15) {
                    thirdMessageItem.setInfoText(activeBodies[2].substring(0, 15));
                } else {
                    thirdMessageItem.setInfoText(activeBodies[2]);
                }
                return null;
            }
            case 10: {
                // Applies a newly picked start time in the same way the end-time branch applies a
                // finish time.
                String newStartTime = (String) args[0];

                String currentStartDate = startDateKey;
                String keySeparator = ReflectionStrings.decodeXorSum("",
                        (short) (ShiftSeed.next() ^ 0xffff8d2f),
                        (short) (ShiftSeed.next() ^ 0xffffcbca));
                // The candidate start joins the current start date and the new time, and the
                // current end joins the stored end keys, so both strings have the shape the date
                // helper is given.
                String candidateStart = currentStartDate + keySeparator + newStartTime;
                String currentEnd = endDateKey + keySeparator + endTimeKey;

                boolean isSwitchOn = enableSwitch.isChecked();
                Context dateCheckContext = getContext();
                // The date check also receives the all-day switch state and the context.
                boolean datesAcceptable = ((Boolean) OfficeDateHelper.dispatch(637365, candidateStart, currentEnd, isSwitchOn, dateCheckContext)).booleanValue();

                short splitterKey = (short) (ShiftSeed.next() ^ 0xfffffb5c);
                short splitterOffset = (short) (ShiftSeed.next() ^ 0xffff80a8);
                int[] splitterCodes = new int["".length()];
                CharCursor splitterCursor = new CharCursor("");
                int splitterLength = 0;
                while (splitterCursor.hasNext()) {
                    int ch = splitterCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    splitterCodes[splitterLength] = codec.fromCode(codec.toCode(ch) - (splitterKey + splitterLength) + splitterOffset);
                    splitterLength++;
                }
                String timeSplitterChars = new String(splitterCodes, 0, splitterLength);
                // newStartTime is stored as startTimeKey and split into hour and minute. nextToken
                // throws NoSuchElementException if the time holds fewer than two tokens.
                if (datesAcceptable) {
                    startTimeKey = newStartTime;
                    StringTokenizer splitter = new StringTokenizer(newStartTime, timeSplitterChars);
                    startHour = splitter.nextToken();
                    startMinute = splitter.nextToken();
                } else {
                    startTimeKey = newStartTime;
                    StringTokenizer splitter = new StringTokenizer(newStartTime, timeSplitterChars);
                    startHour = splitter.nextToken();
                    startMinute = splitter.nextToken();
                }
                return null;
            }
            case 11: {
                // End-time counterpart of case 10: it pairs the current start date-time with the
                // stored end date and the new finish time.
                String newFinish = (String) args[0];

                StringBuilder startBuilder = new StringBuilder().append(startDateKey);
                short separatorKey = (short) (RuntimeState.initCachedValue() ^ 0xffffc180);
                short separatorOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffc0f6);
                int[] separatorCodes = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    separatorCodes[separatorLength] = codec.fromCode(separatorKey + separatorLength + codec.toCode(ch) - separatorOffset);
                    separatorLength++;
                }
                String keySeparator = new String(separatorCodes, 0, separatorLength);
                String currentStart = startBuilder.append(keySeparator).append(startTimeKey).toString();
                // Built with the same separator on both sides, so the helper compares two strings
                // of the same shape.
                String candidateEnd = endDateKey + keySeparator + newFinish;

                boolean datePanelOpen = enableSwitch.isChecked();
                Context dateCheckContext = getContext();
                // The same helper index as in the start-time branch, here with the all-day switch
                // state.
                boolean endValid = ((Boolean) OfficeDateHelper.dispatch(637365, currentStart, candidateEnd, datePanelOpen, dateCheckContext))
                        .booleanValue();

                String endTimeSplitterChars = SplitDecoder.decode("",
                        (short) (RandomSeed.nextInt() ^ 0xffffd29e),
                        (short) (RandomSeed.nextInt() ^ 0xffff8733));
                // endTimeKey, endHour and endMinute are taken from newFinish. A finish time with
                // fewer than two tokens throws at nextToken.
                if (endValid) {
                    endTimeKey = newFinish;
                    StringTokenizer endSplitter = new StringTokenizer(newFinish, endTimeSplitterChars);
                    endHour = endSplitter.nextToken();
                    endMinute = endSplitter.nextToken();
                } else {
                    endTimeKey = newFinish;
                    StringTokenizer endSplitter = new StringTokenizer(newFinish, endTimeSplitterChars);
                    endHour = endSplitter.nextToken();
                    endMinute = endSplitter.nextToken();
                }
                return null;
            }
            case 181: {
                // Copied to a local before the null check; hiding is skipped when no overlay was
                // ever created.
                LoadingView view = loadingView;
                if (view != null) {
                    view.hide();
                }
                // Cleared whether or not an overlay existed, so isLoading always ends false after
                // this branch.
                isLoading = false;
                return null;
            }
            case 182: {
                // Splitters and boundary strings are decoded first, because the parsing further
                // down depends on them.
                String startBoundary = TextDecoder.decodeText("",
                        (short) (IndexSeed.next() ^ 0x4321),
                        (short) (IndexSeed.next() ^ 0x131d));
                short noticeKey = (short) (MaskSeed.next() ^ 0x3762);
                short noticeOffset = (short) (MaskSeed.next() ^ 0x549c);
                int[] noticeCodes = new int["".length()];
                CharCursor noticeCursor = new CharCursor("");
                int noticeLength = 0;
                while (noticeCursor.hasNext()) {
                    int ch = noticeCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    noticeCodes[noticeLength] = codec.fromCode(codec.toCode(ch) - (noticeKey + noticeLength) - noticeOffset);
                    noticeLength++;
                }
                String dateTimeSplitter = new String(noticeCodes, 0, noticeLength);
                String timeSplitter = PairDecoder.decodeStringB("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffffa188),
                        (short) (RuntimeState.initCachedValue() ^ 0xffffb1fd));
                short dateKey = (short) (RandomSeed.nextInt() ^ 0xfffffa3f);
                int[] dateCodes = new int["".length()];
                CharCursor dateCursor = new CharCursor("");
                int dateLength = 0;
                while (dateCursor.hasNext()) {
                    int ch = dateCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    dateCodes[dateLength] = codec.fromCode(dateKey + dateKey + dateLength + codec.toCode(ch));
                    dateLength++;
                }
                String dateSplitter = new String(dateCodes, 0, dateLength);

                // Mode is read first because the status row, the checkbox visibility and the
                // refresh branch all depend on it.
                mode = (String) dataSource.dispatch(309033);
                short defaultKey = (short) (ShiftSeed.next() ^ 0xffffac06);
                int[] defaultCodes = new int["".length()];
                CharCursor defaultCursor = new CharCursor("");
                int defaultLength = 0;
                while (defaultCursor.hasNext()) {
                    int ch = defaultCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    defaultCodes[defaultLength] = codec.fromCode(codec.toCode(ch) - (defaultKey + defaultKey + defaultKey + defaultLength));
                    defaultLength++;
                }
                String defaultValue = new String(defaultCodes, 0, defaultLength);
                // The status row is shown for any mode other than the default value and hidden
                // only when the mode equals it.
                boolean needsVisibility = !mode.equals(defaultValue);

                if (needsVisibility) {
                    statusRow.setVisibility(View.VISIBLE);
                } else {
                    statusRow.setVisibility(View.GONE);
                }

                String partMode = ReflectionStrings.decodeXorSum("",
                        (short) (SizeProbe.probeIntSize() ^ 0xffffdf9b),
                        (short) (SizeProbe.probeIntSize() ^ 0xffffa1bf));

                // The start and end checkboxes are only ever made visible here; this branch never
                // hides them.
                if (mode.equals(partMode)) {
                    startCheck.setVisibility(View.VISIBLE);
                    endCheck.setVisibility(View.VISIBLE);
                }

                // The stored all-day flag is true only when it equals the checked value exactly. A
                // true flag forces the switch on, while a false flag leaves the switch as the user
                // set it.
                String allDayFlag = (String) dataSource.dispatch(630927);
                String checkedValue = ReflectionStrings.decodeIndexed("",
                        (short) (IndexSeed.next() ^ 0x9f7),
                        (short) (IndexSeed.next() ^ 0x2472));
                isAllDay = allDayFlag.equals(checkedValue);

                if (isAllDay) {
                    enableSwitch.setChecked(true);
                }

                // The switch, not the stored flag, has the final say: isAllDay is set from it and
                // the pickers' time parts are hidden or shown to match.
                if (enableSwitch.isChecked()) {
                    isAllDay = true;
                    startPicker.setTimeVisibility(View.GONE);
                    endPicker.setTimeVisibility(View.GONE);
                } else {
                    isAllDay = false;
                    startPicker.setTimeVisibility(View.VISIBLE);
                    endPicker.setTimeVisibility(View.VISIBLE);
                }

                // Every flag is normalised to either the checked value or the default value. This
                // needs sectionStates to have at least as many slots as there are flags.
                String[] sectionValues = (String[]) dataSource.dispatch(412038);
                for (int i = 0; i < sectionValues.length; ++i) {
                    sectionStates[i] = sectionValues[i].equals(checkedValue)
                            ? checkedValue
                            : defaultValue;
                }

                // The checkboxes are only ever turned on here and are not unchecked when a flag is
                // off.
                if (sectionStates[1].equals(checkedValue)) {
                    startCheck.setChecked(true);
                }
                if (sectionStates[2].equals(checkedValue)) {
                    endCheck.setChecked(true);
                }

                // The arrays are replaced by what dataSource returns. The blank-filling and
                // refresh branches then expect at least three entries.
                replyBodies = (String[]) dataSource.dispatch(386291);
                replyTitles = (String[]) dataSource.dispatch(186710);

                String startTimeValue = (String) dataSource.dispatch(328348);
                String endTimeValue = (String) dataSource.dispatch(141643);
                selectedInterval = (String) dataSource.dispatch(257524);

                // An empty or missing tag list leaves the earlier intervalSeconds in place, and
                // the interval labels are not rebuilt in that case.
                if (dataSource.getTags() != null &&
                        dataSource.getTags().size() != 0) {
                    intervalSeconds = dataSource.getTags().toArray(
                            new String[dataSource.getTags().size()]);
                }

                // Invoked before the date parsing, while the fields already hold the new profile
                // values.
                dispatch(180267);

                // A single try covers both conversions and all of the splitting. A failure partway
                // through leaves the fields set up to that point and only logs, at level 4,
                // together with two profile values.
                try {
                    // Each raw value first passes through the zone-conversion branch, which
                    // returns the local form or the unconverted leading token.
                    String rawStart = (String) dispatch(482856, startTimeValue);
                    String rawEnd = (String) dispatch(502170, endTimeValue);

                    // Expected layout: date, splitter, time. The date splits into year, month and
                    // day, and the time into hour, minute and second, so a value missing the
                    // seconds throws.
                    StringTokenizer startTokens = new StringTokenizer(rawStart,
                            dateTimeSplitter);
                    String startDate = startTokens.nextToken();
                    String startTime = startTokens.nextToken();

                    StringTokenizer startDateSplit = new StringTokenizer(startDate,
                            dateSplitter);
                    startYear = startDateSplit.nextToken();
                    startMonth = startDateSplit.nextToken();
                    startDay = startDateSplit.nextToken();

                    StringTokenizer startTimeSplit = new StringTokenizer(startTime,
                            timeSplitter);
                    startHour = startTimeSplit.nextToken();
                    startMinute = startTimeSplit.nextToken();
                    startSecond = startTimeSplit.nextToken();
                    // The keys leave out the seconds. The date key keeps the date splitter and the
                    // time key keeps the time splitter, which the time-change branches rely on.
                    startDateKey = startYear + dateSplitter + startMonth +
                            dateSplitter + startDay;
                    startTimeKey = startHour + timeSplitter + startMinute;
                    // Integer.parseInt throws NumberFormatException on non-numeric parts, which
                    // also ends up in the catch below.
                    startPicker.setDate(Integer.parseInt(startYear),
                            Integer.parseInt(startMonth),
                            Integer.parseInt(startDay));
                    startPicker.setTime(Integer.parseInt(startHour),
                            Integer.parseInt(startMinute));

                    StringTokenizer endTokens = new StringTokenizer(rawEnd,
                            dateTimeSplitter);
                    String endDate = endTokens.nextToken();
                    String endTime = endTokens.nextToken();

                    StringTokenizer endDateSplit = new StringTokenizer(endDate,
                            dateSplitter);
                    endYear = endDateSplit.nextToken();
                    endMonth = endDateSplit.nextToken();
                    endDay = endDateSplit.nextToken();

                    StringTokenizer endTimeSplit = new StringTokenizer(endTime,
                            timeSplitter);
                    endHour = endTimeSplit.nextToken();
                    endMinute = endTimeSplit.nextToken();
                    endSecond = endTimeSplit.nextToken();
                    endDateKey = endYear + dateSplitter + endMonth +
                            dateSplitter + endDay;
                    endTimeKey = endHour + timeSplitter + endMinute;
                    endPicker.setDate(Integer.parseInt(endYear), Integer.parseInt(endMonth),
                            Integer.parseInt(endDay));
                    endPicker.setTime(Integer.parseInt(endHour),
                            Integer.parseInt(endMinute));

                    // A period whose start and end times both equal fixed boundary values is
                    // treated as all-day. This runs after the pickers and switch are set, so it
                    // changes isAllDay alone.
                    if (startHour.equals(startBoundary) &&
                            startMinute.equals(startBoundary)) {
                        String endHourValue = endHour;
                        short hourKey = (short) (SlotStore.loadSeed32() ^ 0x3b3c);
                        short hourOffset = (short) (SlotStore.loadSeed32() ^ 0x2eab);
                        int[] hourCodes = new int["".length()];
                        CharCursor hourCursor = new CharCursor("");
                        int hourLength = 0;
                        while (hourCursor.hasNext()) {
                            int ch = hourCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            hourCodes[hourLength] = codec.fromCode(hourKey + hourLength + codec.toCode(ch) - hourOffset);
                            hourLength++;
                        }
                        String endHourBoundary = new String(hourCodes, 0, hourLength);
                        if (endHourValue.equals(endHourBoundary)) {
                            String endMinuteValue = endMinute;
                            short minuteKey = (short) (KeyProbe.probeIntSize() ^ 0x1b53);
                            short minuteOffset = (short) (KeyProbe.probeIntSize() ^ 0x5f78);
                            int[] minuteCodes = new int["\t\f".length()];
                            CharCursor minuteCursor = new CharCursor("\t\f");
                            int minuteLength = 0;
                            while (minuteCursor.hasNext()) {
                                int ch = minuteCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                minuteCodes[minuteLength] = codec.fromCode(minuteKey + minuteLength + codec.toCode(ch) + minuteOffset);
                                minuteLength++;
                            }
                            String endMinuteBoundary = new String(minuteCodes, 0, minuteLength);
                            if (endMinuteValue.equals(endMinuteBoundary)) {
                                isAllDay = true;
                            }
                        }
                    }
                } catch (Exception parseFailure) {
                    // Logging is the only recovery, and the fields keep whatever was parsed before
                    // the failure.
                    short logKey = (short) (KeyProbe.probeIntSize() ^ 0x5667);
                    int[] logCodes = new int["".length()];
                    CharCursor logCursor = new CharCursor("");
                    int logLength = 0;
                    while (logCursor.hasNext()) {
                        int ch = logCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        logCodes[logLength] = codec.fromCode(codec.toCode(ch) - (logKey ^ logLength));
                        logLength++;
                    }
                    String parseLogPrefix = new String(logCodes, 0, logLength);
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            new StringBuilder(parseLogPrefix).append((String) dataSource.dispatch(495736))
                                    .append(MaskDecoder.decodeWithMask("",
                                            (short) (KeyProbe.probeIntSize() ^ 0x7793)))
                                    .append((String) dataSource.dispatch(109453)).toString(),
                            4);
                }
                return null;
            }
            case 183: {
                // Argument order: context, result to fill, record, extra context object. The casts
                // throw ClassCastException on other types.
                Context context = (Context) args[0];
                BaseAttachment result = (BaseAttachment) args[1];
                TransactionRecord record = (TransactionRecord) args[2];
                Object structContext = args[3];

                short receiptKey = (short) (SlotStore.loadSeed32() ^ 0x17ff);
                int[] receiptCodes = new int["".length()];
                CharCursor receiptCursor = new CharCursor("");
                int receiptLength = 0;
                while (receiptCursor.hasNext()) {
                    int ch = receiptCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    receiptCodes[receiptLength] = codec.fromCode(codec.toCode(ch) - (receiptKey + receiptLength));
                    receiptLength++;
                }
                // A fixed message is logged at level 3 before the result is filled.
                IMDLog.push(MDApp.GLOBAL_TAG, new String(receiptCodes, 0, receiptLength), 3);

                // extra comes from the app configuration under a fixed key, and size is the fixed
                // value 164.
                result.extra = IConfigApp.getInstance().getValue(MaskDecoder.decodeWithAdjust("",
                        (short) (ShiftSeed.next() ^ 0xffff99b5)));
                result.size = 164;
                result.folder = OffsetDecoder.decodeString("",
                        (short) (IndexSeed.next() ^ 0x1a5c),
                        (short) (IndexSeed.next() ^ 0x22ce));
                result.owner = PairDecoder.decodeStringA("",
                        (short) (KeyProbe.probeIntSize() ^ 0x46bf));
                // detail holds the current time in epoch milliseconds, as text.
                result.detail = String.valueOf(System.currentTimeMillis());
                // summary and caption are taken from the passed context through IntentHelper.
                result.summary = IntentHelper.getLabel(context);
                result.caption = IntentHelper.getPath(context);

                // The filled result is handed on together with the record and the context object,
                // and nothing is returned.
                AbstractRuntimeHook.getInstance().attach(result, record, structContext);
                return null;
            }
            case 184: {
                // Builds a confirm dialog whose body is a warning popup that shows only the
                // save-failed title.
                AlertDialogFragment dialog = SettingItemDialog.newDialog(DialogType.DEFAULT,
                        DialogStyle.DEFAULT);
                View popupView = View.inflate(getContext(), R.layout.warning_message_popup, null);
                TextView messageA = (TextView) popupView.findViewById(com.lansabex.core.R.id.message);
                TextView messageB = (TextView) popupView.findViewById(R.id.message2);

                // The popup view is attached to the dialog before its text is set; the two text
                // views are still configured afterwards through the references found above.
                dialog.dispatch(264145, popupView);
                messageA.setText(R.string.setting_title_save_fail);
                // The second message line is hidden, so only the save-failed text is visible.
                messageB.setVisibility(View.GONE);

                // The listeners hold this fragment, so back and dismiss handling can act on its
                // state.
                DialogBackListener backListener = new DialogBackListener(this);
                DialogDismissListener9 dismissListener = new DialogDismissListener9(this);

                // Uses getFragmentManager and getContext, so the fragment must be attached when
                // this branch runs.
                SettingItemDialog.showConfirmDialog(getContext(), getFragmentManager(), dialog,
                        getString(R.string.notice), getString(R.string.softkey_ok),
                        getString(R.string.cancel),
                        backListener, dismissListener, null, null);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Static entry that forwards to an instance. args[0] must be an OutOfOfficeFragment, or the
     * cast throws. It uses the same divisor as invoke.
     */
    public static Object invokeStatic(int index, Object... args) {
        switch (index % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Cases 176 to 178 each trigger one fixed instance routine. Case 175 returns isLoading
            // boxed as a Boolean.
            case 176:
                ((OutOfOfficeFragment) args[0]).invoke(322081);
                return null;
            case 177:
                ((OutOfOfficeFragment) args[0]).invoke(425090);
                return null;
            case 178:
                ((OutOfOfficeFragment) args[0]).invoke(437968);
                return null;
            case 175:
                return ((OutOfOfficeFragment) args[0]).isLoading;
            // Unknown remainders return null, the same as in invoke.
            default:
                return null;
        }
    }
}
