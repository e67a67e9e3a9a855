/*
 * Dialog button listener whose onClick ignores every button; it only stores the owning
 * ScheduleMeetingFragment as a field.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener10 implements DialogInterface.OnClickListener {

    public final ScheduleMeetingFragment owner;

    public DialogClickListener10(ScheduleMeetingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 아무 동작도 하지 않음
    }
}
