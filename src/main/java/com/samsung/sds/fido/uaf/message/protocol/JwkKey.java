package com.samsung.sds.fido.uaf.message.protocol;

import com.google.common.io.BaseEncoding;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

/**
 * The JwkKey class of an P-UAF message
 * <p/>
 * The class represents a JwkKey type defined in FIDO UAF Protocol
 */
public class JwkKey implements Message {
    public final String kty;

    public final String crv;

    public final String x;

    public final String y;

    /**
     * The private constructor - must be created by using JwkKey.Builder
     *
     * @param builder the JwkKey.Builder object which retains fields of the created JwkKey object
     */
    private JwkKey(Builder builder) {
        kty = builder.kty;
        crv = builder.crv;
        x = builder.x;
        y = builder.y;
    }

    /**
     * Creates a new JwkKey.Builder
     *
     * @param kty the type of the algorithm family
     * @param crv the type of the cryptographic curve
     * @param x   the base64url encoded x coordinate of the signer key
     * @param y   the base64url encoded y coordinate of the signer key
     * @return the new JwkKey builder
     */
    public static Builder newBuilder(String kty, String crv, String x, String y) {
        return new Builder(kty, crv, x, y);
    }

    /**
     * Creates a JwkKey object from the Specified JwkKey object as json format
     *
     * @param json the Specified JwkKey object forma as json format
     * @return if successful, the a JwkKey object, otherwise IllegalArgumentException
     * @throws IllegalArgumentException when invalid JwkKey object is given
     */
    public static JwkKey fromJson(String json) {
        // Same contract as the other fromJson methods: bad input gives IllegalArgumentException, a
        // parsed key that breaks a rule gives IllegalStateException.
        boolean parsingResult;
        JwkKey jwkKey;
        try {
            jwkKey = GsonHelper.fromJson(json, JwkKey.class);
            parsingResult = (jwkKey != null);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        checkArgument(parsingResult, "gson.fromJson() return NULL");

        jwkKey.validate();

        return jwkKey;
    }

    /**
     * Return the type of the algorithm family of the JwkKey
     *
     * @return the type of the algorithm family of the JwkKey
     */
    public String getKty() {
        return kty;
    }

    /**
     * Return the type of the cryptographic curve of the JwkKey
     *
     * @return the type of the cryptographic curve of the JwkKey
     */
    public String getCrv() {
        return crv;
    }

    /**
     * Returns the base64url encoded x coordinate of the signed key of the JwkKey
     *
     * @return the base64url encoded x coordinate of the signed key of the JwkKey
     */
    public String getX() {
        return x;
    }

    /**
     * Returns the base64url encoded y coordinate of the signed key of the JwkKey
     *
     * @return the base64url encoded y coordinate of the signed key of the JwkKey
     */
    public String getY() {
        return y;
    }

    /**
     * Translates the JwkKey to json object format
     *
     * @return the json object format of the JwkKey
     */
    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * kty and crv must be non-null and non-empty, but their values are not checked here; x and y
     * must each decode as base64url to exactly 32 bytes.
     */
    @Override
    public void validate() {
        checkState(kty != null, "kty is NULL");
        checkState(!kty.isEmpty(), "kty is EMPTY");
        checkState(crv != null, "crv is NULL");
        checkState(!crv.isEmpty(), "crv is EMPTY");
        checkState(x != null, "x is NULL");
        checkState(!x.isEmpty(), "x is EMPTY");
        try {
            // Thirty-two bytes are 256 bits, which is 43 base64url characters without padding; a
            // value decoding to 31 or 33 bytes fails the length check.
            byte[] rawX = BaseEncoding.base64Url().decode(x);
            // This IllegalStateException is not caught below, so a length failure keeps its own
            // message; only a decoding error is rewritten.
            checkState(rawX.length == 32, "Length of raw x isn't 32 byte(cur:%s)", rawX.length);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("x is NOT encoded as base64url");
        }
        checkState(y != null, "y is NULL");
        checkState(!y.isEmpty(), "y is EMPTY");
        // Same rule as for x, applied independently, so both coordinates must pass.
        try {
            byte[] rawY = BaseEncoding.base64Url().decode(y);
            checkState(rawY.length == 32, "Length of raw y isn't 32 byte(cur:%s)", rawY.length);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("y is NOT encoded as base64url");
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("JwkKey{");
        sb.append("kty='").append(kty).append('\'');
        sb.append(", crv='").append(crv).append('\'');
        sb.append(", x='").append(x).append('\'');
        sb.append(", y='").append(y).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * The Builder class of the JwkKey message
     * <p/>
     * The class represents a Builder of JwkKey type defined in FIDO UAF Protocol
     */
    public static final class Builder implements Message.Builder {
        public final String kty;

        public final String crv;

        public final String x;

        public final String y;

        /**
         * The private constructor
         *
         * @param kty the type of the algorithm family
         * @param crv the type of the cryptographic curve
         * @param x   the base64url encoded x coordinate of the signer key
         * @param y   the base64url encoded y coordinate of the signer key
         */
        private Builder(String kty, String crv, String x, String y) {
            this.kty = kty;
            this.crv = crv;
            this.x = x;
            this.y = y;
        }

        /**
         * Builds through the Builder
         *
         * @return the built JwkKey object
         * @throws IllegalStateException when building a JwkKey object through a invalid Builder
         */
        @Override
        public JwkKey build() {
            // Validation happens here, not in newBuilder, so an invalid builder can exist but
            // never yields a JwkKey.
            JwkKey message = new JwkKey(this);
            message.validate();
            return message;
        }
    }
}
