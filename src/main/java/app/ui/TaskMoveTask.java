/*
 * Moves or copies a list of tasks into a target task group on a background thread, then reports
 * the outcome through the controller's host. doInBackground and onPostExecute each forward to one
 * private handler keyed by an action code. The background branch hands each task not already in
 * the group to the controller's FolderSyncApi and counts them. The result branch picks a singular
 * or plural message, fetches it reflectively from the owner's Context, shows it and then refreshes
 * the host.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;

import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class TaskMoveTask extends AsyncTask {

    /**
     * Passed unchanged to onTasksLoaded with each task.
     */
    public final boolean isCopy;
    /**
     * Target group; tasks whose group id already equals its id are skipped.
     */
    public final TasksGroupInfo groupInfo;
    /**
     * Raw list whose non-null elements are read as TaskReport.
     */
    public final ArrayList items;
    public final TasksController owner;

    public Object dispatch(int action, Object... params) {
        return handle(action, params);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // The varargs array is wrapped as one element, so the handler sees it as args[0].
        return (Object) handle(45070, new Object[] { params });
    }

    @Override
    public void onPostExecute(Object result) {
        handle(206021, new Object[] { result });
    }

    public TaskMoveTask(TasksController controller, ArrayList list, TasksGroupInfo info, boolean copy) {
        super();
        owner = controller;
        items = list;
        groupInfo = info;
        isCopy = copy;
    }

    private Object handle(int mode, Object... args) {
        try {
            // The mode modulo a KeySchedule value selects the branch; unmatched remainders return
            // null.
            switch (mode % (0x2d86ed1b ^ KeySchedule.nextInt())) {
            case 1: {
                Void[] params = (Void[]) args[0];
                int i = 0;
                for (TaskReport taskitem : (ArrayList<TaskReport>) items) {
                    // Null entries, and tasks whose group id (read with action 624513) equals the
                    // target group's id, are neither counted nor sent.
                    if (taskitem != null && !groupInfo.getGroupId().equals((String) taskitem.dispatch(624513)))
                    {
                        i++;
                        ((FolderSyncApi) TasksController.dispatchStatic(386282, owner)).onTasksLoaded(isCopy, taskitem, groupInfo);
                        try
                        {
                            // Waits 300 ms after each task sent. With three tasks, one already in
                            // the group, two are sent, the thread waits about 600 ms and 2 is
                            // returned. An interrupt only prints its stack trace, and the loop
                            // goes on.
                            Thread.sleep(300L);
                        }
                        catch(InterruptedException interruptedexception)
                        {
                            interruptedexception.printStackTrace();
                        }
                    }
                }

                return Integer.valueOf(i);
            }

            case 2: {
                Integer integer = (Integer) args[0];
                super.onPostExecute(integer);
                String msg;
                // Only counts above one use the plural message, with the count as its format
                // argument; 0 and 1 both take the singular branch.
                if (integer.intValue() > 1) {
                    Context context = (Context) TasksController.dispatchStatic(605176, owner);
                    Object[] formatArgs = { integer };
                    Class<?> contextClass = Class.forName(CipherTable.decode("",
                            (short) (KeySchedule.nextInt() ^ 0xffffc3eb)));
                    Class[] types = { int.class, Object[].class };
                    Object[] callArgs = { R.string.multi_task_move_complete, formatArgs };
                    Method method = contextClass.getMethod(ShortCipher.unshift("", (short) (KeySalt.nextInt() ^ 0x6e62)), types);
                    Object value;
                    try {
                        // An InvocationTargetException is unwrapped, so the invoked method's own
                        // exception propagates, rethrown unchecked by the outer catch.
                        method.setAccessible(true);
                        value = method.invoke(context, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    msg = (String) value;
                } else {
                    Context context = (Context) TasksController.dispatchStatic(605176, owner);
                    Class<?> contextClass = Class.forName(NameCipher.decode("",
                            (short) (KeySalt.nextInt() ^ 0x4409), (short) (KeySalt.nextInt() ^ 0x2e44)));
                    Class[] types = { int.class };
                    Object[] callArgs = { R.string.task_move_complete };
                    short key = (short) (KeySalt.nextInt() ^ 0x7c81);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        chars[length] = mapper.fromCode(key + key + key + length + mapper.toCode(codePoint));
                        length++;
                    }
                    Method method = contextClass.getMethod(new String(chars, 0, length), types);
                    Object value;
                    try {
                        method.setAccessible(true);
                        value = method.invoke(context, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    msg = (String) value;
                }
                // The message is shown before the host refreshes.
                owner.host.showMessage(msg);
                owner.host.refresh();
                return null;
            }

            case 5:
                // Re-enters dispatch with code 637364, passing the post-execute result as an
                // Integer.
                dispatch(637364, new Object[] {
                    (Integer) args[0]
                });
                return null;

            case 4:
                // Re-enters dispatch with code 302587, passing the background parameters as a Void
                // array.
                return (Integer) dispatch(302587, new Object[] {
                    (Void[]) (Object[]) args[0]
                });
            }
            return null;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves this method unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reflective call without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
