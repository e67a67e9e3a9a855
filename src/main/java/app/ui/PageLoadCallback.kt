/*
 * Takes page-request results from the doc viewer network layer and applies them to a
 * DocViewActivity host. Each of the four callback methods forwards its arguments to dispatch with
 * an encoded id, and dispatch picks a branch by the id's remainder against a modulus derived from
 * SwitchKey. Several branches call dispatch again to run follow-up steps such as caching,
 * refreshing the list, and storing embedded entries or hyperlinks. All shared state lives on host
 * and host.mProvider: the requested and current page and sheet indices, the isRequestWaiting flag,
 * the pages cache controller and the network object. On error, the code either finishes the
 * activity with a result or resets the request state and shows an error view.
 */
package app.ui

import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import com.lansabex.docviewer.apis.common.DVCommon
import com.lansabex.docviewer.apis.common.DVConstants
import com.lansabex.docviewer.apis.data.HyperlinkInfo
import com.lansabex.docviewer.apis.data.HyperlinkManager
import com.lansabex.docviewer.apis.data.params.CommonStaticParams
import com.lansabex.docviewer.apis.data.params.ViewStaticParams
import com.lansabex.docviewer.apis.data.response.EmbeddedEntry
import com.lansabex.docviewer.apis.data.response.ResDOPageInfo
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork
import com.lansabex.docviewer.util.LogUtil
import com.lansabex.mms.ui.R

import java.util.ArrayList

/**
 * Keeps no state of its own, so every branch reads and writes fields on host and host.mProvider.
 */
