/*
 * Wraps enrollment-related calls to the agent's remote API in a lazily created shared instance.
 * Each remote method invokes the inherited bridge, unwraps the reply with checkAPIResult under the
 * key "PrimitiveData" for single values or "ObjectData" for maps, and turns it into a string,
 * boolean or enum. Any RemoteException is logged through ExceptionLog and rethrown wrapped in
 * EMMAgentLibException, so callers handle one checked exception type. Server info is also cached
 * locally and read back without a remote call.
 */
package com.lansabex.emm.emmagent.lib;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.core.context.EMMAgentContext;
import com.lansabex.emm.emmagent.core.support.EnumUtils;
import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity;

import java.util.Map;

public final class EnrollmentManager extends AbstractManager {
    public static EnrollmentManager instance;

    /**
     * Local copy of the pre-provision data; it starts as an empty entity and is replaced by
     * setServerInfo.
     */
    public PreProvisionInventoryEntity enrollServerinfo;

    /**
     * Creates the instance on the first call and returns the same object afterwards; the public
     * instance field can also be overwritten directly.
     */
    public static EnrollmentManager getInstance() {
        if( instance == null ) {
            instance = new EnrollmentManager();
        }

        return instance;
    }

    public EnrollmentManager() {
        enrollServerinfo = new PreProvisionInventoryEntity();
    }

    public final String enroll() throws EMMAgentLibException {
        try {
            return this.checkAPIResult(this.bridge.enroll(), "PrimitiveData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    public final String getDeviceId() throws EMMAgentLibException {
        try {
            return this.checkAPIResult(this.bridge.getDeviceId(), "PrimitiveData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    public final PreProvisionInventoryEntity getServerInfo()
    {
        return this.enrollServerinfo;
    }

    public final boolean setServerInfo(PreProvisionInventoryEntity pServerinfo) throws EMMAgentLibException
    {
        // Stored before the remote call, so getServerInfo returns the new value even if the call
        // below throws.
        this.enrollServerinfo = pServerinfo;

        try{
            // The entity is sent as JSON via gson; Boolean.parseBoolean yields true only for the
            // text "true" in any letter case, so a null or any other reply gives false.
            return Boolean.parseBoolean(this.checkAPIResult(this.bridge.setPreprovisionInfo(gson.toJson(this.enrollServerinfo)), "PrimitiveData"));
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    public final String isEnrolled() throws EMMAgentLibException {
        try {
            // The object reply is treated as a map and its "Enrolled" entry is returned as text; a
            // missing key gives null.
            Map<String, Object> resultMap = (Map)this.checkAPIResult(this.bridge.isEnrolled(), "ObjectData");
            return ((String)resultMap.get("Enrolled"));
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    public final String isEnrolled(EMMAgentContext emmAgentContext) throws EMMAgentLibException {
        try {
            // Same as the overload above but asks about the given context by its name; a null
            // context fails with NullPointerException before any remote call is made.
            Map<String, Object> resultMap = (Map)this.checkAPIResult(this.bridge.isEnrolledContext(emmAgentContext.getName()), "ObjectData");
            return ((String)resultMap.get("Enrolled"));
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    public final String requestUnenroll(String message) throws EMMAgentLibException{
        try {
            return this.checkAPIResult(this.bridge.requestUnenroll(message), "PrimitiveData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    public final boolean isRequestUnenrollSupport() throws EMMAgentLibException {
        try {
            Boolean result = Boolean.parseBoolean(this.checkAPIResult(this.bridge.isRequestUnenrollSupported(), "PrimitiveData"));
            return result;
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    public final boolean switchContext(EMMAgentContext emmAgentContext) throws EMMAgentLibException {
        try {
            return Boolean.parseBoolean(this.checkAPIResult(this.bridge.switchContext(emmAgentContext.getName()), "PrimitiveData"));
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    public final EMMAgentContext getCurrentContext() throws EMMAgentLibException {
        try {
            // The returned text is turned into an EMMAgentContext by name through EnumUtils.
            return EnumUtils.nameOf(EMMAgentContext.class, this.checkAPIResult(this.bridge.getCurrentContext(), "PrimitiveData"));
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    public final boolean setLoginComplete(boolean depend) throws EMMAgentLibException {
        try {
            // The flag is passed unchanged to the remote call; the result follows the same
            // parseBoolean rule, so anything but "true" reads as false.
            return Boolean.parseBoolean(this.checkAPIResult(this.bridge.setLoginCompleted(depend), "PrimitiveData"));
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    public final boolean setScreenLockPasswordComplete(boolean depend) throws EMMAgentLibException {
        try {
            return Boolean.parseBoolean(this.checkAPIResult(this.bridge.setScreenLockPasswordCompleted(depend), "PrimitiveData"));
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

}
