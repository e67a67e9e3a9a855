/*
 * Adapts ActionCallback6 events to TranslateFragment. Both clearSelection and refreshView go
 * through handleEvent, where one case forwards to fragment.dispatch(187047) and another does
 * nothing. Which interface method reaches which case depends on the runtime divisor in the switch.
 */
package app.ui;

public class LifecycleCallback implements ActionCallback6 {
    public final TranslateFragment fragment;

    @Override
    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }

    @Override
    public void clearSelection() {
        handleEvent(306007);
    }

    @Override
    public void refreshView() {
        handleEvent(496553);
    }

    public LifecycleCallback(TranslateFragment fragment) {
        this.fragment = fragment;
    }

    private Object handleEvent(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 827: {
                fragment.dispatch(187047);
                break;
            }
            case 3421: {
                // This case has no effect and reaches the same final return null as the default.
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }
}
