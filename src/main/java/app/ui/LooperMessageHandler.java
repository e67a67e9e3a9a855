/*
 * Processes messages for MailViewFragment2 on the Looper given to the constructor. handleMessage
 * hands the Message to handle. Handle returns early when the fragment has no activity, reads an
 * integer id from the message data under a decoded key, and then calls the fragment's static
 * dispatch according to msg.what.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class LooperMessageHandler extends Handler {

    public final MailViewFragment2 owner;

    public LooperMessageHandler(MailViewFragment2 owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // Routes an operation code to its handler.
    private Object handle(int code, Object... args) {
        switch ((code % (0x2d86ed1b ^ RuntimeState.initCachedValue()))) {
            case 2: {
                Message msg = (Message) args[0];
                // A fragment without an activity is not attached, so the message is dropped before
                // any data is read.
                if (owner.getActivity() == null) {
                    return null;
                }

                Bundle bndl = msg.getData();
                // Both seeds are the low 16 bits of RuntimeState.initCachedValue() XORed with
                // fixed masks.
                short seedA = (short) (RuntimeState.initCachedValue() ^ 0xffffbca8);
                short seedB = (short) (RuntimeState.initCachedValue() ^ 0xffff860a);
                int[] buf = new int["".length()];
                CharStream reader = new CharStream("");
                int idx = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int pos = codec.offsetOf(ch);
                    // + binds tighter than ^, so the table entry is XORed with the whole sum seedA
                    // + seedA + idx * seedB, and the codec offset is added afterwards.
                    buf[idx] = codec.decode((DecodeTable.table[idx % DecodeTable.table.length] ^ seedA + seedA + idx * seedB) + pos);
                    idx++;
                }
                // Bundle.getInt returns 0 when the key is absent.
                int UidValue = bndl.getInt(new String(buf, 0, idx));
                // Codes 148 and 149 share the id-based call, 159 passes the whole message, and 230
                // passes only the fragment; other what values are ignored.
                switch (msg.what) {
                    case 148:
                    case 149: {
                        MailViewFragment2.dispatchStatic(77710, owner, UidValue);
                        break;
                    }

                    case 159: {
                        MailViewFragment2.dispatchStatic(624941, owner, msg);
                        break;
                    }

                    case 230: {
                        MailViewFragment2.dispatchStatic(97023, owner);
                        break;
                    }

                }
                return null;
            }

            default:
                break;
        }
        return null;
    }

    @Override
    public void handleMessage(Message msg) {
        handle(547232, new Object[]{msg});
    }

}
