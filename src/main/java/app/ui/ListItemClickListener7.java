/*
 * Handles item clicks in a list shown by a MessageBottomSheetFragment. The clicked position
 * indexes the host LookupFragment's actionItems, and that entry's second element picks the action.
 * If the element is null or empty, the host receives its current lookupInfo.selected with true;
 * otherwise the element itself is passed on. The bottom sheet is dismissed in both cases.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListItemClickListener7 implements RecyclerItemClickListener4 {
	public final LookupFragment host;
	public final MessageBottomSheetFragment dialog;

	public ListItemClickListener7(LookupFragment host, MessageBottomSheetFragment dialog) {
		this.host = host;
		this.dialog = dialog;
	}

	@Override
	public Object dispatch(int i, Object... args) {
		return dispatch41(i, args);
	}

	@Override
	public void onItemClicked(RecyclerView recyclerView, int i, View view) {
		dispatch41(165066, recyclerView, i, view);
	}

	private Object dispatch41(int methodId, Object... args) {
		switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 4116: {
				RecyclerView recyclerView = (RecyclerView) args[0];
				int position = (int) args[1];
				View view = (View) args[2];
				if (TextUtils.isEmpty(host.actionItems.get(position)[1])) {
					host.dispatch(232006, host.lookupInfo.selected, true);
				} else {
					host.dispatch(32363, host.actionItems.get(position)[1]);
				}

				dialog.dismiss();
				return null;
			}

			default: {
				return null;
			}
		}
	}
}
