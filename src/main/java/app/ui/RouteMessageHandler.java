/*
 * Takes a result message for a route request, reads an int result from its Bundle and logs it. On
 * success it first fills the route's description, and for every result it then notifies the
 * listener. The description is the attachment record's colorValue or, when that is empty, a text
 * built at runtime through Codec. The request id and flags given at construction are passed back
 * unchanged with each notification.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class RouteMessageHandler extends Handler {
    public final JsonPayloadBuilder mailRepository;
    public final TaskController listener;
    public final TaskReport route;

    public final int requestId;

    public final int flags;

    /**
     * The no-argument Handler constructor ties message handling to the Looper of the constructing
     * thread, so that thread must have one.
     */
    public RouteMessageHandler(TaskController listener, JsonPayloadBuilder mailRepository, TaskReport route, int requestId, int flags) {

        this.listener = listener;
        this.mailRepository = mailRepository;
        this.route = route;
        this.requestId = requestId;
        this.flags = flags;
    }

    @Override
    public void handleMessage(Message msg) {
        dispatch(109448, msg);
    }

    public java.lang.Object dispatch(int action, java.lang.Object... data) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                android.os.Message msg = (android.os.Message) data[0];
                // Bundle.getInt returns 0 when the key is absent, so a message without the result
                // key takes the success path.
                int result = msg.getData().getInt(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x379e)));

                IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0xb9c), (short) (RandomSource3.nextInt3() ^ 0x6087)) + result, Log.DEBUG);
                if (result == 0) {
                    // Only a zero result fetches the record and updates the route. Non-zero
                    // results go straight to the listener.
                    AttachmentRecord content = (AttachmentRecord) mailRepository.dispatch(328353, 0);
                    String description;
                    if (TextUtils.isEmpty(content.colorValue)) {
                        // Fallback text decoded at runtime
                        short key = (short) (KeySeedSource.currentSeed() ^ 0xffffb833);
                        int[] chars = new int["".length()];
                        CharStream iterator = new CharStream("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int c = iterator.nextChar();
                            Codec codec = Codec.codecFor(c);
                            // Each character's offset is raised by three times the key plus its
                            // index before decoding.
                            chars[index] = codec.decode(key + key + key + index + codec.offsetOf(c));
                            index++;
                        }
                        description = new String(chars, 0, index);
                    } else {
                        description = content.colorValue;
                    }
                    route.dispatch(199663, description);
                }

                // Runs for every result and after any description update, so on success the
                // listener sees the route already updated.
                listener.dispatch(96572, route, result, requestId, flags);
                return null;
            default:
                return null;
        }
    }
}
