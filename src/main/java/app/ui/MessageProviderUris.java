package app.ui;

import android.net.Uri;

public class MessageProviderUris {
    public static final String CONST_STR_ONE;
    public static final String CONST_STR_TWO;
    public static final String CONST_STR_THREE;
    public static final String CONST_STR_FOUR;
    public static final Uri CONTENT_URI;

    static {
        short key = (short) (KeyPad.value() ^ 0x596a);
        short step = (short) (KeyPad.value() ^ 0x6762);
        int[] codes = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader("");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[count] = codec.fromCode((count * step ^ key) + codec.toCode(ch));
            count++;
        }
        CONST_STR_ONE = new String(codes, 0, count);
        short secondKey = (short) (KeyPad.value() ^ 0x5e2a);
        short secondOffset = (short) (KeyPad.value() ^ 0x191f);
        int[] secondCodes = new int["".length()];
        EncodedStringReader secondReader = new EncodedStringReader("");
        int secondCount = 0;
        while (secondReader.hasNext()) {
            int ch = secondReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            secondCodes[secondCount] = codec.fromCode(codec.toCode(ch) - (secondKey + secondCount) - secondOffset);
            secondCount++;
        }
        CONST_STR_TWO = new String(secondCodes, 0, secondCount);
        CONST_STR_THREE = XorDecoder.decodePair("", (short) (KeyMask.value() ^ 0xffff8c13), (short) (KeyMask.value() ^ 0xffffe4d1));
        short fourthKey = (short) (KeyOffset.value() ^ 0x7282);
        int[] fourthCodes = new int["".length()];
        EncodedStringReader fourthReader = new EncodedStringReader("");
        int fourthCount = 0;
        while (fourthReader.hasNext()) {
            int ch = fourthReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            fourthCodes[fourthCount] = codec.fromCode(fourthKey + fourthKey + fourthCount + codec.toCode(ch));
            fourthCount++;
        }
        CONST_STR_FOUR = new String(fourthCodes, 0, fourthCount);
        StringBuilder builder = new StringBuilder().append(ProviderSettings.urlText);
        short pathKey = (short) (KeyPad.value() ^ 0x200a);
        int[] pathCodes = new int["".length()];
        EncodedStringReader pathReader = new EncodedStringReader("");
        int pathCount = 0;
        while (pathReader.hasNext()) {
            int ch = pathReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            pathCodes[pathCount] = codec.fromCode(codec.toCode(ch) - (pathKey + pathKey + pathKey + pathCount));
            pathCount++;
        }
        CONTENT_URI = Uri.parse(builder.append(new String(pathCodes, 0, pathCount)).toString());
    }
}
