/*
 * Holds the request values for the siteSquareMsgr site type. parseRules fills five string fields
 * from a JSON rules string, and appendXML writes them back out as child elements of one
 * siteSquareMsgr element. The JSON keys differ from the XML element names: for example,
 * x-access-token is read into accessToken and written as accessToken. The getters and setters act
 * on the same public fields, so a value set after parsing is the one appendXML emits.
 */
package com.lansabex.docviewer.sitedependency.dataobject.request;

import android.content.Context;

import printxml.ReqXMLBuilder;

import com.lansabex.docviewer.apis.exception.DVException;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqDOSiteSquareMsgr extends ReqDOSiteBase
{
	public static final long serialVersionUID = 5604674869408310452L;

	public String accessToken;
	public String deviceId;
	public String deviceType;
	public String fileId;
	public String requestTime;

	@Override
	public void appendXML(ReqXMLBuilder builder)
	{
		// Elements are written in a fixed order inside the opened tag, and closeTag must follow to
		// end it.
		builder.openTag("siteSquareMsgr");
		builder.addElement("accessToken", accessToken, true);
		builder.addElement("deviceId", deviceId, true);
		builder.addElement("deviceType", deviceType, true);
		builder.addElement("fileId", fileId, true);
		builder.addElement("requestTime", requestTime, true);
		builder.closeTag();
	}

	public String getAccessToken()
	{
		return accessToken;
	}

	public String getDeviceId()
	{
		return deviceId;
	}

	public String getDeviceType()
	{
		return deviceType;
	}

	public String getFileId()
	{
		return fileId;
	}

	public String getRequesteTime()
	{
		return requestTime;
	}

	@Override
	public String getSiteType()
	{
		return "siteSquareMsgr";
	}

	@Override
	public void parseRules(String rules, Context context) throws DVException
	{
		try
		{
			// getString throws JSONException when a key is missing, so one absent key stops the
			// parse. Fields assigned before it keep their new values, and the rest keep their old
			// ones.
			JSONObject rulesObj = new JSONObject(rules);
			accessToken = rulesObj.getString("x-access-token");
			deviceId = rulesObj.getString("x-device-id");
			deviceType = rulesObj.getString("x-device-type");
			fileId = rulesObj.getString("file_id");
			requestTime = rulesObj.getString("x-request-time");
		}
		catch (JSONException eJSON)
		{
			// Both malformed JSON and a missing key end up here, as a DVException with code 300007
			// that carries the library's message.
			throw new DVException(300007, context, new String[] {"(-WHAT-)"}, new String[] {eJSON.getMessage()});
		}
	}

	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}

	public void setDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
	}

	public void setFileId(String fileId)
	{
		this.fileId = fileId;
	}

	public void setRequestTime(String requestTime)
	{
		this.requestTime = requestTime;
	}
}
