/*
 * Keeps two checkboxes in a RecipientViewHolder mirrored. Each check change is first passed to a
 * listener taken from ReplyRecipientAdapter, and then the other box is set to the same state.
 */
package app.ui;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public class CheckboxSyncListener implements CompoundButton.OnCheckedChangeListener {
  public final ReplyRecipientAdapter delegate;
  public final RecipientViewHolder checkboxes;

  public Object dispatch(int code, Object... args) {
		return handleCheck(code, args);
	}

@Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		handleCheck(151954, buttonView, isChecked);
	}

public CheckboxSyncListener(ReplyRecipientAdapter adapter, RecipientViewHolder vh) {
		delegate = adapter;
		checkboxes = vh;
	}

private Object handleCheck(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
		case 3880:
			CompoundButton buttonView = (CompoundButton) args[0];
			boolean isChecked = ((Boolean) args[1]).booleanValue();
			((CompoundButton.OnCheckedChangeListener) ReplyRecipientAdapter.getCheckListener(360532, delegate)).onCheckedChanged(buttonView, isChecked);
			// setChecked on the partner fires its own change event, which reaches the adapter's
			// listener too. By the time it comes back here both boxes match, and CompoundButton
			// does not notify when the state is unchanged, so the loop stops.
			if (buttonView.equals((CheckBox) RecipientViewHolder.getCheckBox(141682, checkboxes))) {
				((CheckBox) RecipientViewHolder.getCheckBox(540836, checkboxes)).setChecked(isChecked);
			} else if (buttonView.equals((CheckBox) RecipientViewHolder.getCheckBox(540836, checkboxes))) {
				((CheckBox) RecipientViewHolder.getCheckBox(141682, checkboxes)).setChecked(isChecked);
			}
			break;
		default:
			break;
		}
		return null;
	}
}
