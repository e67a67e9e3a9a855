package com.lansabex.emm.emmagent.lib.telephony;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;

/**
 * 에이전트의 전화 관련 관리자 API 클래스
 * 
 */
public final class TelephonyManager extends AbstractManager {

    /**
     * Created on the first getInstance call and reused. The field is public and non-final, so
     * assigning it replaces the shared instance.
     */
    public static TelephonyManager instance = null;

    /**
     * TelephonyManager의 Instance를 리턴한다.
     * 
     * @return TelephonyManager의 인스턴스를 리턴한다.
     */
    public static TelephonyManager getInstance() {
        if (instance == null) {
            instance = new TelephonyManager();
        }
        return instance;
    }

    /**
     * 사용자의 전화번호를 받아온다.
     * 
     * @return 사용자의 전화번호를 리턴한다
     * @throws EMMAgentLibException RemoteException에 대한 예외처리를 한다.
     */
    public final String getLine1Number() throws EMMAgentLibException {
        try {
            String rawResult = bridge.getLine1Number();
            // The number is returned as the checked "PrimitiveData" text, with no parsing or
            // formatting here.
            return checkAPIResult(rawResult, "PrimitiveData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    /**
     * IMEI 획득을 시도한다.
     * 
     * @return IMEI 값을 String 형식으로 받아온다.
     * @throws EMMAgentLibException RemoteException에 대한 예외처리를 한다.
     */
    public final String getIMEI() throws EMMAgentLibException {
        try {
            String rawResult = bridge.getIMEI();
            // The IMEI is returned as text just as the check yields it. A RemoteException is
            // logged, then wrapped.
            return checkAPIResult(rawResult, "PrimitiveData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }
}
