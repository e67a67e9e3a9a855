package app.ui;

import android.view.View;

/** The snackbar's action button: runs the caller's listener, then closes the snackbar. */
public class DialogClickListener3 implements View.OnClickListener {
    public final KnoxSnackbar snackbar;
    public final View.OnClickListener listener;

    public DialogClickListener3(KnoxSnackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        snackbar.dismiss();
    }
}
