/*
 * Sub-task fragment that supplies two titles and a 300-character limit, and saves edited text into
 * its search source at a given position. Each title is resolved by reflection: a class and method
 * name are decoded from keyed strings. The method is looked up with one int parameter and invoked
 * on the application context with a string resource id. Dispatch maps remainder codes to these
 * members and passes unknown codes to the parent.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TaskMenuLabels extends BaseSubTaskFragment {
    public EmployeeSearchSource m_delegate;

    // Looks up the string accessor by its encoded class and method names and calls it on the app context.
    @Override
    public String getNewTitle() {
        try {
            Context appContext = MDApp.getAppContext();
            Class<?> targetClass = Class.forName(StringDecoder.decode("", (short) (ComposeClassKey.value() ^ 0x7cd5)));
            Class[] paramTypes = {int.class};
            Object[] args = {R.string.task_add_sub_compose};
            Method method = targetClass.getMethod(PairKeyDecoder.decode("",
                    (short) (ComposeMethodKey.value() ^ 0xffffbd9d), (short) (ComposeMethodKey.value() ^ 0xffffa62b)), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(appContext, args);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException means the invoked method's own exception
                // reaches the outer catch and is rethrown unchanged.
                throw e.getCause();
            }
            return (String) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getEditTitle() {
        try {
            Context appContext = MDApp.getAppContext();
            // The class name is decoded one code point at a time.
            short key = (short) (ModifyClassKey.value() ^ 0x15ef);
            // The array is sized from the encoded string's length. The String is then built from
            // only the first count decoded entries.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each output code depends on the key three times over, on the position and on the
                // input code. The same input character therefore decodes differently at different
                // positions.
                codes[count] = codec.fromCode(key + key + key + count + codec.toCode(codePoint));
                count++;
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, count));
            Class[] paramTypes = {int.class};
            Object[] args = {R.string.task_add_sub_modify};
            Method method = targetClass.getMethod(TextDecoder.decode("", (short) (ModifyMethodKey.value() ^ 0x69f8)),
                    paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(appContext, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (String) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public TaskMenuLabels(EmployeeSearchSource acc) {
        this.m_delegate = acc;
    }

    @Override
    public int getMaxLength() {
        return 300;
    }

    @Override
    public void saveContent(int position, String content) {
        m_delegate.setItemText(position, content);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The index is computed once, so the default branch passes the reduced value rather than
        // the raw code to the parent.
        int index = code % (0x2d86ed1b ^ DispatchKey.value());
        switch (index) {
            case 1:
                return getMaxLength();
            case 2:
                return getNewTitle();
            case 3:
                return getEditTitle();
            case 4:
                saveContent((Integer) args[0], (String) args[1]);
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    public static Object create(int i, Object... args) {
        return newInstance(i, args);
    }

    /**
     * Only remainder 178 builds an instance, taking args[0] as the search source; other codes
     * return null.
     */
    public static Object newInstance(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 178:
                return new TaskMenuLabels((EmployeeSearchSource) args[0]);
            default:
                return null;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable leaves as-is, checked or not. The
     * return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
