/*
 * Click listener for a MailViewFragment: a click logs a message under the global tag, then opens
 * the approval dialog for the fragment's current mail. onClick and dispatch both go to handle,
 * which picks a case from the remainder of the id against a divisor computed at runtime. Ids that
 * match no case do nothing and return null.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ButtonClickListener5 implements View.OnClickListener {
    public final MailViewFragment host;

    public ButtonClickListener5(MailViewFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View vs) {
        // The fixed id reaches the approval case only if its remainder against the runtime divisor
        // is 3891.
        handle(538245, vs);
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }

    private Object handle(int methodId, Object... args) {
        // The divisor is computed from RuntimeState.initCachedValue() on every call, so the case
        // an id reaches depends on that value.
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View vs = (View) args[0];
                String tag = MDApp.GLOBAL_TAG;
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffbd89);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                // Builds the log text one code point at a time: each char goes through the Codec
                // chosen for it, shifted by key XOR its position.
                while (stream.hasNext()) {
                    int nextChar = stream.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    codes[count] = codec.decode((key ^ count) + codec.offsetOf(nextChar));
                    count++;
                }
                IMDLog.push(tag, new String(codes, 0, count), 3);
                MailViewFragment mailViewFragment = this.host;
                // Passes the mail id, the folder id as a string and a third text; host and
                // host.mMail must be non-null here or this throws.
                mailViewFragment.showApprovalDialog(mailViewFragment.mMail.mailId, String.valueOf(this.host.mMail.folderId), DecodeTable.decodeString("", (short) (SizeProbe.probeIntSize() ^ 0xffffb063)));
                return null;
            }
            default:
                return null;
        }
    }
}
