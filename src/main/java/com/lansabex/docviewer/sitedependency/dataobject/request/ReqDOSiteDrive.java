/*
 * Base class for drive-style sites. parseRules fills seven string identifiers from a JSON rules
 * object, and appendXML writes them back as XML elements in field order. Every key is required, so
 * a missing or unparsable key stops parsing there and is rethrown as a DVException carrying the
 * JSON error message. getSiteType reports the shared drive type unless a subclass overrides it.
 */
package com.lansabex.docviewer.sitedependency.dataobject.request;

import android.content.Context;

import printxml.ReqXMLBuilder;

import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.sitedependency.consts.SiteConsts;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 문서뷰어 Site 데이터 드라이브(공통)
 */
public abstract class ReqDOSiteDrive extends ReqDOSiteBase {

	public static final long serialVersionUID = -51321762709522L;

	public String objId;
	public String tuid;
	public String hmac;
	public String onpstId;
	public String fileVerSno;
	public String tenantId;
	public String incomLinkUrl;

	@Override
	public void appendXML(ReqXMLBuilder xmlBuilder) {
		// The opening tag is the fixed name siteTeamsDM for every subclass that does not override
		// this method.
		xmlBuilder.openTag("siteTeamsDM");
		xmlBuilder.addElement("objId", this.objId, true);
		xmlBuilder.addElement("tuid", this.tuid, true);
		xmlBuilder.addElement("hmac", this.hmac, true);
		xmlBuilder.addElement("onpstId", this.onpstId, true);
		xmlBuilder.addElement("fileVerSno", this.fileVerSno, true);
		xmlBuilder.addElement("tenantId", this.tenantId, true);
		xmlBuilder.addElement("incomLinkUrl", this.incomLinkUrl, true);
	}

	@Override
	public String getSiteType() {
		return SiteConsts.SITE_DRIVE;
	}

	@Override
	public void parseRules(String rulesString, Context appContext) throws DVException {
		String exp = "";
		String xpName = "(-WHAT-)";
		try {
			// getString throws JSONException when a key is absent. Fields assigned before the
			// failing key keep their new values, and later fields keep their old ones.
			JSONObject jsonRules = new JSONObject(rulesString);
			exp = "objId";
			this.objId = jsonRules.getString(exp);

			exp = "tuid";
			this.tuid = jsonRules.getString(exp);

			exp = "hmac";
			this.hmac = jsonRules.getString(exp);

			exp = "onpstId";
			this.onpstId = jsonRules.getString(exp);

			exp = "fileVerSno";
			this.fileVerSno = jsonRules.getString(exp);

			exp = "tenantId";
			this.tenantId = jsonRules.getString(exp);

			exp = "incomLinkUrl";
			this.incomLinkUrl = jsonRules.getString(exp);

		} catch (JSONException e) {
			// The JSON message becomes the parameter and the fixed placeholder name becomes the
			// extra parameter of the DVException.
			String[] params = { e.getMessage() };
			String[] xparams = { xpName };
			throw new DVException(300007, appContext, xparams, params);
		}
	}

	public String getObjId() {
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public String getTuid() {
		return tuid;
	}

	public void setTuid(String tuid) {
		this.tuid = tuid;
	}

	public String getHmac() {
		return hmac;
	}

	public void setHmac(String hmac) {
		this.hmac = hmac;
	}

	public String getOnpstId() {
		return onpstId;
	}

	public void setOnpstId(String onpstId) {
		this.onpstId = onpstId;
	}

	public String getFileVerSno() {
		return fileVerSno;
	}

	public void setFileVerSno(String fileVerSno) {
		this.fileVerSno = fileVerSno;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getIncomLinkUrl() {
		return incomLinkUrl;
	}

	public void setIncomLinkUrl(String incomLinkUrl) {
		this.incomLinkUrl = incomLinkUrl;
	}


}
