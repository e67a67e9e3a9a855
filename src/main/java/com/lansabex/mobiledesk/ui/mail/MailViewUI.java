/*
 * Activity whose onCreate runs the base setup and then immediately finishes itself.
 */
package com.lansabex.mobiledesk.ui.mail;

import android.os.Bundle;

import com.lansabex.mms.ui.component.MDActivityEX;

public class MailViewUI extends MDActivityEX {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
	
}
