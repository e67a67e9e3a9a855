/*
 * Holds a URL address and a link type for a shared document, set only through the setters.
 * parseRules ignores the rules string and appendXML writes nothing, so an object made by
 * CreateSite has both fields null.
 */
package com.lansabex.docviewer.sitedependency.dataobject.request;

import android.content.Context;

import printxml.ReqXMLBuilder;

import com.lansabex.docviewer.sitedependency.consts.SiteConsts;

/**
 * Document 단건 공유
 */
public class ReqDOSiteLink extends ReqDOSiteBase {

	public static final long serialVersionUID = 751237129847236490L;
	public String mUrlAddress;
	public String mLinkType;

	@Override
	public String getSiteType() {
		return SiteConsts.SITE_LINK;
	}

	@Override
	public void parseRules(String rulesString, Context appContext) {

	}

	@Override
	public void appendXML(ReqXMLBuilder xmlBuilder) {		
	}


	public String getUrlAddress() {
		return mUrlAddress;
	}

	public void setUrlAddress(String mUrlAddress) {
		this.mUrlAddress = mUrlAddress;
	}

	public String getLinkType() {
		return mLinkType;
	}

	public void setLinkType(String mLinkType) {
		this.mLinkType = mLinkType;
	}

	
}
