/*
 * Routes both EventCallback3 callbacks into one keyed dispatch method: onStateChanged sends the
 * boxed id, and onMessage sends the id and the string. The branches in dispatch only unpack those
 * arguments into locals, and dispatch returns null on every path.
 */
package app.ui;

public class ListenerForwarder implements EventCallback3 {
    public final ListController target;

    @Override
    public Object dispatch(int d, Object... args) {
        switch (d % (0x2d86ed1b ^ DispatchKey.get())) {
            case 5271: {
                int id = ((java.lang.Integer) args[0]).intValue();
                java.lang.String str = ((java.lang.String) args[1]);
                break;
            }
            case 482: {
                int id = ((java.lang.Integer) args[0]).intValue();
                break;
            }
        }
        return null;
    }

    @Override
    public void onStateChanged(int id) {
        dispatch(567026, Integer.valueOf(id));
    }

    @Override
    public void onMessage(int id, String str) {
        dispatch(211287, Integer.valueOf(id), str);
    }

    public ListenerForwarder(ListController obj) { target = obj; }
}
