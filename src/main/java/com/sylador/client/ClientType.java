/*
 * Four client kinds, each paired with its integer code 1 to 4.
 */
package com.sylador.client;

public enum ClientType {

    WEB(1),
    MOBILE(2),
    DESKTOP(3),
    REST(4);

    ClientType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int code;
}
