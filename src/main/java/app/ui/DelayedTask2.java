package app.ui;

import java.util.TimerTask;

// Timer task that forwards to its owner
public class DelayedTask2 extends TimerTask {
    public final PushServiceClient owner;

    public DelayedTask2(PushServiceClient owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        dispatch(526733);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                owner.dispatch(257522);
                return null;
            default:
                return null;
        }
    }
}
