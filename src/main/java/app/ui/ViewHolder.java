/*
 * Holds the delete button and text view of one spam list row together with the adapter that
 * created it; the fields are assigned by callers after construction.
 */
package app.ui;

import android.widget.ImageButton;
import android.widget.TextView;

public class ViewHolder {

    public final SpamListAdapter presenter;

    public ImageButton delete;

    public TextView text;

    public ViewHolder(SpamListAdapter presenter) {
        this.presenter = presenter;
    }

    /**
     * The tag argument is ignored; this behaves the same as the one-argument constructor.
     */
    public ViewHolder(SpamListAdapter presenter, Object tag) {
        this(presenter);
    }

}
