package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ResultHandler9 extends Handler {

    public final OnboardingActivity owner;

    public ResultHandler9(OnboardingActivity owner,
            Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        handleEvent(457100, msg);
    }

    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }

    // Callbacks are routed by a code reduced with a key read at runtime.
    private Object handleEvent(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.get())) {
            case 2: {
                Message msg = (Message) args[0];
                OnboardingActivity.dispatchFromOuter(154634, owner);
                OnboardingActivity.dispatchFromOuter(122442, owner);
                AppSettings.getInstance().setActive(true);
                return null;
            }
            default:
                return null;
        }

    }

}
