package app.ui;

/**
 * The VIP list of the mail filter sheet reports the person just tapped: the filter fragment
 * keeps that person's name as its keyword, as the sheet's confirm button does.
 */
public class ListenerWrapper implements ItemBinder {

    public final MailFilterFragment host;

    public ListenerWrapper(MailFilterFragment host) {
        this.host = host;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    @Override
    public void attach(LoginInfo info) {
        MailFilterFragment.dispatchStatic(83937, host, (String) info.dispatch(560114));
    }
}
