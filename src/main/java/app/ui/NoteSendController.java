/*
 * Sends and requests notes from a mail screen, built on MailUiHelper and its inherited options.
 * The public entry points and dispatch all funnel into dispatchAction. Its cases check options,
 * may ask for confirmation in a bottom-sheet dialog, show a loading message, build a
 * JsonPayloadBuilder into mParams and pass it with the shared handler to CacheStore. Other cases
 * read mParams and requestCode back to update cached entries or page builders, report errors from
 * string resources, and may leave the screen. The handler is created once in the constructor, so
 * every request runs with it already in place.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NoteSendController extends MailUiHelper
{
	public static final int REQUEST_CODE = 9000;
	/**
	 * Created in the constructor around a reflectively obtained looper; every CacheStore request
	 * in this class is given this same handler.
	 */
	public Handler handler;
	/**
	 * Holds the ownerId of the latest send or request so the record-update calls apply results to
	 * that owner; each new send or request overwrites it.
	 */
	public long requestCode;
	/**
	 * Payload of the most recent request; the result cases read its userId, deviceId, pageTitle
	 * and stored record, so they rely on a request having set it first.
	 */
	public JsonPayloadBuilder mParams;

	/**
	 * Forwards to dispatchAction; any Exception raised inside reaches the caller unwrapped,
	 * because dispatchAction rethrows through sneakyThrow.
	 */
	public void sendNote(String password, long ownerId)
			throws Exception
	{
		dispatchAction(489289, password, ownerId);
	}

	@Override
	public Object dispatch(int i, Object... args)
	{
		return dispatchAction(i, args);
	}

	/**
	 * Same pattern with a password and owner id; only the code passed decides which dispatchAction
	 * case runs.
	 */
	public void sendRequest(String pass, long ownerId)
			throws Exception
	{
		dispatchAction(244646, pass, ownerId);
	}

	/**
	 * Adds a subject, passed as the second of three arguments before the owner id.
	 */
	public void sendNoteWithSubject(String password, String subject, long ownerId)
			throws Exception
	{
		dispatchAction(212457, password, subject, ownerId);
	}

	/**
	 * Static counterpart of dispatchAction, reduced by the same seed-derived divisor: three cases
	 * call back into a given controller and one updates a page builder's record; every path
	 * returns null.
	 */
	public static Object handleStatic(int i, Object... args)
	{
		switch (i % (0x2d86ed1b ^ DispatchSeed.get()))
		{
			// In these cases args[0] is the controller, which is re-dispatched with a fixed code;
			// case 18 also passes the int in args[1].
			case 17:
			{
				((NoteSendController) args[0]).dispatchAction(289731);
				break;
			}
			case 18:
			{
				((NoteSendController) args[0]).dispatchAction(51526, ((Integer) args[1]).intValue());
				break;
			}
			case 19:
			{
				((NoteSendController) args[0]).dispatchAction(489311);
				break;
			}
			case 24:
			{
				// Expects five arguments in this order: builder, owner id, shared flag, server
				// token, owner token; the Long and Boolean unboxings throw on null.
				JsonPayloadBuilder sender = (JsonPayloadBuilder) args[0];
				long ownerId = (Long) args[1];
				boolean isShared = (Boolean) args[2];
				String serverToken = (String) args[3];
				String ownerToken = (String) args[4];

				// A null builder is skipped without error.
				if (sender != null)
				{
					// When the builder equals the one PageManager returns for this code, only a
					// per-owner dispatch runs and no record fields are copied.
					if (sender.equals(
							(JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(32192)))
					{
						sender.dispatch(212488, ownerId);
						break;
					}
					// Otherwise the record for ownerId is fetched; if found, its share flag and
					// both tokens are overwritten, and the follow-up per-owner dispatch runs only
					// after they are set.
					AttachmentRecord content = (AttachmentRecord) sender.dispatch(553691, ownerId);
					if (content != null)
					{
						content.isShared = isShared;
						content.serverToken = serverToken;
						content.ownerToken = ownerToken;
						sender.dispatch(579454, ownerId);
					}
				}
				break;
			}
			default:
				return null;
		}
		return null;
	}

	public NoteSendController(View view)
	{
		// The handler is assigned only at the end; any failure in the lookup or invocation is
		// rethrown unchecked, so construction fails rather than leaving handler unset.
		super(view);
		try
		{
			// Resolves the looper for the result handler by reflection
			short key = (short) (LooperSeed.get() ^ 0xffff904c);
			short step = (short) (LooperSeed.get() ^ 0xffffeaed);
			int[] classCodes = new int["".length()];
			CodePointIterator classIterator = new CodePointIterator("");
			int classLength = 0;
			while (classIterator.hasNext())
			{
				int codePoint = classIterator.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				classCodes[classLength] = codec.fromIndex((classLength * step ^ key) + codec.toIndex(codePoint));
				classLength++;
			}
			Class<?> looperClass = Class.forName(new String(classCodes, 0, classLength));
			Class[] noTypes = new Class[0];
			Object[] noArgs = new Object[0];
			short methodKey = (short) (MethodSeed.get() ^ 0xffffbcf3);
			short methodOffset = (short) (MethodSeed.get() ^ 0xfffff2a6);
			int[] methodCodes = new int["".length()];
			CodePointIterator methodIterator = new CodePointIterator("");
			int methodLength = 0;
			while (methodIterator.hasNext())
			{
				int codePoint = methodIterator.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				// The method name uses a subtractive key and is looked up among declared methods
				// taking no parameters.
				methodCodes[methodLength] = codec.fromIndex(codec.toIndex(codePoint) - (methodKey + methodLength) - methodOffset);
				methodLength++;
			}
			Method declaredMethod = looperClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), noTypes);
			Object result;
			try
			{
				declaredMethod.setAccessible(true);
				// Invoked with a null receiver, so the method is static; its result is cast to
				// Looper.
				result = declaredMethod.invoke(null, noArgs);
			}
			catch (InvocationTargetException e)
			{
				// Unwraps the reflective wrapper so the callee's own exception propagates, which
				// the outer catch then rethrows unchecked.
				throw e.getCause();
			}
			Looper looper = (Looper) result;
			handler = new ActionHandler5(this, looper);
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Reduces the code by the seed-derived divisor and runs one case; finished cases return null,
	 * codes without a case go to MailUiHelper, and every throwable, checked or not, is rethrown
	 * through sneakyThrow.
	 */
	private Object dispatchAction(int i, Object... args)
	{
		try
		{
			int caseId = i % (0x2d86ed1b ^ DispatchSeed.get());
			switch (caseId)
			{
				case 1:
				{
					String password = (String) args[0];
					long ownerId = (Long) args[1];

					// Without options nothing is sent and an Exception with a built message is
					// thrown instead.
					if (options != null)
					{
						// When confirmation is required the send is routed through another
						// dispatch code instead; otherwise it goes straight to sendNoteWithSubject
						// with a null subject.
						if (AppSettings.getInstance().isConfirmRequired())
						{
							dispatchAction(25777, password, ownerId);
							break;
						}
						sendNoteWithSubject(password, null, ownerId);
						break;
					}
					// The message is built per code point from a literal with ErrorSeed-derived
					// key and offset plus the index.
					short key = (short) (ErrorSeed.get() ^ 0x6e92);
					short offset = (short) (ErrorSeed.get() ^ 0x5010);
					int[] codes = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int length = 0;
					while (iterator.hasNext())
					{
						int codePoint = iterator.next();
						GlyphCodec codec = GlyphCodec.of(codePoint);
						codes[length] = codec.fromIndex(key + length + codec.toIndex(codePoint) + offset);
						length++;
					}
					String message = new String(codes, 0, length);
					throw new Exception(message);
				}
				case 2:
				{
					String pass = (String) args[0];
					long ownerId = (Long) args[1];

					// The options check comes first because every later step reads options fields.
					if (options == null)
					{
						String message = OffsetDecoder.decode("",
								(short) (NoteSeed.get() ^ 0xfffff579), (short) (NoteSeed.get() ^ 0xffff82cd));
						throw new Exception(message);
					}
					String tag = MDAppEX.GLOBAL_TAG;
					short logKey = (short) (TagSeed.get() ^ 0x4d87);
					int[] logCodes = new int["".length()];
					CodePointIterator logIterator = new CodePointIterator("");
					int logLength = 0;
					while (logIterator.hasNext())
					{
						int codePoint = logIterator.next();
						GlyphCodec codec = GlyphCodec.of(codePoint);
						logCodes[logLength] = codec.fromIndex(codec.toIndex(codePoint) - (logKey ^ logLength));
						logLength++;
					}
					String prefix = new String(logCodes, 0, logLength);
					// Logs the data index at priority 3 between a built prefix and a built suffix
					// before anything is sent.
					IMDLog.push(tag,
							new StringBuilder(prefix).append(options.indexOfData)
									.append(XorDecoder.decode("", (short) (NoteSeed.get() ^ 0xffffd434)))
									.toString(), 3);

					// The loading text is shown only when the options ask for a progress bar;
					// Resources come from reflectively calling a no-argument public method, found
					// by a built name, on the app context.
					if (options.showProgressBar)
					{
						Context appContext = MDAppEX.getAppContext();
						short classKey = (short) (DispatchSeed.get() ^ 0xfffffc31);
						int[] classCodes = new int["".length()];
						CodePointIterator classIterator = new CodePointIterator("");
						int classLength = 0;
						while (classIterator.hasNext())
						{
							int codePoint = classIterator.next();
							GlyphCodec codec = GlyphCodec.of(codePoint);
							classCodes[classLength] = codec.fromIndex(codec.toIndex(codePoint) - (classKey + classLength));
							classLength++;
						}
						Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
						Class[] noTypes = new Class[0];
						Object[] noArgs = new Object[0];
						short methodKey = (short) (LooperSeed.get() ^ 0xffffe709);
						int[] methodCodes = new int["".length()];
						CodePointIterator methodIterator = new CodePointIterator("");
						int methodLength = 0;
						while (methodIterator.hasNext())
						{
							int codePoint = methodIterator.next();
							GlyphCodec codec = GlyphCodec.of(codePoint);
							methodCodes[methodLength] = codec.fromIndex(codec.toIndex(codePoint) - (methodKey + methodKey + methodLength));
							methodLength++;
						}
						Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), noTypes);
						Object result;
						try
						{
							method.setAccessible(true);
							result = method.invoke(appContext, noArgs);
						}
						catch (InvocationTargetException e)
						{
							throw e.getCause();
						}
						dispatch(515055, ((Resources) result).getString(R.string.progressbar_status_loading));
					}

					// requestCode and mParams are set before the request so the result cases,
					// which read both, see this request's values.
					requestCode = ownerId;
					mParams = new JsonPayloadBuilder();
					// The payload carries the data index as text and the password; requestNote
					// then issues it with the shared handler.
					mParams.dispatch(585919, String.valueOf(options.indexOfData), pass);
					CacheStore.getInstance().requestNote(MDAppEX.getAppContext(), mParams, handler);
					break;
				}
				case 3:
				{
					String password = (String) args[0];
					String subject = (String) args[1];
					long ownerId = (Long) args[2];

					if (options != null)
					{
						// Unlike the request path, this path shows the loading text regardless of
						// showProgressBar.
						Context appContext = MDAppEX.getAppContext();
						short classKey = (short) (ResourceSeed.get() ^ 0x7ce);
						int[] classCodes = new int["".length()];
						CodePointIterator classIterator = new CodePointIterator("");
						int classLength = 0;
						while (classIterator.hasNext())
						{
							int codePoint = classIterator.next();
							GlyphCodec codec = GlyphCodec.of(codePoint);
							classCodes[classLength] = codec.fromIndex(classKey + classKey + classKey + classLength + codec.toIndex(codePoint));
							classLength++;
						}
						Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
						Class[] noTypes = new Class[0];
						Object[] noArgs = new Object[0];
						Method method = contextClass.getMethod(MixDecoder.decodeSingle("",
								(short) (KeySeed.get() ^ 0x7ab1)), noTypes);
						Object result;
						try
						{
							method.setAccessible(true);
							result = method.invoke(appContext, noArgs);
						}
						catch (InvocationTargetException e)
						{
							throw e.getCause();
						}
						dispatch(199593, ((Resources) result).getString(R.string.progressbar_status_loading));
						requestCode = ownerId;
						// Null or empty subjects are replaced by the empty literal before trim, so
						// trim never runs on null; for example "  Hi " is sent as "Hi".
						String trimmedSubject = (TextUtils.isEmpty(subject) ? "" : subject).trim();
						mParams = new JsonPayloadBuilder();
						mParams.dispatch(199640, String.valueOf(options.indexOfData), password, trimmedSubject);
						CacheStore.getInstance().sendNote(MDAppEX.getAppContext(), mParams, handler);
						break;
					}
					// Without options the send is refused with an Exception whose message mixes in
					// a DecoderTable key chosen by index modulo the table length.
					short key = (short) (ResourceSeed.get() ^ 0x374f);
					int[] codes = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int length = 0;
					while (iterator.hasNext())
					{
						int codePoint = iterator.next();
						GlyphCodec codec = GlyphCodec.of(codePoint);
						int index = codec.toIndex(codePoint);
						// Java precedence reads this as KEYS[...] ^ (key + key + length), with the
						// code point's index added afterwards.
						codes[length] = codec.fromIndex((DecoderTable.KEYS[length % DecoderTable.KEYS.length] ^ key + key + length) + index);
						length++;
					}
					String message = new String(codes, 0, length);
					throw new Exception(message);
				}
				case 4:
				{
					String password = (String) args[0];
					String subject = (String) args[1];
					long ownerId = (Long) args[2];

					// Shows a confirmation dialog instead of sending; only the OK listener holds
					// the password, subject and owner id, and cancel gets a null listener.
					MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
					dialog.dispatch(476615, R.string.ai_summary_send_note);
					dialog.dispatch(64568, R.string.note_save_confirm_message);
					ConfirmClickListener11 listener = new ConfirmClickListener11(this, password, subject, ownerId);
					dialog.dispatch(51702, R.string.btn_ok, listener);
					dialog.dispatch(64570, R.string.btn_cancel, null);
					dispatch(141650, dialog);
					break;
				}
				case 21:
				{
					// The cache key is userId, a built separator, then deviceId from the last
					// payload, so mParams must already be set.
					StringBuilder builder = new StringBuilder().append(mParams.userId);
					short key = (short) (KeySeed.get() ^ 0x2230);
					short step = (short) (KeySeed.get() ^ 0x5615);
					int[] codes = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int length = 0;
					while (iterator.hasNext())
					{
						int codePoint = iterator.next();
						GlyphCodec codec = GlyphCodec.of(codePoint);
						int index = codec.toIndex(codePoint);
						// As with the message above, this is KEYS[...] ^ (key + key + length *
						// step), plus the index.
						codes[length] = codec.fromIndex((DecoderTable.KEYS[length % DecoderTable.KEYS.length] ^ key + key + length * step) + index);
						length++;
					}
					String cacheKey = builder.append(new String(codes, 0, length)).append(mParams.deviceId).toString();
					// A non-numeric userId becomes -1, and any value below 1 is replaced by
					// SyncManager's; for example "abc" and "0" both fall back, "42" is kept.
					int userId;
					try
					{
						userId = Integer.parseInt(mParams.userId);
					}
					catch (NumberFormatException e)
					{
						e.printStackTrace();
						userId = -1;
					}
					if (userId < 1)
					{
						userId = (Integer) SyncManager.getInstance().dispatch(334783);
					}

					// Share flag and tokens come from the record the payload returns for index 0.
					AttachmentRecord data = (AttachmentRecord) mParams.dispatch(527931, 0);
					boolean isShared = data.isShared;
					String serverToken = data.serverToken;
					String ownerToken = data.ownerToken;
					// When the options report true, five PageManager builders get the record
					// update: four built with the user id and 0, 2, 9 or 10, and one built without
					// arguments. The cache write is then skipped.
					if ((Boolean) options.dispatch(489289))
					{
						handleStatic(347676,
								(JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(109447, userId, 0),
								requestCode, isShared, serverToken, ownerToken);
						handleStatic(347676,
								(JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(296149, userId, 2),
								requestCode, isShared, serverToken, ownerToken);
						handleStatic(347676,
								(JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(321901, userId, 9),
								requestCode, isShared, serverToken, ownerToken);
						handleStatic(347676,
								(JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(296150),
								requestCode, isShared, serverToken, ownerToken);
						handleStatic(347676,
								(JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(560107, userId, 10),
								requestCode, isShared, serverToken, ownerToken);
						break;
					}
					// Otherwise shared notes are cached with their tokens and other notes by key
					// alone.
					if (isShared)
					{
						CacheStore.getInstance().putSharedEntry(MDAppEX.getAppContext(), cacheKey,
								serverToken, ownerToken);
						break;
					}
					CacheStore.getInstance().putEntry(MDAppEX.getAppContext(), cacheKey);
					break;
				}
				case 22:
				{
					// args[0] is a reason code: -1 selects the network error text, and any other
					// value selects the generic note error. Both texts come through reflectively
					// obtained Resources.
					int reason = (Integer) args[0];

					// Runs the extra step only under the same showProgressBar condition the
					// request path uses before showing its loading text.
					if (options.showProgressBar)
					{
						dispatch(135207);
					}

					if (reason == -1)
					{
						Context appContext = MDAppEX.getAppContext();
						Class<?> contextClass = Class.forName(ShiftDecoder.decode("",
								(short) (ResourceSeed.get() ^ 0x4b80)));
						Class[] noTypes = new Class[0];
						Object[] noArgs = new Object[0];
						short methodKey = (short) (ResourceSeed.get() ^ 0x2e8);
						int[] methodCodes = new int["".length()];
						CodePointIterator methodIterator = new CodePointIterator("");
						int methodLength = 0;
						while (methodIterator.hasNext())
						{
							int codePoint = methodIterator.next();
							GlyphCodec codec = GlyphCodec.of(codePoint);
							methodCodes[methodLength] = codec.fromIndex(codec.toIndex(codePoint) - (methodKey + methodKey + methodKey + methodLength));
							methodLength++;
						}
						Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), noTypes);
						Object result;
						try
						{
							method.setAccessible(true);
							result = method.invoke(appContext, noArgs);
						}
						catch (InvocationTargetException e)
						{
							throw e.getCause();
						}
						dispatch(251098, ((Resources) result).getString(R.string.network_error_message));
						break;
					}
					Context appContext = MDAppEX.getAppContext();
					Class<?> contextClass = Class.forName(MixDecoder.decodeAdd("",
							(short) (KeySeed.get() ^ 0x529b), (short) (KeySeed.get() ^ 0x1e5a)));
					Class[] noTypes = new Class[0];
					Object[] noArgs = new Object[0];
					Method method = contextClass.getMethod(MixDecoder.decodeXor("", (short) (TagSeed.get() ^ 0x5f78),
							(short) (TagSeed.get() ^ 0x6219)), noTypes);
					Object result;
					try
					{
						method.setAccessible(true);
						result = method.invoke(appContext, noArgs);
					}
					catch (InvocationTargetException e)
					{
						throw e.getCause();
					}
					dispatch(109462, ((Resources) result).getString(R.string.note_error));
					break;
				}
				case 23:
				{
					// Uses the same key layout as the record case, but the share flag follows a
					// non-empty page title and both tokens are passed as empty literals.
					String cacheKey = mParams.userId
							+ PairDecoder.decode("", (short) (TagSeed.get() ^ 0x678e), (short) (TagSeed.get() ^ 0x712e))
							+ mParams.deviceId;
					boolean empty = TextUtils.isEmpty(mParams.pageTitle);
					boolean isShared = !empty;

					int userId;
					try
					{
						userId = Integer.parseInt(mParams.userId);
					}
					catch (NumberFormatException e)
					{
						e.printStackTrace();
						userId = -1;
					}
					if (userId < 1)
					{
						userId = (Integer) SyncManager.getInstance().dispatch(560113);
					}

					// This update path does not break, so finishAfterSend is still checked
					// afterwards, unlike the record case.
					if ((Boolean) options.dispatch(276835))
					{
						handleStatic(347676,
								(JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(225331, userId, 0),
								requestCode, isShared, "", "");
						handleStatic(347676,
								(JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(598735, userId, 2),
								requestCode, isShared, "", "");
						handleStatic(347676,
								(JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(115885, userId, 9),
								requestCode, isShared, "", "");
						handleStatic(347676,
								(JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(527918),
								requestCode, isShared, "", "");
						handleStatic(347676,
								(JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(392719, userId, 10),
								requestCode, isShared, "", "");
					}
					else if (!empty)
					{
						CacheStore.getInstance().putSharedEntry(MDAppEX.getAppContext(), cacheKey,
								"", "");
					}
					else
					{
						CacheStore.getInstance().putEntry(MDAppEX.getAppContext(), cacheKey);
					}

					if (options.finishAfterSend)
					{
						// Return to the previous screen
						Context context = (Context) dispatch(347657);
						// Only an activity context can go back; any other context leaves the
						// screen as it is.
						if (context instanceof FragmentActivity)
						{
							((FragmentActivity) context).onBackPressed();
						}
					}
					break;
				}
				case 25:
				{
					String password = (String) args[0];
					long ownerId = (Long) args[1];

					// Shows a delete confirmation whose OK listener keeps the password and owner
					// id; this case itself sends nothing.
					MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
					dialog.dispatch(193343, R.string.note_delete);
					dialog.dispatch(13064, R.string.note_delete_message);
					RetryClickListener listener = new RetryClickListener(this, password, ownerId);
					dialog.dispatch(206214, R.string.btn_ok, listener);
					dialog.dispatch(122512, R.string.btn_cancel, null);
					dispatch(360542, dialog);
					break;
				}
				default:
					// Forwards the reduced caseId, not the original code, to MailUiHelper.
					return super.dispatch(caseId, args);
			}
			return null;
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Throws its argument through an erased generic cast so checked throwables need no
	 * declaration; it never returns, and the RuntimeException return type only lets callers write
	 * throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
