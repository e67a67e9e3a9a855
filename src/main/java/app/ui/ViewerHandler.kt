/*
 * Handles viewer messages on an Android Handler and logs each message code. It then drives the
 * activity through PackViewerActivity's static dispatcher. A password message applies the password
 * and sends a new page request. A result message passes its ResultInfo on. A clear message logs,
 * clears the network, and makes the same call as code 201501. Any other code is only logged.
 */
package app.ui

import android.os.Handler
import android.os.Message
import com.lansabex.common.app.MDApp
import com.lansabex.common.log.IMDLog
import com.lansabex.docviewer.apis.common.DVCommon
import com.lansabex.docviewer.apis.data.request.RequestInfo
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.RequestNetwork

class ViewerHandler(
    val presenter: PackViewerActivity
) : Handler() {

    override fun handleMessage(msg: Message) {
        dispatch(379844, msg)
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = when (i % (0x2d86ed1b xor DispatchKey.initCachedValue())) {
        2 -> {
            val message = o[0] as Message
            val tag = PackViewerActivity.dispatchStatic(354214) as String
            // Decode the log prefix.
            val key = (LogSeed.value() xor 0x73ca).toShort()
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val shifter = CodeShifter.of(code)
                // Each offset drops by three times the key plus the index, so with key 2 the code
                // point at index 1 shifts back by 8.
                codes[count] = shifter.fromOffset(shifter.toOffset(code) - (key + key + key + count))
                count++
            }
            val prefix = String(codes, 0, count)
            // The code is appended to the decoded prefix, so every message is logged before it is
            // handled, including codes with no branch.
            IMDLog.push(tag, prefix + message.what, 3)
            when (message.what) {
                1000 -> {
                    PackViewerActivity.dispatchStatic(58067, presenter)
                }
                201500 -> {
                    // obj must be a String here, and a ResultInfo for 201510; any other payload
                    // throws ClassCastException.
                    val password = message.obj as String
                    val info = PackViewerActivity.dispatchStatic(470096, presenter) as RequestInfo
                    // The password goes into the request info before the page network is set up
                    // from that info. The request is sent last, after call 206143.
                    DVCommon.applyPassword(info, password)
                    val network = PackViewerActivity.dispatchStatic(244767, presenter) as RequestNetwork
                    network.initPageNetwork(
                        MDApp.getAppContext(),
                        PackViewerActivity.dispatchStatic(470096, presenter) as RequestInfo,
                        presenter.pageListener
                    )
                    PackViewerActivity.dispatchStatic(206143, presenter)
                    (PackViewerActivity.dispatchStatic(244767, presenter) as RequestNetwork).requestNetwork()
                }
                201501 -> {
                    PackViewerActivity.dispatchStatic(128886, presenter, true)
                }
                201510 -> {
                    val result = message.obj as ResultInfo
                    PackViewerActivity.dispatchStatic(276962, presenter, result)
                }
                201511 -> {
                    IMDLog.push(
                        MDApp.ATTACH_TAG,
                        PairDecoder.decode(
                            "",
                            (TagSeed.value() xor 0x6b7).toShort(),
                            (TagSeed.value() xor 0x545c).toShort()
                        ),
                        3
                    )
                    (PackViewerActivity.dispatchStatic(244767, presenter) as RequestNetwork).clearNetwork()
                    PackViewerActivity.dispatchStatic(128886, presenter, true)
                }
                else -> Unit
            }
            null
        }
        else -> null
    }
}
