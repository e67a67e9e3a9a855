package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

// The link of the fingerprint registration notice: opens the device's security settings, where a
// fingerprint is registered.
public class IntentClickListener2 implements View.OnClickListener {
    public final SsoLoginActivity owner;

    public IntentClickListener2(SsoLoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            owner.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
