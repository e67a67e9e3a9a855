package com.lansabex.mms.push;

public final class R {
	
	public static final class string {
		/**
		 *  Application name
		 */
		public static final int app_name = 2131886314;
	};
}
