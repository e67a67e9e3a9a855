package com.lansabex.docviewer.sitedependency.consts;

/**
 * 사이트 정의.
 */
public class SiteConsts {
	/** Drive site **/
	public static final String SITE_DRIVE     = "siteDrive";
	
	/** file access type **/
	public static final String ST_FILE        = "file";
	
	/** drive access type **/
	public static final String ST_DRIVE       = "drive";
	
	/**
	 * Link site
	 */
	public static final String SITE_LINK         = "siteLink";
	
	/**
	 * Local file access
	 */
	public static final String SITE_INTERNAL     = "siteInternal";
	
	/**
	 * Site for MAPI mails and attached files
	 */
	public static final String SITE_MAPI         = "siteMAPI";
	
	/**
	 * Site for LFAS file access (SITE_WEB_VIEWER_KPM)
	 */
	public static final String SITE_LFAS         = "siteWebViewerKPM";
	
	/**
	 * Site for KPM access (V1)
	 */
	public static final String SITE_KNOX_PORTAL_AND_BRITY_V1 = "siteMMSingle";

	/**
	 * Site for KPM attachment access (V2)
	 */
	public static final String SITE_KNOX_PORTAL_AND_BRITY_V2 = "siteKPMV2";

	/**
	 * Site Teams DM drive file
	 */
	public static final String SITE_TEAMS_DM        = "siteTeamsDM";

	/**
	 * Site Teams Channel drive file
	 */
	public static final String SITE_TEAMS_CHANNEL   = "siteTeamsChannel";

	/**
	 * Site Teams Chat Drive
	 */
	public static final String SITE_TEAMS_CHAT_DRIVE = "siteTeamsChatDrive";

	/**
	 * Site Square messenger
	 */
	public static final String SITE_SQUARE_MESGR    = "siteSquareMsgr";
}
