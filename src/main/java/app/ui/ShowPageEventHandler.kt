/*
 * Receives show-page responses for a thumbnail grid activity and applies them to its provider,
 * page cache and grid. A successful result is cached as thumbnail bytes and the grid adapter is
 * refreshed. In sheet mode, a result for a sheet other than the requested one triggers a new
 * request instead. Errors either end the activity with a result or show a toast, depending on
 * global flags.
 */
package app.ui

import android.content.Intent
import android.widget.GridView
import android.widget.Toast
import com.lansabex.docviewer.apis.data.params.CommonStaticParams
import com.lansabex.docviewer.apis.data.params.ViewStaticParams
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.mms.ui.R

/**
 * IReqShowPageResEvent 콜백 구현
 */
class ShowPageEventHandler(val activity: ThumbnailGridActivity) : IReqShowPageResEvent {
    
    override fun onAppTunnelPassed() {
    }
    
    /**
     * Stores the page image under the document id, the requested sheet index and the page number,
     * taking the JPEG or the BMP buffer according to the global thumbnail-format flag.
     */
    private fun cachePageImage(resultinfo: ResultInfo) {
        if (ViewStaticParams.getInstance().isSupportsJPEGThumbnail) {
            // JPEG 썸네일을 캐시 컨트롤러에 적재
            activity.getProvider().getDocPagesCacheCtrl().onShowElementComplete(
                activity.getProvider().docId,
                activity.getProvider().requestedSheetIndex,
                resultinfo.pageNum,
                resultinfo.imgThumbnailBuf
            )
        } else {
            // BMP 썸네일을 캐시 컨트롤러에 적재
            activity.getProvider().getDocPagesCacheCtrl().onShowElementComplete(
                activity.getProvider().docId,
                activity.getProvider().requestedSheetIndex,
                resultinfo.pageNum,
                resultinfo.imgBMPBuf
            )
        }
    }
    
    override fun onPasswordRequired() {
    }
    
    override fun onError(errorCode: Int, errorMessage: String?) {

        // This runs before any branch, so the dialog status is updated even when neither halting
        // nor toasting applies.
        activity.setDialogStatus()
        // provider 초기화 여부 확인
        activity.getProvider()
        if (CommonStaticParams.getInstance().isHaltOnError) {
            // 에러 발생 시 화면 종료 전에 결과 전송
            val data = Intent()
            // The key for the result extra is assembled in codePoints from the reader and codec;
            // the error message is stored under that key, and errorCode becomes the activity
            // result code before the activity finishes.
            val keyMask = (RY.UU() xor 0xffffb48f.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = QU("")
            var length = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val codec = Ju.UU(ch)
                codePoints[length] = codec.mqr((keyMask.toInt() xor length) + codec.Eqr(ch))
                length++
            }
            data.putExtra(String(codePoints, 0, length), errorMessage)
            activity.setResult(errorCode, data)
            activity.finish()
        } else if (CommonStaticParams.getInstance().isShowToast) {
            // 토스트 메시지 표출
            when (errorCode) {
                // These four codes get a short toast; every other code gets a long one.
                300001, 300008, 300011, 300012 ->
                    KnoxToast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
                else ->
                    KnoxToast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onComplete(resultinfo: ResultInfo) {
        val isSupportSheet = activity.isSupportSheet

        if (isSupportSheet) {
            val sheetInfo = resultinfo.getSheetInfo()
            // A missing sheet, or a sheet that differs from the requested index, marks the
            // response as stale: the cache request is reset and the requested sheet is asked for
            // again, with nothing cached.
            if (sheetInfo == null || sheetInfo.index != activity.getProvider().requestedSheetIndex) {
                activity.getProvider().docPagesCacheCtrl.resetRequest()
                activity.requestShowPage(activity.getProvider().requestedSheetIndex)
                return
            }

            // The page count goes to both the provider and the cache controller, so they agree
            // before the adapter's bitmap cache is cleared and the grid scrolls back to its first
            // item.
            activity.getProvider().numPages = sheetInfo.numPages
            activity.getProvider().docPagesCacheCtrl.setNumPages(sheetInfo.numPages)
            activity.getProvider().setCurrentSheetIndex(activity.getProvider().requestedSheetIndex)

            (activity.findViewById<GridView>(R.id.gv_thumbnails)!!.adapter as ThumbnailAdapter).clearBitmapCache()
            activity.findViewById<GridView>(R.id.gv_thumbnails)!!.setSelection(0)

            activity.setDialogStatus(false)
            activity.showDialog(true)

            activity.getProvider().setRequestWaiting(false)

            cachePageImage(resultinfo)

            (activity.findViewById<GridView>(R.id.gv_thumbnails)!!.adapter as ThumbnailAdapter).notifyDataSetChanged()
            activity.moveSelectTopSheetTab()
            activity.setDialogStatus()
            return
        }

        // Without sheet support, the result is cached and the grid refreshed with no sheet check.
        cachePageImage(resultinfo)
        (activity.findViewById<GridView>(R.id.gv_thumbnails)!!.adapter as ThumbnailAdapter).notifyDataSetChanged()
    }




}
