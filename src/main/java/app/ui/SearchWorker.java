package app.ui;

// Runs the search again once the mailbox check has passed: the tabs are rebuilt with the new search state.
public class SearchWorker implements MailDispatchable {
    public final MailListFragment3 owner;
    public final boolean restrictedBox;
    public final int optionIndex;

    public SearchWorker(MailListFragment3 owner, boolean restrictedBox, int optionIndex) {
        this.owner = owner;
        this.restrictedBox = restrictedBox;
        this.optionIndex = optionIndex;
    }

    @Override
    public void refresh() {
        if (this.owner.isAdded()) {
            this.owner.notifyPagerChanged();
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0:
                refresh();
                return null;
            default:
                return null;
        }
    }
}
