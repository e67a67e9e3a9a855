/*
 * Handles a tab click on LookupContactFragment. Unless the owner's inputLimit already equals 2000,
 * it asks the fragment whether to switch using 2000. On a yes it restyles three tab labels,
 * marking the first one and clearing the other two. It then either reloads the group list from the
 * device contacts or, when that list uses another adapter, passes tab index 0 to the fragment.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public class ClickHandler3 implements View.OnClickListener {

    public final LookupContactFragment owner;

    public ClickHandler3(LookupContactFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.handle(287163, view);
    }

    public Object dispatch(int operation, Object... args) {
        return handle(operation, args);
    }

    private Object handle(int operation, Object... args) {
        switch (operation % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                // A click on the tab that is already active does nothing.
                if (owner.inputLimit == 2000) break;
                boolean shouldSwitch = (Boolean) LookupContactFragment.dispatchStatic24(637638, owner, 2000);
                if (shouldSwitch) {
                    View portalView = (View) LookupContactFragment.dispatchStatic24(167641, owner);
                    LookupContactFragment.dispatchStatic24(283551, owner, (TextView) portalView, true);
                    View companyView = (View) LookupContactFragment.dispatchStatic24(431598, owner);
                    LookupContactFragment.dispatchStatic24(283551, owner, (TextView) companyView, false);
                    View groupFilter = (View) LookupContactFragment.dispatchStatic24(483101, owner);
                    LookupContactFragment.dispatchStatic24(283551, owner, (TextView) groupFilter, false);

                    // instanceof is also false when the list has no adapter, which sends control
                    // to the tab-index branch.
                    if (owner.groupRecyclerView.getAdapter() instanceof ContactGroupAdapter) {
                        // currentMode is set before the adapter is reset and the list refreshed,
                        // so those calls see the new mode.
                        owner.currentMode = 1010;
                        ContactGroupAdapter adapter = (ContactGroupAdapter) owner.groupRecyclerView.getAdapter();
                        ((ContactGroupAdapter) adapter).dispatch(521480, false, "", "");
                        // Clearing before addAll keeps portalContacts an exact copy of
                        // deviceContacts with no leftover or doubled entries.
                        owner.portalContacts.clear();
                        owner.portalContacts.addAll(owner.deviceContacts);
                        adapter.setItems(owner.portalContacts);
                        // setItems alone does not redraw the list; notifyDataSetChanged makes it
                        // rebind its rows.
                        adapter.notifyDataSetChanged();
                        ((LookupContactFragment) owner).dispatch(386523);
                        ((LookupContactFragment) owner).refreshList();
                    } else {
                        int tabIndex = 0;
                        LookupContactFragment.dispatchStatic24(354362, owner, tabIndex);
                    }
                }
                break;
            }
        }
        return null;
    }
}
