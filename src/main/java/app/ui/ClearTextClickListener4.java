/*
 * Empties the meeting filter fragment's text field when clicked. The EditText is fetched from
 * MeetingFilterFragment through its static dispatch, passing this listener's owner.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public class ClearTextClickListener4 implements View.OnClickListener {

	public final MeetingFilterFragment owner;

	public ClearTextClickListener4(MeetingFilterFragment fragment) {
		this.owner = fragment;
	}


	@Override
	public void onClick(View v) {
		handleEvent(74709, v);
	}

	public Object dispatchEvent(int eventId, Object... args) { return handleEvent(eventId, args); }

	private Object handleEvent(int eventId, Object... args) {
		// Only a remainder of 0x0f33 after the runtime-derived modulo clears the field. Any other
		// id does nothing and returns null.
		switch (eventId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0x0f33: {
                View view = (View) args[0];
				((EditText) MeetingFilterFragment.dispatchStatic(515054, owner)).setText("");
				return null;
            }
            default:
                return null;
        }
    }
}
