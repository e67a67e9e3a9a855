/*
 * Builds and drives the header of the schedule compose screen: subject, attendees, location or
 * meeting room, start and end date, time and timezone, all-day, reminder, recurrence, privacy,
 * calendar, hidden-detail and status rows. The (Context, View) constructor inflates the layout,
 * caches its measured height, hands view setup to ScheduleWriteHeaderLogic and attaches listeners.
 * Every listener writes into the ScheduleWritingItem reached through ScheduleWriteActivity's write
 * fragment, and the refresh methods read that same item back into the views, so that item is the
 * shared state. Sub-screens such as timezone and recurrence are added as fragments in
 * R.id.details, and other choices go to the write fragment. The meeting checkbox is kept
 * consistent with all-day, recurrence and meeting-room state through checkMeetingLayoutBlock and
 * the switch methods.
 */
package com.lansabex.mms.ui.schedulecompose;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.schedulecompose.base.DateTimeNumberPicker;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleWriteUtil;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleWritingItem;
import com.lansabex.mms.ui.taskcompose.TaskWriteRepeatFragment;
import com.lansabex.mms.ui.util.ViewAnimationUtil;
import com.lansabex.mms.ui.view.CustomNumberPicker;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.ui.AddressEntry;
import app.ui.DateUtils2;
import app.ui.ContentModel;
import app.ui.AppConfig2;
import app.ui.CalendarView;
import app.ui.PayloadLoader;
import app.ui.NearestDayDistance;
import app.ui.ByteLengthFilter2;
import app.ui.DateRecord;
import app.ui.PushInfo;
import app.ui.TaskSpinnerAdapter2;
import app.ui.AppSettings;
import app.ui.DefaultsConfig;
import app.ui.CommonUtils;
import app.ui.DateValue;
import app.ui.IntentHelper;
import app.ui.DateClickCallback;
import app.ui.ThemeResources;
import app.ui.TimezoneFragment;
import app.ui.ThreadInfo;

/**
 * A LinearLayout whose public view fields are also used by ScheduleWriteHeaderLogic, which
 * receives this instance for view setup, date-time text and toggling of the date and time panels.
 */
public class ScheduleWriteHeader extends LinearLayout {

    /**
     * Set by the (Context, View) constructor and by the three- and four-argument constructors; the
     * single-argument and (Context, AttributeSet) constructors leave it null, and getWriteFragment
     * then returns null.
     */
    public Context mContext;
    /**
     * Root of the host screen; init measures it to size the header, and updateCalendarText looks
     * up the calendar text view in it when that field is still null.
     */
    public View mRootView;

    public LinearLayout mHeaderLayout;
    public LinearLayout mSubjectLayout;
    public TextView mSubjectTitleTextView;
    public EditText mSubjectEditText;
    public FrameLayout mAttendeeLayout;
    public TextView mAttendeeTitleTextView;
    public TextView mAttendeeInnerTextView;
    public LinearLayout mAttendeeSetLayout;
    public LinearLayout mLocationLayout;
    public TextView mLocationTitleTextView;
    public LinearLayout mLocationEditLayout;
    public EditText mLocationEditText;
    public LinearLayout mLocationMeetingRoomLayout;
    public TextView mLocationMeetingRoomText;
    public ImageView mLocationMeetingRoomCancel;
    public FrameLayout mDateTimeLayout;
    public TextView mDateTimeTitleTextView;

    public TextView mStartDateSetText;
    public TextView mStartTimeSetText;
    public LinearLayout mStartSetLayout;
    public LinearLayout mStartCalendarLayout;
    public LinearLayout mEndCalendarLayout;
    public CalendarView mStartCalendarView;
    public CalendarView mEndCalendarView;
    public LinearLayout mStartTimePickerLayout;
    public DateTimeNumberPicker mStartHourPicker;
    public DateTimeNumberPicker mStartMinPicker;

    public FrameLayout mStartTimezoneLayout;
    public TextView mStartTimezoneSetText;
    public LinearLayout mStartTimezoneSetLayout;

    public LinearLayout mConferenceLayout;

    public TextView mEndDateSetText;
    public TextView mEndTimeSetText;
    public LinearLayout mEndSetLayout;
    public LinearLayout mEndTimePickerLayout;
    public DateTimeNumberPicker mEndHourPicker;
    public DateTimeNumberPicker mEndMinPicker;

    public FrameLayout mEndTimezoneLayout;
    public TextView mEndTimezoneSetText;
    public LinearLayout mEndTimezoneSetLayout;

    public FrameLayout mReminderLayout;
    public TextView mReminderTitleTextView;
    public LinearLayout mReminderInnerLayout;
    public ImageView mReminderInnerImageView;
    public TextView mReminderInnerTextView;

    public RelativeLayout mRecurrenceLayout;
    public TextView mRecurrenceTitleTextView;
    public LinearLayout mRecurrenceInnerLayout;
    public TextView mRecurrenceInnerTextView;
    public TextView mRecurrenceSecondTextView;
    public ImageView mRecurrenceInnerImageView;

    public FrameLayout mPrivacyLayout;
    public TextView mPrivacyTitleTextView;
    public TextView mPrivacySetTextView;
    public FrameLayout mHiddenCalendarLayout;
    public LinearLayout mHiddenCalendarSetLayout;
    public CheckBox mHiddenCalendarCheckBox;

    public LinearLayout mAlldayCheckBoxLayout;
    public CheckBox mAlldayCheckBox;
    public TextView mAlldayTextView;

    public FrameLayout mSendMailLayout;
    public TextView mSendMailTitleTextView;
    public CheckBox mSendMailCheckBox;

    public FrameLayout mSendInviteLayout;
    public CheckBox mSendInviteCheckBox;

    public View mCalendarLayout;
    public View mCalendarSetLayout;
    public ImageView mCalendarColorImageView;
    public TextView mCalendarTitleTextView;
    public TextView mCalendarInnerTextView;
    public TextView mCalendarHiddenTitleTextView;

    public FrameLayout mDetailLayout;
    public ImageView mDetailImageView;
    public TextView mDetailTitleTextView;

    public LinearLayout mDetailExtendLayout;

    public FrameLayout mKnoxMeetingLayout;
    public LinearLayout mKnoxMeetingCheckBoxLayout;
    public CheckBox mKnoxMeetingCheckBox;
    public TextView mKnoxMeetingTitleTextView;
    public FrameLayout mHiddenDetailLayout;
    public TextView mHiddenDetailTitleTextView;

    public FrameLayout mStatusLayout;
    public TextView mStatusSetTextView;
    public LinearLayout mStatusInnerLayout;

    /**
     * True while mDetailExtendLayout is visible; toggleExtendLayout and hideDetailExtendLayout
     * keep it in step, and getHeaderExtended reads it.
     */
    public boolean mIsHeaderExtended = false;
    /**
     * Height of mRootView, measured once in init; getHeaderHeight and getAboveTheDetailHeightSize
     * both return this cached value, which does not follow later layout changes.
     */
    public int mLayoutHeight;

