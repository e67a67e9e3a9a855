/*
 * Updates mailbox folder state for a MailListFragment3 through one opcode switch. Remainder 2 logs
 * a folder name and, when the fragment is at the mailbox root, deletes that name from the list
 * loaded from SyncManager and saves the list back. Remainder 3 looks up the mailbox for an
 * AttachmentTabInfo's messageId. It then picks a display name, a box string and a key string by
 * comparing the mailbox's folder type with a series of decoded names, and writes them into the
 * info. prepareFolderState passes its fragment and info under one fixed opcode.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public final class MailFolderUtil {
    /**
     * Passes the fragment and info as args[0] and args[1], the order the info-filling case casts
     * them in; the return value is dropped.
     */
    public static void prepareFolderState(MailListFragment3 fragment, AttachmentTabInfo info) {
        dispatch(90135, fragment, info);
    }

    /**
     * Arguments are positional and each case casts them back, so a wrong order or type throws
     * ClassCastException; unmatched remainders fall through to the final return of null.
     */
    public static Object dispatch(int opcode, Object... args) {
        // The divisor comes from RuntimeState at runtime, so the case labels are remainders, not
        // the opcodes callers pass.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                MailListFragment3 fragment = (MailListFragment3) args[0];
                String folder = (String) args[1];
                // The log line is a decoded prefix followed by the folder name, pushed at level 3.
                StringBuilder sb = new StringBuilder(CharDecoder.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0x1062), (short) (MersenneRandom.nextInt() ^ 0x3452)));
                sb.append(folder);
                IMDLog.push(MDApp.GLOBAL_TAG, sb.toString(), 3);
                // Outside the mailbox root the list is left as is and the case only logs.
                if (fragment.isMailboxRoot) {
                    ArrayList<String> boxes = SyncManager.getInstance().loadConfigList();
                    int size = boxes.size();
                    int index = 0;
                    // Linear search for the first entry equal to folder; with boxes [A, B, A] and
                    // folder A it stops at index 0, so only the first copy is removed. A null
                    // entry in the list would throw here.
                    while (index < size && !boxes.get(index).equals(folder)) {
                        index++;
                    }
                    // The list is saved only when a match was found, so an unknown folder causes
                    // no write.
                    if (index < size) {
                        boxes.remove(index);
                        SyncManager.getInstance().saveConfigList(boxes);
                        break;
                    }
                }
                break;
            }
            case 3: {
                MailListFragment3 fragment = (MailListFragment3) args[0];
                AttachmentTabInfo info = (AttachmentTabInfo) args[1];
                // A null result means no mailbox is known for this messageId.
                SortableRecord mailbox = (SortableRecord) SyncManager.getInstance().dispatch(186713, info.messageId);
                if (mailbox == null) {
                    // With no mailbox, the info gets the sent-folder label only when messageId
                    // equals the value from dispatch 173832; detail, summary and selected are left
                    // untouched either way. The cast unboxes, so a null from that dispatch would
                    // throw.
                    if (info.messageId == ((Integer) SyncManager.getInstance().dispatch(173832)).intValue()) {
                        String sent = fragment.getAppResources().getString(R.string.multi_folder_sent);
                        info.label = sent;
                    }
                    return null;
                }
                // rawName is the mailbox's own name; the folder-type table below is consulted only
                // when it is null or empty.
                String rawName = (String) mailbox.dispatch(38638);
                String box;
                String key;
                // Known folder types get their own labels; anything else falls through to the defaults below
                resolved:
                {
                    // Each branch compares one decoded name with folderType, ignoring case. The
                    // first match sets rawName from a string resource plus box and key, and break
                    // resolved skips the default block. A null folderType matches nothing, because
                    // equalsIgnoreCase returns false for null.
                    if (TextUtils.isEmpty(rawName)) {
                        String folderType = (String) mailbox.dispatch(457106);
                        short inboxBase = (short) (RandomSource2.nextInt2() ^ 0xfffff1d3);
                        short inboxOffset = (short) (RandomSource2.nextInt2() ^ 0xffffd418);
                        // Each decode loop maps a character to its Codec, shifts the codec offset
                        // by a position-dependent amount and decodes it back; the int buffer is as
                        // long as the input, which bounds idx. Here inboxBase, the position and
                        // inboxOffset are all subtracted.
                        int[] buf = new int["".length()];
                        CharStream cs = new CharStream("");
                        int idx = 0;
                        while (cs.hasNext()) {
                            int ch = cs.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            buf[idx] = codec.decode(codec.offsetOf(ch) - (inboxBase + idx) - inboxOffset);
                            idx++;
                        }
                        if (new String(buf, 0, idx).equalsIgnoreCase(folderType)) {
                            rawName = fragment.getString(R.string.mail_in_list);
                            box = CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffffd44b), (short) (RuntimeState.initCachedValue() ^ 0xffffc1e9));
                            key = DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x5875));
                            break resolved;
                        }
                        if (StringCodec.decodeName("", (short) (RandomSource.probeIntSize() ^ 0xffffa849)).equalsIgnoreCase(folderType)) {
                            rawName = fragment.getString(R.string.mail_out_list);
                            box = ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xffff8a77), (short) (RuntimeState.initCachedValue() ^ 0xffff9ed4));
                            key = ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x2e47), (short) (SeedGenerator.nextInt() ^ 0x69f6));
                            break resolved;
                        }
                        if (CharDecoder.decodeCharPair("", (short) (SeedGenerator.nextInt() ^ 0x2275), (short) (SeedGenerator.nextInt() ^ 0x4482))
                                .equalsIgnoreCase(folderType)) {
                            rawName = fragment.getString(R.string.mail_tmp_list);
                            box = HashUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffa592), (short) (RandomSource2.nextInt2() ^ 0xffffefcd));
                            short tmpShift = (short) (RuntimeState.initCachedValue() ^ 0xffffee40);
                            int[] tmpBuf = new int["".length()];
                            CharStream tmpStream = new CharStream("");
                            int tmpIdx = 0;
                            while (tmpStream.hasNext()) {
                                int ch = tmpStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                // The shift here is tmpShift XOR the position, so with tmpShift 5,
                                // position 0 is shifted by 5 and position 1 by 4.
                                tmpBuf[tmpIdx] = codec.decode(codec.offsetOf(ch) - (tmpShift ^ tmpIdx));
                                tmpIdx++;
                            }
                            key = new String(tmpBuf, 0, tmpIdx);
                            break resolved;
                        }
                        if (StringCodec.decodeKey("", (short) (RuntimeState.initCachedValue() ^ 0xfffffb87)).equalsIgnoreCase(folderType)) {
                            rawName = fragment.getString(R.string.mail_spam_list);
                            box = KeyTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffeefe));
                            key = StringCodec.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffccc8));
                            break resolved;
                        }
                        if (TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x127c), (short) (MersenneRandom.nextInt() ^ 0x5c0))
                                .equalsIgnoreCase(folderType)) {
                            rawName = fragment.getString(R.string.mail_deleted_list);
                            short delShift = (short) (RuntimeState.initCachedValue() ^ 0xffffe4d9);
                            int[] delBuf = new int["".length()];
                            CharStream delStream = new CharStream("");
                            int delIdx = 0;
                            while (delStream.hasNext()) {
                                int ch = delStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                // This loop adds three times delShift plus the position to the
                                // offset; delShift 2 at position 1 gives a shift of 7.
                                delBuf[delIdx] = codec.decode(delShift + delShift + delShift + delIdx + codec.offsetOf(ch));
                                delIdx++;
                            }
                            box = new String(delBuf, 0, delIdx);
                            key = ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xfffff0c1));
                            break resolved;
                        }
                        if (DocFileUtils.decodeTitle("", (short) (RandomSource3.nextInt3() ^ 0x4df8)).equalsIgnoreCase(folderType)) {
                            // The sent type leaves box and key as empty strings instead of
                            // decoding them.
                            rawName = fragment.getString(R.string.multi_folder_sent);
                            box = "";
                            key = "";
                            break resolved;
                        }
                        // This name is decoded in full before the comparison, unlike the earlier
                        // branches, which decode inline.
                        short shift = (short) (SeedGenerator.nextInt() ^ 0x73e5);
                        int[] snoozeBuf = new int["".length()];
                        CharStream snoozeStream = new CharStream("");
                        int snoozeIdx = 0;
                        while (snoozeStream.hasNext()) {
                            int ch = snoozeStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            snoozeBuf[snoozeIdx] = codec.decode(shift + snoozeIdx + codec.offsetOf(ch));
                            snoozeIdx++;
                        }
                        if (new String(snoozeBuf, 0, snoozeIdx).equalsIgnoreCase(folderType)) {
                            rawName = fragment.getString(R.string.multi_folder_snooze);
                            short boxBase = (short) (RuntimeState.initCachedValue() ^ 0xfffffa3d);
                            short boxStep = (short) (RuntimeState.initCachedValue() ^ 0xffffac67);
                            int[] boxBuf = new int["".length()];
                            CharStream boxStream = new CharStream("");
                            int boxIdx = 0;
                            while (boxStream.hasNext()) {
                                int ch = boxStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                // Java binds * before ^, so the shift is (boxIdx * boxStep) XOR
                                // boxBase; with step 3 and base 1, position 2 gives 6 ^ 1 = 7.
                                boxBuf[boxIdx] = codec.decode((boxIdx * boxStep ^ boxBase) + codec.offsetOf(ch));
                                boxIdx++;
                            }
                            box = new String(boxBuf, 0, boxIdx);
                            short keyBase = (short) (SeedSource.nextSeed() ^ 0xffff8dc7);
                            short keyOffset = (short) (SeedSource.nextSeed() ^ 0xffffff5b);
                            int[] keyBuf = new int["".length()];
                            CharStream keyStream = new CharStream("");
                            int keyIdx = 0;
                            while (keyStream.hasNext()) {
                                int ch = keyStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                // Same shape as the first decode loop: the offset minus keyBase,
                                // the position and keyOffset.
                                keyBuf[keyIdx] = codec.decode(codec.offsetOf(ch) - (keyBase + keyIdx) - keyOffset);
                                keyIdx++;
                            }
                            key = new String(keyBuf, 0, keyIdx);
                            break resolved;
                        }
                        // This is the last folder type. If it does not match, rawName stays null
                        // or empty and control falls through to the defaults.
                        if (CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x22ca), (short) (RandomSource3.nextInt3() ^ 0x3f94))
                                .equalsIgnoreCase(folderType)) {
                            rawName = fragment.getString(R.string.mail_myfolder_list);
                            box = DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x4154));
                            key = StringCodec.decodeName("", (short) (MersenneRandom.nextInt() ^ 0x6a07));
                            break resolved;
                        }
                    }
                    // Reached when rawName was already set or no folder type matched; box and key
                    // get default decoded values while rawName keeps what it had.
                    short defaultBase = (short) (SeedGenerator.nextInt() ^ 0x68da);
                    short defaultStep = (short) (SeedGenerator.nextInt() ^ 0xaee);
                    int[] defaultBoxBuf = new int["".length()];
                    CharStream defaultBoxStream = new CharStream("");
                    int defaultBoxIdx = 0;
                    while (defaultBoxStream.hasNext()) {
                        int ch = defaultBoxStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Precedence makes the shift KEYS[i] XOR (i * defaultStep + defaultBase),
                        // and i modulo KEYS.length wraps past the table end; with four keys,
                        // position 5 uses KEYS[1].
                        defaultBoxBuf[defaultBoxIdx] = codec.decode(codec.offsetOf(ch) - (KeyTable.KEYS[defaultBoxIdx % KeyTable.KEYS.length] ^ defaultBoxIdx * defaultStep + defaultBase));
                        defaultBoxIdx++;
                    }
                    box = new String(defaultBoxBuf, 0, defaultBoxIdx);
                    short defaultKeyBase = (short) (SlotStore.loadSeed32() ^ 0x3a42);
                    short defaultKeyOffset = (short) (SlotStore.loadSeed32() ^ 0x7290);
                    int[] defaultKeyBuf = new int["".length()];
                    CharStream defaultKeyStream = new CharStream("");
                    int defaultKeyIdx = 0;
                    while (defaultKeyStream.hasNext()) {
                        int ch = defaultKeyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Unlike the other loops, defaultKeyOffset is added back after the base
                        // and position are subtracted.
                        defaultKeyBuf[defaultKeyIdx] = codec.decode(codec.offsetOf(ch) - (defaultKeyBase + defaultKeyIdx) + defaultKeyOffset);
                        defaultKeyIdx++;
                    }
                    key = new String(defaultKeyBuf, 0, defaultKeyIdx);
                }
                // A special box replaces the label with the entire-period string and is marked
                // selected, but detail and summary still carry the resolved box and key.
                info.label = fragment.isSpecialBox ? fragment.getString(R.string.entire_period_mail) : rawName;
                info.detail = box;
                info.summary = key;
                info.selected = fragment.isSpecialBox;
                break;
            }
        }
        return null;
    }
}
