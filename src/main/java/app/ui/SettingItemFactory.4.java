package app.ui;

import android.content.Context;
import com.lansabex.mms.ui.R;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class SettingItemFactory {
    public static Context appContext;
    public HashMap<String, MenuNode> items;

    private Object dispatch(int code, Object... args) throws Throwable {
        int selector = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (selector) {
            case 23:
                {
                    String key = (String) args[0];
                    // Map the setting key to the position of its entry below
                    int position = -1;
                    switch (key.hashCode()) {
                        case -1783009250:
                            if (!key.equals(ObfuscatedStrings3.decodeWithShift("",
                                    (short) (RandomSource.probeIntSize() ^ 0xffffeee1)))) {
                                break;
                            }
                            position = 0;
                            break;
                        case -1647756535:
                            {
                                short seed = (short) (RandomSource2.nextInt2() ^ 0xffffc039);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    codes[count] = mapper.fromCode(mapper.toCode(ch) - (seed ^ count));
                                    count++;
                                }
                                if (!key.equals(new String(codes, 0, count))) {
                                    break;
                                }
                                position = 1;
                                break;
                            }
                        case -1223875805:
                            if (!key.equals(HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x5010),
                                    (short) (SeedGenerator.nextInt() ^ 0x37c5)))) {
                                break;
                            }
                            position = 2;
                            break;
                        case -925257652:
                            if (!key.equals(BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffa168),
                                    (short) (RandomSource2.nextInt2() ^ 0xffff94e7)))) {
                                break;
                            }
                            position = 3;
                            break;
                        case -344155212:
                            {
                                short seed = (short) (NoiseSource.nextInt() ^ 0x1c94);
                                short step = (short) (NoiseSource.nextInt() ^ 0x1015);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    codes[count] = mapper.fromCode(mapper.toCode(ch) - (seed + count) + step);
                                    count++;
                                }
                                if (!key.equals(new String(codes, 0, count))) {
                                    break;
                                }
                                position = 4;
                                break;
                            }
                        case -334899013:
                            {
                                short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffac6c);
                                short step = (short) (RuntimeState.initCachedValue() ^ 0xffffc6d4);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    codes[count] = mapper.fromCode(mapper.toCode(ch)
                                            - (DecodeTable.table[count % DecodeTable.table.length] ^ count * step + seed));
                                    count++;
                                }
                                if (!key.equals(new String(codes, 0, count))) {
                                    break;
                                }
                                position = 5;
                                break;
                            }
                        case 431502362:
                            {
                                short seed = (short) (SlotStore.loadSeed32() ^ 0x5100);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    codes[count] = mapper.fromCode(mapper.toCode(ch) - (seed + seed + seed + count));
                                    count++;
                                }
                                if (!key.equals(new String(codes, 0, count))) {
                                    break;
                                }
                                position = 6;
                                break;
                            }
                        case 559472091:
                            {
                                short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffed86);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    codes[count] = mapper.fromCode(seed + seed + count + mapper.toCode(ch));
                                    count++;
                                }
                                if (!key.equals(new String(codes, 0, count))) {
                                    break;
                                }
                                position = 7;
                                break;
                            }
                        case 1408818081:
                            if (!key.equals(CryptoUtils.decodeStringB("",
                                    (short) (RandomSource.probeIntSize() ^ 0xffffa772),
                                    (short) (RandomSource.probeIntSize() ^ 0xfffff254)))) {
                                break;
                            }
                            position = 8;
                            break;
                        case 1558769153:
                            if (!key.equals(BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x12ad),
                                    (short) (MersenneRandom.nextInt() ^ 0x164c)))) {
                                break;
                            }
                            position = 9;
                            break;
                        case 1789599792:
                            {
                                short seed = (short) (MersenneRandom.nextInt() ^ 0x2b55);
                                short step = (short) (MersenneRandom.nextInt() ^ 0x2381);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    codes[count] = mapper.fromCode((count * step ^ seed) + mapper.toCode(ch));
                                    count++;
                                }
                                if (!key.equals(new String(codes, 0, count))) {
                                    break;
                                }
                                position = 10;
                                break;
                            }
                        case 2008163139:
                            {
                                short seed = (short) (SplitMixGenerator.nextInt() ^ 0xfffff92f);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    codes[count] = mapper.fromCode(seed + count + mapper.toCode(ch));
                                    count++;
                                }
                                if (!key.equals(new String(codes, 0, count))) {
                                    break;
                                }
                                position = 11;
                                break;
                            }
                        default:
                            break;
                    }
                    MenuNode item;
                    switch (position) {
                        case 0:
                            {
                                Context context = SettingItemFactory.appContext;
                                Class<?> contextClass = Class.forName(TextCipher.decode("",
                                        (short) (NoiseSource.nextInt() ^ 0x7753), (short) (NoiseSource.nextInt() ^ 0x51a5)));
                                Class<?>[] paramTypes = {int.class};
                                Object[] methodArgs = {R.string.setting_title_mailwriteview};
                                Method getter = contextClass.getMethod(CryptoUtils.decodeStringA("",
                                        (short) (MersenneRandom.nextInt() ^ 0x67e8)), paramTypes);
                                Object result;
                                try {
                                    getter.setAccessible(true);
                                    result = getter.invoke(context, methodArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                item = (MenuNode) ((PreferenceItem) new PreferenceItem(key, title)
                                        .dispatch(334781, ItemKeys.ICON_MAIN)).dispatch(263959);
                                break;
                            }
                        case 1:
                            {
                                Context context = SettingItemFactory.appContext;
                                Class<?> contextClass = Class.forName(IoUtils.unscrambleText("",
                                        (short) (RandomSource2.nextInt2() ^ 0xffffe4b2)));
                                Class<?>[] paramTypes = {int.class};
                                Object[] methodArgs = {R.string.setting_mail_write_character_size};
                                short nameSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff9246);
                                int[] nameCodes = new int["".length()];
                                CharCursor nameCursor = new CharCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int ch = nameCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    nameCodes[nameLength] = mapper.fromCode((nameSeed ^ nameLength) + mapper.toCode(ch));
                                    nameLength++;
                                }
                                Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                                Object result;
                                try {
                                    getter.setAccessible(true);
                                    result = getter.invoke(context, methodArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                PreferenceItem preference = new PreferenceItem(key, title);
                                Context summaryContext = SettingItemFactory.appContext;
                                short summaryClassSeed = (short) (MersenneRandom.nextInt() ^ 0x70e3);
                                int[] summaryClassCodes = new int["".length()];
                                CharCursor summaryClassCursor = new CharCursor("");
                                int summaryClassLength = 0;
                                while (summaryClassCursor.hasNext()) {
                                    int ch = summaryClassCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    summaryClassCodes[summaryClassLength] =
                                            mapper.fromCode(mapper.toCode(ch) - (summaryClassSeed + summaryClassLength));
                                    summaryClassLength++;
                                }
                                Class<?> summaryClass = Class.forName(new String(summaryClassCodes, 0, summaryClassLength));
                                Class<?>[] summaryParamTypes = {int.class};
                                Object[] summaryArgs = {R.string.setting_mail_write_character_size_guide};
                                Method summaryGetter = summaryClass.getMethod(ObfuscatedStrings3.decodeWithAdjust("",
                                        (short) (MersenneRandom.nextInt() ^ 0x618a)), summaryParamTypes);
                                Object summary;
                                try {
                                    summaryGetter.setAccessible(true);
                                    summary = summaryGetter.invoke(summaryContext, summaryArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                item = (MenuNode) ((PreferenceItem) ((PreferenceItem) ((PreferenceItem) preference
                                        .dispatch(135200, (String) summary)).dispatch(424913, ItemKeys.ICON_SUB))
                                        .dispatch(540796, ArgumentConstants.ARG_VALUE)).dispatch(424909);
                                break;
                            }
                        case 2:
                            {
                                Context context = SettingItemFactory.appContext;
                                Class<?> contextClass = Class.forName(ReflectionStrings.decodeXorSum("",
                                        (short) (SplitMixGenerator.nextInt() ^ 0xffffc6d9),
                                        (short) (SplitMixGenerator.nextInt() ^ 0xffffd50b)));
                                Class<?>[] paramTypes = {int.class};
                                Object[] methodArgs = {R.string.setting_reduced_subject};
                                short nameSeed = (short) (RandomSource2.nextInt2() ^ 0xfffff5ca);
                                short nameStep = (short) (RandomSource2.nextInt2() ^ 0xffff8f88);
                                int[] nameCodes = new int["".length()];
                                CharCursor nameCursor = new CharCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int ch = nameCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    nameCodes[nameLength] =
                                            mapper.fromCode(mapper.toCode(ch) - (nameSeed + nameLength) + nameStep);
                                    nameLength++;
                                }
                                Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                                Object result;
                                try {
                                    getter.setAccessible(true);
                                    result = getter.invoke(context, methodArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                PreferenceItem preference = new PreferenceItem(key, title);
                                Context summaryContext = SettingItemFactory.appContext;
                                short summaryClassSeed = (short) (SlotStore.loadSeed32() ^ 0x18dc);
                                short summaryClassStep = (short) (SlotStore.loadSeed32() ^ 0x7649);
                                int[] summaryClassCodes = new int["".length()];
                                CharCursor summaryClassCursor = new CharCursor("");
                                int summaryClassLength = 0;
                                while (summaryClassCursor.hasNext()) {
                                    int ch = summaryClassCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    summaryClassCodes[summaryClassLength] = mapper.fromCode(
                                            summaryClassSeed + summaryClassLength + mapper.toCode(ch) - summaryClassStep);
                                    summaryClassLength++;
                                }
                                Class<?> summaryClass = Class.forName(new String(summaryClassCodes, 0, summaryClassLength));
                                Class<?>[] summaryParamTypes = {int.class};
                                Object[] summaryArgs = {R.string.setting_reduced_subject_description};
                                Method summaryGetter = summaryClass.getMethod(HashUtil.decodeString("",
                                        (short) (SplitMixGenerator.nextInt() ^ 0xfffffe72),
                                        (short) (SplitMixGenerator.nextInt() ^ 0xffffadef)), summaryParamTypes);
                                Object summary;
                                try {
                                    summaryGetter.setAccessible(true);
                                    summary = summaryGetter.invoke(summaryContext, summaryArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                item = (MenuNode) ((PreferenceItem) ((PreferenceItem) ((PreferenceItem) preference
                                        .dispatch(296150, (String) summary)).dispatch(547235, ItemKeys.ICON_SUB))
                                        .dispatch(51508, ArgumentConstants.ARG_COUNT)).dispatch(276835);
                                break;
                            }
                        case 3:
                            {
                                Context context = SettingItemFactory.appContext;
                                short classSeed = (short) (SlotStore.loadSeed32() ^ 0x6dff);
                                int[] classCodes = new int["".length()];
                                CharCursor classCursor = new CharCursor("");
                                int classLength = 0;
                                while (classCursor.hasNext()) {
                                    int ch = classCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    classCodes[classLength] =
                                            mapper.fromCode(classSeed + classSeed + classLength + mapper.toCode(ch));
                                    classLength++;
                                }
                                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                                Class<?>[] paramTypes = {int.class};
                                Object[] methodArgs = {R.string.setting_delay_send1};
                                short nameSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffd6c9);
                                int[] nameCodes = new int["".length()];
                                CharCursor nameCursor = new CharCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int ch = nameCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    nameCodes[nameLength] =
                                            mapper.fromCode(mapper.toCode(ch) - (nameSeed + nameSeed + nameSeed + nameLength));
                                    nameLength++;
                                }
                                Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                                Object result;
                                try {
                                    getter.setAccessible(true);
                                    result = getter.invoke(context, methodArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                item = (MenuNode) ((PreferenceItem) ((PreferenceItem) new PreferenceItem(key, title)
                                        .dispatch(315467, ItemKeys.ICON_SUB)).dispatch(469978, ArgumentConstants.ARG_VALUE))
                                        .dispatch(444223);
                                break;
                            }
                        case 4:
                            {
                                Context context = SettingItemFactory.appContext;
                                Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithIndex("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffa3cd)));
                                Class<?>[] paramTypes = {int.class};
                                Object[] methodArgs = {R.string.setting_mail_delete_confirm};
                                short nameSeed = (short) (SlotStore.loadSeed32() ^ 0x2a62);
                                short nameStep = (short) (SlotStore.loadSeed32() ^ 0x74a7);
                                int[] nameCodes = new int["".length()];
                                CharCursor nameCursor = new CharCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int ch = nameCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    nameCodes[nameLength] =
                                            mapper.fromCode((nameLength * nameStep ^ nameSeed) + mapper.toCode(ch));
                                    nameLength++;
                                }
                                Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                                Object result;
                                try {
                                    getter.setAccessible(true);
                                    result = getter.invoke(context, methodArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                PreferenceItem preference = new PreferenceItem(key, title);
                                Context summaryContext = SettingItemFactory.appContext;
                                short summaryClassSeed = (short) (SlotStore.loadSeed32() ^ 0x5e7e);
                                short summaryClassStep = (short) (SlotStore.loadSeed32() ^ 0x49d5);
                                int[] summaryClassCodes = new int["".length()];
                                CharCursor summaryClassCursor = new CharCursor("");
                                int summaryClassLength = 0;
                                while (summaryClassCursor.hasNext()) {
                                    int ch = summaryClassCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    summaryClassCodes[summaryClassLength] = mapper.fromCode(
                                            mapper.toCode(ch) - (summaryClassSeed + summaryClassLength) - summaryClassStep);
                                    summaryClassLength++;
                                }
                                Class<?> summaryClass = Class.forName(new String(summaryClassCodes, 0, summaryClassLength));
                                Class<?>[] summaryParamTypes = {int.class};
                                Object[] summaryArgs = {R.string.setting_mail_delete_confirm_guide};
                                short summaryNameSeed = (short) (RandomSource2.nextInt2() ^ 0xffffab99);
                                short summaryNameStep = (short) (RandomSource2.nextInt2() ^ 0xffffd259);
                                int[] summaryNameCodes = new int["".length()];
                                CharCursor summaryNameCursor = new CharCursor("");
                                int summaryNameLength = 0;
                                while (summaryNameCursor.hasNext()) {
                                    int ch = summaryNameCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    int charCode = mapper.toCode(ch);
                                    summaryNameCodes[summaryNameLength] = mapper.fromCode(
                                            (DecodeTable.table[summaryNameLength % DecodeTable.table.length]
                                                    ^ summaryNameSeed + summaryNameSeed + summaryNameLength * summaryNameStep)
                                                    + charCode);
                                    summaryNameLength++;
                                }
                                Method summaryGetter = summaryClass.getMethod(
                                        new String(summaryNameCodes, 0, summaryNameLength), summaryParamTypes);
                                Object summary;
                                try {
                                    summaryGetter.setAccessible(true);
                                    summary = summaryGetter.invoke(summaryContext, summaryArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                item = (MenuNode) ((PreferenceItem) ((PreferenceItem) ((PreferenceItem) preference
                                        .dispatch(366968, (String) summary)).dispatch(392723, ItemKeys.ICON_SUB))
                                        .dispatch(257524, ArgumentConstants.ARG_COUNT)).dispatch(463537);
                                break;
                            }
                        case 5:
                            {
                                Context context = SettingItemFactory.appContext;
                                Class<?> contextClass = Class.forName(TextCipher.decode("",
                                        (short) (RandomSource2.nextInt2() ^ 0xffffbd99),
                                        (short) (RandomSource2.nextInt2() ^ 0xffffaebe)));
                                Class<?>[] paramTypes = {int.class};
                                Object[] methodArgs = {R.string.auto_complete_employee_update1};
                                short nameSeed = (short) (SeedGenerator.nextInt() ^ 0x4da7);
                                int[] nameCodes = new int["".length()];
                                CharCursor nameCursor = new CharCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int ch = nameCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    nameCodes[nameLength] =
                                            mapper.fromCode(nameSeed + nameSeed + nameSeed + nameLength + mapper.toCode(ch));
                                    nameLength++;
                                }
                                Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                                Object result;
                                try {
                                    getter.setAccessible(true);
                                    result = getter.invoke(context, methodArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                PreferenceItem preference = new PreferenceItem(key, title);
                                Context summaryContext = SettingItemFactory.appContext;
                                short summaryClassSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffb431);
                                int[] summaryClassCodes = new int["".length()];
                                CharCursor summaryClassCursor = new CharCursor("");
                                int summaryClassLength = 0;
                                while (summaryClassCursor.hasNext()) {
                                    int ch = summaryClassCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    summaryClassCodes[summaryClassLength] = mapper.fromCode(mapper.toCode(ch)
                                            - (DecodeTable.table[summaryClassLength % DecodeTable.table.length]
                                                    ^ summaryClassSeed + summaryClassLength));
                                    summaryClassLength++;
                                }
                                Class<?> summaryClass = Class.forName(new String(summaryClassCodes, 0, summaryClassLength));
                                Class<?>[] summaryParamTypes = {int.class};
                                Object[] summaryArgs = {R.string.auto_complete_employee_update_guide};
                                short summaryNameSeed = (short) (RandomSource.probeIntSize() ^ 0xffff8ddd);
                                int[] summaryNameCodes = new int["".length()];
                                CharCursor summaryNameCursor = new CharCursor("");
                                int summaryNameLength = 0;
                                while (summaryNameCursor.hasNext()) {
                                    int ch = summaryNameCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    int charCode = mapper.toCode(ch);
                                    summaryNameCodes[summaryNameLength] = mapper.fromCode(
                                            (DecodeTable.table[summaryNameLength % DecodeTable.table.length]
                                                    ^ summaryNameSeed + summaryNameSeed + summaryNameLength) + charCode);
                                    summaryNameLength++;
                                }
                                Method summaryGetter = summaryClass.getMethod(
                                        new String(summaryNameCodes, 0, summaryNameLength), summaryParamTypes);
                                Object summary;
                                try {
                                    summaryGetter.setAccessible(true);
                                    summary = summaryGetter.invoke(summaryContext, summaryArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                item = (MenuNode) ((PreferenceItem) ((PreferenceItem) ((PreferenceItem) preference
                                        .dispatch(592298, (String) summary)).dispatch(173831, ItemKeys.ICON_SUB))
                                        .dispatch(263962, ArgumentConstants.ARG_MODE)).dispatch(270397);
                                break;
                            }
                        case 6:
                            {
                                Context context = SettingItemFactory.appContext;
                                short classSeed = (short) (RuntimeState.initCachedValue() ^ 0xfffff229);
                                int[] classCodes = new int["".length()];
                                CharCursor classCursor = new CharCursor("");
                                int classLength = 0;
                                while (classCursor.hasNext()) {
                                    int ch = classCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    classCodes[classLength] = mapper.fromCode(mapper.toCode(ch) - (classSeed ^ classLength));
                                    classLength++;
                                }
                                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                                Class<?>[] paramTypes = {int.class};
                                Object[] methodArgs = {R.string.setting_outof_office_reply_title};
                                Method getter = contextClass.getMethod(ObfuscatedStrings3.decodeWithShift("",
                                        (short) (NoiseSource.nextInt() ^ 0x3315)), paramTypes);
                                Object result;
                                try {
                                    getter.setAccessible(true);
                                    result = getter.invoke(context, methodArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                PreferenceItem preference = new PreferenceItem(key, title);
                                Context summaryContext = SettingItemFactory.appContext;
                                Class<?> summaryClass = Class.forName(DecodeTable.decodeString("",
                                        (short) (RandomSource2.nextInt2() ^ 0xffffb5de)));
                                Class<?>[] summaryParamTypes = {int.class};
                                Object[] summaryArgs = {R.string.setting_outof_office_reply_guide};
                                short summaryNameSeed = (short) (NoiseSource.nextInt() ^ 0x61db);
                                int[] summaryNameCodes = new int["".length()];
                                CharCursor summaryNameCursor = new CharCursor("");
                                int summaryNameLength = 0;
                                while (summaryNameCursor.hasNext()) {
                                    int ch = summaryNameCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    summaryNameCodes[summaryNameLength] = mapper.fromCode(
                                            mapper.toCode(ch) - (summaryNameSeed + summaryNameSeed + summaryNameLength));
                                    summaryNameLength++;
                                }
                                Method summaryGetter = summaryClass.getMethod(
                                        new String(summaryNameCodes, 0, summaryNameLength), summaryParamTypes);
                                Object summary;
                                try {
                                    summaryGetter.setAccessible(true);
                                    summary = summaryGetter.invoke(summaryContext, summaryArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                item = (MenuNode) ((PreferenceItem) ((PreferenceItem) ((PreferenceItem) preference
                                        .dispatch(199580, (String) summary)).dispatch(334781, ItemKeys.ICON_SUB))
                                        .dispatch(508606, ArgumentConstants.ARG_TYPE)).dispatch(289711);
                                break;
                            }
                        case 7:
                            {
                                Context context = SettingItemFactory.appContext;
                                short classSeed = (short) (RandomSource2.nextInt2() ^ 0xfffff2c1);
                                short classStep = (short) (RandomSource2.nextInt2() ^ 0xfffff7ea);
                                int[] classCodes = new int["".length()];
                                CharCursor classCursor = new CharCursor("");
                                int classLength = 0;
                                while (classCursor.hasNext()) {
                                    int ch = classCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    classCodes[classLength] = mapper.fromCode(mapper.toCode(ch)
                                            - (DecodeTable.table[classLength % DecodeTable.table.length]
                                                    ^ classLength * classStep + classSeed));
                                    classLength++;
                                }
                                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                                Class<?>[] paramTypes = {int.class};
                                Object[] methodArgs = {R.string.setting_quickresponse};
                                short nameSeed = (short) (NoiseSource.nextInt() ^ 0x375);
                                short nameStep = (short) (NoiseSource.nextInt() ^ 0x46ce);
                                int[] nameCodes = new int["".length()];
                                CharCursor nameCursor = new CharCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int ch = nameCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    nameCodes[nameLength] =
                                            mapper.fromCode(mapper.toCode(ch) - (nameSeed + nameLength) + nameStep);
                                    nameLength++;
                                }
                                Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                                Object result;
                                try {
                                    getter.setAccessible(true);
                                    result = getter.invoke(context, methodArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                PreferenceItem preference = new PreferenceItem(key, title);
                                Context summaryContext = SettingItemFactory.appContext;
                                Class<?> summaryClass = Class.forName(BundleParser.decodeText("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xfffffaa2),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffff8ebc)));
                                Class<?>[] summaryParamTypes = {int.class};
                                Object[] summaryArgs = {R.string.setting_quickresponse_noti};
                                Method summaryGetter = summaryClass.getMethod(HashUtil.decodeString("",
                                        (short) (RandomSource.probeIntSize() ^ 0xffffbb58),
                                        (short) (RandomSource.probeIntSize() ^ 0xffffb16b)), summaryParamTypes);
                                Object summary;
                                try {
                                    summaryGetter.setAccessible(true);
                                    summary = summaryGetter.invoke(summaryContext, summaryArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                item = (MenuNode) ((PreferenceItem) ((PreferenceItem) ((PreferenceItem) preference
                                        .dispatch(437786, (String) summary)).dispatch(431351, ItemKeys.ICON_SUB))
                                        .dispatch(579424, ArgumentConstants.ARG_TYPE)).dispatch(412033);
                                break;
                            }
                        case 8:
                            {
                                Context context = SettingItemFactory.appContext;
                                short classSeed = (short) (RandomSource.probeIntSize() ^ 0xffffa864);
                                short classStep = (short) (RandomSource.probeIntSize() ^ 0xfffffe76);
                                int[] classCodes = new int["".length()];
                                CharCursor classCursor = new CharCursor("");
                                int classLength = 0;
                                while (classCursor.hasNext()) {
                                    int ch = classCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    classCodes[classLength] =
                                            mapper.fromCode(mapper.toCode(ch) - (classSeed + classLength) - classStep);
                                    classLength++;
                                }
                                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                                Class<?>[] paramTypes = {int.class};
                                Object[] methodArgs = {R.string.setting_mail_sender_name_english};
                                Method getter = contextClass.getMethod(CryptoUtils.decodeStringB("",
                                        (short) (SlotStore.loadSeed32() ^ 0x6474),
                                        (short) (SlotStore.loadSeed32() ^ 0x409e)), paramTypes);
                                Object result;
                                try {
                                    getter.setAccessible(true);
                                    result = getter.invoke(context, methodArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                PreferenceItem preference = new PreferenceItem(key, title);
                                Context summaryContext = SettingItemFactory.appContext;
                                Class<?> summaryClass = Class.forName(DocFileUtils.decodeLabel("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffa88a)));
                                Class<?>[] summaryParamTypes = {int.class};
                                Object[] summaryArgs = {R.string.setting_mail_sender_name_english_guide};
                                Method summaryGetter = summaryClass.getMethod(ObfuscatedStrings3.decodeWithOffset("",
                                        (short) (SplitMixGenerator.nextInt() ^ 0xffff93ab)), summaryParamTypes);
                                Object summary;
                                try {
                                    summaryGetter.setAccessible(true);
                                    summary = summaryGetter.invoke(summaryContext, summaryArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                item = (MenuNode) ((PreferenceItem) ((PreferenceItem) ((PreferenceItem) preference
                                        .dispatch(103010, (String) summary)).dispatch(296153, ItemKeys.ICON_SUB))
                                        .dispatch(70822, ArgumentConstants.ARG_COUNT)).dispatch(45067);
                                break;
                            }
                        case 9:
                            {
                                Context context = SettingItemFactory.appContext;
                                Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithIndex("",
                                        (short) (NoiseSource.nextInt() ^ 0x3d0b)));
                                Class<?>[] paramTypes = {int.class};
                                Object[] methodArgs = {R.string.setting_mail_management_new};
                                Method getter = contextClass.getMethod(BundleParser.decodeTitle("",
                                        (short) (SeedGenerator.nextInt() ^ 0x72ff),
                                        (short) (SeedGenerator.nextInt() ^ 0x3571)), paramTypes);
                                Object result;
                                try {
                                    getter.setAccessible(true);
                                    result = getter.invoke(context, methodArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                item = (MenuNode) ((PreferenceItem) new PreferenceItem(key, title)
                                        .dispatch(238211, ItemKeys.ICON_MAIN)).dispatch(302587);
                                break;
                            }
                        case 10:
                            {
                                Context context = SettingItemFactory.appContext;
                                short classSeed = (short) (RandomSource2.nextInt2() ^ 0xffffd48f);
                                short classStep = (short) (RandomSource2.nextInt2() ^ 0xffffd28e);
                                int[] classCodes = new int["".length()];
                                CharCursor classCursor = new CharCursor("");
                                int classLength = 0;
                                while (classCursor.hasNext()) {
                                    int ch = classCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    classCodes[classLength] =
                                            mapper.fromCode(mapper.toCode(ch) - (classLength * classStep ^ classSeed));
                                    classLength++;
                                }
                                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                                Class<?>[] paramTypes = {int.class};
                                Object[] methodArgs = {R.string.setting_title_mailsignature};
                                Method getter = contextClass.getMethod(CryptoUtils.decodeStringA("",
                                        (short) (RandomSource.probeIntSize() ^ 0xffffee54)), paramTypes);
                                Object result;
                                try {
                                    getter.setAccessible(true);
                                    result = getter.invoke(context, methodArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                PreferenceItem preference = new PreferenceItem(key, title);
                                Context summaryContext = SettingItemFactory.appContext;
                                short summaryClassSeed = (short) (SlotStore.loadSeed32() ^ 0x3b94);
                                int[] summaryClassCodes = new int["".length()];
                                CharCursor summaryClassCursor = new CharCursor("");
                                int summaryClassLength = 0;
                                while (summaryClassCursor.hasNext()) {
                                    int ch = summaryClassCursor.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    summaryClassCodes[summaryClassLength] = mapper.fromCode(mapper.toCode(ch)
                                            - (DecodeTable.table[summaryClassLength % DecodeTable.table.length]
                                                    ^ summaryClassSeed + summaryClassLength));
                                    summaryClassLength++;
                                }
                                Class<?> summaryClass = Class.forName(new String(summaryClassCodes, 0, summaryClassLength));
                                Class<?>[] summaryParamTypes = {int.class};
                                Object[] summaryArgs = {R.string.mailsignature_text};
                                Method summaryGetter = summaryClass.getMethod(DocFileUtils.decodeCaption("",
                                        (short) (RandomSource2.nextInt2() ^ 0xffffc957)), summaryParamTypes);
                                Object summary;
                                try {
                                    summaryGetter.setAccessible(true);
                                    summary = summaryGetter.invoke(summaryContext, summaryArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                item = (MenuNode) ((PreferenceItem) ((PreferenceItem) ((PreferenceItem) preference
                                        .dispatch(51506, (String) summary)).dispatch(463541, ItemKeys.ICON_SUB))
                                        .dispatch(109450, ArgumentConstants.ARG_TYPE)).dispatch(90133);
                                break;
                            }
                        case 11:
                            {
                                Context context = SettingItemFactory.appContext;
                                Class<?> contextClass = Class.forName(DecodeTable.decodeString("",
                                        (short) (SlotStore.loadSeed32() ^ 0x20ff)));
                                Class<?>[] paramTypes = {int.class};
                                Object[] methodArgs = {R.string.setting_general_block_spam};
                                Method getter = contextClass.getMethod(ObfuscatedStrings3.decodeWithAdjust("",
                                        (short) (SeedGenerator.nextInt() ^ 0x5004)), paramTypes);
                                Object result;
                                try {
                                    getter.setAccessible(true);
                                    result = getter.invoke(context, methodArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                item = (MenuNode) ((PreferenceItem) ((PreferenceItem) new PreferenceItem(key, title)
                                        .dispatch(32195, ItemKeys.ICON_SUB)).dispatch(386284, ArgumentConstants.ARG_TYPE))
                                        .dispatch(296149);
                                break;
                            }
                        default:
                            item = null;
                            break;
                    }
                    return item;
                }
            default:
                return buildMenuItem(selector, args);
        }
    }
}
