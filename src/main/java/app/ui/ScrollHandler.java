/*
 * Handler that, for each message, smoothly scrolls the fragment's scroll view to the vertical
 * offset in arg1; dispatch reaches the same method by key.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class ScrollHandler extends Handler {
    public final AgreementFragment2 fragment;

    public ScrollHandler(AgreementFragment2 fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 2:
                dispatchMessage((Message) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Null messages are ignored. The x target stays 0, so only the vertical position changes.
        if (msg != null) {
            this.fragment.scrollView.smoothScrollTo(0, msg.arg1);
        }
    }
}
