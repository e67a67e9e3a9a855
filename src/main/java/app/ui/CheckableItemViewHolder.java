/*
 * View holder for a checkable list row. The constructor caches the checkbox, title, subtitle, icon
 * and padding views once, and after that they change only through dispatch. The key picks the
 * operation and args carries its single value.
 */
package app.ui;

import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.core.R;

public class CheckableItemViewHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    public View paddingLayout;

    public CheckableItemViewHolder(View view) {
        super(view);
        this.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.subtitleView = (TextView) view.findViewById(com.lansabex.mms.ui.R.id.title_sub);
        this.iconView = (ImageView) view.findViewById(com.lansabex.mms.ui.R.id.sub_icon);
        this.paddingLayout = view.findViewById(com.lansabex.mms.ui.R.id.padding_layout);
    }

    private Object handleUpdate(int key, Object... args) {
        // The key is reduced modulo a divisor from RuntimeState.initCachedValue(). Each case
        // expects args[0] of the type it casts to, and case 44 reads no argument.
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 1: {
                boolean enabled = (Boolean) args[0];
                checkBox.setEnabled(enabled);
                break;
            }
            case 44:
                checkBox.toggle();
                break;
            case 45: {
                boolean checked = (Boolean) args[0];
                checkBox.setChecked(checked);
                break;
            }
            case 46: {
                int level = (Integer) args[0];
                // Unit 1 in applyDimension is dip, and visibilities 8 and 0 are GONE and VISIBLE.
                // Level 0 and level 1 both indent by 20dp, while higher levels indent by level ×
                // 20dp, so level 3 gives 60dp.
                if (level == 0) {
                    iconView.setVisibility(8);
                    // The top, right and bottom padding are copied from the checkbox, not from
                    // paddingLayout itself.
                    paddingLayout.setPadding((int) TypedValue.applyDimension(1, 20.0f, paddingLayout.getResources().getDisplayMetrics()),
                        checkBox.getPaddingTop(), checkBox.getPaddingRight(), checkBox.getPaddingBottom());
                    subtitleView.setVisibility(8);
                } else {
                    iconView.setVisibility(0);
                    paddingLayout.setPadding((int) TypedValue.applyDimension(1, level * 20, paddingLayout.getResources().getDisplayMetrics()),
                        checkBox.getPaddingTop(), checkBox.getPaddingRight(), checkBox.getPaddingBottom());
                    subtitleView.setVisibility(0);
                }
                break;
            }
            case 47: {
                // Passing null removes the checked-change listener, as it does for any
                // CompoundButton.
                CompoundButton.OnCheckedChangeListener listener = (CompoundButton.OnCheckedChangeListener) args[0];
                checkBox.setOnCheckedChangeListener(listener);
                break;
            }
            case 48: {
                String text = (String) args[0];
                subtitleView.setText(text);
                break;
            }
            case 49: {
                String text = (String) args[0];
                titleView.setText(text);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return handleUpdate(key, args);
    }
}
