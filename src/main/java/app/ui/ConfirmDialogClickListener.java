/*
 * Dialog button listener that, on click, stores a boolean config flag when its checkbox is ticked.
 * It then hands its saved owner, config key, request code and two flags to a static
 * AttachPresenter dispatch. The constructor captures everything the click needs, so the listener
 * keeps no other state.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.lansabex.common.config.IConfigApp;

public class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

	public final AttachPresenter owner;
	public final CheckBox      checkBox;
	public final String        configKey;
	public final int           requestCode;
	public final boolean       enabled;
	public final boolean       persist;

	public ConfirmDialogClickListener(AttachPresenter owner,
									  CheckBox checkBox,
									  String    configKey,
									  int       requestCode,
									  boolean   enabled,
									  boolean   persist) {
		this.owner = owner;
		this.checkBox = checkBox;
		this.configKey = configKey;
		this.requestCode = requestCode;
		this.enabled = enabled;
		this.persist = persist;
	}

	public Object dispatch(int key, Object... p) {
		return handle(key, p);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The clicked button index is boxed into the argument array and read back as p[1].
		handle(396608, dialog, which);
	}

	// The selector is reduced modulo a key computed at runtime
	private Object handle(int key, Object... p) {
		switch (key % (0x2d86ed1b ^ KeySource.get())) {
			case 3890: {
				final DialogInterface dialog = (DialogInterface) p[0] ;
				int which = (Integer) p[1] ;
				// The flag is only ever set to true here, so an unticked box leaves any previously
				// stored value as it is.
				if (checkBox.isChecked()) {
					IConfigApp.getInstance().setBoolean(PairDecoder.unscramble("", (short)
																						  (SeedSource.get() ^ 0x78e3) , (short)
																															  (SeedSource.get() ^
																														   0xe87)), true) ;
				}

				// Runs whether or not the box is ticked, always after the config write, with the
				// fields passed in constructor order.
				AttachPresenter.dispatchStatic(193189, owner, configKey, requestCode, enabled, persist);

				return null;
			}
			default:
				return null;
		}
	}

}
