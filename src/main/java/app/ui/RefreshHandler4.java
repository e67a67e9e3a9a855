/*
 * Reloads a mail filter list when a refresh message arrives: it checks that the fragment is
 * attached and its EntryBuilder exists, then copies the builder's children into the fragment and
 * pushes that list to the adapter. The no-argument Handler constructor ties delivery to the
 * constructing thread's Looper.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public class RefreshHandler4 extends Handler {
    public final MailFilterFragment listFragment;
    public final FilterListAdapter6 listAdapter;

    public RefreshHandler4(MailFilterFragment f, FilterListAdapter6 a) {
        super();
        this.listFragment = f;
        this.listAdapter = a;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchInternal(366968, msg);
    }

    private Object dispatchInternal(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message)args[0];
                // Message code 7 is the only one acted on; a detached fragment or a missing
                // builder skips the refresh.
                if (msg.what == 7 && this.listFragment.getActivity() != null && (EntryBuilder)MailFilterFragment.dispatchStatic(58181, this.listFragment) != null) {
                    // Bundle.getInt yields 0 when the key is absent, so a message without this
                    // entry counts as success.
                    int code = msg.getData().getInt(SystemCheckUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffb3d3), (short) (RuntimeState.initCachedValue() ^ 0xffffee61)));
                    if (code == 0) {
                        // clone makes a shallow copy: the fragment gets its own list, but the
                        // entries are shared with the builder.
                        MailFilterFragment.setFilterItems(this.listFragment, (ArrayList)((EntryBuilder)MailFilterFragment.dispatchStatic(58181, this.listFragment)).children.clone());
                        this.listAdapter.setItems(MailFilterFragment.getFilterItems(this.listFragment));
                        this.listAdapter.notifyDataSetChanged();
                    }
                }
                return null;
        }
        return null;
    }
}
