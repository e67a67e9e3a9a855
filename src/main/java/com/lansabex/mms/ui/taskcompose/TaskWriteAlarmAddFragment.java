/*
 * Lets the user pick a reminder date, a time and a delivery method, then hands the three chosen
 * texts to a listener when the toolbar menu item is tapped. onCreateView builds every view and
 * listener in initViews and then configures the toolbar in setupToolbar. Calendar clicks write the
 * static selectedDate and call updateDateText to refresh the date label, while the hour and minute
 * pickers rewrite selectedTimeText. The hour, minute and reminderMethod fields carry the state
 * between these callbacks. Several methods branch on whether the instance is a
 * MailWriteScheduleSendFragment, which switches string resources and adds an upper limit on the
 * date.
 */
package com.lansabex.mms.ui.taskcompose;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteScheduleSendFragment;
import com.lansabex.mms.ui.view.CustomNumberPicker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ui.HashUtil;
import app.ui.BufferAndMathUtils;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.KnoxSnackbar;
import app.ui.ViewClickCallback;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.CalendarView;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.BundleParser;
import app.ui.IoUtils;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.MersenneRandom;
import app.ui.DateClickCallback;
import app.ui.KeyTable;
import app.ui.StringDecoderA2;
import app.ui.ThemeResources;

/**
 * Holds the picked values in public fields so that callers such as setReminderTime can preset them
 * before the view exists; onCreateView reads them when it builds the pickers.
 */
public class TaskWriteAlarmAddFragment extends Fragment {
    /**
     * Static, so the value is shared by every instance and outlives a single fragment; initViews
     * restores the calendar from it when it is non-empty and otherwise fills it with today's date.
     */
    public static String selectedDate = "";
    public Context context;
    public ThemeResources helper;
    public View rootView;
    public Toolbar toolbar;
    public CustomNumberPicker hourPicker;
    public CustomNumberPicker minutePicker;
    public TextView selectedTimeView;
    public String selectedTimeText;
    public CalendarView calendarView;
    public LinearLayout timePickerLayout;
    public TextView selectedDateView;
    public TextView methodView;

    public AddAlarmFragmentListener listener;

    public LinearLayout repeatLayout;
    public TextView repeatSubText;
    public LinearLayout repeatExpandLayout;

