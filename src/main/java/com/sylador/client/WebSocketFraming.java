/*
 * Builds the client side of a WebSocket connection. createHandshake writes the HTTP upgrade
 * request, and each message is framed in one buffer shared by beginFrame and endFrame. beginFrame
 * skips ten bytes, writes a four-byte random mask key and marks BODY_START, and the caller then
 * appends the body. endFrame marks BODY_END, writes the header into the reserved space, masks the
 * body in place and moves the position to the header's first byte.
 */
package com.sylador.client;

import java.util.Base64;
import java.util.Random;

public class WebSocketFraming implements FrameCodec {

    public static final byte[] webSocketPath = "GET /WebSocketConnection HTTP/1.1\r\n".getBytes();
    public static final byte[] webSocketSecurePath = "GET /WebSocketConnection-Secure HTTP/1.1\r\n".getBytes();
    public static final byte[] hostHeader = "Host: ".getBytes();
    public static final byte[] originHeader = "Origin: ".getBytes();
    public static final byte[] upgradeHeader = "Upgrade: websocket\r\n".getBytes();
    public static final byte[] keyHeader = "Sec-WebSocket-Key: ".getBytes();
    public static final byte[] versionHeader = "Sec-WebSocket-Version: 13\r\n".getBytes();
    public static final byte[] protocolHeader = "Sec-WebSocket-Protocol: pushv1\r\n".getBytes();
    public static final byte[] connectionHeader = "Connection: Upgrade\r\n".getBytes();
    public static final byte[] crlf = new byte[]{13, 10};
    public static final WebSocketFraming INSTANCE = new WebSocketFraming();

    /**
     * One generator on the shared instance serves both mask keys and handshake keys.
     */
    public Random random = new Random();

    /**
     * Big-endian bytes of value, most significant first, so 300 with length 2 gives 0x01 0x2C.
     */
    private byte[] intToBytes(int value, int length) {
        byte[] bytes = new byte[length];
        int offset = length * 8 - 8;
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (value >>> (offset - i * 8));
        }
        return bytes;
    }

    public static WebSocketFraming getInstance() {
        return INSTANCE;
    }

    /**
     * Sixteen random bytes, Base64-encoded into 24 ASCII characters, for the Sec-WebSocket-Key
     * header.
     */
    private byte[] generateKey() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return Base64.getEncoder().encode(bytes);
    }

    /**
     * Bytes needed for the length field: 1 for up to 125, 2 for up to 65535, otherwise 8. These
     * match the 7-bit, 126 and 127 forms that endFrame writes.
     */
    private int lengthFieldSize(int length) {
        if (length <= 125) {
            return 1;
        } else if (length <= 65535) {
            return 2;
        } else {
            return 8;
        }
    }

    @Override
    public PacketBuffer createHandshake(String host, boolean isSecure) {
        PacketBuffer buffer = new PacketBuffer();

        // The secure flag chooses both the request path and the Origin scheme; host is used
        // unchanged in both Origin and Host.
        if (!isSecure) {
            buffer.putBytes(webSocketPath);
            buffer.putBytes(originHeader);
            buffer.putBytes(("http://" + host).getBytes());
            buffer.putBytes(crlf);
        } else {
            buffer.putBytes(webSocketSecurePath);
            buffer.putBytes(originHeader);
            buffer.putBytes(("https://" + host).getBytes());
            buffer.putBytes(crlf);
        }

        buffer.putBytes(hostHeader);
        buffer.putBytes(host.getBytes());
        buffer.putBytes(crlf);

        buffer.putBytes(upgradeHeader);
        buffer.putBytes(connectionHeader);
        buffer.putBytes(keyHeader);
        buffer.putBytes(generateKey());
        buffer.putBytes(crlf);

        buffer.putBytes(versionHeader);

        buffer.putBytes(protocolHeader);
        // This final CRLF ends the header block.
        buffer.putBytes(crlf);

        buffer.flip2();

        return buffer;
    }

    @Override
    public void endFrame(PacketBuffer buffer) {
        // 0x82 is the final-frame bit plus the binary opcode.
        byte header1 = (byte) 0b10000010;
        buffer.setMark(SessionStore.BODY_END);

        int length = buffer.getMark(SessionStore.BODY_END) - buffer.getMark(SessionStore.BODY_START);
        int size = lengthFieldSize(length);
        byte[] bytes = intToBytes(length, size);

        // The header is written right before the mask, so the frame starts at a size-dependent offset
        int position;
        // The header always ends at byte 10: 2 bytes from offset 8, 4 bytes from 6, or 10 bytes
        // from 0. The second byte sets the mask bit with the length, 126 or 127, so a 300-byte
        // body starts at 6 with 0x82 0xFE 0x01 0x2C.
        if (size == 1) {
            position = 8;
            buffer.position(8);
            buffer.putByte(header1);

            byte header2 = (byte) (0b10000000 | bytes[0]);
            buffer.putByte(header2);
        } else if (size == 2) {
            position = 6;
            buffer.position(6);
            buffer.putByte(header1);
            buffer.putByte((byte) 0b11111110);
            buffer.putBytes(bytes);
        } else {
            position = 0;
            buffer.position(0);
            buffer.putByte(header1);
            buffer.putByte((byte) 0b11111111);
            buffer.putBytes(bytes);
        }

        // The mask key is the four random bytes beginFrame wrote right before BODY_START.
        byte[] mask = new byte[]{
                buffer.get(buffer.getMark(SessionStore.BODY_START) - 4),
                buffer.get(buffer.getMark(SessionStore.BODY_START) - 3),
                buffer.get(buffer.getMark(SessionStore.BODY_START) - 2),
                buffer.get(buffer.getMark(SessionStore.BODY_START) - 1)
        };

        // Body bytes are XORed with the key in place, cycling through its four bytes, so the fifth
        // body byte uses mask[0] again.
        buffer.position(buffer.getMark(SessionStore.BODY_START));
        int j = 0;
        for (int i = buffer.getMark(SessionStore.BODY_START); i < buffer.getMark(SessionStore.BODY_END); i++) {
            byte value = buffer.get(i);
            buffer.putByte((byte) (value ^ mask[j]));
            if (j == 3) {
                j = 0;
            } else {
                j++;
            }
        }

        // After flip2, the position moves to the header start, past the unused reserved bytes.
        buffer.flip2();
        buffer.position(position);
    }

    @Override
    public PacketBuffer beginFrame(byte[] payload) {
        PacketBuffer buffer = new PacketBuffer();
        // Ten bytes are left free for the largest header: two fixed bytes plus an eight-byte
        // length.
        buffer.position(10);

        for (int i = 0; i < 4; i++) {
            buffer.putByte((byte) random.nextInt());
        }

        // BODY_START is therefore 14, the offset endFrame masks from and measures the body length
        // against.
        buffer.setMark(SessionStore.BODY_START);

        return buffer;
    }

}
