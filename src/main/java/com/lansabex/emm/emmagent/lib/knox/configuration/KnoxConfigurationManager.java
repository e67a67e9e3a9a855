package com.lansabex.emm.emmagent.lib.knox.configuration;

import android.os.RemoteException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.message.remote.RemoteMessageVersion;
import com.lansabex.emm.emmagent.core.message.remote.v1.RequestRemoteMessageVersion1;
import com.lansabex.emm.emmagent.core.support.log.ExceptionLog;
import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.EMMAgentManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;
import com.lansabex.emm.emmagent.lib.exception.EMMNotInitializedException;
import com.lansabex.emm.emmagent.lib.exception.network.RemoteTimeOutException;
import com.lansabex.emm.emmagent.service.knox.remotecommand.configuration.GetKnoxConfigurationMapCommandEntity;
import com.lansabex.emm.emmagent.service.knox.remotecommand.installconfiguration.InstallKnoxConfigurationCommandEntity;
import com.lansabex.emm.emmagent.service.knox.remotecommand.installconfigurationwithpassword.InstallKnoxConfigurationWithPasswordCommandEntity;
import com.lansabex.emm.emmagent.service.knox.remotecommand.removeconfiguration.RemoveKnoxConfigurationCommandEntity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The type Knox configuration manager.
 */
public final class KnoxConfigurationManager extends AbstractManager {

    /**
     * Built only by the no-argument constructor. Instances from the container-id constructor keep
     * it null, and every make and parse method below dereferences it.
     */
    public Gson remoteGson = null;

    /**
     * The Target container id.
     */
    public final String targetContainerId;

    /**
     * Instantiates a new Knox configuration manager.
     */
    public KnoxConfigurationManager() {

        // With no container id, the bridge calls below pass null as the target container.
        this.targetContainerId = null;
        // RemoteMessageVersion is written as the bare JSON primitive of getValue() rather than as
        // an object with fields, and RequestRemoteMessageVersion1 uses its own Serializer.
        this.remoteGson = new GsonBuilder().registerTypeAdapter(RequestRemoteMessageVersion1.class, new RequestRemoteMessageVersion1.Serializer()).registerTypeAdapter(RemoteMessageVersion.class, new JsonSerializer<RemoteMessageVersion>() {
            @Override
            public JsonElement serialize(final RemoteMessageVersion src, final Type typeOfSrc, final JsonSerializationContext context) {
                return new JsonPrimitive(src.getValue());
            }
        }).create();
    }

    /**
     * Instantiates a new Knox configuration manager.
     *
     * @param targetContainerId the target container id
     */
    public KnoxConfigurationManager(String targetContainerId) {
        this.targetContainerId = targetContainerId;
    }

    /**
     * KnoxConfigurationManager 인스턴스를 반환한다.
     *
     * @return the instance
     */
    public static final KnoxConfigurationManager getInstance() {
        // Returns a fresh manager on every call, not a shared instance; this is the form whose
        // remoteGson is set.
        return new KnoxConfigurationManager();
    }

    /**
     * KnoxConfigurationManager 인스턴스를 반환한다.
     *
     * @param targetContainerId the target container id
     * @return the instance
     */
    public static KnoxConfigurationManager getInstance(final String targetContainerId) {
        // Returns a fresh manager on every call, with remoteGson left null.
        return new KnoxConfigurationManager(targetContainerId);
    }

    /**
     * Knox Configuration을 지정한 container에 설치한다.
     *
     * @param configurationType  the configuration type
     * @param configurationId    the configuration id
     * @return the result
     * @throws EMMAgentLibException the emm agent lib exception
     */

