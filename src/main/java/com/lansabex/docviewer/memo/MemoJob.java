/*
 * Keeps the ordered actions of one memo page, with a redo list, and renders them onto a Canvas.
 * addAction appends and empties the redo list; undo and redo move the last action between the two
 * lists. drawMemo replays text boxes and strokes in insertion order, so later actions paint over
 * or erase earlier ones. drawMemoForeground does the same on an offscreen bitmap of memo size and
 * then scales it onto the target. drawMarkerMemo and drawPenEraseMemo split strokes into a marker
 * pass and a non-marker pass that share drawStroke.
 */
package com.lansabex.docviewer.memo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.lansabex.docviewer.util.LogUtil;

import java.util.ArrayList;

public class MemoJob {
	public static final String TAG = "MemoJob";
	public ArrayList<MemoAction> mActionList = null;
	public ArrayList<MemoAction> mRedoList = null;
	public int mMemoWidth = 0;
	public int mMemoHeight = 0;
	public int mPageWidth = 0;
	public int mPageHeight = 0;

	public MemoJob(int memoWidth, int memoHeight, int pageWidth, int pageHeight) {
		LogUtil.logv(TAG, "MemoJob");

		mActionList = new ArrayList<MemoAction>();
		mRedoList = new ArrayList<MemoAction>();
		mPageWidth = pageWidth;
		mPageHeight = pageHeight;
		mMemoWidth = memoWidth;
		mMemoHeight = memoHeight;
	}

	public ArrayList<MemoAction> getActionList() {
		return mActionList;
	}

	public void addAction(MemoAction action) {
		mActionList.add(action);
		mRedoList.clear();
	}

	/**
	 * Scales along the longer page side: a 600x800 page with memo height 1600 gives 2.0. With
	 * equal sides the height ratio is used, and a zero page dimension on the chosen side yields
	 * infinity or NaN.
	 */
	public double getRateMemoPerPage() {
		double rate;
		if (mPageWidth > mPageHeight) {
			rate = (double)mMemoWidth / (double)mPageWidth;
		} else {
			rate = (double)mMemoHeight / (double)mPageHeight;
		}
		return rate;
	}

	public void drawMarkerMemo(Canvas canvas) {
		Paint paint = new Paint();
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		for (int i=0; i<mActionList.size(); i++) {
			MemoAction iAction = mActionList.get(i);
			if (iAction instanceof FreeDraw) {
				FreeDraw iAcFreeDraw = (FreeDraw) iAction;
				if (iAcFreeDraw.isMarker()) {
					paint.setColor(iAcFreeDraw.getColor());
					drawStroke(canvas, paint, iAcFreeDraw);
				}
			}
		}
	}

	public void drawPenEraseMemo(Canvas canvas) {
		Paint paint = new Paint();
		for (int i=0; i<mActionList.size(); i++) {
			MemoAction iAction = mActionList.get(i);
			if (iAction instanceof FreeDraw) {
				FreeDraw iAcFreeDraw = (FreeDraw) iAction;
				if (!iAcFreeDraw.isMarker()) {
					if (iAcFreeDraw.isErase()) {
						// CLEAR ignores the color and makes covered pixels transparent, so an
						// erase stroke removes whatever earlier actions drew there.
						paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
					} else {
						paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
						paint.setColor(iAcFreeDraw.getColor());
					}
					drawStroke(canvas, paint, iAcFreeDraw);
				}
			}
		}
	}

	public static void drawStroke(Canvas canvas, Paint paint,
			FreeDraw iAcFreeDraw) {
		// Each point gets a filled dot as wide as the stroke, and each pair of consecutive points
		// is joined by a line of that width. A one-point path therefore draws a single dot, and an
		// empty path draws nothing.
		Point preP = null;
		Point curP = null;
		for (int j=0; j<iAcFreeDraw.getPath().size(); j++) {
			preP = iAcFreeDraw.getPath().get(j);
			paint.setStyle(Paint.Style.FILL);
			paint.setStrokeWidth(1);
			canvas.drawCircle(preP.x, preP.y, (float)iAcFreeDraw.getWidth() / 2.0f, paint);
			if (j < iAcFreeDraw.getPath().size() - 1) {
				curP = iAcFreeDraw.getPath().get(j+1);
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(iAcFreeDraw.getWidth());
				canvas.drawLine(preP.x, preP.y, curP.x, curP.y, paint);
				paint.setStyle(Paint.Style.FILL);
				paint.setStrokeWidth(1);
				canvas.drawCircle(curP.x, curP.y, (float)iAcFreeDraw.getWidth() / 2.0f, paint);
			} else {
				break;
			}
		}
	}

