/*
 * Holds one ConnectionState behind synchronized accessors so threads see each other's writes; a
 * new instance starts at DISCONNECT.
 */
package com.sylador.client;

public class ClientState {
    public ConnectionState state;

    public ClientState() {
        state = ConnectionState.DISCONNECT;
    }

    public synchronized ConnectionState getState() {
        return state;
    }

    public synchronized void setState(ConnectionState state) {
        this.state = state;
    }
}
