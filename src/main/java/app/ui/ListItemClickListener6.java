/*
 * Handles a tap on an item in an ApprovalRouteRow's suggestion list. When the row has no profile,
 * or the recipient manager's check on that profile returns false, the tap reports the items the
 * row derives for that position. If there are none, it either clears the input and starts an
 * organization lookup or expands a group entry, depending on the adapter type. Otherwise the
 * tapped entry is expanded if it is a group, or reported to item callbacks taken from this row or
 * from its parent row.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import java.util.ArrayList;

public class ListItemClickListener6 implements AdapterView.OnItemClickListener {
    public final ApprovalRouteRow owner;

    public ListItemClickListener6(ApprovalRouteRow owner) {
        this.owner = owner;
    }

    public Object dispatch(int op, Object... a) {
        return handleItemClick(op, a);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dispatch(390394, parent, view, position, id);
    }

    private Object handleItemClick(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4114: {
                AdapterView<?> adapterView = (AdapterView<?>) a[0];
                View view = (View) a[1];
                int position = (Integer) a[2];
                long id = (Long) a[3];
                // The profile is fetched by the same static call more than once; the manager check
                // runs only when the first fetch is non-null, so the manager never receives null
                // here.
                if (((ProfileData2) ApprovalRouteRow.dispatchStatic(128780, owner)) == null || !((Boolean) ((RecipientListManager) ApprovalRouteRow.dispatchStatic(96591, owner)).invoke(534368, (ProfileData2) ApprovalRouteRow.dispatchStatic(128780, owner))).booleanValue()) {
                    ArrayList items = ApprovalRouteRow.getItemsFrom(owner, position);
                    // A non-empty list takes priority, so the adapter checks below run only when
                    // getItemsFrom returns nothing for the position.
                    if (items.size() > 0) {
                        ApprovalRouteRow.notifyItemsChanged(owner, items);
                    } else if (((ListAdapter) owner.dispatch(231771)) instanceof FilterableListAdapter) {
                        // The input is cleared before the title is read and the lookup started;
                        // the lookup result comes back through a RouteResultCallback built on this
                        // listener.
                        owner.inputText.setText("");
                        String orgName = ((FilterableListAdapter) ((ListAdapter) owner.dispatch(431349))).getItemTitle(position);
                        ((SuggestController) ApprovalRouteRow.dispatchStatic(366993, owner)).dispatch(495733, orgName, new RouteResultCallback(this));
                    } else if (((ListAdapter) owner.dispatch(19317)) instanceof AddressSuggestAdapter) {
                        ContentModel entry = ((AddressSuggestAdapter) ((ListAdapter) owner.dispatch(64383))).getEntryAt(position);
                        // A group entry with an empty or null group id is ignored here, while the
                        // else branch below expands any group entry without checking its id.
                        if (entry.isGroup && !TextUtils.isEmpty(entry.groupId)) {
                            ApprovalRouteRow.dispatchStatic(540829, owner, entry);
                        }
                    }
                } else {
                    ContentModel entry = (ContentModel) ApprovalRouteRow.dispatchStatic(630957, owner, position);
                    if (entry.isGroup) {
                        ApprovalRouteRow.dispatchStatic(540829, owner, entry);
                    } else if (((ProfileData2) ApprovalRouteRow.dispatchStatic(128780, owner)).starred) {
                        ((ScheduleItemCallbacks) ApprovalRouteRow.dispatchStatic(302610, owner)).onItemChanged((ProfileData2) ApprovalRouteRow.dispatchStatic(128780, owner), entry);
                    } else {
                        ((ScheduleItemCallbacks) ApprovalRouteRow.dispatchStatic(302610, owner.parentRow)).onItemChanged((ProfileData2) ApprovalRouteRow.dispatchStatic(128780, owner), entry);
                    }
                }
                return null;
            }
        }
        return null;
    }
}
