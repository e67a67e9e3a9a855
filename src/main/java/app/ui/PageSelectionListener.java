/*
 * Item listener that, on each scroll event, forwards the position to ApprovalRouteFragment's
 * static dispatcher along with the object held by its ResultHandler owner.
 */
package app.ui;

public class PageSelectionListener implements ItemListener {

    public final ResultHandler owner;

    public PageSelectionListener(ResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onScroll(int position) {
        // 103621 % 6438 is 613, the only handled case.
        notifySelected(103621, position);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return notifySelected(selector, args);
    }

    private Object notifySelected(int selector, Object... args) {
        switch (selector % 6438) {
            case 613: {
                int position = (Integer) args[0];
                // owner.owner is the owner field of the ResultHandler itself, reached two levels
                // up.
                ApprovalRouteFragment.dispatchStatic(566801, owner.owner, position);
                break;
            }
        }
        return null;
    }
}
