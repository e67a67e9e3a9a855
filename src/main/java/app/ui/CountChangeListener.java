/*
 * Passes an event count on to the owning listener's callback. notifyEvent hands the count to
 * dispatch with a fixed id. The single case of dispatch unboxes args[0] and forwards it through
 * owner.callback.dispatch.
 */
package app.ui;

public class CountChangeListener implements TaskDispatcher {
    public final FolderMenuClickListener owner;

    public CountChangeListener(FolderMenuClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void notifyEvent(int eventCount) {
        dispatch(518743, eventCount);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        Object result = null;

        // Only a remainder equal to 0xe77 does anything, and the result is always null.
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0xe77:
                int count = (Integer) args[0];
                owner.callback.dispatch(244645, count);
                break;

        }

        return result;
    }
}
