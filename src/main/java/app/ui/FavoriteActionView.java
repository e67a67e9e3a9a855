/*
 * A view that answers its interface calls, including title, length, error and success text,
 * refresh, show and result callbacks, by passing a numeric code and arguments to one private
 * dispatcher. The dispatcher reduces the code to a remainder and picks a branch: fixed values,
 * string resources read from the application context, forwarding to the stored ScreenEventHandler,
 * or calls to the parent's own methods. Remainders it does not handle go to the parent's
 * dispatchCall, so this class only overrides part of the parent's behaviour. Any failure is
 * rethrown unchanged as an unchecked throwable.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FavoriteActionView extends QuickReplyFragment implements MemberListView {
    /**
     * Receives the error, success and message callbacks from the forwarding branches, and must be
     * non-null before a result or error reaches it.
     */
    public ScreenEventHandler listener;

    public FavoriteActionView(View contentView, ScreenEventHandler listener, Fragment parent, boolean animate) {
        // The parent keeps the content view, fragment and animate flag, and this class adds only
        // the handler.
        super(contentView, parent, animate);
        this.listener = listener;
    }

    @Override
    public void setListener(TaskDetailFragment2 listener) {
        this.dispatch(585834, listener);
    }

    @Override
    public String getTitle() {
        return (String)this.dispatch(123096);
    }

    @Override
    public int getMaxLength() {
        return (Integer) dispatch(553670);
    }

    @Override
    public String getErrorText() {
        return (String)this.dispatch(103011);
    }

    @Override
    public String getSuccessText() {
        return (String)this.dispatch(270400);
    }

    @Override
    public void refresh() {
        this.dispatch(193642);
    }

    @Override
    public Object dispatchCall(int code, Object... args) {
        return this.dispatch(code, args);
    }

    @Override
    public void onError(int index, String text) {
        this.dispatch(103013, index, text);
    }

    @Override
    public void onResult(int index, String text) {
        this.dispatch(489294, index, text);
    }

    @Override
    public void show() {
        this.dispatch(314800);
    }

    @Override
    public void setTitle(int index, String text) {
        this.dispatch(84429, index, text);
    }

    @Override
    public void showWithCallback(int index, String text, SettingsStore4 settings) {
        this.dispatch(546987, index, text, settings);
    }

    @Override
    public void setStatus(int index, String text) {
        this.dispatch(135747, index, text);
    }

    private Object dispatch(int code, Object... args) {
        try {
            Object obj = null;
            // The remainder, not the raw code, selects the branch, so different codes with the
            // same remainder run the same case.
            int reducedCode = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (reducedCode) {
                case 2:
                    obj = 300;
                    break;
                case 3: {
                    // Resolves the string resource through reflection on the application context.
                    Context appContext = MDApp.getAppContext();
                    // The class and method are looked up on every call, so a failed lookup throws
                    // here and reaches the caller through the catch below.
                    Class<?> targetClass = Class.forName(ClassNameDecoder.decode("", (short)(SeedCounter.read() ^ 0x713a)));
                    Class[] paramTypes = {int.class};
                    Object[] invokeArgs = {R.string.task_add_sub_compose};
                    Method method = targetClass.getMethod(MethodNameDecoder.decode("", (short)(SeedRegister.read() ^ 0xffffc8d6)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(appContext, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the reflective wrapper lets the caller see the exception the
                        // target method itself threw.
                        throw e.getCause();
                    }
                    obj = (String) result;
                    break;
                }
                case 4: {
                    Context appContext = MDApp.getAppContext();
                    short classSeed = (short)(RandomSource3.nextInt3() ^ 0x5e57);
                    short classStep = (short)(RandomSource3.nextInt3() ^ 0x55bf);
                    // Each source character yields at most one output, so an array the size of the
                    // source is long enough, and classLength marks how much is used.
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int classChar = classStream.nextChar();
                        Codec codec = Codec.codecFor(classChar);
                        classChars[classLength] = codec.decode((classLength * classStep ^ classSeed) + codec.offsetOf(classChar));
                        classLength++;
                    }
                    // Only the first classLength entries form the name, and a name that matches no
                    // class throws ClassNotFoundException.
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] paramTypes = {int.class};
                    Object[] invokeArgs = {R.string.task_add_sub_modify};
                    short methodSeed = (short)(SeedClock.read() ^ 0xffff854b);
                    short methodShift = (short)(SeedClock.read() ^ 0xffff8049);
                    int[] methodChars = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int methodChar = methodStream.nextChar();
                        Codec codec = Codec.codecFor(methodChar);
                        methodChars[methodLength] = codec.decode(codec.offsetOf(methodChar) - (methodSeed + methodLength) - methodShift);
                        methodLength++;
                    }
                    Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(appContext, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    obj = (String) result;
                    break;
                }
                case 5: {
                    // The arguments must be an Integer and a String in that order, or the casts
                    // throw ClassCastException.
                    int index = (Integer) args[0];
                    String text = (String) args[1];
                    listener.onError(index, text);
                    break;
                }
                case 6: {
                    int index = (Integer) args[0];
                    String text = (String) args[1];
                    // The text counts only when it has a non-space character, so with "  " hasText
                    // is false and neither branch below notifies the listener.
                    boolean hasText = !text.isEmpty() && text.trim().length() != 0;
                    // A negative index means a new entry: non-blank text is wrapped in a created
                    // SettingsStore4 and passed to onSuccess. An index of 0 or more reports the
                    // text for that position through onMessage.
                    if (index < 0) {
                        if (hasText) {
                            SettingsStore4 settings = (SettingsStore4) ProjectTaskFactory2.dispatchCreate(347656, false, text);
                            listener.onSuccess(settings);
                        }
                        break;
                    }
                    if (hasText) {
                        listener.onMessage(index, text);
                    }
                    break;
                }
                case 502:
                    super.refresh();
                    break;
                // This case and 6195 return null straight away, so the caller gets no value and
                // the parent is not consulted.
                case 549:
                    return null;
                case 735:
                    super.setTitle((Integer) args[0], (String) args[1]);
                    break;
                case 774:
                    obj = super.getTitle();
                    break;
                case 5776:
                    super.show();
                    break;
                case 6195:
                    return null;
                case 6414:
                    // Forwards the listener under a separate code to the parent's dispatcher, not
                    // its setListener, so the parent chooses the handling.
                    super.dispatchCall(334777, (TaskDetailFragment2) args[0]);
                    break;
                default:
                    // Unmatched remainders go to the parent already reduced, not as the original
                    // code.
                    return super.dispatchCall(reducedCode, args);
            }
            return obj;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable is thrown as is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
