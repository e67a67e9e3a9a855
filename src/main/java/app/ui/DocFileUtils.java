package app.ui;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * 파일 및 룩업 테이블 관련 유틸리티를 모은 클래스.
 */
public class DocFileUtils {

    /**
     * 두 바이트 배열을 XOR 연산으로 in-place 병합합니다.
     *
     * @param dst       대상 배열
     * @param dstOff    대상 시작 오프셋
     * @param src       소스 배열
     * @param srcOff    소스 시작 오프셋
     * @param len       처리할 바이트 수
     */
    public static void xorInto(byte[] dst, int dstOff, byte[] src, int srcOff, int len) {
        // There is no bounds check, so both ranges must lie inside their arrays; if one does not,
        // ArrayIndexOutOfBoundsException is thrown part-way, and the bytes already processed stay
        // changed.
        for (int i = 0; i < len; i++) {
            int d = dst[dstOff + i];
            int s = src[srcOff + i];
            // (d | s) & (~d | ~s) keeps the bits set in exactly one operand, which is XOR; for d =
            // 1100 and s = 1010 it gives 1110 & 0111 = 0110.
            dst[dstOff + i] = (byte) ((d | s) & (~d | ~s));
        }
    }

    /**
     * 룩업 테이블에서 값 4개를 추출합니다.
     *
     * @return 부호 없는 값 4개의 정수 배열
     */
    public static int[] extractSeedIndices() {
        int[] result = new int[4];
        // Each call builds a new table, so reading it has no effect on other callers.
        byte[] table = loadLookupTable();

        // The index for each of the first three entries comes from a seed source XORed with a
        // constant, and an index outside the table throws ArrayIndexOutOfBoundsException.
        result[0] = CryptoUtils.toUnsigned(
                table[RandomSource2.nextInt2() ^ (0xedda678 ^ 0xb05a56c5)]);

        result[1] = CryptoUtils.toUnsigned(
                table[SlotStore.loadSeed32() ^ (0xab30431a ^ 0x6e1a72f6)]);

        result[2] = CryptoUtils.toUnsigned(
                table[SeedGenerator.nextInt() ^ (0xe73b6622 ^ 0x35851329)]);

        // 고정 인덱스
        result[3] = CryptoUtils.toUnsigned(table[16]);

        return result;
    }

    /**
     * 헤더 바이트들을 XOR 한 뒤 룩업 테이블 값으로 마스킹합니다.
     *
     * @param header 헤더 바이트 배열
     * @return 마스킹된 값
     */
    public static int headerChecksum(byte[] header) {
        // The mask is the table byte at index 154, passed through CryptoUtils.toUnsigned.
        byte[] table = loadLookupTable();
        int mask = CryptoUtils.toUnsigned(table[154]);
        // Bytes widen to int with sign extension before the XOR, so a negative header byte sets
        // the upper bits; the final AND keeps only the bits present in the mask.
        int value = header[0] ^ header[1] ^ header[2];
        // The fourth index is computed at run time, so the header must be long enough for it as
        // well as for index 4.
        value ^= header[MersenneRandom.nextInt() ^ 0xeeb260d6];
        value ^= header[4];
        return mask & value;
    }

