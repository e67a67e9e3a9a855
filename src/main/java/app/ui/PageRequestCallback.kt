/*
 * Handles the results of a page-show request for a document viewer activity. Each
 * IReqShowPageResEvent callback passes a fixed selector to dispatch, which reduces it by a
 * run-time key. The cases ignore the event, notify the host, forward an error with this callback
 * attached, or process a completed result. On completion it logs a decoded message and may fill in
 * the original file name from the result. It then clears the host's network object and passes the
 * result on unless the host's password flag is set.
 */
package app.ui

import com.lansabex.docviewer.apis.data.params.CommonStaticParams
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork
import com.lansabex.docviewer.util.LogUtil

class PageRequestCallback(val pageHost: DocViewerActivity) : IReqShowPageResEvent {

    override fun onComplete(resultInfo: ResultInfo) {
        dispatch(544693, resultInfo)
    }

    override fun onAppTunnelPassed() {
        dispatch(242010)
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        dispatch(171423, errorCode, errorMessage)
    }

    override fun onPasswordRequired() {
        dispatch(358331)
    }

    fun route(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

    // Selectors are reduced by the runtime key before they pick a case
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x2d86ed1b xor RandomSource.probeIntSize())) {
            // Matches this selector but does nothing.
            3804 -> null
            4241 -> {
                DocViewerActivity.dispatchStatic(379960, pageHost)
                null
            }
            4035 -> {
                val errorCode = args[0] as Int
                val errorMessage = args[1] as String
                // This callback is passed along with the error, so the host receives a reference
                // to the listener.
                DocViewerActivity.dispatchStatic(109563, pageHost, this, errorCode, errorMessage)
                null
            }
            3901 -> {
                val resultInfo = args[0] as ResultInfo
                val tag = DocViewerActivity.dispatchStatic(6564) as String?

                // Decode the log message
                val logKey = (MaskSource.value() xor 0xffff8643.toInt()).toShort()
                // The buffer holds one slot per char of the source. That is enough, because every
                // code point takes at least one char.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is shifted by twice the key plus its position, then
                    // re-encoded by the codec chosen for it.
                    codes[count] = codec.encode(logKey + logKey + count + codec.decode(codePoint))
                    count++
                }
                // Only the filled part of the buffer, the first count entries, becomes the
                // message.
                LogUtil.logv(tag, String(codes, 0, count))

                val defaultName = LabelDecoder.unmask("", (OffsetSource.value() xor 0x40e7).toShort())
                val paramsInstance = CommonStaticParams.getInstance()
                // The stored name is replaced only while it still equals the decoded default, so a
                // name set earlier is kept.
                if (defaultName == paramsInstance.getOriginalFileName()) {
                    paramsInstance.setOriginalFileName(resultInfo.getDocInfo().getOriginalName())
                }

                val requestNetwork = DocViewerActivity.dispatchStatic(64505, pageHost) as RequestNetwork
                // The network object is cleared before the result can be forwarded.
                requestNetwork.clearNetwork()

                val isPassword = DocViewerActivity.dispatchStatic(495846, pageHost) as Boolean
                // When the host flag is true, the result is not forwarded here, although the
                // network has already been cleared.
                if (!isPassword) {
                    DocViewerActivity.dispatchStatic(399287, pageHost, resultInfo)
                }
                null
            }
            else -> null
        }
    }
}
