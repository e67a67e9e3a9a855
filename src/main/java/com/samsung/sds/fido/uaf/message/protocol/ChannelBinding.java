/*
 * Carries the channel-binding values of a UAF message, each an optional base64url string. All four
 * fields may be absent, and validate() checks only those that are present, so a Builder with
 * nothing set builds a valid, empty binding. Construction through build() or fromJson always ends
 * in validate(). An instance returned from either therefore has every present field non-empty and
 * base64url-decodable. The decoded bytes are discarded, so only the encoding is checked, never the
 * certificate, key or URL content.
 */
package com.samsung.sds.fido.uaf.message.protocol;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;
import static com.google.common.io.BaseEncoding.base64Url;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

public class ChannelBinding implements Message {

    /**
     * OPTIONAL. A base64url encoding of the application URL that the FIDO client is communicating with.
     */
    public final String serverEndPoint;

    /**
     * OPTIONAL. A base64url encoding of the DER-encoded X.509 certificate of the server in a TLS session with the FIDO
     * client.
     */
    public final String tlsServerCertificate;

    /**
     * OPTIONAL. A base64url encoding of the unique binding ("Finished" value) of the TLS session with the FIDO client.
     */
    public final String tlsUnique;

    /**
     * OPTIONAL. The base64url encoding of the client's unique, random public key. This value is referred to as CID-PubKey.
     */
    public final String cid_pubkey;

    /**
     * Copies the builder's current values, so later setter calls on the same builder do not affect
     * an instance that is already built.
     */
    private ChannelBinding(final Builder builder) {
        this.serverEndPoint = builder.serverEndPoint;
        this.tlsServerCertificate = builder.tlsServerCertificate;
        this.tlsUnique = builder.tlsUnique;
        this.cid_pubkey = builder.cid_pubkey;
    }

    /**
     * Fields are public and mutable, and each setter returns this so that calls can be chained
     * before build().
     */
    public static final class Builder implements Message.Builder {

        public String serverEndPoint;

        public String tlsServerCertificate;

        public String tlsUnique;

        public String cid_pubkey;

        /**
         * Passing null to any setter clears a previously set value, which validate() then treats
         * as absent.
         */
        public Builder setServerEndPoint(final String serverEndPoint) {
            this.serverEndPoint = serverEndPoint;
            return this;
        }

        public Builder setTlsServerCertificate(final String tlsServerCertificate) {
            this.tlsServerCertificate = tlsServerCertificate;
            return this;
        }

        public Builder setTlsUnique(final String tlsUnique) {
            this.tlsUnique = tlsUnique;
            return this;
        }

        public Builder setCidPubkey(final String cid_pubkey) {
            this.cid_pubkey = cid_pubkey;
            return this;
        }

        @Override
        public ChannelBinding build() {
            final ChannelBinding channelBinding = new ChannelBinding(this);
            // Throws IllegalStateException if any present value is empty or not base64url.
            channelBinding.validate();
            return channelBinding;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Rejects malformed JSON or a null parse result with IllegalArgumentException. It then
     * validates the parsed object, which Gson filled without going through the Builder.
     */
    public static ChannelBinding fromJson(final String json) {
        final ChannelBinding gson;

        try {
            gson = GsonHelper.fromJson(json, ChannelBinding.class);
            checkArgument(gson != null, "gson.fromJson() return NULL");
        } catch (final JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        gson.validate();
        return gson;
    }

    public String getServerEndPoint() {
        return serverEndPoint;
    }

    public String getTlsServerCertificate() {
        return tlsServerCertificate;
    }

    public String getTlsUnique() {
        return tlsUnique;
    }

    public String getCidPubkey() {
        return cid_pubkey;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // Each field follows the same rule. Null means absent and is accepted. A present value
        // must be non-empty, checked first so it gets its own message, and it must decode. The
        // decoder's IllegalArgumentException is rethrown as IllegalStateException naming the
        // field.
        if (serverEndPoint != null) {
            checkState(!serverEndPoint.isEmpty(), "serverEndPoint is EMPTIED");
            try {
                base64Url().decode(serverEndPoint);
            } catch (final IllegalArgumentException e) {
                throw new IllegalStateException("serverEndPoint is NOT encoded as base64url");
            }
        }

        if (tlsServerCertificate != null) {
            checkState(!tlsServerCertificate.isEmpty(), "tlsServerCertificate is EMPTIED");
            try {
                base64Url().decode(tlsServerCertificate);
            } catch (final IllegalArgumentException e) {
                throw new IllegalStateException("tlsServerCertificate is NOT encoded as base64url");
            }
        }

        if (tlsUnique != null) {
            checkState(!tlsUnique.isEmpty(), "tlsUnique is EMPTIED");
            try {
                base64Url().decode(tlsUnique);
            } catch (final IllegalArgumentException e) {
                throw new IllegalStateException("tlsUnique is NOT encoded as base64url");
            }
        }

        // No rule ties the fields together, so any mix of present and absent values passes as long
        // as each present one is well formed.
        if (cid_pubkey != null) {
            checkState(!cid_pubkey.isEmpty(), "cid_pubkey is EMPTIED");
            try {
                base64Url().decode(cid_pubkey);
            } catch (final IllegalArgumentException e) {
                throw new IllegalStateException("cid_pubkey is NOT encoded as base64url");
            }
        }
    }

    @Override
    public String toString() {
        return "TlsData{" + "serverEndPoint='" + serverEndPoint + '\'' + ", tlsServerCertificate='" + tlsServerCertificate + '\'' + ", tlsUnique='" + tlsUnique + '\'' + ", cid_pubkey='" +
               cid_pubkey + '\'' + '}';
    }

}
