/*
 * Drives the mail-signature settings screen: it wires a WebView-based HTML editor, a rich-edit
 * toolbar, a three-choice signature-mode picker and a sync row into a root view supplied by a
 * hosting fragment. Almost all behaviour is reached through integer command ids: handleCommand
 * reduces an id modulo a divisor computed at runtime and switches on the remainder, passing
 * unmatched remainders to dispatchExtra, while the static access method lets other classes read
 * and write fields or trigger fixed commands. Editor readiness, cursor and selection positions,
 * keyboard and toolbar measurements, and the current signature text and HTML live in public fields
 * shared with the listener objects created here. The constructor sets the setup order by assigning
 * defaults, then issuing commands before and after it builds the toolbar.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.libinterface.api.ISettings;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;
import com.lansabex.mms.ui.view.SettingItemView;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;
import com.lansabex.mms.ui.view.htmleditor.RichEditToolbar;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;

/**
 * View for editing the mail signature, with HTML editing, signature mode
 * selection and signature sync.
 */
public class MailSignatureView extends LinearLayout {
	/**
	 * Shared by all instances and never changed in this class; cases 63 and 66 apply it as
	 * baseFontSize + 1, so with the default of 1 the editor gets font size 2.
	 */
	public static int baseFontSize = 1;
	/**
	 * Set to true in case 62 when the HTML editor is looked up; it makes case 63 check the HTML
	 * editor's focus, makes case 4 fetch content on the UI thread, and gates every reflective
	 * font-size call in case 12.
	 */
	public boolean htmlEditorReady;
	/**
	 * Stays null until case 62 finds it in rootView; many cases dereference it directly, so those
	 * cases require case 62 to have run first.
	 */
	public HtmlEditingView htmlEditor;
	public TextView hintTextView;
	public LayoutInflater layoutInflater;
	/**
	 * Replaced by a fresh payload each time case 69 starts a sync request; case 68 rewrites its
	 * content, so it must be non-null before that case runs.
	 */
	public JsonPayloadBuilder signatureData;
	/**
	 * Holds the AppSettings instance taken in the constructor and is used for reading and writing
	 * the font size and for reading the stored signature.
	 */
	public AppSettings settingsManager;
	public RichEditToolbar richEditToolbar;
	public TaskReport signatureCallback;
	/**
	 * Supplies the activity, string resources and fragment manager, and answers dispatch(193153)
	 * in case 13 with a Boolean that chooses the editor's default height.
	 */
	public MailSignatureFragment fragmentHost;
	public String pendingText;
	/**
	 * Starts as false and is read and written only through access cases 34 and 46.
	 */
	public Boolean isSyncEnabled;
	/**
	 * Starts as true and is read only through access case 18.
	 */
	public Boolean isToggleOn;
	public SettingItemView signatureToggleItem;
	public SettingItemView syncItem;
	/**
	 * Index of the chosen signature mode: 0, 1 or 2 matches the order of the three items built in
	 * case 78 and the strings picked in case 73; any other value makes the items.get call in case
	 * 78 throw IndexOutOfBoundsException.
	 */
	public int signatureMode;
	public ExtendedScrollViewOfMailWriteView scrollLayout;
	public Rect visibleRect;
	/**
	 * Both state flags start as true in the constructor and are read only through access cases 15
	 * and 16.
	 */
	public boolean stateIdle;
	public boolean stateReady;
	public Rect keyboardRect;
	/**
	 * The four measurements use -1 to mean not yet measured and are set through access cases 42 to
	 * 45.
	 */
	public int keyboardHeight;
	public int toolbarHeight;
	public int scrollOffset;
	public int editorTop;
	/**
	 * Latches after case 63 first sees the HTML editor focused, so the font size is pushed to the
	 * editor only on that first check.
	 */
	public boolean fontSizeApplied;
	public HtmlEditingView.CursorPositionChangedListener cursorPosListener;
	/**
	 * Cursor and selection offsets start at -1 for no position and are exchanged with listener
	 * objects through access cases 21 to 24 and 37 to 40.
	 */
	public int cursorStart;
	public int cursorEnd;
	public int selectionStart;
	public int selectionEnd;
	public int editorBottom;
	/**
	 * Plain-text editor found in dispatchExtra case 8; when the HTML editor is null, case 63
	 * checks this view's focus instead and case 10 writes the signature into it.
	 */
	public EditText bodyEditText;
	/**
	 * Case 61 returns an empty string in place of null, so callers of that command never receive
	 * null.
	 */
	public String signatureHtml;
	public InputMethodManager inputMethodManager;
	/**
	 * Created in the constructor and passed to the sync request in case 69; dispatchExtra case 9
	 * drops all its pending work and sets it to null.
	 */
	public Handler handler;
	/**
	 * Placeholder shown by case 67 and hidden again by cases 68 and 81 whenever the mode UI is
	 * rebuilt.
	 */
	public final LinearLayout emptyContainer;
	public final TextView emptyTextView;
	public View rootView;
	/**
	 * Set together with htmlEditorReady in case 62; in case 12 it chooses between integer settings
	 * and WebSettings.TextSize values on the path where the configuration flag is off.
	 */
	public boolean editorInitialized;
	/**
	 * Starts as true; case 69 starts a sync only while it is true and clears it before the
	 * request, so back-to-back calls start at most one request.
	 */
	public boolean needsRefresh;

	/**
	 * The three mode constants receive 0, 1 and 2 in the constructor, the same values that cases
	 * 73 and 81 test for.
	 */
	public final int modeNone;
	public final int modeLoading;
	public final int modeEditing;
	/**
	 * Records the last font-size index passed to dispatchExtra case 12.
	 */
	public int fontSizeLevel;
	/**
	 * Reset to an empty string in case 62, set through case 75, and returned by dispatchExtra case
	 * 5 after a pattern is removed from it.
	 */
	public String signatureText;
	public String savedSignature;

	/**
	 * Public entry point that forwards the command and arguments unchanged, so outside callers and
	 * the listener objects share the same routing as the view's own calls; many commands return
	 * null.
	 */
	public Object dispatch(int command, Object... args) {
		return handleCommand(command, args);
	}

