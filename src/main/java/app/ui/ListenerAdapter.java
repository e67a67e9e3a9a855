package app.ui;

/**
 * Adapts list-item callbacks onto a MailListFragment. Both callback methods and the public
 * dispatch entry point go through one private switch. That switch reduces the integer key modulo a
 * value computed at runtime, and the remainder picks which listener method runs. The adapter holds
 * no state besides the listener it forwards to.
 */
public class ListenerAdapter implements ListItemCallback2 {

    /**
     * Receives every forwarded call; it is set once in the constructor and never reassigned.
     */
    public final MailListFragment listener;

    public ListenerAdapter(MailListFragment listener) {
        this.listener = listener;
    }

    @Override
    public void updateItem(int page, int index) {
        // Page and index are boxed into the argument array, and the chosen case reads them back by
        // position.
        dispatchListener(403753, page, index);
    }

    @Override
    public void redrawListItem() {
        dispatchListener(114430);
    }

    private Object dispatchListener(int methodCode, Object... params) {
        // The divisor is the XOR of a constant with a runtime value, so the remainder that selects
        // a case depends on that value as well as on the key.
        switch (methodCode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 4597:
                // Both arguments must be non-null Integers in this order; a null or another type
                // fails when unboxed or cast.
                int page = (Integer) params[0];
                int index = (Integer) params[1];
                listener.onPageScrolled(page, index);
                break;
            case 4984:
                listener.redrawListItem();
                break;
            default:
                // Keys whose remainder matches no case are ignored and give null, which is also
                // what every handled case returns.
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchListener(action, args);
    }
}
