/*
 * Runnable that captures an index, a total and three strings when it is built. When run, it passes
 * them with its MailViewFragment owner to MailViewFragment's static dispatcher.
 */
package app.ui;

public class TaskRunnable7 implements Runnable {

    public final MailViewFragment owner;
    public final int index;
    public final int total;
    public final String name;
    public final String tag;
    public final String value;

    /**
     * All values are final and fixed at construction, so a posted task delivers them as they were
     * then, not as later state.
     */
    public TaskRunnable7(MailViewFragment owner, int index, int total, String name, String tag, String value) {
        this.owner = owner;
        this.index = index;
        this.total = total;
        this.name = name;
        this.tag = tag;
        this.value = value;
    }

    public Object dispatch(int selector, Object... args) {
        return invokeTask(selector, args);
    }

    @Override
    public void run() {
        // 320717 % 6438 is 5255, which matches the only case. ScrollResetRunnable uses the same
        // remainder without conflict because each class has its own switch.
        invokeTask(320717);
    }

    private Object invokeTask(int selector, Object... args) {
        switch (selector % 6438) {
            case 5255: {
                MailViewFragment.dispatchStatic4(425339, owner, index, total, name, tag, value);
                break;
            }
        }
        return null;
    }
}
