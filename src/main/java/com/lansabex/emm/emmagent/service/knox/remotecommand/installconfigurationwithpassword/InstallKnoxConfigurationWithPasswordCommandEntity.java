/*
 * Holds the parameters of the InstallKnoxConfigurationWithPassword remote command. It carries the
 * same configuration id, type and container id as the plain install command, plus a user
 * certificate password. Gson fills each public field from its annotated JSON key. The getters and
 * setters work on those same fields, so no copy or transformation happens between parsing and use.
 */
package com.lansabex.emm.emmagent.service.knox.remotecommand.installconfigurationwithpassword;

import com.google.gson.annotations.SerializedName;
import com.lansabex.emm.emmagent.core.remotecommand.AbstractRemoteCommandEntity;
import com.lansabex.emm.emmagent.core.remotecommand.RemoteCommandEntityType;

@RemoteCommandEntityType(code = "InstallKnoxConfigurationWithPassword")
public class InstallKnoxConfigurationWithPasswordCommandEntity extends AbstractRemoteCommandEntity {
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
     * Maps the KnoxContainerId key and is left null when the command JSON omits it.
     */
    @SerializedName("KnoxContainerId")
    public String knoxContainerId;

    /**
     * 사용자 인증서의 암호
     */
    @SerializedName("UserCertPassword")
    public String userCertPassword;


    public String getKnoxConfigurationId() {
        return knoxConfigurationId;
    }

    public String getKnoxConfigurationType() {
        return knoxConfigurationType;
    }

    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    /**
     * Returns the password exactly as received in the UserCertPassword key, or null when the
     * command did not include it.
     */
    public String getUserCertPassword() {
        return userCertPassword;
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

    public void setUserCertPassword(String userCertPassword) {
        this.userCertPassword = userCertPassword;
    }
}
