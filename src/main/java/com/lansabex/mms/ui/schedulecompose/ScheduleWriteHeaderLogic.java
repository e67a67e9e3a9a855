/*
 * Binds and refreshes the header of the schedule-compose screen held by a ScheduleWriteHeader.
 * initializeView looks up each header widget under the holder's root view and stores it in the
 * holder's fields. It also gathers section titles and arrow icons into lists and sets starting
 * checked states and visibilities from the editing item and app config. setDateTimeText renders
 * the item's start and end into the date and time texts, calendars and hour/minute pickers, using
 * UTC for all-day items and each endpoint's own zone otherwise. toggleDateSetLayout opens or
 * closes the picker tied to a tapped date or time text and closes whatever is open on the opposite
 * endpoint. Both later methods read fields that initializeView assigns, so it must run first on
 * the same holder.
 */
package com.lansabex.mms.ui.schedulecompose;

import android.text.InputFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.schedulecompose.base.DateTimeNumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import app.ui.AppSettings;
import app.ui.CalendarView;
import app.ui.DateUtils2;
import app.ui.LocaleLanguages;
import app.ui.MaxLengthInputFilter;
import app.ui.StringConstants3;

/**
 * Stateless helper: every method is static and keeps all its state in the ScheduleWriteHeader
 * passed in, so one holder's fields are shared across the three calls.
 */
public final class ScheduleWriteHeaderLogic {
    /**
     * Needs param.mRootView already inflated and getScheduleEditingInfo() already returning an
     * editing item, because both are read here. Each cast assumes the layout gives that id the
     * named widget type; a view of another type throws ClassCastException at the cast. Calling
     * this again replaces both lists, so earlier entries are dropped.
     */
    public static void initializeView(final ScheduleWriteHeader param) {
        // Titles are appended section by section (subject, date-time, attendee, send mail,
        // location, calendar, detail, recurrence, reminder, privacy, hidden calendar), giving 11
        // entries, and code that walks this list sees them in that order.
        param.mTitleTextViews = new ArrayList<TextView>();
        param.mHeaderArrowImages = new ArrayList<ImageView>();
        // Header>

        // subject View
        {
            param.mHeaderLayout = (LinearLayout) param.mRootView.findViewById(R.id.layout_schedule_write_header);

            param.mSubjectLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_subject_layout);
            // Adds whatever mSubjectTitleTextView holds when this runs; this method never assigns
            // that field, and the same applies to the date-time and location titles.
            param.mTitleTextViews.add(param.mSubjectTitleTextView);
            param.mSubjectEditText = (EditText) param.mRootView.findViewById(R.id.schedule_write_subject_editor);

            // Korean input mode: start the keyboard in Korean
            if (AppSettings.getInstance().getInputMode() == 0) {
                // The private IME option is set only when the input mode is 0; any other mode
                // leaves the keyboard's default input language.
                param.mSubjectEditText.setPrivateImeOptions("defaultInputmode=korean");
            }

            // EditText에 input 제한주기
            InputFilter[] FilterArray = new InputFilter[1];
            // setFilters replaces the whole filter array, so any filters declared in the layout
            // are dropped and only this length filter, built with 300, remains.
            FilterArray[0] = new MaxLengthInputFilter(300);
            param.mSubjectEditText.setFilters(FilterArray);

        }
        // dateTime Layout
        {
            param.mAlldayTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_set_datetime_allday_text);

            // DateTime Layout
            param.mDateTimeLayout = (FrameLayout) param.mRootView.findViewById(R.id.schedule_write_datetime_layout);
            param.mTitleTextViews.add(param.mDateTimeTitleTextView);

