/*
 * Handles result messages for the lookup fragment. For message code 7 with result 0, it copies
 * loaded entry data into the fragment's items, collects the entries and resets the loading views.
 * Any nonzero result sets display state 4.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;

public class MessageHandler14 extends Handler {
    public final LookupFragment4 fragment;

    public MessageHandler14(LookupFragment4 fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 2:
                handleMessage((Message) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive after the fragment is detached or hidden are dropped, so no views
        // are touched once it has left the screen.
        if (fragment.getActivity() == null || !fragment.isVisible())
            return;

        Bundle buddle = msg.getData();
        // Bundle.getInt returns 0 when the key is absent, so a message without a result is handled
        // as success.
        int result = buddle.getInt(PairedKeyDecoder.decode("", (short) (BundleKeySeed.value() ^ 0xffffa90f),
                (short) (BundleKeySeed.value() ^ 0xffff88b8)));

        switch (msg.what) {
            case 7:
                if(null == (EntryBuilder) LookupFragment4.dispatchStatic9(6681, fragment))
                    break;
                if (result == 0) {
                    // allItems is read at the same index as the children, so it must hold at least
                    // as many entries as there are children or get(i) throws.
                    ArrayList<ContentModel> details = ((EntryBuilder) LookupFragment4.dispatchStatic9(6681, fragment)).children;
                    for (int i = 0; i < details.size(); i++) {
                        if(null != details.get(i) && null != fragment.allItems.get(i)) {
                            fragment.allItems.get(i).key = details.get(i).keyText;
                            // A matched item takes the entry's key and has its status set to 3000.
                            fragment.allItems.get(i).status = 3000;

                            // An item's path is filled from the entry only when it has none, so an
                            // existing path is kept.
                            if (TextUtils.isEmpty(fragment.allItems.get(i).path)) {
                                fragment.allItems.get(i).path = details.get(i).pathText;
                            }
                            details.get(i).hasFlag = fragment.allItems.get(i).group;
                        }
                        // Every entry is added, including null ones and entries whose item was
                        // null.
                        fragment.filteredDetails.add(details.get(i));
                    }
                    // Both calls run in this order after the merge.
                    fragment.showLoading();
                    fragment.hideLoading3();

                } else {
                    fragment.setDisplayState(4);
                }
                break;
            default:
                break;
        }
    }
}
