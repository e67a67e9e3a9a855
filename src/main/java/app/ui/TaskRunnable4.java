/*
 * When run, forwards a fixed selector to route. Case 5255 calls the static ActionTarget.dispatch
 * with the owner, and the default case returns null without acting.
 */
package app.ui;

public final class TaskRunnable4 implements Runnable {
    public final ActionTarget owner;

    public TaskRunnable4(ActionTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        route(153329);
    }

    public Object invoke(int method, Object... param) {
        return route(method, param);
    }

    private Object route(int method, Object... param) {
        switch (method % (0x2d86ed1b ^ RsaPadding.prepareIndex())) {
            case 5255:
                {
                    ActionTarget.dispatch(360659, owner);
                    return null;
                }
            default:
                return null;
        }
    }
}
