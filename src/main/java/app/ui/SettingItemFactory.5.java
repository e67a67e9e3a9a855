package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class SettingItemFactory {
    public static Context appContext;
    public HashMap<String, MenuNode> items;

    // Builds the setting menu item for the key in args[0]; other opcodes go on to dispatchRest.
    private Object buildMenuItem(int op, Object... args) throws Throwable {
        int index = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        MenuNode item;
        switch (index) {
            case 20:
                {
                    String key = (String) args[0];
                    int choice = -1;
                    switch (key.hashCode()) {
                        case -2107206715:
                            {
                                short base = (short) (RandomSource2.nextInt2() ^ 0xffff93dd);
                                short step = (short) (RandomSource2.nextInt2() ^ 0xffffadee);
                                int[] keyCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    keyCodes[n] = codec.fromCode((n * step ^ base) + codec.toCode(cp));
                                    n++;
                                }
                                if (!key.equals(new String(keyCodes, 0, n))) {
                                    break;
                                }
                                choice = 0;
                                break;
                            }
                        case -1632347554:
                            {
                                short base = (short) (RuntimeState.initCachedValue() ^ 0xffffa5fc);
                                int[] keyCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    keyCodes[n] = codec.fromCode(base + n + codec.toCode(cp));
                                    n++;
                                }
                                if (!key.equals(new String(keyCodes, 0, n))) {
                                    break;
                                }
                                choice = 1;
                                break;
                            }
                        case -1016875416:
                            {
                                short base = (short) (MersenneRandom.nextInt() ^ 0x410f);
                                int[] keyCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    int code = codec.toCode(cp);
                                    keyCodes[n] = codec.fromCode((DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ base + base + n) + code);
                                    n++;
                                }
                                if (!key.equals(new String(keyCodes, 0, n))) {
                                    break;
                                }
                                choice = 2;
                                break;
                            }
                        case 516493678:
                            {
                                short base = (short) (SplitMixGenerator.nextInt() ^ 0xffff87c0);
                                int[] keyCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    keyCodes[n] = codec.fromCode(codec.toCode(cp) - (DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ base + n));
                                    n++;
                                }
                                if (!key.equals(new String(keyCodes, 0, n))) {
                                    break;
                                }
                                choice = 3;
                                break;
                            }
                        case 516629062:
                            if (!key.equals(CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x3f43)))) {
                                break;
                            }
                            choice = 4;
                            break;
                        case 1874364637:
                            if (!key.equals(SystemCheckUtils.decodeString("",
                                    (short) (MersenneRandom.nextInt() ^ 0x184d), (short) (MersenneRandom.nextInt() ^ 0x2a43)))) {
                                break;
                            }
                            choice = 5;
                            break;
                        default:
                            break;
                    }
                    switch (choice) {
                        case 0:
                            {
                                Context context = SettingItemFactory.appContext;
                                Class<?> type = Class.forName(ReflectionStrings.decodeXor("",
                                        (short) (SplitMixGenerator.nextInt() ^ 0xffffbefb)));
                                Class[] paramTypes = {int.class};
                                Object[] callArgs = {R.string.setting_home_widget_edit};
                                Method method = type.getMethod(DocFileUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xfffffe1f)),
                                        paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                item = (MenuNode) ((PreferenceItem) ((PreferenceItem) new PreferenceItem(key, title).dispatch(302591, ItemKeys.ICON_KEY)).dispatch(77260, ArgumentConstants.ARG_ONE))
                                        .dispatch(431347);
                                break;
                            }
                        case 1:
                            {
                                Context context = SettingItemFactory.appContext;
                                short base = (short) (MersenneRandom.nextInt() ^ 0x6228);
                                short step = (short) (MersenneRandom.nextInt() ^ 0xa5a);
                                int[] classCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    classCodes[n] = codec.fromCode(codec.toCode(cp) - (n * step ^ base));
                                    n++;
                                }
                                Class<?> type = Class.forName(new String(classCodes, 0, n));
                                Class[] paramTypes = {int.class};
                                Object[] callArgs = {R.string.setting_home_management};
                                Method method = type.getMethod(CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xfffff1ee)), paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                item = (MenuNode) ((PreferenceItem) new PreferenceItem(key, title).dispatch(128765, ItemKeys.ICON_ALT)).dispatch(25753);
                                break;
                            }
                        case 2:
                            {
                                Context context = SettingItemFactory.appContext;
                                Class<?> type = Class.forName(DecodeTable.decodeString("",
                                        (short) (SlotStore.loadSeed32() ^ 0x121d)));
                                Class[] paramTypes = {int.class};
                                Object[] callArgs = {R.string.setting_home_cover_edit};
                                short base = (short) (SplitMixGenerator.nextInt() ^ 0xffffd25a);
                                int[] methodCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    methodCodes[n] = codec.fromCode(codec.toCode(cp) - (base + base + n));
                                    n++;
                                }
                                Method method = type.getMethod(new String(methodCodes, 0, n), paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                item = (MenuNode) ((PreferenceItem) ((PreferenceItem) new PreferenceItem(key, title).dispatch(637367, ItemKeys.ICON_KEY)).dispatch(251086, ArgumentConstants.ARG_TWO))
                                        .dispatch(534355);
                                break;
                            }
                        case 3:
                            {
                                Context context = SettingItemFactory.appContext;
                                Class<?> type = Class.forName(BundleParser.decodeChars("",
                                        (short) (SlotStore.loadSeed32() ^ 0x676a), (short) (SlotStore.loadSeed32() ^ 0x3c40)));
                                Class[] paramTypes = {int.class};
                                Object[] callArgs = {R.string.bottom_menu_home};
                                short base = (short) (RuntimeState.initCachedValue() ^ 0xffff8ab5);
                                short step = (short) (RuntimeState.initCachedValue() ^ 0xffffb4ab);
                                int[] methodCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    methodCodes[n] = codec.fromCode(base + n + codec.toCode(cp) + step);
                                    n++;
                                }
                                Method method = type.getMethod(new String(methodCodes, 0, n), paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                PreferenceItem builder = (PreferenceItem) ((PreferenceItem) new PreferenceItem(key, title).dispatch(244649, ItemKeys.ICON_KEY)).dispatch(347656, ArgumentConstants.ARG_ONE);
                                Context iconContext = SettingItemFactory.appContext;
                                Class<?> iconType = Class.forName(IoUtils.unscrambleText("",
                                        (short) (SeedSource.nextSeed() ^ 0x67)));
                                Class[] iconParamTypes = {int.class};
                                Object[] iconArgs = {R.drawable.ic_setting_menu_home};
                                short iconBase = (short) (SplitMixGenerator.nextInt() ^ 0xffffa397);
                                int[] iconMethodCodes = new int["".length()];
                                CodePointReader iconReader = new CodePointReader("");
                                int m = 0;
                                while (iconReader.hasMore()) {
                                    int cp = iconReader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    iconMethodCodes[m] = codec.fromCode((iconBase ^ m) + codec.toCode(cp));
                                    m++;
                                }
                                Method iconMethod = iconType.getMethod(new String(iconMethodCodes, 0, m), iconParamTypes);
                                Object icon;
                                try {
                                    iconMethod.setAccessible(true);
                                    icon = iconMethod.invoke(iconContext, iconArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                item = (MenuNode) ((PreferenceItem) builder.dispatch(585861, (Drawable) icon)).dispatch(540793);
                                break;
                            }
                        case 4:
                            {
                                Context context = SettingItemFactory.appContext;
                                Class<?> type = Class.forName(DocFileUtils.decodeShifted("",
                                        (short) (RandomSource2.nextInt2() ^ 0xffffbf17)));
                                Class[] paramTypes = {int.class};
                                Object[] callArgs = {R.string.setting_gen_syncmail};
                                short base = (short) (SlotStore.loadSeed32() ^ 0x228a);
                                int[] methodCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    methodCodes[n] = codec.fromCode(codec.toCode(cp) - (base + base + base + n));
                                    n++;
                                }
                                Method method = type.getMethod(new String(methodCodes, 0, n), paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                PreferenceItem builder = (PreferenceItem) ((PreferenceItem) new PreferenceItem(key, title).dispatch(148079, ItemKeys.ICON_KEY)).dispatch(457102, ArgumentConstants.ARG_ONE);
                                Context iconContext = SettingItemFactory.appContext;
                                short iconBase = (short) (SeedSource.nextSeed() ^ 0x3b84);
                                short iconStep = (short) (SeedSource.nextSeed() ^ 0x7204);
                                int[] iconClassCodes = new int["".length()];
                                CodePointReader iconReader = new CodePointReader("");
                                int m = 0;
                                while (iconReader.hasMore()) {
                                    int cp = iconReader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    iconClassCodes[m] = codec.fromCode(codec.toCode(cp) - (DecodeTable.KEYS[m % DecodeTable.KEYS.length] ^ m * iconStep + iconBase));
                                    m++;
                                }
                                Class<?> iconType = Class.forName(new String(iconClassCodes, 0, m));
                                Class[] iconParamTypes = {int.class};
                                Object[] iconArgs = {R.drawable.setting_menu_mail};
                                short methodBase = (short) (SeedSource.nextSeed() ^ 0x5321);
                                short methodStep = (short) (SeedSource.nextSeed() ^ 0x4390);
                                int[] iconMethodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int k = 0;
                                while (methodReader.hasMore()) {
                                    int cp = methodReader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    iconMethodCodes[k] = codec.fromCode(codec.toCode(cp) - (methodBase + k) + methodStep);
                                    k++;
                                }
                                Method iconMethod = iconType.getMethod(new String(iconMethodCodes, 0, k), iconParamTypes);
                                Object icon;
                                try {
                                    iconMethod.setAccessible(true);
                                    icon = iconMethod.invoke(iconContext, iconArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                item = (MenuNode) ((PreferenceItem) builder.dispatch(553671, (Drawable) icon)).dispatch(553669);
                                break;
                            }
                        case 5:
                            {
                                Context context = SettingItemFactory.appContext;
                                short base = (short) (MersenneRandom.nextInt() ^ 0xdec);
                                short step = (short) (MersenneRandom.nextInt() ^ 0x77ac);
                                int[] classCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    classCodes[n] = codec.fromCode(codec.toCode(cp) - (base + n) - step);
                                    n++;
                                }
                                Class<?> type = Class.forName(new String(classCodes, 0, n));
                                Class[] paramTypes = {int.class};
                                Object[] callArgs = {R.string.setting_home_screen_setting};
                                short methodBase = (short) (SizeProbe.probeIntSize() ^ 0xffff8d51);
                                short methodStep = (short) (SizeProbe.probeIntSize() ^ 0xffffa746);
                                int[] methodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int m = 0;
                                while (methodReader.hasMore()) {
                                    int cp = methodReader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    int code = codec.toCode(cp);
                                    methodCodes[m] = codec.fromCode((DecodeTable.KEYS[m % DecodeTable.KEYS.length] ^ methodBase + methodBase + m * methodStep) + code);
                                    m++;
                                }
                                Method method = type.getMethod(new String(methodCodes, 0, m), paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                item = (MenuNode) ((PreferenceItem) ((PreferenceItem) new PreferenceItem(key, title).dispatch(379847, ItemKeys.ICON_KEY)).dispatch(212458, ArgumentConstants.ARG_TWO))
                                        .dispatch(167389);
                                break;
                            }
                        default:
                            item = null;
                            break;
                    }
                    break;
                }
            case 21:
                {
                    String key = (String) args[0];
                    int choice = -1;
                    switch (key.hashCode()) {
                        case 516612538:
                            {
                                short base = (short) (SlotStore.loadSeed32() ^ 0x2c81);
                                short step = (short) (SlotStore.loadSeed32() ^ 0x5e2e);
                                int[] keyCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    keyCodes[n] = codec.fromCode(codec.toCode(cp) - (base + n) - step);
                                    n++;
                                }
                                if (!key.equals(new String(keyCodes, 0, n))) {
                                    break;
                                }
                                choice = 0;
                                break;
                            }
                        case 1235713604:
                            {
                                short base = (short) (SizeProbe.probeIntSize() ^ 0xffff8849);
                                short step = (short) (SizeProbe.probeIntSize() ^ 0xfffff8e4);
                                int[] keyCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    keyCodes[n] = codec.fromCode((n * step ^ base) + codec.toCode(cp));
                                    n++;
                                }
                                if (!key.equals(new String(keyCodes, 0, n))) {
                                    break;
                                }
                                choice = 1;
                                break;
                            }
                        case 1909664883:
                            if (!key.equals(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x61b6)))) {
                                break;
                            }
                            choice = 2;
                            break;
                        default:
                            break;
                    }
                    item = null;
                    switch (choice) {
                        case 0:
                            {
                                if (!(Boolean) dispatchQuery(186734) && !MDApp.usePasskeyLockScreen()) {
                                    break;
                                }
                                Context context;
                                int titleRes;
                                if ((Boolean) dispatchQuery(186734)) {
                                    context = SettingItemFactory.appContext;
                                    titleRes = R.string.password_and_lock;
                                } else {
                                    context = SettingItemFactory.appContext;
                                    titleRes = R.string.setting_security;
                                }
                                Class<?> type = Class.forName(StringDecoder.decode("",
                                        (short) (SeedSource.nextSeed() ^ 0x4f31), (short) (SeedSource.nextSeed() ^ 0x556e)));
                                Class[] paramTypes = {int.class};
                                Object[] callArgs = {titleRes};
                                Method method = type.getMethod(IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x235b)), paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                PreferenceItem builder = (PreferenceItem) ((PreferenceItem) new PreferenceItem(key, title).dispatch(206021, ItemKeys.ICON_KEY)).dispatch(276838, ArgumentConstants.ARG_ONE);
                                Context iconContext = SettingItemFactory.appContext;
                                short iconBase = (short) (RandomSource2.nextInt2() ^ 0xffff9a28);
                                int[] iconClassCodes = new int[""
                                        .length()];
                                CodePointReader iconReader = new CodePointReader("");
                                int m = 0;
                                while (iconReader.hasMore()) {
                                    int cp = iconReader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    iconClassCodes[m] = codec.fromCode((iconBase ^ m) + codec.toCode(cp));
                                    m++;
                                }
                                Class<?> iconType = Class.forName(new String(iconClassCodes, 0, m));
                                Class[] iconParamTypes = {int.class};
                                Object[] iconArgs = {R.drawable.ic_setting_menu_password};
                                short methodBase = (short) (RuntimeState.initCachedValue() ^ 0xffffe824);
                                int[] iconMethodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int k = 0;
                                while (methodReader.hasMore()) {
                                    int cp = methodReader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    iconMethodCodes[k] = codec.fromCode(codec.toCode(cp) - (methodBase + k));
                                    k++;
                                }
                                Method iconMethod = iconType.getMethod(new String(iconMethodCodes, 0, k), iconParamTypes);
                                Object icon;
                                try {
                                    iconMethod.setAccessible(true);
                                    icon = iconMethod.invoke(iconContext, iconArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                item = (MenuNode) ((PreferenceItem) builder.dispatch(334779, (Drawable) icon)).dispatch(6439);
                                break;
                            }
                        case 1:
                            if ((Boolean) dispatchQuery(186734)) {
                                Context context = SettingItemFactory.appContext;
                                Class<?> type = Class.forName(ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x34c2),
                                        (short) (SlotStore.loadSeed32() ^ 0x111a)));
                                Class[] paramTypes = {int.class};
                                Object[] callArgs = {R.string.setting_gen_screen_lock};
                                short base = (short) (RuntimeState.initCachedValue() ^ 0xffffceee);
                                short step = (short) (RuntimeState.initCachedValue() ^ 0xffffb4e4);
                                int[] methodCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    methodCodes[n] = codec.fromCode(base + n + codec.toCode(cp) - step);
                                    n++;
                                }
                                Method method = type.getMethod(new String(methodCodes, 0, n), paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                item = (MenuNode) ((PreferenceItem) new PreferenceItem(key, title).dispatch(289715, ItemKeys.ICON_ALT)).dispatch(347653);
                            }
                            break;
                        case 2:
                            if ((Boolean) dispatchQuery(186734) && AppConfig.IS_EXTERNAL_APP && LockPolicy.getInstance().isSupported()) {
                                Context context = SettingItemFactory.appContext;
                                short base = (short) (RandomSource2.nextInt2() ^ 0xffffc353);
                                short step = (short) (RandomSource2.nextInt2() ^ 0xffffd86f);
                                int[] classCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    int code = codec.toCode(cp);
                                    classCodes[n] = codec.fromCode((DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ base + base + n * step) + code);
                                    n++;
                                }
                                Class<?> type = Class.forName(new String(classCodes, 0, n));
                                Class[] paramTypes = {int.class};
                                Object[] callArgs = {R.string.setting_screen_use_screen_lock_title};
                                short methodBase = (short) (SlotStore.loadSeed32() ^ 0x52dc);
                                int[] methodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int m = 0;
                                while (methodReader.hasMore()) {
                                    int cp = methodReader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    methodCodes[m] = codec.fromCode(methodBase + methodBase + m + codec.toCode(cp));
                                    m++;
                                }
                                Method method = type.getMethod(new String(methodCodes, 0, m), paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                PreferenceItem builder = new PreferenceItem(key, title);
                                Context summaryContext = SettingItemFactory.appContext;
                                Class<?> summaryType = Class.forName(ObfuscatedStrings3.decodeWithOffset("",
                                        (short) (SplitMixGenerator.nextInt() ^ 0xffffafa3)));
                                Class[] summaryParamTypes = {int.class};
                                Object[] summaryArgs = {R.string.setting_screen_use_screen_lock_sub_title};
                                Method summaryMethod = summaryType.getMethod(ReflectionStrings.decodePair("",
                                        (short) (SizeProbe.probeIntSize() ^ 0xffff8bec), (short) (SizeProbe.probeIntSize() ^ 0xffff895e)), summaryParamTypes);
                                Object summary;
                                try {
                                    summaryMethod.setAccessible(true);
                                    summary = summaryMethod.invoke(summaryContext, summaryArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                item = (MenuNode) ((PreferenceItem) ((PreferenceItem) ((PreferenceItem) builder.dispatch(515042, (String) summary)).dispatch(328343, ItemKeys.ICON_KEY))
                                        .dispatch(251086, ArgumentConstants.ARG_FOUR)).dispatch(457099);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                }
            case 22:
                {
                    String key = (String) args[0];
                    int choice = -1;
                    switch (key.hashCode()) {
                        case -929954354:
                            if (!key.equals(ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x67a2)))) {
                                break;
                            }
                            choice = 0;
                            break;
                        case 65990515:
                            if (!key.equals(CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xffffa1a7)))) {
                                break;
                            }
                            choice = 1;
                            break;
                        case 479028022:
                            if (!key.equals(SystemCheckUtils.decodeString("",
                                    (short) (SizeProbe.probeIntSize() ^ 0xffff8fe4), (short) (SizeProbe.probeIntSize() ^ 0xffff8968)))) {
                                break;
                            }
                            choice = 2;
                            break;
                        case 992924008:
                            {
                                short base = (short) (SplitMixGenerator.nextInt() ^ 0xffffdfb1);
                                int[] keyCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    keyCodes[n] = codec.fromCode(codec.toCode(cp) - (base + base + n));
                                    n++;
                                }
                                if (!key.equals(new String(keyCodes, 0, n))) {
                                    break;
                                }
                                choice = 3;
                                break;
                            }
                        default:
                            break;
                    }
                    item = null;
                    switch (choice) {
                        case 0:
                            if ((Boolean) dispatchQuery(186734)) {
                                IConfigApp instance = IConfigApp.getInstance();
                                short base = (short) (SlotStore.loadSeed32() ^ 0x7782);
                                short step = (short) (SlotStore.loadSeed32() ^ 0x44cf);
                                int[] configKeyCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    configKeyCodes[n] = codec.fromCode(base + n + codec.toCode(cp) + step);
                                    n++;
                                }
                                String value = instance.getValue(new String(configKeyCodes, 0, n));
                                String enabledValue = IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffffc04e));
                                if (enabledValue.equals(value) && BiometricSupport.getInstance().isAvailable(MDAppEX.getAppContext())
                                        && IDevice.isFIDOAvailable(MDAppEX.getAppContext())) {
                                    Context context = SettingItemFactory.appContext;
                                    short classBase = (short) (MersenneRandom.nextInt() ^ 0x2c51);
                                    int[] classCodes = new int["".length()];
                                    CodePointReader classReader = new CodePointReader("");
                                    int m = 0;
                                    while (classReader.hasMore()) {
                                        int cp = classReader.nextCodePoint();
                                        CharCodec codec = CharCodec.forChar(cp);
                                        classCodes[m] = codec.fromCode((classBase ^ m) + codec.toCode(cp));
                                        m++;
                                    }
                                    Class<?> type = Class.forName(new String(classCodes, 0, m));
                                    Class[] paramTypes = {int.class};
                                    Object[] callArgs = {R.string.setting_acc_lock_type};
                                    Method method = type.getMethod(DecodeTable.decodeString("",
                                            (short) (RandomSource2.nextInt2() ^ 0xffffd46e)), paramTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(context, callArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    String title = (String) result;
                                    item = (MenuNode) ((PreferenceItem) ((PreferenceItem) new PreferenceItem(key, title).dispatch(57947, ItemKeys.ICON_KEY)).dispatch(4, ArgumentConstants.ARG_THREE))
                                            .dispatch(244645);
                                } else {
                                    IConfigApp instance1 = IConfigApp.getInstance();
                                    short fingerprintBase = (short) (RandomSource2.nextInt2() ^ 0xffff939b);
                                    int[] fingerprintKeyCodes = new int["".length()];
                                    CodePointReader fingerprintReader = new CodePointReader("");
                                    int m = 0;
                                    while (fingerprintReader.hasMore()) {
                                        int cp = fingerprintReader.nextCodePoint();
                                        CharCodec codec = CharCodec.forChar(cp);
                                        fingerprintKeyCodes[m] = codec.fromCode(codec.toCode(cp) - (fingerprintBase + fingerprintBase + m));
                                        m++;
                                    }
                                    if (enabledValue.equals(instance1.getValue(new String(fingerprintKeyCodes, 0, m)))
                                            && IDevice.isFingerprintEnabled(MDAppEX.getAppContext())) {
                                        Context context = SettingItemFactory.appContext;
                                        Class<?> type = Class.forName(SystemCheckUtils.decodeString("",
                                                (short) (RuntimeState.initCachedValue() ^ 0xffffe93d), (short) (RuntimeState.initCachedValue() ^ 0xffffb385)));
                                        Class[] paramTypes = {int.class};
                                        Object[] callArgs = {R.string.setting_acc_lock_type};
                                        Method method = type.getMethod(CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x2699)), paramTypes);
                                        Object result;
                                        try {
                                            method.setAccessible(true);
                                            result = method.invoke(context, callArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        String title = (String) result;
                                        item = (MenuNode) ((PreferenceItem) ((PreferenceItem) new PreferenceItem(key, title).dispatch(296153, ItemKeys.ICON_KEY))
                                                .dispatch(225334, ArgumentConstants.ARG_THREE)).dispatch(206017);
                                    } else if (MDApp.usePasskeyLockScreen()) {
                                        Context context = SettingItemFactory.appContext;
                                        short classBase = (short) (SlotStore.loadSeed32() ^ 0x6fd9);
                                        int[] classCodes = new int[""
                                                .length()];
                                        CodePointReader classReader = new CodePointReader("");
                                        int k = 0;
                                        while (classReader.hasMore()) {
                                            int cp = classReader.nextCodePoint();
                                            CharCodec codec = CharCodec.forChar(cp);
                                            classCodes[k] = codec.fromCode(codec.toCode(cp) - (DecodeTable.KEYS[k % DecodeTable.KEYS.length] ^ classBase + k));
                                            k++;
                                        }
                                        Class<?> type = Class.forName(new String(classCodes, 0, k));
                                        Class[] paramTypes = {int.class};
                                        Object[] callArgs = {R.string.setting_acc_lock_type};
                                        Method method = type.getMethod(DocFileUtils.decodeText("",
                                                (short) (RandomSource2.nextInt2() ^ 0xffffe1ba)), paramTypes);
                                        Object result;
                                        try {
                                            method.setAccessible(true);
                                            result = method.invoke(context, callArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        String title = (String) result;
                                        item = (MenuNode) ((PreferenceItem) ((PreferenceItem) new PreferenceItem(key, title).dispatch(399161, ItemKeys.ICON_KEY))
                                                .dispatch(489292, ArgumentConstants.ARG_THREE)).dispatch(405595);
                                    }
                                }
                            }
                            break;
                        case 1:
                            if (MDApp.usePasskeyLockScreen()) {
                                Context context = SettingItemFactory.appContext;
                                Class<?> type = Class.forName(ReflectionStrings.decodeShiftSum("",
                                        (short) (SeedSource.nextSeed() ^ 0x2c6f), (short) (SeedSource.nextSeed() ^ 0x6f02)));
                                Class[] paramTypes = {int.class};
                                Object[] callArgs = {R.string.passkey};
                                short base = (short) (SeedSource.nextSeed() ^ 0x1312);
                                short step = (short) (SeedSource.nextSeed() ^ 0x7660);
                                int[] methodCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    methodCodes[n] = codec.fromCode(base + n + codec.toCode(cp) - step);
                                    n++;
                                }
                                Method method = type.getMethod(new String(methodCodes, 0, n), paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                item = (MenuNode) ((PreferenceItem) new PreferenceItem(key, title).dispatch(231773, ItemKeys.ICON_ALT)).dispatch(25753);
                            }
                            break;
                        case 2:
                            if ((Boolean) dispatchQuery(186734)) {
                                Context context = SettingItemFactory.appContext;
                                short base = (short) (SlotStore.loadSeed32() ^ 0x291f);
                                short step = (short) (SlotStore.loadSeed32() ^ 0x49e7);
                                int[] classCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    int code = codec.toCode(cp);
                                    classCodes[n] = codec.fromCode((DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ base + base + n * step) + code);
                                    n++;
                                }
                                Class<?> type = Class.forName(new String(classCodes, 0, n));
                                Class[] paramTypes = {int.class};
                                Object[] callArgs = {R.string.setting_acc_changelockpwd};
                                Method method = type.getMethod(DocFileUtils.decodeShifted("", (short) (RandomSource3.nextInt3() ^ 0x7278)), paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                PreferenceItem builder = new PreferenceItem(key, title);
                                Context summaryContext = SettingItemFactory.appContext;
                                Class<?> summaryType = Class.forName(ObfuscatedStrings3.decodeWithOffset("",
                                        (short) (MersenneRandom.nextInt() ^ 0x40be)));
                                Class[] summaryParamTypes = {int.class};
                                Object[] summaryArgs = {R.string.setting_acc_msg_changelockpwd};
                                short methodBase = (short) (SlotStore.loadSeed32() ^ 0x9f0);
                                short methodStep = (short) (SlotStore.loadSeed32() ^ 0x2385);
                                int[] summaryMethodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int m = 0;
                                while (methodReader.hasMore()) {
                                    int cp = methodReader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    summaryMethodCodes[m] = codec.fromCode(codec.toCode(cp) - (DecodeTable.KEYS[m % DecodeTable.KEYS.length] ^ m * methodStep + methodBase));
                                    m++;
                                }
                                Method summaryMethod = summaryType.getMethod(new String(summaryMethodCodes, 0, m), summaryParamTypes);
                                Object summary;
                                try {
                                    summaryMethod.setAccessible(true);
                                    summary = summaryMethod.invoke(summaryContext, summaryArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                item = (MenuNode) ((PreferenceItem) ((PreferenceItem) ((PreferenceItem) builder.dispatch(109448, (String) summary)).dispatch(469979, ItemKeys.ICON_KEY))
                                        .dispatch(186706, ArgumentConstants.ARG_THREE)).dispatch(218893);
                            }
                            break;
                        case 3:
                            if (MDApp.usePasskeyLockScreen()) {
                                Context context = SettingItemFactory.appContext;
                                Class<?> type = Class.forName(DocFileUtils.decodeText("",
                                        (short) (RandomSource2.nextInt2() ^ 0xfffff746)));
                                Class[] paramTypes = {int.class};
                                Object[] callArgs = {R.string.manage_passkey};
                                Method method = type.getMethod(ObfuscatedStrings3.decodeWithIndex("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffa39b)), paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) result;
                                PreferenceItem builder = (PreferenceItem) ((PreferenceItem) new PreferenceItem(key, title).dispatch(341219, ItemKeys.ICON_KEY)).dispatch(605176, ArgumentConstants.ARG_THREE);
                                Context summaryContext = SettingItemFactory.appContext;
                                Class<?> summaryType = Class.forName(BundleParser.decodeText("",
                                        (short) (RandomSource2.nextInt2() ^ 0xffff9334), (short) (RandomSource2.nextInt2() ^ 0xffffe81a)));
                                Class[] summaryParamTypes = {int.class};
                                Object[] summaryArgs = {R.string.manage_passkey_description};
                                short base = (short) (SlotStore.loadSeed32() ^ 0x70a5);
                                short step = (short) (SlotStore.loadSeed32() ^ 0x7db);
                                int[] summaryMethodCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    summaryMethodCodes[n] = codec.fromCode(codec.toCode(cp) - (base + n) - step);
                                    n++;
                                }
                                Method summaryMethod = summaryType.getMethod(new String(summaryMethodCodes, 0, n), summaryParamTypes);
                                Object summary;
                                try {
                                    summaryMethod.setAccessible(true);
                                    summary = summaryMethod.invoke(summaryContext, summaryArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                item = (MenuNode) ((PreferenceItem) builder.dispatch(592298, (String) summary)).dispatch(534355);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                }
            default:
                return dispatchRest(index, args);
        }
        return item;
    }
}
