package com.lansabex.emm.emmagent.lib.profile;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;

import java.util.Map;

/**
 * 에이전트의 프로파일 관련 관리자 API 클래스
 * 
 */
public final class ProfileManager extends AbstractManager {

    /**
     * Created on the first getInstance call and reused. The field is public and non-final, so
     * assigning it replaces the shared instance.
     */
    public static ProfileManager instance = null;

    /**
     * ProfileManager의 Instance를 리턴한다.
     * 
     * @return ProfileManager의 인스턴스를 리턴한다.
     */
    public static ProfileManager getInstance() {
        if (instance == null)
            instance = new ProfileManager();

        return instance;
    }

    /**
     * 에이전트의 프로파일 정보를 가져온다.
     * 
     * @return 프로파일 정보를 Map 형태로 리턴한다.
     * @throws EMMAgentLibException RemoteException에 대한 예외처리를 한다.
     */
    public final Map<String, Object> getProfile() throws EMMAgentLibException {
        try {
            String rawJSON = bridge.getProfile();
            // The checked "ObjectData" value is returned directly as the profile map, with no
            // further conversion here.
            return checkAPIResult(rawJSON, "ObjectData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    /**
     * 디바이스 커맨드 조회를 요청한다.
     * 
     * @throws EMMAgentLibException RemoteException에 대한 예외처리를 한다.
     */
    public final void requestGetDeviceCommand() throws EMMAgentLibException {
        try {
            String rawResult = bridge.requestGetDeviceCommand();
            // The reply is only checked, not returned. A RemoteException here is wrapped without
            // being logged.
            checkAPIResult(rawResult, "PrimitiveData");
        } catch (RemoteException e) {
            throw new EMMAgentLibException(e);
        }
    }
}
