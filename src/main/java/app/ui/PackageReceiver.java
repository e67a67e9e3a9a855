package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Registered by the sign-in screen for package changes: once the sign-in agent app is installed or
// replaced, the screen checks the single sign-on again.
public class PackageReceiver extends BroadcastReceiver {
    public final SsoLoginActivity owner;

    public PackageReceiver(SsoLoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.startSsoCheck();
    }
}
