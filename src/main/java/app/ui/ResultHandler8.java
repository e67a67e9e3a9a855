/*
 * A Handler bound to a given Looper that, for each message, checks a result code in the message's
 * bundle. When the fragment is still attached and the code is zero, it copies the mail operator's
 * request into the fragment's cache manager, runs a static refresh action, and fills the fragment
 * from the list given at construction.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public class ResultHandler8 extends Handler {

    /**
     * The list passed to the constructor is stored by reference and reused for every message.
     */
    public final ArrayList items;

    public final RecipientListFragment fragment;

    public ResultHandler8(RecipientListFragment recipientListFragment, Looper looper, ArrayList arrayList) {
        super(looper);
        this.fragment = recipientListFragment;
        this.items = arrayList;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void handleMessage(Message message) {
        handle(238208, message);
    }

    // On a zero result code, refreshes the fragment and fills it from the list.
    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) objArr[0];
                // Bundle.getInt returns 0 when the key is missing, so a message with no result
                // code is treated the same as a zero result.
                if (this.fragment.getActivity() != null && message.getData().getInt(KeyTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x563b))) == 0) {
                    MailSelectFragment mailSelectFragment = this.fragment;
                    // The cache manager is replaced before the refresh and fill steps, so those
                    // steps see the new request object.
                    mailSelectFragment.cacheManager = mailSelectFragment.mailOperator.request;
                    RecipientListFragment.staticDispatch(83978, this.fragment);
                    RecipientListFragment.populateFrom(this.fragment, this.items);
                }
                return null;
            default:
                return null;
        }
    }
}