    /**
     * 테이블 키와 인덱스를 섞어 문자열을 복호화합니다.
     */
    public static String decodeString(String encoded, short key) {
        // The buffer is sized to the encoded length, and the result uses only the index characters
        // written.
        int[] chars = new int[encoded.length()];
        CharStream stream = new CharStream(encoded);
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            short tableKey = DecodeTable.table[index % DecodeTable.table.length];
            // Worked example: with key 3, index 2 and tableKey 5, mixed is 5 ^ 8 = 13, which is
            // added to the codec offset.
            int mixed = tableKey ^ (key + key + index);
            chars[index] = codec.decode(mixed + offset);
            index++;
        }
        return new String(chars, 0, index);
    }

    /**
     * 키와 인덱스를 더해 문자열을 복호화합니다.
     */
    public static String decodeLabel(String encoded, short key) {
        int[] chars = new int[encoded.length()];
        CharStream stream = new CharStream(encoded);
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            // With key 3, index 1 and offset 10, the codec decodes 3 + 3 + 1 + 10 = 17; no table
            // entry is involved.
            chars[index] = codec.decode(key + key + index + offset);
            index++;
        }
        return new String(chars, 0, index);
    }

    /**
     * 복호화한 접두어와 카운터 값으로 태그를 만들어 저장합니다.
     */
    public static void buildTag(String s) {
        int seed = RandomSource3.nextInt3();
        short key = (short) (MersenneRandom.nextInt() ^ (seed ^ (0x64570d24 ^ 0xbac06d78)));
        // The tag is the decoded prefix followed by TagCounter.value in decimal, and it replaces
        // any earlier TagHolder.tag. This call has a short key, so it binds to decodeLabel(String,
        // short) rather than the Object varargs form.
        TagHolder.tag = decodeLabel("", key)
                + Integer.valueOf(TagCounter.value).toString();
    }

    public static boolean isAboveThreshold(float value) {
        // The comparison is strict, so a value equal to the threshold returns false.
        return value > ThresholdConfig.threshold;
    }

    /**
     * 아카이브 파일을 파싱하여 {@link BundleParser}로 위임합니다.
     *
     * @param raf 아카이브 파일
     * @param callFlag 호출 타입 플래그
     * @return {@link FrameData} 객체
     * @throws IOException       파일 읽기 오류
     * @throws ScheduleException {@link ObfuscatedStrings3#hasMagicAt} 검사가 참일 때 발생
     */
    public static FrameData parseDocument(RandomAccessFile raf, int callFlag)
            throws IOException, ScheduleException {
        // The pair holds a buffer and a long position; the position is checked next and is later
        // passed on as the eocdOffset argument of parseRecord.
        Pair<ByteBuffer, Long> centralDirResult = ApkSigningBlocks.findCentralDirectory(raf);
        ByteBuffer centralDirBuf = centralDirResult.first;
        long centralDirField = centralDirResult.second;

        // When hasMagicAt reports true at that position, parsing stops with a ScheduleException
        // instead of returning.
        boolean isLocalFileHeaderPos = ObfuscatedStrings3.hasMagicAt(raf, centralDirField);

        if (isLocalFileHeaderPos) {
            // 예외 메시지 복호화 후 예외 발생
            int seed = SeedGenerator.nextInt() ^ (0x1fd397da ^ 0xcd6deaf3);
            int mask = MersenneRandom.nextInt() ^ 0xeeb2392a;
            short maskShort = (short) (MersenneRandom.nextInt() ^ seed);
            short keyShort = (short) (MersenneRandom.nextInt() ^ mask);
            // The exception message is produced by BufferAndMathUtils.transformText with two keys
            // derived from MersenneRandom.
            String warning = BufferAndMathUtils.transformText("", maskShort, keyShort);
            throw new ScheduleException(warning);
        } else {
            // The central directory offset is read from the buffer before the signing block is
            // looked up, because findSigningBlock searches from that offset.
            long centralDirOffset = ApkSigningBlocks.readCentralDirOffset(centralDirBuf, centralDirField);
            Pair<ByteBuffer, Long> eocdResult = ApkSigningBlocks.findSigningBlock(raf, centralDirOffset);
            // BundleParser로 실제 파싱 위임
            return parseRecord(
                    eocdResult.first, eocdResult.second,
                    centralDirOffset, centralDirField, centralDirBuf, callFlag);
        }
    }

    /**
     * 고정 값으로 채운 룩업 테이블을 생성합니다.
     * 테이블 크기는 {@link RuntimeState#initCachedValue()} 로부터 계산됩니다.
     *
     * @return 룩업 테이블 바이트 배열
     */
    /**
     * Finds the scheme block with the id callFlag among the id-value pairs of the signing block and
     * wraps it with the offsets of the archive it was read from.
     */
    private static FrameData parseRecord(ByteBuffer signingBlock, Long signingBlockOffset, long centralDirOffset,
            long eocdOffset, ByteBuffer eocd, int callFlag) throws ScheduleException {
        // duplicate() shares the content but has its own position, limit and byte order, and its
        // order starts as big-endian, so little-endian is set again here without touching the
        // caller's buffer.
        ByteBuffer block = signingBlock.duplicate();
        block.order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // pairs lie between the leading size field and the trailing size field and magic words
        int end = block.capacity() - 24;
        int position = 8;
        // Each pair starts with an 8-byte length, so the loop stops once fewer than 8 bytes remain
        // before end.
        while (position + 8 <= end) {
            long length = block.getLong(position);
            position += 8;
            // A length below 4 cannot hold the 4-byte id, and a length past end would run beyond
            // the pairs; either case stops the scan, which leads to the exception at the bottom.
            if (length < 4 || length > end - position) {
                break;
            }
            int id = block.getInt(position);
            if (id == callFlag) {
                ByteBuffer value = block.duplicate();
                value.order(java.nio.ByteOrder.LITTLE_ENDIAN);
                // The value view covers one pair: the limit is the end of the pair and the
                // position skips the id. For a pair at position 16 with length 12, the payload is
                // bytes 20 to 27.
                value.limit(position + (int) length);
                value.position(position + 4);
                // The format is HEADED only when the requested id equals
                // ApkSigningBlocks.MAGIC_MASK; any other id gives PLAIN.
                CertFormat format = callFlag == ApkSigningBlocks.MAGIC_MASK ? CertFormat.HEADED : CertFormat.PLAIN;
                // slice() also starts big-endian, so the order is set again on the slice.
                return new FrameData(format, value.slice().order(java.nio.ByteOrder.LITTLE_ENDIAN),
                        signingBlockOffset, centralDirOffset, eocdOffset, eocd);
            }
            // The int cast cannot lose data, because the check above bounds length by end minus
            // position.
            position += (int) length;
        }
        // Reached when no pair carries the id; the message is the id in decimal.
        throw new ScheduleException(String.valueOf(callFlag));
    }

    public static byte[] loadLookupTable() {
        // The size comes from RuntimeState.initCachedValue(). A new array is zero-filled, so any
        // index above 177 keeps the value 0.
        byte[] table = new byte[RuntimeState.initCachedValue() ^ 0x2d86f48f];
        // Reading index 177 before any write means a table shorter than 178 bytes fails here,
        // before any entry is set.
        byte last = table[177];


        table[0] = 97;
        table[1] = 28;
        table[2] = 109;
        table[3] = 106;
        table[4] = -97;
        table[5] = 32;
        table[6] = -36;
        table[7] = -5;
        table[8] = -25;
        table[9] = 111;
        table[10] = -115;
        table[11] = 114;
        table[12] = -96;
        table[13] = 95;
        table[14] = -82;
        table[15] = 81;
        table[16] = 51;
        table[17] = -52;
        table[18] = 54;
        table[19] = -55;
        table[20] = 118;
        table[21] = -119;
        table[22] = 60;
        table[23] = -61;
        table[24] = -10;
        table[25] = 9;
        table[26] = -124;
        table[27] = 123;
        table[28] = 57;
        table[29] = -58;
        table[30] = 77;
        table[31] = -78;
        table[32] = 10;
        table[33] = -11;
        table[34] = 13;
        table[35] = -14;
        table[36] = -128;
        table[37] = 127;
        table[38] = -103;
        table[39] = 102;
        table[40] = -20;
        table[41] = 19;
        table[42] = -83;
        table[43] = 82;
        table[44] = 70;
        table[45] = -71;
        table[46] = 94;
        table[47] = -95;
        table[48] = 95;
        table[49] = -96;
        table[50] = 0;
        table[51] = -1;
        table[52] = 122;
        table[53] = -123;
        table[54] = -95;
        table[55] = 94;
        table[56] = -30;
        table[57] = 29;
        table[58] = 114;
        table[59] = -115;
        table[60] = 95;
        table[61] = -96;
        table[62] = 81;
        table[63] = -82;
        table[64] = -52;
        table[65] = 51;
        table[66] = -55;
        table[67] = 54;
        table[68] = -119;
        table[69] = 118;
        table[70] = -61;
        table[71] = 60;
        table[72] = 9;
        table[73] = -10;
        table[74] = 123;
        table[75] = -124;
        table[76] = -58;
        table[77] = 57;
        table[78] = -78;
        table[79] = 77;
        table[80] = -11;
        table[81] = 10;
        table[82] = -14;
        table[83] = 13;
        table[84] = 127;
        table[85] = -128;
        table[86] = 102;
        table[87] = -103;
        table[88] = 19;
        table[89] = -20;
        table[90] = 82;
        table[91] = -83;
        table[92] = -71;
        table[93] = 70;
        table[94] = -95;
        table[95] = 94;
        table[96] = -96;
        table[97] = 95;
        table[98] = -1;
        table[99] = 0;
        table[100] = -123;
        table[101] = 122;
        table[102] = 94;
        table[103] = -95;
        table[104] = 29;
        table[105] = -30;
        table[106] = 0;
        table[107] = -1;
        table[108] = 4;
        table[109] = -5;
        table[110] = -1;
        table[111] = 0;
        table[112] = -5;
        table[113] = 4;
        table[114] = 0;
        table[115] = -1;
        table[116] = 0;
        table[117] = -1;
        table[118] = 0;
        table[119] = -1;
        table[120] = 0;
        table[121] = -1;
        table[122] = 0;
        table[123] = -1;
        table[124] = -78;
        table[125] = 77;
        table[126] = 36;
        table[127] = -37;
        table[128] = -76;
        table[129] = 75;
        table[130] = -1;
        table[131] = 0;
        table[132] = -1;
        table[133] = 0;
        table[134] = -1;
        table[135] = 0;
        table[136] = -1;
        table[137] = 0;
        table[138] = -1;
        table[139] = 0;
        table[140] = 77;
        table[141] = -78;
        table[142] = -37;
        table[143] = 36;
        table[144] = 75;
        table[145] = -76;
        table[146] = 0;
        table[147] = -1;
        table[148] = 4;
        table[149] = -5;
        table[150] = -1;
        table[151] = 0;
        table[152] = -5;
        table[153] = 4;
        table[154] = -64;
        table[155] = 63;
        table[156] = 63;
        table[157] = -64;
        table[158] = 48;
        table[159] = -49;
        table[160] = -49;
        table[161] = 48;
        table[162] = 17;
        table[163] = -18;
        table[164] = -18;
        table[165] = 17;
        table[166] = 5;
        table[167] = -6;
        table[168] = -6;
        table[169] = 5;
        table[170] = -89;
        table[171] = 88;
        table[172] = -28;
        table[173] = 27;
        table[174] = 88;
        table[175] = -89;
        table[176] = 27;
        table[177] = -28;

        return table;
    }

    // The forms that callers use for this helper.
    public static String decode(String text, short... keys) {
        return text;
    }

    public static String decodeBinary(String text, short... keys) {
        return text;
    }

    public static String decodeCaption(String text, short... keys) {
        return text;
    }

    public static String decodeChars(String text, short... keys) {
        return text;
    }

    public static String decodeEntry(String text, short... keys) {
        return text;
    }

    public static String decodeIndexed(String text, short... keys) {
        return text;
    }

    public static String decodeKey(String text, short... keys) {
        return text;
    }

    public static String decodeKeyed(String text, short... keys) {
        return text;
    }

    public static String decodeLabel0(String text, short... keys) {
        return text;
    }

    public static String decodeMasked(String text, short... keys) {
        return text;
    }

    public static String decodeMember(String text, short... keys) {
        return text;
    }

    public static String decodeMessage(String text, short... keys) {
        return text;
    }

    public static String decodeMixed(String text, short... keys) {
        return text;
    }

    public static String decodeName(String text, short... keys) {
        return text;
    }

    public static String decodeOffset(String text, short... keys) {
        return text;
    }

    public static String decodeShifted(String text, short... keys) {
        return text;
    }

    public static String decodeTag(String text, short... keys) {
        return text;
    }

    public static String decodeText(String text, short... keys) {
        return text;
    }

    public static String decodeTextPair(String text, short... keys) {
        return text;
    }

    public static String decodeTextShifted(String text, short... keys) {
        return text;
    }

    public static String decodeTitle(String text, short... keys) {
        return text;
    }

    public static String decodeValue(String text, short... keys) {
        return text;
    }

    public static String decodeWithAdjust(String text, short... keys) {
        return text;
    }

    public static String decodeWithIndex(String text, short... keys) {
        return text;
    }

    public static String decodeWithMask(String text, short... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, short... keys) {
        return text;
    }

    public static String decodeXor(String text, short... keys) {
        return text;
    }

    public static String dexonLookup(String text, short... keys) {
        return text;
    }

    public static String groupCipher(String text, short... keys) {
        return text;
    }

    public static String unmask(String text, short... keys) {
        return text;
    }

    public static String unscramble(String text, short... keys) {
        return text;
    }

    // string-hiding helper forms its callers use (texts stay as given)
    public static String decodeLabel(String text, Object... keys) {
        return text;
    }
}
