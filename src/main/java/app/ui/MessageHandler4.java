/*
 * Handler bound to a given Looper that reacts to messages for a TasksController. handleMessage
 * passes the Message into dispatchLogic, whose handled branch reads an int from the message's data
 * Bundle under a decoded key. When that int is 0, the ProjectRequest's items are applied through
 * ServiceHub with false. Other selectors and non-zero values do nothing.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler4 extends Handler {
    public final TasksController _owner;
    public final ProjectRequest _context;
    public Object dispatch(int selector, Object... args) {
        return dispatchLogic(selector, args);
    }
    public MessageHandler4(TasksController owner, Looper looper, ProjectRequest context) {
        super(looper);
        this._owner = owner;
        this._context = context;
    }
    @Override
    public void handleMessage(Message msg) {
        dispatchLogic(405596, msg);
    }

    private Object dispatchLogic(int sel, Object... args) {
        switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) args[0];
                Bundle bundle = msg.getData();
                short nextInt = (short) (SaltSource.nextInt() ^ 0x17a5);
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    // The key is rebuilt character by character: each Codec offset is reduced by a
                    // ShiftTable.KEYS entry XOR the seed plus the position.
                    iArr[i] = codec.decode(codec.offsetOf(nextChar) - (ShiftTable.KEYS[i % ShiftTable.KEYS.length] ^ nextInt + i));
                    i++;
                }
                // Bundle.getInt returns 0 when the key is absent, so a message without this entry
                // also triggers the apply.
                if (bundle.getInt(new String(iArr, 0, i)) == 0) {
                    ServiceHub.getInstance().applyEntries(_context.getItems(), false);
                }
                return null;
            }
        }
        return null;
    }

}
