/*
 * Frames each outgoing payload as an HTTP POST request. beginFrame writes the request line, the
 * Host header and a Content-Length header holding a five-digit placeholder, and it marks both the
 * placeholder and the payload start. The caller then appends the payload, and endFrame writes the
 * real length over the placeholder. createHandshake contributes no bytes.
 */
package com.sylador.client;

public class HttpFraming implements FrameCodec {

    public static final byte[] postLine = "POST / HTTP/1.1\r\n".getBytes();
    public static final byte[] hostHeader = "Host: ".getBytes();
    public static final byte[] contentLengthHeader = "Content-Length: ".getBytes();
    public static final byte[] lengthPlaceholder = "00000".getBytes();
    public static final byte[] crlf = new byte[]{13, 10};
    public static final PacketBuffer emptyBuffer = new PacketBuffer(0);
    public static final HttpFraming INSTANCE = new HttpFraming();

    public static HttpFraming getInstance() {
        return INSTANCE;
    }

    @Override
    public PacketBuffer createHandshake(String host, boolean isSecure) {
        return emptyBuffer;
    }

    @Override
    public void endFrame(PacketBuffer buffer) {
        int limit = buffer.position();
        // Payload length in decimal, so 42 bytes after the PAYLOAD mark gives "42".
        byte[] value = Integer.toString(limit - buffer.getMark(HttpMarker.PAYLOAD)).getBytes();

        // Up to five digits overwrite the placeholder right-aligned, so 42 becomes 00042 and the
        // buffer size stays the same.
        if (value.length <= lengthPlaceholder.length) {
            buffer.position(buffer.getMark(HttpMarker.CONTENT_LENGTH_PLACEHOLDER) + lengthPlaceholder.length - value.length);
            buffer.putBytes(value);
            buffer.position(limit);
        } else {
            // Longer lengths need more room. The bytes after the placeholder (the blank line and
            // the payload) are copied out, the digits are written at the placeholder start, and
            // the copy is written back after them.
            byte[] content = new byte[limit - buffer.getMark(HttpMarker.CONTENT_LENGTH_PLACEHOLDER) - lengthPlaceholder.length];
            buffer.readAt(buffer.getMark(HttpMarker.CONTENT_LENGTH_PLACEHOLDER) + lengthPlaceholder.length, content);
            buffer.position(buffer.getMark(HttpMarker.CONTENT_LENGTH_PLACEHOLDER));
            buffer.putBytes(value);
            buffer.putBytes(content);
        }

        buffer.flip2();
    }

    @Override
    public PacketBuffer beginFrame(byte[] host) {
        PacketBuffer buffer = new PacketBuffer();
        buffer.putBytes(postLine);

        buffer.putBytes(hostHeader);
        buffer.putBytes(host);
        buffer.putBytes(crlf);

        buffer.putBytes(contentLengthHeader);
        buffer.setMark(HttpMarker.CONTENT_LENGTH_PLACEHOLDER);
        buffer.putBytes(lengthPlaceholder);
        buffer.putBytes(crlf);
        buffer.putBytes(crlf);

        buffer.setMark(HttpMarker.PAYLOAD);

        return buffer;
    }

}
