package com.samsung.sds.fido.uaf.message.protocol;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.registry.AssertionSchemes;
import com.samsung.sds.fido.uaf.message.registry.AttachmentHint;
import com.samsung.sds.fido.uaf.message.registry.AuthenticationAlgorithm;
import com.samsung.sds.fido.uaf.message.registry.KeyProtection;
import com.samsung.sds.fido.uaf.message.registry.MatcherProtection;
import com.samsung.sds.fido.uaf.message.registry.TagType;
import com.samsung.sds.fido.uaf.message.registry.TcDisplay;
import com.samsung.sds.fido.uaf.message.registry.UserVerification;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;
import static com.samsung.sds.fido.uaf.message.util.TypeValidator.isUnsignedShort;
import static com.samsung.sds.fido.uaf.message.util.TypeValidator.isValidAaid;
import static com.samsung.sds.fido.uaf.message.util.TypeValidator.isValidKeyId;

/**
 * The MatchCriteria class of an P-UAF message
 * <p/>
 * The class represents a MatchCriteria type defined in FIDO UAF Protocol
 */
public class MatchCriteria implements Message {
    /**
     * Every field is optional: null means the criterion is absent and validate skips it.
     */
    public final List<String> aaid;

    public final List<String> vendorID;

    public final List<String> keyIDs;

    public final Integer userVerification;

    public final Short keyProtection;

    public final Short matcherProtection;

    public final Integer attachmentHint;

    public final Short tcDisplay;

    public final List<Short> authenticationAlgorithms;

    public final List<String> assertionSchemes;

    public final List<Short> attestationTypes;

    public final Short authenticatorVersion;

    public final List<Extension> exts;

    /**
     * The object keeps the builder's list instances, which the setters have already copied from
     * the caller's lists.
     */
    private MatchCriteria(Builder builder) {
        this.aaid = builder.aaid;
        this.vendorID = builder.vendorID;
        this.keyIDs = builder.keyIDs;
        this.userVerification = builder.userVerification;
        this.keyProtection = builder.keyProtection;
        this.matcherProtection = builder.matcherProtection;
        this.attachmentHint = builder.attachmentHint;
        this.tcDisplay = builder.tcDisplay;
        this.authenticationAlgorithms = builder.authenticationAlgorithms;
        this.assertionSchemes = builder.assertionSchemes;
        this.attestationTypes = builder.attestationTypes;
        this.authenticatorVersion = builder.authenticatorVersion;
        this.exts = builder.exts;
    }

