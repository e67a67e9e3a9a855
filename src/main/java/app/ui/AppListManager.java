/*
 * Keeps an in-memory list of LauncherItem entries and sends every public operation through one
 * private dispatcher, which picks a branch from an integer operation code. The branches sort,
 * insert, look up, remove and timestamp entries. They build items from string maps by resolving an
 * activity and loading its label and icon through a PackageManager reached by reflection, start
 * activities with Intents built from item fields, and read or write values in
 * SafeSharedPreferences. Several list changes are also passed to the AppStore held in listener,
 * which the constructor creates only after the decoded key fields are set and saveConfig has run.
 * The entries list starts null, so many branches do nothing or return null until a branch creates
 * it.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.lansabex.common.config.SafeSharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.SimpleTimeZone;

/**
 * Every overridden method forwards its arguments unchanged to dispatchCall along with a fixed
 * operation code, and casts the Object that comes back to its declared return type. No method
 * reads or writes a field directly; all state changes happen inside the dispatcher branches.
 */
public class AppListManager extends AppSettings2 {
    /**
     * Null until the lazy-creation branch builds an empty LinkedList. Most readers check for null
     * and then do nothing or return null. The removal branch reads an item before its null check,
     * and the text-building branch indexes without one, so both need a non-null list whose size
     * covers the indices they use.
     */
    public LinkedList<LauncherItem> entries;
    /**
     * Set by the branch that only stores its argument and by the key-lookup launch branch. The
     * preference read and write branches open SafeSharedPreferences on this field, not on a passed
     * context, so one of those setters must run first.
     */
    public Context context;
    /**
     * These five strings are each decoded once in the constructor, from their own seed and shift
     * rule, and are never reassigned after that.
     */
    public final String sortKey;
    public final String prefsName;
    public final String labelKey;
    public final String emptyValue;
    public final String actionName;
    /**
     * Null after construction. It is replaced by the map given to the branch that starts an
     * activity from two map values, and another branch returns it as is. That branch replaces the
     * reference rather than copying the map, so later changes to the caller's map show through.
     */
    public Map<String, String> extras;
    /**
     * Null during the constructor's saveConfig call and assigned right after it. The branches that
     * add, remove, timestamp or query items call into this store, so those branches need the
     * constructor to have finished.
     */
    public AppStore listener;

    /**
     * Like every forwarder, setMode depends on its code reducing to a specific remainder in the
     * dispatcher's switch. Changing a code without matching the switch sends the call to another
     * branch, or to default, which returns null.
     */
    @Override
    public void setMode(int mode) {
        this.dispatchCall(328339, mode);
    }

    @Override
    public void setItemAt(int index, LauncherItem item) {
        this.dispatchCall(90134, index, item);
    }

    @Override
    public void storeValues(Context context, Map<String, String> map) {
        this.dispatchCall(206019, context, map);
    }

    @Override
    public void setItem(LauncherItem item) {
        this.dispatchCall(637366, item);
    }

    @Override
    public void loadConfig(Context context) {
        this.dispatchCall(238211, context);
    }

    @Override
    public void setFlag(Context context, boolean flag) {
        this.dispatchCall(103014, context, flag);
    }

    @Override
    public void refresh() {
        this.dispatchCall(354097);
    }

    @Override
    public void release() {
        this.dispatchCall(637370);
    }

    @Override
    public void removeAt(int index) {
        this.dispatchCall(553677, index);
    }

    @Override
    public void reset() {
        this.dispatchCall(173836);
    }

    /**
     * The (Integer) cast unboxes the dispatcher's result. If the chosen branch leaves result null,
     * this throws NullPointerException instead of returning a number.
     */
    @Override
    public int getSavedIndex(Context context) {
        return (Integer) this.dispatchCall(508613, context);
    }

    @Override
    public LauncherItem getItemByIndex(int index) {
        return (LauncherItem) this.dispatchCall(186714, index);
    }

    @Override
    public LauncherItem getItemByKey(String key) {
        return (LauncherItem) this.dispatchCall(392731, key);
    }

    /**
     * The raw Map returned by the dispatcher is cast without a check. A map holding values other
     * than String only fails later, at the point where a caller reads one of those values as a
     * String.
     */
    @Override
    public Map<String, String> getMapByCode(short position) {
        return (Map) this.dispatchCall(418484, position);
    }

    @Override
    public Map<String, String> getAllValues() {
        return (Map) this.dispatchCall(263973);
    }

    @Override
    public String getStringAt(int index) {
        return (String) this.dispatchCall(12892, index);
    }

    @Override
    public void clearCache() {
        this.dispatchCall(624503);
    }

    @Override
    public void setKeyValue(Context context, String key, String value) {
        this.dispatchCall(341232, context, key, value);
    }

    @Override
    public void putAllValues(Context context, Map<String, String> map) {
        this.dispatchCall(547249, context, map);
    }

    /**
     * The result is unboxed as Integer. The branch reached must therefore store an int result,
     * because a null or non-Integer value throws here.
     */
    @Override
    public int getStoredCount(Context context) {
        return (Integer) this.dispatchCall(70838, context);
    }

    @Override
    public int getVersionCode() {
        return (Integer) this.dispatchCall(482871);
    }

