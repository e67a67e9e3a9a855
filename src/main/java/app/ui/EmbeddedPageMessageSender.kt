/*
 * Acts as an Int callback for MultiPageActivity. Given a position in the page's embedded document
 * list, it sends message 101 to the activity's Handler, carrying the page index, that document's
 * orderId and its contentsType.
 */
package app.ui

import android.os.Handler
import android.os.Message
import com.lansabex.docviewer.apis.data.DocPageItem
import com.lansabex.docviewer.apis.data.EmbeddedDocumentInfo

class EmbeddedPageMessageSender(
    @JvmField val pageIndex: Int,
    @JvmField val page: DocPageItem,
    @JvmField val owner: MultiPageActivity,
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        handle(234956, position)
    }

    fun dispatch(opCode: Int, vararg args: Any?): Any? = handle(opCode, *args)

    // Operation codes are reduced by a runtime key before they are matched.
    private fun handle(opCode: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        // invoke passes a fixed code. One branch builds the message, another re-dispatches its
        // argument as an Int and returns Unit, and any other remainder returns null.
        when (opCode % (0x2d86ed1b xor OpcodeKey.value())) {
            1 -> {
                val position = args[0] as Int
                val msg = Message()
                msg.what = 101
                msg.arg1 = pageIndex
                // position must be a valid index into embeddedDocumentList, or the lookup throws.
                msg.arg2 = (page.embeddedDocumentList[position] as EmbeddedDocumentInfo).orderId

                msg.obj = (page.embeddedDocumentList[position] as EmbeddedDocumentInfo).contentsType

                MultiPageActivity.dispatch29(405757, owner, "")
                (MultiPageActivity.dispatch29(412165, owner) as Handler).sendMessage(msg)
            }
            3188 -> {
                dispatch(109447, (args[0] as Number).toInt())
                unit = Unit
            }
            else -> return null
        }
        return unit
    }
}
