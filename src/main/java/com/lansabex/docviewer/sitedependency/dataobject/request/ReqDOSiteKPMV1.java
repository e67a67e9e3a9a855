/*
 * Reads the V1 KPM rules JSON into the fields of ReqDOSiteKPM and writes them back as XML under a
 * siteMMSingle tag. parseRules must run before appendXML, because appendXML calls equals or length
 * on mSrcType, mOwnerEpId and mUserToken. parseRules leaves all three non-null when it succeeds.
 * The required keys are srcType, reqGUID, mobileId, filePath and cellWeLinkEnabled, plus boxType
 * when srcType is boxType and fileId unless isBody is true.
 */
package com.lansabex.docviewer.sitedependency.dataobject.request;

import android.content.Context;

import printxml.ReqXMLBuilder;

import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.sitedependency.consts.SiteConsts;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 문서뷰어 Site 데이터(V1 KPM)
 */
public class ReqDOSiteKPMV1 extends ReqDOSiteKPM {

	public static final long serialVersionUID = -551236478237234541L;
	
	@Override
	public void appendXML(ReqXMLBuilder xmlBuilder) {
		xmlBuilder.openTag(SiteConsts.SITE_KNOX_PORTAL_AND_BRITY_V1);		
		//1.[srcType] is a 'fixed attribute' and this must be available at every kind of single sign in.
		xmlBuilder.addTextElement("srcType", this.mSrcType);
		//2.boxType -> if srcType is 'boxType' must be available. Otherwise, 'don't care'
		if (this.mSrcType.equals("boxType")) {
			xmlBuilder.addTextElement("boxType", this.mBoxType);
		}
		//3.password -> fixed [no] must be filled.
		this.mPassword = "no";
		
		//4.Optional attributes ordering.
		xmlBuilder.addElement("reqGUID", this.mReqGUID, true);

        // Both flags are written only when true, so a false flag produces no element.
        if(this.mIsBody) {
            xmlBuilder.addBooleanElement("isBody", this.mIsBody);
        }

        if (this.mUseSSOToken) {
            xmlBuilder.addBooleanElement("useSSOToken", this.mUseSSOToken);
        }

		xmlBuilder.addElement("fileId", this.mFileId, true);
		xmlBuilder.addElement("mobileId", this.mMobileId, true);
		
		// An empty owner id, the default when the rules omit ownerEpId, skips this element.
		if (this.mOwnerEpId.length() > 0) {
			xmlBuilder.addElement("ownerEpId", this.mOwnerEpId, true);
		}
		
		// The value written is always no, since mPassword was overwritten earlier in this method.
		xmlBuilder.addElement("password", this.mPassword, false);
		xmlBuilder.addElement("drmUserId", this.mDRMUserId, true);
		xmlBuilder.addElement("drmGroupId", this.mDrmGroupId, true);
		xmlBuilder.addElement("filePath", this.mFilePath, true);
		
		// Token values are appended only when a user token is available
		if (this.mUserToken.length() > 0) {
			xmlBuilder.addElement("userToken", this.mUserToken, true);
			xmlBuilder.addElement("mmsTrxId", this.mMMSTrxId, true);
		}

        // parseRules sets this to null whenever the key is absent, and in that case the element is
        // skipped.
        if(mBoardSupportType != null) {
            xmlBuilder.addElement("boardSupportType", this.mBoardSupportType, false);
        }
		xmlBuilder.closeTag();
	}

	@Override
	public String getSiteType() {
		return SiteConsts.SITE_KNOX_PORTAL_AND_BRITY_V1;
	}

	@Override
	public void parseRules(String rulesString, Context appContext)
			throws DVException {
		String xpName = "(-WHAT-)";
		
		try {
			JSONObject jsonRules = new JSONObject(rulesString);			
			// Get MMSingle SiteData
			this.mSrcType   = jsonRules.getString("srcType");
			// boxType is read only when srcType is boxType; otherwise the field is set to an empty
			// string.
			if (this.mSrcType.equals("boxType")) {
				this.mBoxType = jsonRules.getString("boxType");
			} else {
				this.mBoxType = "";
			}
			
			this.mReqGUID   = jsonRules.getString("reqGUID");
			this.mMobileId  = jsonRules.getString("mobileId");
			this.mFilePath  = jsonRules.getString("filePath");

			// WeLink 지원
			this.mCellWeLinkEnabled = jsonRules.getBoolean("cellWeLinkEnabled");

			// The optional keys from here on leave their field unchanged when absent. On a fresh
			// object the ints stay 0 and folderId stays null.
			if (jsonRules.has("ownerEpId")) {
				this.mOwnerEpId = jsonRules.getString("ownerEpId");
			}
			if (jsonRules.has("folderId")) {
				this.mFolderId = jsonRules.getString("folderId");
			}
			if (jsonRules.has("mailSeqNum")) {
				this.mMailSeqNum = jsonRules.getInt("mailSeqNum");
			}
			if (jsonRules.has("fileSize")) {
				this.mFileSize = jsonRules.getInt("fileSize");
			}
			if (jsonRules.has("attachIndex")) {
				this.mAttachIndex = jsonRules.getInt("attachIndex");
			}
            if (jsonRules.has("boardSupportType")) {
                this.mBoardSupportType = jsonRules.getString("boardSupportType");
            } else {
                this.mBoardSupportType = null;
            }

            // Body mode
            this.mIsBody = jsonRules.has("isBody") && jsonRules.getBoolean("isBody");

            // KPM SSO Token
            this.mUseSSOToken = jsonRules.has("useSSOToken") && jsonRules.getBoolean("useSSOToken");

			// This check needs mIsBody, so isBody must be parsed before it. Without fileId, a body
			// request passes with mFileId unchanged, and any other request fails with a
			// DVException naming fileId.
			if (jsonRules.has("fileId")) {
				this.mFileId    = jsonRules.getString("fileId");
			} else {
				if (!this.mIsBody) {
					// [fileId] must be available.
					throw new DVException(300007, appContext, new String[] {xpName}, new String[]{"fileId"});
				}
			}
			if (jsonRules.has("drmUserId")) {
				this.mDRMUserId = jsonRules.getString("drmUserId");
			}
			if (jsonRules.has("drmGroupId")) {
				this.mDrmGroupId = jsonRules.getString("drmGroupId");
			}
			// userToken and mmsTrxId default to empty strings so that appendXML can test the
			// token's length. With an empty token, neither element is written.
			if (jsonRules.has("userToken")) {
				this.mUserToken = jsonRules.getString("userToken");
			} else {
				this.mUserToken = "";
			}
			if (jsonRules.has("mmsTrxId")) {
				this.mMMSTrxId = jsonRules.getString("mmsTrxId");
			} else {
				this.mMMSTrxId = "";
			}
		} catch (JSONException e) {
			String[] params = {e.getMessage()};
			String[] xparams = {xpName};
			throw new DVException(300007, appContext, xparams, params);
		}
	}

}
