/*
 * Builds document prefetch requests and passes them to the document viewer library's
 * ReqExecPrefetch. prefetchAll copies each task's MIME type, address, token and a name derived
 * from its file name into AddressFields, takes the document type and site id from the first task,
 * and calls prefetch. prefetch skips entries that one dispatch branch flags as true, turns each
 * remaining entry into an AppParams through another branch, installs a logger and submits the
 * list. The integer token passed to dispatch picks a case, and the cases call one another through
 * dispatch, so a request's site rules are built from a base string returned by an earlier dispatch
 * call. Text values are rebuilt at run time by character loops or helper decode calls keyed by
 * shorts mixed from SlotStore, SeedGenerator and similar sources.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.docviewer.apis.data.params.AppParams;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.apis.log.DVLogger;
import com.lansabex.docviewer.apis.log.IDVLog;
import com.lansabex.docviewer.apis.network.ReqExecPrefetch;

import java.util.ArrayList;

/**
 * Holds only static members; the three string fields are fixed once when the class is initialised,
 * and everything else runs per call.
 */
public class PrefetchHelper {

    /**
     * Set in the static block by CryptoUtils.decodeStringB from two shorts; because it is final,
     * it is assigned exactly once, at class initialisation.
     */
    public static final String sitePrefix;

    /**
     * Assembled by the first character loop in the static block from the shiftD-based offsets.
     */
    public static final String siteSuffix;

    /**
     * Assembled by the second character loop in the static block from the shiftE-based offsets.
     */
    public static final String userAgentTag;

    static {
        // Built from constants only; the XOR with seedA below is what brings in a run-time value.
        int maskA = ((~1171615696 & 0x448c0253) | (~1150026323 & 0x45d56fd0)) ^ 0x1597a7e;
        int maskB = (~1016420818 & 0x40ebd039) | (~1089196089 & 0x3c9559d2);
        // The seed is read once into seedA for shiftA, while shiftC makes its own separate
        // loadSeed32 call.
        int seedA = SlotStore.loadSeed32();
        // (~m & s) | (~s & m) is m XOR s; for example, m = 0b1100 and s = 0b1010 give 0b0110. The
        // short cast keeps only the low 16 bits.
        short shiftA = (short) ((~maskA & seedA) | (~seedA & maskA));
        // Mixes a second loadSeed32 reading with bits selected from maskB and a constant, then
        // truncates the result to 16 bits.
        short shiftC = (short) (SlotStore.loadSeed32() ^ ((~2088690938 & maskB) | (~maskB & 0x7c7ee4fa)));
        // Both shorts feed the decode, so changing either mask expression or seed call changes
        // sitePrefix.
        sitePrefix = CryptoUtils.decodeStringB("", shiftA, shiftC);
        int maskD = (~1266713332 & 0x5720c07e) | (~1461764222 & 0x4b8082f4);
        // (a | b) & (~a | ~b) equals a XOR b, so maskE is maskD XOR 0x1ca054d3.
        int maskE = ((maskD | 0x1ca054d3) & (~maskD | ~480269523));
        int seedC = MersenneRandom.nextInt();
        // XOR of maskE with a MersenneRandom value, truncated to a short.
        short shiftD = (short) ((~maskE & seedC) | (~seedC & maskE));
        // There is one slot per source character. index advances once per value read, and only the
        // filled prefix is turned into a String afterwards.
        int[] codes = new int["".length()];
        CharStream provider = new CharStream("");
        int index = 0;
        // Each pass reads one value, gets the Codec that handles it, turns it into an offset,
        // shifts that offset and converts it back. The shift grows by one per position.
        while (provider.hasNext()) {
            int symbol = provider.nextChar();
            Codec codec = Codec.codecFor(symbol);
            int offset = codec.offsetOf(symbol);
            // (x & x) + (x | x) is x + x, so shift is 2 * shiftD + index; with shiftD = 5, the
            // character at index 2 uses 12.
            int shift = (shiftD & shiftD) + (shiftD | shiftD) + index;
            // (a & b) + (a | b) equals a + b, so the codec receives shift + offset.
            codes[index] = codec.decode((shift & offset) + (shift | offset));
            index += 1;
        }

        // The count argument limits the string to the index entries that were written, leaving
        // unused slots out.
        siteSuffix = new String(codes, 0, index);
        // The mask is a constant XOR; only seedD varies between runs.
        int maskF = (0x11d148bf ^ 0xee2e8476);
        int seedD = SplitMixGenerator.nextInt();
        short shiftE = (short) ((~maskF & seedD) | (~seedD & maskF));
        int[] codes2 = new int["".length()];
        CharStream provider2 = new CharStream("");
        int index2 = 0;
        while (provider2.hasNext()) {
            int symbol = provider2.nextChar();
            Codec codec = Codec.codecFor(symbol);
            int offset2 = codec.offsetOf(symbol);
            // Subtracts 3 * shiftE here, and the position is subtracted when decoding. An offset
            // of 100 with shiftE = 4 at index 1 decodes 100 - 12 - 1 = 87.
            offset2 -= shiftE + shiftE + shiftE;
            codes2[index2] = codec.decode(offset2 - index2);
            index2 += 1;
        }

        // Uses only the filled prefix of codes2.
        userAgentTag = new String(codes2, 0, index2);
    }

