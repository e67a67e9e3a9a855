/*
 * Mediates between the mail compose body views (a plain EditText, two HtmlEditingView editors and
 * a WebView, all reached through MailWriteBodyViewsViewView) and a MailWriteBodyDrawer that does
 * the body loading. Body content is kept in two string pairs: bodyHtml/bodyText, filled from the
 * source editor or the plain edit text by fetchBody, and htmlContent/textContent, filled from the
 * body editor or built from a header plus cached content by buildQuotedText and saveDraft. Most
 * methods branch on view.getCheckedState(): true drives the HTML editors, false the plain edit
 * text and the web view. Several WebView and WebSettings calls go through reflection with class
 * and method names built at run time, and failures are rethrown unchecked through sneakyThrow.
 * Keyboard modifier bits live in the static metaState, which key-down and key-up handlers update
 * and which gates shortcut dispatch; the drawer must be created by setTitleVisible before any
 * method that delegates to it.
 */
package com.lansabex.mms.ui.mailcompose;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.libinterface.api.ISettings;
import com.lansabex.mms.libinterface.api.InputMethodInterface;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.MailWriteBodyViewsViewView;
import com.lansabex.mms.ui.mailcompose.base.Substitution;
import com.lansabex.mms.ui.mailcompose.htmleditor.HEOrgWebViewClient;
import com.lansabex.mms.ui.mailcompose.htmleditor.HEOrgWebViewClientListener;
import com.lansabex.mms.ui.mailcompose.htmleditor.HEUserWebViewClient;
import com.lansabex.mms.ui.mailcompose.htmleditor.UserWebViewClientListener;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteBodyDrawer;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteBodyDrawerListener;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteBodyViewPresenterInterface;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteBodyViewsFragmentListener;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.AppSettings;
import app.ui.BufferAndMathUtils;
import app.ui.BundleParser;
import app.ui.CacheManager;
import app.ui.CharStream;
import app.ui.CipherStrings;
import app.ui.Codec;
import app.ui.AttachmentRecord;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.DialogStyle;
import app.ui.DialogType;
import app.ui.CommonUtils;
import app.ui.HashUtil;
import app.ui.HtmlEntities;
import app.ui.InputMethodManagers;
import app.ui.MersenneRandom;
import app.ui.AlertDialogFragment;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.ScrambledStrings;
import app.ui.SeedGenerator;
import app.ui.SettingsProvider;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.SyncManager;
import app.ui.SystemCheckUtils;

/**
 * Generic over the view type, but every use casts view back to MailWriteBodyViewsViewView, so V
 * must be that type at run time. The listener interfaces let the two web view clients (registered
 * in configureWebViewClients) and the drawer (registered in setTitleVisible) call back into this
 * presenter.
 */
