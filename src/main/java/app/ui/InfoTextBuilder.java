/*
 * Builds text in the static buf from decoded string fragments and from color values held in
 * ListColors or read from the theme. The command id, reduced modulo a value from RuntimeState,
 * picks the recipe. Two recipes empty buf before writing, while the other three append to whatever
 * it already holds, so mixing calls concatenates their output. Each matched recipe returns buf
 * itself rather than a copy, so a later call changes text a caller still holds. buf is created
 * only by the constructor, which must run before any static call; constructing again replaces both
 * buffers.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

/**
 * Assembles text fragments into the shared buffer, selected by command id.
 */
public class InfoTextBuilder {
    /**
     * Shared by every call and every instance, and replaced whenever the constructor runs.
     */
    public static StringBuffer buf;
    public static StringBuffer statusInfo;

    public InfoTextBuilder(){
        statusInfo = new StringBuffer();
        buf = new StringBuffer();
    }

    /**
     * Plain alias of buildText with the same id and arguments.
     */
    public static Object dispatchStatic(int cmd, Object... args) {
        return buildText(cmd, args);
    }

    public static Object buildText(int cmd, Object... args) {
        Object result;
        switch (cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                // StringBuffer.delete clamps its end index to the current length, so deleting up
                // to capacity() removes the whole content. For example, with capacity 34 and
                // length 10, all 10 characters go. buf must already exist, because the appends
                // below do not check it.
                boolean mini = buf != null && buf.capacity() > 0;
                if (mini) {
                    buf.delete(0, buf.capacity());
                }
                // Key for the decode loop below, derived from a runtime value rather than fixed.
                short s = (short) (MersenneRandom.nextInt() ^ 0x663b);
                // One int slot per source character; the loop fills slots from index 0, and new
                // String uses only the i1 code points written.
                int[] is = new int["".length()];
                CharStream charStream = new CharStream("");
                int i1 = 0;
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.of(ch);
                    // Each character is mapped through its Codec, shifted down by three times the
                    // key plus its position, and mapped back, so the shift grows by one per
                    // character. With key k, the character at position 2 is shifted by 3k+2.
                    is[i1] = codec.decryptChar(codec.encryptChar(ch) - (s + s + s + i1));
                    i1++;
                }
                buf.append(new java.lang.String(is, 0, i1));
                java.lang.String s1 = ReflectionStrings.decodeXorSum("", (short) (RandomSource2.nextInt2() ^ 0xffffe633),
                        (short) (RandomSource2.nextInt2() ^ 0xffffdbad));
                // A decoded prefix and the unread title color are appended together as one piece.
                buf.append(new StringBuilder(s1).append(ListColors.unreadTitleColor).toString());

                // The device form factor picks which of two decoded fragments is appended; only
                // one of them goes into buf.
                if (MDApp.isTablet()) {
                    buf.append(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x1e9e),
                            (short) (SeedGenerator.nextInt() ^ 0x7d97)));
                } else {
                    short s2 = (short) (RandomSource.probeIntSize() ^ 0xffff8281);
                    short s3 = (short) (RandomSource.probeIntSize() ^ 0xffff9681);
                    int[] is1 = new int["".length()];
                    CharStream charStream1 = new CharStream("");
                    int i2 = 0;
                    while (charStream1.hasNext()) {
                        int ch = charStream1.nextChar();
                        Codec codec = Codec.of(ch);
                        // In this loop the shift is s2 plus the position minus s3, added to the
                        // encoded value rather than subtracted.
                        is1[i2] = codec.decryptChar(s2 + i2 + codec.encryptChar(ch) - s3);
                        i2++;
                    }
                    buf.append(new java.lang.String(is1, 0, i2));
                }
                short s4 = (short) (RandomSource.probeIntSize() ^ 0xffffb1b2);
                short s5 = (short) (RandomSource.probeIntSize() ^ 0xffff95aa);
                int[] is2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int i3 = 0;
                while (charStream2.hasNext()) {
                    int ch = charStream2.nextChar();
                    Codec codec = Codec.of(ch);
                    // Here both keys and the position are added, so the shift for position p is s4
                    // + s5 + p.
                    is2[i3] = codec.decryptChar(s4 + i3 + codec.encryptChar(ch) + s5);
                    i3++;
                }
                buf.append(new java.lang.String(is2, 0, i3));
                // The result is the shared buffer itself, not a snapshot of it.
                result = buf;
                break;
            }
            case 4: {
                boolean bool1 = buf != null && buf.capacity() > 0;
                if (bool1) {
                    // Same clearing step as the first recipe, so this recipe also starts from an
                    // empty buffer.
                    buf.delete(0, buf.capacity());
                }
                short s = (short) (SeedSource.nextInt() ^ 0xffffa2e8);
                int[] is = new int["".length()];
                CharStream charStream = new CharStream("");
                int i1 = 0;
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.of(ch);
                    // The shift is the key XOR the position, so it does not rise steadily. With
                    // key k, position 3 shifts by k^3.
                    is[i1] = codec.decryptChar(codec.encryptChar(ch) - (s ^ i1));
                    i1++;
                }
                buf.append(new java.lang.String(is, 0, i1));
                short s1 = (short) (SeedSource.nextInt() ^ 0xffff9bf8);
                int[] is1 = new int["".length()];
                CharStream charStream1 = new CharStream("");
                int i2 = 0;
                while (charStream1.hasNext()) {
                    int ch = charStream1.nextChar();
                    Codec codec = Codec.of(ch);
                    // Same XOR shift as above but added to the encoded value instead of
                    // subtracted.
                    is1[i2] = codec.decryptChar((s1 ^ i2) + codec.encryptChar(ch));
                    i2++;
                }
                java.lang.String s2 = new java.lang.String(is1, 0, i2);
                // Wraps the unread title color between two decoded fragments before the pair is
                // appended.
                StringBuilder builder = new StringBuilder(s2).append(ListColors.unreadTitleColor);
                short s3 = (short) (SeedSource.nextInt() ^ 0xffff910f);
                int[] is2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int i3 = 0;
                while (charStream2.hasNext()) {
                    int ch = charStream2.nextChar();
                    Codec codec = Codec.of(ch);
                    is2[i3] = codec.decryptChar(codec.encryptChar(ch) - (s3 + i3));
                    i3++;
                }
                // The wrapped color piece goes in as one append, followed by one more decoded
                // tail.
                buf.append(builder.append(new java.lang.String(is2, 0, i3)).toString());
                buf.append(ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextInt() ^ 0x2f15)));
                result = buf;
                break;
            }
            case 5: {
                // This recipe does not clear buf, so its text follows whatever an earlier call
                // left there.
                buf.append(
                        SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x4238),
                                (short) (MersenneRandom.nextInt() ^ 0x3292)));
                java.lang.String s = CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x8dd));
                // The read time color and then the read background drawable value twice, each
                // preceded by its own decoded fragment.
                StringBuilder builder = new StringBuilder(s).append(ListColors.readTimeColor)
                        .append(ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x7538)))
                        .append(ListColors.readBackgroundDrawable)
                        .append(DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x5aad)))
                        .append(ListColors.readBackgroundDrawable);
                short s1 = (short) (RandomSource3.nextInt3() ^ 0x7aa8);
                int[] is = new int["".length()];
                CharStream charStream = new CharStream("");
                int i1 = 0;
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.of(ch);
                    // The shift is key plus position, added to the encoded value.
                    is[i1] = codec.decryptChar(s1 + i1 + codec.encryptChar(ch));
                    i1++;
                }
                buf.append(builder.append(new java.lang.String(is, 0, i1)).toString());

                short s2 = (short) (RandomSource2.nextInt2() ^ 0xffffef26);
                short s3 = (short) (RandomSource2.nextInt2() ^ 0xffffd2b4);
                int[] is1 = new int["".length()];
                CharStream charStream1 = new CharStream("");
                int i2 = 0;
                while (charStream1.hasNext()) {
                    int ch = charStream1.nextChar();
                    Codec codec = Codec.of(ch);
                    // Java binds * tighter than ^, so the shift is (i2 * s3) ^ s2. With s3 = 2,
                    // position 3 gives 6 XOR s2.
                    is1[i2] = codec.decryptChar((i2 * s3 ^ s2) + codec.encryptChar(ch));
                    i2++;
                }
                buf.append(new java.lang.String(is1, 0, i2));
                // Final fragment of this recipe, decoded by BufferAndMathUtils.
                buf.append(BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x4e8),
                        (short) (SlotStore.loadSeed32() ^ 0x4228)));
                result = buf;
                break;
            }
            case 6: {
                // This recipe needs a Context as its first argument; it is used only to resolve
                // the theme color below.
                Context ctx = (Context) args[0];

                short s = (short) (RuntimeState.initCachedValue() ^ 0xffffe152);
                short s1 = (short) (RuntimeState.initCachedValue() ^ 0xffff8cee);
                int[] is = new int["".length()];
                CharStream charStream = new CharStream("");
                int i1 = 0;
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.of(ch);
                    int code = codec.encryptChar(ch);
                    // Java binds + and * tighter than ^, so the shift is table[i1 % length] ^ (s +
                    // s + i1 * s1). The modulo reuses the table from its start when the source is
                    // longer than the table.
                    is[i1] = codec.decryptChar((DecodeTable.table[i1 % DecodeTable.table.length] ^ s + s + i1 * s1) + code);
                    i1++;
                }
                java.lang.String s2 = new java.lang.String(is, 0, i1);

                // Resolves listItemMainTextColor against ctx through ThemeResources as a boxed
                // int. The next statement keeps the hex digits after the first two: 0xFF336699
                // gives "ff336699", then "336699".
                int col = ((Integer) ThemeResources.getInstance()
                        .dispatch(347656, ctx, Integer.valueOf(R.attr.listItemMainTextColor))).intValue();

                // color value without its alpha byte
                java.lang.String cs = new StringBuilder(s2).append(Integer.toHexString(col).substring(2)).toString();

                short s4 = (short) (RandomSource2.nextInt2() ^ 0xffff8951);
                int[] is1 = new int["".length()];
                CharStream charStream1 = new CharStream("");
                int i2 = 0;
                while (charStream1.hasNext()) {
                    int ch = charStream1.nextChar();
                    Codec codec = Codec.of(ch);
                    is1[i2] = codec.decryptChar(s4 + s4 + i2 + codec.encryptChar(ch));
                    i2++;
                }
                // This decoded fragment is appended before the color string is used.
                buf.append(new java.lang.String(is1, 0, i2));

                java.lang.String s5 = ObfuscatedStrings3.decodeWithOffset("",
                        (short) (SeedGenerator.nextInt() ^ 0x575b));
                // The color string appears twice in this piece, before and after a decoded
                // fragment, followed by one more decoded tail.
                StringBuilder builder = new StringBuilder(s5).append(cs);
                short s6 = (short) (SeedGenerator.nextInt() ^ 0x1c80);
                short s7 = (short) (SeedGenerator.nextInt() ^ 0x277d);
                int[] is2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int i3 = 0;
                while (charStream2.hasNext()) {
                    int ch = charStream2.nextChar();
                    Codec codec = Codec.of(ch);
                    // The shift subtracted is table[i3 % length] ^ (i3 * s7 + s6), again with the
                    // arithmetic done before the XOR.
                    is2[i3] = codec.decryptChar(codec.encryptChar(ch) - (DecodeTable.table[i3 % DecodeTable.table.length] ^ i3 * s7 + s6));
                    i3++;
                }
                buf.append(builder.append(new java.lang.String(is2, 0, i3)).append(cs)
                        .append(ReflectionStrings.decodeShiftSum("",
                        (short) (RandomSource3.nextInt3() ^ 0x578c), (short) (RandomSource3.nextInt3() ^ 0x3ee))).toString());

                // Two further decoded fragments close this recipe, in this order.
                buf.append(CharMapDecoder.decodeString("",
                        (short) (SlotStore.loadSeed32() ^ 0x6e4e),
                        (short) (SlotStore.loadSeed32() ^ 0x7d73)));

                buf.append(StringConcatBuilder.reverseString("",
                        (short) (SlotStore.loadSeed32() ^ 0x76f9),
                        (short) (SlotStore.loadSeed32() ^ 0x2dce)));
                result = buf;
                break;
            }
            case 7: {
                // This recipe also appends without clearing buf.
                short s = (short) (RandomSource2.nextInt2() ^ 0xffffc58f);
                int[] is = new int["".length()];
                CharStream charStream = new CharStream("");
                int i1 = 0;
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.of(ch);
                    is[i1] = codec.decryptChar(codec.encryptChar(ch) - (s ^ i1));
                    i1++;
                }
                buf.append(new java.lang.String(is, 0, i1));

                short s1 = (short) (MersenneRandom.nextInt() ^ 0x66e1);
                int[] is1 = new int["".length()];
                CharStream charStream1 = new CharStream("");
                int i2 = 0;
                while (charStream1.hasNext()) {
                    int ch = charStream1.nextChar();
                    Codec codec = Codec.of(ch);
                    is1[i2] = codec.decryptChar((s1 ^ i2) + codec.encryptChar(ch));
                    i2++;
                }
                java.lang.String s2 = new java.lang.String(is1, 0, i2);
                // Starts a piece that interleaves the read name, unread name, unread title and
                // unread name colors with decoded fragments.
                StringBuilder builder = new StringBuilder(s2).append(ListColors.readNameColor);
                short s3 = (short) (RandomSource2.nextInt2() ^ 0xffffc56b);
                int[] is2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int i3 = 0;
                while (charStream2.hasNext()) {
                    int ch = charStream2.nextChar();
                    Codec codec = Codec.of(ch);
                    is2[i3] = codec.decryptChar(codec.encryptChar(ch) - (s3 + i3));
                    i3++;
                }
                buf.append(builder.append(new java.lang.String(is2, 0, i3)).append(ListColors.unreadNameColor)
                        .append(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xffffacdb)))
                        .append(ListColors.unreadTitleColor)
                        .append(SystemCheckUtils.decodeString("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffffd211),
                        (short) (RuntimeState.initCachedValue() ^ 0xffffbbfe)))
                        .append(ListColors.unreadNameColor)
                        .append(CryptoUtils.decodeStringA("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffff82fb))).toString());

                short s4 = (short) (RandomSource.probeIntSize() ^ 0xfffff463);
                int[] is3 = new int["".length()];
                CharStream charStream3 = new CharStream("");
                int i4 = 0;
                while (charStream3.hasNext()) {
                    int ch = charStream3.nextChar();
                    Codec codec = Codec.of(ch);
                    // The shift subtracted is table[i4 % length] ^ (s4 + i4).
                    is3[i4] = codec.decryptChar(codec.encryptChar(ch) - (DecodeTable.table[i4 % DecodeTable.table.length] ^ s4 + i4));
                    i4++;
                }
                buf.append(new java.lang.String(is3, 0, i4));

                buf.append(DocFileUtils.decodeText("",
                        (short) (RandomSource2.nextInt2() ^ 0xffffa865)));
                result = buf;
                break;
            }

            default:
                // Unmatched ids return null and leave buf as it was.
                result = null;
                break;
        }
        return result;
    }
}
