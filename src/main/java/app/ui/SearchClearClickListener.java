/*
 * Click listener that empties the keyword EditText and then notifies the ScheduleDetailFragment
 * through dispatchStatic6. The notification always runs after the text is cleared. The clicked
 * view is read but not used, and codes that match no case change nothing.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public class SearchClearClickListener implements View.OnClickListener {

    // ===== 필드 =====
    public final ScheduleDetailFragment dragableScrollActionFragment;

    public final EditText keywordEdit;

    @Override
    public void onClick(View v) {
        handle(42519, v);
    }

    public 
    Object dispatch(int command, Object... args) {
        return handle(command, args);
    }

    // ===== 생성자 =====
    public SearchClearClickListener(ScheduleDetailFragment dragableScrollActionFragment, EditText keywordEdit) {
        this.dragableScrollActionFragment = dragableScrollActionFragment;
        this.keywordEdit = keywordEdit;
    }

    private 
    Object handle(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                this.keywordEdit.setText("");
                ScheduleDetailFragment.dispatchStatic6(58120, this.dragableScrollActionFragment);
                break;
            }
        }
        return null;
    }
}