	// Routes a command id to its handler; ids not handled here go to dispatchExtra.
	private Object handleCommand(int command, Object... args) {
		// Every case runs inside this try so that any Throwable, including a cause unwrapped from
		// a reflective call, is rethrown unchecked by sneakyThrow without being declared.
		try {
			Object result = null;
			// The divisor is computed at runtime, so which id reaches which case is settled only
			// at runtime; Java's remainder keeps the sign of the dividend, so a negative id gives
			// a negative remainder that no case matches and that goes to dispatchExtra.
			int index = command % (0x2d86ed1b ^ RuntimeState.initCachedValue());
			switch (index) {
			// Prepares the HTML editor for editing; on KitKat and later it also turns off the
			// vertical scrollbar, applies reflective WebSettings calls, installs the web client
			// and fixes a default height, while older devices only get enableEditing.
			case 13:
				htmlEditor.enableEditing();
				if (IDevice.isOverKitKat()) {
					htmlEditor.setVerticalScrollBarEnabled(false);
					if (IDevice.isOverFroyo()) {
						WebSettings webSettings = htmlEditor.getSettings();
						// The class and method names come from helper calls at runtime; a name
						// that resolves to no class or method throws, and the outer catch rethrows
						// that exception unchecked.
						Class<?> settingsClass = Class.forName(TextCipher.decode("",
								(short) (SlotStore.loadSeed32() ^ 0x6a76), (short) (SlotStore.loadSeed32() ^ 0x7ec5)));
						Class[] paramTypes = { boolean.class };
						Object[] params = { false };
						Method setter = settingsClass.getMethod(NameCipher.decode("",
								(short) (MersenneRandom.nextInt() ^ 0x5560), (short) (MersenneRandom.nextInt() ^ 0x3301)),
								paramTypes);
						// Unwrapping InvocationTargetException lets callers see the exception the
						// setter itself threw rather than the reflection wrapper.
						try {
							setter.setAccessible(true);
							setter.invoke(webSettings, params);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
					// Builds a class name one code point at a time: each code point from the
					// stream goes through its Codec, and its offset is combined with a table
					// entry, the key and a position-dependent step before being turned back into a
					// character.
					WebSettings webSettings = htmlEditor.getSettings();
					short key = (short) (SlotStore.loadSeed32() ^ 0x6fae);
					short step = (short) (SlotStore.loadSeed32() ^ 0x1e9e);
					int[] chars = new int["".length()];
					CharStream stream = new CharStream("");
					int length = 0;
					while (stream.hasNext()) {
						int cp = stream.nextChar();
						Codec codec = Codec.codecFor(cp);
						int offset = codec.offsetOf(cp);
						chars[length] = codec.decode((DecodeTable.table[length % DecodeTable.table.length] ^ key + key + length * step) + offset);
						length++;
					}
					// Looks up the class named by the characters built above and calls a
					// one-argument boolean method on the editor's WebSettings with false.
					Class<?> settingsClass = Class.forName(new String(chars, 0, length));
					Class[] paramTypes = { boolean.class };
					Object[] params = { false };
					short key2 = (short) (RuntimeState.initCachedValue() ^ 0xfffffa8e);
					int[] chars2 = new int["".length()];
					CharStream stream2 = new CharStream("");
					int length2 = 0;
					while (stream2.hasNext()) {
						int cp = stream2.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars2[length2] = codec.decode(key2 + key2 + length2 + codec.offsetOf(cp));
						length2++;
					}
					Method setter = settingsClass.getMethod(new String(chars2, 0, length2), paramTypes);
					try {
						setter.setAccessible(true);
						setter.invoke(webSettings, params);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					// The web client is installed only after the settings calls above, so it first
					// acts on an editor whose settings are already applied.
					htmlEditor.setWebViewClient(new HtmlEditorWebClient(this));
					// Lollipop and later get one more reflective WebSettings call, taking an int
					// argument of 0.
					if (IDevice.isOverLollipop()) {
						WebSettings lollipopSettings = htmlEditor.getSettings();
						Class<?> lollipopClass = Class.forName(CharShifter.decodeWithSeed("",
								(short) (MersenneRandom.nextInt() ^ 0xdaf)));
						Class[] intParamTypes = { int.class };
						Object[] intParams = { 0 };
						Method intSetter = lollipopClass.getMethod(PairDecoder.decodePair("",
								(short) (RandomSource3.nextInt3() ^ 0x46b2), (short) (RandomSource3.nextInt3() ^ 0x7e49)),
								intParamTypes);
						try {
							intSetter.setAccessible(true);
							intSetter.invoke(lollipopSettings, intParams);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
					// The host's answer is unboxed directly, so a null result throws
					// NullPointerException; true gives a 333 dp default height and false gives 250
					// dp, both converted to pixels for the host activity.
					if ((Boolean) fragmentHost.dispatch(193153)) {
						htmlEditor.setUseDefaultHeight(true, CommonUtils.dpToPx(fragmentHost.getActivity(), 333.0F));
					} else {
						htmlEditor.setUseDefaultHeight(true, CommonUtils.dpToPx(fragmentHost.getActivity(), 250.0F));
					}
				}
				break;

			// Reloads the mode and the saved signature from the AppSettings instance; this updates
			// the fields only and refreshes no UI.
			case 59:
				signatureMode = AppSettings.getInstance().getSignatureMode();
				savedSignature = AppSettings.getInstance().getSignature(MDApp.getAppContext());
				break;

			// Returns pendingText as stored, which may be null; the constructor sets it to null.
			case 60:
				result = pendingText;
				break;

			case 61:
				result = signatureHtml;
				if (signatureHtml == null)
					result = "";
				break;

			// One-time editor setup: clears both signature fields, obtains the input method
			// service, binds the editor, hint and scroll views from rootView, and installs touch,
			// focus, scroll and keyboard listeners depending on the device.
			case 62: {
				signatureHtml = "";
				signatureText = "";
				Context signatureContext = getContext();
				// A system service name and the class and parameter type of the getter are built
				// at runtime, and the getter is called reflectively on this view's context with
				// that name.
				String serviceName = XorDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x28c0));
				short key = (short) (RandomSource3.nextInt3() ^ 0x5424);
				int[] chars = new int["".length()];
				CharStream stream = new CharStream("");
				int length = 0;
				while (stream.hasNext()) {
					int cp = stream.nextChar();
					Codec codec = Codec.codecFor(cp);
					chars[length] = codec.decode((key ^ length) + codec.offsetOf(cp));
					length++;
				}
				Class<?> contextClass = Class.forName(new String(chars, 0, length));
				Class[] paramTypes = new Class[1];
				short key2 = (short) (SeedSource.nextSeed() ^ 0xffffaa85);
				int[] chars2 = new int["".length()];
				CharStream stream2 = new CharStream("");
				int length2 = 0;
				while (stream2.hasNext()) {
					int cp = stream2.nextChar();
					Codec codec = Codec.codecFor(cp);
					chars2[length2] = codec.decode(codec.offsetOf(cp) - (key2 + length2));
					length2++;
				}
				paramTypes[0] = Class.forName(new String(chars2, 0, length2));
				Object[] params = { serviceName };
				Method getter = contextClass.getMethod(CharShifter.decodeWithOffset("",
						(short) (IntProbe.probeIntSize() ^ 0xffffa99a)), paramTypes);
				Object service;
				try {
					getter.setAccessible(true);
					service = getter.invoke(signatureContext, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				// The service is cast straight to InputMethodManager, so a service of another type
				// throws ClassCastException here.
				inputMethodManager = (InputMethodManager) service;
				htmlEditor = (HtmlEditingView) rootView.findViewById(R.id.mail_htmleditor_user);
				htmlEditor.setVisibility(View.VISIBLE);
				hintTextView = (TextView) rootView.findViewById(R.id.task_write_htmleditor_hint);
				// Both readiness flags are set before the null check below, so later commands
				// treat the HTML editor as ready as soon as this case has run.
				htmlEditorReady = true;
				editorInitialized = true;
				scrollLayout = (ExtendedScrollViewOfMailWriteView) rootView
						.findViewById(R.id.signature_scroll_layout);
				if (htmlEditor != null) {
					htmlEditor.setBackgroundColor(getResources().getColor(R.color.content_bg_white));
					// Self-dispatch with no arguments, run only when the editor view was found.
					handleCommand(431416, new Object[0]);
					if (IDevice.isRichEditEnableDevice(fragmentHost.getActivity()))
						htmlEditor.setOnFocusChangeListener(new HtmlFocusListener(this));
				}
				// Sends the stored font size and true, the same argument pair (int, boolean) that
				// dispatchExtra case 12 reads.
				dispatch(482862, settingsManager.getFontSize(), true);
				// Touch handling on the editor is installed only from KitKat on.
				if (IDevice.isOverKitKat())
					htmlEditor.setOnTouchListener(new RichEditTouchListener(this));
				// The scroll touch listener and the keyboard-status listener both need KitKat or
				// later and a device that reports rich editing as enabled.
				if ((IDevice.isOverKitKat())
						&& IDevice.isRichEditEnableDevice(fragmentHost.getActivity())) {
					scrollLayout.setOnScrollTouchListener(new ScrollTouchListener2(this));
					scrollLayout
							.setOnChangeKeyboardStatusListener(new KeyboardStatusHandler(this));
				}
				break;
			}

			// Reports whether an editor has focus; because the else binds to the inner if, the
			// plain editor is checked only when the view is ready and htmlEditor is null, and
			// nothing is focused when htmlEditorReady is false.
			case 63: {
				boolean res = false;
				if (htmlEditorReady)
					if (htmlEditor != null) {
						if (htmlEditor.isFocused()) {
							if (!fontSizeApplied) {
								htmlEditor.setFontSize(baseFontSize + 1);
								fontSizeApplied = true;
							}
							res = true;
						}
					} else if ((bodyEditText != null) && (bodyEditText.isFocused())) {
						res = true;
					}
				result = Boolean.valueOf(res);
				break;
			}

			// Reads the stored signature for the given context and removes two runtime-built
			// patterns before handing the text on; getSignature must return non-null because
			// replaceAll is called on it directly.
			case 65: {
				Context context = (Context) args[0];
				String signature = settingsManager.getSignature(context);
				short key = (short) (RandomSource.probeIntSize() ^ 0xffff969b);
				short step = (short) (RandomSource.probeIntSize() ^ 0xffffeaac);
				int[] chars = new int["".length()];
				CharStream stream = new CharStream("");
				int length = 0;
				while (stream.hasNext()) {
					int cp = stream.nextChar();
					Codec codec = Codec.codecFor(cp);
					chars[length] = codec.decode(codec.offsetOf(cp) - (length * step ^ key));
					length++;
				}
				String pattern = new String(chars, 0, length);
				String replacement = KeyedDecoder.decodeShort("",
						(short) (RuntimeState.initCachedValue() ^ 0xffff9c83));
				// replaceAll treats each pattern as a regular expression and the replacement as a
				// regex replacement, so backslashes and dollar signs in the replacement have
				// special meaning.
				String sanitized = signature.replaceAll(pattern, replacement).replaceAll(
						PairDecoder.decodeSingle("", (short) (IntProbe.probeIntSize() ^ 0xffffa15f)), replacement);
				dispatch(476422, sanitized);
				break;
			}

			case 66:
				htmlEditor.setFontSize(baseFontSize + 1);
				break;

			// Shows the empty-state placeholder and leaves the other views as they are.
			case 67:
				emptyContainer.setVisibility(View.VISIBLE);
				break;

			// Handles a finished web signature: it hides the placeholder, removes a runtime-built
			// literal substring from the payload content, sends the result through two dispatches,
			// and leaves the editor read-only.
			case 68: {
				emptyContainer.setVisibility(View.GONE);
				handleCommand(96642);
				JsonPayloadBuilder data = signatureData;
				String content = data.content;
				short key = (short) (RuntimeState.initCachedValue() ^ 0xfffffa47);
				int[] chars = new int["".length()];
				CharStream stream = new CharStream("");
				int length = 0;
				while (stream.hasNext()) {
					int cp = stream.nextChar();
					Codec codec = Codec.codecFor(cp);
					int offset = codec.offsetOf(cp);
					chars[length] = codec.decode((DecodeTable.table[length % DecodeTable.table.length] ^ key + key + length) + offset);
					length++;
				}
				// String.replace here is a literal match, unlike the regex replaceAll used in
				// cases 65 and 5; content must be non-null or this line throws
				// NullPointerException.
				data.content = content.replace(new String(chars, 0, length), "");
				// The inner dispatch result is cast to String before it is passed on, so that
				// command must return a String or null.
				dispatch(605182, (String) dispatch(392721, signatureData.content));
				htmlEditor.disableEditing();
				break;
			}

			// Starts a signature sync once per armed flag and returns Boolean true only when a
			// request was sent.
			case 69: {
				String tag = MDApp.GLOBAL_TAG;
				short key = (short) (RandomSource.probeIntSize() ^ 0xffffe3a4);
				int[] chars = new int["".length()];
				CharStream stream = new CharStream("");
				int length = 0;
				while (stream.hasNext()) {
					int cp = stream.nextChar();
					Codec codec = Codec.codecFor(cp);
					chars[length] = codec.decode(key + length + codec.offsetOf(cp));
					length++;
				}
				// Logs at level 3 with the global tag before anything else, so the entry is
				// written even when no request starts.
				IMDLog.push(tag, new String(chars, 0, length), 3);
				boolean started = false;
				if (needsRefresh) {
					// A new payload is created for each request, and the flag is cleared before
					// the request so a second call made during the request starts nothing.
					signatureData = new JsonPayloadBuilder();
					needsRefresh = false;
					// Passes the sync row's image, the same single ImageView argument that case 79
					// uses to start its spin.
					handleCommand(51583, syncItem.getImageView());
					signatureData.account = AccountUtils.getAccount(MDApp.getAppContext());
					IMDLog.push(MDApp.GLOBAL_TAG,
							TextCipher.decode("",
									(short) (IntProbe.probeIntSize() ^ 0xffffb688), (short) (IntProbe.probeIntSize() ^ 0xffffd9f8)), 3);
					// The handler field receives the request's result; dispatchExtra case 9 sets
					// that field to null.
					CacheStore.getInstance().requestSignature(getContext(), signatureData, null, handler);
					started = true;
				}
				result = started;
				break;
			}

			// The cursor listener is kept in a field as well as registered, so the view holds a
			// reference to the listener it installed.
			case 70: {
				CursorPositionHandler listener = (CursorPositionHandler) (cursorPosListener = new CursorPositionHandler(this));
				htmlEditor.setOnCursorPosChangedListener(listener);
				htmlEditor.setOnClickListener(new NoOpClickListener(this));
				break;
			}

			// Refreshes the mode info text for the current mode before the toggle row becomes
			// clickable.
			case 71:
				handleCommand(199651, signatureMode);
				signatureToggleItem.setOnClickListener(new ActionClickListener3(this));
				break;

			// The sub text is the current time formatted by DateFormats.SYNC_TIME followed by the
			// sync-result string, without a separator.
			case 72: {
				Date date = new Date();
				String syncText = DateFormats.SYNC_TIME.format(date)
						+ fragmentHost.getString(R.string.setting_title_mailsignature_sync_result);
				syncItem.setSubText(syncText);
				break;
			}

			// Mode 0, 1 and 2 map to the not-used, mobile and web strings; any other value clears
			// the info text, and a null argument throws when it is unboxed.
			case 73: {
				int mode = (Integer) args[0];
				String info = mode == 0 ? fragmentHost.getString(R.string.setting_title_mailsignature_not_use)
						: mode == 1
						? fragmentHost.getString(R.string.setting_title_mailsignature_use_mobile_signature)
						: mode == 2 ? fragmentHost.getString(R.string.setting_title_mailsignature_use_web_signature)
						: "";
				signatureToggleItem.setInfoText(info);
				break;
			}

			// Gives the sync row its refresh icon and makes that icon start a refresh through
			// ClickHandler2.
			case 74:
				syncItem.setImageView(getResources().getDrawable(R.drawable.topbar_ic_refresh_nor));
				syncItem.getImageView().setOnClickListener(new ClickHandler2(this));
				break;

			case 75:
				signatureText = (String) args[0];
				break;

			case 76:
				signatureHtml = (String) args[0];
				break;

			// Converts a dp value to pixels for the top padding; for example 160 dp on a density
			// of 2.0 gives 320 px, and 250 dp on 1.5 gives 375 px, with any fraction truncated by
			// the cast.
			case 77: {
				float topDp = (Float) args[0];
				scrollLayout.setPadding(0,
						(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topDp, getResources().getDisplayMetrics()), 0,
						0);
				break;
			}

			// The three items are added in the same order as the mode values, so signatureMode
			// doubles as the list index of the item to check.
			case 78: {
				ArrayList<SettingItemDialog.SettingItemContents> items = new ArrayList<>();
				items.add(new SettingItemDialog.SettingItemContents(12,
						fragmentHost.getString(R.string.setting_title_mailsignature_not_use)));
				items.add(new SettingItemDialog.SettingItemContents(12,
						fragmentHost.getString(R.string.setting_title_mailsignature_use_mobile_signature)));
				items.add(new SettingItemDialog.SettingItemContents(12,
						fragmentHost.getString(R.string.setting_title_mailsignature_use_web_signature)));
				items.get(signatureMode).setChecked(true);
				SettingItemDialog.showSettingList(getContext(), fragmentHost.getFragmentManager(), items,
						fragmentHost.getString(R.string.setting_title_mailsignature), null, null,
						new SettingItemClickListener(this, items));
				break;
			}

			// Spins the image about its centre: type 1 is relative to self with pivots at 0.5,
			// repeat mode 1 restarts, a count of -1 repeats forever, and each turn lasts 2000 ms
			// at constant speed.
			case 79: {
				ImageView imageView = (ImageView) args[0];
				RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
				animation.setRepeatMode(1);
				animation.setRepeatCount(-1);
				animation.setDuration(2000L);
				animation.setInterpolator(new LinearInterpolator());
				imageView.startAnimation(animation);
				// Disabling the image stops further clicks from reaching it until case 80
				// re-enables it.
				imageView.setEnabled(false);
				break;
			}

			// Clears the spin animation and re-enables the image, undoing case 79.
			case 80: {
				ImageView imageView = (ImageView) args[0];
				imageView.setAnimation(null);
				imageView.setEnabled(true);
				break;
			}

			// Persists the chosen mode first, then reconfigures the editor, toolbar, sync row and
			// padding for it; an unrecognised value is still stored and its info text is updated
			// at the end.
			case 81: {
				int mode = (Integer) args[0];
				AppSettings.getInstance().setSignatureMode(mode);
				if (mode != 0) {
					if (mode != 1) {
						if (mode == 2) {
							// Web mode: the editor becomes read-only and unfocusable, the sync row
							// appears with 250 dp top padding, the toolbar is hidden, and a loader
							// is scheduled.
							handleCommand(96642);
							dispatch(302587, true);
							syncItem.setVisibility(View.VISIBLE);
							handleCommand(373481, 250.0F);
							htmlEditor.clearFocus();
							htmlEditor.disableEditing();
							htmlEditor.setFocusable(false);
							htmlEditor.setFocusableInTouchMode(false);
							htmlEditor.setEnableDeleteImage(false);
							htmlEditor.setEnableActionMode(false);
							richEditToolbar.changeVisibility(View.GONE, false);
							// new Handler() binds to the calling thread's Looper, so this branch
							// must run on a thread that has one, such as the main thread.
							Handler delayHandler = new Handler();
							WebSignatureLoader loader = new WebSignatureLoader(this);
							// Invokes a two-argument method, found by runtime-built names and
							// typed as a runtime-built class plus long, on the new handler with
							// the loader and 1000L.
							Class<?> handlerClass = Class.forName(NameCipher.decode("",
									(short) (SeedSource.nextSeed() ^ 0xffffec89), (short) (SeedSource.nextSeed() ^ 0xffffcdff)));
							Class[] paramTypes = { Class.forName(KeyedDecoder.decodeTwoKeys("",
									(short) (SlotStore.loadSeed32() ^ 0x68f4), (short) (SlotStore.loadSeed32() ^ 0x7b39))), long.class };
							Object[] params = { loader, 1000L };
							short key = (short) (RandomSource3.nextInt3() ^ 0x616c);
							int[] chars = new int["".length()];
							CharStream stream = new CharStream("");
							int length = 0;
							while (stream.hasNext()) {
								int cp = stream.nextChar();
								Codec codec = Codec.codecFor(cp);
								chars[length] = codec.decode(key + key + length + codec.offsetOf(cp));
								length++;
							}
							Method post = handlerClass.getMethod(new String(chars, 0, length), paramTypes);
							try {
								post.setAccessible(true);
								post.invoke(delayHandler, params);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
						}
					} else {
						// Mobile mode: the editor becomes focusable with image deletion and action
						// mode allowed, the sync row is hidden, the padding drops to 160 dp,
						// editing is enabled and the toolbar is shown.
						emptyContainer.setVisibility(View.GONE);
						htmlEditor.setFocusable(true);
						htmlEditor.setFocusableInTouchMode(true);
						htmlEditor.setEnableDeleteImage(true);
						htmlEditor.setEnableActionMode(true);
						handleCommand(405659, getContext());
						dispatch(83695, true);
						syncItem.setVisibility(View.GONE);
						handleCommand(373481, 160.0F);
						htmlEditor.enableEditing();
						richEditToolbar.changeVisibility(View.VISIBLE, true);
						dispatch(135206);
					}
				} else {
					// Mode 0 hides the placeholder, sync row and toolbar and sets 160 dp padding,
					// and it does not change the editor's focus or editing settings.
					emptyContainer.setVisibility(View.GONE);
					dispatch(70819, false);
					syncItem.setVisibility(View.GONE);
					handleCommand(373481, 160.0F);
					richEditToolbar.changeVisibility(View.GONE, false);
				}
				// Runs for every mode, including unrecognised ones, so the info text always
				// matches the stored value.
				handleCommand(199651, mode);
				break;
			}

			default:
				// Passes the remainder rather than the raw id; when both calls see the same
				// divisor, the second modulo in dispatchExtra leaves it unchanged, for example 7
				// stays 7.
				return dispatchExtra(index, args);
			}
			return result;
		} catch (Throwable t) {
			// sneakyThrow never returns; the throw only gives the compiler a statement that ends
			// the method.
			throw sneakyThrow(t);
		}
	}

	/**
	 * The three static entry points are aliases that forward code and arguments to access
	 * unchanged.
	 */
	public static Object dispatchStatic(int code, Object... args) {
		return access(code, args);
	}

	public static Object getVector(int i, Object... args) {
	    return access(i, args);
	}

	public static Object invokeMember(int i, Object... args) {
	    return access(i, args);
	}

	/**
	 * Static field bridge for listener classes: remainders 15 to 35 read a field of args[0], 36 to
	 * 47 assign args[1] to one, and 48 to 56 run fixed commands; unknown remainders return null.
	 */
	public static Object access(int command, Object... args) {
		Object result = null;
		// There is no try here, so a wrong argument type throws ClassCastException straight to the
		// caller, and a null Integer or Boolean throws when unboxed.
		switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
		case 15:
			result = ((MailSignatureView) args[0]).stateReady;
			break;
		case 16:
			result = ((MailSignatureView) args[0]).stateIdle;
			break;
		case 17:
			result = ((MailSignatureView) args[0]).visibleRect;
			break;
		case 18:
			result = ((MailSignatureView) args[0]).isToggleOn;
			break;
		case 19:
			result = ((MailSignatureView) args[0]).htmlEditor;
			break;
		case 20:
			result = ((MailSignatureView) args[0]).syncItem;
			break;
		case 21:
			result = ((MailSignatureView) args[0]).selectionEnd;
			break;
		case 22:
			result = ((MailSignatureView) args[0]).cursorStart;
			break;
		case 23:
			result = ((MailSignatureView) args[0]).selectionStart;
			break;
		case 24:
			result = ((MailSignatureView) args[0]).cursorEnd;
			break;
		case 25:
			result = ((MailSignatureView) args[0]).editorBottom;
			break;
		case 26:
			result = ((MailSignatureView) args[0]).editorTop;
			break;
		case 27:
			result = ((MailSignatureView) args[0]).scrollOffset;
			break;
		case 28:
			result = ((MailSignatureView) args[0]).toolbarHeight;
			break;
		case 29:
			result = ((MailSignatureView) args[0]).keyboardHeight;
			break;
		case 30:
			result = ((MailSignatureView) args[0]).hintTextView;
			break;
		case 31:
			result = ((MailSignatureView) args[0]).htmlEditorReady;
			break;
		case 32:
			result = ((MailSignatureView) args[0]).richEditToolbar;
			break;
		case 33:
			result = ((MailSignatureView) args[0]).scrollLayout;
			break;
		case 34:
			result = ((MailSignatureView) args[0]).isSyncEnabled;
			break;
		case 35:
			result = ((MailSignatureView) args[0]).keyboardRect;
			break;
		// From here to remainder 47 each case stores args[1], cast to the field's type, into
		// args[0]; the int fields unbox, so a null argument throws NullPointerException.
		case 36:
			((MailSignatureView) args[0]).visibleRect = (Rect) args[1];
			break;
		case 37:
			((MailSignatureView) args[0]).selectionEnd = (Integer) args[1];
			break;
		case 38:
			((MailSignatureView) args[0]).cursorStart = (Integer) args[1];
			break;
		case 39:
			((MailSignatureView) args[0]).selectionStart = (Integer) args[1];
			break;
		case 40:
			((MailSignatureView) args[0]).cursorEnd = (Integer) args[1];
			break;
		case 41:
			((MailSignatureView) args[0]).editorBottom = (Integer) args[1];
			break;
		case 42:
			((MailSignatureView) args[0]).editorTop = (Integer) args[1];
			break;
		case 43:
			((MailSignatureView) args[0]).scrollOffset = (Integer) args[1];
			break;
		case 44:
			((MailSignatureView) args[0]).toolbarHeight = (Integer) args[1];
			break;
		case 45:
			((MailSignatureView) args[0]).keyboardHeight = (Integer) args[1];
			break;
		case 46:
			((MailSignatureView) args[0]).isSyncEnabled = (Boolean) args[1];
			break;
		case 47:
			((MailSignatureView) args[0]).keyboardRect = (Rect) args[1];
			break;
		// Remainders 48 to 56 forward to handleCommand with fixed ids; 49 and 52 unbox the Boolean
		// answer, so a null answer throws NullPointerException.
		case 48:
			result = (String) ((MailSignatureView) args[0]).handleCommand(463597);
			break;
		case 49:
			result = ((Boolean) ((MailSignatureView) args[0]).handleCommand(579483)).booleanValue();
			break;
		case 50:
			((MailSignatureView) args[0]).handleCommand(605239);
			break;
		case 51:
			((MailSignatureView) args[0]).handleCommand(45134);
			break;
		case 52:
			result = ((Boolean) ((MailSignatureView) args[0]).handleCommand(515109)).booleanValue();
			break;
		case 53:
			((MailSignatureView) args[0]).handleCommand(508677, (String) args[1]);
			break;
		case 54:
			((MailSignatureView) args[0]).handleCommand(244720, (String) args[1]);
			break;
		case 55:
			((MailSignatureView) args[0]).handleCommand(341292);
			break;
		case 56:
			((MailSignatureView) args[0]).handleCommand(547310, (ImageView) args[1]);
			break;
		default:
			return null;
		}
		return result;
	}

	/**
	 * Second command table for remainders handleCommand does not match; it uses the same modulo
	 * and try wrapper, and unmatched remainders return null.
	 */
	private Object dispatchExtra(int command, Object... args) {
		try {
			Object result = null;
			switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 1:
				// Shows the scroll layout when args[0] is true and hides it otherwise; the early
				// break skips the GONE call.
				if ((Boolean) args[0]) {
					scrollLayout.setVisibility(View.VISIBLE);
					break;
				}
				scrollLayout.setVisibility(View.GONE);
				break;

			case 2:
				// Returns the HTML editor only while it has focus, and null otherwise.
				if ((htmlEditor != null) && (htmlEditor.isFocused()))
					result = htmlEditor;
				break;

			// Cuts the text between two runtime-built markers: with the start marker at index 10
			// and the end marker at 30, the result is substring(16, 29); empty input, or a start
			// not before the end, gives an empty string.
			case 3: {
				String rawHtml = (String) args[0];
				if (rawHtml.isEmpty())
					result = "";
				else {
					int contentStart = rawHtml.indexOf(CharShifter.decodeWithSeed("",
							(short) (SeedSource.nextSeed() ^ 0xffff8d44)));
					int contentEnd = rawHtml.indexOf(PairDecoder.decodePair("",
							(short) (SeedSource.nextSeed() ^ 0xffffaeba), (short) (SeedSource.nextSeed() ^ 0xfffff0c9)));
					if (contentStart < contentEnd)
						result = rawHtml.substring(contentStart + 6, contentEnd - 1);
					else
						result = "";
				}
				break;
			}

			// Returns an empty string at once, while the content itself is produced later by
			// HtmlContentFetcher on the UI thread or pushed from the plain editor through command
			// 508677; any exception falls back to command 6498's result.
			case 4:
				try {
					if (htmlEditorReady)
						fragmentHost.getActivity().runOnUiThread(new HtmlContentFetcher(this));
					else
						handleCommand(508677, bodyEditText.getText().toString());
					result = "";
				} catch (Exception e) {
					result = (String) handleCommand(6498);
				}
				break;

			// When the editor content is empty and the HTML editor is ready, a runtime-built regex
			// is removed from signatureText, which is stored back; the result is signatureText or
			// an empty string when it is null.
			case 5: {
				String contentHtml = (String) handleCommand(463597);
				result = "";
				// contentHtml must be non-null, because equals is called on it directly.
				if ((contentHtml.equals("")) && (htmlEditorReady)) {
					String text = signatureText;
					if (text != null) {
						short key = (short) (RuntimeState.initCachedValue() ^ 0xffffba2f);
						short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffc71b);
						int[] chars = new int["".length()];
						CharStream stream = new CharStream("");
						int length = 0;
						while (stream.hasNext()) {
							int cp = stream.nextChar();
							Codec codec = Codec.codecFor(cp);
							chars[length] = codec.decode(codec.offsetOf(cp) - (key + length) + key2);
							length++;
						}
						signatureText = text.replaceAll(new String(chars, 0, length), "");
					}
				}
				if (signatureText != null)
					result = signatureText;
				break;
			}

			// Like remainder 4, it returns an empty string at once and lets HtmlContentLoader
			// deliver the content to the callback on the UI thread.
			case 6: {
				TextCallback callback = (TextCallback) args[0];
				try {
					fragmentHost.getActivity()
							.runOnUiThread(new HtmlContentLoader(this, callback));
					result = "";
				} catch (Exception e) {
					result = (String) handleCommand(6498);
				}
				break;
			}

			case 7:
				result = htmlEditor;
				break;

			// Switches to the plain editor: shows and focuses it, obtains the input method service
			// through a reflective context call, asks for the soft keyboard now, and asks again
			// through a runnable after 500 ms.
			case 8: {
				bodyEditText = (EditText) rootView.findViewById(R.id.mail_editor_body);
				bodyEditText.setVisibility(View.VISIBLE);
				bodyEditText.requestFocus();
				Context ctx = getContext();
				short key = (short) (IntProbe.probeIntSize() ^ 0xffff8582);
				short key2 = (short) (IntProbe.probeIntSize() ^ 0xffff8d7b);
				int[] chars = new int["".length()];
				CharStream stream = new CharStream("");
				int length = 0;
				while (stream.hasNext()) {
					int cp = stream.nextChar();
					Codec codec = Codec.codecFor(cp);
					chars[length] = codec.decode(key + length + codec.offsetOf(cp) - key2);
					length++;
				}
				String serviceName = new String(chars, 0, length);
				short key3 = (short) (SeedSource.nextSeed() ^ 0xffffbf75);
				short key4 = (short) (SeedSource.nextSeed() ^ 0xffff8810);
				int[] chars2 = new int["".length()];
				CharStream stream2 = new CharStream("");
				int length2 = 0;
				while (stream2.hasNext()) {
					int cp = stream2.nextChar();
					Codec codec = Codec.codecFor(cp);
					chars2[length2] = codec.decode(key3 + length2 + codec.offsetOf(cp) + key4);
					length2++;
				}
				Class<?> contextClass = Class.forName(new String(chars2, 0, length2));
				Class[] paramTypes = { Class.forName(XorDecoder.decode("", (short) (IntProbe.probeIntSize() ^ 0xffffadb4))) };
				Object[] params = { serviceName };
				Method getter = contextClass.getMethod(CharShifter.decodeWithStep("",
						(short) (RandomSource.probeIntSize() ^ 0xffffe56a)), paramTypes);
				Object service;
				try {
					getter.setAccessible(true);
					service = getter.invoke(ctx, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				InputMethodManager imm = (InputMethodManager) service;
				// The immediate request is skipped when no manager comes back, but the delayed
				// runnable receives the same possibly null reference.
				if (imm != null) {
					imm.showSoftInput(bodyEditText, 0);
				}
				bodyEditText.postDelayed(new ShowKeyboardRunnable5(this, imm), 500L);
				break;
			}

			case 9:
				// removeCallbacksAndMessages(null) drops every pending callback and message for
				// the handler before the field is cleared; a second call does nothing.
				if (handler != null) {
					handler.removeCallbacksAndMessages(null);
					handler = null;
				}
				break;

			// Shows a signature: the hint is cleared only for non-empty text, and the text goes to
			// the HTML editor if there is one, otherwise to the plain editor, otherwise nowhere.
			case 10: {
				String signatureValue = (String) args[0];
				if (!signatureValue.isEmpty())
					hintTextView.setText("");
				if (htmlEditor != null) {
					short key = (short) (IntProbe.probeIntSize() ^ 0xffffceb8);
					int[] chars = new int["".length()];
					CharStream stream = new CharStream("");
					int length = 0;
					while (stream.hasNext()) {
						int cp = stream.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars[length] = codec.decode(codec.offsetOf(cp) - (key + length));
						length++;
					}
					String encoding = new String(chars, 0, length);
					String baseUrl = CharShifter.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x27a9));
					short key2 = (short) (RandomSource.probeIntSize() ^ 0xfffff786);
					short step = (short) (RandomSource.probeIntSize() ^ 0xffff9f5a);
					int[] chars2 = new int["".length()];
					CharStream stream2 = new CharStream("");
					int length2 = 0;
					while (stream2.hasNext()) {
						int cp = stream2.nextChar();
						Codec codec = Codec.codecFor(cp);
						chars2[length2] = codec.decode(codec.offsetOf(cp) - (length2 * step ^ key2));
						length2++;
					}
					// loadDataWithBaseURL takes base URL, data, MIME type, encoding and history
					// URL in that order; the MIME type and encoding come from the strings built
					// above, and the history URL is null.
					htmlEditor.loadDataWithBaseURL(baseUrl, signatureValue, new String(chars2, 0, length2),
							encoding, null);
				} else if (bodyEditText != null)
					bodyEditText.setText(signatureValue);
				break;
			}

			case 11:
				// Returns whatever the toolbar's toggle reports, boxed.
				result = richEditToolbar.toggleRichEditVisibility();
				break;

			// Persists the font-size index, then applies it through reflective int or TextSize
			// setters on the HTML editor's WebSettings from JellyBean on, or as a dp text size on
			// the plain editor before JellyBean.
			case 12: {
				int fontSizeIndex = (Integer) args[0];
				((Boolean) args[1]).booleanValue();
				settingsManager.setFontSize(fontSizeIndex);
				fontSizeLevel = fontSizeIndex;
				// A configuration flag with a runtime-built key selects between two ways of
				// applying the size; both paths stop before the plain-editor sizing once they
				// reach the JellyBean branch.
				if (IConfigApp.getInstance().getBoolean(KeyedDecoder.decodeShort("",
						(short) (RuntimeState.initCachedValue() ^ 0xffff8665)))) {
					if (IDevice.isOverJellybean()) {
						// Text zoom of the HTML editor, set through WebSettings.
						switch (fontSizeIndex) {
						// Index 0 follows the device font size: 0 to 6 pass 92, 108, 131, 154,
						// 185, 223 and 269, and any other value passes 269.
						case 0:
							switch (((ISettings) SettingsProvider.getSettingsInstance(167390))
									.getDeviceFontSize()) {
							case 0:
								if ((htmlEditorReady) && (htmlEditor != null)) {
									WebSettings webSettings = htmlEditor.getSettings();
									short key = (short) (IntProbe.probeIntSize() ^ 0xffffec41);
									int[] chars = new int["".length()];
									CharStream stream = new CharStream("");
									int length = 0;
									while (stream.hasNext()) {
										int cp = stream.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars[length] = codec.decode(codec.offsetOf(cp) - (key ^ length));
										length++;
									}
									Class<?> settingsClass = Class.forName(new String(chars, 0, length));
									Class[] paramTypes = { int.class };
									Object[] params = { 92 };
									short key2 = (short) (SeedSource.nextSeed() ^ 0xffffda3b);
									int[] chars2 = new int["".length()];
									CharStream stream2 = new CharStream("");
									int length2 = 0;
									while (stream2.hasNext()) {
										int cp = stream2.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars2[length2] = codec.decode((key2 ^ length2) + codec.offsetOf(cp));
										length2++;
									}
									Method setter = settingsClass.getMethod(new String(chars2, 0, length2), paramTypes);
									try {
										setter.setAccessible(true);
										setter.invoke(webSettings, params);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
								}
								break;
							case 1:
								if ((htmlEditorReady) && (htmlEditor != null)) {
									WebSettings webSettings = htmlEditor.getSettings();
									short key = (short) (RandomSource3.nextInt3() ^ 0x2139);
									short key2 = (short) (RandomSource3.nextInt3() ^ 0x60a5);
									int[] chars = new int["".length()];
									CharStream stream = new CharStream("");
									int length = 0;
									while (stream.hasNext()) {
										int cp = stream.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars[length] = codec.decode(key + length + codec.offsetOf(cp) - key2);
										length++;
									}
									Class<?> settingsClass = Class.forName(new String(chars, 0, length));
									Class[] paramTypes = { int.class };
									Object[] params = { 108 };
									short key3 = (short) (IntProbe.probeIntSize() ^ 0xffffb236);
									short key4 = (short) (IntProbe.probeIntSize() ^ 0xffff96ae);
									int[] chars2 = new int["".length()];
									CharStream stream2 = new CharStream("");
									int length2 = 0;
									while (stream2.hasNext()) {
										int cp = stream2.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars2[length2] = codec.decode(key3 + length2 + codec.offsetOf(cp) + key4);
										length2++;
									}
									Method setter = settingsClass.getMethod(new String(chars2, 0, length2), paramTypes);
									try {
										setter.setAccessible(true);
										setter.invoke(webSettings, params);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
								}
								break;
							case 2:
								if ((htmlEditorReady) && (htmlEditor != null)) {
									WebSettings webSettings = htmlEditor.getSettings();
									Class<?> settingsClass = Class.forName(PairDecoder.decodePair("",
											(short) (IntProbe.probeIntSize() ^ 0xffffcf0f),
											(short) (IntProbe.probeIntSize() ^ 0xffffffb9)));
									Class[] paramTypes = { int.class };
									Object[] params = { 131 };
									short key = (short) (SeedGenerator.nextInt() ^ 0x3a77);
									short key2 = (short) (SeedGenerator.nextInt() ^ 0x416e);
									int[] chars = new int["".length()];
									CharStream stream = new CharStream("");
									int length = 0;
									while (stream.hasNext()) {
										int cp = stream.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars[length] = codec.decode(codec.offsetOf(cp) - (key + length) + key2);
										length++;
									}
									Method setter = settingsClass.getMethod(new String(chars, 0, length), paramTypes);
									try {
										setter.setAccessible(true);
										setter.invoke(webSettings, params);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
								}
								break;
							case 3:
								if ((htmlEditorReady) && (htmlEditor != null)) {
									WebSettings webSettings = htmlEditor.getSettings();
									Class<?> settingsClass = Class.forName(ShiftDecoder.decode("",
											(short) (SeedGenerator.nextInt() ^ 0x6d3c)));
									Class[] paramTypes = { int.class };
									Object[] params = { 154 };
									short key = (short) (SeedGenerator.nextInt() ^ 0x54ca);
									int[] chars = new int["".length()];
									CharStream stream = new CharStream("");
									int length = 0;
									while (stream.hasNext()) {
										int cp = stream.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars[length] = codec.decode(codec.offsetOf(cp) - (key + key + key + length));
										length++;
									}
									Method setter = settingsClass.getMethod(new String(chars, 0, length), paramTypes);
									try {
										setter.setAccessible(true);
										setter.invoke(webSettings, params);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
								}
								break;
							case 4:
								if ((htmlEditorReady) && (htmlEditor != null)) {
									WebSettings webSettings = htmlEditor.getSettings();
									short key = (short) (SlotStore.loadSeed32() ^ 0x537);
									short key2 = (short) (SlotStore.loadSeed32() ^ 0x4eb);
									int[] chars = new int["".length()];
									CharStream stream = new CharStream("");
									int length = 0;
									while (stream.hasNext()) {
										int cp = stream.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars[length] = codec.decode(codec.offsetOf(cp) - (key + length) - key2);
										length++;
									}
									Class<?> settingsClass = Class.forName(new String(chars, 0, length));
									Class[] paramTypes = { int.class };
									Object[] params = { 185 };
									Method setter = settingsClass.getMethod(KeyedDecoder.decodeTwoKeys("",
											(short) (RandomSource3.nextInt3() ^ 0x3e5b), (short) (RandomSource3.nextInt3() ^ 0x119a)),
											paramTypes);
									try {
										setter.setAccessible(true);
										setter.invoke(webSettings, params);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
								}
								break;
							case 5:
								if ((htmlEditorReady) && (htmlEditor != null)) {
									WebSettings webSettings = htmlEditor.getSettings();
									Class<?> settingsClass = Class.forName(CharShifter.decodeWithKey("",
											(short) (RuntimeState.initCachedValue() ^ 0xffffdfee)));
									Class[] paramTypes = { int.class };
									Object[] params = { 223 };
									short key = (short) (RandomSource3.nextInt3() ^ 0x38a6);
									short step = (short) (RandomSource3.nextInt3() ^ 0x1669);
									int[] chars = new int["".length()];
									CharStream stream = new CharStream("");
									int length = 0;
									while (stream.hasNext()) {
										int cp = stream.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars[length] = codec.decode((length * step ^ key) + codec.offsetOf(cp));
										length++;
									}
									Method setter = settingsClass.getMethod(new String(chars, 0, length), paramTypes);
									try {
										setter.setAccessible(true);
										setter.invoke(webSettings, params);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
								}
								break;
							case 6:
								if ((htmlEditorReady) && (htmlEditor != null)) {
									WebSettings webSettings = htmlEditor.getSettings();
									short key = (short) (RandomSource.probeIntSize() ^ 0xffffcc7c);
									int[] chars = new int["".length()];
									CharStream stream = new CharStream("");
									int length = 0;
									while (stream.hasNext()) {
										int cp = stream.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars[length] = codec.decode(codec.offsetOf(cp)
												- (DecodeTable.table[length % DecodeTable.table.length] ^ key + length));
										length++;
									}
									Class<?> settingsClass = Class.forName(new String(chars, 0, length));
									Class[] paramTypes = { int.class };
									Object[] params = { 269 };
									short key2 = (short) (MersenneRandom.nextInt() ^ 0x1091);
									int[] chars2 = new int["".length()];
									CharStream stream2 = new CharStream("");
									int length2 = 0;
									while (stream2.hasNext()) {
										int cp = stream2.nextChar();
										Codec codec = Codec.codecFor(cp);
										int offset = codec.offsetOf(cp);
										chars2[length2] = codec.decode((DecodeTable.table[length2 % DecodeTable.table.length] ^ key2 + key2 + length2)
												+ offset);
										length2++;
									}
									Method setter = settingsClass.getMethod(new String(chars2, 0, length2), paramTypes);
									try {
										setter.setAccessible(true);
										setter.invoke(webSettings, params);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
								}
								break;
							default:
								if ((htmlEditorReady) && (htmlEditor != null)) {
									WebSettings webSettings = htmlEditor.getSettings();
									short key = (short) (IntProbe.probeIntSize() ^ 0xffff8ed9);
									short step = (short) (IntProbe.probeIntSize() ^ 0xffffd6e8);
									int[] chars = new int["".length()];
									CharStream stream = new CharStream("");
									int length = 0;
									while (stream.hasNext()) {
										int cp = stream.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars[length] = codec.decode(codec.offsetOf(cp) - (length * step ^ key));
										length++;
									}
									Class<?> settingsClass = Class.forName(new String(chars, 0, length));
									Class[] paramTypes = { int.class };
									Object[] params = { 269 };
									short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffff9682);
									int[] chars2 = new int["".length()];
									CharStream stream2 = new CharStream("");
									int length2 = 0;
									while (stream2.hasNext()) {
										int cp = stream2.nextChar();
										Codec codec = Codec.codecFor(cp);
										chars2[length2] = codec.decode(key2 + key2 + key2 + length2 + codec.offsetOf(cp));
										length2++;
									}
									Method setter = settingsClass.getMethod(new String(chars2, 0, length2), paramTypes);
									try {
										setter.setAccessible(true);
										setter.invoke(webSettings, params);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
								}
								break;
							}
							break;
						// Indices 1 to 7 pass 92, 108, 131, 154, 154, 223 and 269, and any index
						// not handled passes 400; each call runs only while the HTML editor is
						// ready and non-null.
						case 1:
							if ((htmlEditorReady) && (htmlEditor != null)) {
								WebSettings webSettings = htmlEditor.getSettings();
								Class<?> settingsClass = Class.forName(DecodeTable.decodeString("",
										(short) (MersenneRandom.nextInt() ^ 0x39f8)));
								Class[] paramTypes = { int.class };
								Object[] params = { 92 };
								short key = (short) (MersenneRandom.nextInt() ^ 0x5224);
								int[] chars = new int["".length()];
								CharStream stream = new CharStream("");
								int length = 0;
								while (stream.hasNext()) {
									int cp = stream.nextChar();
									Codec codec = Codec.codecFor(cp);
									chars[length] = codec.decode(codec.offsetOf(cp) - (key + key + length));
									length++;
								}
								Method setter = settingsClass.getMethod(new String(chars, 0, length), paramTypes);
								try {
									setter.setAccessible(true);
									setter.invoke(webSettings, params);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
							}
							break;
						case 2:
							if ((htmlEditorReady) && (htmlEditor != null)) {
								WebSettings webSettings = htmlEditor.getSettings();
								Class<?> settingsClass = Class.forName(XorDecoder.decode("",
										(short) (RandomSource.probeIntSize() ^ 0xffffddb1)));
								Class[] paramTypes = { int.class };
								Object[] params = { 108 };
								Method setter = settingsClass.getMethod(CharShifter.decodeWithStep("",
										(short) (MersenneRandom.nextInt() ^ 0x27fc)), paramTypes);
								try {
									setter.setAccessible(true);
									setter.invoke(webSettings, params);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
							}
							break;
						case 3:
							if ((htmlEditorReady) && (htmlEditor != null)) {
								WebSettings webSettings = htmlEditor.getSettings();
								short key = (short) (SlotStore.loadSeed32() ^ 0x355f);
								short key2 = (short) (SlotStore.loadSeed32() ^ 0x4aaf);
								int[] chars = new int["".length()];
								CharStream stream = new CharStream("");
								int length = 0;
								while (stream.hasNext()) {
									int cp = stream.nextChar();
									Codec codec = Codec.codecFor(cp);
									chars[length] = codec.decode(key + length + codec.offsetOf(cp) - key2);
									length++;
								}
								Class<?> settingsClass = Class.forName(new String(chars, 0, length));
								Class[] paramTypes = { int.class };
								Object[] params = { 131 };
								short key3 = (short) (IntProbe.probeIntSize() ^ 0xffffa931);
								short key4 = (short) (IntProbe.probeIntSize() ^ 0xffffa801);
								int[] chars2 = new int["".length()];
								CharStream stream2 = new CharStream("");
								int length2 = 0;
								while (stream2.hasNext()) {
									int cp = stream2.nextChar();
									Codec codec = Codec.codecFor(cp);
									chars2[length2] = codec.decode(key3 + length2 + codec.offsetOf(cp) + key4);
									length2++;
								}
								Method setter = settingsClass.getMethod(new String(chars2, 0, length2), paramTypes);
								try {
									setter.setAccessible(true);
									setter.invoke(webSettings, params);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
							}
							break;
						case 4:
							if ((htmlEditorReady) && (htmlEditor != null)) {
								WebSettings webSettings = htmlEditor.getSettings();
								Class<?> settingsClass = Class.forName(PairDecoder.decodePair("",
										(short) (IntProbe.probeIntSize() ^ 0xffffa9dd), (short) (IntProbe.probeIntSize() ^ 0xffffe15a)));
								Class[] paramTypes = { int.class };
								Object[] params = { 154 };
								Method setter = settingsClass.getMethod(PairDecoder.decodeMixed("",
										(short) (RandomSource.probeIntSize() ^ 0xffffae97), (short) (RandomSource.probeIntSize() ^ 0xffffb039)),
										paramTypes);
								try {
									setter.setAccessible(true);
									setter.invoke(webSettings, params);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
							}
							break;
						case 5:
							if ((htmlEditorReady) && (htmlEditor != null)) {
								WebSettings webSettings = htmlEditor.getSettings();
								short key = (short) (RuntimeState.initCachedValue() ^ 0xffffdacb);
								int[] chars = new int["".length()];
								CharStream stream = new CharStream("");
								int length = 0;
								while (stream.hasNext()) {
									int cp = stream.nextChar();
									Codec codec = Codec.codecFor(cp);
									chars[length] = codec.decode(key + key + length + codec.offsetOf(cp));
									length++;
								}
								Class<?> settingsClass = Class.forName(new String(chars, 0, length));
								Class[] paramTypes = { int.class };
								Object[] params = { 154 };
								short key2 = (short) (IntProbe.probeIntSize() ^ 0xffffcce6);
								int[] chars2 = new int["".length()];
								CharStream stream2 = new CharStream("");
								int length2 = 0;
								while (stream2.hasNext()) {
									int cp = stream2.nextChar();
									Codec codec = Codec.codecFor(cp);
									chars2[length2] = codec.decode(codec.offsetOf(cp) - (key2 + key2 + key2 + length2));
									length2++;
								}
								Method setter = settingsClass.getMethod(new String(chars2, 0, length2), paramTypes);
								try {
									setter.setAccessible(true);
									setter.invoke(webSettings, params);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
							}
							break;
						case 6:
							if ((htmlEditorReady) && (htmlEditor != null)) {
								WebSettings webSettings = htmlEditor.getSettings();
								Class<?> settingsClass = Class.forName(NameCipher.decode("",
										(short) (SlotStore.loadSeed32() ^ 0x7f90), (short) (SlotStore.loadSeed32() ^ 0x71ac)));
								Class[] paramTypes = { int.class };
								Object[] params = { 223 };
								short key = (short) (RuntimeState.initCachedValue() ^ 0xffffa9a9);
								short step = (short) (RuntimeState.initCachedValue() ^ 0xffffb78f);
								int[] chars = new int["".length()];
								CharStream stream = new CharStream("");
								int length = 0;
								while (stream.hasNext()) {
									int cp = stream.nextChar();
									Codec codec = Codec.codecFor(cp);
									int offset = codec.offsetOf(cp);
									chars[length] = codec.decode((DecodeTable.table[length % DecodeTable.table.length] ^ key + key + length * step) + offset);
									length++;
								}
								Method setter = settingsClass.getMethod(new String(chars, 0, length), paramTypes);
								try {
									setter.setAccessible(true);
									setter.invoke(webSettings, params);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
							}
							break;
						case 7:
							if ((htmlEditorReady) && (htmlEditor != null)) {
								WebSettings webSettings = htmlEditor.getSettings();
								short key = (short) (SeedGenerator.nextInt() ^ 0x6ae3);
								int[] chars = new int["".length()];
								CharStream stream = new CharStream("");
								int length = 0;
								while (stream.hasNext()) {
									int cp = stream.nextChar();
									Codec codec = Codec.codecFor(cp);
									chars[length] = codec.decode(key + length + codec.offsetOf(cp));
									length++;
								}
								Class<?> settingsClass = Class.forName(new String(chars, 0, length));
								Class[] paramTypes = { int.class };
								Object[] params = { 269 };
								Method setter = settingsClass.getMethod(TextCipher.decode("",
										(short) (RandomSource.probeIntSize() ^ 0xffffe935), (short) (RandomSource.probeIntSize() ^ 0xffffb340)),
										paramTypes);
								try {
									setter.setAccessible(true);
									setter.invoke(webSettings, params);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
							}
							break;
						default:
							if ((htmlEditorReady) && (htmlEditor != null)) {
								WebSettings webSettings = htmlEditor.getSettings();
								Class<?> settingsClass = Class.forName(PairDecoder.decodeSingle("",
										(short) (SlotStore.loadSeed32() ^ 0x44f0)));
								Class[] paramTypes = { int.class };
								Object[] params = { 400 };
								short key = (short) (MersenneRandom.nextInt() ^ 0x631b);
								int[] chars = new int["".length()];
								CharStream stream = new CharStream("");
								int length = 0;
								while (stream.hasNext()) {
									int cp = stream.nextChar();
									Codec codec = Codec.codecFor(cp);
									int offset = codec.offsetOf(cp);
									chars[length] = codec.decode((DecodeTable.table[length % DecodeTable.table.length] ^ key + key + length) + offset);
									length++;
								}
								Method setter = settingsClass.getMethod(new String(chars, 0, length), paramTypes);
								try {
									setter.setAccessible(true);
									setter.invoke(webSettings, params);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
							}
							break;
						}
						// Leaves case 12 so that, with the flag on, the plain editor is never
						// resized on JellyBean or later.
						break;
					}
					// Below JellyBean the plain editor gets 16, 20, 24, 28 or 32 dp for indices 0
					// to 4, and other indices keep its current size.
					if (bodyEditText == null)
						break;
					if (fontSizeIndex == 0)
						bodyEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
					else if (fontSizeIndex == 1)
						bodyEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0F);
					else if (fontSizeIndex == 2)
						bodyEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24.0F);
					else if (fontSizeIndex == 3)
						bodyEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28.0F);
					else if (fontSizeIndex == 4)
						bodyEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32.0F);
					break;
				}
				if (IDevice.isOverJellybean()) {
					// Text zoom once the editor is initialized, otherwise a WebSettings.TextSize value.
					switch (fontSizeIndex) {
					// Indices 0 to 4 pass 140, 170, 185, 210 or 400 once the editor is
					// initialized, or else SMALLEST, SMALLER, NORMAL, LARGER or LARGEST; indices
					// above 4 change nothing.
					case 0:
						if (editorInitialized) {
							if (htmlEditor != null) {
								WebSettings webSettings = htmlEditor.getSettings();
								Class<?> settingsClass = Class.forName(MaskDecoder.decode("",
										(short) (MersenneRandom.nextInt() ^ 0x68c7), (short) (MersenneRandom.nextInt() ^ 0x3389)));
								Class[] paramTypes = { int.class };
								Object[] params = { 140 };
								short key = (short) (IntProbe.probeIntSize() ^ 0xfffff819);
								int[] chars = new int["".length()];
								CharStream stream = new CharStream("");
								int length = 0;
								while (stream.hasNext()) {
									int cp = stream.nextChar();
									Codec codec = Codec.codecFor(cp);
									chars[length] = codec.decode(key + key + key + length + codec.offsetOf(cp));
									length++;
								}
								Method setter = settingsClass.getMethod(new String(chars, 0, length), paramTypes);
								try {
									setter.setAccessible(true);
									setter.invoke(webSettings, params);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
							}
						} else if (htmlEditor != null) {
							WebSettings webSettings = htmlEditor.getSettings();
							// Before initialization the setter's parameter class is looked up by a
							// runtime-built name and the TextSize constant is passed as its only
							// argument.
							WebSettings.TextSize size = WebSettings.TextSize.SMALLEST;
							Class<?> settingsClass = Class.forName(PairDecoder.decodeSingle("",
									(short) (RandomSource3.nextInt3() ^ 0x5f23)));
							Class[] paramTypes = new Class[1];
							short key = (short) (RandomSource.probeIntSize() ^ 0xffffc59c);
							int[] chars = new int["".length()];
							CharStream stream = new CharStream("");
							int length = 0;
							while (stream.hasNext()) {
								int cp = stream.nextChar();
								Codec codec = Codec.codecFor(cp);
								int offset = codec.offsetOf(cp);
								chars[length] = codec.decode((DecodeTable.table[length % DecodeTable.table.length] ^ key + key + length) + offset);
								length++;
							}
							paramTypes[0] = Class.forName(new String(chars, 0, length));
							Object[] params = { size };
							short key2 = (short) (MersenneRandom.nextInt() ^ 0x247b);
							int[] chars2 = new int["".length()];
							CharStream stream2 = new CharStream("");
							int length2 = 0;
							while (stream2.hasNext()) {
								int cp = stream2.nextChar();
								Codec codec = Codec.codecFor(cp);
								chars2[length2] = codec.decode(key2 + length2 + codec.offsetOf(cp));
								length2++;
							}
							Method setter = settingsClass.getMethod(new String(chars2, 0, length2), paramTypes);
							try {
								setter.setAccessible(true);
								setter.invoke(webSettings, params);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
						}
						break;
					case 1:
						if (editorInitialized) {
							if (htmlEditor != null) {
								WebSettings webSettings = htmlEditor.getSettings();
								short key = (short) (SeedGenerator.nextInt() ^ 0x628e);
								short key2 = (short) (SeedGenerator.nextInt() ^ 0x45a5);
								int[] chars = new int["".length()];
								CharStream stream = new CharStream("");
								int length = 0;
								while (stream.hasNext()) {
									int cp = stream.nextChar();
									Codec codec = Codec.codecFor(cp);
									chars[length] = codec.decode(key + length + codec.offsetOf(cp) + key2);
									length++;
								}
								Class<?> settingsClass = Class.forName(new String(chars, 0, length));
								Class[] paramTypes = { int.class };
								Object[] params = { 170 };
								short key3 = (short) (SeedSource.nextSeed() ^ 0xffff9a27);
								int[] chars2 = new int["".length()];
								CharStream stream2 = new CharStream("");
								int length2 = 0;
								while (stream2.hasNext()) {
									int cp = stream2.nextChar();
									Codec codec = Codec.codecFor(cp);
									chars2[length2] = codec.decode(codec.offsetOf(cp) - (key3 ^ length2));
									length2++;
								}
								Method setter = settingsClass.getMethod(new String(chars2, 0, length2), paramTypes);
								try {
									setter.setAccessible(true);
									setter.invoke(webSettings, params);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
							}
						} else if (htmlEditor != null) {
							WebSettings webSettings = htmlEditor.getSettings();
							WebSettings.TextSize size = WebSettings.TextSize.SMALLER;
							short key = (short) (RandomSource.probeIntSize() ^ 0xffffd530);
							int[] chars = new int["".length()];
							CharStream stream = new CharStream("");
							int length = 0;
							while (stream.hasNext()) {
								int cp = stream.nextChar();
								Codec codec = Codec.codecFor(cp);
								chars[length] = codec.decode((key ^ length) + codec.offsetOf(cp));
								length++;
							}
							Class<?> settingsClass = Class.forName(new String(chars, 0, length));
							Class[] paramTypes = { Class.forName(DecodeTable.decodeString("",
									(short) (IntProbe.probeIntSize() ^ 0xffffa0b7))) };
							Object[] params = { size };
							Method setter = settingsClass.getMethod(CharShifter.decodeWithOffset("",
									(short) (SlotStore.loadSeed32() ^ 0x1d12)), paramTypes);
							try {
								setter.setAccessible(true);
								setter.invoke(webSettings, params);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
						}
						break;
					case 2:
						if (editorInitialized) {
							if (htmlEditor != null) {
								WebSettings webSettings = htmlEditor.getSettings();
								short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff2f1);
								int[] chars = new int["".length()];
								CharStream stream = new CharStream("");
								int length = 0;
								while (stream.hasNext()) {
									int cp = stream.nextChar();
									Codec codec = Codec.codecFor(cp);
									chars[length] = codec.decode(key + key + length + codec.offsetOf(cp));
									length++;
								}
								Class<?> settingsClass = Class.forName(new String(chars, 0, length));
								Class[] paramTypes = { int.class };
								Object[] params = { 185 };
								short key2 = (short) (IntProbe.probeIntSize() ^ 0xffffe415);
								int[] chars2 = new int["".length()];
								CharStream stream2 = new CharStream("");
								int length2 = 0;
								while (stream2.hasNext()) {
									int cp = stream2.nextChar();
									Codec codec = Codec.codecFor(cp);
									chars2[length2] = codec.decode(codec.offsetOf(cp) - (key2 + key2 + key2 + length2));
									length2++;
								}
								Method setter = settingsClass.getMethod(new String(chars2, 0, length2), paramTypes);
								try {
									setter.setAccessible(true);
									setter.invoke(webSettings, params);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
							}
						} else if (htmlEditor != null) {
							WebSettings webSettings = htmlEditor.getSettings();
							WebSettings.TextSize size = WebSettings.TextSize.NORMAL;
							Class<?> settingsClass = Class.forName(PairDecoder.decodePair("",
									(short) (SlotStore.loadSeed32() ^ 0x6497), (short) (SlotStore.loadSeed32() ^ 0x7ed4)));
							Class[] paramTypes = new Class[1];
							short key = (short) (SlotStore.loadSeed32() ^ 0x582d);
							short key2 = (short) (SlotStore.loadSeed32() ^ 0x7098);
							int[] chars = new int["".length()];
							CharStream stream = new CharStream("");
							int length = 0;
							while (stream.hasNext()) {
								int cp = stream.nextChar();
								Codec codec = Codec.codecFor(cp);
								chars[length] = codec.decode(codec.offsetOf(cp) - (key + length) + key2);
								length++;
							}
							paramTypes[0] = Class.forName(new String(chars, 0, length));
							Object[] params = { size };
							short key3 = (short) (SeedSource.nextSeed() ^ 0xffffdb60);
							short key4 = (short) (SeedSource.nextSeed() ^ 0xffffc8e8);
							int[] chars2 = new int["".length()];
							CharStream stream2 = new CharStream("");
							int length2 = 0;
							while (stream2.hasNext()) {
								int cp = stream2.nextChar();
								Codec codec = Codec.codecFor(cp);
								chars2[length2] = codec.decode(key3 + length2 + codec.offsetOf(cp) - key4);
								length2++;
							}
							Method setter = settingsClass.getMethod(new String(chars2, 0, length2), paramTypes);
							try {
								setter.setAccessible(true);
								setter.invoke(webSettings, params);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
						}
						break;
					case 3:
						if (editorInitialized) {
							if (htmlEditor != null) {
								WebSettings webSettings = htmlEditor.getSettings();
								short key = (short) (SeedSource.nextSeed() ^ 0xffff83d6);
								int[] chars = new int["".length()];
								CharStream stream = new CharStream("");
								int length = 0;
								while (stream.hasNext()) {
									int cp = stream.nextChar();
									Codec codec = Codec.codecFor(cp);
									int offset = codec.offsetOf(cp);
									chars[length] = codec.decode((DecodeTable.table[length % DecodeTable.table.length] ^ key + key + length) + offset);
									length++;
								}
								Class<?> settingsClass = Class.forName(new String(chars, 0, length));
								Class[] paramTypes = { int.class };
								Object[] params = { 210 };
								Method setter = settingsClass.getMethod(CharShifter.decodeWithKey("",
										(short) (RuntimeState.initCachedValue() ^ 0xffffa218)), paramTypes);
								try {
									setter.setAccessible(true);
									setter.invoke(webSettings, params);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
							}
						} else if (htmlEditor != null) {
							WebSettings webSettings = htmlEditor.getSettings();
							WebSettings.TextSize size = WebSettings.TextSize.LARGER;
							Class<?> settingsClass = Class.forName(TextCipher.decode("",
									(short) (SeedSource.nextSeed() ^ 0xffffeb6a), (short) (SeedSource.nextSeed() ^ 0xffff903c)));
							Class[] paramTypes = new Class[1];
							short key = (short) (RuntimeState.initCachedValue() ^ 0xfffffb25);
							short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffd4d0);
							int[] chars = new int["".length()];
							CharStream stream = new CharStream("");
							int length = 0;
							while (stream.hasNext()) {
								int cp = stream.nextChar();
								Codec codec = Codec.codecFor(cp);
								chars[length] = codec.decode(codec.offsetOf(cp) - (key + length) - key2);
								length++;
							}
							paramTypes[0] = Class.forName(new String(chars, 0, length));
							Object[] params = { size };
							short key3 = (short) (RandomSource.probeIntSize() ^ 0xffffa06f);
							short step = (short) (RandomSource.probeIntSize() ^ 0xffffba9b);
							int[] chars2 = new int["".length()];
							CharStream stream2 = new CharStream("");
							int length2 = 0;
							while (stream2.hasNext()) {
								int cp = stream2.nextChar();
								Codec codec = Codec.codecFor(cp);
								int offset = codec.offsetOf(cp);
								chars2[length2] = codec.decode((DecodeTable.table[length2 % DecodeTable.table.length] ^ key3 + key3 + length2 * step) + offset);
								length2++;
							}
							Method setter = settingsClass.getMethod(new String(chars2, 0, length2), paramTypes);
							try {
								setter.setAccessible(true);
								setter.invoke(webSettings, params);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
						}
						break;
					case 4:
						if (editorInitialized) {
							if (htmlEditor != null) {
								WebSettings webSettings = htmlEditor.getSettings();
								short key = (short) (SeedGenerator.nextInt() ^ 0x50c2);
								int[] chars = new int["".length()];
								CharStream stream = new CharStream("");
								int length = 0;
								while (stream.hasNext()) {
									int cp = stream.nextChar();
									Codec codec = Codec.codecFor(cp);
									chars[length] = codec.decode(codec.offsetOf(cp) - (key + length));
									length++;
								}
								Class<?> settingsClass = Class.forName(new String(chars, 0, length));
								Class[] paramTypes = { int.class };
								Object[] params = { 400 };
								Method setter = settingsClass.getMethod(CharShifter.decodeWithOffset("",
										(short) (RandomSource.probeIntSize() ^ 0xffffc43e)), paramTypes);
								try {
									setter.setAccessible(true);
									setter.invoke(webSettings, params);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
							}
						} else if (htmlEditor != null) {
							WebSettings webSettings = htmlEditor.getSettings();
							WebSettings.TextSize size = WebSettings.TextSize.LARGEST;
							Class<?> settingsClass = Class.forName(MaskDecoder.decode("",
									(short) (RandomSource.probeIntSize() ^ 0xffffc803), (short) (RandomSource.probeIntSize() ^ 0xffffe929)));
							Class[] paramTypes = new Class[1];
							short key = (short) (RandomSource.probeIntSize() ^ 0xffff904f);
							int[] chars = new int["".length()];
							CharStream stream = new CharStream("");
							int length = 0;
							while (stream.hasNext()) {
								int cp = stream.nextChar();
								Codec codec = Codec.codecFor(cp);
								chars[length] = codec.decode(key + key + key + length + codec.offsetOf(cp));
								length++;
							}
							paramTypes[0] = Class.forName(new String(chars, 0, length));
							Object[] params = { size };
							short key2 = (short) (MersenneRandom.nextInt() ^ 0x6d54);
							int[] chars2 = new int["".length()];
							CharStream stream2 = new CharStream("");
							int length2 = 0;
							while (stream2.hasNext()) {
								int cp = stream2.nextChar();
								Codec codec = Codec.codecFor(cp);
								chars2[length2] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[length2 % DecodeTable.table.length] ^ key2 + length2));
								length2++;
							}
							Method setter = settingsClass.getMethod(new String(chars2, 0, length2), paramTypes);
							try {
								setter.setAccessible(true);
								setter.invoke(webSettings, params);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
						}
						break;
					default:
						break;
					}
					// As on the flag-on path, this break skips the plain-editor sizing on
					// JellyBean and later.
					break;
				}
				// Same dp mapping as the flag-on path, used here before JellyBean.
				if (bodyEditText == null)
					break;
				if (fontSizeIndex == 0)
					bodyEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
				else if (fontSizeIndex == 1)
					bodyEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0F);
				else if (fontSizeIndex == 2)
					bodyEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24.0F);
				else if (fontSizeIndex == 3)
					bodyEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28.0F);
				else if (fontSizeIndex == 4)
					bodyEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32.0F);
				break;
			}

			default:
				return null;
			}
			return result;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Builds the view from a root view owned by the host fragment: it assigns defaults, creates
	 * the sync handler, issues a setup command, builds the toolbar around the editor, binds the
	 * setting rows and placeholder, and finishes with four more commands.
	 */
	public MailSignatureView(Context context, View rootView, MailSignatureFragment writeMailFragment, TaskReport signatureTaskItem) throws OutOfMemoryError {
		// The attribute set passed to LinearLayout is null, so no XML attributes apply to this
		// view.
		super(context, null);
		this.layoutInflater = null;
		this.rootView = null;
		this.htmlEditor = null;
		this.pendingText = null;
		this.fontSizeLevel = 0;
		this.editorInitialized = false;
		this.bodyEditText = null;
		this.settingsManager = null;
		this.scrollLayout = null;
		this.richEditToolbar = null;
		this.fontSizeApplied = false;
		this.visibleRect = null;
		// Both state flags and the toggle flag start as true, while every measurement and cursor
		// position starts at -1 to mean unset.
		this.stateReady = true;
		this.stateIdle = true;
		this.keyboardRect = null;

		this.modeNone = 0;
		this.modeLoading = 1;
		this.modeEditing = 2;
		this.cursorStart = -1;
		this.cursorEnd = -1;
		this.selectionStart = -1;
		this.selectionEnd = -1;
		this.scrollOffset = -1;
		this.keyboardHeight = -1;
		this.toolbarHeight = -1;
		this.editorTop = -1;
		this.editorBottom = -1;
		this.isSyncEnabled = Boolean.valueOf(false);
		this.isToggleOn = Boolean.valueOf(true);
		// Arms the first sync so the first refresh request in case 69 is sent.
		this.needsRefresh = true;

		// The handler is created before any command runs, so a sync started during setup already
		// has somewhere to deliver its result.
		this.handler = new SyncResultHandler2(this);
		this.layoutInflater = LayoutInflater.from(context);
		this.fragmentHost = writeMailFragment;
		this.rootView = rootView;
		this.settingsManager = AppSettings.getInstance();
		// This command runs before the toolbar is built, because the toolbar is given htmlEditor's
		// value at that moment.
		this.handleCommand(476474, new Object[0]);
		// The array holds the reference as it is now; if htmlEditor is still null here, the
		// toolbar gets null, and later assignments to the field do not update the array.
		HtmlEditingView[] arrayOfEditors = { this.htmlEditor };
		this.richEditToolbar = new RichEditToolbar(context, this.fragmentHost.getActivity(),
				rootView, arrayOfEditors);
		this.richEditToolbar.setVisibleInsertImageImgBtn(View.GONE);
		// The toolbar's visibility is toggled once during construction, after the insert-image
		// button is hidden.
		this.richEditToolbar.toggleRichEditVisibility();
		this.richEditToolbar.setColorPickerDismissListener(new DismissListener(this));
		this.signatureCallback = signatureTaskItem;
		this.signatureToggleItem = ((SettingItemView) this.rootView
				.findViewById(R.id.setting_mail_signature_toggle));
		this.syncItem = ((SettingItemView) this.rootView
				.findViewById(R.id.setting_mail_signature_sync));
		this.emptyContainer = ((LinearLayout) this.rootView.findViewById(R.id.container_empty));
		this.emptyTextView = ((TextView) this.rootView.findViewById(R.id.empty_text_sub));

		// External builds replace the placeholder's sub text with their own sync-failure message.
		if (AppConfig.IS_EXTERNAL_APP) {
			this.emptyTextView
					.setText(R.string.setting_title_mailsignature_sync_fail_mime_type_desc_brity);
		}
		// The final four commands run after the rows and placeholder are bound, so the views they
		// touch already exist.
		this.handleCommand(296207, new Object[0]);
		this.handleCommand(573053, new Object[0]);
		this.handleCommand(74, new Object[0]);
		// Passes signatureMode as it stands after the preceding commands; the field is 0 unless
		// one of them set it.
		this.handleCommand(19395, new Object[] { Integer.valueOf(this.signatureMode) });

	}

	/**
	 * Records a choice from the mode list: it updates the field, refreshes the info text and
	 * checks the chosen item, but does not uncheck the others or write the mode to AppSettings.
	 */
	private void selectSignatureItem(ArrayList contents, int index,
			SettingItemDialog.ListDialogAdapter adapter) {
		signatureMode = index;
		handleCommand(19395, Integer.valueOf(signatureMode));
		((SettingItemDialog.SettingItemContents) contents.get(signatureMode)).setChecked(true);
	}

	/**
	 * Static bridge that lets listener classes reach the private selection method on a given
	 * instance.
	 */
	public static void selectItemStatic(MailSignatureView instance, ArrayList contents,
			int index, SettingItemDialog.ListDialogAdapter adapter) {
		instance.selectSignatureItem(contents, index, adapter);
	}

	// Rethrows any throwable unchecked.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
		// the RuntimeException return type only lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
