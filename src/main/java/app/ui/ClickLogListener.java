/*
 * Records a dialog button press as a CxEventType.BUTTON_CLICK event through IMDLog.push_cxevent.
 * onClick passes the dialog and button index into the code-keyed handleDialogClick. The handled
 * case builds a label by shifting each code point of a literal, then pushes it with a name
 * obtained from ShiftDecoder.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

public class ClickLogListener implements DialogInterface.OnClickListener {
    private Object handleDialogClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                ((Integer) args[1]).intValue();
                MDLogConstants.CxEventType cxEventType = MDLogConstants.CxEventType.BUTTON_CLICK;
                // Shift key mixed from SeedGenerator.nextInt(). It is read once, before the loop.
                short key = (short) (SeedGenerator.nextInt() ^ 0xc6c);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphShifter shifter = GlyphShifter.of(codePoint);
                    // Each code point moves down by the key plus its index, through the
                    // GlyphShifter for its range, so equal characters at different positions shift
                    // by different amounts.
                    chars[length] = shifter.fromValue(shifter.toValue(codePoint) - (key + length));
                    length++;
                }
                String label = new String(chars, 0, length);
                // The event name comes from ShiftDecoder with a key mixed from
                // SlotStore.loadSeed32().
                IMDLog.push_cxevent(cxEventType, ShiftDecoder.decodeName("", (short) (SlotStore.loadSeed32() ^ 0x50e9)), label, "");
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        handleDialogClick(61832, dialogInterface, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleDialogClick(i, objArr);
    }
}
