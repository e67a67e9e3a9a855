/*
 * Runnable that hides the soft keyboard for the owner row's input field. It gets the owner's
 * Context and builds a class name, a parameter class name, an argument string and a method name
 * from code-point loops keyed by seed sources. It then looks up that method reflectively, invokes
 * it on the context, casts the result to InputMethodManager and asks it to hide inputText's
 * window. A failure in the steps caught below is logged at level 5 and ends the run with null, and
 * anything else leaves through rethrow.
 */
package app.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyboardHider2
        implements Runnable {
    public final ApprovalRouteRow owner;

    public KeyboardHider2(ApprovalRouteRow paramETAp) {
        this.owner = paramETAp;
    }

    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return dispatchInternal(paramInt, paramVarArgs);
    }

    @Override
    public void run() {
        // run passes no arguments, because the case below reads only fields of this object.
        dispatchInternal(294965);
    }

    // Selects the action from the remainder of the opcode.
    private Object dispatchInternal(int paramInt, Object... paramVarArgs) {
        try {
            switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                default:
                    return null;
                case 5255: {
                    Context localContext;
                    try {
                        // getContext is wrapped so that a failure is logged and the task ends
                        // instead of propagating out of run.
                        localContext = this.owner.getContext();
                    } catch (Exception localException) {
                        IMDLog.push(MDApp.GLOBAL_TAG, localException.getMessage(), 5);
                        return null;
                    }
                    // Decode the system service name.
                    short serviceKey = (short) (SeedGenerator.nextInt() ^ 0x21bd);
                    short serviceOffset = (short) (SeedGenerator.nextInt() ^ 0x16be);
                    // Sizing by the source string's char count bounds the number of code points
                    // the reader can return, so serviceLength never runs past the array.
                    int[] serviceCodes = new int["".length()];
                    CodePointReader serviceReader = new CodePointReader("");
                    int serviceLength = 0;
                    while (serviceReader.hasNext()) {
                        int point = serviceReader.next();
                        GlyphMapper mapper = GlyphMapper.of(point);
                        serviceCodes[serviceLength] = mapper.fromCode(serviceKey + serviceLength + mapper.toCode(point) + serviceOffset);
                        serviceLength++;
                    }
                    // Only the first serviceLength entries are used, since a code point spanning
                    // two chars leaves the tail unfilled.
                    String str1 = new String(serviceCodes, 0, serviceLength);
                    String str2 = TextDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffbb96));
                    Class<?> localClass;
                    Class[] arrayOfClass;
                    try {
                        localClass = Class.forName(str2);
                        // One parameter slot, filled once the parameter class name is built.
                        arrayOfClass = new Class[1];
                    } catch (Exception localException) {
                        IMDLog.push(MDApp.GLOBAL_TAG, localException.getMessage(), 5);
                        return null;
                    }
                    // Decode the parameter class name.
                    short paramKey = (short) (RandomSource2.nextInt2() ^ 0xffff8a18);
                    int[] paramCodes = new int["".length()];
                    CodePointReader paramReader = new CodePointReader("");
                    int paramLength = 0;
                    while (paramReader.hasNext()) {
                        int point = paramReader.next();
                        GlyphMapper mapper = GlyphMapper.of(point);
                        // Here the key is XORed with the position before being added to the code.
                        // At position 3 the shift is paramKey ^ 3.
                        paramCodes[paramLength] = mapper.fromCode((paramKey ^ paramLength) + mapper.toCode(point));
                        paramLength++;
                    }
                    String str3 = new String(paramCodes, 0, paramLength);
                    Object[] arrayOfObject;
                    try {
                        arrayOfClass[0] = Class.forName(str3);
                        // The string built first is the only argument to the reflected call.
                        arrayOfObject = new Object[]{str1};
                    } catch (Exception localException) {
                        IMDLog.push(MDApp.GLOBAL_TAG, localException.getMessage(), 5);
                        return null;
                    }
                    // Decode the reflected method name.
                    short nameKey = (short) (SlotStore.loadSeed32() ^ 0x2125);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int point = nameReader.next();
                        GlyphMapper mapper = GlyphMapper.of(point);
                        // This loop subtracts key plus position instead of adding it, so position
                        // 0 shifts by nameKey alone.
                        nameCodes[nameLength] = mapper.fromCode(mapper.toCode(point) - (nameKey + nameLength));
                        nameLength++;
                    }
                    String str4 = new String(nameCodes, 0, nameLength);
                    try {
                        Method localMethod = localClass.getMethod(str4, arrayOfClass);
                        Object localObject;
                        try {
                            localMethod.setAccessible(true);
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException. Rethrowing the cause lets the catch below
                            // log the real exception when it is an Exception.
                            localObject = localMethod.invoke(localContext, arrayOfObject);
                        } catch (InvocationTargetException evb) {
                            throw evb.getCause();
                        }
                        ((InputMethodManager) localObject).hideSoftInputFromWindow(this.owner.inputText.getWindowToken(), 0);
                        return null;
                    } catch (Exception localException) {
                        IMDLog.push(MDApp.GLOBAL_TAG, localException.getMessage(), 5);
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Errors and any other throwable not caught above leave through rethrow unchanged,
            // without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass a method that declares none. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
