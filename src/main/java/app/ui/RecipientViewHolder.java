/*
 * Holds the four role check boxes of one recipient list row, found once when the holder is
 * created. getCheckBox returns one of them for a holder passed as its first parameter, chosen by
 * the remainder of a number modulo a run-time value.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/**
 * 메시지 수신자 ViewHolder
 */
public class RecipientViewHolder extends RecyclerView.ViewHolder {

    /**
     * Unmatched numbers give null, so callers must check for null or pass a number that reaches
     * one of the four branches.
     */
    public static Object getCheckBox(int functionNumber, Object... parameters) {
        switch (functionNumber % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((RecipientViewHolder) parameters[0]).ccCheckBox;
            case 44:
                return ((RecipientViewHolder) parameters[0]).meCheckBox;
            case 45:
                return ((RecipientViewHolder) parameters[0]).receiverCheckBox;
            case 46:
                return ((RecipientViewHolder) parameters[0]).senderCheckBox;
            default:
                return null;
        }
    }

    public CheckBox senderCheckBox, receiverCheckBox, ccCheckBox, meCheckBox;

    public RecipientViewHolder(View itemView) {
        super(itemView);

        // init viewholder items
        senderCheckBox = (CheckBox) itemView.findViewById(R.id.checkbox_sender);
        receiverCheckBox = (CheckBox) itemView.findViewById(R.id.checkbox_receiver);
        ccCheckBox = (CheckBox) itemView.findViewById(R.id.checkbox_cc);
        meCheckBox = (CheckBox) itemView.findViewById(R.id.checkbox_me);
    }
}
