/*
 * Click callback that carries the list position. Its default dispatch ignores its arguments and
 * returns null.
 */
package app.ui;

import android.view.View;

public interface RecipientClickListener2 {
    void onClick(View view, int position);

    default Object dispatch(int code, Object... args) {
        return null;
    }
}
