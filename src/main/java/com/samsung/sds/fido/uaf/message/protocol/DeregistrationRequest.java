/*
 * Models one deregistration request: an operation header plus the authenticators to deregister.
 * Builder and fromJson both finish with validate(), which checks the header first and then each
 * listed DeregisterAuthenticator. A returned instance therefore always has op "Dereg" and at least
 * one authenticator. DeregistrationRequestList groups several of these and reads
 * getOperationHeader for its per-version check.
 */
package com.samsung.sds.fido.uaf.message.protocol;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

public class DeregistrationRequest implements ProtocolMessage {

    public final OperationHeader header;

    public final List<DeregisterAuthenticator> authenticators;

    private DeregistrationRequest(final Builder builder) {
        this.header = builder.header;
        this.authenticators = builder.authenticators;
    }

    public static final class Builder implements Message.Builder {

        public final OperationHeader header;

        public List<DeregisterAuthenticator> authenticators;

        public Builder(final OperationHeader header, final List<DeregisterAuthenticator> authenticatorList) {
            this.header = header;

            // A null list is kept as null rather than replaced by an empty one, so build() then
            // fails with "authenticators is NULL". A non-null list is copied so the caller's later
            // edits don't reach the message.
            if (authenticatorList != null) {
                this.authenticators = new ArrayList<>(authenticatorList);
            }
        }

        @Override
        public DeregistrationRequest build() {
            final DeregistrationRequest dereg = new DeregistrationRequest(this);
            dereg.validate();
            return dereg;
        }
    }

    public static Builder
                  newBuilder(final OperationHeader header, final List<DeregisterAuthenticator> authenticatorList) {
        return new Builder(header, authenticatorList);
    }

    @Override
    public OperationHeader getOperationHeader() {
        return header;
    }

    public List<DeregisterAuthenticator> getDeregAuthenticatorList() {
        // Returns a read-only copy, so changes to the returned list do not affect the message.
        return ImmutableList.copyOf(authenticators);
    }

    public static DeregistrationRequest fromJson(final String json) {
        final DeregistrationRequest gson;

        try {
            gson = GsonHelper.fromJson(json, DeregistrationRequest.class);
            checkArgument(gson != null, "gson.fromJson() return NULL");
        } catch (final JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        gson.validate();
        return gson;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        checkState(header != null, "header is NULL");
        // The op is checked for null before equals, so a missing op reports its own message
        // instead of throwing NullPointerException. Both op checks run before header.validate(),
        // so a wrong op is reported as such.
        checkState(header.getOp() != null, "header.op is NOT initialized");
        checkState(header.getOp().equals("Dereg"), "header.op must be \"Dereg\"(cur:%s)", header.getOp());
        header.validate();

        checkState(authenticators != null, "authenticators is NULL");
        // An empty list is rejected: a request must name at least one authenticator, and each
        // entry must be non-null and pass its own validate().
        checkState(!authenticators.isEmpty(), "authenticators is EMPTY");
        for (final DeregisterAuthenticator auth : authenticators) {
            checkState(auth != null, "authenticators has NULL");
            auth.validate();
        }
    }

    @Override
    public String toString() {
        return "DeregistrationRequest{" + "header=" + header + ", authenticators=" + authenticators + '}';
    }

}
