/*
 * Runnable that copies a string obtained from LookupCardFragment for holder.owner into the hint of
 * the first list item, then tells the owner's adapter to redraw. Nothing changes unless the
 * adapter exists and the item list is present and non-empty.
 */
package app.ui;

public class ListItemUpdateTask implements Runnable {
    public final HandlerNotifyTask holder;

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public void run() {
        handleCall(31007);
    }

    public ListItemUpdateTask(HandlerNotifyTask holder) {
        this.holder = holder;
    }

    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                {
                    // The string is fetched before the checks, so the dispatchStatic call runs
                    // even when no update follows.
                    String weather = (String) LookupCardFragment.dispatchStatic(457387, this.holder.owner);
                    // Each check guards the next step: without an adapter there is nothing to
                    // notify, and get(0) needs at least one item.
                    if ((LookupInformationAdapter) LookupCardFragment.dispatchStatic(560353, this.holder.owner) != null
                            && LookupCardFragment.getItems(this.holder.owner) != null
                            && LookupCardFragment.getItems(this.holder.owner).size() > 0) {
                        ((ListItemStyle) LookupCardFragment.getItems(this.holder.owner).get(0)).hint = weather;
                        ((LookupInformationAdapter) LookupCardFragment.dispatchStatic(560353, this.holder.owner)).notifyDataSetChanged();
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
