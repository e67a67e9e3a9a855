/*
 * Fetches work profile policy maps from the agent bridge for one policy level and profile. Each
 * getInstance call builds a new manager, so the level and trigger id belong to that object alone.
 * getPolicies sends policyLevel, targetTriggerId and the requested ids over the bridge, passes the
 * reply to checkAPIResult with the "ObjectData" key, and returns its "WorkProfilePolicyMap" entry.
 */
package com.lansabex.emm.emmagent.lib.afw.policy;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;

import java.util.Map;

/**
 * Workspace 정책 관리용 Manager
 */

public final class WorkProfilePolicyManager extends AbstractManager {

    /**
     * Public and mutable; it starts null and is sent as is unless a caller sets it before calling
     * getPolicies.
     */
    public String targetTriggerId;
    public String policyLevel;
    public final String targetProfileId;

    public WorkProfilePolicyManager(String policyLevel, String targetProfileId) {
        this.policyLevel = policyLevel;
        this.targetProfileId = targetProfileId;
    }

    /**
     * Workspace 정책 관리자 조회
     *
     * @param policyLevel    정책유형
     * @param targetProfileId 프로파일 Id
     * @return WorkProfilePolicyManager
     */
    public static WorkProfilePolicyManager getInstance(String policyLevel, String targetProfileId) {
        return new WorkProfilePolicyManager(policyLevel, targetProfileId);
    }

    /**
     * Workspace 정책맵 조회
     *
     * @param policyIds 정책 ID
     * @return Map
     */
    @SuppressWarnings("PMD.DataflowAnomalyAnalysis")
    public final Map<String, Map> getPolicies(String... policyIds) throws EMMAgentLibException {
        try {
            Map result = (Map) checkAPIResult(bridge.getWorkProfilePolicyMap(policyLevel, targetTriggerId, policyIds), "ObjectData");
            return (Map) result.get("WorkProfilePolicyMap");
        } catch (RemoteException e) {
            // A bridge RemoteException is logged, then rethrown wrapped, which gives the exception
            // the code FAILED.
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }
}
