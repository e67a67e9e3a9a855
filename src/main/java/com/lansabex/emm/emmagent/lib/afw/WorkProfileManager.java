/*
 * Exposes work-profile operations from the remote API through one lazily created shared instance.
 * Create and remove return the reply text unwrapped from "PrimitiveData", and the entity getter
 * returns the "ObjectData" reply as a raw map; a RemoteException is logged and rethrown as
 * EMMAgentLibException. Policy managers are looked up per container id at profile, current or
 * initial level.
 */
package com.lansabex.emm.emmagent.lib.afw;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyLevel;
import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.afw.policy.WorkProfilePolicyManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;

import java.util.Map;

public final class WorkProfileManager extends AbstractManager {
    public static WorkProfileManager instance;

    public final String createWorkProfile() throws EMMAgentLibException {
        try {
            return this.checkAPIResult(this.bridge.createWorkProfile(), "PrimitiveData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }


    public final Map<String, Object> getWorkProfileEntity() throws EMMAgentLibException {
        try {
            // Unchecked cast: the map's keys and values are whatever the remote reply contains.
            return (Map)this.checkAPIResult(this.bridge.getWorkProfile(), "ObjectData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    /**
     * Each level name paired with a containerId selects a WorkProfilePolicyManager; the
     * containerId is passed through unchecked.
     */
    public final WorkProfilePolicyManager getProfilePolicyManager(String containerId) throws EMMAgentLibException{ return WorkProfilePolicyManager.getInstance(PolicyLevel.PROFILE.getName(), containerId); }

    public final WorkProfilePolicyManager getCurrentPolicyManager(String containerId) throws EMMAgentLibException{ return WorkProfilePolicyManager.getInstance(PolicyLevel.CURRENT.getName(), containerId);}

    public final WorkProfilePolicyManager getInitialPolicyManager(String containerId) throws EMMAgentLibException{ return WorkProfilePolicyManager.getInstance(PolicyLevel.INITIAL.getName(), containerId);}

    public final String removeWorkProfile() throws EMMAgentLibException {
        try {
            return this.checkAPIResult(this.bridge.removeWorkProfile(), "PrimitiveData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    /**
     * Creates the instance on first use and returns the same object on later calls.
     */
    public static WorkProfileManager getInstance() {
        if (instance == null) {
            instance = new WorkProfileManager();
        }

        return instance;
    }
}
