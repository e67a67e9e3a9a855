/*
 * Android Handler that reacts to messages whose what is 74 by reading a result and a request id
 * from the message bundle. It then queues a new what-74 message, 100 ms later, on the handler
 * returned by PluginHost.dispatchStatic(283284, owner). handleMessage and dispatch both go through
 * handleAction, which switches on the code modulo a value derived from
 * RuntimeState.initCachedValue(). On result 0 it goes on only when the shared LoadRequest status
 * is at least 1; it then logs the request's config, hands it to the owner and relays result 0. Any
 * other result is relayed as -4, and each relayed bundle carries the original request id and the
 * LoadRequest count.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**
 * Handles load result messages for its {@link PluginHost}.
 */
public class ReplyHandler2 extends Handler {

    /**
     * PluginHost whose state is read and updated for each handled message.
     */
    public final PluginHost owner;

    public ReplyHandler2(PluginHost pluginHost) {
        this.owner = pluginHost;
    }

    public Object dispatch(int i, Object... args) {
        return handleAction(i, args);
    }

    @Override
    public void handleMessage(Message message) {
        handleAction(32192, message);
    }

    private Object handleAction(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 2:
            Message message = (Message) args[0];
            // Messages with any other what value are ignored and produce no reply.
            if (message.what == 74) {
                Bundle data = message.getData();
                // The same decoded result and request keys are reused when the reply bundle is
                // written, so the reply uses the same key layout as the incoming message.
                String resultKey = DecodeTable.decodeString("", (short) (SeedProvider.loadSeed32() ^ 0x490d));
                int result = data.getInt(resultKey);
                Bundle requestData = message.getData();
                String requestKey = StringDecoderA2.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xfffff4a6));
                int reqId = requestData.getInt(requestKey);
                ((Boolean) PluginHost.dispatchStatic(334785, this.owner, Boolean.valueOf(false))).booleanValue();
                short keyBase = (short) (RandomSource.probeIntSize() ^ 0xffffe649);
                short keyStep = (short) (RandomSource.probeIntSize() ^ 0xffffd1c0);
                int[] keyCodes = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int ch = keyReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The amount subtracted is the index times the step, XORed with the base; at
                    // index 2 it is (2*keyStep)^keyBase.
                    keyCodes[keyLength] = codec.fromCode(codec.toCode(ch) - (keyLength * keyStep ^ keyBase));
                    keyLength++;
                }
                String countKey = new String(keyCodes, 0, keyLength);
                if (result == 0) {
                    // A result of 0 with a status below 1 sends no reply at all.
                    if (((LoadRequest) PluginHost.dispatchStatic(508612)).getStatus() >= 1) {
                        AppConfig4 config = (AppConfig4) ((LoadRequest) PluginHost.dispatchStatic(508612))
                                .dispatch(521491, 0);
                        short logKey = (short) (RandomSource3.nextInt3() ^ 0x256b);
                        int[] logCodes = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logLength = 0;
                        while (logReader.hasNext()) {
                            int ch = logReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            logCodes[logLength] = codec.fromCode(logKey + logKey + logKey + logLength + codec.toCode(ch));
                            logLength++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                PluginHost.class.getName()
                                        + new String(logCodes, 0, logLength)
                                        + config,
                                3);
                        // The config fetched with argument 0 is handed to the owner before the
                        // reply is queued.
                        PluginHost.dispatchStatic(489299, this.owner, config);
                        // No reply is queued when the relay handler lookup returns null.
                        if (((Handler) PluginHost.dispatchStatic(283284, this.owner)) != null) {
                            Message obtainMessage = ((Handler) PluginHost.dispatchStatic(283284, this.owner))
                                    .obtainMessage(74);
                            Bundle bundle = new Bundle();
                            bundle.putInt(resultKey, 0);
                            bundle.putInt(requestKey, reqId);
                            bundle.putInt(countKey, ((LoadRequest) PluginHost.dispatchStatic(508612)).count);
                            obtainMessage.setData(bundle);
                            ((Handler) PluginHost.dispatchStatic(283284, this.owner))
                                    .sendMessageDelayed(obtainMessage, 100L);
                        }
                    }
                } else if (((Handler) PluginHost.dispatchStatic(283284, this.owner)) != null) {
                    Message obtainMessage2 = ((Handler) PluginHost.dispatchStatic(283284, this.owner))
                            .obtainMessage(74);
                    Bundle bundle2 = new Bundle();
                    // Every non-zero result becomes -4 in the reply, so the original failure value
                    // is not passed on.
                    bundle2.putInt(resultKey, -4);
                    bundle2.putInt(requestKey, reqId);
                    bundle2.putInt(countKey, ((LoadRequest) PluginHost.dispatchStatic(508612)).count);
                    obtainMessage2.setData(bundle2);
                    ((Handler) PluginHost.dispatchStatic(283284, this.owner))
                            .sendMessageDelayed(obtainMessage2, 100L);
                }
            }
            return null;
        }
        return null;
    }
}
