/*
 * Decides whether a mail-compose screen is ready to upload, and fills the activity's shared
 * cacheManager record with body text sized against maxLength. tryPrepareSend is the entry point.
 * When the subject is blank it clears updatedAt, then uses address checks to route to
 * saveDraftContent, dispatchContentUpdate or processSubmission; processSubmission in turn picks
 * sendPlainBody or dispatchBody. Most branches take plain or body text from bodyFragment, pad or
 * truncate it into hashValue, log through IMDLog and set the activity's uploading flag, which
 * tryPrepareSend returns. All state lives on the passed activity, so these static methods must run
 * against one activity instance at a time.
 */
package com.lansabex.mms.ui.mailcompose;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import app.ui.AttachmentRecord;
import app.ui.BufferAndMathUtils;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DocFileUtils;
import app.ui.HashUtil;
import app.ui.IoUtils;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;

/**
 * Validation and send-preparation logic for MailWriteUIDefaultActivity.
 */
public final class MailWriteUIDefaultActivityLogic {

    // -----------------------------------------------------------------------
    // Validation
    // -----------------------------------------------------------------------

    /**
     * Checks the input and recipients, updates internal state, and decides
     * whether the send process should proceed. Returns the current {@code uploading}
     * flag after processing.
     */
    public static boolean tryPrepareSend(MailWriteUIDefaultActivity f) {
        // Any Exception thrown anywhere in the routing below is caught here, so the method still
        // returns the current uploading flag rather than propagating.
        try {
            // Work happens only when the subject field is empty or whitespace-only; otherwise
            // nothing changes and the existing uploading value is returned.
            if (isTextBlank(f)) {
                // Clear the stored hash before re-computing
                f.cacheManager.updatedAt = "";

                // A false result means toAddress matched none of the accepted values and skipCheck
                // is off, so further address checks decide what to do.
                if (!checkRecipients(f)) {
                    // Check against alternative recipient values
                    if (MailWriteUtilDelegate.getInstance().isListedAddress(f.toAddress)) {
                        // A listed address goes down the body-building path, which fills hashValue
                        // and may copy it into updatedAt.
                        dispatchContentUpdate(f);
                    } else {
                        // Each key keeps only the low 16 bits of the seed XOR constant because of
                        // the short cast.
                        short key = (short) (SeedGenerator.seed() ^ 0x3c31);
                        short key2 = (short) (SeedGenerator.seed() ^ 0xa00);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        // Rebuilds a comparison string one character at a time: each code is
                        // shifted inside its Codec's index space by a position-dependent amount,
                        // key plus n, then shifted back by key2.
                        while (stream.hasNext()) {
                            int c = stream.next();
                            Codec codec = Codec.of(c);
                            codes[n] = codec.fromIndex(codec.toIndex(c) - (key + n) + key2);
                            n++;
                        }
                        // Only an exact match sends processing on to processSubmission; any other
                        // address leaves uploading as it was.
                        if (f.toAddress.equals(new String(codes, 0, n))) {
                            processSubmission(f);
                        }
                    }
                } else {
                    // Recipients valid — decide whether to persist draft
                    saveDraftContent(f);
                }
            }
        } catch (Exception e) {
            // Builds the log prefix the same way as the validation strings, but adds key plus
            // position and subtracts key2.
            short key = (short) (RandomSource.seed() ^ 0xffffa9cd);
            short key2 = (short) (RandomSource.seed() ^ 0xfffffb77);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                codes[n] = codec.fromIndex(key + n + codec.toIndex(c) - key2);
                n++;
            }
            // Logs the prefix followed by the exception's string form at level 5, while other
            // messages in this class use 3.
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n) + e, 5);
        }
        // The flag comes from whichever of the methods below last ran setUploading, or stays as it
        // was when no branch set it.
        return f.uploading;
    }

    /**
     * True when the subject is empty or contains only whitespace; the length test short-circuits
     * before the text is trimmed.
     */
    public static boolean isTextBlank(MailWriteUIDefaultActivity f) {
        return f.subjectEdit.getText().length() <= 0
                || f.subjectEdit.getText().toString().trim().equals("");
    }

    /**
     * Returns {@code true} if the draft should be persisted without
     * further processing; returns {@code false} to continue dispatch.
     */
    public static boolean checkRecipients(MailWriteUIDefaultActivity f) {
        // Every candidate string below is built at run time from a seeded key; the address must
        // equal one of them exactly.
        short key = (short) (RandomSource3.seed() ^ 0x1a76);
        short key2 = (short) (RandomSource3.seed() ^ 0x5e07);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            codes[n] = codec.fromIndex(key + n + codec.toIndex(c) - key2);
            n++;
        }
        // Setting skipCheck bypasses every candidate comparison and makes the method return true.
        if (!f.toAddress.equals(new String(codes, 0, n)) && !f.skipCheck) {
            short key3 = (short) (RandomSource.seed() ^ 0xfffff369);
            short key4 = (short) (RandomSource.seed() ^ 0xffff832b);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int n2 = 0;
            while (stream2.hasNext()) {
                int c = stream2.next();
                Codec codec = Codec.of(c);
                // Unlike the first candidate, this one adds both key3 and key4 to each character's
                // index.
                codes2[n2] = codec.fromIndex(key3 + n2 + codec.toIndex(c) + key4);
                n2++;
            }
            if (!f.toAddress.equals(new String(codes2, 0, n2))) {
                short key5 = (short) (SplitMixGenerator.seed() ^ 0xffffc35d);
                int[] codes3 = new int["".length()];
                CharStream stream3 = new CharStream("");
                int n3 = 0;
                while (stream3.hasNext()) {
                    int c = stream3.next();
                    Codec codec = Codec.of(c);
                    // The per-character offset is key5 XOR the position, so the shift changes with
                    // every character.
                    codes3[n3] = codec.fromIndex(codec.toIndex(c) - (key5 ^ n3));
                    n3++;
                }
                // Java's + binds tighter than ^, but no mixed expression is used here; three more
                // candidates come from separate decode helpers, each with its own seeded key.
                if (!f.toAddress.equals(new String(codes3, 0, n3))
                        && !f.toAddress.equals(ObfuscatedStrings3.decode("",
                                (short) (SplitMixGenerator.seed() ^ 0xffffafcf)))
                        && !f.toAddress.equals(KeyTable.decode("",
                                (short) (SlotStore.seed() ^ 0x7f22)))) {
                    // Reached only when toAddress differs from all five candidates and skipCheck
                    // is false.
                    return false;
                }
            }
        }
        // Any single match returns true, which routes tryPrepareSend to saveDraftContent.
        return true;
    }

    /**
     * Sets uploading to false when there is no usable plain text; otherwise stores a prefix of it
     * and sets uploading to true.
     */
    public static void saveDraftContent(MailWriteUIDefaultActivity f) {
        // Whitespace-only plain text counts as empty because of the trim.
        if (f.bodyFragment.getPlainText().length() <= 0
                || f.bodyFragment.getPlainText().trim().equals("")) {
            // The early return below leaves hashValue untouched and updatedAt as tryPrepareSend
            // cleared it.
            IMDLog.push(MDApp.GLOBAL_TAG, IoUtils.decode("", (short) (MersenneRandom.seed() ^ 0x1dd4)), 3);
            f.setUploading(false);
            return;
        }

        // Stores whatever getPlainTextPrefix returns for maxLength, with no padding step here,
        // unlike applyPrimaryBody.
        f.cacheManager.hashValue = f.getPlainTextPrefix(f.maxLength);
        IMDLog.push(MDApp.GLOBAL_TAG,
                HashUtil.decode("",
                        (short) (SplitMixGenerator.seed() ^ 0xffffd032),
                        (short) (SplitMixGenerator.seed() ^ 0xffffa505))
                        + f.cacheManager.hashValue, 3);
        // With appSettings disabled, updatedAt keeps the cleared value set at the start of
        // tryPrepareSend.
        if (f.appSettings.isEnabled()) {
            f.cacheManager.updatedAt = f.cacheManager.hashValue;
        }
        f.setUploading(true);
    }

    // -----------------------------------------------------------------------
    // Body building
    // -----------------------------------------------------------------------

    /**
     * Builds the hash value from the primary text if present, otherwise from
     * the fallback text.
     */
    public static void dispatchContentUpdate(MailWriteUIDefaultActivity f) {
        // Both tests require non-empty text and there is no trim, so whitespace-only plain text
        // still counts as present and takes priority over body text.
        if (f.bodyFragment.getPlainText().length() > 0
                && !f.bodyFragment.getPlainText().equals("")) {
            applyPrimaryBody(f);
        } else if (f.bodyFragment.getBodyText().length() > 0
                && !f.bodyFragment.getBodyText().equals("")) {
            applyFallbackBody(f);
        } else {
            // Reached when both texts are empty; it only logs, so uploading is not changed.
            short key = (short) (RandomSource3.seed() ^ 0x3bb8);
            short key2 = (short) (RandomSource3.seed() ^ 0x1b9d);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                // Here + binds tighter than ^, so the shift is (n * key2) XOR key, added to each
                // character's index.
                codes[n] = codec.fromIndex((n * key2 ^ key) + codec.toIndex(c));
                n++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 3);
        }
    }

    /**
     * Fills hashValue from the plain-text prefix, pads it toward maxLength if it is short, and
     * marks the message as uploading.
     */
    public static void applyPrimaryBody(MailWriteUIDefaultActivity f) {
        f.cacheManager.hashValue = f.getPlainTextPrefix(f.maxLength);
        IMDLog.push(MDApp.GLOBAL_TAG,
                ReflectionStrings.decode("",
                        (short) (RandomSource2.seed() ^ 0xffff908e),
                        (short) (RandomSource2.seed() ^ 0xffffb2f6))
                        + f.cacheManager.hashValue, 3);
        // Logs the stored value's length so the padding decision below can be traced.
        IMDLog.push(MDApp.GLOBAL_TAG,
                ReflectionStrings.unmask("",
                        (short) (SplitMixGenerator.seed() ^ 0xffffb833),
                        (short) (SplitMixGenerator.seed() ^ 0xffffabc3))
                        + f.cacheManager.hashValue.length(), 3);

        // For example, with maxLength 100 and a 60-character prefix, appendPadding receives a
        // shortfall of 40; a prefix of exactly 100 skips padding.
        if (f.cacheManager.hashValue.length() < f.maxLength) {
            appendPadding(f, f.maxLength - f.cacheManager.hashValue.length());
        }
        // Mirrored after padding, so updatedAt receives the padded value.
        if (f.appSettings.isEnabled()) {
            f.cacheManager.updatedAt = f.cacheManager.hashValue;
        }
        f.setUploading(true);
    }

    /**
     * Extends hashValue with a separator and getLeadingTitle(shortfall); this does nothing when
     * the body text is empty.
     */
    public static void appendPadding(MailWriteUIDefaultActivity f, int shortfall) {
        // Returning here leaves hashValue at its unpadded length even though a shortfall was
        // reported.
        if (f.bodyFragment.getBodyText().length() <= 0) {
            return;
        }
        short key = (short) (MersenneRandom.seed() ^ 0x641e);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            codes[n] = codec.fromIndex(key + key + n + codec.toIndex(c));
            n++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n) + shortfall, 3);
        // Whether the appended title keeps the total within maxLength depends on getLeadingTitle,
        // which receives the shortfall.
        String leadingTitle = f.getLeadingTitle(shortfall);
        // attachmentRecord is the same object as cacheManager, so assigning its hashValue below
        // overwrites the value read on the next line.
        AttachmentRecord attachmentRecord = f.cacheManager;
        // The builder copies the current hashValue first, so the new value is old value, then
        // separator, then title.
        StringBuilder append = new StringBuilder().append(f.cacheManager.hashValue);

        // Separator placed between the current value and the leading title
        short key2 = (short) (RandomSource2.seed() ^ 0xffffb25a);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int n2 = 0;
        while (stream2.hasNext()) {
            int c = stream2.next();
            Codec codec = Codec.of(c);
            // The separator subtracts three times key2 plus the position from each character's
            // index.
            codes2[n2] = codec.fromIndex(codec.toIndex(c) - (key2 + key2 + key2 + n2));
            n2++;
        }
        attachmentRecord.hashValue =
                append.append(new String(codes2, 0, n2)).append(leadingTitle).toString();

        // Logs the final padded value.
        IMDLog.push(MDApp.GLOBAL_TAG,
                ReflectionStrings.decode("",
                        (short) (RandomSource.seed() ^ 0xffffe8f2),
                        (short) (RandomSource.seed() ^ 0xffffabcf))
                        + f.cacheManager.hashValue, 3);
    }

    /**
     * Uses body text when plain text is absent, cutting it to maxLength, and always marks the
     * message as uploading.
     */
    public static void applyFallbackBody(MailWriteUIDefaultActivity f) {
        // Stores the full body text first; the length check below shortens it only when it exceeds
        // maxLength.
        f.cacheManager.hashValue = f.bodyFragment.getBodyText();
        short key = (short) (SplitMixGenerator.seed() ^ 0xffff85d9);
        short key2 = (short) (SplitMixGenerator.seed() ^ 0xfffff4ea);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            int index = codec.toIndex(c);
            // Precedence makes this TABLE[n mod table length] XOR (key + key + n * key2); the
            // table index wraps, so strings longer than the table reuse its entries.
            codes[n] = codec.fromIndex((KeyTable.TABLE[n % KeyTable.TABLE.length] ^ key + key + n * key2) + index);
            n++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n) + f.cacheManager.hashValue, 3);
        short key3 = (short) (RandomSource.seed() ^ 0xffffe68c);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int n2 = 0;
        while (stream2.hasNext()) {
            int c = stream2.next();
            Codec codec = Codec.of(c);
            codes2[n2] = codec.fromIndex(key3 + key3 + n2 + codec.toIndex(c));
            n2++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes2, 0, n2) + f.cacheManager.hashValue.length(), 3);

        // For example, a 250-character body with maxLength 100 is replaced by its first 100
        // characters; shorter bodies are kept whole and never padded.
        if (f.cacheManager.hashValue.length() > f.maxLength) {
            // Reads the body text again rather than cutting the stored copy; both come from the
            // same getter.
            f.cacheManager.hashValue = f.bodyFragment.getBodyText().substring(0, f.maxLength);
            short key4 = (short) (RuntimeState.seed() ^ 0xfffffa77);
            int[] codes3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int n3 = 0;
            while (stream3.hasNext()) {
                int c = stream3.next();
                Codec codec = Codec.of(c);
                codes3[n3] = codec.fromIndex(codec.toIndex(c) - (key4 + key4 + key4 + n3));
                n3++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes3, 0, n3) + f.cacheManager.hashValue, 3);
        }
        // updatedAt is not touched on this path, unlike applyPrimaryBody.
        f.setUploading(true);
    }

    // -----------------------------------------------------------------------
    // Send
    // -----------------------------------------------------------------------

    public static void processSubmission(MailWriteUIDefaultActivity f) {
        // Repeats the blank-subject test, so the method does nothing if called while the subject
        // has text.
        if (isTextBlank(f)) {
            // The address check takes priority; dispatchBody runs only when it fails and
            // isCcFieldValid passes.
            if (isToFieldValid(f)) {
                sendPlainBody(f);
            } else if (isCcFieldValid(f)) {
                dispatchBody(f);
            }
        }
    }

    /**
     * Despite the name, every comparison here is made against ccAddress; skipCheck again
     * short-circuits to true.
     */
    public static boolean isToFieldValid(MailWriteUIDefaultActivity f) {
        short key = (short) (MersenneRandom.seed() ^ 0x6931);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            codes[n] = codec.fromIndex(codec.toIndex(c) - (key + key + n));
            n++;
        }
        if (!f.ccAddress.equals(new String(codes, 0, n)) && !f.skipCheck) {
            short key2 = (short) (RandomSource.seed() ^ 0xffffb835);
            short key3 = (short) (RandomSource.seed() ^ 0xffffc402);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int n2 = 0;
            while (stream2.hasNext()) {
                int c = stream2.next();
                Codec codec = Codec.of(c);
                // The offset is (n2 * key3) XOR key2, subtracted from each character's index.
                codes2[n2] = codec.fromIndex(codec.toIndex(c) - (n2 * key3 ^ key2));
                n2++;
            }
            // Two candidates are checked together, one of them from CryptoUtils with its own
            // seeded key.
            if (!f.ccAddress.equals(new String(codes2, 0, n2))
                    && !f.ccAddress.equals(CryptoUtils.decode("",
                            (short) (SplitMixGenerator.seed() ^ 0xffffd075)))) {
                short key4 = (short) (MersenneRandom.seed() ^ 0x6972);
                int[] codes3 = new int["".length()];
                CharStream stream3 = new CharStream("");
                int n3 = 0;
                while (stream3.hasNext()) {
                    int c = stream3.next();
                    Codec codec = Codec.of(c);
                    // Precedence gives TABLE[n3 mod length] XOR (key4 + n3) as the amount
                    // subtracted.
                    codes3[n3] = codec.fromIndex(codec.toIndex(c) - (KeyTable.TABLE[n3 % KeyTable.TABLE.length] ^ key4 + n3));
                    n3++;
                }
                // False only when ccAddress matches none of the four candidates and skipCheck is
                // off.
                if (!f.ccAddress.equals(new String(codes3, 0, n3))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Has no skipCheck bypass; it returns true if ccAddress matches any of the first four
     * candidates or toAddress matches the fifth.
     */
    public static boolean isCcFieldValid(MailWriteUIDefaultActivity f) {
        short key = (short) (RandomSource3.seed() ^ 0x6620);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            int index = codec.toIndex(c);
            // Evaluated as TABLE[n mod length] XOR (key + key + n), added to the index.
            codes[n] = codec.fromIndex((KeyTable.TABLE[n % KeyTable.TABLE.length] ^ key + key + n) + index);
            n++;
        }
        if (!f.ccAddress.equals(new String(codes, 0, n))) {
            short key2 = (short) (RandomSource2.seed() ^ 0xffff9c65);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int n2 = 0;
            while (stream2.hasNext()) {
                int c = stream2.next();
                Codec codec = Codec.of(c);
                codes2[n2] = codec.fromIndex(key2 + n2 + codec.toIndex(c));
                n2++;
            }
            if (!f.ccAddress.equals(new String(codes2, 0, n2))) {
                short key3 = (short) (MersenneRandom.seed() ^ 0x3358);
                short key4 = (short) (MersenneRandom.seed() ^ 0x7d7a);
                int[] codes3 = new int["".length()];
                CharStream stream3 = new CharStream("");
                int n3 = 0;
                while (stream3.hasNext()) {
                    int c = stream3.next();
                    Codec codec = Codec.of(c);
                    codes3[n3] = codec.fromIndex((n3 * key4 ^ key3) + codec.toIndex(c));
                    n3++;
                }
                // The final condition tests toAddress rather than ccAddress, so a matching To
                // value alone is enough to pass.
                if (!f.ccAddress.equals(new String(codes3, 0, n3))
                        && !f.ccAddress.equals(BufferAndMathUtils.decode("",
                                (short) (SlotStore.seed() ^ 0x1875),
                                (short) (SlotStore.seed() ^ 0x16db)))
                        && !f.toAddress.equals(CryptoUtils.unmask("",
                                (short) (MersenneRandom.seed() ^ 0x5cd0),
                                (short) (MersenneRandom.seed() ^ 0x64b2)))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Stores the plain-text prefix and sets uploading only when the plain text is non-empty and
     * differs from a decoded reference string.
     */
    public static void sendPlainBody(MailWriteUIDefaultActivity f) {
        if (f.bodyFragment.getPlainText().length() > 0
                && !f.bodyFragment.getPlainText().equals(ObfuscatedStrings3.decode("",
                        (short) (MersenneRandom.seed() ^ 0x6cee)))) {
            f.cacheManager.hashValue = f.getPlainTextPrefix(f.maxLength);
            IMDLog.push(MDApp.GLOBAL_TAG,
                    KeyTable.decode("", (short) (SlotStore.seed() ^ 0x6b5d))
                            + f.cacheManager.hashValue, 3);
            // Returning here skips the message logged on the other path.
            f.setUploading(true);
            return;
        }
        // On this path uploading is left unchanged, so tryPrepareSend returns its earlier value.
        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.unmask("", (short) (MersenneRandom.seed() ^ 0x5247)), 3);
    }

    /**
     * Chooses a source the same way dispatchContentUpdate does, but the helpers it calls never
     * write updatedAt.
     */
    public static void dispatchBody(MailWriteUIDefaultActivity f) {
        if (f.bodyFragment.getPlainText().length() > 0
                && !f.bodyFragment.getPlainText().equals("")) {
            setBodyFromPrimary(f);
        } else if (f.bodyFragment.getBodyText().length() > 0
                && !f.bodyFragment.getBodyText().equals("")) {
            applyFallbackBodyTruncated(f);
        } else {
            // Reached when both texts are empty; it only logs.
            IMDLog.push(MDApp.GLOBAL_TAG, BufferAndMathUtils.decode("",
                    (short) (SeedGenerator.seed() ^ 0x1c7b),
                    (short) (SeedGenerator.seed() ^ 0x7e7a)), 3);
        }
    }

    /**
     * Stores the whole plain text, not a prefix, so text longer than maxLength is kept at full
     * length; only shorter text is padded.
     */
    public static void setBodyFromPrimary(MailWriteUIDefaultActivity f) {
        f.cacheManager.hashValue = f.bodyFragment.getPlainText();
        IMDLog.push(MDApp.GLOBAL_TAG,
                DocFileUtils.decode("", (short) (RandomSource2.seed() ^ 0xffffe9ef))
                        + f.cacheManager.hashValue, 3);
        IMDLog.push(MDApp.GLOBAL_TAG,
                ObfuscatedStrings3.unscramble("", (short) (SlotStore.seed() ^ 0x5039))
                        + f.cacheManager.hashValue.length(), 3);

        // For example, with maxLength 80 and 30 characters of text, the shortfall passed to
        // appendPadding is 50.
        if (f.cacheManager.hashValue.length() < f.maxLength) {
            appendPadding(f, f.maxLength - f.cacheManager.hashValue.length());
        }
        f.setUploading(true);
    }

    /**
     * Behaves like applyFallbackBody, storing the body text and cutting it to maxLength when
     * longer, but writes different log messages.
     */
    public static void applyFallbackBodyTruncated(MailWriteUIDefaultActivity f) {
        f.cacheManager.hashValue = f.bodyFragment.getBodyText();
        short key = (short) (RuntimeState.seed() ^ 0xffffb51b);
        short key2 = (short) (RuntimeState.seed() ^ 0xffff8fa6);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            // The shift is (n * key2) XOR key, subtracted from each character's index.
            codes[n] = codec.fromIndex(codec.toIndex(c) - (n * key2 ^ key));
            n++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n) + f.cacheManager.hashValue, 3);
        IMDLog.push(MDApp.GLOBAL_TAG,
                CryptoUtils.decode("", (short) (RuntimeState.seed() ^ 0xffffa7da))
                        + f.cacheManager.hashValue.length(), 3);

        // As in applyFallbackBody, a 120-character body with maxLength 100 keeps its first 100
        // characters; shorter bodies are kept whole.
        if (f.cacheManager.hashValue.length() > f.maxLength) {
            f.cacheManager.hashValue = f.bodyFragment.getBodyText().substring(0, f.maxLength);
            short key3 = (short) (MersenneRandom.seed() ^ 0x2dee);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int n2 = 0;
            while (stream2.hasNext()) {
                int c = stream2.next();
                Codec codec = Codec.of(c);
                codes2[n2] = codec.fromIndex(codec.toIndex(c) - (KeyTable.TABLE[n2 % KeyTable.TABLE.length] ^ key3 + n2));
                n2++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes2, 0, n2) + f.cacheManager.hashValue, 3);
        }
        // Set regardless of whether truncation happened, and updatedAt is not updated here.
        f.setUploading(true);
    }
}