    // Runs the operation selected by the token; unknown tokens yield null.
    public static Object dispatch(int token, Object... args) {
        // Only the remainder of token modulo a value mixed from RuntimeState.initCachedValue
        // selects the case. Java's % keeps the token's sign, so a negative token can never reach
        // cases 3 to 7, and a zero divisor throws ArithmeticException.
        switch (token % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Builds one AppParams for a document from two ints and an AddressFields. A wrong type
            // in any slot throws ClassCastException, and a null Integer throws
            // NullPointerException on unboxing.
            case 3: {
                int docType = (Integer) args[0];
                int siteType = (Integer) args[1];
                AddressFields docInfo = (AddressFields) args[2];
                AppParams urlList = new AppParams();
                urlList.mAppTunnelUse = false;
                // The manager address comes from IConfigApp under a key that is rebuilt at run
                // time.
                urlList.mManagerAddress = IConfigApp.getInstance().getValue(
                        ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 0x7c4a), (short) (RandomSource3.nextInt3() ^ 0xffa))
                );
                // An empty configured value is replaced with a decoded default. Calling equals on
                // the returned value means a null from getValue would throw here.
                if (urlList.mManagerAddress.equals("")) {
                    urlList.mManagerAddress = ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0xb61), (short) (SeedGenerator.nextInt() ^ 0x4d6a));
                }

                // Only displayName is copied straight from docInfo. The MIME type, address and
                // token reach the request through the site rules string built below.
                urlList.mOriginalFileName = docInfo.displayName;
                // User info is read with the application context from MDApp, not a caller-supplied
                // context.
                urlList.mUserInfo = SettingsStore3.getInstance().getUserInfo(MDApp.getAppContext());
                urlList.mGroupId = (String) NoteConstants.getValue(96573);
                urlList.mSiteType = BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x713c), (short) (RandomSource3.nextInt3() ^ 0x109b));
                // The argument shape (int, int, String) is the one case 7 reads. The returned
                // String becomes the base handed to the next dispatch call.
                String configBase = (String) dispatch(444229, docType, siteType, docInfo.mimeType);
                // The argument shape (int, String, AddressFields) is the one case 6 reads, so
                // mSiteRules is the query-like string built from configBase and the document
                // fields.
                urlList.mSiteRules = (String) dispatch(90138, docType, configBase, docInfo);
                // The language code depends only on whether the language index is 0; every other
                // index gets the same alternate code.
                if (AppSettings.getInstance().getLanguageIndex() == 0) {
                    urlList.mLanguageCode = HashUtil.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff80b), (short) (SplitMixGenerator.nextInt() ^ 0xffffbbf3));
                } else {
                    urlList.mLanguageCode = IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffffebed));
                }

                // These request settings are the same for every document, whatever docType or
                // siteType is.
                urlList.mPrintType = 2;
                urlList.mShowToast = false;
                urlList.mHaltOnError = false;
                urlList.mIndicatedSecureLevel = 0;
                urlList.mIsAvailableMemo = false;
                urlList.mIsEvaporable = false;
                // prefDefault picks the converter type and tag. A value of 1 gives (second,
                // first), 2 gives (second, another decoded tag), and any other value, 0 included,
                // gives (a third decoded converter type, first).
                int prefDefault = IConfigApp.getInstance().getInt(
                        ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ 0x52a9))
                );
                // Decoded before the branch because two of the three prefDefault branches use it
                // as the tag.
                String first = DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffd57a));
                short shift7 = (short) (RandomSource3.nextInt3() ^ 0x757d);
                int[] codes3 = new int["".length()];
                CharStream provider3 = new CharStream("");
                int index3 = 0;
                // Character i is shifted down by 2 * shift7 + i before decoding; with shift7 = 3,
                // the character at index 2 loses 8 from its offset.
                while (provider3.hasNext()) {
                    int symbol = provider3.nextChar();
                    Codec codec = Codec.codecFor(symbol);
                    int offset3 = codec.offsetOf(symbol);
                    offset3 -= shift7 + shift7 + index3;
                    codes3[index3] = codec.decode(offset3);
                    index3 += 1;
                }

                String second = new String(codes3, 0, index3);
                if (prefDefault == 1) {
                    urlList.mConverterType = second;
                    urlList.mTag = first;
                } else if (prefDefault != 2) {
                    urlList.mConverterType = SystemCheckUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x5228), (short) (SeedGenerator.nextInt() ^ 0x401b));
                    urlList.mTag = first;
                } else {
                    urlList.mConverterType = second;
                    urlList.mTag = CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x2651));
                }

                // Reads the configured string that mPreOperation is compared against below.
                String probeBase = IConfigApp.getInstance().getString(
                        ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x2bc8))
                );
                short shift2 = (short) (MersenneRandom.nextInt() ^ 0x7efd);
                int[] codes5 = new int["".length()];
                CharStream provider5 = new CharStream("");
                int index5 = 0;
                while (provider5.hasNext()) {
                    int symbol = provider5.nextChar();
                    Codec codec = Codec.codecFor(symbol);
                    int offset5 = codec.offsetOf(symbol);
                    // The table is read cyclically through index5 % length, so any source length
                    // works. Each entry is XORed with 2 * shift2 + index5 and then added to the
                    // offset.
                    codes5[index5] = codec.decode((DecodeTable.UNSIGNED_BYTE_LEN[index5 % DecodeTable.UNSIGNED_BYTE_LEN.length] ^ (shift2 + shift2 + index5)) + offset5);
                    index5 += 1;
                }

                // The decoded text is the receiver and is never null. equalsIgnoreCase therefore
                // returns false for a null probeBase instead of throwing, and case differences are
                // ignored.
                urlList.mPreOperation = new String(codes5, 0, index5).equalsIgnoreCase(probeBase);
                // Returned as Object; prefetch casts it back to AppParams.
                return urlList;
            }
            // Removes a leading marker from a single String argument. It returns the text
            // following the first marker found, or the input unchanged.
            case 4: {
                String configBase = (String) args[0];
                short shift4 = (short) (MersenneRandom.nextInt() ^ 0x4733);
                int index7 = 0;
                int[] codes7 = new int["".length()];
                CharStream provider7 = new CharStream("");
                while (provider7.hasNext()) {
                    int symbol = provider7.nextChar();
                    Codec codec = Codec.codecFor(symbol);
                    int offset7 = codec.offsetOf(symbol);
                    // Character i is raised by shift4 + i before decoding.
                    codes7[index7] = codec.decode(shift4 + index7 + offset7);
                    index7 += 1;
                }

                String bomText = new String(codes7, 0, index7);
                // contains accepts the marker anywhere in the text, and indexOf then uses its
                // earliest occurrence.
                if (configBase.contains(bomText)) {
                    // Skips exactly three characters from where the marker begins. If the marker
                    // begins at index 4 of a 20-character string, the result is characters 7
                    // through 19.
                    return configBase.substring(configBase.indexOf(bomText) + 3, configBase.length());
                } else {
                    // The second marker is decoded and checked only when the first is absent.
                    String bomText2 = BundleParser.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xffffa630), (short) (RuntimeState.initCachedValue() ^ 0xffff87ab));
                    if (configBase.contains(bomText2)) {
                        // Skips two characters from the start of this marker's match.
                        return configBase.substring(configBase.indexOf(bomText2) + 2, configBase.length());
                    }

                    // With no marker found, the input is returned as it is, so a plain file name
                    // passes through.
                    return configBase;
                }
            }
            // Reports whether the String argument starts with any of three markers, tested in
            // order. Later markers are decoded only when the earlier ones fail to match.
            case 5: {
                boolean ok = false;
                String configBase = (String) args[0];
                short shift3 = (short) (RandomSource.probeIntSize() ^ 0xffffa498);
                int index9 = 0;
                short shift6 = (short) (RandomSource.probeIntSize() ^ 0xfffff1a5);
                int[] codes9 = new int["".length()];
                CharStream provider9 = new CharStream("");
                while (provider9.hasNext()) {
                    int symbol = provider9.nextChar();
                    Codec codec = Codec.codecFor(symbol);
                    int offset9 = codec.offsetOf(symbol);
                    // Together with the subtraction in the decode call, character i moves down by
                    // shift3 + shift6 + i.
                    offset9 -= shift3 + index9;
                    codes9[index9] = codec.decode(offset9 - shift6);
                    index9 += 1;
                }

                String bomText = new String(codes9, 0, index9);
                // indexOf == 0 means the marker is a prefix; a match later in the string does not
                // count.
                if (configBase.indexOf(bomText) == 0) {
                    ok = true;
                } else {
                    String bomText2 = CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x1ef9), (short) (SeedGenerator.nextInt() ^ 0x57dd));
                    if (configBase.indexOf(bomText2) == 0) {
                        ok = true;
                    } else {
                        short shift5 = (short) (RuntimeState.initCachedValue() ^ 0xffff8286);
                        int index11 = 0;
                        int[] codes11 = new int["".length()];
                        CharStream provider11 = new CharStream("");
                        while (provider11.hasNext()) {
                            int symbol = provider11.nextChar();
                            Codec codec = Codec.codecFor(symbol);
                            int offset = codec.offsetOf(symbol);
                            // Adds 2 * shift5 + index11 to each offset before decoding.
                            offset += shift5 + shift5 + index11;
                            codes11[index11] = codec.decode(offset);
                            index11 += 1;
                        }

                        String bomText3 = new String(codes11, 0, index11);
                        if (configBase.indexOf(bomText3) == 0) {
                            ok = true;
                        }
                    }
                }

                // Autoboxed to Boolean, which prefetch casts and unboxes.
                return ok;
            }
            // Builds the site rules string from a doc type, a base string and an AddressFields.
            // Formatted segments are appended to one builder in a fixed order, so the order of the
            // appends defines the output layout.
            case 6: {
                int docType = (Integer) args[0];
                String baseUrl = (String) args[1];
                AddressFields docInfo = (AddressFields) args[2];
                StringBuilder builder = new StringBuilder();
                // Encryption is on when the configured mode equals a decoded value or the boolean
                // under encryptFlagKey is true; otherwise cipher stays null.
                String modeValue = IConfigApp.getInstance().getValue(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x7b77)));
                boolean modeMatches = ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xffffdd29), (short) (RandomSource.probeIntSize() ^ 0xffffbbbe)).equals(modeValue);
                // Kept in a variable because the same flag is read again when modeText is chosen.
                String encryptFlagKey = ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x3144), (short) (MersenneRandom.nextInt() ^ 0x400a));
                CipherHelper2 cipher;
                if (!modeMatches && !IConfigApp.getInstance().getBoolean(encryptFlagKey)) {
                    cipher = null;
                } else {
                    short shift8 = (short) (SplitMixGenerator.nextInt() ^ 0xffffae2e);
                    short shift9 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffd92);
                    int[] codes13 = new int["".length()];
                    CharStream provider13 = new CharStream("");
                    int index13 = 0;
                    while (provider13.hasNext()) {
                        int symbol = provider13.nextChar();
                        Codec codec = Codec.codecFor(symbol);
                        int offset13 = codec.offsetOf(symbol);
                        codes13[index13] = codec.decode(shift8 + index13 + offset13 - shift9);
                        index13 += 1;
                    }

                    // cipher is only tested against null afterwards; each encryption below goes
                    // through the static CipherHelper2.encrypt.
                    cipher = CipherHelper2.getInstance(new String(codes13, 0, index13));
                }

                short shift11 = (short) (RuntimeState.initCachedValue() ^ 0xffffdb39);
                short shift12 = (short) (RuntimeState.initCachedValue() ^ 0xffff9911);
                int[] codes15 = new int["".length()];
                CharStream provider15 = new CharStream("");
                int index15 = 0;
                while (provider15.hasNext()) {
                    int symbol = provider15.nextChar();
                    Codec codec = Codec.codecFor(symbol);
                    int offset15 = codec.offsetOf(symbol);
                    codes15[index15] = codec.decode(shift11 + index15 + offset15 + shift12);
                    index15 += 1;
                }

                // The first segment is appended as it is, without formatting.
                builder.append(new String(codes15, 0, index15));
                // This settings instance is reused later for user info, client info and device
                // model.
                SettingsStore3 settings = SettingsStore3.getInstance();
                Object[] argv = new Object[]{IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x1fe0))};
                short shift13 = (short) (SlotStore.loadSeed32() ^ 0x4411);
                int[] codes17 = new int["".length()];
                CharStream provider17 = new CharStream("");
                int index17 = 0;
                while (provider17.hasNext()) {
                    int symbol = provider17.nextChar();
                    Codec codec = Codec.codecFor(symbol);
                    int offset17 = codec.offsetOf(symbol);
                    codes17[index17] = codec.decode((shift13 ^ index17) + offset17);
                    index17 += 1;
                }

                // The decoded text is used as a String.format pattern that holds one placeholder
                // for argv.
                builder.append(String.format(new String(codes17, 0, index17), argv));
                Object[] argv2 = new Object[]{baseUrl};
                short shift16 = (short) (RandomSource.probeIntSize() ^ 0xfffffa36);
                int[] codes19 = new int["".length()];
                CharStream provider19 = new CharStream("");
                int index19 = 0;
                while (provider19.hasNext()) {
                    int symbol = provider19.nextChar();
                    Codec codec = Codec.codecFor(symbol);
                    int offset19 = codec.offsetOf(symbol);
                    codes19[index19] = codec.decode(offset19 - (shift16 + index19));
                    index19 += 1;
                }

                // Adds the base string passed in args[1].
                builder.append(String.format(new String(codes19, 0, index19), argv2));
                String path = IntentHelper.getPath(MDApp.getAppContext());
                // One timestamp is shared by every encrypt call and the timestamp segment, so all
                // encrypted values in one string use the same second argument.
                String timestamp = String.valueOf(System.currentTimeMillis());
                String userInfo = settings.getUserInfo(MDApp.getAppContext());
                short shift17 = (short) (RuntimeState.initCachedValue() ^ 0xffff836a);
                int[] codes22 = new int["".length()];
                CharStream provider22 = new CharStream("");
                int index22 = 0;
                while (provider22.hasNext()) {
                    int symbol = provider22.nextChar();
                    Codec codec = Codec.codecFor(symbol);
                    int offset22 = codec.offsetOf(symbol);
                    codes22[index22] = codec.decode(offset22 - (shift17 + shift17 + index22));
                    index22 += 1;
                }

                // Tag for both warnings logged in this case.
                String logTag = new String(codes22, 0, index22);
                if (cipher != null) {
                    String secureBase;
                    // The path is encrypted before user info. If the path call throws, userInfo
                    // keeps its plain value; if the user info call throws, the catch also resets
                    // secureBase to empty, discarding the path result.
                    try {
                        secureBase = CipherHelper2.encrypt(path, timestamp);
                        userInfo = CipherHelper2.encrypt(userInfo, timestamp);
                    } catch (Exception e) {
                        Log.w(logTag, SystemCheckUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x65be), (short) (SeedGenerator.nextInt() ^ 0x4007)));
                        secureBase = "";
                    }

                    Object[] argv3 = new Object[]{timestamp};
                    short shift19 = (short) (RuntimeState.initCachedValue() ^ 0xffffaa38);
                    int[] codes25 = new int["".length()];
                    CharStream provider25 = new CharStream("");
                    int index25 = 0;
                    while (provider25.hasNext()) {
                        int symbol = provider25.nextChar();
                        Codec codec = Codec.codecFor(symbol);
                        int offset25 = codec.offsetOf(symbol);
                        codes25[index25] = codec.decode(shift19 + shift19 + shift19 + index25 + offset25);
                        index25 += 1;
                    }

                    // The timestamp and encrypted path segments appear only when cipher is set.
                    builder.append(String.format(new String(codes25, 0, index25), argv3));
                    Object[] argv4 = new Object[]{secureBase};
                    short shift20 = (short) (RuntimeState.initCachedValue() ^ 0xffff9131);
                    int[] codes26 = new int["".length()];
                    CharStream provider26 = new CharStream("");
                    int index26 = 0;
                    while (provider26.hasNext()) {
                        int symbol = provider26.nextChar();
                        Codec codec = Codec.codecFor(symbol);
                        int offset26 = codec.offsetOf(symbol);
                        offset26 -= DecodeTable.UNSIGNED_BYTE_LEN[index26 % DecodeTable.UNSIGNED_BYTE_LEN.length] ^ (shift20 + index26);
                        codes26[index26] = codec.decode(offset26);
                        index26 += 1;
                    }

                    builder.append(String.format(new String(codes26, 0, index26), argv4));
                }

                String modeText;
                // The flag is read again instead of reusing the cipher decision, so a match on
                // mode alone still takes the else branch here.
                if (IConfigApp.getInstance().getBoolean(encryptFlagKey)) {
                    short shift21 = (short) (RandomSource.probeIntSize() ^ 0xffffaa55);
                    int[] codes27 = new int["".length()];
                    CharStream provider27 = new CharStream("");
                    int index27 = 0;
                    while (provider27.hasNext()) {
                        int symbol = provider27.nextChar();
                        Codec codec = Codec.codecFor(symbol);
                        int offset = codec.offsetOf(symbol);
                        codes27[index27] = codec.decode((DecodeTable.UNSIGNED_BYTE_LEN[index27 % DecodeTable.UNSIGNED_BYTE_LEN.length] ^ (shift21 + shift21 + index27)) + offset);
                        index27 += 1;
                    }

                    modeText = new String(codes27, 0, index27);
                } else {
                    modeText = ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xffffb201));
                }

                Object[] argv5 = new Object[]{modeText};
                builder.append(String.format(BundleParser.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xffffbd9a), (short) (RandomSource2.nextInt2() ^ 0xffffc43f)), argv5));
                // looksZip depends only on whether the MIME type contains a decoded substring; a
                // null mimeType throws here.
                boolean looksZip = docInfo.mimeType.contains(BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x2485), (short) (RandomSource3.nextInt3() ^ 0x7bb1)));
                short shift23 = (short) (SeedGenerator.nextInt() ^ 0x387);
                short shift24 = (short) (SeedGenerator.nextInt() ^ 0x120);
                int[] codes30 = new int["".length()];
                CharStream provider30 = new CharStream("");
                int index30 = 0;
                while (provider30.hasNext()) {
                    int symbol = provider30.nextChar();
                    Codec codec = Codec.codecFor(symbol);
                    int offset30 = codec.offsetOf(symbol);
                    // Each table entry is XORed with 2 * shift23 + index * shift24, then added to
                    // the offset.
                    codes30[index30] = codec.decode((DecodeTable.UNSIGNED_BYTE_LEN[index30 % DecodeTable.UNSIGNED_BYTE_LEN.length] ^ (shift23 + shift23 + index30 * shift24)) + offset30);
                    index30 += 1;
                }

                String formatText = new String(codes30, 0, index30);
                short shift25 = (short) (SplitMixGenerator.nextInt() ^ 0xffffab12);
                int[] codes28 = new int["".length()];
                CharStream provider28 = new CharStream("");
                int index28 = 0;
                while (provider28.hasNext()) {
                    int symbol = provider28.nextChar();
                    Codec codec = Codec.codecFor(symbol);
                    int offset28 = codec.offsetOf(symbol);
                    codes28[index28] = codec.decode(shift25 + shift25 + index28 + offset28);
                    index28 += 1;
                }

                // The separator joins the encrypted MIME tokens and, later, the four device
                // fields.
                String separator = new String(codes28, 0, index28);
                // formatText is filled one of three ways. For looksZip, the MIME type is cut at a
                // second marker; for docType 2, it may be encrypted token by token; otherwise, it
                // is used as it is.
                if (looksZip) {
                    // The second marker must occur in the MIME type. Otherwise indexOf returns -1
                    // and substring(0, -1) throws StringIndexOutOfBoundsException.
                    String zipType = docInfo.mimeType.substring(0, docInfo.mimeType.indexOf(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffd9a2))));
                    builder.append(String.format(formatText, zipType));
                } else if (docType == 2) {
                    String mimeType = docInfo.mimeType;
                    if (cipher != null) {
                        short shift26 = (short) (RandomSource.probeIntSize() ^ 0xffff8331);
                        short shift27 = (short) (RandomSource.probeIntSize() ^ 0xffff88ce);
                        int[] codes31 = new int["".length()];
                        CharStream provider31 = new CharStream("");
                        int index31 = 0;
                        while (provider31.hasNext()) {
                            int symbol = provider31.nextChar();
                            Codec codec = Codec.codecFor(symbol);
                            int offset31 = codec.offsetOf(symbol);
                            offset31 -= DecodeTable.UNSIGNED_BYTE_LEN[index31 % DecodeTable.UNSIGNED_BYTE_LEN.length] ^ (index31 * shift27 + shift26);
                            codes31[index31] = codec.decode(offset31);
                            index31 += 1;
                        }

                        String tokenDelim = new String(codes31, 0, index31);
                        try {
                            // String.split treats the delimiter as a regular expression and drops
                            // trailing empty tokens.
                            String[] tokens = mimeType.split(tokenDelim);
                            StringBuilder joined = new StringBuilder();
                            for (int index32 = 0; index32 < tokens.length; index32++) {
                                // Each token is encrypted separately with the shared timestamp.
                                // The separator goes between tokens but not after the last, so
                                // tokens a, b, c give E(a) sep E(b) sep E(c).
                                joined.append(CipherHelper2.encrypt(tokens[index32], timestamp));
                                if (index32 < tokens.length - 1) {
                                    joined.append(separator);
                                }
                            }

                            mimeType = joined.toString();
                        } catch (Exception e3) {
                            short shift28 = (short) (MersenneRandom.nextInt() ^ 0x2593);
                            short shift29 = (short) (MersenneRandom.nextInt() ^ 0x74df);
                            int[] codes33 = new int["".length()];
                            CharStream provider32 = new CharStream("");
                            int index33 = 0;
                            while (provider32.hasNext()) {
                                int symbol = provider32.nextChar();
                                Codec codec = Codec.codecFor(symbol);
                                int offset33 = codec.offsetOf(symbol);
                                codes33[index33] = codec.decode(offset33 - (shift28 + index33) + shift29);
                                index33 += 1;
                            }

                            Log.w(logTag, new String(codes33, 0, index33));
                        }
                    }

                    // Appends the MIME type, encrypted only if cipher was set and every token
                    // succeeded.
                    builder.append(String.format(formatText, mimeType));
                } else {
                    builder.append(String.format(formatText, docInfo.mimeType));
                }

                short shift30 = (short) (MersenneRandom.nextInt() ^ 0x5c3a);
                short shift31 = (short) (MersenneRandom.nextInt() ^ 0x2b0f);
                int[] codes34 = new int["".length()];
                CharStream provider33 = new CharStream("");
                int index34 = 0;
                while (provider33.hasNext()) {
                    int symbol = provider33.nextChar();
                    Codec codec = Codec.codecFor(symbol);
                    int offset35 = codec.offsetOf(symbol);
                    codes34[index34] = codec.decode(shift30 + index34 + offset35 - shift31);
                    index34 += 1;
                }

                // Fixed segment between the MIME type and the user info.
                builder.append(new String(codes34, 0, index34));
                Object[] argv10 = new Object[]{userInfo};
                short shift32 = (short) (RandomSource3.nextInt3() ^ 0x6425);
                short shift33 = (short) (RandomSource3.nextInt3() ^ 0x192b);
                int[] codes35 = new int["".length()];
                CharStream provider35 = new CharStream("");
                int index35 = 0;
                while (provider35.hasNext()) {
                    int symbol = provider35.nextChar();
                    Codec codec = Codec.codecFor(symbol);
                    int offset37 = codec.offsetOf(symbol);
                    codes35[index35] = codec.decode(shift32 + index35 + offset37 + shift33);
                    index35 += 1;
                }

                // userInfo is encrypted only when cipher was set and its encrypt call succeeded;
                // otherwise it is the plain value.
                builder.append(String.format(new String(codes35, 0, index35), argv10));
                Object[] argv11 = new Object[]{docInfo.address};
                // The address and token are appended as stored in AddressFields and are not
                // encrypted in this method.
                builder.append(String.format(IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x367e)), argv11));
                Object[] argv12 = new Object[]{docInfo.token};
                short shift34 = (short) (SeedGenerator.nextInt() ^ 0x3a24);
                int[] codes37 = new int["".length()];
                CharStream provider37 = new CharStream("");
                int index37 = 0;
                while (provider37.hasNext()) {
                    int symbol = provider37.nextChar();
                    Codec codec = Codec.codecFor(symbol);
                    int offset41 = codec.offsetOf(symbol);
                    codes37[index37] = codec.decode((shift34 ^ index37) + offset41);
                    index37 += 1;
                }

                builder.append(String.format(new String(codes37, 0, index37), argv12));
                Object[] argv13 = new Object[]{settings.getClientInfo(MDApp.getAppContext())};
                builder.append(String.format(DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffb008)), argv13));
                // Model, OS version, app version and network type, joined by the same separator
                // into one formatted argument.
                Object[] argv14 = new Object[]{settings.getDeviceModel(MDApp.getAppContext()) + separator + SettingsStore3.getInstance().getOsVersion(MDApp.getAppContext()) + separator
                        + SettingsStore3.getInstance().getAppVersion(MDApp.getAppContext()) + separator + SettingsStore3.getInstance().getNetworkType(MDApp.getAppContext())};
                short shift37 = (short) (SeedGenerator.nextInt() ^ 0x55db);
                int[] codes38 = new int["".length()];
                CharStream provider39 = new CharStream("");
                int index39 = 0;
                while (provider39.hasNext()) {
                    int symbol = provider39.nextChar();
                    Codec codec = Codec.codecFor(symbol);
                    int offset45 = codec.offsetOf(symbol);
                    offset45 -= shift37 + shift37 + index39;
                    codes38[index39] = codec.decode(offset45);
                    index39 += 1;
                }

                builder.append(String.format(new String(codes38, 0, index39), argv14));
                short shift39 = (short) (RandomSource2.nextInt2() ^ 0xffffce19);
                short shift40 = (short) (RandomSource2.nextInt2() ^ 0xffffbe33);
                int[] codes39 = new int["".length()];
                CharStream provider40 = new CharStream("");
                int index40 = 0;
                while (provider40.hasNext()) {
                    int symbol = provider40.nextChar();
                    Codec codec = Codec.codecFor(symbol);
                    int offset47 = codec.offsetOf(symbol);
                    offset47 -= (index40 * shift40) ^ shift39;
                    codes39[index40] = codec.decode(offset47);
                    index40 += 1;
                }

                // Appends the closing segment and returns the whole string.
                return builder.append(new String(codes39, 0, index40)).toString();
            }
            // Picks a string from two int codes; the String argument is consulted only when
            // agentType is 1.
            case 7: {
                int agentType = (Integer) args[0];
                int docAttr = (Integer) args[1];
                String configBase = (String) args[2];
                String result = "";
                // For agentType 1, the choice between two values depends on whether configBase
                // contains a decoded marker.
                if (agentType == 1) {
                    if (configBase.contains(CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x8d9)))) {
                        short shift41 = (short) (SlotStore.loadSeed32() ^ 0x30c0);
                        int[] codes42 = new int["".length()];
                        CharStream provider42 = new CharStream("");
                        int index42 = 0;
                        while (provider42.hasNext()) {
                            int symbol = provider42.nextChar();
                            Codec codec = Codec.codecFor(symbol);
                            int offset49 = codec.offsetOf(symbol);
                            codes42[index42] = codec.decode(offset49 - (DecodeTable.UNSIGNED_BYTE_LEN[index42 % DecodeTable.UNSIGNED_BYTE_LEN.length] ^ (shift41 + index42)));
                            index42 += 1;
                        }

                        result = new String(codes42, 0, index42);
                    } else {
                        String bomText7 = DocFileUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffff80c4));
                        result = bomText7;
                    }
                } else if (agentType == 2) {
                    // These ifs are separate but test distinct docAttr values, so at most one sets
                    // result. A docAttr outside 0 to 4 leaves the initial empty result.
                    if (docAttr == 0) {
                        short shift42 = (short) (SeedGenerator.nextInt() ^ 0x3aab);
                        int[] codes44 = new int["".length()];
                        CharStream provider44 = new CharStream("");
                        int index44 = 0;
                        while (provider44.hasNext()) {
                            int symbol = provider44.nextChar();
                            Codec codec = Codec.codecFor(symbol);
                            int offset51 = codec.offsetOf(symbol);
                            codes44[index44] = codec.decode(shift42 + index44 + offset51);
                            index44 += 1;
                        }

                        result = new String(codes44, 0, index44);
                    }

                    if (docAttr == 1) {
                        short shift43 = (short) (RandomSource2.nextInt2() ^ 0xffffb5a3);
                        short shift44 = (short) (RandomSource2.nextInt2() ^ 0xffffd3f8);
                        int[] codes46 = new int["".length()];
                        CharStream provider46 = new CharStream("");
                        int index46 = 0;
                        while (provider46.hasNext()) {
                            int symbol = provider46.nextChar();
                            Codec codec = Codec.codecFor(symbol);
                            int offset53 = codec.offsetOf(symbol);
                            codes46[index46] = codec.decode(((index46 * shift44) ^ shift43) + offset53);
                            index46 += 1;
                        }

                        result = new String(codes46, 0, index46);
                    }

                    if (docAttr == 2) {
                        result = BufferAndMathUtils.transformText("", (short) (SeedGenerator.nextInt() ^ 0x38f0), (short) (SeedGenerator.nextInt() ^ 0x6814));
                    }

                    if (docAttr == 3) {
                        short shift45 = (short) (RuntimeState.initCachedValue() ^ 0xffff9c36);
                        short shift46 = (short) (RuntimeState.initCachedValue() ^ 0xffffd896);
                        int[] codes48 = new int["".length()];
                        CharStream provider48 = new CharStream("");
                        int index48 = 0;
                        while (provider48.hasNext()) {
                            int symbol = provider48.nextChar();
                            Codec codec = Codec.codecFor(symbol);
                            int offset55 = codec.offsetOf(symbol);
                            codes48[index48] = codec.decode((DecodeTable.UNSIGNED_BYTE_LEN[index48 % DecodeTable.UNSIGNED_BYTE_LEN.length] ^ (shift45 + shift45 + index48 * shift46)) + offset55);
                            index48 += 1;
                        }

                        result = new String(codes48, 0, index48);
                    }

                    if (docAttr == 4) {
                        result = DocFileUtils.decodeTextShifted("", (short) (MersenneRandom.nextInt() ^ 0x1fbb));
                    }
                } else if (agentType == 3) {
                    // agentType 3 ignores docAttr and configBase. Any other agentType returns the
                    // initial empty result.
                    result = ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa7bf));
                }

                return result;
            }
        }

        // Reached when the remainder matches no case. A null cast to Boolean in prefetch throws
        // NullPointerException on unboxing; casts to other types pass the null on.
        return null;
    }

    /**
     * Turns each document into AppParams and submits them together in one prefetch request.
     */
    public static void prefetch(Context context, int docType, int siteType, ArrayList<AddressFields> docInfoList) {
        // Only DVException is caught, and it is dropped without logging. ClassCastException,
        // NullPointerException and other runtime exceptions reach the caller.
        try {
            ArrayList<AppParams> urlList = new ArrayList<>();

            // docInfoList must not be null, or the loop throws NullPointerException.
            for (AddressFields docInfo : docInfoList) {
                // The argument shape matches case 5, which tests how the display name starts; a
                // true result skips the document entirely.
                boolean isEpub = (Boolean) dispatch(592301, docInfo.displayName);
                if (isEpub) {
                    continue;
                }

                // The argument shape matches case 3, which builds the full AppParams for this
                // document.
                AppParams oneFile = (AppParams) dispatch(624489, docType, siteType, docInfo);
                urlList.add(oneFile);
            }

            // No request is made when the input was empty or every document was skipped.
            if (urlList.size() > 0) {

                // Installed on DVLogger before the request call, so the logger is already set when
                // ReqExecPrefetch.request runs.
                IDVLog dummy = (IDVLog) LoggerHolder.getLogger(515043);
                DVLogger.getInstance().setIDVLog(dummy);
                ReqExecPrefetch.request(context, urlList);
            }
        } catch (DVException e) {
        }

    }

    /**
     * Converts tasks into AddressFields and forwards them to prefetch with the same context.
     */
    public static void prefetchAll(Context context, ArrayList<TaskModel> taskList) {
        // An empty list returns early, which also keeps the get(0) calls below from throwing; a
        // null list throws NullPointerException.
        if (taskList.size() <= 0) {
            return;
        }

        // docType and the site id are taken from the first task only and applied to every task in
        // the list.
        int docType = taskList.get(0).docType;
        // The task's own dispatch supplies the site id as an Integer; a null result throws
        // NullPointerException when unboxed on the next line.
        Integer siteId = (Integer) taskList.get(0).dispatch(0xFB7E);
        int siteType = siteId;
        ArrayList<AddressFields> docInfoList = new ArrayList<>();

        for (TaskModel task : taskList) {
            AddressFields docInfo = new AddressFields();
            docInfo.mimeType = task.mimeType;
            docInfo.address = task.address;
            docInfo.token = task.token;
            // The argument shape matches case 4, which strips a leading marker from the file name
            // before it becomes displayName.
            docInfo.displayName = (String) dispatch(431350, task.fileName);
            docInfoList.add(docInfo);
        }

        // prefetch catches only DVException, so other exceptions thrown while building or sending
        // reach this method's caller.
        prefetch(context, docType, siteType, docInfoList);
    }
}
