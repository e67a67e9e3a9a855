/*
 * Checkbox listener for one task row. Checking strikes through the row's text and unchecking
 * restores plain text; then the adapter's selection callback receives the row position and the new
 * state.
 */
package app.ui;

import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.widget.CompoundButton;
import android.widget.TextView;

public class StrikeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TaskListAdapter3 content;
    public final TextView copy;
    public final int position;

    public Object dispatch(int id, Object... args) {
        return checkedEvent(id, args);
    }

    /**
     * The position is final, so this listener always reports the index it was created with.
     */
    public StrikeCheckListener(TaskListAdapter3 taskListAdapter3, TextView textView, int i) {
        this.content = taskListAdapter3;
        this.copy = textView;
        this.position = i;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        this.checkedEvent(486730, compoundButton, bl);
    }

    private Object checkedEvent(int id, Object... args) {
        // Only a remainder of 3880 applies the change; other remainders return null.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3880:
                CompoundButton compoundButton = (CompoundButton) args[0];
                boolean bl = (Boolean) args[1];
                if (bl) {
                    SpannableString spannableString = new SpannableString(this.copy.getText());
                    // The span runs from 0 to the full length, so the whole text is struck
                    // through.
                    spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), 0);
                    this.copy.setText(spannableString);
                } else {
                    // toString yields plain text, which drops the strikethrough span added on
                    // checking.
                    this.copy.setText(this.copy.getText().toString());
                }
                // Runs after the text update in both the checked and unchecked branches.
                this.content.selectionCallback.onItemChecked(this.position, bl);
                return null;
            default:
                return null;
        }
    }
}
