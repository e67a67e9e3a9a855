/*
 * Runnable that, when run and when its selector passes the key-derived modulus check, forwards a
 * fixed selector to the client held by its ServiceConnectionHandler owner.
 */
package app.ui;

public class ActionRunnable7 implements Runnable {
    public final ServiceConnectionHandler owner;

    public Object dispatch(int i, Object... args) {
        return continueLoop(i, args);
    }

    @Override
    public void run() {
        continueLoop(249899);
    }

    public ActionRunnable7(ServiceConnectionHandler owner) {
        this.owner = owner;
    }

    private Object continueLoop(int i, Object... args) {
        if (i % (0x2d86ed1b ^ KeyProvider.key()) != 5255) {
            return null;
        }
        // owner.client is read at run time, so the call goes to whichever client the owner holds
        // when the runnable executes.
        this.owner.client.dispatch(424910);
        return null;
    }
}
