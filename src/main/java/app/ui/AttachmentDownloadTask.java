/*
 * Downloads one attachment off the UI thread as an AsyncTask and reports the outcome to the
 * AttachmentDownloadActivity that started it. Each AsyncTask callback and the public dispatch
 * method route through handle, which picks a branch from a numeric key reduced by a runtime
 * modulus. One branch records the download with DownloadController, opens an output stream and
 * calls another key to stream the HTTP body. Another handles the Boolean outcome, and a third
 * cleans up on cancel. Streams, byte counters and the progress bar live on the activity and are
 * read and written through AttachmentDownloadActivity.accessField, so the task and the activity
 * share that state.
 */
package app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.ProgressBar;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

public class AttachmentDownloadTask extends AsyncTask {
	/**
	 * The activity receives progress, stream handles and the final result; it must stay valid for
	 * the task's whole life, since every branch reads or writes through it.
	 */
	public final AttachmentDownloadActivity activity;
	/**
	 * The file name, attachment id, MIME type and URL are passed unchanged to
	 * DownloadController.recordDownload, and the name, id and type are copied into the record on
	 * success.
	 */
	public String fileName;
	public int attachmentId;
	public String mimeType, downloadUrl;

	/**
	 * Only stores the arguments; nothing is validated, so a null URL or name surfaces later inside
	 * the branch that uses it.
	 */
	public AttachmentDownloadTask(AttachmentDownloadActivity context, String fileName, int attachmentId, String mimeType, String downloadUrl) {
		super();
		this.activity = context;
		this.fileName = fileName;
		this.attachmentId = attachmentId;
		this.mimeType = mimeType;
		this.downloadUrl = downloadUrl;
	}

	/**
	 * Forwards the task's Boolean outcome to handle, which removes dialog 0 and shows a toast.
	 */
	@Override
	public void onPostExecute(Object j) {
		handle(482858, j);
	}

	/**
	 * Wraps the varargs array in another array, so handle sees the original parameters as args[0].
	 */
	@Override
	public Object doInBackground(Object[] o) {
		return (Object) handle(495732, new Object[] { o });
	}

	@Override
	public void onProgressUpdate(Object[] o) {
		handle(64389, new Object[] { o });
	}

	/**
	 * Public entry that lets other code run any handle branch by key.
	 */
	public Object dispatch(int key, Object... args) {
		return handle(key, args);
	}

	@Override
	public void onCancelled() {
		handle(418477, new Object[] {});
	}

