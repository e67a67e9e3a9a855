/*
 * Holds the title, sender, time stamp and folder of a MAPI mail item as plain strings set through
 * the setters. parseRules ignores its input and appendXML adds nothing to the builder. An object
 * made by CreateSite for the MAPI site type therefore has all four fields null and adds no XML.
 */
package com.lansabex.docviewer.sitedependency.dataobject.request;

import android.content.Context;

import printxml.ReqXMLBuilder;

import com.lansabex.docviewer.sitedependency.consts.SiteConsts;

/**
 * MAPI 문서 공유
 */
public class ReqDOSiteMAPI extends ReqDOSiteBase {

	public static final long serialVersionUID = -245980732437886541L;
	public String mTitle;
	public String mSender;
	public String mTimeStamp;
	public String mFolder;

	
	@Override
	public String getSiteType() {
		return SiteConsts.SITE_MAPI;
	}

	@Override
	public void parseRules(String rulesString, Context appContext) {


	}

	@Override
	public void appendXML(ReqXMLBuilder xmlBuilder) {
	}


	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		this.mTitle = title;
	}

	public String getSender() {
		return mSender;
	}

	public void setSender(String sender) {
		this.mSender = sender;
	}

	public String getTimeStamp() {
		return mTimeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.mTimeStamp = timeStamp;
	}

	public String getFolder() {
		return mFolder;
	}

	public void setFolder(String folder) {
		this.mFolder = folder;
	}

}
