/*
 * Listens for a popup closing. It keeps an anchor view and an ActionTarget and, on dismissal,
 * passes both to ActionTarget.dispatchStatic with id 231928.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 팝업 닫힘 리스너
 */
public final class PopupDismissListener3 implements PopupWindow.OnDismissListener {

    public final View anchorView;
    public final ActionTarget dismissCallback;

    public Object dispatch(int i, Object... args) { return handleDismiss(i, args); }
    public PopupDismissListener3(View anchorView, ActionTarget dismissCallback) {
        this.anchorView = anchorView;
        this.dismissCallback = dismissCallback;
    }

    /**
     * Only a reduced id of 3979 acts. onDismiss supplies no arguments, so this branch uses only
     * the two fields set in the constructor.
     */
    private Object handleDismiss(int i, Object... args) {
            int chk = i % (0x2d86ed1b ^ DispatchSeed.get());
            switch (chk) {
                case 3979:
                    ActionTarget.dispatchStatic(231928, anchorView, dismissCallback);
                    break;
            }
            return null;
        }

    @Override
    public final void onDismiss() {
            handleDismiss(615589);
        }
    }
