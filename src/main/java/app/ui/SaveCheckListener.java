/*
 * Dialog button listener for a ServiceDeskFragment. If its checkbox is ticked, it stores true in
 * IConfigApp under a decoded key. In every case it then hands its key to the fragment through
 * ServiceDeskFragment.dispatchStatic.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.lansabex.common.config.IConfigApp;

public class SaveCheckListener implements DialogInterface.OnClickListener {
	public final CheckBox
		checkBox;
	public final String
		key;
	public final ServiceDeskFragment
		owner;
	public SaveCheckListener(ServiceDeskFragment owner, CheckBox checkBox, String key) {
		this.owner = owner;
		this.checkBox = checkBox;
		this.key = key;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		handleClick(486740, dialog, which);
	}

	private Object handleClick(int methodId, Object... args) {
		switch (switcher(methodId)) {
		case 3890:
			
			final DialogInterface dialog = (DialogInterface) args[0];
			final int which = (Integer) args[1];
			// Only a ticked box writes. An unticked box leaves any stored value as it was.
			if (checkBox.isChecked()) {
				IConfigApp instance = IConfigApp.getInstance();
				short shift = (short) (RandomSource.probeIntSize() ^ 0xffffce1f);
				short offset = (short) (RandomSource.probeIntSize() ^ 0xffffe0f6);
				int[] codes = new int["".length()];
				CharStyle reader = new CharStyle("");
				int index = 0;
				while (reader.hasNext()) {
					int code = reader.next();
					CharMapper mapper = CharMapper.forChar(code);
					// Each code is decoded by subtracting shift plus its position and then adding
					// offset.
					codes[index] = mapper.toChar(mapper.toCode(code) - (shift + index) + offset);
					index++;
				}
				instance.setBoolean(new String(codes, 0, index), true);
			}
			// This runs after the optional write, so the setting is already stored when the
			// fragment acts on the key.
			ServiceDeskFragment.dispatchStatic(527921, owner, key);
			return null;
		}
		return null;
	}

	public Object dispatch(int methodId, Object... args) {
	return handleClick(methodId, args); }

	private static int switcher(final int p) {
	return p % (0x2d86ed1b ^ RuntimeState.initCachedValue());
	}
}
