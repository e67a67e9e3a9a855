/*
 * Turns contact-style text into an EditLog of bracketed segments and later writes edited segments
 * back into the stored source. All work goes through dispatchStatic, whose cases call each other:
 * one strips a series of LookupPatterns, then records every span that lies between a '>' and the
 * next '<'; another splits an edited header and splices each part back at the offsets held in the
 * log; a third expands hex escapes; the fourth is the shared regex replace. The header step relies
 * on the log's offsets, lengths and segments staying in step with its source string.
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlTextFormatter {

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                // Empty or null input returns null before any pattern is applied.
                String plainText = (String) args[0];
                // decode the delimiter
                short seed = (short) (SlotStore.loadSeed32() ^ 0x28f6);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Each code point is shifted down by twice the seed plus its position in the
                    // codec's index space.
                    codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (seed + seed + count));
                    count++;
                }
                String delimiter = new String(codes, 0, count);

                try {
                    if (TextUtils.isEmpty(plainText)) {
                        return null;
                    }

                    // Each pass runs the shared regex-replace case, so the order matters: later
                    // patterns see text already stripped by earlier ones.
                    plainText = (String) dispatchStatic(206021, LookupPatterns.namePattern, plainText, "");
                    plainText = (String) dispatchStatic(206021, LookupPatterns.phonePattern, plainText, "");
                    plainText = (String) dispatchStatic(206021, LookupPatterns.emailPattern, plainText, delimiter);
                    plainText = (String) dispatchStatic(206021, LookupPatterns.companyPattern, plainText, delimiter);
                    plainText = (String) dispatchStatic(206021, LookupPatterns.positionPattern, plainText, delimiter);
                    plainText = (String) dispatchStatic(206021, LookupPatterns.memoPattern, plainText, delimiter);
                    plainText = (String) dispatchStatic(206021, LookupPatterns.zipPattern, plainText, delimiter);
                    // decode the replacement
                    short mask = (short) (SlotStore.loadSeed32() ^ 0xb57);
                    short step = (short) (SlotStore.loadSeed32() ^ 0x24a8);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int count2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // The shift for each position is that position times step, XOR mask.
                        codes2[count2] = codec.fromIndex(codec.toIndex(codePoint) - (count2 * step ^ mask));
                        count2++;
                    }
                    plainText = (String) dispatchStatic(206021, LookupPatterns.websitePattern, plainText,
                            new String(codes2, 0, count2));
                    plainText = (String) dispatchStatic(206021, LookupPatterns.addressPattern, plainText, "");
                    // Stripping can leave nothing, which also yields null rather than an empty
                    // log.
                    if (TextUtils.isEmpty(plainText)) {
                        return null;
                    }

                    List<Integer> idxArr = new ArrayList<>();
                    EditLog log = new EditLog();

                    // Every '>' index is kept and none is removed, so each '<' pairs with the most
                    // recent '>'. In "a>x<y<" the first '<' records "x" from index 1, and the
                    // second records "x<y" from the same start.
                    for (int i = 0; i < plainText.length(); i++) {
                        char c = plainText.charAt(i);
                        if (c == '>') {
                            idxArr.add(i);
                        } else if (c == '<' && !idxArr.isEmpty()) {
                            int start = (int) idxArr.get(idxArr.size() - 1);
                            String address = plainText.substring(start + 1, i);
                            // Each match is handed to the log together with the whole current text
                            // and the start index of its '>'.
                            log.dispatch(206017, plainText, address, start);
                        }
                    }

                    return log;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
            case 3: {
                EditLog mailAddrLog = (EditLog) args[0];
                String mailHeaderString = (String) args[1];
                // decode the delimiter
                short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffafac);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    codes[count] = codec.fromIndex(seed + seed + seed + count + codec.toIndex(codePoint));
                    count++;
                }
                String delimiter = new String(codes, 0, count);

                try {
                    // Empty or null header text, a null log, or any exception all end in an empty
                    // string.
                    if (!TextUtils.isEmpty(mailHeaderString)) {
                        if (mailAddrLog == null) {
                            return "";
                        }

                        if (mailHeaderString.endsWith(delimiter)) {
                            // Drops exactly two trailing characters whenever the text ends with
                            // the delimiter.
                            mailHeaderString = mailHeaderString.substring(0, mailHeaderString.length() - 2);
                        }

                        if (!mailHeaderString.startsWith(delimiter)) {
                            // Adds one delimiter in front for each leading empty segment in the
                            // log, stopping at the first non-empty one. This keeps the split parts
                            // aligned with the log's entries.
                            for (Object item : EditLog.getSegments(mailAddrLog)) {
                                if (TextUtils.isEmpty((String) item)) {
                                    mailHeaderString = delimiter + mailHeaderString;
                                } else {
                                    break;
                                }
                            }
                        }

                        // split treats the delimiter as a regex and discards trailing empty parts,
                        // so there can be fewer parts than log entries. If there are more parts
                        // than entries, get(i) throws and the catch returns "".
                        String[] headerStringParts = mailHeaderString.split(delimiter);
                        String src = (String) EditLog.getSource(45070, mailAddrLog);
                        int offsetPlus = 0;

                        // offsetPlus shifts later offsets by the growth so far. With offsets [5,
                        // 12] and lengths [3, 4], a first part of length 5 replaces src[5..8) and
                        // adds 2, so the second splice starts at 14.
                        for (int i = 0, j = 0; i < headerStringParts.length; i++, j++) {
                            int itemIndex = ((Integer) EditLog.getOffsets(mailAddrLog).get(i)) + offsetPlus;
                            String addressHeadString = src.substring(0, itemIndex);
                            String addressTailString =
                                    src.substring(((Integer) EditLog.getOffsets(mailAddrLog).get(i))
                                            + ((Integer) EditLog.getLengths(mailAddrLog).get(i)) + offsetPlus);
                            src = addressHeadString + headerStringParts[j] + addressTailString;
                            offsetPlus += headerStringParts[j].length() - ((Integer) EditLog.getLengths(mailAddrLog).get(i));
                        }

                        src = (String) dispatchStatic(206021, LookupPatterns.birthdayPattern, src,
                                ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc845)));
                        // decode the replacement with the key table
                        short seed3 = (short) (RuntimeState.initCachedValue() ^ 0xffffc2ee);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int count3 = 0;
                        while (reader3.hasNext()) {
                            int codePoint = reader3.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int index = codec.toIndex(codePoint);
                            codes3[count3] = codec.fromIndex(
                                    (KeyTable.VALUES[count3 % KeyTable.VALUES.length] ^ seed3 + seed3 + count3) + index);
                            count3++;
                        }
                        return (String) dispatchStatic(206021, LookupPatterns.faxPattern, src,
                                new String(codes3, 0, count3));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
            case 4: {
                String str = (String) args[0];
                // decode the escape pattern
                short seed = (short) (RandomSource3.nextInt3() ^ 0x7241);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    codes[count] = codec.fromIndex(seed + count + codec.toIndex(codePoint));
                    count++;
                }
                Pattern pattern = Pattern.compile(new String(codes, 0, count));
                Matcher matcher = pattern.matcher(str);
                StringBuffer buffer = new StringBuffer(str.length());
                // Group 1 of each match is parsed as hex and cast to one char; for example "41"
                // becomes 'A'. A value above 0xFFFF is truncated by the cast, and a group that is
                // not hex throws NumberFormatException out of this case.
                while (matcher.find()) {
                    // quoteReplacement keeps a produced '$' or '\' literal instead of letting
                    // Matcher read it as a group reference.
                    matcher.appendReplacement(buffer, Matcher.quoteReplacement(String.valueOf(
                            (char) (Integer.parseInt(matcher.group(1), 16)))));
                }
                matcher.appendTail(buffer);
                // Returns the StringBuffer itself, not a String, so callers must convert it.
                return buffer;
            }
            case 5: {
                Pattern pattern = (Pattern) args[0];
                String originalText = (String) args[1];
                String replace = (String) args[2];
                // replaceAll treats '$' and '\' in the replacement as group syntax.
                return pattern.matcher(originalText).replaceAll(replace);
            }
        }
        return null;
    }

}
