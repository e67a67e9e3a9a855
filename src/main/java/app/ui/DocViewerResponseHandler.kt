/*
 * Receives document-request callbacks for a MultiPageActivity and routes each one, with its
 * arguments, through one private switch keyed by an integer code. The four interface callbacks and
 * the public dispatch all go into handleEvent. handleEvent reduces the code by a modulus derived
 * from DispatchKey and picks a branch by the remainder. The branches act on the viewer through
 * MultiPageActivity.dispatchStatic: they clear request state, pass results on, and show toasts for
 * errors and password prompts.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork
import com.lansabex.docviewer.apis.provider.DocPageProvider
import com.lansabex.docviewer.util.LogUtil
import com.lansabex.mms.ui.R

class DocViewerResponseHandler(@JvmField val viewer: MultiPageActivity) : IReqShowPageResEvent {

    /**
     * Gives outside callers the same switch; the result is whatever the chosen branch returns, and
     * every branch here returns null.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? = handleEvent(code, *args)

    override fun onComplete(info: ResultInfo) {
        handleEvent(209917, info)
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        handleEvent(94167, errorCode, errorMessage)
    }

    override fun onAppTunnelPassed() {
        handleEvent(505968)
    }

    override fun onPasswordRequired() {
        handleEvent(442025)
    }

    /**
     * The divisor is a constant XORed with DispatchKey.value(), so which remainder a code yields
     * depends on that runtime value; a remainder matching no branch falls to else and returns
     * null.
     */
    private fun handleEvent(code: Int, vararg args: Any?): Any? = when (code % (0x2d86ed1b xor DispatchKey.value())) {
        3901 -> {
            // Expects a ResultInfo as the first argument; a missing or different argument throws
            // here.
            val info = args[0] as ResultInfo
            LogUtil.logv(
                MultiPageActivity.dispatchStatic(444371) as String,
                CipherTable.decode("", (DispatchKey.value() xor 0xffffec9d.toInt()).toShort())
            )
            (MultiPageActivity.dispatchStatic(360670, viewer) as DocPageProvider).setInRequestingEmbeddedDoc(false)
            (MultiPageActivity.dispatchStatic(315606, viewer) as RequestNetwork).clearNetwork()
            // Runs only after the provider's embedded-request flag and the network have been
            // cleared; the following finishing call is the same one the error and password
            // branches make.
            MultiPageActivity.dispatchStatic(122488, viewer, info)
            MultiPageActivity.dispatchStatic(238335, viewer)
            null
        }
        4035 -> {
            val errorCode = args[0] as Int
            // The message is declared nullable and goes into the formatted text as is.
            val errorMessage = args[1] as String?
            MultiPageActivity.dispatchStatic(238335, viewer)
            val applicationContext = viewer.applicationContext
            val msg = String.format(
                StringDecoder.unscramble("", (XorKey.value() xor 0xffffdfbc.toInt()).toShort()),
                errorMessage,
                errorCode
            )
            // Shown with LENGTH_LONG, unlike the short toast of the password branch.
            Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
            null
        }
        // This branch does nothing and returns null.
        3804 -> null
        4241 -> {
            // Passes 0 to the viewer and resets the cache controller's pending request before the
            // toast says passwords are not supported for embedded documents.
            MultiPageActivity.dispatchStatic(219053, viewer, 0)
            (MultiPageActivity.dispatchStatic(360670, viewer) as DocPageProvider).docPagesCacheCtrl.resetRequest()
            MultiPageActivity.dispatchStatic(238335, viewer)
            Toast.makeText(viewer as Context, R.string.dv20_msg_not_support_password_in_embedded, Toast.LENGTH_SHORT).show()
            null
        }
        else -> null
    }
}
