package com.samsung.sds.fido.uaf.message.protocol;

import com.google.common.collect.Range;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;
import static com.samsung.sds.fido.uaf.message.util.TypeValidator.isValidServerChallenge;

/**
 * The FinalChallengeParams class of an P-UAF message
 * <p/>
 * The class represents a FinalChallengeParams type defined in FIDO UAF Protocol
 */
public class FinalChallengeParams implements Message {
    /**
     * Fields are set either by the builder or reflectively by Gson in fromJson, so validate is the
     * one check that covers both ways of creating an object.
     */
    public final String appID;

    public final String challenge;

    public final String facetID;

    public final ChannelBinding channelBinding;

    /**
     * The private constructor - must be created by using FinalChallengeParams.Builder
     *
     * @param builder the FinalChallengeParams.Builder object which retains fields of the created FinalChallengeParams object
     */
    private FinalChallengeParams(Builder builder) {
        this.appID = builder.appID;
        this.challenge = builder.challenge;
        this.facetID = builder.facetID;
        this.channelBinding = builder.channelBinding;
    }

    /**
     * Creates a new FinalChallengeParams builder
     *
     * @param appID          the application ID
     * @param serverChallenge    the server challenge
     * @param facetID        the facet ID
     * @param channelBinding channel binding information
     * @return the new FinalChallengeParams builder
     */
    public static Builder newBuilder(String appID, String serverChallenge, String facetID, ChannelBinding channelBinding) {
        return new Builder(appID, serverChallenge, facetID, channelBinding);
    }

    /**
     * Creates a FinalChallengeParams object from the specified finalChallenge parameter object as json format
     *
     * @param json the specified finalChallenge parameter object forma as json format
     * @return if successful, the FinalChallengeParams object, otherwise IllegalArgumentException
     * @throws IllegalArgumentException when invalid finalChallenge parameter object is given
     */
    public static FinalChallengeParams fromJson(String json) {
        // Malformed input and a null parse result both surface as IllegalArgumentException, while
        // a parsed object that breaks a field rule surfaces as IllegalStateException from
        // validate.
        boolean parsingResult;
        FinalChallengeParams finalChallenge;
        try {
            finalChallenge = GsonHelper.fromJson(json, FinalChallengeParams.class);
            parsingResult = (finalChallenge != null);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        checkArgument(parsingResult, "gson.fromJson() return NULL");

        // A parsed object never passes through Builder.build, so this call is what applies the
        // field rules to it.
        finalChallenge.validate();

        return finalChallenge;
    }

    /**
     * Returns the application ID of the FinalChallengeParams
     *
     * @return the application ID of the FinalChallengeParams
     */
    public String getAppID() {
        return appID;
    }

    /**
     * Returns the server challenge of the FinalChallengeParams
     *
     * @return the server challenge of the FinalChallengeParams
     */
    public String getServerChallenge() {
        return challenge;
    }

    /**
     * Returns the facet ID of the FinalChallengeParams
     *
     * @return the facet ID of the FinalChallengeParams
     */
    public String getFacetID() {
        return facetID;
    }

    /**
     * Returns the channel binding of the FinalChallengeParams
     *
     * @return the channel binding of the FinalChallengeParams
     */
    public ChannelBinding getChannelBinding() {
        return channelBinding;
    }

    /**
     * Translates the FinalChallengeParams to json object format
     *
     * @return the json object format of the FinalChallengeParams
     */
    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * Checks run in field order and the first broken rule throws IllegalStateException; each null
     * check comes before any call on that field, which would otherwise throw NullPointerException.
     */
    @Override
    public void validate() {
        checkState(appID != null, "appID is NULL");
        // Range.closed is inclusive: lengths 1 through 512 pass, so an empty appID or one of 513
        // characters fails.
        checkState(Range.closed(1, 512).contains(appID.length())
                , "Length of appID is invalid(cur:%s, max:512)", appID.length());
        checkState(challenge != null, "challenge is NULL");
        checkState(!challenge.isEmpty(), "challenge is EMPTY");
        // isValidServerChallenge signals undecodable input with IllegalArgumentException; it is
        // rethrown as IllegalStateException so validate throws only that type.
        try {
            checkState(isValidServerChallenge(challenge)
                    , "Length of raw challenge is invalid(min:8, max:64)");
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("challenge is NOT encoded as base64url");
        }
        checkState(facetID != null, "facetID is NULL");
        checkState(Range.closed(1, 512).contains(facetID.length())
                , "Length of facetID is invalid(cur:%s, max:512)", facetID.length());
        // The nested validate is reached only with a non-null channelBinding, and any failure
        // inside it propagates unchanged.
        checkState(channelBinding != null, "tlsData is NULL");
        this.channelBinding.validate();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FinalChallengeParams{");
        sb.append("appID='").append(appID).append('\'');
        sb.append(", challenge='").append(challenge).append('\'');
        sb.append(", facetID='").append(facetID).append('\'');
        sb.append(", tlsData=").append(channelBinding);
        sb.append('}');
        return sb.toString();
    }

    /**
     * The Builder class of the FinalChallengeParams message
     * <p/>
     * The class represents a Builder of FinalChallengeParams type defined in FIDO UAF Protocol
     */
    public static final class Builder implements Message.Builder {
        public final String appID;

        public final String challenge;

        public final String facetID;

        public final ChannelBinding channelBinding;

        /**
         * The private constructor
         *
         * @param appID          the application ID
         * @param serverChallenge    the server challenge
         * @param facetID        the facet ID
         * @param channelBinding channel binding information
         */
        private Builder(String appID, String serverChallenge, String facetID, ChannelBinding channelBinding) {
            // Arguments are stored as given with no checks; a bad value is reported only when
            // build calls validate.
            this.appID = appID;
            this.challenge = serverChallenge;
            this.facetID = facetID;
            this.channelBinding = channelBinding;
        }

        /**
         * Builds through the Builder
         *
         * @return the built FinalChallengeParams object
         * @throws IllegalStateException when building a FinalChallengeParams object through a invalid Builder
         */
        @Override
        public FinalChallengeParams build() {
            // Validation runs before the object is returned, so build never hands out an instance
            // that breaks the rules in validate.
            FinalChallengeParams message = new FinalChallengeParams(this);
            message.validate();
            return message;
        }
    }
}
