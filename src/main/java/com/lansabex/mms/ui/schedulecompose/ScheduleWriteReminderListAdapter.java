/*
 * Adapts the reminder list of ScheduleWriteReminderFragment to list rows, fetching the list from
 * the fragment on every call instead of storing it. Each row has a first line with the reminder
 * offset, in words, plus another dispatched value for all-day schedules, and a second line with
 * the delivery method name. The delete button on a row calls back into the fragment, which removes
 * the item and refreshes this adapter.
 */
package com.lansabex.mms.ui.schedulecompose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

import app.ui.Settings4;
import app.ui.ThemeResources;

public class ScheduleWriteReminderListAdapter extends BaseAdapter {
    public LayoutInflater inflater;

    public ScheduleWriteReminderFragment mWriteReminderFragment;
    public boolean mIsAllday;

    /**
     * isAllday is fixed for the adapter's lifetime and controls whether getView adds the extra
     * value to the first line.
     */
    public ScheduleWriteReminderListAdapter(ScheduleWriteReminderFragment fragment, boolean isAllday){
        super();
        mWriteReminderFragment = fragment;
        mIsAllday = isAllday;
    }

    @Override
    public int getCount() {
        return mWriteReminderFragment.getReminderItems().size();
    }

    @Override
    public Object getItem(int position) {
        return mWriteReminderFragment.getReminderItems().get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the id, so ids are not stable when reminders are removed.
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ThemeResources.getInstance();

        // Rows are inflated only when there is no recycled view; the texts and the delete listener
        // below are set again on every call.
        if (convertView == null){
            inflater = (LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.schedule_write_reminder_list_row, parent, false);
        }

        TextView text1 = convertView.findViewById(R.id.text1);
        TextView text2 = convertView.findViewById(R.id.text2);
        ImageView deleteBtn = convertView.findViewById(R.id.schedule_write_reminder_listitem_delete_btn);

        Settings4 item = mWriteReminderFragment.getReminderItems().get(pos);

        String firstText = (String)item.dispatch(515044);
        String secondText = "";
        firstText = getFirstLineString(firstText);

        // For all-day schedules a further dispatched value is added after a space.
        if(mIsAllday)
            firstText += " " + (String)item.dispatch(109449);
        secondText = (String)item.dispatch(231770);
        secondText = getSecondLineString(secondText);

        text1.setText(firstText);
        text2.setText(secondText);

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos is captured when the row is bound; rebinding after a change sets a new
                // listener with the current position.
                mWriteReminderFragment.removeReminderItem(pos);
            }
        });

        return convertView;
    }

    /**
     * Appends a Settings4 built from the three strings to the fragment's list without calling
     * notifyDataSetChanged, so the caller must refresh the view.
     */
    public void addItem(String firstString, String secondString, String thirdString) {
        Settings4 item = new Settings4(firstString, secondString, thirdString);
        mWriteReminderFragment.getReminderItems().add(item);
    }

    public ArrayList<Settings4> getReminderLists(){
        return mWriteReminderFragment.getReminderItems();
    }
    /**
     * Maps the type suffix to a localized unit, drops the last character, appends the unit and
     * wraps the result in the "before" template. The last character is dropped even when no suffix
     * matches, leaving the unit empty, and an empty input makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public String getFirstLineString(String firstLineText){
        String type = "";
        if(firstLineText.endsWith(Settings4.TYPE_DAY)){
            type = MDApp.getAppContext().getResources().getString(R.string.schedule_reminder_type_day);
        }
        else if(firstLineText.endsWith(Settings4.TYPE_HOUR)){
            type = MDApp.getAppContext().getResources().getString(R.string.schedule_reminder_type_hour);
        }
        else if(firstLineText.endsWith(Settings4.TYPE_MINUTE)){
            type = MDApp.getAppContext().getResources().getString(R.string.schedule_reminder_type_minute);
        }
        else if(firstLineText.endsWith(Settings4.TYPE_WEEK)){
            type = MDApp.getAppContext().getResources().getString(R.string.schedule_reminder_type_week);
        }
        String remiderValue = firstLineText.substring(0, firstLineText.length()-1);
        remiderValue += type;
        String text = MDApp.getAppContext().getString(R.string.schedule_reminder_before_list, remiderValue);
        return text;
    }

    /**
     * Maps a method constant to its localized name, or to "" for any other value; type must not be
     * null, because equals is called on it.
     */
    public String getSecondLineString(String type){
        if(type.equals(Settings4.METHOD_TOAST)){

            return MDApp.getAppContext().getResources().getString(R.string.schedule_write_reminder_method_toast);
        }
        else if(type.equals(Settings4.METHOD_MAIL)){

            return MDApp.getAppContext().getResources().getString(R.string.schedule_write_reminder_method_mail);
        }
        else if(type.equals(Settings4.METHOD_SMS)){

            return MDApp.getAppContext().getResources().getString(R.string.schedule_write_reminder_method_sms);
        }
        else if(type.equals(Settings4.METHOD_MESSENGER)){

            return MDApp.getAppContext().getResources().getString(R.string.schedule_write_reminder_method_messenger);
        }
        return "";
    }
}
