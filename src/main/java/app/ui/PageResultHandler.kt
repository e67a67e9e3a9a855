/*
 * Receives page-request results from the document viewer network layer and applies them to a
 * MultiPageActivity host. Completion, error, password and tunnel callbacks from
 * IReqShowPageResEvent all funnel into one private event switch. Host state and helpers, including
 * the DocPageProvider and its page cache controller, are fetched through
 * MultiPageActivity.dispatch29 with numeric ids rather than held as fields. Completion handling
 * resets or advances the cache request, may start a follow-up network request for an embedded
 * document, and re-enters the switch to record sheet state, embedded entries and hyperlinks. Error
 * handling clears the network and request queue, then either finishes the activity with the error
 * or reports it and resets page state.
 */
package app.ui

import android.content.Intent
import android.widget.Toast

import com.lansabex.docviewer.apis.common.DVCommon
import com.lansabex.docviewer.apis.common.DVConstants
import com.lansabex.docviewer.apis.data.HyperlinkInfo
import com.lansabex.docviewer.apis.data.HyperlinkManager
import com.lansabex.docviewer.apis.data.params.CommonStaticParams
import com.lansabex.docviewer.apis.data.response.EmbeddedEntry
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork
import com.lansabex.docviewer.apis.provider.DocPageProvider
import com.lansabex.docviewer.apis.view.DocViewMultiPage
import com.lansabex.docviewer.util.LogUtil
import com.lansabex.mms.ui.R

/**
 * Holds no state of its own besides the host; every read or write of viewer state goes through the
 * host's dispatch29 accessor, so the handler must not outlive the activity it was built with.
 */
class PageResultHandler(val host: MultiPageActivity) : IReqShowPageResEvent {
    /**
     * Public entry that forwards any event id and arguments unchanged to the private switch,
     * returning whatever the chosen branch returns, which is null in every branch shown.
     */
    fun dispatch(eventId: Int, vararg args: Any?): Any? = handleEvent(eventId, *args)

