/*
 * Drives two kinds of viewport animation on a DocView3 through one ValueAnimator field. A show-up
 * starts the viewport a fixed fraction of the view size off to one side of a destination point and
 * animates one axis back to it. Sliding animates an x/y offset from zero and applies the
 * frame-to-frame difference to the current viewport. animState records which kind is running (0
 * idle, 1 show-up, 2 sliding). Each frame writes the viewport while holding the view's holder lock
 * and then flags an update; the end listener resets animState and notifies the view.
 */
package com.lansabex.docviewer.view;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.lansabex.docviewer.util.LogUtil;

public class PageShowUpAnimator {
    public final DocView3 view;
    public ValueAnimator animator;
    public int animState = 0;

    public PageShowUpAnimator(DocView3 hdv) {
        view = hdv;
        animator = null;
    }

    /**
     * On a started animator, cancel also delivers onAnimationEnd, so the completion callback can
     * still run here before the listeners are removed; animState is forced back to 0 either way.
     */
    public void reset() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
        animState = 0;
    }

    /**
     * Both the running check and the state check are needed because the field keeps a finished
     * animator until reset.
     */
    public boolean isShowUpRunning() {
        return animator != null && animator.isRunning() && animState == 1;
    }

    public boolean isSliding() {
        return animator != null && animator.isRunning() && animState == 2;
    }

    /**
     * Directions 42 and 48 start to the right of dest, 46 above it, 47 below it, and any other
     * value to the left; only x or y moves. Example: portrait 1080x1920 with dest.x 0 and
     * direction 42 animates left from 1296 (1.2 × 1080, truncated) down to 0.
     */
    public void startShowUp(final int direction, Point dest) {
        animState = 1;
        int start;
        int end;

        // Start offsets relative to the view size: startRate horizontally, endRate vertically
        double startRate = 1.2f;
        double endRate = 0.8f;
        // In landscape the horizontal offset shrinks to 0.8 and the vertical offset grows to 1.1
        // of the view size.
        if (view.dv_getViewWidth() > view.dv_getViewHeight()) {
            startRate = 0.8f;
            endRate = 1.1f;
        }

        switch (direction) {
            case 42:
            case 48:
                start = dest.x + (int) (startRate * view.dv_getViewWidth());
                end = dest.x;
                break;
            case 46:
                start = dest.y - (int) (endRate * view.dv_getViewHeight());
                end = dest.y;
                break;
            case 47:
                start = dest.y + (int) (endRate * view.dv_getViewHeight());
                end = dest.y;
                break;
            default:
                start = dest.x - (int) (startRate * view.dv_getViewWidth());
                end = dest.x;
                break;
        }
        // The show-up lasts 200 ms and eases in and out.
        animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int result = (Integer) animation.getAnimatedValue();
                // Frames are dropped without a holder, because the viewport is only written under
                // its lock.
                if (view.dv_getHolder() == null)
                    return;
                synchronized (view.dv_getHolder()) {
                    // The vertical directions 46 and 47 animate the top, and all others the left,
                    // matching how start and end were chosen.
                    if (direction == 46 || direction == 47) {
                        view.dv_setViewportTop(result);
                    } else {
                        view.dv_setViewportLeft(result);
                    }
                    view.dv_setUpdate();
                }
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The state is cleared before the callback, so isShowUpRunning already reports
                // false inside dv_onShowUpComplete.
                animState = 0;
                view.dv_onShowUpComplete();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * The viewport is moved opposite to the offsets: each frame adds lastX - x, so over 600 ms it
     * shifts by -xOffset, -yOffset in total, less anything removed by dv_constrainViewportInbound.
     * Example: xOffset 300 and a frame at x 120 after 0 gives deltaX -120, and left drops by 120.
     */
    public void startSliding(final int xOffset, final int yOffset) {
        LogUtil.logv("HDVPageShowUpAnimator", "startSliding");

        animState = 2;

        animator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder
                .ofInt("x", 0, xOffset), PropertyValuesHolder.ofInt("y", 0,
                yOffset));
        animator.setDuration(600);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Per-animation memory of the last applied values, so each frame applies only the new
            // part of the offset.
            public int lastX = 0;
            public int lastY = 0;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int x = (Integer) animation.getAnimatedValue("x");
                int y = (Integer) animation.getAnimatedValue("y");

                int deltaX = this.lastX - x;
                int deltaY = this.lastY - y;

                LogUtil.logv("HDVPageShowUpAnimator", "x: " + x + "; y: " + y);
                LogUtil.logv("HDVPageShowUpAnimator", "deltaX: " + deltaX + "; deltaY: " + deltaY);

                // Frames whose rounded values did not change are skipped.
                if (deltaX != 0 || deltaY != 0) {
                    final int left = PageShowUpAnimator.this.view
                            .dv_getViewportLeft()
                            + deltaX;
                    final int top = PageShowUpAnimator.this.view
                            .dv_getViewportTop()
                            + deltaY;

                    LogUtil.logv("HDVPageShowUpAnimator", "vpLeft: " + left
                            + "; vpTop: " + top);

                    if (PageShowUpAnimator.this.view.dv_getHolder() != null) {
                        synchronized (PageShowUpAnimator.this.view
                                .dv_getHolder()) {
                            PageShowUpAnimator.this.view
                                    .dv_setViewportLeft(left);
                            PageShowUpAnimator.this.view
                                    .dv_setViewportTop(top);

                            // The clamp runs after both coordinates are set, so it sees the
                            // combined move.
                            PageShowUpAnimator.this.view
                                    .dv_constrainViewportInbound();
                            PageShowUpAnimator.this.view.dv_setUpdate();
                        }
                        // lastX/lastY only advance when the move was applied, so a frame skipped
                        // for a null holder is folded into the next one.
                        this.lastX = x;
                        this.lastY = y;
                    }
                }
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                LogUtil.logv("HDVPageShowUpAnimator", "onAnimationStart");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtil.logv("HDVPageShowUpAnimator", "onAnimationEnd");
                animState = 0;
                PageShowUpAnimator.this.view.dv_onSlidingComplete();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });

        animator.start();
    }

    /**
     * A running show-up is not interrupted by this.
     */
    public void stopSliding() {
        if (animState == 2)
            reset();
    }
}
