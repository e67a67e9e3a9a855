/*
 * Runnable that forwards one push object to a bound service over Messenger IPC. run builds a
 * Message whose what field is the push type, sets the holder's reply messenger as replyTo, and
 * attaches the push object as a Parcelable in a Bundle. If the holder has a service messenger, the
 * message is sent and the type is logged at level 3. Otherwise it logs at level 4 and calls the
 * holder's dispatch, and the message is not sent.
 */
package app.ui;

import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;

public class PushMessageSender implements Runnable {
    public final MobiledeskServiceHolder client;
    public final EmmPushObject     pushObject;

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }

    @Override
    public void run() {
        handleEvent(114701);
    }

    public PushMessageSender(MobiledeskServiceHolder pushClient, EmmPushObject emmPushObject) {
        this.client = pushClient;
        this.pushObject = emmPushObject;
    }

    private Object handleEvent(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                {
                    // The decoded prefix is prepended to the push type in the success log below.
                    String decrypt = TextDecoder.restore("", (short) (SeedGenerator.nextInt() ^ 0x2307));
                    // Message.obtain reuses a message from the global pool; the target Handler is
                    // null and arg1 and arg2 are 0, because delivery goes through a Messenger.
                    Message obtain = Message.obtain(null, this.pushObject.getPushType(), 0, 0);
                    // replyTo lets the service answer on the holder's own messenger.
                    obtain.replyTo = this.client.replyMessenger;
                    Bundle bundle = new Bundle();
                    // the parcel key is kept in encoded form and decoded here
                    short seedA = (short) (MersenneRandom.nextInt() ^ 0x474c);
                    short seedB = (short) (MersenneRandom.nextInt() ^ 0x6159);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by (count * seedB ^ seedA); at count 0 that
                        // is just seedA.
                        decoded[count] = codec.fromCode(codec.toCode(codePoint) - (count * seedB ^ seedA));
                        count++;
                    }
                    bundle.putParcelable(new String(decoded, 0, count), this.pushObject);
                    obtain.setData(bundle);
                    // A null service messenger means the push is not queued or retried here; only
                    // the holder's dispatch is invoked.
                    if (this.client.serviceMessenger != null) {
                        try {
                            this.client.serviceMessenger.send(obtain);
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(decrypt).append(this.pushObject.getPushType()).toString(), 3);
                        } catch (RemoteException e) {
                            // A RemoteException from send skips the success log and is only
                            // printed.
                            e.printStackTrace();
                        }
                    } else {
                        IMDLog.push(MDApp.GLOBAL_TAG, CallApplet.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffc7aa)), 4);
                        this.client.dispatch(444224);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
