/*
 * Keeps an animated vector icon going: each time the drawable reports the end of a run, this
 * callback queues a runnable on the image view, and static helpers start the drawable directly.
 */
package app.ui

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Restarts the animated vector icon after each animation loop end.
 */
class DrawableAnimCallback(
    val imageView: ImageView,
    val drawableAnimation: AnimatedVectorDrawable
) : Animatable2.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable) {
        super.onAnimationEnd(drawable)
        // View.post defers the runnable until after this end callback has returned.
        imageView.post(AnimatedIconRunnable(drawableAnimation))
    }

    companion object {
        @JvmStatic
        fun startDrawable(drawableAnimation: AnimatedVectorDrawable) {
            drawableAnimation.start()
        }

        @JvmStatic
        fun start(drawableAnimation: AnimatedVectorDrawable) = startDrawable(drawableAnimation)
    }
}
