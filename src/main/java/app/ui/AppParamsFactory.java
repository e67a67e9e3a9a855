/*
 * Builds the parameter object for the document viewer for one record, and fills that record from a
 * link. Callers reach the private helpers through dispatch, which picks a case from the call id
 * modulo a run-time key and rethrows any failure unchanged. applyLinkInfo checks the link for two
 * markers and reads the document key from its query through parseQuery. It then sets the record's
 * key, type, subject and source link. create turns the record into fixed viewer settings plus a
 * rules string that appStateInfo assembles from config, user, device and record values.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.docviewer.apis.data.params.AppParams;
import com.lansabex.mms.ui.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AppParams 객체 생성을 담당하는 유틸.
 * 문자열 상수는 실행 시점에 코드 포인트 단위로 복원해 사용함.
 */
public class AppParamsFactory {

    // 호출 번호에 따라 각 기능으로 분기
    public static Object dispatch(int id, Object... args) {
        // Any Throwable leaves through rethrow unwrapped, including checked ones from reflection
        // or URL decoding, so callers can receive exceptions that dispatch never declares.
        try {
            // The divisor depends on DispatchKey, so the id alone does not fix the case. Java's %
            // keeps the dividend's sign, so a negative id gives a negative remainder and falls to
            // the null default, as does any remainder with no case.
            switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
                case 2:
                    // Arguments are cast by position. A wrong type or a null Integer throws
                    // ClassCastException or NullPointerException, and a short array throws
                    // ArrayIndexOutOfBoundsException; the catch below rethrows each of these.
                    return applyLinkInfo((Context) args[0], (Integer) args[1], (String) args[2], (String) args[3],
                            (RecordInfo) args[4]);
                case 3:
                    return create((RecordInfo) args[0]);
                case 4:
                    return appStateInfo((RecordInfo) args[0]);
                case 5:
                    return splitQuery((URL) args[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Map<String, String> parseQuery(URL url) throws UnsupportedEncodingException {
        // splitQuery is the only case that returns a Map. Any other case yields null or fails the
        // cast, so this id must reach that case.
        return (Map<String, String>) dispatch(115889, url);
    }

    // 링크에서 문서 정보를 추출해 info 에 채우고, 성공 여부를 반환
    private static boolean applyLinkInfo(Context context, int number, String fileName, String link, RecordInfo info)
            throws Throwable {
        // A missing record or file name is rejected before the link is read. A null link is not
        // checked and throws at the first contains call.
        if (info == null || fileName == null || fileName.isEmpty()) {
            return false;
        }
        // The markers are matched as substrings anywhere in the link, not at fixed positions.
        String firstMarker = StringCipher.decode("", (short) (MaskKey.value() ^ 0xfffffd9c));
        if (!link.contains(firstMarker)) {
            return false;
        }
        // Each short cast keeps only the low 16 bits of its XOR result.
        short markerBase = (short) (ShiftKey.value() ^ 0x3727);
        short markerStep = (short) (ShiftKey.value() ^ 0x3ad1);
        // The array is sized by the literal's UTF-16 length, which is never below its code point
        // count, so it always fits. Only the first markerLength entries are later turned into
        // text.
        int[] markerCodes = new int["".length()];
        CodePointIterator markerChars = new CodePointIterator("");
        int markerLength = 0;
        while (markerChars.hasNext()) {
            int codePoint = markerChars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Because ^ binds looser than * and +, each code is lowered by keys[i] ^ (i*step +
            // base), with the key table reused cyclically. With a 4-entry table, position 5 uses
            // keys[1] and the operand 5*step + base.
            markerCodes[markerLength] = mapper.fromCode(mapper.toCode(codePoint)
                    - (CipherTable.keys[markerLength % CipherTable.keys.length] ^ markerLength * markerStep + markerBase));
            markerLength++;
        }
        String secondMarker = new String(markerCodes, 0, markerLength);
        if (!link.contains(secondMarker)) {
            return false;
        }

        Map<String, String> query;
        try {
            // A malformed link or an unsupported charset becomes false. Other runtime failures in
            // parsing, such as a query pair without its delimiter, propagate.
            query = parseQuery(new URL(link));
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            return false;
        }
        // documentKey is written before the later checks, so a false return from here on can leave
        // the record partly filled.
        info.documentKey = query.get(TextCipher.decodePair("", (short) (ShiftKey.value() ^ 0x7645),
                (short) (ShiftKey.value() ^ 0x35d5)));
        if (info.documentKey == null || info.documentKey.isEmpty()) {
            return false;
        }

        // String.split treats the rebuilt separator as a regular expression. For a link split into
        // pieces A, B, C and D, the type becomes A + separator + C, and B and D are dropped.
        String[] parts = link.split(CharCipher.decodePair("", (short) (OffsetKey.value() ^ 0x4ef8),
                (short) (OffsetKey.value() ^ 0x24d6)));
        if (parts.length < 3) {
            return false;
        }
        StringBuilder builder = new StringBuilder().append(parts[0]);
        short separatorFirst = (short) (MaskKey.value() ^ 0xfffff6bc);
        short separatorSecond = (short) (MaskKey.value() ^ 0xffff9aa1);
        int[] separatorCodes = new int["".length()];
        CodePointIterator separatorChars = new CodePointIterator("");
        int separatorLength = 0;
        while (separatorChars.hasNext()) {
            int codePoint = separatorChars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code is raised by both seeds plus its position; the position-2 code, for
            // example, gains first + second + 2.
            separatorCodes[separatorLength] = mapper.fromCode(separatorFirst + separatorLength + mapper.toCode(codePoint)
                    + separatorSecond);
            separatorLength++;
        }
        String separator = new String(separatorCodes, 0, separatorLength);
        info.mimeType = builder.append(separator).append(parts[2]).toString();

        if (!link.contains(firstMarker) || !link.contains(secondMarker)) {
            info.subject = fileName;
        } else {
            // 보안 문서 라벨 문자열을 리플렉션으로 가져와 번호를 넣어 제목으로 사용
            Class<?> contextClass = Class.forName(WordCipher.decode("", (short) (DispatchKey.value() ^ 0xffff8e30)));
            Class<?>[] parameterTypes = new Class<?>[]{int.class};
            Object[] arguments = new Object[]{R.string.dv20_label_lfas_confidential};
            Method method = contextClass.getMethod(StringCipher.decodeAlternate("", (short) (PadKey.value() ^ 0xffffc3a4)),
                    parameterTypes);
            Object label;
            try {
                method.setAccessible(true);
                label = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // The wrapped cause is thrown so callers see the method's own exception rather
                // than the reflection wrapper.
                throw e.getCause();
            }
            // The label must be a String whose format accepts one integer; number 3, for example,
            // fills its placeholder as 3.
            info.subject = String.format((String) label, Integer.valueOf(number));
        }
        // The source link is recorded only on the success path.
        info.sourceUrl = link;
        return true;
    }

    /**
     * Turns a record into fixed viewer settings. The subject goes in as the original file name,
     * and appStateInfo reads the record's documentKey and mimeType, which applyLinkInfo sets.
     */
    public static AppParams create(RecordInfo info) {
        AppParams params = new AppParams();
        params.mAppTunnelUse = false;
        IConfigApp config = IConfigApp.getInstance();
        short addressSeed = (short) (DispatchKey.value() ^ 0xfffff390);
        int[] addressCodes = new int["".length()];
        CodePointIterator addressChars = new CodePointIterator("");
        int addressLength = 0;
        while (addressChars.hasNext()) {
            int codePoint = addressChars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code is lowered by the seed plus its position, so the third code point (index
            // 2) drops by seed + 2.
            addressCodes[addressLength] = mapper.fromCode(mapper.toCode(codePoint) - (addressSeed + addressLength));
            addressLength++;
        }
        String addressKey = new String(addressCodes, 0, addressLength);
        // An empty stored address falls back to a built-in default below.
        String address = config.getValue(addressKey);
        if (address.isEmpty()) {
            IConfigApp.getInstance().setString(addressKey, address);
        }
        params.mManagerAddress = address;
        if (params.mManagerAddress.equals("")) {
            params.mManagerAddress = StringCipher.decodeExtended("", (short) (DispatchKey.value() ^ 0xffff8aaa));
        }
        params.mOriginalFileName = info.subject;
        params.mUserInfo = SettingsStore3.getInstance().getUserInfo(MDApp.getAppContext());
        // The group id comes from a numbered lookup whose result is cast to String.
        params.mGroupId = (String) NoteConstants.getValue(547234);
        params.mSiteType = SymbolCipher.decodePair("", (short) (ShiftKey.value() ^ 0x1e49),
                (short) (ShiftKey.value() ^ 0x1951));
        // Each call reads the clock again, so two calls for the same record give different rules
        // strings.
        params.mSiteRules = appStateInfo(info);

        // Language mode 0 selects one rebuilt code; any other mode value selects the second.
        if (AppSettings.getInstance().getLanguageMode() == 0) {
            short languageSeed = (short) (MaskKey.value() ^ 0xffffc17f);
            int[] languageCodes = new int["".length()];
            CodePointIterator languageChars = new CodePointIterator("");
            int languageLength = 0;
            while (languageChars.hasNext()) {
                int codePoint = languageChars.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each code is raised by three times the seed plus its position.
                languageCodes[languageLength] = mapper.fromCode(languageSeed + languageSeed + languageSeed + languageLength
                        + mapper.toCode(codePoint));
                languageLength++;
            }
            params.mLanguageCode = new String(languageCodes, 0, languageLength);
        } else {
            params.mLanguageCode = TextCipher.decode("", (short) (SaltKey.value() ^ 0x3b5c));
        }

        // The flags from here to the return are constants and do not depend on the record or on
        // config.
        params.mShowToast = true;
        params.mHaltOnError = false;
        params.mIndicatedSecureLevel = 10;

        params.mIsTablet = false;
        params.mIsAvailableMemo = false;

        params.mPrintType = 2;
        params.mIsEvaporable = true;
        params.mApplyThickGlyph = false;

        params.mIsAvailableCombinedPDF = false;
        params.mIsAvailableMemo = false;
        params.mIsSupportJPEGThumbnail = true;

        return params;
    }

    /**
     * Builds the rules string by appending segments in a fixed order. Most segments are a rebuilt
     * format pattern filled by String.format with one value. The order is: header, then the
     * optional date and user id, password mode, user info, stored hash, document key, type, device
     * info, joined ids and tail.
     */
    private static String appStateInfo(RecordInfo info) {
        short headerSeed = (short) (TweakKey.value() ^ 0xffffad8f);
        int[] headerCodes = new int["".length()];
        CodePointIterator headerChars = new CodePointIterator("");
        int headerLength = 0;
        while (headerChars.hasNext()) {
            int codePoint = headerChars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // The code becomes (keys[i] ^ (2*seed + i)) + code, with the key table reused
            // cyclically.
            headerCodes[headerLength] = mapper.fromCode((CipherTable.keys[headerLength % CipherTable.keys.length]
                    ^ headerSeed + headerSeed + headerLength) + code);
            headerLength++;
        }
        StringBuilder retStr = new StringBuilder(new String(headerCodes, 0, headerLength));

        IConfigApp config = IConfigApp.getInstance();
        short modeSeed = (short) (ShiftKey.value() ^ 0x77bb);
        int[] modeCodes = new int["".length()];
        CodePointIterator modeChars = new CodePointIterator("");
        int modeLength = 0;
        while (modeChars.hasNext()) {
            int codePoint = modeChars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            modeCodes[modeLength] = mapper.fromCode(modeSeed + modeLength + mapper.toCode(codePoint));
            modeLength++;
        }
        String mode = config.getValue(new String(modeCodes, 0, modeLength));
        // The rebuilt constant is the receiver of equals, so a null mode gives false instead of
        // throwing.
        boolean matchesMode = CharCipher.decodePairAlternate("", (short) (PadKey.value() ^ 0xffff84a6),
                (short) (PadKey.value() ^ 0xffff9e20)).equals(mode);

        short flagBase = (short) (SaltKey.value() ^ 0x7b85);
        short flagOffset = (short) (SaltKey.value() ^ 0x2a74);
        int[] flagCodes = new int["".length()];
        CodePointIterator flagChars = new CodePointIterator("");
        int flagLength = 0;
        while (flagChars.hasNext()) {
            int codePoint = flagChars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            flagCodes[flagLength] = mapper.fromCode(mapper.toCode(codePoint) - (flagBase + flagLength) - flagOffset);
            flagLength++;
        }
        String flagKey = new String(flagCodes, 0, flagLength);

        CipherHelper2 cipher;
        // A cipher is obtained when the mode matches or the flag is set. When neither holds, the
        // date and user id segments are left out.
        if (!matchesMode && !IConfigApp.getInstance().getBoolean(flagKey)) {
            cipher = null;
        } else {
            short keyBase = (short) (NonceKey.value() ^ 0x5752);
            short keyStep = (short) (NonceKey.value() ^ 0x6779);
            int[] keyCodes = new int["".length()];
            CodePointIterator keyChars = new CodePointIterator("");
            int keyLength = 0;
            while (keyChars.hasNext()) {
                int codePoint = keyChars.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                keyCodes[keyLength] = mapper.fromCode((CipherTable.keys[keyLength % CipherTable.keys.length]
                        ^ keyBase + keyBase + keyLength * keyStep) + code);
                keyLength++;
            }
            // The instance is used below only as a non-null check; encryption goes through the
            // static encrypt calls.
            cipher = CipherHelper2.getInstance(new String(keyCodes, 0, keyLength));
        }

        SettingsStore3 settings = SettingsStore3.getInstance();
        String userId = IntentHelper.getUserId(MDApp.getAppContext());
        // The current epoch time in milliseconds is both the encryption input and the appended
        // date value.
        String date = String.valueOf(System.currentTimeMillis());
        String emp = SettingsStore3.getInstance().getUserInfo(MDApp.getAppContext());

        if (cipher != null) {
            String encryptedId;
            try {
                encryptedId = CipherHelper2.encrypt(userId, date);
                emp = CipherHelper2.encrypt(emp, date);
            } catch (Exception e) {
                // If either encryption throws, the id segment gets an empty value and emp stays
                // unencrypted. The emp call is skipped when the first call fails, and the catch
                // replaces any id already set.
                encryptedId = "";
            }
            short dateSeed = (short) (OffsetKey.value() ^ 0x3220);
            int[] dateCodes = new int["".length()];
            CodePointIterator dateChars = new CodePointIterator("");
            int dateLength = 0;
            while (dateChars.hasNext()) {
                int codePoint = dateChars.next();
                CharMapper mapper = CharMapper.of(codePoint);
                dateCodes[dateLength] = mapper.fromCode(dateSeed + dateSeed + dateLength + mapper.toCode(codePoint));
                dateLength++;
            }
            retStr.append(String.format(new String(dateCodes, 0, dateLength), date));
            short idSeed = (short) (NonceKey.value() ^ 0x2f1);
            int[] idCodes = new int["".length()];
            CodePointIterator idChars = new CodePointIterator("");
            int idLength = 0;
            while (idChars.hasNext()) {
                int codePoint = idChars.next();
                CharMapper mapper = CharMapper.of(codePoint);
                idCodes[idLength] = mapper.fromCode(mapper.toCode(codePoint) - (idSeed + idSeed + idSeed + idLength));
                idLength++;
            }
            retStr.append(String.format(new String(idCodes, 0, idLength), encryptedId));
        }

        // The flag is read again here and picks one of two rebuilt constants, even when the cipher
        // branch was skipped.
        String passwordMode = IConfigApp.getInstance().getBoolean(flagKey)
                ? TextCipher.decodePairAlternate("", (short) (PadKey.value() ^ 0xffffec03), (short) (PadKey.value() ^ 0xffffcf54))
                : TextCipher.decodePair("", (short) (SaltKey.value() ^ 0x1185), (short) (SaltKey.value() ^ 0x24b5));
        retStr.append(String.format(CharCipher.decodePair("", (short) (PadKey.value() ^ 0xffff9325),
                (short) (PadKey.value() ^ 0xfffff8aa)), passwordMode));
        // emp is encrypted only when the cipher branch ran and both encryptions succeeded.
        retStr.append(String.format(GlyphCipher.decodePair("", (short) (SaltKey.value() ^ 0x1450),
                (short) (SaltKey.value() ^ 0xffd)), emp));

        IConfigApp appConfig = IConfigApp.getInstance();
        short hashKeySeed = (short) (OffsetKey.value() ^ 0x6946);
        int[] hashKeyCodes = new int["".length()];
        CodePointIterator hashKeyChars = new CodePointIterator("");
        int hashKeyLength = 0;
        while (hashKeyChars.hasNext()) {
            int codePoint = hashKeyChars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            hashKeyCodes[hashKeyLength] = mapper.fromCode(mapper.toCode(codePoint) - (hashKeySeed ^ hashKeyLength));
            hashKeyLength++;
        }
        // The stored hash is read from config under a rebuilt key, each code being lowered by seed
        // ^ position.
        String hashCode = appConfig.getString(new String(hashKeyCodes, 0, hashKeyLength));
        short hashSeed = (short) (PadKey.value() ^ 0xffffdc7b);
        int[] hashCodes = new int["".length()];
        CodePointIterator hashChars = new CodePointIterator("");
        int hashLength = 0;
        while (hashChars.hasNext()) {
            int codePoint = hashChars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            hashCodes[hashLength] = mapper.fromCode((hashSeed ^ hashLength) + mapper.toCode(codePoint));
            hashLength++;
        }
        retStr.append(String.format(new String(hashCodes, 0, hashLength), hashCode));

        short countSeed = (short) (TweakKey.value() ^ 0xffffc54f);
        int[] countCodes = new int["".length()];
        CodePointIterator countChars = new CodePointIterator("");
        int countLength = 0;
        while (countChars.hasNext()) {
            int codePoint = countChars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            countCodes[countLength] = mapper.fromCode(mapper.toCode(codePoint) - (countSeed + countLength));
            countLength++;
        }
        // The record's document key is appended.
        retStr.append(String.format(new String(countCodes, 0, countLength), info.documentKey));

        short nameSeed = (short) (NonceKey.value() ^ 0x67fb);
        int[] nameCodes = new int["".length()];
        CodePointIterator nameChars = new CodePointIterator("");
        int nameLength = 0;
        while (nameChars.hasNext()) {
            int codePoint = nameChars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            nameCodes[nameLength] = mapper.fromCode(mapper.toCode(codePoint) - (nameSeed + nameSeed + nameLength));
            nameLength++;
        }
        // The type built by applyLinkInfo is appended.
        retStr.append(String.format(new String(nameCodes, 0, nameLength), info.mimeType));

        Object deviceInfo = settings.getDeviceInfo(MDApp.getAppContext());
        retStr.append(String.format(SymbolCipher.decodePair("", (short) (SaltKey.value() ^ 0x2739),
                (short) (SaltKey.value() ^ 0x592e)), deviceInfo));

        StringBuilder idBuilder = new StringBuilder().append(settings.getPrimaryId(MDApp.getAppContext()));
        short tokenSeed = (short) (OffsetKey.value() ^ 0x7ae5);
        int[] tokenCodes = new int["".length()];
        CodePointIterator tokenChars = new CodePointIterator("");
        int tokenLength = 0;
        while (tokenChars.hasNext()) {
            int codePoint = tokenChars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            tokenCodes[tokenLength] = mapper.fromCode(tokenSeed + tokenSeed + tokenSeed + tokenLength
                    + mapper.toCode(codePoint));
            tokenLength++;
        }
        String separatorToken = new String(tokenCodes, 0, tokenLength);
        // The four ids are joined by one separator token, giving primary + token + secondary +
        // token + tertiary + token + quaternary.
        String ids = idBuilder.append(separatorToken).append(SettingsStore3.getInstance().getSecondaryId(MDApp.getAppContext()))
                .append(separatorToken).append(SettingsStore3.getInstance().getTertiaryId(MDApp.getAppContext()))
                .append(separatorToken).append(SettingsStore3.getInstance().getQuaternaryId(MDApp.getAppContext()))
                .toString();
        retStr.append(String.format(TextCipher.decode("", (short) (NonceKey.value() ^ 0x6cb3)), ids));

        short tailSeed = (short) (ShiftKey.value() ^ 0x185);
        int[] tailCodes = new int["".length()];
        CodePointIterator tailChars = new CodePointIterator("");
        int tailLength = 0;
        while (tailChars.hasNext()) {
            int codePoint = tailChars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            tailCodes[tailLength] = mapper.fromCode((CipherTable.keys[tailLength % CipherTable.keys.length]
                    ^ tailSeed + tailSeed + tailLength) + code);
            tailLength++;
        }
        // The tail is appended as is, with no format step.
        return retStr.append(new String(tailCodes, 0, tailLength)).toString();
    }

    // URL 쿼리를 키/값 맵으로 분리 (순서 유지)
    private static Map<String, String> splitQuery(URL url) throws UnsupportedEncodingException {
        // LinkedHashMap keeps first-insertion order. A repeated key takes the later value but
        // keeps its first position.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // A URL with no query returns null here, and the split below then throws
        // NullPointerException.
        String query = url.getQuery();
        short pairSeed = (short) (PadKey.value() ^ 0xffffd7ea);
        int[] pairCodes = new int["".length()];
        CodePointIterator pairChars = new CodePointIterator("");
        int pairLength = 0;
        while (pairChars.hasNext()) {
            int codePoint = pairChars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            pairCodes[pairLength] = mapper.fromCode(pairSeed + pairLength + mapper.toCode(codePoint));
            pairLength++;
        }
        // split treats the rebuilt separator as a regular expression.
        for (String pair : query.split(new String(pairCodes, 0, pairLength))) {
            int indexOf = pair.indexOf(CharCipher.decodePairAlternate("", (short) (OffsetKey.value() ^ 0x7448),
                    (short) (OffsetKey.value() ^ 0x5d10)));
            // A pair without the delimiter gives indexOf -1, and substring(0, -1) throws
            // StringIndexOutOfBoundsException. For a 7-character pair with the delimiter at index
            // 3, the key is characters 0 to 2 and the value is characters 4 to 6.
            String key = pair.substring(0, indexOf);
            short charsetBase = (short) (SaltKey.value() ^ 0x6710);
            short charsetOffset = (short) (SaltKey.value() ^ 0x596f);
            int[] charsetCodes = new int["".length()];
            CodePointIterator charsetChars = new CodePointIterator("");
            int charsetLength = 0;
            while (charsetChars.hasNext()) {
                int codePoint = charsetChars.next();
                CharMapper mapper = CharMapper.of(codePoint);
                charsetCodes[charsetLength] = mapper.fromCode(mapper.toCode(codePoint) - (charsetBase + charsetLength)
                        - charsetOffset);
                charsetLength++;
            }
            String charset = new String(charsetCodes, 0, charsetLength);
            // Both key and value are URL-decoded with the charset rebuilt above. Only the first
            // delimiter splits the pair, so later ones stay in the value.
            map.put(URLDecoder.decode(key, charset), URLDecoder.decode(pair.substring(indexOf + 1), charset));
        }
        return map;
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown unchanged. At the
        // call site T is inferred as RuntimeException, and the return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
