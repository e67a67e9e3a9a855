/*
 * Holds constant names for sync messages: event type codes, element key names, numeric folder type
 * codes and category names. The class has no state or methods. Code refers to these values by
 * name, so changing a literal changes every place that uses that constant, and two constants with
 * the same text cannot be told apart once compared as strings.
 */
package com.lansabex.mms.push;

public class NSyncMessageInfo {
	 public static final String AUTHTOKEN = "authtoken";
	 public static final String REFRESH = "refresh";
	 
	// Upsync event type
	 public static final String EVENT_TYPE_CREATE = "C";
	 /**
	  * C, D, U and M are single-letter codes. The event types from RECOVER onward are whole
	  * uppercase words, so a comparison against them has to match the full word exactly.
	  */
	 public static final String EVENT_TYPE_DELETE = "D";
	 public static final String EVENT_TYPE_UPDATE = "U";
	 public static final String EVENT_TYPE_MOVE = "M";
	 public static final String EVENT_TYPE_RECOVER = "RECOVER";
	 public static final String EVENT_TYPE_POLLING = "POLLING";
	 public static final String EVENT_TYPE_ACTIVATE = "ACTIVATE";
	 public static final String EVENT_TYPE_REAGREE = "REAGREE";
	 public static final String EVENT_TYPE_REMOTEWIPE = "REMOTEWIPE";
	 public static final String EVENT_TYPE_ACK = "ACK";
	 public static final String EVENT_TYPE_REMOTESYNC ="REMOTESYNC";
	 
	 	// Upsync elements		
	 public static final String TYPE = "type";
	 /**
	  * Key names are case-sensitive camelCase strings. ITEM_BULK_YN below is the only one with an
	  * underscore, and it differs from BULK_YN only by its item_ prefix.
	  */
	 public static final String FOLDER_ID = "folderID";
	 public static final String DEV_ITEM_ID = "devItemID";
	 public static final String BULK_YN = "bulkYn";
	 public static final String FOLDER_TYPE = "folderType";
	 
	 	 
	 /**
	  * Folder type numbers run from 0 to 6 with no gaps. They are int codes, separate from the
	  * string key FOLDER_TYPE above, which only names the field.
	  */
	 public static final int FOLDER_TYPE_MAIL = 0;
	 public static final int FOLDER_TYPE_APPROVAL = 1;
	 public static final int FOLDER_TYPE_CONTACTS = 2;
	 public static final int FOLDER_TYPE_CONTACTSGROUP = 3;
	 public static final int FOLDER_TYPE_CALENDAR = 4;
	 public static final int FOLDER_TYPE_TASKS = 5;
	 public static final int FOLDER_TYPE_TASKSGROUP = 6;
	 
	 public static final String ACCOUNT = "account";
	 public static final String INBOX = "inbox";
	 public static final String MAIL = "mail";
	 public static final String APPROVAL = "approval";
	 public static final String APPROVAL_CATEGORY = "approvalCategory";
	 public static final String CONTACTS = "contacts";
	 public static final String CONTACTS_GROUP = "contactsGroup";
	 public static final String CALENDAR = "calendar";
	 public static final String CALENDAR_GROUP = "calendarGroup";
	 public static final String TASKS = "tasks";
	 public static final String TASKS_GROUP = "tasksGroup";
	 public static final String INFO_EXCHANGE = "infoexchange";

	 public static final String IP = "ip";
	 public static final String MOBILE_ID = "mobileID";
	 public static final String COMPCODE = "compCode";
	 public static final String DEPTCODE = "deptCode";
	 public static final String EPID = "epid";
	 
	 
	 public static final String ITEM_ID = "itemID";
	 public static final String DEVICE_CHANGE_KEY = "deviceChangeKey";
	 public static final String SERVER_CHANGE_KEY = "serverChangeKey";
	 public static final String TIMESTAMP = "timestamp";
	 public static final String SECURITY_LEVEL = "securityLevel";
	 public static final String TRXID = "trxId";
	 public static final String ITEM_BULK_YN = "item_bulkYn";
	 public static final String ITEM = "item";
	 public static final String MSG_ID = "msgID";	 
	 public static final String DB_RECORD_ID = "dbRecordID";	 


	 /**
	  * These two values are uppercase, unlike the lowercase category names declared above.
	  */
	 public static final String NOTICE = "NOTICE";
	 public static final String PROJECT = "PROJECT";

}
