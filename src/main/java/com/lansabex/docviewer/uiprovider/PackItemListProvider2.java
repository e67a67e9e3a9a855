/*
 * Extends an existing request so that it targets one file entry of a pack, changing requestInfo in
 * place and returning it. The entry's caption becomes the shown name, and the header becomes
 * prepare-sheet (1012) or show-page (1000). A "compressed" document target for page 1 of sheet 0
 * is appended as the next target of the request's top target.
 */
package com.lansabex.docviewer.uiprovider;

import com.lansabex.docviewer.apis.common.DVUtils;
import com.lansabex.docviewer.apis.data.params.CommonStaticParams;
import com.lansabex.docviewer.apis.data.params.ViewStaticParams;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.data.response.ResDOPackInfo;
import com.lansabex.docviewer.util.LogUtil;

import requestdata.EndPointTarget;
import requestdata.OutputInfo;
import requestdata.OutputTarget;
import requestdata.TargetInfo;

import java.util.Locale;

public class PackItemListProvider2 {
	public static final String TAG = "H_PackItemListProvider";

	public RequestInfo H_newRequestInfo(
			final ResDOPackInfo.FileEntry item, RequestInfo requestInfo, boolean isPrepareSheet) {
		LogUtil.logv(TAG, "H_newRequestInfo");

		// set shownDocName
		requestInfo.setShownDocName(item.mCaption);

		// get header
		requestInfo.getHeader().setCode(isPrepareSheet ? 1012 : 1000);
		requestInfo.getHeader().setName(isPrepareSheet ? "req_prepareSheet" : "req_showPage");

		// set target data
		TargetInfo target = new TargetInfo();
		target.setKind("doc");
		target.setName("compressed");
		target.setOrderId(item.mOrderId);
		// Extension comes from the caption and is lowercased with the English locale, so the
		// result does not depend on the device locale.
		target.setFileExt(DVUtils.extractFileExt(item.mCaption).toLowerCase(Locale.ENGLISH));
		target.setConverterType(CommonStaticParams.getInstance().getConverterType());

		EndPointTarget endPointTarget = new EndPointTarget();
		endPointTarget.setSheetIndex(0);
		OutputTarget outputTarget = new OutputTarget();
		outputTarget.setPageNum(1);
		outputTarget.setKind("output");
		OutputInfo outputInfo = new OutputInfo();
		switch (ViewStaticParams.getInstance().getPrintType()) {		
			case 1:
				outputInfo.setFormat("vector");
			case 2:
				outputInfo.setFormat("pdfs");
				break;
			case 0:
			default:
				outputInfo.setFormat("bitmap");
				break;
		}

		outputTarget.setOutputInfo(outputInfo);
		endPointTarget.setOutputTarget(outputTarget);
		target.setEndPointTarget(endPointTarget);

		requestInfo.getTargetInfo().setNextTarget(target);

		return requestInfo;
	}

}
