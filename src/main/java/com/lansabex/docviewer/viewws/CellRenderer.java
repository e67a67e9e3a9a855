package com.lansabex.docviewer.viewws;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.lansabex.docviewer.apis.data.SheetCellItem;
import com.lansabex.docviewer.util.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Decodes cell images into bitmaps on a background thread and caches them keyed by each cell's
 * left-top point.
 */
public class CellRenderer {
  public final WholeSheetViewCallback view;
  public final BitmapFactory.Options decodeOptions;

  /**
   * This flag represents whether rendering thread is going to stop or not.
   * 
   * FALSE when the rendering thread starts, and changed to TRUE when the rendering thread is (or going to) stop.
   */
  public Boolean stopped = false;

  /**
   * Point compares by x and y, so a newly built Point with the same coordinates finds the entry.
   */
  public final Map<Point, Bitmap> // key is the left-top point of a cell.
  bitmapCache; // cached bitmaps of cells
  public final RenderingThread drawThread;


  public boolean isStopped() {
    return stopped;
  }


  /**
   * Keeps only bitmaps whose key matches the left-top of a cell in the render scope. The rest are
   * recycled and removed. Each cached entry is compared with every scope cell.
   */
  public void recycleOutOfScopeBitmaps() {
    synchronized (view.dvws_getProvider()) {
      List<SheetCellItem> visibleCellList = view.dvws_getProvider().getRenderScopeCellList();
      // dispose cell bitmaps outside the render scope
      Iterator<Map.Entry<Point, Bitmap>> iterator = bitmapCache.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry<Point, Bitmap> entry = iterator.next();
        Point key = entry.getKey();
        boolean invisible = true;
        for (SheetCellItem visible : visibleCellList) {
          if (visible.getLeft() == key.x && visible.getTop() == key.y) {
            invisible = false;
            break;
          }
        }
        if (invisible) {
          Bitmap bitmap = entry.getValue();
          // Recycling happens under the provider lock, which SheetDrawer holds while drawing a
          // frame.
          bitmap.recycle();
          iterator.remove();
        }
      }
    }
  }


  public void stopRenderer() {
    // The loop checks this flag between cells, so a decode in progress finishes first.
    // stopRenderer waits at most 5 s.
    stopped = true;
    try {
      // join() waits until thread dies.
      drawThread.join(5000);
    } catch (InterruptedException e) {
      LogUtil.loge("HDVWSRenderer", e.getMessage());
    }
  }


  public CellRenderer(WholeSheetViewCallback view) {
    this.bitmapCache = new HashMap<Point, Bitmap>();
    this.view = view;

    // options for BitmapFactory
    decodeOptions = new BitmapFactory.Options();
    decodeOptions.inSampleSize = 1;
    decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
    decodeOptions.inPurgeable = true;
    decodeOptions.inDither = true;

    drawThread = new RenderingThread();
    drawThread.start();
  }


  public void clearCache() {
    synchronized (bitmapCache) {
      synchronized (view.dvws_getProvider()) {
        // dispose all the cached-bitmaps.
        Iterator<Map.Entry<Point, Bitmap>> iterator = bitmapCache.entrySet().iterator();
        while (iterator.hasNext()) {
          Map.Entry<Point, Bitmap> entry = iterator.next();
          // Every bitmap is recycled before the map is cleared, so no recycled bitmap stays
          // reachable through the cache.
          entry.getValue().recycle();
        }
        bitmapCache.clear();
      }
    }
  }


  public Bitmap getBitmap(Point point) {
    Bitmap bitmap = null;
    synchronized (bitmapCache) {
      bitmap = bitmapCache.get(point);
    }
    // A miss queues the point and returns null. The caller gets the bitmap on a later frame.
    if (bitmap == null) {
      drawThread.enqueue(point);
    }
    return bitmap;
  }


  public class RenderingThread extends Thread {

    /**
     * Cell-list to be converted.
     */
    public final Queue<Point> pending = new LinkedList<Point>();

    /**
     * Current rendering point. if null, nothing is rendering.
     */
    public Point current = null;


    /**
     * Render point's cell.
     * 
     * Render only if the cell is not cached yet.
     * 
     * @param point
     *          : left-top point of the cell.
     */
    private void renderCell(Point point) {
      // render only if the cell/point is new.
      synchronized (bitmapCache) {
        Bitmap bitmap = bitmapCache.get(point);
        if (bitmap != null) {
          return;
        }
      }
      // The cell lookup and decode run outside both locks, so drawing is not blocked while an
      // image decodes.
      SheetCellItem cell = view.dvws_getProvider().getCell(point);
      if (cell == null) {
        return;
      }
      byte[] cellImage = cell.getCellImage();
      if (cellImage == null) {
        return;
      }
      Bitmap bitmap = BitmapFactory.decodeByteArray(cellImage, 0, cellImage.length, decodeOptions);
      synchronized (view.dvws_getProvider()) {
        synchronized (bitmapCache) {
          bitmapCache.put(point, bitmap);
        }
        synchronized (pending) {
          // current is cleared only after the bitmap is in the cache. On the early returns it
          // stays set until the next poll overwrites it.
          current = null;
        }
      }
      // Requests a redraw so the drawer picks up the new bitmap.
      view.dvws_update();
    }


    public void enqueue(Point point) {
      synchronized (pending) {
        // A point that is already queued is not queued again.
        Object[] p = pending.toArray();
        for (Object obj : p) {
          if (point.equals((Point) obj)) {
            return;
          }
          if (point.equals(current)) {
            return;
          }
        }
        pending.offer(point);
      }
    }


    @Override
    public void run() {
      LogUtil.logv("HDVWSRenderer", "RenderingThread.run");
      stopped = false;
      try {
        while (!stopped) {
          Point point = null;
          synchronized (pending) {
            // current is set under the same lock as the poll, so a taken point is visible to
            // enqueue().
            point = pending.poll();
            current = point;
          }
          if (point == null) {
            // Polls every 1 ms while the queue is empty.
            Thread.sleep(1);
            continue;
          }
          renderCell(point);
        }
      } catch (InterruptedException e) {
        LogUtil.loge("HDVWSRenderer", "RenderingThread exception", e);
      }
    }
  }
}
