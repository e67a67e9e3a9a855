/*
 * Lists the lifecycle states a connection moves between: running, paused, terminated.
 */
package com.sylador.client;

public enum ConnectionState2 {
    TERMINATE,
    PAUSE,
    RUNNING
}
