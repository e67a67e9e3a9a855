package app.ui;

import android.os.Handler;
import android.os.Message;

// The key debounce of MainActivity: message 0, sent when a key press disables key handling, enables it
// again once its delay has passed.
public class FlagHandler extends Handler {
    public final MainActivity owner;

    public FlagHandler(MainActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            owner.backPressEnabled = true;
        }
    }
}
