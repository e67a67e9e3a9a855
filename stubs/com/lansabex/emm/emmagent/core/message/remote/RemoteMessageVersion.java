// Stand-in for the device-management agent's message classes: the version written in a remote message's header.
package com.lansabex.emm.emmagent.core.message.remote;

public enum RemoteMessageVersion {
    VERSION_1("1");

    private final String value;

    RemoteMessageVersion(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
