/*
 * Dialog button listener that builds an Intent and starts an activity from SettingDialogFragment.
 * onClick passes a fixed code to handle, whose matching case first decodes an action string. It
 * then finds a class and a public no-argument method by decoded names and calls that method
 * reflectively on the fragment's context; the String it returns becomes the intent's target
 * package. Next it adds two string extras, one supplied by the fragment, sets
 * FLAG_ACTIVITY_NEW_TASK, calls PayloadLoader.reviveStaleWorkers, and starts the activity. Any
 * throwable, checked or not, leaves through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LaunchIntentClickListener implements DialogInterface.OnClickListener {

    // ===== 필드 =====
    public final SettingDialogFragment activityViewModel;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is boxed into the varargs array and unboxed again inside handle.
        handle(10328, dialog, which);
    }

    public 
    Object dispatch(int command, Object... args) {
        return handle(command, args);
    }

    // ===== 생성자 =====
    public LaunchIntentClickListener(SettingDialogFragment activityViewModel) {
        this.activityViewModel = activityViewModel;
    }

    private 
    Object handle(int command, Object... args) {
        // The try lets reflective and checked exceptions leave without a throws clause.
        try {
            switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3890: {
                    DialogInterface dialog = (DialogInterface) args[0];
                    int which = (int) args[1];

                    // 인코딩된 문자열을 복원한다
                    short actionSalt = (short) (RuntimeState.initCachedValue() ^ 0xffff8cf5);
                    int[] actionCodes = new int["".length()];
                    CodePointReader actionReader = new CodePointReader("");
                    int actionCount = 0;
                    while (actionReader.hasNext()) {
                        int code = actionReader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCode(code);
                        // Each code point is lowered by key XOR (actionSalt + index), since +
                        // binds tighter than ^. With key 7, salt 3 and index 1, that is 7 ^ 4 = 3.
                        actionCodes[actionCount] = mapper.fromValue(mapper.toValue(code) - (KeyTable.keys[actionCount % KeyTable.keys.length] ^ actionSalt + actionCount));
                        actionCount++;
                    }
                    String action = new String(actionCodes, 0, actionCount);
                    Intent intent = new Intent(action);
                    // getContext can be null once the fragment is detached. Invoking an instance
                    // method on null then throws NullPointerException.
                    Context context = this.activityViewModel.getContext();

                    short classSalt = (short) (MaskProvider.current() ^ 0x78a1);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classCount = 0;
                    while (classReader.hasNext()) {
                        int code = classReader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCode(code);
                        int value = mapper.toValue(code);
                        // Here the mix is added rather than subtracted, and salt counts twice: key
                        // XOR (2 * classSalt + index).
                        classCodes[classCount] = mapper.fromValue((KeyTable.keys[classCount % KeyTable.keys.length] ^ classSalt + classSalt + classCount) + value);
                        classCount++;
                    }
                    // A name that does not resolve throws ClassNotFoundException, which is
                    // rethrown unchecked.
                    Class myClass = Class.forName(new String(classCodes, 0, classCount));

                    // Empty parameter types make getMethod match only a public method with no
                    // arguments.
                    Class[] argsClass = new Class[0];
                    Object[] argsValue = new Object[]{};

                    short methodSalt = (short) (RandomSource3.nextInt3() ^ 0x64d1);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodCount = 0;
                    while (methodReader.hasNext()) {
                        int code = methodReader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCode(code);
                        methodCodes[methodCount] = mapper.fromValue(methodSalt + methodCount + mapper.toValue(code));
                        methodCount++;
                    }
                    Method method = myClass.getMethod(new String(methodCodes, 0, methodCount), argsClass);

                    String packageName = "";
                    try {
                        method.setAccessible(true);
                        // A non-String return value would fail the cast with ClassCastException.
                        Object obj = method.invoke(context, argsValue);
                        packageName = (String) obj;
                    } catch (InvocationTargetException ite) {
                        // The exception the invoked method threw is unwrapped, so callers see it
                        // instead of the reflection wrapper.
                        throw ite.getCause();
                    }

                    // Restricts intent resolution to activities in the returned package.
                    intent.setPackage(packageName);

                    String firstExtraKey =
                            TextDecoder.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x7794), (short) (SlotStore.loadSeed32() ^ 0x27d7));
                    short valueSalt = (short) (SlotStore.loadSeed32() ^ 0x144c);
                    short valueOffset = (short) (SlotStore.loadSeed32() ^ 0x2eb1);
                    int[] valueCodes = new int["".length()];
                    CodePointReader valueReader = new CodePointReader("");
                    int valueCount = 0;
                    while (valueReader.hasNext()) {
                        int code = valueReader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCode(code);
                        // Each code point is lowered by (valueSalt + index) and then by
                        // valueOffset.
                        valueCodes[valueCount] = mapper.fromValue(mapper.toValue(code) - (valueSalt + valueCount) - valueOffset);
                        valueCount++;
                    }
                    intent.putExtra(firstExtraKey, new String(valueCodes, 0, valueCount));

                    // The second extra's value comes from the fragment through its static
                    // dispatcher.
                    String extraValue = (String) SettingDialogFragment.dispatchStatic(547404, this.activityViewModel);
                    String secondExtraKey = CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x1be9), (short) (RandomSource3.nextInt3() ^ 0x7e08));

                    intent.putExtra(secondExtraKey, extraValue);

                    // Replaces any flags already set on the intent with NEW_TASK alone.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    PayloadLoader.reviveStaleWorkers();
                    this.activityViewModel.startActivity(intent);
                    break;

                }
            }
            // Codes that match no case do nothing and return null.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 다시 던진다
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so any throwable passes as unchecked. The declared
        // return type only lets callers write throw, because the method always throws.
        throw (T) thrown;
    }
}
