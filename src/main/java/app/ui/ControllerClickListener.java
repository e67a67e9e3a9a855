/*
 * Passes each click, with the clicked view, to CommentActivity.toggleMonthNavigation for the
 * activity given at construction.
 */
package app.ui;

import android.view.View;

public final class ControllerClickListener implements View.OnClickListener {
    public final CommentActivity controller;


    public ControllerClickListener(CommentActivity commentActivity) {
        controller = commentActivity;
    }

    @Override
    public final void onClick(View view) {
        CommentActivity.toggleMonthNavigation(controller, view);
    }
}
