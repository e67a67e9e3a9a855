/*
 * Supplies an indeterminate progress dialog that the user cannot cancel, showing the address-book
 * loading string. onCreateDialog and dispatch share one switch keyed by a code reduced modulo a
 * divisor computed at runtime. Codes that match no case go to the superclass dispatch, and a
 * static factory case creates new instances.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.lansabex.mms.ui.R;

public class LoadingDialogFragment extends EmbeddedDialogFragment {
   @Override
   public Object dispatch(int op, Object... args) {
      return this.dispatchDialog(op, args);
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // The cast assumes the code selects the dialog branch, which returns a ProgressDialog.
      return (Dialog)this.dispatchDialog(566552, savedInstanceState);
   }

   public static Object dispatchFactory(int op, Object... args) {
      switch(op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 172:
         return new LoadingDialogFragment();
      default:
         return null;
      }
   }

   private Object dispatchDialog(final int op, final Object... args) {
        Object result;
        int code = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch(code) {
            case 8: {
                Bundle savedInstanceState = (Bundle) args[0];
                // The fragment must be attached, because getActivity() supplies the dialog's
                // context.
                ProgressDialog dialog = new ProgressDialog(this.getActivity());
                dialog.setIndeterminate(true);
                // Both cancel settings are off, so neither back nor a touch outside dismisses the
                // dialog.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setMessage(this.getString(R.string.mail_addressbook_loading));
                result = dialog;
                break;
            }
            default: {
                // Passes the reduced code, not the original op, to the superclass.
                result = super.dispatch(code, args);
                break;
            }
        }

        return result;
    }
}
