/*
 * Runnable that, when run, fetches a PushController, a Handler and a UafResponseInfo from the
 * presenter through SessionPresenter.readField and hands the handler and session to the
 * controller's dispatcher. The values are read at run time rather than at construction, so the
 * controller sees the presenter's state at the moment the runnable executes.
 */
package app.ui;

import android.os.Handler;

public class RequestRunnable implements Runnable {
    public final SessionPresenter presenter;

    public RequestRunnable(SessionPresenter session) {
        this.presenter = session;
    }

    @Override
    public void run() {
        handleStep(294965);
    }

    private Object handleStep(int nStep, Object... args) {
        switch (nStep % (0x2D86ED1B ^ LoadingCacheMetrics.decodeVarintSafely())) {
            case 5255:
                ((PushController) SessionPresenter.readField(560117, presenter)).dispatch(193144, (Handler) SessionPresenter.readField(251090, presenter), (UafResponseInfo) SessionPresenter.readField(25754, presenter));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int a, Object... b) {
        return handleStep(a, b);
    }
}
