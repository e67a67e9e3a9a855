/*
 * Callback that takes a position in a page's embedded-document list and sends that entry's data to
 * the viewer's handler. invoke(p1) and dispatch both lead to a private invoke, which picks its
 * work by the remainder of an index divided by a value derived from
 * RuntimeState.initCachedValue(). Remainder 3188 re-dispatches with the first argument as Int,
 * remainder 1 does the send, and any other remainder returns null.
 */
package app.ui

import android.os.Handler
import android.os.Message
import com.lansabex.docviewer.apis.data.DocPageItem
import kotlin.jvm.internal.Lambda

class EmbeddedDocSendLambda(
        val pageIndex: Int,
        val page: DocPageItem,
        val viewer: MultiPageActivity
    ) : Function1<Int, Unit>, Lambda<Unit>(1) {

       fun dispatch(index: Int, vararg args: Any?): Any? = invoke(index, args)

        private fun invoke(subIndex: Int, args: Array<out Any?>): Any? {
            return when (subIndex % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                3188 -> {
                    dispatch(212455, (args[0] as Number).toInt())
                    kotlin.Unit
                }

                1 -> {
                    val index = args[0] as Int
                    // The entry at index is read three times, so index must lie within
                    // embeddedDocumentList or the read throws; arg1 carries the page position.
                    val msg = Message().apply {
                        what = 101
                        arg1 = pageIndex
                        arg2 = page.embeddedDocumentList[index].orderId
                        obj = page.embeddedDocumentList[index].contentsType
                    }
                    // The entry name goes to the viewer before the message is queued.
                    MultiPageActivity.staticDispatch(405757, viewer, page.embeddedDocumentList[index].name)
                    (MultiPageActivity.staticDispatch(412165, viewer) as Handler).sendMessage(msg)
                    null
                }

                else -> null
            }
        }

        override fun invoke(p1: Int) {
            dispatch(286460, p1)
        }
    }
