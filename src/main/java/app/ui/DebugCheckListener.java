/*
 * Stores one of two values under a single configuration key when a debug switch changes. The key
 * comes from StringDecoderZ, and each branch builds its value character by character before
 * storing it through IConfigApp.setString.
 */
package app.ui;

import android.widget.CompoundButton;

import com.lansabex.common.config.IConfigApp;

public class DebugCheckListener implements CompoundButton.OnCheckedChangeListener {

	public final DebugSettingAdapter adapter;

	public DebugCheckListener(DebugSettingAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		String prefKey = StringDecoderZ.decode("",
			(short) (KeyProvider.get() ^ 0xffffdbcc), (short) (KeyProvider.get() ^ 0xffffe498));

		if (isChecked) {
			IConfigApp instance = IConfigApp.getInstance();
			short base = (short) (SeedSource.get() ^ 0x7a33);
			short offset = (short) (SeedSource.get() ^ 0xb7f);
			// decode the value stored for the checked state
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// Each character code is lowered by base plus its index plus offset, so the shift
				// grows by one for each character.
				codes[count] = codec.fromCode(codec.toCode(ch) - (base + count) - offset);
				count++;
			}
			instance.setString(prefKey, new String(codes, 0, count));
		} else {
			IConfigApp instance = IConfigApp.getInstance();
			short base = (short) (MaskSource.get() ^ 0xffffa2cd);
			short step = (short) (MaskSource.get() ^ 0xffffe7e4);
			// decode the value stored for the unchecked state
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				int code = codec.toCode(ch);
				// Because ^ binds more loosely than +, the key table entry is XORed with the whole
				// sum base + base + count * step; at index 0 that is KEYS[0] ^ (2 * base).
				codes[count] = codec.fromCode((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ base + base + count * step) + code);
				count++;
			}
			instance.setString(prefKey, new String(codes, 0, count));
		}
	}
   
	public Object dispatch(int n, Object ... s){
		switch (n % (0x2d86ed1b ^ KeyProvider.get())){
			case (3880):{
				// s[1] is unboxed, so a null there throws NullPointerException.
				this.onCheckedChanged((CompoundButton)s[0],(boolean)s[1]);
				return null;
			}
		}
		return null;
	}
}
