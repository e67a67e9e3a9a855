/*
 * Holds the views of one attachment row so an adapter can bind them without searching again. The
 * constructor finds each view once by id, taking time and content ids from the shared core R and
 * the rest from this module's R. dispatchViewAccess returns one of the six fields for a numeric
 * op.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class AttachmentViewHolder2 extends RecyclerView.ViewHolder {
    public TextView moreText;
    public ImageView attachIcon;
    public TextView typeText;
    public TextView timeText;
    public TextView contentText;
    public View dividerTop;

    public AttachmentViewHolder2(View view) {
        super(view);
        dividerTop = view.findViewById(R.id.divider_top);
        attachIcon = (ImageView) view.findViewById(R.id.attach_icon);
        typeText = (TextView) view.findViewById(R.id.cmt_type);
        timeText = (TextView) view.findViewById(com.lansabex.core.R.id.time);
        contentText = (TextView) view.findViewById(com.lansabex.core.R.id.content);
        moreText = (TextView) view.findViewById(R.id.more);

    }

    /**
     * args[0] must be an AttachmentViewHolder2; the op is reduced modulo the runtime-derived
     * divisor, and an op matching no case yields null rather than throwing.
     */
    public static Object dispatchViewAccess(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((AttachmentViewHolder2) args[0]).attachIcon;
            case 44:
                return ((AttachmentViewHolder2) args[0]).contentText;
            case 45:
                return ((AttachmentViewHolder2) args[0]).moreText;
            case 46:
                return ((AttachmentViewHolder2) args[0]).timeText;
            case 47:
                return ((AttachmentViewHolder2) args[0]).dividerTop;
            case 48:
                return ((AttachmentViewHolder2) args[0]).typeText;
            default:
                return null;
        }
    }
}
