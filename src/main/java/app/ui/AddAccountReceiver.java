/*
 * Receives push broadcast intents for a PushService and routes each one through a dispatcher keyed
 * by a task id. The dispatcher compares the intent's action with an action string rebuilt at
 * runtime. On a match it requests adding an account for the service's phone number. Otherwise it
 * relays the intent to PushIntentService using the application context. Callers can reach the same
 * logic through dispatch with a task id.
 */
package app.ui;

import android.content.Intent;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.push.IKPProcessBroadcast;
import com.lansabex.mms.ui.workmanager.AddAccountWorker;

public class AddAccountReceiver implements IKPProcessBroadcast {
    public final PushService service;

    public AddAccountReceiver(PushService service) {
        this.service = service;
    }

    @Override
    public void processBroadcastIntent(Intent intent) {
        handleTask(352377, intent);
    }

    public Object dispatch(int taskId, Object... args) {
        return handleTask(taskId, args);
    }

    private Object handleTask(int taskId, Object... args) {
        // The task id is reduced modulo a value computed at runtime, and the remainder selects the
        // case; an id with no matching case returns null.
        switch (taskId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4725:
                Intent intent = (Intent) args[0];
                String action = intent.getAction();
                short key = (short) (PorobloHelper.obfuscate() ^ 0x2390);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                // decode the expected action one code point at a time
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    // Each output code point is shifted back within its glyph range by three times
                    // the key plus its index, so at index 2 the shift is key*3+2.
                    codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + length));
                    length++;
                }
                // Only an exact, case-sensitive match starts the account request; a null action
                // never matches, because equals returns false for null.
                if (new String(codes, 0, length).equals(action)) {
                    AddAccountWorker.requestAddAccount(this.service.getPhoneNumber());
                    break;
                } else {
                    PushIntentService.relayIntent(MDApp.getAppContext(), intent);
                    break;
                }
        }
        return null;
    }

}
