/*
 * Builds the views of one recipient row in code: a check box beside an EmployeeItemView, with a
 * status text and an info text below them. Both fragment fields point to the same owner, and both
 * item-view fields point to the same EmployeeItemView object. dispatchStatic exposes the info text
 * of a given holder by code.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 수신자 목록 행 ViewHolder (recipient_row 레이아웃이 비어 있어 뷰를 코드로 만듭니다)
 */
public class RecipientViewHolder2 extends RecyclerView.ViewHolder {
    public final MailSelectFragment owner;
    public final MailSelectFragment adapter;
    public final EmployeeItemView recipientView;
    public final EmployeeItemView rowView;
    public final CheckBox checkBox;
    public final TextView statusText;
    public final TextView infoText;

    /**
     * Case 1, picked by the remainder against the RuntimeState-derived divisor, returns the info
     * text of the holder passed as args[0]; any other code gives null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((RecipientViewHolder2) args[0]).infoText;
            default:
                return null;
        }
    }

    public RecipientViewHolder2(MailSelectFragment owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.adapter = owner;
        this.checkBox = new CheckBox(itemView.getContext());
        this.recipientView = new EmployeeItemView(itemView.getContext());
        this.rowView = this.recipientView;
        this.statusText = new TextView(itemView.getContext());
        this.infoText = new TextView(itemView.getContext());
        // The four views are only attached when itemView is a ViewGroup; otherwise they are
        // created but never shown.
        if (itemView instanceof ViewGroup) {
            LinearLayout row = new LinearLayout(itemView.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.addView(checkBox);
            // Width 0 with weight 1 lets the recipient view take all the horizontal space the
            // check box leaves.
            row.addView(recipientView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            ((ViewGroup) itemView).addView(row);
            ((ViewGroup) itemView).addView(statusText);
            ((ViewGroup) itemView).addView(infoText);
        }
    }
}
