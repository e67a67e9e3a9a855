/*
 * Drives actions on selected tasks and schedules on top of BackgroundRequestHandler. performAction
 * drops calls less than a second apart, then sends a single item to performSingle and several to
 * performBatch. The batch path gathers ids and names and hands them through dispatch to a
 * MessageTransferTask on the thread pool. sendSimple either starts a MessageActionTask in preview
 * mode or deletes locally and reports a category string. Reflection failures are rethrown
 * unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class MessageListController extends BackgroundRequestHandler {
    /**
     * Source of schedules and target of deletes and updates; set by the constructor.
     */
    public ScheduleRepository repository;

    @Override
    public ArrayList<Long> queryLabels(String query) {
        ArrayList<Long> labels = new ArrayList<Long>();

        for (ListItemState item : repository.getSchedules(query)) {
            // Each schedule's id comes from its dispatch and is boxed again as a Long; no
            // schedules give an empty list.
            labels.add(Long.valueOf(((Long) item.dispatch(244651)).longValue()));
        }

        return labels;
    }

    public void performAction(ArrayList<TaskReport> items, boolean isAll, boolean focus) {
        // Ignore calls that come less than a second apart
        final long cur = System.currentTimeMillis();
        // Example: with lastActionTime at 10000, a call at 10500 returns at once and one at 11000
        // continues and passes its time to BackgroundRequestHandler.
        if (cur - BackgroundRequestHandler.lastActionTime < 1000L) {
            return;
        }
        BackgroundRequestHandler.dispatchStatic(444264, cur);

        // Exactly one item takes the single path; an empty list goes to performBatch and builds
        // zero-length arrays.
        if (items.size() == 1) {
            performSingle(items, isAll, focus);
            return;
        }
        performBatch(items, focus);
    }

    @Override
    public void sendSimple(long[] seqNumList, String[] from, ArrayList<Long> gmailIds) {
        try {
            // In preview filter mode an async task with action 4 does the work instead of the
            // local delete below.
            if (repository.getFilter() == GalleryAdapter.MODE_PREVIEW) {
                new MessageActionTask(this, 4, seqNumList, from, gmailIds)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
            }
            repository.deleteItems(from, gmailIds);
            final Context context = MDApp.getAppContext();
            // Decode the class name for the reflective lookup
            short key = (short) (KeySource.value() ^ 0x1eb3);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                codes[n] = codec.fromCode((key ^ n) + codec.toCode(cp));
                n++;
            }
            // The class name is built at run time and resolved by reflection; a missing class or
            // method throws a checked exception that the outer catch rethrows.
            Class<?> targetClass = Class.forName(new String(codes, 0, n));
            Method method = targetClass.getMethod(KeyedDecoder.decode("",
                    (short) (KeySource.value() ^ 0x27f4)), new Class[0]);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows what the invoked method itself threw rather than the
                // reflective wrapper.
                throw e.getCause();
            }
            // The reflected result is cast to Resources, so the method must return one or a
            // ClassCastException follows.
            dispatch(379858, ((Resources) resources).getString(R.string.category_done));
        } catch (Throwable thrown) {
            // Lets checked exceptions leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return handleCommand(command, args);
    }

    public MessageListController(View toastView, ScheduleRepository repository) {
        super(toastView);
        this.repository = repository;
    }

    private Object handleCommand(int command, Object... args) {
        int index = command % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            case 2:
                {
                    // Arguments arrive as ids, names, enabled flag and action code, the order
                    // performBatch uses; options is replaced with a fresh ViewState2 before the
                    // task is created.
                    long[] recipientIds = (long[]) args[0];
                    String[] names = (String[]) args[1];
                    boolean enabled = (Boolean) args[2];
                    int action = (Integer) args[3];
                    options = new ViewState2();
                    options.enabled = enabled;
                    new MessageTransferTask(this, recipientIds, names, action)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return null;
                }
            default:
                // Unmatched commands reach the parent with the reduced index, not the raw command
                // value.
                return super.dispatch(index, args);
        }
    }

    private void performBatch(ArrayList<TaskReport> tasks, boolean focus) {
        final long[] recipientIds = new long[tasks.size()];
        String[] names = new String[tasks.size()];

        for (int i = 0; i < tasks.size(); ++i) {
            // Each id comes back as an Integer and is widened to long.
            recipientIds[i] = ((Integer) tasks.get(i).dispatch(444275)).intValue();
            names[i] = (String) tasks.get(i).dispatch(463605);
        }

        // focus becomes the enabled flag and 4 the action code.
        dispatch(553670, recipientIds, names, focus, 4);
    }

    private void performSingle(ArrayList<TaskReport> items, boolean isAll, boolean focus) {
        try {
            TaskReport item = items.get(0);
            boolean isFirst = String.valueOf(1).equals((String) item.dispatch(128785));
            int count = (Integer) item.dispatch(553685);
            // Taken only when isAll is false, the CategoryManager value is not 2, and the item is
            // first-flagged or its count is at most 4; e.g. isFirst false with count 3 enters,
            // count 5 falls to performBatch.
            if (!isAll && ((Integer) ((CategoryManager) CategoryManager.dispatchStatic(206033)).dispatch(302597)).intValue() != 2
                    && (isFirst || count <= 4)) {
                // enable is true exactly when the item's marker is not the string "1".
                boolean enable = !isFirst;
                repository.updateItem(item, enable);

                // Obtain the looper reflectively
                Class<?> ownerClass = Class.forName(HashUtil.decodeString("",
                        (short) (ShiftSource.value() ^ 0x190), (short) (ShiftSource.value() ^ 0x4555)));
                short key = (short) (MaskSource.value() ^ 0xffffc2f9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes[n] = codec.fromCode(codec.toCode(cp) - (key ^ n));
                    n++;
                }
                Method getter = ownerClass.getDeclaredMethod(new String(codes, 0, n), new Class[0]);
                Object result;
                try {
                    getter.setAccessible(true);
                    result = getter.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Looper looper = (Looper) result;
                // After the repository update, a ResultHandler29 on the reflectively obtained
                // Looper receives an empty message 500 ms later.
                new ResultHandler29(this, looper).sendEmptyMessageDelayed(0, 500L);
                return;
            }
            performBatch(items, focus);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked, so the throwable is thrown as is; the return type only lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
