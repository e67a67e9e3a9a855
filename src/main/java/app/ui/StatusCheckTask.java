/*
 * Runnable that resets a MailListFragment's loader according to the status of its mail pages, and
 * does nothing when those pages are absent.
 */
package app.ui;

public class StatusCheckTask implements Runnable {
    public final MailListFragment owner;

    public Object dispatch(int key, Object... paramValues) {
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            case 5255: {
                if (owner.mailPages != null) {
                    // A status below 1, such as 0, resets with 2 and stops there. A status of 1 or
                    // higher resets with 1 and then calls startLoadDelayed(200).
                    if (owner.mailPages.getStatus() < 1) {
                        owner.resetLoader(2);
                    } else {
                        owner.resetLoader(1);
                        owner.startLoadDelayed(200);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void run() {
        dispatch(578237);
    }

    public StatusCheckTask(MailListFragment fragment) {
        owner = fragment;
    }
}
