package com.lansabex.mms.ui.view.htmlviewer.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

import app.ui.HeaderDragCallback;

// The container of a mail's web view (the conversation_webview child of webview_container) and of the native
// header views laid over it. The web page reports where the spacers for the overlays sit (onGeometryChange, in
// page units); the container places the adapter's overlay views at those spots, scaled to the web view and
// moved by its scroll and by an outside scroll offset (the drag scroller of the screen). Overlay views that
// leave the screen are kept per view type for reuse.
public class MessageViewContainer extends ViewGroup {

    // The top and bottom of one overlay spacer in the web page, in page units.
    public static class OverlayPosition {
        public final int top;
        public final int bottom;

        public OverlayPosition(int top, int bottom) {
            this.top = top;
            this.bottom = bottom;
        }
    }

    private MDHeaderWebView webView;
    private MessageViewAdapter overlayAdapter;
    private OverlayPosition[] overlayPositions;
    private float scale = 1f;
    private int externalScrollOffset;
    private HeaderDragCallback externalDragCallback;
    private final SparseArray<View> overlayViews = new SparseArray<>();
    private final SparseArray<ArrayDeque<View>> scrapViews = new SparseArray<>();

    public MessageViewContainer(Context context) {
        super(context);
    }

    public MessageViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreateWebview(MDHeaderWebView view) {
        webView = view;
        initScale();
    }

    public void setOverlayAdapter(MessageViewAdapter adapter) {
        clearOverlays();
        overlayAdapter = adapter;
        overlayPositions = null;
        requestLayout();
    }

    public void initScale() {
        if (webView != null && webView.getScale() > 0) {
            scale = webView.getScale();
        }
    }

    public void onGeometryChange(OverlayPosition[] positions) {
        overlayPositions = positions;
        initScale();
        positionOverlays();
    }

    // The page layout is being changed: the old spacer positions no longer hold.
    public void invalidateSpacerGeometry() {
        overlayPositions = null;
        clearOverlays();
    }

    public View getScrapView(int type) {
        ArrayDeque<View> views = scrapViews.get(type);
        return views == null ? null : views.poll();
    }

    public void addScrapView(int type, View view) {
        ArrayDeque<View> views = scrapViews.get(type);
        if (views == null) {
            views = new ArrayDeque<>();
            scrapViews.put(type, views);
        }
        views.push(view);
    }

    // Measures an overlay view at the container's width; answers its height.
    public int measureOverlay(View view) {
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public void setExternalDragCallback(HeaderDragCallback callback) {
        externalDragCallback = callback;
    }

    public void setExternalScrollOffset(int offset) {
        externalScrollOffset = offset;
        positionOverlays();
    }

    public void clearExternalScrollOffset() {
        setExternalScrollOffset(0);
    }

    // Where the first overlay starts on the screen, before any outside scroll.
    public int getOverlayOffsetY() {
        if (overlayPositions == null || overlayPositions.length == 0) {
            return 0;
        }
        return (int) (overlayPositions[0].top * scale);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (overlayViews.indexOfValue(child) >= 0) {
                measureOverlay(child);
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (overlayViews.indexOfValue(child) < 0) {
                child.layout(0, 0, r - l, b - t);
            }
        }
        positionOverlays();
    }

    private void positionOverlays() {
        if (overlayAdapter == null || overlayPositions == null) {
            return;
        }
        int scrollY = (webView != null ? webView.getScrollY() : 0) + externalScrollOffset;
        int count = Math.min(overlayPositions.length, overlayAdapter.getCount());
        for (int i = 0; i < count; i++) {
            int top = (int) (overlayPositions[i].top * scale) - scrollY;
            int bottom = (int) (overlayPositions[i].bottom * scale) - scrollY;
            View view = overlayViews.get(i);
            if (bottom < 0 || top > getHeight()) {
                if (view != null) {
                    removeOverlay(i, view);
                }
                continue;
            }
            if (view == null) {
                int type = overlayAdapter.getItemViewType(i);
                view = overlayAdapter.getView(i, getScrapView(type), this);
                overlayViews.put(i, view);
                if (view.getParent() == null) {
                    addViewInLayout(view, -1, generateDefaultLayoutParams(), true);
                }
            }
            int height = view.getMeasuredHeight() > 0 ? view.getMeasuredHeight() : measureOverlay(view);
            view.layout(0, top, getWidth(), top + height);
        }
    }

    private void removeOverlay(int position, View view) {
        overlayViews.remove(position);
        removeViewInLayout(view);
        addScrapView(overlayAdapter.getItemViewType(position), view);
    }

    private void clearOverlays() {
        for (int i = overlayViews.size() - 1; i >= 0; i--) {
            removeViewInLayout(overlayViews.valueAt(i));
        }
        overlayViews.clear();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
}
