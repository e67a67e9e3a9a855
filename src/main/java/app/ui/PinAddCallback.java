/*
 * Reports the outcome of an operation on one LookupAdapter row. onFail and onSuccess call run with
 * fixed codes, reduced modulo a KeyProvider-derived value. The failure branch acts only on result
 * 999: it resolves a string resource by reflection on a context taken from the adapter and shows
 * it in a KnoxSnackbar. The other branch unchecks the stored row and refreshes the list. Any
 * throwable, checked or not, is rethrown unwrapped.
 */
package app.ui;

import android.content.Context;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PinAddCallback implements SyncCallback2 {
	public final LookupAdapter fragment;
	/**
	 * Index into fragment.items of the row to uncheck; it must still be in range when the callback
	 * fires, or get throws.
	 */
	public final int position;

	public PinAddCallback(LookupAdapter fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return run(code, args);
	}

	private Object run(int code, Object... args) {
		try {
			switch (code % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
				case 4056: {
					int _isProgress = ((Integer) args[0]).intValue();
					int _result = ((Integer) args[1]).intValue();

					// Any result other than 999 ends the branch without showing a message.
					if (_result != 999) {
						break;
					}

					// Both values come from the same static accessor; one is the reflection target
					// and the other is the snackbar's context.
					final Context app = (Context) LookupAdapter.dispatchStatic(289766, fragment);
					final Context context = (Context) LookupAdapter.dispatchStatic(289766, fragment);
					// resolve the message text through reflection
					short keyA = (short) (KeySalt.value() ^ 0x55c4);
					short keyB = (short) (KeySalt.value() ^ 0x162d);
					// A class name is built one code point at a time: each output code is keyA
					// plus the index plus the codec offset minus keyB.
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int count = 0;
					while (reader.hasNext()) {
						int codePoint = reader.nextChar();
						CharCodec codec = CharCodec.codecFor(codePoint);
						codes[count] = codec.decode(keyA + count + codec.offsetOf(codePoint) - keyB);
						count++;
					}
					Class<?> contextClass = Class.forName(new String(codes, 0, count));
					Class<?>[] parameterTypes = {int.class};
					// The single int argument is the failure message's string resource id.
					Object[] arguments = {R.string.setting_mypin_add_fail};
					Method method = contextClass.getMethod(KeyedStringDecoder.decode("", (short) (KeySalt.value() ^ 0x290f),
							(short) (KeySalt.value() ^ 0x266)), parameterTypes);
					Object msg;
					try {
						method.setAccessible(true);
						msg = method.invoke(context, arguments);
					} catch (InvocationTargetException ite) {
						// Unwraps the reflective wrapper so the outer catch sees the invoked
						// method's own exception.
						throw ite.getCause();
					}

					((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, app, (String) msg, -1)).show();

					break;
				}
				case 4452:
					// Clearing checked and then calling notifyDataSetChanged redraws that row
					// unchecked.
					fragment.items.get(position).checked = false;

					fragment.notifyDataSetChanged();

					break;
				default:
					return null;
			}
			return null;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onFail(int _isProgress, int _result) {
		run(538410, _isProgress, _result);
	}

	@Override
	public void onSuccess() {
		run(236220);
	}

	/**
	 * The cast to an unchecked type parameter lets any Throwable, checked ones included, escape
	 * without being declared or wrapped; the return type exists only so callers can write throw
	 * rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
