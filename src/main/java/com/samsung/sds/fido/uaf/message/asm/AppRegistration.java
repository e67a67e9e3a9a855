package com.samsung.sds.fido.uaf.message.asm;

import static com.google.common.base.Preconditions.checkState;

import java.util.List;

/**
 * ASM AppRegistration : the key IDs an authenticator holds for one application
 */
public class AppRegistration {
    /**
     * Application identifier
     */
    public final String appID;
    /**
     * Key IDs registered for the application
     */
    public final List<String> keyIDs;

    public AppRegistration(String appID, List<String> keyIDs) {
        this.appID = appID;
        this.keyIDs = keyIDs;
    }

    public void validate() {
        checkState(appID != null, "appID is NULL");
        checkState(keyIDs != null, "keyIDs is NULL");
    }

    @Override
    public String toString() {
        return "AppRegistration{" +
                "appID='" + appID + '\'' +
                ", keyIDs=" + keyIDs +
                '}';
    }
}
