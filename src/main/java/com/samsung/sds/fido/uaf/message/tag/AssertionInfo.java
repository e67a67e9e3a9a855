/*
 * Holds the assertion-information TLV item (tag 0x2E0E), whose layout depends on the operation
 * string. "Reg" carries authenticator version, authentication mode, signature algorithm and
 * public-key algorithm, while "Auth" leaves out the public-key algorithm. Decoding reads the
 * fields in order from the value buffer and then validates. The two setValue overloads fill the
 * fields and fix the operation, and encode writes the same fields in the same order for that
 * operation. Any other operation string is rejected when decoding, encoding and validating.
 */
package com.samsung.sds.fido.uaf.message.tag;

import static com.google.common.base.Preconditions.checkState;

import com.samsung.sds.fido.uaf.message.registry.AuthenticationAlgorithm;
import com.samsung.sds.fido.uaf.message.registry.PublicKeyFormat;
import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class AssertionInfo implements Tag {
    public static short tag = 0x2E0E;

    public short authenticatorVersion;

    public byte authenticationMode;

    public short signatureAlgAndEncoding;

    public short publicKeyAlgAndEncoding;

    /**
     * Either "Reg" or "Auth"; it selects the field layout for decoding, encoding, validation and
     * getPublicKeyAlgAndEncoding.
     */
    public String operation;

    public AssertionInfo() {

    }

    public AssertionInfo(byte[] decoded, String operation) {
        this(Tlv.newTlv(tag, decoded), operation);
    }

    /**
     * A "Reg" value takes 2 + 1 + 2 + 2 = 7 bytes and an "Auth" value 2 + 1 + 2 = 5 bytes. The
     * three shared fields are read before the operation is checked.
     */
    public AssertionInfo(Tlv decodedTlv, String operation) {
        ByteBuffer buffer = decodedTlv.getValueBuffer();
        try {
            this.authenticatorVersion = buffer.getShort();
            this.authenticationMode = buffer.get();
            this.signatureAlgAndEncoding = buffer.getShort();
        } catch (BufferUnderflowException e) {
            throw new IllegalStateException("BufferUnderflowException is occurred."
                    + " The buffer has invalid length");
        }

        if ("Reg".equals(operation)) {
            this.publicKeyAlgAndEncoding = buffer.getShort();
        } else if ("Auth".equals(operation)) {
            // do nothing
        } else {
            throw new IllegalArgumentException("Unsupported operation("
                    + operation + ")");
        }

        // Set only after the operation has been accepted, so validate sees a supported value.
        this.operation = operation;

        validate();
    }

    /**
     * Setting the public-key algorithm marks the item as "Reg"; no check runs until validate is
     * called.
     */
    public AssertionInfo setValue(short authenticatorVersion,
                                                byte authenticationMode,
                                                short signatureAlgAndEncoding,
                                                short publicKeyAlgAndEncoding) {
        this.authenticatorVersion = authenticatorVersion;
        this.authenticationMode = authenticationMode;
        this.signatureAlgAndEncoding = signatureAlgAndEncoding;
        this.publicKeyAlgAndEncoding = publicKeyAlgAndEncoding;
        this.operation = "Reg";
        return this;
    }

    /**
     * Marks the item as "Auth" and leaves publicKeyAlgAndEncoding unchanged, which validate then
     * requires to be 0.
     */
    public AssertionInfo setValue(short authenticatorVersion,
                                                byte authenticationMode,
                                                short signatureAlgAndEncoding) {
        this.authenticatorVersion = authenticatorVersion;
        this.authenticationMode = authenticationMode;
        this.signatureAlgAndEncoding = signatureAlgAndEncoding;
        this.operation = "Auth";
        return this;
    }

    /**
     * Writes the fields in the order the decoding constructor reads them, with the layout chosen
     * by operation.
     */
    public byte[] encode() {
        if ("Reg".equals(operation)) {
            return TlvEncoder.newEncoder(tag)
                        .putUint16(this.authenticatorVersion)
                        .putByte(this.authenticationMode)
                        .putUint16(this.signatureAlgAndEncoding)
                        .putUint16(this.publicKeyAlgAndEncoding)
                        .encode();
        } else if ("Auth".equals(operation)) {
            return TlvEncoder.newEncoder(tag)
                        .putUint16(this.authenticatorVersion)
                        .putByte(this.authenticationMode)
                        .putUint16(this.signatureAlgAndEncoding)
                        .encode();
        } else {
            throw new IllegalStateException("Unsupported operation("
                    + operation + ")");
        }

    }

    @Override
    public void validate() {
        // Applies to both operations.
        checkState(AuthenticationAlgorithm.contains(this.signatureAlgAndEncoding),
                "AssertionInfo.signatureAlgAndEncoding is unsupported algorithm");

        if ("Reg".equals(operation)) {
            // Registration allows only mode 0x01 and needs a public-key algorithm accepted by
            // PublicKeyFormat.contains.
            checkState((this.authenticationMode == 0x01),
                    "For Reg AssertionInfo.authenticationMode must be 0x01");

            checkState(PublicKeyFormat.contains(this.publicKeyAlgAndEncoding),
                    "AssertionInfo.publicKeyAlgAndEncoding is unsupported algorithm");
        } else if ("Auth".equals(operation)) {
            checkState(((this.authenticationMode == 0x01) || (this.authenticationMode == 0x02)),
                    "For Auth AssertionInfo.authenticationMode must be 0x01 or 0x02");

            // An "Auth" item must not carry a public-key algorithm. The field stays 0 unless it
            // was set earlier through the four-argument setValue.
            checkState((this.publicKeyAlgAndEncoding == 0),
                    "AssertionInfo.publicKeyAlgAndEncoding have to absent in SignedData");
        } else {
            throw new IllegalStateException("Unsupported operation("
                    + operation + ")");
        }
    }

    public short getAuthenticatorVersion() {
        return authenticatorVersion;
    }

    public byte getAuthenticationMode() {
        return authenticationMode;
    }

    public short getSignatureAlgAndEncoding() {
        return signatureAlgAndEncoding;
    }

    public short getPublicKeyAlgAndEncoding() {
        // The field only has meaning for "Reg"; any other operation throws
        // UnsupportedOperationException.
        if (!this.operation.equals("Reg")) {
            throw new UnsupportedOperationException(
                    "The method is unsupported when the operation is 'Auth'");
        }

        return publicKeyAlgAndEncoding;
    }
}
