/*
 * Maps an attachment file name to an integer type code and uses that code to set an icon on an
 * ImageView or on a view holder's image view, with small (16) or large (24) variants. All work
 * goes through one static dispatch method that picks a branch from a mode number and reads its
 * inputs from a loose Object array. One branch extracts the lower-cased text after the last
 * separator. Another compares that text with a series of decoded strings and returns the first
 * matching code, or 0. The icon branches call dispatch again to get the code, then switch on it to
 * choose a drawable; no state is kept between calls.
 */
package app.ui;

import android.widget.ImageView;

import com.lansabex.mms.ui.R;

/**
 * Holds no fields or instances; every entry point is static, so it can be called from any thread
 * that is allowed to touch the views passed in.
 */
public class AttachmentIcons {

    // 모드 값에 따라 첨부 파일의 확장자, 유형 코드, 아이콘을 처리한다.
    public static Object parsePart(int code, Object... args) {
        // Passes code and args through unchanged, so the caller gets exactly what dispatch
        // returns, including null for a mode that reaches no case or for a branch that only sets
        // an icon.
        return dispatch(code, args);
    }

    /**
     * The meaning of _args depends on the branch: the classify and extension branches read a
     * String at index 0; the icon branches read a view or view holder at index 0 and a file name
     * at index 1; the sized-icon branch also reads a Boolean at index 2. A wrong type at any index
     * throws ClassCastException, and a missing index throws ArrayIndexOutOfBoundsException.
     */
    public static Object dispatch(int _mode, Object... _args) {
        Object result = null;
        // The case is chosen by the remainder of _mode divided by a value built from KeySeed, so
        // callers pass large mode numbers such as 457100 rather than the case labels. A negative
        // _mode gives a negative remainder in Java, which matches no case and falls to default.
        switch (_mode % (0x2d86ed1b ^ KeySeed.value())) {
            case 2: {
                // A null file name is allowed here and simply leaves the type at 0; only a
                // non-String argument fails.
                String filename = (String)_args[0];
                // 0 is the result for a null or empty name and for an extension that matches none
                // of the checks below.
                int type = 0;

                // Guards both null and empty input, so lastIndexOf and substring are never called
                // on a missing name.
                if (filename != null && filename.length() != 0) {
                    // 확장자 구분자를 복원한다.
                    short sepBase = (short) (MaskSeed.value() ^ 0x4129);
                    // Both values are cut to 16 bits by the short cast and widen back to int in
                    // the arithmetic below, so a result with bit 15 set acts as a negative number.
                    short sepStep = (short) (MaskSeed.value() ^ 0x19d9);
                    // The output array holds one int per position read from the source string, and
                    // new String(int[], offset, count) later builds the text from the first
                    // sepLength entries only.
                    int[] sepCodes = new int["".length()];
                    CodePointReader sepReader = new CodePointReader("");
                    int sepLength = 0;
                    // Each step takes one value from the reader, converts it to a number with the
                    // codec picked for that character, shifts it by a position-dependent key, and
                    // converts it back with the same codec.
                    while (sepReader.hasNext()) {
                        int ch = sepReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Java binds * before + before ^, so the subtracted amount is KEYS[i %
                        // KEYS.length] XOR (i * sepStep + sepBase); for position 2 that is KEYS[2]
                        // XOR (2 * sepStep + sepBase). The modulo makes the key table repeat for
                        // strings longer than the table.
                        sepCodes[sepLength] = codec.fromCode(codec.toCode(ch)
                                - (KeyTable.KEYS[sepLength % KeyTable.KEYS.length] ^ sepLength * sepStep + sepBase));
                        sepLength++;
                    }
                    // The decoded separator is searched from the end, so a name that contains it
                    // more than once yields only the text after the last occurrence.
                    int lastdot = filename.lastIndexOf(new String(sepCodes, 0, sepLength));
                    // If the separator starts at index 6 of a 10-character name, ext is the 3
                    // characters from index 7. If it is absent, lastIndexOf returns -1 and
                    // substring(0) keeps the whole name, so a name without a separator is still
                    // compared as if it were an extension. toLowerCase uses the default locale,
                    // and the comparisons below use exact equals on this lower-cased text.
                    String ext = filename.substring(lastdot + 1).toLowerCase();

                    // 복원한 확장자 문자열과 차례로 비교해 유형 코드를 정한다.
                    classify: {
                        // Either of two decoded strings gives code 100; the checks run in order
                        // and the first match ends the block, so a later check never overrides an
                        // earlier one.
                        if (ShiftDecoder.decode("", (short) (KeySeed.value() ^ 0xffffae76),
                                (short) (KeySeed.value() ^ 0xffffd75a)).equals(ext)
                                || XorDecoder.decode("", (short) (KeySeed.value() ^ 0xffff84ee),
                                (short) (KeySeed.value() ^ 0xffffbd15)).equals(ext)) {
                            type = 100;
                            // Leaving the labeled block skips every remaining decode and
                            // comparison, so only the strings before the match are ever built.
                            break classify;
                        }
                        if (OffsetDecoder.decode("", (short) (ShiftSeed.value() ^ 0x2c57),
                                (short) (ShiftSeed.value() ^ 0x12b2)).equals(ext)) {
                            type = 101;
                            break classify;
                        }

                        // This check and the next few build their comparison text inline with the
                        // same read-convert-shift loop as the separator, each with its own key and
                        // formula.
                        short key1 = (short) (OffsetSeed.value() ^ 0xffff9477);
                        int[] codes1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int length1 = 0;
                        while (reader1.hasNext()) {
                            int ch = reader1.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // The shift is key1 XOR position: position 0 subtracts key1 itself,
                            // position 1 subtracts key1 ^ 1, which differs from key1 only in its
                            // lowest bit.
                            codes1[length1] = codec.fromCode(codec.toCode(ch) - (key1 ^ length1));
                            length1++;
                        }
                        // A second route to code 101; either this string or the earlier one yields
                        // the same type.
                        if (new String(codes1, 0, length1).equals(ext)) {
                            type = 101;
                            break classify;
                        }

                        short key2 = (short) (SaltSeed.value() ^ 0xffff97cd);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int ch = reader2.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Here the key is added, not subtracted: position 3 adds (key2 ^ 3) to
                            // the character's numeric value before it is turned back into a
                            // character.
                            codes2[length2] = codec.fromCode((key2 ^ length2) + codec.toCode(ch));
                            length2++;
                        }
                        if (new String(codes2, 0, length2).equals(ext)) {
                            type = 102;
                            break classify;
                        }

                        short key3 = (short) (StepSeed.value() ^ 0x7d66);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int length3 = 0;
                        while (reader3.hasNext()) {
                            int ch = reader3.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // The offset grows by one per position: with key3 = k, positions 0, 1
                            // and 2 subtract k, k + 1 and k + 2.
                            codes3[length3] = codec.fromCode(codec.toCode(ch) - (key3 + length3));
                            length3++;
                        }
                        if (new String(codes3, 0, length3).equals(ext)) {
                            type = 200;
                            break classify;
                        }

                        short key4 = (short) (StepSeed.value() ^ 0xf1f);
                        int[] codes4 = new int["".length()];
                        CodePointReader reader4 = new CodePointReader("");
                        int length4 = 0;
                        while (reader4.hasNext()) {
                            int ch = reader4.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // The doubled key means position 2 subtracts 2 * key4 + 2.
                            codes4[length4] = codec.fromCode(codec.toCode(ch) - (key4 + key4 + length4));
                            length4++;
                        }
                        // Code 300 can be reached from this inline string, the table-decoded
                        // string beside it, or the next two checks, so four different texts share
                        // one icon.
                        if (new String(codes4, 0, length4).equals(ext)
                                || TableDecoder.decode("", (short) (KeySeed.value() ^ 0xffffa38c),
                                (short) (KeySeed.value() ^ 0xfffffcb0)).equals(ext)) {
                            type = 300;
                            break classify;
                        }

                        short key5 = (short) (BiasSeed.value() ^ 0x3d16);
                        int[] codes5 = new int["".length()];
                        CodePointReader reader5 = new CodePointReader("");
                        int length5 = 0;
                        while (reader5.hasNext()) {
                            int ch = reader5.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Tripling the key means position 1 adds 3 * key5 + 1.
                            codes5[length5] = codec.fromCode(key5 + key5 + key5 + length5 + codec.toCode(ch));
                            length5++;
                        }
                        if (new String(codes5, 0, length5).equals(ext)) {
                            type = 300;
                            break classify;
                        }

                        short key6 = (short) (KeySeed.value() ^ 0xffffdabb);
                        int[] codes6 = new int["".length()];
                        CodePointReader reader6 = new CodePointReader("");
                        int length6 = 0;
                        while (reader6.hasNext()) {
                            int ch = reader6.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes6[length6] = codec.fromCode(codec.toCode(ch)
                                    - (KeyTable.KEYS[length6 % KeyTable.KEYS.length] ^ key6 + length6));
                            length6++;
                        }
                        if (new String(codes6, 0, length6).equals(ext)) {
                            type = 300;
                            break classify;
                        }

                        short key7 = (short) (OffsetSeed.value() ^ 0xffffe09b);
                        int[] codes7 = new int["".length()];
                        CodePointReader reader7 = new CodePointReader("");
                        int length7 = 0;
                        while (reader7.hasNext()) {
                            int ch = reader7.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // The added amount is KEYS[i % KEYS.length] XOR (2 * key7 + i), since
                            // both additions happen before the XOR.
                            codes7[length7] = codec.fromCode((KeyTable.KEYS[length7 % KeyTable.KEYS.length]
                                    ^ key7 + key7 + length7) + code);
                            length7++;
                        }
                        if (new String(codes7, 0, length7).equals(ext)) {
                            type = 301;
                            break classify;
                        }

                        short key8 = (short) (SaltSeed.value() ^ 0xffffa43c);
                        int[] codes8 = new int["".length()];
                        CodePointReader reader8 = new CodePointReader("");
                        int length8 = 0;
                        while (reader8.hasNext()) {
                            int ch = reader8.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // A plain running offset: position i adds key8 + i.
                            codes8[length8] = codec.fromCode(key8 + length8 + codec.toCode(ch));
                            length8++;
                        }
                        if (new String(codes8, 0, length8).equals(ext)) {
                            type = 400;
                            break classify;
                        }

                        short base9 = (short) (OffsetSeed.value() ^ 0xffff8ec9);
                        short step9 = (short) (OffsetSeed.value() ^ 0xffffc0c8);
                        int[] codes9 = new int["".length()];
                        CodePointReader reader9 = new CodePointReader("");
                        int length9 = 0;
                        while (reader9.hasNext()) {
                            int ch = reader9.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Here the multiplication happens first and the XOR second: position 2
                            // adds (2 * step9) ^ base9.
                            codes9[length9] = codec.fromCode((length9 * step9 ^ base9) + codec.toCode(ch));
                            length9++;
                        }
                        if (new String(codes9, 0, length9).equals(ext)
                                || MaskDecoder.decode("", (short) (PadSeed.value() ^ 0xffffe178),
                                (short) (PadSeed.value() ^ 0xffffde61)).equals(ext)) {
                            type = 400;
                            break classify;
                        }

                        // Code 401 comes from a single decoded string; the icon branches treat it
                        // the same as 400.
                        if (MixDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffeba4),
                                (short) (SaltSeed.value() ^ 0xffffa977)).equals(ext)) {
                            type = 401;
                            break classify;
                        }

                        // Either of two single-key decoders gives code 500.
                        if (SingleKeyDecoder.decode("", (short) (PadSeed.value() ^ 0xfffff813)).equals(ext)
                                || KeyedDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffa475)).equals(ext)) {
                            type = 500;
                            break classify;
                        }

                        short base10 = (short) (PadSeed.value() ^ 0xffff8dc0);
                        short step10 = (short) (PadSeed.value() ^ 0xffffbd5a);
                        int[] codes10 = new int["".length()];
                        CodePointReader reader10 = new CodePointReader("");
                        int length10 = 0;
                        while (reader10.hasNext()) {
                            int ch = reader10.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes10[length10] = codec.fromCode(codec.toCode(ch)
                                    - (KeyTable.KEYS[length10 % KeyTable.KEYS.length] ^ length10 * step10 + base10));
                            length10++;
                        }
                        if (new String(codes10, 0, length10).equals(ext)
                                || ShiftDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffa54c),
                                (short) (OffsetSeed.value() ^ 0xffffe8ce)).equals(ext)) {
                            type = 501;
                            break classify;
                        }

                        // Code 600 has only this one source.
                        if (XorDecoder.decode("", (short) (PadSeed.value() ^ 0xffffdc27),
                                (short) (PadSeed.value() ^ 0xffff9cb5)).equals(ext)) {
                            type = 600;
                            break classify;
                        }

                        short base11 = (short) (PadSeed.value() ^ 0xffff8129);
                        short extra11 = (short) (PadSeed.value() ^ 0xffffb6a4);
                        int[] codes11 = new int["".length()];
                        CodePointReader reader11 = new CodePointReader("");
                        int length11 = 0;
                        while (reader11.hasNext()) {
                            int ch = reader11.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // base11 and extra11 are both added, so position i adds base11 +
                            // extra11 + i.
                            codes11[length11] = codec.fromCode(base11 + length11 + codec.toCode(ch) + extra11);
                            length11++;
                        }
                        if (new String(codes11, 0, length11).equals(ext)) {
                            type = 700;
                            break classify;
                        }

                        // The first of three checks whose codes, 800 to 802, share one icon.
                        if (SimpleDecoder.decode("", (short) (PadSeed.value() ^ 0xffff84f4)).equals(ext)) {
                            type = 800;
                            break classify;
                        }

                        short key12 = (short) (KeySeed.value() ^ 0xffffedb3);
                        int[] codes12 = new int["".length()];
                        CodePointReader reader12 = new CodePointReader("");
                        int length12 = 0;
                        while (reader12.hasNext()) {
                            int ch = reader12.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Same shape as key2's loop but with a different key, giving code 801.
                            codes12[length12] = codec.fromCode((key12 ^ length12) + codec.toCode(ch));
                            length12++;
                        }
                        if (new String(codes12, 0, length12).equals(ext)) {
                            type = 801;
                            break classify;
                        }

                        // The key table class also provides a decode helper besides its KEYS
                        // array.
                        if (KeyTable.decode("", (short) (ShiftSeed.value() ^ 0x3bc6)).equals(ext)) {
                            type = 802;
                            break classify;
                        }

                        // Codes 900 to 905 all select the same image icon in every icon branch
                        // below.
                        if (KeyedDecoder.decodeAlternate("", (short) (SaltSeed.value() ^ 0xffffdc27)).equals(ext)) {
                            type = 900;
                            break classify;
                        }

                        short base13 = (short) (PadSeed.value() ^ 0xfffffbdf);
                        short step13 = (short) (PadSeed.value() ^ 0xffffcf00);
                        int[] codes13 = new int["".length()];
                        CodePointReader reader13 = new CodePointReader("");
                        int length13 = 0;
                        while (reader13.hasNext()) {
                            int ch = reader13.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Subtracts (i * step13) ^ base13 at position i, the mirror of the
                            // additive form used for codes9.
                            codes13[length13] = codec.fromCode(codec.toCode(ch) - (length13 * step13 ^ base13));
                            length13++;
                        }
                        if (new String(codes13, 0, length13).equals(ext)) {
                            type = 901;
                            break classify;
                        }

                        short key14 = (short) (BiasSeed.value() ^ 0x11e5);
                        int[] codes14 = new int["".length()];
                        CodePointReader reader14 = new CodePointReader("");
                        int length14 = 0;
                        while (reader14.hasNext()) {
                            int ch = reader14.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Same tripled-key shape as codes5 with a different key, so the two
                            // loops produce different text.
                            codes14[length14] = codec.fromCode(key14 + key14 + key14 + length14 + codec.toCode(ch));
                            length14++;
                        }
                        if (new String(codes14, 0, length14).equals(ext)) {
                            type = 902;
                            break classify;
                        }

                        short key15 = (short) (KeySeed.value() ^ 0xffffa52d);
                        int[] codes15 = new int["".length()];
                        CodePointReader reader15 = new CodePointReader("");
                        int length15 = 0;
                        while (reader15.hasNext()) {
                            int ch = reader15.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes15[length15] = codec.fromCode(codec.toCode(ch)
                                    - (KeyTable.KEYS[length15 % KeyTable.KEYS.length] ^ key15 + length15));
                            length15++;
                        }
                        if (new String(codes15, 0, length15).equals(ext)) {
                            type = 903;
                            break classify;
                        }

                        short key16 = (short) (ShiftSeed.value() ^ 0x179f);
                        int[] codes16 = new int["".length()];
                        CodePointReader reader16 = new CodePointReader("");
                        int length16 = 0;
                        while (reader16.hasNext()) {
                            int ch = reader16.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            codes16[length16] = codec.fromCode((KeyTable.KEYS[length16 % KeyTable.KEYS.length]
                                    ^ key16 + key16 + length16) + code);
                            length16++;
                        }
                        if (new String(codes16, 0, length16).equals(ext)) {
                            type = 903;
                            break classify;
                        }

                        // Code 904 comes from either an inverse keyed decode or an alternate XOR
                        // decode.
                        if (KeyedDecoder.decodeInverse("", (short) (StepSeed.value() ^ 0x60d7)).equals(ext)
                                || XorDecoder.decodeAlternate("", (short) (SaltSeed.value() ^ 0xffff89dd),
                                (short) (SaltSeed.value() ^ 0xffffdc5e)).equals(ext)) {
                            type = 904;
                            break classify;
                        }

                        if (MaskDecoder.decode("", (short) (PadSeed.value() ^ 0xffffdbf3),
                                (short) (PadSeed.value() ^ 0xffff88d4)).equals(ext)) {
                            type = 905;
                            break classify;
                        }

                        // Code 1000 has two sources: this decoder and the doubled-key loop after
                        // it.
                        if (MixDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffcea7),
                                (short) (OffsetSeed.value() ^ 0xffffb006)).equals(ext)) {
                            type = 1000;
                            break classify;
                        }

                        short key17 = (short) (MaskSeed.value() ^ 0x1653);
                        int[] codes17 = new int["".length()];
                        CodePointReader reader17 = new CodePointReader("");
                        int length17 = 0;
                        while (reader17.hasNext()) {
                            int ch = reader17.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Position i adds 2 * key17 + i.
                            codes17[length17] = codec.fromCode(key17 + key17 + length17 + codec.toCode(ch));
                            length17++;
                        }
                        if (new String(codes17, 0, length17).equals(ext)) {
                            type = 1000;
                            break classify;
                        }

                        KeyedDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffcae5)).equals(ext);
                    }
                }
                // The int is boxed into an Integer, which the icon branches unbox with a cast.
                result = type;
                break;
            }

            case 3: {
                // Returns only the extension text, using the same separator search as the classify
                // branch but with its own key values.
                String filename = (String)_args[0];

                if (filename != null && filename.length() != 0) {
                    short sepBase = (short) (MaskSeed.value() ^ 0x3362);
                    short sepStep = (short) (MaskSeed.value() ^ 0x2018);
                    int[] sepCodes = new int["".length()];
                    CodePointReader sepReader = new CodePointReader("");
                    int sepLength = 0;
                    while (sepReader.hasNext()) {
                        int ch = sepReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        sepCodes[sepLength] = codec.fromCode(codec.toCode(ch)
                                - (KeyTable.KEYS[sepLength % KeyTable.KEYS.length] ^ sepLength * sepStep + sepBase));
                        sepLength++;
                    }
                    // When the separator is missing, this also returns the whole lower-cased name.
                    int lastdot = filename.lastIndexOf(new String(sepCodes, 0, sepLength));
                    String ext = filename.substring(lastdot + 1).toLowerCase();

                    result = ext;
                    // This break leaves the outer switch, so the null assignment below only runs
                    // for a null or empty name.
                    break;
                }
                // A null or empty name returns null here, unlike the classify branch, which
                // returns 0.
                result = null;
                break;
            }

            case 4: {
                // Sets a resource-id drawable directly on the passed view.
                ImageView iconview = (ImageView)_args[0];
                // The nested call's result is cast to Integer and unboxed; a null result would
                // throw NullPointerException, so the mode passed must reach a branch that returns
                // an Integer for every String input.
                int type = (Integer)AttachmentIcons.dispatch(457100, (String)_args[1]);

                // A code with no case leaves the view's current image unchanged. 0 and 2000 share
                // the generic icon; codes are grouped by family, such as 300 and 301 or 800 to
                // 802.
                switch (type) {
                    case 0:
                    case 2000:
                        iconview.setImageResource(R.drawable.list_icon_etc);
                        break;

                    case 200:
                        iconview.setImageResource(R.drawable.list_icon_txt);
                        break;

                    case 400:
                    case 401:
                    case 450:
                        iconview.setImageResource(R.drawable.ic_mail_attachment_excel);
                        break;

                    case 600:
                        iconview.setImageResource(R.drawable.ic_mail_attachment_pdf);
                        break;

                    case 700:
                        iconview.setImageResource(R.drawable.list_icon_gul);
                        break;

                    case 1000:
                        iconview.setImageResource(R.drawable.ic_mail_attachment_hwp);
                        break;

                    case 300:
                    case 301:
                        iconview.setImageResource(R.drawable.ic_mail_attachment_doc);
                        break;

                    case 500:
                    case 501:
                        iconview.setImageResource(R.drawable.ic_mail_attachment_ppt);
                        break;

                    case 100:
                    case 101:
                        iconview.setImageResource(R.drawable.list_icon_html);
                        break;

                    case 102:
                        iconview.setImageResource(R.drawable.list_icon_eml);
                        break;

                    case 800:
                    case 801:
                    case 802:
                        iconview.setImageResource(R.drawable.list_icon_compress);
                        break;

                    case 900:
                    case 901:
                    case 902:
                    case 903:
                    case 904:
                    case 905:
                        iconview.setImageResource(R.drawable.list_icon_image);
                        break;
                }
                break;
            }

            case 5: {
                EventViewHolder viewholer = (EventViewHolder)_args[0];
                // Classifies the name the same way as the branch above, but the target view comes
                // from the view holder.
                int type = (Integer)AttachmentIcons.dispatch(457100, (String)_args[1]);

                switch (type) {
                    // Each case asks the view holder's own dispatch for an ImageView using a
                    // case-specific number, then sets a Drawable taken from the ThemeResources
                    // singleton. Some cases use refreshDrawable and others getDrawableCopy. Unlike
                    // the previous branch, 0 and 2000 are separate cases here.
                    case 0:
                        ((ImageView)viewholer.dispatch(605173))
                                 .setImageDrawable(ThemeResources.getInstance().refreshDrawable(R.drawable.list_icon_etc));
                        break;

                    case 200:
                        ((ImageView)viewholer.dispatch(547231))
                                 .setImageDrawable(ThemeResources.getInstance().refreshDrawable(R.drawable.list_icon_txt));
                        break;

                    // A code with no case leaves every holder view untouched; a null holder throws
                    // NullPointerException only when a matched case runs.
                    case 400:
                    case 401:
                    case 450:
                        ((ImageView)viewholer.dispatch(154513))
                                 .setImageDrawable(ThemeResources.getInstance().getDrawableCopy(R.drawable.ic_mail_attachment_excel));
                        break;

                    case 600:
                        ((ImageView)viewholer.dispatch(6439))
                                 .setImageDrawable(ThemeResources.getInstance().getDrawableCopy(R.drawable.ic_mail_attachment_pdf));
                        break;

                    case 700:
                        ((ImageView)viewholer.dispatch(6439))
                                 .setImageDrawable(ThemeResources.getInstance().refreshDrawable(R.drawable.list_icon_gul));
                        break;

                    case 1000:
                        ((ImageView)viewholer.dispatch(309025))
                                 .setImageDrawable(ThemeResources.getInstance().getDrawableCopy(R.drawable.ic_mail_attachment_hwp));
                        break;

                    case 2000:
                        ((ImageView)viewholer.dispatch(38629))
                                 .setImageDrawable(ThemeResources.getInstance().refreshDrawable(R.drawable.list_icon_etc));
                        break;

                    case 300:
                    case 301:
                        ((ImageView)viewholer.dispatch(463537))
                                 .setImageDrawable(ThemeResources.getInstance().getDrawableCopy(R.drawable.ic_mail_attachment_doc));
                        break;

                    case 500:
                    case 501:
                        ((ImageView)viewholer.dispatch(379843))
                                 .setImageDrawable(ThemeResources.getInstance().getDrawableCopy(R.drawable.ic_mail_attachment_ppt));
                        break;

                    case 100:
                    case 101:
                        ((ImageView)viewholer.dispatch(122323))
                                 .setImageDrawable(ThemeResources.getInstance().refreshDrawable(R.drawable.list_icon_html));
                        break;

                    case 102:
                        ((ImageView)viewholer.dispatch(566545))
                                 .setImageDrawable(ThemeResources.getInstance().refreshDrawable(R.drawable.list_icon_eml));
                        break;

                    case 800:
                    case 801:
                    case 802:
                        ((ImageView)viewholer.dispatch(135199))
                                 .setImageDrawable(ThemeResources.getInstance().refreshDrawable(R.drawable.list_icon_compress));
                        break;

                    case 900:
                    case 901:
                    case 902:
                    case 903:
                    case 904:
                    case 905:
                        ((ImageView)viewholer.dispatch(154513))
                                 .setImageDrawable(ThemeResources.getInstance().refreshDrawable(R.drawable.list_icon_image));
                        break;
                }
                break;
            }

            case 6: {
                // Forwards with a Boolean false as the third argument, which fits the layout the
                // sized-icon branch reads, so the large variants are chosen.
                dispatch(180271, (ImageView)_args[0], (String)_args[1], false);
                break;
            }

            case 7: {
                ImageView iconview = (ImageView)_args[0];
                String filename = (String)_args[1];
                // Unboxing a null Boolean here throws NullPointerException, so callers must always
                // pass a non-null flag.
                boolean _is_preview = (Boolean)_args[2];

                int type = (Integer)AttachmentIcons.dispatch(457100, filename);

                // Every code group has a 16 variant used when _is_preview is true and a 24 variant
                // otherwise; codes without a case leave the view unchanged.
                switch (type) {
                    case 0:
                    case 2000:
                        if (_is_preview) iconview.setImageResource(R.drawable.ic_file_etc_16);
                        else iconview.setImageResource(R.drawable.ic_file_etc_24);
                        break;

                    case 200:
                        if (_is_preview) iconview.setImageResource(R.drawable.ic_file_txt_16);
                        else iconview.setImageResource(R.drawable.ic_file_txt_24);
                        break;

                    case 400:
                    case 401:
                    case 450:
                        if (_is_preview) iconview.setImageResource(R.drawable.ic_file_xls_16);
                        else iconview.setImageResource(R.drawable.ic_file_xls_24);
                        break;

                    case 600:
                        if (_is_preview) iconview.setImageResource(R.drawable.ic_file_pdf_16);
                        else iconview.setImageResource(R.drawable.ic_file_pdf_24);
                        break;

                    case 700:
                        if (_is_preview) iconview.setImageResource(R.drawable.ic_file_jungum_16);
                        else iconview.setImageResource(R.drawable.ic_file_jungum_24);
                        break;

                    case 1000:
                        if (_is_preview) iconview.setImageResource(R.drawable.ic_file_hangul_16);
                        else iconview.setImageResource(R.drawable.ic_file_hangul_24);
                        break;

                    case 300:
                    case 301:
                        if (_is_preview) iconview.setImageResource(R.drawable.ic_file_doc_16);
                        else iconview.setImageResource(R.drawable.ic_file_doc_24);
                        break;

                    case 500:
                    case 501:
                        if (_is_preview) iconview.setImageResource(R.drawable.ic_file_ppt_16);
                        else iconview.setImageResource(R.drawable.ic_file_ppt_24);
                        break;

                    case 100:
                    case 101:
                        if (_is_preview) iconview.setImageResource(R.drawable.ic_file_html_16);
                        else iconview.setImageResource(R.drawable.ic_file_html_24);
                        break;

                    case 102:
                        if (_is_preview) iconview.setImageResource(R.drawable.ic_file_email_16);
                        else iconview.setImageResource(R.drawable.ic_file_email_24);
                        break;

                    case 800:
                    case 801:
                    case 802:
                        if (_is_preview) iconview.setImageResource(R.drawable.ic_file_zip_16);
                        else iconview.setImageResource(R.drawable.ic_file_zip_24);
                        break;

                    case 900:
                    case 901:
                    case 902:
                    case 903:
                    case 904:
                    case 905:
                        if (_is_preview) iconview.setImageResource(R.drawable.ic_file_img_16);
                        else iconview.setImageResource(R.drawable.ic_file_img_24);
                        break;
                }

                break;
            }

            case 8: {
                // Same forwarding as the false case above, but with true, so the 16 variants are
                // chosen.
                dispatch(180271, (ImageView)_args[0], (String)_args[1], true);
                break;
            }

            default:
                // Returns null directly for any remainder without a case, including 0 and 1.
                return null;
        }

        // Only the classify and extension branches set result; every icon branch returns null.
        return result;
    }

    /**
     * These values are compared with case labels only after the modulo in dispatch; remainders 0
     * and 1 have no case and return null.
     */
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR_A = 4;
    public static final int MODE_FOUR_B = 4;
    public static final int MODE_FIVE = 5;
    public static final int MODE_SIX = 6;
    public static final int MODE_SEVEN = 7;
}
