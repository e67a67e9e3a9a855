/*
 * Adapts EventCallback3 state and message callbacks for an ApprovalSelectHelper: each callback
 * boxes its arguments and calls a private switch keyed on op modulo a runtime divisor, where both
 * cases read their arguments and return null.
 */
package app.ui;

public class NotifierWrapper implements EventCallback3 {
    public final ApprovalSelectHelper delegate;

    public NotifierWrapper(ApprovalSelectHelper notifier) {
        this.delegate = notifier;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }

    @Override
    public void onStateChanged(int state) {
        dispatchInternal(412514, state);
    }

    @Override
    public void onMessage(int level, String text) {
        dispatchInternal(410865, level, text);
    }

    private Object dispatchInternal(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5271:
                ((Integer) args[0]).intValue();
                String text = (String) args[1];
                return null;
            case 482:
                ((Integer) args[0]).intValue();
                return null;
        }
        return null;
    }
}