	public void  drawMemo(Canvas canvas) {
		LogUtil.logv(TAG, "drawMemo");
		// draw on canvas which will be alpha capture
		Paint paint = new Paint();
		for (int i=0; i<mActionList.size(); i++) {
			MemoAction iAction = mActionList.get(i);
			if (iAction instanceof TextListDraw) {
				MemoTextRenderer.draw(canvas, (TextListDraw) iAction);
			} else if (iAction instanceof FreeDraw) {
				FreeDraw iAcFreeDraw = (FreeDraw) iAction;
				// One Paint is reused for every stroke; the color is set only for drawing strokes,
				// since CLEAR does not use it.
				if (iAcFreeDraw.isErase()) {
					paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
				} else {
					paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
					paint.setColor(iAcFreeDraw.getColor());
				}
				Point preP = null;
				Point curP = null;
				for (int j=0; j<iAcFreeDraw.getPath().size(); j++) {
					preP = iAcFreeDraw.getPath().get(j);
					paint.setStyle(Paint.Style.FILL);
					paint.setStrokeWidth(1);
					canvas.drawCircle(preP.x, preP.y, (float)iAcFreeDraw.getWidth() / 2.0f, paint);
					if (j < iAcFreeDraw.getPath().size() - 1) {
						curP = iAcFreeDraw.getPath().get(j+1);
						paint.setStyle(Paint.Style.STROKE);
						paint.setStrokeWidth(iAcFreeDraw.getWidth());
						canvas.drawLine(preP.x, preP.y, curP.x, curP.y, paint);
						paint.setStyle(Paint.Style.FILL);
						paint.setStrokeWidth(1);
						canvas.drawCircle(curP.x, curP.y, (float)iAcFreeDraw.getWidth() / 2.0f, paint);
					} else {
						break;
					}
				}
			}
		}
	}

	public boolean drawMemoForeground(Canvas canvas) {
		LogUtil.logv(TAG, "drawMemoForeground");

		// create a bitmap for foreground which will be alpha captured
		Bitmap memoCaptured = Bitmap.createBitmap(mMemoWidth, mMemoHeight, Bitmap.Config.ARGB_8888);
		Canvas memoCapturedCanvas = null;
		try {
			memoCapturedCanvas = new Canvas(memoCaptured);
			drawMemo(memoCapturedCanvas);

			// The whole memo bitmap is stretched over the full target canvas, so memo coordinates
			// map to canvas coordinates by the ratio of the two sizes.
			canvas.drawBitmap(memoCaptured, new Rect(0,0,mMemoWidth,mMemoHeight), new Rect(0,0,canvas.getWidth(),canvas.getHeight()), null);
			return true;
		} finally {
			// Recycled in finally, so the bitmap's pixel memory is released even if drawing
			// throws; the bitmap must not be used after this.
			memoCaptured.recycle();
		}
	}

	public int getMemoWidth() {
		return mMemoWidth;
	}

	public int getMemoHeight() {
		return mMemoHeight;
	}

	public void clear() {
		// Only the action list is emptied; the redo list keeps its entries.
		mActionList.clear();
	}

	public boolean canRedo() {
		return (mRedoList.size() > 0);
	}

	public void redo() {
		LogUtil.logv(TAG, "redo");
		if (mRedoList.size() > 0) {
			// Takes the newest entry of the redo list, so redo restores actions in the reverse
			// order of undo; an empty list makes this a no-op.
			mActionList.add(mRedoList.remove(mRedoList.size()-1));
		}
	}

	public void undo() {
		LogUtil.logv(TAG, "undo");
		if (mActionList.size() > 0) {
			mRedoList.add(mActionList.remove(mActionList.size()-1));
		}
	}

}
