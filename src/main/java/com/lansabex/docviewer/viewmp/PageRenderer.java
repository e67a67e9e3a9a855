/*
 * Draws the document's visible pages onto the host view's surface from a dedicated background
 * thread. Other code asks for a frame with requestDraw; the thread polls every millisecond, skips
 * while the view is locked or nothing is pending, then locks the surface canvas, paints a dark
 * gray background and draws each visible page rect either with its cached bitmap scaled to fit or
 * as a white rect. The thread ends when stop is called, when no canvas is obtained, or on an
 * exception escaping the drawing step, reporting the last two to the view through
 * dvmp_onThreadError.
 */
package com.lansabex.docviewer.viewmp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;

import com.lansabex.docviewer.apis.provider.DocPageProvider;
import com.lansabex.docviewer.util.LogUtil;

import java.util.Map;
import java.util.Set;

public class PageRenderer {
    private static String logTag = "HDVMPDraw";
    private final PageViewHost view;
    private final DocPageProvider provider;
    private final PageRenderer2 cache;
    private DrawThread drawThread;
    /**
     * Set by requestDraw and cleared by the draw thread after each frame attempt, so several
     * requests before a frame collapse into one draw.
     */
    private boolean drawPending = false;
    /**
     * When true, bitmaps are drawn through drawFilter unless the provider's print type is 2.
     */
    private boolean filterEnabled = false;
    /**
     * Checked at the top of each loop iteration, so stop takes effect after the current frame
     * finishes.
     */
    private boolean stopped = false;
    /**
     * Clears no paint flags and sets flag bits 3 on each paint drawn while it is installed.
     */
    private final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, 3);

    public PageRenderer(PageViewHost view, DocPageProvider provider, PageRenderer2 cache) {
        this.view = view;
        this.provider = provider;
        this.cache = cache;
    }

    public boolean isStopped() {
        return stopped;
    }
    /**
     * Waits at most 5 seconds for the thread to end and then drops the reference either way;
     * returns at once if no thread exists.
     */
    public void awaitDrawThread() throws InterruptedException {
        if (drawThread == null)
            return;
        drawThread.join(5000);
        drawThread = null;
    }
    /**
     * Each call creates a new thread; run resets stopped, so this resumes drawing after stop.
     */
    public void startDrawThread() {
        drawThread = new DrawThread();
        drawThread.setName("DrawThread");
        drawThread.start();
    }

    public class DrawThread extends Thread {
        private void drawPages(Canvas canvas) {
            // Page rectangles are fetched from the layout manager on every frame, so the latest
            // scroll and zoom are reflected in the next pending draw.
            Map<Integer, Rect> visiblePages = view.dvmp_getLayoutManager().getPageRects();
            Set<Integer> pageNoList = visiblePages.keySet();
            for(Integer page : pageNoList) {
                Rect dst = visiblePages.get(page);
                if (dst == null) continue;
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                // A page with no entry in the provider's page cache, or with no bitmap, is drawn
                // as a white rect of its on-screen size.
                if (provider.getDocPagesCacheCtrl().getItem(page) == null) {
                    canvas.drawRect(dst, paint);
                    continue;
                }

                Bitmap bitmap = cache.getBitmap(page);
                if (bitmap == null) {
                    canvas.drawRect(dst, paint);
                    continue;
                }

                if (!filterEnabled || provider.getPrintType() == 2) {
                    if (canvas.getDrawFilter() != null)
                        canvas.setDrawFilter(null);
                } else {
                    canvas.setDrawFilter(drawFilter);
                }
                // The whole bitmap is scaled into the destination rect, so its resolution need not
                // match the page's on-screen size.
                Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                canvas.drawBitmap(bitmap, src, dst, null);
            }
        }
        private void drawFrame(Canvas canvas) {
            Paint paint = new Paint();
            paint.setColor(Color.DKGRAY);
            Rect r = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
            canvas.drawRect(r, paint);
            drawPages(canvas);
        }

        public void run() {
            // Reset on start so a renderer stopped earlier can run again through startDrawThread.
            stopped = false;
            while (true) {
                if (stopped)
                    return;
                Canvas canvas = null;
                try {
                    if (view.dvmp_isLocked()) {
                        Thread.sleep(1);
                        continue;
                    }
                    if (!drawPending) {
                        Thread.sleep(1);
                        continue;
                    }
                    try {
                        // If the holder is null, canvas stays null and the finally block below
                        // reports the error and ends the thread.
                        if (view.dvmp_getHolder() != null) {
                            synchronized (view.dvmp_getHolder()) {
                                canvas = view.dvmp_getHolder().lockCanvas(null);
                                if (canvas != null)
                                    drawFrame(canvas);
                                // Cleared even when lockCanvas returned null, since the thread
                                // exits in that case anyway.
                                drawPending = false;
                            }
                        }
                    } catch (Exception err) {
                        LogUtil.loge(getLogTag(), "", err);
                    } finally  {
                        // no canvas means the surface is gone: report the error and end the thread
                        if (canvas == null) {
                            view.dvmp_onThreadError(0);
                            return;
                        }
                        try {
                            // Reached only with a locked canvas, pairing each successful
                            // lockCanvas with one unlockCanvasAndPost.
                            view.dvmp_getHolder().unlockCanvasAndPost(canvas);
                        } catch (Exception err) {
                            LogUtil.loge(getLogTag(), "raised unlockCanvasAndPost", err);
                        }
                    }
                } catch (Exception err) {
                    // Catches exceptions outside the inner try, such as an interrupted sleep; a
                    // held canvas is still posted before the thread reports the error and ends.
                    LogUtil.loge(getLogTag(), "draw thread exception.");
                    if (canvas != null) {
                        try {
                            view.dvmp_getHolder().unlockCanvasAndPost(canvas);
                        } catch (Exception unlockErr) {
                            LogUtil.loge(getLogTag(), "raised unlockCanvasAndPost", unlockErr);
                        }
                    }
                    view.dvmp_onThreadError(0);
                    return;
                }

            } // while
        }
    }

    public void requestDraw() {
        drawPending = true;
    }

    public static String getLogTag() {
        return logTag;
    }
    public void stop() {
        stopped = true;
    }
    public void setFilterEnabled(boolean enabled) {
        filterEnabled = enabled;
    }

}
