package com.lansabex.emm.emmagent.lib.knox.policy;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;

import java.util.Map;

/**
 * Knox 컨테이너 Policy 관리자 API 클래스
 * 
 */
public final class KnoxPolicyManager extends AbstractManager {
    
    /**
     * Public and mutable. Each query reads these fields at call time, so reassigning them
     * redirects later calls on this instance.
     */
    public String targetContainerId;
    public String policyLevel;
    public String targetTriggerId;
    
    public KnoxPolicyManager(String targetContainerId, String policyLevel, String targetTriggerId) {
        this.targetContainerId = targetContainerId;
        this.policyLevel = policyLevel;
        this.targetTriggerId = targetTriggerId;
    }

    /**
     * Knox 컨테이너에 적용된 정책의 상태를 조회한다.
     * 
     * @param categoryNames - 조회하고자 하는 정책 카테고리명을 array 를 call 파라미터로 입력한다.
     * @return - Knox 컨테이너에 적용되어 있는 정책 상태값을 Map 형태로 리턴
     * @throws EMMAgentLibException 연산 수행 시 RemoteException 발생시 리턴한다.
     */
    public final Map<String, Map> getKnoxPolicies(
            String... categoryNames) throws EMMAgentLibException {
        try {
            // The policy level comes first here, then the container ID and trigger ID. The
            // constructor takes the container ID first.
            String jsonString = bridge.getKnoxPolicyMap(policyLevel, targetContainerId, targetTriggerId,
                    categoryNames);
            Map responseMap = checkAPIResult(jsonString, "ObjectData");
            // This is an unchecked cast. If the reply has no "KnoxPolicyMap" entry, null is
            // returned.
            return (Map<String, Map>) responseMap.get("KnoxPolicyMap");
        } catch (RemoteException e) {
            // The RemoteException is logged, then wrapped, so callers only handle
            // EMMAgentLibException.
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }


    /**
     * Knox 컨테이너에 요청한 PolicyAudit 결과 값을 조회한다.
     * 
     * @param actionInstanceId - 조회 대상 정책의 actionInstance ID
     * @param auditInstanceId - 조회 대상 정책의 auditInstance ID
     * @return - 정책의 audit 결과값
     * @throws EMMAgentLibException 연산 수행 시 RemoteException 발생시 리턴한다.
     */
    public final String getPolicyAuditResult(String actionInstanceId, String auditInstanceId)
            throws EMMAgentLibException {
        try {
            // Only the container ID scopes this query. Policy level and trigger ID are not sent.
            return checkAPIResult(bridge.getKnoxActionResult(targetContainerId, actionInstanceId, auditInstanceId),
                    "PrimitiveData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }
    
    /**
     * The argument order differs from the constructor: policy level comes first here, container ID
     * first there. Every call builds a new instance.
     */
    public static KnoxPolicyManager getInstance(String policyLevel, String containerId, String triggerId) {
        return new KnoxPolicyManager(containerId, policyLevel, triggerId);
    }
}
