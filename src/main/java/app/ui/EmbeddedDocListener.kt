package app.ui

import android.widget.Toast
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork
import com.lansabex.docviewer.apis.provider.DocPageProvider
import com.lansabex.docviewer.util.LogUtil
import com.lansabex.mms.ui.R

/**
 * 임베디드 문서 요청 이벤트 리스너
 *
 * 임베디드 문서를 네트워크 요청할 때의 콜백을 처리합니다.
 *
 * ## 처리 흐름
 * ### 성공 시 (onComplete):
 * 1. 로그 출력
 * 2. isInRequestingEmbeddedDoc 플래그 초기화
 * 3. 기존 네트워크 작업 종료
 * 4. 새 문서 정보 설정
 * 5. 로딩 다이얼로그 삭제
 *
 * ### 패스워드 필요 시 (onPasswordRequired):
 * - 임베디드 문서에서는 패스워드 입력 미지원
 * - 페이지 요청 리셋 및 로딩 다이얼로그 삭제
 * - 에러 메시지 표시
 *
 * ### 실패 시 (onError):
 * - 로딩 다이얼로그 삭제
 * - 에러 코드와 메시지를 Toast로 표시
 *
 * @param activity 연결할 DocViewActivity 인스턴스
 */
class EmbeddedDocListener(private val activity: DocViewActivity) : IReqShowPageResEvent {

    fun handleEvent(code: Int, vararg args: Any?): Any? = when (code % 6438) {
        3901 -> { // onComplete
            val resultInfo = args[0] as ResultInfo
            LogUtil.logv(DocViewActivity.TAG, "")
            // 플래그 초기화
            activity.docPageProvider!!.isInRequestingEmbeddedDoc = false
            // 기존 네트워크 작업 종료
            activity.requestNetwork!!.clearNetwork()
            // 새 문서 정보 설정
            activity.setupResultInfo(resultInfo)
            // 로딩 다이얼로그 삭제
            activity.deleteWaitDialog()
            null
        }
        4241 -> { // onPasswordRequired - 임베디드 문서는 패스워드 입력 미지원
            activity.setEmbeddedRequestState(0)
            // 페이지 캐시 요청 리셋
            activity.docPageProvider!!.docPagesCacheCtrl.resetRequest()
            // 사용자에게 에러 메시지 표시
            activity.deleteWaitDialog()
            Toast.makeText(
                activity,
                R.string.dv20_msg_not_support_password_in_embedded,
                Toast.LENGTH_SHORT
            ).show()
            null
        }
        3804 -> { // onAppTunnelPassed
            null
        }
        4035 -> { // onError
            val log = args[0] as Int
            val msg = args[1] as String?
            // 로딩 다이얼로그 삭제
            activity.deleteWaitDialog()
            // 에러 메시지 표시
            Toast.makeText(
                activity.applicationContext,
                String.format("", msg, log),
                Toast.LENGTH_LONG
            ).show()
            null
        }

        else -> null
    }

    override fun onComplete(resultInfo: ResultInfo) {
        handleEvent(357991, resultInfo)
    }

    override fun onPasswordRequired() {
        handleEvent(358331)
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        handleEvent(293745, errorCode, errorMessage)
    }

    override fun onAppTunnelPassed() {
        handleEvent(203382)
    }

}
