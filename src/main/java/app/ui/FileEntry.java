/*
 * Reader over an archive named by a ParsedRecord that also keeps that record's startTime as a base
 * size. findEntryInTables decodes a table file path and parses each line of that file into a
 * ParsedRecord. It returns the first record whose text ends in a file named name and whose flagA
 * is set. Lines that fail to parse are skipped, and reaching the end of the file throws an
 * IOException. sumWith adds getEntrySize for another name to the base size.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class FileEntry extends ArchiveReader2 {
    public final long baseSize;

    public FileEntry(ParsedRecord fileEntry) throws IOException {
        super(fileEntry.text);
        this.baseSize = fileEntry.startTime;
    }

    public static ParsedRecord findEntryInTables(String name) throws IOException {
        short key = (short) (KeyProvider.key() ^ (0x4c24afa7 ^ 0xd97e4fc ^ 0xbe4ce849));
        int[] cpTable = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // decode the path of the table file
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CharCodec codec = CharCodec.codecFor(codePoint);
            int idx = codec.offsetOf(codePoint);
            int shift = (KeyTable.table[index % KeyTable.table.length]) ^ (key + key + index);
            cpTable[index] = codec.decode(shift + idx);
            // (index & 1) + (index | 1) equals index + 1: index 4 gives 0 + 5, and index 5 gives 1
            // + 5.
            index = (index & 1) + (index | 1);
        }
        File file = new File(new String(cpTable, 0, index));
        try (FileReader fr = new FileReader(file); BufferedReader br = new BufferedReader(fr)) {
            while (true) {
                String s = br.readLine();
                if (s == null) {
                    break;
                }
                try {
                    ParsedRecord entry = new ParsedRecord(s);
                    String entryName = entry.text;
                    // Only the last path component of the record text is compared,
                    // case-sensitively.
                    if (new File(entryName).getName().equals(name)) {
                        if (entry.flagA) {
                            return entry;
                        }
                        if (entry.flagA && entry.flagC) {
                            return entry;
                        }
                    }
                } catch (Throwable th) {
                }
            }
            int messageKey = 0x20c7d51 ^ 0x25cac520 ^ 0xd839216f;
            int seed = KeyProvider.key();
            // (~messageKey & seed | ~seed & messageKey) is messageKey ^ seed.
            IOException ioe = new IOException(StringDecoderA2.decodeWithIndex("", (short) (~messageKey & seed | ~seed & messageKey)));
            throw ioe;
        }
    }

    public long sumWith(String otherName) throws IOException {
        long b = getEntrySize(otherName);
        // A zero size returns 0, not baseSize.
        if (b == 0) {
            return 0L;
        }
        long a = this.baseSize;
        // adds b to a through carry propagation
        while (b != 0) {
            // Example a=5, b=3: (a, b) goes (6,2), (4,4), (0,8), (8,0), giving 8; overflow wraps
            // as in ordinary long addition.
            long xor = a ^ b;
            b = (a & b) << 1;
            a = xor;
        }
        return a;
    }
}
