package app.ui;

import android.content.Context;
import com.lansabex.mms.ui.R;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONArray;

public class SettingItemFactory {
    public static Context appContext;
    public HashMap<String, MenuNode> items;

    private Object dispatch2(int i, Object... objArr) throws Throwable {
        Object result = null;
        int op = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (op) {
            case 1:
                {
                    String key = (String) objArr[0];
                    result = (MenuNode) getItemMap().get(key);
                    break;
                }
            case 4:
                {
                    String key = (String) objArr[0];
                    result = (String) ((MenuNode) getItemMap().get(key)).query(418483);
                    break;
                }
            case 5:
                result = ((Boolean) ((MenuNode) getItemMap().get(ObfuscatedStrings2.decode("", (short) (SeedState.current() ^ 0xffffdda9)))).query(366984))
                        .booleanValue();
                break;
            case 6:
                {
                    items = new HashMap<>();
                    Context context = SettingItemFactory.appContext;
                    Class<?> cls = Class.forName(ObfuscatedStrings1.decodeChars("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffca85), (short) (RandomSource.probeIntSize() ^ 0xffffdacc)));
                    Class[] paramTypes = {int.class};
                    Object[] args = {R.string.menu_setting};
                    short base = (short) (RandomSource.probeIntSize() ^ 0xfffffe44);
                    short offset = (short) (RandomSource.probeIntSize() ^ 0xffffa905);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    // Decode the method name one code point at a time
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codePoints[length] = codec.encode(codec.decode(codePoint) - (base + length) - offset);
                        length++;
                    }
                    Method method = cls.getMethod(new String(codePoints, 0, length), paramTypes);
                    Object value;
                    try {
                        method.setAccessible(true);
                        value = method.invoke(context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String title = (String) value;
                    String key = K1Utils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0x76ed), (short) (SplitMixGenerator.nextInt() ^ 0x3fc9));
                    MenuNode menuNode = (MenuNode) new PreferenceItem(key, title).create(553669);
                    items.put(key, menuNode);
                    route(630955, menuNode, (JSONArray) route(148104));
                    break;
                }
            case 7:
                {
                    String key = (String) objArr[0];
                    MenuNode menuNode = (MenuNode) getItemMap().get(key);
                    result = menuNode != null ? ((Boolean) menuNode.query(566564)).booleanValue() : false;
                    break;
                }
            default:
                return resolveItem(op, objArr);
        }
        return result;
    }
}
