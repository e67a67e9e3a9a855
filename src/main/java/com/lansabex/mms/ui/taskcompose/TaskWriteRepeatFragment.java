/*
 * Lets the user set how a task repeats: on or off, a daily, weekly, monthly or yearly type, an
 * interval, which weekdays or which day-of-month rule applies, and whether the series ends on a
 * date or after a number of occurrences. onCreateView reads the start date, end date and
 * recurrence flag from the fragment arguments, builds the views, applies defaults (weekly, end by
 * date, same day of month), and then, when a recurrence already exists, overwrites them with what
 * the host listener returns. The choices live in fragment fields that the view listeners update.
 * The accept menu item validates them and passes a DateValue back through the listener before
 * calling the activity's back handling. setListener must be called before the view is created,
 * because both onCreateView and saving call the listener.
 */
package com.lansabex.mms.ui.taskcompose;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ui.AppSettings;
import app.ui.CalendarView;
import app.ui.CharDecoder;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DateClickCallback;
import app.ui.KeyDecoder;
import app.ui.KeySource;
import app.ui.MaskDecoder;
import app.ui.MaskSource;
import app.ui.KnoxSnackbar;
import app.ui.KnoxToast;
import app.ui.MixDecoder;
import app.ui.NonceSource;
import app.ui.OffsetDecoder;
import app.ui.PadSource;
import app.ui.PairDecoder;
import app.ui.RecurrenceConstants;
import app.ui.RecurrenceOccurrenceUtil;
import app.ui.DateValue;
import app.ui.NearestDayDistance;
import app.ui.SaltSource;
import app.ui.SeedSource;
import app.ui.ShiftDecoder;
import app.ui.ShiftSource;
import app.ui.SpreadDecoder;
import app.ui.TableDecoder;
import app.ui.TaskTextFormatter;
import app.ui.ThemeResources;
import app.ui.TokenSource;
import app.ui.ViewClickCallback;
import app.ui.WordDecoder;

public class TaskWriteRepeatFragment extends Fragment {
    /**
     * String values for the four repeat types, filled once by the static initializer.
     * getRepeatTypeValue maps repeatType 0 to 3 onto repeatDaily, repeatWeekly, repeatMonthly and
     * repeatYearly, and updateRepeatViews picks its layout by comparing against them with equals.
     */
    public static String repeatYearly;
    public static String repeatWeekly;
    public static String repeatMonthly;
    public static String repeatDaily;
    /**
     * Application context from MDApp, set in onCreateView. Most reflective Resources lookups run
     * on it rather than on the fragment's own context, while the snackbars and toasts are shown
     * with getContext().
     */
    public Context appContext;
    public View repeatOnOffLayout;
    /**
     * True when the series ends on untilDate and false when it ends after the count in
     * repeatCountEdit. Only setDueDateMode writes it, which keeps the button selection and the
     * visible layouts in step with the flag.
     */
    public boolean untilDateMode;
    public View extraView;
    /**
     * 0 daily, 1 weekly, 2 monthly, 3 yearly. Only setRepeatType writes it, and that method
     * ignores any value outside this range.
     */
    public int repeatType;
    public TextView conditionDayText;
    public RadioGroup conditionGroup;
    public LinearLayout dueDateSelectLayout;
    public EditText repeatCountEdit;
    public TextView monthButton;
    /**
     * 0 repeats on the same day of the month and 1 on the same weekday occurrence.
     * getConditionValue turns it into the condition stored for monthly and yearly series.
     */
    public int conditionType;
    public LinearLayout frequencySelectLayout;
    /**
     * Holds the end-date picker dialog while it is open. The OK, Cancel and cancel paths all set
     * it back to null, so onConfigurationChanged rebuilds only a dialog that is still on screen.
     */
    public AlertDialog untilDialog;
    /**
     * Seven flags created by initViews, one per button in weekButtonIds order. Indexes 0 to 5
     * stand for Calendar day-of-week values 2 to 7 and index 6 for value 1, which is how
     * saveRecurrenceInfo and applyRecurrenceInfo translate them to and from stored days.
     */
    public ArrayList<Boolean> weekdaySelections;
    public LinearLayout conditionLayout;
    public TextView yearButton;
    /**
     * Whether the task already has a recurrence. In onCreateView it decides whether
     * applyRecurrenceInfo replaces the defaults or the calendar is only moved to the default end
     * date.
     */
    public boolean hasRecurrence;
    public TextView dayButton;
    public LinearLayout repeatConditionLayout;
    public LinearLayout repeatCountLayout;
    public EditText frequencyEdit;
    public CheckBox repeatEnableCheckBox;
    public LinearLayout repeatExpandLayout;
    /**
     * Host callbacks, set through setListener. onCreateView may read from it and
     * saveRecurrenceInfo always writes to it, so it must be set before either runs.
     */
    public RepeatFragmentListener listener;
    public RelativeLayout containerLayout;
    public TextView conditionWeekdayText;
    public FrameLayout conditionTextLayout;
    public CalendarView dueDateCalendarView;
    public View frequencyDivider;
    public TextView countsButton;
    public TextView selectedDateText;
    public ThemeResources themeResources;
    public View rootView;
    public TextView dateButton;
    public FrameLayout repeatConditionTextLayout;
    public TextView weekButton;
    public Toolbar toolbar;
    /**
     * The three dates are strings in the pattern the fragment parses with SimpleDateFormat.
     * selectedDate is the last day picked on the calendar, startDate is the series start and
     * untilDate is the end. All three start empty and are filled in onCreateView.
     */
    public String selectedDate = "";
    public String untilDate = "";
    public String startDate = "";
    /**
     * Weekday button ids in display order. A button's position in this array is also its index
     * into the label arrays and into weekdaySelections, and it is stored as the button's tag.
     */
    public int[] weekButtonIds = {R.id.task_week_btn_1, R.id.task_week_btn_2, R.id.task_week_btn_3, R.id.task_week_btn_4,
            R.id.task_week_btn_5, R.id.task_week_btn_6, R.id.task_week_btn_7};
    /**
     * Three label sets of seven entries, built in the constructor. initViews picks one set by the
     * current locale and writes entry i onto the button weekButtonIds[i].
     */
    public String[] primaryWeekdayLabels;
    public String[] defaultWeekdayLabels;
    public String[] alternateWeekdayLabels;

