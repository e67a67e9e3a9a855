package com.lansabex.docviewer.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.lansabex.docviewer.apis.data.params.ViewStaticParams;
import com.lansabex.docviewer.memo.FreeDraw;
import com.lansabex.docviewer.memo.MemoAction;
import com.lansabex.docviewer.memo.MemoJob;
import com.lansabex.docviewer.memo.MemoPageJobList;
import com.lansabex.docviewer.memo.MemoTextRenderer;
import com.lansabex.docviewer.memo.TextListDraw;
import com.lansabex.docviewer.util.LogUtil;

import java.util.ArrayList;

/**
 * 메모 기능을 담당하는 핸들러. 세 개의 비트맵 레이어를 사용한다.
 *
 * <ul>
 *   <li>{@code pageBitmap}: 페이지 기준 메모 레이어(가로/세로 최대 4000px). 메모 획 전체를 그린다.</li>
 *   <li>{@code previewBitmap}: pageBitmap 과 동일 크기의 페이지 미리보기. 형광펜 합성 시 배경으로 쓰인다.</li>
 *   <li>{@code viewBitmap}: 뷰 크기 RGB_565 비트맵. 배경 페이지 이미지를 담는다.</li>
 * </ul>
 */
public class MemoHandler {

    /** 메모를 그릴 문서 뷰. */
    public DocView3 docView;

    /**
     * 전체 페이지의 메모 리스트. 페이지 단위로 {@link MemoJob} 을 보관한다.
     * 설정되기 전에는 {@code null} 일 수 있다.
     */
    public MemoPageJobList memoJobList;

    /**
     * 현재 페이지에 대응되는 {@link MemoJob}. 메모 모드 진입 시 조회되거나 새로 생성된다.
     */
    public MemoJob currentJob;

    /**
     * 사용자가 현재 그리고 있는 획. 획이 끝나면 {@link #currentJob} 에 추가된다.
     */
    public FreeDraw currentDraw;

    /** 펜 획 색상. 기본값은 불투명 적색({@code 0xFFFF0000}). */
    public int penColor = 0xFFFF0000; // 빨간색 펜 기본값.

    /** 펜 획 굵기(픽셀 단위). 기본값은 5. */
    public int penWidth = 5;

    /** 형광펜 획 색상. 기본값은 불투명 황색({@code 0xFFFFFF00}). */
    public int markerColor = 0xFFFFFF00; // 노란색 형광펜 기본값.

    /** 형광펜 획 굵기(픽셀 단위). 기본값은 27. */
    public int markerWidth = 27;

    /** 지우개 획 굵기(픽셀 단위). 기본값은 30. */
    public int eraserWidth = 30;

    /** 메모 작성 모드 여부. */
    public boolean memoMode = false;

    /** 메모 작성 가능한 페이지 개수 한도. 초과 시 {@code onMemoPagesOverflow} 콜백이 1회 호출된다. */
    public int memoPageLimit = 50;

    /** 뷰 크기의 배경 페이지 이미지 비트맵(RGB_565). */
    public Bitmap viewBitmap = null;

    /** 페이지 크기 기준 메모 레이어. 가로/세로 최대 4000px 로 제한된다. */
    public Bitmap pageBitmap = null;

    /** {@link #pageBitmap} 과 동일 크기의 페이지 미리보기(로컬 프리뷰 또는 서버 프리뷰). */
    public Bitmap previewBitmap = null;

    /** 현재 획 모드. 1: 지우개, 3: 형광펜, 그 외: 펜. */
    public int drawMode = 0;

    /** 페이지 수 초과 콜백이 이미 한 번 호출됐는지 여부. 중복 호출을 막는다. */
    public boolean overflowNotified = false;

    /**
     * MemoHandler 생성자.
     *
     * @param docView 메모 기능을 사용할 문서 뷰.
     */
    public MemoHandler(DocView3 docView) {
        this.docView = docView;
        memoJobList = null;
        currentJob = null;
        currentDraw = null;
    }

    /** 현재 페이지에서 직전 메모 획을 되돌린다. */
    public void undo() {
        if (docView.dv_getDocViewContainer() == null) {
            return;
        }
        if (memoJobList != null) {
            MemoJob job = memoJobList.getMemoJob(docView.dv_getDocViewContainer().getCurrentPageNum());
            if (job != null) {
                job.undo();
                // A job left with no actions and nothing to redo is removed, so the page stops
                // counting against memoPageLimit.
                if (job.getActionList().isEmpty() && !job.canRedo()) {
                    memoJobList.removeMemoJob(docView.dv_getDocViewContainer().getCurrentPageNum());
                }
                // onMemoAction receives the number of pages that hold a memo.
                if (docView.dv_getDocViewContainer() != null) {
                    docView.dv_getDocViewContainer()
                            .onMemoAction(memoJobList.numPages());
                }
            }
        }
        // Redraws even when no job was found.
        redrawMemo();
    }

