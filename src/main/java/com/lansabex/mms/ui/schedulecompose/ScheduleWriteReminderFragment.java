/*
 * Shows and edits the reminder list of the schedule being written, reading and changing that list
 * through the ScheduleWriteFragment of the ScheduleWriteActivity held in the static mContext.
 * onCreateView reads the all-day flag from the arguments, builds the views and the list adapter,
 * then sets up the toolbar. The toolbar add item and the empty-state button both open
 * ScheduleWriteReminderAddFragment on top of this one and pass it the same flag. Deleting a row
 * goes through removeReminderItem, which changes the writing item and then switches between the
 * empty layout and the list. newInstance must run first, since the toolbar title and every access
 * to the reminder list go through mContext.
 */
package com.lansabex.mms.ui.schedulecompose;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;
import com.lansabex.mms.ui.component.MDAppEX;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ui.AppSettings;
import app.ui.CommonUtils;
import app.ui.DatasetRevivalDispatcher;
import app.ui.KnoxToast;
import app.ui.Settings4;
import app.ui.ThemeResources;

/**
 * Implementing the activity's back listener lets ScheduleWriteActivity send back presses to onBack
 * once onActivityCreated has registered this fragment.
 */
public class ScheduleWriteReminderFragment extends ExternalInterfaceFragment implements ScheduleWriteActivity.onKeyBackPressedListener {

    public ThemeResources matcher;

    public View mRootView;
    public LinearLayout beforeLayout, timeLayout;
    public LinearLayout emptyLayout;
    public TextView emptyTextView;
    public TextView mEmptyReminderAddButton;
    public ImageView emptyImageView;
    public ListView reminderListView;
    public Toolbar topToolbar;
    public View toolbarNavigator;
    public AlertDialog datePickerDialog;
    public String selectedDisplayValue;
    public ScheduleWriteReminderListAdapter mReminderAdapter;
    /**
     * Copied from the "isallday" argument before initViews runs, because the list adapter receives
     * it in its constructor; it is also passed on to the add fragment.
     */
    public boolean mIsAllday;
    /**
     * Static, so it is shared by all instances and holds whichever context the latest newInstance
     * call passed.
     */
    public static Context mContext;
    public static ScheduleWriteReminderFragment newInstance(Context context) {
        mContext = context;
        return new ScheduleWriteReminderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        matcher = ThemeResources.getInstance();
        // The caller must have set arguments; if the key is missing, getBoolean reads it as false.
        mIsAllday = getArguments().getBoolean("isallday");
        initViews(inflater);
        initToolBar();
        setHasOptionsMenu(true);
        return mRootView;
    }

