/*
 * Reads and changes agent configuration through the bridge behind a lazily created shared
 * instance. getConfiguration regroups the bridge's list of configuration maps into a lookup by
 * type, then by Id. The install and remove methods pass their arguments straight to the bridge and
 * return the "PrimitiveData" result as a String. Every method logs a RemoteException and rethrows
 * it wrapped with code FAILED.
 */
package com.lansabex.emm.emmagent.lib.configuration;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 환경설정 정보 조회/반영용 Manager
 */

@SuppressWarnings("PMD.TooManyMethods")
public final class ConfigurationManager extends AbstractManager {

    public static ConfigurationManager instance;

    public static ConfigurationManager getInstance() {
        if (instance == null) {
            instance = new ConfigurationManager();
        }
        return instance;
    }

    public final Map<String, Map<String, Map>> getConfiguration(String... configTypes)
        throws EMMAgentLibException {
        // The map is built fresh on each call, so an empty "ConfigurationMap" list yields an empty
        // map, not null.
        Map<String, Map<String, Map>> result = new HashMap<>();
        try {
            Map out = (Map) checkAPIResult(bridge.getConfigurationMap(configTypes), "ObjectData");
            List<Map> configs = (List) out.get("ConfigurationMap");

            // Regroups entries by type, then by Id. For [{Wifi:{Id:w1}}, {Wifi:{Id:w2},
            // Vpn:{Id:v1}}] the result is {Wifi:{w1:…, w2:…}, Vpn:{v1:…}}. A repeated Id within
            // one type keeps the later entry.
            for (Map configMap : configs) {
                for (String key : (Set<String>) configMap.keySet()) {
                    if (!result.containsKey(key)) {
                        result.put(key, new HashMap());
                    }
                    Map configValMap = result.get(key);
                    // 각 설정 항목을 해당 유형 아래에 Id 기준으로 저장
                    configValMap.put((String) ((Map) configMap.get(key)).get("Id"),
                        configMap.get(key));
                }
            }
            return result;
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    /**
     * Passes the class name and file path to the bridge unchanged; the String returned is whatever
     * checkAPIResult yields for "PrimitiveData".
     */
    public final String installConfiguration(String returnIntentClassName, String configurationFilePath)
        throws EMMAgentLibException {
        try {
            Object result = checkAPIResult(bridge.installConfiguration(returnIntentClassName, configurationFilePath),
                "PrimitiveData");
            return (String) result;
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    /**
     * Same as the two-argument form, but uses the bridge call that also takes the file's password.
     */
    public final String installConfiguration(String returnIntentClassName, String configurationFilePath,
                                       String configurationFilePassword)
        throws EMMAgentLibException {
        try {
            Object result = checkAPIResult(bridge.installConfigurationWithPassword(returnIntentClassName,
                configurationFilePath, configurationFilePassword), "PrimitiveData");
            return (String) result;
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    public final String removeConfiguration(String packageName, String configurationId)
        throws EMMAgentLibException {
        try {
            Object result = checkAPIResult(bridge.removeConfiguration(packageName, configurationId),
                "PrimitiveData");
            return (String) result;
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

}
