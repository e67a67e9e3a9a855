// Stand-in for the device-management agent's message classes: a version-1 request to a remote agent, written as
// {"EMM":{"Header":{...,"RequestId"},"Body":{"Command":{"Code","Parameters"}}}}, the shape its responses are read in.
package com.lansabex.emm.emmagent.core.message.remote.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.lansabex.emm.emmagent.core.message.remote.RemoteMessageVersion;
import com.lansabex.emm.emmagent.core.remotecommand.AbstractRemoteCommandEntity;

import java.lang.reflect.Type;
import java.util.UUID;

public class RequestRemoteMessageVersion1 {
    private AbstractRemoteCommandEntity command;
    private String result;
    private RemoteMessageVersion version;
    private String tenantId;
    private String deviceId;
    private String senderSpecifier;
    private String senderContainerId;
    private String senderPackageName;
    private String receiverSpecifier;
    private String receiverContainerId;
    private String receiverPackageName;
    private String requestId;

    /** Fills the message for one command and gives it a new request id. */
    public void makeMessage(AbstractRemoteCommandEntity command, String result, RemoteMessageVersion version,
            String tenantId, String deviceId, String senderSpecifier, String senderContainerId,
            String senderPackageName, String receiverSpecifier, String receiverContainerId,
            String receiverPackageName) {
        this.command = command;
        this.result = result;
        this.version = version;
        this.tenantId = tenantId;
        this.deviceId = deviceId;
        this.senderSpecifier = senderSpecifier;
        this.senderContainerId = senderContainerId;
        this.senderPackageName = senderPackageName;
        this.receiverSpecifier = receiverSpecifier;
        this.receiverContainerId = receiverContainerId;
        this.receiverPackageName = receiverPackageName;
        this.requestId = UUID.randomUUID().toString();
    }

    public String getHeaderRequestId() {
        return requestId;
    }

    /** Writes a request in the message shape above. */
    public static class Serializer implements JsonSerializer<RequestRemoteMessageVersion1> {
        @Override
        public JsonElement serialize(RequestRemoteMessageVersion1 src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject header = new JsonObject();
            header.add("Version", context.serialize(src.version, RemoteMessageVersion.class));
            header.addProperty("RequestId", src.requestId);
            header.addProperty("Result", src.result);
            header.addProperty("TenantId", src.tenantId);
            header.addProperty("DeviceId", src.deviceId);
            header.addProperty("SenderSpecifier", src.senderSpecifier);
            header.addProperty("SenderContainerId", src.senderContainerId);
            header.addProperty("SenderPackageName", src.senderPackageName);
            header.addProperty("ReceiverSpecifier", src.receiverSpecifier);
            header.addProperty("ReceiverContainerId", src.receiverContainerId);
            header.addProperty("ReceiverPackageName", src.receiverPackageName);

            JsonObject command = new JsonObject();
            command.addProperty("Code", src.command == null ? null : src.command.getCode());
            command.add("Parameters", context.serialize(src.command));
            JsonObject body = new JsonObject();
            body.add("Command", command);

            JsonObject emm = new JsonObject();
            emm.add("Header", header);
            emm.add("Body", body);
            JsonObject message = new JsonObject();
            message.add("EMM", emm);
            return message;
        }
    }
}
