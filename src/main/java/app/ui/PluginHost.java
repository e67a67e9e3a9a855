/*
 * Keeps one shared host object whose work runs through two integer-coded dispatchers.
 * dispatchStatic handles the singleton, the static engine and a few field accessors.
 * dispatchInternal holds the instance operations. These operations store a callback handler,
 * check, read and write private files through methods looked up by reflection on a Context, and
 * turn a loaded file into a PathNode and then into an AppConfig4 kept in the static activeSession.
 * They also push settings into IConfigApp and start a load through CacheAccess, with replies going
 * to mainHandler. The started, ready and retryPending flags decide which steps run.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;

public class PluginHost {

    /**
     * Handler stored by case 1 and returned by static case 12. It stays null until case 1 runs
     * with a non-null handler.
     */
    public Handler callbackHandler;

    /**
     * Shared LoadRequest created by static case 13. Case 16 uses it as the target of the parameter
     * dispatch and as the loader given to CacheAccess, and case 24 reads its key field. Both need
     * case 13 to have run first.
     */
    public static LoadRequest engine;

    /**
     * Written by case 6 and returned by case 2.
     */
    public String hostName;

    /**
     * Built once per instance from transformText, with two short keys derived from
     * SplitMixGenerator.nextInt() XOR a constant.
     */
    public final String label = BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff93f5), (short) (SplitMixGenerator.nextInt() ^ 0xffffdad1));

    public HashMap<String, String> extras = new HashMap<>();

    /**
     * Set by case 4 and by static case 9. Case 4 runs its start-up block only while this is false,
     * so the block runs once per instance unless the flag is reset.
     */
    public boolean started = false;

    /**
     * Set by case 23. Case 3 reports true only when this is true and activeSession is non-null.
     */
    public boolean ready = false;

    public static final String defaultTag = ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xffffa586));

    /**
     * keyA, keyB and keyC are assigned in the static initializer below, each by its own
     * character-decoding loop.
     */
    public static final String keyA;

    public static final String keyB;

    public static final String keyC;

    static {
        // All three loops follow one pattern. A short key comes from a runtime value XOR a
        // constant. Each character from the CharStream picks its Codec, and that Codec's offset
        // for the character is shifted by a key- and index-dependent amount before being decoded
        // back to a code point.
        short key = (short) (MersenneRandom.nextInt() ^ 0x512e);
        // The buffer is sized by the source length. i counts the code points written, so the
        // String built afterwards takes only those.
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int i = 0;
        while (charStream.hasNext()) {
            int nextChar = charStream.nextChar();
            Codec codecFor = Codec.codecFor(nextChar);
            int decode = codecFor.offsetOf(nextChar);
            // The shift mixes in KeyTable.table, indexed by i modulo its length so the table
            // repeats for longer sources. Java precedence makes this table value XOR (key + key +
            // i), not (table ^ key) + key + i.
            iArr[i] = codecFor.decode((KeyTable.table[i % KeyTable.table.length] ^ key + key + i) + decode);
            i++;
        }
        keyA = new String(iArr, 0, i);
        short initCachedValue = (short) (RuntimeState.initCachedValue() ^ 0xffffc2ae);
        int[] iArr2 = new int["".length()];
        CharStream charStream2 = new CharStream("");
        int i2 = 0;
        while (charStream2.hasNext()) {
            int nextChar2 = charStream2.nextChar();
            Codec codecFor2 = Codec.codecFor(nextChar2);
            // Here the shift is simply initCachedValue plus the index, so consecutive characters
            // are shifted by values one apart.
            iArr2[i2] = codecFor2.decode((initCachedValue + i2) + codecFor2.offsetOf(nextChar2));
            i2++;
        }
        keyB = new String(iArr2, 0, i2);
        short initCachedValue2 = (short) (RuntimeState.initCachedValue() ^ 0xffff8f46);
        short initCachedValue3 = (short) (RuntimeState.initCachedValue() ^ 0xfffffede);
        int[] iArr3 = new int["".length()];
        CharStream charStream3 = new CharStream("");
        int i3 = 0;
        while (charStream3.hasNext()) {
            int nextChar3 = charStream3.nextChar();
            Codec codecFor3 = Codec.codecFor(nextChar3);
            // Multiplication binds before XOR, so the shift is (i3 * initCachedValue3) XOR
            // initCachedValue2. For example, index 2 gives (2 * k3) ^ k2.
            iArr3[i3] = codecFor3.decode(((i3 * initCachedValue3) ^ initCachedValue2) + codecFor3.offsetOf(nextChar3));
            i3++;
        }
        keyC = new String(iArr3, 0, i3);
    }

    /**
     * Created lazily by static case 17 and then reused by later calls to that case.
     */
    public static PluginHost instance;

    /**
     * Replaced through case 20, which first dispatches to the old session before dropping it. Case
     * 3 checks it for non-null.
     */
    public static AppConfig4 activeSession;

    /**
     * Set by case 5 and cleared by case 16 after a run without exception. While true, it lets case
     * 16 send its request even when IntentHelper.getLabel returns null.
     */
    public boolean retryPending = false;

    /**
     * Constructed with this host, so replies from the load started in case 16 reach a
     * ReplyHandler2 tied to this instance.
     */
    public Handler mainHandler = new ReplyHandler2(this);

    @Override
    public void finalize() {
        dispatchInternal(489313);
    }

    /**
     * Public entry that forwards unchanged to the private dispatcher. Callers pass the arguments
     * each case reads from args by position.
     */
    public Object dispatch(int method, Object... args) {
        return dispatchInternal(method, args);
    }

    public static Object dispatchStatic(int method, Object... args) {
        // Picks the case from method modulo a divisor computed at run time as a constant XOR
        // RuntimeState.initCachedValue(). Java's % keeps the sign of method, so a negative code
        // yields a non-positive remainder and falls to default, returning null.
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 9:
                // The assignment expression yields the boolean just stored, which is boxed and
                // returned as the result.
                return ((PluginHost) args[0]).started = ((Boolean) args[1]).booleanValue();
            case 10:
                return engine;
            case 11:
                ((PluginHost) args[0]).dispatchInternal(257542, new Object[]{(AppConfig4) args[1]});
                return null;
            case 12:
                return ((PluginHost) args[0]).callbackHandler;
            case 13:
                Context context = (Context) args[0];
                // Replaces any earlier engine with a fresh LoadRequest and immediately dispatches
                // one call to it with the integer 17. args[0] must still be a Context, or the cast
                // above throws.
                engine = new LoadRequest();
                engine.dispatch(592301, new Object[]{17});
                return null;
            case 17:
                // Lazy singleton. The first call creates the host, and later calls return the same
                // object.
                if (instance == null) {
                    instance = new PluginHost();
                }
                return instance;
            default:
                return null;
        }
    }

    private Object dispatchInternal(int method, Object... args) {
        try {
            Object result = null;
            // Uses the same run-time divisor as dispatchStatic. Cases that only change state leave
            // result null. Unknown codes return null directly.
            switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    Context context2 = (Context) args[0];
                    // The handler is stored before the null check, so passing null also clears a
                    // previously stored handler and skips the rest of the case.
                    Handler handler = this.callbackHandler = (Handler) args[1];
                    if (handler == null) {
                        break;
                    }
                    // Builds a log suffix with the usual decode loop. The suffix is appended to
                    // the class name and pushed at level 3 before the context is dispatched on.
                    short key1 = (short) (RandomSource.probeIntSize() ^ 0xffff8798);
                    short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffb5e7);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i1 = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        iArr[i1] = codecFor.decode(codecFor.offsetOf(nextChar) - (key1 + i1) + key2);
                        i1++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, PluginHost.class.getName() + new String(iArr, 0, i1), 3);
                    // Goes through the public dispatch method with only the context as argument,
                    // after the log entry is written.
                    dispatch(540796, new Object[]{context2});
                    break;
                }
                case 2:
                    result = this.hostName;
                    break;
                case 3:
                    // Both conditions are needed. A host marked ready with no session, or a
                    // session with ready false, reports false.
                    result = Boolean.valueOf((this.ready && PluginHost.activeSession != null));
                    break;
                case 4: {
                    Context context = (Context) args[0];
                    // Guards the start-up block, so repeated calls after the first do nothing
                    // until started is reset.
                    if (!this.started) {
                        short key1 = (short) (SeedGenerator.nextInt() ^ 0x2235);
                        short key2 = (short) (SeedGenerator.nextInt() ^ 0x3b14);
                        int[] iArr = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i1 = 0;
                        while (charStream.hasNext()) {
                            int nextChar = charStream.nextChar();
                            Codec codecFor = Codec.codecFor(nextChar);
                            iArr[i1] = codecFor.decode(key1 + i1 + codecFor.offsetOf(nextChar) - key2);
                            i1++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, PluginHost.class.getName() + new String(iArr, 0, i1), 3);
                        // Sends Boolean false through the dispatcher, then sets started before the
                        // next call. A re-entrant call into this case therefore sees started true
                        // and skips the block.
                        dispatchInternal(444245, new Object[] { Boolean.valueOf(false) });
                        this.started = true;
                        ((Boolean) dispatchInternal(283288, new Object[] { context })).booleanValue();
                    }
                    break;
                }
                case 5:
                    // Unboxes args[0]. A null argument throws NullPointerException, which leaves
                    // through the outer catch.
                    this.retryPending = ((Boolean) args[0]).booleanValue();
                    break;
                case 6:
                    this.hostName = (String) args[0];
                    break;
                case 14: {
                    Context context3 = (Context) args[0];
                    String str = (String) args[1];
                    // Resolves a class by name, then a no-argument method on it by name. That
                    // method is invoked on context3 to obtain the directory in which the file
                    // named str is checked.
                    Class<?> cls = Class.forName(CryptoUtils.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0x410), (short) (MersenneRandom.nextInt() ^ 0x59ba)));
                    Class<?>[] clsArr = new Class<?>[0];
                    Object[] objArr = new Object[0];
                    short key = (short) (SlotStore.loadSeed32() ^ 0x1be6);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i1 = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        iArr[i1] = codecFor.decode(key + key + i1 + codecFor.offsetOf(nextChar));
                        i1++;
                    }
                    Method method2 = cls.getMethod(new String(iArr, 0, i1), clsArr);
                    Object directory;
                    try {
                        method2.setAccessible(true);
                        directory = method2.invoke(context3, objArr);
                    } catch (InvocationTargetException e) {
                        // Unwraps InvocationTargetException so the exception thrown inside the
                        // invoked method is what leaves the case, via the outer catch and rethrow.
                        throw e.getCause();
                    }
                    File file = (File) directory;
                    // exists returns false for a missing file. That boolean is both logged at
                    // level 3, appended to the message, and returned boxed.
                    boolean booleanValue = new File(file, str).exists();
                    short logKey = (short) (RandomSource3.nextInt3() ^ 0x7b40);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int i2 = 0;
                    while (charStream2.hasNext()) {
                        int nextChar = charStream2.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        iArr2[i2] = codecFor.decode(codecFor.offsetOf(nextChar) - (logKey + logKey + logKey + i2));
                        i2++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, PluginHost.class.getName() + new String(iArr2, 0, i2) + booleanValue, 3);
                    result = Boolean.valueOf(booleanValue);
                    break;
                }
                case 15: {
                    Context context = (Context) args[0];
                    // Decodes a fixed file name. It then checks for the file by passing (context,
                    // name), and only if that returns true parses the file into a fresh PathNode.
                    // A missing file or a failed parse each leave loaded false.
                    String fileName = ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x251f), (short) (SlotStore.loadSeed32() ^ 0x1841));
                    boolean boolean0 = (Boolean) dispatchInternal(321914, new Object[]{context, fileName});
                    boolean loaded = true;
                    if (boolean0) {
                        // The PathNode starts empty and is filled by the callee. It is wrapped in
                        // an AppConfig4 only when the callee reports success.
                        PathNode pathNode = new PathNode();
                        if ((Boolean) dispatchInternal(238224, new Object[]{context, fileName, pathNode})) {
                            dispatchInternal(77276, new Object[]{new AppConfig4(pathNode)});
                        } else {
                            loaded = false;
                        }
                    } else {
                        loaded = false;
                    }
                    result = Boolean.valueOf(loaded);
                    break;
                }
                case 16: {
                    Context context = (Context) args[0];
                    boolean success = false;
                    try {
                        // Proceeds when the app label is present or a retry is pending. Otherwise
                        // nothing is sent, yet success is still true and retryPending is cleared.
                        // For example, with a null label and retryPending false, the case returns
                        // true without touching engine.
                        if (IntentHelper.getLabel(MDApp.getAppContext()) != null || this.retryPending) {
                            LoadRequest target = engine;
                            // The host name comes through dispatch with no arguments. The config
                            // value and phone model complete the six parameters sent below.
                            String name = (String) dispatch(450662, new Object[0]);
                            IConfigApp configInstance = IConfigApp.getInstance();
                            String configKey = ReflectionStrings.decodeWithKeys("", (short) (SlotStore.loadSeed32() ^ 0x48d8), (short) (SlotStore.loadSeed32() ^ 0x64c7));
                            String value = configInstance.getValue(configKey);
                            String phoneModel = IDevice.getPhoneModel();
                            short key1 = (short) (SlotStore.loadSeed32() ^ 0x3b91);
                            short key2 = (short) (SlotStore.loadSeed32() ^ 0x6586);
                            int[] iArr = new int["".length()];
                            CharStream charStream = new CharStream("");
                            int i1 = 0;
                            while (charStream.hasNext()) {
                                int nextChar = charStream.nextChar();
                                Codec codecFor = Codec.codecFor(nextChar);
                                iArr[i1] = codecFor.decode(key1 + i1 + codecFor.offsetOf(nextChar) - key2);
                                i1++;
                            }
                            String first = new String(iArr, 0, i1);
                            short key3 = (short) (SeedGenerator.nextInt() ^ 0x3ce);
                            short key4 = (short) (SeedGenerator.nextInt() ^ 0x2352);
                            int[] iArr2 = new int["".length()];
                            CharStream charStream2 = new CharStream("");
                            int i2 = 0;
                            while (charStream2.hasNext()) {
                                int nextChar = charStream2.nextChar();
                                Codec codecFor = Codec.codecFor(nextChar);
                                iArr2[i2] = codecFor.decode(key3 + i2 + codecFor.offsetOf(nextChar) + key4);
                                i2++;
                            }
                            String second = new String(iArr2, 0, i2);
                            String third = KeyedText.decode("", (short) (SlotStore.loadSeed32() ^ 0x5ef7));
                            // The six values go to engine in this order. Then CacheAccess starts
                            // the load with the context, the same engine and mainHandler as the
                            // reply target.
                            target.dispatch(508617, new Object[] { name, value, phoneModel, first, second, third });
                            ((CacheAccess) CacheAccess.getInstance(77279)).startLoad(context, engine, this.mainHandler);
                        }
                        // Reached only when nothing above threw. A failed send or load start
                        // therefore keeps retryPending as it was, so a later call can retry
                        // through the flag.
                        success = true;
                        this.retryPending = false;
                    } catch (Exception e) {
                        // The warning is assembled from the class name, decoded text, a formatted
                        // timestamp, more decoded text and the exception's toString. It is pushed
                        // at level 5.
                        String prefix = PluginHost.class.getName() + ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc2fc)) + (String) DateUtils2.dispatch(405614, new Object[] { new Date() });
                        short key = (short) (TickSource.nextInt() ^ 0xffffbb4d);
                        int[] iArr = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i1 = 0;
                        while (charStream.hasNext()) {
                            int nextChar = charStream.nextChar();
                            Codec codecFor = Codec.codecFor(nextChar);
                            iArr[i1] = codecFor.decode(codecFor.offsetOf(nextChar) - (key + i1));
                            i1++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, prefix + new String(iArr, 0, i1) + e.toString(), 5);
                    }
                    result = Boolean.valueOf(success);
                    break;
                }
                case 18: {
                    Context context = (Context) args[0];
                    String fileName = (String) args[1];
                    PathNode pathNode = (PathNode) args[2];
                    // Starts null so the finally block can tell whether the open step returned a
                    // stream.
                    InputStream stream = null;
                    short key = (short) (RandomSource3.nextInt3() ^ 0x3f3a);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i1 = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        iArr[i1] = codecFor.decode(codecFor.offsetOf(nextChar) - (key + key + i1));
                        i1++;
                    }
                    String className = new String(iArr, 0, i1);
                    boolean loaded = false;
                    try {
                        // Resolves a class and a one-parameter method on it, whose parameter type
                        // is also resolved by name. The method is invoked on the context with
                        // fileName as its only argument.
                        Class<?> cls = Class.forName(className);
                        Class<?>[] clsArr = new Class<?>[1];
                        short key1 = (short) (RandomSource.probeIntSize() ^ 0xffff939c);
                        short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffcad7);
                        int[] iArr2 = new int["".length()];
                        CharStream charStream2 = new CharStream("");
                        int i2 = 0;
                        while (charStream2.hasNext()) {
                            int nextChar = charStream2.nextChar();
                            Codec codecFor = Codec.codecFor(nextChar);
                            iArr2[i2] = codecFor.decode(codecFor.offsetOf(nextChar) - (i2 * key2 ^ key1));
                            i2++;
                        }
                        clsArr[0] = Class.forName(new String(iArr2, 0, i2));
                        Object[] objArr = new Object[]{fileName};
                        short key3 = (short) (MersenneRandom.nextInt() ^ 0x24a8);
                        int[] iArr3 = new int["".length()];
                        CharStream charStream3 = new CharStream("");
                        int i3 = 0;
                        while (charStream3.hasNext()) {
                            int nextChar = charStream3.nextChar();
                            Codec codecFor = Codec.codecFor(nextChar);
                            iArr3[i3] = codecFor.decode(key3 + key3 + key3 + i3 + codecFor.offsetOf(nextChar));
                            i3++;
                        }
                        Method openMethod = cls.getMethod(new String(iArr3, 0, i3), clsArr);
                        Object opened;
                        try {
                            openMethod.setAccessible(true);
                            opened = openMethod.invoke(context, objArr);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The returned object is cast to FileInputStream. loaded turns true only
                        // when the stream is non-null and importSettings, given the context,
                        // stream and pathNode, returns true.
                        stream = (FileInputStream) opened;
                        if (stream != null && SettingsLoader.importSettings(context, stream, pathNode)) {
                            loaded = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            stream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    result = Boolean.valueOf(loaded);
                    break;
                }
                case 19: {
                    Context context = (Context) args[0];
                    String content = (String) args[1];
                    String fileName = (String) args[2];
                    BufferedOutputStream output = null;
                    // Decodes a charset name, used next to turn content into bytes that feed a
                    // ByteArrayInputStream.
                    String charset = ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb6ff));
                    FileOutputStream fileOutput = null;
                    BufferedInputStream input = null;
                    InputStream source = null;
                    try {
                        byte[] bytes = content.getBytes(charset);
                        source = new ByteArrayInputStream(bytes);
                        String className = TextCipher.decodeOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffebc8));
                        Class<?> cls = Class.forName(className);
                        // Looks up a two-parameter method whose first parameter type is resolved
                        // by name and whose second is int. It is then called on the context with
                        // fileName and 0.
                        Class<?>[] clsArr = new Class<?>[2];
                        String typeName = ObfuscatedStrings3.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 0x766f));
                        clsArr[0] = Class.forName(typeName);
                        clsArr[1] = int.class;
                        Object[] objArr = new Object[]{fileName, 0};
                        short key1 = (short) (SlotStore.loadSeed32() ^ 0x1e8d);
                        short key2 = (short) (SlotStore.loadSeed32() ^ 0x6d5a);
                        int[] iArr = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i1 = 0;
                        while (charStream.hasNext()) {
                            int nextChar = charStream.nextChar();
                            Codec codecFor = Codec.codecFor(nextChar);
                            iArr[i1] = codecFor.decode((i1 * key2 ^ key1) + codecFor.offsetOf(nextChar));
                            i1++;
                        }
                        Method openMethod = cls.getMethod(new String(iArr, 0, i1), clsArr);
                        Object opened;
                        try {
                            openMethod.setAccessible(true);
                            opened = openMethod.invoke(context, objArr);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        fileOutput = (FileOutputStream) opened;
                        input = new BufferedInputStream(source);
                        output = new BufferedOutputStream(fileOutput);
                        // Copies in chunks of up to 1024 bytes until read returns -1. For example,
                        // 2500 bytes of content are read and written as 1024, 1024 and 452 bytes.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = input.read(buffer, 0, 1024);
                            if (read == -1) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            output.close();
                            input.close();
                            fileOutput.close();
                            source.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Leaves result null whether or not the write succeeded. Callers learn of
                    // failures only through the printed stack traces.
                    break;
                }
                case 20: {
                    AppConfig4 appConfig4 = (AppConfig4) args[0];
                    // The old session is told to finish by a no-argument dispatch and then
                    // dropped. Passing null just clears activeSession. A non-null session is
                    // installed and followed by a dispatch with Boolean true.
                    AppConfig4 current = PluginHost.activeSession;
                    if (current != null) {
                        current.dispatch(585860, new Object[0]);
                        PluginHost.activeSession = null;
                    }
                    if (appConfig4 != null) {
                        PluginHost.activeSession = appConfig4;
                        dispatchInternal(444245, new Object[]{Boolean.valueOf(true)});
                    }
                    break;
                }
                case 21: {
                    PathNode pathNode = (PathNode) args[0];
                    IConfigApp configInstance = IConfigApp.getInstance();
                    Context appContext = MDApp.getAppContext();
                    // SettingsLoader turns the PathNode into a string. That string and a decoded
                    // second string go to setGlobalEnvFromHub with the application context.
                    String str2 = (String) SettingsLoader.dispatchStatic(618052, new Object[]{pathNode});
                    short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffff85c8);
                    short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffe775);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i2 = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        int decode = codecFor.offsetOf(nextChar);
                        iArr[i2] = codecFor.decode(decode - (key1 + i2) - key2);
                        i2++;
                    }
                    configInstance.setGlobalEnvFromHub(appContext, str2, new String(iArr, 0, i2));
                    break;
                }
                case 22: {
                    AppConfig4 appConfig42 = (AppConfig4) args[0];
                    // Passing appConfig42 without an array works through varargs: Java wraps it as
                    // the single element because AppConfig4 is not an Object[].
                    dispatchInternal(77276, appConfig42);
                    // Asks the session for its PathNode and overwrites that node's name field in
                    // place with a decoded value. It then dispatches the node onward.
                    PathNode pathNode2 = (PathNode) appConfig42.dispatch(412036, new Object[0]);
                    pathNode2.name = CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x4715), (short) (RandomSource3.nextInt3() ^ 0x2fba));
                    dispatchInternal(592317, pathNode2);
                    break;
                }
                case 23:
                    // Unboxes args[0] into ready. Together with activeSession, this decides what
                    // case 3 reports.
                    this.ready = ((Boolean) args[0]).booleanValue();
                    break;
                case 24: {
                    // Builds an info message from the class name, decoded text, engine.key, a
                    // formatted timestamp and a second decoded text. engine must already exist for
                    // the key to be read.
                    String prefix = PluginHost.class.getName() + TextCipher.decodeSum("", (short) (RandomSource.probeIntSize() ^ 0xffffe701)) + engine.key;
                    short key = (short) (SeedGenerator.nextInt() ^ 0x1f7a);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i1 = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        iArr[i1] = codecFor.decode(codecFor.offsetOf(nextChar) - (key + key + key + i1));
                        i1++;
                    }
                    String message = prefix + new String(iArr, 0, i1) + (String) DateUtils2.dispatch(405614, new Object[] { new Date() });
                    short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffffdffc);
                    short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffff8d20);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int i2 = 0;
                    while (charStream2.hasNext()) {
                        int nextChar = charStream2.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        // This shift is the table value XOR (i2 * key2 + key1). The table is
                        // indexed modulo its length, so it cycles for long inputs.
                        iArr2[i2] = codecFor.decode(codecFor.offsetOf(nextChar) - (KeyTable.table[i2 % KeyTable.table.length] ^ i2 * key2 + key1));
                        i2++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, message + new String(iArr2, 0, i2), 4);
                    break;
                }
                case 25:
                    // Accepted as a no-op that returns null, unlike the default branch only in
                    // that it passes through the common return.
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable undeclared) {
            // Any Throwable from a case, checked or not, leaves unchanged through rethrow instead
            // of being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T makes no runtime check, so the original throwable is
        // thrown as it is. The RuntimeException return type lets callers write throw rethrow(...)
        // so the compiler sees the branch end.
        throw (T) thrown;
    }
}
