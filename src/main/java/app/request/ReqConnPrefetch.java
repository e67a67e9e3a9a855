/*
 * Builds a single prefetch request that can cover several documents and sends it without handling
 * any reply. The list constructor turns each AppParams entry into a RequestInfo, first copying
 * that entry's values into the shared CommonStaticParams and ViewStaticParams singletons, because
 * building the target reads some of them back from there; the other constructor wraps one existing
 * RequestInfo and sets its page. Headers come from the first RequestInfo, and prepare copies the
 * network settings of the first entry into NetworkStaticParams. Responses and errors are ignored,
 * since handleResponse, setupAppTunnel and both report methods do nothing.
 */
package app.request;

import android.content.Context;

import com.lansabex.docviewer.apis.common.DVUtils;
import com.lansabex.docviewer.apis.data.params.AppParams;
import com.lansabex.docviewer.apis.data.params.CommonStaticParams;
import com.lansabex.docviewer.apis.data.params.NetworkStaticParams;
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

import printxml.ReqXMLBuilder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReqConnPrefetch extends RequestConnectionBase {
    /**
     * One entry per prefetched document, in the order of appParamsList; getHeaders reads only the
     * first, so it needs at least one entry.
     */
    public ArrayList<RequestInfo> requestInfos = null;
    /**
     * Null when built from a single RequestInfo, which makes each apply method return at once.
     */
    public ArrayList<AppParams> appParamsList = null;

    public ReqConnPrefetch(Context context, ArrayList<AppParams> appParamsArray) throws DVException {
        super(context);
        // Must be assigned before buildRequests runs, since buildRequests, the apply methods and
        // buildPrefetchTarget read entries from this field by index.
        appParamsList = appParamsArray;
        requestInfos = buildRequests(appParamsArray);
        appParamsArray.isEmpty();
    }

    public ReqConnPrefetch(Context context, RequestInfo requestInfo, int prefetchPage) {
        super(context);
        appParamsList = null;

        requestInfos = new ArrayList<RequestInfo>();
        // Changes the caller's RequestInfo in place: the requested output page becomes
        // prefetchPage and the target file name becomes the shown document name.
        requestInfo.getEndPointTarget().getEndPoint().getOutputTarget().setOutNum(prefetchPage);
        requestInfo.getTargetInfo().setFileName(requestInfo.getShownDocName());
        requestInfos.add(requestInfo);
    }

    /**
     * This class keeps no callback, so errors are dropped here and in reportErrorMessage, and
     * handleResponse reads nothing.
     */
    @Override
    public void reportError(int errorCode) {
    }

    @Override
    public void reportErrorMessage(int errorCode, String errorMessage) {
    }

    /**
     * Copies entry index into the shared CommonStaticParams; after buildRequests finishes, the
     * singleton holds the values of the last entry, including the language code getHeaders sends.
     */
    private void applyCommonParams(int index) {
        if (appParamsList == null) {
            return;
        }
        CommonStaticParams.getInstance().setGroupId(appParamsList.get(index).mGroupId);
        CommonStaticParams.getInstance().setTag(appParamsList.get(index).mTag);
        CommonStaticParams.getInstance().setUserInfo(appParamsList.get(index).mUserInfo);
        CommonStaticParams.getInstance().setIndicatedSecureLevel(appParamsList.get(index).mIndicatedSecureLevel);
        CommonStaticParams.getInstance().setOriginalFileName(appParamsList.get(index).mOriginalFileName);
        CommonStaticParams.getInstance().setLanguageCode(appParamsList.get(index).mLanguageCode);
        CommonStaticParams.getInstance().setSiteType(appParamsList.get(index).mSiteType);
        CommonStaticParams.getInstance().setShowToast(appParamsList.get(index).mShowToast);
        CommonStaticParams.getInstance().setHaltOnError(appParamsList.get(index).mHaltOnError);
    }

    /**
     * Uses only the first entry, so all documents in one prefetch share its network settings;
     * called from prepare.
     */
    private void applyNetworkParams() {
        if (appParamsList == null) {
            return;
        }
        NetworkStaticParams.getInstance().setAppTunnelUse(appParamsList.get(0).mAppTunnelUse);
        NetworkStaticParams.getInstance().setManagerAddress(appParamsList.get(0).mManagerAddress);
        NetworkStaticParams.getInstance().setAppTunnelAddress(appParamsList.get(0).mAppTunnelAddress);
        NetworkStaticParams.getInstance().setAppTunnelPort(appParamsList.get(0).mAppTunnelPort);
        NetworkStaticParams.getInstance().setRequestTimeout(appParamsList.get(0).mRequestTimeout);
    }

    /**
     * Also uses only the first entry; buildRequests applies it on every pass, so the print type
     * read for each target is that of the first entry.
     */
    private void applyViewParams() {
        if (appParamsList == null) {
            return;
        }
        ViewStaticParams.getInstance().setPrintType(appParamsList.get(0).mPrintType);
        ViewStaticParams.getInstance().setIsTablet(appParamsList.get(0).mIsTablet);
        ViewStaticParams.getInstance().setIsAvailableMemo(appParamsList.get(0).mIsAvailableMemo);
        ViewStaticParams.getInstance().setIsFadeInOnStart(appParamsList.get(0).mIsFadeInOnStart);
        ViewStaticParams.getInstance().setIsHideToolBarWhileNoTouch(
                appParamsList.get(0).mIsHideToolBarWhileNoTouch);
    }

    @Override
    public void handleResponse() throws IOException, DVException {

    }

    @Override
    public void setupAppTunnel() {

    }

    @Override
    public byte[] getBody() throws DVException {
        byte[] body = null;
        try {
            // One XML body holds every request in requestInfos, encoded as UTF-8.
            ReqXMLBuilder xmlBuilder = new ReqXMLBuilder(requestInfos);
            body = xmlBuilder.getXMLString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new DVException(300001, getContext());
        }

        return body;
    }

    public ArrayList<RequestInfo> buildRequests(ArrayList<AppParams> appParamsList)
            throws DVException {
        ArrayList<RequestInfo> requestInfos = new ArrayList<RequestInfo>();
        // Each pass builds one RequestInfo with the fixed request id and name; an empty list
        // yields an empty result.
        for (int i = 0; i < appParamsList.size(); i++) {
            RequestInfo reqInfo = new RequestInfo();
            // applyCommonParams must come first: buildPrefetchTarget takes the file extension from
            // the original file name this call stores in the singleton.
            applyCommonParams(i);
            applyViewParams();

            // Reads the field, not the parameter; both refer to the same list when called from the
            // constructor.
            reqInfo.setIsEvaporable(this.appParamsList.get(i).mIsEvaporable);
            reqInfo.setHeader(new RequestHeader(
                    1002,
                    "req_prefetch"));
            buildPrefetchTarget(reqInfo, i);
            requestInfos.add(reqInfo);

        }

        return requestInfos;
    }

    private void buildPrefetchTarget(RequestInfo reqInfo, int i) throws DVException {
        LogUtil.logv(ReqConnPrefetch.class.getSimpleName(),
                "makeRequestInfoForPrefetch");

        // Build TargetInfo.
        TargetInfo targetInfo = new TargetInfo();
        // sourceType : constant value "doc"
        targetInfo.setSourceType("doc");
        // fileDivideMode : constant value "main"
        targetInfo.setFileDivideMode("main");
        targetInfo.setFileName(appParamsList.get(i).mOriginalFileName);
        // The site object is created from the entry's site type and rules.
        targetInfo.setSiteInfo(new SiteInfo(ReqDOSiteBase
                .CreateSite(appParamsList.get(i).mSiteType, appParamsList.get(i).mSiteRules, getContext())));
        // File type : lower-case extension of the original file name
        String fileExt = DVUtils.extractFileExt(CommonStaticParams.getInstance().getOriginalFileName());
        fileExt = fileExt.toLowerCase(Locale.ENGLISH);
        targetInfo.setFileType(fileExt);
        // dirVirtual : constant value ""
        targetInfo.setDirVirtual("");
        targetInfo.setConverterType(appParamsList.get(i).mConverterType);
        // sourcePoint : must be null
        targetInfo.setSourcePoint((TargetInfo) null);

        // Define endPoint.
        targetInfo.setEndPoint(new EndPointTarget());
        EndPointTarget endPoint = targetInfo.getEndPoint();

        // operCode : constant value "0"
        endPoint.setOperCode(0);
        // Define OutputTarget.
        endPoint.setOutputTarget(new OutputTarget());
        // A new target asks for page 1; the single-RequestInfo constructor sets its own page
        // instead.
        OutputTarget outputTarget = endPoint.getOutputTarget();
        // outNum : page number
        outputTarget.setOutNum(1);
        // outType : constant value "output"
        outputTarget.setOutType("output");
        // showInfo : must be null
        outputTarget.setShowInfo((TargetInfo) null);
        // Define outputInfo.
        outputTarget.setOutputInfo(new OutputInfo());
        OutputInfo outputInfo = outputTarget.getOutputInfo();

        // DPI for convert
        outputInfo.setDpi(96);

        // convertType : "vector", "pdfs" or "bitmap". Default is "bitmap"
        switch (ViewStaticParams.getInstance().getPrintType()) {
            case 1:
                outputInfo.setConvertType("vector");
                break;
            case 2:
                outputInfo.setConvertType("pdfs");
                break;
            default:
                outputInfo.setConvertType("bitmap");
                break;
        }

        reqInfo.setTargetInfo(targetInfo);
    }

    @Override
    public List<String[]> getHeaders() {
        // Unlike the other header lists in these requests, no x-transMethod or x-contentsId is
        // sent, and the request id and name are fixed rather than read from the RequestInfo
        // header.
        List<String[]> headerResults = new ArrayList<String[]>();
        headerResults.add(new String[] {
                "x-protocolVer", requestInfos.get(0).getHeader().getProtocolVer()
        });
        headerResults.add(new String[] {
                "x-reqId", String.valueOf(1002)
        });
        headerResults.add(new String[] {
                "x-reqName", "req_prefetch"
        });
        headerResults.add(new String[] {
                "x-trxId", requestInfos.get(0).getHeader().getTrxId()
        });
        headerResults.add(new String[] {
                "x-sessionId", requestInfos.get(0).getHeader().getSessionId()
        });
        headerResults.add(new String[] {
                "x-evaporable",
                requestInfos.get(0).getIsEvaporable() ? "Y"
                        : "N"
        });

        headerResults.add(new String[] {
                "x-languageCode", CommonStaticParams.getInstance().getLanguageCode()
        });

        headerResults.add(new String[] {
                "Connection", "Keep-Alive"
        });

        return headerResults;
    }

    @Override
    public void prepare() {
        // With the single-RequestInfo constructor appParamsList is null and this does nothing.
        applyNetworkParams();
    }

}
