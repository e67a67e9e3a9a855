/*
 * Makes an animated vector drawable loop: each time its animation ends, the callback posts a
 * restart of the drawable held in the shared reference onto the image view's queue.
 */
package app.ui

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class AnimationRestarter(
    private val imageView: ImageView,
    private val drawableRef: Ref.ObjectRef<AnimatedVectorDrawable>
) : Animatable2.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable) {
        super.onAnimationEnd(drawable)
        // Posting defers start() until after this end callback has returned, instead of restarting
        // from inside the end notification.
        imageView.post {
            startDrawable(drawableRef)
        }
    }

    companion object {
        private fun startDrawable(drawableRef: Ref.ObjectRef<AnimatedVectorDrawable>) {
            // The drawable is read from the reference when the posted task runs, so whatever the
            // reference holds at that moment is started.
            drawableRef.element.start()
        }
    }
}
