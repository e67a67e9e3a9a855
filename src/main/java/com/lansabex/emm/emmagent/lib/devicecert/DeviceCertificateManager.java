/*
 * Retrieves the device certificate and requests its issue through the agent bridge behind a lazily
 * created shared instance. getDeviceCertificate returns the "ObjectData" part as a map, or null
 * when checkAPIResult yields null. requestIssueDeviceCertificate returns the "PrimitiveData" part
 * as a String. Both log a RemoteException and rethrow it wrapped with code FAILED.
 */
package com.lansabex.emm.emmagent.lib.devicecert;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;

import java.util.Map;

/**
 * 단말 인증서 발급/조회용 Manager
 */

public final class DeviceCertificateManager extends AbstractManager {

    public static final String KEY_CERTIFICATE_ALIAS = "CertificateAlias";
    public static final String KEY_CERTIFICATE_DATA = "CertificateData";
    public static final String KEY_CERTIFICATE_PASSWORD = "CertificatePassword";

    /**
     * Public and lazily set by getInstance; a caller can also replace or clear it.
     */
    public static DeviceCertificateManager instance;

    @SuppressWarnings("checkstyle:needbraces")
    public static DeviceCertificateManager getInstance() {
        if (instance == null) {
            instance = new DeviceCertificateManager();
        }
        return instance;
    }

    public final Map<String, Object> getDeviceCertificate() throws EMMAgentLibException {
        Map<String, Object> out = null;
        try {
        	String result = bridge.getDeviceCertificate();
            Map resultMap = (Map) checkAPIResult(result, "ObjectData");
            if (resultMap != null) {
                out = (Map<String, Object>) resultMap;
            }
            return out;
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    public final String requestIssueDeviceCertificate() throws EMMAgentLibException {
        try {
            // Despite its name, resultMap holds the "PrimitiveData" value; the cast throws
            // ClassCastException if that value is not a String.
            Object resultMap = checkAPIResult(bridge.requestIssueDeviceCertificate(), "PrimitiveData");
            return (String) resultMap;
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

}
