/*
 * An ImageView that pans and zooms a bitmap by editing its image matrix. onMeasure fits the bitmap
 * into the view while the zoom equals minScale and stores the fitted size in origWidth and
 * origHeight. All later bounds checks multiply those by saveScale. The touch listener passes every
 * event to a pinch detector and a tap detector, then drags on single-pointer moves, while
 * ScaleListener and onDoubleTap change saveScale within minScale and maxScale. After each change,
 * fixTrans pulls the translation back into range. setImageBitmap must run first, since a zero
 * bitmap size skips the fit.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class TouchImageView extends ImageView implements GestureDetector.OnGestureListener,GestureDetector.OnDoubleTapListener
{
    public static final int NONE = 0;
    public static final int DRAG = 1;
    public static final int ZOOM = 2;

    public static final int CLICK = 3;

    public float minScale = 1.0F;
    public float maxScale = 10.0F;
    /**
     * Current zoom relative to the fitted size; the content covers origWidth*saveScale by
     * origHeight*saveScale pixels.
     */
    public float saveScale = 1.0F;
    public int oldMeasuredWidth;
    public int oldMeasuredHeight;
    public int viewWidth;
    public int viewHeight;
    public int bmWidth;
    public int bmHeight;
    public Matrix matrix;
    /**
     * Holds NONE, DRAG or ZOOM; the touch listener pans only in DRAG, and ScaleListener sets ZOOM
     * when a pinch begins.
     */
    public int mode = NONE;

    /**
     * last is the previous pointer position used for drag deltas; start is where the touch began
     * and is used to tell a tap from a drag.
     */
    public PointF last = new PointF();
    public PointF start = new PointF();

    public float origWidth;
    public float origHeight;
    /**
     * Scratch array for the nine matrix values; indices 2 and 5 hold the x and y translation.
     */
    public float[] m;

    public ScaleGestureDetector mScaleDetector;
    public ScaleListener mScaleListener;
    public GestureDetector mGestureDetector;
    public Context context;

    /* Bitmaps with a side below this many pixels are scaled up when first fitted */
    public static final int MIN_SIZE = 500;

    public TouchImageView(Context context)
    {
        super(context);
        this.sharedConstructing(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.sharedConstructing(context);
    }



    private void sharedConstructing(Context context) {

        super.setClickable(true);
        this.context = context;
        this.mGestureDetector = new GestureDetector(context, this);
        if (this.mScaleListener == null) {
            this.mScaleListener = new ScaleListener();
        }

        this.mScaleDetector = new ScaleGestureDetector(context, this.mScaleListener);
        this.matrix = new Matrix();
        this.m = new float[9];
        this.setImageMatrix(this.matrix);
        this.setScaleType(ScaleType.MATRIX);
        this.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Keeps parent containers from intercepting the gesture, so a scrolling parent
                // does not take over pans or pinches.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                TouchImageView.this.mScaleDetector.onTouchEvent(event);
                TouchImageView.this.mGestureDetector.onTouchEvent(event);
                PointF curr = new PointF(event.getX(), event.getY());
                // Raw action codes as in MotionEvent: 0 down, 1 up, 2 move, 5 pointer down, 6
                // pointer up.
                switch(event.getAction()) {
                    case 0:
                        TouchImageView.this.last.set(curr);
                        TouchImageView.this.start.set(TouchImageView.this.last);
                        TouchImageView.this.mode = 1;
                        break;

                    case 1:
                        TouchImageView.this.mode = 0;
                        int xDiff = (int)Math.abs(curr.x - TouchImageView.this.start.x);
                        int yDiff = (int)Math.abs(curr.y - TouchImageView.this.start.y);
                        // A move under 3 pixels on both axes counts as a tap; e.g. down at
                        // (100,100) and up at (102,101) gives diffs 2 and 1, so performClick runs.
                        if (xDiff < 3 && yDiff < 3) {
                            TouchImageView.this.performClick();
                        }
                        break;

                    case 2:
                        if (TouchImageView.this.mode == 1) {
                            float deltaX = curr.x - TouchImageView.this.last.x;
                            float deltaY = curr.y - TouchImageView.this.last.y;
                            // getFixDragTrans zeroes the delta on any axis where the scaled
                            // content fits inside the view, so content that fits cannot be dragged
                            // along it.
                            float fixTransX = TouchImageView.this.getFixDragTrans(deltaX, (float)TouchImageView.this.viewWidth, TouchImageView.this.origWidth * TouchImageView.this.saveScale);
                            float fixTransY = TouchImageView.this.getFixDragTrans(deltaY, (float)TouchImageView.this.viewHeight, TouchImageView.this.origHeight * TouchImageView.this.saveScale);
                            TouchImageView.this.matrix.postTranslate(fixTransX, fixTransY);
                            TouchImageView.this.fixTrans();
                            // Moves last to this event so the next move measures its delta from
                            // here.
                            TouchImageView.this.last.set(curr.x, curr.y);
                        }
                        break;

                    case 5:
                    default:
                        break;
                    case 6:
                        // When a second finger lifts, mode becomes NONE, so the finger still down
                        // does not pan until a new touch begins.
                        TouchImageView.this.mode = 0;
                }

                // The detectors and the drag only change matrix, so it is applied and redrawn here
                // on every event.
                TouchImageView.this.setImageMatrix(TouchImageView.this.matrix);
                TouchImageView.this.invalidate();
                // Consumes every event so this view keeps receiving the rest of the gesture.
                return true;
            }
        });
    }



    public void setMaxZoom(float x) {
        if(this.maxScale != x) {
            this.maxScale = x;
        }

    }

    public void setMinZoom(float x) {
        if(this.minScale != x) {
            this.minScale = x;
        }
    }

    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Reads the bitmap size that onMeasure fits, so bm must not be null.
        this.bmWidth = bm.getWidth();
        this.bmHeight = bm.getHeight();
    }


    /**
     * Reads the current translation and shifts it back into range on each axis, posting nothing
     * when both corrections are zero.
     */
    public void fixTrans() {
        this.matrix.getValues(this.m);
        float transX = this.m[2];
        float transY = this.m[5];
        float fixTransX = this.getFixTrans(transX, (float)this.viewWidth, this.origWidth * this.saveScale);
        float fixTransY = this.getFixTrans(transY, (float)this.viewHeight, this.origHeight * this.saveScale);
        if(fixTransX != 0.0F || fixTransY != 0.0F) {
            this.matrix.postTranslate(fixTransX, fixTransY);
        }

    }

    /**
     * Returns the offset that brings trans into [minTrans, maxTrans]: content smaller than the
     * view may sit anywhere inside it, and larger content must cover it. E.g. view 1000 and
     * content 1500 give -500..0, so trans 100 returns -100 and trans -600 returns 100.
     */
    public float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;
        if(contentSize <= viewSize) {
            minTrans = 0.0F;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0.0F;
        }

        return trans < minTrans?-trans + minTrans:(trans > maxTrans?-trans + maxTrans:0.0F);
    }

    public float getFixDragTrans(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize?0.0F:delta;
    }

    public int getBitmapWidth() {
        return this.bmWidth;
    }

    public int getBitmapHeight() {
        return this.bmHeight;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The MeasureSpec sizes become the view size that the fit and the pan bounds use.
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        //
        // Fits the bitmap into the view while it is at minimum zoom
        //
        Log.d("EJ", "onMeasure  :::: viewWidth= "+viewWidth+", viewHeight="+viewHeight+", bmWidth="+bmWidth+", bmHeight="+bmHeight);
        if((this.oldMeasuredHeight != this.viewWidth || this.oldMeasuredHeight != this.viewHeight) && this.viewWidth != 0 && this.viewHeight != 0) {
            this.oldMeasuredHeight = this.viewHeight;
            this.oldMeasuredWidth = this.viewWidth;
            // Fits only at minimum zoom, so a zoomed-in image keeps its matrix when measured
            // again; the tolerance allows for float rounding.
            if(Math.abs(this.saveScale - this.minScale) < 1.0E-7D) {
                if(this.bmWidth == 0 || this.bmHeight == 0) {
                    return;
                }

                float scaleX = (float)this.viewWidth / (float)this.bmWidth;
                float scaleY = (float)this.viewHeight / (float)this.bmHeight;
                // The fit scale is the smaller axis ratio. E.g. view 1080x1920 and bitmap
                // 2160x1440 give 0.5 and 1.333, so scale is 0.5, the fitted size is 1080x720, and
                // the margins are 0 and 600.
                float scale = Math.min(scaleX, scaleY);

                float leftMargin;
                float topMargin;
                if(scale < 1.0F) { //bitmap larger than view
                    this.matrix.setScale(scale, scale);
                    this.origWidth = (float)this.bmWidth * scale;
                    this.origHeight = (float)this.bmHeight * scale;
                    leftMargin = ((float)this.viewWidth - this.origWidth) / 2.0F;
                    topMargin = ((float)this.viewHeight - this.origHeight) / 2.0F;
                    this.matrix.postTranslate(leftMargin, topMargin);
                    Log.d("EJ", "postTranslate  :::: scaleX= "+scaleX+", scaleY="+scaleY+", origWidth="+
                            this.origWidth+", origHeight="+this.origHeight+", leftMargin="+leftMargin+", topMargin="+topMargin);

                } else { //bitmap not larger than view
                    this.origWidth = this.bmWidth;
                    this.origHeight = this.bmHeight;
                    // A bitmap that is not larger than the view and has both sides at least
                    // MIN_SIZE is shown at 1:1 and centered.
                    if (this.bmWidth >= MIN_SIZE && this.bmHeight >= MIN_SIZE) {

                        leftMargin = ((float)this.viewWidth - this.origWidth) / 2.0F;
                        topMargin = ((float)this.viewHeight - this.origHeight) / 2.0F;

                        this.matrix.setTranslate(leftMargin, topMargin);
                        Log.d("EJ", "setTranslate  :::: scaleX= "+scaleX+", scaleY="+scaleY+", origWidth="+this.origWidth+", origHeight="+
                                this.origHeight+", leftMargin="+leftMargin+", topMargin="+topMargin);
                    } else {
                        // small bitmap: scale up so that neither side stays below MIN_SIZE
                        float minScaleX = MIN_SIZE / this.origWidth > MIN_SIZE / this.origHeight ? MIN_SIZE/ this.origWidth : MIN_SIZE / this.origHeight;
                        // The larger of the two ratios becomes minScale and the fit scale becomes
                        // maxScale. E.g. a 250x400 bitmap gives 2.0 and 1.25, so minScale is 2.0;
                        // in a 1080x1920 view the scale is 4.32, which becomes maxScale.
                        setMinZoom(minScaleX);
                        setMaxZoom(scale);
                        // Setting saveScale to the new minScale means a later measure still counts
                        // this image as unzoomed.
                        this.saveScale = minScaleX;

                        this.matrix.setScale(this.saveScale, this.saveScale);
                        // The margins use the scaled size here, because in this branch origWidth
                        // and origHeight hold the unscaled bitmap size.
                        leftMargin = ((float)this.viewWidth - this.origWidth * this.saveScale) / 2.0F;
                        topMargin = ((float)this.viewHeight - this.origHeight * this.saveScale) / 2.0F;
                        this.matrix.postTranslate(leftMargin, topMargin);
                        Log.d("EJ", "postTranslate  :::: scaleX= "+scaleX+", scaleY="+scaleY+", origWidth="+this.origWidth+", origHeight="+
                                this.origHeight+", leftMargin="+leftMargin+", topMargin="+topMargin);

                    }


                }

                this.setImageMatrix(this.matrix);
                // Clamps the translation in case the fitted content and view sizes leave it
                // outside the pan range.
                this.fixTrans();
            }
        }

    }



    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The detectors are dropped when the view leaves the window.
        if(this.mScaleDetector != null) {
            this.mScaleDetector = null;
        }

        if(this.mGestureDetector != null) {
            this.mGestureDetector = null;
        }

    }




    public boolean onDown(MotionEvent e) {
        return false;
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public void onLongPress(MotionEvent e) {
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    public void onShowPress(MotionEvent e) {
    }

    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Toggles the zoom: at maxScale it returns to minScale, and from any other zoom it jumps to
     * maxScale. The ratio of new to old scale is applied around the view center; e.g. going from
     * 1.0 to 10.0 posts a factor of 10.
     */
    public boolean onDoubleTap(MotionEvent e) {
        Log.i("MAIN_TAG", "Double tap detected");
        float origScale = saveScale;
        if(Math.abs(saveScale - maxScale) < 1.0E-7D) {
            saveScale = minScale;
        } else {
            saveScale = maxScale;
        }

        float mScaleFactor = saveScale / origScale;
        matrix.postScale(mScaleFactor, mScaleFactor, viewWidth / 2.0F, viewHeight / 2.0F);


        fixTrans();

        return false;
    }


    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            TouchImageView.this.mode = ZOOM;
            return true;
        }

        public boolean onScale(ScaleGestureDetector detector) {
            float mScaleFactor = detector.getScaleFactor();
            float origScale = TouchImageView.this.saveScale;
            // Clamps the running zoom and recomputes the factor so the matrix lands exactly on the
            // bound. E.g. saveScale 8 and factor 1.5 would give 12, over a max of 10, so saveScale
            // becomes 10 and the factor 1.25.
            TouchImageView.this.saveScale *= mScaleFactor;
            if(TouchImageView.this.saveScale > TouchImageView.this.maxScale) {
                TouchImageView.this.saveScale = TouchImageView.this.maxScale;
                mScaleFactor = TouchImageView.this.maxScale / origScale;
            } else if(TouchImageView.this.saveScale < TouchImageView.this.minScale) {
                TouchImageView.this.saveScale = TouchImageView.this.minScale;
                mScaleFactor = TouchImageView.this.minScale / origScale;
            }

            // While the scaled content fits the view on either axis, scaling pivots on the view
            // center to keep it centered; once it is larger on both axes, it pivots on the pinch
            // focus.
            if (TouchImageView.this.origWidth * TouchImageView.this.saveScale <= TouchImageView.this.viewWidth ||
                    TouchImageView.this.origHeight * TouchImageView.this.saveScale <= TouchImageView.this.viewHeight) {
                TouchImageView.this.matrix.postScale(mScaleFactor, mScaleFactor, TouchImageView.this.viewWidth / 2.0F, TouchImageView.this.viewHeight / 2.0F);
            } else {
                TouchImageView.this.matrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(), detector.getFocusY());
            }

            TouchImageView.this.fixTrans();
            return true;
        }
    }
}
