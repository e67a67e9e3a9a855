/*
 * Receives Handler messages and passes resulting strings to an IndividualHomeFragment through its
 * dispatch method under fixed ids. handleMessage forwards each Message into the private
 * id-switched method, which first checks that the fragment is still attached. Bits 1 and 2 of what
 * are tested as independent flags. 16, 4096 and 256 must equal what exactly. Each match builds a
 * string and hands it to a different fragment id.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class MessageHandler17 extends Handler {
    public final IndividualHomeFragment owner;

    public Object dispatch(int id, Object... args) {
        return this.handleMessage(id, args);
    }

    @Override
    public void handleMessage(Message message) {
        this.handleMessage(193142, message);
    }

    public MessageHandler17(IndividualHomeFragment individualHomeFragment) {
        this.owner = individualHomeFragment;
    }

    // Forwards each flag of the message to the fragment with its decoded value
    private Object handleMessage(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message message = (Message) args[0];
                super.handleMessage(message);
                // Messages that arrive while the fragment has no activity or is not added are
                // dropped, so the fragment's dispatch is never called in that state.
                if (this.owner.getActivity() != null && this.owner.isAdded()) {
                    int what = message.what;
                    // Flag bits combine: what = 3 runs both this branch and the bit-2 branch,
                    // while what = 5 runs only this one.
                    if ((what & 1) == 1) {
                        IndividualHomeFragment fragment = this.owner;
                        short seed = (short)(SeedGenerator.nextInt() ^ 0x723);
                        short step = (short)(SeedGenerator.nextInt() ^ 0x6BC3);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            // The index times step is XORed with the seed and added to the offset,
                            // so the shift changes with position.
                            codePoints[count] = codec.fromOffset((count * step ^ seed) + codec.toOffset(codePoint));
                            count++;
                        }
                        fragment.dispatch(547455, new String(codePoints, 0, count));
                    }
                    if ((what & 2) == 2) {
                        this.owner.dispatch(58167,
                                BufferAndMathUtils.transformText("", (short)(RandomSource2.nextInt2() ^ 0xFFFFBA72),
                                (short)(RandomSource2.nextInt2() ^ 0xFFFFA41F)));
                    }
                    // These checks compare exactly. what = 17 sets bit 1 and runs the first branch
                    // but not this one, because 17 is not 16.
                    if (what == 16) {
                        IndividualHomeFragment fragment = this.owner;
                        short seed = (short)(SeedGenerator.nextInt() ^ 0x6CD6);
                        short step = (short)(SeedGenerator.nextInt() ^ 0x150A);
                        // The literal's length sizes the buffer and count ends at the number of
                        // code points read, so the String constructor uses only filled slots.
                        int[] codePoints = new int["B?EGOU^".length()];
                        CodePointReader reader = new CodePointReader("B?EGOU^");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            // The shift is a cyclic KeyTable entry XORed with twice the seed plus
                            // index times step, added to the offset.
                            codePoints[count] = codec.fromOffset((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ seed + seed + count * step) + offset);
                            count++;
                        }
                        fragment.dispatch(219117, new String(codePoints, 0, count));
                    }
                    if (what == 4096) {
                        IndividualHomeFragment fragment = this.owner;
                        // This branch seeds from RandomSource.probeIntSize instead of
                        // SeedGenerator, and its shift is twice the seed plus the index.
                        short seed = (short)(RandomSource.probeIntSize() ^ 0xFFFFF871);
                        int[] codePoints = new int["`OSOM]SK".length()];
                        CodePointReader reader = new CodePointReader("`OSOM]SK");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            codePoints[count] = codec.fromOffset(seed + seed + count + codec.toOffset(codePoint));
                            count++;
                        }
                        fragment.dispatch(508827, new String(codePoints, 0, count));
                    }
                    // Because 16, 4096 and 256 all have bits 1 and 2 clear, each of these exact
                    // values reaches only its own branch.
                    if (what == 256) {
                        IndividualHomeFragment fragment = this.owner;
                        short seed = (short)(MersenneRandom.nextInt() ^ 0x2F0E);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            codePoints[count] = codec.fromOffset(codec.toOffset(codePoint) - (seed + seed + seed + count));
                            count++;
                        }
                        fragment.dispatch(541017, new String(codePoints, 0, count));
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
