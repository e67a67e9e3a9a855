/*
 * Builds a set of unique strings from lines of text and enumerates them. The text comes from a
 * file, either one named by the no-argument constructor or one passed to readFile, or from a
 * string split into lines by parseString. Every line goes through parseLine, which splits it,
 * drops lines with too few parts, and rejoins the rest. Depending on two prefix tests and a marker
 * search, it stores either the whole result or only what follows the marker. Once loading ends,
 * lineIterator is taken over entries, and hasMoreElements and nextElement read from it.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public class FileLineEnumeration implements Enumeration<String> {

    /**
     * Because this is a HashSet, duplicate lines collapse into one entry and enumeration order
     * does not follow line order.
     */
    public HashSet<String> entries;
    /**
     * This iterator is set only at the end of readFile or parseString. Adding to entries after
     * that point makes the next nextElement call throw ConcurrentModificationException.
     */
    public Iterator<String> lineIterator;

    public FileLineEnumeration() throws IOException {
        int secondKeyMask = ~-1519864110 & 0x5a974083 | ~1519861891 & 0xa568b6d2;
        int innerMask;
        int firstKeyMask;
        int firstSeed;
        int secondSeed;
        // The file path is decoded by BundleParser.decodeText with two short keys taken from
        // SplitMixGenerator. Any IOException from reading the file propagates out of the
        // constructor.
        readFile(new File(BundleParser.decodeText("",
                (short) (~(firstKeyMask = ~-1679251188 & (innerMask = ~852986790 & 0x56c0b6d7 | ~1455470295 & 0x32d78ba6)
                | ~innerMask & 0x9be8a90c) & (firstSeed = SplitMixGenerator.nextInt()) | ~firstSeed & firstKeyMask),
                (short) (~secondKeyMask & (secondSeed = SplitMixGenerator.nextInt()) | ~secondSeed & secondKeyMask))));
    }

    public FileLineEnumeration(String text) {
        parseString(text);
    }

    /**
     * 一行を分割し、必要な部分を自身の集合に保存。
     *
     * @param name 一行分の文字列
     */
    public void parseLine(String name) {
        // The separator pattern is built one character at a time from EncodedText. Each code is
        // shifted by a value that depends on separatorKey and its position.
        short separatorKey = (short) (MaskSeed.nextInt() ^ ((0x58c40190 | 0x3fe0ca1d) & (~1489240464 | ~1071696413) ^ 0x98db122d));
        int[] separatorCodes = new int["".length()];
        EncodedText separatorText = new EncodedText("");
        int separatorLength = 0;
        while (separatorText.hasNext()) {
            int c = separatorText.next();
            GlyphCodec codec = GlyphCodec.of(c);
            separatorCodes[separatorLength] = codec.fromValue(codec.toValue(c) - (~separatorLength & separatorKey | ~separatorKey & separatorLength));
            int carry = 1;
            // This carry loop is a bitwise addition that increases separatorLength by one.
            while (carry != 0) {
                int sum = separatorLength ^ carry;
                carry = (separatorLength & carry) << 1;
                separatorLength = sum;
            }
        }
        // String.split takes its argument as a regular expression and drops trailing empty parts,
        // and both affect partCount.
        String[] parts = name.split(new String(separatorCodes, 0, separatorLength));
        int partCount = parts.length;
        int countSeed = OffsetSeed.nextInt();
        int minParts = ~-987090458 & countSeed | ~countSeed & 0xc52a31e6;
        // Lines with fewer than minParts parts are skipped entirely and add nothing to entries.
        if (partCount < minParts) {
            return;
        }
        String str = parts[IndexSeed.nextInt() ^ 0xd2be7500];
        // Join the remaining parts back onto the first one
        if (parts.length > minParts) {
            // The update (index & 1) + (index | 1) equals index + 1, so the loop visits each
            // remaining part once in order. Each part is preceded by a separator from
            // ShortKeyDecoder.
            for (int index = ~741298464 & 0x2c2f5126 | ~741298470 & 0x2c2f5120; index < parts.length; index = (index & 1) + (index | 1)) {
                int joinMask = (0x10dde3e6 | 0x10ddaf71) & (~282977254 | ~282963825);
                int joinSeed = ShiftSeed.nextInt();
                str = str + ShortKeyDecoder.decode("", (short) (~joinMask & joinSeed | ~joinSeed & joinMask)) + parts[index];
            }
        }
        int prefixSeed = OffsetSeed.nextInt();
        int prefixMask = (prefixSeed | 0x3ad5c37c) & (~prefixSeed | ~987087740);
        int prefixKey = PrimarySeed.nextInt();
        // If str starts with neither of two prefixes, the whole joined string is stored. Only
        // strings with one of the prefixes go on to the marker search.
        if (!str.startsWith(KeyTable.decode("", (short) ((prefixKey | prefixMask) & (~prefixKey | ~prefixMask))))) {
            int altMask = ~785600429 & 0x2ed33f88 | ~785596296 & 0x2ed34fad;
            int altSeed = ShiftSeed.nextInt();
            short altKey = (short) (~altMask & altSeed | ~altSeed & altMask);
            int[] altCodes = new int["".length()];
            EncodedText altText = new EncodedText("");
            int altLength = 0;
            while (altText.hasNext()) {
                int c = altText.next();
                GlyphCodec codec = GlyphCodec.of(c);
                int value = codec.toValue(c);
                // Both carry loops are additions, so shift ends up as altKey + altKey + altLength,
                // and that amount is subtracted from each code.
                int shift = altKey;
                int carry = altKey;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                int indexCarry = altLength;
                while (indexCarry != 0) {
                    int sum = shift ^ indexCarry;
                    indexCarry = (shift & indexCarry) << 1;
                    shift = sum;
                }
                altCodes[altLength] = codec.fromValue(value - shift);
                altLength++;
            }
            if (!str.startsWith(new String(altCodes, 0, altLength))) {
                this.entries.add(str);
                return;
            }
        }
        int markerMask = ~-275097881 & 0x1065ea76 | ~275114614 & 0xef9a56e7;
        int markerMask2 = ~-1352106008 & 0x5097f79a | ~1352136602 & 0xaf687fe8;
        int markerSeed = PairSeed.nextInt();
        int markerSeed2 = PairSeed.nextInt();
        String marker = PairKeyDecoder.decode("", (short) ((markerSeed | markerMask) & (~markerSeed | ~markerMask)),
                (short) ((markerSeed2 | markerMask2) & (~markerSeed2 | ~markerMask2)));
        int startSeed = StartSeed.nextInt();
        int startMask = (0x73de616d | 0x9d6c01b2) & (~1943953773 | ~-1653866062);
        // The search begins at an offset derived from StartSeed and a mask, not necessarily at 0.
        int indexOf = str.indexOf(marker, (startSeed | startMask) & (~startSeed | ~startMask));
        int sentinelMask = (0x14d1e347 | 0x6c282e31) & (~349299527 | ~1814572593);
        // Keep only the text after the marker when it is present
        if (indexOf != ((sentinelMask | 0x87063289) & (~sentinelMask | ~-2029636983))) {
            // This evaluates to indexOf + 1, so only the first character at the match is dropped.
            // The remainder is exactly the text after the marker only when the marker is one
            // character long.
            String remainder = str.substring((indexOf & 1) + (indexOf | 1));
            this.entries.add(remainder);
            return;
        }
        this.entries.add(str);
    }

    @Override
    public boolean hasMoreElements() {
        // Both accessors need readFile or parseString to have run first. Both constructors
        // guarantee this.
        return lineIterator.hasNext();
    }

    @Override
    public String nextElement() {
        return lineIterator.next();
    }

    /**
     * ファイルからテキスト読み込み、自身の集合に保存。
     *
     * @param file ファイル
     * @throws IOException
     */
    public void readFile(File file) throws IOException {
        // A null file is reported as FileNotFoundException, the same as a missing file, before any
        // state changes.
        if (file == null) {
            throw new FileNotFoundException();
        }

        // Earlier entries are discarded, so each load replaces the set rather than adding to it.
        this.entries = new HashSet<>();  //初期化

        // Try-with-resources closes both readers even when a read fails. The exception then leaves
        // entries partly filled and lineIterator still pointing at the previous set.
        try (FileReader reader = new FileReader(file);
             BufferedReader br = new BufferedReader(reader)) {

            String str;
            //ファイルから一行ずつ読み込み
            while ((str = br.readLine()) != null) {
                parseLine(str);
            }
        }

        // The iterator is taken only after every line has been parsed, so it covers the complete
        // set.
        this.lineIterator = entries.iterator();
    }

    /**
     * 文字列解析し自身の集合に保存。
     *
     * @param text 解析する文字列
     */
    public void parseString(String text) {
        // The set is reset here too, so readFile and parseString each fully replace what the other
        // loaded.
        this.entries = new HashSet<>();  //初期化

        int seed = ShiftSeed.nextInt();
        int firstMask = (seed | 0x2168beea) & (~seed | ~560512746);
        int secondMask = ~-1207844066 & 0x47fe318e | ~1207841166 & 0xb801c31e;
        int firstSeed = SplitMixGenerator.nextInt();
        int secondSeed = SplitMixGenerator.nextInt();
        // The line separator comes from EvaluateUtil.decodeWord with two seeded keys. As with
        // split above, trailing empty lines are dropped before parseLine sees them.
        String[] lines = text.split(EvaluateUtil.decodeWord("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
                (short) (~secondMask & secondSeed | ~secondSeed & secondMask)));
        for (String line : lines) {
            parseLine(line);
        }

        this.lineIterator = entries.iterator();
    }
}
