/*
 * Receives page-show results for PagesEditActivity and hands the image data to the document page
 * cache. Each IReqShowPageResEvent callback calls handleEvent with its arguments, and the
 * remainder rule picks a branch. One branch stores the page image through the DocPageProvider's
 * docPagesCacheCtrl. Another re-enters handleEvent with the same result and then refreshes the
 * thumbnail grid, and the remaining branches return null.
 */
package app.ui

import android.widget.GridView
import com.lansabex.docviewer.apis.data.params.ViewStaticParams
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.docviewer.apis.provider.DocPageProvider
import com.lansabex.mms.ui.R

class PageShowResultListener(@JvmField val host: PagesEditActivity) : IReqShowPageResEvent {

    fun dispatch(event: Int, vararg args: Any?): Any? {
        return handleEvent(event, *args)
    }

    private fun handleEvent(event: Int, vararg args: Any?): Any? = when (event % (0x2d86ed1b xor KeyProvider.value())) {
        2 ->
        {
            val result = args[0] as ResultInfo
            // When JPEG thumbnails are supported the thumbnail buffer is cached, otherwise the BMP
            // buffer; the other arguments are the same in both cases.
            val isJpeg = ViewStaticParams.getInstance().isSupportsJPEGThumbnail
            val key = (MaskSource.value() xor 0x6427).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.encode((key.toInt() xor index) + codec.decode(ch))
                index++
            }
            val tag = String(codes, 0, index)

            if (isJpeg) {
                // The provider is fetched again through PagesEditActivity.dispatchStatic for each
                // argument; a null result throws UninitializedPropertyAccessException with tag in
                // the message, the same exception a lateinit read would give.
                val provider = PagesEditActivity.dispatchStatic(444343, host) as DocPageProvider?
                    ?: throw UninitializedPropertyAccessException("lateinit property $tag has not been initialized")
                provider.docPagesCacheCtrl.onShowElementComplete(
                    (PagesEditActivity.dispatchStatic(444343, host) as DocPageProvider?
                        ?: throw UninitializedPropertyAccessException("lateinit property $tag has not been initialized")).docId,
                    (PagesEditActivity.dispatchStatic(444343, host) as DocPageProvider?
                        ?: throw UninitializedPropertyAccessException("lateinit property $tag has not been initialized")).requestedSheetIndex,
                    result.pageNum,
                    result.imgThumbnailBuf
                )
            } else {
                val provider = PagesEditActivity.dispatchStatic(444343, host) as DocPageProvider?
                    ?: throw UninitializedPropertyAccessException("lateinit property $tag has not been initialized")
                provider.docPagesCacheCtrl.onShowElementComplete(
                    (PagesEditActivity.dispatchStatic(444343, host) as DocPageProvider?
                        ?: throw UninitializedPropertyAccessException("lateinit property $tag has not been initialized")).docId,
                    (PagesEditActivity.dispatchStatic(444343, host) as DocPageProvider?
                        ?: throw UninitializedPropertyAccessException("lateinit property $tag has not been initialized")).requestedSheetIndex,
                    result.pageNum,
                    result.imgBMPBuf
                )
            }

            null
        }

        3804, 4241 -> null

        3901 ->
        {
            val result = args[0] as ResultInfo

            // Re-enters handleEvent with the result first, so anything that branch stores is in
            // place before the grid redraws.
            handleEvent(412034, result)
            // findViewById!! throws NullPointerException if R.id.gv_thumbnails is absent from the
            // layout, and the adapter must be a PageThumbnailAdapter or the cast throws.
            val gridView = host.findViewById<GridView>(R.id.gv_thumbnails)!!
            (gridView.adapter as PageThumbnailAdapter).notifyDataSetChanged()

            null
        }

        4035 ->
        {
            // Arguments arrive in the order onError passes them: the code first and the message
            // second.
            val errorCode = args[0] as Int
            val message = args[1] as String
            null
        }

        else -> null
    }

    override fun onAppTunnelPassed() {
        handleEvent(525282)
    }
    override fun onComplete(result: ResultInfo) {
        handleEvent(364429, result)
    }
    override fun onError(errorCode: Int, message: String) {
        handleEvent(274431, errorCode, message)
    }
    override fun onPasswordRequired() {
        handleEvent(435587)
    }
}
