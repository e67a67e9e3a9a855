/*
 * Builds a tree of settings menu nodes and answers queries about it through a chain of
 * integer-selector handlers. Each handler reduces its selector modulo a divisor computed at run
 * time. It serves the remainders its switch lists and passes any other remainder on:
 * dispatchSettings, buildItem, dispatchNext, buildMenuItem, dispatch2, then resolveItem, which
 * returns null for anything left. Item handlers match a setting key by hash and then by equality,
 * read the title, summary or icon through a reflective one-int call on a static context, and
 * finish a SettingItemBuilder into a MenuNode. The items map is filled lazily: a root node is
 * built, then its children are added recursively from a JSON array read from a raw resource.
 */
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
import org.json.JSONArray;
import com.lansabex.common.app.AppConfig;
import android.content.res.Resources;
import android.text.TextUtils;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import org.json.JSONObject;

/**
 * Holds one map of nodes per instance, while the two static Context fields are shared by every
 * instance. Public methods either read that map or start the selector chain. Each private handler
 * owns a fixed set of remainders, so a new selector must be added to exactly one handler's switch,
 * or it falls through to null at the end of the chain.
 */
public class SettingItemFactory {
    /**
     * Written by case 11 of dispatchStatic, which getInstance reaches, and returned by case 10.
     * Only resolveItem uses it as the receiver of its reflective resource calls. Because it is
     * static, the last getInstance call decides the context that every instance uses from then on.
     */
    public static Context context;
    /**
     * Flat key-to-node map holding the root and every descendant that was built, with children
     * stored beside their parents. It stays null until a handler assigns it. Case 6 of dispatch2
     * replaces it with a new map, and case 31 of dispatchSettings adds each child under its JSON
     * key. When a key appears twice, the later put replaces the earlier map entry, but both nodes
     * stay attached in the tree.
     */
    public HashMap<String, MenuNode> items;

    /**
     * Copies every mapped node into a new list, so the caller can change the list without touching
     * the map. The order follows HashMap iteration, not the order of the JSON file. getItemMap
     * runs twice per key, and each run goes through the whole dispatch chain. The list is flat,
     * with children appearing beside their parents.
     */
    public ArrayList<MenuNode> getAllItems() {
        ArrayList<MenuNode> list = new ArrayList<>();
        for (String key : getItemMap().keySet()) {
            list.add(getItemMap().get(key));
        }
        return list;
    }

    /**
     * Returns the same flat list as getAllItems; no filtering by level or parent happens here.
     */
    public ArrayList<MenuNode> getSettingItems() {
        return getAllItems();
    }

    /**
     * Returns the children list held by the node itself, not a copy, so changes the caller makes
     * reach the node. An unknown key makes get return null, and reading children from it then
     * throws NullPointerException.
     */
    public ArrayList<MenuNode> getChildItems(String str) {
        return getItemMap().get(str).children;
    }

    /**
     * Public entry that starts the chain at dispatchPrivate and so at dispatchSettings. Any
     * Throwable from a handler, including checked reflection exceptions and the unwrapped causes
     * of InvocationTargetException, comes out unchanged through rethrow, even though this method
     * declares no throws clause.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchPrivate(id, args);
    }

    public SettingItemFactory() {
    }

    /**
     * The marker argument is never read; the constructor runs the no-argument one, so both
     * constructors leave items null until the first build.
     */
    public SettingItemFactory(Placeholder marker) {
        this();
    }

    // The handlers below each take their own opcodes and hand the rest on down the chain.
    private Object dispatchPrivate(int id, Object... args) {
        // Only forwards. getItemMap and dispatch come through here, while dispatchQuery and route
        // call dispatchSettings directly with the same result.
        return dispatchSettings(id, args);
    }

    /**
     * Second link of the chain: remainders that dispatchSettings does not serve continue to
     * buildItem, which handles 27 and 28 and passes on the rest.
     */
    private Object dispatchFallback(int op, Object... args) throws Throwable {
        return buildItem(op, args);
    }

    /**
     * Link after buildMenuItem: dispatch2 serves remainders 1, 4, 5, 6 and 7 and gives every other
     * one to resolveItem.
     */
    private Object dispatchRest(int op, Object... args) throws Throwable {
        return dispatch2(op, args);
    }

