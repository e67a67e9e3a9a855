/*
 * Delivers a stored Intent to a stored Context when a message reaches this handler. It resolves a
 * class by name at runtime, looks up a one-parameter method on it and invokes that method on the
 * context with the intent as the argument. The class name, the parameter type name and the method
 * name are each built at runtime from a code stream and a seed-derived key. Any exception from
 * lookup or invocation, including one thrown by the invoked method itself, is rethrown unchanged
 * out of handleMessage.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IntentLaunchHandler extends Handler {

    public final Context context;
    public final Intent intent;
    public final LaunchHelper receiver;

    public Object dispatch(int opcode, Object... args) {
        return handleIntent(opcode, args);
    }

    @Override
    public void handleMessage(Message msg) {

        handleIntent(592298, msg);
    }

    /**
     * The looper fixes the thread on which handleMessage, and so the reflective call, runs.
     */
    public IntentLaunchHandler(LaunchHelper host, Looper looper, Context context, Intent intent) {
        super(looper);
        this.receiver = host;
        this.context = context;
        this.intent = intent;

    }

    private Object handleIntent(int opcode, Object... args) {
        try {
            switch (opcode % (0x2d86ed1b ^ DispatchSeed.loadSeed32())) {

                case 2:
                    Message msg = (Message) args[0];
                    Context context = this.context;
                    // With no context, the message is ignored and no names are built or looked up.
                    if (context != null) {
                        Intent intent = this.intent;
                        InitHook.ensure();
                        // calls a context method reflectively, both names decoded at runtime
                        Class<?> targetClass = Class.forName(NameDecoder.decode("",
                                (short) (ShiftSeed.get() ^ 0xffffcd77), (short) (ShiftSeed.get() ^ 0xffffa87f)));
                        // getMethod matches the exact parameter list, so the target must be a
                        // public method, declared or inherited, that takes exactly this single
                        // type.
                        Class[] parameterTypes = new Class[1];
                        short typeKey = (short) (OffsetSeed.get() ^ 0xffff9255);
                        int[] typeCodes = new int["".length()];
                        CodeStream typeStream = new CodeStream("");
                        int typeLength = 0;
                        while (typeStream.hasNext()) {
                            int code = typeStream.next();
                            CharCodec codec = CharCodec.of(code);
                            // Each type-name code is raised by three times the key plus its
                            // position.
                            typeCodes[typeLength] = codec.encode(typeKey + typeKey + typeKey + typeLength + codec.decode(code));
                            typeLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                        Object[] invokeArgs = {intent};
                        short nameKey = (short) (SaltSeed.get() ^ 0x3d74);
                        int[] nameCodes = new int["".length()];
                        CodeStream nameStream = new CodeStream("");
                        int nameLength = 0;
                        while (nameStream.hasNext()) {
                            int code = nameStream.next();
                            CharCodec codec = CharCodec.of(code);
                            nameCodes[nameLength] = codec.encode(codec.decode(code)
                                    - (KeyTable.KEYS[nameLength % KeyTable.KEYS.length] ^ nameKey + nameLength));
                            nameLength++;
                        }
                        Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping means callers see the invoked method's own exception
                            // rather than the reflection wrapper.
                            throw e.getCause();
                        }
                    }

                    break;
            }
            return null;
        } catch (Throwable thrown) {
            // Every throwable leaves through sneakyThrow, including checked reflection exceptions,
            // so handleIntent needs no throws clause and still propagates the original object.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable itself is thrown. The RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
