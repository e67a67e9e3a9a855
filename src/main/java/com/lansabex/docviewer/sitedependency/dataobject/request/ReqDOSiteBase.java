package com.lansabex.docviewer.sitedependency.dataobject.request;

import android.content.Context;

import printxml.ReqXMLBuilder;

import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.sitedependency.consts.SiteConsts;

import java.io.Serializable;

/**
 * This class is a base class for the current file to view.
 *           Data used for viewing the requested file
 *
 */
public abstract class ReqDOSiteBase implements Serializable {
	
	/**
	 * Keep this value fixed so that stored instances still deserialize. Subclasses declare their
	 * own value.
	 */
	public static final long serialVersionUID = -539084123942211L;
	
	/**
	 * Method to check the sites and generate the specific data.
	 * @param siteType : Site Type
	 * @param rules : Rules Data (JSON String)
	 * @param appContext : (Optional)
	 * @return Site Object that class is extended by ReqDOSiteBase class, or null for an unknown site type.
	 * @throws DVException
	 */
	public static ReqDOSiteBase CreateSite(String siteType, String rules, Context appContext) throws DVException {
		// An unknown site type returns null without parsing. A null siteType throws
		// NullPointerException in the switch on the string.
		ReqDOSiteBase retSite = null;

		switch (siteType) {
            case SiteConsts.SITE_LINK:          retSite = new ReqDOSiteLink(); break;
            case SiteConsts.SITE_MAPI:          retSite = new ReqDOSiteMAPI(); break;
            case SiteConsts.SITE_LFAS:          retSite = new ReqDOSiteWebViewerKPM(); break;
            case SiteConsts.SITE_INTERNAL:      retSite = new ReqDOSiteInternal(); break;
            case SiteConsts.SITE_KNOX_PORTAL_AND_BRITY_V1: retSite = new ReqDOSiteKPMV1(); break;
            case SiteConsts.SITE_KNOX_PORTAL_AND_BRITY_V2: retSite = new ReqDOSiteKPMV2(); break;
			// These literals equal the SiteConsts values; keep them in step if the constants
			// change. SITE_DRIVE has no case because ReqDOSiteDrive is abstract.
			case "siteTeamsDM":             retSite = new ReqDOSiteTeamsDM(); break;
			case "siteTeamsChannel":        retSite = new ReqDOSiteTeamsChannel(); break;
			case "siteTeamsChatDrive":      retSite =  new ReqDOSiteTeamsChatDrive(); break;
			case "siteSquareMsgr":          retSite =  new ReqDOSiteSquareMsgr(); break;
		}
		
		if (retSite != null) {
			// The object is built first and then parsed. A DVException from parseRules propagates,
			// so a partly parsed site is never returned.
			retSite.parseRules(rules, appContext);
		}
		
		return retSite;
	}
	
	/**
	 * Returns a site type of request file information.
	 * @return Return Site Type e.g.) siteLink, siteMAPI, siteWebViewerKPM, siteDrive....
	 */
	public abstract String getSiteType();
	
	
	/**
	 * Method to parse site data that is requested from mobile OR mobile app.
	 * @param rulesString Site Data (JSON String)
	 * @param appContext For message. (Optional)
	 * @throws DVException An exception occurs when the data is corrupted.
	 */
	public abstract void parseRules(String rulesString, Context appContext) throws DVException;
	
	/**
	 * Appends site data as XML data.
	 * @param xmlBuilder XML Builder
	 */
	public abstract void appendXML(ReqXMLBuilder xmlBuilder);
	
}
