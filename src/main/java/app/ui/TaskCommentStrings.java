/*
 * Supplies two task-comment strings through DispatchBase overrides, where getFirstName and
 * getSecondName each pass an action code to invokeResource. The remainder of that code modulo a
 * ValueCache-derived value picks a case. Case 1 builds a string from a CharStream with per-index
 * keys, while case 2 reflectively calls an int-taking method on MDApp.getAppContext() with
 * R.string.task_comments and returns the result as a String. Unmatched codes give null, and any
 * exception is rethrown unchanged.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * @description 任务评论相关的文本资源类
 */
public class TaskCommentStrings extends DispatchBase {

    /**
     * @return 文本内容
     * @throws ClassNotFoundException 类不存在异常
     * @throws IllegalAccessException 非法访问权限异常
     * @throws NoSuchMethodException  类型或方法不存在异常
     */
    @Override
    public String getFirstName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The String cast also accepts null, so a code that matches no case returns null here.
        return (String) invokeResource(450662);
    }

    /**
     * @return 文本内容
     * @throws ClassNotFoundException 类不存在异常
     * @throws IllegalAccessException 非法访问权限异常
     * @throws NoSuchMethodException  类型或方法不存在异常
     */
    @Override
    public String getSecondName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return (String) invokeResource(257521);
    }

    /**
     * Neither case reads args, so only the action code affects the result.
     */
    @Override
    public Object dispatch(int action, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return invokeResource(action, args);
    }

    private Object invokeResource(int action, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // A negative action gives a negative remainder under Java's %, which lands in default
            // and returns null.
            switch (action % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
                case 1: {
                    // 解码用的短整型密钥
                    short org = (short) (ActiveIdSource.getActiveId() ^ 0x393b);
                    // 解码用的短整型步长
                    short str = (short) (ActiveIdSource.getActiveId() ^ 0x71df);
                    // 存储解码后的字符的整型数组
                    int[] allResults = new int["".length()];
                    CharStream stream = new CharStream("");
                    int i = 0;
                    // 逐个字符解码
                    while (stream.hasNext()) {
                        int firstResult = stream.nextChar();
                        Codec codec = Codec.codecFor(firstResult);
                        // Character i is offset by KeyTable.table cycled by i, XORed with i * str
                        // + org, since * and + bind tighter than ^.
                        allResults[i] = codec.decode(codec.offsetOf(firstResult) - (KeyTable.table[i % KeyTable.table.length] ^ i * str + org));
                        i++;
                    }
                    // 返回解码后的字符串
                    return new String(allResults, 0, i);
                }
                case 2: {
                    Context context = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(ShiftSumDecoder.decodeShiftSum("",
                            (short) (SizeProbe.probeIntSize() ^ 0xffff8732), (short) (SizeProbe.probeIntSize() ^ 0xfffff6a8)));
                    // The looked-up method must take exactly one primitive int, matching the
                    // resource id placed in invokeArgs.
                    Class[] parameterTypes = {int.class};
                    Object[] invokeArgs = {R.string.task_comments};
                    // 解码方法名
                    short key1 = (short) (ValueCache.initCachedValue() ^ 0xffffd718);
                    short key2 = (short) (ValueCache.initCachedValue() ^ 0xffffb1b0);
                    int[] codes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int n = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Each offset is shifted by key1 + n - key2, so the shift grows by one per
                        // character.
                        codes[n] = codec.decode(key1 + n + codec.offsetOf(ch) - key2);
                        n++;
                    }
                    Method method = contextClass.getMethod(new String(codes, 0, n), parameterTypes);
                    Object value;
                    try {
                        method.setAccessible(true);
                        // 通过上下文获取任务评论的字符串资源
                        value = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping lets the invoked method's own exception reach the outer catch
                        // and the caller.
                        throw e.getCause();
                    }
                    // A non-String result throws ClassCastException inside the try, and the outer
                    // catch rethrows it as is.
                    return (String) value;
                }
                default: {
                    return null;
                }
            }
        } catch (Throwable throwable) {
            // Checked and unchecked exceptions alike leave unchanged, beyond the three the
            // signature declares.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T makes the compiler accept any Throwable here, and the method never returns
        // normally.
        throw (T) thrown;
    }
}
