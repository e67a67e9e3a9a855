/*
 * Reads query parameters from a Uri by scanning the encoded query text directly. One case returns
 * the decoded string value. The other turns that value into a boolean, falling back to a default
 * when the key is missing.
 */
package app.ui;

import android.net.Uri;

public class UriQueryHelper {
    public static Object dispatch(int scrambler, Object... args) {
        switch(scrambler % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        // Returns the URI-decoded value of key. It returns null when there is no query, the key is
        // not found, or the key ends the query.
        case 2: {
            Uri uri = (Uri)args[0];
            String key = (String)args[1];
            String encodedQuery = uri.getEncodedQuery();
            if(encodedQuery == null) {
                return null;
            }

            int length = encodedQuery.length();
            int keyLength = key.length();
            int searchStart = 0;
            // A match counts only when '=' comes right after it. Otherwise the search resumes
            // after that occurrence.
            do {
                int nextInstanceOfKey = encodedQuery.indexOf(key, searchStart);
                if(nextInstanceOfKey == -1) {
                    return null;
                }

                searchStart = nextInstanceOfKey + keyLength;

                // A key at the very end of the query has no '=' or value after it, so null is
                // returned.
                if (searchStart == length)
                    return null;
            }
            while(encodedQuery.charAt(searchStart) != 61);

            int valueStart = searchStart + 1;
            // The value runs to the next '&' or to the end. For example, with query "a=1&b=2" and
            // key "b", the '=' is at 5 and the value is "2".
            int valueEnd = encodedQuery.indexOf((char)38, valueStart);
            String value = valueEnd == -1?encodedQuery.substring(valueStart):encodedQuery.substring(valueStart, valueEnd);
            return Uri.decode(value);
        }

        // Converts a parameter to a boolean. An absent value yields args[2], and a present value
        // is compared in lower case against two rebuilt strings.
        case 3: {
            Uri uri = (Uri)args[0];
            String key = (String)args[1];
            boolean defaultValue = ((Boolean)args[2]).booleanValue();
            // The raw value is looked up through this class's own dispatch with the same Uri and
            // key.
            String value = (String) UriQueryHelper.dispatch(566546, uri, key);
            if(value != null) {
                // A lower-case match with the first rebuilt string gives false.
                if(ObfuscatedStrings3.decodeWithIndex("", (short) (SeedProvider.get() ^ 0xfffffb0e)).equals(value.toLowerCase())) {
                    return Boolean.valueOf(false);
                }

                short sx = (short) (MersenneRandom.nextInt() ^ 0x7f3a);
                short szz12 = (short) (MersenneRandom.nextInt() ^ 0x2fce);
                int[] iArray2 = new int[""
                        .length()];
                CharStream charStream = new CharStream("");
                int filledIdx = 0;
                while (true) {
                    if (!charStream.hasNext()) break;
                    int value2 = charStream.next();
                    Codec codec = Codec.codecFor(value2);

                    iArray2[filledIdx] = codec.decode((filledIdx * szz12 ^ sx) + codec.offsetOf(value2));
                    ++filledIdx;
                }

                // Any other value gives true unless it matches the second rebuilt string in lower
                // case.
                return Boolean.valueOf(!(new String(iArray2, 0, filledIdx)).equals(value.toLowerCase()));
            }

            return Boolean.valueOf(defaultValue);
        }
        }

        // Codes with no matching case return null.
        return null;
    }
}
