package app.ui;

import android.view.View;

// The action button of the AI summary panel: shows the AI summary menu of the mail view.
public class SummaryActionClickListener implements View.OnClickListener {
    public final MailDetailFragment owner;

    public SummaryActionClickListener(MailDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof MailViewFragment) {
            ((MailViewFragment) owner).showAiSummaryMenu();
        }
    }
}
