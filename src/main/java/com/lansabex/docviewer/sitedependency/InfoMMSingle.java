/*
 * Extracts the KPM site data from a request when its site type is either KPM variant and exposes a
 * few of its values. When the request carried any other site data, the getters return -1, an empty
 * string or false instead.
 */
package com.lansabex.docviewer.sitedependency;

import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.sitedependency.consts.SiteConsts;
import com.lansabex.docviewer.sitedependency.dataobject.request.ReqDOSiteKPM;

public class InfoMMSingle {

	public ReqDOSiteKPM mMMSingleInfo = null;

	public boolean hasInfo() {
		return (mMMSingleInfo != null);
	}
	
	public int getAttachIndex() {
		if (!hasInfo()) {
			return -1;
		}
		return mMMSingleInfo.getAttachIndex();
	}
	
	public int getFileSize() {
		if (!hasInfo()) {
			return -1;
		}
		return mMMSingleInfo.getFileSize();
	}
	
	public String getFolderId() {
		if (!hasInfo()) {
			return "";
		}
		return mMMSingleInfo.getFolderId();
	}

	public int getMailSeqNum() {
		if (!hasInfo()) {
			return -1;
		}
		return mMMSingleInfo.getMailSeqNum();
	}

	public String getMobileId() {
		if (mMMSingleInfo != null) {
			return mMMSingleInfo.getMobileId();
		}
		return "";
	}
	
	public boolean isCellWeLinkEnabled() {
		return ((mMMSingleInfo != null) && mMMSingleInfo.isCellWeLinkEnabled());
	}

	public InfoMMSingle(RequestInfo req) {

		if ((req.getTargetInfo() != null)
				&& (req.getTargetInfo().getSite() != null)
				&& (req.getTargetInfo().getSite().getType().equals(SiteConsts.SITE_KNOX_PORTAL_AND_BRITY_V1) || req.getTargetInfo().getSite().getType().equals(SiteConsts.SITE_KNOX_PORTAL_AND_BRITY_V2))) {
			// The cast relies on both KPM site classes extending ReqDOSiteKPM. For any other site
			// type mMMSingleInfo stays null and hasInfo returns false.
			mMMSingleInfo = (ReqDOSiteKPM) req.getTargetInfo().getSite().getData();
		}
	}

}
