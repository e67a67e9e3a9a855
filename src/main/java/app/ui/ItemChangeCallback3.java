/*
 * Result callback tied to one ContactListAdapter row. onFail and onSuccess each pass a fixed
 * command to handle, whose remainder against a runtime-derived divisor selects either a no-op
 * (4054) or a refresh of the stored position (4452).
 */
package app.ui;

public class ItemChangeCallback3 implements ResultCallback {

    public final ContactListAdapter adapter;
    public final int position;
    public ItemChangeCallback3(ContactListAdapter adapter, int i)
    {
        this.adapter = adapter;
        this.position = i;
    }
    @Override
    public void onFail() {
        handle(171442);
    }

    @Override
    public void onSuccess() {
        handle(101022);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4054:
                break;
            case 4452:
                // Refreshes only the row at the position captured at construction.
                this.adapter.notifyItemChanged(this.position);
                break;
            default:
                return null;
        }
        return null;
    }
}
