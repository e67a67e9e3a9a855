package app.ui

import android.widget.EditText

/**
 * Holds the state of the page jump dialog between its callbacks: the dialog's parameters,
 * its bottom sheet and the page input, plus the dialog instance that reopens it.
 */
object DialogLauncher2 {
    @JvmField
    var params: ViewerParams? = null
    @JvmField
    var sheet: SelectionBottomSheet? = null
    @JvmField
    var pageInput: EditText? = null
    @JvmField
    val pageJumpDialog = PageJumpDialog()

    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            3 -> return params
            4 -> return sheet
            5 -> return pageInput
            6 -> params = args[0] as ViewerParams?
            7 -> sheet = args[0] as SelectionBottomSheet?
            8 -> pageInput = args[0] as EditText?
        }
        return null
    }
}
