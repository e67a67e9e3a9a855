/*
 * Handles a tap on a schedule entry in the month view. A repeating entry is wrapped in a
 * one-element task list and shown as task details. Any other entry is copied into a JScheduleItem
 * and, depending on its owner and subtitle, is either passed back to the month fragment or
 * answered with a toast of schedule_list_private_msg. That string comes from Resources fetched by
 * a reflected call on the context. Every exception, including one thrown inside the reflected
 * call, reaches the caller unwrapped.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.schedule.base.ScheduleMonthViewItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class MonthItemClickHandler implements MonthItemBinder {
    public final MonthScheduleFragment monthFragment;

    public MonthItemClickHandler(MonthScheduleFragment monthFragment) {
        this.monthFragment = monthFragment;
    }

    @Override
    public void bindMonthItem(ScheduleMonthViewItem item, int position) {
        handleMonthItemClick(545614, item, position);
    }

    private Object handleMonthItemClick(int id, Object... args) {
        try {
            switch (id % (0x2d86ed1b ^ DispatchSeed.get())) {

                // View(item) click 처리
                case 4822:
                    ScheduleMonthViewItem scheduleItem = (ScheduleMonthViewItem) args[0];
                    // This is the position given to bindMonthItem, forwarded as the date argument
                    // to the month fragment.
                    int scheduleDate = (int) args[1];

                    JScheduleItem info = new JScheduleItem();
                    // The copy is made before the branch, but only the non-repeating path reads
                    // it.
                    info.copyFrom(scheduleItem);

                    if (scheduleItem.isRepeating()) {
                        TaskReport taskInfo = new TaskReport();
                        // Only the schedule name is set on the task; index 0 below selects this
                        // single entry.
                        taskInfo.dispatch(489432, scheduleItem.scheduleName);

                        ArrayList<TaskReport> taskInfoList = new ArrayList<TaskReport>();
                        taskInfoList.add(taskInfo);

                        // No detail screen is opened when the fragment has no activity.
                        if (monthFragment.getActivity() != null) {
                            MainActivityUtil.getInstance().showTaskDetailFromSchedule(monthFragment, taskInfoList, 0, true);
                        }
                    } else {
                        // ownerName is dereferenced here, so the copy must give it a value. An
                        // owner equal to KEY_ENTRY gets the toast; any other owner reaches the
                        // month fragment only when the subtitle is not KEY_TITLE, and is otherwise
                        // ignored.
                        if (!info.ownerName.equals(JScheduleItem.KEY_ENTRY)) {
                            if (!JScheduleItem.KEY_TITLE.equals(info.subtitle)) {
                                MonthScheduleFragment.staticDispatch(399406, monthFragment, info, scheduleDate);
                            }
                        } else {
                            Context context = monthFragment.getContext();
                            Context resourceContext = monthFragment.getContext();
                            // the Resources are looked up by reflection
                            short classKey = (short) (ShiftSeed.get() ^ 0xffff8170);
                            short classStep = (short) (ShiftSeed.get() ^ 0xffffdacf);
                            // Sized by the source's char count, which is never below its code
                            // point count; only classNameLength entries are used.
                            int[] classNameCodes = new int["".length()];
                            CodePointReader classNameReader = new CodePointReader("");
                            int classNameLength = 0;
                            while (classNameReader.hasNext()) {
                                int codePoint = classNameReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // The offset is (index * classStep) XOR classKey, since * binds
                                // before ^, and it is added to the code after the XOR.
                                classNameCodes[classNameLength] = codec.fromCode((classNameLength * classStep ^ classKey) + codec.toCode(codePoint));
                                classNameLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classNameCodes, 0, classNameLength));
                            // The looked-up method takes no parameters and is invoked with none.
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            Method method = targetClass.getMethod(StringDecoder.decode("",
                                    (short) (MethodSeed.get() ^ 0xffff99ae), (short) (MethodSeed.get() ^ 0xffff8d28)), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(resourceContext, arguments);
                            } catch (InvocationTargetException e) {
                                // The invoked method's own exception is rethrown instead of the
                                // reflection wrapper, and it then passes through sneakyThrow
                                // unchanged.
                                throw e.getCause();
                            }
                            // The reflected result is cast to Resources, so the method must return
                            // a Resources instance for the string lookup.
                            KnoxToast.createToast(context, ((Resources) resources).getString(R.string.schedule_list_private_msg), 1).show();
                        }
                    }
                    break;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast lets any Throwable leave without a throws clause; the return type exists
     * only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public Object dispatch(int a, Object... var2) {
        return this.handleMonthItemClick(a, var2);
    }
}
