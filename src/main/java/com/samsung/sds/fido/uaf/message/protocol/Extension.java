/*
 * Represents one message extension: an id, base64url data, and a flag saying whether a receiver
 * that does not know the id must fail. Builder.build() and fromJson both call validate() before
 * returning. A returned instance therefore has an id of 1 to 32 characters, decodable data and a
 * non-null flag.
 */
package com.samsung.sds.fido.uaf.message.protocol;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;
import static com.google.common.io.BaseEncoding.base64Url;

import com.google.common.collect.Range;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

public class Extension implements Message {

    public final String id;

    public final String data;

    /**
     * Boxed, so a JSON message missing fail_if_unknown parses to null and is caught by validate().
     * The Builder takes a primitive, so the builder path cannot produce null.
     */
    public final Boolean fail_if_unknown;

    private Extension(final Builder builder) {
        this.id = builder.id;
        this.data = builder.data;
        this.fail_if_unknown = builder.fail_if_unknown;
    }

    public static final class Builder implements Message.Builder {

        public final String id;

        public final String data;

        public final Boolean fail_if_unknown;

        private Builder(final String id, final String data, final boolean fail_if_unknown) {
            this.id = id;
            this.data = data;
            this.fail_if_unknown = fail_if_unknown;
        }

        @Override
        public Extension build() {
            final Extension ext = new Extension(this);
            ext.validate();
            return ext;
        }
    }

    public static Builder newBuilder(final String id, final String data, final boolean fail_if_unknown) {
        return new Builder(id, data, fail_if_unknown);
    }

    public static Extension fromJson(final String json) {
        final Extension gson;

        try {
            gson = GsonHelper.fromJson(json, Extension.class);
            checkArgument(gson != null, "gson.fromJson() return NULL");
        } catch (final JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        gson.validate();
        return gson;
    }

    public String getId() {
        return id;
    }

    public String getData() {
        return data;
    }

    public boolean getFailIfUnknown() {
        // Unboxes the field; validate() guarantees it is non-null on every construction path.
        return fail_if_unknown;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        checkState(id != null, "id is NULL");
        checkState(!id.isEmpty(), "id is EMPTY");
        // Length counts UTF-16 chars via String.length(): for example, a 32-char id passes and a
        // 33-char one fails. The empty check above already excludes 0, so only the upper bound can
        // trip here.
        checkState(Range.closed(1, 32).contains(id.length()), "Length of id is invalid(cur:%s, max:32)", id.length());

        checkState(data != null, "data is NULL");
        // Only the encoding is checked. There is no emptiness or size limit on data, and the
        // decoded bytes are discarded.
        try {
            base64Url().decode(data);
        } catch (final IllegalArgumentException e) {
            throw new IllegalStateException("data is NOT encoded as base64url");
        }

        checkState(fail_if_unknown != null, "fail_if_unknown is NULL");
    }

    @Override
    public String toString() {
        return "Extension{" + "id='" + id + '\'' + ", data='" + data + '\'' + ", fail_if_unknown=" + fail_if_unknown + '}';
    }
}
