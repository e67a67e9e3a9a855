package app.ui;

// The mail view's action dispatcher as an instance its fragment and listeners hold: the operations
// themselves are those of MailDetailDispatcher (args[0] is always the mail view fragment).
public class MailViewDispatcher {
    public Object dispatch(int selector, Object... args) {
        return MailDetailDispatcher.dispatch(selector, args);
    }

    public Object dispatchCall(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
