/*
 * Buffer marks for the body start and end, which WebSocketFraming sets and reads.
 */
package com.sylador.client;

public enum SessionStore {
    BODY_START, BODY_END
}
