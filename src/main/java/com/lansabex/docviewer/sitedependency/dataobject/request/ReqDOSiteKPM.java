/*
 * Shared field holder for the two KPM site variants, which exposes only getters. ReqDOSiteKPMV1
 * and ReqDOSiteKPMV2 fill these fields in parseRules and write them out in appendXML. This class's
 * own getSiteType returns null, and its parseRules and appendXML do nothing, so usable data comes
 * from the subclasses. InfoMMSingle reads the getters through this type after checking the site
 * type.
 */
package com.lansabex.docviewer.sitedependency.dataobject.request;

import android.content.Context;

import printxml.ReqXMLBuilder;

import com.lansabex.docviewer.apis.exception.DVException;

/**
 * Common KPM site data shared by the V1 and V2 site classes.
 */
public class ReqDOSiteKPM extends ReqDOSiteBase {

    public boolean mIsBody;
    public boolean mUseSSOToken;
    public String mReqGUID;
    public String mMobileId;
    public String mFilePath;
    public String mFileId;
    public String mDRMUserId;
    public String mDrmGroupId;
    public String mSrcType;
    public String mPassword;
    public String mUserToken;
    public String mMMSTrxId;
    public String mItoken;
    public String mFolderId;
    /**
     * Starts empty rather than null because appendXML in both subclasses calls length() on it.
     * parseRules assigns it only when the ownerEpId key is present.
     */
    public String mOwnerEpId = "";
    /**
     * These ints stay 0 when their optional keys are absent, whereas InfoMMSingle returns -1 when
     * there is no site data at all.
     */
    public int mMailSeqNum;
    public int mFileSize;
    public int mAttachIndex;
    public String mBoxType;
    public String mBoardSupportType = null;
    public boolean mCellWeLinkEnabled;
    public boolean isBody() {
        return mIsBody;
    }

    public String getReqGUID() {
        return mReqGUID;
    }

    public String getMobileId() {
        return mMobileId;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public String getOwnerEpId() {
        return mOwnerEpId;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getUserToken() {
        return mUserToken;
    }

    public String getMMSTrxId() {
        return mMMSTrxId;
    }

    public int getMailSeqNum() {
        return mMailSeqNum;
    }

    public String getFolderId() {
        return mFolderId;
    }

    public int getFileSize() {
        return mFileSize;
    }

    public int getAttachIndex() {
        return mAttachIndex;
    }

    public String getItoken() {
        return mItoken;
    }

    public String getBoardSupportType() {
        return mBoardSupportType;
    }

    public boolean isCellWeLinkEnabled() {
        return mCellWeLinkEnabled;
    }

    @Override
    public String getSiteType() {
        return null;
    }

    @Override
    public void parseRules(String rulesString, Context appContext)
            throws DVException {

    }

    @Override
    public void appendXML(ReqXMLBuilder xmlBuilder) {

    }
}