    // Event ids are reduced by a runtime modulus to select the branch
    private fun handleEvent(eventId: Int, vararg args: Any?): Any? {
        // Callers pass ids such as 564007 or 77258 that differ from the case labels, so a branch
        // is reached only after reduction by a divisor computed at runtime; any remainder that
        // matches no label falls to else and returns null.
        return when (eventId % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
        2 -> { // embedded doc info
            val result = args[0] as ResultInfo
            // Skips the whole branch when the page has no info or an empty embedded list, so the
            // cache is not updated with zero-length arrays.
            if (result.getPageInfo() != null && result.getPageInfo().getEmbeddedEntryList().size > 0) {
                val list = result.getPageInfo().getEmbeddedEntryList()
                val size = list.size
                // The list is split into four parallel arrays indexed the same way, so entry i's
                // order id, type, object id and file name all sit at index i; with three entries
                // each array has length 3.
                val orderIdList = IntArray(size)
                val docTypeList = arrayOfNulls<String>(size)
                val objectIdList = arrayOfNulls<String>(size)
                val fileNameList = arrayOfNulls<String>(size)
                var i = 0
                while (i < size) {
                    orderIdList[i] = (list[i] as EmbeddedEntry).getOrderId()
                    docTypeList[i] = (list[i] as EmbeddedEntry).getDocType()
                    objectIdList[i] = (list[i] as EmbeddedEntry).getObjectId()
                    fileNameList[i] = (list[i] as EmbeddedEntry).getFileName()
                    ++i
                }
                val docProvider: DocPageProvider = MultiPageActivity.dispatch29(360670, host) as DocPageProvider
                // Stores the arrays under the result's page number together with the thumbnail
                // flag, replacing whatever the cache controller keeps for that page.
                docProvider.getDocPagesCacheCtrl().setEmbeddedDocInfo(result.getPageNum(), orderIdList, docTypeList, objectIdList, fileNameList, result.getPageInfo().hasEmbeddedThumbnails())
            }
            null
        }
        3 -> { // hyperlink info
            val result = args[0] as ResultInfo
            // This host call receives the page info before the null check below, so it also runs
            // when the page info is null.
            MultiPageActivity.dispatch29(38752, host, result.getPageInfo())
            if (result.getPageInfo() != null && result.getPageInfo().getHyperlinkEntryList().size > 0) {
                val hyperlinkInfoList = ArrayList<HyperlinkInfo>()
                // Hyperlink entries are converted into a fresh HyperlinkInfo list that is then
                // cached per page number.
                HyperlinkManager.moveHyperlinkList(result.getPageInfo().getHyperlinkEntryList(), hyperlinkInfoList)
                val docProvider: DocPageProvider = MultiPageActivity.dispatch29(360670, host) as DocPageProvider
                docProvider.getDocPagesCacheCtrl().setHyperLinkDocInfo(result.getPageNum(), hyperlinkInfoList)
            }
            null
        }
        4 -> { // sheet and page state
            val result = args[0] as ResultInfo
            val docProvider: DocPageProvider = MultiPageActivity.dispatch29(360670, host) as DocPageProvider
            // The current sheet index is taken from the requested one even when the page check
            // below fails.
            docProvider.setCurrentSheetIndex(docProvider.getRequestedSheetIndex())
            // Page state is committed only if this result answers the page that is still
            // requested; a late result for an older request leaves the current page and the
            // waiting flag as they were.
            if (docProvider.getRequestedPageNum() == result.getPageNum()) {
                // Passes the sheet's page count to the host before the current page is changed.
                MultiPageActivity.dispatch29(296300, host, result.getSheetInfo().getNumPages())
                docProvider.setCurrentPage(result.getPageNum())
                docProvider.getDocPagesCacheCtrl().setPageNum(result.getPageNum())
                // Clearing the waiting flag here lets the provider issue its next page request.
                docProvider.setRequestWaiting(false)
                val resultHandler = MultiPageActivity.dispatch29(457230, host) as Int
                // Only a host value of 2 triggers the extra host call; other values leave it out.
                if (resultHandler == 2) {
                    MultiPageActivity.dispatch29(238335, host)
                }
            }
            null
        }
        3804 -> { // onAppTunnelPassed
            // A passed app tunnel needs no action here.
            null
        }
        4241 -> { // onPasswordRequired
            // Reports code 0 to the host, resets the pending request and shows a message that
            // password-protected embedded documents are unsupported.
            MultiPageActivity.dispatch29(219053, host, 0)
            val docProvider: DocPageProvider = MultiPageActivity.dispatch29(360670, host) as DocPageProvider
            docProvider.getDocPagesCacheCtrl().resetRequest()
            MultiPageActivity.dispatch29(238335, host)
            Toast.makeText(host, R.string.dv20_msg_not_support_password_in_embedded, Toast.LENGTH_SHORT).show()
            MultiPageActivity.dispatch29(495880, host)
            null
        }
        3901 -> { // onComplete
            val result = args[0] as ResultInfo
            LogUtil.logv(MultiPageActivity.dispatch29(444371) as String, ObfuscatedStrings3.decodeWithIndex("", (MersenneRandom.nextInt() xor 0x111).toShort()) + result.getPageNum())
            // Request type 1 only advances the cache controller's queue and returns before
            // resetRequest, so the request state is left for the next page fetch.
            if (result.getRequestType() == 1) {
                val docProvider: DocPageProvider = MultiPageActivity.dispatch29(360670, host) as DocPageProvider
                docProvider.getDocPagesCacheCtrl().tryToRequestPage()
                return null
            }
            val docProvider: DocPageProvider = MultiPageActivity.dispatch29(360670, host) as DocPageProvider
            docProvider.getDocPagesCacheCtrl().resetRequest()

            // Open embedded doc
            if (MultiPageActivity.dispatch29(180399, host) as Boolean) {
                // The host flag is cleared before the embedded document is opened, so the next
                // completion does not try to open it again.
                MultiPageActivity.dispatch29(470130, host, false)
                val contentType = DVCommon.getContentType(MultiPageActivity.dispatch29(354237, host) as String)
                val converterType = (MultiPageActivity.dispatch29(360670, host) as DocPageProvider).getRequestInfo().getConverterType()
                // Content type and converter type decide between a whole-sheet request with a
                // DocViewerResponseHandler and a per-page request that reports back to this
                // handler.
                val useWholeSheet = ConverterChecker.isWholeSheetType(contentType, converterType)
                (MultiPageActivity.dispatch29(360670, host) as DocPageProvider).openEmbeddedDoc(MultiPageActivity.dispatch29(315610, host) as Int, MultiPageActivity.dispatch29(354237, host) as String, useWholeSheet)
                if (useWholeSheet) {
                    (MultiPageActivity.dispatch29(315606, host) as RequestNetwork).initWholeSheetNetworkk(host, (MultiPageActivity.dispatch29(360670, host) as DocPageProvider).getRequestInfoEmbedded(), MultiPageActivity.dispatch29(143, host) as DocViewerResponseHandler)
                } else {
                    (MultiPageActivity.dispatch29(315606, host) as RequestNetwork).initPageNetwork(host, (MultiPageActivity.dispatch29(360670, host) as DocPageProvider).getRequestInfoEmbedded(), this)
                }
                (MultiPageActivity.dispatch29(315606, host) as RequestNetwork).requestNetwork()
                // Returns right after starting the embedded request; this page result is not
                // shown.
                return null
            }
            // When an embedded document request is in progress, the network is cleared, the flag
            // dropped, and the result handed to the host instead of the page cache.
            if ((MultiPageActivity.dispatch29(360670, host) as DocPageProvider).isInRequestingEmbeddedDoc()) {
                (MultiPageActivity.dispatch29(315606, host) as RequestNetwork).clearNetwork()
                (MultiPageActivity.dispatch29(360670, host) as DocPageProvider).setInRequestingEmbeddedDoc(false)
                MultiPageActivity.dispatch29(618212, host, result)
                (MultiPageActivity.dispatch29(360670, host) as DocPageProvider).setRequestWaiting(false)
                return null
            }

            // Runs only when the host flag is set and the result is the current page; this block
            // does not return, so the check below can still run.
            if (MultiPageActivity.dispatch29(244784, host) as Boolean && result.getPageNum() == (MultiPageActivity.dispatch29(360670, host) as DocPageProvider).getCurrentPage()) {
                MultiPageActivity.dispatch29(309184, host, false)
                MultiPageActivity.dispatch29(238335, host)
                MultiPageActivity.dispatch29(206183, host)
            }
            // For the current page this path records embedded entries and hyperlinks, passes false
            // as the final argument to onShowPageComplete, and returns before the general path.
            if (MultiPageActivity.dispatch29(276971, host) as Boolean && result.getPageNum() == (MultiPageActivity.dispatch29(360670, host) as DocPageProvider).getCurrentPage()) {
                val printType: Byte = DVConstants.getPrintTypeFromString(result.getPageInfo().getPrintType())
                handleEvent(77258, result) // embedded doc info
                handleEvent(283275, result) // hyperlink info
                val docProvider: DocPageProvider = MultiPageActivity.dispatch29(360670, host) as DocPageProvider
                docProvider.getDocPagesCacheCtrl().onShowPageComplete(docProvider.getDocId(), docProvider.getRequestedSheetIndex(), printType, result.getPageNum(), result.getImgBMPBuf(), result.getImgVectorBuf(), result.getImgThumbnailBuf(), result.getSheetInfo().getNumPages(), result.getPageInfo(), MultiPageActivity.dispatch29(637500, host) as Boolean, false)
                (MultiPageActivity.dispatch29(360670, host) as DocPageProvider).setRequestWaiting(false)
                MultiPageActivity.dispatch29(373532, host)
                MultiPageActivity.dispatch29(238335, host)
                return null
            }
            if (MultiPageActivity.dispatch29(637500, host) as Boolean) {
                // If the result belongs to a sheet other than the requested one, it is dropped and
                // the page is requested again.
                if ((MultiPageActivity.dispatch29(360670, host) as DocPageProvider).getRequestedSheetIndex() != result.getSheetInfo().getIndex()) {
                    (MultiPageActivity.dispatch29(360670, host) as DocPageProvider).getDocPagesCacheCtrl().tryToRequestPage()
                    return null
                }
                // Matching sheet results first commit sheet and page state through the sheet
                // branch.
                handleEvent(431350, result) // sheet and page state
            }
            // This general path uses the provider fetched before the embedded check and passes
            // true as the final argument to onShowPageComplete.
            val printType: Byte = DVConstants.getPrintTypeFromString(result.getPageInfo().getPrintType())
            docProvider.getDocPagesCacheCtrl().onShowPageComplete(docProvider.getDocId(), docProvider.getRequestedSheetIndex(), printType, result.getPageNum(), result.getImgBMPBuf(), result.getImgVectorBuf(), result.getImgThumbnailBuf(), result.getSheetInfo().getNumPages(), result.getPageInfo(), MultiPageActivity.dispatch29(637500, host) as Boolean, true)
            handleEvent(77258, result) // embedded doc info
            handleEvent(283275, result) // hyperlink info
            // After a sheet switch, the first page item is refreshed, the multi-page view told
            // that the sheet changed, and the host flag reset to false.
            if (MultiPageActivity.dispatch29(637500, host) as Boolean && (MultiPageActivity.dispatch29(360670, host) as DocPageProvider).getRequestedSheetIndex() == result.getSheetInfo().getIndex()) {
                MultiPageActivity.dispatch29(386405, host)
                (MultiPageActivity.dispatch29(360670, host) as DocPageProvider).updateFirstPageItem()
                (MultiPageActivity.dispatch29(109592, host) as DocViewMultiPage).onSheetChanged()
                MultiPageActivity.dispatch29(354248, host, false)
            }
            // A host value of -1 means no pending page jump; when page 1 arrives, a pending page
            // is applied and the value is set back to -1.
            if (result.getPageInfo().getPage() == 1 && MultiPageActivity.dispatch29(51649, host) as Int != -1) {
                (MultiPageActivity.dispatch29(109592, host) as DocViewMultiPage).applyPage(MultiPageActivity.dispatch29(51649, host) as Int)
                MultiPageActivity.dispatch29(624648, host, -1)
            }
            // The first page item is built on first use if still missing.
            if ((MultiPageActivity.dispatch29(360670, host) as DocPageProvider).getFirstPageItem() == null) {
                (MultiPageActivity.dispatch29(360670, host) as DocPageProvider).updateFirstPageItem()
                MultiPageActivity.dispatch29(489438, host)
                MultiPageActivity.dispatch29(238335, host)
            }
            (MultiPageActivity.dispatch29(109592, host) as DocViewMultiPage).onPageReceived(result.getPageInfo().getPage())
            null
        }
        4035 -> { // onError
            // Arguments are the error code and a message string; wrong types fail the casts here.
            val errorCode = args[0] as Int
            val exception = args[1] as String
            // This decoded text becomes the extra key under which the message is returned when the
            // activity finishes on error.
            val extraKey = ObfuscatedStrings2.decodeWithIndex("", (MersenneRandom.nextInt() xor 0xd46).toShort(), (MersenneRandom.nextInt() xor 0x56f3).toShort())
            val tag = MultiPageActivity.dispatch29(444371) as String
            val seedA = (KeySeed.next() xor -0x164).toShort()
            val seedB = (KeySeed.next() xor -0x2062).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forChar(codePoint)
                decoded[index] = codec.encode(codec.decode(codePoint) - (seedA + index) - seedB)
                index++
            }
            // The warning is logged under the host's log tag before any state is checked.
            LogUtil.logw(tag, String(decoded, 0, index))

            // With no provider there is nothing to reset, so the error is only logged.
            if (MultiPageActivity.dispatch29(360670, host) == null) {
                return null
            }
            (MultiPageActivity.dispatch29(315606, host) as RequestNetwork).clearNetwork()

            val accessor: CommonStaticParams = CommonStaticParams.getInstance()
            // In halt mode the error code becomes the activity result, the message goes into the
            // intent extra, and the activity finishes without resetting page state.
            if (accessor.isHaltOnError()) {
                val intent = Intent()
                intent.putExtra(extraKey, exception)
                host.setResult(errorCode, intent)
                host.finish()
                return null
            }
            if (accessor.isShowToast()) {
                // Codes 300001, 300008, 300011 and 300012 use a short toast; every other code uses
                // a long one.
                when (errorCode) {
                    300001, 300008, 300011, 300012 -> Toast.makeText(host, exception, Toast.LENGTH_SHORT).show()
                    else -> Toast.makeText(host, exception, Toast.LENGTH_LONG).show()
                }
            }

            val docProvider: DocPageProvider = MultiPageActivity.dispatch29(360670, host) as DocPageProvider
            // The queued requests and the pending one are dropped, the waiting flag cleared and
            // the requested page set to -1, so no later result matches a requested page.
            docProvider.getDocPagesCacheCtrl().clearRequestPagesQueue()
            docProvider.getDocPagesCacheCtrl().resetRequest()
            MultiPageActivity.dispatch29(238335, host)
            docProvider.setRequestWaiting(false)
            docProvider.setRequestedPageNum(-1)

            when (errorCode) {
                // These four codes mark a connection error in the cache and report code and
                // message to the host.
                300001, 300008, 300011, 300012 -> {
                    docProvider.getDocPagesCacheCtrl().setOnConnectionError()
                    MultiPageActivity.dispatch29(13029, host, errorCode, exception)
                }
                else -> {
                    // Other codes are reported with the message only when they equal a value kept
                    // by the host; every such code is then passed to the host as well.
                    if (MultiPageActivity.dispatch29(180405, host) as Int == errorCode) {
                        MultiPageActivity.dispatch29(13029, host, errorCode, exception)
                    }
                    MultiPageActivity.dispatch29(219053, host, errorCode)
                    MultiPageActivity.dispatch29(495880, host)
                }
            }
            null
        }
        else -> null
        }
    }

    /**
     * Each callback maps to one switch branch by its own id; onComplete and onError pass their
     * arguments through in order.
     */
    override fun onComplete(resultInfo: ResultInfo) { handleEvent(564007, resultInfo) }
    override fun onError(errorCode: Int, errorMessage: String) { handleEvent(499761, errorCode, errorMessage) }
    override fun onPasswordRequired() { handleEvent(448463) }
    override fun onAppTunnelPassed() { handleEvent(338580) }
}
