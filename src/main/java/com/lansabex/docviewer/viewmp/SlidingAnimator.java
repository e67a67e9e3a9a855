/*
 * Animates a slide of the layout by a fixed distance over 1.5 seconds with a decelerating curve.
 * Each animation frame scrolls the layout by the step since the previous frame, locked to one axis
 * when the slide is nearly straight. state is 1 while an animation runs and 0 otherwise. The end
 * listener clears state and the animator and calls host.dvmp_onPageUpdateEnd.
 */
package com.lansabex.docviewer.viewmp;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.lansabex.docviewer.util.LogUtil;

public class SlidingAnimator {

    /**
     * Tangents of 30 and 60 degrees, used to decide whether a slide is close enough to one axis to
     * lock onto it.
     */
    public static final double TAN_30 = Math.tan(Math.PI / 6);
    public static final double TAN_60 = Math.tan(Math.PI / 3);
    public final PageViewHost host;
    public final PageLayoutManager layoutManager;
    public int state = 0;
    public ValueAnimator animator;

    public SlidingAnimator(PageViewHost pageViewHost, PageLayoutManager layoutmanager) {
        host = pageViewHost;
        layoutManager = layoutmanager;
        animator = null;
    }

    public boolean isAnimating() {
        return state == 1;
    }

    public void cancel() {
        if (state == 1 && animator != null)
            animator.cancel();
    }

    /**
     * A running slide is cancelled first, which ends the old animator before the new one is
     * assigned.
     */
    public void slide(final int dx, final int dy) {
        if (isAnimating())
            cancel();
        state = 1;
        animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt("x", 0, dx),
                PropertyValuesHolder.ofInt("y", 0, dy));
        animator.setDuration(1500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Running totals of the animated values already applied, so each frame scrolls only by
            // the change since the last frame.
            int lastX = 0;
            int lastY = 0;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int i = ((Integer) animation.getAnimatedValue("x")).intValue();
                int j = ((Integer) animation.getAnimatedValue("y")).intValue();
                // The change is taken as last minus current, so the layout scrolls opposite to the
                // sign of dx and dy.
                int k = lastX - i;
                int m = lastY - j;
                if (k == 0 && m == 0) {
                    return;
                } else {
                    // Lock to a single axis when the slide direction is within 30 degrees of it
                    if ((float) Math.abs(dy) > (float) Math.abs(dx) * TAN_60) {
                        // Example: with dx=300 and dy=100, |dy| is 100, which is below 300*TAN_30,
                        // about 173.2, so the second branch scrolls horizontally only.
                        layoutManager.scrollBy(0, m);
                    } else if ((float) Math.abs(dy) < (float) Math.abs(dx) * TAN_30) {
                        layoutManager.scrollBy(k, 0);
                    } else {
                        layoutManager.scrollBy(k, m);
                    }
                    lastX = i;
                    lastY = j;
                    return;
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationCancel(Animator animation) {
                LogUtil.logv("HDVMPSlidingAnimator", "onAnimationCancel");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtil.logv("HDVMPSlidingAnimator", "onAnimationEnd");
                // Listeners are removed so that the finished animator holds no references to this
                // object.
                if (animator != null) {
                    animator.removeAllListeners();
                    animator.removeAllUpdateListeners();
                }

                animator = null;
                state = 0;
                host.dvmp_onPageUpdateEnd();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator arg0) {
                LogUtil.logv("HDVMPSlidingAnimator", "onAnimationStart");
            }

        });
        animator.start();
    }
}
