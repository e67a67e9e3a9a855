/*
 * Handles a click on the add-sub-task button by comparing a value looked up for the owning
 * SubTaskFragment against a second value looked up statically. If the first reaches the second, it
 * shows a toast with the limit message; otherwise it asks the fragment's taskModel to add a sub
 * task. onClick and dispatch both go through handle, which picks its branch from the command's
 * remainder against a divisor derived from RuntimeState.initCachedValue().
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 일정 서브 태스크 추가 이벤트 class
 */
public class AddSubTaskClickListener implements View.OnClickListener {
    public final SubTaskFragment owner;

    public AddSubTaskClickListener(SubTaskFragment owner) {
        this.owner = owner;
    }

    /**
     * 서브 태스크 추가 버튼 클릭 이벤트
     */
    @Override
    public void onClick(View v) {
        handle(106899, new Object[]{v});
    }

    private Object handle(int i, Object[] args) {
        try {
            // Only remainder 3891 acts. Any other remainder does nothing and returns null.
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3891:
                    View v = (View) args[0];
                    // Reaching or passing the static value blocks the add and shows the toast
                    // instead.
                    if(((Integer) SubTaskFragment.lookupInt(572991, this.owner)).intValue() >= ((Integer) SubTaskFragment.lookupInt(366976)).intValue())
                    {
                        Context context = this.owner.getContext();
                        Context resourceContext = this.owner.getContext();
                        // the context's resources are obtained through a reflective call
                        Class<?> c = Class.forName(TypeNameCodec.decode("",
                                (short) (ContextSeed.value() ^ 0xffffed2c)));
                        // The looked-up method takes no parameters, so both the parameter-type
                        // array and the argument array are empty.
                        Class[] cs = new Class[0];
                        Object[] noArgs = new Object[0];
                        short seed = (short) (LabelSeed.value() ^ 0x6547);
                        // Each code point of the source string is shifted back by three times the
                        // seed plus its index to form the method name. The array is sized by the
                        // string's char count, which is never less than its code-point count.
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasMore()) {
                            int codePoint = reader.nextCodePoint();
                            GlyphMap map = GlyphMap.of(codePoint);
                            codes[length] = map.fromCode(map.toCode(codePoint) - (seed + seed + seed + length));
                            length++;
                        }
                        Method method = c.getMethod(new String(codes, 0, length), cs);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(resourceContext, noArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the exception thrown inside the invoked method, so the outer
                            // catch rethrows the real cause rather than the reflection wrapper.
                            throw e.getCause();
                        }
                        ToastHelper.makeText(context, ((Resources) resources).getString(R.string.task_sub_task_add_limit), 0).show();
                    } else
                    {
                        this.owner.taskModel.addSubTask();
                    }
                // Both branches of case 3891 fall through here, so handle returns null on every
                // path that does not throw.
                default:
                    return null;
            }
        } catch (Throwable t) {
            // Any Throwable, including checked ones, is rethrown unchanged without being declared.
            throw sneakyThrow(t);
        }
    }

    public Object dispatch(int command, Object... args) {
        return handle(command, args);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
