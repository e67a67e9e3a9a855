package com.sylador.client;

/**
 * Log level saved in the client preferences and passed to enableLogging.
 */
public enum SylaDorLogLevel {
    INFO
}
