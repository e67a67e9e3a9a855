// Stand-in for the device-management agent library: which storage the agent is asked to encrypt.
package com.lansabex.emm.emmagent.lib.security;

public enum StorageEncryptionType {
    INTERNAL("Internal"),
    EXTERNAL("External");

    private final String name;

    StorageEncryptionType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
