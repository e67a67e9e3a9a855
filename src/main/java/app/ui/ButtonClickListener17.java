/*
 * Click handler for a BookmarkPersonAdapter row that logs a button-click event. The logging sits
 * between two static dispatches on the adapter, and both receive the row's index. At click time a
 * code-point loop builds the event name, and a separate decoder keyed by MaskSource builds the
 * label.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

public class ButtonClickListener17 implements View.OnClickListener {
    public final BookmarkPersonAdapter owner;
    /**
     * Row position fixed when the listener is created and passed unchanged to both dispatch calls.
     */
    public final int index;

    public ButtonClickListener17(BookmarkPersonAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        BookmarkPersonAdapter.dispatchAccess(309069, owner, index);
        String label = SingleKeyDecoder.decode("", (short) (MaskSource.value() ^ 0xffffa44c));
        short first = (short) (MaskSource.value() ^ 0xffffd946);
        short step = (short) (MaskSource.value() ^ 0xffffd1b4);
        // decode the event name
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Glyph glyph = Glyph.of(codePoint);
            // Each code point moves back by a key-table entry XORed with count*step+first, and the
            // modulo on the table index lets input of any length wrap around the table.
            codes[count] = glyph.fromIndex(glyph.toIndex(codePoint) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ (count * step + first)));
            count++;
        }
        IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, new String(codes, 0, count), label, "");
        BookmarkPersonAdapter.dispatchAccess(437830, owner, index);
    }
}
