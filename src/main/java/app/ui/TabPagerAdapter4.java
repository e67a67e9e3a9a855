/*
 * TabPagerAdapter4 creates the page for each tab position as an ApprovalAttachmentFragment. It
 * copies the owning ApprovalDetailFragment2's arguments into a new Bundle and adds a message key
 * and a contact name, taken either from a ConfigResponseParser entry or from a String array. It
 * then adds three integer fields read from the owner, plus the position. Its bundle keys are
 * decoded at run time from encoded streams, and ids with no local case go to the superclass
 * dispatch.
 */
package app.ui;

import android.os.Bundle;

import com.lansabex.mms.ui.component.TabPagerFragment;

public class TabPagerAdapter4 extends CardTabPagerAdapter {

    /**
     * Every tab's bundle draws its arguments and fields from this owner.
     */
    public final ApprovalDetailFragment2 owner;

    public TabPagerAdapter4(ApprovalDetailFragment2 detailFragment, TabPagerFragment fragment) {
        super(fragment);
        owner = detailFragment;
    }

    @Override
    public TranslateFragment createTab(int position) {
        // The fragment is cast to TranslateFragment, so whatever dispatchInternal returns must be
        // one or null.
        return (TranslateFragment) dispatchInternal(566546, position);
    }

    @Override
    public Object dispatch(int a, Object... args) {
        return dispatchInternal(a, args);
    }

    private Object dispatchInternal(int a, Object... args) {
        // The superclass receives this remainder, not the original id.
        int dispatchId = a % (0x2d86ed1b ^ RuntimeState.initCachedValue());

        switch (dispatchId) {
            case 2: {
                int position = (int) args[0];

                Bundle bundle = new Bundle();

                // Each tab starts from the owner's arguments; keys added later replace any entry
                // with the same name.
                bundle.putAll(owner.getArguments());
                // Only the string entries are guarded. If they fail, the stack trace is printed
                // and the integer entries are still added.
                try {
                    boolean useMessage = (boolean) ApprovalDetailFragment2.readField(71083, owner);
                    short contactKey = (short) (RandomSource2.nextInt2() ^ 0xffff8366);
                    short contactShift = (short) (RandomSource2.nextInt2() ^ 0xffffa40c);
                    int[] contactCodes = new int["".length()];
                    CharStream contactStream = new CharStream("");
                    int contactIndex = 0;
                    while (contactStream.hasNext()) {
                        int ch = contactStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Each code is the offset minus (contactKey + index) plus contactShift.
                        contactCodes[contactIndex] = codec.decode(codec.offsetOf(ch) - (contactKey + contactIndex) + contactShift);
                        contactIndex++;
                    }
                    String keyForContact = new String(contactCodes, 0, contactIndex);
                    short messageKeyBase = (short) (RandomSource2.nextInt2() ^ 0xffffef16);
                    short messageKeyShift = (short) (RandomSource2.nextInt2() ^ 0xffffbc47);
                    int[] messageCodes = new int["".length()];
                    CharStream messageStream = new CharStream("");
                    int messageIndex = 0;
                    while (messageStream.hasNext()) {
                        int ch = messageStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Each code is messageKeyBase + index + offset - messageKeyShift.
                        messageCodes[messageIndex] = codec.decode(messageKeyBase + messageIndex + codec.offsetOf(ch) - messageKeyShift);
                        messageIndex++;
                    }
                    String keyForMessage = new String(messageCodes, 0, messageIndex);
                    if (useMessage) {
                        // The parser is read twice. A null parser or message leaves both string
                        // keys unset.
                        if ((ConfigResponseParser) ApprovalDetailFragment2.readField(573256, owner) != null) {
                            MailMessage message = (MailMessage) ((ConfigResponseParser) ApprovalDetailFragment2.readField(573256, owner)).dispatch(32208, position);
                            if (message != null) {
                                bundle.putString(keyForMessage, message.messageKey);
                                bundle.putString(keyForContact, message.contactName);
                            }
                        }
                    } else {
                        // values[0] is stored as the message key and values[1] as the contact
                        // name. A one-element array stores the message key, then throws on
                        // values[1], and the exception is caught below.
                        String[] values = (String[]) ApprovalDetailFragment2.readField(553949, owner, position);
                        if (values != null) {
                            bundle.putString(keyForMessage, values[0]);
                            bundle.putString(keyForContact, values[1]);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int value;
                // These integer reads sit outside the try, so any failure in them propagates to
                // the caller.
                value = (int) ApprovalDetailFragment2.readField(315729, owner);
                bundle.putInt(BundleKeys.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffb5ee),
                        (short) (RandomSource2.nextInt2() ^ 0xffffa17e)), value);
                value = (int) ApprovalDetailFragment2.readField(270662, owner);
                short key = (short) (MersenneRandom.nextInt() ^ 0xffffd228);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Each code is the offset minus (key XOR index); for example, key 5 at index 1
                    // subtracts 4.
                    codes[index] = codec.decode(codec.offsetOf(ch) - (key ^ index));
                    index++;
                }
                bundle.putInt(new String(codes, 0, index), value);
                value = (int) ApprovalDetailFragment2.readField(141909, owner);
                bundle.putInt(ObfuscatedStrings3.decodeKey("", (short) (RandomSource2.nextInt2() ^ 0xffffd97e)), value);
                // The tab position is stored so the new fragment receives its own index.
                bundle.putInt(DecodeTable.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffdf8c)), position);
                ApprovalAttachmentFragment attachmentFragment = new ApprovalAttachmentFragment();
                attachmentFragment.setArguments(bundle);
                return attachmentFragment;
            }
            default:
                return super.dispatch(dispatchId, args);
        }
    }
}
