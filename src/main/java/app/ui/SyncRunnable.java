/*
 * Runnable that does a deferred step for a MessageBodyController. When a flag on the controller is
 * set, it clears the flag and then, unless a controller check returns true, triggers the action
 * behind accessor 431404.
 */
package app.ui;

public class SyncRunnable implements Runnable {

    public final MessageBodyController owner;

    public SyncRunnable(MessageBodyController owner) {
        this.owner = owner;
    }

    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public void run() {
        dispatch(526733);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchRandom.get())) {
            case 5255:
                if ((Boolean) MessageBodyController.dispatchAccessor(508658, owner)) {
                    // Clearing the flag first means a later run does nothing until the flag is set
                    // again.
                    MessageBodyController.dispatchAccessor(115941, owner, false);

                    if (!(Boolean) owner.dispatchCall(167421)) {
                        MessageBodyController.dispatchAccessor(431404, owner);
                    }
                }
                return null;
            default:
                return null;
        }
    }

}
