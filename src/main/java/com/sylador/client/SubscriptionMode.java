/*
 * Subscription modes with their string values: "1" for SNAPSHOT, "2" for UPDATE and "3" for
 * RECOVERY.
 */
package com.sylador.client;

public enum SubscriptionMode {
    

    SNAPSHOT("1"),
    UPDATE("2"),
    RECOVERY("3");
    
    public final String value;
    
    private SubscriptionMode(String value) {
        this.value = value;
    }
    
    public String getValue() {
        return this.value;
    }

}
