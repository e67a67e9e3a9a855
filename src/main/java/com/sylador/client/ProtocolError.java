/*
 * Each error constant holds its numeric code and that code pre-encoded by VarIntCodec, computed
 * once when the enum loads.
 */
package com.sylador.client;

/**
 * Protocol error codes.
 */
public enum ProtocolError {

    UNKNOWN_SESSION_ID(0),
    INVALID_AGENT_TYPE(1),
    TIMEOUT(2);

    public final int code;
    public final byte[] bytes;

    ProtocolError(int code) {
        this.code = code;
        this.bytes = VarIntCodec.getInstance().encodeInt(code);
    }

    public int getCode() {
        return code;
    }
}
