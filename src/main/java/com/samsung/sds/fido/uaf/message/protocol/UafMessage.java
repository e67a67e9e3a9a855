/*
 * Holds a UAF protocol message string and optional extra data, built either through the builder or
 * parsed from JSON. Both paths end in validate, which only requires the message string to be
 * non-null and non-empty. The string is not parsed at construction: getOperationType parses it
 * each time it is called and reads header.op of the first array element. toJson and fromJson both
 * go through GsonHelper.
 */
package com.samsung.sds.fido.uaf.message.protocol;

import com.google.common.base.Preconditions;
import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

/**
 * UafMessage object.
 *
 */
public class UafMessage implements Message {

    /**
     * Builder of UafMessage.
     *
     */
    public static final class Builder implements Message.Builder {

        public final String uafProtocolMessage;

        public Object additionalData;

        /**
         * Private, so newBuilder is the only way to get a builder from outside this class.
         */
        private Builder(final String uafProtocolMessage) {
            this.uafProtocolMessage = uafProtocolMessage;
        }

        /**
         * Returns the same builder for chaining; additionalData may be left null because validate
         * never checks it.
         */
        public Builder setAdditionalData(final Object additionalData) {
            this.additionalData = additionalData;
            return this;
        }

        @Override
        public UafMessage build() {
            // The object is built first and validated after, so build throws IllegalStateException
            // for a null or empty message string instead of returning it.
            final UafMessage message = new UafMessage(this);
            message.validate();
            return message;
        }
    }

    /**
     * UAFOperation (UAFV1RegRequest, UAFV1AuthRequest, etc) in JSON format as String.
     */
    public final String uafProtocolMessage;

    /**
     * Optional JSON object containing extra data for the FIDO UAF Client.
     */
    public final Object additionalData;

    private UafMessage(final Builder builder) {
        this.uafProtocolMessage = builder.uafProtocolMessage;
        this.additionalData = builder.additionalData;
    }

    /**
     * Creates a new builder of UafMessage.
     * @param uafProtocolMessage        the JSON formatted UafProtocolMessage
     * @return new UafMessage builder
     */
    public static Builder newBuilder(final String uafProtocolMessage) {
        return new Builder(uafProtocolMessage);
    }

    /**
     * Converts the UafMessage object from the JSON string.
     * @param json                      the JSON string to be deserialized
     * @return new UafMessage object
     */
    public static UafMessage fromJson(final String json) {
        UafMessage result;
        boolean success;
        try {
            // Any of the four caught parse failures is rethrown as IllegalArgumentException with
            // the original as its cause.
            result = GsonHelper.fromJson(json, UafMessage.class);
            success = (result != null);
        } catch (JsonSyntaxException
                | NullPointerException
                | ClassCastException
                | JsonIOException malformattedJson) {
            throw new IllegalArgumentException(malformattedJson);
        }

        // A null parse result is rejected here, before validate is reached. validate's
        // IllegalStateException for a missing or empty uafProtocolMessage is not wrapped, so
        // callers can see either exception type.
        Preconditions.checkArgument(success, "gson.fromJson() return NULL");
        result.validate();
        return result;
    }

    /**
     * Gets the JSON formatted UafProtocolMessage.
     * @return UafProtocolMessage
     */
    public String getUafProtocolMessage() {
        return uafProtocolMessage;
    }

    /**
     * Gets the additional data.
     * @return additional data
     */
    public Object getAdditionalData() {
        return additionalData;
    }

    /**
     * Gets the operation-type of UafMessage.
     * @return operation-type
     * @throws IllegalArgumentException invalid UafProtocolMessage format
     */
    public String getOperationType() throws IllegalArgumentException {
        try {
            // The stored string must be a JSON array. For example, [{"header":{"op":"Reg"}}]
            // yields "Reg". Only element 0 is read, and further elements are ignored.
            final JsonArray jsonArray = new JsonParser().parse(uafProtocolMessage).getAsJsonArray();
            if (jsonArray.size() == 0) {
                throw new IllegalArgumentException("uafProtocolMessage array is emptied");
            }

            // getAsJsonObject throws IllegalStateException when element 0 is not an object; the
            // catch below turns that into IllegalArgumentException.
            final JsonObject jsonObject = jsonArray.get(0).getAsJsonObject();
            if (!jsonObject.has("header")) {
                throw new IllegalArgumentException("uafProtocolMessage doesn't contain 'header'");
            }

            final JsonObject header = jsonObject.getAsJsonObject("header");
            if (!header.has("op")) {
                throw new IllegalArgumentException("uafProtocolMessage doesn't contain 'header.op'");
            }

            return header.get("op").getAsString();
        } catch (JsonIOException
                | IllegalStateException
                | IllegalArgumentException
                | JsonSyntaxException jsonException) {
            // Every caught exception, including the IllegalArgumentExceptions thrown above, is
            // rewrapped with one common message, and the specific cause is kept.
            throw new IllegalArgumentException("Invalid uafProtocolMessage format", jsonException);
        }
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // Only the message string is checked, and its JSON structure is not inspected; a malformed
        // string passes here and fails only in getOperationType.
        Preconditions.checkState(uafProtocolMessage != null, "uafProtocolMessage is NULL");
        Preconditions.checkState(!uafProtocolMessage.isEmpty(), "uafProtocolMessage is EMPTY");
    }

    @Override
    public String toString() {
        return new StringBuilder("UafMessage{")
                .append("uafProtocolMessage='").append(uafProtocolMessage).append('\'')
                .append(", additionalData=").append(additionalData)
                .append('}').toString();
    }
}
