package com.lansabex.sso.agent

interface SsoAgentListener {

    /**
     * sso agent 접속시 호출된다.
     *
     * @param isServiceCallbackRegistered 서비스 콜백 등록 유무
     */
    fun onConnected(isServiceCallbackRegistered: Boolean)

    /**
     * sso agent 접속 해지시 호출된다.
     *
     * @param isServiceCallbackUnregistered 서비스 콜백 해제 유무
     */
    fun onDisconnected(isServiceCallbackUnregistered: Boolean)

    /**
     * 업데이트 정보가 전달될 경우 콜백
     *
     * @param updateInfo : 업데이트 정보
     */
    fun onUpdateInfo(updateInfo: String?)

    /**
     * app token이 전달될 경우 콜백
     *
     * @param appToken : app token값
     */
    fun onTokenReceived(appToken: String?)

    /**
     * kmid 가 전달될 경우 콜백
     *
     * @param kmid : kmid값
     */
    fun onKmidReceived(kmid: String?)

    /**
     * ID 와 Pwsd가 전달될 경우 콜백
     *
     * @param id : sso 로그인 아이디, pw : 로그인 비밀번호
     */
    fun onLoginInfoReceived(id: String?, pw : String?)

    /**
     * 락스크린에 대한 설정모드가 변경된 경우 콜백
     *
     * @param settingMode
     *            변경된 락스크린 설정정보
     */
    fun onLockScreenChanged(settingMode: String?)

    /**
     * 락스크린 비밀번호가 변경된 경우 콜백
     *
     * @param isSuccess
     *            락스크린 비밀번호 변경 성공 유무
     */
    fun onLockPwReset(isSuccess: Boolean)

    /**
     * 락스크린 취소될 경우 콜백
     */
    fun onLockCanceled()

    /**
     * 앱이 종료될 때 콜백
     */
    fun onAppClosed()

    /**
     * 설정정보 변경시 콜백
     *
     * @param settingMode
     *            변경된 설정정보
     */
    fun onConfirmScreenChanged(settingMode: String?)

    fun onPasskeyAuthFailed(component: String?, errorMsg: String?)
    fun onPasskeyAuthSuccess(scopeToken: String?)

    /**
     * Passkey 인증시 유저가 취소한경우 호출됨.
     */
    fun onPasskeyAuthCanceled()

    /**
     * 로그아웃 알림을 받은 경우 호출됨.
     */
    fun onLogoutNotiReceived()
}
