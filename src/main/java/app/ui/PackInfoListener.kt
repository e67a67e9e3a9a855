/*
 * Receives pack-info request results for a DocViewerActivity and drives the activity's next steps
 * through its static dispatcher. onAppTunnelPassed, onComplete and onError each pass an event id
 * to handleEvent, which branches on the id's remainder against a modulus computed at run time. The
 * completion path logs, clears the activity's RequestNetwork and checks a flag on the activity.
 * Unless that flag stops it, it runs a further step and then passes the response on with the
 * activity's AppParams. The error path logs the message, returns it in the result intent with the
 * error code as the result code, and then calls another activity step.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.lansabex.docviewer.apis.data.params.AppParams
import com.lansabex.docviewer.apis.data.response.ResDOPackInfo
import com.lansabex.docviewer.apis.network.IReqShowItemListResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork
import com.lansabex.docviewer.util.LogUtil

class PackInfoListener(@JvmField val activity: DocViewerActivity) : IReqShowItemListResEvent {

    // Calls are routed by the remainder of their id.
    private fun handleEvent(event: Int, vararg args: Any?): Any? {
        when (event % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            // This event needs no action.
            3804 -> {}
            3900 -> {
                val resDoPackInfo = args[0] as ResDOPackInfo
                val s1 = DocViewerActivity.dispatchStatic(6564) as String
                val s3 = (RuntimeState.initCachedValue() xor -11846).toShort()
                val c3 = IntArray("".length)
                var sr2 = CharStream("")
                var iterator3 = 0
                while (sr2.hasNext()) {
                    val ch2 = sr2.nextChar()
                    val codec2 = Codec.codecFor(ch2)
                    c3[iterator3] = codec2.decode(codec2.offsetOf(ch2) - (s3 + s3 + iterator3))
                    iterator3 = iterator3 + 1
                }
                LogUtil.logi(s1, String(c3, 0, iterator3))
                (DocViewerActivity.dispatchStatic(64505, activity) as RequestNetwork).clearNetwork()
                // A true flag from the activity ends handling here, skipping both the follow-up
                // step and the hand-off of the response.
                if (DocViewerActivity.dispatchStatic(495846, activity) as Boolean) {
                    return null
                }
                DocViewerActivity.dispatchStatic(206144, activity)
                val docViewerActivity = activity
                val ctx = docViewerActivity as Context
                val inited = DocViewerActivity.dispatchStatic(437903, docViewerActivity) as AppParams?
                if (inited == null) {
                    val s2 = StringCodec.decodeString("", (RandomSource.nextInt() xor 23964).toShort(), (RandomSource.nextInt() xor 7391).toShort())
                    throw UninitializedPropertyAccessException(s2)
                }
                val appParams = inited as AppParams
                DocViewerActivity.dispatchStatic(347782, docViewerActivity, ctx, resDoPackInfo, appParams)
            }
            4035 -> {
                val result = args[0] as Int
                val msg = args[1] as String
                val s4 = (MersenneRandom.nextInt() xor 4493).toShort()
                val c2 = IntArray("".length)
                var sr3 = CharStream("")
                var iterator2 = 0
                while (sr3.hasNext()) {
                    val ch3 = sr3.nextChar()
                    val codec3 = Codec.codecFor(ch3)
                    c2[iterator2] = codec3.decode(s4 + s4 + s4 + iterator2 + codec3.offsetOf(ch3))
                    iterator2 = iterator2 + 1
                }
                val tag = String(c2, 0, iterator2)
                val extra = ReflectionStrings.decodeXor("", (SeedGenerator.nextInt() xor 3074).toShort())
                try {
                    val sb = StringBuilder(tag).append(msg)
                    LogUtil.loge(DocViewerActivity.dispatchStatic(6564) as String, sb.toString())
                    val intent = Intent()
                    intent.putExtra(extra, msg)
                    activity.setResult(result, intent)
                    DocViewerActivity.dispatchStatic(276950, activity)
                } catch (e: NullPointerException) {
                    LogUtil.loge(DocViewerActivity.dispatchStatic(6564) as String, "", e)
                }
            }
        }
        return null
    }

    fun dispatch(index: Int, vararg args: Any?): Any? = handleEvent(index, *args)

    override fun onAppTunnelPassed() { handleEvent(596100) }

    override fun onComplete(info: ResDOPackInfo) { handleEvent(203478, info) }

    override fun onError(code: Int, msg: String) { handleEvent(448257, code, msg) }
}
