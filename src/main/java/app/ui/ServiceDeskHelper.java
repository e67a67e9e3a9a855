/*
 * Supplies the log server address and starts log uploads. The constructor reads the configured
 * service desk value from IConfigApp into statusText. getLogServer returns that value trimmed,
 * falling back to the logfileserver string resource when it is empty. Another branch of the same
 * switch starts a LogUploadTask on AsyncTask's thread pool. The static access switch gives other
 * classes read and write access to resultText and context and a route to the address lookup. A
 * static initializer builds the class's string constants at load time.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 서비스 데스크 로그 서버 주소를 조회하고 업로드 작업을 실행하는 도우미 클래스.
 */
public class ServiceDeskHelper {
    /**
     * Public entry to getLogServer's selector switch.
     */
    public Object dispatch(int i, Object... objArr) {
        return getLogServer(i, objArr);
    }

    public static final String logTag;
    public static final String prefix;
    public static final String separator;
    public static final String apiKey;
    public static final String endpoint;
    public static final String userAgent;
    public static final String scheme;
    public static final String path;
    public static final String query;
    public static final String charset;
    public static final String mimeType;
    /**
     * lastStatus, counter, step and timeoutMillis are final and fixed in the constructor to -1, 0,
     * 1 and 12000.
     */
    public final int lastStatus;
    public final int counter;
    public final int step;
    public final int timeoutMillis;
    public final String title;
    /**
     * statusText holds the configured value read at construction. The fallback found in
     * getLogServer is not written back, so each lookup with an empty configured value repeats the
     * reflective call.
     */
    public String statusText;
    /**
     * resultText is read and written only through the static access switch.
     */
    public String resultText;
    public Context context;
    public Dispatcher3 listener;

