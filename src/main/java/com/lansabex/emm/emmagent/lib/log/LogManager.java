package com.lansabex.emm.emmagent.lib.log;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;

/**
 * API 사용 로그 관련 관리자 API 클래스
 * 
 */
public final class LogManager extends AbstractManager {

    /**
     * Created on the first getInstance call and reused after that. The field is public and
     * non-final, so assigning it replaces the shared instance.
     */
    public static LogManager instance = null;

    /**
     * LogManager 의 Instance를 리턴한다.
     * 
     * @return LogManager 인스턴스 리턴한다.
     */
    public static LogManager getInstance() {
        if (instance == null) {
            instance = new LogManager();
        }
        return instance;
    }

    /**
     * 로그를 서버로 전송하도록 요청한다.
     * 
     * @return 로그 전송 요청의 결과를 리턴한다.
     * @throws EMMAgentLibException RemoteException에 대한 예외처리를 한다.
     */
    public final String requestSendLogToServer() throws EMMAgentLibException {
        try {
            String rawResult = bridge.requestSendLogToServer();
            String result = checkAPIResult(rawResult, "PrimitiveData");
            return result;
        } catch (RemoteException e) {
            // The RemoteException is wrapped without being logged, unlike in most other managers.
            throw new EMMAgentLibException(e);
        }
    }

    /**
     * 로그 표시 여부를 설정한다.
     * 
     * @return 설정 요청의 결과를 리턴한다.
     * @throws EMMAgentLibException RemoteException에 대한 예외처리를 한다.
     */
    public final String showLog(boolean isShow) throws EMMAgentLibException {
        try {
            // isShow is passed through unchanged. The return value is the checked "PrimitiveData"
            // text.
            String rawResult = bridge.showLog(isShow);
            String result = checkAPIResult(rawResult, "PrimitiveData");
            return result;
        } catch (RemoteException e) {
            throw new EMMAgentLibException(e);
        }
    }
}
