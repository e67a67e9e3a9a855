/*
 * Runs a mail restore as an Android AsyncTask whose lifecycle callbacks and invokeHost all call
 * one private dispatch method, where an integer id, reduced modulo a key from DispatchSeed, picks
 * a case. The background cases gather ids, either from MailStore cursors or from the owner's
 * folder adapter, and pass them to applyResults. applyResults starts a request on the owner's
 * MailRequest and then polls the finished flag for up to 50 seconds. The post-execute case turns
 * resultCode, skipped and the request's itemId into a message sent to the owner, while the static
 * setField lets other code write finished and resultCode.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Holds the restore inputs and the outcome fields that dispatch, applyResults and setField read
 * and write; because the AsyncTask type is raw, params and result are plain Object values.
 */
public class RestoreTask extends AsyncTask {
	/**
	 * Set true when the request is done; the wait loop in applyResults ends as soon as it sees
	 * true, and setField case 3 also writes it.
	 */
	public boolean finished;
	/**
	 * True only when owner.restoreMails refused the import; resultCode is then -4, so the
	 * post-execute chain skips the 0 and -1 branches and reports the move-failure message.
	 */
	public boolean skipped;
	/**
	 * 0 leads to finishRestore, -1 selects the network error message, and -4 is what applyResults
	 * sets while pending and on refusal; it starts at 0, so a task whose applyResults returned
	 * early on an empty list reports success.
	 */
	public int resultCode;
	public final MailRestoreController owner;
	/**
	 * Bound to the looper of the thread that constructs the task, and passed to MailStore.send or
	 * owner.restoreMails as the reply target.
	 */
	public Handler handler = new UpdateHandler2(this, Looper.myLooper());

	/**
	 * Mail ids to restore; the cursor case narrows each one to int for its query, while the
	 * adapter case passes the long unchanged.
	 */
	public long[] ids;
	/**
	 * Used only on the import path, sent to setImportInfo as its decimal string.
	 */
	public int mode;
	/**
	 * When true and the owner's account equals the one AccountState reports, applyResults sends a
	 * session request instead of an import.
	 */
	public boolean checkAccount;

	public RestoreTask(final MailRestoreController owner, final long[] ids, final int mode, final boolean checkAccount) {
		super();
		this.owner = owner;
		this.ids = ids;
		this.mode = mode;
		this.checkAccount = checkAccount;
	}

	@Override
	public Object doInBackground(Object[] params) {
		// Wraps the varargs array once more, so the receiving case gets the whole params array as
		// p[0].
		return dispatch(83703, new Object[] { params });
	}

	/**
	 * Re-enters dispatch; the forwarding cases use it to reach other dispatch ids.
	 */
	public Object invokeHost(final int id, final Object... args) {
		return dispatch(id, args);
	}

	@Override
	public void onPostExecute(Object result) {
		// The background result reaches dispatch as p[0].
		dispatch(521488, result);
	}

	@Override
	public void onPreExecute() {
		dispatch(12887);
	}

