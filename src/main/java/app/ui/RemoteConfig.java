package app.ui;

import android.text.TextUtils;

import com.lansabex.common.config.IConfigApp;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig extends PushDataBase {
    public String name = "";
    public String title = "";
    public int priority2 = 0;
    public String label3 = "";
    public int timeoutMs;
    public int retryCount2;
    public String tag = "";
    public int code;
    public int slot;
    public String daDownSyncId;

    private Object routeThird(int id, Object... args) {
        // ids are reduced by a runtime key before the case lookup
        int index = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            case 15: {
                PathNode node = (PathNode) args[0];
                AttachmentInfo2 model = new BaseTextModel();
                model.dispatch(392722, (AttachmentInfo2) dispatch(560126, node));
                addItem(model);
                break;
            }
            case 16: {
                PathNode node = (PathNode) args[0];
                RemoteSettingsItem payload = new RemoteSettingsItem();
                payload.dispatch(135202, (AttachmentInfo2) dispatch(618068, node));
                String optionJson = (String) node.dispatch(463539,
                        IoUtils.unscrambleText("", (short) (KeyTweak.value() ^ 0x474f)));
                String codeKey = ObfuscatedStrings3.decodeWithMask("", (short) (KeyShift.value() ^ 0xffffac7f));
                if (optionJson != null) {
                    try {
                        JSONObject object = new JSONObject(optionJson);
                        OptionRecord option = new OptionRecord();
                        Iterator<String> iterator = object.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            short optionIdBase = (short) (KeyPad.value() ^ 0x6885);
                            int[] optionIdCodes = new int["".length()];
                            CharCursor optionIdCursor = new CharCursor("");
                            int optionIdLen = 0;
                            while (optionIdCursor.hasNext()) {
                                int ch = optionIdCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                optionIdCodes[optionIdLen] = codec.fromCode(codec.toCode(ch) - (optionIdBase + optionIdLen));
                                optionIdLen++;
                            }
                            String optionIdKey = new String(optionIdCodes, 0, optionIdLen);
                            if (optionIdKey.equals(key)) {
                                option.id = object.getString(key);
                                continue;
                            }
                            short optionNameBase = (short) (KeyOffset.value() ^ 0x692e);
                            int[] optionNameCodes = new int["".length()];
                            CharCursor optionNameCursor = new CharCursor("");
                            int optionNameLen = 0;
                            while (optionNameCursor.hasNext()) {
                                int ch = optionNameCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                optionNameCodes[optionNameLen] = codec.fromCode(codec.toCode(ch) - (optionNameBase + optionNameBase + optionNameLen));
                                optionNameLen++;
                            }
                            String optionNameKey = new String(optionNameCodes, 0, optionNameLen);
                            if (optionNameKey.equals(key)) {
                                option.name = object.getString(key);
                                continue;
                            }
                            short optionTitleBase = (short) (RuntimeState.initCachedValue() ^ 0xffff80ab);
                            short optionTitleStep = (short) (RuntimeState.initCachedValue() ^ 0xffff9f4e);
                            int[] optionTitleCodes = new int["".length()];
                            CharCursor optionTitleCursor = new CharCursor("");
                            int optionTitleLen = 0;
                            while (optionTitleCursor.hasNext()) {
                                int ch = optionTitleCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                optionTitleCodes[optionTitleLen] = codec.fromCode(codec.toCode(ch) - (optionTitleLen * optionTitleStep ^ optionTitleBase));
                                optionTitleLen++;
                            }
                            String optionTitleKey = new String(optionTitleCodes, 0, optionTitleLen);
                            if (optionTitleKey.equals(key)) {
                                option.title = object.getString(key);
                                continue;
                            }
                            short optionDescriptionBase = (short) (RandomSource.probeIntSize() ^ 0xffffbf43);
                            int[] optionDescriptionCodes = new int["".length()];
                            CharCursor optionDescriptionCursor = new CharCursor("");
                            int optionDescriptionLen = 0;
                            while (optionDescriptionCursor.hasNext()) {
                                int ch = optionDescriptionCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                optionDescriptionCodes[optionDescriptionLen] = codec.fromCode(optionDescriptionBase + optionDescriptionBase + optionDescriptionBase + optionDescriptionLen + codec.toCode(ch));
                                optionDescriptionLen++;
                            }
                            String optionDescriptionKey = new String(optionDescriptionCodes, 0, optionDescriptionLen);
                            if (optionDescriptionKey.equals(key)) {
                                option.description = object.getString(key);
                                continue;
                            }
                            if (codeKey.equals(key)) {
                                option.code = object.getString(key);
                                continue;
                            }
                            short optionValueBase = (short) (KeyShift.value() ^ 0xffffcfd3);
                            int[] optionValueCodes = new int["".length()];
                            CharCursor optionValueCursor = new CharCursor("");
                            int optionValueLen = 0;
                            while (optionValueCursor.hasNext()) {
                                int ch = optionValueCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                optionValueCodes[optionValueLen] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[optionValueLen % DecodeTable.KEYS.length] ^ optionValueBase + optionValueLen));
                                optionValueLen++;
                            }
                            String optionValueKey = new String(optionValueCodes, 0, optionValueLen);
                            if (optionValueKey.equals(key)) {
                                option.value = object.getString(key);
                            }
                        }
                        payload.options.add(option);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                payload.label = (String) node.dispatch(315465, LabelDecoder.decodeKey("", (short) (KeyShift.value() ^ 0xffff9388)));
                short titleBase = (short) (KeyTweak.value() ^ 0x18ec);
                int[] titleCodes = new int["".length()];
                CharCursor titleCursor = new CharCursor("");
                int titleLen = 0;
                while (titleCursor.hasNext()) {
                    int ch = titleCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    titleCodes[titleLen] = codec.fromCode(titleBase + titleLen + codec.toCode(ch));
                    titleLen++;
                }
                payload.title = (String) node.dispatch(495729, new String(titleCodes, 0, titleLen));
                String providersJson = (String) node.dispatch(399159,
                        TextCipher.decodeChars("", (short) (KeyBias.value() ^ 0xffffe756),
                        (short) (KeyBias.value() ^ 0xffffd8dc)));
                String providerCodeKey = ShiftCipher.decodeShifted("", (short) (KeyPad.value() ^ 0x7253), (short) (KeyPad.value() ^ 0x3d2b));
                short providerNameBase = (short) (KeyTweak.value() ^ 0x5211);
                short providerNameStep = (short) (KeyTweak.value() ^ 0x13ac);
                int[] providerNameCodes = new int["".length()];
                CharCursor providerNameCursor = new CharCursor("");
                int providerNameLen = 0;
                while (providerNameCursor.hasNext()) {
                    int ch = providerNameCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int decoded = codec.toCode(ch);
                    providerNameCodes[providerNameLen] = codec.fromCode((DecodeTable.KEYS[providerNameLen % DecodeTable.KEYS.length] ^ providerNameBase + providerNameBase + providerNameLen * providerNameStep) + decoded);
                    providerNameLen++;
                }
                String providerNameKey = new String(providerNameCodes, 0, providerNameLen);
                String providerIdKey = LabelDecoder.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffffaeb8));
                int linkIndex = 0;
                if (providersJson != null) {
                    try {
                        JSONArray array = new JSONArray(providersJson);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            ProviderRecord provider = new ProviderRecord();
                            Iterator<String> iterator = jsonObject.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                if (providerIdKey.equals(key)) {
                                    provider.id = jsonObject.getString(key);
                                    continue;
                                }
                                if (providerNameKey.equals(key)) {
                                    provider.name = jsonObject.getString(key);
                                    continue;
                                }
                                if (providerCodeKey.equals(key)) {
                                    provider.code = jsonObject.getString(key);
                                    continue;
                                }
                                short providerBodyBase = (short) (KeyTweak.value() ^ 0xbfa);
                                int[] providerBodyCodes = new int["".length()];
                                CharCursor providerBodyCursor = new CharCursor("");
                                int providerBodyLen = 0;
                                while (providerBodyCursor.hasNext()) {
                                    int ch = providerBodyCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    providerBodyCodes[providerBodyLen] = codec.fromCode(codec.toCode(ch) - (providerBodyBase + providerBodyBase + providerBodyBase + providerBodyLen));
                                    providerBodyLen++;
                                }
                                String providerBodyKey = new String(providerBodyCodes, 0, providerBodyLen);
                                if (providerBodyKey.equals(key)) {
                                    provider.body = jsonObject.getString(key);
                                    continue;
                                }
                                short providerSummaryBase = (short) (KeyBias.value() ^ 0xffffdd44);
                                short providerSummaryStep = (short) (KeyBias.value() ^ 0xffff9f46);
                                int[] providerSummaryCodes = new int["".length()];
                                CharCursor providerSummaryCursor = new CharCursor("");
                                int providerSummaryLen = 0;
                                while (providerSummaryCursor.hasNext()) {
                                    int ch = providerSummaryCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    providerSummaryCodes[providerSummaryLen] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[providerSummaryLen % DecodeTable.KEYS.length] ^ providerSummaryLen * providerSummaryStep + providerSummaryBase));
                                    providerSummaryLen++;
                                }
                                String providerSummaryKey = new String(providerSummaryCodes, 0, providerSummaryLen);
                                if (providerSummaryKey.equals(key)) {
                                    provider.summary = jsonObject.getString(key);
                                    continue;
                                }
                                String providerOrderKey = ReflectionStrings.decodeShiftSum("", (short) (KeyBias.value() ^ 0xffffd995),
                                        (short) (KeyBias.value() ^ 0xffffb26a));
                                if (providerOrderKey.equals(key)) {
                                    provider.order = jsonObject.getInt(key);
                                    continue;
                                }
                                short providerIconBase = (short) (KeyPad.value() ^ 0x54a0);
                                short providerIconStep = (short) (KeyPad.value() ^ 0x6f11);
                                int[] providerIconCodes = new int["".length()];
                                CharCursor providerIconCursor = new CharCursor("");
                                int providerIconLen = 0;
                                while (providerIconCursor.hasNext()) {
                                    int ch = providerIconCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    providerIconCodes[providerIconLen] = codec.fromCode(providerIconBase + providerIconLen + codec.toCode(ch) - providerIconStep);
                                    providerIconLen++;
                                }
                                String providerIconKey = new String(providerIconCodes, 0, providerIconLen);
                                if (providerIconKey.equals(key)) {
                                    provider.icon = jsonObject.getString(key);
                                    continue;
                                }
                                short providerLinkBase = (short) (KeyTweak.value() ^ 0x4127);
                                short providerLinkStep = (short) (KeyTweak.value() ^ 0x86d);
                                int[] providerLinkCodes = new int["".length()];
                                CharCursor providerLinkCursor = new CharCursor("");
                                int providerLinkLen = 0;
                                while (providerLinkCursor.hasNext()) {
                                    int ch = providerLinkCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    providerLinkCodes[providerLinkLen] = codec.fromCode(providerLinkBase + providerLinkLen + codec.toCode(ch) + providerLinkStep);
                                    providerLinkLen++;
                                }
                                String providerLinkKey = new String(providerLinkCodes, 0, providerLinkLen);
                                if (providerLinkKey.equals(key)) {
                                    provider.link = jsonObject.getString(key);
                                }
                            }
                            payload.providers.add(provider);
                            String providerCode = provider.code;
                            IConfigApp instance = IConfigApp.getInstance();
                            String configKey = IoUtils.unscrambleText("", (short) (KeyPad.value() ^ 0x1f53));
                            // the provider matching the app's configured value supplies the body
                            if (providerCode.equals(instance.getString(configKey))) {
                                payload.providerBody = provider.body;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                payload.heading = (String) node.dispatch(521481,
                        ObfuscatedStrings3.decodeWithMask("",
                        (short) (KeyTweak.value() ^ 0x5e06)));
                short subheadingBase = (short) (KeyBias.value() ^ 0xffffb592);
                int[] subheadingCodes = new int["".length()];
                CharCursor subheadingCursor = new CharCursor("");
                int subheadingLen = 0;
                while (subheadingCursor.hasNext()) {
                    int ch = subheadingCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    subheadingCodes[subheadingLen] = codec.fromCode(codec.toCode(ch) - (subheadingBase + subheadingLen));
                    subheadingLen++;
                }
                payload.subheading = (String) node.dispatch(386283, new String(subheadingCodes, 0, subheadingLen));
                short captionBase = (short) (KeyPad.value() ^ 0x51f4);
                int[] captionCodes = new int["".length()];
                CharCursor captionCursor = new CharCursor("");
                int captionLen = 0;
                while (captionCursor.hasNext()) {
                    int ch = captionCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    captionCodes[captionLen] = codec.fromCode(codec.toCode(ch) - (captionBase + captionBase + captionLen));
                    captionLen++;
                }
                payload.caption = (String) node.dispatch(193143, new String(captionCodes, 0, captionLen));
                short hintBase = (short) (KeyOffset.value() ^ 0x7b32);
                short hintStep = (short) (KeyOffset.value() ^ 0x4c7c);
                int[] hintCodes = new int["".length()];
                CharCursor hintCursor = new CharCursor("");
                int hintLen = 0;
                while (hintCursor.hasNext()) {
                    int ch = hintCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    hintCodes[hintLen] = codec.fromCode(codec.toCode(ch) - (hintLen * hintStep ^ hintBase));
                    hintLen++;
                }
                payload.hint = (String) node.dispatch(135201, new String(hintCodes, 0, hintLen));
                short noticeBase = (short) (KeyShift.value() ^ 0xffffdc9f);
                int[] noticeCodes = new int["".length()];
                CharCursor noticeCursor = new CharCursor("");
                int noticeLen = 0;
                while (noticeCursor.hasNext()) {
                    int ch = noticeCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    noticeCodes[noticeLen] = codec.fromCode(noticeBase + noticeBase + noticeBase + noticeLen + codec.toCode(ch));
                    noticeLen++;
                }
                payload.notice = (String) node.dispatch(412035, new String(noticeCodes, 0, noticeLen));
                payload.summary = (String) node.dispatch(57945,
                        ReflectionStrings.decodeXor("", (short) (KeyTweak.value() ^ 0xaad)));
                payload.footer = (String) node.dispatch(334779,
                        LabelDecoder.decodeKey("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffff9791)));
                short badgeBase = (short) (KeyShift.value() ^ 0xfffffa49);
                int[] badgeCodes = new int["".length()];
                CharCursor badgeCursor = new CharCursor("");
                int badgeLen = 0;
                while (badgeCursor.hasNext()) {
                    int ch = badgeCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    badgeCodes[badgeLen] = codec.fromCode(badgeBase + badgeLen + codec.toCode(ch));
                    badgeLen++;
                }
                payload.badge = (String) node.dispatch(45069, new String(badgeCodes, 0, badgeLen));
                short bannerBase = (short) (RandomSource.probeIntSize() ^ 0xffffb1c2);
                short bannerStep = (short) (RandomSource.probeIntSize() ^ 0xffffec14);
                int[] bannerCodes = new int["".length()];
                CharCursor bannerCursor = new CharCursor("");
                int bannerLen = 0;
                while (bannerCursor.hasNext()) {
                    int ch = bannerCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    bannerCodes[bannerLen] = codec.fromCode((bannerLen * bannerStep ^ bannerBase) + codec.toCode(ch));
                    bannerLen++;
                }
                payload.banner = (String) node.dispatch(624489, new String(bannerCodes, 0, bannerLen));
                payload.tagline = (String) node.dispatch(489291,
                        ShiftCipher.decodeShifted("",
                        (short) (RandomSource.probeIntSize() ^ 0xffffcfc5), (short) (RandomSource.probeIntSize() ^ 0xffff8dfd)));
                short headlineBase = (short) (KeyOffset.value() ^ 0x48e8);
                short headlineStep = (short) (KeyOffset.value() ^ 0x7a61);
                int[] headlineCodes = new int["".length()];
                CharCursor headlineCursor = new CharCursor("");
                int headlineLen = 0;
                while (headlineCursor.hasNext()) {
                    int ch = headlineCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int decoded = codec.toCode(ch);
                    headlineCodes[headlineLen] = codec.fromCode((DecodeTable.KEYS[headlineLen % DecodeTable.KEYS.length] ^ headlineBase + headlineBase + headlineLen * headlineStep) + decoded);
                    headlineLen++;
                }
                payload.headline = (String) node.dispatch(32193, new String(headlineCodes, 0, headlineLen));
                payload.message = (String) node.dispatch(83697, LabelDecoder.decodeLabel("", (short) (KeyShift.value() ^ 0xffffe9f2)));
                String contactsJson = (String) node.dispatch(360531, ObfuscatedStrings3.decodeWithSum("", (short) (KeyMask.value() ^ 0x78f8)));
                String contactValueKey = ReflectionStrings.decodeXorSum("", (short) (KeyTweak.value() ^ 0x7b2d), (short) (KeyTweak.value() ^ 0x55a6));
                String contactNameKey = ReflectionStrings.decodeShiftSum("", (short) (KeyPad.value() ^ 0x6545), (short) (KeyPad.value() ^ 0x5d6d));
                short contactIdBase = (short) (RuntimeState.initCachedValue() ^ 0xffffd98e);
                short contactIdStep = (short) (RuntimeState.initCachedValue() ^ 0xffffa4df);
                int[] contactIdCodes = new int["".length()];
                CharCursor contactIdCursor = new CharCursor("");
                int contactIdLen = 0;
                while (contactIdCursor.hasNext()) {
                    int ch = contactIdCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    contactIdCodes[contactIdLen] = codec.fromCode(contactIdBase + contactIdLen + codec.toCode(ch) - contactIdStep);
                    contactIdLen++;
                }
                String contactIdKey = new String(contactIdCodes, 0, contactIdLen);
                if (contactsJson != null) {
                    try {
                        JSONObject object = new JSONObject(contactsJson);
                        ContactRecord contact = new ContactRecord();
                        Iterator<String> iterator = object.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (contactIdKey.equals(key)) {
                                contact.id = object.getString(key);
                                continue;
                            }
                            if (contactNameKey.equals(key)) {
                                contact.name = object.getString(key);
                                continue;
                            }
                            if (contactValueKey.equals(key)) {
                                contact.value = object.getString(key);
                            }
                        }
                        payload.contacts.add(contact);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                short promptBase = (short) (KeyPad.value() ^ 0x75d1);
                short promptStep = (short) (KeyPad.value() ^ 0x5836);
                int[] promptCodes = new int["".length()];
                CharCursor promptCursor = new CharCursor("");
                int promptLen = 0;
                while (promptCursor.hasNext()) {
                    int ch = promptCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    promptCodes[promptLen] = codec.fromCode(promptBase + promptLen + codec.toCode(ch) + promptStep);
                    promptLen++;
                }
                payload.prompt = (String) node.dispatch(598737, new String(promptCodes, 0, promptLen));
                short remarkBase = (short) (KeyMask.value() ^ 0x682f);
                int[] remarkCodes = new int["".length()];
                CharCursor remarkCursor = new CharCursor("");
                int remarkLen = 0;
                while (remarkCursor.hasNext()) {
                    int ch = remarkCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    remarkCodes[remarkLen] = codec.fromCode(codec.toCode(ch) - (remarkBase ^ remarkLen));
                    remarkLen++;
                }
                payload.remark = (String) node.dispatch(122325, new String(remarkCodes, 0, remarkLen));
                short greetingBase = (short) (RandomSource.probeIntSize() ^ 0xfffffc83);
                int[] greetingCodes = new int["".length()];
                CharCursor greetingCursor = new CharCursor("");
                int greetingLen = 0;
                while (greetingCursor.hasNext()) {
                    int ch = greetingCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    greetingCodes[greetingLen] = codec.fromCode((greetingBase ^ greetingLen) + codec.toCode(ch));
                    greetingLen++;
                }
                payload.greeting = (String) node.dispatch(572985, new String(greetingCodes, 0, greetingLen));
                short statusBase = (short) (RandomSource.probeIntSize() ^ 0xffff8f2d);
                int[] statusCodes = new int["".length()];
                CharCursor statusCursor = new CharCursor("");
                int statusLen = 0;
                while (statusCursor.hasNext()) {
                    int ch = statusCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    statusCodes[statusLen] = codec.fromCode(codec.toCode(ch) - (statusBase + statusLen));
                    statusLen++;
                }
                payload.status = (String) node.dispatch(128763, new String(statusCodes, 0, statusLen));
                short versionBase = (short) (KeyShift.value() ^ 0xffffd259);
                int[] versionCodes = new int["".length()];
                CharCursor versionCursor = new CharCursor("");
                int versionLen = 0;
                while (versionCursor.hasNext()) {
                    int ch = versionCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    versionCodes[versionLen] = codec.fromCode(codec.toCode(ch) - (versionBase + versionBase + versionLen));
                    versionLen++;
                }
                payload.version = (String) node.dispatch(70821, new String(versionCodes, 0, versionLen));
                payload.description = (String) node.dispatch(334779,
                        MixCipher.decodeMixed("", (short) (RuntimeState.initCachedValue() ^ 0xfffff6d1),
                        (short) (RuntimeState.initCachedValue() ^ 0xffffd409)));
                String channelJson = (String) node.dispatch(38631, StringCipher.decodeStringA("", (short) (KeyPad.value() ^ 0x4486)));
                if (channelJson != null) {
                    try {
                        JSONObject object = new JSONObject(channelJson);
                        ChannelRecord channel = new ChannelRecord();
                        Iterator<String> iterator = object.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (providerIdKey.equals(key)) {
                                channel.id = object.getString(key);
                                continue;
                            }
                            if (providerNameKey.equals(key)) {
                                channel.name = object.getString(key);
                                continue;
                            }
                            if (providerCodeKey.equals(key)) {
                                channel.code = object.getString(key);
                            }
                        }
                        payload.channels.add(channel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                payload.buttonText = (String) node.dispatch(521481, ReflectionStrings.decodeXor("", (short) (KeyTweak.value() ^ 0x2877)));
                payload.linkText = (String) node.dispatch(386283, LabelDecoder.decodeKey("", (short) (KeyOffset.value() ^ 0x7a5)));
                String noticesJson = (String) node.dispatch(598737,
                        ObfuscatedStrings3.decodeWithStep("", (short) (KeyBias.value() ^ 0xffffd9c7)));
                if (noticesJson != null) {
                    try {
                        JSONArray array = new JSONArray(noticesJson);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            NoticeRecord noticeRecord = new NoticeRecord();
                            Iterator<String> iterator = jsonObject.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                String noticeIdKey = TextCipher.decodeChars("", (short) (KeyShift.value() ^ 0xffffc397),
                                        (short) (KeyShift.value() ^ 0xffffda53));
                                if (noticeIdKey.equals(key)) {
                                    noticeRecord.id = jsonObject.getString(key);
                                    continue;
                                }
                                String noticeTypeKey = ShiftCipher.decodeShifted("", (short) (RandomSource.probeIntSize() ^ 0xfffffe52),
                                        (short) (RandomSource.probeIntSize() ^ 0xffff85ae));
                                if (noticeTypeKey.equals(key)) {
                                    noticeRecord.type = jsonObject.getString(key);
                                    continue;
                                }
                                String noticeTitleKey = StringCipher.decodeStringB("", (short) (KeyBias.value() ^ 0xffffcdc8),
                                        (short) (KeyBias.value() ^ 0xffffb489));
                                if (noticeTitleKey.equals(key)) {
                                    noticeRecord.title = jsonObject.getString(key);
                                    continue;
                                }
                                String noticeContentKey = LabelDecoder.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xfffff131));
                                if (noticeContentKey.equals(key)) {
                                    noticeRecord.content = jsonObject.getString(key);
                                    continue;
                                }
                                short noticeDateBase = (short) (RandomSource.probeIntSize() ^ 0xffffd81c);
                                int[] noticeDateCodes = new int["".length()];
                                CharCursor noticeDateCursor = new CharCursor("");
                                int noticeDateLen = 0;
                                while (noticeDateCursor.hasNext()) {
                                    int ch = noticeDateCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    noticeDateCodes[noticeDateLen] = codec.fromCode(codec.toCode(ch) - (noticeDateBase + noticeDateBase + noticeDateBase + noticeDateLen));
                                    noticeDateLen++;
                                }
                                String noticeDateKey = new String(noticeDateCodes, 0, noticeDateLen);
                                if (noticeDateKey.equals(key)) {
                                    noticeRecord.date = jsonObject.getString(key);
                                    continue;
                                }
                                if (codeKey.equals(key)) {
                                    noticeRecord.code = jsonObject.getString(key);
                                }
                            }
                            payload.notices.add(noticeRecord);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String policyJson = (String) node.dispatch(437787,
                        ReflectionStrings.decodeXorSum("", (short) (KeyMask.value() ^ 0x604c),
                        (short) (KeyMask.value() ^ 0x4065)));
                if (policyJson != null) {
                    try {
                        JSONObject object = new JSONObject(policyJson);
                        PolicyRecord policy = new PolicyRecord();
                        Iterator<String> iterator = object.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            String policyIdKey = ReflectionStrings.decodeShiftSum("", (short) (KeyTweak.value() ^ 0x5642),
                                    (short) (KeyTweak.value() ^ 0x27a6));
                            if (policyIdKey.equals(key)) {
                                policy.id = object.getString(key);
                                continue;
                            }
                            short policyTitleBase = (short) (KeyMask.value() ^ 0x191b);
                            short policyTitleStep = (short) (KeyMask.value() ^ 0x3b98);
                            int[] policyTitleCodes = new int["".length()];
                            CharCursor policyTitleCursor = new CharCursor("");
                            int policyTitleLen = 0;
                            while (policyTitleCursor.hasNext()) {
                                int ch = policyTitleCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                policyTitleCodes[policyTitleLen] = codec.fromCode(policyTitleBase + policyTitleLen + codec.toCode(ch) - policyTitleStep);
                                policyTitleLen++;
                            }
                            String policyTitleKey = new String(policyTitleCodes, 0, policyTitleLen);
                            if (policyTitleKey.equals(key)) {
                                policy.title = object.getString(key);
                                continue;
                            }
                            short policyContentBase = (short) (KeyBias.value() ^ 0xfffff443);
                            short policyContentStep = (short) (KeyBias.value() ^ 0xffff8142);
                            int[] policyContentCodes = new int["".length()];
                            CharCursor policyContentCursor = new CharCursor("");
                            int policyContentLen = 0;
                            while (policyContentCursor.hasNext()) {
                                int ch = policyContentCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                policyContentCodes[policyContentLen] = codec.fromCode(policyContentBase + policyContentLen + codec.toCode(ch) + policyContentStep);
                                policyContentLen++;
                            }
                            String policyContentKey = new String(policyContentCodes, 0, policyContentLen);
                            if (policyContentKey.equals(key)) {
                                policy.content = object.getString(key);
                                continue;
                            }
                            short policyItemsBase = (short) (KeyShift.value() ^ 0xffffad07);
                            int[] policyItemsCodes = new int["".length()];
                            CharCursor policyItemsCursor = new CharCursor("");
                            int policyItemsLen = 0;
                            while (policyItemsCursor.hasNext()) {
                                int ch = policyItemsCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                policyItemsCodes[policyItemsLen] = codec.fromCode(codec.toCode(ch) - (policyItemsBase ^ policyItemsLen));
                                policyItemsLen++;
                            }
                            String policyItemsKey = new String(policyItemsCodes, 0, policyItemsLen);
                            if (policyItemsKey.equals(key)) {
                                JSONArray jsonArray = object.getJSONArray(key);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    policy.items.add(jsonArray.getString(i));
                                }
                                continue;
                            }
                            short policyDateBase = (short) (KeyShift.value() ^ 0xffffc1cc);
                            int[] policyDateCodes = new int["".length()];
                            CharCursor policyDateCursor = new CharCursor("");
                            int policyDateLen = 0;
                            while (policyDateCursor.hasNext()) {
                                int ch = policyDateCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                policyDateCodes[policyDateLen] = codec.fromCode((policyDateBase ^ policyDateLen) + codec.toCode(ch));
                                policyDateLen++;
                            }
                            String policyDateKey = new String(policyDateCodes, 0, policyDateLen);
                            if (policyDateKey.equals(key)) {
                                policy.date = object.getString(key);
                                continue;
                            }
                            short policyVersionBase = (short) (RuntimeState.initCachedValue() ^ 0xffffa1e8);
                            int[] policyVersionCodes = new int["".length()];
                            CharCursor policyVersionCursor = new CharCursor("");
                            int policyVersionLen = 0;
                            while (policyVersionCursor.hasNext()) {
                                int ch = policyVersionCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                policyVersionCodes[policyVersionLen] = codec.fromCode(codec.toCode(ch) - (policyVersionBase + policyVersionLen));
                                policyVersionLen++;
                            }
                            String policyVersionKey = new String(policyVersionCodes, 0, policyVersionLen);
                            if (policyVersionKey.equals(key)) {
                                policy.version = object.getString(key);
                                continue;
                            }
                            String policyTypeKey = ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffffa168));
                            if (policyTypeKey.equals(key)) {
                                policy.type = object.getString(key);
                                continue;
                            }
                            short policyLinkBase = (short) (KeyTweak.value() ^ 0x31d6);
                            short policyLinkStep = (short) (KeyTweak.value() ^ 0x7e72);
                            int[] policyLinkCodes = new int["".length()];
                            CharCursor policyLinkCursor = new CharCursor("");
                            int policyLinkLen = 0;
                            while (policyLinkCursor.hasNext()) {
                                int ch = policyLinkCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                policyLinkCodes[policyLinkLen] = codec.fromCode(codec.toCode(ch) - (policyLinkLen * policyLinkStep ^ policyLinkBase));
                                policyLinkLen++;
                            }
                            String policyLinkKey = new String(policyLinkCodes, 0, policyLinkLen);
                            if (policyLinkKey.equals(key)) {
                                policy.link = object.getString(key);
                            }
                        }
                        payload.policies.add(policy);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                payload.policyText = (String) node.dispatch(437787,
                        StringCipher.decodeStringA("",
                        (short) (KeyMask.value() ^ 0x43a)));
                short linksBase = (short) (KeyOffset.value() ^ 0x69c7);
                int[] linksCodes = new int["".length()];
                CharCursor linksCursor = new CharCursor("");
                int linksLen = 0;
                while (linksCursor.hasNext()) {
                    int ch = linksCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    linksCodes[linksLen] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[linksLen % DecodeTable.KEYS.length] ^ linksBase + linksLen));
                    linksLen++;
                }
                String linksJson = (String) node.dispatch(263961, new String(linksCodes, 0, linksLen));
                if (linksJson != null) {
                    try {
                        JSONArray array = new JSONArray(linksJson);
                        while (linkIndex < array.length()) {
                            JSONObject jsonObject = array.getJSONObject(linkIndex);
                            LinkRecord link = new LinkRecord();
                            Iterator<String> iterator = jsonObject.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                short linkTitleBase = (short) (KeyMask.value() ^ 0x3ce3);
                                int[] linkTitleCodes = new int["".length()];
                                CharCursor linkTitleCursor = new CharCursor("");
                                int linkTitleLen = 0;
                                while (linkTitleCursor.hasNext()) {
                                    int ch = linkTitleCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int decoded = codec.toCode(ch);
                                    linkTitleCodes[linkTitleLen] = codec.fromCode((DecodeTable.KEYS[linkTitleLen % DecodeTable.KEYS.length] ^ linkTitleBase + linkTitleBase + linkTitleLen) + decoded);
                                    linkTitleLen++;
                                }
                                String linkTitleKey = new String(linkTitleCodes, 0, linkTitleLen);
                                if (linkTitleKey.equals(key)) {
                                    link.title = jsonObject.getString(key);
                                    continue;
                                }
                                String linkIdKey = ObfuscatedStrings3.decodeWithStep("", (short) (KeyPad.value() ^ 0x544e));
                                if (linkIdKey.equals(key)) {
                                    link.id = jsonObject.getString(key);
                                    continue;
                                }
                                String linkUrlKey = TextCipher.decodeChars("",
                                        (short) (KeyBias.value() ^ 0xffff896d), (short) (KeyBias.value() ^ 0xffffa3ea));
                                if (linkUrlKey.equals(key)) {
                                    link.url = jsonObject.getString(key);
                                }
                            }
                            payload.links.add(link);
                            linkIndex++;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                short themeBase = (short) (KeyPad.value() ^ 0x2db8);
                short themeStep = (short) (KeyPad.value() ^ 0x75bb);
                int[] themeCodes = new int["".length()];
                CharCursor themeCursor = new CharCursor("");
                int themeLen = 0;
                while (themeCursor.hasNext()) {
                    int ch = themeCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    themeCodes[themeLen] = codec.fromCode(codec.toCode(ch) - (themeBase + themeLen) - themeStep);
                    themeLen++;
                }
                payload.theme = (String) node.dispatch(32193, new String(themeCodes, 0, themeLen));
                short layoutBase = (short) (KeyPad.value() ^ 0x6ac2);
                short layoutStep = (short) (KeyPad.value() ^ 0x1d74);
                int[] layoutCodes = new int["".length()];
                CharCursor layoutCursor = new CharCursor("");
                int layoutLen = 0;
                while (layoutCursor.hasNext()) {
                    int ch = layoutCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int decoded = codec.toCode(ch);
                    layoutCodes[layoutLen] = codec.fromCode((DecodeTable.KEYS[layoutLen % DecodeTable.KEYS.length] ^ layoutBase + layoutBase + layoutLen * layoutStep) + decoded);
                    layoutLen++;
                }
                payload.layout = (String) node.dispatch(618051, new String(layoutCodes, 0, layoutLen));
                short supportBase = (short) (KeyMask.value() ^ 0x45ba);
                int[] supportCodes = new int["".length()];
                CharCursor supportCursor = new CharCursor("");
                int supportLen = 0;
                while (supportCursor.hasNext()) {
                    int ch = supportCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    supportCodes[supportLen] = codec.fromCode(supportBase + supportBase + supportLen + codec.toCode(ch));
                    supportLen++;
                }
                String supportJson = (String) node.dispatch(386283, new String(supportCodes, 0, supportLen));
                if (supportJson != null) {
                    try {
                        JSONObject object = new JSONObject(supportJson);
                        ContactRecord contact = new ContactRecord();
                        Iterator<String> iterator = object.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (contactIdKey.equals(key)) {
                                contact.id = object.getString(key);
                                continue;
                            }
                            if (contactNameKey.equals(key)) {
                                contact.name = object.getString(key);
                                continue;
                            }
                            if (contactValueKey.equals(key)) {
                                contact.value = object.getString(key);
                            }
                        }
                        payload.supportContacts.add(contact);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                payload.welcomeText = (String) node.dispatch(469977,
                        ObfuscatedStrings3.decodeWithSum("",
                        (short) (KeyTweak.value() ^ 0x83d)));
                short closingBase = (short) (KeyMask.value() ^ 0x7552);
                short closingStep = (short) (KeyMask.value() ^ 0x1d89);
                int[] closingCodes = new int["".length()];
                CharCursor closingCursor = new CharCursor("");
                int closingLen = 0;
                while (closingCursor.hasNext()) {
                    int ch = closingCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    closingCodes[closingLen] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[closingLen % DecodeTable.KEYS.length] ^ closingLen * closingStep + closingBase));
                    closingLen++;
                }
                payload.closingText = (String) node.dispatch(270399, new String(closingCodes, 0, closingLen));
                short helpBase = (short) (KeyPad.value() ^ 0x2b71);
                short helpStep = (short) (KeyPad.value() ^ 0xf47);
                int[] helpCodes = new int["".length()];
                CharCursor helpCursor = new CharCursor("");
                int helpLen = 0;
                while (helpCursor.hasNext()) {
                    int ch = helpCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    helpCodes[helpLen] = codec.fromCode(codec.toCode(ch) - (helpBase + helpLen) + helpStep);
                    helpLen++;
                }
                payload.helpText = (String) node.dispatch(19317, new String(helpCodes, 0, helpLen));
                short tipBase = (short) (RuntimeState.initCachedValue() ^ 0xffffd847);
                short tipStep = (short) (RuntimeState.initCachedValue() ^ 0xffffa181);
                int[] tipCodes = new int["".length()];
                CharCursor tipCursor = new CharCursor("");
                int tipLen = 0;
                while (tipCursor.hasNext()) {
                    int ch = tipCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    tipCodes[tipLen] = codec.fromCode(tipBase + tipLen + codec.toCode(ch) - tipStep);
                    tipLen++;
                }
                payload.tipText = (String) node.dispatch(193143, new String(tipCodes, 0, tipLen));
                payload.category = (String) node.dispatch(135201,
                        HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff8ca1),
                        (short) (RuntimeState.initCachedValue() ^ 0xffff8d90)));
                payload.note = (String) node.dispatch(463539, IoUtils.unscrambleText("", (short) (KeyPad.value() ^ 0x92b)));
                String extraCodeKey = ObfuscatedStrings3.decodeWithMask("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffffa60f));
                if ((String) node.dispatch(212457, extraCodeKey) != null) {
                    payload.extraCode = (String) node.dispatch(360531, extraCodeKey);
                }
                dispatch(38653, 4);
                addItem(payload);
                break;
            }
            case 17: {
                PathNode node = (PathNode) args[0];
                String action = (String) args[1];
                ActionPayload payload = new ActionPayload();
                payload.dispatch(598738, (AttachmentInfo2) dispatch(115904, node));
                short summaryBase = (short) (KeyShift.value() ^ 0xffff9e39);
                int[] summaryCodes = new int["".length()];
                CharCursor summaryCursor = new CharCursor("");
                int summaryLen = 0;
                while (summaryCursor.hasNext()) {
                    int ch = summaryCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    summaryCodes[summaryLen] = codec.fromCode(codec.toCode(ch) - (summaryBase + summaryLen));
                    summaryLen++;
                }
                payload.summary = (String) node.dispatch(399159, new String(summaryCodes, 0, summaryLen));
                short noticeBase = (short) (RandomSource.probeIntSize() ^ 0xffff8c4e);
                int[] noticeCodes = new int["".length()];
                CharCursor noticeCursor = new CharCursor("");
                int noticeLen = 0;
                while (noticeCursor.hasNext()) {
                    int ch = noticeCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    noticeCodes[noticeLen] = codec.fromCode(codec.toCode(ch) - (noticeBase + noticeBase + noticeLen));
                    noticeLen++;
                }
                payload.notice = (String) node.dispatch(630927, new String(noticeCodes, 0, noticeLen));
                short subjectBase = (short) (RuntimeState.initCachedValue() ^ 0xffff9cb9);
                short subjectStep = (short) (RuntimeState.initCachedValue() ^ 0xffffb527);
                int[] subjectCodes = new int["".length()];
                CharCursor subjectCursor = new CharCursor("");
                int subjectLen = 0;
                while (subjectCursor.hasNext()) {
                    int ch = subjectCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    subjectCodes[subjectLen] = codec.fromCode(codec.toCode(ch) - (subjectLen * subjectStep ^ subjectBase));
                    subjectLen++;
                }
                payload.subject = (String) node.dispatch(83697, new String(subjectCodes, 0, subjectLen));
                short captionBase = (short) (RandomSource.probeIntSize() ^ 0xffffb194);
                int[] captionCodes = new int["".length()];
                CharCursor captionCursor = new CharCursor("");
                int captionLen = 0;
                while (captionCursor.hasNext()) {
                    int ch = captionCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    captionCodes[captionLen] = codec.fromCode(captionBase + captionBase + captionBase + captionLen + codec.toCode(ch));
                    captionLen++;
                }
                payload.caption = (String) node.dispatch(560109, new String(captionCodes, 0, captionLen));
                payload.label = (String) node.dispatch(366969,
                        ReflectionStrings.decodeXor("", (short) (KeyShift.value() ^ 0xffff84f5)));
                payload.heading = (String) node.dispatch(547233, LabelDecoder.decodeKey("", (short) (KeyMask.value() ^ 0x47e9)));
                short hintBase = (short) (KeyTweak.value() ^ 0x6c3b);
                int[] hintCodes = new int["".length()];
                CharCursor hintCursor = new CharCursor("");
                int hintLen = 0;
                while (hintCursor.hasNext()) {
                    int ch = hintCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    hintCodes[hintLen] = codec.fromCode(hintBase + hintLen + codec.toCode(ch));
                    hintLen++;
                }
                payload.hint = (String) node.dispatch(96573, new String(hintCodes, 0, hintLen));
                payload.subheading = (String) node.dispatch(70821,
                        TextCipher.decodeChars("", (short) (KeyOffset.value() ^ 0x7fc3),
                        (short) (KeyOffset.value() ^ 0xbf9)));
                payload.title = (String) node.dispatch(109449,
                        ShiftCipher.decodeShifted("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffffa459), (short) (RuntimeState.initCachedValue() ^ 0xfffffca8)));
                payload.details = (String) node.dispatch(90135,
                        StringCipher.decodeStringB("", (short) (KeyOffset.value() ^ 0x7c17), (short) (KeyOffset.value() ^ 0x1e1)));
                short settingsBase = (short) (KeyMask.value() ^ 0x3b53);
                int[] settingsCodes = new int["".length()];
                CharCursor settingsCursor = new CharCursor("");
                int settingsLen = 0;
                while (settingsCursor.hasNext()) {
                    int ch = settingsCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    settingsCodes[settingsLen] = codec.fromCode(settingsBase + settingsBase + settingsLen + codec.toCode(ch));
                    settingsLen++;
                }
                String settingsJson = (String) node.dispatch(193143, new String(settingsCodes, 0, settingsLen));
                if (settingsJson != null) {
                    try {
                        JSONObject object = new JSONObject(settingsJson);
                        P2pSettings settings = new P2pSettings();
                        Iterator<String> iterator = object.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            short firstBase = (short) (KeyMask.value() ^ 0x7540);
                            int[] firstCodes = new int["".length()];
                            CharCursor firstCursor = new CharCursor("");
                            int firstLen = 0;
                            while (firstCursor.hasNext()) {
                                int ch = firstCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                firstCodes[firstLen] = codec.fromCode(codec.toCode(ch) - (firstBase + firstBase + firstBase + firstLen));
                                firstLen++;
                            }
                            String firstKey = new String(firstCodes, 0, firstLen);
                            if (firstKey.equals(key)) {
                                settings.first = object.getString(key);
                                continue;
                            }
                            short secondBase = (short) (KeyBias.value() ^ 0xfffffa73);
                            short secondStep = (short) (KeyBias.value() ^ 0xfffffd29);
                            int[] secondCodes = new int["".length()];
                            CharCursor secondCursor = new CharCursor("");
                            int secondLen = 0;
                            while (secondCursor.hasNext()) {
                                int ch = secondCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                secondCodes[secondLen] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[secondLen % DecodeTable.KEYS.length] ^ secondLen * secondStep + secondBase));
                                secondLen++;
                            }
                            String secondKey = new String(secondCodes, 0, secondLen);
                            if (secondKey.equals(key)) {
                                settings.second = object.getString(key);
                                continue;
                            }
                            short thirdBase = (short) (KeyTweak.value() ^ 0x34f6);
                            short thirdStep = (short) (KeyTweak.value() ^ 0x7e);
                            int[] thirdCodes = new int["".length()];
                            CharCursor thirdCursor = new CharCursor("");
                            int thirdLen = 0;
                            while (thirdCursor.hasNext()) {
                                int ch = thirdCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                thirdCodes[thirdLen] = codec.fromCode(codec.toCode(ch) - (thirdBase + thirdLen) + thirdStep);
                                thirdLen++;
                            }
                            String thirdKey = new String(thirdCodes, 0, thirdLen);
                            if (thirdKey.equals(key)) {
                                settings.third = object.getString(key);
                            }
                        }
                        payload.settings = settings;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (TextCipher.decodeText("", (short) (KeyShift.value() ^ 0xfffff662),
                        (short) (KeyShift.value() ^ 0xffffc9be)).equals(action)) {
                    dispatch(437809, 3);
                } else {
                    dispatch(386305, 6);
                }
                addItem(payload);
                break;
            }
            default:
                return super.dispatch(index, args);
        }
        return null;
    }

    private Object routeSecond(int id, Object... args) {
        int index = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            case 24: {
                PathNode node = (PathNode) args[0];
                SearchConfig config = new SearchConfig();
                config.dispatch(566548, (AttachmentInfo2) dispatch(45086, node));
                String titleKey = IoUtils.unscrambleText("", (short) (KeyMask.value() ^ 0x715d));
                if ((String) node.dispatch(115887, titleKey) != null) {
                    config.title17 = (String) node.dispatch(424911, titleKey);
                }
                String subtitleKey = ObfuscatedStrings3.decodeWithMask("",
                        (short) (KeyTweak.value() ^ 0x55a3));
                if ((String) node.dispatch(96573, subtitleKey) != null) {
                    config.subtitle = (String) node.dispatch(167391, subtitleKey);
                }
                short hintBase = (short) (KeyPad.value() ^ 0x36c8);
                int[] hintCodes = new int["".length()];
                CharCursor hintCursor = new CharCursor("");
                int hintLen = 0;
                while (hintCursor.hasNext()) {
                    int ch = hintCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    hintCodes[hintLen] = codec.fromCode(codec.toCode(ch) - (hintBase + hintLen));
                    hintLen++;
                }
                String hintKey = new String(hintCodes, 0, hintLen);
                if ((String) node.dispatch(540795, hintKey) != null) {
                    config.hint2 = (String) node.dispatch(424911, hintKey);
                }
                String labelKey = ObfuscatedStrings3.decodeWithAdjust("",
                        (short) (KeyTweak.value() ^ 0x5e76));
                if ((String) node.dispatch(302589, labelKey) != null) {
                    config.label5 = (String) node.dispatch(366969, labelKey);
                }
                short tagBase = (short) (KeyPad.value() ^ 0x779f);
                short tagStep = (short) (KeyPad.value() ^ 0x3008);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLen = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    tagCodes[tagLen] = codec.fromCode(codec.toCode(ch) - (tagLen * tagStep ^ tagBase));
                    tagLen++;
                }
                String tagKey = new String(tagCodes, 0, tagLen);
                if ((String) node.dispatch(173829, tagKey) != null) {
                    config.tag2 = (String) node.dispatch(32193, tagKey);
                }
                String pathKey = StringCipher.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffff8abe));
                if ((String) node.dispatch(392721, pathKey) != null) {
                    config.path5 = (String) node.dispatch(231771, pathKey);
                }
                String urlKey = ReflectionStrings.decodeXor("", (short) (KeyMask.value() ^ 0x7e14));
                if ((String) node.dispatch(321903, urlKey) != null) {
                    config.url = (String) node.dispatch(25755, urlKey);
                }
                short queryBase = (short) (KeyMask.value() ^ 0x3f24);
                int[] queryCodes = new int["".length()];
                CharCursor queryCursor = new CharCursor("");
                int queryLen = 0;
                while (queryCursor.hasNext()) {
                    int ch = queryCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int decoded = codec.toCode(ch);
                    queryCodes[queryLen] = codec.fromCode((DecodeTable.KEYS[queryLen % DecodeTable.KEYS.length] ^ queryBase + queryBase + queryLen) + decoded);
                    queryLen++;
                }
                String queryKey = new String(queryCodes, 0, queryLen);
                if ((String) node.dispatch(572985, queryKey) != null) {
                    config.query = (String) node.dispatch(566547, queryKey);
                }
                short textBase = (short) (RandomSource.probeIntSize() ^ 0xffffaba5);
                int[] textCodes = new int["".length()];
                CharCursor textCursor = new CharCursor("");
                int textLen = 0;
                while (textCursor.hasNext()) {
                    int ch = textCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    textCodes[textLen] = codec.fromCode(textBase + textLen + codec.toCode(ch));
                    textLen++;
                }
                String textKey = new String(textCodes, 0, textLen);
                if ((String) node.dispatch(276837, textKey) != null) {
                    config.text = (String) node.dispatch(64383, textKey);
                }
                String typeKey = TextCipher.decodeChars("", (short) (KeyOffset.value() ^ 0x3252),
                        (short) (KeyOffset.value() ^ 0x7b1a));
                if ((String) node.dispatch(437787, typeKey) != null) {
                    config.type = (String) node.dispatch(521481, typeKey);
                }
                short iconBase = (short) (KeyPad.value() ^ 0x641e);
                short iconStep = (short) (KeyPad.value() ^ 0x64e0);
                int[] iconCodes = new int["".length()];
                CharCursor iconCursor = new CharCursor("");
                int iconLen = 0;
                while (iconCursor.hasNext()) {
                    int ch = iconCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    iconCodes[iconLen] = codec.fromCode(codec.toCode(ch) - (iconBase + iconLen) - iconStep);
                    iconLen++;
                }
                String iconKey = new String(iconCodes, 0, iconLen);
                if ((String) node.dispatch(57945, iconKey) != null) {
                    config.icon = (String) node.dispatch(257523, iconKey);
                }
                short colorBase = (short) (KeyPad.value() ^ 0x2377);
                short colorStep = (short) (KeyPad.value() ^ 0x43);
                int[] colorCodes = new int["".length()];
                CharCursor colorCursor = new CharCursor("");
                int colorLen = 0;
                while (colorCursor.hasNext()) {
                    int ch = colorCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int decoded = codec.toCode(ch);
                    colorCodes[colorLen] = codec.fromCode((DecodeTable.KEYS[colorLen % DecodeTable.KEYS.length] ^ colorBase + colorBase + colorLen * colorStep) + decoded);
                    colorLen++;
                }
                String colorKey = new String(colorCodes, 0, colorLen);
                if ((String) node.dispatch(431349, colorKey) != null) {
                    config.color = (String) node.dispatch(624489, colorKey);
                }
                short valueBase = (short) (RandomSource.probeIntSize() ^ 0xffffa9c4);
                int[] valueCodes = new int[""
                        .length()];
                CharCursor valueCursor = new CharCursor("");
                int valueLen = 0;
                while (valueCursor.hasNext()) {
                    int ch = valueCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    valueCodes[valueLen] = codec.fromCode(valueBase + valueBase + valueLen + codec.toCode(ch));
                    valueLen++;
                }
                String valueKey = new String(valueCodes, 0, valueLen);
                if ((String) node.dispatch(585861, valueKey) != null) {
                    config.value = (String) node.dispatch(12879, valueKey);
                }
                String descriptionKey = ObfuscatedStrings3.decodeWithSum("", (short) (KeyOffset.value() ^ 0xffd));
                if ((String) node.dispatch(244647, descriptionKey) != null) {
                    config.description10 = (String) node.dispatch(592299, descriptionKey);
                }
                short detailBase = (short) (KeyMask.value() ^ 0x3930);
                short detailStep = (short) (KeyMask.value() ^ 0x6018);
                int[] detailCodes = new int["".length()];
                CharCursor detailCursor = new CharCursor("");
                int detailLen = 0;
                while (detailCursor.hasNext()) {
                    int ch = detailCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    detailCodes[detailLen] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[detailLen % DecodeTable.KEYS.length] ^ detailLen * detailStep + detailBase));
                    detailLen++;
                }
                String detailKey = new String(detailCodes, 0, detailLen);
                if ((String) node.dispatch(38631, detailKey) != null) {
                    config.detail5 = (String) node.dispatch(476415, detailKey);
                }
                String codeKey = ReflectionStrings.decodeShiftSum("", (short) (KeyMask.value() ^ 0x4ed7), (short) (KeyMask.value() ^ 0x7529));
                if ((String) node.dispatch(193143, codeKey) != null) {
                    config.code = (String) node.dispatch(547233, codeKey);
                }
                String modelKey = TextCipher.decodeText("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffffd324), (short) (RuntimeState.initCachedValue() ^ 0xffff908a));
                if ((String) node.dispatch(540795, modelKey) != null) {
                    config.model = (String) node.dispatch(489291, modelKey);
                }
                short groupBase = (short) (KeyPad.value() ^ 0x3fc3);
                short groupStep = (short) (KeyPad.value() ^ 0x3975);
                int[] groupCodes = new int["".length()];
                CharCursor groupCursor = new CharCursor("");
                int groupLen = 0;
                while (groupCursor.hasNext()) {
                    int ch = groupCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    groupCodes[groupLen] = codec.fromCode(groupBase + groupLen + codec.toCode(ch) + groupStep);
                    groupLen++;
                }
                if ((String) node.dispatch(77259, new String(groupCodes, 0, groupLen)) != null) {
                    config.group = (String) node.dispatch(598737,
                            IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffffe715)));
                }
                if ((String) node.dispatch(283275, ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffe141))) != null) {
                    short summaryBase = (short) (KeyPad.value() ^ 0x77bb);
                    int[] summaryCodes = new int["".length()];
                    CharCursor summaryCursor = new CharCursor("");
                    int summaryLen = 0;
                    while (summaryCursor.hasNext()) {
                        int ch = summaryCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        summaryCodes[summaryLen] = codec.fromCode(codec.toCode(ch) - (summaryBase + summaryLen));
                        summaryLen++;
                    }
                    config.summary = (String) node.dispatch(199581, new String(summaryCodes, 0, summaryLen));
                }
                if ((String) node.dispatch(122325,
                        ObfuscatedStrings3.decodeWithAdjust("", (short) (KeyShift.value() ^ 0xffffc3af))) != null) {
                    config.caption = (String) node.dispatch(366969,
                            MixCipher.decodeMixed("", (short) (KeyShift.value() ^ 0xffff8f23),
                            (short) (KeyShift.value() ^ 0xffffc854)));
                }
                short badgeCheckBase = (short) (RandomSource.probeIntSize() ^ 0xfffff3df);
                int[] badgeCheckCodes = new int["".length()];
                CharCursor badgeCheckCursor = new CharCursor("");
                int badgeCheckLen = 0;
                while (badgeCheckCursor.hasNext()) {
                    int ch = badgeCheckCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    badgeCheckCodes[badgeCheckLen] = codec.fromCode(badgeCheckBase + badgeCheckBase + badgeCheckBase + badgeCheckLen + codec.toCode(ch));
                    badgeCheckLen++;
                }
                if ((String) node.dispatch(392721, new String(badgeCheckCodes, 0, badgeCheckLen)) != null) {
                    short badgeBase = (short) (KeyPad.value() ^ 0x45e4);
                    int[] badgeCodes = new int["".length()];
                    CharCursor badgeCursor = new CharCursor("");
                    int badgeLen = 0;
                    while (badgeCursor.hasNext()) {
                        int ch = badgeCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        badgeCodes[badgeLen] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[badgeLen % DecodeTable.KEYS.length] ^ badgeBase + badgeLen));
                        badgeLen++;
                    }
                    config.badge = (String) node.dispatch(160953, new String(badgeCodes, 0, badgeLen));
                }
                short statusCheckBase = (short) (RandomSource.probeIntSize() ^ 0xffffa6db);
                int[] statusCheckCodes = new int["".length()];
                CharCursor statusCheckCursor = new CharCursor("");
                int statusCheckLen = 0;
                while (statusCheckCursor.hasNext()) {
                    int ch = statusCheckCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int decoded = codec.toCode(ch);
                    statusCheckCodes[statusCheckLen] = codec.fromCode((DecodeTable.KEYS[statusCheckLen % DecodeTable.KEYS.length] ^ statusCheckBase + statusCheckBase + statusCheckLen) + decoded);
                    statusCheckLen++;
                }
                if ((String) node.dispatch(431349, new String(statusCheckCodes, 0, statusCheckLen)) != null) {
                    short statusBase = (short) (RuntimeState.initCachedValue() ^ 0xffff97d9);
                    int[] statusCodes = new int["".length()];
                    CharCursor statusCursor = new CharCursor("");
                    int statusLen = 0;
                    while (statusCursor.hasNext()) {
                        int ch = statusCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        statusCodes[statusLen] = codec.fromCode(statusBase + statusLen + codec.toCode(ch));
                        statusLen++;
                    }
                    config.status = (String) node.dispatch(19317, new String(statusCodes, 0, statusLen));
                }
                String modeFlag = (String) node.dispatch(148077,
                        TextCipher.decodeChars("", (short) (KeyMask.value() ^ 0x52a0),
                        (short) (KeyMask.value() ^ 0x1bba)));
                if (modeFlag != null) {
                    short modeMatchBase = (short) (KeyBias.value() ^ 0xffffdc82);
                    short modeMatchStep = (short) (KeyBias.value() ^ 0xffffd6a6);
                    int[] modeMatchCodes = new int["".length()];
                    CharCursor modeMatchCursor = new CharCursor("");
                    int modeMatchLen = 0;
                    while (modeMatchCursor.hasNext()) {
                        int ch = modeMatchCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        modeMatchCodes[modeMatchLen] = codec.fromCode(codec.toCode(ch) - (modeMatchBase + modeMatchLen) - modeMatchStep);
                        modeMatchLen++;
                    }
                    if (modeFlag.equals(new String(modeMatchCodes, 0, modeMatchLen))) {
                        config.mode = StringCipher.decodeStringB("", (short) (KeyOffset.value() ^ 0x1d20), (short) (KeyOffset.value() ^ 0x45d1));
                    } else if (!TextUtils.isEmpty((String) node.dispatch(283275, detailKey))) {
                        short modeValueBase = (short) (RuntimeState.initCachedValue() ^ 0xffffa5a8);
                        int[] modeValueCodes = new int["".length()];
                        CharCursor modeValueCursor = new CharCursor("");
                        int modeValueLen = 0;
                        while (modeValueCursor.hasNext()) {
                            int ch = modeValueCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            modeValueCodes[modeValueLen] = codec.fromCode(modeValueBase + modeValueBase + modeValueLen + codec.toCode(ch));
                            modeValueLen++;
                        }
                        config.mode = new String(modeValueCodes, 0, modeValueLen);
                    }
                }
                short categoryBase = (short) (KeyPad.value() ^ 0x40cf);
                int[] categoryCodes = new int["".length()];
                CharCursor categoryCursor = new CharCursor("");
                int categoryLen = 0;
                while (categoryCursor.hasNext()) {
                    int ch = categoryCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    categoryCodes[categoryLen] = codec.fromCode(codec.toCode(ch) - (categoryBase + categoryBase + categoryBase + categoryLen));
                    categoryLen++;
                }
                if ((String) node.dispatch(366969, new String(categoryCodes, 0, categoryLen)) != null) {
                    config.category = (String) node.dispatch(334779,
                            ReflectionStrings.decodeXorSum("", (short) (KeyTweak.value() ^ 0x2ef), (short) (KeyTweak.value() ^ 0x794d)));
                }
                if ((String) node.dispatch(251085,
                        ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffb71f), (short) (RuntimeState.initCachedValue() ^ 0xffffad3e))) != null) {
                    short sharedBase = (short) (KeyPad.value() ^ 0x1bef);
                    short sharedStep = (short) (KeyPad.value() ^ 0x4a96);
                    int[] sharedCodes = new int["".length()];
                    CharCursor sharedCursor = new CharCursor("");
                    int sharedLen = 0;
                    while (sharedCursor.hasNext()) {
                        int ch = sharedCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        sharedCodes[sharedLen] = codec.fromCode(sharedBase + sharedLen + codec.toCode(ch) - sharedStep);
                        sharedLen++;
                    }
                    config.sharedValue = (String) node.dispatch(495729, new String(sharedCodes, 0, sharedLen));
                } else {
                    config.sharedValue = config.fallbackValue;
                }
                short entriesFlagBase = (short) (RuntimeState.initCachedValue() ^ 0xffffe1d8);
                short entriesFlagStep = (short) (RuntimeState.initCachedValue() ^ 0xffffd3f5);
                int[] entriesFlagCodes = new int["".length()];
                CharCursor entriesFlagCursor = new CharCursor("");
                int entriesFlagLen = 0;
                while (entriesFlagCursor.hasNext()) {
                    int ch = entriesFlagCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    entriesFlagCodes[entriesFlagLen] = codec.fromCode(entriesFlagBase + entriesFlagLen + codec.toCode(ch) + entriesFlagStep);
                    entriesFlagLen++;
                }
                String entriesFlag = (String) node.dispatch(141639, new String(entriesFlagCodes, 0, entriesFlagLen));
                String thirdTextKey = IoUtils.unscrambleText("", (short) (KeyTweak.value() ^ 0x4dd3));
                String secondTextKey = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffff85a7));
                short firstTextBase = (short) (KeyBias.value() ^ 0xffffc749);
                int[] firstTextCodes = new int["".length()];
                CharCursor firstTextCursor = new CharCursor("");
                int firstTextLen = 0;
                while (firstTextCursor.hasNext()) {
                    int ch = firstTextCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    firstTextCodes[firstTextLen] = codec.fromCode(codec.toCode(ch) - (firstTextBase + firstTextLen));
                    firstTextLen++;
                }
                String firstTextKey = new String(firstTextCodes, 0, firstTextLen);
                if (entriesFlag != null) {
                    try {
                        config.entries = new ArrayList<>();
                        String entriesKey = ObfuscatedStrings3.decodeWithAdjust("",
                                (short) (KeyTweak.value() ^ 0x5ee));
                        String entriesJson = (String) node.dispatch(431349, entriesKey);
                        JSONArray array = new JSONArray(entriesJson);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            MenuEntry entry = new MenuEntry();
                            Iterator<String> iterator = jsonObject.keys();
                            entry.group = config.sharedValue;
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                String entrySettingsKey = MixCipher.decodeMixed("", (short) (KeyPad.value() ^ 0x1538),
                                        (short) (KeyPad.value() ^ 0x1364));
                                if (entrySettingsKey.equals(key)) {
                                    String string = jsonObject.getString(key);
                                    if (string != null) {
                                        JSONObject object = new JSONObject(string);
                                        P2pSettings entrySettings = new P2pSettings();
                                        Iterator<String> settingsIterator = object.keys();
                                        while (settingsIterator.hasNext()) {
                                            String settingsKey = settingsIterator.next();
                                            if (firstTextKey.equals(settingsKey)) {
                                                entrySettings.first = object.getString(settingsKey);
                                                continue;
                                            }
                                            if (secondTextKey.equals(settingsKey)) {
                                                entrySettings.second = object.getString(settingsKey);
                                                continue;
                                            }
                                            if (thirdTextKey.equals(settingsKey)) {
                                                entrySettings.third = object.getString(settingsKey);
                                            }
                                        }
                                        entry.settings = entrySettings;
                                    }
                                }
                                short entryIdBase = (short) (RandomSource.probeIntSize() ^ 0xffffc276);
                                int[] entryIdCodes = new int["".length()];
                                CharCursor entryIdCursor = new CharCursor("");
                                int entryIdLen = 0;
                                while (entryIdCursor.hasNext()) {
                                    int ch = entryIdCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    entryIdCodes[entryIdLen] = codec.fromCode(entryIdBase + entryIdBase + entryIdBase + entryIdLen + codec.toCode(ch));
                                    entryIdLen++;
                                }
                                String entryIdKey = new String(entryIdCodes, 0, entryIdLen);
                                if (entryIdKey.equals(key)) {
                                    entry.id = jsonObject.getString(key);
                                    continue;
                                }
                                String entryNameKey = ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xfffff861));
                                if (entryNameKey.equals(key)) {
                                    entry.name = jsonObject.getString(key);
                                    continue;
                                }
                                String entryImageKey = LabelDecoder.decodeKey("",
                                        (short) (KeyOffset.value() ^ 0x2737));
                                if (entryImageKey.equals(key)) {
                                    entry.image = jsonObject.getString(key);
                                    continue;
                                }
                                String entryTargetKey = ObfuscatedStrings3.decodeWithStep("", (short) (KeyTweak.value() ^ 0x3ae7));
                                if (entryTargetKey.equals(key)) {
                                    entry.target = jsonObject.getString(key);
                                    continue;
                                }
                                String entryTypeKey = TextCipher.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xfffffa16),
                                        (short) (RandomSource.probeIntSize() ^ 0xffffd15e));
                                if (entryTypeKey.equals(key)) {
                                    entry.type = jsonObject.getString(key);
                                }
                            }
                            config.entries.add(entry);
                        }
                    } catch (JSONException e) {
                        // a malformed entry list is skipped silently
                    }
                }
                short extraCheckBase = (short) (KeyOffset.value() ^ 0x1a2b);
                short extraCheckStep = (short) (KeyOffset.value() ^ 0x70c5);
                int[] extraCheckCodes = new int["".length()];
                CharCursor extraCheckCursor = new CharCursor("");
                int extraCheckLen = 0;
                while (extraCheckCursor.hasNext()) {
                    int ch = extraCheckCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    extraCheckCodes[extraCheckLen] = codec.fromCode(codec.toCode(ch) - (extraCheckBase + extraCheckLen) - extraCheckStep);
                    extraCheckLen++;
                }
                if ((String) node.dispatch(373407, new String(extraCheckCodes, 0, extraCheckLen)) != null) {
                    short extraBase = (short) (KeyTweak.value() ^ 0x32f1);
                    short extraStep = (short) (KeyTweak.value() ^ 0x2060);
                    int[] extraCodes = new int["".length()];
                    CharCursor extraCursor = new CharCursor("");
                    int extraLen = 0;
                    while (extraCursor.hasNext()) {
                        int ch = extraCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int decoded = codec.toCode(ch);
                        extraCodes[extraLen] = codec.fromCode((DecodeTable.KEYS[extraLen % DecodeTable.KEYS.length] ^ extraBase + extraBase + extraLen * extraStep) + decoded);
                        extraLen++;
                    }
                    config.extraCode = (String) node.dispatch(231771, new String(extraCodes, 0, extraLen));
                }
                if ((String) node.dispatch(386283,
                        LabelDecoder.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffffd500))) != null) {
                    config.notice = (String) node.dispatch(515043, ObfuscatedStrings3.decodeWithSum("", (short) (RandomSource.probeIntSize() ^ 0xffff9b0f)));
                }
                if ((String) node.dispatch(77259,
                        ReflectionStrings.decodeXorSum("", (short) (KeyPad.value() ^ 0x55ce), (short) (KeyPad.value() ^ 0x36a7)))
                        != null) {
                    short footerBase = (short) (KeyBias.value() ^ 0xffffe3d7);
                    short footerStep = (short) (KeyBias.value() ^ 0xfffff577);
                    int[] footerCodes = new int["".length()];
                    CharCursor footerCursor = new CharCursor("");
                    int footerLen = 0;
                    while (footerCursor.hasNext()) {
                        int ch = footerCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        footerCodes[footerLen] = codec.fromCode(codec.toCode(ch) - (footerBase + footerLen) + footerStep);
                        footerLen++;
                    }
                    config.footer = (String) node.dispatch(605175, new String(footerCodes, 0, footerLen));
                }
                String tagsJson;
                if ((String) node.dispatch(77259,
                        TextCipher.decodeText("", (short) (KeyTweak.value() ^ 0x302a), (short) (KeyTweak.value() ^ 0x5c5d))) != null) {
                    short tagsBase = (short) (KeyShift.value() ^ 0xffffcc20);
                    short tagsStep = (short) (KeyShift.value() ^ 0xffff991a);
                    int[] tagsCodes = new int["".length()];
                    CharCursor tagsCursor = new CharCursor("");
                    int tagsLen = 0;
                    while (tagsCursor.hasNext()) {
                        int ch = tagsCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagsCodes[tagsLen] = codec.fromCode(tagsBase + tagsLen + codec.toCode(ch) + tagsStep);
                        tagsLen++;
                    }
                    tagsJson = (String) node.dispatch(489291, new String(tagsCodes, 0, tagsLen));
                } else {
                    tagsJson = null;
                }
                if (tagsJson != null) {
                    try {
                        JSONArray array = new JSONArray(tagsJson);
                        config.tags = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = (JSONObject) array.get(i);
                            ArrayList<String> list = config.tags;
                            String tagNameKey = IoUtils.unscrambleText("", (short) (KeyTweak.value() ^ 0x5f6c));
                            list.add(object.getString(tagNameKey));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String panelsJson = (String) node.dispatch(206019, ObfuscatedStrings3.decodeWithMask("", (short) (KeyBias.value() ^ 0xffffbbe4)));
                if (panelsJson != null) {
                    try {
                        JSONArray array = new JSONArray(panelsJson);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            PanelEntry panel = new PanelEntry();
                            Iterator<String> iterator = jsonObject.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                String panelIdKey = DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xfffff11b));
                                if (panelIdKey.equals(key)) {
                                    panel.id = jsonObject.getString(key);
                                    continue;
                                }
                                short panelNameBase = (short) (RuntimeState.initCachedValue() ^ 0xfffffd19);
                                int[] panelNameCodes = new int["".length()];
                                CharCursor panelNameCursor = new CharCursor("");
                                int panelNameLen = 0;
                                while (panelNameCursor.hasNext()) {
                                    int ch = panelNameCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    panelNameCodes[panelNameLen] = codec.fromCode(codec.toCode(ch) - (panelNameBase + panelNameBase + panelNameLen));
                                    panelNameLen++;
                                }
                                String panelNameKey = new String(panelNameCodes, 0, panelNameLen);
                                if (panelNameKey.equals(key)) {
                                    panel.name = jsonObject.getString(key);
                                    continue;
                                }
                                short panelTargetBase = (short) (KeyOffset.value() ^ 0x4f56);
                                short panelTargetStep = (short) (KeyOffset.value() ^ 0x1525);
                                int[] panelTargetCodes = new int["".length()];
                                CharCursor panelTargetCursor = new CharCursor("");
                                int panelTargetLen = 0;
                                while (panelTargetCursor.hasNext()) {
                                    int ch = panelTargetCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    panelTargetCodes[panelTargetLen] = codec.fromCode(codec.toCode(ch) - (panelTargetLen * panelTargetStep ^ panelTargetBase));
                                    panelTargetLen++;
                                }
                                String panelTargetKey = new String(panelTargetCodes, 0, panelTargetLen);
                                if (panelTargetKey.equals(key)) {
                                    panel.target = jsonObject.getString(key);
                                    continue;
                                }
                                String panelImageKey = StringCipher.decodeStringA("",
                                        (short) (KeyShift.value() ^ 0xfffff2b8));
                                if (panelImageKey.equals(key)) {
                                    panel.image = jsonObject.getString(key);
                                    continue;
                                }
                                String panelTypeKey = ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xfffffdbc));
                                if (panelTypeKey.equals(key)) {
                                    panel.type = jsonObject.getString(key);
                                    continue;
                                }
                                String panelGroupKey = LabelDecoder.decodeKey("", (short) (KeyShift.value() ^ 0xffffdfdd));
                                if (panelGroupKey.equals(key)) {
                                    panel.group = jsonObject.getString(key);
                                    continue;
                                }
                                short panelSettingsBase = (short) (KeyOffset.value() ^ 0x1728);
                                int[] panelSettingsCodes = new int["".length()];
                                CharCursor panelSettingsCursor = new CharCursor("");
                                int panelSettingsLen = 0;
                                while (panelSettingsCursor.hasNext()) {
                                    int ch = panelSettingsCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    panelSettingsCodes[panelSettingsLen] = codec.fromCode(panelSettingsBase + panelSettingsLen + codec.toCode(ch));
                                    panelSettingsLen++;
                                }
                                String panelSettingsKey = new String(panelSettingsCodes, 0, panelSettingsLen);
                                if (panelSettingsKey.equals(key)) {
                                    String string = jsonObject.getString(key);
                                    if (string != null) {
                                        try {
                                            JSONObject object = new JSONObject(string);
                                            P2pSettings panelSettings = new P2pSettings();
                                            Iterator<String> settingsIterator = object.keys();
                                            while (settingsIterator.hasNext()) {
                                                String settingsKey = settingsIterator.next();
                                                if (firstTextKey.equals(settingsKey)) {
                                                    panelSettings.first = object.getString(settingsKey);
                                                    continue;
                                                }
                                                if (secondTextKey.equals(settingsKey)) {
                                                    panelSettings.second = object.getString(settingsKey);
                                                    continue;
                                                }
                                                if (thirdTextKey.equals(settingsKey)) {
                                                    panelSettings.third = object.getString(settingsKey);
                                                }
                                            }
                                            panel.settings = panelSettings;
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                short settingsBase = (short) (KeyMask.value() ^ 0x7296);
                short settingsStep = (short) (KeyMask.value() ^ 0x57d3);
                int[] settingsCodes = new int["".length()];
                CharCursor settingsCursor = new CharCursor("");
                int settingsLen = 0;
                while (settingsCursor.hasNext()) {
                    int ch = settingsCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    settingsCodes[settingsLen] = codec.fromCode((settingsLen * settingsStep ^ settingsBase) + codec.toCode(ch));
                    settingsLen++;
                }
                String settingsJson = (String) node.dispatch(579423, new String(settingsCodes, 0, settingsLen));
                if (settingsJson != null) {
                    try {
                        JSONObject object = new JSONObject(settingsJson);
                        P2pSettings settings = new P2pSettings();
                        Iterator<String> iterator = object.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (firstTextKey.equals(key)) {
                                settings.first = object.getString(key);
                                continue;
                            }
                            if (secondTextKey.equals(key)) {
                                settings.second = object.getString(key);
                                continue;
                            }
                            if (thirdTextKey.equals(key)) {
                                settings.third = object.getString(key);
                            }
                        }
                        config.filter = settings;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                short firstArgBase = (short) (KeyBias.value() ^ 0xffff85c7);
                short firstArgStep = (short) (KeyBias.value() ^ 0xffff8302);
                int[] firstArgCodes = new int["".length()];
                CharCursor firstArgCursor = new CharCursor("");
                int firstArgLen = 0;
                while (firstArgCursor.hasNext()) {
                    int ch = firstArgCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    firstArgCodes[firstArgLen] = codec.fromCode(codec.toCode(ch) - (firstArgBase + firstArgLen) - firstArgStep);
                    firstArgLen++;
                }
                dispatch(482872, config, (String) node.dispatch(592299, new String(firstArgCodes, 0, firstArgLen)));
                short secondArgBase = (short) (KeyTweak.value() ^ 0x76a);
                short secondArgStep = (short) (KeyTweak.value() ^ 0x2309);
                int[] secondArgCodes = new int["".length()];
                CharCursor secondArgCursor = new CharCursor("");
                int secondArgLen = 0;
                while (secondArgCursor.hasNext()) {
                    int ch = secondArgCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int decoded = codec.toCode(ch);
                    secondArgCodes[secondArgLen] = codec.fromCode((DecodeTable.KEYS[secondArgLen % DecodeTable.KEYS.length] ^ secondArgBase + secondArgBase + secondArgLen * secondArgStep) + decoded);
                    secondArgLen++;
                }
                dispatch(618071, config, (String) node.dispatch(553671, new String(secondArgCodes, 0, secondArgLen)));
                dispatch(302607, config, (String) node.dispatch(57945, LabelDecoder.decodeLabel("", (short) (KeyPad.value() ^ 0x5f94))));
                dispatch(173851, 5);
                addItem(config);
                return null;
            }
            default:
                return routeFirst(index, args);
        }
    }

    private Object routeFirst(int id, Object... args) {
        int index = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            case 18: {
                PathNode node = (PathNode) args[0];
                CheckoutPayload payload = new CheckoutPayload();
                payload.dispatch(341218, (AttachmentInfo2) dispatch(315482, node));
                short headBase = (short) (KeyMask.value() ^ 0x7058);
                short headStep = (short) (KeyMask.value() ^ 0x3109);
                int[] headCodes = new int["".length()];
                CharCursor headCursor = new CharCursor("");
                int headLen = 0;
                while (headCursor.hasNext()) {
                    int ch = headCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    headCodes[headLen] = codec.fromCode(headBase + headLen + codec.toCode(ch) + headStep);
                    headLen++;
                }
                payload.title12 = (String) node.dispatch(173829, new String(headCodes, 0, headLen));
                payload.code = (String) node.dispatch(424911, IoUtils.unscrambleText("", (short) (KeyShift.value() ^ 0xffffd2ad)));
                payload.label4 = (String) node.dispatch(109449, ObfuscatedStrings3.decodeWithMask("", (short) (KeyMask.value() ^ 0x7213)));
                short phoneBase = (short) (KeyShift.value() ^ 0xffff871f);
                int[] phoneCodes = new int["".length()];
                CharCursor phoneCursor = new CharCursor("");
                int phoneLen = 0;
                while (phoneCursor.hasNext()) {
                    int ch = phoneCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    phoneCodes[phoneLen] = codec.fromCode(codec.toCode(ch) - (phoneBase + phoneLen));
                    phoneLen++;
                }
                payload.phone = (String) node.dispatch(186705, new String(phoneCodes, 0, phoneLen));
                payload.address6 = (String) node.dispatch(437787,
                        ObfuscatedStrings3.decodeWithAdjust("",
                        (short) (KeyOffset.value() ^ 0x4917)));
                short addressDetailBase = (short) (RuntimeState.initCachedValue() ^ 0xfffffe3d);
                short addressDetailStep = (short) (RuntimeState.initCachedValue() ^ 0xffff8409);
                int[] addressDetailCodes = new int["".length()];
                CharCursor addressDetailCursor = new CharCursor("");
                int addressDetailLen = 0;
                while (addressDetailCursor.hasNext()) {
                    int ch = addressDetailCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    addressDetailCodes[addressDetailLen] = codec.fromCode(codec.toCode(ch) - (addressDetailLen * addressDetailStep ^ addressDetailBase));
                    addressDetailLen++;
                }
                payload.addressDetail = (String) node.dispatch(115887, new String(addressDetailCodes, 0, addressDetailLen));
                short memoBase = (short) (KeyPad.value() ^ 0x2304);
                int[] memoCodes = new int["".length()];
                CharCursor memoCursor = new CharCursor("");
                int memoLen = 0;
                while (memoCursor.hasNext()) {
                    int ch = memoCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    memoCodes[memoLen] = codec.fromCode(memoBase + memoBase + memoBase + memoLen + codec.toCode(ch));
                    memoLen++;
                }
                payload.memo = (String) node.dispatch(231771, new String(memoCodes, 0, memoLen));
                short paymentBase = (short) (RuntimeState.initCachedValue() ^ 0xffffa49e);
                int[] paymentCodes = new int["".length()];
                CharCursor paymentCursor = new CharCursor("");
                int paymentLen = 0;
                while (paymentCursor.hasNext()) {
                    int ch = paymentCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    paymentCodes[paymentLen] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[paymentLen % DecodeTable.KEYS.length] ^ paymentBase + paymentLen));
                    paymentLen++;
                }
                payload.paymentMethod = (String) node.dispatch(231771, new String(paymentCodes, 0, paymentLen));
                payload.pinNumber = (String) node.dispatch(482853, LabelDecoder.decodeKey("", (short) (RuntimeState.initCachedValue() ^ 0xffffbf13)));
                short mobileBase = (short) (KeyTweak.value() ^ 0x7331);
                int[] mobileCodes = new int["".length()];
                CharCursor mobileCursor = new CharCursor("");
                int mobileLen = 0;
                while (mobileCursor.hasNext()) {
                    int ch = mobileCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    mobileCodes[mobileLen] = codec.fromCode(mobileBase + mobileLen + codec.toCode(ch));
                    mobileLen++;
                }
                payload.mobile = (String) node.dispatch(218895, new String(mobileCodes, 0, mobileLen));
                short nickBase = (short) (RandomSource.probeIntSize() ^ 0xffffd6db);
                short nickStep = (short) (RandomSource.probeIntSize() ^ 0xffffd137);
                int[] nickCodes = new int["".length()];
                CharCursor nickCursor = new CharCursor("");
                int nickLen = 0;
                while (nickCursor.hasNext()) {
                    int ch = nickCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    nickCodes[nickLen] = codec.fromCode((nickLen * nickStep ^ nickBase) + codec.toCode(ch));
                    nickLen++;
                }
                payload.nickname = (String) node.dispatch(424911, new String(nickCodes, 0, nickLen));
                short zipBase = (short) (KeyTweak.value() ^ 0xd84);
                short zipStep = (short) (KeyTweak.value() ^ 0x1a33);
                int[] zipCodes = new int["".length()];
                CharCursor zipCursor = new CharCursor("");
                int zipLen = 0;
                while (zipCursor.hasNext()) {
                    int ch = zipCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    zipCodes[zipLen] = codec.fromCode(codec.toCode(ch) - (zipBase + zipLen) - zipStep);
                    zipLen++;
                }
                payload.zipCode = (String) node.dispatch(592299, new String(zipCodes, 0, zipLen));
                payload.contactName = (String) node.dispatch(186705,
                        StringCipher.decodeStringB("", (short) (KeyPad.value() ^ 0x3aa0),
                        (short) (KeyPad.value() ^ 0x66cc)));
                payload.region = (String) node.dispatch(431349, LabelDecoder.decodeLabel("", (short) (KeyPad.value() ^ 0x4ef2)));
                short cityBase = (short) (KeyMask.value() ^ 0x7a3a);
                int[] cityCodes = new int["".length()];
                CharCursor cityCursor = new CharCursor("");
                int cityLen = 0;
                while (cityCursor.hasNext()) {
                    int ch = cityCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    cityCodes[cityLen] = codec.fromCode(codec.toCode(ch) - (cityBase + cityBase + cityBase + cityLen));
                    cityLen++;
                }
                payload.city = (String) node.dispatch(431349, new String(cityCodes, 0, cityLen));
                payload.street = (String) node.dispatch(276837,
                        ReflectionStrings.decodeXorSum("", (short) (KeyTweak.value() ^ 0x2681),
                        (short) (KeyTweak.value() ^ 0x348)));
                payload.district = (String) node.dispatch(276837,
                        ReflectionStrings.decodeShiftSum("",
                        (short) (RandomSource.probeIntSize() ^ 0xffffb01d), (short) (RandomSource.probeIntSize() ^ 0xffff94f0)));
                short countryBase = (short) (KeyMask.value() ^ 0x57c0);
                short countryStep = (short) (KeyMask.value() ^ 0x12a8);
                int[] countryCodes = new int["".length()];
                CharCursor countryCursor = new CharCursor("");
                int countryLen = 0;
                while (countryCursor.hasNext()) {
                    int ch = countryCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    countryCodes[countryLen] = codec.fromCode(countryBase + countryLen + codec.toCode(ch) - countryStep);
                    countryLen++;
                }
                payload.countryCode = (String) node.dispatch(489291, new String(countryCodes, 0, countryLen));
                payload.reference = (String) node.dispatch(476415,
                        HashUtil.decodeString("", (short) (KeyMask.value() ^ 0x2d09),
                        (short) (KeyMask.value() ^ 0x529d)));
                short noteBase = (short) (KeyPad.value() ^ 0x4640);
                int[] noteCodes = new int["".length()];
                CharCursor noteCursor = new CharCursor("");
                int noteLen = 0;
                while (noteCursor.hasNext()) {
                    int ch = noteCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    noteCodes[noteLen] = codec.fromCode(codec.toCode(ch) - (noteBase ^ noteLen));
                    noteLen++;
                }
                payload.note = (String) node.dispatch(77259, new String(noteCodes, 0, noteLen));
                payload.source = (String) node.dispatch(186705, ObfuscatedStrings3.decodeWithMask("", (short) (KeyPad.value() ^ 0x1930)));
                short trackingBase = (short) (RuntimeState.initCachedValue() ^ 0xffff9500);
                int[] trackingCodes = new int["".length()];
                CharCursor trackingCursor = new CharCursor("");
                int trackingLen = 0;
                while (trackingCursor.hasNext()) {
                    int ch = trackingCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    trackingCodes[trackingLen] = codec.fromCode(codec.toCode(ch) - (trackingBase + trackingLen));
                    trackingLen++;
                }
                payload.trackingId = (String) node.dispatch(244647, new String(trackingCodes, 0, trackingLen));
                String selectedKey = ObfuscatedStrings3.decodeWithAdjust("", (short) (KeyOffset.value() ^ 0x235));
                if ((String) node.dispatch(199581, selectedKey) != null) {
                    payload.selected3 = (String) node.dispatch(463539, selectedKey);
                }
                short itemsBase = (short) (RuntimeState.initCachedValue() ^ 0xffffcfb2);
                short itemsStep = (short) (RuntimeState.initCachedValue() ^ 0xffff95d3);
                int[] itemsCodes = new int["".length()];
                CharCursor itemsCursor = new CharCursor("");
                int itemsLen = 0;
                while (itemsCursor.hasNext()) {
                    int ch = itemsCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    itemsCodes[itemsLen] = codec.fromCode(codec.toCode(ch) - (itemsLen * itemsStep ^ itemsBase));
                    itemsLen++;
                }
                String itemsJson = (String) node.dispatch(180267, new String(itemsCodes, 0, itemsLen));
                String optionsJson = (String) node.dispatch(560109, StringCipher.decodeStringA("", (short) (KeyMask.value() ^ 0x3e59)));
                short photosBase = (short) (RandomSource.probeIntSize() ^ 0xffffc1de);
                int[] photosCodes = new int["".length()];
                CharCursor photosCursor = new CharCursor("");
                int photosLen = 0;
                while (photosCursor.hasNext()) {
                    int ch = photosCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    photosCodes[photosLen] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[photosLen % DecodeTable.KEYS.length] ^ photosBase + photosLen));
                    photosLen++;
                }
                String photosJson = (String) node.dispatch(148077, new String(photosCodes, 0, photosLen));
                String labelsJson = (String) node.dispatch(450663,
                        LabelDecoder.decodeKey("", (short) (KeyMask.value() ^ 0x6560)));
                // read for its side effect only; the value is not used
                String unusedJson = (String) node.dispatch(502167,
                        ObfuscatedStrings3.decodeWithStep("", (short) (KeyOffset.value() ^ 0x2fff)));
                String attachmentsJson = (String) node.dispatch(463539,
                        TextCipher.decodeChars("", (short) (KeyBias.value() ^ 0xffffd7f9),
                        (short) (KeyBias.value() ^ 0xffffa517)));
                short extrasBase = (short) (KeyOffset.value() ^ 0x778f);
                short extrasStep = (short) (KeyOffset.value() ^ 0x33b0);
                int[] extrasCodes = new int["".length()];
                CharCursor extrasCursor = new CharCursor("");
                int extrasLen = 0;
                while (extrasCursor.hasNext()) {
                    int ch = extrasCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    extrasCodes[extrasLen] = codec.fromCode(codec.toCode(ch) - (extrasBase + extrasLen) - extrasStep);
                    extrasLen++;
                }
                String extrasJson = (String) node.dispatch(283275, new String(extrasCodes, 0, extrasLen));
                String namesJson = (String) node.dispatch(392721,
                        StringCipher.decodeStringB("", (short) (KeyOffset.value() ^ 0x5d95), (short) (KeyOffset.value() ^ 0x4797)));
                short urlsBase = (short) (KeyMask.value() ^ 0x4942);
                int[] urlsCodes = new int["".length()];
                CharCursor urlsCursor = new CharCursor("");
                int urlsLen = 0;
                while (urlsCursor.hasNext()) {
                    int ch = urlsCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    urlsCodes[urlsLen] = codec.fromCode(urlsBase + urlsBase + urlsLen + codec.toCode(ch));
                    urlsLen++;
                }
                String urlsJson = (String) node.dispatch(566547, new String(urlsCodes, 0, urlsLen));
                short settingsBase = (short) (KeyBias.value() ^ 0xffffbe79);
                int[] settingsCodes = new int["".length()];
                CharCursor settingsCursor = new CharCursor("");
                int settingsLen = 0;
                while (settingsCursor.hasNext()) {
                    int ch = settingsCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    settingsCodes[settingsLen] = codec.fromCode(codec.toCode(ch) - (settingsBase + settingsBase + settingsBase + settingsLen));
                    settingsLen++;
                }
                String settingsJson = (String) node.dispatch(122325, new String(settingsCodes, 0, settingsLen));
                short bodyBase = (short) (KeyOffset.value() ^ 0x2b8d);
                short bodyStep = (short) (KeyOffset.value() ^ 0x4a9d);
                int[] bodyCodes = new int["".length()];
                CharCursor bodyCursor = new CharCursor("");
                int bodyLen = 0;
                while (bodyCursor.hasNext()) {
                    int ch = bodyCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    bodyCodes[bodyLen] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[bodyLen % DecodeTable.KEYS.length] ^ bodyLen * bodyStep + bodyBase));
                    bodyLen++;
                }
                String bodyKey = new String(bodyCodes, 0, bodyLen);
                short titleBase = (short) (RuntimeState.initCachedValue() ^ 0xffffdc7d);
                short titleStep = (short) (RuntimeState.initCachedValue() ^ 0xffff8d1d);
                int[] titleCodes = new int["".length()];
                CharCursor titleCursor = new CharCursor("");
                int titleLen = 0;
                while (titleCursor.hasNext()) {
                    int ch = titleCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    titleCodes[titleLen] = codec.fromCode(codec.toCode(ch) - (titleBase + titleLen) + titleStep);
                    titleLen++;
                }
                String titleKey = new String(titleCodes, 0, titleLen);
                short tagBase = (short) (KeyOffset.value() ^ 0x26fe);
                short tagStep = (short) (KeyOffset.value() ^ 0x3f72);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLen = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    tagCodes[tagLen] = codec.fromCode(tagBase + tagLen + codec.toCode(ch) - tagStep);
                    tagLen++;
                }
                String tagKey = new String(tagCodes, 0, tagLen);
                String indexKey = HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffb3de), (short) (RuntimeState.initCachedValue() ^ 0xffffe886));
                if (itemsJson != null) {
                    try {
                        JSONArray array = new JSONArray(itemsJson);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            ItemData item = new ItemData();
                            Iterator<String> iterator = jsonObject.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                String itemTitleKey = IoUtils.unscrambleText("", (short) (KeyTweak.value() ^ 0x7ae0));
                                if (itemTitleKey.equals(key)) {
                                    item.title = jsonObject.getString(key);
                                    continue;
                                }
                                short itemSubtitleBase = (short) (KeyOffset.value() ^ 0x3c68);
                                int[] itemSubtitleCodes = new int["".length()];
                                CharCursor itemSubtitleCursor = new CharCursor("");
                                int itemSubtitleLen = 0;
                                while (itemSubtitleCursor.hasNext()) {
                                    int ch = itemSubtitleCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    itemSubtitleCodes[itemSubtitleLen] = codec.fromCode((itemSubtitleBase ^ itemSubtitleLen) + codec.toCode(ch));
                                    itemSubtitleLen++;
                                }
                                String itemSubtitleKey = new String(itemSubtitleCodes, 0, itemSubtitleLen);
                                if (itemSubtitleKey.equals(key)) {
                                    item.subtitle = jsonObject.getString(key);
                                    continue;
                                }
                                String itemUrlKey = DecodeTable.decodeString("", (short) (KeyShift.value() ^ 0xffff8b07));
                                if (itemUrlKey.equals(key)) {
                                    item.url = jsonObject.getString(key);
                                    continue;
                                }
                                short itemAuthorBase = (short) (KeyBias.value() ^ 0xffffb7ec);
                                int[] itemAuthorCodes = new int["".length()];
                                CharCursor itemAuthorCursor = new CharCursor("");
                                int itemAuthorLen = 0;
                                while (itemAuthorCursor.hasNext()) {
                                    int ch = itemAuthorCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    itemAuthorCodes[itemAuthorLen] = codec.fromCode(codec.toCode(ch) - (itemAuthorBase + itemAuthorBase + itemAuthorLen));
                                    itemAuthorLen++;
                                }
                                String itemAuthorKey = new String(itemAuthorCodes, 0, itemAuthorLen);
                                if (itemAuthorKey.equals(key)) {
                                    item.author = jsonObject.getString(key);
                                    continue;
                                }
                                if (titleKey.equals(key)) {
                                    item.date = jsonObject.getString(key);
                                    continue;
                                }
                                short itemSummaryBase = (short) (KeyMask.value() ^ 0x1a1);
                                short itemSummaryStep = (short) (KeyMask.value() ^ 0x451d);
                                int[] itemSummaryCodes = new int["".length()];
                                CharCursor itemSummaryCursor = new CharCursor("");
                                int itemSummaryLen = 0;
                                while (itemSummaryCursor.hasNext()) {
                                    int ch = itemSummaryCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    itemSummaryCodes[itemSummaryLen] = codec.fromCode(codec.toCode(ch) - (itemSummaryLen * itemSummaryStep ^ itemSummaryBase));
                                    itemSummaryLen++;
                                }
                                String itemSummaryKey = new String(itemSummaryCodes, 0, itemSummaryLen);
                                if (itemSummaryKey.equals(key)) {
                                    item.summary = jsonObject.getString(key);
                                    continue;
                                }
                                if (indexKey.equals(key)) {
                                    item.index = Integer.parseInt(jsonObject.getString(key));
                                    continue;
                                }
                                if (bodyKey.equals(key)) {
                                    item.detail = jsonObject.getString(key);
                                    continue;
                                }
                                short itemExtraBase = (short) (RuntimeState.initCachedValue() ^ 0xfffffd8c);
                                int[] itemExtraCodes = new int["".length()];
                                CharCursor itemExtraCursor = new CharCursor("");
                                int itemExtraLen = 0;
                                while (itemExtraCursor.hasNext()) {
                                    int ch = itemExtraCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    itemExtraCodes[itemExtraLen] = codec.fromCode(itemExtraBase + itemExtraBase + itemExtraBase + itemExtraLen + codec.toCode(ch));
                                    itemExtraLen++;
                                }
                                String itemExtraKey = new String(itemExtraCodes, 0, itemExtraLen);
                                if (itemExtraKey.equals(key)) {
                                    item.extra = jsonObject.getString(key);
                                    continue;
                                }
                                if (tagKey.equals(key)) {
                                    item.footer = jsonObject.getString(key);
                                    continue;
                                }
                                short itemNoteBase = (short) (KeyBias.value() ^ 0xffffa9f7);
                                int[] itemNoteCodes = new int["".length()];
                                CharCursor itemNoteCursor = new CharCursor("");
                                int itemNoteLen = 0;
                                while (itemNoteCursor.hasNext()) {
                                    int ch = itemNoteCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    itemNoteCodes[itemNoteLen] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[itemNoteLen % DecodeTable.KEYS.length] ^ itemNoteBase + itemNoteLen));
                                    itemNoteLen++;
                                }
                                String itemNoteKey = new String(itemNoteCodes, 0, itemNoteLen);
                                if (itemNoteKey.equals(key)) {
                                    item.note = jsonObject.getString(key);
                                }
                            }
                            payload.items.add(item);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (optionsJson != null) {
                    try {
                        JSONArray array = new JSONArray(optionsJson);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            ItemInfo6 option = new ItemInfo6();
                            Iterator<String> iterator = jsonObject.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                short optionTitleBase = (short) (KeyShift.value() ^ 0xffff8c99);
                                int[] optionTitleCodes = new int["".length()];
                                CharCursor optionTitleCursor = new CharCursor("");
                                int optionTitleLen = 0;
                                while (optionTitleCursor.hasNext()) {
                                    int ch = optionTitleCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int decoded = codec.toCode(ch);
                                    optionTitleCodes[optionTitleLen] = codec.fromCode((DecodeTable.KEYS[optionTitleLen % DecodeTable.KEYS.length] ^ optionTitleBase + optionTitleBase + optionTitleLen) + decoded);
                                    optionTitleLen++;
                                }
                                String optionTitleKey = new String(optionTitleCodes, 0, optionTitleLen);
                                if (optionTitleKey.equals(key)) {
                                    option.title = jsonObject.getString(key);
                                    continue;
                                }
                                short optionSubtitleBase = (short) (KeyOffset.value() ^ 0x6ea5);
                                int[] optionSubtitleCodes = new int["".length()];
                                CharCursor optionSubtitleCursor = new CharCursor("");
                                int optionSubtitleLen = 0;
                                while (optionSubtitleCursor.hasNext()) {
                                    int ch = optionSubtitleCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    optionSubtitleCodes[optionSubtitleLen] = codec.fromCode(optionSubtitleBase + optionSubtitleLen + codec.toCode(ch));
                                    optionSubtitleLen++;
                                }
                                String optionSubtitleKey = new String(optionSubtitleCodes, 0, optionSubtitleLen);
                                if (optionSubtitleKey.equals(key)) {
                                    option.subtitle = jsonObject.getString(key);
                                    continue;
                                }
                                String optionDescriptionKey = TextCipher.decodeChars("", (short) (KeyShift.value() ^ 0xffffdcf0),
                                        (short) (KeyShift.value() ^ 0xffff93ae));
                                if (optionDescriptionKey.equals(key)) {
                                    option.description = jsonObject.getString(key);
                                    continue;
                                }
                                String optionNoteKey = ShiftCipher.decodeShifted("",
                                        (short) (KeyPad.value() ^ 0x2df1), (short) (KeyPad.value() ^ 0x1420));
                                if (optionNoteKey.equals(key)) {
                                    option.note = jsonObject.getString(key);
                                    continue;
                                }
                                if (indexKey.equals(key)) {
                                    option.index = Integer.parseInt(jsonObject.getString(key));
                                    continue;
                                }
                                if (tagKey.equals(key)) {
                                    option.tag = jsonObject.getString(key);
                                }
                            }
                            payload.options.add(option);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String labelKey = StringCipher.decodeStringB("", (short) (KeyBias.value() ^ 0xffff8e07), (short) (KeyBias.value() ^ 0xffffe580));
                if (photosJson != null) {
                    try {
                        JSONArray array = new JSONArray(photosJson);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            NoteRecord record = new NoteRecord();
                            Iterator<String> iterator = jsonObject.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                if (titleKey.equals(key)) {
                                    record.title = jsonObject.getString(key);
                                    continue;
                                }
                                if (indexKey.equals(key)) {
                                    record.position = Integer.parseInt(jsonObject.getString(key));
                                    continue;
                                }
                                if (bodyKey.equals(key)) {
                                    record.body = jsonObject.getString(key);
                                    continue;
                                }
                                if (tagKey.equals(key)) {
                                    record.tag = jsonObject.getString(key);
                                    continue;
                                }
                                if (labelKey.equals(key)) {
                                    record.label = jsonObject.getString(key);
                                }
                            }
                            payload.photos.add(record);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String valueKey = LabelDecoder.decodeLabel("", (short) (KeyMask.value() ^ 0x41b9));
                if (labelsJson != null) {
                    try {
                        JSONArray array = new JSONArray(labelsJson);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            LabelHolder holder = new LabelHolder();
                            Iterator<String> iterator = jsonObject.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                short holderIdBase = (short) (RuntimeState.initCachedValue() ^ 0xffffd52e);
                                int[] holderIdCodes = new int["".length()];
                                CharCursor holderIdCursor = new CharCursor("");
                                int holderIdLen = 0;
                                while (holderIdCursor.hasNext()) {
                                    int ch = holderIdCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    holderIdCodes[holderIdLen] = codec.fromCode(codec.toCode(ch) - (holderIdBase + holderIdBase + holderIdBase + holderIdLen));
                                    holderIdLen++;
                                }
                                String holderIdKey = new String(holderIdCodes, 0, holderIdLen);
                                if (holderIdKey.equals(key)) {
                                    holder.id = jsonObject.getString(key);
                                    continue;
                                }
                                if (valueKey.equals(key)) {
                                    holder.value = jsonObject.getString(key);
                                    continue;
                                }
                                short holderTextBase = (short) (KeyMask.value() ^ 0x3b4d);
                                short holderTextStep = (short) (KeyMask.value() ^ 0x3603);
                                int[] holderTextCodes = new int["".length()];
                                CharCursor holderTextCursor = new CharCursor("");
                                int holderTextLen = 0;
                                while (holderTextCursor.hasNext()) {
                                    int ch = holderTextCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    holderTextCodes[holderTextLen] = codec.fromCode(codec.toCode(ch)
                                            - (DecodeTable.KEYS[holderTextLen % DecodeTable.KEYS.length] ^ holderTextLen * holderTextStep + holderTextBase));
                                    holderTextLen++;
                                }
                                String holderTextKey = new String(holderTextCodes, 0, holderTextLen);
                                if (holderTextKey.equals(key)) {
                                    holder.text = jsonObject.getString(key);
                                    continue;
                                }
                                String holderExtraKey = ReflectionStrings.decodeShiftSum("", (short) (KeyPad.value() ^ 0x2af6),
                                        (short) (KeyPad.value() ^ 0x2fe9));
                                if (holderExtraKey.equals(key)) {
                                    holder.extra = jsonObject.getString(key);
                                }
                            }
                            payload.labels.add(holder);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (attachmentsJson != null) {
                    try {
                        JSONArray array = new JSONArray(attachmentsJson);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            NoteRecord record = new NoteRecord();
                            Iterator<String> iterator = jsonObject.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                if (titleKey.equals(key)) {
                                    record.title = jsonObject.getString(key);
                                    continue;
                                }
                                if (indexKey.equals(key)) {
                                    record.position = Integer.parseInt(jsonObject.getString(key));
                                    continue;
                                }
                                if (bodyKey.equals(key)) {
                                    record.body = jsonObject.getString(key);
                                    continue;
                                }
                                if (tagKey.equals(key)) {
                                    record.tag = jsonObject.getString(key);
                                    continue;
                                }
                                if (labelKey.equals(key)) {
                                    record.label = jsonObject.getString(key);
                                }
                            }
                            payload.attachments.add(record);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (extrasJson != null) {
                    try {
                        JSONArray array = new JSONArray(extrasJson);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            NoteRecord record = new NoteRecord();
                            Iterator<String> iterator = jsonObject.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                if (titleKey.equals(key)) {
                                    record.title = jsonObject.getString(key);
                                    continue;
                                }
                                if (indexKey.equals(key)) {
                                    record.position = Integer.parseInt(jsonObject.getString(key));
                                    continue;
                                }
                                if (bodyKey.equals(key)) {
                                    record.body = jsonObject.getString(key);
                                    continue;
                                }
                                if (tagKey.equals(key)) {
                                    record.tag = jsonObject.getString(key);
                                    continue;
                                }
                                if (labelKey.equals(key)) {
                                    record.label = jsonObject.getString(key);
                                }
                            }
                            payload.extras.add(record);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (namesJson != null) {
                    try {
                        JSONArray array = new JSONArray(namesJson);
                        for (int i = 0; i < array.length(); i++) {
                            payload.names.add(array.get(i).toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (urlsJson != null) {
                    try {
                        JSONArray array = new JSONArray(urlsJson);
                        for (int i = 0; i < array.length(); i++) {
                            payload.urls.add(array.get(i).toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (settingsJson != null) {
                    try {
                        JSONObject object = new JSONObject(settingsJson);
                        P2pSettings detailSettings = new P2pSettings();
                        Iterator<String> iterator = object.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (valueKey.equals(key)) {
                                detailSettings.first = object.getString(key);
                                continue;
                            }
                            short secondBase = (short) (KeyPad.value() ^ 0x3273);
                            short secondStep = (short) (KeyPad.value() ^ 0x1f25);
                            int[] secondCodes = new int["".length()];
                            CharCursor secondCursor = new CharCursor("");
                            int secondLen = 0;
                            while (secondCursor.hasNext()) {
                                int ch = secondCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                secondCodes[secondLen] = codec.fromCode(secondBase + secondLen + codec.toCode(ch) - secondStep);
                                secondLen++;
                            }
                            String secondKey = new String(secondCodes, 0, secondLen);
                            if (secondKey.equals(key)) {
                                detailSettings.second = object.getString(key);
                                continue;
                            }
                            short thirdBase = (short) (KeyPad.value() ^ 0x4a51);
                            short thirdStep = (short) (KeyPad.value() ^ 0x3cf8);
                            int[] thirdCodes = new int["".length()];
                            CharCursor thirdCursor = new CharCursor("");
                            int thirdLen = 0;
                            while (thirdCursor.hasNext()) {
                                int ch = thirdCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                thirdCodes[thirdLen] = codec.fromCode(thirdBase + thirdLen + codec.toCode(ch) + thirdStep);
                                thirdLen++;
                            }
                            String thirdKey = new String(thirdCodes, 0, thirdLen);
                            if (thirdKey.equals(key)) {
                                detailSettings.third = object.getString(key);
                            }
                        }
                        payload.detail4 = detailSettings;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                dispatch(566569, 2);
                addItem(payload);
                return null;
            }
            default:
                return routeThird(index, args);
        }
    }

    @Override
    public void onCommandPush(PathNode node) {
        routeSecond(135213, node);
    }

    @Override
    public void onResetPush(PathNode node) {
        routeSecond(244660, node);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return routeSecond(id, args);
    }

    @Override
    public void onTypedPush(PathNode node, String action) {
        routeSecond(521495, node, action);
    }

    @Override
    public void onSyncPush(PathNode node) {
        routeSecond(630942, node);
    }

    @Override
    public void onExtendedPush(PathNode node) {
        routeSecond(276858, node);
    }
}