    /**
     * hour and minute use -1 as "not set"; initViews replaces them with rounded defaults only when
     * both are still -1.
     */
    public int hour = -1;
    public int minute = -1;
    public int ampm = -1;
    /**
     * Index into the three method choices (0 mail, 1 toast, 2 sms); showMethodDialog uses it as a
     * list index, so it has to stay within 0..2.
     */
    public int reminderMethod = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are built from scratch on every call; rootView is replaced each time initViews
        // runs.
        super.onCreateView(inflater, container, savedInstanceState);
        helper = ThemeResources.getInstance();
        context = MDApp.getAppContext();
        // initViews must run first because setupToolbar looks the toolbar up inside rootView.
        initViews(inflater);
        setupToolbar();
        return rootView;
    }

    /**
     * The toolbar menu handler calls the listener directly, so it has to be set before the user
     * can tap the menu item.
     */
    public void setAddAlarmFragmentListener(AddAlarmFragmentListener listener) {
        this.listener = listener;
    }


    /**
     * To get Text according to Reminder Method
     *
     * @param position method position
     */
    private String getMethodText(int position) {
        // Maps a method index to its label: 0 gives mail, 1 gives toast, and any other value, such
        // as 2 or 7, falls through to sms.
        String text;
        // The schedule-send subclass uses its own string family; every other instance uses the
        // task strings.
        if (this instanceof MailWriteScheduleSendFragment) {
            if (position == 0) {
                text = getString(R.string.schedule_write_reminder_method_mail);
            } else if (position == 1) {
                text = getString(R.string.schedule_write_reminder_method_toast);
            } else {
                text = getString(R.string.schedule_write_reminder_method_sms);
            }
        } else if (position == 0) {
            text = getString(R.string.task_write_reminder_method_mail);
        } else if (position == 1) {
            text = getString(R.string.task_write_reminder_method_toast);
        } else {
            text = getString(R.string.task_write_reminder_method_sms);
        }
        return text;
    }

    /**
     * Computes a default hour, minute or AM/PM flag from the current clock, rounding the minute up
     * to the next half hour; field 0 returns the hour, 1 the minute and anything else the flag.
     */
    private int getDefaultTimeField(int field) {
        long systemTime = System.currentTimeMillis();
        Date date = new Date(systemTime);
        // The hour pattern is assembled one code at a time through Codec from a keyed character
        // stream; whatever it produces must format to digits only, because the result goes
        // straight into Integer.parseInt.
        short hourKey = (short) (RandomSource.probeIntSize() ^ 0xffffe6df);
        short hourOffset = (short) (RandomSource.probeIntSize() ^ 0xffffef14);
        int[] hourCodes = new int["".length()];
        CharStream hourStream = new CharStream("");
        int hourLength = 0;
        while (hourStream.hasNext()) {
            int ch = hourStream.nextChar();
            Codec codec = Codec.of(ch);
            hourCodes[hourLength] = codec.encode(hourKey + hourLength + codec.decode(ch) + hourOffset);
            hourLength++;
        }
        SimpleDateFormat format = new SimpleDateFormat(new String(hourCodes, 0, hourLength));
        // Integer.parseInt throws NumberFormatException if the formatted text is not purely
        // numeric.
        int hour = Integer.parseInt(format.format(date));

        // The minute pattern comes from IoUtils and is parsed the same way, so it too must yield
        // digits.
        format = new SimpleDateFormat(IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x6160)));
        int minute = Integer.parseInt(format.format(date));

        int calculatedAmPm = 0;
        // Rounding example: 14:10 becomes 14:30, and 14:45 becomes 15:00 with the hour bumped.
        // Exactly :00 and :30 are left as they are.
        if (minute > 0 && minute < 30) {
            minute = 30;
        } else if (minute > 30 && minute < 60) {
            minute = 0;
            ++hour;
            // Wraps past midnight: 23:50 rounds to hour 24, which becomes 0 here and then 12 in
            // the next check.
            if (hour >= 24) {
                hour = 0;
            }
        }
        // Hour 0 is shown as 12 with the flag set to 1; for example, 23:50 ends as hour 12, minute
        // 0, flag 1.
        if (hour == 0) {
            hour = 12;
            calculatedAmPm = 1;
        } else if (hour < 1 || hour > 12) {
            calculatedAmPm = 1;
        }
        if (field == 0) {
            return hour;
        } else if (field == 1) {
            return minute;
        }
        return calculatedAmPm;
    }

    /**
     * Callback from the method dialog; it forwards only the chosen position.
     */
    private void onMethodSelected(int position, SettingItemDialog.ListDialogAdapter adapter) {
        setReminderMethod(position);
    }

    /**
     * Uses the same index-to-label mapping as getMethodText, writes the label into methodView and
     * stores the index so the dialog pre-checks it and the menu handler reports it later.
     */
    private void setReminderMethod(int position) {
        if (this instanceof MailWriteScheduleSendFragment) {
            if (position == 0) {
                methodView.setText(getString(R.string.schedule_write_reminder_method_mail));
            } else if (position == 1) {
                methodView.setText(getString(R.string.schedule_write_reminder_method_toast));
            } else {
                methodView.setText(getString(R.string.schedule_write_reminder_method_sms));
            }
        } else if (position == 0) {
            methodView.setText(getString(R.string.task_write_reminder_method_mail));
        } else if (position == 1) {
            methodView.setText(getString(R.string.task_write_reminder_method_toast));
        } else {
            methodView.setText(getString(R.string.task_write_reminder_method_sms));
        }

        reminderMethod = position;
    }

    /**
     * Builds the visible date label as the formatted date, a separator and a weekday name chosen
     * by device locale. For the schedule-send subclass it first clamps the date to a configured
     * number of days ahead.
     */
    private void updateDateText(Calendar cal) {
        if (this instanceof MailWriteScheduleSendFragment) {
            // Reads the allowed range in days from IConfigApp under a key produced by
            // StringDecoderA2.
            String serverDate = IConfigApp.getInstance().getString(StringDecoderA2.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x6367)));
            // The limit starts from the current moment, so it keeps the current time of day.
            Calendar futureDate = Calendar.getInstance();
            // A non-null empty config value falls back to 14 days; null or non-numeric text
            // reaches parseInt, throws, and the catch also falls back to 14. For example, "30"
            // allows dates up to 30 days ahead.
            if (serverDate != null && TextUtils.isEmpty(serverDate)) {
                futureDate.add(Calendar.DAY_OF_MONTH, 14);
            } else {
                try {
                    futureDate.add(Calendar.DAY_OF_MONTH, Integer.parseInt(serverDate));
                } catch (Exception e) {
                    futureDate.add(Calendar.DAY_OF_MONTH, 14);
                }
            }
            // If the user picks a date past the limit, such as day 20 with a 14-day limit, a
            // snackbar is shown, selectedDate and the calendar selection are moved to the limit,
            // and cal is replaced so the label shows the limit date.
            if (cal.getTimeInMillis() > futureDate.getTimeInMillis()) {
                ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), getText(R.string.mail_write_schedule_sending_setting_error), -1)).show();
                // The pattern for the clamped selectedDate is assembled through Codec with its own
                // key, in the same way as the other patterns in this method.
                short limitKey = (short) (RandomSource2.nextInt2() ^ 0xffff9da3);
                int[] limitCodes = new int["".length()];
                CharStream limitStream = new CharStream("");
                int limitLength = 0;
                while (limitStream.hasNext()) {
                    int ch = limitStream.nextChar();
                    Codec codec = Codec.of(ch);
                    limitCodes[limitLength] = codec.encode(codec.decode(ch) - (limitKey + limitLength));
                    limitLength++;
                }
                SimpleDateFormat format = new SimpleDateFormat(new String(limitCodes, 0, limitLength));
                selectedDate = format.format(new Date(futureDate.getTimeInMillis()));
                calendarView.selectDate(futureDate);
                cal = futureDate;
            }
        }
        // The pattern for the visible date part of the label is assembled through Codec; it may
        // differ from the pattern used to store selectedDate.
        short dateKey = (short) (SeedGenerator.nextInt() ^ 0x4678);
        int[] dateCodes = new int["".length()];
        CharStream dateStream = new CharStream("");
        int dateLength = 0;
        while (dateStream.hasNext()) {
            int ch = dateStream.nextChar();
            Codec codec = Codec.of(ch);
            dateCodes[dateLength] = codec.encode(codec.decode(ch) - (dateKey + dateKey + dateLength));
            dateLength++;
        }
        SimpleDateFormat writeDateFormat = new SimpleDateFormat(new String(dateCodes, 0, dateLength));

        // dateText holds only the date part; the separator and weekday name are appended further
        // down.
        String dateText = writeDateFormat.format(new Date(cal.getTimeInMillis()));

        // Label tables below are indexed by Calendar.DAY_OF_WEEK
        short languageKey6 = (short) (SlotStore.loadSeed32() ^ 0x4fae);
        // Entries 6 and 7 of languageLabels are built first and referenced by name when the array
        // is filled.
        short languageStep6 = (short) (SlotStore.loadSeed32() ^ 0x1495);
        int[] languageCodes6 = new int["".length()];
        CharStream languageStream6 = new CharStream("");
        int languageLength6 = 0;
        while (languageStream6.hasNext()) {
            int ch = languageStream6.nextChar();
            Codec codec = Codec.of(ch);
            languageCodes6[languageLength6] = codec.encode(codec.decode(ch) - (languageLength6 * languageStep6 ^ languageKey6));
            languageLength6++;
        }
        String languageLabel6 = new String(languageCodes6, 0, languageLength6);
        short languageKey7 = (short) (SlotStore.loadSeed32() ^ 0x204e);
        int[] languageCodes7 = new int["".length()];
        CharStream languageStream7 = new CharStream("");
        int languageLength7 = 0;
        while (languageStream7.hasNext()) {
            int ch = languageStream7.nextChar();
            Codec codec = Codec.of(ch);
            languageCodes7[languageLength7] = codec.encode(languageKey7 + languageKey7 + languageKey7 + languageLength7 + codec.decode(ch));
            languageLength7++;
        }
        String languageLabel7 = new String(languageCodes7, 0, languageLength7);
        short languageKey0 = (short) (MersenneRandom.nextInt() ^ 0x29c1);
        int[] languageCodes0 = new int["".length()];
        CharStream languageStream0 = new CharStream("");
        int languageLength0 = 0;
        while (languageStream0.hasNext()) {
            int ch = languageStream0.nextChar();
            Codec codec = Codec.of(ch);
            languageCodes0[languageLength0] = codec.encode(codec.decode(ch) - (KeyTable.KEYS[languageLength0 % KeyTable.KEYS.length] ^ languageKey0 + languageLength0));
            languageLength0++;
        }
        // Eight slots, because Calendar.DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY) and is
        // used as the index directly. Slot 0 is not reached by that lookup; for example, a
        // Wednesday reads slot 4.
        String[] languageLabels = new String[]{new String(languageCodes0, 0, languageLength0),
                DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff956a)),
                StringDecoderA2.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffc8be)),
                BundleParser.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xffffd9f9), (short) (RandomSource2.nextInt2() ^ 0xfffff82a)),
                BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffff9a79), (short) (RandomSource.probeIntSize() ^ 0xfffff72f)),
                CryptoUtils.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0x75fc), (short) (MersenneRandom.nextInt() ^ 0x4aa7)),
                languageLabel6, languageLabel7};

        // defaultLabels is filled in the order 6, 7, 0–5; the explicit assignments below fix which
        // label lands in which slot.
        String defaultLabel6 = DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x116a));
        short defaultKey7 = (short) (RuntimeState.initCachedValue() ^ 0xffffbe9b);
        int[] defaultCodes7 = new int["\t".length()];
        CharStream defaultStream7 = new CharStream("\t");
        int defaultLength7 = 0;
        while (defaultStream7.hasNext()) {
            int ch = defaultStream7.nextChar();
            Codec codec = Codec.of(ch);
            defaultCodes7[defaultLength7] = codec.encode(codec.decode(ch) - (defaultKey7 + defaultKey7 + defaultKey7 + defaultLength7));
            defaultLength7++;
        }
        String defaultLabel7 = new String(defaultCodes7, 0, defaultLength7);
        short defaultKey0 = (short) (RuntimeState.initCachedValue() ^ 0xffff8585);
        short defaultStep0 = (short) (RuntimeState.initCachedValue() ^ 0xffffbbfe);
        int[] defaultCodes0 = new int["".length()];
        CharStream defaultStream0 = new CharStream("");
        int defaultLength0 = 0;
        while (defaultStream0.hasNext()) {
            int ch = defaultStream0.nextChar();
            Codec codec = Codec.of(ch);
            defaultCodes0[defaultLength0] = codec.encode(codec.decode(ch) - (KeyTable.KEYS[defaultLength0 % KeyTable.KEYS.length] ^ defaultLength0 * defaultStep0 + defaultKey0));
            defaultLength0++;
        }
        String defaultLabel0 = new String(defaultCodes0, 0, defaultLength0);
        String defaultLabel1 = ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffe62d), (short) (RuntimeState.initCachedValue() ^ 0xffff8f35));
        String defaultLabel2 = BundleParser.decodeShifted("", (short) (SlotStore.loadSeed32() ^ 0x7fb8), (short) (SlotStore.loadSeed32() ^ 0x46ed));
        String defaultLabel3 = HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x3f5d), (short) (RandomSource3.nextInt3() ^ 0x2e05));
        short defaultKey4 = (short) (RandomSource3.nextInt3() ^ 0x7f77);
        int[] defaultCodes4 = new int["\n".length()];
        CharStream defaultStream4 = new CharStream("\n");
        int defaultLength4 = 0;
        while (defaultStream4.hasNext()) {
            int ch = defaultStream4.nextChar();
            Codec codec = Codec.of(ch);
            defaultCodes4[defaultLength4] = codec.encode(codec.decode(ch) - (defaultKey4 ^ defaultLength4));
            defaultLength4++;
        }
        // The array is created before slots 4 and 5 are computed; every slot is filled before the
        // lookup near the end.
        String[] defaultLabels = new String[8];
        String defaultLabel4 = new String(defaultCodes4, 0, defaultLength4);
        String defaultLabel5 = StringDecoderA2.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ 0x7ab9));
        defaultLabels[0] = defaultLabel0;
        defaultLabels[1] = defaultLabel1;
        defaultLabels[2] = defaultLabel2;
        defaultLabels[3] = defaultLabel3;
        defaultLabels[4] = defaultLabel4;
        defaultLabels[5] = defaultLabel5;
        defaultLabels[6] = defaultLabel6;
        defaultLabels[7] = defaultLabel7;

        // localeLabels follows the same layout as the two tables above, with labels 6 and 7
        // computed first.
        String localeLabel6 = KeyTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xb1f));
        short localeKey7 = (short) (SeedGenerator.nextInt() ^ 0xc65);
        int[] localeCodes7 = new int["".length()];
        CharStream localeStream7 = new CharStream("");
        int localeLength7 = 0;
        while (localeStream7.hasNext()) {
            int ch = localeStream7.nextChar();
            Codec codec = Codec.of(ch);
            localeCodes7[localeLength7] = codec.encode(codec.decode(ch) - (localeKey7 + localeKey7 + localeLength7));
            localeLength7++;
        }
        String localeLabel7 = new String(localeCodes7, 0, localeLength7);
        short localeKey0 = (short) (RandomSource3.nextInt3() ^ 0x76f8);
        short localeStep0 = (short) (RandomSource3.nextInt3() ^ 0x6f11);
        int[] localeCodes0 = new int["".length()];
        CharStream localeStream0 = new CharStream("");
        int localeLength0 = 0;
        while (localeStream0.hasNext()) {
            int ch = localeStream0.nextChar();
            Codec codec = Codec.of(ch);
            localeCodes0[localeLength0] = codec.encode(codec.decode(ch) - (localeLength0 * localeStep0 ^ localeKey0));
            localeLength0++;
        }
        String localeLabel0 = new String(localeCodes0, 0, localeLength0);
        String localeLabel1 = CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffffb1b6));
        short localeKey2 = (short) (RuntimeState.initCachedValue() ^ 0xffff9bc9);
        int[] localeCodes2 = new int["".length()];
        CharStream localeStream2 = new CharStream("");
        int localeLength2 = 0;
        while (localeStream2.hasNext()) {
            int ch = localeStream2.nextChar();
            Codec codec = Codec.of(ch);
            localeCodes2[localeLength2] = codec.encode(codec.decode(ch) - (KeyTable.KEYS[localeLength2 % KeyTable.KEYS.length] ^ localeKey2 + localeLength2));
            localeLength2++;
        }
        String localeLabel2 = new String(localeCodes2, 0, localeLength2);
        short localeKey3 = (short) (RandomSource.probeIntSize() ^ 0xffffc7e4);
        int[] localeCodes3 = new int["".length()];
        CharStream localeStream3 = new CharStream("");
        int localeLength3 = 0;
        while (localeStream3.hasNext()) {
            int ch = localeStream3.nextChar();
            Codec codec = Codec.of(ch);
            int value = codec.decode(ch);
            localeCodes3[localeLength3] = codec.encode((KeyTable.KEYS[localeLength3 % KeyTable.KEYS.length] ^ localeKey3 + localeKey3 + localeLength3) + value);
            localeLength3++;
        }
        String localeLabel3 = new String(localeCodes3, 0, localeLength3);
        short localeKey4 = (short) (RandomSource3.nextInt3() ^ 0x6141);
        int[] localeCodes4 = new int["".length()];
        CharStream localeStream4 = new CharStream("");
        int localeLength4 = 0;
        while (localeStream4.hasNext()) {
            int ch = localeStream4.nextChar();
            Codec codec = Codec.of(ch);
            localeCodes4[localeLength4] = codec.encode(localeKey4 + localeLength4 + codec.decode(ch));
            localeLength4++;
        }
        String localeLabel4 = new String(localeCodes4, 0, localeLength4);
        short localeKey5 = (short) (MersenneRandom.nextInt() ^ 0x869);
        short localeStep5 = (short) (MersenneRandom.nextInt() ^ 0x60f5);
        int[] localeCodes5 = new int["".length()];
        CharStream localeStream5 = new CharStream("");
        int localeLength5 = 0;
        while (localeStream5.hasNext()) {
            int ch = localeStream5.nextChar();
            Codec codec = Codec.of(ch);
            localeCodes5[localeLength5] = codec.encode((localeLength5 * localeStep5 ^ localeKey5) + codec.decode(ch));
            localeLength5++;
        }
        // Slots are assigned by number below, so the order in which the labels were computed does
        // not matter.
        String[] localeLabels = new String[8];
        String localeLabel5 = new String(localeCodes5, 0, localeLength5);
        localeLabels[0] = localeLabel0;
        localeLabels[1] = localeLabel1;
        localeLabels[2] = localeLabel2;
        localeLabels[3] = localeLabel3;
        localeLabels[4] = localeLabel4;
        localeLabels[5] = localeLabel5;
        localeLabels[6] = localeLabel6;
        localeLabels[7] = localeLabel7;

        // Ranges over 1..7 and indexes whichever weekday table is chosen.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        // The choice of weekday table depends on the device's configured locale, not on cal.
        Locale deviceLocale = getResources().getConfiguration().locale;
        short languageKey = (short) (RandomSource.probeIntSize() ^ 0xffffce71);
        short languageOffset = (short) (RandomSource.probeIntSize() ^ 0xffffd7ed);
        int[] languageCodes = new int["".length()];
        CharStream languageStream = new CharStream("");
        int languageLength = 0;
        while (languageStream.hasNext()) {
            int ch = languageStream.nextChar();
            Codec codec = Codec.of(ch);
            languageCodes[languageLength] = codec.encode(codec.decode(ch) - (languageKey + languageLength) - languageOffset);
            languageLength++;
        }
        // Compares only the language part of the locale, ignoring case, against a generated code.
        boolean isLanguageMatched = new String(languageCodes, 0, languageLength).equalsIgnoreCase(deviceLocale.getLanguage());
        short separatorKey = (short) (RandomSource3.nextInt3() ^ 0x1210);
        short separatorStep = (short) (RandomSource3.nextInt3() ^ 0x295f);
        int[] separatorCodes = new int["".length()];
        CharStream separatorStream = new CharStream("");
        int separatorLength = 0;
        while (separatorStream.hasNext()) {
            int ch = separatorStream.nextChar();
            Codec codec = Codec.of(ch);
            int value = codec.decode(ch);
            separatorCodes[separatorLength] = codec.encode((KeyTable.KEYS[separatorLength % KeyTable.KEYS.length] ^ separatorKey + separatorKey + separatorLength * separatorStep) + value);
            separatorLength++;
        }
        // The same separator goes between date and weekday in all three branches.
        String orderText = new String(separatorCodes, 0, separatorLength);
        // A language match picks languageLabels. Otherwise, if the full locale string
        // (Locale.toString, language plus optional country) equals any of the three generated
        // values, localeLabels is used; if it matches none, defaultLabels is used.
        if (isLanguageMatched) {
            dateText = dateText + orderText + languageLabels[dayOfWeek];
        } else {
            short localeKey = (short) (RandomSource2.nextInt2() ^ 0xffff953d);
            int[] localeCodes = new int["".length()];
            CharStream localeStream = new CharStream("");
            int localeLength = 0;
            while (localeStream.hasNext()) {
                int ch = localeStream.nextChar();
                Codec codec = Codec.of(ch);
                localeCodes[localeLength] = codec.encode(localeKey + localeKey + localeLength + codec.decode(ch));
                localeLength++;
            }
            // Each equalsIgnoreCase compares the whole locale string, so a language-only locale
            // and one with a country are treated as different values.
            dateText = !new String(localeCodes, 0, localeLength).equalsIgnoreCase(deviceLocale.toString())
                    && !StringDecoderA2.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x7a41)).equalsIgnoreCase(deviceLocale.toString())
                    && !ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xffffdd4b), (short) (RandomSource.probeIntSize() ^ 0xffffa1d5)).equalsIgnoreCase(deviceLocale.toString())
                    ? dateText + orderText + defaultLabels[dayOfWeek] : dateText + orderText + localeLabels[dayOfWeek];
        }

        // Only the label is updated here; selectedDate is changed by this method only in the
        // clamping branch above.
        selectedDateView.setText(dateText);
    }

    /**
     * Shows the three method choices in the same order as getMethodText, so a dialog position maps
     * straight to reminderMethod.
     */
    private void showMethodDialog() {
        ArrayList<SettingItemDialog.SettingItemContents> list = new ArrayList<>();

        if (this instanceof MailWriteScheduleSendFragment) {
            list.add(new SettingItemDialog.SettingItemContents
                    (12, getString(R.string.schedule_write_reminder_method_mail)));
            list.add(new SettingItemDialog.SettingItemContents
                    (12, getString(R.string.schedule_write_reminder_method_toast)));
            list.add(new SettingItemDialog.SettingItemContents
                    (12, getString(R.string.schedule_write_reminder_method_sms)));
        } else {
            list.add(new SettingItemDialog.SettingItemContents
                    (12, getString(R.string.task_write_reminder_method_mail)));
            list.add(new SettingItemDialog.SettingItemContents
                    (12, getString(R.string.task_write_reminder_method_toast)));
            list.add(new SettingItemDialog.SettingItemContents
                    (12, getString(R.string.task_write_reminder_method_sms)));
        }

        // reminderMethod is used as a list index, so a value outside 0..2 would throw
        // IndexOutOfBoundsException here.
        list.get(reminderMethod).setChecked2(true);
        // A selection is routed through onMethodSelected to setReminderMethod, which updates both
        // the label and the stored index.
        SettingItemDialog.showSettingList(getContext(), getFragmentManager(), list,
                getString(R.string.schedule_write_reminder_method), null, null, (position, adapter) -> TaskWriteAlarmAddFragment.this.onMethodSelected(position, adapter));
    }

    /**
     * Configures the toolbar once; while toolbar is already set, the body is skipped, so repeated
     * calls do nothing.
     */
    public void setupToolbar() {
        try {
            if (toolbar == null) {
                toolbar = rootView.findViewById(R.id.top_toolbar);
                // The title's Resources come from a method on the context looked up by reflection
                Context appContext = context;
                // The class name to look up is assembled through Codec from a keyed stream;
                // Class.forName below throws ClassNotFoundException if it does not resolve.
                short classKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffd596);
                short classOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffffb3f4);
                int[] classCodes = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int ch = classStream.nextChar();
                    Codec codec = Codec.of(ch);
                    classCodes[classLength] = codec.encode(classKey + classLength + codec.decode(ch) - classOffset);
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                // The method name is assembled the same way; getMethod finds only public methods,
                // including inherited ones, that take no parameters.
                short methodKey = (short) (RandomSource2.nextInt2() ^ 0xfffff00a);
                short methodOffset = (short) (RandomSource2.nextInt2() ^ 0xffffaf12);
                int[] methodCodes = new int["".length()];
                CharStream methodStream = new CharStream("");
                int methodLength = 0;
                while (methodStream.hasNext()) {
                    int ch = methodStream.nextChar();
                    Codec codec = Codec.of(ch);
                    methodCodes[methodLength] = codec.encode(methodKey + methodLength + codec.decode(ch) + methodOffset);
                    methodLength++;
                }
                // Throws NoSuchMethodException if no public no-argument method with that name
                // exists.
                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    // The result is later cast to Resources, so the resolved method has to return
                    // a Resources instance or the cast throws ClassCastException.
                    resources = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the exception thrown inside the invoked
                    // method is the one that propagates.
                    throw e.getCause();
                }
                toolbar.setTitle(((Resources) resources).getString(R.string.schedule_title_reminder_add));
                // The colour comes from ThemeResources.dispatch with the toolbar text colour
                // attribute and is unboxed from Integer.
                toolbar.setTitleTextColor(((Integer) ThemeResources.getInstance()
                        .dispatch(418474, getContext(), Integer.valueOf(R.attr.toolbarTextColor))).intValue());
                toolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
                toolbar.setNavigationContentDescription(R.string.lookup_menu_close);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The close icon behaves like the system Back action.
                        getActivity().onBackPressed();
                    }
                });
                toolbar.inflateMenu(R.menu.actionbar_task_reminder_top_menu);
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // When the repeat section is expanded, the current method label,
                        // selectedDate and selectedTimeText are reported; when it is collapsed,
                        // three empty strings are sent to signal that no reminder is set.
                        if (repeatExpandLayout.getVisibility() == View.VISIBLE) {
                            listener.onReminderSet(getMethodText(reminderMethod), selectedDate, selectedTimeText);
                        } else {
                            listener.onReminderSet("", "", "");
                        }
                        // The fragment is closed after reporting, in both branches.
                        getActivity().onBackPressed();
                        return false;
                    }
                });
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown unchanged through rethrow, so
            // setupToolbar needs no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Stores a date into selectedDate using a pattern that takes year, month and day in that
     * order; if any argument is -1, the previous value is kept.
     */
    public void formatDate(int year, int month, int dayOfMonth) {
        if (year != -1 && month != -1 && dayOfMonth != -1) {
            short formatKey = (short) (RandomSource3.nextInt3() ^ 0x3e92);
            short formatOffset = (short) (RandomSource3.nextInt3() ^ 0x2ee7);
            int[] formatCodes = new int["".length()];
            CharStream formatStream = new CharStream("");
            int formatLength = 0;
            while (formatStream.hasNext()) {
                int ch = formatStream.nextChar();
                Codec codec = Codec.of(ch);
                formatCodes[formatLength] = codec.encode(codec.decode(ch) - (formatKey + formatLength) + formatOffset);
                formatLength++;
            }
            // month is passed on unchanged, so the caller decides whether it is zero- or
            // one-based.
            selectedDate = String.format(new String(formatCodes, 0, formatLength), year, month, dayOfMonth);
        }
    }

    /**
     * Only stores the values; they take effect when initViews runs, so the call must come before
     * onCreateView. Passing values other than -1 for both skips the rounded defaults.
     */
    public void setReminderTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * Initializes Layout
     * Initializes textViews, buttons and their adapter
     *
     * @param inflater layout inflater
     */
    public void initViews(LayoutInflater inflater) {
        // Receives the parsed selectedDate when one is being restored; it stays null when
        // selectedDate is empty.
        Date date = null;

        // Inflated without a parent; the view is returned from onCreateView for the framework to
        // attach.
        rootView = inflater.inflate(R.layout.task_write_alarm_add_layout, null);

        // The check holds for this class and every subclass, so the on/off layout is hidden in
        // every instance.
        if (this instanceof TaskWriteAlarmAddFragment) {
            rootView.findViewById(R.id.mail_write_schedule_sending_onoff_layout).setVisibility(View.GONE);
        }

        timePickerLayout = rootView.findViewById(R.id.task_write_reminder_time_picker_layout);
        hourPicker = rootView.findViewById(R.id.task_write_reminder_time_hour);
        minutePicker = rootView.findViewById(R.id.task_write_reminder_time_min);
        selectedTimeView = rootView.findViewById(R.id.task_write_selected_time);
        calendarView = rootView.findViewById(R.id.task_write_alarm_date_select_calendar_view);
        selectedDateView = rootView.findViewById(R.id.task_write_selected_date);
        methodView = rootView.findViewById(R.id.task_write_alarm_method);
        repeatLayout = rootView.findViewById(R.id.task_write_repeat_onoff_layout);
        repeatSubText = rootView.findViewById(R.id.task_write_repeat_onoff_title_sub_text);
        // The sub text is shown only when the view exists and project tasks are supported;
        // otherwise it keeps its layout visibility.
        if (repeatSubText != null) {
            if (MDApp.isSupportProjectTask()) {
                repeatSubText.setVisibility(View.VISIBLE);
            }
        }
        repeatExpandLayout = rootView.findViewById(R.id.task_write_repeat_expand_layout);

        // The root view must be focusable and focused to receive key events, including Back.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only Back is consumed (returns true); other keys return false and are passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().onBackPressed();
                    return true;
                }
                return false;
            }
        });

        // A day tap stores the day in selectedDate, moves the selection and refreshes the label.
        // updateDateText may then overwrite selectedDate if the day is past the schedule limit.
        calendarView.setDayListener(new DateClickCallback() {
            @Override
            public void onDateClick(Calendar calendar) {
                SimpleDateFormat format = new SimpleDateFormat(StringDecoderA2.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x60f1)));
                selectedDate = format.format(new Date(calendar.getTimeInMillis()));
                calendarView.selectDate(calendar);
                updateDateText(calendar);
            }
        });
        // Tapping the month header jumps back to the current month and today's date, with the same
        // refresh as a day tap.
        calendarView.setMonthListener(new ViewClickCallback() {
            @Override
            public void onViewClicked(View view) {
                Calendar cal = Calendar.getInstance();
                short formatKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffc7ea);
                short formatStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffe7ba);
                int[] formatCodes = new int["".length()];
                CharStream formatStream = new CharStream("");
                int formatLength = 0;
                while (formatStream.hasNext()) {
                    int ch = formatStream.nextChar();
                    Codec codec = Codec.of(ch);
                    formatCodes[formatLength] = codec.encode((formatLength * formatStep ^ formatKey) + codec.decode(ch));
                    formatLength++;
                }
                // The pattern is assembled through Codec; selectedDate must stay readable by the
                // parse pattern in initViews.
                SimpleDateFormat format = new SimpleDateFormat(new String(formatCodes, 0, formatLength));
                selectedDate = format.format(new Date(cal.getTimeInMillis()));
                calendarView.updateMonthView(cal);
                calendarView.selectDate(cal);
                updateDateText(cal);
            }
        });

        // The hour picker works with 24-hour values, which matches the 0..23 hours kept in the
        // hour field.
        hourPicker.set24HourAdapter(true);
        hourPicker.setOnValueChangedListener(new CustomNumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(CustomNumberPicker picker, String oldVal, String newVal) {
                // The picker's text is parsed back to an int, then the time text is rebuilt with
                // the current minute field.
                hour = Integer.parseInt(newVal);
                short formatKey = (short) (RandomSource2.nextInt2() ^ 0xffff8c0c);
                short formatOffset = (short) (RandomSource2.nextInt2() ^ 0xffff8951);
                int[] formatCodes = new int["".length()];
                CharStream formatStream = new CharStream("");
                int formatLength = 0;
                while (formatStream.hasNext()) {
                    int ch = formatStream.nextChar();
                    Codec codec = Codec.of(ch);
                    formatCodes[formatLength] = codec.encode(codec.decode(ch) - (formatKey + formatLength) - formatOffset);
                    formatLength++;
                }
                // The format takes hour then minute, matching the argument order used in
                // initViews.
                selectedTimeText = String.format(new String(formatCodes, 0, formatLength), hour, minute);
                selectedTimeView.setText(selectedTimeText);
            }
        });
        // Minute adapter with 60 positions, 0..59. getValue formats a position into display text
        // and getPosition parses it back, so the display text has to stay parseable by
        // Integer.parseInt.
        minutePicker.setAdapter(new CustomNumberPicker.CustomNumberPickerAdapter() {
            @Override
            public String getValue(int position) {
                return String.format(DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xffffc6f6)), position);
            }

            @Override
            public int getPosition(String value) {
                return Integer.parseInt(value);
            }

            @Override
            public int getMinValidIndex() {
                return 0;
            }
            @Override
            public int getMaxValidIndex() {
                return 59;
            }
            @Override
            public int getSize() {
                return 60;
            }
            @Override
            public String getTextWithMaximumLength() {
                // The returned text is what the picker treats as its widest entry.
                short textKey = (short) (RandomSource.probeIntSize() ^ 0xffff9cf8);
                short textStep = (short) (RandomSource.probeIntSize() ^ 0xffffaecc);
                int[] textCodes = new int["".length()];
                CharStream textStream = new CharStream("");
                int textLength = 0;
                while (textStream.hasNext()) {
                    int ch = textStream.nextChar();
                    Codec codec = Codec.of(ch);
                    int value = codec.decode(ch);
                    textCodes[textLength] = codec.encode((KeyTable.KEYS[textLength % KeyTable.KEYS.length] ^ textKey + textKey + textLength * textStep) + value);
                    textLength++;
                }
                return new String(textCodes, 0, textLength);
            }

        }, true);
        minutePicker.setOnValueChangedListener(new CustomNumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(CustomNumberPicker picker, String oldVal, String newVal) {
                // Same as the hour listener, but updates minute and rebuilds the text with the
                // current hour.
                minute = Integer.parseInt(newVal);
                short formatKey = (short) (RandomSource.probeIntSize() ^ 0xffffdcc6);
                int[] formatCodes = new int["".length()];
                CharStream formatStream = new CharStream("");
                int formatLength = 0;
                while (formatStream.hasNext()) {
                    int ch = formatStream.nextChar();
                    Codec codec = Codec.of(ch);
                    formatCodes[formatLength] = codec.encode(codec.decode(ch) - (formatKey + formatKey + formatKey + formatLength));
                    formatLength++;
                }
                selectedTimeText = String.format(new String(formatCodes, 0, formatLength), hour, minute);
                selectedTimeView.setText(selectedTimeText);
            }
        });
        // Tapping the date shows the calendar and hides the time picker, highlighting the date
        // label in primary blue and resetting the time label colour.
        selectedDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.setVisibility(View.VISIBLE);
                selectedDateView.setTextColor(((Integer) ThemeResources.getInstance()
                        .dispatch(321904, getContext(), Integer.valueOf(R.attr.primaryBlue))).intValue());
                selectedTimeView.setTextColor(((Integer) ThemeResources.getInstance()
                        .dispatch(122326, getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                timePickerLayout.setVisibility(View.GONE);
            }
        });
        // The reverse of the date toggle: hides the calendar, shows the time picker and moves the
        // blue highlight to the time label.
        selectedTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.setVisibility(View.GONE);
                selectedDateView.setTextColor(((Integer) ThemeResources.getInstance()
                        .dispatch(302590, getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                selectedTimeView.setTextColor(((Integer) ThemeResources.getInstance()
                        .dispatch(405598, getContext(), Integer.valueOf(R.attr.primaryBlue))).intValue());
                timePickerLayout.setVisibility(View.VISIBLE);
            }
        });
        methodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMethodDialog();
            }
        });

        // Defaults apply only when both fields are -1. Each getDefaultTimeField call reads the
        // clock on its own, with 0 for hour, 1 for minute and 2 for the AM/PM flag.
        if (hour == -1 && minute == -1) {
            this.hour = getDefaultTimeField(0);
            this.minute = getDefaultTimeField(1);

            this.ampm = getDefaultTimeField(2);
        }
        // The pickers receive the stored values as strings, the same form their adapters produce.
        hourPicker.setValue(Integer.toString(hour));
        minutePicker.setValue(Integer.toString(minute));

        // The initial time text uses a pattern from IoUtils with hour then minute.
        selectedTimeText = String.format(IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x59e8)), hour, minute);
        selectedTimeView.setText(selectedTimeText);
        selectedTimeView.setTextColor(((Integer) ThemeResources.getInstance()
                .dispatch(109450, getContext(), Integer.valueOf(R.attr.primaryBlue))).intValue());

        // The screen opens with the time picker showing, which matches the blue time label set
        // just above.
        calendarView.setVisibility(View.GONE);
        timePickerLayout.setVisibility(View.VISIBLE);

        Calendar cal = Calendar.getInstance();
        // The pattern for storing and restoring selectedDate is assembled through Codec. parse
        // below reads selectedDate with it, so any value written elsewhere must be parseable by
        // this pattern.
        short formatKey = (short) (SlotStore.loadSeed32() ^ 0x537f);
        int[] formatCodes = new int["".length()];
        CharStream formatStream = new CharStream("");
        int formatLength = 0;
        while (formatStream.hasNext()) {
            int ch = formatStream.nextChar();
            Codec codec = Codec.of(ch);
            formatCodes[formatLength] = codec.encode((formatKey ^ formatLength) + codec.decode(ch));
            formatLength++;
        }
        SimpleDateFormat format = new SimpleDateFormat(new String(formatCodes, 0, formatLength));
        // An empty selectedDate is filled with today; otherwise the earlier selection, kept in the
        // static field, is parsed and the calendar is moved to it.
        if (selectedDate.isEmpty()) {
            selectedDate = format.format(new Date(cal.getTimeInMillis()));
        } else {
            try {
                date = format.parse(selectedDate);
            } catch (ParseException e) {
                // A parse failure is only printed, and date keeps its null value.
                e.printStackTrace();
            }
            cal.setTime(date);
        }
        // The calendar is moved before updateDateText, which may move the selection again if the
        // schedule limit applies.
        calendarView.moveToDate(cal, true);
        // Sets the initial date label; for the schedule subclass this also applies the day limit.
        updateDateText(cal);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the method label, the date string and the time string when the user confirms; three
     * empty strings mean the repeat section was collapsed.
     */
    public interface AddAlarmFragmentListener {
        public void onReminderSet(String method, String date, String time);
    }

}
