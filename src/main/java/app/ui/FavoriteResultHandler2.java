/*
 * Handles the reply to a favorite request for a ScheduleListFragment2. Only message 430 is acted
 * on. The fragment's favorites are reset, and a result code is read from the message bundle under
 * a decoded key. On code 0, the first returned favorite item, if there is one, is added to the
 * fragment's list and code 77432 with true is sent. Every 430 message ends with the fragment's
 * dispatch code 437785, whatever the result.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.data.schedule.JFavoriteItem;

public class FavoriteResultHandler2 extends Handler {
    public final ScheduleListFragment2 owner;
    public FavoriteResultHandler2(ScheduleListFragment2 owner) { this.owner = owner; }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                handleMessage((Message) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if ( msg.what == 430 ) {
            owner.resetFavorites();

            Bundle data = msg.getData();
            // Decodes the bundle key of the result code.
            short key = (short) (MaskValue.get() ^ 0x6f37);
            // Each character is lowered by a table entry XORed with index times step plus key; the
            // table index wraps through modulo its length.
            short step = (short) (MaskValue.get() ^ 0x6de2);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[length] = codec.fromValue(codec.toValue(codePoint)
                        - (DecodeTable.keys[length % DecodeTable.keys.length] ^ length * step + key));
                length++;
            }
            // Bundle.getInt returns 0 when the key is missing, so a missing result is handled the
            // same way as success.
            int resultCode = data.getInt(new String(codePoints, 0, length));

            if (resultCode == 0) {
                // Only the first item of the payload is kept; any further items are ignored.
                if ( ((ScheduleItemsPayload) ScheduleListFragment2.invokeStatic(199753, owner)).favoriteItems.size() > 0) {
                    JFavoriteItem addFavoriteItem = ((ScheduleItemsPayload) ScheduleListFragment2.invokeStatic(199753, owner)).favoriteItems.get(0);
                    ScheduleListFragment2.getFavoriteItems(owner).add(addFavoriteItem);
                    ScheduleListFragment2.invokeStatic(77432, owner, true);
                }
            }

            owner.dispatch(437785);
        }
    }
}
