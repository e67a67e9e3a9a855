/*
 * Draws a thin scroll bar for another view at this view's right edge, sized and placed from that
 * view's height, content height and scroll position. setSourceView picks the view and redraws. For
 * a WebView the content height is its page height times its scale. For any other view it equals
 * the view's height, so no bar is drawn.
 */
package com.lansabex.mms.ui.view.htmlviewer.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// Draws the vertical scroll position of another view (the mail's web view) as a thin bar at the right edge,
// for a source view whose own scroll bars are hidden under the overlays.
public class ScrollIndicatorsView extends View {
    private View sourceView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScrollIndicatorsView(Context context) {
        super(context);
        paint.setColor(0x66000000);
    }

    public ScrollIndicatorsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x66000000);
    }

    public void setSourceView(View view) {
        sourceView = view;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero height would make the bar size meaningless and is skipped.
        if (sourceView == null || sourceView.getHeight() == 0) {
            return;
        }
        int viewHeight = sourceView.getHeight();
        int contentHeight = viewHeight;
        if (sourceView instanceof android.webkit.WebView) {
            android.webkit.WebView web = (android.webkit.WebView) sourceView;
            // The page's content height is in page units; the scale turns it into the same pixels
            // as the view height and scroll.
            contentHeight = (int) (web.getContentHeight() * web.getScale());
        }
        // Content that fits needs no bar; this also keeps the divisor below above zero.
        if (contentHeight <= viewHeight) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Bar length is the visible share of the content, at least 16dp: a 1000px view over 4000px
        // content gives 250px.
        float barHeight = Math.max(viewHeight * (float) viewHeight / contentHeight, 16 * density);
        // Maps the scroll range onto the free track: with those numbers, scrollY 1500 of 3000 puts
        // the top at 375 of 750.
        float top = (viewHeight - barHeight) * sourceView.getScrollY() / (contentHeight - viewHeight);
        float width = 3 * density;
        canvas.drawRect(getWidth() - width, top, getWidth(), top + barHeight, paint);
    }
}
