/*
 * Makes an AnimatedVectorDrawable loop by starting it again each time it ends.
 */
package app.ui

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.widget.ImageView

class DrawableAnimationCallback(
    private val imageView: ImageView,
    private val animatedDrawable: AnimatedVectorDrawable
) : Animatable2.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable) {
        super.onAnimationEnd(drawable)
        // The restart is posted to the view's queue instead of running inside the end callback.
        imageView.post { animatedDrawable.start() }
    }
}
