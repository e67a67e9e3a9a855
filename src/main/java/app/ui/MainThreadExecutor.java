/*
 * Executor that hands each submitted Runnable to a Handler taken from the host InsertLockActivity.
 * execute routes the task through dispatchPost, which looks up a one-argument method by a
 * runtime-built name on a runtime-loaded class and invokes it on that handler with the task. Any
 * failure is rethrown unwrapped.
 */
package app.ui;

import android.os.Handler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {

    public final InsertLockActivity target;

    public MainThreadExecutor(InsertLockActivity hostActivity) {
        this.target = hostActivity;
    }

    public Object dispatch(int operation, Object... params) {
        return dispatchPost(operation, params);
    }

    @Override
    public void execute(Runnable command) {
        // Only the case in dispatchPost that the reduced code matches posts the task; any other
        // reduced code returns null without running it.
        dispatchPost(201378, command);
    }

    private Object dispatchPost(int operation, Object... params) {
        try {
            switch (operation % (0x2d86ed1b ^ DispatchSeed.get())) {
                case 1800:
                    Runnable task = (Runnable) params[0];
                    // The handler comes from the host activity through its static dispatch, not
                    // from a field of this class.
                    Handler mainHandler = (Handler) InsertLockActivity.dispatchStatic(341325, target);
                    String handlerClassName = BufferAndMathUtils.transformText("", (short) (SeedProvider.get() ^ 0x6922), (short) (SeedProvider.get() ^ 0x324d));
                    Class<?> handlerClass = Class.forName(handlerClassName);
                    Class<?> runnableClass = Class.forName(CryptoUtils.decodeStringB("", (short) (SeedProvider.get() ^ 0x5e4), (short) (SeedProvider.get() ^ 0x684a)));
                    // The parameter type list has one class, so the lookup matches a one-parameter
                    // method.
                    Class<?>[] paramTypes = {runnableClass};
                    Object[] invokeArgs = {task};
                    Method postMethod = handlerClass.getMethod(DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x7f36)), paramTypes);
                    try {
                        postMethod.setAccessible(true);
                        Object handlerObj = mainHandler;
                        postMethod.invoke(handlerObj, invokeArgs);
                        return null;
                    } catch (InvocationTargetException ite) {
                        // Unwraps the reflective wrapper so callers see the exception the invoked
                        // method itself threw.
                        throw ite.getCause();
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Every failure, including class or method lookup errors, leaves through rethrow, so
            // checked exceptions escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
