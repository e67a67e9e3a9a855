/*
 * Adapts the show-page request callbacks for PackViewerActivity, forwarding each one as a fixed
 * code to handle. On a result, unless a presenter check returns true, it pushes a log line with
 * the document id at level 3. It then clears the presenter's RequestNetwork and hands the result
 * to the presenter. Errors go to the presenter together with this handler, the error code and the
 * message.
 */
package app.ui

import com.lansabex.common.log.IMDLog
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork

class ShowPageResponseHandler(@JvmField val presenter: PackViewerActivity) :
    IReqShowPageResEvent {
    /**
     * Always returns null, because every branch of handle does.
     */
    fun dispatch(opCode: Int, vararg args: Any?): Any? = handle(opCode, *args)

    override fun onAppTunnelPassed() {
        handle(100374)
    }

    override fun onPasswordRequired() {
        handle(557909)
    }

    override fun onComplete(resultInfo: ResultInfo) {
        handle(602635, resultInfo)
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        handle(454695, errorCode, errorMessage)
    }

    // Operation codes are reduced by a runtime key before they are matched.
    private fun handle(opCode: Int, vararg args: Any?): Any? {
        when (opCode % (0x2d86ed1b xor OpcodeKey.value())) {
            3804 -> {
            }
            3901 -> {
                val info = args[0] as ResultInfo
                // A true check returns before logging and before the network is cleared.
                // DocLoadResponseHandler does the reverse and clears the network before its check.
                if (PackViewerActivity.dispatchStatic(354211, presenter) as Boolean) {
                    return null
                }
                IMDLog.push(
                    PackViewerActivity.dispatchStatic(354214) as String,
                    TextDecoder.decode("", (SeedBase.value() xor 0x4592).toShort(), (SeedBase.value() xor 0x55d5).toShort()) + info.docInfo.docId,
                    3
                )
                (PackViewerActivity.dispatchStatic(244767, presenter) as RequestNetwork).clearNetwork()

                PackViewerActivity.dispatchStatic(495855, presenter, info)
            }
            4035 -> {
                val errorCode = args[0] as Int
                val errorMessage = args[1] as String
                PackViewerActivity.dispatchStatic(90251, presenter, this, errorCode, errorMessage)
            }
            4241 -> {
                PackViewerActivity.dispatchStatic(225450, presenter)
            }
        }
        return null
    }
}