	/**
	 * Every callback funnels here; the key is reduced modulo a value computed at runtime, so
	 * different keys can land on the same case.
	 */
	private Object handle(int key, Object... args) {
		try {
			// Any Throwable from a branch, checked or not, is caught and rethrown unchanged by
			// rethrow.
			switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
				case 0x2: {
					// A null result would fail on unboxing in the if below and be rethrown through
					// the outer catch.
					Boolean result = (Boolean) args[0];
					activity.removeDialog(0);
					if (result) {
						// On success with storage mounted, a toast shows the cache directory path
						// and the activity finishes; when storage is not mounted, the activity is
						// updated but left open.
						if (((DownloadController) DownloadController.dispatchStatic(309078)).isStorageMounted()) {
							((KnoxToast) KnoxToast.dispatch(77260, MDApp.getAppContext(),
									activity.getString(R.string.attachment_local_save_finished,
											((DownloadController) DownloadController.dispatchStatic(309078))
													.getCacheDir().getAbsolutePath()),
									0x1)).show();
							((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(476447);
							activity.finish();
						} else {
							((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(540827);
							AttachmentDownloadActivity.accessField(334821, activity);
						}
					} else {
						// A false result means the download failed; a network error toast appears
						// and the activity closes.
						KnoxToast.makeTextFromResource(MDAppEX.getAppContext(), R.string.network_error_message,
								0x1).show();
						AttachmentDownloadActivity.accessField(206060, activity);
						activity.finish();
					}
					// The superclass hook runs after the UI updates in every path through this
					// case.
					super.onPostExecute(result);
					return null;
				}
				case 0x3: {
					// Only the first progress value is passed on to the activity; any further
					// values are ignored.
					Integer[] progress = (Integer[]) args[0];
					AttachmentDownloadActivity.accessField(553715, activity, progress[0].intValue());
					return null;
				}
				case 0x5: {
					String location = (String) args[0];
					HttpURLConnection connection = null;
					boolean result = false;
					// The character loop builds a string from codec offsets shifted by a seed and
					// the index; the result is only used as log text.
					short dateInputSeed = (short) (RuntimeState.initCachedValue() ^ 0xfffff1e7);
					int[] dateInputChars = new int[" ".length()];
					CharStream charStream = new CharStream(" ");
					int dateInputCount = 0;
					while (charStream.hasNext()) {
						int ch = charStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						dateInputChars[dateInputCount] = codec
								.decode(codec.offsetOf(ch) - (dateInputSeed ^ dateInputCount));
						++dateInputCount;
					}
					String dateInput = new String(dateInputChars, 0x0, dateInputCount);
					String separator = ObfuscatedStrings3
							.decodeWithKey("",
									(short) (RandomSource3.nextInt3() ^ 0x1630));
					String bannerMessage = DecodeTable.decodeString("",
							(short) (RandomSource.probeIntSize() ^ 0xffff9819));
					String errorPrefix = ObfuscatedStrings3.decodeWithSeed("",
							(short) (RandomSource.probeIntSize() ^ 0xffffe466));
					String responseErrorPrefix = Analyzer.decodePayload("",
							(short) (RandomSource2.nextInt2() ^ 0xffffdacd),
							(short) (RandomSource2.nextInt2() ^ 0xffff9bf0));
					String startPrefix = CryptoUtils.decodeStringA("",
							(short) (SlotStore.loadSeed32() ^ 0x3214));
					// The start banner and timestamp are logged before the connection opens, so a
					// failed connect still leaves a start entry.
					try {
						IMDLog.push((String) AttachmentDownloadActivity.accessField(83742), bannerMessage,
								0x3);
						IMDLog.push((String) AttachmentDownloadActivity.accessField(83742),
								new StringBuilder(startPrefix).append((String) DateUtils2.dispatch(405614, new Date()))
										.append(separator)
										.append((String) DateUtils2.dispatch(244670, dateInput)).toString(),
								0x3);
						URL url = new URL(location);
						connection = (HttpURLConnection) url.openConnection();
						// Caches are off so each attempt fetches fresh bytes; both the connect and
						// read timeouts are 12000 ms, so a stalled server raises an IOException,
						// which is caught below.
						connection.setUseCaches(false);
						connection.setConnectTimeout(12000);
						connection.setReadTimeout(12000);
						int responseCode = connection.getResponseCode();
						if (responseCode != HttpURLConnection.HTTP_OK) {
							IMDLog.push(MDApp.GLOBAL_TAG,
									new StringBuilder(responseErrorPrefix).append(connection.getResponseMessage())
											.toString(),
									0x4);
							// Returning here still runs the finally block, but it skips the end
							// banner logged after it.
							return false;
						}
						// The response stream is handed to the activity, so both this loop and the
						// cancel branch can close it.
						AttachmentDownloadActivity.accessField(386321, activity, connection.getInputStream());
						byte[] buffer = new byte[8192];
						int readByteCount = 0;
						int readsSinceLog = 0;
						// A read of -1 ends the loop; a read of 0 writes nothing and just loops
						// again.
						while (true) {
							readByteCount = ((InputStream) AttachmentDownloadActivity.accessField(405621, activity))
									.read(buffer);
							String progressPrefix = AscCodeHandler.decodeGeneric("",
									(short) (RandomSource3.nextInt3() ^ 0x6c92));
							if (readByteCount > 0) {
								((FileOutputStream) AttachmentDownloadActivity.accessField(457122, activity)).write(buffer, 0,
										readByteCount);
								// Two counters on the activity are advanced by the bytes just
								// read; the first is then published as progress and logged.
								AttachmentDownloadActivity.accessField(444265, activity,
										((Integer) AttachmentDownloadActivity.accessField(25781, activity)).intValue()
												+ readByteCount);
								AttachmentDownloadActivity.accessField(585888, activity,
										((Integer) AttachmentDownloadActivity.accessField(289727, activity)).intValue()
												+ readByteCount);
								publishProgress(new Integer[] {
										((Integer) AttachmentDownloadActivity.accessField(25781, activity)).intValue() });
								// Log the downloaded size only every 200 reads.
								if (readsSinceLog % 200 == 0) {
									IMDLog.push((String) AttachmentDownloadActivity.accessField(83742),
											progressPrefix
													+ ((Integer) AttachmentDownloadActivity.accessField(25781, activity))
															.intValue(),
											0x3);
									// Trace: the counter starts at 0, so read 1 logs and the
									// counter becomes 1; reads 2 to 200 see 1 to 199; read 201
									// sees 200 and logs again, then reads 401, 601 and so on.
									readsSinceLog = 0;
								}
								readsSinceLog++;
							}
							// End of stream logs the final byte count once more, whatever the
							// 200-read cycle was at.
							if (readByteCount == -1) {
								IMDLog.push((String) AttachmentDownloadActivity.accessField(83742),
										progressPrefix
												+ ((Integer) AttachmentDownloadActivity.accessField(25781, activity))
														.intValue(),
										0x3);
								break;
							}
						}
						result = true;
					} catch (IOException e) {
						IMDLog.push((String) AttachmentDownloadActivity.accessField(83742),
								errorPrefix + e.getStackTrace(), 0x5);
						e.printStackTrace();
					} finally {
						// Output is flushed before closing so buffered bytes reach the file; a
						// failure while closing is only logged and does not change result.
						try {
							if (AttachmentDownloadActivity.accessField(457122, activity) != null) {
								((FileOutputStream) AttachmentDownloadActivity.accessField(457122, activity)).flush();
								((FileOutputStream) AttachmentDownloadActivity.accessField(457122, activity)).close();
							}
							if (AttachmentDownloadActivity.accessField(405621, activity) != null) {
								((InputStream) AttachmentDownloadActivity.accessField(405621, activity)).close();
							}
							if (connection != null) {
								connection.disconnect();
							}
						} catch (IOException e) {
							IMDLog.push((String) AttachmentDownloadActivity.accessField(83742),
									errorPrefix + e.getStackTrace(), 0x5);
						}
					}
					String endPrefix = EnvUtils.decodeKeyValue("",
							(short) (RandomSource2.nextInt2() ^ 0xffffbfa5));
					IMDLog.push((String) AttachmentDownloadActivity.accessField(83742),
							new StringBuilder(endPrefix).append((String) DateUtils2.dispatch(405614, new Date()))
									.append(separator)
									.append((String) DateUtils2.dispatch(244670, dateInput)).toString(),
							0x3);
					IMDLog.push((String) AttachmentDownloadActivity.accessField(83742), bannerMessage, 0x3);
					// True only when the whole body was read without an IOException.
					return result;
				}
				case 0x6:
					// Forwards the String parameters to another key and casts its answer to
					// Boolean.
					return (Boolean) dispatch(289711, new Object[] { (String[]) args[0] });
				case 0x1: {
					// Records the download, then opens the output file before streaming, because
					// the streaming branch writes to the stream stored on the activity.
					String[] params = (String[]) args[0];
					boolean saveSuccess = false;
					short savedSeed = (short) (RuntimeState.initCachedValue() ^ 0xfffff057);
					int[] savedChars = new int["".length()];
					CharStream charStream = new CharStream("");
					int savedCount = 0;
					while (charStream.hasNext()) {
						int ch = charStream.nextChar();
						Codec codec = Codec.codecFor(ch);
						savedChars[savedCount] = codec
								.decode(savedSeed + savedCount + codec.offsetOf(ch));
						++savedCount;
					}
					String savedPrefix = new String(savedChars, 0x0, savedCount);
					try {
						((DownloadController) DownloadController.dispatchStatic(309078)).recordDownload(fileName,
								attachmentId, mimeType, downloadUrl);
						AttachmentDownloadActivity.accessField(611648, activity,
								((DownloadController) DownloadController.dispatchStatic(309078)).openOutputStream());
						// params[0] is treated as the download location; the returned Boolean
						// decides whether the file is stored.
						saveSuccess = (Boolean) handle(167393, params[0x0]);
						if (saveSuccess) {
							AttachmentRecord record = new AttachmentRecord();
							record.storagePath = ((DownloadController) DownloadController.dispatchStatic(309078))
									.targetPath;
							record.attachmentId = String.valueOf(attachmentId);
							record.mimeType = mimeType;
							record.fileName = fileName;
							String writeSuccessAttachmentId = (String) AttachmentDownloadActivity.accessField(25798,
									activity);
							// Uses the activity's stored attachment id when present, otherwise a
							// key decoded at runtime.
							if (null != writeSuccessAttachmentId) {
								((DownloadController) DownloadController.dispatchStatic(309078))
										.storeFile(writeSuccessAttachmentId, fileName);
							} else {
								((DownloadController) DownloadController.dispatchStatic(309078)).storeFile(
										BundleParser.decodeChars("",
												(short) (RandomSource.probeIntSize() ^ 0xffff8a8b),
												(short) (RandomSource.probeIntSize() ^ 0xffff8fbf)),
										fileName);
							}
							File cacheDirFile = ((DownloadController) DownloadController.dispatchStatic(309078))
									.getCacheDir();
							IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(savedPrefix)
									.append(cacheDirFile.getAbsolutePath()).toString(), 0x3);
							// The cache directory path is stored on the activity as well as
							// logged.
							AttachmentDownloadActivity.accessField(96602, activity, cacheDirFile.getAbsolutePath());
						}
					} catch (Exception e) {
						short failureSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffa870);
						short failureOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffffaedf);
						int[] failureChars = new int["".length()];
						CharStream failureStream = new CharStream("");
						int failureCount = 0;
						while (failureStream.hasNext()) {
							int ch = failureStream.nextChar();
							Codec codec = Codec.codecFor(ch);
							failureChars[failureCount] = codec
									.decode(codec.offsetOf(ch) - (failureSeed + failureCount) - failureOffset);
							++failureCount;
						}
						String failurePrefix = new String(failureChars, 0x0, failureCount);
						IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(failurePrefix).append(e).toString(),
								0x5);
						saveSuccess = false;
					}
					return saveSuccess;
				}
				case 0x7: {
					// Cancel cleanup: the progress bar reference and the handler are cleared
					// first, and pending handler messages are dropped so none run after
					// cancellation.
					ProgressBar readBar = (ProgressBar) AttachmentDownloadActivity.accessField(160978, activity);
					if (readBar != null) AttachmentDownloadActivity.accessField(482892, activity, null);
					if (activity.handler != null) {
						activity.handler.removeCallbacksAndMessages(null);
						activity.handler = null;
					}
					try {
						// Each stream is closed and its activity reference set to null, so a later
						// close attempt sees null and skips it.
						if (AttachmentDownloadActivity.accessField(405621, activity) != null) {
							((InputStream) AttachmentDownloadActivity.accessField(405621, activity)).close();
							AttachmentDownloadActivity.accessField(386321, activity, null);
						}
						if (AttachmentDownloadActivity.accessField(457122, activity) != null) {
							((FileOutputStream) AttachmentDownloadActivity.accessField(457122, activity)).close();
							AttachmentDownloadActivity.accessField(611648, activity, null);
						}
					} catch (IOException e) {
						String tag = (String) AttachmentDownloadActivity.accessField(83742);
						String closeErrorPrefix = CryptoUtils.decodeStringB("",
								(short) (RandomSource3.nextInt3() ^ 0x2a30),
								(short) (RandomSource3.nextInt3() ^ 0x207f));
						Log.e(tag,
								new StringBuilder(closeErrorPrefix).append(e.getMessage())
										.toString(),
								e);
					}
					((DownloadController) DownloadController.dispatchStatic(309078)).releaseResources();
					// DownloadController resources are released before the superclass cancel hook
					// runs.
					super.onCancelled();
					return null;
				}
				case 0x8:
					// Forwards the single argument to another key and always returns null.
					dispatch(302588, args[0x0]);
					return null;
				case 0x9: {
					Integer[] progress = (Integer[]) args[0];
					// Re-wraps the progress array so the target key receives it as its first
					// argument.
					dispatch(412035, new Object[] { progress });
					return null;
				}
				default:
			}
		} catch (Throwable failure) {
			// rethrow returns nothing normally; the throw keeps the compiler satisfied while the
			// original Throwable propagates.
			throw rethrow(failure);
		}
		// Keys that match no case fall through here and yield null.
		return null;
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
