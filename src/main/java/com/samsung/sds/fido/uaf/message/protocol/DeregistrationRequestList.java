/*
 * Groups deregistration requests into one message whose JSON form is a bare array, not an object.
 * fromJson parses a List of DeregistrationRequest and toJson writes the list directly, so the two
 * forms match. Each request is validated on its own. The list as a whole must be non-empty and
 * hold at most one request per protocol version.
 */
package com.samsung.sds.fido.uaf.message.protocol;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeregistrationRequestList implements Message {

    public final List<DeregistrationRequest> uafDeregRequest;

    private DeregistrationRequestList(final Builder builder) {
        this.uafDeregRequest = builder.uafDeregRequest;
    }

    public static final class Builder implements Message.Builder {

        public List<DeregistrationRequest> uafDeregRequest;

        private Builder(final List<DeregistrationRequest> deregRequestList) {
            if (deregRequestList != null) {
                this.uafDeregRequest = new ArrayList<>(deregRequestList);
            }
        }

        @Override
        public DeregistrationRequestList build() {
            final DeregistrationRequestList deregRequestList = new DeregistrationRequestList(this);
            deregRequestList.validate();
            return deregRequestList;
        }
    }

    public static Builder newBuilder(final List<DeregistrationRequest> deregRequestList) {
        return new Builder(deregRequestList);
    }

    @SuppressWarnings("unchecked")
    public static DeregistrationRequestList fromJson(final String json) {
        // The TypeToken captures the generic element type, so Gson builds DeregistrationRequest
        // objects rather than generic maps.
        final Type type = new TypeToken<List<DeregistrationRequest>>() {

        }.getType();
        final List<DeregistrationRequest> gson;

        try {
            gson = (List<DeregistrationRequest>) GsonHelper.fromJson(json, type);
            checkArgument(gson != null, "gson.fromJson() return NULL");
        } catch (final JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        // Each element is checked and validated before wrapping, so its header is known to be
        // non-null when the builder's validate() reads its version. A null element raises
        // IllegalArgumentException here rather than IllegalStateException.
        for (final DeregistrationRequest d : gson) {
            checkArgument(d != null, "DeregistrationRequest list has NULL");
            d.validate();
        }

        // Wraps the list through the builder, which copies it and runs validate(), adding the
        // non-empty and duplicate-version checks. On this path each element is validated twice.
        return DeregistrationRequestList.newBuilder(gson).build();
    }

    public List<DeregistrationRequest> getDeregistrationRequestList() {
        return ImmutableList.copyOf(this.uafDeregRequest);
    }

    @Override
    public String toJson() {
        // Serializes the list itself, matching the array form that fromJson expects.
        return GsonHelper.getGson().toJson(uafDeregRequest);
    }

    @Override
    public void validate() {
        checkState(uafDeregRequest != null, "uafDeregRequest is NULL");
        checkState(!uafDeregRequest.isEmpty(), "uafDeregRequest is EMPTY");

        // Collects each request's upv. HashSet.add returns false on a repeat, so two requests with
        // equal versions, by the equals and hashCode of the upv value, fail with "duplicate
        // versions". For example, entries with versions A, B, A pass the first two adds and fail
        // on the third.
        final Set<Object> versionMap = new HashSet<>();
        for (final DeregistrationRequest d : uafDeregRequest) {
            checkState(d != null, "uafDeregRequest has NULL");
            if (!versionMap.add(d.getOperationHeader().getUpv())) {
                throw new IllegalStateException("duplicate versions");
            }
            d.validate();
        }
    }

    @Override
    public String toString() {
        return "UafDeregRequest{" + "uafDeregRequest=" + uafDeregRequest + '}';
    }

}
