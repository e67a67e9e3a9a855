package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

/**
 * Opens the mail detail with the given arguments once the detail screen shown before it has been
 * cleared: the mail list posts it with a short delay after resetting that screen's tabs.
 */
public class CleanupHandler extends Handler {

    public final MailCursorBuilder owner;
    public final FragmentActivity activity;
    public final Bundle arguments;

    public CleanupHandler(MailCursorBuilder owner, FragmentActivity activity, Bundle arguments) {
        this.owner = owner;
        this.activity = activity;
        this.arguments = arguments;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.dispatch(257535, activity, arguments);
    }
}
