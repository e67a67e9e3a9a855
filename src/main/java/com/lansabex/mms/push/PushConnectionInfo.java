package com.lansabex.mms.push;

/**
 * Push 접속 정보
 */
public class PushConnectionInfo {
	/**
	 * PUSH NET ID
	 */
	public String _id = "";
	
	/**
	 * OS와 단말 구분자
	 */
	public String appid = "";
	
	/**
	 * Like every field here, starts as an empty string rather than null.
	 */
	public String ps="";
	
	/**
	 * KP Push 전송을 위한 서버 Agent 의 Port
	 */
	public String psport="";
	
	/**
	 * extra
	 */
	public String extra = "";
	
	
}
