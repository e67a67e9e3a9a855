/*
 * Represents one registration assertion: a scheme name, a base64url-encoded assertion, and
 * optional lists of PNG display characteristic descriptors and extensions. It converts to and from
 * JSON through GsonHelper. Instances come from newBuilder with the two required values plus the
 * optional setters and then build, or from fromJson, and both paths end in validate. validate
 * requires a scheme accepted by AssertionSchemes and an assertion that decodes to 1 to 4096 bytes.
 * Each optional list must be either null or non-empty without null entries, and each of its items
 * must pass its own validate.
 */
package com.samsung.sds.fido.uaf.message.protocol;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;
import com.google.common.io.BaseEncoding;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.metadata.statement.DisplayPngCharacteristicsDescriptor;
import com.samsung.sds.fido.uaf.message.registry.AssertionSchemes;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused"})
public class AuthenticatorRegistrationAssertion implements Message {

    public final String                                      assertionScheme;
    public final String                                      assertion;
    // Optional; when absent it stays null, and the getter then returns null rather than an empty
    // list.
    public final List<DisplayPngCharacteristicsDescriptor>   tcDisplayPNGCharacteristics;
    public final List<Extension>                             exts;

    private AuthenticatorRegistrationAssertion(Builder builder) {
        this.assertionScheme = builder.assertionScheme;
        this.assertion = builder.assertion;
        this.tcDisplayPNGCharacteristics = builder.tcDisplayPNGCharacteristics;
        this.exts = builder.exts;
    }

    public static Builder newBuilder(String scheme, String assertion) {
        return new Builder(scheme, assertion);
    }


    public static AuthenticatorRegistrationAssertion fromJson(String json) {
        AuthenticatorRegistrationAssertion result;

        try {
            result = GsonHelper.fromJson(json, AuthenticatorRegistrationAssertion.class);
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

    public String getAssertionScheme() {
        return this.assertionScheme;
    }

    public String getAssertion() {
        return this.assertion;
    }

    public List<DisplayPngCharacteristicsDescriptor> getTcDisplayPNGCharacteristicList() {
        // Null is passed through because ImmutableList.copyOf rejects a null argument; otherwise
        // an immutable copy keeps callers from changing the stored list.
        return (this.tcDisplayPNGCharacteristics == null) ? null
                : ImmutableList.copyOf(this.tcDisplayPNGCharacteristics);
    }

    public List<Extension> getExtensionList() {
        return (this.exts == null) ? null : ImmutableList.copyOf(this.exts);
    }


    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        checkState(this.assertionScheme != null,                          "assertionScheme is NULL");
        // Only scheme names for which AssertionSchemes.contains returns true pass.
        checkState(AssertionSchemes.contains(this.assertionScheme), "assertionScheme is INVALID");

        checkState(this.assertion != null,    "assertion is NULL");
        checkState(!this.assertion.isEmpty(), "assertion is EMPTY");
        try {
            // The limit applies to the decoded bytes, not to the encoded string. A string decoding
            // to 4096 bytes passes, and one decoding to 4097 fails.
            byte[] decodedAssertion = BaseEncoding.base64Url().decode(this.assertion);
            // The range is closed, so 1 and 4096 are both allowed. This IllegalStateException is
            // not caught by the handler below, so the length message reaches the caller unchanged;
            // only the decoder's IllegalArgumentException is relabeled.
            checkState(Range.closed(1, 4096).contains(decodedAssertion.length),
                       "Length of decoded rawAssertion is invalid(cur:%s, max:4096)",
                       decodedAssertion.length);
        } catch (IllegalArgumentException ex) {
            throw new IllegalStateException("assertion is NOT encoded as base64url");
        }

        // An absent list is accepted but an empty one fails, so a builder given an empty
        // descriptor list cannot build.
        if (this.tcDisplayPNGCharacteristics != null) {
            checkState(!this.tcDisplayPNGCharacteristics.isEmpty(), "tcDisplayPNGCharacteristics is EMPTY");
            for (DisplayPngCharacteristicsDescriptor item : this.tcDisplayPNGCharacteristics) {
                checkState(item != null, "descriptor has NULL");
                item.validate();
            }
        }

        // Same rule as for the descriptors: null is allowed, but an empty list or one holding null
        // is not.
        if (this.exts != null) {
            checkState(!this.exts.isEmpty(), "exts is EMPTY");
            for (Extension item : this.exts) {
                checkState(item != null, "exts has NULL");
                item.validate();
            }
        }
    }


    @Override
    public String toString() {
        return "AuthenticatorRegistrationAssertion{" +
                ", assertionScheme='" + this.assertionScheme + '\'' +
                ", assertion='" + this.assertion + '\'' +
                ", tcDisplayPNGCharacteristics=" + this.tcDisplayPNGCharacteristics +
                ", exts=" + this.exts +
                '}';
    }


    public static final class Builder implements com.samsung.sds.fido.uaf.message.Message.Builder {
        /**
         * The required values are final and fixed by the constructor; the two lists below stay
         * null until their setters are called.
         */
        public final String assertionScheme;
        public final String assertion;

        public List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristics;
        public List<Extension> exts;


        private Builder(String scheme, String assertion) {
            this.assertionScheme = scheme;
            this.assertion = assertion;
        }

        /**
         * Copies the given list so later changes by the caller do not reach the builder; a null
         * argument is ignored and keeps any list set earlier.
         */
        public Builder setTcDisplayPNGCharacteristicList(List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristics) {
            if (tcDisplayPNGCharacteristics != null) {
                this.tcDisplayPNGCharacteristics = new ArrayList<DisplayPngCharacteristicsDescriptor>(tcDisplayPNGCharacteristics);
            }
            return this;
        }

        /**
         * optional
         * @param exts The extension list
         */
        public Builder setExtensionList(List<Extension> exts) {
            // Same copying and null handling as setTcDisplayPNGCharacteristicList.
            if (exts != null) {
                this.exts = new ArrayList<Extension>(exts);
            }
            return this;
        }

        @Override
        public AuthenticatorRegistrationAssertion build() {
            AuthenticatorRegistrationAssertion result = new AuthenticatorRegistrationAssertion(this);
            // build throws IllegalStateException instead of returning an assertion that breaks
            // validate's rules.
            result.validate();
            return result;
        }
    }
}
