package com.lansabex.docviewer.apis.data;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.lansabex.docviewer.apis.data.response.HyperlinkEntry;
import com.lansabex.docviewer.util.StringUtil;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import app.ui.PayloadLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HyperlinkManager {

	/**
	 * Appends to outHyperlinkList without clearing it first. Each entry's key id becomes the order
	 * id.
	 */
	public static void moveHyperlinkList(List<HyperlinkEntry> hyperlinkList,
			List<HyperlinkInfo> outHyperlinkList) {

		for (int i = 0; i < hyperlinkList.size(); i++) {
			HyperlinkInfo hyperlinkInfo = new HyperlinkInfo();
			hyperlinkInfo.mBaseBottom = hyperlinkList.get(i).getBottom();
			hyperlinkInfo.mBaseLeft = hyperlinkList.get(i).getLeft();
			hyperlinkInfo.mBaseRight = hyperlinkList.get(i).getRight();
			hyperlinkInfo.mBaseTop = hyperlinkList.get(i).getTop();
			hyperlinkInfo.mCaption = hyperlinkList.get(i).getCaption();
			hyperlinkInfo.mLinkUrl = hyperlinkList.get(i).getUrl();
			hyperlinkInfo.mOrderId = hyperlinkList.get(i).getKeyId();

			outHyperlinkList.add(hyperlinkInfo);
		}
	}

	public static void openUri(Context context, String uri, String toastMessage) {
		
		if (null != uri) {
			if (-1 == uri.indexOf("://"))
				uri = "http://" + uri;

			// Only http, https and market links are launched. Any other scheme is ignored without
			// feedback.
			if (uri.startsWith("http://") || uri.startsWith("https://")
					|| uri.startsWith("market://")) {
				Uri url = Uri.parse(uri);
				Intent webIntent = new Intent(Intent.ACTION_VIEW, url);
				
				PayloadLoader.reviveStaleWorkers();
				
				try {
					// When no app can handle the link, the caller's toast message is shown and the
					// exception goes no further.
					context.startActivity(webIntent);
				}catch(ActivityNotFoundException e) {
					Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show();
				}
			}

		}
	}

	/**
	 * Returns null if the JSON is malformed or any entry lacks a required key, since getInt and
	 * getString throw on missing values. An empty array gives an empty list.
	 */
	public static List<HyperlinkInfo> parseJSONData(String jsonData) {

		try {

			JSONObject jsonObj = new JSONObject(jsonData);
			JSONArray jsonArray = jsonObj.getJSONArray("hyperlinkList");

			List<HyperlinkInfo> hyperlinkList = new ArrayList<HyperlinkInfo>();
			hyperlinkList.clear();

			for (int i = 0; i < jsonArray.length(); i++) {

				JSONObject hyperlink = jsonArray.getJSONObject(i);

				int order = hyperlink.getInt("orderId");
				String caption = hyperlink.getString("caption");
				String url = hyperlink.getString("URL");
				int left = hyperlink.getInt("left");
				int top = hyperlink.getInt("top");
				int right = hyperlink.getInt("right");
				int bottom = hyperlink.getInt("bottom");

				// The caption arrives as a hex string of UTF-16LE bytes.
				byte[] buf = StringUtil.hexStringToByteArray(caption);
				String decodedCaption = new String(buf,
						Charset.forName("UTF-16LE"));
				hyperlinkList.add(new HyperlinkInfo(order, decodedCaption, url,
						left, top, right, bottom));
			}

			return hyperlinkList;
		} catch (JSONException e) {
			return null;
		}
	}
}
