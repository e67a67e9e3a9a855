// Stand-in for the device-management agent's entity classes: the areas of the device the agent manages.
package com.lansabex.emm.emmagent.core.context;

import com.google.gson.annotations.SerializedName;

public enum EMMAgentContext {
    @SerializedName("General") GENERAL("General"),
    @SerializedName("Knox") KNOX("Knox"),
    @SerializedName("WorkProfile") WORK_PROFILE("WorkProfile");

    private final String name;

    EMMAgentContext(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
