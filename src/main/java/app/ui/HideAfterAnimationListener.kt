/*
 * Reacts to an animation on an image view of the activity: one branch of the handler clears the
 * view's animation and then sets the view to GONE. All three AnimationListener callbacks and
 * dispatch feed the same handler. It picks the branch by the event number modulo a divisor from
 * RuntimeState.initCachedValue(), and every call returns null.
 */
package app.ui

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

class HideAfterAnimationListener(
    val host: DocViewActivity
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        handleAnimationEvent(151874, animation)
    }

    override fun onAnimationEnd(animation: Animation) {
        handleAnimationEvent(16667, animation)
    }

    override fun onAnimationRepeat(animation: Animation) {
        handleAnimationEvent(106803, animation)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handleAnimationEvent(i, *os)

    private fun handleAnimationEvent(i: Int, vararg os: Any?): Any? {
        when (i % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            3791 -> {
                // 1. 이미지 뷰 애니메이션 중단
                val icon =
                    DocViewActivity.dispatchAction2(553805, host) as ImageView
                // Both steps fetch the view through action 553805, so each acts on whatever view
                // that action returns at the time of the call.
                icon.clearAnimation()

                // 2. 이미지 뷰 숨김 처리
                val progressView =
                    DocViewActivity.dispatchAction2(553805, host) as ImageView
                progressView.visibility = View.GONE
            }
        }
        return null
    }
}
