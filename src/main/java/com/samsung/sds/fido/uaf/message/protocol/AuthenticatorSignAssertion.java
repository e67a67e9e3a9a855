/*
 * Holds one signed assertion of a UAF sign response: the scheme name, the base64url assertion and
 * optional extensions. Instances come either from the Builder, whose build() constructs the object
 * and then validates it, or from fromJson, which lets GsonHelper fill the final fields directly
 * and then runs the same validate(). Both paths therefore reject a bad message before returning
 * it. Validation failures surface as IllegalStateException, while unparsable JSON surfaces as
 * IllegalArgumentException.
 */
package com.samsung.sds.fido.uaf.message.protocol;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;
import static com.google.common.io.BaseEncoding.base64Url;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.registry.AssertionSchemes;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

public class AuthenticatorSignAssertion implements Message {

    public final String assertionScheme;

    public final String assertion;

    public final List<Extension> exts;

    private AuthenticatorSignAssertion(final Builder builder) {
        this.assertionScheme = builder.assertionScheme;
        this.assertion = builder.assertion;
        // The instance keeps the builder's own list, which is already a private copy made in
        // setExtensionList, so later changes to the caller's list are not seen.
        this.exts = builder.exts;
    }

    public static final class Builder implements Message.Builder {
        public final String assertionScheme;

        public final String assertion;

        public List<Extension> exts;

        public Builder(final String assertionScheme, final String assertion) {
            this.assertionScheme = assertionScheme;
            this.assertion = assertion;
        }

        public Builder setExtensionList(final List<Extension> extensionList) {
            if (extensionList != null) {
                // Copying stops the caller's list from changing the message after build. A null
                // argument is ignored and leaves exts null, meaning no extensions.
                this.exts = new ArrayList<>(extensionList);
            }
            return this;
        }

        @Override
        public AuthenticatorSignAssertion build() {
            final AuthenticatorSignAssertion signResponseData = new AuthenticatorSignAssertion(this);
            // Validation runs on the finished object, so an invalid builder state throws
            // IllegalStateException and no instance is returned.
            signResponseData.validate();
            return signResponseData;
        }
    }

    public static Builder newBuilder(final String assertionScheme, final String assertion) {
        return new Builder(assertionScheme, assertion);
    }

    public static AuthenticatorSignAssertion fromJson(final String json) {
        final AuthenticatorSignAssertion gson;

        try {
            gson = GsonHelper.fromJson(json, AuthenticatorSignAssertion.class);
            // A null parse result becomes IllegalArgumentException. That exception is not in the
            // catch list, so it propagates as is.
            checkArgument(gson != null, "gson.fromJson() return NULL");
        } catch (final JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        // Gson bypasses the builder, so this call is the only check on parsed data.
        gson.validate();
        return gson;
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }

    public String getAssertion() {
        return assertion;
    }

    public List<Extension> getExtensionList() {
        // Returns a read-only snapshot. Null stays null, so callers can tell absent extensions
        // from present ones.
        return this.exts == null ? null : ImmutableList.copyOf(this.exts);
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        checkState(assertionScheme != null, "assertionScheme is NULL");
        checkState(AssertionSchemes.contains(assertionScheme), "assertionScheme is INVALID");
        checkState(assertion != null, "assertion is NULL");
        // Emptiness is checked before decoding, so an empty string gets its own message rather
        // than a decode or length failure.
        checkState(!assertion.isEmpty(), "assertion is EMPTY");

        try {
            final byte[] decoded = base64Url().decode(assertion);
            // Bounds the decoded byte count, not the text length: for example, "AAAA" decodes to 3
            // bytes and passes. This IllegalStateException is not caught below, because the catch
            // handles only the IllegalArgumentException thrown by decode.
            checkState(Range.closed(1, 4096).contains(decoded.length),
                       "Length of decoded assertion is invalid(cur:%s, max:4096)", decoded.length);
        } catch (final IllegalArgumentException e) {
            throw new IllegalStateException("assertion is NOT encoded as base64url");
        }

        if (exts != null) {
            // An absent list is allowed. A present one must be non-empty, and each element must be
            // non-null and pass its own validate().
            checkState(!exts.isEmpty(), "exts is EMPTY");
            for (final Extension e : exts) {
                checkState(e != null, "exts has NULL");
                e.validate();
            }
        }
    }

    @Override
    public String toString() {
        return "AuthenticatorSignAssertion{, assertionScheme='" + assertionScheme + '\'' + ", assertion='" + assertion + '\''
               + ", exts=" + exts + '}';
    }

}
