/*
 * Spinner adapter for a list of strings that inflates a fresh row for every request. In the closed
 * spinner, the text wraps across lines. In the dropdown, each row is 48dp tall, has its image
 * hidden, and has its text marked selected.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class TaskSpinnerAdapter extends ArrayAdapter<String> {
    public Spinner spinner;
    /**
     * This is the same list passed to the superclass, so changes to it are seen by both this
     * adapter and ArrayAdapter.
     */
    public ArrayList<String> items;
    public ColorStateList textColor;

    public TaskSpinnerAdapter(Context context, int resource, ArrayList<String> objects) {
        super(context, resource, objects);
        this.items = objects;
        this.textColor = ThemeResources.getInstance().getColorStateList2(R.color.listitem_text_selector);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call inflates a new row.
        View convertView2 = View.inflate(this.getContext(), R.layout.task_write_spinner_row, null);
        TextView tv = (TextView) convertView2.findViewById(R.id.text1);
        tv.setText(this.items.get(position));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text is 16dp.
        tv.setTextSize(1, 16.0f);
        tv.setTextColor(-872415232);
        tv.setEllipsize(null);
        tv.setSingleLine(false);
        return convertView2;
    }

    @Override // android.widget.ArrayAdapter, android.widget.SpinnerAdapter
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        View convertView2 = View.inflate(this.getContext(), R.layout.task_write_spinner_row, null);
        ViewGroup.LayoutParams lp = convertView2.getLayoutParams();
        // With a null parent, the inflated row may have no layout params. In that case the 48dp
        // height is not applied.
        if (lp != null) {
            lp.height = CommonUtils.dpToPx(MDApp.getAppContext(), 48.0f);
            convertView2.setLayoutParams(lp);
        }

        TextView tv = (TextView) convertView2.findViewById(R.id.text1);
        ((ImageView) convertView2.findViewById(R.id.image1)).setVisibility(8);
        tv.setText(this.items.get(position));
        tv.setTextSize(1, 16.0f);
        tv.setTextColor(-872415232);
        tv.setSelected(true);
        return convertView2;
    }

    public void setSpinner(Spinner spinner) {
        this.spinner = spinner;
    }
}
