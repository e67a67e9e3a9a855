/*
 * On click, logs a generated message and then opens the host fragment's approval dialog with the
 * current mail's subject and body and a generated label.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class SendClickListener3 implements View.OnClickListener {
    public final MailViewFragment host;

    public Object dispatch(int opcode, Object... params) {
        return sendData(opcode, params);
    }

    @Override
    public void onClick(View v) {
        sendData(383733, new Object[]{v});
    }

    public SendClickListener3(MailViewFragment fragment) {
        this.host = fragment;
    }


    private Object sendData(int opcode, Object... params) {
        // The case is chosen by the opcode modulo a runtime-computed value. Any result other than
        // 3891 does nothing.
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3891:
                View saveButton = (View) params[0];
                // Builds the log text by offsetting each code point by a SeedGenerator value plus
                // its position.
                short messageBase = (short) (SeedGenerator.nextInt() ^ 0x46a0);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    messageChars[messageLength] = codec.fromIndex(messageBase + messageLength + codec.toIndex(codePoint));
                    messageLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(messageChars, 0, messageLength), 3);
                // host.mMail must be set when the click arrives, because its fields are read
                // without a null check.
                String subject = this.host.mMail.subject;
                String body = this.host.mMail.body;
                // The label uses a different scheme: each code point is offset by the position
                // times a step, XORed with a base, with both step and base drawn from
                // SeedGenerator.
                short labelBase = (short) (SeedGenerator.nextInt() ^ 0x47c5);
                short labelStep = (short) (SeedGenerator.nextInt() ^ 0x6c11);
                int[] labelChars = new int["".length()];
                CodePointReader labelReader = new CodePointReader("");
                int labelLength = 0;
                while (labelReader.hasNext()) {
                    int codePoint = labelReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    labelChars[labelLength] = codec.fromIndex((labelLength * labelStep ^ labelBase) + codec.toIndex(codePoint));
                    labelLength++;
                }
                this.host.showApprovalDialog(subject, body, new String(labelChars, 0, labelLength));
                return null;
            default:
                return null;
        }
    }
}
