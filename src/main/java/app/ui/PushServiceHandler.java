/*
 * Handles messages for the push service on the Looper passed in, so handleMessage runs on that
 * Looper's thread. A message whose what field is 0 logs a line, takes the service out of the
 * foreground and, when SylaDorService is running and a push manager can be resolved, unregisters
 * from push; other what values get no handling. handleMessage forwards to a private step
 * dispatcher, which dispatch also exposes.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sylador.client.android.service.SylaDorService;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.PushInterface;

public class PushServiceHandler extends Handler {
    public final EmmPushService service;

    public PushServiceHandler(EmmPushService service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public void handleMessage(Message message) {
        handleStep(437786, message);
    }

    private Object handleStep(int nStep, Object... args) {
        // The step number is reduced modulo a value computed at runtime, and the remainder selects
        // the case; any other remainder returns null.
        switch (nStep % (0x2D86ED1B ^ LoadingCacheMetrics.decodeVarintSafely())) {
            case 2:
                if (((Message) args[0]).what == 0) {
                    String tag = MDApp.EMMPUSH_TAG;
                    short key = (short) (SlotStore.loadSeed32() ^ 0x26db);
                    // decodes the log text character by character
                    int[] codes = new int["".length()];
                    CharSplitIterator reader = new CharSplitIterator("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ key + index));
                        index++;
                    }
                    IMDLog.push(tag, new String(codes, 0, index), 3);
                    // stopForeground(true) also removes the service's notification; the service
                    // itself keeps running.
                    this.service.stopForeground(true);
                    // The push manager is resolved twice, once for the null check and once for the
                    // call. Because && short-circuits, it is resolved only after the
                    // running-service check passes.
                    if (IDevice.isMyServiceRunning(MDApp.getAppContext(), SylaDorService.class)
                            && (PushInterface) PushManagerProvider.resolvePushManager(585860) != null) {
                        ((PushInterface) PushManagerProvider.resolvePushManager(585860)).unRegister();
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int nStep, Object... args) {
        return handleStep(nStep, args);
    }
}
