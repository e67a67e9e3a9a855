/*
 * A label-change callback that ignores both labels and asks ApprovalListFragment's static
 * dispatcher to act on its host fragment.
 */
package app.ui;

public class EmailChangeListener implements LabelChangeCallback {
    public final ApprovalListFragment host;

    public EmailChangeListener(ApprovalListFragment host) {
        this.host = host;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchEvent(code, args);
    }

    @Override
    public void onLabelChanged(String oldLabel, String newLabel) {
        dispatchEvent(133379, oldLabel, newLabel);
    }

    private Object dispatchEvent(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4619: { // onLabelChanged(String, String)
                String oldLabel = (String) args[0];
                String newLabel = (String) args[1];
                // Only host is passed; neither label is sent on.
                ApprovalListFragment.dispatchStaticAction(
                        296382, host);
                return null;
            }
            default:
                return null;
        }
    }
}
