/*
 * Runs the background work of a mail push broadcast on a worker thread. It takes the first context
 * and intent pair, creates the receiver's wake lock on first use and acquires it. It then obtains
 * a ContentResolver and calls goAsync on the receiver. The action, resolver and pending result go
 * to a WakeLockReleaseTask on the receiver's executor. Every Throwable leaving the dispatcher is
 * rethrown unchanged and unchecked.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Pair;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;

public class WakeLockTask extends AsyncTask {
    public final MailPushReceiver owner;

    public WakeLockTask(MailPushReceiver owner) {
        this.owner = owner;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // params is wrapped in a one-element array so the dispatcher finds it as args[0], the same
        // shape process uses.
        return dispatchInternal(3, new Object[]{params});
    }

    public Void process(Pair<Context, Intent>... pairs) {
        return (Void) dispatchInternal(115885, new Object[]{pairs});
    }

    public Object dispatch(int action, Object... args) {
        return dispatchInternal(action, args);
    }

    private Object dispatchInternal(int actionCode, Object... args) {
        try {
            Void result;
            // action codes are reduced by a runtime key before dispatch
            switch (actionCode % (0x2d86ed1b ^ DispatchSeed.get())) {
                case 1: {
                    Pair[] pairs = (Pair[]) args[0];
                    // Only the first pair is read; any further pairs are left untouched.
                    Context ctx = (Context) pairs[0].first;
                    Intent intent = (Intent) pairs[0].second;

                    // The wake lock is created once per receiver and stored back on it; later
                    // broadcasts reuse the stored lock.
                    if ((PowerManager.WakeLock) MailPushReceiver.dispatchStatic(489291, owner) == null) {
                        // decode the argument passed to the reflected context method
                        short argSeed = (short) (DispatchSeed.get() ^ 0xffffeb84);
                        short argStep = (short) (DispatchSeed.get() ^ 0xffffac94);
                        int[] argCodes = new int["".length()];
                        CharCursor argCursor = new CharCursor("");
                        int argLength = 0;
                        while (argCursor.hasNext()) {
                            int ch = argCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            argCodes[argLength] = codec.encode((argLength * argStep ^ argSeed) + codec.decode(ch));
                            argLength++;
                        }
                        String methodArgument = new String(argCodes, 0, argLength);

                        // decode the name of the class that declares the reflected method
                        short ownerSeed = (short) (MaskSeed.get() ^ 0xffff91b9);
                        short ownerStep = (short) (MaskSeed.get() ^ 0xfffff75e);
                        int[] ownerCodes = new int["".length()];
                        CharCursor ownerCursor = new CharCursor("");
                        int ownerLength = 0;
                        while (ownerCursor.hasNext()) {
                            int ch = ownerCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            ownerCodes[ownerLength] = codec.encode(codec.decode(ch) - (ownerSeed + ownerLength) - ownerStep);
                            ownerLength++;
                        }
                        // The class is loaded by its derived name, and a public method taking one
                        // parameter of the derived type is looked up on it.
                        Class<?> contextClass = Class.forName(new String(ownerCodes, 0, ownerLength));

                        // decode the parameter type of the reflected method
                        Class[] parameterTypes = new Class[1];
                        short typeSeed = (short) (MaskSeed.get() ^ 0xffffb866);
                        short typeStep = (short) (MaskSeed.get() ^ 0xffffe551);
                        int[] typeCodes = new int["".length()];
                        CharCursor typeCursor = new CharCursor("");
                        int typeLength = 0;
                        while (typeCursor.hasNext()) {
                            int ch = typeCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int decoded = codec.decode(ch);
                            typeCodes[typeLength] = codec.encode((KeyTable.KEYS[typeLength % KeyTable.KEYS.length] ^ typeSeed + typeSeed + typeLength * typeStep) + decoded);
                            typeLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                        Object[] invokeArgs = {methodArgument};

                        // decode the name of the reflected method
                        short nameSeed = (short) (ShiftSeed.get() ^ 0x70a7);
                        int[] nameCodes = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            nameCodes[nameLength] = codec.encode(nameSeed + nameSeed + nameLength + codec.decode(ch));
                            nameLength++;
                        }
                        Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            // The method is called on ctx with the derived string, and its result
                            // is cast to PowerManager.
                            invoked = method.invoke(ctx, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // The exception thrown inside the called method replaces the
                            // reflection wrapper, so callers see the original failure.
                            throw e.getCause();
                        }
                        PowerManager powerManager = (PowerManager) invoked;
                        MailPushReceiver receiver = owner;

                        // decode the wake lock tag
                        short tagSeed = (short) (ShiftSeed.get() ^ 0x3d2e);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            tagCodes[tagLength] = codec.encode(codec.decode(ch) - (tagSeed + tagSeed + tagSeed + tagLength));
                            tagLength++;
                        }
                        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running
                        // while the screen may turn off; the lock is then made reference counted,
                        // so each acquire needs its own release.
                        MailPushReceiver.dispatchStatic(392722, receiver, powerManager.newWakeLock(1, new String(tagCodes, 0, tagLength)));
                        ((PowerManager.WakeLock) MailPushReceiver.dispatchStatic(489291, owner)).setReferenceCounted(true);
                    }

                    ((PowerManager.WakeLock) MailPushReceiver.dispatchStatic(489291, owner)).acquire();
                    // The lock has been acquired for this broadcast, new or reused, before the
                    // action is read for the task.
                    String action = intent.getAction();

                    // decode the name of the class that declares the resolver getter
                    short resolverSeed = (short) (MaskSeed.get() ^ 0xffffb11c);
                    short resolverStep = (short) (MaskSeed.get() ^ 0xffffaf2d);
                    int[] resolverCodes = new int["".length()];
                    CharCursor resolverCursor = new CharCursor("");
                    int resolverLength = 0;
                    while (resolverCursor.hasNext()) {
                        int ch = resolverCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        resolverCodes[resolverLength] = codec.encode(codec.decode(ch) - (KeyTable.KEYS[resolverLength % KeyTable.KEYS.length] ^ resolverLength * resolverStep + resolverSeed));
                        resolverLength++;
                    }
                    Class<?> resolverOwnerClass = Class.forName(new String(resolverCodes, 0, resolverLength));
                    Class[] noTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    // A no-argument method with a derived name is looked up on the derived class
                    // and called on ctx; its result is cast to ContentResolver.
                    Method resolverGetter = resolverOwnerClass.getMethod(DualKeyStrings.decode("",
                            (short) (PairSeed.get() ^ 0x69b1), (short) (PairSeed.get() ^ 0x2081)), noTypes);
                    Object resolverObject;
                    try {
                        resolverGetter.setAccessible(true);
                        resolverObject = resolverGetter.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) resolverObject;
                    // goAsync keeps the broadcast active after onReceive returns until its
                    // PendingResult is finished; that result is handed to the task on the
                    // receiver's executor.
                    BroadcastReceiver.PendingResult pendingResult = owner.goAsync();
                    ((ExecutorService) MailPushReceiver.dispatchStatic(553670, owner)).submit(new WakeLockReleaseTask(this, action, resolver, pendingResult));
                    result = null;
                    break;
                }
                case 3:
                    // Unwraps the array doInBackground packed and runs it through process, which
                    // dispatches again with its own code.
                    result = process((Pair[]) (Object[]) args[0]);
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable throwable) {
            // Every exception, checked or not, leaves through rethrow and is thrown unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared or
     * wrapped; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
