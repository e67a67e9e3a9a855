package app.ui;

import android.view.View;

// Click on the minimized note button of a mail detail header: opens the note again.
public class NoteMinimizedClickListener implements View.OnClickListener {
    public final MailDetailFragment owner;

    public NoteMinimizedClickListener(MailDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.setNoteMinimized(false);
    }
}
