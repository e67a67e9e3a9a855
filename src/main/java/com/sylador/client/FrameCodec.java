package com.sylador.client;

/**
 * Framing of outgoing messages for one transport: an optional handshake, then each message written
 * between beginFrame and endFrame.
 */
public interface FrameCodec {
    PacketBuffer createHandshake(String host, boolean isSecure);

    PacketBuffer beginFrame(byte[] address);

    void endFrame(PacketBuffer buffer);
}
