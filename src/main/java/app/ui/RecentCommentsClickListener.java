package app.ui;

import android.view.View;

/**
 * The label under the approval comment: while the password input shows, it reads "comment edit" and a
 * click brings the comment input back in its place.
 */
public class RecentCommentsClickListener implements View.OnClickListener {
    public final ApprovalProcessView view;

    public RecentCommentsClickListener(ApprovalProcessView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.passwordLayout != null && view.passwordLayout.getVisibility() == View.VISIBLE) {
            view.passwordLayout.setVisibility(View.GONE);
            view.editLayout.setVisibility(View.VISIBLE);
            view.commentEdit.requestFocus();
        }
    }
}
