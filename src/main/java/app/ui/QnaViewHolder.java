/*
 * Holds the title, attachment icon, lock icon and progress text views of one row. They are looked
 * up once when the holder is created, so binding does not search the view tree again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class QnaViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView attachIcon;
    public ImageView lockIcon;
    public TextView progressView;

    public QnaViewHolder(View view) {
        super(view);
        // findViewById returns null when the layout lacks the id, and the field then stays null.
        this.titleView = (TextView) view.findViewById(R.id.qna_title);
        this.attachIcon = (ImageView) view.findViewById(R.id.attach_icon);
        this.lockIcon = (ImageView) view.findViewById(R.id.lock_icon);
        this.progressView = (TextView) view.findViewById(R.id.qna_progress);
    }

    public static Object dispatchViewAccess(int code, Object... args) {
        return handleAction(code, args);
    }

    /**
     * Returns one of the holder's four views chosen by the remainder of opCode under a divisor
     * computed at runtime, or null for any other remainder.
     */
    public static Object handleAction(int opCode, Object... args) {
        View returnField;
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                returnField = ((QnaViewHolder) args[0]).attachIcon;
                break;
            case 44:
                returnField = ((QnaViewHolder) args[0]).lockIcon;
                break;
            case 45:
                returnField = ((QnaViewHolder) args[0]).progressView;
                break;
            case 46:
                returnField = ((QnaViewHolder) args[0]).titleView;
                break;
            default:
                returnField = null;
                break;
        }
        return returnField;
    }

}
