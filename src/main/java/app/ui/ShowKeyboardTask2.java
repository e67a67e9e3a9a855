/*
 * Runnable that gives focus to an EditText and then asks the input method service to show the soft
 * keyboard for it; run() goes through the id dispatcher. The service comes from a one-argument
 * method found by reflection on a class looked up by name. That method is called on the stored
 * context with a service-name string, and the result is cast to InputMethodManager. Posting this
 * task, for example with a delay, lets the view be attached and focusable before the keyboard
 * request is made.
 */
package app.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ShowKeyboardTask2 implements Runnable {
	public final AuthPromptBase mServerSettingActivity;
	public final EditText mDummyText;
	public final Context mContext;

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

	@Override
	public void run() {
		handle(359345);
	}

	public ShowKeyboardTask2(AuthPromptBase activity, EditText editText, Context context) {
		mServerSettingActivity = activity;
		mDummyText = editText;
		mContext = context;
	}

	private Object handle(int id, Object... args) {
		try {
			// Only one remainder does anything; every other id returns null.
			switch (id % (0x2d86ed1b ^ KeySeed.get())) {
			case 5255: {
				// The view takes focus first, because the input method shows the keyboard for the
				// focused view passed to showSoftInput.
				mDummyText.requestFocus();
				Context context = mContext;
				String serviceName = BundleParser.decodeMasked("", (short) (MaskSource.next() ^ 0x5a7),
						(short) (MaskSource.next() ^ 0x1f89));
				Class<?> contextClass = Class.forName(PairCipher.decode("",
						(short) (MaskSource.next() ^ 0x601b), (short) (MaskSource.next() ^ 0x683e)));
				Class<?>[] parameterTypes = {Class.forName(CryptoUtils.decodeWithKeys("",
						(short) (MersenneRandom.nextInt() ^ 0x7f21), (short) (MersenneRandom.nextInt() ^ 0x6792)))};
				Object[] arguments = {serviceName};
				short key = (short) (KeySeed.get() ^ 0xffffd6c5);
				int[] codePoints = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					Codec codec = Codec.codecFor(codePoint);
					codePoints[index] = codec.decode(key + key + index + codec.offsetOf(codePoint));
					index++;
				}
				Method method = contextClass.getMethod(new String(codePoints, 0, index), parameterTypes);
				Object service;
				try {
					method.setAccessible(true);
					service = method.invoke(context, arguments);
				} catch (InvocationTargetException e) {
					// Rethrows the exception raised inside the invoked method instead of the
					// reflection wrapper.
					throw e.getCause();
				}
				((InputMethodManager) service).showSoftInput(mDummyText, 0);
				return null;
			}
			default:
				return null;
			}
		} catch (Throwable throwable) {
			// Any throwable, checked ones included, leaves run() unchanged, because the erased
			// generic cast in sneakyThrow skips the checked-exception rules.
			throw sneakyThrow(throwable);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
