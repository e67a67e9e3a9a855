package com.samsung.sds.fido.uaf.message.protocol;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * TrustedFacetsList object.
 *
 */
public class TrustedFacetsList implements Message {

    /**
     * Builder of TrustedFacetsList.
     *
     */
    public static final class Builder implements Message.Builder {

        public List<TrustedFacets> trustedFacets;

        public Builder(final List<TrustedFacets> trustedFacets) {
            if (null != trustedFacets) {
                // Copies the caller's list so later changes to it do not affect the built object.
                // A null list stays null and is rejected by validate().
                this.trustedFacets = new ArrayList<>(trustedFacets);
            }
        }

        /**
         * Builds and return a new TrustedFacetsList object.
         *
         * @return new TrustedFacetsList object
         * @throws IllegalStateException cannot accept null or empty value at Set operation.
         * ({@link Preconditions#checkState(boolean, Object)})
         */
        @Override
        public TrustedFacetsList build() {
            // The object is validated before it is returned, so build() throws
            // IllegalStateException on any invalid entry.
            final TrustedFacetsList list = new TrustedFacetsList(this);
            list.validate();
            return list;
        }
    }

    /** List of TrustedFacets object. */
    public final List<TrustedFacets> trustedFacets;

    private TrustedFacetsList(final Builder builder) {
        this.trustedFacets = builder.trustedFacets;
    }

    /**
     * Creates a new builder of TrustedFacetsList.
     * @param trustedFacets             the list of TrustedFacets
     * @return new TrustedFacetsList builder
     */
    public static Builder newBuilder(final List<TrustedFacets> trustedFacets) {
        return new Builder(trustedFacets);
    }

    /**
     * Gets the list of TrustedFacets.
     * @return the list of TrustedFacets.
     */
    public List<TrustedFacets> getTrustedFacetsList() {
        // There is no null guard here, unlike TrustedFacets.getIdList(). The list is known to be
        // non-null only for objects that came from build() or fromJson().
        return ImmutableList.copyOf(this.trustedFacets);
    }

    /**
     * Converts the TrustedFacetsList object from the JSON string.
     * @param json                      the JSON string to be deserialized
     * @return new TrustedFacetsList object
     */
    public static TrustedFacetsList fromJson(final String json) {
        TrustedFacetsList result;
        boolean success;
        try {
            result = GsonHelper.fromJson(json, TrustedFacetsList.class);
            success = (result != null);
        } catch (JsonSyntaxException
                | NullPointerException
                | ClassCastException
                | JsonIOException malformattedJson) {
            // Parse failures become IllegalArgumentException with the cause kept. Validation
            // failures below throw IllegalStateException.
            throw new IllegalArgumentException(malformattedJson);
        }

        Preconditions.checkArgument(success, "gson.fromJson() return NULL");
        // Gson bypasses the builder, so the same rules as build() are applied here.
        result.validate();
        return result;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // An empty list passes, unlike TrustedFacets, which requires at least one id.
        Preconditions.checkState(trustedFacets != null, "trustedFacets is NULL");
        for (final TrustedFacets facets : trustedFacets) {
            Preconditions.checkState(facets != null, "trustedFacets has NULL");
            // Each entry is checked in full, and the first invalid one stops validation with its
            // own message.
            facets.validate();
        }
    }

    @Override
    public String toString() {
        return new StringBuilder("TrustedFacetsList{")
                .append("trustedFacets=").append(trustedFacets)
                .append("}").toString();
    }
}
