/*
 * Holds the request values for the siteTeamsDM site type. parseRules reads six strings from a JSON
 * rules string, and appendXML writes them as children of one siteTeamsDM element in the order they
 * are declared. Only the device fields use x- prefixed keys; authorization, dmId, encodedLink and
 * storageType are read under their own names. The getters and setters work on the same public
 * fields.
 */
package com.lansabex.docviewer.sitedependency.dataobject.request;

import android.content.Context;

import printxml.ReqXMLBuilder;

import com.lansabex.docviewer.apis.exception.DVException;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqDOSiteTeamsDM extends ReqDOSiteBase
{
	public static final long serialVersionUID = -8906342142309876L;

	public String authorization;
	public String deviceId;
	public String deviceType;
	public String dmId;
	public String encodedLink;
	public String storageType;

	@Override
	public void appendXML(ReqXMLBuilder builder)
	{
		builder.openTag("siteTeamsDM");
		builder.addElement("authorization", authorization, true);
		builder.addElement("deviceId", deviceId, true);
		builder.addElement("deviceType", deviceType, true);
		builder.addElement("dmId", dmId, true);
		builder.addElement("encodedLink", encodedLink, true);
		// storageType is added with addTextElement, as in the channel request, while the other
		// five use addElement with the flag true.
		builder.addTextElement("storageType", storageType);
		builder.closeTag();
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

	public String getDmId()
	{
		return dmId;
	}

	public String getEncodedLink()
	{
		return encodedLink;
	}

	@Override
	public String getSiteType()
	{
		// Matches the outer tag name written by appendXML.
		return "siteTeamsDM";
	}

	public String getStorageType()
	{
		return storageType;
	}

	@Override
	public void parseRules(String rules, Context context) throws DVException
	{
		try
		{
			// Every key is required. A missing one stops the parse at that point, so a partial
			// update can remain when the resulting DVException is thrown with code 300007.
			JSONObject rulesObj = new JSONObject(rules);
			authorization = rulesObj.getString("authorization");
			deviceId = rulesObj.getString("x-device-id");
			deviceType = rulesObj.getString("x-device-type");
			dmId = rulesObj.getString("dmId");
			encodedLink = rulesObj.getString("encodedLink");
			storageType = rulesObj.getString("storageType");
		}
		catch (JSONException eJSON)
		{
			throw new DVException(300007, context, new String[] {"(-WHAT-)"}, new String[] {eJSON.getMessage()});
		}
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

	public void setDmId(String dmId)
	{
		this.dmId = dmId;
	}

	public void setEncodedLink(String encodedLink)
	{
		this.encodedLink = encodedLink;
	}

	public void setStorageType(String storageType)
	{
		this.storageType = storageType;
	}
}
