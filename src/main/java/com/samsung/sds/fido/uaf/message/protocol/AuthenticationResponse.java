/*
 * Represents an authentication response made of an operation header, base64url-encoded final
 * challenge parameters and a list of signed assertions, and converts it to and from JSON through
 * GsonHelper. Instances come from newBuilder then build, or from fromJson, and both paths end in
 * validate. validate requires an "Auth" header, a non-empty fcParams string that decodes as
 * base64url, and a non-empty assertion list with no null entries, delegating to each nested
 * validate. getDecodedFcParams turns the stored string back into a FinalChallengeParams object.
 */
package com.samsung.sds.fido.uaf.message.protocol;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.base.Charsets;
import com.google.common.collect.ImmutableList;
import com.google.common.io.BaseEncoding;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationResponse implements ProtocolMessage {

    public final OperationHeader                   header;
    /**
     * Kept in encoded form; getDecodedFcParams decodes it again on each call.
     */
    public final String                            fcParams;
    public final List<AuthenticatorSignAssertion>  assertions;

    private AuthenticationResponse(Builder builder) {
        this.header = builder.header;
        this.fcParams = builder.fcParams;
        this.assertions = builder.assertions;
    }

    public static Builder newBuilder(OperationHeader header, String fcParams, List<AuthenticatorSignAssertion> assertions) {
        return new Builder(header, fcParams, assertions);
    }


    /**
     * Convert a AuthenticationResponse from JSON
     * ({@link com.google.gson.Gson#fromJson(String, Class)})
     *
     * @param json The JSON String
     * @exception java.lang.IllegalArgumentException If the JSON can't be parsed or the parsed object is null.
     * @exception IllegalStateException see validate() method in each sub-classes
     * @return The AuthenticationResponse object
     */
    public static AuthenticationResponse fromJson(String json) {
        AuthenticationResponse result;

        try {
            result = GsonHelper.fromJson(json, AuthenticationResponse.class);
            // Turns a null result from Gson into the same IllegalArgumentException as a parse
            // error.
            checkArgument(result != null, "gson.fromJson() return NULL");
        } catch (JsonSyntaxException error) {
            throw new IllegalArgumentException(error);
        } catch (NullPointerException error) {
            throw new IllegalArgumentException(error);
        } catch (ClassCastException error) {
            throw new IllegalArgumentException(error);
        } catch (JsonIOException error) {
            throw new IllegalArgumentException(error);
        }

        result.validate();
        return result;
    }

    @Override
    public OperationHeader getOperationHeader() {
        return this.header;
    }

    public String getFcParams() {
        return this.fcParams;
    }

    public FinalChallengeParams getDecodedFcParams() {
        // Decodes base64url, reads the bytes as UTF-8 JSON and parses them with
        // FinalChallengeParams.fromJson, so parse failures surface from this getter. validate only
        // checks that the string decodes, not that its content parses.
        byte[] decodedFcParam = BaseEncoding.base64Url().decode(this.fcParams);
        return FinalChallengeParams.fromJson(new String(decodedFcParam, Charsets.UTF_8));
    }

    public List<AuthenticatorSignAssertion> getAuthSignAssertionList() {
        // Returns an immutable copy; after validate the list is non-null and holds no null
        // entries, which ImmutableList.copyOf requires.
        return ImmutableList.copyOf(this.assertions);
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }


    /**
     * Validate this object. To do validate all depending objects
     * @exception IllegalStateException
     */
    @Override
    public void validate() {
        checkState(this.header != null,                                           "header is NULL");
        checkState(this.header.getOp() != null,                                   "header.op is NOT initialized");
        checkState(this.header.getOp().equals("Auth"),         "header.op must be \"Auth\"(cur:%s)", this.header.getOp());
        this.header.validate();

        checkState(this.fcParams != null,    "fcParams is NULL");
        checkState(!this.fcParams.isEmpty(), "fcParams is EMPTY");
        // The decoded bytes are discarded because this call only tests the encoding. Guava's
        // IllegalArgumentException for bad input is converted to IllegalStateException, so
        // validate fails with a single exception type.
        try {
            BaseEncoding.base64Url().decode(this.fcParams);
        } catch (IllegalArgumentException ex) {
            throw new IllegalStateException("fcParams is NOT encoded as base64url");
        }

        checkState(this.assertions != null,    "assertions is NULL");
        checkState(!this.assertions.isEmpty(), "assertions is EMPTY");
        for (AuthenticatorSignAssertion item : this.assertions) {
            checkState(item != null, "assertions has NULL");
            item.validate();
        }
    }


    @Override
    public String toString() {
        return "AuthenticationResponse{" +
                "header=" + this.header +
                ", fcParams='" + this.fcParams + '\'' +
                ", assertions=" + this.assertions +
                '}';
    }

    public static final class Builder implements com.samsung.sds.fido.uaf.message.Message.Builder {
        public final OperationHeader                   header;
        public final String                            fcParams;
        public List<AuthenticatorSignAssertion>        assertions;

        private Builder(OperationHeader header, String fcParams, List<AuthenticatorSignAssertion> assertions) {
            this.header = header;
            this.fcParams = fcParams;
            // Copies the list so later changes by the caller do not reach the response; null stays
            // null, and build then fails with "assertions is NULL".
            if (assertions != null) {
                this.assertions = new ArrayList<AuthenticatorSignAssertion>(assertions);
            }
        }

        @Override
        public AuthenticationResponse build() {
            AuthenticationResponse result = new AuthenticationResponse(this);
            // build throws IllegalStateException instead of returning a response that breaks
            // validate's rules.
            result.validate();
            return result;
        }
    }
}
