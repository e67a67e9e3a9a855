/*
 * Listens for a broadcast on behalf of InsertLockActivity. When the intent's action equals a
 * string decoded at runtime, it resets the activity's password check and unregisters the
 * activity's lock receiver.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActionUnregisterReceiver extends BroadcastReceiver {
	public final InsertLockActivity hostActivity;

	public ActionUnregisterReceiver(InsertLockActivity hostActivity) {
		this.hostActivity = hostActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The action name to compare against is built by shifting each code point of the literal
        // by key plus its index minus offset.
        short key = (short) (QuaternarySalt.get() ^ 0x1201);
        short offset = (short) (QuaternarySalt.get() ^ 0x7fbd);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTransform transform = CharTransform.of(codePoint);
            decoded[length] = transform.write(key + length + transform.read(codePoint) - offset);
            length++;
        }
        if (action.equals(new String(decoded, 0, length))) {
            hostActivity.resetPasswordCheck();
            // The null check and the clearing of lockReceiver stop a second matching broadcast
            // from unregistering the same receiver twice, which Android rejects with
            // IllegalArgumentException.
            if (hostActivity.lockReceiver != null) {
                hostActivity.unregisterReceiver(hostActivity.lockReceiver);
                hostActivity.lockReceiver = null;
            }
        }
	}
}
