/*
 * Enumerates two transport kinds: HTTP and WebSocket.
 */
package com.sylador.client;

public enum TransportProtocol {
    HTTP, WEBSOCKET
}