    /**
     * The varargs array received here is passed straight through as dispatchCall's args array,
     * without wrapping it in a second array. A branch therefore sees the caller's arguments at
     * args[0], args[1] and so on, exactly as it would from a typed forwarder.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchCall(code, args);
    }

    @Override
    public int getCount() {
        return (Integer) this.dispatchCall(251104);
    }

    @Override
    public int getMode() {
        return (Integer) this.dispatchCall(199601);
    }

    @Override
    public int getStoredMode(Context context) {
        return (Integer) this.dispatchCall(244668, context);
    }

    @Override
    public void setIndex(int index) {
        this.dispatchCall(399181, index);
    }

    @Override
    public void saveConfig(Context context) {
        this.dispatchCall(186728, context);
    }

    @Override
    public void selectIndex(int index) {
        this.dispatchCall(379869, index);
    }

    @Override
    public void setStringValue(Context context, String key) {
        this.dispatchCall(566572, context, key);
    }

    /**
     * Decodes the five key strings first and clears extras and listener. It then dispatches
     * saveConfig with the given context and only afterwards creates the AppStore. Whatever branch
     * saveConfig's code reaches therefore runs with listener null and must not use it.
     */
    public AppListManager(Context context) {
        // Decode the constant strings.
        short sortKeySeed = (short) (CachedSeed.initCachedValue() ^ 0xffffe187);
        // The output array gets one slot per source character. Each loop pass writes one code
        // point, and new String keeps only the written prefix, so the result has exactly as many
        // code points as the loop produced.
        int[] sortKeyCodes = new int["".length()];
        CharStream sortKeyStream = new CharStream("");
        int sortKeyLength = 0;
        // Each character selects its own Codec and is turned into an offset. The offset is shifted
        // back by the seed plus the character's position and then decoded, so the same character
        // at two positions gives different output. For example, at position 2 the amount
        // subtracted is sortKeySeed + 2.
        while (sortKeyStream.hasNext()) {
            int ch = sortKeyStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            sortKeyCodes[sortKeyLength] = codec.decode(codec.offsetOf(ch) - (sortKeySeed + sortKeyLength));
            sortKeyLength++;
        }
        sortKey = new String(sortKeyCodes, 0, sortKeyLength);
        short prefsNameSeed = (short) (SeedSource.get() ^ 0xfffffeb9);
        int[] prefsNameCodes = new int["".length()];
        CharStream prefsNameStream = new CharStream("");
        int prefsNameLength = 0;
        while (prefsNameStream.hasNext()) {
            int ch = prefsNameStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            // Here the shift is twice the seed plus the position, where the sort key used the seed
            // once. Two keys built from the same seed source therefore still decode independently.
            prefsNameCodes[prefsNameLength] = codec.decode(codec.offsetOf(ch) - (prefsNameSeed + prefsNameSeed + prefsNameLength));
            prefsNameLength++;
        }
        prefsName = new String(prefsNameCodes, 0, prefsNameLength);
        short labelKeySeed = (short) (CachedSeed.initCachedValue() ^ 0xffffa54f);
        // A second seed serves as a per-position step. Because * binds tighter than ^, position i
        // subtracts (i * labelKeyStep) XOR labelKeySeed, so position 0 subtracts the seed alone.
        short labelKeyStep = (short) (CachedSeed.initCachedValue() ^ 0xffffe8e7);
        int[] labelKeyCodes = new int["".length()];
        CharStream labelKeyStream = new CharStream("");
        int labelKeyLength = 0;
        while (labelKeyStream.hasNext()) {
            int ch = labelKeyStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            labelKeyCodes[labelKeyLength] = codec.decode(codec.offsetOf(ch) - (labelKeyLength * labelKeyStep ^ labelKeySeed));
            labelKeyLength++;
        }
        labelKey = new String(labelKeyCodes, 0, labelKeyLength);
        // Unlike the other four fields, this value is decoded by BasicDecoder in one call from a
        // single seed rather than by an inline character loop.
        emptyValue = BasicDecoder.decode("",
                (short) (SeedGenerator.nextInt() ^ 0x6b42));
        short actionNameSeed = (short) (SeedLoader.loadSeed32() ^ 0x2dd1);
        int[] actionNameCodes = new int[""
                .length()];
        CharStream actionNameStream = new CharStream("");
        int actionNameLength = 0;
        while (actionNameStream.hasNext()) {
            int ch = actionNameStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            // Since + binds tighter than ^, the shift is the table entry XOR (seed + position).
            // The table index wraps with %, so text longer than DecodeTable.table reuses its
            // entries from the start.
            actionNameCodes[actionNameLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[actionNameLength % DecodeTable.table.length] ^ actionNameSeed + actionNameLength));
            actionNameLength++;
        }
        actionName = new String(actionNameCodes, 0, actionNameLength);
        this.extras = null;
        this.listener = null;
        // saveConfig re-enters dispatchCall while this.listener is still null. The AppStore
        // assignment on the next line has to stay after it, because a branch that used listener
        // this early would throw NullPointerException.
        this.saveConfig(context);
        this.listener = new AppStore(context);
    }

    // Routes each operation code to its handler.
    private Object dispatchCall(int code, Object... args) {
        // Every Throwable from a branch is caught here and passed to rethrow unchanged. That
        // includes the checked exceptions unwrapped from reflective calls through getCause(), so
        // callers see the original exception type even though no throws clause declares it.
        try {
            Object result = null;
            // The code is reduced modulo 0x2d86ed1b XOR the cached seed. Remainders 1 through 31
            // select a branch, and any other remainder returns null through default. The select
            // label lets the key search leave the whole switch from inside its loop once result is
            // set.
            select: switch (code % (0x2d86ed1b ^ CachedSeed.initCachedValue())) {
                // Sorts entries in place according to mode: 0, 1 and 2 pick the primary, secondary
                // and tertiary comparator in turn. Any other mode, or a null list, leaves the
                // order unchanged. Collections.sort is stable, so items that compare equal keep
                // their relative order.
                case 1:
                    {
                        int mode = (Integer) args[0];
                        LinkedList<LauncherItem> list = entries;
                        if (list == null) {
                            break;
                        }
                        if (mode != 0) {
                            if (mode != 1) {
                                if (mode != 2) {
                                    break;
                                }
                                Collections.sort(list, new TertiaryComparator());
                                break;
                            }
                            Collections.sort(list, new SecondaryComparator());
                            break;
                        }
                        Collections.sort(list, new PrimaryComparator());
                        break;
                    }
                // Inserts at the given position. LinkedList.add(index, item) accepts 0 through
                // size, where size appends at the end, and throws IndexOutOfBoundsException for
                // anything else, which reaches the caller through rethrow. A null list drops the
                // item silently, and this branch does not tell the store.
                case 2:
                    {
                        int index = (Integer) args[0];
                        LauncherItem item = (LauncherItem) args[1];
                        LinkedList<LauncherItem> list = entries;
                        if (list != null) {
                            list.add(index, item);
                        }
                        break;
                    }
                // Builds a LauncherItem from a string map. The id, title and an extra field are
                // copied only when present. If the map holds a package name, the branch also
                // resolves an activity, label and icon for that package before adding the item.
                // Without a package name, the bare item goes straight to setItem.
                case 3:
                    {
                        Context context = (Context) args[0];
                        Map map = (Map) args[1];
                        LauncherItem item = new LauncherItem();
                        short idKeySeed = (short) (SeedTable.get() ^ 0xffffda4d);
                        int[] idKeyCodes = new int["".length()];
                        CharStream idKeyStream = new CharStream("");
                        int idKeyLength = 0;
                        while (idKeyStream.hasNext()) {
                            int ch = idKeyStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            idKeyCodes[idKeyLength] = codec.decode((DecodeTable.table[idKeyLength % DecodeTable.table.length] ^ idKeySeed + idKeySeed + idKeyLength) + offset);
                            idKeyLength++;
                        }
                        // A missing id leaves the item's id unset. The same possibly-null itemId
                        // is passed to the duplicate check near the end of this branch.
                        String itemId = (String) map.get(new String(idKeyCodes, 0, idKeyLength));
                        if (itemId != null) {
                            item.dispatch(624500, itemId);
                        }
                        String itemTitle = (String) map.get(ShortDecoder.decodeKey("", (short) (SeedTable.get() ^ 0xffffebbf)));
                        if (itemTitle != null) {
                            item.dispatch(257543, itemTitle);
                        }
                        short extraKeySeed = (short) (CachedSeed.initCachedValue() ^ 0xfffff21c);
                        short extraKeyStep = (short) (CachedSeed.initCachedValue() ^ 0xffff8213);
                        int[] extraKeyCodes = new int["".length()];
                        CharStream extraKeyStream = new CharStream("");
                        int extraKeyLength = 0;
                        while (extraKeyStream.hasNext()) {
                            int ch = extraKeyStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            extraKeyCodes[extraKeyLength] = codec.decode((extraKeyLength * extraKeyStep ^ extraKeySeed) + codec.offsetOf(ch));
                            extraKeyLength++;
                        }
                        String itemExtra = (String) map.get(new String(extraKeyCodes, 0, extraKeyLength));
                        if (itemExtra != null) {
                            item.dispatch(418496, itemExtra);
                        }
                        short packageKeySeed = (short) (SeedTable.get() ^ 0xfffff629);
                        short packageKeySalt = (short) (SeedTable.get() ^ 0xffffd176);
                        int[] packageKeyCodes = new int["".length()];
                        CharStream packageKeyStream = new CharStream("");
                        int packageKeyLength = 0;
                        while (packageKeyStream.hasNext()) {
                            int ch = packageKeyStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            packageKeyCodes[packageKeyLength] = codec.decode(codec.offsetOf(ch) - (packageKeySeed + packageKeyLength) - packageKeySalt);
                            packageKeyLength++;
                        }
                        String packageKey = new String(packageKeyCodes, 0, packageKeyLength);
                        // Whether the package key is present decides if the resolve, label and
                        // icon work happens at all. The value is read once for the test and again
                        // for use.
                        if (map.get(packageKey) != null) {
                            String packageName = (String) map.get(packageKey);
                            item.dispatch(96592, packageName);
                            short actionSeed = (short) (SeedGenerator.nextInt() ^ 0x1af6);
                            short actionStep = (short) (SeedGenerator.nextInt() ^ 0xd5d);
                            int[] actionCodes = new int["".length()];
                            CharStream actionStream = new CharStream("");
                            int actionLength = 0;
                            while (actionStream.hasNext()) {
                                int ch = actionStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                int offset = codec.offsetOf(ch);
                                actionCodes[actionLength] = codec.decode((DecodeTable.table[actionLength % DecodeTable.table.length] ^ actionSeed + actionSeed + actionLength * actionStep) + offset);
                                actionLength++;
                            }
                            String action = new String(actionCodes, 0, actionLength);
                            // setPackage limits the intent to that package, and the added category
                            // narrows the match further. The resolve call below therefore only
                            // matches activities in that package that declare the category.
                            Intent intent = new Intent(action);
                            intent.setPackage(packageName);
                            short categorySeed = (short) (SeedGenerator.nextInt() ^ 0x1808);
                            int[] categoryCodes = new int["".length()];
                            CharStream categoryStream = new CharStream("");
                            int categoryLength = 0;
                            while (categoryStream.hasNext()) {
                                int ch = categoryStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                categoryCodes[categoryLength] = codec.decode(categorySeed + categorySeed + categoryLength + codec.offsetOf(ch));
                                categoryLength++;
                            }
                            String category = new String(categoryCodes, 0, categoryLength);
                            intent.addCategory(category);
                            // The PackageManager comes from a no-argument method, looked up by
                            // name on a class loaded by name and invoked on the context.
                            // ClassNotFoundException or NoSuchMethodException from these lookups
                            // is not caught locally and reaches the outer catch.
                            Class<?> contextClass = Class.forName(ShortDecoder.decodeName("",
                                    (short) (SeedGenerator.nextInt() ^ 0x2082)));
                            Class[] noParams = new Class[0];
                            Object[] noArgs = new Object[0];
                            short managerGetterSeed = (short) (SeedValue.get() ^ 0xfffff641);
                            short managerGetterStep = (short) (SeedValue.get() ^ 0xffff8ed8);
                            int[] managerGetterCodes = new int["".length()];
                            CharStream managerGetterStream = new CharStream("");
                            int managerGetterLength = 0;
                            while (managerGetterStream.hasNext()) {
                                int ch = managerGetterStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                managerGetterCodes[managerGetterLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[managerGetterLength % DecodeTable.table.length] ^ managerGetterLength * managerGetterStep + managerGetterSeed));
                                managerGetterLength++;
                            }
                            Method managerGetter = contextClass.getMethod(new String(managerGetterCodes, 0, managerGetterLength), noParams);
                            Object managerResult;
                            try {
                                managerGetter.setAccessible(true);
                                managerResult = managerGetter.invoke(context, noArgs);
                            } catch (InvocationTargetException e) {
                                // Throwing getCause() discards the reflection wrapper, so the
                                // caller sees the invoked method's own exception. The outer catch
                                // then rethrows it unchanged.
                                throw e.getCause();
                            }
                            PackageManager manager = (PackageManager) managerResult;
                            Class<?> managerClass = Class.forName(TextUtil.decodeName("",
                                    (short) (SeedValue.get() ^ 0xffffb666), (short) (SeedValue.get() ^ 0xffffcee8)));
                            // The resolve method is looked up with a parameter class loaded by
                            // name plus int. It is then invoked on the PackageManager with the
                            // intent and a flags value of 0.
                            Class[] resolveParams = {Class.forName(PairDecoder.decodeName("",
                                    (short) (SeedHolder.get() ^ 0x4d1b), (short) (SeedHolder.get() ^ 0x6f89))), int.class};
                            Object[] resolveArgs = {intent, 0};
                            short resolveSeed = (short) (SeedSource.get() ^ 0xffffd5d0);
                            short resolveSalt = (short) (SeedSource.get() ^ 0xffffc3fa);
                            int[] resolveCodes = new int["".length()];
                            CharStream resolveStream = new CharStream("");
                            int resolveLength = 0;
                            while (resolveStream.hasNext()) {
                                int ch = resolveStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                resolveCodes[resolveLength] = codec.decode(resolveSeed + resolveLength + codec.offsetOf(ch) + resolveSalt);
                                resolveLength++;
                            }
                            Method resolveMethod = managerClass.getMethod(new String(resolveCodes, 0, resolveLength), resolveParams);
                            Object resolveResult;
                            try {
                                resolveMethod.setAccessible(true);
                                resolveResult = resolveMethod.invoke(manager, resolveArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ResolveInfo info = (ResolveInfo) resolveResult;
                            // When nothing matches, the category is removed and a second lookup
                            // runs with the same intent and flags 0. It uses a method on a class
                            // loaded by name but is still invoked on the same PackageManager. Its
                            // result replaces info and may still be null.
                            if (info == null) {
                                intent.removeCategory(category);
                                short fallbackClassSeed = (short) (SeedGenerator.nextInt() ^ 0xb0e);
                                int[] fallbackClassCodes = new int[""
                                        .length()];
                                CharStream fallbackClassStream = new CharStream("");
                                int fallbackClassLength = 0;
                                while (fallbackClassStream.hasNext()) {
                                    int ch = fallbackClassStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    fallbackClassCodes[fallbackClassLength] = codec.decode(codec.offsetOf(ch) - (fallbackClassSeed ^ fallbackClassLength));
                                    fallbackClassLength++;
                                }
                                Class<?> fallbackClass = Class.forName(new String(fallbackClassCodes, 0, fallbackClassLength));
                                Class[] fallbackParams = new Class[2];
                                short intentClassSeed = (short) (SeedStore.get() ^ 0x16b8);
                                int[] intentClassCodes = new int["".length()];
                                CharStream intentClassStream = new CharStream("");
                                int intentClassLength = 0;
                                while (intentClassStream.hasNext()) {
                                    int ch = intentClassStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    intentClassCodes[intentClassLength] = codec.decode((intentClassSeed ^ intentClassLength) + codec.offsetOf(ch));
                                    intentClassLength++;
                                }
                                fallbackParams[0] = Class.forName(new String(intentClassCodes, 0, intentClassLength));
                                fallbackParams[1] = int.class;
                                Object[] fallbackArgs = {intent, 0};
                                short fallbackMethodSeed = (short) (SeedHolder.get() ^ 0xeaa);
                                int[] fallbackMethodCodes = new int["".length()];
                                CharStream fallbackMethodStream = new CharStream("");
                                int fallbackMethodLength = 0;
                                while (fallbackMethodStream.hasNext()) {
                                    int ch = fallbackMethodStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    fallbackMethodCodes[fallbackMethodLength] = codec.decode(codec.offsetOf(ch) - (fallbackMethodSeed + fallbackMethodLength));
                                    fallbackMethodLength++;
                                }
                                Method fallbackMethod = fallbackClass.getMethod(new String(fallbackMethodCodes, 0, fallbackMethodLength), fallbackParams);
                                Object fallbackResult;
                                try {
                                    fallbackMethod.setAccessible(true);
                                    fallbackResult = fallbackMethod.invoke(manager, fallbackArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                info = (ResolveInfo) fallbackResult;
                            }
                            // defaultLabel fills in wherever a name or label is missing. When info
                            // is still null after both lookups, the item gets neither an activity
                            // name nor the default for it.
                            String defaultLabel = ShortDecoder.decodeText("", (short) (SeedHolder.get() ^ 0x1309));
                            if (info != null) {
                                // activityInfo.name is the class name of the matched activity.
                                // When it is null, the default label is stored through a different
                                // item operation than the one used for a real name.
                                String name = info.activityInfo.name;
                                if (name != null) {
                                    item.dispatch(32206, name);
                                } else {
                                    item.dispatch(598750, defaultLabel);
                                }
                            }
                            short appManagerSeed = (short) (SeedLoader.loadSeed32() ^ 0x48c6);
                            short appManagerStep = (short) (SeedLoader.loadSeed32() ^ 0x30ef);
                            int[] appManagerCodes = new int[""
                                    .length()];
                            CharStream appManagerStream = new CharStream("");
                            int appManagerLength = 0;
                            while (appManagerStream.hasNext()) {
                                int ch = appManagerStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                appManagerCodes[appManagerLength] = codec.decode(codec.offsetOf(ch) - (appManagerLength * appManagerStep ^ appManagerSeed));
                                appManagerLength++;
                            }
                            String appManagerClassName = new String(appManagerCodes, 0, appManagerLength);
                            // Labelled blocks stand in for nested conditions. Breaking loadAppInfo
                            // skips everything, including the stack trace, and breaking loadIcon
                            // runs the default-icon block. Breaking findClass or findMethod lands
                            // on e.printStackTrace() with e already set.
                            loadAppInfo: {
                                PackageManager.NameNotFoundException e;
                                findClass: {
                                    Class appManagerClass;
                                    Class[] appInfoParams;
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        appManagerClass = Class.forName(appManagerClassName);
                                        appInfoParams = new Class[2];
                                    } catch (PackageManager.NameNotFoundException e1) {
                                        e = e1;
                                        break findClass;
                                    }
                                    short stringClassSeed = (short) (SeedTable.get() ^ 0xffffdbcc);
                                    int[] stringClassCodes = new int["".length()];
                                    CharStream stringClassStream = new CharStream("");
                                    int stringClassLength = 0;
                                    while (stringClassStream.hasNext()) {
                                        int ch = stringClassStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        stringClassCodes[stringClassLength] = codec.decode(stringClassSeed + stringClassSeed + stringClassSeed + stringClassLength + codec.offsetOf(ch));
                                        stringClassLength++;
                                    }
                                    String stringClassName = new String(stringClassCodes, 0, stringClassLength);
                                    findMethod: {
                                        Object[] appInfoArgs;
                                        try {
                                            if (false) {
                                                throw (PackageManager.NameNotFoundException) null;
                                            }
                                            appInfoParams[0] = Class.forName(stringClassName);
                                            appInfoParams[1] = int.class;
                                            // The application-info method receives the package
                                            // name from the map and a flags value of 0.
                                            appInfoArgs = new Object[]{packageName, 0};
                                        } catch (PackageManager.NameNotFoundException e1) {
                                            e = e1;
                                            break findMethod;
                                        }
                                        String appInfoMethodName = TextUtil.decodeMember("",
                                                (short) (SeedLoader.loadSeed32() ^ 0x265a));
                                        loadIcon: {
                                            try {
                                                Method appInfoMethod = appManagerClass.getMethod(appInfoMethodName, appInfoParams);
                                                Object appInfoResult;
                                                try {
                                                    appInfoMethod.setAccessible(true);
                                                    appInfoResult = appInfoMethod.invoke(manager, appInfoArgs);
                                                } catch (InvocationTargetException e1) {
                                                    throw e1.getCause();
                                                }
                                                ApplicationInfo appInfo = (ApplicationInfo) appInfoResult;
                                                if (appInfo != null) {
                                                    // loadLabel returns a CharSequence and is called
                                                    // twice here, once for the null test and once for
                                                    // the value. A non-null label is stored; otherwise
                                                    // the default label goes through a separate item
                                                    // operation.
                                                    if ((String) appInfo.loadLabel(manager) != null) {
                                                        item.dispatch(70833, (String) appInfo.loadLabel(manager));
                                                    } else {
                                                        item.dispatch(15, defaultLabel);
                                                    }
                                                    // A non-null icon is stored and ends all icon work
                                                    // by leaving loadAppInfo. A null icon breaks
                                                    // loadIcon, and the default-icon block after it runs
                                                    // instead.
                                                    Drawable icon = appInfo.loadIcon(manager);
                                                    if (icon != null) {
                                                        item.dispatch(283291, icon);
                                                        break loadAppInfo;
                                                    }
                                                    break loadIcon;
                                                }
                                                // Reached only when the application info is null.
                                                // The default label is stored through yet another
                                                // item operation, and execution continues into the
                                                // resources lookup below, which supplies a fallback
                                                // drawable.
                                                item.dispatch(527931, defaultLabel);
                                            } catch (PackageManager.NameNotFoundException e1) {
                                                e = e1;
                                                break findMethod;
                                            }
                                            short resourcesClassSeed = (short) (CachedSeed.initCachedValue() ^ 0xffffae61);
                                            short resourcesClassStep = (short) (CachedSeed.initCachedValue() ^ 0xffffb4f3);
                                            int[] resourcesClassCodes = new int["".length()];
                                            CharStream resourcesClassStream = new CharStream("");
                                            int resourcesClassLength = 0;
                                            while (resourcesClassStream.hasNext()) {
                                                int ch = resourcesClassStream.nextChar();
                                                Codec codec = Codec.codecFor(ch);
                                                resourcesClassCodes[resourcesClassLength] = codec.decode((resourcesClassLength * resourcesClassStep ^ resourcesClassSeed) + codec.offsetOf(ch));
                                                resourcesClassLength++;
                                            }
                                            String resourcesClassName = new String(resourcesClassCodes, 0, resourcesClassLength);
                                            Class resourcesClass;
                                            Class[] resourcesParams;
                                            Object[] resourcesArgs;
                                            try {
                                                if (false) {
                                                    throw (PackageManager.NameNotFoundException) null;
                                                }
                                                // The Resources getter is again reached by a class
                                                // and method loaded by name and invoked on the
                                                // context with no arguments. A NameNotFoundException
                                                // at this stage jumps to the stack-trace line.
                                                resourcesClass = Class.forName(resourcesClassName);
                                                resourcesParams = new Class[0];
                                                resourcesArgs = new Object[0];
                                            } catch (PackageManager.NameNotFoundException e1) {
                                                e = e1;
                                                break findMethod;
                                            }
                                            short resourcesGetterSeed = (short) (SeedValue.get() ^ 0xffffd3be);
                                            short resourcesGetterSalt = (short) (SeedValue.get() ^ 0xffffef6e);
                                            int[] resourcesGetterCodes = new int["".length()];
                                            CharStream resourcesGetterStream = new CharStream("");
                                            int resourcesGetterLength = 0;
                                            while (resourcesGetterStream.hasNext()) {
                                                int ch = resourcesGetterStream.nextChar();
                                                Codec codec = Codec.codecFor(ch);
                                                resourcesGetterCodes[resourcesGetterLength] = codec.decode(codec.offsetOf(ch) - (resourcesGetterSeed + resourcesGetterLength) - resourcesGetterSalt);
                                                resourcesGetterLength++;
                                            }
                                            String resourcesGetterName = new String(resourcesGetterCodes, 0, resourcesGetterLength);
                                            try {
                                                Method resourcesGetter = resourcesClass.getMethod(resourcesGetterName, resourcesParams);
                                                Object resources;
                                                try {
                                                    resourcesGetter.setAccessible(true);
                                                    resources = resourcesGetter.invoke(context, resourcesArgs);
                                                } catch (InvocationTargetException e1) {
                                                    throw e1.getCause();
                                                }
                                                // Stores the platform star_big_on drawable through
                                                // an item operation code that differs from the one
                                                // used for loaded icons. This is the fallback for
                                                // items whose application info was null.
                                                item.dispatch(64399,
                                                        ((Resources) resources).getDrawable(android.R.drawable.star_big_on));
                                                break loadAppInfo;
                                            } catch (PackageManager.NameNotFoundException e1) {
                                                e = e1;
                                                break findMethod;
                                            }
                                        }
                                        // The application has no icon: use a default one.
                                        short resourcesClassSeed = (short) (SeedStore.get() ^ 0x1fbd);
                                        int[] resourcesClassCodes = new int[""
                                                .length()];
                                        CharStream resourcesClassStream = new CharStream("");
                                        int resourcesClassLength = 0;
                                        while (resourcesClassStream.hasNext()) {
                                            int ch = resourcesClassStream.nextChar();
                                            Codec codec = Codec.codecFor(ch);
                                            int offset = codec.offsetOf(ch);
                                            resourcesClassCodes[resourcesClassLength] = codec.decode((DecodeTable.table[resourcesClassLength % DecodeTable.table.length] ^ resourcesClassSeed + resourcesClassSeed + resourcesClassLength) + offset);
                                            resourcesClassLength++;
                                        }
                                        String resourcesClassName = new String(resourcesClassCodes, 0, resourcesClassLength);
                                        Class resourcesClass;
                                        Class[] resourcesParams;
                                        Object[] resourcesArgs;
                                        try {
                                            if (false) {
                                                throw (PackageManager.NameNotFoundException) null;
                                            }
                                            // This default-icon path runs when the application
                                            // info exists but loadIcon returned null. It looks up
                                            // Resources from the context the same way as the path
                                            // above.
                                            resourcesClass = Class.forName(resourcesClassName);
                                            resourcesParams = new Class[0];
                                            resourcesArgs = new Object[0];
                                        } catch (PackageManager.NameNotFoundException e1) {
                                            e = e1;
                                            break findMethod;
                                        }
                                        String resourcesGetterName = ShortDecoder.decodeKey("",
                                                (short) (SeedStore.get() ^ 0x2f94));
                                        try {
                                            Method resourcesGetter = resourcesClass.getMethod(resourcesGetterName, resourcesParams);
                                            Object resources;
                                            try {
                                                resourcesGetter.setAccessible(true);
                                                resources = resourcesGetter.invoke(context, resourcesArgs);
                                            } catch (InvocationTargetException e1) {
                                                throw e1.getCause();
                                            }
                                            // The same star_big_on drawable as the other fallback,
                                            // but stored with the item operation code used for a
                                            // loaded icon. The two fallback paths therefore do not
                                            // set the same item field.
                                            item.dispatch(283291, ((Resources) resources).getDrawable(android.R.drawable.star_big_on));
                                            break loadAppInfo;
                                        } catch (PackageManager.NameNotFoundException e1) {
                                            e = e1;
                                        }
                                    }
                                }
                                // Reached only after a NameNotFoundException on one of the
                                // reflective steps. The trace is printed, and the item is still
                                // added below with whatever fields it has gathered so far.
                                e.printStackTrace();
                            }
                            // dispatch re-enters dispatchCall with a code whose boolean result,
                            // based on the id, chooses how the item is added: one item-taking
                            // operation when true, setItem when false. The Boolean cast unboxes,
                            // so a null result throws NullPointerException.
                            if ((Boolean) dispatch(186731, itemId)) {
                                dispatch(637393, item);
                                break;
                            }
                            setItem(item);
                            break;
                        }
                        // Reached when the map has no package name. The item keeps only the id,
                        // title and extra copied above.
                        setItem(item);
                        break;
                    }
                // Hands the item to the store first and then appends it to entries. If entries is
                // null, only the store receives the item.
                case 4:
                    {
                        LauncherItem item = (LauncherItem) args[0];
                        listener.dispatch(624487, item);
                        LinkedList<LauncherItem> list = entries;
                        if (list != null) {
                            list.add(item);
                        }
                        break;
                    }
                // Accepts a context and ignores it; the branch has no effect and returns null.
                case 5:
                    {
                        Context context = (Context) args[0];
                        break;
                    }
                // Passes the context and the boxed flag straight to the store and keeps no state
                // here.
                case 6:
                    {
                        Context context = (Context) args[0];
                        boolean flag = (Boolean) args[1];
                        listener.dispatch(90134, context, flag);
                        break;
                    }
                // release and setMode are public methods, so each re-enters dispatchCall with its
                // own code. release's branch finishes before getVersionCode is read, and that
                // value then becomes the mode argument.
                case 7:
                    release();
                    setMode(getVersionCode());
                    break;
                // Asks the store to run one operation that takes no arguments; nothing in this
                // object changes.
                case 8:
                    {
                        listener.dispatch(160954);
                        break;
                    }
                case 9:
                    {
                        int index = (Integer) args[0];
                        // The key is read from the item before it is removed, so the store learns
                        // which item went. This read needs entries non-null and the index in
                        // range, and a bad index throws before anything changes.
                        String removedKey = (String) entries.get(index).dispatch(521487);
                        LinkedList<LauncherItem> list = entries;
                        if (list != null) {
                            list.remove(index);
                        }
                        listener.dispatch(160955, removedKey);
                        break;
                    }
                // Does nothing and returns null.
                case 10:
                    break;
                // With a list present, returns its size. Without one, it polls getStoredCount
                // until the value reaches getCount, then calls refresh and returns the size of
                // entries, which must be non-null by then.
                case 11:
                    {
                        Context context = (Context) args[0];
                        LinkedList<LauncherItem> list = entries;
                        int size;
                        if (list != null) {
                            size = list.size();
                        } else {
                            int count = getCount();
                            // The loop body is empty, so the calling thread spins until the stored
                            // count catches up. For example, with getCount at 5 it keeps polling
                            // while getStoredCount reports 0 through 4, and it never returns if 5
                            // is never reached.
                            for (int stored = 0; stored < count; stored = getStoredCount(context)) {}
                            refresh();
                            size = entries.size();
                        }
                        result = size;
                        break;
                    }
                // A missing list yields null, but an index outside 0 to size-1 throws
                // IndexOutOfBoundsException.
                case 12:
                    {
                        int index = (Integer) args[0];
                        LinkedList<LauncherItem> list = entries;
                        result = list != null ? list.get(index) : null;
                        break;
                    }
                // Linear search from index 0. The first matching key wins, so with duplicate keys
                // the lowest index is returned. No match, or a null list, gives null.
                case 13:
                    {
                        String key = (String) args[0];
                        if (entries != null) {
                            for (int index = 0; index < entries.size(); index++) {
                                // Both the item's key and the argument go through TextUtil.intern
                                // and are compared with ==. A match therefore depends on
                                // TextUtil.intern returning one shared instance for equal text.
                                String itemKey = TextUtil.intern((String) entries.get(index).dispatch(618057));
                                key = TextUtil.intern(key);
                                if (itemKey == key) {
                                    result = entries.get(index);
                                    break select;
                                }
                            }
                        }
                        result = null;
                        break;
                    }
                // Builds a three-entry map for the item at position: a name, a detail and the text
                // returned by getStringAt. Missing values are stored as empty text, so whenever
                // entries is non-null all three keys are present. Non-null values are also written
                // to the debug log under decoded tags.
                case 14:
                    {
                        // The argument is unboxed as a Short, so callers must pass a short. An
                        // Integer in this slot throws ClassCastException.
                        short position = (Short) args[0];
                        HashMap map = new HashMap<>();
                        result = map;
                        map.clear();
                        LinkedList<LauncherItem> list = entries;
                        if (list != null) {
                            // The item is fetched once per field at the same position. An
                            // out-of-range position throws here, before anything is put into the
                            // map.
                            String nameValue = (String) list.get(position).dispatch(424909);
                            String detailValue = (String) entries.get(position).dispatch(96583);
                            // getStringAt re-enters the dispatcher with its own code, so its
                            // branch runs completely before the map keys are decoded.
                            String dateValue = getStringAt(position);
                            short nameKeySeed = (short) (SeedTable.get() ^ 0xfffffc70);
                            short nameKeyStep = (short) (SeedTable.get() ^ 0xffffa438);
                            int[] nameKeyCodes = new int["".length()];
                            CharStream nameKeyStream = new CharStream("");
                            int nameKeyLength = 0;
                            while (nameKeyStream.hasNext()) {
                                int ch = nameKeyStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                int offset = codec.offsetOf(ch);
                                nameKeyCodes[nameKeyLength] = codec.decode((DecodeTable.table[nameKeyLength % DecodeTable.table.length] ^ nameKeySeed + nameKeySeed + nameKeyLength * nameKeyStep) + offset);
                                nameKeyLength++;
                            }
                            String nameKey = new String(nameKeyCodes, 0, nameKeyLength);
                            if (nameValue != null) {
                                map.put(nameKey, nameValue);
                                Log.d(SimpleDecoder.decodeTag("",
                                        (short) (SeedHolder.get() ^ 0x2f07)), nameValue);
                            } else {
                                map.put(nameKey, "");
                            }
                            short detailKeySeed = (short) (SeedTable.get() ^ 0xffffe743);
                            int[] detailKeyCodes = new int["".length()];
                            CharStream detailKeyStream = new CharStream("");
                            int detailKeyLength = 0;
                            while (detailKeyStream.hasNext()) {
                                int ch = detailKeyStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                detailKeyCodes[detailKeyLength] = codec.decode(codec.offsetOf(ch) - (detailKeySeed + detailKeySeed + detailKeySeed + detailKeyLength));
                                detailKeyLength++;
                            }
                            String detailKey = new String(detailKeyCodes, 0, detailKeyLength);
                            if (detailValue != null) {
                                map.put(detailKey, detailValue);
                                short detailTagSeed = (short) (CachedSeed.initCachedValue() ^ 0xffffdc20);
                                short detailTagStep = (short) (CachedSeed.initCachedValue() ^ 0xffffcac3);
                                int[] detailTagCodes = new int[""
                                        .length()];
                                CharStream detailTagStream = new CharStream("");
                                int detailTagLength = 0;
                                while (detailTagStream.hasNext()) {
                                    int ch = detailTagStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    detailTagCodes[detailTagLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[detailTagLength % DecodeTable.table.length] ^ detailTagLength * detailTagStep + detailTagSeed));
                                    detailTagLength++;
                                }
                                Log.d(new String(detailTagCodes, 0, detailTagLength), detailValue);
                            } else {
                                map.put(detailKey, "");
                            }
                            short dateKeySeed = (short) (SeedLoader.loadSeed32() ^ 0xaee);
                            short dateKeySalt = (short) (SeedLoader.loadSeed32() ^ 0x3770);
                            int[] dateKeyCodes = new int["".length()];
                            CharStream dateKeyStream = new CharStream("");
                            int dateKeyLength = 0;
                            while (dateKeyStream.hasNext()) {
                                int ch = dateKeyStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                dateKeyCodes[dateKeyLength] = codec.decode(codec.offsetOf(ch) - (dateKeySeed + dateKeyLength) + dateKeySalt);
                                dateKeyLength++;
                            }
                            String dateKey = new String(dateKeyCodes, 0, dateKeyLength);
                            if (dateValue != null) {
                                map.put(dateKey, dateValue);
                                short dateTagSeed = (short) (SeedTable.get() ^ 0xffffa444);
                                short dateTagSalt = (short) (SeedTable.get() ^ 0xfffff788);
                                int[] dateTagCodes = new int[""
                                        .length()];
                                CharStream dateTagStream = new CharStream("");
                                int dateTagLength = 0;
                                while (dateTagStream.hasNext()) {
                                    int ch = dateTagStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    dateTagCodes[dateTagLength] = codec.decode(dateTagSeed + dateTagLength + codec.offsetOf(ch) - dateTagSalt);
                                    dateTagLength++;
                                }
                                Log.d(new String(dateTagCodes, 0, dateTagLength), dateValue);
                                // This break leaves the switch once the date is stored, skipping
                                // the empty-date put below. The map was placed in result at the
                                // start of the branch, so it is returned as filled.
                                break;
                            }
                            map.put(dateKey, "");
                        }
                        break;
                    }
                // Returns the current extras reference, which is null until the map-based launch
                // branch has run.
                case 15:
                    result = extras;
                    break;
                // Reads the item's time field as epoch milliseconds and formats it with a decoded
                // pattern. A null list returns null before any parsing.
                case 16:
                    {
                        int index = (Integer) args[0];
                        LinkedList<LauncherItem> list = entries;
                        if (list == null) {
                            result = null;
                            break;
                        }
                        String time = (String) list.get(index).dispatch(25764);
                        String pattern = MixedDecoder.decode("",
                                (short) (SeedGenerator.nextInt() ^ 0x57bd), (short) (SeedGenerator.nextInt() ^ 0x2f1));
                        SimpleDateFormat format = new SimpleDateFormat(pattern);
                        String zoneId = PlainDecoder.decode("", (short) (CachedSeed.initCachedValue() ^ 0xffffb5dd));
                        // SimpleTimeZone takes its raw offset in milliseconds: 32400000 / 3600000
                        // = 9 hours ahead of UTC, with no daylight-saving rule. The same instant
                        // therefore always formats to the same text, wherever the device is.
                        format.setTimeZone(new SimpleTimeZone(32400000, zoneId));
                        // A null or non-numeric time makes Long.parseLong throw
                        // NumberFormatException, which propagates through rethrow to the caller.
                        long millis = Long.parseLong(time);
                        result = format.format(new Date(millis));
                        break;
                    }
                // Creates the empty list only once. Later calls keep the existing list and its
                // items.
                case 17:
                    if (entries == null) {
                        entries = new LinkedList<>();
                    }
                    break;
                // Builds an intent from a decoded action, with the key, the value and a decoded
                // mode string as extras. It adds a fixed set of flags and starts the intent for
                // result with request code 1.
                case 18:
                    {
                        Context context = (Context) args[0];
                        String key = (String) args[1];
                        String value = (String) args[2];
                        short actionSeed = (short) (SeedSource.get() ^ 0xffff8913);
                        int[] actionCodes = new int[""
                                .length()];
                        CharStream actionStream = new CharStream("");
                        int actionLength = 0;
                        while (actionStream.hasNext()) {
                            int ch = actionStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            actionCodes[actionLength] = codec.decode((actionSeed ^ actionLength) + codec.offsetOf(ch));
                            actionLength++;
                        }
                        String action = new String(actionCodes, 0, actionLength);
                        Intent intent = new Intent(action);
                        short keyExtraSeed = (short) (SeedGenerator.nextInt() ^ 0x204e);
                        int[] keyExtraCodes = new int["".length()];
                        CharStream keyExtraStream = new CharStream("");
                        int keyExtraLength = 0;
                        while (keyExtraStream.hasNext()) {
                            int ch = keyExtraStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            keyExtraCodes[keyExtraLength] = codec.decode(codec.offsetOf(ch) - (keyExtraSeed + keyExtraLength));
                            keyExtraLength++;
                        }
                        intent.putExtra(new String(keyExtraCodes, 0, keyExtraLength), key);
                        intent.putExtra(ShortDecoder.decodeText("",
                                (short) (SeedTable.get() ^ 0xffff8500)), value);
                        String modeKey = DoubleDecoder.decode("", (short) (CachedSeed.initCachedValue() ^ 0xffffb483),
                                (short) (CachedSeed.initCachedValue() ^ 0xfffff3b7));
                        short modeSeed = (short) (SeedValue.get() ^ 0xffffd346);
                        int[] modeCodes = new int[""
                                .length()];
                        CharStream modeStream = new CharStream("");
                        int modeLength = 0;
                        while (modeStream.hasNext()) {
                            int ch = modeStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            modeCodes[modeLength] = codec.decode(modeSeed + modeSeed + modeSeed + modeLength + codec.offsetOf(ch));
                            modeLength++;
                        }
                        intent.putExtra(modeKey, new String(modeCodes, 0, modeLength));
                        intent.addFlags(335544320);
                        // The context must be an Activity, because startActivityForResult exists
                        // only there. Any other Context throws ClassCastException before the
                        // launch.
                        Activity activity = (Activity) context;
                        LaunchHook.onLaunch();
                        // LaunchHook.onLaunch runs just before the start on every launch path in
                        // this class, so it is called even if the start then throws.
                        activity.startActivityForResult(intent, 1);
                        break;
                    }
                // Stores the map in extras first, so extras changes even if the launch later
                // fails. Two values read from the map, either of which may be null, go into the
                // intent together with a decoded mode extra.
                case 19:
                    {
                        Context context = (Context) args[0];
                        Map map = (Map) args[1];
                        extras = map;
                        short actionSeed = (short) (SeedLoader.loadSeed32() ^ 0x5523);
                        int[] actionCodes = new int[""
                                .length()];
                        CharStream actionStream = new CharStream("");
                        int actionLength = 0;
                        while (actionStream.hasNext()) {
                            int ch = actionStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            actionCodes[actionLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[actionLength % DecodeTable.table.length] ^ actionSeed + actionLength));
                            actionLength++;
                        }
                        String action = new String(actionCodes, 0, actionLength);
                        Intent intent = new Intent(action);
                        short firstKeySeed = (short) (SeedValue.get() ^ 0xffff91a5);
                        int[] firstKeyCodes = new int["".length()];
                        CharStream firstKeyStream = new CharStream("");
                        int firstKeyLength = 0;
                        while (firstKeyStream.hasNext()) {
                            int ch = firstKeyStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            firstKeyCodes[firstKeyLength] = codec.decode((DecodeTable.table[firstKeyLength % DecodeTable.table.length] ^ firstKeySeed + firstKeySeed + firstKeyLength) + offset);
                            firstKeyLength++;
                        }
                        String firstValue = (String) map.get(new String(firstKeyCodes, 0, firstKeyLength));
                        short firstExtraSeed = (short) (SeedValue.get() ^ 0xffffb38c);
                        int[] firstExtraCodes = new int["".length()];
                        CharStream firstExtraStream = new CharStream("");
                        int firstExtraLength = 0;
                        while (firstExtraStream.hasNext()) {
                            int ch = firstExtraStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            firstExtraCodes[firstExtraLength] = codec.decode(firstExtraSeed + firstExtraLength + codec.offsetOf(ch));
                            firstExtraLength++;
                        }
                        intent.putExtra(new String(firstExtraCodes, 0, firstExtraLength), firstValue);
                        String secondValue = (String) map.get(PairDecoder.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x2354),
                                (short) (SeedGenerator.nextInt() ^ 0x176a)));
                        intent.putExtra(DualDecoder.decode("", (short) (SeedValue.get() ^ 0xffffb739),
                                (short) (SeedValue.get() ^ 0xffff8030)), secondValue);
                        short modeKeySeed = (short) (SeedLoader.loadSeed32() ^ 0x6256);
                        short modeKeyStep = (short) (SeedLoader.loadSeed32() ^ 0x27f);
                        int[] modeKeyCodes = new int["".length()];
                        CharStream modeKeyStream = new CharStream("");
                        int modeKeyLength = 0;
                        while (modeKeyStream.hasNext()) {
                            int ch = modeKeyStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            modeKeyCodes[modeKeyLength] = codec.decode((DecodeTable.table[modeKeyLength % DecodeTable.table.length] ^ modeKeySeed + modeKeySeed + modeKeyLength * modeKeyStep) + offset);
                            modeKeyLength++;
                        }
                        String modeKey = new String(modeKeyCodes, 0, modeKeyLength);
                        short modeSeed = (short) (SeedHolder.get() ^ 0x780f);
                        int[] modeCodes = new int[""
                                .length()];
                        CharStream modeStream = new CharStream("");
                        int modeLength = 0;
                        while (modeStream.hasNext()) {
                            int ch = modeStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            modeCodes[modeLength] = codec.decode(modeSeed + modeSeed + modeLength + codec.offsetOf(ch));
                            modeLength++;
                        }
                        intent.putExtra(modeKey, new String(modeCodes, 0, modeLength));
                        intent.addFlags(335544320);
                        LaunchHook.onLaunch();
                        // Unlike the request-code launches, this intent is started through a
                        // one-argument method looked up by name on a class loaded by name and
                        // invoked on the context. No request code is attached, so no result comes
                        // back to this code.
                        Class<?> contextClass = Class.forName(ShortDecoder.decodeName("", (short) (SeedLoader.loadSeed32() ^ 0x56c0)));
                        Class[] startParams = new Class[1];
                        short intentClassSeed = (short) (SeedGenerator.nextInt() ^ 0x407a);
                        short intentClassStep = (short) (SeedGenerator.nextInt() ^ 0x4309);
                        int[] intentClassCodes = new int["".length()];
                        CharStream intentClassStream = new CharStream("");
                        int intentClassLength = 0;
                        while (intentClassStream.hasNext()) {
                            int ch = intentClassStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            intentClassCodes[intentClassLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[intentClassLength % DecodeTable.table.length] ^ intentClassLength * intentClassStep + intentClassSeed));
                            intentClassLength++;
                        }
                        startParams[0] = Class.forName(new String(intentClassCodes, 0, intentClassLength));
                        Object[] startArgs = {intent};
                        short startSeed = (short) (SeedStore.get() ^ 0xb21);
                        short startSalt = (short) (SeedStore.get() ^ 0x70b5);
                        int[] startCodes = new int["".length()];
                        CharStream startStream = new CharStream("");
                        int startLength = 0;
                        while (startStream.hasNext()) {
                            int ch = startStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            startCodes[startLength] = codec.decode(codec.offsetOf(ch) - (startSeed + startLength) + startSalt);
                            startLength++;
                        }
                        Method startMethod = contextClass.getMethod(new String(startCodes, 0, startLength), startParams);
                        try {
                            startMethod.setAccessible(true);
                            startMethod.invoke(context, startArgs);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                // Passes the context and the current entries reference, possibly null, to the
                // store and returns whatever it produces.
                case 20:
                    {
                        Context context = (Context) args[0];
                        result = listener.loadActivities(context, entries);
                        break;
                    }
                // Opens SafeSharedPreferences on the context field under a decoded name, reads a
                // decoded key with a decoded default string, and parses the result as a decimal
                // int.
                case 21:
                    {
                        Context appContext = this.context;
                        short prefsSeed = (short) (SeedHolder.get() ^ 0x6946);
                        short prefsSalt = (short) (SeedHolder.get() ^ 0x19a1);
                        int[] prefsCodes = new int["".length()];
                        CharStream prefsStream = new CharStream("");
                        int prefsLength = 0;
                        while (prefsStream.hasNext()) {
                            int ch = prefsStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            prefsCodes[prefsLength] = codec.decode(prefsSeed + prefsLength + codec.offsetOf(ch) - prefsSalt);
                            prefsLength++;
                        }
                        SharedPreferences sharedPreferences = SafeSharedPreferences.getSharedPreferences(appContext,
                                new String(prefsCodes, 0, prefsLength));
                        short versionKeySeed = (short) (SeedHolder.get() ^ 0x1811);
                        short versionKeySalt = (short) (SeedHolder.get() ^ 0x188e);
                        int[] versionKeyCodes = new int["".length()];
                        CharStream versionKeyStream = new CharStream("");
                        int versionKeyLength = 0;
                        while (versionKeyStream.hasNext()) {
                            int ch = versionKeyStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            versionKeyCodes[versionKeyLength] = codec.decode(versionKeySeed + versionKeyLength + codec.offsetOf(ch) + versionKeySalt);
                            versionKeyLength++;
                        }
                        // Integer.parseInt throws NumberFormatException for stored text that is
                        // not a decimal integer, and that exception propagates to the caller.
                        result = Integer.parseInt(sharedPreferences.getString(new String(versionKeyCodes, 0, versionKeyLength),
                                PlainDecoder.decode(" ", (short) (SeedValue.get() ^ 0xffff8636))));
                        break;
                    }
                // Calls clearCache only when the list is null, relying on that call to leave
                // entries non-null before clear() runs. It then empties the list and returns
                // getMode's result.
                case 22:
                    if (entries == null) {
                        clearCache();
                    }
                    entries.clear();
                    result = getMode();
                    break;
                case 23:
                    // Queries the store with a fixed code and returns the result unboxed as int. A
                    // null reply throws NullPointerException.
                    result = ((Integer) listener.dispatch(109453)).intValue();
                    break;
                // Ignores the context and returns -1 on every call.
                case 24:
                    {
                        Context context = (Context) args[0];
                        result = -1;
                        break;
                    }
                // Writes the index as decimal text under a decoded key, in preferences opened on
                // the context field. For example, index 7 is stored as the string 7.
                case 25:
                    {
                        int index = (Integer) args[0];
                        SharedPreferences.Editor editor = SafeSharedPreferences.getSharedPreferences(this.context,
                                DualDecoder.decode("", (short) (SeedValue.get() ^ 0xffffebaf),
                                (short) (SeedValue.get() ^ 0xffffe43b))).edit();
                        String indexText = Integer.toString(index);
                        short indexKeySeed = (short) (CachedSeed.initCachedValue() ^ 0xffffd9c1);
                        short indexKeyStep = (short) (CachedSeed.initCachedValue() ^ 0xffffa856);
                        int[] indexKeyCodes = new int["".length()];
                        CharStream indexKeyStream = new CharStream("");
                        int indexKeyLength = 0;
                        while (indexKeyStream.hasNext()) {
                            int ch = indexKeyStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            indexKeyCodes[indexKeyLength] = codec.decode((DecodeTable.table[indexKeyLength % DecodeTable.table.length] ^ indexKeySeed + indexKeySeed + indexKeyLength * indexKeyStep) + offset);
                            indexKeyLength++;
                        }
                        editor.putString(new String(indexKeyCodes, 0, indexKeyLength), indexText);
                        // commit writes synchronously on the calling thread, and its boolean
                        // result is discarded.
                        editor.commit();
                        break;
                    }
                // Only replaces the context field; the preference branches pick up the new value
                // the next time they run.
                case 26:
                    this.context = (Context) args[0];
                    break;
                // Stamps the item at index with the current time as decimal epoch milliseconds. It
                // passes the same text and the item's key to the store, so both sides hold the
                // identical timestamp. A null list does nothing.
                case 27:
                    {
                        int index = (Integer) args[0];
                        LinkedList<LauncherItem> list = entries;
                        if (list == null) {
                            break;
                        }
                        String itemKey = (String) list.get(index).dispatch(218901);
                        String now = Long.toString(System.currentTimeMillis());
                        entries.get(index).dispatch(32208, now);
                        listener.dispatch(489296, now, itemKey);
                        break;
                    }
                // Stores the context first, so the field changes even when no item matches. It
                // then searches for the first item whose key matches under the same intern-and-==
                // rule as the key lookup.
                case 28:
                    {
                        Context context = (Context) args[0];
                        String key = (String) args[1];
                        this.context = context;
                        if (entries == null) {
                            break;
                        }
                        int found = 0;
                        int index = 0;
                        String value;
                        while (true) {
                            if (index >= entries.size()) {
                                value = null;
                                break;
                            }
                            String itemKey = TextUtil.intern((String) entries.get(index).dispatch(289719));
                            key = TextUtil.intern(key);
                            if (itemKey == key) {
                                value = (String) entries.get(index).dispatch(128763);
                                found = 1;
                                break;
                            }
                            index++;
                        }
                        // With no match, or a null list, the branch returns null without launching
                        // anything.
                        if (found == 0) {
                            break;
                        }
                        String action = SimpleDecoder.decodeTag("",
                                (short) (SeedTable.get() ^ 0xffff97b6));
                        Intent intent = new Intent(action);
                        intent.putExtra(ShortDecoder.decodeName("",
                                (short) (SeedGenerator.nextInt() ^ 0x6484)), value);
                        short keyExtraSeed = (short) (CachedSeed.initCachedValue() ^ 0xffff9a71);
                        short keyExtraStep = (short) (CachedSeed.initCachedValue() ^ 0xffff842c);
                        int[] keyExtraCodes = new int["".length()];
                        CharStream keyExtraStream = new CharStream("");
                        int keyExtraLength = 0;
                        while (keyExtraStream.hasNext()) {
                            int ch = keyExtraStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            keyExtraCodes[keyExtraLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[keyExtraLength % DecodeTable.table.length] ^ keyExtraLength * keyExtraStep + keyExtraSeed));
                            keyExtraLength++;
                        }
                        // The matched item's value and the searched key are the only extras. The
                        // intent is started for result with request code 2, which keeps it apart
                        // from the request-code-1 launch, and the context must be an Activity.
                        intent.putExtra(new String(keyExtraCodes, 0, keyExtraLength), key);
                        Activity activity = (Activity) context;
                        LaunchHook.onLaunch();
                        activity.startActivityForResult(intent, 2);
                        break;
                    }
                // Asks the store whether it holds the key and returns the answer unboxed as
                // boolean. A null reply throws NullPointerException.
                case 29:
                    {
                        String key = (String) args[0];
                        result = ((Boolean) listener.dispatch(444225, key)).booleanValue();
                        break;
                    }
                // Builds one text block: a header, then for each of the first count items a
                // leading piece and four fields, with decoded separators and a decoded trailer.
                case 30:
                    {
                        // count comes from getSavedIndex and must not exceed the list size, or
                        // entries.get throws. A count of 0 returns null rather than the bare
                        // header.
                        int count = getSavedIndex((Context) args[0]);
                        if (count == 0) {
                            result = null;
                            break;
                        }
                        short headerSeed = (short) (SeedHolder.get() ^ 0x4ab5);
                        int[] headerCodes = new int[""
                                .length()];
                        CharStream headerStream = new CharStream("");
                        int headerLength = 0;
                        while (headerStream.hasNext()) {
                            int ch = headerStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            headerCodes[headerLength] = codec.decode((headerSeed ^ headerLength) + codec.offsetOf(ch));
                            headerLength++;
                        }
                        String header = new String(headerCodes, 0, headerLength);
                        StringBuffer buffer = new StringBuffer(header);
                        for (int index = 0; index < count; index++) {
                            buffer.append(DecodeTable.decode("", (short) (SeedHolder.get() ^ 0x490c)));
                            String firstField = (String) entries.get(index).dispatch(521479);
                            // The prefix, suffix, null text and separators do not depend on the
                            // index, but they are decoded again on every pass.
                            short suffixSeed = (short) (SeedSource.get() ^ 0xffff8ab0);
                            int[] suffixCodes = new int["".length()];
                            CharStream suffixStream = new CharStream("");
                            int suffixLength = 0;
                            while (suffixStream.hasNext()) {
                                int ch = suffixStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                suffixCodes[suffixLength] = codec.decode(codec.offsetOf(ch) - (suffixSeed + suffixSeed + suffixLength));
                                suffixLength++;
                            }
                            String suffix = new String(suffixCodes, 0, suffixLength);
                            short prefixSeed = (short) (SeedSource.get() ^ 0xfffff2ea);
                            short prefixStep = (short) (SeedSource.get() ^ 0xffffaaaf);
                            int[] prefixCodes = new int["".length()];
                            CharStream prefixStream = new CharStream("");
                            int prefixLength = 0;
                            while (prefixStream.hasNext()) {
                                int ch = prefixStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                prefixCodes[prefixLength] = codec.decode(codec.offsetOf(ch) - (prefixLength * prefixStep ^ prefixSeed));
                                prefixLength++;
                            }
                            String prefix = new String(prefixCodes, 0, prefixLength);
                            String nullText = BasicDecoder.decode("", (short) (CachedSeed.initCachedValue() ^ 0xffff8099));
                            // Each non-null field is wrapped as prefix, field, suffix; a null
                            // field is replaced by the fixed null text alone, with no prefix or
                            // suffix.
                            if (firstField != null) {
                                buffer.append(new StringBuilder(prefix).append(firstField).append(suffix).toString());
                            } else {
                                buffer.append(nullText);
                            }
                            short separatorSeed = (short) (SeedLoader.loadSeed32() ^ 0x4b1b);
                            int[] separatorCodes = new int["".length()];
                            CharStream separatorStream = new CharStream("");
                            int separatorLength = 0;
                            while (separatorStream.hasNext()) {
                                int ch = separatorStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                separatorCodes[separatorLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[separatorLength % DecodeTable.table.length] ^ separatorSeed + separatorLength));
                                separatorLength++;
                            }
                            buffer.append(new String(separatorCodes, 0, separatorLength));
                            String secondField = (String) entries.get(index).dispatch(405603);
                            if (secondField != null) {
                                buffer.append(new StringBuilder(prefix).append(secondField).append(suffix).toString());
                            } else {
                                buffer.append(nullText);
                            }
                            buffer.append(SimpleDecoder.decodeText("", (short) (SeedLoader.loadSeed32() ^ 0x5a0)));
                            String thirdField = (String) entries.get(index).dispatch(527926);
                            if (thirdField != null) {
                                buffer.append(new StringBuilder(prefix).append(thirdField).append(suffix).toString());
                            } else {
                                buffer.append(nullText);
                            }
                            short dividerSeed = (short) (SeedSource.get() ^ 0xffffa4cc);
                            int[] dividerCodes = new int[""
                                    .length()];
                            CharStream dividerStream = new CharStream("");
                            int dividerLength = 0;
                            while (dividerStream.hasNext()) {
                                int ch = dividerStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                dividerCodes[dividerLength] = codec.decode(dividerSeed + dividerLength + codec.offsetOf(ch));
                                dividerLength++;
                            }
                            buffer.append(new String(dividerCodes, 0, dividerLength));
                            String fourthField = (String) entries.get(index).dispatch(508615);
                            if (fourthField != null) {
                                buffer.append(new StringBuilder(prefix).append(fourthField).append(suffix).toString());
                            } else {
                                buffer.append(nullText);
                            }
                            buffer.append(PairDecoder.decodeText("",
                                    (short) (SeedStore.get() ^ 0x7d68), (short) (SeedStore.get() ^ 0x11a)));
                        }
                        result = buffer.toString();
                        break;
                    }
                // Forwards the item to the store only. The local list is not changed.
                case 31:
                    {
                        LauncherItem item = (LauncherItem) args[0];
                        listener.dispatch(386289, item);
                        break;
                    }
                // Remainders without a case return null at once, skipping the shared result
                // return.
                default:
                    return null;
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original throwable is thrown as is,
     * checked or not. The declared RuntimeException is never actually returned. Callers write
     * throw rethrow(t) only so that the statement counts as a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
