/*
 * Click listener for the mail detail screen. At the DETAIL node it hides the detail panel;
 * otherwise it hides the note. A dispatch entry routes remainder 3891 to the click handler.
 */
package app.ui;

import android.view.View;

public class ToggleClickListener6 implements View.OnClickListener {
    public final MailDetailFragment owner;

    public ToggleClickListener6(MailDetailFragment mailDetailFragment) {
        this.owner = mailDetailFragment;
    }

    @Override
    public void onClick(View view) {
        if (owner.currentNode == EventNode.DETAIL) {
            owner.hideDetailPanel();
        } else {
            owner.setNoteVisible(false);
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: { View v = (View)args[0]; this.onClick(v); return null; }
            default: return null;
        }
    }
}
