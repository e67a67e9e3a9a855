/*
 * Lists the events a connection registers with its connection manager.
 */
package com.sylador.client;

public enum ConnectionEvent {
    CONNECT,
    RESET
}
