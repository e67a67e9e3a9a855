package com.sylador.client;

/**
 * Marks set by HttpFraming.beginFrame and read back in endFrame.
 */
public enum HttpMarker {
    CONTENT_LENGTH_PLACEHOLDER, PAYLOAD
}
