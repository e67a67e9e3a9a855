/*
 * The four stages a connection passes through; ClientState starts at DISCONNECT.
 */
package com.sylador.client;

public enum ConnectionState {
    DISCONNECT,
    CONNECTED,
    NEED_SESSION,
    WITH_SESSION
}
