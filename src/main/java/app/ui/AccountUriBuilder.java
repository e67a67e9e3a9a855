/*
 * Builds Android content URIs with account details attached as query parameters. Both public
 * methods hand their arguments to dispatch, which picks a branch from the remainder of the code
 * number divided by a modulus computed at run time. One branch looks up the accounts of a fixed
 * type through AccountManager and then re-enters dispatch via appendAccount. Another copies the
 * URI and appends a derived key/value pair, followed by the account name and type.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.net.Uri;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;

public class AccountUriBuilder {
    public static Uri buildAccountUri(Uri uri) {
        return (Uri) dispatch(231770, uri);
    }

    public static Uri appendAccount(Uri uri, String name, String type) {
        return (Uri) dispatch(347656, uri, name, type);
    }

    public static Object dispatch(int opaqueCode, Object... args) {
        // The modulus depends on RuntimeState, so the remainder a given code yields is fixed only
        // at run time. Remainders 2, 3 and 4 select branches, and every other remainder returns
        // null.
        int overloadKey = opaqueCode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        if (overloadKey == 2) {
            Uri uri = (Uri) args[0];
            Uri accountUri = null;
            try {
                Account[] accountList = AccountManager.get(MDApp.getAppContext()).getAccountsByType(StringConstants3.ACCOUNT_TYPE);
                String accountName = "";
                String accountType = null;
                // If the lookup yields no array, the method returns null. An empty array still
                // reaches appendAccount, with an empty name and a null type.
                if (accountList != null) {
                    for (int i = 0; i < accountList.length; i++) {
                        Account mAccount = accountList[i];
                        // The name comes from the first account whose name is non-empty, while the
                        // type is overwritten on each pass and so ends as the last account's. For
                        // example, with a first account whose name is empty and a second named a,
                        // the name becomes a.
                        if (TextUtils.isEmpty(accountName)) {
                            accountName = mAccount.name;
                        }
                        accountType = mAccount.type;
                    }
                    accountUri = appendAccount(uri, accountName, accountType);
                }
                return accountUri;
            } catch (Exception e) {
                return null;
            }
        } else if (overloadKey == 3) {
            Uri.Builder builder = ((Uri) args[0]).buildUpon();
            String key = DecodeTable.decode("", (short) (SeedTable.currentSeed() ^ 0x740d));
            // the parameter value is stored encoded
            short shift = (short) (SeedTable.currentSeed() ^ 0x1cf7);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMap glyph = GlyphMap.of(codePoint);
                // Each character's index is shifted down by twice the shift plus its position, so
                // with shift s the third character moves by 2s + 2.
                codePoints[length] = glyph.toCodePoint(glyph.toIndex(codePoint) - (shift + shift + length));
                length++;
            }
            return builder.appendQueryParameter(key, new String(codePoints, 0, length)).build();
        } else if (overloadKey != 4) {
            return null;
        } else {
            Uri uri2 = (Uri) args[0];
            String name2 = (String) args[1];
            String type2 = (String) args[2];
            Uri.Builder builder = uri2.buildUpon();
            // the parameter key and value are stored encoded
            short keySeed = (short) (RandomSource.probeIntSize() ^ 0xfffff240);
            short keyStep = (short) (RandomSource.probeIntSize() ^ 0xffffb0ae);
            int[] keyCodePoints = new int["".length()];
            CodePointReader keyReader = new CodePointReader("");
            int keyLength = 0;
            while (keyReader.hasNext()) {
                int codePoint = keyReader.next();
                GlyphMap glyph = GlyphMap.of(codePoint);
                // Key characters move down by (position * keyStep) XOR keySeed, so the first
                // character moves by keySeed alone.
                keyCodePoints[keyLength] = glyph.toCodePoint(glyph.toIndex(codePoint) - (keyLength * keyStep ^ keySeed));
                keyLength++;
            }
            String key = new String(keyCodePoints, 0, keyLength);
            short valueShift = (short) (RandomSource3.nextInt3() ^ 0x135f);
            int[] valueCodePoints = new int["".length()];
            CodePointReader valueReader = new CodePointReader("");
            int valueLength = 0;
            while (valueReader.hasNext()) {
                int codePoint = valueReader.next();
                GlyphMap glyph = GlyphMap.of(codePoint);
                // Value characters move up by three times valueShift plus their position, the
                // opposite direction to the key's shift.
                valueCodePoints[valueLength] = glyph.toCodePoint(valueShift + valueShift + valueShift + valueLength + glyph.toIndex(codePoint));
                valueLength++;
            }
            // Query parameters are appended in a fixed order: the derived pair first, then the
            // name under firstLabel and the type under secondLabel.
            return builder.appendQueryParameter(key, new String(valueCodePoints, 0, valueLength)).appendQueryParameter(ContentConfig.firstLabel, name2).appendQueryParameter(ContentConfig.secondLabel, type2).build();
        }
    }
}