    public void initToolBar(){
        // Only the first call on an instance builds the toolbar; later calls leave the existing
        // one unchanged.
        if (topToolbar == null) {
            topToolbar = mRootView.findViewById(R.id.fragment_toolbar);
            topToolbar.setTitle(mContext.getResources().getString(R.string.schedule_title_reminder));
            topToolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
            topToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
            topToolbar.inflateMenu(R.menu.actionbar_schedule_reminder_top_menu);
            setupToolbar(topToolbar, R.menu.actionbar_schedule_reminder_top_menu);
            // With menu icon type 0 the check item shows the add icon instead of its default icon.
            if (AppSettings.getInstance().getMenuIconType() == 0) {
                topToolbar.getMenu().findItem(R.id.actionbar_main_check).setIcon(R.drawable.topbar_ic_add_nor);
            }
            // Toolbar clicks are sent to onOptionsItemSelected so the toolbar and the options menu
            // share one handler.
            topToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    onOptionsItemSelected(menuItem);
                    return false;
                }
            });
        }
    }

   @Override
   public String getTitleText() {
      return mContext.getResources().getString(R.string.schedule_title_reminder);
   }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.actionbar_main_check:
                // 리마인더는 최대 10개까지
                if(getWriteFragment().getScheduleWritingItem().getReminderItems().size() == 10) {
                    KnoxToast.makeTextFromResource(MDAppEX.getAppContext(), R.string.schedule_write_reminder_over_max, Toast.LENGTH_LONG).show();
                }else{
                    showReminderAdd();
                }
                break;
        }
        // The superclass is called for every item, including the one handled above.
        return super.onOptionsItemSelected(item);
    }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
   }

    private void initViews(LayoutInflater inflater){
        // Inflated with no parent, so the root gets no layout params from a container.
        mRootView = inflater.inflate(R.layout.schedule_write_reminder_layout, null);
        emptyLayout = mRootView.findViewById(R.id.schedule_reminder_empty_layout);
        emptyImageView = mRootView.findViewById(R.id.schedule_write_reminder_empty_img);
        emptyTextView = mRootView.findViewById(R.id.schedule_write_reminder_empty_text);
        mEmptyReminderAddButton = mRootView.findViewById(R.id.schedule_write_reminder_empty_add_button);
        reminderListView = mRootView.findViewById(R.id.schedule_write_reminder_listview);

        // The root must be focusable and focused to receive key events, so the back key below
        // reaches this listener.
        mRootView.setFocusableInTouchMode(true);
        mRootView.requestFocus();
        mRootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().onBackPressed();
                    return true;
                }
                return false;
            }
        });
        mEmptyReminderAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReminderAdd();
            }
        });

        // The adapter is created once per fragment and attached again to each newly inflated list,
        // keeping mIsAllday from its first creation.
        if(mReminderAdapter == null){
            mReminderAdapter = new ScheduleWriteReminderListAdapter(this, mIsAllday);
        }
        reminderListView.setAdapter(mReminderAdapter);
        // Shows the list when it has rows and the empty layout otherwise; setEmptyImageText
        // repeats this check after later changes.
        if (mReminderAdapter.getCount() > 0) {
            emptyLayout.setVisibility(View.GONE);
            reminderListView.setVisibility(View.VISIBLE);
        }else {
            emptyLayout.setVisibility(View.VISIBLE);
            reminderListView.setVisibility(View.GONE);
        }
        mReminderAdapter.notifyDataSetChanged();
    }

    /**
     * index is the adapter position of the row; the visibility is refreshed afterwards so the
     * empty layout returns when the last reminder goes.
     */
    public void removeReminderItem(int index) {
        getWriteFragment().getScheduleWritingItem().removeReminderItem(index);
        setEmptyImageText();
    }

    /**
     * Returns the reminder time nearest after the current minute, or, when none is later, the
     * latest one before it, as "yyyy/MM/dd  HH:mm"; returns null when there are no reminders.
     */
    private String getUrgentReminderDateTime() {
        // 현재 시간
        long now = System.currentTimeMillis(); // 현재시간을 구합니다.
        Date date = new Date(now);
        // Formatting to minutes and parsing back drops seconds and milliseconds, so gaps are
        // measured from the start of the current minute.
        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        String formatDate = sdfNow.format(date); // 시간을 컨트롤해서 원하는 format으로 변경합니다.

        try {
            date = sdfNow.parse(formatDate); // 시간의 형식을 정해줍니다.
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 가장 가까운 리마인더 시간을 찾자
        long nearReminder = 0; // 가장 가까운 리마인더의 시간
        boolean isFirst = true; // 첫번째?

        long defaultTime = date.getTime();
        long nearGap = 0;
        long thisGap = 0;
        SimpleDateFormat sdfDest = new SimpleDateFormat("yyyy-MM-dd,HH:mm");

        // First pass: keeps the smallest positive gap. With now at 10:00 and reminders at 09:00,
        // 11:00 and 12:00, the gaps are -60, +60 and +120 minutes, so 11:00 wins.
        for(int i=0 ; i< getWriteFragment().getScheduleWritingItem().getReminderItems().size() ; i++) {
            String reminderDate = (String) getWriteFragment().getScheduleWritingItem().getReminderItems().get(i).dispatch(96573);
            String reminderTime = (String) getWriteFragment().getScheduleWritingItem().getReminderItems().get(i).dispatch(296152);
            try {
                // The two dispatched strings are joined with a comma to match the
                // "yyyy-MM-dd,HH:mm" pattern of sdfDest.
                date = sdfDest.parse(reminderDate + "," + reminderTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            long reminderTemp = date.getTime();
            thisGap = reminderTemp - defaultTime;

            // 현재시간 이후에 리마인더를 가져옵니다.
            if(thisGap > 0) {
                if(isFirst || nearGap > thisGap) {
                    nearReminder = reminderTemp;
                    nearGap = thisGap;
                    isFirst = false;
                }
            }
        }
        // 전부 리마인더 시간이 지난경우 -> 과거시간 중 가장 최신에 있었던 시간을 가져오자
        if(getWriteFragment().getScheduleWritingItem().getReminderItems().size() > 0 && isFirst) {
            for(int i=0 ; i< getWriteFragment().getScheduleWritingItem().getReminderItems().size() ; i++) {
                String reminderDate = (String) getWriteFragment().getScheduleWritingItem().getReminderItems().get(i).dispatch(605176);
                String reminderTime = (String) getWriteFragment().getScheduleWritingItem().getReminderItems().get(i).dispatch(32193);
                try {
                    date = sdfDest.parse(reminderDate + "," + reminderTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long reminderTemp = date.getTime();
                thisGap = reminderTemp - defaultTime;
                if(isFirst || nearGap < thisGap) {
                    nearReminder = reminderTemp;
                    nearGap = thisGap;
                    isFirst = false;
                }
            }
        }
        // isFirst stays true only when the list is empty, because the second pass accepts its
        // first item.
        if(isFirst) {
            return null;
        }

        date = new Date(nearReminder); // 가장 가까운 날짜의 날짜정보를 만들었습니다.
        // The output pattern uses two spaces between the date and the time.
        sdfNow = new SimpleDateFormat("yyyy/MM/dd  HH:mm");
        formatDate = sdfNow.format(date); // 시간을 컨트롤해서 원하는 format으로 변경합니다.
        return formatDate;
    }

    /**
     * Called after the reminder list changes so the empty layout and the list swap visibility and
     * the rows are redrawn.
     */
    public void setEmptyImageText() {
        if (mReminderAdapter.getCount() > 0) {
            emptyLayout.setVisibility(View.GONE);
            reminderListView.setVisibility(View.VISIBLE);
        }else {
            emptyLayout.setVisibility(View.VISIBLE);
            reminderListView.setVisibility(View.GONE);
        }
        mReminderAdapter.notifyDataSetChanged();
    }

    private String getCurrentDate() {
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        // Today's date in the device's default time zone, formatted as "yyyy-MM-dd".
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }


    private void showMethodSelectDialog(){
    }

    /**
     * String adapter for a Spinner that draws both the closed spinner and its drop-down rows from
     * task_write_spinner_row.
     */
    public class TaskSpinnerAdapter extends ArrayAdapter<String> {
        public ArrayList<String> list;
        public Spinner parentSpinner;
        public ColorStateList headerMainTextColor;
        public TaskSpinnerAdapter(Context context, int resource, ArrayList<String> list) {
            super( context, resource, list );
            this.list = list;
            headerMainTextColor = ThemeResources.getInstance().getColorStateList2(R.color.listitem_text_selector);
        }

        /**
         * A new row is inflated on every call instead of reusing convertView; the label wraps over
         * several lines instead of being cut with an ellipsis.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
           LayoutInflater inflater = getActivity().getLayoutInflater();
        View row = inflater.inflate(R.layout.task_write_spinner_row, parent, false);
        TextView label = (TextView)row.findViewById(R.id.text1);
        label.setText(list.get(position));
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        label.setTextColor( 0xCC000000 );
        label.setEllipsize(null);
        label.setSingleLine(false);
        return row;
     }

     /**
      * Drop-down rows get a fixed height of 48 dp converted to pixels, and the row image is
      * hidden.
      */
     public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View row = inflater.inflate(R.layout.task_write_spinner_row, parent, false);
        ViewGroup.LayoutParams layoutParam = row.getLayoutParams();
        layoutParam.height = CommonUtils.dpToPx( MDApp.getAppContext(), 48 );
        row.setLayoutParams( layoutParam );

        TextView label = (TextView)row.findViewById(R.id.text1);
        ImageView checkBox = (ImageView)row.findViewById(R.id.image1);
        checkBox.setVisibility( View.GONE);
        label.setText(list.get(position));
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        label.setTextColor( 0xCC000000 );
        label.setSelected(true);
     return row;
  }
        public void setParentSpinner(Spinner spinner) {
         parentSpinner = spinner;
     }
     }

    /**
     * Acts only once the view exists, then hands the press to the activity's normal back handling.
     */
    @Override
    public void onBack() {
        if(mRootView != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration depends on the host being ScheduleWriteActivity; in any other activity
        // onBack is never called through this route.
        if(getActivity() instanceof ScheduleWriteActivity) {
            ((ScheduleWriteActivity) getActivity()).setOnKeyBackPressedListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Adds the add screen on top of this fragment in the details container rather than replacing
     * it, so this list stays underneath.
     */
    private void showReminderAdd(){
        Fragment writeReminderAdd = ScheduleWriteReminderAddFragment.newInstance(mContext, this);
        FragmentManager fm = getFragmentManager();
        DatasetRevivalDispatcher.reviveStaleWorkers();
        FragmentTransaction ft = fm.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("isallday", mIsAllday);
        writeReminderAdd.setArguments(bundle);
        // Adding to the back stack lets the back key remove the add screen and return here.
        ft.addToBackStack(null);
        ft.add(R.id.details, writeReminderAdd, "ReminderAdd");
        ft.commit();
    }

    /**
     * The adapter reads the reminders through this method on every call rather than keeping its
     * own list.
     */
    public ArrayList<Settings4> getReminderItems(){
        return getWriteFragment().getScheduleWritingItem().getReminderItems();
    }

    /**
     * Returns null when mContext is not a ScheduleWriteActivity, so callers that read the writing
     * item depend on that host.
     */
    public ScheduleWriteFragment getWriteFragment(){
        if(mContext instanceof ScheduleWriteActivity){
            return ((ScheduleWriteActivity)mContext).getWriteFragment();
        }
        return null;
    }


}
