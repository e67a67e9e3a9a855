/*
 * ScheduleWriteBody is the body editor of the schedule compose screen, built on WriteBodyLayout.
 * It reaches its ScheduleWriteFragment through the ScheduleWriteActivity context to read header
 * heights, rotation and the send-sync flag. Construction runs init, which binds the HTML editor,
 * wires focus, touch and keyboard listeners and applies the stored font size, and then calls
 * initRichEdit to build the toolbar. When the editor reports a caret rect, onRectResult converts
 * it from dip to px, decides whether the caret sits too low, scrolls svScroll, and records the
 * rects and scroll offset for the next call. Paths that dereference getWriteFragment() assume the
 * context is a ScheduleWriteActivity, because otherwise it returns null.
 */
package com.lansabex.mms.ui.schedulecompose;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.libinterface.api.ISettings;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;
import com.lansabex.mms.ui.view.htmleditor.SelectionInfo;
import com.lansabex.mms.ui.view.htmleditor.WriteBodyLayout;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

import app.ui.AppSettings;
import app.ui.CommonUtils;
import app.ui.SettingsProvider;
import app.ui.ThemeResources;

public class ScheduleWriteBody extends WriteBodyLayout {
	/**
	 * Set only by the three-argument constructor, after init has run, and handed to
	 * setWebViewSetting(JScheduleItem); it stays null with the two-argument constructor.
	 */
	public JScheduleItem scheduleItem = null;
	public Context mContext;
	public LayoutInflater factory = null;

	/**
	 * Last position passed to setTextSize; the pre-Jelly Bean branches read it to pick evBody's
	 * dip size.
	 */
	public int mSelectedTextSize = 0;

	/**
	 * Carries the delayed keyboard-open scroll posted in init; removeHandlerCallbacks drops
	 * everything still pending on it.
	 */
	public Handler mBodyHandler;

	/**
	 * init sets this to true before applying the font size, so the non-system-font branch of
	 * setTextSize uses zoom percentages rather than WebSettings.TextSize steps.
	 */
	public boolean mUseSetTextZoom = false;

	/**
	 * AppSettings singleton that both supplies and stores the editor font size; it must be
	 * assigned before init, which calls setTextSize.
	 */
	public AppSettings mSettingMgr = null;

	/**
	 * With the schedule header expanded, the view scrolls down by the whole header height instead
	 * of using the base adjustment; a missing fragment surfaces here as a NullPointerException.
	 */
	@Override
	public void adjustScroll() throws NullPointerException {
		if (getWriteFragment().getScheduleWriteHeader().getHeaderExtended()) {
			svScroll.scrollBy(0, getWriteFragment().getScheduleWriteHeaderHeigth());
		} else {
			super.adjustScroll();
		}
	}

	/**
	 * Returns null when the context is not a FragmentActivity, and that null is what IDevice and
	 * initRichEdit then receive.
	 */
	public FragmentActivity getActivity() {
		if (mContext instanceof FragmentActivity) {
			return (FragmentActivity) mContext;
		} else {
			return null;
		}
	}

	/**
	 * Reads straight from the HTML editor, so it needs mHEUserWebview to be bound.
	 */
	public String getInputText() {
		return mHEUserWebview.getText();
	}

	/**
	 * Rotation comes from the fragment; 0 is returned when there is none.
	 */
	@Override
	public int getRotateDirection() {

		ScheduleWriteFragment fw = getWriteFragment();

		if (fw != null) {
			return fw.getRotateDirection();
		} else {
			return 0;
		}
	}

	/**
	 * The flag lives on the fragment, not here; false is returned without a fragment.
	 */
	@Override
	public Boolean getSendRequestSync() {

		ScheduleWriteFragment fw = getWriteFragment();
		if (fw != null) {
			return fw.getmSendRequestSync();
		} else {
			return false;
		}
	}

	/**
	 * The single route to the fragment; every header, toolbar and scroll query in this class goes
	 * through it.
	 */
	@Override
	public ScheduleWriteFragment getWriteFragment() {
		if (mContext instanceof ScheduleWriteActivity) {
			return ((ScheduleWriteActivity) mContext).getWriteFragment();
		} else {
			return null;
		}
	}

