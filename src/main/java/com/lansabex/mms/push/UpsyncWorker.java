/*
 * A serializable bag of public fields describing one upsync job: its mode, event type, folder and
 * item ids, titles and task details.
 */
package com.lansabex.mms.push;

import java.io.Serializable;
import java.util.ArrayList;

public class UpsyncWorker implements Serializable {
	/**
	 * The int fields start at -1 and categoryList starts at null, so check them before use; every
	 * string starts empty.
	 */
	public int upsyncMode = -1;
	public ArrayList<String> categoryList = null;
	public String openYN = "";
	public String todoStatus = "";
	public String mailTitle = "";
	public String approvalTitle = "";
	public String trxid = "";
	public String foldertype = "";
	public String itemid = "";
	public String data = "";
	public String eventtype = "";
	public int db_record_id = -1;
	public String da_message_id = "";
	public String taskSubject ="";
	public String taskPriority="";
	public String taskProgress="";
}
