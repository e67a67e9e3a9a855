package com.samsung.sds.fido.uaf.message.common;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.io.BaseEncoding;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.metadata.statement.DisplayPngCharacteristicsDescriptor;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

/**
 * Transaction : Describes a signed challenge, nonce or another random value ( typically)
 * and all the qualitative aspects of the displayed image
 */
public class Transaction implements Message {

    /*******************************************************************************************************************
     *  Builder
     ******************************************************************************************************************/
    /**
     * Builder for Transaction
     */
    public static final class Builder implements Message.Builder {
        /**
         * Type of text displayed by the authenticator.
         */
        public final String contentType;
        /**
         * Base64url encoded display content
         */
        public final String content;

        /**
         * Device/AAID  specific parameters describing display PNG characteristics
         */
        public DisplayPngCharacteristicsDescriptor tcDisplayPNGCharacteristics;

        /**
         * contentType and content are required. The PNG descriptor is optional and must be set
         * through the setter before build().
         */
        private Builder(String contentType, String content) {
            this.contentType = contentType;
            this.content = content;
        }


        /**
         * Returns the builder for chaining. Passing null leaves the message without a descriptor,
         * which validate() accepts.
         */
        public Builder setTcDisplayPngCharacteristics(DisplayPngCharacteristicsDescriptor tcDisplayPNGCharacteristics) {
            this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
            return this;
        }

        @Override
        public Transaction build() {
            // Make message
            Transaction message = new Transaction(this);

            // Message validate
            message.validate();

            return message;
        }
    }


    /*******************************************************************************************************************
     *  UAF Specification
     ******************************************************************************************************************/
    /**
     * Type of text displayed by the authenticator.
     */
    public final String contentType;
    /**
     * Input data (base64 encoded)
     */
    public final String content;
    /**
     * Device/AAID  specific parameters describing display PNG characteristics
     */
    public final DisplayPngCharacteristicsDescriptor tcDisplayPNGCharacteristics;


    /**
     * The descriptor object is shared with the builder, not copied.
     */
    private Transaction(Builder builder) {
        this.contentType = builder.contentType;
        this.content = builder.content;
        this.tcDisplayPNGCharacteristics = builder.tcDisplayPNGCharacteristics;
    }


    /**
     * Create {@code Transaction} builder by required values
     * @param contentType type of input data
     * @param content base64 encoded input data
     * @return {@code Transaction} builder
     */
    public static Builder newBuilder(String contentType, String content) {
        return new Builder(contentType, content);
    }

    /**
     * Convert from a JSON data to a Transaction message
     * @param json A JSON data
     * @return A Transaction converted from a JSON data
     * @see GsonHelper#fromJson(String, Class)
     * @see #validate()
     */
    public static Transaction fromJson(String json) {
        // Parse failures become IllegalArgumentException and rule failures become
        // IllegalStateException. Parsed data is checked only by validate().
        Transaction message;
        boolean isParsed;

        try {
            message = GsonHelper.fromJson(json, Transaction.class);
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


    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public DisplayPngCharacteristicsDescriptor getTcDisplayPngCharacteristics() {
        return tcDisplayPNGCharacteristics;
    }


    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * The order matters: the null check comes before isEmpty, and isEmpty comes before decoding.
     */
    @Override
    public void validate() {
        // contentType
        checkState(contentType != null, "contentType is NULL");
        checkState(!contentType.isEmpty(), "contentType is EMPTY");

        // content
        checkState(content != null, "content is NULL");
        checkState(!content.isEmpty(), "content is EMPTY");
        // The length check is inside the try but throws IllegalStateException, which the catch
        // below does not intercept. Its message with the actual decoded length is therefore kept.
        try {
            byte[] decoded = BaseEncoding.base64Url().decode(content);
            // Rejects content that is valid base64url but decodes to zero bytes.
            checkState(1 <= decoded.length, "Length of decoded content is smaller than 1(%d)", decoded.length);
        } catch (IllegalArgumentException exception) {
            throw new IllegalStateException("content is NOT encoded as base64url");
        }

        // tcDisplayPNGCharacteristics
        if (tcDisplayPNGCharacteristics != null) {
            tcDisplayPNGCharacteristics.validate();
        }
    }

    @Override
    public String toString() {
        // tcDisplayPNGCharacteristics is not included
        return "Transaction{" +
                "contentType='" + contentType + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
