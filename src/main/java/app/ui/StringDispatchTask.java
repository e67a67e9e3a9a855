/*
 * When run, reads a string from the handler's search fragment and hands it back into that same
 * fragment's dispatch.
 */
package app.ui;

/**
 * 将字符串结果交回所属对象处理的任务
 */
public class StringDispatchTask implements Runnable {

    public final ItemClickHandler task;

    public StringDispatchTask(ItemClickHandler task) {
        this.task = task;
    }

    public Object dispatch(int code, Object... args) { return runTask(code, args); }

    @Override
    public void run() {
        runTask(211271);
    }

    private Object runTask(final int code, Object... args) {
        switch (code % (0x2d86ed1b ^ SwitchSeed.initCachedValue())) {
            case 5255:
                //取出字符串并交回所属对象处理
                task.fragment.dispatch(379846, (String) HomeSearchFragment.dispatchStatic(257536, task.fragment));
                break;

        }
        return null;
    }
}
