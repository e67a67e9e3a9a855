/*
 * TimerTask whose run invokes a method on a Handler held by a LookupCardFragment, passing a new
 * ListItemUpdateTask built around this task. The target class name, the parameter class name and
 * the method name are each decoded at call time from encoded text and a 16-bit key. They are then
 * resolved through Class.forName and getMethod, so the call is made reflectively. The public
 * dispatch and run share invokeHandlerMethod, which reduces the code modulo a runtime-derived
 * divisor and acts only on remainder 5255.
 */
package app.ui;

import android.os.Handler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.TimerTask;

public class HandlerNotifyTask extends TimerTask {
    public final LookupCardFragment owner;

    public HandlerNotifyTask(LookupCardFragment owner) {
        super();
        this.owner = owner;
    }

    private Object invokeHandlerMethod(int method, Object... args) {
        Method meth;
        Class c1;
        Handler handler;
        Class c0;

        try {
            switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 5255:
                    handler = (Handler) LookupCardFragment.dispatchStatic(431592, owner);
                    ListItemUpdateTask src = new ListItemUpdateTask(this);
                    short SECONDARY_ENC_KEY = (short) (RandomSource3.nextInt3() ^ 0x345d);
                    int[] ibuffer = new int["".length()];
                    int i = 0;
                    // Each character's codec offset is raised by twice the key plus the index
                    // before it is mapped back; for example, key 7 at index 3 adds 17.
                    for (CharStream cs = new CharStream(""); cs.hasNext(); ) {
                        int c = cs.nextChar();
                        Codec codec = Codec.codecFor(c);
                        int value = codec.offsetOf(c);
                        int result = SECONDARY_ENC_KEY + SECONDARY_ENC_KEY + i + value;
                        ibuffer[i] = codec.decode(result);
                        i++;
                    }
                    String className = new String(ibuffer, 0, i);
                    c0 = Class.forName(className);
                    c1 = Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x5478)));
                    Class[] classArray = {c1};
                    Object obj;
                    obj = src;

                    Object[] arguments = {obj};
                    short key = (short) (RandomSource.probeIntSize() ^ 0xffff9435);
                    short initialKey = (short) (RandomSource.probeIntSize() ^ 0xffff9a44);
                    int[] characters = new int["".length()];
                    int position = 0;
                    for (CharStream cs = new CharStream(""); cs.hasNext(); ) {
                        int currentChar = cs.nextChar();
                        Codec codec = Codec.codecFor(currentChar);
                        int codecOffset = codec.offsetOf(currentChar);
                        int tableIndex = position % DecodeTable.table.length;
                        int tableValue = DecodeTable.table[tableIndex];
                        // ^ binds loosest, so this reads tableValue ^ (position * initialKey +
                        // key). With initialKey 3, key 4 and position 1, the table entry is XORed
                        // with 7 and the result is subtracted from the offset.
                        int offsetValue = tableValue ^ position * initialKey + key;
                        int decoded = codecOffset - offsetValue;
                        characters[position] = codec.decode(decoded);
                        position = position + 1;
                    }

                    String methodName = new String(characters, 0, position);
                    // getMethod finds only public methods, matched on the decoded name and the
                    // single parameter type c1.
                    meth = c0.getMethod(methodName, classArray);
                    try {
                        meth.setAccessible(true);
                        meth.invoke(handler, arguments);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so callers see the exception the invoked
                        // method itself threw.
                        throw e.getCause();
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates; the
        // RuntimeException return type lets callers write throw rethrow(...) and satisfy flow
        // analysis.
        throw (T) thrown;
    }

    public Object dispatch(int method, Object... args) {
        return invokeHandlerMethod(method, args);
    }

    @Override
    public void run() {
        // TimerTask.run is called on the scheduling Timer's own thread.
        invokeHandlerMethod(558923);
    }
}
