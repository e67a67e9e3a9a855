/*
 * Extends a header-aware web view with the touch, scroll, resize and drawing behaviour used to
 * show a message body. The constructor reads density and viewport settings and then calls
 * initialize, which sets up the JavaScript bridge, console logging, scale tracking and a Throttle
 * that runs deferred size changes on the main thread. onTouchEvent records where each gesture
 * starts, decides on release or during a move whether to call onLoadMore, and in desktop mode
 * drives mouse text selection or a context menu. onScrollChanged keeps mIsRight and mIsBottom in
 * step with the scroll position and passes each vertical offset to registered listeners, while
 * computeScroll reports up or down movement larger than 10 dp. onSizeChanged forwards size changes
 * to the superclass at most once per MIN_RESIZE_INTERVAL and hands any that arrive sooner to the
 * throttle.
 */
package com.lansabex.mms.ui.view.htmlviewer.header;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

import app.ui.CommonUtils;
import app.ui.DesktopModeProvider;

public class MDHeaderWebView extends MDHeaderWebViewScript implements ScrollNotifier {
    /**
     * Holds one pattern, compiled once when the class loads, from the pattern string supplied by
     * MailWebView's selection-removal pattern maker.
     */
    public static final Pattern[] SELECTION_REMOVAL_PATTERNS = new Pattern[] {
            Pattern.compile(MailWebView.SelectionRemovalPatternMaker.getPattern())
    };
    public static final boolean USE_MANIFICATION = false;
    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_UP = 1;
    public static final int DIRECTION_DOWN = 2;
    public static final int DIRECTION_TOP = 3;
    public static final int SNAP_NONE = 0;
    /**
     * When mSnapScrollMode equals SNAP_Y, onTouchEvent rewrites every event's x to mLastX, so the
     * WebView receives only the vertical part of a drag.
     */
    public static final int SNAP_Y = 4;

    /**
     * Milliseconds that must pass after the last forwarded size change before onSizeChanged
     * forwards a new one directly; the same value is the lower interval given to the Throttle.
     */
    public static final int MIN_RESIZE_INTERVAL = 200;

    /**
     * Upper interval bound given to the Throttle together with MIN_RESIZE_INTERVAL.
     */
    public static final int MAX_RESIZE_INTERVAL = 300;
    /**
     * Created lazily by getMainThreadHandler and shared by every instance of the class.
     */
    public static Handler sMainThreadHandler;

    /**
     * Opening markup that loads the three message-view scripts from the app's asset folder.
     */
    public final String JAVASCRIPT_LOAD = "<Html>\r\n<Head>\r\n" +
            "<script src='file:///android_asset/messageview/AutoFit.js'></script>\r\n" +
            "<script src='file:///android_asset/messageview/Selection.js'></script>\r\n" +
    "<script src='file:///android_asset/messageview/Controller.js'></script>\r\n</Head>\r\n";
    public boolean mMouseLeftClick;
    public boolean mMouseRightClick;
    public long mPreviousZoomEventTime;
    public final Clock mClock = Clock.INSTANCE;

    /**
     * Objects listening for changes in scroll view.
     */
    public final Set<ScrollNotifier.ScrollListener> mScrollListeners = new CopyOnWriteArraySet<ScrollNotifier.ScrollListener>();
    /**
     * Vertical offset at which computeScroll last reported a direction; it moves only after the
     * scroll has drifted more than 10 dp away from it.
     */
    public int currentScrollY = 0;
    /**
     * Paging touch slop in pixels, read in initialize; a gesture counts as an upward drag only
     * when the finger has travelled further than this.
     */
    public int mTouchSlop = 0;
    /**
     * Set by onScrollChanged whenever the horizontal offset is non-zero, and cleared on each
     * ACTION_DOWN and by resetMDHeaderWebView.
     */
    public boolean mIsHorizontalScrollChange = false;

    public float mMagnification = 1.0f;
    public float mInitMagnification = 1.0f;
    public long mMessageId = 0;
    /**
     * True from ACTION_DOWN until a second pointer goes down, so a multi-touch gesture can never
     * trigger onLoadMore.
     */
    public boolean mIsLoadMore = false;

