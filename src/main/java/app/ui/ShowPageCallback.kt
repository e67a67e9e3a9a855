/*
 * Receives the show-page request results and hands each outcome to the WholeSheetActivity. On
 * success it shows the viewer and hides the lobby options. Errors go to the external viewer, and
 * password-protected files get a short toast.
 */
package app.ui

import android.widget.Toast
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork
import com.lansabex.mms.ui.R

class ShowPageCallback(private val controller: WholeSheetActivity) :
    IReqShowPageResEvent {
    override fun onAppTunnelPassed() {
    }

    override fun onComplete(resultInfo: ResultInfo) {
        val request: RequestNetwork = controller.requestNetwork
        // The network request is cleared before the viewer is shown with this result.
        request.clearNetwork()

        // Show viewer.
        controller.showViewer(resultInfo)

        controller.hideLobbyOptionArea()
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        // Viewer 오류 메시지
        controller.showExternalViewer(errorCode, errorMessage)
    }

    override fun onPasswordRequired() {
        // 비밀번호가 설정된 파일입니다.
        controller.hideLobbyOptionArea()
        Toast.makeText(controller, R.string.dv20_msg_not_support_password_in_embedded, Toast.LENGTH_SHORT).show()
    }
}
