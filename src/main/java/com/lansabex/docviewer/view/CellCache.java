package com.lansabex.docviewer.view;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Cache of the rendered cells of a vector page. The zoomed page is cut into a grid of
 * CELL_WIDTH x CELL_HEIGHT cells; a cell is keyed by its column (x) and row (y). Sizes are in
 * displayed orientation, the page size being already swapped for rotations 1 and 3.
 */
public class CellCache {

    /**
     * One rendered cell.
     */
    public static class PageCell {
        public final Bitmap bitmap;

        public PageCell(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    /**
     * The cells rendered so far, by grid position.
     */
    public static class CellMap {
        public final Map<Point, PageCell> cells = new HashMap<Point, PageCell>();

        public boolean contains(Point p) {
            return cells.containsKey(p);
        }

        public PageCell getCell(Point p) {
            return cells.get(p);
        }

        public Map<Point, PageCell> getCells() {
            return cells;
        }
    }

    public static class VectorCellCache {
        public static final int CELL_WIDTH = 256;
        public static final int CELL_HEIGHT = 256;
        // Beyond this many cells, the cells outside the requested area are dropped.
        public static final int MAX_CELL_COUNT = 64;

        public final CellMap cellMap = new CellMap();
        public int pageWidth;
        public int pageHeight;
        public int viewWidth;
        public int viewHeight;
        public double zoomRate = 0.0;

        public void setPageSize(int width, int height) {
            pageWidth = width;
            pageHeight = height;
        }

        public void setViewSize(int width, int height) {
            viewWidth = width;
            viewHeight = height;
        }

        public void setZoomRate(double rate) {
            zoomRate = rate;
        }

        public double getZoomRate() {
            return zoomRate;
        }

        /**
         * The rate at which the whole page fits into the view.
         */
        public double getFitZoomRate() {
            if (pageWidth <= 0 || pageHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
                return zoomRate;
            }
            return Math.min((double) viewWidth / (double) pageWidth, (double) viewHeight / (double) pageHeight);
        }

        /**
         * Zooming out stops where the page fits.
         */
        public double getMinZoomRate() {
            return getFitZoomRate();
        }

        public int getCellWidth() {
            return CELL_WIDTH;
        }

        public int getCellHeight() {
            return CELL_HEIGHT;
        }

        public int getTotalWidth() {
            return (int) ((double) pageWidth * zoomRate);
        }

        public int getTotalHeight() {
            return (int) ((double) pageHeight * zoomRate);
        }

        public int getCacheWidth() {
            return getTotalWidth();
        }

        public int getCacheHeight() {
            return getTotalHeight();
        }

        public int getContentWidth() {
            return getTotalWidth();
        }

        public int getContentHeight() {
            return getTotalHeight();
        }

        /**
         * Column and row of the last (bottom-right) cell.
         */
        public Point getLastCell() {
            return new Point(Math.max(getTotalWidth() - 1, 0) / CELL_WIDTH,
                    Math.max(getTotalHeight() - 1, 0) / CELL_HEIGHT);
        }

        public CellMap getCellMap() {
            return cellMap;
        }

        /**
         * The cells of the given zoomed-page area that have no bitmap yet, row by row.
         */
        public ArrayList<Point> findCellsToCache(int left, int top, int width, int height) {
            ArrayList<Point> result = new ArrayList<Point>();
            if (getTotalWidth() <= 0 || getTotalHeight() <= 0) {
                return result;
            }
            Point last = getLastCell();
            int startCol = Math.max(left, 0) / CELL_WIDTH;
            int startRow = Math.max(top, 0) / CELL_HEIGHT;
            int endCol = Math.min(Math.max(left + width, 0) / CELL_WIDTH, last.x);
            int endRow = Math.min(Math.max(top + height, 0) / CELL_HEIGHT, last.y);
            if (cellMap.cells.size() > MAX_CELL_COUNT) {
                for (Iterator<Point> iter = cellMap.cells.keySet().iterator(); iter.hasNext(); ) {
                    Point p = iter.next();
                    if (p.x < startCol || p.x > endCol || p.y < startRow || p.y > endRow) {
                        iter.remove();
                    }
                }
            }
            for (int row = startRow; row <= endRow; row++) {
                for (int col = startCol; col <= endCol; col++) {
                    Point p = new Point(col, row);
                    PageCell cell = cellMap.getCell(p);
                    if (cell == null || cell.getBitmap() == null) {
                        result.add(p);
                    }
                }
            }
            return result;
        }

        public void putCell(Point p, Bitmap bitmap) {
            cellMap.cells.put(p, new PageCell(bitmap));
        }

        public void clear() {
            cellMap.cells.clear();
        }

        public void clearCache() {
            clear();
        }
    }
}