public class MailWriteBodyViewsPresenter<V extends MailWriteBodyViewsViewView> extends MailWriteBaseTempPresenter<V>
		implements MailWriteBodyViewPresenterInterface<V>, HEOrgWebViewClientListener, UserWebViewClientListener,
		MailWriteBodyDrawerListener {

	public static final int STATE_ATTACHMENT = 4;
	public static final int STATE_NONE = 0;
	public static final int STATE_EDITING = 2;
	/**
	 * Static, so it is shared by every presenter instance: bit 1 is Ctrl, bit 2 is Shift and bit 4
	 * is Alt, as set by setBodyColor and cleared by onKeyBoardUp through logKeyEvent. It is not
	 * reset anywhere in this class, so a lost key-up leaves its bit set.
	 */
	public static int metaState;
	public static final int STATE_PREVIEW = 1;

	/**
	 * Within this class it is assigned only by setTitleVisible; setupEditor, applyMailBody,
	 * applyComposingSpan, getSignature, injectScript and the error paths that return
	 * drawer.getMode() throw NullPointerException until then.
	 */
	public MailWriteBodyDrawer drawer;
	/**
	 * Filled by fetchBody, either asynchronously from the source editor's HTML or directly from
	 * the plain edit text; getHtmlBody may strip it in place and isRangeValid checks it.
	 */
	public String bodyHtml;
	/**
	 * Recreated on every configureWebViewClients call, wrapping the body editor.
	 */
	public HEOrgWebViewClient orgWebViewClient;
	/**
	 * Plain text from the source editor, set asynchronously by fetchEditorContent; getPlainText
	 * and getMailContent read it.
	 */
	public String bodyText;
	/**
	 * Recreated on every configureWebViewClients call, wrapping the source editor.
	 */
	public HEUserWebViewClient userWebViewClient;
	/**
	 * Set from the body editor's HTML, from header plus cached content in buildQuotedText, from
	 * saveDraft, or directly by setSignatureText; getBodyText returns it.
	 */
	public String htmlContent;
	public String textContent;
	/**
	 * Returned by isDraftChanged; written only through setSpellCheck and reset to false by
	 * clearBody.
	 */
	public boolean dirty = false;
	/**
	 * Chooses the text zoom path in setTextSizeInternal instead of the WebSettings text size path;
	 * written by setAutoSave.
	 */
	public boolean customTextSize = false;
	/**
	 * Last keyboard state passed to applyComposingSpan; isDelayedRefreshNeeded reports it.
	 */
	public boolean keyboardShown = false;
	/**
	 * Every replacement the handler makes in the body editor is recorded here as an
	 * original/replacement pair so getSubstitutions can hand the list out.
	 */
	public ArrayList<Substitution> substitutions = new ArrayList<>();
	/**
	 * The no-argument Handler constructor binds to the looper of the thread that builds this
	 * presenter, so messages from onLoadTimeout are handled there. Each message carries in obj the
	 * string to swap out of the body editor.
	 */
	public Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			String original = (String) message.obj;
			// The token is generated before the checks, so when either check fails it is discarded
			// and nothing is recorded.
			String replacement = MailWriteUtilDelegate.getInstance().generateRandomToken();
			// Without a body editor there is nowhere to apply the replacement; the message is
			// logged at level 4 and dropped.
			if (((MailWriteBodyViewsViewView) MailWriteBodyViewsPresenter.this.view).getBodyEditor() == null) {
				IMDLog.push(MDApp.GLOBAL_TAG,
						ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x142b)), 4);
				return;
			}
			if (MailWriteBodyViewsPresenter.this.substitutions == null) {
				IMDLog.push(MDApp.GLOBAL_TAG,
						ReflectionStrings.decodeXorSum("", (short) (RandomSource2.nextInt2() ^ 0xffffe1d7),
								(short) (RandomSource2.nextInt2() ^ 0xffffd6b1)), 4);
				return;
			}
			((MailWriteBodyViewsViewView) MailWriteBodyViewsPresenter.this.view).getBodyEditor()
					.loadModifiedData(original, replacement);
			// Recorded only after loadModifiedData returns, so a throwing editor call leaves the
			// list unchanged.
			Substitution substitution = new Substitution(original, replacement);
			MailWriteBodyViewsPresenter.this.substitutions.add(substitution);
		}
	};

	/**
	 * Sets the source editor to a fixed 250 dp height; does nothing when the view has no source
	 * editor.
	 */
	public void resizeHtmlEditor() {
		try {
			HtmlEditingView sourceEditor = ((MailWriteBodyViewsViewView) view).getSourceEditor();
			if (sourceEditor != null) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sourceEditor.getLayoutParams();
				Context appContext = MDApp.getAppContext();
				// The class is resolved by a run-time name, and the no-argument method on it is
				// named by the character loop below, which maps each character through its Codec
				// with a key derived from MersenneRandom and the index.
				Class<?> contextClass = Class.forName(DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x6ad3)));
				Class[] parameterTypes = new Class[0];
				Object[] arguments = new Object[0];
				short key = (short) (MersenneRandom.nextInt() ^ 0x226a);
				int[] array = new int["".length()];
				CharStream reader = new CharStream("");
				int idx = 0;
				while (reader.hasNext()) {
					int charCode = reader.nextChar();
					Codec codec = Codec.codecFor(charCode);
					array[idx] = codec.decode(codec.offsetOf(charCode) - (key + key + idx));
					idx++;
				}
				// The method is called on the application context and its result is cast to
				// Resources, so a method returning anything else fails with ClassCastException,
				// which the outer catch rethrows.
				Method method = contextClass.getMethod(new String(array, 0, idx), parameterTypes);
				// The Resources result feeds the height formula densityDpi / 160 * 250: a 320 dpi
				// screen gives 2.0 * 250 = 500 px and a 480 dpi screen 750 px. The editor then
				// gets those params, the linear container a 200 px minimum height and a layout
				// update for the editor.
				Object resources;
				try {
					method.setAccessible(true);
					resources = method.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					// Unwrapping the InvocationTargetException makes the caller see the called
					// method's own exception rather than the reflection wrapper.
					throw e.getCause();
				}
				// 250dp converted to pixels
				layoutParams.height = (int) (((Resources) resources).getDisplayMetrics().densityDpi / 160.0F * 250.0F);
				((MailWriteBodyViewsViewView) view).getSourceEditor().setLayoutParams(layoutParams);
				((MailWriteBodyViewsViewView) view).getLinearContainer().setMinimumHeight(200);
				((MailWriteBodyViewsViewView) view).getLinearContainer()
						.updateViewLayout(((MailWriteBodyViewsViewView) view).getSourceEditor(), layoutParams);
			}
		} catch (Throwable thrown) {
			// Reflection failures such as ClassNotFoundException or NoSuchMethodException leave
			// here unchanged and undeclared.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The answer depends only on bodyHtml: true when it is non-null and becomes empty once every
	 * match of the run-time pattern is removed; start and end only go into the log line.
	 */
	@Override
	public boolean isRangeValid(int start, int end) {
		String html = bodyHtml;
		// A null bodyHtml returns false, not true, so callers that treat true as an empty body see
		// a never-fetched body as non-empty.
		if (html != null
				&& html.replaceAll(SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x66d),
						(short) (SlotStore.loadSeed32() ^ 0x70a2)), "").equals("")) {
			String tag = MDApp.GLOBAL_TAG;
			StringBuilder builder = new StringBuilder(CryptoUtils.decodeStringA("",
					(short) (MersenneRandom.nextInt() ^ 0x7e2d))).append(end);
			String separator = ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb2d7));
			// The log message is prefix, end, separator, start, separator, body length, suffix;
			// for end 5, start 0 and a 12-char body it holds 5, 0 and 12 in that order, pushed at
			// level 3.
			StringBuilder message = builder.append(separator).append(start).append(separator).append(bodyHtml.length());
			short key = (short) (MersenneRandom.nextInt() ^ 0x9d2);
			int[] array = new int["".length()];
			CharStream reader = new CharStream("");
			int idx = 0;
			while (reader.hasNext()) {
				int charCode = reader.nextChar();
				Codec codec = Codec.codecFor(charCode);
				int offset = codec.offsetOf(charCode);
				array[idx] = codec.decode((DecodeTable.table[idx % DecodeTable.table.length] ^ key + key + idx) + offset);
				idx++;
			}
			IMDLog.push(tag, message.append(new String(array, 0, idx)).toString(), 3);
			return true;
		}
		return false;
	}

	/**
	 * Builds fresh web view clients for both editors and registers this presenter as their
	 * listener, then attaches them; mode must not be null because mode.equals is called on it.
	 */
	public void configureWebViewClients(String mode) {
		// The body editor's client gets its render timeout unless mode equals the run-time string,
		// so any other mode, including an empty one, enables it.
		boolean orgRenderTimeout = !mode.equals(ObfuscatedStrings3.decodeWithIndex("",
				(short) (RandomSource.probeIntSize() ^ 0xfffff1cf)));
		// The source editor's client has its render timeout only when the device mode from
		// AppSettings is 2.
		boolean userRenderTimeout = AppSettings.getInstance().getDeviceMode() == 2;
		(orgWebViewClient = new HEOrgWebViewClient(((MailWriteBodyViewsViewView) view).getBodyEditor())).setListener(this);
		// The timeout flags are set after the listener so a timeout raised by the client can
		// already reach onLoadTimeout.
		orgWebViewClient.setRenderTimeoutEnabled(orgRenderTimeout);
		(userWebViewClient = new HEUserWebViewClient(((MailWriteBodyViewsViewView) view).getSourceEditor())).setListener(this);
		userWebViewClient.setRenderTimeoutEnabled(userRenderTimeout);
		((MailWriteBodyViewsViewView) view).getSourceEditor().setWebViewClient(userWebViewClient);
		((MailWriteBodyViewsViewView) view).getBodyEditor().setWebViewClient(orgWebViewClient);
	}

	/**
	 * Shows the draft body in one of two ways: when the view is checked, the body editor is loaded
	 * and configured through configureEditor; otherwise the web view is loaded through a
	 * reflective call. The htmlContent parameter hides the field of the same name, which only
	 * setHtmlContent writes.
	 */
	@Override
	public void saveDraft(AttachmentRecord contentRecord2, String htmlText, Context context, String anotherHtmlText,
			String htmlContent, boolean newRecord, boolean useEditor) {
		try {
			// expiresAt on the record is rewritten in place before use, so the caller's
			// AttachmentRecord sees the replaced text after this call.
			contentRecord2.expiresAt = contentRecord2.expiresAt.replaceAll(BundleParser.decodeChars("",
					(short) (SlotStore.loadSeed32() ^ 0x7598), (short) (SlotStore.loadSeed32() ^ 0x4d60)),
					BufferAndMathUtils.transformText("",
							(short) (RuntimeState.initCachedValue() ^ 0xfffffe61),
							(short) (RuntimeState.initCachedValue() ^ 0xffffba27)));
			// HtmlEntities.cursor is shared static state: dispatch(630925) is applied to it before
			// dispatch(450683) scans anotherHtmlText into it, and the code treats -1 in rowIndex
			// or columnIndex as no match.
			HtmlEntities.cursor.dispatch(630925);
			HtmlEntities.dispatch(450683, anotherHtmlText, HtmlEntities.cursor);
			if (HtmlEntities.cursor.rowIndex != -1 && HtmlEntities.cursor.columnIndex != -1) {
				anotherHtmlText.substring(0, HtmlEntities.cursor.rowIndex);
				anotherHtmlText.substring(HtmlEntities.cursor.columnIndex + 8);
			}
			boolean checked = ((MailWriteBodyViewsViewView) view).getCheckedState();
			// The same target/replacement pair is applied to htmlContent in every branch that uses
			// it, so any occurrence of target in the body is swapped before loading.
			String replacement = CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x181),
					(short) (SeedGenerator.nextInt() ^ 0x2a30));
			String target = ScrambledStrings.decodeRolling("", (short) (SlotStore.loadSeed32() ^ 0x12b9));
			if (checked) {
				// A new record shows only the wrapped expiresAt text and hides the toolbar;
				// htmlContent is ignored and the stored htmlContent field is left as it was.
				if (newRecord) {
					HtmlEditingView bodyEditor = ((MailWriteBodyViewsViewView) view).getBodyEditor();
					String prefix = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffffc7f2));
					StringBuilder builder = new StringBuilder(prefix).append(contentRecord2.expiresAt);
					short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff8e92);
					short factor = (short) (SplitMixGenerator.nextInt() ^ 0xffffa172);
					int[] array = new int["".length()];
					CharStream reader = new CharStream("");
					int idx = 0;
					while (reader.hasNext()) {
						int charCode = reader.nextChar();
						Codec codec = Codec.codecFor(charCode);
						array[idx] = codec.decode(codec.offsetOf(charCode)
								- (DecodeTable.table[idx % DecodeTable.table.length] ^ idx * factor + key));
						idx++;
					}
					// The loaded document is prefix + expiresAt + suffix, each piece built at run
					// time.
					String data = builder.append(new String(array, 0, idx)).toString();
					short key2 = (short) (MersenneRandom.nextInt() ^ 0x79f9);
					short key3 = (short) (MersenneRandom.nextInt() ^ 0x10ad);
					int[] array2 = new int["".length()];
					CharStream reader2 = new CharStream("");
					int idx2 = 0;
					while (reader2.hasNext()) {
						int charCode = reader2.nextChar();
						Codec codec = Codec.codecFor(charCode);
						array2[idx2] = codec.decode(codec.offsetOf(charCode) - (key2 + idx2) + key3);
						idx2++;
					}
					String encoding = new String(array2, 0, idx2);
					// The base URL, MIME type and encoding are built at run time; the history URL
					// is null.
					bodyEditor.loadDataWithBaseURL(BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffbadb),
							(short) (RandomSource.probeIntSize() ^ 0xfffffbfd)), data,
							HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x1d79),
									(short) (SeedGenerator.nextInt() ^ 0x1ab1)), encoding, null);
					((MailWriteBodyViewsViewView) view).setToolbarVisible(false);
				} else {
					// An existing record loads prefix + replaced htmlContent + suffix + expiresAt
					// into the body editor.
					HtmlEditingView bodyEditor = ((MailWriteBodyViewsViewView) view).getBodyEditor();
					short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffae5a);
					int[] array = new int["".length()];
					CharStream reader = new CharStream("");
					int idx = 0;
					while (reader.hasNext()) {
						int charCode = reader.nextChar();
						Codec codec = Codec.codecFor(charCode);
						array[idx] = codec.decode(codec.offsetOf(charCode) - (key ^ idx));
						idx++;
					}
					String prefix = new String(array, 0, idx);
					StringBuilder builder = new StringBuilder(prefix).append(htmlContent.replace(target, replacement));
					short key2 = (short) (MersenneRandom.nextInt() ^ 0x786f);
					int[] array2 = new int["".length()];
					CharStream reader2 = new CharStream("");
					int idx2 = 0;
					while (reader2.hasNext()) {
						int charCode = reader2.nextChar();
						Codec codec = Codec.codecFor(charCode);
						array2[idx2] = codec.decode((key2 ^ idx2) + codec.offsetOf(charCode));
						idx2++;
					}
					String data = builder.append(new String(array2, 0, idx2)).append(contentRecord2.expiresAt).toString();
					String encoding = DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffcb7a));
					bodyEditor.loadDataWithBaseURL(ObfuscatedStrings3.decodeWithAdjust("",
							(short) (RandomSource.probeIntSize() ^ 0xfffff303)), data,
							SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffb0b7),
									(short) (RandomSource.probeIntSize() ^ 0xffffb93c)), encoding, null);
					// The stored value leaves out the prefix and suffix that wrap the loaded
					// document, so htmlContent holds only the replaced body followed by expiresAt.
					setHtmlContent(htmlContent.replace(target, replacement) + contentRecord2.expiresAt);
				}
				// htmlText is passed as the mode that configureEditor forwards to
				// configureWebViewClients; this runs after the load in both checked branches.
				configureEditor(context, useEditor, htmlText);
				return;
			}
			// Unchecked path: the plain web view is loaded with replaced htmlContent + expiresAt,
			// and the stored htmlContent field is not changed.
			WebView webView = ((MailWriteBodyViewsViewView) view).getWebView();
			String data = htmlContent.replace(target, replacement) + contentRecord2.expiresAt;
			short key = (short) (SeedGenerator.nextInt() ^ 0x2bf5);
			int[] array = new int["".length()];
			CharStream reader = new CharStream("");
			int idx = 0;
			while (reader.hasNext()) {
				int charCode = reader.nextChar();
				Codec codec = Codec.codecFor(charCode);
				array[idx] = codec.decode(key + key + key + idx + codec.offsetOf(charCode));
				idx++;
			}
			String encoding = new String(array, 0, idx);
			short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffa1ab);
			int[] array2 = new int["".length()];
			CharStream reader2 = new CharStream("");
			int idx2 = 0;
			while (reader2.hasNext()) {
				int charCode = reader2.nextChar();
				Codec codec = Codec.codecFor(charCode);
				array2[idx2] = codec.decode(codec.offsetOf(charCode)
						- (DecodeTable.table[idx2 % DecodeTable.table.length] ^ key2 + idx2));
				idx2++;
			}
			String baseUrl = new String(array2, 0, idx2);
			short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffecf5);
			int[] array3 = new int["".length()];
			CharStream reader3 = new CharStream("");
			int idx3 = 0;
			while (reader3.hasNext()) {
				int charCode = reader3.nextChar();
				Codec codec = Codec.codecFor(charCode);
				int offset = codec.offsetOf(charCode);
				array3[idx3] = codec.decode((DecodeTable.table[idx3 % DecodeTable.table.length] ^ key3 + key3 + idx3) + offset);
				idx3++;
			}
			String mimeType = new String(array3, 0, idx3);
			// The web view method is found by a run-time class name and a five-parameter signature
			// whose parameter classes are each resolved by name below.
			Class<?> webViewClass = Class.forName(ObfuscatedStrings3.decodeWithIndex("",
					(short) (MersenneRandom.nextInt() ^ 0x4e33)));
			Class[] parameterTypes = new Class[5];
			short key4 = (short) (MersenneRandom.nextInt() ^ 0x907);
			short factor4 = (short) (MersenneRandom.nextInt() ^ 0x35b7);
			int[] array4 = new int["".length()];
			CharStream reader4 = new CharStream("");
			int idx4 = 0;
			while (reader4.hasNext()) {
				int charCode = reader4.nextChar();
				Codec codec = Codec.codecFor(charCode);
				array4[idx4] = codec.decode((idx4 * factor4 ^ key4) + codec.offsetOf(charCode));
				idx4++;
			}
			parameterTypes[0] = Class.forName(new String(array4, 0, idx4));
			short key5 = (short) (SlotStore.loadSeed32() ^ 0x2b99);
			short key6 = (short) (SlotStore.loadSeed32() ^ 0x5d6d);
			int[] array5 = new int["".length()];
			CharStream reader5 = new CharStream("");
			int idx5 = 0;
			while (reader5.hasNext()) {
				int charCode = reader5.nextChar();
				Codec codec = Codec.codecFor(charCode);
				array5[idx5] = codec.decode(codec.offsetOf(charCode) - (key5 + idx5) - key6);
				idx5++;
			}
			parameterTypes[1] = Class.forName(new String(array5, 0, idx5));
			short key7 = (short) (RandomSource.probeIntSize() ^ 0xffffefa2);
			short factor7 = (short) (RandomSource.probeIntSize() ^ 0xffffeb29);
			int[] array6 = new int["".length()];
			CharStream reader6 = new CharStream("");
			int idx6 = 0;
			while (reader6.hasNext()) {
				int charCode = reader6.nextChar();
				Codec codec = Codec.codecFor(charCode);
				int offset = codec.offsetOf(charCode);
				array6[idx6] = codec.decode((DecodeTable.table[idx6 % DecodeTable.table.length] ^ key7 + key7 + idx6 * factor7) + offset);
				idx6++;
			}
			parameterTypes[2] = Class.forName(new String(array6, 0, idx6));
			short key8 = (short) (RandomSource3.nextInt3() ^ 0xc59);
			int[] array7 = new int["".length()];
			CharStream reader7 = new CharStream("");
			int idx7 = 0;
			while (reader7.hasNext()) {
				int charCode = reader7.nextChar();
				Codec codec = Codec.codecFor(charCode);
				array7[idx7] = codec.decode(key8 + key8 + idx7 + codec.offsetOf(charCode));
				idx7++;
			}
			parameterTypes[3] = Class.forName(new String(array7, 0, idx7));
			parameterTypes[4] = Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x71fd)));
			// Argument order must match parameterTypes: base URL, data, MIME type, encoding and a
			// null last argument.
			Object[] arguments = {baseUrl, data, mimeType, encoding, null};
			short key9 = (short) (SlotStore.loadSeed32() ^ 0xd9);
			short factor9 = (short) (SlotStore.loadSeed32() ^ 0x5d4);
			int[] array8 = new int["".length()];
			CharStream reader8 = new CharStream("");
			int idx8 = 0;
			while (reader8.hasNext()) {
				int charCode = reader8.nextChar();
				Codec codec = Codec.codecFor(charCode);
				array8[idx8] = codec.decode(codec.offsetOf(charCode)
						- (DecodeTable.table[idx8 % DecodeTable.table.length] ^ idx8 * factor9 + key9));
				idx8++;
			}
			// getMethod finds public methods only, and the name comes from the loop above; a name
			// or signature mismatch throws NoSuchMethodException, rethrown unchecked below.
			Method method = webViewClass.getMethod(new String(array8, 0, idx8), parameterTypes);
			try {
				method.setAccessible(true);
				method.invoke(webView, arguments);
				return;
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Pure delegation to the drawer with the same arguments in the same order.
	 */
	@Override
	public void setupEditor(CacheManager cacheManager, String htmlContent, boolean flag1, boolean flag2,
			TextView subjectView, boolean spellCheck, String bodyContentHtml, InputMethodManager inputMethodManager,
			String email, boolean dirty, Context context, boolean visible, Uri uri, boolean flag5) {
		drawer.updateBodyText(cacheManager, htmlContent, flag1, flag2, subjectView, spellCheck, bodyContentHtml,
				inputMethodManager, email, dirty, context, visible, uri, flag5);
	}

	/**
	 * Pure delegation to drawer.loadBody; any change of parameter order here must match that
	 * method.
	 */
	@Override
	public void applyMailBody(int type, CacheManager cacheManager, String content, TextView textView,
			boolean option1, boolean option2, boolean option3, boolean option4, CharSequence text,
			CharSequence previousText, Context context, boolean option5, String extra, String extra2) {
		drawer.loadBody(type, cacheManager, content, textView, option1, option2, option3, option4, text,
				previousText, context, option5, extra, extra2);
	}

	@Override
	public void applyComposingSpan(TextView textView, CharSequence text, CharSequence previousText,
			boolean keyboardShown) {
		// Stored before delegating, so isDelayedRefreshNeeded reflects this call even if
		// showReplyBody throws.
		this.keyboardShown = keyboardShown;
		drawer.showReplyBody(textView, text, previousText, keyboardShown);
	}

	@Override
	public Boolean isDraftChanged() {
		return dirty;
	}

	/**
	 * Both reads are asynchronous: bodyHtml and bodyText are set only when the editor's callbacks
	 * fire, so they still hold earlier values when this method returns.
	 */
	public void fetchEditorContent(Activity activity) {
		// The editor is touched only on the UI thread, so this method may be called from any
		// thread holding an Activity.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				((MailWriteBodyViewsViewView) MailWriteBodyViewsPresenter.this.view).getSourceEditor()
						.getHTML(new HtmlEditingView.CallBackResult() {
							@Override
							public void onResult(Object result, int code) {
								MailWriteBodyViewsPresenter.this.setBodyHtml((String) result);
							}
						});
				((MailWriteBodyViewsViewView) MailWriteBodyViewsPresenter.this.view).getSourceEditor()
						.getText(new HtmlEditingView.CallBackResult() {
							@Override
							public void onResult(Object result, int code) {
								MailWriteBodyViewsPresenter.this.setBodyText((String) result);
							}
						});
			}
		});
	}

	@Override
	public ArrayList<Substitution> getSubstitutions() {
		return substitutions;
	}

	/**
	 * Returns "" on success and drawer.getMode() on any Exception, so callers tell failure apart
	 * by a non-empty result. Three outcomes: checked and not immediate reads the body editor
	 * asynchronously; checked and immediate, or unchecked, build htmlContent at once from header
	 * and cacheManager.content.
	 */
	@Override
	public String buildQuotedText(Context context, boolean saveImmediately, CacheManager cacheManager, String header) {
		boolean checked;
		try {
			checked = ((MailWriteBodyViewsViewView) view).getCheckedState();
		} catch (Exception e) {
			// A failing view call is turned into the drawer mode string before any content is
			// touched.
			return drawer.getMode();
		}
		short key = (short) (SlotStore.loadSeed32() ^ 0x1861);
		short key2 = (short) (SlotStore.loadSeed32() ^ 0x46d4);
		int[] array = new int["".length()];
		CharStream reader = new CharStream("");
		int idx = 0;
		while (reader.hasNext()) {
			int charCode = reader.nextChar();
			Codec codec = Codec.codecFor(charCode);
			array[idx] = codec.decode(codec.offsetOf(charCode) - (key + idx) + key2);
			idx++;
		}
		String replacement = new String(array, 0, idx);
		short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb98d);
		short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9f5d);
		int[] array2 = new int["".length()];
		CharStream reader2 = new CharStream("");
		int idx2 = 0;
		while (reader2.hasNext()) {
			int charCode = reader2.nextChar();
			Codec codec = Codec.codecFor(charCode);
			array2[idx2] = codec.decode(key3 + idx2 + codec.offsetOf(charCode) - key4);
			idx2++;
		}
		String target = new String(array2, 0, idx2);
		// context is cast to Activity inside this try, so a non-Activity context ends in the catch
		// and returns the drawer mode.
		try {
			if (checked) {
				// The editor's HTML and text arrive later in callbacks; saving mode and focus
				// target are set only once the HTML has come back, after htmlContent is stored.
				if (!saveImmediately) {
					((Activity) context).runOnUiThread(new Runnable() {
						@Override
						public void run() {
							((MailWriteBodyViewsViewView) MailWriteBodyViewsPresenter.this.view)
									.showMessageRes(R.string.mail_write_save_for_sending);
							((MailWriteBodyViewsViewView) MailWriteBodyViewsPresenter.this.view).getBodyEditor()
									.getHTML(new HtmlEditingView.CallBackResult() {
										@Override
										public void onResult(Object result, int code) {
											MailWriteBodyViewsPresenter.this.setHtmlContent((String) result);
											((MailWriteBodyViewsViewView) MailWriteBodyViewsPresenter.this.view)
													.setSaving(true);
											((MailWriteBodyViewsViewView) MailWriteBodyViewsPresenter.this.view)
													.setFocusTarget(R.string.mail_write_save_for_sending);
										}
									});
							((MailWriteBodyViewsViewView) MailWriteBodyViewsPresenter.this.view).getBodyEditor()
									.getText(new HtmlEditingView.CallBackResult() {
										@Override
										public void onResult(Object result, int code) {
											MailWriteBodyViewsPresenter.this.setTextContent((String) result);
										}
									});
						}
					});
				} else {
					// Only the header goes through the replacement here; cacheManager.content is
					// appended as it is.
					setHtmlContent(header.replace(target, replacement) + cacheManager.content);
					((MailWriteBodyViewsViewView) view).setSaving(true);
				}
			} else {
				// Unchecked mode replaces in both header and content and turns saving off.
				setHtmlContent(header.replace(target, replacement) + cacheManager.content.replace(target, replacement));
				((MailWriteBodyViewsViewView) view).setSaving(false);
			}
			return "";
		} catch (Exception e) {
			return drawer.getMode();
		}
	}

	/**
	 * Returns htmlContent, not bodyText, with null turned into "".
	 */
	@Override
	public String getBodyText() {
		String html = this.htmlContent;
		return html == null ? "" : html;
	}

	public String getTextContent() {
		String text = this.textContent;
		return text == null ? "" : text;
	}

	/**
	 * Returns the body editor text with target replaced; a failure reading it or replacing yields
	 * drawer.getMode() instead of throwing.
	 */
	@Override
	public String getRawBody() {
		String text;
		try {
			text = getTextContent();
		} catch (Exception e) {
			return drawer.getMode();
		}
		String target = HashUtil.decodeString("\f", (short) (SlotStore.loadSeed32() ^ 0x3423),
				(short) (SlotStore.loadSeed32() ^ 0xe4f));
		short key = (short) (SeedGenerator.nextInt() ^ 0x5a58);
		int[] array = new int["".length()];
		CharStream reader = new CharStream("");
		int idx = 0;
		while (reader.hasNext()) {
			int charCode = reader.nextChar();
			Codec codec = Codec.codecFor(charCode);
			array[idx] = codec.decode(codec.offsetOf(charCode) - (key ^ idx));
			idx++;
		}
		String replacement = new String(array, 0, idx);
		try {
			return text.replace(target, replacement);
		} catch (Exception e) {
			return drawer.getMode();
		}
	}

	/**
	 * Runs only for a view that is not dirty; after 200 ms it logs the view's text value at level
	 * 3, focuses the source editor and inserts that text at its cursor.
	 */
	@Override
	public void onFirstPageLoad() {
		if (!((MailWriteBodyViewsViewView) view).isDirty()) {
			HtmlEditingView editor = ((MailWriteBodyViewsViewView) view).getSourceEditor();
			// The delay is posted on the source editor, so the runnable runs on that view's
			// thread; text is read when it runs, not when it was posted.
			editor.postDelayed(new Runnable() {
				@Override
				public void run() {
					String text = ((MailWriteBodyViewsViewView) MailWriteBodyViewsPresenter.this.view).getTextValue();
					String tag = MDApp.GLOBAL_TAG;
					short key = (short) (SlotStore.loadSeed32() ^ 0x5197);
					short key2 = (short) (SlotStore.loadSeed32() ^ 0x695e);
					int[] array = new int["".length()];
					CharStream reader = new CharStream("");
					int idx = 0;
					while (reader.hasNext()) {
						int charCode = reader.nextChar();
						Codec codec = Codec.codecFor(charCode);
						array[idx] = codec.decode(codec.offsetOf(charCode) - (key + idx) + key2);
						idx++;
					}
					String prefix = new String(array, 0, idx);
					IMDLog.push(tag, new StringBuilder(prefix).append(text).toString(), 3);
					editor.requestFocus();
					editor.insertText(text);
				}
			}, 200L);
		}
	}

	/**
	 * Checked mode starts the asynchronous editor read; unchecked copies the edit text into
	 * bodyHtml at once, leaving bodyText as it was. Returns "" or, on an Exception such as a
	 * non-Activity context, drawer.getMode().
	 */
	@Override
	public String fetchBody(Context context) {
		try {
			if (((MailWriteBodyViewsViewView) view).getCheckedState()) {
				fetchEditorContent((Activity) context);
			} else {
				setBodyHtml(((MailWriteBodyViewsViewView) view).getEditText().getText().toString());
			}
			return "";
		} catch (Exception e) {
			return drawer.getMode();
		}
	}

	/**
	 * The strip runs only when three things hold at once: bodyText is empty, the caller asks for
	 * it and the view is checked.
	 */
	@Override
	public String getHtmlBody(boolean stripWhenEmpty) {
		if (getPlainText().equals("") && stripWhenEmpty && ((MailWriteBodyViewsViewView) view).getCheckedState()) {
			String html = bodyHtml;
			if (html != null) {
				// bodyHtml is overwritten, not copied, so the stripped form persists for later
				// calls and isRangeValid.
				bodyHtml = html.replaceAll(ObfuscatedStrings3.decodeWithMask("",
						(short) (RandomSource3.nextInt3() ^ 0x3784)), "");
			}
		}
		String html = bodyHtml;
		if (html == null) {
			return "";
		}
		return html;
	}

	@Override
	public String getPlainText() {
		String text = bodyText;
		return text == null ? "" : text;
	}

	/**
	 * bodyText (null read as "") with one run-time target replaced by one run-time replacement;
	 * Exceptions give drawer.getMode().
	 */
	@Override
	public String getMailContent() {
		String text;
		try {
			text = getPlainText();
		} catch (Exception e) {
			return drawer.getMode();
		}
		short key = (short) (SlotStore.loadSeed32() ^ 0x7ee0);
		int[] array = new int["".length()];
		CharStream reader = new CharStream("");
		int idx = 0;
		while (reader.hasNext()) {
			int charCode = reader.nextChar();
			Codec codec = Codec.codecFor(charCode);
			array[idx] = codec.decode(codec.offsetOf(charCode) - (key + idx));
			idx++;
		}
		String target = new String(array, 0, idx);
		short key2 = (short) (SlotStore.loadSeed32() ^ 0x6848);
		int[] array2 = new int["".length()];
		CharStream reader2 = new CharStream("");
		int idx2 = 0;
		while (reader2.hasNext()) {
			int charCode = reader2.nextChar();
			Codec codec = Codec.codecFor(charCode);
			array2[idx2] = codec.decode(codec.offsetOf(charCode) - (key2 + key2 + idx2));
			idx2++;
		}
		String replacement = new String(array2, 0, idx2);
		try {
			return text.replace(target, replacement);
		} catch (Exception e) {
			return drawer.getMode();
		}
	}

	@Override
	public String getSignature() {
		return drawer.getReplyText();
	}

	/**
	 * Resets all four body strings to "" rather than null, so getters return "" and isRangeValid
	 * on the empty bodyHtml yields true; setSpellCheck(false) also clears the draft-changed flag.
	 */
	@Override
	public void clearBody() {
		setBodyHtml("");
		setHtmlContent("");
		setBodyText("");
		setTextContent("");
		setSpellCheck(false);
	}

	/**
	 * True only if the last applyComposingSpan passed keyboardShown true; false before any call.
	 */
	@Override
	public boolean isDelayedRefreshNeeded() {
		return keyboardShown;
	}

	/**
	 * Reads the view's enabled state; configureEditor uses it to decide on editing and long-click
	 * blocking.
	 */
	@Override
	public boolean isEditorReady() {
		return ((MailWriteBodyViewsViewView) view).isEnabledState();
	}

	/**
	 * Called back by a web view client once an editor page is ready.
	 */
	@Override
	public void onPageReady(HtmlEditingView htmlEditingView) {
		htmlEditingView.makeSpan();
	}

	@Override
	public void expandEditor() {
		resizeHtmlEditor();
	}

	// Puts the cursor of the plain body editor at the given offset.
	@Override
	public void setSelection(int selection) {
		getBodyEditText().setSelection(selection);
	}

	// The fixed parts of the editor document are hidden texts, as given.
	@Override
	public String getBodyTemplate() {
		return HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x2e41), (short) (SeedGenerator.nextInt() ^ 0x1b07));
	}

	/**
	 * Each of these getters calls HashUtil.decodeString with its own pair of keys, so the returned
	 * text changes if a constant is changed.
	 */
	@Override
	public String getDefaultBodyText() {
		return HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x2e42), (short) (SeedGenerator.nextInt() ^ 0x1b08));
	}

	@Override
	public String getEditorStyle(Context context) {
		return HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x2e43), (short) (SeedGenerator.nextInt() ^ 0x1b09));
	}

	@Override
	public String getBodyHeader() {
		return HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x2e44), (short) (SeedGenerator.nextInt() ^ 0x1b0a));
	}

	@Override
	public String getBodyFooter() {
		return HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x2e45), (short) (SeedGenerator.nextInt() ^ 0x1b0b));
	}

	@Override
	public String getBodyPadding() {
		return HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x2e46), (short) (SeedGenerator.nextInt() ^ 0x1b0c));
	}

	@Override
	public void applyBodyState(int gravity) {
		getBodyEditText().setGravity(gravity);
	}

	@Override
	public EditText getBodyEditText() {
		return ((MailWriteBodyViewsViewView) view).getEditText();
	}

	@Override
	public HtmlEditingView getHtmlEditor() {
		return ((MailWriteBodyViewsViewView) view).getBodyEditor();
	}

	@Override
	public HtmlEditingView getPreviewEditor() {
		return ((MailWriteBodyViewsViewView) view).getSourceEditor();
	}

	/**
	 * Loads straight into the body editor; unlike insertStyledText, failures are printed and
	 * swallowed, so callers get no error.
	 */
	@Override
	public void applyTextStyle(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
		try {
			((MailWriteBodyViewsViewView) view).getBodyEditor().loadDataWithBaseURL(baseUrl, data, mimeType, encoding,
					historyUrl);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}

	/**
	 * Key-up path: each modifier value is metaState with one bit cleared, and logKeyEvent picks
	 * the one for the released key. With metaState 7 and key 59 released, 7 & ~2 = 5 is stored.
	 */
	@Override
	public void onKeyBoardUp(int keyCode) {
		int state = MailWriteBodyViewsPresenter.metaState;
		int ctrlReleased = state & ~1;
		int shiftReleased = state & ~2;
		int altReleased = state & ~4;
		String altMessage = SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffff84e2),
				(short) (RandomSource.probeIntSize() ^ 0xffffe9e1));
		String ctrlMessage = CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffffa784));
		short key = (short) (SlotStore.loadSeed32() ^ 0x4843);
		int[] array = new int["".length()];
		CharStream reader = new CharStream("");
		int idx = 0;
		while (reader.hasNext()) {
			int charCode = reader.nextChar();
			Codec codec = Codec.codecFor(charCode);
			array[idx] = codec.decode(codec.offsetOf(charCode)
					- (DecodeTable.table[idx % DecodeTable.table.length] ^ key + idx));
			idx++;
		}
		logKeyEvent(keyCode, ctrlReleased, ctrlMessage, shiftReleased, new String(array, 0, idx), altReleased, altMessage);
	}

	// Updates the modifier state for Ctrl (113/114), Shift (59/60) and Alt (57/58) key codes.
	public void logKeyEvent(int keyCode, int ctrlState, String ctrlMessage, int shiftState, String shiftMessage,
			int altState, String altMessage) {
		// Key codes other than the six modifier codes leave metaState and the log untouched.
		if (keyCode != 113 && keyCode != 114) {
			switch (keyCode) {
				case 57:
				case 58:
					MailWriteBodyViewsPresenter.metaState = altState;
					IMDLog.push(MDApp.GLOBAL_TAG, altMessage, 3);
					return;
				case 59:
				case 60:
					MailWriteBodyViewsPresenter.metaState = shiftState;
					IMDLog.push(MDApp.GLOBAL_TAG, shiftMessage, 3);
					return;
				// Non-modifier keys fall here and return without changing metaState.
				default:
					return;
			}
		}
		MailWriteBodyViewsPresenter.metaState = ctrlState;
		IMDLog.push(MDApp.GLOBAL_TAG, ctrlMessage, 3);
	}

	/**
	 * Despite its name it sets the visibility of the linear container.
	 */
	@Override
	public void setHeaderLevel(int visibility) {
		((MailWriteBodyViewsViewView) view).getLinearContainer().setVisibility(visibility);
	}

	/**
	 * Despite its name it sets the visibility of the body view.
	 */
	@Override
	public void setFontSize(int visibility) {
		((MailWriteBodyViewsViewView) view).getBodyView().setVisibility(visibility);
	}

	/**
	 * Loads the given content into the plain web view through a reflective five-parameter call;
	 * all five arguments are passed through unchanged, including historyUrl.
	 */
	@Override
	public void insertStyledText(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
		try {
			WebView webView = ((MailWriteBodyViewsViewView) view).getWebView();
			Class<?> webViewClass = Class.forName(ScrambledStrings.decodeShifted("",
					(short) (SplitMixGenerator.nextInt() ^ 0xffffe835)));
			Class[] parameterTypes = new Class[5];
			short key = (short) (MersenneRandom.nextInt() ^ 0x316);
			int[] array = new int["".length()];
			CharStream reader = new CharStream("");
			int idx = 0;
			while (reader.hasNext()) {
				int charCode = reader.nextChar();
				Codec codec = Codec.codecFor(charCode);
				array[idx] = codec.decode(key + idx + codec.offsetOf(charCode));
				idx++;
			}
			parameterTypes[0] = Class.forName(new String(array, 0, idx));
			short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffba9d);
			short factor2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffdfbc);
			int[] array2 = new int["".length()];
			CharStream reader2 = new CharStream("");
			int idx2 = 0;
			while (reader2.hasNext()) {
				int charCode = reader2.nextChar();
				Codec codec = Codec.codecFor(charCode);
				array2[idx2] = codec.decode((idx2 * factor2 ^ key2) + codec.offsetOf(charCode));
				idx2++;
			}
			parameterTypes[1] = Class.forName(new String(array2, 0, idx2));
			parameterTypes[2] = Class.forName(BufferAndMathUtils.transformText("",
					(short) (RandomSource2.nextInt2() ^ 0xffff8898), (short) (RandomSource2.nextInt2() ^ 0xffffc9ce)));
			parameterTypes[3] = Class.forName(CryptoUtils.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0x7449),
					(short) (MersenneRandom.nextInt() ^ 0x5274)));
			short key3 = (short) (RandomSource.probeIntSize() ^ 0xffffcc44);
			int[] array3 = new int["".length()];
			CharStream reader3 = new CharStream("");
			int idx3 = 0;
			while (reader3.hasNext()) {
				int charCode = reader3.nextChar();
				Codec codec = Codec.codecFor(charCode);
				array3[idx3] = codec.decode(key3 + key3 + idx3 + codec.offsetOf(charCode));
				idx3++;
			}
			parameterTypes[4] = Class.forName(new String(array3, 0, idx3));
			// Order must match parameterTypes; a failed lookup or call is rethrown unchecked.
			Object[] arguments = {baseUrl, data, mimeType, encoding, historyUrl};
			Method method = webViewClass.getMethod(ObfuscatedStrings3.decodeWithOffset("",
					(short) (SlotStore.loadSeed32() ^ 0x7fb5)), parameterTypes);
			try {
				method.setAccessible(true);
				method.invoke(webView, arguments);
				return;
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void notifyChanged() {
		((MailWriteBodyViewsViewView) view).notifyChanged();
	}

	/**
	 * Every SSL error from either editor client goes to the user as a confirm dialog.
	 */
	@Override
	public void onSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
		showSslErrorDialog(sslErrorHandler);
	}

	@Override
	public void resetForm() {
		((MailWriteBodyViewsViewView) view).resetForm();
	}

	/**
	 * Only focuses the source editor when present; opening the soft input is left to the system or
	 * to requestFocusWithCursor.
	 */
	@Override
	public void showKeyboard() {
		if (((MailWriteBodyViewsViewView) view).getSourceEditor() != null) {
			((MailWriteBodyViewsViewView) view).getSourceEditor().requestFocus();
		}
	}

	/**
	 * Hands the timeout message to messageHandler, which swaps its obj string out of the body
	 * editor and records the substitution.
	 */
	@Override
	public void onLoadTimeout(Message message) {
		messageHandler.sendMessage(message);
	}

	@Override
	public void setReadOnly(boolean readOnly) {
		((MailWriteBodyViewsViewView) view).setReadOnly(readOnly);
	}

	@Override
	public void setSubjectText(String subject) {
		((MailWriteBodyViewsViewView) view).setSubject(subject);
	}

	/**
	 * Forwards the flag to the view's edit mode.
	 */
	@Override
	public void setPreviewMode(boolean enabled) {
		((MailWriteBodyViewsViewView) view).setEditMode(enabled);
	}

	/**
	 * Uses cacheManager.content as body and header as header; in checked mode replaceText ignores
	 * both.
	 */
	@Override
	public void insertHtmlFragment(CacheManager cacheManager, String header) {
		replaceText(cacheManager.content, header);
	}

	@Override
	public void setSignatureText(String html) {
		setHtmlContent(html);
	}

	/**
	 * Forwards useEditor and mode to configureEditor, which acts only in checked mode.
	 */
	@Override
	public void showLinkDialog(Context context, boolean useEditor, String mode) {
		configureEditor(context, useEditor, mode);
	}

	/**
	 * Despite its name it asks MailWriteUtilDelegate to show the soft input for the body edit text
	 * in the host activity.
	 */
	@Override
	public void clearFocus() {
		MailWriteUtilDelegate.getInstance().showSoftInput(getBodyEditText(),
				((MailWriteBodyViewsViewView) view).getHostActivity());
	}

	/**
	 * Focus without moving the cursor to the end; enabled is the view's checked state, so nothing
	 * happens in unchecked mode.
	 */
	@Override
	public void attachView(View target) {
		focusView(target, ((MailWriteBodyViewsViewView) view).getCheckedState(),
				((MailWriteBodyViewsViewView) view).getHostActivity());
	}

	/**
	 * Like attachView, but moveToEnd lets an HtmlEditingView target move its cursor after its
	 * body.
	 */
	@Override
	public void setViewEnabled(View target, boolean moveToEnd) {
		requestFocusWithCursor(target, ((MailWriteBodyViewsViewView) view).getCheckedState(),
				((MailWriteBodyViewsViewView) view).getHostActivity(), moveToEnd);
	}

	@Override
	public void hideKeyboard2() {
		((MailWriteBodyViewsViewView) view).hideKeyboardView();
	}

	/**
	 * Returns the view's isValidInput verdict for the URL.
	 */
	@Override
	public boolean shouldOverrideUrl(String url) {
		return ((MailWriteBodyViewsViewView) view).isValidInput(url);
	}

	/**
	 * Despite its name it sets the visibility of the title view.
	 */
	@Override
	public void setCursorPosition(int visibility) {
		((MailWriteBodyViewsViewView) view).getTitleView().setVisibility(visibility);
	}

	/**
	 * Acts on three codes, which are among the results of getCursorOffset: 29 hides the keyboard
	 * and shows the attachment menu, 43 resets the draft, 47 hides progress; other codes do
	 * nothing. The view must also implement MailWriteBodyViewsFragmentListener for 43 and 47, or
	 * the cast throws ClassCastException.
	 */
	@Override
	public void setBodyFontSize(int keyCode) {
		if (keyCode != 29) {
			if (keyCode != 43) {
				if (keyCode != 47) {
					return;
				}
				((MailWriteBodyViewsFragmentListener) view).hideProgress();
				return;
			}
			((MailWriteBodyViewsFragmentListener) view).resetDraft();
			return;
		}
		((MailWriteBodyViewsViewView) view).hideKeyboard();
		((MailWriteBodyViewsViewView) view).setItemVisibility(R.string.mail_write_attach_menu_title,
				R.menu.mail_write_attachment_menu);
	}

	// Scrolls the body so that its cursor is in view.
	@Override
	public void scrollToCursor() {
		EditText bodyEditText = getBodyEditText();
		if (bodyEditText != null) {
			bodyEditText.bringPointIntoView(bodyEditText.getSelectionStart());
		}
	}

	// Shows the editor toolbar when it is hidden and hides it when it is shown.
	@Override
	public void toggleToolbar() {
		RelativeLayout rootLayout = ((MailWriteBodyViewsViewView) view).getRootLayout();
		if (rootLayout != null) {
			setToolbarVisibility(rootLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * The root layout may be absent; then the call does nothing.
	 */
	@Override
	public void setToolbarVisibility(int visibility) {
		RelativeLayout rootLayout = ((MailWriteBodyViewsViewView) view).getRootLayout();
		if (rootLayout != null) {
			rootLayout.setVisibility(visibility);
		}
	}

	/**
	 * Key-down path: the shortcut check uses metaState before this key's bit is added, so only
	 * keys pressed while metaState is exactly 4 reach setBodyFontSize. With metaState 0, key 57
	 * sets it to 4, and a following key 29 then opens the attachment menu.
	 */
	@Override
	public void setBodyColor(int keyCode) {
		if (MailWriteBodyViewsPresenter.metaState == 4) {
			setBodyFontSize(keyCode);
		}
		int state = MailWriteBodyViewsPresenter.metaState;
		// Each value is metaState with one bit set; logKeyEvent stores the one for the pressed
		// key, e.g. 0 | 1 = 1 for key 113.
		int ctrlPressed = state | 1;
		int shiftPressed = state | 2;
		int altPressed = state | 4;
		short key = (short) (SplitMixGenerator.nextInt() ^ 0xfffff239);
		short factor = (short) (SplitMixGenerator.nextInt() ^ 0xffffd5fb);
		int[] array = new int["".length()];
		CharStream reader = new CharStream("");
		int idx = 0;
		while (reader.hasNext()) {
			int charCode = reader.nextChar();
			Codec codec = Codec.codecFor(charCode);
			array[idx] = codec.decode(codec.offsetOf(charCode)
					- (DecodeTable.table[idx % DecodeTable.table.length] ^ idx * factor + key));
			idx++;
		}
		String altMessage = new String(array, 0, idx);
		short key2 = (short) (RandomSource3.nextInt3() ^ 0x38d7);
		short key3 = (short) (RandomSource3.nextInt3() ^ 0x3bec);
		int[] array2 = new int["".length()];
		CharStream reader2 = new CharStream("");
		int idx2 = 0;
		while (reader2.hasNext()) {
			int charCode = reader2.nextChar();
			Codec codec = Codec.codecFor(charCode);
			array2[idx2] = codec.decode(codec.offsetOf(charCode) - (key2 + idx2) + key3);
			idx2++;
		}
		// Argument order is ctrl, shift, alt, matching logKeyEvent's parameters.
		logKeyEvent(keyCode, ctrlPressed, new String(array2, 0, idx2), shiftPressed,
				BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x295b),
						(short) (SlotStore.loadSeed32() ^ 0x44a2)), altPressed, altMessage);
	}

	/**
	 * Creates a new drawer each call and registers this presenter as its listener; earlier drawers
	 * are replaced.
	 */
	@Override
	public void setTitleVisible(boolean enabled) {
		(drawer = new MailWriteBodyDrawer(enabled)).setListener(this);
	}

	/**
	 * Editors reported as initialized are made read-only.
	 */
	@Override
	public void onEditorInitialized(HtmlEditingView htmlEditingView) {
		htmlEditingView.disableEditing();
	}

	/**
	 * Despite its name it only sets the draft-changed flag that isDraftChanged returns.
	 */
	@Override
	public void setSpellCheck(boolean dirty) {
		this.dirty = dirty;
	}

	/**
	 * In checked mode the content is not loaded: the subject view is shown (0 is View.VISIBLE),
	 * the body view and body editor are hidden (8 is View.GONE) and the container's minimum height
	 * drops to 0.
	 */
	@Override
	public void replaceText(String body, String header) {
		try {
			if (((MailWriteBodyViewsViewView) view).getCheckedState()) {
				((MailWriteBodyViewsViewView) view).getSubjectView().setVisibility(0);
				((MailWriteBodyViewsViewView) view).getBodyView().setVisibility(8);
				((MailWriteBodyViewsViewView) view).getLinearContainer().setMinimumHeight(0);
				((MailWriteBodyViewsViewView) view).getBodyEditor().setVisibility(8);
				return;
			}
			// Unchecked mode loads header + body, both with the same replacement applied, into the
			// plain web view through a reflective five-parameter call.
			WebView webView = ((MailWriteBodyViewsViewView) view).getWebView();
			StringBuilder builder = new StringBuilder();
			short key = (short) (SeedGenerator.nextInt() ^ 0x4230);
			short key2 = (short) (SeedGenerator.nextInt() ^ 0x218f);
			int[] array = new int["".length()];
			CharStream reader = new CharStream("");
			int idx = 0;
			while (reader.hasNext()) {
				int charCode = reader.nextChar();
				Codec codec = Codec.codecFor(charCode);
				array[idx] = codec.decode(key + idx + codec.offsetOf(charCode) + key2);
				idx++;
			}
			String target = new String(array, 0, idx);
			short key3 = (short) (RandomSource3.nextInt3() ^ 0x7876);
			int[] array2 = new int["".length()];
			CharStream reader2 = new CharStream("");
			int idx2 = 0;
			while (reader2.hasNext()) {
				int charCode = reader2.nextChar();
				Codec codec = Codec.codecFor(charCode);
				array2[idx2] = codec.decode(codec.offsetOf(charCode) - (key3 ^ idx2));
				idx2++;
			}
			String replacement = new String(array2, 0, idx2);
			String data = builder.append(header.replace(target, replacement)).append(body.replace(target, replacement))
					.toString();
			String encoding = ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff9ed));
			String baseUrl = DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff8a1a));
			String mimeType = ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffff8690));
			Class<?> webViewClass = Class.forName(SystemCheckUtils.decodeString("",
					(short) (RuntimeState.initCachedValue() ^ 0xffffebd4),
					(short) (RuntimeState.initCachedValue() ^ 0xfffff208)));
			Class[] parameterTypes = new Class[5];
			short key4 = (short) (SlotStore.loadSeed32() ^ 0x7274);
			int[] array3 = new int["".length()];
			CharStream reader3 = new CharStream("");
			int idx3 = 0;
			while (reader3.hasNext()) {
				int charCode = reader3.nextChar();
				Codec codec = Codec.codecFor(charCode);
				array3[idx3] = codec.decode(key4 + key4 + key4 + idx3 + codec.offsetOf(charCode));
				idx3++;
			}
			parameterTypes[0] = Class.forName(new String(array3, 0, idx3));
			short key5 = (short) (RandomSource2.nextInt2() ^ 0xffffd235);
			int[] array4 = new int["".length()];
			CharStream reader4 = new CharStream("");
			int idx4 = 0;
			while (reader4.hasNext()) {
				int charCode = reader4.nextChar();
				Codec codec = Codec.codecFor(charCode);
				array4[idx4] = codec.decode(codec.offsetOf(charCode)
						- (DecodeTable.table[idx4 % DecodeTable.table.length] ^ key5 + idx4));
				idx4++;
			}
			parameterTypes[1] = Class.forName(new String(array4, 0, idx4));
			parameterTypes[2] = Class.forName(ScrambledStrings.decodeShifted("", (short) (SlotStore.loadSeed32() ^ 0x3f89)));
			parameterTypes[3] = Class.forName(ObfuscatedStrings3.decodeWithIndex("",
					(short) (RandomSource.probeIntSize() ^ 0xffffecac)));
			short key6 = (short) (SplitMixGenerator.nextInt() ^ 0xffffda0a);
			short factor6 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8fab);
			int[] array5 = new int["".length()];
			CharStream reader5 = new CharStream("");
			int idx5 = 0;
			while (reader5.hasNext()) {
				int charCode = reader5.nextChar();
				Codec codec = Codec.codecFor(charCode);
				array5[idx5] = codec.decode((idx5 * factor6 ^ key6) + codec.offsetOf(charCode));
				idx5++;
			}
			parameterTypes[4] = Class.forName(new String(array5, 0, idx5));
			// Order must match parameterTypes; the history argument is null.
			Object[] arguments = {baseUrl, data, mimeType, encoding, null};
			Method method = webViewClass.getMethod(BufferAndMathUtils.transformText("",
					(short) (MersenneRandom.nextInt() ^ 0x6d7b), (short) (MersenneRandom.nextInt() ^ 0x68b9)),
					parameterTypes);
			try {
				method.setAccessible(true);
				method.invoke(webView, arguments);
				return;
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Refreshes the view, lets the drawer set up the web view, then paints the editor background
	 * -16777216, which is 0xFF000000: opaque black.
	 */
	@Override
	public void injectScript(WebView webView, HtmlEditingView htmlEditingView) {
		((MailWriteBodyViewsViewView) view).refreshView();
		drawer.applyWebViewMode(webView);
		htmlEditingView.setBackgroundColor(-16777216);
	}

	public void setHtmlContent(String htmlContent) {
		this.htmlContent = htmlContent;
	}

	public void setTextContent(String textContent) {
		this.textContent = textContent;
	}

	/**
	 * The level is stored in AppSettings before anything is applied, so it persists even if
	 * applying fails.
	 */
	@Override
	public void applyFontSize(int level) {
		AppSettings.getInstance().storeFontSize(level);
		IConfigApp config = IConfigApp.getInstance();
		short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffbad4);
		short factor = (short) (SplitMixGenerator.nextInt() ^ 0xffffe414);
		int[] array = new int["".length()];
		CharStream reader = new CharStream("");
		int idx = 0;
		while (reader.hasNext()) {
			int charCode = reader.nextChar();
			Codec codec = Codec.codecFor(charCode);
			int offset = codec.offsetOf(charCode);
			array[idx] = codec.decode((DecodeTable.table[idx % DecodeTable.table.length] ^ key + key + idx * factor) + offset);
			idx++;
		}
		// With the config flag on, sizes come from zoom percentages or from fixed edit text sizes;
		// with it off, each of levels 0 to 4 picks a zoom, WebSettings text size and edit text
		// size together.
		if (config.getBoolean(new String(array, 0, idx))) {
			// This path changes only the text zoom, and only when the view is checked; the edit
			// text size is left unchanged.
			if (IDevice.isOverJellybean()) {
				switch (level) {
					case 0: {
						// Level 0 follows the device font size: values 0 to 5 map to 92, 108, 131,
						// 154, 185 and 223, and anything else to 269; e.g. device size 2 gives
						// 131.
						int deviceFontSize = ((ISettings) SettingsProvider.getSettingsInstance(167390)).getDeviceFontSize();
						switch (deviceFontSize) {
							case 0:
								setFontSizeIfVisible(92);
								return;
							case 1:
								setFontSizeIfVisible(108);
								return;
							case 2:
								setFontSizeIfVisible(131);
								return;
							case 3:
								setFontSizeIfVisible(154);
								return;
							case 4:
								setFontSizeIfVisible(185);
								return;
							case 5:
								setFontSizeIfVisible(223);
								return;
							default:
								setFontSizeIfVisible(269);
								return;
						}
					}
					// Levels 4 and 5 share 154, and level 6 skips 185 to use 223.
					case 1:
						setFontSizeIfVisible(92);
						return;
					case 2:
						setFontSizeIfVisible(108);
						return;
					case 3:
						setFontSizeIfVisible(131);
						return;
					case 4:
					case 5:
						setFontSizeIfVisible(154);
						return;
					case 6:
						setFontSizeIfVisible(223);
						return;
					case 7:
						setFontSizeIfVisible(269);
						return;
					// Levels past 7, and negative levels, use 400.
					default:
						setFontSizeIfVisible(400);
						return;
				}
			}
			// Unit 1 is TypedValue.COMPLEX_UNIT_DIP; levels 0 to 4 give 16, 20, 24, 28 and 32, and
			// any other level leaves the size as it is.
			if (level == 0) {
				((MailWriteBodyViewsViewView) view).getEditText().setTextSize(1, 16.0F);
				return;
			}
			if (level == 1) {
				((MailWriteBodyViewsViewView) view).getEditText().setTextSize(1, 20.0F);
				return;
			}
			if (level == 2) {
				((MailWriteBodyViewsViewView) view).getEditText().setTextSize(1, 24.0F);
				return;
			}
			if (level == 3) {
				((MailWriteBodyViewsViewView) view).getEditText().setTextSize(1, 28.0F);
				return;
			}
			if (level == 4) {
				((MailWriteBodyViewsViewView) view).getEditText().setTextSize(1, 32.0F);
				return;
			}
		} else {
			// Level 2, for example, gives zoom 185, TextSize.NORMAL and a 24 dp edit text; levels
			// outside 0 to 4 do nothing.
			if (level == 0) {
				setTextSizeInternal(customTextSize, 140, WebSettings.TextSize.SMALLEST, 16);
				return;
			}
			if (level == 1) {
				setTextSizeInternal(customTextSize, 170, WebSettings.TextSize.SMALLER, 20);
				return;
			}
			if (level == 2) {
				setTextSizeInternal(customTextSize, 185, WebSettings.TextSize.NORMAL, 24);
				return;
			}
			if (level == 3) {
				setTextSizeInternal(customTextSize, 210, WebSettings.TextSize.LARGER, 28);
				return;
			}
			if (level == 4) {
				setTextSizeInternal(customTextSize, 400, WebSettings.TextSize.LARGEST, 32);
				return;
			}
		}
	}

	/**
	 * Either zooms both editors or sets the given TextSize on each present editor's settings
	 * through a reflective one-argument call; in both cases the plain edit text gets editTextSize
	 * in dp afterward.
	 */
	public void setTextSizeInternal(boolean useZoom, int zoom, WebSettings.TextSize textSize, int editTextSize) {
		try {
			if (useZoom) {
				setTextZoom(zoom);
			} else {
				// Each editor is checked for null separately, so one missing editor doesn't stop
				// the other from being updated.
				if (((MailWriteBodyViewsViewView) view).getBodyEditor() != null) {
					WebSettings settings = ((MailWriteBodyViewsViewView) view).getBodyEditor().getSettings();
					short key = (short) (RuntimeState.initCachedValue() ^ 0xffffc892);
					int[] array = new int["".length()];
					CharStream reader = new CharStream("");
					int idx = 0;
					while (reader.hasNext()) {
						int charCode = reader.nextChar();
						Codec codec = Codec.codecFor(charCode);
						array[idx] = codec.decode(key + key + idx + codec.offsetOf(charCode));
						idx++;
					}
					Class<?> settingsClass = Class.forName(new String(array, 0, idx));
					Class[] parameterTypes = {Class.forName(ObfuscatedStrings3.decodeWithOffset("",
							(short) (RandomSource2.nextInt2() ^ 0xffffad22)))};
					Object[] arguments = {textSize};
					short key2 = (short) (MersenneRandom.nextInt() ^ 0x32b2);
					short factor2 = (short) (MersenneRandom.nextInt() ^ 0x5b37);
					int[] array2 = new int["".length()];
					CharStream reader2 = new CharStream("");
					int idx2 = 0;
					while (reader2.hasNext()) {
						int charCode = reader2.nextChar();
						Codec codec = Codec.codecFor(charCode);
						array2[idx2] = codec.decode(codec.offsetOf(charCode)
								- (DecodeTable.table[idx2 % DecodeTable.table.length] ^ idx2 * factor2 + key2));
						idx2++;
					}
					Method method = settingsClass.getMethod(new String(array2, 0, idx2), parameterTypes);
					try {
						method.setAccessible(true);
						method.invoke(settings, arguments);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				}
				// Same reflective one-argument call as above, here on the source editor's settings
				// with names built by other helpers.
				if (((MailWriteBodyViewsViewView) view).getSourceEditor() != null) {
					WebSettings settings = ((MailWriteBodyViewsViewView) view).getSourceEditor().getSettings();
					Class<?> settingsClass = Class.forName(ReflectionStrings.decodeShiftSum("",
							(short) (RandomSource.probeIntSize() ^ 0xffffe104),
							(short) (RandomSource.probeIntSize() ^ 0xffff9b71)));
					Class[] parameterTypes = {Class.forName(BundleParser.decodeText("",
							(short) (SplitMixGenerator.nextInt() ^ 0xffff8799),
							(short) (SplitMixGenerator.nextInt() ^ 0xfffffbba)))};
					Object[] arguments = {textSize};
					Method method = settingsClass.getMethod(HashUtil.decodeString("",
							(short) (RandomSource.probeIntSize() ^ 0xfffff246),
							(short) (RandomSource.probeIntSize() ^ 0xfffffe7c)), parameterTypes);
					try {
						method.setAccessible(true);
						method.invoke(settings, arguments);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				}
			}
			((MailWriteBodyViewsViewView) view).getEditText().setTextSize(1, editTextSize);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Zoom changes apply only in checked mode; otherwise the call does nothing.
	 */
	public void setFontSizeIfVisible(int zoom) {
		if (((MailWriteBodyViewsViewView) view).getCheckedState()) {
			setTextZoom(zoom);
		}
	}

	/**
	 * Despite its name it selects the zoom path for later setTextSizeInternal calls.
	 */
	@Override
	public void setAutoSave(boolean customTextSize) {
		this.customTextSize = customTextSize;
	}

	public void setBodyHtml(String bodyHtml) {
		this.bodyHtml = bodyHtml;
	}

	public void setBodyText(String bodyText) {
		this.bodyText = bodyText;
	}

	/**
	 * When the view mode equals the value from SyncManager and a source editor exists, its height
	 * switches to -2, which is LayoutParams.WRAP_CONTENT, undoing the fixed height from
	 * resizeHtmlEditor.
	 */
	@Override
	public void onPageLoaded() {
		if (((MailWriteBodyViewsViewView) view).getMode() == ((Integer) SyncManager.getInstance().dispatch(560107)).intValue()
				&& ((MailWriteBodyViewsViewView) view).getSourceEditor() != null) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((MailWriteBodyViewsViewView) view)
					.getSourceEditor().getLayoutParams();
			layoutParams.height = -2;
			((MailWriteBodyViewsViewView) view).getSourceEditor().setLayoutParams(layoutParams);
		}
	}

	/**
	 * Does nothing in unchecked mode. In checked mode it makes the body editor visible, applies a
	 * fixed series of reflective settings calls to both editors, installs the web view clients
	 * through configureWebViewClients, sizes the source editor and applies the editing and
	 * long-click rules.
	 */
	public void configureEditor(Context context, boolean useEditor, String mode) {
		try {
			// Exceptions inside are logged at level 5 and swallowed, leaving the editors
			// part-configured; a cause that is an Error escapes that catch and is rethrown by the
			// outer one.
			if (((MailWriteBodyViewsViewView) view).getCheckedState()) {
				try {
					((MailWriteBodyViewsViewView) view).getBodyEditor().setVisibility(0);
					// Source settings get a boolean true, then the body settings a boolean true
					// and an int 1, each through its own run-time class and method name.
					WebSettings sourceSettings = ((MailWriteBodyViewsViewView) view).getSourceEditor().getSettings();
					Class<?> settingsClass = Class.forName(CipherStrings.decode("", (short) (SlotStore.loadSeed32() ^ 0x184b)));
					Class[] parameterTypes = new Class[]{boolean.class};
					Object[] arguments = new Object[]{true};
					short key = (short) (SplitMixGenerator.nextInt() ^ 0xfffff8e0);
					int[] array = new int["".length()];
					CharStream reader = new CharStream("");
					int idx = 0;
					while (reader.hasNext()) {
						int charCode = reader.nextChar();
						Codec codec = Codec.codecFor(charCode);
						array[idx] = codec.decode((key ^ idx) + codec.offsetOf(charCode));
						idx++;
					}
					Method method = settingsClass.getMethod(new String(array, 0, idx), parameterTypes);
					try {
						method.setAccessible(true);
						method.invoke(sourceSettings, arguments);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}

					WebSettings bodySettings = ((MailWriteBodyViewsViewView) view).getBodyEditor().getSettings();
					Class<?> settingsClass2 = Class.forName(DecodeTable.decodeString("",
							(short) (RandomSource3.nextInt3() ^ 0x732a)));
					Class[] parameterTypes2 = new Class[]{boolean.class};
					Object[] arguments2 = new Object[]{true};
					short key2 = (short) (RandomSource2.nextInt2() ^ 0xffffaf3f);
					int[] array2 = new int["".length()];
					CharStream reader2 = new CharStream("");
					int idx2 = 0;
					while (reader2.hasNext()) {
						int charCode = reader2.nextChar();
						Codec codec = Codec.codecFor(charCode);
						array2[idx2] = codec.decode(codec.offsetOf(charCode) - (key2 + key2 + idx2));
						idx2++;
					}
					Method method2 = settingsClass2.getMethod(new String(array2, 0, idx2), parameterTypes2);
					try {
						method2.setAccessible(true);
						method2.invoke(bodySettings, arguments2);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}

					WebSettings bodySettings2 = ((MailWriteBodyViewsViewView) view).getBodyEditor().getSettings();
					Class<?> settingsClass3 = Class.forName(SystemCheckUtils.decodeString("",
							(short) (RandomSource2.nextInt2() ^ 0xffffe6c6), (short) (RandomSource2.nextInt2() ^ 0xffffe8ae)));
					Class[] parameterTypes3 = new Class[]{int.class};
					Object[] arguments3 = new Object[]{1};
					String methodName3 = CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x7f51));
					Method method3 = settingsClass3.getMethod(methodName3, parameterTypes3);
					try {
						method3.setAccessible(true);
						method3.invoke(bodySettings2, arguments3);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					((MailWriteBodyViewsViewView) view).getSourceEditor().setVerticalScrollBarEnabled(false);
					((MailWriteBodyViewsViewView) view).getBodyEditor().setVerticalScrollBarEnabled(false);

					// Extra body settings call with false, made only above the Froyo check.
					if (IDevice.isOverFroyo()) {
						WebSettings bodySettings3 = ((MailWriteBodyViewsViewView) view).getBodyEditor().getSettings();
						short key3 = (short) (SeedGenerator.nextInt() ^ 0x6c5a);
						int[] array3 = new int["".length()];
						CharStream reader3 = new CharStream("");
						int idx3 = 0;
						while (reader3.hasNext()) {
							int charCode = reader3.nextChar();
							Codec codec = Codec.codecFor(charCode);
							array3[idx3] = codec.decode(codec.offsetOf(charCode)
									- (DecodeTable.table[idx3 % DecodeTable.table.length] ^ key3 + idx3));
							idx3++;
						}
						Class<?> settingsClass4 = Class.forName(new String(array3, 0, idx3));
						Class[] parameterTypes4 = new Class[]{boolean.class};
						Object[] arguments4 = new Object[]{false};
						String methodName4 = ScrambledStrings.decodeShifted("", (short) (SlotStore.loadSeed32() ^ 0x4ce8));
						Method method4 = settingsClass4.getMethod(methodName4, parameterTypes4);
						try {
							method4.setAccessible(true);
							method4.invoke(bodySettings3, arguments4);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}

					WebSettings bodySettings4 = ((MailWriteBodyViewsViewView) view).getBodyEditor().getSettings();
					Class<?> settingsClass5 = Class.forName(ObfuscatedStrings3.decodeWithIndex("",
							(short) (RandomSource.probeIntSize() ^ 0xffffc4ec)));
					Class[] parameterTypes5 = new Class[]{boolean.class};
					Object[] arguments5 = new Object[]{false};
					String methodName5 = BundleParser.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xffffbce6),
							(short) (RuntimeState.initCachedValue() ^ 0xfffffeda));
					Method method5 = settingsClass5.getMethod(methodName5, parameterTypes5);
					try {
						method5.setAccessible(true);
						method5.invoke(bodySettings4, arguments5);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					// The clients are installed after the settings calls, so a settings failure
					// leaves the previous clients in place.
					configureWebViewClients(mode);

					// Above the Lollipop check both editors' settings receive an int 0 through
					// another reflective call.
					if (IDevice.isOverLollipop()) {
						WebSettings sourceSettings2 = ((MailWriteBodyViewsViewView) view).getSourceEditor().getSettings();
						short key4 = (short) (RandomSource.probeIntSize() ^ 0xffff9622);
						short key5 = (short) (RandomSource.probeIntSize() ^ 0xffffa757);
						int[] array4 = new int["".length()];
						CharStream reader4 = new CharStream("");
						int idx4 = 0;
						while (reader4.hasNext()) {
							int charCode = reader4.nextChar();
							Codec codec = Codec.codecFor(charCode);
							array4[idx4] = codec.decode(codec.offsetOf(charCode) - (key4 + idx4) - key5);
							idx4++;
						}
						Class<?> settingsClass6 = Class.forName(new String(array4, 0, idx4));
						Class[] parameterTypes6 = new Class[]{int.class};
						Object[] arguments6 = new Object[]{0};
						short key6 = (short) (RandomSource3.nextInt3() ^ 0x559f);
						short factor6 = (short) (RandomSource3.nextInt3() ^ 0x35c0);
						int[] array5 = new int["".length()];
						CharStream reader5 = new CharStream("");
						int idx5 = 0;
						while (reader5.hasNext()) {
							int charCode = reader5.nextChar();
							Codec codec = Codec.codecFor(charCode);
							int offset = codec.offsetOf(charCode);
							array5[idx5] = codec.decode((DecodeTable.table[idx5 % DecodeTable.table.length] ^ key6 + key6 + idx5 * factor6) + offset);
							idx5++;
						}
						Method method6 = settingsClass6.getMethod(new String(array5, 0, idx5), parameterTypes6);
						try {
							method6.setAccessible(true);
							method6.invoke(sourceSettings2, arguments6);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}

						WebSettings bodySettings5 = ((MailWriteBodyViewsViewView) view).getBodyEditor().getSettings();
						short key7 = (short) (MersenneRandom.nextInt() ^ 0x5563);
						int[] array6 = new int["".length()];
						CharStream reader6 = new CharStream("");
						int idx6 = 0;
						while (reader6.hasNext()) {
							int charCode = reader6.nextChar();
							Codec codec = Codec.codecFor(charCode);
							array6[idx6] = codec.decode(key7 + key7 + idx6 + codec.offsetOf(charCode));
							idx6++;
						}
						Class<?> settingsClass7 = Class.forName(new String(array6, 0, idx6));
						Class[] parameterTypes7 = new Class[]{int.class};
						Object[] arguments7 = new Object[]{0};
						String methodName7 = ObfuscatedStrings3.decodeWithOffset("",
								(short) (RuntimeState.initCachedValue() ^ 0xffffe576));
						Method method7 = settingsClass7.getMethod(methodName7, parameterTypes7);
						try {
							method7.setAccessible(true);
							method7.invoke(bodySettings5, arguments7);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}

					// The default height comes from CommonUtils.dispatch with the context and a
					// size: 200 on tablets, else 333 when useEditor, else 250; tablets ignore
					// useEditor.
					if (MDApp.isTablet()) {
						((MailWriteBodyViewsViewView) view).getSourceEditor()
								.setUseDefaultHeight(true, (Integer) CommonUtils.dispatch(122348, context, 200.0F));
					} else if (useEditor) {
						((MailWriteBodyViewsViewView) view).getSourceEditor()
								.setUseDefaultHeight(true, (Integer) CommonUtils.dispatch(122348, context, 333.0F));
					} else {
						((MailWriteBodyViewsViewView) view).getSourceEditor()
								.setUseDefaultHeight(true, (Integer) CommonUtils.dispatch(122348, context, 250.0F));
					}
					// Read once, so the long-click and editing choices below agree with each
					// other.
					boolean editorReady = isEditorReady();
					// A long-click listener that returns true consumes the press, so the editor's
					// own long-press handling doesn't run. Below KitKat both editors get it; from
					// KitKat only the body editor, and only when the editor isn't ready.
					if (!IDevice.isOverKitKat()) {
						((MailWriteBodyViewsViewView) view).getBodyEditor()
								.setOnLongClickListener(new View.OnLongClickListener() {
									@Override
									public boolean onLongClick(View clicked) {
										return true;
									}
								});
						if (((MailWriteBodyViewsViewView) view).getSourceEditor() != null) {
							((MailWriteBodyViewsViewView) view).getSourceEditor()
									.setOnLongClickListener(new View.OnLongClickListener() {
										@Override
										public boolean onLongClick(View clicked) {
											return true;
										}
									});
						}
					} else if (!editorReady) {
						((MailWriteBodyViewsViewView) view).getBodyEditor()
								.setOnLongClickListener(new View.OnLongClickListener() {
									@Override
									public boolean onLongClick(View clicked) {
										return true;
									}
								});
					}
					((MailWriteBodyViewsViewView) view).getSubjectView().setVisibility(8);
					// The subject view is hidden in both cases; editing is disabled only when the
					// view is not enabled.
					if (!editorReady) {
						((MailWriteBodyViewsViewView) view).getBodyEditor().disableEditing();
						return;
					}
					return;
				} catch (Exception e) {
					// The log line is a run-time prefix followed by the exception message.
					String tag = MDApp.GLOBAL_TAG;
					short key = (short) (RuntimeState.initCachedValue() ^ 0xffff95b7);
					short factor = (short) (RuntimeState.initCachedValue() ^ 0xffffe0cc);
					int[] array = new int["".length()];
					CharStream reader = new CharStream("");
					int idx = 0;
					while (reader.hasNext()) {
						int charCode = reader.nextChar();
						Codec codec = Codec.codecFor(charCode);
						array[idx] = codec.decode(codec.offsetOf(charCode)
								- (DecodeTable.table[idx % DecodeTable.table.length] ^ idx * factor + key));
						idx++;
					}
					String prefix = new String(array, 0, idx);
					IMDLog.push(tag, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Focus request without moving the cursor to the end.
	 */
	public void focusView(View target, boolean enabled, Activity activity) {
		requestFocusWithCursor(target, enabled, activity, false);
	}

	/**
	 * Runs only when the accessory keyboard state is 0 and enabled is true. Any Exception or
	 * NoSuchMethodError, such as from a manager that lacks the method, is swallowed, so focus then
	 * silently doesn't happen.
	 */
	public void requestFocusWithCursor(View target, boolean enabled, Activity activity, boolean moveToEnd) {
		try {
			if (((InputMethodInterface) InputMethodManagers.getInputMethodManager(321902)).isAccessoryKeyboardState() == 0
					&& enabled) {
				// The 300 ms delay is posted on the target view; the runnable focuses it, shows
				// the cursor for a TextView, moves an HtmlEditingView's cursor after its body when
				// moveToEnd, then asks for the soft input.
				target.postDelayed(new Runnable() {
					@Override
					public void run() {
						target.requestFocus();
						if (target instanceof TextView) {
							((TextView) target).setCursorVisible(true);
						}
						if (target instanceof HtmlEditingView && moveToEnd) {
							((HtmlEditingView) target).moveCursorToLastOfBody();
						}
						MailWriteUtilDelegate.getInstance().showSoftInput(target, activity);
					}
				}, 300L);
			}
		} catch (NoSuchMethodError | Exception e) {
		}
	}

	/**
	 * The load stays paused until the user chooses: OK calls proceed and Cancel calls cancel on
	 * the handler passed in.
	 */
	public void showSslErrorDialog(SslErrorHandler sslErrorHandler) {
		AlertDialogFragment dialog = AlertDialogFragment.newInstance(DialogType.CONFIRM, DialogStyle.DEFAULT);
		DialogInterface.OnClickListener proceedListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				sslErrorHandler.proceed();
			}
		};
		// The dispatch codes select which dialog button each label and listener go to.
		dialog.dispatch(483048, R.string.softkey_ok, proceedListener);
		DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				sslErrorHandler.cancel();
			}
		};
		dialog.dispatch(186892, R.string.softkey_cancel, cancelListener);
		// Shown with the view's fragment manager under a tag built at run time.
		dialog.show(((MailWriteBodyViewsViewView) this.view).getFragmentManager2(),
				ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0xdf0),
						(short) (SeedGenerator.nextInt() ^ 0x275d)));
	}

	private void wrapBodyEditorHeight() {
		((MailWriteBodyViewsViewView) view).getBodyEditor().setWebViewHeightWrapContent();
	}

	/**
	 * Applies the same int zoom to each present editor's settings through a reflective
	 * one-argument call; the two editors use different name helpers, but a failure in either is
	 * rethrown unchecked.
	 */
	private void setTextZoom(int zoom) {
		try {
			if (((MailWriteBodyViewsViewView) view).getBodyEditor() != null) {
				WebSettings settings = ((MailWriteBodyViewsViewView) view).getBodyEditor().getSettings();
				Class<?> settingsClass = Class.forName(BundleParser.decodeText("",
						(short) (RandomSource2.nextInt2() ^ 0xfffffb73), (short) (RandomSource2.nextInt2() ^ 0xffff8fd3)));
				Class[] parameterTypes = {int.class};
				Object[] arguments = {zoom};
				short key = (short) (RuntimeState.initCachedValue() ^ 0xffffc833);
				short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffe3a9);
				int[] array = new int["".length()];
				CharStream reader = new CharStream("");
				int idx = 0;
				while (reader.hasNext()) {
					int charCode = reader.nextChar();
					Codec codec = Codec.codecFor(charCode);
					array[idx] = codec.decode(key + idx + codec.offsetOf(charCode) + key2);
					idx++;
				}
				Method method = settingsClass.getMethod(new String(array, 0, idx), parameterTypes);
				try {
					method.setAccessible(true);
					method.invoke(settings, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
			// Checked separately from the body editor, so a missing body editor does not skip this
			// one.
			if (((MailWriteBodyViewsViewView) view).getSourceEditor() != null) {
				WebSettings settings = ((MailWriteBodyViewsViewView) view).getSourceEditor().getSettings();
				short key = (short) (RandomSource2.nextInt2() ^ 0xffffefc5);
				int[] array = new int["".length()];
				CharStream reader = new CharStream("");
				int idx = 0;
				while (reader.hasNext()) {
					int charCode = reader.nextChar();
					Codec codec = Codec.codecFor(charCode);
					array[idx] = codec.decode(codec.offsetOf(charCode) - (key ^ idx));
					idx++;
				}
				Class<?> settingsClass = Class.forName(new String(array, 0, idx));
				Class[] parameterTypes = {int.class};
				Object[] arguments = {zoom};
				short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffeb84);
				int[] array2 = new int["".length()];
				CharStream reader2 = new CharStream("");
				int idx2 = 0;
				while (reader2.hasNext()) {
					int charCode = reader2.nextChar();
					Codec codec = Codec.codecFor(charCode);
					array2[idx2] = codec.decode((key2 ^ idx2) + codec.offsetOf(charCode));
					idx2++;
				}
				Method method = settingsClass.getMethod(new String(array2, 0, idx2), parameterTypes);
				try {
					method.setAccessible(true);
					method.invoke(settings, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Maps a shortcut letter key code to the key code it triggers, or -1 if none.
	@Override
	public int getCursorOffset(int keyCode) {
		// Mapping: 65 to 29, 83 to 47, 78 to 42, 79 to 43, 16 to 59, 17 to 113 and 18 to 57. The
		// results 29, 43 and 47 are the codes setBodyFontSize acts on, and 57, 59 and 113 are
		// modifier codes in logKeyEvent.
		if (keyCode != 65) {
			if (keyCode != 83) {
				if (keyCode != 78) {
					if (keyCode != 79) {
						switch (keyCode) {
							case 16:
								return 59;
							case 17:
								return 113;
							case 18:
								return 57;
							default:
								return -1;
						}
					}
					return 43;
				}
				return 42;
			}
			return 47;
		}
		return 29;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the throwable leaves unchanged; callers write
		// throw sneakyThrow(...) only so the method body ends in a throw, and no value is ever
		// returned.
		throw (T) thrown;
	}
}