    /**
     * Privacy choices loaded from R.array.schedule_privacy and the dropdown adapter over them,
     * both created in initializeViewListener.
     */
    public TaskSpinnerAdapter2 mPrivacyAdapter;
    public ArrayList<String> mPrivacyItems;

    public ColorStateList mMainTextColor;

    public ArrayList<ImageView> mHeaderArrowImages;
    public ArrayList<TextView> mTitleTextViews;

    /**
     * Neither inflates nor wires anything, so every view field stays null; the same holds for the
     * other constructors that take an AttributeSet.
     */
    public ScheduleWriteHeader(Context context) {
        super(context);
    }

    /**
     * Only constructor that builds the header. mContext and mRootView must be set before init,
     * because init measures mRootView and initializeViewListener calls into the write fragment;
     * the context must be a ScheduleWriteActivity whose fragment already exists.
     */
    public ScheduleWriteHeader(Context context, View rootView) {
        super(context, null);
        mContext = context;
        mRootView = rootView;
        init();
    }

    public ScheduleWriteHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScheduleWriteHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public ScheduleWriteHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    /**
     * Order matters: inflation creates the child views, measurement fills mLayoutHeight, and
     * initializeView runs before the clickable and listener steps, which dereference the view
     * fields.
     */
    private void init() {
        inflate(getContext(), R.layout.schedule_write_header, this);
        // measure(0, 0) passes the unspecified MeasureSpec (value 0) for both axes, so the result
        // is the root's natural height, not bounded by any parent.
        mRootView.measure(0, 0);
        mLayoutHeight = mRootView.getMeasuredHeight();
        initializeView();
        initializeViewClickable();
        initializeViewListener();
    }

    /**
     * Fills the header from the editing item of an existing schedule. Steps that call setChecked
     * fire the checkbox listeners when the state changes; for example, switchAlldayCheckBox also
     * pushes the flag back through setAllday and refreshes the date-time and reminder texts.
     */
    public void initDataFromOrgItem() {
        setSubjectText(getScheduleEditingInfo().getEditingItem().note);
        updateCalendarDisplayMonth();
        switchAlldayCheckBox();
        // The meeting row is shown only with meeting authority. With authority, a non-empty
        // typeCode restores the meeting checkbox, and checkMeetingLayoutBlock then disables it for
        // all-day or recurring items.
        switchMeetingLayout();

        if (getScheduleEditingInfo().hasMeetingAuth()) {
            if (!TextUtils.isEmpty(getScheduleEditingInfo().getEditingItem().typeCode)) {
                switchMeetingCheckBox();
            }
            checkMeetingLayoutBlock();
        }

        // In update mode an existing meeting schedule shows the meeting row even when
        // switchMeetingLayout hid it for lack of authority.
        if (getScheduleEditingInfo().isUpdateMode()) {
            if (getScheduleEditingInfo().isMeetingSchedule()) {
                showMeetingLayout();
            }
        }

        // The stored location comes from the item's colorName field. setLocation runs first and
        // shows the free-text field; if meeting rooms exist, setMeetingRoom then swaps it for the
        // room display, so a room takes precedence over the text.
        setLocation(getScheduleEditingInfo().getEditingItem().colorName);

        if (getScheduleEditingInfo().getMeetingRoomItems() != null && getScheduleEditingInfo().getMeetingRoomItems().size() > 0) {
            setMeetingRoom(getScheduleEditingInfo().getMeetingRoomItems());
        }

        if (getScheduleEditingInfo().getEditingItem().hasRecurrence) {
            setRecurrenceInfo(getScheduleEditingInfo().getEditingItem().getRecurrence());
        }

        updateAttendee();

        // The recurrence row is hidden only for a read-only item without recurrence; an editable
        // item, or a read-only one that repeats, shows it.
        switchRecurrenceLayoutDisplay(!getScheduleEditingInfo().getEditingItem().readOnly || getScheduleEditingInfo().getEditingItem().hasRecurrence);
        // Calendar selection is removed when the user is not the schedule owner or the schedule is
        // a meeting.
        if (!getScheduleEditingInfo().isScheduleOwner() || getScheduleEditingInfo().isMeetingSchedule()) {
            hideCalendarSelect();
        }

        updateCalendarText(getScheduleEditingInfo().getSelectedCalendar());
        // The hidden-calendar checkbox mirrors the item's allDay field, the same field the
        // hidden-calendar row's click handler inverts.
        setCalendarHiddenCheckBox(getScheduleEditingInfo().getEditingItem().allDay);

        mStartMinPicker.setMinAdapter(true, getScheduleEditingInfo().getEditingItem().getEndCalendar().get(Calendar.MINUTE), 10);
        mStartMinPicker.setValue(getScheduleEditingInfo().getEditingItem().getEndCalendar().get(Calendar.MINUTE));
        mEndMinPicker.setMinAdapter(true, getScheduleEditingInfo().getEditingItem().getStartCalendar().get(Calendar.MINUTE), 10);
        mEndMinPicker.setValue(getScheduleEditingInfo().getEditingItem().getStartCalendar().get(Calendar.MINUTE));

        // Hidden-detail and status labels are refreshed last, from the item's current options.
        updateHiddenDetailText();
        updateStatusText();
    }

    /**
     * Seeds a new schedule with a 30-minute slot that starts at the next half-hour mark,
     * optionally on the date the fragment selected. Example: at 14:42 the start becomes 15:00 and
     * the end 15:30. At 14:10 it becomes 14:30 to 15:00. At 14:30 exactly, the minute stays 30
     * because only minutes above 30 move to the next hour.
     */
    public void initializeValue(boolean byOrgDate) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The fragment's selected date, in yyyyMMdd form, replaces only year, month and day; the
        // time of day stays the current clock time. If parsing fails the exception is ignored and
        // today's date is used.
        if (byOrgDate) {
            try {
                SimpleDateFormat sToD = new SimpleDateFormat("yyyyMMdd");
                Calendar orgDate = Calendar.getInstance();
                orgDate.setTime(sToD.parse(getWriteFragment().getOrgSelectedDate()));
                startDate.set(Calendar.YEAR, orgDate.get(Calendar.YEAR));
                startDate.set(Calendar.MONTH, orgDate.get(Calendar.MONTH));
                startDate.set(Calendar.DATE, orgDate.get(Calendar.DATE));

                endDate.set(Calendar.YEAR, orgDate.get(Calendar.YEAR));
                endDate.set(Calendar.MONTH, orgDate.get(Calendar.MONTH));
                endDate.set(Calendar.DATE, orgDate.get(Calendar.DATE));
            } catch (ParseException e) {

            }
        }

