/*
 * Shows a bottom-sheet dialog that lists a mail's attachments for selection. onCreate copies the
 * intent extras into fields and turns each MailInfo into a TaskState row for the adapter, then
 * schedules a delayed handler message. The dialog-building case of dispatchEvent inflates the
 * dialog view, formats its title through a reflectively resolved method, binds the list and wires
 * the buttons and listeners. dispatchStatic exposes fields and actions to helper classes. Any
 * activity result closes this activity.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.TransitionActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class AttachmentSelectActivity extends TransitionActivity {
	/**
	 * Assigned only when the dialog is built, so it stays null until then.
	 */
	public RecyclerView attachmentList;
	/**
	 * Created in onCreate, before the dialog exists, and attached to the list when the dialog is
	 * built.
	 */
	public AttachmentListAdapter2 adapter;

	/**
	 * Null until the dialog is built; onPause and onDestroy check for null before dismissing it.
	 */
	public SelectionBottomSheet dialog;
	public int mode;
	public String fileName;
	public String folderName;
	public String dialogTitle;
	public String filePath;
	public int requestCode;
	public int selectedIndex;

	public Intent intent;

	public ArrayList<MailInfo> attachments;

	/**
	 * Read and written through dispatchStatic; the positive button is enabled only while it is
	 * above zero.
	 */
	public int pendingCount = 0;
	/**
	 * Created with the instance; onDestroy clears its queue and sets it to null.
	 */
	public Handler handler = new AttachmentSelectHandler(this);

	public Object dispatch(int message, Object... args) {
		return dispatchEvent(message, args);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Finishing before the super call closes this activity whatever the result code is.
		finish();
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x40a2), (short) (MersenneRandom.nextInt() ^ 0x5531)),3);
		// Must run before any content view is set, so it comes first in onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		intent = getIntent();
		// Defaults to -1 when the extra is missing.
		mode = intent.getIntExtra(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x2f64), (short) (SeedGenerator.nextInt() ^ 0x4126)), -1);

		// The log text is built code point by code point: each code is shifted by a seed, its
		// position and an offset, and mode is appended afterwards.
		short logSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffe164);
		short logOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffd702);
		// Sized to the source length, since each source code point yields at most one output code.
		int[] logCodes = new int["".length()];
		CodeIterator logIterator = new CodeIterator("");
		int logLength = 0;
		while (logIterator.hasNext()) {
			int ch = logIterator.next();
			CharCodec codec = CharCodec.of(ch);
			logCodes[logLength] = codec.encode(logSeed + logLength + codec.decode(ch) - logOffset);
			logLength++;
		}
		IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength) + mode, 3);

		short nameSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffe13d);
		short nameOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffac2d);
		int[] nameCodes = new int["".length()];
		CodeIterator nameIterator = new CodeIterator("");
		int nameLength = 0;
		while (nameIterator.hasNext()) {
			int ch = nameIterator.next();
			CharCodec codec = CharCodec.of(ch);
			nameCodes[nameLength] = codec.encode(nameSeed + nameLength + codec.decode(ch) + nameOffset);
			nameLength++;
		}
		// The string extras come out null when absent; requestCode and selectedIndex default to
		// -1.
		fileName = getIntent().getStringExtra(new String(nameCodes, 0, nameLength));
		folderName = getIntent().getStringExtra(Connection.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x1706)));
		dialogTitle = getIntent().getStringExtra(ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.nextInt() ^ 0x29d1)));
		filePath = getIntent().getStringExtra(DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x1253)));
		requestCode = getIntent().getIntExtra(ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x2171)), -1);

		short indexSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffd2f5);
		short indexStep = (short) (RuntimeState.initCachedValue() ^ 0xffffe95f);
		int[] indexCodes = new int["".length()];
		CodeIterator indexIterator = new CodeIterator("");
		int indexLength = 0;
		while (indexIterator.hasNext()) {
			int ch = indexIterator.next();
			CharCodec codec = CharCodec.of(ch);
			indexCodes[indexLength] = codec.encode(codec.decode(ch) - (indexLength * indexStep ^ indexSeed));
			indexLength++;
		}
		selectedIndex = getIntent().getIntExtra(new String(indexCodes, 0, indexLength), -1);
		Bundle bundle = getIntent().getBundleExtra(CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffffec12)));

		short listSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffad7d);
		int[] listCodes = new int["".length()];
		CodeIterator listIterator = new CodeIterator("");
		int listLength = 0;
		while (listIterator.hasNext()) {
			int ch = listIterator.next();
			CharCodec codec = CharCodec.of(ch);
			listCodes[listLength] = codec.encode(codec.decode(ch) - (DecodeTable.table[listLength % DecodeTable.table.length] ^ listSeed + listLength));
			listLength++;
		}
		attachments = (ArrayList<MailInfo>) bundle.getSerializable(new String(listCodes, 0, listLength));

		attachmentItems = new ArrayList<>();

		// Splits each parentId at its last dot: "report.final.pdf" gives text "report.final" and
		// name "pdf", a name with no dot is kept whole with an empty type, and null leaves both
		// empty.
		for (int i = 0; i< attachments.size(); i++) {
			TaskState attachmentItem = new TaskState(this);
			String parentId = attachments.get(i).parentId;
			// This local shadows the fileName field, so the field read from the intent stays
			// unchanged.
			String fileName = "";
			String fileType = "";
			if(parentId != null) {
				int dot = parentId.lastIndexOf('.');
				if (dot >= 0) {
					fileName = parentId.substring(0, dot);
					fileType = parentId.substring(dot + 1);
				} else {
					fileName = parentId;
				}
			}

			attachmentItem.text = fileName;
			attachmentItem.name = fileType;
			attachmentItem.timestamp = attachments.get(i).timestamp;
			// The row index takes the mail's messageCount, not the loop position.
			attachmentItem.index = attachments.get(i).messageCount;
			attachmentItems.add(attachmentItem);
		}
		adapter = new AttachmentListAdapter2(this, attachmentItems);
		// An empty message with what 1 is delivered after 200 ms; onDestroy removes it if the
		// activity goes away first.
		handler.sendEmptyMessageDelayed(1, 200L);
	}

	@Override
	public void onPause() {
		// A detached dialog is not dismissed, and neither is a dialog that was never created.
		if((dialog != null) && !dialog.isDetached()) {
			dialog.dismiss();
		}

		super.onPause();
	}

	@Override
	public void onDestroy() {
		IMDLog.push(MDApp.GLOBAL_TAG, StringCipher.initKeyHash("", (short) (RandomSource3.nextInt3() ^ 0x999)),3);
		if((dialog != null) && !dialog.isDetached()) {
			IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x5816)),3);
			dialog.dismiss();
		}

		super.onDestroy();

		// Runs after super.onDestroy, so delayed messages and posted callbacks cannot reach the
		// destroyed activity.
		if(handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Routes message codes to the dialog actions and lifecycle handlers.
	 */
	private Object dispatchEvent(int message, Object... args) {
		try {
			// Cases 42 to 3905 let dispatch codes re-enter the lifecycle callbacks with their
			// arguments.
			switch(message % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
				case 39: {
					dialog = (SelectionBottomSheet) SelectionBottomSheet.createInstance(598935, this, DialogStyle2.CUSTOM, FooterStyle.DEFAULT);
					View view = LayoutInflater.from(this).inflate(R.layout.cellwe_select_dialog, null);

					String title = IConfigApp.getInstance().getValue(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffaef4)));
					short titleSeed = (short) (RandomSource.probeIntSize() ^ 0xffffe117);
					short titleStep = (short) (RandomSource.probeIntSize() ^ 0xfffff4a1);
					int[] titleCodes = new int["".length()];
					CodeIterator titleIterator = new CodeIterator("");
					int titleLength = 0;
					while (titleIterator.hasNext()) {
						int ch = titleIterator.next();
						CharCodec codec = CharCodec.of(ch);
						titleCodes[titleLength] = codec.encode((titleLength * titleStep ^ titleSeed) + codec.decode(ch));
						titleLength++;
					}
					// The title comes from the app config, but when it matches the built
					// comparison string (ignoring case) another string replaces it.
					if (new String(titleCodes, 0, titleLength).equalsIgnoreCase(title)) {
						title = BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x3181), (short) (MersenneRandom.nextInt() ^ 0x2f93));
					}

					// Formats the dialog title through a reflectively resolved method
					Context appContext = MDApp.getAppContext();
					Object[] formatArgs = { title };
					// The class and method are found by name with the signature (int, Object[])
					// and invoked on the application context with the save-file string id and the
					// title as format arguments.
					Class<?> targetClass = Class.forName(CryptoUtils.decodeWithPair("", (short) (KeySource.nextInt() ^ 0xffffdefa), (short) (KeySource.nextInt() ^ 0xffffd9a4)));
					Class[] parameterTypes = { int.class, Object[].class };
					Object[] invokeArgs = { R.string.action_menu_cellwe_savefile, formatArgs };
					Method targetMethod = targetClass.getMethod(StringCipher.decodeKeyed("", (short) (KeySource.nextInt() ^ 0xfffffc0d)), parameterTypes);
					Object formatted;
					try {
						targetMethod.setAccessible(true);
						formatted = targetMethod.invoke(appContext, invokeArgs);
					} catch (InvocationTargetException e) {
						// Unwrapping the InvocationTargetException lets the method's own exception
						// reach the outer catch, which rethrows it unchanged.
						throw e.getCause();
					}
					dialog.dispatch(476610, (String) formatted);

					dialog.dispatch(528100, view);

					TextView attachmentText = (TextView) view.findViewById(R.id.cellwe_set_dlg_attachment_text);
					// The attachment count is formatted into the header text, so 3 attachments
					// pass the Integer 3.
					attachmentText.setText(getResources().getString(R.string.print_select_attach_file, Integer.valueOf(attachments.size())));
					attachmentList = (RecyclerView) view.findViewById(R.id.cellwe_set_dlg_attachment_list);
					attachmentList.setAdapter(adapter);
					adapter.notifyDataSetChanged();
					attachmentList.invalidate();

					// The positive button gets a share listener, while the negative button has no
					// listener and only dismisses.
					dialog.dispatch(231962, getResources().getString(R.string.softkey_ok), new ShareDialogClickListener(this));
					dialog.dispatch(399344, getResources().getString(R.string.softkey_cancel), null);
					dialog.dispatch(592479, true);
					dialog.dispatch(128951, new DialogCancelListener9(this));
					dialog.dispatch(186894, new DismissFinishListener(this));
					dialog.show(getSupportFragmentManager(), ObfuscatedStrings3.decodeWithShift("", (short) (RandomSource3.nextInt3() ^ 0x3923)));

					// Runs a task on the dialog view 100 ms after show is called.
					view.postDelayed(new TaskRunnable6(this), 100L);
					break;
				}
				case 40: {
					boolean enabled = (Boolean) args[0];
					try {
						((TextView) dialog.dispatch(637535, DialogInterface.BUTTON_POSITIVE)).setEnabled(enabled);
					}
					catch(Exception e) {
						// Failures are printed and ignored, for example a null dialog or a button
						// lookup that does not return a TextView.
						e.printStackTrace();
					}
					break;
				}
				case 41:
					// A pendingCount of zero or below disables the positive button.
					dispatchEvent(495766, (this.pendingCount > 0));
					break;
				case 42:
					onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
					break;
				case 43:
					onCreate((Bundle) args[0]);
					break;
				case 44:
					onDestroy();
					break;
				case 45:
					onPause();
					break;
				case 3905:
					onConfigurationChanged((Configuration) args[0]);
					break;
				default:
					return null;
			}
			return null;
		} catch (Throwable thrown) {
			// Checked exceptions from Class.forName, getMethod or the invoked method escape this
			// method undeclared and unchanged.
			throw rethrow(thrown);
		}
	}

	public static Object staticDispatch(int i, Object... args) {
	    return dispatchStatic(i, args);
	}

	/**
	 * Reads and writes fields of the activity passed first in args, and forwards some codes to its
	 * instance dispatch.
	 */
	public static Object dispatchStatic(int message, Object... args) {
		Object result = null;
		switch (message % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 23:
				result = ((AttachmentSelectActivity) args[0]).filePath;
				break;
			case 24:
				result = ((AttachmentSelectActivity) args[0]).requestCode;
				break;
			case 25:
				result = ((AttachmentSelectActivity) args[0]).selectedIndex;
				break;
			case 26:
				result = ((AttachmentSelectActivity) args[0]).fileName;
				break;
			case 27:
				result = ((AttachmentSelectActivity) args[0]).dialogTitle;
				break;
			case 28:
				result = ((AttachmentSelectActivity) args[0]).folderName;
				break;
			case 29:
				result = ((AttachmentSelectActivity) args[0]).pendingCount;
				break;
			case 30:
				((AttachmentSelectActivity) args[0]).pendingCount = (Integer) args[1];
				break;
			case 31:
				((AttachmentSelectActivity) args[0]).dispatchEvent(38667);
				break;
			case 32:
				((AttachmentSelectActivity) args[0]).dispatchEvent(495766, ((Boolean) args[1]).booleanValue());
				break;
			case 37:
				((AttachmentSelectActivity) args[0]).dispatchEvent(373445);
				break;
			default:
				return null;
		}
		return result;
	}

	public static ArrayList getAttachmentItems(AttachmentSelectActivity activity) {
		return activity.attachmentItems;
	}

	public static ArrayList getAttachments(AttachmentSelectActivity activity) {
		return activity.attachments;
	}

	/**
	 * Alias for getAttachmentItems, returning the TaskState rows.
	 */
	public static ArrayList getEntryList(AttachmentSelectActivity activity) {
		return getAttachmentItems(activity);
	}

	/**
	 * Alias for getAttachments, returning the original MailInfo list.
	 */
	public static ArrayList getItemList(AttachmentSelectActivity activity) {
		return getAttachments(activity);
	}

	/**
	 * Because the cast to T is unchecked, the throwable is rethrown as is while the compiler
	 * treats T as unchecked; the declared return is only there so callers can write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final int REQUEST_CODE_PICK = 10011;
	/**
	 * Filled in onCreate with one row per attachment, in the same order, and passed to the
	 * adapter.
	 */
	public ArrayList<TaskState> attachmentItems;
}
