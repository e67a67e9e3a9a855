/*
 * MailWebView is a WebView that shows a message body, bridges calls from the page's JavaScript to
 * native listeners, and moves the surrounding toolbars and floating buttons as the page scrolls.
 * Page JavaScript reaches native code through MessageWebViewJSInterface, whose methods run on the
 * WebView bridge thread; those that touch views or listeners hand work to the UI thread through
 * mHandler or runOnUiThread. jsLoad stores the page's viewport width, which getInitialScale
 * divides the container width by in overview mode, and InnerHandler collapses bursts of resize,
 * scale and selection messages tagged with mBaseUrl. Text selection goes through
 * CustomActionModeCallback, whose menu items call selectAll, copy and share; these evaluate
 * JavaScript and pass the result to the clipboard helper. moveToolbar, scrollTopToolbar,
 * hideTopToolbar and showTopToolbar share the toolbar state flags mIsFixedTopToolbarPosition,
 * mIsHideAnimStart and mSkipAnimation.
 */
package com.lansabex.mms.ui.view.htmlviewer.header;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

import app.ui.AppSettings;
import app.ui.ClipboardHelper;
import app.ui.DensityUtil;
import app.ui.SummaryEntry;
import app.ui.ThemeResources;

import org.json.JSONException;
import org.json.JSONObject;

public class MailWebView extends WebView {
    public static final String TAG = "MWV::";
    /**
     * Last content height reported to mSizeChangeListener; invalidate compares against it so the
     * listener fires only on a change. It starts at 0, so the first non-zero height is always
     * reported.
     */
    public int mCachedContentHeight;
    public ContentSizeChangeListener mSizeChangeListener;
    public Activity mActivity;
    public MessageViewContainer mMessageViewContainer;
    public MDHeaderWebViewListener mMDHeaderWebViewListener;
    /**
     * While this is non-null, performLongClick consumes long presses, and clearActionMode finishes
     * this mode.
     */
    public ActionMode mActionMode = null;
    /**
     * Tag stored in every InnerHandler message; resize and URL-loading messages whose tag is not
     * this same object are dropped.
     */
    public String mBaseUrl = null;
    /**
     * Built during field initialisation with the no-argument Handler constructor, so it binds to
     * the looper of the thread that constructs the view.
     */
    public InnerHandler mHandler = new InnerHandler();
    /**
     * Set to true by the first jsLoad call; nothing in this class clears it.
     */
    public boolean mLoadComplete = false;
    /**
     * Once blockCopy has set this, copy and share put a single space on the clipboard instead of
     * the selected text.
     */
    public boolean mBlockCopy;

    public View mTopToolbarLayout;
    public View mBottomToolbarLayout;
    public View mHeaderLayout;
    public View mTopButton;
    public View mAIButton;
    /**
     * Distance over which the top toolbar slides with the scroll; setTopToolbarEnabled also uses
     * it as a negative top padding to hide the toolbar's space.
     */
    public int mToolbarHeight;
    /**
     * Scale returned by getInitialScale outside overview mode; moveToolbar also uses it to pull
     * the bottom toolbar up by two density units.
     */
    public float mDensity;

    /**
     * True only while the hide animation started by hideTopToolbar runs, so moveToolbar does not
     * set the toolbar's Y in the middle of it.
     */
    public boolean mIsHideAnimStart;
    /**
     * Set by moveToolbar when the toolbar is partly revealed; hideTopToolbar and showTopToolbar do
     * nothing while it is true.
     */
    public boolean mSkipAnimation;
    /**
     * True while the top toolbar is pinned fully shown by showTopToolbar; moveToolbar stops
     * tracking the scroll while it is set.
     */
    public boolean mIsFixedTopToolbarPosition;

    public boolean mIsShowMiddleToolbar;
    public boolean mIsPLMCSSStyle = false;
    public boolean mUseLandViewport = false;

    /**
     * Viewport width reported by the page in jsLoad; it is 0 until then.
     */
    public int mViewportWidth;

    public final static boolean USE_JS_VIEWPORTWIDTH = true;
    /**
     * Base viewport widths returned by getWidthByBaseViewport and by jsGetNativeWidth when there
     * is no context: the first for wide screens, the second for narrow ones.
     */
    public static int BASEVIEWPORT_LAND = 640;
    public static int BASEVIEWPORT_PORT = 360;

    /**
     * Scroll fraction from 0 to 1, written by calculateScrollYPercent or setWebViewYPercent and
     * read by the page through getScrollYPercent.
     */
    public float mWebViewYPercent;
    public WebViewListener mWebViewListener;

    public float mInitScale = 0.0f;
    public boolean mDebug = false;

    public boolean webviewOverViewMode;

