/*
 * Click handler for QuickReplyFragment's clear button: it logs a button-click event, then
 * refreshes the fragment and empties its response editor.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

public class ClearButtonListener implements View.OnClickListener {
    public final QuickReplyFragment owner;

    public ClearButtonListener(QuickReplyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The mask is recomputed from DispatchSeed on every click rather than stored.
        short mask = (short) (DispatchSeed.value() ^ 0xffff90cf);
        // decode the event label
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Glyph glyph = Glyph.of(codePoint);
            // Each code point moves back by three times the mask plus its position. For example,
            // with mask 2 the character at position 1 drops by 7 within its glyph's index range.
            codes[count] = glyph.fromIndex(glyph.toIndex(codePoint) - (mask + mask + mask + count));
            count++;
        }
        // The decoded text goes in the third argument of the event, while the second argument
        // stays empty.
        IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, "", new String(codes, 0, count), "");

        owner.refresh();
        owner.responseEditor.setText("");
    }
}
