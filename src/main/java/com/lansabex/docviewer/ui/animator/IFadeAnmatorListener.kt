package com.lansabex.docviewer.ui.animator

/**
 * DVFadeAnimator 애니메이션 이벤트를 전달하기 위한 리스너 인터페이스
 */
interface IFadeAnmatorListener {
    /**
     * 페이드 애니메이션 업데이트 이벤트<br>
     * 애니메이션 중 alpha 값이 변할 때 발생하는 이벤트이다.<br>
     * @param alpha 현재 애니메이션으로 동작하는 alpha값 (where 0 <= alpha <= 1)<br>
     * 현재 페이드 상태 (페이드 존재 alpha: 1 \~ 페이드 없앨 alpha: 0)
     */
    fun onFadeAnimatorUpdate(alpha: Float)

    /**
     * 페이드 애니메이션 시작됨 이벤트<br>
     * 애니메이션이 시작될 때 발생하는 이벤트이다.
     */
    fun onFadeAnimatorStarted()

    /**
     * 페이드 애니메이션 종료됨 이벤트<br>
     * 애니메이션이 종료될 때 발생하는 이벤트이다.
     */
    fun onFadeAnimatorEnded()
}
