/*
 * Hides a host activity's loading image when an animation ends. The three AnimationListener
 * callbacks pass fixed selectors to dispatch, which reduces each one by a run-time key and picks a
 * case. Only one case acts: it fetches the image view from the host twice, while the other cases
 * only type-check the Animation argument.
 */
package app.ui

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

class FadeAnimationListener(val host: WholeSheetActivity) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {
        dispatch(119679, animation)
    }

    override fun onAnimationStart(animation: Animation) {
        dispatch(345014, animation)
    }

    override fun onAnimationEnd(animation: Animation) {
        dispatch(583211, animation)
    }

    fun route(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

    // Selectors are reduced by the runtime key before they pick a case
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x2d86ed1b xor RandomSource.probeIntSize())) {
            3791 -> {
                val animation = args[0] as Animation
                val loadingView = WholeSheetActivity.dispatchStatic(495856, host) as ImageView
                // The view's animation is stopped first. GONE then removes the view from layout,
                // so unlike INVISIBLE it takes no space.
                loadingView.clearAnimation()

                val loadingView2 = WholeSheetActivity.dispatchStatic(495856, host) as ImageView
                loadingView2.visibility = View.GONE
                null
            }
            3795 -> {
                // Type check only; no state changes.
                args[0] as Animation
                null
            }
            3800 -> {
                args[0] as Animation
                null
            }
            else -> null
        }
    }
}
