// Stand-in for the device-management agent's entity classes: which set of policies a request asks for.
package com.lansabex.emm.emmagent.core.profile.general.policy;

public enum PolicyLevel {
    CURRENT("Current"),
    INITIAL("Initial"),
    PROFILE("Profile");

    private final String name;

    PolicyLevel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
