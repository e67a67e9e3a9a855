/*
 * Shows and edits the reminder list of a task being written, while the list itself lives in the
 * parent TaskWriteFragment passed to newInstance. onCreateView inflates the layout, sets up the
 * toolbar and menu, and shows either the empty-state views or the list. The add menu item and the
 * empty text open TaskWriteAlarmAddFragment, whose callback feeds addReminder. addReminder and
 * removeReminder change the parent's list and then call updateViewState, which refreshes
 * visibility, the adapter and the parent's header with the nearest reminder time. A date picker
 * dialog writes its choice into dateText and into a one-entry spinner.
 */
package com.lansabex.mms.ui.taskcompose;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.FakeSpinner;
import com.lansabex.mms.ui.view.TasksWriteSpinner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ui.AppSettings;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DecodeTable;
import app.ui.DocFileUtils;
import app.ui.KeyedDecoder;
import app.ui.KnoxSnackbar;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.TaskSpinnerAdapter;
import app.ui.TextDecoder;
import app.ui.ThemeResources;
import app.ui.TransactionHelper;

public class TaskWriteReminderFragment extends Fragment {

    private Context context;
    private Toolbar toolbar;
    private View rootView;

    private View emptyView;
    private ImageView emptyImage;
    private TextView emptyText, emptyTextOnly;
    private LinearLayout listLayout;
    private ListView listView;
    /**
     * Cleared to null on each close path of the date picker dialog: OK, cancel and dismiss by
     * cancel.
     */
    private AlertDialog dialog;
    private FakeSpinner spinner;
    private TasksWriteSpinner tasksSpinner;
    /**
     * Package-visible; showDatePickerDialog reads it as the initial date and replaces it with the
     * confirmed one.
     */
    String dateText;
    private String timeText, dayText;
    private int selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute;
    private NumberPicker dayPicker, hourPicker, minutePicker;
    private TaskWriteReminderListAdapter adapter;

    /**
     * Static, so every instance of this fragment shares it. newInstance overwrites it, and all
     * reminder reads and writes go through it, so it must be set before the view is created.
     */
    private static TaskWriteFragment taskWriteFragment;

    /**
     * Set in onCreateView before initView, which uses it for the empty-state image.
     */
    private ThemeResources resourceHelper;

    /**
     * Keeps the parent in the static field rather than in arguments; the returned fragment carries
     * no state of its own.
     */
    public static TaskWriteReminderFragment newInstance(final TaskWriteFragment fragment) {
        taskWriteFragment = fragment;
        return new TaskWriteReminderFragment();
    }

