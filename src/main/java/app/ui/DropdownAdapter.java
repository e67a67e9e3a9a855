/*
 * String array adapter for dropdown rows that wrap to at most two lines. The text size is fixed
 * and the colour comes from the theme. It also records the last position it rendered.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class DropdownAdapter extends ArrayAdapter<String> {

    /**
     * Holds the same array reference the constructor received, and getView reads rows from it.
     */
    public String[] items;
    /**
     * Updated by every getView call, so it holds the last row drawn, not one the user chose.
     */
    public int selectedPosition = 0;

    public DropdownAdapter(Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);

        items = objects;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; the dropdown layout is inflated only when no view is
        // offered.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.simple_dropdown_item_1line, null);
        }

        // Indexes the array directly, so a position outside it throws
        // ArrayIndexOutOfBoundsException.
        String item = items[position];

        TextView tv = convertView.findViewById(R.id.text1);
        tv.setSingleLine(false);
        tv.setMaxLines(2);

        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        // The theme attribute is resolved to a colour through ThemeResources' coded dispatch and
        // unboxed to an int.
        tv.setTextColor((int)ThemeResources.getInstance().dispatch(502168, getContext(), R.attr.listItemMainTextColor));
        tv.setText(item);

        selectedPosition = position;

        return convertView;
    }
}
