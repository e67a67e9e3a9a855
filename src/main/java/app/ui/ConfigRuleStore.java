/*
 * Keeps a list of key/value pairs in one config string. The string is read with
 * IConfigApp.getValue and written with setStringAsync, under a key the code gets by calling its
 * own dispatchOp(193154). Each public override forwards a fixed selector code and its arguments to
 * the private dispatchOp switch, which decodes delimiters and constants at run time. The query
 * cases split the string on an entry delimiter and then a pair delimiter into a HashMap. The
 * rewrite cases rebuild the string from a ResultRecord, a ConfigLoader or one key and value, then
 * save it. Three other cases fill a BaseAttachment with config text, the time, a device token and
 * a path, then pass it to AbstractRuntimeHook.bind.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.lansabex.common.config.IConfigApp;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * AuthManager subclass that holds no fields of its own, so every call reads and parses the saved
 * config string again.
 */
public class ConfigRuleStore extends AuthManager {
    // Runs the operation picked by the selector code; the stored config value holds
    // entries joined by one delimiter, each split by a second delimiter into key and value.
    private Object dispatchOp(int i10, Object... objArr) {
        // str ends up as the string saved by the rewrite cases. z10 is the Boolean result of the
        // query cases and stays false unless a match is found. i11 starts at 1 because the
        // serializing loops write element 0 first and then append the rest.
        String str = null;
        boolean z10 = false;
        int i11 = 1;
        // The case is chosen by the selector modulo a divisor computed from
        // RuntimeState.initCachedValue() at run time, so the case a given code reaches depends on
        // that value.
        switch (i10 % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // Starts the shared AbstractRuntimeHook instance and returns nothing.
                AbstractRuntimeHook.getInstance().begin();
                return null;
            case 2:
                // The first argument is the key to test.
                String str2 = (String) objArr[0];
                String str3 = IConfigApp.getInstance().getValue((String) dispatchOp(193154));
                String[] split = str3.split(ReflectionStrings.decodeUtf8("", (short) (RandomSource.probeIntSize() ^ 0xffff9597), (short) (RandomSource.probeIntSize() ^ 0xffffe8b1)));
                HashMap hashMap = new HashMap();
                // Each entry splits on the pair delimiter. Because the map is a HashMap, a later
                // duplicate key overwrites an earlier one.
                for (int i12 = 0; i12 < split.length; i12++) {
                    String[] split2 = split[i12].split(HashUtil.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc60d), (short) (SplitMixGenerator.nextInt() ^ 0xffff8fc9)));
                    // An entry with no pair delimiter gives one part and is skipped; any parts
                    // after the second are ignored.
                    if (split2.length > 1) {
                        hashMap.put(split2[0], split2[1]);
                    }
                }
                // A missing key leaves z10 false, so the result is false without decoding
                // anything.
                String str4 = (String) hashMap.get(str2);
                if (str4 != null) {
                    // Builds a fixed comparison string one code point at a time. Each step takes
                    // the Codec for the stream position and shifts its offset by the seed XOR the
                    // index. The result is true only when the stored value for the key equals that
                    // string exactly.
                    short loadSeed32 = (short) (SlotStore.loadSeed32() ^ 0x8f);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i13 = 0;
                    while (charStream.hasNext()) {
                        int position = charStream.getPosition();
                        Codec codecFor = Codec.codecFor(position);
                        iArr[i13] = codecFor.decode(codecFor.offsetOf(position) - (loadSeed32 ^ i13));
                        i13++;
                    }
                    z10 = str4.equals(new String(iArr, 0, i13));
                }
                return Boolean.valueOf(z10);
            case 3:
                // Reports whether any stored entry carries a given decoded value, whatever its
                // key.
                String str5 = IConfigApp.getInstance().getValue((String) dispatchOp(193154));
                HashMap hashMap2 = new HashMap();
                // TextUtils.isEmpty is true for null as well as an empty string, so an unset
                // config gives false without any splitting.
                if (!TextUtils.isEmpty(str5)) {
                    short initCachedValue = (short) (RuntimeState.initCachedValue() ^ 0xffffa54c);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int i14 = 0;
                    while (charStream2.hasNext()) {
                        int position2 = charStream2.getPosition();
                        Codec codecFor1 = Codec.codecFor(position2);
                        iArr2[i14] = codecFor1.decode((initCachedValue ^ i14) + codecFor1.offsetOf(position2));
                        i14++;
                    }
                    // The entry delimiter is decoded just before use and passed to String.split,
                    // which reads it as a regular expression.
                    String[] split3 = str5.split(new String(iArr2, 0, i14));
                    for (int i15 = 0; i15 < split3.length; i15++) {
                        String[] split4 = split3[i15].split(DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff874d)));
                        if (split4.length > 1) {
                            hashMap2.put(split4[0], split4[1]);
                        }
                    }
                    // containsValue scans every value in the map, so the cost grows with the
                    // number of entries.
                    if (hashMap2.containsValue(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xffffd6c7)))) {
                        z10 = true;
                    }
                }
                return Boolean.valueOf(z10);
            case 4:
                // The arguments, in order, are the Context, the BaseAttachment to fill in place,
                // and an object passed unchanged to bind.
                Context context = (Context) objArr[0];
                BaseAttachment baseAttachment = (BaseAttachment) objArr[1];
                Object obj = objArr[2];
                IConfigApp configApp = IConfigApp.getInstance();
                short probeIntSize = (short) (RandomSource.probeIntSize() ^ 0xffffdef2);
                short probeIntSize2 = (short) (RandomSource.probeIntSize() ^ 0xffffbf30);
                int[] iArr3 = new int["".length()];
                CharStream charStream3 = new CharStream("");
                int i16 = 0;
                while (charStream3.hasNext()) {
                    int position3 = charStream3.getPosition();
                    Codec codecFor2 = Codec.codecFor(position3);
                    iArr3[i16] = codecFor2.decode(codecFor2.offsetOf(position3) - ((i16 * probeIntSize2) ^ probeIntSize));
                    i16++;
                }
                // extra comes from the config store under a decoded key, so it reflects whatever
                // is stored at call time.
                baseAttachment.extra = configApp.getValue(new String(iArr3, 0, i16));
                // Cases 4, 5 and 6 each write their own fixed size. The remaining fields are
                // filled the same way in all three.
                baseAttachment.size = 129;
                baseAttachment.folder = CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffffdfd8));
                short nextInt = (short) (SeedGenerator.nextInt() ^ 0x3a10);
                int[] iArr4 = new int["".length()];
                CharStream charStream4 = new CharStream("");
                int i17 = 0;
                while (charStream4.hasNext()) {
                    int position4 = charStream4.getPosition();
                    Codec codecFor3 = Codec.codecFor(position4);
                    iArr4[i17] = codecFor3.decode(codecFor3.offsetOf(position4) - (DecodeTable.table[i17 % DecodeTable.table.length] ^ (nextInt + i17)));
                    i17++;
                }
                baseAttachment.owner = new String(iArr4, 0, i17);
                // detail holds the current wall-clock time in milliseconds as a decimal string.
                baseAttachment.detail = String.valueOf(System.currentTimeMillis());
                // The DeviceIdentityManager instance is fetched through SettingsStore3.dispatch
                // and supplies the token for this Context.
                baseAttachment.summary = ((DeviceIdentityManager) SettingsStore3.dispatch(6514)).getDeviceToken(context);
                baseAttachment.caption = IntentHelper.getPath(context);
                // bind runs last, after every field above is set, so it receives the complete
                // attachment.
                AbstractRuntimeHook.getInstance().bind(baseAttachment, obj);
                return null;
            case 5:
                // Same steps as case 4, except that extra is a decoded constant rather than a
                // config value.
                Context context2 = (Context) objArr[0];
                BaseAttachment baseAttachment2 = (BaseAttachment) objArr[1];
                Object obj2 = objArr[2];
                short nextInt2 = (short) (RandomSource2.nextInt2() ^ 0xffffa836);
                int[] iArr5 = new int["".length()];
                CharStream charStream5 = new CharStream("");
                int i18 = 0;
                while (charStream5.hasNext()) {
                    int position5 = charStream5.getPosition();
                    Codec codecFor9 = Codec.codecFor(position5);
                    int offset5 = codecFor9.offsetOf(position5);
                    iArr5[i18] = codecFor9.decode((DecodeTable.table[i18 % DecodeTable.table.length] ^ (nextInt2 + nextInt2 + i18)) + offset5);
                    i18++;
                }
                baseAttachment2.extra = new String(iArr5, 0, i18);
                baseAttachment2.size = 166;
                baseAttachment2.folder = ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x3a77));
                short nextInt22 = (short) (RandomSource2.nextInt2() ^ 0xffffee1e);
                short nextInt3 = (short) (RandomSource2.nextInt2() ^ 0xffff83aa);
                int[] iArr6 = new int["".length()];
                CharStream charStream6 = new CharStream("");
                int i19 = 0;
                while (charStream6.hasNext()) {
                    int position6 = charStream6.getPosition();
                    Codec codecFor4 = Codec.codecFor(position6);
                    iArr6[i19] = codecFor4.decode(((i19 * nextInt3) ^ nextInt22) + codecFor4.offsetOf(position6));
                    i19++;
                }
                baseAttachment2.owner = new String(iArr6, 0, i19);
                baseAttachment2.detail = String.valueOf(System.currentTimeMillis());
                baseAttachment2.summary = ((DeviceIdentityManager) SettingsStore3.dispatch(6514)).getDeviceToken(context2);
                baseAttachment2.caption = IntentHelper.getPath(context2);
                AbstractRuntimeHook.getInstance().bind(baseAttachment2, obj2);
                return null;
            case 6:
                // Same shape again. Here extra comes from BufferAndMathUtils.transformText and
                // folder is decoded inline.
                Context context3 = (Context) objArr[0];
                BaseAttachment baseAttachment3 = (BaseAttachment) objArr[1];
                Object obj3 = objArr[2];
                baseAttachment3.extra = BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffffdd58), (short) (RandomSource2.nextInt2() ^ 0xffffc341));
                baseAttachment3.size = 167;
                short initCachedValue2 = (short) (RuntimeState.initCachedValue() ^ 0xffffbd2f);
                short initCachedValue3 = (short) (RuntimeState.initCachedValue() ^ 0xffff933f);
                int[] iArr7 = new int["".length()];
                CharStream charStream7 = new CharStream("");
                int i20 = 0;
                while (charStream7.hasNext()) {
                    int position7 = charStream7.getPosition();
                    Codec codecFor5 = Codec.codecFor(position7);
                    iArr7[i20] = codecFor5.decode((DecodeTable.table[i20 % DecodeTable.table.length] ^ (initCachedValue2 + initCachedValue2 + (i20 * initCachedValue3))) + codecFor5.offsetOf(position7));
                    i20++;
                }
                baseAttachment3.folder = new String(iArr7, 0, i20);
                short nextInt4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb1df);
                int[] iArr8 = new int["".length()];
                CharStream charStream8 = new CharStream("");
                int i21 = 0;
                while (charStream8.hasNext()) {
                    int position8 = charStream8.getPosition();
                    Codec codecFor6 = Codec.codecFor(position8);
                    iArr8[i21] = codecFor6.decode((nextInt4 + nextInt4 + i21) + codecFor6.offsetOf(position8));
                    i21++;
                }
                baseAttachment3.owner = new String(iArr8, 0, i21);
                baseAttachment3.detail = String.valueOf(System.currentTimeMillis());
                baseAttachment3.summary = ((DeviceIdentityManager) SettingsStore3.dispatch(6514)).getDeviceToken(context3);
                baseAttachment3.caption = IntentHelper.getPath(context3);
                AbstractRuntimeHook.getInstance().bind(baseAttachment3, obj3);
                return null;
            case 7:
                // Syncs the stored pairs with the entries of a ResultRecord, whose getStatus gives
                // the entry count. A count of zero or less clears the config instead.
                ResultRecord resultRecord = (ResultRecord) objArr[0];
                int status = resultRecord.getStatus();
                if (status > 0) {
                    String str6 = IConfigApp.getInstance().getValue((String) dispatchOp(193154));
                    HashMap hashMap3 = new HashMap();
                    boolean isEmpty = TextUtils.isEmpty(str6);
                    // Both delimiters are decoded once here and shared by the two branches below.
                    String entryDelimiter = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xfffff9d8));
                    String pairDelimiter = StringDecoder.decodeXorSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe0f1), (short) (SplitMixGenerator.nextInt() ^ 0xffff8202));
                    // With nothing stored yet, each entry is its extra plus a decoded suffix. For
                    // example, with status 2 and extras "a" and "b", the string is "a"+suffix,
                    // then the entry delimiter, then "b"+suffix.
                    if (isEmpty) {
                        String str7 = ((FormState) resultRecord.dispatch(328350, 0)).extra;
                        String entrySuffix = StringDecoder.decodeWithShift("", (short) (RandomSource.probeIntSize() ^ 0xffffb53c), (short) (RandomSource.probeIntSize() ^ 0xfffff21a));
                        String str8 = str7 + entrySuffix;
                        if (status > 1) {
                            while (i11 < status) {
                                str8 = str8 + entryDelimiter + ((FormState) resultRecord.dispatch(489300, Integer.valueOf(i11))).extra + entrySuffix;
                                i11++;
                            }
                        }
                        // Index 1 is read without a check, so every built entry must contain the
                        // pair delimiter.
                        for (String str9 : str8.split(entryDelimiter)) {
                            hashMap3.put(str9.split(pairDelimiter)[0], str9.split(pairDelimiter)[1]);
                        }
                        str = str8;
                    } else {
                        // With existing data, the stored pairs are loaded first so known keys keep
                        // their values.
                        String[] split5 = str6.split(entryDelimiter);
                        ArrayList arrayList = new ArrayList();
                        for (int i22 = 0; i22 < split5.length; i22++) {
                            hashMap3.put(split5[i22].split(pairDelimiter)[0], split5[i22].split(pairDelimiter)[1]);
                        }
                        // The record's extras, in record order, become the new key list.
                        for (int i23 = 0; i23 < status; i23++) {
                            String str10 = ((FormState) resultRecord.dispatch(135210, Integer.valueOf(i23))).extra;
                            arrayList.add(str10);
                            // A new key gets a decoded default value; a key already stored keeps
                            // its value.
                            if (!hashMap3.containsKey(str10)) {
                                hashMap3.put(str10, ReflectionStrings.decodeUtf8("", (short) (RandomSource2.nextInt2() ^ 0xffffb99b), (short) (RandomSource2.nextInt2() ^ 0xffffa667)));
                            }
                        }
                        // The key set is copied into a list so that entries can be removed from
                        // the map during the loop.
                        ArrayList arrayList2 = new ArrayList(hashMap3.keySet());
                        for (int i24 = 0; i24 < arrayList2.size(); i24++) {
                            String str11 = (String) arrayList2.get(i24);
                            // Stored keys that are no longer in the record are dropped, so the map
                            // ends up holding only the record's keys.
                            if (!arrayList.contains(str11)) {
                                hashMap3.remove(str11);
                            }
                        }
                        // Output follows record order, not map order. For example, stored a=1 and
                        // b=2 with record [b, c] gives b, pair delimiter, 2, entry delimiter, c,
                        // pair delimiter, default. A key that appears twice in the record is
                        // written twice with the same value. The status > 0 check above keeps
                        // get(0) in range.
                        str = ((String) arrayList.get(0)) + pairDelimiter + ((String) hashMap3.get(arrayList.get(0)));
                        if (arrayList.size() > 1) {
                            while (i11 < arrayList.size()) {
                                str = (str + entryDelimiter + ((String) arrayList.get(i11))) + pairDelimiter + ((String) hashMap3.get(arrayList.get(i11)));
                                i11++;
                            }
                        }
                    }
                    // Saved with setStringAsync under the same key that was read.
                    IConfigApp.getInstance().setStringAsync((String) dispatchOp(193154), str);
                    return null;
                }
                // A zero or negative status stores an empty string, which the query cases treat as
                // having no entries.
                IConfigApp.getInstance().setStringAsync((String) dispatchOp(193154), "");
                return null;
            case 8:
                // Same sync as case 7, but the count comes from ConfigLoader.dispatch(367005) and
                // each key is the extra of a FormState returned by its dispatch.
                ConfigLoader configLoader = (ConfigLoader) objArr[0];
                int intValue = ((Integer) configLoader.dispatch(367005)).intValue();
                if (intValue > 0) {
                    String str12 = IConfigApp.getInstance().getValue((String) dispatchOp(193154));
                    HashMap hashMap4 = new HashMap();
                    boolean isEmpty2 = TextUtils.isEmpty(str12);
                    // The pair delimiter str16 is decoded before the branch and used by both
                    // paths; the suffix str13 is decoded only in the empty branch.
                    String entryDelimiter2 = HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffecd4), (short) (RuntimeState.initCachedValue() ^ 0xffffa33a));
                    short seed32 = (short) (RandomSource3.nextInt3() ^ 0xc31);
                    int[] iArr10 = new int["".length()];
                    CharStream charStream10 = new CharStream("");
                    int i26 = 0;
                    while (charStream10.hasNext()) {
                        int position10 = charStream10.getPosition();
                        Codec codecFor10 = Codec.codecFor(position10);
                        iArr10[i26] = codecFor10.decode(codecFor10.offsetOf(position10) - (seed32 ^ i26));
                        i26++;
                    }
                    String str16 = new String(iArr10, 0, i26);
                    if (isEmpty2) {
                        // Entry 0 is read with one selector and later entries with another; each
                        // call returns a FormState whose extra is the key.
                        StringBuilder builder = new StringBuilder().append(((FormState) configLoader.dispatch(431386, Integer.valueOf(0))).extra);
                        short nextInt5 = (short) (RandomSource2.nextInt2() ^ 0xffffd947);
                        int[] iArr9 = new int["".length()];
                        CharStream charStream9 = new CharStream("");
                        int i25 = 0;
                        while (charStream9.hasNext()) {
                            int position9 = charStream9.getPosition();
                            Codec codecFor11 = Codec.codecFor(position9);
                            iArr9[i25] = codecFor11.decode((nextInt5 ^ i25) + codecFor11.offsetOf(position9));
                            i25++;
                        }
                        String str13 = new String(iArr9, 0, i25);
                        String str14 = builder.append(str13).toString();
                        if (intValue > 1) {
                            while (i11 < intValue) {
                                str14 = str14 + entryDelimiter2 + ((FormState) configLoader.dispatch(283312, Integer.valueOf(i11))).extra + str13;
                                i11++;
                            }
                        }
                        for (String str15 : str14.split(entryDelimiter2)) {
                            hashMap4.put(str15.split(str16)[0], str15.split(str16)[1]);
                        }
                        str = str14;
                    } else {
                        String[] split6 = str12.split(entryDelimiter2);
                        ArrayList arrayList3 = new ArrayList();
                        for (int i28 = 0; i28 < split6.length; i28++) {
                            hashMap4.put(split6[i28].split(str16)[0], split6[i28].split(str16)[1]);
                        }
                        for (int i29 = 0; i29 < intValue; i29++) {
                            String str18 = ((FormState) configLoader.dispatch(257560, Integer.valueOf(i29))).extra;
                            arrayList3.add(str18);
                            if (!hashMap4.containsKey(str18)) {
                                // This is the default value for keys not yet stored.
                                hashMap4.put(str18, DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff9adb)));
                            }
                        }
                        ArrayList arrayList4 = new ArrayList(hashMap4.keySet());
                        for (int i30 = 0; i30 < arrayList4.size(); i30++) {
                            String str19 = (String) arrayList4.get(i30);
                            if (!arrayList3.contains(str19)) {
                                hashMap4.remove(str19);
                            }
                        }
                        // Serialized in loader order, as in case 7. The intValue > 0 check keeps
                        // arrayList3 non-empty here.
                        str = ((String) arrayList3.get(0)) + str16 + ((String) hashMap4.get(arrayList3.get(0)));
                        if (arrayList3.size() > 1) {
                            while (i11 < arrayList3.size()) {
                                str = (((str + entryDelimiter2) + ((String) arrayList3.get(i11))) + str16) + ((String) hashMap4.get(arrayList3.get(i11)));
                                i11++;
                            }
                        }
                    }
                    IConfigApp.getInstance().setStringAsync((String) dispatchOp(193154), str);
                    return null;
                }
                IConfigApp.getInstance().setStringAsync((String) dispatchOp(193154), "");
                return null;
            case 9:
                // Sets the value of an existing key. The first argument is the key and the second
                // is the new value.
                String str20 = (String) objArr[0];
                String str21 = (String) objArr[1];
                String str22 = IConfigApp.getInstance().getValue((String) dispatchOp(193154));
                short initCachedValue4 = (short) (RuntimeState.initCachedValue() ^ 0xffffc98d);
                int[] iArr12 = new int["".length()];
                CharStream charStream12 = new CharStream("");
                int i31 = 0;
                while (charStream12.hasNext()) {
                    int position12 = charStream12.getPosition();
                    Codec codecFor7 = Codec.codecFor(position12);
                    iArr12[i31] = codecFor7.decode(codecFor7.offsetOf(position12) - (initCachedValue4 + initCachedValue4 + i31));
                    i31++;
                }
                String entryDelimiter3 = new String(iArr12, 0, i31);
                String[] split7 = str22.split(entryDelimiter3);
                HashMap hashMap5 = new HashMap();
                String pairDelimiter3 = TextCodec.decode("", (short) (SeedGenerator.nextInt() ^ 0x78f6), (short) (SeedGenerator.nextInt() ^ 0x3601));
                for (int i32 = 0; i32 < split7.length; i32++) {
                    String[] split8 = split7[i32].split(pairDelimiter3);
                    // An entry without a pair delimiter is not parsed, so it is lost when the
                    // string is rewritten below.
                    if (split8.length > 1) {
                        hashMap5.put(split8[0], split8[1]);
                    }
                }
                // Keys are captured before the update. Replacing an existing key's value does not
                // change the key set, so this list stays valid.
                ArrayList arrayList5 = new ArrayList(hashMap5.keySet());
                // An unknown key is not added. The string is still rewritten, in HashMap iteration
                // order, which may differ from the stored order.
                if (hashMap5.containsKey(str20)) {
                    hashMap5.put(str20, str21);
                }
                // get(0) needs at least one parsed entry in the stored string.
                String str23 = (((String) arrayList5.get(0)) + pairDelimiter3) + ((String) hashMap5.get(arrayList5.get(0)));
                if (arrayList5.size() > 1) {
                    while (i11 < arrayList5.size()) {
                        str23 = (((str23 + entryDelimiter3) + ((String) arrayList5.get(i11))) + pairDelimiter3) + ((String) hashMap5.get(arrayList5.get(i11)));
                        i11++;
                    }
                }
                // Saved back under the same config key.
                IConfigApp.getInstance().setStringAsync((String) dispatchOp(193154), str23);
                return null;
            case 14:
                // Returns one of two decoded strings, depending on whether AppSettings reports
                // mode 1.
                if (AppSettings.getInstance().getMode() == 1) {
                    return StringDecoder.decodeXorSum("", (short) (RandomSource2.nextInt2() ^ 0xffffe35c), (short) (RandomSource2.nextInt2() ^ 0xffffc8d3));
                }
                // In the other mode the string is decoded here: each code point's offset is
                // reduced by the first seed plus the index, and the second seed is then added.
                short nextInt7 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff363);
                short nextInt8 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd17d);
                int[] iArr14 = new int["".length()];
                CharStream charStream14 = new CharStream("");
                int i34 = 0;
                while (charStream14.hasNext()) {
                    int position14 = charStream14.getPosition();
                    Codec codecFor8 = Codec.codecFor(position14);
                    iArr14[i34] = codecFor8.decode(codecFor8.offsetOf(position14) - (nextInt7 + i34) + nextInt8);
                    i34++;
                }
                return new String(iArr14, 0, i34);
            // A remainder with no case returns null.
            default:
                return null;
        }
    }

    /**
     * Every override below only forwards a fixed selector and its arguments to dispatchOp. Which
     * case runs depends on the divisor described there.
     */
    @Override
    public void clear() {
        dispatchOp(605173);
    }

    /**
     * Unboxes the Boolean returned by the selected case.
     */
    @Override
    public boolean hasKey(String str) {
        return ((Boolean) dispatchOp(547232, str)).booleanValue();
    }

    /**
     * Lets other code run any case by its selector code, with the arguments passed through
     * unchanged.
     */
    @Override
    public Object dispatch(int i10, Object... objArr) {
        return dispatchOp(i10, objArr);
    }

    @Override
    public boolean isReady() {
        return ((Boolean) dispatchOp(199581)).booleanValue();
    }

    @Override
    public void launch(Context context, BaseAttachment baseAttachment, Object obj) {
        dispatchOp(173830, context, baseAttachment, obj);
    }

    @Override
    public void start(Context context, BaseAttachment baseAttachment, Object obj) {
        dispatchOp(527921, context, baseAttachment, obj);
    }

    @Override
    public void stop(Context context, BaseAttachment baseAttachment, Object obj) {
        dispatchOp(463542, context, baseAttachment, obj);
    }

    @Override
    public void setListener(ResultRecord resultRecord) {
        dispatchOp(508609, resultRecord);
    }

    @Override
    public void register(ConfigLoader configLoader) {
        dispatchOp(206024, configLoader);
    }

    @Override
    public void put(String str, String str2) {
        dispatchOp(354099, str, str2);
    }
}
