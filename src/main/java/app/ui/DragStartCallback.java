/*
 * Lets a ShortcutEditFragment start dragging a list row. bindViewHolder and dispatch both forward
 * to route, whose case 789 passes the holder to the owner's touchHelper.startDrag.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class DragStartCallback implements ViewHolderBinder {

    public final ShortcutEditFragment owner;

    public DragStartCallback(ShortcutEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        route(361317, viewHolder);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return route(method, args);
    }

    private Object route(int method, Object... args) {
        switch (method % (0x2d86ed1b ^ RsaPadding.prepareIndex())) {
            case 789:
                {
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                    // owner.touchHelper is dereferenced without a check, so it must be set before
                    // any call reaches this case.
                    owner.touchHelper.startDrag(viewHolder);
                    return null;
                }
            default:
                return null;
        }
    }
}
