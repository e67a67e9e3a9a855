/*
 * Reacts to page-request results from the viewer's network layer for an ActionTarget host. The
 * four callbacks and the public dispatch all funnel into one private handle, whose branches reach
 * the host's page provider, cache controller and views through ActionTarget's static dispatcher
 * and call handle again to chain steps. Successful results fill the page cache and refresh views;
 * errors either finish the host with a result or show a toast and reset the pending request.
 */
package app.ui

import android.content.Intent
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.lansabex.docviewer.apis.common.DVConstants
import com.lansabex.docviewer.apis.data.params.CommonStaticParams
import com.lansabex.docviewer.apis.data.params.ViewStaticParams
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.docviewer.apis.provider.DocPageProvider
import com.lansabex.docviewer.util.LogUtil

/**
 * Handles [IReqShowPageResEvent] for [ActionTarget].
 */
class PageResponseHandler(val host: ActionTarget) : IReqShowPageResEvent {

    override fun onPasswordRequired() {
        handle(293951)
    }

    override fun onComplete(resultInfo: ResultInfo) {
        handle(345115, resultInfo)
    }

    override fun onAppTunnelPassed() {
        handle(158316)
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        handle(184299, errorCode, errorMessage)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)

    /**
     * The branch key is the selector modulo a divisor computed at run time from DispatchSeed, so
     * selectors are not the case labels themselves; unmatched keys return null.
     */
    private fun handle(selector: Int, vararg args: Any?): Any? = when (selector % (0x2d86ed1b xor DispatchSeed.value())) {
        3901 -> {
            val resultInfo = args[0] as ResultInfo
            LogUtil.logv(
                ActionTarget.dispatchStatic(547422) as String,
                PairKeyDecoder.decode("",
                    (TraceSeed.value() xor 0x3842).toShort(),
                    (TraceSeed.value() xor 0x61bf).toShort()))
            val provider = ActionTarget.dispatchStatic(547412, host) as DocPageProvider
            // The pending request is reset before the request-type check, so this happens for
            // every completed result whatever its type.
            provider.docPagesCacheCtrl.resetRequest()
            if (resultInfo.requestType == 1) {
                handle(392721, resultInfo)
            } else {
                val printType = DVConstants.getPrintTypeFromString(resultInfo.pageInfo.printType)
                val provider1 = ActionTarget.dispatchStatic(547412, host) as DocPageProvider
                // Stores the page's bitmap, vector and thumbnail buffers under the provider's
                // document and requested sheet, together with the page count from the result's
                // sheet info.
                provider1.docPagesCacheCtrl.onShowPageComplete(
                    provider1.docId, provider1.requestedSheetIndex, printType,
                    resultInfo.pageNum, resultInfo.imgBMPBuf, resultInfo.imgVectorBuf,
                    resultInfo.imgThumbnailBuf, resultInfo.sheetInfo.numPages,
                    resultInfo.pageInfo, false,
                    true)

                handle(77260, resultInfo)
                val provider2 = ActionTarget.dispatchStatic(547412, host) as DocPageProvider
                // The last step runs only when the result belongs to the document the provider
                // currently holds; a result for another document id stops after caching.
                if (provider2.docId == resultInfo.docInfo.docId) {
                    handle(412034, resultInfo)
                }
            }

            null
        }
        2 -> {
            val resultInfo = args[0] as ResultInfo
            val provider = ActionTarget.dispatchStatic(547412, host) as DocPageProvider
            // The requested sheet becomes current before the page check, so this happens even when
            // the returned page was not the one requested.
            provider.currentSheetIndex = provider.requestedSheetIndex
            val provider1 = ActionTarget.dispatchStatic(547412, host) as DocPageProvider
            // The rest runs only for the awaited page; with page 5 requested and page 4 returned,
            // only the sheet index changes.
            if (provider1.requestedPageNum == resultInfo.pageNum) {
                ActionTarget.dispatchStatic(528110, host)
                (ActionTarget.dispatchStatic(547412, host) as DocPageProvider).isRequestWaiting = false
                ActionTarget.dispatchStatic(489493, host, resultInfo.pageNum, false)
                if (ActionTarget.dispatchStatic(386459, host) as Boolean) {
                    ActionTarget.dispatchStatic(508817, host)
                }
                val zoomLv = ActionTarget.dispatchStatic(90305, host) as Int
                // Only zoom levels 1 and 2 trigger the extra step; any other level skips it.
                if (zoomLv == 1 || zoomLv == 2) {
                    ActionTarget.dispatchStatic(528085, host)
                }
            }
            null
        }
        4 -> {
            val resultInfo = args[0] as ResultInfo
            val rvPages = ActionTarget.dispatchStatic(573167, host) as RecyclerView
            // Page numbers start at 1 and adapter positions at 0, so page 3 refreshes item 2; the
            // payload asks for a partial rebind, and a null adapter skips it.
            rvPages.adapter?.notifyItemChanged(
                resultInfo.pageNum - 1,
                SingleKeyDecoder.decode("", (PayloadSeed.value() xor -0x6ac9).toShort()))

            null
        }
        3 -> {
            val resultInfo = args[0] as ResultInfo
            // Caches the thumbnail buffer when JPEG thumbnails are supported, otherwise the bitmap
            // buffer, for the result's page.
            if (ViewStaticParams.getInstance().isSupportsJPEGThumbnail) {
                val provider = ActionTarget.dispatchStatic(547412, host) as DocPageProvider
                provider.docPagesCacheCtrl.onShowElementComplete(
                    provider.docId, provider.requestedSheetIndex, resultInfo.pageNum,
                    resultInfo.imgThumbnailBuf)

            } else {
                val provider1 = ActionTarget.dispatchStatic(547412, host) as DocPageProvider
                provider1.docPagesCacheCtrl.onShowElementComplete(
                    provider1.docId, provider1.requestedSheetIndex, resultInfo.pageNum,
                    resultInfo.imgBMPBuf)

            }
            // Continues with the same step the completed-page branch runs after caching.
            handle(77260, resultInfo)
            null
        }
        3804, 4241 -> null
        4035 -> {
            val errorCode = args[0] as Int
            val errorMessage = args[1] as String
            val extraKey = DualKeyDecoder.decode("",
                (ExtraSeed.value() xor 0x56d6).toShort(),
                (ExtraSeed.value() xor 0x31f1).toShort())
            val tag = ActionTarget.dispatchStatic(547422) as String
            // decodes the warning text code point by code point
            val shift = (MessageSeed.value() xor 0x368d).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            // index counts the code points written and becomes the length of the logged string.
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                decoded[index] = mapper.fromOffset(shift + shift + index + mapper.toOffset(codePoint))
                index++
            }
            LogUtil.logw(tag, String(decoded, 0, index))
            val provider = ActionTarget.dispatchStatic(547412, host) as DocPageProvider
            // With halt-on-error set, the host ends with the error code as its result code and the
            // message under extraKey; no toast or state reset happens.
            if (CommonStaticParams.getInstance().isHaltOnError) {
                val intent = Intent()
                intent.putExtra(extraKey, errorMessage)
                host.setResult(errorCode, intent)
                host.finish()
            } else {
                // show error toast
                if (CommonStaticParams.getInstance().isShowToast) {
                    // The four codes listed get a short toast and, below, connection-error
                    // handling; every other code gets a long toast.
                    when (errorCode) {
                        300001,
                        300008,
                        300011,
                        300012 -> {
                            (KnoxToast.dispatch(77260,
                                host, errorMessage, Toast.LENGTH_SHORT) as KnoxToast).show()
                        }
                        else -> {
                            (KnoxToast.dispatch(77260,
                                host, errorMessage, Toast.LENGTH_LONG) as KnoxToast).show()
                        }
                    }
                }

                val provider1 = ActionTarget.dispatchStatic(547412, host) as DocPageProvider
                // Drops queued page requests and the active request so nothing stays pending after
                // the failure.
                provider1.docPagesCacheCtrl.clearRequestPagesQueue()
                val provider2 = ActionTarget.dispatchStatic(547412, host) as DocPageProvider
                provider2.docPagesCacheCtrl.resetRequest()

                ActionTarget.dispatchStatic(528085, host)
                (ActionTarget.dispatchStatic(547412, host) as DocPageProvider).isRequestWaiting = false
                (ActionTarget.dispatchStatic(547412, host) as DocPageProvider).requestedPageNum = -1

                when (errorCode) {
                    300001,
                    300008,
                    300011,
                    300012 ->
                    {
                        val provider3 = ActionTarget.dispatchStatic(547412, host) as DocPageProvider
                        provider3.docPagesCacheCtrl.setOnConnectionError()
                        ActionTarget.dispatchStatic(598929, host, errorCode, errorMessage)
                    }
                    else -> {
                        // The error is forwarded with its message only when its code equals the
                        // value the host returns for this key.
                        if (ActionTarget.dispatchStatic(450840, host) as Int == errorCode) {
                            ActionTarget.dispatchStatic(598929, host, errorCode, errorMessage)
                        }
                        ActionTarget.dispatchStatic(71017, host, errorCode)
                        ActionTarget.dispatchStatic(90328, host)
                    }
                }
            }
            null
        }
        else -> null
    }
}
