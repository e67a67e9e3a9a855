package app.ui;

import android.os.Bundle;

/** Hands a bundle to its handler base on the handler's thread. */
public class BundleRunnable implements Runnable {
    public final HandlerBase2 owner;
    public final Bundle bundle;

    public BundleRunnable(HandlerBase2 owner, Bundle bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        owner.onBundleReceived(bundle);
    }
}
