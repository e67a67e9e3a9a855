/*
 * Handler on the supplied looper that reacts to messages for a mailbox fragment. handleMessage
 * forwards the message to handleEvent, which branches on the code's remainder by a divisor
 * computed at run time. Its one branch reads an int from the message data and, when it is zero,
 * passes the fragment's config loader to the sync manager.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler27 extends Handler {

    public final MailboxFragment fragment;

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    @Override
    public void handleMessage(Message message) {
        handleEvent(186704, message);
    }

    public MessageHandler27(MailboxFragment mailboxFragment, Looper looper) {
        super(looper);
        this.fragment = mailboxFragment;
    }

    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ Instance.getCachedValue())) {
            case 2:
                Bundle data = ((Message) objArr[0]).getData();
                short key = (short) (MDDataLogic.probeIntSize() ^ 0xffffccb1);
                int[] decoded = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;

                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    decoded[length] = codec.decode(key + length + codec.offsetOf(ch));
                    length++;
                }

                // Bundle.getInt returns 0 for a missing key, so a message without this entry also
                // triggers the sync call.
                if (data.getInt(new String(decoded, 0, length)) == 0) {
                    SyncManager.getInstance().dispatch(431363, (ConfigLoader) MailboxFragment.dispatchStatic(553683, this.fragment));
                    return null;
                } else {
                    return null;
                }
            default:
                return null;
        }
    }
}