    /**
     * Whether or not we're drawing through a software layer.
     */
    public boolean mUseSoftwareLayer;
    // Used by our software layer implementation.
    public Bitmap mBitmap;
    public Canvas mCanvas;
    /**
     * onDraw uses the offscreen bitmap only while this is true.
     */
    public boolean mVisible;

    public boolean mUseCopyPasteFeature = true;

    public float mStartX = 1f;
    public float mStartY = 1f;
    public float mLastX = 1f;
    /**
     * Scroll offset captured at ACTION_DOWN; comparing it with the current offset shows whether
     * the content moved during the gesture.
     */
    public int mStartScrollY = 0;
    public int mSnapScrollMode = 0;
    public int mMessageType = -1;

    /**
     * Latest size reported to onSizeChanged; performSizeChange forwards these values rather than
     * its own arguments, so a deferred change still applies the newest size.
     */
    public int mRealWidth = 0;
    public int mRealHeight = 0;
    /**
     * Time of the last forwarded size change, -1 before any change and again after
     * resetMDHeaderWebView.
     */
    public long mLastSizeChangeTime = -1;
    /**
     * Set once a throttled change has been performed; the next onSizeChanged clears it and is
     * dropped if it falls within MIN_RESIZE_INTERVAL of that change.
     */
    public boolean mIgnoreNext;

    public Throttle mThrottle = null;

    public String mSelectedText = null;

    public boolean mTouched = false;

    /**
     * True between ACTION_DOWN and the end of the gesture.
     */
    public boolean mIsTouchDown = false;
    /**
     * Whether the horizontal scroll sits at its right edge; it starts out true and is exposed
     * through getIsRight.
     */
    public boolean mIsRight = true;
    /**
     * Whether the view is scrolled to the bottom; ACTION_MOVE calls onLoadMore only while this is
     * true.
     */
    public boolean mIsBottom = false;

    /**
     * True from ACTION_DOWN until the gesture ends; read through isHandlingTouch.
     */
    public boolean mHandlingTouch;
    /**
     * While true, onTouchEvent consumes events without passing them to the WebView; it is cleared
     * when a gesture ends.
     */
    public boolean mIgnoringTouch;
    /**
     * Posted by onRenderComplete after mWebviewInitialDelay; destroy removes it so it cannot run
     * against a destroyed view.
     */
    public final Runnable mNotifyPageRenderedInHardwareLayer = new Runnable() {
        @Override
        public void run() {
            // We're no longer using the software layer.
            mUseSoftwareLayer = false;

            // We no longer need the cache copy.
            destroyBitmap();

            // We no longer need to repaint in here, we can just be in the normal render path.
            invalidate();
        }
    };
    public boolean mReloadComplete = false;

    public MDHeaderWebView(Context context) {
        this(context, null);
    }

    public MDHeaderWebView(Context context, final AttributeSet attrs) {
        super(context, attrs);
        // mActivity has to be set before initialize, which reads the touch slop through it; a
        // context that is not an Activity leaves it unset.
        if (context instanceof Activity) {
            mActivity = ((Activity) context);
        }
        final Resources r = getResources();
        // The density doubles as the initial scale passed to initialize, and clean restores
        // mInitScale to it.
        mDensity = r.getDisplayMetrics().density;

        initialize(mDensity);

        mViewportWidth = r.getInteger(R.integer.conversation_webview_viewport_px);

        mWebviewInitialDelay = r.getInteger(R.integer.webview_initial_delay);
    }

    /**
     * Local helper to get a handler associated with the main thread's Message Queue.
     */
    public static Handler getMainThreadHandler() {
        if (sMainThreadHandler == null) {
            // Binding the handler to the main looper makes throttled size changes run on the UI
            // thread, whichever thread created the view.
            sMainThreadHandler = new Handler(Looper.getMainLooper());
        }
        return sMainThreadHandler;
    }

    public int getMessageType() {
        return mMessageType;
    }

