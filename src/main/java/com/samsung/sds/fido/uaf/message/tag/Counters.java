/*
 * Holds the counters TLV item (tag 0x2E0D): a signature counter, plus a registration counter when
 * the operation string is "Reg". Decoding reads 4 bytes for "Auth" or 8 bytes for "Reg" from the
 * value buffer and then validates. The setValue overloads fill the counters and fix the operation,
 * and encode validates and writes the same layout. Operations other than "Reg" and "Auth" are
 * rejected when decoding, encoding and validating.
 */
package com.samsung.sds.fido.uaf.message.tag;

import static com.google.common.base.Preconditions.checkState;

import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class Counters implements Tag {
    public static short tag = 0x2E0D;

    public int signCounter;

    public int regCounter;

    /**
     * Either "Reg" or "Auth"; it decides whether regCounter is read, written, checked and
     * returned.
     */
    public String operation;

    public Counters() {

    }

    public Counters(byte[] decoded, String operation) {
        this(Tlv.newTlv(tag, decoded), operation);
    }

    public Counters(Tlv decodedTlv, String operation) {
        ByteBuffer buffer = decodedTlv.getValueBuffer();


        try {
            this.signCounter = buffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new IllegalStateException("BufferUnderflowException is occurred."
                    + " The buffer has invalid length");
        }

        if ("Reg".equals(operation)) {
            // For "Reg" the registration counter follows the sign counter in the next 4 bytes.
            this.regCounter = buffer.getInt();
        } else if ("Auth".equals(operation)) {
            // do nothing
        } else {
            throw new IllegalArgumentException("Unsupported operation("
                    + operation + ")");
        }

        // Stored only once the operation has been accepted, just before validation.
        this.operation = operation;
        validate();
    }

    public Counters setValue(int signCounter, int regCounter) {
        this.signCounter = signCounter;
        this.regCounter = regCounter;
        this.operation = "Reg";
        return this;
    }

    /**
     * Marks the item as "Auth"; regCounter keeps whatever it held.
     */
    public Counters setValue(int signCounter) {
        this.signCounter = signCounter;
        this.operation = "Auth";
        return this;
    }

    public int getSignCounter() {
        return this.signCounter;
    }

    public int getRegCounter() {
        // Any operation other than "Reg", including "Auth", throws UnsupportedOperationException.
        if (!this.operation.equals("Reg")) {
            throw new UnsupportedOperationException(
                    "The method is unsupported when the operation is 'Auth'");
        }

        return this.regCounter;
    }

    public byte[] encode() {
        validate();

        // The sign counter is written first, matching the decoding order.
        if ("Reg".equals(operation)) {
            return TlvEncoder.newEncoder(tag)
                        .putUint32(this.signCounter)
                        .putUint32(this.regCounter)
                        .encode();
        } else if ("Auth".equals(operation)) {
            return TlvEncoder.newEncoder(tag)
                        .putUint32(this.signCounter)
                        .encode();
        } else {
            throw new IllegalStateException("Unsupported operation("
                    + operation + ")");
        }
    }

    @Override
    public void validate() {
        checkState(operation != null, "operation is NULL");
        // The counters are Java ints, so a wire value of 0x80000000 or above reads as negative and
        // fails here. For example, the bytes FF FF FF FF decode to -1.
        checkState((this.signCounter >= 0),
                "signCounter is not set");

        if ("Reg".equals(operation)) {
            checkState(((this.regCounter >= 0)),
                    "regCounter is not set");
        } else if ("Auth".equals(operation)) {
            // do nothing
        } else {
            throw new IllegalStateException("Unsupported operation("
                    + operation + ")");
        }
    }
}