        DateRecord start = new DateRecord();
        DateRecord end = new DateRecord();
        startDate.set(Calendar.SECOND, 0);
        if (startDate.get(Calendar.MINUTE) > 30) {
            // Calendar.HOUR is the 12-hour field. The lenient Calendar rolls an overflow into the
            // next half-day, so 11:45 becomes 12:00 noon and 23:45 becomes 00:00 of the next day.
            startDate.set(Calendar.HOUR, startDate.get(Calendar.HOUR) + 1);
            startDate.set(Calendar.MINUTE, 0);
        } else {
            startDate.set(Calendar.MINUTE, 30);
        }
        // 30 * 60000 milliseconds is the fixed 30-minute default length.
        endDate.setTimeInMillis(startDate.getTimeInMillis() + (30 * 60000));
        // name holds a timestamp with a numeric zone offset, dateText a second rendering from the
        // SimpleDateFormat that DateUtils2.dispatch returns, and path the device timezone ID;
        // setDateTime receives the start and end pair.
        start.name = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date(startDate.getTimeInMillis()));
        end.name = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date(endDate.getTimeInMillis()));
        start.dateText = ((SimpleDateFormat) DateUtils2.dispatch(579441)).format(new Date(startDate.getTimeInMillis()));
        end.dateText = ((SimpleDateFormat) DateUtils2.dispatch(579441)).format(new Date(endDate.getTimeInMillis()));
        start.path = startDate.getTimeZone().getID();
        end.path = endDate.getTimeZone().getID();
        getScheduleEditingInfo().setDateTime(start, end);

        // Privacy starts at DefaultsConfig.defaultSuffix and status at BUSY. The chair attendee is
        // added only outside update mode.
        getScheduleEditingInfo().updatePrivacy(DefaultsConfig.defaultSuffix);

        if (!getScheduleEditingInfo().isUpdateMode()) {
            initAttendee();
        }

        getScheduleEditingInfo().updateStatusType("BUSY");
    }

    /**
     * Builds the chair attendee entry for a new schedule: the signed-in user normally, or the
     * delegating owner's details in delegate mode. In both cases the entry is ACCEPTED, EMPLOYEE
     * and CHAIR with sortOrder 0. Its email becomes the schedule owner ID, and initFirstOwner
     * receives the entry.
     */
    private void initAttendee() {
        AddressEntry ownerAttendee = new AddressEntry();
        if (!getScheduleEditingInfo().isDelegateMode()) {
            // Language type 0 and any other value take the user's name from two different
            // IntentHelper lookups.
            if (AppSettings.getInstance().getLanguageType() == 0) {
                ownerAttendee.sender = (String) IntentHelper.dispatch(231787, MDApp.getAppContext());
            } else {
                ownerAttendee.sender = (String) IntentHelper.dispatch(360546, MDApp.getAppContext());
            }
            ownerAttendee.recipient = IntentHelper.getToken(MDApp.getAppContext());
            ownerAttendee.email = IConfigApp.getInstance().getString("epId");
            ownerAttendee.domain = "ACCEPTED";
            ownerAttendee.folderId = "EMPLOYEE";
            ownerAttendee.token = "BUSY";
            ownerAttendee.rawText = "CHAIR";
            ownerAttendee.sortOrder = 0;
        } else {
            ContentModel bean = getScheduleEditingInfo().getDelegetOwnerInfo();
            ownerAttendee.sender = bean.displayName;
            ownerAttendee.recipient = bean.userId;
            ownerAttendee.email = bean.ownerId;
            ownerAttendee.domain = "ACCEPTED";
            ownerAttendee.folderId = "EMPLOYEE";
            ownerAttendee.rawText = "CHAIR";
            ownerAttendee.sortOrder = 0;
        }
        getScheduleEditingInfo().setScheduleOwnerID(ownerAttendee.email);
        getScheduleEditingInfo().initFirstOwner(ownerAttendee);
    }

    /**
     * Wires the start and end date and time texts to toggleDateSetLayout, and the calendars and
     * timezone rows to the editing item. updateDate receives 1 for start and 2 for end, the same
     * convention initTimePicker uses for hours and minutes; the timezone fragment receives 2001 or
     * 2002 instead.
     */
    private void setTimeUiListener() {
        mStartDateSetText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDateSetLayout(mStartDateSetText);
            }
        });
        mStartTimeSetText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDateSetLayout(mStartTimeSetText);
            }
        });
        mStartCalendarView.setDayListener(new DateClickCallback() {
            @Override
            public void onDateClick(Calendar targetCalendar) {
                getScheduleEditingInfo().updateDate(targetCalendar, 1);
            }
        });
        mStartTimezoneSetLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimezoneSet(2001);
            }
        });
        mEndDateSetText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDateSetLayout(mEndDateSetText);
            }
        });
        mEndTimeSetText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDateSetLayout(mEndTimeSetText);
            }
        });
        mEndCalendarView.setDayListener(new DateClickCallback() {
            @Override
            public void onDateClick(Calendar targetCalendar) {
                getScheduleEditingInfo().updateDate(targetCalendar, 2);
            }
        });
        mEndTimezoneSetLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimezoneSet(2002);
            }
        });

        initTimePicker();
    }

    /**
     * Adds TimezoneFragment in R.id.details on the back stack, so Back removes it. The bundle
     * marks the call as coming from the write screen and carries the start or end code, 2001 or
     * 2002, under settype.
     */
    private void showTimezoneSet(int type) {
        FragmentManager fragmentManager = getWriteFragment().getFragmentManager();
        PayloadLoader.getInstance();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        final TimezoneFragment mTimezoneSetFragment = (TimezoneFragment) TimezoneFragment.accessField(219125, mContext);
        Bundle args = new Bundle();
        args.putSerializable("fromwrite", true);
        args.putInt("settype", type);
        mTimezoneSetFragment.setArguments(args);
        ft.addToBackStack(null);
        ft.add(R.id.details, mTimezoneSetFragment, "TimezoneSet");
        ft.commit();
    }

    /**
     * The start and end pickers share one listener shape that tells them apart by identity: the
     * end picker sends type 2 to the editing item, and any other picker sends type 1. Values
     * arrive as strings and are passed on without conversion.
     */
    private void initTimePicker() {
        DateTimeNumberPicker[] hourPickers = {mStartHourPicker, mEndHourPicker};
        DateTimeNumberPicker[] minPickers = {mStartMinPicker, mEndMinPicker};

        for (int i = 0; i < hourPickers.length; i++) {
            hourPickers[i].setHourAdapter(true);
            hourPickers[i].setOnValueChangedListener(new CustomNumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(CustomNumberPicker picker, String oldVal, String newVal) {
                    if (picker == mEndHourPicker) {
                        getScheduleEditingInfo().updateHour(newVal, 2);
                    } else {
                        getScheduleEditingInfo().updateHour(newVal, 1);
                    }
                }
            });
            hourPickers[i].setDisallowTouchEvent();
        }
        for (int j = 0; j < minPickers.length; j++) {
            minPickers[j].setMinAdapter(true, 0, 10);
            minPickers[j].setDisallowTouchEvent();
            minPickers[j].setOnValueChangedListener(new CustomNumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(CustomNumberPicker picker, String oldVal, String newVal) {
                    if (picker == mEndMinPicker) {
                        getScheduleEditingInfo().updateMin(newVal, 2);
                    } else {
                        getScheduleEditingInfo().updateMin(newVal, 1);
                    }
                }
            });
        }
    }

    private void initializeView() {
        ScheduleWriteHeaderLogic.initializeView(this);
    }

    /**
     * Makes the recurrence row clickable before initializeViewListener attaches its click handler.
     */
    private void initializeViewClickable() {
        mRecurrenceInnerLayout.setClickable(true);
    }

    /**
     * Attaches every header click and change listener. Most handlers write into the editing item
     * or ask the write fragment to open a list, popup or screen. Checkbox listeners fire on
     * programmatic setChecked as well as on taps, so methods such as switchAlldayCheckBox and
     * setMeetingSchedule also run these handlers.
     */
    private void initializeViewListener() {
        mPrivacyItems = new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.schedule_privacy)));
        mPrivacyAdapter = new TaskSpinnerAdapter2(mContext, R.layout.print_spinner_dropdown_row, mPrivacyItems, getWriteFragment().getActivity());

        mPrivacySetTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getWriteFragment().showPrivacyList();
            }
        });

        mHiddenCalendarSetLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getScheduleEditingInfo().updateCalendarHidden(!getScheduleEditingInfo().getEditingItem().allDay);
            }
        });

        // While the meeting checkbox is checked, all-day cannot be toggled and a warning is shown
        // instead. Otherwise the toggle runs the all-day change listener first, and then the
        // meeting checkbox is reset from the original item.
        mAlldayCheckBoxLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mKnoxMeetingCheckBox.isChecked()) {
                    mAlldayCheckBox.setChecked(!mAlldayCheckBox.isChecked());
                    switchMeetingCheckBoxByOrgStatus();
                } else {
                    getWriteFragment().showMeetingCancelAlldayWarningMsg();
                }
            }
        });
        // An all-day change updates the editing item first, because the date-time text and
        // reminder text read it. The meeting lock is re-evaluated only when the meeting row is
        // visible.
        mAlldayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getScheduleEditingInfo().setAllday(isChecked);
                setDateTimeText();
                updateReminderSetting();
                if (mKnoxMeetingLayout.getVisibility() == View.VISIBLE) {
                    checkMeetingLayoutBlock();
                }
            }
        });

        // The send-mail checkbox is stored in the item's hasAlarm field, and the send-invite
        // checkbox below is stored in repeating.
        mSendMailCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getScheduleEditingInfo().getEditingItem().hasAlarm = isChecked;
            }
        });

        mSendInviteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getScheduleEditingInfo().getEditingItem().repeating = isChecked;
            }
        });

        mDetailLayout.callOnClick();
        // After toggling the detail section, the screen scrolls down to the computed top of the
        // details if it is currently above that point. Example: with scrollY 200 and a computed
        // height of 900 it jumps to 900; with scrollY 1000 it stays where it is.
        mDetailLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ThemeResources.getInstance();
                toggleExtendLayout();
                int calc = getWriteFragment().getScrollY();
                int def = getWriteFragment().getScheduleWriteHeader().getAboveTheDetailHeightSizeByCalc();
                if (calc < def) {
                    getWriteFragment().setScrollPositionTo(def);
                }
            }
        });

        // Recurrence, like all-day, cannot be opened while the meeting checkbox is checked; a
        // warning is shown instead.
        mRecurrenceInnerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mKnoxMeetingCheckBox.isChecked()) {
                    showRecurrenceFragment();
                } else {
                    getWriteFragment().showMeetingCancelRepeatWarningMsg();
                }
            }
        });

        mReminderInnerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getWriteFragment().showReminderFragment();
            }
        });

        // With more than one meeting room already selected the tap is ignored; with zero or one,
        // the room search opens.
        mConferenceLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getScheduleEditingInfo().getMeetingRoomItems().size() > 1) {
                    return;
                }
                getWriteFragment().showMeetingRoomSearchActivity();
            }
        });

        mAttendeeSetLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getWriteFragment().showReceiverAddUI();
            }
        });
        mCalendarSetLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getWriteFragment().showCalendarList();
            }
        });

        // The filter is built with a limit of 500, the UTF-8 charset and an over-length message,
        // and it replaces any filters the field already had.
        ByteLengthFilter2 filter = new ByteLengthFilter2(500, "UTF-8", MDApp.getAppContext().getResources().getString(R.string.schedule_write_place_text_over));
        mLocationEditText.setFilters(new InputFilter[]{filter});

        mLocationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Editing the location while exactly one meeting room is set, to anything other
                // than that room's name, shows the fragment's meeting-cancel warning, but only
                // once the fragment reports its load as finished.
                if (getScheduleEditingInfo().hasMeetingRoom() && getScheduleEditingInfo().getMeetingRoomItems().size() == 1
                        && !s.toString().equals(getScheduleEditingInfo().getMeetingRoom().roomName)) {
                    if (getWriteFragment().isLoadFinish())
                        getWriteFragment().showMeetingCancelWarning();
                }
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });

        // Tapping the row flips the checkbox, and the checkbox listener then records the meeting
        // flag in the editing item.
        mKnoxMeetingCheckBoxLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mKnoxMeetingCheckBox.setChecked(!mKnoxMeetingCheckBox.isChecked());
            }
        });

        mKnoxMeetingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getScheduleEditingInfo().setKnoxMeetingSchedule(isChecked);
            }
        });

        mHiddenDetailTitleTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getWriteFragment().showHiddenOptionPopup();
            }
        });

        // Date, time and timezone listeners are attached here too, including the picker setup in
        // initTimePicker.
        setTimeUiListener();

        mStatusInnerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getWriteFragment().showStatusOptionPopup();
            }
        });
    }

    /**
     * Opens or closes the detail section based on its current visibility, swapping and rotating
     * the arrow icon. Opening also hides the soft keyboard for the fragment's window.
     */
    private void toggleExtendLayout() {
        if (mDetailExtendLayout.getVisibility() == View.GONE) {
            mDetailExtendLayout.setVisibility(View.VISIBLE);
            mIsHeaderExtended = true;
            mDetailImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dropdown_up_nor));
            ViewAnimationUtil.getInstance().startRotateRight(mDetailImageView);

            final InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWriteFragment().getView().getWindowToken(), 0);
        } else {
            mDetailExtendLayout.setVisibility(View.GONE);
            mIsHeaderExtended = false;
            mDetailImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dropdown_nor));
            ViewAnimationUtil.getInstance().startRotateLeft(mDetailImageView);
        }
    }

    /**
     * Switches the location row to free text: the room display is hidden, and leaving room mode
     * re-enables a meeting checkbox that is visible but disabled. The text is set last, which
     * fires the location TextWatcher.
     */
    public void setLocation(String locationInfo) {
        if (mLocationEditLayout.getVisibility() == View.GONE) {
            mLocationEditLayout.setVisibility(View.VISIBLE);
        }
        if (mLocationMeetingRoomLayout.getVisibility() == View.VISIBLE) {
            mLocationMeetingRoomLayout.setVisibility(View.GONE);
            if (mKnoxMeetingLayout.getVisibility() == View.VISIBLE
                    && !mKnoxMeetingCheckBox.isEnabled()) {
                mKnoxMeetingCheckBox.setEnabled(true);
            }
        }
        mLocationEditText.setText(locationInfo);
    }

    /**
     * Switches the location row to the room display and shows only the first item, so the list
     * must not be empty; initDataFromOrgItem checks this before calling. The meeting checkbox is
     * then updated from that room. Each call replaces the cancel icon's listener, which asks the
     * fragment for the meeting-cancel warning.
     */
    public void setMeetingRoom(ArrayList<AppConfig2> items) {
        if (mLocationEditLayout.getVisibility() == View.VISIBLE) {
            mLocationEditLayout.setVisibility(View.GONE);
        }
        if (mLocationMeetingRoomLayout.getVisibility() == View.GONE) {
            mLocationMeetingRoomLayout.setVisibility(View.VISIBLE);
        }

        mLocationMeetingRoomText.setText((String) items.get(0).dispatch(96579, Locale.getDefault()));
        updateMeetingToggleEnable(items.get(0));
        mLocationMeetingRoomCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getWriteFragment().showMeetingCancelWarning();
            }
        });
    }

    public void hideCalendarSelect() {
        mCalendarLayout.setVisibility(View.GONE);
    }

    /**
     * Sums the laid-out heights of the rows above the detail section plus 24dp. Because getHeight
     * reflects the last layout, the result means something only after layout. The detail click
     * handler uses it as a scroll target.
     */
    public int getAboveTheDetailHeightSizeByCalc() {
        return mSubjectLayout.getHeight() + mAttendeeLayout.getHeight() + mLocationLayout.getHeight()
                + mDateTimeLayout.getHeight() + mPrivacyLayout.getHeight() + mCalendarLayout.getHeight()
                + mDetailExtendLayout.getHeight() + CommonUtils.dpToPx(getContext(), 24.0F);
    }

    /**
     * Height of the calendar and reminder rows together, from the current layout.
     */
    public int getDetailHeightSize() {
        return mCalendarLayout.getHeight() + mReminderLayout.getHeight();
    }

    public int getHeaderHeight() {
        return mLayoutHeight;
    }

    /**
     * Returns the height cached in init, the same value as getHeaderHeight;
     * getAboveTheDetailHeightSizeByCalc computes the height from the current layout instead.
     */
    public int getAboveTheDetailHeightSize() {
        return mLayoutHeight;
    }

    public boolean getHeaderExtended() {
        return mIsHeaderExtended;
    }

    /**
     * Collapses the detail section only when it is open. Unlike toggleExtendLayout, it leaves the
     * keyboard alone.
     */
    public void hideDetailExtendLayout() {
        if (mIsHeaderExtended) {
            ThemeResources.getInstance();
            mDetailExtendLayout.setVisibility(View.GONE);
            mIsHeaderExtended = false;
            mDetailImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dropdown_nor));
            ViewAnimationUtil.getInstance().startRotateLeft(mDetailImageView);
        }
    }

    /**
     * Returns the raw field text, untrimmed; an empty field gives an empty string.
     */
    public String getSubjectText() {
        return mSubjectEditText.getText().toString();
    }

    public void setSubjectEditTextFocus() {
        mSubjectEditText.requestFocus();
    }

    public void setSubjectText(String subject) {
        mSubjectEditText.setText(subject);
    }

    public String getLocationText() {
        return mLocationEditText.getText().toString();
    }

    public void disableLocationEdit() {
        mLocationEditText.setEnabled(false);
    }

    /**
     * Refreshes the recurrence row from the editing item. Turning repetition on clears the meeting
     * checkbox; turning it off restores that checkbox from the original item. The lock check runs
     * last, after the checkbox state is settled.
     */
    public void updateRepeatSetting(boolean isRepeat) {
        if (isRepeat) {
            mRecurrenceSecondTextView.setVisibility(View.VISIBLE);
            setRecurrenceInfo();
            if (mKnoxMeetingLayout.getVisibility() == View.VISIBLE) {
                setMeetingSchedule(false);
            }
        } else {
            mRecurrenceSecondTextView.setVisibility(View.GONE);
            mRecurrenceInnerTextView.setText(mContext.getResources().getString(R.string.schedule_repeat_nothing));
            if (mKnoxMeetingLayout.getVisibility() == View.VISIBLE) {
                switchMeetingCheckBoxByOrgStatus();
            }
        }
        checkMeetingLayoutBlock();
    }

    public void toggleDateSetLayout(TextView clickedText) {
        ScheduleWriteHeaderLogic.toggleDateSetLayout(this, clickedText);
    }

    /**
     * setChecked fires the all-day change listener when the state changes, so this also updates
     * the item, the date-time text and the reminder text.
     */
    public void setAllDayCheckBox(boolean isAllDay) {
        mAlldayCheckBox.setChecked(isAllDay);
    }

    public void setCalendarHiddenCheckBox(boolean isHidden) {
        mHiddenCalendarCheckBox.setChecked(isHidden);
    }

    public void setDateTimeText() {
        ScheduleWriteHeaderLogic.setDateTimeText(this);
    }

    /**
     * Applies a meeting room's effect on the meeting checkbox while the meeting row is visible.
     * The boolean returned by the room item decides: true unchecks and disables the checkbox;
     * false enables it and lets checkMeetingLayoutBlock disable it again for all-day or recurring
     * schedules.
     */
    public void updateMeetingToggleEnable(AppConfig2 item) {
        if (mKnoxMeetingLayout.getVisibility() == View.VISIBLE) {
            boolean isOthers = (boolean) item.dispatch(469990);
            if (isOthers) {
                mKnoxMeetingCheckBox.setChecked(false);
                blockMeetingLayout();
            } else {
                mKnoxMeetingCheckBox.setEnabled(true);
                checkMeetingLayoutBlock();
            }
        }
    }

    /**
     * Checked when the editing item's typeCode is TYPE_NORMAL or TYPE_RECURRING; any other code,
     * including null, unchecks it.
     */
    public void switchMeetingCheckBox() {
        mKnoxMeetingCheckBox.setChecked(TextUtils.equals(JScheduleItem.TYPE_NORMAL, getScheduleEditingInfo().getEditingItem().typeCode)
                || TextUtils.equals(JScheduleItem.TYPE_RECURRING, getScheduleEditingInfo().getEditingItem().typeCode));
    }

    public void switchMeetingLayout() {
        mKnoxMeetingLayout.setVisibility(getScheduleEditingInfo().hasMeetingAuth() ? View.VISIBLE : View.GONE);
    }

    public void switchRecurrenceLayoutDisplay(boolean isVisible) {
        mRecurrenceLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Restores the meeting checkbox after all-day or recurrence changes. In update mode an editing
     * item with recurrence or useLocalZone is unchecked; otherwise the original item's typeCode
     * decides, as in switchMeetingCheckBox. New schedules are always unchecked.
     */
    public void switchMeetingCheckBoxByOrgStatus() {
        if (getScheduleEditingInfo().isUpdateMode()) {
            if (getScheduleEditingInfo().getEditingItem().hasRecurrence || getScheduleEditingInfo().getEditingItem().useLocalZone) {
                mKnoxMeetingCheckBox.setChecked(false);
            } else {
                mKnoxMeetingCheckBox.setChecked(TextUtils.equals(JScheduleItem.TYPE_NORMAL, getScheduleEditingInfo().getOrgItem().typeCode)
                        || TextUtils.equals(JScheduleItem.TYPE_RECURRING, getScheduleEditingInfo().getOrgItem().typeCode));
            }
        } else {
            mKnoxMeetingCheckBox.setChecked(false);
        }
    }

    /**
     * The all-day checkbox reflects the item's useLocalZone flag. updateReminderSetting,
     * checkMeetingLayoutBlock and updateCalendarDisplayMonth read the same flag as the all-day
     * state.
     */
    public void switchAlldayCheckBox() {
        mAlldayCheckBox.setChecked(getScheduleEditingInfo().getEditingItem().useLocalZone);
    }

    /**
     * Shows the first attendee's name, cut before the first slash, plus a count of the others;
     * "abc/def" shows as "abc". With several attendees, a name longer than 15 characters becomes
     * its first 10 plus "...", and the count is size minus one, so three attendees show 2 others.
     * A lone attendee's name is cut only past 20 characters, to 15. An empty list leaves the text
     * unchanged.
     */
    public void updateAttendee() {
        if (getScheduleEditingInfo().getAttendeeList().size() > 0) {
            StringBuffer buffer = new StringBuffer();
            String name = ((AddressEntry) getScheduleEditingInfo().getAttendeeList().get(0)).sender;
            if (name.contains("/")) {
                name = name.substring(0, name.indexOf("/"));
            }
            if (getScheduleEditingInfo().getAttendeeList().size() > 1) {
                buffer.append(name.length() > 15 ? name.substring(0, 10) + "..." : name);
                buffer.append(mContext.getResources().getString(R.string.schedule_attendee_others, getScheduleEditingInfo().getAttendeeList().size() - 1));
            } else {
                buffer.append(name.length() > 20 ? name.substring(0, 15) + "..." : name);
            }
            mAttendeeInnerTextView.setText(buffer.toString());
        }

    }

    /**
     * Stores the rule in the editing item, then refreshes the row from the item's hasRecurrence
     * flag. showRecurrenceFragment passes null when the repeat screen returns no rule.
     */
    public void setRecurrenceInfo(NearestDayDistance item) {
        getScheduleEditingInfo().getEditingItem().setRecurrence(item);
        updateRepeatSetting(getScheduleEditingInfo().getEditingItem().hasRecurrence);
    }

    /**
     * Builds the two recurrence lines from the editing item's rule: the frequency text, and a
     * detail line of days or conditions followed by the end condition. Each branch compares a
     * string returned by the rule item against a PushInfo constant. A ParseException from the
     * start date leaves both texts unchanged, because the setText calls come after the parse.
     */
    public void setRecurrenceInfo() {
        NearestDayDistance item = getScheduleEditingInfo().getEditingItem().getRecurrence();
        StringBuffer frequency = new StringBuffer();
        StringBuffer sub = new StringBuffer();

        try {
            if (((String) item.dispatch(77263)).equals(PushInfo.keyDeviceTag)) {
                frequency.append(mContext.getResources().getString(R.string.task_detail_repeat_every_day, item.interval));
            } else if (((String) item.dispatch(469981)).equals(PushInfo.typeTwo)) {
                Calendar cal = Calendar.getInstance();
                frequency.append(mContext.getResources().getString(R.string.task_detail_repeat_every_week, item.interval));
                SimpleDateFormat sdf = null;
                Locale locale = getResources().getConfiguration().locale;

                // Weekday names use Korean for language type 0, Traditional Chinese for the
                // Taiwan, Hong Kong and Macau Hant locales, and US English otherwise.
                if (AppSettings.getInstance().getLanguageType() == 0) {
                    sdf = new SimpleDateFormat("EEE", Locale.KOREA);
                } else if ("zh_TW_#Hant".equalsIgnoreCase(locale.toString()) || "zh_HK_#Hant".equalsIgnoreCase(locale.toString()) || "zh_MO_#Hant".equalsIgnoreCase(locale.toString())) {
                    sdf = new SimpleDateFormat("EEE", Locale.TRADITIONAL_CHINESE);
                } else {
                    sdf = new SimpleDateFormat("EEE", Locale.US);
                }

                // Weekdays come as Calendar.DAY_OF_WEEK numbers joined by '#', with an optional
                // leading '#'. Example: "#2#4" becomes "2#4", then 2 and 4, which are Monday and
                // Wednesday, giving "Mon, Wed" with the US locale. Empty entries are skipped.
                String days = (String) item.dispatch(148078);
                if (days != null) {
                    if (days.startsWith("#")) {
                        days = days.replaceFirst("#", "");
                    }
                    String[] wList = days.split("#");
                    for (int i = 0; i < wList.length; i++) {
                        String value = wList[i];
                        if (value == null || TextUtils.isEmpty(value))
                            continue;
                        cal.set(Calendar.DAY_OF_WEEK, Integer.parseInt(wList[i]));
                        sub.append(sdf.format(cal.getTime()));
                        if (i < wList.length - 1) {
                            sub.append(", ");
                        }
                    }
                }
            } else if (((String) item.dispatch(399163)).equals(PushInfo.typeThree) || ((String) item.dispatch(598741)).equals(PushInfo.typeOne)) {

                SimpleDateFormat format;
                format = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();

                if (((String) item.dispatch(418477)).equals(PushInfo.typeThree))
                    frequency.append(mContext.getResources().getString(R.string.task_detail_repeat_every_month, item.interval));
                else
                    frequency.append(mContext.getResources().getString(R.string.task_detail_repeat_every_year, item.interval));

                // The rule's start date, in yyyy-MM-dd form, supplies the month for yearly rules
                // and the day or weekday position used below.
                calendar.setTimeInMillis(format.parse((String) item.dispatch(45069)).getTime());

                if (((String) item.dispatch(354097)).equals(PushInfo.typeOne))
                    sub.append(mContext.getResources()
                            .getString(R.string.task_detail_repeat_condition_month, calendar.get(Calendar.MONTH) + 1) + " ");

                if (((String) item.dispatch(373408)).equals(PushInfo.keyPushType))
                    sub.append(mContext.getResources()
                            .getString(R.string.task_detail_repeat_condition_day, calendar.get(Calendar.DATE)));
                else if (((String) item.dispatch(592300)).equals(PushInfo.keyPageValue)) {
                    SimpleDateFormat sdf = null;
                    Locale locale = getResources().getConfiguration().locale;

                    if (AppSettings.getInstance().getLanguageType() == 0) {
                        sdf = new SimpleDateFormat("EEEE", Locale.KOREA);
                    } else if ("zh_TW_#Hant".equalsIgnoreCase(locale.toString()) || "zh_HK_#Hant".equalsIgnoreCase(locale.toString()) || "zh_MO_#Hant".equalsIgnoreCase(locale.toString())) {
                        sdf = new SimpleDateFormat("EEEE", Locale.TRADITIONAL_CHINESE);
                    } else {
                        sdf = new SimpleDateFormat("EEEE", Locale.US);
                    }

                    // DAY_OF_WEEK_IN_MONTH is the weekday's occurrence within the month: day 15
                    // gives (15 - 1) / 7 + 1 = 3, the third such weekday.
                    String week = sdf.format(calendar.getTime());
                    sub.append(mContext.getResources()
                            .getString(R.string.task_repeat_repeat_condition_week, calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH), week));
                }
            }
            // The separator is appended in every branch, so a rule that matches no frequency
            // branch still gets ", " before its end condition.
            sub.append(", ");

            // The end condition is either an until text built from the rule's dateText or a count
            // string from the rule; if neither matches, nothing follows the separator.
            if (((String) item.dispatch(482856))
                    .equals(PushInfo.keyDateFormat)) {
                String d = item.dateText;
                sub.append(mContext.getResources().getString(R.string.task_detail_repeat_until, d));
            } else if (((String) item.dispatch(173832)).equals(PushInfo.keyTimeZone)) {
                sub.append(mContext.getResources().getString(R.string.task_detail_repeat_count, (String) item.dispatch(566549)));
            }
            mRecurrenceInnerTextView.setText(frequency.toString());
            mRecurrenceSecondTextView.setText(sub.toString());
        } catch (ParseException e) {
        }
    }

    /**
     * Chooses which reminder flag to show from the item's useLocalZone flag: the all-day reminder
     * when it is set, the normal reminder otherwise.
     */
    public void updateReminderSetting() {
        if (getScheduleEditingInfo().getEditingItem().useLocalZone) {
            updateReminderSetting(getScheduleEditingInfo().hasAlldayReminder()); // allday
        } else {
            updateReminderSetting(getScheduleEditingInfo().hasNormalReminder()); // normal
        }
    }

    /**
     * True shows the reminder-in-use text and false the none text; the argument must not be null,
     * because it is unboxed.
     */
    public void updateReminderSetting(Boolean isAllday) {
        String text;
        if (isAllday) {
            text = getResources().getString(R.string.schedule_reminder_use);
        } else {
            text = getResources().getString(R.string.schedule_reminder_nothing);
        }
        mReminderInnerTextView.setText(text);
    }

    /**
     * Hidden options 0 to 3 select the public, owner, detail or all label; any other value leaves
     * the current label as it is.
     */
    public void updateHiddenDetailText() {
        int option = getScheduleEditingInfo().getHiddenOption();
        switch (option) {
            case 0:
                mHiddenDetailTitleTextView.setText(R.string.schedule_hidden_option_text_public);
                break;
            case 1:
                mHiddenDetailTitleTextView.setText(R.string.schedule_hidden_option_text_owner);
                break;
            case 2:
                mHiddenDetailTitleTextView.setText(R.string.schedule_hidden_option_text_detail);
                break;
            case 3:
                mHiddenDetailTitleTextView.setText(R.string.schedule_hidden_option_text_all);
                break;
            default:
                break;
        }
    }

    /**
     * The status label is ScheduleWriteUtil's text for the item's selected status type.
     */
    public void updateStatusText() {
        String status = ScheduleWriteUtil.getAvailableString(getScheduleEditingInfo().getSelectedStatusType());
        mStatusSetTextView.setText(status);
    }

    public void setPrivacyText(String type) {
        mPrivacySetTextView.setText(type);
    }

    /**
     * Opens ScheduleWriteRepeatFragment over R.id.details with a slide-up animation and puts it on
     * the back stack. Its listener reads and writes the recurrence through the editing item. Focus
     * first moves to the subject field.
     */
    public void showRecurrenceFragment() {
        mSubjectEditText.requestFocus();

        ScheduleWriteRepeatFragment mTaskWriteRepeatFragment = new ScheduleWriteRepeatFragment();
        mTaskWriteRepeatFragment.setListener(new TaskWriteRepeatFragment.RepeatFragmentListener() {
            @Override
            public void OnSetRecurrenceInfo(DateValue recurrenceInInfo) {
                // The returned rule is copied field by field into a new NearestDayDistance before
                // it is stored; a null result clears the recurrence.
                if (recurrenceInInfo != null) {
                    NearestDayDistance item = new NearestDayDistance();
                    item.dateText = recurrenceInInfo.dateText;
                    item.startDate = recurrenceInInfo.startDate;
                    item.endDate = recurrenceInInfo.endDate;
                    item.timeZone = recurrenceInInfo.timeZone;
                    item.weekDays = recurrenceInInfo.weekDays;
                    item.frequency = recurrenceInInfo.frequency;
                    item.interval = recurrenceInInfo.interval;
                    item.endType = recurrenceInInfo.endType;
                    item.count = recurrenceInInfo.count;
                    item.dateText = recurrenceInInfo.dateText;
                    setRecurrenceInfo(item);

                    // 주 단위 반복이면 시작일을 가장 가까운 반복 요일로 옮긴다
                    if (!TextUtils.isEmpty(item.frequency) && PushInfo.typeTwo.equals(item.frequency)) {
                        Calendar endDate = getScheduleEditingInfo().getEditingItem().getEndCalendar();
                        // The rule item returns a day offset for the current day of week. Only a
                        // positive offset moves the date, so a date that is already on a repeat
                        // day is left as is.
                        int addValue = (int) item.dispatch(96594, endDate.get(Calendar.DAY_OF_WEEK));
                        if (addValue > 0) {
                            endDate.add(Calendar.DATE, addValue);
                            getScheduleEditingInfo().updateDate(endDate, 1);
                        }
                    }
                } else {
                    setRecurrenceInfo(null);
                }
            }

            @Override
            public DateValue OnGetRecurrenceInfo() {
                return getScheduleEditingInfo().getEditingItem().getRecurrence();
            }

            @Override
            public void OnSetDueDateFromFragment(int type, String date) {

            }

            @Override
            public void OnSetDueDateFromFragment(String date) {

            }

            @Override
            public boolean OnHasRecurrence() {
                return getScheduleEditingInfo().getEditingItem().hasRecurrence;
            }

            @Override
            public void OnSetUntilValue(DateValue bean, String date) {
                // The rule bean fills its until value from the picked date together with the
                // item's endTime and useLocalZone.
                bean.invoke(238228, date, getScheduleEditingInfo().getEditingItem().endTime, getScheduleEditingInfo().getEditingItem().useLocalZone);
            }
        });
        FragmentManager fragmentManager = getWriteFragment().getFragmentManager();
        PayloadLoader.getInstance();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        Bundle bundle = new Bundle();

        // The repeat screen receives a date from the editing item, in yyyy-MM-dd form, under
        // "selecteddate".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String selectedDateStr = sdf.format(getScheduleEditingInfo().getEditingItem().getEndCalendar().getTime());
        bundle.putString("selecteddate", selectedDateStr);
        mTaskWriteRepeatFragment.setArguments(bundle);

        ft.setCustomAnimations(R.anim.enter_from_down, 0, 0, R.anim.exit_to_down);
        ft.addToBackStack(null);
        ft.add(R.id.details, mTaskWriteRepeatFragment, "approvalApprove");
        // commitAllowingStateLoss lets the transaction go through even after the activity has
        // saved its state; in that case the change is not part of the saved state.
        ft.commitAllowingStateLoss();
    }

    /**
     * Moves both calendar views to the month of the item's stored times. For non-all-day items the
     * Calendar takes the item's timezone ID before the millis are applied, so a time near midnight
     * falls in that zone's month rather than the device's. All-day items use the device zone. A
     * null view is skipped.
     */
    public void updateCalendarDisplayMonth() {
        if (mStartCalendarView != null) {
            Calendar startCal = Calendar.getInstance();
            if (!getScheduleEditingInfo().getEditingItem().useLocalZone)    // normal 일정인 경우만 설정하도록 함
                startCal.setTimeZone(TimeZone.getTimeZone(getScheduleEditingInfo().getEditingItem().endTime.path));
            startCal.setTimeInMillis(getScheduleEditingInfo().getEditingItem().getEndMillis());
            mStartCalendarView.updateMonthView(startCal);
        }
        if (mEndCalendarView != null) {
            Calendar endCal = Calendar.getInstance();
            if (!getScheduleEditingInfo().getEditingItem().useLocalZone)    // normal 일정인 경우만 설정하도록 함
                endCal.setTimeZone(TimeZone.getTimeZone(getScheduleEditingInfo().getEditingItem().startTime.path));
            endCal.setTimeInMillis(getScheduleEditingInfo().getEditingItem().getStartMillis());
            mEndCalendarView.updateMonthView(endCal);
        }
    }

    /**
     * Not cached: every call goes through getWriteFragment, so it needs the same
     * ScheduleWriteActivity context.
     */
    public ScheduleWritingItem getScheduleEditingInfo() {
        return getWriteFragment().getScheduleWritingItem();
    }

    /**
     * Looks up the text view from mRootView if the field is still null. The calendar's type is
     * shown as its name. Its sourceName must be a color string that Color.parseColor accepts, such
     * as #RRGGBB, and it is applied to the swatch, which must be a GradientDrawable.
     */
    public void updateCalendarText(ThreadInfo selectedCalendarInfo) {
        if (mCalendarInnerTextView == null) {
            mCalendarInnerTextView = (TextView) mRootView.findViewById(R.id.schedule_write_set_calendar_text);
        }
        mCalendarInnerTextView.setText(selectedCalendarInfo.type);
        GradientDrawable drawable = (GradientDrawable) mCalendarColorImageView.getDrawable();
        drawable.setColor(Color.parseColor(selectedCalendarInfo.sourceName));
    }

    public void showMeetingLayout() {
        mKnoxMeetingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * setChecked fires the meeting checkbox listener when the state changes, and that listener
     * records the flag in the editing item.
     */
    public void setMeetingSchedule(boolean isMeeting) {
        mKnoxMeetingCheckBox.setChecked(isMeeting);
    }

    /**
     * Java precedence groups this as (update mode and original item all-day) or the editing item
     * has recurrence or the editing item uses local zone. Any of these locks the meeting row;
     * otherwise it is enabled again. Example: a new all-day schedule is locked through
     * useLocalZone even though the first term is false.
     */
    public void checkMeetingLayoutBlock() {
        if (getScheduleEditingInfo().isUpdateMode() && getScheduleEditingInfo().getOrgItem().isAllDay()
                || getScheduleEditingInfo().getEditingItem().hasRecurrence
                || getScheduleEditingInfo().getEditingItem().useLocalZone) {
            blockMeetingLayout();
        } else {
            mKnoxMeetingCheckBoxLayout.setClickable(true);
            mKnoxMeetingCheckBox.setEnabled(true);
        }
    }

    /**
     * Locking makes the row ignore taps and disables the checkbox but leaves its checked state
     * alone, so callers clear it first where needed.
     */
    public void blockMeetingLayout() {
        mKnoxMeetingCheckBoxLayout.setClickable(false);
        mKnoxMeetingCheckBox.setEnabled(false);
    }

    /**
     * Returns null unless mContext is a ScheduleWriteActivity. Callers in this class use the
     * result without a null check, so the header must be hosted by that activity.
     */
    public ScheduleWriteFragment getWriteFragment() {
        if (mContext instanceof ScheduleWriteActivity) {
            return ((ScheduleWriteActivity) mContext).getWriteFragment();
        }

        return null;
    }

    /**
     * Focuses the subject field and, when the focused view is an EditText or HtmlEditingView,
     * schedules a request 300 ms later. That request asks the input method to show the keyboard
     * for whichever view holds focus at that moment.
     */
    public void showKeyboard() {
        mSubjectEditText.requestFocus();
        mSubjectEditText.setCursorVisible(true);

        if (getWriteFragment().getActivity().getCurrentFocus() != null) {
            View currentView = getWriteFragment().getActivity().getCurrentFocus();
            if (currentView instanceof EditText || currentView instanceof HtmlEditingView) {
                currentView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getWriteFragment().getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(getWriteFragment().getActivity().getCurrentFocus(), 0);
                        }
                    }
                }, 300);
            }
        }
    }
}
