/*
 * A text watcher that acts only in afterTextChanged, switching one image view between visible and
 * invisible; the other two callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

/** Shows the password dialog's show/hide image only while the password field holds text. */
public class PasswordViewWatcher implements TextWatcher {
    public final ImageView passwordView;

    public PasswordViewWatcher(ImageView passwordView) {
        this.passwordView = passwordView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The image view may be null when the watcher is built, and then text changes are ignored.
        if (passwordView != null) {
            // A null Editable also counts as empty, and INVISIBLE keeps the image's space in the
            // layout.
            passwordView.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
