/*
 * The kinds of event a ClientCommand can carry, covering connection lifecycle, subscriptions,
 * publishing and ping traffic.
 */
package com.sylador.client;

public enum EventType {
    CONNECT,
    DISPOSE,
    RESUME,
    PAUSE,
    SUBSCRIBE_EMPTY,
    SUBSCRIBE,
    UNSUBSCRIBE,
    KEEP_ALIVE_TIMEOUT,
    SEND_RESET_PING,
    RECONNECT,
    SERVER_MESSAGE,
    READER_DISCONNECT,
    PUBLISH,
    SERVER_PING
}
