/*
 * Relays RecyclerView adapter change notices to the SearchPanel given at construction; both
 * onChanged and the public dispatch entry go through handle, which picks a branch by the remainder
 * of its code.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    public final SearchPanel owner;
    public Object dispatch(int v, Object... g){
        return handle(v, g);
    }

    @Override
    public void onChanged() {
        handle(521480);
    }

    public AdapterChangeObserver(SearchPanel searchPanel) {
        this.owner = searchPanel;
    }

    private Object handle(int i, Object... objArr) {
        // The divisor is recomputed from RuntimeState on each call, so the branch a code reaches
        // depends on that runtime value.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                SearchPanel.dispatchStatic(618050, owner);
                return null;
            default:
                return null;
        }
    }
}