    // Repeat type values, decoded at load time.
    static {
        // Each type value is first set to an empty string and then given its built value below.
        // The order of the assignments does not matter, because nothing reads these fields until
        // an instance uses them.
        repeatMonthly = "";
        repeatDaily = "";
        repeatWeekly = "";
        repeatYearly = "";
        repeatYearly = OffsetDecoder.decode("", (short) (SaltSource.value() ^ 0xffff8d1f), (short) (SaltSource.value() ^ 0xffffc810));
        // Inline loop form: each character is mapped to a code, reduced by twice the key plus its
        // position, and mapped back. The same input character therefore produces different output
        // at different positions, and count ends as the output length.
        short key = (short) (KeySource.value() ^ 0x67d2);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.codecFor(ch);
            codes[count] = codec.decode(codec.encode(ch) - (key + key + count));
            count++;
        }
        repeatWeekly = new String(codes, 0, count);
        repeatMonthly = TableDecoder.decode("", (short) (KeySource.value() ^ 0x68c6));
        short key2 = (short) (SeedSource.value() ^ 0x466d);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int count2 = 0;
        while (stream2.hasNext()) {
            int ch = stream2.next();
            Codec codec = Codec.codecFor(ch);
            codes2[count2] = codec.decode((key2 ^ count2) + codec.encode(ch));
            count2++;
        }
        repeatDaily = new String(codes2, 0, count2);
    }

    /**
     * Reformats a stored date string for display. It parses with one pattern and formats with
     * another, both built here and both using the default locale. Callers pass untilDate or
     * selectedDate and put the result straight into selectedDateText.
     */
    public String convertDate(String date) {
        short key = (short) (TokenSource.value() ^ 0xfffff3c5);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.codecFor(ch);
            codes[count] = codec.decode(codec.encode(ch) - (key + key + count));
            count++;
        }
        String sourcePattern = new String(codes, 0, count);
        // A new SimpleDateFormat is built on every call instead of being kept in a field, so no
        // formatter instance is shared between calls.
        SimpleDateFormat sourceFormat = new SimpleDateFormat(sourcePattern);
        short key2 = (short) (NonceSource.value() ^ 0x24cf);
        short step2 = (short) (NonceSource.value() ^ 0x124b);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int count2 = 0;
        while (stream2.hasNext()) {
            int ch = stream2.next();
            Codec codec = Codec.codecFor(ch);
            codes2[count2] = codec.decode(codec.encode(ch) - (count2 * step2 ^ key2));
            count2++;
        }
        String targetPattern = new String(codes2, 0, count2);
        SimpleDateFormat targetFormat = new SimpleDateFormat(targetPattern);
        try {
            return targetFormat.format(sourceFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        AlertDialog dialog = untilDialog;
        if (dialog != null) {
            dialog.dismiss();
            // dismiss does not run the cancel listener, so the field is reassigned here to the new
            // dialog. A second configuration change then repeats the same step.
            untilDialog = createUntilDialog(R.string.task_repeat_type_until);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        try {
            if (toolbar == null) {
                // toolbar is assigned before any other step, so even if a later step throws, the
                // null guard in setupToolbar will skip a second setup.
                Toolbar topToolbar = toolbar = (Toolbar) rootView.findViewById(R.id.top_toolbar);
                Context context = appContext;
                short key = (short) (KeySource.value() ^ 0x5aa4);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.codecFor(ch);
                    codes[count] = codec.decode(key + key + key + count + codec.encode(ch));
                    count++;
                }
                // The context's Resources are resolved by reflection.
                Class<?> targetClass = Class.forName(new String(codes, 0, count));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                short key2 = (short) (SeedSource.value() ^ 0x110b);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int count2 = 0;
                while (stream2.hasNext()) {
                    int ch = stream2.next();
                    Codec codec = Codec.codecFor(ch);
                    codes2[count2] = codec.decode(codec.encode(ch)
                            - (TableDecoder.KEY_TABLE[count2 % TableDecoder.KEY_TABLE.length] ^ key2 + count2));
                    count2++;
                }
                // The named method is looked up as a public method with no parameters and invoked
                // on the application context. Its result is cast to Resources to read the title
                // string.
                Method method = targetClass.getMethod(new String(codes2, 0, count2), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // This path titles the toolbar with task_title_repeat and takes the title color
                // from ThemeResources.getIntValue. setupToolbar uses a different title string and
                // reads the color from a theme attribute.
                topToolbar.setTitle(((Resources) result).getString(R.string.task_title_repeat));
                toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
                toolbar.setTitleTextColor(ThemeResources.getInstance().getIntValue(R.color.actionbar_text));
                toolbar.setNavigationIcon(R.drawable.title_ic_back);
                toolbar.setNavigationContentDescription(R.string.btn_back);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TaskWriteRepeatFragment.this.getActivity().onBackPressed();
                    }
                });
                // The same menu resource is inflated on both setup paths, so the accept item id
                // checked in onOptionsItemSelected is present whichever path ran.
                toolbar.inflateMenu(R.menu.actionbar_task_repeat_top_menu);
                // Theme mode 0 replaces the accept item's icon. Every other mode keeps the icon
                // from the menu resource.
                if (AppSettings.getInstance().getThemeMode() == 0) {
                    toolbar.getMenu().findItem(R.id.actionbar_main_check).setIcon(R.drawable.title_ic_accept);
                }
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Toolbar clicks are routed through onOptionsItemSelected, so the
                        // toolbar's accept item runs the same validation as an options menu item.
                        // Returning false reports the event as not handled.
                        TaskWriteRepeatFragment.this.onOptionsItemSelected(item);
                        return false;
                    }
                });
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        super.onCreateView(inflater, group, bundle);
        IMDLog.push(MDApp.GLOBAL_TAG, WordDecoder.decode("", (short) (KeySource.value() ^ 0x2043)), 3);
        themeResources = ThemeResources.getInstance();
        // The layout is inflated without a parent, so the container's layout parameters are not
        // applied to rootView.
        rootView = inflater.inflate(R.layout.task_write_repeat_layout_new, null);
        appContext = MDApp.getAppContext();
        // Focusing the root view lets its key listener receive key events. Key code 4 is
        // KeyEvent.KEYCODE_BACK; the listener forwards it to the activity and consumes it, and
        // passes every other key on.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == 4) {
                    TaskWriteRepeatFragment.this.getActivity().onBackPressed();
                    return true;
                }
                return false;
            }
        });
        // selectedDate and startDate are read from the same argument key. An empty value makes
        // selectedDate today's date formatted with datePattern, and startDate then falls back to
        // selectedDate. Example: with no start argument, both become today.
        Bundle arguments = getArguments();
        short key = (short) (PadSource.value() ^ 0xffffc37d);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.codecFor(ch);
            codes[count] = codec.decode(key + count + codec.encode(ch));
            count++;
        }
        String dateKey = new String(codes, 0, count);
        selectedDate = arguments.getString(dateKey);
        startDate = getArguments().getString(dateKey);
        boolean empty = TextUtils.isEmpty(selectedDate);
        String datePattern = CharDecoder.decode("", (short) (SeedSource.value() ^ 0x7eee), (short) (SeedSource.value() ^ 0x44ab));
        if (empty) {
            Calendar now = Calendar.getInstance();
            selectedDate = new SimpleDateFormat(datePattern).format(now.getTime());
        }
        if (TextUtils.isEmpty(startDate)) {
            startDate = selectedDate;
        }
        Bundle arguments2 = getArguments();
        short key2 = (short) (KeySource.value() ^ 0x7651);
        short step2 = (short) (KeySource.value() ^ 0x2216);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int count2 = 0;
        while (stream2.hasNext()) {
            int ch = stream2.next();
            Codec codec = Codec.codecFor(ch);
            codes2[count2] = codec.decode(codec.encode(ch) - (key2 + count2) - step2);
            count2++;
        }
        String untilArgument = arguments2.getString(new String(codes2, 0, count2));
        // The end date comes from its own argument. When that argument is absent or empty the end
        // defaults to selectedDate, so a new series first shows its end on the selected day.
        if (untilArgument != null && !TextUtils.isEmpty(untilArgument)) {
            untilDate = untilArgument;
        } else {
            untilDate = selectedDate;
        }
        Bundle arguments3 = getArguments();
        short key3 = (short) (NonceSource.value() ^ 0x24b7);
        short step3 = (short) (NonceSource.value() ^ 0x725c);
        int[] codes3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int count3 = 0;
        while (stream3.hasNext()) {
            int ch = stream3.next();
            Codec codec = Codec.codecFor(ch);
            int code = codec.encode(ch);
            codes3[count3] = codec.decode((TableDecoder.KEY_TABLE[count3 % TableDecoder.KEY_TABLE.length]
                    ^ key3 + key3 + count3 * step3) + code);
            count3++;
        }
        String recurrenceArgument = arguments3.getString(new String(codes3, 0, count3));
        // When the argument is present, only an exact match with a fixed string counts as an
        // existing recurrence. Without the argument the host listener decides, which needs
        // setListener to have been called already.
        if (recurrenceArgument != null) {
            hasRecurrence = recurrenceArgument.equals(WordDecoder.unscramble("", (short) (PadSource.value() ^ 0xffffcb73)));
        } else {
            hasRecurrence = listener.OnHasRecurrence();
        }
        // Order matters here. initViews finds the views and builds weekdaySelections, and
        // setupListeners needs those views. The three setters then select weekly repeat, end by
        // date and the day-of-month condition as defaults, and applyRecurrenceInfo may replace all
        // of them afterwards.
        initViews();
        setupListeners();
        setHasOptionsMenu(true);
        setRepeatType(1);
        setDueDateMode(true);
        setConditionType(0);
        // When there is no recurrence, the calendar is moved to the default end date. An
        // unparsable untilDate only logs a warning, and the calendar stays where it was.
        if (hasRecurrence) {
            applyRecurrenceInfo();
        } else {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(new SimpleDateFormat(datePattern).parse(untilDate).getTime());
                dueDateCalendarView.moveToDate(calendar, true);
            } catch (ParseException e) {
                IMDLog.push(MDApp.GLOBAL_TAG,
                        MaskDecoder.decode("",
                        (short) (PadSource.value() ^ 0xffff9cca)), 5);
            }
        }
        // setupToolbar runs after the views exist because it finds the toolbar inside rootView.
        setupToolbar();
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionbar_main_check) {
            // A window token exists only while the view is attached. Without it the keyboard is
            // not hidden and the method carries on with validation.
            if (getView() != null && getView().getWindowToken() != null) {
                ((InputMethodManager) getActivity()
                        .getSystemService(MixDecoder.decode("", (short) (MaskSource.value() ^ 0x524d),
                        (short) (MaskSource.value() ^ 0x29e1)))).hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
            // The count is checked only when repeating is on and the end is by count. In
            // end-by-date mode, or with repeating off, the count field is not saved, so it is not
            // checked either.
            if (repeatEnableCheckBox.isChecked() && !isUntilDateMode()) {
                String countText = repeatCountEdit.getText().toString();
                if (countText == null) {
                    ((KnoxSnackbar) KnoxSnackbar.make(rootView, -1).dispatch(637395, R.string.task_input_count_no_value)).show();
                    return super.onOptionsItemSelected(item);
                }
                if (countText.isEmpty()) {
                    ((KnoxSnackbar) KnoxSnackbar.make(rootView, -1).dispatch(251115, R.string.task_input_count_no_value)).show();
                    return super.onOptionsItemSelected(item);
                }
                // At least two occurrences are required. For example, a count of 1 shows the
                // not-valid message and 2 passes on to saving.
                if (Integer.parseInt(repeatCountEdit.getText().toString()) < 2) {
                    ((KnoxSnackbar) KnoxSnackbar.make(rootView, -1).dispatch(399189, R.string.task_input_count_not_valid)).show();
                    return super.onOptionsItemSelected(item);
                }
            }
            // saveRecurrenceInfo shows its own message whenever it returns false, so nothing more
            // is needed here on failure.
            if (saveRecurrenceInfo()) {
                getActivity().onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void setListener(RepeatFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * Builds and shows a date picker dialog for choosing the end date. It returns null without
     * showing anything for any title other than task_repeat_type_until. The picker is captured by
     * the OK listener, so its values are read only when OK is pressed.
     */
    public AlertDialog createUntilDialog(int titleRes) {
        if (titleRes != R.string.task_repeat_type_until) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.task_repeat_limit_datepicker_dialog, null);
        // The picker is found in the freshly inflated dialog layout, not in rootView, so each
        // dialog has its own picker.
        DatePicker datePicker = (DatePicker) view.findViewById(R.id.task_date_select_datepicker);
        datePicker.setCalendarViewShown(true);
        builder.setView(view);
        builder.setPositiveButton(R.string.softkey_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                TaskWriteRepeatFragment fragment = TaskWriteRepeatFragment.this;
                // DatePicker months are zero-based, so one is added before formatting. Example: a
                // picker month of 2 becomes 3 in the stored date.
                Object[] dateParts = {datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()};
                short key = (short) (KeySource.value() ^ 0x2c3b);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.codecFor(ch);
                    codes[count] = codec.decode(codec.encode(ch) - (key + key + key + count));
                    count++;
                }
                // The year, month and day are formatted into untilDate with a format string built
                // just above. The text then shows untilDate as stored, without passing it through
                // convertDate.
                TaskWriteRepeatFragment.setUntilDate(fragment, String.format(new String(codes, 0, count), dateParts));
                TaskWriteRepeatFragment.this.selectedDateText.setText(TaskWriteRepeatFragment.untilDateOf(TaskWriteRepeatFragment.this));
                // Clearing the field tells onConfigurationChanged that no dialog is open any more.
                // The Cancel button and the cancel listener below do the same.
                TaskWriteRepeatFragment.setUntilDialog(TaskWriteRepeatFragment.this, null);
            }
        });
        builder.setNegativeButton(R.string.softkey_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                TaskWriteRepeatFragment.setUntilDialog(TaskWriteRepeatFragment.this, null);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                TaskWriteRepeatFragment.setUntilDialog(TaskWriteRepeatFragment.this, null);
            }
        });
        // show() both creates and displays the dialog. onConfigurationChanged stores the returned
        // instance in untilDialog.
        return builder.show();
    }

    /**
     * Builds the three seven-entry weekday label arrays once per instance. Each label comes either
     * from one of the helper decoders or from an inline loop over a character stream. The locals
     * are computed out of order but placed into each array in first-to-seventh order.
     */
    public TaskWriteRepeatFragment() {
        short key = (short) (TokenSource.value() ^ 0xffff8578);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.codecFor(ch);
            // Each inline loop follows the same form: map the character to a code, shift it by an
            // amount made from the key and the position, and map it back. Only the shift formula
            // differs from loop to loop.
            codes[count] = codec.decode(codec.encode(ch) - (key + count));
            count++;
        }
        String primarySixth = new String(codes, 0, count);
        short key2 = (short) (ShiftSource.value() ^ 0xffff8b19);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int count2 = 0;
        while (stream2.hasNext()) {
            int ch = stream2.next();
            Codec codec = Codec.codecFor(ch);
            codes2[count2] = codec.decode(codec.encode(ch) - (key2 + key2 + count2));
            count2++;
        }
        String primarySeventh = new String(codes2, 0, count2);
        String primaryFirst = OffsetDecoder.decode("", (short) (SaltSource.value() ^ 0xffffcda9), (short) (SaltSource.value() ^ 0xffffc46c));
        String primarySecond = KeyDecoder.decode("", (short) (MaskSource.value() ^ 0x1b80));
        short key3 = (short) (ShiftSource.value() ^ 0xffffc20c);
        int[] codes3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int count3 = 0;
        while (stream3.hasNext()) {
            int ch = stream3.next();
            Codec codec = Codec.codecFor(ch);
            codes3[count3] = codec.decode(codec.encode(ch)
                    - (TableDecoder.KEY_TABLE[count3 % TableDecoder.KEY_TABLE.length] ^ key3 + count3));
            count3++;
        }
        String primaryThird = new String(codes3, 0, count3);
        short key4 = (short) (SeedSource.value() ^ 0x271c);
        int[] codes4 = new int["".length()];
        CharStream stream4 = new CharStream("");
        int count4 = 0;
        while (stream4.hasNext()) {
            int ch = stream4.next();
            Codec codec = Codec.codecFor(ch);
            int code = codec.encode(ch);
            codes4[count4] = codec.decode((TableDecoder.KEY_TABLE[count4 % TableDecoder.KEY_TABLE.length]
                    ^ key4 + key4 + count4) + code);
            count4++;
        }
        String primaryFourth = new String(codes4, 0, count4);
        short key5 = (short) (SeedSource.value() ^ 0x6e9a);
        int[] codes5 = new int["".length()];
        CharStream stream5 = new CharStream("");
        int count5 = 0;
        while (stream5.hasNext()) {
            int ch = stream5.next();
            Codec codec = Codec.codecFor(ch);
            codes5[count5] = codec.decode(key5 + count5 + codec.encode(ch));
            count5++;
        }
        // Position i in each label array is the label for the button weekButtonIds[i]. initViews
        // relies on every array holding exactly seven entries.
        primaryWeekdayLabels = new String[]{primaryFirst, primarySecond, primaryThird, primaryFourth,
                new String(codes5, 0, count5), primarySixth, primarySeventh};
        short key6 = (short) (ShiftSource.value() ^ 0xffff82eb);
        short step6 = (short) (ShiftSource.value() ^ 0xffff98b4);
        int[] codes6 = new int["".length()];
        CharStream stream6 = new CharStream("");
        int count6 = 0;
        while (stream6.hasNext()) {
            int ch = stream6.next();
            Codec codec = Codec.codecFor(ch);
            codes6[count6] = codec.decode((count6 * step6 ^ key6) + codec.encode(ch));
            count6++;
        }
        String defaultSixth = new String(codes6, 0, count6);
        String defaultSeventh = SpreadDecoder.decode("", (short) (TokenSource.value() ^ 0xffffb778), (short) (TokenSource.value() ^ 0xffffd20f));
        String defaultFirst = KeyDecoder.unscramble("", (short) (TokenSource.value() ^ 0xffffadaf), (short) (TokenSource.value() ^ 0xffffa79e));
        String defaultSecond = WordDecoder.unscramble("", (short) (MaskSource.value() ^ 0x7e63));
        String defaultThird = MaskDecoder.decode("", (short) (SaltSource.value() ^ 0xfffff955));
        short key7 = (short) (SaltSource.value() ^ 0xffffc476);
        short step7 = (short) (SaltSource.value() ^ 0xffffe5d5);
        int[] codes7 = new int["".length()];
        CharStream stream7 = new CharStream("");
        int count7 = 0;
        while (stream7.hasNext()) {
            int ch = stream7.next();
            Codec codec = Codec.codecFor(ch);
            codes7[count7] = codec.decode(codec.encode(ch)
                    - (TableDecoder.KEY_TABLE[count7 % TableDecoder.KEY_TABLE.length] ^ count7 * step7 + key7));
            count7++;
        }
        // The default set is chosen in initViews when the locale matches none of the strings
        // tested there.
        defaultWeekdayLabels = new String[]{defaultFirst, defaultSecond, defaultThird, new String(codes7, 0, count7),
                MixDecoder.unscramble("", (short) (MaskSource.value() ^ 0x7d70), (short) (MaskSource.value() ^ 0x77ea)),
                defaultSixth, defaultSeventh};
        short key8 = (short) (SeedSource.value() ^ 0x3e36);
        short step8 = (short) (SeedSource.value() ^ 0x62d7);
        int[] codes8 = new int["".length()];
        CharStream stream8 = new CharStream("");
        int count8 = 0;
        while (stream8.hasNext()) {
            int ch = stream8.next();
            Codec codec = Codec.codecFor(ch);
            codes8[count8] = codec.decode(key8 + count8 + codec.encode(ch) - step8);
            count8++;
        }
        String alternateSixth = new String(codes8, 0, count8);
        String alternateSeventh = PairDecoder.decode("", (short) (MaskSource.value() ^ 0x7f67), (short) (MaskSource.value() ^ 0x5365));
        short key9 = (short) (NonceSource.value() ^ 0x2f0);
        int[] codes9 = new int["".length()];
        CharStream stream9 = new CharStream("");
        int count9 = 0;
        while (stream9.hasNext()) {
            int ch = stream9.next();
            Codec codec = Codec.codecFor(ch);
            codes9[count9] = codec.decode(codec.encode(ch) - (key9 ^ count9));
            count9++;
        }
        String alternateFirst = new String(codes9, 0, count9);
        String alternateSecond = MaskDecoder.unscramble("", (short) (TokenSource.value() ^ 0xffffd555));
        short key10 = (short) (NonceSource.value() ^ 0x310f);
        int[] codes10 = new int["".length()];
        CharStream stream10 = new CharStream("");
        int count10 = 0;
        while (stream10.hasNext()) {
            int ch = stream10.next();
            Codec codec = Codec.codecFor(ch);
            codes10[count10] = codec.decode(codec.encode(ch) - (key10 + count10));
            count10++;
        }
        String alternateThird = new String(codes10, 0, count10);
        short key11 = (short) (ShiftSource.value() ^ 0xffffbcf1);
        int[] codes11 = new int["".length()];
        CharStream stream11 = new CharStream("");
        int count11 = 0;
        while (stream11.hasNext()) {
            int ch = stream11.next();
            Codec codec = Codec.codecFor(ch);
            codes11[count11] = codec.decode(codec.encode(ch) - (key11 + key11 + count11));
            count11++;
        }
        String alternateFourth = new String(codes11, 0, count11);
        short key12 = (short) (SeedSource.value() ^ 0x2e59);
        short step12 = (short) (SeedSource.value() ^ 0xbb0);
        int[] codes12 = new int["".length()];
        CharStream stream12 = new CharStream("");
        int count12 = 0;
        while (stream12.hasNext()) {
            int ch = stream12.next();
            Codec codec = Codec.codecFor(ch);
            codes12[count12] = codec.decode(codec.encode(ch) - (count12 * step12 ^ key12));
            count12++;
        }
        alternateWeekdayLabels = new String[]{alternateFirst, alternateSecond, alternateThird, alternateFourth,
                new String(codes12, 0, count12), alternateSixth, alternateSeventh};
    }

    /**
     * Second toolbar setup path, called at the end of onCreateView. Unlike onCreateOptionsMenu, it
     * uses the task_title_repeat_setting title, reads the title color from the toolbarTextColor
     * theme attribute, uses a different back icon, and does not change the accept icon by theme
     * mode. Whichever path runs first wins, since both return early once toolbar is set.
     */
    private void setupToolbar() {
        try {
            if (toolbar == null) {
                Toolbar topToolbar = toolbar = (Toolbar) rootView.findViewById(R.id.top_toolbar);
                Context context = appContext;
                short key = (short) (ShiftSource.value() ^ 0xfffff893);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.codecFor(ch);
                    codes[count] = codec.decode(key + key + key + count + codec.encode(ch));
                    count++;
                }
                Class<?> targetClass = Class.forName(new String(codes, 0, count));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                short key2 = (short) (SeedSource.value() ^ 0x1347);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int count2 = 0;
                while (stream2.hasNext()) {
                    int ch = stream2.next();
                    Codec codec = Codec.codecFor(ch);
                    codes2[count2] = codec.decode(codec.encode(ch)
                            - (TableDecoder.KEY_TABLE[count2 % TableDecoder.KEY_TABLE.length] ^ key2 + count2));
                    count2++;
                }
                Method method = targetClass.getMethod(new String(codes2, 0, count2), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                topToolbar.setTitle(((Resources) result).getString(R.string.task_title_repeat_setting));
                toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
                // ThemeResources.resolve is given the attribute id and its result is cast to
                // Integer and unboxed as the color.
                toolbar.setTitleTextColor(((Integer) ThemeResources.getInstance()
                        .resolve(70822, getContext(), Integer.valueOf(R.attr.toolbarTextColor))).intValue());
                toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                toolbar.setNavigationContentDescription(R.string.btn_back);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TaskWriteRepeatFragment.this.getActivity().onBackPressed();
                    }
                });
                // The same menu resource as the other path, so the accept item id matches
                // onOptionsItemSelected either way.
                toolbar.inflateMenu(R.menu.actionbar_task_repeat_top_menu);
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        TaskWriteRepeatFragment.this.onOptionsItemSelected(item);
                        return false;
                    }
                });
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private String getConditionValue() {
        // Maps conditionType to the stored condition. 0 gives CONDITION_DAY and any other value
        // gives CONDITION_WEEKDAY.
        if (conditionType == 0) {
            return RecurrenceConstants.CONDITION_DAY;
        }
        return RecurrenceConstants.CONDITION_WEEKDAY;
    }

    private String getRepeatTypeValue() {
        // Nested conditional: 0 daily, 1 weekly, 2 monthly, 3 yearly. Example: repeatType 2
        // returns repeatMonthly, and any value outside 0 to 3 returns an empty string.
        int type = this.repeatType;
        return type != 0 ? type != 1 ? type != 2 ? type != 3 ? "" : repeatYearly : repeatMonthly : repeatWeekly : repeatDaily;
    }

    /**
     * Stops at the second selected flag, so it answers whether at least two weekdays are chosen
     * without counting all of them. Example: flags false, true, false, true return true at index
     * 3, while a single true returns false.
     */
    private boolean hasMultipleWeekdays() {
        int selected = 0;
        for (int index = 0; index < this.weekdaySelections.size(); index++) {
            if (this.weekdaySelections.get(index).booleanValue()) {
                if (selected > 0) {
                    return true;
                }
                selected++;
            }
        }
        return false;
    }

    /**
     * Attaches click handlers for the on/off row, the four type buttons, the end date text and the
     * calendar, limits the count field, and fills the two condition texts from startDate. It
     * expects initViews to have run, because every view it touches is a field set there. Checked
     * exceptions from the reflective lookups are rethrown through sneakyThrow.
     */
    private void setupListeners() {
        try {
            repeatOnOffLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click anywhere on the row toggles the checkbox, and the options area
                    // follows the new state. 0 is View.VISIBLE and 8 is View.GONE.
                    TaskWriteRepeatFragment.this.repeatEnableCheckBox.toggle();
                    if (TaskWriteRepeatFragment.this.repeatEnableCheckBox.isChecked()) {
                        TaskWriteRepeatFragment.expandLayoutOf(TaskWriteRepeatFragment.this).setVisibility(0);
                        return;
                    }
                    TaskWriteRepeatFragment.expandLayoutOf(TaskWriteRepeatFragment.this).setVisibility(8);
                }
            });
            dayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Button to type mapping: day 0, week 1, month 2, year 3, the same numbering
                    // setRepeatType and getRepeatTypeValue use.
                    TaskWriteRepeatFragment.applyRepeatType(TaskWriteRepeatFragment.this, 0);
                }
            });
            weekButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TaskWriteRepeatFragment.applyRepeatType(TaskWriteRepeatFragment.this, 1);
                }
            });
            monthButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TaskWriteRepeatFragment.applyRepeatType(TaskWriteRepeatFragment.this, 2);
                }
            });
            yearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TaskWriteRepeatFragment.applyRepeatType(TaskWriteRepeatFragment.this, 3);
                }
            });
            // The end date text starts as untilDate reformatted by convertDate.
            selectedDateText.setText(convertDate(untilDate));
            selectedDateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the date text toggles the calendar. The text color and the divider
                    // change with it, so the divider shows only while the calendar is hidden, and
                    // the text uses the primaryBlue attribute while the calendar is open.
                    if (TaskWriteRepeatFragment.calendarViewOf(TaskWriteRepeatFragment.this).getVisibility() == 0) {
                        TaskWriteRepeatFragment.calendarViewOf(TaskWriteRepeatFragment.this).setVisibility(8);
                        TaskWriteRepeatFragment.this.selectedDateText.setTextColor(((Integer) ThemeResources.getInstance()
                                .resolve(347656, TaskWriteRepeatFragment.this.getContext(),
                                Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                        TaskWriteRepeatFragment.rootViewOf(TaskWriteRepeatFragment.this)
                                .findViewById(R.id.divider_due_date_select).setVisibility(0);
                        return;
                    }
                    TaskWriteRepeatFragment.calendarViewOf(TaskWriteRepeatFragment.this).setVisibility(0);
                    TaskWriteRepeatFragment.this.selectedDateText.setTextColor(((Integer) ThemeResources.getInstance()
                            .resolve(354094, TaskWriteRepeatFragment.this.getContext(), Integer.valueOf(R.attr.primaryBlue)))
                            .intValue());
                    TaskWriteRepeatFragment.rootViewOf(TaskWriteRepeatFragment.this).findViewById(R.id.divider_due_date_select)
                            .setVisibility(8);
                }
            });
            dueDateCalendarView.setDayListener(new DateClickCallback() {
                @Override
                public void onDateClick(Calendar calendar) {
                    // The picked day is formatted with a pattern built here, separate from the one
                    // convertDate parses with, so the stored and displayed forms are produced
                    // independently.
                    SimpleDateFormat format = new SimpleDateFormat(KeyDecoder.unscramble("",
                            (short) (MaskSource.value() ^ 0x6ca7), (short) (MaskSource.value() ^ 0x71b7)));
                    TaskWriteRepeatFragment.setSelectedDate(TaskWriteRepeatFragment.this,
                            format.format(new Date(calendar.getTimeInMillis())));
                    TaskWriteRepeatFragment fragment = TaskWriteRepeatFragment.this;
                    // A tapped day becomes both selectedDate and untilDate, so ending by date
                    // always uses the last day tapped on the calendar.
                    TaskWriteRepeatFragment.setUntilDate(fragment, TaskWriteRepeatFragment.selectedDateOf(fragment));
                    TaskWriteRepeatFragment.calendarViewOf(TaskWriteRepeatFragment.this).selectDate(calendar);
                    TextView dateText = TaskWriteRepeatFragment.this.selectedDateText;
                    TaskWriteRepeatFragment fragment2 = TaskWriteRepeatFragment.this;
                    dateText.setText(fragment2.convertDate(TaskWriteRepeatFragment.selectedDateOf(fragment2)));
                }
            });
            dueDateCalendarView.setTodayListener(new ViewClickCallback() {
                @Override
                public void onViewClicked(View view) {
                    // Jumps to today and treats it like a tapped day: selectedDate is set, and
                    // untilDate copies it. The text is then filled from untilDate, which equals
                    // selectedDate at that point.
                    Calendar today = Calendar.getInstance();
                    short key = (short) (TokenSource.value() ^ 0xffff8886);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.codecFor(ch);
                        codes[count] = codec.decode(key + key + count + codec.encode(ch));
                        count++;
                    }
                    String pattern = new String(codes, 0, count);
                    SimpleDateFormat format = new SimpleDateFormat(pattern);
                    TaskWriteRepeatFragment fragment = TaskWriteRepeatFragment.this;
                    long timeInMillis = today.getTimeInMillis();
                    TaskWriteRepeatFragment.setSelectedDate(fragment, format.format(new Date(timeInMillis)));
                    TaskWriteRepeatFragment fragment2 = TaskWriteRepeatFragment.this;
                    TaskWriteRepeatFragment.setUntilDate(fragment2, TaskWriteRepeatFragment.selectedDateOf(fragment2));
                    // updateMonthView shows the current month before selectDate marks the day, so
                    // today's cell is on screen when it is selected.
                    TaskWriteRepeatFragment.calendarViewOf(TaskWriteRepeatFragment.this).updateMonthView(today);
                    TaskWriteRepeatFragment.calendarViewOf(TaskWriteRepeatFragment.this).selectDate(today);
                    TextView dateText = TaskWriteRepeatFragment.this.selectedDateText;
                    TaskWriteRepeatFragment fragment3 = TaskWriteRepeatFragment.this;
                    dateText.setText(fragment3.convertDate(TaskWriteRepeatFragment.untilDateOf(fragment3)));
                }
            });
            // The count field accepts only values from 1 to 60. InputFilterMinMax checks each edit
            // before it is applied, and onOptionsItemSelected later requires at least 2.
            repeatCountEdit.setFilters(new InputFilter[]{new InputFilterMinMax(1, 60)});
            Calendar calendar = Calendar.getInstance();
            String pattern = WordDecoder.decode("", (short) (PadSource.value() ^ 0xffffae62));
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                StringBuffer dayBuffer = new StringBuffer();
                StringBuffer weekdayBuffer = new StringBuffer();
                String start = this.startDate;
                // An empty startDate leaves calendar at the current time, so the condition texts
                // then describe today instead of the start date.
                if (start != null && !start.equals("")) {
                    calendar.setTimeInMillis(format.parse(this.startDate).getTime());
                }
                Context context = appContext;
                String className = MaskDecoder.unmask("", (short) (NonceSource.value() ^ 0x2f62));
                Class<?> targetClass = Class.forName(className);
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                String methodName = CharDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffb52a),
                        (short) (ShiftSource.value() ^ 0xffffb4af));
                Method method = targetClass.getMethod(methodName, parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Calendar field 5 is DAY_OF_MONTH. Example: a start on the 17th puts 17 into the
                // day text.
                StringBuffer dayText = dayBuffer.append(((Resources) result)
                        .getString(R.string.task_repeat_selected_day, Integer.valueOf(calendar.get(5))));
                Locale locale = getResources().getConfiguration().locale;
                short key = (short) (KeySource.value() ^ 0x48c);
                short step = (short) (KeySource.value() ^ 0x38e1);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.codecFor(ch);
                    codes[count] = codec.decode(codec.encode(ch) - (key + count) - step);
                    count++;
                }
                String language = new String(codes, 0, count);
                // The weekday name is formatted in a fixed locale chosen from the device locale.
                // Locale.KOREA is used when the language matches the first string,
                // Locale.TRADITIONAL_CHINESE when the full locale matches any of three strings,
                // and Locale.US otherwise.
                boolean languageMatches = language.equalsIgnoreCase(locale.getLanguage());
                short key2 = (short) (MaskSource.value() ^ 0x4283);
                short step2 = (short) (MaskSource.value() ^ 0x79d1);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int count2 = 0;
                while (stream2.hasNext()) {
                    int ch = stream2.next();
                    Codec codec = Codec.codecFor(ch);
                    int code = codec.encode(ch);
                    codes2[count2] = codec.decode((TableDecoder.KEY_TABLE[count2 % TableDecoder.KEY_TABLE.length]
                            ^ key2 + key2 + count2 * step2) + code);
                    count2++;
                }
                String weekdayPattern = new String(codes2, 0, count2);
                SimpleDateFormat weekdayFormat;
                // All branches use the same weekdayPattern. Only the locale changes, which changes
                // the language of the weekday name.
                if (languageMatches) {
                    weekdayFormat = new SimpleDateFormat(weekdayPattern, Locale.KOREA);
                } else {
                    short key3 = (short) (ShiftSource.value() ^ 0xffff89ac);
                    int[] codes3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int count3 = 0;
                    while (stream3.hasNext()) {
                        int ch = stream3.next();
                        Codec codec = Codec.codecFor(ch);
                        codes3[count3] = codec.decode(key3 + key3 + count3 + codec.encode(ch));
                        count3++;
                    }
                    String firstLocale = new String(codes3, 0, count3);
                    if (firstLocale.equalsIgnoreCase(locale.toString())
                            || MaskDecoder.decode("", (short) (MaskSource.value() ^ 0x3be8)).equalsIgnoreCase(locale.toString())
                            || MixDecoder.decode("", (short) (PadSource.value() ^ 0xfffff5cb),
                                    (short) (PadSource.value() ^ 0xffffda19)).equalsIgnoreCase(locale.toString())) {
                        weekdayFormat = new SimpleDateFormat(weekdayPattern, Locale.TRADITIONAL_CHINESE);
                    } else {
                        weekdayFormat = new SimpleDateFormat(weekdayPattern, Locale.US);
                    }
                }
                // The weekday name comes from the same calendar as the day number, so both texts
                // describe one date.
                String weekdayName = weekdayFormat.format(calendar.getTime());
                Context context2 = appContext;
                String className2 = MixDecoder.unscramble("",
                        (short) (MaskSource.value() ^ 0x51b0), (short) (MaskSource.value() ^ 0x1d04));
                Class<?> targetClass2 = Class.forName(className2);
                Class[] parameterTypes2 = new Class[0];
                Object[] arguments2 = new Object[0];
                short key4 = (short) (SeedSource.value() ^ 0x6a5d);
                short step4 = (short) (SeedSource.value() ^ 0x3a0c);
                int[] codes4 = new int["".length()];
                CharStream stream4 = new CharStream("");
                int count4 = 0;
                while (stream4.hasNext()) {
                    int ch = stream4.next();
                    Codec codec = Codec.codecFor(ch);
                    codes4[count4] = codec.decode(key4 + count4 + codec.encode(ch) - step4);
                    count4++;
                }
                String methodName2 = new String(codes4, 0, count4);
                Method method2 = targetClass2.getMethod(methodName2, parameterTypes2);
                Object result2;
                try {
                    method2.setAccessible(true);
                    result2 = method2.invoke(context2, arguments2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                StringBuffer weekdayText = weekdayBuffer.append(((Resources) result2)
                        .getString(R.string.task_repeat_selected_weekday, Integer.valueOf(calendar.get(8)), weekdayName));
                conditionDayText.setText(dayText.toString());
                conditionWeekdayText.setText(weekdayText.toString());
                // The condition click handlers are attached inside this try. An unparsable start
                // date therefore leaves the condition texts both empty and without click handlers.
                conditionDayText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TaskWriteRepeatFragment.applyConditionType(TaskWriteRepeatFragment.this, 0);
                    }
                });
                conditionWeekdayText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TaskWriteRepeatFragment.applyConditionType(TaskWriteRepeatFragment.this, 1);
                    }
                });
            } catch (ParseException e) {
                // An unparsable start date leaves the condition texts unset.
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Finds every view into its field, hides the options area until repeating is switched on, sets
     * and guards the frequency field, wires the end-mode buttons, and builds the seven weekday
     * buttons with the start date's weekday preselected. It must run before setupListeners and the
     * setters, all of which use these fields.
     */
    private void initViews() {
        repeatOnOffLayout = rootView.findViewById(R.id.task_write_repeat_onoff_layout);
        repeatEnableCheckBox = (CheckBox) rootView.findViewById(R.id.task_write_repeat_enable_checkbox);
        repeatExpandLayout = (LinearLayout) rootView.findViewById(R.id.task_write_repeat_expand_layout);
        dayButton = (TextView) rootView.findViewById(R.id.task_write_btn_day);
        weekButton = (TextView) rootView.findViewById(R.id.task_write_btn_week);
        monthButton = (TextView) rootView.findViewById(R.id.task_write_btn_month);
        yearButton = (TextView) rootView.findViewById(R.id.task_write_btn_year);
        this.frequencyEdit = (EditText) rootView.findViewById(R.id.task_write_frequency_edit);
        conditionTextLayout = (FrameLayout) rootView.findViewById(R.id.task_write_repeat_condition_text_layout);
        conditionLayout = (LinearLayout) rootView.findViewById(R.id.task_write_repeat_condition_layout);
        conditionDayText = (TextView) rootView.findViewById(R.id.task_write_repeat_condition_day);
        conditionWeekdayText = (TextView) rootView.findViewById(R.id.task_write_repeat_condition_day_of_week);
        dateButton = (TextView) rootView.findViewById(R.id.task_write_btn_date);
        countsButton = (TextView) rootView.findViewById(R.id.task_write_btn_counts);
        selectedDateText = (TextView) rootView.findViewById(R.id.task_write_selected_date);
        repeatCountEdit = (EditText) rootView.findViewById(R.id.task_write_repeat_num_edit);
        // repeatConditionTextLayout and repeatConditionLayout use the same ids as
        // conditionTextLayout and conditionLayout. Each pair refers to one view, so a visibility
        // set through either name applies to both, and the later call wins.
        repeatConditionTextLayout = (FrameLayout) rootView.findViewById(R.id.task_write_repeat_condition_text_layout);
        repeatConditionLayout = (LinearLayout) rootView.findViewById(R.id.task_write_repeat_condition_layout);
        frequencyDivider = rootView.findViewById(R.id.task_write_divider_for_frequency_select_layout);
        frequencySelectLayout = (LinearLayout) rootView.findViewById(R.id.task_write_repeat_frequency_select_layout);
        dueDateSelectLayout = (LinearLayout) rootView.findViewById(R.id.task_write_task_due_date_select);
        dueDateCalendarView = (CalendarView) rootView.findViewById(R.id.task_write_due_date_select_calendar_view);
        repeatCountLayout = (LinearLayout) rootView.findViewById(R.id.task_write_repeat_num_layout);
        // The options area starts gone, with 8 being View.GONE. The on/off row and
        // applyRecurrenceInfo show it again.
        repeatExpandLayout.setVisibility(8);
        EditText frequencyEdit = this.frequencyEdit;
        short key = (short) (TokenSource.value() ^ 0xffffc291);
        short step = (short) (TokenSource.value() ^ 0xffffd4f6);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.codecFor(ch);
            codes[count] = codec.decode(key + count + codec.encode(ch) + step);
            count++;
        }
        // setText runs before the watcher below is added, so this initial text is not checked by
        // it.
        frequencyEdit.setText(new String(codes, 0, count));
        // Keeps the frequency to at most 99999 and six characters. It saves the text before each
        // change, and when the new text breaks the limit or is not a number, it restores the saved
        // text and shows a snackbar.
        this.frequencyEdit.addTextChangedListener(new TextWatcher() {
            public String previousText;

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int replaced, int after) {
                previousText = sequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int changed) {
                try {
                    try {
                        // Empty text is allowed so the user can clear the field. Example: 123456
                        // has six characters but exceeds 99999, so it is restored with the
                        // over-max message, while 99999 is kept.
                        if (sequence.length() <= 0
                                || Integer.parseInt(sequence.toString()) <= 99999 && sequence.length() <= 6) {
                            return;
                        }
                        // setText runs this watcher again with the restored text, and that nested
                        // call returns early when the restored text passes the check.
                        TaskWriteRepeatFragment.frequencyEditOf(TaskWriteRepeatFragment.this).setText(previousText);
                        Context context = TaskWriteRepeatFragment.this.getContext();
                        Context resourcesContext = TaskWriteRepeatFragment.contextOf(TaskWriteRepeatFragment.this);
                        short key = (short) (PadSource.value() ^ 0xffffb753);
                        short step = (short) (PadSource.value() ^ 0xffffda38);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.codecFor(ch);
                            codes[count] = codec.decode(codec.encode(ch)
                                    - (TableDecoder.KEY_TABLE[count % TableDecoder.KEY_TABLE.length] ^ count * step + key));
                            count++;
                        }
                        String className = new String(codes, 0, count);
                        Class<?> targetClass = Class.forName(className);
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        String methodName = MixDecoder.unscramble("", (short) (SaltSource.value() ^ 0xffffa85a),
                                (short) (SaltSource.value() ^ 0xffffe3e0));
                        Method method = targetClass.getMethod(methodName, parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(resourcesContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, context,
                                ((Resources) result).getString(R.string.task_repeat_frequency_length_over_max), -1))
                                .show();
                        return;
                    } catch (Exception e) {
                        // Text that is no number is reverted below.
                    }
                    // Reached when parseInt throws. Because parseInt runs before the length test,
                    // text such as twelve nines, which exceeds the int range, takes this
                    // not-number path instead of the over-max one.
                    TaskWriteRepeatFragment.frequencyEditOf(TaskWriteRepeatFragment.this).setText(previousText);
                    Context context = TaskWriteRepeatFragment.this.getContext();
                    Context resourcesContext = TaskWriteRepeatFragment.contextOf(TaskWriteRepeatFragment.this);
                    short key = (short) (TokenSource.value() ^ 0xfffff884);
                    short step = (short) (TokenSource.value() ^ 0xffff81b4);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.codecFor(ch);
                        codes[count] = codec.decode(key + count + codec.encode(ch) - step);
                        count++;
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, count));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short key2 = (short) (ShiftSource.value() ^ 0xffffdf34);
                    short step2 = (short) (ShiftSource.value() ^ 0xffffecd5);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int count2 = 0;
                    while (stream2.hasNext()) {
                        int ch = stream2.next();
                        Codec codec = Codec.codecFor(ch);
                        codes2[count2] = codec.decode(key2 + count2 + codec.encode(ch) + step2);
                        count2++;
                    }
                    Method method = targetClass.getMethod(new String(codes2, 0, count2), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(resourcesContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, context, ((Resources) result).getString(R.string.task_repeat_not_number), -1))
                            .show();
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            ShiftDecoder.decode("",
                            (short) (SeedSource.value() ^ 0x52ab)), 5);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            // Rethrows any Throwable, checked or not, without declaring it. The cast to T is
            // unchecked and erased, so the original object is thrown, and the return type exists
            // only so callers can write throw in front of the call.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        this.frequencyEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // The frequency field gets its own back handler with the same behaviour as the
                // root view: key code 4 goes to the activity and is consumed.
                if (keyCode == 4) {
                    TaskWriteRepeatFragment.this.getActivity().onBackPressed();
                    return true;
                }
                return false;
            }
        });
        // The Date and Counts buttons switch the end mode: true ends on untilDate and false ends
        // after the count.
        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskWriteRepeatFragment.applyDueDateMode(TaskWriteRepeatFragment.this, true);
            }
        });
        countsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskWriteRepeatFragment.applyDueDateMode(TaskWriteRepeatFragment.this, false);
            }
        });
        String pattern = ShiftDecoder.decode("", (short) (KeySource.value() ^ 0x61c5));
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            Calendar startCalendar = Calendar.getInstance();
            Calendar weekCalendar = Calendar.getInstance();
            // startDate must parse here, or the catch below skips the whole weekday setup and
            // weekdaySelections stays null. For the index computed next, Calendar gives Sunday 1
            // and Monday 2, so Monday maps to (2 + 5) % 7 = 0 and Sunday to (1 + 5) % 7 = 6.
            startCalendar.setTimeInMillis(format.parse(startDate).getTime());
            // Index of the start weekday, Monday first.
            int startWeekday = (startCalendar.get(7) + 5) % 7;
            // A fresh list on each call, filled with one false per button in the loop below before
            // any index is set.
            weekdaySelections = new ArrayList<>();
            Locale locale = getResources().getConfiguration().locale;
            String language = MaskDecoder.unscramble("", (short) (PadSource.value() ^ 0xffffb759));
            String[] labels;
            // Label choice: primary labels when the language matches, alternate labels when the
            // full locale matches any of three strings, and default labels otherwise.
            if (language.equalsIgnoreCase(locale.getLanguage())) {
                labels = this.primaryWeekdayLabels;
            } else {
                String firstLocale = TableDecoder.decode("", (short) (MaskSource.value() ^ 0x6d4d));
                if (firstLocale.equalsIgnoreCase(locale.toString())) {
                    labels = alternateWeekdayLabels;
                } else {
                    short key2 = (short) (NonceSource.value() ^ 0x20c9);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int count2 = 0;
                    while (stream2.hasNext()) {
                        int ch = stream2.next();
                        Codec codec = Codec.codecFor(ch);
                        codes2[count2] = codec.decode(codec.encode(ch) - (key2 + key2 + count2));
                        count2++;
                    }
                    String secondLocale = new String(codes2, 0, count2);
                    if (secondLocale.equalsIgnoreCase(locale.toString())) {
                        labels = alternateWeekdayLabels;
                    } else {
                        short key3 = (short) (MaskSource.value() ^ 0x4b04);
                        short step3 = (short) (MaskSource.value() ^ 0x49a8);
                        int[] codes3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int count3 = 0;
                        while (stream3.hasNext()) {
                            int ch = stream3.next();
                            Codec codec = Codec.codecFor(ch);
                            codes3[count3] = codec.decode(codec.encode(ch) - (count3 * step3 ^ key3));
                            count3++;
                        }
                        String thirdLocale = new String(codes3, 0, count3);
                        if (!thirdLocale.equalsIgnoreCase(locale.toString())) {
                            labels = defaultWeekdayLabels;
                        } else {
                            labels = alternateWeekdayLabels;
                        }
                    }
                }
            }
            // Button i gets label i, tag i and an unselected flag. The tag is read back on click
            // to index weekdaySelections.
            for (int index = 0; index <= 6; index++) {
                if (index < 6) {
                    weekCalendar.set(7, index + 2);
                } else {
                    weekCalendar.set(7, 1);
                }
                weekdaySelections.add(Boolean.valueOf(false));
                ((Button) rootView.findViewById(weekButtonIds[index])).setText(labels[index]);
                ((Button) rootView.findViewById(weekButtonIds[index])).setTag(Integer.valueOf(index));
                ((Button) rootView.findViewById(weekButtonIds[index])).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Deselecting the only selected weekday is refused with a toast, so a
                            // weekly series always keeps at least one day. When another day is
                            // also selected, or this button is not yet selected, the click just
                            // flips it.
                            if (!TaskWriteRepeatFragment.hasMultipleWeekdaysOf(TaskWriteRepeatFragment.this) && view.isSelected()) {
                                Context context = TaskWriteRepeatFragment.this.getContext();
                                Context resourcesContext = TaskWriteRepeatFragment.contextOf(TaskWriteRepeatFragment.this);
                                Class<?> targetClass = Class.forName(CharDecoder.decode("",
                                        (short) (NonceSource.value() ^ 0x75a2), (short) (NonceSource.value() ^ 0x307)));
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                short key = (short) (ShiftSource.value() ^ 0xffffef4f);
                                short step = (short) (ShiftSource.value() ^ 0xffffd955);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    Codec codec = Codec.codecFor(ch);
                                    codes[count] = codec.decode(codec.encode(ch) - (key + count) - step);
                                    count++;
                                }
                                Method method = targetClass.getMethod(new String(codes, 0, count), parameterTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(resourcesContext, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                KnoxToast.createToast(context, ((Resources) result).getString(R.string.task_repeat_condition_week_warning),
                                        1).show();
                                return;
                            }
                            // The button state and the list entry change together.
                            // saveRecurrenceInfo reads only the list, so the two must not drift
                            // apart.
                            view.setSelected(!view.isSelected());
                            TaskWriteRepeatFragment.weekdaySelectionsOf(TaskWriteRepeatFragment.this)
                                    .set((Integer) view.getTag(), view.isSelected());
                        } catch (Throwable throwable) {
                            throw sneakyThrow(throwable);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // The start date's weekday is preselected, so a new weekly series begins with that
                // single day chosen.
                if (startWeekday == index) {
                    ((Button) rootView.findViewById(weekButtonIds[index])).setSelected(true);
                    weekdaySelections.set(index, true);
                }
            }
        } catch (ParseException e) {
            // An unparsable start date leaves the weekday buttons unset.
        }
    }

    private boolean isUntilDateMode() {
        return untilDateMode;
    }

    /**
     * Marks one of the two condition texts as selected and stores the choice. Any type other than
     * 0 selects the weekday text.
     */
    private void setConditionType(int type) {
        if (type == 0) {
            this.conditionDayText.setSelected(true);
            this.conditionWeekdayText.setSelected(false);
        } else {
            this.conditionDayText.setSelected(false);
            this.conditionWeekdayText.setSelected(true);
        }
        this.conditionType = type;
    }

    /**
     * Shows the parts of the form that apply to a repeat type and, for monthly and yearly,
     * rewrites both condition texts from startDate. Daily hides the condition area, and weekly
     * shows the frequency row but hides the condition texts. Monthly and yearly show the texts,
     * and any other value changes nothing.
     */
    private void updateRepeatViews(String type) {
        try {
            String language = KeyDecoder.decode("", (short) (NonceSource.value() ^ 0x4f61));
            // Daily returns before any text work, so the condition texts keep whatever they held
            // before.
            if (type.equals(repeatDaily)) {
                repeatConditionTextLayout.setVisibility(8);
                repeatConditionLayout.setVisibility(8);
                frequencyDivider.setVisibility(8);
                return;
            }
            if (type.equals(repeatWeekly)) {
                repeatConditionTextLayout.setVisibility(0);
                repeatConditionLayout.setVisibility(0);
                frequencyDivider.setVisibility(0);
                conditionDayText.setVisibility(8);
                conditionWeekdayText.setVisibility(8);
                frequencySelectLayout.setVisibility(0);
                conditionLayout.setVisibility(0);
                return;
            }
            // Values other than the four repeat types leave the layout untouched.
            if (!type.equals(repeatMonthly) && !type.equals(repeatYearly)) {
                return;
            }
            // repeatConditionLayout is made visible here and then hidden through conditionLayout a
            // few lines down. Since both refer to one view, that view ends up gone.
            repeatConditionTextLayout.setVisibility(0);
            repeatConditionLayout.setVisibility(0);
            frequencyDivider.setVisibility(0);
            conditionDayText.setVisibility(0);
            conditionWeekdayText.setVisibility(0);
            frequencySelectLayout.setVisibility(8);
            conditionLayout.setVisibility(8);
            Calendar calendar = Calendar.getInstance();
            short key = (short) (MaskSource.value() ^ 0x2a4c);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.codecFor(ch);
                codes[count] = codec.decode(codec.encode(ch)
                        - (TableDecoder.KEY_TABLE[count % TableDecoder.KEY_TABLE.length] ^ key + count));
                count++;
            }
            String pattern = new String(codes, 0, count);
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                StringBuffer dayBuffer = new StringBuffer();
                StringBuffer weekdayBuffer = new StringBuffer();
                String start = this.startDate;
                // As in setupListeners, an empty startDate leaves calendar at the current time.
                if (start != null && !start.equals("")) {
                    calendar.setTimeInMillis(format.parse(this.startDate).getTime());
                }
                // Yearly texts start with the month, Calendar field 2 plus one because months are
                // zero-based, followed by the separator. Example: month index 2 gives 3.
                boolean yearly = type.equals(repeatYearly);
                String separator = WordDecoder.decode("", (short) (SaltSource.value() ^ 0xfffff53a));
                if (yearly) {
                    StringBuilder builder = new StringBuilder();
                    Context context = appContext;
                    short key2 = (short) (TokenSource.value() ^ 0xfffff6db);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int count2 = 0;
                    while (stream2.hasNext()) {
                        int ch = stream2.next();
                        Codec codec = Codec.codecFor(ch);
                        codes2[count2] = codec.decode(key2 + count2 + codec.encode(ch));
                        count2++;
                    }
                    String className = new String(codes2, 0, count2);
                    Class<?> targetClass = Class.forName(className);
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    String methodName = CharDecoder.decode("", (short) (ShiftSource.value() ^ 0xffff8bb4),
                            (short) (ShiftSource.value() ^ 0xffff9fe0));
                    Method method = targetClass.getMethod(methodName, parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dayBuffer.append(builder.append(((Resources) result)
                            .getString(R.string.task_repeat_selected_month, Integer.valueOf(calendar.get(2) + 1)))
                            .append(separator).toString());
                }
                // Day text: in the matching locales it comes from the task_repeat_selected_day
                // resource with DAY_OF_MONTH. Otherwise TaskTextFormatter formats the number and a
                // suffix string is appended.
                Locale locale = getResources().getConfiguration().locale;
                boolean languageMatches = language.equalsIgnoreCase(locale.getLanguage());
                String weekdayPattern = SpreadDecoder.decode("tuvw", (short) (PadSource.value() ^ 0xfffff0dd), (short) (PadSource.value() ^ 0xfffff40c));
                short key3 = (short) (SeedSource.value() ^ 0x44f7);
                short step3 = (short) (SeedSource.value() ^ 0x2922);
                int[] codes3 = new int["".length()];
                CharStream stream3 = new CharStream("");
                int count3 = 0;
                while (stream3.hasNext()) {
                    int ch = stream3.next();
                    Codec codec = Codec.codecFor(ch);
                    int code = codec.encode(ch);
                    codes3[count3] = codec.decode((TableDecoder.KEY_TABLE[count3 % TableDecoder.KEY_TABLE.length]
                            ^ key3 + key3 + count3 * step3) + code);
                    count3++;
                }
                String thirdLocale = new String(codes3, 0, count3);
                short key4 = (short) (PadSource.value() ^ 0xffffd3cf);
                int[] codes4 = new int["".length()];
                CharStream stream4 = new CharStream("");
                int count4 = 0;
                while (stream4.hasNext()) {
                    int ch = stream4.next();
                    Codec codec = Codec.codecFor(ch);
                    codes4[count4] = codec.decode(key4 + key4 + count4 + codec.encode(ch));
                    count4++;
                }
                String secondLocale = new String(codes4, 0, count4);
                short key5 = (short) (PadSource.value() ^ 0xffffd79c);
                int[] codes5 = new int["".length()];
                CharStream stream5 = new CharStream("");
                int count5 = 0;
                while (stream5.hasNext()) {
                    int ch = stream5.next();
                    Codec codec = Codec.codecFor(ch);
                    codes5[count5] = codec.decode(codec.encode(ch) - (key5 + key5 + key5 + count5));
                    count5++;
                }
                String firstLocale = new String(codes5, 0, count5);
                SimpleDateFormat weekdayFormat;
                if (languageMatches) {
                    Context context = appContext;
                    String className = MixDecoder.decode("",
                            (short) (SaltSource.value() ^ 0xffffc38d), (short) (SaltSource.value() ^ 0xffff97b7));
                    Class<?> targetClass = Class.forName(className);
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    String methodName = MixDecoder.unscramble("", (short) (MaskSource.value() ^ 0x17a1),
                            (short) (MaskSource.value() ^ 0x5fee));
                    Method method = targetClass.getMethod(methodName, parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dayBuffer.append(((Resources) result)
                            .getString(R.string.task_repeat_selected_day, Integer.valueOf(calendar.get(5))));
                    weekdayFormat = new SimpleDateFormat(weekdayPattern, Locale.KOREA);
                } else if (firstLocale.equalsIgnoreCase(locale.toString()) || secondLocale.equalsIgnoreCase(locale.toString())
                        || thirdLocale.equalsIgnoreCase(locale.toString())) {
                    Context context = appContext;
                    short key6 = (short) (PadSource.value() ^ 0xffffa495);
                    int[] codes6 = new int["".length()];
                    CharStream stream6 = new CharStream("");
                    int count6 = 0;
                    while (stream6.hasNext()) {
                        int ch = stream6.next();
                        Codec codec = Codec.codecFor(ch);
                        codes6[count6] = codec.decode(codec.encode(ch) - (key6 ^ count6));
                        count6++;
                    }
                    String className = new String(codes6, 0, count6);
                    Class<?> targetClass = Class.forName(className);
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    String methodName = MaskDecoder.unscramble("", (short) (SeedSource.value() ^ 0x2590));
                    Method method = targetClass.getMethod(methodName, parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dayBuffer.append(((Resources) result)
                            .getString(R.string.task_repeat_selected_day, Integer.valueOf(calendar.get(5))));
                    weekdayFormat = new SimpleDateFormat(weekdayPattern, Locale.TRADITIONAL_CHINESE);
                } else {
                    // The US branch also switches to its own weekday pattern, built below, instead
                    // of weekdayPattern.
                    StringBuilder builder = new StringBuilder()
                            .append((String) TaskTextFormatter.format(283284, Integer.valueOf(calendar.get(5))));
                    short key6 = (short) (KeySource.value() ^ 0x3e58);
                    short step6 = (short) (KeySource.value() ^ 0x5e72);
                    int[] codes6 = new int["".length()];
                    CharStream stream6 = new CharStream("");
                    int count6 = 0;
                    while (stream6.hasNext()) {
                        int ch = stream6.next();
                        Codec codec = Codec.codecFor(ch);
                        codes6[count6] = codec.decode(key6 + count6 + codec.encode(ch) - step6);
                        count6++;
                    }
                    String suffix = new String(codes6, 0, count6);
                    dayBuffer.append(builder.append(suffix).toString());
                    short key7 = (short) (MaskSource.value() ^ 0x2d5e);
                    short step7 = (short) (MaskSource.value() ^ 0x36e1);
                    int[] codes7 = new int["".length()];
                    CharStream stream7 = new CharStream("");
                    int count7 = 0;
                    while (stream7.hasNext()) {
                        int ch = stream7.next();
                        Codec codec = Codec.codecFor(ch);
                        codes7[count7] = codec.decode(key7 + count7 + codec.encode(ch) + step7);
                        count7++;
                    }
                    String usPattern = new String(codes7, 0, count7);
                    weekdayFormat = new SimpleDateFormat(usPattern, Locale.US);
                }
                // The weekday name comes from the format chosen above, so its language follows the
                // same locale test as the day text.
                String weekdayName = weekdayFormat.format(calendar.getTime());
                // Yearly also prefixes the month to the weekday text, so both condition texts
                // carry it.
                if (type.equals(repeatYearly)) {
                    StringBuilder builder = new StringBuilder();
                    Context context = appContext;
                    short key8 = (short) (SeedSource.value() ^ 0x2c19);
                    int[] codes8 = new int["".length()];
                    CharStream stream8 = new CharStream("");
                    int count8 = 0;
                    while (stream8.hasNext()) {
                        int ch = stream8.next();
                        Codec codec = Codec.codecFor(ch);
                        codes8[count8] = codec.decode(codec.encode(ch) - (key8 + count8));
                        count8++;
                    }
                    String className = new String(codes8, 0, count8);
                    Class<?> targetClass = Class.forName(className);
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    String methodName = MaskDecoder.restore("", (short) (KeySource.value() ^ 0x6567));
                    Method method = targetClass.getMethod(methodName, parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    weekdayBuffer.append(builder.append(((Resources) result)
                            .getString(R.string.task_repeat_selected_month, Integer.valueOf(calendar.get(2) + 1)))
                            .append(separator).toString());
                }
                // Weekday text: outside the matching locales it is the formatted week-in-month
                // number, the separator and the weekday name. Inside them it comes from the
                // task_repeat_repeat_condition_week resource with the same two values.
                if (!language.equalsIgnoreCase(locale.getLanguage()) && !firstLocale.equalsIgnoreCase(locale.toString())
                        && !secondLocale.equalsIgnoreCase(locale.toString()) && !thirdLocale.equalsIgnoreCase(locale.toString())) {
                    weekdayBuffer.append((String) TaskTextFormatter.format(283284, Integer.valueOf(calendar.get(8))) + separator + weekdayName);
                } else {
                    Context context = getContext();
                    short key9 = (short) (SeedSource.value() ^ 0x3578);
                    short step9 = (short) (SeedSource.value() ^ 0x5790);
                    int[] codes9 = new int["".length()];
                    CharStream stream9 = new CharStream("");
                    int count9 = 0;
                    while (stream9.hasNext()) {
                        int ch = stream9.next();
                        Codec codec = Codec.codecFor(ch);
                        codes9[count9] = codec.decode(codec.encode(ch) - (count9 * step9 ^ key9));
                        count9++;
                    }
                    String className = new String(codes9, 0, count9);
                    Class<?> targetClass = Class.forName(className);
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short key10 = (short) (KeySource.value() ^ 0x727);
                    int[] codes10 = new int["".length()];
                    CharStream stream10 = new CharStream("");
                    int count10 = 0;
                    while (stream10.hasNext()) {
                        int ch = stream10.next();
                        Codec codec = Codec.codecFor(ch);
                        codes10[count10] = codec.decode(key10 + key10 + key10 + count10 + codec.encode(ch));
                        count10++;
                    }
                    String methodName = new String(codes10, 0, count10);
                    Method method = targetClass.getMethod(methodName, parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    weekdayBuffer.append(((Resources) result)
                            .getString(R.string.task_repeat_repeat_condition_week, Integer.valueOf(calendar.get(8)),
                            weekdayName));
                }
                // Both texts are rebuilt from fresh buffers on each call, so switching between
                // monthly and yearly never stacks month prefixes.
                conditionDayText.setText(dayBuffer.toString());
                conditionWeekdayText.setText(weekdayBuffer.toString());
                conditionDayText.setVisibility(0);
                conditionWeekdayText.setVisibility(0);
            } catch (ParseException e) {
                // An unparsable start date leaves the condition texts unchanged.
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Switches between ending on a date and ending after a count. It selects the matching button,
     * shows one input layout and hides the other, and stores the choice in untilDateMode.
     */
    private void setDueDateMode(boolean untilMode) {
        if (untilMode) {
            this.dateButton.setSelected(true);
            this.countsButton.setSelected(false);
            this.dueDateSelectLayout.setVisibility(0);
            this.repeatCountLayout.setVisibility(8);
            this.rootView.findViewById(R.id.divider_due_date_select).setVisibility(0);
        } else {
            this.dateButton.setSelected(false);
            this.countsButton.setSelected(true);
            this.dueDateSelectLayout.setVisibility(8);
            // Count mode also hides the calendar. Date mode leaves the calendar's visibility to
            // the date text's toggle.
            this.dueDateCalendarView.setVisibility(8);
            this.repeatCountLayout.setVisibility(0);
            this.rootView.findViewById(R.id.divider_due_date_select).setVisibility(8);
        }
        this.untilDateMode = untilMode;
    }

    /**
     * Selects exactly one of the four type buttons, lays out the form for that type and stores the
     * type. A value outside 0 to 3 changes nothing, so repeatType keeps its old value.
     */
    private void setRepeatType(int type) {
        if (type == 0) {
            this.dayButton.setSelected(true);
            this.weekButton.setSelected(false);
            this.monthButton.setSelected(false);
            this.yearButton.setSelected(false);
            // updateRepeatViews runs before repeatType is written. This works because it takes the
            // type value as an argument and does not read the field.
            updateRepeatViews(repeatDaily);
            this.repeatType = 0;
        } else if (type == 1) {
            this.dayButton.setSelected(false);
            this.weekButton.setSelected(true);
            this.monthButton.setSelected(false);
            this.yearButton.setSelected(false);
            updateRepeatViews(repeatWeekly);
            this.repeatType = 1;
        } else if (type == 2) {
            this.dayButton.setSelected(false);
            this.weekButton.setSelected(false);
            this.monthButton.setSelected(true);
            this.yearButton.setSelected(false);
            updateRepeatViews(repeatMonthly);
            this.repeatType = 2;
        } else if (type == 3) {
            this.dayButton.setSelected(false);
            this.weekButton.setSelected(false);
            this.monthButton.setSelected(false);
            this.yearButton.setSelected(true);
            updateRepeatViews(repeatYearly);
            this.repeatType = 3;
        }
    }

    /**
     * Loads the host's existing recurrence into the form. It switches repeating on and copies the
     * frequency, then restores the type button and the weekday picks or condition for that type,
     * and finally the end mode with its date or count. Every value is read through
     * DateValue.access with a numeric key. It relies on initViews having created weekdaySelections
     * and on the listener being set.
     */
    private void applyRecurrenceInfo() {
        DateValue info = listener.OnGetRecurrenceInfo();
        CheckBox checkBox = this.repeatEnableCheckBox;
        Boolean selected = true;
        checkBox.setChecked(true);
        repeatExpandLayout.setVisibility(0);
        // The frequency text is set directly, so the frequency watcher checks it like typed input.
        frequencyEdit.setText((String) info.access(469982));
        // Types are tested in the order daily, weekly, monthly, yearly. A value that matches none
        // leaves the weekly default from onCreateView in place.
        if (((String) info.access(186709)).equals(RecurrenceConstants.TYPE_DAILY)) {
            repeatConditionTextLayout.setVisibility(8);
            repeatConditionLayout.setVisibility(8);
            frequencyDivider.setVisibility(8);
            setRepeatType(0);
        } else if (((String) info.access(412039)).equals(RecurrenceConstants.TYPE_WEEKLY)) {
            repeatConditionTextLayout.setVisibility(0);
            repeatConditionLayout.setVisibility(0);
            frequencyDivider.setVisibility(0);
            conditionDayText.setVisibility(8);
            conditionWeekdayText.setVisibility(8);
            frequencySelectLayout.setVisibility(0);
            // All seven buttons and flags are cleared first, so only the stored days end up
            // selected and the start-weekday preselection from initViews is dropped.
            int index = 0;
            while (true) {
                int[] ids = weekButtonIds;
                if (index >= ids.length) {
                    break;
                }
                ((Button) rootView.findViewById(ids[index])).setSelected(false);
                weekdaySelections.set(index, false);
                index++;
            }
            setRepeatType(1);
            String days = (String) info.access(302590);
            String delimiter = MixDecoder.unmask("", (short) (MaskSource.value() ^ 0x3f75));
            // replaceFirst drops the first delimiter and split cuts at the rest, both treating the
            // delimiter as a regular expression. Each piece is then either a fixed token for the
            // last button or a Calendar day number.
            String[] dayValues = days.replaceFirst(delimiter, "").split(delimiter);
            for (int dayIndex = 0; dayIndex < dayValues.length; dayIndex++) {
                String dayValue = dayValues[dayIndex];
                short key = (short) (SaltSource.value() ^ 0xfffff672);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.codecFor(ch);
                    int code = codec.encode(ch);
                    codes[count] = codec.decode((TableDecoder.KEY_TABLE[count % TableDecoder.KEY_TABLE.length]
                            ^ key + key + count) + code);
                    count++;
                }
                // A piece equal to the token built just above selects index 6. Any other piece is
                // parsed as a number and becomes the index number minus 2, so 4 selects index 2
                // and 7 selects index 5.
                if (dayValue.equals(new String(codes, 0, count))) {
                    ((Button) rootView.findViewById(weekButtonIds[6])).setSelected(true);
                    weekdaySelections.set(6, selected);
                } else {
                    ((Button) rootView.findViewById(weekButtonIds[Integer.parseInt(dayValues[dayIndex]) - 2])).setSelected(true);
                    // Only the numbers 2 to 8 give an index inside the seven buttons. Any other
                    // number, or a piece that is not numeric, throws here.
                    weekdaySelections.set(Integer.parseInt(dayValues[dayIndex]) - 2, selected);
                }
            }
        } else if (((String) info.access(579427)).equals(RecurrenceConstants.TYPE_MONTHLY)) {
            repeatConditionTextLayout.setVisibility(0);
            repeatConditionLayout.setVisibility(0);
            frequencyDivider.setVisibility(0);
            conditionDayText.setVisibility(0);
            conditionWeekdayText.setVisibility(0);
            frequencySelectLayout.setVisibility(8);
            setRepeatType(2);
            // Monthly restores the condition only when it matches one of the two known values.
            // Otherwise the day-of-month default set in onCreateView stays.
            if (((String) info.access(508606)).equals(RecurrenceConstants.CONDITION_DAY)) {
                setConditionType(0);
            } else if (((String) info.access(592300)).equals(RecurrenceConstants.CONDITION_WEEKDAY)) {
                setConditionType(1);
            }
        } else if (((String) info.access(527923)).equals(RecurrenceConstants.TYPE_YEARLY)) {
            repeatConditionTextLayout.setVisibility(0);
            repeatConditionLayout.setVisibility(0);
            frequencyDivider.setVisibility(0);
            conditionDayText.setVisibility(0);
            conditionWeekdayText.setVisibility(0);
            frequencySelectLayout.setVisibility(8);
            setRepeatType(3);
            if (((String) info.access(263962)).equals(RecurrenceConstants.CONDITION_DAY)) {
                setConditionType(0);
            } else if (((String) info.access(6442)).equals(RecurrenceConstants.CONDITION_WEEKDAY)) {
                setConditionType(1);
            }
        }
        // End by date: untilDate comes from one of two accessors depending on whether the info is
        // a NearestDayDistance. It is shown as stored, without convertDate, and the calendar is
        // moved to it.
        if (((String) info.access(495732)).equals(RecurrenceConstants.END_UNTIL)) {
            setDueDateMode(true);
            if (info instanceof NearestDayDistance) {
                untilDate = (String) info.access(489309);
            } else {
                untilDate = (String) info.access(212464);
            }
            selectedDateText.setText(untilDate);
            Calendar calendar = Calendar.getInstance();
            // The parse failure is only logged, so with an unparsable end date the calendar still
            // moves, but to the current time.
            SimpleDateFormat format = new SimpleDateFormat(MaskDecoder.unmask("",
                    (short) (NonceSource.value() ^ 0x2d62)));
            try {
                calendar.setTimeInMillis(format.parse(untilDate).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            dueDateCalendarView.moveToDate(calendar, true);
            return;
        }
        // Count mode restores the count text. An end value matching neither kind leaves the
        // end-by-date default from onCreateView.
        if (((String) info.access(392724)).equals(RecurrenceConstants.END_COUNT)) {
            setDueDateMode(false);
            repeatCountEdit.setText((String) info.access(270401));
        }
    }

    /**
     * Builds a DateValue from the form and passes it to the listener, or passes null when
     * repeating is off. On a failed check it shows a message and returns false, so the caller
     * keeps the screen open. In end-by-date mode, the due date and the occurrence range are
     * checked first; then, in all modes, an empty value and a zero value; and finally, for weekly
     * count-based series, the year limit.
     */
    private boolean saveRecurrenceInfo() {
        try {
            boolean checked = repeatEnableCheckBox.isChecked();
            Date untilDateValue = null;
            // With repeating off nothing is validated, and the host is simply told there is no
            // recurrence.
            if (checked) {
                DateValue info = new DateValue();
                String start = this.startDate;
                if (start != null) {
                    // The start date is stored as held in the field, which may still be the
                    // selectedDate fallback set in onCreateView.
                    info.access(51516, start);
                }
                if (frequencyEdit.getText().toString() != null) {
                    info.access(624503, frequencyEdit.getText().toString());
                }
                if (getRepeatTypeValue() != null) {
                    info.access(592312, getRepeatTypeValue());
                }
                // Weekly days are joined into one string. Index 6 contributes a fixed token
                // inserted at the front, and every other selected index appends a prefix and its
                // Calendar day number, index + 2. Example: Monday and Wednesday give prefix 2 then
                // prefix 4, and adding index 6 puts its token before both.
                if (((String) info.access(199585)).equals(RecurrenceConstants.TYPE_WEEKLY)) {
                    StringBuffer buffer = new StringBuffer();
                    for (int index = 0; index < weekdaySelections.size(); index++) {
                        if (weekdaySelections.get(index).booleanValue()) {
                            if (index == weekdaySelections.size() - 1) {
                                buffer.insert(0,
                                        CharDecoder.decode("", (short) (TokenSource.value() ^ 0xffff8264),
                                        (short) (TokenSource.value() ^ 0xffffd211)));
                            } else {
                                String prefix = SpreadDecoder.decode("", (short) (TokenSource.value() ^ 0xffffaa60), (short) (TokenSource.value() ^ 0xffff8e56));
                                // index + 2 is the inverse of the minus 2 in applyRecurrenceInfo,
                                // which keeps saved and loaded days aligned.
                                buffer.append(new StringBuilder(prefix).append(index + 2).toString());
                            }
                        }
                    }
                    if (buffer.toString() != null) {
                        info.access(450673, buffer.toString());
                    }
                } else if (((String) info.access(90139)).equals(RecurrenceConstants.TYPE_MONTHLY)
                        || ((String) info.access(231775)).equals(RecurrenceConstants.TYPE_YEARLY)) {
                    // Monthly and yearly store the day or weekday condition, and yearly stores one
                    // more fixed value.
                    info.access(225343, getConditionValue());
                    if (((String) info.access(431353)).equals(RecurrenceConstants.TYPE_YEARLY)) {
                        info.access(573000, KeyDecoder.unscramble("", (short) (ShiftSource.value() ^ 0xffffe02b), (short) (ShiftSource.value() ^ 0xfffff158)));
                    }
                }
                // In end-by-date mode, a due date from the arguments that is later than untilDate
                // is rejected. Both are parsed with the same pattern, and if either fails to parse
                // the comparison is skipped.
                if (isUntilDateMode()) {
                    info.access(579435, RecurrenceConstants.END_UNTIL);
                    if (untilDate != null) {
                        Bundle arguments = getArguments();
                        short key = (short) (ShiftSource.value() ^ 0xffffd9fc);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.codecFor(ch);
                            codes[count] = codec.decode(key + key + count + codec.encode(ch));
                            count++;
                        }
                        // The due date argument is optional. Without it only the occurrence range
                        // check below applies.
                        String dueDate = arguments.getString(new String(codes, 0, count));
                        if (dueDate != null) {
                            short key2 = (short) (SeedSource.value() ^ 0x35a5);
                            int[] codes2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int count2 = 0;
                            while (stream2.hasNext()) {
                                int ch = stream2.next();
                                Codec codec = Codec.codecFor(ch);
                                codes2[count2] = codec.decode(codec.encode(ch) - (key2 + key2 + key2 + count2));
                                count2++;
                            }
                            String pattern = new String(codes2, 0, count2);
                            SimpleDateFormat format = new SimpleDateFormat(pattern);
                            Date dueDateValue = null;
                            try {
                                dueDateValue = format.parse(dueDate);
                                untilDateValue = format.parse(untilDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // compareTo greater than zero means the due date is strictly later. An
                            // end date equal to the due date passes.
                            if (dueDateValue != null && untilDateValue != null && dueDateValue.compareTo(untilDateValue) > 0) {
                                ((KnoxSnackbar) KnoxSnackbar.make(rootView, -1).dispatch(33, R.string.task_write_recurrence_duedate_error)).show();
                                return false;
                            }
                        }
                        // RecurrenceOccurrenceUtil checks the series between startDate and
                        // untilDate using three stored values. A false result shows the message
                        // from getOneCountErrorMessageRes.
                        if (!RecurrenceOccurrenceUtil.isRecurringWithinRange(this.startDate, untilDate, (String) info.access(579427),
                                (String) info.access(135206), (String) info.access(566548))) {
                            ((KnoxSnackbar) KnoxSnackbar.make(rootView, -1).dispatch(457131, getOneCountErrorMessageRes())).show();
                            return false;
                        }
                        // OnSetUntilValue is called before the later empty and zero checks, so the
                        // host can receive the end date even when this method then returns false.
                        listener.OnSetUntilValue(info, untilDate);
                    }
                } else if (!isUntilDateMode()) {
                    // Count mode stores the end kind and the count text as typed.
                    // onOptionsItemSelected has already required a count of at least 2.
                    info.access(360543, RecurrenceConstants.END_COUNT);
                    String countText = repeatCountEdit.getText().toString();
                    if (countText != null) {
                        info.access(476426, countText);
                    }
                }
                // An empty value here stops saving with the no-frequency-period message, shown
                // through the application context's Resources.
                if (((String) info.access(141644)).isEmpty()) {
                    Context context = getContext();
                    Context resourcesContext = appContext;
                    short key = (short) (PadSource.value() ^ 0xfffff891);
                    short step = (short) (PadSource.value() ^ 0xffffb217);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.codecFor(ch);
                        codes[count] = codec.decode(codec.encode(ch)
                                - (TableDecoder.KEY_TABLE[count % TableDecoder.KEY_TABLE.length] ^ count * step + key));
                        count++;
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, count));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short key2 = (short) (KeySource.value() ^ 0x78fe);
                    short step2 = (short) (KeySource.value() ^ 0x739d);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int count2 = 0;
                    while (stream2.hasNext()) {
                        int ch = stream2.next();
                        Codec codec = Codec.codecFor(ch);
                        codes2[count2] = codec.decode(codec.encode(ch) - (key2 + count2) + step2);
                        count2++;
                    }
                    Method method = targetClass.getMethod(new String(codes2, 0, count2), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(resourcesContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, context,
                            ((Resources) result).getString(R.string.task_write_recurrence_freq_period_no), -1)).show();
                    return false;
                }
                // A value that parses to zero stops saving with the under-minimum frequency
                // message.
                if (Integer.parseInt((String) info.access(469982)) == 0) {
                    Context context = getContext();
                    Context resourcesContext = appContext;
                    Class<?> targetClass = Class.forName(CharDecoder.unscramble("", (short) (TokenSource.value() ^ 0xffffd453),
                            (short) (TokenSource.value() ^ 0xfffff767)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short key = (short) (ShiftSource.value() ^ 0xffff8b07);
                    short step = (short) (ShiftSource.value() ^ 0xffffe5a3);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.codecFor(ch);
                        codes[count] = codec.decode(key + count + codec.encode(ch) + step);
                        count++;
                    }
                    Method method = targetClass.getMethod(new String(codes, 0, count), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(resourcesContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, context,
                            ((Resources) result).getString(R.string.task_repeat_frequency_length_over_min), -1)).show();
                    return false;
                }
                // Weekly series that end by count are limited so the estimated last year stays at
                // or below 9999, using repeatCount * repeatInterval * 7 / 365 in integer
                // arithmetic plus the number formatted from today. Example: 60 and 10 give 4200 /
                // 365 = 11, which passes; 60 and 99999 give 115067 and are rejected.
                if (((String) info.access(598741)).equals(RecurrenceConstants.TYPE_WEEKLY) && !isUntilDateMode()) {
                    int repeatCount = Integer.parseInt((String) info.access(489296));
                    int repeatInterval = Integer.parseInt((String) info.access(96575));
                    long currentTimeMillis = System.currentTimeMillis();
                    Date today = new Date(currentTimeMillis);
                    short key = (short) (KeySource.value() ^ 0x24d6);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.codecFor(ch);
                        codes[count] = codec.decode(codec.encode(ch) - (key ^ count));
                        count++;
                    }
                    String pattern = new String(codes, 0, count);
                    // The current date is formatted with the pattern built just above and parsed
                    // as an int, so that pattern must produce digits only.
                    int currentYear = Integer.parseInt(new SimpleDateFormat(pattern).format(today));
                    // With the field limits of 60 and 99999, the product stays below 42 million,
                    // well inside the int range.
                    if (repeatCount * repeatInterval * 7 / 365 + currentYear > 9999) {
                        Context context = getContext();
                        Context resourcesContext = appContext;
                        Class<?> targetClass = Class.forName(MaskDecoder.unscramble("", (short) (KeySource.value() ^ 0x508d)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = targetClass.getMethod(TableDecoder.decode("",
                                (short) (NonceSource.value() ^ 0x5e07)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(resourcesContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, context,
                                ((Resources) result).getString(R.string.task_write_recurrence_freq_period_error), -1)).show();
                        return false;
                    }
                }
                // On success the built info goes to the host. With repeating off, null goes
                // instead, and both cases return true.
                listener.OnSetRecurrenceInfo(info);
            } else {
                listener.OnSetRecurrenceInfo(null);
            }
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The static accessors below let the anonymous listeners read and write the fragment's state.
     * Each one only forwards to a field or to a private method.
     */
    public static ArrayList weekdaySelectionsOf(TaskWriteRepeatFragment fragment) {
        return fragment.weekdaySelections;
    }

    public static LinearLayout expandLayoutOf(TaskWriteRepeatFragment fragment) {
        return fragment.repeatExpandLayout;
    }

    public static CalendarView calendarViewOf(TaskWriteRepeatFragment fragment) {
        return fragment.dueDateCalendarView;
    }

    public static void applyDueDateMode(TaskWriteRepeatFragment fragment, boolean untilMode) {
        fragment.setDueDateMode(untilMode);
    }

    public static void setSelectedDate(TaskWriteRepeatFragment fragment, String date) {
        fragment.selectedDate = date;
    }

    public static Context contextOf(TaskWriteRepeatFragment fragment) {
        return fragment.appContext;
    }

    public static void applyConditionType(TaskWriteRepeatFragment fragment, int type) {
        fragment.setConditionType(type);
    }

    private void emptyHook() {}

    public static void setUntilDialog(TaskWriteRepeatFragment fragment, AlertDialog dialog) {
        fragment.untilDialog = dialog;
    }

    public static void applyRepeatType(TaskWriteRepeatFragment fragment, int type) {
        fragment.setRepeatType(type);
    }

    public static EditText frequencyEditOf(TaskWriteRepeatFragment fragment) {
        return fragment.frequencyEdit;
    }

    public static void setUntilDate(TaskWriteRepeatFragment fragment, String date) {
        fragment.untilDate = date;
    }

    public static String selectedDateOf(TaskWriteRepeatFragment fragment) {
        return fragment.selectedDate;
    }

    public static View rootViewOf(TaskWriteRepeatFragment fragment) {
        return fragment.rootView;
    }

    public static String untilDateOf(TaskWriteRepeatFragment fragment) {
        return fragment.untilDate;
    }

    public static boolean hasMultipleWeekdaysOf(TaskWriteRepeatFragment fragment) {
        return fragment.hasMultipleWeekdays();
    }

    /**
     * Message resource for a failed occurrence range check in saveRecurrenceInfo. The method is
     * public and not final, so a subclass can return another string.
     */
    public int getOneCountErrorMessageRes() {
        return R.string.task_write_recurrence_one_count_error_todo;
    }

    /**
     * Throws the given Throwable as it is, checked or not. The unchecked cast lets methods without
     * throws clauses use "throw sneakyThrow(e)", and the declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callbacks the host implements. This fragment calls OnHasRecurrence and OnGetRecurrenceInfo
     * while building the view, and OnSetUntilValue and OnSetRecurrenceInfo while saving.
     */
    public interface RepeatFragmentListener {
        DateValue OnGetRecurrenceInfo();

        boolean OnHasRecurrence();

        void OnSetDueDateFromFragment(int value, String date);

        void OnSetDueDateFromFragment(String date);

        void OnSetRecurrenceInfo(DateValue info);

        void OnSetUntilValue(DateValue info, String untilDate);
    }

    /**
     * Rejects an edit when the number it would produce falls outside min and max. Returning null
     * from filter keeps the edit, and returning an empty string drops the inserted text.
     */
    public class InputFilterMinMax implements InputFilter {
        public int min;
        public int max;

        public InputFilterMinMax(int min, int max) {
            this.min = min;
            this.max = max;
        }

        /**
         * String bounds are parsed with Integer.parseInt and throw NumberFormatException when they
         * are not numeric.
         */
        public InputFilterMinMax(String min, String max) {
            this.min = Integer.parseInt(min);
            this.max = Integer.parseInt(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
            try {
                // The candidate is the current text followed by the inserted text, whatever the
                // cursor position. Example with bounds 1 to 60: current 6 plus a typed 0 gives 60
                // and is kept, plus a typed 1 gives 61 and is dropped, and typing 0 into an empty
                // field gives 0 and is dropped.
                if (isInRange(this.min, this.max, Integer.parseInt(dest.toString() + source.toString()))) {
                    return null;
                }
                return "";
            } catch (NumberFormatException e) {
                // A candidate that is not a number, such as an empty one, is dropped.
                return "";
            }
        }

        private boolean isInRange(int low, int high, int value) {
            // The bounds may be given in either order. With 60 and 1 the same range, 1 to 60,
            // applies.
            return high > low ? value >= low && value <= high : value >= high && value <= low;
        }
    }
}
