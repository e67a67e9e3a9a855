/*
 * Builds an Intent for InsertLockPwdActivity and hands it to a method that is resolved by name at
 * run time. The intent carries a lock-type string as an extra, and also the request code when that
 * code is positive. The lock-type string comes from a reflectively invoked one-int method on the
 * context. The class name, both method names, the parameter type and the extra keys are each
 * rebuilt from code points through CharCodec or a decoder helper. After launching, the command
 * notifies PassPolicyManager and finishes the context when it is an Activity. Every throwable is
 * rethrown without being wrapped.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ActivityLauncher5 implements ContextInitializer {
    /**
     * Only a positive value is added to the intent as an extra; zero or a negative value leaves
     * the extra out.
     */
    public int requestCode;

    @Override
    public void initialize(Context paramContext) {
        // Sends a fixed command code with the context as the only vararg. The case that runs
        // depends on the remainder computed in dispatchCommand.
        dispatchCommand(637880, paramContext);
    }

    @Override
    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return this.dispatchCommand(paramInt, paramVarArgs);
    }

    public ActivityLauncher5(int paramInt) {
        this.requestCode = paramInt;
    }

    private Object dispatchCommand(int paramInt, Object... paramVarArgs) {
        try {
            // The case label is the remainder of the command code divided by a value derived from
            // RuntimeState, so the codes callers pass are not the labels themselves.
            switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 518:
                    {
                        // The first vararg must be a Context. It supplies the intent's package and
                        // is the receiver of both reflective calls below.
                        Context paramContext = (Context) paramVarArgs[0];
                        Intent localIntent = new Intent(paramContext, InsertLockPwdActivity.class);
                        short classKey = (short) (OffsetSource.value() ^ 0x199);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each code point is shifted within its CharCodec ordinal space by
                            // twice the key plus its position in the string, then mapped back to a
                            // code point.
                            classCodes[classLength] = codec.fromOrdinal(classKey + classKey + classLength + codec.toOrdinal(codePoint));
                            classLength++;
                        }
                        // An unresolvable name throws ClassNotFoundException, which the outer
                        // catch rethrows unchanged.
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] lookupParamTypes = {int.class};
                        Object[] lookupArgs = {R.string.setting_acc_lock_type};
                        short methodKey = (short) (SeedGenerator.nextInt() ^ 0x3b1b);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            methodCodes[methodLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (methodKey + methodKey + methodKey + methodLength));
                            methodLength++;
                        }
                        // getMethod finds only public methods, inherited ones included, that take
                        // exactly one int parameter.
                        Method lookupMethod = contextClass.getMethod(new String(methodCodes, 0, methodLength), lookupParamTypes);
                        Object lookupResult;
                        try {
                            lookupMethod.setAccessible(true);
                            lookupResult = lookupMethod.invoke(paramContext, lookupArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping the cause lets callers see the exception thrown inside
                            // the invoked method rather than the reflection wrapper.
                            throw e.getCause();
                        }
                        // A non-String result fails here with ClassCastException; a null result
                        // passes through and is stored as a null extra.
                        String str = (String) lookupResult;
                        short offsetKey = (short) (SeedGenerator.nextInt() ^ 0x9f3);
                        short scaleKey = (short) (SeedGenerator.nextInt() ^ 0x633);
                        int[] extraCodes = new int["".length()];
                        CodePointReader extraReader = new CodePointReader("");
                        int extraLength = 0;
                        while (extraReader.hasNext()) {
                            int codePoint = extraReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // By Java precedence, the table entry, chosen by the index modulo the
                            // table length, is XORed with index times scaleKey plus offsetKey, and
                            // that value is subtracted from the ordinal.
                            extraCodes[extraLength] = codec.fromOrdinal(codec.toOrdinal(codePoint)
                                    - (DecodeTable.table[extraLength % DecodeTable.table.length] ^ extraLength * scaleKey + offsetKey));
                            extraLength++;
                        }
                        localIntent.putExtra(new String(extraCodes, 0, extraLength), str);
                        int code = this.requestCode;
                        // A request code of 0 or below adds no extra. Only the lock-type extra is
                        // then present.
                        if (code > 0) {
                            localIntent.putExtra(KeyedStringDecoder.decodeAlternate("", (short) (RuntimeState.initCachedValue() ^ 0xffff9580),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffff9c7b)), code);
                        }
                        ReflectionGuard.prepare();
                        Class<?> launcherClass = Class.forName(ReflectionStrings.decodeMixedSequence("",
                                (short) (SaltSource.value() ^ 0x68a0), (short) (SaltSource.value() ^ 0x6348)));
                        Class[] intentParamTypes = new Class[1];
                        short firstKey = (short) (RuntimeState.initCachedValue() ^ 0xfffffdfc);
                        short secondKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff3ef);
                        int[] typeCodes = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Here the shift is the sum of both keys plus the position, added to
                            // the ordinal.
                            typeCodes[typeLength] = codec.fromOrdinal(firstKey + typeLength + codec.toOrdinal(codePoint) + secondKey);
                            typeLength++;
                        }
                        // The single parameter type of the launch method is also resolved by name,
                        // so the method lookup below matches exactly one declared signature.
                        intentParamTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                        Object[] intentArgs = {localIntent};
                        Method intentMethod = launcherClass.getMethod(IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x6f15)), intentParamTypes);
                        try {
                            intentMethod.setAccessible(true);
                            // The launch method is invoked on the caller's context with the built
                            // intent as its only argument.
                            intentMethod.invoke(paramContext, intentArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // PassPolicyManager receives the application context, not the caller's
                        // context, so this step does not depend on the Activity that is about to
                        // finish.
                        PassPolicyManager.dispatch(566565, MDAppEX.getAppContext());
                        // Only Activity contexts are finished; other contexts just launch the
                        // intent and stay as they are.
                        if (paramContext instanceof Activity) {
                            ((Activity) paramContext).finish();
                        }
                        return null;
                    }
                default:
                    // Unknown command codes do nothing and return null.
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from reflection or from the invoked methods leave this method
            // unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, and T is inferred as RuntimeException at the call site, so
        // checked exceptions escape without a throws clause. The RuntimeException return type lets
        // callers write throw rethrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
