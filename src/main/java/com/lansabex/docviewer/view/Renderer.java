/*
 * Rasterizes page cells on a background thread and stores them in the view's vector cell cache.
 * Callers queue page rectangles with enqueueCell. The thread takes them in order, asks the cache
 * which cells of the rectangle still need bitmaps and maps each cell to source bounds that depend
 * on page rotation. It scales those bounds by sharpness, captures them through the native layer
 * for the print type, rotates the bitmap and stores it. Two monitors are used: Renderer.this
 * guards the task list and the native capture calls, and the view's holder guards the cache.
 * requestRefresh asks the thread to empty the cache at its next checkpoint, start must be called
 * once, and awaitExit waits a bounded time for the loop to end.
 */
package com.lansabex.docviewer.view;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.lansabex.docviewer.util.LogUtil;

import java.util.ArrayList;

public class Renderer {
    public class RasterizingThread extends Thread {
        /**
         * FIFO queue of pending rectangles, read and written only while holding Renderer.this.
         */
        public ArrayList<CellRect> tasks = new ArrayList<CellRect>();

        public void enqueue(CellRect rect) {
            synchronized (Renderer.this) {
                tasks.add(rect);
            }
        }

        @Override
        public void run() {
            renderLoop();
        }

        /**
         * Polls until the thread is interrupted or the view is terminated, sleeping 1 ms whenever
         * there is nothing it can do.
         */
        private void renderLoop() {
            while (!Thread.currentThread().isInterrupted()
                    && !view.isTerminated()) {
                final CellRect request;
                // The head is removed under the same lock that enqueue uses, so each rectangle is
                // handed out once.
                synchronized (Renderer.this) {
                    if (!tasks.isEmpty()) {
                        request = tasks.get(0);
                        tasks.remove(0);
                    } else {
                        request = null;
                    }
                }
                if (request == null) {
                    pause();
                    continue;
                }

                // With no holder, the dequeued rectangle is dropped without sleeping.
                if (view.dv_getHolder() == null)
                    continue;
                // A refresh requested while idle is honoured before new cells are chosen, so the
                // cell search below runs on an emptied cache.
                synchronized (view.dv_getHolder()) {
                    if (refreshPending) {
                        view.dv_getVectorCellCacheCtrl().clear();
                        refreshPending = false;
                        view.dv_setUpdate();
                    }
                }

                // While a new page is being prepared, a gesture is running or the vector image is
                // not loaded, the cache is emptied and the rectangle is discarded.
                if (view.dv_isPreparingNewPage() ||
                        view.dv_getGestureHandler().isInGesture()
                        || !view.dv_isVectorImageLoaded()) {
                    synchronized (view.dv_getHolder()) {
                        view.dv_getVectorCellCacheCtrl().clear();
                    }
                    pause();
                    continue;
                }

                // 캐시할 Cell들을 검색
                ArrayList<Point> cells;
                synchronized (view.dv_getHolder()) {
                    cells = view
                            .dv_getVectorCellCacheCtrl()
                            .findCellsToCache(request.left, request.top,
                                    request.width, request.height);
                }
                refreshPending = false;

                // Cell캐시 작업.
                for (int i = 0; i < cells.size(); i++) {
                    if (view
                            .isTerminated()) {
                        return;
                    }

                    final Point cell = cells.get(i);

                    // Bounds come back in unscaled page pixels; a cell with no area is skipped and
                    // never stored.
                    CellBounds cellRect = cellRectFor(cell);
                    if (cellRect.width <= 0 || cellRect.height <= 0) {
                        LogUtil.logv("HDVRenderer", "updateCells invalid bmp size: "
                                + cellRect.width + ", " + cellRect.height);
                        continue;
                    }
                    // Example: sharpness 1.5 and bounds left 512, width 256, height 100 give left
                    // 768, width 384, height 150. Left and top are truncated to int by the
                    // compound assignment, while width and height are kept at least 1.
                    cellRect.left *= view.dv_getSharpness();
                    cellRect.top *= view.dv_getSharpness();
                    cellRect.width = Math.max(1, (int) (cellRect.width * view
                            .dv_getSharpness()));
                    cellRect.height = Math.max(1, (int) (cellRect.height * view
                            .dv_getSharpness()));

                    // Only PDF output gets an alpha channel; other types use the 2-byte-per-pixel
                    // RGB_565 format.
                    Bitmap.Config config = (view
                            .dv_getPrintType() == 2) ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565;
                    Bitmap bmp = Bitmap.createBitmap(cellRect.width,
                            cellRect.height, config);
                    // Capture runs under Renderer.this, so enqueue calls from other threads block
                    // until the current cell has been captured.
                    synchronized (Renderer.this) {

                        // For any print type other than 1 or 2, the bitmap stays uncaptured but is
                        // still stored below.
                        switch (view.dv_getPrintType()) {
                            case 1:
                                if (view.dv_getThickGlyphWidth() > 0) {
                                    view.dv_getJniVIFX()
                                            .jnin_captureThick(bmp, cellRect.left,
                                                    cellRect.top, cellRect.width,
                                                    cellRect.height, view
                                                            .dv_getVectorCellCacheCtrl().getZoomRate()
                                                            * view.dv_getSharpness(),
                                                    view.dv_getThickGlyphWidth());
                                } else {
                                    view.dv_getJniVIFX()
                                            .jnin_capture(
                                                    bmp,
                                                    cellRect.left,
                                                    cellRect.top,
                                                    cellRect.width,
                                                    cellRect.height,
                                                    view
                                                            .dv_getVectorCellCacheCtrl().getZoomRate()
                                                            * view.dv_getSharpness());
                                }
                                break;
                            case 2: // PDF
                                view
                                        .dv_getJniPDFS()
                                        .jnin_pdfs_capture(
                                                bmp,
                                                cellRect.left,
                                                cellRect.top,
                                                cellRect.width,
                                                cellRect.height,
                                                view
                                                        .dv_getVectorCellCacheCtrl().getZoomRate()
                                                        * view.dv_getSharpness());
                                break;
                            default:
                                break;
                        }
                        // 캐시된 Bitmap을 회전
                        if (view
                                .dv_getStatusPageRotation() != 0) {
                            // The unrotated bitmap is recycled once DocView2.rotateBitmap has
                            // produced its replacement.
                            Bitmap temp = DocView2.rotateBitmap(bmp, view
                                    .dv_getStatusPageRotation());
                            bmp.recycle();
                            bmp = temp;
                        }
                    } // end synchronized
                    // 호출 시점에 시작 이전, 혹은 직후인 경우는 view 캐쉬 전체 초기화
                    if (view.dv_isPreparingNewPage()
                            || view.dv_getGestureHandler().isInGesture()
                            || !view.dv_isVectorImageLoaded()) {
                        synchronized (view.dv_getHolder()) {
                            view.dv_getVectorCellCacheCtrl().clear();
                        }
                        pause();
                        // This continue advances to the next cell of the same rectangle, so the
                        // loop goes on with the remaining cells after the pause.
                        continue;
                    }

                    // cache it
                    synchronized (view.dv_getHolder()) {
                        // The bitmap is stored first; if a refresh arrived during capture, the
                        // whole cache, including this cell, is emptied and the rest of the
                        // rectangle is abandoned.
                        view.dv_getVectorCellCacheCtrl()
                                .putCell(cell,
                                        bmp);
                        if (refreshPending) {
                            view
                                    .dv_getVectorCellCacheCtrl().clear();
                            refreshPending = false;
                            view.dv_setUpdate();
                            break;
                        }
                    }

                    // Flagging an update after each cell lets the view show cells as they arrive
                    // instead of waiting for the whole rectangle.
                    view.dv_setUpdate();
                }
            }
        }

