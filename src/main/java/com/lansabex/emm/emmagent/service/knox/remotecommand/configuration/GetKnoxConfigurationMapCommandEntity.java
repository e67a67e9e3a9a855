/*
 * Carries the payload of the GetKnoxConfigurationMap remote command. Unlike the
 * single-configuration command, it holds a list of configuration types under the plural key
 * KnoxConfigurationTypes, next to one configuration id and one container id. Gson fills the fields
 * from JSON by their annotated names.
 */
package com.lansabex.emm.emmagent.service.knox.remotecommand.configuration;

import com.google.gson.annotations.SerializedName;
import com.lansabex.emm.emmagent.core.remotecommand.AbstractRemoteCommandEntity;
import com.lansabex.emm.emmagent.core.remotecommand.RemoteCommandEntityType;

@RemoteCommandEntityType(code = "GetKnoxConfigurationMap")
public class GetKnoxConfigurationMapCommandEntity extends AbstractRemoteCommandEntity {
    @SuppressWarnings("WeakerAccess")
    @SerializedName("KnoxConfigurationId")
    public String knoxConfigurationId;
    /**
     * A JSON array such as ["A","B"] becomes a two-element array, while a missing key leaves null
     * rather than an empty array.
     */
    @SuppressWarnings("WeakerAccess")
    @SerializedName("KnoxConfigurationTypes")
    public String[] knoxConfigurationTypes;

    @SuppressWarnings("WeakerAccess")
    @SerializedName("KnoxContainerId")
    public String knoxContainerId;

    public String getKnoxConfigurationId() {
        return knoxConfigurationId;
    }

    public void setKnoxConfigurationId(String knoxConfigurationId) {
        this.knoxConfigurationId = knoxConfigurationId;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it show up in this entity.
     */
    public String[] getKnoxConfigurationTypes() {
        return knoxConfigurationTypes;
    }

    public void setKnoxConfigurationTypes(String[] knoxConfigurationTypes) {
        this.knoxConfigurationTypes = knoxConfigurationTypes;
    }

    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public void setKnoxContainerId(String knoxContainerId) {
        this.knoxContainerId = knoxContainerId;
    }
}
