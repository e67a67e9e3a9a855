/*
 * Background task that sets each TaskReport in items to the checked value when its current value
 * differs, then shows a saved message and refreshes the host on the UI thread. doInBackground and
 * onPostExecute both enter run, which reduces the key modulo a value derived from
 * RuntimeState.initCachedValue() to pick a branch. dispatch lets other code enter run with its own
 * key. The background branch returns how many entries it changed, and that count reaches
 * onPostExecute as its Integer result.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public class BulkToggleTask extends AsyncTask {

	public final ArrayList items;
	public final boolean checked;
	public final TasksController owner;

	public Object dispatch(int key, Object... args) {
		return run(key, args);
	}

	@Override
	public Object doInBackground(Object[] params) {
		return run(457102, new Object[]{params});
	}

	@Override
	public void onPostExecute(Object result) {
		run(283277, result);
	}

	public BulkToggleTask(TasksController tasksController, ArrayList arrayList, boolean checked) {
		owner = tasksController;
		this.items = arrayList;
		this.checked = checked;
	}

	private Object run(int key, Object... args) {
		try {
			switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
				case 1:
					Void[] voids = (Void[]) args[0];
					int count = 0;
					Iterator iterator = items.iterator();
					TaskReport entry;
					while (iterator.hasNext()) {
						entry = (TaskReport) iterator.next();
						// Null entries and entries whose value from invoke(206095) already equals
						// checked are skipped, so they are neither counted nor passed to setFlag.
						if ((entry != null) && (((Boolean) entry.invoke(206095)).booleanValue() != checked)) {
							count++;
							((FolderSyncApi) TasksController.dispatchStatic(386282, owner)).setFlag(entry, checked);
							try {
								// Pauses 300 ms after each changed entry, so changing 10 entries
								// takes at least 3 s; an interrupt is only printed and the loop
								// goes on.
								Thread.sleep(300L);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
					// Autoboxed to Integer, which the post-execute branch casts its argument back
					// to.
					return count;
				case 2:
					Integer integer = (Integer) args[0];
					super.onPostExecute(integer);
					Context context = (Context) TasksController.dispatchStatic(605176, owner);
					// decode the class name used for the reflective lookup
					short seed = (short) (SplitMixGenerator.nextInt() ^ 0xfffff302);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharMapper mapper = CharMapper.forCodePoint(codePoint);
						chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (seed + seed + index));
						index++;
					}
					// Finds, by reflection, a public method that takes one int on the class named
					// by the string built above, then calls it on context with the string resource
					// id and casts the result to String.
					Method method = Class.forName(new String(chars, 0, index)).getMethod(SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffad12), (short) (SplitMixGenerator.nextInt() ^ 0xffffd12e)), new Class[]{int.class});
					Object object;
					try {
						method.setAccessible(true);
						object = method.invoke(context, new Object[]{R.string.change_is_saved});
					} catch (InvocationTargetException e) {
						// Unwraps the target method's own exception, so the outer catch rethrows
						// that exception instead of the reflection wrapper.
						throw e.getCause();
					}
					String s = (String) object;
					owner.host.showMessage(s);
					owner.host.refresh();
					return null;
				case 4:
					// Re-enters run through dispatch with another key; the branch it reaches
					// depends on the runtime modulus.
					Integer result = (Integer) dispatch(193141, new Object[]{(Void[]) args[0]});
					return result;
				case 5:
					Integer localInteger = (Integer) args[0];
					dispatch(38630, localInteger);
					return null;
				default:
					return null;
			}
		} catch (Throwable thrown) {
			// Any throwable, checked or not, leaves run unchanged and undeclared by way of
			// sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
