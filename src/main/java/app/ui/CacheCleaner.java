/*
 * Runs a cleanup routine through clearCache, either from run() or from dispatch() with a
 * caller-chosen call code. The one handled case logs a message and calls the owner
 * ProviderHelper's static dispatcher. It then gets a File from the application context by a
 * reflected no-argument method and deletes it. Next it passes a config string to the owner, runs a
 * new CacheDirectory, and hands FileUtils a path built from a second reflected File plus a suffix.
 * Exceptions inside that case end it with null; other throwables are rethrown unchecked.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CacheCleaner implements Runnable {
    /**
     * Gives callers that hold a call code the same routing as run(); every shown case returns
     * null.
     */
    public Object dispatch(int i, Object... args) {
        return clearCache(i, args);
    }
    public void run() {
        clearCache(327155);
    }
    /**
     * Passed to ProviderHelper.dispatchStatic twice per cleanup, once alone and once with the
     * config string; set only by the constructor.
     */
    public final ProviderHelper owner;
    public CacheCleaner(ProviderHelper syncAdapter){
        this.owner = syncAdapter;
    }

    private Object clearCache(int i, Object... args) {
        try {
            // Java remainders keep the dividend's sign, so a negative i never reaches the positive
            // case 5255 and returns null; a zero divisor throws ArithmeticException, which the
            // outer catch rethrows.
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 5255:
                    try {
                        String pathSuffix = CryptoUtils.decodeWithKey("", (short) (MaskSeed.current() ^ 0xb33));
                        IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x2a96)), 3);
                        ProviderHelper.dispatchStatic(225407, this.owner);
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (SeedGenerator.nextInt() ^ 0x6ca7);
                        int[] classCodes = new int["".length()];
                        TextCursor classCursor = new TextCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int point = classCursor.next();
                            CharCodec codec = CharCodec.of(point);
                            int code = codec.toCode(point);
                            // Each code is shifted by a KEYS entry picked by position modulo the
                            // table length, so the key pattern wraps for names longer than the
                            // table.
                            classCodes[classLength] = codec.fromCode((StringKeys.KEYS[classLength % StringKeys.KEYS.length] ^ classKey + classKey + classLength) + code);
                            classLength++;
                        }
                        // getMethod finds only public methods, here one with no parameters, which
                        // is then invoked on the application context.
                        Method method = Class.forName(new String(classCodes, 0, classLength)).getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x5d68)), new Class[0]);
                        Object invoke;
                        try {
                            method.setAccessible(true);
                            invoke = method.invoke(appContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // A non-File result throws ClassCastException, which also ends the case
                        // with null before anything is deleted.
                        File file = (File) invoke;
                        // Deletion happens before the config read, so a later failure leaves the
                        // file already deleted.
                        IDevice.deleteFile(file, BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x4794), (short) (SlotStore.loadSeed32() ^ 0x4e09)));
                        IConfigApp instance = IConfigApp.getInstance();
                        String string = instance.getString(BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffffe037), (short) (RuntimeState.initCachedValue() ^ 0xffffb7b6)));
                        ProviderHelper.dispatchStatic(624564, this.owner, string);
                        new CacheDirectory().dispatch(431347);
                        StringBuilder append = new StringBuilder();
                        Context appContext2 = MDApp.getAppContext();
                        Class cls = Class.forName(CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffff8641), (short) (RuntimeState.initCachedValue() ^ 0xffffa82c)));
                        short nameKey = (short) (SeedGenerator.nextInt() ^ 0x382d);
                        int[] nameCodes = new int["".length()];
                        TextCursor nameCursor = new TextCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int point = nameCursor.next();
                            CharCodec codec = CharCodec.of(point);
                            nameCodes[nameLength] = codec.fromCode(nameKey + nameKey + nameLength + codec.toCode(point));
                            nameLength++;
                        }
                        Method method3 = cls.getMethod(new String(nameCodes, 0, nameLength), new Class[0]);
                        Object invoke3;
                        try {
                            method3.setAccessible(true);
                            invoke3 = method3.invoke(appContext2, new Object[0]);
                        } catch (InvocationTargetException e4) {
                            throw e4.getCause();
                        }
                        // StringBuilder.append(Object) uses File.toString(), the path, and appends
                        // "null" for a null result; no separator is inserted before the suffix.
                        FileUtils.dispatch(257526, append.append((File) invoke3).append(pathSuffix).toString());
                        return null;
                    } catch (Exception e2) {
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
     }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
