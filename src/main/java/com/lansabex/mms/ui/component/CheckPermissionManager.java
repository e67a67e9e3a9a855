package com.lansabex.mms.ui.component;

/**
 * 동적권한체크 시 권한 요청을 응답받기위한 매니저 클래스
 */
public class CheckPermissionManager {

    public static CheckPermissionManager instance = null;
    public static final int STATUS_GRANTED = 1;
    public static final int STATUS_DENIED = STATUS_GRANTED << (STATUS_GRANTED);
    /**
     * 권한체크결과를 핸들링할 콜백 인스턴스
     */
    public ICheckPermission permissionCallback = null;

    /**
     * 클래스 인스턴스를 반환한다.
     *
     * @return CheckPermissionManager
     */
    public static CheckPermissionManager getInstance() {
        if (instance == null) {
            instance = new CheckPermissionManager();
        }
        return instance;
    }

    /**
     * 권한체크 콜백 인스턴스를 설정한다.
     *
     * @param iCallback 콜백 인스턴스
     */
    public void setPermissionCallback(ICheckPermission iCallback) {
        permissionCallback = iCallback;
    }

    /**
     * 권한체크결과 콜백을 실행한다.
     *
     * @param status     권한체크결과상태
     * @param permission 권한종류
     */
    public void dispatchResult(int status, String permission) {
        if (permissionCallback != null) {
            permissionCallback.onReceived(status, permission);
        }
    }
}
