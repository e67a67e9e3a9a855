/*
 * Background task that walks a list of TaskReport items. Each non-null item whose tag differs from
 * the given tag is retagged and has a folder flag set through the FolderSyncApi obtained from
 * TasksController. Both AsyncTask callbacks forward into dispatch with fixed ids, and the
 * remainder of each id picks a case. The background case returns how many items changed. The
 * post-execute case uses that count to choose a message resource, which is resolved by a
 * reflective call on the host's context and shown on the host screen. When the list is null or
 * empty, the background case shows a message itself and returns 0. If finishAfter is set, the host
 * screen is closed at the end.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 업데이트 진행 task
 */
    public class DataSyncTask extends AsyncTask<Void, Void, Integer> {

        /**
         * Supplies the Context, the FolderSyncApi and, through its own host field, the screen that
         * shows messages and can be closed.
         */
        public final TasksController host;

        /**
         * Raw list read as TaskReport elements. Null entries are skipped, and a null or empty list
         * takes the message branch instead of the loop.
         */
        public final ArrayList items;
        /**
         * Target tag. Items that already carry it are left alone and are not counted. The
         * post-execute step compares it with a tag computed at runtime to choose between
         * completion and reactivation wording.
         */
        public final String tag;
        /**
         * Passed unchanged to setFolderFlag for every item that gets updated.
         */
        public final boolean flag;
        /**
         * When true, the host screen is closed after the post-execute message step, whatever the
         * count.
         */
        public final boolean finishAfter;

        public DataSyncTask(TasksController host, ArrayList items, String tag, boolean flag, boolean finish) {
            super();
            this.host = host;
            this.items = items;
            this.tag = tag;
            this.flag = flag;
            this.finishAfter = finish;
        }

        /**
         * Does the work for both lifecycle callbacks. The remainder of methodId picks a case, and
         * any Throwable, including checked ones raised by the reflective calls, leaves through
         * sneakyThrow without being wrapped.
         */
        public Object dispatch(int methodId, Object... parameters) {
            try {
                Integer result = null;

                switch (methodId % (0x2d86ed1b ^ DispatchKey.value())) {
                    case 1: {
                        Void[] params = (Void[]) parameters[0];
                        int count = 0;

                        // Example: with three non-null items, one of which already has the tag,
                        // two items are updated, the loop sleeps twice for 300 ms, and count ends
                        // at 2.
                        if (items != null && items.size() > 0) {
                            for (TaskReport item : (ArrayList<TaskReport>) items) {
                                if (item != null) {
                                    // Reads the item's current tag through its dispatch. tag must
                                    // be non-null here, or equals throws before any item is
                                    // touched.
                                    if (!tag.equals((String) item.dispatch(180321))) {
                                        count ++;

                                        // The item is retagged first; the folder flag is set for
                                        // it afterwards.
                                        item.dispatch(534485, tag);
                                        ((FolderSyncApi) TasksController.dispatchStatic(386282, host)).setFolderFlag(item, tag, flag);

                                        // Pauses 300 ms after each update. An interrupt is only
                                        // printed, and the loop goes on with the next item.
                                        try {
                                            Thread.sleep(300L);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } else {
                            // Nothing to process. The message is resolved from the host's context
                            // and shown on the host screen, and count stays 0, so 0 is returned.
                            ListCallback2 screen = host.host;
                            Context context = (Context) TasksController.dispatchStatic(605176, host);
                            // The class name is computed at runtime from a key value. The method
                            // is then looked up with one int parameter and called with the no-init
                            // message resource id.
                            Class<?> contextClass = Class.forName(StringDecoder.decode("",
                                    (short) (MaskKey.value() ^ 0xffff8109)));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {R.string.task_data_no_init_message};
                            short key = (short) (OffsetKey.value() ^ 0xffffc1b0);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                codes[length] = mapper.fromValue(key + length + mapper.toValue(codePoint));
                                length++;
                            }
                            // The method name is built by mapping each code point through
                            // CharMapper and adding key plus the code point's index.
                            Method method = contextClass.getMethod(new String(codes, 0, length), parameterTypes);
                            Object text;
                            try {
                                method.setAccessible(true);
                                text = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflective wrapper, so the exception the target
                                // method threw is the one that propagates.
                                throw e.getCause();
                            }
                            screen.showMessage((String) text);
                        }

                        // Becomes the task result that AsyncTask hands to the post-execute
                        // callback.
                        result = count;
                        break;
                    }
                    case 2: {
                        // Number of items that changed, as produced by the background case.
                        Integer count2 = (Integer) parameters[0];

                        // Runs AsyncTask's own post-execute handling before any message is chosen.
                        super.onPostExecute(count2);

                        // With a null item list no message is shown, but finishAfter is still
                        // honoured below.
                        if (this.items != null) {
                            // Tag computed at runtime. Comparing it with tag decides between the
                            // complete and the reactivate wording.
                            String currentTag = HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0x3585), (short) (RuntimeState.initCachedValue() ^ 0x3b8c));
                            String message;

                            // More than one change uses a plural message formatted with the count.
                            // Exactly one change uses a singular message. Zero, or a negative
                            // count, shows nothing.
                            if (count2 > 1) {
                                // A matching tag picks the multi-task complete message; otherwise
                                // the multi-task reactivate message is used. Both are looked up
                                // with an int and an Object array parameter, so the count fills
                                // the format.
                                if (currentTag.equals(tag)) {
                                    Context context = (Context) TasksController.dispatchStatic(605176, host);
                                    Object[] formatArgs = {count2};
                                    Class<?> contextClass = Class.forName(TextDecoder.decode("",
                                            (short) (DispatchKey.value() ^ 0xffffc8da), (short) (DispatchKey.value() ^ 0xffffe55e)));
                                    Class[] parameterTypes = {int.class, Object[].class};
                                    Object[] arguments = {R.string.multi_task_complete_message, formatArgs};
                                    short key = (short) (RuntimeState.initCachedValue() ^ 0x6eb3);
                                    short step = (short) (RuntimeState.initCachedValue() ^ 0x55e0);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        int value = mapper.toValue(codePoint);
                                        // Because + binds tighter than ^, each code point's value
                                        // is added to the cycled KeyTable entry XORed with (key +
                                        // key + index * step). For index 0, that is the first
                                        // entry XORed with twice key.
                                        codes[length] = mapper.fromValue((KeyTable.VALUES[length % KeyTable.VALUES.length] ^ key + key + length * step) + value);
                                        length++;
                                    }
                                    Method method = contextClass.getMethod(new String(codes, 0, length), parameterTypes);
                                    Object text;
                                    try {
                                        method.setAccessible(true);
                                        text = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    message = (String) text;
                                } else {
                                    // Same reflective pattern for the reactivate wording; here the
                                    // method name comes from TextUnmasker.
                                    Context context = (Context) TasksController.dispatchStatic(605176, host);
                                    Object[] formatArgs = {count2};
                                    Class<?> contextClass = Class.forName(StringDecoder.decodeShifted("",
                                            (short) (DispatchKey.value() ^ 0xffffe1c3)));
                                    Class[] parameterTypes = {int.class, Object[].class};
                                    Object[] arguments = {R.string.multi_task_reactivate_message, formatArgs};
                                    Method method = contextClass.getMethod(TextUnmasker.decode("", (short) (PadKey.value() ^ 0xffff9e93)), parameterTypes);
                                    Object text;
                                    try {
                                        method.setAccessible(true);
                                        text = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    message = (String) text;
                                }

                                // Shows whichever plural message was chosen in the branch above.
                                host.host.showMessage(message);
                            } else if (count2 == 1) {
                                // Single change: the reactivate message is resolved first and kept
                                // unless the tags match.
                                Context context = (Context) TasksController.dispatchStatic(605176, host);
                                Class<?> contextClass = Class.forName(CharDecoder.decode("",
                                        (short) (MaskKey.value() ^ 0xffff872a), (short) (MaskKey.value() ^ 0xffffc812)));
                                Class[] parameterTypes = {int.class};
                                Object[] arguments = {R.string.task_reactivate_message};
                                Method method = contextClass.getMethod(CharDecoder.decodeText("", (short) (DispatchKey.value() ^ 0xffffba7a),
                                        (short) (DispatchKey.value() ^ 0xffffcc9f)), parameterTypes);
                                Object text;
                                try {
                                    method.setAccessible(true);
                                    text = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                message = (String) text;

                                // On a matching tag, the complete message replaces the reactivate
                                // one already resolved, so only one message is shown.
                                if (currentTag.equals(tag)) {
                                    Context completeContext = (Context) TasksController.dispatchStatic(605176, host);
                                    Class<?> completeClass = Class.forName(HashUtil.decodeText("",
                                            (short) (StepKey.value() ^ 0x2a2f), (short) (StepKey.value() ^ 0x1c8)));
                                    Class[] completeTypes = {int.class};
                                    Object[] completeArguments = {R.string.task_complete_message};
                                    Method completeMethod = completeClass.getMethod(CharUnmasker.decode("", (short) (BaseKey.value() ^ 0x6ade),
                                            (short) (BaseKey.value() ^ 0x5a55)), completeTypes);
                                    Object completeText;
                                    try {
                                        completeMethod.setAccessible(true);
                                        completeText = completeMethod.invoke(completeContext, completeArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    message = (String) completeText;
                                }

                                host.host.showMessage(message);
                            }
                        }

                        // Reached after the message step for every count, including when items is
                        // null.
                        if (this.finishAfter)
                            host.host.close();

                        break;
                    }
                    case 4:
                        // Forwards the background argument to dispatch under another id and
                        // returns its Integer result.
                        result = (Integer) dispatch(25753, new Object[]{(Void[]) (Object[]) parameters[0]});
                        break;
                    case 5:
                        // Forwards the post-execute count to dispatch under another id; the result
                        // is discarded.
                        dispatch(193142, (Integer) (Object) parameters[0]);
                        break;
                    default:
                        return null;
                }

                return result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions from the reflective calls without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast lets a checked exception escape without wrapping; the declared
            // RuntimeException return value is never produced.
            throw (T) thrown;
        }

        @Override
        public Integer doInBackground(Void[] unused) {
            // AsyncTask passes the Integer returned here to onPostExecute.
            return ((Integer) dispatch(83698, new Object[]{unused}));
        }

        @Override
        public void onPostExecute(Integer dummy) {
            // AsyncTask calls this on the main thread with the background result, so the message
            // and close steps run there.
            dispatch(270401, dummy);
        }
    }