    /** 현재 페이지에서 되돌린 메모 획을 다시 실행한다. */
    public void redo() {
        if (docView.dv_getDocViewContainer() == null) {
            return;
        }
        if (memoJobList != null) {
            MemoJob job = memoJobList.getMemoJob(docView.dv_getDocViewContainer().getCurrentPageNum());
            if (job != null) {
                job.redo();
                if (docView.dv_getDocViewContainer() != null) {
                    docView.dv_getDocViewContainer()
                            .onMemoAction(memoJobList.numPages());
                }
            }
        }
        redrawMemo();
    }

    /**
     * 현재 페이지에 다시 실행할 메모 획이 있는지 반환한다.
     */
    public boolean canRedo() {
        if (docView.dv_getDocViewContainer() == null) {
            return false;
        }
        if (memoJobList != null) {
            MemoJob job = memoJobList.getMemoJob(docView.dv_getDocViewContainer().getCurrentPageNum());
            return job != null && job.canRedo();
        }
        return false;
    }

    /** 메모 리스트와 현재 작업, 현재 획 참조를 모두 해제한다. */
    public void resetMemoData() {
        memoJobList = null;
        currentJob = null;
        currentDraw = null;
    }

    /** 모든 페이지의 메모를 삭제한다. */
    public void clearAll() {
        if (memoJobList != null) {
            if (docView.dv_getHolder() != null) {
                // Cleared under the holder lock that is shared with stroke input.
                synchronized (docView.dv_getHolder()) {
                    memoJobList.clear();
                }
            }
            if (docView.dv_getDocViewContainer() != null) {
                docView.dv_getDocViewContainer().onMemoAction(memoJobList.numPages());
            }
        }
        redrawMemo();
    }

    /**
     * 현재 페이지의 메모를 삭제하고 화면을 갱신한다.
     */
    public void clearCurrentPageMemo() {
        if (memoJobList != null && docView.dv_getDocViewContainer() != null) {
            removeCurrentJob();
            // Foreground runs first so that previewBitmap is current before the memo is replayed
            // against it.
            redrawForeground();
            redrawMemo();
        }
    }

    /** 메모 레이어와 미리보기 비트맵을 해제한다. */
    public void releasePageBitmaps() {
        // Recycled bitmaps are set to null so that the null checks elsewhere skip drawing rather
        // than use recycled memory.
        if (pageBitmap != null) {
            pageBitmap.recycle();
            pageBitmap = null;
        }
        if (previewBitmap != null) {
            previewBitmap.recycle();
            previewBitmap = null;
        }
    }

    public void releaseBitmaps() {
        if (viewBitmap != null) {
            viewBitmap.recycle();
            viewBitmap = null;
        }
        if (pageBitmap != null) {
            pageBitmap.recycle();
            pageBitmap = null;
        }
        if (previewBitmap != null) {
            previewBitmap.recycle();
            previewBitmap = null;
        }
    }

    public void redrawMemo() {
        if (pageBitmap == null) {
            return;
        }
        // 캔버스 내용 모두 초기화
        Canvas drawCanvas = new Canvas(pageBitmap);
        // CLEAR leaves every pixel fully transparent, which drawMarker treats as "no memo here"
        // and replaces with the preview.
        drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        if (memoJobList != null && docView.dv_getDocViewContainer() != null) {
            MemoJob job = memoJobList.getMemoJob(docView.dv_getDocViewContainer().getCurrentPageNum());
            if (job != null) {
                ArrayList<MemoAction> actions = job.getActionList();
                // Actions replay in list order, and the order matters. A marker multiplies against
                // whatever earlier strokes left in pageBitmap, and an eraser clears only earlier
                // strokes.
                for (int mainItr = 0; mainItr < actions.size(); mainItr++) {
                    // 자유선과 텍스트 목록을 메모 비트맵에 그린다.
                    MemoAction action = actions.get(mainItr);
                    if (action instanceof FreeDraw) {
                        FreeDraw item = (FreeDraw) action;
                        if (item.isMarker()) {
                            // 형광펜은 기존 픽셀과 곱셈 합성한다.
                            drawMarker(item);
                        } else {
                            drawFreeDraw(drawCanvas, item);
                        }
                    } else if (action instanceof TextListDraw) {
                        MemoTextRenderer.draw(drawCanvas, (TextListDraw) action);
                    }
                }
            }
        }
    }

    private void removeCurrentJob() {
        if (docView.dv_getDocViewContainer() != null) {
            MemoJob currentMemo =
                    memoJobList.getMemoJob(docView.dv_getDocViewContainer().getCurrentPageNum());
            if (currentMemo != null) {
                // The job is removed from the list before its actions are cleared, so the reported
                // page count already excludes it. Callers ensure memoJobList is not null.
                memoJobList.removeMemoJob(docView.dv_getDocViewContainer().getCurrentPageNum());
                if (docView.dv_getHolder() != null) {
                    synchronized (docView.dv_getHolder()) {
                        currentMemo.clear();
                    }
                }
                docView.dv_getDocViewContainer().onMemoAction(memoJobList.numPages());
            }
        }
    }

