/*
 * When run, focuses an approval row's input field and opens the soft keyboard for it. run passes a
 * fixed code to showKeyboard. showKeyboard builds a service name, a class name, a parameter type
 * name and a method name, loads the class and method by reflection, and invokes the method on the
 * row's context to obtain an InputMethodManager. Each stage that fails logs its message at level 5
 * and returns null, leaving the keyboard closed.
 */
package app.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ShowKeyboardTask implements Runnable {
	/**
	 * The row whose inputText gains focus and receives the keyboard; it is fixed at construction.
	 */
	public final ApprovalRouteRow row;

	public ShowKeyboardTask(final ApprovalRouteRow approvalRouteRow) {
		this.row =
				approvalRouteRow;
	}

	public Object dispatch(final int i, final Object... args) {
		return showKeyboard(i, args);
	}

	@Override // java.lang.Runnable
	public void run() {
		showKeyboard(
				410849, new Object[0]);
	}

	// Focuses the password field and opens the soft keyboard through a reflectively obtained service.
	private Object showKeyboard(final int i, final Object... args) {
		try {
			switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 5255: {
				Context context;
				Exception error;
				try {
					// Focus is requested before the keyboard is asked for, because the input
					// method attaches to the focused view.
					this.row.inputText.requestFocus();
					context = this.row.getContext();
				} catch (Exception e) {
					error = e;
					IMDLog.push(MDApp.GLOBAL_TAG, error.getMessage(), 5);
					return null;
				}
				String serviceName = ObfuscatedStrings3.decodeWithIndex("",
						(short) (RuntimeState.initCachedValue() ^ 0xffffb8f1));
				short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff99df);
				short shift = (short) (SplitMixGenerator.nextInt() ^ 0xffff8cf6);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int pos = 0;
				while (stream.hasNext()) {
					int ch = stream.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes[pos] = codec.decode(codec.offsetOf(ch)
							- (DecodeTable.table[pos % DecodeTable.table.length] ^ pos * shift + key));
					pos++;
				}
				String className = new String(codes, 0, pos);
				Class<?> contextClass;
				Class<?>[] paramTypes;
				try {
					contextClass = Class.forName(className);
					// The array is created here and filled once the parameter class loads, giving
					// getMethod a one-parameter signature.
					paramTypes = new Class<?>[1];
				} catch (Exception e) {
					error = e;
					IMDLog.push(MDApp.GLOBAL_TAG, error.getMessage(), 5);
					return null;
				}
				short key2 = (short) (RandomSource2.nextInt2() ^ 0xffffb7a0);
				short shift2 = (short) (RandomSource2.nextInt2() ^ 0xffffdf73);
				int[] codes2 = new int["".length()];
				CharStream stream2 = new CharStream("");
				int pos2 = 0;
				while (stream2.hasNext()) {
					int ch = stream2.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes2[pos2] = codec.decode(codec.offsetOf(ch) - (key2 + pos2) + shift2);
					pos2++;
				}
				String paramClassName = new String(codes2, 0, pos2);
				Object[] invokeArgs;
				try {
					paramTypes[0] = Class.forName(paramClassName);
					// The service name becomes the single argument passed to the method found
					// below.
					invokeArgs = new Object[]{serviceName};
				} catch (Exception e) {
					error = e;
					IMDLog.push(MDApp.GLOBAL_TAG, error.getMessage(), 5);
					return null;
				}
				short key3 = (short) (RandomSource2.nextInt2() ^ 0xffff9b92);
				short shift3 = (short) (RandomSource2.nextInt2() ^ 0xffffd491);
				int[] codes3 = new int["".length()];
				CharStream stream3 = new CharStream("");
				int pos3 = 0;
				while (stream3.hasNext()) {
					int ch = stream3.nextChar();
					Codec codec = Codec.codecFor(ch);
					codes3[pos3] = codec.decode(key3 + pos3 + codec.offsetOf(ch) - shift3);
					pos3++;
				}
				String methodName = new String(codes3, 0, pos3);
				try {
					Method method = contextClass.getMethod(methodName, paramTypes);
					Object service;
					try {
						method.setAccessible(true);
						service = method.invoke(context, invokeArgs);
					} catch (InvocationTargetException e) {
						// An Exception cause is caught by the handler below and logged; an Error
						// cause passes to the outer handler and is rethrown unchanged.
						throw e.getCause();
					}
					((InputMethodManager) service).showSoftInput(this.row.inputText, 0);
					return null;
				} catch (Exception e) {
					error = e;
				}
				IMDLog.push(MDApp.GLOBAL_TAG, error.getMessage(), 5);
				return null;
			}
			default:
				return null;
			}
		} catch (final Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Lets any Throwable, checked or not, leave showKeyboard unchanged without being declared.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(
			final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
