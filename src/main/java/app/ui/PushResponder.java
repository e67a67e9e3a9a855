/*
 * Forwards a received push callback to the EMM push service's messenger. onReceived passes its int
 * and String to sendResponse, which logs a built message first. When EmmPushService.messenger is
 * set, it wraps the int as priority in an EmmPushObject inside a Bundle and sends it as a Message.
 * With no messenger, the callback only logs.
 */
package app.ui;

import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.IKPResponse;

public class PushResponder implements IKPResponse {
    /**
     * Service passed at construction; the send itself goes through the static
     * EmmPushService.messenger.
     */
    public final EmmPushService service;

    private Object sendResponse(final int n, final Object... array) {
        // The selector is reduced modulo a runtime-derived divisor; selectors that match no case
        // do nothing and return null.
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4316: {
                final int intValue = (Integer) array[0];
                final String s = (String) array[1];
                final String string2 = MDApp.GLOBAL_TAG;
                final short n2 = (short) (SeedGenerator.nextInt() ^ 0x7a04);
                final int[] array2 = new int["".length()];
                final CodePointStream codePointStream = new CodePointStream("");
                int i = 0;
                while (codePointStream.hasNext()) {
                    final int nextId = codePointStream.nextId();
                    final CodeTable codePointAt = CodeTable.forId(nextId);
                    final int index = codePointAt.indexOfSymbol(nextId);
                    array2[i] = codePointAt.getSymbol((StringEncrypter.sch_[i % StringEncrypter.sch_.length] ^ n2 + n2 + i) + index);
                    ++i;
                }
                // Logged at level 3 under the app's global tag before any send is tried.
                IMDLog.push(string2, new String(array2, 0, i), 3);
                // Without a messenger, the response is dropped after logging.
                if (EmmPushService.messenger != null) {
                    // The same code, 52, is used as the Message what and as the push type; arg1
                    // and arg2 are 0.
                    final Message obtain = Message.obtain(null, 52, 0, 0);
                    final Bundle data = new Bundle();
                    final EmmPushObject emmPushObject = new EmmPushObject();
                    emmPushObject.setPushType(52);
                    // The received int becomes the push object's priority.
                    emmPushObject.setPriority(intValue);
                    final short n4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb8fd);
                    final int[] array3 = new int["".length()];
                    final CodePointStream codePointStream2 = new CodePointStream("");
                    int n5 = 0;
                    while (codePointStream2.hasNext()) {
                        final int nextId2 = codePointStream2.nextId();
                        final CodeTable codePointAt2 = CodeTable.forId(nextId2);
                        array3[n5] = codePointAt2.getSymbol(n4 + n5 + codePointAt2.indexOfSymbol(nextId2));
                        ++n5;
                    }
                    // The object travels as a Parcelable under a key built at run time, so the
                    // receiver must read it with the same key.
                    data.putParcelable(new String(array3, 0, n5), emmPushObject);
                    obtain.setData(data);
                    try {
                        // Send failures are printed and swallowed, so they do not reach the caller
                        // of onReceived.
                        EmmPushService.messenger.send(obtain);
                    }
                    catch (RemoteException ex) {
                        ex.printStackTrace();
                    }
                    catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.sendResponse(n, array);
    }

    @Override
    public void onReceived(final int n, final String s) {
        // Passes the received int and String in that order, matching how sendResponse reads them.
        this.sendResponse(641678, n, s);
    }

    public PushResponder(final EmmPushService service) {
        this.service = service;
    }
}
