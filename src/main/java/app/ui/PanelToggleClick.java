/*
 * Toggles the select-all box of a RecipientListFragment on each click; onClick routes the view
 * through handleClick with a fixed code.
 */
package app.ui;

import android.view.View;

public class PanelToggleClick implements View.OnClickListener
{
	private Object handleClick(int cmd, Object... args) {
		switch (cmd % (0x2d86ed1b ^ DispatchKey.value())) {
			case 3891:
				View v = (View) args[0];
				this.panel.selectAllBox.toggle();
				return null;
		}
		return null;
	}
	
	public Object dispatch(int cmd, Object... args) {
		return handleClick(cmd, args);
	}

	@Override
	public void onClick(View v) {
		handleClick(177717, v);
	}
	
    public final RecipientListFragment panel;
    
    public PanelToggleClick(final RecipientListFragment panel) {
        this.panel = panel;
    }
	
}
