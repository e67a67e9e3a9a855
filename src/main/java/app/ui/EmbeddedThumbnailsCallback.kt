/*
 * Receives the result of an embedded-thumbnail extraction request and updates the activity to
 * match. On success it copies each returned image buffer onto the current page's embedded
 * documents with a matching orderId, clears the provider's waiting flag and reports completion to
 * the page cache control. On error it logs the code and message and clears the waiting flag.
 * Unless a host check returns early, it then reports the error for the current page. Both
 * callbacks go through dispatch, and host state is read and changed through
 * DocViewActivity.dispatchAction2 codes and the host's currentPageItem.
 */
package app.ui

import com.lansabex.docviewer.apis.data.response.ResDOEmbeddedThumbnailsInfo
import com.lansabex.docviewer.apis.network.IReqExtractEmbeddedThumbnailsResEvent
import com.lansabex.docviewer.apis.provider.DocPageProvider
import com.lansabex.docviewer.util.LogUtil

class EmbeddedThumbnailsCallback(
    val host: DocViewActivity
) : IReqExtractEmbeddedThumbnailsResEvent {

    override fun onComplete(resultInfo: ResDOEmbeddedThumbnailsInfo) {
        dispatch(74717, resultInfo)
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        dispatch(461133, errorCode, errorMessage)
    }

    // Operations are selected by the remainder of the code.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // The divisor is derived at run time, so which branch a callback reaches depends on the
        // remainder. Unmatched codes return null.
        return when (code % (0x2d86ed1b xor Seed.derive())) {
            4035 -> {
                // Arguments arrive in the order onError passes them: the code first, then the
                // nullable message.
                val errCode = args[0] as Int
                val errMsg = args[1] as String?
                val tag = DocViewActivity.dispatchAction2(38781) as String?
                val prefixBase = (Salt.derive() xor 0xffffd939.toInt()).toShort()
                val prefixStep = (Salt.derive() xor 0xffffe8e9.toInt()).toShort()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodeReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val point = prefixReader.next()
                    val glyph = Glyph.of(point)
                    // The array is sized to the source length and gets one entry per code point
                    // read. Each point is shifted by an offset that grows with its position, so
                    // prefixLength ends as the count of points.
                    prefixCodes[prefixLength] = glyph.fromIndex(glyph.toIndex(point) - (prefixBase + prefixLength) - prefixStep)
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)
                // The log text is the prefix, the error code, a second decoded piece, then the
                // message. StringBuilder appends a null message as the text null.
                LogUtil.loge(
                    tag,
                    StringBuilder(prefix).append(errCode)
                        .append(
                            LabelCipher.decode(
                                "",
                                (Shift.derive() xor 0x118c).toShort(),
                                (Shift.derive() xor 0x2aac).toShort(),
                            )
                        ).append(errMsg)
                        .toString()
                )

                (DocViewActivity.dispatchAction2(58088, host) as DocPageProvider).setRequestWaiting(false)
                // When this host check is true, the host gets code 515205 with false and the
                // method returns before the page cache hears of the error.
                if (DocViewActivity.dispatchAction2(225470, host) as Boolean) {
                    DocViewActivity.dispatchAction2(515205, host, false)
                    return null
                }

                // Otherwise the host is updated in a fixed order: 109578, then 425079 with false
                // only if 476556 reports true, then 515205 with false. Last, the cache control
                // receives the provider's current page.
                DocViewActivity.dispatchAction2(109578, host)
                if (DocViewActivity.dispatchAction2(476556, host) as Boolean) {
                    DocViewActivity.dispatchAction2(425079, host, false)
                }
                DocViewActivity.dispatchAction2(515205, host, false)
                (DocViewActivity.dispatchAction2(58088, host) as DocPageProvider).docPagesCacheCtrl.onExtractEmbeddedThumbnailsError(
                    (DocViewActivity.dispatchAction2(58088, host) as DocPageProvider).currentPage,
                )
                null
            }
            3899 -> {
                val info = args[0] as ResDOEmbeddedThumbnailsInfo

                // With no current page item the buffers are dropped, but the flags and the cache
                // are still updated below.
                val currentItem = host.currentPageItem
                if (currentItem != null) {
                    // Every returned thumbnail is compared with every embedded document, and a
                    // null list counts as empty. Documents that share an orderId all get the
                    // buffer, and if thumbnails share an orderId the last one wins.
                    for (thumbnailInfo in info.thumbnailList) {
                        for (embeddedInfo in currentItem.embeddedDocumentList ?: emptyList()) {
                            if (embeddedInfo.orderId == thumbnailInfo.mOrderId) {
                                embeddedInfo.thumbnailBuf = thumbnailInfo.mImageBuf
                            }
                        }
                    }
                }

                // The success path runs 109578 before 425079 and passes true, where the error path
                // passes false.
                if (DocViewActivity.dispatchAction2(476556, host) as Boolean) {
                    DocViewActivity.dispatchAction2(109578, host)
                    DocViewActivity.dispatchAction2(425079, host, true)
                }

                (DocViewActivity.dispatchAction2(58088, host) as DocPageProvider).setRequestWaiting(false)
                DocViewActivity.dispatchAction2(515205, host, false)
                (DocViewActivity.dispatchAction2(58088, host) as DocPageProvider).docPagesCacheCtrl.onExtractEmbeddedThumbnailsComplete()
                null
            }
            else -> null
        }
    }

    fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
