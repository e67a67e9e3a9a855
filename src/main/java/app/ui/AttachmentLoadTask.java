/*
 * Loads a mail item's attachment list off the main thread and shows it in a bottom-sheet dialog.
 * doInBackground and onPostExecute each pass an operation code to dispatch, which picks the
 * loading or the dialog method by the code's remainder. Loading parses folderId as a numeric mail
 * id and reads the list either from the host's folder adapter or from a cached database row the
 * host turns into a list. The dialog step builds a titled sheet with an optional download-all
 * action and shows it through the host activity's fragment manager, and checked exceptions from it
 * escape unchecked through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AttachmentLoadTask extends AsyncTask {
	/**
	 * Presenter that supplies options, context and list parsing; the task reads it both in the
	 * background step and on the main thread.
	 */
	public final AttachPresenter host;
	public String folderId;
	public String title;

	public AttachmentLoadTask(AttachPresenter viewer, String folderId, String title) {
		this.host = viewer;
		this.folderId = folderId;
		this.title = title;
	}

	@Override
	public Object doInBackground(Object[] params) {
		return dispatch(598739, (Object) params);
	}

	public ArrayList loadAttachments(Void... params) {
		ArrayList attachList = null;

		try {
			// folderId must be a decimal integer; anything else throws NumberFormatException,
			// which the catch turns into a null result.
			int mailId = Integer.parseInt(folderId);

			// When the options flag is set, the list can only come from the folder adapter, and
			// only if the host check also passes; otherwise null is returned.
			if((Boolean) host.options.dispatch(450661) == true) {
				if((Boolean) host.invoke(218903) == true) {
					AttachmentRecord key = (AttachmentRecord) ((MailUiHelper)host).folderAdapter.dispatch(148097, (long) mailId);
					if (key != null) {
						attachList = key.tags;
						// A non-empty list is returned as a new ArrayList so the caller does not
						// share the record's list; an empty or null one is returned as is.
						if (attachList != null && attachList.size() > 0) {
							return new ArrayList<>(attachList);
						} else {
							return attachList;
						}
					}
				}
			} else {
				// Otherwise the cache is queried by account and mail id, and column 1 of the first
				// row is handed to the host to rebuild the list; a null or empty cursor leaves the
				// result null.
				Cursor cursor = CacheStore.getInstance().queryCursor(MDApp.getAppContext(), host.options.accountId, mailId);

				if (cursor != null && cursor.moveToFirst()) {
					String enc = cursor.getString(1);
					cursor.close();

					attachList = host.queryAttachList(enc);
				}
			}
		} catch(Exception e) {
			// Any failure, including a bad id or a failed cast of the host, is printed and the
			// result set so far is returned.
			e.printStackTrace();
		}

		return attachList;
	}

	@Override
	public void onPostExecute(Object attachList) {
		dispatch(122328, attachList);
	}

	public void showAttachmentDialog(List attachList) {
		try {
			// 첨부 파일이 있을 경우
			if (attachList != null && attachList.size() >= 1) {
				// The dialog needs a FragmentActivity for its fragment manager; any other context
				// skips the dialog.
				Context context = (Context)host.invoke(560111);
				if (context instanceof FragmentActivity) {
					final MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(
							DialogType.DEFAULT,
							DialogStyle.DEFAULT
								);

					dialog.dispatch(470177, R.string.IDS_TITLE_ATTACH_LIST);

					if (MDApp.isSupportAttachmentDownload()) {
						Context appContext = MDApp.getAppContext();
						// Resolves the resources getter by reflection from encoded names.
						short classMask = (short) (RandomSource3.nextInt3() ^ 0x282d);
						short classOffset = (short) (RandomSource3.nextInt3() ^ 0x469a);
						int[] classChars = new int["".length()];
						CharReader classReader = new CharReader("");
						int classLength = 0;
						while (classReader.hasNext()) {
							int code = classReader.next();
							CharCodec codec = CharCodec.forChar(code);
							classChars[classLength] = codec.fromValue(classMask + classLength + codec.toValue(code) + classOffset);
							classLength++;
						}
						Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
						Class[] parameterTypes = new Class[0];
						Object[] arguments = new Object[0];
						short methodMask = (short) (MaskSource.value() ^ 0x5682);
						int[] methodChars = new int["".length()];
						CharReader methodReader = new CharReader("");
						int methodLength = 0;
						while (methodReader.hasNext()) {
							int code = methodReader.next();
							CharCodec codec = CharCodec.forChar(code);
							methodChars[methodLength] = codec.fromValue(codec.toValue(code) - (methodMask ^ methodLength));
							methodLength++;
						}
						// The method is looked up with no parameters and invoked on the
						// application context with no arguments; its result is cast to Resources
						// to fetch the download-all label.
						Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
						Object res;
						try {
							method.setAccessible(true);
							res = method.invoke(appContext, arguments);
						} catch (InvocationTargetException e) {
							// Unwrapping throws the invoked method's own exception rather than the
							// reflective wrapper; the outer catch then passes it on unchecked.
							throw e.getCause();
						}

						dialog.dispatch(32365, ((Resources) res).getString(R.string.download_all));
					}

					dialog.dispatch(193317, new ComposeClickListener(this, dialog));

					AttachmentListAdapter adapter = new AttachmentListAdapter(
							(ArrayList)attachList, new AttachItemClickListener(this, dialog)
							);
					// The title is handed to the adapter only when the options allow downloads.
					if (host.options.canDownload == true) {
						adapter.dispatch(457099, title);
					}

					dialog.setAdapter(adapter);

					// The sheet is shown through a new transaction on the activity's support
					// fragment manager, under the tag built just below.
					FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
					TransactionGuard.check();
					FragmentTransaction ft = fragmentManager.beginTransaction();
					short tagMask = (short) (ShiftSource.value() ^ 0xffffeabe);
					int[] tagChars = new int["".length()];
					CharReader tagReader = new CharReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int code = tagReader.next();
						CharCodec codec = CharCodec.forChar(code);
						tagChars[tagLength] = codec.fromValue((tagMask ^ tagLength) + codec.toValue(code));
						tagLength++;
					}
					dialog.show(ft, new String(tagChars, 0, tagLength));
				}
			}
		} catch (Throwable thrown) {
			// Any throwable, checked or not, leaves this method unchanged through rethrow.
			throw rethrow(thrown);
		}
	}

	private Object dispatch(int op, Object... params) {
		// Remainder 5 runs the background load and 6 the dialog; any other remainder does nothing.
		switch (op % (0x2d86ed1b ^ DispatchKey.value())) {
			case 5:
				return this.loadAttachments((Void[]) params[0]);
			case 6:
				this.showAttachmentDialog((List) params[0]);
				return null;
			default:
				return null;
		}
	}

	public Object invoke(int key, Object... value) {
		return this.dispatch(key, value);
	}

	public static Object invokeStatic(int code, Object... args) {
		return dispatchStatic(code, args);
	}

	public static Object dispatchStatic(int code, Object... args) {
		return onPostExecute2(code, args);
	}

	/**
	 * Lets other classes read a task's folderId; other remainders give null.
	 */
	public static Object onPostExecute2(int key, Object... value) {
		switch (key % (0x2d86ed1b ^ DispatchKey.value())) {
			case 3:
				return ((AttachmentLoadTask)value[0]).folderId;
		}

		return null;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
