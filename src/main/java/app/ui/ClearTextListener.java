/*
 * Each click clears the EditText that RegisterAccountActivity.findResolvView3 returns for the held
 * screen; any other view type fails the cast.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public class ClearTextListener implements View.OnClickListener {

    public final RegisterAccountActivity screen;

    public ClearTextListener(RegisterAccountActivity registerAccountActivity) {
        screen = registerAccountActivity;
    }

    @Override
    public void onClick(View v) {
        ((EditText) RegisterAccountActivity.findResolvView3(screen)).setText("");
    }
}
