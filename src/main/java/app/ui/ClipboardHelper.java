/*
 * Stores the text and HTML that the app puts on the clipboard, and routes numbered requests to
 * clipboard reads, clipboard writes, share intents and a companion-app launch. Callers pass an int
 * selector to invoke, copyTo or one of the static entry points. The selector is reduced modulo a
 * seed-derived value, and the remainder picks a case in dispatch or dispatchStatic; a remainder
 * with no case gives null. Instance cases share the text and html buffers: one case refills both
 * and then dispatches a further selector, and two getter cases read them back. Constant strings
 * are rebuilt at class load or at the point of use by seed-keyed codecs instead of being written
 * as literals, and checked exceptions from reflective calls leave dispatch unchecked through
 * sneakyThrow.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.libinterface.api.ClipboardInterface;
import com.lansabex.mms.ui.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ClipboardHelper {
	public static final boolean ENABLED = true;

	/**
	 * Set once in the static initializer from encoded text. Like the other string constants of
	 * this class, it has no literal value in the source, so its content is only known after class
	 * initialization has run.
	 */
	public static final String ACTION_SHARE_PREFIX;

	public static final String CATEGORY_DEFAULT;

	public static final String HTML_ESCAPE_SAMPLE;

	public static final String LABEL_PREFIX;

	/**
	 * Limit, in chars, on the text handed to the share case. Longer text is cut to its first 3300
	 * chars, so a 5000-char note is shared as chars 0 to 3299. The cut counts UTF-16 units, not
	 * code points.
	 */
	public static final int MAX_SHARE_LENGTH = 3300;

	public static final String TEXT_PARAM_NAME;

	public static final String SUBJECT_PREFIX;

	/**
	 * Compiled once at class load from a decoded pattern string and used by the escaping case of
	 * dispatchStatic. Each call makes its own Matcher, so the one compiled Pattern is shared by
	 * all callers.
	 */
	public static final Pattern SPECIAL_CHARS_PATTERN;

	/**
	 * Plain text most recently stored by the set-content case of dispatch, and read back by the
	 * text getter case. That case returns an empty string if this public field has been set to
	 * null.
	 */
	public StringBuffer text;

	/**
	 * HTML counterpart of text. The same set-content case clears and refills it, and the HTML
	 * getter case returns it or an empty string when the field is null.
	 */
	public StringBuffer html;

	/**
	 * Computed once in the constructor and only reported afterwards by one dispatch case. It stays
	 * false unless the device check passes and the clipboard wrapper returns a non-null object.
	 */
	public boolean clipboardAvailable;

	static {
		// Each constant comes from a codec helper or an inline loop keyed from one of the seed
		// classes. A seed value is XORed with a fixed mask and cast to short, so only its low 16
		// bits reach the codec.
		ACTION_SHARE_PREFIX = CharShift.apply("", (short) (BaseSeed.value() ^ 0xffffa711));
		CATEGORY_DEFAULT = CharMix.apply("", (short) (ShiftSeed.value() ^ 0x2e5e));
		{
			// Inline form of the same decoding. Every item from the stream goes through the Codec
			// picked for it: its offset is shifted by (index * step XOR seed) and mapped back, so
			// the shift changes with position and equal input chars can decode differently.
			short seed = (short) (ShiftSeed.value() ^ 0x5f4b);
			short step = (short) (ShiftSeed.value() ^ 0x197b);
			// The array is sized by the input length, while index counts the items the stream
			// returns, so new String(codes, 0, index) uses only the filled prefix.
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int index = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.codecFor(ch);
				codes[index] = codec.decode((index * step ^ seed) + codec.offsetOf(ch));
				index++;
			}
			HTML_ESCAPE_SAMPLE = new String(codes, 0, index);
		}
		LABEL_PREFIX = PairShift.apply("", (short) (MaskSeed.value() ^ 0x1376), (short) (MaskSeed.value() ^ 0x6a2c));
		TEXT_PARAM_NAME = PairMix.apply("", (short) (ShiftSeed.value() ^ 0x427e), (short) (ShiftSeed.value() ^ 0x444d));
		{
			// Here the key is added twice, plus the index. With key k, the item at position 3 is
			// shifted by 2k + 3 before it is mapped back.
			short key = (short) (OffsetSeed.value() ^ 0xffffa3e6);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int index = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.codecFor(ch);
				codes[index] = codec.decode(key + key + index + codec.offsetOf(ch));
				index++;
			}
			SUBJECT_PREFIX = new String(codes, 0, index);
		}
		{
			// This time the shift of 3k + index is subtracted from each offset. The decoded text
			// is then compiled, so a pattern syntax error would surface as a failure of class
			// initialization rather than at first use.
			short key = (short) (OffsetSeed.value() ^ 0xffff8f1e);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int index = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.codecFor(ch);
				codes[index] = codec.decode(codec.offsetOf(ch) - (key + key + key + index));
				index++;
			}
			SPECIAL_CHARS_PATTERN = Pattern.compile(new String(codes, 0, index));
		}
	}

	/**
	 * Instance entry point that behaves the same as copyTo. Both pass the raw selector on, and the
	 * modulo step inside dispatch decides which case runs.
	 */
	public Object invoke(int selector, Object... args) {
		return dispatch(selector, args);
	}

	/**
	 * getInstance, lookup and staticInvoke all forward to dispatchStatic unchanged, so which of
	 * the three names is called makes no difference to the result.
	 */
	public static Object getInstance(int selector, Object... args) { return dispatchStatic(selector, args); }

	public static Object lookup(int selector, Object... args) { return dispatchStatic(selector, args); }

	public static Object staticInvoke(int selector, Object... args) { return dispatchStatic(selector, args); }

	public Object copyTo(int selector, Object... args) { return dispatch(selector, args); }

	/**
	 * Handles the cases that need no instance. The divisor is read from BaseSeed on each call, so
	 * selectors that differ by a multiple of it pick the same case. A negative selector gives a
	 * remainder of zero or below, which matches no case here and returns null.
	 */
	public static Object dispatchStatic(int selector, Object... args) {
		Object result;
		switch (selector % (0x2d86ed1b ^ BaseSeed.value())) {
			// Returns the shared default instance held by SingletonHolder. Any args passed are
			// ignored.
			case 15:
				result = SingletonHolder.DEFAULT;
				break;
			case 13: {
				// Replaces the spaces, line breaks and <, > and & characters matched by the pattern.
				String replacedSample = (String) args[0];
				// When nothing matches, the same input object is returned, not a copy of it.
				result = replacedSample;
				Matcher matches = SPECIAL_CHARS_PATTERN.matcher(replacedSample);
				if (matches.find()) {
					StringBuilder buffer = new StringBuilder();
					// currentEndIndex marks where the previous match ended. Each pass therefore
					// copies the unmatched stretch before the next match and then appends the
					// replacement for that match.
					int currentEndIndex = 0;
					do {
						int currentStartIndex = matches.start();
						buffer.append(replacedSample.substring(currentEndIndex, currentStartIndex));
						currentEndIndex = matches.end();
						// The replacement is chosen only by the first code point of the match. A
						// match that starts with any other code point appends nothing, so its
						// chars are dropped from the output.
						switch (replacedSample.codePointAt(currentStartIndex)) {
							// CR (13) and LF (10) get the same replacement, applied once per
							// match. Whether a CRLF pair forms one match or two depends on the
							// pattern.
							case 13:
							case 10:
								buffer.append(LineCodec.decode("", (short) (TwistSeed.value() ^ 0x597f)));
								break;
							case 32: {
								// In a run of spaces, every space but the last becomes the decoded
								// string, which is decoded again on each pass, and the last stays
								// a plain space. A run of 3 appends the decoded string twice and
								// then ' '; a single space stays ' '.
								int length = currentEndIndex - currentStartIndex;
								for (int count = 1; count < length; count++) {
									short seed = (short) (StepSeed.value() ^ 0xfffff10d);
									short step = (short) (StepSeed.value() ^ 0xffff91dc);
									int[] codes = new int["".length()];
									CharStream stream = new CharStream("");
									int index = 0;
									while (stream.hasNext()) {
										int ch = stream.next();
										Codec codec = Codec.codecFor(ch);
										codes[index] = codec.decode(codec.offsetOf(ch)
												- (DecodeTable.table[index % DecodeTable.table.length] ^ index * step + seed));
										index++;
									}
									buffer.append(new String(codes, 0, index));
								}
								buffer.append(' ');
								break;
							}
							// '<' gets a two-key replacement from DualShift, built anew for each
							// match.
							case '<':
								buffer.append(DualShift.apply("", (short) (MaskSeed.value() ^ 0x45b1),
										(short) (MaskSeed.value() ^ 0x4a75)));
								break;
							// '>' and '&' each get a replacement decoded inline. The two loops
							// differ only in whether step is subtracted from or added to the
							// offset.
							case '>': {
								short seed = (short) (MixSeed.value() ^ 0x4d16);
								short step = (short) (MixSeed.value() ^ 0x3dcb);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.codecFor(ch);
									codes[index] = codec.decode(seed + index + codec.offsetOf(ch) - step);
									index++;
								}
								buffer.append(new String(codes, 0, index));
								break;
							}
							case '&': {
								short seed = (short) (ShiftSeed.value() ^ 0x218c);
								short step = (short) (ShiftSeed.value() ^ 0x6381);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.codecFor(ch);
									codes[index] = codec.decode(seed + index + codec.offsetOf(ch) + step);
									index++;
								}
								buffer.append(new String(codes, 0, index));
								break;
							}
						}
					}
					while (matches.find());
					// Copies whatever follows the last match. For input "a<b" with one match
					// covering the '<', the output is "a", then the '<' replacement, then "b".
					buffer.append(replacedSample.substring(currentEndIndex));
					result = buffer.toString();
					// Clearing the builder after toString does not change result, because toString
					// has already returned a separate String.
					buffer.delete(0, buffer.length());
				}
				break;
			}
			default:
				return null;
		}
		return result;
	}

	/**
	 * Both buffers start empty. The availability flag needs IDevice.isOverKitKat() to hold and the
	 * clipboard wrapper to return a non-null object. Any Throwable from the check or the factory
	 * is swallowed and leaves the flag false.
	 */
	public ClipboardHelper() {
		this.clipboardAvailable = false;
		this.text = new StringBuffer();
		this.html = new StringBuffer();
		try {
			this.clipboardAvailable = IDevice.isOverKitKat()
					&& ((ClipboardInterface) ClipboardFactory.getClipboard(585860)).getObject() != null;
		} catch (Throwable th) {
		}
	}

	/**
	 * Handles the instance cases. Every case stores its answer in data and breaks out of the
	 * switch, and unknown remainders return null. Several cases call back into dispatch or invoke
	 * with further selectors, so changing the divisor or a case number also changes those internal
	 * routes. A Throwable escaping any case is rethrown through sneakyThrow.
	 */
	private Object dispatch(int selector, Object... args) {
		try {
			Object data = null;
			switch (selector % (0x2d86ed1b ^ BaseSeed.value())) {
				// args[0] and args[1] are passed to MailJsonSender together with the account. If
				// no account is available, the result is an empty string and nothing is sent.
				case 1: {
					String shareIntent = (String) args[0];
					String linkUrl = (String) args[1];
					String account = (String) IntentHelper.dispatch(508619, MDApp.getAppContext());
					if (TextUtils.isEmpty(account)) {
						data = "";
						break;
					}
					// The first attempt uses the account exactly as returned, and its result is
					// kept even when it is empty.
					String page = (String) MailJsonSender.dispatch(90136, shareIntent, linkUrl, account);
					data = page;
					if (TextUtils.isEmpty(page)) {
						String logMessage;
						{
							short key = (short) (MaskSeed.value() ^ 0x18d9);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.codecFor(ch);
								codes[index] = codec.decode(codec.offsetOf(ch) - (key ^ index));
								index++;
							}
							logMessage = new String(codes, 0, index);
						}
						IMDLog.push(MDApp.GLOBAL_TAG, logMessage, 3);
						// Retries use the lower-cased account, while the first attempt used it as
						// given.
						String lowerAccount = account.toLowerCase();
						String delimiters;
						{
							short key = (short) (TwistSeed.value() ^ 0x2e37);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.codecFor(ch);
								codes[index] = codec.decode((key ^ index) + codec.offsetOf(ch));
								index++;
							}
							delimiters = new String(codes, 0, index);
						}
						// Only the first token before any delimiter char is swapped. If the
						// account consists only of delimiters, nextToken throws
						// NoSuchElementException, which leaves through the outer catch.
						String firstToken = new StringTokenizer(lowerAccount, delimiters).nextToken();
						// Three alternative tokens are built. remove succeeds only when the
						// current token exactly equals one of them, and removing it leaves the
						// other two to be tried in insertion order.
						List<String> alternatives = new ArrayList<>();
						alternatives.add(DecodeTable.decode("", (short) (MixSeed.value() ^ 0x5ebb)));
						alternatives.add(CharMix.blend("", (short) (BlendSeed.value() ^ 0xffffb3a0)));
						{
							short seed = (short) (MaskSeed.value() ^ 0x7632);
							short step = (short) (MaskSeed.value() ^ 0x7a12);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.codecFor(ch);
								codes[index] = codec.decode(codec.offsetOf(ch) - (index * step ^ seed));
								index++;
							}
							alternatives.add(new String(codes, 0, index));
						}
						// If the token is none of the alternatives, no retry is made and the empty
						// first result is returned.
						if (alternatives.remove(firstToken)) {
							String retryMessage;
							{
								short key = (short) (MixSeed.value() ^ 0x68e7);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.codecFor(ch);
									codes[index] = codec.decode(key + key + key + index + codec.offsetOf(ch));
									index++;
								}
								retryMessage = new String(codes, 0, index);
							}
							IMDLog.push(MDApp.GLOBAL_TAG, retryMessage, 3);
							// Retries with the first token swapped for each alternative until a page is returned.
							for (String alternative : alternatives) {
								// String.replace swaps every occurrence of the token in the
								// lower-cased account, not just the first one.
								page = (String) MailJsonSender.dispatch(90136, shareIntent, linkUrl,
										lowerAccount.replace(firstToken, alternative));
								// data is overwritten on each try, so if every retry comes back
								// empty, the last empty or null result is returned.
								data = page;
								if (!TextUtils.isEmpty(page)) {
									break;
								}
							}
						}
					}
					break;
				}
				// Reads the clipboard text and its format code. Null or blank text falls back
				// first to another selector with format 4, and, if that is also empty, to a second
				// selector with format 2. The wrapper is fetched again for each call instead of
				// being kept.
				case 2: {
					String clipText = null;
					int format = -1;
					try {
						clipText = ((ClipboardInterface) ClipboardFactory.getClipboard(585860)).getData();
						format = ((ClipboardInterface) ClipboardFactory.getClipboard(585860)).getDataFormat();
						// trim makes whitespace-only text count as empty, so a clip of three
						// spaces also triggers the fallback.
						if (clipText == null || clipText.trim().equals("")) {
							clipText = (String) dispatch(321914);
							format = 4;
							if (TextUtils.isEmpty(clipText)) {
								clipText = (String) dispatch(540809);
								format = 2;
							}
						}
					} catch (Exception e) {
						// Failures are only logged. The holder is still returned with whatever
						// text and format were set before the failure, starting from null and -1.
						IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage(), 5);
					}
					// The holder is built even when no text was found, so callers must check title
					// for null.
					ItemHolder3 item = new ItemHolder3(this);
					data = item;
					item.title = clipText;
					item.position = format;
					break;
				}
				// Reads plain text only, with a single fallback, and reports format 2 in every
				// case, even when the clipboard read succeeded.
				case 3: {
					String clipText = null;
					try {
						clipText = ((ClipboardInterface) ClipboardFactory.getClipboard(585860)).getPlainTextData();
						if (clipText == null || clipText.trim().equals("")) {
							clipText = (String) dispatch(540809);
						}
					} catch (Exception e) {
						IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage(), 5);
					}
					ItemHolder3 item = new ItemHolder3(this);
					data = item;
					item.title = clipText;
					item.position = 2;
					break;
				}
				// Same read as the richer case but without its first fallback. A blank clip goes
				// straight to the second selector and gets format 2.
				case 4: {
					String clipText = null;
					int format = -1;
					try {
						clipText = ((ClipboardInterface) ClipboardFactory.getClipboard(585860)).getData();
						format = ((ClipboardInterface) ClipboardFactory.getClipboard(585860)).getDataFormat();
						if (clipText == null || clipText.trim().equals("")) {
							clipText = (String) dispatch(540809);
							format = 2;
						}
					} catch (Exception e) {
						IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage(), 5);
					}
					ItemHolder3 item = new ItemHolder3(this);
					data = item;
					item.title = clipText;
					item.position = format;
					break;
				}
				// Reports whether the holder returned for another selector has non-empty text. A
				// null holder, or a null or empty title, gives false.
				case 5: {
					ItemHolder3 item = (ItemHolder3) invoke(193142);
					data = item != null && !TextUtils.isEmpty(item.title);
					break;
				}
				// Returns the flag computed once in the constructor; it is not re-checked here.
				case 6:
					data = this.clipboardAvailable;
					break;
				// Reads a JSON object from the URI query and passes two of its string fields,
				// looked up under decoded keys, to another selector.
				case 7: {
					Uri uri = (Uri) args[0];
					String linkUrlKey;
					{
						short key = (short) (BaseSeed.value() ^ 0xffff8cf8);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.codecFor(ch);
							codes[index] = codec.decode(codec.offsetOf(ch)
									- (DecodeTable.table[index % DecodeTable.table.length] ^ key + index));
							index++;
						}
						linkUrlKey = new String(codes, 0, index);
					}
					String shareIntentKey = CharShift.apply("", (short) (BlendSeed.value() ^ 0xffff94a0));
					// Default result: an empty string is returned when parsing fails or when the
					// call yields null.
					data = "";
					try {
						// The first five chars of the query are skipped before parsing. A null
						// query or one shorter than five chars throws, and the catch below turns
						// that into the empty result.
						String jsonValue = uri.getQuery().substring(5);
						JSONObject json = new JSONObject(jsonValue);
						// Missing keys become empty strings instead of raising JSONException from
						// getString.
						String url = (String) invoke(70819,
								json.has(shareIntentKey) ? json.getString(shareIntentKey) : "",
								json.has(linkUrlKey) ? json.getString(linkUrlKey) : "");
						if (url != null) {
							data = url;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				// Replaces the stored text and HTML with args[0] and args[1], then dispatches
				// another selector with args[2]. StringBuffer.append of a null String appends
				// "null", and a null args[2] fails on unboxing.
				case 8: {
					String newText = (String) args[0];
					String newHtml = (String) args[1];
					boolean execute = (Boolean) args[2];
					StringBuffer textBuffer = this.text;
					// Both buffers are cleared and refilled in place, so any holder of the same
					// StringBuffer sees the new content.
					textBuffer.delete(0, textBuffer.length());
					this.text.append(newText);
					StringBuffer htmlBuffer = this.html;
					htmlBuffer.delete(0, htmlBuffer.length());
					this.html.append(newHtml);
					dispatch(244663, execute);
					break;
				}
				// Cuts the text to MAX_SHARE_LENGTH, asks another selector for a share intent for
				// it and the current account, and tries to start that intent by reflection. A null
				// intent ends the case with no action.
				case 9: {
					String shareText = (String) args[0];
					String limitedText = shareText.length() > MAX_SHARE_LENGTH
							? shareText.substring(0, MAX_SHARE_LENGTH) : shareText;
					Intent shareActionIntent = (Intent) dispatch(109462, MDApp.getAppContext(), limitedText,
							(String) IntentHelper.dispatch(508619, MDApp.getAppContext()));
					if (shareActionIntent != null) {
						Exception failure;
						// The labelled block collects the first failure. Each step that throws
						// stores its exception and jumps past the start attempt, while a
						// successful start leaves the switch directly through the unlabelled
						// break.
						startFailed: {
							Context appContext;
							try {
								appContext = MDApp.getAppContext();
							} catch (Exception e) {
								failure = e;
								break startFailed;
							}
							// RuntimeGuard.check runs before the reflective lookups. If it throws,
							// the labelled block does not catch it, and it leaves through the
							// outer catch.
							RuntimeGuard.check();
							String contextClassName;
							{
								short key = (short) (BaseSeed.value() ^ 0xffffb831);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.codecFor(ch);
									codes[index] = codec.decode(key + index + codec.offsetOf(ch));
									index++;
								}
								contextClassName = new String(codes, 0, index);
							}
							Class<?> contextClass;
							Class<?>[] parameterTypes;
							try {
								// Class and method names are decoded at call time. A class that
								// cannot be found has its exception stored in failure and skips to
								// the error path.
								contextClass = Class.forName(contextClassName);
								parameterTypes = new Class<?>[1];
							} catch (Exception e) {
								failure = e;
								break startFailed;
							}
							String intentClassName = SplitCodec.decode("",
									(short) (BaseSeed.value() ^ 0xffffec0f), (short) (BaseSeed.value() ^ 0xffff8f68));
							Object[] arguments;
							try {
								parameterTypes[0] = Class.forName(intentClassName);
								arguments = new Object[]{shareActionIntent};
							} catch (Exception e) {
								failure = e;
								break startFailed;
							}
							String startMethodName;
							{
								short seed = (short) (MixSeed.value() ^ 0x1fdc);
								short step = (short) (MixSeed.value() ^ 0x1624);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.codecFor(ch);
									codes[index] = codec.decode(codec.offsetOf(ch) - (seed + index) - step);
									index++;
								}
								startMethodName = new String(codes, 0, index);
							}
							try {
								Method method = contextClass.getMethod(startMethodName, parameterTypes);
								try {
									method.setAccessible(true);
									method.invoke(appContext, arguments);
								} catch (InvocationTargetException e) {
									// The cause is rethrown so that the catch below records the
									// real error instead of the reflection wrapper. A cause that
									// is not an Exception escapes that catch and reaches the outer
									// one.
									throw e.getCause();
								}
								// Success leaves the switch with data still null.
								break;
							} catch (Exception e) {
								failure = e;
							}
						}
						// Error path: a string resource is fetched by reflection and shown in a
						// toast with duration argument 1, and then the failure text is logged.
						// Exceptions thrown here are not caught locally.
						Context appContext = MDApp.getAppContext();
						Context resourceContext = MDApp.getAppContext();
						String resourceOwnerClassName;
						{
							short seed = (short) (BaseSeed.value() ^ 0xffffbcf5);
							short step = (short) (BaseSeed.value() ^ 0xffff8a1a);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.codecFor(ch);
								int offset = codec.offsetOf(ch);
								codes[index] = codec.decode((DecodeTable.table[index % DecodeTable.table.length]
										^ seed + seed + index * step) + offset);
								index++;
							}
							resourceOwnerClassName = new String(codes, 0, index);
						}
						Class<?> resourceOwnerClass = Class.forName(resourceOwnerClassName);
						Class<?>[] resourceTypes = {int.class};
						Object[] resourceArguments = {R.string.action_menu_no_apps_to_share};
						String getStringName;
						{
							short key = (short) (StepSeed.value() ^ 0xffffe16c);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.codecFor(ch);
								codes[index] = codec.decode(key + key + index + codec.offsetOf(ch));
								index++;
							}
							getStringName = new String(codes, 0, index);
						}
						Method method = resourceOwnerClass.getMethod(getStringName, resourceTypes);
						Object appString;
						try {
							method.setAccessible(true);
							appString = method.invoke(resourceContext, resourceArguments);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						((KnoxToast) KnoxToast.dispatch(77260, appContext, (String) appString, 1)).show();
						// failure is set on every route into this code, because each break out of
						// the labelled block assigns it first.
						String failureText = failure.toString();
						IMDLog.push(MDApp.GLOBAL_TAG, CharMix.revert("", (short) (MaskSeed.value() ^ 0x7ef3)), failureText, 5);
					}
					break;
				}
				// Returns the stored HTML. The null check matters only if the public field was set
				// to null from outside.
				case 14: {
					StringBuffer htmlBuffer = this.html;
					data = htmlBuffer != null ? htmlBuffer.toString() : "";
					break;
				}
				// Builds a share chooser for args[1] aimed at every other app that resolves a
				// decoded action with a JSON data URI. args[0] supplies the context for package
				// queries and resource lookups, and args[2] the account for the payload builder.
				// The result is the chooser, a fallback intent when no other app qualifies, or
				// null after any failure.
				case 16: {
					Context context = (Context) args[0];
					String shareText = (String) args[1];
					String account = (String) args[2];
					String secondCategory = CharMix.fold("", (short) (BlendSeed.value() ^ 0xffffa3db));
					String firstCategory = DecodeTable.decode("", (short) (ShiftSeed.value() ^ 0x6cea));
					String logTag;
					{
						short key = (short) (TwistSeed.value() ^ 0x1f93);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.codecFor(ch);
							codes[index] = codec.decode(codec.offsetOf(ch) - (key + key + index));
							index++;
						}
						logTag = new String(codes, 0, index);
					}
					String action = RangeCodec.decode("", (short) (MaskSeed.value() ^ 0x6b61), (short) (MaskSeed.value() ^ 0x628a));
					String uriPrefix;
					{
						short key = (short) (BlendSeed.value() ^ 0xfffff3cf);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.codecFor(ch);
							codes[index] = codec.decode(key + key + key + index + codec.offsetOf(ch));
							index++;
						}
						uriPrefix = new String(codes, 0, index);
					}
					RuntimeException runtimeFailure;
					// Two nested labelled blocks sort failures. A RuntimeException jumps to the
					// runtime path, which can show a toast; any other exception goes to a path
					// that only logs. Both paths end with a null result.
					runtimeFailed: {
						Exception failure;
						failed: {
							Intent intent;
							try {
								intent = new Intent(action);
							} catch (RuntimeException e) {
								runtimeFailure = e;
								break runtimeFailed;
							} catch (Exception e) {
								failure = e;
								break failed;
							}
							String contextClassName;
							{
								short key = (short) (BlendSeed.value() ^ 0xffff8f66);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.codecFor(ch);
									codes[index] = codec.decode(codec.offsetOf(ch)
											- (DecodeTable.table[index % DecodeTable.table.length] ^ key + index));
									index++;
								}
								contextClassName = new String(codes, 0, index);
							}
							Class<?> contextClass;
							Class<?>[] noTypes;
							Object[] noArguments;
							try {
								contextClass = Class.forName(contextClassName);
								noTypes = new Class<?>[0];
								noArguments = new Object[0];
							} catch (RuntimeException e) {
								runtimeFailure = e;
								break runtimeFailed;
							} catch (Exception e) {
								failure = e;
								break failed;
							}
							String packageManagerGetter = CharShift.apply("", (short) (TwistSeed.value() ^ 0x4a0c));
							PackageManager packageManager;
							try {
								// The package manager is obtained by calling a decoded no-argument
								// method reflectively on args[0].
								Method method = contextClass.getMethod(packageManagerGetter, noTypes);
								Object result;
								try {
									method.setAccessible(true);
									result = method.invoke(context, noArguments);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
								packageManager = (PackageManager) result;
							} catch (RuntimeException e) {
								runtimeFailure = e;
								break runtimeFailed;
							} catch (Exception e) {
								failure = e;
								break failed;
							}
							String ownerClassName = CharMix.apply("", (short) (MaskSeed.value() ^ 0x2956));
							Class<?> ownerClass;
							Class<?>[] ownerTypes;
							Object[] ownerArguments;
							try {
								ownerClass = Class.forName(ownerClassName);
								ownerTypes = new Class<?>[0];
								ownerArguments = new Object[0];
							} catch (RuntimeException e) {
								runtimeFailure = e;
								break runtimeFailed;
							} catch (Exception e) {
								failure = e;
								break failed;
							}
							String packageNameGetter;
							{
								short seed = (short) (BlendSeed.value() ^ 0xffffc256);
								short step = (short) (BlendSeed.value() ^ 0xffffeb8b);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.codecFor(ch);
									codes[index] = codec.decode((index * step ^ seed) + codec.offsetOf(ch));
									index++;
								}
								packageNameGetter = new String(codes, 0, index);
							}
							String ownPackage;
							String payload;
							JSONObject json;
							try {
								// The app's own package name comes from a decoded getter on
								// args[0]. It is written into the payload and also used to leave
								// this app out of the targets.
								Method method = ownerClass.getMethod(packageNameGetter, ownerTypes);
								Object result;
								try {
									method.setAccessible(true);
									result = method.invoke(context, ownerArguments);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
								ownPackage = (String) result;
								// The categories and the payload are built once here, and the same
								// JSON text is copied into each per-app target below.
								intent.addCategory(firstCategory);
								intent.addCategory(secondCategory);
								payload = (String) MailJsonSender.dispatch(57952, shareText, ownPackage, account);
								json = new JSONObject();
							} catch (RuntimeException e) {
								runtimeFailure = e;
								break runtimeFailed;
							} catch (Exception e) {
								failure = e;
								break failed;
							}
							String payloadKey;
							{
								short seed = (short) (TwistSeed.value() ^ 0x3290);
								short step = (short) (TwistSeed.value() ^ 0x597d);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.codecFor(ch);
									codes[index] = codec.decode(codec.offsetOf(ch) - (seed + index) - step);
									index++;
								}
								payloadKey = new String(codes, 0, index);
							}
							try {
								json.put(payloadKey, payload);
							} catch (RuntimeException e) {
								runtimeFailure = e;
								break runtimeFailed;
							} catch (Exception e) {
								failure = e;
								break failed;
							}
							String packageKey = PairMix.apply("", (short) (BlendSeed.value() ^ 0xffffaf0c),
									(short) (BlendSeed.value() ^ 0xffffa092));
							String jsonText;
							try {
								json.put(packageKey, ownPackage);
								jsonText = json.toString();
								// The data URI is the decoded prefix followed directly by the JSON
								// text holding the payload and the package name.
								intent.setData(Uri.parse(new StringBuilder(uriPrefix).append(jsonText).toString()));
							} catch (RuntimeException e) {
								runtimeFailure = e;
								break runtimeFailed;
							} catch (Exception e) {
								failure = e;
								break failed;
							}
							String managerClassName;
							{
								short key = (short) (BaseSeed.value() ^ 0xffffb41f);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.codecFor(ch);
									codes[index] = codec.decode(key + key + index + codec.offsetOf(ch));
									index++;
								}
								managerClassName = new String(codes, 0, index);
							}
							Class<?> managerClass;
							Class<?>[] queryTypes;
							try {
								managerClass = Class.forName(managerClassName);
								queryTypes = new Class<?>[2];
							} catch (RuntimeException e) {
								runtimeFailure = e;
								break runtimeFailed;
							} catch (Exception e) {
								failure = e;
								break failed;
							}
							String intentClassName = CharMix.revert("", (short) (OffsetSeed.value() ^ 0xffff95a6));
							Object[] queryArguments;
							try {
								queryTypes[0] = Class.forName(intentClassName);
								queryTypes[1] = int.class;
								// The query passes the intent and a flags value of 0 to the
								// decoded method on the package manager.
								queryArguments = new Object[]{intent, 0};
							} catch (RuntimeException e) {
								runtimeFailure = e;
								break runtimeFailed;
							} catch (Exception e) {
								failure = e;
								break failed;
							}
							String queryMethodName = DualShift.revert("",
									(short) (ShiftSeed.value() ^ 0x6249), (short) (ShiftSeed.value() ^ 0x6956));
							List<Intent> targets;
							Intent firstTarget;
							Intent chooser;
							chosen: {
								String fallbackUri;
								fallback: {
									try {
										Method method = managerClass.getMethod(queryMethodName, queryTypes);
										Object result;
										try {
											method.setAccessible(true);
											result = method.invoke(packageManager, queryArguments);
										} catch (InvocationTargetException e) {
											throw e.getCause();
										}
										List<ResolveInfo> resolved = (List<ResolveInfo>) result;
										targets = new ArrayList<>();
										// One share intent per resolved package other than this app.
										for (ResolveInfo info : resolved) {
											// Entries are compared by package name only. This app
											// is left out, but two activities of another package
											// each get their own target.
											String packageName = info.activityInfo.packageName;
											if (!ownPackage.equals(packageName)) {
												Intent target = new Intent(action);
												// Each target repeats the action, flag, categories
												// and data of the query intent, and is then pinned
												// to one package with setPackage.
												target.addFlags(524288);
												target.addCategory(firstCategory);
												target.addCategory(secondCategory);
												target.setData(Uri.parse(uriPrefix + jsonText));
												target.setPackage(packageName);
												targets.add(target);
											}
										}
										// The first target becomes the chooser's main intent and
										// is removed so that it is not repeated in the extra
										// array. With three other apps, one goes to createChooser
										// and two go into the extra.
										if (targets.size() > 0) {
											firstTarget = targets.remove(0);
											break chosen;
										}
										// When no other app qualifies, external builds use
										// ExternalApp.FALLBACK_URI; other builds fall through to a
										// decoded URI after the try.
										if (AppConfig.IS_EXTERNAL_APP) {
											fallbackUri = ExternalApp.FALLBACK_URI;
											break fallback;
										}
									} catch (RuntimeException e) {
										runtimeFailure = e;
										break runtimeFailed;
									} catch (Exception e) {
										failure = e;
										break failed;
									}
									fallbackUri = LineCodec.decode("", (short) (TwistSeed.value() ^ 0x65be));
								}
								try {
									Uri uri = Uri.parse(fallbackUri);
									// The fallback intent uses the same action with the fallback
									// URI and is returned directly, without a chooser.
									chooser = new Intent(action, uri);
									data = chooser;
									chooser.setFlags(872415232);
									break;
								} catch (RuntimeException e) {
									runtimeFailure = e;
									break runtimeFailed;
								} catch (Exception e) {
									failure = e;
									break failed;
								}
							}
							String resourceOwnerClassName = DualShift.apply("",
									(short) (MixSeed.value() ^ 0x4c76), (short) (MixSeed.value() ^ 0x76ef));
							Class<?> resourceOwnerClass;
							Class<?>[] resourceTypes;
							Object[] resourceArguments;
							try {
								resourceOwnerClass = Class.forName(resourceOwnerClassName);
								resourceTypes = new Class<?>[]{int.class};
								resourceArguments = new Object[]{R.string.action_menu_share};
							} catch (RuntimeException e) {
								runtimeFailure = e;
								break runtimeFailed;
							} catch (Exception e) {
								failure = e;
								break failed;
							}
							String getStringName = SplitCodec.revert("",
									(short) (BaseSeed.value() ^ 0xffffaeeb), (short) (BaseSeed.value() ^ 0xffffb933));
							try {
								Method method = resourceOwnerClass.getMethod(getStringName, resourceTypes);
								Object title;
								try {
									method.setAccessible(true);
									title = method.invoke(context, resourceArguments);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
								// The chooser title is a string resource fetched reflectively
								// through args[0].
								chooser = Intent.createChooser(firstTarget, (String) title);
								data = chooser;
							} catch (RuntimeException e) {
								runtimeFailure = e;
								break runtimeFailed;
							} catch (Exception e) {
								failure = e;
								break failed;
							}
							String extraName = BlockCodec.decode("",
									(short) (MaskSeed.value() ^ 0x2e2e), (short) (MaskSeed.value() ^ 0x1ed4));
							try {
								// The remaining targets go into the chooser as a Parcelable array
								// under a decoded extra name. With no targets left, the array is
								// empty.
								chooser.putExtra(extraName, targets.toArray(new Parcelable[0]));
								chooser.setFlags(872415232);
								break;
							} catch (RuntimeException e) {
								runtimeFailure = e;
								break runtimeFailed;
							} catch (Exception e) {
								failure = e;
							}
						}
						// Failures other than runtime exceptions are logged with a decoded prefix
						// and give a null result.
						String failurePrefix = CharMix.fold("", (short) (MixSeed.value() ^ 0x4b42));
						Log.e(logTag, new StringBuilder(failurePrefix).append(failure.toString()).toString());
						data = null;
						break;
					}
					// Runtime failures are logged first. When the failure text contains a decoded
					// marker, a toast built from two resource strings is shown. Errors inside this
					// path are not caught locally and leave through the outer catch.
					String failureText = runtimeFailure.toString();
					String runtimePrefix = DecodeTable.decode("", (short) (BlendSeed.value() ^ 0xffff8f78));
					Log.e(logTag, new StringBuilder(runtimePrefix).append(failureText).toString());
					if (!TextUtils.isEmpty(failureText)) {
						String deniedMarker;
						{
							short key = (short) (OffsetSeed.value() ^ 0xffffe1a7);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.codecFor(ch);
								codes[index] = codec.decode(codec.offsetOf(ch) - (key + key + index));
								index++;
							}
							deniedMarker = new String(codes, 0, index);
						}
						if (failureText.contains(deniedMarker)) {
							Context appContext = MDApp.getAppContext();
							StringBuilder builder = new StringBuilder();
							Context resourceContext = MDApp.getAppContext();
							Class<?> resourceOwnerClass = Class.forName(RangeCodec.decode("",
									(short) (BlendSeed.value() ^ 0xffffd448), (short) (BlendSeed.value() ^ 0xffffcf58)));
							Class<?>[] resourceTypes = {int.class};
							Object[] resourceArguments = {R.string.operation_not_allowed};
							String getStringName;
							{
								short key = (short) (MaskSeed.value() ^ 0x6de1);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.codecFor(ch);
									codes[index] = codec.decode(key + key + key + index + codec.offsetOf(ch));
									index++;
								}
								getStringName = new String(codes, 0, index);
							}
							Method method = resourceOwnerClass.getMethod(getStringName, resourceTypes);
							Object notAllowed;
							try {
								method.setAccessible(true);
								notAllowed = method.invoke(resourceContext, resourceArguments);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							// The toast text is the first resource string, then a decoded
							// separator, then the second resource string, in that order.
							StringBuilder message = builder.append((String) notAllowed)
									.append(DualShift.applySingle("", (short) (BlendSeed.value() ^ 0xffffa8d3)));
							Context lengthContext = MDApp.getAppContext();
							Class<?> lengthOwnerClass = Class.forName(CharShift.apply("",
									(short) (StepSeed.value() ^ 0xffffaefb)));
							Class<?>[] lengthTypes = {int.class};
							Object[] lengthArguments = {R.string.exceeded_maxlength};
							Method lengthMethod = lengthOwnerClass.getMethod(CharMix.apply("",
									(short) (StepSeed.value() ^ 0xffff9a12)), lengthTypes);
							Object exceeded;
							try {
								lengthMethod.setAccessible(true);
								exceeded = lengthMethod.invoke(lengthContext, lengthArguments);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							((KnoxToast) KnoxToast.dispatch(77260, appContext,
									message.append((String) exceeded).toString(), 0)).show();
						}
					}
					// A runtime failure ends with a null result whether or not the toast was
					// shown.
					data = null;
					break;
				}
				// Returns the stored plain text, or an empty string if the public field was set to
				// null.
				case 17: {
					StringBuffer textBuffer = this.text;
					data = textBuffer != null ? textBuffer.toString() : "";
					break;
				}
				// Turns a file path into a file URI string. A null path throws
				// NullPointerException from the File constructor, which leaves through the outer
				// catch.
				case 18: {
					String path = (String) args[0];
					data = Uri.fromFile(new File(path)).toString();
					break;
				}
				// May launch a companion app with the current time, then stores that time in app
				// config, then writes to the clipboard and can show a confirmation toast. args[0]
				// (execute) decides both whether the launch is tried and whether the toast
				// appears. data is never assigned here, so every path returns null, and failures
				// are only printed.
				case 19: {
					boolean execute = (Boolean) args[0];
					String primaryPackage;
					{
						short seed = (short) (BaseSeed.value() ^ 0xffffbed2);
						short step = (short) (BaseSeed.value() ^ 0xffffaf97);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.codecFor(ch);
							codes[index] = codec.decode((index * step ^ seed) + codec.offsetOf(ch));
							index++;
						}
						primaryPackage = new String(codes, 0, index);
					}
					String secondaryPackage;
					{
						short seed = (short) (TwistSeed.value() ^ 0x2a6b);
						short step = (short) (TwistSeed.value() ^ 0x3c37);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.codecFor(ch);
							codes[index] = codec.decode(codec.offsetOf(ch) - (seed + index) - step);
							index++;
						}
						secondaryPackage = new String(codes, 0, index);
					}
					Exception failure;
					failed: {
						long currentTimeMillis;
						Long timestamp;
						launch: {
							Context appContext;
							try {
								// The time is read once and used both for the launch extra and for
								// the stored config value, so both hold the same millis.
								currentTimeMillis = System.currentTimeMillis();
								timestamp = currentTimeMillis;
								// With execute false, the launch is skipped, but the time is still
								// stored and the clipboard still written.
								if (!execute) {
									break launch;
								}
								appContext = MDApp.getAppContext();
							} catch (Exception e) {
								failure = e;
								break failed;
							}
							String contextClassName = PairMix.apply("",
									(short) (ShiftSeed.value() ^ 0x6ff), (short) (ShiftSeed.value() ^ 0x69ba));
							Class<?> contextClass;
							Class<?>[] noTypes;
							Object[] noArguments;
							try {
								contextClass = Class.forName(contextClassName);
								noTypes = new Class<?>[0];
								noArguments = new Object[0];
							} catch (Exception e) {
								failure = e;
								break failed;
							}
							String packageManagerGetter = CharShift.revert("", (short) (BaseSeed.value() ^ 0xffffb845));
							PackageManager packageManager;
							boolean isExternal;
							try {
								Method method = contextClass.getMethod(packageManagerGetter, noTypes);
								Object result;
								try {
									method.setAccessible(true);
									result = method.invoke(appContext, noArguments);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
								packageManager = (PackageManager) result;
								isExternal = AppConfig.IS_EXTERNAL_APP;
							} catch (Exception e) {
								failure = e;
								break failed;
							}
							String logSuffix;
							{
								short key = (short) (MaskSeed.value() ^ 0x62da);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.codecFor(ch);
									codes[index] = codec.decode(codec.offsetOf(ch) - (key + key + key + index));
									index++;
								}
								logSuffix = new String(codes, 0, index);
							}
							String extraKey;
							{
								short seed = (short) (MixSeed.value() ^ 0x3f18);
								short step = (short) (MixSeed.value() ^ 0x562f);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.codecFor(ch);
									codes[index] = codec.decode(codec.offsetOf(ch)
											- (DecodeTable.table[index % DecodeTable.table.length] ^ index * step + seed));
									index++;
								}
								extraKey = new String(codes, 0, index);
							}
							String componentClass;
							{
								short seed = (short) (MaskSeed.value() ^ 0x2716);
								short step = (short) (MaskSeed.value() ^ 0x6edf);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.codecFor(ch);
									codes[index] = codec.decode(codec.offsetOf(ch) - (seed + index) + step);
									index++;
								}
								componentClass = new String(codes, 0, index);
							}
							String loginKey;
							{
								short seed = (short) (MaskSeed.value() ^ 0x7b6d);
								short step = (short) (MaskSeed.value() ^ 0x21f0);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.codecFor(ch);
									codes[index] = codec.decode(seed + index + codec.offsetOf(ch) - step);
									index++;
								}
								loginKey = new String(codes, 0, index);
							}
							String logPrefix = BlockCodec.decode("",
									(short) (BaseSeed.value() ^ 0xffffb98d), (short) (BaseSeed.value() ^ 0xffffe5f3));
							// Starts the first installed and logged-in companion app with the current time.
							launched: {
								Intent externalIntent;
								Context externalContext;
								external: {
									boolean secondaryReady;
									boolean primaryInstalled;
									try {
										// External builds consider only ExternalApp.PACKAGE_NAME.
										// If that app is not installed or not logged in, nothing
										// is launched and the code goes on to store the time.
										if (isExternal) {
											if (IDevice.isPackageInstalled(packageManager, ExternalApp.PACKAGE_NAME)
													&& IDevice.isLoggedIn(packageManager, ExternalApp.PACKAGE_NAME, loginKey)) {
												externalIntent = new Intent(ExternalApp.ACTION);
												externalIntent.setComponent(new ComponentName(ExternalApp.PACKAGE_NAME, componentClass));
												externalIntent.putExtra(extraKey, timestamp);
												IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logPrefix)
														.append(Long.toString(currentTimeMillis)).append(logSuffix).toString(), 3);
												externalContext = MDApp.getAppContext();
												break external;
											}
											break launched;
										}
										// The secondary package's readiness is checked first, but
										// the primary wins when it is installed and logged in; the
										// secondary is started only as a fallback.
										secondaryReady = IDevice.isPackageInstalled(packageManager, secondaryPackage)
												&& IDevice.isLoggedIn(packageManager, secondaryPackage, loginKey);
										primaryInstalled = IDevice.isPackageInstalled(packageManager, primaryPackage);
									} catch (Exception e) {
										failure = e;
										break failed;
									}
									String launchAction;
									{
										short key = (short) (BlendSeed.value() ^ 0xffffb695);
										int[] codes = new int["".length()];
										CharStream stream = new CharStream("");
										int index = 0;
										while (stream.hasNext()) {
											int ch = stream.next();
											Codec codec = Codec.codecFor(ch);
											codes[index] = codec.decode(codec.offsetOf(ch) - (key + key + index));
											index++;
										}
										launchAction = new String(codes, 0, index);
									}
									Intent primaryIntent;
									Context primaryContext;
									primary: {
										Intent secondaryIntent;
										StringBuilder builder;
										try {
											// Primary launch: an intent with a decoded action and
											// a component in the primary package carries the
											// timestamp as a Long extra under a decoded key.
											if (primaryInstalled && IDevice.isLoggedIn(packageManager, primaryPackage, loginKey)) {
												primaryIntent = new Intent(launchAction);
												primaryIntent.setComponent(new ComponentName(primaryPackage, componentClass));
												primaryIntent.putExtra(extraKey, timestamp);
												IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logPrefix)
														.append(Long.toString(currentTimeMillis)).append(logSuffix).toString(), 3);
												primaryContext = MDApp.getAppContext();
												break primary;
											}
											// When neither package is ready, nothing is launched
											// and the code goes on to store the time.
											if (!secondaryReady) {
												break launched;
											}
											secondaryIntent = new Intent(launchAction);
											secondaryIntent.setComponent(new ComponentName(secondaryPackage, componentClass));
											secondaryIntent.putExtra(extraKey, timestamp);
											// The secondary path logs with its own decoded suffix,
											// while the primary and external paths share one
											// suffix.
											builder = new StringBuilder(logPrefix).append(Long.toString(currentTimeMillis));
										} catch (Exception e) {
											failure = e;
											break failed;
										}
										String secondarySuffix = CharShift.apply("", (short) (OffsetSeed.value() ^ 0xffffcac9));
										Context secondaryContext;
										try {
											IMDLog.push(MDApp.GLOBAL_TAG, builder.append(secondarySuffix).toString(), 3);
											secondaryContext = MDApp.getAppContext();
										} catch (Exception e) {
											failure = e;
											break failed;
										}
										String starterClassName = CharMix.apply("", (short) (BlendSeed.value() ^ 0xffff8902));
										Class<?> starterClass;
										Class<?>[] starterTypes;
										try {
											starterClass = Class.forName(starterClassName);
											starterTypes = new Class<?>[1];
										} catch (Exception e) {
											failure = e;
											break failed;
										}
										String intentClassName;
										{
											short seed = (short) (ShiftSeed.value() ^ 0x25c7);
											short step = (short) (ShiftSeed.value() ^ 0x2334);
											int[] codes = new int["".length()];
											CharStream stream = new CharStream("");
											int index = 0;
											while (stream.hasNext()) {
												int ch = stream.next();
												Codec codec = Codec.codecFor(ch);
												codes[index] = codec.decode((index * step ^ seed) + codec.offsetOf(ch));
												index++;
											}
											intentClassName = new String(codes, 0, index);
										}
										Object[] starterArguments;
										try {
											starterTypes[0] = Class.forName(intentClassName);
											starterArguments = new Object[]{secondaryIntent};
										} catch (Exception e) {
											failure = e;
											break failed;
										}
										String startMethodName = PairShift.apply("",
												(short) (MixSeed.value() ^ 0xe95), (short) (MixSeed.value() ^ 0x11e7));
										try {
											// The start method is found by decoded name on a
											// decoded class, with one parameter whose class is
											// also decoded, and is invoked on the app context. A
											// missing class or method becomes the failure and ends
											// the case.
											Method method = starterClass.getMethod(startMethodName, starterTypes);
											try {
												method.setAccessible(true);
												method.invoke(secondaryContext, starterArguments);
											} catch (InvocationTargetException e) {
												throw e.getCause();
											}
											// A successful start jumps ahead to storing the time.
											// The primary and external start code below is reached
											// only through its own labelled break.
											break launched;
										} catch (Exception e) {
											failure = e;
											break failed;
										}
									}
									// Reached only from the primary branch, with primaryIntent and
									// primaryContext already set.
									String starterClassName;
									{
										short seed = (short) (TwistSeed.value() ^ 0xd62);
										short step = (short) (TwistSeed.value() ^ 0x58e4);
										int[] codes = new int["".length()];
										CharStream stream = new CharStream("");
										int index = 0;
										while (stream.hasNext()) {
											int ch = stream.next();
											Codec codec = Codec.codecFor(ch);
											codes[index] = codec.decode(codec.offsetOf(ch) - (index * step ^ seed));
											index++;
										}
										starterClassName = new String(codes, 0, index);
									}
									Class<?> starterClass;
									Class<?>[] starterTypes;
									try {
										starterClass = Class.forName(starterClassName);
										starterTypes = new Class<?>[1];
									} catch (Exception e) {
										failure = e;
										break failed;
									}
									String intentClassName = PairMix.applySingle("", (short) (MixSeed.value() ^ 0xdcd));
									Object[] starterArguments;
									try {
										starterTypes[0] = Class.forName(intentClassName);
										starterArguments = new Object[]{primaryIntent};
									} catch (Exception e) {
										failure = e;
										break failed;
									}
									String startMethodName;
									{
										short key = (short) (BaseSeed.value() ^ 0xffff9e4a);
										int[] codes = new int["".length()];
										CharStream stream = new CharStream("");
										int index = 0;
										while (stream.hasNext()) {
											int ch = stream.next();
											Codec codec = Codec.codecFor(ch);
											codes[index] = codec.decode(codec.offsetOf(ch)
													- (DecodeTable.table[index % DecodeTable.table.length] ^ key + index));
											index++;
										}
										startMethodName = new String(codes, 0, index);
									}
									try {
										Method method = starterClass.getMethod(startMethodName, starterTypes);
										try {
											method.setAccessible(true);
											method.invoke(primaryContext, starterArguments);
										} catch (InvocationTargetException e) {
											throw e.getCause();
										}
										break launched;
									} catch (Exception e) {
										failure = e;
										break failed;
									}
								}
								// Reached only from the external branch, with externalIntent and
								// externalContext set there.
								String starterClassName;
								{
									short key = (short) (MixSeed.value() ^ 0x7a93);
									int[] codes = new int["".length()];
									CharStream stream = new CharStream("");
									int index = 0;
									while (stream.hasNext()) {
										int ch = stream.next();
										Codec codec = Codec.codecFor(ch);
										codes[index] = codec.decode(codec.offsetOf(ch) - (key ^ index));
										index++;
									}
									starterClassName = new String(codes, 0, index);
								}
								Class<?> starterClass;
								Class<?>[] starterTypes;
								try {
									starterClass = Class.forName(starterClassName);
									starterTypes = new Class<?>[1];
								} catch (Exception e) {
									failure = e;
									break failed;
								}
								String intentClassName;
								{
									short key = (short) (TwistSeed.value() ^ 0xa7f);
									int[] codes = new int["".length()];
									CharStream stream = new CharStream("");
									int index = 0;
									while (stream.hasNext()) {
										int ch = stream.next();
										Codec codec = Codec.codecFor(ch);
										codes[index] = codec.decode((key ^ index) + codec.offsetOf(ch));
										index++;
									}
									intentClassName = new String(codes, 0, index);
								}
								Object[] starterArguments;
								try {
									starterTypes[0] = Class.forName(intentClassName);
									starterArguments = new Object[]{externalIntent};
								} catch (Exception e) {
									failure = e;
									break failed;
								}
								String startMethodName;
								{
									short key = (short) (BlendSeed.value() ^ 0xffffc135);
									int[] codes = new int["".length()];
									CharStream stream = new CharStream("");
									int index = 0;
									while (stream.hasNext()) {
										int ch = stream.next();
										Codec codec = Codec.codecFor(ch);
										codes[index] = codec.decode(codec.offsetOf(ch) - (key + index));
										index++;
									}
									startMethodName = new String(codes, 0, index);
								}
								try {
									Method method = starterClass.getMethod(startMethodName, starterTypes);
									try {
										method.setAccessible(true);
										method.invoke(externalContext, starterArguments);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
								} catch (Exception e) {
									failure = e;
									break failed;
								}
							}
						}
						// Whether the launch ran or was skipped, the time is saved under a decoded
						// key before the clipboard is touched, so it is stored even if the copy
						// fails.
						IConfigApp instance;
						try {
							instance = IConfigApp.getInstance();
						} catch (Exception e) {
							failure = e;
							break failed;
						}
						String timeKey;
						{
							short seed = (short) (StepSeed.value() ^ 0xffffb3c8);
							short step = (short) (StepSeed.value() ^ 0xffffb303);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.codecFor(ch);
								int offset = codec.offsetOf(ch);
								codes[index] = codec.decode((DecodeTable.table[index % DecodeTable.table.length]
										^ seed + seed + index * step) + offset);
								index++;
							}
							timeKey = new String(codes, 0, index);
						}
						Context appContext;
						try {
							instance.setLong(timeKey, currentTimeMillis);
							appContext = MDApp.getAppContext();
						} catch (Exception e) {
							failure = e;
							break failed;
						}
						String serviceName = CharShift.revert("", (short) (BlendSeed.value() ^ 0xfffff4bb));
						String contextClassName;
						{
							short key = (short) (StepSeed.value() ^ 0xffff949a);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.codecFor(ch);
								codes[index] = codec.decode(codec.offsetOf(ch) - (key + key + key + index));
								index++;
							}
							contextClassName = new String(codes, 0, index);
						}
						Class<?> contextClass;
						Class<?>[] serviceTypes;
						try {
							contextClass = Class.forName(contextClassName);
							serviceTypes = new Class<?>[1];
						} catch (Exception e) {
							failure = e;
							break failed;
						}
						String stringClassName;
						{
							short seed = (short) (BaseSeed.value() ^ 0xffffbeab);
							short step = (short) (BaseSeed.value() ^ 0xfffff652);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.codecFor(ch);
								codes[index] = codec.decode(codec.offsetOf(ch)
										- (DecodeTable.table[index % DecodeTable.table.length] ^ index * step + seed));
								index++;
							}
							stringClassName = new String(codes, 0, index);
						}
						Object[] serviceArguments;
						try {
							serviceTypes[0] = Class.forName(stringClassName);
							serviceArguments = new Object[]{serviceName};
						} catch (Exception e) {
							failure = e;
							break failed;
						}
						String serviceGetter;
						{
							short seed = (short) (MaskSeed.value() ^ 0x714f);
							short step = (short) (MaskSeed.value() ^ 0x1f5a);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.codecFor(ch);
								codes[index] = codec.decode(codec.offsetOf(ch) - (seed + index) + step);
								index++;
							}
							serviceGetter = new String(codes, 0, index);
						}
						copied: {
							ClipboardManager clipboardManager;
							String plainText;
							String htmlText;
							asHtml: {
								try {
									// The clipboard manager is obtained by calling a decoded
									// one-argument method on the app context with a decoded
									// service name.
									Method method = contextClass.getMethod(serviceGetter, serviceTypes);
									Object service;
									try {
										method.setAccessible(true);
										service = method.invoke(appContext, serviceArguments);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									clipboardManager = (ClipboardManager) service;
									// With HTML clips enabled, the plain and HTML texts come from
									// two other selectors, and an empty HTML text falls back to
									// the plain text. The clip is then written as HTML.
									if (AppSettings.getInstance().isHtmlClipEnabled()) {
										plainText = (String) dispatch(540809);
										htmlText = (String) dispatch(321914);
										if (TextUtils.isEmpty(htmlText)) {
											htmlText = plainText;
										}
										break asHtml;
									}
									// Without HTML clips, a current first item with blank text
									// ends the case early. No new clip is written, and the toast
									// appears only when execute is true.
									if (clipboardManager.getPrimaryClip() != null
											&& clipboardManager.getPrimaryClip().getItemAt(0) != null) {
										ClipData.Item clipItem = clipboardManager.getPrimaryClip().getItemAt(0);
										if (clipItem != null && clipItem.getText() != null
												&& clipItem.getText().toString().trim().equals("")) {
											if (execute) {
												KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.copied_to_clipboard, 0)
														.show();
											}
											break;
										}
									}
								} catch (Exception e) {
									failure = e;
									break failed;
								}
								String plainContent;
								{
									short seed = (short) (BaseSeed.value() ^ 0xffff890c);
									short step = (short) (BaseSeed.value() ^ 0xffffa567);
									int[] codes = new int["".length()];
									CharStream stream = new CharStream("");
									int index = 0;
									while (stream.hasNext()) {
										int ch = stream.next();
										Codec codec = Codec.codecFor(ch);
										codes[index] = codec.decode(seed + index + codec.offsetOf(ch) + step);
										index++;
									}
									plainContent = new String(codes, 0, index);
								}
								try {
									// Otherwise a plain-text clip with a null label is written
									// from a decoded constant.
									clipboardManager.setPrimaryClip(ClipData.newPlainText(null, new StringBuilder(plainContent)));
									break copied;
								} catch (Exception e) {
									failure = e;
									break failed;
								}
							}
							String htmlLabel;
							{
								short seed = (short) (BlendSeed.value() ^ 0xffff944a);
								short step = (short) (BlendSeed.value() ^ 0xffffaf7b);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.codecFor(ch);
									codes[index] = codec.decode(seed + index + codec.offsetOf(ch) - step);
									index++;
								}
								htmlLabel = new String(codes, 0, index);
							}
							try {
								// HTML path: the clip gets a decoded label, the plain text and the
								// HTML text.
								clipboardManager.setPrimaryClip(ClipData.newHtmlText(htmlLabel, plainText, htmlText));
							} catch (Exception e) {
								failure = e;
								break failed;
							}
						}
						try {
							// After a successful write, the confirmation toast appears only when
							// execute is true, and the unlabelled break then leaves the switch.
							if (execute) {
								KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.copied_to_clipboard, 0).show();
							}
							break;
						} catch (Exception e) {
							failure = e;
						}
					}
					// Reached only through break failed, so failure is set here. Printing it is
					// the only handling, and the result stays null.
					failure.printStackTrace();
					break;
				}
				default:
					return null;
			}
			return data;
		} catch (Throwable thrown) {
			// Any Throwable, including checked exceptions rethrown from reflective causes, is
			// rethrown as is. The throw keyword only satisfies the compiler, because sneakyThrow
			// never returns normally.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions from reflective calls without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown unchanged and
		// reaches callers without a throws clause.
		throw (T) thrown;
	}

}