    /**
     * Creates a new MatchCriteria.Builder
     *
     * @return the new MatchCriteria builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Creates a MatchCriteria object from the Specified MatchCriteria object as json format
     *
     * @param json the Specified MatchCriteria object forma as json format
     * @return if successful, the MatchCriteria object, otherwise IllegalArgumentException
     * @throws IllegalArgumentException when invalid MatchCriteria object is given
     */
    public static MatchCriteria fromJson(String json) {
        // Same contract as the other fromJson methods: parse problems give
        // IllegalArgumentException, rule violations give IllegalStateException.
        boolean parsingResult;
        MatchCriteria matchCriteria;
        try {
            matchCriteria = GsonHelper.fromJson(json, MatchCriteria.class);
            parsingResult = (matchCriteria != null);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        checkArgument(parsingResult, "gson.fromJson() return NULL");

        matchCriteria.validate();

        return matchCriteria;
    }

    /**
     * Returns the list of AAID of the MatchCriteria
     *
     * @return the list of AAID of the MatchCriteria
     */
    public List<String> getAaidList() {
        // Each list getter returns null for an absent list, otherwise an immutable copy, so the
        // stored list cannot be changed through it; ImmutableList.copyOf rejects null elements,
        // which validate already excludes.
        return (aaid == null) ? null : ImmutableList.copyOf(aaid);
    }

    /**
     * Returns the vendor list of ID of the MatchCriteria
     *
     * @return the vendor list of ID of the MatchCriteria
     */
    public List<String> getVendorIdList() {
        return (vendorID == null) ? null : ImmutableList.copyOf(vendorID);
    }

    /**
     * Returns the list of KeyID of the MatchCriteria
     *
     * @return the list of KeyID of the MatchCriteria
     */
    public List<String> getKeyIdList() {
        return (keyIDs == null) ? null : ImmutableList.copyOf(keyIDs);
    }

    /**
     * Returns the user verification of the MatchCriteria
     *
     * @return the user verification of the MatchCriteria
     */
    public Integer getUserVerification() {
        return userVerification;
    }

    /**
     * Returns the key protection of the MatchCriteria
     *
     * @return the key protection of the MatchCriteria
     */
    public Short getKeyProtection() {
        return keyProtection;
    }

    /**
     * Returns the matcher protection of the MatchCriteria
     *
     * @return the matcher protection of the MatchCriteria
     */
    public Short getMatcherProtection() {
        return matcherProtection;
    }

    /**
     * Returns the attachment hint of the MatchCriteria
     *
     * @return the attachment hint of the MatchCriteria
     */
    public Integer getAttachmentHint() {
        return attachmentHint;
    }

    /**
     * Returns the tc display of the MatchCriteria
     *
     * @return the tc display of the MatchCriteria
     */
    public Short getTcDisplay() {
        return tcDisplay;
    }

    /**
     * Returns the list of authentication algorithm of the MatchCriteria
     *
     * @return the list of authentication algorithm of the MatchCriteria
     */
    public List<Short> getAuthenticationAlgorithmList() {
        return (authenticationAlgorithms == null) ? null : ImmutableList.copyOf(authenticationAlgorithms);
    }

    /**
     * Returns the list of assertion scheme of the MatchCriteria
     *
     * @return the list of assertion scheme of the MatchCriteria
     */
    public List<String> getAssertionSchemeList() {
        return (assertionSchemes == null) ? null : ImmutableList.copyOf(assertionSchemes);
    }

    /**
     * Returns the list of attestation type of the MatchCriteria
     *
     * @return the list of attestation type of the MatchCriteria
     */
    public List<Short> getAttestationTypeList() {
        return (attestationTypes == null) ? null : ImmutableList.copyOf(attestationTypes);
    }

    /**
     * Returns the authenticator version of the MatchCriteria
     *
     * @return the authenticator version of the MatchCriteria
     */
    public Short getAuthenticatorVersion() {
        return authenticatorVersion;
    }

    /**
     * Returns the list of extension of the MatchCriteria
     *
     * @return the list of extension of the MatchCriteria
     */
    public List<Extension> getExtensionList() {
        return (exts == null) ? null : ImmutableList.copyOf(exts);
    }

    /**
     * Translates the MatchCriteria to json object format
     *
     * @return the json object format of the MatchCriteria
     */
    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * Rule for every list field: null is allowed, but a present list must be non-empty and hold no
     * null elements, so absence has to be written as null rather than as an empty list.
     */
    @Override
    public void validate() {
        if (this.aaid != null) {
            checkState(!this.aaid.isEmpty(), "aaid is EMPTY");
            for (String cur : this.aaid) {
                checkState(cur != null, "aaid has NULL");
                checkState(isValidAaid(cur), "AAID list has INVALID aaid format");
            }
        }
        if (this.vendorID != null) {
            checkState(!this.vendorID.isEmpty(), "vendorID is EMPTY");
            for (String cur : this.vendorID) {
                checkState(cur != null, "vendorID has NULL");
                // String.matches tests the whole string, so exactly four hex digits in either case
                // pass: "1A2b" passes, while "12345" and "12G4" fail.
                checkState(cur.matches("\\p{XDigit}{4}"), "VendorID list has INVALID VendorID format");
            }
        }
        if (this.keyIDs != null) {
            checkState(!this.keyIDs.isEmpty(), "keyIDs is EMPTY");
            for (String cur : this.keyIDs) {
                checkState(cur != null, "keyIDs has NULL");
                // isValidKeyId throws IllegalArgumentException for a key ID that is not base64url;
                // it is rethrown as IllegalStateException so validate throws only that type.
                try {
                    checkState(isValidKeyId(cur), "Length of decoded keyIDs has invalid KeyID(min:32, max:2048)");
                } catch (IllegalArgumentException e) {
                    throw new IllegalStateException("keyIDs has NOT encoded as base64url");
                }
            }
        }
        // Scalar codes are checked only for membership in their registry class; combinations
        // across fields are not checked.
        if (this.userVerification != null) {
            checkState(UserVerification.contains(this.userVerification), "userVerification is invalid value(cur:%s)"
                    , this.userVerification);
        }
        if (this.keyProtection != null) {
            checkState(KeyProtection.contains(this.keyProtection), "keyProtection is invalid value(cur:%s)"
                    , this.keyProtection);
        }
        if (this.matcherProtection != null) {
            checkState(MatcherProtection.contains(this.matcherProtection), "matcherProtection is invalid value(cur:%s)"
                    , this.matcherProtection);
        }
        if (this.attachmentHint != null) {
            checkState(AttachmentHint.contains(this.attachmentHint), "attachmentHint is invalid value(cur:%s)"
                    , this.attachmentHint);
        }
        if (this.tcDisplay != null) {
            checkState(TcDisplay.contains(this.tcDisplay), "tcDisplay is invalid value(cur:%s)", this.tcDisplay);
        }
        if (this.authenticationAlgorithms != null) {
            checkState(!this.authenticationAlgorithms.isEmpty(), "authenticationAlgorithms is EMPTY");
            for (Short cur : this.authenticationAlgorithms) {
                checkState(cur != null, "authenticationAlgorithms has NULL");
                checkState(AuthenticationAlgorithm.contains(cur), "authenticationAlgorithms has INVALID value");
            }
        }
        if (this.assertionSchemes != null) {
            checkState(!this.assertionSchemes.isEmpty(), "assertionSchemes is EMPTY");
            for (String cur : this.assertionSchemes) {
                checkState(cur != null, "assertionSchemes has NULL");
                checkState(AssertionSchemes.contains(cur), "assertionSchemes has INVALID value");
            }
        }
        if (this.attestationTypes != null) {
            checkState(!this.attestationTypes.isEmpty(), "attestationTypes is EMPTY");
            for (Short cur : this.attestationTypes) {
                checkState(cur != null, "attestationTypes has NULL");
                checkState(TagType.containAttestationType(cur), "attestationTypes has INVALID value");
            }
        }
        // authenticatorVersion is held as a Short, and its range rule is left to isUnsignedShort.
        if (this.authenticatorVersion != null) {
            checkState(isUnsignedShort(this.authenticatorVersion), "authenticatorVersion is invalid value(cur:%s)"
                    , this.authenticatorVersion);
        }
        // Extensions are validated in order and the first failure propagates, so one bad extension
        // rejects the whole object.
        if (this.exts != null) {
            checkState(!this.exts.isEmpty(), "exts is EMPTY");
            for (Extension cur : this.exts) {
                checkState(cur != null, "exts has NULL");
                cur.validate();
            }
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MatchCriteria{");
        sb.append("aaid=").append(aaid);
        sb.append(", vendorID=").append(vendorID);
        sb.append(", keyIDs=").append(keyIDs);
        // Coded fields go through their registry's stringValueOf, while list fields print through
        // List.toString as raw values.
        sb.append(", userVerification=").append(UserVerification.stringValueOf(userVerification));
        sb.append(", keyProtection=").append(KeyProtection.stringValueOf(keyProtection));
        sb.append(", matcherProtection=").append(MatcherProtection.stringValueOf(matcherProtection));
        sb.append(", attachmentHint=").append(AttachmentHint.stringValueOf(attachmentHint));
        sb.append(", tcDisplay=").append(TcDisplay.stringValueOf(tcDisplay));
        sb.append(", authenticationAlgorithms=").append(authenticationAlgorithms);
        sb.append(", assertionSchemes=").append(assertionSchemes);
        sb.append(", attestationTypes=").append(attestationTypes);
        sb.append(", authenticatorVersion=").append(authenticatorVersion);
        sb.append(", exts=").append(exts);
        sb.append('}');
        return sb.toString();
    }

    /**
     * The Builder class of the MatchCriteria message
     * <p/>
     * The class represents a Builder of MatchCriteria type defined in FIDO UAF Protocol
     */
    public static final class Builder implements Message.Builder {
        /**
         * These fields are public and mutable, so they can also be assigned directly, skipping the
         * copy the setters make.
         */
        public List<String> aaid;

        public List<String> vendorID;

        public List<String> keyIDs;

        public Integer userVerification;

        public Short keyProtection;

        public Short matcherProtection;

        public Integer attachmentHint;

        public Short tcDisplay;

        public List<Short> authenticationAlgorithms;

        public List<String> assertionSchemes;

        public List<Short> attestationTypes;

        public Short authenticatorVersion;

        public List<Extension> exts;

        /**
         * Sets a list of aaid value
         *
         * @param aaid the list of aaid value
         * @return the Builder object
         */
        public Builder setAaidList(List<String> aaid) {
            // A null argument leaves any earlier list in place, so a list set once cannot be
            // cleared back to null through this setter.
            if (aaid != null) {
                // Copied so that later changes to the caller's list reach neither the builder nor
                // the built object.
                this.aaid = new ArrayList<>(aaid);
            }
            return this;
        }

        /**
         * Sets a list of vendor id value
         *
         * @param vendorID the list of vendor id value
         * @return the Builder object
         */
        public Builder setVendorIdList(List<String> vendorID) {
            if (vendorID != null) {
                this.vendorID = new ArrayList<>(vendorID);
            }
            return this;
        }

        /**
         * Sets a list of key id value
         *
         * @param keyID the list of key id value
         * @return the Builder object
         */
        public Builder setKeyIDList(List<String> keyID) {
            if (keyID != null) {
                this.keyIDs = new ArrayList<>(keyID);
            }
            return this;
        }

        /**
         * Sets a user verification value
         *
         * @param userVerification the user verification value
         * @return the Builder object
         */
        public Builder setUserVerification(Integer userVerification) {
            // Unlike the list setters, scalar setters accept null and thereby clear a value set
            // earlier.
            this.userVerification = userVerification;
            return this;
        }

        /**
         * Sets a key protection value
         *
         * @param keyProtection the key protection value
         * @return the Builder object
         */
        public Builder setKeyProtection(Short keyProtection) {
            this.keyProtection = keyProtection;
            return this;
        }

        /**
         * Sets a matcher protection value
         *
         * @param matcherProtection the matcher protection value
         * @return the Builder object
         */
        public Builder setMatcherProtection(Short matcherProtection) {
            this.matcherProtection = matcherProtection;
            return this;
        }

        /**
         * Sets a attachment hint value
         *
         * @param attachmentHint the attachment hint value
         * @return the Builder object
         */
        public Builder setAttachmentHint(Integer attachmentHint) {
            this.attachmentHint = attachmentHint;
            return this;
        }

        /**
         * Sets a tc display value
         *
         * @param tcDisplay the tc display value
         * @return the Builder object
         */
        public Builder setTcDisplay(Short tcDisplay) {
            this.tcDisplay = tcDisplay;
            return this;
        }

        /**
         * Sets a list of authentication algorithm value
         *
         * @param authenticationAlgorithms the list of authentication algorithm value
         * @return the Builder object
         */
        public Builder setAuthenticationAlgorithmList(List<Short> authenticationAlgorithms) {
            if (authenticationAlgorithms != null) {
                this.authenticationAlgorithms = new ArrayList<>(authenticationAlgorithms);
            }
            return this;
        }

        /**
         * Sets a list of assertion scheme value
         *
         * @param assertionSchemes the list of assertion scheme value
         * @return the Builder object
         */
        public Builder setAssertionSchemeList(List<String> assertionSchemes) {
            if (assertionSchemes != null) {
                this.assertionSchemes = new ArrayList<>(assertionSchemes);
            }
            return this;
        }

        /**
         * Sets a list of attestation type value
         *
         * @param attestationTypes a list of attestation type value
         * @return the Builder object
         */
        public Builder setAttestationTypeList(List<Short> attestationTypes) {
            if (attestationTypes != null) {
                this.attestationTypes = new ArrayList<>(attestationTypes);
            }
            return this;
        }

        /**
         * Sets an authenticator version value
         *
         * @param authenticatorVersion the authenticator version value
         * @return the Builder object
         */
        public Builder setAuthenticatorVersion(Short authenticatorVersion) {
            this.authenticatorVersion = authenticatorVersion;
            return this;
        }

        /**
         * Sets a list of extension value
         *
         * @param exts a list of extension value
         * @return the Builder object
         */
        public Builder setExtensionList(List<Extension> exts) {
            if (exts != null) {
                this.exts = new ArrayList<>(exts);
            }
            return this;
        }

        /**
         * Builds through the Builder
         *
         * @return the built MatchCriteria object
         * @throws IllegalStateException when building a MatchCriteria object through a invalid Builder
         */
        @Override
        public MatchCriteria build() {
            // Validation runs here, so setters accept anything and errors appear only at build
            // time.
            MatchCriteria message = new MatchCriteria(this);
            message.validate();
            return message;
        }
    }
}
