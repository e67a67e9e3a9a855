/*
 * Builds the first RequestInfo for opening a document from AppParams. The header is chosen from
 * mInitReqType, and the header's code then picks one of three target layouts. These are a pack
 * target for the item list, a document target with only a sheet index for preparing a whole sheet,
 * or a document target with a page output for showing a page. Each layout takes the converter
 * type, the site info and the lowercased file extension of the original file name.
 */
package com.lansabex.docviewer.uiprovider;

import android.content.Context;

import com.lansabex.docviewer.apis.common.DVUtils;
import com.lansabex.docviewer.apis.data.params.AppParams;
import com.lansabex.docviewer.apis.data.params.CommonStaticParams;
import com.lansabex.docviewer.apis.data.params.ViewStaticParams;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.sitedependency.dataobject.request.ReqDOSiteBase;
import com.lansabex.docviewer.util.LogUtil;

import requestdata.EndPointTarget;
import requestdata.OutputInfo;
import requestdata.OutputTarget;
import requestdata.RequestHeader;
import requestdata.SiteInfo;
import requestdata.TargetInfo;

import java.util.Locale;

public class ReqDocProvider2 {
	public static final String TAG = "H_ReqDocProvider";

	private RequestHeader makeHeader(AppParams params) {
		LogUtil.logv(TAG, "makeHeader");

		// Type 1 asks for the item list and 2 for preparing a sheet; any other value, 0 included,
		// shows a page.
		switch (params.mInitReqType) {
			case 1:
				return new RequestHeader(1001, "req_showItemList");
			case 2:
				return new RequestHeader(1012, "req_prepareSheet");
			default:
				return new RequestHeader(1000, "req_showPage");
		}
	}

	/**
	 * The pack target gets no end point; PackItemListProvider2 later hangs a chosen file entry
	 * after it as next target.
	 */
	private void makeRequestInfoForShowItemList(
			final Context appContext, RequestInfo requestInfo, AppParams params) throws DVException {

		LogUtil.logv(TAG, "makeRequestInfoForShowItemList");

		// set target data.
		TargetInfo targetInfo = new TargetInfo();
		targetInfo.setKind("pack");
		targetInfo.setName("main");
		targetInfo.setConverterType(params.mConverterType);
		targetInfo.setSiteInfo(new SiteInfo(ReqDOSiteBase.CreateSite(params.mSiteType, params.mSiteRules, appContext)));
		// The English locale keeps lowercasing independent of the device locale.
		targetInfo.setFileExt(DVUtils.extractFileExt(CommonStaticParams.getInstance().getOriginalFileName()).toLowerCase(Locale.ENGLISH));

		requestInfo.setTargetInfo(targetInfo);
	}

	private void makeRequestInfoForShowPage(
			final Context appContext, RequestInfo requestInfo, AppParams params) throws DVException {

		LogUtil.logv(TAG, "makeRequestInfoForShowPage");

		// set target data.
		TargetInfo targetInfo = new TargetInfo();
		targetInfo.setKind("doc");
		targetInfo.setName("main");
		targetInfo.setSiteInfo(new SiteInfo(ReqDOSiteBase.CreateSite(params.mSiteType, params.mSiteRules, appContext)));
		targetInfo.setFileExt(DVUtils.extractFileExt(CommonStaticParams.getInstance().getOriginalFileName()).toLowerCase(Locale.ENGLISH));
		targetInfo.setSubPath("");
		targetInfo.setConverterType(params.mConverterType);
		targetInfo.setNextTarget(null);
		targetInfo.setEndPointTarget(new EndPointTarget());		
		EndPointTarget endPointTarget = targetInfo.getEndPointTarget();
		endPointTarget.setSheetIndex(ViewStaticParams.getInstance().getSheetIndex());
		endPointTarget.setOutputTarget(new OutputTarget());
		OutputTarget outputTarget = endPointTarget.getOutputTarget();				
		// In scroll view mode the request always starts at page 1; otherwise it starts at the
		// ViewStaticParams page.
		if (!ViewStaticParams.getInstance().isScrollViewMode()){
			outputTarget.setPageNum(ViewStaticParams.getInstance().getPageNum());
		} else {
			outputTarget.setPageNum(1);
		}
		outputTarget.setKind("output");
		outputTarget.setNextTarget(null);
		outputTarget.setOutputInfo(new OutputInfo());
		OutputInfo outputInfo = outputTarget.getOutputInfo();
		// Fixed at 96 dpi; this is the only builder here that sets a dpi.
		outputInfo.setDpi(96);
		switch (ViewStaticParams.getInstance().getPrintType()) {
			case 1:
				outputInfo.setFormat("vector");
				break;
			case 2:
				outputInfo.setFormat("pdfs");
				break;
			case 0:
			default:
				outputInfo.setFormat("bitmap");
				break;
		}

		requestInfo.setTargetInfo(targetInfo);
	}

	/**
	 * Unlike the show-page builder, the end point carries only the sheet index and no output
	 * target.
	 */
	private void makeRequestInfoForWholeSheet(
			final Context appContext, RequestInfo requestInfo, AppParams params) throws DVException {

		LogUtil.logv(TAG, "makeRequestInfoForWholeSheet");

		// set target data.
		TargetInfo targetInfo = new TargetInfo();
		targetInfo.setKind("doc");
		targetInfo.setName("main");
		targetInfo.setConverterType(params.mConverterType);
		targetInfo.setSiteInfo(new SiteInfo(ReqDOSiteBase.CreateSite(params.mSiteType, params.mSiteRules, appContext)));
		targetInfo.setFileExt(DVUtils.extractFileExt(CommonStaticParams.getInstance().getOriginalFileName()).toLowerCase(Locale.ENGLISH));

		requestInfo.setTargetInfo(targetInfo);

		requestInfo.getTargetInfo().setEndPointTarget(new EndPointTarget());
		requestInfo.getTargetInfo().getEndPointTarget().setSheetIndex(ViewStaticParams.getInstance().getSheetIndex());
	}

	/**
	 * create initial request data.
	 */
	public RequestInfo H_newRequestInfo(final Context appContext, AppParams params) throws DVException {
		LogUtil.logv(TAG, "H_newRequestInfo");

		RequestInfo requestInfo = new RequestInfo();
		requestInfo.setIsEvaporable(params.mIsEvaporable);		
		requestInfo.setHeader(makeHeader(params));
		requestInfo.setShownDocName(params.mOriginalFileName);
		int code = requestInfo.getHeader().getCode();
		// makeHeader yields only 1001, 1012 or 1000, so exactly one builder runs and the target is
		// always set.
		switch (code) {
			case 1001:
				makeRequestInfoForShowItemList(appContext, requestInfo, params);
				break;
			case 1012:
				makeRequestInfoForWholeSheet(appContext, requestInfo, params);
				break;
			case 1000:
				makeRequestInfoForShowPage(appContext, requestInfo, params);
				break;
		}

		return requestInfo;
	}
}
