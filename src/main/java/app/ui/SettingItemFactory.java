package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class SettingItemFactory {
    public static Context context;
    public HashMap<String, MenuNode> items;

    public ArrayList<MenuNode> getAllItems() {
        ArrayList<MenuNode> list = new ArrayList<>();
        for (String key : getItemMap().keySet()) {
            list.add(getItemMap().get(key));
        }
        return list;
    }

    public ArrayList<MenuNode> getChildItems(String str) {
        return getItemMap().get(str).childNodes;
    }

    public Object dispatch(int id, Object... args) {
        return dispatchPrivate(id, args);
    }

    public SettingItemFactory() {
    }

    // Builds the menu node for an item key; the id selects which group of items is resolved.
    private Object resolveItem(int id, Object... args) throws Throwable {
        Object result;
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 12:
                synchronized (this) {
                    if (items == null) {
                        dispatch(572988);
                    }
                    result = items;
                    break;
                }
            case 13:
                {
                    String key = (String) args[0];
                    key.hashCode();
                    short keySeed = (short) (SeedSource.value() ^ 0x4b90);
                    int[] keyCodes = new int["".length()];
                    CodePointReader keyReader = new CodePointReader("");
                    int keyLen = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        keyCodes[keyLen] = codec.encode(codec.decode(codePoint) - (keySeed ^ keyLen));
                        keyLen++;
                    }
                    boolean isPrimaryKey = key.equals(new String(keyCodes, 0, keyLen));
                    short configSeed = (short) (MaskSource.value() ^ 0xffffd250);
                    int[] configCodes = new int["".length()];
                    CodePointReader configReader = new CodePointReader("");
                    int configLen = 0;
                    while (configReader.hasNext()) {
                        int codePoint = configReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        configCodes[configLen] = codec.encode((configSeed ^ configLen) + codec.decode(codePoint));
                        configLen++;
                    }
                    String configKey = new String(configCodes, 0, configLen);
                    result = null;
                    String enabledValue = CipherTable.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffea69));
                    if (!isPrimaryKey) {
                        short otherSeed = (short) (SeedSource.value() ^ 0x38ab);
                        int[] otherCodes = new int[""
                                .length()];
                        CodePointReader otherReader = new CodePointReader("");
                        int otherLen = 0;
                        while (otherReader.hasNext()) {
                            int codePoint = otherReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            otherCodes[otherLen] = codec.encode(codec.decode(codePoint) - (otherSeed + otherSeed + otherLen));
                            otherLen++;
                        }
                        if (!key.equals(new String(otherCodes, 0, otherLen)) || (!enabledValue.equalsIgnoreCase(IConfigApp.getInstance()
                                .getString(configKey)) || !IDevice.isKnox2Device(MDApp.getAppContext())
                                && !(Boolean) StaticDispatcher.dispatch(418488, DeviceHelper.getInstance().fromContext(MDApp.getAppContext()))
                                || !enabledValue.equals(IConfigApp.getInstance()
                                .getValue(TextCipher.decode("", (short) (SaltSource.value() ^ 0x4ad1), (short) (SaltSource.value() ^ 0x3e6f))))
                                || !IDevice.isFingerprintEnabled(MDAppEX.getAppContext()) && !FeatureFlags.getInstance().isEnabled(64)
                                || !IDevice.isFIDOAvailable(MDAppEX.getAppContext()))) {
                            break;
                        }
                        Context ctx = SettingItemFactory.context;
                        short classSeed = (short) (SeedSource.value() ^ 0x7452);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLen = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            classCodes[classLen] = codec.encode(classSeed + classSeed + classSeed + classLen + codec.decode(codePoint));
                            classLen++;
                        }
                        Class<?> resClass = Class.forName(new String(classCodes, 0, classLen));
                        Class[] paramTypes = {int.class};
                        Object[] getterArgs = {R.string.setting_approval_auth};
                        Method getter = resClass.getMethod(NameCipher.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffcc56)), paramTypes);
                        Object value;
                        try {
                            getter.setAccessible(true);
                            value = getter.invoke(ctx, getterArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String title = (String) value;
                        result = (MenuNode) ((MenuNodeBuilder) new MenuNodeBuilder(key, title).dispatch(457103, ItemType.CATEGORY)).dispatch(334777);
                        break;
                    }
                    if (enabledValue.equalsIgnoreCase(IConfigApp.getInstance().getString(configKey))
                            && (IDevice.isKnox2Device(MDApp.getAppContext())
                            || (Boolean) StaticDispatcher.dispatch(418488, DeviceHelper.getInstance().fromContext(MDApp.getAppContext())))
                            && (MDAppEX.isAuthEnabled() || MDApp.usePasskeyLockScreen())
                            && (IDevice.isFingerprintEnabled(MDAppEX.getAppContext()) || FeatureFlags.getInstance().isEnabled(64))) {
                        Context ctx = SettingItemFactory.context;
                        short classSeed = (short) (OffsetSource.value() ^ 0xffff9457);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLen = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            classCodes[classLen] = codec.encode((CipherTable.keys[classLen % CipherTable.keys.length] ^ classSeed + classSeed + classLen) + decoded);
                            classLen++;
                        }
                        Class<?> resClass = Class.forName(new String(classCodes, 0, classLen));
                        Class[] paramTypes = {int.class};
                        Object[] getterArgs = {R.string.setting_approval_auth_type};
                        Method getter = resClass.getMethod(LabelCipher.decodeText("", (short) (ShiftSource.value() ^ 0x65a8)), paramTypes);
                        Object value;
                        try {
                            getter.setAccessible(true);
                            value = getter.invoke(ctx, getterArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String title = (String) value;
                        result = (MenuNode) ((MenuNodeBuilder) ((MenuNodeBuilder) new MenuNodeBuilder(key, title).dispatch(482855, ItemType.ENTRY)).dispatch(122326, WidgetType.SWITCH)).dispatch(379843);
                    }
                    break;
                }
            case 14:
                {
                    String key = (String) args[0];
                    key.hashCode();
                    int index = -1;
                    switch (key.hashCode()) {
                        case -880737279:
                            {
                                short seed = (short) (RuntimeState.initCachedValue() ^ 0xfffff96e);
                                short mask = (short) (RuntimeState.initCachedValue() ^ 0xffff9569);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int decoded = codec.decode(codePoint);
                                    codes[len] = codec.encode((CipherTable.keys[len % CipherTable.keys.length] ^ seed + seed + len * mask) + decoded);
                                    len++;
                                }
                                if (!key.equals(new String(codes, 0, len))) {
                                    break;
                                }
                                index = 0;
                                break;
                            }
                        case -633771560:
                            if (!key.equals(TokenCipher.decode("", (short) (ShiftSource.value() ^ 0x4162),
                                    (short) (ShiftSource.value() ^ 0x3c41)))) {
                                break;
                            }
                            index = 1;
                            break;
                        case -340876462:
                            {
                                short seed = (short) (MaskSource.value() ^ 0xffffe9da);
                                short mask = (short) (MaskSource.value() ^ 0xffffce10);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[len] = codec.encode((len * mask ^ seed) + codec.decode(codePoint));
                                    len++;
                                }
                                if (!key.equals(new String(codes, 0, len))) {
                                    break;
                                }
                                index = 2;
                                break;
                            }
                        default:
                            break;
                    }
                    String configKey = KeyCipher.decodeKey("",
                            (short) (SeedSource.value() ^ 0x1619));
                    short valueSeed = (short) (MixSource.value() ^ 0xffffb70f);
                    int[] valueCodes = new int["".length()];
                    CodePointReader valueReader = new CodePointReader("");
                    int valueLen = 0;
                    while (valueReader.hasNext()) {
                        int codePoint = valueReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        valueCodes[valueLen] = codec.encode(codec.decode(codePoint) - (valueSeed + valueSeed + valueSeed + valueLen));
                        valueLen++;
                    }
                    String enabledValue = new String(valueCodes, 0, valueLen);
                    result = null;
                    switch (index) {
                        case 0:
                            if (enabledValue.equalsIgnoreCase(IConfigApp.getInstance().getString(configKey))) {
                                Context ctx = SettingItemFactory.context;
                                short classSeed = (short) (MaskSource.value() ^ 0xffff8354);
                                int[] classCodes = new int[""
                                        .length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLen = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    classCodes[classLen] = codec.encode(codec.decode(codePoint) - (classSeed + classLen));
                                    classLen++;
                                }
                                Class<?> resClass = Class.forName(new String(classCodes, 0, classLen));
                                Class[] paramTypes = {int.class};
                                Object[] getterArgs = {R.string.setting_approval_delegate};
                                short methodSeed = (short) (MixSource.value() ^ 0xffffcce6);
                                int[] methodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int methodLen = 0;
                                while (methodReader.hasNext()) {
                                    int codePoint = methodReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    methodCodes[methodLen] = codec.encode(codec.decode(codePoint) - (methodSeed + methodSeed + methodLen));
                                    methodLen++;
                                }
                                Method getter = resClass.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                                Object value;
                                try {
                                    getter.setAccessible(true);
                                    value = getter.invoke(ctx, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                result = (MenuNode) ((MenuNodeBuilder) ((MenuNodeBuilder) new MenuNodeBuilder(key, title).dispatch(527921, ItemType.ENTRY)).dispatch(618052, WidgetType.LINK))
                                        .dispatch(572983);
                            }
                            break;
                        case 1:
                            if (enabledValue.equalsIgnoreCase(IConfigApp.getInstance().getString(configKey))) {
                                Context ctx = SettingItemFactory.context;
                                Class<?> resClass = Class.forName(ClassCipher.decode("",
                                        (short) (SaltSource.value() ^ 0x5214)));
                                Class[] paramTypes = {int.class};
                                Object[] getterArgs = {R.string.setting_approval_management};
                                short methodSeed = (short) (StepSource.value() ^ 0x575f);
                                int[] methodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int methodLen = 0;
                                while (methodReader.hasNext()) {
                                    int codePoint = methodReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    methodCodes[methodLen] = codec.encode((methodSeed ^ methodLen) + codec.decode(codePoint));
                                    methodLen++;
                                }
                                Method getter = resClass.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                                Object value;
                                try {
                                    getter.setAccessible(true);
                                    value = getter.invoke(ctx, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                result = (MenuNode) ((MenuNodeBuilder) new MenuNodeBuilder(key, title).dispatch(141641, ItemType.CATEGORY)).dispatch(122323);
                            }
                            break;
                        case 2:
                            if (enabledValue.equalsIgnoreCase(IConfigApp.getInstance().getString(configKey))) {
                                Context ctx = SettingItemFactory.context;
                                short classSeed = (short) (StepSource.value() ^ 0x2c88);
                                short classMask = (short) (StepSource.value() ^ 0x399e);
                                int[] classCodes = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLen = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    classCodes[classLen] = codec.encode(codec.decode(codePoint) - (CipherTable.keys[classLen % CipherTable.keys.length] ^ classLen * classMask + classSeed));
                                    classLen++;
                                }
                                Class<?> resClass = Class.forName(new String(classCodes, 0, classLen));
                                Class[] paramTypes = {int.class};
                                Object[] getterArgs = {R.string.approval};
                                Method getter = resClass.getMethod(NameCipher.decodeWithMask("", (short) (SeedSource.value() ^ 0x3a6),
                                        (short) (SeedSource.value() ^ 0x74d)), paramTypes);
                                Object value;
                                try {
                                    getter.setAccessible(true);
                                    value = getter.invoke(ctx, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                MenuNodeBuilder builder = (MenuNodeBuilder) ((MenuNodeBuilder) new MenuNodeBuilder(key, title).dispatch(611615, ItemType.ENTRY)).dispatch(508606, WidgetType.LINK);
                                Context extraCtx = SettingItemFactory.context;
                                Class<?> extraClass = Class.forName(TypeCipher.decodeClassName("",
                                        (short) (StepSource.value() ^ 0x1636), (short) (StepSource.value() ^ 0x1385)));
                                Class[] extraParamTypes = {int.class};
                                Object[] extraArgs = {R.drawable.ic_setting_menu_approve};
                                Method extraGetter = extraClass.getMethod(MethodCipher.decode("",
                                        (short) (OffsetSource.value() ^ 0xfffff151), (short) (OffsetSource.value() ^ 0xfffffb56)), extraParamTypes);
                                Object extraValue;
                                try {
                                    extraGetter.setAccessible(true);
                                    extraValue = extraGetter.invoke(extraCtx, extraArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                result = (MenuNode) ((MenuNodeBuilder) builder.dispatch(115887, (Drawable) extraValue)).dispatch(77257);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                }
            case 15:
                {
                    String key = (String) args[0];
                    key.hashCode();
                    int index = -1;
                    switch (key.hashCode()) {
                        case -1704445875:
                            {
                                short seed = (short) (RuntimeState.initCachedValue() ^ 0xffff9e24);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[len] = codec.encode(codec.decode(codePoint) - (seed + seed + seed + len));
                                    len++;
                                }
                                if (!key.equals(new String(codes, 0, len))) {
                                    break;
                                }
                                index = 0;
                                break;
                            }
                        case -1425506861:
                            {
                                short seed = (short) (SaltSource.value() ^ 0x13d);
                                int[] codes = new int[""
                                        .length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[len] = codec.encode(seed + seed + len + codec.decode(codePoint));
                                    len++;
                                }
                                if (!key.equals(new String(codes, 0, len))) {
                                    break;
                                }
                                index = 1;
                                break;
                            }
                        case -329585401:
                            if (!key.equals(ValueCipher.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffc20d),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffba3b)))) {
                                break;
                            }
                            index = 2;
                            break;
                        case -304798619:
                            {
                                short seed = (short) (OffsetSource.value() ^ 0xffff8a88);
                                short mask = (short) (OffsetSource.value() ^ 0xffffa9f7);
                                int[] codes = new int[""
                                        .length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[len] = codec.encode(codec.decode(codePoint) - (seed + len) - mask);
                                    len++;
                                }
                                if (!key.equals(new String(codes, 0, len))) {
                                    break;
                                }
                                index = 3;
                                break;
                            }
                        case 873776385:
                            if (!key.equals(TypeCipher.decodeKey("",
                                    (short) (ShiftSource.value() ^ 0x542f), (short) (ShiftSource.value() ^ 0x62b4)))) {
                                break;
                            }
                            index = 4;
                            break;
                        case 1130953822:
                            if (!key.equals(LabelCipher.decodeText("",
                                    (short) (SeedSource.value() ^ 0x5f7)))) {
                                break;
                            }
                            index = 5;
                            break;
                        case 1325104875:
                            if (!key.equals(KeyCipher.decodeText("",
                                    (short) (OffsetSource.value() ^ 0xffff9dab)))) {
                                break;
                            }
                            index = 6;
                            break;
                        case 1717766717:
                            if (!key.equals(NameCipher.decode("",
                                    (short) (StepSource.value() ^ 0x5e24)))) {
                                break;
                            }
                            index = 7;
                            break;
                        case 1760142985:
                            if (!key.equals(ValueCipher.decode("",
                                    (short) (SeedSource.value() ^ 0x3411)))) {
                                break;
                            }
                            index = 8;
                            break;
                        case 1794010804:
                            if (!key.equals(TextCipher.decode("", (short) (SaltSource.value() ^ 0x31c5),
                                    (short) (SaltSource.value() ^ 0x3ca4)))) {
                                break;
                            }
                            index = 9;
                            break;
                        default:
                            break;
                    }
                    switch (index) {
                        case 0:
                            {
                                Context ctx = SettingItemFactory.context;
                                Class<?> resClass = Class.forName(TextCipher.decode("",
                                        (short) (SeedSource.value() ^ 0xd08), (short) (SeedSource.value() ^ 0x31d7)));
                                Class[] paramTypes = {int.class};
                                Object[] getterArgs = {R.string.menu_schedule};
                                short methodSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffa63d);
                                int[] methodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int methodLen = 0;
                                while (methodReader.hasNext()) {
                                    int codePoint = methodReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    methodCodes[methodLen] = codec.encode(methodSeed + methodSeed + methodSeed + methodLen + codec.decode(codePoint));
                                    methodLen++;
                                }
                                Method getter = resClass.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                                Object value;
                                try {
                                    getter.setAccessible(true);
                                    value = getter.invoke(ctx, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                MenuNodeBuilder builder = (MenuNodeBuilder) ((MenuNodeBuilder) new MenuNodeBuilder(key, title).dispatch(122327, ItemType.ENTRY)).dispatch(334780, WidgetType.LINK);
                                Context extraCtx = SettingItemFactory.context;
                                Class<?> extraClass = Class.forName(NameCipher.decode("",
                                        (short) (MaskSource.value() ^ 0xfffff6bd)));
                                Class[] extraParamTypes = {int.class};
                                Object[] extraArgs = {R.drawable.ic_setting_menu_schedule};
                                Method extraGetter = extraClass.getMethod(KeyCipher.decodeText("",
                                        (short) (MixSource.value() ^ 0xffff932d)), extraParamTypes);
                                Object extraValue;
                                try {
                                    extraGetter.setAccessible(true);
                                    extraValue = extraGetter.invoke(extraCtx, extraArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                result = (MenuNode) ((MenuNodeBuilder) builder.dispatch(45069, (Drawable) extraValue)).dispatch(309025);
                                break;
                            }
                        case 1:
                            {
                                Context ctx = SettingItemFactory.context;
                                short classSeed = (short) (SeedSource.value() ^ 0x1141);
                                int[] classCodes = new int[""
                                        .length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLen = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    classCodes[classLen] = codec.encode(codec.decode(codePoint) - (classSeed ^ classLen));
                                    classLen++;
                                }
                                Class<?> resClass = Class.forName(new String(classCodes, 0, classLen));
                                Class[] paramTypes = {int.class};
                                Object[] getterArgs = {R.string.display_settings};
                                Method getter = resClass.getMethod(LabelCipher.decodeMethodName("",
                                        (short) (MixSource.value() ^ 0xffffec63)), paramTypes);
                                Object value;
                                try {
                                    getter.setAccessible(true);
                                    value = getter.invoke(ctx, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                MenuNodeBuilder builder = (MenuNodeBuilder) ((MenuNodeBuilder) new MenuNodeBuilder(key, title).dispatch(263963, ItemType.ENTRY)).dispatch(379846, WidgetType.LINK);
                                Context extraCtx = SettingItemFactory.context;
                                short extraClassSeed = (short) (MixSource.value() ^ 0xfffff555);
                                int[] extraClassCodes = new int[""
                                        .length()];
                                CodePointReader extraClassReader = new CodePointReader("");
                                int extraClassLen = 0;
                                while (extraClassReader.hasNext()) {
                                    int codePoint = extraClassReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    extraClassCodes[extraClassLen] = codec.encode(codec.decode(codePoint) - (extraClassSeed + extraClassLen));
                                    extraClassLen++;
                                }
                                Class<?> extraClass = Class.forName(new String(extraClassCodes, 0, extraClassLen));
                                Class[] extraParamTypes = {int.class};
                                Object[] extraArgs = {R.drawable.ic_setting_menu_display};
                                short extraMethodSeed = (short) (MaskSource.value() ^ 0xffffdae5);
                                int[] extraMethodCodes = new int["".length()];
                                CodePointReader extraMethodReader = new CodePointReader("");
                                int extraMethodLen = 0;
                                while (extraMethodReader.hasNext()) {
                                    int codePoint = extraMethodReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    extraMethodCodes[extraMethodLen] = codec.encode(codec.decode(codePoint) - (extraMethodSeed + extraMethodSeed + extraMethodLen));
                                    extraMethodLen++;
                                }
                                Method extraGetter = extraClass.getMethod(new String(extraMethodCodes, 0, extraMethodLen), extraParamTypes);
                                Object extraValue;
                                try {
                                    extraGetter.setAccessible(true);
                                    extraValue = extraGetter.invoke(extraCtx, extraArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                result = (MenuNode) ((MenuNodeBuilder) builder.dispatch(6441, (Drawable) extraValue)).dispatch(585859);
                                break;
                            }
                        case 2:
                            {
                                Context ctx = SettingItemFactory.context;
                                Class<?> resClass = Class.forName(NameCipher.decodeWithShift("",
                                        (short) (StepSource.value() ^ 0x31fc), (short) (StepSource.value() ^ 0x33ca)));
                                Class[] paramTypes = {int.class};
                                Object[] getterArgs = {R.string.setting_text_theme_title};
                                short methodSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffc16c);
                                short methodMask = (short) (RuntimeState.initCachedValue() ^ 0xffffb6a4);
                                int[] methodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int methodLen = 0;
                                while (methodReader.hasNext()) {
                                    int codePoint = methodReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    methodCodes[methodLen] = codec.encode(codec.decode(codePoint) - (methodSeed + methodLen) + methodMask);
                                    methodLen++;
                                }
                                Method getter = resClass.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                                Object value;
                                try {
                                    getter.setAccessible(true);
                                    value = getter.invoke(ctx, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                MenuNodeBuilder builder = new MenuNodeBuilder(key, title);
                                Context extraCtx = SettingItemFactory.context;
                                Class<?> extraClass = Class.forName(TypeCipher.decodeClassName("",
                                        (short) (SeedSource.value() ^ 0x9dc), (short) (SeedSource.value() ^ 0x74fd)));
                                Class[] extraParamTypes = {int.class};
                                Object[] extraArgs = {R.string.setting_text_theme_subtitle};
                                Method extraGetter = extraClass.getMethod(MethodCipher.decode("", (short) (SeedSource.value() ^ 0x23a7),
                                        (short) (SeedSource.value() ^ 0x5ed9)), extraParamTypes);
                                Object extraValue;
                                try {
                                    extraGetter.setAccessible(true);
                                    extraValue = extraGetter.invoke(extraCtx, extraArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                result = (MenuNode) ((MenuNodeBuilder) ((MenuNodeBuilder) ((MenuNodeBuilder) builder.dispatch(193142, (String) extraValue)).dispatch(154517, ItemType.ENTRY))
                                        .dispatch(431350, WidgetType.CHECKBOX)).dispatch(334777);
                                break;
                            }
                        case 3:
                            {
                                Context ctx = SettingItemFactory.context;
                                short classSeed = (short) (MixSource.value() ^ 0xffff8ca7);
                                int[] classCodes = new int[""
                                        .length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLen = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    classCodes[classLen] = codec.encode(classSeed + classSeed + classLen + codec.decode(codePoint));
                                    classLen++;
                                }
                                Class<?> resClass = Class.forName(new String(classCodes, 0, classLen));
                                Class[] paramTypes = {int.class};
                                Object[] getterArgs = {R.string.screen_setting_home_theme_title};
                                Method getter = resClass.getMethod(LabelCipher.decodeName("",
                                        (short) (SeedSource.value() ^ 0x1647)), paramTypes);
                                Object value;
                                try {
                                    getter.setAccessible(true);
                                    value = getter.invoke(ctx, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                result = (MenuNode) ((MenuNodeBuilder) new MenuNodeBuilder(key, title).dispatch(186707, ItemType.CATEGORY)).dispatch(302587);
                                break;
                            }
                        case 4:
                            {
                                Context ctx = SettingItemFactory.context;
                                short classSeed = (short) (StepSource.value() ^ 0x33a0);
                                short classMask = (short) (StepSource.value() ^ 0x790b);
                                int[] classCodes = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLen = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    classCodes[classLen] = codec.encode(codec.decode(codePoint) - (classSeed + classLen) - classMask);
                                    classLen++;
                                }
                                Class<?> resClass = Class.forName(new String(classCodes, 0, classLen));
                                Class[] paramTypes = {int.class};
                                Object[] getterArgs = {R.string.setting_calendar_timezone_select_title};
                                Method getter = resClass.getMethod(ValueCipher.decodePair("", (short) (SaltSource.value() ^ 0x5323),
                                        (short) (SaltSource.value() ^ 0x6b36)), paramTypes);
                                Object value;
                                try {
                                    getter.setAccessible(true);
                                    value = getter.invoke(ctx, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                result = (MenuNode) ((MenuNodeBuilder) ((MenuNodeBuilder) new MenuNodeBuilder(key, title).dispatch(527921, ItemType.ENTRY)).dispatch(32194, WidgetType.SWITCH))
                                        .dispatch(257521);
                                break;
                            }
                        case 5:
                            {
                                Context ctx = SettingItemFactory.context;
                                Class<?> resClass = Class.forName(NameCipher.decode("",
                                        (short) (StepSource.value() ^ 0x68d8)));
                                Class[] paramTypes = {int.class};
                                Object[] getterArgs = {R.string.setting_content_autofit};
                                Method getter = resClass.getMethod(KeyCipher.decodeText("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffb327)), paramTypes);
                                Object value;
                                try {
                                    getter.setAccessible(true);
                                    value = getter.invoke(ctx, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                MenuNodeBuilder builder = new MenuNodeBuilder(key, title);
                                Context extraCtx = SettingItemFactory.context;
                                short extraClassSeed = (short) (MixSource.value() ^ 0xffffaa87);
                                int[] extraClassCodes = new int["".length()];
                                CodePointReader extraClassReader = new CodePointReader("");
                                int extraClassLen = 0;
                                while (extraClassReader.hasNext()) {
                                    int codePoint = extraClassReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    extraClassCodes[extraClassLen] = codec.encode(extraClassSeed + extraClassLen + codec.decode(codePoint));
                                    extraClassLen++;
                                }
                                Class<?> extraClass = Class.forName(new String(extraClassCodes, 0, extraClassLen));
                                Class[] extraParamTypes = {int.class};
                                Object[] extraArgs = {R.string.setting_content_autofit_explain};
                                short extraMethodSeed = (short) (MaskSource.value() ^ 0xffffceb3);
                                short extraMethodMask = (short) (MaskSource.value() ^ 0xffffd458);
                                int[] extraMethodCodes = new int["".length()];
                                CodePointReader extraMethodReader = new CodePointReader("");
                                int extraMethodLen = 0;
                                while (extraMethodReader.hasNext()) {
                                    int codePoint = extraMethodReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    extraMethodCodes[extraMethodLen] = codec.encode((extraMethodLen * extraMethodMask ^ extraMethodSeed) + codec.decode(codePoint));
                                    extraMethodLen++;
                                }
                                Method extraGetter = extraClass.getMethod(new String(extraMethodCodes, 0, extraMethodLen), extraParamTypes);
                                Object extraValue;
                                try {
                                    extraGetter.setAccessible(true);
                                    extraValue = extraGetter.invoke(extraCtx, extraArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                result = (MenuNode) ((MenuNodeBuilder) ((MenuNodeBuilder) ((MenuNodeBuilder) builder.dispatch(251084, (String) extraValue)).dispatch(90137, ItemType.ENTRY))
                                        .dispatch(630928, WidgetType.DETAIL)).dispatch(83695);
                                break;
                            }
                        case 6:
                            {
                                Context ctx = SettingItemFactory.context;
                                short classSeed = (short) (RuntimeState.initCachedValue() ^ 0xffff90f9);
                                int[] classCodes = new int[""
                                        .length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLen = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    classCodes[classLen] = codec.encode(codec.decode(codePoint) - (classSeed + classLen));
                                    classLen++;
                                }
                                Class<?> resClass = Class.forName(new String(classCodes, 0, classLen));
                                Class[] paramTypes = {int.class};
                                Object[] getterArgs = {R.string.setting_calendar_timezone_setting_title};
                                Method getter = resClass.getMethod(LabelCipher.decodeIdentifier("", (short) (MixSource.value() ^ 0xffffd72d)),
                                        paramTypes);
                                Object value;
                                try {
                                    getter.setAccessible(true);
                                    value = getter.invoke(ctx, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                MenuNodeBuilder builder = new MenuNodeBuilder(key, title);
                                Context extraCtx = SettingItemFactory.context;
                                Class<?> extraClass = Class.forName(TextCipher.decode("",
                                        (short) (MixSource.value() ^ 0xffffecbd), (short) (MixSource.value() ^ 0xffff8151)));
                                Class[] extraParamTypes = {int.class};
                                Object[] extraArgs = {R.string.setting_calendar_timezone_setting_guide};
                                Method extraGetter = extraClass.getMethod(ValueCipher.decode("",
                                        (short) (SeedSource.value() ^ 0x47b2)), extraParamTypes);
                                Object extraValue;
                                try {
                                    extraGetter.setAccessible(true);
                                    extraValue = extraGetter.invoke(extraCtx, extraArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                result = (MenuNode) ((MenuNodeBuilder) ((MenuNodeBuilder) ((MenuNodeBuilder) builder.dispatch(457100, (String) extraValue)).dispatch(502169, ItemType.ENTRY))
                                        .dispatch(321904, WidgetType.DETAIL)).dispatch(154513);
                                break;
                            }
                        case 7:
                            {
                                Context ctx = SettingItemFactory.context;
                                Class<?> resClass = Class.forName(ClassCipher.decode("",
                                        (short) (MixSource.value() ^ 0xffffabd5)));
                                Class[] paramTypes = {int.class};
                                Object[] getterArgs = {R.string.setting_calendar_management};
                                short methodSeed = (short) (ShiftSource.value() ^ 0x1d3a);
                                int[] methodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int methodLen = 0;
                                while (methodReader.hasNext()) {
                                    int codePoint = methodReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    methodCodes[methodLen] = codec.encode((methodSeed ^ methodLen) + codec.decode(codePoint));
                                    methodLen++;
                                }
                                Method getter = resClass.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                                Object value;
                                try {
                                    getter.setAccessible(true);
                                    value = getter.invoke(ctx, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                result = (MenuNode) ((MenuNodeBuilder) new MenuNodeBuilder(key, title).dispatch(90137, ItemType.CATEGORY)).dispatch(431347);
                                break;
                            }
                        case 8:
                            {
                                Context ctx = SettingItemFactory.context;
                                short classSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffb64b);
                                short classMask = (short) (RuntimeState.initCachedValue() ^ 0xffffd7c7);
                                int[] classCodes = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLen = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    classCodes[classLen] = codec.encode(classSeed + classLen + codec.decode(codePoint) - classMask);
                                    classLen++;
                                }
                                Class<?> resClass = Class.forName(new String(classCodes, 0, classLen));
                                Class[] paramTypes = {int.class};
                                Object[] getterArgs = {R.string.setting_screen};
                                short methodSeed = (short) (OffsetSource.value() ^ 0xffffb192);
                                short methodMask = (short) (OffsetSource.value() ^ 0xffffd6be);
                                int[] methodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int methodLen = 0;
                                while (methodReader.hasNext()) {
                                    int codePoint = methodReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    methodCodes[methodLen] = codec.encode(methodSeed + methodLen + codec.decode(codePoint) + methodMask);
                                    methodLen++;
                                }
                                Method getter = resClass.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                                Object value;
                                try {
                                    getter.setAccessible(true);
                                    value = getter.invoke(ctx, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                result = (MenuNode) ((MenuNodeBuilder) new MenuNodeBuilder(key, title).dispatch(418475, ItemType.CATEGORY)).dispatch(521479);
                                break;
                            }
                        case 9:
                            {
                                Context ctx = SettingItemFactory.context;
                                short classSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffffa4);
                                short classMask = (short) (RuntimeState.initCachedValue() ^ 0xffffa56e);
                                int[] classCodes = new int[""
                                        .length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLen = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    classCodes[classLen] = codec.encode(codec.decode(codePoint) - (CipherTable.keys[classLen % CipherTable.keys.length] ^ classLen * classMask + classSeed));
                                    classLen++;
                                }
                                Class<?> resClass = Class.forName(new String(classCodes, 0, classLen));
                                Class[] paramTypes = {int.class};
                                Object[] getterArgs = {R.string.setting_title_textsize};
                                short methodSeed = (short) (SaltSource.value() ^ 0x2712);
                                short methodMask = (short) (SaltSource.value() ^ 0x7b5b);
                                int[] methodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int methodLen = 0;
                                while (methodReader.hasNext()) {
                                    int codePoint = methodReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    methodCodes[methodLen] = codec.encode(codec.decode(codePoint) - (methodSeed + methodLen) + methodMask);
                                    methodLen++;
                                }
                                Method getter = resClass.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                                Object value;
                                try {
                                    getter.setAccessible(true);
                                    value = getter.invoke(ctx, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                result = (MenuNode) ((MenuNodeBuilder) ((MenuNodeBuilder) new MenuNodeBuilder(key, title).dispatch(572987, ItemType.ENTRY)).dispatch(489292, WidgetType.SWITCH))
                                        .dispatch(360529);
                                break;
                            }
                        default:
                            result = null;
                            break;
                    }
                    break;
                }
            case 16:
                {
                    String key = (String) args[0];
                    key.hashCode();
                    int index = -1;
                    switch (key.hashCode()) {
                        case -1729043816:
                            {
                                short seed = (short) (MixSource.value() ^ 0xffff8c72);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[len] = codec.encode(codec.decode(codePoint) - (seed + seed + seed + len));
                                    len++;
                                }
                                if (!key.equals(new String(codes, 0, len))) {
                                    break;
                                }
                                index = 0;
                                break;
                            }
                        case -1327676608:
                            if (!key.equals(KeyCipher.decodeKey("",
                                    (short) (StepSource.value() ^ 0x748a)))) {
                                break;
                            }
                            index = 1;
                            break;
                        case -791257214:
                            if (!key.equals(ValueCipher.decodePair("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffca45), (short) (RuntimeState.initCachedValue() ^ 0xffffa739)))) {
                                break;
                            }
                            index = 2;
                            break;
                        case 105380932:
                            if (!key.equals(TokenCipher.decode("", (short) (SaltSource.value() ^ 0x3b87),
                                    (short) (SaltSource.value() ^ 0x7034)))) {
                                break;
                            }
                            index = 3;
                            break;
                        case 281166562:
                            if (!key.equals(TypeCipher.decodeKey("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xfffff463), (short) (RuntimeState.initCachedValue() ^ 0xffff92e4)))) {
                                break;
                            }
                            index = 4;
                            break;
                        case 2020827576:
                            if (!key.equals(LabelCipher.decodeText("",
                                    (short) (OffsetSource.value() ^ 0xffffddd8)))) {
                                break;
                            }
                            index = 5;
                            break;
                        default:
                            break;
                    }
                    result = null;
                    switch (index) {
                        case 0:
                            {
                                Context ctx = SettingItemFactory.context;
                                Class<?> resClass = Class.forName(CipherTable.decode("",
                                        (short) (ShiftSource.value() ^ 0x3b90)));
                                Class[] paramTypes = {int.class};
                                Object[] getterArgs = {R.string.setting_general_alarm_vip};
                                Method getter = resClass.getMethod(LabelCipher.decodeIdentifier("", (short) (RuntimeState.initCachedValue() ^ 0xffff9656)), paramTypes);
                                Object value;
                                try {
                                    getter.setAccessible(true);
                                    value = getter.invoke(ctx, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                result = (MenuNode) ((MenuNodeBuilder) ((MenuNodeBuilder) new MenuNodeBuilder(key, title).dispatch(173831, ItemType.ENTRY)).dispatch(553672, WidgetType.SWITCH))
                                        .dispatch(257521);
                                break;
                            }
                        case 1:
                            {
                                Context ctx = SettingItemFactory.context;
                                short classSeed = (short) (OffsetSource.value() ^ 0xffffbe3f);
                                short classMask = (short) (OffsetSource.value() ^ 0xffffa86d);
                                int[] classCodes = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLen = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    classCodes[classLen] = codec.encode(classSeed + classLen + codec.decode(codePoint) - classMask);
                                    classLen++;
                                }
                                Class<?> resClass = Class.forName(new String(classCodes, 0, classLen));
                                Class[] paramTypes = {int.class};
                                Object[] getterArgs = {R.string.setting_noti_shortcut};
                                Method getter = resClass.getMethod(MethodCipher.decode("", (short) (ShiftSource.value() ^ 0x3550),
                                        (short) (ShiftSource.value() ^ 0x962)), paramTypes);
                                Object value;
                                try {
                                    getter.setAccessible(true);
                                    value = getter.invoke(ctx, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                MenuNodeBuilder builder = new MenuNodeBuilder(key, title);
                                Context extraCtx = SettingItemFactory.context;
                                short extraClassSeed = (short) (ShiftSource.value() ^ 0x22cb);
                                int[] extraClassCodes = new int[""
                                        .length()];
                                CodePointReader extraClassReader = new CodePointReader("");
                                int extraClassLen = 0;
                                while (extraClassReader.hasNext()) {
                                    int codePoint = extraClassReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    extraClassCodes[extraClassLen] = codec.encode(codec.decode(codePoint) - (extraClassSeed ^ extraClassLen));
                                    extraClassLen++;
                                }
                                Class<?> extraClass = Class.forName(new String(extraClassCodes, 0, extraClassLen));
                                Class[] extraParamTypes = {int.class};
                                Object[] extraArgs = {R.string.setting_noti_shortcut_description};
                                Method extraGetter = extraClass.getMethod(LabelCipher.decodeMethodName("", (short) (OffsetSource.value() ^ 0xffffe9d7)), extraParamTypes);
                                Object extraValue;
                                try {
                                    extraGetter.setAccessible(true);
                                    extraValue = extraGetter.invoke(extraCtx, extraArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                result = (MenuNode) ((MenuNodeBuilder) ((MenuNodeBuilder) ((MenuNodeBuilder) builder.dispatch(566546, (String) extraValue)).dispatch(19319, ItemType.ENTRY))
                                        .dispatch(212458, WidgetType.CHECKBOX)).dispatch(109447);
                                break;
                            }
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            {
                                if (MDApp.isAvailableNotificationChannel()) {
                                    break;
                                }
                                Context ctx = SettingItemFactory.context;
                                Class<?> resClass = Class.forName(NameCipher.decodeWithShift("",
                                        (short) (MixSource.value() ^ 0xffffea6b), (short) (MixSource.value() ^ 0xffff926d)));
                                Class[] paramTypes = {int.class};
                                Object[] getterArgs = {R.string.setting_vibration1};
                                Method getter = resClass.getMethod(NameCipher.decodeWithMask("", (short) (StepSource.value() ^ 0x6cac),
                                        (short) (StepSource.value() ^ 0x64b5)), paramTypes);
                                Object value;
                                try {
                                    getter.setAccessible(true);
                                    value = getter.invoke(ctx, getterArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                result = (MenuNode) ((MenuNodeBuilder) ((MenuNodeBuilder) new MenuNodeBuilder(key, title).dispatch(560111, ItemType.ENTRY)).dispatch(70822, WidgetType.DETAIL))
                                        .dispatch(51505);
                                break;
                            }
                        default:
                            break;
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static SettingItemFactory getInstance(Context context2) {
        return (SettingItemFactory) dispatchStatic(527927, context2);
    }

    private HashMap<String, MenuNode> getItemMap() {
        return (HashMap) dispatchPrivate(360540);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 10:
                return context;
            case 11:
                context = (Context) args[0];
                return FactoryHolder.instance;
            default:
                return null;
        }
    }
}