            param.mStartSetLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_start_time_set_layout);

            param.mStartDateSetText = (TextView) param.mRootView.findViewById(R.id.schedule_write_start_time_set_date);
            param.mStartTimeSetText = (TextView) param.mRootView.findViewById(R.id.schedule_write_start_time_set_time);

            param.mStartCalendarLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_start_calendar_layout);
            param.mStartTimePickerLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_start_time_picker_layout);

            // Each endpoint has two pop-out areas, a calendar layout and a time-picker layout;
            // toggleDateSetLayout hides one when it shows the other, so at most one per side is
            // open through that path.
            param.mStartCalendarView = (CalendarView) param.mRootView.findViewById(R.id.schedule_write_start_calendar_View); // scheduleCalendar

            param.mStartHourPicker = (DateTimeNumberPicker) param.mRootView.findViewById(R.id.snooze_start_time_hour);
            param.mStartMinPicker = (DateTimeNumberPicker) param.mRootView.findViewById(R.id.snooze_start_time_min);

            // timezone
            param.mStartTimezoneLayout = (FrameLayout) param.mRootView.findViewById(R.id.schedule_write_start_timezone_layout);
            param.mStartTimezoneSetLayout = (LinearLayout) param.mRootView
                    .findViewById(R.id.schedule_write_start_timezone_set_layout);
            param.mStartTimezoneSetText = (TextView) param.mRootView.findViewById(R.id.schedule_write_start_timezone_text);

            // end
            param.mEndSetLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_end_time_set_layout);

            param.mEndDateSetText = (TextView) param.mRootView.findViewById(R.id.schedule_write_end_time_set_date);
            param.mEndTimeSetText = (TextView) param.mRootView.findViewById(R.id.schedule_write_end_time_set_time);

            param.mEndCalendarLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_end_calendar_layout);
            param.mEndTimePickerLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_end_time_picker_layout);
            param.mEndCalendarView = (CalendarView) param.mRootView.findViewById(R.id.schedule_write_end_calendar_View); // scheduleCalendar

            param.mEndHourPicker = (DateTimeNumberPicker) param.mRootView.findViewById(R.id.snooze_end_time_hour);
            param.mEndMinPicker = (DateTimeNumberPicker) param.mRootView.findViewById(R.id.snooze_end_time_min);

            // timezone
            param.mEndTimezoneLayout = (FrameLayout) param.mRootView.findViewById(R.id.schedule_write_end_timezone_layout);
            param.mEndTimezoneSetLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_end_timezone_set_layout);
            param.mEndTimezoneSetText = (TextView) param.mRootView.findViewById(R.id.schedule_write_end_timezone_text);

        }

        // attendee
        {
            param.mAlldayCheckBoxLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_set_allday_checkbox_layout);
            param.mAlldayCheckBox = (CheckBox) param.mRootView.findViewById(R.id.schedule_write_set_datetime_allday_checkbox);
            // The checkbox only mirrors allDay at setup time; setDateTimeText branches on the
            // item's allDay field, not on this checkbox.
            param.mAlldayCheckBox.setChecked(param.getScheduleEditingInfo().getEditingItem().allDay);

            // Attendee
            param.mAttendeeTitleTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_attendee_title);
            param.mTitleTextViews.add(param.mAttendeeTitleTextView);

            param.mAttendeeLayout = (FrameLayout) param.mRootView.findViewById(R.id.schedule_write_attendee_layout);
            param.mAttendeeSetLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_set_attendee_layout);
            param.mAttendeeInnerTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_set_attendee_text);

            // knox meeting
            param.mKnoxMeetingTitleTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_set_knox_meeting_text);
            // The meeting title comes from a fixed string constant, not from a string resource.
            param.mKnoxMeetingTitleTextView.setText(StringConstants3.KNOX_MEETING_TITLE);
            param.mKnoxMeetingLayout = (FrameLayout) param.mRootView.findViewById(R.id.schedule_write_set_knox_meeting_layout);
            param.mKnoxMeetingCheckBoxLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_set_knox_meeting_checkbox_layout);
            param.mKnoxMeetingCheckBox = (CheckBox) param.mRootView.findViewById(R.id.schedule_write_set_knox_meeting_checkbox);
            // With clicks disabled, a tap on the box does not toggle it, so its checked state
            // changes only through code.
            param.mKnoxMeetingCheckBox.setClickable(false);

            // visible 제어
            // 화상회의 권한이 없으면 mKnoxMeetingLayout를 GONE처리 한다.
            if (!param.getScheduleEditingInfo().isUpdateMode()) {
                // Only a new schedule decides visibility here, from the meeting permission; in
                // update mode the layout keeps the visibility it has in the layout file.
                param.mKnoxMeetingLayout.setVisibility(param.getScheduleEditingInfo().hasMeetingAuth() ? View.VISIBLE : View.GONE);
            }

            // Send mail
            param.mSendMailTitleTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_send_mail_title);
            param.mTitleTextViews.add(param.mSendMailTitleTextView);

            param.mSendMailLayout = (FrameLayout) param.mRootView.findViewById(R.id.schedule_write_send_mail_layout);
            param.mSendMailCheckBox = (CheckBox) param.mRootView.findViewById(R.id.schedule_write_set_send_mail_checkbox);
            // The send-mail box starts from the item's hasAlarm flag, and its whole row is hidden
            // right after, so the state is held without being shown.
            param.mSendMailCheckBox.setChecked(param.getScheduleEditingInfo().getEditingItem().hasAlarm);
            param.mSendMailLayout.setVisibility(View.GONE);

            param.mSendInviteLayout = (FrameLayout) param.mRootView.findViewById(R.id.schedule_write_send_invite_layout);
            param.mSendInviteCheckBox = (CheckBox) param.mRootView.findViewById(R.id.schedule_write_set_send_invite_checkbox);
            // The invite box starts from the item's repeating flag, and its row is also hidden
            // immediately.
            param.mSendInviteCheckBox.setChecked(param.getScheduleEditingInfo().getEditingItem().repeating);
            param.mSendInviteLayout.setVisibility(View.GONE);

        }

        // location
        {
            param.mLocationLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_location_layout);
            param.mTitleTextViews.add(param.mLocationTitleTextView);

            param.mLocationEditLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_location_edit_layout);
            param.mLocationEditText = (EditText) param.mRootView.findViewById(R.id.schedule_write_location_editor);

            param.mLocationMeetingRoomLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_location_meeting_room_layout);
            param.mLocationMeetingRoomText = (TextView) param.mRootView.findViewById(R.id.schedule_write_location_meeting_room_text);
            param.mLocationMeetingRoomCancel = (ImageView) param.mRootView.findViewById(R.id.schedule_write_location_meeting_room_cancel);
        }

        // calendar to
        {
            // These two are stored without a cast, so the fields take the plain View that
            // findViewById returns.
            param.mCalendarLayout = param.mRootView.findViewById(R.id.schedule_write_calendar_layout);
            param.mCalendarSetLayout = param.mRootView.findViewById(R.id.schedule_write_set_calendar_layout);
            param.mCalendarTitleTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_calendar_title);
            param.mTitleTextViews.add(param.mCalendarTitleTextView);

            param.mCalendarInnerTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_set_calendar_text);

            // color picker
            param.mCalendarColorImageView = (ImageView) param.mRootView.findViewById(R.id.schedule_write_header_selcted_color_img);

        }

        // Add Detail
        {
            param.mDetailLayout = (FrameLayout) param.mRootView.findViewById(R.id.schedule_write_detail_layout);
            param.mDetailTitleTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_detail_title);
            param.mTitleTextViews.add(param.mDetailTitleTextView);

            param.mDetailImageView = (ImageView) param.mRootView.findViewById(R.id.schedule_write_img_detail);
            param.mDetailExtendLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_expand_layout);
        }

        {
            // recurrence
            param.mRecurrenceLayout = (RelativeLayout) param.mRootView.findViewById(R.id.schedule_write_repeat_option_layout);
            param.mRecurrenceTitleTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_repeat_title);
            param.mTitleTextViews.add(param.mRecurrenceTitleTextView);

            param.mRecurrenceInnerLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_set_repeat_layout);
            param.mRecurrenceInnerTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_set_repeat_text);
            // This repeat arrow has the same id as one of the arrow images collected at the end,
            // so both references point at the same view.
            param.mRecurrenceInnerImageView = (ImageView) param.mRootView.findViewById(R.id.schedule_write_set_repeat_img);

            param.mRecurrenceSecondTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_set_repeat_second_text);

        }

        // event reminders
        {
            param.mReminderLayout = (FrameLayout) param.mRootView.findViewById(R.id.schedule_write_reminder_option_layout);

            param.mReminderTitleTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_reminder_title);
            param.mTitleTextViews.add(param.mReminderTitleTextView);

            param.mReminderInnerLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_set_reminder_layout);
            param.mReminderInnerTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_set_reminder_text);
            param.mReminderInnerImageView = (ImageView) param.mRootView.findViewById(R.id.schedule_write_set_reminder_img);

        }

        // event 사용자 설정 ( 공개 / 비공개 )
        {
            param.mPrivacyLayout = (FrameLayout) param.mRootView.findViewById(R.id.schedule_write_privacy_option_layout);
            param.mPrivacyTitleTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_privacy_title);
            param.mPrivacySetTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_set_privacy_text);
            param.mTitleTextViews.add(param.mPrivacyTitleTextView);

            // hidden calendar

            param.mHiddenCalendarLayout = (FrameLayout) param.mRootView.findViewById(R.id.schedule_write_hidden_calendar_layout);

            param.mCalendarHiddenTitleTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_hidden_calendar_title);
            param.mHiddenDetailTitleTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_set_hidden_text);

            param.mHiddenCalendarSetLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_set_calendar_hidden_layout);
            param.mHiddenCalendarCheckBox = (CheckBox) param.mRootView.findViewById(R.id.schedule_write_set_calendar_hidden_checkbox);

            param.mTitleTextViews.add(param.mCalendarHiddenTitleTextView);
        }

        // event Conference
        {
            param.mConferenceLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_set_conference_layout);

            // The literal is the receiver of equalsIgnoreCase, so a missing config value compares
            // as false and the conference row is hidden; "true" in any letter case shows it.
            if ("TRUE".equalsIgnoreCase(IConfigApp.getInstance().getString("MEETING_SCHEDULE_ALLOW"))) {
                param.mConferenceLayout.setVisibility(View.VISIBLE);
            } else {
                param.mConferenceLayout.setVisibility(View.GONE);
            }
        }

        // Busy Status Layout
        {
            param.mStatusLayout = (FrameLayout) param.mRootView.findViewById(R.id.schedule_write_status_layout);
            param.mStatusInnerLayout = (LinearLayout) param.mRootView.findViewById(R.id.schedule_write_set_status_layout);
            param.mStatusSetTextView = (TextView) param.mRootView.findViewById(R.id.schedule_write_set_status_text);
        }

        {
            // Arrow images are collected in this fixed order: conference, calendar, repeat,
            // reminder. The repeat and reminder entries are the same views as the recurrence and
            // reminder inner images found above.
            param.mHeaderArrowImages.add((ImageView) param.mRootView.findViewById(R.id.schedule_write_set_conference_img));
            param.mHeaderArrowImages.add((ImageView) param.mRootView.findViewById(R.id.schedule_write_set_calendar_img));
            param.mHeaderArrowImages.add((ImageView) param.mRootView.findViewById(R.id.schedule_write_set_repeat_img));
            param.mHeaderArrowImages.add((ImageView) param.mRootView.findViewById(R.id.schedule_write_set_reminder_img));
        }
    }

    /**
     * Refreshes the date and time widgets from the editing item's start and end millis, so it is
     * called again whenever those values or the all-day flag change. It reads but never writes the
     * item.
     */
    public static void setDateTimeText(final ScheduleWriteHeader param) {
        // All-day items show only dates and hide every time and timezone element, while timed
        // items show both in each endpoint's own zone.
        if (param.getScheduleEditingInfo().getEditingItem().allDay) {
            final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd EEE");
            // Formatting in UTC ties the shown date to the UTC calendar day of the millis, not the
            // device zone: millis 0 shows 1970/01/01 even on a device set to UTC-5, where local
            // formatting would give 1969/12/31. This formatter has no explicit locale, so the
            // weekday name follows the default locale.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));

            param.mStartDateSetText.setText(format.format(param.getScheduleEditingInfo().getEditingItem().getStartMillis()));
            param.mStartTimeSetText.setVisibility(View.GONE);
            param.mStartTimezoneLayout.setVisibility(View.GONE);

            param.mEndDateSetText.setText(format.format(param.getScheduleEditingInfo().getEditingItem().getEndMillis()));
            param.mEndTimeSetText.setVisibility(View.GONE);
            param.mEndTimezoneLayout.setVisibility(View.GONE);

            // dateTimepicker hide
            param.mStartTimePickerLayout.setVisibility(View.GONE);
            // The hidden time texts are reset to the normal color, so a text left selected by
            // toggleDateSetLayout does not keep the selected color when a timed item shows it
            // again.
            param.mStartTimeSetText.setTextColor(param.mContext.getResources().getColor(R.color.schedule_write_date_normal, param.mContext.getTheme()));

            param.mEndTimePickerLayout.setVisibility(View.GONE);
            param.mEndTimeSetText.setTextColor(param.mContext.getResources().getColor(R.color.schedule_write_date_normal, param.mContext.getTheme()));

            // The calendars are moved with UTC fields too, so they land on the same day that the
            // date texts show.
            Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
            cal.setTimeInMillis(param.getScheduleEditingInfo().getEditingItem().getStartMillis());
            param.mStartCalendarView.moveToDate(cal, true);

            cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
            cal.setTimeInMillis(param.getScheduleEditingInfo().getEditingItem().getEndMillis());
            param.mEndCalendarView.moveToDate(cal, true);

        } else {
            // Weekday names use the Korean locale as is, or another device locale only when
            // LocaleLanguages.lookupLanguage accepts it; any other locale falls back to English.
            Locale locale = param.getContext().getResources().getConfiguration().locale;
            if (!Locale.KOREA.equals(locale)) {
                if (!(boolean) LocaleLanguages.lookupLanguage(360544, locale)) {
                    locale = new Locale("en"); // english
                }
            }
            final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd EEE", locale);
            // Each endpoint has its own formatter zone, derived from its time's path, so start and
            // end can show in different zones. TimeZone.getTimeZone returns GMT for an id it does
            // not recognize instead of failing.
            format.setTimeZone(TimeZone.getTimeZone((String) DateUtils2.dispatch(109468, param.getScheduleEditingInfo().getEditingItem().startTime.path)));

            final SimpleDateFormat formatEnd = new SimpleDateFormat("yyyy/MM/dd EEE", locale);
            formatEnd.setTimeZone(TimeZone.getTimeZone((String) DateUtils2.dispatch(109468, param.getScheduleEditingInfo().getEditingItem().endTime.path)));

            // HH gives 24-hour time with no AM/PM marker, so 2:05 pm shows as 14:05 in every
            // locale.
            final SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
            format2.setTimeZone(TimeZone.getTimeZone((String) DateUtils2.dispatch(109468, param.getScheduleEditingInfo().getEditingItem().startTime.path)));

            final SimpleDateFormat format2End = new SimpleDateFormat("HH:mm");
            format2End.setTimeZone(TimeZone.getTimeZone((String) DateUtils2.dispatch(109468, param.getScheduleEditingInfo().getEditingItem().endTime.path)));

            param.mStartTimeSetText.setVisibility(View.VISIBLE);

            // The timezone row is shown only while one of this side's pickers is open, which keeps
            // a refresh from reopening or closing it against the current toggle state.
            if (param.mStartCalendarLayout.getVisibility() == View.VISIBLE || param.mStartTimePickerLayout.getVisibility() == View.VISIBLE) {
                param.mStartTimezoneLayout.setVisibility(View.VISIBLE);
            } else {
                param.mStartTimezoneLayout.setVisibility(View.GONE);
            }

            param.mStartDateSetText.setText(format.format(param.getScheduleEditingInfo().getEditingItem().getStartMillis()));
            param.mStartTimeSetText.setText(format2.format(param.getScheduleEditingInfo().getEditingItem().getStartMillis()));

            // When the start time yields a non-null label, a second value is appended in
            // parentheses after the time text, such as "09:00 (…)"; when it is null, the text
            // stays bare.
            if ((String) param.getScheduleEditingInfo().getEditingItem().startTime.dispatch(6) != null) {
                param.mStartTimeSetText.append(" (" + (String) param.getScheduleEditingInfo().getEditingItem().startTime.dispatch(354096) + ")");
            }

            param.mStartTimezoneSetText.setText((String) param.getScheduleEditingInfo().getEditingItem().startTime.dispatch(508608));

            // The zone is set before the millis, so HOUR_OF_DAY and MINUTE are computed in the
            // endpoint's zone. For example, 00:30 UTC in Asia/Seoul reads as hour 9, minute 30.
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(TimeZone.getTimeZone((String) DateUtils2.dispatch(109468, param.getScheduleEditingInfo().getEditingItem().startTime.path)));
            cal.setTimeInMillis(param.getScheduleEditingInfo().getEditingItem().getStartMillis());

            param.mStartCalendarView.moveToDate(cal, true);

            // The pickers receive hour 0 to 23 and minute 0 to 59, read from the same Calendar
            // that positioned the calendar view.
            param.mStartHourPicker.setValue((cal.get(Calendar.HOUR_OF_DAY)));
            param.mStartMinPicker.setValue((cal.get(Calendar.MINUTE)));

            // The end side repeats the start-side steps with its own zone, label and widgets.
            param.mEndTimeSetText.setVisibility(View.VISIBLE);
            if (param.mEndCalendarLayout.getVisibility() == View.VISIBLE || param.mEndTimePickerLayout.getVisibility() == View.VISIBLE) {
                param.mEndTimezoneLayout.setVisibility(View.VISIBLE);
            } else {
                param.mEndTimezoneLayout.setVisibility(View.GONE);
            }

            param.mEndDateSetText.setText(formatEnd.format(param.getScheduleEditingInfo().getEditingItem().getEndMillis()));
            param.mEndTimeSetText.setText(format2End.format(param.getScheduleEditingInfo().getEditingItem().getEndMillis()));

            // Same parenthesized suffix rule as the start time, applied to the end time.
            if ((String) param.getScheduleEditingInfo().getEditingItem().endTime.dispatch(502170) != null) {
                param.mEndTimeSetText.append(" (" + (String) param.getScheduleEditingInfo().getEditingItem().endTime.dispatch(495732) + ")");
            }

            param.mEndTimezoneSetText.setText((String) param.getScheduleEditingInfo().getEditingItem().endTime.dispatch(392724));

            // end calendar / time picker
            cal = Calendar.getInstance();
            // As on the start side, the zone is set before the millis so the end pickers read
            // local fields.
            cal.setTimeZone(TimeZone.getTimeZone((String) DateUtils2.dispatch(109468, param.getScheduleEditingInfo().getEditingItem().endTime.path)));
            cal.setTimeInMillis(param.getScheduleEditingInfo().getEditingItem().getEndMillis());
            param.mEndCalendarView.moveToDate(cal, true);

            param.mEndHourPicker.setValue((cal.get(Calendar.HOUR_OF_DAY)));
            param.mEndMinPicker.setValue((cal.get(Calendar.MINUTE)));
        }
    }

    /**
     * Expects olddateTimeSetText to be one of the four start or end date or time texts. Any other
     * view falls into the end-side branch and then fails the end-date check, so it is treated as
     * the end time text. Pickers held by the write fragment are dismissed first, before any layout
     * changes.
     */
    public static void toggleDateSetLayout(final ScheduleWriteHeader param, final TextView olddateTimeSetText) {
        // Toggles the layout belonging to the tapped text and closes the other side's open picker

        param.getWriteFragment().dismissPickers();
        TextView dateTimeSetText = null;
        LinearLayout layout = null;
        LinearLayout newDateLayout = null;
        LinearLayout newTimeLayout = null;
        TextView newTimeSetText = null;
        FrameLayout newLayout = null;
        FrameLayout oldLayout = null;
        // For the tapped text, newDateLayout becomes its own pop-out (calendar for a date, time
        // picker for a time), newTimeLayout the other pop-out on the same side, and newTimeSetText
        // that other text. newLayout is this side's timezone row and oldLayout the opposite
        // side's.
        if (olddateTimeSetText == param.mStartDateSetText || olddateTimeSetText == param.mStartTimeSetText) {
            if (olddateTimeSetText == param.mStartDateSetText) {
                newDateLayout = param.mStartCalendarLayout;
                newTimeLayout = param.mStartTimePickerLayout;
                newTimeSetText = param.mStartTimeSetText;
            } else {
                newDateLayout = param.mStartTimePickerLayout;
                newTimeLayout = param.mStartCalendarLayout;
                newTimeSetText = param.mStartDateSetText;
            }

            newLayout = param.mStartTimezoneLayout;

            // 건너편 것 설정
            if (param.mEndCalendarLayout.getVisibility() == View.VISIBLE) {
                layout = param.mEndCalendarLayout;
                dateTimeSetText = param.mEndDateSetText;
            } else if (param.mEndTimePickerLayout.getVisibility() == View.VISIBLE) {
                layout = param.mEndTimePickerLayout;
                dateTimeSetText = param.mEndTimeSetText;
            }
            oldLayout = param.mEndTimezoneLayout;

        } else {
            if (olddateTimeSetText == param.mEndDateSetText) {
                newDateLayout = param.mEndCalendarLayout;
                newTimeLayout = param.mEndTimePickerLayout;
                newTimeSetText = param.mEndTimeSetText;
            } else {
                newDateLayout = param.mEndTimePickerLayout;
                newTimeLayout = param.mEndCalendarLayout;
                newTimeSetText = param.mEndDateSetText;
            }
            newLayout = param.mEndTimezoneLayout;

            // 건너편 것 설정
            if (param.mStartCalendarLayout.getVisibility() == View.VISIBLE) {
                layout = param.mStartCalendarLayout;
                dateTimeSetText = param.mStartDateSetText;
            } else if (param.mStartTimePickerLayout.getVisibility() == View.VISIBLE) {
                layout = param.mStartTimePickerLayout;
                dateTimeSetText = param.mStartTimeSetText;
            }
            oldLayout = param.mStartTimezoneLayout;
        }

        // the sibling text gets the normal color
        newTimeSetText.setTextColor(param.mContext.getResources().getColor(R.color.schedule_write_date_normal, param.mContext.getTheme()));

        // sibling layout 없앰
        newTimeLayout.setVisibility(View.GONE);

        // 본인위치 토글
        newDateLayout.setVisibility(newDateLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        // allday가아닌 경우 timezone 세팅
        if (param.getScheduleEditingInfo().getEditingItem().allDay) {
        } else {
            // For timed items the timezone row follows the toggled pop-out, so it is visible
            // exactly while one is open; for all-day items it keeps the GONE that setDateTimeText
            // gave it.
            newLayout.setVisibility(newDateLayout.getVisibility());
        }
        // 본인것은 layout 이 visible 일 경우만 selected color
        if (newDateLayout.getVisibility() == View.VISIBLE) {
            // Only an opening tap marks the tapped text as selected and closes the opposite side;
            // a closing tap just resets the color.
            olddateTimeSetText.setTextColor(param.mContext.getResources().getColor(R.color.schedule_write_date_selected, param.mContext.getTheme()));

            // 건너편 것 설정
            if (layout != null) {
                if (layout != null && dateTimeSetText != null) {
                    // Example: with the start calendar open, a tap on the end time hides the end
                    // calendar, opens the end time picker and shows the end timezone row for a
                    // timed item. It colors the end time text as selected, then hides the start
                    // calendar and the start timezone row and resets the start date text to
                    // normal.
                    layout.setVisibility(View.GONE);
                    dateTimeSetText.setTextColor(param.mContext.getResources().getColor(R.color.schedule_write_date_normal, param.mContext.getTheme()));
                    oldLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // Closing the tapped side leaves any pop-out on the opposite side as it was.
            olddateTimeSetText.setTextColor(param.mContext.getResources().getColor(R.color.schedule_write_date_normal, param.mContext.getTheme()));
        }
    }
}
