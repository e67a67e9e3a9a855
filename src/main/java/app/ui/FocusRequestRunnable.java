/*
 * Gives touch focus to a QuickReplyFragment's reply editor. run makes the editor focusable in
 * touch mode, requests focus, then passes it with a fixed id to
 * QuickReplyFragment.dispatchAccessor. The single case of dispatch repeats these three steps.
 */
package app.ui;

public class FocusRequestRunnable implements Runnable {
    public final QuickReplyFragment host;

    public FocusRequestRunnable(QuickReplyFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void run() {
        // This must come first, or requestFocus is refused while the device is in touch mode.
        host.responseEditor.setFocusableInTouchMode(true);
        host.responseEditor.requestFocus();
        QuickReplyFragment.dispatchAccessor(277008, host, host.responseEditor);
    }

    public Object dispatch(int methodId, Object... args) {
        Object result = null;
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0x1487:
                host.responseEditor.setFocusableInTouchMode(true);
                host.responseEditor.requestFocus();
                QuickReplyFragment.dispatchAccessor(277008, host, host.responseEditor);
                break;

        }
        return result;
    }
}
