package com.lansabex.emm.emmagent.lib.security;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;

/**
 * 에이전트의 보안 관련 관리자 API 클래스
 * 
 */
public final class SecurityManager extends AbstractManager {

    /**
     * Created on the first getInstance call and reused. The field is public and non-final, so
     * assigning it replaces the shared instance.
     */
    public static SecurityManager instance = null;

    public static SecurityManager getInstance() {
        if (instance == null)
            instance = new SecurityManager();

        return instance;
    }

    /**
     * 디바이스의 스토리지 암호화를 수행한다.
     * 
     * @param type - 단말 암호화 유형
     * @return 암호화 요청의 결과를 리턴한다.
     * @throws EMMAgentLibException RemoteException에 대한 예외처리를 한다.
     */
    public final boolean setEncryptStorage(StorageEncryptionType type) throws EMMAgentLibException {
        try {
            // type.getName() runs before the bridge call, so a null type throws
            // NullPointerException, and that exception is not wrapped. isSuccess holds the raw
            // reply.
            String isSuccess = bridge.setEncryptStorage(type.getName());
            String strResult = checkAPIResult(isSuccess, "PrimitiveData");
            // Only "true" in any letter case yields true. Other text or null gives false.
            return Boolean.parseBoolean(strResult);
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    /**
     * 디바이스에 암호 설정을 요청한다.
     * 
     * @return 해당 설정의 결과를 리턴한다.
     * @throws EMMAgentLibException RemoteException에 대한 예외처리를 한다.
     */
    public final boolean setPassword() throws EMMAgentLibException {
        try {
            String isSuccess = bridge.setPassword();
            String strResult = checkAPIResult(isSuccess, "PrimitiveData");
            return Boolean.parseBoolean(strResult);
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }
}
