/*
 * Restarts an animated vector drawable once it ends: the end callback posts a runnable carrying
 * the shared drawable reference to the image view, and startDrawable starts whatever that
 * reference holds.
 */
package app.ui

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class AnimationEndCallback4(
    val imageView: ImageView,
    val drawableRef: Ref.ObjectRef<AnimatedVectorDrawable>
) : Animatable2.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable) {
        super.onAnimationEnd(drawable)
        imageView.post(ObjectRefRunnable(drawableRef))
    }

    companion object {
        @JvmStatic
        fun startDrawable(ref: Ref.ObjectRef<*>) {
            // Fails if element is null or not an AnimatedVectorDrawable.
            val drawable = ref.element as AnimatedVectorDrawable
            drawable.start()
        }
    }
}
