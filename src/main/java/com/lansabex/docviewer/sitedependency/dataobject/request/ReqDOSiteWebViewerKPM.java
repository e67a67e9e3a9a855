/*
 * Holds the request values for the siteWebViewerKPM site type, where some values are optional.
 * parseRules requires mobileId, epId, fileToken and setInfo. It fills the other fields only when
 * their keys exist, and gives defaults to the SSO flag and the two token fields. appendXML then
 * leaves out elements for those defaults: useSSOToken is written only when true, and userToken
 * with mmsTrxId only when a user token is present.
 */
package com.lansabex.docviewer.sitedependency.dataobject.request;

import android.content.Context;

import printxml.ReqXMLBuilder;

import com.lansabex.docviewer.apis.exception.DVException;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqDOSiteWebViewerKPM extends ReqDOSiteBase
{
	public static final long serialVersionUID = -6134155669518317792L;

	public String mDrmGroupId;
	public String mDrmUserId;
	public String mEpId;
	public String mFileToken;
	public String mMMSTrxId;
	public String mMobileId;
	public String mSetInfo;
	public boolean mUseSSOToken;
	public String mUserToken;

	@Override
	public void appendXML(ReqXMLBuilder builder)
	{
		builder.openTag("siteWebViewerKPM");
		builder.addElement("mobileId", mMobileId, true);
		builder.addElement("epId", mEpId, true);
		// A false flag writes no element at all, so false and absent look the same in the output.
		if (mUseSSOToken)
		{
			builder.addBooleanElement("useSSOToken", mUseSSOToken);
		}
		// mUserToken must not be null here; parseRules always sets it, to an empty string when the
		// key is absent. mmsTrxId is written only in this branch, so rules {"userToken":"abc"}
		// with no mmsTrxId produce userToken abc and an empty mmsTrxId.
		if (mUserToken.length() > 0)
		{
			builder.addElement("userToken", mUserToken, true);
			builder.addElement("mmsTrxId", mMMSTrxId, true);
		}
		builder.addElement("fileToken", mFileToken, true);
		builder.addElement("setInfo", mSetInfo, true);
		// The DRM elements are always written, with whatever value the fields held, because
		// parseRules leaves them unchanged when their keys are missing.
		builder.addElement("drmUserId", mDrmUserId, true);
		builder.addElement("drmGroupId", mDrmGroupId, true);
		builder.closeTag();
	}

	public String getDrmUserId()
	{
		return mDrmUserId;
	}

	public String getEpId()
	{
		return mEpId;
	}

	public String getFileToken()
	{
		return mFileToken;
	}

	public String getMMSTrxId()
	{
		return mMMSTrxId;
	}

	public String getMobileId()
	{
		return mMobileId;
	}

	public String getSetInfo()
	{
		return mSetInfo;
	}

	@Override
	public String getSiteType()
	{
		return "siteWebViewerKPM";
	}

	public String getUserToken()
	{
		return mUserToken;
	}

	public String getmDrmGroupId()
	{
		return mDrmGroupId;
	}

	@Override
	public void parseRules(String rules, Context context) throws DVException
	{
		try
		{
			JSONObject rulesObj = new JSONObject(rules);
			mMobileId = rulesObj.getString("mobileId");
			mEpId = rulesObj.getString("epId");
			mFileToken = rulesObj.getString("fileToken");
			mSetInfo = rulesObj.getString("setInfo");
			if (rulesObj.has("useSSOToken"))
			{
				// getBoolean throws JSONException if the value cannot be read as a boolean, which
				// ends the parse like a missing required key.
				mUseSSOToken = rulesObj.getBoolean("useSSOToken");
			}
			else
			{
				mUseSSOToken = false;
			}
			if (rulesObj.has("drmUserId"))
			{
				mDrmUserId = rulesObj.getString("drmUserId");
			}
			if (rulesObj.has("drmGroupId"))
			{
				mDrmGroupId = rulesObj.getString("drmGroupId");
			}
			if (rulesObj.has("userToken"))
			{
				mUserToken = rulesObj.getString("userToken");
			}
			else
			{
				// Default
				mUserToken = "";
			}
			if (rulesObj.has("mmsTrxId"))
			{
				mMMSTrxId = rulesObj.getString("mmsTrxId");
			}
			else
			{
				// Default
				mMMSTrxId = "";
			}
		}
		catch (JSONException eJSON)
		{
			throw new DVException(300007, context, new String[] {"(-WHAT-)"}, new String[] {eJSON.getMessage()});
		}
	}
}
