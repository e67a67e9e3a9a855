/*
 * Pairs DENY and ALLOW with the one-letter strings "d" and "a".
 */
package com.sylador.client;

public enum Permission {
    
    DENY("d"),
    ALLOW("a");
    
    public final String value;
    
    private Permission(String value) {
        this.value = value;
    }
    
    public String getValue() {
        return this.value;
    }

}
