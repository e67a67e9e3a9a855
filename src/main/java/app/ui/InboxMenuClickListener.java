/*
 * When clicked, asks the IndividualHomeFragment that hosts the HomeAdapter to log a button click
 * and then push an inbox screen. That screen is titled with the mail_in_list string and uses the
 * home_inbox_menu menu. The host is looked up through HomeAdapter.getHost on each use rather than
 * kept in a field.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class InboxMenuClickListener implements View.OnClickListener {

	public final HomeAdapter owner;

	public InboxMenuClickListener(HomeAdapter adapter) {
		this.owner = adapter;
	}

	@Override
	public void onClick(View v) {
		handleEvent(506055, v);
	}

	public Object dispatchEvent(int eventId, Object... args) { return handleEvent(eventId, args); }

	private Object handleEvent(int eventId, Object... args) {
		// Only remainder 0x0f33 acts. pushButtonClick receives two strings resolved at runtime
		// from ButtonSeed and runs before pushFragment.
		switch (eventId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0x0f33: {
                View view = (View) args[0];
				((IndividualHomeFragment) HomeAdapter.getHost(572987, owner)).pushButtonClick(CodecUtil.decodeChunk("", (short) (ButtonSeed.value() ^ 0xffffc86f), (short) (ButtonSeed.value() ^ 0xffffafc3))
						, RfStrings.resolve("", (short) (ButtonSeed.value() ^ 0xfffff09e)));
				((IndividualHomeFragment) HomeAdapter.getHost(572987, owner)).pushFragment(((IndividualHomeFragment) HomeAdapter.getHost(572987, owner)).getResources().getString(R.string.mail_in_list), R.menu.home_inbox_menu);
				return null;
            }
            default:
                return null;
        }
    }
}
