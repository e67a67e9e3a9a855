package com.sylador.client;

/**
 * Marks set by HttpFraming.wrapPayload and read back in completeFrame.
 */
public enum HttpMarker {
    CONTENT_LENGTH_PLACEHOLDER, PAYLOAD
}
