/*
 * Callback that fills an AttachmentViewSettingsFragment with menu entries. dispatch and refresh
 * both call one private handler, which does nothing unless its selector passes a modulus check
 * against KeyProvider.key(). When the check passes, the handler builds four names: two come from
 * decoding helpers and two from inline character loops. It asks the owner's dispatch to turn each
 * name into a MenuNode under a different selector, and adds the four nodes to the owner in that
 * order.
 */
package app.ui;

public class ActionCallback2 implements EventCallback2 {
    public final AttachmentViewSettingsFragment owner;

    @Override
    public Object dispatch(int i, Object... args) {
        // Passes the selector and arguments through unchanged; the private handler decides whether
        // anything happens.
        return continueLoop(i, args);
    }

    @Override
    public void refresh() {
        // Passes no arguments, so this path works only because the handler reads nothing from args
        // and touches only the owner.
        continueLoop(562022);
    }

    public ActionCallback2(AttachmentViewSettingsFragment owner) {
        this.owner = owner;
    }

    // Adds the four menu nodes built from the decoded names
    private Object continueLoop(int i, Object... args) {
        // Only a selector whose remainder modulo the key-derived divisor equals 1916 adds items;
        // any other returns null with no side effect.
        if (i % (0x2d86ed1b ^ KeyProvider.key()) != 1916) {
            return null;
        }
        this.owner.addItem((MenuNode) this.owner.dispatch(489290, ObfuscatedStrings3.decodeWithAdjust("", (short) (KeyProvider.key() ^ 0xffffaaef))));
        AttachmentViewSettingsFragment attachmentViewSettingsFragment = this.owner;
        short key = (short) (KeyProvider.key() ^ 0xffffc889);
        short step = (short) (KeyProvider.key() ^ 0xffffd14b);
        // Each pass writes one entry at index length, so this array must hold as many entries as
        // the loop runs.
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            // The shift depends on position because * binds tighter than ^, so the offset is
            // lowered by (length * step) ^ key; at position 2 that is (2 * step) ^ key.
            decoded[length] = codec.decode(codec.offsetOf(ch) - (length * step ^ key));
            length++;
        }
        attachmentViewSettingsFragment.addItem((MenuNode) this.owner.dispatch(51506, new String(decoded, 0, length)));
        this.owner.addItem((MenuNode) this.owner.dispatch(173828, CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x5ddc))));
        AttachmentViewSettingsFragment attachmentViewSettingsFragment2 = this.owner;
        short tableKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffee6a);
        int[] decoded2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int length2 = 0;
        while (stream2.hasNext()) {
            int ch2 = stream2.nextChar();
            Codec codec2 = Codec.codecFor(ch2);
            // Here the shift comes from DecodeTable.table, indexed cyclically by position and
            // XORed with position plus tableKey; with a 4-entry table, position 5 uses table[1] ^
            // (5 + tableKey).
            decoded2[length2] = codec2.decode(codec2.offsetOf(ch2) - (DecodeTable.table[length2 % DecodeTable.table.length] ^ (length2 + tableKey)));
            length2++;
        }
        attachmentViewSettingsFragment2.addItem((MenuNode) this.owner.dispatch(444224, new String(decoded2, 0, length2)));
        return null;
    }
}
