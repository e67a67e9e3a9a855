/*
 * Click handler for an attachment view holder that passes the item's position, title and url to
 * the adapter's item callbacks as a folder action with code 2.
 */
package app.ui;

import android.view.View;

public class ItemClickListener41 implements View.OnClickListener {
    public final AttachmentViewHolder3 owner;
    public final int position;
    public final String title;
    public final String url;

    public ItemClickListener41(AttachmentViewHolder3 owner, int position, String title, String url) {
        this.owner = owner;
        this.position = position;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // The callbacks are looked up twice through static dispatch 58008, and nothing happens
        // when that lookup returns null.
        if (ApprovalAdapter.invokeStatic(58008, owner.adapter) != null) {
            ((ItemCallbacks)ApprovalAdapter.invokeStatic(58008, owner.adapter)).onFolderAction(position, title , url, 2);
        }
    }
}