    public final String installConfiguration(final String configurationType, final String configurationId) throws EMMAgentLibException {

        try {
            // The reply is read under the "PrimitiveData" key and cast to String. A
            // RemoteException is logged and rethrown wrapped in EMMAgentLibException.
            return (String) checkAPIResult(bridge.installKnoxConfiguration(configurationType, targetContainerId, configurationId), "PrimitiveData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    /**
     * Knox Configuration을 지정한 container에 설치한다.
     *
     * @param configurationType  the configuration type
     * @param configurationId    the configuration id
     * @param userCertPassword   User Certificate Password
     * @return the result
     * @throws EMMAgentLibException the emm agent lib exception
     */

    public final String installConfiguration(final String configurationType, final String configurationId, String userCertPassword) throws EMMAgentLibException {

        try {
            // Same contract as the two-argument overload, with the certificate password passed
            // through to the bridge.
            return (String) checkAPIResult(bridge.installKnoxConfigurationWithPassword(configurationType, targetContainerId, configurationId, userCertPassword), "PrimitiveData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    /**
     * Make configuration map request remote message stuff.
     *
     * @param configurationType the configuration types
     * @return the remote message stuff
     * @throws EMMNotInitializedException the emm not initialized exception
     */
    public final RemoteMessageStuff makeConfigurationMapRequest(final String... configurationType) throws EMMNotInitializedException {

        RemoteMessageStuff result = new RemoteMessageStuff();

        // Every make method needs the EMM context set up first and throws
        // EMMNotInitializedException without it.
        EMMAgentManager.EMMRemoteContext context = EMMAgentManager.getEmmContext();
        if (context == null) {
            throw new EMMNotInitializedException();
        }

        RequestRemoteMessageVersion1 requestMessage = new RequestRemoteMessageVersion1();

        GetKnoxConfigurationMapCommandEntity commandEntity = new GetKnoxConfigurationMapCommandEntity();
        // The container id comes from the context's sender container, not from targetContainerId.
        commandEntity.setKnoxContainerId(context.getSenderContainerId());
        // The varargs array is passed as is, so calling with no types sends an empty array.
        commandEntity.setKnoxConfigurationTypes(configurationType);

        result.setCommandCode(commandEntity.getCode());
        requestMessage.makeMessage(commandEntity, "Success", RemoteMessageVersion.VERSION_1, context.getTenantId(), context.getDeviceId(), context.getSenderSpecifier(), context.getSenderContainerId(), context.getSenderPackageName(), context.getReceiverSpecifier(), context.getReceiverContainer(), context.getReceiverPackageName());

        // The request id and the JSON text are both taken from the same requestMessage, so they
        // describe one message.
        result.setRequestId(requestMessage.getHeaderRequestId());
        result.setMesssage(remoteGson.toJson(requestMessage));

        return result;
    }

    /**
     * Make install configuration request remote message stuff.
     *
     * @param configurationType the configuration type
     * @param configurationId   the configuration id
     * @return the remote message stuff
     * @throws EMMNotInitializedException the emm not initialized exception
     */
    public final RemoteMessageStuff makeInstallConfigurationRequest(final String configurationType, final String configurationId) throws EMMNotInitializedException {

        RemoteMessageStuff result = new RemoteMessageStuff();

        EMMAgentManager.EMMRemoteContext context = EMMAgentManager.getEmmContext();
        if (context == null) {
            throw new EMMNotInitializedException();
        }

        RequestRemoteMessageVersion1 requestMessage = new RequestRemoteMessageVersion1();

        InstallKnoxConfigurationCommandEntity commandEntity = new InstallKnoxConfigurationCommandEntity();
        commandEntity.setKnoxConfigurationType(configurationType);
        commandEntity.setKnoxContainerId(context.getSenderContainerId());
        // Type, container and id are the three fields the install command carries; only the
        // container comes from the context.
        commandEntity.setKnoxConfigurationId(configurationId);

        result.setCommandCode(commandEntity.getCode());
        requestMessage.makeMessage(commandEntity, "Success", RemoteMessageVersion.VERSION_1, context.getTenantId(), context.getDeviceId(), context.getSenderSpecifier(), context.getSenderContainerId(), context.getSenderPackageName(), context.getReceiverSpecifier(), context.getReceiverContainer(), context.getReceiverPackageName());

        result.setRequestId(requestMessage.getHeaderRequestId());
        result.setMesssage(remoteGson.toJson(requestMessage));

        return result;
    }

    /**
     * Make install configuration request (Configuration with User Cert) remote message stuff.
     *
     * @param configurationType the configuration type
     * @param configurationId   the configuration id
     * @param userCertPassword  User Certificate Password
     * @return the remote message stuff
     * @throws EMMNotInitializedException the emm not initialized exception
     */
    public final RemoteMessageStuff makeInstallConfigurationRequest(final String configurationType, final String configurationId, String userCertPassword) throws EMMNotInitializedException {

        RemoteMessageStuff result = new RemoteMessageStuff();

        EMMAgentManager.EMMRemoteContext context = EMMAgentManager.getEmmContext();
        if (context == null) {
            throw new EMMNotInitializedException();
        }

        RequestRemoteMessageVersion1 requestMessage = new RequestRemoteMessageVersion1();

        InstallKnoxConfigurationWithPasswordCommandEntity commandEntity = new InstallKnoxConfigurationWithPasswordCommandEntity();
        commandEntity.setKnoxConfigurationType(configurationType);
        commandEntity.setKnoxContainerId(context.getSenderContainerId());
        commandEntity.setKnoxConfigurationId(configurationId);
        // The password becomes part of the command entity, so it is present in the JSON string
        // stored in the result's Message.
        commandEntity.setUserCertPassword(userCertPassword);

        result.setCommandCode(commandEntity.getCode());
        requestMessage.makeMessage(commandEntity, "Success", RemoteMessageVersion.VERSION_1, context.getTenantId(), context.getDeviceId(), context.getSenderSpecifier(), context.getSenderContainerId(), context.getSenderPackageName(), context.getReceiverSpecifier(), context.getReceiverContainer(), context.getReceiverPackageName());

        result.setRequestId(requestMessage.getHeaderRequestId());
        result.setMesssage(remoteGson.toJson(requestMessage));

        return result;
    }

    /**
     * Make remove configuration request remote message stuff.
     *
     * @param configurationType the configuration type
     * @param configurationId   the configuration id
     * @return the remote message stuff
     * @throws EMMNotInitializedException the emm not initialized exception
     */
    public final RemoteMessageStuff makeRemoveConfigurationRequest(final String configurationType, final String configurationId) throws EMMNotInitializedException {

        RemoteMessageStuff result = new RemoteMessageStuff();

        EMMAgentManager.EMMRemoteContext context = EMMAgentManager.getEmmContext();
        if (context == null) {
            throw new EMMNotInitializedException();
        }

        // Here the command entity is filled before requestMessage is created; the order differs
        // from the other make methods but the resulting fields are the same.
        RemoveKnoxConfigurationCommandEntity commandEntity = new RemoveKnoxConfigurationCommandEntity();
        commandEntity.setKnoxConfigurationType(configurationType);
        commandEntity.setKnoxContainerId(context.getSenderContainerId());
        commandEntity.setKnoxConfigurationId(configurationId);
        result.setCommandCode(commandEntity.getCode());

        RequestRemoteMessageVersion1 requestMessage = new RequestRemoteMessageVersion1();
        requestMessage.makeMessage(commandEntity, "Success", RemoteMessageVersion.VERSION_1, context.getTenantId(), context.getDeviceId(), context.getSenderSpecifier(), context.getSenderContainerId(), context.getSenderPackageName(), context.getReceiverSpecifier(), context.getReceiverContainer(), context.getReceiverPackageName());

        result.setRequestId(requestMessage.getHeaderRequestId());
        result.setMesssage(remoteGson.toJson(requestMessage));

        return result;
    }

    /**
     * Parse install configuration response string.
     *
     * @param remoteResponse the response
     * @return the error code if present, otherwise the result code
     * @throws RemoteTimeOutException the remote time out exception
     * @throws EMMAgentLibException   the emm agent lib exception
     */
    public final String parseInstallConfigurationResponse(final String remoteResponse) throws RemoteTimeOutException, EMMAgentLibException {
        // The reply is walked as EMM.Body.Result. A missing level throws NullPointerException and
        // a wrong type throws ClassCastException, neither of which is wrapped here.
        Map<String, Map> message = remoteGson.fromJson(remoteResponse, Map.class);

        Map result = (Map) ((Map) message.get("EMM").get("Body")).get("Result");
        // An ErrorCode under Result.Parameters takes precedence over Result.Code. Parameters must
        // be present or the lookup throws.
        if (((Map) result.get("Parameters")).containsKey("ErrorCode")) {
            // Gson reads JSON numbers into a raw Map as Double, so both codes must be JSON strings
            // or this cast fails.
            return (String) ((Map) result.get("Parameters")).get("ErrorCode");
        }
        return (String) result.get("Code");
    }

    /**
     * Parse remove configuration response string.
     *
     * @param remoteResponse the response
     * @return the error code if present, otherwise the result code
     * @throws EMMAgentLibException   the emm agent lib exception
     */
    public final String parseRemoveConfigurationResponse(final String remoteResponse) throws EMMAgentLibException {
        // Same path and rules as parseInstallConfigurationResponse: EMM.Body.Result, with
        // ErrorCode winning over Code and both expected as JSON strings.
        Map<String, Map> message = remoteGson.fromJson(remoteResponse, Map.class);

        Map result = (Map) ((Map) message.get("EMM").get("Body")).get("Result");
        if (((Map) result.get("Parameters")).containsKey("ErrorCode")) {
            return (String) ((Map) result.get("Parameters")).get("ErrorCode");
        }
        return (String) result.get("Code");
    }

    /**
     * Remove the configuration specified by configurationType and configurationId.
     *
     * @param configurationType the configuration type
     * @param configurationId   the configuration id
     * @return the result
     * @throws EMMAgentLibException the emm agent lib exception
     */
    public final String removeConfiguration(final String configurationType, final String configurationId) throws EMMAgentLibException {
        try {
            // The reply is read under "PrimitiveData" and cast to String; RemoteException is
            // logged and wrapped.
            return (String) checkAPIResult(bridge.removeKnoxConfiguration(configurationType, targetContainerId, configurationId), "PrimitiveData");
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
    }

    /**
     * Gets the knox configurations of the given types, grouped by type and id.
     *
     * @param configurationType the configuration types
     * @return Knox configuration map
     * @throws EMMAgentLibException the emm agent lib exception
     */
    public final Map<String, Map<String, Map>> getKnoxConfiguration(final String... configurationType) throws EMMAgentLibException {
        final Map<String, Map<String, Map>> configuraionMap = new HashMap<String, Map<String, Map>>();
        try {
            // Only RemoteException is converted below. A missing "KnoxConfigurationMap" list or an
            // entry without a map value surfaces as a runtime exception.
            Map getKnoxConfigurationMapResult = (Map) checkAPIResult(bridge.getKnoxConfigurationMap(targetContainerId, configurationType), "ObjectData");
            List<Map> ConfigurationList = (List<Map>) getKnoxConfigurationMapResult.get("KnoxConfigurationMap");
            // Each list entry maps a configuration type to one configuration map, which carries
            // its own "Id". For example, [{"T":{"Id":"a"}},{"T":{"Id":"b"}}] becomes
            // {"T":{"a":{...},"b":{...}}}.
            for (Map eachConfiguration : ConfigurationList) {
                Set<String> keyList = eachConfiguration.keySet();
                // An entry holding several types contributes to each of them.
                for (String key : keyList) {
                    if (!configuraionMap.containsKey(key)) {
                        configuraionMap.put(key, new HashMap<String, Map>());
                    }
                    // A repeated Id within one type keeps the later configuration and drops the
                    // earlier one.
                    configuraionMap.get(key).put((String) ((Map) eachConfiguration.get(key)).get("Id"), (Map) eachConfiguration.get(key));
                }
            }
        } catch (RemoteException e) {
            ExceptionLog.unexpected(e);
            throw new EMMAgentLibException(e);
        }
        return configuraionMap;
    }

    /**
     * Parse knox configuration map map.
     *
     * @param remoteResponse the response
     * @return Knox configuration map map
     * @throws EMMAgentLibException the emm agent lib exception
     */
    public final Map<String, Map<String, Map>> parseKnoxConfigurationMap(final String remoteResponse) throws EMMAgentLibException {
        final Map<String, Map<String, Map>> configuraionMap = new HashMap<String, Map<String, Map>>();
        Map result;
        try {
            // The reply is walked as EMM.Body.Data, unlike the install and remove replies, which
            // are read from Body.Result.
            Map message = remoteGson.fromJson(remoteResponse, Map.class);
            result = ((Map) ((Map) ((Map) message.get("EMM")).get("Body")).get("Data"));
            String resultCode = (String) (result.get("Result"));
            // Anything but the exact string "Success" fails, including a missing Result. In that
            // case the exception carries a null code and the ErrorMessage value.
            if (resultCode == null || "Success".equals(resultCode) != true) {
                throw new EMMAgentLibException(resultCode, (String) (result.get("ErrorMessage")));
            }
        } catch (NullPointerException npe) {
            throw new EMMAgentLibException(npe);
        } catch (ClassCastException cce) {
            throw new EMMAgentLibException(cce);
        }

        // This runs outside the try, so a missing ObjectData or KnoxConfigurationMap here throws
        // an unwrapped runtime exception.
        List<Map> ConfigurationList = (List<Map>) ((Map) result.get("ObjectData")).get("KnoxConfigurationMap");
        // Grouping is the same as in getKnoxConfiguration: by type, then by each configuration's
        // "Id", with the later entry winning on a duplicate Id.
        for (Map eachConfiguration : ConfigurationList) {
            Set keyList = eachConfiguration.keySet();
            for (Object key : keyList) {
                if (!configuraionMap.containsKey(key)) {
                    configuraionMap.put((String) key, new HashMap<String, Map>());
                }
                configuraionMap.get(key).put((String) ((Map) eachConfiguration.get(key)).get("Id"), (Map) eachConfiguration.get(key));
            }
        }
        return configuraionMap;
    }

    /**
     * The type Remote message stuff.
     */
    public static final class RemoteMessageStuff extends AbstractEntity {

        /**
         * Despite its name, this field holds the command code string returned by getCode(), not
         * the command entity.
         */
        @SerializedName("RemoteCommand")
        public String commandEntity;
        @SerializedName("Message")
        public String messsage;
        @SerializedName("RequestId")
        public String requestId;

        /**
         * Gets command code.
         *
         * @return the command code
         */
        public final String getCommandCode() {
            return commandEntity;
        }

        /**
         * Sets command code.
         *
         * @param commandEntity the command code
         */
        public final void setCommandCode(String commandEntity) {
            this.commandEntity = commandEntity;
        }

        /**
         * Gets messsage.
         *
         * @return the messsage
         */
        public final String getMesssage() {
            return messsage;
        }

        /**
         * Sets messsage.
         *
         * @param messsage the messsage
         */
        public final void setMesssage(String messsage) {
            this.messsage = messsage;
        }

        /**
         * Gets request id.
         *
         * @return the request id
         */
        public final String getRequestId() {
            return requestId;
        }

        /**
         * Sets request id.
         *
         * @param requestId the request id
         */
        public final void setRequestId(String requestId) {
            this.requestId = requestId;
        }
    }
}
