/*
 * Pan and pinch zoom for an ImageView inside a NestedScrollView, bounded by
 * CoverPhotoEditFragment's crop sizes. onTouch sends each event to handle, which tracks the
 * gesture with isDragging or isScaling and copies the image matrix into savedMatrix when the
 * gesture starts. On each move it rebuilds imageMatrix from savedMatrix plus the change, clamps
 * the translation so the image keeps covering the frame, and redraws the view into a cached
 * bitmap. The scroll view is told not to intercept touches while a gesture runs.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ZoomTouchListener implements View.OnTouchListener {
    /**
     * Made lazily at the view's size on the first move that changes the matrix, then reused. The
     * view is drawn into it after each change.
     */
    public Bitmap bitmap;
    public Canvas canvas;
    /**
     * Matrix applied to the view. Each move rebuilds it from savedMatrix.
     */
    public Matrix imageMatrix = new Matrix();
    /**
     * Matrix at the start of the gesture. Pan and zoom apply on top of it, so they measure from
     * where the gesture began, not from the previous event.
     */
    public Matrix savedMatrix = new Matrix();
    /**
     * True from a first finger down until the gesture ends. A second finger switches to scaling.
     */
    public boolean isDragging = false;
    public boolean isScaling = false;
    /**
     * First finger position at touch down. Drags are measured from here, not from the last move.
     */
    public float lastX = 0.0f;
    public float lastY = 0.0f;
    /**
     * Zoom pivot, set when a second finger goes down far enough from the first.
     */
    public PointF midPoint = new PointF();
    /**
     * Finger spacing when the pinch began. The zoom factor is the current spacing divided by this.
     */
    public float startDistance = 1.0f;
    /**
     * -1 means not yet set. The first scaling move records the scale of savedMatrix, which then
     * stays the lowest scale allowed for the life of this listener.
     */
    public float minScale = -1.0f;
    /**
     * Receives requestDisallowInterceptTouchEvent so vertical scrolling does not take over a pan
     * or pinch.
     */
    public NestedScrollView scrollView;

    public ZoomTouchListener(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The touch case returns Boolean true, so every touch on the view is consumed.
        return (Boolean) handle(43115, view, motionEvent);
    }

    private Object handle(int i, Object... objArr) {
        Object result = null;
        // The case reached depends on the remainder against a value from
        // RuntimeState.initCachedValue(). Unmatched codes return null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // Hands out the offscreen bitmap, or null before the first redraw.
                result = this.bitmap;
                break;
            case 3: {
                PointF pointF = (PointF) objArr[0];
                MotionEvent motionEvent = (MotionEvent) objArr[1];
                // midpoint between the first two pointers
                pointF.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f, (motionEvent.getY(0) + motionEvent.getY(1)) / 2.0f);
                break;
            }
            case 4: {
                MotionEvent motionEvent = (MotionEvent) objArr[0];
                // Straight-line distance between pointers 0 and 1. For example, (0,0) and (30,40)
                // give 50.
                float x = motionEvent.getX(0) - motionEvent.getX(1);
                float y = motionEvent.getY(0) - motionEvent.getY(1);
                result = (float) Math.sqrt(x * x + y * y);
                break;
            }
            case 4487: {
                View view = (View) objArr[0];
                MotionEvent motionEvent = (MotionEvent) objArr[1];
                // The listener has to be attached to an ImageView, because the view is cast to
                // one.
                ImageView imageView = (ImageView) view;
                // Masking drops the pointer index bits, so a second pointer's down (5) and up (6)
                // match whichever finger it is. 0 is down, 1 is up and 2 is move.
                int action = motionEvent.getAction() & 0xff;
                // Every break out of this block goes to the shared result of true.
                handled:
                {
                    if (action != 0) {
                        float offsetY = 0.0f;
                        // Up skips this branch and falls to the reset below, as does pointer up.
                        if (action != 1) {
                            if (action == 2) {
                                if (this.isDragging) {
                                    // A move of 4 pixels or less on both axes from the touch-down
                                    // point is ignored, so a tap does not nudge the image.
                                    if (!(Math.abs(this.lastX - motionEvent.getX()) > 4.0f)
                                            && !(Math.abs(this.lastY - motionEvent.getY()) > 4.0f)) {
                                        break handled;
                                    }
                                    // Starting again from savedMatrix makes dx the total drag
                                    // since touch down rather than a per-event step.
                                    this.imageMatrix.set(this.savedMatrix);
                                    float[] values = new float[9];
                                    this.imageMatrix.getValues(values);
                                    float dx = motionEvent.getX() - this.lastX;
                                    // In the values array, 0 is the x scale, 2 the x translation,
                                    // 4 the y scale and 5 the y translation.
                                    float scaledWidth = imageView.getDrawable().getIntrinsicWidth() * values[0];
                                    float maxX = CoverPhotoEditFragment.sideMargin;
                                    // The left edge may sit no further right than sideMargin. The
                                    // right edge may not come inside sideMargin plus imageHeight.
                                    // Example: scaled width 1000, sideMargin 20 and imageHeight
                                    // 600 give minX -380, so transX stays between -380 and 20.
                                    float minX = -(scaledWidth - (CoverPhotoEditFragment.sideMargin + CoverPhotoEditFragment.imageHeight));
                                    float transX = values[2];
                                    // dx is cut so the final translation lands on the nearest
                                    // bound. Example: transX 0, dx 50 and maxX 20 give dx 20.
                                    if (transX + dx > maxX) {
                                        dx = maxX - transX;
                                    } else if (transX + dx < minX) {
                                        dx = minX - transX;
                                    }
                                    float dy = motionEvent.getY() - this.lastY;
                                    // The top may not move below 0, and the bottom may not rise
                                    // above the view's bottom. Example: view height 800 and scaled
                                    // height 1200 give minY -400.
                                    float minY = imageView.getHeight() - imageView.getDrawable().getIntrinsicHeight() * values[4];
                                    float transY = values[5];
                                    if (transY + dy < minY) {
                                        dy = minY - transY;
                                    } else if (transY + dy > 0.0f) {
                                        dy = 0.0f - transY;
                                    }
                                    this.imageMatrix.postTranslate(dx, dy);
                                    imageView.setImageMatrix(this.imageMatrix);
                                    // RGB_565 at the view's current size. Later size changes keep
                                    // the first bitmap.
                                    if (this.bitmap == null) {
                                        this.bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(),
                                                Bitmap.Config.RGB_565);
                                    }
                                    if (this.canvas == null) {
                                        this.canvas = new Canvas(this.bitmap);
                                    }
                                    // Redraws the view, with its new matrix, into the cached
                                    // bitmap that the bitmap case returns.
                                    imageView.draw(this.canvas);
                                    break handled;
                                }
                                if (this.isScaling) {
                                    this.imageMatrix.set(this.savedMatrix);
                                    float[] values = new float[9];
                                    this.imageMatrix.getValues(values);
                                    // Captured once, from the first pinch move, and kept
                                    // afterwards.
                                    if (this.minScale < 0.0f) {
                                        this.minScale = values[0];
                                    }
                                    // Current finger spacing, read through handle and cast to
                                    // Float.
                                    float distance = (Float) handle(309028, motionEvent);
                                    // Spacing of 10 pixels or less is ignored, so a tiny divisor
                                    // or dividend cannot give a wild factor.
                                    if (distance > 10.0f) {
                                        this.imageMatrix.set(this.savedMatrix);
                                        // Example: start spacing 200 and current spacing 300 give
                                        // 1.5, and current spacing 100 gives 0.5.
                                        float scale = distance / this.startDistance;
                                        if (scale < 1.0f) {
                                            IMDLog.push(MDApp.GLOBAL_TAG,
                                                    PairKeyDecoder.songDurationFormat("",
                                                            (short) (RandomSource2.nextInt2() ^ 0xfffff53e), (short) (RandomSource2.nextInt2() ^ 0xffffa7c2)),
                                                    2);
                                            // If shrinking would leave the image narrower than
                                            // imageHeight or shorter than panelHeight, the factor
                                            // is raised to the smallest one that fills both. It is
                                            // divided by the current scale because postScale
                                            // multiplies. Example: a 2000 by 1000 drawable with
                                            // imageHeight 600, panelHeight 400 and current scale 1
                                            // gives max(0.3, 0.4) = 0.4.
                                            if (imageView.getDrawable().getIntrinsicWidth() * scale < CoverPhotoEditFragment.imageHeight
                                                    || imageView.getDrawable().getIntrinsicHeight() * scale < CoverPhotoEditFragment.panelHeight) {
                                                scale = Math.max((float) CoverPhotoEditFragment.imageHeight
                                                                / imageView.getDrawable().getIntrinsicWidth(),
                                                        (float) CoverPhotoEditFragment.panelHeight / imageView.getDrawable().getIntrinsicHeight())
                                                        / values[0];
                                            }
                                            // Below the recorded lowest scale, this move only logs
                                            // both values. The view keeps the matrix it already
                                            // shows.
                                            if (values[0] * scale < this.minScale) {
                                                IMDLog.push(MDApp.GLOBAL_TAG,
                                                        new StringBuilder(DualKeyDecoder.decodeStringB("",
                                                                (short) (RuntimeState.initCachedValue() ^ 0xffff9398),
                                                                (short) (RuntimeState.initCachedValue() ^ 0xffffba7e))).append(this.minScale).toString(), 2);
                                                IMDLog.push(MDApp.GLOBAL_TAG,
                                                        new StringBuilder(DocFileUtils.decodeLabel("",
                                                                (short) (SaltSource.next() ^ 0xffffbfc4))).append(values[0] * scale)
                                                                .toString(), 2);
                                                break handled;
                                            }
                                        } else {
                                            // When growing, the factor is still lifted so the
                                            // total scale never ends below minScale.
                                            float currentScale = values[0];
                                            float lowest = this.minScale;
                                            if (currentScale * scale < lowest) {
                                                scale = lowest / currentScale;
                                            }
                                        }
                                        // Zoom is applied only while the total scale stays at or
                                        // under 100. A move that would pass it changes nothing.
                                        if (!(values[0] * scale > 100.0f)) {
                                            // The log line holds minScale, the starting scale, the
                                            // factor and the resulting scale, separated by labels
                                            // built from keyed strings.
                                            String tag = MDApp.GLOBAL_TAG;
                                            StringBuilder builder = new StringBuilder(SingleKeyDecoder.decode("",
                                                    (short) (MaskSource.next() ^ 0xffffb37c))).append(this.minScale)
                                                    .append(SplitKeyDecoder.reflectionBypassCheck("",
                                                            (short) (RuntimeState.initCachedValue() ^ 0xffff9b74), (short) (RuntimeState.initCachedValue() ^ 0xffffd5a3)))
                                                    .append(values[0]);
                                            short key1 = (short) (SeedGenerator.nextInt() ^ 0x40fd);
                                            short key2 = (short) (SeedGenerator.nextInt() ^ 0x23e2);
                                            int[] chars = new int["".length()];
                                            CodePointReader reader = new CodePointReader("");
                                            int count = 0;
                                            while (reader.hasNext()) {
                                                int codePoint = reader.next();
                                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                chars[count] = mapper.fromCode(mapper.toCode(codePoint) - (key1 + count) + key2);
                                                count++;
                                            }
                                            StringBuilder builder1 = builder.append(new String(chars, 0, count))
                                                    .append(scale);
                                            short key3 = (short) (SeedGenerator.nextInt() ^ 0x3968);
                                            short key4 = (short) (SeedGenerator.nextInt() ^ 0x44a9);
                                            int[] chars1 = new int["".length()];
                                            CodePointReader reader1 = new CodePointReader("");
                                            int count1 = 0;
                                            while (reader1.hasNext()) {
                                                int codePoint = reader1.next();
                                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                chars1[count1] = mapper.fromCode(key3 + count1 + mapper.toCode(codePoint) - key4);
                                                count1++;
                                            }
                                            IMDLog.push(tag,
                                                    builder1.append(new String(chars1, 0, count1)).append(values[0] * scale)
                                                            .toString(), 2);
                                            // Scales about the pinch midpoint fixed at pointer
                                            // down. The values are read again because scaling
                                            // about a point also shifts the translation.
                                            this.imageMatrix.postScale(scale, scale, this.midPoint.x, this.midPoint.y);
                                            this.imageMatrix.getValues(values);
                                            float maxX = CoverPhotoEditFragment.sideMargin;
                                            float minX = -(imageView.getDrawable().getIntrinsicWidth() * values[0]
                                                    - (CoverPhotoEditFragment.sideMargin + CoverPhotoEditFragment.imageHeight));
                                            float transX = values[2];
                                            // Same horizontal bounds as the drag, applied here as
                                            // a correction offset. It is 0 when inside.
                                            float offsetX = transX > maxX ? maxX - transX : transX < minX ? minX - transX : 0.0f;
                                            float minY = imageView.getHeight()
                                                    - imageView.getDrawable().getIntrinsicHeight() * values[4];
                                            float transY = values[5];
                                            // Same vertical bounds. offsetY stays 0 when neither
                                            // bound is crossed.
                                            if (transY + 0.0f < minY) {
                                                offsetY = minY - transY;
                                            } else if (transY + 0.0f > 0.0f) {
                                                offsetY = 0.0f - transY;
                                            }
                                            this.imageMatrix.postTranslate(offsetX, offsetY);
                                            imageView.setImageMatrix(this.imageMatrix);
                                            if (this.bitmap == null) {
                                                this.bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(),
                                                        Bitmap.Config.RGB_565);
                                            }
                                            if (this.canvas == null) {
                                                this.canvas = new Canvas(this.bitmap);
                                            }
                                            imageView.draw(this.canvas);
                                        }
                                    }
                                }
                                break handled;
                            }
                            // A second finger ends panning and starts scaling.
                            if (action == 5) {
                                this.isDragging = false;
                                this.isScaling = true;
                                // startDistance is stored even when it is 10 or less. savedMatrix
                                // and midPoint are refreshed only above that.
                                if ((this.startDistance = (Float) handle(309028, motionEvent)) > 10.0f) {
                                    this.savedMatrix.set(this.imageMatrix);
                                    handle(373407, this.midPoint, motionEvent);
                                }
                                break handled;
                            }
                            // Other actions, such as cancel (3), leave the gesture state as it is.
                            if (action != 6) {
                                break handled;
                            }
                        }
                        // Hands interception back to the scroll view and clears the gesture.
                        // Lifting one of two fingers ends it too, so the remaining finger does not
                        // pan until the next touch down.
                        this.scrollView.requestDisallowInterceptTouchEvent(false);
                        this.isDragging = false;
                        this.isScaling = false;
                        this.lastX = 0.0f;
                        this.lastY = 0.0f;
                    } else {
                        // Keeps the scroll view from taking the gesture, then snapshots the matrix
                        // the pan will start from.
                        this.scrollView.requestDisallowInterceptTouchEvent(true);
                        // The view's own matrix is preferred, so the gesture starts from what is
                        // on screen.
                        if (imageView.getImageMatrix() != null) {
                            this.savedMatrix.set(imageView.getImageMatrix());
                        } else {
                            this.savedMatrix.set(this.imageMatrix);
                        }
                        this.isDragging = true;
                        this.isScaling = false;
                        this.lastX = motionEvent.getX();
                        this.lastY = motionEvent.getY();
                    }
                }
                // Reached by every path of this case, so onTouch always reports the event as
                // handled.
                result = true;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Exposes handle, and so the helper cases, to other callers.
     */
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
