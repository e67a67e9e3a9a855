/*
 * Keeps the QuickReplyFragment response editor within the fragment's maximum length and updates
 * the character counter and the enabled state as the text changes. The three TextWatcher callbacks
 * forward to dispatchChange, which picks a case from the id modulo a divisor computed at run time.
 * The before-change case only reads its arguments. The on-change case stores the text, cut to the
 * maximum, and the after-change case writes the stored text back to the editor when the two
 * differ.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lansabex.mms.ui.R;

public class LengthLimitWatcher implements TextWatcher {
	public final QuickReplyFragment owner;

	public LengthLimitWatcher(QuickReplyFragment owner) {
		this.owner = owner;
	}

	@Override
	public void afterTextChanged(Editable s) {
		dispatchChange(226316, s);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		dispatchChange(451746, s, start, count, after);
	}

	public Object dispatch(int id, Object... args) {
		return dispatchChange(id, args);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		dispatchChange(384315, s, start, before, count);
	}

	private Object dispatchChange(int id, Object... args) {
		int i = id % (0x2D86ED1B ^ RuntimeState.initCachedValue());
		Editable editable;
		CharSequence sequence;
		String value;

		switch (i) {
			case 986:
				editable = (Editable) args[0];
				// The editor is restored only when the stored text differs from the editor's and
				// flag 64394 is false; the cursor is then placed at the stored position.
				if (!((String) QuickReplyFragment.dispatchAccessor(585869, this.owner)).equals(editable.toString()) && !(Boolean) QuickReplyFragment.dispatchAccessor(64394, this.owner)) {
					// The flag is set before setText and cleared after it, so it stays raised
					// through the watcher callbacks that setText triggers at once.
					QuickReplyFragment.dispatchAccessor(431518, this.owner, true);
					this.owner.responseEditor.setText((String) QuickReplyFragment.dispatchAccessor(585869, this.owner));
					this.owner.responseEditor.setSelection(((Integer) QuickReplyFragment.dispatchAccessor(244654, this.owner)).intValue());
					QuickReplyFragment.dispatchAccessor(431518, this.owner, false);
				}
				break;
			case 1086:
				sequence = (CharSequence) args[0];
				((Integer) args[1]).intValue();
				((Integer) args[2]).intValue();
				((Integer) args[3]).intValue();
				break;
			case 4473:
				sequence = (CharSequence) args[0];
				((Integer) args[1]).intValue();
				((Integer) args[2]).intValue();
				((Integer) args[3]).intValue();
				// Nothing is stored or updated while flag 64394 is true.
				if (!(Boolean) QuickReplyFragment.dispatchAccessor(64394, this.owner)) {
					value = sequence.toString();
					int idx = this.owner.getMaxLength();
					// With a maximum of 100 and 120 typed characters, the first 100 are kept, 100
					// is stored as the cursor position and the size toast is shown.
					if (value.length() > idx) {
						String text = null;

						try {
							text = value.substring(0, this.owner.getMaxLength());
						} catch (Exception e) {
							e.printStackTrace();
						}

						QuickReplyFragment.dispatchAccessor(592312, this.owner, text.length());
						QuickReplyFragment.dispatchAccessor(109617, this.owner, text);
						KnoxToast.makeTextFromResource(((View) QuickReplyFragment.dispatchAccessor(334789, this.owner)).getContext(), R.string.task_sub_task_size_maximum, 0).show();
					} else {
						QuickReplyFragment.dispatchAccessor(109617, this.owner, sequence.toString());
					}

					// The action is enabled when the stored text has non-blank content that
					// differs from the value read by 560118, or when flag 135207 is true;
					// otherwise it is disabled.
					if (((String) QuickReplyFragment.dispatchAccessor(585869, this.owner)).trim().length() > 0 && !((String) QuickReplyFragment.dispatchAccessor(585869, this.owner)).equals((String) QuickReplyFragment.dispatchAccessor(560118, this.owner)) || (Boolean) QuickReplyFragment.dispatchAccessor(135207, this.owner)) {
						this.owner.dispatchCall(90140, true);
					} else {
						this.owner.dispatchCall(148082, false);
					}

					// The counter shows the stored length, a separator and the maximum, with both
					// numbers formatted by countFormat.
					this.owner.countText.setText(this.owner.countFormat.format(((String) QuickReplyFragment.dispatchAccessor(585869, this.owner)).length()) + CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xFFFF83a6), (short) (RuntimeState.initCachedValue() ^ 0xFFFFad51)) + this.owner.countFormat.format(this.owner.getMaxLength()));
				}
				break;
			default:
				return null;
		}

		return null;
	}
}
