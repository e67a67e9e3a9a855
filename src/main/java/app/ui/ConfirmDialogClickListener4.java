/*
 * Handles a click on a dialog owned by BackgroundDataDialog. It reads a string by reflection from
 * the application context and, when the box is ticked, may record the choice in AppSettings. It
 * then acts on the host's mode value: modes 1 and 2 pass the string to two host routines. Mode 3
 * reads a second string through another reflective call and passes it to the mode-2 routine. Any
 * throwable, checked or not, reaches the caller unwrapped.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.lansabex.common.app.MDApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ConfirmDialogClickListener4 implements DialogInterface.OnClickListener {
    public final BackgroundDataDialog host;
    public final CheckBox checkBox;
    public final Context context;

    public ConfirmDialogClickListener4(BackgroundDataDialog host, CheckBox checkBox, Context context) {
        this.host = host;
        this.checkBox = checkBox;
        this.context = context;
    }


    private Object dispatchClick(int actionCode, Object... args){
        try {
        // Only the matching remainder runs the handler. Any other code returns null without side
        // effects.
        switch (actionCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:


                DialogInterface dialog = (DialogInterface) args[0];
                int id = (int) args[1];
                Context ctx = MDApp.getAppContext();
                // The value is read reflectively from the application context
                Class<?> contextClass = Class.forName(SingleSeedDecoder.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x24cd)));
                Class[] paramTypes = new Class[0];
                Object[] invokeArgs = new Object[0];
                // The getter is looked up with no parameters and invoked with no arguments, and
                // its result is cast to String.
                Method getter = contextClass.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (SeedSource.nextSeed() ^ 0xffffc231)), paramTypes);
                Object result;
                try {
                    getter.setAccessible(true);
                    result = getter.invoke(ctx, invokeArgs);
                } catch (InvocationTargetException e) {
                    // The getter's own exception replaces the reflection wrapper, and the outer
                    // catch passes it on unchanged.
                    throw e.getCause();
                }
                String value = (String) result;
                // The choice is recorded only when the box is ticked and the mode is 1. The mode
                // is fetched again for each test here and in the branches below.
                if (checkBox.isChecked())
                    if ((int)BackgroundDataDialog.dispatchStatic( 585859, host) == 1)
                        AppSettings.getInstance().rememberChoice();
                if ((int)BackgroundDataDialog.dispatchStatic( 585859, host) == 1) {
                    BackgroundDataDialog.dispatchStatic(412035, host, context,  value);
                } else if ((int)BackgroundDataDialog.dispatchStatic( 585859, host) == 2) {
                    BackgroundDataDialog.dispatchStatic(540794, host, context,  value);
                } else if ((int)BackgroundDataDialog.dispatchStatic( 585859, host) == 3) {
                    // Mode 3 builds a class name and a method name, then calls that method on the
                    // application context.
                    Context appContext = MDApp.getAppContext();
                    short firstSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff90c4);
                    short secondSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffdfbc);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each value is shifted by (i * secondSeed) ^ firstSeed, where i is the
                        // character's position, because * binds before ^.
                        classCodes[classLength] = codec.fromValue((classLength * secondSeed ^ firstSeed) + codec.toValue(codePoint));
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] targetParamTypes = new Class[0];
                    Object[] targetArgs = new Object[0];
                    short thirdSeed = (short) (SeedSource.nextSeed() ^ 0xffffab2a);
                    short fourthSeed = (short) (SeedSource.nextSeed() ^ 0xffffb22c);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Here the shift is subtracted. With seeds 2 and 3 at position 1, a value
                        // drops by (2 + 1) + 3 = 6.
                        methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (thirdSeed + methodLength) - fourthSeed);
                        methodLength++;
                    }
                    Method targetMethod = targetClass.getMethod(new String(methodCodes, 0, methodLength), targetParamTypes);
                    Object targetResult;
                    try {
                        targetMethod.setAccessible(true);
                        targetResult = targetMethod.invoke(appContext, targetArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String otherValue = (String) targetResult;
                    // The second string goes to the same routine as mode 2, so mode 3 differs only
                    // in where its string comes from.
                    BackgroundDataDialog.dispatchStatic(540794, host, context,  otherValue);
                }
                return null;
            default:
                return null;
        }
        } catch (Throwable thrown) {
            // rethrow itself throws the original throwable; the throw keyword here only gives the
            // statement a form the method accepts.
            throw rethrow(thrown);
        }
        }

    public Object dispatch(int actionCode, Object... args) {
        return dispatchClick(actionCode, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dispatchClick(596186, dialog,  id);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the type parameter lets a checked throwable be thrown without a throws
        // clause.
        throw (T) thrown;
    }

}