	/**
	 * Reports 0 when no fragment is attached.
	 */
	@Override
	public int getWriteHeaderHeigth() {
		ScheduleWriteFragment fw = getWriteFragment();

		if (fw != null) {
			return fw.getScheduleWriteHeaderHeigth();
		} else {
			return 0;
		}
	}

	/**
	 * result is cast to SelectionInfo; a null result or null selection rect does nothing and
	 * leaves the saved previous values untouched.
	 */
	@Override
	public void onRectResult(HtmlEditingView view, Object result, int bodyHeight) {
		if (result != null) {
			SelectionInfo fi = (SelectionInfo) result;

			// The selection rect is given in dip units and converted to px here.
			Rect rect = fi.getSelectionRect();
			if (rect != null) {
				curRect.bottom = CommonUtils.dpToPx(getWriteFragment().getActivity(), rect.bottom); // by
																									// px
																									// unit.
				curRect.left = CommonUtils.dpToPx(getWriteFragment().getActivity(), rect.left); // by
																								// px
																								// unit.
				curRect.right = CommonUtils.dpToPx(getWriteFragment().getActivity(), rect.right); // by
																									// px
																									// unit.
				curRect.top = CommonUtils.dpToPx(getWriteFragment().getActivity(), rect.top); // by
																								// px
																								// unit.

				viRect = new Rect();
				// viRect is the editor's visible part in its own coordinates, the same space as
				// curRect, so their bottoms can be compared directly.
				view.getLocalVisibleRect(viRect);

				// check if caret is below bottom of visible window
				if ((curRect.bottom + CommonUtils.dpToPx(getWriteFragment().getActivity(), 50)) > viRect.bottom
						|| (this.actionbarToolbarEnable && (curRect.bottom + CommonUtils.dpToPx(getWriteFragment().getActivity(),
								50)) + CommonUtils.dpToPx(getWriteFragment().getActivity(), 50) > viRect.bottom)
						|| (this.actionbarToolbarEnable && (curRect.bottom + CommonUtils.dpToPx(getWriteFragment().getActivity(),
								50)) + CommonUtils.dpToPx(getWriteFragment().getActivity(), 450) > viRect.bottom)) {

					// With text present the caret position drives the scroll; an empty editor
					// takes the touch-based branch further down.
					if (mHEUserWebview.getText() != null && mHEUserWebview.getText().length() > 0) {
						if (actionbarToolbarEnable)
						{
							// Scrolling happens only when the caret bottom lies below the scroll
							// offset saved by the previous call.
							if (mPreScrollY < curRect.bottom)
							{
								// by px units.
								if (getWriteFragment().getScheduleWriteHeader().getHeaderExtended()) {
									// Expanded header: the caret top is placed 7dp above the
									// viewport top, shifted by the detail header height.
									svScroll.scrollTo(0, curRect.top
											- CommonUtils.dpToPx(getWriteFragment().getActivity(), 7)
											+ getWriteFragment().getScheduleWriteHeader().getDetailHeightSize());

									// Adds the overshoot past the visible bottom, a fifth of the
									// caret height, the header height and 50dp; Math.abs keeps the
									// inner sum non-negative.
									if (checkToolbarState) {
										svScroll.scrollBy(0, Math.abs(curRect.bottom
												- viRect.bottom + (curRect.bottom - curRect.top) / 5
												+ getWriteFragment().getScheduleWriteHeader().getDetailHeightSize()) + CommonUtils.dpToPx(
												getWriteFragment().getActivity(), 50));
									}
								} else {
									// Collapsed header: the offset is the caret top plus 5dp plus
									// the height of the part above the detail area.
									svScroll.scrollTo(0, curRect.top
											+ CommonUtils.dpToPx(getWriteFragment().getActivity(), 5)
											+ getWriteFragment().getScheduleWriteHeader().getAboveTheDetailHeightSize());

									if (checkToolbarState) {
										svScroll.scrollBy(0, Math.abs(curRect.bottom
												- viRect.bottom + (curRect.bottom - curRect.top) / 5 + getWriteFragment()
												.getScheduleWriteHeader().getAboveTheDetailHeightSize()) + CommonUtils.dpToPx(
												getWriteFragment().getActivity(), 50));
									}

								}
							}
						} else {
							// No toolbar: scroll by the overshoot plus a fifth of the caret
							// height, e.g. bottom 1700, visible bottom 1600, height 40 gives
							// 100+8=108 px.
							svScroll.scrollBy(0, curRect.bottom - viRect.bottom + (curRect.bottom - curRect.top) / 5);
						}
					} else {
						// rect value by px units. not dip units.

						if (!isFirst && !syncScroll) {
							// The last touch Y is divided by density and then offset by 1900
							// (expanded) or 500 (collapsed), and the result is used as pixels.
							// Example: touch Y 600 at density 2 gives 300+500=800 when collapsed.
							// This is skipped on the first pass or while syncScroll is set.
							final int moveScrollY = getWriteFragment().getScheduleWriteHeader().getHeaderExtended() ? (int) (svScroll
									.getLastTouchY() / getContext().getResources().getDisplayMetrics().density) + 1900 : (int) (svScroll
									.getLastTouchY() / getContext().getResources().getDisplayMetrics().density) + 500;
							svScroll.postDelayed(new Runnable() {
								@Override
								public void run() {
									svScroll.smoothScrollBy(0, moveScrollY);
								}
							}, 200);
						}
						// Reset here so a set syncScroll suppresses the delayed scroll for only
						// one call.
						syncScroll = false;

						// Both branches jump to the caret top at once; the delayed smooth scroll,
						// if posted, runs 200ms after this jump.
						if (getWriteFragment().getScheduleWriteHeader().getHeaderExtended()) // expanded.
						{
							svScroll.scrollTo(0, curRect.top);
						} else {
							svScroll.scrollTo(0, curRect.top);
						}
					}

				}

				// Saved whether or not a scroll happened; mPreScrollY is what the next call's
				// check compares against.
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

	}

	/**
	 * Removes every pending callback and message on mBodyHandler, including the delayed keyboard
	 * scroll from init.
	 */
	public void removeHandlerCallbacks() {
		mBodyHandler.removeCallbacksAndMessages(null);
	}

	public void setBody(String content) {
		if (mHEUserWebview != null) {
			mHEUserWebview.loadDataWithBaseURL("email://", content, "text/html", "utf-8", null);
			if (content != null && !"".equals(content)) {
				mHEUserWebview.setText(content);
			}
		} else if (evBody != null) {
			evBody.setText(content);
		}

	}

	/**
	 * A null argument hides and detaches the current hint. A non-null view is shown straight away
	 * whatever the editor holds, and the focus listener from init toggles it from then on.
	 */
	public void setHintTextView(TextView hintTextView) {
		if (hintTextView == null) {
			if (mUserWebViewHintText != null) {
				mUserWebViewHintText.setVisibility(View.GONE);
			}
			mUserWebViewHintText = null;
			return;
		}
		mUserWebViewHintText = hintTextView;
		mUserWebViewHintText.setVisibility(View.VISIBLE);

	}

	/**
	 * Only delegates to the toolbar and returns whatever its visibility toggle reports.
	 */
	public int setRichEditLayoutNoScroll() {
		return richEditToolbar.toggleRichEditVisibility();
	}

	@Override
	public void setSendRequestSync(Boolean mSendRequestSync) {

		ScheduleWriteFragment fw = getWriteFragment();

		if (fw != null) {
			fw.setmSendRequestSync(mSendRequestSync);
		}
	}

	// Stores the selected text size and applies it to the body editor.
	public void setTextSize(int postion, boolean init) {
		// The position is stored in settings before any branch runs, even for positions that end
		// up changing nothing.
		mSettingMgr.setEditorFontSize(postion);
		mSelectedTextSize = postion;

		// The config flag selects between the system-font-aware zoom table and the legacy table;
		// below Jelly Bean both fall back to evBody's dip sizes.
		if (IConfigApp.getInstance().getBoolean("supportedSystemFontSize")) {
			if (IDevice.isOverJellybean()) {
				switch (postion) {
				case 0: {// follows the device font size
					// Position 0 follows the device font size index from the settings instance:
					// 0..6 map to zoom 92..269, and anything larger also gets 269.
					switch (((ISettings) SettingsProvider.getSettingsInstance(167390)).getDeviceFontSize()) {
					case 0:
						// Zoom is applied only when the user editor is valid and bound; the
						// position is still saved either way.
						if (mValidUserEditor && mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextZoom(92);
						}
						return;
					case 1:
						if (mValidUserEditor && mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextZoom(108);
						}
						return;
					case 2:
						if (mValidUserEditor && mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextZoom(131);
						}
						return;
					case 3:
						if (mValidUserEditor && mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextZoom(154);
						}
						return;
					case 4:
						if (mValidUserEditor && mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextZoom(185);
						}
						return;
					case 5:
						if (mValidUserEditor && mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextZoom(223);
						}
						return;
					case 6:
						if (mValidUserEditor && mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextZoom(269);
						}
						return;
					default:
						if (mValidUserEditor && mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextZoom(269);
						}
						return;
					}
				}
				case 1: {// small
					if (mValidUserEditor && mHEUserWebview != null) {
						mHEUserWebview.getSettings().setTextZoom(92);
					}
					return;
				}
				case 2: {// Normal
					if (mValidUserEditor && mHEUserWebview != null) {
						mHEUserWebview.getSettings().setTextZoom(108);
					}
					return;
				}
				case 3: {// big
					if (mValidUserEditor && mHEUserWebview != null) {
						mHEUserWebview.getSettings().setTextZoom(131);
					}
					return;
				}
				// Positions 4 and 5 both map to zoom 154.
				case 4: {// bigest
					if (mValidUserEditor && mHEUserWebview != null) {
						mHEUserWebview.getSettings().setTextZoom(154);
					}
					return;
				}
				case 5: {// bigest
					if (mValidUserEditor && mHEUserWebview != null) {
						mHEUserWebview.getSettings().setTextZoom(154);
					}
					return;
				}
				case 6: {// bigest
					if (mValidUserEditor && mHEUserWebview != null) {
						mHEUserWebview.getSettings().setTextZoom(223);
					}
					return;
				}
				case 7: {// bigest
					if (mValidUserEditor && mHEUserWebview != null) {
						mHEUserWebview.getSettings().setTextZoom(269);
					}
					return;
				}
				// Positions past 7 get zoom 400.
				default: {// larg
					if (mValidUserEditor && mHEUserWebview != null) {
						mHEUserWebview.getSettings().setTextZoom(400);
					}
					return;
				}
				}
			} else {
				// Only positions 0..4 set a size (16 to 32 dip in 4-dip steps); other positions
				// leave evBody unchanged.
				if (evBody != null) {
					if (mSelectedTextSize == 0) {// Minimum
						evBody.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
					} else if (mSelectedTextSize == 1) {// Small
						evBody.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
					} else if (mSelectedTextSize == 2) {// Medium
						evBody.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
					} else if (mSelectedTextSize == 3) {// Large
						evBody.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
					} else if (mSelectedTextSize == 4) {// max
						evBody.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
					}
					return;
				}
			}
		} else {
			if (IDevice.isOverJellybean()) {
				switch (postion) {
				case 0: {// smallest
					// mUseSetTextZoom is true after init, so this table normally uses 140..400
					// percent zoom rather than the TextSize steps.
					if (mUseSetTextZoom) {
						if (mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextZoom(140);
						}
					} else {
						if (mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
						}
					}
					return;
				}
				case 1: {// small
					if (mUseSetTextZoom) {
						if (mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextZoom(170);
						}
					} else {
						if (mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
						}
					}
					return;
				}
				case 2: {// Normal
					if (mUseSetTextZoom) {
						if (mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextZoom(185);
						}
					} else {
						if (mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
						}
					}
					return;
				}
				case 3: {// big
					if (mUseSetTextZoom) {
						if (mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextZoom(210);
						}
					} else {
						if (mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextSize(WebSettings.TextSize.LARGER);
						}
					}
					return;
				}
				case 4: {// bigest
					if (mUseSetTextZoom) {
						if (mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextZoom(400);
						}
					} else {
						if (mHEUserWebview != null) {
							mHEUserWebview.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
						}
					}
					return;
				}
				// Positions past 4 change nothing in this table.
				default: {// larg
					return;
				}
				}
			} else {
				if (evBody != null) {
					if (mSelectedTextSize == 0) {// Minimum
						evBody.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
					} else if (mSelectedTextSize == 1) {// Small
						evBody.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
					} else if (mSelectedTextSize == 2) {// Medium
						evBody.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
					} else if (mSelectedTextSize == 3) {// Large
						evBody.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
					} else if (mSelectedTextSize == 4) {// max
						evBody.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
					}
					return;
				}
			}
		}
	}

	/**
	 * Applies the item-specific web settings using scheduleItem, which may be null; when not a
	 * response it also replaces the body with an empty size-2 font element.
	 */
	public void setWebViewSetting(boolean isResponse) {

		setWebViewSetting(this.scheduleItem);
		if (!isResponse) {
			mHEUserWebview.loadDataWithBaseURL("email://", "<font size = 2></font>", "text/html", "utf-8", null);
		}

	}

	/**
	 * mContext must be set before init because getActivity and getWriteFragment read it, and
	 * mLayout must be set before initRichEdit receives the layout.
	 */
	public ScheduleWriteBody(Context context, RelativeLayout layout) throws OutOfMemoryError {
		super(context, null);
		this.mContext = context;
		mBodyHandler = new Handler();
		factory = LayoutInflater.from(context);

		mLayout = layout;
		mSettingMgr = AppSettings.getInstance();
		init();
		initRichEdit(context, getActivity(), layout);
	}

	/**
	 * Same setup as the two-argument form, then the image-insert button and the toolbar are hidden
	 * and the body is cleared.
	 */
	public ScheduleWriteBody(Context context, RelativeLayout layout, JScheduleItem item) throws OutOfMemoryError {
		super(context, null);
		this.mContext = context;
		mBodyHandler = new Handler();
		factory = LayoutInflater.from(context);
		mLayout = layout;
		mSettingMgr = AppSettings.getInstance();
		init();
		initRichEdit(context, getActivity(), layout);
		this.richEditToolbar.setVisibleInsertImageImgBtn(View.GONE);
		this.richEditToolbar.hideToolbar();
		this.scheduleItem = item;
		displayQuotedText();

	}

	// Clears the body editor.
	private String displayQuotedText() {
		// Clears whichever editor exists; the constructor ignores the empty return value.
		if (mHEUserWebview != null)
			mHEUserWebview.loadDataWithBaseURL("email://", "", "text/html", "utf-8", null);
		else if (evBody != null)
			evBody.setText("");

		return "";
	}

	private void init() {

		initView(R.id.mail_editor_body, R.id.mail_htmleditor_user, -1, R.id.schedule_scroll_layout);
		// Must come before the setTextSize call below so that the zoom table is chosen.
		mUseSetTextZoom = true;
		if (mHEUserWebview != null) {
			// The editor background takes the theme's colorPrimary through ThemeResources.
			mHEUserWebview.setBackgroundColor((Integer) ThemeResources.getInstance().invoke(77260, getContext(), R.attr.colorPrimary));
			setCaretListenerOfUserEditor();
			// On rich-edit devices, focus enables the toolbar controls. The hint is hidden while
			// focused and shown on blur when the text is empty or just a newline.
			if (IDevice.isRichEditEnableDevice(getActivity())) {
				mHEUserWebview.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						richEditToolbar.setRichEditorCtrlEnabled(hasFocus);

						if (mUserWebViewHintText != null) {
							if (mHEUserWebview.isFocused()) {
								mUserWebViewHintText.setVisibility(View.GONE);
							} else {
								if (mHEUserWebview.getText() != null && mHEUserWebview.getText().length() > 0) {
									if (mHEUserWebview.getText().equals("\n")) {
										mUserWebViewHintText.setVisibility(View.VISIBLE);
									} else {
										mUserWebViewHintText.setVisibility(View.GONE);
									}
								} else {
									mUserWebViewHintText.setVisibility(View.VISIBLE);
								}
							}
						}
					}
				});
			}
		}

