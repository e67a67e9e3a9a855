/*
 * Reacts to the outcome of a sheet load request for a whole-sheet activity. The callbacks pass
 * fixed selectors to dispatch, which reduces them by a run-time key; its case numbers are the same
 * ones PageRequestCallback's dispatcher uses. On completion it logs, starts a new sheet in the
 * host's view, runs host steps and resets the cell provider's viewport, then makes a final host
 * call with false. Errors go to the host without this callback, and the other two events are
 * ignored.
 */
package app.ui

import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.docviewer.apis.provider.SheetCellProvider
import com.lansabex.docviewer.apis.view.WholeSheetView
import com.lansabex.docviewer.util.LogUtil

class SheetLoadCallback(val sheetHost: WholeSheetActivity) : IReqShowPageResEvent {

    override fun onComplete(resultInfo: ResultInfo) {
        dispatch(428809, resultInfo)
    }

    override fun onAppTunnelPassed() {
        dispatch(544596)
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        dispatch(474009, errorCode, errorMessage)
    }

    override fun onPasswordRequired() {
        dispatch(493529)
    }

    fun route(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

    // Selectors are reduced by the runtime key before they pick a case
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x2d86ed1b xor RandomSource.probeIntSize())) {
            3901 -> {
                val resultInfo = args[0] as ResultInfo
                LogUtil.logv(
                    WholeSheetActivity.dispatchStatic(547365) as String?,
                    LabelDecoder.unscramble("", (RandomSource.probeIntSize() xor 0xffff90d6.toInt()).toShort())
                )
                // The !! throws NullPointerException if the host returns no sheet view, which
                // stops the rest of this case.
                val sheetView = WholeSheetActivity.dispatchStatic(592429, sheetHost) as WholeSheetView?
                sheetView!!.dvws_newSheet()
                WholeSheetActivity.dispatchStatic(418596, sheetHost)
                val cellProvider = WholeSheetActivity.dispatchStatic(122454, sheetHost) as SheetCellProvider
                // The viewport is set only after the new sheet is created and the host step above
                // has run.
                cellProvider.setViewport(0, Int.MIN_VALUE)
                WholeSheetActivity.dispatchStatic(13014, sheetHost, false)
                null
            }
            4035 -> {
                val errorCode = args[0] as Int
                val errorMessage = args[1] as String
                // Unlike PageRequestCallback, this case does not pass the listener itself along
                // with the error.
                WholeSheetActivity.dispatchStatic(405719, sheetHost, errorCode, errorMessage)
                null
            }
            // Both events are accepted and ignored.
            3804, 4241 -> {
                null
            }
            else -> null
        }
    }
}
