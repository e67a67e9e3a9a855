/*
 * Reacts to focus changes on the approval view's comment field by making one dispatched call on
 * ApprovalProcessView with the fixed argument 3 and a count. The count is the comment text length
 * only when focus is gained and the owner's dispatched flag check returns true. In every other
 * case the count is zero.
 */
package app.ui;

import android.view.View;

public class ComposeFocusListener implements View.OnFocusChangeListener {
    public final ApprovalProcessView owner;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public ComposeFocusListener(ApprovalProcessView owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The cast and unboxing expect the dispatcher to return a non-null Boolean for this
            // id.
            if (!((Boolean) ApprovalProcessView.dispatchStatic(553869, owner))) {
                ApprovalProcessView.dispatchStatic(
                        386496,
                        owner,
                        3,
                        0
                );
            } else {
                ApprovalProcessView.dispatchStatic(
                        386496,
                        owner,
                        3,
                        owner.commentEdit.getText().length()
                );
            }
        } else {
            // Losing focus always reports zero, whatever text the field still contains.
            ApprovalProcessView.dispatchStatic(
                    386496,
                    owner,
                    3,
                    0
            );
        }
    }

    // Routes a numeric request id to the matching member.
    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeKey.value())) {
            case 4071:
                onFocusChange((View) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }
}
