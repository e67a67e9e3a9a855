package app.ui;

import java.util.ArrayList;

public class ApprovalRequest {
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
}