    public boolean isMemoMode() {
        return memoMode;
    }

    /**
     * 메모 작성 하드 제한 페이지 수를 설정한다.
     */
    public void setMemoPageLimit(int pageLimit) {
        this.memoPageLimit = pageLimit;
    }

    /** 획 모드를 설정한다. */
    public void setDrawMode(int in_drawMode) {
        this.drawMode = in_drawMode;
    }

    public void setMemoJobList(MemoPageJobList in_memoPageJobList) {
        memoJobList = in_memoPageJobList;
    }

    public void drawMemoForeground(Canvas in_canvas) {
        LogUtil.logv("HDVMemoHandler", "drawMemoForeground");
        if (pageBitmap == null) {
            return;
        }
        int x = 0;
        int y = 0;
        int width = docView.dv_getViewWidth();
        int height = docView.dv_getViewHeight();

        // The visible part of the memo layer is stretched over the whole view.
        Rect dstRect = new Rect(x, y, width, height);
        // 가시 영역에 해당하는 메모 비트맵 부분을 뷰 전체에 그린다.
        in_canvas.drawBitmap(pageBitmap, computeViewRect(), dstRect, null);
    }

    /** 현재 페이지의 메모 작업을 반환하고, 없으면 새로 만들어 등록한다. */
    public MemoJob getOrCreateMemoJob() {
        if (memoJobList != null && docView.dv_getDocViewContainer() != null) {
            int current_pageNumber =
                    docView.dv_getDocViewContainer().getCurrentPageNum();
            MemoJob mj = memoJobList.getMemoJob(current_pageNumber);
            if (mj == null) {
                if (pageBitmap == null) {
                    return null;
                }
                // Unlike setMemoMode, the new job is registered at once and counts toward
                // numPages. Returns null when the list, the container or pageBitmap is missing.
                MemoJob newJob =
                        new MemoJob(
                                pageBitmap.getWidth(),
                                pageBitmap.getHeight(),
                                docView.dv_getPageWidth(),
                                docView.dv_getPageHeight());
                memoJobList.setMemoJob(current_pageNumber, newJob);
                return newJob;
            }
            return mj;
        }
        return null;
    }

    /**
     * 현재 뷰포트의 가시 영역을 pageBitmap 좌표계 Rect 로 반환한다. 줌 중에는 진행 중인 줌 배율을
     * 반영한다.
     */
    private Rect computeViewRect() {
        // Page width and height must be nonzero. getVisibleRect checks this before calling.
        double bitmapRatioX = (double) pageBitmap.getWidth() / (double) docView.dv_getPageWidth();
        double bitmapRatioY = (double) pageBitmap.getHeight() / (double) docView.dv_getPageHeight();
        double viewportLeft, viewportTop;
        double viewRectRate;
        double viewRectRate_X;
        double viewRectRate_Y;
        // 상태 2: 줌 진행 중
        if (docView.dv_getGestureHandler().getTouchState() == 2) {
            viewRectRate_X = bitmapRatioX / docView.dv_getNowZoomingRate();
            viewRectRate_Y = bitmapRatioY / docView.dv_getNowZoomingRate();

            viewRectRate = docView.dv_getNowZoomingRate() / docView.dv_getVectorCellCacheCtrl().getZoomRate();

            // Scaling about the zoom center keeps the point under it fixed. With old left 100,
            // center x 200 and a live/cache ratio of 1.5, left becomes (100 + 200) × 1.5 − 200 =
            // 250.
            viewportLeft =
                    (docView.dv_getOldViewportLeft() + docView.dv_getZoomCenter().x) * viewRectRate
                            - docView.dv_getZoomCenter().x;
            viewportTop =
                    (docView.dv_getOldViewportTop() + docView.dv_getZoomCenter().y) * viewRectRate
                            - docView.dv_getZoomCenter().y;
            // A moving center means the gesture also panned, so the viewport shifts by the same
            // offset.
            if (docView.dv_getMovingZoomCenter() != null) {
                viewportLeft += docView.dv_getZoomCenter().x - docView.dv_getMovingZoomCenter().x;
                viewportTop += docView.dv_getZoomCenter().y - docView.dv_getMovingZoomCenter().y;
            }
        } else {
            // Maps view pixels to pageBitmap pixels. Page width 1000, bitmap width 1500 and zoom 2
            // give 0.75, so a viewport at left 400 with view width 800 covers bitmap x 300 to 900.
            viewRectRate_X = bitmapRatioX / docView.dv_getVectorCellCacheCtrl().getZoomRate();
            viewRectRate_Y = bitmapRatioY / docView.dv_getVectorCellCacheCtrl().getZoomRate();
            viewportLeft = docView.dv_getViewportLeft();
            viewportTop = docView.dv_getViewportTop();
        }
        return new Rect(
                (int) (viewportLeft * viewRectRate_X),
                (int) (viewportTop * viewRectRate_Y),
                (int) ((viewportLeft + docView.dv_getViewWidth()) * viewRectRate_X),
                (int) ((viewportTop + docView.dv_getViewHeight()) * viewRectRate_Y));
    }

