package com.samsung.sds.fido.uaf.message.protocol;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.common.Version;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;
import com.samsung.sds.fido.uaf.message.util.TypeValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * TrustedFacets object contains "version" and allowed facet ids of UAFServer.
 *
 */
public class TrustedFacets implements Message {

    /**
     * Builder of TrustedFacets.
     *
     */
    public static final class Builder implements Message.Builder {

        public final Version version;

        public List<String> ids;

        private Builder(final Version version, final List<String> ids) {
            this.version = version;
            if (null != ids) {
                // Copies the caller's list so later changes to it do not reach the built object. A
                // null list stays null and is rejected by validate().
                this.ids = new ArrayList<>(ids);
            }
        }

        /**
         * Builds and return a new TrustedFacets object.
         *
         * @return new TrustedFacets object
         * @throws IllegalStateException cannot accept null or empty value at Set operation.
         * ({@link Preconditions#checkState(boolean, Object)})
         */
        @Override
        public TrustedFacets build() {
            // Validation runs on the finished object, so build() either returns an object that
            // passed every check or throws IllegalStateException.
            TrustedFacets trustedFacets = new TrustedFacets(this);
            trustedFacets.validate();
            return trustedFacets;
        }
    }

    /**
     * Version of Facet Element.
     */
    public final Version version;

    /**
     * Allowed Facet IDs of UAF Server.
     */
    public final List<String> ids;

    private TrustedFacets(final Builder builder) {
        this.version = builder.version;
        this.ids = builder.ids;
    }

    /**
     * Creates a new builder of TrustedFacets.
     * @param version                   the Version data
     * @param ids                       the allowed facet Ids
     * @return new TrustedFacets builder
     */
    public static Builder newBuilder(final Version version, final List<String> ids) {
        return new Builder(version, ids);
    }

    /**
     * Creates a new TrustedFacets object from JSON string.
     * @param json                      the JSON string to parse
     * @return new TrustedFacets object
     */
    public static TrustedFacets fromJson(final String json) {
        TrustedFacets result;
        boolean success;
        try {
            // Gson fills the fields directly and bypasses the builder, so nothing is checked until
            // validate() below.
            result = GsonHelper.fromJson(json, TrustedFacets.class);
            success = (result != null);
        } catch (JsonSyntaxException
                | NullPointerException
                | ClassCastException
                | JsonIOException malformattedJson) {
            // Parse failures become IllegalArgumentException with the original cause kept. A
            // parsed object that fails validate() still throws IllegalStateException.
            throw new IllegalArgumentException(malformattedJson);
        }

        // A null parse result is reported here as IllegalArgumentException rather than failing
        // later on result.validate().
        Preconditions.checkArgument(success, "gson.fromJson() return NULL");
        // Applies the same rules as build() to the object Gson produced.
        result.validate();
        return result;
    }

    /**
     * Gets the version of TrustedFacets.
     * @return Version object
     */
    public Version getVersion() {
        return version;
    }

    /**
     * Gets the list of allowed Facet IDs of TrustedFacets.
     * @return the list of String objects
     */
    public List<String> getIdList() {
        // Returns a read-only snapshot, so callers cannot change ids. ImmutableList.copyOf rejects
        // null elements, which validate() has already excluded for built or parsed objects.
        return this.ids == null ? null : ImmutableList.copyOf(this.ids);
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // The null check must come before version.validate(), or a missing version would surface
        // as a NullPointerException.
        Preconditions.checkState(version != null, "version is null");
        version.validate();

        Preconditions.checkState(ids != null, "ids is null");
        // At least one facet id is required.
        Preconditions.checkState(!ids.isEmpty(), "ids is EMPTY");
        for (final String id : ids) {
            Preconditions.checkState(id != null, "ids has null");
            Preconditions.checkState(!id.isEmpty(), "ids has EMPTY");
            // The null and empty checks run first, so TypeValidator never receives null or "".
            Preconditions.checkState(TypeValidator.isValidTrustedFacetId(id), "id is not valid TrustedFacetId");
        }
    }

    @Override
    public String toString() {
        return new StringBuilder("TrustedApps{")
                .append("version=").append(version)
                .append(", ids=").append(ids)
                .append("}").toString();
    }
}
