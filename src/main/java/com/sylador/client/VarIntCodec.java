/*
 * Turns integers and byte strings into a form that avoids the byte codes a ProtocolMapping
 * translates, and reverses that form. Any such byte is written as the delimiter code followed by
 * its translated code. unescape and decodeVarint map these pairs back through inverseCode and
 * throw IllegalArgumentException when a pair cannot be read. Integers from 0 to 127 take one byte,
 * while larger or negative ones are packed into 7-bit groups. escapeBytes and encodeInt apply the
 * CompactProtocol table.
 */
package com.sylador.client;

public class VarIntCodec {

    public static final VarIntCodec INSTANCE = new VarIntCodec();

    public final ProtocolMapping table = CompactProtocol.getInstance();

    public static VarIntCodec getInstance() {
        return INSTANCE;
    }

    // Re-packs the significant bytes of the value into 7-bit groups, escaping reserved codes.
    public byte[] encodeVarint(int value, ProtocolMapping table) {
        // Values 0 to 127 take a single byte, or a delimiter pair when that byte is translated.
        // Negative values fail this test and take the grouped form.
        if (value == (value & 127)) {
            byte code = (byte) (value);
            byte alt = table.translateCode(code);
            if (alt != -1) {
                byte[] result = new byte[2];
                result[0] = table.delimiterCode();
                result[1] = alt;
                return result;
            }
            byte[] result = new byte[1];
            result[0] = code;
            return result;
        }

        final int threshold;
        // Starts from the highest non-zero byte: bit 24 for a value needing four bytes, bit 16 for
        // three, otherwise bit 8. At least two source bytes are therefore packed.
        if ((value & ~0xFFFFFF) != 0) {
            threshold = 24;
        } else if ((value & 0xFF0000) != 0) {
            threshold = 16;
        } else {
            threshold = 8;
        }

        // Four source bytes give at most five 7-bit groups, and each group is at most two bytes
        // after escaping, so ten bytes suffice.
        byte[] buffer = new byte[10];

        int k = 0;
        int index = 0;
        // Each pass completes the current group with the top bits of the next source byte, then
        // starts the following group with that byte's remaining low bits shifted to the top. For
        // 200, the bytes 0x00 and 0xC8 become groups 0, 50 and 0, with the last group padded by
        // zero bits.
        for (int j = threshold; j >= 0; j -= 8) {
            int val = (int) ((value >> j) & 0xFF);
            int test = val >= 0 ? val : val + 256;
            buffer[index] |= test >> (++k);
            byte code = table.translateCode(buffer[index]);
            if (code != -1) {
                buffer[index] = table.delimiterCode();
                buffer[++index] = code;
            }
            index++;
            buffer[index] = (byte) ((buffer[index] | ((byte) val << (7 - k))) & 127);
        }

        // The final partial group is escaped and counted after the loop.
        byte code = table.translateCode(buffer[index]);
        if (code != -1) {
            buffer[index] = table.delimiterCode();
            buffer[++index] = code;
        }
        index++;

        if (index < 10) {
            byte[] result = new byte[index];
            System.arraycopy(buffer, 0, result, 0, index);
            return result;
        } else {
            return buffer;
        }
    }

    public byte[] unescape(PacketBuffer buffer, int offset, int length, ProtocolMapping table) {
        byte delimiter = table.delimiterCode();
        int triggers = 0;
        for (int i = offset; i < offset + length; i++) {
            if (buffer.get(i) == delimiter) {
                triggers++;
            }
        }
        // Each delimiter byte and the code after it shrink to one output byte.
        byte[] result = new byte[length - triggers];

        int index = 0;
        for (int j = offset; j < offset + length; j++) {
            byte value = buffer.get(j);
            if (value == delimiter) {
                j++;
                if (j < offset + length) {
                    result[index] = table.inverseCode(buffer.get(j));
                    // A code the mapping cannot invert, or a delimiter at the very end, makes the
                    // input invalid.
                    if (result[index] == -1) {
                        throw new IllegalArgumentException();
                    }
                } else {
                    throw new IllegalArgumentException();
                }
            } else {
                result[index] = value;
            }
            index++;
        }

        return result;
    }

    public byte[] escape(byte[] value, ProtocolMapping table) {
        int count = 0;
        for (int i = 0; i < value.length; i++) {
            byte alt = table.translateCode(value[i]);
            if (alt != -1) {
                count++;
            }
        }

        // With nothing to escape, the same array is returned, not a copy.
        if (count == 0) {
            return value;
        }

        byte[] result = new byte[value.length + count];

        int k = 0;
        for (int i = 0; i < value.length; i++) {
            byte alt = table.translateCode(value[i]);
            if (alt != -1) {
                result[k++] = table.delimiterCode();
                result[k] = alt;
            } else {
                result[k] = value[i];
            }
            k++;
        }

        return result;
    }

    // Reverses encodeVarint: unescapes the bytes and joins the 7-bit groups back into an int.
    public int decodeVarint(PacketBuffer buffer, int offset, int length, ProtocolMapping table) {
        // These short forms mirror encodeVarint: one byte is the value itself, and a delimiter
        // pair is one escaped byte.
        if (length == 1) {
            return buffer.get(offset);
        } else if (length == 2 && buffer.get(offset) == table.delimiterCode()) {
            byte value = table.inverseCode(buffer.get(offset + 1));
            if (value != -1) {
                return value;
            } else {
                throw new IllegalArgumentException();
            }
        }

        int result = 0;
        int shift = -1;
        byte previous = 0;
        byte value = 0;
        int i = offset;
        while (length > 0) {
            value = buffer.get(i);
            i++;
            // An escaped pair consumes two input bytes but yields one group, so length is
            // decremented once more here.
            if (value == table.delimiterCode()) {
                if (--length >= 0) {
                    value = buffer.get(i);
                    i++;
                } else {
                    throw new IllegalArgumentException();
                }
                value = table.inverseCode(value);
                if (value == -1) {
                    throw new IllegalArgumentException();
                }
            }
            // shift is how many bits of the held group spill into the next byte. The first group
            // only fills previous, and each later group completes a byte and leaves its remainder
            // in previous. Tracing 0, 50, 0 gives byte 0 with previous 200, then byte 200, so the
            // result is 200; leftover padding bits are dropped.
            if (shift > 0) {
                byte combined = (byte) (previous | (value >> shift));
                result = (result << 8) | ((combined >= 0) ? combined : (combined + 256));
                previous = (byte) (value << (8 - shift));
            } else {
                previous = (byte) (value << -shift);
            }
            shift = (shift + 7) % 8;
            length--;
        }

        return result;
    }


    public byte[] escapeBytes(byte[] value) {
        return escape(value, table);
    }

    public byte[] encodeInt(int value) {
        return encodeVarint(value, table);
    }
}
