/*
 * A RecyclerView holder for a mail list row that keeps its icon, text and checkbox views.
 * getViewById lets other code fetch one of those views by a numeric code.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class MailItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView subIcon;
    public TextView itemText;
    public CheckBox itemCheckbox;

    /**
     * The id is reduced modulo a runtime-derived divisor: remainder 1 returns the checkbox, 44 the
     * icon, and 45 the text, and any other remainder returns null. args[0] must be a
     * MailItemViewHolder.
     */
    public static Object getViewById(int id, Object... args) {
        View field;
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                field = ((MailItemViewHolder) args[0]).itemCheckbox;
                break;
            case 44:
                field = ((MailItemViewHolder) args[0]).subIcon;
                break;
            case 45:
                field = ((MailItemViewHolder) args[0]).itemText;
                break;
            default:
                return null;
        }
        return field;
    }

    public MailItemViewHolder(View view) {
        super(view);
        // findViewById returns null if the row layout lacks an id, so these fields can be null.
        this.subIcon = (ImageView) view.findViewById(R.id.sub_icon);
        this.itemText = (TextView) view.findViewById(R.id.item_text);
        this.itemCheckbox = (CheckBox) view.findViewById(R.id.item_checkbox);
    }
}
