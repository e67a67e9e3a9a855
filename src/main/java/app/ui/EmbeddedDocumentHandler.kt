/*
 * Acts as a one-argument function that opens one of a page's embedded documents by its index.
 * invoke passes its argument to dispatch, where one case converts the Number to Int and re-enters
 * through route with a new selector. Another case builds a message carrying the index, hands the
 * document's name to the host activity and posts the message to the host's Handler.
 */
package app.ui

import android.os.Handler
import android.os.Message
import com.lansabex.docviewer.apis.data.DocPageItem
import com.lansabex.docviewer.apis.data.EmbeddedDocumentInfo
import kotlin.jvm.internal.Lambda

class EmbeddedDocumentHandler(val host: DocViewActivity, val page: DocPageItem) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(number: Any?): Any? {
        return dispatch(3188, number)
    }

    fun route(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

    // Selectors are reduced by the runtime key before they pick a case
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        when (selector % (0x2d86ed1b xor RandomSource.probeIntSize())) {
            1 -> {
                val offset = args[0] as Int
                val msg = Message()
                msg.what = 101
                msg.arg1 = offset
                // get throws if offset is outside the page's embedded document list, and it does
                // so before anything is sent.
                val name = (page.embeddedDocumentList.get(offset) as EmbeddedDocumentInfo).name
                // The name goes to the host before the message is posted.
                DocViewActivity.dispatch2(90299, host, name)
                val handler = DocViewActivity.dispatch2(136, host) as Handler
                handler.sendMessage(msg)
            }
            3188 -> {
                route(405595, (args[0] as Number).toInt())
                // Only this case returns Unit. Case 1 leaves unit null, and unmatched selectors
                // return null directly.
                unit = Unit
            }
            else -> return null
        }
        return unit
    }
}
