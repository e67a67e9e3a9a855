/*
 * Receives passkey authentication callbacks for ApprovalAttachmentFragment and routes each one
 * through a single keyed dispatch method. Two cases pass the same true flag to the fragment's
 * static dispatcher. A third case posts a DeferredRunnable2 that wraps this callback on a new
 * Handler with a 500 ms delay. For that post, the Handler class, the parameter type and the method
 * name are all resolved by reflection from decoded strings. Any throwable, checked or not, is
 * rethrown unchanged.
 */
package app.ui;

import android.os.Handler;

import com.lansabex.mms.ui.component.AbstractMDActivityEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Passkey authentication callback for ApprovalAttachmentFragment.
 */
public class PasskeyCallback implements AbstractMDActivityEX.PasskeyAuthCallback {

    public final ApprovalAttachmentFragment owner;

    public PasskeyCallback(ApprovalAttachmentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthResult(String configPath, String errorMsg) {
        dispatch(335568, configPath, errorMsg);
    }

    @Override
    public void onCanceled() {
        dispatch(306450);
    }

    public Object dispatch(int jobKey, Object... delta) {
        try {
            switch (jobKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 792: {
                    String configPath = (String) delta[0];
                    String errorMsg = (String) delta[1];
                    // configPath and errorMsg are read but not used, so the flag passed on is true
                    // whatever they hold.
                    ApprovalAttachmentFragment.dispatchStatic(579831, owner, true);
                    break;
                }
                case 3864:
                    ApprovalAttachmentFragment.dispatchStatic(579831, owner, true);
                    break;
                case 4829: {
                    String strType = (String) delta[0];
                    // A Handler built with no arguments binds to the calling thread's Looper, so
                    // this path needs a thread that has one.
                    Handler handler = new Handler();
                    DeferredRunnable2 task = new DeferredRunnable2(this);
                    // Posts the task with a 500 ms delay, resolved by reflection
                    short key = (short) (EntropySource.nextInt() ^ 0xffffa23a);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int pos = 0;
                    while (iterator.hasNext()) {
                        int cp = iterator.nextChar();
                        Mapper mapper = Mapper.getMapper(cp);
                        // The subtracted amount is the KeyTable entry for this position XORed with
                        // key + pos. Because + binds tighter than ^, the table value is XORed with
                        // the sum rather than added to it.
                        codes[pos] = mapper.unmapChar(mapper.mapChar(cp) - (KeyTable.values[pos % KeyTable.values.length] ^ key + pos));
                        pos++;
                    }
                    Class<?> handlerClass = Class.forName(new String(codes, 0, pos));
                    Class[] parameterTypes = {Class.forName(StringMixer.mix("",
                            (short) (MersenneRandom.nextInt() ^ 0x2817))), long.class};
                    // 500L is boxed to a Long, and Method.invoke unboxes it to match the long
                    // parameter.
                    Object[] invokeArgs = {task, 500L};
                    Method method = handlerClass.getMethod(IntrasrchJSInterface.decodeEqualsPadSep("", (short) (CounterSeed.nextInt() ^ 0xffffeb39)), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, invokeArgs);
                        break;
                    } catch (InvocationTargetException e) {
                        // Unwraps the target's own exception so callers see it instead of the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable $ex) {
            // Checked exceptions from the reflection calls, such as ClassNotFoundException, leave
            // through the unchecked cast helper without a throws clause.
            throw sneakyThrow($ex);
        }
    }

    @Override
    public void onTokenReceived(String strType) {
        dispatch(88523, strType);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
