/*
 * Copies a compose request's Intent extras into fields of a MailWriteUIAbstractActivity, prunes
 * and registers canvas images as draft attachments, and picks the status banner for the current
 * sort key. The three static methods hold no state of their own; they share data only through the
 * activity's fields. initFromIntent sets mailType, secureMode and sometimes cacheManager.sortKey.
 * attachScanvasImages and updateNoticeBanner read those fields, so what they do depends on
 * initFromIntent having run first. mailType is never left null by initFromIntent, and the later
 * equals calls on it rely on that.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lansabex.mms.ui.R;

import java.io.File;

import com.lansabex.mms.ui.mailcompose.base.MailWriteSaveMessageView;

import app.ui.AttachmentRecord;
import app.ui.BundleParser;
import app.ui.CharStream;
import app.ui.Codec;
import common.ComposeContext;
import app.ui.DecodeTable;
import app.ui.HashUtil;
import app.ui.InfoItem;
import app.ui.IoUtils;
import app.ui.MailStore;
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
import app.ui.SystemCheckUtils;
import app.ui.TextDecoder;

public final class MailWriteUIAbstractActivityLogic {
    /**
     * Fills the compose activity from the Intent in a fixed sequence. First mailType is mapped to
     * a writeType code from 1 to 7. Then the type-specific extras are read, then the general
     * flags, then the attachment fragment is configured. writeType is never reset here: if
     * mailType matches none of the candidates, it keeps whatever value the activity already had.
     */
    public static void initFromIntent(MailWriteUIAbstractActivity compose, Intent intent) {
        // May be null when the extra is absent; the null case is handled further down by
        // substituting defaultSort.
        compose.mailType = intent.getStringExtra(BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x208), (short) (SlotStore.loadSeed32() ^ 0x25f2)));
        String composeType = compose.mailType;
        // realSort is computed up front, outside the matching chain, because the include-original
        // block reuses it.
        String realSort = HashUtil.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8443), (short) (SplitMixGenerator.nextInt() ^ 0xffffbd72));
        // Each loop of this form decodes an obfuscated string constant character by character
        short firstSeed = (short) (RandomSource.nextInt() ^ 0x209a);
        int[] firstChars = new int["".length()];
        CharStream firstStream = new CharStream("");
        int firstLength = 0;
        while (firstStream.hasNext()) {
            int c = firstStream.next();
            Codec codec = Codec.of(c);
            // Each character's shift depends on both the seed and its position in the sequence, so
            // equal input characters can map to different outputs.
            firstChars[firstLength] = codec.encode(codec.decode(c) - (firstSeed ^ firstLength));
            firstLength++;
        }
        // firstSort is kept in a variable because the include-original block compares against it
        // again.
        String firstSort = new String(firstChars, 0, firstLength);
        // defaultSort serves two purposes: it replaces a null mailType, and it becomes
        // originalComposeType for writeType 6.
        String defaultSort = ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x2252));
        // The null test comes first because every branch below calls equals on mailType, which
        // would throw on null.
        if (composeType != null) {
            // Candidates are tested in order and the first match wins. The strings for types 4 to
            // 7 are built only when all earlier tests have failed, so a type-1 request never
            // builds them.
            if (compose.mailType.equals(firstSort)) {
                compose.writeType = 1;
            } else if (compose.mailType.equals(realSort)) {
                compose.writeType = 2;
            } else if (compose.mailType.equals(IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb9b5)))) {
                compose.writeType = 3;
            } else {
                // This candidate is built inside the else branch, so it only exists on this path
                // and is not visible to the include-original block.
                short fourthSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffb528);
                int[] fourthChars = new int["".length()];
                CharStream fourthStream = new CharStream("");
                int fourthLength = 0;
                while (fourthStream.hasNext()) {
                    int c = fourthStream.next();
                    Codec codec = Codec.of(c);
                    fourthChars[fourthLength] = codec.encode(codec.decode(c) - (fourthSeed + fourthSeed + fourthLength));
                    fourthLength++;
                }
                if (compose.mailType.equals(new String(fourthChars, 0, fourthLength))) {
                    compose.writeType = 4;
                } else {
                    short fifthSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffb451);
                    short fifthStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffa04a);
                    int[] fifthChars = new int["".length()];
                    CharStream fifthStream = new CharStream("");
                    int fifthLength = 0;
                    while (fifthStream.hasNext()) {
                        int c = fifthStream.next();
                        Codec codec = Codec.of(c);
                        fifthChars[fifthLength] = codec.encode(codec.decode(c) - (fifthLength * fifthStep ^ fifthSeed));
                        fifthLength++;
                    }
                    if (compose.mailType.equals(new String(fifthChars, 0, fifthLength))) {
                        compose.writeType = 5;
                    } else {
                        short sixthSeed = (short) (SplitMixGenerator.nextInt() ^ 0xfffffa94);
                        int[] sixthChars = new int["".length()];
                        CharStream sixthStream = new CharStream("");
                        int sixthLength = 0;
                        while (sixthStream.hasNext()) {
                            int c = sixthStream.next();
                            Codec codec = Codec.of(c);
                            sixthChars[sixthLength] = codec.encode(sixthSeed + sixthSeed + sixthSeed + sixthLength + codec.decode(c));
                            sixthLength++;
                        }
                        // Type 6 is the only branch that also records originalComposeType, using
                        // the same default value substituted for a null mailType.
                        if (compose.mailType.equals(new String(sixthChars, 0, sixthLength))) {
                            compose.writeType = 6;
                            compose.originalComposeType = defaultSort;
                        } else {
                            short seventhSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffbf22);
                            int[] seventhChars = new int["".length()];
                            CharStream seventhStream = new CharStream("");
                            int seventhLength = 0;
                            while (seventhStream.hasNext()) {
                                int c = seventhStream.next();
                                Codec codec = Codec.of(c);
                                seventhChars[seventhLength] = codec.encode(codec.decode(c) - (IoUtils.KEY_TABLE[seventhLength % IoUtils.KEY_TABLE.length] ^ seventhSeed + seventhLength));
                                seventhLength++;
                            }
                            // There is no final else, so a non-null mailType that matches nothing
                            // leaves writeType unchanged.
                            if (compose.mailType.equals(new String(seventhChars, 0, seventhLength))) {
                                compose.writeType = 7;
                            }
                        }
                    }
                }
            }
        } else {
            // From here on mailType is non-null, which the later unguarded equals calls depend on.
            compose.mailType = defaultSort;
        }
        // linkedItemId is read only for writeType 5; for every other type the field keeps its
        // previous value.
        if (compose.writeType == 5) {
            short linkedSeed = (short) (MersenneRandom.nextInt() ^ 0xffff93e9);
            int[] linkedChars = new int["".length()];
            CharStream linkedStream = new CharStream("");
            int linkedLength = 0;
            while (linkedStream.hasNext()) {
                int c = linkedStream.next();
                Codec codec = Codec.of(c);
                int decoded = codec.decode(c);
                linkedChars[linkedLength] = codec.encode((IoUtils.KEY_TABLE[linkedLength % IoUtils.KEY_TABLE.length] ^ linkedSeed + linkedSeed + linkedLength) + decoded);
                linkedLength++;
            }
            compose.linkedItemId = intent.getStringExtra(new String(linkedChars, 0, linkedLength));
        }
        short bodySeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffb158);
        int[] bodyChars = new int["".length()];
        CharStream bodyStream = new CharStream("");
        int bodyLength = 0;
        while (bodyStream.hasNext()) {
            int c = bodyStream.next();
            Codec codec = Codec.of(c);
            bodyChars[bodyLength] = codec.encode(bodySeed + bodyLength + codec.decode(c));
            bodyLength++;
        }
        // The key is stored in a variable because it is used twice below: once for the null test
        // and once for the read.
        String key = new String(bodyChars, 0, bodyLength);
        if (intent.getStringExtra(key) != null) {
            // The extra is appended to any existing preset text rather than replacing it. For
            // example, presetBody "Hi" plus an extra of " there" gives "Hi there". When presetBody
            // is null, the extra is assigned directly, which avoids producing the text "null"
            // followed by the extra.
            if (compose.presetBody != null) {
                compose.presetBody += intent.getStringExtra(key);
            } else {
                compose.presetBody = intent.getStringExtra(key);
            }
        }
        short autoSendSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff88ab);
        short autoSendStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff9855);
        int[] autoSendChars = new int["".length()];
        CharStream autoSendStream = new CharStream("");
        int autoSendLength = 0;
        while (autoSendStream.hasNext()) {
            int c = autoSendStream.next();
            Codec codec = Codec.of(c);
            autoSendChars[autoSendLength] = codec.encode((autoSendLength * autoSendStep ^ autoSendSeed) + codec.decode(c));
            autoSendLength++;
        }
        // Absent means false, so auto-send only happens when the sender sets the flag explicitly.
        compose.autoSend = intent.getBooleanExtra(new String(autoSendChars, 0, autoSendLength), false);
        short bundleSeed = (short) (RandomSource2.nextInt2() ^ 0xffffff23);
        short bundleOffset = (short) (RandomSource2.nextInt2() ^ 0xfffff113);
        int[] bundleChars = new int["".length()];
        CharStream bundleStream = new CharStream("");
        int bundleLength = 0;
        while (bundleStream.hasNext()) {
            int c = bundleStream.next();
            Codec codec = Codec.of(c);
            bundleChars[bundleLength] = codec.encode(codec.decode(c) - (bundleSeed + bundleLength) - bundleOffset);
            bundleLength++;
        }
        // bundleExtra is null when the Intent carries no such bundle; the attachment-record step
        // below is skipped in that case.
        Bundle bundleExtra = intent.getBundleExtra(new String(bundleChars, 0, bundleLength));
        if (bundleExtra != null) {
            short recordSeed = (short) (SplitMixGenerator.nextInt() ^ 0xfffffcfa);
            short recordStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff9f3a);
            int[] recordChars = new int["".length()];
            CharStream recordStream = new CharStream("");
            int recordLength = 0;
            while (recordStream.hasNext()) {
                int c = recordStream.next();
                Codec codec = Codec.of(c);
                int decoded = codec.decode(c);
                recordChars[recordLength] = codec.encode((IoUtils.KEY_TABLE[recordLength % IoUtils.KEY_TABLE.length] ^ recordSeed + recordSeed + recordLength * recordStep) + decoded);
                recordLength++;
            }
            // The record is cast straight from the bundle; getSerializable yields null for a
            // missing key, and that null is passed on to dispatch unchanged.
            AttachmentRecord record = (AttachmentRecord) bundleExtra.getSerializable(new String(recordChars, 0, recordLength));
            // Hands the record to the cache manager under command code 560114, before the
            // security-level check below.
            compose.cacheManager.dispatch(560114, record);
            // When the activity forces a security level, sortKey is overwritten right after the
            // record is dispatched; updateNoticeBanner later reads this value.
            if (compose.shouldForceSecurityLevel()) {
                compose.cacheManager.sortKey = DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff9956));
            }
        }
        String hybridSort = ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x2bb1));
        // The three relay fields are read only when mailType equals hybridSort. All three come
        // from the same bundle that supplied the attachment record.
        if (compose.mailType.equals(hybridSort)) {
            // The value is cast to Boolean and auto-unboxed into relayEnabled, so a missing key
            // (null) would throw on unboxing.
            compose.relayEnabled = (Boolean) bundleExtra.getSerializable(ReflectionStrings.decodePair("",
                    (short) (SeedGenerator.nextInt() ^ 0x676), (short) (SeedGenerator.nextInt() ^ 0x2a59)));
            short recipientSeed = (short) (SlotStore.loadSeed32() ^ 0x6d23);
            short recipientOffset = (short) (SlotStore.loadSeed32() ^ 0x521f);
            int[] recipientChars = new int["".length()];
            CharStream recipientStream = new CharStream("");
            int recipientLength = 0;
            while (recipientStream.hasNext()) {
                int c = recipientStream.next();
                Codec codec = Codec.of(c);
                recipientChars[recipientLength] = codec.encode(codec.decode(c) - (recipientSeed + recipientLength) + recipientOffset);
                recipientLength++;
            }
            // relayRecipient and relaySender are plain String casts and become null when their
            // keys are absent.
            compose.relayRecipient = (String) bundleExtra.getSerializable(new String(recipientChars, 0, recipientLength));
            short senderSeed = (short) (RandomSource3.nextInt3() ^ 0x45b0);
            short senderOffset = (short) (RandomSource3.nextInt3() ^ 0x3c11);
            int[] senderChars = new int["".length()];
            CharStream senderStream = new CharStream("");
            int senderLength = 0;
            while (senderStream.hasNext()) {
                int c = senderStream.next();
                Codec codec = Codec.of(c);
                senderChars[senderLength] = codec.encode(senderSeed + senderLength + codec.decode(c) - senderOffset);
                senderLength++;
            }
            compose.relaySender = (String) bundleExtra.getSerializable(new String(senderChars, 0, senderLength));
        }
        MailWriteAttachmentFragment mailWriteAttachFrag = compose.attachmentFragment;
        // attachListKey is stored because the same extra is read again at the end of this method.
        String attachListKey = HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x45d3), (short) (RandomSource3.nextInt3() ^ 0x2cc));
        // The attached names are pushed now, and pushed again after setFlags at the end of the
        // method.
        mailWriteAttachFrag.setAttachedNames(intent.getStringArrayListExtra(attachListKey));
        // Reads through compose.getIntent() rather than the intent parameter, and gives
        // messageIndex and initialMessageIndex the same value. The default is -1 when the extra is
        // absent.
        compose.messageIndex = compose.initialMessageIndex = compose.getIntent()
                .getIntExtra(TextDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x5bd9)), -1);
        short folderSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff8750);
        int[] folderChars = new int["".length()];
        CharStream folderStream = new CharStream("");
        int folderLength = 0;
        while (folderStream.hasNext()) {
            int c = folderStream.next();
            Codec codec = Codec.of(c);
            folderChars[folderLength] = codec.encode((folderSeed ^ folderLength) + codec.decode(c));
            folderLength++;
        }
        // folderId defaults to -1 when the extra is absent.
        compose.folderId = intent.getIntExtra(new String(folderChars, 0, folderLength), -1);
        // viewMode comes from the ComposeContext singleton for this activity, not from the Intent.
        compose.viewMode = ComposeContext.getInstance().getViewMode(compose);
        // accountIndex defaults to 0, unlike the other int extras here, which default to -1.
        compose.accountIndex = intent.getIntExtra(IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x5507)), 0);
        short shareSeed = (short) (RandomSource.nextInt() ^ 0x3b4);
        int[] shareChars = new int["".length()];
        CharStream shareStream = new CharStream("");
        int shareLength = 0;
        while (shareStream.hasNext()) {
            int c = shareStream.next();
            Codec codec = Codec.of(c);
            shareChars[shareLength] = codec.encode(codec.decode(c) - (shareSeed + shareSeed + shareLength));
            shareLength++;
        }
        compose.fromShare = intent.getBooleanExtra(new String(shareChars, 0, shareLength), false);
        compose.fromWidget = intent.getBooleanExtra(SystemCheckUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x7449),
                (short) (SeedGenerator.nextInt() ^ 0x1e93)), false);
        short notificationSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffbd21);
        int[] notificationChars = new int["".length()];
        CharStream notificationStream = new CharStream("");
        int notificationLength = 0;
        while (notificationStream.hasNext()) {
            int c = notificationStream.next();
            Codec codec = Codec.of(c);
            notificationChars[notificationLength] = codec.encode(notificationSeed + notificationSeed + notificationSeed + notificationLength + codec.decode(c));
            notificationLength++;
        }
        // Like fromShare and fromWidget, this records where the compose request came from and
        // defaults to false.
        compose.fromNotification = intent.getBooleanExtra(new String(notificationChars, 0, notificationLength), false);
        short requestSeed = (short) (MersenneRandom.nextInt() ^ 0xffffdde0);
        int[] requestChars = new int["".length()];
        CharStream requestStream = new CharStream("");
        int requestLength = 0;
        while (requestStream.hasNext()) {
            int c = requestStream.next();
            Codec codec = Codec.of(c);
            requestChars[requestLength] = codec.encode(codec.decode(c) - (IoUtils.KEY_TABLE[requestLength % IoUtils.KEY_TABLE.length] ^ requestSeed + requestLength));
            requestLength++;
        }
        // requestCode defaults to -1 when the caller supplied none.
        compose.requestCode = intent.getIntExtra(new String(requestChars, 0, requestLength), -1);
        short readOnlySeed = (short) (SeedGenerator.nextInt() ^ 0x33f3);
        int[] readOnlyChars = new int["".length()];
        CharStream readOnlyStream = new CharStream("");
        int readOnlyLength = 0;
        while (readOnlyStream.hasNext()) {
            int c = readOnlyStream.next();
            Codec codec = Codec.of(c);
            int decoded = codec.decode(c);
            readOnlyChars[readOnlyLength] = codec.encode((IoUtils.KEY_TABLE[readOnlyLength % IoUtils.KEY_TABLE.length] ^ readOnlySeed + readOnlySeed + readOnlyLength) + decoded);
            readOnlyLength++;
        }
        compose.readOnly = intent.getBooleanExtra(new String(readOnlyChars, 0, readOnlyLength), false);
        compose.fromExternalApp = intent.getBooleanExtra(ObfuscatedStrings3.decodeWithOffset("",
                (short) (RandomSource3.nextInt3() ^ 0x15d1)), false);
        compose.secureMode = intent.getBooleanExtra(BundleParser.decodeTextMixed("", (short) (RandomSource3.nextInt3() ^ 0x936),
                (short) (RandomSource3.nextInt3() ^ 0x23f4)), false);
        // Only some compose types read the include-original option
        includeOriginalCheck: {
            // The extra is read only when mailType equals one of six values: firstSort, realSort,
            // the third candidate, the other candidate, the DecodeTable string, or hybridSort.
            // Candidates after the first two are built only when needed.
            if (!compose.mailType.equals(firstSort) && !compose.mailType.equals(realSort)) {
                short thirdSeed = (short) (RandomSource2.nextInt2() ^ 0xffff8583);
                short thirdOffset = (short) (RandomSource2.nextInt2() ^ 0xffffd0fc);
                int[] thirdChars = new int["".length()];
                CharStream thirdStream = new CharStream("");
                int thirdLength = 0;
                while (thirdStream.hasNext()) {
                    int c = thirdStream.next();
                    Codec codec = Codec.of(c);
                    thirdChars[thirdLength] = codec.encode(codec.decode(c) - (thirdSeed + thirdLength) - thirdOffset);
                    thirdLength++;
                }
                if (!compose.mailType.equals(new String(thirdChars, 0, thirdLength))) {
                    short otherSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffb36b);
                    short otherStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff8083);
                    int[] otherChars = new int["".length()];
                    CharStream otherStream = new CharStream("");
                    int otherLength = 0;
                    while (otherStream.hasNext()) {
                        int c = otherStream.next();
                        Codec codec = Codec.of(c);
                        int decoded = codec.decode(c);
                        otherChars[otherLength] = codec.encode((IoUtils.KEY_TABLE[otherLength % IoUtils.KEY_TABLE.length] ^ otherSeed + otherSeed + otherLength * otherStep) + decoded);
                        otherLength++;
                    }
                    if (!compose.mailType.equals(new String(otherChars, 0, otherLength))
                            && !compose.mailType.equals(DecodeTable.decodeString("",
                            (short) (MersenneRandom.nextInt() ^ 0xffffde33))) && !compose.mailType.equals(hybridSort)) {
                        // Leaving the labelled block skips the read entirely, so includeOriginal
                        // keeps its previous value for every other mail type.
                        break includeOriginalCheck;
                    }
                }
            }
            short includeSeed = (short) (RandomSource.nextInt() ^ 0x5fcb);
            int[] includeChars = new int["".length()];
            CharStream includeStream = new CharStream("");
            int includeLength = 0;
            while (includeStream.hasNext()) {
                int c = includeStream.next();
                Codec codec = Codec.of(c);
                includeChars[includeLength] = codec.encode(codec.decode(c) - (includeSeed + includeSeed + includeSeed + includeLength));
                includeLength++;
            }
            // This is the only boolean here that defaults to true, so the original content is
            // included unless the caller turns it off.
            compose.includeOriginal = intent.getBooleanExtra(new String(includeChars, 0, includeLength), true);
        }
        short lockedSeed = (short) (MersenneRandom.nextInt() ^ 0xffffda4b);
        short lockedStep = (short) (MersenneRandom.nextInt() ^ 0xffff81c8);
        int[] lockedChars = new int["".length()];
        CharStream lockedStream = new CharStream("");
        int lockedLength = 0;
        while (lockedStream.hasNext()) {
            int c = lockedStream.next();
            Codec codec = Codec.of(c);
            lockedChars[lockedLength] = codec.encode(codec.decode(c) - (IoUtils.KEY_TABLE[lockedLength % IoUtils.KEY_TABLE.length] ^ lockedLength * lockedStep + lockedSeed));
            lockedLength++;
        }
        // attachmentLocked defaults to false and feeds the setFlags call below.
        compose.attachmentLocked = intent.getBooleanExtra(new String(lockedChars, 0, lockedLength), false);
        // Resets lastSavedTime for the newly loaded compose request.
        compose.lastSavedTime = 0L;
        // setFlags receives four flags read above, so this call has to come after all of them are
        // set.
        compose.attachmentFragment.setFlags(compose.attachmentLocked, compose.fromShare, compose.secureMode, compose.fromWidget);
        // The same attachment list is passed again after the flags are applied.
        compose.attachmentFragment.setAttachedNames(intent.getStringArrayListExtra(attachListKey));
    }

    /**
     * Works in two passes. The first deletes canvas image files that the current subject and body
     * no longer reference. The second turns each remaining image into a type-4 InfoItem and adds
     * it to reader and to MailStore. A null image list skips both passes.
     */
    public static void attachScanvasImages(MailWriteUIAbstractActivity compose, AttachmentRecord reader) {
        // The referenced paths are computed from mailType, secureMode, the subject text and the
        // body text, so initFromIntent's values affect which images survive.
        compose.usedImagePaths = MailWriteUtilDelegate.getInstance().extractAddresses(compose.mailType, compose.secureMode,
            compose.subjectEdit.getText().toString(), compose.getMailBodyText());
        compose.scanvasImages = compose.editor.getContent().getScanvasImageList();

        // After a removal, idx is decremented so the element that shifts into the freed slot is
        // checked next. For example, in [a, b, c] with a unused: a is removed, idx goes from 0 to
        // -1, the loop step brings it back to 0, and b is checked.
        for (int idx=0; compose.scanvasImages!=null && idx < compose.scanvasImages.size(); idx++) {
            if (!compose.usedImagePaths.contains(compose.scanvasImages.get(idx))) {
                Uri uri = Uri.parse(compose.scanvasImages.get(idx));
                // The file is located through the URI's path component, while the list entry
                // itself is removed as the raw string.
                File file = new File(uri.getPath());
                file.delete();
                compose.scanvasImages.remove(idx);
                idx--;
            }
        }

        // Runs over the pruned list, so only images still referenced become attachments.
        for (int idx=0; compose.scanvasImages!=null && idx < compose.scanvasImages.size(); idx++) {
            File path = new File(compose.scanvasImages.get(idx));
            InfoItem item = new InfoItem();
            // The label is the last path segment of the draft URI. The cast requires the activity
            // to also be a MailWriteSaveMessageView, or a ClassCastException is thrown.
            item.label = ((MailWriteSaveMessageView) compose).getDraftUri().getLastPathSegment();
            item.name = path.getName();
            item.location = path.getPath();
            File file;
            // When location starts with this prefix, the first five characters are dropped before
            // the file is opened for its size. item.location itself keeps the full string.
            if (item.location.startsWith(ReflectionStrings.decodeShiftSum("", (short)(SplitMixGenerator.nextInt() ^ 0xffffdbc7), (short)(SplitMixGenerator.nextInt() ^ 0xffff94be)))) {
                file = new File(item.location.substring(5));
            } else {
                file = new File(item.location);
            }
            // File.length returns 0 for a file that does not exist, so a missing image yields a
            // size of 0 rather than an error.
            item.size = file.length();
            item.type = 4;
            // Each item is added to the caller's record and also inserted through the MailStore
            // instance returned by dispatch(515111).
            reader.attachments.add(item);
            ((MailStore) MailStore.dispatch(515111)).insertItem(compose, item);
        }
    }

    /**
     * Shows a notice banner chosen by cacheManager.sortKey, for four known sort keys. For each, an
     * empty or normal-priority groupKey gives the regular guide text in grey with the third
     * argument GONE; any other groupKey gives the urgent text and colour with that argument
     * VISIBLE. Any other sortKey hides the bar.
     */
    public static void updateNoticeBanner(MailWriteUIAbstractActivity compose) {
        // equals is called on sortKey, so sortKey must be non-null here; initFromIntent may have
        // overwritten it.
        boolean realSort = compose.cacheManager.sortKey.equals(BundleParser.decodeText("",
                (short) (SlotStore.loadSeed32() ^ 0x5ba3), (short) (SlotStore.loadSeed32() ^ 0x23d)));
        // normalPriority is built once and shared by all four branches.
        String normalPriority = HashUtil.decodeString("", (short)(SeedGenerator.nextInt() ^ 0x2c65), (short)(SeedGenerator.nextInt() ^ 0x7fc3));

        if (realSort) {
            compose.statusBarLayout.setVisibility(View.VISIBLE);
            // groupKey is also dereferenced directly, so it must be non-null. An empty groupKey is
            // treated the same as normal priority.
            if (compose.cacheManager.groupKey.isEmpty() || compose.cacheManager.groupKey.equals(normalPriority)) {
                compose.updateStatusBar(R.string.mail_write_official_guide, R.color.bottom_nav_filter_text_grey, View.GONE);
            } else {
                compose.updateStatusBar(R.string.mail_write_official_urgent_guide, R.color.mail_write_header_urgent, View.VISIBLE);
            }
            // Returning here keeps the remaining sort-key checks from running once the first case
            // has matched.
            return;
        }
        short noSendSeed = (short) (RandomSource.nextInt() ^ 0x52e4);
        int[] noSendChars = new int["".length()];
        CharStream noSendStream = new CharStream("");
        int noSendLength = 0;
        while (noSendStream.hasNext()) {
            int c = noSendStream.next();
            Codec codec = Codec.of(c);
            noSendChars[noSendLength] = codec.encode(codec.decode(c) - (noSendSeed ^ noSendLength));
            noSendLength++;
        }
        // The remaining keys are tested in sequence, so the first equal key picks the banner.
        if (compose.cacheManager.sortKey.equals(new String(noSendChars, 0, noSendLength))) {
            compose.statusBarLayout.setVisibility(View.VISIBLE);
            if (compose.cacheManager.groupKey.isEmpty() || compose.cacheManager.groupKey.equals(normalPriority)) {
                compose.updateStatusBar(R.string.mail_write_no_send_guide, R.color.bottom_nav_filter_text_grey, View.GONE);
            } else {
                compose.updateStatusBar(R.string.mail_write_no_send_urgent_guide, R.color.mail_write_header_urgent, View.VISIBLE);
            }
        } else if (compose.cacheManager.sortKey.equals(ObfuscatedStrings3.decodeWithMask("", (short)(SplitMixGenerator.nextInt() ^ 0xffffaa01)))) {
            compose.statusBarLayout.setVisibility(View.VISIBLE);
            if (compose.cacheManager.groupKey.isEmpty() || compose.cacheManager.groupKey.equals(normalPriority)) {
                compose.updateStatusBar(R.string.mail_write_confidential_guide, R.color.bottom_nav_filter_text_grey, View.GONE);
            } else {
                compose.updateStatusBar(R.string.mail_write_confidential_urgent_guide, R.color.mail_write_header_urgent, View.VISIBLE);
            }
        } else if (compose.cacheManager.sortKey.equals(IoUtils.unscrambleText("", (short)(SplitMixGenerator.nextInt() ^ 0xfffffe24)))) {
            compose.statusBarLayout.setVisibility(View.VISIBLE);
            if (compose.cacheManager.groupKey.isEmpty() || compose.cacheManager.groupKey.equals(normalPriority)) {
                compose.updateStatusBar(R.string.mail_write_top_secret_guide, R.color.bottom_nav_filter_text_grey, View.GONE);
            } else {
                compose.updateStatusBar(R.string.mail_write_top_secret_urgent_guide, R.color.mail_write_header_urgent, View.VISIBLE);
            }
        } else {
            // For an unrecognised sort key the whole bar is hidden and updateStatusBar is not
            // called.
            compose.statusBarLayout.setVisibility(View.GONE);
        }
    }
}
