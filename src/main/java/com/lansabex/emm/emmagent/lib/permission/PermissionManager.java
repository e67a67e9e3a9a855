package com.lansabex.emm.emmagent.lib.permission;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;

/**
 * 에이전트의 퍼미션(권한) 관련 관리자 API 클래스
 * 
 */
public final class PermissionManager extends AbstractManager {

    /**
     * Created on the first getInstance call and reused. The field is public and non-final, so
     * assigning it replaces the shared instance.
     */
    public static PermissionManager instance = null;

    /**
     * PermissionManager의 Instance를 리턴한다.
     * 
     * @return PermissionManager의 인스턴스를 리턴한다.
     */
    public static PermissionManager getInstance() {
        if (instance == null)
            instance = new PermissionManager();

        return instance;
    }

    /**
     * 에이전트에게 할당된 권한을 확인한다.
     * 
     * @return 모든 권한이 부여되었을 경우 true / 그렇지 않을 경우 false를 리턴한다.
     * @throws EMMAgentLibException RemoteException에 대한 예외처리를 한다.
     */
    public final boolean checkAllPermissionsGranted() throws EMMAgentLibException {
        try {
            String jsonString = bridge.checkAllPermissionsGranted();
            String isGranted = checkAPIResult(jsonString, "PrimitiveData");
            // parseBoolean yields true only for "true" in any letter case. Null or any other text
            // gives false.
            return Boolean.parseBoolean(isGranted);
        } catch (RemoteException e) {
            // Printed to stderr instead of going through ExceptionLog, then wrapped.
            e.printStackTrace();
            throw new EMMAgentLibException(e);
        }
    }

    /**
     * 에이전트에게 필요한 권한을 요청한다.
     * 
     * @throws EMMAgentLibException RemoteException에 대한 예외처리를 한다.
     */
    public final void requestAllPermissions() throws EMMAgentLibException {
        try {
            // No result key is given and the reply is discarded, so only checkAPIResult's own
            // checks apply.
            checkAPIResult(bridge.requestAllPermissions(), null);
        } catch (RemoteException e) {
            e.printStackTrace();
            throw new EMMAgentLibException(e);
        }

    }
}
