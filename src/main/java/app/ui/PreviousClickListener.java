package app.ui;

import android.view.View;

// Moves the AI summary of a mail detail header one page back (MailDetailNextClickListener moves it on).
public class PreviousClickListener implements View.OnClickListener {
    public final MailDetailFragment owner;

    public PreviousClickListener(MailDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(83730);
    }
}
