/*
 * View click listener whose onClick does nothing; it only stores the MailSignatureView passed in.
 */
package app.ui;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public final MailSignatureView owner;

    public NoOpClickListener(MailSignatureView owner) { this.owner = owner; }

    @Override
    public void onClick(View v) {
        // 아무 것도 하지 않음
    }
}
