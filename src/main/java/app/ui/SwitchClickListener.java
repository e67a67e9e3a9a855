/*
 * Click listener for a recipient row. Depending on a mode value read from the row's owner, it
 * either toggles the row's checkbox or forwards the click to the whole row.
 */
package app.ui;

import android.view.View;

public class SwitchClickListener implements View.OnClickListener {
    public final RecipientViewHolder2 m_adp;
    public final MailSelectFragment m_act;
    public SwitchClickListener(RecipientViewHolder2 c, MailSelectFragment x) {
        this.m_adp = c;
        this.m_act = x;
    }
    public void onClick(View v) {
        // When the static query returns 1 the checkbox flips. Any other value triggers the item
        // view's own click handling instead.
        if (((Integer) MailSelectFragment.invokeStatic(495963, m_adp.owner)).intValue() == 1) {
            m_adp.checkBox.toggle();
        } else {
            m_adp.itemView.performClick();
        }
    }
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
