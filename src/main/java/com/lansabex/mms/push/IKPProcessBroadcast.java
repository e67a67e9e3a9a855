/*
 * Receives an Intent that FCMPushManager.processBroadcastIntent passes on for handling.
 */
package com.lansabex.mms.push;

import android.content.Intent;

public interface IKPProcessBroadcast {
	public void processBroadcastIntent(android.content.Intent intent);
}
