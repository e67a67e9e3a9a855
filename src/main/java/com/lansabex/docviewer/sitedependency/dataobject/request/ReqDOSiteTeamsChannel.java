/*
 * Holds the request values for the siteTeamsChannel site type in ten public string fields.
 * parseRules reads them from a JSON rules string, and appendXML writes them in a fixed order as
 * children of one siteTeamsChannel element. The getters and setters read and replace the same
 * fields. The device fields come from the x-device-id and x-device-type keys, while the other
 * eight keys match their field names. Any parse failure or missing key is turned into a
 * DVException with code 300007.
 */
package com.lansabex.docviewer.sitedependency.dataobject.request;

import android.content.Context;

import printxml.ReqXMLBuilder;

import com.lansabex.docviewer.apis.exception.DVException;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqDOSiteTeamsChannel extends ReqDOSiteBase
{
	public static final long serialVersionUID = 732450132512343L;

	public String authorization;
	public String deviceId;
	public String deviceType;
	public String tenant;
	public String app;
	public String repository;
	public String workspaceId;
	public String channelId;
	public String espFileId;
	public String storageType;

	@Override
	public void appendXML(ReqXMLBuilder builder)
	{
		// storageType, written last, is the only value here added with addTextElement; the other
		// nine go through addElement with the flag true.
		builder.openTag("siteTeamsChannel");
		builder.addElement("authorization", authorization, true);
		builder.addElement("deviceId", deviceId, true);
		builder.addElement("deviceType", deviceType, true);
		builder.addElement("tenant", tenant, true);
		builder.addElement("app", app, true);
		builder.addElement("repository", repository, true);
		builder.addElement("workspaceId", workspaceId, true);
		builder.addElement("channelId", channelId, true);
		builder.addElement("espFileId", espFileId, true);
		builder.addTextElement("storageType", storageType);
		builder.closeTag();
	}

	public String getApp()
	{
		return app;
	}

	public String getAuthorization()
	{
		return authorization;
	}

	public String getChannelId()
	{
		return channelId;
	}

	public String getDeviceId()
	{
		return deviceId;
	}

	public String getDeviceType()
	{
		return deviceType;
	}

	public String getEspFileId()
	{
		return espFileId;
	}

	public String getRepository()
	{
		return repository;
	}

	@Override
	public String getSiteType()
	{
		// Returns the same name that appendXML uses for the outer XML tag.
		return "siteTeamsChannel";
	}

	public String getStorageType()
	{
		return storageType;
	}

	public String getTenant()
	{
		return tenant;
	}

	public String getWorkspaceId()
	{
		return workspaceId;
	}

	@Override
	public void parseRules(String rules, Context context) throws DVException
	{
		try
		{
			// The rules string must be a JSON object holding all ten keys. A malformed string or a
			// missing key throws JSONException, which leaves earlier fields updated and later ones
			// untouched. getString coerces values that are not strings to text.
			JSONObject rulesObj = new JSONObject(rules);
			authorization = rulesObj.getString("authorization");
			deviceId = rulesObj.getString("x-device-id");
			deviceType = rulesObj.getString("x-device-type");
			tenant = rulesObj.getString("tenant");
			app = rulesObj.getString("app");
			repository = rulesObj.getString("repository");
			workspaceId = rulesObj.getString("workspaceId");
			channelId = rulesObj.getString("channelId");
			espFileId = rulesObj.getString("espFileId");
			storageType = rulesObj.getString("storageType");
		}
		catch (JSONException eJSON)
		{
			// The JSON error message goes into the DVException as the value paired with the
			// "(-WHAT-)" entry, using the caller's Context.
			throw new DVException(300007, context, new String[] {"(-WHAT-)"}, new String[] {eJSON.getMessage()});
		}
	}

	public void setApp(String app)
	{
		this.app = app;
	}

	public void setAuthorization(String authorization)
	{
		this.authorization = authorization;
	}

	public void setChannelId(String channelId)
	{
		this.channelId = channelId;
	}

	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}

	public void setDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
	}

	public void setEspFileId(String espFileId)
	{
		this.espFileId = espFileId;
	}

	public void setRepository(String repository)
	{
		this.repository = repository;
	}

	public void setStorageType(String storageType)
	{
		this.storageType = storageType;
	}

	public void setTenant(String tenant)
	{
		this.tenant = tenant;
	}

	public void setWorkspaceId(String workspaceId)
	{
		this.workspaceId = workspaceId;
	}
}
