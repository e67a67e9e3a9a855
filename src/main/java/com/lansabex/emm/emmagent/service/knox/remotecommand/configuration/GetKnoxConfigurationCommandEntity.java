/*
 * Describes the payload of the remote command tagged with the code GetKnoxConfiguration: a Knox
 * configuration id, its type and a container id. Gson reads each value from the JSON key named in
 * its annotation. The public fields and the getter/setter pairs use the same storage, so a value
 * set either way is seen by both.
 */
package com.lansabex.emm.emmagent.service.knox.remotecommand.configuration;

import com.google.gson.annotations.SerializedName;
import com.lansabex.emm.emmagent.core.remotecommand.AbstractRemoteCommandEntity;
import com.lansabex.emm.emmagent.core.remotecommand.RemoteCommandEntityType;

@RemoteCommandEntityType(code = "GetKnoxConfiguration")
public class GetKnoxConfigurationCommandEntity extends AbstractRemoteCommandEntity {
    /**
     * Each of the three fields stays null when its key is absent from the incoming JSON.
     */
    @SuppressWarnings("WeakerAccess")
    @SerializedName("KnoxConfigurationId")
    public String knoxConfigurationId;
    @SuppressWarnings("WeakerAccess")
    @SerializedName("KnoxConfigurationType")
    public String knoxConfigurationType;
    @SuppressWarnings("WeakerAccess")
    @SerializedName("KnoxContainerId")
    public String knoxContainerId;

    public String getKnoxConfigurationId() {
        return knoxConfigurationId;
    }

    public void setKnoxConfigurationId(String knoxConfigurationId) {
        this.knoxConfigurationId = knoxConfigurationId;
    }

    public String getKnoxConfigurationType() {
        return knoxConfigurationType;
    }

    public void setKnoxConfigurationType(String knoxConfigurationType) {
        this.knoxConfigurationType = knoxConfigurationType;
    }

    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public void setKnoxContainerId(String knoxContainerId) {
        this.knoxContainerId = knoxContainerId;
    }
}
