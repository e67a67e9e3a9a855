/*
 * Runnable that smoothly scrolls the mail-writing scroll view vertically by a fixed distance,
 * reaching the view through four levels of owners starting from the SelectionScrollHandler.
 */
package app.ui;

import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public class ScrollRunnable6 implements Runnable {
    public final SelectionScrollHandler owner;
    /**
     * Vertical pixels passed to smoothScrollBy; positive values scroll the content down.
     */
    public final int scrollDistance;

    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return dispatchCommand(paramInt, paramVarArgs);
    }

    @Override
    public void run() {
        dispatchCommand(558923);
    }

    public ScrollRunnable6(SelectionScrollHandler paramSelectionScrollHandler, int paramInt) {
        this.owner = paramSelectionScrollHandler;
        this.scrollDistance = paramInt;
    }

    private Object dispatchCommand(int paramInt, Object... paramVarArgs) {
        switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, this.owner.owner.owner.owner)).smoothScrollBy(0, this.scrollDistance);
                return null;
            default:
                return null;
        }
    }
}
