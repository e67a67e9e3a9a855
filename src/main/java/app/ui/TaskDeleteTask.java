/*
 * Background task that updates a task list through a TaskDeleteController and reports the outcome.
 * The AsyncTask hooks onPreExecute, doInBackground and onPostExecute all enter handle, which
 * reduces a fixed id modulo a runtime-derived value. One case passes a loading message to the
 * controller and one asks the controller's callback to update items. A third builds a completion
 * message, hands it to the controller by filter mode, and can navigate back. Resources are fetched
 * by reflection with decoded names, and any throwable is rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class TaskDeleteTask extends AsyncTask {
    public final TaskDeleteController controller;
    /**
     * May be null; the completion case then skips the message and goes straight to the back check.
     */
    public ArrayList<TaskReport> tasks;
    /**
     * When true, the completion case asks the controller's context to go back if it is a
     * FragmentActivity.
     */
    public boolean goBack;
    public boolean startOption;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // params is wrapped in a one-element array so varargs does not spread it; handle returns
        // null on every path, so onPostExecute receives null.
        return handle(334778, new Object[]{params});
    }

    @Override
    public void onPostExecute(Object result) {
        handle(167391, result);
    }

    @Override
    public void onPreExecute() {
        handle(238210);
    }

    public TaskDeleteTask(TaskDeleteController controller, ArrayList tasks, boolean goBack, boolean startOption) {
        this.controller = controller;
        this.tasks = tasks;
        this.goBack = goBack;
        this.startOption = startOption;
    }

    private Object handle(int id, Object... args) {
        try {
            switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2:
                    {
                        Object[] params = (Object[]) args[0];
                        controller.callback.updateItems(tasks, startOption);
                        break;
                    }
                case 3:
                    {
                        Object result = args[0];
                        try {
                            // This accessor call comes before the tasks check, so it runs even
                            // when tasks is null.
                            TaskDeleteController.dispatchAccessor(437814, controller);
                            if (tasks != null) {
                                Context appContext = MDApp.getAppContext();
                                short seed = (short) (MixSource.nextInt3() ^ 0x7aa0);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    codes[index] = mapper.fromCode(mapper.toCode(ch) - (seed + seed + seed + index));
                                    index++;
                                }
                                String className = new String(codes, 0, index);
                                // The context class is resolved by its decoded name, and its
                                // no-argument method is invoked on the app context to obtain
                                // Resources.
                                Class<?> contextClass = Class.forName(className);
                                Class[] paramTypes = new Class[0];
                                Object[] noArgs = new Object[0];
                                String methodName = ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x2f0a), (short) (SeedGenerator.nextInt() ^ 0x1719));
                                // Looks up the app resources reflectively.
                                Method method = contextClass.getMethod(methodName, paramTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(appContext, noArgs);
                                } catch (InvocationTargetException invocationError) {
                                    // The invoke's cause replaces the wrapper; an Exception cause
                                    // is caught below and ends the case, while an Error goes on to
                                    // sneakyThrow.
                                    throw invocationError.getCause();
                                }
                                String message = ((Resources) resources).getString(R.string.task_delete_complete);
                                // With more than one task, the single-task text is replaced by a
                                // plural one formatted with the count; e.g. three tasks pass 3.
                                if (tasks.size() > 1) {
                                    Context multiContext = MDApp.getAppContext();
                                    String multiClassName = ReflectionStrings.decodeShifted("", (short) (RandomSource.probeIntSize() ^ 0xffffb02b),
                                            (short) (RandomSource.probeIntSize() ^ 0xfffff109));
                                    Class<?> multiClass = Class.forName(multiClassName);
                                    Class[] multiParamTypes = new Class[0];
                                    Object[] multiNoArgs = new Object[0];
                                    short first = (short) (RuntimeState.initCachedValue() ^ 0xffffc258);
                                    short second = (short) (RuntimeState.initCachedValue() ^ 0xffff8d36);
                                    int[] nameCodes = new int["".length()];
                                    CodePointReader nameReader = new CodePointReader("");
                                    int nameIndex = 0;
                                    while (nameReader.hasNext()) {
                                        int ch = nameReader.next();
                                        CharMapper mapper = CharMapper.forChar(ch);
                                        nameCodes[nameIndex] = mapper.fromCode(first + nameIndex + mapper.toCode(ch) - second);
                                        nameIndex++;
                                    }
                                    String multiMethodName = new String(nameCodes, 0, nameIndex);
                                    Method multiMethod = multiClass.getMethod(multiMethodName, multiParamTypes);
                                    Object multiResources;
                                    try {
                                        multiMethod.setAccessible(true);
                                        multiResources = multiMethod.invoke(multiContext, multiNoArgs);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    message = ((Resources) multiResources)
                                            .getString(R.string.multi_task_delete_complete, Integer.valueOf(tasks.size()));
                                }
                                // In project filter mode, project-task support chooses between two
                                // controller calls, the second with an extra 4; other modes use a
                                // third call.
                                if (controller.callback.getFilter() == ActionMode2.MODE_PROJECT) {
                                    if (MDApp.isSupportProjectTask()) {
                                        controller.dispatch(360544, message);
                                    } else {
                                        controller.dispatch(283275, 4, message);
                                    }
                                } else {
                                    controller.dispatch(630940, message);
                                }
                            }
                        } catch (Exception localException) {
                            // A failure ends the callback without leaving the screen.
                            break;
                        }
                        try {
                            // Reached only when the message block finished without an exception,
                            // since the catch above leaves the case.
                            if (goBack) {
                                Context context = (Context) TaskDeleteController.dispatchAccessor(45097, controller);
                                // Contexts of any other type are left alone.
                                if (context instanceof FragmentActivity) {
                                    ((FragmentActivity) context).onBackPressed();
                                }
                            }
                        } catch (Exception localException) {
                            // Navigation failures are ignored.
                        }
                        break;
                    }
                case 4:
                    {
                        TaskDeleteController localTaskDeleteController = controller;
                        Context appContext = MDApp.getAppContext();
                        Class<?> contextClass = Class.forName(HashUtil.decodeString("", (short) (MixSource.nextInt3() ^ 0x2b79),
                                (short) (MixSource.nextInt3() ^ 0x709d)));
                        Class[] paramTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        short seed = (short) (RandomSource.probeIntSize() ^ 0xffffe7e5);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            // Each code point is lowered by seed XOR its position.
                            codes[index] = mapper.fromCode(mapper.toCode(ch) - (seed ^ index));
                            index++;
                        }
                        Method method = contextClass.getMethod(new String(codes, 0, index), paramTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, noArgs);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        // The loading string from the app resources goes to the controller with
                        // its own accessor id.
                        TaskDeleteController.dispatchAccessor(424937, localTaskDeleteController, ((Resources) resources).getString(R.string.progressbar_status_loading));
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Any throwable, including checked reflection exceptions, leaves handle as it is,
            // without a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable itself is thrown and the
        // declared return type is never produced.
        throw (T) thrown;
    }
}
