/*
 * Runnable that routes through dispatch to a setup step. That step disables a text view obtained
 * from the container fragment and attaches a search watcher that holds this runnable. It then
 * focuses the input field and asks the helper fragment to show the keyboard for it. All four
 * collaborators are fixed at construction.
 */
package app.ui;

import android.widget.EditText;
import android.widget.TextView;

public class DelayedFocusRunnable implements Runnable {
    public final MessageBottomSheetFragment container;
    public final EditText inputField;
    public final IndividualHomeFragment inputHelper;
    public final UiActionDispatcher presenter;

    public DelayedFocusRunnable(UiActionDispatcher uiPresenter, MessageBottomSheetFragment containerFragment, EditText field, IndividualHomeFragment helper) {
        this.presenter = uiPresenter;
        this.container = containerFragment;
        this.inputField = field;
        this.inputHelper = helper;
    }

    @Override
    public void run() {
        dispatch(507419);
    }

    private void setupInput() {
        // The container's dispatch result is cast to TextView, so that operation must return one
        // or this line throws ClassCastException.
        TextView searchIcon = (TextView) this.container.dispatch(96742, -1);
        searchIcon.setEnabled(false);
        this.inputField.addTextChangedListener(new SearchInputWatcher(this));
        // Focus is requested before the helper is asked to show the keyboard for the field.
        this.inputField.requestFocus();
        this.inputHelper.focusAndShowKeyboard(this.inputField);
    }

    /**
     * Every branch returns null.
     */
    public Object dispatch(int __op, Object... __args) {
        // Operation codes are reduced by a runtime modulus before matching.
        switch (__op % (0x2d86ed1b ^ RandomSource3.nextInt3())) {
            case 5255:
                setupInput();
                return null;
            default:
                return null;
        }
    }
}
