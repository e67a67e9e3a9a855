/*
 * Click listener for one attachment row. On click it fetches the owner adapter's attachment-item
 * listener and, if one is set, reports the row's position and MailInfo to it. The clicked view
 * itself plays no part.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.mailcompose.FileAttachmentListUI;

public class AttachmentClickListener2 implements View.OnClickListener {
	public final MailInfo
		item;
	public final int
		index;
	public final AttachmentListAdapter
		owner;
	public AttachmentClickListener2(AttachmentListAdapter owner, int index, MailInfo item) {
		this.owner = owner;
		this.index = index;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		handleClick(576873, v);
	}

	private Object handleClick(int methodId, Object... args) {
		switch (switcher(methodId)) {
			case 3891:
				final View target = (View) args[0];
				// The adapter's listener is looked up by id twice, and a null result means the
				// click reaches no one. The reported position is index - 1, so a listener built
				// with index 1 reports position 0.
				if ((FileAttachmentListUI.OnAttachItemClickListener) AttachmentListAdapter.getClickListener(212456, owner) != null)
					((FileAttachmentListUI.OnAttachItemClickListener) AttachmentListAdapter.getClickListener(212456, owner))
						.onItemClicked(index - 1, item);
				return null;
		}
		return null;
	}

	public Object dispatch(int methodId, Object... args) {
		return handleClick(methodId, args);
	}

	private static int switcher(final int p) {
		return p % (0x2d86ed1b ^ RuntimeState.initCachedValue());
	}
}
