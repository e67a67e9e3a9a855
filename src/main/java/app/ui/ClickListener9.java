/*
 * Click listener that sends each click to the mail detail fragment's summary-loading display,
 * either directly from Android or through perform's code routing.
 */
package app.ui;

import android.view.View;

public class ClickListener9 implements View.OnClickListener {

     public final MailDetailFragment controller;

    public ClickListener9(MailDetailFragment dep) {
        controller = dep;
    }

    // Routes a numeric code to the matching member; other codes do nothing.
    public Object perform(int code, Object... args) {
        // Only a remainder of 3891 calls onClick, with args[0] cast to the view; any other
        // remainder returns null and does nothing.
        switch (code % (0x2d86ed1b ^ KeyTable.value())) {
            case 3891:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        controller.showSummaryLoading();
    }

}