    public ServiceDeskHelper(Context context, Dispatcher3 listener) {
        // title is decoded once per instance from a SplitMixGenerator seed.
        this.title = ObfuscatedStrings3.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffdb9));

        IConfigApp returnIlegalFun = IConfigApp.getInstance();
        short returnIlegalWorkToCharCode = (short) (MersenneRandom.nextInt() ^ 0x20d9);
        short returnIlegalWorkLen = (short) (MersenneRandom.nextInt() ^ 0x6e0c);
        int[] word = new int["".length()];
        int offset = 0;
        for (CharStream reader = new CharStream(""); reader.hasNext(); offset++) {
            int currentChar = reader.nextChar();
            Codec codec = Codec.codecFor(currentChar);
            word[offset] = codec.decode((offset * returnIlegalWorkLen ^ returnIlegalWorkToCharCode) + codec.offsetOf(currentChar));
        }
        // The key for getServiceDeskInfo is rebuilt from a CharStream with a per-call seed. A null
        // or empty result is left for getLogServer to handle.
        statusText = returnIlegalFun.getServiceDeskInfo(new String(word, 0, offset));
        lastStatus = -1;
        counter = 0;
        step = 1;
        timeoutMillis = 12000;
        this.context = context;
        this.listener = listener;

    }

    private Object getLogServer(int i, Object... objArr) {
        try {
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 8:
                    String serviceDeskInfo = this.statusText;
                    if (TextUtils.isEmpty(serviceDeskInfo)) {
                        Context context = this.context;

                        // 설정 값이 없으면 리소스에 정의된 로그 서버 값을 리플렉션으로 읽는다.
                        Class<?> contextClass = Class.forName(BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x49c), (short) (RandomSource3.nextInt3() ^ 0x533)));
                        // getMethod matches on the name and this exact parameter list, so the
                        // reflected method must be public and take one int. A mismatch throws
                        // NoSuchMethodException, which the outer catch rethrows unchanged.
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.logfileserver};
                        short nextInt = (short) (SplitMixGenerator.nextInt() ^ 0xfffff77b);
                        short nextInt2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffcbe7);
                        int[] iArr = new int["".length()];
                        int i2 = 0;
                        for (CharStream charStream = new CharStream(""); charStream.hasNext(); i2++) {
                            int nextChar = charStream.nextChar();
                            Codec codecFor = Codec.codecFor(nextChar);
                            int offsetOf = codecFor.offsetOf(nextChar);
                            // Each code point's offset is shifted by (2 * nextInt + i2 * nextInt2)
                            // XOR-ed with the cycling DecodeTable entry.
                            iArr[i2] = codecFor.decode((offsetOf + (((nextInt + nextInt) + (i2 * nextInt2)) ^ DecodeTable.table[i2 % DecodeTable.table.length])));
                        }
                        Method method = contextClass.getMethod(new String(iArr, 0, i2), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping InvocationTargetException lets the exception thrown
                            // inside the invoked method reach the caller instead of the reflection
                            // wrapper.
                            throw e.getCause();
                        }
                        serviceDeskInfo = (String) result;
                        // The fallback value is logged at level 4 after a decoded prefix. A null
                        // result would be appended as the text null and would then throw on
                        // trim().
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffffa3e6))).append(serviceDeskInfo).toString(), 4);
                    }
                    // Leading and trailing whitespace is removed from both the configured value
                    // and the resource value.
                    return serviceDeskInfo.trim();
                case 1:
                    // The task runs on the shared thread pool, so several uploads can run at once.
                    // This call returns null without waiting for the task.
                    new LogUploadTask(this, (String) objArr[0]).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves through rethrow as itself and is not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    public static Object accessField(int i, Object... args) {
        return access(i, args);
    }

    /**
     * Each branch takes the target instance as objArr[0]. The setter branch also takes the new
     * resultText as objArr[1].
     */
    public static Object access(int i, Object... objArr) {
        ServiceDeskHelper logServer;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                logServer = (ServiceDeskHelper) objArr[0];
                return logServer.resultText;
            default:
                return null;
            case 4:
                logServer = (ServiceDeskHelper) objArr[0];
                return logServer.context;
            case 5:
                logServer = (ServiceDeskHelper) objArr[0];
                logServer.resultText = (String) objArr[1];
                return null;
            case 6:
                // Forwards to the instance's getLogServer with a fixed selector and expects a
                // String back.
                return (String) ((ServiceDeskHelper) objArr[0]).getLogServer(560114, new Object[0]);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }

    static {
        // Each constant is decoded from a seed that mixes generator output with fixed masks. The
        // forms ~a & b | ~b & a and (a | b) & (~a | ~b) both equal a ^ b.
        int nextInt = MersenneRandom.nextInt();
        int i = ~1942862216 & 0x37ca05b8 | ~935986616 & 0x73cdb988;
        int i2 = ~1141345287 & i | ~i & 0x44078c07;
        short nextInt2 = (short) (SeedGenerator.nextInt() ^ (~-290314869 & nextInt | ~nextInt & 0xeeb2258b));
        int nextInt3 = SeedGenerator.nextInt();
        logTag = ReflectionStrings.decodeShiftSum("", nextInt2, (short) (~i2 & nextInt3 | ~nextInt3 & i2));
        int i3 = 0x2bbbee1c ^ 0x4c4f0c68;
        int i4 = (i3 | 0x980b5eb5) & (~i3 | ~-1744085323);
        int i5 = 0x335c57a1 ^ 0x78ed2a1c;
        int nextInt4 = SplitMixGenerator.nextInt();
        prefix = TextDecoder.decode("",
                (short) ((nextInt4 | i4) & (~nextInt4 | ~i4)), (short) (SplitMixGenerator.nextInt() ^ (~-1269894431 & i5 | ~i5 & 0xb44ef2e1)));
        int i6 = (0x21c4cdd | 0x69d63d9f) & (~35409117 | ~1775648159);
        int i7 = ~1808418159 & i6 | ~i6 & 0x6bca456f;
        int nextInt5 = RuntimeState.initCachedValue();
        int i8 = ~763791090 & nextInt5 | ~nextInt5 & 0x2d8686f2;
        int nextInt6 = MersenneRandom.nextInt();
        int nextInt7 = MersenneRandom.nextInt();
        separator = HashUtil.decodeString("", (short) (~i7 & nextInt6 | ~nextInt6 & i7),
                (short) (~i8 & nextInt7 | ~nextInt7 & i8));
        int i9 = ~1647067437 & 0x34c12d12 | ~885075218 & 0x622c412d;
        int i10 = (i9 | 0xa912ecb0) & (~i9 | ~-1458377552);
        int nextInt8 = RandomSource2.nextInt2();
        short nextInt9 = (short) ((nextInt8 | i10) & (~nextInt8 | ~i10));
        int[] iArr = new int["".length()];
        int i11 = 0;
        for (CharStream charStream = new CharStream(""); charStream.hasNext(); i11++) {
            int nextChar = charStream.nextChar();
            Codec codecFor = Codec.codecFor(nextChar);
            iArr[i11] = codecFor.decode(codecFor.offsetOf(nextChar) - (nextInt9 ^ i11));
        }
        apiKey = new String(iArr, 0, i11);
        short nextInt10 = (short) (SlotStore.loadSeed32() ^ (~443461565 & 0x1a6eb4fa | ~443462906 & 0x1a6eafbd));
        int[] iArr2 = new int["".length()];
        int i12 = 0;
        for (CharStream charStream2 = new CharStream(""); charStream2.hasNext(); i12++) {
            int nextChar2 = charStream2.nextChar();
            Codec codecFor2 = Codec.codecFor(nextChar2);
            int offsetOf = codecFor2.offsetOf(nextChar2);
            int i13 = nextInt10 ^ i12;
            // (x & y) + (x | y) equals x + y, so each offset is raised by nextInt10 ^ i12.
            iArr2[i12] = codecFor2.decode((i13 & offsetOf) + (i13 | offsetOf));
        }
        endpoint = new String(iArr2, 0, i12);
        int i14 = 0x272e9206 ^ 0xd8d14fac;
        int probeIntSize = RandomSource.probeIntSize();
        userAgent = DecodeTable.decodeString("", (short) ((probeIntSize | i14) & (~probeIntSize | ~i14)));
        int i15 = SplitMixGenerator.nextInt() ^ (~-1753207433 & 0x2327ae4a | ~589803082 & 0x97802d77);
        int nextInt11 = SeedGenerator.nextInt();
        short nextInt12 = (short) ((nextInt11 | i15) & (~nextInt11 | ~i15));
        int[] iArr3 = new int["".length()];
        CharStream charStream3 = new CharStream("");
        int i16 = 0;
        while (charStream3.hasNext()) {
            int nextChar3 = charStream3.nextChar();
            Codec codecFor3 = Codec.codecFor(nextChar3);
            int offsetOf2 = codecFor3.offsetOf(nextChar3);
            int i17 = nextInt12;
            int i18 = nextInt12;
            // Adds i18 to i17 by repeated XOR and shifted carry until no carry remains. Since both
            // start as nextInt12, the loop yields twice that value. For 5 + 3 the steps are 6 with
            // carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with carry 0.
            while (i18 != 0) {
                int i19 = i17 ^ i18;
                i18 = (i17 & i18) << 1;
                i17 = i19;
            }
            // The subtracted amount is 2 * nextInt12 + i16. With nextInt12 = 3 and i16 = 4 it is
            // 10.
            iArr3[i16] = codecFor3.decode(offsetOf2 - ((i17 & i16) + (i17 | i16)));
            int i20 = 1;
            // The same carry loop adds 1, so i16 advances by one per character and ends as the
            // count given to new String.
            while (i20 != 0) {
                int i21 = i16 ^ i20;
                i20 = (i16 & i20) << 1;
                i16 = i21;
            }
        }
        scheme = new String(iArr3, 0, i16);
        int i22 = RandomSource.probeIntSize() ^ (0x1814ad52 ^ 0x5e08d04a);
        int i23 = (0xb32c41d | 0x40558099) & (~187876381 | ~1079345305);
        int i24 = (i23 | 0xb498b1d6) & (~i23 | ~-1265061418);
        int nextInt13 = RuntimeState.initCachedValue();
        int nextInt14 = RuntimeState.initCachedValue();
        path = LabelDecoder.decode("", (short) (~i22 & nextInt13 | ~nextInt13 & i22), (short) ((nextInt14 | i24) & (~nextInt14 | ~i24)));
        int nextInt15 = SeedGenerator.nextInt();
        int i25 = ~-759273994 & nextInt15 | ~nextInt15 & 0xd2be65f6;
        int nextInt16 = SeedGenerator.nextInt();
        query = KeyDecoder.decode("", (short) (~i25 & nextInt16 | ~nextInt16 & i25));
        short nextInt17 = (short) (MersenneRandom.nextInt() ^ (0x22e6b55c ^ 0x7f3bb9a8 ^ 0x5ddd397f));
        int[] iArr4 = new int["".length()];
        CharStream charStream4 = new CharStream("");
        int i26 = 0;
        while (charStream4.hasNext()) {
            int nextChar4 = charStream4.nextChar();
            Codec codecFor4 = Codec.codecFor(nextChar4);
            int offsetOf3 = codecFor4.offsetOf(nextChar4);
            short tableValue = DecodeTable.table[i26 % DecodeTable.table.length];
            // i27 is nextInt17 + i26. It is XOR-ed with the cycling DecodeTable entry before being
            // subtracted from the offset.
            int i27 = (nextInt17 & i26) + (nextInt17 | i26);
            iArr4[i26] = codecFor4.decode(offsetOf3 - (~i27 & tableValue | ~tableValue & i27));
            int i28 = 1;
            while (i28 != 0) {
                int i29 = i26 ^ i28;
                i28 = (i26 & i28) << 1;
                i26 = i29;
            }
        }
        charset = new String(iArr4, 0, i26);
        int nextInt18 = RuntimeState.initCachedValue();
        int i30 = ~-763804801 & nextInt18 | ~nextInt18 & 0xd279437f;
        int nextInt19 = RuntimeState.initCachedValue();
        // mimeType is the last constant set, from a RuntimeState value XOR-ed with a mask.
        mimeType = DocFileUtils.decodeText("", (short) ((nextInt19 | i30) & (~nextInt19 | ~i30)));
    }
}
