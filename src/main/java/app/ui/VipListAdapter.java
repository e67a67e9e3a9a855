/*
 * RecyclerView adapter for a VIP list whose item count comes from the RecipientList singleton,
 * while row content comes from the fragment's items list. Each adapter callback passes a fixed
 * opcode to handle, and some cases call dispatch with another opcode instead of doing the work
 * themselves. One case inflates vip_list_row into an EmployeeViewHolder5. Another fills the
 * employee view and wires the row's image button. The fragment supplies the click listener and the
 * domain-blocked check.
 */
package app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class VipListAdapter extends RecyclerView.Adapter {

	public final VipListFragment presenter;

	public VipListAdapter(VipListFragment parent) {
		presenter = parent;
	}

	/**
	 * Calls the one-argument constructor and ignores the second argument.
	 */
	public VipListAdapter(VipListFragment parent, Object unused) {
		this(parent);
	}
	
	@Override
	public int getItemCount() {
		return (int) handle(585868);
	}

	public Object dispatch(int opcode, Object... args) {
		return handle(opcode, args);
	}
	
	private Object handle(int opcode, Object... args) {
		switch (opcode % (0x2d86ed1b ^ KeyProvider.getKey())) {
            case 10: {
                // The count is taken from RecipientList, not from the fragment's items, so the two
                // lists must have the same length.
                return RecipientList.getInstance().dispatch(109452);
            }
			case 29: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];

                return (EmployeeViewHolder5) dispatch(212456, parent, viewType);
            }
			case 2: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];

                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(R.layout.vip_list_row, parent, false);
                EmployeeViewHolder5 holder = new EmployeeViewHolder5(presenter, view);

                return holder;
            }
			case 27: {
                EmployeeViewHolder5 holder = (EmployeeViewHolder5) args[0];
                int position = (int) args[1];

                dispatch(450661, holder, position);

                break;
            }
			case 1: {
                EmployeeViewHolder5 holder = (EmployeeViewHolder5) args[0];
                int position = (int) args[1];

                // The recipient is read by position before the items check below, so RecipientList
                // must hold this position.
                LoginInfo info = (LoginInfo) RecipientList.getInstance().dispatch(476420, position);

                // If the fragment's items are missing or too short, the employee view is not
                // updated. The image button still gets its listener and tag.
                if (VipListFragment.getItems(presenter) != null
                        && VipListFragment.getItems(presenter).size() > position) {
                    ContentModel dataModel = (ContentModel) VipListFragment.getItems(presenter).get(position);

                    boolean hasName = !TextUtils.isEmpty(dataModel.nameText);
                    // An empty label is filled from the recipient and stored in the model, so
                    // later binds reuse it.
                    if (TextUtils.isEmpty(dataModel.labelText)) {
                        dataModel.labelText = (String) info.dispatch(128768);
                    }

                    ((EmployeeItemView) EmployeeViewHolder5.getField(553712, holder)).bindEmployee(dataModel, hasName);
                    ((EmployeeItemView) EmployeeViewHolder5.getField(553712, holder)).updatePhoto(true, true);
                    ((EmployeeItemView) EmployeeViewHolder5.getField(553712, holder)).updateStatus(presenter.isDomainBlocked((String) info.dispatch(83699)), false);
                }

                ((ImageView) EmployeeViewHolder5.getField(611611, holder)).setOnClickListener((View.OnClickListener) VipListFragment.dispatchAccess(366971, presenter));
                ((ImageView) EmployeeViewHolder5.getField(611611, holder)).setTag(info);

                break;
			}
			default: {
				return null;
			}
		}

		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		handle(495753, holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return (RecyclerView.ViewHolder) handle(83723, parent, viewType);
	}
}