class PageLoadCallback(
    @JvmField val host: DocViewActivity,
) : IReqShowPageResEvent {

    override fun onComplete(resultInfo: ResultInfo) {
        // Passes only the ResultInfo, so any branch reached here must read its argument from
        // args[0].
        dispatch(525379, resultInfo)
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        // Passes the code first and the message second, matching the branch that casts args[0] to
        // Int and args[1] to String.
        dispatch(589893, errorCode, errorMessage)
    }

    override fun onAppTunnelPassed() {
        // Passes no arguments, so the branch reached must not read args.
        dispatch(87498)
    }

    override fun onPasswordRequired() {
        dispatch(178067)
    }

    // Routes an encoded call id to its handler.
    @Suppress("NAME_SHADOWING")
    fun dispatch(turn: Int, vararg args: Any?): Any? {
        // The remainder selects a branch, and an unmatched remainder returns null. Every path in
        // this method returns null, so callers get no value back.
        when (turn % (0x2d86ed1b xor SwitchKey.value())) {
            // Copies the requested sheet index into the current one, then acts only if the
            // result's page number matches the requested page. A response for a page that is no
            // longer requested therefore changes nothing else.
            2 -> {
                val resultInfo = args[0] as ResultInfo
                host.mProvider.currentSheetIndex = host.mProvider.requestedSheetIndex
                // True only when the print type is 0 and a thumbnail request is pending. For
                // example, print type 0 with mIsThumbnailRequest false gives false.
                val thumbAvailable = host.mProvider.printType.toInt() == 0 && host.mIsThumbnailRequest
                val result = resultInfo.pageNum == host.mProvider.requestedPageNum
                if (result) {
                    if (host.mIsThumbnailRequest) {
                        host.setThumbnailProgress(resultInfo.sheetInfo.numPages)
                    }
                    host.hideProgress()
                    host.mProvider.isRequestWaiting = false
                    // Redraws only in multi-page or thumbnail mode, or when the result page
                    // differs from the current page. For example, in single-page mode with current
                    // page 3 and result page 3, the redraw is skipped.
                    if (host.mIsMultiPage || host.mIsThumbnailRequest || resultInfo.pageNum != host.mProvider.currentPage)
                        host.updatePageView(resultInfo.pageNum, thumbAvailable)
                    if (host.isSupportsJPEGThumbnail) {
                        host.handlePageDisplay()
                    }
                    // Only progress dialog modes 1 and 2 reset the UI. The error branch later
                    // stores error codes in this same field.
                    when (host.mProgressDlgMode) {
                        1, 2 -> {
                            host.resetUI()
                        }
                        else -> {}
                    }
                    host.showProgress(false)
                    host.setPagePinchZoomMode(false)
                }
            }
            // Flattens the embedded entries into four parallel arrays, so index i in each array
            // describes the same entry. A null pageInfo or an empty list stores nothing.
            3 -> {
                val resultInfo = args[0] as ResultInfo
                if (resultInfo.pageInfo != null) {
                    if (resultInfo.pageInfo.embeddedEntryList.size > 0) {
                        val embeddedEntryListSize = resultInfo.pageInfo.embeddedEntryList.size
                        val orderIds = IntArray(embeddedEntryListSize)
                        val docTypes = arrayOfNulls<String>(embeddedEntryListSize)
                        val objectIds = arrayOfNulls<String>(embeddedEntryListSize)
                        val fileNames = arrayOfNulls<String>(embeddedEntryListSize)
                        for (i in 0 until embeddedEntryListSize) {
                            // Each element is cast to EmbeddedEntry. Any other element type throws
                            // ClassCastException.
                            orderIds[i] = (resultInfo.pageInfo.embeddedEntryList[i] as EmbeddedEntry).orderId
                            docTypes[i] = (resultInfo.pageInfo.embeddedEntryList[i] as EmbeddedEntry).docType
                            objectIds[i] = (resultInfo.pageInfo.embeddedEntryList[i] as EmbeddedEntry).objectId
                            fileNames[i] = (resultInfo.pageInfo.embeddedEntryList[i] as EmbeddedEntry).fileName
                        }

                        // Stores the arrays under the result's page number, together with whether
                        // the page has embedded thumbnails.
                        host.mProvider.docPagesCacheCtrl.setEmbeddedDocInfo(
                            resultInfo.pageNum, orderIds, docTypes,
                            objectIds, fileNames, resultInfo.pageInfo.hasEmbeddedThumbnails()
                        )
                    }
                }
            }
            // Hands the page info to the host first. Hyperlinks are copied into a new list and
            // cached for the page only when the list is non-empty.
            4 -> {
                val resultInfo = args[0] as ResultInfo
                val pageInfo: ResDOPageInfo = resultInfo.pageInfo
                host.setPageInfo(pageInfo)
                if (resultInfo.pageInfo != null) {
                    if (resultInfo.pageInfo.hyperlinkEntryList.size > 0) {
                        val list = ArrayList<HyperlinkInfo>()
                        HyperlinkManager.moveHyperlinkList(resultInfo.pageInfo.hyperlinkEntryList, list)
                        host.mProvider.docPagesCacheCtrl.setHyperLinkDocInfo(resultInfo.pageNum, list)
                    }
                }
            }
            5 -> {
                val resultInfo = args[0] as ResultInfo
                // Caches the JPEG thumbnail buffer when the viewer supports JPEG thumbnails,
                // otherwise the BMP buffer. Either is keyed by doc id, requested sheet index and
                // page number.
                if (ViewStaticParams.getInstance().isSupportsJPEGThumbnail) host.mProvider.docPagesCacheCtrl.onShowElementComplete(host.mProvider.docId, host.mProvider.requestedSheetIndex, resultInfo.pageNum, resultInfo.imgThumbnailBuf)
                else host.mProvider.docPagesCacheCtrl.onShowElementComplete(host.mProvider.docId, host.mProvider.requestedSheetIndex, resultInfo.pageNum, resultInfo.imgBMPBuf)
                // Re-enters dispatch with the same result once the buffer is cached.
                dispatch(637368, resultInfo)
            }
            // Adapter positions are 0-based and page numbers are 1-based, so page 5 updates
            // position 4. A null adapter skips the notification, and the payload lets the adapter
            // do a partial rebind.
            6 -> {
                val resultInfo = args[0] as ResultInfo
                val recyclerView: RecyclerView = host.mPagesRecyclerView
                val pagesAdapter = recyclerView.adapter
                pagesAdapter?.notifyItemChanged(
                    resultInfo.pageNum - 1,
                    MarkerDecoder.decode(
                        "",
                        (OffsetKey.value() xor 0x3323).toShort(),
                        (OffsetKey.value() xor 0x368e).toShort()
                    )
                )
            }
            // This remainder is accepted and does nothing.
            3804 -> {}
            // The main completion path: it logs, clears the cache controller's request state, then
            // either starts an embedded-document request or processes the page result.
            3901 -> {
                val resultInfo = args[0] as ResultInfo
                LogUtil.logv(DocViewActivity.TAG, LabelDecoder.decode("", (MixKey.value() xor 0x42b3).toShort()))
                host.mProvider.docPagesCacheCtrl.resetRequest()
                // In fixed view type, the code opens the embedded doc at the requested index. It
                // then starts either a whole-sheet request answered by the embedded-doc listener
                // or a page request answered by this callback, and returns without processing the
                // result.
                if (host.isFixedViewType) {
                    host.setRefreshingView(false)
                    val contentType = DVCommon.getContentType(host.fileExtension)
                    val converterType = host.mProvider.requestInfo.converterType
                    val isWholeSheet = ConverterChecker.isWholeSheetType(contentType, converterType)
                    host.mProvider.openEmbeddedDoc(
                        host.mRequestedPageIndex,
                        host.fileExtension,
                        isWholeSheet
                    )
                    if (isWholeSheet) {
                        val mNetwork: RequestNetwork = host.mNetwork
                        mNetwork.initWholeSheetNetworkk(
                            host,
                            host.mProvider.requestInfoEmbedded,
                            host.mEmbeddedDocListener
                        )
                    } else {
                        // Passing this routes the embedded document's page responses back into
                        // this same dispatch.
                        host.mNetwork.initPageNetwork(
                            host,
                            host.mProvider.requestInfoEmbedded,
                            this
                        )
                    }

                    host.mNetwork.requestNetwork()
                    return null
                } else {
                    // The hyperlink flag is cleared before the stored link is checked, so it is
                    // consumed once. If no link is stored, the method returns. Otherwise it opens
                    // the link, clears it, resets the UI and continues below.
                    run {
                        if (host.isHyperLinkViewType) {
                            host.isHyperLinkViewType = false
                            val result = host.mHyperLinkInfo
                            if (result == null) {
                                return null
                            } else {
                                val hyperLinkInfo = host.mHyperLinkInfo!!
                                host.openHyperLink(hyperLinkInfo)
                                host.mHyperLinkInfo = null
                                host.resetUI()
                            }
                        }
                    }
                }
                // Request type 1 only re-enters dispatch and records the page number. Other types
                // go through the embedded-doc check or the cache path.
                if (resultInfo.requestType == 1) {
                    dispatch(251087, resultInfo)
                    host.requestedPageNo = resultInfo.pageNum
                } else {
                    // While an embedded-doc request is flagged, the response closes the network,
                    // clears the flag and fills the page editor text, skipping all caching.
                    if (host.mProvider.isInRequestingEmbeddedDoc) {
                        host.mNetwork.clearNetwork()
                        host.mProvider.isInRequestingEmbeddedDoc = false
                        host.setPageEditerText(resultInfo)
                        return null
                    } else {
                        val printType = DVConstants.getPrintTypeFromString(resultInfo.pageInfo.printType)
                        // Stores the page's bitmap, vector and thumbnail buffers with its print
                        // type, page count and page info, keyed by doc id and requested sheet
                        // index.
                        host.mProvider.docPagesCacheCtrl.onShowPageComplete(
                            host.mProvider.docId, host.mProvider.requestedSheetIndex,
                            printType, resultInfo.pageNum, resultInfo.imgBMPBuf,
                            resultInfo.imgVectorBuf, resultInfo.imgThumbnailBuf,
                            resultInfo.sheetInfo.numPages, resultInfo.pageInfo, host.mIsThumbnailRequest, true
                        )
                        // The first-page item is refreshed for thumbnail requests or when page 1
                        // arrives.
                        if (host.mIsThumbnailRequest || resultInfo.pageNum == 1) {
                            host.mProvider.updateFirstPageItem()
                        }
                        // Three follow-up steps run in this fixed order. A fourth runs only when
                        // the result's doc id equals the provider's, so a result for another
                        // document skips it.
                        dispatch(637368, resultInfo)
                        dispatch(637365, resultInfo)
                        dispatch(154516, resultInfo)

                        if (host.mProvider.docId == resultInfo.docInfo.docId)
                            dispatch(251084, resultInfo)
                    }
                    // Recorded after caching; the embedded-doc path returns before reaching this
                    // line.
                    host.requestedPageNo = resultInfo.pageNum
                }
            }
            4035 -> {
                val errorCode = args[0] as Int
                val errorMessage = args[1] as String
                // Key under which the error message is returned to the caller
                val extraKeySeed = (OffsetKey.value() xor 0x51b9).toShort()
                // Builds the key character by character. The code at index i is shifted down by
                // three times the seed plus i, so index 2 subtracts 3*seed+2.
                val extraKeyCodes = IntArray("".length)
                val extraKeyReader = CodeReader("")
                var extraKeyLength = 0
                while (extraKeyReader.hasNext()) {
                    val code = extraKeyReader.next()
                    val glyph = Glyph.of(code)
                    extraKeyCodes[extraKeyLength] =
                        glyph.encode(glyph.decode(code) - (extraKeySeed + extraKeySeed + extraKeySeed + extraKeyLength))
                    extraKeyLength++
                }
                val extraKey = String(extraKeyCodes, 0, extraKeyLength)
                // The warning is logged before the provider null check, so it appears even when
                // the method returns right after.
                LogUtil.logw(
                    DocViewActivity.TAG,
                    MessageDecoder.decode(
                        "",
                        (SaltKey.value() xor 0xffffc00c.toInt()).toShort(),
                        (SaltKey.value() xor 0xffffb316.toInt()).toShort()
                    )
                )
                if (host.mProvider == null) {
                    return null
                }
                // The network is cleared before choosing between halting and continuing.
                host.mNetwork.clearNetwork()
                val haltOnError = CommonStaticParams.getInstance().isHaltOnError
                // In halt mode, the error code becomes the activity's result code, the message is
                // attached under extraKey, and the activity finishes.
                if (haltOnError) {
                    val intent = Intent()
                    intent.putExtra(extraKey, errorMessage)
                    host.setResult(errorCode, intent)
                    host.finish()
                    return null
                } else {
                    val showToast = CommonStaticParams.getInstance().isShowToast

                    if (showToast) {
                        // The four listed codes pass 0 as the last toast argument, and all other
                        // codes pass 1.
                        when (errorCode) {
                            300001, 300008, 300011, 300012 ->
                                (AppToast.dispatch(77260, host, errorMessage, 0) as AppToast)
                                    .show()
                            else ->
                                (AppToast.dispatch(77260, host, errorMessage, 1) as AppToast)
                                    .show()
                        }
                    }
                    // Clears the queued pages and the request state, then sets requestedPageNum to
                    // -1. A late result then fails the page match in the page-display branch.
                    host.mProvider.docPagesCacheCtrl.clearRequestPagesQueue()
                    host.mProvider.docPagesCacheCtrl.resetRequest()
                    host.resetUI()
                    host.mProvider.isRequestWaiting = false
                    host.mProvider.requestedPageNum = -1
                    when (errorCode) {
                        // These four codes mark a connection error on the cache controller and end
                        // through onFinishError.
                        300001, 300008, 300011, 300012 -> {
                            host.mProvider.docPagesCacheCtrl.setOnConnectionError()
                            host.onFinishError(errorCode, errorMessage)
                            return null
                        }
                        else -> {
                            // Other codes call onFinishError only when host.mLastErrorCode already
                            // equals this code. This method does not update mLastErrorCode itself.
                            if (host.mLastErrorCode == errorCode) {
                                host.onFinishError(errorCode, errorMessage)
                            }
                            // The error code is stored as the progress dialog mode before the
                            // error view is shown.
                            host.mProgressDlgMode = errorCode
                            host.showErrorView()
                            return null
                        }
                    }
                }
            }

            // A no-argument branch. It zeroes the dialog mode, resets the request and UI, shows
            // the resource message about passwords in embedded documents, then shows the error
            // view.
            4241 -> {
                host.mProgressDlgMode = 0
                host.mProvider.docPagesCacheCtrl.resetRequest()
                host.resetUI()
                AppToast.makeTextFromResource(
                    host,
                    R.string.dv20_msg_not_support_password_in_embedded,
                    0
                ).show()
                host.showErrorView()
            }

            else -> return null
        }
        return null
    }
}
