package com.lansabex.emm.emmagent.lib.provision;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;

/**
 * 에이전트의 프로비저닝 관련 관리자 API 클래스
 * 
 */

public final class ProvisionManager extends AbstractManager {

    /**
     * Created on the first getInstance call and reused. The field is public and non-final, so
     * assigning it replaces the shared instance.
     */
    public static ProvisionManager instance = null;

    public static ProvisionManager getInstance() {
        if (instance == null)
            instance = new ProvisionManager();

        return instance;
    }

    /**
     * 테넌트 ID로 등록된 디바이스 ID를 가져온다.
     * 
     * @param tenantId - 테넌트 ID
     * @return 등록되어 있는 Device ID를 리턴한다.
     * @throws EMMAgentLibException RemoteException에 대한 예외처리를 한다.
     */
    public final String getDeviceId(String tenantId) throws EMMAgentLibException {
        try {
            String rawResult = bridge.getDeviceIdByTenantId(tenantId);
            // The device ID is the checked "PrimitiveData" text. A RemoteException is logged and
            // wrapped.
            return checkAPIResult(rawResult, "PrimitiveData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    /**
     * 서버 공개키를 요청한다.
     * 
     * @param serverUrl - 서버 URL
     * @return 항상 null을 리턴한다.
     * @throws EMMAgentLibException RemoteException에 대한 예외처리를 한다.
     */
    public final String getServerPublicKey(String serverUrl) throws EMMAgentLibException {
        String serverPublicKey = null;
        try {
            String jsonString = bridge.getServerPublicKey(serverUrl);
            checkAPIResult(jsonString, "PrimitiveData");
            return serverPublicKey;
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    /**
     * 필수 프로비저닝 정보를 디바이스에 저장한다.
     * 
     * @param compId - 회사 ID
     * @param serverUrl - 프로비저닝 대상 서버
     * @param deviceId - 디바이스 고유번호
     * @param serverPublicKey - 서버 공개키
     * @param emmTenantId - EMM 테넌트 ID
     * @return 프로비저닝 정보 저장의 결과를 리턴한다.
     * @throws EMMAgentLibException RemoteException에 대한 예외처리를 한다.
     */
    public final boolean setProvisionInfo(String compId, String serverUrl, String deviceId,
            String serverPublicKey, String emmTenantId) throws EMMAgentLibException {
        try {
            // All five values go to the bridge in this order. They are all Strings, so the
            // compiler cannot catch a swapped argument, and callers must keep the positions.
            String rawResult = bridge.setProvisionInfo(compId, serverUrl, deviceId, serverPublicKey, emmTenantId);
            String strResult = checkAPIResult(rawResult, "PrimitiveData");
            // The result is true only when the reply text is "true" in any letter case. Anything
            // else, including null, gives false rather than an exception.
            return Boolean.parseBoolean(strResult);
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    /**
     * 디바이스에 저장되어 있는 프로비저닝 정보를 제거한다.
     * 
     * @param compId - 회사 ID
     * @return 프로비저닝 정보 삭제의 결과를 리턴한다.
     * @throws EMMAgentLibException RemoteException에 대한 예외처리를 한다.
     */
    public final boolean resetProvisionInfo(String compId) throws EMMAgentLibException {
        try {
            // isSuccess holds the raw reply, not a flag. The boolean comes from the checked
            // "PrimitiveData" text below.
            String isSuccess = bridge.resetProvisionInfo(compId);
            String strResult = checkAPIResult(isSuccess, "PrimitiveData");
            return Boolean.parseBoolean(strResult);
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }
}
