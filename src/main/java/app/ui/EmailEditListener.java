/*
 * Handles Enter in an ApprovalRouteRow input. It removes a fixed substring from the typed text and
 * checks the result against Android's email address pattern. On a match it writes the cleaned text
 * back and asks the row's RecipientListManager about the address. Depending on that boolean
 * answer, it passes either the address or a new ContentModel to ApprovalRouteRow. onEditorAction
 * and dispatch both go through handleAction.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.widget.TextView;

import java.util.regex.Pattern;

public class EmailEditListener implements TextView.OnEditorActionListener {
    public final ApprovalRouteRow host;

    public EmailEditListener(ApprovalRouteRow host) {
        this.host = host;
    }

    public Object dispatch(int what, Object... args) {
        return handleAction(what, args);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        return (Boolean) handleAction(493315, v, actionId, keyEvent);
    }

    private Object handleAction(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4027:
                TextView view = (TextView) args[0];
                int actionId = (Integer) args[1];
                KeyEvent keyEvent = (KeyEvent) args[2];
                // IME actions delivered without a KeyEvent are ignored. Of key events, only the
                // down action (0) of Enter is handled, so the matching key-up does not submit the
                // address a second time.
                if (keyEvent != null) {
                    if (0 == keyEvent.getAction() && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()) {
                        // The text is read from host.inputText, not from the view passed in, while
                        // the cleaned text is written to that view.
                        String emailId = host.inputText.getText().toString();

                        if (!TextUtils.isEmpty(emailId)) {
                            Pattern mailPattern = Patterns.EMAIL_ADDRESS;
                            String targetStr = CryptoUtils.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0x5A09), (short) (MersenneRandom.nextInt() ^ 0x66FF));
                            String replacement = "";

                            // The removal is done once for the check and again for the stored
                            // value. Text that matches the pattern only before the removal is
                            // rejected.
                            if (mailPattern.matcher(emailId.replace(targetStr, replacement)).matches()) {
                                String sanitizedId = emailId.replace(targetStr, replacement);
                                view.setText(sanitizedId);

                                ContentModel row = new ContentModel();
                                row.email = sanitizedId;

                                RecipientListManager container = (RecipientListManager) ApprovalRouteRow.dispatchStatic(96591, host);

                                if ((Boolean) container.dispatch(502177, row.email)) {
                                    ApprovalRouteRow.dispatchStatic(360566,host,row.email);
                                } else {
                                    ApprovalRouteRow.dispatchStatic(
                                            309058,
                                            host,
                                            row
                                    );
                                }

                            }
                        }
                    }
                }

                // Returning false leaves the event unconsumed, so the editor's default Enter
                // handling still runs.
                return false;
        }

        return null;
    }
}
