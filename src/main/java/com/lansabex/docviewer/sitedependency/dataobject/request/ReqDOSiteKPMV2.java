/*
 * Reads the V2 KPM attachment rules JSON into the ReqDOSiteKPM fields and writes them as XML under
 * a siteKPMV2 tag. The layout follows V1 and adds an itoken value. parseRules must run first,
 * because appendXML calls equals on mSrcType and length on mOwnerEpId and mUserToken, and a
 * successful parse leaves these non-null. A JSON error at any required key aborts parsing with a
 * DVException, and fields read before that key stay assigned.
 */
package com.lansabex.docviewer.sitedependency.dataobject.request;

import android.content.Context;

import printxml.ReqXMLBuilder;

import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.sitedependency.consts.SiteConsts;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 문서뷰어 Site 데이터(V2 KPM attachment)
 */
public class ReqDOSiteKPMV2 extends ReqDOSiteKPM {

    public static final long serialVersionUID = 4931536637647722L;

    @Override
    public void appendXML(ReqXMLBuilder xmlBuilder) {
        // Example: after parsing srcType mail with isBody true and no ownerEpId, useSSOToken,
        // userToken or boardSupportType, the elements written are srcType, reqGUID, isBody,
        // fileId, mobileId, password, drmUserId, drmGroupId and filePath.
        xmlBuilder.openTag(SiteConsts.SITE_KNOX_PORTAL_AND_BRITY_V2);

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

        // Each flag is written only when true; a false flag leaves no element.
        if(this.mIsBody) {
            xmlBuilder.addBooleanElement("isBody", this.mIsBody);
        }

        if (this.mUseSSOToken) {
            xmlBuilder.addBooleanElement("useSSOToken", this.mUseSSOToken);
        }

        xmlBuilder.addElement("fileId", this.mFileId, true);
        xmlBuilder.addElement("mobileId", this.mMobileId, true);

        if (this.mOwnerEpId.length() > 0) {
            xmlBuilder.addElement("ownerEpId", this.mOwnerEpId, true);
        }

        // The value is always no, since mPassword was overwritten a few steps above.
        xmlBuilder.addElement("password", this.mPassword, false);
        xmlBuilder.addElement("drmUserId", this.mDRMUserId, true);
        xmlBuilder.addElement("drmGroupId", this.mDrmGroupId, true);
        xmlBuilder.addElement("filePath", this.mFilePath, true);

        // Token values are appended only when a user token is available
        if (this.mUserToken.length() > 0) {
            // itoken is written only together with userToken and mmsTrxId. An itoken sent without
            // a userToken is therefore parsed but never written.
            xmlBuilder.addElement("userToken", this.mUserToken, true);
            xmlBuilder.addElement("mmsTrxId", this.mMMSTrxId, true);
            xmlBuilder.addElement("itoken", this.mItoken, true);
        }

        if(mBoardSupportType != null) {
            xmlBuilder.addElement("boardSupportType", this.mBoardSupportType, false);
        }
        xmlBuilder.closeTag();
    }

    @Override
    public String getSiteType() {
        return SiteConsts.SITE_KNOX_PORTAL_AND_BRITY_V2;
    }

    @Override
    public void parseRules(String rulesString, Context appContext) throws DVException {
        String xpName = "(-WHAT-)";
        try {
            JSONObject jsonRules = new JSONObject(rulesString);
            // Get MMSingle SiteData
            this.mSrcType   = jsonRules.getString("srcType");
            // boxType is required only when srcType is boxType; any other srcType stores an empty
            // string.
            if (this.mSrcType.equals("boxType")) {
                this.mBoxType = jsonRules.getString("boxType");
            } else {
                this.mBoxType = "";
            }
            this.mReqGUID   = jsonRules.getString("reqGUID");
            this.mMobileId  = jsonRules.getString("mobileId");

            // When this key is absent, mOwnerEpId keeps its initial empty string and appendXML
            // omits the element.
            if (jsonRules.has("ownerEpId")) {
                this.mOwnerEpId = jsonRules.getString("ownerEpId");
            }

            this.mFilePath  = jsonRules.getString("filePath");

            // WeLink 지원
            this.mCellWeLinkEnabled = jsonRules.getBoolean("cellWeLinkEnabled");

            // These optional keys leave the field unchanged when absent, so a fresh object keeps 0
            // for the ints and null for folderId.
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
            // Unlike the keys above, a missing boardSupportType resets the field to null, which
            // appendXML checks before writing the element.
            if (jsonRules.has("boardSupportType")) {
                this.mBoardSupportType = jsonRules.getString("boardSupportType");
            } else {
                this.mBoardSupportType = null;
            }

            // Body mode
            this.mIsBody = jsonRules.has("isBody") && jsonRules.getBoolean("isBody");
            // KPM SSO Token
            this.mUseSSOToken = jsonRules.has("useSSOToken") && jsonRules.getBoolean("useSSOToken");

            // mIsBody was set just above, so this check sees the parsed value. Example: without
            // fileId, isBody false throws a DVException naming fileId. With isBody true, parsing
            // continues and mFileId keeps its old value.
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
            // itoken falls back to an empty string, as userToken and mmsTrxId do.
            if (jsonRules.has("itoken")) {
                this.mItoken = jsonRules.getString("itoken");
            } else {
                this.mItoken = "";
            }
        } catch (JSONException e) {
            // JSON errors, such as a missing required key or a value of the wrong type, are
            // rethrown with the parser's message as the parameter.
            String[] params = {e.getMessage()};
            String[] xparams = {xpName};
            throw new DVException(300007, appContext, xparams, params);
        }
    }

}
