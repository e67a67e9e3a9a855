/*
 * ActionCallback5 whose refresh runs two MailFilterFragment static dispatches on its host, first
 * op 244896 and then op 45314, through an op-code switch keyed by RuntimeState.initCachedValue().
 */
package app.ui;

public class ReleaseHandler implements ActionCallback5 {

    public final MailFilterFragment host;

    public ReleaseHandler(MailFilterFragment host) {
        this.host = host;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return runRelease(op, args);
    }

    @Override
    public void refresh() {
        runRelease(323492);
    }

    private Object runRelease(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1592:
                MailFilterFragment.staticDispatch(244896, host);
                MailFilterFragment.staticDispatch(45314, host);
                break;
        }
        return null;
    }
}
