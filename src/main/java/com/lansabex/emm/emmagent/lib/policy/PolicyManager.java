package com.lansabex.emm.emmagent.lib.policy;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;
import com.lansabex.emm.emmagent.service.general.inventory.notification.NotificationInventoryEntity;

import java.util.Map;

/**
 * BES + 의 Policy 관리자 API 클래스
 * 
 */
public final class PolicyManager extends AbstractManager {
    /**
     * Fixed at construction, so every query of this instance uses the same level and trigger.
     */
    public final String policyLevel;
    public final String triggerId;

    public PolicyManager(String policyLevel, String triggerId) {
        this.policyLevel = policyLevel;
        this.triggerId = triggerId;
    }

    /**
     * Builds a new instance on each call, so managers for different levels or triggers can exist
     * side by side.
     */
    public static PolicyManager getInstance(String policyLevel, String triggerId) {
        return new PolicyManager(policyLevel, triggerId);
    }

    /**
     * BES + 정책 상태를 조회한다.
     * 
     * @param categoryNames - 조회할 정책 카테고리명
     * @return 정책 상태값을 Map 형태로 리턴
     * @throws EMMAgentLibException 연산 수행 시 RemoteException 발생시 리턴한다.
     */
    public final Map<String, Map> getPolicies(String... categoryNames) throws EMMAgentLibException {
        try {
            // Unlike the Knox variant, no container ID is sent.
            String jsonString = bridge.getPolicyMap(policyLevel, triggerId, categoryNames);
            Map responseMap = checkAPIResult(jsonString, "ObjectData");
            // This is an unchecked cast. A reply without a "PolicyMap" entry yields null.
            return (Map<String, Map>) responseMap.get("PolicyMap");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }
    

    /**
     * BES + 정책의 감사 결과를 조회한다.
     * 
     * @param actionInstanceId - 정책의 액션 ID
     * @param auditInstanceId - 정책의 Audit ID
     * @return 조회 결과 값
     * @throws EMMAgentLibException 연산 수행 시 RemoteException 발생시 리턴한다.
     */
    public final String getPolicyAuditResult(String actionInstanceId,
            String auditInstanceId) throws EMMAgentLibException {
        try {
            // Neither policyLevel nor triggerId is sent. The result depends only on the two
            // instance IDs.
            return checkAPIResult(bridge.getActionResult(actionInstanceId, auditInstanceId),
                    "PrimitiveData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }
    
    /**
     * 정책 값 변경 알림 설정 상태를 저장한다.
     * 
     * @param option - NotificationInventoryEntity 객체
     * @throws EMMAgentLibException 연산 수행 시 RemoteException 발생시 리턴한다.
     */
    public final void setNotificationOption(NotificationInventoryEntity option)
            throws EMMAgentLibException {
        try {
            // The option is serialized with Gson before crossing the bridge. The checked reply is
            // discarded, so success shows only as the absence of an exception.
            checkAPIResult(bridge.setNotificationOption(gson.toJson(option)), "PrimitiveData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }
}
