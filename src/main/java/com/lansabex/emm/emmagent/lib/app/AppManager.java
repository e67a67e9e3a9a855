/*
 * Wraps agent bridge calls for app data and app start and finish notices behind a lazily created
 * shared instance. Each method forwards to the bridge and runs the reply through checkAPIResult. A
 * RemoteException is logged and turned into an EMMAgentLibException with code FAILED.
 */
package com.lansabex.emm.emmagent.lib.app;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;

import java.util.Map;

/**
 * 앱 환경 정보 조회용 Manager
 */
public final class AppManager extends AbstractManager {

    public static AppManager instance;

    @SuppressWarnings("checkstyle:needbraces")
    public static AppManager getInstance() {
        // Lazily creates one shared manager; the field is public, so a caller can also replace or
        // clear it.
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    @SuppressWarnings("PMD.DataflowAnomalyAnalysis")
    public final Map<String, Object> getAppEntity(String appId, String appReleaseCode) throws EMMAgentLibException {
        try {
            Map result = (Map) checkAPIResult(bridge.getAppEntity(appId, appReleaseCode), "ObjectData");
            Map<String, Object> out = null;
            // Returns null when checkAPIResult yields null for "ObjectData"; otherwise it returns
            // the same map, only cast.
            if (result != null) {
                out = (Map<String, Object>) result;
            }
            return out;
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    public final boolean notifyAppStarted(int port) throws EMMAgentLibException {
        try {
            checkAPIResult(bridge.notifyAppStarted(port), null);
            // Success is reported only as true; a failure surfaces as an exception, never as
            // false.
            return true;
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    public final boolean notifyAppFinished() throws EMMAgentLibException {
        try {
            checkAPIResult(bridge.notifyAppFinished(), null);
            return true;
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

}
