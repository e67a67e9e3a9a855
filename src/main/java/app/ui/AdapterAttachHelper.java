/*
 * Keeps one helper per RecyclerView, stored in the view's tag under TAG_ID, so every later lookup
 * on the same view finds the same instance. Callers reach its fields, the get-or-create path and
 * the detach path through opcode switches. Each switch picks its case from the remainder of the
 * opcode by a value mixed from a constant and RuntimeState.initCachedValue(). The constructor
 * registers the child attach-state listener and the detach case removes it and clears the tag, so
 * attach and detach must be paired on the same view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public class AdapterAttachHelper {
    /**
     * Key used with View.setTag(int, Object) and getTag(int); the helper finds itself on the view
     * through this key.
     */
    public static final int TAG_ID = 138982649;
    public final RecyclerView recyclerView;
    /**
     * Each listener object is built with a reference back to this helper, so it can read the
     * helper's binder fields when it fires.
     */
    public View.OnClickListener clickListener = new RecyclerItemClickListener3(this);

    public View.OnLongClickListener longClickListener = new ItemLongClickListener12(this);

    public View.OnClickListener itemClickListener = new ItemClickListener14(this);
    /**
     * Binders keyed by an int. The map is created lazily by the first put in dispatchInternal, so
     * it stays null until then.
     */
    public HashMap<Integer, ViewHolderBinder2> listeners;
    public ViewHolderBinder2 attachListener;
    public ItemLongClickListener11 detachListener;
    public RecyclerView.OnChildAttachStateChangeListener attachStateListener = new ChildAttachListener(this);

    public AdapterAttachHelper(RecyclerView paramRecyclerView) {
        this.recyclerView = paramRecyclerView;
        // Tagging before registering means the get-or-create case finds this instance on later
        // calls. Without the tag, each call would build a new helper and add another attach-state
        // listener.
        this.recyclerView.setTag(TAG_ID, this);
        this.recyclerView.addOnChildAttachStateChangeListener(this.attachStateListener);
    }

    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return dispatchInternal(paramInt, paramVarArgs);
    }

    // Field accessors and attach/detach helpers, selected by opcode.
    public static Object getField(int i, Object... args) {
        return staticDispatch(i, args);
    }

    public static Object staticDispatch(int paramInt, Object... paramVarArgs) {
        Object result;
        // The case is the remainder of paramInt by the constant XORed with the cached runtime
        // value. An opcode that matches no case returns null.
        switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            default:
                return null;
            case 4:
                result = ((AdapterAttachHelper) paramVarArgs[0]).itemClickListener;
                break;
            case 5:
                result = ((AdapterAttachHelper) paramVarArgs[0]).clickListener;
                break;
            case 6:
                result = ((AdapterAttachHelper) paramVarArgs[0]).attachListener;
                break;
            case 7:
                result = ((AdapterAttachHelper) paramVarArgs[0]).detachListener;
                break;
            case 8:
                result = ((AdapterAttachHelper) paramVarArgs[0]).longClickListener;
                break;
            case 9:
                result = ((AdapterAttachHelper) paramVarArgs[0]).recyclerView;
                break;
            // Get-or-create returns the helper already tagged on the view, or builds a new one,
            // which tags and registers itself in its constructor.
            case 11: {
                RecyclerView localRecyclerView2 = (RecyclerView) paramVarArgs[0];
                AdapterAttachHelper localObject = (AdapterAttachHelper) localRecyclerView2.getTag(TAG_ID);
                if (localObject == null)
                    localObject = new AdapterAttachHelper(localRecyclerView2);
                result = localObject;
                break;
            }
            // Detach via the view returns the tagged helper, or null if there is none. When a
            // helper is present, the call is forwarded to its instance switch with the view as the
            // argument.
            case 13: {
                RecyclerView localRecyclerView = (RecyclerView) paramVarArgs[0];
                AdapterAttachHelper localHelper = (AdapterAttachHelper) localRecyclerView.getTag(TAG_ID);
                result = localHelper;
                if (localHelper != null)
                    localHelper.dispatchInternal(180276, localRecyclerView);
                break;
            }
        }
        return result;
    }

    // Setters and detach, selected by opcode.
    private Object dispatchInternal(int paramInt, Object... paramVarArgs) {
        AdapterAttachHelper result = null;
        switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            default:
                return null;
            // Registers a binder under the given int key. A second put with the same key replaces
            // the earlier binder.
            case 1: {
                int i = ((Integer) paramVarArgs[0]).intValue();
                ViewHolderBinder2 localBinder = (ViewHolderBinder2) paramVarArgs[1];
                result = this;
                if (this.listeners == null)
                    this.listeners = new HashMap<>();
                this.listeners.put(Integer.valueOf(i), localBinder);
                break;
            }
            case 2: {
                ViewHolderBinder2 localBinder = (ViewHolderBinder2) paramVarArgs[0];
                result = this;
                this.attachListener = localBinder;
                break;
            }
            case 3: {
                ItemLongClickListener11 localListener = (ItemLongClickListener11) paramVarArgs[0];
                result = this;
                this.detachListener = localListener;
                break;
            }
            // Removing the listener and clearing the tag means a later get-or-create on the same
            // view builds a fresh helper.
            case 12: {
                RecyclerView localRecyclerView1 = (RecyclerView) paramVarArgs[0];
                localRecyclerView1.removeOnChildAttachStateChangeListener(this.attachStateListener);
                localRecyclerView1.setTag(TAG_ID, null);
                break;
            }
        }
        return result;
    }
}
