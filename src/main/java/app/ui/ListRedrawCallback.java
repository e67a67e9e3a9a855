package app.ui;

/** The search host tells the approval list to move to a page or to draw its rows again. */
public class ListRedrawCallback implements ListItemCallback2 {
    public final ApprovalListFragment fragment;

    public ListRedrawCallback(ApprovalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateItem(int page, int index) {
        fragment.onPageScrolled(page, index);
    }

    @Override
    public void redrawListItem() {
        fragment.redrawListItem();
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return null;
    }
}
