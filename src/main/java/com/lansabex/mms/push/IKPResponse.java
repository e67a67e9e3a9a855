package com.lansabex.mms.push;

/**
 * The FCM worker reports with cmd 0 on registration, 2 on data.
 */
public interface IKPResponse {
	/**
	 * IKPResponse 
	 * @param cmd command code
	 * @param result result string
	 */
	public void onReceived(int cmd, String result);
}
