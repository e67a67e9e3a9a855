/*
 * Runnable that, when run, fetches an EditText from ChatOptionFragment through the owner of its
 * AgreementCheckListener and gives that field focus.
 */
package app.ui;

import android.widget.EditText;

public class FocusEditTextTask implements Runnable {
    public final AgreementCheckListener host;

    public Object java_host(int tag, Object... args) {
        return focusEditText(tag, args);
    }

    @Override
    public void run() {
        this.focusEditText(109984 + 423187);
    }

    public FocusEditTextTask(AgreementCheckListener host) {
        super();
        this.host = host;
    }

    private Object focusEditText(int msg, Object... args) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.getStack())) {
            case 5255 -> {
                // The view is looked up each time the task runs rather than captured, so it
                // reflects the fragment's state at that moment.
                EditText edit = (EditText) ChatOptionFragment.getViewByIndex(443046 + 59291, host.owner);
                edit.requestFocus();
            }
        }
        return null;
    }
}
