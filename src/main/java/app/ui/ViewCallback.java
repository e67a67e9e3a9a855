/*
 * ActionCallback6 implementation for a TranslateFragment. One path copies the fragment's
 * translated result text through the ClipboardHelper instance that ClipboardHelper's static
 * dispatch returns. The other path posts an empty message to a new TranslateHandler after 200 ms.
 * Both interface methods go through the key-switched handler.
 */
package app.ui;

public class ViewCallback implements ActionCallback6 {

    public final TranslateFragment fragment;

    @Override
    public void clearSelection() {
        handle(563527, new Object[0]);
    }

    @Override
    public void refreshView() {
        handle(45893, new Object[0]);
    }

    @Override
    public Object dispatch(int dispatchIndex, Object... args) {
        return handle(dispatchIndex, args);
    }

    public ViewCallback(TranslateFragment translateFragment) {
        this.fragment = translateFragment;
    }

    // selects the action from the key
    private Object handle(int dispatchIndex, Object... args) {
        Object dispatchResult;
        switch (dispatchIndex % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // resultText is read when this runs, so the copied text is whatever the fragment holds
            // at that moment.
            case 827:
                ((ClipboardHelper) ClipboardHelper.dispatchStatic(225345)).invoke(354098, this.fragment.translateResult.resultText, "", Boolean.valueOf(true));
                dispatchResult = null;
                break;
            case 3421:
                // Each call creates its own handler and posts a separate message, so repeated
                // calls are not merged.
                new TranslateHandler(this).sendEmptyMessageDelayed(0, 200L);
                dispatchResult = null;
                break;
            default:
                dispatchResult = null;
                break;
        }
        return dispatchResult;
    }
}
