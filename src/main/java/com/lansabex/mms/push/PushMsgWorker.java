/*
 * A serializable holder for one push message's id, data, status and info text.
 */
package com.lansabex.mms.push;

import java.io.Serializable;

public class PushMsgWorker implements Serializable{

	public String msgId = "";
	public String data = "";
	public String status = ""; 
	public String info = "";

}
