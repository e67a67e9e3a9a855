/*
 * Handles a tap by writing a log entry under the app's global tag, then asking the
 * MailViewFragment to show its approval dialog for the current mail. Both the log message and the
 * dialog's third argument are rebuilt from fixed strings by shifting their code points.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class SubmitClickListener2 implements View.OnClickListener {
    public final MailViewFragment controller;

    public SubmitClickListener2(MailViewFragment controller){
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        String tag = MDApp.GLOBAL_TAG;
        short base = (short) (ShiftSource.get() ^ 0x1335);
        short offset = (short) (ShiftSource.get() ^ 0x7381);
        int[] messageCodes = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNext()) {
            int codePoint = messageIterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code point's index is shifted up by base, offset and its position.
            messageCodes[messageLength] = mapper.fromIndex(base + messageLength + mapper.toIndex(codePoint) + offset);
            messageLength++;
        }
        IMDLog.push(tag, new String(messageCodes, 0, messageLength), 3);

        // Subtitle and raw JSON are read from controller.mMail at tap time, so mMail must be set
        // before the click.
        String subtitle = controller.mMail.subtitleEmptyChanged;
        String rawJson = controller.mMail.rawJson;
        short key = (short) (SaltSource.get() ^ 0x7115);
        int[] argumentCodes = new int["".length()];
        CodePointIterator argumentIterator = new CodePointIterator("");
        int argumentLength = 0;
        while (argumentIterator.hasNext()) {
            int codePoint = argumentIterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            // Here the shift is downward, by the key XORed with the position.
            argumentCodes[argumentLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ argumentLength));
            argumentLength++;
        }

            controller.showApprovalDialog(subtitle, rawJson,
                new String(argumentCodes, 0, argumentLength));

    }
}
