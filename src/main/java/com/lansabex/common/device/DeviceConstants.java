package com.lansabex.common.device;

/**
 * Device의 상수값을 Define한 class.
 */
public class DeviceConstants {
	
	/**
	 * 전체 storage 크기.
	 */
	public static final int TOTAL_STORAGE = 0;
	
	
	/**
	 * 이용가능 storage 크기.
	 */
	public static final int AVAIL_STORAGE = 1;
	
}
