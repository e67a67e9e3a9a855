/*
 * Describes one authenticator as an immutable message. It holds a title, an identifier, a
 * description, supported versions and a group of numeric registry codes. It also holds
 * transaction-confirmation display data, an icon and extension IDs. The Builder receives every
 * value at once and copies the lists, and the constructor moves the builder's values into final
 * fields. build(), build(true) and fromJson() then run validate(), which checks each field against
 * TypeValidator and the registry classes. The getters return unboxed numbers and immutable copies
 * of the lists or defaults, and toString() shows codes by their registry names.
 */
package com.samsung.sds.fido.uaf.client.common.message;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.common.Version;
import com.samsung.sds.fido.uaf.message.metadata.statement.DisplayPngCharacteristicsDescriptor;
import com.samsung.sds.fido.uaf.message.registry.AssertionSchemes;
import com.samsung.sds.fido.uaf.message.registry.AttachmentHint;
import com.samsung.sds.fido.uaf.message.registry.AuthenticationAlgorithm;
import com.samsung.sds.fido.uaf.message.registry.KeyProtection;
import com.samsung.sds.fido.uaf.message.registry.MatcherProtection;
import com.samsung.sds.fido.uaf.message.registry.TagType;
import com.samsung.sds.fido.uaf.message.registry.TcDisplay;
import com.samsung.sds.fido.uaf.message.registry.UserVerification;
import com.samsung.sds.fido.uaf.message.util.TypeValidator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data in this message shall reflect data part of uafmsg.AuthenticatorInfo specification.
 */
public class Authenticator implements Message {
    // ==========================================================================
    // Constants.
    // ==========================================================================
    public final String imagePngContentType = "image/png";

    // ==========================================================================
    // Fields.
    // ==========================================================================
    public final String title;
    public final String aaid;
    public final String description;
    public final List<Version> supportedUAFVersions;
    // Enums.
    public final String assertionScheme;
    /**
     * The numeric fields use wrapper types, so a JSON document that lacks one of these keys leaves
     * the field null, and validate() then reports it by name instead of silently using zero.
     */
    public final Short authenticationAlgorithm;
    public final List<Short> attestationTypes;
    public final Integer userVerification;
    public final Short keyProtection;
    public final Short matcherProtection;
    public final Integer attachmentHint;
    public final Boolean isSecondFactorOnly;
    public final Short tcDisplay;

    public final String tcDisplayContentType;
    public final List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristics;
    public final String icon;
    public final List<String> supportedExtensionIDs;

    // ==========================================================================
    // StaticMethods.
    // ==========================================================================
    public static Builder newBuilder(String title, String aaid, String description,
            List<Version> supportedUAFVersions, String assertionScheme,
            short authenticationAlgorithm, List<Short> attestationTypes, int userVerification,
            short keyProtection, short matcherProtection, int attachmentHint,
            boolean isSecondFactorOnly, short tcDisplay, String tcDisplayContentType,
            List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristics, String icon,
            List<String> supportedExtensionIDs) {
        // The primitive parameters are boxed into the builder's wrapper fields, so values entering
        // this way start out non-null; only the strings and lists can arrive as null.
        return new Builder(title, aaid, description, supportedUAFVersions, assertionScheme, authenticationAlgorithm,
                attestationTypes,
                userVerification, keyProtection, matcherProtection, attachmentHint, isSecondFactorOnly, tcDisplay,
                tcDisplayContentType, tcDisplayPNGCharacteristics,
                icon, supportedExtensionIDs);
    }

    // ==========================================================================
    // Constructors.
    // ==========================================================================
    public Authenticator(final Builder builder) {
        // The builder's lists are taken as they are, not copied a second time, so the builder's
        // copies become the message's lists. No checks run here; validity comes only from a later
        // validate() call.
        this.title = builder.title;
        this.aaid = builder.aaid;
        this.description = builder.description;
        this.supportedUAFVersions = builder.supportedUAFVersions;
        this.assertionScheme = builder.assertionScheme;
        this.authenticationAlgorithm = builder.authenticationAlgorithm;
        this.attestationTypes = builder.attestationTypes;
        this.userVerification = builder.userVerification;
        this.keyProtection = builder.keyProtection;
        this.matcherProtection = builder.matcherProtection;
        this.attachmentHint = builder.attachmentHint;
        this.isSecondFactorOnly = builder.isSecondFactorOnly;
        this.tcDisplay = builder.tcDisplay;
        this.tcDisplayContentType = builder.tcDisplayContentType;
        this.tcDisplayPNGCharacteristics = builder.tcDisplayPNGCharacteristics;
        this.icon = builder.icon;
        this.supportedExtensionIDs = builder.supportedExtensionIDs;
    }

    // ==========================================================================
    // Methods.
    // ==========================================================================
    public String getTitle() {
        return title;
    }

