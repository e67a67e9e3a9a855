package app.ui;

import java.util.ArrayList;

public class ApprovalRequest extends BaseAttachment {
	public int version;
	public int priority = 2;
	public String requester;
	public boolean urgent;
	public ArrayList<MailInfo> approvers;
	public String requestId;
	public boolean flagged;
	public int statusCode;
	public long timestamp;
	public String comment;
	// The attachment download asked for a document (which attachment, or all of them).
	public ArrayList<MailInfo> attachments;
	public int index;
	public String guid;
	public String documentTitle;
	public int mode;
	public boolean secure;
	public String category;
	public boolean allSelected;
	public int type;
	// The delegation set up or changed by the delegate edit screen.
	public ApprovalData delegateInfo;

	@Override
	public int getStatus() {
		return statusCode;
	}

	@Override
	public void onStateChanged(int state) {
		this.state = state;
	}

	@Override
	public void onCancel() {
		statusCode = 0;
	}

	@Override
	public int resolveAction(PathNode node, TransactionRecord record) {
		return 0;
	}
}
