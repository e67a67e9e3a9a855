/*
 * Callback for a received push, given its title and message text.
 */
package com.lansabex.mms.push;

public interface IFCMPushCallback {
	public void handleReceivedString(String title, String strMessage);
}