    /** 펜 색상을 반환한다. */
    public int getPenColor() {
        return penColor;
    }

    /** 펜 굵기를 반환한다. */
    public int getPenWidth() {
        return this.penWidth;
    }

    public void setPenColor(int in_color) {
        this.penColor = in_color;
    }

    public void setMarkerColor(int in_color) {
        this.markerColor = in_color;
    }

    /** 페이지 크기와 기준 배율에 맞춰 메모 비트맵 크기를 다시 정한다. 가로/세로 최대 4000px. */
    public void updatePageBitmapSize() {
        // The bitmap is three times the page size at the basis rate, capped so the longer side is
        // 4000 with the aspect ratio kept. A 1000 × 1400 page at basis 1 gives 3000 × 4200, which
        // becomes 2857 × 4000.
        float width = docView.dv_getPageWidth() * 3.0F / (float) docView.dv_getBasisRate();
        float height = docView.dv_getPageHeight() * 3.0F / (float) docView.dv_getBasisRate();
        ViewStaticParams.getInstance().isTablet();
        float maxSize = 4000;
        if (width > maxSize || height > maxSize) {
            if (width > height) {
                height = docView.dv_getPageHeight() * maxSize / docView.dv_getPageWidth();
                width = maxSize;
            } else {
                width = docView.dv_getPageWidth() * maxSize / docView.dv_getPageHeight();
                height = maxSize;
            }
        }
        resizePageBitmap((int) width, (int) height);
    }

