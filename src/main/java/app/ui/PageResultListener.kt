/*
 * Forwards the outcome of a page request to PackViewerActivity, handing password prompts and
 * errors to the activity's own handlers.
 */
package app.ui

import android.util.Log
import com.lansabex.common.log.IMDLog
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent

class
PageResultListener
(protected val presenter: PackViewerActivity) : IReqShowPageResEvent {
    override fun onComplete(resultInfo: ResultInfo) {
        // Completion is dropped while presenter.isNetworkAlive is true; only otherwise is the
        // request cleared, the result stored and decodeImage called.
        if (presenter.isNetworkAlive) return
        IMDLog.push(
            PackViewerActivity.getLogTag(),
            wII.GU("", (RY.UU() xor 0xffff8e4f.toInt()).toShort()) + resultInfo.docInfo.docId,
            Log.DEBUG
        )
        presenter.requestNetwork.clearNetwork()
        presenter.setResult(resultInfo)
        presenter.decodeImage()
    }

    override fun onAppTunnelPassed() {
        // 별도 처리 없음
    }

    override fun onPasswordRequired() {
        presenter.askPassword()
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        presenter.handleRequestError(this, errorCode, errorMessage)
    }
}
