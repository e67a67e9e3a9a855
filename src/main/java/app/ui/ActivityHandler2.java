/*
 * Handler that refreshes a SupportFragment's menu when messages arrive. handleMessage passes each
 * Message to handleDialogMessage, which reads an int flag from the message's Bundle under a
 * decoded key and then acts by msg.what. For what 61 it either triggers a fragment action or
 * reloads the menu items. For what 66 it sets a fragment state, either from the flag or from
 * whether parsed feed items exist, and then reloads the items. Other what values change nothing.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.AppConfig;

import java.util.ArrayList;

public class ActivityHandler2 extends Handler {
    public final SupportFragment activity;

    public ActivityHandler2(SupportFragment bottomMenuFragment) {
        this.activity = bottomMenuFragment;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleDialogMessage(i, objArr);
    }

    @Override
    public void handleMessage(Message message) {
        handleDialogMessage(96572, message);
    }

    private Object handleDialogMessage(int m, Object... p) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) p[0];
                Bundle data = msg.getData();
                short seed = (short) (MersenneRandom.nextInt() ^ 0x65c8);
                short step = (short) (MersenneRandom.nextInt() ^ 0x2e0b);
                // decode the obfuscated string
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    int value = mapper.toCode(c);
                    // Each output character adds to the original code a table entry XORed with
                    // seed + seed + index * step. Java precedence applies the additions before the
                    // XOR, and index % TABLE.length wraps around the table for long strings.
                    codes[index] = mapper.fromCode((DecodeTable.TABLE[index % DecodeTable.TABLE.length] ^ seed + seed + index * step) + value);
                    index++;
                }
                int IS_EXTERNAL_AGENT = data.getInt(new String(codes, 0, index));
                switch (msg.what) {
                    case 61:
                        if (AppConfig.IS_EXTERNAL_APP) {
                            // When the app is built as external and the fragment's current string
                            // equals the decoded label, dispatch(547236) runs instead of the menu
                            // reload. The break leaves only the inner switch.
                            String current = (String) SupportFragment.dispatchStatic15(57950, this.activity);
                            if (DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 18731)).equals(current)) {
                                this.activity.dispatch(547236);
                                break;
                            }
                        }
                        this.activity.setItems(SupportFragment.getMenuState(this.activity));
                        break;
                    case 66:
                        // A nonzero flag passes false to dispatchStatic15(534363). With a zero
                        // flag, true is passed only if the parser's item list is non-null and
                        // non-empty; otherwise that call is skipped. Both branches reload the menu
                        // afterwards.
                        if (IS_EXTERNAL_AGENT != 0) {
                            SupportFragment.dispatchStatic15(534363, this.activity, false);
                            this.activity.setItems(SupportFragment.getMenuState(this.activity));
                            break;
                        } else {
                            ArrayList<ItemInfo3> items = ((FeedParser) SupportFragment.dispatchStatic15(624493, this.activity)).items;
                            if (items != null && items.size() > 0) {
                                SupportFragment.dispatchStatic15(534363, this.activity, true);
                            }
                            this.activity.setItems(SupportFragment.getMenuState(this.activity));
                            break;
                        }
                }
                return null;
        }
        return null;
    }
}
