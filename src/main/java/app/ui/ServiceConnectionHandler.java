/*
 * Manages the client holder's link to the bound main service. On connect it logs, passes the
 * binder's interface to the holder, and wraps the binder in a Messenger. It then sends a message
 * of type 25 whose replyTo is the holder's reply messenger, marks the holder connected and sends
 * any queued messages. On disconnect it drops the messenger, clears the connected flag, logs, and
 * posts an ActionRunnable7 on the holder's handler 1500 ms later. Both callbacks reach route with
 * fixed codes.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.agent.service.IMDMainService;

import java.util.ArrayList;

public class ServiceConnectionHandler implements ServiceConnection {
    public final MobiledeskServiceHolder client;

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        route(107400, componentName, iBinder);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        route(68774, componentName);
    }

    private Object route(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4392: {
                IBinder binder = (IBinder) args[1];
                String tag = MDApp.GLOBAL_TAG;
                short key = (short) (SeedSource.seed() ^ 0x778c);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ count));
                    count++;
                }
                IMDLog.push(tag, new String(codePoints, 0, count), 3);
                // Stub.asInterface turns the raw binder into an IMDMainService before it is passed
                // to the holder's coded static call.
                IMDMainService service = (IMDMainService) MobiledeskServiceHolder.dispatchStatic(605183, this.client,
                        IMDMainService.Stub.asInterface(binder));
                // Must be set before the send below, which goes through this field.
                this.client.serviceMessenger = new Messenger(binder);
                // what is 25 and both arg values are 0; the bundle below carries an EmmPushObject
                // with the same push type 25.
                Message obtain = Message.obtain(null, 25, 0, 0);
                // replyTo gives the service the holder's reply messenger, so it can answer.
                obtain.replyTo = this.client.replyMessenger;
                EmmPushObject emmPushObject = new EmmPushObject();
                emmPushObject.setPushType(25);
                Bundle bundle = new Bundle();
                bundle.putParcelable(StringUnmasker.unmask("", (short) (OffsetSource.seed() ^ 0xfffff70e)), emmPushObject);
                obtain.setData(bundle);
                try {
                    this.client.serviceMessenger.send(obtain);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                this.client.connected = true;
                // The queue is drained while holding the list's own monitor, so code that adds to
                // it under the same lock cannot slip entries in between the send loop and clear().
                synchronized (MobiledeskServiceHolder.getPendingMessages(this.client)) {
                    for (Message pending : (ArrayList<Message>) MobiledeskServiceHolder.getPendingMessages(this.client)) {
                        pending.sendToTarget();
                    }
                    // Cleared after sending, so each queued Message is sent once; a Message
                    // already handed to its Handler must not be sent again.
                    MobiledeskServiceHolder.getPendingMessages(this.client).clear();
                }
                return null;
            }
            case 4394: {
                // Cleared first, so code running after this callback finds no live channel to the
                // service.
                this.client.serviceMessenger = null;
                this.client.connected = false;
                String tag2 = MDApp.GLOBAL_TAG;
                short key = (short) (SeedSource.seed() ^ 0x6c67);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (key + count));
                    count++;
                }
                IMDLog.push(tag2, new String(codePoints, 0, count), 3);
                ((PushMessageHandler3) MobiledeskServiceHolder.dispatchStatic(592309, this.client)).postDelayed(new ActionRunnable7(this), 1500);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    public ServiceConnectionHandler(MobiledeskServiceHolder client) {
        this.client = client;
    }
}
