/*
 * Binds one attendance-type row. The constructor finds the name and email text views, then picks
 * one of two type text views by comparing the device locale's language with a decoded string, and
 * shows the chosen one.
 */
package app.ui;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.Locale;

public class AttendanceTypeViewHolder extends RecyclerView.ViewHolder {
    public TextView typeNameView;
    public TextView typeEmailView;
    public TextView typeView;
    public final AttendanceTypeFragment adapter;

    public AttendanceTypeViewHolder(AttendanceTypeFragment adapter, View view) {
        super(view);
        this.adapter = adapter;
        typeNameView = ((TextView) view.findViewById(R.id.schedule_attendance_type_name));
        typeEmailView = ((TextView) view.findViewById(R.id.schedule_attendance_type_email));
        // The configuration comes from the fragment's resources, so the fragment must be able to
        // supply resources when a holder is built.
        Configuration config = adapter.getResources().getConfiguration();
        Locale locale = config.locale;
        String language = locale.getLanguage();
        // Decode the stored literal.
        short key = (short) (ShiftTable.value() ^ 0x6907);
        short step = (short) (ShiftTable.value() ^ 0x3a48);
        // The output array has one slot per source char, which is enough because there are never
        // more code points than chars.
        int[] codes = new int["".length()];
        CodePoints points = new CodePoints("");
        int count = 0;
        while (points.hasNext()) {
            int point = points.next();
            Glyph glyph = Glyph.of(point);
            // Each code point moves by (count * step) XOR key within its glyph's index space, and
            // count ends as the decoded length.
            codes[count] = glyph.fromIndex((count * step ^ key) + glyph.toIndex(point));
            count++;
        }
        // A match selects the kor type view and anything else selects the eng view; only the
        // selected view is made visible here, and the other keeps whatever visibility the layout
        // gives it.
        if (new String(codes, 0, count).equals(language)) {
            typeView = ((TextView) view.findViewById(R.id.schedule_attendance_type_type_kor));
        } else {
            typeView = ((TextView) view.findViewById(R.id.schedule_attendance_type_type_eng));
        }
        typeView.setVisibility(View.VISIBLE);
    }
}