    /**
     * Pending scroll correction, used once and reset to 0 by the next onWebContentGeometryChange.
     */
    public int mDiff = 0;
    /**
     * mCurScale takes the value of mNewScale each time the handler processes MSG_SCALE_CHANGED.
     */
    public float mCurScale = 0.0f;
    public float mNewScale = 0.0f;
    public boolean mIsTopButtonVisible = true;
    public boolean mIsTopToolbarEnabled = true;
    /**
     * Scroll offset past which moveToolbar reports a change of subject visibility when there is no
     * top toolbar; 0 turns the report off.
     */
    public int mHeaderSubjectHeight = 0;

    /**
     * Slides the top button down by twice its height, off its resting place, and drops the AI
     * button back to translation 0. The flag is set even when no button is attached, and the guard
     * keeps repeated calls from restarting the animation.
     */
    public void hideTopButton() {
        if (mTopButton != null && mIsTopButtonVisible) {
            mTopButton.animate().translationY(mTopButton.getHeight() * 2).start();
        }
        mIsTopButtonVisible = false;

        if (mAIButton != null && mAIButton.getVisibility() == VISIBLE) {
            mAIButton.animate().translationY(0).start();
        }
    }

    /**
     * Reverse of hideTopButton: the top button returns to translation 0 and the visible AI button
     * is lifted by its own height so it sits above the top button.
     */
    public void showTopButton() {
        if (mTopButton != null && !mIsTopButtonVisible) {
            mTopButton.setVisibility(VISIBLE);
            mTopButton.animate().translationY(0).start();
        }
        mIsTopButtonVisible = true;

        if (mAIButton != null && mAIButton.getVisibility() == VISIBLE) {
            mAIButton.animate().translationY(-mAIButton.getHeight()).start();
        }
    }

    /**
     * Builds one regular expression for style values whose number has two decimals followed by the
     * digits 104, such as "font-size: 12.34104pt" or "margin-left: 5.00104px;". The last pattern
     * matches an Apple-style-span style attribute that carries a font-size and a line-height in
     * px, pt, % or em.
     */
    public static class SelectionRemovalPatternMaker {
        public static final String MAGIC_NUMBER = "[0-9]+\\.[0-9]{2}(104)";

        public static final String[] PATTERNS = {
                "((font-size: )" + MAGIC_NUMBER + "(pt))",
                "((margin-left: )" + MAGIC_NUMBER + "(px;))",
                "((margin-right: )" + MAGIC_NUMBER + "(px;))",
                "((margin-top: )" + MAGIC_NUMBER + "(px))",
                "((margin-bottom: )" + MAGIC_NUMBER + "(px;))",
                "((class=\"Apple-style-span\" style=\"([^>]*)font-size: )[0-9]+(px|pt|%|em)(; line-height: )[0-9]+(px|pt|%|em)(; \"))"
        };

        /**
         * Joins the patterns with "|" and wraps them in one group; for two patterns A and B the
         * result is "(A|B)". Each pattern keeps its own groups, so the group numbers of later
         * patterns shift with the ones before them.
         */
        public static String getPattern() {
            StringBuffer b = new StringBuffer();

            for (int i = 0; i < PATTERNS.length; ++i) {
                b.append(PATTERNS[i]);
                if (i != PATTERNS.length - 1) b.append("|");
            }

            return "(" + b + ")";
        }
    }

    public MailWebView(Context context) {
        this(context, null);
    }

    public MailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pairs the i-th top value with the i-th bottom value into overlay positions. The count comes
     * from the top array, so a shorter bottom array throws ArrayIndexOutOfBoundsException, and a
     * null array throws NullPointerException.
     */
    public static MessageViewContainer.OverlayPosition[] parsePositions
            (int[] topStrArray, int[] bottomStrArray) {
        int size = topStrArray.length;
        MessageViewContainer.OverlayPosition[] positions;
        positions = new MessageViewContainer.OverlayPosition[size];
        for (int i = 0; i < size; i++) {
            positions[i] = new MessageViewContainer.OverlayPosition(topStrArray[i], bottomStrArray[i]);
        }
        return positions;
    }

    @Deprecated
    public void setTopToolbar(View topToolbarLayout, View headerLayout) {
        mTopToolbarLayout = topToolbarLayout;
        mHeaderLayout = headerLayout;
    }

    @Deprecated
    public void setBottomToolbar(View bottomToolbarLayout) {
        mBottomToolbarLayout = bottomToolbarLayout;
    }

    /**
     * Disabling pulls the toolbar's parent up by mToolbarHeight through negative top padding and
     * makes the toolbar INVISIBLE. The flag is stored even without a toolbar layout, because
     * moveToolbar and hideTopToolbar read it. The layout must contain a view with id top_toolbar,
     * or the visibility call throws NullPointerException.
     */
    @Deprecated
    public void setTopToolbarEnabled(boolean enabled) {
        if (mTopToolbarLayout != null) {
            View toolBar = mTopToolbarLayout.findViewById(R.id.top_toolbar);
            if (enabled) {
                ((View) mTopToolbarLayout.getParent()).setPadding(0, 0, 0, 0);
                toolBar.setVisibility(View.VISIBLE);
            } else {
                ((View) mTopToolbarLayout.getParent()).setPadding(0, -mToolbarHeight, 0, 0);
                toolBar.setVisibility(View.INVISIBLE);
            }
        }
        mIsTopToolbarEnabled = enabled;
    }

