package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

// Click on the AI summary panel of a mail detail header: opens the AI summary of the mail view.
public class SummaryPanelClickListener implements View.OnClickListener {
    public final MailDetailFragment owner;

    public SummaryPanelClickListener(MailDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof MailViewFragment2) {
            MailViewFragment2.dispatchStatic(612071, owner, R.string.ai_summary_style);
        }
    }
}
