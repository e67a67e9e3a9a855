/*
 * Handles a dialog button click by first comparing a configuration value read through IConfigApp
 * with an expected string. Only on an exact match does it resolve three File objects and pass each
 * to VersionInfoFragment.dispatchStatic16 under the same opcode. The first File comes from a
 * reflective call on the application context, the second from MDApp.getSharedPrefsFile, and the
 * third from a second reflective call. Both onClick and dispatch route through handleClick, and
 * every Throwable raised inside it is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CacheResetListener implements DialogInterface.OnClickListener {

    public final VersionInfoFragment host;

    /**
     * Lets other code reach handleClick by opcode; it returns whatever the selected case returns,
     * which is null for the click case and for any unmatched remainder.
     */
    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // handleClick reads args[0] as the dialog and args[1] as the unboxed button index, so this
        // argument order must be kept; the return value is ignored.
        handleClick(48956, dialog, which);
    }

    public CacheResetListener(VersionInfoFragment host) {
        this.host = host;
    }

    private Object handleClick(int opcode, Object... args) {
        try {
            // The opcode is reduced modulo a fixed constant XORed with
            // RuntimeState.initCachedValue(), and the remainder picks the case, so changing that
            // cached value changes which opcodes land on which case.
            switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3890: {  // 0x0F32
                    DialogInterface dialog = (DialogInterface) args[0];
                    // Unboxing requires a non-null Integer in args[1]; a missing or wrong-typed
                    // argument throws, and the outer catch rethrows it as-is.
                    int which = (Integer) args[1];
                    IConfigApp configApp = IConfigApp.getInstance();
                    // Both shifts are SeedGenerator.nextInt() XORed with a constant and then
                    // truncated by the short cast, so only the low 16 bits of each XOR result take
                    // part.
                    short keyOffset = (short) (SeedGenerator.nextInt() ^ 0x49ff);
                    short keyShift = (short) (SeedGenerator.nextInt() ^ 0x2ce1);
                    int[] keyCodes = new int["".length()];
                    CodePointReader keyReader = new CodePointReader("");
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Each code point is taken into its CharCodec value space, lowered by
                        // keyOffset plus its position plus keyShift, and mapped back; for example,
                        // the code point at keyLength 2 is lowered by keyOffset + 2 + keyShift.
                        keyCodes[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keyOffset + keyLength) - keyShift);
                        keyLength++;
                    }
                    // Only the first keyLength slots are used, and that count equals the number of
                    // code points read because each loop pass fills exactly one slot.
                    String key = new String(keyCodes, 0, keyLength);
                    String configValue = configApp.getString(key);
                    String expected = CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x781), (short) (SeedGenerator.nextInt() ^ 0x4da6));
                    // The comparison is exact and case-sensitive; any other value skips every file
                    // step and falls through to return null.
                    if (configValue.equals(expected)) {
                        // Each file resolved below is handed to the fragment's handler
                        Context appContext = MDApp.getAppContext();
                        // This string becomes the single argument of the reflective call that
                        // produces the first File.
                        String name = StringMask.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffaadd));
                        Class<?> targetClass = Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (SaltSource.value() ^ 0x3cc7)));
                        Class[] paramTypes = new Class[1];
                        short typeOffset = (short) (MaskSource.value() ^ 0xfffff046);
                        short typeStep = (short) (MaskSource.value() ^ 0xffffbecb);
                        int[] typeCodes = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Position i is lowered by KeyTable.keys[i mod table length] XOR (i *
                            // typeStep + typeOffset), so the table entry repeats every
                            // KeyTable.keys.length characters while the added term keeps growing.
                            typeCodes[typeLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[typeLength % KeyTable.keys.length] ^ typeLength * typeStep + typeOffset));
                            typeLength++;
                        }
                        // The resolved class is the only parameter type in the lookup, so it must
                        // match the target method's declared parameter exactly, or getMethod
                        // throws NoSuchMethodException.
                        paramTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                        Object[] invokeArgs = {name};
                        Method method = targetClass.getMethod(NameDecoder.decode("",
                                (short) (MaskSource.value() ^ 0xffffa073), (short) (MaskSource.value() ^ 0xffffbafb)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            // The application context is the receiver, so it must be an instance
                            // of targetClass; otherwise invoke throws IllegalArgumentException.
                            result = method.invoke(appContext, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Rethrowing the cause surfaces the invoked method's own exception
                            // rather than the reflective wrapper; the outer catch then passes it
                            // through sneakyThrow.
                            throw e.getCause();
                        }
                        // The cast requires a File or null result; any other type throws
                        // ClassCastException before dispatch.
                        VersionInfoFragment.dispatchStatic16(70990, (File) result);
                        // The application context must be an MDApp or a subclass of it for
                        // getSharedPrefsFile to be reachable.
                        MDApp app = (MDApp) MDApp.getAppContext();
                        short prefsOffset = (short) (SaltSource.value() ^ 0x7259);
                        short prefsShift = (short) (SaltSource.value() ^ 0x7814);
                        int[] prefsCodes = new int["".length()];
                        CodePointReader prefsReader = new CodePointReader("");
                        int prefsLength = 0;
                        while (prefsReader.hasNext()) {
                            int codePoint = prefsReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Unlike the key loop, this one raises position i by prefsOffset + i -
                            // prefsShift.
                            prefsCodes[prefsLength] = codec.fromValue(prefsOffset + prefsLength + codec.toValue(codePoint) - prefsShift);
                            prefsLength++;
                        }
                        VersionInfoFragment.dispatchStatic16(70990, app.getSharedPrefsFile(new String(prefsCodes, 0, prefsLength)));
                        Context context = MDApp.getAppContext();
                        short argOffset = (short) (MaskSource.value() ^ 0xffff9d79);
                        short argShift = (short) (MaskSource.value() ^ 0xffffcf8b);
                        int[] argCodes = new int["".length()];
                        CodePointReader argReader = new CodePointReader("");
                        int argLength = 0;
                        while (argReader.hasNext()) {
                            int codePoint = argReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Position i is raised by argOffset + i + argShift, and the result
                            // becomes the string argument of the second reflective call.
                            argCodes[argLength] = codec.fromValue(argOffset + argLength + codec.toValue(codePoint) + argShift);
                            argLength++;
                        }
                        String argument = new String(argCodes, 0, argLength);
                        short classKey = (short) (RandomSource.probeIntSize() ^ 0xffffae12);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Position i is lowered by classKey XOR i; for example, position 3 is
                            // lowered by classKey ^ 3.
                            classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey ^ classLength));
                            classLength++;
                        }
                        Class<?> ownerClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] ownerParamTypes = new Class[1];
                        short paramKey = (short) (ShiftSource.value() ^ 0x7eda);
                        int[] paramCodes = new int["".length()];
                        CodePointReader paramReader = new CodePointReader("");
                        int paramLength = 0;
                        while (paramReader.hasNext()) {
                            int codePoint = paramReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Here paramKey XOR i is added rather than subtracted.
                            paramCodes[paramLength] = codec.fromValue((paramKey ^ paramLength) + codec.toValue(codePoint));
                            paramLength++;
                        }
                        ownerParamTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                        Object[] ownerArgs = {argument};
                        Method ownerMethod = ownerClass.getMethod(KeyTable.decode("",
                                (short) (MaskSource.value() ^ 0xffffec4e)), ownerParamTypes);
                        Object ownerResult;
                        try {
                            ownerMethod.setAccessible(true);
                            // Again the application context is the receiver, and the decoded
                            // argument string is the single parameter.
                            ownerResult = ownerMethod.invoke(context, ownerArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        VersionInfoFragment.dispatchStatic16(70990, (File) ownerResult);
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables, including causes unwrapped above, leave through
            // sneakyThrow, so onClick does not have to declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type variable is unchecked and erased, so the original throwable is thrown
     * unchanged; the RuntimeException return type only lets callers write throw, and the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