    public String getAaid() {
        return aaid;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A null list yields a fresh list holding the single version 0.0; otherwise an immutable copy
     * is returned, so changes made by the caller never reach the field. validate() does not check
     * this field, so a null here can pass validation and reach the default.
     */
    public List<Version> getSupportedUafVersionList() {
        if (supportedUAFVersions == null) {
            // Generate default instance, the version is '0.0'.
            List<Version> defaultList = new ArrayList<Version>();
            defaultList.add(Version.newBuilder(0, 0).build());
            return defaultList;
        }
        return ImmutableList.copyOf(supportedUAFVersions);
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }

    /**
     * The numeric getters unbox the wrapper fields, relying on the non-null values that validate()
     * requires for each of them.
     */
    public short getAuthenticationAlgorithm() {
        return authenticationAlgorithm;
    }

    /**
     * Null and an empty list both come back as an empty list, so callers cannot tell them apart;
     * validate() rejects both.
     */
    public List<Short> getAttestationTypeList() {
        if (attestationTypes == null) {
            return Collections.emptyList();
        }
        return ImmutableList.copyOf(attestationTypes);
    }

    public int getUserVerification() {
        return userVerification;
    }

    public short getKeyProtection() {
        return keyProtection;
    }

    public short getMatcherProtection() {
        return matcherProtection;
    }

    public int getAttachmentHint() {
        return attachmentHint;
    }

    public boolean isSecondFactorOnly() {
        return isSecondFactorOnly;
    }

    public short getTcDisplay() {
        return tcDisplay;
    }

    public String getTcDisplayContentType() {
        return tcDisplayContentType;
    }

    /**
     * validate() requires this list only when tcDisplay is non-zero and the content type is
     * image/png, so a null here can be legitimate, and it is returned as an empty list.
     */
    public List<DisplayPngCharacteristicsDescriptor> getTcDisplayPNGCharacteristicList() {
        if (tcDisplayPNGCharacteristics == null) {
            return Collections.emptyList();
        }
        return ImmutableList.copyOf(tcDisplayPNGCharacteristics);
    }

    public String getIcon() {
        return icon;
    }

    /**
     * A null field yields an empty immutable list, so both branches return the same kind of
     * unmodifiable list.
     */
    public List<String> getSupportedExtensionIdList() {
        if (supportedExtensionIDs != null) {
            return ImmutableList.copyOf(this.supportedExtensionIDs);
        }
        List<String> defaultList = new ArrayList<String>();
        return ImmutableList.copyOf(defaultList);
    }

    // ==========================================================================
    // Inner classes.
    // ==========================================================================
    public static final class Builder implements Message.Builder {
        /**
         * The builder's fields are public and mutable, so a caller may change them between
         * construction and build(); build() uses whatever values they hold at that moment.
         */
        public String title;
        public String aaid;
        public String description;
        public List<Version> supportedUAFVersions;
        // Enums.
        public String assertionScheme;
        public Short authenticationAlgorithm;
        public List<Short> attestationTypes;
        public Integer userVerification;
        public Short keyProtection;
        public Short matcherProtection;
        public Integer attachmentHint;
        public Boolean isSecondFactorOnly;
        public Short tcDisplay;

        public String tcDisplayContentType;
        public List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristics;
        public String icon;
        public List<String> supportedExtensionIDs;

        public Builder(String title, String aaid, String description, List<Version> supportedUAFVersions,
                String assertionScheme, short authenticationAlgorithm, List<Short> attestationTypes,
                int userVerification, short keyProtection, short matcherProtection, int attachmentHint,
                boolean isSecondFactorOnly,
                short tcDisplay, String tcDisplayContentType,
                List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristics, String icon,
                List<String> supportedExtensionIDs) {
            this.title = title;
            this.aaid = aaid;
            this.description = description;
            // The lists are copied so that later changes to the caller's list do not reach the
            // builder. A null argument stays null, leaving validate() to decide whether null is
            // allowed for that field.
            if (supportedUAFVersions != null) {
                this.supportedUAFVersions = new ArrayList<Version>(supportedUAFVersions);
            }
            this.assertionScheme = assertionScheme;
            this.authenticationAlgorithm = authenticationAlgorithm;
            if (attestationTypes != null) {
                this.attestationTypes = new ArrayList<Short>(attestationTypes);
            }
            this.userVerification = userVerification;
            this.keyProtection = keyProtection;
            this.matcherProtection = matcherProtection;
            this.attachmentHint = attachmentHint;
            this.isSecondFactorOnly = isSecondFactorOnly;
            this.tcDisplay = tcDisplay;
            this.tcDisplayContentType = tcDisplayContentType;
            if (tcDisplayPNGCharacteristics != null) {
                this.tcDisplayPNGCharacteristics = new ArrayList<DisplayPngCharacteristicsDescriptor>(
                        tcDisplayPNGCharacteristics);
            }
            this.icon = icon;
            if (supportedExtensionIDs != null) {
                this.supportedExtensionIDs = new ArrayList<String>(supportedExtensionIDs);
            }
        }

        @Override
        public Authenticator build() {
            Authenticator message = new Authenticator(this);
            message.validate();
            return message;
        }

        /**
         * Passing false skips validate(), so an invalid or partly filled message can be built;
         * build() with no argument behaves like passing true.
         */
        public Authenticator build(boolean validationEnabled) {
            Authenticator message = new Authenticator(this);
            if (validationEnabled) {
                message.validate();
            }
            return message;
        }
    }

    /**
     * Any exception thrown by Gson, including type mismatches, is rethrown as
     * IllegalArgumentException. A null or empty input makes Gson return null, which checkArgument
     * also turns into IllegalArgumentException. Invalid content then fails in validate() with
     * IllegalStateException, so callers can receive either exception type.
     */
    public static Authenticator fromJson(final String json) {
        final Authenticator message;
        try {
            Gson gson = new Gson();
            message = gson.fromJson(json, Authenticator.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        Preconditions.checkArgument(message != null, "gson.fromJson() return NULL");
        message.validate();
        return message;
    }

    /**
     * Gson omits null fields by default, so a message built with build(false) can produce JSON
     * that lacks some keys.
     */
    @Override
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Checks run in field order, and the first failure throws IllegalStateException. Each numeric
     * code must pass three gates: non-null, TypeValidator's range check and membership in its
     * registry class. supportedUAFVersions and icon are not checked here, so null values in them
     * pass.
     */
    @Override
    public void validate() {
        // title.
        Preconditions.checkState(title != null, "title is NULL");
        Preconditions.checkState(!title.isEmpty(), "title is EMPTY");

        // aaid.
        Preconditions.checkState(aaid != null, "aaid is NULL");
        Preconditions.checkState(!aaid.isEmpty(), "aaid is EMPTY");
        Preconditions.checkState(TypeValidator.isValidAaid(aaid), "aaid is INVALID format");

        // description.
        Preconditions.checkState(description != null, "description is NULL");
        Preconditions.checkState(!description.isEmpty(), "description is EMPTY");

        // assertionScheme.
        Preconditions.checkState(assertionScheme != null, "assertionScheme is NULL");
        Preconditions.checkState(AssertionSchemes.contains(assertionScheme), "assertionScheme isn't supported");

        // authenticationAlgorithm.
        Preconditions.checkState(authenticationAlgorithm != null, "authenticationAlgorithm is NULL");
        Preconditions.checkState(
                TypeValidator.isUnsignedShort(authenticationAlgorithm),
                "authenticationAlgorithm is invalid value(cur:%d)",
                authenticationAlgorithm);
        Preconditions.checkState(AuthenticationAlgorithm.contains(authenticationAlgorithm),
                "authenticationAlg isn't supported");

        // attestationTypes.
        Preconditions.checkState(attestationTypes != null, "attestationTypes is NULL");
        // The list must be non-empty, and each element must be non-null, an unsigned short and
        // known to TagType as an attestation type; one bad element fails the whole message.
        Preconditions.checkState(!attestationTypes.isEmpty(), "attestationTypes is EMPTY");
        for (Short type : attestationTypes) {
            Preconditions.checkState(type != null, "attestationTypes have NULL");
            Preconditions.checkState(TypeValidator.isUnsignedShort(type),
                    "attestationTypes have invalid value(cur:%d)", type);
            Preconditions.checkState(TagType.containAttestationType(type),
                    "attestationTypes have unsupported type");
        }
        // userVerification.
        Preconditions.checkState(userVerification != null, "userVerification is NULL");
        // userVerification and attachmentHint are Integers and use TypeValidator's unsigned-long
        // check, unlike the unsigned-short check applied to the Short fields.
        Preconditions.checkState(TypeValidator.isUnsignedLong(userVerification),
                "userVerification is invalid value(cur:%d)", userVerification);
        Preconditions.checkState(UserVerification.contains(userVerification),
                "userVerification isn't supported");

        // keyProtection.
        Preconditions.checkState(keyProtection != null, "keyProtection is NULL");
        Preconditions.checkState(TypeValidator.isUnsignedShort(keyProtection),
                "keyProtection is invalid value(cur:%d)", keyProtection);
        Preconditions.checkState(KeyProtection.contains(keyProtection),
                "keyProtection isn't supported");

        // matcherProtection
        Preconditions.checkState(matcherProtection != null, "matcherProtection is NULL");
        Preconditions.checkState(TypeValidator.isUnsignedShort(matcherProtection),
                "matcherProtection is invalid value(cur:%d)", matcherProtection);
        Preconditions.checkState(MatcherProtection.contains(matcherProtection),
                "matcherProtection isn't supported");

        // attachmentHint
        Preconditions.checkState(attachmentHint != null, "attachmentHint is NULL");
        Preconditions.checkState(TypeValidator.isUnsignedLong(attachmentHint),
                "attachmentHint is invalid value(cur:%d)", attachmentHint);
        Preconditions.checkState(AttachmentHint.contains(attachmentHint),
                "attachmentHint isn't supported");

        // isSecondFactorOnly
        Preconditions.checkState(isSecondFactorOnly != null, "isSecondFactorOnly is NULL");

        // tcDisplay
        Preconditions.checkState(tcDisplay != null, "tcDisplay is NULL");
        Preconditions.checkState(TypeValidator.isUnsignedShort(tcDisplay),
                "tcDisplay is invalid value(cur:%d)", tcDisplay);
        // Zero is accepted even if TcDisplay does not list it, and zero is what switches off the
        // content-type and PNG checks below. For example, tcDisplay 0 with an empty content type
        // passes, while a non-zero tcDisplay with an empty content type fails.
        Preconditions.checkState(tcDisplay == 0 || TcDisplay.contains(tcDisplay),
                "tcDisplay is invalid value(cur:%d)", tcDisplay);

        // tcDisplayContentType
        Preconditions.checkState(tcDisplayContentType != null, "tcDisplayContentType is NULL");
        // The content type must be non-null in every case but may be empty only when tcDisplay is
        // 0.
        if (tcDisplay != 0) {
            Preconditions.checkState(!tcDisplayContentType.isEmpty(),
                    "tcDisplayContentType is EMPTY");
        }

        // tcDisplayPNGCharacteristics
        if (tcDisplay != 0 && tcDisplayContentType.equals(imagePngContentType)) {
            Preconditions.checkState(tcDisplayPNGCharacteristics != null,
                    "tcDisplayPNGCharacteristics is NULL");
            Preconditions.checkState(!tcDisplayPNGCharacteristics.isEmpty(),
                    "tcDisplayPNGCharacteristics is EMPTY");
            for (DisplayPngCharacteristicsDescriptor c : tcDisplayPNGCharacteristics) {
                Preconditions.checkState(c != null, "tcDisplayPNGCharacteristics has NULL");
                c.validate();
            }
        }

        // supportedExtensionIDs
        Preconditions.checkState(supportedExtensionIDs != null, "supportedExtensionIDs is NULL");
        for (String id : supportedExtensionIDs) {
            Preconditions.checkState(id != null, "supportedExtensionIDs has NULL");
            Preconditions.checkState(!id.isEmpty(), "id is EMPTY");
        }
    }

    /**
     * Cuts fullMsg to its first length characters and appends " ..." when it is longer. Null,
     * empty or short strings come back unchanged. For example, a 40-character icon with length 30
     * becomes its first 30 characters plus " ...", 34 characters in all.
     */
    private String toSummaryMessage(String fullMsg, int length) {
        String summary = fullMsg;
        if (summary != null && !summary.isEmpty() && length < summary.length()) {
            summary = summary.substring(0, length) + " ...";
        }
        return summary;
    }

    /**
     * The numeric codes pass through each registry's stringValueOf() to show names, the lists use
     * their own toString(), and the icon is cut to 30 characters by toSummaryMessage().
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Authenticator{");
        sb.append("title='").append(title).append('\'');
        sb.append(", aaid='").append(aaid).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", supportedUAFVersions=").append(supportedUAFVersions);
        sb.append(", assertionScheme='").append(assertionScheme).append('\'');
        sb.append(", authenticationAlgorithm=").append(
                AuthenticationAlgorithm.stringValueOf(authenticationAlgorithm));
        sb.append(", attestationTypes=").append(attestationTypes);
        sb.append(", userVerification=").append(
                UserVerification.stringValueOf(userVerification));
        sb.append(", keyProtection=").append(KeyProtection.stringValueOf(keyProtection));
        sb.append(", matcherProtection=").append(MatcherProtection.stringValueOf(matcherProtection));
        sb.append(", attachmentHint=").append(AttachmentHint.stringValueOf(attachmentHint));
        sb.append(", isSecondFactorOnly=").append(isSecondFactorOnly);
        sb.append(", tcDisplay=").append(TcDisplay.stringValueOf(tcDisplay));
        sb.append(", tcDisplayContentType='").append(tcDisplayContentType).append('\'');
        sb.append(", tcDisplayPNGCharacteristics=").append(tcDisplayPNGCharacteristics);
        sb.append(", icon='").append(toSummaryMessage(icon, 30)).append('\'');
        sb.append(", supportedExtensionIDs=").append(supportedExtensionIDs);
        sb.append('}');
        return sb.toString();
    }
}
