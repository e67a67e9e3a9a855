/*
 * Static lookups of permission-group data for the name in args[0], selected by opcode: case 2
 * yields the group's icon id, case 3 its label, and any other remainder yields null. Both cases
 * follow the same steps. They take the application context from MDApp, obtain a PackageManager
 * from it by reflection, and fetch a PermissionInfo to read its group. They then fetch that
 * group's PermissionGroupInfo. Class and method names are built at runtime from helper classes and
 * keys, so each is resolved only when its case runs. Exceptions raised inside invoked methods are
 * rethrown as their cause.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;

import com.lansabex.common.app.MDApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionHelper {
    public static Object dispatch(int opcode, Object... args) throws Throwable {
        // The remainder over a divisor derived at runtime from RuntimeState picks the case, so the
        // same opcode could reach a different case if that value changes.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

            case 2: {
                // Icon of the group the given permission belongs to, or -1 when it cannot be found.
                String pkg = (String) args[0];
                // The icon is assigned only at the last reflective step, so -1 survives whenever
                // NameNotFoundException is caught at any earlier step.
                int _iconId = -1;
                try {
                    Context context = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x1aa3)));
                    short key = (short) (SaltSource.value() ^ 0xffffb757);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    // Each code point is decoded by its own CharCodec, lowered by key plus its
                    // position and re-encoded. count ends as the number of code points written and
                    // bounds the name built from the array.
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codePoints[count] = codec.encode(codec.decode(codePoint) - (key + count));
                        count++;
                    }
                    // An empty parameter array resolves a public no-argument method. Its result is
                    // cast to PackageManager, so a method returning another type would fail with
                    // ClassCastException.
                    Method method = contextClass.getMethod(new String(codePoints, 0, count), new Class<?>[0]);
                    PackageManager pManager;
                    try {
                        method.setAccessible(true);
                        pManager = (PackageManager) method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Rethrowing the cause lets a NameNotFoundException raised inside the
                        // invoked method reach the outer catch instead of staying wrapped in
                        // InvocationTargetException.
                        throw e.getCause();
                    }

                    Class<?> managerClass = Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (MaskSource.value() ^ 0x3305)));
                    Class<?>[] paramTypes = new Class<?>[2];
                    paramTypes[0] = Class.forName(StringCipher.decodeWithKeys("", (short) (RuntimeState.initCachedValue() ^ 0xffff8a8b),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffa00b)));
                    paramTypes[1] = int.class;
                    method = managerClass.getMethod(StringTable.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0x3ddf)), paramTypes);
                    String group;
                    try {
                        method.setAccessible(true);
                        // 128 fills the int parameter. Only the group field of the returned
                        // PermissionInfo is kept, and it becomes the key for the group lookup
                        // below.
                        group = ((PermissionInfo) method.invoke(pManager, new Object[]{pkg, 128})).group;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Class<?> groupManagerClass = Class.forName(TextDecoder.decodeWithKey("", (short) (OffsetSource.value() ^ 0xffffa5b7)));
                    paramTypes = new Class<?>[2];
                    paramTypes[0] = Class.forName(NameDecoder.decodeWithKey("", (short) (OffsetSource.value() ^ 0xffffd740)));
                    paramTypes[1] = int.class;
                    short nameKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff8c3);
                    int[] nameCodePoints = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameCount = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Unlike the first loop, this one adds nameKey plus the position to each
                        // decoded code point rather than subtracting it.
                        nameCodePoints[nameCount] = codec.encode(nameKey + nameCount + codec.decode(codePoint));
                        nameCount++;
                    }
                    method = groupManagerClass.getMethod(new String(nameCodePoints, 0, nameCount), paramTypes);
                    try {
                        method.setAccessible(true);
                        // The lookup uses the same PackageManager and the same 128 flag as the
                        // permission lookup, and only the icon field of the PermissionGroupInfo is
                        // returned.
                        _iconId = ((PermissionGroupInfo) method.invoke(pManager, new Object[]{group, 128})).icon;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                } catch (PackageManager.NameNotFoundException e) {
                    // permission or group unknown: keep the -1 fallback
                }
                return _iconId;
            }

            case 3: {
                // Label of the group the given permission belongs to, or null when it cannot be found.
                String pkgName = (String) args[0];
                // Here the label is returned from inside the try, so the null after the catch is
                // reached only when NameNotFoundException is thrown.
                try {
                    Context _context = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(LabelDecoder.decodeWithKeys("", (short) (ShiftSource.value() ^ 0xc54),
                            (short) (ShiftSource.value() ^ 0x2919)));
                    Method _method = contextClass.getMethod(SymbolDecoder.decodeWithKeys("", (short) (OffsetSource.value() ^ 0xffffa6b0),
                            (short) (OffsetSource.value() ^ 0xffffb708)), new Class<?>[0]);
                    PackageManager pManager;
                    try {
                        _method.setAccessible(true);
                        pManager = (PackageManager) _method.invoke(_context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Class<?> managerClass = Class.forName(StringTable.decodeWithKeys("", (short) (ShiftSource.value() ^ 0x7965),
                            (short) (ShiftSource.value() ^ 0x1b81)));
                    Class<?>[] paramTypes = new Class<?>[2];
                    paramTypes[0] = Class.forName(NameDecoder.decodeWithMask("", (short) (ShiftSource.value() ^ 0x60f8)));
                    paramTypes[1] = int.class;
                    _method = managerClass.getMethod(ObfuscatedStrings3.decodeWithSeed("", (short) (PadSource.value() ^ 0xffffd374)), paramTypes);
                    String group;
                    try {
                        _method.setAccessible(true);
                        group = ((PermissionInfo) _method.invoke(pManager, new Object[]{pkgName, 128})).group;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Class<?> groupManagerClass = Class.forName(TextDecoder.decodeWithKeys("", (short) (RuntimeState.initCachedValue() ^ 0xffff8a8f),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffe516)));
                    paramTypes = new Class<?>[2];
                    short firstKey = (short) (TweakSource.value() ^ 0x5302);
                    short secondKey = (short) (TweakSource.value() ^ 0x2530);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Each code point is decoded, lowered by firstKey plus its position,
                        // raised by secondKey and re-encoded. The resulting string names the class
                        // of the first parameter type.
                        codePoints[count] = codec.encode(codec.decode(codePoint) - (firstKey + count) + secondKey);
                        count++;
                    }
                    paramTypes[0] = Class.forName(new String(codePoints, 0, count));
                    paramTypes[1] = int.class;
                    _method = groupManagerClass.getMethod(LabelDecoder.decodeWithMasks("", (short) (MersenneRandom.nextInt() ^ 0x4580),
                            (short) (MersenneRandom.nextInt() ^ 0x2283)), paramTypes);
                    Object groupInfo;
                    try {
                        _method.setAccessible(true);
                        groupInfo = _method.invoke(pManager, new Object[]{group, 128});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // loadLabel uses the PackageManager obtained above, and toString turns the
                    // returned CharSequence into the String result.
                    return ((PermissionGroupInfo) groupInfo).loadLabel(pManager).toString();

                } catch (PackageManager.NameNotFoundException e) {
                    // permission or group unknown: no label
                }
                return null;
            }

            // Opcodes whose remainder is neither 2 nor 3 do no work and yield null.
            default:
                return null;
        }
    }


}
