/*
 * Handles the reply to a request for the embedded-document thumbnails of a page. onComplete and
 * onError forward to dispatch under fixed ids, and dispatch picks a branch by id modulo a divisor
 * from RuntimeState. On success, thumbnail buffers are copied into the cached page's embedded
 * documents by matching order id, and the page may be refreshed. The provider's waiting flag and
 * the cache controller's extract state are then reset. The error branch only casts its arguments.
 */
package app.ui

import com.lansabex.docviewer.apis.data.DocPageItem
import com.lansabex.docviewer.apis.data.response.ResDOEmbeddedThumbnailsInfo
import com.lansabex.docviewer.apis.network.IReqExtractEmbeddedThumbnailsResEvent
import com.lansabex.docviewer.apis.provider.DocPageProvider

class EmbeddedThumbnailsListener(@JvmField val activity: MultiPageActivity) : IReqExtractEmbeddedThumbnailsResEvent {
    fun call(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    override fun onComplete(resultInfo: ResDOEmbeddedThumbnailsInfo) {
        dispatch(609071, resultInfo)
    }

    // routes an action id to its handler
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            3899 -> {
                val result = args[0] as ResDOEmbeddedThumbnailsInfo
                val docPagesCacheCtrl =
                    (MultiPageActivity.dispatch29(360670, activity) as DocPageProvider).docPagesCacheCtrl
                // A null cache controller throws here because of !!. A page missing from the cache
                // skips the copy and the refresh, but the waiting state is still reset afterward.
                val page: DocPageItem? = docPagesCacheCtrl!!.getItem(result.pageNum)
                if (page != null) {
                    val activity = activity
                    for (index in 0..< result.thumbnailList.size) {
                        val thumb = result.thumbnailList[index]
                        if (page.embeddedDocumentList != null) {
                            // Every thumbnail is checked against every embedded document, so a
                            // document that matches several thumbnails keeps the buffer of the
                            // last one in the list. Thumbnails with no match are dropped.
                            for (i in page.embeddedDocumentList!!.indices) {
                                val embeddedDocumentInfoTemp = page.embeddedDocumentList!![i]
                                if (embeddedDocumentInfoTemp.orderId == thumb!!.mOrderId) {
                                    embeddedDocumentInfoTemp.thumbnailBuf = thumb!!.mImageBuf
                                }
                            }
                        }
                    }

                    // The refresh, which passes the page number, the page and true, runs only when
                    // this check is true.
                    if (MultiPageActivity.dispatch29(450799, activity) as Boolean) {
                        MultiPageActivity.dispatch29(238335, activity)
                        MultiPageActivity.dispatch29(418635, activity, result.pageNum, page, true as Any)
                    }
                }
                (MultiPageActivity.dispatch29(360670, activity) as DocPageProvider).isRequestWaiting = false
                MultiPageActivity.dispatch29(444381, activity, false)
                (MultiPageActivity.dispatch29(360670, activity) as DocPageProvider).docPagesCacheCtrl!!.onExtractEmbeddedThumbnailsComplete()
            }
            4035 -> {
                args[0] as Int
                args[1] as String
            }
        }
        return null
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        dispatch(538389, errorCode, errorMessage)
    }
}
