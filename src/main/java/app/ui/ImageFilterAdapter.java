/*
 * Adapts GeneralFilterAdapter for QuickReplyPlaceholder, binding each filter row's label and icon
 * through FilterLabelBinder with the labels list. Both overrides pass their arguments into the
 * private dispatch, which picks a case from the selector remainder.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.component.GeneralFilterAdapter;

import java.util.ArrayList;

public class ImageFilterAdapter extends GeneralFilterAdapter {
    public final QuickReplyPlaceholder parent;

    /**
     * The whole list goes to FilterLabelBinder on every row bind, so changes to it show on the
     * next bind.
     */
    public ArrayList<String> labels;

    public ImageFilterAdapter(QuickReplyPlaceholder parent,
                              ArrayList iconResIds,
                              int defaultSelection,
                              ArrayList<String> filterLabels) {
        // iconResIds and defaultSelection go to the superclass, and the labels list is kept by
        // reference.
        super(iconResIds, defaultSelection);
        this.parent = parent;
        this.labels = filterLabels;
    }

    @Override
    public void onFilterSelected(int position, int resId) {
        dispatch(502204, position, resId);
    }

    @Override
    public void bindFilterRow(int position, TextView nameTv, ImageView imageView, boolean isSelected) {
        dispatch(624527, position, nameTv, imageView, isSelected);
    }

    public Object $m(int selector, Object... args) {
        return dispatch(selector, args);
    }

    private Object dispatch(int selector, Object... args) {

        switch (selector % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {

            case 40: {
                // void onFilterSelected(int position, int resId) {
                int position = (Integer) args[0];
                int resId = (Integer) args[1];

                break;
            } // end onFilterSelected

            case 41: {
                // void bindFilterRow(int position, TextView textView, ImageView imageView, boolean isSelected) {
                Integer position = (Integer) args[0];
                TextView textView = (TextView) args[1];
                ImageView imageView = (ImageView) args[2];
                boolean isSelected = (Boolean) args[3];

                // A selected row binds in mode 3 and an unselected row in mode 2. With isSelected
                // true the call is bindFilter(position, textView, imageView, 3, labels).
                int mode = (isSelected) ? 3 : 2;
                FilterLabelBinder.bindFilter(position, textView, imageView, mode, labels);

                break;
            } // end bindFilterRow
            default:
                return null;
        } // switch
        // Both handled cases break here and return null, the same as the default case.
        return null;
    } // dispatch

} // end ImageFilterAdapter
