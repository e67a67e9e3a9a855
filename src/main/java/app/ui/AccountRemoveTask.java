/*
 * Runs an account removal step as an Android AsyncTask, with every step routed through one switch
 * keyed by an operation code. doInBackground and onPostExecute each pass a fixed code to runTask.
 * runTask reduces the code modulo a key mixed from a constant and RuntimeState.initCachedValue().
 * One case checks for a network and, if one is present, has the owner's PushController act with
 * the owner's Handler, returning 0, or -1 otherwise. Another case, given -1, logs, makes the
 * owner's PhotoView retry and shows a failure message looked up by reflection.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AccountRemoveTask extends AsyncTask<Void, Integer, Integer> {
	/**
	 * Presenter whose fields, read through SessionPresenter.readField by numeric id, supply the
	 * PushController, Handler and PhotoView.
	 */
	public final SessionPresenter owner;

	public AccountRemoveTask(SessionPresenter presenter, Object marker) {
		super();
		owner = presenter;
	}

	public Object dispatch(int code, Object... args) {
		return runTask(code, args);
	}

	// Routes a call by its operation code.
	private Object runTask(int code, Object... args) {
		try {
			// A key of zero throws ArithmeticException, which the catch below rethrows. A negative
			// code leaves a remainder of zero or less, which matches no case and returns null.
			switch (code % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
				case 1:
					Void[] dummy = (Void[]) args[0];
					if (IDevice.isNetworkAvailable(MDApp.getAppContext())) {
						PushController pc = (PushController) SessionPresenter.readField(560117, owner);
						pc.dispatch(32191, (Handler) SessionPresenter.readField(251090, owner));
						return 0;
					}
					return -1;

				case 2:
					Integer result = (Integer) args[0];

					// A null result throws NullPointerException on unboxing here.
					if (-1 == result) {
						IMDLog.push(MDApp.GLOBAL_TAG,
								BufferAndMathUtils.transformText("",
										(short) (0x15B6 ^ RandomSource3.nextInt3()), (short) (0x25C7 ^ RandomSource3.nextInt3())), 3);

						((PhotoView) SessionPresenter.readField(334788, owner)).onRetry();
						PhotoView view = (PhotoView) SessionPresenter.readField(334788, owner);
						Context appContext = MDApp.getAppContext();

						// Decode the class name for the reflective message lookup.
						short s1 = (short) (SeedGenerator.nextInt() ^ 0x2B9D);
						short s2 = (short) (SeedGenerator.nextInt() ^ 0x488B);
						int[] chars = new int["".length()];
						CharStream cs = new CharStream("");
						int i = 0;
						while (cs.hasNext()) {
							int c = cs.nextChar();
							Codec cd = Codec.codecFor(c);
							int offset = cd.offsetOf(c);
							// Since + binds tighter than ^, this is (entry ^ (2*s1 + i*s2)) +
							// offset; for example s1=3, s2=5, i=2 gives entry ^ 16, then offset is
							// added.
							chars[i] = cd.decode((DecodeTable.table[i % DecodeTable.table.length] ^ s1 + s1 + i * s2) + offset);
							i++;
						}
						Class<?> cls = Class.forName(new String(chars, 0, i));
						Class[] paramTypes = new Class[]{int.class};
						Object[] methodArgs =
								new Object[]{
										R.string.setting_acc_msg_removeacc_fail};

						// Decode the method name.
						short s3 = (short) (MersenneRandom.nextInt() ^ 0x928);
						int[] nameChars = new int["".length()];
						CharStream nameStream = new CharStream("");
						int n = 0;
						while (nameStream.hasNext()) {
							int c = nameStream.nextChar();
							Codec cd = Codec.codecFor(c);
							nameChars[n] = cd.decode(s3 + s3 + n + cd.offsetOf(c));
							n++;
						}
						Method method = cls.getMethod(new String(nameChars, 0, n), paramTypes);

						Object text;
						try {
							method.setAccessible(true);
							text = method.invoke(appContext, methodArgs);
						} catch (InvocationTargetException ex) {
							// Throws the invoked method's own exception instead of the reflection
							// wrapper.
							throw ex.getCause();
						}
						view.showTitle((String) text);
					}
					return null;

				case 5:
					return (Integer) dispatch(566545, new Object[]{(Void[]) (Object[]) args[0]});

				case 6:
					dispatch(547232, (Integer) (Object) args[0]);
					return null;

				default:
					return null;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Integer doInBackground(Void... args) {
		// Wrapping args keeps the Void[] whole as args[0] instead of spreading it into the
		// varargs.
		return (Integer) runTask(412037, new Object[]{args});
	}

	@Override
	public void onPostExecute(Integer result) {
		runTask(103014, result);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