    public void setIsPLMCSSStyle(boolean b) {
        mIsPLMCSSStyle = b;
    }

    public void setLandViewport(boolean useLandViewport) {
        mUseLandViewport = useLandViewport;
    }

    public void setContentSizeChangeListener(ContentSizeChangeListener listener) {
        mSizeChangeListener = listener;
    }

    /**
     * Checks the content height on every redraw request after the normal invalidation, and
     * notifies the listener only when that height differs from the cached one.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        if (mSizeChangeListener != null) {
            int newHeight = getContentHeight();
            if (newHeight != mCachedContentHeight) {
                mCachedContentHeight = newHeight;
                mSizeChangeListener.onHeightChange(newHeight);
            }
        }
    }

    public int getViewportWidth() {
        return mViewportWidth;
    }

    /**
     * Converts the view width through DensityUtil and returns the wide or narrow base viewport
     * constant, not the width itself; the width is only logged and passed to isTabletViewPort.
     */
    public int getWidthByBaseViewport() {
        int width = (int) ((Double) DensityUtil.convertDensity(553670, getWidth())).doubleValue();

        int baseViewport;
        if (isTabletViewPort(width)) {
            baseViewport = BASEVIEWPORT_LAND;
        } else {
            baseViewport = BASEVIEWPORT_PORT;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, "getWidthByBaseViewport " + baseViewport + ", " + width, 3);
        return baseViewport;
    }

    /**
     * Takes the larger of the converted width and the screen width in dp less 180, and treats
     * anything strictly above 600 as wide. For example, with screenWidthDp 800 and a width of 500
     * the larger value is 620, so the result is true; with screenWidthDp 780 and a width of 500
     * the larger value is exactly 600, so the result is false.
     */
    private boolean isTabletViewPort(int width) {
        int screenWidthDp = MDApp.getAppContext().getResources().getConfiguration().screenWidthDp;

        int realWidth = screenWidthDp - 180;

        realWidth = Math.max(width, realWidth);

        if (realWidth > 600) {
            return true;
        }

        return false;
    }

    /**
     * In overview mode the scale fits the page viewport to the container: a container 1080 px wide
     * and a viewport of 360 give 3.0. The result is also stored in mInitScale, replacing any value
     * from setInitScale. It needs the container set; before jsLoad the viewport width is 0, and
     * the float division then gives infinity, or NaN if the container width is also 0.
     */
    public float getInitialScale() {
        if (webviewOverViewMode) {
            int vWidth = mMessageViewContainer.getWidth();
            mInitScale = (float) vWidth / getViewportWidth();
            return mInitScale;
        } else {
            return mDensity;
        }
    }

    public void cancelSelection() {
        evaluateJavascript("javascript:Selection.onRemoveSelection()", null);
    }

    /**
     * Resize values from the page. Parcel layout: one signature int followed by the five fields in
     * declaration order. As an inner class, each instance holds a reference to its MailWebView.
     */
    public class ResizeCallbackData implements Parcelable {
        public int mCurrentViewport;
        public int mWidth;
        public int mHeight;
        public int mDocumentWidth;
        public int mDocumentHeight;

        /**
         * The preset values are always replaced by readFromParceled, either with the values read
         * or with -1.
         */
        public ResizeCallbackData(Parcel in) {
            mCurrentViewport = 0;
            mWidth = 1;
            mHeight = 2;
            mDocumentWidth = 3;
            mDocumentHeight = 4;
            readFromParceled(in);
        }

        public ResizeCallbackData(int currentViewport, int width, int height, int documentWidth, int documentHeight) {
            mCurrentViewport = currentViewport;
            mWidth = width;
            mHeight = height;
            mDocumentWidth = documentWidth;
            mDocumentHeight = documentHeight;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int i) {
            int sig = 0xabcdef12;
            dest.writeInt(sig);
            dest.writeInt(mCurrentViewport);
            dest.writeInt(mWidth);
            dest.writeInt(mHeight);
            dest.writeInt(mDocumentWidth);
            dest.writeInt(mDocumentHeight);
        }

        /**
         * A wrong leading signature sets every field to -1 and reads nothing more, so the other
         * values of a foreign parcel are never taken as sizes.
         */
        public void readFromParceled(Parcel dest) {
            int sig = dest.readInt();
            if (sig != 0xabcdef12) {
                mCurrentViewport = mWidth = mHeight = mDocumentWidth = mDocumentHeight = -1;
                return;
            }
            mCurrentViewport = dest.readInt();
            mWidth = dest.readInt();
            mHeight = dest.readInt();
            mDocumentWidth = dest.readInt();
            mDocumentHeight = dest.readInt();
        }
    }

