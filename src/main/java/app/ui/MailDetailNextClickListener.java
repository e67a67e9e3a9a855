package app.ui;

import android.view.View;

// Moves the AI summary of a mail detail header one page on (PreviousClickListener moves it back).
public class MailDetailNextClickListener implements View.OnClickListener {
    public final MailDetailFragment owner;

    public MailDetailNextClickListener(MailDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ((AiSummaryController) AiSummaryController.dispatchStatic2(154591)).dispatch(103043);
    }
}
