/*
 * Text callback that forwards each received string to the mail signature fragment, through the
 * fragment's dispatch with a fixed code. Every entry point goes through routeCall, which picks its
 * branch from the remainder of the operation code.
 */
package app.ui;

public class MessageRelay implements TextCallback {
    public final MailSignatureFragment delegate;

    public MessageRelay(MailSignatureFragment delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onText(String text) {
        routeCall(64921, text);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return routeCall(op, args);
    }

    private Object routeCall(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ DispatchKey.get())) {
            case 541:
                String text = (String) args[0];
                delegate.dispatch(122338, text);
                return null;
        }
        return null;
    }
}
