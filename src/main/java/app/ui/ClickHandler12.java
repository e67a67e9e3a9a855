/*
 * Handles a click on the approval process view in two steps. It first logs a button-click event,
 * with labels chosen by a Boolean read from the owner. It then either resets the password panel,
 * if it is visible, or hands the click back to the owner. onClick and dispatch both reach
 * handleClick, which picks its case from the flag reduced modulo a key-derived divisor. The
 * owner's state is read and changed only through its dispatch and dispatchStatic methods.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.view.PasswordInputView;

public class ClickHandler12 implements View.OnClickListener {
    public final ApprovalProcessView owner;

    public ClickHandler12(ApprovalProcessView owner) {
        this.owner = owner;
    }

    private Object handleClick(int flag, Object... args) {
        switch (flag % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3891:
                View view = (View) args[0];
                // The owner's static dispatcher must return a non-null Boolean here, since the
                // cast is unboxed directly in the condition.
                if (((Boolean) ApprovalProcessView.dispatchStatic(309224, owner))) {
                    String category = StringDecoder.decode("", (short) (SaltKey.get() ^ 0xfffff769),
                            (short) (SaltKey.get() ^ 0xffffe85a));
                    // The event text is built one code point at a time. Each value from the stream
                    // goes through its Codec, shifted by base plus its position plus the codec
                    // offset, minus offset. chars is sized to the input length, and count ends as
                    // the number of characters filled.
                    short base = (short) (ShiftKey.get() ^ 0x1e79);
                    short offset = (short) (ShiftKey.get() ^ 0x15f);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[count] = codec.decode(base + count + codec.offsetOf(ch) - offset);
                        count++;
                    }
                    IMDLog.push_cxevent(
                        MDLogConstants.CxEventType.BUTTON_CLICK,
                        category,
                        new String(chars, 0, count),
                        ""
                    );
                } else {
                    // This loop builds the text the same way as the other branch, but here offset
                    // is added instead of subtracted.
                    short base = (short) (ShiftKey.get() ^ 0x3c10);
                    short offset = (short) (ShiftKey.get() ^ 0x286b);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[count] = codec.decode(base + count + codec.offsetOf(ch) + offset);
                        count++;
                    }
                    IMDLog.push_cxevent(
                        MDLogConstants.CxEventType.BUTTON_CLICK,
                        new String(chars, 0, count),
                        TextDecoder.decode("", (short) (MaskKey.get() ^ 0xffffa952)),
                        ""
                    );
                }
                // the password panel is open: reset it, otherwise let the owner handle the click
                if (((LinearLayout) ApprovalProcessView.dispatchStatic(624693, owner)).getVisibility() == View.VISIBLE) {
                    ((PasswordInputView) ApprovalProcessView.dispatchStatic(405800, owner)).initialize();
                    // The steps run in this order: reinitialise the password view, dispatch -1 to
                    // the owner, then make the static call with false.
                    owner.dispatch(231957, -1);
                    ApprovalProcessView.dispatchStatic(51719, owner, false);
                } else {
                    // When the panel is not visible, the click is only forwarded to the owner's
                    // static handler and nothing is reset.
                    ApprovalProcessView.dispatchStatic(431563, owner);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        this.handleClick(184155, v);
    }

    public Object dispatch(int notNullNum, Object... parms) {
        return this.handleClick(notNullNum, parms);
    }
}