    /**
     * Delegates to the parent fragment; this fragment keeps no reminder list of its own.
     */
    public ArrayList<TaskWriteReminderItem> getReminderItems() {
        return taskWriteFragment.getReminderItems();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The body only runs while toolbar is null. onCreateView calls setupToolbar first, so once
        // that has set the field this method changes nothing. Any throwable, including the checked
        // cause of a failed reflective call, is rethrown unchecked through sneakyThrow.
        try {
            if (toolbar == null) {
                toolbar = (Toolbar) rootView.findViewById(R.id.top_toolbar);
                // The resources are fetched reflectively through decoded class and method names
                Class<?> contextClass = Class.forName(TextDecoder.decode("", (short) (SeedProvider.nextInt() ^ 0x585d)));
                // Each character is shifted by the key XORed with its index and mapped back
                // through its Codec. The built string is the name of the parameterless method
                // looked up on the context class.
                short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffb6a8);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[length] = codec.fromValue((key ^ length) + codec.toValue(ch));
                    length++;
                }
                Method method = contextClass.getMethod(new String(codes, 0, length), new Class[0]);
                Object resources;
                try {
                    method.setAccessible(true);
                    // Invoked on the application context stored in onCreateView, and the result is
                    // cast to Resources, so the looked-up method must return one. An
                    // InvocationTargetException is unwrapped so the method's own exception
                    // propagates.
                    resources = method.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                toolbar.setTitle(((Resources) resources).getString(R.string.task_title_reminder));
                toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
                toolbar.setTitleTextColor(ThemeResources.getInstance().getIntValue(R.color.actionbar_text));
                toolbar.setNavigationIcon(R.drawable.title_ic_back);
                toolbar.setNavigationContentDescription(R.string.btn_back);

                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().onBackPressed();
                    }
                });

                toolbar.inflateMenu(R.menu.actionbar_task_reminder_top_menu);

                // Icon style 0 swaps the check item's icon for the add icon; any other style keeps
                // the icon from the menu resource.
                if (AppSettings.getInstance().getIconStyle() == 0) toolbar.getMenu().findItem(R.id.actionbar_main_check).setIcon(R.drawable.title_ic_add);
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Toolbar clicks are routed to onOptionsItemSelected so both paths share
                        // one handler; returning false leaves the event unconsumed.
                        TaskWriteReminderFragment.this.onOptionsItemSelected(item);
                        return false;
                    }
                });
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        resourceHelper = ThemeResources.getInstance();

        // The application context, not the activity, is used for the reflective resource lookup
        // and for the spinner adapter.
        context = MDApp.getAppContext();

        // initView must run first: it assigns rootView, which setupToolbar searches for the
        // toolbar.
        initView(inflater);

        setHasOptionsMenu(true);

        setupToolbar();

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == R.id.actionbar_main_check) {
            // Ten is the cap, checked by equality before the add screen opens; addReminder itself
            // does not count items.
            if (taskWriteFragment.getReminderItems().size() == 10) {
                ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), getActivity().getString(R.string.task_write_reminder_over_max), 0)).show();
            } else {
                showAddReminderFragment();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The index goes straight to the parent. The view is refreshed afterwards so the header and
     * empty state follow the new count.
     */
    public void removeReminder(int index) {
        taskWriteFragment.removeReminderItem(index);
        updateViewState();
    }

    /**
     * Returns true when a reminder with the same day, date and time already exists, leaving the
     * list unchanged. Returns false after adding. For example, two calls with identical arguments
     * leave one item, and the second call returns true.
     */
    public boolean addReminder(final String day, final String date, final String time) {

        int count = getReminderItems().size();
        for (int i = 0; i < count; i++) {
            TaskWriteReminderItem repeatDayItem = getReminderItems().get(i);
            // All three fields must match, so a reminder that differs only in time counts as new.
            if (repeatDayItem.getDay().equals(day) && repeatDayItem.getDate().equals(date) && repeatDayItem.getTime().equals(time)) {
                return true;
            }
        }

        taskWriteFragment.addReminderItem(day, date, time);
        updateViewState();

        return false;
    }

    /**
     * Returns the formatted reminder time closest after now, or, if none lies in the future, the
     * latest past one. It returns null only for an empty list, because the fallback loop picks an
     * item whenever any exist. Example: with now at 10:00 and reminders at 09:00, 11:00 and 12:00,
     * the differences are -1h, +1h and +2h, so 11:00 wins. With only 08:00 and 09:00, no
     * difference is positive, and the fallback picks 09:00 because -1h beats -2h.
     */
    private String findNearestReminderTime() {
        boolean isPast = true;
        long currentTime = System.currentTimeMillis();
        Date nowDate = new Date(currentTime);
        SimpleDateFormat dateFormat = new SimpleDateFormat(DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x7d15)));
        try {
            // Formatting and then parsing truncates now to the precision of that pattern before
            // comparison. If parsing fails, the untruncated time is kept.
            nowDate = dateFormat.parse(dateFormat.format(nowDate));
        } catch(Exception e) {
            e.printStackTrace();
        }
        long nowMillitime = nowDate.getTime();

        // Decode the pattern used for the stored reminder date and time
        short formatKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff9bd8);
        int[] formatCodes = new int["".length()];
        CharStream formatStream = new CharStream("");
        int formatLength = 0;
        while (formatStream.hasNext()) {
            int ch = formatStream.next();
            Codec codec = Codec.of(ch);
            formatCodes[formatLength] = codec.fromValue(codec.toValue(ch) - (formatKey + formatKey + formatKey + formatLength));
            formatLength++;
        }
        // Each stored date and time, joined by the separator decoded below, is parsed with this
        // pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(new String(formatCodes, 0, formatLength));

        long compareTime = 0, nearestTime = 0, nearestDiff = 0;

        // Decode the text placed between the stored date and time
        short separatorKey = (short) (SeedSource.nextInt() ^ 0xffffe98a);
        short separatorStep = (short) (SeedSource.nextInt() ^ 0xffffc582);
        int[] separatorCodes = new int["".length()];
        CharStream separatorStream = new CharStream("");
        int separatorLength = 0;
        while (separatorStream.hasNext()) {
            int ch = separatorStream.next();
            Codec codec = Codec.of(ch);
            separatorCodes[separatorLength] = codec.fromValue(codec.toValue(ch) - (DecodeTable.keys[separatorLength % DecodeTable.keys.length] ^ separatorLength * separatorStep + separatorKey));
            separatorLength++;
        }
        String separator = new String(separatorCodes, 0, separatorLength);

        // A failed parse keeps the previously parsed date
        Date parsedDate = nowDate;
        // isPast doubles as "nothing chosen yet": the first positive difference is taken
        // unconditionally and later ones only if smaller. A difference of zero or less is never
        // chosen in this loop.
        for (int i = 0; i < taskWriteFragment.getReminderItems().size(); i++) {
            String reminderDate = getReminderItems().get(i).getDate();
            String reminderTime = getReminderItems().get(i).getTime();

            try {
                parsedDate = simpleDateFormat.parse(reminderDate + separator + reminderTime);
            } catch(Exception e) {
                e.printStackTrace();
            }
            // After a failed parse this is the previously parsed reminder or the truncated now,
            // whose difference of zero is skipped.
            long reminderMillis = parsedDate.getTime();
            compareTime = reminderMillis - nowMillitime;
            if (compareTime > 0) {
                if (isPast || nearestDiff > compareTime) {
                    isPast = false;
                    nearestTime = reminderMillis;
                    nearestDiff = compareTime;
                }
            }
        }

        // No upcoming reminder: take the latest one instead
        if (taskWriteFragment.getReminderItems().size() > 0 && isPast) {
            for (int i = 0; i < taskWriteFragment.getReminderItems().size(); i++) {
                String reminderDate = getReminderItems().get(i).getDate();
                String reminderTime = getReminderItems().get(i).getTime();
                try {
                    parsedDate = simpleDateFormat.parse(reminderDate + separator + reminderTime);
                } catch(Exception e) {
                    e.printStackTrace();
                }
                long reminderMillis = parsedDate.getTime();
                compareTime = reminderMillis - nowMillitime;
                // Here the largest difference wins, which among past times is the most recent. The
                // first item is always taken because isPast is still true.
                if (isPast || nearestDiff < compareTime) {
                    isPast = false;
                    nearestTime = reminderMillis;
                    nearestDiff = compareTime;
                }
            }
        }

        // Still true only when the list was empty, since the fallback loop clears it on its first
        // item.
        if (isPast) {
            return null;
        } else {
            Date findTime = new Date(nearestTime);
            short resultKey = (short) (SeedGenerator.nextInt() ^ 0xeaa);
            short resultOffset = (short) (SeedGenerator.nextInt() ^ 0x169d);
            int[] resultCodes = new int["".length()];
            CharStream resultStream = new CharStream("");
            int resultLength = 0;
            while (resultStream.hasNext()) {
                int ch = resultStream.next();
                Codec codec = Codec.of(ch);
                resultCodes[resultLength] = codec.fromValue(codec.toValue(ch) - (resultKey + resultLength) + resultOffset);
                resultLength++;
            }
            // The result is formatted with its own pattern, separate from the one used for
            // parsing.
            simpleDateFormat = new SimpleDateFormat(new String(resultCodes, 0, resultLength));
            return simpleDateFormat.format(findTime);
        }
    }

    /**
     * Does the same setup as onCreateOptionsMenu but takes the title colour from the
     * toolbarTextColor theme attribute and uses the topbar back and add icons. Because both check
     * toolbar for null, whichever runs first sets the toolbar.
     */
    private void setupToolbar() {
        try {
            if (toolbar == null) {
                toolbar = (Toolbar) rootView.findViewById(R.id.top_toolbar);
                // The resources are fetched reflectively through decoded class and method names
                Class<?> contextClass = Class.forName(KeyedDecoder.decode("",
                        (short) (SeedProvider.nextInt() ^ 0x3024), (short) (SeedProvider.nextInt() ^ 0x3968)));
                // Each character is shifted by key, its index and offset, then mapped back through
                // its Codec to build the method name.
                short key = (short) (SeedSource.nextInt() ^ 0xffffc4b0);
                short offset = (short) (SeedSource.nextInt() ^ 0xffffb4b1);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[length] = codec.fromValue(key + length + codec.toValue(ch) + offset);
                    length++;
                }
                Method method = contextClass.getMethod(new String(codes, 0, length), new Class[0]);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                toolbar.setTitle(((Resources) resources).getString(R.string.task_title_reminder));
                toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
                toolbar.setTitleTextColor(((Integer) ThemeResources.getInstance().dispatch(296152, getContext(), R.attr.toolbarTextColor)).intValue());
                toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().onBackPressed();
                    }
                });

                toolbar.inflateMenu(R.menu.actionbar_task_reminder_top_menu);

                if (AppSettings.getInstance().getIconStyle() == 0) toolbar.getMenu().findItem(R.id.actionbar_main_check).setIcon(R.drawable.topbar_ic_add_nor);
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        TaskWriteReminderFragment.this.onOptionsItemSelected(item);
                        return false;
                    }
                });
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void initView(final LayoutInflater inflate) {

        // Inflated without a parent, so no layout params come from the container; padding is
        // cleared explicitly.
        rootView = inflate.inflate(R.layout.task_write_reminder_layout, null);
        rootView.setPadding(0, 0, 0, 0);

        emptyImage = (ImageView)rootView.findViewById(R.id.task_write_reminder_empty_img);
        emptyText = (TextView)rootView.findViewById(R.id.task_write_reminder_empty_text);
        emptyTextOnly = (TextView)rootView.findViewById(R.id.task_write_reminder_empty_text_only);
        listLayout = (LinearLayout)rootView.findViewById(R.id.task_write_reminder_listview_layout);
        listView = (ListView)rootView.findViewById(R.id.task_write_reminder_listview);
        // Focus is requested so the key listener below gets the back key. The listener forwards
        // back presses to the activity and consumes them, while other keys fall through.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                if( keyCode == KeyEvent.KEYCODE_BACK ) {
                    getActivity().onBackPressed();
                    return true;
                }
                return false;
            }
        } );

        emptyImage.setImageDrawable(resourceHelper.getColor2(R.drawable.ic_illust_todo_n));

        // Tapping the empty-state text is a second way into the add screen besides the menu item.
        emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddReminderFragment();
            }
        });

        // The adapter survives a recreated view of the same fragment instance and is reused rather
        // than rebuilt.
        if(adapter == null){
            adapter = new TaskWriteReminderListAdapter(this);
        }

        listView.setAdapter(adapter);
        // Mirrors updateViewState, except that the parent's header text is left untouched here.
        if (adapter.getCount() > 0) {
            emptyImage.setVisibility(View.INVISIBLE);
            emptyText.setVisibility(View.INVISIBLE);
            emptyTextOnly.setVisibility(View.INVISIBLE);
            listLayout.setVisibility(View.VISIBLE);
        } else {
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            emptyTextOnly.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    private void updateViewState(){
        if (adapter.getCount() > 0) {
            emptyImage.setVisibility(View.INVISIBLE);
            emptyText.setVisibility(View.INVISIBLE);
            emptyTextOnly.setVisibility(View.INVISIBLE);
            // The parent's header shows the nearest upcoming, or latest past, reminder time.
            taskWriteFragment.setHeaderText(findNearestReminderTime());
            listLayout.setVisibility(View.VISIBLE);
        } else {
            // With no items the header falls back to the task_reminder_nothing string.
            taskWriteFragment.setHeaderText(getString(R.string.task_reminder_nothing));
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            emptyTextOnly.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
    }

    private AlertDialog showDatePickerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View datePickerView = inflater.inflate(R.layout.task_repeat_limit_datepicker_dialog, null);
        final DatePicker datePicker = (DatePicker) datePickerView.findViewById(R.id.task_date_select_datepicker);

        datePicker.setCalendarViewShown(true);
        // dateText must already hold the year at positions 0-3, the month at 5-6 and the day at
        // 8-9; a shorter or non-numeric value throws. The month is reduced by one because
        // DatePicker months are zero-based.
        int year = Integer.parseInt(dateText.substring(0, 4));
        int month = Integer.parseInt(dateText.substring(5, 7)) - 1;
        int day = Integer.parseInt(dateText.substring(8, 10));
        datePicker.updateDate(year, month, day);

        builder.setView(datePickerView);
        builder.setPositiveButton(R.string.softkey_ok, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                // The month is put back to one-based, and the three values fill the decoded format
                // pattern to produce the new dateText.
                Object[] dateValues = {datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()};
                short key = (short) (SeedGenerator.nextInt() ^ 0x3b94);
                short step = (short) (SeedGenerator.nextInt() ^ 0x18f1);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.toValue(ch);
                    codes[length] = codec.fromValue((DecodeTable.keys[length % DecodeTable.keys.length] ^ key + key + length * step) + value);
                    length++;
                }
                dateText = String.format(new String(codes, 0, length), dateValues);

                // The spinner gets a one-entry adapter showing only the chosen date; this is
                // skipped while spinner is null.
                ArrayList<String> list = new ArrayList<String>();
                list.add(dateText);

                TaskSpinnerAdapter arrayadapter = new TaskSpinnerAdapter(context, R.layout.print_spinner_dropdown_row, list);
                if(spinner != null) {
                    arrayadapter.setSpinner(spinner);
                    spinner.setAdapter(arrayadapter);
                }

                TaskWriteReminderFragment.this.dialog = null;
            }

        });
        builder.setNegativeButton(R.string.softkey_cancel, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                TaskWriteReminderFragment.this.dialog = null;
            }

        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                TaskWriteReminderFragment.this.dialog = null;
            }
        });
        // builder.show creates and displays the dialog and returns it to the caller.
        return builder.show();
    }

    private void showAddReminderFragment() {
        try {
            TaskWriteAlarmAddFragment fragment = new TaskWriteAlarmAddFragment();
            // The add screen reports back through this listener; the duplicate flag returned by
            // addReminder is ignored.
            fragment.setAddAlarmFragmentListener(new TaskWriteAlarmAddFragment.AddAlarmFragmentListener() {
                @Override
                public void onReminderSet(String day, String date, String time) {
                    addReminder(day, date, time);
                }
            });

            FragmentManager fm = getFragmentManager();
            TransactionHelper.prepare();
            FragmentTransaction ft = fm.beginTransaction();
            // Added on the back stack over R.id.details, so back returns to this list.
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state.
            ft.addToBackStack(null);
            ft.add(R.id.details, fragment);
            ft.commitAllowingStateLoss();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape methods that do not declare it. The
        // RuntimeException return type is never produced, but it lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }

}
