/*
 * Responds to item events from an organization list. It first makes one host call, then checks
 * whether the DepartmentItem at the given position is pinned. A pinned item triggers three host
 * calls using the search text and either the item's department or its company. An unpinned item
 * has only its position passed on.
 */
package app.ui;

public class ItemUpdater implements EventDispatcher {
    public final OrganizationFragment host;

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void notifyEvent(int position, String text) {
        handle(308903, position, text);
    }
    public ItemUpdater(OrganizationFragment host) {
        this.host = host;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6317: {
                int position = (int) args[0];
                String searchText = (String) args[1];

                // Runs before the list is read, and the current department list is fetched again
                // on each access after this call.
                OrganizationFragment.accessStatic(528173, host);
                // position must be a valid index into the host's current department list, or get
                // throws.
                if (((DepartmentItem) OrganizationFragment.getCurrentDepts(host).get(position)).pinned) {
                    OrganizationFragment.accessStatic(219135, host, searchText);
                    // If the boolean host query returns true the item's department is passed;
                    // otherwise its company is.
                    OrganizationFragment.accessStatic(476656, host,((boolean) OrganizationFragment.accessStatic(560344, host)) ? ((DepartmentItem) OrganizationFragment.getCurrentDepts(host).get(position)).department : ((DepartmentItem) OrganizationFragment.getCurrentDepts(host).get(position)).company);
                    OrganizationFragment.accessStatic(508866, host, searchText);
                } else {
                    OrganizationFragment.accessStatic(174087, host, position);
                }

                break;
            }
            default: {

                break;
            }
        }
        return null;

    }
}
