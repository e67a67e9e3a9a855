/*
 * Handler bound to a DocViewerActivity that reacts to messages by their what code.
 * handleMessage(Message) wraps the message in an array for a private overload, which picks its
 * work by the remainder of an index divided by a value from RuntimeState.initCachedValue().
 * Remainder 2 reads args[0] as the Message, and other remainders return null. Code 1000 ends in
 * one activity dispatch. Code 201501 first sets result code 0 with an Intent, and 201500 applies a
 * password and then starts a network request. Other codes do nothing.
 */
package app.ui

import android.content.Intent
import android.os.Handler
import android.os.Message
import com.lansabex.docviewer.apis.common.DVCommon
import com.lansabex.docviewer.apis.data.params.AppParams
import com.lansabex.docviewer.apis.data.request.RequestInfo
import com.lansabex.docviewer.apis.network.IReqShowItemListResEvent
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork

class RequestHandler(val activity: DocViewerActivity) : Handler() {

    fun dispatch(index: Int, vararg args: Any?): Any? = handleMessage(index, args)

    override fun handleMessage(p0: Message) {
        handleMessage(103010, arrayOf(p0))
    }


    private fun handleMessage(subIndex: Int, args: Array<out Any?>): Any? {
        return when (subIndex % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            2 -> {
                val msg = args[0] as Message
                when (msg.what) {
                    1000 -> {
                        DocViewerActivity.staticDispatch(405721, activity)
                    }
                    201501 -> {
                        // The Intent's action string is produced at call time by
                        // BundleParser.decodeText from two successive SeedGenerator values.
                        activity.setResult(
                            0, Intent(BundleParser.decodeText("", (SeedGenerator.nextInt() xor 0x4807).toShort(), (SeedGenerator.nextInt() xor 0x972).toShort()))
                        )
                        DocViewerActivity.staticDispatch(276950, activity)
                    }
                    201500 -> {
                        val password = msg.obj as String
                        // The password is applied to the RequestInfo before the network is set up,
                        // and that same RequestInfo is passed to initReqNetwork; msg.obj must be a
                        // String or the cast throws.
                        DVCommon.applyPassword(
                            DocViewerActivity.staticDispatch(257644, activity) as RequestInfo,
                            password
                        )
                        // An mInitReqType of 2 selects one response-event object, and any other
                        // value selects the other. Both are then configured with initReqNetwork
                        // before requestNetwork runs.
                        val reqShowPageResEvent =
                            if ((DocViewerActivity.staticDispatch(437903, activity) as AppParams).mInitReqType == 2)
                                DocViewerActivity.staticDispatch(502287, activity) as IReqShowPageResEvent
                            else
                                DocViewerActivity.staticDispatch(502286, activity) as IReqShowPageResEvent

                        (DocViewerActivity.staticDispatch(64505, activity) as RequestNetwork).initReqNetwork(
                            activity, DocViewerActivity.staticDispatch(257644, activity) as RequestInfo,
                            reqShowPageResEvent,
                            DocViewerActivity.staticDispatch(90253, activity) as IReqShowItemListResEvent
                        )

                        (DocViewerActivity.staticDispatch(64505, activity) as RequestNetwork).requestNetwork()
                    }
                    else -> {}
                }
                // The result is discarded by handleMessage(Message), so returning null has no
                // effect on the Handler.
                null
            }
            else -> null
        }
    }
}