	/**
	 * The id is reduced modulo 0x2d86ed1b XOR DispatchSeed.value(), so the case reached depends on
	 * that seed and not on the raw id. Cases that never assign result return null, and any
	 * Throwable, checked or not, leaves through sneakyThrow unchanged.
	 */
	private Object dispatch(int value, Object... p) {
		try {
			Integer result = null;
			switch (value % (0x2d86ed1b ^ DispatchSeed.value())) {
				case 1: {
					// Decode the log message prefix.
					short logSeed = (short) (TextSeed.value() ^ 0xffff8b22);
					// The buffer is sized to the source's char count, which is enough because each
					// code point read uses at least one char.
					int[] logChars = new int["".length()];
					CodePointReader logReader = new CodePointReader("");
					int logLength = 0;
					while (logReader.hasNext()) {
						int codePoint = logReader.next();
						GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
						logChars[logLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (logSeed ^ logLength));
						logLength++;
					}
					String logPrefix = new String(logChars, 0, logLength);
					int value1 = 0;
					try {
						// The options flag picks which of two dispatch ids computes the count; its
						// Integer becomes this case's result and is logged at level 3.
						if ((Boolean) owner.options.dispatch(630925)) {
							value1 = (Integer) dispatch(424916);
						} else {
							value1 = (Integer) dispatch(45073);
						}
						IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logPrefix).append(value1).toString(), 3);
					} catch (Exception e) {
						e.printStackTrace();
						// On failure the task cancels itself, and since value1 keeps its initial
						// value the case returns 0.
						cancel(true);
					}
					result = value1;
					break;
				}
				case 2: {
					try {
						// Runs before the outcome checks, so the owner's restore-all step happens
						// whatever the result.
						if (owner.options.restoreAll) {
							owner.dispatch(283281);
						}
						// Branch order matters: resultCode is tested before skipped. Example:
						// restoreMails returns false, applyResults sets resultCode -4 and skipped
						// true, and this chain falls past 0 and -1 to the move-failure branch.
						if (resultCode == 0) {
							owner.finishRestore();
						} else if (resultCode == -1) {
							Context appContext = MDApp.getAppContext();
							// Each message branch builds a class name and a method name, looks up
							// that no-argument method reflectively, invokes it on the application
							// context and casts the return to Resources to fetch the string.
							String className = StringDecoder.decodeShifted("", (short) (BaseSeed.value() ^ 0xffff87d0));
							Class<?> contextClass = Class.forName(className);
							short nameSeed = (short) (DispatchSeed.value() ^ 0xffff8c03);
							int[] nameChars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasNext()) {
								int codePoint = reader.next();
								GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
								nameChars[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (nameSeed + length));
								length++;
							}
							Method method = contextClass.getMethod(new String(nameChars, 0, length), new Class[0]);
							Object resources;
							try {
								method.setAccessible(true);
								resources = method.invoke(appContext, new Object[0]);
							} catch (InvocationTargetException e) {
								// Unwraps the invoked method's own exception; an Exception cause
								// is printed by this case's outer catch, which also skips the
								// dialog step below.
								throw e.getCause();
							}
							owner.dispatch(592312, ((Resources) resources).getString(R.string.network_error_message));
						} else if (skipped) {
							Context appContext = MDApp.getAppContext();
							String className = StringDecoder.decodeRotated("", (short) (ShiftSeed.value() ^ 0xffffc46f));
							Class<?> contextClass = Class.forName(className);
							short nameSeed = (short) (MaskSeed.value() ^ 0x7f75);
							short nameStep = (short) (MaskSeed.value() ^ 0x232d);
							int[] nameChars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasNext()) {
								int codePoint = reader.next();
								GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
								// By Java precedence this is (length * nameStep) ^ nameSeed.
								nameChars[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (length * nameStep ^ nameSeed));
								length++;
							}
							Method method = contextClass.getMethod(new String(nameChars, 0, length), new Class[0]);
							Object resources;
							try {
								method.setAccessible(true);
								resources = method.invoke(appContext, new Object[0]);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							owner.dispatch(347668, ((Resources) resources).getString(R.string.mail_move_fail));
						} else if (((MailUiHelper) owner).finished == null) {
							Context appContext = MDApp.getAppContext();
							String className = StringDecoder.decodeShifted("", (short) (TextSeed.value() ^ 0xffff9efd));
							Class<?> contextClass = Class.forName(className);
							short nameSeed = (short) (ShiftSeed.value() ^ 0xffff9935);
							int[] nameChars = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasNext()) {
								int codePoint = reader.next();
								GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
								nameChars[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (nameSeed + length));
								length++;
							}
							Method method = contextClass.getMethod(new String(nameChars, 0, length), new Class[0]);
							Object resources;
							try {
								method.setAccessible(true);
								resources = method.invoke(appContext, new Object[0]);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							owner.dispatch(51520, ((Resources) resources).getString(R.string.note_error));
						} else {
							// The request's itemId picks the message: 3073, 3075 and 3076 share
							// one text, several codes have their own, and any other value gets the
							// generic note error; the owner dispatch id also differs per branch.
							switch (((MailUiHelper) owner).finished.itemId) {
								case 3073:
								case 3075:
								case 3076: {
									Context appContext = MDApp.getAppContext();
									String className = PairKeyDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffd37c), (short) (DispatchSeed.value() ^ 0xffff8b88));
									Class<?> contextClass = Class.forName(className);
									String methodName = SingleKeyDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffa985));
									Method method = contextClass.getMethod(methodName, new Class[0]);
									Object resources;
									try {
										method.setAccessible(true);
										resources = method.invoke(appContext, new Object[0]);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									owner.dispatch(347668, ((Resources) resources).getString(R.string.mail_restore_error_etc));
									break;
								}
								case 3077: {
									Context appContext = MDApp.getAppContext();
									String className = SaltedDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffcf86), (short) (DispatchSeed.value() ^ 0xffff9c2a));
									Class<?> contextClass = Class.forName(className);
									String methodName = TableDecoder.decodeKeyed("", (short) (MixSeed.value() ^ 0x3d0b));
									Method method = contextClass.getMethod(methodName, new Class[0]);
									Object resources;
									try {
										method.setAccessible(true);
										resources = method.invoke(appContext, new Object[0]);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									owner.dispatch(637378, ((Resources) resources).getString(R.string.mail_restore_error_3077));
									break;
								}
								case 3078: {
									Context appContext = MDApp.getAppContext();
									// This branch adds the positional offset to the code point's
									// offset instead of subtracting it.
									short classSeed = (short) (DispatchSeed.value() ^ 0xffffd1f5);
									short classStep = (short) (DispatchSeed.value() ^ 0xffffc546);
									int[] classChars = new int["".length()];
									CodePointReader reader = new CodePointReader("");
									int length = 0;
									while (reader.hasNext()) {
										int codePoint = reader.next();
										GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
										classChars[length] = mapper.fromOffset((length * classStep ^ classSeed) + mapper.toOffset(codePoint));
										length++;
									}
									Class<?> contextClass = Class.forName(new String(classChars, 0, length));
									String methodName = OffsetDecoder.decode("", (short) (MaskSeed.value() ^ 0x5ef0), (short) (MaskSeed.value() ^ 0x6a84));
									Method method = contextClass.getMethod(methodName, new Class[0]);
									Object resources;
									try {
										method.setAccessible(true);
										resources = method.invoke(appContext, new Object[0]);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									owner.dispatch(77272, ((Resources) resources).getString(R.string.mail_restore_error_3078));
									break;
								}
								case 3079: {
									Context appContext = MDApp.getAppContext();
									String className = TableDecoder.decodeIndexed("", (short) (BaseSeed.value() ^ 0xffff870c));
									Class<?> contextClass = Class.forName(className);
									String methodName = StringDecoder.decodeXored("", (short) (MixSeed.value() ^ 0x5008));
									Method method = contextClass.getMethod(methodName, new Class[0]);
									Object resources;
									try {
										method.setAccessible(true);
										resources = method.invoke(appContext, new Object[0]);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									owner.dispatch(572998, ((Resources) resources).getString(R.string.mail_restore_error_3079));
									break;
								}
								case 3081: {
									Context appContext = MDApp.getAppContext();
									short classSeed = (short) (OffsetSeed.value() ^ 0x590b);
									short classShift = (short) (OffsetSeed.value() ^ 0x70b2);
									int[] classChars = new int["".length()];
									CodePointReader reader = new CodePointReader("");
									int length = 0;
									while (reader.hasNext()) {
										int codePoint = reader.next();
										GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
										classChars[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (classSeed + length) + classShift);
										length++;
									}
									Class<?> contextClass = Class.forName(new String(classChars, 0, length));
									short nameSeed = (short) (MaskSeed.value() ^ 0x7e36);
									short nameShift = (short) (MaskSeed.value() ^ 0x5ca7);
									int[] nameChars = new int["".length()];
									CodePointReader nameReader = new CodePointReader("");
									int nameLength = 0;
									while (nameReader.hasNext()) {
										int codePoint = nameReader.next();
										GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
										nameChars[nameLength] = mapper.fromOffset(nameSeed + nameLength + mapper.toOffset(codePoint) - nameShift);
										nameLength++;
									}
									Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), new Class[0]);
									Object resources;
									try {
										method.setAccessible(true);
										resources = method.invoke(appContext, new Object[0]);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									owner.dispatch(637378, ((Resources) resources).getString(R.string.spam_allow_limit));
									break;
								}
								case 3097: {
									Context appContext = MDApp.getAppContext();
									String className = StringDecoder.decodeMasked("", (short) (ShiftSeed.value() ^ 0xffffb49e));
									Class<?> contextClass = Class.forName(className);
									String methodName = SplitKeyDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffcb03), (short) (DispatchSeed.value() ^ 0xffff88e7));
									Method method = contextClass.getMethod(methodName, new Class[0]);
									Object resources;
									try {
										method.setAccessible(true);
										resources = method.invoke(appContext, new Object[0]);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									owner.dispatch(360544, ((Resources) resources).getString(R.string.mail_move_fail_capacity));
									break;
								}
								default: {
									Context appContext = MDApp.getAppContext();
									short classSeed = (short) (ShiftSeed.value() ^ 0xffff88ed);
									int[] classChars = new int["".length()];
									CodePointReader reader = new CodePointReader("");
									int length = 0;
									while (reader.hasNext()) {
										int codePoint = reader.next();
										GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
										// The seed is added three times, plus the index, to the
										// code point's own offset.
										classChars[length] = mapper.fromOffset(classSeed + classSeed + classSeed + length + mapper.toOffset(codePoint));
										length++;
									}
									Class<?> contextClass = Class.forName(new String(classChars, 0, length));
									short nameSeed = (short) (OffsetSeed.value() ^ 0x1878);
									int[] nameChars = new int["".length()];
									CodePointReader nameReader = new CodePointReader("");
									int nameLength = 0;
									while (nameReader.hasNext()) {
										int codePoint = nameReader.next();
										GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
										// A KeyTable entry is chosen by index modulo the table
										// length; since + binds tighter than ^, the entry is XORed
										// with nameSeed + nameLength.
										nameChars[nameLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (KeyTable.VALUES[nameLength % KeyTable.VALUES.length] ^ nameSeed + nameLength));
										nameLength++;
									}
									Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), new Class[0]);
									Object resources;
									try {
										method.setAccessible(true);
										resources = method.invoke(appContext, new Object[0]);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									owner.dispatch(482866, ((Resources) resources).getString(R.string.note_error));
									break;
								}
							}
						}

						// With a dialog shown, the owner's context is sent back, but only when it
						// is a FragmentActivity.
						if (owner.options.showDialog) {
							Context context = (Context) owner.dispatch(373409);
							if (context instanceof FragmentActivity) {
								((FragmentActivity) context).onBackPressed();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case 7: {
					// An id adds one entry to each list only when its cursor has a first row; ids
					// with a null or empty cursor are skipped and not counted.
					ArrayList<String> tempDisabledIds = new ArrayList<String>();
					ArrayList<String> tempEnabledIds = new ArrayList<String>();
					int count = 0;
					for (long id : ids) {
						// An exception for one id is printed and the loop goes on with the next
						// id.
						try {
							// Queried by the owner's account and the id narrowed to int.
							Cursor cursor = MailStore.getInstance().queryCursor(MDApp.getAppContext(), owner.options.accountId, (int) id);
							if (cursor == null) {
								continue;
							}
							if (cursor.moveToFirst()) {
								// Both column names are built at run time; the first column's
								// value goes to the disabled list, the second's to the enabled
								// list.
								String firstColumn = MixedDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffff8b25), (short) (ShiftSeed.value() ^ 0xffffc4b9));
								tempDisabledIds.add(cursor.getString(cursor.getColumnIndex(firstColumn)));
								short columnSeed = (short) (MixSeed.value() ^ 0x5b33);
								short columnShift = (short) (MixSeed.value() ^ 0x1829);
								int[] columnChars = new int["".length()];
								CodePointReader reader = new CodePointReader("");
								int length = 0;
								while (reader.hasNext()) {
									int codePoint = reader.next();
									GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
									columnChars[length] = mapper.fromOffset(columnSeed + length + mapper.toOffset(codePoint) + columnShift);
									length++;
								}
								String secondColumn = new String(columnChars, 0, length);
								tempEnabledIds.add(cursor.getString(cursor.getColumnIndex(secondColumn)));
								count++;
							}
							cursor.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					// Called even when no row matched; applyResults then returns at once.
					applyResults(tempEnabledIds, tempDisabledIds, null);

					// Counts ids with a row, not successful restores.
					result = count;
					break;
				}
				case 8: {
					ArrayList<String> disabledIds = new ArrayList<String>();
					ArrayList<String> enabledIds = new ArrayList<String>();
					ArrayList<String> files = new ArrayList<String>();
					// With this option off no request is made and the case returns 0.
					boolean enabled = (Boolean) owner.options.dispatch(128761);
					int count = 0;
					if (enabled) {
						((Boolean) owner.dispatch(141647)).booleanValue();
						// Without an adapter nothing is gathered and the result stays 0.
						if (((MailUiHelper) owner).folderAdapter != null) {
							int found = 0;
							for (long id : ids) {
								// Each record found supplies rowCount, batchIndex and subHeadline
								// together, so the three lists stay index-aligned.
								AttachmentRecord contentRecord = (AttachmentRecord) ((MailUiHelper) owner).folderAdapter.dispatch(96593, id);
								if (contentRecord != null) {
									disabledIds.add(String.valueOf(contentRecord.rowCount));
									enabledIds.add(String.valueOf(contentRecord.batchIndex));
									files.add(contentRecord.subHeadline);
									found++;
								}
							}
							applyResults(enabledIds, disabledIds, files);
							// applyResults has already waited, so resultCode holds the outcome it
							// saw; the adapter refresh runs only on success and when the owner is
							// not restoring all.
							if (resultCode == 0 && !owner.restoreAll) {
								MailRequest syncCountMessage;
								MailRequest fetchCountMessage;
								// Only with the shared flag are the two count requests taken from
								// PageManager; otherwise null goes to each dispatchStatic call
								// below.
								if (owner.options.sharedFlag) {
									syncCountMessage = (MailRequest) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(502165, owner.options.accountId, 0);
									fetchCountMessage = (MailRequest) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(19315, owner.options.accountId, 10);
								} else {
									syncCountMessage = null;
									fetchCountMessage = null;
								}
								for (long id : ids) {
									try {
										int location = (Integer) ((MailUiHelper) owner).folderAdapter.dispatch(360552, id);
										// Positions below 0 or at or beyond getStatus() are not
										// refreshed.
										if (location > -1 && location < ((MailUiHelper) owner).folderAdapter.getStatus()) {
											((MailUiHelper) owner).folderAdapter.onStateChanged(location);
										}
										MailUiHelper.dispatchStatic(218963, syncCountMessage, id);
										MailUiHelper.dispatchStatic(218963, fetchCountMessage, id);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}
							// Reports how many ids had a record, whatever the request outcome.
							count = found;
						}
					}
					result = count;
					break;
				}
				case 9:
					// Forwards the params array, retyped as Void[], to another dispatch id and
					// returns its Integer.
					result = (Integer) invokeHost(212455, new Object[] { (Void[]) (Object[]) p[0] });
					break;
				case 10:
					// Forwards the single Integer in p[0].
					invokeHost(83696, (Integer) p[0]);
					break;
				case 11:
					// Keeps AsyncTask's own pre-execute step before the loading status is shown.
					super.onPreExecute();

					// Only in restore-all mode is the loading text sent to the owner.
					if (owner.options.restoreAll) {
						Context appContext = MDApp.getAppContext();
						short classSeed = (short) (BaseSeed.value() ^ 0xffff8bd5);
						int[] classChars = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int length = 0;
						while (reader.hasNext()) {
							int codePoint = reader.next();
							GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
							classChars[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (classSeed + classSeed + length));
							length++;
						}
						Class<?> contextClass = Class.forName(new String(classChars, 0, length));
						short nameSeed = (short) (BaseSeed.value() ^ 0xfffff5f4);
						short nameStep = (short) (BaseSeed.value() ^ 0xffffbe46);
						int[] nameChars = new int["".length()];
						CodePointReader nameReader = new CodePointReader("");
						int nameLength = 0;
						while (nameReader.hasNext()) {
							int codePoint = nameReader.next();
							GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
							nameChars[nameLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (nameLength * nameStep ^ nameSeed));
							nameLength++;
						}
						Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), new Class[0]);
						Object resources;
						try {
							method.setAccessible(true);
							resources = method.invoke(appContext, new Object[0]);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						owner.dispatch(399171, ((Resources) resources).getString(R.string.progressbar_status_loading));
					}
					break;
				default:
					// Unknown ids return null and change no state.
					return null;
			}
			return result;
		} catch (Throwable thrown) {
			// sneakyThrow never returns; the throw keyword only satisfies the compiler.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Starts one request for the gathered ids and blocks the calling thread until finished is true
	 * or about 50 seconds pass. Argument order is enabled ids, then disabled ids, then optional
	 * file names.
	 */
	private void applyResults(ArrayList<String> enabledIds, ArrayList<String> disabledIds, ArrayList<String> files) {
		// An empty disabled list leaves finished, resultCode and the owner's request untouched.
		if (disabledIds.size() < 1) return;

		((MailUiHelper) owner).finished = new MailRequest();

		// Marks the task pending until a branch below or setField changes these fields.
		this.finished = false;
		this.resultCode = -4;
		// Session path: only the disabled ids and files are sent, through MailStore with the
		// handler; mode and enabled ids are not used.
		if (checkAccount && owner.options.accountId == ((Integer) AccountState.getInstance().dispatch(109455)).intValue()) {
			((MailUiHelper) owner).finished.setSessionData(String.valueOf(owner.options.accountId), disabledIds, files);
			MailStore.getInstance().send(MDApp.getAppContext(), ((MailUiHelper) owner).finished, handler);
		} else {
			// Import path: with no enabled ids the task is marked finished with success at once,
			// and the wait loop ends after its first sleep.
			String mode = String.valueOf(this.mode);
			if (enabledIds.isEmpty()) {
				this.finished = true;
				this.resultCode = 0; // success
			} else {
				((MailUiHelper) owner).finished.setImportInfo(String.valueOf(owner.options.accountId), mode, enabledIds, disabledIds);
				// A false return marks the task finished but keeps resultCode at -4 and sets
				// skipped, which the post-execute case maps to the move-failure message.
				if (!owner.restoreMails(handler)) {
					this.finished = true;
					this.resultCode = -4;
					skipped = true;
				}
			}
		}

		// Wait up to 100 * 500 ms for the handler to mark the task finished.
		for (int i = 0; i < 100; ++i) {
			// finished is checked after each sleep, so even a finished task waits 500 ms once; on
			// timeout finished may still be false with resultCode -4, and an interrupt ends the
			// wait early.
			try {
				Thread.sleep(500L);

				if (finished) {
					break;
				}
			} catch (InterruptedException e) {
				break;
			}
		}
	}

	/**
	 * Static setter for the task's outcome fields: payload[0] is the RestoreTask and payload[1]
	 * the new value, and the id goes through the same modulo key as dispatch. It returns null in
	 * every case, and unknown ids change nothing.
	 */
	public static Object setField(int fieldId, Object... payload) {
		switch (fieldId % (0x2d86ed1b ^ DispatchSeed.value())) {
			case 3:
				((RestoreTask) payload[0]).finished = (Boolean) payload[1];
				break;
			case 4:
				((RestoreTask) payload[0]).resultCode = (Integer) payload[1];
				break;
			default:
				return null;
		}
		return null;
	}

	/**
	 * The cast targets the inferred type parameter, which erases to Throwable, so a checked
	 * exception is rethrown without being declared or wrapped.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