    // Builds the menu node for an item key; the id selects which group of items is resolved.
    private Object resolveItem(int id, Object... args) throws Throwable {
        // Each served case assigns this before break, so the single return at the end hands it
        // back. The default case returns null at once instead.
        Object result;
        // Serves remainders 12 to 16 and is the last handler, so any other remainder ends as null.
        // Java's % gives a zero or negative remainder for a zero or negative selector, so such
        // selectors never match a positive case anywhere in the chain. A remainder already reduced
        // by an earlier handler keeps its value here while it is non-negative and below the
        // divisor.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 12:
                // Lazy creation of the map: the null test and the filling call both run while
                // holding this instance's lock. A second thread arriving during the build
                // therefore waits and then sees whatever the first thread left in items. In this
                // class, items is assigned only in case 6 of dispatch2, so null is returned unless
                // the call below reaches code that fills the map.
                synchronized (this) {
                    if (items == null) {
                        // Goes back through the public chain from the top. An exception thrown
                        // there leaves the synchronized block, releases the lock, and propagates
                        // to the caller of getItemMap.
                        dispatch(572988);
                    }
                    result = items;
                    break;
                }
            case 13:
                {
                    // Serves two keys: the one decoded just below, called primary here, and a
                    // second one decoded inside the first branch. The discarded hashCode call
                    // throws NullPointerException for a null key before any decoding starts.
                    String key = (String) args[0];
                    key.hashCode();
                    // The loop maps each code point of the literal to a value through its
                    // CharCodec, subtracts seed ^ position, and maps the result back. The short
                    // cast keeps only the low 16 bits of the XOR, which are sign-extended when
                    // used in int arithmetic. For example, with a seed of 6, position 0 subtracts
                    // 6 and position 3 subtracts 6 ^ 3 = 5.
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
                    // Exact, case-sensitive comparison. The flag selects which of the two branches
                    // below runs; the second key is compared only inside the first branch.
                    boolean isPrimaryKey = key.equals(new String(keyCodes, 0, keyLen));
                    // Decodes the configuration key whose string value both branches compare with
                    // enabledValue. Here seed ^ position is added rather than subtracted, so a
                    // seed of 6 at position 1 adds 7.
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
                    // Reference value for the configuration checks. It is compared ignoring case
                    // with getString(configKey), but with exact equals against the getValue lookup
                    // in the non-primary branch.
                    String enabledValue = CipherTable.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffea69));
                    // Non-primary path: the approval-auth category is built only when the key is
                    // the second key and every device and configuration condition holds. A key
                    // matching neither of the two leaves result null.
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
                        // Java binds && tighter than ||, so the item is built only when all of
                        // these hold: the key matches; getString(configKey) equals enabledValue
                        // ignoring case; isKnox2Device is true or the SettingsHelper query answers
                        // true; the second configuration value equals enabledValue exactly;
                        // fingerprint is enabled or feature flag 64 is set; and isFIDOAvailable is
                        // true. Any single failure breaks with result null. The helper's Boolean
                        // is unboxed, so a null answer throws NullPointerException.
                        if (!key.equals(new String(otherCodes, 0, otherLen)) || (!enabledValue.equalsIgnoreCase(IConfigApp.getInstance()
                                .getString(configKey)) || !IDevice.isKnox2Device(MDApp.getAppContext())
                                && !(Boolean) SettingsHelper.invoke(418488, AppSettings.getInstance().load(MDApp.getAppContext()))
                                || !enabledValue.equals(IConfigApp.getInstance()
                                .getValue(TextCipher.decode("", (short) (SaltSource.value() ^ 0x4ad1), (short) (SaltSource.value() ^ 0x3e6f))))
                                || !IDevice.isFingerprintEnabled(MDAppEX.getAppContext()) && !FeatureFlags.getInstance().isEnabled(64)
                                || !IDevice.isFIDOAvailable(MDAppEX.getAppContext()))) {
                            break;
                        }
                        // Reflective title lookup: a class named by the decoded string is loaded,
                        // and its public method taking one int is found by a decoded name. That
                        // method is invoked with the context as receiver and the string resource
                        // id as argument, and the result is cast to String. A wrong name makes
                        // Class.forName or getMethod throw, and the exception propagates out of
                        // the chain.
                        Context ctx = SettingItemFactory.context;
                        short classSeed = (short) (SeedSource.value() ^ 0x7452);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLen = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Adds three times the seed plus the position to each value. For
                            // example, a seed of 2 at position 1 adds 2 + 2 + 2 + 1 = 7.
                            classCodes[classLen] = codec.encode(classSeed + classSeed + classSeed + classLen + codec.decode(codePoint));
                            classLen++;
                        }
                        Class<?> resClass = Class.forName(new String(classCodes, 0, classLen));
                        Class[] paramTypes = {int.class};
                        Object[] getterArgs = {R.string.setting_approval_auth};
                        Method getter = resClass.getMethod(NameCipher.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffcc56)), paramTypes);
                        Object value;
                        try {
                            // Access checks are switched off on a Method object that is fetched
                            // again on every build, so both the lookup and this call repeat each
                            // time the item is created.
                            getter.setAccessible(true);
                            value = getter.invoke(ctx, getterArgs);
                        } catch (InvocationTargetException e) {
                            // invoke wraps anything the target method throws in
                            // InvocationTargetException. Rethrowing the cause lets callers see the
                            // original exception, which the throws Throwable clause on this method
                            // allows.
                            throw e.getCause();
                        }
                        String title = (String) value;
                        // The builder is configured through its own dispatch selectors, here with
                        // ItemKeys.CATEGORY, and the final argument-less selector yields the node.
                        // The casts assume each configuring call returns a SettingItemBuilder and
                        // the last call returns a MenuNode; anything else throws
                        // ClassCastException.
                        result = (MenuNode) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(457103, ItemKeys.CATEGORY)).dispatch(334777);
                        break;
                    }
                    // Primary key path. Each parenthesised group is an ||, and all four groups
                    // must hold: getString(configKey) matches enabledValue ignoring case;
                    // isKnox2Device is true or the helper query answers true; authentication is
                    // enabled or the passkey lock screen is in use; and fingerprint is enabled or
                    // flag 64 is set. Unlike the other branch, neither FIDO nor the second
                    // configuration value is checked. If any group fails, result stays null.
                    if (enabledValue.equalsIgnoreCase(IConfigApp.getInstance().getString(configKey))
                            && (IDevice.isKnox2Device(MDApp.getAppContext())
                            || (Boolean) SettingsHelper.invoke(418488, AppSettings.getInstance().load(MDApp.getAppContext())))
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
                            // Precedence makes this keys[i % length] ^ (seed + seed + i), and the
                            // decoded value is then added. For example, table entry 9, seed 1 and
                            // position 2 give 9 ^ 4 = 13. The modulo restarts the table for names
                            // longer than it.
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
                        // Finishes an entry for the primary key with ItemKeys.ENTRY and then
                        // ArgumentConstants.SWITCH, titled by setting_approval_auth_type. Three
                        // builder calls are needed, and the last one returns the node.
                        result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(482855, ItemKeys.ENTRY)).dispatch(122326, ArgumentConstants.SWITCH)).dispatch(379843);
                    }
                    break;
                }
            case 14:
                {
                    // Three approval keys. The hash picks a candidate and equals confirms it,
                    // because different strings can share a hashCode. index stays -1 when neither
                    // check passes, and the second switch then leaves result null.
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
                                    // The position term is keys[len % length] ^ (seed + seed + len
                                    // * mask), because * and + bind tighter than ^. With table
                                    // entry 5, seed 1, mask 3 and position 2, the sum is 1 + 1 + 6
                                    // = 8, and 5 ^ 8 = 13 is added.
                                    codes[len] = codec.encode((CipherTable.keys[len % CipherTable.keys.length] ^ seed + seed + len * mask) + decoded);
                                    len++;
                                }
                                // An unrelated key that shares this hash lands here and leaves
                                // index at -1, so no item is built for it.
                                if (!key.equals(new String(codes, 0, len))) {
                                    break;
                                }
                                index = 0;
                                break;
                            }
                        // This candidate is compared with a helper-decoded string instead of an
                        // inline loop; a mismatch breaks with index unchanged.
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
                                    // Multiplication runs first, then XOR: (len * mask) ^ seed is
                                    // added. For example, position 2, mask 3 and seed 1 give 6 ^ 1
                                    // = 7.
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
                    // The configuration key and reference value are decoded even when no key
                    // matched. In that case the reflective work below is skipped, but these
                    // decoding steps still run.
                    String configKey = KeyCipher.decodeKey("",
                            (short) (SeedSource.value() ^ 0x1619));
                    short valueSeed = (short) (MixSource.value() ^ 0xffffb70f);
                    int[] valueCodes = new int["".length()];
                    CodePointReader valueReader = new CodePointReader("");
                    int valueLen = 0;
                    while (valueReader.hasNext()) {
                        int codePoint = valueReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Subtracts three times the seed plus the position; a seed of 4 at
                        // position 1 removes 13.
                        valueCodes[valueLen] = codec.encode(codec.decode(codePoint) - (valueSeed + valueSeed + valueSeed + valueLen));
                        valueLen++;
                    }
                    String enabledValue = new String(valueCodes, 0, valueLen);
                    result = null;
                    // All three items share one gate: getString(configKey) must equal enabledValue
                    // ignoring case. equalsIgnoreCase returns false for null, so a missing
                    // configuration entry yields null for every key here.
                    switch (index) {
                        case 0:
                            // Delegation entry titled by setting_approval_delegate, configured
                            // with ItemKeys.ENTRY and then ArgumentConstants.LINK before the
                            // producing call.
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
                                    // Subtracts seed plus position; a seed of 10 at position 3
                                    // removes 13.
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
                                    // Subtracts twice the seed plus the position; a seed of 2 at
                                    // position 1 removes 5.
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
                                result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(527921, ItemKeys.ENTRY)).dispatch(618052, ArgumentConstants.LINK))
                                        .dispatch(572983);
                            }
                            break;
                        case 1:
                            // Approval management category titled by setting_approval_management,
                            // built with ItemKeys.CATEGORY alone.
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
                                    // Adds seed ^ position; a seed of 12 at position 5 adds 9.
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
                                result = (MenuNode) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(141641, ItemKeys.CATEGORY)).dispatch(122323);
                            }
                            break;
                        case 2:
                            // Approval entry that needs two reflective calls: one reads the title,
                            // and a second reads the ic_setting_menu_approve drawable. The
                            // drawable, cast to Drawable, is passed to the builder before the node
                            // is produced.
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
                                    // Subtracts keys[i % length] ^ (i * mask + seed). For example,
                                    // table entry 6, position 2, mask 3 and seed 1 give 6 ^ 7 = 1.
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
                                SettingItemBuilder builder = (SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(611615, ItemKeys.ENTRY)).dispatch(508606, ArgumentConstants.LINK);
                                // Second lookup, for the icon. The pattern is the same, but the
                                // argument is a drawable id and the result is cast to Drawable,
                                // which throws ClassCastException if the method returns another
                                // type.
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
                                // The icon is applied to the builder that already carries ENTRY
                                // and LINK, and the argument-less selector then yields the node.
                                result = (MenuNode) ((SettingItemBuilder) builder.dispatch(115887, (Drawable) extraValue)).dispatch(77257);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                }
            case 15:
                {
                    // Ten display and calendar keys, each built without any configuration gate. An
                    // unmatched key reaches the default branch, and result is null.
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
                                    // Subtracts three times the seed plus the position.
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
                                    // Adds twice the seed plus the position to each value.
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
                                    // Subtracts seed plus position, then mask; a seed of 4 and
                                    // mask 2 at position 1 remove 7.
                                    codes[len] = codec.encode(codec.decode(codePoint) - (seed + len) - mask);
                                    len++;
                                }
                                if (!key.equals(new String(codes, 0, len))) {
                                    break;
                                }
                                index = 3;
                                break;
                            }
                        // From here on, candidates are compared with helper-decoded strings. Each
                        // mismatch leaves index at -1, and a match sets the index that picks the
                        // builder branch below.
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
                    // Every branch below assigns result, so the break at the end of case 15 always
                    // returns a node or null.
                    switch (index) {
                        case 0:
                            {
                                // Schedule entry titled by menu_schedule, with ItemKeys.ENTRY and
                                // ArgumentConstants.LINK, and the ic_setting_menu_schedule
                                // drawable attached as its icon.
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
                                    // Adds three times the seed plus the position.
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
                                SettingItemBuilder builder = (SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(122327, ItemKeys.ENTRY)).dispatch(334780, ArgumentConstants.LINK);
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
                                result = (MenuNode) ((SettingItemBuilder) builder.dispatch(45069, (Drawable) extraValue)).dispatch(309025);
                                break;
                            }
                        case 1:
                            {
                                // Display settings entry with the display drawable, shaped like
                                // the schedule entry. Here both class names and both method names
                                // are decoded in inline loops.
                                Context ctx = SettingItemFactory.context;
                                short classSeed = (short) (SeedSource.value() ^ 0x1141);
                                int[] classCodes = new int[""
                                        .length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLen = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Subtracts seed ^ position; a seed of 7 at position 2 removes
                                    // 5.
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
                                SettingItemBuilder builder = (SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(263963, ItemKeys.ENTRY)).dispatch(379846, ArgumentConstants.LINK);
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
                                    // Subtracts twice the seed plus the position.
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
                                result = (MenuNode) ((SettingItemBuilder) builder.dispatch(6441, (Drawable) extraValue)).dispatch(585859);
                                break;
                            }
                        case 2:
                            {
                                // Text theme item. A second reflective call reads
                                // setting_text_theme_subtitle, and its String result goes to the
                                // builder first. ENTRY and CHECKBOX are applied after that, before
                                // the node is produced.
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
                                    // Computes value − (seed + position) + mask. For example, seed
                                    // 5 and mask 2 at position 1 give value − 4.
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
                                SettingItemBuilder builder = new SettingItemBuilder(key, title);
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
                                // Four builder calls in a row: summary, ItemKeys, argument
                                // constant, and the producing call. Each cast assumes the previous
                                // call returned a builder.
                                result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) builder.dispatch(193142, (String) extraValue)).dispatch(154517, ItemKeys.ENTRY))
                                        .dispatch(431350, ArgumentConstants.CHECKBOX)).dispatch(334777);
                                break;
                            }
                        case 3:
                            {
                                // Home theme category with one title lookup and ItemKeys.CATEGORY,
                                // and no summary or icon.
                                Context ctx = SettingItemFactory.context;
                                short classSeed = (short) (MixSource.value() ^ 0xffff8ca7);
                                int[] classCodes = new int[""
                                        .length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLen = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Adds twice the seed plus the position.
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
                                result = (MenuNode) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(186707, ItemKeys.CATEGORY)).dispatch(302587);
                                break;
                            }
                        case 4:
                            {
                                // Timezone selection entry titled by
                                // setting_calendar_timezone_select_title, with ENTRY and then
                                // SWITCH.
                                Context ctx = SettingItemFactory.context;
                                short classSeed = (short) (StepSource.value() ^ 0x33a0);
                                short classMask = (short) (StepSource.value() ^ 0x790b);
                                int[] classCodes = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLen = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Subtracts seed plus position, then mask.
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
                                result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(527921, ItemKeys.ENTRY)).dispatch(32194, ArgumentConstants.SWITCH))
                                        .dispatch(257521);
                                break;
                            }
                        case 5:
                            {
                                // Autofit entry: title from setting_content_autofit, String
                                // summary from setting_content_autofit_explain, then ENTRY and
                                // DETAIL.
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
                                SettingItemBuilder builder = new SettingItemBuilder(key, title);
                                Context extraCtx = SettingItemFactory.context;
                                short extraClassSeed = (short) (MixSource.value() ^ 0xffffaa87);
                                int[] extraClassCodes = new int["".length()];
                                CodePointReader extraClassReader = new CodePointReader("");
                                int extraClassLen = 0;
                                while (extraClassReader.hasNext()) {
                                    int codePoint = extraClassReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Adds seed plus position.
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
                                    // Adds (position * mask) ^ seed; multiplication binds tighter
                                    // than XOR.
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
                                result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) builder.dispatch(251084, (String) extraValue)).dispatch(90137, ItemKeys.ENTRY))
                                        .dispatch(630928, ArgumentConstants.DETAIL)).dispatch(83695);
                                break;
                            }
                        case 6:
                            {
                                // Timezone setting entry whose guide text becomes the summary,
                                // finished with ArgumentConstants.DETAIL.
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
                                SettingItemBuilder builder = new SettingItemBuilder(key, title);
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
                                result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) builder.dispatch(457100, (String) extraValue)).dispatch(502169, ItemKeys.ENTRY))
                                        .dispatch(321904, ArgumentConstants.DETAIL)).dispatch(154513);
                                break;
                            }
                        case 7:
                            {
                                // Calendar management category titled by
                                // setting_calendar_management.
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
                                    // Adds seed ^ position.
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
                                result = (MenuNode) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(90137, ItemKeys.CATEGORY)).dispatch(431347);
                                break;
                            }
                        case 8:
                            {
                                // Screen category titled by setting_screen, with both its class
                                // name and its method name decoded inline.
                                Context ctx = SettingItemFactory.context;
                                short classSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffb64b);
                                short classMask = (short) (RuntimeState.initCachedValue() ^ 0xffffd7c7);
                                int[] classCodes = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLen = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Adds seed plus position, then subtracts mask.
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
                                    // Adds seed, position and mask together.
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
                                result = (MenuNode) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(418475, ItemKeys.CATEGORY)).dispatch(521479);
                                break;
                            }
                        case 9:
                            {
                                // Text size entry with ArgumentConstants.SWITCH, titled by
                                // setting_title_textsize.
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
                                    // Subtracts keys[i % length] ^ (i * mask + seed); the same
                                    // shape appears in case 14 index 2.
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
                                result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(572987, ItemKeys.ENTRY)).dispatch(489292, ArgumentConstants.SWITCH))
                                        .dispatch(360529);
                                break;
                            }
                        default:
                            // No key matched, so null is returned for this remainder.
                            result = null;
                            break;
                    }
                    break;
                }
            case 16:
                {
                    // Six notification keys. result is reset to null before the second switch, so
                    // unmatched keys and the gated branch both return null.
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
                                    // Subtracts three times the seed plus the position.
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
                                // VIP alarm entry: ENTRY with ArgumentConstants.SWITCH, titled by
                                // setting_general_alarm_vip.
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
                                result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(173831, ItemKeys.ENTRY)).dispatch(553672, ArgumentConstants.SWITCH))
                                        .dispatch(257521);
                                break;
                            }
                        case 1:
                            {
                                // Notification shortcut entry: its title plus
                                // setting_noti_shortcut_description as summary, then ENTRY and
                                // CHECKBOX.
                                Context ctx = SettingItemFactory.context;
                                short classSeed = (short) (OffsetSource.value() ^ 0xffffbe3f);
                                short classMask = (short) (OffsetSource.value() ^ 0xffffa86d);
                                int[] classCodes = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLen = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Adds seed plus position, then subtracts mask.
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
                                SettingItemBuilder builder = new SettingItemBuilder(key, title);
                                Context extraCtx = SettingItemFactory.context;
                                short extraClassSeed = (short) (ShiftSource.value() ^ 0x22cb);
                                int[] extraClassCodes = new int[""
                                        .length()];
                                CodePointReader extraClassReader = new CodePointReader("");
                                int extraClassLen = 0;
                                while (extraClassReader.hasNext()) {
                                    int codePoint = extraClassReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Subtracts seed ^ position.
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
                                result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) builder.dispatch(566546, (String) extraValue)).dispatch(19319, ItemKeys.ENTRY))
                                        .dispatch(212458, ArgumentConstants.CHECKBOX)).dispatch(109447);
                                break;
                            }
                        // Four keys share this branch, and each gets the same setting_vibration1
                        // title, so the resulting nodes differ only in their key.
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            {
                                // When isAvailableNotificationChannel is true, none of the four
                                // items is built and null is returned.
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
                                // Finishes with ENTRY and then DETAIL before the producing call.
                                result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(560111, ItemKeys.ENTRY)).dispatch(70822, ArgumentConstants.DETAIL))
                                        .dispatch(51505);
                                break;
                            }
                        default:
                            break;
                    }
                    break;
                }
            // A remainder outside 12 to 16 at this point means no handler in the chain served the
            // selector.
            default:
                return null;
        }
        return result;
    }

    /**
     * Goes through dispatchStatic, whose case 11 stores the given context in the static field and
     * returns the holder's instance. The context is replaced on every call, even when the instance
     * already exists.
     */
    public static SettingItemFactory getInstance(Context context2) {
        return (SettingItemFactory) dispatchStatic(527927, context2);
    }

    /**
     * Every read of the map goes through the chain with this fixed selector. The raw HashMap cast
     * is unchecked, so a wrong answer type shows up only when callers use the map.
     */
    private HashMap<String, MenuNode> getItemMap() {
        return (HashMap) dispatchPrivate(360540);
    }

    /**
     * Starts the chain directly at dispatchSettings, skipping dispatchPrivate. buildMenuItem uses
     * it for the Boolean condition queries that gate its lock-related items.
     */
    public Object dispatchQuery(int i, Object... args) {
        return dispatchSettings(i, args);
    }

    /**
     * Alias used by case 6 of dispatch2, first to read the JSON array and then to attach its
     * entries to the root node.
     */
    public Object route(int i, Object... args) {
        return dispatchSettings(i, args);
    }

    /**
     * Static selector switch kept apart from the instance chain: remainder 10 reads the shared
     * context, and 11 replaces it and returns the shared instance. Every other remainder,
     * including zero and negative ones, returns null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 10:
                return context;
            case 11:
                // args[0] must be a Context, otherwise ClassCastException. The field is set before
                // the instance is returned, so the instance's next reflective call already sees
                // the new context.
                context = (Context) args[0];
                return SettingItemFactoryHolder.instance;
            default:
                return null;
        }
    }

	/**
	 * Receiver for the reflective resource calls in dispatch2, buildItem, dispatchNext,
	 * buildMenuItem and dispatchSettings; resolveItem uses context instead. Nothing in this class
	 * assigns it, so it must be set before any of those handlers runs.
	 */
	public static Context appContext;

	/**
	 *	설정 항목 키를 기반으로 설정 항목을 생성하여 반환함.
	 *	- 여기서 처리하지 않는 선택자는 다음 처리기로 넘긴다.
	 *	- 클래스/메서드 이름은 실행 시 복원하여 리플렉션으로 리소스를 읽는다.
	 *
	 *	@return {@link MenuNode} 객체 리턴, 해당 항목이 없으면 null
	 *	@throws Throwable
	 */
	private Object buildItem(int selector, Object... args) throws Throwable {
		// The divisor here comes from KeySourceBase.value(), not from
		// RuntimeState.initCachedValue() as in the other handlers. op is passed to dispatchNext,
		// which reduces it again with its own divisor.
		int op = selector % (0x2d86ed1b ^ KeySourceBase.value());
		// Assigned by every branch of both cases before break; the default case returns through
		// dispatchNext instead.
		MenuNode item;
		switch (op) {
		case 27:
		{
			// Eight connection and sync keys, mapped to index 0 to 7. A null key throws
			// NullPointerException at the hashCode switch.
			String key = (String) args[0];
			/* 전달된 키를 비교해서 항목 번호를 정함 */
			int index = -1;
			// The hash narrows the key to one candidate and equals confirms it. Different strings
			// with the same hashCode fall through with index -1, and the default branch then
			// yields null.
			switch (key.hashCode()) {
			case -532160759:
				if (!key.equals(TextCipher.transformText("", (short) (KeySourcePrimary.value() ^ 0x5e56),
						(short) (KeySourcePrimary.value() ^ 0x4749)))) {
					break;
				}
				index = 0;
				break;
			case 16077429:
				if (!key.equals(TextScrambler.unscramble("", (short) (KeySourcePrimary.value() ^ 0x35a3),
						(short) (KeySourcePrimary.value() ^ 0x6a53)))) {
					break;
				}
				index = 1;
				break;
			case 343503352:
				if (!key.equals(TextDecoder.decode("", (short) (KeySourceSecondary.value() ^ 0x1ff7)))) {
					break;
				}
				index = 2;
				break;
			case 360493735:
				if (!key.equals(StringUnmasker.unmask("", (short) (KeySourceTertiary.value() ^ 0xffff9401)))) {
					break;
				}
				index = 3;
				break;
			case 464851608:
				if (!key.equals(CharShifter.shift("", (short) (KeySourcePrimary.value() ^ 0x1725)))) {
					break;
				}
				index = 4;
				break;
			case 494557681:
				if (!key.equals(StringDecoder.decode("", (short) (KeySourceAux.value() ^ 0x5de8)))) {
					break;
				}
				index = 5;
				break;
			case 1642314217:
				if (!key.equals(KeyedText.reveal("", (short) (KeySourcePrimary.value() ^ 0xc9d),
						(short) (KeySourcePrimary.value() ^ 0x2f6a)))) {
					break;
				}
				index = 6;
				break;
			case 1817053176:
				if (!key.equals(TextDecoder.unshift("", (short) (KeySourceTertiary.value() ^ 0xffffcf40)))) {
					break;
				}
				index = 7;
				break;
			default:
				break;
			}
			/* 항목 번호에 맞는 item 생성 */
			switch (index) {
			// Connection method header: one title lookup and ItemKeys.HEADER.
			case 0:
			{
				Context context = appContext;
				Class<?> contextClass = Class.forName(StringDecoder.decodePair("",
						(short) (KeySourcePrimary.value() ^ 0x2fa), (short) (KeySourcePrimary.value() ^ 0x4978)));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_conn_method};
				short mask = (short) (KeySourcePrimary.value() ^ 0x7983);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Adds twice the mask plus the position to each value; a mask of 3 at position
					// 2 adds 8.
					codes[length] = codec.fromValue(mask + mask + length + codec.toValue(codePoint));
					length++;
				}
				// getMethod finds only public methods whose single parameter is an int. The lookup
				// repeats on every build, because nothing caches the Method.
				Method getter = contextClass.getMethod(new String(codes, 0, length), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				// In this handler, SettingItemBuilder.call plays the role that dispatch plays in
				// other handlers: one call passes the ItemKeys value, and a final argument-less
				// call returns the node.
				item = (MenuNode) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(225335, ItemKeys.HEADER)).call(366967);
				break;
			}
			case 1:
			{
				// Roaming item: ItemKeys.ITEM with ArgumentConstants.CHECKBOX, titled by
				// setting_gen_roaming.
				Context context = appContext;
				Class<?> contextClass = Class.forName(TextScrambler.unscramble("",
						(short) (KeySourceExtra.value() ^ 0xffff91a3), (short) (KeySourceExtra.value() ^ 0xfffffac3)));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_gen_roaming};
				Method getter = contextClass.getMethod(TextCipher.transformText("",
						(short) (KeySourceSecondary.value() ^ 0x649), (short) (KeySourceSecondary.value() ^ 0x2aca)), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(122327, ItemKeys.ITEM)).call(206020, ArgumentConstants.CHECKBOX))
						.call(366967);
				break;
			}
			case 2:
			{
				// Sync server item. After ITEM and DIRECTION, the builder receives one more
				// argument-less call before the producing call, making four builder calls in all.
				Context context = appContext;
				short mask = (short) (KeySourceSecondary.value() ^ 0x7f41);
				int[] codes = new int[""
						.length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					int value = codec.toValue(codePoint);
					// Adds keys[i % length] ^ (2 * mask + i). For example, table entry 3, mask 1
					// and position 2 give 3 ^ 4 = 7.
					codes[length] = codec.fromValue((ShiftTable.KEY_TABLE[length % ShiftTable.KEY_TABLE.length] ^ mask + mask + length) + value);
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_sync_server};
				Method getter = contextClass.getMethod(TextDecoder.decode("",
						(short) (KeySourceAux.value() ^ 0x3f32)), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(560111, ItemKeys.ITEM))
						.call(309028, ArgumentConstants.DIRECTION)).call(128766)).call(566545);
				break;
			}
			case 3:
			{
				// Export item: title setting_sync_export, then the detail string
				// setting_sync_export_detail, then ArgumentConstants.DETAIL.
				Context context = appContext;
				short mask = (short) (KeySourceTertiary.value() ^ 0xffffe871);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Subtracts twice the mask plus the position.
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask + mask + length));
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_sync_export};
				short nameMask = (short) (KeySourceTertiary.value() ^ 0xffff8a83);
				short nameStep = (short) (KeySourceTertiary.value() ^ 0xffff9a22);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Subtracts (position * step) ^ mask. For example, position 2, step 3 and mask
					// 1 give 6 ^ 1 = 7.
					nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameLength * nameStep ^ nameMask));
					nameLength++;
				}
				Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				// ItemKeys.ITEM is applied before the detail lookup, whereas the summaries in
				// resolveItem case 15 are applied before the ItemKeys call.
				SettingItemBuilder builder = (SettingItemBuilder) new SettingItemBuilder(key, title).call(469979, ItemKeys.ITEM);
				Context detailContext = appContext;
				Class<?> detailClass = Class.forName(StringDecoder.decode("",
						(short) (KeySourceSpare.value() ^ 0xffffa128)));
				Class[] detailParamTypes = {int.class};
				Object[] detailParams = {R.string.setting_sync_export_detail};
				Method detailGetter = detailClass.getMethod(CharShifter.shift("", (short) (KeySourceSpare.value() ^ 0xffffd619)), detailParamTypes);
				Object detailResult;
				try {
					detailGetter.setAccessible(true);
					detailResult = detailGetter.invoke(detailContext, detailParams);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) builder.call(77258, (String) detailResult)).call(366970, ArgumentConstants.DETAIL))
						.call(206017);
				break;
			}
			case 4:
			{
				// Import item, built like the export item but with setting_sync_import and its
				// detail string.
				Context context = appContext;
				short mask = (short) (KeySourceReserve.value() ^ 0x7f77);
				short step = (short) (KeySourceReserve.value() ^ 0x427d);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Adds mask, position and step.
					codes[length] = codec.fromValue(mask + length + codec.toValue(codePoint) + step);
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_sync_import};
				Method getter = contextClass.getMethod(TextUnmasker.unmask("", (short) (KeySourceTertiary.value() ^ 0xffffceda)), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				SettingItemBuilder builder = (SettingItemBuilder) new SettingItemBuilder(key, title).call(437789, ItemKeys.ITEM);
				Context detailContext = appContext;
				Class<?> detailClass = Class.forName(TextDecoder.unwrap("",
						(short) (KeySourceTertiary.value() ^ 0xffffc116)));
				Class[] detailParamTypes = {int.class};
				Object[] detailParams = {R.string.setting_sync_import_detail};
				short detailMask = (short) (KeySourceSpare.value() ^ 0xffffc6c7);
				int[] detailCodes = new int["".length()];
				CodePointReader detailReader = new CodePointReader("");
				int detailLength = 0;
				while (detailReader.hasNext()) {
					int codePoint = detailReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Subtracts mask plus position.
					detailCodes[detailLength] = codec.fromValue(codec.toValue(codePoint) - (detailMask + detailLength));
					detailLength++;
				}
				Method detailGetter = detailClass.getMethod(new String(detailCodes, 0, detailLength), detailParamTypes);
				Object detailResult;
				try {
					detailGetter.setAccessible(true);
					detailResult = detailGetter.invoke(detailContext, detailParams);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) builder.call(160952, (String) detailResult)).call(431350, ArgumentConstants.DETAIL))
						.call(386281);
				break;
			}
			case 5:
			{
				// Time item with ArgumentConstants.CLICK_ACTION, titled by setting_title_time.
				Context context = appContext;
				short mask = (short) (KeySourceTertiary.value() ^ 0xfffff821);
				short step = (short) (KeySourceTertiary.value() ^ 0xffffc70a);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Computes value − (mask + position) + step.
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask + length) + step);
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_title_time};
				Method getter = contextClass.getMethod(TextScrambler.restore("",
						(short) (KeySourceReserve.value() ^ 0x5c99), (short) (KeySourceReserve.value() ^ 0x4566)), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(495731, ItemKeys.ITEM)).call(334780, ArgumentConstants.CLICK_ACTION))
						.call(244645);
				break;
			}
			case 6:
			{
				// Interval item with CLICK_ACTION; both its class name and its method name come
				// from helper decoders.
				Context context = appContext;
				Class<?> contextClass = Class.forName(TextDecoder.unmask("",
						(short) (KeySourceSpare.value() ^ 0xffff8b3c)));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_title_interval};
				Method getter = contextClass.getMethod(CharShifter.shiftPair("", (short) (KeySourceBase.value() ^ 0xffffe7f5),
						(short) (KeySourceBase.value() ^ 0xffffd33b)), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(148079, ItemKeys.ITEM)).call(193144, ArgumentConstants.CLICK_ACTION))
						.call(328339);
				break;
			}
			case 7:
			{
				// Day item with CLICK_ACTION, titled by setting_title_day.
				Context context = appContext;
				short mask = (short) (KeySourcePrimary.value() ^ 0x7b4c);
				short step = (short) (KeySourcePrimary.value() ^ 0x53b);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					int value = codec.toValue(codePoint);
					// Adds keys[i % length] ^ (2 * mask + i * step).
					codes[length] = codec.fromValue((ShiftTable.KEY_TABLE[length % ShiftTable.KEY_TABLE.length] ^ mask + mask + length * step) + value);
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_title_day};
				short nameMask = (short) (KeySourceSecondary.value() ^ 0x3124);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Adds twice the mask plus the position.
					nameCodes[nameLength] = codec.fromValue(nameMask + nameMask + nameLength + codec.toValue(codePoint));
					nameLength++;
				}
				Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(19319, ItemKeys.ITEM)).call(495730, ArgumentConstants.CLICK_ACTION))
						.call(173827);
				break;
			}
			default:
				// An unmatched key gives null for remainder 27.
				item = null;
				break;
			}
			break;
		}
		case 28:
		{
			// Nine sync keys, mapped to index 0 to 8. item is preset to null before the second
			// switch, so unmatched keys and a failed gate on index 8 both return null.
			String key = (String) args[0];
			/* 전달된 키를 비교해서 항목 번호를 정함 */
			int index = -1;
			switch (key.hashCode()) {
			case -1848813334:
				if (!key.equals(TextDecoder.unshift("", (short) (KeySourceBase.value() ^ 0xffff9484)))) {
					break;
				}
				index = 0;
				break;
			case -1748176768:
			{
				short mask = (short) (KeySourceExtra.value() ^ 0xffff9fc8);
				int[] codes = new int[""
						.length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Subtracts mask plus position.
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask + length));
					length++;
				}
				if (!key.equals(new String(codes, 0, length))) {
					break;
				}
				index = 1;
				break;
			}
			case 8053659:
			{
				short mask = (short) (KeySourceSpare.value() ^ 0xffffd837);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Adds mask ^ position.
					codes[length] = codec.fromValue((mask ^ length) + codec.toValue(codePoint));
					length++;
				}
				if (!key.equals(new String(codes, 0, length))) {
					break;
				}
				index = 2;
				break;
			}
			case 428956575:
			{
				short mask = (short) (KeySourceBase.value() ^ 0xffff95aa);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Subtracts mask ^ position.
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask ^ length));
					length++;
				}
				if (!key.equals(new String(codes, 0, length))) {
					break;
				}
				index = 3;
				break;
			}
			case 494073550:
				if (!key.equals(MaskedText.reveal("", (short) (KeySourceBase.value() ^ 0xffff9ead),
						(short) (KeySourceBase.value() ^ 0xffffa0c6)))) {
					break;
				}
				index = 4;
				break;
			case 504444279:
				if (!key.equals(TextScrambler.restore("", (short) (KeySourcePrimary.value() ^ 0x4de6),
						(short) (KeySourcePrimary.value() ^ 0x5eea)))) {
					break;
				}
				index = 5;
				break;
			case 516831018:
			{
				short mask = (short) (KeySourcePrimary.value() ^ 0x5f1e);
				short step = (short) (KeySourcePrimary.value() ^ 0x2299);
				int[] codes = new int[""
						.length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Computes value − (mask + position) + step.
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask + length) + step);
					length++;
				}
				if (!key.equals(new String(codes, 0, length))) {
					break;
				}
				index = 6;
				break;
			}
			case 893571170:
			{
				short mask = (short) (KeySourceBase.value() ^ 0xffffa21e);
				short step = (short) (KeySourceBase.value() ^ 0xfffff39c);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Subtracts keys[i % length] ^ (i * step + mask).
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (ShiftTable.KEY_TABLE[length % ShiftTable.KEY_TABLE.length] ^ length * step + mask));
					length++;
				}
				if (!key.equals(new String(codes, 0, length))) {
					break;
				}
				index = 7;
				break;
			}
			case 1889764877:
			{
				short mask = (short) (KeySourcePrimary.value() ^ 0x123d);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Subtracts three times the mask plus the position.
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask + mask + mask + length));
					length++;
				}
				if (!key.equals(new String(codes, 0, length))) {
					break;
				}
				index = 8;
				break;
			}
			default:
				break;
			}
			item = null;
			/* 항목 번호에 맞는 item 생성 */
			switch (index) {
			case 0:
			{
				// Sync tasks item: ITEM with CHECKBOX, titled by setting_gen_synctasks.
				Context context = appContext;
				short mask = (short) (KeySourceExtra.value() ^ 0xfffffd96);
				short step = (short) (KeySourceExtra.value() ^ 0xfffffd2d);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Adds (position * step) ^ mask.
					codes[length] = codec.fromValue((length * step ^ mask) + codec.toValue(codePoint));
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_gen_synctasks};
				short nameMask = (short) (KeySourceExtra.value() ^ 0xffffd5ba);
				short nameStep = (short) (KeySourceExtra.value() ^ 0xffffa8ff);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Subtracts mask plus position, then step.
					nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameMask + nameLength) - nameStep);
					nameLength++;
				}
				Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(495731, ItemKeys.ITEM)).call(399160, ArgumentConstants.CHECKBOX))
						.call(508603);
				break;
			}
			case 1:
			{
				// Sync management header titled by sync_management.
				Context context = appContext;
				Class<?> contextClass = Class.forName(StringUnmasker.unmask("",
						(short) (KeySourceBase.value() ^ 0xfffff685)));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.sync_management};
				short mask = (short) (KeySourcePrimary.value() ^ 0x5707);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Adds mask plus position.
					codes[length] = codec.fromValue(mask + length + codec.toValue(codePoint));
					length++;
				}
				Method getter = contextClass.getMethod(new String(codes, 0, length), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (MenuNode) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(148079, ItemKeys.HEADER)).call(527917);
				break;
			}
			case 2:
			{
				// Sync list header titled by setting_gen_synclist.
				Context context = appContext;
				short mask = (short) (KeySourcePrimary.value() ^ 0x4c9e);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Adds three times the mask plus the position.
					codes[length] = codec.fromValue(mask + mask + mask + length + codec.toValue(codePoint));
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_gen_synclist};
				short nameMask = (short) (KeySourceSecondary.value() ^ 0x630e);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Subtracts keys[i % length] ^ (mask + i).
					nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (ShiftTable.KEY_TABLE[nameLength % ShiftTable.KEY_TABLE.length] ^ nameMask + nameLength));
					nameLength++;
				}
				Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (MenuNode) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(315467, ItemKeys.HEADER)).call(148075);
				break;
			}
			case 3:
			{
				// Sync data item with DIRECTION. It shares the setting_sync_data title with index
				// 4.
				Context context = appContext;
				short mask = (short) (KeySourceSecondary.value() ^ 0xf61);
				int[] codes = new int[""
						.length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask + mask + length));
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_sync_data};
				Method getter = contextClass.getMethod(KeyedText.reveal("", (short) (KeySourceSecondary.value() ^ 0x5810),
						(short) (KeySourceSecondary.value() ^ 0x739a)), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(424913, ItemKeys.ITEM)).call(431350, ArgumentConstants.DIRECTION))
						.call(450661);
				break;
			}
			case 4:
			{
				// Second item titled setting_sync_data, this one with setting_sync_data_contents
				// as detail and ArgumentConstants.DETAIL. Two keys therefore show the same title
				// and differ in detail and argument.
				Context context = appContext;
				short mask = (short) (KeySourcePrimary.value() ^ 0x6023);
				short step = (short) (KeySourcePrimary.value() ^ 0x1dac);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(mask + length + codec.toValue(codePoint) + step);
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_sync_data};
				short nameMask = (short) (KeySourceReserve.value() ^ 0x7c64);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Subtracts mask ^ position.
					nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameMask ^ nameLength));
					nameLength++;
				}
				Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				SettingItemBuilder builder = (SettingItemBuilder) new SettingItemBuilder(key, title).call(263963, ItemKeys.ITEM);
				Context detailContext = appContext;
				Class<?> detailClass = Class.forName(TextDecoder.unwrap("",
						(short) (KeySourcePrimary.value() ^ 0x30f6)));
				Class[] detailParamTypes = {int.class};
				Object[] detailParams = {R.string.setting_sync_data_contents};
				Method detailGetter = detailClass.getMethod(ShiftTable.decode("",
						(short) (KeySourcePrimary.value() ^ 0x6221)), detailParamTypes);
				Object detailResult;
				try {
					detailGetter.setAccessible(true);
					detailResult = detailGetter.invoke(detailContext, detailParams);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) builder.call(630926, (String) detailResult)).call(212458, ArgumentConstants.DETAIL))
						.call(379843);
				break;
			}
			case 5:
			{
				// Contacts item with CHECKBOX, titled by contacts.
				Context context = appContext;
				short mask = (short) (KeySourceSpare.value() ^ 0xffff826c);
				short step = (short) (KeySourceSpare.value() ^ 0xffff9484);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					codes[length] = codec.fromValue(codec.toValue(codePoint) - (mask + length) + step);
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.contacts};
				Method getter = contextClass.getMethod(TextScrambler.restore("",
						(short) (KeySourceSpare.value() ^ 0xffffac50), (short) (KeySourceSpare.value() ^ 0xffff94a3)), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(399161, ItemKeys.ITEM)).call(90136, ArgumentConstants.CHECKBOX))
						.call(238207);
				break;
			}
			case 6:
			{
				// Sync entry with ITEM and DIRECTION, plus the ic_setting_menu_syn drawable passed
				// with builder selector 3 before the producing call.
				Context context = appContext;
				short mask = (short) (KeySourceBase.value() ^ 0xffff9f3a);
				short step = (short) (KeySourceBase.value() ^ 0xffffb162);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					int value = codec.toValue(codePoint);
					codes[length] = codec.fromValue((ShiftTable.KEY_TABLE[length % ShiftTable.KEY_TABLE.length] ^ mask + mask + length * step) + value);
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_sync};
				short nameMask = (short) (KeySourceTertiary.value() ^ 0xffffda73);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					nameCodes[nameLength] = codec.fromValue(nameMask + nameMask + nameLength + codec.toValue(codePoint));
					nameLength++;
				}
				Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				SettingItemBuilder builder = (SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(457103, ItemKeys.ITEM)).call(109450, ArgumentConstants.DIRECTION);
				/* 항목 아이콘 읽어오기 */
				Context iconContext = appContext;
				Class<?> iconClass = Class.forName(TextDecoder.unmask("",
						(short) (KeySourceSpare.value() ^ 0xffff9b6d)));
				Class[] iconParamTypes = {int.class};
				Object[] iconParams = {R.drawable.ic_setting_menu_syn};
				short iconMask = (short) (KeySourcePrimary.value() ^ 0xbb6);
				short iconStep = (short) (KeySourcePrimary.value() ^ 0x721b);
				int[] iconCodes = new int["".length()];
				CodePointReader iconReader = new CodePointReader("");
				int iconLength = 0;
				while (iconReader.hasNext()) {
					int codePoint = iconReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Subtracts keys[i % length] ^ (i * step + mask).
					iconCodes[iconLength] = codec.fromValue(codec.toValue(codePoint) - (ShiftTable.KEY_TABLE[iconLength % ShiftTable.KEY_TABLE.length] ^ iconLength * iconStep + iconMask));
					iconLength++;
				}
				Method iconGetter = iconClass.getMethod(new String(iconCodes, 0, iconLength), iconParamTypes);
				Object iconResult;
				try {
					iconGetter.setAccessible(true);
					iconResult = iconGetter.invoke(iconContext, iconParams);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				// The icon is applied to the builder that already carries ITEM and DIRECTION.
				item = (MenuNode) ((SettingItemBuilder) builder.call(3, (Drawable) iconResult)).call(25753);
				break;
			}
			case 7:
			{
				// Sync schedule item with CHECKBOX, titled by setting_gen_syncschedule.
				Context context = appContext;
				short mask = (short) (KeySourceAux.value() ^ 0x56b3);
				short step = (short) (KeySourceAux.value() ^ 0x648b);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					// Adds (position * step) ^ mask.
					codes[length] = codec.fromValue((length * step ^ mask) + codec.toValue(codePoint));
					length++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, length));
				Class[] paramTypes = {int.class};
				Object[] params = {R.string.setting_gen_syncschedule};
				short nameMask = (short) (KeySourceTertiary.value() ^ 0xffffdf61);
				short nameStep = (short) (KeySourceTertiary.value() ^ 0xffffa114);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameMask + nameLength) - nameStep);
					nameLength++;
				}
				Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
				Object result;
				try {
					getter.setAccessible(true);
					result = getter.invoke(context, params);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String title = (String) result;
				item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(206021, ItemKeys.ITEM)).call(225334, ArgumentConstants.CHECKBOX))
						.call(482851);
				break;
			}
			case 8:
			{
				/* 두 설정 값이 모두 일치할 때만 항목을 만든다 */
				String configValue = IConfigApp.getInstance()
						.getString(KeyedText.reveal("",
						(short) (KeySourceSecondary.value() ^ 0x29be), (short) (KeySourceSecondary.value() ^ 0x3a43)));
				// Decoded once and used for both configuration checks below.
				String expected = StringDecoder.decode("", (short) (KeySourcePrimary.value() ^ 0x2272));
				// expected is compared ignoring case with the first configuration string, but with
				// exact equals against the second. A value that differs only in letter case passes
				// the first test and fails the second.
				if (expected.equalsIgnoreCase(configValue) && expected.equals(IConfigApp.getInstance()
						.getString(CharShifter.shift("",
						(short) (KeySourcePrimary.value() ^ 0x60f6))))) {
					Context context = appContext;
					short mask = (short) (KeySourceSpare.value() ^ 0xffff89d3);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharCodec codec = CharCodec.forChar(codePoint);
						int value = codec.toValue(codePoint);
						codes[length] = codec.fromValue((ShiftTable.KEY_TABLE[length % ShiftTable.KEY_TABLE.length] ^ mask + mask + length) + value);
						length++;
					}
					Class<?> contextClass = Class.forName(new String(codes, 0, length));
					Class[] paramTypes = {int.class};
					Object[] params = {R.string.include_subsciption_calendar};
					Method getter = contextClass.getMethod(TextDecoder.decode("", (short) (KeySourceBase.value() ^ 0xffff925a)),
							paramTypes);
					Object result;
					try {
						getter.setAccessible(true);
						result = getter.invoke(context, params);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String title = (String) result;
					// Subscription calendar item with ITEM and CHECKBOX, built only when both
					// checks pass; otherwise item stays null.
					item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).call(57947, ItemKeys.ITEM)).call(244648, ArgumentConstants.CHECKBOX))
							.call(405595);
				}
				break;
			}
			default:
				break;
			}
			break;
		}
		default:
			// Remainders other than 27 and 28 continue to dispatchNext, already reduced by this
			// handler's divisor.
			return dispatchNext(op, args);
		}
		return item;
	}

    private Object dispatch2(int i, Object... objArr) throws Throwable {
        // Stays null for cases that only build, such as 6.
        Object result = null;
        int op = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (op) {
            case 1:
                {
                    // Returns the node for args[0], or null when the key is absent. Going through
                    // getItemMap reaches the lazy build path.
                    String key = (String) objArr[0];
                    result = (MenuNode) getItemMap().get(key);
                    break;
                }
            case 4:
                {
                    // Asks the node for a String through its query selector. A key with no node
                    // throws NullPointerException, and a non-String answer throws
                    // ClassCastException.
                    String key = (String) objArr[0];
                    result = (String) ((MenuNode) getItemMap().get(key)).query(418483);
                    break;
                }
            case 5:
                // Uses a fixed key decoded here. The node's Boolean answer is unboxed, so an
                // absent node or a null answer throws NullPointerException.
                result = ((Boolean) ((MenuNode) getItemMap().get(ObfuscatedStrings2.decode("", (short) (SeedState.current() ^ 0xffffdda9)))).query(366984))
                        .booleanValue();
                break;
            case 6:
                {
                    // Builds the whole tree. A new map replaces any existing one before anything
                    // else, so if a later step throws, items is left as an empty or partly filled
                    // map instead of null, and the null check in resolveItem case 12 will not
                    // start a new build.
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
                        // Computes value − (base + position) − offset. For example, base 4 and
                        // offset 1 at position 2 subtract 7.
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
                    // The root is finished with no ItemKeys or argument calls and is registered
                    // under its own decoded key, so a lookup by that key returns the root.
                    MenuNode menuNode = (MenuNode) new SettingItemBuilder(key, title).dispatch(553669);
                    items.put(key, menuNode);
                    // The inner route reads the JSON array, which is null when reading fails. The
                    // outer route attaches each entry under the root and recurses into nested
                    // arrays. A null array makes the outer call return at once, leaving only the
                    // root in the map.
                    route(630955, menuNode, (JSONArray) route(148104));
                    break;
                }
            case 7:
                {
                    String key = (String) objArr[0];
                    MenuNode menuNode = (MenuNode) getItemMap().get(key);
                    // Null-safe form of the Boolean query: an unknown key gives false instead of
                    // throwing, though a null Boolean returned by query still fails on unboxing.
                    result = menuNode != null ? ((Boolean) menuNode.query(566564)).booleanValue() : false;
                    break;
                }
            default:
                // All other remainders go to resolveItem, the last handler.
                return resolveItem(op, objArr);
        }
        return result;
    }

    // Builds the setting menu item for the key in args[0]; other opcodes go on to dispatchRest.
    private Object buildMenuItem(int op, Object... args) throws Throwable {
        // Serves remainders 20, 21 and 22 and passes others on through dispatchRest.
        int index = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        MenuNode item;
        switch (index) {
            case 20:
                {
                    // Six home-screen keys. A null key throws at the hashCode switch, and an
                    // unmatched key ends with item null.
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
                                    // Adds (n * step) ^ base; n * step is computed first. For
                                    // example, n 2, step 3 and base 1 give 6 ^ 1 = 7.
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
                                    // Adds keys[n % length] ^ (2 * base + n).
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
                                    // Subtracts keys[n % length] ^ (base + n).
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
                            // This candidate is compared with a helper-decoded string; a mismatch
                            // leaves choice at -1.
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
                                // Widget edit item: ICON_KEY with ARG_ONE, titled by
                                // setting_home_widget_edit.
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
                                // The builder's dispatch returns builders until the last,
                                // argument-less call, which returns the node.
                                item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(302591, ItemKeys.ICON_KEY)).dispatch(77260, ArgumentConstants.ARG_ONE))
                                        .dispatch(431347);
                                break;
                            }
                        case 1:
                            {
                                // Home management item with ICON_ALT only, titled by
                                // setting_home_management.
                                Context context = SettingItemFactory.appContext;
                                short base = (short) (MersenneRandom.nextInt() ^ 0x6228);
                                short step = (short) (MersenneRandom.nextInt() ^ 0xa5a);
                                int[] classCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    // Subtracts (n * step) ^ base.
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
                                item = (MenuNode) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(128765, ItemKeys.ICON_ALT)).dispatch(25753);
                                break;
                            }
                        case 2:
                            {
                                // Cover edit item with ICON_KEY and ARG_TWO.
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
                                    // Subtracts twice the base plus the position.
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
                                item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(637367, ItemKeys.ICON_KEY)).dispatch(251086, ArgumentConstants.ARG_TWO))
                                        .dispatch(534355);
                                break;
                            }
                        case 3:
                            {
                                // Home entry: title from bottom_menu_home, ICON_KEY with ARG_ONE,
                                // then the ic_setting_menu_home drawable as icon.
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
                                    // Adds base, position and step.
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
                                SettingItemBuilder builder = (SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(244649, ItemKeys.ICON_KEY)).dispatch(347656, ArgumentConstants.ARG_ONE);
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
                                    // Adds base ^ position.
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
                                item = (MenuNode) ((SettingItemBuilder) builder.dispatch(585861, (Drawable) icon)).dispatch(540793);
                                break;
                            }
                        case 4:
                            {
                                // Mail sync entry titled by setting_gen_syncmail, with the
                                // setting_menu_mail drawable as icon. The title method name, the
                                // icon class name and the icon method name are decoded inline.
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
                                    // Subtracts three times the base plus the position.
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
                                SettingItemBuilder builder = (SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(148079, ItemKeys.ICON_KEY)).dispatch(457102, ArgumentConstants.ARG_ONE);
                                Context iconContext = SettingItemFactory.appContext;
                                short iconBase = (short) (SeedSource.nextSeed() ^ 0x3b84);
                                short iconStep = (short) (SeedSource.nextSeed() ^ 0x7204);
                                int[] iconClassCodes = new int["".length()];
                                CodePointReader iconReader = new CodePointReader("");
                                int m = 0;
                                while (iconReader.hasMore()) {
                                    int cp = iconReader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    // Subtracts keys[m % length] ^ (m * step + base).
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
                                    // Computes code − (base + k) + step.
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
                                item = (MenuNode) ((SettingItemBuilder) builder.dispatch(553671, (Drawable) icon)).dispatch(553669);
                                break;
                            }
                        case 5:
                            {
                                // Home screen setting item with ICON_KEY and ARG_TWO.
                                Context context = SettingItemFactory.appContext;
                                short base = (short) (MersenneRandom.nextInt() ^ 0xdec);
                                short step = (short) (MersenneRandom.nextInt() ^ 0x77ac);
                                int[] classCodes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasMore()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    // Subtracts base plus position, then step.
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
                                    // Adds keys[m % length] ^ (2 * base + m * step).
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
                                item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(379847, ItemKeys.ICON_KEY)).dispatch(212458, ArgumentConstants.ARG_TWO))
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
                    // Three lock and security keys.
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
                    // Preset to null so every failed gate and every unmatched key returns null.
                    item = null;
                    switch (choice) {
                        case 0:
                            {
                                // Built when the Boolean query answers true or the passkey lock
                                // screen is in use; otherwise the branch breaks with null. The
                                // query is evaluated again below to pick the title, so it runs
                                // twice.
                                if (!(Boolean) dispatchQuery(186734) && !MDApp.usePasskeyLockScreen()) {
                                    break;
                                }
                                Context context;
                                int titleRes;
                                // A true query selects password_and_lock; otherwise
                                // setting_security is used. Both branches use the same context
                                // field, so only the resource id differs.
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
                                // ICON_KEY and ARG_ONE are set before the icon lookup, and the
                                // password drawable is added afterwards.
                                SettingItemBuilder builder = (SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(206021, ItemKeys.ICON_KEY)).dispatch(276838, ArgumentConstants.ARG_ONE);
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
                                    // Subtracts base plus position.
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
                                item = (MenuNode) ((SettingItemBuilder) builder.dispatch(334779, (Drawable) icon)).dispatch(6439);
                                break;
                            }
                        case 1:
                            // Screen lock item, built only when the query answers true, with
                            // ICON_ALT.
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
                                    // Computes base + n + code − step.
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
                                item = (MenuNode) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(289715, ItemKeys.ICON_ALT)).dispatch(347653);
                            }
                            break;
                        case 2:
                            // Needs the query to be true, AppConfig.IS_EXTERNAL_APP to be set, and
                            // LockPolicy to report support. The item then gets the screen-lock
                            // title and subtitle with ICON_KEY and ARG_FOUR.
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
                                    // Adds keys[n % length] ^ (2 * base + n * step).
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
                                SettingItemBuilder builder = new SettingItemBuilder(key, title);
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
                                // The summary is applied first, then ICON_KEY and ARG_FOUR, then
                                // the producing call.
                                item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) builder.dispatch(515042, (String) summary)).dispatch(328343, ItemKeys.ICON_KEY))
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
                    // Four keys for the lock type and for passkeys.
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
                    // Preset to null; the lock-type branch below can end without building
                    // anything.
                    item = null;
                    switch (choice) {
                        case 0:
                            // Lock type item, built only when the query is true. Three variants
                            // are tried in order and the first that fits is built; all use the
                            // setting_acc_lock_type title but different builder selectors.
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
                                // getValue for the decoded configuration key. It is compared with
                                // enabledValue using exact equals, and null never equals a String.
                                String value = instance.getValue(new String(configKeyCodes, 0, n));
                                // Reference value for both configuration comparisons in this
                                // branch.
                                String enabledValue = IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffffc04e));
                                // First variant: the first configuration value matches, and both
                                // fingerprint and FIDO are available.
                                if (enabledValue.equals(value) && IDevice.isFingerprintEnabled(MDAppEX.getAppContext())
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
                                    item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(57947, ItemKeys.ICON_KEY)).dispatch(4, ArgumentConstants.ARG_THREE))
                                            .dispatch(244645);
                                } else {
                                    // Reached when the first variant fails; a second configuration
                                    // key is decoded for the next test.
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
                                    // Second variant: a different configuration value matches and
                                    // fingerprint is enabled; FIDO is not checked here.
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
                                        item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(296153, ItemKeys.ICON_KEY))
                                                .dispatch(225334, ArgumentConstants.ARG_THREE)).dispatch(206017);
                                    } else if (MDApp.usePasskeyLockScreen()) {
                                        // Third variant: the passkey lock screen is in use. When
                                        // none of the three variants holds, item stays null.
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
                                        item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(399161, ItemKeys.ICON_KEY))
                                                .dispatch(489292, ArgumentConstants.ARG_THREE)).dispatch(405595);
                                    }
                                }
                            }
                            break;
                        case 1:
                            // Passkey item with ICON_ALT, only when the passkey lock screen is in
                            // use.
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
                                item = (MenuNode) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(231773, ItemKeys.ICON_ALT)).dispatch(25753);
                            }
                            break;
                        case 2:
                            // Change-lock-password item with its message as summary, built when
                            // the query is true.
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
                                SettingItemBuilder builder = new SettingItemBuilder(key, title);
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
                                    // Subtracts keys[m % length] ^ (m * step + base).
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
                                // The summary is applied first, then ICON_KEY and ARG_THREE, then
                                // the producing call.
                                item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) builder.dispatch(109448, (String) summary)).dispatch(469979, ItemKeys.ICON_KEY))
                                        .dispatch(186706, ArgumentConstants.ARG_THREE)).dispatch(218893);
                            }
                            break;
                        case 3:
                            // Manage-passkey item with its description as summary, only when the
                            // passkey lock screen is in use.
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
                                SettingItemBuilder builder = (SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title).dispatch(341219, ItemKeys.ICON_KEY)).dispatch(605176, ArgumentConstants.ARG_THREE);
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
                                    // Subtracts base plus position, then step.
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
                                item = (MenuNode) ((SettingItemBuilder) builder.dispatch(592298, (String) summary)).dispatch(534355);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                }
            default:
                // Remainders other than 20 to 22 go to dispatchRest and from there to dispatch2.
                return dispatchRest(index, args);
        }
        return item;
    }

    private Object dispatchSettings(int i, Object... objArr) {
        // The whole body sits in one try, so any Throwable, including checked exceptions from
        // reflection and from the later handlers, leaves through rethrow unchanged and unwrapped.
        try {
            Object result = null;
            // Remainders 29 to 32 are served here; the rest go to dispatchFallback and on along
            // the chain.
            int op = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (op) {
                case 29: {
                    // Six notification keys, mapped to index 0 to 5. result stays null for an
                    // unmatched key.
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
                                // Computes code + k1 + n − k2. For example, k1 4 and k2 1 at n 2
                                // add 5.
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
                                // Subtracts three times k1 plus the position.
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
                                // Adds twice k1 plus the position.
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
                                // Adds keys[n % length] ^ (2 * k1 + n * k2).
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
                            // VIP mail notification item: title from noti1, summary from noti2,
                            // and ItemKeys.DEFAULT, then PRIMARY or SECONDARY depending on
                            // notification channels.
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
                                // Subtracts k1 ^ n.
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
                            SettingItemBuilder item = new SettingItemBuilder(str, title);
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
                            // Setting the summary and DEFAULT returns the builder that the later
                            // calls use. The branch calls below discard their return values, so
                            // only changes that call makes to builder itself reach the node.
                            SettingItemBuilder builder = (SettingItemBuilder) ((SettingItemBuilder) item.call(553670, (String) value2))
                                    .call(444227, ItemKeys.DEFAULT);
                            // With notification channels available the PRIMARY constant is
                            // applied; otherwise SECONDARY is.
                            if (MDApp.isAvailableNotificationChannel()) {
                                builder.call(257524, ArgumentConstants.PRIMARY);
                            } else {
                                builder.call(366970, ArgumentConstants.SECONDARY);
                            }
                            result = (MenuNode) builder.call(508603);
                            break;
                        }
                        case 1: {
                            // VIP LED notification item with title, summary, DEFAULT and
                            // SECONDARY, built without any condition.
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
                                // Subtracts keys[n2 % length] ^ (n2 * k3 + k2).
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
                            SettingItemBuilder item = new SettingItemBuilder(str, title);
                            Context context2 = appContext;
                            short k4 = (short) (MersenneRandom.nextInt() ^ 0x4b7a);
                            short k5 = (short) (MersenneRandom.nextInt() ^ 0x487e);
                            int[] codes3 = new int["".length()];
                            CharCursor cursor3 = new CharCursor("");
                            int n3 = 0;
                            while (cursor3.hasNext()) {
                                int ch = cursor3.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Computes value − (k4 + n3) + k5.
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
                                // Computes k6 + n4 + code − k7.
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
                            result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) item.call(366968, (String) value2))
                                    .call(405599, ItemKeys.DEFAULT)).call(218896, ArgumentConstants.SECONDARY)).call(637363);
                            break;
                        }
                        case 2: {
                            // Approval notification item with title, summary, DEFAULT and
                            // SECONDARY. It is returned as null when notification channels are
                            // available.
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
                                // Subtracts k1 plus position, then k2.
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
                            SettingItemBuilder item = new SettingItemBuilder(str, title);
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
                                // Adds keys[n2 % length] ^ (2 * k3 + n2 * k4).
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
                            result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) item.call(57944, (String) value2))
                                    .call(90137, ItemKeys.DEFAULT)).call(186706, ArgumentConstants.SECONDARY)).call(103009);
                            break;
                        }
                        case 3: {
                            // Approval alarm item, built only when the decoded configuration
                            // string equals the decoded reference ignoring case; otherwise result
                            // stays null.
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
                            // getString for a key decoded by adding three times k1 plus the
                            // position. equalsIgnoreCase below returns false for a null value.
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
                                    // Adds keys[n2 % length] ^ (2 * k2 + n2).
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
                                result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(str, title)
                                        .call(418475, ItemKeys.DEFAULT)).call(566548, ArgumentConstants.PRIMARY)).call(476413);
                            }
                            break;
                        }
                        case 4: {
                            // Mail notification item with title, summary, DEFAULT and SECONDARY,
                            // returned as null when notification channels are available.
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
                                // Adds k1 ^ n.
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
                            SettingItemBuilder item = new SettingItemBuilder(str, title);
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
                                // Subtracts (n4 * k5) ^ k4.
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
                            result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) item.call(257522, (String) value2))
                                    .call(605177, ItemKeys.DEFAULT)).call(199582, ArgumentConstants.SECONDARY)).call(508603);
                            break;
                        }
                        case 5: {
                            // General mail alarm item with DEFAULT and PRIMARY, built without any
                            // condition.
                            Context context = appContext;
                            short k1 = (short) (SlotStore.loadSeed() ^ 0xfffff015);
                            short k2 = (short) (SlotStore.loadSeed() ^ 0xffffc4d3);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Adds k1, position and k2.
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
                            result = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(str, title)
                                    .call(251087, ItemKeys.DEFAULT)).call(173830, ArgumentConstants.PRIMARY)).call(515041);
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
                    // className and methodName are decoded before the inner try. A failure while
                    // decoding them bypasses the local catches and leaves through the outer catch.
                    String className = TextCodec.decodeAlt("", (short) (SeedGenerator.nextInt() ^ 0x50f4));
                    short k1 = (short) (RandomSource.nextInt() ^ 0x68c2);
                    short k2 = (short) (RandomSource.nextInt() ^ 0x1e61);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Subtracts (n * k2) ^ k1.
                        codes[n] = codec.encode(codec.decode(ch) - (n * k2 ^ k1));
                        n++;
                    }
                    String methodName = new String(codes, 0, n);
                    // Declared outside the try so the finally block can close whichever streams
                    // were opened before a failure.
                    InputStream inputStream = null;
                    Writer stringWriter = null;
                    InputStreamReader reader = null;
                    Reader bufferedReader = null;
                    try {
                        Class cls = Class.forName(className);
                        // The method found here takes no arguments and is called on the context.
                        // Its result is cast to Resources and used to open R.raw.setting.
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
                        // Reads up to 1024 chars per call until read returns -1 and appends each
                        // chunk, so the whole file ends up in the writer whatever its size.
                        char[] buffer = new char[1024];
                        // Charset name decoded at run time. An unknown name makes the
                        // InputStreamReader constructor throw UnsupportedEncodingException, which
                        // is printed and leaves result null.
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
                        // JSONArray parses the whole text. Malformed JSON throws JSONException,
                        // which the generic catch swallows, so result stays null.
                        result = new JSONArray(stringWriter.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        // other failures leave the result null
                    } finally {
                        // Closes the input stream, buffered reader, reader and writer in that
                        // order inside one try. An IOException from one close prints a trace and
                        // skips the closes after it.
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
                    // Entries that are not JSON objects are skipped, and children are attached in
                    // array order.
                    for (int idx = 0; idx < jSONArray.length(); idx++) {
                        Object entry = jSONArray.opt(idx);
                        if (entry instanceof JSONObject) {
                            JSONObject jSONObject = (JSONObject) entry;
                            // The key is read with opt and cast to String. A non-string value
                            // throws ClassCastException, which leaves through rethrow and stops
                            // the whole build.
                            String key = (String) jSONObject.opt(ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 9)));
                            // Entries with an empty or missing key are skipped; TextUtils.isEmpty
                            // treats null as empty.
                            if (!TextUtils.isEmpty(key)) {
                                // Goes back through the chain from dispatchSettings to build the
                                // child. A key that no handler knows, or one whose gate fails,
                                // yields null, and that entry and all its nested entries are
                                // dropped.
                                MenuNode childNode = (MenuNode) dispatchSettings(289736, key);
                                if (childNode != null) {
                                    // Attaches the child to the parent, then registers it through
                                    // the field rather than getItemMap. No lazy build starts from
                                    // inside a build, but items must already exist or put throws
                                    // NullPointerException.
                                    menuNode.call(515041, childNode);
                                    items.put(key, childNode);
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
                                    // Name of the member that holds an entry's nested array,
                                    // decoded once per child.
                                    String childrenKey = new String(codes, 0, n);
                                    // isNull is true for a missing name as well, so entries
                                    // without children stop here. Otherwise the value is cast to
                                    // JSONArray and the child becomes the parent at the next
                                    // level, so the recursion depth follows the JSON nesting.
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
                    // True only when isKnox2Device is false and the SettingsHelper query answers
                    // false, the same pair that the approval-auth branch of resolveItem checks
                    // inline. A null Boolean from the helper throws on unboxing.
                    result = !IDevice.isKnox2Device(MDApp.getAppContext())
                            && !(Boolean) SettingsHelper.invoke(418488, AppSettings.getInstance().load(MDApp.getAppContext()));
                    break;
                default:
                    // Any remainder other than 29 to 32 continues to dispatchFallback, and from
                    // there to buildItem.
                    return dispatchFallback(op, objArr);
            }
            return result;
        } catch (Throwable th) {
            // rethrow throws th itself. The throw keyword is there only because the compiler needs
            // this path to end.
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable without wrapping it and without the caller having to declare it. T is
     * inferred as RuntimeException at the call site, and the unchecked cast does nothing at run
     * time. The method never returns; its RuntimeException return type lets callers write throw
     * rethrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private Object dispatchNext(int code, Object... args) throws Throwable {
        // Serves remainder 23 and passes every other remainder to buildMenuItem.
        int selector = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (selector) {
            case 23:
                {
                    // Twelve mail composition and mail setting keys. Unlike the other handlers,
                    // this case returns the item directly instead of breaking.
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
                                    // Subtracts seed ^ count.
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
                                    // Computes code − (seed + count) + step.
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
                                    // Subtracts table[count % length] ^ (count * step + seed).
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
                                    // Subtracts three times the seed plus count.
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
                                    // Adds twice the seed plus count.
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
                                    // Adds (count * step) ^ seed.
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
                                    // Adds seed plus count.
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
                    // Assigned by every branch of the position switch below, and set to null in
                    // the default branch.
                    MenuNode item;
                    switch (position) {
                        case 0:
                            {
                                // Mail write view item: ItemKeys.ICON_MAIN and the producing call,
                                // with no argument constant and no summary.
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
                                // Two builder calls: the ItemKeys value, then the call that
                                // returns the node.
                                item = (MenuNode) ((SettingItemBuilder) new SettingItemBuilder(key, title)
                                        .dispatch(334781, ItemKeys.ICON_MAIN)).dispatch(263959);
                                break;
                            }
                        case 1:
                            {
                                // Character size item: title, guide text as summary, then ICON_SUB
                                // with ARG_VALUE.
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
                                    // Adds nameSeed ^ position.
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
                                // The summary is looked up after the builder exists and is applied
                                // to it first in the chain below.
                                SettingItemBuilder preference = new SettingItemBuilder(key, title);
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
                                item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) preference
                                        .dispatch(135200, (String) summary)).dispatch(424913, ItemKeys.ICON_SUB))
                                        .dispatch(540796, ArgumentConstants.ARG_VALUE)).dispatch(424909);
                                break;
                            }
                        case 2:
                            {
                                // Reduced subject item with its description as summary, ICON_SUB
                                // and ARG_COUNT.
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
                                    // Computes value − (seed + position) + step.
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
                                SettingItemBuilder preference = new SettingItemBuilder(key, title);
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
                                item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) preference
                                        .dispatch(296150, (String) summary)).dispatch(547235, ItemKeys.ICON_SUB))
                                        .dispatch(51508, ArgumentConstants.ARG_COUNT)).dispatch(276835);
                                break;
                            }
                        case 3:
                            {
                                // Delay send item with ICON_SUB and ARG_VALUE and no summary,
                                // titled by setting_delay_send1.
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
                                item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title)
                                        .dispatch(315467, ItemKeys.ICON_SUB)).dispatch(469978, ArgumentConstants.ARG_VALUE))
                                        .dispatch(444223);
                                break;
                            }
                        case 4:
                            {
                                // Delete confirmation item with its guide as summary, ICON_SUB and
                                // ARG_COUNT.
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
                                SettingItemBuilder preference = new SettingItemBuilder(key, title);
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
                                    // Adds table[i % length] ^ (2 * seed + i * step); for example,
                                    // entry 3, seed 1, step 2 and position 1 give 3 ^ 4 = 7.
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
                                item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) preference
                                        .dispatch(366968, (String) summary)).dispatch(392723, ItemKeys.ICON_SUB))
                                        .dispatch(257524, ArgumentConstants.ARG_COUNT)).dispatch(463537);
                                break;
                            }
                        case 5:
                            {
                                // Employee auto-complete update item with its guide as summary,
                                // ICON_SUB and ARG_MODE.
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
                                SettingItemBuilder preference = new SettingItemBuilder(key, title);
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
                                item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) preference
                                        .dispatch(592298, (String) summary)).dispatch(173831, ItemKeys.ICON_SUB))
                                        .dispatch(263962, ArgumentConstants.ARG_MODE)).dispatch(270397);
                                break;
                            }
                        case 6:
                            {
                                // Out-of-office reply item with its guide as summary, ICON_SUB and
                                // ARG_TYPE.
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
                                SettingItemBuilder preference = new SettingItemBuilder(key, title);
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
                                item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) preference
                                        .dispatch(199580, (String) summary)).dispatch(334781, ItemKeys.ICON_SUB))
                                        .dispatch(508606, ArgumentConstants.ARG_TYPE)).dispatch(289711);
                                break;
                            }
                        case 7:
                            {
                                // Quick response item with its notice text as summary, ICON_SUB
                                // and ARG_TYPE.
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
                                SettingItemBuilder preference = new SettingItemBuilder(key, title);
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
                                item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) preference
                                        .dispatch(437786, (String) summary)).dispatch(431351, ItemKeys.ICON_SUB))
                                        .dispatch(579424, ArgumentConstants.ARG_TYPE)).dispatch(412033);
                                break;
                            }
                        case 8:
                            {
                                // English sender name item with its guide as summary, ICON_SUB and
                                // ARG_COUNT.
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
                                SettingItemBuilder preference = new SettingItemBuilder(key, title);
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
                                item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) preference
                                        .dispatch(103010, (String) summary)).dispatch(296153, ItemKeys.ICON_SUB))
                                        .dispatch(70822, ArgumentConstants.ARG_COUNT)).dispatch(45067);
                                break;
                            }
                        case 9:
                            {
                                // Mail management item with ICON_MAIN only, titled by
                                // setting_mail_management_new.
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
                                item = (MenuNode) ((SettingItemBuilder) new SettingItemBuilder(key, title)
                                        .dispatch(238211, ItemKeys.ICON_MAIN)).dispatch(302587);
                                break;
                            }
                        case 10:
                            {
                                // Mail signature item with mailsignature_text as summary, ICON_SUB
                                // and ARG_TYPE.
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
                                SettingItemBuilder preference = new SettingItemBuilder(key, title);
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
                                item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) ((SettingItemBuilder) preference
                                        .dispatch(51506, (String) summary)).dispatch(463541, ItemKeys.ICON_SUB))
                                        .dispatch(109450, ArgumentConstants.ARG_TYPE)).dispatch(90133);
                                break;
                            }
                        case 11:
                            {
                                // Spam blocking item with ICON_SUB and ARG_TYPE and no summary.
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
                                item = (MenuNode) ((SettingItemBuilder) ((SettingItemBuilder) new SettingItemBuilder(key, title)
                                        .dispatch(32195, ItemKeys.ICON_SUB)).dispatch(386284, ArgumentConstants.ARG_TYPE))
                                        .dispatch(296149);
                                break;
                            }
                        default:
                            // An unmatched key gives null for remainder 23.
                            item = null;
                            break;
                    }
                    // Returned here rather than through a shared exit, because this handler has
                    // only one served case.
                    return item;
                }
            default:
                // Every other remainder continues to buildMenuItem.
                return buildMenuItem(selector, args);
        }
    }
}
