/*
 * Callback whose refresh(position) boxes the position and sends it to a private switch. That
 * branch turns the page number into a label through a static handler and passes -1 and that label
 * to the bottom sheet fragment's dispatch. The interface dispatch entry reaches the same switch.
 */
package app.ui;

public class PageCallback implements Dispatchable9 {
    public final MessageTransferTask presenter;
    public final MessageBottomSheetFragment callback;

    public PageCallback(MessageTransferTask presenter, MessageBottomSheetFragment callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    private Object handlePageSelected(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1826: {
                int pageNumber = (Integer) args[0];
                MessageBottomSheetFragment target = this.callback;
                String label = (String) BackgroundRequestHandler.dispatchStatic(244679, pageNumber);
                // The label is forwarded as returned, with -1 as the first argument, so the
                // fragment receives whatever the static handler produced for this page number.
                target.dispatch(354261, -1, label);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handlePageSelected(op, args);
    }

    @Override
    public void refresh(int position) {
        handlePageSelected(362354, Integer.valueOf(position));
    }
}
