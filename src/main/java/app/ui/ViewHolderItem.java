/*
 * Holds the title and arrow views of a list row. pickView returns one of them according to the
 * remainder of a selector code, and returns null for any other remainder.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.core.R;

public class ViewHolderItem extends RecyclerView.ViewHolder {
    public final ImageView arrowView;
    public final TextView titleView;

    /**
     * The first argument must be a ViewHolderItem. Remainder 1 yields the arrow, 44 the title, and
     * any other remainder null.
     */
    public static Object pickView(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((ViewHolderItem) objArr[0]).arrowView;
            case 44:
                return ((ViewHolderItem) objArr[0]).titleView;
            default:
                return null;
        }
    }

    public ViewHolderItem(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.title);
        // The arrow id is read from a different R class than the title id.
        this.arrowView = (ImageView) view.findViewById(com.lansabex.mms.ui.R.id.arrow);
    }
}
