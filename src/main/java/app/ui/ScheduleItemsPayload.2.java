package app.ui;

import android.text.TextUtils;
import com.lansabex.common.data.schedule.JScheduleItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 일정 아이템을 API 전송용 JSON 형식으로 변환
 */
public class ScheduleItemsPayload extends AckRequest {
    public boolean loading = false;
    public boolean dirty = false;

    public ArrayList<JScheduleItem> items = new ArrayList<>();

    public String accessToken;
    public String languageCode = "";

    public String description2;

    /**
     * 안전한 JSON 구조 생성
     * 예외 발생 시 부분적으로 구성된 JSON 객체 반환 (안정성 우선)
     *
     * @return JSON 형식의 일정 데이터
     */
    private Object buildItemJson(int i, Object... objArr) {
        int index = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            case 52: {
                JScheduleItem jScheduleItem = (JScheduleItem) objArr[0];
                String str = (String) objArr[1];
                String resolvedText = LabelDecoder.decodeLabel("", (short) (RandomSource.nextInt2() ^ 0xffff97f2));
                String codeKey = KeyDecoder.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0xd0a));
                JSONObject jSONObject = new JSONObject();
                String dateOnlyKey = ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x374d), (short) (SeedGenerator.nextInt() ^ 0x1c02));
                try {
                    boolean dateOnly = jScheduleItem.dateOnly;
                    // 키와 값 문자열은 코드 포인트 단위로 복원
                    String trueText;
                    {
                        short seed = (short) (RandomSource.nextInt2() ^ 0xffff8d0d);
                        short step = (short) (RandomSource.nextInt2() ^ 0xffffb9e0);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (seed + len) + step);
                            len++;
                        }
                        trueText = new String(codes, 0, len);
                    }
                    String falseText;
                    {
                        short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffad69);
                        short step = (short) (XorShiftRandom.nextInt() ^ 0xfffff029);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(seed + len + codec.toValue(cp) - step);
                            len++;
                        }
                        falseText = new String(codes, 0, len);
                    }
                    jSONObject.put(dateOnlyKey, dateOnly ? trueText : falseText);
                    String codeValue;
                    {
                        short seed = (short) (SplitMixGenerator.nextInt() ^ 0x3128);
                        short step = (short) (SplitMixGenerator.nextInt() ^ 0x20fa);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(seed + len + codec.toValue(cp) + step);
                            len++;
                        }
                        codeValue = new String(codes, 0, len);
                    }
                    jSONObject.put(codeKey, codeValue);
                    String fixedKey;
                    {
                        short seed = (short) (SplitMixGenerator.nextInt() ^ 0x5fb6);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (seed ^ len));
                            len++;
                        }
                        fixedKey = new String(codes, 0, len);
                    }
                    String fixedValue;
                    {
                        short seed = (short) (SplitMixGenerator.nextInt() ^ 0xf25);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue((seed ^ len) + codec.toValue(cp));
                            len++;
                        }
                        fixedValue = new String(codes, 0, len);
                    }
                    jSONObject.put(fixedKey, fixedValue);
                    String extraKey;
                    {
                        short seed = (short) (SeedGenerator.nextInt() ^ 0x28ea);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (seed + len));
                            len++;
                        }
                        extraKey = new String(codes, 0, len);
                    }
                    String extraValue;
                    {
                        short seed = (short) (SeedLoader.loadSeed32() ^ 0x2a44);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (seed + seed + len));
                            len++;
                        }
                        extraValue = new String(codes, 0, len);
                    }
                    jSONObject.put(extraKey, extraValue);
                    String endKey;
                    {
                        short seed = (short) (MersenneRandom.nextInt() ^ 0x409d);
                        short step = (short) (MersenneRandom.nextInt() ^ 0x7682);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (len * step ^ seed));
                            len++;
                        }
                        endKey = new String(codes, 0, len);
                    }
                    jSONObject.put(endKey, jScheduleItem.endText);
                    int noteLength = jScheduleItem.note.length();
                    String noteKey;
                    {
                        short seed = (short) (TaskHandler.nextInt() ^ 0xffffd79e);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(seed + seed + seed + len + codec.toValue(cp));
                            len++;
                        }
                        noteKey = new String(codes, 0, len);
                    }
                    if (noteLength > 300) {
                        jSONObject.put(noteKey, jScheduleItem.note.substring(0, 300));
                    } else {
                        jSONObject.put(noteKey, jScheduleItem.note);
                    }
                    if (jScheduleItem.scheduleName != null && !TextUtils.isEmpty(jScheduleItem.scheduleName)) {
                        String nameKey;
                        {
                            short seed = (short) (SplitMixGenerator.nextInt() ^ 0xd82);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int len = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                codes[len] = codec.fromValue(codec.toValue(cp) - (KeyedDecoder.KEYS[len % KeyedDecoder.KEYS.length] ^ seed + len));
                                len++;
                            }
                            nameKey = new String(codes, 0, len);
                        }
                        jSONObject.put(nameKey, jScheduleItem.scheduleName);
                    }
                    jSONObject.put(LabelDecoder.decodeWithIndex("", (short) (SeedLoader.loadSeed32() ^ 0x5ff4)), jScheduleItem.title);
                    JSONObject jSONObject2 = new JSONObject();
                    boolean startDateOnly = jScheduleItem.dateOnly;
                    String zoneKey = KeyDecoder.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xfffff8a4));
                    String dateKey;
                    {
                        short seed = (short) (SeedLoader.loadSeed32() ^ 0x3419);
                        short step = (short) (SeedLoader.loadSeed32() ^ 0x1c1a);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue((len * step ^ seed) + codec.toValue(cp));
                            len++;
                        }
                        dateKey = new String(codes, 0, len);
                    }
                    String timeKey = BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffffd822), (short) (RuntimeState.initCachedValue() ^ 0xffff9214));
                    if (startDateOnly) {
                        jSONObject2.put(dateKey, jScheduleItem.startTime.date);
                    } else {
                        jSONObject2.put(timeKey, jScheduleItem.startTime.time);
                        jSONObject2.put(zoneKey, jScheduleItem.startTime.zone);
                    }
                    String startKey;
                    {
                        short seed = (short) (MersenneRandom.nextInt() ^ 0x6e40);
                        short step = (short) (MersenneRandom.nextInt() ^ 0x22a);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            int value = codec.toValue(cp);
                            codes[len] = codec.fromValue((KeyedDecoder.KEYS[len % KeyedDecoder.KEYS.length] ^ seed + seed + len * step) + value);
                            len++;
                        }
                        startKey = new String(codes, 0, len);
                    }
                    jSONObject.put(startKey, jSONObject2);
                    String colorName = jScheduleItem.colorName;
                    String colorKey;
                    {
                        short seed = (short) (RandomSource.nextInt2() ^ 0xffffde2a);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(seed + seed + len + codec.toValue(cp));
                            len++;
                        }
                        colorKey = new String(codes, 0, len);
                    }
                    if (colorName != null && !"".equals(jScheduleItem.colorName)) {
                        if (jScheduleItem.colorName.getBytes().length > 500) {
                            jSONObject.put(colorKey, new String(jScheduleItem.colorName.getBytes(), 0, 500));
                        } else {
                            jSONObject.put(colorKey, jScheduleItem.colorName);
                        }
                    } else {
                        jSONObject.put(colorKey, "");
                    }
                    JSONObject jSONObject3 = new JSONObject();
                    if (jScheduleItem.dateOnly) {
                        jSONObject3.put(dateKey, jScheduleItem.endTime.date);
                    } else {
                        jSONObject3.put(timeKey, jScheduleItem.endTime.time);
                        jSONObject3.put(zoneKey, jScheduleItem.endTime.zone);
                    }
                    String endTimeKey;
                    {
                        short seed = (short) (XorShiftRandom.nextInt() ^ 0xffff94ba);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (seed + seed + seed + len));
                            len++;
                        }
                        endTimeKey = new String(codes, 0, len);
                    }
                    jSONObject.put(endTimeKey, jSONObject3);
                    if (jScheduleItem.hasRecurrence) {
                        JSONObject jSONObject4 = new JSONObject();
                        if (jScheduleItem.getRecurrence().rule != null && !"".equals(jScheduleItem.getRecurrence().rule)) {
                            jSONObject4.put(ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x176d), (short) (MersenneRandom.nextInt() ^ 0x5ab6)), jScheduleItem.getRecurrence().rule);
                        }
                        if (jScheduleItem.getRecurrence().until != null && !"".equals(jScheduleItem.getRecurrence().until)) {
                            String untilKey;
                            {
                                short seed = (short) (MersenneRandom.nextInt() ^ 0x64f9);
                                short step = (short) (MersenneRandom.nextInt() ^ 0x17f5);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    codes[len] = codec.fromValue(codec.toValue(cp) - (seed + len) + step);
                                    len++;
                                }
                                untilKey = new String(codes, 0, len);
                            }
                            jSONObject4.put(untilKey, jScheduleItem.getRecurrence().until);
                        }
                        if (jScheduleItem.getRecurrence().interval != null && !"".equals(jScheduleItem.getRecurrence().interval)) {
                            jSONObject4.put(TextDecoder.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0x4612), (short) (SplitMixGenerator.nextInt() ^ 0x6b25)), jScheduleItem.getRecurrence().interval);
                        }
                        if (jScheduleItem.getRecurrence().byDay != null && !"".equals(jScheduleItem.getRecurrence().byDay)) {
                            String byDayKey;
                            {
                                short seed = (short) (SplitMixGenerator.nextInt() ^ 0x4e33);
                                short step = (short) (SplitMixGenerator.nextInt() ^ 0x872);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    codes[len] = codec.fromValue(seed + len + codec.toValue(cp) + step);
                                    len++;
                                }
                                byDayKey = new String(codes, 0, len);
                            }
                            jSONObject4.put(byDayKey, jScheduleItem.getRecurrence().byDay);
                        }
                        if (jScheduleItem.getRecurrence().byMonth != null && !"".equals(jScheduleItem.getRecurrence().byMonth)) {
                            String byMonthKey;
                            {
                                short seed = (short) (SeedLoader.loadSeed32() ^ 0x1cfb);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    codes[len] = codec.fromValue(codec.toValue(cp) - (seed ^ len));
                                    len++;
                                }
                                byMonthKey = new String(codes, 0, len);
                            }
                            jSONObject4.put(byMonthKey, jScheduleItem.getRecurrence().byMonth);
                        }
                        if (jScheduleItem.getRecurrence().byMonthDay != null && !"".equals(jScheduleItem.getRecurrence().byMonthDay)) {
                            jSONObject4.put(KeyDecoder.decodeWithMask("", (short) (XorShiftRandom.nextInt() ^ 0xffff84f6)), jScheduleItem.getRecurrence().byMonthDay);
                        }
                        if (jScheduleItem.getRecurrence().bySetPos != null && !"".equals(jScheduleItem.getRecurrence().bySetPos)) {
                            String bySetPosKey;
                            {
                                short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffd613);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    codes[len] = codec.fromValue(codec.toValue(cp) - (seed + len));
                                    len++;
                                }
                                bySetPosKey = new String(codes, 0, len);
                            }
                            jSONObject4.put(bySetPosKey, jScheduleItem.getRecurrence().bySetPos);
                        }
                        if (jScheduleItem.getRecurrence().exDates.size() > 0) {
                            JSONArray jSONArray = new JSONArray();
                            for (int idx = 0; idx < jScheduleItem.getRecurrence().exDates.size(); idx++) {
                                jSONArray.put(jScheduleItem.getRecurrence().exDates.get(idx));
                            }
                            jSONObject4.put(KeyDecoder.decodeWithAdjust("", (short) (RandomSource.nextInt2() ^ 0xffffc5a4)), jSONArray);
                        }
                        String recurrenceKey;
                        {
                            short seed = (short) (RandomSource.nextInt2() ^ 0xffffa8c5);
                            short step = (short) (RandomSource.nextInt2() ^ 0xffffb0f7);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int len = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                codes[len] = codec.fromValue(codec.toValue(cp) - (len * step ^ seed));
                                len++;
                            }
                            recurrenceKey = new String(codes, 0, len);
                        }
                        jSONObject.put(recurrenceKey, jSONObject4);
                    }
                    if (jScheduleItem.status != null) {
                        JSONArray jSONArray2 = new JSONArray();
                        JSONObject jSONObject5 = new JSONObject();
                        if (jScheduleItem.status.code != null && !"".equals(jScheduleItem.status.code)) {
                            jSONObject5.put(codeKey, jScheduleItem.status.code);
                        }
                        if (jScheduleItem.status.label != null && !"".equals(jScheduleItem.status.label)) {
                            String labelKey;
                            {
                                short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffcdf3);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    codes[len] = codec.fromValue(seed + seed + seed + len + codec.toValue(cp));
                                    len++;
                                }
                                labelKey = new String(codes, 0, len);
                            }
                            jSONObject5.put(labelKey, jScheduleItem.status.label);
                        }
                        if (jScheduleItem.status.value != null && !"".equals(jScheduleItem.status.value)) {
                            jSONObject5.put(ReflectionStrings.decodeShiftSum("", (short) (RandomSource.nextInt2() ^ 0xfffffb77)), jScheduleItem.status.value);
                        }
                        if (jScheduleItem.status.mode != null && !"".equals(jScheduleItem.status.mode)) {
                            String modeKey;
                            {
                                short seed = (short) (SplitMixGenerator.nextInt() ^ 0x272b);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    int value = codec.toValue(cp);
                                    codes[len] = codec.fromValue((KeyedDecoder.KEYS[len % KeyedDecoder.KEYS.length] ^ seed + seed + len) + value);
                                    len++;
                                }
                                modeKey = new String(codes, 0, len);
                            }
                            jSONObject5.put(modeKey, jScheduleItem.status.mode);
                        }
                        if (jScheduleItem.status.text != null && !"".equals(jScheduleItem.status.text)) {
                            String textKey;
                            {
                                short seed = (short) (TaskHandler.nextInt() ^ 0xffffb471);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    codes[len] = codec.fromValue(seed + len + codec.toValue(cp));
                                    len++;
                                }
                                textKey = new String(codes, 0, len);
                            }
                            jSONObject5.put(textKey, jScheduleItem.status.text);
                        }
                        if (jScheduleItem.status.kind != null && !"".equals(jScheduleItem.status.kind)) {
                            String kindKey;
                            {
                                short seed = (short) (SplitMixGenerator.nextInt() ^ 0x5ee0);
                                short step = (short) (SplitMixGenerator.nextInt() ^ 0x27a5);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    codes[len] = codec.fromValue((len * step ^ seed) + codec.toValue(cp));
                                    len++;
                                }
                                kindKey = new String(codes, 0, len);
                            }
                            jSONObject5.put(kindKey, jScheduleItem.status.kind);
                        }
                        jSONArray2.put(jSONObject5);
                        String statusKey;
                        {
                            short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffc3ce);
                            short step = (short) (XorShiftRandom.nextInt() ^ 0xffffec98);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int len = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                codes[len] = codec.fromValue(codec.toValue(cp) - (seed + len) - step);
                                len++;
                            }
                            statusKey = new String(codes, 0, len);
                        }
                        jSONObject.put(statusKey, jSONArray2);
                    }
                    String textFor = !TextUtils.isEmpty(jScheduleItem.getOwnerLabel()) ? jScheduleItem.getTextFor(jScheduleItem.getOwnerLabel()) : (!this.loading && !TextUtils.isEmpty(str)) ? jScheduleItem.getTextFor(str) : "";
                    boolean isEmpty = TextUtils.isEmpty(textFor);
                    String defaultText;
                    {
                        short seed = (short) (SeedGenerator.nextInt() ^ 0x3153);
                        short step = (short) (SeedGenerator.nextInt() ^ 0x51aa);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            int value = codec.toValue(cp);
                            codes[len] = codec.fromValue((KeyedDecoder.KEYS[len % KeyedDecoder.KEYS.length] ^ seed + seed + len * step) + value);
                            len++;
                        }
                        defaultText = new String(codes, 0, len);
                    }
                    if (isEmpty) {
                        resolvedText = defaultText;
                    } else if (!jScheduleItem.hasAlarm) {
                        resolvedText = textFor;
                    } else if (textFor.equals(LabelDecoder.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0x6613)))) {
                        resolvedText = defaultText;
                    } else if (textFor.equals(KeyDecoder.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0x49fa))) || textFor.equals(defaultText)) {
                        resolvedText = defaultText;
                    } else {
                        String presetText;
                        {
                            short seed = (short) (TaskHandler.nextInt() ^ 0xffffa915);
                            short step = (short) (TaskHandler.nextInt() ^ 0xffff9cef);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int len = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                codes[len] = codec.fromValue(codec.toValue(cp) - (KeyedDecoder.KEYS[len % KeyedDecoder.KEYS.length] ^ len * step + seed));
                                len++;
                            }
                            presetText = new String(codes, 0, len);
                        }
                        if (textFor.equals(presetText) || !textFor.equals(resolvedText)) {
                            resolvedText = defaultText;
                        }
                    }
                    int size = jScheduleItem.attendees.size();
                    String idKey;
                    {
                        short seed = (short) (SeedGenerator.nextInt() ^ 0x269a);
                        short step = (short) (SeedGenerator.nextInt() ^ 0x257c);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (seed + len) + step);
                            len++;
                        }
                        idKey = new String(codes, 0, len);
                    }
                    String positionKey = TextDecoder.decodeText("", (short) (TaskHandler.nextInt() ^ 0xffffca84), (short) (TaskHandler.nextInt() ^ 0xffffa5cc));
                    String levelKey;
                    {
                        short seed = (short) (MersenneRandom.nextInt() ^ 0x6779);
                        short step = (short) (MersenneRandom.nextInt() ^ 0x4d86);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(seed + len + codec.toValue(cp) + step);
                            len++;
                        }
                        levelKey = new String(codes, 0, len);
                    }
                    String senderKey;
                    {
                        short seed = (short) (TaskHandler.nextInt() ^ 0xffff8f57);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (seed ^ len));
                            len++;
                        }
                        senderKey = new String(codes, 0, len);
                    }
                    if (size > 0) {
                        JSONArray jSONArray3 = new JSONArray();
                        for (int idx = 0; idx < jScheduleItem.attendees.size(); idx++) {
                            JSONObject jSONObject6 = new JSONObject();
                            if (jScheduleItem.attendees.get(idx).position != null && !"".equals(jScheduleItem.attendees.get(idx).position)) {
                                jSONObject6.put(positionKey, jScheduleItem.attendees.get(idx).position);
                            }
                            if (jScheduleItem.attendees.get(idx).key != null && !"".equals(jScheduleItem.attendees.get(idx).key)) {
                                jSONObject6.put(idKey, jScheduleItem.attendees.get(idx).key);
                            }
                            jSONObject6.put(levelKey, jScheduleItem.attendees.get(idx).status);
                            jSONObject6.put(KeyDecoder.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffbca0)), jScheduleItem.attendees.get(idx).body);
                            jSONObject6.put(senderKey, jScheduleItem.attendees.get(idx).sender);
                            boolean completed = jScheduleItem.completed;
                            String indexKey = KeyedDecoder.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0x1672));
                            if (completed && jScheduleItem.attendees.get(idx).index != null && !"".equals(jScheduleItem.attendees.get(idx).index)) {
                                jSONObject6.put(indexKey, jScheduleItem.attendees.get(idx).index);
                            } else {
                                String defaultIndex;
                                {
                                    short seed = (short) (SeedLoader.loadSeed32() ^ 0x7242);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int len = 0;
                                    while (reader.hasNext()) {
                                        int cp = reader.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                        codes[len] = codec.fromValue(codec.toValue(cp) - (seed + seed + len));
                                        len++;
                                    }
                                    defaultIndex = new String(codes, 0, len);
                                }
                                jSONObject6.put(indexKey, defaultIndex);
                            }
                            String number = !this.loading ? str.equals(jScheduleItem.attendees.get(idx).key) ? textFor : resolvedText : !jScheduleItem.attendees.get(idx).summary ? jScheduleItem.attendees.get(idx).size : resolvedText;
                            if (!TextUtils.isEmpty(number)) {
                                jSONObject6.put(SumDecoder.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffb685), (short) (XorShiftRandom.nextInt() ^ 0xffffa2b6)), number);
                            }
                            jSONArray3.put(jSONObject6);
                        }
                        String attendeesKey;
                        {
                            short seed = (short) (RandomSource.nextInt2() ^ 0xffffc847);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int len = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                codes[len] = codec.fromValue(seed + seed + seed + len + codec.toValue(cp));
                                len++;
                            }
                            attendeesKey = new String(codes, 0, len);
                        }
                        jSONObject.put(attendeesKey, jSONArray3);
                    }
                    jSONObject.put(ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x675d)), jScheduleItem.hasAlarm ? trueText : falseText);
                    if (!TextUtils.isEmpty(jScheduleItem.typeCode)) {
                        jSONObject.put(senderKey, jScheduleItem.typeCode);
                    }
                    if (jScheduleItem.reminders.size() > 0) {
                        JSONArray jSONArray4 = new JSONArray();
                        for (int idx = 0; idx < jScheduleItem.reminders.size(); idx++) {
                            JSONObject jSONObject7 = new JSONObject();
                            String dispatchKey;
                            {
                                short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffc2a8);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    int value = codec.toValue(cp);
                                    codes[len] = codec.fromValue((KeyedDecoder.KEYS[len % KeyedDecoder.KEYS.length] ^ seed + seed + len) + value);
                                    len++;
                                }
                                dispatchKey = new String(codes, 0, len);
                            }
                            jSONObject7.put(dispatchKey, (String) jScheduleItem.reminders.get(idx).dispatch(70820));
                            if (jScheduleItem.reminders.get(idx).level != null && !"".equals(jScheduleItem.reminders.get(idx).level)) {
                                String reminderLevelKey;
                                {
                                    short seed = (short) (MersenneRandom.nextInt() ^ 0x12cb);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int len = 0;
                                    while (reader.hasNext()) {
                                        int cp = reader.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                        codes[len] = codec.fromValue(seed + len + codec.toValue(cp));
                                        len++;
                                    }
                                    reminderLevelKey = new String(codes, 0, len);
                                }
                                jSONObject7.put(reminderLevelKey, jScheduleItem.reminders.get(idx).level);
                            }
                            if (jScheduleItem.reminders.get(idx).index != null && !"".equals(jScheduleItem.reminders.get(idx).index)) {
                                String reminderIndexKey;
                                {
                                    short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffbe45);
                                    short step = (short) (XorShiftRandom.nextInt() ^ 0xffffe591);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int len = 0;
                                    while (reader.hasNext()) {
                                        int cp = reader.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                        codes[len] = codec.fromValue((len * step ^ seed) + codec.toValue(cp));
                                        len++;
                                    }
                                    reminderIndexKey = new String(codes, 0, len);
                                }
                                jSONObject7.put(reminderIndexKey, jScheduleItem.reminders.get(idx).index);
                            }
                            jSONArray4.put(jSONObject7);
                        }
                        jSONObject.put(BufferAndMathUtils.transformText("", (short) (RandomSource.nextInt2() ^ 0xffff9200), (short) (RandomSource.nextInt2() ^ 0xffffe1d9)), jSONArray4);
                    }
                    if (jScheduleItem.attachments.size() > 0) {
                        JSONArray jSONArray5 = new JSONArray();
                        for (int idx = 0; idx < jScheduleItem.attachments.size(); idx++) {
                            JSONObject jSONObject8 = new JSONObject();
                            jSONObject8.put(OffsetDecoder.decodeStringB("", (short) (SeedLoader.loadSeed32() ^ 0x60cf), (short) (SeedLoader.loadSeed32() ^ 0xba3)), jScheduleItem.attachments.get(idx).name);
                            jSONObject8.put(LabelDecoder.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffffc0f1)), jScheduleItem.attachments.get(idx).owner);
                            jSONObject8.put(levelKey, jScheduleItem.attachments.get(idx).level);
                            jSONObject8.put(KeyDecoder.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffaa56)), jScheduleItem.attachments.get(idx).key);
                            jSONArray5.put(jSONObject8);
                        }
                        jSONObject.put(ReflectionStrings.decodeXorSum("", (short) (XorShiftRandom.nextInt() ^ 0xffff8d2b), (short) (XorShiftRandom.nextInt() ^ 0xfffff921)), jSONArray5);
                    }
                    if (this.dirty) {
                        JSONObject jSONObject9 = new JSONObject();
                        jSONObject9.put(ReflectionStrings.decodeWithKeys("", (short) (RandomSource.nextInt2() ^ 0xffffd2cd), (short) (RandomSource.nextInt2() ^ 0xffff8efa)), jScheduleItem.extraA);
                        JSONArray jSONArray6 = new JSONArray();
                        JSONArray jSONArray7 = new JSONArray();
                        if (jScheduleItem.categories.size() > 0) {
                            for (int idx = 0; idx < jScheduleItem.categories.size(); idx++) {
                                jSONArray6.put(jScheduleItem.categories.get(idx));
                            }
                            jSONObject9.put(TextDecoder.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x3083), (short) (SeedGenerator.nextInt() ^ 0x4ec)), jSONArray6);
                        }
                        if (jScheduleItem.labels.size() > 0) {
                            for (int idx = 0; idx < jScheduleItem.labels.size(); idx++) {
                                jSONArray7.put(jScheduleItem.labels.get(idx));
                            }
                            jSONObject9.put(ShiftDecoder.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x14e9), (short) (SeedGenerator.nextInt() ^ 0x2f8c)), jSONArray7);
                        }
                        jSONObject.put(Unscrambler.unscrambleText("", (short) (SeedLoader.loadSeed32() ^ 0x992)), jSONObject9);
                    }
                    jSONObject.put(KeyDecoder.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x5fe)), jScheduleItem.allDay ? trueText : falseText);
                    String hiddenKey;
                    {
                        short seed = (short) (SplitMixGenerator.nextInt() ^ 0x6e9d);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (seed + len));
                            len++;
                        }
                        hiddenKey = new String(codes, 0, len);
                    }
                    jSONObject.put(hiddenKey, jScheduleItem.hidden ? trueText : falseText);
                    jSONObject.put(KeyDecoder.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0xef6)), (jScheduleItem.isHidden() || !jScheduleItem.editable) ? falseText : trueText);
                    if (!this.loading) {
                        return jSONObject;
                    }
                    JSONObject jSONObject10 = new JSONObject();
                    String ownerNameKey;
                    {
                        short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffa47c);
                        short step = (short) (XorShiftRandom.nextInt() ^ 0xffffcfc1);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (len * step ^ seed));
                            len++;
                        }
                        ownerNameKey = new String(codes, 0, len);
                    }
                    jSONObject10.put(ownerNameKey, jScheduleItem.owner.name);
                    jSONObject10.put(positionKey, jScheduleItem.owner.email);
                    jSONObject10.put(idKey, jScheduleItem.owner.role);
                    String ownerKey;
                    {
                        short seed = (short) (TaskHandler.nextInt() ^ 0xffff9a00);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(seed + seed + seed + len + codec.toValue(cp));
                            len++;
                        }
                        ownerKey = new String(codes, 0, len);
                    }
                    jSONObject.put(ownerKey, jSONObject10);
                    if (!TextUtils.isEmpty(jScheduleItem.tag)) {
                        String tagKey;
                        {
                            short seed = (short) (RandomSource.nextInt2() ^ 0xffffd50b);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int len = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                codes[len] = codec.fromValue(codec.toValue(cp) - (KeyedDecoder.KEYS[len % KeyedDecoder.KEYS.length] ^ seed + len));
                                len++;
                            }
                            tagKey = new String(codes, 0, len);
                        }
                        jSONObject.put(tagKey, jScheduleItem.tag);
                    }
                    if (!TextUtils.isEmpty(jScheduleItem.sourceName)) {
                        jSONObject.put(LabelDecoder.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0x614b)), jScheduleItem.sourceName);
                    }
                    if (TextUtils.isEmpty(jScheduleItem.description)) {
                        return jSONObject;
                    }
                    jSONObject.put(KeyDecoder.decodeWithIndex("", (short) (SeedLoader.loadSeed32() ^ 0x3943)), jScheduleItem.description);
                    return jSONObject;
                } catch (JSONException e) {
                    return jSONObject;
                }
            }
            default:
                return dispatch(index, objArr);
        }
    }

}
