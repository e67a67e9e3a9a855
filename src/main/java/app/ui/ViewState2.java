package app.ui;

/**
 * Per-item view state for mail list rows. The eight-argument constructor fills position, range and
 * flags and derives visible from the range once. Code 1 reports whether the item is active, using
 * the sync manager, visible or pinned.
 */
public class ViewState2 {
    public boolean expanded;
    public int flags;
    public int end;
    public int start;
    public boolean locked;
    public int position;
    public boolean selected;
    public boolean pinned;
    public boolean visible;
    public int accountId;
    public int accountIndex;
    public int itemId;
    public int mode;
    public int indexOfData;
    public boolean enabled;
    public boolean closeOnDone;
    public boolean finishAfterSend;
    public boolean forwardEnabled;
    public boolean persistent;
    public boolean readOnly;
    public boolean restoreAll;
    public boolean sharedFlag;
    public boolean showDialog;
    public boolean showProgressBar;
    public boolean active;
    // The attachments of the mail may be downloaded from the list.
    public boolean canDownload;

    /**
     * All fields keep Java defaults: false for booleans and 0 for ints.
     */
    public ViewState2() {}

    public ViewState2(int position, int start, boolean selected, boolean expanded, boolean locked, int end, int flags, boolean pinned) {
        this.position = position;
        this.selected = selected;
        this.expanded = expanded;
        this.locked = locked;
        // visible is computed only here from start and end, so later changes to start or end do
        // not update it.
        this.visible = MailUiHelper.checkFlags(start, end);
        this.start = start;
        this.end = end;
        this.flags = flags;
        this.pinned = pinned;
    }

    // Routes a call code to the matching handler.
    private Object evaluateFlags(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                // SyncManager is always queried first. visible and pinned only count when it
                // returns false, so with visible true the result is still true even if the sync
                // manager reports false.
                return Boolean.valueOf(((Boolean) SyncManager.getInstance().dispatch(90147, this.position)).booleanValue() || this.visible || this.pinned);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return evaluateFlags(code, args);
    }
}
