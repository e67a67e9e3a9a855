/*
 * Two static file helpers. readEntries reads a file line by line and turns each line into a
 * ParsedRecord. It keeps the records whose start and end times HashUtil.anyInRange does not
 * report. listFileIds builds a directory path character by character and returns the numeric names
 * of its entries as integers.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileListUtil {
    public static long[] sequenceIds;

    public static List<ParsedRecord> readEntries() throws IOException {
        // The mask and a MersenneRandom value form the key used to decode the file path.
        int mask = ~1393006174 & 0x626246c2 | ~1650607810 & 0x5307965e;
        File file = new File(ObfuscatedStrings3.decodeWithCustomOffset("", (short)(MersenneRandom.nextInt() ^ (mask | 0x3165a46a) & (~mask | ~828744810))));
        List<ParsedRecord> list = new ArrayList<>();
        // Try-with-resources closes both readers even when reading fails; an IOException from
        // opening or reading reaches the caller and no partial list is returned.
        try (FileReader fileReader = new FileReader(file); BufferedReader bufferedReader = new BufferedReader(fileReader)) {
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                ParsedRecord parsedRecord = new ParsedRecord(line);
                // Records for which anyInRange returns true are dropped.
                if (HashUtil.anyInRange(parsedRecord.startTime, parsedRecord.endTime)) {
                    continue;
                }
                list.add(parsedRecord);
            }
        }
        return list;
    }

    public static List<Integer> listFileIds() {
        List<Integer> list = new ArrayList<>();
        int mask = 0x77a3179c ^ 0x77a34930;
        int seed = RandomSource3.nextInt3();
        // The key is mask XOR seed, written out as (~mask & seed) | (~seed & mask).
        short key = (short)(~mask & seed | ~seed & mask);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            // Each character's codec offset is reduced by the key plus the character's index.
            codes[count] = codec.decode(codec.offsetOf(ch) - (key + count));
            // increments count by one through carry propagation
            int carry = 1;
            // Example from count 3 (binary 011): sum 010 carry 010, then sum 000 carry 100, then
            // sum 100 carry 0, leaving count 4.
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        String path = new String(codes, 0, count);
        File[] files = new File(path).listFiles();
        // File.listFiles returns null when the path is not a directory or cannot be read, and the
        // empty list is returned then.
        if (files == null) {
            return list;
        }
        for (File file : files) {
            try {
                // Integer.decode also accepts hex with 0x or # and octal with a leading 0, so a
                // file named 010 yields 8.
                list.add(Integer.valueOf(Integer.decode(file.getName()).intValue()));
            }
            catch (Exception exception) {
                // names that are not numbers are skipped
            }
        }
        return list;
    }
}
