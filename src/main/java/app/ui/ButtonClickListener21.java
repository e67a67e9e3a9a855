/*
 * Handles a click on one row button in a BookmarkChatAdapter. The row position is fixed at
 * construction, so each listener serves a single row. On click it first asks the adapter to act on
 * that position. It then logs a button-click event with a detail string and a tag string, each
 * built character by character. Last, it makes a second static call on the adapter.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

public class ButtonClickListener21 implements View.OnClickListener {
    public final int position;

    public final BookmarkChatAdapter owner;

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override
    public void onClick(View view) {
        route(480303, view);
    }

    public ButtonClickListener21(BookmarkChatAdapter owner2, int i) {
        this.owner = owner2;
        this.position = i;
    }

    /**
     * The click case does not use the view; other ids return null.
     */
    private Object route(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) args[0];
                BookmarkChatAdapter.dispatchStatic(566587, this.owner, Integer.valueOf(this.position));
                MDLogConstants.CxEventType cxEventType = MDLogConstants.CxEventType.BUTTON_CLICK;
                short currentKey = (short) (RuntimeState.initCachedValue() ^ 0xffffaebf);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int currentOffset = 0;
                while (tagCursor.hasNext()) {
                    int tagFocus = tagCursor.next();
                    CharCodec codec = CharCodec.forChar(tagFocus);
                    // Each tag code drops by three times the key plus its index.
                    tagCodes[currentOffset] = codec.fromCode(codec.toCode(tagFocus) - (currentKey + currentKey + currentKey + currentOffset));
                    currentOffset++;
                }
                String tagValue = new String(tagCodes, 0, currentOffset);
                short currentKey2 = (short) (RandomSource2.nextInt2() ^ 0xffffe05d);
                short currentSeed = (short) (RandomSource2.nextInt2() ^ 0xffff80a4);
                int[] detailCodes = new int["".length()];
                StringCursor detailCursor = new StringCursor("");
                int currentOffset2 = 0;
                while (detailCursor.hasNext()) {
                    int currentValue = detailCursor.next();
                    CharCodec codec = CharCodec.forChar(currentValue);
                    // Since + binds tighter than ^, the amount subtracted is the table entry XOR
                    // (index times seed plus key).
                    detailCodes[currentOffset2] = codec.fromCode(codec.toCode(currentValue) - (DecodeTable.table[currentOffset2 % DecodeTable.table.length] ^ currentOffset2 * currentSeed + currentKey2));
                    currentOffset2++;
                }
                // The event is logged with the detail string, then the tag, then an empty extra
                // field.
                IMDLog.push_cxevent(cxEventType, new String(detailCodes, 0, currentOffset2), tagValue, "");
                BookmarkChatAdapter.dispatchStatic(270440, this.owner);
                return null;
            default:
                return null;
        }
    }
}