    public void setMessageViewContainer(MessageViewContainer container) {
        mMessageViewContainer = container;
    }

    public MDHeaderWebViewListener getMDHeaderWebViewListener() {
        return mMDHeaderWebViewListener;
    }

    public void setMDHeaderWebViewListener(MDHeaderWebViewListener listener) {
        mMDHeaderWebViewListener = listener;
    }

    /**
     * Builds the text-selection menu. onCreateActionMode returns false when the context is not an
     * AppCompatActivity, and under ActionMode.Callback that aborts the action mode.
     */
    public class CustomActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            if (getContext() instanceof AppCompatActivity) {
                MenuInflater inflater = ((AppCompatActivity) getContext()).getMenuInflater();
                inflater.inflate(R.menu.context_select_text, menu);

                menu.findItem(R.id.select_action_menu_select_all).setIcon(ThemeResources.getInstance().getDrawable(R.drawable.abc_ic_menu_selectall_mtrl_alpha));
                menu.findItem(R.id.select_action_menu_copy).setIcon(ThemeResources.getInstance().getDrawable(R.drawable.abc_ic_menu_copy_mtrl_am_alpha));
                menu.findItem(R.id.select_action_menu_share).setIcon(ThemeResources.getInstance().getDrawable(R.drawable.abc_ic_menu_share_mtrl_alpha));
                return true;
            }
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // For the external app build the share item stays in the menu but is hidden.
            if (AppConfig.IS_EXTERNAL_APP) {
                MenuItem item = menu.findItem(R.id.select_action_menu_share);
                item.setVisible(false);
            }
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            if (item.getItemId() == R.id.select_action_menu_select_all) {
                selectAll();
                return true;
            } else if (item.getItemId() == R.id.select_action_menu_copy) {
                copy();
                return true;
            }else if (item.getItemId() == R.id.select_action_menu_share) {
               share();
                return true;
            }
            return false;
        }
        /**
         * When the menu closes, the top toolbar is enabled again and the page selection is cleared
         * through cancelSelection.
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            clearActionMode();
            setTopToolbarEnabled(true);
            cancelSelection();
        }
    }

    public void selectAll() {
        evaluateJavascript("javascript:Controller.onCommand('selectAll')", null);
    }

    public void clearActionMode() {
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    /**
     * While the top toolbar is not pinned it follows the scroll: its Y is -scrollY, clamped to the
     * range from -mToolbarHeight to 0. With a toolbar height of 150, a scrollY of 60 gives Y -60
     * and sets mSkipAnimation; a scrollY of 200 gives -150; a scrollY of 0 or less gives 0,
     * cancels any toolbar animation and unpins the toolbar.
     */
    public void moveToolbar() {
        if (mTopToolbarLayout != null) {
            mSkipAnimation = false;
            int toolbarShowing = -getScrollY();

            if (toolbarShowing >= 0) {
                mIsFixedTopToolbarPosition = false;
                mTopToolbarLayout.animate().cancel();
                toolbarShowing = 0;
            } else if (toolbarShowing < -mToolbarHeight) {
                toolbarShowing = -mToolbarHeight;
            } else {
                mSkipAnimation = true;
            }

            if (!mIsFixedTopToolbarPosition && !mIsHideAnimStart) {
                if (mIsTopToolbarEnabled) {
                    mTopToolbarLayout.setY(toolbarShowing);
                } else {
                    mTopToolbarLayout.setY(-mToolbarHeight);
                }

                if (mBottomToolbarLayout != null && mBottomToolbarLayout.getVisibility() == View.VISIBLE) {
                    // The bottom toolbar moves opposite to the top one. For toolbarShowing -60 and
                    // density 3 its Y is 1 + 60 - 6 = 55.
                    mBottomToolbarLayout.setY(1 - toolbarShowing - mDensity * 2);
                }
            }
        } else if (mHeaderSubjectHeight > 0) {
            if(mMDHeaderWebViewListener != null) {
                mMDHeaderWebViewListener.onChangedSubjectVisibility((getScrollY() > mHeaderSubjectHeight));
            }
        }

        // Reaching the very top of the page hides the floating top button.
        if (getScrollY() == 0) {
            hideTopButton();
        }

    }

    /**
     * Snaps a partly shown top toolbar to a full state. With a height of 150, integer halving
     * gives 75, so a scrollY of 70 scrolls to 0 and a scrollY of 80 scrolls to 150. Returns true
     * only when a snap started, so the caller can consume the event.
     */
    public boolean scrollTopToolbar() {
        if (mTopToolbarLayout != null && !mIsFixedTopToolbarPosition) {
            int currentScrollY = getScrollY();

            if (currentScrollY > 0 && currentScrollY < mToolbarHeight) {
                if (currentScrollY < mToolbarHeight / 2) {
                    smoothVerticalScrollTo(0);
                } else {
                    smoothVerticalScrollTo(mToolbarHeight);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * On newer devices this flings with a velocity 20 times the remaining distance (50 px gives
     * 1000); otherwise a 200 ms ValueAnimator steps scrollTo from the current scrollY to position.
     */
    public final void smoothVerticalScrollTo(int position) {
        if (IDevice.isOverPie()) {
            int diff = (position - getScrollY());
            flingScroll(0, diff * 20);
        } else {
            ValueAnimator anim = ValueAnimator.ofInt(getScrollY(), position);
            anim.setDuration(200);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    scrollTo(0, animatedValue);
                }
            });
            anim.start();
        }
    }

    /**
     * These overrides only delegate, but declaring them public widens access to WebView's scroll
     * measurements for other classes.
     */
    @Override
    public int computeHorizontalScrollExtent() {
        return super.computeHorizontalScrollExtent();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    @Override
    public int computeVerticalScrollExtent() {
        return super.computeVerticalScrollExtent();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    /**
     * Dropping the header listener on detach makes handler runnables that were already posted skip
     * their callbacks, because each one checks for null.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mMDHeaderWebViewListener = null;
    }

    /**
     * While a selection action mode exists, a long press is reported as handled so WebView does
     * not start another selection.
     */
    @Override
    public boolean performLongClick() {
        if (mActionMode == null) {
            return super.performLongClick();
        } else {
            return true;
        }
    }

    /**
     * Animates a pinned toolbar up out of view and slides a visible bottom toolbar down by its
     * height, then unpins. While the hide animation runs, mIsHideAnimStart stops moveToolbar from
     * fighting it.
     */
    private void hideTopToolbar() {
        if (mTopToolbarLayout != null && mIsFixedTopToolbarPosition && !mSkipAnimation) {
            if (mIsTopToolbarEnabled) {
                mTopToolbarLayout.animate().translationY(-mToolbarHeight).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        mIsHideAnimStart = true;
                    }
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        mIsHideAnimStart = false;
                    }
                    @Override
                    public void onAnimationCancel(Animator animator) {
                        mIsHideAnimStart = false;
                    }
                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                }).start();
            }

            if (mBottomToolbarLayout != null && mBottomToolbarLayout.getVisibility() == View.VISIBLE) {
                mBottomToolbarLayout.animate().translationY(mBottomToolbarLayout.getHeight()).start();
            }

            mIsFixedTopToolbarPosition = false;
        }
    }

    public void setOnWebViewListener(WebViewListener webViewListener) {
        this.mWebViewListener = webViewListener;
    }

    /**
     * Content height is scaled into screen pixels before comparison. Content that fits the view
     * gives 0, and a view within 1 px of the bottom gives 1. For example, a scrollY of 500, a view
     * 1000 high and content of 2000 at scale 1.5 (3000 px) give 500/3000, about 0.167. Because the
     * divisor is the whole content and not the scrollable range, the ratio stays below 1 until the
     * bottom snap.
     */
    public float calculateScrollYPercent() {
        int vd = getScrollY();
        int viewPort = getHeight();
        int contentPx = (int) (getContentHeight() * getScale());

        if (0 == contentPx || contentPx <= viewPort) {
            mWebViewYPercent = 0;
        } else {
            if (vd + viewPort >= contentPx - 1) {
                mWebViewYPercent = 1;
            } else {
                mWebViewYPercent = ((float) vd) / contentPx;
            }
        }
        return mWebViewYPercent;
    }

    public void setDiff(int diff) {
        mDiff = diff;
    }

    public void setWebViewYPercent(float webViewYPercent) {
        mWebViewYPercent = webViewYPercent;
    }

    public String getBaseURL() {
        return mBaseUrl;
    }

    /**
     * Asks the listener for the scale only when both mActivity and the listener are set; otherwise
     * it returns 0.
     */
    public float getCurScale() {
        if (mActivity != null && mWebViewListener != null) {
            return mWebViewListener.getScaleValue();
        }
        return 0;
    }

    public void setInitScale(float initScale) {
        mInitScale = initScale;
    }

    public float getInitScale() {
        return mInitScale;
    }

    public void setDebug(boolean b) {
        mDebug = b;
    }

    public void setOverViewMode(boolean overViewMode) {
        webviewOverViewMode = overViewMode;
    }

    /**
     * Either view may be null; the show and hide methods check each one separately.
     */
    public void setFloatingButton(View topButton, View aiButton) {
        mTopButton = topButton;
        mAIButton = aiButton;
    }

    public void setHeaderSubjectHeight(int subjectHeight) {
        mHeaderSubjectHeight = subjectHeight;
        IMDLog.push(MDApp.GLOBAL_TAG, "setHeaderSubjectHeight " + subjectHeight, 3);
    }

    /**
     * Methods the page calls through the JavaScript bridge. They run on the bridge thread, so
     * onContentReady, onTimeoutRendering and onWebContentGeometryChange repost to mHandler, and
     * the attachment methods use runOnUiThread.
     */
    public class MessageWebViewJSInterface {
        /**
         * Javascript 함수 : onContentReady() 에서 사용
         */
        @JavascriptInterface
        public void onContentReady() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mMDHeaderWebViewListener != null) {
                        mMDHeaderWebViewListener.onContentReady();
                    }
                }
            });
        }

        @JavascriptInterface
        public void onTimeoutRendering() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mMDHeaderWebViewListener != null) {
                        mMDHeaderWebViewListener.onTimeoutRendering();
                    }
                }
            });
        }

        /**
         * Javascript 함수 : onScrollPositionChange()에서 사용
         */
        @JavascriptInterface
        public void onScrollPositionChange(String key, int value) {
            // Unlike its neighbours, this calls the listener directly on the bridge thread.
            if (mMDHeaderWebViewListener != null) {
                mMDHeaderWebViewListener.onScrollPositionChange(key, value);
            }
        }

        /**
         * Javascript 함수 : getScrollYPercent()에서 사용
         *
         * @return float value(0 ~ 1)
         */
        @JavascriptInterface
        public float getScrollYPercent() {
            try {
                return mWebViewYPercent;
            } catch (Throwable e) {
                return 0;
            }
        }

        /**
         * Javascript 함수 : getMesageSender()에서 사용
         */
        @JavascriptInterface
        public String getMessageSender(String messageId) {
            try {
                return "e.viewertest";
            } catch (Throwable e) {
                return "";
            }
        }

        @JavascriptInterface
        public void onInlineAttachmentsParsed(String[] names, String[] urls) {
            return;
        }

        @JavascriptInterface
        public boolean jsIsTablet() {
            return MDApp.isTablet();
        }

        @JavascriptInterface
        public int jsIsSeletionLan() {
            return AppSettings.getInstance().getSelectionLanguage();
        }

        @JavascriptInterface
        public String jsSelectionChanged(String selectedTexts) {
            return "";
        }

        @JavascriptInterface
        public void onMessageTransform(String html, String msgId) {
            return;
        }

        /**
         * Display width and height follow the current rotation, so returning the height in
         * landscape and the width otherwise yields the display's shorter side, in raw pixels, in
         * either orientation. Without a context it falls back to the base viewport constant chosen
         * by mUseLandViewport.
         */
        @JavascriptInterface
        public int jsGetNativeWidth() {
            if (getContext() != null) {
                Display display = mActivity.getWindowManager().getDefaultDisplay();
                int dw = display.getWidth();
                int dh = display.getHeight();
                if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    return dh;
                } else {
                    return dw;
                }
            } else {
                if (mUseLandViewport) {
                    return BASEVIEWPORT_LAND;
                } else {
                    return BASEVIEWPORT_PORT;
                }
            }
        }

        @JavascriptInterface
        public int jsGetWidthByBaseViewport() {
            return getWidthByBaseViewport();
        }

        @JavascriptInterface
        public boolean jsIsPLMCSSStyle() {
            return mIsPLMCSSStyle;
        }

        @JavascriptInterface
        public float jsGetCurScale() {
            return getCurScale();
        }

        /**
         * On the UI thread the overlay positions are rebuilt and handed to the container. A
         * pending mDiff is then applied scaled by the zoom ratio, truncated to an int: getScale 6
         * over an initial scale 3 gives 2, so the view scrolls by mDiff, while a ratio of 1.9
         * truncates to 1 and no scroll is made. mDiff is reset either way.
         */
        @JavascriptInterface
        public void onWebContentGeometryChange(final int topPositionsStr[], final int bottomPositionsStr[]) {
            try {
                mHandler.post(new Runnable() {
                    public void run() {
                        if (mMessageViewContainer != null) {
                            MessageViewContainer.OverlayPosition[] overlayPositions = parsePositions(topPositionsStr, bottomPositionsStr);
                            mMessageViewContainer.onGeometryChange(overlayPositions);
                            if (mDiff != 0) {
                                int scale = (int) (getScale() / getInitialScale());
                                if (scale > 1) {
                                    scrollBy(0, mDiff * (scale - 1));
                                }
                                mDiff = 0;
                            }
                        }
                    }
                });
            } catch (Throwable ignored) {
            }
        }

        @JavascriptInterface
        public void onConversationWebContentGeometryChange() {
        }

        @JavascriptInterface
        public void onSmoothScrollToAttachmentFinished() {
        }

        @JavascriptInterface
        public boolean isProtectCompanyLink() {
            return true;
        }

        /**
         * The listener is called on the UI thread only when the context is an Activity; the page
         * gets 1 in every case.
         */
        @JavascriptInterface
        public int jsShowLargeAttachViewer(final String url, final int position, final String token, final String setinfo, final String filename, final int filesize) {
            if (mWebViewListener != null) {
                final Context context = getContext();
                if (context instanceof Activity) {
                    final Activity activity = (Activity) context;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebViewListener.onLargeAttachItemClick(url, position, token, setinfo, filename, filesize);
                        }
                    });
                }
            }
            return 1;
        }

        @JavascriptInterface
        public int jsShowLargeAttachStreaming(final int position, final String tokens[], final String filenames[], final int streamingIndex) {
            if (mWebViewListener != null) {
                final Context context = getContext();
                if (context instanceof Activity) {
                    final Activity activity = (Activity) context;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebViewListener.onLargeStreamingItemClick(position, tokens, filenames, streamingIndex);
                        }
                    });
                }
            }
            return 1;
        }

        @JavascriptInterface
        public String getTempMessageBodies() {
            return "";
        }

        /**
         * Runs on the bridge thread and calls the container's initScale directly. The debug-level
         * message is queued only when a header listener is attached, and mViewportWidth is stored
         * before initScale is called.
         */
        @JavascriptInterface
        public void jsLoad(int viewportWidth, int widthDPIByWebpage, float minimumScalePercent, float maximumScalePercent) {
            if(mMDHeaderWebViewListener != null) {
                mMDHeaderWebViewListener.onLoad();
                if (mHandler != null) {
                    mHandler.setDebugLevel(mBaseUrl);
                }
            }

            mViewportWidth = viewportWidth;

            if (mMessageViewContainer != null) {
                mMessageViewContainer.initScale();
            }
            if(!mLoadComplete) {
                mLoadComplete = true;
            }
        }
        /**
         * The handler drops any resize still queued and places this one ahead of all other pending
         * messages.
         */
        @JavascriptInterface
        public void jsResize(int currentViewport, int width, int height, int documentWidth, int documentHeight) {
            ResizeCallbackData resize = new ResizeCallbackData(currentViewport, width, height, documentWidth, documentHeight);
            mHandler.onResize(resize, mBaseUrl);
        }
    }

    public interface WebViewListener {
        void onWebViewKeyDown(KeyEvent event);

        void setLargeAttachCounts(int count);

        void onLargeAttachItemClick(String url, int position, String token, String setinfo, String filename, int filesize);

        void onLargeStreamingItemClick(int position, String tokens[], String filenames[], int streamingIndex);

        void setLargeAttachInfosForPrefetch(ArrayList<SummaryEntry> infos);

        void setTranslateReqQuery(String anyRequest);

        void registerForContextMenu(View view);

        float getScaleValue();
    }

    public interface ContentSizeChangeListener {
        void onHeightChange(int newHeight);
    }
    public interface OnScrollTouchListener {
        void onScrollTouch(int action);
    }

    public interface MDHeaderWebViewListener {
        void onLoad();
        void onScrollPositionChange(String key, int value);
        void onContentReady();
        void onTimeoutRendering();

        void onActionMode(boolean mode);

        void onChangedSubjectVisibility(boolean visible);
    }

    /**
     * Each scheduling method first removes a pending message with the same code, so a burst
     * collapses to one: five onScaleChanged calls within 16 ms produce a single MSG_SCALE_CHANGED.
     * Each message carries the base URL that was current when it was sent.
     */
    public class InnerHandler extends Handler {
        public static final int DELAY_REMOVE_SELECTION = 100;
        public static final int DELAY_SCALE_CHANGED = 16;

        public static final int MSG_RESIZE = 1;
        public static final int MSG_SET_DEBUG_LEVEL = 2;
        public static final int MSG_SHOULD_OVERRIDE_URL_LOADING = 4;
        public static final int MSG_REMOVE_SELECTION = 8;
        public static final int MSG_SCALE_CHANGED = 16;
        public static final int MSG_INVALIDATE = 32;

        public static final String TYPE_RESIZE_CALLBACK_DATA = "ResizeCallbackData";
        public static final String TYPE_PATTERN_DATA = "PatternData";

        public void onResize(ResizeCallbackData resizeData, String baseUrl) {
            removeMessages(MSG_RESIZE);
            Message resize = Message.obtain(this, MSG_RESIZE, baseUrl);
            Bundle bundle = new Bundle();
            bundle.putParcelable(TYPE_RESIZE_CALLBACK_DATA, resizeData);
            resize.setData(bundle);
            // Sending at the front of the queue means a resize is handled before messages that
            // were already waiting.
            sendMessageAtFrontOfQueue(resize);
        }

        public void setDebugLevel(String baseUrl) {
            removeMessages(MSG_SET_DEBUG_LEVEL);
            Message debugLevel = Message.obtain(this, MSG_SET_DEBUG_LEVEL, baseUrl);
            sendMessage(debugLevel);
        }
        public void onShouldOverrideUrlLoading(String baseUrl, String patternData) {
            removeMessages(MSG_SHOULD_OVERRIDE_URL_LOADING);
            Message shouldOverrideUrlLoading = Message.obtain(this, MSG_SHOULD_OVERRIDE_URL_LOADING, baseUrl);
            Bundle bundle = new Bundle();
            bundle.putString(TYPE_PATTERN_DATA, patternData);
            shouldOverrideUrlLoading.setData(bundle);
            sendMessage(shouldOverrideUrlLoading);
        }

        public void onRemoveSelection(String baseUrl) {
            removeMessages(MSG_REMOVE_SELECTION);
            Message rm = Message.obtain(this, MSG_REMOVE_SELECTION, baseUrl);
            sendMessageDelayed(rm, DELAY_REMOVE_SELECTION);
        }

        public void onScaleChanged(String baseUrl) {
            removeMessages(MSG_SCALE_CHANGED);
            Message removeSelectionMsg = Message.obtain(this, MSG_SCALE_CHANGED, baseUrl);
            sendMessageDelayed(removeSelectionMsg, DELAY_SCALE_CHANGED);
        }

        public void onInvalidate(String baseUrl) {
            removeMessages(MSG_INVALIDATE);
            Message invalidate = Message.obtain(this, MSG_INVALIDATE, baseUrl);
            sendMessageDelayed(invalidate, 50L);
        }

        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                // After telling the page that the scale changed, this also schedules
                // MSG_INVALIDATE 50 ms later, which sends the same notification again.
                case MSG_SCALE_CHANGED:
                    evaluateJavascript("Controller.onScaleChanged();", null);
                    mCurScale = mNewScale;
                    onInvalidate(mBaseUrl);
                    break;
                case MSG_INVALIDATE:
                    evaluateJavascript("Controller.onScaleChanged();", null);
                    break;
                case MSG_RESIZE:
                    // Compares references, so only the very string object stored in mBaseUrl
                    // passes; a message tagged before mBaseUrl was replaced is logged and dropped.
                    if (mBaseUrl != msg.obj) {
                        Log.d(TAG, "MDHeaderWebView Handler baseUrl is different" + msg.what);
                        return;
                    }
                    ResizeCallbackData resizeData = msg.getData().getParcelable(TYPE_RESIZE_CALLBACK_DATA);
                    break;
                case MSG_SHOULD_OVERRIDE_URL_LOADING:
                    if (mBaseUrl != msg.obj) {
                        Log.d(TAG, "MDHeaderWebView Handler baseUrl is different" + msg.what);
                        return;
                    }
                    String request = msg.getData().getString(TYPE_PATTERN_DATA);
                    break;
                case MSG_REMOVE_SELECTION:
                    evaluateJavascript("javascript:Selection.onRemoveSelection()", null);
                    break;
            }
        }
    }

    private void showTopToolbar() {
        if (mTopToolbarLayout != null && !mIsFixedTopToolbarPosition && !mSkipAnimation) {
            if (mIsTopToolbarEnabled) {
                mTopToolbarLayout.animate().translationY(0).start();
            }

            if (mBottomToolbarLayout != null && mBottomToolbarLayout.getVisibility() == View.VISIBLE) {
                mBottomToolbarLayout.animate().translationY(0).start();
            }
            mIsFixedTopToolbarPosition = true;
        }
    }

    /**
     * The page returns JSON with "html" and "text". evaluateJavascript delivers it on the UI
     * thread, where both values go to the clipboard helper. A result that is not such JSON,
     * including "null", throws JSONException; it is printed and nothing is copied.
     */
    public void copy() {
        evaluateJavascript("javascript:Squery.onCopy()", value -> {
            try {
                JSONObject jsonResponse = new JSONObject(value);
                String html = jsonResponse.getString("html");
                String text = jsonResponse.getString("text");
                if(mBlockCopy){
                    IMDLog.push(MDApp.GLOBAL_TAG , "block copy ", 3);
                    text = html = " ";
                }
                ((ClipboardHelper) ClipboardHelper.getInstance(225345)).invoke(502172, text, html, true);

            }catch(JSONException ignored) {
                ignored.printStackTrace();
            }
        });
    }

    /**
     * Same flow as copy, but it calls Selection.onCopy and passes only the text; when copying is
     * blocked, only the text is replaced with a space.
     */
    public void share() {
        evaluateJavascript("javascript:Selection.onCopy()", value -> {
            try {
                JSONObject jsonResponse = new JSONObject(value);
                String html = jsonResponse.getString("html");
                String text = jsonResponse.getString("text");
                if(mBlockCopy){
                    text = " ";
                    IMDLog.push(MDApp.GLOBAL_TAG , "block copy ", 3);
                }
                ((ClipboardHelper) ClipboardHelper.getInstance(225345)).invoke(457107, text);

            }catch(JSONException ignored) {
                ignored.printStackTrace();
            }
        });
    }

    /**
     * Nothing in this class sets the flag back to false, so copying stays blocked for the life of
     * the view.
     */
    public void blockCopy(){
        mBlockCopy = true;
    }

}
