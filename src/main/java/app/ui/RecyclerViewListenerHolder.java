/*
 * Ties one listener holder to a RecyclerView, stored as a view tag, so click, long-click and
 * per-type listeners are kept per list. The constructor tags the list and registers an
 * attach-state listener. The static get-or-create branch reuses a tagged holder or builds one, and
 * the detach branch unregisters the listener and clears the tag. The configuration branches store
 * listeners and return the holder so calls can be chained. The four listener fields are built with
 * this holder and reach its state through it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public class RecyclerViewListenerHolder {
    /**
     * Unmatched codes return r, which is always null.
     */
    private Object configure(int op,Object... a){RecyclerViewListenerHolder r=null;switch(op%(0x2d86ed1b ^ LocalClassHierarchy.iArrayHandle())){
case 1: {
                int type = (Integer) a[0];
                RecyclerItemClickListener4 listener = (RecyclerItemClickListener4) a[1];

                // The per-type map is created on first registration. Registering the same type
                // again replaces the earlier listener, and a null listener is stored as given.
                if (listenersById == null) {
                    listenersById =
                        new HashMap<Integer, RecyclerItemClickListener4>();
                }
                listenersById.put(type, listener);
                return this; }
case 2: {
                RecyclerItemClickListener4 listener = (RecyclerItemClickListener4) a[0];
                this.itemListener = listener;
                return this; }
case 12: {
                RecyclerView recyclerView = (RecyclerView) a[0];

                // Undoes both registrations made by the constructor. After this, the static lookup
                // no longer finds this holder and would build a new one.
                recyclerView
                    .removeOnChildAttachStateChangeListener(attachStateListener);
                recyclerView.setTag(TAG_KEY, null);

                return null; }
case 3: {
                ItemLongClickListener9 listener = (ItemLongClickListener9) a[0];
                this.viewListener = listener;
                return this; }
default:break;}return r;}
    /**
     * Tag key shared by the constructor, the lookup and the detach paths; all three must use the
     * same value or existing holders are no longer found.
     */
    public static final int TAG_KEY = 138982649;

    public final RecyclerView recyclerView;
    public RecyclerItemClickListener4 itemListener;
    public ItemLongClickListener9 viewListener;
    public HashMap<Integer, RecyclerItemClickListener4> listenersById;

    public View.OnClickListener selectListener =
        new RecyclerItemClickListener2(this);

    public View.OnLongClickListener longClickListener =
        new RecyclerLongClickListener(this);

    public View.OnClickListener clickListener =
        new RecyclerItemClickListener(this);

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    public RecyclerView.OnChildAttachStateChangeListener attachStateListener =
        new RecyclerAttachListener(this);

public Object dispatch(int op,Object... a){return configure(op,a);}

public RecyclerViewListenerHolder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setTag(TAG_KEY, this);
        recyclerView.addOnChildAttachStateChangeListener(attachStateListener);
    }
/**
 * Alias for dispatchStatic.
 */
public static Object dispatcher(int i, Object... args) {
    return dispatchStatic(i, args);
}

public static Object dispatchStatic(int op,Object... a){switch(op%(0x2d86ed1b ^ LocalClassHierarchy.iArrayHandle())){
case 4: {
                RecyclerViewListenerHolder instance = (RecyclerViewListenerHolder) a[0];
                return instance.clickListener; }
case 5: {
                RecyclerViewListenerHolder instance = (RecyclerViewListenerHolder) a[0];
                return instance.selectListener; }
case 11: {
                RecyclerView recyclerView = (RecyclerView) a[0];
                RecyclerViewListenerHolder holder =
                    (RecyclerViewListenerHolder) recyclerView.getTag(TAG_KEY);

                // Get-or-create: repeated calls for the same list return the same holder until it
                // is detached.
                if (holder == null) {
                    holder = new RecyclerViewListenerHolder(recyclerView);
                }
                return holder; }
case 8: {
                RecyclerViewListenerHolder instance = (RecyclerViewListenerHolder) a[0];
                return instance.longClickListener; }
case 6: {
                RecyclerViewListenerHolder instance = (RecyclerViewListenerHolder) a[0];
                return instance.itemListener; }
case 9: {
                RecyclerViewListenerHolder instance = (RecyclerViewListenerHolder) a[0];
                return instance.recyclerView; }
case 13: {
                RecyclerView recyclerView = (RecyclerView) a[0];

                RecyclerViewListenerHolder holder =
                    (RecyclerViewListenerHolder) recyclerView
                        .getTag(TAG_KEY);

                // Detaching a list that has no holder does nothing and returns null; otherwise the
                // detached holder is returned.
                if (holder != null) {
                    holder.configure(605184,recyclerView);
                }
                return holder; }
case 7: {
                RecyclerViewListenerHolder instance = (RecyclerViewListenerHolder) a[0];
                return instance.viewListener; }
default:break;}return null;}

}