    private void resizePageBitmap(int width, int height) {
        if (pageBitmap == null) {
            // Recreating the bitmap loses its pixels, so the memo is replayed below. An unchanged
            // size keeps the old bitmap.
            pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } else if (pageBitmap.getWidth() != width || pageBitmap.getHeight() != height) {
            pageBitmap.recycle();
            pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        redrawMemo();
    }

    /** 페이지 수 초과 알림 상태를 초기화한다. */
    public void resetOverflowNotified() {
        overflowNotified = false;
    }

    public boolean hasMemo() {
        if (docView.dv_getDocViewContainer() == null) {
            return false;
        }
        if (memoJobList != null) {
            MemoJob job = memoJobList.getMemoJob(docView.dv_getDocViewContainer().getCurrentPageNum());
            // A job that exists but has no actions counts as no memo.
            return job != null && !job.getActionList().isEmpty();
        }
        return false;
    }

    public void setPenWidth(int in_width) {
        // Widths below 2, including zero and negative values, are raised to 2.
        this.penWidth = Math.max(in_width, 2);
    }

    public void setEraserWidth(int in_width) {
        this.eraserWidth = Math.max(in_width, 2);
    }

    public void setMarkerWidth(int in_width) {
        this.markerWidth = Math.max(in_width, 2);
    }

    public void addDrawPoint(int in_x, int in_y) {
        if (currentDraw == null || docView.dv_getHolder() == null) {
            return;
        }

        synchronized (docView.dv_getHolder()) {
            Point point = new Point(in_x, in_y);
            currentDraw.addPoint(point);
            docView.dv_setUpdate();
        }
    }

    public void setMemoMode(boolean in_value) {
        LogUtil.logv("HDVMemoHandler", "H_setMemoMode");
        LogUtil.logd("HDVMemoHandler", "a_value: " + in_value);
        this.memoMode = in_value;

        if (in_value) {
            if (memoJobList != null && docView.dv_getDocViewContainer() != null) {
                // A newly made job is not put in the list here; addDrawToJob registers it on the
                // first kept stroke. currentJob stays null while pageBitmap is not yet created.
                currentJob = memoJobList.getMemoJob(docView.dv_getDocViewContainer().getCurrentPageNum());
                if (currentJob == null && pageBitmap != null) {
                    currentJob =
                            new MemoJob(
                                    pageBitmap.getWidth(),
                                    pageBitmap.getHeight(),
                                    docView.dv_getPageWidth(),
                                    docView.dv_getPageHeight());
                }
                currentDraw = null;
            }
            redrawForeground();
        } else {
            currentJob = null;
            currentDraw = null;
        }
    }

    /** 메모 모드일 때 현재 페이지의 메모 작업을 다시 잡고 화면과 메모 비트맵을 갱신한다. */
    public void refreshCurrentPage() {
        if (memoMode) {
            if (memoJobList != null && docView.dv_getDocViewContainer() != null) {
                // Same as setMemoMode, then the memo layer is replayed for the page now shown.
                currentJob = memoJobList.getMemoJob(docView.dv_getDocViewContainer().getCurrentPageNum());
                if (currentJob == null && pageBitmap != null) {
                    currentJob =
                            new MemoJob(
                                    pageBitmap.getWidth(),
                                    pageBitmap.getHeight(),
                                    docView.dv_getPageWidth(),
                                    docView.dv_getPageHeight());
                }
                currentDraw = null;
            }
            redrawForeground();
            redrawMemo();
        }
    }

    private void addDrawToJob() {
        // 빈 메모에 지우개 획만 있는 경우는 등록하지 않는다.
        if (currentJob.getActionList().isEmpty() && currentDraw.isErase()
                || docView.dv_getDocViewContainer() == null) {
            return;
        }
        // Registering here is what adds a job made in setMemoMode to the list. A page therefore
        // counts against memoPageLimit only once a stroke is kept.
        memoJobList.setMemoJob(docView.dv_getDocViewContainer().getCurrentPageNum(), currentJob);
        currentJob.addAction(currentDraw);
        docView.dv_getDocViewContainer().onMemoAction(memoJobList.numPages());
    }

    /** 현재 획의 일부라도 페이지 영역 안에 있으면 true 를 반환한다. 현재 작업이 없으면 항상 true. */
    private boolean isPathOnPage() {
        FreeDraw draw = currentDraw;
        if (draw != null && draw.getPath() != null && !currentDraw.getPath().isEmpty()) {
            // Without a job there is no memo-per-page rate to test against, so the stroke is
            // accepted.
            if (currentJob == null) {
                return true;
            }
            int pageWidth = docView.dv_getPageWidth();
            int pageHeight = docView.dv_getPageHeight();
            int halfWidth = currentDraw.getWidth() / 2;
            double rateMemoPerPage = currentJob.getRateMemoPerPage();
            int memoWidth = (int) (pageWidth * rateMemoPerPage);
            int memoHeight = (int) (pageHeight * rateMemoPerPage);
            // A point counts if its disc of half the stroke width overlaps the page area in memo
            // coordinates. With half width 2, a point at x = −1 still counts.
            for (Point point : currentDraw.getPath()) {
                int x = point.x;
                if (x - halfWidth < memoWidth && x + halfWidth > 0) {
                    int y = point.y;
                    if (y - halfWidth < memoHeight && y + halfWidth > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** 지정된 페이지 픽셀 좌표로 현재 선택된 메모 그리기 모드·도구 크기에 맞는 메모 획을 시작한다. */
    public boolean startDraw(int in_x, int in_y) {
        // A page that already has a memo can always be drawn on. Only a new page is refused once
        // numPages reaches memoPageLimit. Assumes memoJobList, the container and currentJob are
        // set.
        if (memoJobList.getMemoJob(docView.dv_getDocViewContainer().getCurrentPageNum()) == null
                && memoJobList.numPages() >= memoPageLimit) {
            return false;
        } else {
            if (drawMode == 1) {
                currentDraw = new FreeDraw(0, eraserWidth, true);
            } else if (drawMode == 3) {
                currentDraw = new FreeDraw(markerColor, markerWidth, false, true);
            } else {
                currentDraw = new FreeDraw(penColor, penWidth, false);
            }

            // The zoom rate, memo-per-page rate and viewport at stroke start are stored with the
            // stroke.
            currentDraw.setZoomRate(docView.dv_getVectorCellCacheCtrl().getZoomRate());
            currentDraw.setRateMemoPerPage(currentJob.getRateMemoPerPage());
            currentDraw.setViewportLeft(docView.dv_getViewportLeft());
            currentDraw.setViewportTop(docView.dv_getViewportTop());

            Point point = new Point(in_x, in_y);
            currentDraw.addPoint(point);
            return true;
        }
    }

    /** 현재 획을 마치고 페이지 위에 있으면 현재 페이지 메모에 등록한 뒤 화면을 갱신한다. */
    public void endStroke(int in_x, int in_y) {
        // Holds the holder lock shared with addDrawPoint, cancelDraw and clearAll, so stroke
        // points and jobs do not change mid-update.
        if (docView.dv_getHolder() != null) {
            synchronized (docView.dv_getHolder()) {
                if (docView.dv_getDocViewContainer() == null) {
                    return;
                }
                // The limit from startDraw is checked again at stroke end. The listener is told
                // only once until resetOverflowNotified is called.
                if (memoJobList.getMemoJob(docView.dv_getDocViewContainer().getCurrentPageNum()) == null
                        && memoJobList.numPages() >= memoPageLimit) {
                    // 초과 알림은 한 번만 보낸다.
                    if (!overflowNotified) {
                        overflowNotified = true;
                        docView.dv_getDocViewMemoListener().onMemoPagesOverflow();
                    }
                } else {
                    if (currentDraw != null) {
                        Point point = new Point(in_x, in_y);
                        currentDraw.addPoint(point);
                        if (isPathOnPage()) {
                            addDrawToJob();
                        }
                    }
                }
                // The stroke is dropped in every branch, including when it was off the page or
                // over the limit.
                currentDraw = null;
                // 화면과 메모 비트맵을 다시 그린다.
                redrawForeground();
                redrawMemo();
                docView.dv_setUpdate();
            }
        }
    }

    /** 현재 가시 영역을 pageBitmap 좌표계로 반환한다. 비트맵이나 페이지 크기가 없으면 {@code null}. */
    public Rect getVisibleRect() {
        if (pageBitmap == null
                || docView.dv_getPageWidth() <= 0
                || docView.dv_getPageHeight() <= 0) {
            return null;
        }
        return computeViewRect();
    }

    /** 현재 그리고 있는 메모 획을 취소하고 화면을 갱신한다. */
    public void cancelDraw() {
        if (currentDraw == null) {
            return;
        }
        if (docView.dv_getHolder() == null) {
            return;
        }
        synchronized (docView.dv_getHolder()) {
            boolean needsMemoRerender = currentDraw.isErase();
            currentDraw = null;
            if (needsMemoRerender) {
                // 지우개 획은 pageBitmap 에 바로 반영되므로 메모를 다시 그려 되돌린다.
                redrawMemo();
            }
            redrawForeground();
        }
    }

    public int getDrawMode() {
        return this.drawMode;
    }

    /**
     * pageBitmap 의 현재 픽셀 크기를 {@link Point} 로 반환한다.
     *
     * <p>비트맵이 생성되지 않았으면 {@code null}.
     */
    public Point getPageBitmapSize() {
        if (pageBitmap == null) {
            return null;
        }
        return new Point(pageBitmap.getWidth(), pageBitmap.getHeight());
    }

    /** 지우개 굵기를 반환한다. */
    public int getEraserWidth() {
        return this.eraserWidth;
    }

    /** 형광펜 색상을 반환한다. */
    public int getMarkerColor() {
        return this.markerColor;
    }

    /** 형광펜 굵기를 반환한다. */
    public int getMarkerWidth() {
        return this.markerWidth;
    }

    private void drawEraserPointer(Canvas in_canvas) {
        LogUtil.logv("HDVMemoHandler", "drawEraserPointer");
        Paint paint = new Paint();
        paint.setColor(0xFF000000);
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
        double strokeWidth;
        int bitmapWidth;
        if (docView.dv_getPageWidth() > docView.dv_getPageHeight()) {
            strokeWidth = (eraserWidth
                    * docView.dv_getVectorPageCellCacheCtrl().getZoomRate() * docView.dv_getPageWidth());
            bitmapWidth = pageBitmap.getWidth();
        } else {
            strokeWidth = (eraserWidth
                    * docView.dv_getVectorPageCellCacheCtrl().getZoomRate() * docView.dv_getPageHeight());
            bitmapWidth = pageBitmap.getHeight();
        }
        // The eraser width is scaled by zoom and by the longer page side over the matching bitmap
        // side. Width 30, zoom 1, page 1000 and bitmap 3000 give a radius of 30 × 1000 / 3000 / 2
        // = 5.
        float radius = (float) (strokeWidth / bitmapWidth) / 2;
        Point currentPoint = docView.dv_getGestureHandler().getLastTouchPoint();
        in_canvas.drawCircle(currentPoint.x, currentPoint.y, radius, paint);
    }

    /**
     * 형광펜 획을 기존 메모 픽셀과 곱셈 합성 방식으로 그린다.
     *
     * <p>획이 닿는 픽셀마다 (기존 × 형광펜) / 255 로 채널별 값을 구하고 불투명으로 채운다.
     * 기존 메모 픽셀이 투명하면 미리보기 픽셀을 대신 사용한다.
     */
    private void drawMarker(FreeDraw item) {
        if (pageBitmap == null || previewBitmap == null) {
            return;
        }
        java.util.ArrayList<Point> path = item.getPath();
        if (path == null || path.isEmpty()) {
            return;
        }

        int pbW = pageBitmap.getWidth();
        int pbH = pageBitmap.getHeight();
        // One extra pixel beyond half the width keeps the antialiased edge of the end circles
        // inside the box. For example, width 27 gives 14.
        int halfW = item.getWidth() / 2 + 1;

        // 형광펜 path 바운딩 박스 계산
        int minX = pbW, minY = pbH, maxX = 0, maxY = 0;
        for (Point p : path) {
            minX = Math.min(minX, p.x - halfW);
            minY = Math.min(minY, p.y - halfW);
            maxX = Math.max(maxX, p.x + halfW);
            maxY = Math.max(maxY, p.y + halfW);
        }
        // The box is clamped to the bitmap. A path lying wholly outside leaves min >= max and
        // returns before any pixel work.
        minX = Math.max(0, minX);
        minY = Math.max(0, minY);
        maxX = Math.min(pbW, maxX);
        maxY = Math.min(pbH, maxY);
        if (minX >= maxX || minY >= maxY) return;

        int w = maxX - minX;
        int h = maxY - minY;
        int size = w * h;

        // 픽셀 배열 일괄 추출
        int[] previewPixels = new int[size];
        int[] finalPixels = new int[size];
        int[] drawPixels = new int[size];
        int[] resultPixels = new int[size];

        // 형광펜 획만 투명 배경에 렌더
        Bitmap penBitmap = Bitmap.createBitmap(pbW, pbH, Bitmap.Config.ARGB_8888);
        Canvas penCanvas = new Canvas(penBitmap);
        drawFreeDraw(penCanvas, item);
        previewBitmap.getPixels(previewPixels, 0, w, minX, minY, w, h);
        // These pixels are read after earlier actions were replayed onto pageBitmap, so the blend
        // sees them.
        pageBitmap.getPixels(finalPixels, 0, w, minX, minY, w, h);
        penBitmap.getPixels(drawPixels, 0, w, minX, minY, w, h);
        penBitmap.recycle();

        // 곱셈 합성: 기존 × 형광펜 / 255
        // 기존 픽셀이 투명하면 previewBitmap 픽셀로 대체
        System.arraycopy(finalPixels, 0, resultPixels, 0, size);
        // Multiply blend per channel, (existing × marker) / 255, applied only where the marker
        // layer has nonzero alpha. All other pixels keep the copied memo value. A yellow marker
        // 0xFFFFFF00 over white gives (255, 255, 0). Over a pixel with red 200, the red stays 200,
        // so darker ink shows through.
        for (int i = 0; i < size; i++) {
            int dst = drawPixels[i];
            if ((dst >>> 24) > 0) {
                int src = finalPixels[i];
                // A transparent memo pixel has no color of its own, so the page preview pixel is
                // blended instead. The result is written opaque, which bakes that preview color
                // into the memo layer.
                if ((src >>> 24) <= 0) {
                    src = previewPixels[i];
                }
                int sr = (src >> 16) & 0xFF;
                int sg = (src >> 8) & 0xFF;
                int sb = src & 0xFF;
                int dr = (dst >> 16) & 0xFF;
                int dg = (dst >> 8) & 0xFF;
                int db = dst & 0xFF;
                resultPixels[i] = (0xFF << 24)
                        | (((sr * dr) / 255) << 16)
                        | (((sg * dg) / 255) << 8)
                        | ((sb * db) / 255);
            }
        }
        pageBitmap.setPixels(resultPixels, 0, w, minX, minY, w, h);
    }

    /** FreeDraw 획을 Canvas 에 그린다. 지우개 획은 CLEAR 모드로 지운다. */
    public static void drawFreeDraw(Canvas in_canvas, FreeDraw in_freeDraw) {
        LogUtil.logv("HDVMemoHandler", "drawFreeDrawPath");
        Paint paint = new Paint();
        // CLEAR ignores the color and makes the covered pixels fully transparent.
        if (in_freeDraw.isErase()) {
            paint.setXfermode(
                    new PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));
        } else {
            paint.setColor(in_freeDraw.getColor());
        }
        // Each point gets a filled circle and each pair a line of full width, so joints and ends
        // look round. A one-point path draws a single dot.
        for (int mainItr = 0; mainItr < in_freeDraw.getPath().size(); mainItr++) {
            Point point = in_freeDraw.getPath().get(mainItr);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(1);
            in_canvas.drawCircle(point.x, point.y, in_freeDraw.getWidth() / 2.0f, paint);
            if (mainItr >= in_freeDraw.getPath().size() - 1) {
                continue;
            }
            Point nextPoint = in_freeDraw.getPath().get(mainItr + 1);

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(in_freeDraw.getWidth());
            in_canvas.drawLine(point.x, point.y, nextPoint.x, nextPoint.y, paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(1);
            in_canvas.drawCircle(
                    nextPoint.x, nextPoint.y, in_freeDraw.getWidth() / 2.0f, paint);
        }
    }

    /** 그리고 있는 펜/형광펜 획을 가시 영역 기준 화면 좌표로 변환해 Canvas 에 바로 그린다. */
    private void drawCurrentStroke(Canvas canvas) {
        if (currentDraw != null && pageBitmap != null) {
            Rect viewRect = computeViewRect();
            if (viewRect.width() > 0 && viewRect.height() > 0) {
                // Converts pageBitmap coordinates to view pixels. A 600-wide visible rect in a
                // 1200-wide view gives scale 2, so x 350 with rect left 300 lands at 100. The
                // stroke width uses the horizontal scale only.
                float scaleX = (float) docView.dv_getViewWidth() / viewRect.width();
                float scaleY = (float) docView.dv_getViewHeight() / viewRect.height();
                float strokeWidth = currentDraw.getWidth() * scaleX;
                Paint paint = new Paint();
                paint.setColor(currentDraw.getColor());
                ArrayList<Point> path = currentDraw.getPath();
                int index = 0;
                while (index < path.size()) {
                    Point point = path.get(index);
                    float x = (point.x - viewRect.left) * scaleX;
                    float y = (point.y - viewRect.top) * scaleY;
                    paint.setStyle(Paint.Style.FILL);
                    paint.setStrokeWidth(1.0F);
                    float radius = strokeWidth / 2.0F;
                    canvas.drawCircle(x, y, radius, paint);
                    if (index >= path.size() - 1) {
                        return;
                    }
                    index++;
                    Point nextPoint = path.get(index);
                    float nextX = (nextPoint.x - viewRect.left) * scaleX;
                    float nextY = (nextPoint.y - viewRect.top) * scaleY;
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(strokeWidth);
                    canvas.drawLine(x, y, nextX, nextY, paint);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setStrokeWidth(1.0F);
                    canvas.drawCircle(nextX, nextY, radius, paint);
                }
            }
        }
    }

    /**
     * 뷰 비트맵, 메모 레이어, 그리고 있는 획, 외곽선, 지우개 포인터를 순서대로 Canvas 에 그린다.
     *
     * @param canvas 그릴 대상 Canvas.
     */
    public void drawMemo(Canvas canvas) {
        if (viewBitmap != null) {
            canvas.drawBitmap(viewBitmap, 0, 0, null);
        }
        if (pageBitmap != null) {
            // 지우개 획은 pageBitmap 에 바로 반영한다.
            FreeDraw active = currentDraw;
            // An eraser stroke is painted into pageBitmap on every frame. Repeating CLEAR over the
            // same points gives the same result, and cancelDraw replays the memo to undo it.
            if (active != null && active.isErase()) {
                Canvas freeCanvas = new Canvas(pageBitmap);
                drawFreeDraw(freeCanvas, currentDraw);
            }
            // Drawn after the eraser pass so that cleared pixels show in the same frame.
            drawMemoForeground(canvas);
            // 펜/형광펜 획은 Canvas 에 바로 미리보기로 그린다.
            active = currentDraw;
            // Pen and marker strokes are only previewed on the canvas with plain paint. The
            // marker's multiply blend appears once endStroke replays the memo.
            if (active != null && !active.isErase()) {
                drawCurrentStroke(canvas);
            }
        }
        // 외곽선 + 지우개 포인터 오버레이.
        docView.dv_drawOutline(canvas);
        if (drawMode == 1) {
            drawEraserPointer(canvas);
        }
    }

    /**
     * viewBitmap 에 배경 페이지 이미지를 그리고, previewBitmap 에 페이지 미리보기와 현재 화면을
     * 가시 영역 위치에 합성한다.
     */
    public void redrawForeground() {
        if (docView.dv_getViewWidth() <= 0 || docView.dv_getViewHeight() <= 0) {
            return;
        }
        // RGB_565 has no alpha channel. The bitmap is recreated only when the view size changes.
        if (viewBitmap == null) {
            viewBitmap =
                    Bitmap.createBitmap(
                            docView.dv_getViewWidth(), docView.dv_getViewHeight(), Bitmap.Config.RGB_565);
        } else if (viewBitmap.getWidth() != docView.dv_getViewWidth()
                || viewBitmap.getHeight() != docView.dv_getViewHeight()) {
            viewBitmap.recycle();
            viewBitmap =
                    Bitmap.createBitmap(
                            docView.dv_getViewWidth(), docView.dv_getViewHeight(), Bitmap.Config.RGB_565);
        }

        Canvas fgCanvas = new Canvas(viewBitmap);
        docView.dv_drawBackgroundPageImage(fgCanvas);
        if (pageBitmap == null) {
            return;
        }

        int originalWidth = pageBitmap.getWidth();
        int originalHeight = pageBitmap.getHeight();

        // previewBitmap 을 pageBitmap 과 같은 크기로 맞춘다.
        if (previewBitmap == null
                || previewBitmap.getWidth() != originalWidth
                || previewBitmap.getHeight() != originalHeight) {
            if (previewBitmap != null) {
                previewBitmap.recycle();
            }
            previewBitmap = Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas preCanvas = new Canvas(previewBitmap);
        // Filled white first, so areas the preview does not cover, or a missing preview, blend
        // against white.
        preCanvas.drawColor(0xFFFFFFFF);

        // 로컬 프리뷰가 없으면 서버 프리뷰를 사용한다.
        Bitmap drawPreviewBitmap = null;
        // The local preview is preferred. The server preview is used only when the local one
        // yields no bitmap.
        if (docView.dv_getLocalPreview() != null) {
            drawPreviewBitmap = docView.dv_getLocalPreview().getReadyPreviewBitmap();
        }
        if (drawPreviewBitmap == null) {
            drawPreviewBitmap = docView.dv_getServerPreview();
        }
        if (drawPreviewBitmap != null) {
            Rect previewSrcRect =
                    new Rect(0, 0, drawPreviewBitmap.getWidth(), drawPreviewBitmap.getHeight());
            Rect previewDstRect = new Rect(0, 0, originalWidth, originalHeight);
            preCanvas.drawBitmap(drawPreviewBitmap, previewSrcRect, previewDstRect, null);
        }
        // The current view image overwrites the preview at the visible rect, so markers blend with
        // what is shown on screen.
        preCanvas.drawBitmap(
                viewBitmap,
                new Rect(0, 0, viewBitmap.getWidth(), viewBitmap.getHeight()),
                computeViewRect(),
                null);
    }
}
