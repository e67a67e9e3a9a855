/*
 * Carries a client's discovery result: the protocol versions it supports, its vendor name and
 * version, and the authenticators it offers. Instances come either from the Builder, which copies
 * the incoming lists, or from Gson through fromJson(). In both cases validate() checks them and
 * descends into each Version's and each Authenticator's own validate(). toJson() and fromJson()
 * give the round trip through Gson, and the list getters hand out immutable copies.
 */
package com.samsung.sds.fido.uaf.client.common.message;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.common.Version;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryData implements Message {
    // ==========================================================================
    // Fields.
    // ==========================================================================
    public final List<Version> supportedUAFVersions;
    public final String clientVendor;
    public final Version clientVersion;
    public final List<Authenticator> availableAuthenticators;

    // ==========================================================================
    // StaticMethods.
    // ==========================================================================
    public static Builder newBuilder(List<Version> supportedUAFVersions, String clientVendor,
            Version clientVersion, List<Authenticator> availableAuthenticators) {
        return new Builder(supportedUAFVersions, clientVendor, clientVersion, availableAuthenticators);
    }

    // ==========================================================================
    // Constructors.
    // ==========================================================================
    public DiscoveryData(Builder builder) {
        // The builder's lists are taken as they stand, without a second copy, and no checks run
        // here; validity comes only from the validate() call that build() or fromJson() makes.
        this.supportedUAFVersions = builder.supportedUAFVersions;
        this.clientVendor = builder.clientVendor;
        this.clientVersion = builder.clientVersion;
        this.availableAuthenticators = builder.availableAuthenticators;
    }

    // ==========================================================================
    // Methods.
    // ==========================================================================
    public List<Version> getSupportedUAFVersionList() {
        // ImmutableList.copyOf throws NullPointerException for a null list or a null element, both
        // of which validate() rules out.
        return ImmutableList.copyOf(supportedUAFVersions);
    }

    public String getClientVendor() {
        return clientVendor;
    }

    public Version getClientVersion() {
        return clientVersion;
    }

    public List<Authenticator> getAvailableAuthenticatorList() {
        return ImmutableList.copyOf(availableAuthenticators);
    }

    // ==========================================================================
    // Inner classes.
    // ==========================================================================
    public static final class Builder implements Message.Builder {
        public List<Version> supportedUAFVersions;
        public String clientVendor;
        public Version clientVersion;
        public List<Authenticator> availableAuthenticators;

        public Builder(List<Version> supportedUAFVersions, String clientVendor,
                Version clientVersion, List<Authenticator> availableAuthenticators) {
            // A null list stays null rather than becoming empty, so validate() later reports it as
            // NULL.
            if (supportedUAFVersions != null) {
                this.supportedUAFVersions = new ArrayList<Version>(supportedUAFVersions);
            }
            this.clientVendor = clientVendor;
            this.clientVersion = clientVersion;
            if (availableAuthenticators != null) {
                this.availableAuthenticators = new ArrayList<Authenticator>(availableAuthenticators);
            }
        }

        @Override
        public DiscoveryData build() {
            DiscoveryData message = new DiscoveryData(this);
            message.validate();
            return message;
        }

        /**
         * Passing false skips validate(), so an invalid message can be built; build() with no
         * argument behaves like passing true.
         */
        public DiscoveryData build(boolean validationEnabled) {
            DiscoveryData message = new DiscoveryData(this);
            if (validationEnabled) {
                message.validate();
            }
            return message;
        }
    }

    /**
     * Only JsonSyntaxException from Gson is wrapped as IllegalArgumentException. A null or empty
     * input makes Gson return null, which checkArgument also rejects with
     * IllegalArgumentException, and invalid content then fails in validate() with
     * IllegalStateException.
     */
    public static DiscoveryData fromJson(final String json) {
        final DiscoveryData message;
        try {
            Gson gson = new Gson();
            message = gson.fromJson(json, DiscoveryData.class);
        } catch (JsonSyntaxException e) {
            throw new IllegalArgumentException(e);
        }
        Preconditions.checkArgument(message != null, "gson.fromJson() return NULL");
        message.validate();
        return message;
    }

    /**
     * Uses the same parsing path as fromJson(String), but validate() runs only when
     * validationEnabled is true.
     */
    public static DiscoveryData fromJson(final String json, final boolean validationEnabled) {
        final DiscoveryData message;
        try {
            Gson gson = new Gson();
            message = gson.fromJson(json, DiscoveryData.class);
        } catch (JsonSyntaxException e) {
            throw new IllegalArgumentException(e);
        }
        Preconditions.checkArgument(message != null, "gson.fromJson() return NULL");
        if (validationEnabled) {
            message.validate();
        }
        return message;
    }

    @Override
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Checks run in field order and stop at the first failure with IllegalStateException.
     * supportedUAFVersions must be non-empty, whereas availableAuthenticators may be empty. For
     * example, a client offering no authenticators still validates if its versions, vendor and
     * client version pass.
     */
    @Override
    public void validate() {
        // supportedUAFVersions.
        Preconditions.checkState(supportedUAFVersions != null, "supportedUAFVersions is NULL");
        Preconditions.checkState(!supportedUAFVersions.isEmpty(), "supportedUAFVersions is EMPTY");
        for (Version v : supportedUAFVersions) {
            Preconditions.checkState(v != null, "supportedUAFVersions has NULL");
            v.validate();
        }

        // clientVendor.
        Preconditions.checkState(clientVendor != null, "clientVendor is NULL");
        Preconditions.checkState(!clientVendor.isEmpty(), "clientVendor is EMPTY");

        // clientVersion.
        Preconditions.checkState(clientVersion != null, "clientVersion is NULL");
        clientVersion.validate();

        // availableAuthenticators.
        Preconditions.checkState(availableAuthenticators != null, "availableAuthenticators is NULL");
        // Each authenticator's full validate() runs here, so one invalid authenticator fails the
        // whole discovery data.
        for (Authenticator auth : availableAuthenticators) {
            Preconditions.checkState(auth != null, "availableAuthenticators has NULL");
            auth.validate();
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DiscoveryData{");
        sb.append("supportedUAFVersions=").append(supportedUAFVersions);
        sb.append(", clientVendor='").append(clientVendor).append('\'');
        sb.append(", clientVersion=").append(clientVersion);
        sb.append(", availableAuthenticators=").append(availableAuthenticators);
        sb.append('}');
        return sb.toString();
    }
}
