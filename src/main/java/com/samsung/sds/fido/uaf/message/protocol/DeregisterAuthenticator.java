/*
 * Identifies one authenticator registration to remove, by aaid and keyID. It is obtained through
 * newBuilder, since the Builder constructor is private, or parsed with fromJson. Both paths end by
 * calling validate() before returning the instance. It appears as an element of
 * DeregistrationRequest, whose own validate() calls this one for each entry.
 */
package com.samsung.sds.fido.uaf.message.protocol;

import static com.google.common.base.Preconditions.checkArgument;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

public class DeregisterAuthenticator implements Message {

    public final String aaid;

    public final String keyID;

    private DeregisterAuthenticator(final Builder builder) {
        this.aaid = builder.aaid;
        this.keyID = builder.keyID;
    }

    public static final class Builder implements Message.Builder {

        public final String aaid;

        public final String keyID;

        /**
         * Private, so newBuilder is the only way to obtain a Builder outside this class.
         */
        private Builder(final String aaid, final String keyID) {
            this.aaid = aaid;
            this.keyID = keyID;
        }

        @Override
        public DeregisterAuthenticator build() {
            final DeregisterAuthenticator deregisterAuthenticator = new DeregisterAuthenticator(this);
            deregisterAuthenticator.validate();
            return deregisterAuthenticator;
        }
    }

    public static Builder newBuilder(final String aaid, final String keyID) {
        return new Builder(aaid, keyID);
    }

    public static DeregisterAuthenticator fromJson(final String json) {
        final DeregisterAuthenticator gson;

        try {
            gson = GsonHelper.fromJson(json, DeregisterAuthenticator.class);
            // A null parse result and Gson parsing errors both leave this method as
            // IllegalArgumentException.
            checkArgument(gson != null, "gson.fromJson() return NULL");
        } catch (final JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        gson.validate();
        return gson;
    }

    public String getAaid() {
        return aaid;
    }

    public String getKeyID() {
        return keyID;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public String toString() {
        return "DeregisterAuthenticator{" + "aaid='" + aaid + '\'' + ", keyID='" + keyID + '\'' + '}';
    }

    @Override
    public void validate() {
    }

}
