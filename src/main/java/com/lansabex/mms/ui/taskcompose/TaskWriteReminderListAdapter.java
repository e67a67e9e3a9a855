/*
 * Backs a list of reminder rows whose data lives in a TaskWriteReminderFragment. Count, items and
 * row views all read fragment.getReminderItems() afresh, so the adapter and the fragment share one
 * list and the adapter keeps no copy. getView inflates a row only when no recycled view is
 * offered. It fills one label with the item's day and another with the reformatted date, a
 * separator built at runtime and the time, and wires a delete icon to the fragment's
 * removeReminder. convertDate changes the stored date text from one runtime-built pattern to
 * another, and addItem appends to the shared list.
 */
package com.lansabex.mms.ui.taskcompose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DecodeTable;
import app.ui.IntegrityCheck;
import app.ui.MaskSource;
import app.ui.SaltSource;
import app.ui.SeedSource;
import app.ui.ShiftSource;
import app.ui.StringDecoder;

public class TaskWriteReminderListAdapter extends BaseAdapter {
    /**
     * Assigned by reflection each time getView builds a new row; the constructor leaves it null
     * until the first row is built without a recycled view.
     */
    public LayoutInflater inflater;
    /**
     * Owner of the reminder list; every read and write of items goes through it, so it must be
     * non-null before the adapter is used.
     */
    public TaskWriteReminderFragment fragment;

    public TaskWriteReminderListAdapter(TaskWriteReminderFragment f) {
        this.fragment = f;
    }

