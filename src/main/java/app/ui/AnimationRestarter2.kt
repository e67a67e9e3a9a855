/*
 * Loops an animated vector drawable: each end callback posts a restart of the drawable given to
 * the constructor to the image view's message queue.
 */
package app.ui

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

class AnimationRestarter2(
    private val imageView: ImageView,
    private val drawable: AnimatedVectorDrawable
) : Animatable2.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable) {
        super.onAnimationEnd(drawable)

        val animatedDrawable = this.drawable
        // Starting from a posted task rather than inline lets this end callback finish first.
        imageView.post { startAnimation(animatedDrawable) }

    }

    companion object {
        @JvmStatic
        fun startAnimation(avd: AnimatedVectorDrawable) {
            avd.start()
        }
    }
}
