/*
 * Handles document-request callbacks for a WholeSheetActivity, sending the four interface
 * callbacks and the public dispatch into one coded switch. handleResponse reduces the code by a
 * modulus derived from DispatchKey and picks a branch. The branches call
 * WholeSheetActivity.dispatchStatic to clear the network, pass results or errors to the viewer,
 * and finish. Errors go to the viewer instead of a toast made here, and onError takes a non-null
 * message.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork
import com.lansabex.docviewer.util.LogUtil
import com.lansabex.mms.ui.R

class ResponseEventHandler(@JvmField val viewer: WholeSheetActivity) : IReqShowPageResEvent {

    fun dispatch(i: Int, vararg d: Any?): Any? = handleResponse(i, *d)

    override fun onComplete(info: ResultInfo) {
        handleResponse(177727, info)
    }

    override fun onError(code: Int, message: String) {
        handleResponse(345249, code, message)
    }

    override fun onAppTunnelPassed() {
        handleResponse(454464)
    }

    override fun onPasswordRequired() {
        handleResponse(326141)
    }

    private fun handleResponse(i: Int, vararg vals: Any?): Any? {
        return when (i % (0x2d86ed1b xor DispatchKey.value())) {
            3901 -> {
                val info = vals[0] as ResultInfo
                LogUtil.logv(
                    WholeSheetActivity.dispatchStatic(547365) as String,
                    TextDecoder.decode("", (MaskSource.value() xor 0x655f).toShort())
                )
                (WholeSheetActivity.dispatchStatic(598865, viewer) as RequestNetwork).clearNetwork()
                // The network is cleared before the result is passed on, and the finishing call
                // runs after it.
                WholeSheetActivity.dispatchStatic(367107, viewer, info)
                WholeSheetActivity.dispatchStatic(418596, viewer)
                null
            }
            4035 -> {
                val errorCode = vals[0] as Int
                // Cast to a non-null String, so a null here throws.
                val message = vals[1] as String
                // The error code and message go to the viewer unchanged; this branch shows no
                // toast.
                WholeSheetActivity.dispatchStatic(405719, viewer, errorCode, message)
                null
            }
            // This branch does nothing and returns null.
            3804 -> null
            4241 -> {
                // Makes the same finishing call as the success branch, then shows the password
                // toast.
                WholeSheetActivity.dispatchStatic(418596, viewer)
                Toast.makeText(viewer as Context, R.string.dv20_msg_not_support_password_in_embedded, Toast.LENGTH_SHORT).show()
                null
            }
            else -> null
        }
    }
}