		// Applies the stored font size once views are bound; this relies on mSettingMgr already
		// being set by the constructor.
		setTextSize(mSettingMgr.getEditorFontSize(), true);

		if (IDevice.isOverKitKat()) {
			// On ACTION_DOWN the detail header collapses; returning false lets the web view still
			// handle the touch.
			mHEUserWebview.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						if (IDevice.isOverKitKat() && IDevice.isRichEditEnableDevice(getActivity())) {
						}

						getWriteFragment().getScheduleWriteHeader().hideDetailExtendLayout();
					}
					return false;
				}
			});
		}

		if (IDevice.isOverKitKat() && IDevice.isRichEditEnableDevice(getActivity())) {
			// The scroll touch callback does nothing.
			svScroll.setOnScrollTouchListener(new ExtendedScrollViewOfMailWriteView.OnScrollTouchListener() {
				@Override
				public void onScrollTouch(final int slop) {
				}
			});

			// Status 1 means the keyboard opened. Input is read first, then after 300ms the view
			// scrolls if the last touch fell inside the toolbar band. Example: height 1500,
			// toolbar 120, touch 1400 > 1380, so the collapsed case goes to 1500 minus the top
			// toolbar minus 300.
			svScroll.setOnChangeKeyboardStatusListener(new ExtendedScrollViewOfMailWriteView.onChangeKeyboardStatusListener() {
				@Override
				public void onChangeStatus(final int status) {

					try {
						if (mValidUserEditor) {
							getUserInput();

							mBodyHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									if (status == 1) { // Open keyboard
										int svHeight = svScroll.getHeight();
										int toolbarHeight = richEditToolbar.getRichEditHeight();
										int headerHeight = getWriteFragment().getScheduleWriteHeader().getDetailHeightSize();
										int topToolbarHeight = getWriteFragment().getTopToolbar().getHeight();
										if (svScroll.getLastTouchY() > svHeight - toolbarHeight) {
											// Scroll the toolbar area when
											// opening the keyboard.
											if (getWriteFragment().getScheduleWriteHeader().getHeaderExtended())
												// It is expanded.
												getWriteFragment().setScrollPosition(svHeight + headerHeight - topToolbarHeight - 300);
											else
												getWriteFragment().setScrollPosition(svHeight - topToolbarHeight - 300);
										}
									}
								}
							}, 300);

							// This applies only when the keyboard opens with the body focused,
							// rotation 1, empty input and the scroll still above the header minus
							// the toolbar. In that case the view smooth-scrolls to 50px past the
							// header after 200ms.
							if (status == 1 && isFocusedInMailBody() && getWriteFragment().getRotateDirection() == 1
									&& (getUserInputTextInTask() == null || getUserInputTextInTask().length() < 1)
									&& svScroll.getScrollY() < getWriteFragment().getScheduleWriteHeaderHeigth()
											- richEditToolbar.getRichEditHeight()) {

								svScroll.postDelayed(new Runnable() {
									@Override
									public void run() {
										svScroll.smoothScrollTo(0, getWriteFragment().getScheduleWriteHeaderHeigth() + 50);
									}
								}, 200);
							}
						}

					} catch (Exception e) {
						// Any failure while handling the keyboard change is logged at level 2
						// instead of being thrown to the scroll view.
						IMDLog.push(MDApp.GLOBAL_TAG, "Editor Error : " + e.getMessage(), 2);
					}
				}
			});
		}

	}

	/**
	 * Sets the editor font one step above MHV_DEFAULT_FONT.
	 */
	private void mHEUdefaultFontSizeChange() {
		mHEUserWebview.setFontSize(MHV_DEFAULT_FONT + 1);
	}

}
