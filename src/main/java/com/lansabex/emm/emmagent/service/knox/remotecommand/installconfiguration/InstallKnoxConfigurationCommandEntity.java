/*
 * Holds the parameters of the InstallKnoxConfiguration remote command: which Knox configuration to
 * install, its type, and the container it targets. Gson maps the JSON keys KnoxConfigurationId,
 * KnoxConfigurationType and KnoxContainerId onto the public fields. The accessors read and write
 * those same fields.
 */
package com.lansabex.emm.emmagent.service.knox.remotecommand.installconfiguration;

import com.google.gson.annotations.SerializedName;
import com.lansabex.emm.emmagent.core.remotecommand.AbstractRemoteCommandEntity;
import com.lansabex.emm.emmagent.core.remotecommand.RemoteCommandEntityType;

@RemoteCommandEntityType(code = "InstallKnoxConfiguration")
public class InstallKnoxConfigurationCommandEntity extends AbstractRemoteCommandEntity {
    /**
     * KNOX Configuration 의 ID
     */
    @SuppressWarnings("WeakerAccess")
    @SerializedName("KnoxConfigurationId")
    public String knoxConfigurationId;

    /**
     * KNOX Configuration 의 Type
     */
    @SerializedName("KnoxConfigurationType")
    public String knoxConfigurationType;


    /**
     * Maps the KnoxContainerId key and, like the other fields, is left null when that key is
     * missing from the command JSON.
     */
    @SerializedName("KnoxContainerId")
    public String knoxContainerId;


    public String getKnoxConfigurationId() {
        return knoxConfigurationId;
    }

    public String getKnoxConfigurationType() {
        return knoxConfigurationType;
    }

    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public void setKnoxConfigurationId(String knoxConfigurationId) {
        this.knoxConfigurationId = knoxConfigurationId;
    }

    public void setKnoxConfigurationType(String knoxConfigurationType) {
        this.knoxConfigurationType = knoxConfigurationType;
    }

    public void setKnoxContainerId(String knoxContainerId) {
        this.knoxContainerId = knoxContainerId;
    }
}
