/*
 * Loading-view cancel listener for AgreementFragment. While the fragment reports that it is
 * loading, the listener removes two pending runnables from their handlers so they do not run after
 * a cancel. Every read goes through the fragment's tagged field accessor.
 */
package app.ui;

import android.os.Handler;

import com.lansabex.mms.ui.view.LoadingView;

public class LoadingCancelListener implements LoadingView.OnCancelListener {
    public final AgreementFragment loader;

    public Object java_host(int tag, Object... args) {
        return cancelPendingCallbacks(tag, args);
    }

    @Override
    public void onCancel() {
        this.cancelPendingCallbacks(248506);
    }

    public LoadingCancelListener(AgreementFragment loader) {
        super();
        this.loader = loader;
    }

    private Object cancelPendingCallbacks(int msg, Object... args) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.getStack())) {
            case 3862 -> {
                boolean isLoading = (boolean) AgreementFragment.readField(508607, loader);
                // When the fragment is not loading, cancel does nothing and any scheduled
                // callbacks stay in place.
                if (isLoading) {
                    Handler handler = (Handler) AgreementFragment.readField(508603, loader);
                    // Each handler is null-checked separately, so a missing handler does not stop
                    // the other callback from being removed.
                    if (handler != null) {
                        handler = (Handler) AgreementFragment.readField(508603, loader);
                        Runnable runnable = (Runnable) AgreementFragment.readField(32199, loader);
                        // removeCallbacks has no effect when the runnable is not queued.
                        handler.removeCallbacks(runnable);
                    }
                    handler = (Handler) AgreementFragment.readField(431348, loader);
                    if (handler != null) {
                        handler = (Handler) AgreementFragment.readField(431348, loader);
                        Runnable runnable = (Runnable) AgreementFragment.readField(373412, loader);
                        handler.removeCallbacks(runnable);
                    }
                }
            }
        }
        return null;
    }
}
