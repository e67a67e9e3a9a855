/*
 * Watches list loads for an IndividualHomeFragment and asks it to reload when settings have
 * changed. The constructor takes a snapshot of pageIndex and itemCount from AppSettings objects
 * resolved through UiActionDispatcher, and the load callbacks pass ids into dispatchRefresh, whose
 * reload branch compares that snapshot.
 */
package app.ui;

public class RefreshWatcher implements ListFragmentContent {
    public final IndividualHomeFragment owner;
    public int pageIndex;
    public int itemCount;

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchRefresh(id, args);
    }

    public RefreshWatcher(IndividualHomeFragment owner) {
        this.owner = owner;
        // Both values are fixed here at creation and never refreshed, so later comparisons measure
        // change since this watcher was built.
        this.pageIndex = ((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(482859)).getPageIndex();
        this.itemCount = ((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(605181)).getItemCount();
    }

    private Object dispatchRefresh(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6065:
                // Reload when the page differs from 20 or the item count has changed since creation.
                if (this.pageIndex != 20) {
                    IndividualHomeFragment.dispatchStatic(45317, this.owner);
                    break;
                }
                // The count is read fresh here: for example, 20 at creation and 25 now sends the
                // owner to IndividualHomeFragment.dispatchStatic, while an unchanged count leaves
                // it alone.
                if (this.itemCount != ((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(218901)).getItemCount()) {
                    IndividualHomeFragment.dispatchStatic(45317, this.owner);
                }
                break;
            // This branch does nothing, and every path returns null.
            case 6068:
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onLoadStart() {
        dispatchRefresh(411659, new Object[0]);
    }

    @Override
    public void onLoadEnd() {
        dispatchRefresh(212084, new Object[0]);
    }
}
