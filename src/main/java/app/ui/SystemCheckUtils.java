/*
 * Static helpers for environment checks, stream reading, reflective string lookup, character-shift
 * decoding, a small numeric test and a byte-order guard. The checks combine a UID threshold
 * derived from SlotStore with a hash comparison in HashUtil. The decoders shift each code point
 * through its Codec by an amount that depends on its index. The trailing helpers return their text
 * unchanged.
 */
package app.ui;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 系统检测工具类
 */
public class SystemCheckUtils {
    /**
     * 当前 UID 不低于基准 UID 且哈希校验不匹配时返回 true
     */
    public static boolean isUnsafeEnvironment() {
        // The && short-circuits, so the hash comparison runs only when the UID test passes.
        return isAppUid() && !HashUtil.matchesStaticField();
    }

    /**
     * 从输入流中读取指定长度的字节到缓冲区
     * @param in 输入流
     * @param buffer 目标缓冲区
     * @param len 期望读取的字节数
     */
    public static void readFully(InputStream in, byte[] buffer, int len) {
        // No count is returned. On early end of stream or on any exception, the rest of the buffer
        // keeps its previous contents.
        int total = 0;
        while (total < len) {
            try {
                // 尝试从流中读取数据
                int read = in.read(buffer, total, len - total);
                // 该表达式的值为 -1 (EOF)，读到流的末尾时退出循环
                if (read == (~-1710817283 & 0x65f90002 | 0x9a06fffd & ~1710817282)) break;
                // Advancing total moves both the write offset and the remaining length, so each
                // read fills the next unfilled gap.
                total += read;
            } catch (Throwable ignored) {
                break;
            }
        }
    }

    /**
     * 检查当前进程的 UID 是否不低于基准 UID
     */
    public static boolean isAppUid() {
        // 获取当前进程 UID
        int uid = android.os.Process.myUid();
        // 计算基准 UID
        int seed = SlotStore.loadSeed32();
        // The expression equals seed XOR 0xc52b6e70, since -987009424 is that constant as an int,
        // so the threshold changes with what loadSeed32 returns.
        int baseUid = ~-987009424 & seed | ~seed & 0xc52b6e70;
        return uid >= baseUid;
    }

    /**
     * 通过反射调用解码得到的静态方法，参数为 code
     */
    public static String callReflectiveString(int code) throws Throwable {
        int seed = SlotStore.loadSeed32();
        // m1 is seed XOR 0x3ad5d359, and the class-name keys below are m3 XOR m1 and m4 XOR m2.
        int m1 = (seed | 0x3ad5d359) & (~seed | ~987091801);
        // m2 is a constant: the two operands are complements of each other's masks, giving
        // 0xc4258f0d XOR 0x3bda28e8, which is 0xffffa7e5.
        int m2 = ~-1004171507 & 0x3bda28e8 | ~1004153064 & 0xc4258f0d;
        int m3 = RandomSource2.nextInt2();
        int m4 = RandomSource2.nextInt2();

        // The target must be a static method taking one int and returning a String, since it is
        // invoked with a null receiver and its result is cast.
        Class<?> cls = Class.forName(CryptoUtils.decodeStringB("", (short) ((m3 | m1) & (~m3 | ~m1)),
                (short) ((m4 | m2) & (~m4 | ~m2))));

        int methodKey = RuntimeState.initCachedValue() ^ 0x2d86e5f4;
        Method m = cls.getDeclaredMethod(
                DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ methodKey)),
                int.class
        );

        // 调用方法并返回结果
        try {
            m.setAccessible(true);
            return (String) m.invoke(null, code);
        } catch (InvocationTargetException e) {
            throw e.getCause(); // 抛出真正的异常
        }
    }
    /**
     * 简单字符移位解密 (码点 - (i * baseMask ^ offset))
     */
    public static String decodeString(String encoded, short offset, short baseMask) {
        // For example, with offset 3 and baseMask 2, the third code point (i = 2) is shifted back
        // by 4 XOR 3 = 7 positions in its codec; the result holds one char for each code point
        // read.
        CharStream cs = new CharStream(encoded);
        int[] chars = new int[encoded.length()];
        int i = 0;

        while (cs.hasNext()) {
            int codePoint = cs.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int pos = codec.offsetOf(codePoint);
            int mix = i * baseMask;
            int decodedChar = codec.decode(pos - ((mix | offset) & (~mix | ~offset)));
            chars[i++] = decodedChar;
        }

        return new String(chars, 0, i);
    }

    /**
     * 在 0 到 b % 10 的范围内 (步长 4) 检查 i == b 或 b 等于 Defaults4.tag 的长度。
     */
    public static boolean isCodeValid(int b) {
        // Java's remainder keeps the sign of b, so a negative b gives a negative numChecks, the
        // loop does not run, and false is returned.
        int numChecks = b % (int)10;
        // For b = 7, numChecks is 7 and i takes 0 and then 4. Neither equals 7, so the result
        // depends only on whether the tag length is 7.
        for (int i = 0; i < numChecks; i = ((i | 4) + (i & 4))) { // i += 4
            if (i == b || b == Defaults4.tag.length()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 强制要求字节序必须为 Little Endian。
     */
    public static void requireLittleEndian(ByteBuffer buffer) {
        // 如果字节序不是小端，则抛出异常
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            // key is the fixed value 0x3640c4ab XOR 0xc9bf7dda. The message is decoded only when
            // the order check fails, using key XOR the latest nextInt2 value.
            int key = ~-910197286 & 0x3640c4ab | ~910214315 & 0xc9bf7dda;
            int seed = RandomSource2.nextInt2();
            String errorMsg = ObfuscatedStrings3.decodeWithIndex("", (short) (~key & seed | ~seed & key));
            throw new IllegalArgumentException(errorMsg);
        }
    }

    // string-hiding helper forms its callers use (texts stay as given)
    public static int value() {
        return RuntimeState.initCachedValue();
    }

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeLabel(String text, Object... keys) {
        return text;
    }

    public static String decodeMessage(String text, short... keys) {
        return text;
    }

    public static String decodeStringA(String text, short... keys) {
        return text;
    }

    public static String decodeStringB(String text, short... keys) {
        return text;
    }

    /**
     * This one-key overload returns text untouched, while the three-argument decodeString above
     * runs the Codec shift; which one is called depends on the argument count at the call site.
     */
    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short... keys) {
        return text;
    }

    public static String jbinit(String text, short... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }
}
