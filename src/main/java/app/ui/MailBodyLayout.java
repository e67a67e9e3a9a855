/*
 * Lays out the rich-text body editor of a Q&A write screen on top of WriteBodyLayout. The
 * constructor sets the fragment reference and the root view, then calls handle and initRichEdit,
 * hides the insert-image button and stores the BoardItem. The overridden getters and setters pass
 * int codes to handle, which picks a case from the code's remainder. Several cases reach the
 * fragment through dispatch and fall back to null, 0 or false once the weak reference is cleared.
 * dispatchStatic returns one editor member of a given layout, and every exception inside handle
 * leaves it unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.util.DisplayFontManager;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;
import com.lansabex.mms.ui.view.htmleditor.SelectionInfo;
import com.lansabex.mms.ui.view.htmleditor.WriteBodyLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MailBodyLayout extends WriteBodyLayout {
	/**
	 * Held weakly so this layout does not keep the fragment alive; case 1 of handle returns the
	 * referent, or null once it has been collected.
	 */
	public WeakReference<QnaWriteFragment> qnaWriteFragmentRef;
	/**
	 * Assigned only after initRichEdit and the first handle call in the constructor, so anything
	 * run before that assignment sees this field unset.
	 */
	public BoardItem viewModel;

	public MailBodyLayout(Context context, View rootView, QnaWriteFragment qnaWriteFragment, BoardItem data) throws OutOfMemoryError {
		super(context, null);

		// The reference and mLayout are set before handle and initRichEdit run, so those calls
		// find them already in place.
		qnaWriteFragmentRef = new WeakReference<>(qnaWriteFragment);
		mLayout = rootView;

		handle(630971, qnaWriteFragment);
		initRichEdit(context, qnaWriteFragment.getActivity(), rootView);
		richEditToolbar.setVisibleInsertImageImgBtn(View.GONE);

		// Toggling once flips the toolbar from whatever state initRichEdit left it in, and only
		// when the app setting asks for it hidden.
		if (AppSettings.getInstance().isRichEditToolbarHidden()) {
			richEditToolbar.toggleRichEditVisibility();
		}

		viewModel = data;
		// The returned string is not stored here; the call is made for what handle does with
		// viewModel now that it is set.
		String body = (String) handle(154558);
	}

	@Override
	public CommonFragment getWriteFragment() {
		return (CommonFragment) handle(263975);
	}

	@Override
	public int getRotateDirection() {
		// The result is unboxed from Integer, so handle must return a non-null value for this
		// code.
		return (Integer) handle(534364);
	}

	@Override
	public int getWriteHeaderHeigth() {
		return (Integer) handle(141654);
	}

	@Override
	public void onRectResult(HtmlEditingView mHEUserWebview, Object result, int orientaion) {
		handle(598757, mHEUserWebview, result, orientaion);
	}

	@Override
	public Boolean getSendRequestSync() {
		// Returns whatever handle produces for this code; the default case gives null.
		return (Boolean) handle(624497);
	}

	@Override
	public void setSendRequestSync(Boolean sendRequestSync) {
		handle(238231, sendRequestSync);
	}

	/**
	 * Public entry into handle; the cases in handle also call it to reach other cases, for example
	 * to fetch the fragment.
	 */
	public Object dispatch(int method, Object... v) {
		return handle(method, v);
	}

	// Reads an editor member of the given layout, selected by the call code.
	public static Object selectField(int i, Object... args) {
	    // Passes the code and arguments through unchanged.
	    return dispatchStatic(i, args);
	}

	/**
	 * args[0] must be a MailBodyLayout. Several codes read the same field. Cases 30 to 32 call
	 * methods instead of reading fields, and an unmatched code returns null.
	 */
	public static Object dispatchStatic(int code, Object... args) {
		Object result;
		// The divisor is 0x2d86ed1b XORed with RuntimeState.initCachedValue(), so which case a
		// code reaches depends on the value that call returns.
		switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 5:
				result = ((MailBodyLayout) args[0]).richEditToolbar;
				break;
			case 6:
				result = ((MailBodyLayout) args[0]).mHEUserWebview;
				break;
			case 7:
				result = ((MailBodyLayout) args[0]).svScroll;
				break;
			case 28:
				result = ((MailBodyLayout) args[0]).richEditToolbar;
				break;
			case 29:
				result = ((MailBodyLayout) args[0]).svScroll;
				break;
			case 30:
				result = ((MailBodyLayout) args[0]).isFocusedInMailBody();
				break;
			case 31:
				result = ((MailBodyLayout) args[0]).getUserInputTextInTask();
				break;
			case 32:
				result = ((MailBodyLayout) args[0]).getUserInputTextInTask();
				break;
			case 33:
				result = ((MailBodyLayout) args[0]).svScroll;
				break;
			case 34:
				result = ((MailBodyLayout) args[0]).richEditToolbar;
				break;
			case 35:
				result = ((MailBodyLayout) args[0]).svScroll;
				break;
			case 36:
				result = ((MailBodyLayout) args[0]).svScroll;
				break;
			case 37:
				result = ((MailBodyLayout) args[0]).mUserWebViewHintText;
				break;
			case 38:
				result = ((MailBodyLayout) args[0]).svScroll;
				break;
			case 39:
				result = ((MailBodyLayout) args[0]).mHEUserWebview;
				break;
			case 40:
				result = ((MailBodyLayout) args[0]).mHEUserWebview;
				break;
			case 41:
				result = ((MailBodyLayout) args[0]).mHEUserWebview;
				break;
			case 42:
				result = ((MailBodyLayout) args[0]).mUserWebViewHintText;
				break;
			case 43:
				result = ((MailBodyLayout) args[0]).mUserWebViewHintText;
				break;
			case 44:
				result = ((MailBodyLayout) args[0]).mUserWebViewHintText;
				break;
			case 45:
				result = ((MailBodyLayout) args[0]).mValidUserEditor;
				break;
			default:
				return null;
		}
		return result;
	}

	/**
	 * The whole switch sits inside one try, so checked exceptions, including those raised by
	 * reflection, are rethrown unchecked through sneakyThrow.
	 */
	private Object handle(int code, Object... v) {
		try {
			Object result = null;
			switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
				case 1: {
					WeakReference<QnaWriteFragment> reference = qnaWriteFragmentRef;
					result = reference != null ? reference.get() : null;
					break;
				}
				case 2: {
					((Boolean) v[0]).booleanValue();
					int fontId = AppSettings.getInstance().getFontId();
					int fontSize = DisplayFontManager.getInstance().getPrimaryFontSize(fontId);
					// The font size is applied only while the user editor is valid and the web
					// view exists.
					if(mValidUserEditor == true && mHEUserWebview != null) {
						WebSettings hwSettings = mHEUserWebview.getSettings();
						short seed = (short) (SeedStore.loadSeed32() ^ 0x5550);
						short step = (short) (SeedStore.loadSeed32() ^ 0x464c);
						int[] codePoints = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int length = 0;
						while (reader.hasNext()) {
							int codePoint = reader.next();
							CharCodec codec = CharCodec.of(codePoint);
							codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (length * step ^ seed));
							length++;
						}
						// The class and method are looked up by reflection; the method takes a
						// single int and is invoked on the web view's WebSettings with the
						// computed font size.
						Class<?> wm = Class.forName(new String(codePoints, 0, length));
						Method method = wm.getMethod(CryptoUtils.decodeStringA("", (short)(MersenneRandom.nextInt()^0x4808)), new Class[] {int.class});
						try {
							method.setAccessible(true);
							method.invoke(hwSettings, fontSize);
						} catch (InvocationTargetException e) {
							// Unwrapping hands the invoked method's own exception to the outer
							// catch, not the reflection wrapper.
							throw e.getCause();
						}
					}
					break;
				}
				case 3:
					setWebViewSetting(viewModel);
					break;
				case 10: {
					// Fetches the fragment through dispatch and yields 0 when it has been
					// collected.
					QnaWriteFragment fragment3 = (QnaWriteFragment) dispatch(328339);
					result = fragment3 != null ? (int) fragment3.dispatch(186873) : 0;
					break;
				}
				case 11: {
					QnaWriteFragment fragment = (QnaWriteFragment) dispatch(399157);
					// Short-circuits to false when there is no fragment, so the fragment's
					// dispatch runs only when the fragment exists.
					result = fragment != null && (boolean) fragment.dispatch(573154);
					break;
				}
				case 17:
					result = (QnaWriteFragment) dispatch(379843);
					break;
				case 18: {
					QnaWriteFragment fragment4 = (QnaWriteFragment) dispatch(38629);
					result = fragment4 != null ? (int) fragment4.dispatch(270571) : 0;
					break;
				}
				case 23: {
					HtmlEditingView mhe = (HtmlEditingView) v[0];
					SelectionInfo info = (SelectionInfo) v[1];
					int oriatation = ((int)v[2]);
					// Nothing is scrolled or saved unless there is selection info, a selection
					// rect and a live fragment.
					if (info != null) {
						Rect frame = info.getSelectionRect();
						CommonFragment fragment = (QnaWriteFragment) dispatch(251083);
						if (frame != null && fragment != null) {
							FragmentActivity activity = fragment.getActivity();
							// Each edge of the selection, and each of the 50, 450 and 7 margins
							// below, goes through the same CommonUtils.dispatch call with the
							// activity, so every compared value shares that conversion.
							curRect.bottom = (int) CommonUtils.dispatch(122348, activity, (float) frame.bottom);
							curRect.left = (int) CommonUtils.dispatch(122348, activity, (float) frame.left);
							curRect.right = (int) CommonUtils.dispatch(122348, activity, (float) frame.right);
							curRect.top = (int) CommonUtils.dispatch(122348, activity, (float) frame.top);

							viRect = new Rect();
							mhe.getLocalVisibleRect(viRect);

							// Scrolls when the selection's bottom plus a margin passes the visible
							// bottom; with the action-bar toolbar on, larger margins are also
							// tested.
							if (curRect.bottom + (int) CommonUtils.dispatch(122348, activity, 50f) > viRect.bottom ||
									(actionbarToolbarEnable && curRect.bottom + (int) CommonUtils.dispatch(122348, activity, 50f) + (int) CommonUtils.dispatch(122348, activity, 50f) > viRect.bottom) ||
									(actionbarToolbarEnable && curRect.bottom + (int) CommonUtils.dispatch(122348, activity, 50f) + (int) CommonUtils.dispatch(122348, activity, 450f) > viRect.bottom)) {
								if (mHEUserWebview.getText() != null && mHEUserWebview.getText().length() > 0) {
									if (actionbarToolbarEnable) {
										// Scrolls only when the scroll offset saved on the
										// previous call is above the selection's bottom.
										if (mPreScrollY < curRect.bottom) {
											if (checkToolbarState) {
												// With bottom 1000, top 900 and visible bottom 950,
												// this scrolls by abs(1000-950+100/5+50) = 120.
												svScroll.scrollBy(0, Math.abs(curRect.bottom - viRect.bottom + (curRect.bottom - curRect.top) / 5 + 50));
											}
											// The absolute scroll that follows overrides the
											// relative one and puts the selection's top just below
											// the view's top edge.
											svScroll.scrollTo(0, curRect.top - (int) CommonUtils.dispatch(122348, activity, 7f));
										}

									} else {
										// With bottom 1000, top 900 and visible bottom 950, the
										// view scrolls down by 1000-950+100/5 = 70.
										svScroll.scrollBy(0, curRect.bottom - viRect.bottom + (curRect.bottom - curRect.top) / 5);
									}

								} else {
									// When the editor text is empty, a delayed scroll based on the
									// last touch is scheduled, unless this is the first pass or a
									// sync scroll is pending.
									if(!isFirst && !syncScroll) {
										float touchY = svScroll.getLastTouchY();
										final Context context = getContext();
										// A no-argument method found by reflection is invoked on
										// the Context, and its result is used as Resources to get
										// the display density.
										Class<?> wm = Class.forName(DecodeTable.decodeString("", (short)(RandomSource.probeIntSize()^0xffffe28d)));
										short seed = (short) (RandomSource3.nextInt3() ^ 0x13fc);
										int[] codePoints = new int["".length()];
										CodePointReader reader = new CodePointReader("");
										int length = 0;
										while (reader.hasNext()) {
											int codePoint = reader.next();
											CharCodec codec = CharCodec.of(codePoint);
											codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (seed + seed + length));
											length++;
										}
										Method method = wm.getMethod(new String(codePoints, 0, length), new Class[0]);
										Object resources;
										try {
											method.setAccessible(true);
											resources = method.invoke(context, new Object[0]);
										} catch (InvocationTargetException e) {
											throw e.getCause();
										}

										// For touchY 600 and density 2 this gives 600/2+500 = 800,
										// which ScrollRunnable3 receives 200 ms later.
										int realTouchY = (int) (touchY / ((Resources) resources).getDisplayMetrics().density) + 500;
										svScroll.postDelayed(new ScrollRunnable3(this, realTouchY), 200L);
									}
									// Clearing the flag lets the next empty-text pass schedule a
									// delayed scroll again.
									syncScroll = false;
									svScroll.scrollTo(0, curRect.top);
								}
							}
							// The rects and scroll Y are saved for the next call, whose
							// mPreScrollY test depends on them.
							mPreCurRectLeft = curRect.left;
							mPreCurRectTop = curRect.top;
							mPreCurRectRight = curRect.right;
							mPreCurRectBottom = curRect.bottom;
							mPreViRectLeft = viRect.left;
							mPreViRectTop = viRect.top;
							mPreViRectRight = viRect.right;
							mPreViRectBottom = viRect.bottom;
							mPreScrollY = svScroll.getScrollY();
						}
					}
					break;
				}
				case 25: {
					Boolean sendRequestSync = (Boolean) v[0];
					QnaWriteFragment fragment = (QnaWriteFragment) dispatch(489289);
					if (fragment != null) {
						// Without a fragment the value is dropped.
						fragment.dispatch(631103, sendRequestSync);
					}
					break;
				}
				case 46: {
					String bodyText = viewModel.bodyText;
					// result keeps the body read on entry, and the local bodyText is what gets
					// loaded below; a string assigned to viewModel.bodyText on empty input changes
					// neither.
					result = bodyText;
					if(TextUtils.isEmpty(bodyText)) {
						BoardItem item = viewModel;
						short seed = (short) (SeedStore.loadSeed32() ^ 0x271);
						short offset = (short) (SeedStore.loadSeed32() ^ 0x179c);
						int[] codePoints = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int length = 0;
						while (reader.hasNext()) {
							int codePoint = reader.next();
							CharCodec codec = CharCodec.of(codePoint);
							codePoints[length] = codec.fromValue(seed + length + codec.toValue(codePoint) - offset);
							length++;
						}
						item.bodyText = new String(codePoints, 0, length);
					} else {
						// The hint is hidden only when the body has text.
						mUserWebViewHintText.setVisibility(View.GONE);
					}
					if(mHEUserWebview != null) {
						short seed = (short) (RandomSource2.nextInt2() ^ 0xffffd1e8);
						short offset = (short) (RandomSource2.nextInt2() ^ 0xffffec41);
						int[] codePoints = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int length = 0;
						while (reader.hasNext()) {
							int codePoint = reader.next();
							CharCodec codec = CharCodec.of(codePoint);
							codePoints[length] = codec.fromValue(seed + length + codec.toValue(codePoint) + offset);
							length++;
						}
						String encoding = new String(codePoints, 0, length);
						String baseUrl = ObfuscatedStrings3.decodeWithMask("", (short)(SplitMixGenerator.nextInt()^0xffffa8d0));
						short mimeSeed = (short) (MersenneRandom.nextInt() ^ 0x2d02);
						int[] mimeCodePoints = new int["".length()];
						CodePointReader mimeReader = new CodePointReader("");
						int mimeLength = 0;
						while (mimeReader.hasNext()) {
							int codePoint = mimeReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							mimeCodePoints[mimeLength] = codec.fromValue((mimeSeed ^ mimeLength) + codec.toValue(codePoint));
							mimeLength++;
						}
						// Loads the body with a base URL, MIME type and encoding built here; the
						// break that follows means evBody is not set when the web view exists.
						mHEUserWebview.loadDataWithBaseURL(baseUrl, bodyText, new String(mimeCodePoints, 0, mimeLength), encoding, null);
						break;
					}
					// Reached only when there is no web view.
					if(evBody != null) {
						evBody.setText(bodyText);
					}
					break;
				}
				case 47: {
					// v[0] must be the fragment; its activity is used for the device check below.
					QnaWriteFragment fragment5 = (QnaWriteFragment) v[0];
					initView(R.id.editor_body, R.id.htmleditor_user, R.id.editor_hint_view, R.id.write_scroll_view);
					if(mHEUserWebview != null) {
						mHEUserWebview.setBackgroundColor(getResources().getColor(R.color.content_bg_white));
						setCaretListenerOfUserEditor();
						mHEUserWebview.setOnFocusChangeListener(new FocusChangeHandler(this, fragment5));
					}
					dispatch(354092, true);
					// The scroll-touch and keyboard-status listeners are attached only on devices
					// above KitKat that have rich edit enabled.
					if (IDevice.isOverKitKat() && IDevice.isRichEditEnableDevice(fragment5.getActivity())) {
						svScroll.setOnScrollTouchListener(new ScrollTouchAdapter(this));
						svScroll.setOnChangeKeyboardStatusListener(new KeyboardStatusListener(this));
					}
					break;
				}
				default:
					return null;
			}
			return result;
		} catch (Throwable $ex) {
			throw sneakyThrow($ex);
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the throwable goes out unchanged; the declared
		// RuntimeException is never returned, which lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
