package app.ui;

import android.view.MotionEvent;
import android.view.View;

// The touch listener of the mail body's web view: notes scrolling and passes the event to the controller's listener.
public class TouchHandler implements View.OnTouchListener {
    private final MessageBodyController controller;

    public TouchHandler(MessageBodyController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            this.controller.scrolled = true;
        }
        return this.controller.touchListener != null && this.controller.touchListener.onTouch(view, event);
    }
}
