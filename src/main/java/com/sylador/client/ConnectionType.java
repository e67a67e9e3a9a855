/*
 * Lists the connection kinds. Each constant stores VarIntCodec's encoding of its ordinal, and
 * getBytes returns that same array, so reordering the constants changes those bytes.
 */
package com.sylador.client;

public enum ConnectionType {

    PLAIN,
    IFRAME_SCRIPT_STREAM,
    XHR_STREAM,
    FLASH_STREAM,
    SOCKET_STREAM,
    XHR_STREAM_ANDROID,
    LONG_POLLING,
    HTML5,
    WEB_SOCKET;

    public final byte[] bytes;

    private ConnectionType() {
        this.bytes = VarIntCodec.getInstance().encodeInt(this.ordinal());
    }

    public byte[] getBytes() {
        return this.bytes;
    }
}
