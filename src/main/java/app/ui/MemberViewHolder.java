/*
 * Caches the four child views of one favorite-member row so FavoriteMemberAdapter can bind it
 * without repeated lookups. The constructor resolves them by id from the row view. The static
 * findView returns one of them for a given holder by selector remainder: 1, 44, 45 or 46.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class MemberViewHolder extends RecyclerView.ViewHolder {
    public final FavoriteMemberAdapter adapter;
    public TextView descriptionView;
    public ImageView presenceView;
    public TextView nameView;
    public ImageView thumbnailView;

    /**
     * objArr[0] must be a MemberViewHolder for the four matching remainders. Other remainders
     * return null without reading it.
     */
    public static Object findView(int selector, Object... objArr) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((MemberViewHolder) objArr[0]).descriptionView;
            case 44:
                return ((MemberViewHolder) objArr[0]).nameView;
            case 45:
                return ((MemberViewHolder) objArr[0]).presenceView;
            case 46:
                return ((MemberViewHolder) objArr[0]).thumbnailView;
            default:
                return null;
        }
    }

    public MemberViewHolder(FavoriteMemberAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // findViewById returns null when the layout lacks that id, which leaves the field null for
        // the binder.
        this.thumbnailView = (ImageView) itemView.findViewById(R.id.member_thumbnail);
        this.presenceView = (ImageView) itemView.findViewById(R.id.member_presence);
        this.nameView = (TextView) itemView.findViewById(R.id.member_name);
        this.descriptionView = (TextView) itemView.findViewById(R.id.member_description);
    }
}
