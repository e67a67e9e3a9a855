/*
 * Takes the message string from the callback and passes it, together with the host fragment's
 * checked items, to the task controller's setItemTitles. onMessage and dispatch both route through
 * handle.
 */
package app.ui;

public class MessageLogger implements MessageCallback2 {
    public final TaskListFragment3 host;

    @Override
    public void onMessage(String message) {
        handle(142284, message);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public MessageLogger(TaskListFragment3 host) {
        this.host = host;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 648: {
                String messageId = (String) args[0];
                	// The checked items are read when the callback fires, so the selection at that
                	// moment is the one applied.
                	host.taskController.setItemTitles(host.getCheckedItems(), messageId);

                break;
            }
            default: {

                break;
            }
        }
        return null;
    }
}
