/*
 * Adapts ResultCallback4 for an AccountDialogController by routing each callback into one private
 * handler keyed by an int action code. onFail boxes its code as the only argument and onSuccess
 * passes none. Every path through handle returns null, so dispatch always yields null.
 */
package app.ui;

public class ReportCallbackAdapter implements ResultCallback4 {
    public final AccountDialogController owner;

    @Override  // app.ui.ResultCallback4
    public Object dispatch(int action, Object... args) {
        Object result = this.handle(action, args);
        return result;
    }

    @Override  // app.ui.ResultCallback4
    public void onFail(int code) {
        this.handle(377459, Integer.valueOf(code));
    }

    @Override  // app.ui.ResultCallback4
    public void onSuccess() {
        this.handle(538806);
    }

    public ReportCallbackAdapter(AccountDialogController owner) {
        super();
        this.owner = owner;
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 4055: {
                ((Integer) args[0]).intValue();
                break;
            }
            case 4452:
                break;
            default:
                return null;
        }
        return null;
    }
}
