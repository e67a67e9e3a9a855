// Stand-in for the device-management agent's service interface (the agent is a separate app that commands the
// device; it is not rebuilt). Same shape as a generated Binder interface; a binder from another process is
// answered by a proxy that reports every call as not supported, since the agent's wire protocol is not known.
package com.lansabex.emm.emmagent.core.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public interface IEMMAgentAPI extends IInterface {

    String setLibraryVersion(String versionName, String releaseDate) throws RemoteException;

    String enroll() throws RemoteException;

    String getDeviceId() throws RemoteException;

    String setPreprovisionInfo(String preprovisionJson) throws RemoteException;

    String isEnrolled() throws RemoteException;

    String isEnrolledContext(String contextName) throws RemoteException;

    String requestUnenroll(String message) throws RemoteException;

    String isRequestUnenrollSupported() throws RemoteException;

    String switchContext(String contextName) throws RemoteException;

    String getCurrentContext() throws RemoteException;

    String setLoginCompleted(boolean depend) throws RemoteException;

    String setScreenLockPasswordCompleted(boolean depend) throws RemoteException;

    String setEncryptStorage(String storageType) throws RemoteException;

    String setPassword() throws RemoteException;

    String getDeviceIdByTenantId(String tenantId) throws RemoteException;

    String getServerPublicKey(String serverUrl) throws RemoteException;

    String setProvisionInfo(String compId, String serverUrl, String deviceId, String serverPublicKey,
            String emmTenantId) throws RemoteException;

    String resetProvisionInfo(String compId) throws RemoteException;

    String getLine1Number() throws RemoteException;

    String getIMEI() throws RemoteException;

    String getProfile() throws RemoteException;

    String requestGetDeviceCommand() throws RemoteException;

    String getPolicyMap(String policyLevel, String triggerId, String[] categoryNames) throws RemoteException;

    String getActionResult(String actionInstanceId, String auditInstanceId) throws RemoteException;

    String setNotificationOption(String optionJson) throws RemoteException;

    String checkAllPermissionsGranted() throws RemoteException;

    String requestAllPermissions() throws RemoteException;

    String requestSendLogToServer() throws RemoteException;

    String showLog(boolean isShow) throws RemoteException;

    String getKnoxPolicyMap(String policyLevel, String containerId, String triggerId, String[] categoryNames)
            throws RemoteException;

    String getKnoxActionResult(String containerId, String actionInstanceId, String auditInstanceId)
            throws RemoteException;

    String getInventoryMap(String[] inventoryTypes) throws RemoteException;

    String getDeviceCertificate() throws RemoteException;

    String requestIssueDeviceCertificate() throws RemoteException;

    String getConfigurationMap(String[] configTypes) throws RemoteException;

    String installConfiguration(String returnIntentClassName, String configurationFilePath) throws RemoteException;

    String installConfigurationWithPassword(String returnIntentClassName, String configurationFilePath,
            String configurationFilePassword) throws RemoteException;

    String removeConfiguration(String packageName, String configurationId) throws RemoteException;

    String getAppEntity(String appId, String appReleaseCode) throws RemoteException;

    String notifyAppStarted(int port) throws RemoteException;

    String notifyAppFinished() throws RemoteException;

    String getWorkProfilePolicyMap(String policyLevel, String triggerId, String[] policyIds) throws RemoteException;

    String createWorkProfile() throws RemoteException;

    String getWorkProfile() throws RemoteException;

    String removeWorkProfile() throws RemoteException;

    String createKnoxContainer(String deviceIdentifier) throws RemoteException;

    String createKnoxContainerWithData(String deviceIdentifier, String password, String containerDataHex)
            throws RemoteException;

    String getKnoxContainer(String deviceIdentifier) throws RemoteException;

    String removeKnoxContainer(String deviceIdentifier) throws RemoteException;

    String writeFileToContainer(String deviceIdentifier, String fileName, byte[] fileData) throws RemoteException;

    String installKnoxConfiguration(String configurationType, String containerId, String configurationId)
            throws RemoteException;

    String installKnoxConfigurationWithPassword(String configurationType, String containerId,
            String configurationId, String userCertPassword) throws RemoteException;

    String removeKnoxConfiguration(String configurationType, String containerId, String configurationId)
            throws RemoteException;

    String getKnoxConfigurationMap(String containerId, String[] configurationTypes) throws RemoteException;

    String getTrigger(String triggerId) throws RemoteException;

    /** Base of an in-process implementation, and the entry that turns a bound binder into the interface. */
    abstract class Stub extends Binder implements IEMMAgentAPI {
        private static final String DESCRIPTOR = "com.lansabex.emm.emmagent.core.api.IEMMAgentAPI";
        private static final String NOT_SUPPORTED = "{\"Result\":\"NotSupport\"}";

        /**
         * This Stub has no onTransact, so unlike a generated AIDL Stub it does not unpack incoming
         * transactions into calls on its methods. Only in-process callers that reach it through
         * asInterface's local branch get its implementation.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IEMMAgentAPI asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IEMMAgentAPI) {
                return (IEMMAgentAPI) local;
            }
            // A generated AIDL proxy would write each call into a Parcel and transact it on the
            // binder. This reflective proxy uses the binder only to return it from asBinder,
            // answers hashCode, equals and toString itself, and returns the fixed NotSupport JSON
            // for every other method without reaching the remote side.
            return (IEMMAgentAPI) Proxy.newProxyInstance(IEMMAgentAPI.class.getClassLoader(),
                    new Class<?>[] {IEMMAgentAPI.class}, new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) {
                            switch (method.getName()) {
                                case "asBinder":
                                    return binder;
                                case "hashCode":
                                    return System.identityHashCode(proxy);
                                case "equals":
                                    return proxy == args[0];
                                case "toString":
                                    return "IEMMAgentAPI proxy";
                                default:
                                    return NOT_SUPPORTED;
                            }
                        }
                    });
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
