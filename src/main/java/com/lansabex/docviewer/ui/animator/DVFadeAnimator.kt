package com.lansabex.docviewer.ui.animator

import android.animation.Animator
import android.animation.ValueAnimator
import com.lansabex.docviewer.util.LogUtil

class DVFadeAnimator(listener: IFadeAnmatorListener) {
    /** 애니메이션이 동작중인지 알려준다.<br>
     * 애니메이션이 동작중이면 true 반환, 동작중이지 않으면 false 반환 */
    val isActivated: Boolean
        get() = mAnimator != null
    /**
     * Non-null exactly while a fade runs; isActivated and the start guard depend on it.
     */
    private var mAnimator: ValueAnimator? = null

    /**
     * 페이드 아웃 애니메이션을 시작한다.<br>
     * 애니메이션 시작 전 다른 예외처리를 하지 않으며<br>
     * 애니메이션 시작되면 다른 페이드 아웃을 시작하지 못하게 한다.<br>
     * 애니메이션 종료되면 다시 사용될 수 있도록 한다.<br>
     */
    fun startFadeOut() {
        // fadeout 애니메이션이 동작되지 않았다면
        if (mAnimator == null) {
            /*
              ValueAnimator 인스턴스 생성
             */
            val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
            // Assigned before start() so a nested call from onAnimationStart cannot begin a second
            // fade.
            mAnimator = animator
            if (animator != null) {
                // aniamtor duration 설정
                animator.setDuration(FADE_OUT_DURATION)

                // addUpdateListener 설정
                animator.addUpdateListener { animation ->
                    val alpha = animation.animatedValue as Float
                    // Alpha runs from 1.0 down to 0.0 over FADE_OUT_DURATION.
                    mListener.onFadeAnimatorUpdate(alpha)
                }

                // addAnimatorListener 설정
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        LogUtil.logv(TAG, "onAnimationStart")
                        // 애니메이션 시작될 때 발생하는 이벤트 이다.
                        mListener.onFadeAnimatorStarted()
                    }

                    // A cancel also ends here, so this is the only place the fade is reset.
                    override fun onAnimationEnd(animation: Animator) {
                        LogUtil.logv(TAG, "onAnimationEnd")
                        // 애니메이션이 종료됐을 때 발생하는 이벤트 이다.
                        mListener.onFadeAnimatorEnded()

                        // 애니메이션 종료되면 Listener 모두 제거
                        animator.removeAllListeners()
                        animator.removeAllUpdateListeners()

                        // 애니메이션 종료된 시점이기 때문에 null로 설정
                        mAnimator = null
                    }

                    // No cleanup here; onAnimationEnd follows every cancel and does it.
                    override fun onAnimationCancel(animation: Animator) {
                        LogUtil.logv(TAG, "onAnimationCancel")
                        // 애니메이션이 취소되었을 때 발생하는 이벤트 이다.
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // 애니메이션이 반복될 때 발생하는 이벤트 이다.
                    }
                })
                animator.start()
            }
        } // if (mAnimator == null)
    }

    /**
     * 동작중인 페이드 아웃 애니메이션을 취소한다.<br>
     * 현재 페이드 아웃 애니메이션 activate 상태인지 확인<br>
     * isActivated = true(activate 상태)이면 cancel 실행<br>
     * cancel 호출 후 페이드 아웃 애니메이션 종료이벤트 실행 (OnAnimationEnd 호출)
     */
    fun cancelFadeOut() {
        if (mAnimator != null) {
            // After cancel, onAnimationCancel runs and then onAnimationEnd, which clears
            // mAnimator.
            mAnimator!!.cancel()
        }
    }

    companion object {
        const val TAG = "PageExpressionFadeAnimator"

        /**
         * Fade-out length in milliseconds.
         */
        const val FADE_OUT_DURATION = 300L
    }

    /**
     * 페이드 애니메이션 이벤트를 감지하기 위한 리스너
     */
    private var mListener: IFadeAnmatorListener

    /**
     * @param listener 페이드 애니메이션 이벤트를 감지하기 위한 리스너
     */
    init {
        mListener = listener
    }
}
