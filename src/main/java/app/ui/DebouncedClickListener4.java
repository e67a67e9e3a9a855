/*
 * Turns taps on the bottom navigation buttons into tab switches on the owning MainActivity, and
 * drops repeats that come too soon. onClick forwards to handleDebouncedClick with a fixed code.
 * The owner holds the last accepted time, which is read and written through
 * MainActivity.dispatchFieldAccess. An accepted tap checks the tapped button, resets the fragment
 * stack, then passes the view to TabClickHandler after a short delay.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.component.MDAppEX;

public class DebouncedClickListener4 implements View.OnClickListener {
	/**
	 * The activity whose stored timestamp and tabs this listener reads and changes; it is set once
	 * at construction.
	 */
	public final MainActivity owner;

	public DebouncedClickListener4(
			final MainActivity mainActivity) {
		this.owner = mainActivity;
	}

	public Object dispatch(final int i, final Object... args) {
		return handleDebouncedClick(i, args);
	}

	@Override // android.view.View.OnClickListener
	public void onClick(final View view) {
		handleDebouncedClick(
				589749, view);
	}

	// Ignores clicks within 500 ms of the last accepted one; otherwise switches the bottom tab.
	private Object handleDebouncedClick(final int i, final Object... args) {
		switch (i
				% (0x2d86ed1b
						^ RuntimeState.initCachedValue())) {
		case 3891: {
			final View view =
					(View) args[0];
			IMDLog.push(
					MDAppEX.GLOBAL_TAG,
					CryptoUtils.decodeStringB(
							"",
							(short) (SeedGenerator.nextInt() ^ 0x55ca),
							(short) (SeedGenerator.nextInt() ^ 0x146f)),
					3);
			final long currentTimeMillis =
					System.currentTimeMillis();
			// Worked example: a last accepted time of 1000 ms and a tap at 1400 gives a gap of
			// 400, under 500, so the tap is only logged at level 4; a tap at 1600 gives 600 and is
			// accepted.
			if (currentTimeMillis
					- (Long) MainActivity
							.dispatchFieldAccess(
									431524, this.owner) < 500L) {
				String tag = MDAppEX.GLOBAL_TAG;
				short key = (short) (SeedGenerator.nextInt() ^ 0x6c1f);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int pos = 0;
				while (stream.hasNext()) {
					int ch = stream.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes[pos] = codec.decode(key + key + pos + codec.offsetOf(ch));
					pos++;
				}
				IMDLog.push(
						tag,
						new String(codes, 0, pos),
						4);
			} else {
				// The new time is stored before the tab work, so a tap arriving during the delayed
				// switch is measured against this one.
				MainActivity.dispatchFieldAccess(
						116064, this.owner,
						Long.valueOf(
								currentTimeMillis));
				MainActivityUtil.getInstance()
						.setBottomButtonsChecked(
								this.owner, view.getId());
				// The message is posted after 300 ms when resetFragmentStack returns true, and at
				// once otherwise.
				int delay = MainActivityUtil
						.getInstance()
						.resetFragmentStack(
								this.owner) ? 300 : 0;
				new TabClickHandler(this,
						view).sendEmptyMessageDelayed(0, delay);
			}
			return null;
		}
		default:
			return null;
		}
	}
}
