package com.samsung.sds.fido.uaf.message.asm;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.io.BaseEncoding;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.registry.AssertionSchemes;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

/**
 * ASM Register Out Data : The response to Register request
 */
public class RegisterOut implements Message {

    /*******************************************************************************************************************
     *  Builder
     ******************************************************************************************************************/
    /**
     * Builder for RegisterOut
     */
    public static final class Builder implements Message.Builder {
        /**
         * Assertion that was created by the authenticator
         */
        public final String assertion;
        /**
         * Scheme of the assertion
         */
        public final String assertionScheme;


        /**
         * Stores the values unchecked; build() validates them.
         */
        private Builder(String assertion, String assertionScheme) {
            this.assertion = assertion;
            this.assertionScheme = assertionScheme;
        }


        @Override
        public RegisterOut build() {
            // Make message
            RegisterOut message = new RegisterOut(this);

            // Message validate
            message.validate();

            return message;
        }
    }


    /*******************************************************************************************************************
     *  UAF Specification
     ******************************************************************************************************************/
    /**
     * Assertion that was created by the authenticator
     */
     public final String assertion;
    /**
     * Scheme of the assertion
     */
     public final String assertionScheme;


    private RegisterOut(Builder builder) {
        this.assertion = builder.assertion;
        this.assertionScheme = builder.assertionScheme;
    }


    /**
     * Create {@code RegisterOut} builder by required values
     * @param assertion
     * @param assertionScheme
     * @return {@code RegisterOut} builder
     */
    public static Builder newBuilder(String assertion, String assertionScheme) {
        return new Builder(assertion, assertionScheme);
    }

    /**
     * Convert from a JSON data to a RegisterOut message
     * @param json A JSON data
     * @return A RegisterOut message converted from a JSON data
     * @see GsonHelper#fromJson(String, Class)
     * @see #validate()
     */
    public static RegisterOut fromJson(String json) {
        // Parse failures become IllegalArgumentException and rule failures become
        // IllegalStateException. Parsed data is checked only by validate().
        RegisterOut message;
        boolean isParsed;

        try {
            message = GsonHelper.fromJson(json, RegisterOut.class);
            isParsed = (message != null);
        } catch (JsonSyntaxException exception) {
            throw new IllegalArgumentException(exception);
        } catch (NullPointerException exception) {
            // gson.fromJson() may throws NullPointerException
            throw new IllegalArgumentException(exception);
        } catch (ClassCastException exception) {
            // gson.fromJson() may throws ClassCastException
            throw new IllegalArgumentException(exception);
        } catch (JsonIOException exception) {
            // gson.fromJson() may throws JsonIOException
            throw new IllegalArgumentException(exception);
        }
        checkArgument(isParsed, "gson.fromJson() return NULL");

        // Message validate
        message.validate();

        return message;
    }

    public String getAssertion() {
        return assertion;
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }


    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * Each null check comes first because the call that follows on the same field would otherwise
     * throw NullPointerException.
     */
    @Override
    public void validate() {
        // assertion
        checkState(assertion != null, "assertion is NULL");
        checkState(!assertion.isEmpty(), "assertion is EMPTY");
        // Only the encoding is checked; the decoded assertion is neither kept nor inspected
        // further. A decode failure is reported as IllegalStateException, like the other checks.
        try {
            BaseEncoding.base64Url().decode(assertion);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("assertion is NOT encoded as base64url");
        }

        // assertionScheme
        checkState(assertionScheme != null, "assertionScheme is NULL");
        // assertionScheme has no separate empty check. Whether an empty string passes is decided
        // by AssertionSchemes.contains.
        checkState(AssertionSchemes.contains(assertionScheme), "assertionScheme is unsupported");
    }

    @Override
    public String toString() {
        return "RegisterOut{" +
                "assertion='" + assertion + '\'' +
                ", assertionScheme='" + assertionScheme + '\'' +
                '}';
    }
}
