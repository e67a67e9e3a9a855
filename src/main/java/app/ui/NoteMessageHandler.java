/*
 * Handler for an IndividualHomeFragment: on a message with what 37 and a zero result code in its
 * data, it maps the fragment's selected content items by item key and passes the map to the
 * fragment's data helper, then refreshes it. Messages arriving while the fragment has no activity
 * or is not visible are dropped.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

public class NoteMessageHandler extends Handler {
    public final IndividualHomeFragment owner;

    public Object dispatch(int i, Object... args) {
        return handleInternal(i, args);
    }

    @Override
    public void handleMessage(Message message) {
        handleInternal(77258, message);
    }

    public NoteMessageHandler(IndividualHomeFragment owner) {
        this.owner = owner;
    }

    private Object handleInternal(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) args[0];
                // Ignoring messages when the fragment is detached or hidden keeps a late message
                // from touching a torn-down screen.
                if (owner.getActivity() != null && owner.isVisible()) {
                    Bundle data = message.getData();
                    // getInt returns 0 when the key is absent, which the check below treats the
                    // same as a zero result.
                    int result = data.getInt(ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xffff9e51), (short) (RuntimeState.initCachedValue() ^ 0xffffef10)));
                    if (message.what == 37 && owner.selectionState != null && result == 0) {
                        HashMap<String, ContentModel> items = new HashMap<>();
                        // Items sharing a key collapse to the last one in list order.
                        for (int i2 = 0; i2 < owner.selectionState.items.size(); i2++) {
                            ContentModel item = (ContentModel) owner.selectionState.items.get(i2);
                            items.put(item.itemKey, item);
                        }
                        // An empty selection leaves the helper's data and display untouched.
                        if (items.size() > 0) {
                            owner.dataHelper.updateItems(items);
                            owner.dataHelper.notifyDataSetChanged();
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
