/*
 * Reacts to sheet-cell results for a WholeSheetActivity: both callbacks route through one keyed
 * handle, which on success logs, refreshes the whole-sheet view and passes on any embedded entry
 * the activity holds, and on error hands the code and message to the activity.
 */
package app.ui

import com.lansabex.docviewer.apis.data.response.EmbeddedEntry
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.IReqShowSheetCellResEvent
import com.lansabex.docviewer.apis.view.WholeSheetView
import com.lansabex.docviewer.util.LogUtil

/**
 * Handles [IReqShowSheetCellResEvent] for WholeSheetActivity.
 */
class SheetCellResponseHandler(val owner: WholeSheetActivity) : IReqShowSheetCellResEvent {

    override fun onComplete(resultInfo: ResultInfo) {
        handle(287173, resultInfo)
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        handle(551265, errorCode, errorMessage)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)

    private fun handle(selector: Int, vararg args: Any?): Any? = when (selector % (0x2d86ed1b xor DispatchSeed.value())) {
        3901 -> {
            val resultInfo = args[0] as ResultInfo
            val message = SingleKeyDecoder.decodeVariant("", (CellSeed.value() xor -0x7fa).toShort())
            LogUtil.logv(WholeSheetActivity.dispatchStatic(547365) as String, message)

            val view = WholeSheetActivity.dispatchStatic(592429, owner) as WholeSheetView
            view.update()

            // When the activity reports an embedded entry, it is passed on and then followed by a
            // call that carries null for it.
            if (WholeSheetActivity.dispatchStatic(450794, owner) as EmbeddedEntry? != null) {
                val embeddedEntry = WholeSheetActivity.dispatchStatic(450794, owner) as EmbeddedEntry
                WholeSheetActivity.dispatchStatic(611746, owner, embeddedEntry)

                WholeSheetActivity.dispatchStatic(450799, owner, null)
            }
            null
        }
        4035 -> {
            val errorCode = args[0] as Int
            val errorMessage = args[1] as String
            // Error handling is left entirely to the activity; this handler keeps no state of its
            // own.
            WholeSheetActivity.dispatchStatic(405719, owner, errorCode, errorMessage)

            null
        }
        else -> null
    }
}
