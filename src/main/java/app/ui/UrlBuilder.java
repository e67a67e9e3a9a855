/*
 * Static helper reached through invoke with an operation number. One case takes three strings and
 * builds a URL-style result: a charset name and a prefix built from embedded text, a host obtained
 * through invoke from the first string, then the URL-encoded second and third strings, each after
 * a further built segment. Two smaller cases take the text after the last '@' of an address and
 * test a string for null or empty.
 */
package app.ui;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class UrlBuilder {

    public static Object invoke(int s, Object... arr) {
        Object res = null;
        int id = s % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (id) {
            case 0x2: {
                String email = (String) arr[0];
                String confirmEmail = (String) arr[1];
                String newEmail = (String) arr[2];

                // decode the charset name
                short charsetMask = (short) (SeedSource.current() ^ 0x123c);
                // Each output code point subtracts KEYS[k % KEYS.length] ^ (charsetMask + k).
                // Because + binds tighter than ^, at index 2 the subtracted value is KEYS[2 %
                // KEYS.length] ^ (charsetMask + 2).
                int[] charsetCodes = new int["".length()];
                CodePointIterator charsetIt = new CodePointIterator("");
                int charsetLength = 0;
                while (charsetIt.hasNext()) {
                    int codePoint = charsetIt.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    charsetCodes[charsetLength] = codec.fromValue(codec.toValue(codePoint)
                            - (DecodeTable.KEYS[charsetLength % DecodeTable.KEYS.length] ^ charsetMask + charsetLength));
                    charsetLength++;
                }
                String charset = new String(charsetCodes, 0, charsetLength);

                // decode the leading part of the result
                short prefixMask = (short) (RandomSource.probeIntSize() ^ 0xffffc1e1);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIt = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIt.hasNext()) {
                    int codePoint = prefixIt.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    prefixCodes[prefixLength] = codec.fromValue(
                            (DecodeTable.KEYS[prefixLength % DecodeTable.KEYS.length] ^ prefixMask + prefixMask + prefixLength) + value);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);

                String host = (String) invoke(354093, email);
                res = null;
                // A result is built only when a host was returned and both invoke checks on the
                // other two strings return false; otherwise res stays null.
                if (host != null
                        && !(Boolean) invoke(45070, confirmEmail)
                        && !(Boolean) invoke(45070, newEmail)) {
                    try {
                        StringBuilder sb = new StringBuilder(prefix).append(host);
                        String segment = StringDecoderA2.decodeWithIndex("",
                                (short) (SlotStore.loadSeed32() ^ 0x74b7));
                        // URLEncoder.encode throws UnsupportedEncodingException when the built
                        // charset name is not supported, and that case returns null instead of a
                        // partial string.
                        sb.append(segment)
                                .append(URLEncoder.encode(confirmEmail, charset));

                        // decode the part placed before the last value
                        short segmentMask = (short) (SeedSource.current() ^ 0x31de);
                        short segmentStep = (short) (SeedSource.current() ^ 0x3418);
                        int[] segmentCodes = new int["".length()];
                        CodePointIterator segmentIt = new CodePointIterator("");
                        int segmentLength = 0;
                        while (segmentIt.hasNext()) {
                            int codePoint = segmentIt.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            segmentCodes[segmentLength] = codec.fromValue(
                                    (segmentLength * segmentStep ^ segmentMask) + codec.toValue(codePoint));
                            segmentLength++;
                        }
                        String lastSegment = new String(segmentCodes, 0, segmentLength);

                        res = sb.append(lastSegment).append(URLEncoder.encode(newEmail, charset))
                                .toString();
                    } catch (UnsupportedEncodingException e) {
                        res = null;
                    }
                }
                break;
            }

            case 0x4: {
                String value = (String) arr[0];
                // Returns true only for null or ""; a string of spaces counts as non-empty.
                res = value == null || value.isEmpty();
                break;
            }

            case 0x3: {
                String address = (String) arr[0];
                res = null;
                if (address != null) {
                    String trimmed = address.trim();
                    // 64 is the char code of '@'. With no '@', lastIndexOf returns -1 and
                    // substring(0) keeps the whole trimmed text, while "a@b@c" yields "c".
                    int idx = trimmed.lastIndexOf(64);

                    String domain = trimmed.substring(idx + 1).trim();

                    // A trailing '@' leaves an empty domain, so null is returned.
                    if (!domain.isEmpty()) {
                        res = domain;
                    }
                }
                break;
            }
        }
        return res;
    }
}