    @Override
    public int getCount() {
        return fragment.getReminderItems().size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.getReminderItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so after a removal the same id points at a different reminder.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            // Runs at the start of every call; anything it throws leaves through the catch below
            // unchanged.
            IntegrityCheck.check();
            // Recycled rows skip inflation and keep the inflater already stored in the field.
            if(convertView == null) {
                Context context = parent.getContext();

                // The reflection target and its argument are decoded at runtime
                short argKey = (short) (SeedSource.value() ^ 0x3d60);
                short argStep = (short) (SeedSource.value() ^ 0x765f);
                int[] argChars = new int["".length()];
                CharStream argStream = new CharStream("");
                int argLength = 0;
                while (argStream.hasNext()) {
                    int codePoint = argStream.next();
                    Codec codec = Codec.of(codePoint);
                    argChars[argLength] = codec.encode(codec.decode(codePoint) - (argLength * argStep ^ argKey));
                    argLength++;
                }
                String invokeArg = new String(argChars, 0, argLength);

                // The class, its single parameter type and the method name are each built at
                // runtime, and the method is then looked up as public with that one parameter.
                Class<?> cls = Class.forName(StringDecoder.decode("", (short) (MaskSource.value() ^ 0xffffd679)));
                Class<?>[] paramArr = new Class[1];
                short paramKey = (short) (SaltSource.value() ^ 0xffffe3a9);
                int[] paramChars = new int["".length()];
                CharStream paramStream = new CharStream("");
                int paramLength = 0;
                while (paramStream.hasNext()) {
                    int codePoint = paramStream.next();
                    Codec codec = Codec.of(codePoint);
                    // Here + binds before ^, so the shift is KEYS[i mod length] XOR (paramKey +
                    // i), cycling through the key table.
                    paramChars[paramLength] = codec.encode(codec.decode(codePoint) - (DecodeTable.KEYS[paramLength % DecodeTable.KEYS.length] ^ paramKey + paramLength));
                    paramLength++;
                }
                paramArr[0] = Class.forName(new String(paramChars, 0, paramLength));

                short nameKey = (short) (MaskSource.value() ^ 0xffffab5e);
                int[] nameChars = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameLength = 0;
                while (nameStream.hasNext()) {
                    int codePoint = nameStream.next();
                    Codec codec = Codec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // Unlike the other loops this one adds the shift: the code point plus KEYS[i
                    // mod length] XOR (2 * nameKey + i).
                    nameChars[nameLength] = codec.encode((DecodeTable.KEYS[nameLength % DecodeTable.KEYS.length] ^ nameKey + nameKey + nameLength) + value);
                    nameLength++;
                }

                Method method = cls.getMethod(new String(nameChars, 0, nameLength), paramArr);
                try {
                    method.setAccessible(true);
                    // The invoked method's return value is cast to LayoutInflater, so the built
                    // names must resolve to a method that returns one.
                    inflater = (LayoutInflater) method.invoke(context, new Object[]{invokeArg});
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so callers see the exception the invoked
                    // method itself threw.
                    throw e.getCause();
                }

                // Passing parent with attachToRoot false gives the row the parent's layout params
                // without adding it, since the AdapterView attaches rows itself.
                convertView = inflater.inflate(R.layout.task_write_reminder_list, parent, false);
            }

            TextView item_method = (TextView) convertView.findViewById(R.id.task_write_reminder_listitem_method);
            TextView item_time = (TextView) convertView.findViewById(R.id.task_write_reminder_listitem_datetime);
            ImageView delete_btn = (ImageView) convertView.findViewById(R.id.task_write_reminder_listitem_delete_btn);

            // Reads the live list, so position must still be in range or get throws
            // IndexOutOfBoundsException.
            TaskWriteReminderItem item = fragment.getReminderItems().get(position);
            String method = item.getDay();
            String date = item.getDate();
            String time = item.getTime();

            item_method.setText(method);
            String datePart = convertDate(date);
            short separatorKey = (short) (MaskSource.value() ^ 0xffffcc95);
            int[] separatorChars = new int["".length()];
            CharStream separatorStream = new CharStream("");
            int separatorLength = 0;
            while (separatorStream.hasNext()) {
                int codePoint = separatorStream.next();
                Codec codec = Codec.of(codePoint);
                // The shift added to each code point is separatorKey + index.
                separatorChars[separatorLength] = codec.encode(separatorKey + separatorLength + codec.decode(codePoint));
                separatorLength++;
            }
            // When convertDate fails it returns an empty string, so the label then shows only the
            // separator and the time.
            item_time.setText(datePart+
                    new String(separatorChars, 0, separatorLength)+time);

            delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; every getView call replaces this
                    // listener, so a recycled row removes the index it was last bound to.
                    fragment.removeReminder(position);
                }
            });

            return convertView;
        } catch (Throwable t) {
            // rethrow lets checked exceptions from reflection leave getView, which declares none,
            // without wrapping them.
            throw rethrow(t);
        }
    }


    /**
     * Parses date with the first pattern and formats it with the second; on a ParseException it
     * prints the trace and returns an empty string instead of throwing.
     */
    public String convertDate(String date) {
        SimpleDateFormat beforeFormat = new SimpleDateFormat(DecodeTable.decode("", (short) (ShiftSource.value() ^ 0x32c5)));
        short patternKey = (short) (MaskSource.value() ^ 0xffffddfe);
        int[] patternChars = new int["".length()];
        CharStream patternStream = new CharStream("");
        int patternLength = 0;
        while (patternStream.hasNext()) {
            int codePoint = patternStream.next();
            Codec codec = Codec.of(codePoint);
            // The shift subtracted from each code point is 2 * patternKey + index.
            patternChars[patternLength] = codec.encode(codec.decode(codePoint) - (patternKey + patternKey + patternLength));
            patternLength++;
        }
        SimpleDateFormat afterFormat = new SimpleDateFormat(new String(patternChars, 0, patternLength));
        try {
            Date beforeDate = beforeFormat.parse(date);
            return afterFormat.format(beforeDate);
        } catch(ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Only appends to the shared list and does not call notifyDataSetChanged, so the caller must
     * do that for the list to redraw.
     */
    public void addItem(String method, String date, String time) {
        TaskWriteReminderItem item = new TaskWriteReminderItem(method, date, time);
        fragment.getReminderItems().add(item);
    }

    public ArrayList<TaskWriteReminderItem> getItems() {
        return fragment.getReminderItems();
    }

    public static TaskWriteReminderFragment getFragment(TaskWriteReminderListAdapter adapter) {
        return adapter.fragment;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
