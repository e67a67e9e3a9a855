/*
 * Paints the sheet onto a surface from its own thread, which redraws only on demand. Callers set
 * redrawPending through requestRedraw. The thread polls about once a millisecond, then locks the
 * surface canvas under the provider's monitor, fills the background and draws each visible cell's
 * cached bitmap from CellRenderer. Cells with no cached bitmap are skipped for that frame, because
 * getBitmap queues them for rendering instead. startThread launches the loop, and requestStop
 * followed by joinThread ends it.
 */
package com.lansabex.docviewer.viewws;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.lansabex.docviewer.apis.data.SheetCellItem;
import com.lansabex.docviewer.util.LogUtil;

import java.util.List;

public class SheetDrawer {
  public final WholeSheetViewCallback view;
  public final CellRenderer cache; // bitmap-cache of each cells.
  public int backgroundColor = Color.DKGRAY;
  /**
   * Set by requestRedraw and cleared by the draw thread after each frame attempt, including one
   * where lockCanvas returned null.
   */
  public boolean redrawPending = false;
  public boolean stopRequested = false;
  public DrawThread drawThread = null; // thread that draws on surface view by demand


  public SheetDrawer(WholeSheetViewCallback view, CellRenderer cache) {
    this.view = view;
    this.cache = cache;
  }


  /**
   * Waits at most 5 seconds. Without an earlier requestStop the loop keeps running, so the wait
   * times out and the reference is dropped anyway.
   */
  public void joinThread() throws InterruptedException {
    if (drawThread != null) {
      // join() waits until thread dies.
      drawThread.join(5000);
      drawThread = null;
    }
  }


  public void startThread() {
    drawThread = new DrawThread();
    drawThread.setName("DrawThread");
    drawThread.start();
  }


  public void requestRedraw() {
    redrawPending = true;
  }


  public void requestStop() {
    stopRequested = true;
  }


  public boolean isStopRequested() {
    return stopRequested;
  }


  public void setBackgroundColor(int color) {
    this.backgroundColor = color;
  }


  public class DrawThread extends Thread
  {
    private void drawFrame(Canvas canvas) {
      Paint p = new Paint();
      p.setColor(backgroundColor);
      canvas.drawRect(new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), p);

      drawCells(canvas);
    }


    private void drawCells(Canvas canvas) {
      List<SheetCellItem> cells = view.dvws_getProvider().getVisibleCellList();
      double zoomRate = view.dvws_getProvider().getZoomRate();
      // Draw each cells on the canvas.
      for (SheetCellItem cell : cells) {
        Paint p = new Paint();
        p.setColor(Color.WHITE);
        if (canvas.getDrawFilter() != null) {
          canvas.setDrawFilter(null);
        }
        Point pt = new Point(cell.getLeft(), cell.getTop());
        Bitmap bitmap = cache.getBitmap(pt);
        if (bitmap != null) {
          Rect rctSrc = new Rect(0, 0, cell.getWidth(), cell.getHeight());
          // The source is the bitmap at unscaled cell size, and the destination is scaled and
          // shifted by the viewport. For example, left 100, zoom 1.5 and viewport x 50 give x 100,
          // and width 33 gives w = ceil(49.5) = 50.
          int x = (int) (cell.getLeft() * zoomRate - view.dvws_getProvider().getViewport().x);
          int y = (int) (cell.getTop() * zoomRate - view.dvws_getProvider().getViewport().y);
          int w = (int) Math.ceil(cell.getWidth() * zoomRate);
          int h = (int) Math.ceil(cell.getHeight() * zoomRate);

          Rect rctDst = new Rect(x, y, x + w, y + h);
          canvas.drawBitmap(bitmap, rctSrc, rctDst, null);
        }
      }
    }


    @Override
    public void run() {
      // run clears the stop flag on entry, so a requestStop issued before the thread begins has no
      // effect.
      stopRequested = false;
      while (!stopRequested) {
        Canvas canvas = null;
        try {
          if (view.dvws_isLocked()) {
            Thread.sleep(1);
            continue;
          }
          if (!redrawPending) {
            Thread.sleep(1);
            continue;
          }
          if (view.dvws_getHolder() == null) {
            // no surface to draw on: the thread ends
            return;
          }
          try {
            // Drawing under the provider's monitor serializes it with CellRenderer's cache
            // recycling and inserts, which lock the same object.
            synchronized (view.dvws_getProvider()) {
              canvas = view.dvws_getHolder().lockCanvas(null);
              if (canvas != null) {
                drawFrame(canvas);
              }
              redrawPending = false;
            }
          } catch (Exception ee) {
            LogUtil.loge("HDVWSDraw", "", ee);
          } finally {
            if (canvas != null) {
              try {
                view.dvws_getHolder().unlockCanvasAndPost(canvas);
              } catch (Exception e) {
                LogUtil.loge("HDVWSDraw", "raised unlockCanvasAndPost", e);
              }
            }
          }
        } catch (Exception e) {
          // An exception outside the inner handler, such as an interrupt during sleep, reports
          // error code 0 through the view and ends the thread.
          LogUtil.loge("HDVWSDraw", "draw thread exception.");
          if (canvas != null) {
            try {
              view.dvws_getHolder().unlockCanvasAndPost(canvas);
            } catch (Exception et) {
              LogUtil.loge("HDVWSDraw", "raised unlockCanvasAndPost", et);
            }
          }
          view.dvws_onThreadError(0);
          return;
        }
      }
    }
  }
}
