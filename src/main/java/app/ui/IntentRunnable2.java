/*
 * Runnable that hands a SessionPresenter's pending work to its PushController. When it runs, it
 * first calls readField with true. It then passes the presenter's Handler and UafResponseInfo,
 * together with the stored launch intent, to the controller's dispatcher.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;

public class IntentRunnable2 implements Runnable {
    public final SessionPresenter presenter;
    public final Intent launchIntent;

    public IntentRunnable2(SessionPresenter presenter, Intent intent) {
        this.presenter = presenter;
        this.launchIntent = intent;
    }

    public Object dispatch(int taskId, Object... args) {
        return handleTask(taskId, args);
    }

    @Override
    public void run() {
        handleTask(88949);
    }

    private Object handleTask(int taskId, Object... args) {
        switch (taskId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // This call comes before the controller call, so it has already taken effect if
                // the controller call throws.
                SessionPresenter.readField(637375, this.presenter, true);
                ((PushController) SessionPresenter.readField(560117, this.presenter)).dispatch(437793, (Handler) SessionPresenter.readField(251090, this.presenter), (UafResponseInfo) SessionPresenter.readField(25754, this.presenter), this.launchIntent);
        }
        return null;
    }

}
