/*
 * Runnable that focuses the header view's edit field and then raises the soft keyboard for it. The
 * InputMethodManager is obtained by reflection: a class name and a parameter type name are rebuilt
 * from masked character codes, and a method found by a decoded name is invoked on the view's
 * context. The argument for that call is the string held in methodName. When the call returns a
 * non-null manager, showSoftInput is called for the same edit field. Any Throwable, including the
 * invoked method's own exception, is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ShowKeyboardRunnable3 implements Runnable {
    public final QnaWriteHeaderView target;

    public Object dispatch(int command, Object... args) {
        return handleRun(command, args);
    }

    public ShowKeyboardRunnable3(QnaWriteHeaderView target) {
        super();
        this.target = target;
    }


    private Object handleRun(int command, Object... args) {
        try {
            switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 5255: {
                    ((EditText) QnaWriteHeaderView.dispatchStatic(469984, target)).requestFocus();
                    Context context = target.getContext();
                    String methodName = ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x7848));

                    // 리플렉션으로 context에서 InputMethodManager를 얻는다
                    short classMask = (short) (RandomSource.probeIntSize() ^ 0xffffe08c);
                    // Each pass reads one code point, finds its Codec and builds a new character
                    // from the Codec offset. Because + binds tighter than ^, the rolling table
                    // entry is XORed with twice the mask plus the index, and the offset is added
                    // after that. For example, mask 3 at index 1 gives entry ^ 7. classLength
                    // counts the written characters, so the String uses only those.
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        classChars[classLength] = codec.fromOffset(
                                (DecodeTable.table[classLength % DecodeTable.table.length] ^ classMask + classMask + classLength) + offset);
                        classLength++;
                    }
                    // If the rebuilt name does not resolve, ClassNotFoundException propagates
                    // through the outer catch unchanged.
                    Class<?> clazz = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = new Class[1];
                    short typeMask = (short) (RuntimeState.initCachedValue() ^ 0xffffdecf);
                    int[] typeChars = new int["".length()];
                    CharStream typeStream = new CharStream("");
                    int typeLength = 0;
                    while (typeStream.hasNext()) {
                        int ch = typeStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The type name uses a simpler rule: the mask plus the index is added to
                        // each Codec offset, with no table lookup.
                        typeChars[typeLength] = codec.fromOffset(typeMask + typeLength + codec.offsetOf(ch));
                        typeLength++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                    Object[] callArgs = {methodName};
                    Method method = clazz.getMethod(BundleParser.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xffffffc4),
                            (short) (RandomSource.probeIntSize() ^ 0xffffd47c)), parameterTypes);
                    Object result;
                    try {
                        // invoke wraps anything the target throws, so the cause is unwrapped and
                        // thrown to keep the original exception type.
                        method.setAccessible(true);
                        result = method.invoke(context, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    InputMethodManager imm = (InputMethodManager) result;
                    // A null manager means no keyboard is shown, though the field keeps the focus
                    // already requested.
                    if (imm != null) {
                        imm.showSoftInput((EditText) (QnaWriteHeaderView.dispatchStatic(469984, target)), 0);
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void run() {
        handleRun(24569);
    }
}
