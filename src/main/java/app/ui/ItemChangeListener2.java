/*
 * Defines callbacks for list loading and per-item changes; implementors supply the four callbacks
 * and dispatch, and the default methods route other names onto them.
 */
package app.ui;

import java.util.ArrayList;

public interface ItemChangeListener2 {

    void onItemsLoaded(ArrayList<MailRecord> items, int type, DeleteMode mode);

    void onItemAdded(TaskReport item, int unread);

    void onItemRemoved(TaskReport item, int unread);

    void onItemUpdated(TaskReport item, int unread, int type);

    Object dispatch(int command, Object... args);

    // Names the loaders and result handlers use for the callbacks above.
    default void deliver(TaskReport item, int result) { onItemRemoved(item, result); }

    default void onResult(TaskReport item, int result) { onItemRemoved(item, result); }

    /**
     * deliver, onResult and this notifyResult all end in onItemRemoved, so an implementor receives
     * them as removals.
     */
    default void notifyResult(TaskReport item, int result) { onItemRemoved(item, result); }

    default void onGroupLoaded(TaskReport item, int result) { onItemAdded(item, result); }

    /**
     * Raw ArrayList overload: items reach onItemsLoaded unchecked, so a non-MailRecord element
     * fails only when the implementor reads it.
     */
    @SuppressWarnings("unchecked")
    default void notifyResult(ArrayList items, int type, DeleteMode mode) { onItemsLoaded(items, type, mode); }

}
