/*
 * Removes its target address from the MailStore singleton when clicked, then signals the owning
 * adapter through its dispatch method.
 */
package app.ui;

import android.view.View;

public class BoardClickListener implements View.OnClickListener {
    public final EmployeeSearchHistoryAdapter controller;
    public final String target;

    public BoardClickListener(EmployeeSearchHistoryAdapter caller, String value) {
        controller = caller;
        target = value;
    }

    @Override
    public void onClick(View v) {
        handle(319353, v);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                ((MailStore) MailStore.getInstance(515111)).removeAddress(target);
                controller.dispatch(341253 );
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
