/*
 * Filter adapter for summary styles whose overrides all go through runAction, which switches on
 * the code modulo a value derived from RuntimeState.initCachedValue(). The reset case clears the
 * filter flags to 0. The bind case maps style values 4, 8 and 16 to the long, medium and short
 * title strings and to a selected or normal icon.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.GeneralFilterAdapter;

import java.util.ArrayList;

/**
 * A concrete implementation of {@link GeneralFilterAdapter} for AI Summary
 * style filtering. Supported filters: Short, Medium, Long.
 */
public class SummaryStyleFilterAdapter extends GeneralFilterAdapter {

    public SummaryStyleFilterAdapter(ArrayList<Integer> supportedFilters, int initialStyle) {
        super(supportedFilters, initialStyle);
    }

    @Override
    public void onFilterSelected(int style, int filterId) {
        runAction(148114, style, filterId);
    }

    @Override
    public void resetFilters() {
        runAction(57945);
    }

    @Override
    public void bindFilterRow(int style, TextView styleTitle, ImageView filterIcon, boolean isSelected) {
        runAction(122363, style, styleTitle, filterIcon, isSelected);
    }

    public Object dispatch(int i, Object... args) {
        return runAction(i, args);
    }

    private Object runAction(int stage, Object... args) {
        switch (stage % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 3: // resetFilter
            // Passing 0 clears every flag at once.
            setFilterFlags(0);
            return null;

        case 40: // onFilterSelected(int style, int filterId)
            int newStyle = (Integer) args[0];
            int filterId = (Integer) args[1];
            return null;
        case 41: // bindFilterRow(style, styleTitle, filterIcon, isSelected)
            int filterStyle = (Integer) args[0];
            TextView styleTitleTv = (TextView) args[1];
            ImageView filterIconImage = (ImageView) args[2];
            boolean selected = (Boolean) args[3];

            // Style values are single bits 4, 8 and 16; any other value, including a combination
            // such as 12, leaves the title and icon as they were.
            switch (filterStyle) {
            case 4:
                styleTitleTv.setText(R.string.ai_summary_style_long);
                // The icon depends only on isSelected; for example, style 4 with isSelected true
                // shows filter_lengthen_selected, and with false shows filter_lengthen_nor.
                filterIconImage.setImageResource(selected ?
                    R.drawable.filter_lengthen_selected : R.drawable.filter_lengthen_nor);
                break;

            case 8:
                styleTitleTv.setText(R.string.ai_summary_style_medium);
                filterIconImage.setImageResource(selected ?
                    R.drawable.filter_medium_selected : R.drawable.filter_medium_nor);
                break;

            case 16:
                styleTitleTv.setText(R.string.ai_summary_style_short);
                filterIconImage.setImageResource(selected ?
                    R.drawable.filter_shorten_selected : R.drawable.filter_shorten_nor);
                break;
            }
            return null;
        }
        return null;
    }
}
