/*
 * Starts an ExtractThumbnailsRequest with the given context, request info and callback and
 * executes it immediately. Unlike the other connection helpers here, it declares no DVException.
 */
package com.lansabex.docviewer.connection;

import android.content.Context;

import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.network.IReqExtractEmbeddedThumbnailsResEvent;

import app.request.ExtractThumbnailsRequest;

/**
 * Extract embedded thumbnails Request 
 */
public class ExtractThumbnailsRequests  {

/**
 * The request object is not retained, so there is no handle for cancelling it; outcomes reach the
 * caller only through resultEvent.
 */
public static void requestExtractEmbeddedThumbnails(Context appContext, RequestInfo requestInfo,	IReqExtractEmbeddedThumbnailsResEvent resultEvent) {
		
		new ExtractThumbnailsRequest(appContext, requestInfo, resultEvent).execute();
	}
	
}
