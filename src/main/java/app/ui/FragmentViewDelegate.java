/*
 * Adapts the ViewController interface onto a TaskListFragment and the fragment's model. Every
 * interface method sends a fixed code and its packed arguments to dispatchAction. dispatchAction
 * reduces the code modulo a value built from RuntimeState.initCachedValue() and switches on the
 * remainder. The cases forward to fragment methods, to the fragment's model, or to static
 * TaskListFragment.getVector calls. One case resolves a class and method by reflection and invokes
 * them on the fragment's context. Remainders that match no case return null.
 */
package app.ui;

import android.content.Context;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FragmentViewDelegate implements ViewController {
    public final TaskListFragment fragment;

    @Override
    public void notifyChanged() {
        this.dispatchAction(486306, new Object[0]);
    }

    @Override
    public Context getContext() {
        return (Context) this.dispatchAction(457941, new Object[0]);
    }

    @Override
    public String getStringResource(int n) {
        return (String) this.dispatchAction(503602, n);
    }

    @Override
    public void clear() {
        this.dispatchAction(290250, new Object[0]);
    }

    @Override
    public void setMode(int n) {
        this.dispatchAction(547755, n);
    }

    @Override
    public void refresh() {
        this.dispatchAction(64856, new Object[0]);
    }

    @Override
    public void setStatus(int n) {
        this.dispatchAction(251892, n);
    }

    @Override
    public void addEntry(SettingsStore4 settingsStore4) {
        this.dispatchAction(271236, settingsStore4);
    }

    @Override
    public void unbindEntry(SettingsStore4 settingsStore4) {
        this.dispatchAction(541429, settingsStore4);
    }

    @Override
    public void removeEntry(SettingsStore4 settingsStore4) {
        this.dispatchAction(479978, settingsStore4);
    }

    @Override
    public void bindEntry(SettingsStore4 settingsStore4) {
        this.dispatchAction(109918, settingsStore4);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.dispatchAction(n, objectArray);
    }

    private Object dispatchAction(int code, Object... args) {
        // The remainder picks the case. For each case, args holds exactly what the calling
        // interface method packed, or nothing.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 840: {
                SettingsStore4 item = (SettingsStore4) args[0];
                this.fragment.dispatch(315463, item);
                return null;
            }
            case 843: {
                return this.fragment.getContext();
            }
            // The int argument is unboxed, which throws if it is not an Integer, and the only
            // action is to hide the fragment's loading indicator.
            case 525: {
                ((Integer) args[0]).intValue();
                this.fragment.hideLoading();
                return null;
            }
            case 810: {
                // Mode 0 selects the composing message, mode 2 the updating message and mode 3 the
                // deleting message. Any other value leaves the message as "". The message is then
                // shown against the parent fragment's view, so getParentFragment must not be null.
                int mode = ((Integer) args[0]).intValue();
                String message = "";
                if (mode == 0) {
                    message = this.fragment.getString(R.string.task_add_sub_composing);
                } else if (mode == 0 || mode == 2) {
                    message = this.fragment.getString(R.string.task_updating_sub_task);
                } else if (mode == 3) {
                    message = this.fragment.getString(R.string.task_deleting_sub_task);
                }
                this.fragment.dispatch(321907, this.fragment.getParentFragment().getView(), message);
                return null;
            }
            case 3566: {
                SettingsStore4 item = (SettingsStore4) args[0];
                // The item goes to the fragment first, then the model's data is redrawn, and only
                // after that the getVector call with false runs. Case 472 runs the false call
                // first instead.
                TaskListFragment.getVector(109462, this.fragment, item);
                this.fragment.showEvent(this.fragment.model.getData());
                TaskListFragment.getVector(199593, this.fragment, false);
                return null;
            }
            case 3456: {
                this.fragment.model.notifyChanged();
                return null;
            }
            case 637: {
                SettingsStore4 item = (SettingsStore4) args[0];
                // The first subtask whose summary equals the item's summary is removed. With no
                // match the index stays -1, and neither a removal nor a redraw happens. A null
                // summary on a listed subtask would throw in equals.
                int index = -1;
                for (int i = 0; i < this.fragment.model.getData().subTasks.size(); i++) {
                    if (this.fragment.model.getData().subTasks.get(i).getSummary().equals(item.getSummary())) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    this.fragment.model.getData().subTasks.remove(index);
                    this.fragment.showEvent(this.fragment.model.getData());
                }
                return null;
            }
            case 1438: {
                int mode = ((Integer) args[0]).intValue();
                try {
                    Context context = this.fragment.getContext();
                    // Both the class and the method name are decoded at run time. The method is
                    // looked up with a single int parameter and invoked on the fragment's context
                    // with the boxed mode. Its result is cast to String.
                    Class<?> mClass = Class.forName(KeyDecoder.decode("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffaf6b)));
                    Class<?>[] mClassArr = {int.class};
                    Object[] mObjectArr = {mode};
                    Method mMethodObj = mClass.getMethod(MaskDecoder.decode("", (short) (MaskSource.read() ^ 0x218f)), mClassArr);
                    Object result;
                    try {
                        mMethodObj.setAccessible(true);
                        result = mMethodObj.invoke(context, mObjectArr);
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException makes the invoked method's own
                        // exception propagate, instead of the reflection wrapper.
                        throw e.getCause();
                    }
                    return (String) result;
                } catch (Throwable mThrowable) {
                    // Any failure is rethrown unchanged through sneakyThrow, so callers of
                    // getStringResource see the original exception type, checked or not.
                    throw sneakyThrow(mThrowable);
                }
            }
            case 476: {
                this.fragment.model.refresh();
                return null;
            }
            case 540: {
                this.fragment.model.clear();
                return null;
            }
            case 472: {
                SettingsStore4 item = (SettingsStore4) args[0];
                TaskListFragment.getVector(199593, this.fragment, false);
                // true ^ isEnabled() is a logical NOT: an enabled item becomes not visible, and a
                // disabled item becomes visible.
                item.setVisible(true ^ item.isEnabled());
                TaskListFragment.getVector(109462, this.fragment, item);
                TaskListFragment taskListFragment = this.fragment;
                taskListFragment.showEvent(taskListFragment.model.getData());
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public FragmentViewDelegate(TaskListFragment taskListFragment) {
        this.fragment = taskListFragment;
    }

    // Rethrows a checked throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is. The declared
        // RuntimeException is never returned and only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
