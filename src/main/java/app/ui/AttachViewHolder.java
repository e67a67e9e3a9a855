/*
 * RecyclerView row holder for attachment summary rows that caches its count and total-size text
 * views once, in the constructor, and exposes them to other code through an id-keyed static
 * accessor.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class AttachViewHolder extends RecyclerView.ViewHolder {

    public TextView attachCount;
    public TextView attachSizeTotal;

    public static Object dispatch(int code, Object... args) {
        return getTextField(code, args);
    }

    public static Object getTextField(int methodId, Object... args) {
        // Remainder 44 yields the size view and 1 the count view of the holder passed in args[0];
        // any other id gives null.
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 44:
                return ((AttachViewHolder) args[0]).attachSizeTotal;
            case 1:
                return ((AttachViewHolder) args[0]).attachCount;
        }
        return null;
    }

    public AttachViewHolder(View itemView) {
        super(itemView);
        attachCount = itemView.findViewById(R.id.attach_count);
        attachSizeTotal = itemView.findViewById(R.id.attach_size_total);
    }
}
