/*
 * Runs a subclass's doInBackground on one thread pool that every worker shares, guarded by an
 * atomic cancel flag. The main-thread Handler is built once, when the class loads, on a Looper
 * returned by a static no-argument method that is found by reflection from class and method names
 * decoded at run time. execute submits a ReflectiveHandlerPoster that wraps this worker.
 * computeResult skips the work once the worker is cancelled, postArray hands a result to
 * onFailure, and postObject hands it to onResult.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundWorker<T> {

    /**
     * The pool has at least two threads: with 8 processors it holds 8 threads, and with 1
     * processor it still holds 2.
     */
    public static final ExecutorService executor =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));

    public static final Handler mainHandler;

    static {
        try {
            // 리플렉션으로 찾은 정적 메서드로 루퍼를 가져온다.
            short classKey = (short) (KeyPool.value() ^ 0xbd);
            int[] classChars = new int["".length()];
            CodePointCursor classCursor = new CodePointCursor("");
            int classLength = 0;
            // Each code point of the encoded class name is shifted by classKey plus its index
            // before it is re-encoded, so the same input character gives a different output at
            // each position.
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                classChars[classLength] = codec.encode(classKey + classLength + codec.decode(codePoint));
                classLength++;
            }
            // Class.forName and the later getDeclaredMethod throw checked exceptions, which reach
            // the outer catch and are rethrown unchanged.
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            // The method name uses an index-dependent shift instead: (index * methodStep) XOR
            // methodKey is added to each decoded code point.
            short methodKey = (short) (KeyMask.value() ^ 0xffffc88d);
            short methodStep = (short) (KeyMask.value() ^ 0xffff8149);
            int[] methodChars = new int["".length()];
            CodePointCursor methodCursor = new CodePointCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                methodChars[methodLength] = codec.encode((methodLength * methodStep ^ methodKey) + codec.decode(codePoint));
                methodLength++;
            }
            Method method = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength), noParams);
            Object result;
            try {
                method.setAccessible(true);
                // The receiver is null because the method is static. Its result must be a Looper,
                // or the cast below throws ClassCastException.
                result = method.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping the reflection wrapper lets the caller see the invoked method's own
                // exception.
                throw e.getCause();
            }
            Looper looper = (Looper) result;
            mainHandler = new Handler(looper);
        } catch (Throwable t) {
            // A throwable that escapes a static initializer is reported by the JVM as
            // ExceptionInInitializerError unless it is an Error, and the class is then unusable.
            throw rethrow(t);
        }
    }

    /**
     * Atomic, so a flag set on the main thread is seen by the pool thread that checks it.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Null until execute runs, and replaced on each later call, so cancel reaches only the most
     * recent submission.
     */
    public Future<?> future;

    public abstract T doInBackground();

    public void onResult(T result) {}

    public void onFailure(T result) {}

    public void execute() {
        future = executor.submit(new ReflectiveHandlerPoster(this));
    }

    /**
     * The flag is set before interrupting, so the work is skipped even if the task has not started
     * yet. Before execute, only the flag changes.
     */
    public void cancel() {
        cancelled.set(true);
        if (future != null) {
            future.cancel(true);
        }
    }

    public boolean isCancelled() {
        return cancelled.get();
    }

    /** Runs the work off the main thread; nothing when the worker was cancelled first. */
    public T computeResult() {
        return isCancelled() ? null : doInBackground();
    }

    /** Back on the main thread: the result of a cancelled worker. */
    public void postArray(T result) {
        onFailure(result);
    }

    /** Back on the main thread: the result of a finished worker. */
    public void postObject(T result) {
        onResult(result);
    }

    public Object dispatch(int code, Object... args) {
        // code is reduced modulo a value from RuntimeState, so several codes share a case. A
        // negative code gives a negative remainder and falls to default.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                return isCancelled();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 11:
                return mainHandler;
            default:
                return null;
        }
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    // 감싸지 않고 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast is erased at run time, so checked throwables pass through without wrapping. The
        // declared return type lets callers write throw rethrow(t).
        throw (E) thrown;
    }
}