    public void setMessageType(int messageType) {
        mMessageType = messageType;
    }

    public void initialize(float initScale) {
        // Each guard stops a repeated call from replacing the existing handler or throttle.
        if(mHandler == null) {
            mHandler = new MailWebView.InnerHandler();
        }


        if(mThrottle == null) {
            // Size changes that onSizeChanged defers reach performSizeChangeDelayed through this
            // throttle.
            mThrottle = new Throttle(this.getClass().getName(), new Runnable() {
                public void run() {
                    performSizeChangeDelayed();
                }
            }, getMainThreadHandler(), MIN_RESIZE_INTERVAL, MAX_RESIZE_INTERVAL);
        }
        // Remote debugging of the web contents is switched on only when the config value
        // debug_html is exactly "on"; any other value, or no value, switches it off.
        final String value = IConfigApp.getInstance().getString("debug_html");
        if ("on".equals(value)) {
            setWebContentsDebuggingEnabled(true);
        }
        else {
            setWebContentsDebuggingEnabled(false);
        }
        mTouchSlop = ViewConfiguration.get(mActivity).getScaledPagingTouchSlop();
        // JavaScript must be enabled for the asset scripts and for the bridge object, which page
        // scripts reach under the name MessageWebViewJSInterface.
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new MailWebView.MessageWebViewJSInterface(), "MessageWebViewJSInterface");
        mInitScale = initScale;

        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Messages containing "Uncaught" go to the app log at level 3 and all others to
                // logcat at debug level; returning true marks each message as handled.
                if(consoleMessage != null) {
                    if(consoleMessage.message().contains("Uncaught")) {
                        IMDLog.push(MDApp.GLOBAL_TAG, "javascript console line." + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId() + ", message = [" + consoleMessage.message() + "]", 3);
                    } else {
                        Log.d("jdoe", "javascript console line." + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId() + ", message = [" + consoleMessage.message() + "]");
                    }
                }
                return true;
            }
        });

        setWebViewClient(new WebViewClient(){
            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            Log.d("jdoe", "call here :" + newScale);
            // Keeps mCurScale in step with the WebView's zoom so that onScaleChanged(float, float)
            // can tell whether a reported scale is new.
            mCurScale = newScale;
            }
        });

        mMouseLeftClick = false;
        mMouseRightClick = false;
        mPreviousZoomEventTime = 0;

        setImportantForAccessibility(getResources().getInteger(R.integer.importantForAccessibility));

    }

    /**
     * Returns the per-message touch, scroll, resize and load state to its starting values; scale
     * is left unchanged, and clean resets that as well.
     */
    public void resetMDHeaderWebView() {
        mIsTouchDown = false;
        mIsRight = true;
        mIsBottom = false;
        mIsHorizontalScrollChange = false;

        mIgnoreNext = false;
        mLastSizeChangeTime = -1;
        mRealHeight = 0;
        mTouched = false;

        mLoadComplete = false;
        mReloadComplete = false;
    }

    public void clean() {
        mCurScale = 0;
        mNewScale = 0;
        mInitScale = mDensity;
        mMagnification = 1.0f;
        mInitMagnification = 1.0f;
        resetMDHeaderWebView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final float x = ev.getX();
        final float y = ev.getY();

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Snapshot of the starting point and scroll offset that ACTION_UP and ACTION_MOVE
                // measure against.
                mTouched = true;
                mIsTouchDown = true;
                mIsHorizontalScrollChange = false;

                mStartX = x;
                mStartY = y;
                mStartScrollY = getScrollY();
                mIsLoadMore = true;
                // Keep on ignoring touch until mHandlingTouch is again false (ACTION_UP or ACTION_CANCEL)
                mHandlingTouch = true;
                // The button state is compared for equality, so a press with more than one button
                // held counts as neither a right nor a left click.
                mMouseRightClick = (ev.getButtonState() == MotionEvent.BUTTON_SECONDARY);

                // Mouse selection starts only in desktop mode with the primary button pressed on
                // its own; every other case clears mMouseLeftClick.
                if (DesktopModeProvider.getDesktopMode() != null) {
                    if (DesktopModeProvider.getDesktopMode().isDesktopMode()) {
                        if (ev.getButtonState() == MotionEvent.BUTTON_PRIMARY) {
                            mMouseLeftClick = true;
                            mouseSelectionStart(mStartX, mStartY);
                        }
                        else {
                            mMouseLeftClick = false;
                        }
                    }
                    else {
                        mMouseLeftClick = false;
                    }
                }
                else {
                    mMouseLeftClick = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
                // When scrollTopToolbar returns true the release is consumed right away, before
                // any of the resets below.
                if(scrollTopToolbar()) {
                    return true;
                }
                // Example: with a slop of 24 px, a finger that goes down at y=500 and lifts at
                // y=460 gives deltaY 40; if the scroll offset is unchanged and the sideways drift
                // is under 40, onLoadMore runs.
                float deltaY = mStartY - y;
                float deltaX = mStartX - x;
                if(mStartScrollY == getScrollY() &&
                        deltaY > mTouchSlop && mIsLoadMore && Math.abs(deltaX) < Math.abs(deltaY)) {
                    onLoadMore();
                }
                mIsTouchDown = false;

                if (DesktopModeProvider.getDesktopMode() != null && DesktopModeProvider.getDesktopMode().isDesktopMode()) {
                    // A right click on an image acts as a long press; anywhere else the context
                    // menu is shown at the pointer only when a listener exists to register it, and
                    // in both cases the event is consumed.
                    if (mMouseRightClick) {
                        if (this.getHitTestResult().getType() == HitTestResult.IMAGE_TYPE) {
                            this.performLongClick();
                        } else {
                            if (mWebViewListener != null) {
                                mWebViewListener.registerForContextMenu(this);
                                this.showContextMenu(ev.getX(), ev.getY());
                            }
                        }

                        return true;
                    } else if (mMouseLeftClick) {
                        // Hands interception back to parent views and ends the selection begun at
                        // ACTION_DOWN.
                        requestDisallowInterceptTouchEvent(false);
                        mouseSelectionEnd();
                        mMouseLeftClick = false;
                    }

                }
                mMouseRightClick = false;
                mHandlingTouch = false;
                mIgnoringTouch = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger disables load-more for the rest of the gesture and stops parent
                // views from intercepting it.
                mIsLoadMore = false;
                requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // In snap mode mLastX stays at its last value from before snapping began.
                if(mSnapScrollMode != SNAP_Y) {
                    mLastX = x;
                }
                deltaY = mStartY - y;
                deltaX = mStartX - x;
                // Unlike the release check, this one needs the content to have scrolled and
                // mIsBottom to be set, so an upward drag that reaches the bottom triggers
                // load-more while still moving.
                if(mStartScrollY != getScrollY() &&
                        deltaY > mTouchSlop && mIsLoadMore && Math.abs(deltaX) < Math.abs(deltaY)) {
                    if(mIsBottom) {
                        onLoadMore();
                    }
                }
                // In desktop mode a drag with the primary button extends the mouse selection and
                // keeps parent views from taking over the move.
                if (DesktopModeProvider.getDesktopMode() != null && DesktopModeProvider.getDesktopMode().isDesktopMode() && mMouseLeftClick) {
                    if(ev.getButtonState() == MotionEvent.BUTTON_PRIMARY) {
                        requestDisallowInterceptTouchEvent(true);
                        mouseSelect(x, y);
                    }
                }

                break;
            case MotionEvent.ACTION_HOVER_ENTER:
                break;
            case MotionEvent.ACTION_HOVER_MOVE:
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                break;
        }

        // Pins x so that in SNAP_Y mode the WebView sees a purely vertical drag.
        if (mSnapScrollMode == SNAP_Y) {
            ev.setLocation(mLastX, y);
        }


        if (mIgnoringTouch) {
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(l != 0) {
            mIsHorizontalScrollChange = true;
        }

        int scrollXOffset = computeHorizontalScrollOffset();
        int scrollXExtent = computeHorizontalScrollExtent();
        int scrollXRange = computeHorizontalScrollRange();

        // The right edge is reached when the offset equals range minus extent, e.g. range 1200 and
        // extent 400 give an edge at offset 800; mIsRight is set only when not moving left and is
        // cleared as soon as the offset leaves the edge.
        if(scrollXRange - scrollXExtent == scrollXOffset) {	//문서의 가장 우측 도달.
            if(l >= oldl && !mIsRight) {
                mIsRight = true;
            }
        } else {
            if(mIsRight) {
                mIsRight = false;
            }
        }

        // When there is no horizontal movement the view switches to a hardware layer.
        if (l == oldl) {
            setLayerType(LAYER_TYPE_HARDWARE, null);
        }

        int scrollYOffset = computeVerticalScrollOffset();
        int scrollYExtent = computeVerticalScrollExtent();
        int scrollYRange = computeVerticalScrollRange();

        // Requiring t != 0 keeps a page with no vertical offset from counting as the bottom, and
        // mIsBottom is set only during a downward scroll.
        if (scrollYRange - scrollYExtent == scrollYOffset && t != 0) {    //문서의 가장 하단 도달.
            if (t > oldt && !mIsBottom) {
                mIsBottom = true;
            }
        } else {
            if (mIsBottom) {
                mIsBottom = false;
            }
        }
        // Iterating a CopyOnWriteArraySet lets listeners add or remove themselves inside the
        // callback without a ConcurrentModificationException.
        for (final ScrollNotifier.ScrollListener listener : mScrollListeners) {
            listener.onNotifierScroll(t);
        }
    }

    /**
     * Delay in milliseconds, read from a resource, before the view leaves the software layer once
     * rendering is complete.
     */
    public final int mWebviewInitialDelay;

    public boolean getIsRight() {
        return mIsRight;
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int ow, final int oh) {
        // Remember the new view size; it is passed on when the size change is performed.
        mRealWidth = w;
        mRealHeight = h;

        // Example: with the last change at 1000 ms, an event at 1150 ms is too busy and goes to
        // the throttle, while one at 1250 ms is forwarded at once.
        final boolean tooBusy = mClock.getTime() - mLastSizeChangeTime < MIN_RESIZE_INTERVAL;
        // A pending mIgnoreNext is consumed by the first event after a deferred change: that event
        // is dropped when it is too busy and otherwise proceeds as usual.
        if (mIgnoreNext) {
            mIgnoreNext = false;
            if (tooBusy) {
                return;
            }
        }
        if (!tooBusy) {
            performSizeChange(ow, oh);
        } else {
            if (mThrottle != null) {
                mThrottle.onEvent();
            }
        }
    }

    /**
     * Forwards the stored latest size rather than the size that triggered the call, and restarts
     * the busy window.
     */
    private void performSizeChange(int ow, int oh) {
        super.onSizeChanged(mRealWidth, mRealHeight, ow, oh);
        mLastSizeChangeTime = mClock.getTime();
    }

    /**
     * Called from the throttle, using the view's current size as the old size, and sets
     * mIgnoreNext so that a follow-up event inside the window is dropped.
     */
    private void performSizeChangeDelayed() {
        mIgnoreNext = true;
        performSizeChange(getWidth(), getHeight());
    }

    public void setSelectedText(String selectedText) {
        mSelectedText = selectedText;
    }

    /**
     * Records a pending scale only when it differs from the scale last reported by the
     * WebViewClient.
     */
    public void onScaleChanged(float mOldls, float mNewls) {
        if(mCurScale != mNewls) {
            mNewScale = mNewls ;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The WebView always draws normally first; while the software layer is in use it is
        // painted again into an offscreen RGB_565 bitmap the size of the view, which is then
        // copied over.
        super.onDraw(canvas);

        if (mUseSoftwareLayer && mVisible && getWidth() > 0 && getHeight() > 0) {
            if (mBitmap == null) {
                try {
                    // If the bitmap cannot be allocated, the software layer is given up for good
                    // and later frames stay on the normal path.
                    mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
                    mCanvas = new Canvas(mBitmap);
                } catch (OutOfMemoryError e) {
                    // Not a whole lot we can do.
                    mBitmap = null;
                    mCanvas = null;

                    // Turn off using software layers entirely.
                    mUseSoftwareLayer = false;
                }
            }

            if (mBitmap != null) {
                final int scrollX = getScrollX();
                final int scrollY = getScrollY();
                mCanvas.save();
                // Translating by the negative scroll puts the visible content at the bitmap
                // origin, and drawing the bitmap at scrollX, scrollY puts it back where the view
                // expects it.
                mCanvas.translate(-scrollX, -scrollY);
                super.onDraw(mCanvas);
                mCanvas.restore();
                canvas.drawBitmap(mBitmap, scrollX, scrollY, null);
            }
        }
    }

    @Override
    public void destroy() {
        // Release the bitmap if we happen to be drawing it.
        destroyBitmap();

        // Remove any pending callbacks.
        removeCallbacks(mNotifyPageRenderedInHardwareLayer);
        mStreamBody = null;

        super.destroy();
    }

    private void destroyBitmap() {
        if (mBitmap != null) {
            mBitmap = null;
            mCanvas = null;
        }
    }

    public void onRenderComplete() {
        // Has an effect only while the software layer is in use; the switch back to the hardware
        // path waits mWebviewInitialDelay milliseconds.
        if (mUseSoftwareLayer) {
            postDelayed(mNotifyPageRenderedInHardwareLayer, mWebviewInitialDelay);
        }
    }

    @Override
    public void addScrollListener(final ScrollNotifier.ScrollListener listener) {
        mScrollListeners.add(listener);
    }

    @Override
    public void removeScrollListener(final ScrollNotifier.ScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public boolean isHandlingTouch() {
        return mHandlingTouch;
    }

    // Methods to convert from screen pixels to web pixels and vice-versa.
    public int screenPxToWebPx(int px) {
        // Both conversions divide or multiply by getInitialScale and truncate toward zero; with a
        // scale of 2.0, 301 screen px gives 150 web px and 150 web px gives 300 screen px.
        return (int) (px / getInitialScale());
    }

    public int webPxToScreenPx(int px) {
        return (int) (px * getInitialScale());
    }

    public long getMessageId() {
        return mMessageId;
    }

    public void setMessageId(long id) {
        mMessageId = id;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // The toolbar moves on every scroll frame, but a direction is reported only after a move
        // of more than 10 dp from currentScrollY, which is then rebased; e.g. at 2x density,
        // starting from 100 a scroll to 75 reports DIRECTION_UP and shows the top button, while 85
        // reports nothing.
        moveToolbar();

        if(currentScrollY > getScrollY() && currentScrollY - getScrollY() > CommonUtils.dpToPx(MDApp.getAppContext(), 10.0f)) {
            if(onScrollTouchListener != null) {
                onScrollTouchListener.onScrollTouch(DIRECTION_UP);
            }
            currentScrollY = getScrollY();
            showTopButton();
        } else if(currentScrollY < getScrollY() && getScrollY() - currentScrollY > CommonUtils.dpToPx(MDApp.getAppContext(), 10.0f)){
            if(onScrollTouchListener != null) {
                onScrollTouchListener.onScrollTouch(DIRECTION_DOWN);
            }
            currentScrollY = getScrollY();
            hideTopButton();
        }
    }

    @Override
    public void getFocusedRect(Rect r) {
        super.getFocusedRect(r);
        if(mHeaderLayout != null) {
            // The header height is added to the top edge, so the focused area starts below the
            // header layout.
            r.top += mHeaderLayout.getHeight();
        }
    }
    public MailWebView.OnScrollTouchListener onScrollTouchListener;
    public void setOnScrollTouchListener(MailWebView.OnScrollTouchListener o) {
        this.onScrollTouchListener = o;
    }

    public void onLoadMore() {

    }

}
