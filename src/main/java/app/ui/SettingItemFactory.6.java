package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettingItemFactory {
    public static Context appContext;
    public HashMap<String, MenuNode> itemsByKey;

    private Object dispatchSettings(int i, Object... objArr) {
        try {
            Object result = null;
            int op = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (op) {
                case 29: {
                    String str = (String) objArr[0];
                    int index = -1;
                    // the key's hash selects a candidate whose decoded name must match
                    switch (str.hashCode()) {
                        case -1880574469: {
                            short k1 = (short) (MersenneRandom.nextInt() ^ 0x3829);
                            short k2 = (short) (MersenneRandom.nextInt() ^ 0x59c4);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.encode(k1 + n + codec.decode(ch) - k2);
                                n++;
                            }
                            if (str.equals(new String(codes, 0, n))) {
                                index = 0;
                            }
                            break;
                        }
                        case -1689681157:
                            if (str.equals(ReflectionStrings.decodePair("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffb0fa),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffa208)))) {
                                index = 1;
                            }
                            break;
                        case -535180807:
                            if (str.equals(ReflectionStrings.decodeOffset("",
                                    (short) (RandomSource.nextInt() ^ 0x66b1),
                                    (short) (RandomSource.nextInt() ^ 0x4e57)))) {
                                index = 2;
                            }
                            break;
                        case 452632744: {
                            short k1 = (short) (LoadUtil.getLoadTime() ^ 0xffffe503);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.encode(codec.decode(ch) - (k1 + k1 + k1 + n));
                                n++;
                            }
                            if (str.equals(new String(codes, 0, n))) {
                                index = 3;
                            }
                            break;
                        }
                        case 729388699: {
                            short k1 = (short) (SeedGenerator.nextInt() ^ 0x1d16);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.encode(k1 + k1 + n + codec.decode(ch));
                                n++;
                            }
                            if (str.equals(new String(codes, 0, n))) {
                                index = 4;
                            }
                            break;
                        }
                        case 926851448: {
                            short k1 = (short) (RandomSource.nextInt() ^ 0x2969);
                            short k2 = (short) (RandomSource.nextInt() ^ 0x261d);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int d = codec.decode(ch);
                                codes[n] = codec.encode((KeyTable.VALUES[n % KeyTable.VALUES.length] ^ k1 + k1 + n * k2) + d);
                                n++;
                            }
                            if (str.equals(new String(codes, 0, n))) {
                                index = 5;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    switch (index) {
                        case 0: {
                            Context context = appContext;
                            Class<?> cls = Class.forName(HashUtil.decodeString("",
                                    (short) (SeedGenerator.nextInt() ^ 0x4c91), (short) (SeedGenerator.nextInt() ^ 0x2b31)));
                            Class[] argTypes = {int.class};
                            Object[] args = {R.string.setting_vip_mail_noti1};
                            short k1 = (short) (MersenneRandom.nextInt() ^ 0x778a);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.encode(codec.decode(ch) - (k1 ^ n));
                                n++;
                            }
                            Method method = cls.getMethod(new String(codes, 0, n), argTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            String title = (String) value;
                            PreferenceItem item = new PreferenceItem(str, title);
                            Context context2 = appContext;
                            short k2 = (short) (RandomSource.nextInt() ^ 0x3401);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int n2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes2[n2] = codec.encode((k2 ^ n2) + codec.decode(ch));
                                n2++;
                            }
                            Class<?> cls2 = Class.forName(new String(codes2, 0, n2));
                            Class[] argTypes2 = {int.class};
                            Object[] args2 = {R.string.setting_vip_mail_noti2};
                            short k3 = (short) (MersenneRandom.nextInt() ^ 0x1dac);
                            int[] codes3 = new int["".length()];
                            CharCursor cursor3 = new CharCursor("");
                            int n3 = 0;
                            while (cursor3.hasNext()) {
                                int ch = cursor3.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes3[n3] = codec.encode(codec.decode(ch) - (k3 + n3));
                                n3++;
                            }
                            Method method2 = cls2.getMethod(new String(codes3, 0, n3), argTypes2);
                            Object value2;
                            try {
                                method2.setAccessible(true);
                                value2 = method2.invoke(context2, args2);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            PreferenceItem builder = (PreferenceItem) ((PreferenceItem) item.call(553670, (String) value2))
                                    .call(444227, ItemKind.DEFAULT);
                            if (MDApp.isAvailableNotificationChannel()) {
                                builder.call(257524, ItemMode.PRIMARY);
                            } else {
                                builder.call(366970, ItemMode.SECONDARY);
                            }
                            result = (MenuNode) builder.call(508603);
                            break;
                        }
                        case 1: {
                            Context context = appContext;
                            short k1 = (short) (AppConstants.getBuildTimestamp() ^ 0xb2e);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.encode(codec.decode(ch) - (k1 + k1 + k1 + n));
                                n++;
                            }
                            Class<?> cls = Class.forName(new String(codes, 0, n));
                            Class[] argTypes = {int.class};
                            Object[] args = {R.string.setting_vip_mail_led_noti1};
                            short k2 = (short) (RuntimeState.initCachedValue() ^ 0xfffff028);
                            short k3 = (short) (RuntimeState.initCachedValue() ^ 0xffffd3aa);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int n2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes2[n2] = codec.encode(codec.decode(ch) - (KeyTable.VALUES[n2 % KeyTable.VALUES.length] ^ n2 * k3 + k2));
                                n2++;
                            }
                            Method method = cls.getMethod(new String(codes2, 0, n2), argTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            String title = (String) value;
                            PreferenceItem item = new PreferenceItem(str, title);
                            Context context2 = appContext;
                            short k4 = (short) (MersenneRandom.nextInt() ^ 0x4b7a);
                            short k5 = (short) (MersenneRandom.nextInt() ^ 0x487e);
                            int[] codes3 = new int["".length()];
                            CharCursor cursor3 = new CharCursor("");
                            int n3 = 0;
                            while (cursor3.hasNext()) {
                                int ch = cursor3.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes3[n3] = codec.encode(codec.decode(ch) - (k4 + n3) + k5);
                                n3++;
                            }
                            Class<?> cls2 = Class.forName(new String(codes3, 0, n3));
                            Class[] argTypes2 = {int.class};
                            Object[] args2 = {R.string.setting_vip_mail_led_noti2};
                            short k6 = (short) (RandomSource.nextInt() ^ 0x3505);
                            short k7 = (short) (RandomSource.nextInt() ^ 0x198a);
                            int[] codes4 = new int["".length()];
                            CharCursor cursor4 = new CharCursor("");
                            int n4 = 0;
                            while (cursor4.hasNext()) {
                                int ch = cursor4.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes4[n4] = codec.encode(k6 + n4 + codec.decode(ch) - k7);
                                n4++;
                            }
                            Method method2 = cls2.getMethod(new String(codes4, 0, n4), argTypes2);
                            Object value2;
                            try {
                                method2.setAccessible(true);
                                value2 = method2.invoke(context2, args2);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            result = (MenuNode) ((PreferenceItem) ((PreferenceItem) ((PreferenceItem) item.call(366968, (String) value2))
                                    .call(405599, ItemKind.DEFAULT)).call(218896, ItemMode.SECONDARY)).call(637363);
                            break;
                        }
                        case 2: {
                            if (MDApp.isAvailableNotificationChannel()) {
                                break;
                            }
                            Context context = appContext;
                            Class<?> cls = Class.forName(StringCodec.decode("",
                                    (short) (RandomSource.nextInt() ^ 0x90b), (short) (RandomSource.nextInt() ^ 0x7058)));
                            Class[] argTypes = {int.class};
                            Object[] args = {R.string.setting_approval_noti1};
                            short k1 = (short) (MersenneRandom.nextInt() ^ 0x190c);
                            short k2 = (short) (MersenneRandom.nextInt() ^ 0x3474);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.encode(codec.decode(ch) - (k1 + n) - k2);
                                n++;
                            }
                            Method method = cls.getMethod(new String(codes, 0, n), argTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            String title = (String) value;
                            PreferenceItem item = new PreferenceItem(str, title);
                            Context context2 = appContext;
                            short k3 = (short) (RandomSource.nextInt() ^ 0x4fe5);
                            short k4 = (short) (RandomSource.nextInt() ^ 0x26ee);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int n2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int d = codec.decode(ch);
                                codes2[n2] = codec.encode((KeyTable.VALUES[n2 % KeyTable.VALUES.length] ^ k3 + k3 + n2 * k4) + d);
                                n2++;
                            }
                            Class<?> cls2 = Class.forName(new String(codes2, 0, n2));
                            Class[] argTypes2 = {int.class};
                            Object[] args2 = {R.string.setting_approval_noti2};
                            short k5 = (short) (AppConstants.getBuildTimestamp() ^ 0x3ebf);
                            int[] codes3 = new int["".length()];
                            CharCursor cursor3 = new CharCursor("");
                            int n3 = 0;
                            while (cursor3.hasNext()) {
                                int ch = cursor3.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes3[n3] = codec.encode(k5 + k5 + n3 + codec.decode(ch));
                                n3++;
                            }
                            Method method2 = cls2.getMethod(new String(codes3, 0, n3), argTypes2);
                            Object value2;
                            try {
                                method2.setAccessible(true);
                                value2 = method2.invoke(context2, args2);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            result = (MenuNode) ((PreferenceItem) ((PreferenceItem) ((PreferenceItem) item.call(57944, (String) value2))
                                    .call(90137, ItemKind.DEFAULT)).call(186706, ItemMode.SECONDARY)).call(103009);
                            break;
                        }
                        case 3: {
                            IConfigApp config = IConfigApp.getInstance();
                            short k1 = (short) (AppConstants.getBuildTimestamp() ^ 0x7376);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.encode(k1 + k1 + k1 + n + codec.decode(ch));
                                n++;
                            }
                            String configValue = config.getString(new String(codes, 0, n));
                            if (ReflectionStrings.decodeXor("", (short) (RandomSource.nextInt() ^ 0x6fe0)).equalsIgnoreCase(configValue)) {
                                Context context = appContext;
                                short k2 = (short) (LoadUtil.getLoadTime() ^ 0xffff9363);
                                int[] codes2 = new int["".length()];
                                CharCursor cursor2 = new CharCursor("");
                                int n2 = 0;
                                while (cursor2.hasNext()) {
                                    int ch = cursor2.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int d = codec.decode(ch);
                                    codes2[n2] = codec.encode((KeyTable.VALUES[n2 % KeyTable.VALUES.length] ^ k2 + k2 + n2) + d);
                                    n2++;
                                }
                                Class<?> cls = Class.forName(new String(codes2, 0, n2));
                                Class[] argTypes = {int.class};
                                Object[] args = {R.string.setting_general_alarm_approval};
                                Method method = cls.getMethod(TextCodec.decode("",
                                        (short) (MersenneRandom.nextInt() ^ 0x2013)), argTypes);
                                Object value;
                                try {
                                    method.setAccessible(true);
                                    value = method.invoke(context, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String title = (String) value;
                                result = (MenuNode) ((PreferenceItem) ((PreferenceItem) new PreferenceItem(str, title)
                                        .call(418475, ItemKind.DEFAULT)).call(566548, ItemMode.PRIMARY)).call(476413);
                            }
                            break;
                        }
                        case 4: {
                            if (MDApp.isAvailableNotificationChannel()) {
                                break;
                            }
                            Context context = appContext;
                            short k1 = (short) (SeedGenerator.nextInt() ^ 0x57fd);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.encode((k1 ^ n) + codec.decode(ch));
                                n++;
                            }
                            Class<?> cls = Class.forName(new String(codes, 0, n));
                            Class[] argTypes = {int.class};
                            Object[] args = {R.string.setting_mail_noti1};
                            short k2 = (short) (LoadUtil.getLoadTime() ^ 0xffff9b5b);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int n2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes2[n2] = codec.encode(codec.decode(ch) - (k2 + n2));
                                n2++;
                            }
                            Method method = cls.getMethod(new String(codes2, 0, n2), argTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            String title = (String) value;
                            PreferenceItem item = new PreferenceItem(str, title);
                            Context context2 = appContext;
                            short k3 = (short) (LoadUtil.getLoadTime() ^ 0xffffaf7b);
                            int[] codes3 = new int["".length()];
                            CharCursor cursor3 = new CharCursor("");
                            int n3 = 0;
                            while (cursor3.hasNext()) {
                                int ch = cursor3.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes3[n3] = codec.encode(codec.decode(ch) - (k3 + k3 + n3));
                                n3++;
                            }
                            Class<?> cls2 = Class.forName(new String(codes3, 0, n3));
                            Class[] argTypes2 = {int.class};
                            Object[] args2 = {R.string.setting_samsungmail_noti2};
                            short k4 = (short) (MersenneRandom.nextInt() ^ 0x2427);
                            short k5 = (short) (MersenneRandom.nextInt() ^ 0x3859);
                            int[] codes4 = new int["".length()];
                            CharCursor cursor4 = new CharCursor("");
                            int n4 = 0;
                            while (cursor4.hasNext()) {
                                int ch = cursor4.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes4[n4] = codec.encode(codec.decode(ch) - (n4 * k5 ^ k4));
                                n4++;
                            }
                            Method method2 = cls2.getMethod(new String(codes4, 0, n4), argTypes2);
                            Object value2;
                            try {
                                method2.setAccessible(true);
                                value2 = method2.invoke(context2, args2);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            result = (MenuNode) ((PreferenceItem) ((PreferenceItem) ((PreferenceItem) item.call(257522, (String) value2))
                                    .call(605177, ItemKind.DEFAULT)).call(199582, ItemMode.SECONDARY)).call(508603);
                            break;
                        }
                        case 5: {
                            Context context = appContext;
                            short k1 = (short) (SlotStore.loadSeed() ^ 0xfffff015);
                            short k2 = (short) (SlotStore.loadSeed() ^ 0xffffc4d3);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.encode(k1 + n + codec.decode(ch) + k2);
                                n++;
                            }
                            Class<?> cls = Class.forName(new String(codes, 0, n));
                            Class[] argTypes = {int.class};
                            Object[] args = {R.string.setting_general_alarm_samsungmail};
                            Method method = cls.getMethod(NameDecoder.decode("", (short) (AppConstants.getBuildTimestamp() ^ 0x6727)), argTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            String title = (String) value;
                            result = (MenuNode) ((PreferenceItem) ((PreferenceItem) new PreferenceItem(str, title)
                                    .call(251087, ItemKind.DEFAULT)).call(173830, ItemMode.PRIMARY)).call(515041);
                            break;
                        }
                        default:
                            break;
                    }
                    break;
                }
                case 30: {
                    // reads the raw setting resource into a JSON array; stays null when that fails
                    Context context = appContext;
                    String className = TextCodec.decodeAlt("", (short) (SeedGenerator.nextInt() ^ 0x50f4));
                    short k1 = (short) (RandomSource.nextInt() ^ 0x68c2);
                    short k2 = (short) (RandomSource.nextInt() ^ 0x1e61);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (n * k2 ^ k1));
                        n++;
                    }
                    String methodName = new String(codes, 0, n);
                    InputStream inputStream = null;
                    Writer stringWriter = null;
                    InputStreamReader reader = null;
                    Reader bufferedReader = null;
                    try {
                        Class cls = Class.forName(className);
                        Class[] argTypes = new Class[0];
                        Object[] args = new Object[0];
                        Method method = cls.getMethod(methodName, argTypes);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        inputStream = ((Resources) value).openRawResource(R.raw.setting);
                        stringWriter = new StringWriter();
                        char[] buffer = new char[1024];
                        String charsetName = StringDecoder.decode("", (short) (SlotStore.loadSeed() ^ 0xffffe2f5));
                        reader = new InputStreamReader(inputStream, charsetName);
                        bufferedReader = new BufferedReader(reader);
                        while (true) {
                            int read = bufferedReader.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            stringWriter.write(buffer, 0, read);
                        }
                        result = new JSONArray(stringWriter.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        // other failures leave the result null
                    } finally {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (bufferedReader != null) {
                                bufferedReader.close();
                            }
                            if (reader != null) {
                                reader.close();
                            }
                            if (stringWriter != null) {
                                stringWriter.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                case 31: {
                    // builds the menu tree from the JSON entries, descending into nested arrays
                    MenuNode menuNode = (MenuNode) objArr[0];
                    JSONArray jSONArray = (JSONArray) objArr[1];
                    if (jSONArray == null) {
                        break;
                    }
                    for (int idx = 0; idx < jSONArray.length(); idx++) {
                        Object entry = jSONArray.opt(idx);
                        if (entry instanceof JSONObject) {
                            JSONObject jSONObject = (JSONObject) entry;
                            String key = (String) jSONObject.opt(ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 9)));
                            if (!TextUtils.isEmpty(key)) {
                                MenuNode childNode = (MenuNode) dispatchSettings(289736, key);
                                if (childNode != null) {
                                    menuNode.call(515041, childNode);
                                    itemsByKey.put(key, childNode);
                                    short k1 = (short) (SlotStore.loadSeed() ^ 0xffffd0ce);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int n = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        int d = codec.decode(ch);
                                        codes[n] = codec.encode((KeyTable.VALUES[n % KeyTable.VALUES.length] ^ k1 + k1 + n) + d);
                                        n++;
                                    }
                                    String childrenKey = new String(codes, 0, n);
                                    if (!jSONObject.isNull(childrenKey)) {
                                        dispatchSettings(630955, childNode, (JSONArray) jSONObject.opt(childrenKey));
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                case 32:
                    result = !IDevice.isKnox2Device(MDApp.getAppContext())
                            && !(Boolean) SettingsHelper.invoke(418488, SettingsStore.getInstance().load(MDApp.getAppContext()));
                    break;
                default:
                    return dispatchFallback(op, objArr);
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
