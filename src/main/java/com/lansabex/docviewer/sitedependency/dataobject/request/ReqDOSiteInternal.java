/*
 * Describes a document stored inside the app by a single file path. The path is read from the
 * filePath key of the rules JSON and written back as one element inside a siteInternal tag.
 */
package com.lansabex.docviewer.sitedependency.dataobject.request;

import android.content.Context;

import printxml.ReqXMLBuilder;

import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.sitedependency.consts.SiteConsts;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Internal Documents of App
 */
public class ReqDOSiteInternal extends ReqDOSiteBase {

	public static final long serialVersionUID = 841231443523461899L;
	
	public String mFilePath;
	
	@Override
	public void appendXML(ReqXMLBuilder xmlBuilder) {
		xmlBuilder.openTag(SiteConsts.SITE_INTERNAL);
		xmlBuilder.addElement("filePath", mFilePath, true);
		xmlBuilder.closeTag();
	}

	@Override
	public String getSiteType() {
		return SiteConsts.SITE_INTERNAL;
	}

	@Override
	public void parseRules(String rulesString, Context appContext) throws DVException {
		String exp ="";
		String xpName = "(-WHAT-)";
		try {
			JSONObject jsonRules = new JSONObject(rulesString);
			exp = "filePath";
			// A missing filePath key or a malformed JSON string raises JSONException, which is
			// turned into a DVException with the parser's message. In that case mFilePath keeps
			// its previous value.
			this.mFilePath = jsonRules.getString(exp);
			
		} catch (JSONException e) {
			String[] params = {e.getMessage()};
			String[] xparams = {xpName};
			throw new DVException(300007, appContext, xparams, params);
		}
	}

	public String getFilePath() {
		return mFilePath;
	}

	public void setFilePath(String mFilePath) {
		this.mFilePath = mFilePath;
	}

	
	
}
