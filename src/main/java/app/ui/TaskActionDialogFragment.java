/*
 * Builds a confirmation dialog for a task action. The actionType given at construction picks the
 * title and message: 1 for accept, 2 for undecide, 3 for reject and 4 for delete. Every dialog
 * gets OK and Cancel buttons whose listeners receive this fragment, and the handler is stored for
 * their use. A selector that does not reduce to 8 falls through to the parent's dispatch instead
 * of returning null.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

import com.lansabex.mms.ui.R;

public class TaskActionDialogFragment
extends EmbeddedDialogFragment {
    public int actionType;
    public Handler handler;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return (Dialog)this.buildDialog(437792, bundle);
    }

    public TaskActionDialogFragment(int n, Handler handler) {
        this.actionType = n;
        this.handler = handler;
    }

    private Object buildDialog(int n, Object ... objectArray) {
        switch (n %= RuntimeState.initCachedValue() ^ 0x2D86ED1B) {
            case 8: {
                // The parent's onCreateDialog runs first for its setup; the dialog returned is the
                // one built here.
                super.onCreateDialog((Bundle)objectArray[0]);
                AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
                int type = this.actionType;
                // A type outside 1 to 4 leaves the dialog without a title or message, but both
                // buttons are still added.
                if (type == 1) {
                    builder.setTitle(R.string.task_accept_title);
                    builder.setMessage(R.string.task_accept_popup);
                } else if (type == 2) {
                    builder.setTitle(R.string.task_undecide_title);
                    builder.setMessage(R.string.task_undecide_popup);
                } else if (type == 3) {
                    builder.setTitle(R.string.task_reject_title);
                    builder.setMessage(R.string.task_reject_popup);
                } else if (type == 4) {
                    builder.setTitle(R.string.task_delete_title);
                    builder.setMessage(R.string.task_delete_popup);
                }
                builder.setPositiveButton(R.string.btn_ok, new DismissClickListener15(this));
                builder.setNegativeButton(R.string.cancel, new DialogClickWrapper(this));
                return builder.create();
            }
        }
        // Unmatched selectors go to EmbeddedDialogFragment.dispatch, so this class extends the
        // parent's actions rather than replacing them.
        return super.dispatch(n, objectArray);
    }

    public static Object createInstance(int n, Object ... objectArray) {
        switch (n %= RuntimeState.initCachedValue() ^ 0x2D86ED1B) {
            case 172: {
                // Unboxing the Integer throws if the first argument is null.
                n = (Integer)objectArray[0];
                Handler handler = (Handler)objectArray[1];
                return new TaskActionDialogFragment(n, handler);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        // Because this override goes to buildDialog, calls on the parent type reach this
        // fragment's dialog action first.
        return this.buildDialog(n, objectArray);
    }
}
