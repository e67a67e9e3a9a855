/*
 * Represents an authentication request made of an operation header, a server challenge, an
 * optional transaction list and a policy, and converts it to and from JSON through GsonHelper.
 * Instances come either from newBuilder followed by build, or from fromJson. Both paths end in
 * validate, so a returned object has passed its checks. validate checks the header, challenge,
 * transactions and policy in that order, delegates to each nested object's own validate, and
 * throws IllegalStateException at the first failure.
 */
package com.samsung.sds.fido.uaf.message.protocol;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.common.Transaction;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;
import com.samsung.sds.fido.uaf.message.util.TypeValidator;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused"})
public class AuthenticationRequest implements ProtocolMessage {

    // Required; validate demands a non-null header whose op equals "Auth".
    public final OperationHeader     header;
    public final String              challenge;
    // Optional; null means no transactions, but a present list must be non-empty and free of null
    // entries.
    public final List<Transaction>   transaction;
    public final Policy              policy;

    private AuthenticationRequest(Builder builder) {
        this.header = builder.header;
        this.challenge = builder.challenge;
        this.transaction = builder.transaction;
        this.policy = builder.policy;
    }

    public static Builder newBuilder(OperationHeader header, String challenge, Policy policy) {
        return new Builder(header, challenge, policy);
    }


    /**
     * Convert a AuthenticationRequest from JSON
     * ({@link com.google.gson.Gson#fromJson(String, Class)})
     *
     * @param json The JSON String
     * @exception java.lang.IllegalArgumentException If the JSON can't be parsed or the parsed object is null.
     * @exception IllegalStateException see validate() method in each sub-classes
     * @return The AuthenticationRequest object
     */
    public static AuthenticationRequest fromJson(String json) {
        AuthenticationRequest result;

        try {
            result = GsonHelper.fromJson(json, AuthenticationRequest.class);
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

        // Gson fills the fields without going through Builder, so parsed input is checked against
        // the rules only by this call.
        result.validate();
        return result;
    }

    @Override
    public OperationHeader getOperationHeader() {
        return this.header;
    }

    public String getServerChallenge() {
        return this.challenge;
    }

    public List<Transaction> getTransactionList() {
        // An immutable copy keeps callers from changing the stored list; a null field is returned
        // as null because the list is optional.
        return (this.transaction != null) ? ImmutableList.copyOf(this.transaction) : this.transaction;
    }

    public Policy getPolicy() {
        return this.policy;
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
        checkState(this.header != null,                                            "header is NULL");
        // op is tested for null before equals, so a missing op gets its own message instead of a
        // NullPointerException.
        checkState(this.header.getOp() != null,                                    "header.op is NOT initialized");
        checkState(this.header.getOp().equals("Auth"), "header.op must be \"Auth\"(cur:%s)", this.header.getOp());
        this.header.validate();

        checkState(this.challenge != null,                            "challenge is NULL");
        checkState(!this.challenge.isEmpty(),                         "challenge is EMPTY");
        checkState(TypeValidator.isValidServerChallenge(this.challenge), "Length of raw challenge is invalid(min:8, max:64)");

        // An absent list is accepted but an empty one is not, so setTransactionList with an empty
        // list makes build fail; callers with no transactions must leave it unset.
        if (this.transaction != null) {
            checkState(!this.transaction.isEmpty(), "transaction is EMPTY");
            for (Transaction item : this.transaction) {
                checkState(item != null, "transaction has NULL");
                item.validate();
            }
        }

        checkState(this.policy != null, "policy is NULL");
        this.policy.validate();
    }


    @Override
    public String toString() {
        return "AuthenticationRequest{" +
                "header=" + this.header +
                ", challenge='" + this.challenge + '\'' +
                ", transaction=" + this.transaction +
                ", policy=" + this.policy +
                '}';
    }

    public static final class Builder implements com.samsung.sds.fido.uaf.message.Message.Builder {
        public final OperationHeader header;
        public final String challenge;
        public final Policy policy;

        /**
         * Not final, unlike the other fields, because setTransactionList fills it after
         * construction.
         */
        public List<Transaction> transaction;

        private Builder(OperationHeader header, String challenge, Policy policy) {
            this.header = header;
            this.challenge = challenge;
            this.policy = policy;
        }

        /**
         * Stores a copy so later changes to the caller's list do not reach the builder; a null
         * argument is ignored and keeps any list set earlier.
         */
        public Builder setTransactionList(List<Transaction> transaction) {
            if (transaction != null) {
                this.transaction = new ArrayList<Transaction>(transaction);
            }
            return this;
        }

        @Override
        public AuthenticationRequest build() {
            AuthenticationRequest result = new AuthenticationRequest(this);
            // build throws IllegalStateException instead of returning a request that breaks
            // validate's rules.
            result.validate();
            return result;
        }
    }
}
