/*
 * Serves as the client-side entry point: an instance built from an IEMMAgentAPI hands out the
 * individual feature managers, and a process-wide remote context records the sending and receiving
 * endpoints. Every getter delegates to that manager class's static getInstance, so the objects
 * returned do not depend on which EMMAgentManager was asked. The three policy getters differ only
 * in the PolicyLevel name they pass, each with a null second argument, whereas WorkProfileManager
 * passes a container id in that position. The remote context is a static field, so initialize or
 * setEmmContext has to run before getEmmContext is read, which otherwise returns null.
 */
package com.lansabex.emm.emmagent.lib;

import android.content.Context;

import com.lansabex.emm.emmagent.core.api.IEMMAgentAPI;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyLevel;
import com.lansabex.emm.emmagent.lib.afw.WorkProfileManager;
import com.lansabex.emm.emmagent.lib.app.AppManager;
import com.lansabex.emm.emmagent.lib.configuration.ConfigurationManager;
import com.lansabex.emm.emmagent.lib.devicecert.DeviceCertificateManager;
import com.lansabex.emm.emmagent.lib.inventory.InventoryManager;
import com.lansabex.emm.emmagent.lib.knox.KnoxManager;
import com.lansabex.emm.emmagent.lib.log.LogManager;
import com.lansabex.emm.emmagent.lib.permission.PermissionManager;
import com.lansabex.emm.emmagent.lib.policy.PolicyManager;
import com.lansabex.emm.emmagent.lib.profile.ProfileManager;
import com.lansabex.emm.emmagent.lib.provision.ProvisionManager;
import com.lansabex.emm.emmagent.lib.telephony.TelephonyManager;
import com.lansabex.emm.emmagent.lib.trigger.TriggerManager;

public final class EMMAgentManager extends AbstractManager {

    public static boolean isClassFiltered = false;

    /**
     * Shared by all callers in the process; the last call to initialize or setEmmContext wins, and
     * it stays null until one of them runs.
     */
    public static EMMRemoteContext emmContext;

    public static EMMRemoteContext getEmmContext() { return emmContext; }
    public static void setEmmContext(EMMRemoteContext emmContext) { EMMAgentManager.emmContext = emmContext; }

    /**
     * The Context argument is not used; only the remote context is stored, by way of
     * setEmmContext.
     */
    public static void initialize(Context context, EMMRemoteContext emmRemoteContext) {

        setEmmContext(emmRemoteContext);
    }

    /**
     * The API object is handed to AbstractManager; none of the getters below read it directly.
     */
    public EMMAgentManager(IEMMAgentAPI iEMMAgentAPI) {
        super(iEMMAgentAPI);
    }

    /**
     * Current, profile-level and initial policy each get their own manager, selected by the level
     * name; the null second argument fills the slot that WorkProfileManager uses for a container
     * id.
     */
    public final PolicyManager getCurrentPolicyManager() { return PolicyManager.getInstance(PolicyLevel.CURRENT.getName(), null); }
    public final PolicyManager getGeneralPolicyManager() { return PolicyManager.getInstance(PolicyLevel.PROFILE.getName(), null); }
    public final PolicyManager getInitialPolicyManager() { return PolicyManager.getInstance(PolicyLevel.INITIAL.getName(), null); }
    public final AgentUpdateManager getAgentUpdateManager() { return AgentUpdateManager.getInstance(); }
    public final ConfigurationManager getConfigurationManager() {
        return ConfigurationManager.getInstance();
    }
    public final DeviceCertificateManager getDeviceCertificateManager() {
        return DeviceCertificateManager.getInstance();
    }
    /**
     * Fully qualified so it does not clash with java.lang.SecurityManager, which every Java file
     * imports implicitly.
     */
    public final com.lansabex.emm.emmagent.lib.security.SecurityManager getSecurityManager() { return com.lansabex.emm.emmagent.lib.security.SecurityManager.getInstance(); }
    public final AppManager getAppManager() { return AppManager.getInstance(); }
    public final EnrollmentManager getEnrollmentManager() { return EnrollmentManager.getInstance(); }
    public final InventoryManager getInventoryManager() { return InventoryManager.getInstance(); }

    public final KnoxManager getKnoxManager() { return KnoxManager.getInstance(); }

    public final TriggerManager getTriggerManager() {return TriggerManager.getInstance(); }

    public final ProfileManager getProfileManager() {return ProfileManager.getInstance(); }

    public final LogManager getLogManager() { return LogManager.getInstance(); }

    public final PermissionManager getPermissionManager() { return PermissionManager.getInstance(); }

    public final TelephonyManager getTelephonyManager() { return TelephonyManager.getInstance(); }

    public final ProvisionManager getProvisionManager() { return ProvisionManager.getInstance(); }

    public final WorkProfileManager getWorkProfileManager() { return WorkProfileManager.getInstance(); }

    /**
     * Mutable holder for the tenant, the device, and the sender and receiver endpoints (specifier,
     * container, package). Fields are public, so they can be set directly as well as through the
     * setters; each setter returns this so calls chain, e.g. new
     * EMMRemoteContext().setTenantId(t).setDeviceId(d) yields one object with those two fields set
     * and the rest null.
     */
    public static final class EMMRemoteContext{
        public String tenantId;
        public String deviceId;
        public String senderSpecifier;
        public String senderContainerId;
        public String senderPackageName;
        public String receiverSpecifier;
        public String receiverContainer;
        public String receiverPackageName;

        /**
         * All fields start null, and neither this constructor nor the setters validate anything.
         */
        public EMMRemoteContext(){

        }

        public String getTenantId() {
            return tenantId;
        }

        public EMMRemoteContext setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public EMMRemoteContext setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public String getSenderSpecifier() {
            return senderSpecifier;
        }

        public EMMRemoteContext setSenderSpecifier(String senderSpecifier) {
            this.senderSpecifier = senderSpecifier;
            return this;
        }

        public String getSenderContainerId() {
            return senderContainerId;
        }

        public EMMRemoteContext setSenderContainerId(String senderContainerId) {
            this.senderContainerId = senderContainerId;
            return this;
        }

        public String getSenderPackageName() {
            return senderPackageName;
        }

        public EMMRemoteContext setSenderPackageName(String senderPackageName) {
            this.senderPackageName = senderPackageName;
            return this;
        }

        public String getReceiverSpecifier() {
            return receiverSpecifier;
        }

        public EMMRemoteContext setReceiverSpecifier(String receiverSpecifier) {
            this.receiverSpecifier = receiverSpecifier;
            return this;
        }

        public String getReceiverContainer() {
            return receiverContainer;
        }

        public EMMRemoteContext setReceiverContainer(String receiverContainer) {
            this.receiverContainer = receiverContainer;
            return this;
        }

        public String getReceiverPackageName() {
            return receiverPackageName;
        }

        public EMMRemoteContext setReceiverPackageName(String receiverPackageName) {
            this.receiverPackageName = receiverPackageName;
            return this;
        }
    }
}
