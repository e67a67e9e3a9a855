/*
 * Holds the request values for the siteTeamsChatDrive site type in eight public string fields.
 * parseRules fills them from a JSON rules string, and appendXML writes all eight, in declaration
 * order, as children of a siteTeamsChatDrive element. Six fields come from x- prefixed keys, for
 * example x-tenant-id into tenantId, while authorization and encodedObjectId are read under their
 * own names. The accessors read and replace those same fields, so the last value set before
 * appendXML is the one emitted.
 */
package com.lansabex.docviewer.sitedependency.dataobject.request;

import android.content.Context;

import printxml.ReqXMLBuilder;

import com.lansabex.docviewer.apis.exception.DVException;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqDOSiteTeamsChatDrive extends ReqDOSiteBase
{
	public static final long serialVersionUID = 8614674869461234452L;

	public String authorization;
	public String deviceId;
	public String deviceType;
	public String accessToken;
	public String tenantId;
	public String flmetaId;
	public String encodedObjectId;
	public String requestTime;

	@Override
	public void appendXML(ReqXMLBuilder builder)
	{
		// Unlike the channel and DM requests, every value here goes through addElement with the
		// flag true; none is written with addTextElement.
		builder.openTag("siteTeamsChatDrive");
		builder.addElement("authorization", authorization, true);
		builder.addElement("deviceId", deviceId, true);
		builder.addElement("deviceType", deviceType, true);
		builder.addElement("accessToken", accessToken, true);
		builder.addElement("tenantId", tenantId, true);
		builder.addElement("flmetaId", flmetaId, true);
		builder.addElement("encodedObjectId", encodedObjectId, true);
		builder.addElement("requestTime", requestTime, true);
		builder.closeTag();
	}

	public String getAccessToken()
	{
		return accessToken;
	}

	public String getAuthorization()
	{
		return authorization;
	}

	public String getDeviceId()
	{
		return deviceId;
	}

	public String getDeviceType()
	{
		return deviceType;
	}

	public String getEncodedObjectId()
	{
		return encodedObjectId;
	}

	public String getFlmetaId()
	{
		return flmetaId;
	}

	public String getRequesteTime()
	{
		return requestTime;
	}

	@Override
	public String getSiteType()
	{
		// Matches the outer tag name written by appendXML.
		return "siteTeamsChatDrive";
	}

	public String getTenantId()
	{
		return tenantId;
	}

	@Override
	public void parseRules(String rules, Context context) throws DVException
	{
		try
		{
			// All eight keys are required. The first missing one makes getString throw, so fields
			// read before it are already overwritten and those after it keep their earlier values.
			JSONObject rulesObj = new JSONObject(rules);
			authorization = rulesObj.getString("authorization");
			deviceId = rulesObj.getString("x-device-id");
			deviceType = rulesObj.getString("x-device-type");
			accessToken = rulesObj.getString("x-access-token");
			tenantId = rulesObj.getString("x-tenant-id");
			flmetaId = rulesObj.getString("x-flmeta-id");
			encodedObjectId = rulesObj.getString("encodedObjectId");
			requestTime = rulesObj.getString("x-request-time");
		}
		catch (JSONException eJSON)
		{
			// Any JSONException, from malformed text or a missing key, becomes a DVException with
			// code 300007 that carries the library's message.
			throw new DVException(300007, context, new String[] {"(-WHAT-)"}, new String[] {eJSON.getMessage()});
		}
	}

	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	public void setAuthorization(String authorization)
	{
		this.authorization = authorization;
	}

	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}

	public void setDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
	}

	public void setFlmetaId(String flmetaId)
	{
		this.flmetaId = flmetaId;
	}

	public void setFncodedObjectId(String encodedObjectId)
	{
		this.encodedObjectId = encodedObjectId;
	}

	public void setRequestTime(String requestTime)
	{
		this.requestTime = requestTime;
	}

	public void setTenantId(String tenantId)
	{
		this.tenantId = tenantId;
	}
}
