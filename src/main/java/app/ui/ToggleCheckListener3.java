/*
 * Passes a toggle's checked state on to a MailSelectFragment and its RecipientAdapter. The
 * fragment is told first through dispatchStatic. If the RecyclerView has an adapter, the adapter
 * receives the same state, and the fragment is then dispatched its totalCount when checked or 0
 * when unchecked.
 */
package app.ui;

import android.widget.CompoundButton;

public class ToggleCheckListener3 implements CompoundButton.OnCheckedChangeListener {
    public final MailSelectFragment fragment;

    public Object dispatch(int id, Object... args) {
        return handleEvent(id, args);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handleEvent(74698, buttonView, isChecked);
    }

    public ToggleCheckListener3(MailSelectFragment fragment) {
        this.fragment = fragment;
    }

    private Object handleEvent(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ SwitchKey.value())) {
            case 3880:
                {
                    CompoundButton buttonView = (CompoundButton) args[0];
                    boolean isChecked = (Boolean) args[1];
                    MailSelectFragment.dispatchStatic(360771, fragment, isChecked);
                    RecipientAdapter adapter = (RecipientAdapter) fragment.recyclerView.getAdapter();
                    // With no adapter attached, only the fragment's own state changes and the
                    // count update is skipped as well.
                    if (adapter != null) {
                        adapter.dispatch(154513, isChecked);
                        if (isChecked) {
                            MailSelectFragment selectFragment = fragment;
                            // For example, with totalCount 12, checking passes 12 and unchecking
                            // passes 0.
                            selectFragment.dispatch(32367, selectFragment.totalCount);
                        } else {
                            fragment.dispatch(270573, 0);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