        private void pause() {
            // Thread.sleep clears the interrupt status when it throws, and the exception is only
            // logged, so the loop ends only if the thread is interrupted again or the view is
            // terminated.
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                LogUtil.loge("HDVRenderer", "", e);
            }
        }

        public class CellBounds {
            public int left, top, width, height;
        }

        /**
         * Maps a cell's grid position to the source rectangle to capture. Edge cells are clipped
         * to the cache's total size, and for rotations the grid is mirrored so the far cell starts
         * at 0. Example for rotation 1 with totalWidth 1000, cellWidth 256 and a last cell x of 3:
         * x 0 gives top 744 and height 256, and x 3 gives top 0 and height 1000 - 768 = 232. In
         * rotations 1 and 3 the horizontal source axis steps by cellHeight and is clipped to
         * totalHeight.
         */
        private CellBounds cellRectFor(Point cellPos) {
            CellBounds result = new CellBounds();
            switch (view.dv_getStatusPageRotation()) {
                case 1: // 90도로 시계 반대방향 회전
                    boolean isLastTop = (cellPos.x == view.dv_getVectorCellCacheCtrl()
                            .getLastCell().x) ? true : false;
                    LogUtil.logv("Tessaly", "isLastTop: " + isLastTop);
                    result.left = cellPos.y * view.dv_getVectorCellCacheCtrl()
                            .getCellHeight();
                    result.top = (isLastTop) ? 0 : view
                            .dv_getVectorCellCacheCtrl().getTotalWidth()
                            - ((1 + cellPos.x) * view.dv_getVectorCellCacheCtrl()
                            .getCellWidth());

                    result.width = Math.min(view.dv_getVectorCellCacheCtrl()
                                    .getTotalHeight()
                                    - result.left,
                            view.dv_getVectorCellCacheCtrl().getCellHeight());
                    result.height = (isLastTop) ? view
                            .dv_getVectorCellCacheCtrl().getTotalWidth()
                            - (cellPos.x * view.dv_getVectorCellCacheCtrl().getCellWidth())
                            : view.dv_getVectorCellCacheCtrl().getCellWidth();
                    break;
                case 2: // 180도로 회전
                    boolean isLastX = (cellPos.x == view.dv_getVectorCellCacheCtrl()
                            .getLastCell().x) ? true : false;
                    boolean isLastY = (cellPos.y == view.dv_getVectorCellCacheCtrl()
                            .getLastCell().y) ? true : false;
                    // Both axes are mirrored; the last column and row start at 0 and take the
                    // leftover width and height.
                    result.left = (isLastX) ? 0
                            : view.dv_getVectorCellCacheCtrl().getTotalWidth()
                            - ((1 + cellPos.x) * view.dv_getVectorCellCacheCtrl()
                            .getCellWidth());
                    result.top = (isLastY) ? 0 : view
                            .dv_getVectorCellCacheCtrl().getTotalHeight()
                            - ((1 + cellPos.y) * view.dv_getVectorCellCacheCtrl()
                            .getCellHeight());
                    result.width = (isLastX) ? view.dv_getVectorCellCacheCtrl()
                            .getTotalWidth()
                            - (cellPos.x * view.dv_getVectorCellCacheCtrl()
                            .getCellWidth())
                            : view.dv_getVectorCellCacheCtrl().getCellWidth();
                    result.height = (isLastY) ? view
                            .dv_getVectorCellCacheCtrl().getTotalHeight()
                            - (cellPos.y * view.dv_getVectorCellCacheCtrl().getCellHeight())
                            : view.dv_getVectorCellCacheCtrl().getCellHeight();
                    break;
                case 3: // 270도로 시계 반대방향 회전
                    boolean isLastRow = (cellPos.y == view
                            .dv_getVectorCellCacheCtrl().getLastCell().y) ? true : false;
                    LogUtil.logv("Tessaly", "isLastTop: " + isLastRow);
                    // Only the horizontal source axis is mirrored here, by row; the vertical one
                    // runs straight by column.
                    result.left = (isLastRow) ? 0
                            : view.dv_getVectorCellCacheCtrl().getTotalHeight()
                            - ((1 + cellPos.y) * view.dv_getVectorCellCacheCtrl()
                            .getCellHeight());
                    result.top = cellPos.x * view.dv_getVectorCellCacheCtrl().getCellWidth();
                    result.width = (isLastRow) ? view
                            .dv_getVectorCellCacheCtrl().getTotalHeight()
                            - (cellPos.y * view.dv_getVectorCellCacheCtrl().getCellHeight())
                            : view.dv_getVectorCellCacheCtrl().getCellHeight();
                    result.height = Math.min(view.dv_getVectorCellCacheCtrl()
                                    .getTotalWidth()
                                    - result.top,
                            view.dv_getVectorCellCacheCtrl().getCellWidth());
                    break;
                default:
                    // Unrotated cells tile straight from the origin. Example: totalWidth 1000,
                    // cellWidth 256 and x 3 give left 768 and width min(232, 256) = 232.
                    result.left = cellPos.x * view.dv_getVectorCellCacheCtrl()
                            .getCellWidth();
                    result.top = cellPos.y * view.dv_getVectorCellCacheCtrl()
                            .getCellHeight();
                    result.width = Math.min(view.dv_getVectorCellCacheCtrl()
                                    .getTotalWidth()
                                    - result.left,
                            view.dv_getVectorCellCacheCtrl().getCellWidth());
                    result.height = Math.min(view.dv_getVectorCellCacheCtrl()
                                    .getTotalHeight()
                                    - result.top,
                            view.dv_getVectorCellCacheCtrl().getCellHeight());
                    break;
            }
            return result;
        }
    }

    // Page area queued for rasterizing
    public static class CellRect {
        /**
         * Bounds in the coordinates that findCellsToCache expects.
         */
        public int left, top, width, height;

        public CellRect(int arLeft, int arTop, int arWidth, int arHeight) {
            left = arLeft;
            top = arTop;
            width = arWidth;
            height = arHeight;
        }
    }

    public final DocView3 view;

    public final RasterizingThread thread;

    /**
     * Set by requestRefresh, then checked and cleared by the render thread at the start of each
     * rectangle and after each stored cell.
     */
    public boolean refreshPending;

    public Renderer(DocView3 view) {
        this.view = view;
        this.thread = new RasterizingThread();
    }

    /**
     * A Thread can be started only once; a second call throws IllegalThreadStateException.
     */
    public void start() {
        thread.setName("RasterizingThread");
        thread.start();
    }

    public void requestRefresh() {
        refreshPending = true;
    }

    /**
     * Rectangles are queued as given, with no merging or deduplication, and are handled after all
     * earlier ones.
     */
    public void enqueueCell(int left, int top, int width, int height) {
        thread.enqueue(new CellRect(left, top, width, height));
    }

    /**
     * Does not stop the thread itself; it waits at most 5000 ms and returns even if the loop is
     * still running.
     */
    public void awaitExit() throws InterruptedException {
        thread.join(5000);
    }
}
