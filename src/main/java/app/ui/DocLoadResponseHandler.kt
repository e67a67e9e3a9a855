/*
 * Adapts the show-page request callbacks for DocViewerActivity. Each callback forwards a fixed
 * code and its arguments to handle, which reduces the code by a runtime key and picks a branch.
 * The result branch logs a message and may replace the stored original file name with the
 * document's original name. It then clears the activity's RequestNetwork and, unless an activity
 * check returns true, runs two more activity steps with the result. The error branch passes the
 * error code and message to the activity, together with this handler.
 */
package app.ui

import com.lansabex.docviewer.apis.data.params.CommonStaticParams
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork
import com.lansabex.docviewer.util.LogUtil

class DocLoadResponseHandler(@JvmField val owner: DocViewerActivity) : IReqShowPageResEvent {
    /**
     * Lets other classes reach the same branches as the callbacks. It always returns null, because
     * handle returns nothing else.
     */
    fun dispatch(opCode: Int, vararg args: Any?): Any? = handle(opCode, *args)

    override fun onAppTunnelPassed() {
        handle(518844)
    }

    override fun onPasswordRequired() {
        handle(113687)
    }

    override fun onComplete(resultInfo: ResultInfo) {
        handle(36091, resultInfo)
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        handle(570579, errorCode, errorMessage)
    }

    // Operation codes are reduced by a runtime key before they are matched.
    private fun handle(opCode: Int, vararg args: Any?): Any? {
        // Which branch a callback reaches depends on this remainder, so the fixed codes and the
        // case values must stay in step with OpcodeKey.
        when (opCode % (0x2d86ed1b xor OpcodeKey.value())) {
            3804 -> {
            }
            3901 -> {
                val info = args[0] as ResultInfo
                val tag = DocViewerActivity.dispatchStatic(6564) as String
                // Decodes the log message.
                val seed = (SeedValue.value() xor 0xffff83fb.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[n] = codec.fromCode(seed + n + codec.toCode(c))
                    n++
                }
                LogUtil.logi(tag, String(codes, 0, n))
                val origin = CommonStaticParams.getInstance().originalFileName
                // The stored name is replaced only when it equals the decoded value; otherwise it
                // is left as it is.
                if (ValueDecoder.decode("", (SeedStep.value() xor 0x713).toShort(), (SeedStep.value() xor 0x650a).toShort()) == origin) {
                    CommonStaticParams.getInstance().originalFileName =
                        info.docInfo.originalName
                }
                (DocViewerActivity.dispatchStatic(64505, owner) as RequestNetwork).clearNetwork()
                // A true result stops here after the network has been cleared, so both follow-up
                // steps are skipped.
                if (DocViewerActivity.dispatchStatic(495846, owner) as Boolean) {
                    return null
                }
                DocViewerActivity.dispatchStatic(206144, owner)
                DocViewerActivity.dispatchStatic(515169, owner, info)
            }
            4035 -> {
                val errorCode = args[0] as Int
                val errorMessage = args[1] as String
                DocViewerActivity.dispatchStatic(109563, owner, this, errorCode, errorMessage)
            }
            4241 -> {
                DocViewerActivity.dispatchStatic(379960, owner)
            }
        }
        return null
    }
}
