/*
 * Adapts the ScheduleItemCallbacks interface onto the repository held by an ApprovalRouteAdapter,
 * so callers can edit route nodes without touching the adapter's data directly. Most callbacks box
 * their arguments and go through handleEvent, which selects a repository operation by a switch
 * with a runtime-derived divisor. setItems skips that path and calls insertNodes directly. Only
 * the label lookup produces a value; every other path returns null.
 */
package app.ui;

import java.util.ArrayList;

public class EditorCallbackProxy implements ScheduleItemCallbacks {
    public final ApprovalRouteAdapter owner;

    public EditorCallbackProxy(ApprovalRouteAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public String getOptionLabel(int position) {
        return (String) handleEvent(270820, position);
    }

    @Override
    public void clearSelection(int position) {
        handleEvent(267480, position);
    }

    @Override
    public void setItems(int position, ArrayList<ContentModel> items) {
        // getRepository is called again for the insert rather than kept in a local. A null
        // repository makes the whole call a no-op.
        if (ApprovalRouteAdapter.getRepository(owner) != null) {
            ApprovalRouteAdapter.getRepository(owner).insertNodes(position, items);
        }
    }

    @Override
    public void onSelect(ProfileData2 item) {
        handleEvent(161453, item);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleEvent(id, args);
    }

    @Override
    public void setItem(int id, ContentModel item) {
        handleEvent(399072, id, item);
    }

    @Override
    public void onItemChanged(ProfileData2 item, ContentModel formItem) {
        handleEvent(518758, item, formItem);
    }

    @Override
    public void setTitle(int titleId, String title) {
        handleEvent(205991, titleId, title);
    }

    private Object handleEvent(int id, Object... args) {
        // Stays null on every path except the label lookup, so callbacks that do not return a
        // String get null back.
        String label = null;
        switch (id % (0x2d86ed1b ^ SwitchKey.value())) {
            case 424:
                {
                    int position = (Integer) args[0];
                    // Reads the label straight from the adapter's item at that position. The item
                    // must be a ProfileData2, or the cast throws ClassCastException.
                    label = ((ProfileData2) owner.getItem(position)).label;
                    break;
                }
            case 503:
                {
                    ProfileData2 item = (ProfileData2) args[0];
                    ApprovalRouteAdapter.getRepository(owner).addNode(item);
                    break;
                }
            case 3522:
                {
                    int position = (Integer) args[0];
                    // Removal, item updates and label changes do nothing when the adapter has no
                    // repository.
                    if (ApprovalRouteAdapter.getRepository(owner) != null) {
                        ApprovalRouteAdapter.getRepository(owner).removeAt(position);
                    }
                    break;
                }
            case 3718:
                {
                    ProfileData2 item = (ProfileData2) args[0];
                    ContentModel formItem = (ContentModel) args[1];
                    ApprovalRouteAdapter.getRepository(owner).replaceNode(item, formItem);
                    break;
                }
            case 6354:
                {
                    int itemId = (Integer) args[0];
                    ContentModel item = (ContentModel) args[1];
                    if (ApprovalRouteAdapter.getRepository(owner) != null) {
                        ApprovalRouteAdapter.getRepository(owner).updateItem(itemId, item);
                    }
                    break;
                }
            case 6413:
                {
                    int titleId = (Integer) args[0];
                    String title = (String) args[1];
                    if (ApprovalRouteAdapter.getRepository(owner) != null) {
                        ApprovalRouteAdapter.getRepository(owner).setItemLabel(titleId, title);
                    }
                    break;
                }
            default:
                return null;
        }
        return label;
    }
}
