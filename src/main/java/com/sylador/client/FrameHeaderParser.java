/*
 * Checks whether the bytes from a given offset up to the buffer's limit hold one complete
 * WebSocket frame, and if so returns the payload's start and end offsets. parseHeader decodes the
 * 7-bit, 16-bit or 64-bit length form, calling readPayloadLength for the two extended forms. Any
 * incomplete or rejected frame yields the range (-1, -1).
 */
package com.sylador.client;

public class FrameHeaderParser {

    public static FrameRange parseHeader(PacketBuffer buffer, int limit) {
        FrameRange range = new FrameRange(-1, -1);

        if (limit == buffer.limit()) {
            return range;
        }

        int length = buffer.limit() - limit;

        if (length >= 2) {
            byte value = buffer.get(limit);
            byte opcode = (byte) ((value >> 7) & 1);
            byte reserved1 = (byte) ((value) & 0x40);
            byte reserved2 = (byte) ((value) & 0x20);
            byte reserved3 = (byte) ((value) & 0x10);
            // Only frames with the top bit set and the three bits below it clear are accepted; the
            // low four bits of this byte are not checked.
            if (opcode == 1 && reserved1 == 0 && reserved2 == 0 && reserved3 == 0) {
                value = buffer.get(limit + 1);
                int len = (byte) (value & 0x7F);
                int position = limit + 1;
                int extra = 0;
                // A length of 126 or 127 means the real length follows in 2 or 8 bytes; smaller
                // values are the payload length itself.
                if (len >= 126) {
                    if (len == 126) {
                        if (length < 4) {
                            return range;
                        }
                        extra = 2;
                        byte[] buffer16 = new byte[2];
                        buffer.readAt(limit + 2, buffer16);
                        len = readPayloadLength(buffer16);
                        position += 2;
                    } else if (len == 127) {
                        if (length < 10) {
                            return range;
                        }
                        extra = 8;
                        byte[] buffer64 = new byte[8];
                        buffer.readAt(limit + 2, buffer64);
                        len = readPayloadLength(buffer64);
                        position += 8;
                    } else {
                        len = 0;
                    }
                }
                // Completeness check. For 0x82 0x05 with 7 bytes available, len is 5 and extra is
                // 0, and 7 >= 2+0+5, so the payload spans limit+2 to limit+7. For 0x7E followed by
                // 0x01 0x00, len is 256 and begin is limit+4.
                if (length >= 2 + extra + len) {
                    int begin = position + 1;
                    range = new FrameRange(begin, begin + len);
                }
            }
        }

        return range;
    }


    public static int readPayloadLength(byte[] buffer) {
        int length;
        if (buffer.length == 2) {
            // Two bytes form an unsigned big-endian value, so {0x01, 0x00} gives 256.
            length = (buffer[0] & 0xFF) << 8;
            length |= buffer[1] & 0xFF;
        } else {
            // For eight bytes only the last four are used, with the top bit dropped, so the result
            // stays a non-negative int.
            length = (buffer[4] & 0x7F) << 24;
            length |= (buffer[5] & 0xFF) << 16;
            length |= (buffer[6] & 0xFF) << 8;
            length |= buffer[7] & 0xFF;
        }

        return length;
    }

}
