/*
 * Handles a restored Bundle that carries an EmmPushObject. restoreState hands the bundle to the
 * private dispatcher, which builds a key, reads the parcelable under it and acts only on push type
 * 52. For that type it logs the type and the message, then reports to Controller.currentTarget:
 * onFail with the priority when the priority is non-zero, onSuccess when it is zero. It then
 * clears the target and unregisters the Restorable that Controller provides from AppSettings. A
 * missing object or any other push type leaves that shared state untouched.
 */
package app.ui;

import android.os.Bundle;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;

public class PushMessageReceiver implements Restorable {
    @Override
    public Object dispatch(int type, Object... args) {
        return dispatchInternal(type, args);
    }

    @Override
    public void restoreState(Bundle b) {
        dispatchInternal(147976, b);
    }

    private Object dispatchInternal(int type, Object... args) {
        switch (type % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 6340: {
                Bundle b = (Bundle) args[0];
                // Each stream character is mapped by its Codec with its offset shifted back by
                // twice keyShift plus its index; keyLength counts the characters written.
                short keyShift = (short) (KeySeed.value() ^ 0x53df);
                int[] keyCodes = new int["".length()];
                CharStream2 keyStream = new CharStream2("");
                int keyLength = 0;
                while (keyStream.hasNext()) {
                    int c = keyStream.next();
                    Codec codec = Codec.codecFor(c);
                    keyCodes[keyLength] = codec.decode(codec.offsetOf(c) - (keyShift + keyShift + keyLength));
                    keyLength++;
                }
                // getParcelable gives null for an absent key, and the null check below covers that
                // case.
                EmmPushObject obj = (EmmPushObject) b.getParcelable(new String(keyCodes, 0, keyLength));

                if (obj != null && obj.getPushType() == 52) {
                    String tag = MDApp.GLOBAL_TAG;
                    // This loop uses the same character mapping, but each shift is the index times
                    // step, XORed with base.
                    short base = (short) (RandomSource2.nextInt2() ^ 0xffffd5d7);
                    short step = (short) (RandomSource2.nextInt2() ^ 0xffffad89);
                    int[] typeCodes = new int["".length()];
                    CharStream2 typeStream = new CharStream2("");
                    int typeLength = 0;
                    while (typeStream.hasNext()) {
                        int c = typeStream.next();
                        Codec codec = Codec.codecFor(c);
                        typeCodes[typeLength] = codec.decode(codec.offsetOf(c) - (typeLength * step ^ base));
                        typeLength++;
                    }
                    String typePrefix = new String(typeCodes, 0, typeLength);
                    IMDLog.push(tag, new StringBuilder(typePrefix).append(obj.getPushType()).toString(), 3);
                    String messageTag = MDApp.GLOBAL_TAG;
                    String messagePrefix = Messages.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffffe8f8));
                    IMDLog.push(messageTag, new StringBuilder(messagePrefix).append(obj.getMessage()).toString(), 3);

                    // A non-zero priority counts as failure and is passed on as the code; for
                    // example, priority 3 is logged at level 4 and then onFail(3) is called.
                    if (obj.getPriority() != 0) {
                        // Without a target, a failure is neither logged nor reported.
                        if (Controller.currentTarget != null) {
                            String failTag = MDApp.EMMPUSH_TAG;
                            String failPrefix = ReflectionStrings.decodeKeyed("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffc34a));
                            IMDLog.push(failTag, new StringBuilder(failPrefix).append(obj.getPriority()).toString(), 4);
                            Controller.currentTarget.onFail(obj.getPriority());
                        }
                    } else if (Controller.currentTarget != null) {
                        Controller.currentTarget.onSuccess();
                    }
                    // The target is cleared after either outcome, so a later push cannot reach the
                    // same target again.
                    Controller.currentTarget = null;
                    // provideStatic is called twice, and the unregister uses the second result.
                    if (((Restorable) Controller.provideStatic(309031)) != null) {
                        AppSettings.getInstance().unregisterCallback(((Restorable) Controller.provideStatic(309031)));
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

}
