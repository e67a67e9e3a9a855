/*
 * Text watcher for an input on RegisterAccountActivity that acts only when the text changes. For
 * non-empty text, it may first cut the text at the earlier of two marker strings. Otherwise it
 * shows an ImageButton and, outside relogin, passes true or false to an activity dispatcher
 * depending on whether another EditText has text. For empty text it hides the button and, outside
 * relogin, passes false. The other two callbacks unpack their arguments and do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.lansabex.common.app.AppConfig;

public class SearchTextWatcher4 implements TextWatcher {

	public final RegisterAccountActivity dispatchStatic;

	private Object handleEvent(final int methodId, final Object... _args) {

		switch(methodId % (0x2d86ed1b ^ DispatchSeed.get())) {

			// This case unpacks the Editable and returns null without using it.
			case 986: {
				final Editable editable = (Editable) _args[0];
				break;
			}
			case 4473: {
				final CharSequence s = (CharSequence) _args[0];
				final int start = (Integer) _args[1];
				final int before = (Integer) _args[2];
				final int count = (Integer) _args[3];
				// Null or empty text goes to the else branch. That branch hides the ImageButton
				// with INVISIBLE, so it keeps its layout space, and outside relogin it passes
				// false.
				if(s != null && s.length() > 0) {
					// Marker trimming happens only when AppConfig.IS_EXTERNAL_APP is false.
					// External builds go straight to the button and action updates.
					if(! AppConfig.IS_EXTERNAL_APP) {
						// Cut the input at the first occurrence of either decoded marker
						final String src = s.toString();
						// The first marker comes from a decoding helper keyed by a SlotStore seed.
						// The second is rebuilt below by lowering each code point by key + i.
						final int firstIndex = src.indexOf(ObfuscatedStrings3.decodeWithMask("\n", (short) ((SlotStore.loadSeed32()) ^ 0xD5C)));
						final short key = (short) (0xFFFFBD79 ^ (RandomSource2.nextInt2()));
						final int[] buf = new int["".length()];
						final CharStream stream = new CharStream("");
						int i = 0;
						while(stream.hasNext()) {
							final int ch = stream.nextChar();
							final Codec codec = Codec.codecFor(ch);
							buf[i] = codec.decode((codec.offsetOf(ch)) - (key + i));
							i++;
						}
						final int secondIndex = src.indexOf(new String(buf, 0, i));
						// cutIndex becomes the smaller non-negative index. With firstIndex 7 and
						// secondIndex 3 it is 3; with firstIndex -1 and secondIndex 3 it is also
						// 3.
						if(firstIndex >= 0 || secondIndex >= 0) {
							int cutIndex = firstIndex;
							if(secondIndex != - 1) {
								if(cutIndex == - 1) {
									cutIndex = secondIndex;
								}
								else {
									cutIndex = Math.min(cutIndex, secondIndex);
								}
							}
							// A marker at the very start empties the field. Otherwise the text is
							// cut before the marker and the cursor moves to the end of what
							// remains. The break after this skips the button and action updates
							// for this change.
							if(cutIndex == 0) {
								((EditText) RegisterAccountActivity.dispatchStatic3(379993, dispatchStatic)).setText("");
							}
							else {
								((EditText) RegisterAccountActivity.dispatchStatic3(379993, dispatchStatic)).setText(s.toString().substring(0, cutIndex));
								((EditText) RegisterAccountActivity.dispatchStatic3(379993, dispatchStatic)).setSelection(((EditText) RegisterAccountActivity.dispatchStatic3(379993, dispatchStatic)).length());
							}
							break;
						}
					}
					((ImageButton) RegisterAccountActivity.dispatchStatic3(495873, dispatchStatic)).setVisibility(View.VISIBLE);
					// In relogin mode the action state is left untouched. Otherwise it follows
					// whether the other EditText is non-empty.
					if(! dispatchStatic.isRelogin) {
						if(((EditText) RegisterAccountActivity.dispatchStatic3(495878, dispatchStatic)).getText().length() > 0) {
							RegisterAccountActivity.dispatchStatic3(161107, dispatchStatic, true);
						}
						else {
							RegisterAccountActivity.dispatchStatic3(161107, dispatchStatic, false);
						}
					}
				}
				else {
					((ImageButton) RegisterAccountActivity.dispatchStatic3(495873, dispatchStatic)).setVisibility(View.INVISIBLE);
					if(! dispatchStatic.isRelogin) {
						RegisterAccountActivity.dispatchStatic3(161107, dispatchStatic, false);
					}
				}
				break;
			}
			// Like the Editable case, this case only unpacks its four arguments and returns null
			// without using them.
			case 1086:
				final CharSequence sequence = (CharSequence) _args[0];
				final int startIndex = (Integer) _args[1];
				final int replaced = (Integer) _args[2];
				final int added = (Integer) _args[3];
				break;
			default:
				return null;
		}

		return null;
	}

	public SearchTextWatcher4(final RegisterAccountActivity dispatchStatic) {

		this.dispatchStatic = dispatchStatic;
	}

	public Object dispatch(final int methodId, final Object... _args) {

		return handleEvent(methodId, _args);
	}

	@Override
	public void afterTextChanged(final Editable editable) {

		handleEvent(541778, editable);
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

		handleEvent(509688, s, start, count, after);
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

		handleEvent(68853, s, start, before, count);
	}
}
