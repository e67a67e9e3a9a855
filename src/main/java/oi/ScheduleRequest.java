package oi;

import app.ui.*;
import android.text.TextUtils;
import com.lansabex.common.data.schedule.JScheduleItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScheduleRequest extends BaseAttachment {
    public String reference;
    public String description2;
    public ArrayList<JScheduleItem> items = new ArrayList<>();
    public ArrayList<ThreadInfo> courses = new ArrayList<>();
    public ArrayList<AddressEntry> attachments3 = new ArrayList<>();
    public ArrayList<StringPair4> bookmarks = new ArrayList<>();
    public String name7 = "";
    public String category2 = "";
    public String category = "";
    public String location = "";
    public String description9 = "";
    public String endTime = "";
    public String roomName = "";
    public String subtitle = "";
    public String keyword = "";
    public String languageCode = "";
    public JSONObject rootJson = new JSONObject();
    public String semesterName;
    public String pageTitle;
    public String content;
    public String memo;
    public int pageIndex;
    public int count;
    public boolean allDay;
    public String filterText;
    public String location7;
    public AppConfig2 profile;
    public JScheduleItem currentItem;
    public ArrayList<JScheduleItem> conflictItems;

    // Builds the JSON request bodies selected by the case id; other ids go to the base class
    private Object dispatch36(int selector, Object... args) {
        Object result = null;
        int caseId = selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (caseId) {
            case 3:
                result = 0;
                break;
            case 4:
                {
                    ((Integer) args[0]).intValue();
                    break;
                }
            case 6:
                {
                    // Picks the body builder that matches the request type
                    int type = requestType;
                    if (type != 127 && type != 229) {
                        if (type != 344) {
                            if (type != 388) {
                                if (type != 393) {
                                    if (type == 422) {
                                        requestBody = (String) dispatch(341226);
                                        break;
                                    }
                                    if (type == 371) {
                                        requestBody = (String) dispatch(64406);
                                        break;
                                    }
                                    if (type == 372) {
                                        requestBody = (String) dispatch(573010);
                                        break;
                                    }
                                    if (type != 413) {
                                        if (type != 414) {
                                            if (type != 430) {
                                                if (type != 431) {
                                                    switch (type) {
                                                        case 332:
                                                            requestBody = (String) dispatch(508620);
                                                            break;
                                                        case 333:
                                                        case 334:
                                                            requestBody = (String) dispatch(521497);
                                                            break;
                                                        case 335:
                                                            requestBody = (String) dispatch(457118);
                                                            break;
                                                        case 336:
                                                            requestBody = (String) dispatch(624499);
                                                            break;
                                                        case 337:
                                                            requestBody = (String) dispatch(167404);
                                                            break;
                                                        default:
                                                            switch (type) {
                                                                case 364:
                                                                    requestBody = (String) dispatch(90159);
                                                                    break;
                                                                case 365:
                                                                    requestBody = (String) dispatch(618070);
                                                                    break;
                                                                case 366:
                                                                    requestBody = (String) dispatch(289731);
                                                                    break;
                                                                case 367:
                                                                    requestBody = (String) dispatch(360551);
                                                                    break;
                                                                default:
                                                                    break;
                                                            }
                                                            break;
                                                    }
                                                    break;
                                                }
                                                requestBody = (String) dispatchPrivate(592346);
                                                break;
                                            }
                                            requestBody = (String) dispatchPrivate(482899);
                                            break;
                                        }
                                        requestBody = (String) dispatch(508619);
                                        break;
                                    }
                                } else {
                                    requestBody = (String) dispatch(624510);
                                }
                                requestBody = (String) dispatch(502179);
                                break;
                            }
                            requestBody = (String) dispatch(566558);
                            break;
                        }
                        requestBody = (String) dispatchPrivate(270447);
                        break;
                    }
                    requestBody = (String) dispatch(521503);
                    break;
                }
            case 11:
                this.items.clear();
                courses.clear();
                attachments3.clear();
                bookmarks.clear();
                conflictItems.clear();
                break;
            case 12:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed = (short) (SlotStore.loadSeed32() ^ 0xffffce8a);
                    short step = (short) (SlotStore.loadSeed32() ^ 0xffffe8d2);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[pos] = codec.encode((pos * step ^ seed) + codec.decode(cp));
                        pos++;
                    }
                    String locationKey = new String(codes, 0, pos);
                    try {
                        object.put(locationKey, location);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed2 = (short) (SlotStore.loadSeed32() ^ 0xfffffff3);
                    short step2 = (short) (SlotStore.loadSeed32() ^ 0xffffb092);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes2[pos2] = codec.encode(codec.decode(cp) - (seed2 + pos2) - step2);
                        pos2++;
                    }
                    String location7Key = new String(codes2, 0, pos2);
                    try {
                        object.put(location7Key, location7);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 13:
                {
                    JSONObject object;
                    Exception e;
                    putName: {
                        try {
                            object = new JSONObject();
                            String name = name7;
                            if (name == null || "".equals(name)) {
                                break putName;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        String nameKey = ShiftDecoder.decodePair("", (short) (MersenneRandom.nextInt() ^ 0x7d6f), (short) (MersenneRandom.nextInt() ^ 0x2fa));
                        try {
                            object.put(nameKey, name7);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    putLocation: {
                        try {
                            String place = location;
                            if (place == null || "".equals(place)) {
                                break putLocation;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        String locationKey = OffsetDecoder.decodeOffset("", (short) (SeedGenerator.nextInt() ^ 0xffff86a5));
                        try {
                            object.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    try {
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 14:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String nameKey = MaskDecoder.decodeMask("", (short) (RandomSource2.nextInt2() ^ 0x7043));
                    try {
                        object.put(nameKey, name7);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 15:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffff82fa);
                    short step = (short) (RuntimeState.initCachedValue() ^ 0xffffa873);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[pos] = codec.encode(codec.decode(cp) - (XorTable.KEY[pos % XorTable.KEY.length] ^ pos * step + seed));
                        pos++;
                    }
                    String locationKey = new String(codes, 0, pos);
                    try {
                        object.put(locationKey, location);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String allDayKey = SumDecoder.decodeSum("",
                            (short) (SlotStore.loadSeed32() ^ 0xffffde3c), (short) (SlotStore.loadSeed32() ^ 0xffffb130));
                    boolean isAllDay;
                    try {
                        isAllDay = allDay;
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String allDayValue;
                    if (isAllDay) {
                        short seed2 = (short) (MersenneRandom.nextInt() ^ 0x6899);
                        short step2 = (short) (MersenneRandom.nextInt() ^ 0x734a);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int pos2 = 0;
                        while (reader2.hasNext()) {
                            int cp = reader2.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes2[pos2] = codec.encode(seed2 + pos2 + codec.decode(cp) - step2);
                            pos2++;
                        }
                        allDayValue = new String(codes2, 0, pos2);
                    } else {
                        short seed2 = (short) (MersenneRandom.nextInt() ^ 0x499e);
                        short step2 = (short) (MersenneRandom.nextInt() ^ 0x5439);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int pos2 = 0;
                        while (reader2.hasNext()) {
                            int cp = reader2.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes2[pos2] = codec.encode(seed2 + pos2 + codec.decode(cp) + step2);
                            pos2++;
                        }
                        allDayValue = new String(codes2, 0, pos2);
                    }
                    try {
                        object.put(allDayKey, allDayValue);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 16:
                {
                    short seed = (short) (SeedGenerator.nextInt() ^ 0xffff933a);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[pos] = codec.encode(codec.decode(cp) - (seed ^ pos));
                        pos++;
                    }
                    String idKey = new String(codes, 0, pos);
                    String roomMarker = MaskDecoder.decodeMaskKeyed("", (short) (SlotStore.loadSeed32() ^ 0xffff9a36));
                    JSONObject root;
                    JSONObject body;
                    JSONObject keywordObject;
                    boolean sameRoom;
                    Exception e;
                    try {
                        root = new JSONObject();
                        body = new JSONObject();
                        keywordObject = new JSONObject();
                        sameRoom = roomMarker.equals(roomName);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String secondaryKey = XorTable.decode("", (short) (KeyCounter.value() ^ 0x64f5));
                    short seed2 = (short) (KeyCounter.value() ^ 0x4df4);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes2[pos2] = codec.encode(codec.decode(cp) - (seed2 + seed2 + pos2));
                        pos2++;
                    }
                    String singleKey = new String(codes2, 0, pos2);
                    String primaryKey = CounterDecoder.decodeCounter("", (short) (SlotStore.loadSeed32() ^ 0xffffc2ec), (short) (SlotStore.loadSeed32() ^ 0xffffe8c2));
                    try {
                        if (sameRoom) {
                            keywordObject.put(singleKey, keyword);
                        } else {
                            keywordObject.put(primaryKey, keyword);
                            keywordObject.put(secondaryKey, description9);
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed3 = (short) (MaskProvider.mask() ^ 0xffff9403);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int pos3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes3[pos3] = codec.encode(seed3 + seed3 + seed3 + pos3 + codec.decode(cp));
                        pos3++;
                    }
                    String keywordKey = new String(codes3, 0, pos3);
                    JSONObject languageObject;
                    try {
                        body.put(keywordKey, keywordObject);
                        languageObject = new JSONObject();
                        if (roomMarker.equals(roomName)) {
                            languageObject.put(singleKey, languageCode);
                        } else {
                            languageObject.put(primaryKey, languageCode);
                            languageObject.put(secondaryKey, endTime);
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed4 = (short) (SlotStore.loadSeed32() ^ 0xffffe44d);
                    int[] codes4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int pos4 = 0;
                    while (reader4.hasNext()) {
                        int cp = reader4.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes4[pos4] = codec.encode(codec.decode(cp) - (XorTable.KEY[pos4 % XorTable.KEY.length] ^ seed4 + pos4));
                        pos4++;
                    }
                    String languageKey = new String(codes4, 0, pos4);
                    try {
                        body.put(languageKey, languageObject);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String roomKey = OffsetDecoder.decodeKeyed("", (short) (RandomSource2.nextInt2() ^ 0x248f));
                    JSONArray profiles;
                    JSONObject profileObject;
                    try {
                        body.put(roomKey, roomName);
                        profiles = new JSONArray();
                        profileObject = new JSONObject();
                        profileObject.put(idKey, profile.id);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed5 = (short) (SeedGenerator.nextInt() ^ 0xfffff398);
                    int[] codes5 = new int["".length()];
                    CodePointReader reader5 = new CodePointReader("");
                    int pos5 = 0;
                    while (reader5.hasNext()) {
                        int cp = reader5.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes5[pos5] = codec.encode(seed5 + pos5 + codec.decode(cp));
                        pos5++;
                    }
                    String nameKey = new String(codes5, 0, pos5);
                    try {
                        profileObject.put(nameKey, profile.name);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed6 = (short) (SlotStore.loadSeed32() ^ 0xffff8f2d);
                    short step6 = (short) (SlotStore.loadSeed32() ^ 0xffff8195);
                    int[] codes6 = new int["".length()];
                    CodePointReader reader6 = new CodePointReader("");
                    int pos6 = 0;
                    while (reader6.hasNext()) {
                        int cp = reader6.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes6[pos6] = codec.encode((pos6 * step6 ^ seed6) + codec.decode(cp));
                        pos6++;
                    }
                    String typeKey = new String(codes6, 0, pos6);
                    short seed7 = (short) (RandomSource2.nextInt2() ^ 0x1195);
                    short step7 = (short) (RandomSource2.nextInt2() ^ 0x1920);
                    int[] codes7 = new int["".length()];
                    CodePointReader reader7 = new CodePointReader("");
                    int pos7 = 0;
                    while (reader7.hasNext()) {
                        int cp = reader7.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes7[pos7] = codec.encode(codec.decode(cp) - (seed7 + pos7) - step7);
                        pos7++;
                    }
                    String typeValue = new String(codes7, 0, pos7);
                    try {
                        profileObject.put(typeKey, typeValue);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed8 = (short) (KeyCounter.value() ^ 0x1cad);
                    short step8 = (short) (KeyCounter.value() ^ 0x2192);
                    int[] codes8 = new int["".length()];
                    CodePointReader reader8 = new CodePointReader("");
                    int pos8 = 0;
                    while (reader8.hasNext()) {
                        int cp = reader8.next();
                        CharCodec codec = CharCodec.of(cp);
                        int decoded = codec.decode(cp);
                        codes8[pos8] = codec.encode((XorTable.KEY[pos8 % XorTable.KEY.length] ^ seed8 + seed8 + pos8 * step8) + decoded);
                        pos8++;
                    }
                    String roleKey = new String(codes8, 0, pos8);
                    String roleValue = OffsetDecoder.decodeOffset("", (short) (SeedGenerator.nextInt() ^ 0xffff999a));
                    try {
                        profileObject.put(roleKey, roleValue);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String stateKey = MaskDecoder.decodeMask("", (short) (MaskProvider.mask() ^ 0xffffcb54));
                    short seed9 = (short) (RuntimeState.initCachedValue() ^ 0xffffdf55);
                    short step9 = (short) (RuntimeState.initCachedValue() ^ 0xffffaa76);
                    int[] codes9 = new int["".length()];
                    CodePointReader reader9 = new CodePointReader("");
                    int pos9 = 0;
                    while (reader9.hasNext()) {
                        int cp = reader9.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes9[pos9] = codec.encode(codec.decode(cp) - (XorTable.KEY[pos9 % XorTable.KEY.length] ^ pos9 * step9 + seed9));
                        pos9++;
                    }
                    String stateValue = new String(codes9, 0, pos9);
                    try {
                        profileObject.put(stateKey, stateValue);
                        profiles.put(profileObject);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed10 = (short) (MaskProvider.mask() ^ 0xffff9b5c);
                    short step10 = (short) (MaskProvider.mask() ^ 0xffffa2a9);
                    int[] codes10 = new int["".length()];
                    CodePointReader reader10 = new CodePointReader("");
                    int pos10 = 0;
                    while (reader10.hasNext()) {
                        int cp = reader10.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes10[pos10] = codec.encode(codec.decode(cp) - (seed10 + pos10) + step10);
                        pos10++;
                    }
                    String profilesKey = new String(codes10, 0, pos10);
                    putRecurrence: {
                        JSONObject recurrence;
                        putFrequency: {
                            try {
                                body.put(profilesKey, profiles);
                                if (!currentItem.hasRecurrence) {
                                    break putRecurrence;
                                }
                                recurrence = new JSONObject();
                                if (currentItem.getRecurrence().frequency == null || "".equals(currentItem.getRecurrence().frequency)) {
                                    break putFrequency;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            String frequencyKey = TextDecoder.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x197b), (short) (MersenneRandom.nextInt() ^ 0x10fd));
                            try {
                                recurrence.put(frequencyKey, currentItem.getRecurrence().frequency);
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        putInterval: {
                            try {
                                if (currentItem.getRecurrence().interval == null || "".equals(currentItem.getRecurrence().interval)) {
                                    break putInterval;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            short seed11 = (short) (MaskProvider.mask() ^ 0xfffffbb8);
                            short step11 = (short) (MaskProvider.mask() ^ 0xffffd6a7);
                            int[] codes11 = new int["".length()];
                            CodePointReader reader11 = new CodePointReader("");
                            int pos11 = 0;
                            while (reader11.hasNext()) {
                                int cp = reader11.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes11[pos11] = codec.encode(seed11 + pos11 + codec.decode(cp) + step11);
                                pos11++;
                            }
                            String intervalKey = new String(codes11, 0, pos11);
                            try {
                                recurrence.put(intervalKey, currentItem.getRecurrence().interval);
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        putUntil: {
                            try {
                                if (currentItem.getRecurrence().until == null || "".equals(currentItem.getRecurrence().until)) {
                                    break putUntil;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            String untilKey = CipherDecoder.decodeCipher("", (short) (RuntimeState.initCachedValue() ^ 0xffffcf18));
                            try {
                                recurrence.put(untilKey, currentItem.getRecurrence().until);
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        putCount: {
                            try {
                                if (currentItem.getRecurrence().count == null || "".equals(currentItem.getRecurrence().count)) {
                                    break putCount;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            String countKey = MaskDecoder.decodeMaskKeyed("", (short) (KeyCounter.value() ^ 0x699a));
                            try {
                                recurrence.put(countKey, currentItem.getRecurrence().count);
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        putByDay: {
                            try {
                                if (currentItem.getRecurrence().byDay == null || "".equals(currentItem.getRecurrence().byDay)) {
                                    break putByDay;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            String byDayKey = XorTable.decode("", (short) (SeedGenerator.nextInt() ^ 0xfffff23e));
                            try {
                                recurrence.put(byDayKey, currentItem.getRecurrence().byDay);
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        putByMonthDay: {
                            try {
                                if (currentItem.getRecurrence().byMonthDay == null || "".equals(currentItem.getRecurrence().byMonthDay)) {
                                    break putByMonthDay;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            short seed12 = (short) (MaskProvider.mask() ^ 0xffffa8e4);
                            int[] codes12 = new int["".length()];
                            CodePointReader reader12 = new CodePointReader("");
                            int pos12 = 0;
                            while (reader12.hasNext()) {
                                int cp = reader12.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes12[pos12] = codec.encode(codec.decode(cp) - (seed12 + seed12 + pos12));
                                pos12++;
                            }
                            String byMonthDayKey = new String(codes12, 0, pos12);
                            try {
                                recurrence.put(byMonthDayKey, currentItem.getRecurrence().byMonthDay);
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        putByMonth: {
                            try {
                                if (currentItem.getRecurrence().byMonth == null || "".equals(currentItem.getRecurrence().byMonth)) {
                                    break putByMonth;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            String byMonthKey = CounterDecoder.decodeCounter("", (short) (SeedGenerator.nextInt() ^ 0xffffb1fe),
                                    (short) (SeedGenerator.nextInt() ^ 0xffffe90d));
                            try {
                                recurrence.put(byMonthKey, currentItem.getRecurrence().byMonth);
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        putExcludedDates: {
                            JSONArray excluded;
                            try {
                                if (currentItem.getRecurrence().excludedDates.size() <= 0) {
                                    break putExcludedDates;
                                }
                                excluded = new JSONArray();
                                for (int index = 0; index < currentItem.getRecurrence().excludedDates.size(); index++) {
                                    excluded.put(currentItem.getRecurrence().excludedDates.get(index));
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            short seed13 = (short) (RuntimeState.initCachedValue() ^ 0xffff87a6);
                            int[] codes13 = new int["".length()];
                            CodePointReader reader13 = new CodePointReader("");
                            int pos13 = 0;
                            while (reader13.hasNext()) {
                                int cp = reader13.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes13[pos13] = codec.encode(seed13 + seed13 + seed13 + pos13 + codec.decode(cp));
                                pos13++;
                            }
                            String excludedKey = new String(codes13, 0, pos13);
                            try {
                                recurrence.put(excludedKey, excluded);
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        short seed14 = (short) (MaskProvider.mask() ^ 0xffffd3f2);
                        int[] codes14 = new int["".length()];
                        CodePointReader reader14 = new CodePointReader("");
                        int pos14 = 0;
                        while (reader14.hasNext()) {
                            int cp = reader14.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes14[pos14] = codec.encode(codec.decode(cp) - (XorTable.KEY[pos14 % XorTable.KEY.length] ^ seed14 + pos14));
                            pos14++;
                        }
                        String recurrenceKey = new String(codes14, 0, pos14);
                        try {
                            body.put(recurrenceKey, recurrence);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    putPageTitle: {
                        try {
                            if (TextUtils.isEmpty(pageTitle)) {
                                break putPageTitle;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        String pageTitleKey = OffsetDecoder.decodeKeyed("", (short) (RandomSource2.nextInt2() ^ 0x278b));
                        try {
                            body.put(pageTitleKey, pageTitle);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    putLocation: {
                        try {
                            if (!TextUtils.isEmpty(memo)) {
                                new JSONObject().put(idKey, memo);
                            }
                            if (TextUtils.isEmpty(location)) {
                                break putLocation;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        short seed15 = (short) (MaskProvider.mask() ^ 0xffffa178);
                        int[] codes15 = new int["".length()];
                        CodePointReader reader15 = new CodePointReader("");
                        int pos15 = 0;
                        while (reader15.hasNext()) {
                            int cp = reader15.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes15[pos15] = codec.encode(seed15 + pos15 + codec.decode(cp));
                            pos15++;
                        }
                        String locationKey = new String(codes15, 0, pos15);
                        try {
                            body.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    String bodyKey = TextDecoder.decodeTextPair("", (short) (NonceSource.next() ^ 0x1295), (short) (NonceSource.next() ^ 0x6185));
                    try {
                        root.put(bodyKey, body);
                        result = root.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 17:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed = (short) (MaskProvider.mask() ^ 0xffffdfd1);
                    short step = (short) (MaskProvider.mask() ^ 0xffffc56d);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[pos] = codec.encode(codec.decode(cp) - (seed + pos) - step);
                        pos++;
                    }
                    String semesterKey = new String(codes, 0, pos);
                    try {
                        object.put(semesterKey, semesterName);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xfffffdf9);
                    short step2 = (short) (RuntimeState.initCachedValue() ^ 0xffffea45);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharCodec codec = CharCodec.of(cp);
                        int decoded = codec.decode(cp);
                        codes2[pos2] = codec.encode((XorTable.KEY[pos2 % XorTable.KEY.length] ^ seed2 + seed2 + pos2 * step2) + decoded);
                        pos2++;
                    }
                    String pageTitleKey = new String(codes2, 0, pos2);
                    try {
                        object.put(pageTitleKey, pageTitle);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed3 = (short) (RuntimeState.initCachedValue() ^ 0xffff9ae3);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int pos3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes3[pos3] = codec.encode(seed3 + seed3 + pos3 + codec.decode(cp));
                        pos3++;
                    }
                    String locationKey = new String(codes3, 0, pos3);
                    try {
                        object.put(locationKey, location);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 18:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String categoryKey = MaskDecoder.decodeMask("", (short) (SeedGenerator.nextInt() ^ 0xffffb4e3));
                    boolean empty;
                    try {
                        object.put(categoryKey, this.category);
                        empty = TextUtils.isEmpty(keyword);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    if (!empty) {
                        String keywordKey = SumDecoder.decodeXorSum("", (short) (NonceSource.next() ^ 0x7c69), (short) (NonceSource.next() ^ 0x2cf5));
                        try {
                            object.put(keywordKey, keyword);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        short seed = (short) (RandomSource2.nextInt2() ^ 0x62db);
                        short step = (short) (RandomSource2.nextInt2() ^ 0x17ff);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[pos] = codec.encode(codec.decode(cp) - (seed + pos) + step);
                            pos++;
                        }
                        String languageKey = new String(codes, 0, pos);
                        try {
                            object.put(languageKey, languageCode);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    } else {
                        String subtitleKey = TextDecoder.decodeText("", (short) (RandomSource2.nextInt2() ^ 0x318), (short) (RandomSource2.nextInt2() ^ 0x2e06));
                        try {
                            object.put(subtitleKey, subtitle);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    putLocation: {
                        try {
                            String place = location;
                            if (place == null || "".equals(place)) {
                                break putLocation;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        short seed = (short) (MaskProvider.mask() ^ 0xffff9583);
                        short step = (short) (MaskProvider.mask() ^ 0xffffa3c3);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[pos] = codec.encode(seed + pos + codec.decode(cp) + step);
                            pos++;
                        }
                        String locationKey = new String(codes, 0, pos);
                        try {
                            object.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    try {
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 19:
                {
                    Exception e;
                    putLocation: {
                        JSONObject object;
                        try {
                            new JSONObject();
                            String place = location;
                            if (place == null || "".equals(place)) {
                                break putLocation;
                            }
                            object = rootJson;
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        String locationKey = CipherDecoder.decodeCipher("", (short) (SlotStore.loadSeed32() ^ 0xffffd376));
                        try {
                            object.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    try {
                        result = rootJson.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 20:
                {
                    Exception e;
                    putLocation: {
                        JSONObject object;
                        try {
                            new JSONObject();
                            String place = location;
                            if (place == null || "".equals(place)) {
                                break putLocation;
                            }
                            object = rootJson;
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        short seed = (short) (MaskProvider.mask() ^ 0xffff8f08);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[pos] = codec.encode((seed ^ pos) + codec.decode(cp));
                            pos++;
                        }
                        String locationKey = new String(codes, 0, pos);
                        try {
                            object.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    try {
                        result = rootJson.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 21:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String nameKey = XorTable.decode("", (short) (KeyCounter.value() ^ 0x66e7));
                    putLocation: {
                        try {
                            object.put(nameKey, name7);
                            String place = location;
                            if (place == null) {
                                break putLocation;
                            }
                            if ("".equals(place)) {
                                break putLocation;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        String locationKey = MaskDecoder.decodeMaskShift("", (short) (MersenneRandom.nextInt() ^ 0x2fa4));
                        try {
                            object.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    String pageTitleKey = CounterDecoder.decodeCounter("", (short) (NonceSource.next() ^ 0x1ad8), (short) (NonceSource.next() ^ 0x4209));
                    try {
                        object.put(pageTitleKey, pageTitle);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String semesterKey = ShiftDecoder.decodeSingle("", (short) (SlotStore.loadSeed32() ^ 0xffffe195));
                    try {
                        object.put(semesterKey, semesterName);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed = (short) (MaskProvider.mask() ^ 0xffffa4a5);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[pos] = codec.encode(codec.decode(cp) - (XorTable.KEY[pos % XorTable.KEY.length] ^ seed + pos));
                        pos++;
                    }
                    String contentKey = new String(codes, 0, pos);
                    try {
                        object.put(contentKey, content);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 22:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String nameKey = OffsetDecoder.decodeKeyed("", (short) (MersenneRandom.nextInt() ^ 0x28d2));
                    putLocation: {
                        try {
                            object.put(nameKey, name7);
                            String place = location;
                            if (place == null) {
                                break putLocation;
                            }
                            if ("".equals(place)) {
                                break putLocation;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        short seed = (short) (NonceSource.next() ^ 0x6933);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[pos] = codec.encode(seed + pos + codec.decode(cp));
                            pos++;
                        }
                        String locationKey = new String(codes, 0, pos);
                        try {
                            object.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    String semesterKey = TextDecoder.decodeTextPair("", (short) (MaskProvider.mask() ^ 0xffffca9c),
                            (short) (MaskProvider.mask() ^ 0xfffffb20));
                    try {
                        object.put(semesterKey, semesterName);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed = (short) (NonceSource.next() ^ 0x11fa);
                    short step = (short) (NonceSource.next() ^ 0x1773);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[pos] = codec.encode(codec.decode(cp) - (seed + pos) - step);
                        pos++;
                    }
                    String pageTitleKey = new String(codes, 0, pos);
                    try {
                        object.put(pageTitleKey, pageTitle);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 23:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String nameKey = ShiftDecoder.decodePair("", (short) (KeyCounter.value() ^ 0x2e92), (short) (KeyCounter.value() ^ 0xd2b));
                    try {
                        object.put(nameKey, name7);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 24:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String locationKey = OffsetDecoder.decodeOffset("", (short) (MersenneRandom.nextInt() ^ 0xda0));
                    try {
                        object.put(locationKey, location);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 25:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String nameKey = MaskDecoder.decodeMask("", (short) (MaskProvider.mask() ^ 0xffffdb91));
                    try {
                        object.put(nameKey, name7);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String subtitleKey = SumDecoder.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xfffff3d3),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffa762));
                    try {
                        object.put(subtitleKey, subtitle);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 26:
                {
                    JSONObject object;
                    Exception e;
                    putSemester: {
                        try {
                            object = new JSONObject();
                            if (TextUtils.isEmpty(semesterName)) {
                                break putSemester;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        short seed = (short) (MaskProvider.mask() ^ 0xffffcdb9);
                        short step = (short) (MaskProvider.mask() ^ 0xffffddee);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[pos] = codec.encode(codec.decode(cp) - (seed + pos) + step);
                            pos++;
                        }
                        String semesterKey = new String(codes, 0, pos);
                        try {
                            object.put(semesterKey, semesterName);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    short seed = (short) (MaskProvider.mask() ^ 0xffffcf17);
                    short step = (short) (MaskProvider.mask() ^ 0xffff8aee);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[pos] = codec.encode(seed + pos + codec.decode(cp) - step);
                        pos++;
                    }
                    String referenceKey = new String(codes, 0, pos);
                    try {
                        object.put(referenceKey, reference);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed2 = (short) (SlotStore.loadSeed32() ^ 0xffffc641);
                    short step2 = (short) (SlotStore.loadSeed32() ^ 0xfffffa2a);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes2[pos2] = codec.encode(seed2 + pos2 + codec.decode(cp) + step2);
                        pos2++;
                    }
                    String keywordKey = new String(codes2, 0, pos2);
                    try {
                        object.put(keywordKey, keyword);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String languageKey = CipherDecoder.decodeCipher("", (short) (SeedGenerator.nextInt() ^ 0xffff8213));
                    try {
                        object.put(languageKey, languageCode);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed3 = (short) (NonceSource.next() ^ 0x368b);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int pos3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes3[pos3] = codec.encode((seed3 ^ pos3) + codec.decode(cp));
                        pos3++;
                    }
                    String pageIndexKey = new String(codes3, 0, pos3);
                    try {
                        object.put(pageIndexKey, pageIndex);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed4 = (short) (NonceSource.next() ^ 0x7880);
                    int[] codes4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int pos4 = 0;
                    while (reader4.hasNext()) {
                        int cp = reader4.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes4[pos4] = codec.encode(codec.decode(cp) - (seed4 + pos4));
                        pos4++;
                    }
                    String countKey = new String(codes4, 0, pos4);
                    try {
                        object.put(countKey, count);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String descriptionKey = MaskDecoder.decodeMaskShift("", (short) (SlotStore.loadSeed32() ^ 0xffffe4ce));
                    try {
                        object.put(descriptionKey, description2);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 27:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String nameKey = CounterDecoder.decodeCounter("", (short) (MaskProvider.mask() ^ 0xffffef9b), (short) (MaskProvider.mask() ^ 0xffffa979));
                    putLocation: {
                        try {
                            object.put(nameKey, name7);
                            String place = location;
                            if (place == null || "".equals(place)) {
                                break putLocation;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        short seed = (short) (RandomSource2.nextInt2() ^ 0x75d6);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[pos] = codec.encode(seed + seed + seed + pos + codec.decode(cp));
                            pos++;
                        }
                        String locationKey = new String(codes, 0, pos);
                        try {
                            object.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    putCategory: {
                        useCategory: {
                            try {
                                String category = this.category;
                                if (category != null && !"".equals(category)) {
                                    break useCategory;
                                }
                                String fallback = category2;
                                if (fallback == null) {
                                    break putCategory;
                                }
                                if ("".equals(fallback)) {
                                    break putCategory;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            String category2Key = OffsetDecoder.decodeKeyed("", (short) (NonceSource.next() ^ 0x7e03));
                            try {
                                object.put(category2Key, category2);
                                break putCategory;
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        String categoryKey = SumDecoder.decodeRotate("", (short) (NonceSource.next() ^ 0x5b71));
                        try {
                            object.put(categoryKey, this.category);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    short seed = (short) (SlotStore.loadSeed32() ^ 0xffffe3d3);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[pos] = codec.encode(seed + pos + codec.decode(cp));
                        pos++;
                    }
                    String keywordKey = new String(codes, 0, pos);
                    try {
                        object.put(keywordKey, keyword);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xffffcf31);
                    short step2 = (short) (RuntimeState.initCachedValue() ^ 0xffffefac);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes2[pos2] = codec.encode((pos2 * step2 ^ seed2) + codec.decode(cp));
                        pos2++;
                    }
                    String languageKey = new String(codes2, 0, pos2);
                    try {
                        object.put(languageKey, languageCode);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 28:
                {
                    JSONObject object;
                    Exception e;
                    putSemester: {
                        try {
                            object = new JSONObject();
                            if (TextUtils.isEmpty(semesterName)) {
                                break putSemester;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        String semesterKey = LabelDecoder.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffff9224), (short) (RuntimeState.initCachedValue() ^ 0xffff9828));
                        try {
                            object.put(semesterKey, semesterName);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    putLocation: {
                        try {
                            String place = location;
                            if (place == null) {
                                break putLocation;
                            }
                            if ("".equals(place)) {
                                break putLocation;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        String locationKey = ShiftDecoder.decodePair("", (short) (MaskProvider.mask() ^ 0xffffe5ed), (short) (MaskProvider.mask() ^ 0xffffbd06));
                        try {
                            object.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    String referenceKey = OffsetDecoder.decodeOffset("", (short) (KeyCounter.value() ^ 0x3d4e));
                    try {
                        object.put(referenceKey, reference);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String keywordKey = MaskDecoder.decodeMask("", (short) (MersenneRandom.nextInt() ^ 0x349e));
                    try {
                        object.put(keywordKey, keyword);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String languageKey = SumDecoder.decodeXorSum("", (short) (RandomSource2.nextInt2() ^ 0x4954), (short) (RandomSource2.nextInt2() ^ 0x7c62));
                    try {
                        object.put(languageKey, languageCode);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String descriptionKey = SumDecoder.decodeSum("", (short) (SeedGenerator.nextInt() ^ 0xffffcc6c), (short) (SeedGenerator.nextInt() ^ 0xffffb382));
                    try {
                        object.put(descriptionKey, description2);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String pageIndexKey = TextDecoder.decodeText("", (short) (SeedGenerator.nextInt() ^ 0xffffbffe),
                            (short) (SeedGenerator.nextInt() ^ 0xffffe0ca));
                    try {
                        object.put(pageIndexKey, pageIndex);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String countKey = PairDecoder.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffdfe8), (short) (RuntimeState.initCachedValue() ^ 0xffffa5ce));
                    try {
                        object.put(countKey, count);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            default:
                return super.dispatch(caseId, args);
        }
        return result;
    }
}
